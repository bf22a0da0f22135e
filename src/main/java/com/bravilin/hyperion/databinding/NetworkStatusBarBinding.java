/*
 * Gives callers typed access to the views of the network status bar layout. Either inflate
 * overload ends in bind, which requires the description label to exist, reuses the root as the
 * notify bar, and builds a binding with all fields set. A missing label ends in a
 * NullPointerException instead of a partly filled binding.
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

public final class NetworkStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusDescLabel;

  /**
   * Holds the same LinearLayout as rootView, because bind casts the root rather than looking up a
   * child with this name.
   */
  @NonNull
  public final LinearLayout statusNotifyBar;

  private NetworkStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusDescLabel, @NonNull LinearLayout statusNotifyBar) {
    this.rootView = rootView;
    this.statusDescLabel = statusDescLabel;
    this.statusNotifyBar = statusNotifyBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_desc_label;
      TextView statusDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusDescLabel == null) {
        break missingId;
      }

      LinearLayout statusNotifyBar = (LinearLayout) rootView;

      return new NetworkStatusBarBinding((LinearLayout) rootView, statusDescLabel, statusNotifyBar);
    }
    // id still holds the last ID tried, so the message names the missing view, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
