/*
 * Models one broadcast: title, description, host user and area, start and end times, cover photo
 * and video media with their ratios, a dial-in flag and audience counts. It is Serializable so it
 * can be passed whole. Several getters derive values rather than return fields: media URLs go
 * through BAHttpHelper.getCDNAddress, the time range is formatted by BADateHelper, and the channel
 * name and ownership check are computed from id, startTime and user.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.io.Serializable;

public class SCBroadCast implements Serializable {

    private String id;
    private String title;
    private String description;
    private String userId;
    private String startTime;
    private String endTime;
    private String photoCoverUrl;
    private String videoUrl;
    private String videoThumbnailUrl;
    private float photoCoverRatio;
    private float videoThumbnailRatio;
    private float videoDuration;
    private SCArea area;

    private String label;

    private boolean dialInEnabled;

    private int uniqueImpressionsCount;
    private int uniqueVisitorsCount;

    private User user;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Each media getter maps its stored path through getCDNAddress on every call instead of
     * returning the raw field.
     */
    public String getPhotoCoverUrl() {
        return BAHttpHelper.getCDNAddress(photoCoverUrl);
    }

    public String getVideoUrl() {
        return BAHttpHelper.getCDNAddress(videoUrl);
    }

    public String getVideoThumbnailUrl() {
        return BAHttpHelper.getCDNAddress(videoThumbnailUrl);
    }

    public float getVideoDuration() {
        return videoDuration;
    }

    public String getUserId() {
        return userId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getFormatStartEndTime() {
        return BADateHelper.formatBroadcastDuration(startTime, endTime);
    }

    public String getEndTime() {
        return endTime;
    }

    public int getUniqueImpressionsCount() {
        return uniqueImpressionsCount;
    }

    public int getUniqueVisitorsCount() {
        return uniqueVisitorsCount;
    }

    public User getUser() {
        return user;
    }

    public SCArea getArea() {
        return area;
    }

    /**
     * Returns an empty string, not null, when no area is set, so callers can display the result
     * directly.
     */
    public String getAreaName() {
        if (area == null) {
            return "";
        }
        return area.getName();
    }

    /**
     * Title and cover photo must both be non-null and non-empty; TextUtils.isEmpty treats null and
     * empty alike, so a broadcast with a title but no cover is not set up.
     */
    public boolean isFullySetUp() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(photoCoverUrl);
    }

    public float getPhotoCoverRatio() {
        return photoCoverRatio;
    }

    public float getVideoThumbnailRatio() {
        return videoThumbnailRatio;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Builds the name from id and startTime, e.g. id "42" and startTime "t1" give
     * "broadcast-42-t1-channel"; a null id appears as the text "null".
     */
    public String getChannelName() {
        return String.format("broadcast-%s-%s-channel", id, startTime);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Requires user to be set: user.getId() is called directly, so a broadcast without a user
     * throws NullPointerException here.
     */
    public boolean isBelongToMine() {
        return SCMultiUserHelper.isSelf(user.getId());
    }

    public boolean isDialInEnabled() {
        return dialInEnabled;
    }
}
