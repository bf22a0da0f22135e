/*
 * Binds the view_popup_category layout: a ConstraintLayout root holding five LinearLayouts, a
 * RecyclerView and a TextView, each exposed as a final field. The inflate overloads build the view
 * tree and pass its root to bind. bind finds all seven children in a fixed order and either
 * returns a fully populated binding or throws, naming the first view it could not find, so callers
 * never see a binding with a missing field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewPopupCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutButtonClose;

  @NonNull
  public final LinearLayout layoutButtonContainer;

  @NonNull
  public final LinearLayout layoutDone;

  @NonNull
  public final LinearLayout layoutNewCategory;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Bound as a plain RecyclerView; nothing here sets an adapter or layout manager, so the caller
   * has to supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewChooseCategory;

  @NonNull
  public final TextView textViewTitle;

  private ViewPopupCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutButtonClose, @NonNull LinearLayout layoutButtonContainer,
      @NonNull LinearLayout layoutDone, @NonNull LinearLayout layoutNewCategory,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerViewChooseCategory,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.layoutButtonClose = layoutButtonClose;
    this.layoutButtonContainer = layoutButtonContainer;
    this.layoutDone = layoutDone;
    this.layoutNewCategory = layoutNewCategory;
    this.layoutTitle = layoutTitle;
    this.recyclerViewChooseCategory = recyclerViewChooseCategory;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true; a true
    // flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_popup_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Lookups run in field order and the first null leaves the block. For example, if the close
    // and container layouts are found but layoutDone is missing, id holds R.id.layoutDone and the
    // later four children are not checked.
    missingId: {
      // The id is layout_button_close while the field is layoutButtonClose, so a missing close
      // button is reported under the snake_case resource name.
      id = R.id.layout_button_close;
      LinearLayout layoutButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonClose == null) {
        break missingId;
      }

      id = R.id.layoutButtonContainer;
      LinearLayout layoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.layoutDone;
      LinearLayout layoutDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutDone == null) {
        break missingId;
      }

      id = R.id.layoutNewCategory;
      LinearLayout layoutNewCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCategory == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewChooseCategory;
      RecyclerView recyclerViewChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChooseCategory == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ViewPopupCategoryBinding((ConstraintLayout) rootView, layoutButtonClose,
          layoutButtonContainer, layoutDone, layoutNewCategory, layoutTitle,
          recyclerViewChooseCategory, textViewTitle);
    }
    // The resource name of the last id tried goes into the message, which pins the error to the
    // first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
