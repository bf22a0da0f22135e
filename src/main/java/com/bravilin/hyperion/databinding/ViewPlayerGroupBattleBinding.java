/*
 * Wraps one inflated view_player_group_battle layout and holds direct references to its player,
 * cover, play, seek, progress and label views, so callers need no repeated id lookups. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * tree to bind. bind looks up each required child by id in a fixed order. It throws a
 * NullPointerException naming the first one that is absent, so an instance exists only when every
 * view was found. The root must be a RecyclerViewHeader, and recyclerHeader refers to that same
 * root object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewPlayerGroupBattleBinding implements ViewBinding {
  @NonNull
  private final RecyclerViewHeader rootView;

  @NonNull
  public final SimpleExoPlayerView exoPlayerViewBattle;

  @NonNull
  public final GifImageView imageViewCover;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final LinearLayout layoutBackward;

  @NonNull
  public final LinearLayout layoutForward;

  @NonNull
  public final LinearLayout layoutForwardBackward;

  @NonNull
  public final LinearLayout layoutViewBeatFeed;

  @NonNull
  public final NumberProgressBar progressBarVideo;

  @NonNull
  public final ProgressBar progressBarVideoLoading;

  @NonNull
  public final RecyclerViewHeader recyclerHeader;

  @NonNull
  public final TextView textViewBackward;

  @NonNull
  public final TextView textViewForward;

  /**
   * Only bind calls this, and only after every child lookup returned non-null.
   */
  private ViewPlayerGroupBattleBinding(@NonNull RecyclerViewHeader rootView,
      @NonNull SimpleExoPlayerView exoPlayerViewBattle, @NonNull GifImageView imageViewCover,
      @NonNull ImageView imageViewPlay, @NonNull LinearLayout layoutBackward,
      @NonNull LinearLayout layoutForward, @NonNull LinearLayout layoutForwardBackward,
      @NonNull LinearLayout layoutViewBeatFeed, @NonNull NumberProgressBar progressBarVideo,
      @NonNull ProgressBar progressBarVideoLoading, @NonNull RecyclerViewHeader recyclerHeader,
      @NonNull TextView textViewBackward, @NonNull TextView textViewForward) {
    this.rootView = rootView;
    this.exoPlayerViewBattle = exoPlayerViewBattle;
    this.imageViewCover = imageViewCover;
    this.imageViewPlay = imageViewPlay;
    this.layoutBackward = layoutBackward;
    this.layoutForward = layoutForward;
    this.layoutForwardBackward = layoutForwardBackward;
    this.layoutViewBeatFeed = layoutViewBeatFeed;
    this.progressBarVideo = progressBarVideo;
    this.progressBarVideoLoading = progressBarVideoLoading;
    this.recyclerHeader = recyclerHeader;
    this.textViewBackward = textViewBackward;
    this.textViewForward = textViewForward;
  }

  @Override
  @NonNull
  public RecyclerViewHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerGroupBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerGroupBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; parent only
    // supplies layout params here, and the view is added below after inflation.
    View root = inflater.inflate(R.layout.view_player_group_battle, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is checked at once, so a layout missing a required id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ViewPlayerGroupBattleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores its id before the lookup, so after any break id names the view that was
    // missing. The order of the steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.exoPlayerViewBattle;
      // findChildViewById infers the target type from the variable, so a view with this id but of
      // another class raises ClassCastException instead of returning null.
      SimpleExoPlayerView exoPlayerViewBattle = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerViewBattle == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      GifImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.layoutBackward;
      LinearLayout layoutBackward = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackward == null) {
        break missingId;
      }

      id = R.id.layoutForward;
      LinearLayout layoutForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutForward == null) {
        break missingId;
      }

      id = R.id.layoutForwardBackward;
      LinearLayout layoutForwardBackward = ViewBindings.findChildViewById(rootView, id);
      if (layoutForwardBackward == null) {
        break missingId;
      }

      id = R.id.layoutViewBeatFeed;
      LinearLayout layoutViewBeatFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBeatFeed == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      NumberProgressBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.progressBarVideoLoading;
      ProgressBar progressBarVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoLoading == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks below
      // rootView. A root that is not a RecyclerViewHeader fails here with ClassCastException. id
      // still holds progressBarVideoLoading's id at this point, which is harmless because this
      // step never breaks.
      RecyclerViewHeader recyclerHeader = (RecyclerViewHeader) rootView;

      id = R.id.textViewBackward;
      TextView textViewBackward = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackward == null) {
        break missingId;
      }

      id = R.id.textViewForward;
      TextView textViewForward = ViewBindings.findChildViewById(rootView, id);
      if (textViewForward == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up children are non-null.
      return new ViewPlayerGroupBattleBinding((RecyclerViewHeader) rootView, exoPlayerViewBattle,
          imageViewCover, imageViewPlay, layoutBackward, layoutForward, layoutForwardBackward,
          layoutViewBeatFeed, progressBarVideo, progressBarVideoLoading, recyclerHeader,
          textViewBackward, textViewForward);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without textViewForward passes every earlier check, breaks at the last
    // step, and the message carries textViewForward's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
