/*
 * Wraps the user_profile_set_activity layout in an object holding typed references to its app bar,
 * toolbar, head area and head image. It also holds six nested item bindings, one each for the
 * birth, email, gender, nick, phone and signature rows. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing view tree to bind. Both paths end in bind,
 * which finds every view by ID, wraps each row in UserProfileEditItemBinding, and only then calls
 * the private constructor. A binding therefore never exists with a missing view, and getRoot
 * returns the root so it can be shown or added to a parent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class UserProfileSetActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each of the six row fields holds a nested binding built from an included item view rather than
   * the view itself, so a row's own children are reached through that binding.
   */
  @NonNull
  public final UserProfileEditItemBinding birthLayout;

  @NonNull
  public final UserProfileEditItemBinding emailLayout;

  @NonNull
  public final UserProfileEditItemBinding genderLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final UserProfileEditItemBinding nickLayout;

  @NonNull
  public final UserProfileEditItemBinding phoneLayout;

  @NonNull
  public final UserProfileEditItemBinding signatureLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HeadImageView userHead;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private UserProfileSetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull UserProfileEditItemBinding birthLayout,
      @NonNull UserProfileEditItemBinding emailLayout,
      @NonNull UserProfileEditItemBinding genderLayout, @NonNull RelativeLayout headLayout,
      @NonNull UserProfileEditItemBinding nickLayout, @NonNull UserProfileEditItemBinding phoneLayout,
      @NonNull UserProfileEditItemBinding signatureLayout, @NonNull Toolbar toolbar,
      @NonNull HeadImageView userHead) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.birthLayout = birthLayout;
    this.emailLayout = emailLayout;
    this.genderLayout = genderLayout;
    this.headLayout = headLayout;
    this.nickLayout = nickLayout;
    this.phoneLayout = phoneLayout;
    this.signatureLayout = signatureLayout;
    this.toolbar = toolbar;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but
    // attaching is always false here and is done by addView below instead. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_profile_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSetActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the ID that was looked up last.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.birth_layout;
      View birthLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its row is found, so a problem inside the birth row
      // surfaces before the email row is even looked up; any exception it throws propagates out of
      // this method.
      UserProfileEditItemBinding birthLayoutBinding = UserProfileEditItemBinding.bind(birthLayout);

      id = R.id.email_layout;
      View emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding emailLayoutBinding = UserProfileEditItemBinding.bind(emailLayout);

      id = R.id.gender_layout;
      View genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding genderLayoutBinding = UserProfileEditItemBinding.bind(genderLayout);

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      View nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding nickLayoutBinding = UserProfileEditItemBinding.bind(nickLayout);

      id = R.id.phone_layout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding phoneLayoutBinding = UserProfileEditItemBinding.bind(phoneLayout);

      id = R.id.signature_layout;
      View signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }
      UserProfileEditItemBinding signatureLayoutBinding = UserProfileEditItemBinding.bind(signatureLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_head;
      HeadImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups succeed, so a root of
      // another type passes every lookup and then fails with ClassCastException.
      return new UserProfileSetActivityBinding((LinearLayout) rootView, appBarLayout,
          birthLayoutBinding, emailLayoutBinding, genderLayoutBinding, headLayout, nickLayoutBinding,
          phoneLayoutBinding, signatureLayoutBinding, toolbar, userHead);
    }
    // Reached only through a break. getResourceName yields a name of the form package:id/entry, so
    // a missing toolbar gives a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
