/*
 * Binds the view_popup_add_group layout, a LinearLayout root with three child LinearLayouts, to
 * final fields. The inflate overloads inflate the layout and pass it to bind. bind finds each
 * child by id and throws NullPointerException naming the first one missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupAddGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddFriends;

  @NonNull
  public final LinearLayout layoutCreateGroup;

  @NonNull
  public final LinearLayout layoutScanQRCode;

  private ViewPopupAddGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddFriends, @NonNull LinearLayout layoutCreateGroup,
      @NonNull LinearLayout layoutScanQRCode) {
    this.rootView = rootView;
    this.layoutAddFriends = layoutAddFriends;
    this.layoutCreateGroup = layoutCreateGroup;
    this.layoutScanQRCode = layoutScanQRCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.view_popup_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupAddGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each lookup, so on break it names the absent child. The lookups run in
    // the order layoutAddFriends, layoutCreateGroup, layoutScanQRCode.
    missingId: {
      id = R.id.layoutAddFriends;
      LinearLayout layoutAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriends == null) {
        break missingId;
      }

      id = R.id.layoutCreateGroup;
      LinearLayout layoutCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateGroup == null) {
        break missingId;
      }

      id = R.id.layoutScanQRCode;
      LinearLayout layoutScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanQRCode == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPopupAddGroupBinding((LinearLayout) rootView, layoutAddFriends,
          layoutCreateGroup, layoutScanQRCode);
    }
    // Example: a layout lacking only layoutScanQRCode passes two checks, breaks at the third, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
