/*
 * Holds typed references into one list cell whose root is a LinearLayout: a cover ImageView, a
 * nested LinearLayout, a ProgressBar and a name TextView. Inflation and binding are separate
 * steps. inflate creates the view tree and, if asked, attaches it, then hands the root to bind,
 * which checks each required child before building the instance. A caller that already has an
 * inflated view of this layout can skip inflate and call bind directly.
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

/**
 * A view binding describing the "cell_recyclerview_challenge_list" layout file, as well as a couple
 * of inflation methods to create and bind instances to the layout.
 */
public final class CellRecyclerviewChallengeListBinding implements ViewBinding {
  /**
   * This is the view getRoot returns; layoutChallengeCell refers to this same LinearLayout rather
   * than to a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCoverChallengeCell;

  @NonNull
  public final LinearLayout layoutChallengeCell;

  @NonNull
  public final LinearLayout layoutLoadMoreChallengeList;

  @NonNull
  public final ProgressBar progressBarBlock;

  @NonNull
  public final TextView textViewNameChallengeCell;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private CellRecyclerviewChallengeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCoverChallengeCell, @NonNull LinearLayout layoutChallengeCell,
      @NonNull LinearLayout layoutLoadMoreChallengeList, @NonNull ProgressBar progressBarBlock,
      @NonNull TextView textViewNameChallengeCell) {
    this.rootView = rootView;
    this.imageViewCoverChallengeCell = imageViewCoverChallengeCell;
    this.layoutChallengeCell = layoutChallengeCell;
    this.layoutLoadMoreChallengeList = layoutLoadMoreChallengeList;
    this.progressBarBlock = progressBarBlock;
    this.textViewNameChallengeCell = textViewNameChallengeCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so root layout params declared in the XML cannot be
   * resolved against a container.
   */
  @NonNull
  public static CellRecyclerviewChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, and addView runs only when attachToParent is true. In
   * that case parent must not be null, or addView throws before bind is reached.
   */
  @NonNull
  public static CellRecyclerviewChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recyclerview_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in declaration order, and each one overwrites id before its lookup, so a
   * failure reports the exact view that is missing. For example, a missing progressBarBlock leaves
   * id as R.id.progressBarBlock, and textViewNameChallengeCell is never looked up.
   */
  @NonNull
  public static CellRecyclerviewChallengeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.imageViewCoverChallengeCell;
      ImageView imageViewCoverChallengeCell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoverChallengeCell == null) {
        break missingId;
      }

      // The root is not searched for but cast directly; this throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      LinearLayout layoutChallengeCell = (LinearLayout) rootView;

      id = R.id.layoutLoadMoreChallengeList;
      LinearLayout layoutLoadMoreChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreChallengeList == null) {
        break missingId;
      }

      id = R.id.progressBarBlock;
      ProgressBar progressBarBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBlock == null) {
        break missingId;
      }

      id = R.id.textViewNameChallengeCell;
      TextView textViewNameChallengeCell = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameChallengeCell == null) {
        break missingId;
      }

      return new CellRecyclerviewChallengeListBinding((LinearLayout) rootView,
          imageViewCoverChallengeCell, layoutChallengeCell, layoutLoadMoreChallengeList,
          progressBarBlock, textViewNameChallengeCell);
    }
    // This line runs only after a break out of the labelled block, and id then holds the first
    // missing child's id, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
