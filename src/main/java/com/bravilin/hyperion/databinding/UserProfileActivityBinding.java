/*
 * Binds the views of the user_profile_activity layout to typed fields so callers can reach them
 * without doing their own ID lookups. Either inflate overload creates the view tree and hands its
 * root to bind, or a caller passes a root it already holds straight to bind. bind resolves each
 * required ID under that root and wraps the five row containers in UserProfileItemBinding objects.
 * It builds the instance through the private constructor only once every lookup has succeeded. All
 * fields are final and set once, so the binding stays tied to the tree it was built from.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class UserProfileActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to ScrollView, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addBuddy;

  /**
   * Nested binding for the row with ID alias. Its attribute, value and arrowRight views come from
   * UserProfileItemBinding.bind on that row.
   */
  @NonNull
  public final UserProfileItemBinding alias;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button beginChat;

  /**
   * Like alias, the birthday, email, phone and signature fields each hold a row binding built from
   * the view with the matching ID.
   */
  @NonNull
  public final UserProfileItemBinding birthday;

  @NonNull
  public final UserProfileItemBinding email;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final UserProfileItemBinding phone;

  @NonNull
  public final Button removeBuddy;

  @NonNull
  public final UserProfileItemBinding signature;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null. The
   * parameter order must match the call at the end of bind, because several parameters share a
   * type and a swap would still compile.
   */
  private UserProfileActivityBinding(@NonNull ScrollView rootView, @NonNull Button addBuddy,
      @NonNull UserProfileItemBinding alias, @NonNull AppBarLayout appBarLayout,
      @NonNull Button beginChat, @NonNull UserProfileItemBinding birthday,
      @NonNull UserProfileItemBinding email, @NonNull ImageView genderImg,
      @NonNull LinearLayout nickLayout, @NonNull LinearLayout operateLayout,
      @NonNull UserProfileItemBinding phone, @NonNull Button removeBuddy,
      @NonNull UserProfileItemBinding signature, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar, @NonNull TextView userAccount,
      @NonNull HeadImageView userHeadImage, @NonNull TextView userName,
      @NonNull TextView userNick) {
    this.rootView = rootView;
    this.addBuddy = addBuddy;
    this.alias = alias;
    this.appBarLayout = appBarLayout;
    this.beginChat = beginChat;
    this.birthday = birthday;
    this.email = email;
    this.genderImg = genderImg;
    this.nickLayout = nickLayout;
    this.operateLayout = operateLayout;
    this.phone = phone;
    this.removeBuddy = removeBuddy;
    this.signature = signature;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attachment is
    // false here. Attaching is done by addView below, so the returned root is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was being tried.
    missingId: {
      id = R.id.add_buddy;
      Button addBuddy = ViewBindings.findChildViewById(rootView, id);
      if (addBuddy == null) {
        break missingId;
      }

      id = R.id.alias;
      View alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }
      // Wrapping runs right after the lookup. If the row itself lacks arrow_right, attribute or
      // value, the exception comes from UserProfileItemBinding.bind and names that inner ID, not
      // alias.
      UserProfileItemBinding binding_alias = UserProfileItemBinding.bind(alias);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.begin_chat;
      Button beginChat = ViewBindings.findChildViewById(rootView, id);
      if (beginChat == null) {
        break missingId;
      }

      id = R.id.birthday;
      View birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }
      UserProfileItemBinding binding_birthday = UserProfileItemBinding.bind(birthday);

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      UserProfileItemBinding binding_email = UserProfileItemBinding.bind(email);

      id = R.id.gender_img;
      ImageView genderImg = ViewBindings.findChildViewById(rootView, id);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      UserProfileItemBinding binding_phone = UserProfileItemBinding.bind(phone);

      id = R.id.remove_buddy;
      Button removeBuddy = ViewBindings.findChildViewById(rootView, id);
      if (removeBuddy == null) {
        break missingId;
      }

      id = R.id.signature;
      View signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }
      UserProfileItemBinding binding_signature = UserProfileItemBinding.bind(signature);

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      HeadImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views. The cast assumes the given root is this
      // layout's ScrollView.
      return new UserProfileActivityBinding((ScrollView) rootView, addBuddy, binding_alias,
          appBarLayout, beginChat, binding_birthday, binding_email, genderImg, nickLayout,
          operateLayout, binding_phone, removeBuddy, binding_signature, toggleLayout, toolbar,
          userAccount, userHeadImage, userName, userNick);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form, so a tree
    // without user_nick gets a message ending in id/user_nick after all 17 earlier lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
