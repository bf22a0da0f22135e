/*
 * Gives callers typed access to the single text view in the nim_action_bar_left_click_tv layout,
 * whose root is a LinearLayout. inflate builds the layout and bind pulls out that text view. The
 * one-argument inflate passes a null parent, so the root is created without parent layout params
 * and is not attached.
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

public final class NimActionBarLeftClickTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarLeftClickableTextview;

  private NimActionBarLeftClickTvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarLeftClickableTextview) {
    this.rootView = rootView;
    this.actionBarLeftClickableTextview = actionBarLeftClickableTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActionBarLeftClickTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActionBarLeftClickTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_action_bar_left_click_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActionBarLeftClickTvBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it, while success
    // returns from inside it, so the code below the block runs only when the view is missing.
    missingId: {
      id = R.id.action_bar_left_clickable_textview;
      TextView actionBarLeftClickableTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLeftClickableTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here.
      return new NimActionBarLeftClickTvBinding((LinearLayout) rootView,
          actionBarLeftClickableTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
