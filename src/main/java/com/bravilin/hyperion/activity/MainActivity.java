/*
 * Hosts the four content tabs and the post button of the signed-in user's main screen. Every tab
 * tap goes through one delegate: the post tab opens the media picker, a tap on the current tab
 * refreshes it, and any other tab goes to selectTab. selectTab adds the tab's fragment under a tag
 * on first use and afterwards only shows and hides it. Two local broadcast receivers and the
 * EventBus subscriptions are registered during set-up and released in onDestroy. Through them the
 * screen closes on log-out, refreshes the unread badge, and opens posts, stories or profiles from
 * chat attachments and scanned codes.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BACount;
import com.bravilin.hyperion.entity.SCLocation;
import com.bravilin.hyperion.entity.SCRestoreCurretLocationEvent;
import com.bravilin.hyperion.entity.eventbus.BAEventBattleCodeScan;
import com.bravilin.hyperion.entity.eventbus.SCEventOpenPostFromDM;
import com.bravilin.hyperion.entity.eventbus.SCEventOpenStoryFromDM;
import com.bravilin.hyperion.fragment.MeFragment;
import com.bravilin.hyperion.fragment.SCActivityFragment;
import com.bravilin.hyperion.fragment.SCDiscoverFragment;
import com.bravilin.hyperion.fragment.feeds.SCFeedsFragment2;
import com.bravilin.hyperion.fragment.feeds.SCHomeFragment;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCTeleportStorage;
import com.bravilin.hyperion.view.BATabbarView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;

/**
 * The signed-in user's main screen: Feed, Discover, Activity and Me tabs over one container, and
 * the centre "+" that starts a post. Each tab's fragment is created on first selection and then
 * only shown or hidden, so it keeps its state.
 */
public class MainActivity extends SCBaseMainActivity implements BAAddFriendDelegate, BATabbarView.BATabbarViewListener {

    private final String TAG = MainActivity.class.getSimpleName();

