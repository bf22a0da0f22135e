/*
 * Binds the multi retweet message item layout to five child views under a ConstraintLayout root: a
 * title, two message lines, a foot note and a separator typed as a plain View. A binding is made
 * either by inflating the layout or by wrapping an existing root, and both paths end in bind. bind
 * looks the children up in a fixed order and gives up at the first one that is absent, so only
 * that one is reported even if several are missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimMessageItemMultiRetweetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nimMessageItemTvFootNote;

  @NonNull
  public final TextView nimMessageItemTvMsg1;

  @NonNull
  public final TextView nimMessageItemTvMsg2;

  @NonNull
  public final TextView nimMessageItemTvTitle;

  /**
   * Typed as View, so a view of any class at this id is accepted.
   */
  @NonNull
  public final View nimMessageItemVSeparator;

  private NimMessageItemMultiRetweetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nimMessageItemTvFootNote, @NonNull TextView nimMessageItemTvMsg1,
      @NonNull TextView nimMessageItemTvMsg2, @NonNull TextView nimMessageItemTvTitle,
      @NonNull View nimMessageItemVSeparator) {
    this.rootView = rootView;
    this.nimMessageItemTvFootNote = nimMessageItemTvFootNote;
    this.nimMessageItemTvMsg1 = nimMessageItemTvMsg1;
    this.nimMessageItemTvMsg2 = nimMessageItemTvMsg2;
    this.nimMessageItemTvTitle = nimMessageItemTvTitle;
    this.nimMessageItemVSeparator = nimMessageItemVSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemMultiRetweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and only then added, so the returned binding's root is the new
   * view and not the parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static NimMessageItemMultiRetweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_multi_retweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the constructor call casts it; that cast only runs
   * after all five lookups have succeeded.
   */
  @NonNull
  public static NimMessageItemMultiRetweetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nim_message_item_tv_foot_note;
      TextView nimMessageItemTvFootNote = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTvFootNote == null) {
        break missingId;
      }

      id = R.id.nim_message_item_tv_msg1;
      TextView nimMessageItemTvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTvMsg1 == null) {
        break missingId;
      }

      id = R.id.nim_message_item_tv_msg2;
      TextView nimMessageItemTvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTvMsg2 == null) {
        break missingId;
      }

      id = R.id.nim_message_item_tv_title;
      TextView nimMessageItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTvTitle == null) {
        break missingId;
      }

      id = R.id.nim_message_item_v_separator;
      View nimMessageItemVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemVSeparator == null) {
        break missingId;
      }

      return new NimMessageItemMultiRetweetBinding((ConstraintLayout) rootView,
          nimMessageItemTvFootNote, nimMessageItemTvMsg1, nimMessageItemTvMsg2,
          nimMessageItemTvTitle, nimMessageItemVSeparator);
    }
    // For example, if the title lookup fails after the foot note and both message lines were
    // found, id holds the title id and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
