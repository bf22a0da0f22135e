/*
 * Binds the view_banner_menu layout to typed, final view fields. Both inflate overloads build the
 * tree and pass its root to bind, which looks up each required child and either returns a complete
 * binding or throws. bind also works on a tree inflated elsewhere. containerBannerMenu is the root
 * itself, not a child.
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

public final class ViewBannerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns, because bind casts rootView into this field rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout containerBannerMenu;

  @NonNull
  public final View guidelineMiddle;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewBannerMenu;

  @NonNull
  public final TextView textViewCategoryBanner;

  @NonNull
  public final TextView textViewPriceBanner;

  @NonNull
  public final TextView textViewTitleBanner;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private ViewBannerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBannerMenu, @NonNull View guidelineMiddle,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewBannerMenu,
      @NonNull TextView textViewCategoryBanner, @NonNull TextView textViewPriceBanner,
      @NonNull TextView textViewTitleBanner) {
    this.rootView = rootView;
    this.containerBannerMenu = containerBannerMenu;
    this.guidelineMiddle = guidelineMiddle;
    this.imageViewArrow = imageViewArrow;
    this.imageViewBannerMenu = imageViewBannerMenu;
    this.textViewCategoryBanner = textViewCategoryBanner;
    this.textViewPriceBanner = textViewPriceBanner;
    this.textViewTitleBanner = textViewTitleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root itself is returned, while a non-null parent
    // still supplies layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_banner_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches only the root's
      // descendants. A root of any other type throws ClassCastException here.
      ConstraintLayout containerBannerMenu = (ConstraintLayout) rootView;

      id = R.id.guidelineMiddle;
      // Lookups stop at the first miss. If imageViewArrow is absent, the message names
      // imageViewArrow and the three text views are never searched.
      View guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewBannerMenu;
      ImageView imageViewBannerMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBannerMenu == null) {
        break missingId;
      }

      id = R.id.textViewCategoryBanner;
      TextView textViewCategoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryBanner == null) {
        break missingId;
      }

      id = R.id.textViewPriceBanner;
      TextView textViewPriceBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceBanner == null) {
        break missingId;
      }

      id = R.id.textViewTitleBanner;
      TextView textViewTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleBanner == null) {
        break missingId;
      }

      return new ViewBannerMenuBinding((ConstraintLayout) rootView, containerBannerMenu,
          guidelineMiddle, imageViewArrow, imageViewBannerMenu, textViewCategoryBanner,
          textViewPriceBanner, textViewTitleBanner);
    }
    // Resolves the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
