/*
 * Binds the activity_sc_menu_category layout to eight typed fields, among them a
 * SwipeRecyclerView, three linear layouts and a nested ToolbarBinding. inflate inflates the layout
 * and hands the root to bind. bind looks up each id in order and stops with a NullPointerException
 * naming the first missing view. Otherwise it builds the binding through the private constructor,
 * with every field non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  @NonNull
  public final ImageView imageViewMoreGroupDetail;

  @NonNull
  public final LinearLayout layoutEditMore;

  @NonNull
  public final LinearLayout layoutFinishSorting;

  @NonNull
  public final LinearLayout layoutSortFeatured;

  /**
   * A binding, not a View: bind wraps the view found with id my_toolbar in ToolbarBinding, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewMenuFeatured;

  @NonNull
  public final TextView textViewTitle;

  private ActivityScMenuCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull ImageView imageViewMoreGroupDetail,
      @NonNull LinearLayout layoutEditMore, @NonNull LinearLayout layoutFinishSorting,
      @NonNull LinearLayout layoutSortFeatured, @NonNull ToolbarBinding myToolbar,
      @NonNull SwipeRecyclerView swipeRecyclerViewMenuFeatured, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.imageViewMoreGroupDetail = imageViewMoreGroupDetail;
    this.layoutEditMore = layoutEditMore;
    this.layoutFinishSorting = layoutFinishSorting;
    this.layoutSortFeatured = layoutSortFeatured;
    this.myToolbar = myToolbar;
    this.swipeRecyclerViewMenuFeatured = swipeRecyclerViewMenuFeatured;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_sc_menu_category, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, since parent
      // is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScMenuCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before the lookup so that a break leaves the failing id in place for
    // the message below.
    missingId: {
      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.imageViewMoreGroupDetail;
      ImageView imageViewMoreGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreGroupDetail == null) {
        break missingId;
      }

      id = R.id.layoutEditMore;
      LinearLayout layoutEditMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMore == null) {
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
      // Runs only once the toolbar view is known to be non-null, and before the remaining two
      // lookups.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.swipeRecyclerViewMenuFeatured;
      // The lookup type comes from the assignment, so the view with this id must be a
      // SwipeRecyclerView or this line throws ClassCastException.
      SwipeRecyclerView swipeRecyclerViewMenuFeatured = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerViewMenuFeatured == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityScMenuCategoryBinding((ConstraintLayout) rootView, containerToolBar,
          imageViewMoreGroupDetail, layoutEditMore, layoutFinishSorting, layoutSortFeatured,
          binding_myToolbar, swipeRecyclerViewMenuFeatured, textViewTitle);
    }
    // Example: if only textViewTitle is missing, every earlier lookup and the toolbar wrap have
    // already run, id is R.id.textViewTitle, and the message ends with the full resource name
    // ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
