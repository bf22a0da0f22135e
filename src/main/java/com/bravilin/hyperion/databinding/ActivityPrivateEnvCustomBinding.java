/*
 * Holds typed references to the views of activity_private_env_custom and offers the static inflate
 * and bind entry points. Each entry point goes through ViewDataBinding, which inflates or looks up
 * the layout and creates the concrete subclass, whose constructor passes the views to the
 * protected constructor here. The deprecated overloads take an explicit binding component; the
 * others pass DataBindingUtil's default component.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.hyperion.R;

/**
 * Abstract base exposing the sixteen views of activity_private_env_custom. The fields follow the
 * order of ActivityPrivateEnvCustomBindingImpl's super call.
 */
public abstract class ActivityPrivateEnvCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAppkey;

  @NonNull
  public final EditText etDefaultLink;

  @NonNull
  public final EditText etLbs;

  @NonNull
  public final EditText etLinkIpv6;

  @NonNull
  public final RadioButton ipVersion0;

  @NonNull
  public final RadioButton ipVersion1;

  @NonNull
  public final RadioButton ipVersion2;

  @NonNull
  public final LinearLayout llAppkey;

  @NonNull
  public final LinearLayout llCustomConfig;

  @NonNull
  public final LinearLayout llDefaultLink;

  @NonNull
  public final LinearLayout llLbs;

  @NonNull
  public final LinearLayout llLinkIpv6;

  @NonNull
  public final RadioGroup rgIpVersion;

  @NonNull
  public final Switch switchEnable;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order after _localFieldCount is fixed by the subclass's super call; swapping two
   * parameters of the same type, such as the EditText ones, would still compile but bind the wrong
   * views.
   */
  protected ActivityPrivateEnvCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etAppkey, EditText etDefaultLink,
      EditText etLbs, EditText etLinkIpv6, RadioButton ipVersion0, RadioButton ipVersion1,
      RadioButton ipVersion2, LinearLayout llAppkey, LinearLayout llCustomConfig,
      LinearLayout llDefaultLink, LinearLayout llLbs, LinearLayout llLinkIpv6,
      RadioGroup rgIpVersion, Switch switchEnable, TextView tvTips) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAppkey = etAppkey;
    this.etDefaultLink = etDefaultLink;
    this.etLbs = etLbs;
    this.etLinkIpv6 = etLinkIpv6;
    this.ipVersion0 = ipVersion0;
    this.ipVersion1 = ipVersion1;
    this.ipVersion2 = ipVersion2;
    this.llAppkey = llAppkey;
    this.llCustomConfig = llCustomConfig;
    this.llDefaultLink = llDefaultLink;
    this.llLbs = llLbs;
    this.llLinkIpv6 = llLinkIpv6;
    this.rgIpVersion = rgIpVersion;
    this.switchEnable = switchEnable;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityPrivateEnvCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a default set later through
    // DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateEnvCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for it cast to this type.
    return ViewDataBinding.<ActivityPrivateEnvCustomBinding>inflateInternal(inflater, R.layout.activity_private_env_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateEnvCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateEnvCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate without layout parameters from a parent and leave the view
    // unattached.
    return ViewDataBinding.<ActivityPrivateEnvCustomBinding>inflateInternal(inflater, R.layout.activity_private_env_custom, null, false, component);
  }

  public static ActivityPrivateEnvCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateEnvCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed decides which binding is made, so the view must come from
    // activity_private_env_custom for this cast to hold.
    return (ActivityPrivateEnvCustomBinding)bind(component, view, R.layout.activity_private_env_custom);
  }
}
