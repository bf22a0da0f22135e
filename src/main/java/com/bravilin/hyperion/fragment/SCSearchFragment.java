/*
 * Drives a two-tab search screen: text submitted from editText runs either a user-name search or a
 * hashtag search through HttpMethods, depending on which index searchIndexView has selected, and
 * each returned page is appended to users or hashTags, the lists the two adapters display. Each
 * search kind keeps its own query, page counter, subscriber and loading flags; startSearchWithInfo
 * resets them, and the scroll listeners reuse them to fetch the next page near the end of a list.
 * onBecomeVisible and onBecomeInvisible are public hooks for showing and hiding the screen: the
 * first loads recent users under a history header, the second clears both lists and the paging
 * state.
 */
package com.bravilin.hyperion.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterSearchFriends;
import com.bravilin.hyperion.adapter.AdapterSearchHashtags;
import com.bravilin.hyperion.entity.BASearchAddResult;
import com.bravilin.hyperion.entity.SCHashTag;
import com.bravilin.hyperion.entity.SCHashTagResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.IconCenterEditText;
import com.bravilin.hyperion.view.SCSearchIndexView;

import java.util.ArrayList;

import rx.Subscriber;

public class SCSearchFragment extends Fragment implements SCSearchIndexView.OnIndexSelectedDelegate {
    private final String TAG = "SCSearchFragment";

    private SCSearchIndexView searchIndexView;
    private LinearLayout layoutButtonCancel;
    private IconCenterEditText editText;

    private RecyclerView recyclerViewFriends, recyclerViewHashtags;
    private AdapterSearchFriends adapterSearchFriends;
    private AdapterSearchHashtags adapterSearchHashtags;
    /**
     * This is the same list object handed to adapterSearchFriends.setItems and it is never
     * reassigned, so every add or clear here appears on screen after a notify call; it holds
     * either search results or recent-history users.
     */
    private ArrayList<User> users = new ArrayList<>();
    private ArrayList<User> recentSearchUsers = new ArrayList<>();
    private ArrayList<SCHashTag> hashTags = new ArrayList<>();
    private ProgressBar progressBarSearchView;

    /**
     * Each is true from a subscriber's onStart until its onNext, onCompleted or onError runs, and
     * the scroll listeners skip paging while it is set, so only one page request per kind starts
     * from scrolling at a time.
     */
    private boolean isLoadingFriends;
    private boolean isLoadingHashTags;
    private boolean hasMoreFriends;
    private boolean hasMoreHashTags;

    /**
     * Set by a scroll listener just before a next-page request and read in the subscriber's
     * onStart to keep the full-screen progress bar hidden, since the adapter footer shows progress
     * instead; onStart then clears it.
     */
    private boolean isLoadingMoreFriends;
    private boolean isLoadingMoreHashTags;

    /**
     * Pages start at 1, are sent with each request, and advance only when a response carries data;
     * a new query or onBecomeInvisible puts them back to 1.
     */
    private int pageFriends = 1;
    private int pageHashtags = 1;

    /**
     * Hold the most recent request of each kind, so a new query can unsubscribe it and stop its
     * results landing in the freshly cleared list.
     */
    private Subscriber<BASearchAddResult> friendsSubscriber;
    private Subscriber<SCHashTagResult> hashTagsSubscriber;

    /**
     * Remembered at submit time so that loading more pages repeats the same query after the text
     * field has changed.
     */
    private String queryOfFriends, queryOfHashTags;
    private String userId, token;
    private String strHeaderSearch = "SEARCH RESULTS (BY USERNAME)";
    private String strHeaderHistory = "HISTORY RESULTS (BY USERNAME)";

    public SCSearchFragment() {
        // Required empty public constructor
    }

