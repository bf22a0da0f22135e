/*
 * Declares the data-binding type for the activity_qchat_media_channel_home layout. Its two
 * EditTexts, join Button and ProgressBar are final fields that a subclass constructor fills. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads. Those overloads call the library's
 * inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.hyperion.R;

public abstract class ActivityQchatMediaChannelHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText channelId;

  @NonNull
  public final Button joinChannel;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText serverId;

  /**
   * Parameters come in alphabetical field order (channelId, joinChannel, loading, serverId), not
   * in the order the views appear in the layout, and subclasses must pass them that way.
   */
  protected ActivityQchatMediaChannelHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText channelId, Button joinChannel, ProgressBar loading,
      EditText serverId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelId = channelId;
    this.joinChannel = joinChannel;
    this.loading = loading;
    this.serverId = serverId;
  }

  @NonNull
  public static ActivityQchatMediaChannelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds at the moment of the call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQchatMediaChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQchatMediaChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds; the type argument only fixes the
    // static return type.
    return ViewDataBinding.<ActivityQchatMediaChannelHomeBinding>inflateInternal(inflater, R.layout.activity_qchat_media_channel_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQchatMediaChannelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is left unattached.
    return ViewDataBinding.<ActivityQchatMediaChannelHomeBinding>inflateInternal(inflater, R.layout.activity_qchat_media_channel_home, null, false, component);
  }

  public static ActivityQchatMediaChannelHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQchatMediaChannelHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast down to this type.
    return (ActivityQchatMediaChannelHomeBinding)bind(component, view, R.layout.activity_qchat_media_channel_home);
  }
}
