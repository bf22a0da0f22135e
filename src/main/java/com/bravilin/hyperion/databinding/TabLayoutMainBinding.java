/*
 * Gives typed access to the three children of the main tab layout: an indicator ImageView, a
 * DropFake label and a title TextView. inflate builds the view tree and hands it to bind, which
 * finds each child by id and throws naming the first absent one. Otherwise it returns a binding
 * whose root must be a LinearLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.drop.DropFake;

public final class TabLayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabNewIndicator;

  @NonNull
  public final DropFake tabNewMsgLabel;

  @NonNull
  public final TextView tabTitleLabel;

  private TabLayoutMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabNewIndicator,
      @NonNull DropFake tabNewMsgLabel, @NonNull TextView tabTitleLabel) {
    this.rootView = rootView;
    this.tabNewIndicator = tabNewIndicator;
    this.tabNewMsgLabel = tabNewMsgLabel;
    this.tabTitleLabel = tabTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to produce LayoutParams, and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_main, parent, false);
    // Inflating with attachToRoot false and then attaching keeps the inflated view, not the
    // parent, as the value passed to bind. This path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookup order decides the reported id when several are missing: tab_new_indicator, then
    // tab_new_msg_label, then tab_title_label.
    missingId: {
      id = R.id.tab_new_indicator;
      ImageView tabNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabNewIndicator == null) {
        break missingId;
      }

      id = R.id.tab_new_msg_label;
      DropFake tabNewMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabNewMsgLabel == null) {
        break missingId;
      }

      id = R.id.tab_title_label;
      TextView tabTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new TabLayoutMainBinding((LinearLayout) rootView, tabNewIndicator, tabNewMsgLabel,
          tabTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
