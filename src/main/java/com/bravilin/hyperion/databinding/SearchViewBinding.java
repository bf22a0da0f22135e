/*
 * Wraps the search_view layout, whose FrameLayout root holds a ProgressBar, a ListView of
 * suggestions and a plain View. bind() resolves those three children by ID in that order and
 * aliases the root as searchLayout. Callers reach the views through the public fields once
 * inflate() or bind() returns.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

@Keep
public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarSearchView;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ListView suggestionList;

  /**
   * Typed only as View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View transparentView;

  private SearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarSearchView, @NonNull FrameLayout searchLayout,
      @NonNull ListView suggestionList, @NonNull View transparentView) {
    this.rootView = rootView;
    this.progressBarSearchView = progressBarSearchView;
    this.searchLayout = searchLayout;
    this.suggestionList = suggestionList;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Keep
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Keep
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated FrameLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Keep
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull ProgressBar progressBarSearchView;
    @NonNull FrameLayout searchLayout;
    @NonNull ListView suggestionList;
    @NonNull View transparentView;
    int id;
    missingId: {
      id = R.id.progressBarSearchView;
      progressBarSearchView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchView == null) {
        break missingId;
      }

      // searchLayout is the root itself, so searchLayout and getRoot() refer to the same
      // FrameLayout. A root of another type fails this cast.
      searchLayout = (FrameLayout) rootView;

      id = R.id.suggestion_list;
      suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new SearchViewBinding((FrameLayout) rootView, progressBarSearchView, searchLayout,
          suggestionList, transparentView);
    }
    // getResourceName turns the numeric ID back into its package:type/name form. For example, a
    // missing suggestion list ends the message with "id/suggestion_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
