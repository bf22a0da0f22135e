/*
 * Gives callers typed access to the text view in the nim_action_bar_right_clickable_tv layout,
 * which has a LinearLayout root. Each inflate call ends in bind, which either returns a binding
 * holding both views or throws a NullPointerException naming the missing text view's ID.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimActionBarRightClickableTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarRightClickableTextview;

  private NimActionBarRightClickableTvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarRightClickableTextview) {
    this.rootView = rootView;
    this.actionBarRightClickableTextview = actionBarRightClickableTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent until the caller adds
    // it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_action_bar_right_clickable_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActionBarRightClickableTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_right_clickable_textview;
      // Returns null when no view with this ID is found, which sends control to the exception
      // below rather than storing a null field.
      TextView actionBarRightClickableTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightClickableTextview == null) {
        break missingId;
      }

      return new NimActionBarRightClickableTvBinding((LinearLayout) rootView,
          actionBarRightClickableTextview);
    }
    // This is the resource name of the last ID tried, a
    // package:id/action_bar_right_clickable_textview string, appended to the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
