/*
 * Wraps the view_back_btn_group_battle layout, whose root is a single ImageView with no children
 * to look up, so bind only null-checks and casts the root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class ViewBackBtnGroupBattleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Only bind calls this, after its null check, so rootView is never null.
   */
  private ViewBackBtnGroupBattleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackBtnGroupBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackBtnGroupBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_back_btn_group_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackBtnGroupBattleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unnoticed, since casting null succeeds in
    // Java, and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ViewBackBtnGroupBattleBinding((ImageView) rootView);
  }
}
