/*
 * Gives callers typed access to the twelve views of the camera screen layout, under a
 * RelativeLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each required child in the order the fields are declared and stores them through
 * the private constructor. The first lookup that returns null stops the sequence and raises a
 * NullPointerException naming that ID, so a binding either holds every view or is never built.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.media.imagepicker.camera.CircleProgressView;

public final class NimActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCapture;

  @NonNull
  public final ImageView buttonCaptureBg;

  @NonNull
  public final RelativeLayout buttonCaptureWrapper;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView cameraTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLightOn;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvBalanceTime;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private NimActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCapture, @NonNull ImageView buttonCaptureBg,
      @NonNull RelativeLayout buttonCaptureWrapper, @NonNull FrameLayout cameraPreview,
      @NonNull TextView cameraTip, @NonNull ImageView ivClose, @NonNull ImageView ivLightOn,
      @NonNull ImageView ivSwitchCamera, @NonNull CircleProgressView progressView,
      @NonNull RelativeLayout rlTakePhoto, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvBalanceTime) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonCaptureBg = buttonCaptureBg;
    this.buttonCaptureWrapper = buttonCaptureWrapper;
    this.cameraPreview = cameraPreview;
    this.cameraTip = cameraTip;
    this.ivClose = ivClose;
    this.ivLightOn = ivLightOn;
    this.ivSwitchCamera = ivSwitchCamera;
    this.progressView = progressView;
    this.rlTakePhoto = rlTakePhoto;
    this.rlTime = rlTime;
    this.tvBalanceTime = tvBalanceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root, which is attached only by the
    // addView below; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out on null; the block's only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.button_capture;
      ImageView buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_capture_bg;
      ImageView buttonCaptureBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonCaptureBg == null) {
        break missingId;
      }

      id = R.id.button_capture_wrapper;
      RelativeLayout buttonCaptureWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonCaptureWrapper == null) {
        break missingId;
      }

      // Example: if the three capture views are found but the preview frame is missing, the break
      // happens here with id equal to R.id.camera_preview, and the later views are never searched.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_tip;
      TextView cameraTip = ViewBindings.findChildViewById(rootView, id);
      if (cameraTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lightOn;
      ImageView ivLightOn = ViewBindings.findChildViewById(rootView, id);
      if (ivLightOn == null) {
        break missingId;
      }

      id = R.id.iv_switchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The result is cast to CircleProgressView from the imported image picker camera package; a
      // view of another type under this ID throws ClassCastException rather than breaking out.
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_takePhoto;
      RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_balanceTime;
      TextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new NimActivityCameraBinding((RelativeLayout) rootView, buttonCapture, buttonCaptureBg,
          buttonCaptureWrapper, cameraPreview, cameraTip, ivClose, ivLightOn, ivSwitchCamera,
          progressView, rlTakePhoto, rlTime, tvBalanceTime);
    }
    // id holds the ID whose lookup failed, and getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
