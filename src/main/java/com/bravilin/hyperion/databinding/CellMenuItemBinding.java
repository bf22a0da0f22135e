/*
 * Gives typed access to the views of the cell_menu_item layout. A caller either inflates the
 * layout through one of the two inflate overloads, which both end in bind, or hands an already
 * inflated root to bind directly. bind resolves each required child by id and builds a holder
 * whose final public fields point at those views. The root is a ConstraintLayout that is exposed
 * both through getRoot and as containerMenu.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lid.lib.LabelImageView;
import com.bravilin.hyperion.R;

public final class CellMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMenu;

  @NonNull
  public final ConstraintLayout containerPhoto;

  @NonNull
  public final LabelImageView imageViewMenuItem;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textViewCategoryMenu;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitleMenu;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * view.
   */
  private CellMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMenu, @NonNull ConstraintLayout containerPhoto,
      @NonNull LabelImageView imageViewMenuItem, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutTitle, @NonNull TextView textViewCategoryMenu,
      @NonNull TextView textViewPrice, @NonNull TextView textViewTitleMenu) {
    this.rootView = rootView;
    this.containerMenu = containerMenu;
    this.containerPhoto = containerPhoto;
    this.imageViewMenuItem = imageViewMenuItem;
    this.layoutCategory = layoutCategory;
    this.layoutTitle = layoutTitle;
    this.textViewCategoryMenu = textViewCategoryMenu;
    this.textViewPrice = textViewPrice;
    this.textViewTitleMenu = textViewTitleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root for bind, while
    // parent still supplies LayoutParams; attaching happens below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenuItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the block leaves it naming exactly the
    // missing view.
    int id;
    missingId: {
      // The root itself is containerMenu and needs no lookup; this cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout containerMenu = (ConstraintLayout) rootView;

      // id is set before each lookup and lookups run in field order, so only the first missing
      // view is reported: if containerPhoto exists but imageViewMenuItem does not, the block
      // breaks with id equal to R.id.imageViewMenuItem.
      id = R.id.containerPhoto;
      ConstraintLayout containerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewMenuItem;
      LabelImageView imageViewMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuItem == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.textViewCategoryMenu;
      TextView textViewCategoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryMenu == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitleMenu;
      TextView textViewTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMenu == null) {
        break missingId;
      }

      // Reached only when all six lookups have found a view.
      return new CellMenuItemBinding((ConstraintLayout) rootView, containerMenu, containerPhoto,
          imageViewMenuItem, layoutCategory, layoutTitle, textViewCategoryMenu, textViewPrice,
          textViewTitleMenu);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
