/*
 * Wraps the nim_message_robot_text layout, a FrameLayout root with one TextView, tvRobotText. bind
 * finds that view by id and builds the binding, or throws with tv_robot_text's resource name when
 * it is absent.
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

public final class NimMessageRobotTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRobotText;

  private NimMessageRobotTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRobotText) {
    this.rootView = rootView;
    this.tvRobotText = tvRobotText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRobotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRobotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_robot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRobotTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_robot_text;
      TextView tvRobotText = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the text view is found; a root of another type
      // then throws ClassCastException.
      return new NimMessageRobotTextBinding((FrameLayout) rootView, tvRobotText);
    }
    // The resource name ends in id/tv_robot_text, the only id this method assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
