/*
 * Binds the cell_listview_search layout: a LinearLayout root holding a RelativeLayout named
 * layoutCellFeaturedUser, two image views, a follow image button and three text views. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up every view by id in a fixed
 * order and returns an instance only when all of them were found; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellListviewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageFeatured;

  @NonNull
  public final ImageButton imageButtonFollowFeatured;

  @NonNull
  public final ImageView imageViewVerified;

  /**
   * Unlike the root-aliased layouts, this RelativeLayout is a child found by id, so it is a
   * different object from the LinearLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutCellFeaturedUser;

  @NonNull
  public final TextView textViewFullNameFeatured;

  @NonNull
  public final TextView textViewInfoFeatured;

  @NonNull
  public final TextView textViewNameFeatured;

  private CellListviewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageFeatured, @NonNull ImageButton imageButtonFollowFeatured,
      @NonNull ImageView imageViewVerified, @NonNull RelativeLayout layoutCellFeaturedUser,
      @NonNull TextView textViewFullNameFeatured, @NonNull TextView textViewInfoFeatured,
      @NonNull TextView textViewNameFeatured) {
    this.rootView = rootView;
    this.circleImageFeatured = circleImageFeatured;
    this.imageButtonFollowFeatured = imageButtonFollowFeatured;
    this.imageViewVerified = imageViewVerified;
    this.layoutCellFeaturedUser = layoutCellFeaturedUser;
    this.textViewFullNameFeatured = textViewFullNameFeatured;
    this.textViewInfoFeatured = textViewInfoFeatured;
    this.textViewNameFeatured = textViewNameFeatured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the cell root as the return value even when attaching is wanted; attachToParent
    // then adds the root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.cell_listview_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout; each of the seven views must
   * exist below it, and the final cast throws ClassCastException if the root has another type.
   */
  @NonNull
  public static CellListviewSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and reaches the throw after the block; id
    // still holds the failed lookup, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.circleImageFeatured;
      ImageView circleImageFeatured = ViewBindings.findChildViewById(rootView, id);
      if (circleImageFeatured == null) {
        break missingId;
      }

      id = R.id.imageButtonFollowFeatured;
      ImageButton imageButtonFollowFeatured = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFollowFeatured == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.layoutCellFeaturedUser;
      RelativeLayout layoutCellFeaturedUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutCellFeaturedUser == null) {
        break missingId;
      }

      id = R.id.textViewFullNameFeatured;
      TextView textViewFullNameFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNameFeatured == null) {
        break missingId;
      }

      id = R.id.textViewInfoFeatured;
      TextView textViewInfoFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoFeatured == null) {
        break missingId;
      }

      id = R.id.textViewNameFeatured;
      TextView textViewNameFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFeatured == null) {
        break missingId;
      }

      // All seven lookups returned views by this point, so the instance never holds a null field.
      return new CellListviewSearchBinding((LinearLayout) rootView, circleImageFeatured,
          imageButtonFollowFeatured, imageViewVerified, layoutCellFeaturedUser,
          textViewFullNameFeatured, textViewInfoFeatured, textViewNameFeatured);
    }
    // The numeric id is turned into its full resource name, for example one ending in
    // :id/imageButtonFollowFeatured, so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
