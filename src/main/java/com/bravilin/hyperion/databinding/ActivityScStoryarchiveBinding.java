/*
 * Wraps the inflated activity_sc_storyarchive layout and holds typed references to its root
 * ConstraintLayout, a FrameLayout action-bar container, the included toolbar as a nested
 * ToolbarBinding, a ProgressBar, a RecyclerView and a title TextView. Both inflate overloads end
 * in bind, which looks up the five required children in order. It returns a complete instance or
 * throws naming the first missing id. Unlike the other screens, the toolbar container here uses
 * the id layoutActionBar.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityScStoryarchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutActionBar;

  /**
   * Built from the view with id my_toolbar and stored as its binding, not as a View.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarStoryArchive;

  @NonNull
  public final RecyclerView recyclerViewStoryArchive;

  @NonNull
  public final TextView textViewTitleStoryArchive;

  private ActivityScStoryarchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutActionBar, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarStoryArchive, @NonNull RecyclerView recyclerViewStoryArchive,
      @NonNull TextView textViewTitleStoryArchive) {
    this.rootView = rootView;
    this.layoutActionBar = layoutActionBar;
    this.myToolbar = myToolbar;
    this.progressBarStoryArchive = progressBarStoryArchive;
    this.recyclerViewStoryArchive = recyclerViewStoryArchive;
    this.textViewTitleStoryArchive = textViewTitleStoryArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScStoryarchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScStoryarchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which leaves addView as the only attach path. A null parent with
    // attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.activity_sc_storyarchive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScStoryarchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is layoutActionBar, my_toolbar, progressBarStoryArchive, recyclerViewStoryArchive,
    // textViewTitleStoryArchive. If only the progress bar is absent, id is left at
    // R.id.progressBarStoryArchive and the last two ids are not searched.
    missingId: {
      id = R.id.layoutActionBar;
      FrameLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is confirmed non-null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarStoryArchive;
      // A view with this id that is not a ProgressBar throws ClassCastException at this assignment
      // rather than the missing-view error.
      ProgressBar progressBarStoryArchive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStoryArchive == null) {
        break missingId;
      }

      id = R.id.recyclerViewStoryArchive;
      RecyclerView recyclerViewStoryArchive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoryArchive == null) {
        break missingId;
      }

      id = R.id.textViewTitleStoryArchive;
      TextView textViewTitleStoryArchive = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleStoryArchive == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. This happens after all
      // five lookups have passed.
      return new ActivityScStoryarchiveBinding((ConstraintLayout) rootView, layoutActionBar,
          binding_myToolbar, progressBarStoryArchive, recyclerViewStoryArchive,
          textViewTitleStoryArchive);
    }
    // id still holds the failed lookup, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
