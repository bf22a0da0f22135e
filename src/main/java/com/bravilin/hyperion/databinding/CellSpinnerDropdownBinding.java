/*
 * Binds the cell_spinner_dropdown layout: inflate builds the tree, optionally adds it to parent,
 * and bind resolves textViewSpinnerDropDownResponse beneath the root. A missing TextView becomes a
 * NullPointerException naming its id, and a root that is not a LinearLayout fails on the cast.
 * Either layout change therefore surfaces at bind time rather than at first use of a field.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSpinnerDropDownResponse;

  private CellSpinnerDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSpinnerDropDownResponse) {
    this.rootView = rootView;
    this.textViewSpinnerDropDownResponse = textViewSpinnerDropDownResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // always the layout's own top view, whatever attachToParent says.
    View root = inflater.inflate(R.layout.cell_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewSpinnerDropDownResponse;
      TextView textViewSpinnerDropDownResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerDropDownResponse == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the layout's top element to be a
      // LinearLayout.
      return new CellSpinnerDropdownBinding((LinearLayout) rootView,
          textViewSpinnerDropDownResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
