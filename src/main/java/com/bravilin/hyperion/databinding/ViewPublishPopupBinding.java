/*
 * Binds the view_publish_popup layout, a LinearLayout root with two LinearLayout children exposed
 * as llPhoto and llVideo. Both inflate paths end in bind, which requires both children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPublishPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVideo;

  private ViewPublishPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but detached. It is added by hand only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_publish_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_photo;
      // llPhoto is checked before llVideo, so when both are missing the error names ll_photo.
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // Both children are found by this point. The root cast still throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ViewPublishPopupBinding((LinearLayout) rootView, llPhoto, llVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
