/*
 * Binds the cell_feeds_story layout, whose one required child is a RecyclerView, to a typed field.
 * inflate builds the tree and hands it to bind, which finds the RecyclerView by id and throws when
 * it is absent instead of returning a partial binding.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellFeedsStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFeedsStory;

  private CellFeedsStoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFeedsStory) {
    this.rootView = rootView;
    this.recyclerViewFeedsStory = recyclerViewFeedsStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeedsStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeedsStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_feeds_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeedsStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned inside the call, so after a break it still names the view that was not
      // found.
      RecyclerView recyclerViewFeedsStory = ViewBindings.findChildViewById(rootView, id = R.id.recyclerViewFeedsStory);
      if (recyclerViewFeedsStory == null) {
        break missingId;
      }

      // Unlike the post cell, the root has no public alias and is reached only through getRoot; it
      // must be a LinearLayout or this cast throws ClassCastException.
      return new CellFeedsStoryBinding((LinearLayout) rootView, recyclerViewFeedsStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
