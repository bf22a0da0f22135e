/*
 * Declares typed references to the log configuration layout's views: a save button, a receiver
 * text field inside its container, and a switch that turns logging on or off. The class is
 * abstract; the data binding library supplies the concrete instance for
 * R.layout.activity_log_config through inflateInternal or bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.hyperion.R;

public abstract class ActivityLogConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final Switch switchLogEnable;

  /**
   * _localFieldCount goes to the base class unchanged. Field order must match the subclass's super
   * call.
   */
  protected ActivityLogConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etReceiver, LinearLayout llReceiver, Switch switchLogEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etReceiver = etReceiver;
    this.llReceiver = llReceiver;
    this.switchLogEnable = switchLogEnable;
  }

  @NonNull
  public static ActivityLogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library, which attaches only when it is true and root
    // is non-null.
    return ViewDataBinding.<ActivityLogConfigBinding>inflateInternal(inflater, R.layout.activity_log_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<ActivityLogConfigBinding>inflateInternal(inflater, R.layout.activity_log_config, null, false, component);
  }

  @NonNull
  public static ActivityLogConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, which the library maps to a
    // subclass of this type.
    return (ActivityLogConfigBinding)bind(component, view, R.layout.activity_log_config);
  }
}
