/*
 * Gives typed references to the views of the header_beats_detail layout: play controls, a GIF
 * cover image, two progress bars, several text labels and underline views, under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind performs 17 child
 * lookups in a fixed order and returns a binding only when all succeed; on the first miss it
 * throws with that id's resource name. All fields are final and set once in the private
 * constructor, so they stay tied to one inflated tree.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.HoloCircularProgressBar;

import pl.droidsonroids.gif.GifImageView;

public final class HeaderBeatsDetailBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts it to LinearLayout only after all 17 lookups pass, so a
   * missing child is reported before a wrong root type would throw.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonPlay;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Typed GifImageView from the android-gif-drawable library. The layout must declare that class
   * under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView imageViewCoverMusicDetail;

  @NonNull
  public final LinearLayout layoutAuthorBeatsDetail;

  @NonNull
  public final LinearLayout layoutOpenBeatsDetail;

  @NonNull
  public final FrameLayout layoutPlayButtonBeatDetail;

  @NonNull
  public final LinearLayout layoutSeperateHint;

  @NonNull
  public final LinearLayout layoutUseBeat;

  @NonNull
  public final LinearLayout layoutVersusBeatsDetail;

  /**
   * A NumberProgressBar from the daimajia library, which is a separate view from the circular
   * download bar below.
   */
  @NonNull
  public final NumberProgressBar progressBarBeatDetail;

  /**
   * The app's own HoloCircularProgressBar type. bind expects exactly this class, or a subclass of
   * it, under progressbarDownloadBeatDetail.
   */
  @NonNull
  public final HoloCircularProgressBar progressbarDownloadBeatDetail;

  @NonNull
  public final TextView textViewAuthorMusicDetail;

  @NonNull
  public final TextView textViewOpenBeatsDetail;

  @NonNull
  public final TextView textViewTitleMusicDetail;

  @NonNull
  public final TextView textViewVersusBeatsDetail;

  /**
   * Typed plain View, so any view class under this id is accepted without a cast failure. The same
   * holds for viewUnderLineVersusBeatsDetail.
   */
  @NonNull
  public final View viewUnderLineOpenBeatsDetail;

  @NonNull
  public final View viewUnderLineVersusBeatsDetail;

  /**
   * Takes the root followed by the 17 children in the same order bind finds them. Several
   * parameters share a type (six LinearLayouts, four TextViews, two Views), so swapping arguments
   * would still compile and only bind the wrong views.
   */
  private HeaderBeatsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonPlay, @NonNull ImageView imageViewArrow,
      @NonNull GifImageView imageViewCoverMusicDetail,
      @NonNull LinearLayout layoutAuthorBeatsDetail, @NonNull LinearLayout layoutOpenBeatsDetail,
      @NonNull FrameLayout layoutPlayButtonBeatDetail, @NonNull LinearLayout layoutSeperateHint,
      @NonNull LinearLayout layoutUseBeat, @NonNull LinearLayout layoutVersusBeatsDetail,
      @NonNull NumberProgressBar progressBarBeatDetail,
      @NonNull HoloCircularProgressBar progressbarDownloadBeatDetail,
      @NonNull TextView textViewAuthorMusicDetail, @NonNull TextView textViewOpenBeatsDetail,
      @NonNull TextView textViewTitleMusicDetail, @NonNull TextView textViewVersusBeatsDetail,
      @NonNull View viewUnderLineOpenBeatsDetail, @NonNull View viewUnderLineVersusBeatsDetail) {
    this.rootView = rootView;
    this.imageButtonPlay = imageButtonPlay;
    this.imageViewArrow = imageViewArrow;
    this.imageViewCoverMusicDetail = imageViewCoverMusicDetail;
    this.layoutAuthorBeatsDetail = layoutAuthorBeatsDetail;
    this.layoutOpenBeatsDetail = layoutOpenBeatsDetail;
    this.layoutPlayButtonBeatDetail = layoutPlayButtonBeatDetail;
    this.layoutSeperateHint = layoutSeperateHint;
    this.layoutUseBeat = layoutUseBeat;
    this.layoutVersusBeatsDetail = layoutVersusBeatsDetail;
    this.progressBarBeatDetail = progressBarBeatDetail;
    this.progressbarDownloadBeatDetail = progressbarDownloadBeatDetail;
    this.textViewAuthorMusicDetail = textViewAuthorMusicDetail;
    this.textViewOpenBeatsDetail = textViewOpenBeatsDetail;
    this.textViewTitleMusicDetail = textViewTitleMusicDetail;
    this.textViewVersusBeatsDetail = textViewVersusBeatsDetail;
    this.viewUnderLineOpenBeatsDetail = viewUnderLineOpenBeatsDetail;
    this.viewUnderLineVersusBeatsDetail = viewUnderLineVersusBeatsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBeatsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created with no container layout params and
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBeatsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs to
    // cast to LinearLayout. Attaching afterwards with addView keeps the returned root the same in
    // both cases.
    View root = inflater.inflate(R.layout.header_beats_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBeatsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 17 lookups breaks to the throw on null, leaving id at the failing id. Because
    // checks run top to bottom, if imageViewArrow and textViewTitleMusicDetail are both missing,
    // only imageViewArrow is reported. Fixing it and running again would then reveal
    // textViewTitleMusicDetail.
    missingId: {
      id = R.id.imageButtonPlay;
      ImageButton imageButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlay == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewCoverMusicDetail;
      GifImageView imageViewCoverMusicDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoverMusicDetail == null) {
        break missingId;
      }

      id = R.id.layoutAuthorBeatsDetail;
      LinearLayout layoutAuthorBeatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorBeatsDetail == null) {
        break missingId;
      }

      id = R.id.layoutOpenBeatsDetail;
      LinearLayout layoutOpenBeatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenBeatsDetail == null) {
        break missingId;
      }

      id = R.id.layoutPlayButtonBeatDetail;
      FrameLayout layoutPlayButtonBeatDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayButtonBeatDetail == null) {
        break missingId;
      }

      id = R.id.layoutSeperateHint;
      LinearLayout layoutSeperateHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeperateHint == null) {
        break missingId;
      }

      id = R.id.layoutUseBeat;
      LinearLayout layoutUseBeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseBeat == null) {
        break missingId;
      }

      id = R.id.layoutVersusBeatsDetail;
      LinearLayout layoutVersusBeatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersusBeatsDetail == null) {
        break missingId;
      }

      id = R.id.progressBarBeatDetail;
      NumberProgressBar progressBarBeatDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBeatDetail == null) {
        break missingId;
      }

      id = R.id.progressbarDownloadBeatDetail;
      // findChildViewById returns whatever type the assignment asks for, so the check here is for
      // null only. A wrong view class shows up as ClassCastException at this line, not as the
      // missing-view exception.
      HoloCircularProgressBar progressbarDownloadBeatDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownloadBeatDetail == null) {
        break missingId;
      }

      id = R.id.textViewAuthorMusicDetail;
      TextView textViewAuthorMusicDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthorMusicDetail == null) {
        break missingId;
      }

      id = R.id.textViewOpenBeatsDetail;
      TextView textViewOpenBeatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenBeatsDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitleMusicDetail;
      TextView textViewTitleMusicDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMusicDetail == null) {
        break missingId;
      }

      id = R.id.textViewVersusBeatsDetail;
      TextView textViewVersusBeatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersusBeatsDetail == null) {
        break missingId;
      }

      id = R.id.viewUnderLineOpenBeatsDetail;
      // Plain View lookups can only fail on a missing id, never on type.
      View viewUnderLineOpenBeatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLineOpenBeatsDetail == null) {
        break missingId;
      }

      id = R.id.viewUnderLineVersusBeatsDetail;
      View viewUnderLineVersusBeatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLineVersusBeatsDetail == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field receives a
      // real view. The root cast happens here, after all lookups.
      return new HeaderBeatsDetailBinding((LinearLayout) rootView, imageButtonPlay, imageViewArrow,
          imageViewCoverMusicDetail, layoutAuthorBeatsDetail, layoutOpenBeatsDetail,
          layoutPlayButtonBeatDetail, layoutSeperateHint, layoutUseBeat, layoutVersusBeatsDetail,
          progressBarBeatDetail, progressbarDownloadBeatDetail, textViewAuthorMusicDetail,
          textViewOpenBeatsDetail, textViewTitleMusicDetail, textViewVersusBeatsDetail,
          viewUnderLineOpenBeatsDetail, viewUnderLineVersusBeatsDetail);
    }
    // getResourceName maps the failing id to its package:type/entry name, which becomes the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
