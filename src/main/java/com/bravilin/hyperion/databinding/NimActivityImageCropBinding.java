/*
 * Gives callers typed access to the crop image view and loading progress bar of the
 * nim_activity_image_crop layout, whose root is a LinearLayout. Either inflate overload ends in
 * bind, which requires both children and throws a NullPointerException naming the first absent ID.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.media.imagepicker.view.GlideCropImageView;

public final class NimActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideCropImageView cvCropImage;

  @NonNull
  public final ProgressBar pbLoading;

  private NimActivityImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull GlideCropImageView cvCropImage, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.cvCropImage = cvCropImage;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImageCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_crop_image;
      GlideCropImageView cvCropImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCropImage == null) {
        break missingId;
      }

      // This is checked only after the crop view is found, so if both are missing the message
      // names cv_crop_image, not pb_loading.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Both children are non-null here, so the binding's public fields can be used without null
      // checks.
      return new NimActivityImageCropBinding((LinearLayout) rootView, cvCropImage, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
