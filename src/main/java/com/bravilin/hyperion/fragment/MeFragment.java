/*
 * Shows a user profile, either the signed-in account's or another user's, as a grid. Row 0 is a
 * header holding the profile and its stories, and below it sits either the timeline or the starred
 * battles, each loaded page by page. initView reads the arguments and preferences to decide whose
 * profile to show and whether to look it up by id or by name. initData then calls getProfile, and
 * its response fills the header, requests stories and loads the page for the active section;
 * scrolling near the end loads further pages. The adapter always shows the shared list feeds,
 * which is refilled from the cache of whichever section indexSection selects. EventBus events and
 * local broadcasts either patch these lists in place or set isNeedRefresh, and onResume and tab
 * switches act on that flag.
 */
package com.bravilin.hyperion.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.karumi.headerrecyclerview.HeaderSpanSizeLookup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BABattleCodeUserActivity;
import com.bravilin.hyperion.activity.BAEditProfileActivity;
import com.bravilin.hyperion.activity.BAFollowActivity;
import com.bravilin.hyperion.activity.BALogInActivity;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.BASettingActivity;
import com.bravilin.hyperion.activity.BASignUpActivity;
import com.bravilin.hyperion.activity.BAStarredBattleActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.activity.SCLiveRoomActivity;
import com.bravilin.hyperion.activity.SCMenuActivity;
import com.bravilin.hyperion.activity.SCMultiAccountActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.activity.SCSwitchAccountActivity;
import com.bravilin.hyperion.adapter.AdapterProfile;
import com.bravilin.hyperion.adapter.GridSpacingItemDecoration;
import com.bravilin.hyperion.adapter.ViewHolderHeaderProfile;
import com.bravilin.hyperion.entity.BABlockStatus;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAGroupCreation;
import com.bravilin.hyperion.entity.BAGroupCreation1V1;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.BAUploadUrlEntity;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.UserSimple;
import com.bravilin.hyperion.entity.eventbus.BAEventEditCaption;
import com.bravilin.hyperion.entity.eventbus.SCAddAccountEvent;
import com.bravilin.hyperion.entity.eventbus.SCArchiveProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteAccountEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEditProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEventLoveStory;
import com.bravilin.hyperion.entity.eventbus.SCEventPublishSuccess;
import com.bravilin.hyperion.entity.eventbus.SCEventUpdateFeedStoryStatus;
import com.bravilin.hyperion.entity.eventbus.SCNewProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRelistProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRenameCategoryEvent;
import com.bravilin.hyperion.entity.eventbus.SCSortCategoriesEvent;
import com.bravilin.hyperion.entity.eventbus.SCSortProductsEvent;
import com.bravilin.hyperion.entity.globalShareModel.SCBaseShareModel;
import com.bravilin.hyperion.entity.globalShareModel.SCShareModelData;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BABoardParser;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFeedHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAInfoHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAUriHelper;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.BADialogProfilePicture;
import com.bravilin.hyperion.view.SCProfileManagePopup;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Subscriber;

/**
 * Implements the callbacks of the profile adapter, its header view holder, tappable tags in text
 * and the multi-account popup. The adapter calls back here to open follower lists, switch
 * sections, request battles, change the avatar and open videos, so most public methods below run
 * on a user tap and read the user and baProfile fields filled by getProfile.
 */
public class MeFragment extends BaseLazyFragment implements AdapterProfile.AdapterProfileDelegate, ViewHolderHeaderProfile.ViewHolderProfileHeaderDelegate, TagClick, SCProfileManagePopup.SCProfileManagePopupDelegate {

    private final String TAG = MeFragment.class.getSimpleName();

    private final int REQUEST_IMAGE_CAPTURE = 1;
    private final int REQUEST_IMAGE_PICK = 2;
    /**
     * Column count of the grid. HeaderSpanSizeLookup in initRecyclerView makes the header span all
     * three columns, so every feed row below it shows three items.
     */
    private final int NUMBER_OF_COLUMNS = 3;

    /**
     * Active section: 0 is the timeline and 1 is the starred battles. It picks the loader that the
     * scroll listener and getProfile call, the cache that feeds mirrors, and whether the broadcast
     * handlers also patch feedsTimeLine at the same index.
     */
    private int indexSection;

    /**
     * Header model given to the adapter. It starts as an empty object so that setSelf in initView
     * and setHeader in initRecyclerView have something to hold before any response. Each profile
     * response replaces it, and adapterProfile.setHeader is then called again so the adapter holds
     * the new instance.
     */
    private BAProfile baProfile = new BAProfile();
    /**
     * Null until the arguments carry a user or a profile response arrives. Tap handlers such as
     * showFollowers, showMenu and showFullScreenProfile read it without a null check.
     */
    private User user;
    private AdapterProfile adapterProfile;

    private RecyclerView recyclerViewProfile;
    private TextView textViewHintEmptyTimelineFavorite;
    private ImageView imageViewBackToTopMe, imageViewProfileArrow, circleImageView;
    private TextView textViewTitleProfile;
    private ProgressBar progressBarBattle;
    private ImageView ivVerified;
    private SwipeRefreshLayout swipeContainer;
    private LinearLayout layoutProfileManager;

    private KProgressHUD loadingDialog;
    private BAFeedHelper feedHelperTimeLine, feedHelperFavorite;

    /**
     * userId and token belong to the signed-in account and come from preferences in initView.
     * searchUserId is the profile being shown, and a response replaces it with the server's id.
     * userName comes from the arguments and is used for lookup by name and in the not-found
     * dialog.
     */
    private String userId, rankStr, token, searchUserId, userName;
    /**
     * isRefresh tells the next page response to replace its section's cache instead of appending
     * to it. isLoading blocks further scroll-triggered loads while one is in flight.
     * isShowBounceAnimation records whether the empty own timeline shows the bounce hint, and the
     * adapter reads it back.
     */
    private boolean isSelf, isRefresh, isLoading, isShowBounceAnimation;
    /**
     * isUserId picks the profile endpoint, by id or by name. isNeedRefresh marks the profile as
     * stale; onResume and the switch back to the timeline tab consume it.
     */
    private boolean isUserId, isNeedRefresh;
    /**
     * These flags are true only when the last page came back full, meaning its size equals the
     * per-page value the server reported.
     */
    private boolean hasMoreFavorite = false;
    private boolean hasMoreTimeline = false;
    private boolean isTimeLine = true;
    /**
     * The adapter receives this instance once in initRecyclerView. It is final and is only cleared
     * and refilled, so the adapter always sees the current section's items after a notify call.
     */
    private final ArrayList<Feed> feeds = new ArrayList<>();

    /**
     * Per-section caches. Each stays null until the first page of its section arrives, and
     * changeCollectionViewDataSource uses that null to decide whether switching tabs must fetch.
     */
    private ArrayList<Feed> feedsFavorite, feedsTimeLine;

    /**
     * Next page to request for each section. A non-null page response increments it, and a refresh
     * resets it to 1 before the request.
     */
    private int pageTimeLine = 1, pageFavorite = 1;
    private int perpageFavorite, perpageTimeline;
    private MeFragmentDelegate delegate;

    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult
     * handles only this code.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 4;

