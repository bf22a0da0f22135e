/*
 * Exposes the vote widgets of the view_feed_vote layout as typed final fields: two buttons, four
 * images, a NumberProgressBar, two text views and a TickerView. The inflate overloads create the
 * layout and always hand its root to bind. bind finds all ten children by id in declaration order,
 * casts the root to LinearLayout and builds the binding. If any lookup returns null, control
 * leaves the labelled block and a NullPointerException names the missing id. Instances can only
 * come from bind, so every field is set and non-null.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bravilin.hyperion.R;
import com.robinhood.ticker.TickerView;

public final class ViewFeedVoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonVoteLeft;

  @NonNull
  public final Button buttonVoteRight;

  @NonNull
  public final ImageView imageViewVoteLeft;

  @NonNull
  public final ImageView imageViewVoteLeftVoted;

  @NonNull
  public final ImageView imageViewVoteRight;

  @NonNull
  public final ImageView imageViewVoteRightVoted;

  @NonNull
  public final NumberProgressBar progressBarVote;

  @NonNull
  public final TextView textViewPerLeft;

  @NonNull
  public final TextView textViewPerRight;

  @NonNull
  public final TickerView tickerViewVotesTotal;

  /**
   * Private. It only stores the views that bind has already checked, so it performs no validation
   * of its own.
   */
  private ViewFeedVoteBinding(@NonNull LinearLayout rootView, @NonNull Button buttonVoteLeft,
      @NonNull Button buttonVoteRight, @NonNull ImageView imageViewVoteLeft,
      @NonNull ImageView imageViewVoteLeftVoted, @NonNull ImageView imageViewVoteRight,
      @NonNull ImageView imageViewVoteRightVoted, @NonNull NumberProgressBar progressBarVote,
      @NonNull TextView textViewPerLeft, @NonNull TextView textViewPerRight,
      @NonNull TickerView tickerViewVotesTotal) {
    this.rootView = rootView;
    this.buttonVoteLeft = buttonVoteLeft;
    this.buttonVoteRight = buttonVoteRight;
    this.imageViewVoteLeft = imageViewVoteLeft;
    this.imageViewVoteLeftVoted = imageViewVoteLeftVoted;
    this.imageViewVoteRight = imageViewVoteRight;
    this.imageViewVoteRightVoted = imageViewVoteRightVoted;
    this.progressBarVote = progressBarVote;
    this.textViewPerLeft = textViewPerLeft;
    this.textViewPerRight = textViewPerRight;
    this.tickerViewVotesTotal = tickerViewVotesTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately so that root always
    // refers to the inflated layout's own root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_feed_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedVoteBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id of the most recent search and can name
    // it after a break.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code below.
    missingId: {
      // The lookups run in a fixed order, so the first missing id in that order is the one
      // reported. For example, if both imageViewVoteLeftVoted and progressBarVote were missing,
      // the message would name imageViewVoteLeftVoted.
      id = R.id.buttonVoteLeft;
      Button buttonVoteLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoteLeft == null) {
        break missingId;
      }

      id = R.id.buttonVoteRight;
      Button buttonVoteRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoteRight == null) {
        break missingId;
      }

      id = R.id.imageViewVoteLeft;
      ImageView imageViewVoteLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoteLeft == null) {
        break missingId;
      }

      id = R.id.imageViewVoteLeftVoted;
      ImageView imageViewVoteLeftVoted = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoteLeftVoted == null) {
        break missingId;
      }

      id = R.id.imageViewVoteRight;
      ImageView imageViewVoteRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoteRight == null) {
        break missingId;
      }

      id = R.id.imageViewVoteRightVoted;
      ImageView imageViewVoteRightVoted = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoteRightVoted == null) {
        break missingId;
      }

      id = R.id.progressBarVote;
      // The result is assigned to a NumberProgressBar, so a view with this id but another class
      // fails with a ClassCastException rather than a null.
      NumberProgressBar progressBarVote = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVote == null) {
        break missingId;
      }

      id = R.id.textViewPerLeft;
      TextView textViewPerLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerLeft == null) {
        break missingId;
      }

      id = R.id.textViewPerRight;
      TextView textViewPerRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerRight == null) {
        break missingId;
      }

      id = R.id.tickerViewVotesTotal;
      TickerView tickerViewVotesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tickerViewVotesTotal == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a LinearLayout
      // therefore fails here, after a missing child would already have been reported.
      return new ViewFeedVoteBinding((LinearLayout) rootView, buttonVoteLeft, buttonVoteRight,
          imageViewVoteLeft, imageViewVoteLeftVoted, imageViewVoteRight, imageViewVoteRightVoted,
          progressBarVote, textViewPerLeft, textViewPerRight, tickerViewVotesTotal);
    }
    // getResourceName converts the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
