/*
 * Gives typed access to the views of the activity_privatization_config layout through view
 * binding. The inflate overloads build the view tree, add it to the parent only when asked, and
 * pass the root to bind. bind looks up each of thirteen required children by id and, when every
 * one is found, hands them to the private constructor. The first id that yields no view turns into
 * a NullPointerException that names that id. getRoot returns the outer ConstraintLayout, and the
 * public final fields keep each child for the life of the binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class ActivityPrivatizationConfigBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnReadConfig;

  @NonNull
  public final EditText edtAppKey;

  @NonNull
  public final EditText edtConfigUrl;

  @NonNull
  public final EditText edtYsfDaUrl;

  @NonNull
  public final EditText edtYsfDefaultUrl;

  @NonNull
  public final LinearLayout llEditAppKey;

  @NonNull
  public final LinearLayout llEditUrlContainer;

  @NonNull
  public final LinearLayout llEditYsfDaContainer;

  @NonNull
  public final LinearLayout llEditYsfDefaultContainer;

  @NonNull
  public final SwitchButton privatizationEnableToggle;

  @NonNull
  public final RelativeLayout rlEnableContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivatizationConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnReadConfig,
      @NonNull EditText edtAppKey, @NonNull EditText edtConfigUrl, @NonNull EditText edtYsfDaUrl,
      @NonNull EditText edtYsfDefaultUrl, @NonNull LinearLayout llEditAppKey,
      @NonNull LinearLayout llEditUrlContainer, @NonNull LinearLayout llEditYsfDaContainer,
      @NonNull LinearLayout llEditYsfDefaultContainer,
      @NonNull SwitchButton privatizationEnableToggle,
      @NonNull RelativeLayout rlEnableContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReadConfig = btnReadConfig;
    this.edtAppKey = edtAppKey;
    this.edtConfigUrl = edtConfigUrl;
    this.edtYsfDaUrl = edtYsfDaUrl;
    this.edtYsfDefaultUrl = edtYsfDefaultUrl;
    this.llEditAppKey = llEditAppKey;
    this.llEditUrlContainer = llEditUrlContainer;
    this.llEditYsfDaContainer = llEditYsfDaContainer;
    this.llEditYsfDefaultContainer = llEditYsfDefaultContainer;
    this.privatizationEnableToggle = privatizationEnableToggle;
    this.rlEnableContainer = rlEnableContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatizationConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the layout's root params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatizationConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent can still supply layout params, and
    // then attaches the view by hand only when asked. An attachToParent of true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_privatization_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so lookups search the same inflated root either way.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatizationConfigBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Reaching the return
    // inside the block means all thirteen views were found.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings returns null when no view with this id exists under rootView, and that null
      // drives the break below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_read_config;
      Button btnReadConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnReadConfig == null) {
        break missingId;
      }

      id = R.id.edt_appKey;
      EditText edtAppKey = ViewBindings.findChildViewById(rootView, id);
      if (edtAppKey == null) {
        break missingId;
      }

      id = R.id.edt_config_url;
      EditText edtConfigUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtConfigUrl == null) {
        break missingId;
      }

      id = R.id.edt_ysf_da_url;
      EditText edtYsfDaUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtYsfDaUrl == null) {
        break missingId;
      }

      id = R.id.edt_ysf_default_url;
      EditText edtYsfDefaultUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtYsfDefaultUrl == null) {
        break missingId;
      }

      id = R.id.ll_edit_appKey;
      LinearLayout llEditAppKey = ViewBindings.findChildViewById(rootView, id);
      if (llEditAppKey == null) {
        break missingId;
      }

      id = R.id.ll_edit_url_container;
      LinearLayout llEditUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditUrlContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit_ysf_da_container;
      LinearLayout llEditYsfDaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditYsfDaContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit_ysf_default_container;
      LinearLayout llEditYsfDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditYsfDefaultContainer == null) {
        break missingId;
      }

      id = R.id.privatization_enable_toggle;
      SwitchButton privatizationEnableToggle = ViewBindings.findChildViewById(rootView, id);
      if (privatizationEnableToggle == null) {
        break missingId;
      }

      id = R.id.rl_enable_container;
      RelativeLayout rlEnableContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEnableContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ActivityPrivatizationConfigBinding((ConstraintLayout) rootView, appBarLayout,
          btnReadConfig, edtAppKey, edtConfigUrl, edtYsfDaUrl, edtYsfDefaultUrl, llEditAppKey,
          llEditUrlContainer, llEditYsfDaContainer, llEditYsfDefaultContainer,
          privatizationEnableToggle, rlEnableContainer, toolbar);
    }
    // Turns the numeric id into its full resource name, so a missing toolbar would be reported by
    // its package, type and name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
