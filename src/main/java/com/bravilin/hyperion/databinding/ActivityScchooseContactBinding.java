/*
 * Gives typed, non-null access to the views of the contact-choosing screen layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds an action bar frame, a
 * create-new row and an included toolbar, and wraps the toolbar in its own ToolbarBinding. The
 * object is built only after every lookup succeeds, so no field is ever null.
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

public final class ActivityScchooseContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutCreateNew;

  /**
   * A nested binding for the included toolbar layout rather than a bare view; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityScchooseContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutActionBar, @NonNull LinearLayout layoutCreateNew,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.layoutActionBar = layoutActionBar;
    this.layoutCreateNew = layoutCreateNew;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScchooseContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScchooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, LayoutInflater would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_scchoose_contact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScchooseContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layoutActionBar;
      FrameLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layoutCreateNew;
      LinearLayout layoutCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateNew == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ActivityScchooseContactBinding((ConstraintLayout) rootView, layoutActionBar,
          layoutCreateNew, binding_myToolbar);
    }
    // Reached only by a break, so id names the first absent view in lookup order; a layout lacking
    // layoutCreateNew yields that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
