/*
 * Shows a paged list of posts whose source the fragment arguments choose: the user's own feed, a
 * group or profile timeline, favorites, featured, challenge, discover, hashtag or popular posts,
 * or recent battles between two users. initView builds the list and a scroll listener that hides
 * the top bar and requests the next page near the end. initData then uses that adapter and those
 * flags to adopt posts handed over in MyApplication.feeds or to start a first request. The loaders
 * share the feeds list, the isRefresh, isLoadingMore and hasMore flags and a cursor, which
 * performRefresh resets so the next response replaces the list. Broadcasts and EventBus events
 * patch posts in place.
 */
package com.bravilin.hyperion.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAEditCaptionActivity;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.activity.BARecentBattlesActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCChooseContactActivity;
import com.bravilin.hyperion.activity.SCRepostActivity;
import com.bravilin.hyperion.adapter.AdapterFeed;
import com.bravilin.hyperion.adapter.scdiscover.SCAdapterDiscover;
import com.bravilin.hyperion.entity.BABattleResponses;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BANewestFeedID;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.SCHashTagData;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventEditCaption;
import com.bravilin.hyperion.entity.eventbus.BAEventHomeKey;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFeedHelper;
import com.bravilin.hyperion.utils.BALinearLayoutManager;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.RecycleViewDivider;
import com.bravilin.hyperion.view.SCSharePostDialog;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Acts as the adapter's click listener: the adapter calls showSharePopup and showInfoPopup on this
 * fragment, which turn a post into share, edit or report menus.
 */
public class FeedFragment extends BaseLazyFragment implements AdapterFeed.CardAdapterFeedClickListener {

    private final String TAG = "FeedFragment";

    private PreferenceUtil preferenceUtil;
    private LinearLayout llEmptyFeeds;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeContainer;
    private String userId;
    /**
     * Final because the adapter is built on this same list in initView; loaders clear and append
     * in place and then notify the adapter, so assigning a new list would leave the adapter
     * showing the old one.
     */
    private final List<Feed> feeds = new ArrayList<>();
    private AdapterFeed adapterFeed;
    private String token;
    private String titleFromBundle = "";
    private boolean isFromDiscover;
    private SCAdapterDiscover.CategoryDicover categoryDiscover = SCAdapterDiscover.CategoryDicover.Earth;
    /**
     * Set from the TIMELINE title in initView; it adds the star and unstar items to the own-post
     * menu.
     */
    private boolean isTimeLine = false;
    private boolean isFeatured;
    private String searchUserId;
    /**
     * True from performRefresh until a loader consumes it; while set, onStart skips the centre
     * progress bar and the next non-null response clears feeds before appending.
     */
    private  boolean isRefresh;
    /**
     * Set by the scroll listener before a page request and cleared by the loader callbacks; while
     * true the listener starts no further request, so one scroll burst yields one page.
     */
    private  boolean isLoadingMore;
    private int mScrollState = 0;
    /**
     * How many rows before the end the next page is requested; with 30 rows loaded and row 25 the
     * last visible, 30 <= 25 + 5 triggers a load.
     */
    private int visibleThreshold = 5;

    /**
     * Shared helper for timeline entries; getMyFeed, getFavorite and getTimeLine reset it whenever
     * a refresh replaces the list.
     */
    private BAFeedHelper feedHelper;
    /**
     * Page number for the page-based sources, timeline and favorites; starts from the
     * BA_INTENT_FEEDS_PAGE argument, rises by one after each non-null page and returns to 1 on
     * refresh.
     */
    private int page = 1;
    /**
     * Cursor for the id-based sources: the id of the last post received, sent with the next
     * request so the server continues after it; null asks for the first page.
     */
    private String maxId;
    /**
     * Page size last reported by the server; a response whose size equals it is taken to mean more
     * posts may follow.
     */
    private int perPage;
    /**
     * Whether the scroll listener may request another page; each loader sets it from the size of
     * the last response, so a short page such as 13 of 20 stops paging.
     */
    private boolean hasMore;
    /**
     * Registered only on the own-feed path of initData, so it stays null for every other source
     * and onDestroy checks it before unregistering.
     */
    private BroadcastReceiver localReceiver;

    /**
     * Read from BA_INTENT_IS_FIXED_FEEDS; a fixed list is shown as handed over and the scroll
     * listener does not page it.
     */
    private boolean isFixFeeds;
    private boolean isChallenge;
    private boolean isPopular;
    private String user1Id;
    private String user2Id;
    /**
     * Page number for popular challenge posts, raised after each non-null response and reset to 1
     * on refresh; initData may seed it from BA_INTENT_CHALLENGE_PAGE.
     */
    private int pageChallange = 1;
    private String challengeId;
    /**
     * Id cursor for recent challenge posts, kept apart from maxId; null on refresh so the next
     * request starts at the newest.
     */
    private String maxIdChallange;
    /**
     * Holds the latest subscriber of getMoreBattle, getFeaturedFeeds or getMyFeed so onDestroy can
     * unsubscribe it; each call replaces the previous reference, and the other loaders keep their
     * subscribers local.
     */
    private Subscriber<BAFeedData> subscriber;

    /**
     * Per-user state passed to BAFeedHelper.handleSpamChallenge with every challenge page and
     * cleared when a refresh empties the list, so it only covers pages loaded since the last
     * refresh.
     */
    private HashMap<String, Integer> userBattleMap = new HashMap<>();
    private BroadcastReceiver localReceiverFollow;
    private BroadcastReceiver localReceiverComment;
    private BroadcastReceiver localReceiverDeleteComment;
    private String hashTag;
    private String groupId;

    private boolean isGroup1V1;
    private String groupName;
    private String imageUrl;
    private ArrayList<String> profileUrls;
    private boolean isOpenBattle;
    /**
     * Written only by getMyFeed after each response: true when the list ended up empty, which also
     * drives the empty-state view.
     */
    private boolean isEmptyShow;
    private FrameLayout layoutTopContainer;
    private LinearLayout layoutGroupHint;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set in initData and cleared by the first onResume or setUserVisibleHint afterwards, so the
     * home-key refresh of featured posts is not run for a fragment that has just been built.
     */
    private boolean isFirstTimeCreated;
    /**
     * Kept apart from subscriber because it carries a different response type; onDestroy
     * unsubscribes it as well.
     */
    private Subscriber<BABattleResponses> subscriberRecent;
    /**
     * Raised by onBackFromHomeKeyEvent when the app becomes visible again; onResume or
     * setUserVisibleHint consume it to check the featured list for newer posts.
     */
    private boolean isNeedRefreshAfterHomeKey;

    public FeedFragment() {
    }

    /**
     * Reflects the last getMyFeed response only; the other sources leave it at its default.
     */
    public boolean isEmptyShow() {
        return isEmptyShow;
    }

    /**
     * Shows the centre progress bar itself because performRefresh sets isRefresh first, and the
     * loaders' onStart skip the bar while a refresh is running.
     */
    public void refresh() {
        progressBar.setVisibility(View.VISIBLE);
        performRefresh();
    }

