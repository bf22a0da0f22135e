/*
 * Tells the client which stage to show ("broadcast", "bubble" or "none") and carries the bubble
 * size and cover, the current broadcast id, whether it is live, host initials, and a list of user
 * ids checked by isSpecialUser.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

public class SCBroadCastConfig {

    private String stage; // "broadcast", "bubble" or "none"
    private int bubbleHeight;
    private int bubbleWidth;
    private String bubbleCoverUrl;
    private String broadcastId;
    private boolean broadcasting;
    private String hostInitials;
    private ArrayList<String> broadcastModuleUserIds;


    /**
     * Each stage check puts the constant first in equals, so a null or unlisted stage makes all
     * three checks false.
     */
    public boolean isShowBroadCast() {
        return "broadcast".equals(stage);
    }

    /**
     * True only when the id from SCMultiUserHelper.getUserId() appears in broadcastModuleUserIds;
     * a missing list means false.
     */
    public boolean isSpecialUser() {
        if (broadcastModuleUserIds == null) {
            return false;
        }
        String myUserId = SCMultiUserHelper.getUserId();
        for (String id : broadcastModuleUserIds) {
            if (id.equals(myUserId)) {
                return true;
            }
        }
        return false;
    }


    public boolean isShowBubble() {
        return "bubble".equals(stage);
    }

    public boolean isHideBubbleAndBroadcast() {
        return "none".equals(stage);
    }

    public String getStage() {
        return stage;
    }

    public int getBubbleWidth() {
        return bubbleWidth;
    }

    public int getBubbleHeight() {
        return bubbleHeight;
    }

    public String getBubbleCoverUrl() {
        return bubbleCoverUrl;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public boolean isBroadcasting() {
        return broadcasting;
    }

    /**
     * Needs both the bubble stage and the broadcasting flag; a live broadcast in the "broadcast"
     * stage gives false.
     */
    public boolean isBubbleAndBroadcasting() {
        return isShowBubble() && broadcasting;
    }

    public String getHostInitials() {
        return hostInitials;
    }
}
