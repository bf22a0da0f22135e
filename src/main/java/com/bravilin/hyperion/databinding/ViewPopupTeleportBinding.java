/*
 * Binds the view_popup_teleport layout. bind finds the single ImageView imageViewTele under the
 * ConstraintLayout root and wraps both, and the inflate overloads create the tree and then call
 * bind.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupTeleportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewTele;

  private ViewPopupTeleportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewTele) {
    this.rootView = rootView;
    this.imageViewTele = imageViewTele;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupTeleportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupTeleportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind casts to
    // ConstraintLayout. Attaching, if requested, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_popup_teleport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupTeleportBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the throw below is reached only when imageViewTele is absent.
    missingId: {
      id = R.id.imageViewTele;
      ImageView imageViewTele = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTele == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPopupTeleportBinding((ConstraintLayout) rootView, imageViewTele);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
