/*
 * Binds the view_title_image_text_feeds layout. inflate builds the view tree and hands it to bind,
 * which finds the image and text children by ID and wraps them, with the LinearLayout root, in an
 * immutable holder. A missing child stops construction with a NullPointerException that names the
 * absent ID, so a caller gets either a fully filled binding or an exception.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewTitleImageTextFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTitleFeeds;

  @NonNull
  public final TextView textViewTitleFeeds;

  private ViewTitleImageTextFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTitleFeeds, @NonNull TextView textViewTitleFeeds) {
    this.rootView = rootView;
    this.imageViewTitleFeeds = imageViewTitleFeeds;
    this.textViewTitleFeeds = textViewTitleFeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleImageTextFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleImageTextFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens just
    // below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_title_image_text_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleImageTextFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, so
    // the message below names the first missing child.
    missingId: {
      id = R.id.imageViewTitleFeeds;
      ImageView imageViewTitleFeeds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleFeeds == null) {
        break missingId;
      }

      id = R.id.textViewTitleFeeds;
      TextView textViewTitleFeeds = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFeeds == null) {
        break missingId;
      }

      return new ViewTitleImageTextFeedsBinding((LinearLayout) rootView, imageViewTitleFeeds,
          textViewTitleFeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
