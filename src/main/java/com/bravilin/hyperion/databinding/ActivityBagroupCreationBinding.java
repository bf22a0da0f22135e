/*
 * Binds the activity_bagroup_creation layout, whose views are inflated into a parent that the
 * caller supplies rather than under a root of their own. inflate adds the views to that parent and
 * then hands the parent to bind, so the parent becomes the root that this binding reports. bind
 * looks up the toolbar, progress bar, list, contact search field, swipe container and three text
 * views in a fixed order. It calls the private constructor only when every lookup succeeds, so
 * each public field of a returned instance is non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.BAContactsCompletionView;

public final class ActivityBagroupCreationBinding implements ViewBinding {
  /**
   * The container passed to inflate, or the view passed to bind; typed as View because its class
   * is decided by the caller.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding built from the view with id my_toolbar, so the toolbar's children are
   * accessed through this field.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarGroupCreation;

  @NonNull
  public final RecyclerView recyclerViewGroupCreation;

  /**
   * Uses the app's own view class. The lookup is generic and the cast happens at assignment, so a
   * view with this id but of another class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final BAContactsCompletionView searchViewGroupCreation;

  @NonNull
  public final SwipeRefreshLayout swipeContainerGroupCreation;

  @NonNull
  public final TextView textViewCancelGroupCreation;

  @NonNull
  public final TextView textViewDoneGroupCreation;

  @NonNull
  public final TextView textViewTitleGroupCreation;

  /**
   * Private: only bind builds an instance, and it passes views that have already been checked for
   * null.
   */
  private ActivityBagroupCreationBinding(@NonNull View rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarGroupCreation,
      @NonNull RecyclerView recyclerViewGroupCreation,
      @NonNull BAContactsCompletionView searchViewGroupCreation,
      @NonNull SwipeRefreshLayout swipeContainerGroupCreation,
      @NonNull TextView textViewCancelGroupCreation, @NonNull TextView textViewDoneGroupCreation,
      @NonNull TextView textViewTitleGroupCreation) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.progressBarGroupCreation = progressBarGroupCreation;
    this.recyclerViewGroupCreation = recyclerViewGroupCreation;
    this.searchViewGroupCreation = searchViewGroupCreation;
    this.swipeContainerGroupCreation = swipeContainerGroupCreation;
    this.textViewCancelGroupCreation = textViewCancelGroupCreation;
    this.textViewDoneGroupCreation = textViewDoneGroupCreation;
    this.textViewTitleGroupCreation = textViewTitleGroupCreation;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, not a view created by inflation.
    return rootView;
  }

  @NonNull
  public static ActivityBagroupCreationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since the annotation alone does not enforce non-null at run time, and
    // inflation needs a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the layout's views to it directly, so
    // nothing is added by hand.
    inflater.inflate(R.layout.activity_bagroup_creation, parent);
    // Binds the parent, so the lookups cover the views just attached and any other children it
    // already held.
    return bind(parent);
  }

  @NonNull
  public static ActivityBagroupCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw after this block; the success path returns from
    // inside it.
    missingId: {
      // The order of lookups decides which id is reported. For example, if my_toolbar and
      // progressBarGroupCreation are found but recyclerViewGroupCreation is not, id holds
      // R.id.recyclerViewGroupCreation at the break, and the message names it.
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check passes, so ToolbarBinding.bind never receives null from
      // here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarGroupCreation;
      ProgressBar progressBarGroupCreation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroupCreation == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroupCreation;
      RecyclerView recyclerViewGroupCreation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroupCreation == null) {
        break missingId;
      }

      id = R.id.searchViewGroupCreation;
      BAContactsCompletionView searchViewGroupCreation = ViewBindings.findChildViewById(rootView, id);
      if (searchViewGroupCreation == null) {
        break missingId;
      }

      id = R.id.swipeContainerGroupCreation;
      SwipeRefreshLayout swipeContainerGroupCreation = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerGroupCreation == null) {
        break missingId;
      }

      id = R.id.textViewCancelGroupCreation;
      TextView textViewCancelGroupCreation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelGroupCreation == null) {
        break missingId;
      }

      id = R.id.textViewDoneGroupCreation;
      TextView textViewDoneGroupCreation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoneGroupCreation == null) {
        break missingId;
      }

      id = R.id.textViewTitleGroupCreation;
      TextView textViewTitleGroupCreation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleGroupCreation == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ActivityBagroupCreationBinding(rootView, binding_myToolbar,
          progressBarGroupCreation, recyclerViewGroupCreation, searchViewGroupCreation,
          swipeContainerGroupCreation, textViewCancelGroupCreation, textViewDoneGroupCreation,
          textViewTitleGroupCreation);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
