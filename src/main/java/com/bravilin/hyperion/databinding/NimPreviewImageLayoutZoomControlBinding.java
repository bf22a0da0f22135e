/*
 * Binds the zoom-control image preview layout. It is shaped like the multi-touch preview binding:
 * a LinearLayout root, one zoomable image view found by id, and a content layout field that is the
 * root itself. Both inflate overloads hand the inflated root to bind. bind either returns the
 * filled object or throws naming the image view id.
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

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class NimPreviewImageLayoutZoomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView imageView;

  /**
   * This refers to the same LinearLayout as rootView, since bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout mailViewContentLayout;

  private NimPreviewImageLayoutZoomControlBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTouchZoomableImageView imageView,
      @NonNull LinearLayout mailViewContentLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mailViewContentLayout = mailViewContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root is not attached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the root is added separately so the root
    // itself is returned. attachToParent set to true requires a non-null parent; otherwise addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.nim_preview_image_layout_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so a missing image view is the only way to reach the exception
      // path after the block.
      id = R.id.imageView;
      MultiTouchZoomableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as the content layout, and the cast requires the layout root to be a
      // LinearLayout, or a ClassCastException follows.
      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      return new NimPreviewImageLayoutZoomControlBinding((LinearLayout) rootView, imageView,
          mailViewContentLayout);
    }
    // The message carries the full resource name ending in id/imageView, because no other id can
    // be set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
