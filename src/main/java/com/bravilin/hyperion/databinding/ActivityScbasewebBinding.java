/*
 * Binds the activity_scbaseweb layout, whose LinearLayout root doubles as the container field, and
 * wraps the view under R.id.toolbar in a nested ToolbarWebBinding. Both inflate overloads pass the
 * layout root to bind, which makes the one ID lookup and throws a NullPointerException naming that
 * ID if it is absent.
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

public final class ActivityScbasewebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * A binding, not a view, made by passing the view found under R.id.toolbar to
   * ToolbarWebBinding.bind.
   */
  @NonNull
  public final ToolbarWebBinding toolbar;

  private ActivityScbasewebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ToolbarWebBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScbasewebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScbasewebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching, when asked, happens by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scbaseweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScbasewebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself, cast before the lookup, so a root that is not a LinearLayout
      // throws ClassCastException first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWebBinding binding_toolbar = ToolbarWebBinding.bind(toolbar);

      return new ActivityScbasewebBinding((LinearLayout) rootView, container, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
