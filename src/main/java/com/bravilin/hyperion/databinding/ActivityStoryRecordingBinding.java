/*
 * Binds the activity_story_recording layout, whose root is a FragmentContainerView and the only
 * bound view: inflate builds the tree and bind wraps the root, so getRoot and fragmentContainer
 * return the same object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class ActivityStoryRecordingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityStoryRecordingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added by hand so that bind
   * gets the layout root instead of parent.
   */
  @NonNull
  public static ActivityStoryRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_story_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryRecordingBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are null and a root that is not a
    // FragmentContainerView, which throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityStoryRecordingBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
