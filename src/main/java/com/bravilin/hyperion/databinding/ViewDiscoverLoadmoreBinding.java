/*
 * Holds the discover list's load-more footer: a root LinearLayout containing a ProgressBar. Both
 * inflate methods funnel into bind. bind casts the root, finds the progress bar among its
 * descendants by ID, and throws a NullPointerException naming that ID if it is absent. The root is
 * stored twice, as rootView and as layoutLoadMore, and both refer to one object.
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

public final class ViewDiscoverLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoadMore;

  @NonNull
  public final ProgressBar progressBarLoadMoreDiscover;

  private ViewDiscoverLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoadMore, @NonNull ProgressBar progressBarLoadMoreDiscover) {
    this.rootView = rootView;
    this.layoutLoadMore = layoutLoadMore;
    this.progressBarLoadMoreDiscover = progressBarLoadMoreDiscover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_discover_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverLoadmoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout layoutLoadMore = (LinearLayout) rootView;

    // With only one required child, bind checks it inline and builds the error from the resource
    // name of this ID.
    int id = R.id.progressBarLoadMoreDiscover;
    ProgressBar progressBarLoadMoreDiscover = ViewBindings.findChildViewById(rootView, id);
    if (progressBarLoadMoreDiscover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDiscoverLoadmoreBinding((LinearLayout) rootView, layoutLoadMore,
        progressBarLoadMoreDiscover);
  }
}
