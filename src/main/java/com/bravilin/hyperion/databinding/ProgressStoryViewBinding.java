/*
 * Binds the views of the progress_story_view layout, which holds a circular story avatar,
 * displayed-view and repost containers, a profile row, left, middle and right areas, a
 * progress-indicator row, a loader and user-name and time views. inflate builds the hierarchy and
 * passes its root to bind. bind resolves eleven children by id and takes container straight from
 * the root without a lookup. A binding is returned only when every child was found; otherwise it
 * throws naming the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the 'progress_story_view.xml' layout file.
 */
public final class ProgressStoryViewBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any other view.
   */
  @NonNull
  public final CircleImageView circleImageStory;

  /**
   * The root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found by id below the root; the cast root that bind assigns just before this lookup does not
   * change id, so a failure here still names this view.
   */
  @NonNull
  public final LinearLayout currentlyDisplayedView;

  @NonNull
  public final LinearLayout currentlyDisplayedViewRepost;

  @NonNull
  public final LinearLayout layoutProfileStory;

  @NonNull
  public final FrameLayout leftLay;

  @NonNull
  public final LinearLayout linearProgressIndicatorLay;

  @NonNull
  public final ProgressBar loaderProgressbar;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View middleLay;

  @NonNull
  public final FrameLayout rightLay;

  /**
   * Declared as ImageView, and bind assigns the result of findChildViewById to that type.
   */
  @NonNull
  public final ImageView textViewTimeStory;

  @NonNull
  public final TextView textViewUserNameStory;

  /**
   * Receives the root twice, as rootView and as container, so getRoot() and container always refer
   * to the same view.
   */
  private ProgressStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageStory, @NonNull ConstraintLayout container,
      @NonNull LinearLayout currentlyDisplayedView,
      @NonNull LinearLayout currentlyDisplayedViewRepost, @NonNull LinearLayout layoutProfileStory,
      @NonNull FrameLayout leftLay, @NonNull LinearLayout linearProgressIndicatorLay,
      @NonNull ProgressBar loaderProgressbar, @NonNull View middleLay,
      @NonNull FrameLayout rightLay, @NonNull ImageView textViewTimeStory,
      @NonNull TextView textViewUserNameStory) {
    this.rootView = rootView;
    this.circleImageStory = circleImageStory;
    this.container = container;
    this.currentlyDisplayedView = currentlyDisplayedView;
    this.currentlyDisplayedViewRepost = currentlyDisplayedViewRepost;
    this.layoutProfileStory = layoutProfileStory;
    this.leftLay = leftLay;
    this.linearProgressIndicatorLay = linearProgressIndicatorLay;
    this.loaderProgressbar = loaderProgressbar;
    this.middleLay = middleLay;
    this.rightLay = rightLay;
    this.textViewTimeStory = textViewTimeStory;
    this.textViewUserNameStory = textViewUserNameStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams here; attaching is done by hand below so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.progress_story_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven ids are resolved below rootView in declaration order; container needs no lookup because
   * it is rootView itself.
   */
  @NonNull
  public static ProgressStoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.circleImageStory;
      CircleImageView circleImageStory = ViewBindings.findChildViewById(rootView, id);
      if (circleImageStory == null) {
        break missingId;
      }

      // No null check is needed, since rootView is non-null by contract; this cast runs once
      // circleImageStory is found, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the later lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.currentlyDisplayedView;
      LinearLayout currentlyDisplayedView = ViewBindings.findChildViewById(rootView, id);
      if (currentlyDisplayedView == null) {
        // Leaves the block with id set to currentlyDisplayedView, the failed lookup.
        break missingId;
      }

      id = R.id.currentlyDisplayedViewRepost;
      LinearLayout currentlyDisplayedViewRepost = ViewBindings.findChildViewById(rootView, id);
      if (currentlyDisplayedViewRepost == null) {
        break missingId;
      }

      id = R.id.layoutProfileStory;
      LinearLayout layoutProfileStory = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileStory == null) {
        break missingId;
      }

      id = R.id.leftLay;
      FrameLayout leftLay = ViewBindings.findChildViewById(rootView, id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicatorLay;
      LinearLayout linearProgressIndicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicatorLay == null) {
        break missingId;
      }

      id = R.id.loaderProgressbar;
      ProgressBar loaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressbar == null) {
        break missingId;
      }

      id = R.id.middleLay;
      View middleLay = ViewBindings.findChildViewById(rootView, id);
      if (middleLay == null) {
        break missingId;
      }

      id = R.id.rightLay;
      FrameLayout rightLay = ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.textViewTimeStory;
      ImageView textViewTimeStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStory == null) {
        // If every earlier view was found but this one was not, the message names
        // textViewTimeStory.
        break missingId;
      }

      id = R.id.textViewUserNameStory;
      TextView textViewUserNameStory = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameStory == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the same root object is passed both as
      // rootView and as container.
      return new ProgressStoryViewBinding((ConstraintLayout) rootView, circleImageStory, container,
          currentlyDisplayedView, currentlyDisplayedViewRepost, layoutProfileStory, leftLay,
          linearProgressIndicatorLay, loaderProgressbar, middleLay, rightLay, textViewTimeStory,
          textViewUserNameStory);
    }
    // Looks up the name of the id of the first missing view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
