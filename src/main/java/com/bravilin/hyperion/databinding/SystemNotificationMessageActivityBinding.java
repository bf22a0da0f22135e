/*
 * Binds the views of the system notification message activity layout to typed fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind, which checks each
 * required child by id and either builds the binding or throws naming the first id it could not
 * find. The root must be a LinearLayout, and it is stored twice: as the private root and as
 * messageActivityLayout.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.hyperion.R;
import com.netease.nim.uikit.common.ui.listview.MessageListView;

public final class SystemNotificationMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the root view rather than a looked-up child, so it can never be the missing
   * view.
   */
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final MessageListView messageListView;

  @NonNull
  public final Toolbar toolbar;

  private SystemNotificationMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull MessageListView messageListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only lets the inflater build LayoutParams for the root; it is never
   * attached during inflation.
   */
  @NonNull
  public static SystemNotificationMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.system_notification_message_activity, parent, false);
    // Attaching by hand keeps the inflated view as the root passed to bind. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in a fixed order, so when several views are missing the exception names the
    // first. The order is app_bar_layout, the list container, messageListView, then toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup here because the root itself is the layout. The cast throws ClassCastException
      // if the inflated root is any other type.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SystemNotificationMessageActivityBinding((LinearLayout) rootView, appBarLayout,
          messageActivityLayout, messageActivityListViewContainer, messageListView, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
