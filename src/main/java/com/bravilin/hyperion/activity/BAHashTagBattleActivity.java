/*
 * Shows a three-column grid of feeds for the hashtag passed in the intent, loading them from the
 * server one page at a time. initVariables reads the hashtag, initViews builds the toolbar,
 * adapter and scroll listener, and loadData asks for the page that follows maxId and appends it to
 * the feeds list, which the adapter also holds. The scroll listener calls loadData again near the
 * end of the grid, and the hasMore and isLoadingMore flags set by the subscriber control when it
 * may do so.
 */
package com.bravilin.hyperion.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterHashTag;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCHashTagData;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BAHashTagBattleActivity extends BaseActivity {

    TextView textViewActivityTitle;
    TextView tvEmptyHint;
    RecyclerView rvHashTag;
    ProgressBar pbHashTag;
    private AdapterHashTag adapterHashTag;
    /**
     * The same list instance is handed to the adapter, so addAll followed by notifyDataSetChanged
     * is all it takes to show a new page.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Paging cursor: null on the first request, then the id of the last feed received. It is sent
     * with every getHashTagPost call.
     */
    private String maxId = null;
    private String hashtag;
    /**
     * True only when the last page came back full, and it stops further loading when false.
     */
    private boolean hasMore;
    /**
     * How many positions before the end of the grid the last visible item may be before the next
     * page is requested.
     */
    private int visibleThreshold = 5;
    /**
     * Set in onStart and cleared in onCompleted or onError, so the scroll listener cannot start a
     * second request while one is running.
     */
    private boolean isLoadingMore;
    TextView tvHashTagPost;

    @Override
    protected void initVariables() {
        hashtag = getIntent().getStringExtra("BA_INTENT_HASHTAG");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_bahash_tag_battle);
        textViewActivityTitle = findViewById(R.id.textViewTitleHashTag);
        tvEmptyHint = findViewById(R.id.tv_empty_hint);
        rvHashTag = findViewById(R.id.rv_hashtag);
        pbHashTag = findViewById(R.id.pb_hashtag);
        tvHashTagPost = findViewById(R.id.tv_hash_tag_post);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        textViewActivityTitle.setAllCaps(false);
        textViewActivityTitle.setText("#" + hashtag);
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        tvEmptyHint.setText(getString(R.string.empty_hashtag_hint, hashtag));
        adapterHashTag = new AdapterHashTag(feeds, this, hashtag);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvHashTag.setLayoutManager(gridLayoutManager);
        rvHashTag.setAdapter(adapterHashTag);
        rvHashTag.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = gridLayoutManager.getItemCount();
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                // For example, with 30 items loaded and the last visible position at 25, 30 <= 25
                // + 5, so a load starts; at position 24 it does not. The footer is shown before
                // loadData so that onStart can tell this is a page load and leave the full-screen
                // progress bar hidden.
                if (hasMore && !isLoadingMore && totalItemCount <= (lastVisibleItemPosition + visibleThreshold)) {
                    adapterHashTag.showFooter(true);
                    loadData();
                }
            }
        });
        rvHashTag.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Half a dp on every side of every cell gives a 1 dp gap between neighbouring
                // cells and half a dp at the grid edges.
                int padding = BGABannerUtil.dp2px(view.getContext(), 0.5f);
                outRect.set(padding, padding, padding, padding);
            }
        });
    }

    @Override
    protected void loadData() {
        Subscriber<SCHashTagData> subscriber = new Subscriber<SCHashTagData>() {
            @Override
            public void onCompleted() {
                pbHashTag.setVisibility(View.GONE);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                pbHashTag.setVisibility(View.GONE);
                isLoadingMore = false;
                adapterHashTag.showFooter(false);
                adapterHashTag.notifyDataSetChanged();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The footer is only showing while a page is being added from scrolling, so the
                // central progress bar appears only for the first load.
                if (!adapterHashTag.isShowFooter()) {
                    pbHashTag.setVisibility(View.VISIBLE);
                }
                isLoadingMore = true;
            }

            @Override
            public void onNext(SCHashTagData scHashTagData) {
                // Cleared first so that a null response stops any further paging.
                hasMore=false;
                if (scHashTagData==null){
                    return;
                }
                List<Feed> list = scHashTagData.getData();
                if (list.size()>0){
                    maxId=list.get(list.size()-1).getId();
                }
                // A full page means more may follow: with perPage 30, receiving 30 feeds keeps
                // paging on, while receiving 12 ends it.
                hasMore=list.size()==scHashTagData.getPerPage();
                feeds.addAll(list);
                // While more pages remain, the server's posts count is shown; once the last page
                // is in, the number of feeds actually loaded is used instead.
                updateTitle(hasMore ? Integer.valueOf(scHashTagData.getPostsCount()) : feeds.size());
                adapterHashTag.setPostCounts(scHashTagData.getPostsCount());
                adapterHashTag.showFooter(false);
                adapterHashTag.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().getHashTagPost(subscriber, userIdBaseActivity, maxId, hashtag, tokenBaseActivity);
    }

    private void updateTitle(int postCounts) {
        // Counts above 1 are shown with the number, as "12 POSTS"; 0 or 1 shows just "POSTS".
        String contentTitle = postCounts > 1 ? postCounts + " POSTS" : "POSTS";
        tvHashTagPost.setText(contentTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen; the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
