/*
 * Binds a fragment layout that has a LinearLayout root and a single TeamInfoGridView child.
 * inflate builds the view and calls bind, which finds team_member_grid by id and throws naming it
 * if absent. Otherwise bind stores the grid together with the root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

public final class UnreadAckMsgFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TeamInfoGridView teamMemberGrid;

  private UnreadAckMsgFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TeamInfoGridView teamMemberGrid) {
    this.rootView = rootView;
    this.teamMemberGrid = teamMemberGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadAckMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadAckMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated view. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.unread_ack_msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadAckMsgFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.team_member_grid;
      TeamInfoGridView teamMemberGrid = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberGrid == null) {
        break missingId;
      }

      // Reached only when the grid was found. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new UnreadAckMsgFragmentBinding((LinearLayout) rootView, teamMemberGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
