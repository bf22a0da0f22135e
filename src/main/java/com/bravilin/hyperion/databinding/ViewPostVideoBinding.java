/*
 * Binds the view_post_video layout: a FrameLayout root with an ExoPlayer PlayerView, a
 * NumberProgressBar, four ImageViews and two plain Views, resolved by ID in bind and held in final
 * fields. The root also serves as frameContainerVideo, so it is stored twice. Both inflate
 * overloads create the tree and hand it to bind, which is where a missing view is detected.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;

public final class ViewPostVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final FrameLayout frameContainerVideo;

  @NonNull
  public final ImageView imageViewHeart;

  @NonNull
  public final ImageView imageViewMonkey;

  @NonNull
  public final ImageView imageViewMute;

  @NonNull
  public final ImageView imageViewPlay;

  /**
   * The lookup result is cast to PlayerView at assignment, so the layout's view with this ID must
   * be of that class.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Same requirement: the view with this ID must be a NumberProgressBar.
   */
  @NonNull
  public final NumberProgressBar progressBarVideo;

  @NonNull
  public final View viewAvoid;

  @NonNull
  public final View viewCover;

  /**
   * Private; only bind constructs instances, after checking that all eight searched views exist.
   */
  private ViewPostVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainerVideo, @NonNull ImageView imageViewHeart,
      @NonNull ImageView imageViewMonkey, @NonNull ImageView imageViewMute,
      @NonNull ImageView imageViewPlay, @NonNull PlayerView playerView,
      @NonNull NumberProgressBar progressBarVideo, @NonNull View viewAvoid,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.frameContainerVideo = frameContainerVideo;
    this.imageViewHeart = imageViewHeart;
    this.imageViewMonkey = imageViewMonkey;
    this.imageViewMute = imageViewMute;
    this.imageViewPlay = imageViewPlay;
    this.playerView = playerView;
    this.progressBarVideo = progressBarVideo;
    this.viewAvoid = viewAvoid;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the FrameLayout root, not the parent;
    // attaching below requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostVideoBinding bind(@NonNull View rootView) {
    int id;
    // Eight searches run in a fixed order; the first null leaves the block with id naming that
    // view.
    missingId: {
      // The root cast happens first and outside the null checks, so a root that is not a
      // FrameLayout throws ClassCastException before any lookup.
      FrameLayout frameContainerVideo = (FrameLayout) rootView;

      id = R.id.imageViewHeart;
      ImageView imageViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeart == null) {
        break missingId;
      }

      id = R.id.imageViewMonkey;
      ImageView imageViewMonkey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMonkey == null) {
        break missingId;
      }

      id = R.id.imageViewMute;
      ImageView imageViewMute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMute == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      NumberProgressBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.viewAvoid;
      View viewAvoid = ViewBindings.findChildViewById(rootView, id);
      if (viewAvoid == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when every search succeeded, which matches the @NonNull annotations on the
      // fields.
      return new ViewPostVideoBinding((FrameLayout) rootView, frameContainerVideo, imageViewHeart,
          imageViewMonkey, imageViewMute, imageViewPlay, playerView, progressBarVideo, viewAvoid,
          viewCover);
    }
    // Example: if playerView is absent, the four image lookups succeed, id is R.id.playerView, and
    // the message is "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
