/*
 * Binds the view_banner_menu_epmpty layout, exposing the ConstraintLayout root plus an arrow
 * image, a banner image and a title text. Unlike ViewBannerMenuBinding, it holds no guideline,
 * category or price view. inflate builds the tree and hands it to bind. bind checks the three
 * required children in order, returns a binding only when all are present, and otherwise throws
 * naming the missing ID.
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

public final class ViewBannerMenuEpmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root: bind casts rootView into both this field and the private root field.
   */
  @NonNull
  public final ConstraintLayout containerBannerMenu;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewBannerMenu;

  @NonNull
  public final TextView textViewTitleBanner;

  private ViewBannerMenuEpmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBannerMenu, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewBannerMenu, @NonNull TextView textViewTitleBanner) {
    this.rootView = rootView;
    this.containerBannerMenu = containerBannerMenu;
    this.imageViewArrow = imageViewArrow;
    this.imageViewBannerMenu = imageViewBannerMenu;
    this.textViewTitleBanner = textViewTitleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerMenuEpmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerMenuEpmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here. addView below performs the
    // attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_menu_epmpty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerMenuEpmptyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports whichever ID failed.
    int id;
    missingId: {
      ConstraintLayout containerBannerMenu = (ConstraintLayout) rootView;

      id = R.id.imageViewArrow;
      // Searches the descendants of rootView. For example, a tree with both images but no
      // textViewTitleBanner breaks at the third check and reports that name.
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewBannerMenu;
      ImageView imageViewBannerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBannerMenu == null) {
        break missingId;
      }

      id = R.id.textViewTitleBanner;
      TextView textViewTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBanner == null) {
        break missingId;
      }

      return new ViewBannerMenuEpmptyBinding((ConstraintLayout) rootView, containerBannerMenu,
          imageViewArrow, imageViewBannerMenu, textViewTitleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails fast, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
