/*
 * Binds the nim_picker_images_fragment layout, whose only required child is a grid view. inflate
 * builds the layout, and bind checks for the grid and keeps it together with the root.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimPickerImagesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView pickerImagesGridview;

  /**
   * Instances come only from bind, once the grid has been found.
   */
  private NimPickerImagesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView pickerImagesGridview) {
    this.rootView = rootView;
    this.pickerImagesGridview = pickerImagesGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root even when a parent is given.
    // The parent only shapes the root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.nim_picker_images_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerImagesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // With one lookup, the grid's id is the only one that can reach the error below.
    missingId: {
      id = R.id.picker_images_gridview;
      GridView pickerImagesGridview = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagesGridview == null) {
        break missingId;
      }

      // The root is cast only after the grid is found, so a root of the wrong type fails here with
      // ClassCastException.
      return new NimPickerImagesFragmentBinding((RelativeLayout) rootView, pickerImagesGridview);
    }
    // Turns the grid's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
