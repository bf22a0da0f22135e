/*
 * Binds the rock_paper_scissors layout into a parent supplied by the caller and exposes its one
 * ImageView. Inflation always attaches to that parent, so the parent becomes the binding's root
 * and is the view that bind() searches for the image.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

import java.util.Objects;

@Keep
public final class RockPaperScissorsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rockPaperScissorsText;

  private RockPaperScissorsBinding(@NonNull View rootView,
      @NonNull ImageView rockPaperScissorsText) {
    this.rootView = rootView;
    this.rockPaperScissorsText = rockPaperScissorsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate(), or the view given to bind(); this class never
    // creates the root itself.
    return rootView;
  }

  @NonNull
  @Keep
  public static RockPaperScissorsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches to a non-null root and returns that root,
    // so a null parent is rejected before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.rock_paper_scissors, parent);
    // The inflated children now sit inside parent, so binding parent finds them.
    return bind(parent);
  }

  @NonNull
  @Keep
  public static RockPaperScissorsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    @NonNull ImageView rockPaperScissorsText;
    int id;
    missingId: {
      id = R.id.rock_paper_scissors_text;
      rockPaperScissorsText = ViewBindings.findChildViewById(rootView, id);
      if (rockPaperScissorsText == null) {
        break missingId;
      }

      return new RockPaperScissorsBinding(rootView, rockPaperScissorsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
