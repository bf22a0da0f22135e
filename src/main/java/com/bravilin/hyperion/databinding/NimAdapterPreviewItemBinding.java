/*
 * Gives typed references to the views of one preview page: a GLBusyIndicatorView under pb_loading
 * and a PhotoView under pv_preview, both inside a FrameLayout root. inflate reads the layout
 * resource and passes the root to bind, which can also bind a page view inflated elsewhere. bind
 * throws a NullPointerException naming the first of the two children it cannot find, so on success
 * both fields are non-null.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.media.imagepicker.view.GLBusyIndicatorView;

public final class NimAdapterPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GLBusyIndicatorView pbLoading;

  @NonNull
  public final PhotoView pvPreview;

  private NimAdapterPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull GLBusyIndicatorView pbLoading, @NonNull PhotoView pvPreview) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.pvPreview = pvPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; attachToParent true
    // with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.nim_adapter_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    // pb_loading is checked before pv_preview, so if both are absent the message names pb_loading.
    missingId: {
      id = R.id.pb_loading;
      GLBusyIndicatorView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pv_preview;
      PhotoView pvPreview = ViewBindings.findChildViewById(rootView, id);
      if (pvPreview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new NimAdapterPreviewItemBinding((FrameLayout) rootView, pbLoading, pvPreview);
    }
    // Only reached through a break, with id still holding the failed lookup, which getResourceName
    // turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
