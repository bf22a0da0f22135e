/*
 * Binds the broadcast-detail layout: a ConstraintLayout root holding a FrameLayout, an ImageView
 * and three plain Views. inflate builds the layout detached and adds it to a parent only when
 * asked. bind then looks up the five required views in order and either returns a complete binding
 * or throws, naming the first missing id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityScBroadcastDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBCFragment;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final View viewButtonBack;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewToolBar;

  private ActivityScBroadcastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBCFragment, @NonNull ImageView imageViewShare,
      @NonNull View viewButtonBack, @NonNull View viewDivider, @NonNull View viewToolBar) {
    this.rootView = rootView;
    this.containerBCFragment = containerBCFragment;
    this.imageViewShare = imageViewShare;
    this.viewButtonBack = viewButtonBack;
    this.viewDivider = viewDivider;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here, so the returned view is the layout root that bind casts to
    // ConstraintLayout; any attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_sc_broadcast_detail, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScBroadcastDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the id of the missing view.
    missingId: {
      id = R.id.containerBCFragment;
      FrameLayout containerBCFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerBCFragment == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.viewButtonBack;
      View viewButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonBack == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      View viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ActivityScBroadcastDetailBinding((ConstraintLayout) rootView, containerBCFragment,
          imageViewShare, viewButtonBack, viewDivider, viewToolBar);
    }
    // Converts the failing id to its resource name for the message, e.g. a layout lacking
    // viewDivider throws with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
