/*
 * Binds the robot message item layout under a FrameLayout root to three parts: an included layout
 * bound as a nested NimMessageItemTextBinding, a RobotContentLinearLayout and a text view. Both
 * inflate overloads end in bind, which checks the three ids in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.business.session.viewholder.robot.RobotContentLinearLayout;

public final class NimMessageItemRobotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the view found under the robot_in id, not the view itself.
   */
  @NonNull
  public final NimMessageItemTextBinding robotIn;

  @NonNull
  public final RobotContentLinearLayout robotOut;

  @NonNull
  public final TextView tvRobotSessionContinue;

  private NimMessageItemRobotBinding(@NonNull FrameLayout rootView,
      @NonNull NimMessageItemTextBinding robotIn, @NonNull RobotContentLinearLayout robotOut,
      @NonNull TextView tvRobotSessionContinue) {
    this.rootView = rootView;
    this.robotIn = robotIn;
    this.robotOut = robotOut;
    this.tvRobotSessionContinue = tvRobotSessionContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view afterwards when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static NimMessageItemRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemRobotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.robot_in;
      View robotIn = ViewBindings.findChildViewById(rootView, id);
      if (robotIn == null) {
        break missingId;
      }
      // The included view is handed to NimMessageItemTextBinding.bind before the remaining
      // lookups, so that nested binding is created even when a later id turns out to be missing.
      NimMessageItemTextBinding binding_robotIn = NimMessageItemTextBinding.bind(robotIn);

      id = R.id.robot_out;
      RobotContentLinearLayout robotOut = ViewBindings.findChildViewById(rootView, id);
      if (robotOut == null) {
        break missingId;
      }

      id = R.id.tv_robot_session_continue;
      TextView tvRobotSessionContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotSessionContinue == null) {
        break missingId;
      }

      return new NimMessageItemRobotBinding((FrameLayout) rootView, binding_robotIn, robotOut,
          tvRobotSessionContinue);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
