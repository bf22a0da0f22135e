/*
 * Binds the nim_zbra_loading_progress_bar layout, whose root is itself the only view of interest:
 * a ProgressBar. inflate creates the layout, and bind wraps the root without any child lookups, so
 * rootView and snsAudioDownloadProgressBar always refer to the same object.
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

public final class NimZbraLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar snsAudioDownloadProgressBar;

  private NimZbraLoadingProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar snsAudioDownloadProgressBar) {
    this.rootView = rootView;
    this.snsAudioDownloadProgressBar = snsAudioDownloadProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.nim_zbra_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimZbraLoadingProgressBarBinding bind(@NonNull View rootView) {
    // Checks for null explicitly even though the parameter is annotated non-null, so a null
    // argument fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: the root itself serves as the progress bar. A root of any other type
    // throws ClassCastException here.
    ProgressBar snsAudioDownloadProgressBar = (ProgressBar) rootView;

    return new NimZbraLoadingProgressBarBinding((ProgressBar) rootView,
        snsAudioDownloadProgressBar);
  }
}
