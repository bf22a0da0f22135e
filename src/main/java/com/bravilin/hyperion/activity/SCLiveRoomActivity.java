/*
 * Runs the live-broadcast room screen. It covers the host and guest overlays, the comment feed,
 * the audience and guest panels, and dial-in, where audience members request to join as guests and
 * the host invites, accepts, revokes or hangs up. State lives in shared lists (guestUsers,
 * receivingUsers, givingUsers, audienceUsers, comments), each also held by a RecyclerView adapter,
 * so every list change must be followed by the matching adapter notification. Server actions go
 * through HttpMethods with RxJava Subscribers whose onNext updates the lists. Room events arrive
 * through overridden base-activity hooks. initViews wires views before loadData fetches info,
 * joins the session and starts a repeating audience poll.
 */
package com.bravilin.hyperion.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.koushikdutta.ion.Ion;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.commentlive.SCAdapterCommentLive;
import com.bravilin.hyperion.adapter.live.SCAdapterAudienceList;
import com.bravilin.hyperion.adapter.live.SCAdapterGuestList;
import com.bravilin.hyperion.adapter.live.SCUserCounterDown;
import com.bravilin.hyperion.adapter.live.dialin.SCAdapterReceiving;
import com.bravilin.hyperion.adapter.live.invite.SCAdapterGiving;
import com.bravilin.hyperion.adapter.live.invite.SCInviteItemDecoration;
import com.bravilin.hyperion.entity.BAFollowed;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCBroadcastComment;
import com.bravilin.hyperion.entity.SCMuteStatus;
import com.bravilin.hyperion.entity.SCSessionLive;
import com.bravilin.hyperion.entity.SCTotalUniqueVisitors;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.fragment.MeFragment;
import com.bravilin.hyperion.fragment.SCBroadcastDetailFragment;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.SCAudienceListHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SoftHideKeyBoardUtil;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.ChatRecyclerView;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

import rx.Subscriber;

/**
 * Implements the delegate interface of each list adapter, so cell taps and accept, skip, revoke
 * and hang-up buttons inside those lists call back into this activity. It also implements
 * OnEditorActionListener so the comment field's keyboard action can submit. Whether the user is
 * the host comes from the base activity's isHost. Whether the user is a guest is derived locally
 * from userGuestMySelf, so every role branch below depends on that field being set and cleared at
 * the right moments.
 */
