/*
 * Declares the data-binding type for the activity_qchat_push_test layout, holding twenty-six views
 * as final fields: fifteen buttons, six text inputs, two switches and three text views. A subclass
 * constructor supplies all of the views. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand this layout id to the library's inflateInternal or bind and cast the result back to this
 * type.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.hyperion.R;

/**
 * Abstract, so instances come from a concrete subclass that the library chooses by layout id; the
 * fields are set once in the constructor.
 */
public abstract class ActivityQchatPushTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearLog;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnGetPushConfig;

  @NonNull
  public final Button btnGetPushMsgType;

  @NonNull
  public final Button btnIsEnable;

  @NonNull
  public final Button btnIsShowNoDetail;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnNoDisturbLocal;

  @NonNull
  public final Button btnSetNoDisturb;

  @NonNull
  public final Button btnSetPushConfig;

  @NonNull
  public final Button btnSetPushMsgType;

  @NonNull
  public final Button btnShowPushDetail;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final EditText etPushMsgType;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etStopTime;

  @NonNull
  public final EditText qcchannelList;

  @NonNull
  public final EditText qcsubscribeOperateType;

  @NonNull
  public final EditText qcsubscribeType;

  @NonNull
  public final Switch swNoDisturb;

  @NonNull
  public final Switch swShowPushDetail;

  @NonNull
  public final TextView tvEnableResult;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvShowNoDetailResult;

  /**
   * Parameters are grouped by widget type and then sorted by name. A subclass must pass the views
   * in exactly this order, because the compiler cannot catch two neighbours of the same type being
   * swapped, such as two of the fifteen Buttons.
   */
  protected ActivityQchatPushTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClearLog, Button btnDisable, Button btnEnable,
      Button btnGetPushConfig, Button btnGetPushMsgType, Button btnIsEnable,
      Button btnIsShowNoDetail, Button btnLogin, Button btnLogout, Button btnNoDisturbLocal,
      Button btnSetNoDisturb, Button btnSetPushConfig, Button btnSetPushMsgType,
      Button btnShowPushDetail, Button btnSubscribe, EditText etPushMsgType, EditText etStartTime,
      EditText etStopTime, EditText qcchannelList, EditText qcsubscribeOperateType,
      EditText qcsubscribeType, Switch swNoDisturb, Switch swShowPushDetail,
      TextView tvEnableResult, TextView tvLog, TextView tvShowNoDetailResult) {
    // Passes the local-field count on unchanged; ViewDataBinding uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearLog = btnClearLog;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.btnGetPushConfig = btnGetPushConfig;
    this.btnGetPushMsgType = btnGetPushMsgType;
    this.btnIsEnable = btnIsEnable;
    this.btnIsShowNoDetail = btnIsShowNoDetail;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnNoDisturbLocal = btnNoDisturbLocal;
    this.btnSetNoDisturb = btnSetNoDisturb;
    this.btnSetPushConfig = btnSetPushConfig;
    this.btnSetPushMsgType = btnSetPushMsgType;
    this.btnShowPushDetail = btnShowPushDetail;
    this.btnSubscribe = btnSubscribe;
    this.etPushMsgType = etPushMsgType;
    this.etStartTime = etStartTime;
    this.etStopTime = etStopTime;
    this.qcchannelList = qcchannelList;
    this.qcsubscribeOperateType = qcsubscribeOperateType;
    this.qcsubscribeType = qcsubscribeType;
    this.swNoDisturb = swNoDisturb;
    this.swShowPushDetail = swShowPushDetail;
    this.tvEnableResult = tvEnableResult;
    this.tvLog = tvLog;
    this.tvShowNoDetailResult = tvShowNoDetailResult;
  }

  @NonNull
  public static ActivityQchatPushTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read fresh on each call, so a later change to it affects later
    // inflations.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQchatPushTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, keeping a single code path through the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQchatPushTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated tree to root as part of this call.
    return ViewDataBinding.<ActivityQchatPushTestBinding>inflateInternal(inflater, R.layout.activity_qchat_push_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQchatPushTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned binding's root itself.
    return ViewDataBinding.<ActivityQchatPushTestBinding>inflateInternal(inflater, R.layout.activity_qchat_push_test, null, false, component);
  }

  public static ActivityQchatPushTestBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQchatPushTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against this layout id and returns a general binding, which is
    // cast to this type.
    return (ActivityQchatPushTestBinding)bind(component, view, R.layout.activity_qchat_push_test);
  }
}
