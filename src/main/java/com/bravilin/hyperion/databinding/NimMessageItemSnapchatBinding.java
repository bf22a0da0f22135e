/*
 * Binds the snapchat message item layout, rooted in a LinearLayout, to five children: a body
 * frame, an image, a read label, a tips label and a tips layout. The two inflate overloads and
 * direct binding of an existing view all end in bind. bind fetches the children in a fixed order
 * and records each id before the search. It leaves the labeled block at the first null, so the
 * thrown NullPointerException names that id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMessageItemSnapchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout messageItemSnapChatBody;

  @NonNull
  public final ImageView messageItemSnapChatImage;

  @NonNull
  public final TextView messageItemSnapChatReaded;

  @NonNull
  public final TextView messageItemSnapChatTipsLabel;

  @NonNull
  public final RelativeLayout messageItemTipsLayout;

  private NimMessageItemSnapchatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout messageItemSnapChatBody, @NonNull ImageView messageItemSnapChatImage,
      @NonNull TextView messageItemSnapChatReaded,
      @NonNull TextView messageItemSnapChatTipsLabel,
      @NonNull RelativeLayout messageItemTipsLayout) {
    this.rootView = rootView;
    this.messageItemSnapChatBody = messageItemSnapChatBody;
    this.messageItemSnapChatImage = messageItemSnapChatImage;
    this.messageItemSnapChatReaded = messageItemSnapChatReaded;
    this.messageItemSnapChatTipsLabel = messageItemSnapChatTipsLabel;
    this.messageItemTipsLayout = messageItemTipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemSnapchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false lets the parent supply layout parameters without attaching; the view is
   * added afterwards only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static NimMessageItemSnapchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_snapchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemSnapchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_item_snap_chat_body;
      FrameLayout messageItemSnapChatBody = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatBody == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_image;
      ImageView messageItemSnapChatImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatImage == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_readed;
      TextView messageItemSnapChatReaded = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatReaded == null) {
        break missingId;
      }

      id = R.id.message_item_snap_chat_tips_label;
      TextView messageItemSnapChatTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageItemSnapChatTipsLabel == null) {
        break missingId;
      }

      id = R.id.message_item_tips_layout;
      RelativeLayout messageItemTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTipsLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five children were found, so a root of
      // another class passes every lookup and then fails with ClassCastException.
      return new NimMessageItemSnapchatBinding((LinearLayout) rootView, messageItemSnapChatBody,
          messageItemSnapChatImage, messageItemSnapChatReaded, messageItemSnapChatTipsLabel,
          messageItemTipsLayout);
    }
    // For example, if the body and image are found but the read label is not, id still holds the
    // read label id when control reaches this line, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
