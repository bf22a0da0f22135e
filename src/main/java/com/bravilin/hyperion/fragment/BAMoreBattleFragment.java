/*
 * Shows a three-column grid of feeds that pages in from HttpMethods, using getPostEarth or
 * getRecentBattle depending on the argument flag. Paging is keyed by maxId, the id of the last
 * feed received, and a null maxId asks for the first page. Pull-to-refresh resets maxId and
 * replaces the list when the reply arrives, while scrolling near the end appends the next page.
 * The isRefresh and isLoadingMore flags stop overlapping requests, and onDestroyView cancels the
 * current Subscriber.
 */
package com.bravilin.hyperion.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.headerrecyclerview.HeaderSpanSizeLookup;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterMoreBattle;
import com.bravilin.hyperion.adapter.GridSpacingItemDecorationOpenBattle;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BAMoreBattleFragment extends BaseFragment {

    private final String TAG = "BAMoreBattleFragment";

    private ProgressBar progressBarMoreBattle;
    private SwipeRefreshLayout swipeContainerMoreBattle;
    private RecyclerView recyclerViewMoreBattle;
    private String token;
    /**
     * The adapter gets this same list, so changing it and then calling notifyDataSetChanged
     * updates the grid.
     */
    private List<Feed> feeds = new ArrayList<>();
    private AdapterMoreBattle adapterMoreBattle;
    /**
     * Set by a swipe and cleared by the next reply or error; while it is true, scroll loading is
     * blocked.
     */
    private boolean isRefresh;
    /**
     * Null means the next request fetches the first page.
     */
    private String maxId;
    private Subscriber<BAFeedData> subscriber;
    private String userId;
    private boolean isLoadingMore;
    private int perPage;
    /**
     * Starts false, so scroll loading stays off until a reply arrives with a full page.
     */
    private boolean hasMore;
    private boolean isOpenBattle; // true loads post earth, false loads recent battles
    private static final String BA_BUNDLE_IS_OPEN_BATTLE = "BA_BUNDLE_IS_OPEN_BATTLE";

    private final int NUMBER_OF_COLUMNS = 3;

    /**
     * The flag goes into the arguments, and onCreate reads it back with false as the default.
     */
    public static BAMoreBattleFragment instance(boolean isOpenBattle) {
        BAMoreBattleFragment moreBattleFragment = new BAMoreBattleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BA_BUNDLE_IS_OPEN_BATTLE, isOpenBattle);

        moreBattleFragment.setArguments(bundle);

        return moreBattleFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through instance.
        isOpenBattle = getArguments().getBoolean(BA_BUNDLE_IS_OPEN_BATTLE, false);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bamore_battle, container, false);

        progressBarMoreBattle = (ProgressBar) view.findViewById(R.id.progressBarMoreBattle);
        // MULTIPLY tints the spinner's drawable with the primary color.
        progressBarMoreBattle.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);

        recyclerViewMoreBattle = (RecyclerView) view.findViewById(R.id.recyclerViewMoreBattle);
        recyclerViewMoreBattle.setHasFixedSize(true);
        adapterMoreBattle = new AdapterMoreBattle(getActivity(), feeds, isOpenBattle);
        adapterMoreBattle.setItems(feeds);
        // The footer is prepared empty and hidden; the scroll listener shows it while a further
        // page loads.
        adapterMoreBattle.setFooter("");
        adapterMoreBattle.hideFooter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUMBER_OF_COLUMNS);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(adapterMoreBattle, gridLayoutManager));
        recyclerViewMoreBattle.setLayoutManager(gridLayoutManager);
        recyclerViewMoreBattle.setAdapter(adapterMoreBattle);
        // A 0.5 dp gap is converted to pixels for this screen's density.
        recyclerViewMoreBattle.addItemDecoration(new GridSpacingItemDecorationOpenBattle(BADensityUtil.dip2px(getActivity(), 0.5f)));
        recyclerViewMoreBattle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Fires when at most three items lie past the visible window, e.g. total 30,
                // visible 9, first 18 gives 21 <= 21.
                boolean jumpingThreshold = totalItemCount - visibleItemCount <= firstVisibleItem + 3;
                // Only one load at a time, none during a refresh, and none after a short page.
                if (jumpingThreshold && !isLoadingMore && !isRefresh && hasMore) {
                    isLoadingMore = true;
                    adapterMoreBattle.showFooter();
                    getMoreBattle();
                }
            }
        });

        swipeContainerMoreBattle = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainerMoreBattle);
        swipeContainerMoreBattle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A second swipe while a refresh is pending is ignored, so the list is cleared
                // only once.
                if (isRefresh) {
                    return;
                }
                isRefresh = true;
                // The list is not cleared yet, so the old items stay visible until new data
                // arrives.
                maxId = null;
                getMoreBattle();
            }
        });

        userId = SCMultiUserHelper.getUserId(getActivity());
        token = SCMultiUserHelper.getToken(getActivity());

        // Both flags are false on this first load, so onStart shows the centered progress bar.
        getMoreBattle();

        return view;
    }

    /**
     * Builds a Subscriber whose callbacks update the flags, the footer and the list, then sends
     * the request with the current maxId.
     */
    private void getMoreBattle() {
        // A new request replaces any one still in flight, so replies never interleave.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        subscriber = new Subscriber<BAFeedData>() {
            @Override
            public void onStart() {
                super.onStart();
                // Refresh and load-more have their own indicators (the swipe spinner and the
                // footer), so the centered bar is shown only for the initial load.
                if (!isRefresh && !isLoadingMore) {
                    progressBarMoreBattle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompleted() {
                // isRefresh is left alone here because onNext or onError already clears it.
                progressBarMoreBattle.setVisibility(View.GONE);
                swipeContainerMoreBattle.setRefreshing(false);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarMoreBattle.setVisibility(View.GONE);
                Log.d(TAG, e.toString());
                swipeContainerMoreBattle.setRefreshing(false);
                isLoadingMore = false;
                // Both flags are cleared so the next swipe or scroll can retry, and since maxId is
                // unchanged a scroll retry asks for the same page.
                isRefresh = false;
                adapterMoreBattle.hideFooter();
            }

            @Override
            public void onNext(BAFeedData baFeedData) {
                progressBarMoreBattle.setVisibility(View.GONE);
                swipeContainerMoreBattle.setRefreshing(false);
                isLoadingMore = false;
                adapterMoreBattle.hideFooter();

                // An empty reply clears the refresh flag but keeps the current list and the
                // previous hasMore.
                if (baFeedData == null || baFeedData.getFeeds() == null) {
                    isRefresh = false;
                    return;
                }

                perPage = baFeedData.getPerPage();
                ArrayList<Feed> feedsOpenBattle = baFeedData.getFeeds();
                // A full page suggests more may follow: with perPage 20, receiving 20 gives true
                // and receiving 12 gives false.
                hasMore = perPage == feedsOpenBattle.size();
                if (!feedsOpenBattle.isEmpty()) {
                    // An empty page leaves maxId where it was.
                    maxId = feedsOpenBattle.get(feedsOpenBattle.size() - 1).getId();
                }
                Log.d(TAG, "open battle feedsOpenBattle:" + feedsOpenBattle.size());
                // Only refresh replies clear the list first; paged replies append.
                if (isRefresh) {
                    feeds.clear();
                    isRefresh = false;
                }
                feeds.addAll(feedsOpenBattle);
                adapterMoreBattle.notifyDataSetChanged();
            }
        };

        Log.d(TAG, "get open battles for maxId:" + maxId);
        if (isOpenBattle) {
            HttpMethods.getInstance().getPostEarth(subscriber, userId, maxId, token);
        } else {
            HttpMethods.getInstance().getRecentBattle(subscriber, userId, maxId, token);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling means a late reply cannot touch the views being torn down, and resetting the
        // flags lets a new view start loading cleanly.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        isRefresh = false;
        isLoadingMore = false;
        super.onDestroyView();
    }

}
