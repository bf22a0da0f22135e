/*
 * Gives callers typed access to the image button in the nim_action_bar_right_picker_preview
 * layout. The inflate overloads differ only in parent handling. Both finish in bind, which looks
 * up the button, casts the root to LinearLayout, and returns a binding whose two fields are never
 * null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimActionBarRightPickerPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton pickerImagePreviewPhotosSelect;

  private NimActionBarRightPickerPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton pickerImagePreviewPhotosSelect) {
    this.rootView = rootView;
    this.pickerImagePreviewPhotosSelect = pickerImagePreviewPhotosSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActionBarRightPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActionBarRightPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching is done
    // with addView below; the parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.nim_action_bar_right_picker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActionBarRightPickerPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker_image_preview_photos_select;
      // The found view is assigned to an ImageButton variable, so if the view with this ID has
      // another type, the assignment fails with ClassCastException.
      ImageButton pickerImagePreviewPhotosSelect = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewPhotosSelect == null) {
        break missingId;
      }

      return new NimActionBarRightPickerPreviewBinding((LinearLayout) rootView,
          pickerImagePreviewPhotosSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
