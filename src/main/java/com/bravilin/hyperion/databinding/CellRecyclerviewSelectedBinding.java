/*
 * Binds the cell_recyclerview_selected layout, whose root is a SquareFrameLayout, exposing its
 * single child ivSelected. Either inflate overload builds the tree and passes it to bind, which
 * finds the child by ID and casts the root before constructing the object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

public final class CellRecyclerviewSelectedBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  private CellRecyclerviewSelectedBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.cell_recyclerview_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the ID is passed directly and id is assigned only on the failure
      // path, just before the break.
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, R.id.iv_selected);
      if (ivSelected == null) {
        id = R.id.iv_selected;
        break missingId;
      }

      return new CellRecyclerviewSelectedBinding((SquareFrameLayout) rootView, ivSelected);
    }
    // Reached only when ivSelected is absent; the resource name of that ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
