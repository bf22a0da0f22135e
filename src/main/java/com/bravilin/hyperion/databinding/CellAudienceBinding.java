/*
 * Gives typed access to an audience cell: a ConstraintLayout root with an image, two texts and a
 * container of three button layouts. bind casts the root first, then looks up seven children by id
 * in order and builds the binding only when all are present; the first missing one ends the search
 * with a NullPointerException naming it. inflate only adds a layout step in front of bind,
 * optionally attaching the result to a parent.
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

public final class CellAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout cellAudience;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final CircleImageView cvImage;

  @NonNull
  public final LinearLayout layoutBtnHangUp;

  @NonNull
  public final LinearLayout layoutBtnInvite;

  @NonNull
  public final LinearLayout layoutBtnMore;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewUserName;

  private CellAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellAudience, @NonNull LinearLayout containerButtons,
      @NonNull CircleImageView cvImage, @NonNull LinearLayout layoutBtnHangUp,
      @NonNull LinearLayout layoutBtnInvite, @NonNull LinearLayout layoutBtnMore,
      @NonNull TextView textViewInfo, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.cellAudience = cellAudience;
    this.containerButtons = containerButtons;
    this.cvImage = cvImage;
    this.layoutBtnHangUp = layoutBtnHangUp;
    this.layoutBtnInvite = layoutBtnInvite;
    this.layoutBtnMore = layoutBtnMore;
    this.textViewInfo = textViewInfo;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params
    // without adding it; the add happens next only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.cell_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAudienceBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child exists.
    ConstraintLayout cellAudience = (ConstraintLayout) rootView;

    int id;
    // Lookups run in field order, and id is set before each one so that a break leaves it on the
    // missing view; e.g. if layoutBtnInvite is absent, the three lookups after it are skipped and
    // its name is reported.
    missingId: {
      id = R.id.containerButtons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CircleImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.layoutBtnHangUp;
      LinearLayout layoutBtnHangUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnHangUp == null) {
        break missingId;
      }

      id = R.id.layoutBtnInvite;
      LinearLayout layoutBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnInvite == null) {
        break missingId;
      }

      id = R.id.layoutBtnMore;
      LinearLayout layoutBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnMore == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      return new CellAudienceBinding((ConstraintLayout) rootView, cellAudience, containerButtons,
          cvImage, layoutBtnHangUp, layoutBtnInvite, layoutBtnMore, textViewInfo, textViewUserName);
    }
    // The reported name looks like "com.bravilin.hyperion:id/cvImage". getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
