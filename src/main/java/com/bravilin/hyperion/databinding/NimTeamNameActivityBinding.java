/*
 * Binds the nim_team_name_activity layout: a LinearLayout root with an app bar, a toolbar and an
 * EditText named discussionName, with the root itself also exposed as background. The inflate
 * overloads inflate the layout and call bind. bind resolves three children by id and aliases the
 * root, throwing on the first child it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class NimTeamNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * background is the same object as the root; bind takes it from rootView without an id lookup.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText discussionName;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private NimTeamNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
      @NonNull EditText discussionName, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.discussionName = discussionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, which is what bind expects, while
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.nim_team_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamNameActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // background involves no lookup and leaves id untouched, so it can never be the reported
      // missing view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.discussion_name;
      EditText discussionName = ViewBindings.findChildViewById(rootView, id);
      if (discussionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as background, so getRoot() and background are the
      // same instance.
      return new NimTeamNameActivityBinding((LinearLayout) rootView, appBarLayout, background,
          discussionName, toolbar);
    }
    // id names the first of app_bar_layout, discussion_name or toolbar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
