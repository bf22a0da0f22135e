/*
 * Wraps the inflated team announcement screen layout: a RelativeLayout root holding an app bar,
 * toolbar, list view and tips text. Each view gets a typed final field, so callers skip repeated
 * id lookups. Both inflate overloads inflate the layout and pass the root to bind, and bind can
 * also be called on a view that is already inflated. bind checks each required child in a fixed
 * order and either builds the object or throws, naming the first id it could not find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public final class NimAdvancedTeamAnnounceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView teamAnnounceListview;

  @NonNull
  public final TextView teamAnnounceTips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private NimAdvancedTeamAnnounceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView teamAnnounceListview,
      @NonNull TextView teamAnnounceTips, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.teamAnnounceListview = teamAnnounceListview;
    this.teamAnnounceTips = teamAnnounceTips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; the parent, if given, still
    // supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.nim_advanced_team_announce, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still holding the failed
    // id. If both the list view and the toolbar are absent, the list view is checked first, so
    // only it is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.team_announce_listview;
      ListView teamAnnounceListview = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceListview == null) {
        break missingId;
      }

      id = R.id.team_announce_tips;
      TextView teamAnnounceTips = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new NimAdvancedTeamAnnounceBinding((RelativeLayout) rootView, appBarLayout,
          teamAnnounceListview, teamAnnounceTips, toolbar);
    }
    // Converts the numeric id into its full resource name, so the message names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
