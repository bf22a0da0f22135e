/*
 * Wraps a layout made of a single CheckedTextView, exposing it both as the root and as text1. bind
 * does no child lookup: it only checks for null and casts, so unlike the lookup-based bind methods
 * it never reports a missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class LogcatLevelItemViewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private LogcatLevelItemViewBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogcatLevelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogcatLevelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and addView below attaches the view only when
    // asked.
    View root = inflater.inflate(R.layout.logcat_level_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogcatLevelItemViewBinding bind(@NonNull View rootView) {
    // This explicit null check gives a named NullPointerException, because there is no lookup here
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView refer to the same object. A root of any other type throws
    // ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;
    return new LogcatLevelItemViewBinding((CheckedTextView) rootView, text1);
  }
}
