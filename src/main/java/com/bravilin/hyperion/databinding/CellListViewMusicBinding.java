/*
 * Holds direct references to the views of the cell_list_view_music layout so that list cell code
 * can reach the play button, album image, progress bars and text fields without looking each one
 * up again. Callers either use an inflate method, which inflates the layout and then passes its
 * root to bind, or call bind on a view that is already inflated. bind resolves each id below the
 * root and throws at the first one it cannot find; otherwise it passes every view to the private
 * constructor. As a result, each instance that exists has all fields set, and those references
 * never change afterwards.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.HoloCircularProgressBar;

import pl.droidsonroids.gif.GifImageView;

public final class CellListViewMusicBinding implements ViewBinding {
  /**
   * The same object as linearLayoutCellMusic, because bind passes the root, cast to LinearLayout,
   * for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonPlay;

  @NonNull
  public final GifImageView imageViewAlbum;

  @NonNull
  public final ImageView imageViewArtistDetail;

  @NonNull
  public final ImageView imageViewMusicBarListCell;

  @NonNull
  public final ImageView imageViewPlayStatus;

  @NonNull
  public final ImageView imageViewProfileArtist;

  @NonNull
  public final ImageView imageViewStarBeat;

  @NonNull
  public final ImageView imageViewStarBeatRight;

  @NonNull
  public final LinearLayout layoutArtistDetailButton;

  @NonNull
  public final LinearLayout layoutInfoButton;

  @NonNull
  public final LinearLayout layoutLoadMoreMusic;

  @NonNull
  public final FrameLayout layoutMusicDetail;

  @NonNull
  public final FrameLayout layoutPlay;

  @NonNull
  public final LinearLayout layoutProfileArtist;

  @NonNull
  public final LinearLayout layoutStarBeatButton;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * This field is not found by id: bind assigns the root view itself here, so it and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutCellMusic;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final HoloCircularProgressBar progressbarDownload;

  @NonNull
  public final RelativeLayout relativeLayoutMusic;

  @NonNull
  public final TextView textViewMusicTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final View viewPlayStatusMask;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null; the constructor only stores the references.
   */
  private CellListViewMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonPlay, @NonNull GifImageView imageViewAlbum,
      @NonNull ImageView imageViewArtistDetail, @NonNull ImageView imageViewMusicBarListCell,
      @NonNull ImageView imageViewPlayStatus, @NonNull ImageView imageViewProfileArtist,
      @NonNull ImageView imageViewStarBeat, @NonNull ImageView imageViewStarBeatRight,
      @NonNull LinearLayout layoutArtistDetailButton, @NonNull LinearLayout layoutInfoButton,
      @NonNull LinearLayout layoutLoadMoreMusic, @NonNull FrameLayout layoutMusicDetail,
      @NonNull FrameLayout layoutPlay, @NonNull LinearLayout layoutProfileArtist,
      @NonNull LinearLayout layoutStarBeatButton, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout linearLayoutCellMusic, @NonNull ProgressBar progressBar2,
      @NonNull HoloCircularProgressBar progressbarDownload,
      @NonNull RelativeLayout relativeLayoutMusic, @NonNull TextView textViewMusicTitle,
      @NonNull TextView textViewSubtitle, @NonNull View viewPlayStatusMask) {
    this.rootView = rootView;
    this.imageButtonPlay = imageButtonPlay;
    this.imageViewAlbum = imageViewAlbum;
    this.imageViewArtistDetail = imageViewArtistDetail;
    this.imageViewMusicBarListCell = imageViewMusicBarListCell;
    this.imageViewPlayStatus = imageViewPlayStatus;
    this.imageViewProfileArtist = imageViewProfileArtist;
    this.imageViewStarBeat = imageViewStarBeat;
    this.imageViewStarBeatRight = imageViewStarBeatRight;
    this.layoutArtistDetailButton = layoutArtistDetailButton;
    this.layoutInfoButton = layoutInfoButton;
    this.layoutLoadMoreMusic = layoutLoadMoreMusic;
    this.layoutMusicDetail = layoutMusicDetail;
    this.layoutPlay = layoutPlay;
    this.layoutProfileArtist = layoutProfileArtist;
    this.layoutStarBeatButton = layoutStarBeatButton;
    this.layoutTitle = layoutTitle;
    this.linearLayoutCellMusic = linearLayoutCellMusic;
    this.progressBar2 = progressBar2;
    this.progressbarDownload = progressbarDownload;
    this.relativeLayoutMusic = relativeLayoutMusic;
    this.textViewMusicTitle = textViewMusicTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.viewPlayStatusMask = viewPlayStatusMask;
  }

  /**
   * The override narrows the return type to LinearLayout because bind always casts the root to
   * that type before building the instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static CellListViewMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root and, only when attachToParent is true, receives the
   * root through addView. parent must be non-null whenever attachToParent is true, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static CellListViewMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so that inflate returns the cell's own root
    // rather than parent; bind needs that root, and attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.cell_list_view_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks one of the expected ids, bind throws, and the root may already
    // have been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException. If any lookup
   * returns null, the method throws NullPointerException naming that id instead of returning.
   */
  @NonNull
  public static CellListViewMusicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the block the code
    // below knows which view was missing.
    int id;
    // The labeled block works as a forward jump. Any break missingId skips the return and lands on
    // the exception code after the block, with id still set to the failed lookup. Checks run in
    // the order written, so when several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.imageButtonPlay;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself, and returns null when no view has the id.
      ImageButton imageButtonPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlay == null) {
        break missingId;
      }

      id = R.id.imageViewAlbum;
      GifImageView imageViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbum == null) {
        break missingId;
      }

      id = R.id.imageViewArtistDetail;
      ImageView imageViewArtistDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArtistDetail == null) {
        break missingId;
      }

      id = R.id.imageViewMusicBarListCell;
      ImageView imageViewMusicBarListCell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMusicBarListCell == null) {
        break missingId;
      }

      id = R.id.imageViewPlayStatus;
      ImageView imageViewPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayStatus == null) {
        break missingId;
      }

      id = R.id.imageViewProfileArtist;
      ImageView imageViewProfileArtist = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileArtist == null) {
        break missingId;
      }

      id = R.id.imageViewStarBeat;
      ImageView imageViewStarBeat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarBeat == null) {
        break missingId;
      }

      id = R.id.imageViewStarBeatRight;
      ImageView imageViewStarBeatRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarBeatRight == null) {
        break missingId;
      }

      id = R.id.layoutArtistDetailButton;
      LinearLayout layoutArtistDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtistDetailButton == null) {
        break missingId;
      }

      id = R.id.layoutInfoButton;
      LinearLayout layoutInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoButton == null) {
        break missingId;
      }

      id = R.id.layoutLoadMoreMusic;
      LinearLayout layoutLoadMoreMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreMusic == null) {
        break missingId;
      }

      id = R.id.layoutMusicDetail;
      FrameLayout layoutMusicDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicDetail == null) {
        break missingId;
      }

      id = R.id.layoutPlay;
      FrameLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.layoutProfileArtist;
      LinearLayout layoutProfileArtist = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileArtist == null) {
        break missingId;
      }

      id = R.id.layoutStarBeatButton;
      LinearLayout layoutStarBeatButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarBeatButton == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root doubles as the linearLayoutCellMusic view, so it needs no lookup or null check;
      // the cast fails with ClassCastException if the root is some other type.
      LinearLayout linearLayoutCellMusic = (LinearLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressbarDownload;
      HoloCircularProgressBar progressbarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownload == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMusic;
      RelativeLayout relativeLayoutMusic = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMusic == null) {
        break missingId;
      }

      id = R.id.textViewMusicTitle;
      TextView textViewMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMusicTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewPlayStatusMask;
      View viewPlayStatusMask = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayStatusMask == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what allows all the fields
      // to be declared @NonNull.
      return new CellListViewMusicBinding((LinearLayout) rootView, imageButtonPlay, imageViewAlbum,
          imageViewArtistDetail, imageViewMusicBarListCell, imageViewPlayStatus,
          imageViewProfileArtist, imageViewStarBeat, imageViewStarBeatRight,
          layoutArtistDetailButton, layoutInfoButton, layoutLoadMoreMusic, layoutMusicDetail,
          layoutPlay, layoutProfileArtist, layoutStarBeatButton, layoutTitle,
          linearLayoutCellMusic, progressBar2, progressbarDownload, relativeLayoutMusic,
          textViewMusicTitle, textViewSubtitle, viewPlayStatusMask);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; for
    // example, a missing subtitle view gives a name ending in :id/textViewSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
