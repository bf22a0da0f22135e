/*
 * A fluent builder over an Android Dialog inflated from view_alertdialog: after construction,
 * builder() must run first, because it binds every view and creates the Dialog that later calls
 * use. The setters store texts and flags. show() calls setLayout, which turns those flags into
 * visibility and button backgrounds, and then shows the dialog. Each setPositiveButton overload
 * reads the edit fields when clicked and passes the trimmed text to its own callback. The
 * ResetListener overload first checks the shared reset field against each mode flag that is set.
 * Every dismissal reaches onDismiss, which notifies the listener and hides the keyboard.
 */
package com.bravilin.hyperion.view.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.utils.TypefaceUtil;

public class AlertDialog implements DialogInterface.OnDismissListener {

    private Context context;
    /**
     * Null until builder() runs; setCancelable and show() call it directly, so they need builder()
     * first.
     */
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView txt_msg_detail;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private Display display;
    private EditText editTextPasswordNew;
    private EditText editTextPasswordOld;
    private EditText editTextViewReport;
    private EditText editTextViewReset;

    /**
     * Set by the setters and read by setLayout and the reset click handler; nothing clears them,
     * so a second show() uses the same choices.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showMsgDetail = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean isPassword = false;
    private boolean isReport = false;
    private boolean isResetEmail = false;

    /**
     * These mode flags can be combined. They all share editTextViewReset, and any one of them
     * makes layoutResetWrapper visible.
     */
    private boolean isSetInstagram = false;
    private boolean isYouTube = false;
    private boolean isTikTok = false;
    private boolean isResetPassword = false;
    private boolean isDeleteAccount = false;

    private LinearLayout layoutPassword;
    private LinearLayout layoutReportHint;
    private LinearLayout layoutReset;
    private LinearLayout layoutResetWrapper;
    private TextView textViewError;
    private AlertDialogOnDismissListener dismissListener;

    /**
     * Only caches the default display; builder() later reads its width to size the dialog.
     */
    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public AlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        // 获取自定义Dialog布局中的控件
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        // Each optional control starts GONE so that setLayout alone decides what is shown, based
        // on which setters were called.
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        txt_msg_detail = (TextView) view.findViewById(R.id.txt_msg_detail);
        txt_msg_detail.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        editTextPasswordNew = (EditText) view.findViewById(R.id.editTextPasswordNew);
        // The old-password field is bound to the view id editTextPasswordPre.
        editTextPasswordOld = (EditText) view.findViewById(R.id.editTextPasswordPre);
        editTextViewReport = (EditText) view.findViewById(R.id.editTextViewReport);
        editTextViewReset = (EditText) view.findViewById(R.id.editTextViewReset);

        layoutPassword = (LinearLayout) view.findViewById(R.id.layoutPassword);
        layoutReportHint = (LinearLayout) view.findViewById(R.id.layoutReportHint);
        layoutReset = (LinearLayout) view.findViewById(R.id.layoutReset);
        layoutResetWrapper = (LinearLayout) view.findViewById(R.id.layoutResetWrapper);
        textViewError = (TextView) view.findViewById(R.id.textViewError);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Registering this object routes every dismissal to onDismiss, including button clicks,
        // back presses and cancels.
        dialog.setOnDismissListener(this);

