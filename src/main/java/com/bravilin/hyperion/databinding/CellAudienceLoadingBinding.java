/*
 * Wraps the audience loading cell, whose layout root is a ConstraintLayout with no child views
 * bound. inflate builds the views and bind only checks and casts the root, so no id lookup can
 * fail here.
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

public final class CellAudienceLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CellAudienceLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAudienceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAudienceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_audience_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAudienceLoadingBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView"; casting null would not fail and
    // would leave a null root in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellAudienceLoadingBinding((ConstraintLayout) rootView);
  }
}
