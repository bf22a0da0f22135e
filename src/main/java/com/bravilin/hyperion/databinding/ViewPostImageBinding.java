/*
 * Binds the view_post_image layout: a FrameLayout root holding a ViewPager, three ImageViews, a
 * TextView and a plain View, all found by ID in bind and kept in final fields. The root is stored
 * twice, as rootView and as frameContainerImage, because bind takes that field from the root
 * itself. inflate creates the tree, optionally attaches it and delegates to bind, so every
 * instance has passed the same lookups.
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
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;

public final class ViewPostImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout frameContainerImage;

  @NonNull
  public final ImageView imageViewHeart;

  @NonNull
  public final ImageView imageViewMonkey;

  @NonNull
  public final ImageView imageViewOriginalRatio;

  @NonNull
  public final TextView textViewIndex;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewAvoid;

  /**
   * The view with this ID must be a ViewPager, or the assignment from findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager viewPagerImage;

  private ViewPostImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainerImage, @NonNull ImageView imageViewHeart,
      @NonNull ImageView imageViewMonkey, @NonNull ImageView imageViewOriginalRatio,
      @NonNull TextView textViewIndex, @NonNull View viewAvoid, @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.frameContainerImage = frameContainerImage;
    this.imageViewHeart = imageViewHeart;
    this.imageViewMonkey = imageViewMonkey;
    this.imageViewOriginalRatio = imageViewOriginalRatio;
    this.textViewIndex = textViewIndex;
    this.viewAvoid = viewAvoid;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root is returned and bind can cast it; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and with no null check, so it cannot trigger the missing-ID path;
      // a root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout frameContainerImage = (FrameLayout) rootView;

      // id is set before each search so the error path names the view that was not found.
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

      id = R.id.imageViewOriginalRatio;
      ImageView imageViewOriginalRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginalRatio == null) {
        break missingId;
      }

      id = R.id.textViewIndex;
      TextView textViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndex == null) {
        break missingId;
      }

      id = R.id.viewAvoid;
      View viewAvoid = ViewBindings.findChildViewById(rootView, id);
      if (viewAvoid == null) {
        break missingId;
      }

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      return new ViewPostImageBinding((FrameLayout) rootView, frameContainerImage, imageViewHeart,
          imageViewMonkey, imageViewOriginalRatio, textViewIndex, viewAvoid, viewPagerImage);
    }
    // Only the six searched views can lead here. For example, a missing textViewIndex after three
    // images are found leaves id at R.id.textViewIndex, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
