/*
 * Wraps view_alertdialog_report_product, a dialog layout with title, message and error text, one
 * EditText and several linear containers, and returns a binding only when every required child is
 * present. inflate creates the tree without attaching, optionally adds it to the parent, and
 * passes it to bind. bind looks up six IDs in order and throws NullPointerException with the
 * resource name of the first missing one.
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

public final class ViewAlertdialogReportProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextCategory;

  /**
   * Holds the root itself, not a child, so this field and getRoot() give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout layoutCategoryEdit;

  @NonNull
  public final LinearLayout layoutResetWrapper;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ViewAlertdialogReportProductBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextCategory, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout layoutCategoryEdit, @NonNull LinearLayout layoutResetWrapper,
      @NonNull TextView textViewError, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editTextCategory = editTextCategory;
    this.lLayoutBg = lLayoutBg;
    this.layoutCategoryEdit = layoutCategoryEdit;
    this.layoutResetWrapper = layoutResetWrapper;
    this.textViewError = textViewError;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogReportProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogReportProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException; with
    // false, the parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_alertdialog_report_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogReportProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id unchanged since its assignment, so the
    // error path below can name exactly that view.
    missingId: {
      id = R.id.editTextCategory;
      EditText editTextCategory = ViewBindings.findChildViewById(rootView, id);
      if (editTextCategory == null) {
        break missingId;
      }

      // Not looked up by ID; a root of another type fails here with ClassCastException once
      // editTextCategory has been found.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.layoutCategoryEdit;
      LinearLayout layoutCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryEdit == null) {
        break missingId;
      }

      id = R.id.layoutResetWrapper;
      LinearLayout layoutResetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetWrapper == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as lLayoutBg.
      return new ViewAlertdialogReportProductBinding((LinearLayout) rootView, editTextCategory,
          lLayoutBg, layoutCategoryEdit, layoutResetWrapper, textViewError, txtMsg, txtTitle);
    }
    // For a layout lacking txt_msg, four lookups pass and the fifth breaks, so the message ends
    // with ":id/txt_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
