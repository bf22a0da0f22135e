/*
 * Holds a LinearLayout root and the single TextView found beneath it in the layout_toast_broadcast
 * layout. inflate creates the tree and attaches it only on request. bind then checks for the
 * TextView and returns the holder, or throws a NullPointerException that names the missing id.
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

public final class LayoutToastBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewToast;

  private LayoutToastBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewToast) {
    this.rootView = rootView;
    this.textViewToast = textViewToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done by hand below, so a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_toast_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBroadcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If textViewToast is absent, the block exits with its id recorded. The return inside is
    // reached only when the view exists.
    missingId: {
      TextView textViewToast = ViewBindings.findChildViewById(rootView, R.id.textViewToast);
      if (textViewToast == null) {
        id = R.id.textViewToast;
        break missingId;
      }
      // The LinearLayout cast is not checked in advance, so a different root type fails here with
      // ClassCastException.
      return new LayoutToastBroadcastBinding((LinearLayout) rootView, textViewToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
