/*
 * Shows a paged, pull-to-refresh list of activities for the user id and token held by
 * BaseActivity, fetched through HttpMethods.getActivityForMe and filtered by a category picked in
 * a dialog opened from the toolbar title. Paging uses a cursor: maxId holds the id of the last
 * item received and goes out with the next request, and null means start from the first page.
 * getBAActivities is called from loadData, pull-to-refresh, a category switch and the scroll
 * listener near the list's end. The isLoadingMore and isRefresh flags keep these calls from
 * overlapping and tell onNext whether to replace or append. The subscriber field holds the request
 * in flight, so a category switch or onDestroy can cancel it.
 */
package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterActivityForMe;
import com.bravilin.hyperion.entity.BAActivityResult;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.eventbus.BAEventRefreshActivity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.view.BADialogActivityCategory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * "For me" activities list, filterable by category.
 * No longer used.
 */

@Deprecated
public class BAActivitesForMeActivity extends BaseActivity {

    // for me switch and activity category
    TextView textViewTitleActivity;
    ImageView imageViewCateGoryIcon;
    TextView textViewCategoryActivities;
    ImageView imageViewTitleCategoryArrow;
    LinearLayout layoutTitleActivity;

    // list view
    SwipeRefreshLayout swipeContainerActivityForMe;
    StickyListHeadersListView listViewActivityForMe;
    ProgressBar progressBarActivityForMe;

    // adapter
    private AdapterActivityForMe adapterActivity;

    /**
     * Category string sent to the server, starting as "all"; switchToCategory compares against it
     * to skip a reload of the category already shown.
     */
    private String category = "all";
    /**
     * Last-read marker from the server, taken only from a first-page response and handed to the
     * adapter through updateSection.
     */
    private String lastRead;
    /**
     * Paging cursor: the id of the last item loaded; null requests the first page.
     */
    private String maxId = null;

    /**
     * Set while a next-page request is in flight; it blocks further scroll loads and any refresh.
     */
    private boolean isLoadingMore;
    private boolean hasMore;
    /**
     * Set while a pull-to-refresh request is in flight; onNext then replaces the list instead of
     * appending.
     */
    private boolean isRefresh;

    /**
     * Subscriber for the latest request; each getBAActivities call replaces it.
     */
    private Subscriber<BAActivityResult> subscriber;

    /**
     * Backing list shared with the adapter, which was built with it; it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private final List<SCActivity> baActivities = new ArrayList<>();
    /**
     * Dialog index of the chosen category: the dialog callbacks set 0, 3, 4, 6 or 7, and
     * getCategoryIcon and getCategoryTitle map 0 to 7.
     */
    private int indexCategory = 0; //default for me
    /**
     * Rows left before the list's end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    /**
     * Page size reported by the server; a response of exactly this many items means more may
     * follow.
     */
    private int perpage;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void initVariables() {

    }

