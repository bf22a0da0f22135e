/*
 * Gives typed access to the LinearLayout-rooted view from R.layout.view_menu_action_notify and its
 * ImageButton. inflate builds the view, and bind looks up the one child and exposes the root both
 * through getRoot and as layoutMenuNotify.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewMenuActionNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonNotify;

  @NonNull
  public final LinearLayout layoutMenuNotify;

  private ViewMenuActionNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonNotify, @NonNull LinearLayout layoutMenuNotify) {
    this.rootView = rootView;
    this.imageButtonNotify = imageButtonNotify;
    this.layoutMenuNotify = layoutMenuNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuActionNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuActionNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout params; addView
    // follows when attachToParent is true.
    View root = inflater.inflate(R.layout.view_menu_action_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuActionNotifyBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up last, so it names the missing one.
    int id;
    missingId: {
      // imageButtonNotify is the only child looked up, so it is the only view the exception below
      // can name.
      id = R.id.imageButtonNotify;
      ImageButton imageButtonNotify = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNotify == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutMenuNotify = (LinearLayout) rootView;

      return new ViewMenuActionNotifyBinding((LinearLayout) rootView, imageButtonNotify,
          layoutMenuNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
