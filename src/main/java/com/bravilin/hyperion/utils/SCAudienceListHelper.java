/*
 * Keeps a RecyclerView audience list filled from a list of user ids by fetching user records a
 * page of 100 ids at a time. showAudienceList stores the id list as a snapshot, resets the rows to
 * a single SCUserLoading placeholder and requests the first page. After that, the scroll listener
 * calls loadMore for later pages as the user nears the end. Both paths slice the snapshot through
 * getOnePageOfAudienceUserIds and share the page, hasMore, isLoadingMore and isRefreshing fields,
 * which gate new requests. While more pages remain, fetched users are inserted before the
 * placeholder so it stays the last row. The static test helpers supply fixed or random sample data
 * instead.
 */
package com.bravilin.hyperion.utils;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.adapter.live.SCAdapterAudienceList;
import com.bravilin.hyperion.adapter.live.SCUserLoading;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import rx.Subscriber;

public class SCAudienceListHelper {
    /**
     * Page size. A slice of exactly this many ids sets hasMore, so a list of exactly 100 ids still
     * leads to one extra, empty page request.
     */
    private final int maxUserIdsSize = 100;
    private String TAG = this.getClass().getSimpleName();

    private ArrayList<User> audienceUsers;
    private SCAdapterAudienceList adapterAudienceList;
    private RecyclerView rvAudienceList;

    /**
     * Set from the size of the most recent slice; while true, the loading placeholder is kept as
     * the last row.
     */
    private boolean hasMore;
    /**
     * Together with hasMore, isLoadingMore and isRefreshing keep the scroll listener from starting
     * a request while another is in flight or when no pages remain.
     */
    private boolean isLoadingMore;
    private boolean isRefreshing;
    /**
     * Zero-based index of the last page sliced from the snapshot; showAudienceList fetches page 0,
     * and loadMore fetches page 1 onward.
     */
    private int page = 0;
    /**
     * The id list given to showAudienceList, kept by reference; comparing against it by identity
     * is how repeated calls and stale responses are recognised.
     */
    private List<String> userIdsAudienceSnapShot;

    private List<String> userIds;