public class SCLiveRoomActivity extends SCPubnubActivity
        implements TextView.OnEditorActionListener, SCAdapterReceiving.SCAdapterReceivingDelegate,
        SCAdapterGiving.SCAdapterGivingDelegate, SCAdapterGuestList.SCAdapterGuestListDelegate,
        SCAdapterCommentLive.SCAdapterCommentLiveDelegate, SCAdapterAudienceList.SCAdapterAudienceListDelegate {

    private final String TAG = getClass().getSimpleName();

    private View viewLeaveRoom;
    private TextView textViewLeave;
    private CircleImageView imageViewLeave;

    private LinearLayout layoutAudienceCount;
    private LinearLayout layoutAudienceDetail;
    private LinearLayout layoutGuestCount;
    private LinearLayout layoutGuestDetail;
    private LinearLayout layoutUserInfoCard;
    private LinearLayout layoutUserInfoCardWrapper;
    private LinearLayout layoutReceivingInfo;
    private LinearLayout layoutGivingInfo;
    private LinearLayout layoutRoleCard;
    private TextView tvAudienceListCount;

    private TextView tvAudienceCount;
    private TextView tvAudienceTotal;
    private TextView tvGuestList;
    private TextView textViewMaxChar;
    private TextView textViewGivingInfo;
    private TextView textViewReceivingInfo;
    private TextView textViewCaption;
    private TextView textViewNameCard;
    private CircleImageView ciAvatarCard;
    private TextView textViewRole;
    private LinearLayout layoutCaption;
    private View viewBGBlack;
    private EditText editTextComment;
    private TextView editTextCommentFake;
    private TextView textViewNameHost;

    private TextView textViewPreview;
    private ConstraintLayout layoutCommentFake;
    private ConstraintLayout layoutCardProfile;
    private ImageView imageBtnMute;
    private ImageView imageBtnInviteOrAccept;
    private TextView textViewHintAccept;

    private RecyclerView rvGiving;
    private RecyclerView rvGuestList;
    private RecyclerView rvAudienceList;
    private RecyclerView rvReceiving;

    private CircleImageView aiv1;
    private CircleImageView aiv2;
    private CircleImageView aiv3;
    private CircleImageView giv1;
    private CircleImageView giv2;
    private CircleImageView giv3;

    private FrameLayout containerProfile;

    private TextView textViewDialStatus;
    private TextView textViewDialHintDisable;
    private TextView textViewDialHintEnable;

    private CircleImageView circleImageHost;
    private ImageView imageViewRole;

    private ChatRecyclerView rvCommentLive;

    private SCAdapterReceiving adapterReceiving;
    private SCAdapterGiving adapterGiving;
    private SCAdapterGuestList adapterGuestList;
    private SCAdapterCommentLive adapterCommentLive;
    private SCAdapterAudienceList adapterAudienceList;

    /**
     * Written by the comment list's scroll listener with findFirstVisibleItemPosition. Because the
     * list uses a reversed layout with the newest comment at index 0, a value of 0 or 1 means the
     * newest messages are in view. onReceiveMessage reads it to decide whether to auto-scroll.
     */
    private int lastVisiblePosition = 0;

    /**
     * Newest comment first: every insertion in this class uses add(0, ...), which matches the
     * reversed layout of rvCommentLive. The same list object is handed to adapterCommentLive, so
     * it must be changed in place and never reassigned.
     */
    private ArrayList<SCBroadcastComment> comments = new ArrayList<>();
    private GifImageView gifImageViewCallGive;
    private GifImageView gifImageViewCallReceive;

    /**
     * Toggled only by the root-view global layout listener, and only on a state change.
     * onBackPressed returns early while it is true, so a back press with the keyboard open does
     * not close panels or open the exit dialog.
     */
    private boolean isKeyboardVisible = false;
    /**
     * Dial-in switch for the room. It is loaded from getBroadcastInfo, flipped by the host's
     * enable and disable dialogs, and set by onEnableDialIn and onDisableDialIn on non-host
     * devices. turnOffOrOnDialIn sends its current value, so it has to be flipped before that
     * call.
     */
    private boolean isDialInEnable = false;
    /**
     * Copy of the user ids from the most recent updateAudienceByPubnub call. It stays null until
     * the first update arrives, and that null is what showAudienceList receives if the panel is
     * opened earlier.
     */
    private List<String> userIdsAudience;

    /**
     * Guests currently on camera, excluding the host, whose stream updateGuestsInfoOnStreamAdd
     * skips. On a guest's own device it also holds userGuestMySelf at index 0. Invite and accept
     * paths cap this list at three entries.
     */
    private ArrayList<User> guestUsers = new ArrayList<>();
    /**
     * Incoming dial-in cards. On the host's device these are audience requests, added newest first
     * by onHostHandleRequestDialIn. On an audience device this holds the host's invite.
     * sendRequestDialIn checks it first, so a pending invite is accepted instead of sending a new
     * request.
     */
    private ArrayList<SCUserCounterDown> receivingUsers = new ArrayList<>();
    /**
     * Outgoing dial-in cards. On the host's device these are pending invites, and their count
     * enters the three-slot checks. On an audience device it holds one entry for the user's own
     * pending request, and isRequesting and onAudienceDialBtnClicked treat a non-empty list as
     * already requesting.
     */
    private ArrayList<SCUserCounterDown> givingUsers = new ArrayList<>();
    /**
     * Handed both to adapterAudienceList and to audienceListHelper in loadData, so the helper and
     * the adapter work on the same list instance.
     */
    private ArrayList<User> audienceUsers = new ArrayList<>();
    /**
     * Non-null exactly while this device's user is a guest, because isGuest tests it. It is
     * created by createGuestUserSelf when the user becomes a guest and cleared by
     * restoreGuestToAudience during hang-up.
     */
    private User userGuestMySelf;
    /**
     * Session returned by joinBroadCast and needed by leaveBroadcast. While it is null,
     * leaveBroadcast sends nothing, so stopping before the first join response arrives does not
     * leave the room on the server.
     */
    private SCSessionLive scSessionLive;
    /**
     * Milliseconds used by every card and panel animation. fadeInCardProfile also uses it as the
     * delay before swapping fragments, which puts the swap at the boundary between its fade-out
     * and fade-in phases.
     */
    private int duration = 500;

    /**
     * Vertical pixel offset from which the profile card slides up, and to which fadeInCardProfile
     * slides it down.
     */
    private float translationY = 500f;
    /**
     * Horizontal offset that showProfilePopup slides a detail panel to, moving it aside. Example:
     * a 1080 px screen at density 3 gives 1080 × 0.618 = 667.44 plus 39 = 706.44 px.
     * restoreLayoutDetail compares a panel's translationX against this exact value, so both places
     * must keep using this field.
     */
    private float translationXRight = (float) ((double) BADensityUtil.getScreenWidth() * 0.618 + BADensityUtil.dip2px(13));
    private CircleImageView circleImageUserComment;
    private CircleImageView circleImageUserCommentFake;
    private ImageView imageViewDial;
    private ImageView ivFollowStatus;

    private String TAG_LIVE = "BROADCAST=======>";

    private SCAudienceListHelper audienceListHelper;
    private ImageView imageViewCamera;

    /**
     * Local receiver registered in loadData and unregistered in onDestroy. It keeps follow icons
     * in the guest list in step with follow changes broadcast from other screens.
     */
    private BroadcastReceiver receiverFollow;

    /**
     * Entry point: passes the broadcast under the base activity's K_BROADCAST extra and slides the
     * room up. finish plays the matching slide-down, so the enter and exit animations pair up.
     */
    public static void start(Activity activity, SCBroadCast scBroadCast) {
        Intent intent = new Intent(activity, SCLiveRoomActivity.class);
        intent.putExtra(K_BROADCAST, scBroadCast);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
    }

    @Override
    public void finish() {
        // The transition override has to follow super.finish so it applies to this closing
        // activity rather than to the default exit animation.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration at the end of loadData. onDestroy is expected to run after
        // loadData, so receiverFollow is non-null here.
        LocalBroadcastManager.getInstance(SCLiveRoomActivity.this).unregisterReceiver(receiverFollow);

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Every stop, including leaving for a full-screen photo, video or profile, ends the server
        // session. onRestart joins again, and the new response replaces scSessionLive.
        leaveBroadcast();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // Rejoins before super.onRestart, so the next leaveBroadcast call uses the session id from
        // this new join once it arrives.
        joinBroadCast();
        super.onRestart();
    }

    /**
     * Back closes one layer at a time, in order. An open keyboard ignores back. The profile card
     * goes first (set GONE), then the guest panel, then the audience panel (set INVISIBLE). Only
     * when all are closed does back ask to leave through handleExit.
     */
    @Override
    public void onBackPressed() {
        if (isKeyboardVisible) {
            return;
        }

        if (layoutCardProfile.getVisibility() == View.VISIBLE) {
            layoutCardProfile.setVisibility(View.GONE);
            viewBGBlack.setVisibility(View.GONE);
            return;
        }

        if (layoutGuestDetail.getVisibility() == View.VISIBLE) {
            layoutGuestDetail.setVisibility(View.INVISIBLE);
            viewBGBlack.setVisibility(View.INVISIBLE);
            return;
        }

        if (layoutAudienceDetail.getVisibility() == View.VISIBLE) {
            layoutAudienceDetail.setVisibility(View.INVISIBLE);
            viewBGBlack.setVisibility(View.INVISIBLE);
            return;
        }

        handleExit();
    }

    /**
     * Sizes the request list to its content in 70 dp rows. With three or more cards it uses 3.2
     * rows, so part of the next row shows. Example at density 2: 2 cards gives 2 × 140 = 280 px; 5
     * cards gives 3.2 × 140 = 448 px. With an empty list the height becomes 0.
     */
    private void adjustRecyclerViewReceiving() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rvReceiving.getLayoutParams();
        int rows = Math.min(3, receivingUsers.size());
        if (rows == 3) {
            params.height = (int) (3.2 * BADensityUtil.dip2px(70));
        } else {
            params.height = rows * BADensityUtil.dip2px(70);
        }
        rvReceiving.setLayoutParams(params);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        Log.d(TAG, "TEST:" + StringHelper.formatNumberInThousands(1000));
        Log.d(TAG, "TEST:" + StringHelper.formatNumberInThousands(10001));
        Log.d(TAG, "TEST:" + StringHelper.formatNumberInThousands(1002));

        SoftHideKeyBoardUtil.assistActivity(this);

        viewLeaveRoom = findViewById(R.id.viewLeaveRoom);
        textViewLeave = findViewById(R.id.textViewLeave);
        imageViewLeave = findViewById(R.id.imageViewLeave);

        Glide.with(SCLiveRoomActivity.this).load(broadcast.getUser().getProfilePictureUrl()).into(imageViewLeave);

        textViewLeave.setText(broadcast.getUser().getUsername());
        // Button on the room-closed overlay that onHostCloseTheRoom shows. It finishes directly,
        // with no confirmation dialog.
        findViewById(R.id.btnLeaveRoom).setOnClickListener(v -> finish());

        viewBGBlack = findViewById(R.id.viewBGBlack);

        editTextComment = findViewById(R.id.editTextComment);
        editTextComment.setOnEditorActionListener(SCLiveRoomActivity.this);
        // Sets only the raw input type to plain text, without the multi-line flag. This lets the
        // keyboard offer its action key, whose press reaches onEditorAction and posts the comment.
        editTextComment.setRawInputType(InputType.TYPE_CLASS_TEXT);

        editTextCommentFake = findViewById(R.id.editTextCommentFake);
        layoutCommentFake = findViewById(R.id.layoutCommentFake);

        layoutAudienceDetail = findViewById(R.id.layoutAudienceDetail);

        containerProfile = findViewById(R.id.containerProfile);
        layoutCardProfile = findViewById(R.id.layoutCardProfile);
        layoutCaption = findViewById(R.id.layoutCaption);
        textViewCaption = findViewById(R.id.textViewCaption);
        // Caps the caption at 61.8% of the screen width minus 48 dp. Example: 1080 px at density 3
        // gives (int) 667.44 = 667, minus 144, which is 523 px.
        textViewCaption.setMaxWidth((int) (BADensityUtil.getScreenWidth() * 0.618) - BADensityUtil.dip2px(48));

        textViewMaxChar = findViewById(R.id.textViewMaxChar);

        textViewDialStatus = findViewById(R.id.textViewDialStatus);

        textViewDialHintDisable = findViewById(R.id.textViewDialHintDisable);
        textViewDialHintEnable = findViewById(R.id.textViewDialHintEnable);

        tvAudienceCount = findViewById(R.id.tvAudienceCount);

        tvAudienceTotal = findViewById(R.id.tvAudienceTotal);

        layoutAudienceCount = findViewById(R.id.layoutAudienceCount);

        layoutGuestDetail = findViewById(R.id.layoutGuestDetail);

        layoutGuestCount = findViewById(R.id.layoutGuestCount);

        tvGuestList = findViewById(R.id.tvGuestList);

        textViewPreview = findViewById(R.id.textViewPreview);

        imageBtnMute = findViewById(R.id.imageBtnMute);
        imageBtnInviteOrAccept = findViewById(R.id.imageBtnInviteOrAccept);
        textViewHintAccept = findViewById(R.id.textViewHintAccept);

        layoutUserInfoCard = findViewById(R.id.layoutUserInfoCard);

        layoutUserInfoCardWrapper = findViewById(R.id.layoutUserInfoCardWrapper);

        imageViewRole = findViewById(R.id.imageViewRole);
        layoutRoleCard = findViewById(R.id.layoutRoleCard);
        textViewRole = findViewById(R.id.textViewRole);
        ciAvatarCard = findViewById(R.id.ciAvatarCard);
        textViewNameCard = findViewById(R.id.textViewNameCard);

        // Mute and invite start visible only for the host. showProfilePopup later shows or hides
        // them for each profile opened, and the cell-click handlers may override that.
        imageBtnMute.setVisibility(isHost ? View.VISIBLE : View.INVISIBLE);
        imageBtnInviteOrAccept.setVisibility(isHost ? View.VISIBLE : View.INVISIBLE);


        // Reads the target from the view tag set by showProfilePopup. The muted state comes from
        // the key_mute_status tag, where a missing value counts as not muted. A tap before
        // checkMuteStatus answers therefore opens the mute dialog; a tap afterwards follows the
        // server's state.
        imageBtnMute.setOnClickListener(v -> {
            User userTarget = imageBtnMute.getTag() == null ? null : (User) imageBtnMute.getTag();
            if (userTarget == null) {
                return;
            }

            Boolean mutedStatus = (Boolean) (imageBtnMute.getTag(R.id.key_mute_status) == null ? false : imageBtnMute.getTag(R.id.key_mute_status));
            if (!mutedStatus) {
                showMuteDialog(userTarget);
            } else {
                unMuteUser(userTarget);
            }
        });

        // Toggles the guest panel together with the dim background. It resets translationX in case
        // showProfilePopup had slid the panel aside, and hides the audience panel so only one list
        // shows at a time.
        layoutGuestCount.setOnClickListener(v -> {
            if (layoutGuestDetail.getVisibility() == View.VISIBLE) {
                layoutGuestDetail.setVisibility(View.INVISIBLE);
                viewBGBlack.setVisibility(View.INVISIBLE);
            } else {
                layoutGuestDetail.setVisibility(View.VISIBLE);
                viewBGBlack.setVisibility(View.VISIBLE);
            }

            layoutGuestDetail.setTranslationX(0);
            layoutAudienceDetail.setVisibility(View.INVISIBLE);
        });

        aiv1 = findViewById(R.id.aiv1);
        aiv2 = findViewById(R.id.aiv2);
        aiv3 = findViewById(R.id.aiv3);

        giv1 = findViewById(R.id.giv1);
        giv2 = findViewById(R.id.giv2);
        giv3 = findViewById(R.id.giv3);

        textViewNameHost = findViewById(R.id.textViewNameHost);
        circleImageHost = findViewById(R.id.circleImageHost);
        gifImageViewCallGive = findViewById(R.id.gifImageViewCallGive);
        gifImageViewCallReceive = findViewById(R.id.gifImageViewCallReceive);

        // Loads the call-wave drawable through an android.resource URI with Ion, so both wave
        // views play it as an animated GIF.
        Ion.with(gifImageViewCallGive)
                .load("android.resource://com.bravilin.hyperion/" + R.drawable.live_call_wave);
        Ion.with(gifImageViewCallReceive)
                .load("android.resource://com.bravilin.hyperion/" + R.drawable.live_call_wave);

        Glide.with(this).load(broadcast.getUser().getProfilePictureUrl()).into(circleImageHost);

        textViewCaption.setText(broadcast.getTitle());
        // INVISIBLE rather than GONE keeps the caption's space in the layout when the title is
        // empty.
        layoutCaption.setVisibility(TextUtils.isEmpty(broadcast.getTitle()) ? View.INVISIBLE : View.VISIBLE);

        textViewNameHost.setText(broadcast.getUser().getUsername());

        int shadowColor = ResourcesCompat.getColor(getResources(), R.color.colorBlack50, null);
        textViewNameHost.setShadowLayer(1, 2, 2, shadowColor);

        circleImageUserCommentFake = findViewById(R.id.circleImageUserCommentFake);
        circleImageUserComment = findViewById(R.id.circleImageUserComment);

        Glide.with(this).load(SCMultiUserHelper.getProfileUrl(this)).into(circleImageUserCommentFake);
        Glide.with(this).load(SCMultiUserHelper.getProfileUrl(this)).into(circleImageUserComment);

        imageViewDial = findViewById(R.id.imageViewDial);
        imageViewCamera = findViewById(R.id.imageViewCamera);

        ivFollowStatus = findViewById(R.id.ivFollowStatus);

        layoutReceivingInfo = findViewById(R.id.layoutReceivingInfo);
        textViewReceivingInfo = findViewById(R.id.textViewReceivingInfo);
        layoutGivingInfo = findViewById(R.id.layoutGivingInfo);
        textViewGivingInfo = findViewById(R.id.textViewGivingInfo);

        tvAudienceListCount = findViewById(R.id.tvAudienceListCount);
        rvAudienceList = findViewById(R.id.rvAudienceList);
        rvAudienceList.setLayoutManager(new LinearLayoutManager(this));
        // The audience adapter also receives guestUsers, so it can tell which audience rows are
        // guests. That is why guest changes below also notify adapterAudienceList.
        adapterAudienceList = new SCAdapterAudienceList(isHost, audienceUsers, this, guestUsers);
        rvAudienceList.setAdapter(adapterAudienceList);

        rvGuestList = findViewById(R.id.rvGuestList);
        rvGuestList.setLayoutManager(new LinearLayoutManager(this));
        adapterGuestList = new SCAdapterGuestList(guestUsers, isHost, this);
        rvGuestList.setAdapter(adapterGuestList);

        rvGiving = findViewById(R.id.rvGiving);
        LinearLayoutManager rvGivingLayoutManager = new LinearLayoutManager(SCLiveRoomActivity.this);
        rvGivingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGiving.setLayoutManager(rvGivingLayoutManager);

        adapterGiving = new SCAdapterGiving(this, givingUsers, isHost);
        rvGiving.setAdapter(adapterGiving);
        rvGiving.addItemDecoration(new SCInviteItemDecoration(10));

        rvReceiving = findViewById(R.id.rvReceiving);
        LinearLayoutManager rvReceivingLayoutManager = new LinearLayoutManager(SCLiveRoomActivity.this);
        rvReceivingLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReceiving.setLayoutManager(rvReceivingLayoutManager);

        adapterReceiving = new SCAdapterReceiving(this, receivingUsers, isHost);
        rvReceiving.setAdapter(adapterReceiving);

        // One-shot listener: it waits until rvReceiving has been measured, then removes itself so
        // it runs only once. It passes that measured width to adapterGiving as the item width.
        // Reading getWidth earlier, in initViews, would return 0.
        rvReceiving.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvReceiving.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int recyclerViewWidth = rvReceiving.getWidth();

                adapterGiving.setItemWidth(recyclerViewWidth);
            }
        });

        rvCommentLive = findViewById(R.id.rvCommentLive);
        LinearLayoutManager rvCommentLiveLayoutManager = new LinearLayoutManager(SCLiveRoomActivity.this);
        rvCommentLiveLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout draws index 0 at the bottom. Together with the add(0, ...) insertions,
        // the newest comment sits nearest the input bar.
        rvCommentLiveLayoutManager.setReverseLayout(true);
        rvCommentLive.setLayoutManager(rvCommentLiveLayoutManager);

        adapterCommentLive = new SCAdapterCommentLive(comments, this);
        rvCommentLive.setAdapter(adapterCommentLive);

        rvCommentLive.setScrollToTheNewMessageCallback(new ChatRecyclerView.ScrollToTheNewMessageCallback() {
            @Override
            public void isScrolled() {
                Log.d("ScrollTest", "isScrolled");
            }
        });

        // In the reversed layout, the first visible position is the bottom-most visible item. The
        // value saved here is what decides auto-scroll in onReceiveMessage.
        rvCommentLive.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    lastVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                }
            }

        });

        // Only the host has the camera switch at first. setAudienceAsNewGuest shows it for a new
        // guest and processHangUpOnGuestSide hides it again.
        imageViewCamera.setVisibility(isHost ? View.VISIBLE : View.INVISIBLE);
        imageViewCamera.setOnClickListener((v) -> {
            switchCamera();
        });

        circleImageHost.setOnClickListener(v -> {
            showProfilePopup(true, broadcast.getUser(), null);
        });

        textViewNameHost.setOnClickListener(v -> {
            showProfilePopup(true, broadcast.getUser(), null);
        });

        circleImageUserCommentFake.setOnClickListener(v -> {
            prepareToComment();
        });

        circleImageUserComment.setOnClickListener(v -> {
            prepareToComment();
        });

        // One button with three roles. The host toggles dial-in, a guest (userGuestMySelf set)
        // hangs up, and anyone else requests to dial in. The branches are checked in that order.
        imageViewDial.setOnClickListener(v -> {
            if (isHost) {
                onHostDialBtnClicked();
            } else if (isGuest()) {
                onGuestDialBtnClicked();
            } else {
                onAudienceDialBtnClicked();
            }
        });

        // Opening the panel hands the latest uuid snapshot to audienceListHelper so it can fill
        // audienceUsers. Closing it tells the helper to stop. Either way the guest panel is hidden
        // so the two lists never overlap.
        layoutAudienceCount.setOnClickListener(v -> {

            if (layoutAudienceDetail.getVisibility() == View.VISIBLE) {
                layoutAudienceDetail.setVisibility(View.INVISIBLE);
                viewBGBlack.setVisibility(View.INVISIBLE);
                audienceListHelper.hideAudienceList();
            } else {
                layoutAudienceDetail.setVisibility(View.VISIBLE);
                viewBGBlack.setVisibility(View.VISIBLE);
                layoutAudienceDetail.setTranslationX(0);
                audienceListHelper.showAudienceList(userIdsAudience);
            }
            layoutGuestDetail.setVisibility(View.INVISIBLE);
        });

        // A tap on the host video dismisses the keyboard and both lists. The dim background and
        // the profile card keep their current visibility.
        textureViewHost.setOnClickListener(v -> {
            BAKeyboardHelper.hideKeyboardAnyway(this);

            layoutGuestDetail.setVisibility(View.INVISIBLE);
            layoutAudienceDetail.setVisibility(View.INVISIBLE);
        });

        findViewById(R.id.layoutBtnClose).setOnClickListener(v -> {
            handleExit();
        });

        findViewById(R.id.editTextCommentFake).setOnClickListener(v -> {
            prepareToComment();
        });

        // Detects the keyboard by comparing the root view height with the bottom of the visible
        // window frame. A gap over 15% of the height counts as the keyboard. Example: height 2400
        // and visible bottom 1500 gives 900 > 360, so the keyboard is open; a 130 px navigation
        // bar stays below 360 and does not. The isKeyboardVisible checks make the UI swap run only
        // on a change.
        final View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                int screenHeight = rootView.getRootView().getHeight();

                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) {
                    if (!isKeyboardVisible) {
                        isKeyboardVisible = true;

                        // While typing, the field grows to ten lines with the caret at the end.
                        // The placeholder bar, buttons and dial status are hidden so the real
                        // comment layout replaces them.
                        editTextComment.setMaxLines(10);
                        editTextComment.setSelection(editTextComment.getText().length());

                        textViewDialStatus.setVisibility(View.INVISIBLE);
                        layoutCommentFake.setVisibility(View.INVISIBLE);
                        findViewById(R.id.layoutButtons).setVisibility(View.INVISIBLE);
                        findViewById(R.id.layoutComment).setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isKeyboardVisible) {
                        isKeyboardVisible = false;

                        // On close, the field collapses to one line with the caret at the start.
                        // Dial status returns only for non-guests, whose dial button is not the
                        // hang-up button. The placeholder bar then shows the trimmed draft, so
                        // unsent text stays visible.
                        editTextComment.setMaxLines(1);
                        editTextComment.setSelection(0);

                        if (!isGuest()) {
                            textViewDialStatus.setVisibility(View.VISIBLE);
                        }

                        layoutCommentFake.setVisibility(View.VISIBLE);
                        findViewById(R.id.layoutButtons).setVisibility(View.VISIBLE);
                        findViewById(R.id.layoutComment).setVisibility(View.INVISIBLE);

                        editTextCommentFake.setText(editTextComment.getText().toString().trim());
                    }
                }
            }
        });

        editTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count, green once the field has any text and grey when
                // empty.
                textViewMaxChar.setText("" + s.length());

                int colorId = s.length() > 0 ? R.color.colorGreenSC : R.color.colorLightGray;
                textViewMaxChar.setTextColor(getResources().getColor(colorId, null));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A tap on the dim background closes the top layer. If the profile card is up, it fades
        // out and any list that was slid aside slides back into view. Otherwise both lists and the
        // dim background are hidden.
        viewBGBlack.setOnClickListener(v -> {
            if (layoutCardProfile.getVisibility() == View.VISIBLE) {
                showAnimationFading();

                restoreLayoutDetail(layoutGuestDetail);
                restoreLayoutDetail(layoutAudienceDetail);
            } else {
                layoutGuestDetail.setVisibility(View.INVISIBLE);
                layoutAudienceDetail.setVisibility(View.INVISIBLE);
                viewBGBlack.setVisibility(View.INVISIBLE);
            }
        });

        // Shows the broadcast detail fragment inside the profile card. The host-only buttons and
        // the user-card wrapper are hidden first, since this card is not about a user. The card
        // then slides up from translationY while fading in.
        textViewCaption.setOnClickListener(v -> {
            viewBGBlack.setVisibility(View.VISIBLE);
            textViewPreview.setVisibility(View.INVISIBLE);

            layoutGuestDetail.setVisibility(View.INVISIBLE);
            layoutAudienceDetail.setVisibility(View.INVISIBLE);

            imageBtnMute.setVisibility(View.INVISIBLE);
            imageBtnInviteOrAccept.setVisibility(View.INVISIBLE);
            layoutUserInfoCardWrapper.setVisibility(View.INVISIBLE);

            SCBroadcastDetailFragment broadcastDetailFragment = SCBroadcastDetailFragment.getInstance(broadcast);
            broadcastDetailFragment.setDelegate(new SCBroadcastDetailFragment.SCBroadcastDetailDelegate() {
                @Override
                public void onAvatarClick(User mUser) {
                    // Tapping an avatar inside the detail view swaps the card to that user's
                    // profile through fadeInCardProfile, rather than stacking a second card.
                    fadeInCardProfile(mUser);
                }

                @Override
                public void onImageViewCoverClick(ImageView imgViewCover, String imgUrl) {
                    ActionSheetDialog dialogSheetAction = new ActionSheetDialog(SCLiveRoomActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true);
                    dialogSheetAction.setTitle("Are you sure to open the photo in fullscreen?\nThis will interrupt your room experience.");
                    dialogSheetAction.addSheetItem("Open Photo", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Full-screen media would leave the room, since onStop leaves the
                            // session. It is allowed only for plain audience members: host or
                            // guest, and an audience member with a pending request, get a toast
                            // instead.
                            if (isHost || isGuest()) {
                                BAToastHelper.showToastForBroadcast(SCLiveRoomActivity.this, "Can't open the photo in fullscreen,\nwhile you're on camera...");
                            } else if (isRequesting()) {
                                BAToastHelper.showToastForBroadcast(SCLiveRoomActivity.this, "Can't open the photo in fullscreen,\nwhile you're requesting to dial in...");
                            } else {
                                new XPopup.Builder(SCLiveRoomActivity.this)
                                        .isTouchThrough(true)
                                        .asImageViewer(imgViewCover
                                                , 0
                                                , Arrays.asList(new Object[]{imgUrl})
                                                , false
                                                , true
                                                , -1
                                                , -1
                                                , ConvertUtils.dp2px(10)
                                                , false
                                                , Color.rgb(32, 36, 46)
                                                , (popupView, position) -> {

                                        }
                                        , new SmartGlideImageLoader(true, R.drawable.shape_placeholder_rect)
                                        , null)
                                        .show();
                            }
                        }
                    }).show();

                }

                @Override
                public void onVideoClick(String videoUrl) {
                    ActionSheetDialog dialogSheetAction = new ActionSheetDialog(SCLiveRoomActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true);
                    dialogSheetAction.setTitle("Are you sure to open the video in fullscreen?\nThis will interrupt your room experience.");
                    dialogSheetAction.addSheetItem("Open Video", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (isHost || isGuest()) {
                                BAToastHelper.showToastForBroadcast(SCLiveRoomActivity.this, "Can't open the video in fullscreen,\nwhile you're on camera...");
                            } else if (isRequesting()) {
                                BAToastHelper.showToastForBroadcast(SCLiveRoomActivity.this, "Can't open the video in fullscreen,\nwhile you're requesting to dial in...");
                            } else {
                                SCVideoPreviewBroadcastActivity.start(SCLiveRoomActivity.this, videoUrl);
                            }
                        }
                    }).show();
                }
            });

            // The fragment is added, not replaced, so the container must be emptied before the
            // next add. showAnimationFading and fadeInCardProfile remove the fragment found in
            // containerProfile for that reason.
            getSupportFragmentManager().beginTransaction().add(R.id.containerProfile, broadcastDetailFragment).commit();

            layoutCardProfile.setTranslationY(translationY);
            layoutCardProfile.setVisibility(View.VISIBLE);

            ObjectAnimator layoutCardProfileObjAnimatorAlpha = ObjectAnimator.ofFloat(layoutCardProfile, "alpha", 0f, 1f);
            ObjectAnimator layoutCardProfileObjAnimatorTranslationY = ObjectAnimator.ofFloat(layoutCardProfile, "translationY", translationY, 0f);

            layoutCardProfileObjAnimatorAlpha.setDuration(duration);
            layoutCardProfileObjAnimatorTranslationY.setDuration(duration);

            AnimatorSet layoutCardProfileAnimatorSet = new AnimatorSet();
            layoutCardProfileAnimatorSet.playTogether(layoutCardProfileObjAnimatorAlpha, layoutCardProfileObjAnimatorTranslationY);
            layoutCardProfileAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            layoutCardProfileAnimatorSet.start();
        });

        // Follow toggle for the host. The local follow state and the icon change right away,
        // before the request is sent, and the subscriber takes no action on the outcome.
        ivFollowStatus.setOnClickListener(v -> {
            if (broadcast.getUser().isFollowerWithId(userIdBaseActivity)) {
                broadcast.getUser().setFollowedBySelf(null);
                Glide.with(this).load(R.mipmap.btn_follow).into(ivFollowStatus);

                //  调用取消关注接口
                HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BAHttpResponse baHttpResponse) {

                    }
                }, userIdBaseActivity, broadcast.getUserId(), tokenBaseActivity);
            } else {
                // Builds a local follow record and sets it on the host user, so the next tap and
                // updateFollowingStatus read this user as following the host.
                BAFollowed followed = new BAFollowed();
                followed.setFollowingIdBySelf(broadcast.getUserId());
                followed.setFollowerIdBySelf(userIdBaseActivity);
                broadcast.getUser().setFollowedBySelf(Arrays.asList(followed));

                Glide.with(this).load(R.mipmap.btn_unfollow).into(ivFollowStatus);

                //  调用关注接口
                HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BAHttpResponse baHttpResponse) {

                    }
                }, userIdBaseActivity, broadcast.getUserId(), tokenBaseActivity);
            }

        });

    }

    /**
     * On a non-host device, givingUsers holds the user's own pending request, so a non-empty list
     * means a request is in progress. It always returns false for the host, whose givingUsers
     * holds invites instead.
     */
    private boolean isRequesting() {
        return !isHost && !givingUsers.isEmpty();
    }

    /**
     * Confirms with the host before muting. Only the Mute button leads to muteUser; Cancel does
     * nothing.
     */
    private void showMuteDialog(User userTarget) {

        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , String.format("\u274C Mute User: %s ?", userTarget.getUsername())
                , "Are you sure to mute this user?\nA muted user won't be able to comment,\nor request to dial in."
                , "Mute"
                , "Cancel"
                , v -> {
                    muteUser(userTarget);
                }
                , v -> {

                }
        );
    }

    /**
     * Slides a list back only if it is visible and sits exactly at translationXRight, where
     * showProfilePopup left it. Float.compare works because both sides come from the same field. A
     * list still mid-animation, or never pushed aside, is left where it is.
     */
    private void restoreLayoutDetail(LinearLayout layoutView) {
        if (Float.compare(layoutView.getTranslationX(), translationXRight) == 0 && layoutView.getVisibility() == View.VISIBLE) {
            ObjectAnimator objAnimatorProfileTranslationX = ObjectAnimator.ofFloat(layoutView, "translationX", translationXRight, 0);
            objAnimatorProfileTranslationX.setDuration(duration);
            objAnimatorProfileTranslationX.setInterpolator(new AccelerateDecelerateInterpolator());
            objAnimatorProfileTranslationX.start();
        }
    }

    /**
     * Swaps to the real comment layout immediately instead of waiting for the keyboard listener.
     * When the keyboard then appears, the listener sets the same visibilities again and records
     * isKeyboardVisible.
     */
    private void prepareToComment() {
        editTextComment.requestFocus();
        BAKeyboardHelper.showKeyboardWithFocusOnView(this, editTextComment);

        textViewDialStatus.setVisibility(View.INVISIBLE);
        layoutCommentFake.setVisibility(View.INVISIBLE);
        findViewById(R.id.layoutButtons).setVisibility(View.INVISIBLE);
        findViewById(R.id.layoutComment).setVisibility(View.VISIBLE);
    }

    /**
     * Slides the card down 300 px while fading it out. When the animation ends, the dim background
     * stays only if a list is still open. The card is hidden and its offset reset for the next
     * showing. The fragment in containerProfile is removed so the next add starts with an empty
     * container.
     */
    private void showAnimationFading() {

        textViewPreview.setVisibility(View.INVISIBLE);

        ObjectAnimator layoutCardProfileObjAnimatorAlpha = ObjectAnimator.ofFloat(layoutCardProfile, "alpha", 1f, 0f);
        ObjectAnimator layoutCardProfileObjAnimatorTranslationY = ObjectAnimator.ofFloat(layoutCardProfile, "translationY", 0f, 300f);

        layoutCardProfileObjAnimatorAlpha.setDuration(duration);
        layoutCardProfileObjAnimatorTranslationY.setDuration(duration);

        AnimatorSet layoutCardProfileAnimatorSet = new AnimatorSet();
        layoutCardProfileAnimatorSet.playTogether(layoutCardProfileObjAnimatorAlpha, layoutCardProfileObjAnimatorTranslationY);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(layoutCardProfileAnimatorSet);

        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                if (layoutAudienceDetail.getVisibility() == View.VISIBLE || layoutGuestDetail.getVisibility() == View.VISIBLE) {
                    viewBGBlack.setVisibility(View.VISIBLE);
                } else {
                    viewBGBlack.setVisibility(View.GONE);
                }

                layoutCardProfile.setVisibility(View.GONE);

                layoutCardProfile.setTranslationY(0);

                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerProfile);
                if (fragment != null) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .remove(fragment)
                            .commit();
                }
            }
        });

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Two-phase swap inside an open card: it fades and slides down for duration ms, then fades and
     * slides back up for duration ms. Exactly one duration later the posted runnable swaps the
     * content, so the change happens while the card is transparent.
     */
    private void fadeInCardProfile(User mUser) {
        //  1. Fade out the card while sliding it down
        ObjectAnimator objAnimatorProfileTranslationXOut = ObjectAnimator.ofFloat(layoutCardProfile, "alpha", 1f, 0f);
        ObjectAnimator objAnimatorProfileAlphaOut = ObjectAnimator.ofFloat(layoutCardProfile, "translationY", 0, translationY);

        //  2. Fade the card back in while sliding it up
        ObjectAnimator objAnimatorProfileTranslationXIn = ObjectAnimator.ofFloat(layoutCardProfile, "alpha", 0f, 1f);
        ObjectAnimator objAnimatorProfileAlphaIn = ObjectAnimator.ofFloat(layoutCardProfile, "translationY", translationY, 0);

        objAnimatorProfileTranslationXOut.setDuration(duration);
        objAnimatorProfileAlphaOut.setDuration(duration);
        objAnimatorProfileTranslationXIn.setDuration(duration);
        objAnimatorProfileAlphaIn.setDuration(duration);

        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(objAnimatorProfileTranslationXOut, objAnimatorProfileAlphaOut);

        AnimatorSet animSetInOut = new AnimatorSet();
        animSetInOut.playTogether(objAnimatorProfileTranslationXIn, objAnimatorProfileAlphaIn);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(animSetXY, animSetInOut);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.start();

        // Removes the detail fragment, then adds the profile with hasAnimation false, because the
        // running animation set already brings the card back. It then points the invite button at
        // hostInviteUser for the newly shown user.
        containerProfile.postDelayed(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerProfile);
            if (fragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
            }

            showProfilePopup(false, mUser, null);

            // The invite handler acts on the tag set by showProfilePopup. It clears the tag
            // afterwards so a second tap cannot invite again. It then fakes a background tap so
            // the card closes the same way a manual tap would.
            Glide.with(this).load(R.mipmap.btn_invite_host).into(imageBtnInviteOrAccept);
            imageBtnInviteOrAccept.setOnClickListener(v -> {
                User userTarget = imageBtnInviteOrAccept.getTag() == null ? null : (User) imageBtnInviteOrAccept.getTag();
                if (userTarget != null) {
                    layoutAudienceDetail.setVisibility(View.INVISIBLE);

                    hostInviteUser(userTarget);
                }
                imageBtnInviteOrAccept.setTag(null);

                viewBGBlack.callOnClick();
            });

        }, duration);
    }

    /**
     * Confirmation before leaving; the host's message warns that the broadcast ends. Leave only
     * calls finish, and the server-side leave follows from onStop.
     */
    private void handleExit() {

        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , "Leave Room?"
                , isHost ? "Are you sure to leave the room?\nYour broadcast will be aborted, if you proceed." : "Are you sure to leave the room?"
                , "Leave"
                , "Cancel"
                , view -> {
                    finish();
                }
                , view -> {

                }
        );
    }

    private void onGuestDialBtnClicked() {

        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , "Hang Up?"
                , "Are you sure to hang up now?"
                , "Hang Up"
                , "Cancel"
                , view -> {
                    hangUpByGuest();
                }
                , view -> {

                }
        );
    }

    /**
     * The local guest teardown runs only in onNext, after the server accepts. On an error the user
     * stays on camera and in guestUsers.
     */
    private void hangUpByGuest() {
        Log.d(TAG, TAG_LIVE + " hangUpByGuest:" + userNameBaseActivity);

        HttpMethods.getInstance().hangUpByGuestForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                processHangUpOnGuestSide();
            }

        }, broadcast.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * When dial-in is off, only the bouncing hint shows. When it is on, a full room (exactly three
     * guests) or an existing own request ends the flow with a dialog. Only then does the request
     * popup open.
     */
    private void onAudienceDialBtnClicked() {
        if (isDialInEnable) {

            if ((guestUsers.size() == 3)) {
                showDialogMaxGuestsForAudience();
                return;
            }

            if (givingUsers.size() > 0) {
                Log.d(TAG, "onAudienceDialBtnClicked: ignore, it's dialing...");
                showDialogAlreadyRequested();
                return;
            }

            showRequestDialInPopup();
        } else {
            showPopupHintDisableAnimation();
        }
    }

    /**
     * When dial-in is on, the host confirms turning it off in an action sheet. When it is off,
     * showEnableDialInPopup asks to turn it on. Both paths flip isDialInEnable, redraw the button,
     * then call turnOffOrOnDialIn in that order.
     */
    private void onHostDialBtnClicked() {
        if (isDialInEnable) {
            ActionSheetDialog dialogSheetAction = new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            dialogSheetAction.setTitle("If you turn off the dial-in option,\nnew guests won't be able to dial in.\n\nUntil when you turn it on again.");
            dialogSheetAction.addSheetItem("Turn Off Dial-In", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    Log.d(TAG, "Turn off dial in");

                    isDialInEnable = !isDialInEnable;
                    updateDialButton();

                    turnOffOrOnDialIn();
                }
            });
            dialogSheetAction.show();

        } else {
            showEnableDialInPopup();
        }
    }

    /**
     * Sends the already-flipped isDialInEnable to the server. The success dialog appears at once,
     * without waiting for the request to finish, and is green with "Turned On!" or
     * primary-coloured with "Turned Off!".
     */
    private void turnOffOrOnDialIn() {
        HttpMethods.getInstance().updateDialInEnabledForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "throwable:" + throwable);

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                Log.d(TAG, "baHttpResponse:" + baHttpResponse);
            }
        }, broadcast.getId(), isDialInEnable, userIdBaseActivity, tokenBaseActivity);

        int colorId = isDialInEnable ? R.color.colorGreen : R.color.colorPrimary;
        String title = isDialInEnable ? "Turned On!" : "Turned Off!";

        BAProgressHelper.showPostSuccessDialog(this, getResources().getColor(colorId), title
                , new BAProgressHelper.ProgressCallback() {
                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * On an audience device, a pending host invite sits in receivingUsers. A request then accepts
     * that invite instead of asking again. Otherwise the request goes to the server, and only on
     * success does the giving card appear.
     */
    private void sendRequestDialIn() {

        if (!receivingUsers.isEmpty()) {
            onAcceptInviteByAudience(receivingUsers.get(0));
            return;
        }

        HttpMethods.getInstance().requestToDialIn(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "throwable:" + throwable);

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                Log.d(TAG, "baHttpResponse:" + baHttpResponse);

                // The entry wraps the host user, so the outgoing card shows whom the request went
                // to. This non-empty givingUsers is also what isRequesting and the
                // duplicate-request check read.
                givingUsers.add(0, new SCUserCounterDown(broadcast.getUser()));
                textViewGivingInfo.setText("YOU ARE REQUESTING...");
                gifImageViewCallGive.setVisibility(View.VISIBLE);
                layoutGivingInfo.setVisibility(View.VISIBLE);
                rvGiving.setVisibility(View.VISIBLE);

                adapterGiving.notifyDataSetChanged();
            }
        }, broadcast.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Server half of an invite. hostInviteUser has already added the local card before this call,
     * and a failure is only logged.
     */
    private void inviteToJoinForBroadcast(final String inviteUserId) {
        HttpMethods.getInstance().inviteToJoinForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "throwable:" + throwable);

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                Log.d(TAG, "baHttpResponse:" + baHttpResponse);
            }
        }, broadcast.getId(), inviteUserId, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Custom dialog 280 dp wide with 0.7 dim behind it. The transparent window background lets the
     * layout's own shape show. The request button dismisses before sending, so a slow request
     * cannot be sent twice from the same dialog.
     */
    private void showRequestDialInPopup() {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.popup_request_dial);

        Window dlgWin = mDialog.getWindow();
        dlgWin.setWindowAnimations(R.style.DialogDialAnimation);
        WindowManager.LayoutParams lp = dlgWin.getAttributes();
        lp.dimAmount = 0.7f; // dim behind the dialog
        lp.width = BADensityUtil.dip2px(280);
        mDialog.getWindow().setAttributes(lp);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mDialog.show();

        mDialog.findViewById(R.id.layoutButtonRequest).setOnClickListener(v -> {
            mDialog.dismiss();
            sendRequestDialIn();

        });

        mDialog.findViewById(R.id.layoutBtnClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        CircleImageView circleImageView = mDialog.findViewById(R.id.imageViewMe);
        Glide.with(SCLiveRoomActivity.this)
                .load(SCMultiUserHelper.getProfileUrl(this))
                .placeholder(R.drawable.ico_avatar_default)
                .into(circleImageView);

        CircleImageView circleImageViewHost = mDialog.findViewById(R.id.imageViewHost);
        Glide.with(SCLiveRoomActivity.this)
                .load(broadcast.getUser().getProfilePictureUrl())
                .placeholder(R.drawable.ico_avatar_default)
                .into(circleImageViewHost);
    }

    /**
     * Bounces the enable hint between -30 and +30 px. Each leg takes 600 ms and the motion
     * reverses endlessly, until the posted runnable cancels it and hides the hint after 5 seconds.
     */
    private void showPopupHintEnableAnimation() {

        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(textViewDialHintEnable, "translationY", -30, 30);
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.start();

        textViewDialHintEnable.setVisibility(View.VISIBLE);

        textViewDialHintEnable.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAnimator.cancel();
                textViewDialHintEnable.setVisibility(View.INVISIBLE);
            }
        }, 5000);
    }

    /**
     * Same bounce as the enable hint, for the disabled-state hint, shown for 3 seconds.
     */
    private void showPopupHintDisableAnimation() {

        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(textViewDialHintDisable, "translationY", -30, 30);
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.start();

        textViewDialHintDisable.setVisibility(View.VISIBLE);

        textViewDialHintDisable.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAnimator.cancel();
                textViewDialHintDisable.setVisibility(View.INVISIBLE);
            }
        }, 3000);
    }

    /**
     * Reached only while dial-in is off, so flipping the flag turns it on. The server call and the
     * success dialog follow in turnOffOrOnDialIn.
     */
    private void showEnableDialInPopup() {
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.popup_enable_dial);

        Window dlgWin = mDialog.getWindow();
        dlgWin.setWindowAnimations(R.style.DialogDialAnimation);
        WindowManager.LayoutParams lp = dlgWin.getAttributes();
        lp.dimAmount = 0.7f; // dim behind the dialog
        lp.width = BADensityUtil.dip2px(280);
        mDialog.getWindow().setAttributes(lp);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mDialog.show();

        mDialog.findViewById(R.id.layoutButtonTurnOn).setOnClickListener(v -> {
            mDialog.dismiss();

            isDialInEnable = !isDialInEnable;
            updateDialButton();

            //  Host turn on the dial-in option
            turnOffOrOnDialIn();
        });

        mDialog.findViewById(R.id.layoutBtnClose).setOnClickListener(v -> {
            mDialog.dismiss();
        });

        CircleImageView circleImageView = mDialog.findViewById(R.id.imageViewHost);
        Glide.with(SCLiveRoomActivity.this)
                .load(SCMultiUserHelper.getProfileUrl(this))
                .placeholder(R.drawable.ico_avatar_default)
                .into(circleImageView);
    }

    /**
     * A guest's dial button has already been swapped to the hang-up icon by setAudienceAsNewGuest,
     * so for a guest only the status label is hidden. Everyone else gets the enabled or disabled
     * icon and an ON (green) or OFF (primary colour) label.
     */
    private void updateDialButton() {
        if (isGuest()) {
            textViewDialStatus.setVisibility(View.INVISIBLE);
            return;
        }

        int dialDrawableId = isDialInEnable ? R.mipmap.btn_dial_in_enabled : R.mipmap.btn_dial_in_disabled;

        Glide.with(this).load(dialDrawableId).into(imageViewDial);

        textViewDialStatus.setText(isDialInEnable ? "ON" : "OFF");
        if (isDialInEnable) {
            textViewDialStatus.setText("ON");
            textViewDialStatus.setTextColor(getResources().getColor(R.color.colorGreenSC, null));
        } else {
            textViewDialStatus.setText("OFF");
            textViewDialStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
        }

        textViewDialStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Assumes initViews has already built adapterAudienceList, rvAudienceList and imageViewDial.
     * It requests fresh broadcast info, builds the audience helper over the shared list, starts
     * the audience poll after one second, joins the session and registers the follow receiver.
     */
    @Override
    protected void loadData() {
        getBroadcastInfo();

        super.loadData();

        audienceListHelper = new SCAudienceListHelper(adapterAudienceList, audienceUsers, rvAudienceList);

        imageViewDial.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateAudiencesNumber();
            }
        }, 1000);

        joinBroadCast();

        // Receives follow changes sent under BA_LOCAL_BROADCAST_FOLLOW, carrying the user id and
        // an unfollow flag. Only guests are matched: the first guest with that id has its follow
        // state changed and its row refreshed. Other ids are ignored.
        receiverFollow = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isUnfollow = intent.getBooleanExtra("BA_INTENT_IS_UNFOLLOW", false);
                String userIdFollowed = intent.getStringExtra("BA_INTENT_USERID");

                if (guestUsers.isEmpty()) {
                    return;
                }

                int index = -1;
                User userChange = null;

                for (int i = 0; i < guestUsers.size(); i++) {
                    User mUser = guestUsers.get(i);
                    if (mUser.getId().equals(userIdFollowed)) {
                        userChange = mUser;
                        index = i;
                        break;
                    }
                }

                if (userChange != null) {
                    changeFollowStatusForGuestUser(index, userChange, isUnfollow);
                }
            }
        };
        LocalBroadcastManager.getInstance(SCLiveRoomActivity.this).registerReceiver(receiverFollow, new IntentFilter("BA_LOCAL_BROADCAST_FOLLOW"));
    }

    /**
     * Refreshes the live audience ids and the total visitor count, then schedules itself again on
     * imageViewDial's handler. After the first call it repeats every 7 seconds.
     */
    private void updateAudiencesNumber() {
        Log.d(TAG, "updateAudiencesNumber");

        getCurrentPNUsers();
        getTotalAudience();

        imageViewDial.postDelayed(() -> {
            updateAudiencesNumber();
        }, 7000);
    }

    /**
     * Mirrors the host follow toggle for a guest row. Unfollow clears the follow list; follow sets
     * a one-item list naming this user as follower. Only that row is redrawn.
     */
    private void changeFollowStatusForGuestUser(int index, User userChange, boolean isUnfollow) {
        if (isUnfollow) {
            userChange.setFollowedBySelf(null);
        } else {
            BAFollowed followed = new BAFollowed();
            followed.setFollowingIdBySelf(userChange.getId());
            followed.setFollowerIdBySelf(userIdBaseActivity);
            userChange.setFollowedBySelf(Arrays.asList(followed));
        }

        adapterGuestList.notifyItemChanged(index);
    }

    /**
     * Stores the session for leaveBroadcast. On an error, scSessionLive keeps whatever value it
     * had before.
     */
    private void joinBroadCast() {
        if (broadcast == null) {
            return;
        }

        HttpMethods.getInstance().joinBroadcast(new Subscriber<SCSessionLive>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SCSessionLive scSessionLive) {
                SCLiveRoomActivity.this.scSessionLive = scSessionLive;
            }
        }, broadcast.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    private void leaveBroadcast() {
        if (broadcast == null || scSessionLive == null) {
            return;
        }

        HttpMethods.getInstance().leaveBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {

            }
        }, broadcast.getId(), scSessionLive.getSessionId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Replaces the broadcast passed in the intent with the server's copy. It then takes the
     * dial-in flag from that copy and redraws the dial and follow controls.
     */
    private void getBroadcastInfo() {
        if (broadcast == null) {
            return;
        }

        HttpMethods.getInstance().getBroadcastInfo(new Subscriber<SCBroadCast>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SCBroadCast changedBroadCast) {
                SCLiveRoomActivity.this.broadcast = changedBroadCast;
                SCLiveRoomActivity.this.isDialInEnable = changedBroadCast.isDialInEnabled();
                updateBroadcastInfo();
            }
        }, broadcast.getId(), userIdBaseActivity, tokenBaseActivity);

    }

    private void updateBroadcastInfo() {
        updateDialButton();
        updateFollowingStatus();
    }

    /**
     * The host never sees a follow button. A viewer who already follows the host has it hidden,
     * with the unfollow icon preloaded. Otherwise it shows with the follow icon.
     */
    private void updateFollowingStatus() {
        if (isHost) {
            ivFollowStatus.setVisibility(View.INVISIBLE);

        } else {
            if (broadcast.getUser().isFollowerWithId(userIdBaseActivity)) {
                ivFollowStatus.setVisibility(View.INVISIBLE);
                Glide.with(this).load(R.mipmap.btn_unfollow).into(ivFollowStatus);

            } else {
                ivFollowStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.btn_follow).into(ivFollowStatus);
            }
        }
    }

    /**
     * Converts each new stream into a User, using the stream user id, its name for both name
     * fields, and extraInfo as the avatar URL. The host's own stream is skipped. New users are
     * appended without checking whether their ids are already in the list.
     */
    @Override
    void updateGuestsInfoOnStreamAdd(ArrayList<ZegoStream> streamList) {
        Log.d(TAG, "updateGuestsInfo guests:" + streamList.size());

        ArrayList<User> users = new ArrayList<>();
        for (ZegoStream stream : streamList) {
            if (!stream.user.userID.equals(broadcast.getUserId())) {
                User user = new User(stream.user.userID, stream.user.userName, stream.user.userName);
                user.setProfilePictureUrlBySelf(stream.extraInfo);
                users.add(user);
            }
        }

        guestUsers.addAll(users);
        adapterGuestList.notifyDataSetChanged();
        if (isHost) {
            adapterAudienceList.notifyDataSetChanged();
        }

        onGuestUsersChanged();
    }

    /**
     * Hides all three guest avatars, then shows one per guest in order. Any guest past the second
     * goes into giv3, so with four guests giv3 ends up showing the fourth. The label is singular
     * only for 1: two guests show "2 Guests", none shows "0 Guest" with the count hidden.
     */
    private void onGuestUsersChanged() {

        //  头像情况
        giv1.setVisibility(View.GONE);
        giv2.setVisibility(View.GONE);
        giv3.setVisibility(View.GONE);

        for (int i = 0; i < guestUsers.size(); i++) {
            User user = guestUsers.get(i);
            CircleImageView giv;

            if (i == 0) {
                giv1.setVisibility(View.VISIBLE);
                giv = giv1;
            } else if (1 == i) {
                giv2.setVisibility(View.VISIBLE);
                giv = giv2;
            } else {
                giv3.setVisibility(View.VISIBLE);
                giv = giv3;
            }

            Glide.with(SCLiveRoomActivity.this).load(user.getProfilePictureUrl()).into(giv);
        }

        //  具体数量
        layoutGuestCount.setVisibility(guestUsers.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (guestUsers.isEmpty()) {
            layoutGuestDetail.setVisibility(View.INVISIBLE);
        }

        if (guestUsers.size() > 1) {
            tvGuestList.setText(String.format("%d Guests", guestUsers.size()));
        } else {
            tvGuestList.setText(String.format("%d Guest", guestUsers.size()));
        }
    }

    /**
     * For each removed stream, finds the guest with that id (the last match wins). If none is
     * found, remove(null) returns false and nothing is redrawn.
     */
    @Override
    void updateGuestsInfoOnStreamDelete(ArrayList<ZegoStream> streamList) {
        for (ZegoStream stream : streamList) {

            User userToDelete = null;
            for (User guest : guestUsers) {
                if (stream.user.userID.equals(guest.getId())) {
                    userToDelete = guest;
                }
            }

            boolean success = guestUsers.remove(userToDelete);
            if (success) {
                adapterGuestList.notifyDataSetChanged();

                onGuestUsersChanged();

                if (isHost) {
                    adapterAudienceList.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    void onHostCloseTheRoom() {
        // Mutes every playing stream and shows the room-closed overlay, whose button finishes the
        // activity.
        ZegoExpressEngine.getEngine().muteAllPlayStreamAudio(true);
        viewLeaveRoom.setVisibility(View.VISIBLE);
    }

    /**
     * Posts on the keyboard's Done action, or on a hardware Enter key-down only, so the key-up
     * does not post a second time. Returning true consumes the event, so no newline is inserted.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)) {

            postComment();
            BAKeyboardHelper.hideKeyboardAnyway(this);
            return true;
        }

        return false;
    }

    /**
     * Trims the draft and ignores it if empty. Both the real field and the placeholder are cleared
     * only after the server accepts. The comment list is not touched here; entries are added only
     * by onReceiveMessage and the insert helpers.
     */
    private void postComment() {
        String content = editTextComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        HttpMethods.getInstance().addCommentToBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError: " + e);
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                Log.d(TAG, "onNext baHttpResponse: " + baHttpResponse);

                editTextComment.setText("");
                editTextCommentFake.setText("");

            }
        }, broadcast.getId(), content, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Host accepting a request. Exactly three guests gives the max-guests dialog. Guests plus
     * pending invites at three or more gives the combined dialog, because accepting would exceed
     * the three slots. Example: 1 guest and 2 invites is blocked; 1 guest and 1 invite proceeds.
     * The guest list grows later, when the new guest's stream arrives.
     */
    @Override
    public void onAcceptRequestByHost(SCUserCounterDown userCountDown) {

        Log.d(TAG, TAG_LIVE + " onAcceptRequestByHost:" + userNameBaseActivity + " accept Audience:" + userCountDown.getUser().getUsername());

        if (guestUsers.size() == 3) {
            showDialogMaxGuests(userCountDown.getUser());
            return;
        }

        if ((guestUsers.size() + givingUsers.size()) >= 3) {
            showDialogMaxGuestsAndInvites(userCountDown.getUser(), guestUsers.size(), givingUsers.size());
            return;
        }

        HttpMethods.getInstance().acceptRequestForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "throwable:" + throwable);

            }

            @Override
            public void onNext(BAHttpResponse userToken) {
                Log.d(TAG, "onAcceptRequestByHost baHttpResponse:" + userToken);
                BAProgressHelper.showPostSuccessDialog(SCLiveRoomActivity.this, getResources().getColor(R.color.colorGreen), "Accepted!"
                        , new BAProgressHelper.ProgressCallback() {
                            @Override
                            public void onFinish() {

                            }
                        });

                removeRequestingCardOnHostPage(userCountDown);
            }
        }, broadcast.getId(), userCountDown.getId(), userIdBaseActivity, tokenBaseActivity);

    }

    /**
     * Removes the card only if the list still holds it. It notifies the removal and then the range
     * from that index, so positions below it redraw. The header count and the list height are then
     * recalculated, or the section is hidden when empty.
     */
    private void removeRequestingCardOnHostPage(SCUserCounterDown userCountDown) {
        //  UPDATE UI
        int index = receivingUsers.indexOf(userCountDown);
        if (-1 != index) {
            receivingUsers.remove(userCountDown);
            adapterReceiving.notifyItemRemoved(index);
            adapterReceiving.notifyItemRangeChanged(index, receivingUsers.size());

            if (receivingUsers.isEmpty()) {
                layoutReceivingInfo.setVisibility(View.INVISIBLE);
                rvReceiving.setVisibility(View.INVISIBLE);
            } else {
                rvReceiving.setVisibility(View.VISIBLE);
                layoutReceivingInfo.setVisibility(View.VISIBLE);
                gifImageViewCallReceive.setVisibility(View.VISIBLE);

                if (receivingUsers.size() == 1) {
                    textViewReceivingInfo.setText("1 DIAL-IN REQUEST...");
                } else {
                    textViewReceivingInfo.setText(String.format("%d DIAL-IN REQUESTS...", receivingUsers.size()));
                }

                adjustRecyclerViewReceiving();
            }
        }
    }

    /**
     * Skipping only removes the card on the host's device; no server call is made.
     */
    @Override
    public void onSkipRequestByHost(SCUserCounterDown scUserCounterDown) {
        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , String.format("Skip Request: %s ?", scUserCounterDown.getUser().getUsername())
                , String.format("Are you sure to skip request from %s ?\n\n\ud83D\ude0C Btw, a new request will disappear after 21 seconds, if you do not accept.", scUserCounterDown.getUser().getUsername())
                , "Skip"
                , "Cancel"
                , v -> {
                    Log.d(TAG, TAG_LIVE + " onSkipRequestByHost:" + userNameBaseActivity + " skip user:" + scUserCounterDown.getUser().getUsername());

                    removeRequestingCardOnHostPage(scUserCounterDown);
                }
                , v -> {

                }
        );
    }

    /**
     * Audience side: this user accepts the host's invite. It is blocked at three or more guests.
     * On success the invite card is cleared and the user becomes a guest through
     * setAudienceAsNewGuest. The host-side counterpart with a User parameter is the overload
     * further down.
     */
    @Override
    public void onAcceptInviteByAudience(SCUserCounterDown user) {

        Log.d(TAG, TAG_LIVE + " onAcceptInviteByAudience:" + userNameBaseActivity + " host:" + user.getUser().getUsername());
        if (guestUsers.size() >= 3) {
            showDialogMaxGuestsForAudience();
            return;
        }

        HttpMethods.getInstance().acceptInviteForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "acceptInviteForBroadcast error:" + throwable);

            }

            @Override
            public void onNext(BAHttpResponse userToken) {
                Log.d(TAG, "acceptInviteForBroadcast baHttpResponse:" + userToken);

                BAProgressHelper.showPostSuccessDialog(SCLiveRoomActivity.this, getResources().getColor(R.color.colorGreen), "Accepted!"
                        , new BAProgressHelper.ProgressCallback() {
                            @Override
                            public void onFinish() {

                            }
                        });

                receivingUsers.clear();
                adapterReceiving.notifyDataSetChanged();
                layoutReceivingInfo.setVisibility(View.INVISIBLE);
                rvReceiving.setVisibility(View.INVISIBLE);

                Log.d(TAG, TAG_LIVE + " Show preview and publish onAcceptInviteByAudience");
                setAudienceAsNewGuest();
            }
        }, broadcast.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Skipping an invite only clears the local invite card; no server call is made.
     */
    @Override
    public void onSkipInviteByAudience(SCUserCounterDown scUserCounterDown) {
        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , String.format("Skip Invite: %s ?", scUserCounterDown.getUser().getUsername())
                , String.format("Are you sure to skip invite from the host: %s ?\n\n\ud83D\ude0C Btw, a new invite will disappear after 21 seconds, if you do not accept.", scUserCounterDown.getUser().getUsername())
                , "Skip"
                , "Cancel"
                , v -> {
                    Log.d(TAG, TAG_LIVE + " onSkipInviteByAudience:" + userNameBaseActivity + " host:" + scUserCounterDown.getUser().getUsername());
                    receivingUsers.clear();
                    adapterReceiving.notifyDataSetChanged();
                    layoutReceivingInfo.setVisibility(View.INVISIBLE);
                    rvReceiving.setVisibility(View.INVISIBLE);
                }
                , v -> {

                }
        );
    }

    /**
     * Adapter callback for an empty receiving list; hides the section.
     */
    @Override
    public void onEmptyDataForReceiving() {
        rvReceiving.setVisibility(View.INVISIBLE);
        layoutReceivingInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * Audience taps the host's invite card. showProfilePopup hides the action buttons, since this
     * viewer is not the host. This handler then shows the accept button and the hint, and points
     * the button at accepting this invite.
     */
    @Override
    public void onClickCellReceiveOfInviteByAudience(SCUserCounterDown scUserCounterDown) {

        showProfilePopup(true, scUserCounterDown.getUser(), null);

        imageBtnMute.setVisibility(View.INVISIBLE);

        textViewHintAccept.setVisibility(View.VISIBLE);
        imageBtnInviteOrAccept.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.btn_accept_bigger).into(imageBtnInviteOrAccept);
        imageBtnInviteOrAccept.setOnClickListener(v -> {
            onAcceptInviteByAudience(scUserCounterDown);

            viewBGBlack.callOnClick();
        });

    }

    /**
     * Host taps a request card. The mute button stays as showProfilePopup set it. The invite
     * button is reused as Accept, which runs the same accept path as the card's own button and
     * then closes the card.
     */
    @Override
    public void onClickCellReceiveOfRequestByHost(SCUserCounterDown scUserCounterDown) {

        showProfilePopup(true, scUserCounterDown.getUser(), null);

        textViewHintAccept.setVisibility(View.VISIBLE);
        imageBtnInviteOrAccept.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.btn_accept_bigger).into(imageBtnInviteOrAccept);
        imageBtnInviteOrAccept.setOnClickListener(v -> {
            onAcceptRequestByHost(scUserCounterDown);

            viewBGBlack.callOnClick();
        });

    }

    /**
     * Confirms before revoking; the dialog text notes that an invite expires after 21 seconds
     * anyway.
     */
    @Override
    public void onRevokeInviteByHost(SCUserCounterDown scUserCounterDown) {
        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , String.format("Revoke Invite: %s ?", scUserCounterDown.getUser().getUsername())
                , String.format("Are you sure to revoke invite on %s ?\n\n\u23F3 The invite fades away in 21 seconds, if it is not accepted.", scUserCounterDown.getUser().getUsername())
                , "Revoke"
                , "Cancel"
                , v -> {
                    executeRevokeInvite(scUserCounterDown);

                }
                , v -> {

                }
        );
    }

    /**
     * The card is removed only after the server confirms. The header text is refreshed if invites
     * remain.
     */
    private void executeRevokeInvite(SCUserCounterDown scUserCounterDown) {
        Log.d(TAG, TAG_LIVE + " onRevokeInviteByHost:" + userNameBaseActivity + " revoked invited user:" + scUserCounterDown.getUser().getUsername());

        HttpMethods.getInstance().revokeInviteForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "revokeInviteForBroadcast error:" + throwable);

            }

            @Override
            public void onNext(BAHttpResponse userToken) {
                Log.d(TAG, "revokeInviteForBroadcast response:" + userToken);

                int index = givingUsers.indexOf(scUserCounterDown);
                if (-1 != index) {
                    givingUsers.remove(index);
                    adapterGiving.notifyItemRemoved(index);
                    adapterGiving.notifyItemRangeChanged(index, givingUsers.size());

                    if (givingUsers.size() == 0) {
                        layoutGivingInfo.setVisibility(View.INVISIBLE);
                        rvGiving.setVisibility(View.INVISIBLE);
                    } else {
                        layoutGivingInfo.setVisibility(View.VISIBLE);
                        rvGiving.setVisibility(View.VISIBLE);
                        textViewGivingInfo.setText("YOU ARE INVITING...");
                        Log.d(TAG, TAG_LIVE + " host invited:" + givingUsers.size() + " audiences");
                    }
                }
            }
        }, broadcast.getId(), scUserCounterDown.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Confirms before revoking the user's own request; revoking clears the single giving entry.
     */
    @Override
    public void onRevokeRequestByAudience(SCUserCounterDown scUserCounterDown) {
        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , "Revoke Request?"
                , "Are you sure to revoke request?\n\n\u23F3 The request fades away in 21 seconds, if it is not accepted."
                , "Revoke"
                , "Cancel"
                , v -> {
                    executeRevokeRequest(scUserCounterDown);
                }
                , v -> {

                }
        );
    }

    /**
     * On success, clears the user's one pending request. isRequesting then returns false and a new
     * request can be made.
     */
    private void executeRevokeRequest(SCUserCounterDown scUserCounterDown) {
        Log.d(TAG, TAG_LIVE + " onRevokeRequestByAudience:" + userNameBaseActivity + " revoked request host:" + scUserCounterDown.getUser().getUsername());

        HttpMethods.getInstance().revokeRequestForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "revokeRequestForBroadcast error:" + throwable);

            }

            @Override
            public void onNext(BAHttpResponse userToken) {
                Log.d(TAG, "revokeRequestForBroadcast baHttpResponse:" + userToken);

                givingUsers.clear();
                adapterGiving.notifyDataSetChanged();
                rvGiving.setVisibility(View.INVISIBLE);
                layoutGivingInfo.setVisibility(View.INVISIBLE);
            }
        }, broadcast.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    @Override
    public void onEmptyDataForGiving() {
        rvGiving.setVisibility(View.INVISIBLE);
        layoutGivingInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * Tapping an outgoing card only previews the user's profile: mute, invite and the accept hint
     * are all hidden, whatever showProfilePopup chose.
     */
    @Override
    public void onClickCellGiveOfInviteByHost(SCUserCounterDown userCounterDown) {
        showProfilePopup(true, userCounterDown.getUser(), null);

        imageBtnMute.setVisibility(View.INVISIBLE);

        imageBtnInviteOrAccept.setVisibility(View.INVISIBLE);
        textViewHintAccept.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClickCellGiveOfRequestByAudience(SCUserCounterDown userCounterDown) {
        showProfilePopup(true, userCounterDown.getUser(), null);

        imageBtnMute.setVisibility(View.INVISIBLE);

        imageBtnInviteOrAccept.setVisibility(View.INVISIBLE);
        textViewHintAccept.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the tapped user's profile with the invite icon. The button invites whoever is in its
     * tag; showProfilePopup sets that tag only when the host views someone else.
     */
    @Override
    public void onAvatarClicked(User user) {
        Log.d(TAG, "show profile popup, then invite");

        if (user == null) {
            return;
        }

        textViewPreview.setVisibility(View.VISIBLE);

        showProfilePopup(true, user, null);

        Glide.with(SCLiveRoomActivity.this).load(R.mipmap.btn_invite_host).into(imageBtnInviteOrAccept);
        imageBtnInviteOrAccept.setOnClickListener(v -> {

            User userTarget = imageBtnInviteOrAccept.getTag() == null ? null : (User) imageBtnInviteOrAccept.getTag();
            if (userTarget != null) {
                layoutAudienceDetail.setVisibility(View.INVISIBLE);

                hostInviteUser(userTarget);
            }

            imageBtnInviteOrAccept.setTag(null);

            viewBGBlack.callOnClick();
        });

    }

    @Override
    public void onCommentCellClick(User user, SCBroadcastComment comment) {
        if (SCMultiUserHelper.isSelf(user.getId())) {
            ActionSheetDialog dialogSheetAction = new ActionSheetDialog(SCLiveRoomActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            dialogSheetAction.setTitle(comment.getContent());
            dialogSheetAction.addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    deleteComment(comment);
                }
            });
            dialogSheetAction.show();

            return;
        }

        if (layoutCommentFake.getVisibility() == View.VISIBLE) {
            prepareToComment();
        }

        String atName = String.format("@%s ", user.getUsername());
        String commentInput = editTextComment.getText().toString();
        if (TextUtils.isEmpty(commentInput) || !commentInput.contains(atName)) {
            editTextComment.append(atName);
        }

        editTextComment.requestFocus();
    }

    /**
     * Removes the comment locally right away, without waiting for the delete request to answer. If
     * the instance is no longer in the list, it only logs.
     */
    private void deleteComment(SCBroadcastComment comment) {

        HttpMethods.getInstance().deleteCommentForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BAHttpResponse userToken) {
            }
        }, broadcast.getId(), comment.getId(), userIdBaseActivity, tokenBaseActivity);

        int index = comments.indexOf(comment);
        if (-1 != index) {
            comments.remove(index);

            adapterCommentLive.notifyItemRemoved(index);
            adapterCommentLive.notifyItemRangeChanged(index, comments.size());
        } else {
            Log.d(TAG, "No such comment of the commentId to delete");
        }
    }

    /**
     * Checks run in order: inviting oneself is ignored, then already invited, already a guest,
     * three guests, three invites, and guests plus invites at three or more. A user with a pending
     * request is accepted instead of invited. Otherwise the card is added at the front and
     * scrolled into view before the server call.
     */
    private void hostInviteUser(User user) {

        if (userIdBaseActivity.equals(user.getId())) {
            return;
        }

        //  Validate
        boolean hasBeenInvited = false;
        for (SCUserCounterDown u : givingUsers) {
            if (u.getId().equals(user.getId())) {
                hasBeenInvited = true;
            }
        }

        boolean isAlreadyAGuest = false;
        for (User u : guestUsers) {
            if (u.getId().equals(user.getId())) {
                isAlreadyAGuest = true;
            }
        }

        boolean isAlreadyAlaunchedPopup = false;
        SCUserCounterDown userCounterDownRequesting = null;
        for (SCUserCounterDown u : receivingUsers) {
            if (u.getId().equals(user.getId())) {
                userCounterDownRequesting = u;
                isAlreadyAlaunchedPopup = true;
            }
        }

        if (hasBeenInvited) {
            showDialogAlreadyInvited(user);
            return;
        }

        if (isAlreadyAGuest) {
            showDialogAlreadyAGuest(user);
            return;
        }

        if (guestUsers.size() >= 3) {
            showDialogMaxGuests(user);
            return;
        }

        if (givingUsers.size() >= 3) {
            showDialogMaxInvites(user);
            return;
        }

        if ((guestUsers.size() + givingUsers.size()) >= 3) {
            showDialogMaxGuestsAndInvites(user, guestUsers.size(), givingUsers.size());
            return;
        }

        if (isAlreadyAlaunchedPopup) {
            onAcceptRequestByHost(userCounterDownRequesting);
            return;
        }

        layoutGivingInfo.setVisibility(View.VISIBLE);
        gifImageViewCallGive.setVisibility(View.VISIBLE);
        rvGiving.setVisibility(View.VISIBLE);

        givingUsers.add(0, new SCUserCounterDown(user));

        adapterGiving.notifyItemInserted(0);
        rvGiving.scrollToPosition(0);
        inviteToJoinForBroadcast(user.getId());
    }

    private void showDialogAlreadyRequested() {

        BADialogHelper.showIOSDialog(
                this
                , false
                , "Already Requested"
                , "Oops, you already requested to dial in."
                , "Gotcha"
                , null
                , v -> {

                }
                , null
        );
    }

    private void showDialogAlreadyInvited(User user) {

        BADialogHelper.showIOSDialog(
                this
                , false
                , "Already Invited"
                , String.format("%s is already being invited in the room.", user.getUsername())
                , "Gotcha"
                , null
                , v -> {

                }
                , null
        );
    }

    private void showDialogAlreadyAGuest(User user) {

        BADialogHelper.showIOSDialog(
                this
                , false
                , "Already a Guest"
                , String.format("%s is already a guest in the room.", user.getUsername())
                , "Gotcha"
                , null
                , v -> {

                }
                , null
        );
    }

    private void showDialogMaxGuests(User user) {

        BADialogHelper.showIOSDialog(
                this
                , false
                , "Max 3 Guests"
                , "You currently have 3 guests, and that's the maximum."
                , "Gotcha"
                , null
                , v -> {

                }
                , null
        );
    }

    private void showDialogMaxGuestsForAudience() {

        BADialogHelper.showIOSDialog(
                this
                , false
                , "Max 3 Guests"
                , "Oops, the room currently has 3 guests, and that's the maximum."
                , "Gotcha"
                , null
                , v -> {

                }
                , null
        );
    }

    private void showDialogMaxInvites(User user) {

        BADialogHelper.showIOSDialog(
                this
                , false
                , "Max 3 Invites"
                , "You currently have 3 active invites, and that's the maximum."
                , "Gotcha"
                , null
                , v -> {

                }
                , null
        );
    }

    /**
     * Builds the counts for the combined-limit dialog with singular and plural forms. Example: 2
     * guests and 1 invite gives "You currently have 2 guests and 1 active invite in the room."
     * followed by "2 + 1 = 3".
     */
    private void showDialogMaxGuestsAndInvites(User user, int guestNum, int inviteNum) {

        String title = "Max 3: Guests + Invites";
        String message = String.format("You currently have %s and %s in the room.\n\n%d + %d = 3",
                guestNum == 1 ? "1 guest" : String.format("%d guests", guestNum),
                inviteNum == 1 ? "1 active invite" : String.format("%d active invites", inviteNum), guestNum, inviteNum
        );

        BADialogHelper.showIOSDialog(
                this
                , false
                , title
                , message
                , "Gotcha"
                , null
                , v -> {

                }
                , null
        );
    }

    /**
     * Adds a profile fragment for the target to the card container and shows the card with its
     * dim. When the host views someone else, mute and invite are shown and tagged with that user,
     * and the mute state is fetched. The role badge, avatar and name are filled in. With
     * animation, the card slides up, and the given list, if visible, slides aside to
     * translationXRight.
     */
    private void showProfilePopup(boolean hasAnimation, User targetUser, LinearLayout layoutGuestDetail) {
        MeFragment meFragment = new MeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BA_INTENT_USERID", targetUser.getId());
        bundle.putBoolean("BA_INTENT_SHOW_TITLE_LAYOUT", false);
        meFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().add(R.id.containerProfile, meFragment).commit();

        meFragment.setUserVisibleHint(true);

        layoutCardProfile.setVisibility(View.VISIBLE);

        viewBGBlack.setVisibility(View.VISIBLE);
        textViewPreview.setVisibility(View.VISIBLE);
        textViewHintAccept.setVisibility(View.INVISIBLE);

        if (this.isHost && !userIdBaseActivity.equals(targetUser.getId())) {

            imageBtnMute.setVisibility(View.VISIBLE);
            imageBtnInviteOrAccept.setVisibility(View.VISIBLE);

            imageBtnMute.setTag(targetUser);
            imageBtnInviteOrAccept.setTag(targetUser);

            // Resets the mute state for the new target, so the mute button treats it as unmuted
            // until checkMuteStatus answers.
            imageBtnMute.setTag(R.id.key_mute_status, null);
            Glide.with(SCLiveRoomActivity.this).load(R.mipmap.btn_mute).into(imageBtnMute);

            HttpMethods.getInstance().checkMuteStatus(new Subscriber<SCMuteStatus>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(SCMuteStatus muteStatus) {
                    // Replaces the default mute icon with the server's status and stores that
                    // status for the mute toggle, unless another profile has been opened since.
                    if (imageBtnMute.getTag() != targetUser) {
                        return;
                    }
                    int mipmapId = muteStatus.isMuted() ? R.mipmap.btn_muted : R.mipmap.btn_mute;

                    Glide.with(SCLiveRoomActivity.this).load(mipmapId).into(imageBtnMute);

                    imageBtnMute.setTag(R.id.key_mute_status, muteStatus.isMuted());
                }

            }, userIdBaseActivity, targetUser.getId(), userIdBaseActivity, tokenBaseActivity);
        } else {
            imageBtnMute.setVisibility(View.INVISIBLE);
            imageBtnInviteOrAccept.setVisibility(View.INVISIBLE);
        }

        layoutUserInfoCardWrapper.setVisibility(View.VISIBLE);
        // Tapping the user card offers full-screen profile, which leaves the room. Host, guest and
        // pending requester get a toast instead. Others have all playback muted first, so audio
        // stops before the new screen opens.
        layoutUserInfoCardWrapper.setOnClickListener(v -> {
            String msg = String.format("Are you sure to go to profile in fullscreen?\nThis will interrupt your room experience.\n\nProfile:\n@%s", targetUser.getUsername());

            ActionSheetDialog dialogSheetAction = new ActionSheetDialog(SCLiveRoomActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            dialogSheetAction.setTitle(msg);
            dialogSheetAction.addSheetItem("Leave Room and Go to Profile", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (isHost || isGuest()) {
                        BAToastHelper.showToastForBroadcast(SCLiveRoomActivity.this, "Can't go to profile in fullscreen,\nwhile you're on camera...");
                    } else if (isRequesting()) {
                        BAToastHelper.showToastForBroadcast(SCLiveRoomActivity.this, "Can't go to profile in fullscreen,\nwhile you're requesting to dial in...");
                    } else {
                        ZegoExpressEngine.getEngine().muteAllPlayStreamAudio(true);
                        BAProfileActivity.showProfileWithUserId(SCLiveRoomActivity.this, targetUser.getId());
                    }
                }
            }).show();
        });


        // The role badge shows only for the host or a current guest. The host check comes first.
        layoutRoleCard.setVisibility((isUserHost(targetUser) || isUserGuest(targetUser)) ? View.VISIBLE : View.GONE);
        if (isUserHost(targetUser)) {
            textViewRole.setText("HOST");
            Glide.with(SCLiveRoomActivity.this).load(R.mipmap.ico_host).into(imageViewRole);

        } else if (isUserGuest(targetUser)) {
            textViewRole.setText("GUEST");
            Glide.with(SCLiveRoomActivity.this).load(R.mipmap.ico_guests).into(imageViewRole);
        }

        Glide.with(SCLiveRoomActivity.this).load(targetUser.getProfilePictureUrl()).into(ciAvatarCard);
        textViewNameCard.setText(targetUser.getUsername());
        // The mute tag is set to the target in every case, including when the button is hidden.
        // The checkMuteStatus response compares against this tag to drop answers for a profile no
        // longer shown.
        imageBtnMute.setTag(targetUser);

        if (hasAnimation) {
            layoutCardProfile.setTranslationY(translationY);
            layoutCardProfile.setVisibility(View.VISIBLE);

            ObjectAnimator objAnimatorProfileAlpha = ObjectAnimator.ofFloat(layoutCardProfile, "alpha", 0f, 1f);
            ObjectAnimator objAnimatorProfileTranslationY = ObjectAnimator.ofFloat(layoutCardProfile, "translationY", translationY, 0f);
            objAnimatorProfileAlpha.setDuration(duration);
            objAnimatorProfileTranslationY.setDuration(duration);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(objAnimatorProfileAlpha, objAnimatorProfileTranslationY);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();

            // This parameter shadows the field of the same name. Callers pass the panel they
            // opened from, or null, and only that panel slides aside.
            if (layoutGuestDetail != null && layoutGuestDetail.getVisibility() == View.VISIBLE) {
                ObjectAnimator objAnimatorProfileTranslationX = ObjectAnimator.ofFloat(layoutGuestDetail, "translationX", 0f, translationXRight);
                objAnimatorProfileTranslationX.setDuration(duration);
                objAnimatorProfileTranslationX.setInterpolator(new AccelerateDecelerateInterpolator());
                objAnimatorProfileTranslationX.start();
            }
        }
    }

    private boolean isUserHost(User user) {
        return broadcast.getUserId().equals(user.getId());
    }

    private boolean isUserGuest(User user) {
        for (User guest : guestUsers) {
            if (guest.getId().equals(user.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Switches the icon and the stored state to muted before the request. The next tap then
     * unmutes, whatever the server replies.
     */
    private void muteUser(User user) {

        Glide.with(this).load(R.mipmap.btn_muted).into(imageBtnMute);

        imageBtnMute.setTag(R.id.key_mute_status, true);

        HttpMethods.getInstance().muteUser(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
            }

        }, userIdBaseActivity, user.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Mirror of muteUser: the icon and the stored state switch to unmuted before the request is
     * sent.
     */
    private void unMuteUser(User user) {

        Glide.with(this).load(R.mipmap.btn_mute).into(imageBtnMute);

        imageBtnMute.setTag(R.id.key_mute_status, false);

        HttpMethods.getInstance().unMuteUser(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
            }

        }, userIdBaseActivity, user.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Confirms, hides the dim background and hangs up the guest through the server.
     */
    @Override
    public void onHangUpGuestByHost(User user) {
        BADialogHelper.showIOSDialogWithNegtiveBold(
                this
                , false
                , String.format("Hang Up: %s ?", user.getUsername())
                , String.format("Are you sure to hang up %s ?", user.getUsername())
                , "Hang Up"
                , "Cancel"
                , v -> {
                    Log.d(TAG, TAG_LIVE + " onHangUpGuestByHost:" + userNameBaseActivity + " hang up user:" + user.getUsername());
                    viewBGBlack.setVisibility(View.GONE);
                    executeHangUpGuest(user);
                }
                , v -> {

                }
        );
    }

    /**
     * The guest leaves the list only when the server confirms. The avatars, guest list and
     * audience list are then redrawn, and the guest section is hidden if no guests remain.
     */
    private void executeHangUpGuest(User user) {

        HttpMethods.getInstance().hangUpGuestByHostForBroadcast(new Subscriber<BAHttpResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                boolean removed = guestUsers.remove(user);
                if (removed) {
                    onGuestUsersChanged();

                    adapterGuestList.notifyDataSetChanged();
                    if (guestUsers.isEmpty()) {
                        layoutGuestCount.setVisibility(View.INVISIBLE);
                        layoutGuestDetail.setVisibility(View.INVISIBLE);
                    }

                    adapterAudienceList.notifyDataSetChanged();
                }
            }

        }, broadcast.getId(), user.getId(), userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Opens the guest's profile with the guest panel slid aside. All action buttons are hidden
     * afterwards, overriding the host's mute and invite.
     */
    @Override
    public void onClickCellFromGuestList(User user) {
        textViewPreview.setVisibility(View.VISIBLE);

        showProfilePopup(true, user, layoutGuestDetail);

        imageBtnMute.setVisibility(View.INVISIBLE);
        imageBtnInviteOrAccept.setVisibility(View.INVISIBLE);
        textViewHintAccept.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates a fresh self user, which makes isGuest true, and inserts it at the front unless that
     * id is already present. The guest count is always shown and the guest panel is closed. The
     * label counts the list including oneself.
     */
    void updateGuestsInfoWhenShowGuestPreview() {
        createGuestUserSelf();

        boolean hasSelfInArray = false;
        for (User user : guestUsers) {
            if (user.getId().equals(userIdBaseActivity)) {
                hasSelfInArray = true;
            }
        }

        if (!hasSelfInArray) {
            guestUsers.add(0, userGuestMySelf);
            adapterGuestList.notifyDataSetChanged();
        }

        //  具体数量
        layoutGuestCount.setVisibility(View.VISIBLE);

        layoutGuestDetail.setVisibility(View.INVISIBLE);

        if (guestUsers.size() > 1) {
            tvGuestList.setText(String.format("%d Guests", guestUsers.size()));
        } else {
            tvGuestList.setText(String.format("%d Guest", guestUsers.size()));
        }
    }

    private void createGuestUserSelf() {
        userGuestMySelf = new User(userIdBaseActivity, fullNameBaseActivity, userNameBaseActivity);
        userGuestMySelf.setProfilePictureUrlBySelf(SCMultiUserHelper.getProfileUrl(this));
    }

    @Override
    void onReceiveMessage(String text, User sender, String sentTimetoken) {

        // Live messages are always prepended. The list scrolls to the newest only when
        // lastVisiblePosition ≤ 1, so a reader who scrolled up stays in place. Example: a reader
        // at position 5 is not moved, and position 0 shifts to the new item.
        SCBroadcastComment comment = new SCBroadcastComment(text, sender, sentTimetoken);

        comments.add(0, comment);

        adapterCommentLive.notifyItemInserted(0);
        adapterCommentLive.notifyItemRangeChanged(0, comments.size());

        Log.d("ScrollTest", "lastVisiblePosition:" + lastVisiblePosition);

        if (lastVisiblePosition <= 1) {
            rvCommentLive.scrollToPosition(0);
        }
    }

    /**
     * The host set this flag itself, so only other viewers update it; on enable they also see the
     * bouncing hint.
     */
    @Override
    void onEnableDialIn() {
        if (!isHost) {
            isDialInEnable = true;
            updateDialButton();

            showPopupHintEnableAnimation();
        }
    }

    @Override
    void onDisableDialIn() {
        if (!isHost) {
            isDialInEnable = false;
            updateDialButton();
        }
    }

    /**
     * Ignores repeat requests from an audience id already listed. A new request goes to the top,
     * the list height and the header count are then recalculated.
     */
    @Override
    void onHostHandleRequestDialIn(User audience) {
        Log.d(TAG, TAG_LIVE + " onHostHandleRequestDialIn audience:" + audience.getUsername());

        boolean shouldUpdate = true;
        for (SCUserCounterDown user : receivingUsers) {
            if (user.getId().equals(audience.getId())) {
                shouldUpdate = false;
            }
        }

        if (shouldUpdate) {
            layoutReceivingInfo.setVisibility(View.VISIBLE);
            gifImageViewCallReceive.setVisibility(View.VISIBLE);
            rvReceiving.setVisibility(View.VISIBLE);

            receivingUsers.add(0, new SCUserCounterDown(audience));
            adapterReceiving.notifyItemInserted(0);
            adapterReceiving.notifyItemRangeChanged(0, receivingUsers.size());

            adjustRecyclerViewReceiving();

            if (receivingUsers.size() == 1) {
                textViewReceivingInfo.setText("1 DIAL-IN REQUEST...");
            } else {
                textViewReceivingInfo.setText(String.format("%d DIAL-IN REQUESTS...", receivingUsers.size()));
            }
        }
    }

    /**
     * If the accepted user is this device's user, the pending request is cleared and the user
     * becomes a guest. Every device then adds the join message.
     */
    @Override
    void onAcceptRequest(User user) {
        if (userIdBaseActivity.equals(user.getId())) {
            givingUsers.clear();
            adapterGiving.notifyDataSetChanged();
            layoutGivingInfo.setVisibility(View.INVISIBLE);
            rvGiving.setVisibility(View.INVISIBLE);

            setAudienceAsNewGuest();
        }

        insertNewGuestMessage(user);
    }

    /**
     * System messages use timetoken "-1" and a colour: green for joins, watermelon for leaving the
     * guest spot.
     */
    private void insertNewGuestMessage(User user) {
        SCBroadcastComment comment = new SCBroadcastComment("joins as a guest.", user, "-1", R.color.colorGreenSC);
        comments.add(0, comment);

        adapterCommentLive.notifyItemInserted(0);
        adapterCommentLive.notifyItemRangeChanged(0, comments.size());
    }

    private void insertHangUpMessage(User user) {
        SCBroadcastComment comment = new SCBroadcastComment("is off the guest spot.", user, "-1", R.color.color_watermelon);
        comments.add(0, comment);

        adapterCommentLive.notifyItemInserted(0);
        adapterCommentLive.notifyItemRangeChanged(0, comments.size());
    }

    /**
     * Order matters: the guest preview starts, then self joins guestUsers (making isGuest true),
     * then the avatars refresh. The dial button becomes hang-up, its status label hides, and the
     * camera switch appears.
     */
    private void setAudienceAsNewGuest() {
        Log.d(TAG, TAG_LIVE + " Show preview and publish after request be accepted");

        showGuestPreviewOnAccepted();
        updateGuestsInfoWhenShowGuestPreview();
        onGuestUsersChanged();

        Glide.with(this).load(R.mipmap.btn_guest_hang_up).into(imageViewDial);
        textViewDialStatus.setVisibility(View.INVISIBLE);

        imageViewCamera.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the last card with the revoking user's id. The card is removed and the list resized,
     * and the section is hidden once empty.
     */
    @Override
    void onHostHandleRevokeRequest(String userId) {
        Log.d(TAG, TAG_LIVE + "onHostHandleRevokeRequest userid:" + userId);

        int index = -1;
        for (int i = 0; i < receivingUsers.size(); i++) {
            SCUserCounterDown userCounterDown = receivingUsers.get(i);
            if (userCounterDown.getId().equals(userId)) {
                index = i;
            }
        }

        if (-1 != index) {
            receivingUsers.remove(index);
            adapterReceiving.notifyItemRemoved(index);
            adapterReceiving.notifyItemRangeChanged(index, receivingUsers.size());

            adjustRecyclerViewReceiving();

            if (receivingUsers.size() == 0) {
                rvReceiving.setVisibility(View.INVISIBLE);
                layoutReceivingInfo.setVisibility(View.INVISIBLE);
            } else {

                if (receivingUsers.size() == 1) {
                    textViewReceivingInfo.setText("1 DIAL-IN REQUEST...");
                } else {
                    textViewReceivingInfo.setText(String.format("%d DIAL-IN REQUESTS...", receivingUsers.size()));
                }
            }
        }
    }

    /**
     * Only the invited user reacts. The host's entry is appended, so a repeated invite adds a
     * second card, and the header reads "INVITE FROM HOST...".
     */
    @Override
    void onInviteFromHost(String userId) {
        if (userIdBaseActivity.equals(userId)) {
            layoutReceivingInfo.setVisibility(View.VISIBLE);
            gifImageViewCallReceive.setVisibility(View.VISIBLE);
            rvReceiving.setVisibility(View.VISIBLE);

            receivingUsers.add(new SCUserCounterDown(broadcast.getUser()));
            adapterReceiving.notifyDataSetChanged();

            textViewReceivingInfo.setText("INVITE FROM HOST...");

            adjustRecyclerViewReceiving();
        }
    }

    @Override
    void onRevokeInviteFromHost(String userId) {
        if (userIdBaseActivity.equals(userId)) {
            receivingUsers.clear();
            adapterReceiving.notifyDataSetChanged();
            layoutReceivingInfo.setVisibility(View.INVISIBLE);
            rvReceiving.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Host side of an accepted invite: the matching outgoing card is removed, and if it is not
     * found nothing happens on the host's device. Every other device adds the join message.
     */
    @Override
    void onAcceptInviteByAudience(User user) {
        if (isHost) {
            int index = -1;
            for (int i = 0; i < givingUsers.size(); i++) {
                SCUserCounterDown userCounterDown = givingUsers.get(i);
                if (userCounterDown.getId().equals(user.getId())) {
                    index = i;
                }
            }
            if (-1 == index) {
                return;
            }

            givingUsers.remove(index);
            adapterGiving.notifyItemRemoved(index);
            adapterGiving.notifyItemRangeChanged(index, givingUsers.size());
            if (givingUsers.isEmpty()) {
                rvGiving.setVisibility(View.INVISIBLE);
                layoutGivingInfo.setVisibility(View.INVISIBLE);
            }
        }

        insertNewGuestMessage(user);
    }

    /**
     * All devices show the hang-up message; only the guest who was hung up tears down locally.
     */
    @Override
    void onHangUpByHostForGuest(User user) {
        Log.d(TAG, TAG_LIVE + " onHangUpByHost from PubNub, Guest name:" + userNameBaseActivity);

        insertHangUpMessage(user);

        if (userIdBaseActivity.equals(user.getId())) {
            processHangUpOnGuestSide();
        }
    }

    @Override
    void onHangUpByGuestSelf(User user) {
        Log.d(TAG, TAG_LIVE + " onHangUpByGuest from PubNub, Guest name:" + userNameBaseActivity);
        insertHangUpMessage(user);
    }

    /**
     * Stops the guest preview and removes self from guestUsers through the iterator, which allows
     * removal while iterating. userGuestMySelf is cleared before updateDialButton, so isGuest is
     * false there and the dial icon and status are restored.
     */
    private void processHangUpOnGuestSide() {
        Log.d(TAG, TAG_LIVE + " processHangUpOnGuestSide:" + userNameBaseActivity);

        //  release guest resource on guest side
        stopGuestPreviewOnHangUp();

        Iterator<User> iterator = guestUsers.iterator();
        while (iterator.hasNext()) {
            User guest = iterator.next();
            if (guest.getId().equals(userIdBaseActivity)) {
                iterator.remove();
                adapterGuestList.notifyDataSetChanged();

                onGuestUsersChanged();
            }
        }

        restoreGuestToAudience();
        updateDialButton();

        imageViewCamera.setVisibility(View.INVISIBLE);
    }

    /**
     * The panel shows the full count with grouping, e.g. 12345 as "12,345". The badge uses
     * StringHelper's short form and hides at zero. The ids are copied so later changes to the
     * caller's list do not reach userIdsAudience.
     */
    @Override
    void updateAudienceByPubnub(ArrayList<String> uuids) {
        tvAudienceListCount.setText(String.format(Locale.ENGLISH, "%,d", uuids.size()));
        tvAudienceCount.setText(StringHelper.formatNumberInThousands(uuids.size()));

        layoutAudienceCount.setVisibility(uuids.size() <= 0 ? View.INVISIBLE : View.VISIBLE);

        userIdsAudience = new ArrayList<>(uuids);
    }

    /**
     * Resets the three audience avatars, then fills them in order from the server's random pick.
     * Each later index also keeps the earlier ones visible.
     */
    @Override
    void getRandomMax3Users(List<String> targetUserIds) {

        HttpMethods.getInstance().fetchRandomAudienceMax3WithTargetUserIds(new Subscriber<ArrayList<User>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "fetchRandomAudienceMax3WithTargetUserIds error:" + throwable);

            }

            @Override
            public void onNext(ArrayList<User> audiences) {
                aiv1.setVisibility(View.GONE);
                aiv2.setVisibility(View.GONE);
                aiv3.setVisibility(View.GONE);

                for (int i = 0; i < audiences.size(); i++) {
                    User user = audiences.get(i);

                    CircleImageView aiv = null;
                    if (i == 0) {
                        aiv1.setVisibility(View.VISIBLE);
                        aiv = aiv1;
                    } else if (i == 1) {
                        aiv1.setVisibility(View.VISIBLE);
                        aiv2.setVisibility(View.VISIBLE);
                        aiv = aiv2;
                    } else if (i == 2) {
                        aiv1.setVisibility(View.VISIBLE);
                        aiv2.setVisibility(View.VISIBLE);
                        aiv3.setVisibility(View.VISIBLE);
                        aiv = aiv3;
                    }

                    Glide.with(SCLiveRoomActivity.this).load(user.getProfilePictureUrl()).into(aiv);

                    Log.d(TAG, "random user:" + user.getUsername());
                }

            }

        }, targetUserIds, userIdBaseActivity, tokenBaseActivity);
    }

    @Override
    boolean isGuest() {
        // Guest status is derived only from userGuestMySelf, set in
        // updateGuestsInfoWhenShowGuestPreview and cleared in restoreGuestToAudience.
        return userGuestMySelf != null;
    }

    private void restoreGuestToAudience() {
        userGuestMySelf = null;
    }

    /**
     * Opens the audience member's profile with the audience panel slid aside, and binds the invite
     * button to the shared tag-based invite flow.
     */
    @Override
    public void onClickCellFromAudienceList(User user) {
        showProfilePopup(true, user, layoutAudienceDetail);

        Glide.with(SCLiveRoomActivity.this).load(R.mipmap.btn_invite_host).into(imageBtnInviteOrAccept);
        imageBtnInviteOrAccept.setOnClickListener(v -> {

            User userTarget = imageBtnInviteOrAccept.getTag() == null ? null : (User) imageBtnInviteOrAccept.getTag();
            if (userTarget != null) {
                layoutAudienceDetail.setVisibility(View.INVISIBLE);
                hostInviteUser(userTarget);
            }
            imageBtnInviteOrAccept.setTag(null);

            viewBGBlack.callOnClick();
        });
    }

    /**
     * Row-level invite button: closes the audience panel and the dim, then runs the same checks as
     * any invite.
     */
    @Override
    public void onClickInviteByHostFromAudienceList(User user) {
        layoutAudienceDetail.setVisibility(View.INVISIBLE);
        viewBGBlack.setVisibility(View.GONE);

        hostInviteUser(user);
    }

    /**
     * Row-level hang-up: closes the audience panel and the dim, then asks for confirmation.
     */
    @Override
    public void onClickHangUpByHostFromAudienceList(User user) {
        layoutAudienceDetail.setVisibility(View.INVISIBLE);
        viewBGBlack.setVisibility(View.GONE);

        onHangUpGuestByHost(user);
    }

    /**
     * For non-hosts the row's more button opens the same profile view as tapping the row.
     */
    @Override
    public void onClickMoreByNonHostFromAudienceList(User user) {
        onClickCellFromAudienceList(user);
    }

    @Override
    void getTotalAudience() {
        HttpMethods.getInstance().calculateUniqueVisitorsOfBroadcast(new Subscriber<SCTotalUniqueVisitors>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SCTotalUniqueVisitors scTotalUniqueVisitors) {
                // Shows the unique visitor total with grouping, e.g. 1234 as "TOTAL 1,234". It
                // runs on every audience poll.
                tvAudienceTotal.setText(String.format("TOTAL %,d", scTotalUniqueVisitors.getTotalUniqueVisitors()));
            }
        }, broadcast.getId(), userIdBaseActivity, tokenBaseActivity);
    }

}