    /**
     * onViewCreated runs after onCreateView, so userId and token are still null while the views
     * are set up; they are read only later, when a request is built.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId = SCMultiUserHelper.getUserId();
        token = SCMultiUserHelper.getToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sc_search, container, false);

        searchIndexView = view.findViewById(R.id.searchViewIndex);
        searchIndexView.setDelegate(this);
        layoutButtonCancel = view.findViewById(R.id.layoutButtonCancel);
        layoutButtonCancel.setOnClickListener((View v) -> {
            // Closing the search is delegated to the parent only when it is an SCDiscoverFragment;
            // the keyboard is hidden in every case.
            if (getParentFragment() != null
                    && getParentFragment() instanceof SCDiscoverFragment) {
                ((SCDiscoverFragment) getParentFragment()).closeSearch();
            }
            BAKeyboardHelper.hideKeyboardAnyway(getActivity(), editText);
        });
        editText = view.findViewById(R.id.editTextSearch);
        recyclerViewFriends = view.findViewById(R.id.recyclerViewFriends);
        recyclerViewHashtags = view.findViewById(R.id.recyclerViewHashTags);
        progressBarSearchView = view.findViewById(R.id.progressBarSearchView);

        // These recent users are copied into the visible list only by onBecomeVisible.
        SCMultiUserHelper.getRecentUsers(recentSearchUsers);

        initRecyclerViews();

        // show default index is "Friends Index"
        showFriends(true);

        // Fires for any editor action, whatever actionId or key event, and returning true consumes
        // it, so the keyboard's action button both submits and dismisses the keyboard.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onSubmitQuery();
                BAKeyboardHelper.hideKeyboardAnyway(getActivity(), editText);
                return true;
            }
        });

        return view;
    }

    private void initRecyclerViews() {
        adapterSearchFriends = new AdapterSearchFriends(getActivity());
        adapterSearchHashtags = new AdapterSearchHashtags(getActivity());
        // The adapters get the fragment's own lists rather than copies, which is why later code
        // mutates users and hashTags directly and then only notifies.
        adapterSearchFriends.setItems(users);
        adapterSearchFriends.setHeader(strHeaderSearch);
        adapterSearchFriends.setFooter("");
        // The footer stays hidden until a scroll listener starts a next-page request; every
        // subscriber outcome except onCompleted hides it again.
        adapterSearchFriends.hideFooter();

        adapterSearchHashtags.setItems(hashTags);
        adapterSearchHashtags.setHeader("");
        adapterSearchHashtags.setFooter("");
        adapterSearchHashtags.hideFooter();

        LinearLayoutManager linearLayoutManagerFriends = new LinearLayoutManager(getActivity());
        linearLayoutManagerFriends.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFriends.setLayoutManager(linearLayoutManagerFriends);

        LinearLayoutManager linearLayoutManagerHashtags = new LinearLayoutManager(getActivity());
        linearLayoutManagerHashtags.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewHashtags.setLayoutManager(linearLayoutManagerHashtags);

        recyclerViewFriends.setAdapter(adapterSearchFriends);
        recyclerViewHashtags.setAdapter(adapterSearchHashtags);

        recyclerViewFriends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                BAKeyboardHelper.hideKeyboardAnyway(getActivity(), editText);

                int visibleItemCount = recyclerView.getChildCount();
                // Close to the bottom means at most five rows remain past the visible ones: with
                // 30 items, 8 visible and the first visible at 17, 30 - 8 = 22 <= 17 + 5 = 22, so
                // the next page is requested.
                boolean closeToTheBottom = linearLayoutManagerFriends.getItemCount() - visibleItemCount
                        <= linearLayoutManagerFriends.findFirstVisibleItemPosition() + 5;

                Log.d(TAG, "is close to the end:" + closeToTheBottom + " isLoading:" + isLoadingFriends + " hasMore:" + hasMoreFriends);

                // The empty-list check keeps scrolling from paging before any result exists, and
                // hasMoreFriends is false while history users are shown, so history is never
                // paged.
                if (users.size() > 0 && !isLoadingFriends && closeToTheBottom && hasMoreFriends) {
                    // Must be set before loadMoreFriends, because the new subscriber's onStart
                    // reads it to decide whether the progress bar appears.
                    isLoadingMoreFriends = true;
                    adapterSearchFriends.showFooter();
                    loadMoreFriends();
                }
            }
        });

        recyclerViewHashtags.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                BAKeyboardHelper.hideKeyboardAnyway(getActivity(), editText);

                int visibleItemCount = recyclerView.getChildCount();
                boolean closeToTheBottom = linearLayoutManagerHashtags.getItemCount() - visibleItemCount
                        <= linearLayoutManagerHashtags.findFirstVisibleItemPosition() + 5;

                Log.d(TAG, "is close to the end:" + closeToTheBottom + " isLoading:" + isLoadingHashTags + " hasMore:" + hasMoreHashTags);

                // Same paging rule as the friends list, using the hashtag flags, list and footer.
                if (hashTags.size() > 0 && !isLoadingHashTags && closeToTheBottom && hasMoreHashTags) {
                    isLoadingMoreHashTags = true;
                    adapterSearchHashtags.showFooter();
                    loadMoreHashTags();
                }
            }
        });
    }

    /**
     * Repeats the stored query with the current pageHashtags, which onNext has already advanced
     * past the last loaded page.
     */
    private void loadMoreHashTags() {
        searchHashtagsWithInfo(queryOfHashTags);
    }

