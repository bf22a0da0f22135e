/*
 * Binds the view_challenges_in_discover_header layout, exposing five numbered challenge
 * LinearLayouts, five numbered TextViews and a view-more LinearLayout. Callers either inflate the
 * tree or bind an existing one. bind looks up all eleven IDs in a fixed order, then either returns
 * a binding with every field set or throws for the first missing ID. The numbered views are
 * separate fields rather than an array, so code that handles every row must address each one by
 * name.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewChallengesInDiscoverHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChallenge1;

  @NonNull
  public final LinearLayout layoutChallenge2;

  @NonNull
  public final LinearLayout layoutChallenge3;

  @NonNull
  public final LinearLayout layoutChallenge4;

  @NonNull
  public final LinearLayout layoutChallenge5;

  @NonNull
  public final LinearLayout layoutChallengeViewMore;

  @NonNull
  public final TextView textViewChallenge1;

  @NonNull
  public final TextView textViewChallenge2;

  @NonNull
  public final TextView textViewChallenge3;

  @NonNull
  public final TextView textViewChallenge4;

  @NonNull
  public final TextView textViewChallenge5;

  /**
   * Takes the root and all eleven looked-up views in declaration order. Only bind calls it, after
   * every lookup has succeeded.
   */
  private ViewChallengesInDiscoverHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChallenge1, @NonNull LinearLayout layoutChallenge2,
      @NonNull LinearLayout layoutChallenge3, @NonNull LinearLayout layoutChallenge4,
      @NonNull LinearLayout layoutChallenge5, @NonNull LinearLayout layoutChallengeViewMore,
      @NonNull TextView textViewChallenge1, @NonNull TextView textViewChallenge2,
      @NonNull TextView textViewChallenge3, @NonNull TextView textViewChallenge4,
      @NonNull TextView textViewChallenge5) {
    this.rootView = rootView;
    this.layoutChallenge1 = layoutChallenge1;
    this.layoutChallenge2 = layoutChallenge2;
    this.layoutChallenge3 = layoutChallenge3;
    this.layoutChallenge4 = layoutChallenge4;
    this.layoutChallenge5 = layoutChallenge5;
    this.layoutChallengeViewMore = layoutChallengeViewMore;
    this.textViewChallenge1 = textViewChallenge1;
    this.textViewChallenge2 = textViewChallenge2;
    this.textViewChallenge3 = textViewChallenge3;
    this.textViewChallenge4 = textViewChallenge4;
    this.textViewChallenge5 = textViewChallenge5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root LinearLayout is reachable only here; no public field aliases it.
    return rootView;
  }

  @NonNull
  public static ViewChallengesInDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChallengesInDiscoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When present, the parent gives the root its layout params without attaching it. The explicit
    // addView below is the only attach path.
    View root = inflater.inflate(R.layout.view_challenges_in_discover_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChallengesInDiscoverHeaderBinding bind(@NonNull View rootView) {
    // Each step reassigns id before its lookup, so when a check breaks out of missingId, the value
    // left here is exactly the absent ID.
    int id;
    missingId: {
      id = R.id.layoutChallenge1;
      // Layouts are checked before text views. If layoutChallenge3 and textViewChallenge1 were
      // both absent, the error would name layoutChallenge3 because its check comes first.
      LinearLayout layoutChallenge1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallenge1 == null) {
        break missingId;
      }

      id = R.id.layoutChallenge2;
      LinearLayout layoutChallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallenge2 == null) {
        break missingId;
      }

      id = R.id.layoutChallenge3;
      LinearLayout layoutChallenge3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallenge3 == null) {
        break missingId;
      }

      id = R.id.layoutChallenge4;
      LinearLayout layoutChallenge4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallenge4 == null) {
        break missingId;
      }

      id = R.id.layoutChallenge5;
      LinearLayout layoutChallenge5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallenge5 == null) {
        break missingId;
      }

      id = R.id.layoutChallengeViewMore;
      // A tree holding all five numbered layouts but no view-more layout still fails here, because
      // this view is required like the others.
      LinearLayout layoutChallengeViewMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeViewMore == null) {
        break missingId;
      }

      id = R.id.textViewChallenge1;
      TextView textViewChallenge1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallenge1 == null) {
        break missingId;
      }

      id = R.id.textViewChallenge2;
      TextView textViewChallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallenge2 == null) {
        break missingId;
      }

      id = R.id.textViewChallenge3;
      TextView textViewChallenge3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallenge3 == null) {
        break missingId;
      }

      id = R.id.textViewChallenge4;
      TextView textViewChallenge4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallenge4 == null) {
        break missingId;
      }

      id = R.id.textViewChallenge5;
      // Final lookup: falling through to the return means all eleven IDs resolved.
      TextView textViewChallenge5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallenge5 == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. Since many share a type, swapping two
      // would still compile but bind the wrong views.
      return new ViewChallengesInDiscoverHeaderBinding((LinearLayout) rootView, layoutChallenge1,
          layoutChallenge2, layoutChallenge3, layoutChallenge4, layoutChallenge5,
          layoutChallengeViewMore, textViewChallenge1, textViewChallenge2, textViewChallenge3,
          textViewChallenge4, textViewChallenge5);
    }
    // Reached only through a break, so id is always one of the eleven IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
