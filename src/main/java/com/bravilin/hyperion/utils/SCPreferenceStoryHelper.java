/*
 * Records per user the highest story id seen, as a string in the default SharedPreferences under
 * the key USER_ID_STORY_ followed by the user id. Ids are compared as longs, the stored value only
 * moves forward, and the read checks call a story unread when its id is larger, when nothing is
 * stored or when either id fails to parse.
 */
package com.bravilin.hyperion.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bravilin.hyperion.MyApplication;

public class SCPreferenceStoryHelper {

    private static final String TAG = SCPreferenceStoryHelper.class.getSimpleName();

    private static final String USER_ID_STORY = "USER_ID_STORY";

    /**
     * The first write stores storyId as given; after that it is stored only if numerically larger,
     * so with 120 stored, 118 is ignored and 125 replaces it, and a parse failure keeps the stored
     * value.
     */
    public static void updateUserIdAndStoryId(String userId, String storyId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String storyIdLastRead = sharedPreferences.getString(String.format("%s_%s", USER_ID_STORY, userId), null);
        if (storyIdLastRead == null) {
            // store it
            editor.putString(String.format("%s_%s", USER_ID_STORY, userId), storyId);
        } else {
            // first compare and then update
            try {
                long lastSeenstoryId = Long.parseLong(storyIdLastRead);
                if (Long.parseLong(storyId) > lastSeenstoryId) {
                    Log.d(TAG, "update storyId:" + storyId);
                    editor.putString(String.format("%s_%s", USER_ID_STORY, userId), storyId);
                } else {
                    Log.d(TAG, "StoryId:" + storyId + " is already seen, last seen StoryId:" + storyIdLastRead);
                }
            } catch (Exception e) {
                Log.d(TAG, "NumberFormatException:" + e);
            }
        }
        editor.apply();
    }

    /**
     * Returns false only when both ids parse and storyId is not larger; an equal id counts as
     * read.
     */
    public static boolean isStoryNotRead(String userId, String storyId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());

        String storyIdLastRead = sharedPreferences.getString(String.format("%s_%s", USER_ID_STORY, userId), null);
        if (storyIdLastRead == null) {
            return true;
        } else {
            try {
                long lastSeenstoryId = Long.parseLong(storyIdLastRead);
                if (Long.parseLong(storyId) > lastSeenstoryId) {
                    return true;
                }
            } catch (NumberFormatException e) {
                Log.d(TAG, "NumberFormatException:" + e);
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the same rule to a stored value the caller supplies, such as the result of
     * getLastReadStoryId, without reading preferences.
     */
    public static boolean isStoryNotReadByUser(String storyIdLastRead, String storyId) {
        if (storyIdLastRead == null) {
            return true;
        } else {
            try {
                long lastSeenstoryId = Long.parseLong(storyIdLastRead);
                if (Long.parseLong(storyId) > lastSeenstoryId) {
                    return true;
                }
            } catch (NumberFormatException e) {
                Log.d(TAG, "NumberFormatException:" + e);
                return true;
            }
        }

        return false;
    }


    /**
     * Null when nothing has been stored for this user.
     */
    public static String getLastReadStoryId(String userId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getMyApplicaionContext());
        return sharedPreferences.getString(String.format("%s_%s", USER_ID_STORY, userId), null);
    }
}
