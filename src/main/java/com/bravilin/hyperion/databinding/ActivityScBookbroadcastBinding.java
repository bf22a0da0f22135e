/*
 * Binds the broadcast-booking layout rooted at a ConstraintLayout: a MaterialCardView, three
 * LinearLayouts, two RecyclerViews, six TextViews, an SCTimeFormatChangerView and two plain Views.
 * Both inflate overloads build the layout detached, attach it to a parent only on request, and
 * hand the inflated root to bind. bind resolves fifteen required views one by one and throws for
 * the first that is absent. A caller therefore either gets every field non-null or no binding at
 * all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCTimeFormatChangerView;

public final class ActivityScBookbroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewDayTimeSlot;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutGoldBars;

  @NonNull
  public final LinearLayout layoutPayToBroadcast;

  @NonNull
  public final RecyclerView recyclerDayTimeSlot;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final TextView textViewAudience;

  @NonNull
  public final TextView textViewDayTime;

  @NonNull
  public final TextView textViewEstimate;

  @NonNull
  public final TextView textViewGoldBars;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final SCTimeFormatChangerView timeFormatChanger;

  /**
   * Declared as a plain View, so callers get no widget-specific API, and the lookup below accepts
   * any view class under this id.
   */
  @NonNull
  public final View viewButtonClose;

  @NonNull
  public final View viewToolBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityScBookbroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewDayTimeSlot, @NonNull LinearLayout layoutDateTime,
      @NonNull LinearLayout layoutGoldBars, @NonNull LinearLayout layoutPayToBroadcast,
      @NonNull RecyclerView recyclerDayTimeSlot, @NonNull RecyclerView recyclerViewDate,
      @NonNull TextView textViewAudience, @NonNull TextView textViewDayTime,
      @NonNull TextView textViewEstimate, @NonNull TextView textViewGoldBars,
      @NonNull TextView textViewLocation, @NonNull TextView textViewTime,
      @NonNull SCTimeFormatChangerView timeFormatChanger, @NonNull View viewButtonClose,
      @NonNull View viewToolBar) {
    this.rootView = rootView;
    this.cardViewDayTimeSlot = cardViewDayTimeSlot;
    this.layoutDateTime = layoutDateTime;
    this.layoutGoldBars = layoutGoldBars;
    this.layoutPayToBroadcast = layoutPayToBroadcast;
    this.recyclerDayTimeSlot = recyclerDayTimeSlot;
    this.recyclerViewDate = recyclerViewDate;
    this.textViewAudience = textViewAudience;
    this.textViewDayTime = textViewDayTime;
    this.textViewEstimate = textViewEstimate;
    this.textViewGoldBars = textViewGoldBars;
    this.textViewLocation = textViewLocation;
    this.textViewTime = textViewTime;
    this.timeFormatChanger = timeFormatChanger;
    this.viewButtonClose = viewButtonClose;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScBookbroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScBookbroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root, which is what bind
    // later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_sc_bookbroadcast, parent, false);
    // When true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScBookbroadcastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the id that failed.
    missingId: {
      // The order of these lookups decides which id is reported: if both cardViewDayTimeSlot and
      // viewToolBar are missing, only cardViewDayTimeSlot is named.
      id = R.id.cardViewDayTimeSlot;
      MaterialCardView cardViewDayTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDayTimeSlot == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layoutGoldBars;
      LinearLayout layoutGoldBars = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldBars == null) {
        break missingId;
      }

      id = R.id.layoutPayToBroadcast;
      LinearLayout layoutPayToBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayToBroadcast == null) {
        break missingId;
      }

      id = R.id.recyclerDayTimeSlot;
      RecyclerView recyclerDayTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDayTimeSlot == null) {
        break missingId;
      }

      id = R.id.recyclerViewDate;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.textViewAudience;
      TextView textViewAudience = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudience == null) {
        break missingId;
      }

      id = R.id.textViewDayTime;
      TextView textViewDayTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayTime == null) {
        break missingId;
      }

      id = R.id.textViewEstimate;
      TextView textViewEstimate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimate == null) {
        break missingId;
      }

      id = R.id.textViewGoldBars;
      TextView textViewGoldBars = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoldBars == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.timeFormatChanger;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      SCTimeFormatChangerView timeFormatChanger = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatChanger == null) {
        break missingId;
      }

      id = R.id.viewButtonClose;
      View viewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonClose == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      View viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast fails if the layout's root is not
      // a ConstraintLayout.
      return new ActivityScBookbroadcastBinding((ConstraintLayout) rootView, cardViewDayTimeSlot,
          layoutDateTime, layoutGoldBars, layoutPayToBroadcast, recyclerDayTimeSlot,
          recyclerViewDate, textViewAudience, textViewDayTime, textViewEstimate, textViewGoldBars,
          textViewLocation, textViewTime, timeFormatChanger, viewButtonClose, viewToolBar);
    }
    // getResourceName gives the full resource name of the missing id, so the exception points at
    // the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
