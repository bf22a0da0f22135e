/*
 * Maps the camera screen layout, with its preview surface and capture controls, to typed fields.
 * inflate builds the tree from the fragment_camera layout and hands it to bind, which finds ten
 * children by id in a fixed order and stops at the first absent one. The container field is not
 * looked up but is the root itself, so container and getRoot return the same FrameLayout.
 * btnRecord is typed as the app's CircleProgressButtonView, so the view under that id must be of
 * that class.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.widget.CircleProgressButtonView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox audioSelection;

  @NonNull
  public final ImageButton btnPhotoView;

  @NonNull
  public final CircleProgressButtonView btnRecord;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final TextView captureStatus;

  /**
   * Holds the same object as rootView, because bind sets it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so a view of any class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageViewPhotos;

  @NonNull
  public final ImageButton ivTorch;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final PreviewView previewView;

  /**
   * The constructor is private; instances come only from bind, which supplies a found, non-null
   * view for every parameter.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull CheckBox audioSelection,
      @NonNull ImageButton btnPhotoView, @NonNull CircleProgressButtonView btnRecord,
      @NonNull ImageButton btnSwitchCamera, @NonNull TextView captureStatus,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull FrameLayout imageViewPhotos,
      @NonNull ImageButton ivTorch, @NonNull LinearLayout llClose,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.audioSelection = audioSelection;
    this.btnPhotoView = btnPhotoView;
    this.btnRecord = btnRecord;
    this.btnSwitchCamera = btnSwitchCamera;
    this.captureStatus = captureStatus;
    this.container = container;
    this.divider = divider;
    this.imageViewPhotos = imageViewPhotos;
    this.ivTorch = ivTorch;
    this.llClose = llClose;
    this.previewView = previewView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView below, so attachToParent true
    // with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so the reported id is the first missing one in that order; if
    // btn_record is absent, audio_selection and btn_photo_view have already been found and the
    // message names btn_record.
    missingId: {
      id = R.id.audio_selection;
      CheckBox audioSelection = ViewBindings.findChildViewById(rootView, id);
      if (audioSelection == null) {
        break missingId;
      }

      id = R.id.btn_photo_view;
      ImageButton btnPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoView == null) {
        break missingId;
      }

      id = R.id.btn_record;
      // The result is assigned to CircleProgressButtonView, so a view of another class under
      // btn_record fails with ClassCastException rather than the missing-view error.
      CircleProgressButtonView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.capture_status;
      TextView captureStatus = ViewBindings.findChildViewById(rootView, id);
      if (captureStatus == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null; the cast throws
      // ClassCastException for a non-FrameLayout root before the remaining lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewPhotos;
      FrameLayout imageViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhotos == null) {
        break missingId;
      }

      id = R.id.iv_torch;
      ImageButton ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already passed as
      // container.
      return new FragmentCameraBinding((FrameLayout) rootView, audioSelection, btnPhotoView,
          btnRecord, btnSwitchCamera, captureStatus, container, divider, imageViewPhotos, ivTorch,
          llClose, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id of whichever of the ten lookups returned null, so the message names exactly
    // that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
