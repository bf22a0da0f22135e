/*
 * Shows a paged server list of SCAvoidEntity items, with pull-to-refresh, load-more on scroll, and
 * an edit mode that toggles delete controls in the adapter. The fields page, isRefresh, isLoading
 * and hasMore are shared by the scroll listener, the refresh listener and the request subscriber,
 * and they stop a scroll or a pull from starting a request while isLoading is set. Data that
 * arrives for a refresh replaces the list and sets page to 2. Load-more data is appended and
 * advances page.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.bravilin.hyperion.adapter.scdws.AdapterDWS;
import com.bravilin.hyperion.entity.SCAvoidEntity;
import com.bravilin.hyperion.entity.SCAvoidEntityWrapper;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.ArrayList;

import rx.Subscriber;

public class SCDNWSeeActivity extends BaseActivity implements View.OnClickListener, AdapterDWS.AdapterDWSDelegate {
    private final String TAG = SCDNWSeeActivity.class.getSimpleName();

    private Button buttonEdit;
    private Button buttonDone;
    private ProgressBar progressBarDWS;
    private SwipeRefreshLayout swipeContainerDWS;
    private RecyclerView recyclerViewDWS;
    /**
     * Next page to request when loading more. It starts at 1 and becomes 2 after a refresh.
     */
    private int page = 1;
    /**
     * True from a pull until its response or error; while set, requests ask for page 1 and
     * scrolling does not load more.
     */
    private boolean isRefresh;
    private boolean isLoading;
    /**
     * False until the first response, so scrolling does not page before the server reports more
     * items.
     */
    private boolean hasMore;
    /**
     * Backing list shared with the adapter by reference. It is changed in place, followed by
     * notifyDataSetChanged.
     */
    private ArrayList<SCAvoidEntity> scAvoidEntities = new ArrayList<>();
    private AdapterDWS adapterDWS;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Opens the screen with a slide-in-from-left animation while the caller holds still.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SCDNWSeeActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (android.R.id.home == itemId) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_dnwsee);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        buttonEdit = findViewById(R.id.action_edit_dws);
        buttonDone = findViewById(R.id.action_done_dws);
        progressBarDWS = findViewById(R.id.progressBarDWS);
        buttonEdit.setOnClickListener(this);
        buttonDone.setOnClickListener(this);

        swipeContainerDWS = findViewById(R.id.swipeContainerDWS);
        recyclerViewDWS = findViewById(R.id.recyclerViewDWS);
        adapterDWS = new AdapterDWS(SCDNWSeeActivity.this, scAvoidEntities);
        linearLayoutManager = new LinearLayoutManager(SCDNWSeeActivity.this);
        recyclerViewDWS.setLayoutManager(linearLayoutManager);
        recyclerViewDWS.setAdapter(adapterDWS);

        recyclerViewDWS.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 30 items, 8 rows attached and first visible position 17, 30 - 8 = 22 <= 17
                // + 5 = 22, so the end counts as near.
                int visibleItemCount = recyclerView.getChildCount();
                // load the next page once the list is within five items of its end
                boolean isBottom = linearLayoutManager.getItemCount() - visibleItemCount <= linearLayoutManager.findFirstVisibleItemPosition() + 5;
                Log.d(TAG, "is close to the end:" + isBottom
                        + " isLoading:" + isLoading
                        + " hasMore:" + hasMore);
                // Each scroll event can start at most one load, and only when no refresh or load
                // is running and the server reported more.
                if (!isRefresh && !isLoading && isBottom && hasMore) {
                    // Shows the adapter's loading footer before the request; onNext or onError
                    // hides it again.
                    adapterDWS.setLoadingMore(true);
                    getDoNotWannaSeeList(true);
                }
            }
        });

        swipeContainerDWS.setOnRefreshListener(() -> {
            if (isRefresh || isLoading) {
                return;
            }
            isRefresh = true;
            // A refresh requests page 1, but page is reset only when refreshed data arrives, so a
            // failed refresh keeps loading the next page of the list still shown.
            getDoNotWannaSeeList(false);
        });
    }

    /**
     * The first load has isRefresh false and page 1, so it requests page 1 with the full progress
     * bar showing.
     */
    @Override
    protected void loadData() {
        getDoNotWannaSeeList(false);
    }

    @Override
    protected void initVariables() {

    }

    /**
     * isLoadMore only affects whether the progress bar shows; the page sent is 1 during a refresh,
     * otherwise the current page. The user id and token come from BaseActivity.
     */
    private void getDoNotWannaSeeList(boolean isLoadMore) {
        HttpMethods.getInstance().getDoNotWannaSeeList(new Subscriber<SCAvoidEntityWrapper>() {
            @Override
            public void onStart() {
                super.onStart();
                isLoading = true;
                // The full-screen progress bar appears only on the first load; refreshes use the
                // swipe spinner, and load-more uses the adapter footer.
                progressBarDWS.setVisibility((isRefresh || isLoadMore) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                quitLoadingStatus();
            }

            // An error clears all loading state and the footer but leaves page unchanged, so the
            // next scroll asks for the same page again.
            @Override
            public void onError(Throwable e) {
                quitLoadingStatus();
                adapterDWS.setLoadingMore(false);
            }

            @Override
            public void onNext(SCAvoidEntityWrapper scAvoidEntityWrapper) {
                adapterDWS.setLoadingMore(false);
                isLoading = false;
                progressBarDWS.setVisibility(View.GONE);
                swipeContainerDWS.setRefreshing(false);
                // A response with no data clears the refresh flag, leaving the list and page as
                // they were.
                if (scAvoidEntityWrapper == null || scAvoidEntityWrapper.getData() == null) {
                    isRefresh = false;
                    return;
                }

                // After a refresh of page 1 the next request is page 2; loading page 2 as more
                // moves it to 3.
                page = isRefresh ? 2 : page + 1;
                ArrayList<SCAvoidEntity> avoidEntities = scAvoidEntityWrapper.getData();
                hasMore = scAvoidEntityWrapper.hasMore();
                // A refresh clears the old items before adding the new page, so the list is
                // replaced rather than extended.
                if (isRefresh) {
                    scAvoidEntities.clear();
                    isRefresh = false;
                }
                scAvoidEntities.addAll(avoidEntities);
                adapterDWS.notifyDataSetChanged();
            }
        }, isRefresh ? 1 : page, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Shared by completion and error to reset the flags and hide both the progress bar and the
     * swipe spinner.
     */
    private void quitLoadingStatus() {
        isLoading = false;
        isRefresh = false;
        progressBarDWS.setVisibility(View.GONE);
        swipeContainerDWS.setRefreshing(false);
    }

    /**
     * The Edit and Done buttons switch the adapter's delete controls on and off, and only one
     * button is visible at a time.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.action_edit_dws) {
            adapterDWS.setShowDelete(true);
            buttonEdit.setVisibility(View.GONE);
            buttonDone.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.action_done_dws) {
            buttonDone.setVisibility(View.GONE);
            buttonEdit.setVisibility(View.VISIBLE);
            adapterDWS.setShowDelete(false);
        }
    }

    /**
     * Adapter delegate callback that keeps the Edit and Done buttons in step when the adapter
     * changes edit mode itself.
     */
    @Override
    public void enterEditMode(boolean isEdit) {
        buttonDone.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        buttonEdit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }
}
