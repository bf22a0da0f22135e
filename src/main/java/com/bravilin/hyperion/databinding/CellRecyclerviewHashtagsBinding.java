/*
 * Wraps the hashtag cell layout so callers get its arrow image and two text views as typed fields,
 * with no repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each child by id, checks that it exists and builds the holder. getRoot then returns
 * the row's top view.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewHashtagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * Same object as the root view: bind casts the root to this type and does not search for it by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutHashTags;

  @NonNull
  public final TextView textViewHashtag;

  @NonNull
  public final TextView textViewPosts;

  private CellRecyclerviewHashtagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull ConstraintLayout layoutHashTags,
      @NonNull TextView textViewHashtag, @NonNull TextView textViewPosts) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.layoutHashTags = layoutHashTags;
    this.textViewHashtag = textViewHashtag;
    this.textViewPosts = textViewPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. Attaching, when
    // requested, is done by the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_recyclerview_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewHashtagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      ConstraintLayout layoutHashTags = (ConstraintLayout) rootView;

      id = R.id.textViewHashtag;
      TextView textViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtag == null) {
        break missingId;
      }

      id = R.id.textViewPosts;
      TextView textViewPosts = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosts == null) {
        break missingId;
      }

      return new CellRecyclerviewHashtagsBinding((ConstraintLayout) rootView, imageViewArrow,
          layoutHashTags, textViewHashtag, textViewPosts);
    }
    // getResourceName returns the full package:type/entry form ending in, for example,
    // id/textViewPosts. If several views are missing, only the first one in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
