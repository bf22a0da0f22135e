/*
 * Binds the follow-cell layout, rooted in a LinearLayout, to eight required child views. inflate
 * builds the view tree and hands it to bind, which looks up each id in field order and stops at
 * the first absent one, throwing a NullPointerException with its resource name. Only when all
 * eight are present does bind construct the binding, so every public field is non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageFollow;

  /**
   * Typed as ImageButton, so the view at this id must be an ImageButton or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imageButtonFollow;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final ImageView imageViewVipFollow;

  @NonNull
  public final RelativeLayout relativeLayoutCellFollow;

  @NonNull
  public final TextView textViewFullNameFeatured;

  @NonNull
  public final TextView textViewInfoFollow;

  @NonNull
  public final TextView textViewNameFollow;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private CellRecyclerviewFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageFollow, @NonNull ImageButton imageButtonFollow,
      @NonNull ImageView imageViewVerified, @NonNull ImageView imageViewVipFollow,
      @NonNull RelativeLayout relativeLayoutCellFollow, @NonNull TextView textViewFullNameFeatured,
      @NonNull TextView textViewInfoFollow, @NonNull TextView textViewNameFollow) {
    this.rootView = rootView;
    this.circleImageFollow = circleImageFollow;
    this.imageButtonFollow = imageButtonFollow;
    this.imageViewVerified = imageViewVerified;
    this.imageViewVipFollow = imageViewVipFollow;
    this.relativeLayoutCellFollow = relativeLayoutCellFollow;
    this.textViewFullNameFeatured = textViewFullNameFeatured;
    this.textViewInfoFollow = textViewInfoFollow;
    this.textViewNameFollow = textViewNameFollow;
  }

  /**
   * Returns the LinearLayout that bind passed in, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the inflater then ignores the root's layout_ attributes, so
   * a caller adding it later must supply layout params.
   */
  @NonNull
  public static CellRecyclerviewFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the cell root rather than parent; parent, if
    // given, only supplies layout params. Attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_recyclerview_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, skipping
    // the return.
    missingId: {
      id = R.id.circleImageFollow;
      ImageView circleImageFollow = ViewBindings.findChildViewById(rootView, id);
      if (circleImageFollow == null) {
        break missingId;
      }

      id = R.id.imageButtonFollow;
      ImageButton imageButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFollow == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.imageViewVipFollow;
      ImageView imageViewVipFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipFollow == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCellFollow;
      RelativeLayout relativeLayoutCellFollow = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCellFollow == null) {
        break missingId;
      }

      id = R.id.textViewFullNameFeatured;
      TextView textViewFullNameFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNameFeatured == null) {
        break missingId;
      }

      id = R.id.textViewInfoFollow;
      TextView textViewInfoFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoFollow == null) {
        break missingId;
      }

      id = R.id.textViewNameFollow;
      TextView textViewNameFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFollow == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups pass, so a wrong root type shows
      // up as ClassCastException, not as a missing-id error.
      return new CellRecyclerviewFollowBinding((LinearLayout) rootView, circleImageFollow,
          imageButtonFollow, imageViewVerified, imageViewVipFollow, relativeLayoutCellFollow,
          textViewFullNameFeatured, textViewInfoFollow, textViewNameFollow);
    }
    // If only textViewNameFollow is absent, the seven earlier lookups pass, id equals
    // R.id.textViewNameFollow, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
