/*
 * Gives typed references to the eight views of the header_add_friend layout: two images, a text
 * view, four LinearLayouts and a FrameLayout, all under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the eight ids one after another in a
 * fixed order and returns a binding only when every lookup succeeds; otherwise it throws naming
 * the first id that was missing. Every field is final and set once by the private constructor.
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

public final class HeaderAddFriendBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts it to LinearLayout, so a layout with another top type fails
   * with ClassCastException once all eight lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewQR;

  @NonNull
  public final LinearLayout layoutAddContactsFriend;

  @NonNull
  public final LinearLayout layoutAddGroup;

  /**
   * Typed FrameLayout, unlike the other layout fields. A view of another type under this id fails
   * at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutQRUser;

  @NonNull
  public final LinearLayout layoutSelectQRImage;

  @NonNull
  public final LinearLayout layoutShareBattleApp;

  @NonNull
  public final TextView textViewUserName;

  private HeaderAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProfile, @NonNull ImageView imageViewQR,
      @NonNull LinearLayout layoutAddContactsFriend, @NonNull LinearLayout layoutAddGroup,
      @NonNull FrameLayout layoutQRUser, @NonNull LinearLayout layoutSelectQRImage,
      @NonNull LinearLayout layoutShareBattleApp, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.imageViewQR = imageViewQR;
    this.layoutAddContactsFriend = layoutAddContactsFriend;
    this.layoutAddGroup = layoutAddGroup;
    this.layoutQRUser = layoutQRUser;
    this.layoutSelectQRImage = layoutSelectQRImage;
    this.layoutShareBattleApp = layoutShareBattleApp;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root carries no container layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself. Attaching is then
    // done by addView only when requested.
    View root = inflater.inflate(R.layout.header_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id set to that lookup's id.
    // Lookups run from imageViewProfile through textViewUserName, so if layoutAddGroup and
    // textViewUserName are both absent, the message names layoutAddGroup.
    missingId: {
      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewQR;
      ImageView imageViewQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQR == null) {
        break missingId;
      }

      id = R.id.layoutAddContactsFriend;
      LinearLayout layoutAddContactsFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContactsFriend == null) {
        break missingId;
      }

      id = R.id.layoutAddGroup;
      LinearLayout layoutAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddGroup == null) {
        break missingId;
      }

      id = R.id.layoutQRUser;
      FrameLayout layoutQRUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRUser == null) {
        break missingId;
      }

      id = R.id.layoutSelectQRImage;
      LinearLayout layoutSelectQRImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectQRImage == null) {
        break missingId;
      }

      id = R.id.layoutShareBattleApp;
      LinearLayout layoutShareBattleApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBattleApp == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The constructor's parameter order matches the order of the lookups above, after the root.
      // Reordering either side silently swaps views of the same type, such as the four
      // LinearLayouts.
      return new HeaderAddFriendBinding((LinearLayout) rootView, imageViewProfile, imageViewQR,
          layoutAddContactsFriend, layoutAddGroup, layoutQRUser, layoutSelectQRImage,
          layoutShareBattleApp, textViewUserName);
    }
    // The numeric id becomes a name in package:type/entry form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
