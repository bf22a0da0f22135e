/*
 * Holds one post as mapped by Gson, with "public" bound to isPublic, plus counters and vote and
 * love lists that the app changes locally. Type checks compare the type string to fixed codes,
 * except isTypeStory, which reads customTypeStory, set within this class only by getStoryPost.
 * Media URLs arrive as a JSON array string in contentUrls; getContentUrlsList decodes it once into
 * the contentUrlsList cache, passing each entry through BAHttpHelper.getCDNAddress, and
 * getVideoUrl, getCoverThumbnail, getSelectedImage and getPostToShare all read from that cache.
 * The vote and love helpers replace their lists wholesale instead of editing them.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;

import java.util.ArrayList;

public class Post {
    /**
     * Type codes compared by isTypeVideo and isTypeStory; the other codes listed beside type
     * appear as inline literals in their own checks.
     */
    public static final String TYPE_VIDEO = "ov";
    public static final String TYPE_STORY = "story";

    private String    id;
    private String    userId;
    private String    user1Id;
    private String    user2Id;
    private String    caption;
    private String    caption1;
    private String    caption2;
    private String    type;    // challenge, ov, mp, op, requestbattle
    private String    videoId;
    private String    threadId;
    private String    createdAt;
    private String    updatedAt;
    private String    thumbnailUrl;
    private String    thumbnailGifUrl;
    private String    shareId;
    private String    contentUrls;
    private User      user;
    private User      user1;
    private User      user2;
    private BAVideo   video;
    private BAGroup   group;
    private ArrayList<Love> love;
    private ArrayList<Vote> vote;

    /**
     * Lazily filled cache of the decoded contentUrls; null means not yet decoded, and once built
     * it is never reset to null.
     */
    private ArrayList<String> contentUrlsList;

    @SerializedName("public")
    private boolean   isPublic;

    private int user1VotesCount;
    private int user2VotesCount;
    private int votesCount;
    private int lovesCount;
    private int commentsCount;
    private int viewsCount;

    private int webViewsCount;
    private int sharesCount;

    private boolean isOriginalRatio; // image is original ratio

    /**
     * Boxed, so it may be null, which is distinct from false; callers unboxing it must check for
     * null.
     */
    private Boolean deleted;

    // for Story post
    private String customTypeStory;
    private int scIndexCurrentSelected; // using for selected image when post is story post with multiple content url images

    private float ratio;

    public String getId() {
        return id;
    }

    public String getUser1Id() {
        // Returns the id of the user object, not the stored user1Id field, and an empty string
        // when user is null.
        return user == null ? "" : user.getId();
    }

    public String getUser2Id() {
        return user2Id;
    }

    public String getCaption1() {
        return caption1;
    }

    public String getCaption() {
        return caption;
    }

    public String getCaption2() {
        return caption2;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUser1VotesCount() { return user1VotesCount; }

    public int getUser2VotesCount() { return user2VotesCount; }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getViewsCountString() {
        // Formatting is delegated to StringHelper.formatViewsCountComma; the raw number stays in
        // viewsCount.
        return StringHelper.formatViewsCountComma(viewsCount);
    }

    public void setViewsCount(int viewViews) {
        viewsCount = viewViews;
    }

    public int getLovesCount() {
        return lovesCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getThreadId() {
        return threadId;
    }

    public User getUser1() {
        return user1;
    }

    public User getUser2() {
        return user2;
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public BAVideo getVideo() {
        return video;
    }

    public ArrayList<Vote> getVote() {
        return vote;
    }

    public ArrayList<Love> getLove() {
        return love;
    }

    public void setLovesCount(int lovesCount) {
        this.lovesCount = lovesCount;
    }

    public void setVote(ArrayList<Vote> vote) {
        this.vote = vote;
    }

    public void setUser1VotesCount(int user1VotesCount) {this.user1VotesCount = user1VotesCount;}

    public void setUser2VotesCount(int user2VotesCount) {this.user2VotesCount = user2VotesCount;}

    public void setLove(ArrayList<Love> love) {
        this.love = love;
    }

    public void increaseCommentsCount() {
        commentsCount++;
    }

    public void decreaseCommentsCount() {
        // Clamps at zero: 3 becomes 2, and 0 stays 0.
        commentsCount = commentsCount - 1 < 0 ? 0 : commentsCount - 1;
    }

    public boolean isTypeVideo() {
        return TYPE_VIDEO.equals(type);
    }

    public boolean isTypeStory() {
        // Checks customTypeStory, not type, so a post counts as a story only when that marker
        // equals TYPE_STORY.
        return TYPE_STORY.equals(customTypeStory);
    }

    public boolean isTypeOnePicture() {
        return "op".equals(type);
    }

    public boolean isTypeMultiplePicture() {
        return "mp".equals(type);
    }

    public boolean isTypeRequestBattle() {
        return "requestbattle".equals(type);
    }

    public boolean hasCaption1() {
        // Null and the empty string both count as having no caption.
        return caption1 != null && caption1.length() > 0;
    }

    public boolean hasCaption2() {
        return caption2 != null && caption2.length() > 0;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setCaption1BySelf(String caption1) {
        this.caption1 = caption1;
    }

    public void setCaptionBySelf(String caption) {
        this.caption = caption;
    }

    public void setCaption2BySelf(String caption2) {
        this.caption2 = caption2;
    }

    public String getShareUrlFromShareId() {
        // Inserts shareId into a fixed share-page address; a null shareId is formatted as the text
        // null.
        return String.format("https://share-host.example/p/%s", shareId);
    }

    public float getRatio() {
        return ratio;
    }

    public String getShareId() {
        return shareId;
    }

    public boolean isOriginalRatio() {
        return isOriginalRatio;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public int getVotesCount() {
        return votesCount;
    }

    public void setVotesCount(int votesCount) {
        this.votesCount = votesCount;
    }

    public boolean isTypeChallenge() {
        return "challenge".equals(type);
    }

    public boolean isVoted() {
        // Any vote entry counts, whoever cast it; setVotedBySelf makes this true.
        return vote != null && vote.size() > 0;
    }

    public void setVotedBySelf(String scUserId) {
        // Replaces the whole vote list with a single vote for the given user; no vote counter
        // changes.
        Vote vote = new Vote();
        vote.setVoterId(scUserId);
        ArrayList<Vote> votes = new ArrayList<>();
        votes.add(vote);
        this.vote = votes;
    }

    public void addVoteByOne() {
        // Bumps only user1VotesCount; votesCount and user2VotesCount stay as they were.
        user1VotesCount++;
    }

    public String getHashTag() {
        // Challenge posts read the hashtag through video.getChallenge(), so video must be set for
        // them; every other type returns the literal "Challenge".
        if (isTypeChallenge()) {
            return video.getChallenge().getHashtag();
        }

        return "Challenge";
    }

    public String getuserName1() {
        if (user1 == null) return "";
        return user1.getUsername();
    }

    public String getuserName2() {
        if (user2 == null) return "";
        return user2.getUsername();
    }

    public String getUser1ProfileUrl() {
        return user1 == null ? null : user1.getProfilePictureUrl();
    }

    public String getUser2ProfileUrl() {
        return user2 == null ? null : user2.getProfilePictureUrl();
    }

    public BAMusic getMusic() {
        // Null when the post has no video.
        return video != null ? video.getMusic() : null;
    }

    public BAGroup getGroup() {
        return group;
    }

    public ArrayList<String> getContentUrls() {
        return getContentUrlsList();
    }

    public String getVideoUrl() {
        // Called first so the cache is built before the size check.
        getContentUrlsList();
        if (contentUrlsList == null || contentUrlsList.size() == 0) {
            return "";
        }
        return BAHttpHelper.getCDNAddress(getContentUrlsList().get(0)) ;
    }

    public ArrayList<String> getContentUrlsList() {
        // Decoded only while the cache is null: with Gson and a raw ArrayList class, a JSON array
        // of strings such as ["a","b"] becomes a two-element list whose entries are each mapped
        // through getCDNAddress, and "[]" yields an empty cached list.
        if (contentUrlsList == null) {
            contentUrlsList = new ArrayList<>();
            Gson g = new Gson();
            ArrayList<String> urlsDecoded = g.fromJson(this.contentUrls, new ArrayList<String>().getClass());
            for (String url : urlsDecoded) {
                contentUrlsList.add(BAHttpHelper.getCDNAddress(url));
            }
        }
        return contentUrlsList;
    }

    public String getThumbnailUrl() {
        return BAHttpHelper.getCDNAddress(thumbnailUrl);
    }

    public String getCoverThumbnail() {
        // Video posts use thumbnailUrl; all other posts use the first content URL, so they need at
        // least one.
        return BAHttpHelper.getCDNAddress(isTypeVideo() ? thumbnailUrl : getContentUrlsList().get(0));
    }

    // using for selected image when post is story post with multiple content url images
    public String getSelectedImage() {
        getContentUrlsList();
        // check if index selected is invalid , we will return value of index 0
        if (scIndexCurrentSelected < 0 || scIndexCurrentSelected >= contentUrlsList.size()) {
            // An out-of-range index falls back to the first image. For example, index 5 with 3
            // images returns image 0. The list is populated by getContentUrlsList above and must
            // be non-empty.
            return BAHttpHelper.getCDNAddress(contentUrlsList.get(0));
        }

        return BAHttpHelper.getCDNAddress(contentUrlsList.get(scIndexCurrentSelected));
    }

    /**
     * Only customTypeStory and id are set; every other field keeps its default, such as a null
     * type and zero counts.
     */
    public static Post getStoryPost() {
        Post post = new Post();
        post.customTypeStory = TYPE_STORY;
        post.id = "-100"; // fixed id for the story placeholder post
        return post;
    }

    public PostForShare getPostToShare() {
        PostForShare postForShare = new PostForShare();
        postForShare.setId(this.id);
        postForShare.setCaption(this.caption);
        // Reads the user's id, username and picture, so user must be non-null.
        postForShare.setUserId(this.user.getId());
        postForShare.setUserName(this.user.getUsername());
        postForShare.setShareId(this.shareId);

        // Video posts share the cover thumbnail; others share the image at scIndexCurrentSelected,
        // falling back to the first one when that index is out of range.
        if (isTypeVideo()) {
            postForShare.setThumbnailUrl(getCoverThumbnail());
        } else {
            postForShare.setThumbnailUrl(getSelectedImage());
        }
        postForShare.setType(this.type);
        postForShare.setProfilePictureUrl(this.user.getProfilePictureUrl());
        return postForShare;
    }

    public int getScIndexCurrentSelected() {
        return scIndexCurrentSelected;
    }

    public void setScIndexCurrentSelected(int scIndexCurrentSelected) {
        this.scIndexCurrentSelected = scIndexCurrentSelected;
    }

    /**
     * Replaces the love list with one entry for the current user from SCMultiUserHelper;
     * lovesCount is left unchanged.
     */
    public void addNewLove() {
        Love love = new Love();
        love.setPostId(this.id);
        love.setUserId(SCMultiUserHelper.getUserId());
        ArrayList<Love> loves = new ArrayList<>();
        loves.add(love);
        setLove(loves);
    }

    /**
     * Rather than emptying the list, replaces it with one Love that has no post id and an empty
     * user id; lovesCount is left unchanged.
     */
    public void removeLove() {
        Love love = new Love();
        love.setUserId("");
        ArrayList<Love> loves = new ArrayList<>();
        loves.add(love);
        setLove(loves);
    }
}
