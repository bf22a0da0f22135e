/*
 * Binds view_take_a_look, whose single LinearLayout is both the root and llFeedRecommend. bind
 * does no id lookup, so it never throws for a missing child.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class ViewTakeALookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedRecommend;

  private ViewTakeALookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedRecommend) {
    this.rootView = rootView;
    this.llFeedRecommend = llFeedRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTakeALookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTakeALookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_take_a_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTakeALookBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null argument is reported here as NullPointerException with the
    // message rootView, before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice, so binding.llFeedRecommend == binding.getRoot() always
    // holds. A root of any other class fails here with ClassCastException.
    LinearLayout llFeedRecommend = (LinearLayout) rootView;

    return new ViewTakeALookBinding((LinearLayout) rootView, llFeedRecommend);
  }
}
