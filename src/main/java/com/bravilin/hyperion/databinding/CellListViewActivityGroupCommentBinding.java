/*
 * Binds the cell_list_view_activity_group_comment layout, a LinearLayout row that shares the
 * follow, left and right activity image, load-more, view-more, progress and margin views of the
 * activity cell. It adds its own name and content texts for a group comment and has no audio area.
 * The inflate overloads create the tree and delegate to bind. bind resolves the fourteen children
 * in a fixed order and constructs the binding only if every one was found; otherwise it throws
 * naming the first absent ID.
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

public final class CellListViewActivityGroupCommentBinding implements ViewBinding {
  /**
   * Root of the inflated row, identical to the view handed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final ImageView imageViewFollow;

  @NonNull
  public final ImageView imageViewLeftActivity;

  /**
   * Must be a GifImageView in the XML, because the lookup result is assigned to this type; a
   * different view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final GifImageView imageViewRightActivity;

  @NonNull
  public final LinearLayout layoutCellActivity;

  @NonNull
  public final LinearLayout layoutLoadMoreActivity;

  @NonNull
  public final LinearLayout layoutViewMoreActivity;

  @NonNull
  public final ProgressBar progressBarActivity;

  @NonNull
  public final TextView textViewContentGroupcomment;

  @NonNull
  public final TextView textViewNameGroupComment;

  @NonNull
  public final TextView textViewNumUnreadActivity;

  @NonNull
  public final TextView textViewViewMoreForMe;

  @NonNull
  public final View viewMarginActivity;

  @NonNull
  public final View viewMarginForMe;

  /**
   * Reachable only from bind, which guarantees that each argument is a non-null view found under
   * the matching ID.
   */
  private CellListViewActivityGroupCommentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFollow, @NonNull ImageView imageViewFollow,
      @NonNull ImageView imageViewLeftActivity, @NonNull GifImageView imageViewRightActivity,
      @NonNull LinearLayout layoutCellActivity, @NonNull LinearLayout layoutLoadMoreActivity,
      @NonNull LinearLayout layoutViewMoreActivity, @NonNull ProgressBar progressBarActivity,
      @NonNull TextView textViewContentGroupcomment, @NonNull TextView textViewNameGroupComment,
      @NonNull TextView textViewNumUnreadActivity, @NonNull TextView textViewViewMoreForMe,
      @NonNull View viewMarginActivity, @NonNull View viewMarginForMe) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.imageViewFollow = imageViewFollow;
    this.imageViewLeftActivity = imageViewLeftActivity;
    this.imageViewRightActivity = imageViewRightActivity;
    this.layoutCellActivity = layoutCellActivity;
    this.layoutLoadMoreActivity = layoutLoadMoreActivity;
    this.layoutViewMoreActivity = layoutViewMoreActivity;
    this.progressBarActivity = progressBarActivity;
    this.textViewContentGroupcomment = textViewContentGroupcomment;
    this.textViewNameGroupComment = textViewNameGroupComment;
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
  public static CellListViewActivityGroupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListViewActivityGroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent from receiving the row here; attaching happens in the
    // next step only when requested, and the returned view is always the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.cell_list_view_activity_group_comment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListViewActivityGroupCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup leaves this block through break, skipping the constructor call; id then
    // identifies the culprit for the message below.
    missingId: {
      id = R.id.buttonFollow;
      Button buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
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

      // These two group-comment texts are specific to this layout; if the XML drops or renames
      // either one, bind throws for that ID.
      id = R.id.textViewContentGroupcomment;
      TextView textViewContentGroupcomment = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentGroupcomment == null) {
        break missingId;
      }

      id = R.id.textViewNameGroupComment;
      TextView textViewNameGroupComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameGroupComment == null) {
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

      // Runs only after all fourteen lookups returned non-null; rootView must itself be a
      // LinearLayout or the cast throws ClassCastException.
      return new CellListViewActivityGroupCommentBinding((LinearLayout) rootView, buttonFollow,
          imageViewFollow, imageViewLeftActivity, imageViewRightActivity, layoutCellActivity,
          layoutLoadMoreActivity, layoutViewMoreActivity, progressBarActivity,
          textViewContentGroupcomment, textViewNameGroupComment, textViewNumUnreadActivity,
          textViewViewMoreForMe, viewMarginActivity, viewMarginForMe);
    }
    // Example: with textViewNameGroupComment missing but all views before it present, id equals
    // R.id.textViewNameGroupComment, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the mismatch with NullPointerException rather than returning null, so the @NonNull
    // return contract of bind holds on every normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
