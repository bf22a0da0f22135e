/*
 * Represents a comment on a post or battle. It may be plain text, an audio clip with URL and
 * duration, or a caption, and it also serves as a load-more placeholder row in a list. The static
 * factories build locally created comments flagged isCreatedBySelf. Love state is changed in
 * place: love() and unLove() replace the love list, while the count changes separately through the
 * increase and decrease methods. Playback and read flags hold UI state, and the read flag picks
 * the color of the audio duration text.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

import java.io.Serializable;
import java.util.ArrayList;

public class SCComment implements Serializable {

    private String id;
    private String userId;
    private String content;
    private String battleId;
    private String postId;
    private String createdAt;
    private String updatedAt;
    private User user;
    private int lovesCount;
    /**
     * Only checked for emptiness by hasLove(); love() and unLove() replace it wholesale rather
     * than adding or removing entries.
     */
    private ArrayList<LoveComment> love;
    private boolean isCreatedBySelf;
    private boolean isLoadMore;
    private boolean deleted;
    private boolean isAudio;
    private String audioUrl;
    private float audioDuration;

    private boolean isCommentCaption;

    private boolean isPlayingAudio;

    private boolean isRead;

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
     * Builds a locally created text comment; battleId, postId and the audio fields keep their
     * defaults, unlike the four-argument overload, which also sets battleId.
     */
    public static SCComment createComment(String commentId, User user, String content) {
        SCComment comment = new SCComment();
        comment.id = commentId;
        comment.content = content;
        comment.user = user;
        comment.isCreatedBySelf = true;
        return comment;
    }

    /**
     * Like the text factory, but marks the comment as audio, so isCommentAudio() is true and
     * isCommentText() is false.
     */
    public static SCComment createAudioComment(String commentId, User user, String content, String audioUrl, float audioDuration) {
        SCComment comment = new SCComment();
        comment.id = commentId;
        comment.content = content;
        comment.user = user;
        comment.isCreatedBySelf = true;
        comment.isAudio = true;
        comment.audioUrl = audioUrl;
        comment.audioDuration = audioDuration;
        return comment;
    }

    public static SCComment createComment(String battleId, String commentId, User user, String content) {
        SCComment comment = new SCComment();
        comment.id = commentId;
        comment.battleId = battleId;
        comment.content = content;
        comment.user = user;
        comment.isCreatedBySelf = true;
        return comment;
    }

    public boolean isCreatedBySelf() {
        return isCreatedBySelf;
    }

    /**
     * A placeholder row with only isLoadMore set; id, user and content are all null, so callers
     * check isLoadMore() before reading them.
     */
    public static SCComment createLoadMoreComment() {
        SCComment comment = new SCComment();
        comment.isLoadMore = true;
        return comment;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /**
     * Reports whether the love list is non-empty, independently of lovesCount, which can hold a
     * different number.
     */
    public boolean hasLove() {
        if (love != null && love.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any existing love list with a single LoveComment carrying this comment's id and
     * this comment's userId; lovesCount is untouched, so callers pair it with
     * increaseLoveCountByOne().
     */
    public void love() {

        LoveComment loveComment = new LoveComment();
        loveComment.setCommentId(this.id);
        loveComment.setUserId(userId);

        ArrayList<LoveComment> loveList = new ArrayList<>();
        loveList.add(loveComment);
        love = loveList;
    }

    /**
     * Nulling the list makes hasLove() false; lovesCount must be decreased separately.
     */
    public void unLove() {
        love = null;
    }

    public int getLovesCount() {
        return lovesCount;
    }

    public void setLovesCount(int lovesCount) {
        this.lovesCount = lovesCount;
    }

    public void increaseLoveCountByOne() {
        lovesCount += 1;
    }

    /**
     * Clamps at zero: with lovesCount 0 the new value -1 is raised back to 0, so an extra decrease
     * never makes the count negative.
     */
    public void decreaseLoveCountByOne() {
        int newLoveCount = lovesCount - 1;
        if (newLoveCount < 0) {
            newLoveCount = 0;
        }
        lovesCount = newLoveCount;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public float getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(float audioDuration) {
        this.audioDuration = audioDuration;
    }

    public boolean isCommentCaption() {
        return isCommentCaption;
    }

    public void setCommentCaption(boolean commentCaption) {
        isCommentCaption = commentCaption;
    }

    /**
     * A comment counts as text only when it is not audio, caption or load-more; a caption comment,
     * for example, is neither text nor audio here.
     */
    public boolean isCommentText() {
        return !isAudio && !isCommentCaption && !isLoadMore;
    }

    public boolean isCommentAudio() {
        return isAudio;
    }

    public boolean isCommentLoadMore() {
        return isLoadMore;
    }

    public boolean isPlayingAudio() {
        return isPlayingAudio;
    }

    public void setPlayingAudio(boolean playingAudio) {
        isPlayingAudio = playingAudio;
    }

    public void switchPlayingAudio() {
        isPlayingAudio = !isPlayingAudio;
    }

    /**
     * Looks up the color from the application context's resources on each call: light gray once
     * read, watermelon while unread.
     */
    public int getColorOfAudioDuration() {
        return isRead ? MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorLightGray) : MyApplication.getMyApplicaionContext().getResources().getColor(R.color.color_watermelon);
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
