/*
 * Declares typed references to the views of the download-auth configuration layout. These are an
 * app bar with a toolbar, a radio group of auth types, text fields with title labels for refer key
 * and value, custom token and file expiration, and a save button. The class is abstract and only
 * fixes the set of fields. Instances come from the data binding library's inflateInternal or bind,
 * which return the concrete binding it maps to R.layout.activity_download_auth_config. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. Every field is final and assigned once in the protected constructor.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

public abstract class ActivityDownloadAuthConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAuthTypeCustomToken;

  @NonNull
  public final EditText edtAuthTypeFileExpiration;

  @NonNull
  public final EditText edtAuthTypeReferKey;

  @NonNull
  public final EditText edtAuthTypeReferValue;

  @NonNull
  public final RadioButton rbAuthTypeCustomToken;

  @NonNull
  public final RadioButton rbAuthTypeDefault;

  @NonNull
  public final RadioButton rbAuthTypeNull;

  @NonNull
  public final RadioButton rbAuthTypeRefer;

  @NonNull
  public final RadioButton rbAuthTypeTimeToken;

  @NonNull
  public final RadioButton rbAuthTypeUrlToken;

  @NonNull
  public final RadioGroup rgAuthType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthTypeCustomTokenTitle;

  @NonNull
  public final TextView tvAuthTypeFileExpirationTitle;

  @NonNull
  public final TextView tvAuthTypeReferKeyTitle;

  @NonNull
  public final TextView tvAuthTypeReferTitle;

  @NonNull
  public final TextView tvAuthTypeReferValueTitle;

  @NonNull
  public final TextView tvAuthTypeTitle;

  /**
   * The parameter order must match the subclass's super call exactly, because each argument is
   * cast from a fixed slot there. _localFieldCount goes to the base class unchanged and tells it
   * how many observable fields to track.
   */
  protected ActivityDownloadAuthConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnSave,
      EditText edtAuthTypeCustomToken, EditText edtAuthTypeFileExpiration,
      EditText edtAuthTypeReferKey, EditText edtAuthTypeReferValue,
      RadioButton rbAuthTypeCustomToken, RadioButton rbAuthTypeDefault, RadioButton rbAuthTypeNull,
      RadioButton rbAuthTypeRefer, RadioButton rbAuthTypeTimeToken,
      RadioButton rbAuthTypeUrlToken, RadioGroup rgAuthType, Toolbar toolbar,
      TextView tvAuthTypeCustomTokenTitle, TextView tvAuthTypeFileExpirationTitle,
      TextView tvAuthTypeReferKeyTitle, TextView tvAuthTypeReferTitle,
      TextView tvAuthTypeReferValueTitle, TextView tvAuthTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.edtAuthTypeCustomToken = edtAuthTypeCustomToken;
    this.edtAuthTypeFileExpiration = edtAuthTypeFileExpiration;
    this.edtAuthTypeReferKey = edtAuthTypeReferKey;
    this.edtAuthTypeReferValue = edtAuthTypeReferValue;
    this.rbAuthTypeCustomToken = rbAuthTypeCustomToken;
    this.rbAuthTypeDefault = rbAuthTypeDefault;
    this.rbAuthTypeNull = rbAuthTypeNull;
    this.rbAuthTypeRefer = rbAuthTypeRefer;
    this.rbAuthTypeTimeToken = rbAuthTypeTimeToken;
    this.rbAuthTypeUrlToken = rbAuthTypeUrlToken;
    this.rgAuthType = rgAuthType;
    this.toolbar = toolbar;
    this.tvAuthTypeCustomTokenTitle = tvAuthTypeCustomTokenTitle;
    this.tvAuthTypeFileExpirationTitle = tvAuthTypeFileExpirationTitle;
    this.tvAuthTypeReferKeyTitle = tvAuthTypeReferKeyTitle;
    this.tvAuthTypeReferTitle = tvAuthTypeReferTitle;
    this.tvAuthTypeReferValueTitle = tvAuthTypeReferValueTitle;
    this.tvAuthTypeTitle = tvAuthTypeTitle;
  }

  @NonNull
  public static ActivityDownloadAuthConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null, so a caller with no custom
    // component still gets one path through the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadAuthConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // ID. attachToRoot is passed straight through rather than handled by hand.
    return ViewDataBinding.<ActivityDownloadAuthConfigBinding>inflateInternal(inflater, R.layout.activity_download_auth_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadAuthConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the result's root starts
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadAuthConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attach false, so no parent layout params are applied to the inflated
    // view.
    return ViewDataBinding.<ActivityDownloadAuthConfigBinding>inflateInternal(inflater, R.layout.activity_download_auth_config, null, false, component);
  }

  @NonNull
  public static ActivityDownloadAuthConfigBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadAuthConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, so that the library's
    // mapping yields a subclass of this type.
    return (ActivityDownloadAuthConfigBinding)bind(component, view, R.layout.activity_download_auth_config);
  }
}
