/*
 * Binds the cell_recyclerview_scdiscover layout, whose root is a ConstraintLayout, by holding its
 * child views in final fields so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, or bind can be called directly on an
 * existing tree. bind finds each required child by ID and returns the object only when all are
 * present; the first absent child ends the lookups with a NullPointerException naming its
 * resource.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewScdiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMonkey;

  @NonNull
  public final ImageView imageViewOpenBattle;

  @NonNull
  public final ImageView ivTypeThumbnail;

  @NonNull
  public final ImageView ivTypeThumbnailVideo;

  /**
   * Holds the same object as rootView, because bind passes the root for both; it is never looked
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout layoutCellPostDiscover;

  @NonNull
  public final View viewAvoid;

  private CellRecyclerviewScdiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMonkey, @NonNull ImageView imageViewOpenBattle,
      @NonNull ImageView ivTypeThumbnail, @NonNull ImageView ivTypeThumbnailVideo,
      @NonNull ConstraintLayout layoutCellPostDiscover, @NonNull View viewAvoid) {
    this.rootView = rootView;
    this.imageViewMonkey = imageViewMonkey;
    this.imageViewOpenBattle = imageViewOpenBattle;
    this.ivTypeThumbnail = ivTypeThumbnail;
    this.ivTypeThumbnailVideo = ivTypeThumbnailVideo;
    this.layoutCellPostDiscover = layoutCellPostDiscover;
    this.viewAvoid = viewAvoid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewScdiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters derived from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewScdiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind needs; attachment is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_recyclerview_scdiscover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewScdiscoverBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so after a break it names the first child that was
    // absent.
    int id;
    // Each failed lookup breaks out of this labeled block; only when every lookup succeeds does
    // the return inside run, so the code after the block is reached only for a missing view.
    missingId: {
      id = R.id.imageViewMonkey;
      ImageView imageViewMonkey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMonkey == null) {
        break missingId;
      }

      id = R.id.imageViewOpenBattle;
      ImageView imageViewOpenBattle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOpenBattle == null) {
        break missingId;
      }

      id = R.id.iv_type_thumbnail;
      ImageView ivTypeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_type_thumbnail_video;
      ImageView ivTypeThumbnailVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeThumbnailVideo == null) {
        break missingId;
      }

      // The root itself fills this field, so this step cannot fail and leaves id unchanged.
      ConstraintLayout layoutCellPostDiscover = (ConstraintLayout) rootView;

      id = R.id.viewAvoid;
      View viewAvoid = ViewBindings.findChildViewById(rootView, id);
      if (viewAvoid == null) {
        break missingId;
      }

      return new CellRecyclerviewScdiscoverBinding((ConstraintLayout) rootView, imageViewMonkey,
          imageViewOpenBattle, ivTypeThumbnail, ivTypeThumbnailVideo, layoutCellPostDiscover,
          viewAvoid);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
