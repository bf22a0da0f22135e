/*
 * Exposes the load-more layout view_group_fragment_loadmore through typed fields: a share arrow
 * image, a progress layout, a share layout and a progress bar, plus layoutLoadMore. layoutLoadMore
 * is not looked up; it is the root itself, so it and getRoot refer to one object. bind resolves
 * the four remaining children by id and throws a NullPointerException naming the first one
 * missing. The inflate methods always finish by calling bind, so every instance has all fields
 * set.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewGroupFragmentLoadmoreBinding implements ViewBinding {
  /**
   * Same object as layoutLoadMore, so changing the visibility or layout of one changes the other.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewArrowGroupFragmentShare;

  @NonNull
  public final LinearLayout layoutLoadMore;

  @NonNull
  public final LinearLayout layoutProgressGroupFragment;

  @NonNull
  public final LinearLayout layoutShareBattleAppGroup;

  @NonNull
  public final ProgressBar progressBarLoadMoreFeed;

  /**
   * Private. Only bind constructs it, passing the root twice: once as rootView and once as
   * layoutLoadMore.
   */
  private ViewGroupFragmentLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewArrowGroupFragmentShare, @NonNull LinearLayout layoutLoadMore,
      @NonNull LinearLayout layoutProgressGroupFragment,
      @NonNull LinearLayout layoutShareBattleAppGroup,
      @NonNull ProgressBar progressBarLoadMoreFeed) {
    this.rootView = rootView;
    this.imageViewArrowGroupFragmentShare = imageViewArrowGroupFragmentShare;
    this.layoutLoadMore = layoutLoadMore;
    this.layoutProgressGroupFragment = layoutProgressGroupFragment;
    this.layoutShareBattleAppGroup = layoutShareBattleAppGroup;
    this.progressBarLoadMoreFeed = progressBarLoadMoreFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupFragmentLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupFragmentLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root. Attaching is done by hand afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_fragment_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupFragmentLoadmoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is not changed for layoutLoadMore, because that
    // step searches nothing and cannot break.
    int id;
    missingId: {
      id = R.id.imageViewArrowGroupFragmentShare;
      // Searched first, so if this arrow and a later view are both missing, the arrow's id is
      // reported.
      ImageView imageViewArrowGroupFragmentShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowGroupFragmentShare == null) {
        break missingId;
      }

      // The root layout itself is the load-more layout
      LinearLayout layoutLoadMore = (LinearLayout) rootView;

      // This cast runs before this lookup. A root that is not a LinearLayout therefore fails with
      // a ClassCastException before any of the later ids are checked.
      id = R.id.layoutProgressGroupFragment;
      LinearLayout layoutProgressGroupFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressGroupFragment == null) {
        break missingId;
      }

      id = R.id.layoutShareBattleAppGroup;
      LinearLayout layoutShareBattleAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBattleAppGroup == null) {
        break missingId;
      }

      id = R.id.progressBarLoadMoreFeed;
      ProgressBar progressBarLoadMoreFeed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMoreFeed == null) {
        break missingId;
      }

      return new ViewGroupFragmentLoadmoreBinding((LinearLayout) rootView,
          imageViewArrowGroupFragmentShare, layoutLoadMore, layoutProgressGroupFragment,
          layoutShareBattleAppGroup, progressBarLoadMoreFeed);
    }
    // Reached only by break. The int id becomes a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
