/*
 * Binds the view_button_upvote layout to typed final fields: a FrameLayout root holding an icon,
 * an inner LinearLayout and two text views. Inflation always goes through bind, which confirms
 * each child exists before the private constructor runs. Holders of a binding can therefore use
 * every field without null checks.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class ViewButtonUpvoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewIconUpvoteButton;

  @NonNull
  public final LinearLayout linearLayoutUpvoteButton;

  @NonNull
  public final TextView textViewBtnUpvote;

  @NonNull
  public final TextView textViewUpvoteCount;

  /**
   * Unlike the banner bindings, no child field aliases the root; each one comes from a descendant
   * lookup.
   */
  private ViewButtonUpvoteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewIconUpvoteButton,
      @NonNull LinearLayout linearLayoutUpvoteButton, @NonNull TextView textViewBtnUpvote,
      @NonNull TextView textViewUpvoteCount) {
    this.rootView = rootView;
    this.imageViewIconUpvoteButton = imageViewIconUpvoteButton;
    this.linearLayoutUpvoteButton = linearLayoutUpvoteButton;
    this.textViewBtnUpvote = textViewBtnUpvote;
    this.textViewUpvoteCount = textViewUpvoteCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonUpvoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonUpvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_button_upvote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonUpvoteBinding bind(@NonNull View rootView) {
    // Set before every lookup. The throw after the labeled block reads it to name the view that
    // broke the chain.
    int id;
    missingId: {
      id = R.id.imageViewIconUpvoteButton;
      ImageView imageViewIconUpvoteButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconUpvoteButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutUpvoteButton;
      // findChildViewById skips the root and checks only its descendants, so this ID must be on a
      // child view.
      LinearLayout linearLayoutUpvoteButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpvoteButton == null) {
        break missingId;
      }

      id = R.id.textViewBtnUpvote;
      TextView textViewBtnUpvote = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtnUpvote == null) {
        break missingId;
      }

      // Last check: reaching the return means every required view was found.
      id = R.id.textViewUpvoteCount;
      TextView textViewUpvoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpvoteCount == null) {
        break missingId;
      }

      return new ViewButtonUpvoteBinding((FrameLayout) rootView, imageViewIconUpvoteButton,
          linearLayoutUpvoteButton, textViewBtnUpvote, textViewUpvoteCount);
    }
    // getResourceName gives the full resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
