/*
 * Binds the robot list item layout, whose root is a RelativeLayout, to typed fields for a
 * HeadImageView avatar, a name TextView and an online-state TextView. inflate builds the view tree
 * and delegates to bind. bind resolves the three children in the order avatar, name, online state,
 * and returns only when all of them are present.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimRobotListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView robotAvatar;

  @NonNull
  public final TextView robotName;

  @NonNull
  public final TextView robotOnlineState;

  private NimRobotListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView robotAvatar, @NonNull TextView robotName,
      @NonNull TextView robotOnlineState) {
    this.rootView = rootView;
    this.robotAvatar = robotAvatar;
    this.robotName = robotName;
    this.robotOnlineState = robotOnlineState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRobotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRobotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root with the parent's layout
    // params while still returning the item's own root, which bind needs. When attachToParent is
    // true, the root is added afterwards.
    View root = inflater.inflate(R.layout.nim_robot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRobotListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.robot_avatar;
      // findChildViewById searches the tree under rootView, not rootView itself. A null result
      // sends control past the return to the error path, with id still set to this lookup.
      HeadImageView robotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (robotAvatar == null) {
        break missingId;
      }

      id = R.id.robot_name;
      TextView robotName = ViewBindings.findChildViewById(rootView, id);
      if (robotName == null) {
        break missingId;
      }

      id = R.id.robot_online_state;
      TextView robotOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (robotOnlineState == null) {
        break missingId;
      }

      return new NimRobotListItemBinding((RelativeLayout) rootView, robotAvatar, robotName,
          robotOnlineState);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view, for example the robot_name entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
