/*
 * Shows a scrollable list of feed posts inside a pull-to-refresh layout and drives its loading,
 * paging and per-post actions. The host activity decides the loading strategy in initData: the
 * main screen uses a home strategy and refreshes at once, while SCFeedsActivity rebuilds a list
 * handed over through MyApplication.baseShareModel. The strategy is given this fragment as its
 * callback. onNext and onError end pull-to-refresh, onNextLoadMore and onErrorLoadMore end paging,
 * and all four share the feeds list, the maxId cursor and the page counter. Row actions open
 * action sheets whose network calls update that same list and rebind rows. A scroll listener swaps
 * the large header logo for a compact date bar once the list passes a fixed scroll distance.
 */
package com.bravilin.hyperion.fragment.feeds;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAEditCaptionActivity;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.activity.comment.SCCommentActivity;
import com.bravilin.hyperion.adapter.scfeeds.SCAdapterFeeds;
import com.bravilin.hyperion.adapter.scfeeds.VHPost;
import com.bravilin.hyperion.entity.BACommentSimple;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventEditCaption;
import com.bravilin.hyperion.entity.globalShareModel.SCBaseShareModel;
import com.bravilin.hyperion.entity.globalShareModel.SCShareModelData;
import com.bravilin.hyperion.entity.globalShareModel.SCShareModelString;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.strategy.SCHomeStrategy;
import com.bravilin.hyperion.net.strategy.SCStrategy;
import com.bravilin.hyperion.net.strategy.SCStrategy3Miles;
import com.bravilin.hyperion.net.strategy.SCStrategy6Miles;
import com.bravilin.hyperion.net.strategy.SCStrategyActivity;
import com.bravilin.hyperion.net.strategy.SCStrategyEarth;
import com.bravilin.hyperion.net.strategy.SCStrategyFavorite;
import com.bravilin.hyperion.net.strategy.SCStrategyShareId;
import com.bravilin.hyperion.net.strategy.SCStrategyTimeLine;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

import im.ene.toro.widget.Container;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * Acts both as the result callback handed to each strategy and as the listener for row actions
 * forwarded by the adapter, so one instance owns the data list and answers the taps on its rows.
 */
