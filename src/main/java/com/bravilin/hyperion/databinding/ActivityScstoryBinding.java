/*
 * Binds the activity_scstory layout, whose root is itself the only bound view: inflate builds the
 * tree and bind wraps the root, so getRoot and containerStoryHorizontal return the same
 * SlidableLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;
import com.yy.mobile.widget.SlidableLayout;

public final class ActivityScstoryBinding implements ViewBinding {
  @NonNull
  private final SlidableLayout rootView;

  @NonNull
  public final SlidableLayout containerStoryHorizontal;

  private ActivityScstoryBinding(@NonNull SlidableLayout rootView,
      @NonNull SlidableLayout containerStoryHorizontal) {
    this.rootView = rootView;
    this.containerStoryHorizontal = containerStoryHorizontal;
  }

  @Override
  @NonNull
  public SlidableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand instead of inflating with attachToRoot true, so bind receives
   * the SlidableLayout rather than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityScstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScstoryBinding bind(@NonNull View rootView) {
    // No child lookups happen, so null and the cast below are the only failures; a root of another
    // type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SlidableLayout slidableLayout = (SlidableLayout) rootView;

    return new ActivityScstoryBinding((SlidableLayout) rootView, slidableLayout);
  }
}
