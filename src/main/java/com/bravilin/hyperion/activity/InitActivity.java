/*
 * Welcome screen that loops an opening video behind sign-up and log-in buttons, both gated on a
 * terms checkbox. Sign-up runs the FirebaseUI phone flow, and its result arrives in
 * onActivityResult, which stores the phone number and calls getTokenFirebase. The fresh ID token
 * from that call then feeds checkPhoneStatus on the server. The server's answer either offers to
 * enter an existing account or opens sign-up with the phone number and token, and network failures
 * offer a retry of the step that failed. Log-in opens BALogInActivity, and a local broadcast of
 * the login action finishes this screen.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BABatchHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.SCEmailHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscriber;

public class InitActivity extends BaseActivity implements ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {

    private String TAG = "InitActivity";
    CheckBox cbTerm;
    PlayerView playerView;
    /**
     * Created once in initViews, started by initVideo and onResume, paused in onPause and released
     * in onDestroy.
     */
    private ExoPlayer player;
    /**
     * Set from the Firebase user after a successful sign-in, then reused by checkPhoneStatus, its
     * retries, the appeal email and sign-up.
     */
    private String phoneFireBase;
    /**
     * Filled only by a successful getIdToken, and checkPhoneStatus refuses to run while it is
     * empty.
     */
    private String tokenFirebase;
    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the AndroidX result API requires, and results return to this class's onActivityResult.
     */
    private final ActivityResultLauncher<Intent> signInLauncher =
            registerForActivityResult(
                    new FirebaseAuthUIActivityResultContract(),
                    this
            );

    /**
     * Registered in initVariables and unregistered in onDestroy.
     */
    private LogInReceiver logInReceiver;

    private void getTokenFirebase() {

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // No signed-in Firebase user means verification did not complete, so the flow stops here
        // with a hint.
        if(user==null) {
            Log.d(TAG,"user from FireBase is null");
            BADialogHelper.showHintDialog(this, "Failed to verify phone number!");
            return;
        }

        // showDialog(null) shows the spinner without a label until the token task completes.
        showDialog(null);

        // Passing true forces a fresh token instead of a cached one.
        user.getIdToken(true)
                .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                    @Override
                    public void onComplete(@NonNull Task<GetTokenResult> task) {
                        dismissDialog();
                        if (task.isSuccessful()) {
                            // A successful task with a null result only dismisses the spinner and
                            // goes no further.
                            if(task.getResult()!=null) {
                                tokenFirebase = task.getResult().getToken();
                                Log.d(TAG, "idToken:"+ tokenFirebase);
                                checkPhoneStatus();
                            }
                        } else {
                            Log.d(TAG, "task.getException:" + task.getException());
                            // Retry restarts the token fetch from the current Firebase user.
                            showNetworkErrorDialog(view->getTokenFirebase());
                        }
                    }
                });

    }

    /**
     * Retry runs onRetry. Cancel leaves the user on this screen.
     */
    private void showNetworkErrorDialog(View.OnClickListener onRetry) {
        BADialogHelper.showIOSDialog(
                InitActivity.this,
                false,
                getString(R.string.title_error),
                "Network error, please try again",
                "Retry",
                getString(R.string.btn_cancel),
                onRetry,
                view->{ }
        );
    }

    private void checkPhoneStatus(){

        // Both values come from earlier steps, and if either is missing the server is not called.
        if(TextUtils.isEmpty(phoneFireBase) ||
                TextUtils.isEmpty(tokenFirebase)) {
            BADialogHelper.showHintDialog(InitActivity.this, "Network error, please try again!");
            return;
        }

        showDialog(null);
        // The outcome is handled in onNext and onError, so onCompleted is left empty.
        HttpMethods.getInstance2().checkPhoneStatue(new Subscriber<SCLoginResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The HUD is dismissed for every error. HTTP 403 gets the blocked-account dialog and
                // any other failure gets a retry dialog.
                dismissDialog();
                Log.d(TAG, "e:" + e);
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    Log.d(TAG, "checkIsUserExist error code:" + httpException.code() + " error:" + httpException.response().errorBody());
                    if (HttpURLConnection.HTTP_FORBIDDEN == httpException.code()) {
                        try {
                            // The try block means a failure while showing the blocked-account
                            // dialog is only printed, and in either case the method returns
                            // without offering a retry.
                            BADialogHelper.showIOSDialog(
                                    InitActivity.this,
                                    false,
                                    getString(R.string.title_blocked_account),
                                    getString(R.string.message_account_block),
                                    "Email Now",
                                    "Cancel",
                                    view -> {
                                        // The appeal email carries the phone number that was
                                        // checked.
                                        SCEmailHelper.sendAppealEmail(InitActivity.this, phoneFireBase);
                                    },
                                    view -> {}
                            );
                        }
                        catch (Exception ie) {
                            ie.printStackTrace();
                        }
                        return;
                    }
                }
                // Retry repeats the server check with the same stored phone number and token,
                // without fetching a new token.
                showNetworkErrorDialog(view->checkPhoneStatus());
            }

            @Override
            public void onNext(SCLoginResult loginResult) {
                dismissDialog();

                User user = loginResult.getUser();
                Log.d(TAG, "checkphonestatus:" + user);
                // A user in the result means this phone number already has an account.
                if(user!=null) {
                    // Only the positive button is offered. The account is saved as current only
                    // when it is tapped, and then MainActivity opens and this screen finishes.
                    BADialogHelper.showIOSDialog(InitActivity.this, false,"Existing Account!",
                            String.format(getString(R.string.phone_user_exist), user.getUsername()),
                            "Enter Social Club", null,
                            view -> {
                                SCMultiUserHelper.saveCurrentUserInfo(loginResult);
                                MainActivity.show(InitActivity.this);
                                InitActivity.this.finish();
                            },null);
                } else {
                    // A null user sends the phone number and token on to sign-up, and this screen
                    // is not finished here.
                    BASignUpActivity.show(InitActivity.this,
                            phoneFireBase,
                            tokenFirebase);
                }
            }
        }, phoneFireBase, tokenFirebase);
    }

    @Override
    protected void onDestroy() {
        // Matches the local registration made in initVariables.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logInReceiver);
        if (player != null) {
            // The player is released before the base teardown runs.
            player.release();
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        // super.onResume runs first and registers the base receivers, then playback resumes.
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(player!=null) {
            // Only playback stops, and the prepared media stays loaded so that onResume can
            // continue it.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void initVariables() {

        logInReceiver = new LogInReceiver();
        // Any local broadcast of this action finishes this screen through LogInReceiver.
        // Registration happens in initVariables, before the views are built.
        IntentFilter intentFilter = new IntentFilter("BA_BROADCAST_LOGIN_SUCCESSFUL");
        LocalBroadcastManager.getInstance(this).registerReceiver(logInReceiver, intentFilter);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays the content out behind hidden navigation and status bars, and IMMERSIVE_STICKY
            // lets a swipe show the bars for a moment without clearing these flags.
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // Transparent bars let the video show through the system bar areas.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_init);
        cbTerm = (CheckBox) findViewById(R.id.cb_term);
        playerView = (PlayerView) findViewById(R.id.video_view);
        // Runs each time this screen's views are built.
        BABatchHelper.logOut();
        // The player is built here, before onResume, because onResume starts playback on it.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        }
        initVideo();
        this.findViewById(R.id.buttonSignUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without agreement a dialog is shown instead, and its Agree button ticks the box
                // and continues to the same place this button leads.
                if(!isTermAgreed()) {
                    showDialogTermAgreeFromLogIn(false);
                    return;
                }

                goToPhoneAuth();
            }
        });

        this.findViewById(R.id.buttonLogIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isTermAgreed()) {
                    showDialogTermAgreeFromLogIn(true);
                    return;
                }

                goToLogInPage();
            }
        });

        TextView tv = findViewById(R.id.textViewTerm);
        // The clickable part is appended after this plain prefix.
        tv.setText("I have read, and agree to the ");

        SpannableString ss = new SpannableString("terms of service.");
        ClickableSpan clickableSpan_article = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorLightGray));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                BAWebviewHelper.showWebView(new WeakReference<Activity>(InitActivity.this), "https://service.example/terms", getString(R.string.terms_of_service));
            }
        };
        // The range 0 to 17 covers all of "terms of service." (17 characters with the period), so
        // the whole appended text is one link.
        ss.setSpan(clickableSpan_article, 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a colored flash from appearing when the link is tapped.
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.append(ss);
        // LinkMovementMethod routes taps to the ClickableSpan, and without it onClick would never
        // fire.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // Taps on the surrounding layout and on the cover view both toggle the checkbox.
        this.findViewById(R.id.layoutTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTermsCheckbuttonStatus();
            }
        });

        this.findViewById(R.id.textViewTermCover).setOnClickListener(view -> switchTermsCheckbuttonStatus());
    }

    private void switchTermsCheckbuttonStatus() {
        // Flips the current state, so a second tap unchecks the box.
        cbTerm.setChecked(!cbTerm.isChecked());
    }

    private void goToPhoneAuth() {

        // Choose authentication providers
        List<AuthUI.IdpConfig> providers = Arrays.asList(
                new AuthUI.IdpConfig.PhoneBuilder().build()
        );

        // Create and launch sign-in intent
        Intent signInIntent = AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setTheme(R.style.GreenTheme)
                .setIsSmartLockEnabled(true)
                .setLogo(R.mipmap.ic_launcher)
                .build();
        // The outcome comes back to onActivityResult through signInLauncher.
        signInLauncher.launch(signInIntent);
    }

    private void goToWebOfWeedMaps(boolean isLogIn) {
        Intent intent = new Intent(this, BALoginWebActivity.class);
        intent.putExtra("KLOGIN", isLogIn);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    private boolean isTermAgreed() {
        return cbTerm.isChecked();
    }

    /**
     * isLogIn picks where Agree leads: true opens the log-in page and false starts phone sign-in.
     * Cancel leaves the box unchecked.
     */
    private void showDialogTermAgreeFromLogIn(boolean isLogIn) {
        BADialogHelper.showIOSDialog(this, false, "Terms of Service",
                "By entering the app, you have read,\nand agree to the terms of service.",
                "Agree",
                "Cancel",
                view -> {
                    cbTerm.setChecked(true);
                    if(isLogIn) {
                        goToLogInPage();
                    } else {
                        goToPhoneAuth();
                    }
                },
                view -> {

                });
    }

    private void goToLogInPage() {
        BALogInActivity.show(this);
    }

    @Override
    protected void loadData() {
        // Called last from BaseActivity.onCreate, after the views are built.
        BAFileHelper.createFileDir(InitActivity.this);
    }

    class LogInReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes the outer activity whatever the broadcast carries.
            InitActivity.this.finish();
        }
    }

    private void initVideo() {

        playerView.setPlayer(player);
        // The path points into the app's bundled assets and is read through the default data
        // source.
        Uri mp4VideoUri = Uri.parse("/android_asset/movie_opening.mp4");
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "initVideo"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource videoSource = new ExtractorMediaSource(mp4VideoUri, dataSourceFactory, extractorsFactory, null, null);
        // Wrapping the single clip in a looping source makes it restart each time it ends.
        final LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);
        player.prepare(loopingSource);
        // Since play-when-ready is set after prepare, the clip starts as soon as it has buffered.
        player.setPlayWhenReady(true);

    }

    @Override
    public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
        Log.d(TAG, "result:"+ result.toString());
        // RESULT_OK means phone verification succeeded, and the phone number then drives
        // getTokenFirebase and checkPhoneStatus.
        if(result.getResultCode()== Activity.RESULT_OK) {
            // Successfully signed in
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            phoneFireBase= firebaseUser.getPhoneNumber();
            Log.d(TAG, "phone:"+ phoneFireBase);
            getTokenFirebase();
        } else {
            // A null IdpResponse is how FirebaseUI reports a cancelled flow. Otherwise the error
            // is only logged and the user stays on this screen.
            if(result.getIdpResponse()==null) {
                Log.d(TAG, "result: user cancel auth");
            } else {
                FirebaseUiException error = result.getIdpResponse().getError();
                Log.d(TAG, "error:" + error.getMessage() + " code:"+error.getErrorCode());
            }
        }
    }
}
