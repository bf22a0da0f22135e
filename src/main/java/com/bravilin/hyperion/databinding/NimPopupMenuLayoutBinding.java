/*
 * Binds the nim_popup_menu_layout, whose RelativeLayout root must contain a PopupMenuListView
 * under the same id name that the black popup layout uses. inflate creates the layout, and bind
 * checks for the list and wraps it with the root.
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

public final class NimPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor; the binding never looks it up again.
   */
  @NonNull
  public final PopupMenuListView popmenuListview;

  private NimPopupMenuLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind; a given parent only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.nim_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // A single lookup, so any error names the popup list's id.
    missingId: {
      id = R.id.popmenu_listview;
      PopupMenuListView popmenuListview = ViewBindings.findChildViewById(rootView, id);
      if (popmenuListview == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a wrong root type fails here with
      // ClassCastException.
      return new NimPopupMenuLayoutBinding((RelativeLayout) rootView, popmenuListview);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
