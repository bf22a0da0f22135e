/*
 * Wraps the nim_watch_multi_retweet_activity layout: a LinearLayout root holding a back
 * ImageButton, a RecyclerView of message history and two TextViews, with the root also exposed as
 * watchPictureActivityLayout. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves four children by id in order and aliases the root. It throws naming the first id it
 * cannot find, so a returned binding has every view set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimWatchMultiRetweetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four child fields are filled only by bind's lookups; a missing one prevents construction
   * entirely.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvMsgHistory;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvSessionName;

  /**
   * watchPictureActivityLayout is the same object as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout watchPictureActivityLayout;

  private NimWatchMultiRetweetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull RecyclerView rvMsgHistory, @NonNull TextView tvForward,
      @NonNull TextView tvSessionName, @NonNull LinearLayout watchPictureActivityLayout) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rvMsgHistory = rvMsgHistory;
    this.tvForward = tvForward;
    this.tvSessionName = tvSessionName;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static NimWatchMultiRetweetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, while parent still
    // builds the root's LayoutParams.
    View root = inflater.inflate(R.layout.nim_watch_multi_retweet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order is ib_back, rv_msg_history, tv_forward, tv_session_name. If rv_msg_history is
    // missing, id stays R.id.rv_msg_history and neither TextView is searched.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rv_msg_history;
      RecyclerView rvMsgHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgHistory == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      // The root is aliased after the last lookup and never sets id. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout watchPictureActivityLayout = (LinearLayout) rootView;

      // rootView fills both the root and watchPictureActivityLayout, so they are one instance.
      return new NimWatchMultiRetweetActivityBinding((LinearLayout) rootView, ibBack, rvMsgHistory,
          tvForward, tvSessionName, watchPictureActivityLayout);
    }
    // The id here is the first missing view, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
