/*
 * Holds the views of the video preview screen, centred on an ExoPlayer PlayerView, in one
 * immutable object. inflate creates the tree, and bind resolves six ids in a fixed order; the
 * constructor runs only when all six are found. A missing id becomes a NullPointerException whose
 * message carries that id's resource name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;

public final class ActivityScpreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A generic View, so the layout may use any widget for btn_back.
   */
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnDone;

  @NonNull
  public final Button btnScaleVideo;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout slPlayerView;

  /**
   * Only a reference to ExoPlayer's view; no player is attached to it here.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityScpreviewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnBack,
      @NonNull View btnDone, @NonNull Button btnScaleVideo, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout slPlayerView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnScaleVideo = btnScaleVideo;
    this.myToolbar = myToolbar;
    this.slPlayerView = slPlayerView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScpreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params; the caller must add getRoot() to its host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScpreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; true would make LayoutInflater
    // return the parent, which bind would then search.
    View root = inflater.inflate(R.layout.activity_scpreview_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScpreviewVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      View btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_scale_video;
      Button btnScaleVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnScaleVideo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.sl_player_view;
      LinearLayout slPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (slPlayerView == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This return leaves the labeled block, so the lines after it run only when a lookup broke
      // out.
      return new ActivityScpreviewVideoBinding((ConstraintLayout) rootView, btnBack, btnDone,
          btnScaleVideo, myToolbar, slPlayerView, videoView);
    }
    // If btn_scale_video is absent, id was set to it just before the break, so the message names
    // btn_scale_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
