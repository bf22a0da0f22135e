/*
 * Binds the activity_bagroup_detail layout after inflating it straight into a parent that the
 * caller supplies. inflate attaches the views to the parent and calls bind on the parent, which
 * then serves as the root that getRoot returns. bind finds four views in a fixed order, wraps the
 * toolbar in its own binding, and calls the private constructor only when none of them is missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityBagroupDetailBinding implements ViewBinding {
  /**
   * Whatever container was passed in, so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutBGGroupDetail;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarGroupDetail;

  @NonNull
  public final RecyclerView recyclerViewGroupDetail;

  private ActivityBagroupDetailBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutBGGroupDetail, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarGroupDetail,
      @NonNull RecyclerView recyclerViewGroupDetail) {
    this.rootView = rootView;
    this.layoutBGGroupDetail = layoutBGGroupDetail;
    this.myToolbar = myToolbar;
    this.progressBarGroupDetail = progressBarGroupDetail;
    this.recyclerViewGroupDetail = recyclerViewGroupDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not check anything at run time, so a null parent is rejected
    // here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind can search them as the parent's children
    // right away.
    inflater.inflate(R.layout.activity_bagroup_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBagroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here to reach the throw; a full success returns from inside the
    // block.
    missingId: {
      // Checked first, so if this view and later ones are missing, this is the id named in the
      // exception.
      id = R.id.layoutBGGroupDetail;
      LinearLayout layoutBGGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBGGroupDetail == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding is always built from a real view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarGroupDetail;
      ProgressBar progressBarGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroupDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroupDetail;
      RecyclerView recyclerViewGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroupDetail == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded.
      return new ActivityBagroupDetailBinding(rootView, layoutBGGroupDetail, binding_myToolbar,
          progressBarGroupDetail, recyclerViewGroupDetail);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
