package com.bravilin.hyperion.view.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.databinding.ViewIosDialogButtonsBinding;
import com.bravilin.hyperion.utils.TypefaceUtil;

/**
 * Base of the iOS-style input dialogs (title, message, one text field, Cancel/Confirm), built like
 * AlertDialog: setters record what to show and show() lays it out. A subclass inflates its own
 * layout and hands the views to setContentView. T is the subclass, so setters chain on it.
 */
public abstract class SCBaseDialog<T extends SCBaseDialog<T>> {

    public interface SCDialogCallback {
        void onConfirm(String text);
    }

    protected final Context context;
    protected Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private EditText editText;
    private TextView textViewError;
    private ViewIosDialogButtonsBinding buttons;
    private boolean showPosBtn;
    private boolean showNegBtn;

    protected SCBaseDialog(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Appends the Cancel/Confirm row to root and makes root the dialog's content, 80% of the screen
     * wide. error may be null when the layout has no error line.
     */
    protected void setContentView(LinearLayout root, TextView title, TextView msg, EditText edit, TextView error) {
        txtTitle = title;
        txtMsg = msg;
        editText = edit;
        textViewError = error;
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        if (textViewError != null) {
            textViewError.setText(null);
        }
        buttons = ViewIosDialogButtonsBinding.inflate(LayoutInflater.from(context), root, true);
        buttons.btnPos.setVisibility(View.GONE);
        buttons.btnNeg.setVisibility(View.GONE);
        buttons.imgLine.setVisibility(View.GONE);
        buttons.btnNeg.setTypeface(TypefaceUtil.getRegularTypeface(context));
        buttons.btnPos.setTypeface(TypefaceUtil.getRegularTypeface(context));

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setOnDismissListener(d -> hideKeyboard());
    }

    public T setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return self();
    }

    public T setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return self();
    }

    public T setResetHint(String hint) {
        editText.setHint(hint);
        return self();
    }

    /**
     * Pre-fills the text field, cursor at the end.
     */
    public T setEditCategory(String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
        return self();
    }

    public T setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return self();
    }

    public T setPositiveButtonBold() {
        buttons.btnPos.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
        return self();
    }

    /**
     * Moves the emphasis to the negative button.
     */
    public T setNegativeButtonBold() {
        buttons.btnNeg.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
        buttons.btnPos.setTypeface(TypefaceUtil.getRegularTypeface(context));
        return self();
    }

    /**
     * A null listener only closes the dialog.
     */
    public T setNegativeButton(String text, View.OnClickListener listener) {
        showNegBtn = true;
        buttons.btnNeg.setText(text);
        buttons.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return self();
    }

    /**
     * Confirm hands the field's text to callback and closes the dialog. With requireText, empty
     * (or blank) text shows an error instead and the dialog stays open; the text is then trimmed.
     */
    protected T setPositiveButton(String text, boolean requireText, SCDialogCallback callback) {
        showPosBtn = true;
        buttons.btnPos.setText(text);
        buttons.btnPos.setOnClickListener(v -> {
            String input = editText.getText().toString();
            if (requireText) {
                input = input.trim();
                if (input.isEmpty()) {
                    if (textViewError != null) {
                        textViewError.setText("This field cannot be empty.");
                    }
                    return;
                }
            }
            if (callback != null) {
                callback.onConfirm(input);
            }
            dialog.dismiss();
        });
        return self();
    }

    /**
     * Opens the keyboard on the text field as soon as the dialog's window shows.
     */
    public void requestEditTextFocus() {
        editText.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void show() {
        // Both buttons: left/right halves with a divider; one button: the single background.
        buttons.btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        buttons.btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        buttons.imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        buttons.btnPos.setBackgroundResource(showNegBtn ? R.drawable.alertdialog_right_selector : R.drawable.alertdialog_single_selector);
        buttons.btnNeg.setBackgroundResource(showPosBtn ? R.drawable.alertdialog_left_selector : R.drawable.alertdialog_single_selector);
        dialog.show();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
