/*
 * Binds the nim_picker_photofolder_item layout, whose LinearLayout root must hold one image and
 * two text views. inflate builds the layout and calls bind. bind looks up the three children in
 * order and either wraps them with the root or throws a NullPointerException naming the first
 * missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimPickerPhotofolderItemBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickerPhotofolderCover;

  @NonNull
  public final TextView pickerPhotofolderInfo;

  @NonNull
  public final TextView pickerPhotofolderNum;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private NimPickerPhotofolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pickerPhotofolderCover, @NonNull TextView pickerPhotofolderInfo,
      @NonNull TextView pickerPhotofolderNum) {
    this.rootView = rootView;
    this.pickerPhotofolderCover = pickerPhotofolderCover;
    this.pickerPhotofolderInfo = pickerPhotofolderInfo;
    this.pickerPhotofolderNum = pickerPhotofolderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this item's root, which bind casts. A given parent still
    // provides layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.nim_picker_photofolder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerPhotofolderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run cover, then info, then num, and the id is updated before each. If info and num
    // are both absent, the message names info.
    missingId: {
      id = R.id.picker_photofolder_cover;
      ImageView pickerPhotofolderCover = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotofolderCover == null) {
        break missingId;
      }

      id = R.id.picker_photofolder_info;
      TextView pickerPhotofolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotofolderInfo == null) {
        break missingId;
      }

      id = R.id.picker_photofolder_num;
      TextView pickerPhotofolderNum = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotofolderNum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups succeed.
      return new NimPickerPhotofolderItemBinding((LinearLayout) rootView, pickerPhotofolderCover,
          pickerPhotofolderInfo, pickerPhotofolderNum);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
