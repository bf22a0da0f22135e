/*
 * Binds the activity_sc_menu_archive layout to three typed fields: a toolbar container, a nested
 * ToolbarBinding for the toolbar view, and a RecyclerView. Both inflate methods end in bind, which
 * checks the ids in order and throws a NullPointerException naming the first one missing, so the
 * private constructor only receives non-null parts.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityScMenuArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  /**
   * Holds a binding object, not a View: bind finds the view with id my_toolbar and wraps it with
   * ToolbarBinding.bind, so that view's children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RecyclerView recyclerViewMenuArchive;

  private ActivityScMenuArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull ToolbarBinding myToolbar,
      @NonNull RecyclerView recyclerViewMenuArchive) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.myToolbar = myToolbar;
    this.recyclerViewMenuArchive = recyclerViewMenuArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScMenuArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScMenuArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens below so the returned view is
    // always this layout's root.
    View root = inflater.inflate(R.layout.activity_sc_menu_archive, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScMenuArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind is never handed null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.recyclerViewMenuArchive;
      RecyclerView recyclerViewMenuArchive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenuArchive == null) {
        break missingId;
      }

      return new ActivityScMenuArchiveBinding((ConstraintLayout) rootView, containerToolBar,
          binding_myToolbar, recyclerViewMenuArchive);
    }
    // id still holds the value set in the step that broke out; for example, a missing
    // containerToolBar is reported by name, and no later ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
