/*
 * Common base for the app's activities. It forwards lifecycle calls to the Batch SDK, wraps the
 * context for Calligraphy fonts, sets up emoji rendering and the status bar color, and caches the
 * stored user's name, email, id and token for subclasses. onCreate loads those values and builds
 * two broadcast receivers, then calls the subclass hooks initVariables, initViews and loadData in
 * that order. The receivers are registered in onResume and unregistered in onPause, so they listen
 * only while the activity is in the foreground. A single progress HUD is shared by showDialog and
 * dismissDialog.
 */
package com.bravilin.hyperion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.batch.android.Batch;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.eventbus.BAEventHomeKey;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BANetworkHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

import io.github.rockerhieu.emojiconize.Emojiconize;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * These five values are read once from PreferenceUtil in onCreate, so later preference changes
     * are not seen until the activity is created again.
     */
    protected String userNameBaseActivity;
    protected String fullNameBaseActivity;
    protected String emailBaseActivity;
    protected String userIdBaseActivity;
    protected String tokenBaseActivity;
    /**
     * Set by the home-key receiver and cleared in onResume, which lets onResume tell a return from
     * Home apart from other resumes.
     */
    private boolean isHomeClicked;
    private BroadcastReceiver receiverHomeClicked;
    private BroadcastReceiver receiverNetworkStatus;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Non-null while an offline hint is held, which blocks further offline dialogs until its
     * button clears the field.
     */
    private AlertDialog alertDialog;
    /**
     * Holds only the HUD from the most recent showDialog call, and dismissDialog acts on that one.
     */
    private KProgressHUD kProgressHUD;

    @Override
    protected void onStart() {
        super.onStart();
        Batch.onStart(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Configured before super.onCreate, with the emoji size set to 16dp converted to pixels by
        // BADensityUtil.dip2px.
        Emojiconize.activity(this).size(BADensityUtil.dip2px(this, 16)).go();

        super.onCreate(savedInstanceState);

        // From API 21 the window is told to draw its own system bar backgrounds, which
        // setStatusBarColor needs before it has any effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        if(savedInstanceState != null) {
            // This runs after super.onCreate has already read the bundle, so only the bundle later
            // passed to initViews lacks this entry.
            savedInstanceState.remove("Android:support:fragments");
        }

        PreferenceUtil preferenceUtil = new PreferenceUtil(this);

        userNameBaseActivity = preferenceUtil.getUserName();
        fullNameBaseActivity = preferenceUtil.getFullName();
        emailBaseActivity = preferenceUtil.getUserEmail();
        userIdBaseActivity = preferenceUtil.getUserId();
        tokenBaseActivity = preferenceUtil.getToken();

        // The receivers must exist before onResume registers them, and building them here ensures
        // that.
        initReceivers();

        // The subclass hooks run after the user fields are filled, so they can read them.
        initVariables();
        initViews(savedInstanceState);
        loadData();

        // Set only after every subclass hook has returned.
        MyApplication.isAlive = true;
    }

    private void initReceivers() {
        receiverHomeClicked = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                    String reason = intent.getStringExtra("reason");
                    // Only the "homekey" reason counts, and other close-dialog broadcasts are
                    // ignored.
                    if ("homekey".equals(reason)) {
                        isHomeClicked = true;
                        // false marks leaving through Home, and onResume later posts true for the
                        // return.
                        BAEventBusHelper.postHomeEvent(new BAEventHomeKey(false));
                    }
                }
            }
        };

        receiverNetworkStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This runs on every connectivity change but reacts only when no network is
                // available, so regaining a connection does nothing here.
                if (!BANetworkHelper.isNetworkAvailable()) {
                    // The splash screen is exempt, and a dialog already held in alertDialog keeps
                    // a duplicate from appearing.
                    if(alertDialog == null && !(BaseActivity.this instanceof BASplashActivity)) {
                        alertDialog= BADialogHelper.showHintDialog(BaseActivity.this, "Internet Disconnected!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing the field on tap lets the next disconnect show a new
                                // dialog.
                                alertDialog = null;
                            }
                        });
                    }
                }
            }
        };
    }

    protected abstract void initVariables();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void loadData();

    @Override
    protected void onPause() {
        // Paired with the registration in onResume, because unregisterReceiver throws for a
        // receiver that is not registered.
        unregisterReceiver(receiverHomeClicked);
        unregisterReceiver(receiverNetworkStatus);
        super.onPause();
    }

    @Override
    protected void onStop() {
        Batch.onStop(this);
        super.onStop();
    }

    @Override
    protected void onResume() {

        // On API 26 and up the receivers are registered with RECEIVER_NOT_EXPORTED, and older
        // versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(this.receiverHomeClicked, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(this.receiverNetworkStatus, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            registerReceiver(this.receiverHomeClicked, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            registerReceiver(this.receiverNetworkStatus, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // The flag is consumed here, so the true event is posted once per Home press.
        if (isHomeClicked) {
            isHomeClicked = false;
            BAEventBusHelper.postHomeEvent(new BAEventHomeKey(true));
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        Batch.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Batch.onNewIntent(this, intent);
    }

    protected void toast(String toast) {
        BAToastHelper.showToast(this, toast);
    }

    protected void showDialog(String message) {
        // Each call creates a new non-cancellable HUD and replaces the reference, so dismissDialog
        // reaches only the HUD from the latest call.
        kProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(message)
                .setCancellable(false)
                .setCornerRadius(0)
                .setDimAmount(0.5f)
                .show();
    }

    protected void dismissDialog() {
        // Does nothing if showDialog was never called or the HUD is no longer showing.
        if(kProgressHUD !=null && kProgressHUD.isShowing()) {
            kProgressHUD.dismiss();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here lets Calligraphy apply its fonts to views inflated from
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected String getTokenLast7() {
        // Expects a non-null token of at least seven characters. For example, a 10-character token
        // yields its characters at indices 3 to 9.
        return tokenBaseActivity.substring(tokenBaseActivity.length()-7);
    }
}
