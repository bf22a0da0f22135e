/*
 * Gives typed access to a grid cell whose root is a FrameLayout: four ImageViews, a
 * SquareLinearLayout, and the root itself exposed as layoutCellPost. inflate builds the tree and
 * may attach it, then bind verifies each required child by id and constructs the instance. The
 * first missing child stops binding with a NullPointerException that carries its resource name.
 * Field names follow the ids, with underscored ids such as iv_type_thumbnail becoming camel-case
 * fields such as ivTypeThumbnail.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareLinearLayout;

/**
 * A view binding describing the "cell_recyclerview_discover" layout file, as well as a couple of
 * inflation methods to create and bind instances to the layout.
 */
public final class CellRecyclerviewDiscoverBinding implements ViewBinding {
  /**
   * This is the same view as layoutCellPost; both fields refer to the object returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewDiscoverVS;

  @NonNull
  public final ImageView imageViewOpenBattle;

  @NonNull
  public final ImageView ivTypeThumbnail;

  @NonNull
  public final ImageView ivTypeThumbnailVideo;

  @NonNull
  public final FrameLayout layoutCellPost;

  @NonNull
  public final SquareLinearLayout squareLayoutBattle;

  /**
   * Only bind calls this, passing views that have all been checked for null.
   */
  private CellRecyclerviewDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewDiscoverVS, @NonNull ImageView imageViewOpenBattle,
      @NonNull ImageView ivTypeThumbnail, @NonNull ImageView ivTypeThumbnailVideo,
      @NonNull FrameLayout layoutCellPost, @NonNull SquareLinearLayout squareLayoutBattle) {
    this.rootView = rootView;
    this.imageViewDiscoverVS = imageViewDiscoverVS;
    this.imageViewOpenBattle = imageViewOpenBattle;
    this.ivTypeThumbnail = ivTypeThumbnail;
    this.ivTypeThumbnailVideo = ivTypeThumbnailVideo;
    this.layoutCellPost = layoutCellPost;
    this.squareLayoutBattle = squareLayoutBattle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, any layout params on the root element have no container to be resolved
   * against.
   */
  @NonNull
  public static CellRecyclerviewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is required whenever attachToParent is true, because addView is called on it.
   * Inflation itself never attaches, so binding always works on the bare root view.
   */
  @NonNull
  public static CellRecyclerviewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recyclerview_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order imageViewDiscoverVS, imageViewOpenBattle, both thumbnails and then
   * squareLayoutBattle. The root cast falls between the thumbnails and squareLayoutBattle. For
   * example, if iv_type_thumbnail_video is missing, id holds that id at the break, and the cast
   * and the last lookup never run.
   */
  @NonNull
  public static CellRecyclerviewDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.imageViewDiscoverVS;
      ImageView imageViewDiscoverVS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiscoverVS == null) {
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

      // The root is cast rather than searched; a non-FrameLayout root throws ClassCastException
      // here, after the four image lookups have already succeeded.
      FrameLayout layoutCellPost = (FrameLayout) rootView;

      id = R.id.squareLayoutBattle;
      SquareLinearLayout squareLayoutBattle = ViewBindings.findChildViewById(rootView, id);
      if (squareLayoutBattle == null) {
        break missingId;
      }

      return new CellRecyclerviewDiscoverBinding((FrameLayout) rootView, imageViewDiscoverVS,
          imageViewOpenBattle, ivTypeThumbnail, ivTypeThumbnailVideo, layoutCellPost,
          squareLayoutBattle);
    }
    // This line runs only after a break; id is the first child not found, turned into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
