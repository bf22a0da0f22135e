/*
 * Builds the two navigation actions that leave the camera screen. Each static factory wraps a Uri
 * in its own NavDirections class. That class's getActionId names the nav-graph action, and its
 * getArguments packs the Uri under the key "uri". A NavController given the object follows that
 * action with those arguments. The private constructor keeps the outer class a holder of factories
 * only.
 */
package com.bravilin.hyperion.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bravilin.hyperion.R;

/**
 * Navigation actions from the camera screen (as safe-args generates them from nav_graph): a taken
 * photo opens in the gallery, a recorded video in the video viewer, each given as argument "uri".
 */
public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  @NonNull
  public static ActionCameraToGallery actionCameraToGallery(@NonNull Uri uri) {
    return new ActionCameraToGallery(uri);
  }

  @NonNull
  public static ActionCameraFragmentToVideoViewer actionCameraFragmentToVideoViewer(@NonNull Uri uri) {
    return new ActionCameraFragmentToVideoViewer(uri);
  }

  public static class ActionCameraToGallery implements NavDirections {
    private final Uri uri;

    private ActionCameraToGallery(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.uri = uri;
    }

    @NonNull
    public Uri getUri() {
      return uri;
    }

    @Override
    public int getActionId() {
      return R.id.action_camera_to_gallery;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it leaves the action untouched. The key
      // must stay "uri", because GalleryFragmentArgs.fromBundle reads it and throws if it is
      // missing or null.
      Bundle __result = new Bundle();
      __result.putParcelable("uri", uri);
      return __result;
    }
  }

  public static class ActionCameraFragmentToVideoViewer implements NavDirections {
    private final Uri uri;

    private ActionCameraFragmentToVideoViewer(@NonNull Uri uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.uri = uri;
    }

    @NonNull
    public Uri getUri() {
      return uri;
    }

    @Override
    public int getActionId() {
      return R.id.action_camera_fragment_to_video_viewer;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Same key as the gallery action: VideoViewerFragmentArgs.fromBundle reads "uri" back and
      // rejects a missing or null value.
      Bundle __result = new Bundle();
      __result.putParcelable("uri", uri);
      return __result;
    }
  }
}
