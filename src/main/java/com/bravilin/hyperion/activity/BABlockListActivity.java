/*
 * Shows the user's block list in a RecyclerView with pull-to-refresh and more pages loaded as the
 * list nears its end. getBlocks is the single loader: it asks for page 1 during a refresh and the
 * stored page otherwise, then on each response advances page, stores perPage, sets hasMore, clears
 * the list on refresh and appends the rows. The isLoading and isRefresh flags stop a new request
 * from starting while one is in flight. The Edit and Done buttons toggle the adapter's delete
 * mode, and the adapter keeps them in step through enterEditMode.
 */
package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterBlock;
import com.bravilin.hyperion.entity.BABlock;
import com.bravilin.hyperion.entity.BABlockResult;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Subscriber;

public class BABlockListActivity extends BaseActivity implements AdapterBlock.AdapterBlockDelegate, View.OnClickListener {

    private String TAG = "BABlockListActivity";

    private AdapterBlock adapterBlock;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds only the most recent request's subscriber, which onDestroy unsubscribes so no callback
     * touches views after teardown.
     */
    private Subscriber<BABlockResult> subscriber;

    /**
     * Next page to request; it starts at 1 and is advanced after every response that carries data.
     */
    private int page = 1;
    private String userId;
    private String token;
    private final ArrayList<BABlock> blockList = new ArrayList<BABlock>();

    private SwipeRefreshLayout swipeContainerBlock;
    private RecyclerView recyclerViewBlock;
    private ProgressBar progressBarBlock;
    private boolean isRefresh;
    private boolean isLoading;
    /**
     * Starts false, so scrolling triggers no load until a response reports a full page.
     */
    private boolean hasMore;
    private int perPage;
    private Button buttonEdit;
    private Button buttonDone;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void onDestroy() {
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        userId = SCMultiUserHelper.getUserId(this);
        token = SCMultiUserHelper.getToken(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bablock_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        swipeContainerBlock = (SwipeRefreshLayout) findViewById(R.id.swipeContainerBlock);
        recyclerViewBlock = (RecyclerView) findViewById(R.id.recyclerViewBlock);
        progressBarBlock = (ProgressBar) findViewById(R.id.progressBarBlock);

        swipeContainerBlock.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull during any request is ignored; the subscriber's handlers hide the spinner
                // when that request ends.
                if (isRefresh || isLoading){
                    return;
                }
                isRefresh = true;
                // The list is cleared only when the first page comes back, so old rows stay
                // visible meanwhile. A refresh requests page 1 without touching page until then.

                getBlocks();
            }
        });

        buttonEdit = (Button) findViewById(R.id.action_edit_block);
        buttonDone = (Button) findViewById(R.id.action_done_block);
        buttonEdit.setOnClickListener(this);
        buttonDone.setOnClickListener(this);

        adapterBlock = new AdapterBlock(this, blockList);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewBlock.setLayoutManager(linearLayoutManager);
        recyclerViewBlock.setAdapter(adapterBlock);
        recyclerViewBlock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                // With 20 items, 8 children on screen and first visible position 7, the test is 20
                // - 8 = 12 <= 7 + 5 = 12, so loading begins about five rows before the end.
                boolean isCloseToEnd = linearLayoutManager.getItemCount() - visibleItemCount <= linearLayoutManager.findFirstVisibleItemPosition() + 5;
                Log.d(TAG, "is close to the end:" + isCloseToEnd + " isLoading:" + isLoading + " hasMore:" + hasMore);
                if (!isRefresh && !isLoading && isCloseToEnd && hasMore) {
                    adapterBlock.setLoadingMore(true);
                    getBlocks();
                }
            }
        });

    }

    @Override
    protected void loadData() {
        getBlocks();
    }

    private void getBlocks() {
        subscriber = new Subscriber<BABlockResult>() {

            @Override
            public void onStart() {
                super.onStart();
                isLoading = true;
                // A refresh already shows the swipe spinner, so the progress bar appears only for
                // the first load and for load-more.
                progressBarBlock.setVisibility(isRefresh ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                quitLoadingStatus();
            }

            @Override
            public void onError(Throwable e) {
                quitLoadingStatus();
                adapterBlock.setLoadingMore(false);
            }

            @Override
            public void onNext(BABlockResult result) {
                // onNext clears the loading state itself so the list can update at once;
                // onCompleted repeats this through quitLoadingStatus.
                adapterBlock.setLoadingMore(false);
                isLoading = false;
                progressBarBlock.setVisibility(View.GONE);
                swipeContainerBlock.setRefreshing(false);
                if (result == null || result.getData() == null){
                    // isRefresh is cleared so a later pull can run again; page and the list are
                    // left as they were.
                    isRefresh = false;
                    return;
                }
                // After a refresh, page 1 was fetched and the next is 2; otherwise fetching page 3
                // moves page to 4.
                page = (isRefresh ? 1 : page) + 1;
                perPage = result.getPerPage();
                ArrayList<BABlock> blocks = result.getData();
                // A full page, such as 20 rows with perPage 20, means more may follow, while a
                // shorter page ends paging; a total that is an exact multiple of perPage costs one
                // extra empty request.
                hasMore = blocks.size() == perPage;
                // isRefresh must still be true above so page is computed from 1; it is cleared
                // only here.
                if (isRefresh){
                    blockList.clear();
                    isRefresh = false;
                }

                blockList.addAll(blocks);
                adapterBlock.notifyDataSetChanged();

            }

        };

        // During a refresh page 1 is requested without changing the stored page; onNext then
        // resets page to 2.
        HttpMethods.getInstance().getBlockList(subscriber, userId, isRefresh ? 1 : page, token);
    }

    /**
     * Shared by completion and error, so a failed refresh still clears isRefresh and does not
     * block later pulls or scroll loads.
     */
    private void quitLoadingStatus() {
        isLoading = false;
        isRefresh = false;
        progressBarBlock.setVisibility(View.GONE);
        swipeContainerBlock.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void enterEditMode(boolean isEdit) {

        buttonDone.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        buttonEdit.setVisibility(isEdit ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        // Each button flips the adapter's delete mode and swaps itself for the other button.
        if (R.id.action_edit_block == view.getId()){
            adapterBlock.setShowDelete(true);
            buttonEdit.setVisibility(View.GONE);
            buttonDone.setVisibility(View.VISIBLE);
        }else if (R.id.action_done_block == view.getId()){
            buttonDone.setVisibility(View.GONE);
            buttonEdit.setVisibility(View.VISIBLE);
            adapterBlock.setShowDelete(false);
        }
    }
}
