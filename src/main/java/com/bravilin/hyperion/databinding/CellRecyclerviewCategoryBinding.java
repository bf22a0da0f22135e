/*
 * Binds cell_recyclerview_category, whose ConstraintLayout root, exposed also as
 * containerCategoriesCell, holds two image views and two text views. The inflate overloads build
 * the tree and pass it to bind, which finds those four children in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewCategoryBinding implements ViewBinding {
  /**
   * Same view as containerCategoriesCell.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCategoriesCell;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewSort;

  @NonNull
  public final TextView textViewCountCategory;

  @NonNull
  public final TextView textViewNameCategory;

  /**
   * Private; reached only from bind once all four lookups have succeeded.
   */
  private CellRecyclerviewCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCategoriesCell, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewSort, @NonNull TextView textViewCountCategory,
      @NonNull TextView textViewNameCategory) {
    this.rootView = rootView;
    this.containerCategoriesCell = containerCategoriesCell;
    this.imageViewArrow = imageViewArrow;
    this.imageViewSort = imageViewSort;
    this.textViewCountCategory = textViewCountCategory;
    this.textViewNameCategory = textViewNameCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_recyclerview_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong class fails with ClassCastException before
      // any id is checked.
      ConstraintLayout containerCategoriesCell = (ConstraintLayout) rootView;

      // id is set before each lookup rather than inside the null branch, so it holds the failing
      // id at every break; with imageViewArrow present and imageViewSort absent, id is
      // R.id.imageViewSort when the break runs.
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewSort;
      ImageView imageViewSort = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSort == null) {
        break missingId;
      }

      id = R.id.textViewCountCategory;
      TextView textViewCountCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountCategory == null) {
        break missingId;
      }

      id = R.id.textViewNameCategory;
      TextView textViewNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCategory == null) {
        break missingId;
      }

      return new CellRecyclerviewCategoryBinding((ConstraintLayout) rootView,
          containerCategoriesCell, imageViewArrow, imageViewSort, textViewCountCategory,
          textViewNameCategory);
    }
    // Only reachable by a break; the resource name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
