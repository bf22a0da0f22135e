/*
 * Shows a discover screen: a grid of posts in one of three categories (Earth, six miles, three
 * miles) below a header item that spans the full width, plus a broadcast plaza loaded by its own
 * request. Pull-to-refresh and load-more from the SmartRefreshLayout are routed by
 * selectedCategory. A first-page fetch clears that category's cursor, which is the id of the last
 * feed received, and later load-more calls send the cursor back. Any response that arrives after
 * the user has switched category is discarded. Header taps come back through the adapter's
 * onHeaderClickListener callbacks. Scrolling adds up a distance that collapses the search bar into
 * a mini bar and reports nav-bar hide/show to a listener set by the host. EventBus subscribers
 * trigger refreshes, hide a user's posts, or open a live room.
 */
package com.bravilin.hyperion.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.activity.SCLiveRoomActivity;
import com.bravilin.hyperion.adapter.scdiscover.SCAdapterDiscover;
import com.bravilin.hyperion.adapter.scdiscover.VHDiscoverFeed;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCBookBroadCastEvent;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCBroadCastEvent;
import com.bravilin.hyperion.entity.SCBroadCastsPlaza;
import com.bravilin.hyperion.entity.SCEditBroadcastEvent;
import com.bravilin.hyperion.entity.SCMaxOpenIds;
import com.bravilin.hyperion.entity.SCRefreshPlazaEvent;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.SCDoNotWannaSeeEvent;
import com.bravilin.hyperion.entity.globalShareModel.SCBaseShareModel;
import com.bravilin.hyperion.entity.globalShareModel.SCShareModelData;
import com.bravilin.hyperion.fragment.feeds.SCFeedsFragment2;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAFeedHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.IconCenterEditText;
import com.bravilin.hyperion.view.SCBroadcastComingPopup;
import com.bravilin.hyperion.view.SCCharterPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * The adapter calls the header callbacks implemented below (category taps, map, teleport, post
 * taps, bubble), so every user action on grid items ends up in this class.
 */
public class SCDiscoverFragment extends BaseDiscoverFragment implements SCAdapterDiscover.onHeaderClickListener{
    private TextView textViewDate;

    private RecyclerView recyclerViewOpenBattle;

    private ImageView imageViewBackToTop;

    private SmartRefreshLayout smartRefreshLayoutDiscover;

    private ProgressBar progressBarDiscover;

    private SCAdapterDiscover adapterDiscover;
    /**
     * The grid has 3 spans. The span lookup in initView gives the header at position 0 all of them
     * and every other item one.
     */
    private final int NUMBER_OF_COLUMNS = 3;
    /**
     * Starts at Earth, so the first autoRefresh from initData loads Earth posts. Each response
     * handler compares its own category with this field before it touches the list.
     */
    private SCAdapterDiscover.CategoryDicover selectedCategory = SCAdapterDiscover.CategoryDicover.Earth;

    private FragmentContainerView containerSearch;

    /**
     * Looked up by tag in the child fragment manager, so it is null if no fragment with that tag
     * exists. Every use checks for null first.
     */
    private SCSearchFragment searchFragment;

    private View viewButtonSearch;

    private IconCenterEditText editText;

    private LinearLayout layoutAddFriendDiscover;

    private LinearLayout layoutClearEditText;
    private LinearLayout layoutBulb;

    private ConstraintLayout layoutSearch;

    private FrameLayout layoutMiniBar;

    private ImageView imageViewLogoMini;

    /**
     * True while the mini bar replaces the full search bar. isShowActionBar reports the opposite,
     * and onScrolled uses it so each transition fires only once.
     */
    private boolean isAboveThreshold;
    /**
     * Set by a mini bar tap so that the next onScrolled callback is skipped. Otherwise the
     * distance, which is still above the threshold, would collapse the bar again at once.
     */
    private boolean isClickMiniBar;
    /**
     * Running sum of the vertical deltas from onScrolled. refresh() resets it together with
     * scrollToPosition(0) so that the sum matches the real offset.
     */
    private int totalScrollDistance = 0;
    // Scroll distance after which the search bar collapses into the mini bar
    private final int thresholdInPx = BADensityUtil.dip2px(104);

    /**
     * Last notch rectangle reported in onCreate. It stays null when the screen has no notch or the
     * callback has not run yet. The BADensityUtil notch checks read it to decide where the mini
     * bar's logo and date go.
     */
    private Rect rect;

    private ArrayList<User> data = new ArrayList<>();
    private static final int HAS_MORE = 273;

    /**
     * Lets the host ask whether the full search bar is showing, that is, whether the collapse
     * threshold has not been crossed.
     */
    public boolean isShowActionBar() {
        return !isAboveThreshold;
    }

    /**
     * Supplied by the host through setOnScrollListener. While it is null, onScrolled still flips
     * isAboveThreshold, but it neither swaps the search bar and mini bar nor reports nav-bar
     * changes.
     */
    private SCFeedsFragment2.FeedOnScrollListener feedOnScrollListener;

