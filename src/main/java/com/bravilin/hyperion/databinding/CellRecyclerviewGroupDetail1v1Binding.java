/*
 * Binds the one-versus-one group-detail cell, rooted in a RelativeLayout, to its three image views
 * and two text views. bind checks the five ids in order and throws a NullPointerException naming
 * the first missing one. Otherwise it builds the binding through the private constructor, and both
 * inflate overloads end in bind.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewGroupDetail1v1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewGroupVS1v1;

  @NonNull
  public final ImageView imageViewLeftUser1v1;

  @NonNull
  public final ImageView imageViewRightUser1v1;

  @NonNull
  public final TextView textViewNameLeft1v1;

  @NonNull
  public final TextView textViewNameRight1v1;

  private CellRecyclerviewGroupDetail1v1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewGroupVS1v1, @NonNull ImageView imageViewLeftUser1v1,
      @NonNull ImageView imageViewRightUser1v1, @NonNull TextView textViewNameLeft1v1,
      @NonNull TextView textViewNameRight1v1) {
    this.rootView = rootView;
    this.imageViewGroupVS1v1 = imageViewGroupVS1v1;
    this.imageViewLeftUser1v1 = imageViewLeftUser1v1;
    this.imageViewRightUser1v1 = imageViewRightUser1v1;
    this.textViewNameLeft1v1 = textViewNameLeft1v1;
    this.textViewNameRight1v1 = textViewNameRight1v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same instance that bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewGroupDetail1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewGroupDetail1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the cell root; when attachToParent
    // is true, addView is then called on parent, which must be non-null.
    View root = inflater.inflate(R.layout.cell_recyclerview_group_detail_1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewGroupDetail1v1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks out with id naming
    // that view.
    missingId: {
      id = R.id.imageViewGroupVS1v1;
      ImageView imageViewGroupVS1v1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroupVS1v1 == null) {
        break missingId;
      }

      id = R.id.imageViewLeftUser1v1;
      ImageView imageViewLeftUser1v1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftUser1v1 == null) {
        break missingId;
      }

      id = R.id.imageViewRightUser1v1;
      ImageView imageViewRightUser1v1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightUser1v1 == null) {
        break missingId;
      }

      id = R.id.textViewNameLeft1v1;
      TextView textViewNameLeft1v1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameLeft1v1 == null) {
        break missingId;
      }

      id = R.id.textViewNameRight1v1;
      TextView textViewNameRight1v1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameRight1v1 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a non-RelativeLayout root
      // fails with ClassCastException rather than a missing-id error.
      return new CellRecyclerviewGroupDetail1v1Binding((RelativeLayout) rootView,
          imageViewGroupVS1v1, imageViewLeftUser1v1, imageViewRightUser1v1, textViewNameLeft1v1,
          textViewNameRight1v1);
    }
    // For example, a layout lacking imageViewRightUser1v1 stops after two successful lookups, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
