/*
 * Binds the fragment_sc_broadcast_detail layout, rooted in a ConstraintLayout, to twenty public
 * final fields. They include a video container, a scroll view, a circular avatar image from the
 * circleimageview library, image views, layouts, a progress bar, text views and a plain View. The
 * inflate overloads inflate without attaching, optionally add the root to a parent, and pass it to
 * bind. bind looks up all twenty ids in declaration order and builds the object only when none is
 * null. The first null ends the lookups and becomes the exception message.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentScBroadcastDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerVideo;

  @NonNull
  public final ScrollView contentScrollView;

  /**
   * Typed as CircleImageView, so the layout element with id cvAvator must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView cvAvator;

  @NonNull
  public final ImageView imageViewBtnPlay;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewVideoThumbnail;

  @NonNull
  public final LinearLayout layoutAvatarName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ProgressBar progressSaveImage;

  @NonNull
  public final TextView textViewArea;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewWeekDay;

  /**
   * Declared as plain View, so any view class in the layout fits; bind checks only that the view
   * exists.
   */
  @NonNull
  public final View viewBtnSave;

  /**
   * Reached only from bind, after every one of the twenty lookups returned non-null.
   */
  private FragmentScBroadcastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerVideo, @NonNull ScrollView contentScrollView,
      @NonNull CircleImageView cvAvator, @NonNull ImageView imageViewBtnPlay,
      @NonNull ImageView imageViewCover, @NonNull ImageView imageViewLocation,
      @NonNull ImageView imageViewSave, @NonNull ImageView imageViewVideoThumbnail,
      @NonNull LinearLayout layoutAvatarName, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutTime,
      @NonNull ProgressBar progressSaveImage, @NonNull TextView textViewArea,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTime,
      @NonNull TextView textViewTitle, @NonNull TextView textViewUserName,
      @NonNull TextView textViewWeekDay, @NonNull View viewBtnSave) {
    this.rootView = rootView;
    this.containerVideo = containerVideo;
    this.contentScrollView = contentScrollView;
    this.cvAvator = cvAvator;
    this.imageViewBtnPlay = imageViewBtnPlay;
    this.imageViewCover = imageViewCover;
    this.imageViewLocation = imageViewLocation;
    this.imageViewSave = imageViewSave;
    this.imageViewVideoThumbnail = imageViewVideoThumbnail;
    this.layoutAvatarName = layoutAvatarName;
    this.layoutContent = layoutContent;
    this.layoutLocation = layoutLocation;
    this.layoutTime = layoutTime;
    this.progressSaveImage = progressSaveImage;
    this.textViewArea = textViewArea;
    this.textViewDescription = textViewDescription;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.textViewUserName = textViewUserName;
    this.textViewWeekDay = textViewWeekDay;
    this.viewBtnSave = viewBtnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and skips attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sc_broadcast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScBroadcastDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current step. If the layout lacked both cvAvator and
    // viewBtnSave, the lookups would stop at cvAvator, the third of twenty, and the remaining
    // seventeen would be skipped, so the message would name cvAvator only.
    missingId: {
      id = R.id.containerVideo;
      FrameLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.cvAvator;
      // findChildViewById returns its result through a generic type, so the cast to
      // CircleImageView happens at this assignment. A layout element of another class throws
      // ClassCastException here, not the missing-view error.
      CircleImageView cvAvator = ViewBindings.findChildViewById(rootView, id);
      if (cvAvator == null) {
        break missingId;
      }

      id = R.id.imageViewBtnPlay;
      ImageView imageViewBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtnPlay == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      ImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.imageViewSave;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.imageViewVideoThumbnail;
      ImageView imageViewVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutAvatarName;
      LinearLayout layoutAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarName == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.progressSaveImage;
      ProgressBar progressSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (progressSaveImage == null) {
        break missingId;
      }

      id = R.id.textViewArea;
      TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewArea == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewWeekDay;
      TextView textViewWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDay == null) {
        break missingId;
      }

      id = R.id.viewBtnSave;
      // Any view type with this id passes, because only null is rejected.
      View viewBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnSave == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups, so a root of the wrong type fails
      // with ClassCastException at this point.
      return new FragmentScBroadcastDetailBinding((ConstraintLayout) rootView, containerVideo,
          contentScrollView, cvAvator, imageViewBtnPlay, imageViewCover, imageViewLocation,
          imageViewSave, imageViewVideoThumbnail, layoutAvatarName, layoutContent, layoutLocation,
          layoutTime, progressSaveImage, textViewArea, textViewDescription, textViewTime,
          textViewTitle, textViewUserName, textViewWeekDay, viewBtnSave);
    }
    // The message carries the full name, such as "com.bravilin.hyperion:id/textViewTitle". A
    // layout edit that drops one of these views therefore fails on the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
