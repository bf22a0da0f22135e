/*
 * Binds view_title_image_feeds, a LinearLayout root with one ImageView exposed as
 * imageViewTitleFeeds. inflate creates the tree and bind resolves the image by id. A tree without
 * that view makes bind throw NullPointerException naming the imageViewTitleFeeds resource.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewTitleImageFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTitleFeeds;

  private ViewTitleImageFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTitleFeeds) {
    this.rootView = rootView;
    this.imageViewTitleFeeds = imageViewTitleFeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleImageFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleImageFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the root stays detached. The root joins the parent
    // here only on request, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.view_title_image_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleImageFeedsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewTitleFeeds;
      ImageView imageViewTitleFeeds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleFeeds == null) {
        break missingId;
      }

      // The root is cast only after the image lookup. A root of the wrong class therefore fails
      // with ClassCastException only once the image has been found.
      return new ViewTitleImageFeedsBinding((LinearLayout) rootView, imageViewTitleFeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
