/*
 * Wraps the view_actionbar_group_battle layout, whose root is itself a LinearLayout with no
 * children looked up; inflate defers to bind, which casts the root and builds the binding.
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

public final class ViewActionbarGroupBattleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout layoutTitleGroupBattle;

  private ViewActionbarGroupBattleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitleGroupBattle) {
    this.rootView = rootView;
    this.layoutTitleGroupBattle = layoutTitleGroupBattle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarGroupBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarGroupBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_actionbar_group_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionbarGroupBattleBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup touches rootView before the cast; a null
    // root gives a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout layoutTitleGroupBattle = (LinearLayout) rootView;

    return new ViewActionbarGroupBattleBinding((LinearLayout) rootView, layoutTitleGroupBattle);
  }
}
