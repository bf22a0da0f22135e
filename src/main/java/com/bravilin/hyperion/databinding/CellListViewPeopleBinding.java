/*
 * Binds the cell_list_view_people layout: bind finds the check box, the two image views and the
 * two text views below a RelativeLayout root, and it uses the root itself as layoutCellPeople. The
 * inflate methods inflate the layout and then delegate to bind, which throws NullPointerException
 * naming the first id it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellListViewPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxPeople;

  @NonNull
  public final ImageView circleImageViewPeople;

  @NonNull
  public final ImageView imageViewVerified;

  /**
   * This is not a separate child: bind assigns the root view here, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutCellPeople;

  @NonNull
  public final TextView textViewFullNamePeople;

  @NonNull
  public final TextView textViewUserNamePeople;

  private CellListViewPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxPeople, @NonNull ImageView circleImageViewPeople,
      @NonNull ImageView imageViewVerified, @NonNull RelativeLayout layoutCellPeople,
      @NonNull TextView textViewFullNamePeople, @NonNull TextView textViewUserNamePeople) {
    this.rootView = rootView;
    this.checkboxPeople = checkboxPeople;
    this.circleImageViewPeople = circleImageViewPeople;
    this.imageViewVerified = imageViewVerified;
    this.layoutCellPeople = layoutCellPeople;
    this.textViewFullNamePeople = textViewFullNamePeople;
    this.textViewUserNamePeople = textViewUserNamePeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListViewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListViewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the cell root; parent only supplies layout params unless
    // attachToParent adds the root below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.cell_list_view_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListViewPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, and id then names the lookup that
    // failed; lookups run in the order written.
    missingId: {
      id = R.id.checkboxPeople;
      CheckBox checkboxPeople = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPeople == null) {
        break missingId;
      }

      id = R.id.circleImageViewPeople;
      ImageView circleImageViewPeople = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewPeople == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never matches the
      // root itself; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutCellPeople = (RelativeLayout) rootView;

      id = R.id.textViewFullNamePeople;
      TextView textViewFullNamePeople = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNamePeople == null) {
        break missingId;
      }

      id = R.id.textViewUserNamePeople;
      TextView textViewUserNamePeople = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNamePeople == null) {
        break missingId;
      }

      return new CellListViewPeopleBinding((RelativeLayout) rootView, checkboxPeople,
          circleImageViewPeople, imageViewVerified, layoutCellPeople, textViewFullNamePeople,
          textViewUserNamePeople);
    }
    // getResourceName gives the full resource name of the failed id, such as one ending in
    // :id/checkboxPeople, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
