/*
 * Lists either a user's followers or the accounts they follow, paging through HttpMethods with
 * maxId as the cursor. loadData asks for the first page. After that, the scroll listener asks for
 * the next page while nothing is loading, hasMore is true and the list is near its end. Each
 * page's onNext appends to the matching list and calls endPage, which decides hasMore, moves maxId
 * to the last user and redraws. PageSubscriber clears isLoading when a request completes or fails.
 * isFollowers is read once and decides the list, the request and the view holder type for the life
 * of the screen.
 */
package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.ViewHolderFollower;
import com.bravilin.hyperion.adapter.ViewHolderFollowing;
import com.bravilin.hyperion.databinding.ActivityBafollowBinding;
import com.bravilin.hyperion.entity.BAFollower;
import com.bravilin.hyperion.entity.BAFollowerResult;
import com.bravilin.hyperion.entity.BAFollowing;
import com.bravilin.hyperion.entity.BAFollowingResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * A user's followers (extra BA_INTENT_IS_FOLLOWERS true) or the accounts they follow (false); the
 * user is BA_INTENT_SEARCH_USERID. Pages load by maxId, the id of the last user shown, as the list
 * nears its end. A row opens the profile and follows or unfollows.
 */
public class BAFollowActivity extends BaseActivity {

    private final String TAG = "BAFollowActivity";

    private boolean isFollowers;
    private String searchUserId;
    private ActivityBafollowBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Only the list that matches isFollowers ever fills; the other stays empty.
     */
    private final ArrayList<BAFollower> followers = new ArrayList<>();
    private final ArrayList<BAFollowing> followings = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapterFollow = new AdapterFollow();
    /**
     * Null for the first page.
     */
    private String maxId;
    private boolean isLoading;
    /**
     * Starts false, so scrolling asks for nothing until a full page has arrived.
     */
    private boolean hasMore;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void initVariables() {
        // A missing extra means the followers mode.
        isFollowers = getIntent().getBooleanExtra("BA_INTENT_IS_FOLLOWERS", true);
        searchUserId = getIntent().getStringExtra("BA_INTENT_SEARCH_USERID");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bafollow);
        binding = ActivityBafollowBinding.bind(findViewById(android.R.id.content));
        Toolbar toolbar = binding.myToolbar.getRoot();
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.textViewTitleFollow.setText(isFollowers ? "Followers" : "Following");

        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerViewFollow.setLayoutManager(linearLayoutManager);
        binding.recyclerViewFollow.setAdapter(adapterFollow);
        binding.recyclerViewFollow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Five or fewer rows left beyond the visible ones asks for the next page.
                boolean isCloseToEnd = linearLayoutManager.getItemCount() - recyclerView.getChildCount()
                        <= linearLayoutManager.findFirstVisibleItemPosition() + 5;
                // isLoading keeps the many scroll callbacks from starting a second request while
                // one is in flight.
                if (!isLoading && isCloseToEnd && hasMore) {
                    loadPage();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        loadPage();
    }

    private void loadPage() {
        // Cleared only by PageSubscriber, when the request completes or fails.
        isLoading = true;
        // The spinner shows for the first page only.
        binding.progressBarFollow.setVisibility(maxId == null ? View.VISIBLE : View.GONE);
        if (isFollowers) {
            HttpMethods.getInstance().getFollowers(new PageSubscriber<BAFollowerResult>() {
                @Override
                public void onNext(BAFollowerResult result) {
                    // A null result skips endPage, so hasMore and maxId keep their earlier values
                    // and the list is not redrawn.
                    if (result == null || result.getData() == null) return;
                    followers.addAll(result.getData());
                    // The cursor is read after addAll, so it is the last user of everything loaded
                    // so far. On an empty page it is the previous page's last user, but hasMore
                    // then turns false anyway.
                    endPage(result.getData().size(), result.getPerPage(),
                            followers.isEmpty() ? null : followers.get(followers.size() - 1).getFollower());
                }
            }, userIdBaseActivity, searchUserId, maxId, tokenBaseActivity);
        } else {
            HttpMethods.getInstance().getFollowing(new PageSubscriber<BAFollowingResult>() {
                @Override
                public void onNext(BAFollowingResult result) {
                    if (result == null || result.getData() == null) return;
                    followings.addAll(result.getData());
                    endPage(result.getData().size(), result.getPerPage(),
                            followings.isEmpty() ? null : followings.get(followings.size() - 1).getFollowing());
                }
            }, userIdBaseActivity, searchUserId, maxId, tokenBaseActivity);
        }
    }

    /**
     * A full page means more may follow; the last user shown is the next page's cursor.
     */
    private void endPage(int size, int perPage, User last) {
        // With perPage 20, a page of 20 keeps paging, while a page of 13 or 0 stops further scroll
        // requests.
        hasMore = size > 0 && size == perPage && last != null;
        if (last != null) {
            maxId = last.getId();
        }
        // Redraws the whole list, since rows were appended at the end.
        adapterFollow.notifyDataSetChanged();
    }

    /**
     * Clears the loading state however the request ends; a failed page is asked for again on the
     * next scroll only if an earlier page said there is more.
     */
    private abstract class PageSubscriber<T> extends Subscriber<T> {
        @Override
        public void onCompleted() {
            // Also the success path's end, so the spinner hides whether or not onNext ran.
            isLoading = false;
            binding.progressBarFollow.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            onCompleted();
        }
    }

    private class AdapterFollow extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_follow, parent, false);
            // Both modes inflate the same layout; only the holder class differs, decided by
            // isFollowers.
            return isFollowers ? new ViewHolderFollower(view) : new ViewHolderFollowing(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder's class, fixed by the mode, decides which list the position indexes.
            if (holder instanceof ViewHolderFollower) {
                ((ViewHolderFollower) holder).setData(BAFollowActivity.this, followers.get(position));
            } else {
                ((ViewHolderFollowing) holder).setData(BAFollowActivity.this, followings.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return isFollowers ? followers.size() : followings.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
