/*
 * Exposes a button and a relative-time text view from the view_group_battle_time_viewer layout as
 * typed fields. The inflate methods create the layout and pass it to bind, which looks up both
 * children by id. Any missing one is reported with a NullPointerException naming it. The ids match
 * those used by other layouts, but the lookups search only inside this root, so they do not clash.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.bravilin.hyperion.R;

public final class ViewGroupBattleTimeViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonInfo;

  @NonNull
  public final RelativeTimeTextView relativeTimeTextView;

  /**
   * Private. Instances come only from bind, after both views have been found.
   */
  private ViewGroupBattleTimeViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonInfo, @NonNull RelativeTimeTextView relativeTimeTextView) {
    this.rootView = rootView;
    this.buttonInfo = buttonInfo;
    this.relativeTimeTextView = relativeTimeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBattleTimeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBattleTimeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_group_battle_time_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBattleTimeViewerBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched for, which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.buttonInfo;
      Button buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.relativeTimeTextView;
      RelativeTimeTextView relativeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ViewGroupBattleTimeViewerBinding((RelativeLayout) rootView, buttonInfo,
          relativeTimeTextView);
    }
    // Only reached after a failed lookup. getResourceName turns the id into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
