/*
 * Binds the nim_watch_snapchat_activity layout, whose only looked-up child is a zoomable image
 * view. inflate produces the root and bind resolves that child. The root FrameLayout is exposed
 * twice: as getRoot and as watchPictureActivityLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class NimWatchSnapchatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  @NonNull
  public final FrameLayout watchPictureActivityLayout;

  private NimWatchSnapchatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MultiTouchZoomableImageView watchImageView,
      @NonNull FrameLayout watchPictureActivityLayout) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.nim_watch_snapchat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchSnapchatActivityBinding bind(@NonNull View rootView) {
    // With a single required view, the lookup and its error are written inline instead of through
    // a labeled block.
    MultiTouchZoomableImageView watchImageView = ViewBindings.findChildViewById(rootView, R.id.watch_image_view);
    if (watchImageView == null) {
      // The message carries the full resource name of watch_image_view.
      String missingId = rootView.getResources().getResourceName(R.id.watch_image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout field is the root itself, so both fields point to the same FrameLayout. A
    // non-FrameLayout root throws ClassCastException here.
    FrameLayout watchPictureActivityLayout = (FrameLayout) rootView;

    return new NimWatchSnapchatActivityBinding((FrameLayout) rootView, watchImageView,
        watchPictureActivityLayout);
  }
}
