/*
 * Shows a paged feed of SCActivity items for the current user, filtered by a category string that
 * the title dialog can change. getBAActivities sends the category and the maxId cursor through
 * HttpMethods. Its onNext advances the cursor to the last item's id, then processActivities syncs
 * audio comment read states with the Room database on a single background thread before the UI
 * thread appends the page to baActivities, the list the adapter also holds. The isRefresh and
 * isLoadingMore flags record which kind of load is running, so the matching SmartRefreshLayout
 * finish call is made and the flags are cleared when a page arrives or fails. A local broadcast
 * reveals a refresh banner while the fragment is hosted in MainActivity.
 */
package com.bravilin.hyperion.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.MainActivity;
import com.bravilin.hyperion.adapter.StickyHeaderDecoration;
import com.bravilin.hyperion.adapter.scactivity.SCAdapterActivity;
import com.bravilin.hyperion.entity.BAActivityResult;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.room.AppDatabase;
import com.bravilin.hyperion.room.DatabaseClient;
import com.bravilin.hyperion.room.entity.MessageEntity;
import com.bravilin.hyperion.utils.BAAnimationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.BADialogActivityCategory;
import com.bravilin.hyperion.view.BATabbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Subscriber;

public class SCActivityFragment extends BaseLazyFragment {
    /**
     * Variables
     */
    private String TAG = "SCActivityFragment";
    /**
     * Backing list shared with the adapter by reference; every change to it is followed by a
     * notify call on adapterActivity so the RecyclerView stays in step.
     */
    private final List<SCActivity> baActivities = new ArrayList<>();
    /**
     * Read marker from the response to a request sent with a null maxId; it is handed to the
     * adapter through updateSection.
     */
    private String lastRead;

    /**
     * Sent with each request and compared with requestCategory to discard late results;
     * refreshActivity resets it to the type_activity_all string rather than to CATEGORY_ALL.
     */
    private String category = CATEGORY_ALL;

    /**
     * True only when the list is empty while the category equals the type_activity_all string, so
     * filtered categories never show the empty view.
     */
    private boolean isEmptyShow;
    /**
     * isLoadingMore and isRefresh mark which kind of load is running: they hide the centre
     * progress bar in onStart, pick the finish call on the refresh layout, and are cleared when a
     * page is handled or the request fails.
     */
    private boolean isLoadingMore;
    private boolean isRefresh;
    /**
     * Kept on the fragment rather than the view, so a recreated view restores the refresh banner;
     * set by the broadcast receiver and cleared whenever a refresh starts.
     */
    private boolean isShowRefresh;

    /**
     * Paging cursor: null requests the first page, otherwise it holds the id of the last item
     * received, which onNext sets before the page is appended.
     */
    private String maxId;
    private String maxIdMore;

    private String fromUserId;
    /**
     * Copied from each response; loadMoreActivity sends nothing while it is false.
     */
    private boolean hasMore;
    /**
     * One of the INDEX_CATEGORY constants; it selects the title and icon and is passed to the
     * category dialog to mark the current choice.
     */
    private int indexCategory = 0;
    private BroadcastReceiver receiverNeedRefresh;


    private SCAdapterActivity adapterActivity;
    /**
     * The most recent request, kept so switchToCategory and onDestroy can unsubscribe it; each
     * getBAActivities call replaces it.
     */
    private Subscriber<BAActivityResult> subscriber;

    /**
     * Widgets
     */
    private RecyclerView recyclerViewActivity;
    private TextView textViewCategoryActivities;
    private View viewEmptyActivity;
    private SmartRefreshLayout smartRefreshActivity;
    private ProgressBar progressBarActivity;

    private ImageView imageViewTitleCategoryArrow;
    private ImageView imageViewCateGoryIcon;
    private LinearLayout layoutRefresh;

    private static final int INDEX_CATEGORY_FOR_ME = 0;
    private static final int INDEX_CATEGORY_COMMENTS = 1;
    private static final int INDEX_CATEGORY_MENTIONS = 2;
    private static final int INDEX_CATEGORY_FRIENDS = 3;
    private static final int INDEX_CATEGORY_LOVES = 4;
    private static final String CATEGORY_ALL = "all";
    private AppDatabase db;
    /**
     * One thread runs all Room work, so the lookups in processActivities and the writes in
     * markAudioCommentRead happen in submission order and off the UI thread.
     */
    private final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();

