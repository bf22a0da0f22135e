/*
 * Stores and reads the app's settings, one-time hint flags and signed-in account data as key/value
 * pairs in the default SharedPreferences. Static methods always read through the application
 * context, and instance methods through the context given to the constructor. Both reach the same
 * default preferences file, so a value written by one kind of method is visible to the other. The
 * current user's fields live under fixed keys. A separate multi-account list keeps a comma-joined
 * id string plus per-user keys built as prefix plus id. All writes go through Editor.apply(),
 * which updates the in-memory map at once and writes to disk in the background.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.location.Location;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.activity.SCTeleportActivity;
import com.bravilin.hyperion.entity.SCLocation;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.UserLogin;

import java.util.ArrayList;

/**
 * Each method opens the default preferences afresh instead of caching them, so every call sees
 * whatever any other instance or static method last applied.
 */
public class PreferenceUtil {
    
    /**
     * Fixed keys for the current user's profile; saveUserLogin, updateCurrentUserInfo and
     * setCurrentUserOfMultiAccounts all overwrite this same set, so the last of them to run
     * decides what getUserLogin returns.
     */
    private static final String BAEMAIL = "BAEMAIL";

    /**
     * Updated only by updateCurrentUserInfo and read by getMyPhoneNumber; the other current-user
     * writers leave it untouched.
     */
    private static final String SCPHONE = "BAPHONE";

    private static final String BAUSERNAME = "BAUSERNAME";

    private static final String BANAME = "BANAME";

    private static final String BAPROFILEURL = "BAPROFILEURL";

    private static final String BAFACEBOOKID = "BAFACEBOOKID";

    /**
     * Holds the current user's session token; setCurrentUserOfMultiAccounts overwrites it when
     * switching accounts, and clearAllUserInfo removes it with everything else.
     */
    private static final String BATOKEN = "BATOKEN";

    /**
     * Also compared against each id in getMultiUsers to mark the current account, and appended to
     * the gold bars key, so changing it changes which per-user gold count is read.
     */
    private static final String BAUSERID = "BAUSERID";

    private final static String BATIMESTAMPLEADERBOARDNEW = "BATIMESTAMPLEADERBOARDNEW";

    private final static String BANOTIFICATIONSOUND = "BANOTIFICATIONSOUND";

    private final static String BATESTTRACKDISABLE = "BATESTTRACKDISABLE";

    private final static String BATNOTIFYHINTPOPUP = "BATNOTIFYHINTPOPUP";

    /**
     * Stored as decimal text written by setVersionCodeIgnored and parsed back with Integer.valueOf
     * in getVersionCodeIgnored.
     */
    private static final String BAVERSIONCODEIGNORE = "BAVERSIONCODEIGNORE";

    private static final String BAVERSIONCODECURRENT = "BAVERSIONCODECURRENT";

    private static final String BACAMERAINFOCOLLECTION = "BACAMERAINFOCOLLECTION";

    private static final String BANEWUSER = "BANEWUSER";

    private static final String BACHALLENGE30S = "BACHALLENGE30S";

    private static final String BANOTIFICATIONMANAGEMENT = "BANOTIFICATIONMANAGEMENT";
    
    private static final String BAPROFILEPICTURETIMESTAMP = "BAPROFILEPICTURETIMESTAMP";
    
    private final static String BA_DEFAULT_FRAGMENT_INDEX = "BA_DEFAULT_FRAGMENT_INDEX";
    
    private static final String NIM_USER_ID = "NIM_USER_ID";
    
    private static final String NIM_USER_TOKEN = "NIM_USER_TOKEN";
    
    private final static String BAEMOJIIDRECENT = "BAEMOJIIDRECENT";

    private final static String BAEMOJISTRRECENT = "BAEMOJISTRRECENT";

    private final static String BAGROUPHINT = "BAGROUPHINT";

    /**
     * Counter behind isShowGroupHint; it climbs to 6 and then stays there.
     */
    private final static String BAGROUPHINTCOUNT = "BAGROUPHINTCOUNT";

    /**
     * Remembers only a single file name, so isImageAlreadyShowed can detect repeats of the latest
     * image only.
     */
    private final static String SC_PREFERENCE_RECENT_IMAGE = "SC_PREFERENCE_RECENT_IMAGE";

    private final static String SC_PREFERENCE_FIRST_FOLLOW = "SC_PREFERENCE_FIRST_FOLLOW";

    private final static String SC_PREFERENCE_FIRST_POST = "SC_PREFERENCE_FIRST_POST";

    private final static String SC_SORT_GUIDE_IS_SHOWN = "SC_SORT_GUIDE_IS_SHOWN";

    private final static String SC_SORT_GUIDE_FEATURED_IS_SHOWN = "SC_SORT_GUIDE_FEATURED_IS_SHOWN";