    private BATabbarView tabbarView;
    /**
     * -1 means no tab is selected yet, so the first selectTab is never taken for a repeat tap.
     */
    private int currentTab = -1;
    private BroadcastReceiver receiverLogOut;
    private BroadcastReceiver receiverUnread;

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Used after an account switch; the previous MainActivity has already closed on
     * BA_BROADCAST_LOG_OUT.
     */
    public static void start(Activity activity) {
        show(activity);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Registered here and unregistered in onDestroy. The @Subscribe methods below receive
        // events only in between.
        BAEventBusHelper.register(this);
        // Opened after log-in, sign-up and an account switch: the IM session follows the app user.
        MyApplication.loginIM(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        tabbarView = findViewById(R.id.tabbar);
        tabbarView.setDelegate(index -> {
            // The post tab never becomes currentTab; it only opens the picker.
            if (index == BATabbarView.TAB_POST) {
                showPostActionSheet();
            } else if (index == currentTab) {
                refreshTab(index);
            } else {
                selectTab(index);
            }
        });
        // A long press on the post button opens the text-to-image composer instead of the picker.
        tabbarView.findViewById(R.id.fl_tab_post).setOnLongClickListener(v -> {
            showTextViewToImageActivity();
            return true;
        });
        // The feed tab is shown first, which also sets currentTab.
        selectTab(BATabbarView.TAB_FEED);

        // Log out and account switches start the next screen themselves, so this one only closes.
        receiverLogOut = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // A push arrived: the badge is fetched again and the Activity tab offers its refresh banner.
        receiverUnread = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getUnreadActivity();
                BANotificationHelper.sentNeedRefreshBroadCast(MainActivity.this);
            }
        };
        // Local broadcasts are delivered only to receivers in this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverLogOut, new IntentFilter("BA_BROADCAST_LOG_OUT"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverUnread, new IntentFilter("BA_LOCAL_BROADCAST_UPDATE_UNREAD"));
    }

    @Override
    protected void loadData() {
        super.loadData();
        getUnreadActivity();
    }

    @Override
    protected void onDestroy() {
        // Both receivers and the EventBus registration are released before the activity is torn
        // down, so no callback reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverLogOut);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverUnread);
        BAEventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Shows the tab's fragment and hides the others. Tags keep the fragments findable after the
     * activity is recreated. BaseLazyFragment loads its data on the first visible hint.
     */
    private void selectTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Looking the fragment up by tag finds one restored after recreation, so a second copy is
        // not added.
        Fragment target = fm.findFragmentByTag(tabTag(index));
        if (target == null) {
            target = createTab(index);
            transaction.add(R.id.containerMain, target, tabTag(index));
        }
        for (Fragment fragment : fm.getFragments()) {
            // Only fragments in the main container are hidden; fragments attached elsewhere are
            // left alone.
            if (fragment != target && fragment.getId() == R.id.containerMain) {
                transaction.hide(fragment);
                // The hint tells lazily loading fragments they are no longer visible.
                fragment.setUserVisibleHint(false);
            }
        }
        transaction.show(target).commit();
        target.setUserVisibleHint(true);
        currentTab = index;
        tabbarView.setSelectedTab(index);
    }

    private Fragment createTab(int index) {
        switch (index) {
            case BATabbarView.TAB_DISCOVER:
                return new SCDiscoverFragment();
            case BATabbarView.TAB_ACTIVITY:
                return SCActivityFragment.instance();
            case BATabbarView.TAB_ME:
                return new MeFragment();
            // TAB_FEED, and any index not listed above, gets SCHomeFragment.
            default:
                return new SCHomeFragment();
        }
    }

    private static String tabTag(int index) {
        return "MAIN_TAB_" + index;
    }

    /**
     * Tapping the selected tab again scrolls its list to the top and reloads it.
     */
    private void refreshTab(int index) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabTag(index));
        // A tab never opened, or one whose view is not built yet, has nothing to refresh.
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        // Fragments of other types, such as MeFragment, are left as they are.
        if (fragment instanceof SCFeedsFragment2) {
            ((SCFeedsFragment2) fragment).refresh();
        } else if (fragment instanceof SCDiscoverFragment) {
            ((SCDiscoverFragment) fragment).refresh();
        } else if (fragment instanceof SCActivityFragment) {
            ((SCActivityFragment) fragment).refresh();
        }
    }

    private void getUnreadActivity() {
        // Failures are only logged, and the badge keeps its last value.
        HttpMethods.getInstance().getUnreadActivity(new Subscriber<BACount>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "getUnreadActivity error:" + e);
            }

            @Override
            public void onNext(BACount count) {
                if (count != null) {
                    updateTabbar(count.getCount());
                }
            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    /**
     * The Activity tab's unread badge; SCActivityFragment passes 0 once the activities are seen.
     */
    @Override
    public void updateTabbar(int count) {
        tabbarView.setUnreadActivity(count);
    }

    public void showBroadcastBubble(boolean show, String hostInitials) {
        tabbarView.showBroadcastBubble(show, hostInitials);
    }

    /**
     * Picks photos or one video for a new post: photos go to the photo preview, a video to the
     * video preview.
     */
    public void showPostActionSheet() {
        // Photos and videos can both be picked, but at most one video.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setMaxVideoSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // The first item's mime type decides the preview. A selection that starts
                        // with a video goes to the video preview even if photos follow.
                        if (PictureMimeType.isHasVideo(result.get(0).getMimeType())) {
                            SCPreviewVideoActivity.show(MainActivity.this, result);
                        } else {
                            SCPreviewPhotoActivity.show(MainActivity.this, result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "on PictureSelector cancel");
                    }
                });
    }

    private PictureSelectorStyle getPictureSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // Gives the picker's title bar the app's primary colour.
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        return selectorStyle;
    }

    public void showTextViewToImageActivity() {
        SCTextToImageActivity.show(this);
    }

    @Override
    public void showAddFriendActivity() {
        startActivity(new Intent(this, SCAddFriendsActivity.class));
        overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    /**
     * The people picker in its create-group mode ("CHAT" creates the team from the selection).
     */
    @Override
    public void showAddGroupActivity() {
        Intent intent = new Intent(this, BASelectPeopleActivity.class);
        intent.putExtra("BA_INTENT_CREATE_NEW_GROUP", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenPostFromDM(SCEventOpenPostFromDM event) {
        if (event.getPostAttachment() != null) {
            // An event without an attachment is ignored.
            SCFeedsActivity.startWithShareId(this, event.getPostAttachment().getShareId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenStoryFromDM(SCEventOpenStoryFromDM event) {
        if (event.getStoryAttachment() != null) {
            SCStoryActivity.showStory(this, event.getStoryAttachment().getShareId());
        }
    }

    /**
     * Leaves teleport mode: the saved device location is put back at once and Discover reloads;
     * a fresh fix then updates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestoreCurrentLocation(SCRestoreCurretLocationEvent event) {
        // Teleport is switched off before the stored device location is copied into the shared
        // coordinates, so Discover reloads with the device's own area.
        SCTeleportStorage.getInstance().setTeleport(false);
        SCLocation location = SCMultiUserHelper.getCurrentLocation();
        MyApplication.lat = location.getLat();
        MyApplication.lon = location.getLon();
        refreshTab(BATabbarView.TAB_DISCOVER);
        getCurrentLocation(null);
    }

    /**
     * A scanned social code (url_qr_prefix + userId, or url_qr_prefix_new + userName/userId/qrcode)
     * opens that user's profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(BAEventBattleCodeScan event) {
        String code = event.getStrScan();
        String userId = null;
        // The older prefix is tried first, and everything after it is taken as the user id.
        if (code != null && code.startsWith(getString(R.string.url_qr_prefix))) {
            userId = code.substring(getString(R.string.url_qr_prefix).length());
        } else if (code != null) {
            // Pattern.quote makes the prefix match literally. For example, prefix +
            // "name/42/qrcode" gives group 2 = "42". find() also accepts a match that starts later
            // in the scanned text.
            Matcher matcher = Pattern.compile(Pattern.quote(getString(R.string.url_qr_prefix_new)) + "(.+)/(.+)/qrcode").matcher(code);
            if (matcher.find()) {
                userId = matcher.group(2);
            }
        }
        // Covers a code equal to the old prefix alone (an empty id), a code that matches neither
        // form, and a null scan.
        if (TextUtils.isEmpty(userId)) {
            toast(getString(R.string.msg_invalid_qr_code));
            return;
        }
        BAProfileActivity.showProfileWithUserId(this, userId);
    }
}
