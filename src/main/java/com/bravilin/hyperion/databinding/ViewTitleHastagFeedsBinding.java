/*
 * Binds view_title_hastag_feeds, where the LinearLayout root itself is exposed as
 * layoutChallangeTitle alongside two TextViews found by id. bind takes the root reference first,
 * then resolves textViewHashTag and textViewPost in that order. It throws NullPointerException
 * naming the first of them that is absent.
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

public final class ViewTitleHastagFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutChallangeTitle;

  @NonNull
  public final TextView textViewHashTag;

  @NonNull
  public final TextView textViewPost;

  private ViewTitleHastagFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChallangeTitle, @NonNull TextView textViewHashTag,
      @NonNull TextView textViewPost) {
    this.rootView = rootView;
    this.layoutChallangeTitle = layoutChallangeTitle;
    this.textViewHashTag = textViewHashTag;
    this.textViewPost = textViewPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleHastagFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleHastagFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but does not attach. The manual addView runs
    // only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_title_hastag_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleHastagFeedsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for this field, so it can never cause a break. Breaks come only from the
      // two TextView checks below, and each sets id first.
      LinearLayout layoutChallangeTitle = (LinearLayout) rootView;

      id = R.id.textViewHashTag;
      TextView textViewHashTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashTag == null) {
        break missingId;
      }

      id = R.id.textViewPost;
      TextView textViewPost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPost == null) {
        break missingId;
      }

      return new ViewTitleHastagFeedsBinding((LinearLayout) rootView, layoutChallangeTitle,
          textViewHashTag, textViewPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
