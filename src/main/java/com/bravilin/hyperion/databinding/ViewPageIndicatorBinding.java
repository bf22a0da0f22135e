/*
 * Gives typed access to the view from R.layout.view_page_indicator, whose root is itself a
 * PageIndicator; getRoot and pageIndicator both return that same view. No children are looked up,
 * so bind has no missing-view path.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chahinem.pageindicator.PageIndicator;
import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ViewPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final PageIndicator rootView;

  @NonNull
  public final PageIndicator pageIndicator;

  private ViewPageIndicatorBinding(@NonNull PageIndicator rootView,
      @NonNull PageIndicator pageIndicator) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public PageIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; it is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageIndicatorBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView. The cast below throws
    // ClassCastException for a root of another type.
    Objects.requireNonNull(rootView, "rootView");

    PageIndicator pageIndicator = (PageIndicator) rootView;

    return new ViewPageIndicatorBinding((PageIndicator) rootView, pageIndicator);
  }
}
