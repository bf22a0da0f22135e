/*
 * Collects a full name, email, username and password for a new account, validates them, and
 * submits them along one of two paths. In multi-account mode, set by showForMultiAccount, signUp
 * sends the form through an RxJava subscriber using userIdBaseActivity and tokenBaseActivity, then
 * hands off to SCSwitchAccountActivity. Otherwise it needs a Firebase ID token, taken from the
 * launching intent or fetched from the current Firebase user. It then posts the form through an
 * OkHttp callback that moves to the main thread, stores the login and opens MainActivity. An
 * optional inviter is chosen by decoding a QR code image from the gallery and looking the user up
 * on the server; its id is sent only with the standard sign-up. The email, nameUserInput, password
 * and fullName fields are filled only by checkInputIsValid, so both submit paths run after it.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAErrorResult;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.SCSUMultiAccountBodyRetrofit;
import com.bravilin.hyperion.entity.SCSignUpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BABatchHelper;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAInfoHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * Implements OnEditorActionListener so the Done key on the password field submits the form the
 * same way the sign-up button does.
 */
public class BASignUpActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Intent extra keys: show fills the two Firebase extras, showForMultiAccount sets the flag,
     * and initVariables reads all three back.
     */
    private static final String PHONE_FIRE_BASE = "PHONE_FIRE_BASE";
    private static final String TOKEN_FIRE_BASE = "TOKEN_FIRE_BASE";

    private static final String SC_IS_MULTI_ACCOUNT = "SC_IS_MULTI_ACCOUNT";

    public static final String kWeedMapsUser = "KWEEDMAPSUSER";

    private Button buttonSignUp;
    private TextInputEditText editTextEmail;
    private TextInputEditText editTextUserName;
    private TextInputEditText editTextFullName;
    private TextInputEditText editTextPassword;

    /**
     * Trimmed copies of the form inputs, assigned together only once every validator passes; both
     * request builders read these fields rather than the views.
     */
    private String email;
    private String nameUserInput;
    private String password;
    private String fullName;

    private TextInputLayout inputLayoutEmail;
    private TextInputLayout inputLayoutUserName;
    private TextInputLayout inputLayoutPassword;
    private TextInputLayout inputLayoutFullName;

    private TextView textViewInviter;
    private ImageView imageViewInviter;
    private ImageView imageViewVerified;
    private LinearLayout layoutInviterInfo;
    private LinearLayout layoutButtonSocialCode;

    /**
     * 他邀请人注册时提供的用户信息
     */
    private String inviterId;

    private BADialogHelper dialogSignUP;
    /**
     * Firebase phone number and ID token from the launching intent. When the token is null or
     * empty, getTokenFirebase replaces both with values from the current Firebase user before
     * posting.
     */
    private String phoneFirebase;
    private String tokenFirbase;
    private CheckBox cbTerm;

    private final String TAG = "BASignUpActivity";

    /**
     * 是否是为了多用户账号而创建新用户
     */
    private boolean isMultiAccountSignUp;

    /**
     * Starts the standard sign-up with a slide-up entry. A null or empty token is allowed; signUp
     * then fetches one before submitting.
     */
    public static void show(Activity activity, String phoneFireBase, String tokenFirbase) {
        Intent intent = new Intent(activity, BASignUpActivity.class);
        intent.putExtra(PHONE_FIRE_BASE, phoneFireBase);
        intent.putExtra(TOKEN_FIRE_BASE, tokenFirbase);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    /**
     * Starts sign-up for an extra account. No Firebase data is passed because this path
     * authenticates with the BaseActivity user id and token instead.
     */
    public static void showForMultiAccount(Activity activity) {
        Intent intent = new Intent(activity, BASignUpActivity.class);
        intent.putExtra(SC_IS_MULTI_ACCOUNT, true);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    /**
     * Each call to finish plays the slide-down exit, mirroring the slide-up entry that both
     * launchers use; the close button and both success paths end here.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    /**
     * Reads the launch extras. A BA_INTENT_USERNAME extra prefills the full-name field. A missing
     * multi-account flag defaults to false, which selects the Firebase path.
     */
    @Override
    protected void initVariables() {
        fullName = getIntent().getStringExtra("BA_INTENT_USERNAME");
        dialogSignUP = new BADialogHelper(this);
        phoneFirebase = getIntent().getStringExtra(PHONE_FIRE_BASE);
        tokenFirbase = getIntent().getStringExtra(TOKEN_FIRE_BASE);
        isMultiAccountSignUp = getIntent().getBooleanExtra(SC_IS_MULTI_ACCOUNT, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sign_up);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // A transparent title colour hides the toolbar's title text while the toolbar stays
        // visible in the primary colour.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setSupportActionBar(toolbar);

        editTextEmail = findViewById(R.id.editTextEmail);
        editTextUserName = findViewById(R.id.editTextUserName);
        editTextFullName = findViewById(R.id.editTextFullName);
        editTextPassword = findViewById(R.id.editTextPassword);

        inputLayoutEmail = findViewById(R.id.inputLayoutEmail);
        inputLayoutUserName = findViewById(R.id.inputLayoutUserName);
        inputLayoutPassword = findViewById(R.id.inputLayoutPassword);
        inputLayoutFullName = findViewById(R.id.inputLayoutFullName);

        layoutButtonSocialCode = findViewById(R.id.layoutButtonSocialCode);
        // Tapping the invite-code button opens the gallery QR flow. Tapping the inviter row that
        // replaces it offers to remove the inviter.
        layoutButtonSocialCode.setOnClickListener(view -> chooseQRCode());
        textViewInviter = findViewById(R.id.textViewInviter);
        imageViewInviter = findViewById(R.id.imageViewInviter);
        imageViewVerified = findViewById(R.id.imageViewVerified);
        layoutInviterInfo = findViewById(R.id.layoutInviterInfo);
        layoutInviterInfo.setOnClickListener(view -> removeInviter());

        cbTerm = findViewById(R.id.cb_term);

        findViewById(R.id.layoutClose).setOnClickListener(view -> finish());

        editTextPassword.setOnEditorActionListener(this);

        editTextUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone. The pattern below needs at least one character, so
                // without this return, clearing the field would trigger a replace and a toast.
                if (s.toString().isEmpty()) {
                    return;
                }

                // Every disallowed character is removed in one pass, which re-runs this watcher
                // once on text that then matches or is empty. Pasting "a-bc" leaves "abc".
                if (!s.toString().matches("[A-Za-z0-9_]+")) {
                    String sU = s.toString();
                    s.replace(0, sU.length(), sU.replaceAll("[^A-Za-z0-9_]", ""));
                    BAToastHelper.showToast(BASignUpActivity.this, "Username must contain only letters, numbers and underscores.");
                }
            }
        });

        // Switching to a password input type can change the field's typeface, so the current one
        // is saved and restored afterwards to keep the font consistent.
        Typeface typeface = editTextPassword.getTypeface();
        editTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editTextPassword.setTypeface(typeface);

        if (fullName != null) {
            editTextFullName.setText(fullName);
        }

        buttonSignUp = findViewById(R.id.buttonSignUp);
        buttonSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signUp();
            }
        });

        // Builds "By creating profile, you agree to our terms of service." with only the appended
        // span clickable; tapping it opens the terms page in the in-app web view.
        TextView textViewTerm = findViewById(R.id.textViewTerm);
        textViewTerm.setText("By creating profile, you agree to our ");
        SpannableString spannableString = new SpannableString("terms of service.");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorLightGray));
                ds.setUnderlineText(true); // set to false to remove underline
            }

            @Override
            public void onClick(View widget) {
                BAWebviewHelper.showWebView(new WeakReference<Activity>(BASignUpActivity.this), "https://app.example/terms", getString(R.string.terms_of_service));
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight stops a coloured flash on tap. LinkMovementMethod is what lets
        // a ClickableSpan inside a TextView receive clicks at all.
        textViewTerm.setHighlightColor(Color.TRANSPARENT);
        textViewTerm.append(spannableString);

        textViewTerm.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 移除邀请人信息
     */
    private void removeInviter() {
        // On Remove, the visibility swap done by showInviterInfo is undone, the pending avatar
        // load is cleared and inviterId is nulled, so continueSignUp sends no inviter.
        new ActionSheetDialog(BASignUpActivity.this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle("Are you sure to remove this inviter?")
                .addSheetItem("Remove", ActionSheetDialog.SheetItemColor.Red,
                        item -> {
                            layoutInviterInfo.setVisibility(View.GONE);
                            layoutButtonSocialCode.setVisibility(View.VISIBLE);
                            Glide.with(this).clear(imageViewInviter);
                            textViewInviter.setText("");
                            inviterId = null;
                        }).show();
    }

    /**
     * Opens the gallery for one image and returns as soon as it is picked. The image is decoded as
     * a QR code, checked against two accepted URL prefixes and reduced to a user id, which
     * getInviterProfile then looks up.
     */
    private void chooseQRCode() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty selection ends quietly, without a toast.
                        if (result == null || result.size() == 0) {
                            return;
                        }

                        LocalMedia localMedia = result.get(0);
                        Log.d(TAG, "media getrealpath:" + localMedia.getRealPath());
                        // The picker's real file path is turned into a file Uri so that
                        // processQRImge can load it through the content resolver.
                        Uri uri = Uri.fromFile(new File(localMedia.getRealPath()));
                        String scanResult = processQRImge(uri);
                        Log.d(TAG, "scanResult:" + scanResult);

                        if (TextUtils.isEmpty(scanResult)) {
                            toast(getResources().getString(R.string.msg_invalid_qr_code));
                            return;
                        }

                        // 无效的邀请码
                        if (!scanResult.startsWith(getString(R.string.url_qr_prefix)) && !scanResult.startsWith(getString(R.string.url_qr_prefix_new))) {
                            toast(getResources().getString(R.string.msg_invalid_qr_code));
                            return;
                        }

                        // Starts null; each prefix branch either assigns it or returns with an
                        // invalid-code toast.
                        String userId = null;
                        if (scanResult.startsWith(getString(R.string.url_qr_prefix))) {
                            // split treats the prefix as a regular expression. For a result of
                            // prefix + "abc" the array is ["", "abc"], so the id is element 1. A
                            // code that is only the prefix yields fewer than two elements and is
                            // rejected.
                            String[] array = scanResult.split(getString(R.string.url_qr_prefix));
                            if (array.length < 2) {
                                toast(getResources().getString(R.string.msg_invalid_qr_code));
                                return;
                            }
                            Log.d(TAG, "userId:" + array[1]);
                            userId = array[1];
                            if (TextUtils.isEmpty(userId)) {
                                toast(getResources().getString(R.string.msg_invalid_qr_code));
                                return;
                            }
                        } else if (scanResult.startsWith(getString(R.string.url_qr_prefix_new))) {
                            // Both groups are greedy, so for a path ending in a/b/c/qrcode, group
                            // 1 is "a/b" and group 2 is "c". A scan without the trailing /qrcode
                            // does not match and is rejected.
                            String regex = "https://app\\.example/(.+)/(.+)/qrcode";
                            Pattern pattern = Pattern.compile(regex);
                            Matcher matcher = pattern.matcher(scanResult);
                            if (!matcher.find()) {
                                toast(getResources().getString(R.string.msg_invalid_qr_code));
                                return;
                            }
                            // The username group is only printed; the id alone goes on to the
                            // lookup.
                            String userName = matcher.group(1);
                            userId = matcher.group(2);
                            System.out.println("UserName: " + userName);
                            System.out.println("UserId: " + userId);
                        }

                        // A single final check covers both branches, for example an id group that
                        // came out empty.
                        if (TextUtils.isEmpty(userId)) {
                            toast(getResources().getString(R.string.msg_invalid_qr_code));
                            return;
                        }

                        getInviterProfile(userId);
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "on PictureSelector cancel");
                    }
                });
    }

    /**
     * 获取邀请人资料
     */
    private void getInviterProfile(final String userId) {
        // The progress dialog opens on subscribe and closes on completion or error. inviterId is
        // set only after the user is found and not blocked, so a rejected lookup leaves it
        // unchanged.
        Subscriber<User> subscriber = new Subscriber<User>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                BADialogHelper.showNetworkNotAvailableHint(BASignUpActivity.this);
            }

            @Override
            public void onNext(User user) {
                // A null user or a blank username is treated as "not found" rather than as an
                // error.
                if (user == null || TextUtils.isEmpty(user.getUsername())) {
                    showUserNotFoundDialog();
                    return;
                }

                if (user.isBlocked()) {
                    showUserBlocked();
                    return;
                }

                inviterId = userId;
                showInviterInfo(user);
            }
        };

        HttpMethods.getInstance().getInviterProfile(subscriber, userId);
    }

    /**
     * 显示用户已被封禁弹窗
     */
    private void showUserBlocked() {
        BADialogHelper.showIOSDialog(this,
                false,
                "User Blocked",
                "Oops, the user is blocked.",
                "Gotcha",
                null,
                view -> {
                },
                null);
    }

    /**
     * 显示邀请人信息
     */
    private void showInviterInfo(User user) {
        // Swaps the invite-code button for the inviter row; removeInviter performs the reverse
        // swap.
        layoutButtonSocialCode.setVisibility(View.GONE);
        layoutInviterInfo.setVisibility(View.VISIBLE);

        // The avatar is circle-cropped with a placeholder. The transform and cache calls modify
        // this same options object, so their return values are not needed.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ico_avatar);
        options.transform(new BAGlideCircleTransform(this, 0, getResources().getColor(R.color.white)));
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        ;

        Glide.with(this).load(user.getProfilePictureUrl())
                .apply(options)
                .into(imageViewInviter);
        textViewInviter.setText(user.getUsername());
        // The verified badge is shown only for verified inviters and is otherwise removed from the
        // layout.
        imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
    }

    /**
     * A generic non-cancelable error dialog whose OK button only closes it. Both submit paths use
     * it when a 403 body cannot be parsed, and the standard path also uses it for unexpected
     * status codes.
     */
    private void showFailedToSignUpDialog() {
        new AlertDialog(this).builder()
                .setTitle(getString(R.string.title_error))
                .setMsg(getString(R.string.msg_failed_to_sign_up))
                .setCancelable(false)
                .setNegativeButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * 显示用户不存在弹窗提示
     */
    private void showUserNotFoundDialog() {
        BADialogHelper.showIOSDialog(this,
                false,
                "User Doesn't Exist",
                "Oops, the user does not exist, any more.",
                "Gotcha",
                null,
                view -> {
                },
                null);
    }

    /**
     * Loads the full bitmap for the Uri and returns the decoded QR text. It returns null for a
     * null Uri or a failed read, and the caller treats null like an unreadable code.
     */
    private String processQRImge(Uri imageUri) {
        if (imageUri == null) {
            return null;
        }

        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            return BAImageHelper.scanQRImage(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Only the picker's title bar is styled, using the app's primary colour from the application
     * context.
     */
    private PictureSelectorStyle getPictureSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext(), R.color.colorPrimary));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        return selectorStyle;
    }

    /**
     * Validation runs first because it fills the fields the requests read. Multi-account mode
     * never touches Firebase. The standard path fetches a token only when none came with the
     * intent.
     */
    private void signUp() {
        if (!checkInputIsValid()) {
            return;
        }

        if (isMultiAccountSignUp) {
            continueSignUpForMultiAccount();
            return;
        }

        if (TextUtils.isEmpty(tokenFirbase)) {
            getTokenFirebase();
        } else {
            continueSignUp();
        }
    }

    /**
     * 为多用户模式注册新账号
     */
    private void continueSignUpForMultiAccount() {
        // The body carries the current BaseActivity user id alongside the form, device info and
        // country code; no inviter or Firebase data is sent on this path.
        SCSUMultiAccountBodyRetrofit bodyRetrofit = new SCSUMultiAccountBodyRetrofit(
                userIdBaseActivity,
                fullName,
                nameUserInput,
                email,
                password,
                BAInfoHelper.getDeviceInfo(),
                BAInfoHelper.getCountryCode(this)
        );

        Subscriber<SCSignUpResponse> subscriber = new Subscriber<SCSignUpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                showDialog("Signing Up...");
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();

                // Only a 403 response is parsed for a JSON body with "field" and "message". Other
                // HTTP codes and errors that are not HttpException show the network hint.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (HttpURLConnection.HTTP_FORBIDDEN == httpException.code()) {
                        // The error body is read once here and parsed as JSON; a missing body or
                        // missing key throws and lands in the catch below.
                        ResponseBody responseBody = httpException.response().errorBody();
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            String field = object.get("field").toString();
                            String message = object.get("message").toString();
                            BADialogHelper.showIOSDialog(BASignUpActivity.this, false, "Oops!", message, "OK", null,
                                    view -> {
                                        // The dialog's button routes by field: email and username
                                        // errors focus that input, show the message on it and
                                        // raise the keyboard. Quota, phone and blocked errors
                                        // close the screen. Any other field only dismisses the
                                        // dialog.
                                        if ("email".equals(field)) {
                                            editTextEmail.requestFocus();
                                            inputLayoutEmail.setError(message);
                                            BAKeyboardHelper.showKeyboardWithFocusOnView(BASignUpActivity.this, editTextEmail);
                                            return;
                                        }

                                        if ("username".equals(field)) {
                                            editTextUserName.requestFocus();
                                            inputLayoutUserName.setError(message);
                                            BAKeyboardHelper.showKeyboardWithFocusOnView(BASignUpActivity.this, editTextUserName);
                                            return;
                                        }

                                        if ("quota".equals(field)) {
                                            finish();
                                            return;
                                        }

                                        if ("phone".equals(field)) {
                                            finish();
                                            return;
                                        }

                                        if ("blocked".equals(field)) {
                                            finish();
                                            return;
                                        }
                                    }, null);
                        } catch (Exception ex) {
                            // A body that is missing, or is not JSON with both keys, is
                            // logged and a generic failure dialog appears.
                            Log.d(TAG, "parse errorBody error:" + ex);
                            showFailedToSignUpDialog();
                        }
                    } else {
                        BADialogHelper.showNetworkNotAvailableHint(BASignUpActivity.this);
                    }
                } else {
                    BADialogHelper.showNetworkNotAvailableHint(BASignUpActivity.this);
                }
            }

            @Override
            public void onNext(SCSignUpResponse response) {
                // A null response ends handling without saving anything; the dialog still closes
                // in onCompleted.
                if (response == null) {
                    return;
                }

                // The token from the response is copied onto the user before saving, so the stored
                // record carries it.
                User userNew = response.getUser();
                userNew.setToken(response.getToken());
                SCMultiUserHelper.saveCurrentUserInfo(userNew);
                BABatchHelper.setUserID(BASignUpActivity.this, userNew.getId());

                // After the green success dialog finishes, the new account is opened in the
                // switcher, a log-out broadcast is sent and this screen closes, in that order.
                int bg = getResources().getColor(R.color.colorGreen);
                BAProgressHelper.showPostSuccessDialog(BASignUpActivity.this, bg,
                        "Signed Up!", new BAProgressHelper.ProgressCallback() {
                            @Override
                            public void onFinish() {
                                SCSwitchAccountActivity.start(BASignUpActivity.this, userNew.getSimpleUser());
                                LocalBroadcastManager.getInstance(BASignUpActivity.this).sendBroadcast(new Intent("BA_BROADCAST_LOG_OUT"));
                                finish();
                            }
                        });
            }
        };

        // tokenBaseActivity authorizes the request as the account that is already signed in.
        HttpMethods.getInstance().signUpForMultiAccount(subscriber, bodyRetrofit, tokenBaseActivity);
    }

    @Override
    protected void loadData() {
        // Focuses the full-name field, the first one validated, and opens the keyboard after a
        // short delay.
        BAKeyboardHelper.showKeyboardWithFocusOnViewDelay600(this, editTextFullName);
    }

    /**
     * Validators run in the order full name, email, username, password, and stop at the first
     * failure. For example, an empty name together with a bad email shows only the name error and
     * focuses that field. The trimmed values are stored only when all four pass.
     */
    private boolean checkInputIsValid() {
        if (!validateFullName()) {
            return false;
        }

        if (!validateAccount()) {
            return false;
        }

        if (!validateUserName()) {
            return false;
        }

        if (!validatePassword()) {
            return false;
        }

        email = editTextEmail.getText().toString().trim();
        nameUserInput = editTextUserName.getText().toString().trim();
        password = editTextPassword.getText().toString().trim();
        fullName = editTextFullName.getText().toString().trim();

        return true;
    }

    /**
     * Email validity is decided by StringHelper. Disabling the error on success clears a message
     * left by an earlier attempt or by a server 403.
     */
    private boolean validateAccount() {
        String emailInput = editTextEmail.getText().toString().trim();

        if (!StringHelper.isValidEmail(emailInput)) {
            inputLayoutEmail.setError(getString(R.string.err_msg_account));
            requestFocus(editTextEmail);
            return false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * The empty check runs on the trimmed value, so "   " fails it before the whitespace check is
     * reached.
     */
    private boolean validatePassword() {
        String pwd = editTextPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            inputLayoutPassword.setError(getString(R.string.err_msg_password));
            requestFocus(editTextPassword);
            return false;
        }

        if (StringHelper.isPasswordContainsWhiteSpace(pwd)) {
            inputLayoutPassword.setError(getString(R.string.err_msg_password_whitespace));
            requestFocus(editTextPassword);
            return false;
        }

        inputLayoutPassword.setErrorEnabled(false);
        return true;
    }

    /**
     * Only emptiness is checked here; the character rules are enforced while typing by the watcher
     * in initViews.
     */
    private boolean validateUserName() {
        if (editTextUserName.getText().toString().trim().isEmpty()) {
            inputLayoutUserName.setError(getString(R.string.err_msg_username));
            requestFocus(editTextUserName);
            return false;
        } else {
            inputLayoutUserName.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Rejects a blank or whitespace-only name and clears any earlier error when the name is
     * present.
     */
    private boolean validateFullName() {
        if (editTextFullName.getText().toString().trim().isEmpty()) {
            inputLayoutFullName.setError(getString(R.string.err_msg_fullname));
            requestFocus(editTextFullName);
            return false;
        } else {
            inputLayoutFullName.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually took focus, so the user can
     * correct the field that is flagged.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * The Done action submits and consumes the event; any other action returns false and falls
     * through to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            signUp();
            return true;
        }

        return false;
    }

    /**
     * 获取FireBase的Token
     */
    private void getTokenFirebase() {
        // With no signed-in Firebase user this returns silently, without a dialog or message.
        // Otherwise it refreshes the phone number from that user before requesting a token.
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser userFireBase = mAuth.getCurrentUser();
        if (userFireBase == null) {
            Log.d(TAG, "userFireBase:" + userFireBase);
            return;
        }

        phoneFirebase = userFireBase.getPhoneNumber();
        Log.d(TAG, "phone:" + phoneFirebase);

        showDialog(null);
        // getIdToken(true) forces a fresh token from Firebase instead of a cached one. A
        // successful task with a null result closes the dialog and does nothing else.
        userFireBase.getIdToken(true)
                .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                    @Override
                    public void onComplete(@NonNull Task<GetTokenResult> task) {
                        dismissDialog();
                        if (task.isSuccessful()) {
                            if (task.getResult() != null) {
                                tokenFirbase = task.getResult().getToken();
                                Log.d(TAG, "idToken received");
                                continueSignUp();
                            }
                        } else {
                            Log.d(TAG, "task.getException:" + task.getException());
                            // Retry runs the whole fetch again, including the signed-in user
                            // check; Cancel only closes the dialog.
                            BADialogHelper.showIOSDialog(BASignUpActivity.this, false, getString(R.string.title_error), "Failed to sign up, please try again",
                                    "Retry",
                                    getString(R.string.btn_cancel),
                                    view -> getTokenFirebase(),
                                    view -> {
                                    });
                        }
                    }
                });
    }

    /**
     * Posts the form with the Firebase phone and token plus any inviter. OkHttp calls back on a
     * background thread, so all UI work is posted with runOnUiThread.
     */
    private void continueSignUp() {
        Log.d(TAG, "phone:" + phoneFirebase);

        showDialog("Signing Up...");

        HttpMethods.signUp(phoneFirebase, tokenFirbase, email, nameUserInput, password, fullName, inviterId, BAInfoHelper.getDeviceInfo(), BAInfoHelper.getCountryCode(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        Log.d(TAG, " on failure");
                        new AlertDialog(BASignUpActivity.this).builder()
                                .setTitle(getString(R.string.title_error))
                                .setMsg(getString(R.string.message_internet_failed))
                                .setCancelable(false)
                                .setNegativeButton("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                // The body is read to a string here, still on the background thread, because this
                // read does network I/O; the Runnable then uses only the string.
                final String finalResult = response.body() != null ? response.body().string() : null;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();

                        // An empty or missing body closes the dialog and stops, whatever the
                        // status code, so no message is shown.
                        if (TextUtils.isEmpty(finalResult)) {
                            return;
                        }

                        int code = response.code();
                        Log.d(TAG, "code:" + code);

                        Gson gson = new Gson();
                        // On 200 the sign-up is tracked, the login result is saved and the user id
                        // is given to Batch when present. MainActivity opens with a rotate
                        // transition, then a login broadcast is sent and this screen closes.
                        if (code == HttpURLConnection.HTTP_OK) {
                            BADataTrackHelper.trackSignUp(BASignUpActivity.this);
                            SCLoginResult loginResult = gson.fromJson(finalResult, SCLoginResult.class);
                            SCMultiUserHelper.saveCurrentUserInfo(loginResult);
                            User user = loginResult.getUser();
                            if (user != null) {
                                BABatchHelper.setUserID(BASignUpActivity.this, user.getId());
                            }
                            startActivity(new Intent(BASignUpActivity.this, MainActivity.class));
                            overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);

                            LocalBroadcastManager.getInstance(BASignUpActivity.this).sendBroadcast(new Intent("BA_BROADCAST_LOGIN_SUCCESSFUL"));
                            finish();
                        } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                            BAErrorResult errorResult;
                            try {
                                errorResult = gson.fromJson(finalResult, BAErrorResult.class);
                            } catch (JsonParseException ex) {
                                // A body that is not JSON gets the generic failure dialog.
                                Log.d(TAG, "parse errorBody error:" + ex);
                                showFailedToSignUpDialog();
                                return;
                            }
                            // A null parse result ends handling with no message.
                            if (errorResult == null) {
                                return;
                            }

                            String field = errorResult.getField();
                            String message = errorResult.getMessage();
                            // Email and username errors are shown on their fields. A phone error
                            // shows a hint whose button closes the screen. Any other field shows
                            // only the message.
                            if ("email".equals(field)) {
                                inputLayoutEmail.setError(message);
                                requestFocus(editTextEmail);
                            } else if ("username".equals(field)) {
                                inputLayoutUserName.setError(message);
                                requestFocus(editTextUserName);
                            } else if ("phone".equals(field)) {
                                BADialogHelper.showHintDialog(BASignUpActivity.this, message, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                            } else {
                                BADialogHelper.showHintDialog(BASignUpActivity.this, message);
                            }

                            Log.d(TAG, "message:" + message);
                        } else {
                            // Any status other than 200 or 403 that has a non-empty body gets the
                            // generic failure dialog.
                            showFailedToSignUpDialog();
                        }
                    }
                });
            }
        });
    }
}
