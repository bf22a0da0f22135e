/*
 * Holds one activity entry: who acted, on whom, a two-letter type code, and the post, comment or
 * story it refers to. It also keeps UI state such as audio playback, unread and tenth-item flags.
 * Callers compare getType() with the TYPE_ constants to choose how to present an entry.
 * isUnRead(String) decides unread status against a last-check time, and generateFeedList() turns
 * the entry into a one-item feed list.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BADateHelper;

import java.util.ArrayList;

public class SCActivity {

    /**
     * Two-letter codes compared with getType(); a type value that matches none of them falls
     * outside every constant.
     */
    public static final String TYPE_FOLLOW = "fo";
    public static final String TYPE_COMMNET = "co";
    public static final String TYPE_LOVE = "lo";
    public static final String TYPE_MENTION_IN_POST = "mp";
    public static final String TYPE_MENTION_IN_COMMENT = "mc";
    public static final String TYPE_LOVE_COMMENT = "lc";
    public static final String TYPE_INVITE = "iv";
    public static final String TYPE_LOVE_STORY = "ls";
    public static final String TYPE_MENTION_IN_STORY = "ms";
    public static final String TYPE_REPOST_STORY = "rp";

    private String id;
    private String fromUserId;
    private String toUserId;
    private String type;
    private String battleId;
    private BAMetaData metadata;
    private String commentId;
    private String createdAt;
    private String updatedAt;

    private User fromUser;
    private Post post;
    private SCComment comment;
    private boolean isForMe;
    private boolean isUnRead;
    private boolean isTenth;


    private boolean isPlayingAudio;

    public boolean isPlayingAudio() {
        return isPlayingAudio;
    }

    public void setPlayingAudio(boolean playingAudio) {
        isPlayingAudio = playingAudio;
    }

    /**
     * Flips the playback flag, so two calls restore the original value.
     */
    public void switchPlayingAudio() {
        isPlayingAudio = !isPlayingAudio;
    }

    // story 相关的动态，关于 repost, love, mention
    private SCStory story;

    public String getFromUserId() {
        return fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getType() {
        return type;
    }

    public String getBattleId() {
        return battleId;
    }

    public BAMetaData getMetadata() {
        return metadata;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getFromUser() {
        return fromUser;
    }

    public Post getPost() {
        return post;
    }

    public SCComment getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public boolean isForMe() {
        return isForMe;
    }

    /**
     * Always returns a new list holding exactly one Feed, built from this activity's id, post and
     * battleId; post is passed as is, even when null.
     */
    public ArrayList<Feed> generateFeedList() {
        ArrayList<Feed> feedList = new ArrayList<>();
        Feed feed = new Feed();
        feed.setIdBySelf(id);
        feed.setBattleBySelf(post);
        feed.setBattleIdBySelf(battleId);
        feedList.add(feed);
        return feedList;
    }

    public boolean isUnRead(String lastCheckTime) {

        // A missing check time counts as unread, and this early return leaves the cached isUnRead
        // field unchanged, so getIsUnRead() may still report an older result.
        if (lastCheckTime == null) {
            return true;
        }

        // The result is cached in isUnRead so getIsUnRead() can report it later without needing
        // the check time again.
        isUnRead = BADateHelper.isPreTime(lastCheckTime, createdAt);

        return isUnRead;
    }

    public boolean getIsUnRead() {
        return isUnRead;
    }

    public void setUnRead(boolean unRead) {
        isUnRead = unRead;
    }

    public boolean isTenth() {
        return isTenth;
    }

    public void setTenth(boolean tenth) {
        isTenth = tenth;
    }


    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * An entry that has both post and story set is not a story here; only a post-less entry with a
     * story qualifies.
     */
    public boolean isStory() {
        return post == null && story != null;
    }

    public SCStory getStory() {
        return story;
    }
}
