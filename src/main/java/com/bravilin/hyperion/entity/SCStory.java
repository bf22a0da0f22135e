/*
 * Holds one story from the server and passes it between Android components as a Parcelable. The
 * raw contentUrls field is a JSON array string; getContentUrlsList parses it once and caches each
 * entry mapped through BAHttpHelper.getCDNAddress. The cover, thumbnail and main-media URL helpers
 * read from that cache and from thumbnailUrl, choosing by the type code ("ov" video, "op" photo).
 * The love list records whether the signed-in user, taken from SCMultiUserHelper.getUserId(),
 * loved the story. A non-null post marks the story as a repost.
 */
package com.bravilin.hyperion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

public class SCStory implements Parcelable {
    private String id;
    private String userId;
    private String caption;
    /**
     * JSON array string of URL suffixes, for example ["a.jpg","b.jpg"]; read it through
     * getContentUrlsList rather than directly.
     */
    private String contentUrls;
    private String thumbnailUrl;
    private String type;
    private boolean deleted;
    private String shareId;
    private String createdAt;
    private User user;
    private ArrayList<Love> love;
    /**
     * Lazily built cache of CDN-mapped content URLs; once it is non-null it is not rebuilt, so a
     * later setContentUrls does not change it.
     */
    private ArrayList<String> contentUrlsList;
    /**
     * Not written to or read from the parcel, so a copy made through CREATOR has no post and
     * isRepost returns false.
     */
    private Post post;

    /**
     * Fields must be read in exactly the order writeToParcel writes them, or every value after the
     * first mismatch shifts.
     */
    protected SCStory(Parcel in) {
        id = in.readString();
        userId = in.readString();
        caption = in.readString();
        contentUrls = in.readString();
        thumbnailUrl = in.readString();
        type = in.readString();
        deleted = in.readByte() != 0;
        shareId = in.readString();
        createdAt = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        // readList fills a list that already exists, so an empty one is created first.
        love = new ArrayList<>();
        in.readList(love, Love.class.getClassLoader());
    }

    public static final Creator<SCStory> CREATOR = new Creator<SCStory>() {
        @Override
        public SCStory createFromParcel(Parcel in) {
            return new SCStory(in);
        }

        @Override
        public SCStory[] newArray(int size) {
            return new SCStory[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getContentUrls() {
        return contentUrls;
    }

    /**
     * Calling getContentUrlsList first makes sure the cache exists before the null and empty
     * check. With no content it returns an empty string rather than null.
     */
    public String getVideoOrPictureUrl() {
        getContentUrlsList();
        if (contentUrlsList == null || contentUrlsList.size() == 0) {
            return "";
        }
        // A video always uses its first content URL. A photo uses thumbnailUrl when it is
        // non-empty and falls back to the first content URL otherwise; the result goes through
        // getCDNAddress.
        if (SCStory.this.isTypeVideo()) {
            return BAHttpHelper.getCDNAddress(getContentUrlsList().get(0));
        } else {
            if (TextUtils.isEmpty(thumbnailUrl)) {
                return BAHttpHelper.getCDNAddress(getContentUrlsList().get(0));
            } else {
                return BAHttpHelper.getCDNAddress(thumbnailUrl);
            }
        }
    }

    /**
     * Gson turns a null contentUrls into a null list, which leaves the cache empty but non-null;
     * each parsed suffix is stored after passing through getCDNAddress.
     */
    public ArrayList<String> getContentUrlsList() {
        if (contentUrlsList == null) {
            contentUrlsList = new ArrayList<>();
            Gson gson = new Gson();
            ArrayList<String> tmpList = gson.fromJson(contentUrls, new ArrayList<String>().getClass());
            if (tmpList != null) {
                for (String suffix : tmpList) {
                    contentUrlsList.add(BAHttpHelper.getCDNAddress(suffix));
                }
            }
        }
        return contentUrlsList;
    }

    public void setContentUrls(String contentUrls) {
        this.contentUrls = contentUrls;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Returns null, not an empty string, when there is no thumbnail, so callers can tell "none"
     * apart from a URL.
     */
    public String getThumbnailUrlFormatted() {
        if (thumbnailUrl == null) {
            return null;
        }
        return BAHttpHelper.getCDNAddress(thumbnailUrl);
    }

    /**
     * A video always uses thumbnailUrl. A photo with an empty thumbnailUrl needs at least one
     * content URL, because it reads element 0 of the list.
     */
    public String getCoverThumbnailUrlFormated() {
        return SCStory.this.isTypeVideo() ?
                BAHttpHelper.getCDNAddress(thumbnailUrl) :
                BAHttpHelper.getCDNAddress(TextUtils.isEmpty(thumbnailUrl) ? getContentUrlsList().get(0) : thumbnailUrl);
    }

    /**
     * Same test as isVideo; any type other than "ov" counts as not video.
     */
    public boolean isTypeVideo() {
        return "ov".equals(type);
    }

    public String getUserProfileUrlFormated() {
        if (user != null) {
            return user.getProfilePictureUrl();
        }
        return null;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ArrayList<Love> getLove() {
        return love;
    }

    public void setLove(ArrayList<Love> love) {
        this.love = love;
    }

    public boolean isVideo() {
        // "ov":video; "op":photo
        return "ov".equals(type);
    }

    public boolean isPhoto() {
        // "ov":video; "op":photo
        return "op".equals(type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(caption);
        dest.writeString(contentUrls);
        dest.writeString(thumbnailUrl);
        dest.writeString(type);
        // The boolean is stored as a byte, 1 or 0, and the constructor turns a non-zero byte back
        // into true.
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeString(shareId);
        dest.writeString(createdAt);
        // User writes only id, name, username and profilePictureUrl, so the other user fields come
        // back as defaults.
        dest.writeParcelable(user, flags);
        dest.writeList(love);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the first Love entry is checked; the story counts as loved when that entry's userId
     * equals the current user's id.
     */
    public boolean isLovedByMe() {
        if (love == null || love.size() == 0) {
            return false;
        }
        Love l = love.get(0);
        if (l == null) {
            return false;
        }
        return SCMultiUserHelper.getUserId().equals(l.getUserId());
    }

    /**
     * Replaces the whole list with a single entry for the current user, which is the shape
     * isLovedByMe checks.
     */
    public void setLovedByMe() {
        Love love = new Love();
        love.setUserId(SCMultiUserHelper.getUserId());
        this.love = new ArrayList<>();
        this.love.add(love);
    }

    /**
     * Sets the list to null rather than clearing it, so getLove can return null after this;
     * isLovedByMe treats null as not loved.
     */
    public void setUnLovedByMe() {
        this.love = null;
    }

    public Post getPost() {
        return post;
    }

    /**
     * Needs post.getUser() to be non-null whenever post is set; the three post-user getters that
     * follow make the same assumption.
     */
    public String getPostUserId() {
        return post != null ? post.getUser().getId() : null;
    }

    public String getPostUserName() {
        return post != null ? post.getUser().getUsername() : null;
    }

    public String getPostUserProfileThumbnail() {
        return post != null ? post.getUser().getProfilePictureUrl() : null;
    }

    public boolean isRepost() {
        return post != null;
    }

    /**
     * Returns 0 when there is no post, so a caller that divides by the ratio must check isRepost
     * first.
     */
    public float getPostRatio() {
        return post != null ? post.getRatio() : 0;
    }

    public String getPostShareId() {
        return post != null ? post.getShareId() : null;
    }
}
