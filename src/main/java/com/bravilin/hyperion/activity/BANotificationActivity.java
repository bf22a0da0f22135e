/*
 * Shows a paged list of notifications fetched from the server, with swipe-to-refresh and load-more
 * on scroll. initVariables must run before initViews, because the toolbar, back arrow and done bar
 * all depend on isFromMainActivity. One method, getNotificationLists, serves the first load,
 * paging and refresh. The flags isLoading and isRefresh tell its callbacks which case is running,
 * and quitLoadingStatus clears both when the request ends or fails. Results are appended to
 * notificationEntities, the same list the adapter was built on.
 */
package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterNotificationLists;
import com.bravilin.hyperion.entity.BANotificationEntity;
import com.bravilin.hyperion.entity.BANotificationEntityResult;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.ArrayList;

import rx.Subscriber;

public class BANotificationActivity extends BaseActivity {

	private final String TAG = BANotificationActivity.class.getSimpleName();
	RecyclerView recyclerViewNotifications;
	SwipeRefreshLayout swipeContainerNotifications;
	ProgressBar progressBarNotifications;
	LinearLayout layoutDoneNotification;
	private AdapterNotificationLists adapterNotificationLists;
	private ArrayList<BANotificationEntity> notificationEntities = new ArrayList<>();
	private LinearLayoutManager linearLayoutManager;
	/**
	 * page is the next page to request: it starts at 1 and each successful response advances it,
	 * so after the first load it is 2. perPage holds the page size the server last reported.
	 */
	private int perPage, page = 1;
	/**
	 * hasMore is true only when the last response filled a whole page; isLoading marks a load-more
	 * request and isRefresh a swipe refresh, and each blocks starting the other.
	 */
	private boolean hasMore, isLoading, isRefresh;
	private boolean isFromMainActivity;

	@Override
	public void finish() {
		super.finish();
		if (isFromMainActivity)
			overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
		else
			overridePendingTransition(R.anim.hold, R.anim.out_to_right);
	}

	@Override
	protected void initVariables() {
		isFromMainActivity = getIntent().getBooleanExtra("BA_INTENT_FROM_START", false);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_banotification);
		recyclerViewNotifications = (RecyclerView) findViewById(R.id.recyclerViewNotifications);
		swipeContainerNotifications = (SwipeRefreshLayout) findViewById(R.id.swipeContainerNotifications);
		progressBarNotifications = (ProgressBar) findViewById(R.id.progressBarNotifications);
		layoutDoneNotification = (LinearLayout) findViewById(R.id.layoutDoneNotification);
		Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
		toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		if (!isFromMainActivity)
			toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		setSupportActionBar(toolbar);
		if (!isFromMainActivity) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}

		// The done bar is shown only when there is no back arrow, so the screen always has a
		// visible way out.
		layoutDoneNotification.setVisibility(isFromMainActivity ? View.VISIBLE : View.GONE);
		layoutDoneNotification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The entry from getEmptyDescritpion sits at position 0; onNext re-adds it after a refresh
		// clears the list.
		notificationEntities.add(BANotificationEntity.getEmptyDescritpion());
		adapterNotificationLists = new AdapterNotificationLists(notificationEntities, this);
		linearLayoutManager = new LinearLayoutManager(this);
		recyclerViewNotifications.setLayoutManager(linearLayoutManager);
		recyclerViewNotifications.setAdapter(adapterNotificationLists);
		recyclerViewNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				int visibleItemCount = recyclerView.getChildCount();
				int totalItemCount = linearLayoutManager.getItemCount();
				int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

				// True when at most five items remain beyond the visible window, e.g. total 41, 8
				// visible, first visible 28: 41 - 8 = 33 <= 33.
				boolean isCloseToEnd = totalItemCount - visibleItemCount <= (pastVisiblesItems + 5);
				Log.d(TAG, "is close to the end:" + isCloseToEnd + " isLoading:" + isLoading + " hasMore:" + hasMore);
				// isLoading is set before the request starts, so further scroll events do not fire
				// duplicate page requests.
				if (!isRefresh && !isLoading && isCloseToEnd && hasMore) {
					adapterNotificationLists.setLoadingMore(true);
					isLoading = true;
					getNotificationLists();
				}
			}
		});

		swipeContainerNotifications.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A refresh while any request is running is ignored, not queued.
				if (isRefresh || isLoading)
					return;
				isRefresh = true;
				getNotificationLists();
			}
		});
	}

	@Override
	protected void loadData() {
		getNotificationLists();
	}

	private void getNotificationLists() {
		HttpMethods.getInstance().getNotificationLists(new Subscriber<BANotificationEntityResult>() {
			@Override
			public void onStart() {
				super.onStart();
				// The centre spinner appears only for the first load; paging uses the adapter's
				// loading row and refresh uses the swipe indicator.
				progressBarNotifications.setVisibility(isLoading || isRefresh ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onCompleted() {
				quitLoadingStatus();
				adapterNotificationLists.setLoadingMore(false);
			}

			@Override
			public void onError(Throwable e) {
				quitLoadingStatus();
				adapterNotificationLists.setLoadingMore(false);
				Log.d(TAG, "" + e);
			}

			@Override
			public void onNext(BANotificationEntityResult baNotificationEntityResult) {
				if (baNotificationEntityResult == null || baNotificationEntityResult.getData() == null)
					return;
				perPage = baNotificationEntityResult.getPerPage();
				ArrayList<BANotificationEntity> banotificationEntities = baNotificationEntityResult.getData();
				// A short page ends paging: with perPage 20, receiving 20 items keeps hasMore
				// true, while receiving 13 sets it false.
				hasMore = banotificationEntities.size() == perPage;
				// A refresh requested page 1, so page is reset before the increment leaves it at
				// 2, ready for the next load-more.
				if (isRefresh)
					page = 1;
				page++;
				if (isRefresh) {
					notificationEntities.clear();
					notificationEntities.add(BANotificationEntity.getEmptyDescritpion());
					isRefresh = false;
				}
				notificationEntities.addAll(banotificationEntities);
				adapterNotificationLists.setLoadingMore(false);
				Log.d(TAG, "size: " + banotificationEntities.size());
			}
		}, userIdBaseActivity, userIdBaseActivity, isRefresh ? 1 : page, tokenBaseActivity);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home arrow exists only when not opened from the main activity, so only then does it
		// close the screen.
		if(!isFromMainActivity) {
			switch (item.getItemId()) {
				case android.R.id.home:
					finish();
					break;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs on both completion and error, so the flags never stay set and block later refreshes or
	 * paging.
	 */
	private void quitLoadingStatus() {
		isLoading = false;
		isRefresh = false;
		progressBarNotifications.setVisibility(View.GONE);
		swipeContainerNotifications.setRefreshing(false);
	}
}
