/*
 * Wraps the header_menu_archive layout, which exposes no child views, only its LinearLayout root
 * through getRoot. The inflate overloads build the tree from that layout and call bind, which only
 * null-checks and casts the root.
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

public final class HeaderMenuArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderMenuArchiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMenuArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMenuArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_menu_archive, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true. The inflate call above used it
      // only for layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMenuArchiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException at this cast.
    return new HeaderMenuArchiveBinding((LinearLayout) rootView);
  }
}
