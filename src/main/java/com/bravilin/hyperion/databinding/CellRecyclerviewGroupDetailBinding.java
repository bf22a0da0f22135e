/*
 * Gives typed, final references to the views of the cell_recyclerview_group_detail layout. An
 * inflate overload inflates the layout and passes its root to bind. bind looks up each required
 * child by id, stops at the first one that is absent and throws a NullPointerException naming it,
 * and otherwise hands every view to the private constructor. The root has to be a LinearLayout,
 * and layoutUserMember is that root itself rather than a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.gridImageView.BAOverLayImageView;

public final class CellRecyclerviewGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAddGroupDetailCell;

  @NonNull
  public final ImageView imageViewGroupDetailCell;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layoutUserMember;

  @NonNull
  public final BAOverLayImageView overlayImageView;

  @NonNull
  public final TextView textViewUserNameGroupDetail;

  @NonNull
  public final TextView textViewViewAllGroupDetail;

  /**
   * Private, so bind is the only way to get an instance; references are stored as given.
   */
  private CellRecyclerviewGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAddGroupDetailCell, @NonNull ImageView imageViewGroupDetailCell,
      @NonNull LinearLayout layoutUserMember, @NonNull BAOverLayImageView overlayImageView,
      @NonNull TextView textViewUserNameGroupDetail,
      @NonNull TextView textViewViewAllGroupDetail) {
    this.rootView = rootView;
    this.imageViewAddGroupDetailCell = imageViewAddGroupDetailCell;
    this.imageViewGroupDetailCell = imageViewGroupDetailCell;
    this.layoutUserMember = layoutUserMember;
    this.overlayImageView = overlayImageView;
    this.textViewUserNameGroupDetail = textViewUserNameGroupDetail;
    this.textViewViewAllGroupDetail = textViewViewAllGroupDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given: the parent still shapes the root's layout
    // params, and attaching separately keeps the returned view the inflated root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.cell_recyclerview_group_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewGroupDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.imageViewAddGroupDetailCell;
      ImageView imageViewAddGroupDetailCell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddGroupDetailCell == null) {
        break missingId;
      }
      id = R.id.imageViewGroupDetailCell;
      ImageView imageViewGroupDetailCell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroupDetailCell == null) {
        break missingId;
      }
      // No lookup: the layout's root doubles as this view, so this cast throws ClassCastException
      // for a root that is not a LinearLayout, before the later children are checked.
      LinearLayout layoutUserMember = (LinearLayout) rootView;

      id = R.id.overlayImageView;
      BAOverLayImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }
      id = R.id.textViewUserNameGroupDetail;
      TextView textViewUserNameGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameGroupDetail == null) {
        break missingId;
      }
      id = R.id.textViewViewAllGroupDetail;
      TextView textViewViewAllGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAllGroupDetail == null) {
        break missingId;
      }
      return new CellRecyclerviewGroupDetailBinding((LinearLayout) rootView,
          imageViewAddGroupDetailCell, imageViewGroupDetailCell, layoutUserMember,
          overlayImageView, textViewUserNameGroupDetail, textViewViewAllGroupDetail);
    }
    // Reached only through a break; turns the numeric id into a name of the form package:id/entry,
    // e.g. one ending in id/overlayImageView when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
