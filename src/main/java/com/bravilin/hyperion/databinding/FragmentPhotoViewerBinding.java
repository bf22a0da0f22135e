/*
 * Binds the fragment_photo_viewer layout, rooted in a LinearLayout, to its single ImageView.
 * inflate inflates without attaching, optionally adds the root to a parent, and passes it to bind,
 * which throws NullPointerException if the image view is missing.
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

public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPhotoViewer;

  private FragmentPhotoViewerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPhotoViewer) {
    this.rootView = rootView;
    this.imageViewPhotoViewer = imageViewPhotoViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate addView step below.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is imageView_photo_viewer while the field is imageViewPhotoViewer, so a
      // rename in the layout changes this constant and not the field.
      id = R.id.imageView_photo_viewer;
      ImageView imageViewPhotoViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhotoViewer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentPhotoViewerBinding((LinearLayout) rootView, imageViewPhotoViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
