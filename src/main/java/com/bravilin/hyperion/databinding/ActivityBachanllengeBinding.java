/*
 * Connects the activity_bachanllenge layout's views to typed fields, among them a toolbar binding,
 * two separate progress bars, a list and four text views. inflate adds the layout's views to a
 * caller's parent and binds that parent, so getRoot then returns the parent itself. bind is the
 * single place where views are located: it checks the nine ids one after another and builds the
 * binding only when none is missing. When a lookup returns null it stops at once and throws,
 * naming that id, so later views are never searched.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the root through getRoot.
 */
public final class ActivityBachanllengeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewBackToTopChallenge;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressBar progressBarChanllenge;

  /**
   * A separate view with its own id from progressBarChanllenge; bind requires both, and a missing
   * one fails the whole binding.
   */
  @NonNull
  public final ProgressBar progressBarChanllenge2;

  @NonNull
  public final RecyclerView recyclerViewChanllenge;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewEmptyHintChallenge;

  @NonNull
  public final TextView textViewSubTitleChallenge;

  @NonNull
  public final TextView textViewTitleChallenge;

  private ActivityBachanllengeBinding(@NonNull View rootView,
      @NonNull ImageView imageViewBackToTopChallenge, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressBar progressBarChanllenge, @NonNull ProgressBar progressBarChanllenge2,
      @NonNull RecyclerView recyclerViewChanllenge, @NonNull TextView textViewDuration,
      @NonNull TextView textViewEmptyHintChallenge, @NonNull TextView textViewSubTitleChallenge,
      @NonNull TextView textViewTitleChallenge) {
    this.rootView = rootView;
    this.imageViewBackToTopChallenge = imageViewBackToTopChallenge;
    this.myToolbar = myToolbar;
    this.progressBarChanllenge = progressBarChanllenge;
    this.progressBarChanllenge2 = progressBarChanllenge2;
    this.recyclerViewChanllenge = recyclerViewChanllenge;
    this.textViewDuration = textViewDuration;
    this.textViewEmptyHintChallenge = textViewEmptyHintChallenge;
    this.textViewSubTitleChallenge = textViewSubTitleChallenge;
    this.textViewTitleChallenge = textViewTitleChallenge;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root and not a fresh lookup, so after inflate it is the same object as
    // the parent that was passed in.
    return rootView;
  }

  @NonNull
  public static ActivityBachanllengeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Uses the two-argument inflate, which attaches to parent, so the inflated views are added to
    // parent rather than returned as a separate tree.
    inflater.inflate(R.layout.activity_bachanllenge, parent);
    return ActivityBachanllengeBinding.bind(parent);
  }

  @NonNull
  public static ActivityBachanllengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block gives each failed lookup one shared exit: a break jumps past the return
    // to the exception code below.
    missingId: {
      id = R.id.imageViewBackToTopChallenge;
      ImageView imageViewBackToTopChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackToTopChallenge == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Built right after its null check, before the remaining lookups, so a toolbar binding may
      // be created even when a later view turns out to be missing and the method throws.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.progressBarChanllenge;
      ProgressBar progressBarChanllenge = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChanllenge == null) {
        break missingId;
      }

      id = R.id.progressBarChanllenge2;
      ProgressBar progressBarChanllenge2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChanllenge2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewChanllenge;
      RecyclerView recyclerViewChanllenge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChanllenge == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewEmptyHintChallenge;
      TextView textViewEmptyHintChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyHintChallenge == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleChallenge;
      TextView textViewSubTitleChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleChallenge == null) {
        break missingId;
      }

      // The last of nine checks; only when this one also succeeds does control reach the
      // constructor.
      id = R.id.textViewTitleChallenge;
      TextView textViewTitleChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChallenge == null) {
        break missingId;
      }

      return new ActivityBachanllengeBinding(rootView, imageViewBackToTopChallenge,
          binding_myToolbar, progressBarChanllenge, progressBarChanllenge2, recyclerViewChanllenge,
          textViewDuration, textViewEmptyHintChallenge, textViewSubTitleChallenge,
          textViewTitleChallenge);
    }
    // Example: with textViewDuration present but textViewEmptyHintChallenge absent, id holds the
    // empty-hint id at the break, and that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