    /**
     * Binds the views, sets up the toolbar, the category dialog, the adapter and the refresh and
     * scroll listeners; the first page is fetched later by loadData.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baactivites_for_me);

        textViewTitleActivity = (TextView)findViewById(R.id.textViewTitleActivity);
        imageViewCateGoryIcon = (ImageView)findViewById(R.id.imageViewCateGoryIcon);
        textViewCategoryActivities = (TextView)findViewById(R.id.textViewCategoryActivities);
        imageViewTitleCategoryArrow = (ImageView)findViewById(R.id.imageViewTitleCategoryArrow);
        layoutTitleActivity = (LinearLayout) findViewById(R.id.layoutTitleActivity);

        swipeContainerActivityForMe = (SwipeRefreshLayout)findViewById(R.id.swipeContainerActivityForMe);
        listViewActivityForMe = (StickyListHeadersListView) findViewById(R.id.listViewActivityForMe);

        progressBarActivityForMe = (ProgressBar)findViewById(R.id.progressBarActivityForMe);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The toolbar's own title is drawn in the transparent color, so the title layout's text
        // views show the category.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        // show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Tapping the title rotates the arrow and opens the category dialog, passing it the
        // current indexCategory.
        layoutTitleActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BAAnimationHelper.rotateArrow(imageViewTitleCategoryArrow, false);
                BADialogActivityCategory baDialog = new BADialogActivityCategory(BAActivitesForMeActivity.this).builder(new BADialogActivityCategory.BADialogActivityCatogeryDelegate() {
                    @Override
                    public void getAllActivities() {
                        // The index is reset before the check; when "all" is already shown nothing
                        // reloads, otherwise a refresh event is posted and the list switches.
                        indexCategory = 0;
                        if (category.equals("all")) {
                            return;
                        } else {
                            BAEventBusHelper.postRefreshActivity(new BAEventRefreshActivity());
                            switchToCategory("all");
                        }
                    }

                    @Override
                    public void getFriendsActivities() {
                        // Each callback sets indexCategory before switchToCategory, because that
                        // method reads it to pick the header title and icon.
                        indexCategory = 3;
                        switchToCategory("friend");
                    }

                    @Override
                    public void getLovesActivities() {
                        indexCategory = 4;
                        switchToCategory("love");
                    }

                    @Override
                    public void getCommentsActivities() {
                        indexCategory = 6;
                        switchToCategory("comment");
                    }

                    @Override
                    public void getMentionsActivities() {
                        indexCategory = 7;
                        switchToCategory("mention");
                    }

                    @Override
                    public void onDismiss() {
                        // Turns the arrow back however the dialog was closed.
                        BAAnimationHelper.rotateArrow(imageViewTitleCategoryArrow, true);
                    }
                }, indexCategory);

                baDialog.show();
            }
        });

        // lastRead is still null here; the adapter receives the real value later through
        // updateSection.
        adapterActivity = new AdapterActivityForMe(BAActivitesForMeActivity.this, baActivities, lastRead);
        listViewActivityForMe.setAdapter(adapterActivity);

        // swipe control
        swipeContainerActivityForMe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the first page, posts a refresh event, and resets the header to the "for
                // me" title with no icon (resource 0).
                refreshActivity();
                BAEventBusHelper.postRefreshActivity(new BAEventRefreshActivity());
                textViewCategoryActivities.setText(getString(R.string.category_for_me));
                imageViewCateGoryIcon.setImageResource(0);

            }
        });

        listViewActivityForMe.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 10, visibleItemCount 6, threshold 5 gives 21, so a
                // list of 21 items loads more and one of 22 does not. isLoadingMore is set before
                // the request, so the repeated onScroll calls during a fling do not send it twice.
                if (!isLoadingMore
                        && !isRefresh
                        && hasMore
                        && (firstVisibleItem + visibleItemCount + visibleThreshold) >= totalItemCount) {
                    isLoadingMore = true;
                    adapterActivity.setLoadingMore(true);
                    getBAActivities();
                }
            }
        });
    }

    private void refreshActivity() {
        // A refresh is skipped while a next-page load is running.
        if (isLoadingMore) {
            return;
        } else {
            isRefresh = true;
            // Clearing maxId asks for the first page, and hasMore false stops scroll loads until
            // the response decides again.
            category = getString(R.string.type_activity_all);
            maxId = null;
            hasMore = false;
            getBAActivities();
        }
    }

    private void switchToCategory(String type) {
        // Choosing the category already shown does nothing.
        if (this.category.equals(type)) {
            return;
        } else {
            // Cancels the request in flight so its callbacks stop being delivered once the
            // category changes.
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
            this.category = type;
            this.maxId = null;
            this.hasMore = false;
            // The old category's items are removed at once, before the new data arrives.
            baActivities.clear();
            adapterActivity.notifyDataSetChanged();
            getBAActivities();
            textViewCategoryActivities.setText(getCategoryTitle());
            // Index 0 has no icon, so the icon view is hidden.
            imageViewCateGoryIcon.setVisibility(indexCategory == 0?View.GONE:View.VISIBLE);
            imageViewCateGoryIcon.setImageResource(getCategoryIcon());
        }
    }

    private void getBAActivities() {
        // Each call creates a new subscriber for the current category and maxId, then sends the
        // request.
        subscriber = new Subscriber<BAActivityResult>() {
            @Override
            public void onStart() {
                super.onStart();
                // The center progress bar shows only for a first load or a category switch;
                // refresh and load-more use the swipe spinner and the adapter's loading row
                // instead.
                progressBarActivityForMe.setVisibility(isLoadingMore || isRefresh?View.GONE:View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBarActivityForMe.setVisibility(View.GONE);
                isLoadingMore = false;
                isRefresh = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarActivityForMe.setVisibility(View.GONE);
                isLoadingMore = false;
                isRefresh = false;
                swipeContainerActivityForMe.setRefreshing(false);
                adapterActivity.setLoadingMore(false);
            }

            @Override
            public void onNext(BAActivityResult baActivityResult) {
                adapterActivity.setLoadingMore(false);
                hasMore = false;
                swipeContainerActivityForMe.setRefreshing(false);

                perpage = baActivityResult.getPerPage();
                // lastRead is updated only when the first page was requested.
                if (maxId == null) {
                    lastRead = baActivityResult.getLastRead();
                }
                progressBarActivityForMe.setVisibility(View.GONE);

                List<SCActivity> dataList = baActivityResult.getData();

                // A null data list leaves the shown items untouched.
                if (dataList == null) {
                    isRefresh = false;
                    return;
                }

                // Example: with perpage 20, a page of 20 items sets hasMore true and one of 13
                // sets it false.
                hasMore = dataList.size() == perpage;
                if (dataList.size() > 0) {
                    // The last item's id becomes the cursor for the next page; an empty page keeps
                    // the previous cursor.
                    maxId = dataList.get(dataList.size() - 1).getId();
                }
                // A refresh replaces the list; any other response appends to it.
                if (isRefresh) {
                    baActivities.clear();
                }
                baActivities.addAll(dataList);
                adapterActivity.updateSection(lastRead);
                adapterActivity.notifyDataSetChanged();

                isLoadingMore = false;
                isRefresh = false;
            }
        };

        HttpMethods.getInstance().getActivityForMe(subscriber, userIdBaseActivity, category, maxId, tokenBaseActivity);
    }

    /**
     * Maps indexCategory to an icon resource; index 0 and any index outside 1 to 7 give 0, which
     * means no image.
     */
    private int getCategoryIcon() {
        int icon = 0;
        switch (indexCategory) {
            case 0: {
                icon = 0;
            }
            break;
            case 1: {
                icon = R.mipmap.ico_requests_activities;
            }
            break;
            case 2: {
                icon = R.mipmap.ico_my_feed_activities;
            }
            break;
            case 3: {
                icon = R.mipmap.ico_friends_activities;
            }
            break;
            case 4: {
                icon = R.mipmap.ico_loves_activities;
            }
            break;
            case 5: {
                icon = R.mipmap.ico_votes_activities;
            }
            break;
            case 6: {
                icon = R.mipmap.ico_comments_activities;
            }
            break;
            case 7: {
                icon = R.mipmap.ico_mentions_activities;
            }
            break;
        }
        return icon;
    }

    private String getCategoryTitle() {
        // Indexes outside 0 to 7 keep the "all" title.
        String title = getString(R.string.category_all);
        switch (indexCategory) {
            case 0: {
                title = getString(R.string.category_for_me);
            }
            break;
            case 1: {
                title = getString(R.string.category_battles);
            }
            break;
            case 2: {
                title = getString(R.string.category_follow);
            }
            break;
            case 3: {
                title = getString(R.string.category_friends);
            }
            break;
            case 4: {
                title = getString(R.string.category_loves);
            }
            break;
            case 5: {
                title = getString(R.string.category_votes);
            }
            break;
            case 6: {
                title = getString(R.string.category_comments);
            }
            break;
            case 7: {
                title = getString(R.string.category_mentions);
            }
            break;
        }
        return title;
    }

    @Override
    protected void loadData() {
        getBAActivities();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request so its callbacks do not touch views after the activity is
        // destroyed.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes with the slide-out transition; the item is still passed on to
        // super.
        if (android.R.id.home ==item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
