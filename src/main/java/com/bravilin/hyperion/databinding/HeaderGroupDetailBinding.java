/*
 * Binds the views of the header_group_detail layout to typed fields, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and pass it
 * to bind. bind finds six child views by id and builds an instance around them. bind can also be
 * called on a tree inflated elsewhere. The root must be a LinearLayout, and the private
 * constructor sets each field once.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.bravilin.hyperion.R;

public final class HeaderGroupDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeaveGroupDetail;

  @NonNull
  public final LinearLayout layoutNameGroupDetail;

  @NonNull
  public final LinearLayout layoutQRGroupDetail;

  @NonNull
  public final SwitchButton switchButtonNotificationGroup;

  @NonNull
  public final TextView textViewNameGroupDetail;

  @NonNull
  public final View viewDividerGroupName;

  private HeaderGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeaveGroupDetail, @NonNull LinearLayout layoutNameGroupDetail,
      @NonNull LinearLayout layoutQRGroupDetail,
      @NonNull SwitchButton switchButtonNotificationGroup, @NonNull TextView textViewNameGroupDetail,
      @NonNull View viewDividerGroupName) {
    this.rootView = rootView;
    this.layoutLeaveGroupDetail = layoutLeaveGroupDetail;
    this.layoutNameGroupDetail = layoutNameGroupDetail;
    this.layoutQRGroupDetail = layoutQRGroupDetail;
    this.switchButtonNotificationGroup = switchButtonNotificationGroup;
    this.textViewNameGroupDetail = textViewNameGroupDetail;
    this.viewDividerGroupName = viewDividerGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater with attachToRoot false, so parent only generates the root's
    // layout parameters and attaching stays under this method's control. parent must be non-null
    // when attachToParent is true, because it is dereferenced below.
    View root = inflater.inflate(R.layout.header_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderGroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the constructor and reaching
    // the error path with id still holding the failed id. Lookups run in field order and stop at
    // the first null. If both layoutNameGroupDetail and switchButtonNotificationGroup are missing,
    // only layoutNameGroupDetail is named in the message.
    missingId: {
      id = R.id.layoutLeaveGroupDetail;
      LinearLayout layoutLeaveGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaveGroupDetail == null) {
        break missingId;
      }

      id = R.id.layoutNameGroupDetail;
      LinearLayout layoutNameGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameGroupDetail == null) {
        break missingId;
      }

      id = R.id.layoutQRGroupDetail;
      LinearLayout layoutQRGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRGroupDetail == null) {
        break missingId;
      }

      id = R.id.switchButtonNotificationGroup;
      SwitchButton switchButtonNotificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonNotificationGroup == null) {
        break missingId;
      }

      id = R.id.textViewNameGroupDetail;
      TextView textViewNameGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameGroupDetail == null) {
        break missingId;
      }

      id = R.id.viewDividerGroupName;
      View viewDividerGroupName = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerGroupName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HeaderGroupDetailBinding((LinearLayout) rootView, layoutLeaveGroupDetail,
          layoutNameGroupDetail, layoutQRGroupDetail, switchButtonNotificationGroup,
          textViewNameGroupDetail, viewDividerGroupName);
    }
    // Converts the failing id into its full resource name, in package:type/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
