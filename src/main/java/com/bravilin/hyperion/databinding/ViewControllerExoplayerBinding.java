/*
 * Binds the view_controller_exoplayer layout, exposing only its DefaultTimeBar with ID
 * exo_progress alongside the ConstraintLayout root. inflate creates the tree, and bind checks that
 * the time bar is present before constructing the binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.bravilin.hyperion.R;

public final class ViewControllerExoplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DefaultTimeBar, so the view under exo_progress must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private ViewControllerExoplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControllerExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControllerExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is left to addView, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.view_controller_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControllerExoplayerBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure always reports exo_progress.
    int id;
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root is cast only after the time bar is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewControllerExoplayerBinding((ConstraintLayout) rootView, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
