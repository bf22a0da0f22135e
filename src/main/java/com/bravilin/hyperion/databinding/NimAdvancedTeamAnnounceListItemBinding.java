/*
 * Holds the four text views of one row in the team announcement list, under a LinearLayout root.
 * Callers either inflate a new row through an inflate overload or call bind on an existing row
 * view. Both routes end in bind, which looks up the content, create time, title and team name
 * views in that order. Instances keep those references unchanged for the life of the row.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimAdvancedTeamAnnounceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView announceContent;

  @NonNull
  public final TextView announceCreateTime;

  @NonNull
  public final TextView announceTitle;

  @NonNull
  public final TextView teamName;

  /**
   * Reachable only through bind, which passes only non-null views.
   */
  private NimAdvancedTeamAnnounceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announceContent, @NonNull TextView announceCreateTime,
      @NonNull TextView announceTitle, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.announceContent = announceContent;
    this.announceCreateTime = announceCreateTime;
    this.announceTitle = announceTitle;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamAnnounceListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without any parent, so no container layout params are applied to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the row root rather than the parent; the parent is
    // used only for layout params here.
    View root = inflater.inflate(R.layout.nim_advanced_team_announce_list_item, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent is not supported, since addView
      // needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Each lookup stores its id before searching. Breaking out on a null therefore leaves the id
    // of the first missing view for the message below; a row missing only team_name reports
    // team_name.
    missingId: {
      id = R.id.announce_content;
      TextView announceContent = ViewBindings.findChildViewById(rootView, id);
      if (announceContent == null) {
        break missingId;
      }

      id = R.id.announce_create_time;
      TextView announceCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (announceCreateTime == null) {
        break missingId;
      }

      id = R.id.announce_title;
      TextView announceTitle = ViewBindings.findChildViewById(rootView, id);
      if (announceTitle == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the row's root is some
      // other view type.
      return new NimAdvancedTeamAnnounceListItemBinding((LinearLayout) rootView, announceContent,
          announceCreateTime, announceTitle, teamName);
    }
    // getResourceName turns the id into its package, type and entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
