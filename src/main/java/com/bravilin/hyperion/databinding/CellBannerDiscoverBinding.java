/*
 * Wraps the discover banner cell, whose whole layout is a single GifImageView. inflate builds the
 * view, optionally attaches it to a parent, and bind returns a binding over it without any id
 * lookup.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

public final class CellBannerDiscoverBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  @NonNull
  public final GifImageView imageViewBanner;

  private CellBannerDiscoverBinding(@NonNull GifImageView rootView,
      @NonNull GifImageView imageViewBanner) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_banner_discover, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerDiscoverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner is the root itself, so imageViewBanner and getRoot() return the same view; a root
    // of any other type throws ClassCastException here.
    GifImageView imageViewBanner = (GifImageView) rootView;

    return new CellBannerDiscoverBinding((GifImageView) rootView, imageViewBanner);
  }
}
