/*
 * Builds a settings screen in initViews by wiring each row to a dialog, a server call, a stored
 * preference or another screen. Server actions (showcase toggle, password change, account
 * deletion) go through HttpMethods with rx Subscribers: onStart shows a progress dialog, and
 * onCompleted or onError dismisses it. Local choices (notification sound, location default,
 * video-audio default) are saved at once and shown through two small label helpers. The cache row
 * works only after an asynchronous size query sets canCleanCache and preSize. Both logout and a
 * confirmed account deletion end in handleLogOut, which clears the session and restarts at
 * InitActivity.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.kyleduo.switchbutton.SwitchButton;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BABatchHelper;
import com.bravilin.hyperion.utils.BACacheManager;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAInstaSoundHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAPackageHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAStorageUtils;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Settings screen whose setup all happens in initViews; the other two base hooks are left empty.
 */
public class BASettingActivity extends BaseActivity {

    /**
     * Used only by the debug log in deleteAccount.
     */
    private String TAG = BASettingActivity.class.getSimpleName();

    private TextView textViewLogOut;
    private SwitchButton switchButtonMenu;
    private SwitchButton switchButtonNotification;
    private PreferenceUtil preferenceUtil;

    /**
     * Created near the end of initViews. It is used both to measure and to empty the same cache
     * directory.
     */
    private BACacheManager manager;
    private ProgressBar progressBarCache;
    private TextView textViewCacheSize;
    private TextView textViewCache;
    /**
     * Stays false until the size query reports back, and goes back to false after a clean. The
     * clean-cache click checks it so it does nothing before a size is known or after the cache is
     * cleared.
     */
    private boolean canCleanCache;
    /**
     * The last measured cache size. The clean callback ignores its own size argument and reuses
     * this value in the "Cache Cleared" label.
     */
    private String preSize;
    private TextView textViewVersion;
    private TextView textViewAudioOfVideo;
    private TextView textViewLocation;

    /**
     * These two are read once in initViews and used only by the password change. The showcase and
     * delete calls pass the inherited userIdBaseActivity and tokenBaseActivity instead.
     */
    private String userId;
    private String token;
    private TextView textViewPhone;

