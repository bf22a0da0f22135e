package com.bravilin.hyperion.entity;

/**
 * A follow row with the followed user, for the notification switch list. The placeholder row
 * that heads the list is built locally and carries no data.
 */
public class BANotificationEntity extends BAFollowed {
    private User following;
    private transient boolean emptyDescription;

    public static BANotificationEntity getEmptyDescritpion() {
        BANotificationEntity entity = new BANotificationEntity();
        entity.emptyDescription = true;
        return entity;
    }

    public boolean isEmtpyDesciption() {
        return emptyDescription;
    }

    public User getFollowing() {
        return following;
    }
}