public class SCFeedsFragment2 extends BaseFeedsFragment
        implements SCStrategy.SCStrategyCallback, SCAdapterFeeds.SCAdapterFeedsListener {

    /**
     * Built once in initView over the feeds list itself, so each change made to feeds must be
     * followed by a notify call on this adapter for the rows to match the data.
     */
    protected SCAdapterFeeds adapterFeeds;
    /**
     * Backing list shared with the adapter: refresh replaces its contents, paging appends to it,
     * and the hide-from-profile and delete actions remove single entries.
     */
    protected ArrayList<Feed> feeds = new ArrayList<>();

    /**
     * Chosen once in initData from the host activity and the share model. It stays null for
     * hash-tag or unknown models and for other hosts, and then the refresh and load-more listeners
     * return without doing anything.
     */
    private SCStrategy strategy;
    /**
     * Empty-list hint toggled by checkIsDataEmpty.
     */
    private View viewEmptyHint;
    private Container recyclerViewFeeds;
    private SmartRefreshLayout refreshLayoutFeeds;
    /**
     * maxId is the id of the last loaded feed and is the paging cursor for every strategy except
     * timeline and favorite. searchId is passed to the timeline and favorite strategies on each
     * refresh and load-more.
     */
    private String maxId, searchId;
    /**
     * Next page number for the timeline and favorite strategies, reset to 1 on pull-to-refresh and
     * raised by one after each page that is handled. Example: a refresh loads page 1, and a
     * response that has more data raises page to 2, so the next load-more asks for page 2.
     */
    private int page;
    /**
     * Share id read from a share-id model, kept so that pull-to-refresh can reload the same feed.
     */
    private String shareId;
    /**
     * Model read from MyApplication in initData. onDestroy clears the application-wide reference,
     * not this field.
     */
    private SCBaseShareModel baseShareModel;

    /**
     * EventBus delivers this on the main thread, so the list and adapter can be touched directly.
     * It finds the first feed whose post id equals the edited comment's battle id, writes the new
     * caption into that post and rebinds only that row. With no match nothing is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditCaptionEvent(BAEventEditCaption eventEditCaption) {
        if (eventEditCaption == null)
            return;
        int position = -1;
        for (int i = 0; i < feeds.size(); i++) {
            Feed feed = feeds.get(i);
            // Feeds with no post are skipped. The loop stops at the first match, so a post listed
            // twice gets the new caption only in its first row.
            if (feed.getPost() != null && feed.getPostId().equals(eventEditCaption.getComment().getBattleId())) {
                position = i;
                Post post = feed.getPost();
                post.setCaptionBySelf(eventEditCaption.getComment().getContent());
                break;
            }
        }
        // The caption is already stored in the post even when the views do not exist yet, so the
        // next bind shows it. The null checks only avoid notifying before initView has built the
        // list.
        if (adapterFeeds != null && recyclerViewFeeds != null && -1 != position) {
            adapterFeeds.notifyItemChanged(position);
        }
    }

    /**
     * Scrolls back to the top and starts a pull-to-refresh as if the user had pulled. initView
     * must have run first, because both the list and the refresh layout are used here. autoRefresh
     * plays the refresh animation and then calls the refresh listener set in initView, which
     * reloads through the strategy.
     */
    public void refresh() {
        Log.d(TAG, "refresh and show newest post:" + (refreshLayoutFeeds == null ? "RecylcerView is null" :
                "RecyclerView exist"));
        // On an empty list both the scroll and the reset are skipped. Resetting
        // totalScrollDistance after the jump makes the next scroll count from the top again, so
        // the header logic matches the new position.
        if (feeds.size() > 0) {
            recyclerViewFeeds.scrollToPosition(0);
            totalScrollDistance = 0;
        }
        // The layout stays in its refreshing state until onNext or onError calls one of the
        // finishRefresh methods.
        refreshLayoutFeeds.autoRefresh();
    }

    /**
     * Last notch rectangle reported in onCreate. It is null when the screen has no notch or the
     * callback has not run yet. The scroll listener passes it to the BADensityUtil notch checks to
     * decide which header view to move.
     */
    private Rect rect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the notch library for cutout info about the host activity. When several rectangles
        // are reported, the loop overwrites the field each time, so only the last one is kept.
        NotchScreenManager.getInstance().getNotchInfo(getActivity(), new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.d(TAG, "Screen Width:" + BADensityUtil.getScreenWidth());
                Log.d(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.d(TAG, "notch screen Rect =  " + rect.toShortString());
                        Log.d(TAG, "Rect left =  " + rect.left + " top = " + rect.top + " right " +
                                "= " + rect.right + " bottom = " + rect.bottom);
                        SCFeedsFragment2.this.rect = rect;
                    }
                }
            }
        });
    }

    /**
     * Inflates the layout, binds the header views and wires the header tap, scroll, refresh and
     * load-more listeners. The adapter is created only when it is still null, so a recreated view
     * reattaches the same adapter and the same list.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scfeed2, container, false);
        refreshLayoutFeeds = (SmartRefreshLayout) view.findViewById(R.id.refreshLayoutFeeds);
        recyclerViewFeeds = (Container) view.findViewById(R.id.recyclerViewFeeds);
        viewEmptyHint = view.findViewById(R.id.ll_empty_feeds);
        imageViewLogo = (ImageView) view.findViewById(R.id.imageViewLogo);
        imageViewLogoMini = (ImageView) view.findViewById(R.id.imageViewLogoMini);
        layoutButtonAddGroup = (LinearLayout) view.findViewById(R.id.layoutButtonAddGroup);
        textViewDate = (TextView) view.findViewById(R.id.textViewDate);

        // Each new view starts with the full header showing. totalScrollDistance is not reset
        // here.
        isAboveThreshold = false;
        // Tapping the top bar forces the full header back. It stops any fling, shows the large
        // logo and the add-group button, hides the date and the mini logo, and asks the host to
        // show its navigation bar.
        view.findViewById(R.id.layoutTopContainer).setOnClickListener(v -> {
            // 点击回到NavigationBar
            recyclerViewFeeds.stopScroll();
            isAboveThreshold = false;
            layoutButtonAddGroup.setVisibility(View.VISIBLE);
            textViewDate.setVisibility(View.INVISIBLE);
            imageViewLogoMini.setVisibility(View.INVISIBLE);
            imageViewLogo.setVisibility(View.VISIBLE);
            if (feedOnScrollListener != null) {
                feedOnScrollListener.onScrollShowNavBar();
                // Marks the next onScrolled callback to be skipped. totalScrollDistance is left
                // unchanged, so without this flag the next scroll while still past the threshold
                // would hide the bar that was just shown. Only one callback is skipped. A later
                // scroll past the threshold hides the bar again.
                isClickMiniBar = true;

            }
        });

        // The date text is set once for each new view.
        textViewDate.setText(BADateHelper.getSimpleDate());
        if (adapterFeeds == null) {
            adapterFeeds = new SCAdapterFeeds(feeds, this);
        }
        recyclerViewFeeds.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewFeeds.setAdapter(adapterFeeds);
        // Adds each dy to totalScrollDistance and changes the header only when the sum crosses a
        // limit. It hides once the sum passes thresholdInPx and shows again only when the sum
        // falls to zero or below. Example: if thresholdInPx were 312, scrolls of 200 and 150 give
        // 350 and hide the bar. Scrolling up by 300 leaves 50, which keeps the bar hidden until
        // the sum reaches 0.
        recyclerViewFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollDistance += dy;
                Log.d(TAG, "totalScrollDistance: " + totalScrollDistance);
                // Uses up the flag set by the top-bar tap. The dy is still added before this
                // return.
                if (isClickMiniBar) {
                    isClickMiniBar = false;
                    return;
                }
                // The isAboveThreshold check makes the hide run once per crossing rather than on
                // every callback past the threshold. The flag flips even with no host listener,
                // but then no view is changed.
                if (totalScrollDistance > thresholdInPx && !isAboveThreshold) {
                    isAboveThreshold = true;
                    if (feedOnScrollListener != null) {
                        feedOnScrollListener.onScrollHideNavBar();
                        FrameLayout.LayoutParams logoMiniParams = (FrameLayout.LayoutParams) imageViewLogoMini.getLayoutParams();
                        FrameLayout.LayoutParams dateParams = (FrameLayout.LayoutParams) textViewDate.getLayoutParams();
                        // When isLeftNotch(rect) holds, the date moves to the right edge. When
                        // isCenterNotch holds, the mini logo moves to the right edge. When
                        // isRightNotch holds, the date moves to the left edge. Each moved view
                        // gets a 26 dp margin on the side it moves to. If none of the three holds,
                        // the layout params are left as they were.
                        if (BADensityUtil.isLeftNotch(rect)) {
                            dateParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                            dateParams.rightMargin = BADensityUtil.dip2px(26);
                            textViewDate.setLayoutParams(dateParams);
                        } else if (BADensityUtil.isCenterNotch(rect)) {
                            logoMiniParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                            logoMiniParams.rightMargin = BADensityUtil.dip2px(26);
                            imageViewLogoMini.setLayoutParams(logoMiniParams);
                        } else if (BADensityUtil.isRightNotch(rect)) {
                            dateParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                            dateParams.leftMargin = BADensityUtil.dip2px(26);
                            textViewDate.setLayoutParams(dateParams);
                        }
                        layoutButtonAddGroup.setVisibility(View.INVISIBLE);
                        textViewDate.setVisibility(View.VISIBLE);
                        imageViewLogo.setVisibility(View.INVISIBLE);
                        imageViewLogoMini.setVisibility(View.VISIBLE);
                    }
                } else if (totalScrollDistance <= 0 && isAboveThreshold) {
                    isAboveThreshold = false;
                    if (feedOnScrollListener != null) {
                        feedOnScrollListener.onScrollShowNavBar();
                        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) imageViewLogo.getLayoutParams();
                        logoParams.gravity = Gravity.CENTER;
                        logoParams.rightMargin = 0;
                        imageViewLogo.setLayoutParams(logoParams);
                        layoutButtonAddGroup.setVisibility(View.VISIBLE);
                        textViewDate.setVisibility(View.INVISIBLE);
                        imageViewLogoMini.setVisibility(View.INVISIBLE);
                        imageViewLogo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // On pull-to-refresh, timeline and favorite strategies restart at page 1 with the current
        // searchId. The share-id strategy reloads the stored shareId, and every other strategy
        // reloads with a null argument.
        refreshLayoutFeeds.setOnRefreshListener(refreshLayout -> {
            if (strategy == null) return;
            if (strategy instanceof SCStrategyTimeLine) {
                // page is reset before the request, so the increment in onNext leaves it at 2 when
                // more data exists.
                page = 1;
                ((SCStrategyTimeLine) strategy).loadData(searchId, 1);
            } else if (strategy instanceof SCStrategyFavorite) {
                page = 1;
                ((SCStrategyFavorite) strategy).loadData(searchId, 1);
            } else if (strategy instanceof SCStrategyShareId) {
                strategy.loadData(shareId);
            } else {
                strategy.loadData(null);
            }
        });

        // On load-more, timeline and favorite strategies ask for the stored page with searchId.
        // Every other strategy, share-id included, passes the maxId cursor. The loading state ends
        // only through onNextLoadMore or onErrorLoadMore.
        refreshLayoutFeeds.setOnLoadMoreListener(refreshLayout -> {
            if (strategy == null) return;
            if (strategy instanceof SCStrategyTimeLine)
                ((SCStrategyTimeLine) strategy).loadMore(searchId, page);
            else if (strategy instanceof SCStrategyFavorite)
                ((SCStrategyFavorite) strategy).loadMore(searchId, page);
            else {
                strategy.loadMore(maxId);
            }
        });
        Log.d("SCFeedFragment2", "initView: ");
        return view;
    }

    /**
     * Chooses the strategy from the host activity type. On MainActivity it starts the home
     * strategy with an automatic refresh. On SCFeedsActivity it rebuilds the screen from the
     * handed-over share model. Any other host gets no strategy at all.
     */
    @Override
    protected void initData() {
        Log.d(TAG, "initData");
        if (getActivity() instanceof MainActivity) {
            strategy = new SCHomeStrategy(this);
            refreshLayoutFeeds.autoRefresh();
        } else if (getActivity() instanceof SCFeedsActivity) {
            baseShareModel = MyApplication.baseShareModel;
            // With no model handed over, the strategy stays null and the screen stays empty, with
            // refresh and paging doing nothing.
            if (baseShareModel == null) return;
            // A data model carries a list that has already been loaded, together with its paging
            // state. No request is made on this path. The rows are copied in, the list is scrolled
            // to the stored position and the no-more-data flag is restored.
            if (baseShareModel instanceof SCShareModelData) {
                SCShareModelData shareModelData = (SCShareModelData) baseShareModel;
                Log.d("SCFeedFragment2", "initData:  SCShareModelData " + getActivity().getClass().getName());
                if (shareModelData.isTypeEarth()) {
                    strategy = new SCStrategyEarth(this);
                    // The three discover strategies also set the adapter's discover flag.
                    // isFromDiscover checks the same three classes.
                    adapterFeeds.setIsFromDiscover();
                } else if (shareModelData.isType6Miles()) {
                    strategy = new SCStrategy6Miles(this);
                    adapterFeeds.setIsFromDiscover();
                } else if (shareModelData.isType3Miles()) {
                    strategy = new SCStrategy3Miles(this);
                    adapterFeeds.setIsFromDiscover();
                } else if (shareModelData.isTypeTimeLine()) {
                    strategy = new SCStrategyTimeLine(this);
                    adapterFeeds.setIsTimeLine();
                } else if (shareModelData.isTypeFavorite()) {
                    strategy = new SCStrategyFavorite(this);
                } else if (shareModelData.isTypeActivity()) {
                    strategy = new SCStrategyActivity(this);
                    // The activity feed cannot be pulled to refresh. Load-more still works through
                    // the maxId cursor.
                    refreshLayoutFeeds.setEnableRefresh(false);
                } else {
                    // An unknown data type returns before any paging state or rows are copied, and
                    // the strategy stays null.
                    return;
                }
                maxId = shareModelData.getMaxId();
                page = shareModelData.getPage();
                searchId = shareModelData.getSearchId();
                // The rows are added in bulk, so the whole adapter is notified at once.
                feeds.addAll(shareModelData.getData());
                adapterFeeds.notifyDataSetChanged();
                recyclerViewFeeds.scrollToPosition(shareModelData.getPosition());
                refreshLayoutFeeds.setNoMoreData(shareModelData.isNoMoreData());
            } else {
                Log.d("SCFeedFragment2", "initData: pure SCBaseShareModel, no data " + getActivity().getClass().getName());
                // A string model carries only an identifier. A share-id model loads its feed right
                // away, because this path starts no automatic refresh.
                if (baseShareModel instanceof SCShareModelString) {
                    SCShareModelString modelString = (SCShareModelString) baseShareModel;
                    if (modelString.isTypeShareId()) {
                        strategy = new SCStrategyShareId(this);
                        shareId = modelString.getStrInfo();
                        strategy.loadData(shareId);
                        refreshLayoutFeeds.setNoMoreData(baseShareModel.isNoMoreData());
                    } else if (modelString.isTypeHashTag()) {
                        // hash tags are not handled here
                    } else {
                        Log.d(TAG, "unknow shareModelString type");
                    }
                }
            }
        }
    }

    /**
     * Clears the application-wide model so that a later fragment's initData does not read a model
     * left over from this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SCFeedFragment2", "onDestroy: ");
        MyApplication.baseShareModel = null;
    }

    /**
     * True for the Earth, 3-mile and 6-mile strategies. reportFeed uses it to offer the hide
     * option only on those screens.
     */
    private boolean isFromDiscover() {
        return strategy instanceof SCStrategyEarth
                || strategy instanceof SCStrategy3Miles
                || strategy instanceof SCStrategy6Miles;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Applies a refresh result. A null or empty result keeps the current rows, clears maxId and
     * ends the refresh as successful. Otherwise the rows are replaced all at once. If more data
     * exists, the cursor moves to the last feed's id and page is raised. If not, the layout enters
     * its no-more-data state, which blocks load-more.
     */
    @Override
    public void onNext(BAFeedData feedData) {
        if (feedData == null || !feedData.hasFeedsData()) {
            // After this, a load-more on a cursor strategy sends a null maxId.
            maxId = null;
            refreshLayoutFeeds.finishRefresh(true);
            return;
        }
        feeds.clear();
        List<Feed> feedList = feedData.getFeeds();
        feeds.addAll(feedList);
        adapterFeeds.notifyDataSetChanged();
        // When there is no more data, maxId and page keep their earlier values.
        if(feedData.hasMore()){
            maxId = feedList.get(feedList.size() - 1).getId();
            refreshLayoutFeeds.finishRefresh(true);
            page++;
        }else{
            refreshLayoutFeeds.finishRefreshWithNoMoreData();
        }
    }

    /**
     * Ends the refresh as failed. Only HttpException leads to a dialog. Any other Throwable just
     * ends the refresh.
     */
    @Override
    public void onError(Throwable e) {
        refreshLayoutFeeds.finishRefresh(false);
        if (!(e instanceof HttpException))
            return;
        HttpException he = (HttpException) e;
        // A 403 carries its own dialog text. The error body is read as JSON with title,
        // buttonTitle and message fields. The button closes the screen only when the host is
        // SCFeedsActivity, so the main screen stays open. If the body cannot be read or a field is
        // missing, the exception is caught and logged and no dialog appears.
        if (HttpURLConnection.HTTP_FORBIDDEN == he.code()) {
            ResponseBody responseBody = he.response().errorBody();
            try {
                JSONObject object = new JSONObject(responseBody.string());
                String title = object.get("title").toString();
                String positiveBtnTitle = object.get("buttonTitle").toString();
                String msg = object.get("message").toString();
                BADialogHelper.showIOSDialog(getActivity(),
                        false, title, msg, positiveBtnTitle,
                        null, v -> {
                            if (getActivity() instanceof SCFeedsActivity) {
                                getActivity().finish();
                            }
                        }, null);
            } catch (Exception e1) {
                Log.d(TAG, "parse errorBody error:" + e1);
            }
        } else {
            // Every other HTTP status shows the generic network hint.
            BADialogHelper.showNetworkNotAvailableHint(getActivity());
        }
    }

    /**
     * Appends one page. A null or empty page sets the no-more-data state and leaves the cursor and
     * page as they were. Otherwise the cursor and page advance whether or not more data exists,
     * and the response's hasMore decides how loading ends.
     */
    @Override
    public void onNextLoadMore(BAFeedData feedData) {
        if (feedData == null || !feedData.hasFeedsData()) {
            // no data
            refreshLayoutFeeds.finishLoadMoreWithNoMoreData();
            return;
        }

        List<Feed> feedList = feedData.getFeeds();
        int beginIndex = feeds.size();
        feeds.addAll(feedList);
        // Only the new rows are inserted, so the existing rows are not rebound. Example: with 20
        // rows and a page of 10, ten rows are inserted starting at index 20.
        adapterFeeds.notifyItemRangeInserted(beginIndex, feedList.size());
        maxId = feedList.get(feedList.size() - 1).getId();
        page++;
        if(feedData.hasMore()){
            refreshLayoutFeeds.finishLoadMore(true);
        }else{
            refreshLayoutFeeds.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * A failed page only ends the loading state as failed, with no message. maxId and page are
     * untouched, so a retry asks for the same page or cursor.
     */
    @Override
    public void onErrorLoadMore(Throwable e) {
        refreshLayoutFeeds.finishLoadMore(false);
    }

    @Override
    public void onCompletedLoadMore() {

    }

    /**
     * Routes the row's info button. The signed-in user's own posts get the edit sheet, and anyone
     * else's posts get the report sheet. The feed's post and its user must be non-null here.
     */
    @Override
    public void showInfoPopup(Feed feed, int position) {
        Post post = feed.getPost();
        User user = post.getUser();
        if (SCMultiUserHelper.isSelf(getContext(), user)) {
            editMyFeed(feed, position);
        } else {
            reportFeed(post, position);
        }

    }

    /**
     * Builds the sheet for someone else's post. The items appear in a fixed order: the hide option
     * on discover screens only, then the notification toggle, then Report, which is always present
     * and is added last before show().
     */
    protected void reportFeed(final Post post, int position) {
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity())
                .builder().setCancelable(true).setCanceledOnTouchOutside(true);
        // The hide item shows the avoid overlay at once if the row's holder at the captured
        // position is bound, then asks for confirmation. Hide calls hidePost, and Cancel rebinds
        // the row so it is redrawn from its data.
        if (isFromDiscover()) {
            dialog.addSheetItem(StringHelper.getDrawableString(R.string.don_not_wanna_see, R.mipmap
                            .ic_monkey), ActionSheetDialog.SheetItemColor.Blue,
                    sheetItemView -> {
                        RecyclerView.ViewHolder viewHolder = recyclerViewFeeds.findViewHolderForAdapterPosition
                                (position);
                        if (viewHolder instanceof VHPost)
                            ((VHPost) viewHolder).showViewAvoid();
                        BADialogHelper.showIOSDialogWithNegtiveBold(getActivity(), false, "\uD83D" +
                                        "\uDE48 Don't Wanna See?",
                                "Plaza is like walking on a street.\n" +
                                        "You meet everybody.\n" +
                                        "\n" +
                                        "While we encourage you to explore all kinds of " +
                                        "personalities, we totally " +
                                        "understand there are certain accounts you don't wanna " +
                                        "see.\n" +
                                        "\n" +
                                        "This is NOT a block, just a “plaza hidden” toggle. You " +
                                        "might still bump into him / her " +
                                        "somewhere else on Social Club.\n" +
                                        "\n" +
                                        "\uD83D\uDCA1 Shortcut: PRESS and HOLD on the plaza page.",
                                "Hide", "Cancel", view -> {
                                    hidePost(post, position);
                                }, view -> adapterFeeds.notifyItemChanged(position));
                    });
        }
        // The notification toggle is offered only when isFollowerWithId holds for the current user
        // id. Its label follows isNotifyEnabled at the moment the sheet is built.
        if (post.getUser().isFollowerWithId(userIdBaseFragment)) {
            if (post.getUser().isNotifyEnabled()) {
                dialog.addSheetItem("Turn Off Post Notifications",
                        ActionSheetDialog.SheetItemColor.Blue,
                        i -> {
                            // The progress dialog opens in onStart and closes in both onCompleted
                            // and onError. The success dialog sits in onCompleted, which runs
                            // after onNext has updated the user's local flag. A failed request
                            // leaves that flag, and so the next sheet's label, unchanged.
                            HttpMethods.getInstance().requestUnNotify(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showProgressDialog(null);
                                }

                                @Override
                                public void onCompleted() {
                                    dismissProgressDialog();
                                    int color = getResources().getColor(R.color.colorPrimary);
                                    BAProgressHelper.showPostSuccessDialog(getActivity(), color, "Turned Off!", () -> {
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissProgressDialog();
                                    BAProgressHelper.getErrorDialog(getActivity(),
                                            "Failed to turn off post notifications!").show();
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    post.getUser().unNotifyMe();
                                }
                            }, userIdBaseFragment, post.getUser().getFollowingId(), tokenBaseFragment);
                        });
            } else {
                dialog.addSheetItem("Turn On Post Notifications", ActionSheetDialog
                                .SheetItemColor.Blue,
                        i -> {
                            // Mirror of the turn-off request. Success calls notifyMe on the post's
                            // user and shows a green success dialog.
                            HttpMethods.getInstance().requestNotify(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showProgressDialog(null);
                                }

                                @Override
                                public void onCompleted() {
                                    dismissProgressDialog();
                                    int color = getResources().getColor(R.color.colorGreen);
                                    BAProgressHelper.showPostSuccessDialog(getActivity(), color, "Turned On!", () -> {
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissProgressDialog();
                                    BAProgressHelper.getErrorDialog(getActivity(),
                                            "Failed to turn on post notifications!").show();
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    post.getUser().notifyMe();
                                }
                            }, userIdBaseFragment, post.getUser().getFollowingId(), tokenBaseFragment);
                        });
            }
        }

        dialog.addSheetItem("Report", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                BADialogHelper dialogHelper = new BADialogHelper(getActivity());
                                dialogHelper.showReportWithType(257, null, post
                                        , null);
                            }
                        })
                .show();

    }

    /**
     * Hides all posts by this post's author. A missing user is caught as a NullPointerException
     * and only logged. An empty id rebinds the row. The user's own id shows an explanation dialog
     * whose button rebinds the row. Any other id sends the avoid request with a progress dialog.
     */
    private void hidePost(Post post, int position) {
        String finalUserIdToAvoid;
        try {
            finalUserIdToAvoid = post.getUser().getId();
        } catch (NullPointerException e) {
            Log.d(TAG, "userId does not exist!");
            return;
        }
        if (TextUtils.isEmpty(finalUserIdToAvoid)) {
            adapterFeeds.notifyItemChanged(position);
            return;
        }
        if (SCMultiUserHelper.isSelf(finalUserIdToAvoid)) {
            BADialogHelper.showIOSDialog(getActivity(), false, "It's You!", "Oops, this turns " +
                            "out to be your own post. \uD83D\uDE42", "Gotcha", null
                    , v -> {
                        adapterFeeds.notifyItemChanged(position);
                    }, null);
            return;
        }
        // A failed request closes the progress dialog and rebinds the row at the captured
        // position.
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
                adapterFeeds.notifyItemChanged(position);
            }

            // The adapter drops this author's feeds only inside the animation callback, so that
            // call runs only when the row's holder is bound at the captured position. The event
            // bus post runs in both cases.
            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                RecyclerView.ViewHolder viewHolder = recyclerViewFeeds.findViewHolderForAdapterPosition(position);
                if (viewHolder instanceof VHPost)
                    ((VHPost) viewHolder).showDonNotWannaSeeAnimation(() -> {
                        // update ui
                        adapterFeeds.avoidFeedsOfUser(finalUserIdToAvoid);
                    });
                // update other screens via the event bus
                BAEventBusHelper.postDonNotWannaSeeEvent(finalUserIdToAvoid);
            }
        }, finalUserIdToAvoid, userIdBaseFragment, tokenBaseFragment);
    }

    /**
     * Opens the comment screen for the post, passing its id, share id and author id as extras. The
     * caption goes along as the first comment only when getCommentSimpleCaption returns non-null.
     * The slide-in transition is set right after startActivity.
     */
    @Override
    public void showComment(Post post) {
        BACommentSimple commentSimpleCaption = BACommentSimple.getCommentSimpleCaption(
                post.getCaption(), post.getId(), post.getUser());

        Intent intent = new Intent(getActivity(), SCCommentActivity.class);
        intent.putExtra("BA_INTENT_BATTLEID", post.getId())
                .putExtra("BA_INTENT_IS_START_BATTLE", false)
                .putExtra("BA_INTENT_BATTLE_SHAREID", post.getShareId())
                .putExtra("BA_INTENT_USER1_ID", post.getUser().getId());
        if (commentSimpleCaption != null)
            intent.putExtra("BA_INTENT_COMMENT1", commentSimpleCaption);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    /**
     * Public posts are shared directly. A private post first needs a confirmation and a set-public
     * request. Only a successful response marks it public, rebinds its row and then shares it. A
     * failure shows an error and shares nothing, and Cancel does nothing.
     */
    @Override
    public void sharePostPopup(final Post post, final int position) {
        if (post.isPublic()) {
            sharePost(post);
        } else {
            new AlertDialog(getActivity())
                    .builder()
                    .setTitle(getString(R.string.title_private_post))
                    .setMsg(getString(R.string.message_set_post_public_share))
                    .setPositiveButtonBold()
                    .setPositiveButton("Set Public",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HttpMethods.getInstance().setBattlePublic(new Subscriber<BAHttpResponse>() {
                                        // Each request creates its own progress HUD when the
                                        // subscriber is built. It is shown in onStart and
                                        // dismissed on completion or error.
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
                                            BAProgressHelper.getErrorDialog(getActivity(),
                                                    "Failed to set this post public!").show();
                                        }

                                        @Override
                                        public void onNext(BAHttpResponse baHttpResponse) {
                                            post.setPublic(true);
                                            adapterFeeds.notifyItemChanged(position);
                                            sharePost(post);
                                        }
                                    }, post.getId(), userIdBaseFragment, tokenBaseFragment);
                                }
                            })
                    .setNegativeButton("Cancel",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
        }
    }

    /**
     * Builds the sheet for the user's own post. Edit Caption and Delete are always present. Set
     * Public appears only for private posts, and Hide From Profile and the star toggle only with
     * the timeline strategy. index is the row position captured when the sheet opened. It is used
     * as is to rebind after set-public and star changes.
     */
    private void editMyFeed(final Feed feed, final int index) {
        final Post post = feed.getPost();
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity())
                .builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("Edit Caption",
                        ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The caption goes out as an SCComment whose battle id is the post
                                // id. onEditCaptionEvent matches incoming edits by that same
                                // battle id against the post ids.
                                SCComment comment = new SCComment();
                                comment.setContent(post.getCaption());
                                comment.setBattleId(post.getId());
                                Intent intent = new Intent(getActivity(), BAEditCaptionActivity.class);
                                intent.putExtra("BA_INTENT_COMMENT1", comment);
                                intent.putExtra("BA_INTENT_IS_USER1", true);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
                            }
                        });
        if (!post.isPublic()) {
            dialog.addSheetItem("Set Public",
                    ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            new AlertDialog(getActivity())
                                    .builder()
                                    .setTitle(getString(R.string.title_set_public))
                                    .setMsg(getString(R.string.message_confirm_set_public))
                                    .setPositiveButton("Set Public",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    HttpMethods.getInstance().setBattlePublic(new Subscriber<BAHttpResponse>() {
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
                                                            BAProgressHelper.getErrorDialog(getActivity(),
                                                                    "Failed to set this post public!").show();
                                                        }

                                                        @Override
                                                        public void onNext(BAHttpResponse baHttpResponse) {
                                                            // Success marks the post public and rebinds the
                                                            // captured row. On the timeline it also sends the
                                                            // set-public notification for the post id.
                                                            post.setPublic(true);
                                                            adapterFeeds.notifyItemChanged(index);
                                                            if (strategy instanceof SCStrategyTimeLine) {
                                                                BANotificationHelper.sendSetPublicTimeLine(getActivity(), post.getId());
                                                            }
                                                        }
                                                    }, post.getId(), userIdBaseFragment, tokenBaseFragment);
                                                }
                                            })
                                    .setNegativeButton("Cancel",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();
                        }
                    });
        }
        if (strategy instanceof SCStrategyTimeLine) {
            dialog.addSheetItem("Hide From Profile",
                    ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {

                        @Override
                        public void onClick(int which) {
                            new AlertDialog(getActivity())
                                    .builder()
                                    .setTitle(getString(R.string.title_hide_profile))
                                    .setMsg(getString(R.string.message_confirm_hide_profile))
                                    .setPositiveButton("Hide",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Unlike the other requests, progress is shown
                                                    // before the request starts rather than in onStart.
                                                    showProgressDialog(null);
                                                    HttpMethods.getInstance().hideBattleFromTimeline(new Subscriber<BAHttpResponse>() {
                                                        @Override
                                                        public void onStart() {
                                                            super.onStart();
                                                        }

                                                        @Override
                                                        public void onCompleted() {
                                                            dismissProgressDialog();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            dismissProgressDialog();
                                                            BAProgressHelper.getErrorDialog(getActivity(),
                                                                    "Failed to hide this post from profile!").show();
                                                        }

                                                        @Override
                                                        public void onNext(BAHttpResponse baHttpResponse) {
                                                            // The position is looked up again by post id, since the
                                                            // list may have changed after the menu opened. The range
                                                            // refresh rebinds the rows after it so their stored
                                                            // positions shift down. Example: 10 feeds, remove
                                                            // index 3, and rows 3 to 8 (6 items) are rebound.
                                                            int current = Feed.indexOfPost(feeds, post.getId());
                                                            if (current != -1) {
                                                                feeds.remove(current);
                                                                adapterFeeds.notifyItemRemoved(current);
                                                                adapterFeeds.notifyItemRangeChanged(current, feeds.size() - current);
                                                            }
                                                            // The delete-timeline notification is sent even when
                                                            // the post is no longer in this list.
                                                            BANotificationHelper.sendDeleteTimeLineNotification(getActivity(), post.getId());
                                                        }
                                                    }, post.getId(), userIdBaseFragment, tokenBaseFragment);
                                                }
                                            })
                                    .setNegativeButton("Cancel",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();
                        }
                    });

            // Which star item appears follows isStaredPost when the sheet opens. Success writes
            // priority 0 to unstar or 1 to star, rebinds the captured row and sends a star
            // notification with the feed id and false or true.
            if (feed.isStaredPost()) {
                dialog.addSheetItem(StringHelper.getDrawableString(R.string.remove_star, R
                                        .mipmap.ico_unstar), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                BADialogHelper.showIOSDialog(getActivity(), false, SCFeedsFragment2.this.getString(
                                        R.string.title_remove_star), SCFeedsFragment2.this.getString(R.string
                                        .msg_remove_star_post), SCFeedsFragment2.this.getString(R.string
                                        .btn_confirm), SCFeedsFragment2.this.getString(R.string.btn_cancel),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                showProgressDialog(null);
                                                // Here the user id comes before the post id, while
                                                // setBattlePublic, hideBattleFromTimeline and
                                                // deleteBattle take the post id first.
                                                HttpMethods.getInstance().unStarPost(
                                                        new Subscriber<BAHttpResponse>() {
                                                            @Override
                                                            public void onCompleted() {
                                                                dismissProgressDialog();
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                dismissProgressDialog();
                                                                BAToastHelper.showToast(getActivity(), "Removing Star failed!");
                                                            }

                                                            @Override
                                                            public void onNext(BAHttpResponse baHttpResponse) {
                                                                BAProgressHelper.showStarSuccessDialog(getActivity(),
                                                                        ActivityCompat.getColor(getActivity(),R.color.colorPrimary),"Star Removed!",
                                                                        null);
                                                                feed.setPriority(0);
                                                                adapterFeeds.notifyItemChanged(index);
                                                                BANotificationHelper.sendStarBattleNotification(
                                                                        getActivity(), feed.getId(), false);
                                                            }
                                                        }, userIdBaseFragment, post.getId(), tokenBaseFragment);
                                            }
                                        }, view -> {
                                        });
                            }
                        });
            } else {
                dialog.addSheetItem(StringHelper.getDrawableString(R.string.add_star, R
                                        .mipmap.ico_star), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                BADialogHelper.showIOSDialog(getActivity(), false, SCFeedsFragment2.this.getString(
                                        R.string.title_add_star), SCFeedsFragment2.this.getString(R.string
                                        .msg_add_star_post), SCFeedsFragment2.this.getString(R.string.btn_confirm),
                                        SCFeedsFragment2.this.getString(R.string.btn_cancel),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                showProgressDialog(null);
                                                HttpMethods.getInstance().starPost(
                                                        new Subscriber<BAHttpResponse>() {
                                                            @Override
                                                            public void onCompleted() {
                                                                dismissProgressDialog();
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                dismissProgressDialog();
                                                                BAToastHelper.showToast(getActivity(), "Star failed!");
                                                            }

                                                            @Override
                                                            public void onNext(BAHttpResponse baHttpResponse) {
                                                                feed.setPriority(1);
                                                                adapterFeeds.notifyItemChanged(index);
                                                                BAProgressHelper.showStarSuccessDialog(getActivity(),
                                                                        ActivityCompat.getColor(getActivity(),R.color
                                                                        .colorGreenToastBG), "Star Added!",
                                                                        null);
                                                                BANotificationHelper.sendStarBattleNotification(
                                                                        getActivity(), feed.getId(), true);
                                                            }
                                                        }, userIdBaseFragment, post.getId(), tokenBaseFragment);
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        });
                            }
                        });
            }
        }
        // In this dialog the titles and listeners pair up in order. The empty first listener
        // belongs to Cancel, and the second runs the delete.
        dialog.addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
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
                                                HttpMethods.getInstance().deleteBattle(new Subscriber<BAHttpResponse>() {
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
                                                        BAProgressHelper.getErrorDialog(getActivity(),
                                                                "Failed to delete this post!").show();
                                                    }

                                                    @Override
                                                    public void onNext(BAHttpResponse baHttpResponse) {

                                                        // Same order as hiding: remove from the list, notify
                                                        // the removal, then rebind the later rows so their
                                                        // positions stay in step. The position is looked up
                                                        // again by post id, since the list may have changed
                                                        // after the sheet was opened.
                                                        int current = Feed.indexOfPost(feeds, post.getId());
                                                        // Example: with 5 rows, deleting the last one at
                                                        // index 4 notifies the removal and a range update of
                                                        // 0 rows. If the post is not found, the list is left
                                                        // alone, but the empty check and the timeline
                                                        // notification still run.
                                                        if (current != -1) {
                                                            feeds.remove(current);
                                                            adapterFeeds.notifyItemRemoved(current);
                                                            adapterFeeds.notifyItemRangeChanged(current, feeds.size() - current);
                                                        }
                                                        checkIsDataEmpty();
                                                        if (strategy instanceof SCStrategyTimeLine) {
                                                            BANotificationHelper.sendDeleteTimeLineNotification(getActivity(), post.getId());
                                                        }
                                                    }
                                                }, post.getId(), userIdBaseFragment, tokenBaseFragment);
                                            }
                                        });

                            }
                        })
                .show();
    }

    /**
     * Shows the empty hint only on the main screen and only when no feeds remain. On any other
     * host, or while rows remain, it is hidden. It is checked only after a delete.
     */
    private void checkIsDataEmpty() {

        viewEmptyHint.setVisibility(feeds.size() == 0 && (getActivity() instanceof MainActivity)
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Header views bound in initView and swapped by the scroll listener and the top-bar tap.
     */
    private ImageView imageViewLogo, imageViewLogoMini;
    private LinearLayout layoutButtonAddGroup;
    private TextView textViewDate;
    /**
     * Running sum of vertical scroll deltas. It is reset only by refresh(), and upward scrolls
     * lower it.
     */
    private int totalScrollDistance = 0;
    /**
     * True while the compact header is shown. It flips only when the sum crosses a limit or the
     * top bar is tapped.
     */
    private boolean isAboveThreshold;
    /**
     * Host listener for the navigation bar. While unset, crossings only flip isAboveThreshold and
     * leave every view as it was.
     */
    private FeedOnScrollListener feedOnScrollListener;
    /**
     * 104 dp converted to pixels, computed once when the fragment object is constructed.
     */
    private final int thresholdInPx = BADensityUtil.dip2px(104);
    /**
     * Set by the top-bar tap and cleared by the next scroll callback.
     */
    private boolean isClickMiniBar;

    /**
     * Lets the host hide and show its navigation bar in step with the header swap. Each method is
     * called once per crossing, and show is also called on a top-bar tap.
     */
    public interface FeedOnScrollListener {
        void onScrollHideNavBar();

        void onScrollShowNavBar();
    }

    /**
     * Replaces any earlier listener. Passing null stops both the host calls and the header view
     * swaps.
     */
    public void setOnScrollListener(FeedOnScrollListener feedOnScrollListener) {
        this.feedOnScrollListener = feedOnScrollListener;
    }

    /**
     * Reports whether the full header is showing, read from the same flag the scroll listener and
     * the top-bar tap change.
     */
    public boolean isShowActionBar() {
        return !isAboveThreshold;
    }
}
