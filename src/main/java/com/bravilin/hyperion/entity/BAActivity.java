/*
 * Holds one activity record: user, post and comment references, a two-letter type code from the
 * listed constants, and read-state and grouping flags that callers can set. The read state comes
 * from comparing a last-view time with createdAt and is cached for later reads.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BADateHelper;

import java.util.ArrayList;

public class BAActivity {
    /**
     * fo = follow
     * co = comment
     * lc = love comment
     * lo = love
     * mp = mention in post
     * mc = mention in comment
     */
    public final static String TYPE_FOLLOW = "fo";
    public final static String TYPE_COMMNET = "co";
    public final static String TYPE_LOVE_COMMENT = "lc";
    public final static String TYPE_LOVE = "lo";
    public final static String TYPE_MENTION_IN_POST = "mp";
    public final static String TYPE_MENTION_IN_COMMENT = "mc";

    private String fromUserId;
    private String toUserId;
    private String type;
    private String battleId;
    private BAMetaData metadata;
    private String commentId;
    private String createdAt;
    private String id;
    private String updatedAt;
    private User fromUser;
    private Post post;
    private BAComment comment;
    private boolean isForMe;

    private boolean isUnRead;

    private String groupId;

    /**
     * Plain flag with a getter and setter; nothing in this class derives it.
     */
    private boolean isTenth;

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

    public BAComment getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public boolean isForMe() {
        return isForMe;
    }

    /**
     * Always returns a one-element list whose Feed carries this activity's id, post and battleId;
     * no other fields are copied.
     */
    public ArrayList<Feed> generateFeedList() {
        ArrayList<Feed> feedList = new ArrayList<>();
        Feed baFeed = new Feed();
        baFeed.setIdBySelf(id);
        baFeed.setBattleBySelf(post);
        baFeed.setBattleIdBySelf(battleId);
        feedList.add(baFeed);
        return feedList;
    }

    public boolean isUnRead(String lastViewTime) {
        // without a last view time every activity counts as unread
        if (lastViewTime == null) return true;
        // The result is stored as well as returned, so getIsUnRead reflects the latest comparison.
        // The null branch above returns true without storing it, which leaves the field at its
        // previous value.
        isUnRead = BADateHelper.isPreTime(lastViewTime, createdAt);
        return isUnRead;
    }

    /**
     * Cached value from the last isUnRead(String) comparison or setUnRead call; false before
     * either has run.
     */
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