    private void loadMoreFriends() {
        searchFriendsWithInfo(queryOfFriends);
    }

    private void onSubmitQuery() {
        CharSequence query = editText.getText();
        // Empty or whitespace-only input does nothing; otherwise surrounding spaces are removed,
        // so "  cat " is searched as "cat".
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            startSearchWithInfo(query.toString().trim());
        }
    }

    private void startSearchWithInfo(String query) {
        // Only the kind chosen in searchIndexView is searched; the other list and its paging state
        // are left as they were.
        if (searchIndexView.isFriendsSelected()) {
            // Search with user name
            queryOfFriends = query;
            // Unsubscribing first means a page still arriving for the previous query cannot be
            // appended to the list cleared below.
            if (friendsSubscriber != null) {
                friendsSubscriber.unsubscribe();
            }
            pageFriends = 1;
            users.clear();
            // onBecomeVisible may have switched the header to the history text, so a real search
            // puts the results header back.
            adapterSearchFriends.setHeader(strHeaderSearch);
            adapterSearchFriends.notifyDataSetChanged();
            searchFriendsWithInfo(query);
        } else {
            // Search with hash tags
            queryOfHashTags = query;
            if (hashTagsSubscriber != null) {
                hashTagsSubscriber.unsubscribe();
            }
            pageHashtags = 1;
            hashTags.clear();
            // The hashtag adapter's header remains the empty string set in initRecyclerViews.
            adapterSearchHashtags.notifyDataSetChanged();
            searchHashtagsWithInfo(query);
        }
    }

    private void searchHashtagsWithInfo(String query) {
        Log.d(TAG, "Search Hashtags with:" + query);
        // A new subscriber replaces the field on every call, including next-page loads, so
        // startSearchWithInfo can only cancel the most recent request.
        hashTagsSubscriber = new Subscriber<SCHashTagResult>() {
            @Override
            public void onStart() {
                super.onStart();

                // show progress only when isLoadingMore is false
                progressBarSearchView.setVisibility(isLoadingMoreHashTags ? View.INVISIBLE : View.VISIBLE);
                // Cleared only after onStart has read it for the progress bar decision above.
                isLoadingMoreHashTags = false;
                isLoadingHashTags = true;
            }

            @Override
            public void onCompleted() {
                progressBarSearchView.setVisibility(View.INVISIBLE);
                isLoadingMoreHashTags = false;
                isLoadingHashTags = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarSearchView.setVisibility(View.INVISIBLE);
                isLoadingMoreHashTags = false;
                isLoadingHashTags = false;
                // hasMoreHashTags is not changed on error, so scrolling near the end again retries
                // the same page.
                adapterSearchHashtags.hideFooter();
            }

            @Override
            public void onNext(SCHashTagResult scHashTagResult) {
                isLoadingMoreHashTags = false;
                isLoadingHashTags = false;
                adapterSearchHashtags.hideFooter();

                // A null result or null data ends paging for this query; the page number advances
                // only when data arrives.
                if (scHashTagResult != null
                        && scHashTagResult.getData() != null) {
                    hasMoreHashTags = scHashTagResult.hasMore();
                    pageHashtags++;

                    int size = hashTags.size();
                    hashTags.addAll(scHashTagResult.getData());
                    // With 20 tags already shown and a page of 10, size is 20 and rows 20 to 29
                    // are announced as inserted.
                    adapterSearchHashtags.notifyItemRangeInserted(size, hashTags.size() - size);
                    adapterSearchHashtags.notifyItemRangeChanged(size, hashTags.size() - size);
                } else {
                    // no more results
                    hasMoreHashTags = false;
                }
            }
        };
        // The argument order is query, page, userId, token, unlike the user search call below.
        HttpMethods.getInstance().searchHashtags(hashTagsSubscriber, query, pageHashtags, userId, token);
    }

    private void searchFriendsWithInfo(String query) {
        Log.d(TAG, "Search Friends with:" + query);
        friendsSubscriber = new Subscriber<BASearchAddResult>() {
            @Override
            public void onStart() {
                super.onStart();
                // show progress only when isLoadingMore is false
                progressBarSearchView.setVisibility(isLoadingMoreFriends ? View.INVISIBLE : View.VISIBLE);
                // Set after the progress bar decision, which depends on isLoadingMoreFriends still
                // holding the scroll listener's value.
                isLoadingFriends = true;
                isLoadingMoreFriends = false;
            }

            @Override
            public void onCompleted() {
                progressBarSearchView.setVisibility(View.INVISIBLE);

                isLoadingFriends = false;
                isLoadingMoreFriends = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarSearchView.setVisibility(View.INVISIBLE);

                isLoadingFriends = false;
                isLoadingMoreFriends = false;
                adapterSearchFriends.hideFooter();
            }

            @Override
            public void onNext(BASearchAddResult baSearchAddResult) {
                isLoadingFriends = false;
                isLoadingMoreFriends = false;
                adapterSearchFriends.hideFooter();

                if (baSearchAddResult != null
                        && baSearchAddResult.getData() != null) {
                    // Mirrors the hashtag handling: hasMore comes from the response, and the page
                    // advances only for a non-null data list.
                    hasMoreFriends = baSearchAddResult.hasMore();
                    pageFriends++;

                    int size = users.size();
                    users.addAll(baSearchAddResult.getData());
                    // Inserting from the old size keeps the rows already on screen in place while
                    // the new page is appended.
                    adapterSearchFriends.notifyItemRangeInserted(size, users.size() - size);
                    adapterSearchFriends.notifyItemRangeChanged(size, users.size() - size);
                } else {
                    // no more results
                    hasMoreFriends = false;
                }
            }
        };
        // This request takes userId first, then query, page and token.
        HttpMethods.getInstance().getSearchAddResults(friendsSubscriber, userId, query, pageFriends, token);
    }

    private void showFriends(boolean isShowFriends) {
        // INVISIBLE keeps both lists in the layout, so switching tabs neither reloads nor clears
        // either list.
        recyclerViewFriends.setVisibility(isShowFriends ? View.VISIBLE : View.INVISIBLE);
        recyclerViewHashtags.setVisibility(isShowFriends ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onFriendsIndexSelected() {
        Log.d(TAG, "Friends is selected");
        showFriends(true);
        // Changing the index runs no search; it shows the list already held for that kind and
        // brings focus and the keyboard back to the field.
        BAKeyboardHelper.showKeyboardWithFocusOnView(getActivity(), editText);
    }

    @Override
    public void onHashtagsIndexSelected() {
        Log.d(TAG, "Hashtags is selected");
        showFriends(false);
        BAKeyboardHelper.showKeyboardWithFocusOnView(getActivity(), editText);
    }

    /**
     * Recent users are appended to whatever users already holds, which is empty after
     * onBecomeInvisible; hasMoreFriends is set false so the scroll listener never requests pages
     * for the history list.
     */
    public void onBecomeVisible() {
        editText.requestFocus();

        recentSearchUsers.clear();
        SCMultiUserHelper.getRecentUsers(recentSearchUsers);
        users.addAll(recentSearchUsers);
        hasMoreFriends = false;
        adapterSearchFriends.setHeader(strHeaderHistory);
        adapterSearchFriends.notifyDataSetChanged();
        
        // The friends list is made visible here directly, without going through showFriends or the
        // selection in searchIndexView.
        recyclerViewFriends.setVisibility(View.VISIBLE);
        recyclerViewHashtags.setVisibility(View.INVISIBLE);
        BAKeyboardHelper.showKeyboardWithFocusOnView(getActivity(), editText);
    }

    /**
     * Returns the screen to its starting state: index reset, field emptied, both lists cleared and
     * notified, pages back to 1, and stored queries emptied so a later load-more cannot repeat an
     * old query.
     */
    public void onBecomeInvisible() {
        searchIndexView.reset();
        editText.setText("");
        users.clear();
        hashTags.clear();
        adapterSearchHashtags.notifyDataSetChanged();
        adapterSearchFriends.notifyDataSetChanged();

        pageHashtags = 1;
        pageFriends = 1;

        queryOfHashTags = "";
        queryOfFriends = "";
    }

}
