/*
 * Binds the nim_popup_menu_black_layout, a RelativeLayout root whose only required child is a
 * PopupMenuListView. inflate builds the layout and calls bind, which checks for that child and
 * keeps it together with the root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuListView;

public final class NimPopupMenuBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuBlackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PopupMenuListView popmenuListview) {
    this.rootView = rootView;
    this.popmenuListview = popmenuListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout's root rather than the parent;
    // attaching is done by addView.
    View root = inflater.inflate(R.layout.nim_popup_menu_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuBlackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // With only one lookup, the popup list's id is the only one the error can report.
    missingId: {
      id = R.id.popmenu_listview;
      // findChildViewById returns its result through a generic type, so a view with this id of
      // another class throws ClassCastException on this assignment.
      PopupMenuListView popmenuListview = ViewBindings.findChildViewById(rootView, id);
      if (popmenuListview == null) {
        break missingId;
      }

      // The cast happens after the list is found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new NimPopupMenuBlackLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
