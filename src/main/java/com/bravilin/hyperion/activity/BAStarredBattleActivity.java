/*
 * Shows a user's starred battles as a paged three-column grid and lets the owner star or unstar
 * them. initVariables reads the target user from the intent and registers a local broadcast
 * receiver. initViews builds the grid, the scroll-to-load listener and pull-to-refresh, and
 * loadData starts the first request through getStarredBattles. The scroll listener, the refresh
 * listener and the request callbacks share the flags isRefresh, isLoadingMore and hasMore, along
 * with page, to avoid overlapping fetches and to decide whether a result is appended or replaces
 * the list. Star changes made elsewhere arrive through ReceiverUnStar, which updates the matching
 * Feed in place.
 */
package com.bravilin.hyperion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.karumi.headerrecyclerview.HeaderSpanSizeLookup;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterStarredBattle;
import com.bravilin.hyperion.adapter.GridSpacingItemDecoration;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.globalShareModel.SCBaseShareModel;
import com.bravilin.hyperion.entity.globalShareModel.SCShareModelData;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Subscriber;

public class BAStarredBattleActivity extends BaseActivity implements AdapterStarredBattle.AdapterStarredBattleDelegate {
    private final String TAG = "BAStarredBattleActivity";
    TextView textViewTitleStarredBattle;
    RecyclerView recyclerViewStarredBattle;
    ProgressBar progressBarStarredBattle;
    SwipeRefreshLayout swipeContainerStarredBattle;
    private AdapterStarredBattle adapterStarredBattle;

    /**
     * isLoadingMore and isRefresh are set before a load-more or refresh request and cleared in
     * onCompleted or onError, so the listeners can ignore new triggers while a request is running.
     */
    private boolean isLoadingMore;
    private boolean isRefresh;
    /**
     * hasMore starts false, so the scroll listener cannot fetch more until a first response has
     * returned at least perPage items.
     */
    private boolean hasMore;
    /**
     * page is the next page to request: it starts at 1 and is incremented after each non-null
     * response.
     */
    private int page = 1, perPage;

