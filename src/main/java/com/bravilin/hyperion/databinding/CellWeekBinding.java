/*
 * Binds the cell_week layout: the root LinearLayout doubles as cellContainerWeek, alongside two
 * TextViews. bind takes the container straight from the root and searches only for the two text
 * views, throwing with the first missing id. Because of that, the container itself can never be
 * reported missing.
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

public final class CellWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot() returns, so changes made through either reference affect both.
   */
  @NonNull
  public final LinearLayout cellContainerWeek;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewWeekDay;

  private CellWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellContainerWeek, @NonNull TextView textViewDate,
      @NonNull TextView textViewWeekDay) {
    this.rootView = rootView;
    this.cellContainerWeek = cellContainerWeek;
    this.textViewDate = textViewDate;
    this.textViewWeekDay = textViewWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used directly instead of being looked up. The cast throws ClassCastException
      // before any id check if the top element is not a LinearLayout.
      LinearLayout cellContainerWeek = (LinearLayout) rootView;

      // textViewDate and textViewWeekDay share id names with the broadcast cell binding. This is
      // harmless, because each lookup searches only below the root it is given.
      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewWeekDay;
      TextView textViewWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekDay == null) {
        break missingId;
      }

      return new CellWeekBinding((LinearLayout) rootView, cellContainerWeek, textViewDate,
          textViewWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
