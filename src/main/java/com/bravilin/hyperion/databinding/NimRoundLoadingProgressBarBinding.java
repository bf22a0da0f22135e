/*
 * Binds a layout whose whole tree is a single ProgressBar, so the root and msgProgressBar are one
 * and the same object. bind does no child lookups, so it cannot fail on a missing id. It fails
 * only on a null view or on a root that is not a ProgressBar.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravilin.hyperion.R;

public final class NimRoundLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar msgProgressBar;

  private NimRoundLoadingProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar msgProgressBar) {
    this.rootView = rootView;
    this.msgProgressBar = msgProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens explicitly below, so bind
    // receives the ProgressBar itself.
    View root = inflater.inflate(R.layout.nim_round_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract explicitly, throwing a NullPointerException whose message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar msgProgressBar = (ProgressBar) rootView;

    return new NimRoundLoadingProgressBarBinding((ProgressBar) rootView, msgProgressBar);
  }
}
