/*
 * Keeps typed references to the views of the cell_recyclerview_recommends layout, which has a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind finds nine
 * children by id and takes layoutCellTopBattler from the root itself, then the private constructor
 * stores the ten references in final fields. If any lookup fails, bind throws a
 * NullPointerException naming the first absent id, so no partly filled binding is ever returned.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class CellRecyclerviewRecommendsBinding implements ViewBinding {
  /**
   * Same object as layoutCellTopBattler; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed Button, so the view under this id must be a Button or a subclass; another type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Button buttonFollowRecommend;

  @NonNull
  public final ImageView imageViewRecommend;

  /**
   * The root itself, not a child; bind never looks it up, so it can never be the reported missing
   * id.
   */
  @NonNull
  public final LinearLayout layoutCellTopBattler;

  @NonNull
  public final LinearLayout layoutLoadingMoreRecommend;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final ProgressBar progressBarLoadMoreFeed;

  @NonNull
  public final TextView textViewBioRecommend;

  @NonNull
  public final TextView textViewFullNameRecommend;

  @NonNull
  public final TextView textViewHintRecommend;

  @NonNull
  public final TextView textViewNameRecommend;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private CellRecyclerviewRecommendsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFollowRecommend, @NonNull ImageView imageViewRecommend,
      @NonNull LinearLayout layoutCellTopBattler, @NonNull LinearLayout layoutLoadingMoreRecommend,
      @NonNull LinearLayout layoutRecommend, @NonNull ProgressBar progressBarLoadMoreFeed,
      @NonNull TextView textViewBioRecommend, @NonNull TextView textViewFullNameRecommend,
      @NonNull TextView textViewHintRecommend, @NonNull TextView textViewNameRecommend) {
    this.rootView = rootView;
    this.buttonFollowRecommend = buttonFollowRecommend;
    this.imageViewRecommend = imageViewRecommend;
    this.layoutCellTopBattler = layoutCellTopBattler;
    this.layoutLoadingMoreRecommend = layoutLoadingMoreRecommend;
    this.layoutRecommend = layoutRecommend;
    this.progressBarLoadMoreFeed = progressBarLoadMoreFeed;
    this.textViewBioRecommend = textViewBioRecommend;
    this.textViewFullNameRecommend = textViewFullNameRecommend;
    this.textViewHintRecommend = textViewHintRecommend;
    this.textViewNameRecommend = textViewNameRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerviewRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecyclerviewRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the return value stays the layout root. Attaching happens by
    // hand, so attachToParent true needs a non-null parent, else addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_recyclerview_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecyclerviewRecommendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before every lookup, so at a break it holds the id that failed.
    missingId: {
      id = R.id.buttonFollowRecommend;
      // The generic result is cast to Button on assignment, so a wrong view type throws here
      // rather than producing null.
      Button buttonFollowRecommend = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowRecommend == null) {
        break missingId;
      }

      id = R.id.imageViewRecommend;
      ImageView imageViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecommend == null) {
        break missingId;
      }

      // The root cast happens before the remaining seven lookups. A root that is not a
      // LinearLayout throws ClassCastException before any of them runs.
      LinearLayout layoutCellTopBattler = (LinearLayout) rootView;

      id = R.id.layoutLoadingMoreRecommend;
      LinearLayout layoutLoadingMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingMoreRecommend == null) {
        break missingId;
      }

      id = R.id.layoutRecommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.progressBarLoadMoreFeed;
      ProgressBar progressBarLoadMoreFeed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMoreFeed == null) {
        break missingId;
      }

      id = R.id.textViewBioRecommend;
      TextView textViewBioRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textViewBioRecommend == null) {
        break missingId;
      }

      id = R.id.textViewFullNameRecommend;
      TextView textViewFullNameRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNameRecommend == null) {
        break missingId;
      }

      id = R.id.textViewHintRecommend;
      TextView textViewHintRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintRecommend == null) {
        break missingId;
      }

      id = R.id.textViewNameRecommend;
      TextView textViewNameRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameRecommend == null) {
        break missingId;
      }

      // Both the root argument and layoutCellTopBattler are the same LinearLayout.
      return new CellRecyclerviewRecommendsBinding((LinearLayout) rootView, buttonFollowRecommend,
          imageViewRecommend, layoutCellTopBattler, layoutLoadingMoreRecommend, layoutRecommend,
          progressBarLoadMoreFeed, textViewBioRecommend, textViewFullNameRecommend,
          textViewHintRecommend, textViewNameRecommend);
    }
    // Converts the saved id to a package:type/entry name. For example, a missing progress bar
    // reports "Missing required view with ID: com.bravilin.hyperion:id/progressBarLoadMoreFeed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
