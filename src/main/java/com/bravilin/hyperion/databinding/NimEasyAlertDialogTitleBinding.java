/*
 * Binds the nim_easy_alert_dialog_title layout, an image button and a title text view under a
 * LinearLayout root. Besides its own inflate methods, its bind is also called by the
 * default-layout and list-view dialog bindings on their included title section. That section must
 * therefore be a LinearLayout that contains both children.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimEasyAlertDialogTitleBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a title root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton easyDialogTitleButton;

  @NonNull
  public final TextView easyDialogTitleTextView;

  private NimEasyAlertDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton easyDialogTitleButton, @NonNull TextView easyDialogTitleTextView) {
    this.rootView = rootView;
    this.easyDialogTitleButton = easyDialogTitleButton;
    this.easyDialogTitleTextView = easyDialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the title root is what gets passed to bind.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The button is checked before the text view; if both are absent, the message names
    // easy_dialog_title_button.
    missingId: {
      id = R.id.easy_dialog_title_button;
      ImageButton easyDialogTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogTitleButton == null) {
        break missingId;
      }

      id = R.id.easy_dialog_title_text_view;
      TextView easyDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogTitleTextView == null) {
        break missingId;
      }

      return new NimEasyAlertDialogTitleBinding((LinearLayout) rootView, easyDialogTitleButton,
          easyDialogTitleTextView);
    }
    // The message names the first missing child, whether this bind was called directly or from an
    // enclosing dialog binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
