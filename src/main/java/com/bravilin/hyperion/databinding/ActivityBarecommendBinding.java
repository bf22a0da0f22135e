/*
 * Keeps typed references to the eight required views of the activity_barecommend layout, including
 * a nested toolbar binding. inflate attaches the layout's views straight into a non-null parent
 * and binds against that parent, which then serves as the binding's root. bind looks up each view
 * by id in a fixed order and builds the binding only if every lookup succeeds. If any view is
 * absent it throws with that view's resource name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

public final class ActivityBarecommendBinding implements ViewBinding {
  /**
   * Holds the container the views were bound under, not a view created by this layout.
   */
  private final View rootView;

  public final LinearLayout layoutDoneRecommend;

  public final LinearLayout layoutSkipRecommend;

  public final ToolbarBinding myToolbar;

  public final TextView post;

  public final ProgressBar progressBarRecommend;

  public final RecyclerView recyclerViewRecommend;

  public final TextView skip;

  public final TextView textViewTitleRecommend;

  private ActivityBarecommendBinding(View rootView, LinearLayout layoutDoneRecommend,
      LinearLayout layoutSkipRecommend, ToolbarBinding myToolbar, TextView post,
      ProgressBar progressBarRecommend, RecyclerView recyclerViewRecommend, TextView skip,
      TextView textViewTitleRecommend) {
    this.rootView = rootView;
    this.layoutDoneRecommend = layoutDoneRecommend;
    this.layoutSkipRecommend = layoutSkipRecommend;
    this.myToolbar = myToolbar;
    this.post = post;
    this.progressBarRecommend = progressBarRecommend;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.skip = skip;
    this.textViewTitleRecommend = textViewTitleRecommend;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityBarecommendBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected here because the views are added into it and it is used as the
    // root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they can be found under
    // parent right after this call.
    inflater.inflate(R.layout.activity_barecommend, parent);
    return bind(parent);
  }

  public static ActivityBarecommendBinding bind(View rootView) {
    int id;
    // The order of checks decides which id is reported; if both post and skip are missing, the
    // message names post because it is checked first.
    missingId: {
      id = R.id.layoutDoneRecommend;
      LinearLayout layoutDoneRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoneRecommend == null) {
        break missingId;
      }

      id = R.id.layoutSkipRecommend;
      LinearLayout layoutSkipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkipRecommend == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar gets its own binding so callers reach its inner views through myToolbar rather
      // than through a raw View.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.progressBarRecommend;
      ProgressBar progressBarRecommend = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textViewTitleRecommend;
      TextView textViewTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRecommend == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the same object that bind
      // received.
      return new ActivityBarecommendBinding(rootView, layoutDoneRecommend, layoutSkipRecommend,
          binding_myToolbar, post, progressBarRecommend, recyclerViewRecommend, skip,
          textViewTitleRecommend);
    }
    // Reached only by a break, when id holds the view that was not found; getResourceName turns it
    // into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
