/*
 * Binds the float_view layout, a RelativeLayout with one required ImageView, to typed references.
 * inflate creates the tree and bind resolves content_imv, throwing a NullPointerException with its
 * resource name when it is absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImv;

  private FloatViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentImv) {
    this.rootView = rootView;
    this.contentImv = contentImv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater returns the new RelativeLayout, not root, because attach is false. root may be
    // null here, but it must be non-null when attachToRoot is true.
    View view = inflater.inflate(R.layout.float_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    ImageView contentImv = ViewBindings.findChildViewById(rootView, R.id.content_imv);
    if (contentImv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.content_imv)));
    }

    // Casting fails with ClassCastException if bind is given a view that is neither a
    // RelativeLayout nor a subclass of it.
    return new FloatViewBinding((RelativeLayout) rootView, contentImv);
  }
}
