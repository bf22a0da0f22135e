/*
 * Wraps the view_popup_broadcast_coming layout, which has no id-bound children, so the binding
 * holds only its ConstraintLayout root. Both inflate overloads build the view and pass it to bind,
 * which null-checks the root and casts it.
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

public final class ViewPopupBroadcastComingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewPopupBroadcastComingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupBroadcastComingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupBroadcastComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done through addView so that both
    // inflate paths end in the same bind call.
    View root = inflater.inflate(R.layout.view_popup_broadcast_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupBroadcastComingBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView; a root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPopupBroadcastComingBinding((ConstraintLayout) rootView);
  }
}
