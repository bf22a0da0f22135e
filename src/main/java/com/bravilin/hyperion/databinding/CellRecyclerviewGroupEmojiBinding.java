/*
 * Gives typed, final references to the root and the six child views of the
 * cell_recyclerview_group_emoji layout. An inflate overload inflates the layout and passes its
 * root to bind. bind looks up every child by id in a fixed order and throws NullPointerException
 * naming the first one absent. Otherwise it builds the binding through the private constructor,
 * casting the root to LinearLayout.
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

public final class CellRecyclerviewGroupEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLeftGroup;

  @NonNull
  public final ImageView imageViewMood;

  @NonNull
  public final ImageView imageViewRightGroup;

  @NonNull
  public final TextView textViewTimeStampMood;

  /**
   * Typed as plain View, so bind accepts any view class under these ids; only absence makes it
   * fail.
   */
  @NonNull
  public final View viewMarginMoodLeft;

  @NonNull
  public final View viewMarginMoodRight;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private CellRecyclerviewGroupEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewLeftGroup, @NonNull ImageView imageViewMood,
      @NonNull ImageView imageViewRightGroup, @NonNull TextView textViewTimeStampMood,
      @NonNull View viewMarginMoodLeft, @NonNull View viewMarginMoodRight) {
    this.rootView = rootView;
    this.imageViewLeftGroup = imageViewLeftGroup;
    this.imageViewMood = imageViewMood;
    this.imageViewRightGroup = imageViewRightGroup;
    this.textViewTimeStampMood = textViewTimeStampMood;
    this.viewMarginMoodLeft = viewMarginMoodLeft;
    this.viewMarginMoodRight = viewMarginMoodRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewGroupEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewGroupEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it; attaching separately keeps
    // the returned view the inflated root that bind expects.
    View root = inflater.inflate(R.layout.cell_recyclerview_group_emoji, parent, false);
    // A true value needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewGroupEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this sequence, so when several views are absent only the earliest in it is
      // reported.
      id = R.id.imageViewLeftGroup;
      ImageView imageViewLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftGroup == null) {
        break missingId;
      }
      id = R.id.imageViewMood;
      ImageView imageViewMood = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMood == null) {
        break missingId;
      }
      id = R.id.imageViewRightGroup;
      ImageView imageViewRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightGroup == null) {
        break missingId;
      }
      id = R.id.textViewTimeStampMood;
      TextView textViewTimeStampMood = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStampMood == null) {
        break missingId;
      }
      id = R.id.viewMarginMoodLeft;
      View viewMarginMoodLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginMoodLeft == null) {
        break missingId;
      }
      id = R.id.viewMarginMoodRight;
      View viewMarginMoodRight = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginMoodRight == null) {
        break missingId;
      }
      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type raises ClassCastException.
      return new CellRecyclerviewGroupEmojiBinding((LinearLayout) rootView, imageViewLeftGroup,
          imageViewMood, imageViewRightGroup, textViewTimeStampMood, viewMarginMoodLeft,
          viewMarginMoodRight);
    }
    // Only a break reaches here; getResourceName yields a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
