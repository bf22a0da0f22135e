/*
 * Binds the team search screen layout. The two inflate methods inflate it and hand the root to
 * bind, which finds the app bar, the clearable search field and the toolbar by id in that order.
 * bind then either builds the binding or throws naming the first id it did not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

public final class NimAdvancedTeamSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the UI kit's ClearableEditTextWithIcon, so if the view with this id is of another
   * class, bind fails on the assignment with a ClassCastException rather than with the missing-id
   * error.
   */
  @NonNull
  public final ClearableEditTextWithIcon teamSearchEdittext;

  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ClearableEditTextWithIcon teamSearchEdittext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamSearchEdittext = teamSearchEdittext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root and uses the
    // parent only for layout parameters; attaching, if asked for, happens just after and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_advanced_team_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block and skips the return, so only failures reach the
    // resource-name lookup below; the lookups stop at the first miss.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_search_edittext;
      ClearableEditTextWithIcon teamSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (teamSearchEdittext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimAdvancedTeamSearchActivityBinding((LinearLayout) rootView, appBarLayout,
          teamSearchEdittext, toolbar);
    }
    // getResourceName turns the stored id into its full name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
