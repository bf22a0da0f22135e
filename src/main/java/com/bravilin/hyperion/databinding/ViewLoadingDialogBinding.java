/*
 * Gives typed access to the view from R.layout.view_loading_dialog, whose root is a
 * BackgroundLayout holding a ProgressBar and a TextView. inflate builds it, and bind finds the two
 * children and exposes the root twice, as getRoot and as background.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaopiz.kprogresshud.BackgroundLayout;
import com.bravilin.hyperion.R;

public final class ViewLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final BackgroundLayout rootView;

  @NonNull
  public final BackgroundLayout background;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewLoadingDialog;

  private ViewLoadingDialogBinding(@NonNull BackgroundLayout rootView,
      @NonNull BackgroundLayout background, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewLoadingDialog) {
    this.rootView = rootView;
    this.background = background;
    this.progressBar = progressBar;
    this.textViewLoadingDialog = textViewLoadingDialog;
  }

  @Override
  @NonNull
  public BackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes layout params; attaching follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingDialogBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up last, so it names the missing one.
    int id;
    missingId: {
      // background is the root itself, cast before any lookup. A root of another type fails with
      // ClassCastException before any missing-child check, and background and rootView refer to
      // one view.
      BackgroundLayout background = (BackgroundLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after progressBar was found, so a miss here leaves id naming
      // textViewLoadingDialog.
      id = R.id.textViewLoadingDialog;
      TextView textViewLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingDialog == null) {
        break missingId;
      }

      return new ViewLoadingDialogBinding((BackgroundLayout) rootView, background, progressBar,
          textViewLoadingDialog);
    }
    // getResourceName gives the id's package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
