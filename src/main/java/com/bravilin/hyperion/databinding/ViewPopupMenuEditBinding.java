/*
 * Binds the view_popup_menu_edit layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up seven LinearLayout children by ID and wraps them, with the
 * ConstraintLayout root, in one holder with final fields. Callers either inflate a fresh tree or
 * call bind on a tree they already inflated. Either way bind runs the lookups, so a layout missing
 * any of the seven IDs fails when the holder is created rather than later, when a field is used.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupMenuEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAddProduct;

  @NonNull
  public final LinearLayout layoutArchived;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final LinearLayout layoutCover1;

  @NonNull
  public final LinearLayout layoutCover2;

  @NonNull
  public final LinearLayout layoutCover3;

  @NonNull
  public final LinearLayout layoutFeatured;

  private ViewPopupMenuEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAddProduct, @NonNull LinearLayout layoutArchived,
      @NonNull LinearLayout layoutCategories, @NonNull LinearLayout layoutCover1,
      @NonNull LinearLayout layoutCover2, @NonNull LinearLayout layoutCover3,
      @NonNull LinearLayout layoutFeatured) {
    this.rootView = rootView;
    this.layoutAddProduct = layoutAddProduct;
    this.layoutArchived = layoutArchived;
    this.layoutCategories = layoutCategories;
    this.layoutCover1 = layoutCover1;
    this.layoutCover2 = layoutCover2;
    this.layoutCover3 = layoutCover3;
    this.layoutFeatured = layoutFeatured;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always deferred to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_popup_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupMenuEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, on failure, the exception names that exact view
      // rather than the one found before it.
      id = R.id.layoutAddProduct;
      LinearLayout layoutAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddProduct == null) {
        break missingId;
      }

      id = R.id.layoutArchived;
      LinearLayout layoutArchived = ViewBindings.findChildViewById(rootView, id);
      if (layoutArchived == null) {
        break missingId;
      }

      id = R.id.layoutCategories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.layoutCover1;
      LinearLayout layoutCover1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover1 == null) {
        break missingId;
      }

      id = R.id.layoutCover2;
      LinearLayout layoutCover2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover2 == null) {
        break missingId;
      }

      id = R.id.layoutCover3;
      LinearLayout layoutCover3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover3 == null) {
        break missingId;
      }

      id = R.id.layoutFeatured;
      LinearLayout layoutFeatured = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatured == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewPopupMenuEditBinding((ConstraintLayout) rootView, layoutAddProduct,
          layoutArchived, layoutCategories, layoutCover1, layoutCover2, layoutCover3,
          layoutFeatured);
    }
    // Reached only via break. For example, if layoutCover2 is absent, the first four lookups
    // succeed, id holds R.id.layoutCover2, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
