/*
 * Keeps typed references to the views of the cell_recyclerview_profile_manage layout, which has a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up five children
 * by id and uses the root itself as layoutCellProfileManage, then the private constructor stores
 * them. A missing child ends bind with a NullPointerException naming the first absent id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewProfileManageBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; the layout's top element must be one, or bind's
   * casts fail.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, so the layout view under this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView checkboxProfile;

  @NonNull
  public final ImageView circleImageViewProfile;

  @NonNull
  public final ImageView imageViewVerified;

  /**
   * Holds the same object as rootView; never looked up, so it can never be the reported missing
   * id.
   */
  @NonNull
  public final RelativeLayout layoutCellProfileManage;

  @NonNull
  public final TextView textViewFullNameProfile;

  @NonNull
  public final TextView textViewUserNameProfile;

  private CellRecyclerviewProfileManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxProfile, @NonNull ImageView circleImageViewProfile,
      @NonNull ImageView imageViewVerified, @NonNull RelativeLayout layoutCellProfileManage,
      @NonNull TextView textViewFullNameProfile, @NonNull TextView textViewUserNameProfile) {
    this.rootView = rootView;
    this.checkboxProfile = checkboxProfile;
    this.circleImageViewProfile = circleImageViewProfile;
    this.imageViewVerified = imageViewVerified;
    this.layoutCellProfileManage = layoutCellProfileManage;
    this.textViewFullNameProfile = textViewFullNameProfile;
    this.textViewUserNameProfile = textViewUserNameProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewProfileManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewProfileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. A manual attach
    // with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_recyclerview_profile_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewProfileManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.checkboxProfile;
      ImageView checkboxProfile = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProfile == null) {
        break missingId;
      }

      id = R.id.circleImageViewProfile;
      ImageView circleImageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (circleImageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      // The root is cast here, before the last two lookups. A non-RelativeLayout root throws
      // ClassCastException even if those children exist.
      RelativeLayout layoutCellProfileManage = (RelativeLayout) rootView;

      id = R.id.textViewFullNameProfile;
      TextView textViewFullNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNameProfile == null) {
        break missingId;
      }

      id = R.id.textViewUserNameProfile;
      TextView textViewUserNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameProfile == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; layoutCellProfileManage and the first
      // argument are the same object.
      return new CellRecyclerviewProfileManageBinding((RelativeLayout) rootView, checkboxProfile,
          circleImageViewProfile, imageViewVerified, layoutCellProfileManage,
          textViewFullNameProfile, textViewUserNameProfile);
    }
    // Builds a readable package:type/entry name from the saved id, for example
    // com.bravilin.hyperion:id/textViewUserNameProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
