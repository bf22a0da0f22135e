/*
 * Binds the cell_recyclerview_activity layout, a LinearLayout root with eleven required child
 * views, among them a GifImageView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order, stops at the first one it cannot find and
 * throws a NullPointerException naming it, and otherwise builds the holder whose public fields
 * expose every view.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public final class CellRecyclerviewActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout root, and unlike the fields below it is not
   * found by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionMore;

  @NonNull
  public final ImageView imageViewArrowRight;

  @NonNull
  public final ImageView imageViewArrowUp;

  @NonNull
  public final ImageView imageViewLeftActivity;

  /**
   * Typed as GifImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView imageViewRightActivity;

  @NonNull
  public final LinearLayout layoutCaptionMore;

  @NonNull
  public final LinearLayout layoutCellActivity;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainerRight;

  @NonNull
  public final TextView textViewContent;

  /**
   * Declared as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewMarginActivity;

  /**
   * Private: only bind creates instances, after all eleven lookups have succeeded.
   */
  private CellRecyclerviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionMore, @NonNull ImageView imageViewArrowRight,
      @NonNull ImageView imageViewArrowUp, @NonNull ImageView imageViewLeftActivity,
      @NonNull GifImageView imageViewRightActivity, @NonNull LinearLayout layoutCaptionMore,
      @NonNull LinearLayout layoutCellActivity, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContainerRight, @NonNull TextView textViewContent,
      @NonNull View viewMarginActivity) {
    this.rootView = rootView;
    this.captionMore = captionMore;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewArrowUp = imageViewArrowUp;
    this.imageViewLeftActivity = imageViewLeftActivity;
    this.imageViewRightActivity = imageViewRightActivity;
    this.layoutCaptionMore = layoutCaptionMore;
    this.layoutCellActivity = layoutCellActivity;
    this.layoutContainer = layoutContainer;
    this.layoutContainerRight = layoutContainerRight;
    this.textViewContent = textViewContent;
    this.viewMarginActivity = viewMarginActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root's layout_ attributes then
    // get no parent to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true inflate would return parent rather than the
    // layout root that bind needs; when attachToParent is true the root is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_recyclerview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewActivityBinding bind(@NonNull View rootView) {
    // Assigned only in the branch of a failed lookup; the read after the block compiles because
    // the only way to reach it is a break that follows such an assignment.
    int id;
    missingId: {
      // Lookups follow field order; for example, if both imageViewArrowUp and textViewContent are
      // absent, the block breaks at imageViewArrowUp and only that id is reported.
      TextView captionMore = ViewBindings.findChildViewById(rootView, R.id.captionMore);
      if (captionMore == null) {
        id = R.id.captionMore;
        break missingId;
      }

      ImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, R.id.imageViewArrowRight);
      if (imageViewArrowRight == null) {
        id = R.id.imageViewArrowRight;
        break missingId;
      }

      ImageView imageViewArrowUp = ViewBindings.findChildViewById(rootView, R.id.imageViewArrowUp);
      if (imageViewArrowUp == null) {
        id = R.id.imageViewArrowUp;
        break missingId;
      }

      ImageView imageViewLeftActivity = ViewBindings.findChildViewById(rootView, R.id.imageViewLeftActivity);
      if (imageViewLeftActivity == null) {
        id = R.id.imageViewLeftActivity;
        break missingId;
      }

      GifImageView imageViewRightActivity = ViewBindings.findChildViewById(rootView, R.id.imageViewRightActivity);
      if (imageViewRightActivity == null) {
        id = R.id.imageViewRightActivity;
        break missingId;
      }

      LinearLayout layoutCaptionMore = ViewBindings.findChildViewById(rootView, R.id.layoutCaptionMore);
      if (layoutCaptionMore == null) {
        id = R.id.layoutCaptionMore;
        break missingId;
      }

      LinearLayout layoutCellActivity = ViewBindings.findChildViewById(rootView, R.id.layoutCellActivity);
      if (layoutCellActivity == null) {
        id = R.id.layoutCellActivity;
        break missingId;
      }

      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
      if (layoutContainer == null) {
        id = R.id.layoutContainer;
        break missingId;
      }

      LinearLayout layoutContainerRight = ViewBindings.findChildViewById(rootView, R.id.layoutContainerRight);
      if (layoutContainerRight == null) {
        id = R.id.layoutContainerRight;
        break missingId;
      }

      TextView textViewContent = ViewBindings.findChildViewById(rootView, R.id.textViewContent);
      if (textViewContent == null) {
        id = R.id.textViewContent;
        break missingId;
      }

      // Last lookup; getting past it means every required view exists.
      View viewMarginActivity = ViewBindings.findChildViewById(rootView, R.id.viewMarginActivity);
      if (viewMarginActivity == null) {
        id = R.id.viewMarginActivity;
        break missingId;
      }

      return new CellRecyclerviewActivityBinding((LinearLayout) rootView, captionMore,
          imageViewArrowRight, imageViewArrowUp, imageViewLeftActivity, imageViewRightActivity,
          layoutCaptionMore, layoutCellActivity, layoutContainer, layoutContainerRight,
          textViewContent, viewMarginActivity);
    }
    // getResourceName turns the int id into the full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
