/*
 * Shows a three-column grid of archived stories, loaded one page at a time through HttpMethods and
 * appended to the shared `stories` list that the adapter was given. `loadData` asks for the first
 * page, and the scroll listener asks for later pages as the user nears the end, sending `maxId` as
 * the paging cursor. The subscriber callbacks set `isLoading`, `isLoadingMore` and `hasMore`. The
 * scroll listener reads these flags, so at most one request runs at a time and none starts after
 * the last page or after an error.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.karumi.headerrecyclerview.HeaderSpanSizeLookup;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterStoryArchive;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.SCStoryArchiveData;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.ArrayList;

import rx.Subscriber;

public class SCStoryArchiveActivity extends BaseActivity {
    private final String TAG = SCStoryArchiveActivity.class.getSimpleName();
    private RecyclerView recyclerViewStoryArchive;
    private ProgressBar progressBarStoryArchive;
    private AdapterStoryArchive adapterStoryArchive;

    /**
     * True only while a request started by the scroll listener is in flight. It keeps the
     * full-screen progress bar hidden during paging.
     */
    private boolean isLoadingMore;
    /**
     * Null for the first request. After that it holds the id of the last story received, and is
     * updated only when the server says more pages exist.
     */
    private String maxId;
    private boolean isLoading;
    /**
     * Starts false, so the scroll listener cannot start paging until the first response reports
     * that more pages exist.
     */
    private boolean hasMore;

    /**
     * Handed to the adapter once in `initRecyclerView`. Each page is later appended to this same
     * list in `onNext`.
     */
    private ArrayList<SCStory> stories = new ArrayList<>();

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, SCStoryArchiveActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_storyarchive);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        myToolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerViewStoryArchive = findViewById(R.id.recyclerViewStoryArchive);
        progressBarStoryArchive = findViewById(R.id.progressBarStoryArchive);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapterStoryArchive = new AdapterStoryArchive(this);
        // The header and footer rows carry empty strings. The footer stays hidden and is shown
        // only while a further page is loading.
        adapterStoryArchive.setHeader("");
        adapterStoryArchive.setFooter("");
        adapterStoryArchive.setItems(stories);
        adapterStoryArchive.hideFooter();
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Lets the header and footer rows be sized separately from the three story columns.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(adapterStoryArchive, gridLayoutManager));
        recyclerViewStoryArchive.setLayoutManager(gridLayoutManager);
        recyclerViewStoryArchive.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Position 0 is the header, and -1 (a view with no adapter position) also fails
                // this test. Every other cell gets 0.5dp on each side, so two neighbouring cells
                // are 1dp apart.
                if (position > 0) {
                    int padding = BGABannerUtil.dp2px(view.getContext(), 0.5f);
                    outRect.set(padding, padding, padding, padding);
                }
            }
        });
        recyclerViewStoryArchive.setAdapter(adapterStoryArchive);
        recyclerViewStoryArchive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
                // Treats the list as near the end when five or fewer items remain past the visible
                // window. Example: 30 items, 9 visible, first visible at 17 gives 21 <= 22, which
                // is true. With the first visible at 15 it gives 21 <= 20, which is false.
                boolean isCloseToEnd = totalItemCount - visibleItemCount <= pastVisibleItems + 5;
                Log.d(TAG, "is close to the end:" + isCloseToEnd + " isLoading:" + isLoading + " hasMore:" + hasMore);
                if (!isLoading && !isLoadingMore && isCloseToEnd && hasMore) {
                    // The flag is set before the request so that `onStart` keeps the full-screen
                    // progress bar hidden and shows only the footer.
                    isLoadingMore = true;
                    adapterStoryArchive.showFooter();
                    getStoryArchive();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        getStoryArchive();
    }

    private void getStoryArchive() {
        Subscriber<SCStoryArchiveData> subscriber = new Subscriber<SCStoryArchiveData>() {
            @Override
            public void onStart() {
                super.onStart();
                isLoading = true;
                // The centre progress bar appears only for the first load. Later pages show the
                // footer instead.
                progressBarStoryArchive.setVisibility(isLoadingMore ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBarStoryArchive.setVisibility(View.INVISIBLE);
                isLoadingMore = false;
                isLoading = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarStoryArchive.setVisibility(View.INVISIBLE);
                adapterStoryArchive.hideFooter();
                // After an error, paging stops for the rest of this screen's life.
                hasMore = false;
                isLoadingMore = false;
                isLoading = false;
            }

            @Override
            public void onNext(SCStoryArchiveData SCStory) {
                // A null response or null data ends paging and adds nothing to the list.
                if (SCStory == null || SCStory.getData() == null) {
                    adapterStoryArchive.hideFooter();
                    hasMore = false;
                    return;
                }
                hasMore = SCStory.hasMore();

                ArrayList<SCStory> storyArchive = SCStory.getData();
                stories.addAll(storyArchive);
                if (hasMore)
                    maxId = storyArchive.get(storyArchive.size() - 1).getId();
                adapterStoryArchive.hideFooter();
            }
        };
        // Sends the cursor together with the user id and token inherited from BaseActivity.
        HttpMethods.getInstance().getStoryArchive(subscriber, maxId, userIdBaseActivity, tokenBaseActivity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. The item is still passed on to the superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
