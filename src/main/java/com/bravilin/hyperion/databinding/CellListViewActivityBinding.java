/*
 * Holds typed references to the views of the cell_list_view_activity layout. That layout is a
 * LinearLayout row with a follow button and icon, left and right activity images, an audio area
 * with a GIF image and a length label, content and unread-count texts, load-more and view-more
 * areas, a progress bar and two margin views. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves every child by ID and only then calls the private constructor, so a
 * caller either gets a binding with all fields set or an exception. All fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public final class CellListViewActivityBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the one getRoot returns;
   * every other field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFollow;

  /**
   * Typed as the GIF library's image view, so the XML element under this ID must really be one; a
   * plain ImageView there makes bind fail with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final GifImageView imageViewAudioGif;

  @NonNull
  public final ImageView imageViewFollow;

  @NonNull
  public final ImageView imageViewLeftActivity;

  @NonNull
  public final GifImageView imageViewRightActivity;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutCellActivity;

  @NonNull
  public final LinearLayout layoutLoadMoreActivity;

  @NonNull
  public final LinearLayout layoutViewMoreActivity;

  @NonNull
  public final ProgressBar progressBarActivity;

  @NonNull
  public final TextView textViewAudioLength;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewNumUnreadActivity;

  @NonNull
  public final TextView textViewViewMoreForMe;

  /**
   * Typed only as View, so any widget under this ID is accepted; only its presence is checked.
   */
  @NonNull
  public final View viewMarginActivity;

  @NonNull
  public final View viewMarginForMe;

  private CellListViewActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFollow,
      @NonNull GifImageView imageViewAudioGif, @NonNull ImageView imageViewFollow,
      @NonNull ImageView imageViewLeftActivity, @NonNull GifImageView imageViewRightActivity,
      @NonNull LinearLayout layoutAudio, @NonNull LinearLayout layoutCellActivity,
      @NonNull LinearLayout layoutLoadMoreActivity, @NonNull LinearLayout layoutViewMoreActivity,
      @NonNull ProgressBar progressBarActivity, @NonNull TextView textViewAudioLength,
      @NonNull TextView textViewContent, @NonNull TextView textViewNumUnreadActivity,
      @NonNull TextView textViewViewMoreForMe, @NonNull View viewMarginActivity,
      @NonNull View viewMarginForMe) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.imageViewAudioGif = imageViewAudioGif;
    this.imageViewFollow = imageViewFollow;
    this.imageViewLeftActivity = imageViewLeftActivity;
    this.imageViewRightActivity = imageViewRightActivity;
    this.layoutAudio = layoutAudio;
    this.layoutCellActivity = layoutCellActivity;
    this.layoutLoadMoreActivity = layoutLoadMoreActivity;
    this.layoutViewMoreActivity = layoutViewMoreActivity;
    this.progressBarActivity = progressBarActivity;
    this.textViewAudioLength = textViewAudioLength;
    this.textViewContent = textViewContent;
    this.textViewNumUnreadActivity = textViewNumUnreadActivity;
    this.textViewViewMoreForMe = textViewViewMoreForMe;
    this.viewMarginActivity = viewMarginActivity;
    this.viewMarginForMe = viewMarginForMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row: with no parent, nothing is added anywhere and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so that parent can supply layout parameters for the root
    // without adding it; inflate then returns the row itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.cell_list_view_activity, parent, false);
    // Here parent is dereferenced, so attachToParent true needs a non-null parent or this line
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListViewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block is a single exit: any failed lookup breaks past the return to the error
    // code below, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found. The checks run in this fixed order, so when several views are missing only the
      // first one in this sequence is reported.
      id = R.id.buttonFollow;
      Button buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.imageViewAudioGif;
      GifImageView imageViewAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudioGif == null) {
        break missingId;
      }

      id = R.id.imageViewFollow;
      ImageView imageViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFollow == null) {
        break missingId;
      }

      id = R.id.imageViewLeftActivity;
      ImageView imageViewLeftActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftActivity == null) {
        break missingId;
      }

      id = R.id.imageViewRightActivity;
      GifImageView imageViewRightActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightActivity == null) {
        break missingId;
      }

      id = R.id.layoutAudio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layoutCellActivity;
      LinearLayout layoutCellActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCellActivity == null) {
        break missingId;
      }

      id = R.id.layoutLoadMoreActivity;
      LinearLayout layoutLoadMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreActivity == null) {
        break missingId;
      }

      id = R.id.layoutViewMoreActivity;
      LinearLayout layoutViewMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreActivity == null) {
        break missingId;
      }

      id = R.id.progressBarActivity;
      ProgressBar progressBarActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivity == null) {
        break missingId;
      }

      id = R.id.textViewAudioLength;
      TextView textViewAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioLength == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewNumUnreadActivity;
      TextView textViewNumUnreadActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumUnreadActivity == null) {
        break missingId;
      }

      id = R.id.textViewViewMoreForMe;
      TextView textViewViewMoreForMe = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewMoreForMe == null) {
        break missingId;
      }

      id = R.id.viewMarginActivity;
      View viewMarginActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginActivity == null) {
        break missingId;
      }

      id = R.id.viewMarginForMe;
      View viewMarginForMe = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginForMe == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still throws ClassCastException
      // if rootView is some other ViewGroup type that merely contains these IDs.
      return new CellListViewActivityBinding((LinearLayout) rootView, buttonFollow,
          imageViewAudioGif, imageViewFollow, imageViewLeftActivity, imageViewRightActivity,
          layoutAudio, layoutCellActivity, layoutLoadMoreActivity, layoutViewMoreActivity,
          progressBarActivity, textViewAudioLength, textViewContent, textViewNumUnreadActivity,
          textViewViewMoreForMe, viewMarginActivity, viewMarginForMe);
    }
    // Example: if imageViewAudioGif is absent, id holds R.id.imageViewAudioGif, and
    // getResourceName gives a name of the form package:id/imageViewAudioGif that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so code that wants to recover from
    // a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