    /**
     * One paging cursor per category, each holding the id of the last feed in the latest page. The
     * first-page loaders set it to null before requesting, and the load-more calls send it to get
     * the next page.
     */
    private String maxIdEarth;
    private String maxId3Miles;
    private String maxId6Miles;
    /**
     * Holds the opposite of hasMore from the latest page of whichever category responded last.
     * onPostclick copies it into the share model handed to the feeds screen.
     */
    private boolean noMoreData = false;

    /**
     * Forces the six miles category in both the fragment and the adapter, then autoRefresh runs
     * the refresh listener, which loads broadcasts and the six miles first page. If the adapter
     * does not exist yet, the category is left alone but the refresh still runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPlaza(SCRefreshPlazaEvent scRefreshPlazaEvent) {
        if (adapterDiscover != null) {
            selectedCategory = SCAdapterDiscover.CategoryDicover.SixMiles;
            adapterDiscover.setSelectedCategory(SCAdapterDiscover.CategoryDicover.SixMiles);
        }
        smartRefreshLayoutDiscover.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookBroadCast(SCBookBroadCastEvent scBookBroadCastEvent) {
        // Booking a broadcast reloads the plaza and the current category's first page through the
        // refresh listener.
        smartRefreshLayoutDiscover.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoNotWannaSee(SCDoNotWannaSeeEvent doNotWannaSeeEvent) {
        String userIdAvoid = doNotWannaSeeEvent.getUserIdAvoid();
        // An empty or null id is ignored so the adapter is never asked to filter on nothing.
        if (TextUtils.isEmpty(userIdAvoid)) {
            return;
        }

        // Passes false here. hidePost passes true when it removes the same user's feeds after its
        // animation.
        adapterDiscover.avoidFeedsOfUser(userIdAvoid, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditBroadcast(SCEditBroadcastEvent editBroadcastEvent) {
        // Only the broadcast plaza is reloaded. The post grid is left as it is.
        getBroadCasts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartBroadCast(SCBroadCastEvent broadCastEvent) {
        SCBroadCast broadCast = broadCastEvent.getBroadCast();

        // Fetches fresh details for the event's broadcast id before opening the room. The progress
        // dialog is shown in onStart and dismissed on both completion and error. A null result
        // opens nothing.
        HttpMethods.getInstance().getBroadcastInfo(new Subscriber<SCBroadCast>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("Entering Room...", getResources().getColor(R.color.color_watermelon, null));
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onNext(SCBroadCast scBroadCast) {
                if (scBroadCast == null) { return; }

                SCLiveRoomActivity.start(getActivity(), scBroadCast);
            }
        }, broadCast.getId(), userIdBaseFragment, tokenBaseFragment);
    }

    /**
     * Does nothing while the search overlay is open. Otherwise it jumps to the top without
     * animation and zeroes the scroll sum so the collapse logic agrees with the new position, then
     * triggers a refresh.
     */
    public void refresh() {
        if (isSearchOpen()) {
            return;
        }
        recyclerViewOpenBattle.scrollToPosition(0);
        totalScrollDistance = 0;
        smartRefreshLayoutDiscover.autoRefresh();
    }

    @Override
    public void onResume() {
        // Plaza data and the new-posts check run on every resume, not just on first creation.
        super.onResume();
        getBroadCasts();
        checkMaxOpenId();
    }