        // The next statement sizes the card to 80% of the display width, truncated to int: 1080 px
        // gives 864, and 1366 gives 1092 (from 1092.8). Height wraps the content.
        btn_neg.setTypeface(TypefaceUtil.getRegularTypeface(context));

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }


    public AlertDialog setTitle(CharSequence title) {
        showTitle = true;
        // Only an empty String falls back to the "Title" placeholder. A null title goes straight
        // to setText. showTitle is set either way.
        if ("".equals(title)) {
            txt_title.setText("Title");
        } else {
            txt_title.setText(title);
        }

        //změna fontu
        Typeface myTypeface = Typeface.createFromAsset(MyApplication.getMyApplicaionContext().getAssets(), "fonts/OpenSans-Semibold.ttf");
        // The font is loaded from assets on every call, using the application context rather than
        // the dialog's context.
        txt_title.setTypeface(myTypeface);

        return this;
    }

    public AlertDialog setResetHint(String hint)

    {
        // Null before builder(), so calling this early is a silent no-op instead of an exception.
        if (editTextViewReset != null) {
            editTextViewReset.setHint(hint);
        }

        return this;
    }


    public AlertDialog setMsg(CharSequence msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("Message");
        } else {
            txt_msg.setText(msg);
        }

        //změna fontu
        Typeface myTypeface = Typeface.createFromAsset(MyApplication.getMyApplicaionContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        txt_msg.setTypeface(myTypeface);

        return this;
    }

    public AlertDialog setMsgDetail(String msg) {

        // Null or empty text returns before showMsgDetail is set, so the detail line stays hidden.
        if (TextUtils.isEmpty(msg)) {
            return this;
        }
        showMsgDetail = true;
        txt_msg_detail.setText(msg);

        return this;
    }

    /**
     * This and the other mode setters only record a flag; setLayout applies it when show() is
     * called.
     */
    public AlertDialog setPassword() {
        isPassword = true;
        return this;
    }

    public AlertDialog setReport() {
        isReport = true;
        return this;
    }

    public AlertDialog setResetEmail() {
        isResetEmail = true;
        return this;
    }

    public AlertDialog setInstagram() {
        isSetInstagram = true;
        return this;
    }

    public AlertDialog setYouTube() {
        isYouTube = true;
        return this;
    }

    public AlertDialog setTikTok() {
        isTikTok = true;
        return this;
    }

    public AlertDialog setResetPassword() {
        isResetPassword = true;
        return this;
    }

    public AlertDialog setDeleteAccount() {
        isDeleteAccount = true;
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty text shows "Sure". The listener may be null; the button dismisses the dialog after
     * calling it.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("Sure");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        Typeface myTypeface = Typeface.createFromAsset(MyApplication.getMyApplicaionContext().getAssets(), "fonts/OpenSans-Semibold.ttf");
        btn_pos.setTypeface(myTypeface);

        return this;
    }

    public interface PasswordChangListener {
        void onChangePassword(String oldPassword, String newPassword);
    }

    /**
     * gl is called without a null check. Both passwords are read and trimmed at click time, so
     * text typed after setup is included.
     */
    public AlertDialog setPositiveButton(String text, final PasswordChangListener gl) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("Sure");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String oldPass = getOldPassword();
                String newPass = getNewPassword();
                gl.onChangePassword(oldPass, newPass);
                dialog.dismiss();
            }
        });
        return this;
    }

    public interface ReportListener {
        void onReport(String email);
    }

    /**
     * Passes the trimmed text of the report field, not an email. An empty text labels the button
     * "Report".
     */
    public AlertDialog setPositiveButton(String text, final ReportListener gl) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("Report");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String report = getReportMessage();
                gl.onReport(report);
                dialog.dismiss();
            }
        });
        return this;
    }

    public interface ResetListener {
        void onReset(String email);
    }

    /**
     * The click handler validates before dismissing. Enabled checks run in this order: reset
     * password, email, Instagram, YouTube, TikTok, delete. The first failure writes textViewError
     * and returns, so the dialog stays open.
     */
    public AlertDialog setPositiveButton(String text, final ResetListener gl) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("Reset");
        } else {
            btn_pos.setText(text);
        }

        btn_pos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isResetPassword) {
                    // Input is trimmed before checking, so "  abc " is tested as "abc"; an
                    // all-space entry becomes empty and fails here.
                    String input = editTextViewReset.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        textViewError.setText(context.getString(R.string.error_password_empty));
                        return;
                    } else if (StringHelper.isPasswordContainsWhiteSpace(input)) {
                        textViewError.setText("Whitespace is not allowed!");
                        return;
                    }
                }
                if (isResetEmail) {
                    String input = editTextViewReset.getText().toString().trim();
                    // Empty input is reported with the same invalid-email message as a malformed
                    // address.
                    if (TextUtils.isEmpty(input) || !StringHelper.isValidEmail(input)) {
                        textViewError.setText(context.getString(R.string.message_invalid_email));
                        return;
                    }
                }
                if (isSetInstagram) {
                    String input = editTextViewReset.getText().toString().trim();
                    if (StringHelper.containsWhiteSpace(input)) {
                        textViewError.setText("Whitespace is not allowed!");
                        return;
                    } else if (!StringHelper.isValidInstagramUserName(input)) {
                        textViewError.setText("Please input your correct Instagram handle!");
                        return;
                    }
                }

                // YouTube and TikTok reuse the Instagram username validator; only their error
                // texts differ.
                if (isYouTube) {
                    String input = editTextViewReset.getText().toString().trim();
                    if (StringHelper.containsWhiteSpace(input)) {
                        textViewError.setText("Whitespace is not allowed!");
                        return;
                    } else if (!StringHelper.isValidInstagramUserName(input)) {
                        textViewError.setText("Please input your correct YouTube handle!");
                        return;
                    }
                }

                if (isTikTok) {
                    String input = editTextViewReset.getText().toString().trim();
                    if (StringHelper.containsWhiteSpace(input)) {
                        textViewError.setText("Whitespace is not allowed!");
                        return;
                    } else if (!StringHelper.isValidInstagramUserName(input)) {
                        textViewError.setText("Please input your correct TikTok handle!");
                        return;
                    }
                }

                // The trimmed text must match exactly and case-sensitively: " delete me " passes,
                // "Delete me" fails.
                if (isDeleteAccount) {
                    String text = editTextViewReset.getText().toString().trim();
                    if (!"delete me".equals(text)) {
                        textViewError.setText("Please input correct words to confirm deletion");
                        return;
                    }
                }

                // Reached only when all enabled checks pass. getResetEmail returns the trimmed
                // reset field whatever the mode, so the callback may receive a password, a handle
                // or the confirmation phrase.
                String reset = getResetEmail();
                gl.onReset(reset);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * The last typeface call wins. setNegativeButtonBold resets this button to regular, so call
     * this after it when both are used.
     */
    public AlertDialog setPositiveButtonBold() {
        btn_pos.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
        return this;
    }

    private String getReportMessage() {
        return editTextViewReport.getText().toString().trim();
    }

    private String getResetEmail() {
        return editTextViewReset.getText().toString().trim();
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText("Cancel");
        } else {
            btn_neg.setText(text);
        }
        btn_neg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Hides the keyboard before dismissing; onDismiss hides it again, so other dismiss
                // paths also close it.
                BAKeyboardHelper.hideKeyboardAnyway(context, editTextViewReset);
                dialog.dismiss();
            }
        });

        Typeface myTypeface = Typeface.createFromAsset(MyApplication.getMyApplicaionContext().getAssets(), "fonts/OpenSans-Semibold.ttf");
        btn_neg.setTypeface(myTypeface);

        return this;
    }

    /**
     * Also sets the positive button to regular, which undoes an earlier setPositiveButtonBold or
     * the semibold set by the View.OnClickListener overload.
     */
    public AlertDialog setNegativeButtonBold() {
        btn_neg.setTypeface(TypefaceUtil.getSemiBoldTypeface(context));
        btn_pos.setTypeface(TypefaceUtil.getRegularTypeface(context));
        return this;
    }

    /**
     * Called only from show(). It applies the recorded flags to visibility and backgrounds after
     * the builder calls are done.
     */
    private void setLayout() {
        // With neither title nor message set, the title slot shows the literal "hint" so the card
        // is not empty.
        if (!showTitle && !showMsg) {
            txt_title.setText("hint");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if (showMsgDetail) {
            txt_msg_detail.setVisibility(View.VISIBLE);
        }

        // With no button set, a "Sure" button is added that only dismisses, so the dialog can
        // still be closed.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("Sure");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // With both buttons, positive takes the right selector, negative the left, and the divider
        // line appears between them.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        // Each layout is set both ways explicitly rather than relying on the inflated default.
        if (isPassword) {
            layoutPassword.setVisibility(View.VISIBLE);
        } else {
            layoutPassword.setVisibility(View.GONE);
        }

        if (isReport) {
            layoutReportHint.setVisibility(View.VISIBLE);
        } else {
            layoutReportHint.setVisibility(View.GONE);
        }

        // Any one of these six flags reveals the shared reset input; with none, it stays GONE.
        if (isResetEmail || isResetPassword || isSetInstagram || isYouTube || isTikTok || isDeleteAccount) {
            layoutResetWrapper.setVisibility(View.VISIBLE);
        } else {
            layoutResetWrapper.setVisibility(View.GONE);
        }
        if (isResetPassword) {
            // setInputType with a password variation can replace the field's typeface, so the
            // current one is saved and restored.
            Typeface typeface = editTextViewReset.getTypeface();
            editTextViewReset.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editTextViewReset.setTypeface(typeface);
        }


    }

    /**
     * Applies the layout first so that the visibility matches the setters called before showing.
     */
    public void show() {
        setLayout();
        dialog.show();
    }


    private String getOldPassword() {
        return editTextPasswordOld.getText().toString().trim();
    }

    private String getNewPassword() {
        return editTextPasswordNew.getText().toString().trim();
    }

    /**
     * Focuses the reset field and opens the soft keyboard after the helper's delay, so the
     * keyboard appears once the dialog is on screen.
     */
    public void requestResetEdittextFocus() {
        if (editTextViewReset != null) {
            Log.d("AlertDialog", "edittext reset keyboard");
            editTextViewReset.requestFocus();
            //show keyboard
            BAKeyboardHelper.showKeyboardWithFocusOnViewDelay600(context, editTextViewReset);
        }
    }

    public interface AlertDialogOnDismissListener {
        void onDismiss();
    }

    public AlertDialog setOnDismissListener(AlertDialogOnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /**
     * Prefills the shared reset field; like setResetHint, it does nothing before builder().
     */
    public AlertDialog setResetText(String instagram) {
        if (editTextViewReset != null) {
            editTextViewReset.setText(instagram);
        }
        return this;
    }

    /**
     * Notifies the caller first, then clears focus and hides the keyboard for the reset field; the
     * dialog parameter is not used.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (editTextViewReset != null) {
            editTextViewReset.clearFocus();
            BAKeyboardHelper.hideKeyboardAnyway(context, editTextViewReset);
        }
    }
}
