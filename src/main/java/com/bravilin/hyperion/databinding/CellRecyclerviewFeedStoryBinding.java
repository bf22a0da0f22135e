/*
 * Binds the story-cell layout, whose root is a ConstraintLayout, to five required child views plus
 * the root itself. The inflate overloads feed bind, which checks each id in order and throws a
 * NullPointerException naming the first missing one. Otherwise bind builds the binding through the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SCImageViewHoloCircle;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public final class CellRecyclerviewFeedStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout cellFeedStory;

  @NonNull
  public final ImageView imageViewAddStory;

  @NonNull
  public final CircleImageView imageViewFeedStory;

  @NonNull
  public final LinearLayout layoutProfileName;

  @NonNull
  public final TextView textViewStoryName;

  @NonNull
  public final SCImageViewHoloCircle viewCircleHoloStory;

  private CellRecyclerviewFeedStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellFeedStory, @NonNull ImageView imageViewAddStory,
      @NonNull CircleImageView imageViewFeedStory, @NonNull LinearLayout layoutProfileName,
      @NonNull TextView textViewStoryName, @NonNull SCImageViewHoloCircle viewCircleHoloStory) {
    this.rootView = rootView;
    this.cellFeedStory = cellFeedStory;
    this.imageViewAddStory = imageViewAddStory;
    this.imageViewFeedStory = imageViewFeedStory;
    this.layoutProfileName = layoutProfileName;
    this.textViewStoryName = textViewStoryName;
    this.viewCircleHoloStory = viewCircleHoloStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewFeedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewFeedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the cell's own root, not parent, is returned for bind; when
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.cell_recyclerview_feed_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewFeedStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup runs.
      ConstraintLayout cellFeedStory = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, the error path reports exactly the id
      // that was not found.
      id = R.id.imageViewAddStory;
      ImageView imageViewAddStory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddStory == null) {
        break missingId;
      }

      id = R.id.imageViewFeedStory;
      CircleImageView imageViewFeedStory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeedStory == null) {
        break missingId;
      }

      id = R.id.layoutProfileName;
      LinearLayout layoutProfileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileName == null) {
        break missingId;
      }

      id = R.id.textViewStoryName;
      TextView textViewStoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoryName == null) {
        break missingId;
      }

      id = R.id.viewCircleHoloStory;
      SCImageViewHoloCircle viewCircleHoloStory = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleHoloStory == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and cellFeedStory end up as the
      // same instance.
      return new CellRecyclerviewFeedStoryBinding((ConstraintLayout) rootView, cellFeedStory,
          imageViewAddStory, imageViewFeedStory, layoutProfileName, textViewStoryName,
          viewCircleHoloStory);
    }
    // Reached only through a break; if the first three lookups succeed and textViewStoryName is
    // absent, id is R.id.textViewStoryName and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
