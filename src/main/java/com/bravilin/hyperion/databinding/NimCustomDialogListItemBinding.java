/*
 * Binds the nim_custom_dialog_list_item layout, exposing its text view and icon image under a
 * LinearLayout root. Both inflate overloads lead into bind, which looks up the two children and
 * throws if either is missing.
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

public final class NimCustomDialogListItemBinding implements ViewBinding {
  /**
   * Root of one list item; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customDialogTextView;

  @NonNull
  public final ImageView customDialotImageViewIcon;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither reference is null.
   */
  private NimCustomDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customDialogTextView, @NonNull ImageView customDialotImageViewIcon) {
    this.rootView = rootView;
    this.customDialogTextView = customDialogTextView;
    this.customDialotImageViewIcon = customDialotImageViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the next step so the returned
    // root is the item itself.
    View root = inflater.inflate(R.layout.nim_custom_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCustomDialogListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The text view is checked first, so if both children are missing the exception names
    // custom_dialog_text_view.
    missingId: {
      id = R.id.custom_dialog_text_view;
      TextView customDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTextView == null) {
        break missingId;
      }

      id = R.id.custom_dialot_image_view_icon;
      ImageView customDialotImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (customDialotImageViewIcon == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout.
      return new NimCustomDialogListItemBinding((LinearLayout) rootView, customDialogTextView,
          customDialotImageViewIcon);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
