/*
 * Binds the activity_sc_video_preview_broadcast layout: a PlayerView plus close-button and toolbar
 * views under a ConstraintLayout root. Both inflate overloads inflate the layout detached, attach
 * it by hand if asked, and pass the root to bind. bind looks up the three IDs in order and throws
 * on the first missing one; only then does the private constructor run, so no field is null.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;

public final class ActivityScVideoPreviewBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerViewBroadcast;

  @NonNull
  public final View viewButtonClose;

  @NonNull
  public final View viewToolBar;

  private ActivityScVideoPreviewBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerViewBroadcast, @NonNull View viewButtonClose,
      @NonNull View viewToolBar) {
    this.rootView = rootView;
    this.playerViewBroadcast = playerViewBroadcast;
    this.viewButtonClose = viewButtonClose;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScVideoPreviewBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScVideoPreviewBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; the optional parent only provides
    // layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_sc_video_preview_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScVideoPreviewBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playerViewBroadcast;
      // The PlayerView is looked up first, so a layout lacking it is reported under this ID even
      // if later views are missing too.
      PlayerView playerViewBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (playerViewBroadcast == null) {
        break missingId;
      }

      id = R.id.viewButtonClose;
      View viewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonClose == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      View viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is of another
      // type, after all three lookups have passed.
      return new ActivityScVideoPreviewBroadcastBinding((ConstraintLayout) rootView,
          playerViewBroadcast, viewButtonClose, viewToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
