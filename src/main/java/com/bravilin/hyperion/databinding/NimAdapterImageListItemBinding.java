/*
 * Gives typed references to the views of one image list cell: a RatioImage thumbnail, TextViews
 * under cb_check and time_mask, an ImageView under video_icon, and plain Views under mask and
 * viewButtonCheck. inflate reads the layout resource and passes the root to bind, which also
 * accepts a cell view inflated elsewhere. bind checks the six children in a fixed order and throws
 * a NullPointerException naming the first absent one; on success every field is non-null. The root
 * must be a RelativeLayout.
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
import com.netease.nim.uikit.common.ui.widget.RatioImage;

public final class NimAdapterImageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final RatioImage ivThumb;

  /**
   * Typed as a plain View, so any view class under the mask id is accepted without a cast failure.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView timeMask;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Also a plain View, so only the presence of viewButtonCheck is checked, not its class.
   */
  @NonNull
  public final View viewButtonCheck;

  private NimAdapterImageListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbCheck,
      @NonNull RatioImage ivThumb, @NonNull View mask, @NonNull TextView timeMask,
      @NonNull ImageView videoIcon, @NonNull View viewButtonCheck) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivThumb = ivThumb;
    this.mask = mask;
    this.timeMask = timeMask;
    this.videoIcon = videoIcon;
    this.viewButtonCheck = viewButtonCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attachment is done by the manual addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_adapter_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterImageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from cb_check to viewButtonCheck; if mask and video_icon are both absent, mask is
    // named because id still holds it when the block is left.
    missingId: {
      id = R.id.cb_check;
      TextView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RatioImage ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.time_mask;
      TextView timeMask = ViewBindings.findChildViewById(rootView, id);
      if (timeMask == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.viewButtonCheck;
      View viewButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonCheck == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout then fails
      // with a ClassCastException.
      return new NimAdapterImageListItemBinding((RelativeLayout) rootView, cbCheck, ivThumb, mask,
          timeMask, videoIcon, viewButtonCheck);
    }
    // Only reached through a break; getResourceName converts the stored id into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