    public SCAudienceListHelper(SCAdapterAudienceList adapterAudienceList, ArrayList<User> audienceUsers, RecyclerView rvAudienceList) {
        this.adapterAudienceList = adapterAudienceList;
        this.audienceUsers = audienceUsers;
        this.rvAudienceList = rvAudienceList;
        // The layout manager is cast to LinearLayoutManager, so the list must use one.
        this.rvAudienceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Prefetch threshold: with 104 items, any last visible position of 100 or more
                // starts the next page.
                if (lastVisibleItem >= totalItemCount - 4) { // Mark - Should refactor this implement
                    if ((!hasMore || isLoadingMore || isRefreshing)) {
                        Log.d(TAG, "onScroll listener hasMore:" + hasMore + " isLoadingMore:" + isLoadingMore + " isRefreshing:" + isRefreshing );
                        return;
                    }

                    loadMore();
                }
            }
        });
    }

    /**
     * Advances page before slicing, so the first call after showAudienceList fetches ids 100 to
     * 199. An empty slice ends paging by dropping the trailing placeholder without any network
     * request.
     */
    private void loadMore() {
        isLoadingMore = true;
        page++;
        final ArrayList<String> userIds = getOnePageOfAudienceUserIds();
        hasMore = userIds.size() == maxUserIdsSize;
        Log.d(TAG, "loadMore hasMore:" + hasMore + " userIds size:" + userIds.size() + " isLoadingMore:" + isLoadingMore);
        if (userIds.isEmpty()) {
            isLoadingMore = false;
            // Removes the placeholder; notifyItemRemoved gets its old index, which equals the new
            // size.
            audienceUsers.remove(audienceUsers.size() - 1);
            adapterAudienceList.notifyItemRemoved(audienceUsers.size());
            return;
        }

        Log.d(TAG, "load more");

        Subscriber<ArrayList<User>> listSubscriber = new Subscriber<ArrayList<User>>() {
            @Override
            public void onCompleted() {
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                isLoadingMore = false;
                Log.d(TAG, "load more error:" + e);
                hasMore = false;
                // On failure paging stops and the placeholder row is dropped, keeping the users
                // already shown.
                audienceUsers.remove(audienceUsers.size() - 1);
                adapterAudienceList.notifyItemRemoved(audienceUsers.size());
            }

            @Override
            public void onNext(ArrayList<User> users) {
                isLoadingMore = false;
                Log.d(TAG, "load more onNext");
                // On the last page the placeholder is removed first, so index oldSize - 1 becomes
                // the end of the list; otherwise users go in just before the placeholder. Example:
                // 101 rows (100 users plus placeholder) and 19 new users with hasMore false give
                // 119 user rows and no placeholder.
                int oldSize = audienceUsers.size();

                //Remove the loading item
                if (!hasMore) {
                    audienceUsers.remove(oldSize - 1);
                }

                audienceUsers.addAll(oldSize - 1, users);
                adapterAudienceList.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().fetchAudienceWithTargetUserIds(listSubscriber, userIds, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    /**
     * Captures the snapshot current at call time; each callback compares it with the field by
     * reference and does nothing if showAudienceList has since replaced the list. isRefreshing is
     * raised in onStart, before the request runs.
     */
    public void fetchAudienceList(ArrayList<String> userIds) {
        final List<String> snapShot = userIdsAudienceSnapShot;
        Subscriber<ArrayList<User>> listSubscriber = new Subscriber<ArrayList<User>>() {
            @Override
            public void onStart() {
                super.onStart();
                isRefreshing = true;
            }

            @Override
            public void onCompleted() {
                if (snapShot != userIdsAudienceSnapShot) {
                    return;
                }
                isRefreshing = false;
            }

            @Override
            public void onError(Throwable e) {
                if (snapShot != userIdsAudienceSnapShot) {
                    return;
                }
                isRefreshing = false;
                Log.d(TAG, "fetch audience list error:" + e);
                hasMore = false;
                // A failed first page empties the list, placeholder included.
                audienceUsers.clear();
                adapterAudienceList.notifyDataSetChanged();
            }

            @Override
            public void onNext(ArrayList<User> users) {
                if (snapShot != userIdsAudienceSnapShot) {
                    return;
                }
                isRefreshing = false;

                // With no further pages the placeholder is cleared along with everything else;
                // otherwise the first page goes in at index 0, ahead of the placeholder, which
                // stays at the end.
                if (!hasMore) {
                    audienceUsers.clear();
                }
                audienceUsers.addAll(0, users);
                adapterAudienceList.notifyDataSetChanged();
            }
        };
        HttpMethods.getInstance().fetchAudienceWithTargetUserIds(listSubscriber, userIds, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    /**
     * Calling again with the same list object is ignored, but an equal list in a new object
     * restarts loading. A null list resets to the placeholder, sets hasMore false and sends a
     * request with an empty id list.
     */
    public void showAudienceList(List<String> userIds) {
        if (userIds != null && userIdsAudienceSnapShot == userIds) {
            Log.d(TAG, "It's the same audience list");
            return;
        }

        userIdsAudienceSnapShot = userIds;
        audienceUsers.clear();
        audienceUsers.add(new SCUserLoading());
        adapterAudienceList.notifyDataSetChanged();
        page = 0;
        // Must come after the snapshot assignment and page = 0, since the slice reads both.
        final ArrayList<String> tmpOnePageOfAudienceUserIds = getOnePageOfAudienceUserIds();

        // A first-page fetch still in flight belongs to the previous list, so its result is ignored.
        isLoadingMore = false;
        hasMore = tmpOnePageOfAudienceUserIds.size() == maxUserIdsSize;
        Log.d(TAG, "show audience list hasMore:" + hasMore + " userIds size:" + tmpOnePageOfAudienceUserIds.size());
        fetchAudienceList(tmpOnePageOfAudienceUserIds);
    }

    /**
     * Copies the ids for the current page out of the snapshot. Example with 119 ids: page 0 gives
     * indices 0 to 99 and page 1 gives 100 to 118. Page 2 has startIndex 200, which is not below
     * endIndex 119, so it returns an empty list.
     */
    private ArrayList<String> getOnePageOfAudienceUserIds() {
        ArrayList<String> userIds = new ArrayList<>();
        if (userIdsAudienceSnapShot == null) {
            return userIds;
        }

        int startIndex = maxUserIdsSize * page;
        int endIndex = Math.min(maxUserIdsSize * (page + 1), userIdsAudienceSnapShot.size());

        if (startIndex < endIndex) {
            userIds.addAll(userIdsAudienceSnapShot.subList(startIndex, endIndex));
        }

        return userIds;
    }

    public void hideAudienceList() {
    }

    /**
     * Builds the strings "1" through "119", 119 ids in all, which is one full page plus 19.
     */
    public static ArrayList<String> getDummyData() {
        ArrayList<String> userIds = new ArrayList<>();
        for (int i = 1; i < 120; i++) {
            userIds.add("" + i);
        }
        return userIds;
    }


    //-----------Test function-------------
    public static void fetchTestUserList(CallbackTestUsers callbackTestUsers) {
        // Requests the users for four fixed ids and passes them to the callback. Completion and
        // errors are ignored, so after a failure the callback never runs.
        Subscriber<ArrayList<User>> listSubscriber = new Subscriber<ArrayList<User>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<User> users) {
                if (callbackTestUsers != null) {
                    callbackTestUsers.onTestUsersFetched(users);
                }
            }
        };
        HttpMethods.getInstance().fetchAudienceWithTargetUserIds(listSubscriber, Arrays.<String>asList("10", "20", "30", "40"), SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    /**
     * Six comment texts, matching the nextInt(6) index in fetchCommentTest.
     */
    static String[] contents = {
            "Hope is a good thing",
            "hmmm",
            "Hope is a good thing, maybe the best of things," +
                    "Hope is a good thing, maybe the best.",
            "Returns a pseudorandom, uniformly distributed int value between " +
                    "0 (inclusive) and the specified value (exclusive), " +
                    "drawn from this random number generator's sequence.",
            "Hope is good",
            "Hope is a good thing"
    };

    /**
     * Six sample users, also picked by nextInt(6); the last two have an empty and a null avatar
     * path.
     */
    static User[] users = {
            new User("4", "Rocky Balboa", "rocky", "pp/pp-4-1669455788292-C1gR-Bksj0.png"),
            new User("5", "Test User Two", "testuser2", "pp/pp-5-1676141187496-JDadfCHcL3.png"),
            new User("6", "Test User Three", "testuser3", "pp/pp-6-1666317301347-ziHzmp8a3p.png"),
            new User("7", "TEST USER FOUR", "testuser4", "pp/pp-7-1676684324893-Z0z0iAanMF.png"),
            new User("8", "empty", "EmptyAvatar", ""),
            new User("9", "empty2", "EmptyAvatar2", null)
    };

    /**
     * Shared by all calls, so separate chains together stop once the total reaches 1000.
     */
    static int testCommentCount = 0;
    /**
     * Every 2000 ms, hands the callback one random comment, one random user and a like count from
     * 0 to 999 as text. It then schedules itself again on the same handler until the shared
     * counter reaches 1000.
     */
    public static void fetchCommentTest(Handler handler, CallbackTestComments callbackTestComments) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                testCommentCount++;
                Random random = new Random();

                int commentRandom = random.nextInt(6);
                String comment = contents[commentRandom];

                int userRandom = random.nextInt(6);
                User user = users[userRandom];

                String like = random.nextInt(1000) + "";

                callbackTestComments.onTestCommentsFetched(comment, user, like);
                if (testCommentCount < 1000) {
                    fetchCommentTest(handler, callbackTestComments);
                }
            }
            }, 2000);
    }

    public interface CallbackTestUsers {
        void onTestUsersFetched(ArrayList<User> testUsers);
    }

    public interface CallbackTestComments {
        void onTestCommentsFetched(String comment, User user, String like);
    }
}
