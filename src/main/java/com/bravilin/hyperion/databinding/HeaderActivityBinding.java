/*
 * Gives typed references to the views of the header_activity layout: a LinearLayout root, a
 * LinearLayout found by the id layoutHeaderActivity and a TextView. bind resolves both child ids
 * in order and either builds the binding or throws naming the first missing id. The inflate
 * overloads delegate to bind after inflating.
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

public final class HeaderActivityBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts it to LinearLayout, so the layout must have a LinearLayout
   * at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a child lookup under the root, not by casting the root, so this is a view inside
   * rootView rather than rootView itself.
   */
  @NonNull
  public final LinearLayout layoutHeaderActivity;

  @NonNull
  public final TextView textViewHeaderActivity;

  private HeaderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderActivity, @NonNull TextView textViewHeaderActivity) {
    this.rootView = rootView;
    this.layoutHeaderActivity = layoutHeaderActivity;
    this.textViewHeaderActivity = textViewHeaderActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is always the layout's own view. It is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup skips the return. id then names the missing view, checked in the
    // order layoutHeaderActivity, then textViewHeaderActivity.
    missingId: {
      id = R.id.layoutHeaderActivity;
      LinearLayout layoutHeaderActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderActivity == null) {
        break missingId;
      }

      id = R.id.textViewHeaderActivity;
      TextView textViewHeaderActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderActivity == null) {
        break missingId;
      }

      return new HeaderActivityBinding((LinearLayout) rootView, layoutHeaderActivity,
          textViewHeaderActivity);
    }
    // Builds the exception message from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
