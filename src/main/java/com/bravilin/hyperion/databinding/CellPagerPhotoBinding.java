/*
 * Wraps the cell_pager_photo layout, whose ConstraintLayout root holds a single ZoomInImageView.
 * The inflate overloads build the view tree and pass it to bind, which looks up that one child and
 * returns the holder, or throws if it is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.zolad.zoominimageview.ZoomInImageView;

public final class CellPagerPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomInImageView ivPhoto;

  private CellPagerPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomInImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by hand below, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_pager_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPagerPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the labeled block either returns the binding or breaks with
      // id set to R.id.iv_photo.
      ZoomInImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_photo);
      if (ivPhoto == null) {
        id = R.id.iv_photo;
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new CellPagerPhotoBinding((ConstraintLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
