/*
 * Binds the R.layout.activity_bagroup_pending hierarchy: an included toolbar, wrapped in a
 * ToolbarBinding, plus a ProgressBar and a RecyclerView. inflate adds the layout's views into the
 * caller's parent and binds that parent, so there is no separate root view. bind checks the three
 * ids in order and throws on the first one that is absent; otherwise it returns an instance whose
 * final fields are all non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBagroupPendingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarGroupPending;

  @NonNull
  public final RecyclerView recyclerViewGroupPending;

  /**
   * This constructor is reachable only from bind, after the null checks there.
   */
  private ActivityBagroupPendingBinding(@NonNull View rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarGroupPending,
      @NonNull RecyclerView recyclerViewGroupPending) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.progressBarGroupPending = progressBarGroupPending;
    this.recyclerViewGroupPending = recyclerViewGroupPending;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagroupPendingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated views join parent directly, so getRoot later returns parent.
    inflater.inflate(R.layout.activity_bagroup_pending, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBagroupPendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The toolbar is looked up and bound first. If progressBarGroupPending is then missing, the
    // toolbar binding already built is dropped, and the throw names R.id.progressBarGroupPending.
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives only the found toolbar view, not this layout's root.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarGroupPending;
      ProgressBar progressBarGroupPending = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroupPending == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroupPending;
      // The lookup result is cast to RecyclerView by type inference, so a view of another class
      // under this id throws ClassCastException instead of the missing-view message.
      RecyclerView recyclerViewGroupPending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroupPending == null) {
        break missingId;
      }

      return new ActivityBagroupPendingBinding(rootView, binding_myToolbar,
          progressBarGroupPending, recyclerViewGroupPending);
    }
    // The message uses the id's resource name, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
