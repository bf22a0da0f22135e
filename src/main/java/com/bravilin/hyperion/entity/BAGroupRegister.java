/*
 * Wraps the ids returned for a registered group and reads them safely when the group is absent.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BAGroupRegister implements BAEntity{
    private BAGroupIds group;

    /**
     * Returns an empty string when there is no group, or when the share id is empty or shorter
     * than seven characters; for example, a six-character id gives "". Otherwise it returns the
     * id's first seven characters.
     */
    public String getGroupShareIdFirst7() {
        if (group == null) {
            return "";
        }
        return (TextUtils.isEmpty(group.getShareId()) || group.getShareId().length() < 7) ? "" : group.getShareId().substring(0, 7);
    }

    public String getGroupId() {
        return group != null ? group.getId() : "";
    }

    /**
     * Unlike getGroupShareIdFirst7, this can pass through a null share id from a present group.
     */
    public String getGroupShareId() {
        return group != null ? group.getShareId() : "";
    }

}
