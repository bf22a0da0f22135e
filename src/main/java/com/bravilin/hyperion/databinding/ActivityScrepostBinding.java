/*
 * Binds the activity_screpost layout to typed fields: inflate builds the view tree from the layout
 * and hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding them or throws, naming the first id it could not find. Callers reach the views through
 * the public final fields and the whole tree through getRoot. containerRepost and the root are the
 * same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityScrepostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageStory;

  /**
   * Holds the same object as rootView, since bind fills it with the cast root rather than with a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout containerRepost;

  @NonNull
  public final ImageView imageViewPost;

  @NonNull
  public final FrameLayout imageViewPostLayout;

  @NonNull
  public final LinearLayout layoutProfileStory;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView textViewTimeStory;

  @NonNull
  public final TextView textViewUserNameStory;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored view is non-null.
   */
  private ActivityScrepostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageStory, @NonNull ConstraintLayout containerRepost,
      @NonNull ImageView imageViewPost, @NonNull FrameLayout imageViewPostLayout,
      @NonNull LinearLayout layoutProfileStory, @NonNull PlayerView playerView,
      @NonNull ImageView textViewTimeStory, @NonNull TextView textViewUserNameStory) {
    this.rootView = rootView;
    this.circleImageStory = circleImageStory;
    this.containerRepost = containerRepost;
    this.imageViewPost = imageViewPost;
    this.imageViewPostLayout = imageViewPostLayout;
    this.layoutProfileStory = layoutProfileStory;
    this.playerView = playerView;
    this.textViewTimeStory = textViewTimeStory;
    this.textViewUserNameStory = textViewUserNameStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself, so the inflater returns the
   * layout's own root, which bind needs, rather than parent. parent is still passed so that the
   * root gets layout params from it. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityScrepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screpost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrepostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.circleImageStory;
      CircleImageView circleImageStory = ViewBindings.findChildViewById(rootView, id);
      if (circleImageStory == null) {
        break missingId;
      }

      // Casts the root itself instead of looking it up. A root that is not a ConstraintLayout
      // throws ClassCastException here, after circleImageStory has already been found.
      ConstraintLayout containerRepost = (ConstraintLayout) rootView;

      id = R.id.imageViewPost;
      ImageView imageViewPost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPost == null) {
        break missingId;
      }

      id = R.id.imageViewPostLayout;
      FrameLayout imageViewPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPostLayout == null) {
        break missingId;
      }

      id = R.id.layoutProfileStory;
      LinearLayout layoutProfileStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileStory == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.textViewTimeStory;
      ImageView textViewTimeStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStory == null) {
        break missingId;
      }

      id = R.id.textViewUserNameStory;
      TextView textViewUserNameStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameStory == null) {
        break missingId;
      }

      return new ActivityScrepostBinding((ConstraintLayout) rootView, circleImageStory,
          containerRepost, imageViewPost, imageViewPostLayout, layoutProfileStory, playerView,
          textViewTimeStory, textViewUserNameStory);
    }
    // Reached only by a break, so id holds the first id that failed, in lookup order. For example,
    // a missing playerView gives a message ending in id/playerView, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
