/*
 * Binds the views of the fragment_activity layout to typed, final fields. inflate builds the tree
 * from R.layout.fragment_activity and passes its root to bind. bind looks up each required id in a
 * fixed order, turns the viewEmptyActivity child into its own ViewEmptyActivityBinding, and only
 * then calls the private constructor. If any id is not found, bind throws a NullPointerException
 * naming it, so an existing binding has every field set. getRoot hands back the FrameLayout at the
 * top of the tree.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Top view of the bound tree; bind casts whatever root it is given to FrameLayout, so a root of
   * another type fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewCateGoryIcon;

  @NonNull
  public final ImageView imageViewTitleCategoryArrow;

  @NonNull
  public final FrameLayout layoutCustomActionBar;

  @NonNull
  public final LinearLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutTitleActivity;

  @NonNull
  public final StickyListHeadersListView listViewActivity;

  @NonNull
  public final ProgressBar progressBarActivity;

  @NonNull
  public final SwipeRefreshLayout swipeContainerActivity;

  @NonNull
  public final TextView textViewCategoryActivities;

  @NonNull
  public final TextView textViewTitleActivity;

  /**
   * A nested binding, not a View: the included layout's children are reached through its fields.
   */
  @NonNull
  public final ViewEmptyActivityBinding viewEmptyActivity;

  private FragmentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewCateGoryIcon, @NonNull ImageView imageViewTitleCategoryArrow,
      @NonNull FrameLayout layoutCustomActionBar, @NonNull LinearLayout layoutRefresh,
      @NonNull LinearLayout layoutTitleActivity,
      @NonNull StickyListHeadersListView listViewActivity,
      @NonNull ProgressBar progressBarActivity,
      @NonNull SwipeRefreshLayout swipeContainerActivity,
      @NonNull TextView textViewCategoryActivities, @NonNull TextView textViewTitleActivity,
      @NonNull ViewEmptyActivityBinding viewEmptyActivity) {
    // Only stores references; every null check has already happened in bind, the sole caller of
    // this constructor.
    this.rootView = rootView;
    this.imageViewCateGoryIcon = imageViewCateGoryIcon;
    this.imageViewTitleCategoryArrow = imageViewTitleCategoryArrow;
    this.layoutCustomActionBar = layoutCustomActionBar;
    this.layoutRefresh = layoutRefresh;
    this.layoutTitleActivity = layoutTitleActivity;
    this.listViewActivity = listViewActivity;
    this.progressBarActivity = progressBarActivity;
    this.swipeContainerActivity = swipeContainerActivity;
    this.textViewCategoryActivities = textViewCategoryActivities;
    this.textViewTitleActivity = textViewTitleActivity;
    this.viewEmptyActivity = viewEmptyActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the root are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with true the inflater would
    // return parent, and bind would search under the wrong view. parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it at the first absent view; e.g.
      // if the icon is found but imageViewTitleCategoryArrow is not, the second break fires with
      // id = R.id.imageViewTitleCategoryArrow.
      id = R.id.imageViewCateGoryIcon;
      // findChildViewById searches below rootView, not rootView itself, and yields null when the
      // id is absent.
      ImageView imageViewCateGoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCateGoryIcon == null) {
        break missingId;
      }

      id = R.id.imageViewTitleCategoryArrow;
      ImageView imageViewTitleCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleCategoryArrow == null) {
        break missingId;
      }

      id = R.id.layoutCustomActionBar;
      FrameLayout layoutCustomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomActionBar == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      LinearLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layoutTitleActivity;
      LinearLayout layoutTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleActivity == null) {
        break missingId;
      }

      id = R.id.listViewActivity;
      StickyListHeadersListView listViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (listViewActivity == null) {
        break missingId;
      }

      id = R.id.progressBarActivity;
      ProgressBar progressBarActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivity == null) {
        break missingId;
      }

      id = R.id.swipeContainerActivity;
      SwipeRefreshLayout swipeContainerActivity = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerActivity == null) {
        break missingId;
      }

      id = R.id.textViewCategoryActivities;
      TextView textViewCategoryActivities = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryActivities == null) {
        break missingId;
      }

      id = R.id.textViewTitleActivity;
      TextView textViewTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleActivity == null) {
        break missingId;
      }

      id = R.id.viewEmptyActivity;
      // Found as a plain View; the typed fields come from binding it next, which runs only once it
      // is known to be non-null.
      View viewEmptyActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyActivity == null) {
        break missingId;
      }
      // If this nested bind throws, no outer binding is built.
      ViewEmptyActivityBinding binding_viewEmptyActivity = ViewEmptyActivityBinding.bind(viewEmptyActivity);

      return new FragmentActivityBinding((FrameLayout) rootView, imageViewCateGoryIcon,
          imageViewTitleCategoryArrow, layoutCustomActionBar, layoutRefresh, layoutTitleActivity,
          listViewActivity, progressBarActivity, swipeContainerActivity, textViewCategoryActivities,
          textViewTitleActivity, binding_viewEmptyActivity);
    }
    // getResourceName turns the int id into its package:type/name form, e.g. ending in
    // id/listViewActivity when that list is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