    /**
     * The adapter is given this list in initViews, and every later change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Feed> feeds = new ArrayList<>();
    private String searchUserId, searchUserName;;

    private final int NUMBER_OF_COLUMNS = 3;
    private ReceiverUnStar receiverUnStar;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition holds this screen and slides it out to
        // the right.
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initVariables, which must have run so receiverUnStar is
        // set.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverUnStar);
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        searchUserId = intent.getStringExtra("BA_INTENT_USERID");
        searchUserName = intent.getStringExtra("BA_INTENT_USERNAME");

        receiverUnStar = new ReceiverUnStar();
        // Registered for the whole life of the activity so star changes made on other screens
        // reach the feeds shown here.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverUnStar, new IntentFilter("BA_LOCAL_BROADCAST_UNSTAR_BATTLE"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bastarred_battle);

        recyclerViewStarredBattle = findViewById(R.id.recyclerViewStarredBattle);
        swipeContainerStarredBattle = findViewById(R.id.swipeContainerStarredBattle);
        textViewTitleStarredBattle = findViewById(R.id.textViewTitleStarredBattle);
        progressBarStarredBattle = findViewById(R.id.progressBarStarredBattle);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        myToolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(myToolbar);

        textViewTitleStarredBattle.setText(searchUserName);

        progressBarStarredBattle.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        adapterStarredBattle = new AdapterStarredBattle(this);
        adapterStarredBattle.setItems(feeds);
        // The footer is created empty and hidden; it is shown only while a load-more request is
        // running and hidden again in onNext or onError.
        adapterStarredBattle.setFooter("");
        adapterStarredBattle.hideFooter();
        recyclerViewStarredBattle.setHasFixedSize(true);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, NUMBER_OF_COLUMNS);
        // The span lookup is given the adapter so header and footer positions can take a whole row
        // while each feed takes one of the three columns.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(adapterStarredBattle, gridLayoutManager));
        recyclerViewStarredBattle.setLayoutManager(gridLayoutManager);
        recyclerViewStarredBattle.setAdapter(adapterStarredBattle);
        // 0.5 dp is converted to pixels for the current screen before being used as the spacing
        // between grid cells.
        recyclerViewStarredBattle.addItemDecoration(new GridSpacingItemDecoration(BADensityUtil.dip2px(this, 0.5f)));
        recyclerViewStarredBattle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                GridLayoutManager gridLayout = (GridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = gridLayout.getItemCount();
                int firstItemPosition = gridLayout.findFirstVisibleItemPosition();

                // Triggers loading when the first visible position is within three of the last
                // window; e.g. 30 items, 12 visible and first position 16 gives 18 <= 19, so it
                // loads.
                boolean isLast = (totalItemCount - visibleItemCount) <= (firstItemPosition + 3);

                // All four conditions are needed: without the flag checks every scroll event near
                // the end would start another request for the same page.
                if (isLast && !isLoadingMore && !isRefresh && hasMore) {
                    isLoadingMore = true;
                    adapterStarredBattle.showFooter();
                    getStarredBattles();
                }
            }
        });

        // Pull-to-refresh stays disabled until the first request finishes; onCompleted and onError
        // enable it.
        swipeContainerStarredBattle.setEnabled(false);
        swipeContainerStarredBattle.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while another fetch is running, so a refresh cannot interleave with a
                // load-more.
                if (isRefresh || isLoadingMore) return;
                isRefresh = true;
                getStarredBattles();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void loadData() {
        Log.d(TAG, "load data to get starred battles");
        getStarredBattles();
    }

    private void getStarredBattles() {
        HttpMethods.getInstance().getStarredBattles(new Subscriber<BAFeedData>() {
            @Override
            public void onStart() {
                super.onStart();
                Log.d(TAG, "onStart");
                // The centre progress bar is used only for the initial load; a refresh shows the
                // swipe spinner and a load-more shows the footer.
                if (!isRefresh && !isLoadingMore) progressBarStarredBattle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                // The request ends here or in onError, never in both, so each path resets the
                // flags and indicators on its own.
                progressBarStarredBattle.setVisibility(View.GONE);
                swipeContainerStarredBattle.setRefreshing(false);
                swipeContainerStarredBattle.setEnabled(true);
                isRefresh = false;
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarStarredBattle.setVisibility(View.GONE);
                swipeContainerStarredBattle.setRefreshing(false);
                swipeContainerStarredBattle.setEnabled(true);
                isLoadingMore = false;
                isRefresh = false;
                // Hiding the footer removes a failed load-more spinner; page was not advanced, so
                // the next scroll near the end retries the same page.
                adapterStarredBattle.hideFooter();
                Log.d(TAG, "onError: " + e);

            }

            @Override
            public void onNext(BAFeedData baFeedData) {
                Log.d(TAG, "onNext");
                adapterStarredBattle.hideFooter();
                // A null payload stops further paging but leaves the current list unchanged.
                if (baFeedData == null || baFeedData.getFeeds() == null) {
                    Log.d(TAG, "baFeedData is null");
                    hasMore = false;
                    return;
                }

                ArrayList<Feed> arrayFeeds = baFeedData.getFeeds();
                perPage = baFeedData.getPerPage();
                // A full page implies more may follow: with perPage 20, a page of 20 keeps hasMore
                // true and a page of 13 sets it false.
                hasMore = arrayFeeds.size() >= perPage;
                Log.d(TAG, "starred fees size:" + arrayFeeds.size());
                // A refresh replaces the list and restarts numbering, so after the increment below
                // page is 2 and the next load-more asks for page 2.
                if (isRefresh) {
                    feeds.clear();
                    page = 1;
                    isRefresh = false;
                }
                feeds.addAll(arrayFeeds);
                adapterStarredBattle.notifyDataSetChanged();
                page++;

            }
        }, userIdBaseActivity, searchUserId, isRefresh ? 1 : page, tokenBaseActivity);
        Log.d(TAG, "userIdBaseActivity:" + userIdBaseActivity + " searchUserId:" +searchUserId);
    }

    @Override
    public void showSelectedVideo(int position, View view) {
        Intent intent = new Intent(this, SCFeedsActivity.class);
        // The viewer gets a copy of the current feeds plus the position, search id and page,
        // handed over through the static MyApplication.baseShareModel rather than the intent.
        SCShareModelData data = new SCShareModelData(position, new ArrayList<>(feeds), SCBaseShareModel.CategoryBaseModel.TimeLine);
        data.setSearchId(searchUserId);
        data.setPage(page);
        data.setNoMoreData(true);
        MyApplication.baseShareModel = data;

        // The new screen scales up from the centre of the tapped view.
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth()/2, view.getHeight()/2, 0, 0).toBundle());
    }

    @Override
    public void handleStarIcon(final Feed feed, final View viewStar) {
        // Star changes are allowed only when SCMultiUserHelper.isSelf accepts searchUserId; for
        // any other user the tap does nothing.
        if (!SCMultiUserHelper.isSelf(this, searchUserId)) return;

        // The current star state picks which confirmation dialog is shown; both branches only
        // change the feed and icon after the server call succeeds.
        if (feed.isStaredPost()) {// unstar
            BADialogHelper.showIOSDialog(BAStarredBattleActivity.this, false, getString(R.string.title_remove_star), getString(R.string.msg_remove_star_post),
                    getString(R.string.btn_confirm), getString(R.string.btn_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final KProgressHUD kProgressHUD = BAProgressHelper.getLoadingProgress(BAStarredBattleActivity.this);
                            kProgressHUD.show();
                            HttpMethods.getInstance().unStarPost(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onCompleted() {
                                    kProgressHUD.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    kProgressHUD.dismiss();
                                    BAToastHelper.showToast(BAStarredBattleActivity.this, "Removing Star failed!");
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    BAProgressHelper.showStarSuccessDialog(BAStarredBattleActivity.this, ActivityCompat.getColor(BAStarredBattleActivity.this, R.color.colorPrimary),"Star Removed!", null);
                                    // Priority 0 marks the feed as unstarred locally and the star
                                    // icon is hidden without reloading the list.
                                    feed.setPriority(0);
                                    viewStar.setVisibility(View.GONE);
                                }
                            }, userIdBaseActivity, feed.getPost().getId(), tokenBaseActivity);
                        }
                    }, new View.OnClickListener() {
                        // Cancel does nothing further, leaving the feed and icon unchanged.
                        @Override
                        public void onClick(View v) {

                        }
                    }
            );
        } else {//star
            BADialogHelper.showIOSDialog(BAStarredBattleActivity.this, false, getString(R.string.title_add_star), getString(R.string.msg_add_star_post),
                    getString(R.string.btn_confirm), getString(R.string.btn_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final KProgressHUD kProgressHUD = BAProgressHelper.getLoadingProgress(BAStarredBattleActivity.this);
                            kProgressHUD.show();
                            HttpMethods.getInstance().starPost(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onCompleted() {
                                    kProgressHUD.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    kProgressHUD.dismiss();
                                    BAToastHelper.showToast(BAStarredBattleActivity.this, "Star failed!");
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    // Priority 1 marks the feed as starred locally, matching the
                                    // value ReceiverUnStar uses for a starred broadcast.
                                    feed.setPriority(1);
                                    BAProgressHelper.showStarSuccessDialog(BAStarredBattleActivity.this, ActivityCompat.getColor(BAStarredBattleActivity.this, R.color.colorGreenToastBG), "Star Added!", null);
                                    viewStar.setVisibility(View.VISIBLE);
                                }
                            }, userIdBaseActivity, feed.getPost().getId(), tokenBaseActivity);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }
            );
        }
    }

    /**
     * Handles BA_LOCAL_BROADCAST_UNSTAR_BATTLE, which carries a feed id and its new star state.
     */
    class ReceiverUnStar extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String feedId = intent.getStringExtra("BA_INTENT_FEED_ID");
            boolean isStar = intent.getBooleanExtra("BA_INTENT_IS_STARRED_BATTLE", false);
            // A missing boolean extra defaults to false, so it is treated as an unstar and sets
            // priority 0.
            int priority = isStar ? 1 : 0;
            for (Feed feed : feeds) {
                if (feed.getId().equals(feedId)) {
                    feed.setPriority(priority);
                    // Only the first feed with the matching id is updated; ids not in the list
                    // change nothing.
                    break;
                }
            }
            // The adapter is refreshed even when no feed matched.
            adapterStarredBattle.notifyDataSetChanged();
        }
    }
}