    // for multi accounts
    private SCProfileManagePopup scProfileManagePopup;
    /**
     * The same list instance is given to SCProfileManagePopup in setUpMultiAccountManage. The add
     * and delete handlers change it in place and then ask the popup to refresh. It is null when
     * multi-account set-up never ran, and those handlers then return early.
     */
    private ArrayList<User> usersMultiAccount;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFeedStoryStatus(final SCEventUpdateFeedStoryStatus event){
        Log.d(TAG, "MeFragment onUpdateFeedStoryStatus need refresh");
        // Story status only affects the header, so only adapter position 0 is redrawn.
        adapterProfile.notifyItemChanged(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoveStory(final SCEventLoveStory event){
        Log.d(TAG, "MeFragment onLoveStory need refresh");
        // Sets the loved flag on the matching story in the header's own list, so the redraw of row
        // 0 shows the new state without refetching stories.
        loveStoryForMe(baProfile.getStories(), event);
        adapterProfile.notifyItemChanged(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAccount(final SCDeleteAccountEvent event) {
        // Events that arrive before setUpMultiAccountManage has built the list are dropped.
        if (event == null || event.getUser() == null || usersMultiAccount == null) {
            return;
        }
        User deletedUser = event.getUser();
        // change multi accounts
        int index = -1;
        // The scan keeps the last matching index, so only one entry with the deleted id is removed
        // even if ids repeat.
        for (int i = 0; i < usersMultiAccount.size(); i++) {
            User user = usersMultiAccount.get(i);
            if (user.getId().equals(deletedUser.getId())) {
                index = i;
            }
        }
        if (-1 != index) {
            usersMultiAccount.remove(index);
        }
        if (null != scProfileManagePopup) {
            scProfileManagePopup.updateMultiAccounts();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAccount(final SCAddAccountEvent event) {
        if (event == null || event.getUser() == null || usersMultiAccount == null) {
            return;
        }
        User addUser = event.getUser();
        // change multi accounts
        int index = -1;
        // Duplicates are ignored: when an account with the same id is already listed, nothing is
        // added and the popup is not refreshed.
        for (int i = 0; i < usersMultiAccount.size(); i++) {
            User user = usersMultiAccount.get(i);
            if (user.getId().equals(addUser.getId())) {
                index = i;
            }
        }
        if (-1 == index) {
            usersMultiAccount.add(addUser);
            if (null != scProfileManagePopup) {
                scProfileManagePopup.updateMultiAccounts();
            }
        }
    }

    // seller center start
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProduct(final SCNewProductEvent event) {
        // Product and category changes only mark the profile as stale. The reload happens in
        // onResume while the timeline is shown, or when the user switches back to the timeline
        // tab.
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditProduct(final SCEditProductEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveProduct(final SCArchiveProductEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelistProduct(final SCRelistProductEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteProduct(final SCDeleteProductEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortProducts(final SCSortProductsEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenameCategory(final SCRenameCategoryEvent event) {
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortCategories(final SCSortCategoriesEvent event) {
        isNeedRefresh = true;
    }
    // seller center end

    private void loveStoryForMe(ArrayList<SCStory> stories, SCEventLoveStory event) {
        // change my love story status
        if (stories != null && stories.size() > 0) {
            // Every story with the event's id gets the new flag. A null or empty list is skipped,
            // so events that arrive before stories load change nothing.
            for (SCStory story : stories) {
                if (story.getId().equals(event.getStory().getId())) {
                    if (event.isLove()) {
                        story.setLovedByMe();
                    } else {
                        story.setUnLovedByMe();
                    }
                }
            }
        }
    }

    /**
     * The host screen gets the username, the notify status and the block status through this
     * delegate. Without it, getProfile skips the delegate calls, and on the by-id path also skips
     * the block check for other users.
     */
    public void setDelegate(MeFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clickedTag(CharSequence charSequence) {
        BAHashTagHelper.showHashTag(getActivity(), charSequence);
    }

    @Override
    public void clickedTagForProfile(CharSequence charSequence) {
        BAHashTagHelper.showProfileWithName(getActivity(), charSequence);
    }

    @Override
    public void clickedTagForWeb(CharSequence url) {
        // Concatenating with an empty string turns the CharSequence into the String that
        // showWebView takes; the empty third argument is passed as it is.
        BAWebviewHelper.showWebView(new WeakReference<Activity>(getActivity()), url + "", "");
    }


    /**
     * Adjusts the follower count on the shown user, then redraws the whole list so the header
     * shows the new count. The user must already be loaded.
     */
    public void notifyDataChanged(boolean isFollow) {
        user.updateFollowers(isFollow);
        adapterProfile.notifyDataSetChanged();
    }

    /**
     * Swaps the header's user for the one carrying the new follow status and redraws the list.
     */
    public void setUserFollowStatus(User user) {
        baProfile.setUser(user);
        adapterProfile.notifyDataSetChanged();
    }

    public void enter1V1Group() {
        // Uses the user currently shown in the header.
        create1V1Group(user.getId(), user.getUsername());
    }

    @Override
    public void onUserSelected(User user) {
        // Choosing the account that is already active does nothing. Otherwise the chosen account
        // becomes current, the switch screen opens with its simple user, and a local log-out
        // broadcast is sent for receivers elsewhere.
        if (SCMultiUserHelper.isSelf(user.getId())) {
            return;
        }
        Log.d("MultiAccount", "onUserSelected");
        SCMultiUserHelper.setCurrentUserOfMultiAccounts(user);
        SCSwitchAccountActivity.start(getActivity(), user.getSimpleUser());
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("BA_BROADCAST_LOG_OUT"));
    }

    @Override
    public void onManageUsers(ArrayList<User> users) {
        SCMultiAccountActivity.start(getActivity());
    }

    @Override
    public void onAddAccount() {
        // The limit is checked with equality on the shared list. For example, with 4 accounts the
        // action sheet opens to create or log in, and with 5 the limit dialog shows with an empty
        // button handler.
        if (usersMultiAccount.size() == 5) { // max 5 accounts
            BADialogHelper.showIOSDialogWithNegtiveBold(getActivity(), false,
                    "Maximum 5 Accounts",
                    "Oops! You can only add up to 5 accounts, for this device.",
                    "Gotcha",
                    null,
                    view -> {

                    },
                    null);
        } else {
            new ActionSheetDialog(getActivity())
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("Add Account")
                    .addSheetItem("Create New Account",
                            ActionSheetDialog.SheetItemColor.Blue,
                            i -> BASignUpActivity.showForMultiAccount(getActivity()))
                    .addSheetItem("Login to Existing Account",
                            ActionSheetDialog.SheetItemColor.Blue,
                            i -> BALogInActivity.showForMultiAccount(getActivity()))
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditCaption(final BAEventEditCaption event) {
        if (event == null) {
            return;
        }
        // The event's comment carries both the battle id and the new caption text; the two flags
        // below pick which side's caption changes.
        String battleId = event.getComment().getBattleId();
        String caption = event.getComment().getContent();
        boolean isStartBattle = event.isStartBattle();
        boolean isChallengerBattle = event.isUser1();

        // getIndexForBattleId returns Integer.MAX_VALUE for a battle that is not in the shown
        // list, and such edits are ignored.
        int index = getIndexForBattleId(battleId);
        if (index == Integer.MAX_VALUE) {
            return;
        }
        // update list.
        Post post = feeds.get(index).getPost();
        // The index is looked up in feeds and is applied to feedsTimeLine only while section 0 is
        // shown, since the two line up only while feeds holds a copy of the timeline.
        Post post2 = indexSection == 0 ? feedsTimeLine.get(index).getPost() : post;
        // The challenger's or the battle starter's edit changes caption 1, and any other edit
        // changes caption 2. When post2 is the same object as post, the second call just sets the
        // same value again.
        if (isChallengerBattle || isStartBattle) {
            post.setCaption1BySelf(caption);
            post2.setCaption1BySelf(caption);
        }
        else {
            post.setCaption2BySelf(caption);
            post2.setCaption2BySelf(caption);
        }

        // Redraws only once the list exists.
        if (adapterProfile != null && recyclerViewProfile != null) {
            adapterProfile.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSuccess(final SCEventPublishSuccess event) {
        // Marks the profile as stale and asks the adapter to select the timeline tab; the reload
        // itself runs on the next onResume.
        isNeedRefresh = true;
        adapterProfile.showTimeLine();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each subscription and receiver here is removed in onDestroy. The action strings must
        // match the ones the senders use, or the handlers never run.
        BAEventBusHelper.register(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverDeleteAndSetPublic,
                new IntentFilter("BA_LOCAL_BROADCAST_UPDATE_TIMELINE"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverInstagramTikTok,
                new IntentFilter("BA_LOCAL_BROADCAST_INSTAGRAM_SOUND_CLOUD"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverProfileUpdate,
                new IntentFilter("BA_LOCAL_BROADCAST_PROFILE_UPDATE"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverMenuVisibility,
                new IntentFilter("SC_LOCAL_BROADCAST_MENU_VISIBILITY"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same receivers that onCreate added; a receiver added there must also be
        // removed here.
        BAEventBusHelper.unregister(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverDeleteAndSetPublic);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverInstagramTikTok);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverProfileUpdate);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverMenuVisibility);
    }

    private BroadcastReceiver receiverInstagramTikTok = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The int extra picks the field to set: 1 is Instagram, 2 is TikTok and 3 is YouTube.
            // Any other value, including the default 0 when the extra is missing, sets nothing but
            // still redraws.
            String url = intent.getStringExtra("BA_INTENT_INSTAGRAM_SOUND_CLOUD");
            int isTikTok = intent.getIntExtra("BA_INTENT_IS_TIKTOK", 0);
            if (1 == isTikTok) {
                baProfile.setInstagram(url);
            } else if (2 == isTikTok) {
                baProfile.setTikTokCloud(url);
            } else if (3 == isTikTok) {
                baProfile.setYouTube(url);
            }
            adapterProfile.notifyDataSetChanged();
        }
    };

    private BroadcastReceiver receiverDeleteAndSetPublic = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String battleId = intent.getStringExtra("BA_INTENT_BATTLEID");
            // The battle is looked up in the shown list, and ids that are not in it end the
            // handler.
            int index = getIndexForBattleId(battleId);
            if (index == Integer.MAX_VALUE) {
                return;
            }
            // Without the public flag the broadcast means deletion, so the item is removed from
            // the shown list, and from the timeline cache while the timeline is shown.
            boolean isPublic = intent.getBooleanExtra("BA_INTENT_SET_BATTLE_PUBLIC", false);
            if (isPublic) {
                feeds.get(index).getPost().setPublic(true);
                if (indexSection == 0) {
                    // Using the same index in feedsTimeLine relies on feeds being a copy of the
                    // timeline while section 0 is shown.
                    feedsTimeLine.get(index).getPost().setPublic(true);
                }
                adapterProfile.notifyDataSetChanged();
            } else {
                feeds.remove(index);
                if (indexSection == 0) {
                    feedsTimeLine.remove(index);
                }
                // Adapter positions are offset by one for the header row. For example, the battle
                // at feeds index 2 is removed from adapter position 3.
                adapterProfile.notifyItemRemoved(index + 1);
            }
        }
    };

    private BroadcastReceiver receiverMenuVisibility = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Reloads the whole profile, header and active section, with the current lookup
                // mode. An exception during the reload is logged instead of ending the receiver.
                getProfile(isUserId);
            } catch (Exception e) {
                Log.d(TAG, "refresh header exception:" + e);
            }
        }
    };

    private BroadcastReceiver receiverProfileUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserSimple userSimple = (UserSimple) intent.getSerializableExtra("BA_INTENT_USER_SIMPLE");
            // A change is detected only when a user is already loaded. The timeline is then
            // refetched from page 1 with isRefresh set, so the response replaces the cached
            // timeline.
            boolean isBeforeProfileChoiceChanged = baProfile.getUser() != null ?
                    userSimple.getProfileChoice() != baProfile.getUser().getShowProfileChoice() : false;
            if (isBeforeProfileChoiceChanged) {
                isRefresh = true;
                indexSection = 0;
                pageTimeLine = 1;
                getTimeLine(pageTimeLine);
            }
            // Copies the edited fields into the header model before redrawing. The title update is
            // skipped when the view has not been created yet.
            baProfile.updateWithUserSimple(userSimple);
            if (adapterProfile != null) {
                adapterProfile.notifyDataSetChanged();
            }
            if (textViewTitleProfile == null) {
                return;
            }
            textViewTitleProfile.setText(userSimple.getUsername());
        }
    };

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me, container, false);
        layoutProfileManager = rootView.findViewById(R.id.layoutProfileManager);
        imageViewProfileArrow = rootView.findViewById(R.id.imageViewProfileArrow);
        textViewHintEmptyTimelineFavorite = rootView.findViewById(R.id.textViewHintEmptyTimelineFavorite);
        ivVerified = rootView.findViewById(R.id.iv_verified);
        // user may already hold a value from an earlier view of this fragment; otherwise the badge
        // stays hidden until a profile response sets it.
        ivVerified.setVisibility(user != null && user.isVerified() ? View.VISIBLE : View.GONE);
        imageViewBackToTopMe = rootView.findViewById(R.id.imageViewBackToTopMe);
        imageViewBackToTopMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button hides at once, before the smooth scroll starts.
                imageViewBackToTopMe.setVisibility(View.INVISIBLE);
                recyclerViewProfile.smoothScrollToPosition(0);
            }
        });
        rootView.findViewById(R.id.layoutButtonSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BASettingActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });

        rootView.findViewById(R.id.layoutButtonBattleCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BABattleCodeUserActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });
        swipeContainer = rootView.findViewById(R.id.swipeContainerMe);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With isRefresh set, the profile response resets the active section's page to 1,
                // and that page replaces the cached list.
                isRefresh = true;
                getProfile(isUserId);
            }
        });
        textViewTitleProfile = rootView.findViewById(R.id.textViewTitleProfile);
        progressBarBattle = rootView.findViewById(R.id.progressBarProfileBattle);
        progressBarBattle.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        PreferenceUtil preferenceUtil = new PreferenceUtil(getActivity());
        // Credentials of the signed-in account, sent with every request below.
        userId = preferenceUtil.getUserId();
        token = preferenceUtil.getToken();
        Bundle bundle = getArguments();
        // With no arguments this is the signed-in user's own profile: it is looked up by id with
        // the user's own id.
        if (bundle == null) {
            isSelf = true;
            isUserId = true;
            textViewTitleProfile.setText(SCMultiUserHelper.getUserName(getActivity()));
            searchUserId = userId;

            // setup multi accounts
            if (getActivity() instanceof MainActivity) {
                setUpMultiAccountManage();
            }
            else {
                imageViewProfileArrow.setVisibility(View.INVISIBLE);
                layoutProfileManager.setOnClickListener(null);
            }
        } else {
            imageViewProfileArrow.setVisibility(View.INVISIBLE);
            layoutProfileManager.setOnClickListener(null);
            // The toolbar is shown only when the caller asks for it.
            boolean isShowTitleLayout = bundle.getBoolean("BA_INTENT_SHOW_TITLE_LAYOUT", false);
            rootView.findViewById(R.id.layoutToolbar).setVisibility(isShowTitleLayout ? View.VISIBLE : View.GONE);
            userName = bundle.getString("BA_BUNDLE_USER_NAME");
            textViewTitleProfile.setText(userName);
            User user1 = User.getInstanceFromGsonString(bundle.getString("BA_INTENT_USER"));
            // The user from the arguments is taken only when none is held yet, so a recreated view
            // keeps the user already loaded.
            if (user1 != null && this.user == null) {
                user = user1;
                baProfile = BAProfile.instanceFromUser(user1);
            }

            if (user != null) {
                textViewTitleProfile.setText(user.getUsername());
                ivVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
                // setup multi accounts again
                if ((getActivity() instanceof MainActivity) && SCMultiUserHelper.isSelf(user.getId())) {
                    setUpMultiAccountManage();
                }
                else {
                    imageViewProfileArrow.setVisibility(View.INVISIBLE);
                    layoutProfileManager.setOnClickListener(null);
                }
            }
            String userIdBundle = bundle.getString("BA_INTENT_USERID");
            // Without an id in the arguments, the profile is looked up by name and self is decided
            // by comparing names. With an id, it is looked up by that id.
            if (TextUtils.isEmpty(userIdBundle)) {
                isUserId = false;
                isSelf = SCMultiUserHelper.isSelfByUserName(getActivity(), userName);
            } else {
                searchUserId = userIdBundle;
                isUserId = true;
                isSelf = SCMultiUserHelper.isSelf(getActivity(), userIdBundle);
            }

            // The signed-in user's own profile is always queried with the id from preferences,
            // even when it was opened by name.
            if (isSelf) {
                searchUserId = userId;
            }
        }
        // The header needs the self flag before the adapter is built, so the edit controls match
        // from the first draw.
        baProfile.setSelf(isSelf);
        initRecyclerView(rootView);
        hookLoadMoreListener();

        // The list stays hidden until a user is known; a profile response makes it visible.
        if (user == null) {
            recyclerViewProfile.setVisibility(View.INVISIBLE);
        }
        return rootView;
    }

