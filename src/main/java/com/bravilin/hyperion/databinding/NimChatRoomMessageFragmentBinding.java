/*
 * Gives typed access to the views of the chat room message layout. Both inflate overloads inflate
 * R.layout.nim_chat_room_message_fragment and pass the result to bind. bind looks up each required
 * child by id, wraps the reply sub-layout in its own binding and passes everything to the private
 * constructor, which sets the final fields once. If an id is missing, bind throws
 * NullPointerException naming the first id it could not find, so a layout edit that drops or
 * renames one of these ids fails at bind time.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public final class NimChatRoomMessageFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * A nested binding, not a plain view: it is built by NimMessageActivityReplyLayoutBinding.bind
   * from the view found under R.id.layout_reply.
   */
  @NonNull
  public final NimMessageActivityReplyLayoutBinding layoutReply;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  /**
   * Not looked up by id; bind stores the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  private NimChatRoomMessageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull FrameLayout layoutPlayAudio,
      @NonNull NimMessageActivityReplyLayoutBinding layoutReply,
      @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull RelativeLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.layoutReply = layoutReply;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and the
    // inflater returns the layout root rather than the parent; the root is then added by hand.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.nim_chat_room_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimChatRoomMessageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found, and later ids are never checked. For example, if only R.id.timer is absent,
    // every earlier lookup succeeds, id equals R.id.timer at the break, and the exception names
    // it.
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      View layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }
      NimMessageActivityReplyLayoutBinding binding_layoutReply = NimMessageActivityReplyLayoutBinding.bind(layoutReply);

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // The cast here and the one in the return throw ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      return new NimChatRoomMessageFragmentBinding((RelativeLayout) rootView, emoticonPickerView,
          layoutPlayAudio, binding_layoutReply, messageActivityBottomLayout, messageActivityLayout,
          messageActivityListViewContainer, messageListView, timer, timerTip, timerTipContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so the message reads "Missing required view with ID:
    // <package>:id/timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
