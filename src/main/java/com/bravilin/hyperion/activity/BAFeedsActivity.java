/*
 * Shows a full-screen feed of posts in a FeedFragment. The feed is either a list already placed in
 * the shared MyApplication.feeds field or a single post fetched by share id. The static starters
 * and intent extras choose the mode, and initVariables copies those extras into fields and
 * registers a broadcast receiver and the event bus. initViews then builds the toolbar header for
 * the mode and turns a share link into shareId, after which loadData fetches that post, replaces
 * MyApplication.feeds and calls showFeedFragment, which passes the mode fields to the fragment as
 * arguments. onDestroy undoes the registrations and cancels a pending fetch, while the
 * storage-permission methods support saveToCameraRoll.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.scdiscover.SCAdapterDiscover;
import com.bravilin.hyperion.entity.BABattleResult;
import com.bravilin.hyperion.entity.BAVideo;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.eventbus.BAEventShowJoinGroup;
import com.bravilin.hyperion.fragment.FeedFragment;
import com.bravilin.hyperion.interfaces.BADialog;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BADownloadHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Subscriber;

public class BAFeedsActivity extends BaseActivity implements FeedFragment.FeedFragmentDelegate {

    private String TAG = "BAFeedsActivity";
    /**
     * Request code shared by checkStoragePermission and onRequestPermissionsResult; results that
     * carry any other code fall to the default branch and are ignored.
     */
    private final int REQUEST_ID_PERMISSION = 3;
    private FeedFragment feedFragment;
    private TextView textViewTitle;
    private String titleActivity;
    /**
     * Id of a single post to fetch. It comes from the intent extra, or from the last path segment
     * of a share link in initViews. While it is non-empty, the fragment is not shown until
     * loadData succeeds.
     */
    private String shareId;
    private String challengeId;
    private boolean isFeatured;
    private boolean isOpenBattle;
    private boolean canLoadMore;
    private boolean isHashTag;
    private boolean isChallange;
    private boolean isChallangeRecent;
    private String maxIdRecenChallenge;
    /**
     * Index in the feed list at which the fragment opens; it is 0 when the extra is missing.
     */
    private int position;
    /**
     * Marks fetches started by pull-to-refresh; once set it stays true for later fetches in this
     * activity.
     */
    private boolean isRefresh;
    private SwipeRefreshLayout swipeContainerFeedsActivity;
    private ProgressBar progressBarFeedsActivity;
    private String userId;
    private String token;
    private LinearLayout layoutChallangeTitle;
    private ImageView imageViewBattleType;
    private TextView textViewTypeChallange;
    private TextView textViewNameChallange;
    private BroadcastReceiver broadcastReceiverGroupPost;
    private String groupId;
    private String maxIdGroupTimeLine;
    private boolean isGroupTimeLine;
    private ArrayList<String> profileUrls;
    private String imageUrl;
    private String groupName;
    private boolean isGroup1V1;
    private boolean isPopular;
    /**
     * Popular-challenge page passed to the fragment. It is 1 unless the feed is a popular
     * challenge, in which case it comes from BA_INTENT_CHALLENGE_PAGE, and a missing extra gives
     * 0.
     */
    private int pagePopularChallenge = 1;
    /**
     * Filled only when initViews takes the hashtag header branch, so it is null in the fragment
     * arguments for every other mode.
     */
    private String hashTag;

    /**
     * True when the activity was opened from a share link without BA_INTENT_IS_STAY; back and up
     * then open MainActivity before finishing.
     */
    private boolean isDeepLink;
    private BADialog baDialog;
    private IWXAPI api;
    /**
     * Kept so onDestroy can unsubscribe the latest fetch and stop its callbacks from touching the
     * views of a destroyed activity. Each loadData call overwrites it.
     */
    private Subscriber<BABattleResult> shareIdSubscriber;

    /**
     * Title value that selects the discover icon in the header built by initViews.
     */
    public static String DISCOVER_POST = "DISCOVER_POST";

    /**
     * Opens the feed for one post identified by its share id; the post itself is fetched later in
     * loadData. The context is cast to Activity for the transition, so any other Context type
     * throws ClassCastException after the activity has already been started.
     */
    public static void startWithShareId(Context context, String shareId) {
        Intent intent = new Intent(context, BAFeedsActivity.class);
        intent.putExtra("BA_INTENT_TITLE_ACTIVITY", "POST");
        intent.putExtra("BA_INTENT_BATTLE_SHAREID", shareId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

    /**
     * Opens a feed that holds just this post. The post is wrapped in one Feed, the shared
     * MyApplication.feeds list is replaced with it, and the feed starts at position 0. A null post
     * returns without starting anything, and as with startWithShareId the context must be an
     * Activity.
     */
    public static void startWithPost(Context context, Post post) {
        if (null == post) {
            return;
        }

        ArrayList<Feed> feeds = new ArrayList<Feed>();
        Feed feed = new Feed();
        feed.setIdBySelf(post.getId());
        feed.setBattleBySelf(post);
        feed.setBattleIdBySelf(post.getId());
        feeds.add(feed);

        // The list is handed over through this static field rather than the intent, so it must be
        // set before startActivity; any list stored earlier is dropped.
        MyApplication.feeds = feeds;

        Intent intent = new Intent(context, BAFeedsActivity.class);
        intent.putExtra("BA_INTENT_TITLE_ACTIVITY", "POST");
        intent.putExtra("BA_INTENT_FEEDS_POSITION", 0);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

    /**
     * Any join-group event posted on the event bus closes this screen. It only arrives after
     * initVariables has registered the activity, and it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowJoinGroupDialog(BAEventShowJoinGroup event) {
        finish();
    }

    /**
     * The receiver, the join-group event, the up button and the 403 dialog all exit through here,
     * so each of them plays the slide-out-to-right animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    /**
     * Undoes the receiver and event-bus registrations made in initVariables and cancels a pending
     * share-id fetch. unregisterReceiver throws for a receiver that was never registered, so
     * initVariables must have run before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiverGroupPost);
        BAEventBusHelper.unregister(this);
        if (shareIdSubscriber != null) {
            shareIdSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        titleActivity = getIntent().getStringExtra("BA_INTENT_TITLE_ACTIVITY");
        // Missing numeric extras default to 0 and missing booleans to false, so an intent with no
        // extras gives a plain feed at position 0.
        position = getIntent().getIntExtra("BA_INTENT_FEEDS_POSITION", 0);
        shareId = getIntent().getStringExtra("BA_INTENT_BATTLE_SHAREID");
        isOpenBattle = getIntent().getBooleanExtra("BA_BUNDLE_IS_OPEN_BATTLE", false);
        canLoadMore = getIntent().getBooleanExtra("BA_INTENT_CAN_LOAD_MORE", false);
        isFeatured = getIntent().getBooleanExtra("BA_INTENT_IS_FEATURED",false);
        isChallange = getIntent().getBooleanExtra("BA_INTENT_IS_CHALLENGE",false);
        isChallangeRecent = getIntent().getBooleanExtra("BA_INTENT_IS_CHALLENGE_RECENT",false);
        challengeId = getIntent().getStringExtra("BA_INTENT_CHALLENGE_ID");
        groupId = getIntent().getStringExtra("BA_INTENT_GROUP_ID");
        isGroupTimeLine = getIntent().getBooleanExtra("BA_INTENT_IS_GROUP_TIMELINE",false);
        profileUrls = getIntent().getStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS");
        imageUrl = getIntent().getStringExtra("BA_INTENT_GROUP_PROFILE_URL");
        groupName = getIntent().getStringExtra("BA_INTENT_GROUP_NAME");
        isGroup1V1 = getIntent().getBooleanExtra("BA_INTENT_GROUP_TYPE_1V1",false);
        isPopular = getIntent().getBooleanExtra("BA_IS_INTENT_POPULAR", false);
        isHashTag = getIntent().getBooleanExtra("BA_IS_INTENT_HASHTAG", false);
        isFromDiscover = getIntent().getBooleanExtra("BA_INTENT_FROM_DISCOVER", false);
        discoverCategoryName = getIntent().getStringExtra("BA_INTENT_DISCOVER_TYPE");
        // An absent or empty discover category falls back to the Earth category name, so the
        // fragment never receives an empty value.
        if (TextUtils.isEmpty(discoverCategoryName)) {
            discoverCategoryName = SCAdapterDiscover.CategoryDicover.Earth.name();
        }

        // Paging and the searched user only apply to timeline and favorite feeds; other modes keep
        // page 1 and a null user id.
        if ("TIMELINE".equals(titleActivity) || "FAVORITE".equals(titleActivity)) {
            pageTimelineOrFavorite = getIntent().getIntExtra("BA_INTENT_FEEDS_PAGE", 1);
            searchUserId = getIntent().getStringExtra("BA_INTENT_SEARCH_USERID");
        }

        // Recent challenge feeds page by a max id and popular ones by page number, so only the
        // extra for the active kind is read.
        if (isChallange){
            if (isChallangeRecent){
                maxIdRecenChallenge = getIntent().getStringExtra("BA_INTENT_CHALLENGE_MAX_ID");
            } else {
                pagePopularChallenge = getIntent().getIntExtra("BA_INTENT_CHALLENGE_PAGE", 0);
            }
        }

        if (isGroupTimeLine){
            maxIdGroupTimeLine = getIntent().getStringExtra("BA_INTENT_GROUP_MAX_ID");
        }

        // A group feed is closed once a post was published successfully.
        broadcastReceiverGroupPost = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Feeds opened without a group id ignore the broadcast and stay open.
                if (TextUtils.isEmpty(groupId)){
                    return;
                }
                finish();
            }
        };

        // From Android O on, the receiver is registered with RECEIVER_NOT_EXPORTED, which keeps
        // broadcasts from other apps away from it; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(broadcastReceiverGroupPost, new IntentFilter("BA_BROADCAST_POST_BATTLE_SUCCESSFUL"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverGroupPost, new IntentFilter("BA_BROADCAST_POST_BATTLE_SUCCESSFUL"));
        }

        // Required for onShowJoinGroupDialog to receive events; onDestroy undoes it.
        BAEventBusHelper.register(this);
    }

    /* Requests the storage permissions that are not granted yet */
    private void checkStoragePermission() {
        // On API 33 and later, each of the three media read permissions is checked and only the
        // missing ones are requested together. Below that, only write storage is requested.
        // Nothing is requested when every needed permission is already granted.
        final List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int readExternalImagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int readExtraVideoPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO);
            int readExtraAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);

            if (readExternalImagePermission != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (readExtraVideoPermission != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.READ_MEDIA_VIDEO);
            if (readExtraAudioPermission != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.READ_MEDIA_AUDIO);
            if (!permissionsList.isEmpty())
                ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_ID_PERMISSION);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_ID_PERMISSION);
        }
    }

    /**
     * Handles the answer to checkStoragePermission. When a needed permission is still denied, it
     * shows one of two dialogs: one that asks again, or one that opens the app settings page when
     * the system would show no rationale for any of the permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult BAFeedsActivity");
        switch (requestCode) {
            case REQUEST_ID_PERMISSION: {

                // Needed permissions start as granted and are then overwritten by the actual
                // results, so a permission missing from this request counts as granted. Example:
                // on API 33, if only READ_MEDIA_VIDEO was requested and denied, images and audio
                // stay granted while video is denied, so allPermissionsGranted is false.
                Map<String, Integer> perms = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perms.put(Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
                    perms.put(Manifest.permission.READ_MEDIA_VIDEO, PackageManager.PERMISSION_GRANTED);
                    perms.put(Manifest.permission.READ_MEDIA_AUDIO, PackageManager.PERMISSION_GRANTED);
                } else {
                    perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                }
                // An empty result array, which Android delivers when the request is interrupted,
                // leads to no dialog.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    /* Check for the READ_MEDIA_* permissions, or WRITE_EXTERNAL_STORAGE below API 33 */
                    boolean allPermissionsGranted;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        allPermissionsGranted = (perms.get(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED);
                    } else {
                        allPermissionsGranted = (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                    }

                    if (!allPermissionsGranted) {
                        /* Check to see if the user has selected don't ask again or not */
                        boolean neverAskAgainSelected;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // The request counts as never-ask-again only when none of the three
                            // media permissions has a rationale to show; if any one still does,
                            // the ask-again dialog is used instead.
                            neverAskAgainSelected = (!ActivityCompat.shouldShowRequestPermissionRationale(BAFeedsActivity.this, Manifest.permission.READ_MEDIA_IMAGES)
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(BAFeedsActivity.this, Manifest.permission.READ_MEDIA_VIDEO)
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(BAFeedsActivity.this, Manifest.permission.READ_MEDIA_AUDIO));
                        } else {
                            neverAskAgainSelected = (!ActivityCompat.shouldShowRequestPermissionRationale(BAFeedsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                        }
                        if (!neverAskAgainSelected) {
                            // now ask for the permission again.
                            BADialogHelper.showIOSDialog(BAFeedsActivity.this,
                                    false,
                                    getString(R.string.title_permission_request),
                                    getString(R.string.msg_storage_permission),
                                    getString(R.string.btn_permission_allow),
                                    "Cancel",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            checkStoragePermission();
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                        }
                                    });
                        } else {
                            // show the dialog where we tell user to go to settings

                            BADialogHelper.showIOSDialog(BAFeedsActivity.this,
                                    false,
                                    getString(R.string.title_permission_request),
                                    getString(R.string.msg_storage_permission),
                                    getString(R.string.btn_permission_allow),
                                    "Cancel",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            // Opens this app's details page in system settings so
                                            // the user can grant storage access by hand.
                                            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen
                                            // out of the back stack and the recents list.
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                            startActivity(intent);
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                        }
                                    });
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    // save to camera roll
    @Override
    public void saveToCameraRoll(final Post post, String scAvatar, String scUsername) {

        // If a watermarked copy for this video id already exists, the method only shows the
        // success dialog. Otherwise it needs storage permission first: without it, the request is
        // started and the method returns, so the user must tap save again after granting. With
        // permission, it derives a path from the video URL; an existing file there is only logged,
        // and a missing one starts the download-and-share helper.
        BAVideo baVideo = post.getVideo();

        if (BAFileHelper.isWaterMarkVideoExistWithId(this, baVideo.getId())) {
            BAProgressHelper.showStarSuccessDialog(this, ActivityCompat.getColor(this, R.color.colorGreen), "Saved to Camera Roll!", null);
        } else {
            if (!BAPermissionHelper.isWriteStoragePermissionGranted(this)) {
                checkStoragePermission();
                return;
            }
            final String pathSave = BAFileHelper.getVideoForInstagramWithUrl(this, baVideo.getVideoUrl());

            File file = new File(pathSave);
            if (file.exists()) {
                Log.d("feedtest", "save to camera roll_____________watermark");
            } else {
                Log.d("feedtest", "save to camera roll_____________download");
                // Only challenge posts whose video carries a challenge pass its hashtag to the
                // download helper; all other posts pass an empty string.
                String hashtag = "";
                if (post.isTypeChallenge() && (baVideo.getChallenge() != null))
                    hashtag = baVideo.getChallenge().getHashtag();
                BADownloadHelper downloadHelper = new BADownloadHelper();
                downloadHelper.downloadAndShareVideoToInstagram(BAFeedsActivity.this, baVideo.getVideoUrl(), baVideo.getId(), scAvatar, scUsername, baVideo.getDuration1(), baVideo.getDuration2(), false, post, hashtag);
            }
        }
    }

    /**
     * Timeline or favorite page handed to the fragment; it stays 1 unless the intent supplies a
     * page for one of those two titles.
     */
    private int pageTimelineOrFavorite = 1;
    private String searchUserId = null;

    /**
     * Discover origin and category are filled by initVariables and only forwarded to the fragment.
     */
    private boolean isFromDiscover;
    private String discoverCategoryName;

    private void dismissBADialog() {
        baDialog.dismiss();
    }

    /**
     * Builds the toolbar header for the current mode, turns a share link into shareId and sets up
     * refresh. The header branches are checked in order, so a challenge feed wins over a TIMELINE
     * or FAVORITE title, and popular wins over DISCOVER_POST and hashtag.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bafeeds);
        Log.d(TAG,"BAFeedsActivity:"+this);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        textViewTitle = (TextView) findViewById(R.id.textViewOpenBattle);
        layoutChallangeTitle = (LinearLayout) findViewById(R.id.layoutChallangeTitle);
        textViewTypeChallange = (TextView) findViewById(R.id.textViewTypeChallange);
        textViewNameChallange = (TextView) findViewById(R.id.textViewNameChallange);
        imageViewBattleType = (ImageView) findViewById(R.id.imageViewBattleType);

        if (isChallange){
            textViewTitle.setVisibility(View.GONE);
            layoutChallangeTitle.setVisibility(View.VISIBLE);
            // In challenge mode the activity title holds the challenge name, which is shown with a
            // leading #.
            textViewNameChallange.setText("#"+titleActivity);
            textViewTypeChallange.setText(isChallangeRecent ? "RECENT" : "POPULAR");
        } else if ("TIMELINE".equals(titleActivity)) {
            textViewTitle.setVisibility(View.GONE);
            layoutChallangeTitle.setVisibility(View.GONE);
            imageViewBattleType.setVisibility(View.VISIBLE);
            imageViewBattleType.setImageResource(R.mipmap.ico_battle_timeline);
        } else if ("FAVORITE".equals(titleActivity)) {
            textViewTitle.setVisibility(View.GONE);
            layoutChallangeTitle.setVisibility(View.GONE);
            imageViewBattleType.setVisibility(View.VISIBLE);
            imageViewBattleType.setImageResource(R.mipmap.ico_favorite_profile);
        } else if (isPopular) {
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText("POPULAR");
            layoutChallangeTitle.setVisibility(View.GONE);
        } else if (DISCOVER_POST.equals(titleActivity)) {
            textViewTitle.setVisibility(View.GONE);
            layoutChallangeTitle.setVisibility(View.GONE);
            imageViewBattleType.setVisibility(View.VISIBLE);
            imageViewBattleType.setImageResource(R.mipmap.ico_discover_white);
        } else if (isHashTag) {
            textViewTitle.setVisibility(View.GONE);
            layoutChallangeTitle.setVisibility(View.VISIBLE);
            hashTag = getIntent().getStringExtra("BA_INTENT_HASHTAG_TITLE");
            int numbers = getIntent().getIntExtra("BA_INTENT_HASHTAG_NUM", 0);
            textViewNameChallange.setText("#" + hashTag);
            // Example: a count of 5 shows "5 POSTS", while 1 or 0 shows "POST".
            textViewTypeChallange.setText((numbers > 1) ? numbers + " POSTS" : "POST");
        } else {
            textViewTitle.setText(titleActivity);
        }
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        myToolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        intent.getAction();
        Uri data = intent.getData();
        boolean isStay = intent.getBooleanExtra("BA_INTENT_IS_STAY", false);

        // Share links from one of the four accepted hosts are handled only for a logged-in user,
        // whose link's last path segment becomes shareId and overrides any extra. A logged-out
        // user is sent to InitActivity and this screen closes, and the early return skips binding
        // the progress bar and refresh layout below. Links from other hosts leave shareId
        // unchanged.
        if (data != null){
            String host = data.getHost();
            if (("www.hyperion-share.example".equals(host) || "hyperion-share.example".equals(host)
                    || ("www.hyperion-life.example".equals(host) || "hyperion-life.example".equals(host)))) {
                if (SCMultiUserHelper.isLoggedIn(BAFeedsActivity.this)){
                    shareId = data.getLastPathSegment();
                    isDeepLink = (isStay) ? false : true;
                } else {
                    Intent intentInit = new Intent(this, InitActivity.class);
                    startActivity(intentInit);
                    finish();
                    return;
                }
            }
        }

        progressBarFeedsActivity = findViewById(R.id.progressBarFeedsActivity);
        progressBarFeedsActivity.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        swipeContainerFeedsActivity = (SwipeRefreshLayout) findViewById(R.id.swipeContainerFeedsActivity);
        // Pull-to-refresh stays off until a share-id fetch fails. onError then enables it so the
        // user can retry, and a successful onNext turns it off again.
        swipeContainerFeedsActivity.setEnabled(false);
        swipeContainerFeedsActivity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                loadData();
            }
        });

        // With a share id, the fragment waits for loadData to fetch the post; without one, it is
        // shown right away with the mode taken from the intent.
        if (!TextUtils.isEmpty(shareId)){
            textViewTitle.setText("Post");
        } else {
            showFeedFragment();
        }
    }

    /**
     * Fetches the single post for shareId and, on success, puts it in a one-element
     * MyApplication.feeds before showing the fragment. Returns at once when shareId is empty, so
     * list-based modes never reach the network here. The user id and token are read again on every
     * call, including retries from pull-to-refresh.
     */
    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(shareId)) {
            return;
        }

        Log.d(TAG,"Feed Id:"+shareId);

        userId = SCMultiUserHelper.getUserId(this);
        token = SCMultiUserHelper.getToken(this);

        // The subscriber is assigned to shareIdSubscriber in the same expression so that onDestroy
        // can cancel it.
        HttpMethods.getInstance().getBattleByShareId(shareIdSubscriber = new Subscriber<BABattleResult>() {
            @Override
            public void onStart() {
                super.onStart();
                // During pull-to-refresh the swipe indicator shows progress, so the centred bar
                // stays hidden.
                progressBarFeedsActivity.setVisibility(isRefresh ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBarFeedsActivity.setVisibility(View.GONE);
                swipeContainerFeedsActivity.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, e.toString());
                progressBarFeedsActivity.setVisibility(View.GONE);
                swipeContainerFeedsActivity.setEnabled(true);
                swipeContainerFeedsActivity.setRefreshing(false);

                // A 403 response has a JSON body whose title, buttonTitle and message become a
                // dialog, and its button closes the screen. A missing key or a non-JSON body
                // throws, is only logged, and no dialog appears. Other HTTP codes show the network
                // hint, and non-HTTP errors only reset the progress and refresh state.
                if(e instanceof HttpException) {

                    HttpException exception = (HttpException) e;

                    if(HttpURLConnection.HTTP_FORBIDDEN == exception.code()){

                        ResponseBody responseBody = exception.response().errorBody();

                        try {

                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            Object oTitle = jsonObject.get("title");
                            String  title = oTitle.toString();

                            Object oBtnTitle = jsonObject.get("buttonTitle");
                            String btnTitle = oBtnTitle.toString();

                            Object oMsg = jsonObject.get("message");
                            String msg = oMsg.toString();

                            BADialogHelper.showIOSDialog(BAFeedsActivity.this, false,
                                    title, msg, btnTitle,
                                    null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                        }
                                    }, null);

                        } catch (Exception  ex) {
                            Log.d(TAG, "parse errorBody error:"+ex);
                        }
                    } else {
                        BADialogHelper.showNetworkNotAvailableHint(BAFeedsActivity.this);
                    }

                }
            }

            @Override
            public void onNext(BABattleResult battleResult) {
                // A result without a post shows no fragment.
                if (battleResult != null && battleResult.getPost() != null) {
                    swipeContainerFeedsActivity.setEnabled(false);
                    ArrayList<Post> battles = new ArrayList<>();
                    battles.add(battleResult.getPost());
                    // The list built by Feed.createFromBattles replaces any list stored earlier in
                    // the shared field.
                    MyApplication.feeds = Feed.createFromBattles(battles);

                    showFeedFragment();
                }
            }
        }, userId, shareId, token);
    }

    /**
     * Builds a new FeedFragment from the mode fields and replaces whatever the container holds, so
     * each successful fetch swaps in a fresh fragment. commitAllowingStateLoss lets the commit go
     * through when it runs from a network callback after the state was saved, at the cost of this
     * transaction not being restored.
     */
    private void showFeedFragment() {
        feedFragment = new FeedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BA_INTENT_FEEDS_POSITION", position);
        // Feeds are marked fixed unless the mode can page further, which covers hashtag,
        // load-more, TIMELINE and FAVORITE. Example: a share-id post with no other extras is
        // fixed, while a favorite feed is not.
        if (!(isHashTag || canLoadMore || "TIMELINE".equals(titleActivity) || "FAVORITE".equals(titleActivity))) {
            bundle.putBoolean("BA_INTENT_IS_FIXED_FEEDS", true);
        }
        bundle.putBoolean("BA_BUNDLE_IS_OPEN_BATTLE", isOpenBattle);
        bundle.putBoolean("BA_INTENT_CAN_LOAD_MORE", canLoadMore);
        bundle.putBoolean("BA_INTENT_IS_FEATURED", isFeatured);
        bundle.putString("BA_INTENT_TITLE_ACTIVITY",titleActivity);
        bundle.putInt("BA_INTENT_FEEDS_PAGE", pageTimelineOrFavorite);
        bundle.putString("BA_INTENT_SEARCH_USERID", searchUserId);
        bundle.putBoolean("BA_INTENT_IS_CHALLENGE",isChallange);
        bundle.putBoolean("BA_INTENT_IS_CHALLENGE_RECENT",isChallangeRecent);
        bundle.putBoolean("BA_INTENT_IS_GROUP_TIMELINE",isGroupTimeLine);
        bundle.putString("BA_INTENT_CHALLENGE_MAX_ID",maxIdRecenChallenge);
        bundle.putString("BA_INTENT_CHALLENGE_ID",challengeId);
        bundle.putString("BA_INTENT_GROUP_MAX_ID",maxIdGroupTimeLine);
        bundle.putString("BA_INTENT_GROUP_ID",groupId);
        bundle.putStringArrayList("BA_INTENT_GROUP_PROFILE_URLS",profileUrls);
        bundle.putString("BA_INTENT_GROUP_PROFILE_URL",imageUrl);
        bundle.putInt("BA_INTENT_CHALLENGE_PAGE", pagePopularChallenge);
        bundle.putString("BA_INTENT_GROUP_NAME",groupName);
        bundle.putString("BA_INTENT_HASHTAG", hashTag);
        bundle.putBoolean("BA_INTENT_GROUP_TYPE_1V1",isGroup1V1);
        bundle.putBoolean("BA_IS_INTENT_POPULAR", isPopular);
        bundle.putBoolean("BA_IS_INTENT_HASHTAG", this.isHashTag);
        bundle.putBoolean("BA_INTENT_FROM_DISCOVER", isFromDiscover);
        bundle.putString("BA_INTENT_DISCOVER_TYPE", discoverCategoryName);
        feedFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.containerVideoProfile, feedFragment).commitAllowingStateLoss();
        feedFragment.setUserVisibleHint(true);
    }

    /**
     * The up arrow closes the screen; after a share-link launch it first opens MainActivity, so
     * the user lands inside the app instead of leaving it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            if (isDeepLink) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same rule as the up arrow: back after a share-link launch opens MainActivity first.
     */
    @Override
    public void onBackPressed() {
        if (isDeepLink) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    public void showShareDialog(final Post post) {
    }

}
