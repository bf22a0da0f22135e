/*
 * Binds the dialog_loading layout to typed references: a RelativeLayout root and a ProgressBar
 * inside it. inflate builds the tree and calls bind, which requires the progress bar and throws
 * with its resource name when it is missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout loadingView;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in the other inflate methods, attachToRoot true needs a non-null root, since the view is
    // added by hand.
    View view = inflater.inflate(R.layout.dialog_loading, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Only one lookup can fail here, so id always names loading_progress when the exception is
    // built.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // loadingView is the root itself, taken by cast rather than looked up, so loadingView and
      // getRoot() return the same object. Hiding or showing loadingView therefore affects the
      // whole inflated layout.
      RelativeLayout loadingView = (RelativeLayout) rootView;

      return new DialogLoadingBinding((RelativeLayout) rootView, loadingProgress, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
