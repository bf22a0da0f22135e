/*
 * Binds one row of the nim_popup_menu_list_black_item layout: a RelativeLayout root with an icon
 * and a title. inflate builds the row and bind looks up the icon, then the title. bind throws a
 * NullPointerException with the name of the first missing id, or else wraps both views with the
 * root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimPopupMenuListBlackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupMenuIcon;

  @NonNull
  public final TextView popupMenuTitle;

  /**
   * Private, so rows are wrapped only through bind after both lookups succeed.
   */
  private NimPopupMenuListBlackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupMenuIcon, @NonNull TextView popupMenuTitle) {
    this.rootView = rootView;
    this.popupMenuIcon = popupMenuIcon;
    this.popupMenuTitle = popupMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own root, which bind casts, while a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.nim_popup_menu_list_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuListBlackItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The icon is searched first, so a row missing both children reports the icon's id.
    missingId: {
      id = R.id.popup_menu_icon;
      ImageView popupMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuIcon == null) {
        break missingId;
      }

      id = R.id.popup_menu_title;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException.
      TextView popupMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new NimPopupMenuListBlackItemBinding((RelativeLayout) rootView, popupMenuIcon,
          popupMenuTitle);
    }
    // Reached only by a break; the id still names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
