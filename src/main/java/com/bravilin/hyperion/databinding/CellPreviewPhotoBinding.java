/*
 * Wraps the cell_preview_photo layout: a LinearLayout root holding one ImageView. The inflate
 * overloads create the view tree and hand it to bind, which fetches the image view and returns the
 * holder, or throws if it is absent.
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

public final class CellPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewPhoto;

  private CellPreviewPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewPhoto) {
    this.rootView = rootView;
    this.ivPreviewPhoto = ivPreviewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets the parent's LayoutParams and
    // inflate returns the root itself; addView then attaches it only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.cell_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result means no descendant has this id, which sends control to the throw after the
      // block.
      ImageView ivPreviewPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_preview_photo);
      if (ivPreviewPhoto == null) {
        id = R.id.iv_preview_photo;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CellPreviewPhotoBinding((LinearLayout) rootView, ivPreviewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
