/*
 * Gives callers typed access to three image views and a GLVideoPlaceholder in the
 * nim_activity_gl_video layout, under a FrameLayout root. bind checks the four children in order:
 * btn_back, confirm, placeholder, then retake. It builds the binding only if all are present, and
 * otherwise reports the first missing one by ID in a NullPointerException.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.media.imagepicker.video.GLVideoPlaceholder;

public final class NimActivityGlVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final GLVideoPlaceholder placeholder;

  @NonNull
  public final ImageView retake;

  private NimActivityGlVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView confirm, @NonNull GLVideoPlaceholder placeholder,
      @NonNull ImageView retake) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.confirm = confirm;
    this.placeholder = placeholder;
    this.retake = retake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityGlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityGlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the same bind path for attached
    // and detached use; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_gl_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityGlVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The result is cast to GLVideoPlaceholder, a class from the imported image picker video
      // package; a view of another type with this ID throws ClassCastException.
      GLVideoPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.retake;
      ImageView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails with ClassCastException for any other root
      // type.
      return new NimActivityGlVideoBinding((FrameLayout) rootView, btnBack, confirm, placeholder,
          retake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
