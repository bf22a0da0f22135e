/*
 * Gives typed, direct access to the views of the header_challenge layout, so callers never have to
 * look them up again. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each required descendant by ID in a fixed order. It either builds the
 * binding or throws, naming the first ID it could not find. The root must be a LinearLayout, and
 * it is returned both by getRoot and as layoutHeaderChallenge. Every field is final and set once
 * in the private constructor, so a binding does not change after bind returns.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.ExpandableTextView;
import com.bravilin.hyperion.view.HoloCircularProgressBar;

public final class HeaderChallengeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonPlayChallenge;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewBGChallenge;

  @NonNull
  public final ImageView imageViewChallengeCover;

  @NonNull
  public final ImageView imageViewProfileChallenge;

  /**
   * Same object as rootView: bind stores the cast root here instead of searching for a child, so
   * this field and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout layoutHeaderChallenge;

  @NonNull
  public final LinearLayout layoutHeadingChallenge;

  @NonNull
  public final FrameLayout layoutPlayButtonChallenge;

  @NonNull
  public final LinearLayout layoutSeperateHintChallenge;

  @NonNull
  public final LinearLayout layoutSeperateHintChallenge60;

  @NonNull
  public final LinearLayout layoutUseBeatChallenge;

  @NonNull
  public final NumberProgressBar progressBarChallenge;

  @NonNull
  public final HoloCircularProgressBar progressbarDownloadChallenge;

  @NonNull
  public final ExpandableTextView textViewChallenge;

  @NonNull
  public final TextView textViewHeadingChallenge;

  @NonNull
  public final TextView textViewPopular;

  @NonNull
  public final TextView textViewRecent;

  /**
   * Called only from bind, after all sixteen lookups have returned non-null views; the parameters
   * follow field order, with the root passed in both the rootView and layoutHeaderChallenge
   * positions.
   */
  private HeaderChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonPlayChallenge, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewBGChallenge, @NonNull ImageView imageViewChallengeCover,
      @NonNull ImageView imageViewProfileChallenge, @NonNull LinearLayout layoutHeaderChallenge,
      @NonNull LinearLayout layoutHeadingChallenge, @NonNull FrameLayout layoutPlayButtonChallenge,
      @NonNull LinearLayout layoutSeperateHintChallenge,
      @NonNull LinearLayout layoutSeperateHintChallenge60,
      @NonNull LinearLayout layoutUseBeatChallenge, @NonNull NumberProgressBar progressBarChallenge,
      @NonNull HoloCircularProgressBar progressbarDownloadChallenge,
      @NonNull ExpandableTextView textViewChallenge, @NonNull TextView textViewHeadingChallenge,
      @NonNull TextView textViewPopular, @NonNull TextView textViewRecent) {
    this.rootView = rootView;
    this.imageButtonPlayChallenge = imageButtonPlayChallenge;
    this.imageViewArrow = imageViewArrow;
    this.imageViewBGChallenge = imageViewBGChallenge;
    this.imageViewChallengeCover = imageViewChallengeCover;
    this.imageViewProfileChallenge = imageViewProfileChallenge;
    this.layoutHeaderChallenge = layoutHeaderChallenge;
    this.layoutHeadingChallenge = layoutHeadingChallenge;
    this.layoutPlayButtonChallenge = layoutPlayButtonChallenge;
    this.layoutSeperateHintChallenge = layoutSeperateHintChallenge;
    this.layoutSeperateHintChallenge60 = layoutSeperateHintChallenge60;
    this.layoutUseBeatChallenge = layoutUseBeatChallenge;
    this.progressBarChallenge = progressBarChallenge;
    this.progressbarDownloadChallenge = progressbarDownloadChallenge;
    this.textViewChallenge = textViewChallenge;
    this.textViewHeadingChallenge = textViewHeadingChallenge;
    this.textViewPopular = textViewPopular;
    this.textViewRecent = textViewRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container, and the caller must
   * attach getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static HeaderChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies matching LayoutParams;
    // attaching here instead would make inflate return the parent, and bind would then be
    // searching the wrong root.
    View root = inflater.inflate(R.layout.header_challenge, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup leaves the labeled block through one break, skipping the return, and id
    // still holds the ID that failed. For example, if both imageViewArrow and textViewRecent were
    // absent, imageViewArrow is checked first, and only its name reaches the message.
    missingId: {
      id = R.id.imageButtonPlayChallenge;
      // The generic lookup takes its type from the assignment, so a view that has this ID but
      // another class throws ClassCastException instead of returning null.
      ImageButton imageButtonPlayChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlayChallenge == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewBGChallenge;
      ImageView imageViewBGChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBGChallenge == null) {
        break missingId;
      }

      id = R.id.imageViewChallengeCover;
      ImageView imageViewChallengeCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChallengeCover == null) {
        break missingId;
      }

      id = R.id.imageViewProfileChallenge;
      ImageView imageViewProfileChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileChallenge == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so id keeps its previous value.
      // A root that is not a LinearLayout throws ClassCastException at this cast, but only after
      // the five lookups above succeed.
      LinearLayout layoutHeaderChallenge = (LinearLayout) rootView;

      id = R.id.layoutHeadingChallenge;
      LinearLayout layoutHeadingChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadingChallenge == null) {
        break missingId;
      }

      id = R.id.layoutPlayButtonChallenge;
      FrameLayout layoutPlayButtonChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayButtonChallenge == null) {
        break missingId;
      }

      id = R.id.layoutSeperateHintChallenge;
      LinearLayout layoutSeperateHintChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeperateHintChallenge == null) {
        break missingId;
      }

      id = R.id.layoutSeperateHintChallenge60;
      LinearLayout layoutSeperateHintChallenge60 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeperateHintChallenge60 == null) {
        break missingId;
      }

      id = R.id.layoutUseBeatChallenge;
      LinearLayout layoutUseBeatChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseBeatChallenge == null) {
        break missingId;
      }

      id = R.id.progressBarChallenge;
      NumberProgressBar progressBarChallenge = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChallenge == null) {
        break missingId;
      }

      id = R.id.progressbarDownloadChallenge;
      HoloCircularProgressBar progressbarDownloadChallenge = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownloadChallenge == null) {
        break missingId;
      }

      id = R.id.textViewChallenge;
      ExpandableTextView textViewChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallenge == null) {
        break missingId;
      }

      id = R.id.textViewHeadingChallenge;
      TextView textViewHeadingChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingChallenge == null) {
        break missingId;
      }

      id = R.id.textViewPopular;
      TextView textViewPopular = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopular == null) {
        break missingId;
      }

      id = R.id.textViewRecent;
      TextView textViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecent == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has found its view; nothing is allocated for a
      // partial match.
      return new HeaderChallengeBinding((LinearLayout) rootView, imageButtonPlayChallenge,
          imageViewArrow, imageViewBGChallenge, imageViewChallengeCover, imageViewProfileChallenge,
          layoutHeaderChallenge, layoutHeadingChallenge, layoutPlayButtonChallenge,
          layoutSeperateHintChallenge, layoutSeperateHintChallenge60, layoutUseBeatChallenge,
          progressBarChallenge, progressbarDownloadChallenge, textViewChallenge,
          textViewHeadingChallenge, textViewPopular, textViewRecent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing required views are reported as NullPointerException with a fixed prefix followed by
    // the resource name, and the same pattern holds across these bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
