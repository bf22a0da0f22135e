/*
 * Wraps the manage-accounts row layout and exposes its checkbox, avatar, verified badge, remove
 * button and two name texts as typed fields. inflate creates the tree and passes it to bind. bind
 * looks up each child in a fixed order and stops at the first absent one. When every lookup
 * succeeds, the private constructor stores the found views, and getRoot returns the RelativeLayout
 * that heads the row.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewManageAcccountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxManageAccounts;

  @NonNull
  public final ImageView circleImageViewManageAccounts;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final LinearLayout layoutButtonRemove;

  /**
   * Refers to the root itself, so it is the same object getRoot returns; bind casts the root to
   * this type rather than searching for it.
   */
  @NonNull
  public final RelativeLayout layoutCellManageAccounts;

  @NonNull
  public final TextView textViewFullNameManageAccounts;

  @NonNull
  public final TextView textViewUserNameManageAccounts;

  private CellRecyclerviewManageAcccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxManageAccounts,
      @NonNull ImageView circleImageViewManageAccounts, @NonNull ImageView imageViewVerified,
      @NonNull LinearLayout layoutButtonRemove, @NonNull RelativeLayout layoutCellManageAccounts,
      @NonNull TextView textViewFullNameManageAccounts,
      @NonNull TextView textViewUserNameManageAccounts) {
    this.rootView = rootView;
    this.checkboxManageAccounts = checkboxManageAccounts;
    this.circleImageViewManageAccounts = circleImageViewManageAccounts;
    this.imageViewVerified = imageViewVerified;
    this.layoutButtonRemove = layoutButtonRemove;
    this.layoutCellManageAccounts = layoutCellManageAccounts;
    this.textViewFullNameManageAccounts = textViewFullNameManageAccounts;
    this.textViewUserNameManageAccounts = textViewUserNameManageAccounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewManageAcccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewManageAcccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params. When attachToParent
    // is true, addView attaches the row, and a null parent then throws.
    View root = inflater.inflate(R.layout.cell_recyclerview_manage_acccounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewManageAcccountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run top to bottom, and id is updated before each one so that the error names
      // the exact view that failed. For example, if both the verified badge and the remove button
      // are missing, only imageViewVerified is reported.
      id = R.id.checkboxManageAccounts;
      ImageView checkboxManageAccounts = ViewBindings.findChildViewById(rootView, id);
      if (checkboxManageAccounts == null) {
        break missingId;
      }

      id = R.id.circleImageViewManageAccounts;
      ImageView circleImageViewManageAccounts = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewManageAccounts == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.layoutButtonRemove;
      LinearLayout layoutButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRemove == null) {
        break missingId;
      }

      // The root is cast without a lookup. A layout whose root is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout layoutCellManageAccounts = (RelativeLayout) rootView;

      id = R.id.textViewFullNameManageAccounts;
      TextView textViewFullNameManageAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNameManageAccounts == null) {
        break missingId;
      }

      id = R.id.textViewUserNameManageAccounts;
      TextView textViewUserNameManageAccounts = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameManageAccounts == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null views, which is what
      // makes the NonNull field annotations hold.
      return new CellRecyclerviewManageAcccountsBinding((RelativeLayout) rootView,
          checkboxManageAccounts, circleImageViewManageAccounts, imageViewVerified,
          layoutButtonRemove, layoutCellManageAccounts, textViewFullNameManageAccounts,
          textViewUserNameManageAccounts);
    }
    // Resolves the failing numeric id to its package:id/name resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
