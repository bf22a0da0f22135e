/*
 * Binds the view_popup_recent_image layout, whose LinearLayout root holds an ImageView and a
 * TextView. bind looks up the two children by ID and stores the root twice, as rootView and as
 * layoutRecentImage. Both inflate overloads defer to bind for the lookups.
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

public final class ViewPopupRecentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutRecentImage;

  @NonNull
  public final TextView tv;

  private ViewPopupRecentImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layoutRecentImage, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.layoutRecentImage = layoutRecentImage;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupRecentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupRecentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popup_recent_image, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupRecentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup and no null check here. findChildViewById searches only the root's children,
      // never the root itself, so the root is taken by a cast instead.
      LinearLayout layoutRecentImage = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ViewPopupRecentImageBinding((LinearLayout) rootView, image, layoutRecentImage, tv);
    }
    // Only the image or tv lookup can land here; id tells which of the two was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
