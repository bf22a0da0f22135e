/*
 * Gives view binding access to the root LinearLayout of nim_include_top_bar_select; both inflate
 * overloads end in bind, which alone calls the private constructor.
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
 * Binding of nim_include_top_bar_select, the top bar included (id top_bar) by the image picker
 * screens. No caller reads a view inside it, so the binding keeps only the root.
 */
public final class NimIncludeTopBarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NimIncludeTopBarSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout parameters while leaving the view detached; it
    // is added below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_include_top_bar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding bind(@NonNull View rootView) {
    // Checked at run time because the NonNull annotation alone does not stop a null; the cast that
    // follows then requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NimIncludeTopBarSelectBinding((LinearLayout) rootView);
  }
}
