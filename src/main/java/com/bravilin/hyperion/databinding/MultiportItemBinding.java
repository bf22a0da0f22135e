/*
 * Holds typed references to the views of one multiport row: a LinearLayout root with client name
 * and logout texts, a divider view and a RelativeLayout. inflate creates the row and delegates to
 * bind. bind resolves the four children by ID in a fixed order. It stops at the first missing one
 * and throws an exception carrying that ID's resource name; otherwise it builds an immutable
 * binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

/**
 * A view binding class for the layout resource {@code multiport_item.xml}.
 */
public final class MultiportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as TextView, so any click handling is attached by callers through this field.
   */
  @NonNull
  public final TextView clientLogout;

  @NonNull
  public final TextView clientName;

  /**
   * Plain View, so any view class at this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout versionLayout;

  private MultiportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clientLogout,
      @NonNull TextView clientName, @NonNull View line1, @NonNull RelativeLayout versionLayout) {
    this.rootView = rootView;
    this.clientLogout = clientLogout;
    this.clientName = clientName;
    this.line1 = line1;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the row root. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.multiport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiportItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup that returns null breaks out with id still naming that view.
    missingId: {
      id = R.id.client_logout;
      TextView clientLogout = ViewBindings.findChildViewById(rootView, id);
      if (clientLogout == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.version_layout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // Reached only with all four children found. The root is cast to LinearLayout here, and
      // another root type throws ClassCastException.
      return new MultiportItemBinding((LinearLayout) rootView, clientLogout, clientName, line1,
          versionLayout);
    }
    // Converts the ID left by the break into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
