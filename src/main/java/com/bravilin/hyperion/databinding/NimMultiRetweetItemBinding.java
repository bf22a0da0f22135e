/*
 * Holds typed references to the views of the nim_multi_retweet_item layout so callers avoid
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The resulting object only stores references and does no work of its
 * own.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimMultiRetweetItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; rlContainer refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  /**
   * This is the root itself, not a separate child; bind sets it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private NimMultiRetweetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentContainer, @NonNull ImageView imgDetails,
      @NonNull HeadImageView messageItemPortraitLeft, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvDate, @NonNull TextView tvDetails,
      @NonNull TextView tvSessionName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContentContainer = flContentContainer;
    this.imgDetails = imgDetails;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.rlContainer = rlContainer;
    this.rlInfo = rlInfo;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvSessionName = tvSessionName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMultiRetweetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMultiRetweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that inflate returns the layout's own root rather than
    // the parent, which is what bind expects. A given parent still supplies layout params for that
    // root, and the view is attached by hand just below.
    View root = inflater.inflate(R.layout.nim_multi_retweet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMultiRetweetItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup stores its id before searching, so after a break the variable holds the one that
    // failed. Lookups run in field order: if both img_details and tv_date were absent, the error
    // would name img_details because it is checked first.
    missingId: {
      id = R.id.fl_content_container;
      FrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.img_details;
      ImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container, so this step can never report a missing
      // id. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast matches the one already made for
      // rlContainer.
      return new NimMultiRetweetItemBinding((RelativeLayout) rootView, flContentContainer,
          imgDetails, messageItemPortraitLeft, rlContainer, rlInfo, tvDate, tvDetails,
          tvSessionName, tvTime);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
