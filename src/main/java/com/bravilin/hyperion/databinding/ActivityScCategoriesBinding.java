/*
 * Wraps the root of the activity_sc_categories layout and holds typed references to ten of its
 * descendant views, one of which is the toolbar held as a nested ToolbarBinding. Both inflate
 * methods inflate the layout and then hand its root to bind. Callers that already have a root call
 * bind directly. bind looks up every view by id and builds the object through the private
 * constructor. If any listed id is absent, bind throws a NullPointerException naming it, so an
 * instance exists only when all ten views were found.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScCategoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is ConstraintLayout because bind casts the root to it, so a
   * layout with another root type fails with ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  @NonNull
  public final LinearLayout layoutAddCategory;

  @NonNull
  public final LinearLayout layoutEditButtons;

  @NonNull
  public final LinearLayout layoutEditCategories;

  @NonNull
  public final LinearLayout layoutFinishSorting;

  @NonNull
  public final LinearLayout layoutSort;

  /**
   * Holds a ToolbarBinding rather than a view. bind wraps the found my_toolbar view with
   * ToolbarBinding.bind, so the toolbar's own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarCategories;

  @NonNull
  public final SwipeRecyclerView recyclerViewCategories;

  @NonNull
  public final TextView textViewEditAndDone;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there.
   */
  private ActivityScCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull LinearLayout layoutAddCategory,
      @NonNull LinearLayout layoutEditButtons, @NonNull LinearLayout layoutEditCategories,
      @NonNull LinearLayout layoutFinishSorting, @NonNull LinearLayout layoutSort,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressBar progressBarCategories,
      @NonNull SwipeRecyclerView recyclerViewCategories, @NonNull TextView textViewEditAndDone) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.layoutAddCategory = layoutAddCategory;
    this.layoutEditButtons = layoutEditButtons;
    this.layoutEditCategories = layoutEditCategories;
    this.layoutFinishSorting = layoutFinishSorting;
    this.layoutSort = layoutSort;
    this.myToolbar = myToolbar;
    this.progressBarCategories = progressBarCategories;
    this.recyclerViewCategories = recyclerViewCategories;
    this.textViewEditAndDone = textViewEditAndDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout_ attributes on the root get no LayoutParams from a
    // container; use the three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams matching it. Attachment is
    // deferred to the next step, so this call returns the inflated root itself rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_sc_categories, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, so a parent
      // must be supplied whenever attachment is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found. When several views are absent, this order decides which one is reported.
      id = R.id.containerToolBar;
      // The lookup's generic result is cast to the variable's type, so a view with this id but of
      // another class throws ClassCastException instead of reaching the break.
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.layoutAddCategory;
      LinearLayout layoutAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCategory == null) {
        break missingId;
      }

      id = R.id.layoutEditButtons;
      LinearLayout layoutEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditButtons == null) {
        break missingId;
      }

      id = R.id.layoutEditCategories;
      LinearLayout layoutEditCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditCategories == null) {
        break missingId;
      }

      id = R.id.layoutFinishSorting;
      LinearLayout layoutFinishSorting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishSorting == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind receives a found view; the
      // resulting binding, not the raw view, is what the constructor receives.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarCategories;
      ProgressBar progressBarCategories = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      SwipeRecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.textViewEditAndDone;
      TextView textViewEditAndDone = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditAndDone == null) {
        break missingId;
      }

      return new ActivityScCategoriesBinding((ConstraintLayout) rootView, containerToolBar,
          layoutAddCategory, layoutEditButtons, layoutEditCategories, layoutFinishSorting,
          layoutSort, binding_myToolbar, progressBarCategories, recyclerViewCategories,
          textViewEditAndDone);
    }
    // Reached only through a break. For example, if layoutSort is absent, id holds R.id.layoutSort
    // and the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
