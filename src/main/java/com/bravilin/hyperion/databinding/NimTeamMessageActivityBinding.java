/*
 * Wraps the nim_team_message_activity layout: a LinearLayout root with an app bar, a toolbar, an
 * invalid-team tip (a RelativeLayout) with its text, and a LinearLayout container for the message
 * content. The inflate overloads inflate the layout and hand its root to bind. bind resolves the
 * five children by id in a fixed order and returns a binding only when all are present. On the
 * first failed lookup it throws, naming that id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class NimTeamMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The tip text and its RelativeLayout are separate lookups, and bind requires both whatever
   * their visibility, since findViewById also finds hidden views.
   */
  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final RelativeLayout invalidTeamTip;

  /**
   * Each local in bind is assigned from a generic lookup, so a view of another class under
   * message_fragment_container throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private NimTeamMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView invalidTeamText,
      @NonNull RelativeLayout invalidTeamTip, @NonNull LinearLayout messageFragmentContainer,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, while parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.nim_team_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The search order is app_bar_layout, invalid_team_text, invalid_team_tip,
    // message_fragment_container, toolbar. If, say, invalid_team_tip is missing, id stays
    // R.id.invalid_team_tip and neither the container nor the toolbar is searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.invalid_team_text;
      TextView invalidTeamText = ViewBindings.findChildViewById(rootView, id);
      if (invalidTeamText == null) {
        break missingId;
      }

      id = R.id.invalid_team_tip;
      RelativeLayout invalidTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (invalidTeamTip == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NimTeamMessageActivityBinding((LinearLayout) rootView, appBarLayout,
          invalidTeamText, invalidTeamTip, messageFragmentContainer, toolbar);
    }
    // The resource name replaces the raw integer id in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
