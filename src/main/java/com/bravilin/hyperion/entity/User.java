/*
 * Holds a user profile as filled by Gson from the server, including counts, social links, battle
 * stats, showcase products and follow state. It travels as a Parcelable that carries only identity
 * fields, or as a full JSON string through getFormatGsonString and getInstanceFromGsonString.
 * Follow and notify state live in the first element of the followed list. The type string encodes
 * "verified" and "blocked". Display helpers format names, counts and the profile visibility choice
 * with application resources from MyApplication.
 */
package com.bravilin.hyperion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.bravilin.hyperion.utils.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable, Parcelable {
    private String id;
    private String name;
    private String username;
    private String profilePictureUrl;
    private String bio;
    private int postsCount;
    private int followersCount;
    private int followingsCount;
    private int videosCount;
    private int votesCount;
    private int lovesCount;
    private int viewsCount;
    private String email;
    private String phone;
    private String type;
    /**
     * Only element 0 is read or changed by the follow and notify methods.
     */
    private List<BAFollowed> followed;
    private String nimUserId;
    private String nimUserToken;
    private boolean isSelected;
    private boolean passwordSetup;
    private String youtube;
    private String instagram;
    private String soundcloud;
    private String weedmaps;
    private String tiktok;
    private int win;
    private int loss;
    private int threshold;
    private String createdAt;

    /**
     * Values 0 to 5 map to "All" through "Last 6 Months" in both getProfileChoiceString methods;
     * any other value maps to an empty string.
     */
    private int showProfileChoice;
    /**
     * Set only by getUserExitStory, so a user from the server or from a parcel has false here.
     */
    private boolean isExit = false;
    private boolean showcaseEnabled;
    private ArrayList<SCProduct> showcase;
    private int showcaseCount;
    private boolean isCurrent;
    private String token;
    private boolean audioCommentEnabled;
    private boolean addFromContactsEnabled;
    private int goldBars;

    public int getShowProfileChoice() {
        return showProfileChoice;
    }

    public void setShowProfileChoice(int showProfileChoice) {
        this.showProfileChoice = showProfileChoice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Username gets the black text colour over [0, username.length()); a space and the full name
     * follow in light gray. For "ann" and "Ann Lee" the text is "ann Ann Lee", black over 0 to 3,
     * gray over 4 to 11, and the space at 3 has no colour span. Needs username to be non-null.
     */
    public Spannable getFormatUserNameAndFullName() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(username);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(MyApplication.getMyApplicaionContext().getColor(R.color.colorBlackText)), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" " + name);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(MyApplication.getMyApplicaionContext().getColor(R.color.colorLightGray)), username.length() + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Returns the CDN form of the stored path; setProfilePictureUrlBySelf stores the raw value.
     */
    public String getProfilePictureUrl() {
        return BAHttpHelper.getCDNAddress(profilePictureUrl);
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingsCount() {
        return followingsCount;
    }

    public int getVideosCount() {
        return videosCount;
    }

    public int getLovesCount() {
        return lovesCount;
    }

    public int getVotesCount() {
        return votesCount;
    }

    public String getType() {
        return type;
    }

    public List<BAFollowed> getFollowed() {
        return followed;
    }

    public void setFollowedBySelf(List<BAFollowed> followed) {
        this.followed = followed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these four strings are written, so after a parcel round trip every count, link, flag
     * and the followed list are back at their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String[] arrayStr = new String[4];
        arrayStr[0] = id;
        arrayStr[1] = name;
        arrayStr[2] = username;
        arrayStr[3] = profilePictureUrl;
        dest.writeStringArray(arrayStr);
    }

    /**
     * Reads into an array of length 4, matching the array written in writeToParcel.
     */
    private User(Parcel in) {
        String[] arrayStr = new String[4];
        in.readStringArray(arrayStr);
        id = arrayStr[0];
        name = arrayStr[1];
        username = arrayStr[2];
        profilePictureUrl = arrayStr[3];
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public User() {

    }

    public User(String id, String name, String username) {
        this.id = id;
        this.name = name;
        this.username = username;
    }

    public User(String id, String name, String username, String profilePictureUrl) {
        this(id, name, username);
        this.profilePictureUrl = profilePictureUrl;
    }


    public void setProfilePictureUrlBySelf(String url) {
        profilePictureUrl = url;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getBio() {
        return bio;
    }

    /**
     * A non-empty bio takes priority. Otherwise it builds, for example, postsCount 1 and
     * followersCount 0 as "<formatted 1> Post" followed by two spaces, using the plural only above
     * 1. Both counts at zero give "".
     */
    public String getFormatVideoFollows() {
        if (bio != null && bio.length() > 0) {
            return bio;
        }
        StringBuilder sb = new StringBuilder();
        if (postsCount > 0) {
            sb.append(StringHelper.formatCountNumber(postsCount));
            sb.append(postsCount > 1 ? " Posts" : " Post");
            sb.append("  ");
        }
        if (getFollowersCount() > 0) {
            sb.append(StringHelper.formatCountNumber(getFollowersCount()));
            sb.append(getFollowersCount() > 1 ? " Followers" : " Follower");
        }
        return sb.toString();
    }

    public void setNimUserId(String nimUserId) {
        this.nimUserId = nimUserId;
    }

    public String getNimUserId() {
        return this.nimUserId;
    }

    public void setNimUserToken(String nimUserToken) {
        this.nimUserToken = nimUserToken;
    }

    public String getNimUserToken() {
        return this.nimUserToken;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setNameBySelf(String name) {
        this.name = name;
    }

    public void setUsernameBySelf(String username) {
        this.username = username;
    }

    public void setTypeBySelf(String type) {
        this.type = type;
    }

    public void setBioBySelf(String bio) {
        this.bio = bio;
    }

    public void setEmailBySelf(String email) {
        this.email = email;
    }

    public void setPhoneBySelf(String phone) {
        this.phone = phone;
    }

    public void setIdBySelf(String id) {
        this.id = id;
    }

    /**
     * A user is never its own follower, and with no followed entry the answer is false; otherwise
     * element 0 decides. Needs id to be non-null.
     */
    public boolean isFollowerWithId(String fUserId) {
        if (id.equals(fUserId))
            return false;

        if (followed == null || followed.size() == 0) {
            return false;
        }
        return followed.get(0).isFollwerWithId(fUserId);
    }

    /**
     * Serializes every non-transient field, unlike the parcel form, so this is the way to keep the
     * full profile.
     */
    public String getFormatGsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static User getInstanceFromGsonString(String gsonString) {
        Gson gson = new Gson();
        return gson.fromJson(gsonString, User.class);
    }

    /**
     * Notification is on only when a followed entry exists and its first element is flagged.
     */
    public boolean isNotifyEnabled() {
        return followed != null && followed.size() != 0 && followed.get(0).isNotified();
    }

    /**
     * Needs followed to have at least one element.
     */
    public String getFollowingId() {
        return followed.get(0).getFollowingId();
    }

    /**
     * Turns on the first followed entry, or creates a one-element list with a new notified entry
     * when there is none.
     */
    public void notifyMe() {
        if (followed != null && followed.size() > 0) {
            followed.get(0).setNotified(true);
        } else {
            BAFollowed bafollowed = new BAFollowed();
            bafollowed.setNotified(true);
            ArrayList<BAFollowed> tempFollowed = new ArrayList<>();
            tempFollowed.add(bafollowed);
            followed = tempFollowed;
        }
    }

    /**
     * With no followed entry there is nothing to turn off, so the call does nothing.
     */
    public void unNotifyMe() {
        if (followed != null && followed.size() > 0) {
            followed.get(0).setNotified(false);
        }
    }

    /**
     * The decrement floors at zero: 3 becomes 2, while 1 and 0 both become 0.
     */
    public void updateFollowers(boolean isFollow) {
        if (isFollow) {
            followersCount++;
        } else {
            followersCount = followersCount - 1 > 0 ? --followersCount : 0;
        }
    }

    public String getSoundcloud() {
        return soundcloud;
    }

    public void setSoundcloud(String soundcloud) {
        this.soundcloud = soundcloud;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTiktok() {
        return tiktok;
    }

    public void setTiktok(String tiktok) {
        this.tiktok = tiktok;
    }

    public int getWin() {
        return win;
    }

    public int getLoss() {
        return loss;
    }

    public int getThreshold() {
        return threshold;
    }

    /**
     * A threshold of 0 means never reached. Otherwise wins plus losses are compared: win 3, loss 2
     * and threshold 5 give true.
     */
    public boolean isReachThreshold() {
        return threshold != 0 && win + loss >= threshold;
    }

    public int getTotalBattles() {
        return win + loss;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public boolean isNewUserWith3Days() {
        return BADateHelper.isWithin3Days(createdAt);
    }

    /**
     * type holds a single status, so a user cannot be both blocked and verified at once.
     */
    public boolean isBlocked() {
        return "blocked".equals(type);
    }

    public boolean isVerified() {
        return "verified".equals(type);
    }

    public boolean hasFollowing() {
        return followingsCount > 0;
    }

    /**
     * Case 0 is a fixed "All" and cases 1 to 5 come from string resources, so this needs the
     * application context to be available; the static overload below returns fixed English text
     * for the same codes.
     */
    public CharSequence getProfileChoiceString() {
        switch (showProfileChoice) {
            case 0: {
                return "All";
            }
            case 1: {
                return MyApplication.getMyApplicaionContext().getString(R.string.profile_choice_24hr_pre);
            }
            case 2: {
                return MyApplication.getMyApplicaionContext().getString(R.string.profile_choice_3day_pre);
            }
            case 3: {
                return MyApplication.getMyApplicaionContext().getString(R.string.profile_choice_7day_pre);
            }
            case 4: {
                return MyApplication.getMyApplicaionContext().getString(R.string.profile_choice_month_pre);
            }
            case 5: {
                return MyApplication.getMyApplicaionContext().getString(R.string.profile_choice_6month_pre);
            }
            default:
                return "";
        }
    }

    public boolean isShowAllProfileVideos() {
        return showProfileChoice == 0;
    }

    public boolean isPasswordSetup() {
        return passwordSetup;
    }

    public boolean isExit() {
        return isExit;
    }

    /**
     * Marker user with only isExit set; all other fields are left at their defaults.
     */
    public static User getUserExitStory() {
        User user = new User();
        user.isExit = true;
        return user;
    }

    public boolean isShowcaseEnabled() {
        return showcaseEnabled;
    }

    /**
     * Shown only when showcase is enabled and the list holds at least one product.
     */
    public boolean isShowMenu() {
        return showcaseEnabled && showcase != null && showcase.size() > 0;
    }

    public ArrayList<SCProduct> getShowcase() {
        return showcase;
    }

    public int getShowcaseCount() {
        return showcaseCount;
    }

    public void setIsCurrentUser(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Copies the CDN form of the picture URL and the verified flag derived from type.
     */
    public UserSimple getSimpleUser() {
        UserSimple userSimple = new UserSimple();
        userSimple.setUsername(username);
        userSimple.setId(id);
        userSimple.setProfilePictureUrl(getProfilePictureUrl());
        userSimple.setVerified(isVerified());

        return userSimple;
    }

    /**
     * Passing false sets type to null, which also clears a "blocked" value.
     */
    public void setVerified(boolean isVerified) {
        type = isVerified ? "verified" : null;
    }

    public boolean isAudioCommentEnabled() {
        return audioCommentEnabled;
    }

    public int getGoldBars() {
        return goldBars;
    }

    public boolean isAddFromContactsEnabled() {
        return addFromContactsEnabled;
    }

    public static String getProfileChoiceString(int value) {
        switch (value) {
            case 0: {
                return "All";
            }
            case 1: {
                return "Last 24 Hours";
            }
            case 2: {
                return "Last 3 Days";
            }
            case 3: {
                return "Last 7 Days";
            }
            case 4: {
                return "Last Month";
            }
            case 5: {
                return "Last 6 Months";
            }
            default:
                return "";
        }
    }

}
