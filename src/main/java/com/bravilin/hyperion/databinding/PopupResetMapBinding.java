/*
 * Binds the views of the popup_reset_map layout to final fields: a map card with its image, a
 * favorite-location icon, text and progress bar, two nested constraint layouts, a recycler view,
 * location and title texts, and a close view. inflate builds the hierarchy and passes its root to
 * bind. bind resolves twelve children by id in declaration order and throws on the first absent
 * one, so every field of a returned binding is non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;

public final class PopupResetMapBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; it is a different object from layoutPlaceInfo and layoutTitle,
   * which are ConstraintLayouts found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewMap;

  @NonNull
  public final ImageView imageViewFavoriteLocation;

  @NonNull
  public final ImageView imageViewMap;

  /**
   * A ConstraintLayout nested inside the root, found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutPlaceInfo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ProgressBar progressBarFavorite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewFavorite;

  @NonNull
  public final TextView textViewLN;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as plain View, so the close control can be of any view class in the layout.
   */
  @NonNull
  public final View viewButtonClose;

  /**
   * Private; bind is the only caller and passes it twelve children that have already been
   * null-checked, plus the cast root.
   */
  private PopupResetMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewMap, @NonNull ImageView imageViewFavoriteLocation,
      @NonNull ImageView imageViewMap, @NonNull ConstraintLayout layoutPlaceInfo,
      @NonNull ConstraintLayout layoutTitle, @NonNull ProgressBar progressBarFavorite,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewFavorite,
      @NonNull TextView textViewLN, @NonNull TextView textViewLocation,
      @NonNull TextView textViewTitle, @NonNull View viewButtonClose) {
    this.rootView = rootView;
    this.cardViewMap = cardViewMap;
    this.imageViewFavoriteLocation = imageViewFavoriteLocation;
    this.imageViewMap = imageViewMap;
    this.layoutPlaceInfo = layoutPlaceInfo;
    this.layoutTitle = layoutTitle;
    this.progressBarFavorite = progressBarFavorite;
    this.recyclerView = recyclerView;
    this.textViewFavorite = textViewFavorite;
    this.textViewLN = textViewLN;
    this.textViewLocation = textViewLocation;
    this.textViewTitle = textViewTitle;
    this.viewButtonClose = viewButtonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResetMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent turn the root's layout_
    // attributes into LayoutParams; the addView below then attaches it explicitly, and bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.popup_reset_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view that contains all twelve ids below it, and
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static PopupResetMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewMap;
      MaterialCardView cardViewMap = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMap == null) {
        // Exits the labelled block, so the return is skipped and id still identifies cardViewMap
        // for the error message.
        break missingId;
      }

      id = R.id.imageViewFavoriteLocation;
      ImageView imageViewFavoriteLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteLocation == null) {
        break missingId;
      }

      id = R.id.imageViewMap;
      ImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMap == null) {
        break missingId;
      }

      id = R.id.layoutPlaceInfo;
      ConstraintLayout layoutPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceInfo == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progressBarFavorite;
      ProgressBar progressBarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFavorite == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        // With the first six views found but the recycler view absent, control leaves here and the
        // exception names recyclerView.
        break missingId;
      }

      id = R.id.textViewFavorite;
      TextView textViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavorite == null) {
        break missingId;
      }

      id = R.id.textViewLN;
      TextView textViewLN = ViewBindings.findChildViewById(rootView, id);
      if (textViewLN == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewButtonClose;
      View viewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonClose == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root is cast here and a non-ConstraintLayout root throws
      // ClassCastException.
      return new PopupResetMapBinding((ConstraintLayout) rootView, cardViewMap,
          imageViewFavoriteLocation, imageViewMap, layoutPlaceInfo, layoutTitle,
          progressBarFavorite, recyclerView, textViewFavorite, textViewLN, textViewLocation,
          textViewTitle, viewButtonClose);
    }
    // Uses id as left by the last lookup that ran, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
