/*
 * Wraps the inflated activity_sc_switch_account layout and holds typed references to its root
 * ConstraintLayout, a CircularProgressBar from the circularprogressbar library, two ImageViews and
 * two TextViews. This screen has no toolbar, so every field is a plain view. Both inflate
 * overloads hand the root to bind, which finds the five children in order. bind returns a complete
 * instance or throws naming the first absent id.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bravilin.hyperion.R;

public final class ActivityScSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CircularProgressBar, so the view with this id must be that class or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final TextView textViewCountDown;

  @NonNull
  public final TextView textViewUserName;

  private ActivityScSwitchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView imageViewProfile,
      @NonNull ImageView imageViewVerified, @NonNull TextView textViewCountDown,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.imageViewProfile = imageViewProfile;
    this.imageViewVerified = imageViewVerified;
    this.textViewCountDown = textViewCountDown;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params unless
    // attachToParent triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sc_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScSwitchAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If imageViewVerified is absent, id stays at R.id.imageViewVerified, the two views found
    // before it are dropped, and the two text views are never looked up.
    missingId: {
      id = R.id.circularProgressBar;
      // The generic result is checked against CircularProgressBar at this assignment.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.textViewCountDown;
      TextView textViewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDown == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, and only after all
      // lookups succeed.
      return new ActivityScSwitchAccountBinding((ConstraintLayout) rootView, circularProgressBar,
          imageViewProfile, imageViewVerified, textViewCountDown, textViewUserName);
    }
    // Reached only through a break, so id is the lookup that failed. It is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
