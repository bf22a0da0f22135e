/*
 * Gathers the views of the photo preview screen into one immutable holder, including a GIF view, a
 * photo RecyclerView and a dots indicator from third-party libraries. inflate produces the view
 * tree and passes its root to bind, which looks up twelve ids in a fixed order and builds the
 * holder only when every one resolves. Unlike the screens that include a separate toolbar layout,
 * this one finds a plain Toolbar directly by id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import org.byters.dotsindicator.ViewDotsIndicator;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityScpreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget may carry btn_back; widget-specific calls need a cast.
   */
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnDone;

  @NonNull
  public final Button btnRatio;

  @NonNull
  public final Button btnSquareImage;

  @NonNull
  public final LinearLayout containerAspect;

  @NonNull
  public final FrameLayout containerToolBar;

  @NonNull
  public final GifImageView imageViewGif;

  @NonNull
  public final ImageView imageViewOriginalRatio;

  @NonNull
  public final LinearLayout layoutAnchor;

  /**
   * A plain androidx Toolbar found directly by id, not a nested binding as on the screens that
   * include a toolbar layout.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ViewDotsIndicator rvIndicator;

  @NonNull
  public final RecyclerView rvPhotos;

  private ActivityScpreviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnBack,
      @NonNull View btnDone, @NonNull Button btnRatio, @NonNull Button btnSquareImage,
      @NonNull LinearLayout containerAspect, @NonNull FrameLayout containerToolBar,
      @NonNull GifImageView imageViewGif, @NonNull ImageView imageViewOriginalRatio,
      @NonNull LinearLayout layoutAnchor, @NonNull Toolbar myToolbar,
      @NonNull ViewDotsIndicator rvIndicator, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnRatio = btnRatio;
    this.btnSquareImage = btnSquareImage;
    this.containerAspect = containerAspect;
    this.containerToolBar = containerToolBar;
    this.imageViewGif = imageViewGif;
    this.imageViewOriginalRatio = imageViewOriginalRatio;
    this.layoutAnchor = layoutAnchor;
    this.myToolbar = myToolbar;
    this.rvIndicator = rvIndicator;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScpreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScpreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true, LayoutInflater would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_scpreview_photo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScpreviewPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order of these twelve lookups decides which id is named when several views are absent.
      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      View btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      Button btnRatio = ViewBindings.findChildViewById(rootView, id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_square_image;
      Button btnSquareImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSquareImage == null) {
        break missingId;
      }

      id = R.id.containerAspect;
      LinearLayout containerAspect = ViewBindings.findChildViewById(rootView, id);
      if (containerAspect == null) {
        break missingId;
      }

      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.imageViewGif;
      // The generic lookup is cast on assignment, so a view of another class under imageViewGif
      // throws ClassCastException instead of breaking out.
      GifImageView imageViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGif == null) {
        break missingId;
      }

      id = R.id.imageViewOriginalRatio;
      ImageView imageViewOriginalRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginalRatio == null) {
        break missingId;
      }

      id = R.id.layoutAnchor;
      LinearLayout layoutAnchor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchor == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      // The same class rule applies here: the view under rv_indicator must be a ViewDotsIndicator
      // or a subclass of it.
      ViewDotsIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root cast requires a ConstraintLayout
      // at the top of the layout.
      return new ActivityScpreviewPhotoBinding((ConstraintLayout) rootView, btnBack, btnDone,
          btnRatio, btnSquareImage, containerAspect, containerToolBar, imageViewGif,
          imageViewOriginalRatio, layoutAnchor, myToolbar, rvIndicator, rvPhotos);
    }
    // If rv_photos alone is missing, the eleven earlier lookups succeed, id is left at rv_photos,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