    private void setUpMultiAccountManage() {
        imageViewProfileArrow.setVisibility(View.VISIBLE);
        usersMultiAccount = SCMultiUserHelper.getMultiUsers();
        scProfileManagePopup = new SCProfileManagePopup(getActivity(),
                MeFragment.this, usersMultiAccount);
        // The arrow height is two fifths of its width. For example, if dip2px(10.f) returns 30,
        // the width is 30 and the height is (int)(60 / 5f) = 12.
        scProfileManagePopup.setArrowHeight((int) (BADensityUtil.dip2px(10.f) * 2 / 5.f));
        scProfileManagePopup.setArrowWidth(BADensityUtil.dip2px(10.f));
        // popup action
        layoutProfileManager.setOnClickListener(view -> {
            // The arrow turns when the popup opens and turns back in onDismiss, so the two calls
            // must stay paired.
            BAAnimationHelper.rotateArrow(imageViewProfileArrow, false);
            BADialogHelper.showProfileManageDialog(getActivity(), layoutProfileManager, scProfileManagePopup, new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                    BAAnimationHelper.rotateArrow(imageViewProfileArrow, true);
                }
            });
        });
    }

    @Override
    protected void initData() {
        // Each section has its own helper, so resetting the starred helper on refresh leaves the
        // timeline's helper untouched.
        feedHelperFavorite = new BAFeedHelper();
        feedHelperTimeLine = new BAFeedHelper();
        getProfile(isUserId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            // While the starred section is shown, the stale flag is left set, and the reload
            // happens when the user switches back to the timeline in
            // changeCollectionViewDataSource.
            if (indexSection == 1) {
                return;
            }
            isNeedRefresh = false;
            isRefresh = true;
            getProfile(isUserId);
        }
    }

    private void getRankFromLeaderboard() {
        HttpMethods.getSavedDiscoverJson(new BABoardParser() {
            @Override
            public void onSuccess(BABoard baBoard) {
                if (isUserId) {
                    rankStr = baBoard.getRankWithUserId(searchUserId);
                }
                else {
                    rankStr = baBoard.getRankWithUsername(userName);
                }
            }
            @Override
            public void onFailed(String error) {
            }
        }, getActivity());
    }

    /**
     * The parameter shadows the field of the same name. Both branches handle the response the same
     * way, apart from the delegate and multi-user updates noted below. The by-id request passes
     * the signed-in id, searchUserId and token; the by-name request passes userName, the signed-in
     * id and token.
     */
    private void getProfile(boolean isUserId) {
        if (isUserId) {
            HttpMethods.getInstance().getUserProfileByUserId(new Subscriber<BAProfile>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // During a pull-to-refresh the swipe indicator already shows progress, so the
                    // centre spinner stays hidden.
                    progressBarBattle.setVisibility(isRefresh ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onCompleted() {
                    swipeContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    swipeContainer.setRefreshing(false);
                    isRefresh = false;
                    progressBarBattle.setVisibility(View.GONE);
                    // Only HTTP errors give feedback. A 403 carries a JSON body whose title,
                    // message and buttonTitle fill a dialog, and other codes show the network
                    // hint. Non-HTTP errors only stop the indicators.
                    if (e instanceof HttpException) {
                        if (403 ==((HttpException) e).code()) {
                            HttpException e1 = (HttpException)e;
                            ResponseBody errorBody = e1.response().errorBody();
                            try {
                                // If the body is not JSON or lacks one of the keys, JSONObject
                                // throws, and the error is logged without any dialog.
                                JSONObject responseBody = new JSONObject(errorBody.string());
                                String title = responseBody.get("title").toString();
                                String buttonTitle = responseBody.get("buttonTitle").toString();
                                String message = responseBody.get("message").toString();
                                BADialogHelper.showIOSDialog(getActivity(), false,
                                        title,
                                        message,
                                        buttonTitle,
                                        null,
                                        view -> {

                                        },
                                        null);
                            } catch (Exception e2) {
                                Log.d(TAG, "parse errorBody error:" + e2);
                            }
                        }
                        else {
                            BADialogHelper.showNetworkNotAvailableHint(getActivity());
                        }
                    }
                }

                @Override
                public void onNext(BAProfile baProfile) {
                    swipeContainer.setRefreshing(false);
                    // isRefresh is cleared here as well, so a later page load appends instead of
                    // replacing.
                    if (null == baProfile) {
                        isRefresh = false;
                        progressBarBattle.setVisibility(View.GONE);
                        return;
                    }
                    // A response with no user means the name or id does not exist. Tapping the
                    // dialog closes the host only when it is BAProfileActivity; in any other host
                    // the dialog just goes away.
                    if (baProfile.getUser() == null) {
                        progressBarBattle.setVisibility(View.GONE);
                        BADialogHelper.showHintDialog(getActivity(), String.format("%s does not exist!", userName), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (getActivity() == null) {
                                    return;
                                }
                                if (!(getActivity() instanceof BAProfileActivity)) {
                                    return;
                                }
                                getActivity().finish();
                            }
                        });
                        return;
                    }
                    // The new model replaces the header and keeps the rank string already held.
                    // searchUserId takes the server's id, so requests after a lookup by name use
                    // the id.
                    MeFragment.this.baProfile = baProfile;
                    MeFragment.this.baProfile.setRankStr(rankStr);
                    MeFragment.this.user = baProfile.getUser();
                    searchUserId = MeFragment.this.user.getId();
                    if (SCMultiUserHelper.isSelf(getActivity(), MeFragment.this.user)) {
                        // Settings and the booking screen read the phone, showcase and gold bars saved here.
                        SCMultiUserHelper.updateCurrentUserInfo(MeFragment.this.user);
                        SCMultiUserHelper.setGoldBars(MeFragment.this.user.getGoldBars());
                        // A user counts as new with fewer than 10 videos or when flagged new
                        // within 3 days. For example, 9 videos gives true whatever the date, and
                        // 12 videos depends only on the 3-day flag.
                        boolean isNewUser = (MeFragment.this.user.getVideosCount() < 10) || MeFragment.this.user.isNewUserWith3Days();
                        new PreferenceUtil(getActivity()).setNewUser(isNewUser);
                    }
                    // change profile name if / when needed.
                    ivVerified.setVisibility(MeFragment.this.user.isVerified() ? View.VISIBLE : View.GONE);
                    if (delegate != null) {
                        delegate.showUserName(MeFragment.this.user.getUsername());
                    }

                    // The adapter must get the new instance, because the old header object it held
                    // has just been replaced.
                    adapterProfile.setHeader(MeFragment.this.baProfile);
                    adapterProfile.notifyItemChanged(0);
                    recyclerViewProfile.setVisibility(View.VISIBLE);
                    getStory();
                    // On this by-id path, the notify status and the block check run only for other
                    // users' profiles and only when a delegate is set.
                    if (!isSelf) {
                        if (delegate != null) {
                            updateNotifyStatus(MeFragment.this.user);
                            checkBlockStatus(searchUserId);
                        }
                    }
                    // The active section loads next. On refresh its page is reset to 1 so the
                    // response replaces the cache; otherwise the stored next page is requested.
                    if (indexSection == 0) {
                        if (isRefresh) {
                            pageTimeLine = 1;
                        }
                        getTimeLine(pageTimeLine);
                    } else if (1 == indexSection) {
                        if (isRefresh) {
                            pageFavorite = 1;
                        }
                        getFavorite(pageFavorite);
                    }
                }
            }, userId, searchUserId, token);
        } else {
            HttpMethods.getInstance().getUserProfileByUserName(new Subscriber<BAProfile>() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressBarBattle.setVisibility(isRefresh ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onCompleted() {
                    swipeContainer.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    isRefresh = false;
                    progressBarBattle.setVisibility(View.GONE);
                    swipeContainer.setRefreshing(false);

                    if (e instanceof HttpException) {
                        if (403 ==((HttpException) e).code()) {
                            HttpException e1 = (HttpException)e;
                            ResponseBody errorBody = e1.response().errorBody();
                            try {
                                JSONObject responseBody = new JSONObject(errorBody.string());
                                String title = responseBody.get("title").toString();
                                String buttonTitle = responseBody.get("buttonTitle").toString();
                                String message = responseBody.get("message").toString();
                                BADialogHelper.showIOSDialog(getActivity(), false,
                                        title,
                                        message,
                                        buttonTitle,
                                        null,
                                        view -> {

                                        },
                                        null);
                            } catch (Exception e2) {
                                Log.d(TAG, "parse errorBody error:" + e2);
                            }
                        }
                        else {
                            BADialogHelper.showNetworkNotAvailableHint(getActivity());
                        }
                    }
                }

                @Override
                public void onNext(BAProfile baProfile) {
                    swipeContainer.setRefreshing(false);
                    if (null == baProfile) {
                        isRefresh = false;
                        progressBarBattle.setVisibility(View.GONE);
                        return;
                    }
                    if (baProfile.getUser() == null) {
                        progressBarBattle.setVisibility(View.GONE);
                        BADialogHelper.showHintDialog(getActivity(), String.format("%s does not exist!", userName), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (getActivity() == null) {
                                    return;
                                }
                                if (!(getActivity() instanceof BAProfileActivity)) {
                                    return;
                                }
                                getActivity().finish();
                            }
                        });
                        return;
                    }

                    MeFragment.this.baProfile = baProfile;
                    MeFragment.this.baProfile.setRankStr(rankStr);
                    MeFragment.this.user = baProfile.getUser();
                    searchUserId = MeFragment.this.user.getId();
                    // to check whether it is a new user
                    if (SCMultiUserHelper.isSelf(getActivity(), MeFragment.this.user)) {
                        boolean isNewUser = (MeFragment.this.user.getVideosCount() < 10) || MeFragment.this.user.isNewUserWith3Days();
                        new PreferenceUtil(getActivity()).setNewUser(isNewUser);
                    }
                    ivVerified.setVisibility(MeFragment.this.user.isVerified() ? View.VISIBLE : View.GONE);

                    adapterProfile.setHeader(MeFragment.this.baProfile);
                    adapterProfile.notifyItemChanged(0);
                    recyclerViewProfile.setVisibility(View.VISIBLE);
                    getStory();

                    // On this path the notify status goes to the delegate for the signed-in user's
                    // own profile too; only the block check is limited to other users.
                    if (delegate != null) {
                        updateNotifyStatus(MeFragment.this.user);
                        if (!isSelf) {
                            checkBlockStatus(searchUserId);
                        }
                    }
                    if (indexSection == 0) {
                        if (isRefresh) {
                            pageTimeLine = 1;
                        }
                        getTimeLine(pageTimeLine);
                    } else if (1 == indexSection) {
                        if (isRefresh) {
                            pageFavorite = 1;
                        }
                        getFavorite(pageFavorite);
                    }
                }
            }, userName, userId, token);
        }
    }

    private void getStory() {
        // Stories load separately from the profile; errors are ignored and the header keeps any
        // stories it had.
        HttpMethods.getInstance2().getStoryForProfile(new Subscriber<ArrayList<SCStory>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<SCStory> scStories) {
                baProfile.setStories(scStories);
                adapterProfile.notifyItemChanged(0);
            }
        }, userId, searchUserId, tokenBaseFragment);
    }

    private void updateNotifyStatus(User user) {
        // Hands the shown user to the host so it can update its notification control.
        if (delegate != null) {
            delegate.updateNotifyStatus(user);
        }
    }

    private void checkBlockStatus(String userId) {
        // Asks the server whether the shown user is blocked for the signed-in account. A null
        // result and any errors are ignored, and a non-null result is passed to the delegate with
        // the shown user.
        HttpMethods.getInstance().checkBlockStatus(new Subscriber<BABlockStatus>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BABlockStatus baBlockStatus) {
                if (baBlockStatus == null) {
                    return;
                }
                if (delegate != null) {
                    delegate.updateBlockStatus(baBlockStatus.isBlocked(), user);
                }
            }
        }, MeFragment.this.userId, searchUserId, token);
    }

    private void getTimeLine(final int page) {
        HttpMethods.getInstance().getTimeLine(new Subscriber<BAFeedData>() {
            @Override
            public void onStart() {
                super.onStart();
                // Scroll-triggered loads set isLoading first and show the adapter footer, so the
                // centre spinner appears only for loads started another way.
                if (!isLoading) {
                    progressBarBattle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBarBattle.setVisibility(View.GONE);
                // Clearing isLoading lets the scroll listener request the next page, and clearing
                // isRefresh makes later pages append.
                isLoading = false;
                adapterProfile.hideFooter();
                isRefresh = false;

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                progressBarBattle.setVisibility(View.GONE);
                adapterProfile.hideFooter();
                isRefresh = false;
            }

            @Override
            public void onNext(BAFeedData baFeedData) {
                isLoading = false;
                adapterProfile.hideFooter();
                progressBarBattle.setVisibility(View.GONE);
                // A null list means no more pages; the shown list and the page counter stay as
                // they were.
                if (baFeedData.getFeeds() == null) {
                    hasMoreTimeline = false;
                    return;
                }
                perpageTimeline = baFeedData.getPerPage();
                // check has more.
                hasMoreTimeline = baFeedData.getFeeds().size() == perpageTimeline;
                pageTimeLine ++;

                ArrayList<Feed> feedsInThisPage = baFeedData.getFeeds();
                // The first page, and the page after a refresh, go through handleStarredPosts.
                // Pages appended while scrolling are added as they arrive, without the helper.
                if (feedsTimeLine == null) {
                    feedsTimeLine = feedHelperTimeLine.handleStarredPosts(feedsInThisPage);
                }
                else {
                    if (isRefresh) {
                        feedsTimeLine.clear();
                        isRefresh = false;
                        feedsTimeLine.addAll(feedHelperTimeLine.handleStarredPosts(feedsInThisPage));
                    }
                    else {
                        feedsTimeLine.addAll(feedsInThisPage);
                    }
                }
                // add this page
                feeds.clear();
                feeds.addAll(feedsTimeLine);
                adapterProfile.notifyDataSetChanged();
                // When the timeline is empty, the signed-in user's own profile inside MainActivity
                // shows the adapter's bounce animation instead of the hint text; any other case
                // shows the hint for another user.
                if (baFeedData.getFeeds().size() == 0 && feeds.size() == 0) {
                    if (SCMultiUserHelper.isSelf(getActivity(), searchUserId) && (getActivity() instanceof MainActivity)) {
                        textViewHintEmptyTimelineFavorite.setVisibility(View.GONE);
                        isShowBounceAnimation = true;
                        adapterProfile.showBounceAnimation(true);
                    } else {
                        isShowBounceAnimation = false;
                        adapterProfile.showBounceAnimation(false);
                        textViewHintEmptyTimelineFavorite.setVisibility(View.VISIBLE);
                        textViewHintEmptyTimelineFavorite.setText(getString(R.string.hint_empty_timeline_other));
                    }

                } else {
                    isShowBounceAnimation = false;
                    adapterProfile.showBounceAnimation(false);
                    textViewHintEmptyTimelineFavorite.setVisibility(View.GONE);
                }
            }
        }, userId, searchUserId, page, token);
        Log.d(TAG, "searchUserId:" + searchUserId);
    }

    private void getFavorite(final int page) {
        HttpMethods.getInstance().getFavorite(new Subscriber<BAFeedData>() {
            @Override
            public void onStart() {
                super.onStart();
                // As in getTimeLine, the centre spinner is skipped when a scroll load already
                // shows the footer.
                if (!isLoading) {
                    progressBarBattle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBarBattle.setVisibility(View.GONE);
                isLoading = false;
                adapterProfile.hideFooter();
                isRefresh = false;
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                progressBarBattle.setVisibility(View.GONE);
                adapterProfile.hideFooter();
                isRefresh = false;
            }

            @Override
            public void onNext(BAFeedData baFeedData) {
                progressBarBattle.setVisibility(View.GONE);
                isLoading = false;
                adapterProfile.hideFooter();
                if (baFeedData.getFeeds() == null) {
                    hasMoreFavorite = false;
                    return;
                }
                perpageFavorite = baFeedData.getPerPage();
                // check has more.
                hasMoreFavorite = baFeedData.getFeeds().size() == perpageFavorite;
                pageFavorite ++;

                ArrayList<Feed> feedsInThisPage = baFeedData.getFeeds();
                // Only another user's starred list goes through handleStartBattles. Its helper is
                // reset on refresh so the state it built from earlier pages is dropped.
                if (!userId.equals(searchUserId)) {
                    if (isRefresh) {
                        feedHelperFavorite.reset();
                    }
                    feedsInThisPage = feedHelperFavorite.handleStartBattles(feedsInThisPage);
                }
                // On the first page, the page's own list instance becomes the cache, and later
                // pages are appended to it.
                if (feedsFavorite == null) {
                    feedsFavorite = feedsInThisPage;
                }
                else {
                    if (isRefresh) {
                        feedsFavorite.clear();
                        isRefresh = false;
                    }
                    feedsFavorite.addAll(feedsInThisPage);
                }
                // add this page
                feeds.clear();
                feeds.addAll(feedsFavorite);
                adapterProfile.notifyDataSetChanged();
                // The hint text depends on whether the shown profile belongs to the signed-in
                // user.
                if (baFeedData.getFeeds().size() == 0 && feeds.size() == 0) {
                    textViewHintEmptyTimelineFavorite.setVisibility(View.VISIBLE);
                    textViewHintEmptyTimelineFavorite.setText(getEmptyHintFavorite(searchUserId));
                } else {
                    textViewHintEmptyTimelineFavorite.setVisibility(View.GONE);
                }
            }
        }, userId, searchUserId, page, token);
    }

    private String getEmptyHintFavorite(String userId) {
        // Picks the empty-starred hint for the signed-in user or the one for another user.
        if (SCMultiUserHelper.isSelf(getActivity(), userId)) {
            return getString(R.string.hint_empty_favorite);
        } else {
            return getString(R.string.hint_empty_favorite_other);
        }
    }

    private void initRecyclerView(View view) {
        adapterProfile = new AdapterProfile(getActivity());
        adapterProfile.setDelegate(this);
        adapterProfile.setHeader(baProfile);
        adapterProfile.setItems(feeds);
        // A footer row is set up once with empty text and kept hidden. The scroll listener shows
        // it while a page loads, and each loader hides it when its request ends.
        adapterProfile.setFooter("");
        adapterProfile.hideFooter();

        recyclerViewProfile = view.findViewById(R.id.recyclerViewProfile);
        recyclerViewProfile.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), NUMBER_OF_COLUMNS);
        // HeaderSpanSizeLookup makes the header span all three columns while each feed item takes
        // one.
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(adapterProfile, layoutManager));
        recyclerViewProfile.setLayoutManager(layoutManager);
        recyclerViewProfile.setAdapter(adapterProfile);

        // Items are separated by 0.5 dp of spacing, converted to pixels for this screen.
        recyclerViewProfile.addItemDecoration(new GridSpacingItemDecoration(BADensityUtil.dip2px(getActivity(),0.5f)));
    }

    private void hookLoadMoreListener() {
        recyclerViewProfile.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getChildCount();
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // A load starts when the first visible position is within three items of the last
                // full screen. For example, with 31 items counting the header, 12 children on
                // screen and first visible position 16: 31 - 12 = 19 ≤ 16 + 3, so the next page
                // loads.
                boolean needLoadMore = totalItemCount - visibleItemCount <= firstVisibleItemPosition + 3;

                if (indexSection == 0) {
                    if (!isLoading && needLoadMore && hasMoreTimeline) {
                        // isLoading is set before the request so that later scroll events during
                        // the call do not send a second request for the same page.
                        isLoading = true;
                        getTimeLine(pageTimeLine);
                        adapterProfile.showFooter();
                    }
                } else if (1 == indexSection) {
                    if (!isLoading && needLoadMore && hasMoreFavorite) {
                        isLoading = true;
                        getFavorite(pageFavorite);
                        adapterProfile.showFooter();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // When scrolling stops at the top, the back-to-top button hides at once. Elsewhere
                // it hides after 2 seconds, unless the user has started dragging again by then.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        imageViewBackToTopMe.setVisibility(View.INVISIBLE);
                    } else {
                        recyclerViewProfile.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (recyclerViewProfile.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    return;
                                }
                                imageViewBackToTopMe.setVisibility(View.INVISIBLE);
                            }
                        }, 2000);
                    }
                }
            }
        });
    }

    private int getIndexForBattleId(String battleId) {
        // Linear search of the shown list. Integer.MAX_VALUE marks a missing id, and every caller
        // checks for that value.
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).getPost().getId().equals(battleId)) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void changeCollectionViewDataSource(int index, ImageButton imageButtonFavorite, ImageButton imageButtonTimeLine) {
        // 0.Time Line 1.Starred Battles
        switch (index) {
            case 0:
                textViewHintEmptyTimelineFavorite.setVisibility(View.GONE);
                if (indexSection == 0) {
                    return;
                }
                // else switch tab.
                if (progressBarBattle.getVisibility() == View.VISIBLE) {
                    return;
                }
                isTimeLine = true;
                imageButtonFavorite.setImageResource(R.mipmap.ico_favorite);
                imageButtonTimeLine.setImageResource(R.mipmap.ico_time_line_selected);
                // The shown items are written back to the starred cache before being cleared, so
                // edits made in place, such as deleted battles or changed captions, survive the
                // switch.
                if (feeds.size() > 0) {
                    feedsFavorite.clear();
                    feedsFavorite.addAll(feeds);
                }
                feeds.clear();
                // The first visit to the timeline fetches it; afterwards the cache is shown at
                // once.
                if (feedsTimeLine == null) {
                    adapterProfile.notifyDataSetChanged();
                    getTimeLine(pageTimeLine);
                }
                else {
                    // A stale profile reloads in full. The profile response then resets the
                    // timeline page to 1 and replaces the cache.
                    if (isNeedRefresh) {
                        isNeedRefresh = false;
                        isRefresh = true;
                        adapterProfile.notifyDataSetChanged();
                        getProfile(isUserId);
                    }
                    else {
                        feeds.addAll(feedsTimeLine);
                        adapterProfile.notifyDataSetChanged();
                        if (feeds.size() == 0) {
                            if ((getActivity() instanceof MainActivity) && SCMultiUserHelper.isSelf(getActivity(), searchUserId)) {
                                textViewHintEmptyTimelineFavorite.setVisibility(View.GONE);
                                adapterProfile.showBounceAnimation(true);
                            }
                            else {
                                adapterProfile.showBounceAnimation(false);
                                textViewHintEmptyTimelineFavorite.setVisibility(View.VISIBLE);
                                textViewHintEmptyTimelineFavorite.setText(getString(R.string.hint_empty_timeline_other));
                            }
                        } else {
                            adapterProfile.showBounceAnimation(false);
                            textViewHintEmptyTimelineFavorite.setVisibility(View.GONE);
                        }
                    }
                }
                indexSection = 0;
                break;
            case 1:
                adapterProfile.showBounceAnimation(false);
                if (1 == indexSection) {
                    return;
                }
                // else switch tab.
                if (progressBarBattle.getVisibility() == View.VISIBLE) {
                    return;
                }
                isTimeLine = false;
                imageButtonFavorite.setImageResource(R.mipmap.ico_favorite_selected);
                imageButtonTimeLine.setImageResource(R.mipmap.ico_time_line);
                // The shown timeline is saved back to its cache before clearing, as in case 0.
                if (feeds.size() > 0) {
                    feedsTimeLine.clear();
                    feedsTimeLine.addAll(feeds);
                }
                feeds.clear();
                // The first visit to the starred section fetches its next page; later visits show
                // the cache and the matching empty hint.
                if (feedsFavorite == null) {
                    adapterProfile.notifyDataSetChanged();
                    getFavorite(pageFavorite);
                } else {
                    feeds.addAll(feedsFavorite);
                    adapterProfile.notifyDataSetChanged();
                    if (feeds.size() == 0) {
                        textViewHintEmptyTimelineFavorite.setVisibility(View.VISIBLE);
                        textViewHintEmptyTimelineFavorite.setText(getEmptyHintFavorite(searchUserId));
                    } else {
                        textViewHintEmptyTimelineFavorite.setVisibility(View.GONE);
                    }
                }
                indexSection = 1;
                break;
        }
    }

    @Override
    public void showFollowers() {
        Intent intent = new Intent(getActivity(), BAFollowActivity.class);
        // The boolean extra picks the followers list over the following list for the shown user.
        intent.putExtra("BA_INTENT_IS_FOLLOWERS", true);
        intent.putExtra("BA_INTENT_SEARCH_USERID", user.getId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    @Override
    public void showFollowing() {
        Intent intent = new Intent(getActivity(), BAFollowActivity.class);
        intent.putExtra("BA_INTENT_IS_FOLLOWERS", false);
        intent.putExtra("BA_INTENT_SEARCH_USERID", user.getId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    @Override
    public void editProfile() {
        Intent intent = new Intent(getActivity(), BAEditProfileActivity.class);
        // The edit screen receives the header's simple user.
        intent.putExtra("BA_INTENT_USER_SIMPLE", baProfile.getUserSimple());
        startActivityForResult(intent, 1025);
        getActivity().overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    @Override
    public void showPictureChoosePopup(ImageView imageViewCircle) {
        // The image view is kept so that handleCrop can show the new avatar in it. When
        // permissions are missing, they are requested, and onRequestPermissionsResult starts the
        // picker once they are granted.
        circleImageView = imageViewCircle;
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(getActivity())) {
            checkAndRequestPermissions();
            return;
        }

        startPickIntent();
    }

    private void startPickIntent() {
        // The gallery allows only a single image and returns straight after the pick. The chosen
        // file's real path becomes a file URI that goes to the cropper.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result, for example when nothing was picked, is ignored.
                        if (result == null || result.size() == 0) return;
                        final LocalMedia media = result.get(0);
                        Log.d(TAG, "media getrealpath:" + media.getRealPath());
                        beginCrop(Uri.fromFile(new File(media.getRealPath())));
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "on PictureSelector cancel");
                    }
                });
    }

    private PictureSelectorStyle getPictureSelectorStyle(){
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext(), R.color.colorPrimary));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        return selectorStyle;
    }

    /**
     * The camera permission is always checked; write storage is checked only below API 33. The
     * method returns true only when nothing needs to be requested. For example, on API 34 with the
     * camera granted, the list is empty and it returns true.
     */
    private boolean checkAndRequestPermissions() {
        int writePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (Build.VERSION.SDK_INT < 33) {
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;

    }

    /**
     * The map is pre-filled with granted values, so any permission missing from the result counts
     * as granted. The actual results then overwrite those entries.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_ID_MULTIPLE_PERMISSIONS == requestCode) {
            Map<String, Integer> perms = new HashMap<>();
            boolean isAllGranted = false;

            // Initial
            if (Build.VERSION.SDK_INT < 33) {
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            }
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            // Fill with results
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (Build.VERSION.SDK_INT >= 33) {
                    isAllGranted = perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                } else {
                    isAllGranted = perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                }

                if (isAllGranted) {
                    startPickIntent();
                } else {
                    // shouldShowRequestPermissionRationale is true after a plain denial, so the
                    // dialog offers to ask again. When it is false, the app cannot ask again, so
                    // the dialog opens the app's system settings instead.
                    boolean needOpenSetting = false;
                    if (Build.VERSION.SDK_INT >= 33) {
                        needOpenSetting =
                                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
                    } else {
                        needOpenSetting =
                                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
                    }

                    if (needOpenSetting) {
                        BADialogHelper.showIOSDialog(getActivity(), false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(getActivity()),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkAndRequestPermissions();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    } else {
                        BADialogHelper.showIOSDialog(getActivity(), false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(getActivity()),
                                getString(R.string.btn_permission_allow),
                                null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // go to setting
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // The package: URI opens this app's details page in system
                                        // settings. The flags start it in a new task that is kept
                                        // out of the recents list and the back stack.
                                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    }
                                },
                                null);
                    }
                }
            }
        }
    }

    @Override
    public void requestBattle(int battleType, final String userId, final String userName, final String fullName, final String profileUrl, boolean isNeedFollow) {
        // When a follow is needed, the follow request runs first, and the battle flow continues
        // whether it succeeds or fails. Only success sends the follow broadcast and redraws the
        // list.
        if (isNeedFollow) {
            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressBarBattle.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCompleted() {
                    progressBarBattle.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    progressBarBattle.setVisibility(View.GONE);
                    continueRequestBattle(true, userId, userName, fullName, profileUrl);
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    BANotificationHelper.sendfollowBroadCast(getActivity(), userId, userName, true);
                    adapterProfile.notifyDataSetChanged();
                    continueRequestBattle(true, userId, userName, fullName, profileUrl);
                }
            }, SCMultiUserHelper.getUserId(getActivity()), userId, SCMultiUserHelper.getToken(getActivity()));
        }
        else {
            continueRequestBattle(true, userId, userName, fullName, profileUrl);
        }
    }

    private void continueRequestBattle(boolean isBattleMode, String userId, String userName, String fullName, String profileUrl) {
        // The music-type popup belongs to BAProfileActivity; in any other host the request ends
        // here.
        if (getActivity() instanceof BAProfileActivity) {
            ((BAProfileActivity)getActivity()).showPopupMusicType(true, userId, userName, fullName, profileUrl);
        }
    }

    @Override
    public void showFullScreenProfile() {
        // A profile with stories opens the story viewer; otherwise the profile picture opens in a
        // cancelable dialog.
        if (baProfile.hasStory()) {
            SCStoryActivity.start(getActivity(), user, baProfile.getStories());
        }
        else {
            BADialogProfilePicture dialogProfilePicture = new BADialogProfilePicture(getActivity());
            dialogProfilePicture.builder(user.getProfilePictureUrl());
            dialogProfilePicture.setCancelable(true);
            dialogProfilePicture.show();
        }
    }

    @Override
    public int getIndexBattleType() {
        // The adapter reads the active section through this to decide how rows are drawn.
        return indexSection;
    }

    @Override
    public void create1V1Group(String otherId, final String userName) {
        // The request uses the shown user's id together with the current account's id and token,
        // and the centre spinner is visible while it runs. A non-null response body is passed to
        // BAGroupCreation1V1.getInstance.
        HttpMethods.getInstance().createGroupWithMemberIds(new Subscriber<Response<BAGroupCreation>>() {
            @Override
            public void onStart() {
                super.onStart();
                progressBarBattle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBarBattle.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarBattle.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(Response<BAGroupCreation> response) {
                final BAGroupCreation groupCreation = response.body();
                if (groupCreation != null) {
                    BAGroupCreation1V1.getInstance(groupCreation);
                }
                if (HttpURLConnection.HTTP_CREATED == response.code()) {
                    if (groupCreation != null) {
                        String groupId = groupCreation.getGroupId();
                        if (TextUtils.isEmpty(groupId)) {

                        } else {

                        }
                    }
                } else {
                    response.code();
                }
            }
        }, user.getId(), SCMultiUserHelper.getUserId(getContext()), SCMultiUserHelper.getToken(getContext()));
    }

    @Override
    public void showSelectedVideo(int position, View view) {
        // Opening videos is disabled inside the live room.
        if (getActivity() instanceof SCLiveRoomActivity) {
            return;
        }

        ArrayList<Feed> feedsToShare;
        // When the first item is compound and others follow, it is dropped from the shared list
        // and the position moves back by one, clamped at 0. For example, tap 3 becomes 2, and tap
        // 0 becomes -1 and then 0.
        if (feeds.get(0).isCompound() && (feeds.size() > 1)) {
            // remove the first one.
            feedsToShare = new ArrayList<>(feeds.subList(1, feeds.size()));
            position--;
            position = Math.max(position, 0);
        }
        else {
            feedsToShare = new ArrayList<>(feeds);
        }

        // The feed screen receives the section, the next page to load and the searched user
        // through a static field on MyApplication instead of the intent.
        SCBaseShareModel.CategoryBaseModel baseModel = isTimeLine ? SCBaseShareModel.CategoryBaseModel.TimeLine :
                SCBaseShareModel.CategoryBaseModel.Favorite;
        SCShareModelData baseShareModel = new SCShareModelData(position, feedsToShare, baseModel);
        // for next page.
        baseShareModel.setPage(isTimeLine ? pageTimeLine : pageFavorite);
        baseShareModel.setSearchId(searchUserId);
        MyApplication.baseShareModel = baseShareModel;

        Intent intent = new Intent(getActivity(), SCFeedsActivity.class);
        // The feed screen scales up from the centre of the tapped cell.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
    }

    @Override
    public void showStarredBattles() {
        // As with videos, starred battles do not open inside the live room.
        if (getActivity() instanceof SCLiveRoomActivity) {
            return;
        }

        Intent intent = new Intent(getActivity(), BAStarredBattleActivity.class);
        intent.putExtra("BA_INTENT_USERNAME", user.getUsername());
        intent.putExtra("BA_INTENT_USERID", user.getId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    @Override
    public boolean isShowBounceAnimation() {
        // The adapter reads back the bounce flag that getTimeLine last set.
        return isShowBounceAnimation;
    }

    @Override
    public void showMenu() {
        // The menu screen receives the shown user's id, name, picture and verified flag.
        SCMenuActivity.show(getActivity(), searchUserId, user.getUsername(), user.getProfilePictureUrl(), user.isVerified());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cropper library's two request codes are handled here. The chooser result goes
        // on to cropping, and the crop result either uploads the image or shows the cropper's
        // error in a toast.
        if ((CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE == requestCode) && (Activity.RESULT_OK == resultCode)) {
            Uri pickImageResultUri = CropImage.getPickImageResultUri(getActivity(), data);
            beginCrop(pickImageResultUri);
        }

        if (CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (Activity.RESULT_OK == resultCode) {
                handleCrop(result.getUri());
            } else if (CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE == resultCode) {
                Toast.makeText(getActivity(), "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void beginCrop(Uri source) {
        // The crop is square, output is requested at 320 × 320, and the crop window starts over
        // the whole image. Passing this fragment makes the result come back to its
        // onActivityResult.
        CropImage.activity(source)
                .setAspectRatio(1,1)
                .setRequestedSize(320, 320)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setInitialCropWindowPaddingRatio(0f)
                .start(getContext(), this);
    }

    private void handleCrop(Uri resultUri) {
        // When no view was kept from the tap, the adapter's header image view is used; with
        // neither available, no preview is shown and no upload is made.
        if (circleImageView == null) {
            circleImageView = adapterProfile.getProfileImageView();
            if (circleImageView == null) {
                return;
            }
        }
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The circular preview appears as soon as Glide decodes the crop, before the upload has
        // finished; generateCircleBitmap also receives the decoded bitmap.
        Glide.with(getActivity()).asBitmap().load(resultUri).apply(requestOptions).into(new BitmapImageViewTarget(circleImageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                roundedBitmapDrawable.setCircular(true);
                circleImageView.setImageDrawable(roundedBitmapDrawable);
                BAImageHelper.generateCircleBitmap(resource, getActivity());
            }
        });
        // The crop URI is turned into a file path, and the file goes through the three-step
        // upload: upload URL, file upload, then profile update.
        String avatarPath = BAUriHelper.getPath(getActivity(), resultUri);
        Log.d(TAG, "avatar path:" + avatarPath);
        getUrlToUploadPictureProfile(new File(avatarPath));
    }

    private void getUrlToUploadPictureProfile(final File file) {
        HttpMethods.getInstance().getUploadUrlProfile(new Subscriber<BAUploadUrlEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog shown here stays up across uploadImage and the profile
                // update. It is dismissed by whichever step fails or finishes last.
                showLoadingDialog();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onNext(BAUploadUrlEntity uploadUrlEntity) {
                // The URL the server returns is where uploadImage sends the file.
                final String uriImageAmazone = uploadUrlEntity.getUrl();
                uploadImage(uriImageAmazone, file);
            }
        }, token, userId);
    }

    private void uploadImage(final String uriImageAmazone, File file) {
        BAUploadHelper.uploadImageJPEG(file, uriImageAmazone, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProcessDialog();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The response body is closed on both branches before anything else happens.
                if (!response.isSuccessful()) {
                    response.body().close();
                    dismissProcessDialog();
                    toast("Upload image failed!");
                } else {
                    response.body().close();
                    // The user's picture URL is set locally from the upload URL before the server
                    // confirms it. The update request then sends that URL without its domain.
                    user.setProfilePictureUrlBySelf(StringHelper.handleAmazonUploadUri(uriImageAmazone));

                    String urlToUpload = StringHelper.formatUploadingUrlWithoutDomain(uriImageAmazone);
                    Log.d(TAG, "urlToUpload:" + urlToUpload);
                    HttpMethods.getInstance().updatePictureProfile(new Subscriber<BAProfile>() {
                        @Override
                        public void onCompleted() {
                            dismissProcessDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProcessDialog();
                            toast("Upload image failed!");
                        }

                        @Override
                        public void onNext(BAProfile baProfile) {
                            dismissProcessDialog();
                            // update co responding url.
                            SCMultiUserHelper.setProfileUrl(getActivity(), user.getProfilePictureUrl());

                            MeFragment.this.baProfile.setProfilePictureUrlSelf(user.getProfilePictureUrl());

                            int color = getResources().getColor(R.color.colorPrimary);
                            BAProgressHelper.showSuccessDialog(getActivity(), color, "Update Success!", null);
                            BANotificationHelper.sendProfileImageUpdate(getActivity());
                        }
                    }, userId, urlToUpload, BAInfoHelper.getDeviceInfo(), BAInfoHelper.getCountryCode(getActivity()), token);
                }
            }
        });
    }


    /**
     * *********************
     * common start
     * **********************
     */

    private void showLoadingDialog() {
        // The dialog is created on first use and reused for every later upload.
        if (loadingDialog == null) {
            loadingDialog = BAProgressHelper.getLoadingProgress(getActivity());
        }
        loadingDialog.show();
    }

    private void dismissProcessDialog() {
        // Does nothing when the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * *********************
     * common end
     * **********************
     */

    public interface MeFragmentDelegate {
        /**
         * Called after a profile load with the loaded user, so the host can update its
         * notification control.
         */
        void updateNotifyStatus(User user);

        /**
         * Receives the loaded username; only the by-id profile path calls it.
         */
        void showUserName(String name);

        /**
         * Receives the block check result together with the shown user.
         */
        void updateBlockStatus(boolean isBlocked, User user);
    }
}
