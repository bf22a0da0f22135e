/*
 * Wraps a day/time cell: a LinearLayout root that also serves as the container for a day-time text
 * and a "now" text. bind casts the root once, uses it for both rootView and containerDayTime, then
 * looks up the two texts by id and throws naming the first one missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellDayTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerDayTime;

  @NonNull
  public final TextView textViewDayTime;

  @NonNull
  public final TextView textViewNow;

  private CellDayTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDayTime, @NonNull TextView textViewDayTime,
      @NonNull TextView textViewNow) {
    this.rootView = rootView;
    this.containerDayTime = containerDayTime;
    this.textViewDayTime = textViewDayTime;
    this.textViewNow = textViewNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_day_time, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayTimeBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type fails with ClassCastException before any
    // id is checked.
    LinearLayout containerDayTime = (LinearLayout) rootView;

    int id;
    missingId: {
      // With textViewDayTime present but textViewNow absent, the break leaves id at textViewNow
      // and the message names it.
      id = R.id.textViewDayTime;
      TextView textViewDayTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayTime == null) {
        break missingId;
      }

      id = R.id.textViewNow;
      TextView textViewNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewNow == null) {
        break missingId;
      }

      return new CellDayTimeBinding((LinearLayout) rootView, containerDayTime, textViewDayTime,
          textViewNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
