/*
 * Gives a typed reference to the camera cell of an image list, a FrameLayout root holding one
 * RatioImage under iv_thumb. inflate reads the layout resource and passes the root to bind, and
 * bind can also be called directly on an existing view. bind throws a NullPointerException naming
 * iv_thumb if that child is absent; otherwise ivThumb is always non-null.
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
import com.netease.nim.uikit.common.ui.widget.RatioImage;

public final class NimAdapterImageListCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImage ivThumb;

  private NimAdapterImageListCameraBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImage ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.nim_adapter_image_list_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterImageListCameraBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id equal to iv_thumb, the only name this method
    // can report.
    missingId: {
      id = R.id.iv_thumb;
      RatioImage ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new NimAdapterImageListCameraBinding((FrameLayout) rootView, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
