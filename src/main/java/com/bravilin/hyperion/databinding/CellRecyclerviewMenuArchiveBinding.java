/*
 * Wraps the menu-archive row layout and exposes its container, three images, three text views and
 * an anchor view as typed fields. inflate produces the tree and passes it to bind. bind resolves
 * each child by id, checks it and gathers the results into the holder. A missing child stops the
 * binding with an exception naming that id, and getRoot returns the ConstraintLayout at the top of
 * the row.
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

public final class CellRecyclerviewMenuArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view under a second name: bind casts the root into this field instead of finding a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout containerMenuArchiveCell;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewMenuArchive;

  @NonNull
  public final ImageView imageViewSort;

  @NonNull
  public final TextView textViewInfoMenuArchive;

  @NonNull
  public final TextView textViewNameMenuArchive;

  @NonNull
  public final TextView textViewPriceMenuArchive;

  @NonNull
  public final View viewAnchor;

  private CellRecyclerviewMenuArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMenuArchiveCell, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewMenuArchive, @NonNull ImageView imageViewSort,
      @NonNull TextView textViewInfoMenuArchive, @NonNull TextView textViewNameMenuArchive,
      @NonNull TextView textViewPriceMenuArchive, @NonNull View viewAnchor) {
    this.rootView = rootView;
    this.containerMenuArchiveCell = containerMenuArchiveCell;
    this.imageViewArrow = imageViewArrow;
    this.imageViewMenuArchive = imageViewMenuArchive;
    this.imageViewSort = imageViewSort;
    this.textViewInfoMenuArchive = textViewInfoMenuArchive;
    this.textViewNameMenuArchive = textViewNameMenuArchive;
    this.textViewPriceMenuArchive = textViewPriceMenuArchive;
    this.viewAnchor = viewAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewMenuArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewMenuArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater uses parent only for layout params.
    // Attaching is done separately by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cell_recyclerview_menu_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewMenuArchiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Done before any lookup, so a root of the wrong type throws ClassCastException before any
      // child is checked.
      ConstraintLayout containerMenuArchiveCell = (ConstraintLayout) rootView;
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMenuArchive;
      ImageView imageViewMenuArchive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuArchive == null) {
        break missingId;
      }

      id = R.id.imageViewSort;
      ImageView imageViewSort = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSort == null) {
        break missingId;
      }

      id = R.id.textViewInfoMenuArchive;
      TextView textViewInfoMenuArchive = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoMenuArchive == null) {
        break missingId;
      }

      id = R.id.textViewNameMenuArchive;
      TextView textViewNameMenuArchive = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameMenuArchive == null) {
        break missingId;
      }

      id = R.id.textViewPriceMenuArchive;
      TextView textViewPriceMenuArchive = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceMenuArchive == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class carrying this id satisfies the check.
      id = R.id.viewAnchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Check order therefore decides which id is
      // reported when more than one is absent, for example imageViewSort before viewAnchor.
      return new CellRecyclerviewMenuArchiveBinding((ConstraintLayout) rootView,
          containerMenuArchiveCell, imageViewArrow, imageViewMenuArchive, imageViewSort,
          textViewInfoMenuArchive, textViewNameMenuArchive, textViewPriceMenuArchive, viewAnchor);
    }
    // Converts the last id assigned before the break into its package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
