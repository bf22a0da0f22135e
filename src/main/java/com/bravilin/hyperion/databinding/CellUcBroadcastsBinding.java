/*
 * Binds the cell_uc_broadcasts layout, whose root LinearLayout holds eleven child views reached
 * through public final fields. bind looks them up one after another in a fixed order and stores
 * each id in a shared local before its lookup, so the first failed lookup leaves that id behind
 * for the error message. It calls the private constructor only when all eleven are found, so
 * callers get either a fully populated binding or an exception. inflate only builds the tree first
 * and then defers to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CellUcBroadcastsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerCover;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Declared as CircleImageView, so the view with this id must be that class or a subclass. The
   * generic lookup's result is cast on assignment in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final CircleImageView imageViewAvatarUCB;

  @NonNull
  public final ImageView imageViewBGBlur;

  /**
   * Typed as MaterialCardView, so the layout element with this id must be a card view even though
   * the field name starts with imageView.
   */
  @NonNull
  public final MaterialCardView imageViewCard;

  @NonNull
  public final ImageView imageViewUCBroadcast;

  @NonNull
  public final TextView textViewCounterDown;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWeekDay;

  /**
   * Typed as plain View, so any element carrying this id satisfies the binding.
   */
  @NonNull
  public final View viewBlackTrans30;

  /**
   * Parameters follow the same order as the checks in bind, and every argument has already been
   * null-checked there.
   */
  private CellUcBroadcastsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerCover, @NonNull ImageView imageViewArrow,
      @NonNull CircleImageView imageViewAvatarUCB, @NonNull ImageView imageViewBGBlur,
      @NonNull MaterialCardView imageViewCard, @NonNull ImageView imageViewUCBroadcast,
      @NonNull TextView textViewCounterDown, @NonNull TextView textViewDate,
      @NonNull TextView textViewTitle, @NonNull TextView textViewWeekDay,
      @NonNull View viewBlackTrans30) {
    this.rootView = rootView;
    this.containerCover = containerCover;
    this.imageViewArrow = imageViewArrow;
    this.imageViewAvatarUCB = imageViewAvatarUCB;
    this.imageViewBGBlur = imageViewBGBlur;
    this.imageViewCard = imageViewCard;
    this.imageViewUCBroadcast = imageViewUCBroadcast;
    this.textViewCounterDown = textViewCounterDown;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
    this.textViewWeekDay = textViewWeekDay;
    this.viewBlackTrans30 = viewBlackTrans30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUcBroadcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUcBroadcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView fails with NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.cell_uc_broadcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUcBroadcastsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, so when several views are missing only the earliest is
    // reported. For example, if textViewDate and viewBlackTrans30 are both absent, the message
    // names textViewDate.
    missingId: {
      id = R.id.containerCover;
      ConstraintLayout containerCover = ViewBindings.findChildViewById(rootView, id);
      if (containerCover == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewAvatarUCB;
      CircleImageView imageViewAvatarUCB = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatarUCB == null) {
        break missingId;
      }

      id = R.id.imageViewBGBlur;
      ImageView imageViewBGBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBGBlur == null) {
        break missingId;
      }

      id = R.id.imageViewCard;
      MaterialCardView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.imageViewUCBroadcast;
      ImageView imageViewUCBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUCBroadcast == null) {
        break missingId;
      }

      id = R.id.textViewCounterDown;
      TextView textViewCounterDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounterDown == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWeekDay;
      TextView textViewWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDay == null) {
        break missingId;
      }

      id = R.id.viewBlackTrans30;
      View viewBlackTrans30 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackTrans30 == null) {
        break missingId;
      }

      return new CellUcBroadcastsBinding((LinearLayout) rootView, containerCover, imageViewArrow,
          imageViewAvatarUCB, imageViewBGBlur, imageViewCard, imageViewUCBroadcast,
          textViewCounterDown, textViewDate, textViewTitle, textViewWeekDay, viewBlackTrans30);
    }
    // Turns the last id assigned before the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
