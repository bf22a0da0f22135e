/*
 * Binds the nim_easy_alert_dialog_with_edit_text layout, which holds an edit text, a message text
 * view and a length text view under a LinearLayout root. bind looks up the three children in
 * order, reuses the root itself as easyEditDialogRoot, and throws when one of them is missing.
 */
package com.bravilin.hyperion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.hyperion.R;

public final class NimEasyAlertDialogWithEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText easyAlertDialogEditText;

  @NonNull
  public final TextView easyDialogMessageTextView;

  /**
   * Same object as rootView; no id lookup produces it.
   */
  @NonNull
  public final LinearLayout easyEditDialogRoot;

  /**
   * Looked up last, so it is reached only after the edit text and the message view were found.
   */
  @NonNull
  public final TextView editTextLength;

  /**
   * Called only from bind, with references that were all checked to be non-null.
   */
  private NimEasyAlertDialogWithEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText easyAlertDialogEditText, @NonNull TextView easyDialogMessageTextView,
      @NonNull LinearLayout easyEditDialogRoot, @NonNull TextView editTextLength) {
    this.rootView = rootView;
    this.easyAlertDialogEditText = easyAlertDialogEditText;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyEditDialogRoot = easyEditDialogRoot;
    this.editTextLength = editTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while keeping the
    // returned view as this layout's root for bind.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the message view is missing, id is R.id.easy_dialog_message_text_view when the block is
    // left, and edit_text_length is not searched.
    missingId: {
      id = R.id.easy_alert_dialog_edit_text;
      EditText easyAlertDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (easyAlertDialogEditText == null) {
        break missingId;
      }

      id = R.id.easy_dialog_message_text_view;
      TextView easyDialogMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogMessageTextView == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout easyEditDialogRoot = (LinearLayout) rootView;

      id = R.id.edit_text_length;
      TextView editTextLength = ViewBindings.findChildViewById(rootView, id);
      if (editTextLength == null) {
        break missingId;
      }

      return new NimEasyAlertDialogWithEditTextBinding((LinearLayout) rootView, easyAlertDialogEditText,
          easyDialogMessageTextView, easyEditDialogRoot, editTextLength);
    }
    // Builds the resource name of the missing child for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
