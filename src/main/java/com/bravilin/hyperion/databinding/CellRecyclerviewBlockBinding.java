/*
 * Binds cell_recyclerview_block, a LinearLayout row with two image views, a load-more layout, a
 * progress bar and a name label. The inflate overloads create the tree and delegate to bind, which
 * resolves five children by id and reuses the root itself as layoutBlock. The first id not found
 * is reported in a NullPointerException.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewBlockBinding implements ViewBinding {
  /**
   * Same object as layoutBlock, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any ImageView or subclass under this id satisfies bind.
   */
  @NonNull
  public final ImageView circleImageViewBlock;

  @NonNull
  public final ImageView imageViewDeleteBlock;

  @NonNull
  public final LinearLayout layoutBlock;

  @NonNull
  public final LinearLayout layoutLoadMoreBlock;

  @NonNull
  public final ProgressBar progressBarBlock;

  @NonNull
  public final TextView textViewNameBlock;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private CellRecyclerviewBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageViewBlock, @NonNull ImageView imageViewDeleteBlock,
      @NonNull LinearLayout layoutBlock, @NonNull LinearLayout layoutLoadMoreBlock,
      @NonNull ProgressBar progressBarBlock, @NonNull TextView textViewNameBlock) {
    this.rootView = rootView;
    this.circleImageViewBlock = circleImageViewBlock;
    this.imageViewDeleteBlock = imageViewDeleteBlock;
    this.layoutBlock = layoutBlock;
    this.layoutLoadMoreBlock = layoutLoadMoreBlock;
    this.progressBarBlock = progressBarBlock;
    this.textViewNameBlock = textViewNameBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; manual attachment
    // follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_recyclerview_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing:
      // circleImageViewBlock first, textViewNameBlock last.
      ImageView circleImageViewBlock = ViewBindings.findChildViewById(rootView, R.id.circleImageViewBlock);
      if (circleImageViewBlock == null) {
        id = R.id.circleImageViewBlock;
        break missingId;
      }

      ImageView imageViewDeleteBlock = ViewBindings.findChildViewById(rootView, R.id.imageViewDeleteBlock);
      if (imageViewDeleteBlock == null) {
        id = R.id.imageViewDeleteBlock;
        break missingId;
      }

      // The root needs no lookup because it is layoutBlock; this cast, and the one in the
      // constructor call, throw ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBlock = (LinearLayout) rootView;

      LinearLayout layoutLoadMoreBlock = ViewBindings.findChildViewById(rootView, R.id.layoutLoadMoreBlock);
      if (layoutLoadMoreBlock == null) {
        id = R.id.layoutLoadMoreBlock;
        break missingId;
      }

      ProgressBar progressBarBlock = ViewBindings.findChildViewById(rootView, R.id.progressBarBlock);
      if (progressBarBlock == null) {
        id = R.id.progressBarBlock;
        break missingId;
      }

      TextView textViewNameBlock = ViewBindings.findChildViewById(rootView, R.id.textViewNameBlock);
      if (textViewNameBlock == null) {
        id = R.id.textViewNameBlock;
        break missingId;
      }

      return new CellRecyclerviewBlockBinding((LinearLayout) rootView, circleImageViewBlock,
          imageViewDeleteBlock, layoutBlock, layoutLoadMoreBlock, progressBarBlock,
          textViewNameBlock);
    }
    // Reached only by a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
