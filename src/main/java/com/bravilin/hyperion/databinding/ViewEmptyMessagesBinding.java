/*
 * Binds the empty-messages placeholder layout, whose only bound view is its root LinearLayout. The
 * inflate overloads load it and may attach it to a parent, and bind wraps the root without any
 * child lookups.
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

public final class ViewEmptyMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyMessagesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields parent-based layout params; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_empty_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyMessagesBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException labelled rootView. A non-LinearLayout
    // root fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyMessagesBinding((LinearLayout) rootView);
  }
}