    private final static String SC_IS_SHOW_HINT_PRODUCT = "SC_IS_SHOW_HINT_PRODUCT";

    private final static String SC_LAST_SELECTED_CATEGORY = "SC_LAST_SELECTED_CATEGORY";

    private final static String SC_IS_SHOW_EDIT_PRODUCT_BUTTONS = "SC_IS_SHOW_EDIT_PRODUCT_BUTTONS";

    private final static String SC_ZOOM_LEVEL = "SC_ZOOM_LEVEL";

    /**
     * Comma-joined list of account ids in insertion order, for example "7,12,30"; the per-user
     * keys below exist for each id in this list.
     */
    private final static String SC_MULTI_ACCOUNT_IDS = "SC_MULTI_ACCOUNT_IDS";

    /**
     * Used both to join ids and as the pattern for String.split; a lone comma has no special regex
     * meaning, so it splits on literal commas.
     */
    private final static String SC_ID_SPLIT_REGEX = ",";

    /**
     * Per-user keys are this prefix plus the user id, for example id "42" gives
     * "SC_USER_NAME_PREFIX_42"; saveUserInfoToMultiAccount, getMultiUsers and
     * deleteUserInfoToMultiAccount must build them the same way.
     */
    private final static String SC_USER_NAME_PREFIX = "SC_USER_NAME_PREFIX_";

    private final static String SC_USER_FULL_NAME_PREFIX = "SC_USER_FULL_NAME_PREFIX_";

    private final static String SC_USER_PROFILE_PREFIX = "SC_USER_PROFILE_PREFIX_";

    private final static String SC_USER_EMAIL_PREFIX = "SC_USER_EMAIL_PREFIX_";

    private final static String SC_USER_TOKEN_PREFIX = "SC_USER_TOKEN_PREFIX_";

    private final static String SC_NIM_USER_ID_PREFIX = "SC_NIM_USER_ID_PREFIX_";

    private final static String SC_NIM_USER_TOKEN_PREFIX = "SC_NIM_USER_TOKEN_PREFIX_";

    private final static String SC_USER_IS_VERIFIED_PREFIX = "SC_USER_IS_VERIFIED_PREFIX_";

    private final static String SC_LOCATION_TURNED_OFF = "SC_LOCATION_TURNED_OFF";

    private final static String SC_VIDEO_MUTE = "SC_VIDEO_MUTE";

    private final static String SC_MAX_OPENID_3_MILES = "SC_MAX_OPENID_3_MILES";

    private final static String SC_MAX_OPENID_6_MILES = "SC_MAX_OPENID_6_MILES";

    /**
     * Latitude and longitude are kept as the raw bit pattern of the double inside a long, because
     * SharedPreferences has no double type.
     */
    private final static String SC_LATITUDE = "SC_LATITUDE";

    private final static String SC_LONGITUDE = "SC_LONGITUDE";

    private final static String SC_IS_12_HOURS_FORMAT = "SC_IS_12_HOURS_FORMAT";

    private final static String SCSHOWCASEENABLE = "SCSHOWCASEENABLE";

    private final static String SCAUDIOCOMMENTENABLE = "SCAUDIOCOMMENTENABLE";

    private final static String SCADDFROMCONTACTENABLE = "SCADDFROMCONTACTENABLE";

    /**
     * The current user id is appended to this prefix, so each account keeps its own gold bar
     * count.
     */
    private final static String SC_GOLD_BARS_USER_ID = "SC_GOLD_BARS_USER_ID_";

    private static final String BEARERTOKEN = "BEARERTOKEN";

    /**
     * Used by most instance methods to reach the preferences; getDefaultFragmentIndex and
     * saveDefaultFragmentIndex use the application context instead.
     */
    private Context context;

    /**
     * A null context falls back to the application context, so callers without an Activity can
     * still build an instance.
     */
    public PreferenceUtil(Context context) {
        if (context == null) {
            this.context = MyApplication.getMyApplicaionContext();
        } else {
            this.context = context;
        }
    }

