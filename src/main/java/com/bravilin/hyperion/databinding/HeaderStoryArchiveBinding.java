/*
 * Wraps a layout that exposes no child views, only its ConstraintLayout root. inflate reads
 * R.layout.header_story_archive and passes the result to bind, which checks for null and casts.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class HeaderStoryArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HeaderStoryArchiveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStoryArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStoryArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_story_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStoryArchiveBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no id lookup that would fail first; a root that is not a
    // ConstraintLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderStoryArchiveBinding((ConstraintLayout) rootView);
  }
}
