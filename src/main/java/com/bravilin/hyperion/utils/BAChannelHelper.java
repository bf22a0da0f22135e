package com.bravilin.hyperion.utils;

import android.content.Context;

import com.bravilin.hyperion.entity.BAGroupRegister;

/**
 * PubNub channel names: one channel per user and one per group (its id plus the first seven
 * characters of its share id).
 */
public class BAChannelHelper {

    public static String getChannelGroup(Context context, String groupId, String shareIdFirst7) {
        return "group_" + groupId + "_" + shareIdFirst7;
    }

    public static String getChannelGroup(Context context, BAGroupRegister groupRegister) {
        return getChannelGroup(context, groupRegister.getGroupId(), groupRegister.getGroupShareIdFirst7());
    }

    public static String getChannelUser(Context context, String userId) {
        return "user_" + userId;
    }
}