    /**
     * Registers the follow, comment and delete-comment receivers and the EventBus subscription
     * here, each undone in onDestroy, so updates reach this fragment from creation to destruction,
     * not only while its view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localReceiverFollow = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String followUserId = intent.getStringExtra("BA_INTENT_USERID");
                boolean isUnfollow = intent.getBooleanExtra("BA_INTENT_IS_UNFOLLOW", false);
                // Missing boolean extras read as false, so a follow broadcast without
                // BA_INTENT_REFRESH updates the posts' users without redrawing the list.
                boolean refresh = intent.getBooleanExtra("BA_INTENT_REFRESH", false);
                updateFollowStatus(followUserId, isUnfollow, refresh);
            }
        };

        localReceiverComment = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String battleId = intent.getStringExtra("BA_INTENT_BATTLEID");
                updateCommentWithBattleId(battleId);
            }
        };

        localReceiverDeleteComment = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String battleId = intent.getStringExtra("BA_INTENT_BATTLEID");
                updateDeleteCommentWithBattleId(battleId);
            }
        };

        // Local broadcasts stay inside this app process; onDestroy unregisters each receiver
        // through the same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                localReceiverFollow,
                new IntentFilter("BA_LOCAL_BROADCAST_FOLLOW"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                localReceiverComment,
                new IntentFilter("BA_LOCAL_BROADCAST_COMMENT_SUCCESS"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                localReceiverDeleteComment,
                new IntentFilter("BA_LOCAL_BROADCAST_DELETE_COMMENT_SUCCESS"));
        BAEventBusHelper.register(this);
        // The challenge and popular flags are read here rather than in initView because initView
        // hands isChallenge to the adapter and initData branches on isPopular.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isChallenge = bundle.getBoolean("BA_INTENT_IS_CHALLENGE");
            isPopular = bundle.getBoolean("BA_IS_INTENT_POPULAR");
        }
    }

    /**
     * Unsubscribing first keeps pending responses from reaching views after the fragment is gone;
     * localReceiver needs its null check because only the own-feed path creates it.
     */
    @Override
    public void onDestroy() {
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        if (subscriberRecent != null) {
            subscriberRecent.unsubscribe();
        }
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiver);
        }
        if (localReceiverFollow != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiverFollow);
        }
        if (localReceiverComment != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiverComment);
        }
        if (localReceiverDeleteComment != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiverDeleteComment);
        }
        BAEventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    protected View initView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feed, container, false);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBarFeed);
        // Tints the spinner with the primary colour; MULTIPLY blends that colour with the
        // drawable's existing pixels.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        swipeContainer = (SwipeRefreshLayout) v.findViewById(R.id.swipeContainerFeed);
        llEmptyFeeds = (LinearLayout) v.findViewById(R.id.ll_empty_feeds);
        Bundle bundle = getArguments();
        // The empty-state view starts from the IS_EMPTY_SHOW argument; getMyFeed later overrides
        // it from the actual result.
        llEmptyFeeds.setVisibility(bundle != null && bundle.getBoolean("IS_EMPTY_SHOW", false) ? View.VISIBLE : View.GONE);
        layoutTopContainer = (FrameLayout) v.findViewById(R.id.layoutTopContainer);
        // The top bar with the add-group button appears only when hosted by MainActivity; the
        // pause, resume and visibility hooks reset its position only in that case.
        layoutTopContainer.setVisibility(getActivity() instanceof MainActivity ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.layoutButtonAddGroup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is cast to BAAddFriendDelegate, so any host that shows this button is
                // expected to implement it.
                BAAddFriendDelegate delegate = (BAAddFriendDelegate) getActivity();
                if (delegate != null) {
                    delegate.showAddFriendActivity();
                }
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                performRefresh();
            }
        });
        layoutGroupHint = (LinearLayout) v.findViewById(R.id.layoutGroupHint);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerViewFeed);
        if (getActivity() instanceof MainActivity) {
            // Under MainActivity the list gets 44 dp of top padding for the overlaid bar, and
            // clipToPadding false lets rows scroll up beneath the bar instead of being cut at the
            // padding edge.
            recyclerView.setPadding(0, BADensityUtil.dip2px(44.0F), 0, 0);
            recyclerView.setClipToPadding(false);
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setClipToPadding(true);
        }
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new BALinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 10.0F, getActivity().getResources().getColor(R.color.colorConcrete)));
        // Built before any data arrives; initData or a loader fills feeds later and notifies it.
        adapterFeed = new AdapterFeed(getActivity(), feeds);
        Bundle arguments = getArguments();
        // isFromDiscover later decides in getMoreBattle whether the discover category picks the
        // endpoint.
        isFromDiscover = (arguments != null && arguments.getBoolean("BA_INTENT_FROM_DISCOVER", false));
        String name = arguments != null
                ? arguments.getString("BA_INTENT_DISCOVER_TYPE", SCAdapterDiscover.CategoryDicover.Earth.name())
                : SCAdapterDiscover.CategoryDicover.Earth.name();
        // The stored name must match a CategoryDicover constant, otherwise valueOf throws; without
        // arguments or the key it falls back to Earth.
        categoryDiscover = SCAdapterDiscover.CategoryDicover.valueOf(name);
        adapterFeed.setFromDiscover(isFromDiscover);
        if (bundle != null && bundle.getBoolean("BA_BUNDLE_IS_FEATURED")) {
            adapterFeed.setFeatured();
        }

        adapterFeed.setListener(this);
        adapterFeed.setChallenge(isChallenge);
        recyclerView.setAdapter(adapterFeed);

        // isFixFeeds must be known before initData runs, since initData branches on it to adopt
        // the handed-over list.
        isFixFeeds = (arguments != null && arguments.getBoolean("BA_INTENT_IS_FIXED_FEEDS", false));
        isOpenBattle = arguments != null && arguments.getBoolean("BA_BUNDLE_IS_OPEN_BATTLE", false);
        if (arguments != null) {
            titleFromBundle = arguments.getString("BA_INTENT_TITLE_ACTIVITY");
            // page may start above 1 when this screen continues a list that was already paged
            // elsewhere.
            page = arguments.getInt("BA_INTENT_FEEDS_PAGE", 1);
            // The TIMELINE title both selects the page-based timeline source and marks the adapter
            // with setIsTimeLine.
            if ("TIMELINE".equals(titleFromBundle)) {
                isTimeLine = true;
                adapterFeed.setIsTimeLine();
            }
        }

        // The listener does two jobs on each scroll event: it tracks vertical travel to hide or
        // show the top bar, then checks whether the end is near enough to load the next page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // hide or show the top bar once the scroll passes the threshold
                if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    if (getActivity() instanceof MainActivity) {
                        BAAnimationHelper.hideViews(layoutTopContainer);
                        controlsVisible = false;
                        scrolledDistance = 0;
                    }
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    BAAnimationHelper.showViews(layoutTopContainer);
                    controlsVisible = true;
                    scrolledDistance = 0;
                }

                // Travel counts only while moving in the direction that would flip the bar, and
                // the flip is tested on the next event: with the bar shown and dy of 8 three
                // times, the distance reaches 24, so the following event hides the bar and resets
                // it to 0.
                if((controlsVisible && dy>0) || (!controlsVisible && dy<0)) {
                    scrolledDistance += dy;
                }

                final int totalItemCount = linearLayoutManager.getItemCount();
                final int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Four guards: the server reported a full last page, the list is not fixed, no
                // page is already pending, and the last visible row is within visibleThreshold of
                // the end.
                if (hasMore && !isFixFeeds && !isLoadingMore && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // Set before dispatch so later scroll events in the same fling do not start a
                    // duplicate request; the loader callbacks reset it.
                    isLoadingMore = true;
                    adapterFeed.setLoadingMore(true);
                    Bundle bundle = getArguments();
                    if (bundle != null && bundle.getBoolean("BA_INTENT_IS_FIXED_FEEDS", false)) {
                        return;
                    }
                    // Branch order decides the source when several flags are set and the first
                    // match wins; it mirrors performRefresh except that the favorite title is
                    // tested before the hashtag flag here and the recent-battles source has no
                    // paging branch.
                    if (bundle != null && bundle.getBoolean("BA_INTENT_IS_GROUP_TIMELINE")) {
                        getGroupTimeLine();
                    } else if (bundle != null && bundle.getBoolean("BA_BUNDLE_IS_FEATURED")) {
                        getFeaturedFeeds();
                        adapterFeed.setFeatured();
                    } else if (bundle != null && bundle.getBoolean("BA_INTENT_IS_CHALLENGE")) {
                        if (bundle.getBoolean("BA_INTENT_IS_CHALLENGE_RECENT")) {
                            getRecentChallenge();
                        } else {
                            getPopularChallenge();
                        }
                    } else if (bundle != null && bundle.getBoolean("BA_INTENT_CAN_LOAD_MORE")) {
                        getMoreBattle();
                    } else if ("TIMELINE".equals(titleFromBundle)) {
                        getTimeLine();
                    } else if ("FAVORITE".equals(titleFromBundle)) {
                        getFavorite();
                    } else if (bundle != null && bundle.getBoolean("BA_IS_INTENT_HASHTAG", false)) {
                        getHashTag();
                    } else {
                        getMyFeed();
                    }
                }
            }
        });

        return v;
    }

    /**
     * Restarts the current source from its first page: sets isRefresh so the next response clears
     * feeds, resets that source's cursor (maxId, maxIdChallange, page or pageChallange), then
     * requests.
     */
    private void performRefresh() {
        isRefresh = true;
        final Bundle bundle = getArguments();
        // Recent battles between two users have no cursor and are refetched whole; nothing is
        // requested if either user id is missing.
        if (bundle != null && bundle.getBoolean("BA_BUNDLE_IS_RECENT")) {
            String user1Id = bundle.getString("BA_INTENT_USER1_ID");
            String user2Id = bundle.getString("BA_INTENT_USER2_ID");
            if (user1Id != null && user2Id != null) {
                getRecentBattles(user1Id, user2Id);
            }
        } else if (bundle != null && bundle.getBoolean("BA_INTENT_IS_GROUP_TIMELINE")) {
            // Group, featured, discover or recent, hashtag and own-feed sources are id-based, so
            // their refresh only drops maxId.
            maxId = null;
            getGroupTimeLine();
        } else if (bundle != null && bundle.getBoolean("BA_BUNDLE_IS_FEATURED")) {
            maxId = null;
            getFeaturedFeeds();
            adapterFeed.setFeatured();
        } else if (bundle != null && bundle.getBoolean("BA_INTENT_IS_CHALLENGE")) {
            if (bundle.getBoolean("BA_INTENT_IS_CHALLENGE_RECENT")) {
                maxIdChallange = null;
                getRecentChallenge();
            } else {
                // Popular challenge posts are paged by number, so refresh returns to page 1
                // instead of clearing an id cursor.
                pageChallange = 1;
                getPopularChallenge();
            }
        } else if (bundle != null && bundle.getBoolean("BA_INTENT_CAN_LOAD_MORE")) {
            maxId = null;
            getMoreBattle();
        } else if ("TIMELINE".equals(titleFromBundle)) {
            // Timeline and favorites are page-based, so they restart from page 1 even if the
            // fragment was opened at a later page.
            page = 1;
            getTimeLine();
        } else if (bundle != null && bundle.getBoolean("BA_IS_INTENT_HASHTAG", false)) {
            maxId = null;
            getHashTag();
        } else if ("FAVORITE".equals(titleFromBundle)) {
            page = 1;
            getFavorite();
        } else {
            maxId = null;
            getMyFeed();
        }
    }

    /**
     * Vertical travel since the top bar last flipped, counted only in the direction that would
     * flip it again.
     */
    private int scrolledDistance = 0;
    /**
     * Whether the top bar is currently shown; onPause, onResume and setUserVisibleHint set it back
     * to true together with the bar's position when hosted by MainActivity.
     */
    private boolean controlsVisible = true;
    /**
     * Pixels of travel the scroll listener needs before it hides or shows the top bar.
     */
    private static final int HIDE_THRESHOLD = 20;

    /**
     * Loads posts carrying hashTag, continuing after maxId; hashTag comes from the
     * BA_INTENT_HASHTAG argument read in initData.
     */
    private void getHashTag() {
        Subscriber<SCHashTagData> subscriber = new Subscriber<SCHashTagData>() {

            @Override
            public void onStart() {
                super.onStart();
                // The centre spinner is only for a first load; a refresh already shows the swipe
                // spinner and a page load shows the adapter's loading state.
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
                adapterFeed.setLoadingMore(false);
            }

            @Override
            public void onNext(SCHashTagData SCHashTagData) {
                // The loading-more state is cleared before the null check so even an unusable
                // response lets the next scroll request again.
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                    isLoadingMore = false;
                }
                // A null body clears isRefresh so a later page appends instead of wiping the list.
                if (null == SCHashTagData) {
                    isRefresh = false;
                    return;
                }
                List<Feed> battles = SCHashTagData.getData();

                // maxId advances only when posts arrived; an empty page leaves the cursor where it
                // was.
                if (SCHashTagData.getData().size() > 0) {
                    maxId = battles.get(SCHashTagData.getData().size() - 1).getId();
                }
                // The page size is read straight from the response here and not stored in perPage.
                hasMore = battles.size() == SCHashTagData.getPerPage();
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                }
                feeds.addAll(battles);
                adapterFeed.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().getHashTagPost(subscriber, userId, maxId, hashTag, token);
    }

    /**
     * Loads a group's posts after maxId; the response carries posts, which are wrapped as feed
     * entries and passed through a helper before display.
     */
    private void getGroupTimeLine() {
        Subscriber<BABattleResponses> subscriber = new Subscriber<BABattleResponses>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
                adapterFeed.setLoadingMore(false);
            }

            @Override
            public void onNext(BABattleResponses battleResponses) {
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                    isLoadingMore = false;
                }
                if (battleResponses == null || battleResponses.getData() == null) {
                    return;
                }
                ArrayList<Post> battles = battleResponses.getData();
                // perPage is stored and hasMore set before the cursor moves, so a full page of 20
                // keeps paging open while a page of 7 closes it.
                perPage = battleResponses.getPerPage();
                hasMore = battles.size() == perPage;
                if (battles.size() > 0) {
                    maxId = battles.get(battles.size() - 1).getId();
                }

                // A fresh helper is made for each response, so whatever handleStartBattles keeps
                // does not carry from one page to the next, unlike getTimeLine's shared
                // feedHelper.
                BAFeedHelper feedHelper = new BAFeedHelper();
                ArrayList<Feed> feeds2 = Feed.createFromBattles(battles);
                feeds2 = feedHelper.handleStartBattles(feeds2);
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                }
                feeds.addAll(feeds2);
                adapterFeed.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().getGroupBattles(subscriber, groupId, maxId, userId, token);
    }

    /**
     * Uses the adapter, recyclerView and isFixFeeds that initView sets, so it must run after
     * initView; reads the session user and token, then takes one start-up path per source, mostly
     * adopting the list handed over in MyApplication.feeds and scrolling to the tapped position.
     */
    @Override
    protected void initData() {
        Log.d("FragmentTest", "FeedFragment init data");
        isFirstTimeCreated = true;
        preferenceUtil = new PreferenceUtil(getActivity());
        userId = preferenceUtil.getUserId();
        token = preferenceUtil.getToken();
        feedHelper = new BAFeedHelper();

        Bundle arguments = getArguments();
        if (arguments != null) {
            groupId = arguments.getString("BA_INTENT_GROUP_ID");
            profileUrls = arguments.getStringArrayList("BA_INTENT_GROUP_PROFILE_URLS");
            imageUrl = arguments.getString("BA_INTENT_GROUP_PROFILE_URL");
            groupName = arguments.getString("BA_INTENT_GROUP_NAME");
            isGroup1V1 = arguments.getBoolean("BA_INTENT_GROUP_TYPE_1V1", false);
        }
        // A fixed list is shown as handed over, with pull-to-refresh off, and the adapter is told
        // which row to auto-play; popular mode is excluded so it can fetch its own posts instead.
        if (isFixFeeds && !isPopular) {
            // MyApplication.feeds is a one-shot hand-off: it is copied into feeds and set to null,
            // so a later fragment does not pick up the same posts again.
            if (MyApplication.feeds != null) {
                feeds.addAll(MyApplication.feeds);
                MyApplication.feeds = null;
            }
            adapterFeed.notifyDataSetChanged();
            swipeContainer.setEnabled(false);
            int autoPlayIndex = arguments.getInt("BA_INTENT_FEEDS_POSITION");
            adapterFeed.setPositionAutoPlay(autoPlayIndex);
            recyclerView.scrollToPosition(autoPlayIndex);
        } else if (arguments != null && arguments.getBoolean("BA_BUNDLE_IS_RECENT")) {
            user1Id = arguments.getString("BA_INTENT_USER1_ID");
            user2Id = arguments.getString("BA_INTENT_USER2_ID");
            if (user1Id != null && user2Id != null) {
                getRecentBattles(user1Id, user2Id);
            }
        } else if (arguments != null && arguments.getBoolean("BA_INTENT_IS_GROUP_TIMELINE")) {
            // The group cursor comes from the screen that opened this one, so the first page
            // request continues after the handed-over posts; hasMore is assumed true until a
            // response says otherwise.
            maxId = arguments.getString("BA_INTENT_GROUP_MAX_ID");
            groupId = arguments.getString("BA_INTENT_GROUP_ID");
            int autoPlayIndex = arguments.getInt("BA_INTENT_FEEDS_POSITION");
            hasMore = true;
            if (MyApplication.feeds != null) {
                feeds.addAll(MyApplication.feeds);
                MyApplication.feeds = null;
            }
            adapterFeed.notifyDataSetChanged();
            adapterFeed.setPositionAutoPlay(autoPlayIndex);
            recyclerView.scrollToPosition(autoPlayIndex);
        } else if (arguments != null && arguments.getBoolean("BA_INTENT_IS_CHALLENGE")) {
            challengeId = arguments.getString("BA_INTENT_CHALLENGE_ID");
            // Both challenge cursors are seeded; which one is used depends on
            // BA_INTENT_IS_CHALLENGE_RECENT when paging.
            maxIdChallange = arguments.getString("BA_INTENT_CHALLENGE_MAX_ID");
            pageChallange = arguments.getInt("BA_INTENT_CHALLENGE_PAGE", 1);
            hasMore = true;
            if (MyApplication.feeds != null) {
                feeds.addAll(MyApplication.feeds);
                MyApplication.feeds = null;
            }
            adapterFeed.notifyDataSetChanged();
            int autoPlayIndex = arguments.getInt("BA_INTENT_FEEDS_POSITION");
            adapterFeed.setPositionAutoPlay(autoPlayIndex);
            recyclerView.scrollToPosition(autoPlayIndex);
        } else if (arguments != null && arguments.getBoolean("BA_BUNDLE_IS_FEATURED")) {
            adapterFeed.setFeatured();
            getFeaturedFeeds();
        } else if (arguments != null && arguments.getBoolean("BA_INTENT_CAN_LOAD_MORE")) {
            if (MyApplication.feeds != null) {
                feeds.addAll(MyApplication.feeds);
                MyApplication.feeds = null;
            }
            adapterFeed.notifyDataSetChanged();
            // The cursor is derived from the last handed-over post: with posts ending in id 812,
            // the first page request asks for posts after 812.
            if (feeds.size() > 0) {
                maxId = feeds.get(feeds.size() - 1).getId();
            }
            int autoPlayIndex = arguments.getInt("BA_INTENT_FEEDS_POSITION");
            adapterFeed.setPositionAutoPlay(autoPlayIndex);
            recyclerView.scrollToPosition(autoPlayIndex);
            hasMore = true;
        } else if ("TIMELINE".equals(titleFromBundle) || "FAVORITE".equals(titleFromBundle)) {
            // searchUserId selects whose timeline or favorites are fetched; arguments is non-null
            // here because titleFromBundle only takes these values from it.
            searchUserId = arguments.getString("BA_INTENT_SEARCH_USERID");
            isFeatured = arguments.getBoolean("BA_INTENT_IS_FEATURED");
            if (MyApplication.feeds != null) {
                feeds.addAll(MyApplication.feeds);
                MyApplication.feeds = null;
            }
            if (isFeatured) {
                adapterFeed.setFeatured();
            }
            adapterFeed.notifyDataSetChanged();
            int autoPlayIndex = arguments.getInt("BA_INTENT_FEEDS_POSITION");
            adapterFeed.setPositionAutoPlay(autoPlayIndex);
            recyclerView.scrollToPosition(autoPlayIndex);
            hasMore = true;
        } else if (isPopular) {
            swipeContainer.setEnabled(false);
            getPopular();
        } else if (arguments != null && arguments.getBoolean("BA_IS_INTENT_HASHTAG", false)) {
            if (MyApplication.feeds != null) {
                feeds.addAll(MyApplication.feeds);
                MyApplication.feeds = null;
            }
            hasMore = true;
            int autoPlayIndex = arguments.getInt("BA_INTENT_FEEDS_POSITION");
            hashTag = arguments.getString("BA_INTENT_HASHTAG");
            adapterFeed.notifyDataSetChanged();
            recyclerView.scrollToPosition(autoPlayIndex);
        } else {
            // Default source: the user's own feed, plus the receiver that reloads it on
            // BA_LOCAL_BROADCAST_UPDATE_MY_FEED.
            getMyFeed();
            registerLocalNotification();
        }

    }

    /**
     * Fetches popular posts in a single request and appends them; this loader does not look at
     * isRefresh, so it only adds to the list.
     */
    private void getPopular() {
        Subscriber<ArrayList<Feed>> subscriber = new Subscriber<ArrayList<Feed>>() {

            @Override
            public void onStart() {
                super.onStart();
                // The spinner is shown without the usual refresh and paging checks, as this source
                // uses neither.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                // Paging is closed on completion, since popular posts have no cursor.
                hasMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                BAToastHelper.showToast(getActivity(), "Failed to load posts!");
            }

            @Override
            public void onNext(ArrayList<Feed> battles) {
                // A null or empty result leaves the list untouched; a failure shows a toast
                // instead.
                if (battles == null || battles.size() == 0) {
                    return;
                }
                feeds.addAll(battles);
                adapterFeed.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().getPopular(subscriber, userId, token);
    }

    /**
     * Loads popular posts of challengeId by page number, filters each page through
     * handleSpamChallenge with userBattleMap, and wraps the posts as feed entries.
     */
    private void getPopularChallenge() {
        Subscriber<BABattleResponses> subscriber = new Subscriber<BABattleResponses>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
                adapterFeed.setLoadingMore(false);
            }

            @Override
            public void onNext(BABattleResponses battleResponses) {
                // The spinners are also stopped in onNext, so they go away as soon as data arrives
                // rather than at completion.
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                    isLoadingMore = false;
                }
                if (battleResponses == null || battleResponses.getData() == null) {
                    isRefresh = false;
                    return;
                }
                perPage = battleResponses.getPerPage();
                ArrayList<Post> battles = battleResponses.getData();
                // hasMore is decided before pageChallange rises, so a full page of 20 fetched as
                // page 2 leads the next request to ask for page 3.
                hasMore = perPage == battles.size();
                pageChallange++;
                // The map is cleared together with the list so the filter state matches what is
                // shown after a refresh.
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                    userBattleMap.clear();
                }
                // Filtering runs after the refresh check, so on refresh the map starts empty for
                // the first page.
                battles = BAFeedHelper.handleSpamChallenge(userBattleMap, userId, battles);
                ArrayList<Feed> feeds2 = Feed.createFromBattles(battles);
                feeds.addAll(feeds2);
                adapterFeed.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().getPopularChallenge(subscriber, userId, challengeId, pageChallange, token);
    }

    /**
     * Same flow as getPopularChallenge but paged by the id of the last post, stored in
     * maxIdChallange instead of a page number.
     */
    private void getRecentChallenge() {
        Subscriber<BABattleResponses> subscriber = new Subscriber<BABattleResponses>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
                adapterFeed.setLoadingMore(false);
            }

            @Override
            public void onNext(BABattleResponses battleResponses) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                    isLoadingMore = false;
                }
                if (battleResponses == null || battleResponses.getData() == null) {
                    isRefresh = false;
                    return;
                }
                perPage = battleResponses.getPerPage();
                ArrayList<Post> battles = battleResponses.getData();
                hasMore = perPage == battles.size();
                if (battles.size() > 0) {
                    // The cursor is taken before filtering, so it is the last post the server sent
                    // even if the filtered list differs.
                    maxIdChallange = battles.get(battles.size() - 1).getId();
                }
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                    userBattleMap.clear();
                }
                battles = BAFeedHelper.handleSpamChallenge(userBattleMap, userId, battles);
                ArrayList<Feed> feeds2 = Feed.createFromBattles(battles);
                feeds.addAll(feeds2);
                adapterFeed.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().getRecentChallenge(subscriber, userId, challengeId, maxIdChallange, token);
    }

    /**
     * Loads recent or discover posts after maxId into the shared subscriber field; the discover
     * category picks the endpoint, and the two distance categories also send the stored location.
     */
    private void getMoreBattle() {
        subscriber = new Subscriber<BAFeedData>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isLoadingMore = false;
                adapterFeed.setLoadingMore(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                    isLoadingMore = false;
                }
                if (feedData == null || feedData.getFeeds() == null) {
                    isRefresh = false;
                    return;
                }
                perPage = feedData.getPerPage();
                ArrayList<Feed> battles = feedData.getFeeds();
                hasMore = perPage == battles.size();
                if (battles.size() > 0) {
                    maxId = battles.get(battles.size() - 1).getId();
                } else {
                    maxId = null;
                }
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                }
                feeds.addAll(battles);
                adapterFeed.notifyDataSetChanged();
            }
        };

        // Only a fragment opened from discover uses the category; ThreeMiles and SixMiles send
        // MyApplication.lat and lon, and any other category, Earth included, uses the
        // location-free endpoint.
        if (isFromDiscover) {
            if (SCAdapterDiscover.CategoryDicover.ThreeMiles == categoryDiscover) {
                HttpMethods.getInstance().getOpenPost3Miles(subscriber, MyApplication.lat, MyApplication.lon, userId, maxId, token);
            } else if (SCAdapterDiscover.CategoryDicover.SixMiles == categoryDiscover) {
                HttpMethods.getInstance().getOpenPost6Miles(subscriber, MyApplication.lat, MyApplication.lon, userId, maxId, token);
            } else {
                HttpMethods.getInstance().getPostEarth(subscriber, userId, maxId, token);
            }
        } else {
            HttpMethods.getInstance().getRecentBattle(subscriber, userId, maxId, token);
        }

    }

    /**
     * Listens for requests to reload the own feed: it marks a refresh, resets the cursor, shows
     * the swipe spinner and refetches.
     */
    private void registerLocalNotification() {
        localReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                isRefresh = true;
                maxId = null;
                swipeContainer.setRefreshing(true);
                getMyFeed();

            }
        };
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                localReceiver,
                new IntentFilter("BA_LOCAL_BROADCAST_UPDATE_MY_FEED"));
    }

    /**
     * Loads featured posts after maxId; unlike the other loaders, isRefresh is cleared in
     * onCompleted or onError rather than in onNext, and the views are null-checked.
     */
    private void getFeaturedFeeds() {
        subscriber = new Subscriber<BAFeedData>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore && progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // When a refresh did not start from a swipe, such as the home-key check, the swipe
                // spinner is shown here instead.
                if (isRefresh && swipeContainer != null) {
                    swipeContainer.setRefreshing(true);
                }
            }

            @Override
            public void onCompleted() {
                isRefresh = false;
                isLoadingMore = false;
                swipeContainer.setRefreshing(false);
                // The null recyclerView check covers callbacks arriving before the view has been
                // built.
                if (recyclerView == null) return;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                if (isLoadingMore && recyclerView != null) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
                if (recyclerView == null) return;
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BAFeedData featureds) {
                swipeContainer.setRefreshing(false);
                if (isLoadingMore && recyclerView != null) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
                // A null body closes paging and keeps the list as it is.
                if (featureds == null || featureds.getFeeds() == null) {
                    hasMore = false;
                    return;
                }

                perPage = featureds.getPerPage();
                final ArrayList<Feed> battles = featureds.getFeeds();
                hasMore = battles.size() == perPage;
                if (battles.size() > 0) {
                    maxId = battles.get(battles.size() - 1).getId();
                }

                if (isRefresh) {
                    feeds.clear();
                }
                feeds.addAll(battles);
                if (recyclerView == null) return;
                adapterFeed.notifyDataSetChanged();
                // Auto-play is pointed at the first row only while the list holds one page: with
                // perPage 20 and 20 posts it resets to row 0, while after a second page, with 40,
                // it does not.
                if (feeds.size() <= perPage) {
                    adapterFeed.setPositionAutoPlay(0);
                }
            }
        };
        HttpMethods.getInstance().getFeatureds(subscriber, userId, maxId, token);
    }

    /**
     * Fetches the recent battles between user1Id and user2Id in one request into subscriberRecent;
     * there is no cursor, and a refresh replaces the whole list.
     */
    private void getRecentBattles(String user1Id, String user2Id) {
        subscriberRecent = new Subscriber<BABattleResponses>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
            }

            @Override
            public void onNext(BABattleResponses battleResponses) {
                swipeContainer.setRefreshing(false);
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
                if (battleResponses == null || battleResponses.getData() == null) {
                    return;
                }
                perPage = battleResponses.getPerPage();
                ArrayList<Post> battles = battleResponses.getData();
                hasMore = perPage == battles.size();

                ArrayList<Feed> feeds2 = Feed.createFromBattles(battles);
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                }
                feeds.addAll(feeds2);
                adapterFeed.notifyDataSetChanged();
                // The host is given the size of this response only.
                if (getActivity() instanceof BARecentBattlesActivity) {
                    ((BARecentBattlesActivity) getActivity()).setBattleCounts(feeds2.size());
                }
            }
        };
        HttpMethods.getInstance().getRecentBattlesBetweenTwoPeople(subscriberRecent, userId, user1Id, user2Id, token);
    }

    /**
     * Loads the signed-in user's feed after maxId into the shared subscriber field; it is public,
     * and it is the only loader that updates the empty-state view and the adapter's recommended
     * flag.
     */
    public void getMyFeed() {
        Log.d(TAG, "getMyFeed");
        subscriber = new Subscriber<BAFeedData>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "onCompleted");
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
            }

            @Override
            public void onNext(BAFeedData feedData) {
                swipeContainer.setRefreshing(false);
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
                // A null body closes paging but keeps the list and the empty-state view as they
                // were.
                if (feedData == null || feedData.getFeeds() == null) {
                    hasMore = false;
                    return;
                }

                perPage = feedData.getPerPage();
                ArrayList<Feed> battles = feedData.getFeeds();
                hasMore = perPage == battles.size();
                if (battles.size() > 0) {
                    maxId = battles.get(battles.size() - 1).getId();
                }
                // On refresh the shared feedHelper is reset along with the list.
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                    feedHelper.reset();
                }
                feeds.addAll(battles);
                // Emptiness is judged on the whole list after appending, so an empty later page
                // does not show the empty state over earlier posts.
                isEmptyShow = feeds.size() == 0;
                llEmptyFeeds.setVisibility(isEmptyShow ? View.VISIBLE : View.GONE);
                // The response's getShowFeatured value is handed to the adapter on every page.
                adapterFeed.setIsRecommended(feedData.getShowFeatured());
                adapterFeed.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().getFeeds(subscriber, userId, maxId, token);
    }

    /**
     * Loads favorites of searchUserId by page number; page rises after each non-null response, so
     * a screen opened at page 3 requests 3, then 4.
     */
    private void getFavorite() {
        Subscriber<BAFeedData> subscriber = new Subscriber<BAFeedData>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
            }

            @Override
            public void onNext(BAFeedData feedData) {
                swipeContainer.setRefreshing(false);
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
                if (feedData == null || feedData.getFeeds() == null) {
                    hasMore = false;
                    return;
                }

                perPage = feedData.getPerPage();
                hasMore = feedData.getFeeds().size() == perPage;
                page++;
                ArrayList<Feed> battles = feedData.getFeeds();
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                    feedHelper.reset();
                }
                feeds.addAll(battles);
                adapterFeed.notifyDataSetChanged();
            }
        };

        HttpMethods.getInstance().getFavorite(subscriber, userId, searchUserId, page, token);

    }

    /**
     * Same page-based flow as getFavorite for the timeline of searchUserId, except that each page
     * goes through the shared feedHelper before being appended.
     */
    private void getTimeLine() {
        Subscriber<BAFeedData> subscriber = new Subscriber<BAFeedData>() {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh && !isLoadingMore) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                isLoadingMore = false;

            }

            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                swipeContainer.setRefreshing(false);
                isRefresh = false;
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
            }

            @Override
            public void onNext(BAFeedData feedData) {
                swipeContainer.setRefreshing(false);
                if (isLoadingMore) {
                    adapterFeed.setLoadingMore(false);
                }
                isLoadingMore = false;
                if (feedData == null || feedData.getFeeds() == null) {
                    hasMore = false;
                    return;
                }
                perPage = feedData.getPerPage();
                hasMore = feedData.getFeeds().size() == perPage;
                page++;
                ArrayList<Feed> battles = feedData.getFeeds();
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                    feedHelper.reset();
                }
                // handleStartBattles works on the shared helper, which is reset only on refresh,
                // so whatever it keeps spans all pages loaded since then.
                feeds.addAll(feedHelper.handleStartBattles(battles));
                adapterFeed.notifyDataSetChanged();
            }
        };

        HttpMethods.getInstance().getTimeLine(subscriber, userId, searchUserId, page, token);

    }

    /**
     * Hides a spinner left visible, puts the top bar back in place and clears
     * MyApplication.isToroRegistered while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        if(getActivity() instanceof MainActivity) {
            layoutTopContainer.setTranslationY(0);
            controlsVisible = true;
        }
        MyApplication.isToroRegistered = false;
    }

    /**
     * Resets the top bar and sets MyApplication.isToroRegistered; the home-key featured check runs
     * only if a home-key event arrived, this fragment is the visible page, it shows featured posts
     * and this is not the first resume since initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() instanceof MainActivity) {
            layoutTopContainer.setTranslationY(0);
            controlsVisible = true;
        }
        MyApplication.isToroRegistered = true;
        if(isNeedRefreshAfterHomeKey && getUserVisibleHint()) {
            if(getArguments()!=null && getArguments().getBoolean("BA_BUNDLE_IS_FEATURED")) {
                if(!isFirstTimeCreated) {
                    isNeedRefreshAfterHomeKey = false;
                    refreshFeatureBackingFromHome();
                }
            }
        }
        // The first resume after initData only consumes the just-built marker.
        if(isFirstTimeCreated) {
            isFirstTimeCreated = false;
        }
    }

    /**
     * Called by the host, such as a pager, when this fragment is shown or hidden; it can run
     * before the view exists, hence the recyclerView checks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getActivity() instanceof MainActivity) {
            layoutTopContainer.setTranslationY(0);
            controlsVisible = true;
        }

        if (isVisibleToUser) {
            if(recyclerView!=null) {
                MyApplication.isToroRegistered = true;
                if (getArguments() != null && getArguments().getBoolean("BA_BUNDLE_IS_FEATURED")) {
                    if (isNeedRefreshAfterHomeKey && !isFirstTimeCreated) {
                        refreshFeatureBackingFromHome();
                    }
                }
                // The pending home-key flag is dropped whenever the fragment becomes visible with
                // a view, whether or not it shows featured posts, so one return to the app
                // triggers at most one check here.
                isNeedRefreshAfterHomeKey = false;
            }
        } else {
            if(recyclerView!=null) {
                MyApplication.isToroRegistered = false;
            }
        }
        // Any visibility change ends the just-built grace period, even before the view exists.
        isFirstTimeCreated = false;
    }

    /**
     * Asks the server for the newest featured id and refreshes only when it is newer than the
     * first shown post; an empty id or an empty list does nothing.
     */
    public void refreshFeatureBackingFromHome() {
        HttpMethods.checkNewestFeed(getActivity(), new BANewestFeedID.BANewestFeedIDCallback() {
            @Override
            public void onNewestFeedCallback(String feedID) {
                if (!TextUtils.isEmpty(feedID) && feeds.size() != 0) {
                    int newestFeedID = Integer.valueOf(feedID);
                    int localFirstFeedID = Integer.valueOf(feeds.get(0).getId());
                    // Ids are compared as integers: a newest id of 105 against a first local id of
                    // 100 resets maxId and refetches, while 100 against 100 keeps the list.
                    if( newestFeedID > localFirstFeedID) {
                        isRefresh = true;
                        maxId = null;
                        getFeaturedFeeds();
                        adapterFeed.setFeatured();
                    }
                }
            }
        });
    }

    /**
     * Applies an edited caption delivered over EventBus on the main thread; posts are matched by
     * id against the comment's battle id, which editMyFeed sets to the post id, and only the first
     * match changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditCaptionEvent(BAEventEditCaption event) {
        if (event == null) {
            return;
        }
        for (Feed feed : feeds) {
            String id = feed.getPostId();
            if (id.equals(event.getComment().getBattleId())) {
                feed.getPost().setCaptionBySelf(event.getComment().getContent());
                break;
            }
        }
        // The view may not exist when the event arrives, so the redraw is skipped then; the
        // caption is still stored on the post.
        if (recyclerView != null && adapterFeed != null) {
            adapterFeed.notifyDataSetChanged();
        }
    }

    /**
     * Only events reporting the app as visible raise the flag; the refresh itself waits for
     * onResume or setUserVisibleHint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackFromHomeKeyEvent(BAEventHomeKey event) {
        if (event == null) {
            return;
        }
        if(event.isAppVisible()) {
            isNeedRefreshAfterHomeKey = true;
        }
    }

    /**
     * Public posts go straight to the share dialog; private ones first ask to be made public, and
     * sharing continues only after the server confirms.
     */
    @Override
    public void showSharePopup(final Post post) {
        if (post.isPublic()) {
            sharePost(post);
        } else {
            new AlertDialog(getActivity()).builder()
                    .setTitle(getString(R.string.title_private_post))
                    .setMsg(getString(R.string.message_set_post_public_share))
                    .setPositiveButtonBold()
                    .setPositiveButton("Set Public", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping Set Public sends the request with this post's id; a
                            // successful answer leads on into sharePost.
                            Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {

                                // The loading overlay is created with the subscriber and shown
                                // from onStart until completion or error.
                                private final KProgressHUD progressDialog = BAProgressHelper.getLoadingProgress(getActivity());

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    progressDialog.show();
                                }

                                @Override
                                public void onCompleted() {
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialog.dismiss();
                                    BAProgressHelper.getErrorDialog(getActivity(), "Failed to set this post public!").show();
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    // The matching shown post is flipped to public locally so the
                                    // list reflects the change without a refetch; sharing then
                                    // proceeds with the post passed in.
                                    for (Feed feed : feeds) {
                                        String battleId = feed.getPostId();
                                        if (post.getId().equals(battleId)) {
                                            feed.getPost().setPublic(true);
                                            break;
                                        }
                                    }
                                    adapterFeed.notifyDataSetChanged();
                                    // When this fragment sits in BAFeedsActivity, the timeline
                                    // screen is told by broadcast which post became public.
                                    if (getActivity() instanceof BAFeedsActivity) {
                                        Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_TIMELINE");
                                        intent.putExtra("BA_INTENT_SET_BATTLE_PUBLIC", true);
                                        intent.putExtra("BA_INTENT_BATTLEID", post.getId());
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }
                                    FeedFragmentDelegate delegate = (FeedFragmentDelegate) getActivity();
                                    sharePost(post);
                                }
                            };
                            HttpMethods.getInstance().setBattlePublic(subscriber, post.getId(), userId, token);
                        }
                    })
                    .setNegativeButton("Cancel", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Offers four targets for a post: a chat contact, a story repost, copying the share link, and
     * the system share sheet.
     */
    private void sharePost(Post post) {
        new SCSharePostDialog(getActivity())
                .build()
                .setTitle(post.getUser().getUsername())
                .setOnClickListenerSendToChat(view -> {
                    Log.d(TAG, "send to chat");
                    SCChooseContactActivity.startForPostShare(getActivity(), post.getPostToShare());
                })
                .setOnClickListenerRepostToStory(view -> {
                    Log.d(TAG, "repost to story");
                    SCRepostActivity.start(getActivity(), post);
                })
                .setOnClickListenerCopyLink(view -> {
                    Log.d(TAG, "copy link");
                    copyLink(post);
                })
                .setOnClickListenerMore(view -> shareMore(post))
                .show();

    }

    /**
     * Passes the link built from the post's share id to SCShareHelper.copyProfileUrl and confirms
     * with a green dialog; the dialog's finish callback does nothing.
     */
    private void copyLink(Post post) {
        final String url = post.getShareUrlFromShareId();
        SCShareHelper.copyProfileUrl(getApplicationContext(), url);
        BAProgressHelper.showStarSuccessDialog(
                getActivity(),
                ActivityCompat.getColor(getApplicationContext(), R.color.colorGreen), "Share Link Copied!", new BAProgressHelper.ProgressCallback() {
                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void shareMore(Post post) {
        String postUrl = post.getShareUrlFromShareId();
        String shareTitle = String.format("View @%s on Social Club", post.getUser().getUsername());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        shareIntent.putExtra(Intent.EXTRA_TEXT, postUrl);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.msg_pick_to_share)));
    }

    /**
     * The adapter's info button lands here: the user's own posts get the edit menu with the row
     * index, and other posts get the report menu.
     */
    @Override
    public void showInfoPopup(Feed feed, int index) {
        Post post = feed.getPost();
        User user = post.getUser();
        // Ownership is decided by SCMultiUserHelper.isSelf against the post's author.
        if (SCMultiUserHelper.isSelf(getContext(), user)) {
            editMyFeed(feed, index);
        } else {
            reportFeed(post);
        }
    }

    /**
     * Builds an invite message from the share link; from KitKat on it sends plain text aimed at
     * the default SMS app when one is set, otherwise at any app that accepts it, and older systems
     * open an sms: URI with the sms_body extra.
     */
    private void shareBattleThroughtMessage(Post post) {
        String smsBody = getString(R.string.message_invite) + " " + post.getShareUrlFromShareId();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String defaultApplication = Telephony.Sms.getDefaultSmsPackage(getActivity());
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, smsBody);
            if (defaultApplication != null) {
                sendIntent.setPackage(defaultApplication);
            }
            startActivity(sendIntent);
        } else {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:"));
            sendIntent.putExtra("sms_body", smsBody);
            startActivity(sendIntent);
        }
    }

    /**
     * Builds the menu for another user's post; the notification toggle appears only when the
     * signed-in user follows the author, and Report is added in every case.
     */
    private void reportFeed(final Post post) {
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        if (post.getUser().isFollowerWithId(userId)) {
            // The label follows the author's current notify flag, and on success onNext flips that
            // flag locally so the next menu shows the opposite action.
            if (post.getUser().isNotifyEnabled()) {
                dialog.addSheetItem("Turn Off Post Notifications", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    HttpMethods.getInstance().requestUnNotify(new Subscriber<BAHttpResponse>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCompleted() {
                            progressBar.setVisibility(View.GONE);
                            int color = getResources().getColor(R.color.colorPrimary);
                            BAProgressHelper.showPostSuccessDialog(getActivity(), color, "Turned Off!", () -> {});
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressBar.setVisibility(View.GONE);
                            BAToastHelper.showToast(getActivity(), "Failed to turn off post notifications!");
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                            post.getUser().unNotifyMe();
                        }
                    }, userId, post.getUser().getFollowingId(), token);
                });
            } else {
                dialog.addSheetItem("Turn On Post Notifications", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    HttpMethods.getInstance().requestNotify(new Subscriber<BAHttpResponse>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCompleted() {
                            progressBar.setVisibility(View.GONE);
                            int color = getResources().getColor(R.color.colorGreen);
                            BAProgressHelper.showPostSuccessDialog(getActivity(), color, "Turned On!", () -> {});
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressBar.setVisibility(View.GONE);
                            BAToastHelper.showToast(getActivity(), "Failed to turn on post notifications!");
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponse) {
                            post.getUser().notifyMe();
                        }
                    }, userId, post.getUser().getFollowingId(), token);
                });
            }
        }
        dialog.addSheetItem("Report", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                BADialogHelper dialogHelper = new BADialogHelper(getActivity());
                dialogHelper.showReportWithType(257, null, post, null);
            }
        });
        dialog.show();
    }

    /**
     * Builds the own-post menu: Edit Caption and Delete in every case, Set Public for private
     * posts, Hide From Profile inside BAFeedsActivity, and a star toggle on the timeline; index is
     * the row at the time the menu opened.
     */
    private void editMyFeed(final Feed feed, final int index) {
        final Post post = feed.getPost();
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("Edit Caption", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The caption travels to the edit screen in an SCComment whose battle id
                        // is the post id; the result comes back through onEditCaptionEvent, which
                        // matches on that id.
                        SCComment captionComment = new SCComment();
                        captionComment.setContent(post.getCaption());
                        captionComment.setBattleId(post.getId());
                        Intent intent = new Intent(getActivity(), BAEditCaptionActivity.class);
                        intent.putExtra("BA_INTENT_COMMENT1", captionComment);
                        intent.putExtra("BA_INTENT_IS_USER1", true);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
                    }
                });
        if (!post.isPublic()) {
            dialog.addSheetItem("Set Public", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    new AlertDialog(getActivity()).builder()
                            .setTitle(getString(R.string.title_set_public))
                            .setMsg(getString(R.string.message_confirm_set_public))
                            .setPositiveButton("Set Public", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {

                                        private final KProgressHUD progressDialog = BAProgressHelper.getLoadingProgress(getActivity());

                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                            progressDialog.show();
                                        }

                                        @Override
                                        public void onCompleted() {
                                            progressDialog.dismiss();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            progressDialog.dismiss();
                                            BAProgressHelper.getErrorDialog(getActivity(), "Failed to set this post public!").show();
                                        }

                                        @Override
                                        public void onNext(BAHttpResponse baHttpResponse) {
                                            // The redraw happens only when the post is still in
                                            // the list; the broadcast to the timeline goes out
                                            // either way.
                                            for (Feed feed : feeds) {
                                                String battleId = feed.getPostId();
                                                if (post.getId().equals(battleId)) {
                                                    feed.getPost().setPublic(true);
                                                    adapterFeed.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                            if (getActivity() instanceof BAFeedsActivity) {
                                                Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_TIMELINE");
                                                intent.putExtra("BA_INTENT_SET_BATTLE_PUBLIC", true);
                                                intent.putExtra("BA_INTENT_BATTLEID", post.getId());
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                            }
                                        }
                                    };

                                    HttpMethods.getInstance().setBattlePublic(subscriber, post.getId(), userId, token);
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
        }

        // Hide From Profile appears only inside BAFeedsActivity, the same host that receives the
        // removal broadcast.
        if (getActivity() instanceof BAFeedsActivity) {
            dialog.addSheetItem("Hide From Profile", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    new AlertDialog(getActivity()).builder()
                            .setTitle(getString(R.string.title_hide_profile))
                            .setMsg(getString(R.string.message_confirm_hide_profile))
                            .setPositiveButton("Hide", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {

                                        private final KProgressHUD progressDialog = BAProgressHelper.getLoadingProgress(getActivity());

                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                            progressDialog.show();
                                        }

                                        @Override
                                        public void onCompleted() {
                                            progressDialog.dismiss();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            progressDialog.dismiss();
                                            BAProgressHelper.getErrorDialog(getActivity(), "Failed to hide this post from profile!").show();
                                        }

                                        @Override
                                        public void onNext(BAHttpResponse baHttpResponse) {
                                            // The position is looked up again by post id, since the
                                            // list may have changed after the sheet was opened.
                                            int current = Feed.indexOfPost(feeds, post.getId());
                                            if (current != -1) {
                                                feeds.remove(current);
                                                adapterFeed.notifyItemRemoved(current);
                                            }
                                            if (getActivity() instanceof BAFeedsActivity) {
                                                Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_TIMELINE");
                                                // The timeline gets the row index captured when the
                                                // menu opened together with the post id, so it can
                                                // drop its own copy.
                                                intent.putExtra("BA_INTENT_FEEDS_POSITION", index);
                                                intent.putExtra("BA_INTENT_BATTLEID", post.getId());
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                            }
                                        }
                                    };

                                    HttpMethods.getInstance().hideBattleFromTimeline(subscriber, post.getId(), userId, token);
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
        }
        // Star items appear only on the timeline; the label and the request depend on whether the
        // post is currently starred.
        if (isTimeLine) {
            if (feed.isStaredPost()) {
                dialog.addSheetItem(StringHelper.getDrawableString(R.string.remove_star, R.mipmap.ico_unstar),
                        ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                BADialogHelper.showIOSDialog(getActivity(), false, getString(R.string.title_remove_star), getString(R.string.msg_remove_star_post), getString(R.string.btn_confirm), getString(R.string.btn_cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final KProgressHUD kProgressHUD = BAProgressHelper.getLoadingProgress(getActivity());
                                        kProgressHUD.show();
                                        Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {
                                            @Override
                                            public void onCompleted() {
                                                kProgressHUD.dismiss();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                kProgressHUD.dismiss();

                                                BAToastHelper.showToast(getActivity(), "Removing Star failed!");
                                            }

                                            @Override
                                            public void onNext(BAHttpResponse baHttpResponse) {

                                                BAProgressHelper.showStarSuccessDialog(getActivity(),
                                                        ActivityCompat.getColor(getActivity(), R.color.colorPrimary), "Star Removed!", null);
                                                // Priority 0 marks the post unstarred locally, and
                                                // the change is also sent through
                                                // BANotificationHelper with false.
                                                feed.setPriority(0);
                                                adapterFeed.notifyDataSetChanged();
                                                BANotificationHelper.sendStarBattleNotification(getActivity(), feed.getId(), false);
                                            }
                                        };
                                        HttpMethods.getInstance().unStarPost(subscriber, userId, post.getId(), token);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                            }
                        });
            } else {
                dialog.addSheetItem(StringHelper.getDrawableString(R.string.add_star, R.mipmap.ico_star),
                        ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                BADialogHelper.showIOSDialog(getActivity(), false, getString(R.string.title_add_star), getString(R.string.msg_add_star_post), getString(R.string.btn_confirm), getString(R.string.btn_cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final KProgressHUD kProgressHUD = BAProgressHelper.getLoadingProgress(getActivity());
                                        kProgressHUD.show();
                                        Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {
                                            @Override
                                            public void onCompleted() {
                                                kProgressHUD.dismiss();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                kProgressHUD.dismiss();

                                                BAToastHelper.showToast(getActivity(), "Star failed!");
                                            }

                                            @Override
                                            public void onNext(BAHttpResponse baFeedData) {
                                                // Priority 1 marks the post starred locally, and
                                                // BANotificationHelper is told with true.
                                                feed.setPriority(1);
                                                adapterFeed.setIsTimeLine();
                                                adapterFeed.notifyDataSetChanged();
                                                BAProgressHelper.showStarSuccessDialog(getActivity(),
                                                        ActivityCompat.getColor(getActivity(), R.color.colorGreenToastBG), "Star Added!", null);
                                                BANotificationHelper.sendStarBattleNotification(getActivity(), feed.getId(), true);
                                            }
                                        };
                                        HttpMethods.getInstance().starPost(subscriber, userId, post.getId(), token);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                            }
                        });
            }
        }
        // Delete is offered for every own post; the confirm dialog sends the request, and removal
        // from the list waits for the server's answer.
        dialog.addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

                // The labels come as Cancel then Delete, and the listeners follow that same order:
                // an empty one, then the one that sends the delete.
                BADialogHelper.showIOSDialog(getContext(), false, "Delete Post?",
                        "Are you sure to delete this post?", "Cancel", "Delete",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Subscriber<BAHttpResponse> subscriber = new Subscriber<BAHttpResponse>() {

                                    private final KProgressHUD progressDialog = BAProgressHelper.getLoadingProgress(getActivity());

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        progressDialog.show();
                                    }

                                    @Override
                                    public void onCompleted() {
                                        progressDialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        progressDialog.dismiss();
                                        BAProgressHelper.getErrorDialog(getActivity(), "Failed to delete this post!").show();
                                    }

                                    @Override
                                    public void onNext(BAHttpResponse baHttpResponse) {
                                        // The position is looked up again by post id, since the
                                        // list may have changed after the sheet was opened. The
                                        // timeline screen gets the sheet's position and the post id
                                        // to drop its copy.
                                        int current = Feed.indexOfPost(feeds, post.getId());
                                        if (current != -1) {
                                            feeds.remove(current);
                                            adapterFeed.notifyItemRemoved(current);
                                        }
                                        if (getActivity() instanceof BAFeedsActivity) {
                                            Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_TIMELINE");
                                            intent.putExtra("BA_INTENT_FEEDS_POSITION", index);
                                            intent.putExtra("BA_INTENT_BATTLEID", post.getId());
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        }
                                    }
                                };

                                HttpMethods.getInstance().deleteBattle(subscriber, post.getId(), userId, token);
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * Raises the comment count of the first post with this id; posts without an id are skipped.
     */
    private void updateCommentWithBattleId(String battleId) {
        for (Feed feed : feeds) {
            if (!TextUtils.isEmpty(feed.getPostId()) && feed.getPostId().equals(battleId)) {
                feed.getPost().increaseCommentsCount();
                break;
            }
        }
    }

    /**
     * An empty id returns at once; otherwise the first matching post loses one from its count.
     */
    private void updateDeleteCommentWithBattleId(String battleId) {
        if (TextUtils.isEmpty(battleId)) return;
        for (Feed feed : feeds) {
            if (battleId.equals(feed.getPostId())) {
                feed.getPost().decreaseCommentsCount();
                break;
            }
        }
    }

    /**
     * Public entry for follow changes, also reached through the follow broadcast; followId is
     * compared with each post author's id.
     */
    public void updateFollowStatus(final String followId, final boolean isUnfollow, final boolean isNeedRefresh) {

        // Runs 800 ms later, walking a copy of the list off the main thread. Every post by that user is
        // updated, with no break, since one author can have several posts. The list is redrawn
        // only when isNeedRefresh is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final List<Feed> feedsSnapshot = new ArrayList<>(feeds);
                new AsyncTask<String, String, String>() {
                    @Override
                    protected String doInBackground(String... params) {
                        for (Feed feed : feedsSnapshot) {
                            Post post = feed.getPost();
                            if (post != null) {
                                User user = post.getUser();
                                if (user != null && user.getId().equals(followId)) {
                                    if (isUnfollow) {
                                        SCMultiUserHelper.unflow(user);
                                    } else {
                                        // Following passes the signed-in user id along with the
                                        // author; unfollowing needs only the author.
                                        SCMultiUserHelper.follow(userId, user);
                                    }
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        super.onPostExecute(s);
                        if (!isNeedRefresh) return;
                        // onPostExecute already runs on the main thread; posting through a new
                        // Handler puts the redraw after the current message.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (adapterFeed != null) {
                                    adapterFeed.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }.execute("", "");
            }
        }, 800);
    }


    /**
     * Contract a host activity can implement for a post's save and share actions; showSharePopup
     * casts the host to it.
     */
    public interface FeedFragmentDelegate {
        void saveToCameraRoll(Post post, final String url, final String videoUrl);

        void showShareDialog(Post post);
    }
}
