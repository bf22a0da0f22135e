/*
 * Binds the activity_bagroup_comment layout, whose views are inflated straight into a parent that
 * the caller supplies. inflate adds the layout's views to that parent and then calls bind on the
 * parent itself, so getRoot returns the parent rather than a view created here. bind finds the
 * four views under that root and calls the private constructor only when all of them are present.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityBagroupCommentBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the caller passed in, not a view that this
   * layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StickyListHeadersListView listViewActivityGroup;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarActivityGroup;

  @NonNull
  public final SwipeRefreshLayout swipeContainerActivity;

  private ActivityBagroupCommentBinding(@NonNull View rootView,
      @NonNull StickyListHeadersListView listViewActivityGroup,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressBar progressBarActivityGroup,
      @NonNull SwipeRefreshLayout swipeContainerActivity) {
    this.rootView = rootView;
    this.listViewActivityGroup = listViewActivityGroup;
    this.myToolbar = myToolbar;
    this.progressBarActivityGroup = progressBarActivityGroup;
    this.swipeContainerActivity = swipeContainerActivity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagroupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation does not stop a null at run time, and the
    // inflated views need a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so no separate
    // addView call is needed.
    inflater.inflate(R.layout.activity_bagroup_comment, parent);
    // Binds the parent, so the lookups search all of the parent's children, including the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static ActivityBagroupCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null in this order, so when several views are missing, only the
      // first one checked, starting with listViewActivityGroup, is named.
      id = R.id.listViewActivityGroup;
      StickyListHeadersListView listViewActivityGroup = ViewBindings.findChildViewById(rootView, id);
      if (listViewActivityGroup == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding only after the null check, so its children
      // are reached through myToolbar.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarActivityGroup;
      ProgressBar progressBarActivityGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivityGroup == null) {
        break missingId;
      }

      id = R.id.swipeContainerActivity;
      SwipeRefreshLayout swipeContainerActivity = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerActivity == null) {
        break missingId;
      }

      return new ActivityBagroupCommentBinding(rootView, listViewActivityGroup, binding_myToolbar,
          progressBarActivityGroup, swipeContainerActivity);
    }
    // The id recorded last is the one that failed; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
