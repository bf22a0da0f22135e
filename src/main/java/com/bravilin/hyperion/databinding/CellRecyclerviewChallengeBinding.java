/*
 * Wraps one inflated cell layout whose root is a FrameLayout, keeping typed references to its
 * GifImageView, two TextViews and a plain background View so callers avoid repeated id searches.
 * Both inflate overloads finish in bind, which checks that every required child is present and
 * then calls the private constructor; bind can also be used alone on a view inflated elsewhere.
 * Every field is final and set once, so an instance always points at the same views.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding describing the "cell_recyclerview_challenge" layout file, as well as a couple of
 * inflation methods to create and bind instances to the layout.
 */
public final class CellRecyclerviewChallengeBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and layoutChallengeCell holds the same view because bind
   * takes it from the root instead of searching for it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView gifImageViewChallengeCell;

  @NonNull
  public final FrameLayout layoutChallengeCell;

  @NonNull
  public final TextView textViewRank;

  @NonNull
  public final TextView textViewVoteChallenge;

  @NonNull
  public final View viewBGVoteChallenge;

  /**
   * Only bind calls this, after all lookups have succeeded, so none of the arguments reaches here
   * null.
   */
  private CellRecyclerviewChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView gifImageViewChallengeCell, @NonNull FrameLayout layoutChallengeCell,
      @NonNull TextView textViewRank, @NonNull TextView textViewVoteChallenge,
      @NonNull View viewBGVoteChallenge) {
    this.rootView = rootView;
    this.gifImageViewChallengeCell = gifImageViewChallengeCell;
    this.layoutChallengeCell = layoutChallengeCell;
    this.textViewRank = textViewRank;
    this.textViewVoteChallenge = textViewVoteChallenge;
    this.viewBGVoteChallenge = viewBGVoteChallenge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; use the three-argument
   * overload when they matter.
   */
  @NonNull
  public static CellRecyclerviewChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is always told not to attach, so parent only supplies layout params and attaching is
   * done separately before binding.
   */
  @NonNull
  public static CellRecyclerviewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recyclerview_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the search stops at the first one missing. For
   * example, if textViewRank is absent, the block breaks with id still equal to R.id.textViewRank,
   * so the exception names that view and the two later views are never checked.
   */
  @NonNull
  public static CellRecyclerviewChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.gifImageViewChallengeCell;
      GifImageView gifImageViewChallengeCell = ViewBindings.findChildViewById(rootView, id);
      if (gifImageViewChallengeCell == null) {
        break missingId;
      }

      // The root is used as layoutChallengeCell with no lookup; a root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout layoutChallengeCell = (FrameLayout) rootView;

      id = R.id.textViewRank;
      TextView textViewRank = ViewBindings.findChildViewById(rootView, id);
      if (textViewRank == null) {
        break missingId;
      }

      id = R.id.textViewVoteChallenge;
      TextView textViewVoteChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoteChallenge == null) {
        break missingId;
      }

      id = R.id.viewBGVoteChallenge;
      View viewBGVoteChallenge = ViewBindings.findChildViewById(rootView, id);
      if (viewBGVoteChallenge == null) {
        break missingId;
      }

      return new CellRecyclerviewChallengeBinding((FrameLayout) rootView,
          gifImageViewChallengeCell, layoutChallengeCell, textViewRank, textViewVoteChallenge,
          viewBGVoteChallenge);
    }
    // This line is reached only through a break; getResourceName turns the integer id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
