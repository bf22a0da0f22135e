/*
 * Models one row of a feed list: either a wrapped post, built by initWithPost, createFromBattle or
 * createFromBattles with id and postId both set to the post's id, or a special row built by
 * getStoryFeed, getDiscoverHeaderFeed or getDiscoverMapFeed and marked by a boolean flag.
 * getPostId falls back to the wrapped post's id when postId is empty, so the story row, whose
 * postId stays null, still reports an id. indexOfPost relies on that fallback while skipping rows
 * with no post. The remaining fields are per-row display state set by callers.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Feed {
    private String id;      // for feed_id
    private String postId;

    private Post post;    // Battle

    private SCBroadCastsPlaza scBroadCastsPlaza; // Broadcasts plaza model

    private int priority = 0;    // priority > 0 means starred post

    /**
     * Four fixed thumbnail slots, stored and returned exactly as set; nothing here fills them from
     * the post.
     */
    private String thumbnailUrl0;
    private String thumbnailUrl1;
    private String thumbnailUrl2;
    private String thumbnailUrl3;

    /**
     * The row-kind flags are independent booleans; each factory sets only its own flag, and
     * nothing stops a caller from setting several at once.
     */
    private boolean isCompound;
    private boolean isGroup;
    private boolean isGroupPending;
    private boolean isFeature;
    private boolean isStory; // is story feed
    private boolean isDiscoverHeader;   // Special feed for Header Description
    private boolean isDiscoverMap;   // Special feed for discover map
    private boolean is3Miles;    // discover view mode, 3 miles


    /**
     * The setters below store the caller's list references, so later edits to those lists show
     * through this feed.
     */
    private ArrayList<User> usersOfStory; // list users of story feed
    private String userIdSelected;
    private ArrayList<SCStory> scStories;

    public Feed() {
    }

    /**
     * Same result as createFromBattle; post must be non-null since its id is read immediately.
     */
    public static Feed initWithPost(Post post) {
        Feed feed = new Feed();
        feed.setIdBySelf(post.getId());
        feed.setBattleIdBySelf(post.getId());
        feed.setBattleBySelf(post);
        return feed;
    }

    public String getId() {
        return id;
    }

    public String getPostId() {
        // A null or empty postId falls back to post.getId(), so the row needs a post in that case;
        // for example, a getStoryFeed row returns its placeholder post's id.
        return TextUtils.isEmpty(postId) ? post.getId() : postId;
    }

    /**
     * Index of the first feed wrapping the post with this id, or -1. Rows without a post (headers,
     * maps) are skipped, since getPostId must not be called on them.
     */
    public static int indexOfPost(List<Feed> feeds, String postId) {
        // Linear scan; the postId argument must be non-null, since equals is called on it for
        // every row that has a post.
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).getPost() != null && postId.equals(feeds.get(i).getPostId())) {
                return i;
            }
        }
        return -1;
    }

    public Post getPost() {
        return post;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isFeature() {
        return isFeature;
    }

    public void setFeature(boolean feature) {
        isFeature = feature;
    }

    public void setIdBySelf(String id) {
        this.id = id;
    }

    public void setBattleIdBySelf(String battleId) {
        this.postId = battleId;
    }

    public void setBattleBySelf(Post battle) {
        this.post = battle;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Builds one post row per element in input order; an empty input gives an empty result, and
     * the returned list is new and separate from the input.
     */
    public static ArrayList<Feed> createFromBattles(ArrayList<Post> battles) {
        ArrayList<Feed> feeds = new ArrayList<>();
        for (Post battle : battles) {
            Feed feed = new Feed();
            feed.setIdBySelf(battle.getId());
            feed.setBattleIdBySelf(battle.getId());
            feed.setBattleBySelf(battle);
            feeds.add(feed);
        }

        return feeds;
    }

    public static Feed createFromBattle(Post battle) {
        Feed feed = new Feed();
        feed.setIdBySelf(battle.getId());
        feed.setBattleIdBySelf(battle.getId());
        feed.setBattleBySelf(battle);
        return feed;
    }

    /**
     * Default priority 0 gives false; for example, priority 2 gives true while -1 gives false.
     */
    public boolean isStaredPost() {
        return priority >0;
    }

    public String getThumbnailUrl0() {
        return thumbnailUrl0;
    }

    public void setThumbnailUrl0(String thumbnailUrl0) {
        this.thumbnailUrl0 = thumbnailUrl0;
    }

    public String getThumbnailUrl1() {
        return thumbnailUrl1;
    }

    public void setThumbnailUrl1(String thumbnailUrl1) {
        this.thumbnailUrl1 = thumbnailUrl1;
    }

    public String getThumbnailUrl2() {
        return thumbnailUrl2;
    }

    public void setThumbnailUrl2(String thumbnailUrl2) {
        this.thumbnailUrl2 = thumbnailUrl2;
    }

    public String getThumbnailUrl3() {
        return thumbnailUrl3;
    }

    public void setThumbnailUrl3(String thumbnailUrl3) {
        this.thumbnailUrl3 = thumbnailUrl3;
    }

    /**
     * Only ever sets the flag to true; no method here clears it.
     */
    public void setCompoundStarBattle() {
        isCompound = true;
    }

    public boolean isCompound() {
        return isCompound;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setIsGroupPending(boolean groupPending) {
        isGroupPending = groupPending;
    }

    public boolean isGroupPending() {
        return isGroupPending;
    }

    public boolean isStory() {
        return isStory;
    }

    /**
     * Leaves id and postId null, so getId returns null while getPostId resolves through the
     * placeholder post from Post.getStoryPost.
     */
    public static Feed getStoryFeed() {
        Feed feed = new Feed();
        feed.isStory = true;
        feed.post = Post.getStoryPost();
        return feed;
    }

    public ArrayList<User> getUsersOfStory() {
        return usersOfStory;
    }

    public ArrayList<SCStory> getScStories() {
        return scStories;
    }

    public void setStoryUsers(ArrayList<User> userStories) {
        this.usersOfStory = userStories;
    }

    public void setStoriesData(ArrayList<SCStory> userStories) {
        this.scStories = userStories;
    }

    public String getUserIdSelected() {
        return userIdSelected;
    }

    public void setUserIdSelected(String userIdSelected) {
        this.userIdSelected = userIdSelected;
    }

    public boolean isDiscoverHeader() {
        return isDiscoverHeader;
    }

    public void setDiscoverHeader(boolean discoverHeader) {
        isDiscoverHeader = discoverHeader;
    }

    public SCBroadCastsPlaza getScBroadCastsPlaza() {
        return scBroadCastsPlaza;
    }

    public void setScBroadCastsPlaza(SCBroadCastsPlaza scBroadCastsPlaza) {
        this.scBroadCastsPlaza = scBroadCastsPlaza;
    }

    /**
     * Has no post, so getPost returns null and indexOfPost skips this row.
     */
    public static Feed getDiscoverHeaderFeed() {
        Feed feed = new Feed();
        feed.isDiscoverHeader = true;
        return feed;
    }

    public boolean isDiscoverMap() {
        return isDiscoverMap;
    }

    public void setDiscoverMap(boolean discoverMap) {
        isDiscoverMap = discoverMap;
    }

    public boolean isIs3Miles() {
        return is3Miles;
    }

    public void setIs3Miles(boolean is3Miles) {
        this.is3Miles = is3Miles;
    }

    /**
     * Like the header row it has no post; the is3Miles argument is copied into the row's view-mode
     * flag.
     */
    public static Feed getDiscoverMapFeed(boolean is3Miles) {
        Feed feed = new Feed();
        feed.isDiscoverMap = true;
        feed.is3Miles = is3Miles;
        return feed;
    }
}
