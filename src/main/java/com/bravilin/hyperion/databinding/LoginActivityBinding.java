/*
 * Wraps the login screen layout, R.layout.login_activity, so callers get each named child view as
 * a typed, non-null field instead of looking it up by id. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind. bind can also be called directly
 * on a view tree inflated elsewhere. bind looks up every required id in a fixed order and either
 * builds the object through the private constructor or throws at the first id it cannot find. A
 * built object only holds final references.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The group and the three buttons below are looked up separately under the root; bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup authType;

  @NonNull
  public final RadioButton authType0;

  @NonNull
  public final RadioButton authType1;

  @NonNull
  public final RadioButton authType2;

  @NonNull
  public final Button btnIndependent;

  @NonNull
  public final Button btnServerEnvConfig;

  @NonNull
  public final AppCompatCheckBox cbAutoLogin;

  /**
   * The ClearableEditTextWithIcon fields must each match a view of that class or a subclass, since
   * findChildViewById takes its result type from the assignment and a mismatch throws
   * ClassCastException there, not the missing-view error.
   */
  @NonNull
  public final ClearableEditTextWithIcon editLoginAccount;

  @NonNull
  public final ClearableEditTextWithIcon editLoginAppkey;

  @NonNull
  public final ClearableEditTextWithIcon editLoginPassword;

  @NonNull
  public final ClearableEditTextWithIcon editLoginSubtype;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterAccount;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterNickname;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterPassword;

  @NonNull
  public final ClearableEditTextWithIcon loginExtension;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView registerLoginTip;

  @NonNull
  public final SwitchCompat stInitNoAppkey;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes every argument already checked for
   * null.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RadioGroup authType, @NonNull RadioButton authType0, @NonNull RadioButton authType1,
      @NonNull RadioButton authType2, @NonNull Button btnIndependent,
      @NonNull Button btnServerEnvConfig, @NonNull AppCompatCheckBox cbAutoLogin,
      @NonNull ClearableEditTextWithIcon editLoginAccount,
      @NonNull ClearableEditTextWithIcon editLoginAppkey,
      @NonNull ClearableEditTextWithIcon editLoginPassword,
      @NonNull ClearableEditTextWithIcon editLoginSubtype,
      @NonNull ClearableEditTextWithIcon editRegisterAccount,
      @NonNull ClearableEditTextWithIcon editRegisterNickname,
      @NonNull ClearableEditTextWithIcon editRegisterPassword,
      @NonNull ClearableEditTextWithIcon loginExtension, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout registerLayout, @NonNull TextView registerLoginTip,
      @NonNull SwitchCompat stInitNoAppkey, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authType = authType;
    this.authType0 = authType0;
    this.authType1 = authType1;
    this.authType2 = authType2;
    this.btnIndependent = btnIndependent;
    this.btnServerEnvConfig = btnServerEnvConfig;
    this.cbAutoLogin = cbAutoLogin;
    this.editLoginAccount = editLoginAccount;
    this.editLoginAppkey = editLoginAppkey;
    this.editLoginPassword = editLoginPassword;
    this.editLoginSubtype = editLoginSubtype;
    this.editRegisterAccount = editRegisterAccount;
    this.editRegisterNickname = editRegisterNickname;
    this.editRegisterPassword = editRegisterPassword;
    this.loginExtension = loginExtension;
    this.loginLayout = loginLayout;
    this.registerLayout = registerLayout;
    this.registerLoginTip = registerLoginTip;
    this.stInitNoAppkey = stInitNoAppkey;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which on the inflate path is the inflated layout root, never
    // the parent.
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from its XML attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs; the parent is still passed so the root's
    // LayoutParams are built for it.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already added to parent at this point when attaching was asked for, so a
    // missing-view exception from bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups stop at the first miss, so only one id is reported; if both auth_type_1 and toolbar
    // are absent, the error names auth_type_1 and toolbar is never checked.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_type;
      RadioGroup authType = ViewBindings.findChildViewById(rootView, id);
      if (authType == null) {
        break missingId;
      }

      id = R.id.auth_type_0;
      RadioButton authType0 = ViewBindings.findChildViewById(rootView, id);
      if (authType0 == null) {
        break missingId;
      }

      id = R.id.auth_type_1;
      RadioButton authType1 = ViewBindings.findChildViewById(rootView, id);
      if (authType1 == null) {
        break missingId;
      }

      id = R.id.auth_type_2;
      RadioButton authType2 = ViewBindings.findChildViewById(rootView, id);
      if (authType2 == null) {
        break missingId;
      }

      id = R.id.btn_independent;
      Button btnIndependent = ViewBindings.findChildViewById(rootView, id);
      if (btnIndependent == null) {
        break missingId;
      }

      id = R.id.btn_server_env_config;
      Button btnServerEnvConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnServerEnvConfig == null) {
        break missingId;
      }

      id = R.id.cb_auto_login;
      AppCompatCheckBox cbAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoLogin == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      ClearableEditTextWithIcon editLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_appkey;
      ClearableEditTextWithIcon editLoginAppkey = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAppkey == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      ClearableEditTextWithIcon editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_login_subtype;
      ClearableEditTextWithIcon editLoginSubtype = ViewBindings.findChildViewById(rootView, id);
      if (editLoginSubtype == null) {
        break missingId;
      }

      id = R.id.edit_register_account;
      ClearableEditTextWithIcon editRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterAccount == null) {
        break missingId;
      }

      id = R.id.edit_register_nickname;
      ClearableEditTextWithIcon editRegisterNickname = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterNickname == null) {
        break missingId;
      }

      id = R.id.edit_register_password;
      ClearableEditTextWithIcon editRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPassword == null) {
        break missingId;
      }

      id = R.id.login_extension;
      ClearableEditTextWithIcon loginExtension = ViewBindings.findChildViewById(rootView, id);
      if (loginExtension == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.register_layout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.register_login_tip;
      TextView registerLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (registerLoginTip == null) {
        break missingId;
      }

      id = R.id.st_init_no_appkey;
      SwitchCompat stInitNoAppkey = ViewBindings.findChildViewById(rootView, id);
      if (stInitNoAppkey == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of another class fails here
      // with ClassCastException.
      return new LoginActivityBinding((LinearLayout) rootView, appBarLayout, authType, authType0,
          authType1, authType2, btnIndependent, btnServerEnvConfig, cbAutoLogin, editLoginAccount,
          editLoginAppkey, editLoginPassword, editLoginSubtype, editRegisterAccount,
          editRegisterNickname, editRegisterPassword, loginExtension, loginLayout, registerLayout,
          registerLoginTip, stInitNoAppkey, toolbar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows the id as
    // written in resources rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
