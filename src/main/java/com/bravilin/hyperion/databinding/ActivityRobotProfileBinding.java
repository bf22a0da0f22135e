/*
 * Binds the robot profile layout, whose LinearLayout root holds an AppBarLayout, a Toolbar, a
 * HeadImageView, a Button and three TextViews. Both inflate overloads inflate the layout without
 * attaching it, optionally add the result to a parent themselves, and pass the inflated root to
 * bind. bind checks seven required views in order and throws for the first missing one, so a
 * binding is only built when all seven exist.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ActivityRobotProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btChat;

  @NonNull
  public final HeadImageView hvRobot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRobotAccount;

  @NonNull
  public final TextView tvRobotInfo;

  @NonNull
  public final TextView tvRobotName;

  private ActivityRobotProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btChat, @NonNull HeadImageView hvRobot,
      @NonNull Toolbar toolbar, @NonNull TextView tvRobotAccount, @NonNull TextView tvRobotInfo,
      @NonNull TextView tvRobotName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btChat = btChat;
    this.hvRobot = hvRobot;
    this.toolbar = toolbar;
    this.tvRobotAccount = tvRobotAccount;
    this.tvRobotInfo = tvRobotInfo;
    this.tvRobotName = tvRobotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent; the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_robot_profile, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_chat;
      Button btChat = ViewBindings.findChildViewById(rootView, id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.hv_robot;
      HeadImageView hvRobot = ViewBindings.findChildViewById(rootView, id);
      if (hvRobot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_robot_account;
      TextView tvRobotAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotAccount == null) {
        break missingId;
      }

      id = R.id.tv_robot_info;
      TextView tvRobotInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotInfo == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRobotProfileBinding((LinearLayout) rootView, appBarLayout, btChat, hvRobot,
          toolbar, tvRobotAccount, tvRobotInfo, tvRobotName);
    }
    // Only reached through a break; e.g. without tv_robot_info, the exception message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
