/*
 * Holds the views of the no_disturb_activity layout: an app bar, a ListView and a toolbar under a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind finds the three
 * children by id and builds the binding, or throws naming the first one that is absent. Callers
 * attach getRoot and use the public fields to fill the list and set up the toolbar.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class NoDisturbActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView noDisturbList;

  @NonNull
  public final Toolbar toolbar;

  private NoDisturbActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView noDisturbList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noDisturbList = noDisturbList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDisturbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDisturbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attachment happens in the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_disturb_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDisturbActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The order app_bar_layout, no_disturb_list, toolbar decides which view is reported when
    // several are missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.no_disturb_list;
      ListView noDisturbList = ViewBindings.findChildViewById(rootView, id);
      if (noDisturbList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new NoDisturbActivityBinding((LinearLayout) rootView, appBarLayout, noDisturbList,
          toolbar);
    }
    // id names the failed lookup. For example, a missing toolbar yields a message ending in its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
