/*
 * Binds the cell_invite_live layout to typed fields for its ConstraintLayout root and five
 * children, including a CircleImageView and a plain View. inflate produces the tree and delegates
 * to bind, which resolves each child by id, stops at the first absent one and reports it by
 * resource name. A complete set goes to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CellInviteLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, assigned by cast in bind, not by id.
   */
  @NonNull
  public final ConstraintLayout cellInviteRequest;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final LinearLayout layoutRevoke;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Held as a plain View, so any view class under R.id.viewDivider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private CellInviteLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellInviteRequest, @NonNull CircleImageView circleImage,
      @NonNull LinearLayout layoutRevoke, @NonNull TextView textViewFullName,
      @NonNull TextView textViewUserName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cellInviteRequest = cellInviteRequest;
    this.circleImage = circleImage;
    this.layoutRevoke = layoutRevoke;
    this.textViewFullName = textViewFullName;
    this.textViewUserName = textViewUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInviteLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInviteLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_invite_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInviteLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting the root first means a wrong root type fails here, before any child is searched.
      ConstraintLayout cellInviteRequest = (ConstraintLayout) rootView;

      id = R.id.circleImage;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.layoutRevoke;
      LinearLayout layoutRevoke = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoke == null) {
        break missingId;
      }

      id = R.id.textViewFullName;
      TextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Last lookup. If this view is the one missing, its id stays in id and the message ends in
      // id/viewDivider.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new CellInviteLiveBinding((ConstraintLayout) rootView, cellInviteRequest, circleImage,
          layoutRevoke, textViewFullName, textViewUserName, viewDivider);
    }
    // Reached only by a break from the block above; the exception is a NullPointerException even
    // though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
