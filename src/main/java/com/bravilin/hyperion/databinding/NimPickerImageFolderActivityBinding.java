/*
 * Wraps the nim_picker_image_folder_activity layout, which bind requires to contain a list view, a
 * loading container and two text views. inflate creates the layout and calls bind. bind looks up
 * each view under the root in turn and throws a NullPointerException naming the first id that is
 * absent. After construction the object only hands out these fixed references and getRoot.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimPickerImageFolderActivityBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout inflates to; bind casts the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pickerImageFolderListView;

  @NonNull
  public final LinearLayout pickerImageFolderLoading;

  @NonNull
  public final TextView pickerImageFolderLoadingEmpty;

  @NonNull
  public final TextView pickerImageFolderLoadingTips;

  /**
   * Private: bind is the only path that builds an instance, and only after checking that every
   * view exists.
   */
  private NimPickerImageFolderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pickerImageFolderListView,
      @NonNull LinearLayout pickerImageFolderLoading,
      @NonNull TextView pickerImageFolderLoadingEmpty,
      @NonNull TextView pickerImageFolderLoadingTips) {
    this.rootView = rootView;
    this.pickerImageFolderListView = pickerImageFolderListView;
    this.pickerImageFolderLoading = pickerImageFolderLoading;
    this.pickerImageFolderLoadingEmpty = pickerImageFolderLoadingEmpty;
    this.pickerImageFolderLoadingTips = pickerImageFolderLoadingTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, while a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.nim_picker_image_folder_activity, parent, false);
    if (attachToParent) {
      // Added only after inflating, so the layout's root, not the parent, reaches bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPickerImageFolderActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Four lookups run in a fixed order, and the id assigned just before each one is what the
    // error reports. With both the loading container and the empty text missing, the loading
    // container's id is named.
    missingId: {
      id = R.id.picker_image_folder_listView;
      ListView pickerImageFolderListView = ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderListView == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading;
      LinearLayout pickerImageFolderLoading = ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderLoading == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading_empty;
      TextView pickerImageFolderLoadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderLoadingEmpty == null) {
        break missingId;
      }

      id = R.id.picker_image_folder_loading_tips;
      TextView pickerImageFolderLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (pickerImageFolderLoadingTips == null) {
        break missingId;
      }

      // All four children were found. The root is cast only now, so a non-RelativeLayout root with
      // missing children reports the missing id instead of a ClassCastException.
      return new NimPickerImageFolderActivityBinding((RelativeLayout) rootView,
          pickerImageFolderListView, pickerImageFolderLoading, pickerImageFolderLoadingEmpty,
          pickerImageFolderLoadingTips);
    }
    // getResourceName gives the id's full name, so the message shows the layout's id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
