/*
 * Wraps the inflated activity_sc_multi_account layout and holds typed references to its root
 * ConstraintLayout, a toolbar container, the included toolbar as a nested ToolbarBinding, and a
 * RecyclerView. Both inflate overloads end in bind, which looks up the three required children in
 * order. It either returns a complete instance or throws and names the first missing id.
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

public final class ActivityScMultiAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  /**
   * Built from the view with id my_toolbar, not from one named myToolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RecyclerView recyclerViewMultiAccount;

  private ActivityScMultiAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull ToolbarBinding myToolbar,
      @NonNull RecyclerView recyclerViewMultiAccount) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.myToolbar = myToolbar;
    this.recyclerViewMultiAccount = recyclerViewMultiAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScMultiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScMultiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through the explicit addView. A null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_sc_multi_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScMultiAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is containerToolBar, then my_toolbar, then recyclerViewMultiAccount. If
    // containerToolBar is present but my_toolbar is absent, the break leaves id at R.id.my_toolbar
    // and recyclerViewMultiAccount is never searched.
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
      // Runs only once the toolbar view exists, and the nested binding is stored in place of the
      // raw view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.recyclerViewMultiAccount;
      RecyclerView recyclerViewMultiAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMultiAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. This happens only after
      // all three lookups have passed.
      return new ActivityScMultiAccountBinding((ConstraintLayout) rootView, containerToolBar,
          binding_myToolbar, recyclerViewMultiAccount);
    }
    // id still holds the failed lookup, and it is converted to a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
