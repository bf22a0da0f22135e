/*
 * Shows a paged list of ranked recommended users and lets the user leave for MainActivity through
 * Done or Skip. loadData requests the first page, and after that a scroll listener requests the
 * next page whenever the list nears its end. The isLoadingMore and hasMore flags are shared
 * between that listener and the request callbacks to guard it. Each response with data is appended
 * to the recommendeds list the adapter was built on, advances page, and decides from its size
 * whether another page may exist.
 */
package com.bravilin.hyperion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterRecommend;
import com.bravilin.hyperion.entity.BARecommended;
import com.bravilin.hyperion.entity.BARecommendedResult;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.ArrayList;

import rx.Subscriber;

public class BARecommendActivity extends BaseActivity {

    private final String TAG = "BARecommendActivity";

    RecyclerView recyclerViewRecommend;
    LinearLayout layoutDoneRecommend, layoutSkipRecommend;
    ProgressBar progressBarRecommend;

    private AdapterRecommend adapterRecommend;

    /**
     * Page number sent with the next request, starting at 1; it advances only after a response
     * with data, so a failed request is retried later with the same page.
     */
    private int page = 1;
    private int perPage;
    /**
     * True while a scroll-triggered request is in flight, so repeated scroll events don't start
     * duplicate requests; onCompleted and onError clear it.
     */
    private boolean isLoadingMore;
    /**
     * Starts false, so scrolling cannot trigger a request until a first response has come back
     * with a full page.
     */
    private boolean hasMore;
    /**
     * List handed to the adapter at construction; responses are appended here and the adapter is
     * then told to refresh.
     */
    private ArrayList<BARecommended> recommendeds = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with this screen sliding down while the next one
        // holds still.
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_barecommend);
        this.recyclerViewRecommend = (RecyclerView) findViewById(R.id.recyclerViewRecommend);
        this.layoutDoneRecommend = (LinearLayout) findViewById(R.id.layoutDoneRecommend);
        this.layoutSkipRecommend = (LinearLayout) findViewById(R.id.layoutSkipRecommend);
        this.progressBarRecommend = (ProgressBar) findViewById(R.id.progressBarRecommend);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        setSupportActionBar(toolbar);

        this.recyclerViewRecommend.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerViewRecommend.setLayoutManager(linearLayoutManager);
        this.adapterRecommend = new AdapterRecommend(recommendeds, this);
        this.recyclerViewRecommend.setAdapter(adapterRecommend);
        this.recyclerViewRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                int visibleItemCount = rv.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // start loading the next page when within 5 items of the end
                boolean loadMore = (totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + 5);

                // Example: with 20 items, 6 on screen and the first visible at position 9, 20 - 6
                // = 14 <= 9 + 5 = 14, so the next page is requested. The flag is set before the
                // call so later scroll events fall through while waiting.
                if (!isLoadingMore && loadMore && hasMore) {
                    isLoadingMore = true;
                    // Puts the adapter into its loading-more state before the request starts;
                    // onNext and onError switch it back off.
                    adapterRecommend.setLoadingMore(true);
                    adapterRecommend.notifyDataSetChanged();
                    getRecommendUsers();
                }
            }
        });

        this.layoutDoneRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainActivity();
            }
        });

        this.layoutSkipRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainActivity();
            }
        });

    }

    /**
     * Done and Skip both lead here; finishing after starting MainActivity keeps this screen out of
     * the back stack.
     */
    private void showMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
        finish();
    }

    @Override
    protected void loadData() {
        // Only the first page is requested here; later pages come from the scroll listener.
        getRecommendUsers();
    }

    /**
     * get ranked recommended users.
     */
    private void getRecommendUsers() {

        // The request sends the inherited userIdBaseActivity and tokenBaseActivity with the
        // current page; the progress bar is visible from onStart until onCompleted or onError.
        HttpMethods.getInstance().getRankedRecommendedUsers(new Subscriber<BARecommendedResult>() {
            @Override
            public void onStart() {
                super.onStart();

                progressBarRecommend.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBarRecommend.setVisibility(View.GONE);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarRecommend.setVisibility(View.GONE);
                Log.d(TAG, "" + e);
                isLoadingMore = false;

                adapterRecommend.setLoadingMore(false);
                adapterRecommend.notifyDataSetChanged();
            }

            @Override
            public void onNext(BARecommendedResult baRecommendedResult) {

                // A missing result or data list only clears the loading row; page, hasMore and the
                // list stay as they were, and isLoadingMore is reset only when onCompleted runs.
                if (baRecommendedResult == null || baRecommendedResult.getData() == null) {
                    adapterRecommend.setLoadingMore(false);
                    adapterRecommend.notifyDataSetChanged();
                    return;
                }

                adapterRecommend.setLoadingMore(false);

                ArrayList<BARecommended> newRecommended = baRecommendedResult.getData();

                perPage = baRecommendedResult.getPerPage();
                page++;

                // A full page means more may follow: with perPage 20, a 20-item page keeps hasMore
                // true, while a 13-item page sets it false and stops further scroll loading.
                hasMore = newRecommended.size() == perPage;
                recommendeds.addAll(newRecommended);
                adapterRecommend.notifyDataSetChanged();
            }
        }, userIdBaseActivity, page, tokenBaseActivity);
    }

    /**
     * Empty override: the back key does nothing here, so this screen is left only through Done or
     * Skip.
     */
    @Override
    public void onBackPressed() {

    }
}
