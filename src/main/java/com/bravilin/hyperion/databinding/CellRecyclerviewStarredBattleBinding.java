/*
 * Binds the cell_recyclerview_starred_battle layout, whose root is a FrameLayout, holding a GIF
 * view from the pl.droidsonroids.gif library plus its image and text children in final fields.
 * Either inflate overload builds the tree and hands it to bind. bind looks the children up by ID
 * in a fixed order, stops at the first one that is absent and throws a NullPointerException naming
 * it; otherwise it builds the object with the root cast to FrameLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public final class CellRecyclerviewStarredBattleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView gifImageViewStarredBattle;

  @NonNull
  public final ImageView imageViewPrivateStarredBattle;

  @NonNull
  public final ImageView imageViewStarStarredBattle;

  @NonNull
  public final ImageView imageViewVSStarredBattle;

  @NonNull
  public final ImageView ivTypeThumbnail;

  @NonNull
  public final ImageView ivTypeThumbnailVideo;

  /**
   * Holds the same FrameLayout as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final FrameLayout layoutStarredBattle;

  @NonNull
  public final TextView textViewRankStarredBattle;

  @NonNull
  public final TextView textViewVoteStarredBattle;

  private CellRecyclerviewStarredBattleBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView gifImageViewStarredBattle,
      @NonNull ImageView imageViewPrivateStarredBattle,
      @NonNull ImageView imageViewStarStarredBattle, @NonNull ImageView imageViewVSStarredBattle,
      @NonNull ImageView ivTypeThumbnail, @NonNull ImageView ivTypeThumbnailVideo,
      @NonNull FrameLayout layoutStarredBattle, @NonNull TextView textViewRankStarredBattle,
      @NonNull TextView textViewVoteStarredBattle) {
    this.rootView = rootView;
    this.gifImageViewStarredBattle = gifImageViewStarredBattle;
    this.imageViewPrivateStarredBattle = imageViewPrivateStarredBattle;
    this.imageViewStarStarredBattle = imageViewStarStarredBattle;
    this.imageViewVSStarredBattle = imageViewVSStarredBattle;
    this.ivTypeThumbnail = ivTypeThumbnail;
    this.ivTypeThumbnailVideo = ivTypeThumbnailVideo;
    this.layoutStarredBattle = layoutStarredBattle;
    this.textViewRankStarredBattle = textViewRankStarredBattle;
    this.textViewVoteStarredBattle = textViewVoteStarredBattle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewStarredBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewStarredBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_recyclerview_starred_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewStarredBattleBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID of the child that could
    // not be found.
    int id;
    missingId: {
      id = R.id.gifImageViewStarredBattle;
      // findChildViewById is generic, so this assignment casts the found view to GifImageView; a
      // view with this ID of another class fails with ClassCastException, not the missing-view
      // error.
      GifImageView gifImageViewStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewStarredBattle == null) {
        break missingId;
      }

      id = R.id.imageViewPrivateStarredBattle;
      ImageView imageViewPrivateStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivateStarredBattle == null) {
        break missingId;
      }

      id = R.id.imageViewStarStarredBattle;
      ImageView imageViewStarStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarStarredBattle == null) {
        break missingId;
      }

      id = R.id.imageViewVSStarredBattle;
      ImageView imageViewVSStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVSStarredBattle == null) {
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

      // The root is reused for this field in the middle of the lookups; it needs no search and
      // leaves id untouched.
      FrameLayout layoutStarredBattle = (FrameLayout) rootView;

      id = R.id.textViewRankStarredBattle;
      TextView textViewRankStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankStarredBattle == null) {
        break missingId;
      }

      id = R.id.textViewVoteStarredBattle;
      TextView textViewVoteStarredBattle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoteStarredBattle == null) {
        break missingId;
      }

      // The root is cast twice to FrameLayout, once here and once above, and both fields end up
      // referring to the same object.
      return new CellRecyclerviewStarredBattleBinding((FrameLayout) rootView,
          gifImageViewStarredBattle, imageViewPrivateStarredBattle, imageViewStarStarredBattle,
          imageViewVSStarredBattle, ivTypeThumbnail, ivTypeThumbnailVideo, layoutStarredBattle,
          textViewRankStarredBattle, textViewVoteStarredBattle);
    }
    // Reached only after a break, with id naming the first absent child, for example
    // iv_type_thumbnail if that view is missing while the four before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
