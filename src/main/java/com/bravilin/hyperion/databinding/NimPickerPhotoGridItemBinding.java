/*
 * Holds references to the views of the nim_picker_photo_grid_item layout: an image, a select
 * indicator and a RelativeLayout. The inflate overloads create the layout and send its root to
 * bind. bind finds the three children in turn and reports the first missing id through a
 * NullPointerException; otherwise it wraps them with the FrameLayout root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimPickerPhotoGridItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to FrameLayout, so any other root type throws
   * ClassCastException once all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pickerPhotoGridItemImg;

  @NonNull
  public final ImageView pickerPhotoGridItemSelect;

  @NonNull
  public final RelativeLayout pickerPhotoGridItemSelectHotpot;

  private NimPickerPhotoGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pickerPhotoGridItemImg, @NonNull ImageView pickerPhotoGridItemSelect,
      @NonNull RelativeLayout pickerPhotoGridItemSelectHotpot) {
    this.rootView = rootView;
    this.pickerPhotoGridItemImg = pickerPhotoGridItemImg;
    this.pickerPhotoGridItemSelect = pickerPhotoGridItemSelect;
    this.pickerPhotoGridItemSelectHotpot = pickerPhotoGridItemSelectHotpot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root; when attaching is
    // requested, addView does it on the next line.
    View root = inflater.inflate(R.layout.nim_picker_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerPhotoGridItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The id is set before each search, so a break leaves the failing id for the message. The
    // image is checked first, then the select icon, then the RelativeLayout.
    missingId: {
      id = R.id.picker_photo_grid_item_img;
      ImageView pickerPhotoGridItemImg = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemImg == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select;
      ImageView pickerPhotoGridItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemSelect == null) {
        break missingId;
      }

      id = R.id.picker_photo_grid_item_select_hotpot;
      // Looked up separately from the select icon, so each one reports its own id when absent.
      RelativeLayout pickerPhotoGridItemSelectHotpot = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotoGridItemSelectHotpot == null) {
        break missingId;
      }

      return new NimPickerPhotoGridItemBinding((FrameLayout) rootView, pickerPhotoGridItemImg,
          pickerPhotoGridItemSelect, pickerPhotoGridItemSelectHotpot);
    }
    // Runs only after a break and turns the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
