/*
 * Wraps the view_popup_group_hint layout, which has no id-bound children, so the binding exposes
 * only its LinearLayout root. Both inflate overloads pass the inflated view to bind, which
 * null-checks and casts it.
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

public final class ViewPopupGroupHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPopupGroupHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupGroupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupGroupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView only when requested, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.view_popup_group_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupGroupHintBinding bind(@NonNull View rootView) {
    // A null root throws here under the name rootView; a root that is not a LinearLayout fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPopupGroupHintBinding((LinearLayout) rootView);
  }
}
