/*
 * Keeps typed references to the views of the cell_recyclerview_reset layout, which has a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up all six
 * children by id and hands them to the private constructor. The first absent id ends bind with a
 * NullPointerException naming it.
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

import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;

public final class CellRecyclerviewResetBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout; the cast in bind requires the layout's top element
   * to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components card; the view under this id must be a MaterialCardView or a subclass.
   */
  @NonNull
  public final MaterialCardView cardViewReset;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewReset;

  @NonNull
  public final TextView textViewReset;

  /**
   * Typed plain View, so any view class under this id passes the lookup, as does viewDivider.
   */
  @NonNull
  public final View viewButtonMore;

  @NonNull
  public final View viewDivider;

  private CellRecyclerviewResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewReset, @NonNull ImageView imageViewMore,
      @NonNull ImageView imageViewReset, @NonNull TextView textViewReset,
      @NonNull View viewButtonMore, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardViewReset = cardViewReset;
    this.imageViewMore = imageViewMore;
    this.imageViewReset = imageViewReset;
    this.textViewReset = textViewReset;
    this.viewButtonMore = viewButtonMore;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root. attachToParent true then attaches by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_recyclerview_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewResetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so at a break it holds the absent view's id.
    missingId: {
      id = R.id.cardViewReset;
      MaterialCardView cardViewReset = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReset == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewReset;
      ImageView imageViewReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReset == null) {
        break missingId;
      }

      id = R.id.textViewReset;
      TextView textViewReset = ViewBindings.findChildViewById(rootView, id);
      if (textViewReset == null) {
        break missingId;
      }

      id = R.id.viewButtonMore;
      View viewButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonMore == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the ConstraintLayout cast is checked here.
      return new CellRecyclerviewResetBinding((ConstraintLayout) rootView, cardViewReset,
          imageViewMore, imageViewReset, textViewReset, viewButtonMore, viewDivider);
    }
    // Maps the saved id to a readable name, for example com.bravilin.hyperion:id/viewDivider, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
