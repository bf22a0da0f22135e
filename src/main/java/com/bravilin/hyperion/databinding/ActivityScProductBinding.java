/*
 * Wraps the inflated activity_sc_product layout and holds typed references to its root
 * ConstraintLayout and eighteen required descendants: image views, linear and frame layouts, text
 * views, and the included toolbar as a nested ToolbarBinding. The inflate overloads inflate the
 * layout and hand the root to bind. bind searches for each id in a fixed sequence and either
 * returns an instance with every field set or throws naming the first id it did not find. Fields
 * are final and assigned only by the private constructor.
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

public final class ActivityScProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerToolBar;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ImageView imageViewInvisible;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LinearLayout layoutArchive;

  @NonNull
  public final LinearLayout layoutArchivedHint;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEditButtons;

  /**
   * A FrameLayout, unlike the other layout fields, which are all LinearLayouts. The lookup in bind
   * uses the same type.
   */
  @NonNull
  public final FrameLayout layoutEditProduct;

  @NonNull
  public final LinearLayout layoutFeaturedBadge;

  @NonNull
  public final LinearLayout layoutRelist;

  /**
   * A nested binding built from the view with id my_toolbar, not a View itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView textViewCategoryProduct;

  @NonNull
  public final TextView textViewInfoProduct;

  @NonNull
  public final TextView textViewPriceProduct;

  @NonNull
  public final TextView textViewTitlePageProduct;

  @NonNull
  public final TextView textViewTitleProduct;

  /**
   * There are nineteen parameters, and several share a type: four ImageViews, six LinearLayouts,
   * two FrameLayouts and five TextViews. The call in bind must pass them in exactly this order,
   * because swapping two of the same type still compiles.
   */
  private ActivityScProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerToolBar, @NonNull ImageView imageViewEdit,
      @NonNull ImageView imageViewInfo, @NonNull ImageView imageViewInvisible,
      @NonNull ImageView imageViewProduct, @NonNull LinearLayout layoutArchive,
      @NonNull LinearLayout layoutArchivedHint, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutEditButtons, @NonNull FrameLayout layoutEditProduct,
      @NonNull LinearLayout layoutFeaturedBadge, @NonNull LinearLayout layoutRelist,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView textViewCategoryProduct,
      @NonNull TextView textViewInfoProduct, @NonNull TextView textViewPriceProduct,
      @NonNull TextView textViewTitlePageProduct, @NonNull TextView textViewTitleProduct) {
    this.rootView = rootView;
    this.containerToolBar = containerToolBar;
    this.imageViewEdit = imageViewEdit;
    this.imageViewInfo = imageViewInfo;
    this.imageViewInvisible = imageViewInvisible;
    this.imageViewProduct = imageViewProduct;
    this.layoutArchive = layoutArchive;
    this.layoutArchivedHint = layoutArchivedHint;
    this.layoutEdit = layoutEdit;
    this.layoutEditButtons = layoutEditButtons;
    this.layoutEditProduct = layoutEditProduct;
    this.layoutFeaturedBadge = layoutFeaturedBadge;
    this.layoutRelist = layoutRelist;
    this.myToolbar = myToolbar;
    this.textViewCategoryProduct = textViewCategoryProduct;
    this.textViewInfoProduct = textViewInfoProduct;
    this.textViewPriceProduct = textViewPriceProduct;
    this.textViewTitlePageProduct = textViewTitlePageProduct;
    this.textViewTitleProduct = textViewTitleProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through addView below. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sc_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first absent id ends the search. For example, if imageViewInfo is missing, id stays at
    // R.id.imageViewInfo, the two views found before it are dropped, and the fifteen later ids are
    // never checked.
    missingId: {
      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      // findChildViewById returns a generic type, so the assignment checks the type at run time. A
      // view with this id that is not an ImageView throws ClassCastException instead of the
      // missing-view error.
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewInfo;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.imageViewInvisible;
      ImageView imageViewInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvisible == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      // The same rule holds for every lookup: a view found with the wrong type throws
      // ClassCastException at its assignment, while only a view that is absent leads to the
      // missing-id message.
      id = R.id.layoutArchive;
      LinearLayout layoutArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutArchive == null) {
        break missingId;
      }

      id = R.id.layoutArchivedHint;
      LinearLayout layoutArchivedHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutArchivedHint == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutEditButtons;
      LinearLayout layoutEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditButtons == null) {
        break missingId;
      }

      id = R.id.layoutEditProduct;
      // Must be a FrameLayout to pass the assignment, even though its neighbours are
      // LinearLayouts.
      FrameLayout layoutEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProduct == null) {
        break missingId;
      }

      id = R.id.layoutFeaturedBadge;
      LinearLayout layoutFeaturedBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeaturedBadge == null) {
        break missingId;
      }

      id = R.id.layoutRelist;
      LinearLayout layoutRelist = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelist == null) {
        break missingId;
      }

      // The include is looked up as a plain View, because its binding is created from it on the
      // next step.
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The five text views come last. A missing toolbar or layout therefore stops the search
      // before any of them is tried.
      id = R.id.textViewCategoryProduct;
      TextView textViewCategoryProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryProduct == null) {
        break missingId;
      }

      id = R.id.textViewInfoProduct;
      TextView textViewInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoProduct == null) {
        break missingId;
      }

      id = R.id.textViewPriceProduct;
      TextView textViewPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceProduct == null) {
        break missingId;
      }

      id = R.id.textViewTitlePageProduct;
      TextView textViewTitlePageProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePageProduct == null) {
        break missingId;
      }

      id = R.id.textViewTitleProduct;
      TextView textViewTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProduct == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and binding_myToolbar stands in for
      // the raw toolbar view. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityScProductBinding((ConstraintLayout) rootView, containerToolBar,
          imageViewEdit, imageViewInfo, imageViewInvisible, imageViewProduct, layoutArchive,
          layoutArchivedHint, layoutEdit, layoutEditButtons, layoutEditProduct, layoutFeaturedBadge,
          layoutRelist, binding_myToolbar, textViewCategoryProduct, textViewInfoProduct,
          textViewPriceProduct, textViewTitlePageProduct, textViewTitleProduct);
    }
    // Reached only by a break, so id names the lookup that failed. The id is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
