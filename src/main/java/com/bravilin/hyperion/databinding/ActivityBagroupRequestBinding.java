/*
 * Binds the R.layout.activity_bagroup_request layout, whose root is a LinearLayout holding another
 * LinearLayout, an LQRNineGridImageView, a ProgressBar, two TextViews and an included toolbar.
 * Unlike a merge-style binding, inflate creates a standalone root view: it can leave it detached
 * or add it to a parent. bind then looks up six ids below that root in a fixed order. The first
 * missing id aborts with a NullPointerException; if all are present, bind casts the root to
 * LinearLayout and builds an instance with final fields.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.gridImageView.LQRNineGridImageView;

public final class ActivityBagroupRequestBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonJoinGroup;

  @NonNull
  public final LQRNineGridImageView gridImageViewGroupJoin;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarGroupRequest;

  @NonNull
  public final TextView textViewGroupName;

  @NonNull
  public final TextView textViewMembersNum;

  private ActivityBagroupRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonJoinGroup,
      @NonNull LQRNineGridImageView gridImageViewGroupJoin, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarGroupRequest, @NonNull TextView textViewGroupName,
      @NonNull TextView textViewMembersNum) {
    this.rootView = rootView;
    this.buttonJoinGroup = buttonJoinGroup;
    this.gridImageViewGroupJoin = gridImageViewGroupJoin;
    this.myToolbar = myToolbar;
    this.progressBarGroupRequest = progressBarGroupRequest;
    this.textViewGroupName = textViewGroupName;
    this.textViewMembersNum = textViewMembersNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagroupRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBagroupRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The inflater uses parent only to
    // create the root's layout params, and the add step below attaches it.
    View root = inflater.inflate(R.layout.activity_bagroup_request, parent, false);
    // attachToParent true requires a non-null parent; a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBagroupRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each of the six lookups can break to the throw. For instance, if gridImageViewGroupJoin is
    // absent, buttonJoinGroup was already found, but nothing is built and the message names
    // gridImageViewGroupJoin.
    missingId: {
      id = R.id.buttonJoinGroup;
      LinearLayout buttonJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinGroup == null) {
        break missingId;
      }

      id = R.id.gridImageViewGroupJoin;
      LQRNineGridImageView gridImageViewGroupJoin = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewGroupJoin == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view found above is bound separately, and only that ToolbarBinding is stored.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarGroupRequest;
      ProgressBar progressBarGroupRequest = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroupRequest == null) {
        break missingId;
      }

      id = R.id.textViewGroupName;
      TextView textViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupName == null) {
        break missingId;
      }

      id = R.id.textViewMembersNum;
      TextView textViewMembersNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewMembersNum == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id exists.
      return new ActivityBagroupRequestBinding((LinearLayout) rootView, buttonJoinGroup,
          gridImageViewGroupJoin, binding_myToolbar, progressBarGroupRequest, textViewGroupName,
          textViewMembersNum);
    }
    // getResourceName reports the id as package:id/entry, using whichever id was stored last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
