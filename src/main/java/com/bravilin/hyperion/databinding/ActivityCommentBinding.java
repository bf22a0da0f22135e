/*
 * Gives typed, final references to the views of the comment screen layout, so callers skip
 * repeated lookups. inflate builds the tree from R.layout.activity_comment and passes its root to
 * bind. bind looks up each required child by ID and wraps the toolbar view in its own
 * ToolbarBinding. If any lookup fails, it throws a NullPointerException that names the first
 * missing ID. The root must be a FrameLayout, and it is stored twice: as rootView for getRoot and
 * as activityComment. The constructor is private, so inflate and bind are the only ways to get an
 * instance.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityComment;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Holds a nested binding for the toolbar rather than the raw view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar pbUser;

  @NonNull
  public final ProgressBar progressBarComment;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  @NonNull
  public final KonfettiView viewKonfetti;

  private ActivityCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityComment, @NonNull LinearLayout layoutComment,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressBar pbUser,
      @NonNull ProgressBar progressBarComment, @NonNull RecyclerView recyclerViewComment,
      @NonNull RecyclerView recyclerViewUsers, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.activityComment = activityComment;
    this.layoutComment = layoutComment;
    this.myToolbar = myToolbar;
    this.pbUser = pbUser;
    this.progressBarComment = progressBarComment;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewUsers = recyclerViewUsers;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Remembers which ID is being looked up so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, carrying the
    // last id assigned. A full pass returns from inside the block, so the throw is reached only on
    // failure.
    missingId: {
      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, R.id.layoutComment);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
      if (myToolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarBinding.bind, so the field keeps that binding object,
      // not the View.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pb_user;
      ProgressBar pbUser = ViewBindings.findChildViewById(rootView, R.id.pb_user);
      if (pbUser == null) {
        break missingId;
      }

      id = R.id.progressBarComment;
      ProgressBar progressBarComment = ViewBindings.findChildViewById(rootView, R.id.progressBarComment);
      if (progressBarComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewComment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, R.id.recyclerViewComment);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewUsers;
      RecyclerView recyclerViewUsers = ViewBindings.findChildViewById(rootView, R.id.recyclerViewUsers);
      if (recyclerViewUsers == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, R.id.viewKonfetti);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view error.
      FrameLayout activityComment = (FrameLayout) rootView;

      return new ActivityCommentBinding((FrameLayout) rootView, activityComment, layoutComment,
          binding_myToolbar, pbUser, progressBarComment, recyclerViewComment, recyclerViewUsers,
          viewKonfetti);
    }
    // Turns the numeric ID into its resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
