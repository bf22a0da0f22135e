/*
 * Binds the custom_toast_notify_hint layout to typed references. inflate builds the view tree and
 * bind checks that its one required child, a TextView, exists. bind then wraps that TextView with
 * the LinearLayout root in an immutable holder. Both inflate overloads end in bind, so every
 * instance has passed that check.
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

public final class CustomToastNotifyHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewToastHint;

  private CustomToastNotifyHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewToastHint) {
    this.rootView = rootView;
    this.textViewToastHint = textViewToastHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastNotifyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastNotifyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attach set to false lets the inflater apply root's layout parameters while
    // still returning the inflated layout itself, which bind needs as its root. Attaching is done
    // by hand below, so attachToRoot true with a null root throws a NullPointerException.
    View view = inflater.inflate(R.layout.custom_toast_notify_hint, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CustomToastNotifyHintBinding bind(@NonNull View rootView) {
    TextView textViewToastHint = ViewBindings.findChildViewById(rootView, R.id.textViewToastHint);
    if (textViewToastHint == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.textViewToastHint)));
    }

    return new CustomToastNotifyHintBinding((LinearLayout) rootView, textViewToastHint);
  }
}
