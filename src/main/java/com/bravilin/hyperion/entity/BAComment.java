/*
 * Models a comment on a battle, along with whether it has been loved and how many loves it has; it
 * can also act as a load-more placeholder. The factory methods build locally created comments
 * flagged isCreatedBySelf. Love, unLove and the count methods each change only the list or only
 * lovesCount, so callers must keep the two in step.
 */
package com.bravilin.hyperion.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing a comment also serializes user and love, so those classes must be serializable
 * whenever the fields are set.
 */
public class BAComment implements Serializable{
    private String id;
    private String userId;
    private String content;
    private String battleId;
    private String createdAt;
    private String updatedAt;
    private User user;
    private boolean isCreatedBySelf;
    private ArrayList<LoveComment> love;
    private int lovesCount;
    private boolean isLoadMore;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getBattleId() {
        return battleId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    /**
     * Leaves battleId null; the four-argument overload below sets it.
     */
    public static BAComment createComment(String id, User user, String content) {
        BAComment comment = new BAComment();
        comment.setId(id);
        comment.setContent(content);
        comment.setUser(user);
        comment.isCreatedBySelf = true;

        return comment;
    }

    public static BAComment createComment(String battleId, String id, User user, String content) {
        BAComment comment = new BAComment();
        comment.setId(id);
        comment.setBattleId(battleId);
        comment.setContent(content);
        comment.setUser(user);
        comment.isCreatedBySelf = true;

        return comment;
    }

    public boolean isCreatedBySelf() {
        return isCreatedBySelf;
    }

    /**
     * Placeholder with every field at its default except isLoadMore, so id, user and content are
     * null.
     */
    public static BAComment createLoadMoreComment() {
        BAComment comment = new BAComment();
        comment.isLoadMore = true;

        return comment;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /**
     * A null list and an empty list both count as not loved.
     */
    public boolean hasLove() {
        return (love != null && love.size() > 0);
    }

    /**
     * Replaces any existing list with one entry built from this comment's id and its own userId;
     * lovesCount is not touched.
     */
    public void love() {
        LoveComment loveComment = new LoveComment();
        loveComment.setCommentId(id);
        loveComment.setUserId(userId);
        ArrayList<LoveComment> loveComments = new ArrayList<LoveComment>();
        loveComments.add(loveComment);
        this.love = loveComments;
    }

    public void unLove() {
        this.love = null;
    }

    public int getLovesCount() {
        return lovesCount;
    }

    public void setLovesCount(int lovesCount) {
        this.lovesCount = lovesCount;
    }

    public void increaseLoveCountByOne() {
        this.lovesCount++;
    }

    public void decreaseLoveCountByOne() {
        int newValue = this.lovesCount - 1;
        // Clamped at zero: a count of 3 becomes 2, and a count of 0 stays 0.
        if (newValue < 0) newValue = 0;
        this.lovesCount = newValue;
    }
}