    /**
     * Checks whether the given image is the same as the most recent one and
     * remembers it as the most recent one otherwise.
     */
    public static boolean isImageAlreadyShowed(String fileName) {
        // Null or empty names are never stored and always count as not yet shown.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String recentImageName = sharedPreferences.getString(SC_PREFERENCE_RECENT_IMAGE,
                null);
        // First image ever seen: it is remembered and reported as new.
        if (TextUtils.isEmpty(recentImageName)) {
            editor.putString(SC_PREFERENCE_RECENT_IMAGE, fileName);
            editor.apply();
            return false;
        }
        // Example: stored "a.jpg", call with "a.jpg" returns true and writes nothing; call with
        // "b.jpg" stores "b.jpg" and returns false, so a later "a.jpg" is new again.
        if (recentImageName.equals(fileName)) {
            return true;
        } else {
            editor.putString(SC_PREFERENCE_RECENT_IMAGE, fileName);
            editor.apply();
            return false;
        }
    }

    public static String getMyPhoneNumber() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getMyApplicaionContext()).getString(
                SCPHONE, null);
    }

    /**
     * Returns true until setScSortGuideIsShown has run once, because a missing key reads as false.
     */
    public static boolean isSortGuideNotShowBefore() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(MyApplication
                .getMyApplicaionContext());
        return !preference.getBoolean(SC_SORT_GUIDE_IS_SHOWN, false);
    }

    public static void setScSortGuideIsShown() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(MyApplication
                .getMyApplicaionContext());
        Editor editor = preference.edit();
        editor.putBoolean(SC_SORT_GUIDE_IS_SHOWN, true);
        editor.apply();
    }

    /**
     * Same pattern as isSortGuideNotShowBefore, under its own key, so the two guides are tracked
     * independently.
     */
    public static boolean isSortGuideFeaturedNotShowBefore() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(MyApplication
                .getMyApplicaionContext());
        return !preference.getBoolean(SC_SORT_GUIDE_FEATURED_IS_SHOWN, false);
    }

    public static void setScSortGuideFeaturedIsShown() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(MyApplication
                .getMyApplicaionContext());
        Editor editor = preference.edit();
        editor.putBoolean(SC_SORT_GUIDE_FEATURED_IS_SHOWN, true);
        editor.apply();
    }

    /**
     * The stored value is read back by the static getBearerToken, which goes through the
     * application context and the same default file.
     */
    public void saveBearerToken(String token) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BEARERTOKEN, token);
        editor.apply();
    }

    /**
     * Writes only the token key; the rest of the current user's data is untouched.
     */
    public void saveToken(String token) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();

        editor.putString(BATOKEN, token);
        editor.apply();
    }

    /**
     * Editor.clear() removes every key in the default preferences, not just user data. Hint flags,
     * the multi-account list, per-user entries, location and settings all return to their
     * defaults.
     */
    public void clearAllUserInfo() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    public String getToken() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(BATOKEN, null);
    }

    /**
     * The raw stored URL, which may be null, is passed through BAHttpHelper.getCDNAddress before
     * being returned, so callers get that helper's form of the address.
     */
    public String getUserProfilePicture() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        String profilePictureUrl = sharedPreferences
                .getString(BAPROFILEURL, null);
        return BAHttpHelper.getCDNAddress(profilePictureUrl);
    }

    public void setUserProfilePicture(String userProfilePictureUrl) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BAPROFILEURL, userProfilePictureUrl);
        editor.apply();
    }

    /**
     * Writes the login fields as a group in one apply; null getters store null values, which read
     * back as the null defaults in getUserLogin.
     */
    public void saveUserLogin(UserLogin userLogin) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BAUSERID, userLogin.getId());
        editor.putString(BAFACEBOOKID, userLogin.getFacebookId());
        editor.putString(BAPROFILEURL, userLogin.getProfilePictureUrl());
        editor.putString(BANAME, userLogin.getName());
        editor.putString(BAEMAIL, userLogin.getEmail());
        editor.putString(BAUSERNAME, userLogin.getUsername());
        editor.putString(NIM_USER_ID, userLogin.getNimUserId());
        editor.putString(NIM_USER_TOKEN, userLogin.getNimUserToken());
        editor.apply();
    }

    /**
     * Always builds a new UserLogin; any key never written comes back as null in the matching
     * field.
     */
    protected UserLogin getUserLogin() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        UserLogin userLogin = new UserLogin();
        userLogin.setId(sharedPreferences.getString(BAUSERID, null));
        userLogin.setFacebookId(sharedPreferences.getString(BAFACEBOOKID, null));
        userLogin.setProfilePictureUrl(sharedPreferences.getString(
                BAPROFILEURL, null));
        userLogin.setName(sharedPreferences.getString(BANAME, null));
        userLogin.setEmail(sharedPreferences.getString(BAEMAIL, null));
        userLogin.setUsername(sharedPreferences.getString(BAUSERNAME, null));
        userLogin.setNimUserId(sharedPreferences.getString(NIM_USER_ID, null));
        userLogin.setNimUserToken(sharedPreferences.getString(NIM_USER_TOKEN, null));
        return userLogin;
    }

    public String getUserEmail() {
        // getUserLogin always returns an object, so the result here is just the stored email or
        // null.
        UserLogin userLogin = getUserLogin();
        if (userLogin != null) {
            return userLogin.getEmail();
        }
        return null;
    }

    public String getUserId() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(BAUSERID, null);
    }

    public String getUserName() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(BAUSERNAME, null);
    }

    /**
     * Defaults to false; updateCurrentUserInfo also overwrites this flag from the server's User.
     */
    public boolean getUserShowcaseIsEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(SCSHOWCASEENABLE, false);
    }

    public void setUserShowcaseIsEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCSHOWCASEENABLE, enabled);
        editor.apply();
    }

    public boolean getAudioCommentIsEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(SCAUDIOCOMMENTENABLE, false);
    }

    public void setAudioCommentIsEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCAUDIOCOMMENTENABLE, enabled);
        editor.apply();
    }

    public String getFacebookId() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(BAFACEBOOKID, null);
    }

    /**
     * The Facebook id is always replaced, but a stored profile picture URL wins over the incoming
     * one.
     */
    public void saveFacebookInfo(String facebookId, String profilePictureUrl) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BAFACEBOOKID, facebookId);
        // keep an already saved profile picture url
        String existProfileUrl = sharedPreferences.getString(
                BAPROFILEURL, null);
        // Only a missing key counts as absent; a stored empty string is kept and the new URL is
        // ignored.
        if (existProfileUrl == null) {
            editor.putString(BAPROFILEURL, profilePictureUrl);
        }
        editor.apply();
    }

    public String getFullName() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(BANAME, null);
    }

    /**
     * Returns 0 when no timestamp was saved, which callers can compare against a file's stamp.
     */
    public int getLeaderBoardFileTimeStamp() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(BATIMESTAMPLEADERBOARDNEW, 0);
    }

    public void saveLeaderBoardFileTimeStamp(int timeStamp) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putInt(BATIMESTAMPLEADERBOARDNEW, timeStamp);
        editor.apply();
    }

    /**
     * The flag is stored as given, so true means sound disabled; isNotificationSoundDisabled reads
     * it back with a false default.
     */
    public void disableNotificationSound(boolean disable) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BANOTIFICATIONSOUND, disable);
        editor.apply();
    }

    public boolean isNotificationSoundDisabled() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(BANOTIFICATIONSOUND, false);
    }

    /**
     * Returns true without consulting preferences, so the stored key for this flag is never read
     * here.
     */
    public boolean isTestTrackDisabled() {
        return true;
    }

    /**
     * False until setPopupForNoifyHintAlreadyShown runs; there is no method here that resets it
     * short of clearAllUserInfo.
     */
    public boolean isPopupForNoifyHintAlreadyShown() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(BATNOTIFYHINTPOPUP, false);
    }

    public void setPopupForNoifyHintAlreadyShown() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BATNOTIFYHINTPOPUP, true);
        editor.apply();
    }

    /**
     * Refreshes the current user's profile keys from a User. It then shares its preferences and
     * editor with saveUserInfoToMultiAccount, so the profile keys and the multi-account entry are
     * committed by the same apply. The token is passed as null, so any per-user token already
     * stored is left as it was.
     */
    protected void updateCurrentUserInfo(User user) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = preferences.edit();
        editor.putString(BAPROFILEURL, user.getProfilePictureUrl());
        editor.putString(BANAME, user.getFullName());
        editor.putString(BAEMAIL, user.getEmail());
        editor.putString(BAUSERNAME, user.getUsername());
        editor.putString(SCPHONE, user.getPhone());
        editor.putBoolean(SCSHOWCASEENABLE, user.isShowcaseEnabled());

        // The shared editor is applied inside this call, which already commits the puts above; the
        // apply below then has nothing new to commit.
        saveUserInfoToMultiAccount(user, null, preferences, editor);

        editor.apply();
    }

    /**
     * Stored as text, for example 57 becomes "57".
     */
    public void setVersionCodeIgnored(int versionId) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BAVERSIONCODEIGNORE, versionId + "");
        editor.apply();
    }

    /**
     * Check if the current versionCode is the last one which was ignored by
     * user.
     * 
     * @param versionCode the last version code
     * @return If the versionCode was not ingored, return true.
     */
    public boolean isVersionNotIgnored(int versionCode) {
        // Example: with nothing stored the ignored code reads as 0, so versionCode 58 returns true
        // and versionCode 0 returns false.
        int lastIgnoredVersionCode = getVersionCodeIgnored();
        return versionCode != lastIgnoredVersionCode;
    }

    public int getVersionCodeIgnored() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        String versionCode = sharedPreferences.getString(BAVERSIONCODEIGNORE, null);
        // A missing or empty value yields 0 rather than parsing, which would throw on empty text.
        if (TextUtils.isEmpty(versionCode)) {
            return 0;
        } else {
            return Integer.valueOf(versionCode);
        }
    }

    /**
     * Only a setter to true exists, so once set the flag stays true until clearAllUserInfo.
     */
    public void setCameraInfoCollectionSucceed() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BACAMERAINFOCOLLECTION, true);
        editor.apply();
    }

    public boolean isCameraInfoCollectionSucceed() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(BACAMERAINFOCOLLECTION, false);
    }
    
    public String getSavedCurrentVersionCode() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(BAVERSIONCODECURRENT, null);
    }

    public void saveCurrentVersionCode(String versionCode) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BAVERSIONCODECURRENT, versionCode);
        editor.apply();
    }
    
    /**
     * If the saved current version code is empty, or the different from the current version
     * we should show what's new page again.
     */
    public boolean isNeedShowWhatsNew(String currentVersionCode) {
        String recentVersionCode = getSavedCurrentVersionCode();
        // The isEmpty check runs first, so on a fresh install the method returns true without
        // touching currentVersionCode.
        return TextUtils.isEmpty(recentVersionCode) || !currentVersionCode.equals(recentVersionCode);
    }
    
    public void setNewUser(boolean isNewUser) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BANEWUSER, isNewUser);
        editor.apply();
    }

    public boolean isNewUser() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(BANEWUSER, false);
    }

    /**
     * true stands for the 30 second duration; getChallangeDuration returns false when nothing has
     * been saved.
     */
    public void setChallangeDuration(boolean is30Seconds) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BACHALLENGE30S, is30Seconds);
        editor.apply();
    }

    public boolean getChallangeDuration() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(BACHALLENGE30S, false);
    }

    public void setNotificationManagementAlreadyShowed() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BANOTIFICATIONMANAGEMENT, true);
        editor.apply();
    }

    public boolean isNotificationManagementAlreadyShowed() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(BANOTIFICATIONMANAGEMENT, false);
    }

    public String getProfilePictureTimeStamp() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(BAPROFILEPICTURETIMESTAMP, null);
    }

    /**
     * The stored value is whatever BADateHelper.getTimeStampUtc returns at call time, read back as
     * text by getProfilePictureTimeStamp.
     */
    public void saveProfilePictureTimeStamp() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BAPROFILEPICTURETIMESTAMP, BADateHelper.getTimeStampUtc());
        editor.apply();
    }

    /**
     * Stores the string exactly as given; any joining of several ids is done by the caller.
     */
    public static void saveRecentEmojiIds(String emojiIds) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        Editor editor = sharedPreferences.edit();
        editor.putString(BAEMOJIIDRECENT, emojiIds);
        editor.apply();
    }

    public static void saveRecentEmojiStrs(String emojiStrs) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        Editor editor = sharedPreferences.edit();
        editor.putString(BAEMOJISTRRECENT, emojiStrs);
        editor.apply();
    }
    
    public static String getRecentEmojiIds() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        return sharedPreferences.getString(BAEMOJIIDRECENT, null);
    }

    public static String getBearerToken() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        return sharedPreferences.getString(BEARERTOKEN, null);
    }

    public static String getRecentEmojiStr() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        return sharedPreferences.getString(BAEMOJISTRRECENT, null);
    }

    /**
     * Returns 2 when no index has been saved.
     */
    public int getDefaultFragmentIndex() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        return sharedPreferences.getInt(BA_DEFAULT_FRAGMENT_INDEX, 2);
    }

    public void saveDefaultFragmentIndex(int index) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        Editor editor = sharedPreferences.edit();
        editor.putInt(BA_DEFAULT_FRAGMENT_INDEX, index);
        editor.apply();
    }

    public static boolean isGroupHintAlreadyShow() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getMyApplicaionContext()).getBoolean(
                BAGROUPHINT, false);
    }

    /**
     * Counts calls in preferences and reports true once enough have passed. Calls one to six bump
     * the counter from 0 up to 6 and return false. Every later call finds 6, writes nothing and
     * returns true, so the hint stays eligible until the caller records it through
     * setGroupHintAlreadyShow.
     */
    public static boolean isShowGroupHint() {
        Context context = MyApplication.getMyApplicaionContext();
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        int count = sharedPreferences.getInt(BAGROUPHINTCOUNT, 0);
        if (count < 6) {
            Editor editor = sharedPreferences.edit();
            editor.putInt(BAGROUPHINTCOUNT, count + 1);
            editor.apply();
            return false;
        } else return count == 6;

    }

    public static void setGroupHintAlreadyShow() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BAGROUPHINT, true);
        editor.apply();
    }

    public static boolean hasFirstTimeFollowHintAlreadyShown() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        return sharedPreferences.getBoolean(SC_PREFERENCE_FIRST_FOLLOW, false);
    }

    public static void setFirstFollowHintAlreadyShow() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SC_PREFERENCE_FIRST_FOLLOW, true);
        editor.apply();
    }

    /**
     * Defaults to true, unlike the other flags here, so a fresh install counts as a first post
     * until setNonFirstPost writes false.
     */
    public static boolean isFirstPost() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        return sharedPreferences.getBoolean(SC_PREFERENCE_FIRST_POST, true);
    }

    public static void setNonFirstPost() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SC_PREFERENCE_FIRST_POST, false);
        editor.apply();
    }

    public String getLastSelectedCategory() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(SC_LAST_SELECTED_CATEGORY, null);
    }

    /**
     * Null or empty categories are ignored, so the last non-empty selection survives.
     */
    public void setLastSelectedCategory(String category) {
        if (TextUtils.isEmpty(category)) {
            return;
        }
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(SC_LAST_SELECTED_CATEGORY, category);
        editor.apply();
    }

    /**
     * Returns true until setHintAlreadyShowForProduct has been called once.
     */
    public boolean isHintNotShowForProduct() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return !sharedPreferences.getBoolean(SC_IS_SHOW_HINT_PRODUCT, false);
    }

    public void setHintAlreadyShowForProduct() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SC_IS_SHOW_HINT_PRODUCT, true);
        editor.apply();
    }

    public boolean isShowEditProductButtons() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(SC_IS_SHOW_EDIT_PRODUCT_BUTTONS, false);
    }

    public void setShowEditProductButtons(boolean isShow) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SC_IS_SHOW_EDIT_PRODUCT_BUTTONS, isShow);
        editor.apply();
    }

    /**
     * Adds the user id to the saved multi-account id list if it is not there yet.
     */
    public void addUserIdToMultiAccount(String userId) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        boolean notFound = true;
        String userIds = sharedPreferences.getString(SC_MULTI_ACCOUNT_IDS,
                null);
        // An empty or missing list is replaced by the id alone, with no leading comma.
        if (!TextUtils.isEmpty(userIds)) {
            String[] users = userIds.split(SC_ID_SPLIT_REGEX);
            for (String existId : users) {
                // Matching is exact string equality, so "12" and "012" count as different
                // accounts.
                if (existId.equals(userId)) {
                    notFound = false;
                    break;
                }
            }
            if (notFound) {
                editor.putString(SC_MULTI_ACCOUNT_IDS, userIds + SC_ID_SPLIT_REGEX + userId);
                editor.apply();
            }
        } else {
            editor.putString(SC_MULTI_ACCOUNT_IDS, userId);
            editor.apply();
        }
    }

    /**
     * Public-facing form that opens its own preferences and editor.
     */
    protected void saveUserInfoToMultiAccount(User user, String token) {
        saveUserInfoToMultiAccount(user, token, null, null);
    }

    /**
     * Adds the user to the multi-account id list if missing and stores the
     * user's info under keys built from the user id.
     */
    private void saveUserInfoToMultiAccount(User user, String token, SharedPreferences callerPreferences, Editor callerEditor) {
        SharedPreferences sharedPreferences;
        Editor editor;
        if (callerPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            editor = sharedPreferences.edit();
        } else {
            sharedPreferences = callerPreferences;
            editor = callerEditor;
        }

        boolean notFound = true;
        String userIds = sharedPreferences.getString(SC_MULTI_ACCOUNT_IDS,
                null);
        if (!TextUtils.isEmpty(userIds)) {
            String[] users = userIds.split(SC_ID_SPLIT_REGEX);
            for (String existId : users) {
                if (existId.equals(user.getId())) {
                    notFound = false;
                    break;
                }
            }
            if (notFound) {
                editor.putString(SC_MULTI_ACCOUNT_IDS, userIds + SC_ID_SPLIT_REGEX + user.getId());
            }
        } else {
            editor.putString(SC_MULTI_ACCOUNT_IDS, user.getId());
        }

        editor.putString(String.format("%s%s", SC_USER_NAME_PREFIX, user.getId()), user.getUsername());
        editor.putString(String.format("%s%s", SC_USER_FULL_NAME_PREFIX, user.getId()), user.getFullName());
        editor.putString(String.format("%s%s", SC_USER_PROFILE_PREFIX, user.getId()), user.getProfilePictureUrl());
        editor.putString(String.format("%s%s", SC_USER_EMAIL_PREFIX, user.getId()), user.getEmail());
        // The per-user token is written only when one is supplied, so profile refreshes without a
        // token keep the last saved one.
        if (!TextUtils.isEmpty(token))
            editor.putString(String.format("%s%s", SC_USER_TOKEN_PREFIX, user.getId()), token);

        editor.putString(String.format("%s%s", SC_NIM_USER_ID_PREFIX, user.getId()), user.getNimUserId());
        editor.putString(String.format("%s%s", SC_NIM_USER_TOKEN_PREFIX, user.getId()), user.getNimUserToken());
        editor.putBoolean(String.format("%s%s", SC_USER_IS_VERIFIED_PREFIX, user.getId()), user.isVerified());

        editor.apply();
    }

    /**
     * Rebuilds one User per id in list order; the list is empty when nothing is stored. Per-user
     * keys that are missing read back as "" and false rather than null.
     */
    protected ArrayList<User> getMultiUsers() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        ArrayList<User> users = new ArrayList<>();
        String userIds = sharedPreferences.getString(SC_MULTI_ACCOUNT_IDS,
                null);
        if (TextUtils.isEmpty(userIds)) {
            return users;
        }
        String currentUserId = sharedPreferences.getString(BAUSERID, null);
        String[] ids = userIds.split(SC_ID_SPLIT_REGEX);
        for (String id : ids) {
            String userName = sharedPreferences.getString(String.format("%s%s", SC_USER_NAME_PREFIX, id), "");
            String userFullName = sharedPreferences.getString(String.format("%s%s",
                        SC_USER_FULL_NAME_PREFIX, id), "");
            String userProfile = sharedPreferences.getString(String.format("%s%s",
                        SC_USER_PROFILE_PREFIX, id), "");
            String userEmail = sharedPreferences.getString(String.format("%s%s",
                        SC_USER_EMAIL_PREFIX, id), "");
            String userToken = sharedPreferences.getString(String.format("%s%s",
                    SC_USER_TOKEN_PREFIX, id), "");
            String nimUserId = sharedPreferences.getString(String.format("%s%s",
                    SC_NIM_USER_ID_PREFIX, id), "");
            String nimUserToken = sharedPreferences.getString(String.format("%s%s",
                    SC_NIM_USER_TOKEN_PREFIX, id), "");
            boolean isVerified = sharedPreferences.getBoolean(String.format("%s%s",
                    SC_USER_IS_VERIFIED_PREFIX, id), false);
            User user = new User();
            user.setIdBySelf(id);
            user.setUsernameBySelf(userName);
            user.setNameBySelf(userFullName);
            user.setProfilePictureUrlBySelf(userProfile);
            user.setEmailBySelf(userEmail);
            user.setToken(userToken);
            user.setNimUserId(nimUserId);
            user.setNimUserToken(nimUserToken);
            user.setVerified(isVerified);

            // Only the entry whose id equals the stored current user id is flagged; if that id is
            // not in the list, no entry is flagged.
            if (id.equals(currentUserId)) {
                user.setIsCurrentUser(true);
            }

            users.add(user);
        }
        return users;
    }

    /**
     * Example: stored "7,12,30" without "12" is rebuilt as "7,30"; removing the only id removes
     * the list key entirely instead of storing an empty string.
     */
    protected void deleteUserInfoToMultiAccount(User user) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();

        String userIds = sharedPreferences.getString(SC_MULTI_ACCOUNT_IDS,
                null);
        String result = null;
        // With no list stored the id string is left alone, but the per-user keys below are still
        // removed.
        if (!TextUtils.isEmpty(userIds)) {
            String[] users = userIds.split(SC_ID_SPLIT_REGEX);
            for (String existId : users) {
                if (!existId.equals(user.getId())) {
                    if (TextUtils.isEmpty(result)) {
                        result = existId;
                    } else {
                        result = String.format("%s%s%s", result, SC_ID_SPLIT_REGEX,
                                existId);
                    }
                }
            }
            if (!TextUtils.isEmpty(result)) {
                editor.putString(SC_MULTI_ACCOUNT_IDS, result);
            } else {
                editor.remove(SC_MULTI_ACCOUNT_IDS);
            }
        }

        // All per-user keys for this id are queued on the same editor as the list change, so one
        // apply commits them together.
        editor.remove(String.format("%s%s", SC_USER_NAME_PREFIX, user.getId()))
                .remove(String.format("%s%s", SC_USER_FULL_NAME_PREFIX, user.getId()))
                .remove(String.format("%s%s", SC_USER_PROFILE_PREFIX, user.getId()))
                .remove(String.format("%s%s", SC_USER_EMAIL_PREFIX, user.getId()))
                .remove(String.format("%s%s", SC_USER_TOKEN_PREFIX, user.getId()))
                .remove(String.format("%s%s", SC_NIM_USER_ID_PREFIX, user.getId()))
                .remove(String.format("%s%s", SC_NIM_USER_TOKEN_PREFIX, user.getId()))
                .remove(String.format("%s%s", SC_USER_IS_VERIFIED_PREFIX, user.getId()))
                .apply();
    }

    /**
     * Stores the given user, including its token, as the current user.
     */
    protected void setCurrentUserOfMultiAccounts(User user) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(BATOKEN, user.getToken());
        editor.putString(BAUSERID, user.getId());
        editor.putString(BAPROFILEURL, user.getProfilePictureUrl());
        editor.putString(BANAME, user.getFullName());
        editor.putString(BAUSERNAME, user.getUsername());
        editor.putString(BAEMAIL, user.getEmail());
        editor.putString(NIM_USER_ID, user.getNimUserId());
        editor.putString(NIM_USER_TOKEN, user.getNimUserToken());
        editor.apply();
    }

    /**
     * Saves the user as the current user and also caches it in the
     * multi-account list.
     */
    protected void saveCurrentUserInfo(User user) {
        setCurrentUserOfMultiAccounts(user);
        saveUserInfoToMultiAccount(user, user.getToken());
    }

    /**
     * Saves the logged in user with its new token as the current user and
     * also caches it in the multi-account list.
     *
     * @param scLoginResult {@link SCLoginResult} embed the user account info
     */
    protected void saveCurrentUserInfo(SCLoginResult scLoginResult) {
        User user = scLoginResult.getUser();
        user.setToken(scLoginResult.getToken());
        setCurrentUserOfMultiAccounts(user);
        saveUserInfoToMultiAccount(user, scLoginResult.getToken());
    }

    public void setLocationTurnedOff(boolean isLocationTurnedOff) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SC_LOCATION_TURNED_OFF, isLocationTurnedOff);
        editor.apply();
    }

    public void setVideoMute(boolean mute) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SC_VIDEO_MUTE, mute);
        editor.apply();
    }

    public boolean getLocationTurnedOff() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(SC_LOCATION_TURNED_OFF, false);
    }

    public boolean getVideoMuted() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(SC_VIDEO_MUTE, false);
    }

    public String getMaxOpenId3Miles() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(SC_MAX_OPENID_3_MILES, "");
    }

    public String getMaxOpenId6Miles() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getString(SC_MAX_OPENID_6_MILES, "");
    }

    public void setMaxOpenId3Miles(String openId) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(SC_MAX_OPENID_3_MILES, openId);
        editor.apply();
    }

    public void setMaxOpenId6Miles(String openId) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putString(SC_MAX_OPENID_6_MILES, openId);
        editor.apply();
    }

    /**
     * doubleToRawLongBits keeps all 64 bits, so getCurrentLocation gets back exactly the same
     * doubles.
     */
    public void saveCurrentLocation(Location location) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        long latitudeBits = Double.doubleToRawLongBits(location.getLatitude());
        long longitudeBits = Double.doubleToRawLongBits(location.getLongitude());
        editor.putLong(SC_LATITUDE, latitudeBits);
        editor.putLong(SC_LONGITUDE, longitudeBits);
        editor.apply();
    }

    public SCLocation getCurrentLocation() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // A missing key reads as 0L, whose bits decode to 0.0, so an unsaved location comes back
        // as latitude 0.0 and longitude 0.0.
        double latitude = Double.longBitsToDouble(sharedPreferences.getLong(SC_LATITUDE, 0));
        double longitude = Double.longBitsToDouble(sharedPreferences.getLong(SC_LONGITUDE, 0));
        return new SCLocation(latitude, longitude);
    }

    /**
     * The key is built from getUserId at call time. With no stored user id, String.format appends
     * the text "null", giving a shared fallback key.
     */
    public void setGoldBarsWithCurrentUserId(int goldBars) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putInt(String.format("%s%s", SC_GOLD_BARS_USER_ID, getUserId()), goldBars);
        editor.apply();
    }

    /**
     * Reads the count of whichever user is current now; 0 when that user never had a value saved.
     */
    public int getGoldBarsWithCurrenntUserId() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(String.format("%s%s", SC_GOLD_BARS_USER_ID, getUserId()), 0);
    }

    /**
     * Defaults to true, so 12-hour format is used until false is saved.
     */
    public boolean getIs12HoursForBroadCast() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(SC_IS_12_HOURS_FORMAT, true);
    }

    public void setIs12HoursForBroadCast(boolean is12Hours) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SC_IS_12_HOURS_FORMAT, is12Hours);
        editor.apply();
    }

    public void setAddFromContactIsEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(SCADDFROMCONTACTENABLE, enabled);
        editor.apply();
    }

    public boolean getAddFromContactsIsEnabled() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(SCADDFROMCONTACTENABLE, false);
    }

    public void saveCurrentZoomLevelOfTeleport(float zoomLevel) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putFloat(SC_ZOOM_LEVEL, zoomLevel);
        editor.apply();
    }

    /**
     * When no zoom level has been saved, falls back to SCTeleportActivity.ZOOM_LEVEL.
     */
    public float getCurrentZoomLevelOfTeleport() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPreferences.getFloat(SC_ZOOM_LEVEL,
                SCTeleportActivity.ZOOM_LEVEL);
    }
}
