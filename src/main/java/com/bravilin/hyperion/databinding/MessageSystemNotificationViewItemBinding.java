/*
 * Holds typed references to the views of one system notification row. The row has a LinearLayout
 * root and twelve named children. These include the sender's head image and name, the content,
 * postscript and time texts, agree and reject buttons inside an operator layout, an operator
 * result text, a title/content block, and top and bottom divider lines. inflate creates the row
 * and delegates to bind. bind checks all twelve IDs one by one in a fixed order. Any single
 * missing ID aborts the process with an exception naming it, so a layout edit that removes or
 * renames one of these views fails at bind time rather than later. The resulting binding is
 * immutable.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * A view binding class for the layout resource {@code message_system_notification_view_item.xml}.
 */
public final class MessageSystemNotificationViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * agree and reject are bound as Button, so the views at these IDs must be Buttons or subclasses,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button agree;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final HeadImageView fromAccountHeadImage;

  @NonNull
  public final TextView fromAccountText;

  @NonNull
  public final TextView notificationTime;

  /**
   * Bound as a LinearLayout separate from the two buttons. Nothing here ties the buttons to it;
   * any nesting is defined by the layout file.
   */
  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final TextView operatorResult;

  @NonNull
  public final TextView postscriptText;

  @NonNull
  public final Button reject;

  @NonNull
  public final RelativeLayout titleContentLayout;

  @NonNull
  public final View topLine;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * is non-null.
   */
  private MessageSystemNotificationViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button agree, @NonNull View bottomLine, @NonNull TextView contentText,
      @NonNull HeadImageView fromAccountHeadImage, @NonNull TextView fromAccountText,
      @NonNull TextView notificationTime, @NonNull LinearLayout operatorLayout,
      @NonNull TextView operatorResult, @NonNull TextView postscriptText, @NonNull Button reject,
      @NonNull RelativeLayout titleContentLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottomLine = bottomLine;
    this.contentText = contentText;
    this.fromAccountHeadImage = fromAccountHeadImage;
    this.fromAccountText = fromAccountText;
    this.notificationTime = notificationTime;
    this.operatorLayout = operatorLayout;
    this.operatorResult = operatorResult;
    this.postscriptText = postscriptText;
    this.reject = reject;
    this.titleContentLayout = titleContentLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSystemNotificationViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSystemNotificationViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the row root, not the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_system_notification_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSystemNotificationViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Twelve lookups share one labeled block. Whichever fails first breaks out with its ID in id;
    // a full pass returns from inside.
    missingId: {
      // IDs are checked in this order, so, for example, a layout missing both agree and reject
      // reports agree.
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.from_account_head_image;
      // HeadImageView comes from an external UI library; the cast on assignment requires this view
      // to be that class or a subclass.
      HeadImageView fromAccountHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountHeadImage == null) {
        break missingId;
      }

      id = R.id.from_account_text;
      TextView fromAccountText = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountText == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.operator_layout;
      LinearLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.operator_result;
      TextView operatorResult = ViewBindings.findChildViewById(rootView, id);
      if (operatorResult == null) {
        break missingId;
      }

      id = R.id.postscript_text;
      TextView postscriptText = ViewBindings.findChildViewById(rootView, id);
      if (postscriptText == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.title_content_layout;
      RelativeLayout titleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view is present and construction follows.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve views were found.
      return new MessageSystemNotificationViewItemBinding((LinearLayout) rootView, agree,
          bottomLine, contentText, fromAccountHeadImage, fromAccountText, notificationTime,
          operatorLayout, operatorResult, postscriptText, reject, titleContentLayout, topLine);
    }
    // Resolves the ID left by the break into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
