/*
 * Wraps the nim_msg_select layout: a RelativeLayout root with top and bottom bars, a RecyclerView
 * and five text views. bind takes the root by cast, then resolves eight children by id in a fixed
 * order and throws at the first one that is absent, so the private constructor receives only
 * non-null views. The root is exposed twice, through getRoot() and messageFragmentContainer, which
 * are the same object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMsgSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageFragmentContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMsgSelector;

  @NonNull
  public final TextView tvDeleteSelf;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView txtBack;

  private NimMsgSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageFragmentContainer, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMsgSelector,
      @NonNull TextView tvDeleteSelf, @NonNull TextView tvOnlineState, @NonNull TextView tvSend,
      @NonNull TextView tvSessionName, @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.messageFragmentContainer = messageFragmentContainer;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.rvMsgSelector = rvMsgSelector;
    this.tvDeleteSelf = tvDeleteSelf;
    this.tvOnlineState = tvOnlineState;
    this.tvSend = tvSend;
    this.tvSessionName = tvSessionName;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_msg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException whether or not children are missing; no id is assigned for this field.
      RelativeLayout messageFragmentContainer = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_msg_selector;
      // The typed lookup means a view with rv_msg_selector that is not a RecyclerView fails here
      // with ClassCastException instead of being reported missing.
      RecyclerView rvMsgSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgSelector == null) {
        break missingId;
      }

      id = R.id.tv_delete_self;
      TextView tvDeleteSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSelf == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this cannot fail, since the same
      // cast on the same object already succeeded above.
      return new NimMsgSelectBinding((RelativeLayout) rootView, messageFragmentContainer, rlBottom,
          rlTop, rvMsgSelector, tvDeleteSelf, tvOnlineState, tvSend, tvSessionName, txtBack);
    }
    // Example: if rl_top and tv_send are both absent, rl_bottom passes, rl_top fails, and the
    // message names rl_top; tv_send is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
