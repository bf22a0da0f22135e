/*
 * Gives typed, final references to the views of the cell_recyclerview_group_pending layout, whose
 * root must be a LinearLayout. An inflate overload inflates the layout and passes its root to
 * bind. bind finds all thirteen required children by id in a fixed order and throws
 * NullPointerException naming the first one absent. Otherwise it passes them with the root to the
 * private constructor. Every field except the root is found by lookup, including the
 * RelativeLayout and both LinearLayout containers.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.gridImageView.LQRNineGridImageView;

public final class CellRecyclerviewGroupPendingBinding implements ViewBinding {
  /**
   * Assigned from bind's argument; a root that is not a LinearLayout fails with ClassCastException
   * only once every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnIgnore;

  @NonNull
  public final ImageButton btnJoin;

  /**
   * Found under the id center_anchor; the field name is its camel-case form, so there is no
   * R.id.centerAnchor to search for.
   */
  @NonNull
  public final Space centerAnchor;

  @NonNull
  public final LQRNineGridImageView gridImageViewPending;

  @NonNull
  public final ImageView imageView1V1Pending;

  @NonNull
  public final ImageView imageViewUserInvite;

  @NonNull
  public final LinearLayout layoutAcceptReject;

  /**
   * A child found by id, not the root: this RelativeLayout sits inside the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout layoutGroupPending;

  @NonNull
  public final LinearLayout layoutUserInvite;

  @NonNull
  public final TextView textViewLastMsgGroupPending;

  @NonNull
  public final TextView textViewNameGroupPending;

  @NonNull
  public final TextView textViewUserInvite;

  @NonNull
  public final View viewUnderLine2;

  /**
   * Private, so bind is the only source of instances. Parameters of the same type, such as the two
   * ImageButtons or three TextViews, let a swapped argument compile yet bind the wrong view.
   */
  private CellRecyclerviewGroupPendingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnIgnore, @NonNull ImageButton btnJoin, @NonNull Space centerAnchor,
      @NonNull LQRNineGridImageView gridImageViewPending, @NonNull ImageView imageView1V1Pending,
      @NonNull ImageView imageViewUserInvite, @NonNull LinearLayout layoutAcceptReject,
      @NonNull RelativeLayout layoutGroupPending, @NonNull LinearLayout layoutUserInvite,
      @NonNull TextView textViewLastMsgGroupPending, @NonNull TextView textViewNameGroupPending,
      @NonNull TextView textViewUserInvite, @NonNull View viewUnderLine2) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnJoin = btnJoin;
    this.centerAnchor = centerAnchor;
    this.gridImageViewPending = gridImageViewPending;
    this.imageView1V1Pending = imageView1V1Pending;
    this.imageViewUserInvite = imageViewUserInvite;
    this.layoutAcceptReject = layoutAcceptReject;
    this.layoutGroupPending = layoutGroupPending;
    this.layoutUserInvite = layoutUserInvite;
    this.textViewLastMsgGroupPending = textViewLastMsgGroupPending;
    this.textViewNameGroupPending = textViewNameGroupPending;
    this.textViewUserInvite = textViewUserInvite;
    this.viewUnderLine2 = viewUnderLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewGroupPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewGroupPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even with a parent: the parent still shapes the root's layout params,
    // and attaching separately keeps the returned view the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.cell_recyclerview_group_pending, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewGroupPendingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this sequence, so with several views absent only the earliest in it is
      // reported.
      id = R.id.btnIgnore;
      ImageButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }
      id = R.id.btnJoin;
      ImageButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }
      id = R.id.center_anchor;
      Space centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }
      id = R.id.gridImageViewPending;
      LQRNineGridImageView gridImageViewPending = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewPending == null) {
        break missingId;
      }
      id = R.id.imageView1V1Pending;
      ImageView imageView1V1Pending = ViewBindings.findChildViewById(rootView, id);
      if (imageView1V1Pending == null) {
        break missingId;
      }
      id = R.id.imageViewUserInvite;
      ImageView imageViewUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserInvite == null) {
        break missingId;
      }
      id = R.id.layoutAcceptReject;
      // The helper's result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      LinearLayout layoutAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptReject == null) {
        break missingId;
      }
      id = R.id.layoutGroupPending;
      RelativeLayout layoutGroupPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupPending == null) {
        break missingId;
      }
      id = R.id.layoutUserInvite;
      LinearLayout layoutUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInvite == null) {
        break missingId;
      }
      id = R.id.textViewLastMsgGroupPending;
      TextView textViewLastMsgGroupPending = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastMsgGroupPending == null) {
        break missingId;
      }
      id = R.id.textViewNameGroupPending;
      TextView textViewNameGroupPending = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameGroupPending == null) {
        break missingId;
      }
      id = R.id.textViewUserInvite;
      TextView textViewUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInvite == null) {
        break missingId;
      }
      id = R.id.viewUnderLine2;
      View viewUnderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine2 == null) {
        break missingId;
      }
      return new CellRecyclerviewGroupPendingBinding((LinearLayout) rootView, btnIgnore, btnJoin,
          centerAnchor, gridImageViewPending, imageView1V1Pending, imageViewUserInvite,
          layoutAcceptReject, layoutGroupPending, layoutUserInvite, textViewLastMsgGroupPending,
          textViewNameGroupPending, textViewUserInvite, viewUnderLine2);
    }
    // Only a break reaches here; the numeric id becomes a name of the form package:id/entry, e.g.
    // one ending in id/center_anchor when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