    /**
     * Every exit from this screen goes through here, including the up arrow and handleLogOut. The
     * transition is set after super.finish so it applies to this closing.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_basetting);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // A transparent title colour hides the toolbar title text while keeping the toolbar
        // itself.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran just above. The up
        // arrow arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        userId = SCMultiUserHelper.getUserId(BASettingActivity.this);
        token = SCMultiUserHelper.getToken(BASettingActivity.this);

        preferenceUtil = new PreferenceUtil(this);
        String versionName = BAPackageHelper.getVersionName(this);
        textViewVersion = findViewById(R.id.textViewVersion);
        textViewVersion.setText("Version: " + versionName);

        textViewLocation = findViewById(R.id.textViewLocation);
        textViewAudioOfVideo = findViewById(R.id.textViewAudioOfVideo);

        textViewPhone = findViewById(R.id.textViewPhone);
        // Read once and captured by the click lambda below, so a number change made while this
        // screen is open is not seen until it is rebuilt.
        String myPhoneNumber = PreferenceUtil.getMyPhoneNumber();

        // A null or empty number shows "N/A". Otherwise the number is shown partly hidden on the
        // row, and the full number appears only in the dialog opened from this row.
        textViewPhone.setText(TextUtils.isEmpty(myPhoneNumber) ? "N/A" : StringHelper.hidePartOfPhoneNumber(myPhoneNumber));
        findViewById(R.id.layoutLinkedPhone).setOnClickListener(view -> {
            if(TextUtils.isEmpty(myPhoneNumber)) {
                // No number on file gives an informational dialog. With a number, the branch below
                // shows it in full. Both branches use one button with an empty listener.
                BADialogHelper.showIOSDialog(BASettingActivity.this, true,
                        "It's Cool \uD83D\uDE09",
                        "This account isn't registered with a \nphone number.",
                        "Gotcha", null, view1 -> {
                        }, null);
            } else {
                BADialogHelper.showIOSDialog(BASettingActivity.this, true,
                        "Linked Phone Number",
                        String.format("This account is registered with phone number:\n%s",
                                myPhoneNumber),
                        "Gotcha", null, view1 -> {
                        }, null);
            }
        });

        // LogOut
        textViewLogOut = (TextView) findViewById(R.id.textViewLogOut);
        textViewLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button text (stay) gets an empty listener. Only the second button runs
                // handleLogOut, so the argument order decides which button logs out.
                BADialogHelper.showIOSDialog(BASettingActivity.this, false,
                        getString(R.string.title_log_out),
                        getString(R.string.msg_log_out),
                        getString(R.string.btn_stay),
                        getString(R.string.btn_log_out),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handleLogOut();
                            }
                        });
            }
        });

        // Showcase Enabled Menu
        switchButtonMenu = (SwitchButton) findViewById(R.id.switchButtonMenu);
        // The stored value is applied before the listener is attached on the next line, so setting
        // the initial state makes no server call.
        switchButtonMenu.setChecked(SCMultiUserHelper.getUserShowcaseIsEnabled());
        switchButtonMenu.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch flips at once, but the saved setting and the menu broadcast change only
            // when the server answers in onNext. On error the switch is set back and a message is shown.
            HttpMethods.getInstance().setShowcaseEnabled(new Subscriber<BAHttpResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Shows the inherited progress dialog with no message until onCompleted or
                    // onError closes it.
                    showDialog(null);
                }

                @Override
                public void onCompleted() {
                    dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    // Flips the switch back to its previous position without firing this listener
                    // again, so the revert does not start another request.
                    switchButtonMenu.setCheckedNoEvent(!isChecked);
                    BAProgressHelper.getErrorDialog(BASettingActivity.this,
                            "Failed to update showcase setting.").show();
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    if (isChecked) {
                        int color = getResources().getColor(R.color.colorGreen);
                        // The string starts with two spaces. The span on index 0 to 1 replaces the
                        // first space with the icon, and the second space separates the icon from
                        // the words.
                        SpannableString spannableString = new SpannableString("  Showcase Enabled");
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_showcase);
                        // Sets the icon to an 18dp square in pixels. Without bounds the drawable
                        // would not size itself inside the ImageSpan.
                        drawable.setBounds(0, 0, BADensityUtil.dip2px(18f), BADensityUtil.dip2px(18f));
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                        spannableString.setSpan(imageSpan, 0, 1 ,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        // The explanatory dialog with the icon title opens only from onFinish,
                        // after the success animation is done.
                        BAProgressHelper.showPostSuccessDialog(BASettingActivity.this, color, "Showcase Enabled!",
                                new BAProgressHelper.ProgressCallback() {
                                    @Override
                                    public void onFinish() {
                                        BADialogHelper.showIOSDialog(BASettingActivity.this, false,
                                                spannableString,
                                                getString(R.string.msg_showcase_enabled),
                                                "Gotcha", null, view -> {

                                                }, null);
                                    }
                                });
                    } else {
                        int color = getResources().getColor(R.color.colorPrimary);
                        BAProgressHelper.showPostSuccessDialog(BASettingActivity.this, color, "Showcase Disabled!",
                                new BAProgressHelper.ProgressCallback() {
                                    @Override
                                    public void onFinish() {}
                        });
                    }

                    // The flag is saved and the menu change is broadcast only after a successful
                    // response, for both on and off.
                    SCMultiUserHelper.setUserShowcaseIsEnabled(isChecked);

                    BANotificationHelper.sendMenuVisibilityChange(BASettingActivity.this, isChecked);
                }
            }, isChecked, userIdBaseActivity, tokenBaseActivity);
        });

        //Notification Sound
        switchButtonNotification = (SwitchButton) findViewById(R.id.switchButtonNotification);
        // The switch shows sound on when the stored "disabled" flag is false. The listener below
        // writes the inverse back, so checked means sound enabled.
        switchButtonNotification.setChecked(!new PreferenceUtil(this).isNotificationSoundDisabled());
        switchButtonNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceUtil.disableNotificationSound(!isChecked);
            }
        });

        findViewById(R.id.layoutShareProfileUrl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copy is tracked before the URL is built and copied, so it is recorded even
                // if copying fails.
                BADataTrackHelper.trackCopyProfileUrl(true);

                // The profile link comes from a format string in resources filled with the
                // inherited userNameBaseActivity.
                String profileUrl = String.format(getString(R.string.url_profile_link),
                        userNameBaseActivity);
                SCShareHelper.copyProfileUrl(getBaseContext(), profileUrl);

                BAProgressHelper.showStarSuccessDialog(BASettingActivity.this,
                        ActivityCompat.getColor(getBaseContext(), R.color.colorGreen), "Link Copied!",
                        new BAProgressHelper.ProgressCallback() {
                            @Override
                            public void onFinish() {

                            }
                        });
            }
        });

        // change password
        findViewById(R.id.layoutSettingChangePassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password change takes three steps: an input dialog for the old and new password,
                // a confirm dialog that shows the new password in plain text, and then the server
                // call. Cancel at either step does nothing.
                new AlertDialog(BASettingActivity.this)
                        .builder()
                        .setPassword()
                        .setTitle(getString(R.string.title_change_password))
                        .setMsg(getString(R.string.hint_password_reset))
                        .setPositiveButton("Change", new AlertDialog.PasswordChangListener() {
                            @Override
                            public void onChangePassword(final String oldPassword, final String newPassword) {
                                new AlertDialog(BASettingActivity.this)
                                        .builder()
                                        .setTitle("Change Password?")
                                        .setMsg("Are you sure to change password to:\n" + newPassword)
                                        .setPositiveButton("Confirm", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The arguments after the subscriber are userId, new
                                                // password, old password and token, with the new
                                                // password before the old one.
                                                HttpMethods.getInstance().changePassword(
                                                        new Subscriber<BAHttpResponse>() {
                                                            @Override
                                                            public void onStart() {
                                                                super.onStart();
                                                                showDialog("Updating...");
                                                            }

                                                            @Override
                                                            public void onCompleted() {
                                                                dismissDialog();
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                // Error handling below only decides which message to
                                                                // show. Nothing stored locally changes on failure.
                                                                dismissDialog();
                                                                // A 403 HTTP error is read as a wrong old password.
                                                                // All other errors get a generic failure message.
                                                                if (e instanceof HttpException) {
                                                                    if (((HttpException) e).code() == HttpURLConnection.HTTP_FORBIDDEN) {
                                                                        BAProgressHelper.getErrorDialog(
                                                                                BASettingActivity.this,
                                                                                        getString(R.string.msg_old_password_incorrect)).show();
                                                                    } else {
                                                                        BAProgressHelper.getErrorDialog(
                                                                                BASettingActivity.this,
                                                                                        "Failed to change password.").show();
                                                                    }
                                                                } else {
                                                                    BAProgressHelper.getErrorDialog(
                                                                            BASettingActivity.this,
                                                                                    "Failed to change password.").show();
                                                                }
                                                            }

                                                            @Override
                                                            public void onNext(BAHttpResponse baHttpResponse) {
                                                                // The progress dialog is closed here so it is gone
                                                                // before the result dialog appears. onCompleted then
                                                                // closes it again.
                                                                dismissDialog();
                                                                // Success needs this exact message text. Any other
                                                                // non-null message is shown as an error in its own
                                                                // words, and a null response falls back to the
                                                                // generic failure text.
                                                                if (baHttpResponse != null
                                                                        && "Successfully changed to new password!".equals(baHttpResponse.getMessage())) {
                                                                    int color = getResources().getColor(R.color.colorPrimary);
                                                                    BAProgressHelper.showSuccessDialog(BASettingActivity.this, color, "Password Changed!", null);
                                                                } else {
                                                                    BAProgressHelper.getErrorDialog(
                                                                            BASettingActivity.this,
                                                                                    baHttpResponse != null
                                                                                            ? baHttpResponse.getMessage()
                                                                                            : "Failed to change password.").show();
                                                                }
                                                            }
                                                        },
                                                     userId, newPassword, oldPassword, token);
                                            }
                                        })
                                        .setNegativeButton("Cancel", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .show();
                            }
                        })
                        .setNegativeButton("Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });

        // Block list
        findViewById(R.id.layoutSettingBlockList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub-screens open with the in_from_left and hold pair. This screen's own finish
                // uses hold and out_to_right.
                startActivity(new Intent(BASettingActivity.this, BABlockListActivity.class));
                overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });

        // Do Not Want To See
        findViewById(R.id.layoutDoNotWannaSee).setOnClickListener(view -> {
            // Opened through the target screen's static starter, not an Intent built here.
            SCDNWSeeActivity.startActivity(BASettingActivity.this);
        });

        // Mute Notifications
        findViewById(R.id.layoutManageNotifications).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BASettingActivity.this, BANotificationActivity.class));
                overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });

        //Clean Cache
        findViewById(R.id.layoutCleanCache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until the size query has finished and after a successful clean.
                if (!canCleanCache) return;

                // Empties the same directory that getDirSize measured below. The callback updates
                // the labels after cleaning is done.
                manager.cleanDir(BAStorageUtils.getIndividualCacheDirectory(BASettingActivity.this), new BACacheManager.TaskCallBack() {
                    @Override
                    public void onTaskFinish(String size) {
                        // For example, if the earlier query reported size S, the size label is
                        // cleared and the row reads "S Cache Cleared" in light gray.
                        textViewCacheSize.setText("");
                        canCleanCache = false;
                        textViewCache.setText(preSize + " Cache Cleared");
                        textViewCache.setTextColor(getResources().getColor(R.color.colorLightGray));
                        // The row is also made unclickable, so a second clean is blocked both here
                        // and by the canCleanCache guard.
                        findViewById(R.id.layoutCleanCache).setClickable(false);
                    }
                });
            }
        });

        // terms of service
        findViewById(R.id.layoutSettingTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed in a WeakReference, so the helper holds it only weakly.
                BAWebviewHelper.showWebView(new WeakReference<Activity>(BASettingActivity.this),
                        "https://app.example/terms", getString(R.string.terms_of_service));
            }
        });

        // delete account
        findViewById(R.id.layoutDeleteAccount).setOnClickListener(view -> {
            // Deletion takes three confirmations: this warning, then showConfirmDeletion, then the
            // server call in deleteAccount. The cancel listener is empty.
            BADialogHelper.showIOSDialogWithNegtiveBold(BASettingActivity.this, false,
                    getString(R.string.title_delete_account),
                    getString(R.string.msg_delete_account),
                    getString(R.string.btn_continue),
                    getString(R.string.btn_cancel),
                    view1 -> {
                        showConfirmDialog();
                    }, view1 -> {

                    });
        });

        // show current location and audio defaults
        setTextViewLocationStatus(!SCMultiUserHelper.getLocationTurnedOff());
        setTextViewAudioStatus(!SCMultiUserHelper.getVideoMuted());

        findViewById(R.id.layoutLocation).setOnClickListener(view -> new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle("You can decide whether to include, or not include " +
                        "location by default, when posting something new.\n\n" +
                        "PS: Your privacy matters. Social Club never stores your location.")
                .addSheetItem("Default ON", ActionSheetDialog.SheetItemColor.Blue,
                    i -> {
                        // The label and the stored flag change together. The stored flag is the
                        // inverse (turned off is false when the default is ON).
                        setTextViewLocationStatus(true);
                        SCMultiUserHelper.setLocationTurnedOff(false);
                    })
                .addSheetItem("Default OFF", ActionSheetDialog.SheetItemColor.Blue, i -> {
                    // The label shows OFF, and the stored "turned off" flag becomes true.
                    setTextViewLocationStatus(false);
                    SCMultiUserHelper.setLocationTurnedOff(true);
                })
                .show());

        findViewById(R.id.layoutAudioOfVideo).setOnClickListener(view -> new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle("You decide whether to play, or mute video sound by default, when opening Social Club.")
                .addSheetItem("Default ON", ActionSheetDialog.SheetItemColor.Blue,
                        i -> {
                            setTextViewAudioStatus(true);
                            SCMultiUserHelper.setVideoMute(false);
                            // The static in-memory flag is updated with the stored mute setting,
                            // so the running process follows the new default without a reload.
                            MyApplication.isUnMuteVideo = true;
                        })
                .addSheetItem("Default OFF", ActionSheetDialog.SheetItemColor.Blue, i -> {
                    setTextViewAudioStatus(false);
                    SCMultiUserHelper.setVideoMute(true);
                    // Same as above for the OFF default: muted is saved and the in-memory flag is
                    // cleared.
                    MyApplication.isUnMuteVideo = false;
                })
                .show());

        // open source
        findViewById(R.id.layoutSettingLib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAWebviewHelper.showWebView(new WeakReference<Activity>(BASettingActivity.this),
                        "https://app.example/android-open-source-libraries",
                        getString(R.string.title_url_open_source));
            }
        });

        findViewById(R.id.textViewFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAFeedbackActivity.show(BASettingActivity.this);
            }
        });

        // These views are looked up after the cache listener that uses them was set. This works
        // because that listener runs only on a later click, after initViews has returned.
        progressBarCache = findViewById(R.id.progressBarCache);
        textViewCacheSize = findViewById(R.id.textViewCacheSize);
        textViewCache = findViewById(R.id.textViewCache);
        manager = new BACacheManager();

        // An asynchronous size query. Until its callback runs, the progress bar stays visible and
        // the cache row ignores taps.
        manager.getDirSize(BAStorageUtils.getIndividualCacheDirectory(BASettingActivity.this),
                new BACacheManager.TaskCallBack() {
            @Override
            public void onTaskFinish(String size) {
                textViewCacheSize.setText(size);
                preSize = size;
                // Enables cleaning only once preSize holds a value for the "Cache Cleared" label.
                canCleanCache = true;
                progressBarCache.setVisibility(View.GONE);
                textViewCache.setText("Clear Cache");
            }
        });

        findViewById(R.id.textViewShareBattleApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SCShareHelper.shareSocialClub(BASettingActivity.this);
            }
        });

        findViewById(R.id.layoutSettingInstagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed account profile through the helper, then records the tap for
                // tracking.
                BAInstaSoundHelper.showInstagramProfile(BASettingActivity.this, "example_app_account");
                BADataTrackHelper.trackFollowUsOnInstagram(BASettingActivity.this);
            }
        });

        findViewById(R.id.layoutStoryArchive).setOnClickListener(view -> {
            SCStoryArchiveActivity.show(BASettingActivity.this);
        });
    }

    /**
     * ON is shown in the green colour and OFF in the primary colour. This is called at startup and
     * after each choice in the location sheet.
     */
    private void setTextViewLocationStatus(boolean locationPost) {
        if(locationPost) {
            textViewLocation.setText("ON");
            textViewLocation.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorGreenSC, null));
        } else {
            textViewLocation.setText("OFF");
            textViewLocation.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        }
    }

    /**
     * Matches the location helper, except that OFF uses the black text colour instead of the
     * primary colour.
     */
    private void setTextViewAudioStatus(boolean isOn) {
        if(isOn) {
            textViewAudioOfVideo.setText("ON");
            textViewAudioOfVideo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorGreenSC, null));
        } else {
            textViewAudioOfVideo.setText("OFF");
            textViewAudioOfVideo.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorBlackText, null));
        }
    }

    /**
     * Called from the logout dialog and after a confirmed account deletion. It clears local user
     * data and service sessions first, then opens InitActivity, broadcasts the logout and finishes
     * this screen.
     */
    private void handleLogOut() {
        SCMultiUserHelper.logOut(BASettingActivity.this);

        BABatchHelper.logOut();

        // Logs out of the instant-messaging SDK session started elsewhere, so it does not stay
        // signed in after the local logout.
        NIMClient.getService(AuthService.class).logout();

        BAFileHelper.clearQRImage(this);
        // InitActivity is started before the broadcast and finish, so a screen is already
        // launching when the other screens react to the logout.
        Intent intentLogOut = new Intent(BASettingActivity.this, InitActivity.class);

        startActivity(intentLogOut);
        overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);

        // A local broadcast with this action string lets other in-app screens registered for it
        // respond to the logout.
        LocalBroadcastManager.getInstance(BASettingActivity.this)
                .sendBroadcast(new Intent("BA_BROADCAST_LOG_OUT"));


        finish();
    }

    private void showConfirmDialog() {
        // The first callback (cancel) is empty. The second receives a string it does not use and
        // starts the server deletion.
        BADialogHelper.showConfirmDeletion(BASettingActivity.this, () -> {

        }, s -> {
            deleteAccount();
        });
    }

    /**
     * The success path does not close the progress dialog itself; that is left to onCompleted.
     * Every error, whatever its cause, shows the same network message.
     */
    private void deleteAccount() {
        Log.d(TAG, "delete account");
        HttpMethods.getInstance().deleteAccount(new Subscriber<BAHttpResponse>() {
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
                BADialogHelper.showHintDialog(BASettingActivity.this,
                        "Network service unavailable!");
            }

            @Override
            public void onNext(BAHttpResponse response) {
                // Local logout waits until the user taps OK on this dialog. Dismissing it another
                // way leaves the session in place.
                BADialogHelper.showIOSDialog(BASettingActivity.this, false,
                        "Account Deleted!",
                        "Your account is successfully deleted.",
                        "OK", null,
                        view -> {
                            handleLogOut();
                        }, null);
            }
        }, userIdBaseActivity, tokenBaseActivity);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After finish runs for the home item, the item is still passed to super, and the method
        // returns super's result.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Required base-class hook, left empty because all setup is in initViews.
     */
    @Override
    protected void initVariables() {

    }

    /**
     * Required base-class hook, left empty. Data loading is done by the listeners and the cache
     * query in initViews.
     */
    @Override
    protected void loadData() {

    }
}
