/*
 * Keeps typed references to the views of the cell_recyclerview_profile layout, which has a
 * FrameLayout root. inflate builds the tree and hands it to bind. bind looks up fourteen children
 * by id and takes the fifteenth, layoutProfile, straight from the root. The private constructor
 * stores all of them in final fields. The first absent id ends bind with a NullPointerException
 * naming it, so any returned binding has every field non-null. Several fields are GifImageView
 * from the android-gif-drawable library, and the layout must declare those views as that class.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public final class CellRecyclerviewProfileBinding implements ViewBinding {
  /**
   * Same object as layoutProfile; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and the next three are four separate GifImageView children, each found under its own
   * numbered id.
   */
  @NonNull
  public final GifImageView gifImageViewProfileVideo0;

  @NonNull
  public final GifImageView gifImageViewProfileVideo1;

  @NonNull
  public final GifImageView gifImageViewProfileVideo2;

  @NonNull
  public final GifImageView gifImageViewProfileVideo3;

  @NonNull
  public final ImageView imageViewProfileStar;

  @NonNull
  public final ImageView imageViewProfileType;

  @NonNull
  public final ImageView imageViewProfileVS;

  /**
   * Typed GifImageView even though its name reads like the ImageView fields, so the layout must
   * declare this view as GifImageView.
   */
  @NonNull
  public final GifImageView imageViewProfileVideo;

  @NonNull
  public final ImageView imageViewStarCircle;

  /**
   * Found under the snake_case id iv_type_thumbnail; the field name differs from the resource name
   * shown in error messages.
   */
  @NonNull
  public final ImageView ivTypeThumbnail;

  @NonNull
  public final ImageView ivTypeThumbnailVideo;

  /**
   * The root view itself, not a child; it is never looked up and so can never be the missing id.
   */
  @NonNull
  public final FrameLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutStarBattle;

  @NonNull
  public final TextView textViewRankProfile;

  @NonNull
  public final TextView textViewVoteProfile;

  /**
   * Private, so instances come only from bind after all its checks pass.
   */
  private CellRecyclerviewProfileBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView gifImageViewProfileVideo0,
      @NonNull GifImageView gifImageViewProfileVideo1,
      @NonNull GifImageView gifImageViewProfileVideo2,
      @NonNull GifImageView gifImageViewProfileVideo3, @NonNull ImageView imageViewProfileStar,
      @NonNull ImageView imageViewProfileType, @NonNull ImageView imageViewProfileVS,
      @NonNull GifImageView imageViewProfileVideo, @NonNull ImageView imageViewStarCircle,
      @NonNull ImageView ivTypeThumbnail, @NonNull ImageView ivTypeThumbnailVideo,
      @NonNull FrameLayout layoutProfile, @NonNull LinearLayout layoutStarBattle,
      @NonNull TextView textViewRankProfile, @NonNull TextView textViewVoteProfile) {
    this.rootView = rootView;
    this.gifImageViewProfileVideo0 = gifImageViewProfileVideo0;
    this.gifImageViewProfileVideo1 = gifImageViewProfileVideo1;
    this.gifImageViewProfileVideo2 = gifImageViewProfileVideo2;
    this.gifImageViewProfileVideo3 = gifImageViewProfileVideo3;
    this.imageViewProfileStar = imageViewProfileStar;
    this.imageViewProfileType = imageViewProfileType;
    this.imageViewProfileVS = imageViewProfileVS;
    this.imageViewProfileVideo = imageViewProfileVideo;
    this.imageViewStarCircle = imageViewStarCircle;
    this.ivTypeThumbnail = ivTypeThumbnail;
    this.ivTypeThumbnailVideo = ivTypeThumbnailVideo;
    this.layoutProfile = layoutProfile;
    this.layoutStarBattle = layoutStarBattle;
    this.textViewRankProfile = textViewRankProfile;
    this.textViewVoteProfile = textViewVoteProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_recyclerview_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is updated before every lookup, so at a break it holds exactly the id that was not found.
    missingId: {
      id = R.id.gifImageViewProfileVideo0;
      // The generic result is cast to GifImageView on assignment; a plain ImageView under this id
      // throws ClassCastException, not the missing-view error.
      GifImageView gifImageViewProfileVideo0 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewProfileVideo0 == null) {
        break missingId;
      }

      id = R.id.gifImageViewProfileVideo1;
      GifImageView gifImageViewProfileVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewProfileVideo1 == null) {
        break missingId;
      }

      id = R.id.gifImageViewProfileVideo2;
      GifImageView gifImageViewProfileVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewProfileVideo2 == null) {
        break missingId;
      }

      id = R.id.gifImageViewProfileVideo3;
      GifImageView gifImageViewProfileVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewProfileVideo3 == null) {
        break missingId;
      }

      id = R.id.imageViewProfileStar;
      ImageView imageViewProfileStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileStar == null) {
        break missingId;
      }

      id = R.id.imageViewProfileType;
      ImageView imageViewProfileType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileType == null) {
        break missingId;
      }

      id = R.id.imageViewProfileVS;
      ImageView imageViewProfileVS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileVS == null) {
        break missingId;
      }

      id = R.id.imageViewProfileVideo;
      GifImageView imageViewProfileVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileVideo == null) {
        break missingId;
      }

      id = R.id.imageViewStarCircle;
      ImageView imageViewStarCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStarCircle == null) {
        break missingId;
      }

      // The resource name is snake_case, unlike most ids here, so an error for this view reads
      // com.bravilin.hyperion:id/iv_type_thumbnail.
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

      // The cast happens mid-sequence. If the root is not a FrameLayout, ClassCastException is
      // thrown before the remaining three lookups run.
      FrameLayout layoutProfile = (FrameLayout) rootView;

      id = R.id.layoutStarBattle;
      LinearLayout layoutStarBattle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarBattle == null) {
        break missingId;
      }

      id = R.id.textViewRankProfile;
      TextView textViewRankProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewRankProfile == null) {
        break missingId;
      }

      id = R.id.textViewVoteProfile;
      TextView textViewVoteProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoteProfile == null) {
        break missingId;
      }

      // The root and layoutProfile are passed as the same object.
      return new CellRecyclerviewProfileBinding((FrameLayout) rootView, gifImageViewProfileVideo0,
          gifImageViewProfileVideo1, gifImageViewProfileVideo2, gifImageViewProfileVideo3,
          imageViewProfileStar, imageViewProfileType, imageViewProfileVS, imageViewProfileVideo,
          imageViewStarCircle, ivTypeThumbnail, ivTypeThumbnailVideo, layoutProfile,
          layoutStarBattle, textViewRankProfile, textViewVoteProfile);
    }
    // Converts the saved numeric id to its package:type/entry name so the exception shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
