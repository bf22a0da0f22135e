/*
 * Filters and reshapes lists of feed items and posts before display. handleBlock drops items from
 * user ids blocked in MyApplication; handleStartBattles hides posts whose thread already had a
 * battleout post, remembering those threads until reset; handleStarredPosts folds four leading
 * starred items into one compound item; handleSpamChallenge caps posts per user through a count
 * map the caller keeps.
 */
package com.bravilin.hyperion.utils;

import android.util.Log;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BAFeedHelper {

    /**
     * Thread ids of battleout posts seen so far; it grows across handleStartBattles calls until
     * reset clears it.
     */
    private ArrayList<String> threadIds = new ArrayList<>();

    public static ArrayList<Feed> handleBlock(ArrayList<Feed> feedsOld) {
        if (MyApplication.blockIds.size() == 0) {
            // Returns the caller's own list, not a copy, when nothing is blocked; otherwise a new
            // filtered list.
            return feedsOld;
        }

        final ArrayList<Feed> feedsNew = new ArrayList<>();
        for (Feed feed : feedsOld) {
            String otherUserId = feed.getPost().getUserId();
            if (!MyApplication.blockIds.contains(otherUserId)) {
                feedsNew.add(feed);
            }
        }

        return feedsNew;
    }

    public void reset() {
        threadIds.clear();
    }

    public ArrayList<Feed> handleStartBattles(final List<Feed> feeds) {
        ArrayList<Feed> newFeeds = new ArrayList<>();
        for(Feed feed : feeds) {
            Post post = feed.getPost();
            String threadId = post.getThreadId();
            // Order matters: a non-battleout post is dropped only if its thread's battleout came
            // earlier in this list or in an earlier call, and it is still kept if starred.
            if ("battleout".equals(post.getType())) {
                if (!threadIds.contains(threadId)) {
                    threadIds.add(threadId);
                }
                newFeeds.add(feed);
            } else {
                if (threadIds.contains(threadId) && !feed.isStaredPost()) {
                    continue;
                }
                newFeeds.add(feed);
            }
        }

        return newFeeds;
    }

    public ArrayList<Feed> handleStarredPosts(final ArrayList<Feed> feeds) {
        // Needs at least four items with all of the first four starred; otherwise the list is
        // returned untouched.
        if (feeds.size() < 4
                || !feeds.get(0).isStaredPost()
                || !feeds.get(1).isStaredPost()
                || !feeds.get(2).isStaredPost()
                || !feeds.get(3).isStaredPost()) {
            return feeds;
        }

        ArrayList<Feed> updatedFeeds = new ArrayList<>();
        // The first item itself is mutated into the compound one and items 1 to 3 are dropped: six
        // feeds become three (compound, item 4, item 5).
        Feed compoundFeed = feeds.get(0);
        compoundFeed.setThumbnailUrl0(feeds.get(0).getPost().getCoverThumbnail());
        compoundFeed.setThumbnailUrl1(feeds.get(1).getPost().getCoverThumbnail());
        compoundFeed.setThumbnailUrl2(feeds.get(2).getPost().getCoverThumbnail());
        compoundFeed.setThumbnailUrl3(feeds.get(3).getPost().getCoverThumbnail());
        compoundFeed.setCompoundStarBattle();
        updatedFeeds.add(compoundFeed);
        Log.d(BAFeedHelper.class.getSimpleName(), "feeds size:" + feeds.size());
        if (feeds.size()> 4) {
            updatedFeeds.addAll(feeds.subList(4, feeds.size()));
        }
        return updatedFeeds;
    }

    public static boolean isFeatured(String userId) {
        return "1".equals(userId) || "45195".equals(userId) || "45245".equals(userId);
    }

    public static ArrayList<Post> handleSpamChallenge(Map<String, Integer> userUsedChallengeCountMap, final String currentId, final List<Post> posts) {
        ArrayList<Post> mPosts = new ArrayList<>();

        for(Post post : posts){
            // The current user's posts are never capped; with a null currentId every post is
            // counted.
            if (currentId != null && currentId.equals(post.getUser1Id())) {
                mPosts.add(post);
            } else {
                if (userUsedChallengeCountMap.containsKey(post.getUser1Id())) {
                    int count = userUsedChallengeCountMap.get(post.getUser1Id());
                    // A user's first post stores 1, the next two raise it to 2 and 3, and a fourth
                    // sees 3 and is skipped, so at most three per user across calls sharing the
                    // map.
                    if (count < 3) {
                        mPosts.add(post);
                        userUsedChallengeCountMap.put(post.getUser1Id(), count+1);
                    }
                } else {
                    mPosts.add(post);
                    userUsedChallengeCountMap.put(post.getUser1Id(), 1);
                }
            }
        }
        return mPosts;
    }
}
