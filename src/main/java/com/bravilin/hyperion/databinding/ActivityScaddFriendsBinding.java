/*
 * Binds the activity_scadd_friends layout, whose RelativeLayout root is exposed both through
 * getRoot and through the activityBaaddFriends field. Both inflate overloads end in bind, which
 * first casts the root, then looks up sixteen child IDs in a fixed order and throws a
 * NullPointerException naming the first one missing. The private constructor runs only when all
 * lookups succeed, so every field of a built instance is non-null. The toolbar and search view are
 * stored directly as Toolbar and MaterialSearchView objects rather than as nested bindings.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.IconCenterEditText;
import com.bravilin.hyperion.view.materialSearchView.MaterialSearchView;

public final class ActivityScaddFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout activityBaaddFriends;

  @NonNull
  public final IconCenterEditText editTextAddFriend;

  @NonNull
  public final ImageView imageViewMoreGroupDetail;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewQR;

  @NonNull
  public final LinearLayout layoutAddContactsFriend;

  @NonNull
  public final LinearLayout layoutChooseQRImage;

  @NonNull
  public final LinearLayout layoutClearEditText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMoreAddFriend;

  @NonNull
  public final FrameLayout layoutQRUser;

  @NonNull
  public final LinearLayout layoutScanQRCode;

  @NonNull
  public final LinearLayout layoutShareApp;

  /**
   * Found under R.id.my_toolbar and stored as an androidx Toolbar view, not as a nested binding.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBarFeatured;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Private; bind is the sole caller and passes the root twice, once as rootView and once as
   * activityBaaddFriends.
   */
  private ActivityScaddFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBaaddFriends, @NonNull IconCenterEditText editTextAddFriend,
      @NonNull ImageView imageViewMoreGroupDetail, @NonNull ImageView imageViewProfile,
      @NonNull ImageView imageViewQR, @NonNull LinearLayout layoutAddContactsFriend,
      @NonNull LinearLayout layoutChooseQRImage, @NonNull LinearLayout layoutClearEditText,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutMoreAddFriend,
      @NonNull FrameLayout layoutQRUser, @NonNull LinearLayout layoutScanQRCode,
      @NonNull LinearLayout layoutShareApp, @NonNull Toolbar myToolbar,
      @NonNull ProgressBar progressBarFeatured, @NonNull MaterialSearchView searchView,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.activityBaaddFriends = activityBaaddFriends;
    this.editTextAddFriend = editTextAddFriend;
    this.imageViewMoreGroupDetail = imageViewMoreGroupDetail;
    this.imageViewProfile = imageViewProfile;
    this.imageViewQR = imageViewQR;
    this.layoutAddContactsFriend = layoutAddContactsFriend;
    this.layoutChooseQRImage = layoutChooseQRImage;
    this.layoutClearEditText = layoutClearEditText;
    this.layoutContent = layoutContent;
    this.layoutMoreAddFriend = layoutMoreAddFriend;
    this.layoutQRUser = layoutQRUser;
    this.layoutScanQRCode = layoutScanQRCode;
    this.layoutShareApp = layoutShareApp;
    this.myToolbar = myToolbar;
    this.progressBarFeatured = progressBarFeatured;
    this.searchView = searchView;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container, and the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the inflater returns the layout root
    // and not the parent. The root is attached by hand below, and a null parent at that point
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scadd_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaddFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before id is first assigned. No break can happen before the first
      // lookup below, so the read of id after the block always sees an assigned value.
      RelativeLayout activityBaaddFriends = (RelativeLayout) rootView;

      id = R.id.editTextAddFriend;
      // IconCenterEditText and the other typed results are cast on assignment from
      // findChildViewById's generic return, which searches beneath rootView. A view of another
      // class under the ID throws ClassCastException instead of breaking out.
      IconCenterEditText editTextAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddFriend == null) {
        break missingId;
      }

      id = R.id.imageViewMoreGroupDetail;
      ImageView imageViewMoreGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreGroupDetail == null) {
        break missingId;
      }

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

      id = R.id.layoutChooseQRImage;
      LinearLayout layoutChooseQRImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseQRImage == null) {
        break missingId;
      }

      id = R.id.layoutClearEditText;
      LinearLayout layoutClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearEditText == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutMoreAddFriend;
      LinearLayout layoutMoreAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreAddFriend == null) {
        break missingId;
      }

      id = R.id.layoutQRUser;
      FrameLayout layoutQRUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRUser == null) {
        break missingId;
      }

      id = R.id.layoutScanQRCode;
      LinearLayout layoutScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanQRCode == null) {
        break missingId;
      }

      id = R.id.layoutShareApp;
      LinearLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The lookup uses the snake_case ID R.id.my_toolbar; likewise, search_view below feeds the
      // camelCase searchView field.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarFeatured;
      ProgressBar progressBarFeatured = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeatured == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups; this second cast repeats the one at the start of
      // the block and cannot fail once that one has passed.
      return new ActivityScaddFriendsBinding((RelativeLayout) rootView, activityBaaddFriends,
          editTextAddFriend, imageViewMoreGroupDetail, imageViewProfile, imageViewQR,
          layoutAddContactsFriend, layoutChooseQRImage, layoutClearEditText, layoutContent,
          layoutMoreAddFriend, layoutQRUser, layoutScanQRCode, layoutShareApp, myToolbar,
          progressBarFeatured, searchView, textViewUserName);
    }
    // For example, if layoutShareApp is missing, id is R.id.layoutShareApp and the message ends
    // with its package:type/entry name from getResourceName. Later lookups such as my_toolbar are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
