/*
 * Wraps the comment list's load-more cell, a ConstraintLayout root with a LinearLayout and a
 * ProgressBar inside it. inflate creates the views from cell_comment_loadmore and bind finds both
 * children by id, failing with a NullPointerException on the first one absent.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellCommentLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutLoadMoreComment;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  private CellCommentLoadmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLoadMoreComment, @NonNull ProgressBar progressBarLoadMore) {
    this.rootView = rootView;
    this.layoutLoadMoreComment = layoutLoadMoreComment;
    this.progressBarLoadMore = progressBarLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommentLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommentLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_comment_loadmore, parent, false);
    // Attaching needs a non-null parent; inflation itself passed false so that the view is added
    // here just once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommentLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if layoutLoadMoreComment is missing the block exits at
    // once with id still set to it, and the progress bar lookup is skipped.
    missingId: {
      id = R.id.layoutLoadMoreComment;
      LinearLayout layoutLoadMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreComment == null) {
        break missingId;
      }

      id = R.id.progressBarLoadMore;
      ProgressBar progressBarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException here, not as a missing id.
      return new CellCommentLoadmoreBinding((ConstraintLayout) rootView, layoutLoadMoreComment,
          progressBarLoadMore);
    }
    // The message ends with the full name, e.g. "com.bravilin.hyperion:id/progressBarLoadMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
