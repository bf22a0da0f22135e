/*
 * Wraps the recent-contacts layout, whose root is a FrameLayout, and gives typed references to its
 * empty-state sub-binding and its RecyclerView. Both inflate overloads lead to bind, which looks
 * up each required child by id in a fixed order and, for its own lookups, throws a
 * NullPointerException naming the first id it cannot find. The root is also messagesListLayout, so
 * that field and getRoot() return the same object.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimRecentContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewEmptyMessagesBinding emptyBg;

  @NonNull
  public final FrameLayout messagesListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private NimRecentContactsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewEmptyMessagesBinding emptyBg, @NonNull FrameLayout messagesListLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.messagesListLayout = messagesListLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root, not the
    // parent. The parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.nim_recent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block lets the
    // code after it report exactly which view was absent.
    missingId: {
      id = R.id.emptyBg;
      View emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }
      ViewEmptyMessagesBinding binding_emptyBg = ViewEmptyMessagesBinding.bind(emptyBg);

      FrameLayout messagesListLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NimRecentContactsBinding((FrameLayout) rootView, binding_emptyBg,
          messagesListLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
