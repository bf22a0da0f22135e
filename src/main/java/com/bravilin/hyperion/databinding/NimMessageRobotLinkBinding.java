/*
 * Wraps the nim_message_robot_link layout, whose FrameLayout root is exposed both through
 * getRoot() and as fmRobotLink, along with a robotContentView child. bind casts the root and then
 * finds the one child by id, so only robot_content_view can be reported missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMessageRobotLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmRobotLink;

  @NonNull
  public final LinearLayout robotContentView;

  private NimMessageRobotLinkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmRobotLink, @NonNull LinearLayout robotContentView) {
    this.rootView = rootView;
    this.fmRobotLink = fmRobotLink;
    this.robotContentView = robotContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's layout
    // params; adding to it happens only on request.
    View root = inflater.inflate(R.layout.nim_message_robot_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // fmRobotLink comes from casting the root, not from an id lookup. Because this cast precedes
      // the lookup, a non-FrameLayout root throws ClassCastException even if robot_content_view is
      // absent.
      FrameLayout fmRobotLink = (FrameLayout) rootView;

      id = R.id.robot_content_view;
      LinearLayout robotContentView = ViewBindings.findChildViewById(rootView, id);
      if (robotContentView == null) {
        break missingId;
      }

      return new NimMessageRobotLinkBinding((FrameLayout) rootView, fmRobotLink, robotContentView);
    }
    // The id reaching here is always robot_content_view, the only one this method assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
