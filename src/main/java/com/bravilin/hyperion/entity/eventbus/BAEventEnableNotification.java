/*
 * Immutable holder of one user id; the constructor argument id becomes userId.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventEnableNotification {

    private String userId;

    public BAEventEnableNotification(String id) {
        this.userId = id;
    }

    public String getUserId() {
        return userId;
    }

}
