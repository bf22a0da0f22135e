/*
 * Binds the activity_sc_dnwsee layout: it holds two buttons, a FrameLayout, a ProgressBar, a
 * RecyclerView inside a SwipeRefreshLayout, and the toolbar as a nested ToolbarBinding. Both
 * inflate methods inflate the layout and then hand its root to bind. Callers that already have a
 * root call bind directly. bind checks all seven ids in a fixed order, and on the first miss it
 * throws a NullPointerException naming that id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ActivityScDnwseeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after every lookup passes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionDoneDws;

  @NonNull
  public final Button actionEditDws;

  @NonNull
  public final FrameLayout containerToolBar;

  /**
   * Keeps the binding produced by ToolbarBinding.bind on the found my_toolbar view, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarDWS;

  @NonNull
  public final RecyclerView recyclerViewDWS;

  @NonNull
  public final SwipeRefreshLayout swipeContainerDWS;

  /**
   * Private, so only bind builds instances, and only after every view has passed its null check.
   */
  private ActivityScDnwseeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionDoneDws, @NonNull Button actionEditDws,
      @NonNull FrameLayout containerToolBar, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarDWS, @NonNull RecyclerView recyclerViewDWS,
      @NonNull SwipeRefreshLayout swipeContainerDWS) {
    this.rootView = rootView;
    this.actionDoneDws = actionDoneDws;
    this.actionEditDws = actionEditDws;
    this.containerToolBar = containerToolBar;
    this.myToolbar = myToolbar;
    this.progressBarDWS = progressBarDWS;
    this.recyclerViewDWS = recyclerViewDWS;
    this.swipeContainerDWS = swipeContainerDWS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScDnwseeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScDnwseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects; the
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_sc_dnwsee, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScDnwseeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break carries the id that failed. With
      // action_done_dws checked first, it is the one reported if every view is missing.
      id = R.id.action_done_dws;
      Button actionDoneDws = ViewBindings.findChildViewById(rootView, id);
      if (actionDoneDws == null) {
        break missingId;
      }

      id = R.id.action_edit_dws;
      Button actionEditDws = ViewBindings.findChildViewById(rootView, id);
      if (actionEditDws == null) {
        break missingId;
      }

      id = R.id.containerToolBar;
      FrameLayout containerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolBar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Reached only with a found toolbar view; the binding, not the view, is handed to the
      // constructor.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarDWS;
      ProgressBar progressBarDWS = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDWS == null) {
        break missingId;
      }

      id = R.id.recyclerViewDWS;
      RecyclerView recyclerViewDWS = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDWS == null) {
        break missingId;
      }

      id = R.id.swipeContainerDWS;
      SwipeRefreshLayout swipeContainerDWS = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerDWS == null) {
        break missingId;
      }

      return new ActivityScDnwseeBinding((ConstraintLayout) rootView, actionDoneDws, actionEditDws,
          containerToolBar, binding_myToolbar, progressBarDWS, recyclerViewDWS, swipeContainerDWS);
    }
    // For example, if swipeContainerDWS is the only absent view, the six earlier lookups pass, id
    // holds R.id.swipeContainerDWS, and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
