/*
 * Binds a list cell layout holding a SimpleExoPlayerView, a GifImageView, a ProgressBar, a
 * SquareFrameLayout and a header TextView under a LinearLayout root. inflate creates the views and
 * calls bind, which finds the five children by id in a fixed order and throws naming the first
 * absent one. The binding only holds references and starts no playback or loading itself.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.SquareFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public final class TestCellRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleExoPlayerView exoPlayerViewBattleTest;

  @NonNull
  public final GifImageView imageViewCoverTest;

  @NonNull
  public final ProgressBar progressTest;

  @NonNull
  public final SquareFrameLayout squareLayoutTest;

  @NonNull
  public final TextView tvHeader;

  private TestCellRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleExoPlayerView exoPlayerViewBattleTest,
      @NonNull GifImageView imageViewCoverTest, @NonNull ProgressBar progressTest,
      @NonNull SquareFrameLayout squareLayoutTest, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.exoPlayerViewBattleTest = exoPlayerViewBattleTest;
    this.imageViewCoverTest = imageViewCoverTest;
    this.progressTest = progressTest;
    this.squareLayoutTest = squareLayoutTest;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCellRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root gets no LayoutParams from a container. For a
    // list cell, pass the list as parent with attachToParent false through the other overload so
    // the root gets LayoutParams from the list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCellRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is asked for, the addView below does it,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.test_cell_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCellRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The order is exoPlayerViewBattleTest, imageViewCoverTest, progressTest, squareLayoutTest,
    // then tvHeader; the first missing one is the one reported.
    missingId: {
      id = R.id.exoPlayerViewBattleTest;
      SimpleExoPlayerView exoPlayerViewBattleTest = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerViewBattleTest == null) {
        break missingId;
      }

      id = R.id.imageViewCoverTest;
      GifImageView imageViewCoverTest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoverTest == null) {
        break missingId;
      }

      id = R.id.progressTest;
      ProgressBar progressTest = ViewBindings.findChildViewById(rootView, id);
      if (progressTest == null) {
        break missingId;
      }

      id = R.id.squareLayoutTest;
      SquareFrameLayout squareLayoutTest = ViewBindings.findChildViewById(rootView, id);
      if (squareLayoutTest == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new TestCellRecyclerviewBinding((LinearLayout) rootView, exoPlayerViewBattleTest,
          imageViewCoverTest, progressTest, squareLayoutTest, tvHeader);
    }
    // The message names the resource, for example the tvHeader id when only the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
