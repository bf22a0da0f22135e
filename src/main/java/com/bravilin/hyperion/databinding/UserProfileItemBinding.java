/*
 * Binds one row layout, user_profile_item, which is rooted at a RelativeLayout and holds an arrow
 * image plus attribute and value TextViews. Besides its own inflate use,
 * UserProfileActivityBinding calls bind on each of its five row views. A row missing any of these
 * IDs therefore makes that outer bind throw with this class's message.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class UserProfileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so a row lacking both arrow_right and value is reported as missing
   * arrow_right.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final TextView value;

  private UserProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull TextView attribute, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.attribute = attribute;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for LayoutParams but not attached. addView below attaches on request,
    // so the returned root is the row itself.
    View root = inflater.inflate(R.layout.user_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.attribute;
      TextView attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast requires rootView to be a
      // RelativeLayout.
      return new UserProfileItemBinding((RelativeLayout) rootView, arrowRight, attribute, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
