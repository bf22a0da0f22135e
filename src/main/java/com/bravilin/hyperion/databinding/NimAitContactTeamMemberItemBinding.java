/*
 * Binds a member row layout with a head image inside a frame, three more image views and a name
 * text, under a LinearLayout root. Both inflate methods inflate the layout without attaching, add
 * it to the parent by hand when asked, and pass the root to bind. bind looks up six views in a
 * fixed order and builds the binding only if every one is present; otherwise it throws naming the
 * first id that was missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimAitContactTeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the root independently of imageViewHeader, so bind checks both ids on their
   * own.
   */
  @NonNull
  public final FrameLayout frameLayoutHead;

  @NonNull
  public final ImageView imageViewAdmin;

  @NonNull
  public final ImageView imageViewDeleteTag;

  @NonNull
  public final HeadImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewOwner;

  @NonNull
  public final TextView textViewName;

  /**
   * Takes the six found views plus the root; bind is its only caller, so every argument has
   * already passed a null check.
   */
  private NimAitContactTeamMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutHead, @NonNull ImageView imageViewAdmin,
      @NonNull ImageView imageViewDeleteTag, @NonNull HeadImageView imageViewHeader,
      @NonNull ImageView imageViewOwner, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.frameLayoutHead = frameLayoutHead;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewDeleteTag = imageViewDeleteTag;
    this.imageViewHeader = imageViewHeader;
    this.imageViewOwner = imageViewOwner;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; when attachToParent is
    // true, the root is added to parent right after, and parent must be non-null.
    View root = inflater.inflate(R.layout.nim_ait_contact_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error code below, while success returns
    // from inside it, so the error code runs only when a view is missing.
    missingId: {
      id = R.id.frameLayoutHead;
      FrameLayout frameLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHead == null) {
        break missingId;
      }

      id = R.id.imageViewAdmin;
      ImageView imageViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      // Required like every other view here; bind has no optional lookups, so a layout variant
      // without this id cannot be bound at all.
      id = R.id.imageViewDeleteTag;
      ImageView imageViewDeleteTag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteTag == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      HeadImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewOwner;
      ImageView imageViewOwner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOwner == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new NimAitContactTeamMemberItemBinding((LinearLayout) rootView, frameLayoutHead,
          imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner, textViewName);
    }
    // Example: if imageViewAdmin and imageViewOwner are both absent, frameLayoutHead passes, the
    // admin lookup fails first and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
