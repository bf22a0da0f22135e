/*
 * Wraps view_alertdialog, a dialog layout holding a title, two message lines, an error line, four
 * EditTexts and five linear containers, one of which is the root itself. Inflating and binding
 * both end in bind, which checks twelve IDs in a fixed order. bind hands every view to the private
 * constructor only when none of them is missing, so each public field is guaranteed to be set.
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

public final class ViewAlertdialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; lLayoutBg points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextPasswordNew;

  @NonNull
  public final EditText editTextPasswordPre;

  @NonNull
  public final EditText editTextViewReport;

  @NonNull
  public final EditText editTextViewReset;

  /**
   * Assigned from the root in bind rather than found by ID, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutReportHint;

  @NonNull
  public final LinearLayout layoutReset;

  @NonNull
  public final LinearLayout layoutResetWrapper;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtMsgDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * All fourteen arguments are taken as already non-null, because only bind calls this.
   */
  private ViewAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextPasswordNew, @NonNull EditText editTextPasswordPre,
      @NonNull EditText editTextViewReport, @NonNull EditText editTextViewReset,
      @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout layoutPassword,
      @NonNull LinearLayout layoutReportHint, @NonNull LinearLayout layoutReset,
      @NonNull LinearLayout layoutResetWrapper, @NonNull TextView textViewError,
      @NonNull TextView txtMsg, @NonNull TextView txtMsgDetail, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editTextPasswordNew = editTextPasswordNew;
    this.editTextPasswordPre = editTextPasswordPre;
    this.editTextViewReport = editTextViewReport;
    this.editTextViewReset = editTextViewReset;
    this.lLayoutBg = lLayoutBg;
    this.layoutPassword = layoutPassword;
    this.layoutReportHint = layoutReportHint;
    this.layoutReset = layoutReset;
    this.layoutResetWrapper = layoutResetWrapper;
    this.textViewError = textViewError;
    this.txtMsg = txtMsg;
    this.txtMsgDetail = txtMsgDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout attributes be read against it. Attaching happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The four EditTexts are checked first, then the root is cast, then the four containers and
    // the four text views are found. A break at any step leaves id naming the view just sought.
    missingId: {
      id = R.id.editTextPasswordNew;
      EditText editTextPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordNew == null) {
        break missingId;
      }

      id = R.id.editTextPasswordPre;
      EditText editTextPasswordPre = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordPre == null) {
        break missingId;
      }

      id = R.id.editTextViewReport;
      EditText editTextViewReport = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewReport == null) {
        break missingId;
      }

      id = R.id.editTextViewReset;
      EditText editTextViewReset = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewReset == null) {
        break missingId;
      }

      // Casting here means a non-LinearLayout root fails with ClassCastException after the four
      // EditText lookups succeed but before any container is sought.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutReportHint;
      LinearLayout layoutReportHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportHint == null) {
        break missingId;
      }

      id = R.id.layoutReset;
      LinearLayout layoutReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutReset == null) {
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

      id = R.id.txt_msg_detail;
      TextView txtMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and lLayoutBg are passed as the same object, so the binding's root and its
      // lLayoutBg field stay identical.
      return new ViewAlertdialogBinding((LinearLayout) rootView, editTextPasswordNew,
          editTextPasswordPre, editTextViewReport, editTextViewReset, lLayoutBg, layoutPassword,
          layoutReportHint, layoutReset, layoutResetWrapper, textViewError, txtMsg, txtMsgDetail,
          txtTitle);
    }
    // If, say, txt_msg_detail is absent, ten lookups have passed and the eleventh breaks. id then
    // equals R.id.txt_msg_detail, and the exception message ends with ":id/txt_msg_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
