/*
 * Wraps the view_profile_dialog layout, whose LinearLayout root holds one ImageView exposed as
 * imageViewProfileDialog. inflate builds the tree and hands it to bind, which also serves a tree
 * inflated elsewhere.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProfileDialog;

  private ViewProfileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProfileDialog) {
    this.rootView = rootView;
    this.imageViewProfileDialog = imageViewProfileDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params without adding the root. The addView below adds it only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewProfileDialog;
      ImageView imageViewProfileDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileDialog == null) {
        break missingId;
      }

      // Reaching this line means the image lookup succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ViewProfileDialogBinding((LinearLayout) rootView, imageViewProfileDialog);
    }
    // Converts the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
