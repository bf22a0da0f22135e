/*
 * Binds the feeds screen layout: a fragment container, an included toolbar wrapped in a
 * ToolbarBinding, and a toolbar row. inflate builds the tree and delegates to bind, which resolves
 * three child ids in order and exits at the first absent one. The root is exposed twice, through
 * getRoot and through contraintLayoutFeeds.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityScfeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerViewFeeds;

  /**
   * The very object held in rootView; bind takes it from the root cast, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout contraintLayoutFeeds;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  private ActivityScfeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerViewFeeds,
      @NonNull ConstraintLayout contraintLayoutFeeds, @NonNull ToolbarBinding myToolbar,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.containerViewFeeds = containerViewFeeds;
    this.contraintLayoutFeeds = contraintLayoutFeeds;
    this.myToolbar = myToolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScfeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScfeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scfeeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScfeedsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.containerViewFeeds;
      FragmentContainerView containerViewFeeds = ViewBindings.findChildViewById(rootView, id);
      if (containerViewFeeds == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the toolbar lookup runs.
      ConstraintLayout contraintLayoutFeeds = (ConstraintLayout) rootView;

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Created before toolbarContainer is checked, so if that view is missing this nested binding
      // is dropped along with the exception.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityScfeedsBinding((ConstraintLayout) rootView, containerViewFeeds,
          contraintLayoutFeeds, binding_myToolbar, toolbarContainer);
    }
    // If my_toolbar and toolbarContainer are both absent, only my_toolbar is named, because the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
