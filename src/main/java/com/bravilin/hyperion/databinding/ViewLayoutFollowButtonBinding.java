/*
 * Gives typed access to the FrameLayout-rooted view from R.layout.view_layout_follow_button, with
 * a Button and an ImageView below it. inflate builds the view, and bind finds both children and
 * keeps them in final fields.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewLayoutFollowButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final ImageView imageViewFollow;

  /**
   * Private, so instances exist only after bind found both children.
   */
  private ViewLayoutFollowButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFollow, @NonNull ImageView imageViewFollow) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.imageViewFollow = imageViewFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent contributes only layout params; the view is attached below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_layout_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutFollowButtonBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up last, so it names the missing one.
    int id;
    missingId: {
      id = R.id.buttonFollow;
      Button buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      // Checked second: if buttonFollow was found but this is not, id names imageViewFollow in the
      // message.
      id = R.id.imageViewFollow;
      ImageView imageViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFollow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ViewLayoutFollowButtonBinding((FrameLayout) rootView, buttonFollow,
          imageViewFollow);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
