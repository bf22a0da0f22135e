/*
 * Binds the view_title_text_feeds layout. inflate creates the view tree and passes it to bind,
 * which finds the single title TextView by ID and pairs it with the LinearLayout root in an
 * immutable holder. If the TextView is absent, bind throws a NullPointerException naming its
 * resource ID.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewTitleTextFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitleFeeds;

  private ViewTitleTextFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTitleFeeds) {
    this.rootView = rootView;
    this.textViewTitleFeeds = textViewTitleFeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleTextFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleTextFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_title_text_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleTextFeedsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewTitleFeeds;
      TextView textViewTitleFeeds = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFeeds == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewTitleTextFeedsBinding((LinearLayout) rootView, textViewTitleFeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
