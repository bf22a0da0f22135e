/*
 * Binds the nim_voice_trans_layout: a RelativeLayout root holding a cancel TextView, a
 * ProgressBar, a failure icon and a result TextView, with the root also exposed as
 * voiceTransLayout. The inflate overloads inflate the layout and call bind. bind resolves four
 * children by id and aliases the root. The first failed lookup stops it with an exception naming
 * that id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimVoiceTransLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ProgressBar refreshingIndicator;

  @NonNull
  public final ImageView transFailIcon;

  /**
   * voiceTransLayout is the same object as the root, taken from rootView in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout voiceTransLayout;

  @NonNull
  public final TextView voiceTransText;

  private NimVoiceTransLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ProgressBar refreshingIndicator, @NonNull ImageView transFailIcon,
      @NonNull RelativeLayout voiceTransLayout, @NonNull TextView voiceTransText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.refreshingIndicator = refreshingIndicator;
    this.transFailIcon = transFailIcon;
    this.voiceTransLayout = voiceTransLayout;
    this.voiceTransText = voiceTransText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimVoiceTransLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static NimVoiceTransLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.nim_voice_trans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimVoiceTransLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run cancel_btn, refreshing_indicator, trans_fail_icon, then voice_trans_text. A
    // miss on trans_fail_icon, for example, leaves id at R.id.trans_fail_icon and skips
    // voice_trans_text.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.refreshing_indicator;
      ProgressBar refreshingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (refreshingIndicator == null) {
        break missingId;
      }

      id = R.id.trans_fail_icon;
      ImageView transFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (transFailIcon == null) {
        break missingId;
      }

      // This step sits between lookups but does not set id, so a later miss on voice_trans_text
      // still reports its own id. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout voiceTransLayout = (RelativeLayout) rootView;

      id = R.id.voice_trans_text;
      TextView voiceTransText = ViewBindings.findChildViewById(rootView, id);
      if (voiceTransText == null) {
        break missingId;
      }

      // rootView is passed as both root and voiceTransLayout, so getRoot() and voiceTransLayout
      // are the same instance.
      return new NimVoiceTransLayoutBinding((RelativeLayout) rootView, cancelBtn,
          refreshingIndicator, transFailIcon, voiceTransLayout, voiceTransText);
    }
    // The id converted here is the first one, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
