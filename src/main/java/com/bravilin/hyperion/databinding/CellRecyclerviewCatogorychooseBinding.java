/*
 * Binds cell_recyclerview_catogorychoose, a ConstraintLayout row with a CheckBox, a selector
 * layout and a name label, with the root exposed again as containerChooseCategory. The inflate
 * overloads inflate the layout and defer to bind, which checks the three children in order and
 * throws for the first missing one.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewCatogorychooseBinding implements ViewBinding {
  /**
   * Same object as containerChooseCategory.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a CheckBox or subclass; any other class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CheckBox checkboxCategory;

  @NonNull
  public final ConstraintLayout containerChooseCategory;

  @NonNull
  public final LinearLayout layoutSelector;

  @NonNull
  public final TextView textViewName;

  private CellRecyclerviewCatogorychooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxCategory, @NonNull ConstraintLayout containerChooseCategory,
      @NonNull LinearLayout layoutSelector, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.checkboxCategory = checkboxCategory;
    this.containerChooseCategory = containerChooseCategory;
    this.layoutSelector = layoutSelector;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewCatogorychooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewCatogorychooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when attachToParent is true
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_recyclerview_catogorychoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewCatogorychooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkboxCategory is looked up before the root cast, so a missing checkbox is reported even
      // when the root has the wrong class.
      CheckBox checkboxCategory = ViewBindings.findChildViewById(rootView, R.id.checkboxCategory);
      if (checkboxCategory == null) {
        id = R.id.checkboxCategory;
        break missingId;
      }

      // The root is used as is, with no id check; the cast throws ClassCastException if it is not
      // a ConstraintLayout.
      ConstraintLayout containerChooseCategory = (ConstraintLayout) rootView;

      LinearLayout layoutSelector = ViewBindings.findChildViewById(rootView, R.id.layoutSelector);
      if (layoutSelector == null) {
        id = R.id.layoutSelector;
        break missingId;
      }

      TextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textViewName);
      if (textViewName == null) {
        id = R.id.textViewName;
        break missingId;
      }

      return new CellRecyclerviewCatogorychooseBinding((ConstraintLayout) rootView, checkboxCategory,
          containerChooseCategory, layoutSelector, textViewName);
    }
    // Reached only by a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
