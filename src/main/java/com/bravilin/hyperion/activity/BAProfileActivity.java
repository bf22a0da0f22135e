/*
 * Shows one user's profile by hosting MeFragment, and adds toolbar actions: a push-notification
 * toggle and an action sheet for copying the profile link, showing the social code, reporting, and
 * blocking or unblocking. Intent extras read in initVariables are passed to the fragment as
 * arguments in initViews, so initVariables has to run first. The fragment then calls back through
 * MeFragmentDelegate, and those callbacks are what fill the user field that the actions work on.
 * Follow state is kept in step with other screens through a local broadcast and an EventBus event;
 * both are registered during setup and unregistered in onDestroy.
 */
package com.bravilin.hyperion.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventEnableNotification;
import com.bravilin.hyperion.fragment.MeFragment;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 个人中心详情
 */
public class BAProfileActivity extends BaseActivity implements MeFragment.MeFragmentDelegate {

    private String TAG = "BAProfileActivity";

    private TextView textViewActivityTitle;
    private View layoutHintToast;
    private ImageView menuProfile;
    private LinearLayout menuNotify;
    LinearLayout llMenuProfile;
    private LinearLayout llMenu;
    /**
     * The verified badge; its visibility is set from user.isVerified() in initViews,
     * updateBlockStatus and updateNotifyStatus.
     */
    ImageView ivVerified;
    private ProgressBar progressBarProfileActivity;

    /**
     * 个人中心主体
     */
    private MeFragment meFragment;

    private String userName;
    private String userId;
    private String gsonStrUser;
    /**
     * When true, the follow broadcast never shows the notify hint, and a pending delayed hint run
     * is also skipped.
     */
    private boolean isFirstQuickFollow;
    /**
     * Stays null until the fragment calls updateBlockStatus or updateNotifyStatus; handleNotify
     * and the follow receiver return early while it is null, and the other actions expect it to be
     * set.
     */
    private User user;

    /**
     * Passes only the user id, so no name extra arrives; the title starts empty and is filled once
     * the fragment calls showUserName.
     */
    public static void showProfileWithUserId(Activity activity, String userId) {
        Intent intent = new Intent(activity, BAProfileActivity.class);
        intent.putExtra("BA_INTENT_USERID", userId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    /**
     * Runs on the main thread. It acts only when the event's user id matches the shown user. It
     * then records the follow locally under userIdBaseActivity, marks notifications on, and
     * repaints the icon through updateNotifyStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnableNotification(BAEventEnableNotification baEventEnableNotification) {
        if (null != baEventEnableNotification && null != user && user.getId().equals(baEventEnableNotification.getUserId())) {
            SCMultiUserHelper.follow(userIdBaseActivity, user);
            user.notifyMe();
            updateNotifyStatus(user);
        }
    }

    /**
     * Undoes both registrations: the EventBus one from initVariables and the local receiver from
     * initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverFollow);
        BAEventBusHelper.unregister(this);
    }

    /**
     * The extra keys must match the sender's spelling exactly, or the values come back null or
     * false. Registering for EventBus here means onEnableNotification can fire as soon as setup
     * begins.
     */
    @Override
    protected void initVariables() {
        BAEventBusHelper.register(this);
        userName = getIntent().getStringExtra("BA_INTENT_USERNAME");
        userId = getIntent().getStringExtra("BA_INTENT_USERID");
        gsonStrUser = getIntent().getStringExtra("BA_INTENT_USER");
        isFirstQuickFollow = getIntent().getBooleanExtra("BA_INTENT_IS_FIST_QUICK_FOLLOW", false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baprofile);

        llMenuProfile = (LinearLayout) findViewById(R.id.ll_menu_profile);
        ivVerified = (ImageView) findViewById(R.id.iv_verified);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // A transparent title colour hides the toolbar's built-in title, so the name is shown only
        // in textViewTitleProfile.
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        progressBarProfileActivity = (ProgressBar) findViewById(R.id.progressBarProfileActivity);
        // MULTIPLY tints the indeterminate spinner's drawable with the primary colour.
        progressBarProfileActivity.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        textViewActivityTitle = (TextView) findViewById(R.id.textViewTitleProfile);
        textViewActivityTitle.setAllCaps(false);
        textViewActivityTitle.setText(userName);
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        // The up arrow is handled in onOptionsItemSelected, which calls finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        layoutHintToast = findViewById(R.id.layoutHintToast);
        menuProfile = (ImageView) findViewById(R.id.menu_profile);
        menuNotify = (LinearLayout) findViewById(R.id.menu_notify);
        imageButtonNotify = (ImageButton) findViewById(R.id.imageButtonNotify);
        llMenu = (LinearLayout) findViewById(R.id.ll_menu);

        menuNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNotify();
            }
        });

        llMenuProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editProfile();
            }
        });

        // The fragment reports back through the MeFragmentDelegate methods below, which set user,
        // isBlocked and the menu state.
        meFragment = new MeFragment();
        meFragment.setDelegate(this);

        Bundle bundle = new Bundle();
        // A key is added only when its value is non-empty, so the fragment gets whichever of name,
        // id and serialized user were supplied.
        if (!TextUtils.isEmpty(userName)) {
            bundle.putString("BA_BUNDLE_USER_NAME", userName);
        }

        if (!TextUtils.isEmpty(userId)) {
            // INVISIBLE rather than GONE hides the follow and notify menu on your own profile but
            // keeps its layout space.
            findViewById(R.id.ll_menu).setVisibility(SCMultiUserHelper.isSelf(this, userId) ? View.INVISIBLE : View.VISIBLE);
            bundle.putString("BA_INTENT_USERID", userId);
        }
        // If both an id and a serialized user are present, this check runs second and its
        // visibility wins. For example, if the id is someone else's but the serialized user is
        // you, the menu ends up INVISIBLE.
        if (!TextUtils.isEmpty(gsonStrUser)) {
            // This local variable shadows the field, so the field user is still null after this
            // block.
            User user = User.getInstanceFromGsonString(gsonStrUser);
            findViewById(R.id.ll_menu).setVisibility(SCMultiUserHelper.isSelf(this, user.getId()) ? View.INVISIBLE : View.VISIBLE);
            ivVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
            bundle.putString("BA_INTENT_USER", gsonStrUser);
        }

        meFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.containerProfileActivity, meFragment).commit();
        // Posted on the title view, so it runs on the main thread about 400 ms after the fragment
        // transaction is committed.
        textViewActivityTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                meFragment.setUserVisibleHint(true);
            }
        }, 400);

        // Handles follow and unfollow broadcasts for the shown user only. A follow with the
        // request-battle flag just sets isAnimationDelay. A follow during a first quick follow
        // does nothing. Any other follow schedules the notify hint. An unfollow updates local
        // follow state and shows the disabled notify icon.
        broadcastReceiverFollow = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (user == null) {
                    return;
                }
                boolean isUnfollowBroadcast = intent.getBooleanExtra("BA_INTENT_IS_UNFOLLOW", false);
                boolean isRequestBattleFollow = intent.getBooleanExtra("BA_INTENT_IS_REQUEST_BATTLE_FOLLOW", false);
                String userId = intent.getStringExtra("BA_INTENT_USERID");
                if (user.getId().equals(userId)) {
                    if (!isUnfollowBroadcast) {
                        if (isRequestBattleFollow) {
                            isAnimationDelay = true;
                            return;
                        }

                        if (isFirstQuickFollow) {
                            return;
                        }

                        showNotifyAnimationHint();
                    } else {
                        SCMultiUserHelper.unflow(user);
                        imageButtonNotify.setBackgroundResource(R.mipmap.ico_notify_disable);
                    }
                }
            }
        };
        // Local broadcasts stay inside this app process; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverFollow, new IntentFilter("BA_LOCAL_BROADCAST_FOLLOW"));
        handler = new Handler();
    }

    private BroadcastReceiver broadcastReceiverFollow;
    private ImageButton imageButtonNotify;
    private Handler handler;
    private boolean isAnimationDelay;
    /**
     * Set by updateBlockStatus and by block or unblock success. It picks the Block or Unblock
     * label in editProfile and the branch taken in showDialogBlock.
     */
    private boolean isBlocked;
    /**
     * Set after a follow made from the notify button succeeds. The next delayed hint run sees it,
     * skips the toast and resets it to false, so it suppresses exactly one hint.
     */
    private boolean disableRequestNotifyHint;

    /**
     * The flags are read when the 600 ms delay ends, not when the hint is scheduled, so changes
     * made in between still take effect.
     */
    private void showNotifyAnimationHint() {
        textViewActivityTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (disableRequestNotifyHint || isFirstQuickFollow) {
                    disableRequestNotifyHint = false;
                } else {
                    BAToastHelper.showNotifyHintToast(BAProfileActivity.this);
                }
            }
        }, 600);
    }

    @Override
    protected void loadData() {

    }

    private ObjectAnimator animator;

    /**
     * The home item finishes the activity but still falls through to super, and super's result is
     * returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the sheet fresh on each tap, so the Block or Unblock label reflects isBlocked at that
     * moment. Every item acts on user, which must already be set by a fragment callback.
     */
    public void editProfile() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);

        //Share
        dialog.addSheetItem(StringHelper.getDrawableString(R.string.copy_profile_url, R.mipmap.ico_share_profile_link), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                shareProfileUrl();
            }
        }).addSheetItem(StringHelper.getDrawableString(R.string.show_social_code, R.mipmap.ico_social_code), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showSocialCode();
            }
        }).addSheetItem(StringHelper.getDrawableString(R.string.report_abuse, R.mipmap.ico_abuse_report), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showDialogReportAbuse();
            }
        });

        //Block
        dialog.addSheetItem(isBlocked ? "Unblock" : "Block", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showDialogBlock();
            }
        });
        dialog.show();
    }

    /**
     * Opens BABattleCodeUserActivity for the shown user.
     */
    private void showSocialCode() {
        BABattleCodeUserActivity.show(this, user);
    }


    /**
     * 分享
     */
    private void shareProfileUrl() {
        //埋点信息
        BADataTrackHelper.trackCopyProfileUrl(SCMultiUserHelper.isSelf(this, user));

        // The username is the single argument to the url_profile_link format string, and the
        // result is copied through SCShareHelper.
        SCShareHelper.copyProfileUrl(this, String.format(getString(R.string.url_profile_link), user.getUsername()));
        // The success dialog's finish callback does nothing; the screen stays as it is.
        BAProgressHelper.showStarSuccessDialog(this, ActivityCompat.getColor(BAProfileActivity.this, R.color.colorGreen), "Link Copied!", new BAProgressHelper.ProgressCallback() {
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Starts the recent-battles screen for the pair of the signed-in user and the shown user. The
     * signed-in user's picture comes from PreferenceUtil, and the other user's picture comes from
     * user.
     */
    private void showOurBattles() {
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        Intent intent = new Intent(this, BARecentBattlesActivity.class);
        intent.putExtra("BA_INTENT_USER1_ID", userIdBaseActivity);
        intent.putExtra("BA_INTENT_USER2_ID", user.getId());
        intent.putExtra("BA_INTENT_USER1_THUMBNAIL", preferenceUtil.getUserProfilePicture());
        intent.putExtra("BA_INTENT_USER2_THUMBNAIL", user.getProfilePictureUrl());
        startActivity(intent);
        overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    /**
     * Applies the exit animation on every finish() call, including the one from the up arrow.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    /**
     * With notifications on, it only offers an action sheet to turn them off. With them off, it
     * hides the hint layout, then either requests notifications directly, if you already follow
     * the user, or follows first and requests them only after the follow succeeds.
     */
    private void handleNotify() {
        if (user == null) {
            return;
        }

        if (user.isNotifyEnabled()) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(getString(R.string.btn_turn_off_push_notification), ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    requestUnNotify();
                }
            }).show();
        } else {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            layoutHintToast.setVisibility(View.GONE);
            if (SCMultiUserHelper.isFollower(this, this.user)) {
                requestNotify();
            } else {
                HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        progressBarProfileActivity.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarProfileActivity.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BAHttpResponse baHttpResponse) {
                        // On success the spinner is hidden first. Then notifications are
                        // requested, local follow state and the fragment are updated, and the
                        // follow broadcast is sent.
                        progressBarProfileActivity.setVisibility(View.GONE);
                        requestNotify();
                        SCMultiUserHelper.follow(BAProfileActivity.this, user);
                        meFragment.notifyDataChanged(true);
                        BANotificationHelper.sendfollowBroadCast(BAProfileActivity.this, user.getId(), user.getUsername());
                        // The hint reads this flag 600 ms after it is scheduled, so setting it
                        // after the broadcast is sent still suppresses that hint.
                        disableRequestNotifyHint = true;
                    }
                }, SCMultiUserHelper.getUserId(this), this.user.getId(), SCMultiUserHelper.getToken(this));
            }
        }
    }

    /**
     * The icon and local state change only after a successful response; an error leaves them as
     * they were. Blocking a user also calls this.
     */
    public void requestUnNotify() {
        HttpMethods.getInstance().requestUnNotify(new Subscriber<BAHttpResponse>() {
                                                      @Override
                                                      public void onCompleted() {

                                                      }

                                                      @Override
                                                      public void onError(Throwable e) {

                                                      }

                                                      @Override
                                                      public void onNext(BAHttpResponse baHttpResponse) {
                                                          imageButtonNotify.setBackgroundResource(R.mipmap.ico_notify_disable);
                                                          user.unNotifyMe();
                                                      }
                                                  }

                , SCMultiUserHelper.getUserId(this), user.getId(), SCMultiUserHelper.getToken(this));
    }

    private void requestNotify() {

        // The icon and local notify state switch before the request is sent. An error switches
        // them back to disabled.
        imageButtonNotify.setBackgroundResource(R.mipmap.ico_notify_enable);
        user.notifyMe();

        HttpMethods.getInstance().requestNotify(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                imageButtonNotify.setBackgroundResource(R.mipmap.ico_notify_disable);
                user.unNotifyMe();
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {

            }
        }, SCMultiUserHelper.getUserId(this), user.getId(), SCMultiUserHelper.getToken(this));

        // This toast appears as soon as the request is issued, not when a response arrives.
        BAToastHelper.showNotifyEnabledToast(this, user.getUsername());
    }

    /**
     * Fragment callback that stores the block flag and the user. For your own profile it returns
     * before showing the menu icon or the verified badge.
     */
    @Override
    public void updateBlockStatus(boolean isBlocked, User user) {
        this.isBlocked = isBlocked;
        this.user = user;
        if (SCMultiUserHelper.isSelf(this, user)) {
            return;
        }
        menuProfile.setVisibility(View.VISIBLE);
        ivVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserName(String userName) {
        textViewActivityTitle.setText(userName);
    }

    /**
     * Fragment callback that stores the user. On your own profile it hides the whole menu;
     * otherwise it sets the notify icon and the verified badge from the user's state.
     */
    @Override
    public void updateNotifyStatus(User user) {
        this.user = user;
        if (SCMultiUserHelper.isSelf(this, user.getId())) {
            llMenu.setVisibility(View.INVISIBLE);
        } else {
            imageButtonNotify.setBackgroundResource(user.isNotifyEnabled() ? R.mipmap.ico_notify_enable : R.mipmap.ico_notify_disable);
            ivVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
        }
    }

    private void showDialogReportAbuse() {

        // Passes the report type value and the shown user, with both remaining arguments null.
        new BADialogHelper(this).showReportWithType(256, user, null, null);//显示report dialog

    }

    /**
     * Unblocking runs at once. Blocking first asks for confirmation, and the request is sent only
     * from that dialog's Block button. Both paths show a loading dialog while the request runs and
     * close it on success, error and completion.
     */
    private void showDialogBlock() {
        if (isBlocked) {
            HttpMethods.getInstance().unblock(new Subscriber<BAHttpResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showDialog("Loading...");
                }

                @Override
                public void onCompleted() {
                    dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    isBlocked = false;
                    dismissDialog();
                    // Removes the id from the application-wide block list so other code reading
                    // MyApplication.blockIds sees the change.
                    MyApplication.blockIds.remove(user.getId());
                    new AlertDialog(BAProfileActivity.this).builder().setTitle(getString(R.string.tile_unblock_success)).setMsg(getString(R.string.hint_unblock_success)).setPositiveButton("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            }, SCMultiUserHelper.getUserId(this), user.getId(), SCMultiUserHelper.getToken(this));
        } else {
            new AlertDialog(this).builder().setTitle("Block User?").setMsg(getString(R.string.hint_block)).setPositiveButton("Block", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpMethods.getInstance().block(new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showDialog("Loading...");
                        }

                        @Override
                        public void onCompleted() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                            dismissDialog();
                            isBlocked = true;
                            // The contains check stops the same id from being added twice when
                            // blocking repeats.
                            if (!MyApplication.blockIds.contains(user.getId())) {
                                MyApplication.blockIds.add(user.getId());
                            }
                            // On block success this turns off notifications with a separate
                            // request, drops the local follow, refreshes the fragment as not
                            // followed, and tells other screens through the unfollow broadcast.
                            requestUnNotify();
                            SCMultiUserHelper.unflow(user);
                            meFragment.notifyDataChanged(false);
                            BANotificationHelper.sendUnfollowBroadCast(new WeakReference<Activity>(BAProfileActivity.this), user.getId());
                            new AlertDialog(BAProfileActivity.this).builder().setTitle(getString(R.string.tile_block_success)).setMsg(getString(R.string.hint_block_success)).setPositiveButton("OK", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                        }
                    }, SCMultiUserHelper.getUserId(BAProfileActivity.this), user.getId(), SCMultiUserHelper.getToken(BAProfileActivity.this));
                }
            }).setNegativeButton("Cancel", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }

    }

    /**
     * Opens the music screen with battle type 515 and the first user's id, username, full name and
     * picture URL as extras.
     */
    public void showPopupMusicType(boolean isRequestBattle, String user1Id, String user1Username, String user1FullName, String user1TextPictureUrl) {
        //Go to music screen
        Intent intent = new Intent(this, BAMusicActivity.class);
        intent.putExtra("BA_INTENT_BATTLE_TYPE", 515);
        intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1ID", user1Id);
        intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1USERNAME", user1Username);
        intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1FULLNAME", user1FullName);
        intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1PICTUREURL", user1TextPictureUrl);
        startActivity(intent);
    }
}
