/*
 * Binds an item layout holding a HeadImageView and a name text under a RelativeLayout root. Both
 * inflate methods end in bind, which looks up the two views by id and throws naming the first one
 * missing.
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

public final class NimAitContactRobotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the UI kit's HeadImageView, so a view with this id of another class fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final HeadImageView imageViewHeader;

  @NonNull
  public final TextView textViewName;

  private NimAitContactRobotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView imageViewHeader, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewHeader = imageViewHeader;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root; when attachToParent is true,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.nim_ait_contact_robot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAitContactRobotItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; if the header is found but textViewName is absent, it ends as
    // R.id.textViewName and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.imageViewHeader;
      HeadImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root itself is cast to RelativeLayout rather
      // than searched for.
      return new NimAitContactRobotItemBinding((RelativeLayout) rootView, imageViewHeader,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
