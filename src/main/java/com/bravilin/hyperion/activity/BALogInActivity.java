/*
 * Login screen that checks the account and password fields, sends them with HttpMethods.login and
 * reacts according to the HTTP status of the reply. On success it saves the user through
 * SCMultiUserHelper, registers the user id with BABatchHelper, and then either switches accounts
 * (when opened through showForMultiAccount) or opens MainActivity, sending a local broadcast in
 * each case. A reset-password dialog calls HttpMethods.forgetPassword, and a layout listener on
 * the scroll view moves the form and scales the logo when the soft keyboard opens or closes. The
 * OkHttp callbacks arrive off the UI thread, so each one returns through runOnUiThread before it
 * touches views or the shared loading dialog.
 */
package com.bravilin.hyperion.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAErrorResult;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.SCSignUpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.AndroidBug5497Workaround;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BABatchHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCEmailHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Subscriber;

public class BALogInActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private TextInputLayout inputLayoutAccount;
    private TextInputLayout inputLayoutPassword;
    private TextInputEditText editTextAccount;
    private TextInputEditText editTextPassword;
    private TextView textViewResetPassword;
    private Button buttonLogin;
    private ScrollView scrollView;
    /**
     * Created once by showLoadingDialog and reused by both the login and the reset requests; each
     * callback path dismisses it first.
     */
    private KProgressHUD loadingDialog;

    /**
     * Trimmed values from the last submit; account is also used as the sender identity in the
     * appeal email offered on a 403 reply.
     */
    private String account;
    private String password;
    private int screenHeight = 0;//屏幕高度
    /**
     * With a 1920-pixel-high display initViews sets this to 640, so the scroll view's bottom must
     * move by more than 640 px to count as the keyboard opening or closing.
     */
    private int keyHeight = 0; //软键盘弹起的判定阈值
    private float scale = 0.6f; //logo的缩放比例
    private View content;
    private ImageView logo;
    private Subscriber<SCLoginResult> subscriber;

    private String TAG = "BALogInActivity";
    /**
     * Read from the intent in initVariables; decides whether a successful login reply is parsed as
     * SCSignUpResponse or as SCLoginResult.
     */
    private boolean isMultiAccount;
    private static final String SC_IS_MULI_ACCOUNT = "SC_IS_MULI_ACCOUNT";

    /**
     * Opens the screen with a slide-up enter animation while the caller holds still; finish plays
     * the matching slide-down.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, BALogInActivity.class));
        activity.overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    /**
     * Same as show, but sets the extra that puts the screen in multi-account mode.
     */
    public static void showForMultiAccount(Activity activity) {
        Intent intent = new Intent(activity, BALogInActivity.class);
        intent.putExtra(SC_IS_MULI_ACCOUNT, true);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {
        isMultiAccount = getIntent().getBooleanExtra(SC_IS_MULI_ACCOUNT, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_log_in);
        AndroidBug5497Workaround.assistActivity(this);
        inputLayoutAccount = findViewById(R.id.inputLayoutAccount);
        inputLayoutPassword = findViewById(R.id.inputLayoutPassword);
        editTextAccount = findViewById(R.id.editTextAccount);
        editTextPassword = findViewById(R.id.editTextPassword);
        // Only the password field gets the listener, so pressing Done on the keyboard there
        // submits the form through onEditorAction.
        editTextPassword.setOnEditorActionListener(this);
        buttonLogin = findViewById(R.id.buttonLogin);
        content = findViewById(R.id.content);
        logo = findViewById(R.id.logo);

        // Switching to a password input type can change the field's typeface, so the current one
        // is saved first and put back afterwards.
        Typeface typeface = editTextPassword.getTypeface();
        editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editTextPassword.setTypeface(typeface);
        //获取屏幕高度
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        //阈值设置为屏幕高度的1/3
        keyHeight = screenHeight / 3;

        findViewById(R.id.layoutClose).setOnClickListener(view -> finish());
        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });
        textViewResetPassword = findViewById(R.id.textViewResetPassword);
        textViewResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's reset field passes its text to onReset; a string that fails
                // StringHelper.isValidEmail only produces a toast and sends no request.
                AlertDialog alertDialog = new AlertDialog(BALogInActivity.this)
                        .builder()
                        .setResetEmail()
                        .setTitle(getString(R.string.title_reset_email))
                        .setMsg(getString(R.string.message_reset_email))
                        .setOnDismissListener(new AlertDialog.AlertDialogOnDismissListener() {
                            @Override
                            public void onDismiss() {
                                editTextAccount.requestFocus();
                            }
                        })
                        .setPositiveButton("Reset", new AlertDialog.ResetListener() {
                            @Override
                            public void onReset(String resetStr) {
                                if (StringHelper.isValidEmail(resetStr)) {
                                    showLoadingDialog();
                                    HttpMethods.forgetPassword(BALogInActivity.this, resetStr, new Callback() {
                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    new AlertDialog(BALogInActivity.this)
                                                            .builder()
                                                            .setTitle(getString(R.string.title_error))
                                                            .setMsg(getString(R.string.message_internet_failed))
                                                            .setCancelable(false)
                                                            .setNegativeButton("OK", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                }
                                                            })
                                                            .show();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException {
                                            // The body is read here on the callback thread, and
                                            // the resulting string is what the UI runnable uses.
                                            String result = response.body() != null ? response.body().string() : null;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    // An empty or missing body dismisses the loader and
                                                    // shows nothing else.
                                                    if (TextUtils.isEmpty(result)) {
                                                        return;
                                                    }
                                                    int code = response.code();
                                                    Gson gson = new Gson();
                                                    BAErrorResult errorResult = null;
                                                    try {
                                                        // If the JSON cannot be parsed, errorResult stays
                                                        // null.
                                                        errorResult = gson.fromJson(result, BAErrorResult.class);
                                                    } catch (JsonParseException ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    // A 200 reply shows the server's message as the
                                                    // final instruction, and a 403 shows the server's
                                                    // message or a stock failure text. Any other status
                                                    // only dismisses the loader.
                                                    if (code == HttpURLConnection.HTTP_OK) {
                                                        new AlertDialog(BALogInActivity.this)
                                                                .builder()
                                                                .setTitle(getString(R.string.title_last_step))
                                                                .setMsg(errorResult.getMessage())
                                                                .setNegativeButton("OK", new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {

                                                                    }
                                                                })
                                                                .show();
                                                    } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                                                        String message = errorResult == null ? getString(R.string.message_reset_password_failed) : errorResult.getMessage();
                                                        new AlertDialog(BALogInActivity.this)
                                                                .builder()
                                                                .setTitle(getString(R.string.title_error))
                                                                .setMsg(message)
                                                                .setCancelable(false)
                                                                .setNegativeButton("OK", new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {

                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    toast(getString(R.string.message_invalid_email));
                                }
                            }
                        });
                alertDialog.show();
                // Focus is requested after show, once the dialog's reset field exists on screen.
                alertDialog.requestResetEdittextFocus();
            }
        });

        scrollView = findViewById(R.id.scrollView);
        // Returning true consumes every touch, so the user cannot scroll the view by hand; it only
        // moves through the translation animation below.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Keyboard opening: for example, bottom drops from 1800 to 1000, and 800 > 640
                // takes this branch. If content's bottom is 1100, dist is 1100 - 1000 + 10 = 110,
                // so the form slides up 110 px and the logo shrinks. When the form already fits,
                // dist is 0 or less and nothing moves, but the reset link is still hidden.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    //弹起的情况
                    int dist = content.getBottom() - bottom + 10;
                    if (dist > 0) {
                        ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(content, "translationY", 0.0f, -dist);
                        mAnimatorTranslateY.setDuration(300);
                        mAnimatorTranslateY.setInterpolator(new LinearInterpolator());
                        mAnimatorTranslateY.start();
                        BAAnimationHelper.zoomIn(logo, dist, scale);
                    }
                    textViewResetPassword.setVisibility(View.INVISIBLE);
                    Log.d(TAG, "textViewResetPassword invisible");
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    //落下的情况
                    Log.e("jdoe", "down------>" + (bottom - oldBottom));
                    int dist = content.getBottom() - oldBottom;
                    if (dist > 0) {
                        ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(content, "translationY", content.getTranslationY(), 0);
                        mAnimatorTranslateY.setDuration(300);
                        mAnimatorTranslateY.setInterpolator(new LinearInterpolator());
                        mAnimatorTranslateY.start();
                        BAAnimationHelper.zoomOut(logo, scale);
                    }
                    textViewResetPassword.setVisibility(View.VISIBLE);
                    Log.d(TAG, "textViewResetPassword visible");
                }
            }
        });


    }

    /**
     * Creates the dialog lazily on first use; later calls show the same instance again.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = BAProgressHelper.getLoadingProgress(this);
        }
        loadingDialog.show();
    }

    /**
     * The account is checked before the password, and checking stops at the first empty field, so
     * only one error is shown and focused at a time.
     */
    private void submitForm() {
        if (!validateAccount()) {
            return;
        }
        if (!validatePassword()) {
            return;
        }
        account = editTextAccount.getText().toString().trim();
        password = editTextPassword.getText().toString().trim();

        tryLogin(account, password);
    }

    /**
     * The success, 403, 401 and other-status branches below all run on the UI thread after the
     * loader has been dismissed.
     */
    private void tryLogin(String account, String password) {
        showLoadingDialog();
        HttpMethods.login(BALogInActivity.this, account, password, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("Login", "IOException: " + e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        new AlertDialog(BALogInActivity.this)
                                .builder()
                                .setTitle(getString(R.string.title_error))
                                .setMsg(getString(R.string.message_internet_failed))
                                .setCancelable(false)
                                .setNegativeButton("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body() != null ? response.body().string() : null;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        int code = response.code();
                        // An empty body ends the callback here whatever the status code, so no
                        // dialog or navigation follows.
                        if (TextUtils.isEmpty(result)) return;
                        Gson gson = new Gson();
                        if (code == HttpURLConnection.HTTP_OK) {
                            if (isMultiAccount) {
                                // In multi-account mode the token arrives beside the user object,
                                // so it is copied onto the user before saving. The switch screen
                                // is then started with the simple user, a log-out broadcast is
                                // sent, and this screen closes.
                                SCSignUpResponse signUpResponse = gson.fromJson(result, SCSignUpResponse.class);
                                User user = signUpResponse.getUser();
                                user.setToken(signUpResponse.getToken());
                                SCMultiUserHelper.saveCurrentUserInfo(user);
                                //set up batch push
                                BABatchHelper.setUserID(BALogInActivity.this, user.getId());

                                SCSwitchAccountActivity.start(BALogInActivity.this, user.getSimpleUser());

                                LocalBroadcastManager.getInstance(BALogInActivity.this).sendBroadcast(new Intent("BA_BROADCAST_LOG_OUT"));
                                finish();
                            } else {
                                // The whole login result is saved, and the push user id is set
                                // only when the result contains a user. MainActivity is started
                                // with the rotate transition and the login-successful broadcast is
                                // sent before this screen finishes.
                                SCLoginResult loginResult = gson.fromJson(result, SCLoginResult.class);
                                SCMultiUserHelper.saveCurrentUserInfo(loginResult);
                                User user = loginResult.getUser();
                                if (user != null) {
                                    //set up batch push
                                    BABatchHelper.setUserID(BALogInActivity.this, user.getId());
                                }
                                startActivity(new Intent(BALogInActivity.this, MainActivity.class));
                                overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
                                LocalBroadcastManager.getInstance(BALogInActivity.this).sendBroadcast(new Intent("BA_BROADCAST_LOGIN_SUCCESSFUL"));
                                finish();
                            }

                        } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                            try {
                                BADialogHelper.showIOSDialog(BALogInActivity.this,
                                        false,
                                        getString(R.string.title_blocked_account),
                                        getString(R.string.message_account_block),
                                        "Email Now",
                                        "Cancel",
                                        v -> SCEmailHelper.sendAppealEmail(BALogInActivity.this, account),
                                        v -> {
                                        });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // 401 means the credentials were rejected and always shows the same
                            // fixed message.
                            new AlertDialog(BALogInActivity.this)
                                    .builder()
                                    .setTitle(getString(R.string.title_error))
                                    .setMsg(getString(R.string.message_login_failed))
                                    .setCancelable(false)
                                    .setNegativeButton("OK", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                        } else {
                            // For any other status the server's JSON message is shown when it
                            // parses; otherwise the generic login-failed text is used.
                            BAErrorResult errorResult = null;
                            try {
                                errorResult = new Gson().fromJson(result, BAErrorResult.class);
                            } catch (JsonParseException ex) {
                                ex.printStackTrace();
                            }
                            String errorMessage = getString(R.string.message_failed_log_in);
                            String message = errorResult == null ? errorMessage : errorResult.getMessage();
                            new AlertDialog(BALogInActivity.this)
                                    .builder()
                                    .setTitle(getString(R.string.title_error))
                                    .setMsg(message)
                                    .setCancelable(false)
                                    .setNegativeButton("OK", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                        }
                    }
                });
            }
        });
    }

    /**
     * A blank field after trimming sets the layout error and moves focus to the field. Otherwise
     * setErrorEnabled(false) clears any error left from an earlier attempt.
     */
    private boolean validateAccount() {
        String accountStr = editTextAccount.getText().toString().trim();
        if (accountStr.isEmpty()) {
            inputLayoutAccount.setError(getString(R.string.err_msg_email_username));
            requestFocus(editTextAccount);
            return false;
        } else {
            inputLayoutAccount.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same rule as validateAccount, applied to the password field: a blank value after trimming is
     * rejected.
     */
    private boolean validatePassword() {
        if (editTextPassword.getText().toString().trim().isEmpty()) {
            inputLayoutPassword.setError(getString(R.string.err_msg_password));
            requestFocus(editTextPassword);
            return false;
        } else {
            inputLayoutPassword.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * The soft keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Only IME_ACTION_DONE is handled; other actions return false so the system's default handling
     * still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();

            handled = true;
        }
        return handled;
    }

    /**
     * Left empty: this screen fetches nothing until the user submits the form.
     */
    @Override
    protected void loadData() {

    }
}
