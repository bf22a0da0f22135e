/*
 * Wraps the root of the empty search view layout, a LinearLayout with no ID-bearing children to
 * expose. inflate creates the view and then hands it to bind, which only checks the root and casts
 * it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

/**
 * A view binding class for the layout resource {@code message_search_empty_view.xml}.
 */
public final class MessageSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageSearchEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the inflated root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSearchEmptyViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check, a null cast would
    // succeed and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new MessageSearchEmptyViewBinding((LinearLayout) rootView);
  }
}
