/*
 * Wraps the inflated activity_sc_menu_featured layout and holds typed references to its root
 * ConstraintLayout and five required child views. One of those children is the included toolbar,
 * which is held through its own ToolbarBinding. Either inflate overload inflates the layout and
 * passes the root to bind, or callers can call bind directly on an existing view tree. bind
 * returns a fully populated instance, or throws and names the first id it could not find. Every
 * field is final and is set once by the private constructor, so no instance is left half-filled.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScMenuFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  @NonNull
  public final LinearLayout layoutFinishSorting;

  @NonNull
  public final LinearLayout layoutSortFeatured;

  /**
   * A nested binding rather than a View. It is built from the view whose id is my_toolbar, so the
   * field name and the id differ.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewMenuFeatured;

  private ActivityScMenuFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull LinearLayout layoutFinishSorting,
      @NonNull LinearLayout layoutSortFeatured, @NonNull ToolbarBinding myToolbar,
      @NonNull SwipeRecyclerView swipeRecyclerViewMenuFeatured) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.layoutFinishSorting = layoutFinishSorting;
    this.layoutSortFeatured = layoutSortFeatured;
    this.myToolbar = myToolbar;
    this.swipeRecyclerViewMenuFeatured = swipeRecyclerViewMenuFeatured;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScMenuFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScMenuFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_sc_menu_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScMenuFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first absent id breaks out of the block. For example,
    // if layoutSortFeatured is absent, id still holds R.id.layoutSortFeatured and the two views
    // already found are dropped. Only that one name is reported, even if later ids are also
    // missing.
    missingId: {
      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.layoutFinishSorting;
      LinearLayout layoutFinishSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishSorting == null) {
        break missingId;
      }

      id = R.id.layoutSortFeatured;
      LinearLayout layoutSortFeatured = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortFeatured == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound only after it is confirmed non-null, so ToolbarBinding.bind
      // never receives null from here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.swipeRecyclerViewMenuFeatured;
      SwipeRecyclerView swipeRecyclerViewMenuFeatured = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerViewMenuFeatured == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityScMenuFeaturedBinding((ConstraintLayout) rootView, containerToolBar,
          layoutFinishSorting, layoutSortFeatured, binding_myToolbar, swipeRecyclerViewMenuFeatured);
    }
    // This line is reached only through a break, so id always holds the lookup that failed. The
    // numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