    /**
     * Compares the server's newest three- and six-mile ids with the ones stored through
     * SCMultiUserHelper. It then rebinds only the header at position 0, with a payload naming
     * which categories have new posts. Failures are ignored and leave the header unchanged. The
     * stored ids are written by get3MilesPost and get6MilesPost from the first feed of each fresh
     * page.
     */
    private void checkMaxOpenId() {
        HttpMethods.getInstance().getMaxOpenIdOf3And6Miles(new Subscriber<SCMaxOpenIds>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(SCMaxOpenIds scMaxOpenIds) {
                boolean hasNew6MilesPosts = scMaxOpenIds.hasNew6MilesPosts(SCMultiUserHelper.getMaxOpenId6Miles());
                boolean hasNew3MilesPosts = scMaxOpenIds.hasNew3MilesPosts(SCMultiUserHelper.getMaxOpenId3Miles());
                // The combined case is tested first so that one payload covers both. Otherwise the
                // six miles branch would win and the three miles news would be lost.
                if (hasNew6MilesPosts && hasNew3MilesPosts) {
                    adapterDiscover.notifyItemChanged(0, "SC_PAYLOAD_3_AND_6_MILES");
                } else if (hasNew6MilesPosts) {
                    adapterDiscover.notifyItemChanged(0, "SC_PAYLOAD_6_MILES");
                } else if (hasNew3MilesPosts) {
                    adapterDiscover.notifyItemChanged(0, "SC_PAYLOAD_3_MILES");
                }
            }
        }, MyApplication.lat, MyApplication.lon, userIdBaseFragment, tokenBaseFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notch query reports its result through a callback, so rect may still be null when
        // the first scroll events arrive.
        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(@NonNull INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.d(TAG, "Screen Width:" + BADensityUtil.getScreenWidth());
                Log.d(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect: notchScreenInfo.notchRects) {
                        Log.d(TAG, "notch screen Rect =  " + rect.toShortString());
                        Log.d(TAG, "Rect left =  " + rect.left + " top = " + rect.top + " right = " + rect.right + " bottom = " + rect.bottom);
                        // With several notch rectangles, each one overwrites the previous one, so
                        // the last one reported is kept.
                        SCDiscoverFragment.this.rect = rect;
                    }
                }
            }
        });
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates the views and wires every listener. The adapter is created only once, so loaded
        // data survives if the view is destroyed and inflated again.
        View view = inflater.inflate(R.layout.fragment_scdiscover, container, false);

        containerSearch = view.findViewById(R.id.containerSearch);
        searchFragment = (SCSearchFragment) getChildFragmentManager().findFragmentByTag("scSearchFragment");

        viewButtonSearch = view.findViewById(R.id.viewButtonSearch);

        layoutSearch = view.findViewById(R.id.layoutSearch);
        layoutMiniBar = view.findViewById(R.id.layoutMiniBar);

        // Reset on every view creation because the new layout starts with the full search bar
        // showing.
        isAboveThreshold = false;
        // stopScroll comes first so a running fling cannot keep sending onScrolled and collapse
        // the bar again. isClickMiniBar is set only when a listener exists, matching the only case
        // in which onScrolled swaps the views.
        layoutMiniBar.setOnClickListener(v -> {
            recyclerViewOpenBattle.stopScroll();
            isAboveThreshold = false;
            layoutSearch.setVisibility(View.VISIBLE);
            layoutMiniBar.setVisibility(View.INVISIBLE);
            if (feedOnScrollListener != null) {
                feedOnScrollListener.onScrollShowNavBar();
                isClickMiniBar = true;
            }
        });

        imageViewLogoMini = view.findViewById(R.id.imageViewLogoMini);
        textViewDate = view.findViewById(R.id.textViewDate);
        // The date is written once at creation and is not updated while the view stays alive.
        textViewDate.setText(BADateHelper.getSimpleDate());

        layoutBulb = view.findViewById(R.id.layoutBulb);

        layoutBulb.setOnClickListener(v -> {
            SCCharterPopup popup = new SCCharterPopup(getContext());
            // The shadow color is set through a static XPopup setter immediately before the popup
            // is built, so this popup gets the 70% black backdrop.
            XPopup.setShadowBgColor(ResourcesCompat.getColor(getResources(), R.color.colorBlack70, null));
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(false)
                    .asCustom(popup)
                    .show();
        });

        imageViewBackToTop = view.findViewById(R.id.imageViewBackToTop);
        imageViewBackToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before scrolling starts so the button disappears at once rather than
                // after the animation.
                imageViewBackToTop.setVisibility(View.INVISIBLE);
                recyclerViewOpenBattle.smoothScrollToPosition(0);
            }
        });

        smartRefreshLayoutDiscover = (SmartRefreshLayout) view.findViewById(R.id.srlDiscover);

        // Every pull-to-refresh reloads the broadcast plaza as well as the first page of the
        // selected category.
        smartRefreshLayoutDiscover.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (SCAdapterDiscover.CategoryDicover.Earth == selectedCategory) {
                    getBroadCasts();
                    getEarthPost();
                } else if (SCAdapterDiscover.CategoryDicover.SixMiles == selectedCategory) {
                    getBroadCasts();
                    get6MilesPost();
                } else if (SCAdapterDiscover.CategoryDicover.ThreeMiles == selectedCategory) {
                    getBroadCasts();
                    get3MilesPost();
                }
            }
        });

        // Load-more continues from the selected category's cursor and appends to its list instead
        // of replacing it.
        smartRefreshLayoutDiscover.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (SCAdapterDiscover.CategoryDicover.Earth == selectedCategory) {
                    loadMoreEarthPost();
                } else if (SCAdapterDiscover.CategoryDicover.SixMiles == selectedCategory) {
                    loadMore6MilesPost();
                } else if (SCAdapterDiscover.CategoryDicover.ThreeMiles == selectedCategory) {
                    loadMore3MilesPost();
                }
            }
        });

        recyclerViewOpenBattle = view.findViewById(R.id.recyclerViewOpenBattle);

        // Reused when the view is inflated again, so the previously loaded feeds and header state
        // stay.
        if (adapterDiscover == null) {
            adapterDiscover = new SCAdapterDiscover(this);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUMBER_OF_COLUMNS);
        // Position 0 takes all three columns and every other position takes one. For example,
        // positions 1–3 make the first row of posts and 4–6 the second.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The literal 3 has to match NUMBER_OF_COLUMNS, or the header would not fill the
                // row.
                return (position == 0) ? 3 : 1;
            }
        });

        recyclerViewOpenBattle.setLayoutManager(gridLayoutManager);
        recyclerViewOpenBattle.setAdapter(adapterDiscover);

        // Every item after the header gets 0.5dp on each side, so two neighboring cells have a 1dp
        // gap between them. The header gets no inset.
        recyclerViewOpenBattle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    int margin = BGABannerUtil.dp2px(view.getContext(), 0.5f);
                    outRect.set(margin, margin, margin, margin);
                }
            }
        });

        recyclerViewOpenBattle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive while the content moves up. This sum is the only measure the
                // collapse logic uses, not the layout manager's offset.
                totalScrollDistance += dy;
                Log.d(TAG, "totalScrollDistance: " + totalScrollDistance);

                // Consumes exactly one callback after a mini bar tap and then returns to normal
                // handling.
                if (isClickMiniBar) {
                    isClickMiniBar = false;
                    return;
                }

                // Collapses when the sum first goes past thresholdInPx while expanded. For a
                // threshold T, a move from T−5 to T+10 collapses once, and further scrolling does
                // nothing because isAboveThreshold is already true.
                if (totalScrollDistance > thresholdInPx && !isAboveThreshold) {
                    isAboveThreshold = true;
                    if (feedOnScrollListener != null) {
                        feedOnScrollListener.onScrollHideNavBar();
                        FrameLayout.LayoutParams imageViewLogoLayoutParams = (FrameLayout.LayoutParams) imageViewLogoMini.getLayoutParams();
                        FrameLayout.LayoutParams textViewDateLayoutParams = (FrameLayout.LayoutParams) textViewDate.getLayoutParams();
                        // Moves the date or the logo to the side away from the notch, with a 26dp
                        // margin. Layout params are changed only on collapse.
                        if (BADensityUtil.isLeftNotch(rect)) {
                            textViewDateLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                            textViewDateLayoutParams.rightMargin = BADensityUtil.dip2px(26);
                            textViewDate.setLayoutParams(textViewDateLayoutParams);
                        } else if (BADensityUtil.isCenterNotch(rect)) {
                            imageViewLogoLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                            imageViewLogoLayoutParams.rightMargin = BADensityUtil.dip2px(26);
                            imageViewLogoMini.setLayoutParams(imageViewLogoLayoutParams);
                        } else if (BADensityUtil.isRightNotch(rect)) {
                            textViewDateLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                            textViewDateLayoutParams.leftMargin = BADensityUtil.dip2px(26);
                            textViewDate.setLayoutParams(textViewDateLayoutParams);
                        }
                        // The search bar becomes GONE and releases its space, while the mini bar
                        // shows in its own slot, which keeps its space while INVISIBLE.
                        layoutSearch.setVisibility(View.GONE);
                        layoutMiniBar.setVisibility(View.VISIBLE);
                    }
                } else if (totalScrollDistance <= 0 && isAboveThreshold) {
                    isAboveThreshold = false;
                    if (feedOnScrollListener != null) {
                        feedOnScrollListener.onScrollShowNavBar();
                        layoutSearch.setVisibility(View.VISIBLE);
                        layoutMiniBar.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // This cast holds because a GridLayoutManager is installed on this RecyclerView
                // above.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerViewOpenBattle.getLayoutManager();
                int firstItemVisible = layoutManager.findFirstVisibleItemPosition();

                // At rest on the top row the back-to-top button is hidden at once. Anywhere else
                // it is hidden after 2 seconds.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动
                    if (firstItemVisible == 0) {
                        imageViewBackToTop.setVisibility(View.INVISIBLE);
                    } else {
                        recyclerViewOpenBattle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // If a new drag has started by the time the delayed task runs, the
                                // button is left as it is.
                                if (recyclerViewOpenBattle.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    return;
                                }
                                imageViewBackToTop.setVisibility(View.INVISIBLE);
                            }
                        }, 2000);
                    }
                }
            }
        });

        progressBarDiscover = view.findViewById(R.id.progressBarDiscover);
        // Tints the indeterminate spinner with the primary color using MULTIPLY blending.
        progressBarDiscover.getIndeterminateDrawable().
                setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        editText = view.findViewById(R.id.editTextDiscover);

        // Opening search only shows the container. isSearchOpen reads this same visibility, and
        // refresh() checks it.
        viewButtonSearch.setOnClickListener(view1 -> {
            containerSearch.setVisibility(View.VISIBLE);
            if (searchFragment != null) {
                searchFragment.onBecomeVisible();
            }
        });

        layoutAddFriendDiscover = view.findViewById(R.id.layoutAddFriendDiscover);
        layoutAddFriendDiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must implement BAAddFriendDelegate, because the cast is not
                // guarded. The null check only covers a detached fragment.
                BAAddFriendDelegate delegate = (BAAddFriendDelegate) getActivity();
                if (delegate != null) {
                    delegate.showAddFriendActivity();
                }
            }
        });

        layoutClearEditText = view.findViewById(R.id.layoutClearEditText);
        // The clear button starts hidden whatever the layout declares.
        layoutClearEditText.setVisibility(View.GONE);
        layoutClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text, takes focus back and brings the keyboard up so the user can
                // type again straight away.
                editText.setText(null);
                editText.requestFocus();
                BAKeyboardHelper.showKeyboardWithFocusOnView(getActivity(), editText);
            }
        });

        // A second entry point to the same add-friend action.
        view.findViewById(R.id.imageButtonAddFriendDiscover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAAddFriendDelegate delegate = (BAAddFriendDelegate) getActivity();
                if (delegate != null) {
                    delegate.showAddFriendActivity();
                }
            }
        });

        return view;
    }

    private void getBroadCasts() {
        // Uses the ids from SCMultiUserHelper rather than the fragment's fields. Errors are
        // ignored, and a result is pushed both to the adapter and to the host's bubble.
        HttpMethods.getInstance().getBroadCastsPlaza(new Subscriber<SCBroadCastsPlaza>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SCBroadCastsPlaza scBroadCastsPlaza) {
                adapterDiscover.updateBroadCastsPlaza(scBroadCastsPlaza);
                checkBroadcastBubbleStatus(scBroadCastsPlaza);
            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    private void checkBroadcastBubbleStatus(SCBroadCastsPlaza scBroadCastsPlaza) {
        // The bubble is updated only when the config is present and the host is MainActivity.
        if (scBroadCastsPlaza == null || scBroadCastsPlaza.getConfig() == null || !(getActivity() instanceof MainActivity)) { return; }

        ((MainActivity) getActivity()).showBroadcastBubble(scBroadCastsPlaza.getConfig().isBubbleAndBroadcasting(), scBroadCastsPlaza.getConfig().getHostInitials());
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through autoRefresh, so it follows the refresh listener with the
        // initial Earth category.
        smartRefreshLayoutDiscover.autoRefresh();
    }

    private void get3MilesPost() {
        // Set to null before the call, so the request argument evaluated below is null and the
        // server returns the first page.
        maxId3Miles = null;
        HttpMethods.getInstance().getOpenPost3Miles(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {
                // The spinner is hidden on both completion and error.
                progressBarDiscover.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarDiscover.setVisibility(View.INVISIBLE);
                smartRefreshLayoutDiscover.finishRefresh(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                // Drops a response that arrives after the user has switched category, so a slow
                // three miles reply cannot overwrite another category's grid.
                if (SCAdapterDiscover.CategoryDicover.ThreeMiles != selectedCategory) {
                    Log.d(TAG, "It's not 3 miles category, selected:" + selectedCategory);
                    return;
                }

                if (feedData == null) { return; }

                // When there are no more pages, finishRefreshWithNoMoreData disables the load-more
                // footer until setNoMoreData(false), which the header taps and refreshDiscover
                // call.
                if (feedData.hasMore()) {
                    smartRefreshLayoutDiscover.finishRefresh();
                    noMoreData = false;
                } else {
                    smartRefreshLayoutDiscover.finishRefreshWithNoMoreData();
                    noMoreData = true;
                }

                // An empty page keeps the current list rather than clearing it.
                if (!feedData.hasFeedsData()) { return; }

                ArrayList<Feed> feeds = feedData.getFeeds();

                // For a page whose feeds run from id A to id B, A is stored as the newest seen for
                // checkMaxOpenId and B becomes the cursor for the next load-more.
                SCMultiUserHelper.setMaxOpenId3Miles(feeds.get(0).getId());
                maxId3Miles = feeds.get(feeds.size() - 1).getId();
                // Clears first so the fresh page replaces the category's list. The feeds pass
                // through BAFeedHelper.handleBlock before reaching the adapter.
                adapterDiscover.clearData(SCAdapterDiscover.CategoryDicover.ThreeMiles);
                adapterDiscover.setData(BAFeedHelper.handleBlock(feeds), SCAdapterDiscover.CategoryDicover.ThreeMiles);
            }
        }, MyApplication.lat, MyApplication.lon, userIdBaseFragment, maxId3Miles, tokenBaseFragment);
    }

    private void get6MilesPost() {
        // Same first-page flow as the three miles loader, using the six miles cursor, the stored
        // id and the list.
        maxId6Miles = null;

        HttpMethods.getInstance().getOpenPost6Miles(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {
                progressBarDiscover.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarDiscover.setVisibility(View.INVISIBLE);
                smartRefreshLayoutDiscover.finishRefresh(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                if (SCAdapterDiscover.CategoryDicover.SixMiles != selectedCategory) {
                    Log.d(TAG, "It's not 6 miles category, selected:" + selectedCategory);
                    return;
                }

                if (feedData == null) { return; }

                if (feedData.hasMore()) {
                    smartRefreshLayoutDiscover.finishRefresh();
                    noMoreData = false;
                } else {
                    smartRefreshLayoutDiscover.finishRefreshWithNoMoreData();
                    noMoreData = true;
                }

                if (!feedData.hasFeedsData()) { return; }

                ArrayList<Feed> feeds = feedData.getFeeds();

                SCMultiUserHelper.setMaxOpenId6Miles(feeds.get(0).getId());
                maxId6Miles = feeds.get(feeds.size() - 1).getId();
                adapterDiscover.clearData(SCAdapterDiscover.CategoryDicover.SixMiles);
                adapterDiscover.setData(BAFeedHelper.handleBlock(feeds), SCAdapterDiscover.CategoryDicover.SixMiles);
            }
        }, MyApplication.lat, MyApplication.lon, userIdBaseFragment, maxId6Miles, tokenBaseFragment);
    }

    /**
     * Keeps the existing cursor, so the request continues after the last feed already shown and
     * the result is appended.
     */
    private void loadMore6MilesPost() {
        HttpMethods.getInstance().getOpenPost6Miles(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                smartRefreshLayoutDiscover.finishLoadMore(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                // The footer is finished even for a discarded response so it does not stay stuck
                // in the loading state.
                if (SCAdapterDiscover.CategoryDicover.SixMiles != selectedCategory) {
                    Log.d(TAG, "It's not 6 miles category, selected:" + selectedCategory);
                    smartRefreshLayoutDiscover.finishLoadMore();
                    return;
                }

                if (feedData == null) {
                    smartRefreshLayoutDiscover.finishLoadMore();
                    return;
                }

                if (feedData.hasMore()) {
                    smartRefreshLayoutDiscover.finishLoadMore();
                    noMoreData = false;
                } else {
                    smartRefreshLayoutDiscover.finishLoadMoreWithNoMoreData();
                    noMoreData = true;
                }

                if (!feedData.hasFeedsData()) { return; }

                ArrayList<Feed> feeds = feedData.getFeeds();

                // The cursor moves forward before filtering. If handleBlock leaves nothing, the
                // page is still skipped and nothing is appended.
                maxId6Miles = feeds.get(feeds.size() - 1).getId();
                List<Feed> data = BAFeedHelper.handleBlock(feeds);
                if (data != null && data.size() > 0) {
                    adapterDiscover.setData(data, SCAdapterDiscover.CategoryDicover.SixMiles);
                }
            }
        }, MyApplication.lat, MyApplication.lon, userIdBaseFragment, maxId6Miles, tokenBaseFragment);
    }

    /**
     * Mirror of loadMore6MilesPost for the three miles cursor and list.
     */
    private void loadMore3MilesPost() {
        HttpMethods.getInstance().getOpenPost3Miles(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                smartRefreshLayoutDiscover.finishLoadMore(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                if (SCAdapterDiscover.CategoryDicover.ThreeMiles != selectedCategory) {
                    Log.d(TAG, "It's not 3 miles category, selected:" + selectedCategory);
                    smartRefreshLayoutDiscover.finishLoadMore();
                    return;
                }

                if (feedData == null) {
                    smartRefreshLayoutDiscover.finishLoadMore();
                    return;
                }

                if (feedData.hasMore()) {
                    smartRefreshLayoutDiscover.finishLoadMore();
                    noMoreData = false;
                } else {
                    smartRefreshLayoutDiscover.finishLoadMoreWithNoMoreData();
                    noMoreData = true;
                }

                if (!feedData.hasFeedsData()) { return; }

                ArrayList<Feed> feeds = feedData.getFeeds();

                maxId3Miles = feeds.get(feeds.size() - 1).getId();
                List<Feed> data = BAFeedHelper.handleBlock(feeds);
                if (data != null && data.size() > 0) {
                    adapterDiscover.setData(data, SCAdapterDiscover.CategoryDicover.ThreeMiles);
                }
            }
        }, MyApplication.lat, MyApplication.lon, userIdBaseFragment, maxId3Miles, tokenBaseFragment);
    }

    private void loadMoreEarthPost() {
        // The Earth requests send no coordinates, only the user, the cursor and the token.
        HttpMethods.getInstance().getPostEarth(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                smartRefreshLayoutDiscover.finishLoadMore(false);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                if (SCAdapterDiscover.CategoryDicover.Earth != selectedCategory) {
                    Log.d(TAG, "It's not earth category, selected:" + selectedCategory);
                    smartRefreshLayoutDiscover.finishLoadMore();
                    return;
                }

                // Also guards against a null feed list, which the mile loaders do not check before
                // hasMore.
                if (feedData == null || feedData.getFeeds() == null) {
                    smartRefreshLayoutDiscover.finishLoadMore();
                    return;
                }

                if (feedData.hasMore()) {
                    smartRefreshLayoutDiscover.finishLoadMore();
                    noMoreData = false;
                } else {
                    smartRefreshLayoutDiscover.finishLoadMoreWithNoMoreData();
                    noMoreData = true;
                }

                if (!feedData.hasFeedsData()) { return; }

                ArrayList<Feed> feeds = feedData.getFeeds();

                maxIdEarth = feeds.get(feeds.size() - 1).getId();
                List<Feed> data = BAFeedHelper.handleBlock(feeds);
                if (data != null && data.size() > 0) {
                    adapterDiscover.setData(data, SCAdapterDiscover.CategoryDicover.Earth);
                }
            }
        }, userIdBaseFragment, maxIdEarth, tokenBaseFragment);
    }

    private void getEarthPost() {
        // Cleared before the request so the first Earth page is requested. Unlike the mile
        // loaders, no newest id is stored for Earth.
        maxIdEarth = null;
        HttpMethods.getInstance().getPostEarth(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {
                // The spinner is set to GONE here, while the mile loaders use INVISIBLE.
                progressBarDiscover.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                smartRefreshLayoutDiscover.finishRefresh(false);
                progressBarDiscover.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BAFeedData feedData) {
                if (SCAdapterDiscover.CategoryDicover.Earth != selectedCategory) {
                    Log.d(TAG, "It's not earth category, selected:" + selectedCategory);
                    return;
                }

                if (feedData == null) { return; }

                if (feedData.hasMore()) {
                    smartRefreshLayoutDiscover.finishRefresh();
                    noMoreData = false;
                } else {
                    smartRefreshLayoutDiscover.finishRefreshWithNoMoreData();
                    noMoreData = true;
                }

                if (!feedData.hasFeedsData()) { return; }

                ArrayList<Feed> feeds = feedData.getFeeds();

                maxIdEarth = feeds.get(feeds.size() - 1).getId();
                adapterDiscover.clearData(SCAdapterDiscover.CategoryDicover.Earth);
                adapterDiscover.setData(BAFeedHelper.handleBlock(feeds), SCAdapterDiscover.CategoryDicover.Earth);
            }
        }, userIdBaseFragment, maxIdEarth, tokenBaseFragment);
    }

    @Override
    protected void onVisibleToUser() {
    }

    @Override
    protected void refreshDiscover(boolean is3miles) {
        if (SCAdapterDiscover.CategoryDicover.Earth == selectedCategory) { return; }

        // Refreshes the map images, shows the spinner and re-enables load-more before loading the
        // first page again.
        adapterDiscover.refreshImageViewMap();
        progressBarDiscover.setVisibility(View.VISIBLE);
        smartRefreshLayoutDiscover.setNoMoreData(false);
        if (is3miles) {
            get3MilesPost();
        } else {
            get6MilesPost();
        }
    }

    /**
     * The category is switched before the request so that the stale check in the response accepts
     * it. Resetting no-more-data allows paging again after the last category ran out.
     */
    @Override
    public void onHeaderEarthClick() {
        progressBarDiscover.setVisibility(View.VISIBLE);
        selectedCategory = SCAdapterDiscover.CategoryDicover.Earth;
        smartRefreshLayoutDiscover.setNoMoreData(false);
        getEarthPost();
    }

    @Override
    public void onHeader6MilesClick() {
        progressBarDiscover.setVisibility(View.VISIBLE);
        selectedCategory = SCAdapterDiscover.CategoryDicover.SixMiles;
        smartRefreshLayoutDiscover.setNoMoreData(false);
        // Passes false for six miles. The three miles handler passes true.
        updateMapView(false);

        get6MilesPost();
    }

    @Override
    public void onHeader3MilesClick() {
        progressBarDiscover.setVisibility(View.VISIBLE);
        selectedCategory = SCAdapterDiscover.CategoryDicover.ThreeMiles;
        smartRefreshLayoutDiscover.setNoMoreData(false);
        updateMapView(true);
        get3MilesPost();
    }

    @Override
    public void onMapClick(boolean is3Miles) {
        showMapPopup(is3Miles);
    }

    @Override
    public void onTelePortClick() {
        showTeleportPopup();
    }

    @Override
    public void onPostclick(ArrayList<Feed> feedList, int currentClickedPosition, SCAdapterDiscover.CategoryDicover categoryDicover, ActivityOptionsCompat activityOptionsCompat) {
        SCBaseShareModel baseShareModel;
        if (SCAdapterDiscover.CategoryDicover.Earth == categoryDicover) {
            baseShareModel = new SCShareModelData(currentClickedPosition, feedList, SCBaseShareModel.CategoryBaseModel.Earth);
        } else if (SCAdapterDiscover.CategoryDicover.SixMiles == categoryDicover) {
            baseShareModel = new SCShareModelData(currentClickedPosition, feedList, SCBaseShareModel.CategoryBaseModel.SixMiles);
        } else {
            baseShareModel = new SCShareModelData(currentClickedPosition, feedList, SCBaseShareModel.CategoryBaseModel.ThreeMiles);
        }
        baseShareModel.setNoMoreData(noMoreData);
        MyApplication.baseShareModel = baseShareModel;
        Intent intent = new Intent(getActivity(), SCFeedsActivity.class);
        ActivityCompat.startActivity(getActivity(), intent, activityOptionsCompat.toBundle());
    }

    @Override
    public void onPostLongClick(Feed feed, int position) {
        String title = "\uD83D\uDE48 Don't Wanna See?";
        String content = "Plaza is like walking on a street.\nYou meet everybody.\n\nWhile we encourage you to explore all kinds of personalities, we totally understand there are certain accounts you don't wanna see.\n\nThis is NOT a block, just a \u201Cplaza hidden\u201D toggle. You might still bump into him / her somewhere else on Social Club.";
        // The first listener runs the hide flow. Cancel only rebinds the item at that position.
        BADialogHelper.showIOSDialogWithNegtiveBold(
                getActivity(),
                false,
                title,
                content,
                "Hide",
                "Cancel",
                view -> {
                    hidePost(feed, position);
                },
                view -> {
                    adapterDiscover.notifyItemChanged(position);
                }
        );
    }

    @Override
    public void onBubbleClick(boolean isBroadcasting, String broadCastId) {
        // When nothing is broadcasting, only an informational popup is shown and no request is
        // made.
        if (!isBroadcasting) {
            SCBroadcastComingPopup popup = new SCBroadcastComingPopup(getContext());
            XPopup.setShadowBgColor(ResourcesCompat.getColor(getResources(), R.color.colorBlack70, null));
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(false)
                    .asCustom(popup)
                    .show();
            return;
        }

        // Loads the broadcast by id with a progress dialog, then opens the live room with the
        // result.
        HttpMethods.getInstance().getBroadcastInfo(new Subscriber<SCBroadCast>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("Entering...", getResources().getColor(R.color.color_watermelon, null));
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onNext(SCBroadCast scBroadCast) {
                SCLiveRoomActivity.start(getActivity(), scBroadCast);
            }
        }, broadCastId, userIdBaseFragment, tokenBaseFragment);
    }

    private void hidePost(Feed feed, int position) {
        String finalUserIdToAvoid;
        // Any null step in the post-to-user chain ends up here and returns without touching the
        // list.
        try {
            finalUserIdToAvoid = feed.getPost().getUser().getId();
        } catch (NullPointerException e) {
            Log.d(TAG, "userId does not exist!");
            return;
        }

        // With an empty id the item is rebound and nothing is sent.
        if (TextUtils.isEmpty(finalUserIdToAvoid)) {
            adapterDiscover.notifyItemChanged(position);
            return;
        }

        // Users cannot hide their own posts. The dialog's button rebinds the item.
        if (SCMultiUserHelper.isSelf(finalUserIdToAvoid)) {
            BADialogHelper.showIOSDialog(
                    getActivity(),
                    false,
                    "It's You!",
                    "Oops, this turns out to be your own post. \uD83D\uDE42",
                    "Gotcha",
                    null,
                    view -> {
                        adapterDiscover.notifyItemChanged(position);
                    },
                    null
            );
            return;
        }

        // On error the dialog is dismissed and the item rebound. On success the fade animation
        // plays only if the holder at that position is currently bound as a VHDiscoverFeed, and
        // the user's feeds are removed from the adapter when it finishes.
        HttpMethods.getInstance().avoidUser(new Subscriber<BAHttpResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                adapterDiscover.notifyItemChanged(position);
            }

            @Override
            public void onNext(BAHttpResponse response) {
                RecyclerView.ViewHolder viewHolder = recyclerViewOpenBattle.findViewHolderForAdapterPosition(position);
                if (viewHolder instanceof VHDiscoverFeed) {
                    VHDiscoverFeed vhDiscoverFeed = (VHDiscoverFeed) viewHolder;
                    vhDiscoverFeed.showDonNotWannaSeeAnimation(() -> {
                        adapterDiscover.avoidFeedsOfUser(finalUserIdToAvoid, true);
                    });
                }
            }
        }, finalUserIdToAvoid, userIdBaseFragment, tokenBaseFragment);
    }

    private void showTeleportPopup() {
        // A plain title-less dialog with the teleport layout, a 70% background dim and a
        // transparent window background (ColorDrawable(0)), so only the layout's own drawing
        // shows.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_popup_teleport);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.show();
    }

    /**
     * Search counts as open only while the container is VISIBLE. closeSearch sets it to INVISIBLE,
     * which reads as closed.
     */
    public boolean isSearchOpen() {
        return containerSearch.getVisibility() == View.VISIBLE;
    }

    public void closeSearch() {
        // The child fragment is told it is hidden, matching the onBecomeVisible call made when
        // search opens.
        containerSearch.setVisibility(View.INVISIBLE);
        if (searchFragment != null) {
            searchFragment.onBecomeInvisible();
        }
    }

    /**
     * Called by the host. Passing null turns off both the nav-bar callbacks and the swap between
     * the search bar and the mini bar.
     */
    public void setOnScrollListener(SCFeedsFragment2.FeedOnScrollListener feedOnScrollListener) {
        this.feedOnScrollListener = feedOnScrollListener;
    }
}
