/*
 * Wraps the broadcast row layout and exposes three button layouts, a cover container, images, a
 * card, a shimmer container, five text views and an overlay view as typed fields. inflate builds
 * the tree and passes it to bind. bind runs fifteen id lookups in a fixed order, and the first one
 * that finds nothing throws with that view's resource name. When every lookup succeeds, the
 * private constructor stores all the views, and getRoot returns the LinearLayout at the top of the
 * row.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.EllipsizingTextView;

public final class CellRecyclerviewMybroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonEditInfo;

  @NonNull
  public final LinearLayout buttonSetUp;

  @NonNull
  public final LinearLayout buttonStartBroadcast;

  /**
   * Found by id among the root's descendants, unlike the other row bindings, which reuse the root
   * as a container field.
   */
  @NonNull
  public final ConstraintLayout containerCover;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewBGBlur;

  /**
   * Declared as a card view, not an image, despite its name; the lookup's assignment enforces that
   * class.
   */
  @NonNull
  public final MaterialCardView imageViewCard;

  @NonNull
  public final ImageView imageViewMyBroadcast;

  /**
   * Its layout id is shimmer_frame_layout, so a missing shimmer view is reported under that
   * underscore name, not the field name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView textViewCounterDown;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLocation;

  /**
   * Uses the app's EllipsizingTextView class. A plain TextView with this id would fail the cast at
   * the assignment in bind.
   */
  @NonNull
  public final EllipsizingTextView textViewTitle;

  @NonNull
  public final TextView textViewWeekDay;

  @NonNull
  public final View viewBlackTrans30;

  private CellRecyclerviewMybroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonEditInfo, @NonNull LinearLayout buttonSetUp,
      @NonNull LinearLayout buttonStartBroadcast, @NonNull ConstraintLayout containerCover,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewBGBlur,
      @NonNull MaterialCardView imageViewCard, @NonNull ImageView imageViewMyBroadcast,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView textViewCounterDown,
      @NonNull TextView textViewDate, @NonNull TextView textViewLocation,
      @NonNull EllipsizingTextView textViewTitle, @NonNull TextView textViewWeekDay,
      @NonNull View viewBlackTrans30) {
    this.rootView = rootView;
    this.buttonEditInfo = buttonEditInfo;
    this.buttonSetUp = buttonSetUp;
    this.buttonStartBroadcast = buttonStartBroadcast;
    this.containerCover = containerCover;
    this.imageViewArrow = imageViewArrow;
    this.imageViewBGBlur = imageViewBGBlur;
    this.imageViewCard = imageViewCard;
    this.imageViewMyBroadcast = imageViewMyBroadcast;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.textViewCounterDown = textViewCounterDown;
    this.textViewDate = textViewDate;
    this.textViewLocation = textViewLocation;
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
  public static CellRecyclerviewMybroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewMybroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so parent only provides layout params.
    // addView then attaches on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_recyclerview_mybroadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewMybroadcastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break carries the id of the view that
      // failed. If buttonSetUp and textViewDate are both missing, only buttonSetUp is reported
      // because it is checked first.
      id = R.id.buttonEditInfo;
      LinearLayout buttonEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditInfo == null) {
        break missingId;
      }

      id = R.id.buttonSetUp;
      LinearLayout buttonSetUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetUp == null) {
        break missingId;
      }

      id = R.id.buttonStartBroadcast;
      LinearLayout buttonStartBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartBroadcast == null) {
        break missingId;
      }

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

      id = R.id.imageViewMyBroadcast;
      ImageView imageViewMyBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyBroadcast == null) {
        break missingId;
      }

      id = R.id.shimmer_frame_layout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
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

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // The lookup's return type is inferred from this variable, so a view of another class with
      // this id throws ClassCastException at this assignment instead of producing the missing-view
      // message.
      EllipsizingTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWeekDay;
      TextView textViewWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDay == null) {
        break missingId;
      }

      id = R.id.viewBlackTrans30;
      // Looked up as a plain View, so any view class with this id passes.
      View viewBlackTrans30 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackTrans30 == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a LinearLayout fails after every
      // child lookup has already succeeded.
      return new CellRecyclerviewMybroadcastBinding((LinearLayout) rootView, buttonEditInfo,
          buttonSetUp, buttonStartBroadcast, containerCover, imageViewArrow, imageViewBGBlur,
          imageViewCard, imageViewMyBroadcast, shimmerFrameLayout, textViewCounterDown, textViewDate,
          textViewLocation, textViewTitle, textViewWeekDay, viewBlackTrans30);
    }
    // Turns the last id assigned before the break into its package:id/name form, for example
    // ending in id/textViewWeekDay when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
