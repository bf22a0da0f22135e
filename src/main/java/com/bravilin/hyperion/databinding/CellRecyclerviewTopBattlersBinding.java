/*
 * Binds the cell_recyclerview_top_battlers layout, whose root is a LinearLayout, holding a
 * CircleView from the com.github.pavlospt library plus its image and text children in final
 * fields. Either inflate overload builds the tree and hands it to bind. bind looks the children up
 * by ID in a fixed order; the first absent one ends the search with a NullPointerException naming
 * it, otherwise the object is built with the root cast to LinearLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.pavlospt.CircleView;
import com.bravilin.hyperion.R;

public final class CellRecyclerviewTopBattlersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleViewNumber;

  @NonNull
  public final ImageView imageViewCrown;

  @NonNull
  public final ImageView imageViewTopBattlers;

  /**
   * Holds the same LinearLayout as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout layoutCellTopBattler;

  @NonNull
  public final TextView textViewBioTopBattler;

  @NonNull
  public final TextView textViewHintTopBattlers;

  @NonNull
  public final TextView textViewNameTopBattler;

  @NonNull
  public final TextView textViewNumberTopBattlers;

  @NonNull
  public final TextView textViewViewsTopBattler;

  private CellRecyclerviewTopBattlersBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circleViewNumber, @NonNull ImageView imageViewCrown,
      @NonNull ImageView imageViewTopBattlers, @NonNull LinearLayout layoutCellTopBattler,
      @NonNull TextView textViewBioTopBattler, @NonNull TextView textViewHintTopBattlers,
      @NonNull TextView textViewNameTopBattler, @NonNull TextView textViewNumberTopBattlers,
      @NonNull TextView textViewViewsTopBattler) {
    this.rootView = rootView;
    this.circleViewNumber = circleViewNumber;
    this.imageViewCrown = imageViewCrown;
    this.imageViewTopBattlers = imageViewTopBattlers;
    this.layoutCellTopBattler = layoutCellTopBattler;
    this.textViewBioTopBattler = textViewBioTopBattler;
    this.textViewHintTopBattlers = textViewHintTopBattlers;
    this.textViewNameTopBattler = textViewNameTopBattler;
    this.textViewNumberTopBattlers = textViewNumberTopBattlers;
    this.textViewViewsTopBattler = textViewViewsTopBattler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewTopBattlersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewTopBattlersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_recyclerview_top_battlers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewTopBattlersBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the first child that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block; the return inside runs only when all eight
    // lookups succeed.
    missingId: {
      id = R.id.circleViewNumber;
      // The generic lookup casts the found view to CircleView; a view of another class with this
      // ID fails with ClassCastException instead of the missing-view error.
      CircleView circleViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (circleViewNumber == null) {
        break missingId;
      }

      id = R.id.imageViewCrown;
      ImageView imageViewCrown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrown == null) {
        break missingId;
      }

      id = R.id.imageViewTopBattlers;
      ImageView imageViewTopBattlers = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopBattlers == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so this step cannot fail and leaves id as it
      // was.
      LinearLayout layoutCellTopBattler = (LinearLayout) rootView;

      id = R.id.textViewBioTopBattler;
      TextView textViewBioTopBattler = ViewBindings.findChildViewById(rootView, id);
      if (textViewBioTopBattler == null) {
        break missingId;
      }

      id = R.id.textViewHintTopBattlers;
      TextView textViewHintTopBattlers = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintTopBattlers == null) {
        break missingId;
      }

      id = R.id.textViewNameTopBattler;
      TextView textViewNameTopBattler = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameTopBattler == null) {
        break missingId;
      }

      id = R.id.textViewNumberTopBattlers;
      TextView textViewNumberTopBattlers = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberTopBattlers == null) {
        break missingId;
      }

      id = R.id.textViewViewsTopBattler;
      TextView textViewViewsTopBattler = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewsTopBattler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here; both rootView and layoutCellTopBattler refer
      // to that same object.
      return new CellRecyclerviewTopBattlersBinding((LinearLayout) rootView, circleViewNumber,
          imageViewCrown, imageViewTopBattlers, layoutCellTopBattler, textViewBioTopBattler,
          textViewHintTopBattlers, textViewNameTopBattler, textViewNumberTopBattlers,
          textViewViewsTopBattler);
    }
    // Reached only after a break; for example, if textViewNameTopBattler is absent while earlier
    // children exist, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
