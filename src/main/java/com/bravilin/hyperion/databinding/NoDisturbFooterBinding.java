/*
 * Holds typed references to the views of the no_disturb_footer layout: a LinearLayout root, start
 * and end time rows with their labels and values, a tip text, a switch toggle and a time
 * container. Callers can inflate the layout through either inflate overload, both of which end in
 * bind, or call bind on a tree they already inflated. bind looks up each required child by id in a
 * fixed order and throws on the first one that is absent, so an instance exists only when every
 * field is non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public final class NoDisturbFooterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, which returns it typed as
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView noDisturbTip;

  @NonNull
  public final SwitchButton notificationToggle;

  @NonNull
  public final TextView startText;

  @NonNull
  public final RelativeLayout startTimeLayout;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final LinearLayout timeLayout;

  private NoDisturbFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
      @NonNull RelativeLayout endTimeLayout, @NonNull TextView endTimeValue,
      @NonNull TextView noDisturbTip, @NonNull SwitchButton notificationToggle,
      @NonNull TextView startText, @NonNull RelativeLayout startTimeLayout,
      @NonNull TextView startTimeValue, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.endText = endText;
    this.endTimeLayout = endTimeLayout;
    this.endTimeValue = endTimeValue;
    this.noDisturbTip = noDisturbTip;
    this.notificationToggle = notificationToggle;
    this.startText = startText;
    this.startTimeLayout = startTimeLayout;
    this.startTimeValue = startTimeValue;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static NoDisturbFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDisturbFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent still supplies
    // the root's layout params, and the inflater then returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.no_disturb_footer, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDisturbFooterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.no_disturb_tip;
      TextView noDisturbTip = ViewBindings.findChildViewById(rootView, id);
      if (noDisturbTip == null) {
        break missingId;
      }

      id = R.id.notification_toggle;
      SwitchButton notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      RelativeLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails here with a
      // ClassCastException, even if all children were found.
      return new NoDisturbFooterBinding((LinearLayout) rootView, endText, endTimeLayout,
          endTimeValue, noDisturbTip, notificationToggle, startText, startTimeLayout,
          startTimeValue, timeLayout);
    }
    // Reached only by a break. Example: if end_text and end_time_layout resolve but end_time_value
    // does not, id is R.id.end_time_value and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
