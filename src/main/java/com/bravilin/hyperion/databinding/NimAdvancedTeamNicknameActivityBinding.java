/*
 * Binds the nickname-editing screen layout, finding its app bar, edit text and toolbar by id and
 * throwing with the resource name of the first one missing. Both inflate methods inflate the
 * layout without attaching, add it to the parent by hand when asked, and then pass the root to
 * bind.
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

public final class NimAdvancedTeamNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The same object as rootView: bind stores the root itself in this field rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText regularTeamNickname;

  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
      @NonNull EditText regularTeamNickname, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.regularTeamNickname = regularTeamNickname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's root, not the parent;
    // when attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.nim_advanced_team_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the failure path after the labeled block can name it; for
    // example, a missing toolbar leaves id at R.id.toolbar after the app bar and edit text lookups
    // succeed.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No id lookup and no null check, because the background is the root view; if the root is
      // not a LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.regular_team_nickname;
      EditText regularTeamNickname = ViewBindings.findChildViewById(rootView, id);
      if (regularTeamNickname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NimAdvancedTeamNicknameActivityBinding((LinearLayout) rootView, appBarLayout,
          background, regularTeamNickname, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and the failure is signalled by exception rather than
    // a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
