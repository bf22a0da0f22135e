/*
 * Binds the view_popup_profile_manage layout. inflate creates the tree and passes it to bind,
 * which finds three LinearLayouts and one RecyclerView by ID under the ConstraintLayout root and
 * keeps them in final fields. bind is the single place the lookups happen, so both inflate
 * overloads and direct bind calls fail fast with a NullPointerException naming the first ID that
 * is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupProfileManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAddAccount;

  @NonNull
  public final LinearLayout layoutButtonContainer;

  @NonNull
  public final LinearLayout layoutManage;

  /**
   * Typed as RecyclerView, so the view with this ID in the layout must be a RecyclerView; the
   * generic result of findChildViewById is cast to it at assignment.
   */
  @NonNull
  public final RecyclerView recyclerViewChooseCategory;

  private ViewPopupProfileManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAddAccount, @NonNull LinearLayout layoutButtonContainer,
      @NonNull LinearLayout layoutManage, @NonNull RecyclerView recyclerViewChooseCategory) {
    this.rootView = rootView;
    this.layoutAddAccount = layoutAddAccount;
    this.layoutButtonContainer = layoutButtonContainer;
    this.layoutManage = layoutManage;
    this.recyclerViewChooseCategory = recyclerViewChooseCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupProfileManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupProfileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_popup_profile_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupProfileManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block with id still set to
    // its ID.
    missingId: {
      id = R.id.layoutAddAccount;
      LinearLayout layoutAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAccount == null) {
        break missingId;
      }

      id = R.id.layoutButtonContainer;
      LinearLayout layoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.layoutManage;
      LinearLayout layoutManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutManage == null) {
        break missingId;
      }

      id = R.id.recyclerViewChooseCategory;
      RecyclerView recyclerViewChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChooseCategory == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new ViewPopupProfileManageBinding((ConstraintLayout) rootView, layoutAddAccount,
          layoutButtonContainer, layoutManage, recyclerViewChooseCategory);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout lacking
    // layoutManage yields "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
