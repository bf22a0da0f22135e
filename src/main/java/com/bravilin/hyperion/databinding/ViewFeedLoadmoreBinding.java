/*
 * Holds the feed's load-more footer: a LinearLayout root, kept both as rootView and
 * layoutLoadMore, that contains a ProgressBar. inflate loads the layout, optionally attaches it,
 * and passes it to bind. bind casts the root and resolves the progress bar by ID. It throws a
 * NullPointerException naming the ID if the bar is not found.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewFeedLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoadMore;

  @NonNull
  public final ProgressBar progressBarLoadMoreFeed;

  private ViewFeedLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoadMore, @NonNull ProgressBar progressBarLoadMoreFeed) {
    this.rootView = rootView;
    this.layoutLoadMore = layoutLoadMore;
    this.progressBarLoadMoreFeed = progressBarLoadMoreFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params; attachment is left
    // to addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_feed_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedLoadmoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout layoutLoadMore = (LinearLayout) rootView;

    // The single required child is checked inline, without a labeled block, and a miss reports
    // this ID's resource name.
    int id = R.id.progressBarLoadMoreFeed;
    ProgressBar progressBarLoadMoreFeed = ViewBindings.findChildViewById(rootView, id);
    if (progressBarLoadMoreFeed == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // layoutLoadMore and the cast rootView are the same object, so both fields point to the root.
    return new ViewFeedLoadmoreBinding((LinearLayout) rootView, layoutLoadMore,
        progressBarLoadMoreFeed);
  }
}