    /**
     * Opens on the for-me category with no cursor or user id arguments.
     */
    public static SCActivityFragment instance() {
        SCActivityFragment fragment = new SCActivityFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("BA_BUNDLE_CATEGORY_INDEX", INDEX_CATEGORY_FOR_ME);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The arguments are read back in initView, where the maxId value lands in maxIdMore, not in
     * the maxId request cursor.
     */
    public static SCActivityFragment instance(int categoryIndex, String maxId, String fromUserId) {
        SCActivityFragment fragment = new SCActivityFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("BA_BUNDLE_CATEGORY_INDEX", categoryIndex);
        bundle.putString("BA_BUNDLE_MAXID", maxId);
        bundle.putString("BA_BUNDLE_USER_ID", fromUserId);
        fragment.setArguments(bundle);

        return fragment;
    }

    public boolean isEmptyShow() {
        return isEmptyShow;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scactivity, container, false);
        Bundle bundle = getArguments();
        // Both factory methods always set a bundle, so getArguments is not null for fragments
        // built through them.
        indexCategory = bundle.getInt("BA_BUNDLE_CATEGORY_INDEX");
        maxIdMore = bundle.getString("BA_BUNDLE_MAXID");
        fromUserId = bundle.getString("BA_BUNDLE_USER_ID");

        // Only the for-me index replaces the initial category; other indexes keep CATEGORY_ALL
        // until the dialog switches.
        if (indexCategory == INDEX_CATEGORY_FOR_ME) {
            category = getString(R.string.type_activity_all);
        }

        view.findViewById(R.id.layoutCustomActionBar).setVisibility(indexCategory == INDEX_CATEGORY_FOR_ME ? View.VISIBLE : View.GONE);

        recyclerViewActivity = view.findViewById(R.id.recyclerViewActivity);
        textViewCategoryActivities = view.findViewById(R.id.textViewCategoryActivities);

        viewEmptyActivity = view.findViewById(R.id.viewEmptyActivity);

        // Neither factory writes IS_EMPTY_SHOW, so with their arguments the empty view starts
        // hidden.
        viewEmptyActivity.setVisibility(bundle.getBoolean("IS_EMPTY_SHOW", false) ? View.VISIBLE : View.GONE);

        /*Create Adapter*/
        adapterActivity = new SCAdapterActivity(this, baActivities, lastRead);

        /*Create LayoutManger*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        /*Create StickyHeaderDecoration*/
        StickyHeaderDecoration dividerItemDecoration = new StickyHeaderDecoration(getContext());

        recyclerViewActivity.setLayoutManager(linearLayoutManager);
        recyclerViewActivity.addItemDecoration(dividerItemDecoration);
        recyclerViewActivity.setAdapter(adapterActivity);

        smartRefreshActivity = view.findViewById(R.id.smartRefreshActivity);
        // Pulling down runs refreshActivity, which resets to the for-me category; pulling up asks
        // for the next page with the current cursor.
        smartRefreshActivity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshActivity();
            }
        });
        smartRefreshActivity.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreActivity();
            }
        });
        imageViewTitleCategoryArrow = view.findViewById(R.id.imageViewTitleCategoryArrow);
        imageViewCateGoryIcon = view.findViewById(R.id.imageViewCateGoryIcon);
        view.findViewById(R.id.layoutTitleActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow rotates one way when the dialog opens and back in onDismiss.
                BAAnimationHelper.rotateArrow(imageViewTitleCategoryArrow, false);
                BADialogActivityCategory dialogActivityCategory = new BADialogActivityCategory(getActivity());
                dialogActivityCategory.builder(new BADialogActivityCategory.BADialogActivityCatogeryDelegate() {
                    @Override
                    public void getAllActivities() {
                        // indexCategory is set before switchToCategory so the title and icon it
                        // applies reflect the new choice; the index stays changed even when the
                        // category string matches and the switch returns early.
                        indexCategory = INDEX_CATEGORY_FOR_ME;
                        switchToCategory(CATEGORY_ALL);
                    }

                    @Override
                    public void getFriendsActivities() {
                        indexCategory = INDEX_CATEGORY_FRIENDS;
                        switchToCategory("friend");
                    }

                    @Override
                    public void getLovesActivities() {
                        indexCategory = INDEX_CATEGORY_LOVES;
                        switchToCategory("love");
                    }

                    @Override
                    public void getCommentsActivities() {
                        indexCategory = INDEX_CATEGORY_COMMENTS;
                        switchToCategory("comment");
                    }

                    @Override
                    public void getMentionsActivities() {
                        indexCategory = INDEX_CATEGORY_MENTIONS;
                        switchToCategory("mention");
                    }

                    @Override
                    public void onDismiss() {
                        BAAnimationHelper.rotateArrow(imageViewTitleCategoryArrow, true);
                    }
                }, indexCategory).show();
            }
        });

        layoutRefresh = view.findViewById(R.id.layoutRefresh);
        // Shown only when a refresh is pending and the host is MainActivity, the same condition
        // the receiver checks.
        layoutRefresh.setVisibility(!isShowRefresh || !(getActivity() instanceof MainActivity) ? View.GONE : View.VISIBLE);
        layoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the same state as refreshActivity; autoRefresh then fires the refresh
                // listener, which calls refreshActivity and fetches the first page from the top of
                // the list.
                isRefresh = true;

                category = getString(R.string.type_activity_all);
                maxId = null;
                hasMore = false;
                adapterActivity.stopAudioPlay(false);
                layoutRefresh.setVisibility(View.GONE);
                isShowRefresh = false;
                recyclerViewActivity.scrollToPosition(0);
                smartRefreshActivity.autoRefresh();
            }
        });

        progressBarActivity = view.findViewById(R.id.progressBarActivity);
        progressBarActivity.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        return view;
    }

    private void switchToCategory(String category) {
        // Choosing the current category again does nothing. Example: from comments, choosing loves
        // sets the loves title and icon, cancels the pending request, clears the list and cursor,
        // then fetches the first loves page.
        if (this.category.equals(category)) return;

        textViewCategoryActivities.setText(getCategoryTitle());
        imageViewCateGoryIcon.setVisibility(indexCategory == INDEX_CATEGORY_FOR_ME ? View.GONE : View.VISIBLE);
        imageViewCateGoryIcon.setImageResource(getCategoryIcon());
        // Cancel a request still in flight so its result does not land in the new category
        if (subscriber != null && !subscriber.isUnsubscribed()) subscriber.unsubscribe();
        // The list is cleared and the adapter told at once, so the old category's rows disappear
        // while the new first page loads.
        this.category = category;
        maxId = null;
        hasMore = false;
        baActivities.clear();
        adapterActivity.notifyDataSetChanged();
        adapterActivity.stopAudioPlay(false);
        getBAActivities();
    }

    /**
     * The for-me index maps to 0, meaning no icon; switchToCategory hides the image view in that
     * case.
     */
    private int getCategoryIcon() {
        switch (indexCategory) {
            case INDEX_CATEGORY_COMMENTS:
                return R.mipmap.ico_comments_activities;
            case INDEX_CATEGORY_FRIENDS:
                return R.mipmap.ico_friends_activities;
            case INDEX_CATEGORY_LOVES:
                return R.mipmap.ico_loves_activities;
            case INDEX_CATEGORY_MENTIONS:
                return R.mipmap.ico_mentions_activities;
            default:
                return 0;
        }
    }

    /**
     * The default branch covers the for-me index and any other value.
     */
    private String getCategoryTitle() {
        switch (indexCategory) {
            case INDEX_CATEGORY_COMMENTS:
                return getString(R.string.category_comments);
            case INDEX_CATEGORY_FRIENDS:
                return getString(R.string.category_friends);
            case INDEX_CATEGORY_LOVES:
                return getString(R.string.category_loves);
            case INDEX_CATEGORY_MENTIONS:
                return getString(R.string.category_mentions);
            default:
                return getString(R.string.category_for_me);
        }
    }

    /**
     * Scrolls to the top and triggers the refresh layout, whose refresh listener then runs
     * refreshActivity.
     */
    public void refresh() {
        recyclerViewActivity.scrollToPosition(0);
        smartRefreshActivity.autoRefresh();
    }

    public void refreshActivity() {
        Log.d(TAG, "refresh activity in mainactivity");
        // Ignored while a load-more is running, so a refresh never starts in the middle of a page
        // append.
        if (!isLoadingMore) {
            isRefresh = true;
            adapterActivity.stopAudioPlay(false);
            // Refreshing always returns to the for-me category whatever filter is shown; clearing
            // maxId makes the request fetch the first page, and onNext replaces the list because
            // isRefresh is set.
            category = getString(R.string.type_activity_all);
            indexCategory = INDEX_CATEGORY_FOR_ME;
            maxId = null;
            hasMore = false;
            getBAActivities();

            textViewCategoryActivities.setText(getCategoryTitle());
            imageViewCateGoryIcon.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.GONE);
            isShowRefresh = false;
        }
    }

    private void loadMoreActivity() {
        // Without more data no request is sent.
        if (hasMore) {
            isLoadingMore = true;
            Log.d(TAG, "Loading more");
            getBAActivities();
        }
    }

    @Override
    protected void initData() {
        // Uses layoutRefresh, so it must run after initView has built the view.
        db = DatabaseClient.getInstance();
        layoutRefresh.setVisibility(View.GONE);
        isShowRefresh = false;
        // The broadcast only shows the banner; tapping the banner performs the refresh.
        receiverNeedRefresh = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (getActivity() instanceof MainActivity) {
                    layoutRefresh.setVisibility(View.VISIBLE);
                    isShowRefresh = true;
                }
            }
        };
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverNeedRefresh, new IntentFilter("BA_LOCAL_BROADCAST_NEED_REFRESH"));

        getBAActivities();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapterActivity.stopAudioPlay(true);
    }

    @Override
    public void onDestroyView() {
        adapterActivity.stopAudioPlay(false);
        // Detaching the adapter lets the RecyclerView release its views while the fragment and its
        // list live on.
        recyclerViewActivity.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (receiverNeedRefresh != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverNeedRefresh);
        }
        if (subscriber != null && !subscriber.isUnsubscribed()) subscriber.unsubscribe();
        // shutdown stops new tasks but lets already queued Room tasks finish.
        databaseExecutor.shutdown();

        super.onDestroy();
    }

    private void getBAActivities() {
        // Captured at request time so the UI callback can drop a page whose category changed while
        // the database work ran.
        final String requestCategory = category;
        subscriber = new Subscriber<BAActivityResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                super.onStart();
                // The centre progress bar appears only for loads that are neither refresh nor
                // load-more, such as the first load and category switches.
                if (progressBarActivity != null)
                    progressBarActivity.setVisibility(isLoadingMore || isRefresh ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // A non-null recyclerViewActivity serves as the test that the view was built
                // before touching widgets.
                if (recyclerViewActivity != null) {
                    progressBarActivity.setVisibility(View.GONE);
                    if (isRefresh) {
                        smartRefreshActivity.finishRefresh(false);
                    }
                    if (isLoadingMore) {
                        smartRefreshActivity.finishLoadMore(false);
                    }

                    isEmptyShow = baActivities.size() == 0 && category.equals(getString(R.string.type_activity_all));
                    viewEmptyActivity.setVisibility(isEmptyShow ? View.VISIBLE : View.GONE);
                }

                isLoadingMore = false;
                isRefresh = false;
            }

            @Override
            public void onNext(BAActivityResult baActivityResult) {
                hasMore = baActivityResult.hasMore();
                // lastRead is taken only from a first page, since maxId is null only until the
                // first page of the current load has set it.
                if (maxId == null) {
                    lastRead = baActivityResult.getLastRead();
                }

                List<SCActivity> activities = baActivityResult.getData();
                // An empty page ends any pending refresh or load-more and keeps the current list;
                // with hasMore false the layout shows its no-more-data state.
                if (activities == null || activities.size() == 0) {
                    progressBarActivity.setVisibility(View.GONE);
                    if (isRefresh) {
                        if (hasMore) smartRefreshActivity.finishRefresh();
                        else smartRefreshActivity.finishRefreshWithNoMoreData();
                    }
                    if (isLoadingMore) {
                        if (hasMore) smartRefreshActivity.finishLoadMore();
                        else smartRefreshActivity.finishLoadMoreWithNoMoreData();
                    }
                    isRefresh = false;
                    isLoadingMore = false;
                    isEmptyShow = baActivities.size() == 0 && category.equals(getString(R.string.type_activity_all));
                    viewEmptyActivity.setVisibility(isEmptyShow ? View.VISIBLE : View.GONE);
                    return;
                }
                // The tab bar hint is updated for a refresh or when the list was empty before this
                // page.
                if (isRefresh || baActivities.size() == 0) {
                    updateTabbarHint();
                }

                // Example: a page whose last item has id X makes the next load-more send X as
                // maxId.
                maxId = activities.get(activities.size() - 1).getId();
                if (isRefresh) {
                    if (hasMore) {
                        smartRefreshActivity.finishRefresh();
                    } else {
                        smartRefreshActivity.finishRefreshWithNoMoreData();
                    }
                    // On refresh the old list is cleared here, before the database work, so the
                    // fresh page replaces it rather than being appended.
                    baActivities.clear();
                    adapterActivity.notifyDataSetChanged();
                }

                if (isLoadingMore) {
                    if (hasMore) {
                        smartRefreshActivity.finishLoadMore();
                    } else {
                        smartRefreshActivity.finishLoadMoreWithNoMoreData();
                    }
                }

                processActivities(activities, list -> {
                    if (!requestCategory.equals(category)) return;
                    // Inserted rows start at the old size; example: 20 rows and a 10-item page
                    // notify positions 20 to 29.
                    int index = baActivities.size();
                    baActivities.addAll(list);
                    adapterActivity.updateSection(lastRead);
                    if (recyclerViewActivity != null) {
                        if (isRefresh) {
                            adapterActivity.stopAudioPlay(false);
                        }
                        adapterActivity.notifyItemRangeInserted(index, list.size());
                        adapterActivity.notifyItemRangeChanged(index, list.size());
                    }
                    isRefresh = false;
                    isLoadingMore = false;
                    progressBarActivity.setVisibility(View.GONE);
                    isEmptyShow = baActivities.size() == 0 && category.equals(getString(R.string.type_activity_all));
                    viewEmptyActivity.setVisibility(isEmptyShow ? View.VISIBLE : View.GONE);
                });
            }
        };
        HttpMethods.getInstance().getActivities(subscriber, SCMultiUserHelper.getUserId(), category, maxId, SCMultiUserHelper.getToken());
    }

    private void processActivities(List<SCActivity> activities, OnUpdateRecyclerViewListener listener) {
        databaseExecutor.execute(() -> {
            for (SCActivity baActivity : activities) {
                // Only audio comments are tracked; other activities pass through unchanged.
                if (baActivity.getComment() != null && baActivity.getComment().isAudio()) {
                    SCComment baComment = baActivity.getComment();
                    // Check if the message with the given id already exists
                    MessageEntity existingMessage = db.messageDao().getMessageById(baComment.getId());

                    // If the message does not exist, mark it as unread
                    if (existingMessage == null) {
                        MessageEntity newMessage = new MessageEntity();
                        newMessage.id = baComment.getId();
                        newMessage.isRead = false; // Audio messages are marked as unread by default
                        db.messageDao().insertMessage(newMessage);
                    } else {
                        // Set the read status based on the existing message's read status
                        baComment.setRead(existingMessage.isRead);
                    }
                }
            }

            // If the fragment is no longer attached, the page is dropped and the UI is not
            // touched.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> listener.onUpdate(activities));
            }
        });
    }

    /**
     * Records the comment as read on the database thread, inserting a row if none exists; it does
     * not change baComment itself.
     */
    public void markAudioCommentRead(SCComment baComment) {
        databaseExecutor.execute(() -> {
            // Check if the message exists
            MessageEntity message = db.messageDao().getMessageById(baComment.getId());

            // If the message does not exist, create a new entry marking it as read
            if (message == null) {
                MessageEntity newMessage = new MessageEntity();
                newMessage.id = baComment.getId();
                newMessage.isRead = true;  // Mark as read
                db.messageDao().insertMessage(newMessage);
            } else {
                // If the message exists, mark it as read
                db.messageDao().updateReadStatus(message.id, true);
            }
        });
    }


    /**
     * Only MainActivity hosts receive the call; the cast throws ClassCastException if MainActivity
     * does not implement BATabbarView.BATabbarViewListener.
     */
    private void updateTabbarHint() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof MainActivity) {
            ((BATabbarView.BATabbarViewListener) activity).updateTabbar(0);
        }
    }

    /**
     * Called on the UI thread by processActivities with the same list it received, after read
     * states were filled in.
     */
    interface OnUpdateRecyclerViewListener {
        void onUpdate(List<SCActivity> result);
    }

}
