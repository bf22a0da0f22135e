/*
 * Gives typed access to the ConstraintLayout-rooted view from R.layout.view_leave_room and six of
 * its descendants: two LinearLayouts, a CircleImageView, an ImageView and two TextViews. inflate
 * builds the view and hands it to bind, which checks the children one at a time and builds the
 * binding only when all six are present. Callers then read the public final fields directly and
 * use getRoot to place the view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLeaveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLeaveRoom;

  @NonNull
  public final CircleImageView imageViewLeave;

  @NonNull
  public final ImageView imageViewRole;

  @NonNull
  public final LinearLayout layoutRoleCardLeave;

  @NonNull
  public final TextView textViewLeave;

  @NonNull
  public final TextView textViewRole;

  /**
   * Private; bind is the only caller, and it passes in children that all passed the null checks.
   */
  private ViewLeaveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLeaveRoom, @NonNull CircleImageView imageViewLeave,
      @NonNull ImageView imageViewRole, @NonNull LinearLayout layoutRoleCardLeave,
      @NonNull TextView textViewLeave, @NonNull TextView textViewRole) {
    this.rootView = rootView;
    this.btnLeaveRoom = btnLeaveRoom;
    this.imageViewLeave = imageViewLeave;
    this.imageViewRole = imageViewRole;
    this.layoutRoleCardLeave = layoutRoleCardLeave;
    this.textViewLeave = textViewLeave;
    this.textViewRole = textViewRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeaveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params. The separate addView attaches when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_leave_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeaveRoomBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up last, so it names the missing one.
    int id;
    missingId: {
      // Six lookups run in field order and stop at the first miss. For example, with btnLeaveRoom
      // and imageViewLeave present but imageViewRole absent, the third break fires with id still
      // R.id.imageViewRole.
      id = R.id.btnLeaveRoom;
      LinearLayout btnLeaveRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveRoom == null) {
        break missingId;
      }

      id = R.id.imageViewLeave;
      CircleImageView imageViewLeave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeave == null) {
        break missingId;
      }

      id = R.id.imageViewRole;
      ImageView imageViewRole = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRole == null) {
        break missingId;
      }

      id = R.id.layoutRoleCardLeave;
      LinearLayout layoutRoleCardLeave = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleCardLeave == null) {
        break missingId;
      }

      id = R.id.textViewLeave;
      TextView textViewLeave = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeave == null) {
        break missingId;
      }

      id = R.id.textViewRole;
      TextView textViewRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewLeaveRoomBinding((ConstraintLayout) rootView, btnLeaveRoom, imageViewLeave,
          imageViewRole, layoutRoleCardLeave, textViewLeave, textViewRole);
    }
    // getResourceName turns the id into its package:type/name form, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
