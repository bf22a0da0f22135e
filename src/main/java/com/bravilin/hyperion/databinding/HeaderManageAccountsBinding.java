/*
 * Wraps the header_manage_accounts layout, whose only bound view is its LinearLayout root. inflate
 * creates the tree and passes it to bind, which checks for null and casts the root. No child
 * lookups take place, so binding fails only on a null or non-LinearLayout root.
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

public final class HeaderManageAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderManageAccountsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderManageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderManageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_manage_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderManageAccountsBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation, so a null argument fails right here with the
    // message rootView instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderManageAccountsBinding((LinearLayout) rootView);
  }
}
