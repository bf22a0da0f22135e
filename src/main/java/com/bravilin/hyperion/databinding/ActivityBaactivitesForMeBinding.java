/*
 * View binding for activity_baactivites_for_me, whose layout is inflated straight into a
 * caller-supplied parent. The binding therefore uses that parent, not an inflated root, as its
 * root. bind resolves eight child views by id in a fixed order. It also wraps the my_toolbar view
 * in a nested ToolbarBinding, and it throws with the resource name of the first child it cannot
 * find. Unlike the other bindings there is no parentless inflate overload, because the layout's
 * views need a container to be added to.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityBaactivitesForMeBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind; it is kept as a plain View
   * with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewCateGoryIcon;

  @NonNull
  public final ImageView imageViewTitleCategoryArrow;

  @NonNull
  public final LinearLayout layoutTitleActivity;

  @NonNull
  public final StickyListHeadersListView listViewActivityForMe;

  /**
   * A nested binding built from the my_toolbar view rather than the view itself; its children are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarActivityForMe;

  @NonNull
  public final SwipeRefreshLayout swipeContainerActivityForMe;

  @NonNull
  public final TextView textViewCategoryActivities;

  @NonNull
  public final TextView textViewTitleActivity;

  private ActivityBaactivitesForMeBinding(@NonNull View rootView,
      @NonNull ImageView imageViewCateGoryIcon, @NonNull ImageView imageViewTitleCategoryArrow,
      @NonNull LinearLayout layoutTitleActivity,
      @NonNull StickyListHeadersListView listViewActivityForMe, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarActivityForMe,
      @NonNull SwipeRefreshLayout swipeContainerActivityForMe,
      @NonNull TextView textViewCategoryActivities, @NonNull TextView textViewTitleActivity) {
    this.rootView = rootView;
    this.imageViewCateGoryIcon = imageViewCateGoryIcon;
    this.imageViewTitleCategoryArrow = imageViewTitleCategoryArrow;
    this.layoutTitleActivity = layoutTitleActivity;
    this.listViewActivityForMe = listViewActivityForMe;
    this.myToolbar = myToolbar;
    this.progressBarActivityForMe = progressBarActivityForMe;
    this.swipeContainerActivityForMe = swipeContainerActivityForMe;
    this.textViewCategoryActivities = textViewCategoryActivities;
    this.textViewTitleActivity = textViewTitleActivity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaactivitesForMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the layout's views would have no container to join
    // and no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and the lookups below then
    // search parent for them.
    inflater.inflate(R.layout.activity_baactivites_for_me, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBaactivitesForMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves the id of the first missing view for the error
    // below; the lookups that follow it are skipped.
    missingId: {
      id = R.id.imageViewCateGoryIcon;
      ImageView imageViewCateGoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCateGoryIcon == null) {
        break missingId;
      }

      id = R.id.imageViewTitleCategoryArrow;
      ImageView imageViewTitleCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleCategoryArrow == null) {
        break missingId;
      }

      id = R.id.layoutTitleActivity;
      LinearLayout layoutTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleActivity == null) {
        break missingId;
      }

      id = R.id.listViewActivityForMe;
      StickyListHeadersListView listViewActivityForMe = ViewBindings.findChildViewById(rootView, id);
      if (listViewActivityForMe == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a plain View; the typed check happens inside ToolbarBinding.bind, and any
      // exception thrown there propagates without being caught here.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a fault in the toolbar layout
      // surfaces before any later missing view does.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarActivityForMe;
      ProgressBar progressBarActivityForMe = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivityForMe == null) {
        break missingId;
      }

      id = R.id.swipeContainerActivityForMe;
      SwipeRefreshLayout swipeContainerActivityForMe = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerActivityForMe == null) {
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

      // rootView is passed without a cast, so any View that holds these children can be bound.
      return new ActivityBaactivitesForMeBinding(rootView, imageViewCateGoryIcon,
          imageViewTitleCategoryArrow, layoutTitleActivity, listViewActivityForMe,
          binding_myToolbar, progressBarActivityForMe, swipeContainerActivityForMe,
          textViewCategoryActivities, textViewTitleActivity);
    }
    // Turns the id into its resource name for the exception message; a failure inside the nested
    // toolbar binding never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
