/*
 * Gives typed, final references to the views of the cell_recyclerview_group_fragment layout, whose
 * root must be a RelativeLayout. An inflate overload inflates the layout and passes its root to
 * bind. bind finds each required child by id in a fixed order and throws NullPointerException
 * naming the first one absent. Success passes twelve child views plus the root to the private
 * constructor. layoutGroup is not a child but the root itself, cast when its turn comes in the
 * sequence.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;
import com.bravilin.hyperion.view.gridImageView.LQRNineGridImageView;

import pl.droidsonroids.gif.GifImageView;

public final class CellRecyclerviewGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gifImageViewGroup;

  @NonNull
  public final LQRNineGridImageView gridImageView;

  @NonNull
  public final ImageView imageView1V1;

  @NonNull
  public final ImageView imageViewAddBattle;

  @NonNull
  public final ImageView imageViewLastMsgGroup;

  @NonNull
  public final ImageView imageViewVSGroupFragment;

  @NonNull
  public final SquareFrameLayout layoutGif;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final TextView textViewLastMsgGroup;

  @NonNull
  public final TextView textViewNameGroup;

  @NonNull
  public final TextView textViewTimestampGroup;

  @NonNull
  public final TextView textViewUnreadNum;

  @NonNull
  public final View viewUnreadDot;

  /**
   * Private, so bind is the only source of instances. Several parameters share a type (four
   * ImageViews, four TextViews), so a swapped argument in bind would still compile but bind the
   * wrong view.
   */
  private CellRecyclerviewGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifImageViewGroup, @NonNull LQRNineGridImageView gridImageView,
      @NonNull ImageView imageView1V1, @NonNull ImageView imageViewAddBattle,
      @NonNull ImageView imageViewLastMsgGroup, @NonNull ImageView imageViewVSGroupFragment,
      @NonNull SquareFrameLayout layoutGif, @NonNull RelativeLayout layoutGroup,
      @NonNull TextView textViewLastMsgGroup, @NonNull TextView textViewNameGroup,
      @NonNull TextView textViewTimestampGroup, @NonNull TextView textViewUnreadNum,
      @NonNull View viewUnreadDot) {
    this.rootView = rootView;
    this.gifImageViewGroup = gifImageViewGroup;
    this.gridImageView = gridImageView;
    this.imageView1V1 = imageView1V1;
    this.imageViewAddBattle = imageViewAddBattle;
    this.imageViewLastMsgGroup = imageViewLastMsgGroup;
    this.imageViewVSGroupFragment = imageViewVSGroupFragment;
    this.layoutGif = layoutGif;
    this.layoutGroup = layoutGroup;
    this.textViewLastMsgGroup = textViewLastMsgGroup;
    this.textViewNameGroup = textViewNameGroup;
    this.textViewTimestampGroup = textViewTimestampGroup;
    this.textViewUnreadNum = textViewUnreadNum;
    this.viewUnreadDot = viewUnreadDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even with a parent: the parent still shapes the root's layout params,
    // and attaching separately keeps the returned view the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.cell_recyclerview_group_fragment, parent, false);
    // A true value needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewGroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this sequence, so with several views absent only the earliest in it is
      // reported.
      id = R.id.gifImageViewGroup;
      // The helper's result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      GifImageView gifImageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewGroup == null) {
        break missingId;
      }
      id = R.id.gridImageView;
      LQRNineGridImageView gridImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageView == null) {
        break missingId;
      }
      id = R.id.imageView1V1;
      ImageView imageView1V1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1V1 == null) {
        break missingId;
      }
      id = R.id.imageViewAddBattle;
      ImageView imageViewAddBattle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddBattle == null) {
        break missingId;
      }
      id = R.id.imageViewLastMsgGroup;
      ImageView imageViewLastMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLastMsgGroup == null) {
        break missingId;
      }
      id = R.id.imageViewVSGroupFragment;
      ImageView imageViewVSGroupFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVSGroupFragment == null) {
        break missingId;
      }
      id = R.id.layoutGif;
      SquareFrameLayout layoutGif = ViewBindings.findChildViewById(rootView, id);
      if (layoutGif == null) {
        break missingId;
      }
      // No lookup: the root doubles as this view, and because the cast sits between lookups, a
      // root that is not a RelativeLayout fails here before the remaining children are checked.
      RelativeLayout layoutGroup = (RelativeLayout) rootView;

      id = R.id.textViewLastMsgGroup;
      TextView textViewLastMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastMsgGroup == null) {
        break missingId;
      }
      id = R.id.textViewNameGroup;
      TextView textViewNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameGroup == null) {
        break missingId;
      }
      id = R.id.textViewTimestampGroup;
      TextView textViewTimestampGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimestampGroup == null) {
        break missingId;
      }
      id = R.id.textViewUnreadNum;
      TextView textViewUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadNum == null) {
        break missingId;
      }
      id = R.id.viewUnreadDot;
      View viewUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadDot == null) {
        break missingId;
      }
      return new CellRecyclerviewGroupFragmentBinding((RelativeLayout) rootView, gifImageViewGroup,
          gridImageView, imageView1V1, imageViewAddBattle, imageViewLastMsgGroup,
          imageViewVSGroupFragment, layoutGif, layoutGroup, textViewLastMsgGroup, textViewNameGroup,
          textViewTimestampGroup, textViewUnreadNum, viewUnreadDot);
    }
    // Only a break reaches here; the numeric id becomes a name of the form package:id/entry, e.g.
    // one ending in id/viewUnreadDot when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
