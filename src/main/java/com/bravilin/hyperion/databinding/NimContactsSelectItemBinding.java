/*
 * Binds the nim_contacts_select_item layout, giving typed access to the row's divider, head image,
 * select image, name container and nickname text. Both inflate paths end in bind, which resolves
 * the children in order, reuses the root itself as listItemLayout, and throws when a required
 * child is missing.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimContactsSelectItemBinding implements ViewBinding {
  /**
   * The row's top view; bind casts it to RelativeLayout, so the layout must use one as its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than looking
   * it up.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvNickname;

  private NimContactsSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull HeadImageView imgHead, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.listItemLayout = listItemLayout;
    this.nameLayout = nameLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the row root for bind.
    View root = inflater.inflate(R.layout.nim_contacts_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; if imgHead is absent, id already holds R.id.img_head when the
    // block is left, and nameLayout and tvNickname are never searched.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself serves as listItemLayout; this cast throws
      // ClassCastException, not the missing-view exception, if the root is not a RelativeLayout.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new NimContactsSelectItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgSelect, listItemLayout, nameLayout, tvNickname);
    }
    // Turns the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
