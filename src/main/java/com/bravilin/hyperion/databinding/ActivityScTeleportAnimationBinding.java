/*
 * Wraps the inflated activity_sc_teleport_animation layout and holds typed references to its root
 * ConstraintLayout, a CircularProgressBar, a map ImageView and two TextViews. This screen has no
 * toolbar, so every field is a plain view. The inflate overloads pass the root to bind, which
 * looks up the four children in a fixed order. bind returns a complete instance or throws naming
 * the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bravilin.hyperion.R;

public final class ActivityScTeleportAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be the library's CircularProgressBar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView imageViewMap;

  @NonNull
  public final TextView textViewCountDown;

  @NonNull
  public final TextView textViewLocationInfo;

  private ActivityScTeleportAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView imageViewMap,
      @NonNull TextView textViewCountDown, @NonNull TextView textViewLocationInfo) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.imageViewMap = imageViewMap;
    this.textViewCountDown = textViewCountDown;
    this.textViewLocationInfo = textViewLocationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScTeleportAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScTeleportAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a null parent combined with attachToParent
    // set to true fails there.
    View root = inflater.inflate(R.layout.activity_sc_teleport_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScTeleportAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is circularProgressBar, imageViewMap, textViewCountDown, textViewLocationInfo. If
    // imageViewMap is absent, id stays at R.id.imageViewMap and neither text view is searched.
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.imageViewMap;
      ImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMap == null) {
        break missingId;
      }

      id = R.id.textViewCountDown;
      TextView textViewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDown == null) {
        break missingId;
      }

      id = R.id.textViewLocationInfo;
      TextView textViewLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type.
      return new ActivityScTeleportAnimationBinding((ConstraintLayout) rootView,
          circularProgressBar, imageViewMap, textViewCountDown, textViewLocationInfo);
    }
    // id holds the failed lookup and is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
