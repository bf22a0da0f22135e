/*
 * Pairs a user with its creation time so a countdown can tell when 21 seconds have passed; a null
 * user yields empty id and picture.
 */
package com.bravilin.hyperion.adapter.live;

import com.bravilin.hyperion.entity.User;

public class SCUserCounterDown {

    private User user;
    private long timeStamp;

    public SCUserCounterDown(User user) {
        this.user = user;
        timeStamp = System.currentTimeMillis();
    }

    public boolean isReach21Seconds() {
        // 21 * 1000 = 21000 ms; true from 21 seconds after construction onward.
        return (System.currentTimeMillis() - this.timeStamp) >= (21 * 1000);
    }

    public User getUser() {
        return user;
    }

    public String getId() {
        if(null == user) {
            return "";
        }
        return user.getId();
    }

    public String getProfilePictureUrl() {
        if(null == user) {
            return "";
        }
        return user.getProfilePictureUrl();
    }
}
