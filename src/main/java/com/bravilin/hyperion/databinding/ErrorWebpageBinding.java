/*
 * Binds the error_webpage layout, a ConstraintLayout with one required ImageView, to typed
 * references. Both inflate overloads funnel into bind, which finds the image view among the root's
 * children. When the image view is absent, bind throws a NullPointerException naming its resource
 * id.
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

public final class ErrorWebpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNav;

  private ErrorWebpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNav) {
    this.rootView = rootView;
    this.imageViewNav = imageViewNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps inflate returning the layout's own root instead of the parent. With a null root,
    // as the one-argument overload passes, the layout root's layout attributes get no parent
    // parameters to resolve against.
    View view = inflater.inflate(R.layout.error_webpage, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ErrorWebpageBinding bind(@NonNull View rootView) {
    ImageView imageViewNav = ViewBindings.findChildViewById(rootView, R.id.imageViewNav);
    if (imageViewNav == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.imageViewNav)));
    }

    // A ClassCastException here means the view passed to bind was not a ConstraintLayout.
    return new ErrorWebpageBinding((ConstraintLayout) rootView, imageViewNav);
  }
}
