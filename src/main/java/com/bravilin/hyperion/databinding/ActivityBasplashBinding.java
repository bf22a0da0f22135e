/*
 * Binds the splash layout, whose root is also its only bound view. bind casts the given view to
 * RelativeLayout and stores that same object both as the root and as activityBasplash. Inflation
 * first builds the view detached, then attaches it to the parent only when asked.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class ActivityBasplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBasplash;

  private ActivityBasplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBasplash) {
    this.rootView = rootView;
    this.activityBasplash = activityBasplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot is false, so the addView below
    // decides attachment. Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_basplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasplashBinding bind(@NonNull View rootView) {
    // The null check comes first, so a null argument fails with the message "rootView" rather than
    // inside the cast.
    Objects.requireNonNull(rootView, "rootView");

    // There is no child lookup; a root that is not a RelativeLayout throws ClassCastException at
    // this cast.
    RelativeLayout activityBasplash = (RelativeLayout) rootView;

    return new ActivityBasplashBinding((RelativeLayout) rootView, activityBasplash);
  }
}
