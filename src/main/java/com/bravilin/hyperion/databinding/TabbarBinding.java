/*
 * Binds the tab bar layout's nineteen child views to typed fields: five FrameLayouts, five
 * ImageViews and nine TextViews, under a LinearLayout root. Both inflate overloads end in bind,
 * which resolves every child by id in a fixed order and throws naming the first id that finds
 * nothing. The binding is built only when every lookup succeeds. Fields are public and final and
 * are set once in the private constructor, so a binding keeps the same views for its whole life.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class TabbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is the snake_case fl_tab_post while the other ids are camelCase. The layout must keep
   * each exact id or bind throws.
   */
  @NonNull
  public final FrameLayout flTabPost;

  @NonNull
  public final ImageView imageViewActivity;

  @NonNull
  public final ImageView imageViewDiscover;

  @NonNull
  public final ImageView imageViewFeed;

  @NonNull
  public final ImageView imageViewMe;

  /**
   * Unlike activity, discover, feed and me, the message icon and label have no tab FrameLayout
   * field here.
   */
  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final FrameLayout tabActivity;

  @NonNull
  public final FrameLayout tabDiscover;

  @NonNull
  public final FrameLayout tabFeed;

  @NonNull
  public final FrameLayout tabMe;

  @NonNull
  public final TextView textViewActivity;

  /**
   * textViewBroadCast has no paired icon or tab container among the fields.
   */
  @NonNull
  public final TextView textViewBroadCast;

  @NonNull
  public final TextView textViewDiscover;

  @NonNull
  public final TextView textViewFeed;

  @NonNull
  public final TextView textViewMe;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Unread TextViews are bound only for activity, group and message; there are none for discover,
   * feed or me.
   */
  @NonNull
  public final TextView textViewUnreadActivity;

  @NonNull
  public final TextView textViewUnreadGroup;

  @NonNull
  public final TextView textViewUnreadMessage;

  /**
   * Only stores references and does no checks, since bind rejects any null before calling it.
   */
  private TabbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTabPost,
      @NonNull ImageView imageViewActivity, @NonNull ImageView imageViewDiscover,
      @NonNull ImageView imageViewFeed, @NonNull ImageView imageViewMe,
      @NonNull ImageView imageViewMessage, @NonNull FrameLayout tabActivity,
      @NonNull FrameLayout tabDiscover, @NonNull FrameLayout tabFeed, @NonNull FrameLayout tabMe,
      @NonNull TextView textViewActivity, @NonNull TextView textViewBroadCast,
      @NonNull TextView textViewDiscover, @NonNull TextView textViewFeed,
      @NonNull TextView textViewMe, @NonNull TextView textViewMessage,
      @NonNull TextView textViewUnreadActivity, @NonNull TextView textViewUnreadGroup,
      @NonNull TextView textViewUnreadMessage) {
    this.rootView = rootView;
    this.flTabPost = flTabPost;
    this.imageViewActivity = imageViewActivity;
    this.imageViewDiscover = imageViewDiscover;
    this.imageViewFeed = imageViewFeed;
    this.imageViewMe = imageViewMe;
    this.imageViewMessage = imageViewMessage;
    this.tabActivity = tabActivity;
    this.tabDiscover = tabDiscover;
    this.tabFeed = tabFeed;
    this.tabMe = tabMe;
    this.textViewActivity = textViewActivity;
    this.textViewBroadCast = textViewBroadCast;
    this.textViewDiscover = textViewDiscover;
    this.textViewFeed = textViewFeed;
    this.textViewMe = textViewMe;
    this.textViewMessage = textViewMessage;
    this.textViewUnreadActivity = textViewUnreadActivity;
    this.textViewUnreadGroup = textViewUnreadGroup;
    this.textViewUnreadMessage = textViewUnreadMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes produce no LayoutParams, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.tabbar, parent, false);
    // addView on a null parent throws, so a true attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookups run in field order and the first null wins. For example, if both tabMe and
    // textViewUnreadGroup are absent, the message names tabMe: its check comes first and breaks
    // out before the later one runs.
    missingId: {
      id = R.id.fl_tab_post;
      FrameLayout flTabPost = ViewBindings.findChildViewById(rootView, id);
      if (flTabPost == null) {
        break missingId;
      }

      id = R.id.imageViewActivity;
      ImageView imageViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivity == null) {
        break missingId;
      }

      id = R.id.imageViewDiscover;
      ImageView imageViewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiscover == null) {
        break missingId;
      }

      id = R.id.imageViewFeed;
      ImageView imageViewFeed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeed == null) {
        break missingId;
      }

      id = R.id.imageViewMe;
      ImageView imageViewMe = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMe == null) {
        break missingId;
      }

      id = R.id.imageViewMessage;
      ImageView imageViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessage == null) {
        break missingId;
      }

      // The four tab containers are checked after all five icons, so a missing icon is reported
      // before a missing tab.
      id = R.id.tabActivity;
      FrameLayout tabActivity = ViewBindings.findChildViewById(rootView, id);
      if (tabActivity == null) {
        break missingId;
      }

      id = R.id.tabDiscover;
      FrameLayout tabDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscover == null) {
        break missingId;
      }

      id = R.id.tabFeed;
      FrameLayout tabFeed = ViewBindings.findChildViewById(rootView, id);
      if (tabFeed == null) {
        break missingId;
      }

      id = R.id.tabMe;
      FrameLayout tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      // Labels follow the tabs, and the unread views are checked last.
      id = R.id.textViewActivity;
      TextView textViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivity == null) {
        break missingId;
      }

      id = R.id.textViewBroadCast;
      TextView textViewBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (textViewBroadCast == null) {
        break missingId;
      }

      id = R.id.textViewDiscover;
      TextView textViewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscover == null) {
        break missingId;
      }

      id = R.id.textViewFeed;
      TextView textViewFeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeed == null) {
        break missingId;
      }

      id = R.id.textViewMe;
      TextView textViewMe = ViewBindings.findChildViewById(rootView, id);
      if (textViewMe == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewUnreadActivity;
      TextView textViewUnreadActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadActivity == null) {
        break missingId;
      }

      id = R.id.textViewUnreadGroup;
      TextView textViewUnreadGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadGroup == null) {
        break missingId;
      }

      id = R.id.textViewUnreadMessage;
      TextView textViewUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadMessage == null) {
        break missingId;
      }

      // All lookups have passed by this point. The root cast throws ClassCastException if the
      // tabbar layout's root is not a LinearLayout.
      return new TabbarBinding((LinearLayout) rootView, flTabPost, imageViewActivity,
          imageViewDiscover, imageViewFeed, imageViewMe, imageViewMessage, tabActivity, tabDiscover,
          tabFeed, tabMe, textViewActivity, textViewBroadCast, textViewDiscover, textViewFeed,
          textViewMe, textViewMessage, textViewUnreadActivity, textViewUnreadGroup,
          textViewUnreadMessage);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
