/*
 * Binds the fragment_video_viewer layout: a LinearLayout root holding an included
 * caption-and-buttons section and a PlayerView. bind finds the included view and wraps it in its
 * own ViewStoryCaptionButtonsBinding, then finds the player. The root itself is also exposed as
 * viewViewerContainer.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.R;

public final class FragmentVideoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStoryCaptionButtonsBinding captionAndButtons;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final LinearLayout viewViewerContainer;

  private FragmentVideoViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStoryCaptionButtonsBinding captionAndButtons, @NonNull PlayerView videoView,
      @NonNull LinearLayout viewViewerContainer) {
    this.rootView = rootView;
    this.captionAndButtons = captionAndButtons;
    this.videoView = videoView;
    this.viewViewerContainer = viewViewerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.captionAndButtons;
      View captionAndButtons = ViewBindings.findChildViewById(rootView, id);
      if (captionAndButtons == null) {
        break missingId;
      }
      // The included section's root is wrapped by its own binding class, so its inner views are
      // reached through captionAndButtons rather than through fields here.
      ViewStoryCaptionButtonsBinding binding_captionAndButtons = ViewStoryCaptionButtonsBinding.bind(captionAndButtons);

      // The layout id video_view maps to the camel-case field videoView.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up, because
      // findChildViewById searches only below the root; viewViewerContainer and getRoot return the
      // same object.
      LinearLayout viewViewerContainer = (LinearLayout) rootView;

      return new FragmentVideoViewerBinding((LinearLayout) rootView, binding_captionAndButtons,
          videoView, viewViewerContainer);
    }
    // Either id can reach here: R.id.captionAndButtons when the include is absent, or
    // R.id.video_view when the player is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
