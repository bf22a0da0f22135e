/*
 * Binds the chat_room_fragment layout, whose LinearLayout root holds seven child views: two
 * ImageViews, a TextView, a tab strip, a ViewPager, a ViewStub and a FrameLayout. bind resolves
 * them in the order the fields are declared. The first view not found stops the search and is
 * reported through a NullPointerException, and only a full set reaches the constructor. The tab
 * strip and the pager are handed out as separate fields, and this class does not link them to each
 * other.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravilin.hyperion.R;
import com.netease.nim.demo.common.ui.viewpager.PagerSlidingTabStrip;

public final class ChatRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Holds the stub itself. Once a ViewStub is inflated it removes itself from the hierarchy, so
   * this field never points at the inflated content, and the stub cannot be inflated a second
   * time.
   */
  @NonNull
  public final ViewStub barrageViewStub;

  /**
   * Typed as PagerSlidingTabStrip, so the element with the chat_room_tabs id must be that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PagerSlidingTabStrip chatRoomTabs;

  @NonNull
  public final ImageView chatRoomView;

  @NonNull
  public final ViewPager chatRoomViewpager;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final FrameLayout viewLayout;

  private ChatRoomFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull ViewStub barrageViewStub, @NonNull PagerSlidingTabStrip chatRoomTabs,
      @NonNull ImageView chatRoomView, @NonNull ViewPager chatRoomViewpager,
      @NonNull TextView onlineStatus, @NonNull FrameLayout viewLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.barrageViewStub = barrageViewStub;
    this.chatRoomTabs = chatRoomTabs;
    this.chatRoomView = chatRoomView;
    this.chatRoomViewpager = chatRoomViewpager;
    this.onlineStatus = onlineStatus;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids here use snake_case names while the fields are camelCase. For example, a missing
    // online_status view yields a message ending in id/online_status.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.barrage_view_stub;
      ViewStub barrageViewStub = ViewBindings.findChildViewById(rootView, id);
      if (barrageViewStub == null) {
        break missingId;
      }

      id = R.id.chat_room_tabs;
      PagerSlidingTabStrip chatRoomTabs = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTabs == null) {
        break missingId;
      }

      id = R.id.chat_room_view;
      ImageView chatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.chat_room_viewpager;
      ViewPager chatRoomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomViewpager == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.view_layout;
      FrameLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // All seven arguments are non-null at this point, and the root cast is the last check that
      // can fail.
      return new ChatRoomFragmentBinding((LinearLayout) rootView, backArrow, barrageViewStub,
          chatRoomTabs, chatRoomView, chatRoomViewpager, onlineStatus, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
