/*
 * Wraps the send_ack_msg_layout layout, whose root must be a RelativeLayout, and exposes an
 * EditText, an AppBarLayout, a send Button and an AndroidX Toolbar. inflate() builds the tree and
 * passes it to bind(). bind() looks up ack_msg_edit_text, app_bar_layout, send_btn and toolbar in
 * that order and fails on the first one it cannot find.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;

@Keep
public final class SendAckMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText ackMsgEditText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button sendBtn;

  /**
   * If the layout's view with this ID is not an androidx.appcompat Toolbar, the assignment in
   * bind() throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private SendAckMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText ackMsgEditText, @NonNull AppBarLayout appBarLayout,
      @NonNull Button sendBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ackMsgEditText = ackMsgEditText;
    this.appBarLayout = appBarLayout;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static SendAckMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static SendAckMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.send_ack_msg_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static SendAckMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull EditText ackMsgEditText;
    @NonNull AppBarLayout appBarLayout;
    @NonNull Button sendBtn;
    @NonNull Toolbar toolbar;
    int id;
    missingId: {
      id = R.id.ack_msg_edit_text;
      ackMsgEditText = ViewBindings.findChildViewById(rootView, id);
      if (ackMsgEditText == null) {
        // Breaks out with id still set to R.id.ack_msg_edit_text, so the error message names the
        // edit text.
        break missingId;
      }

      id = R.id.app_bar_layout;
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If bind() is given a root that is not a RelativeLayout, this cast throws
      // ClassCastException.
      return new SendAckMsgLayoutBinding((RelativeLayout) rootView, ackMsgEditText, appBarLayout,
          sendBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if send_btn is missing, the first two lookups succeed, the third breaks, and the
    // message names send_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
