/*
 * Immutable holder of one user id, stored under the name userIdAvoid.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCDoNotWannaSeeEvent {

    private String userIdAvoid;

    public SCDoNotWannaSeeEvent(String userIdAvoid) {
        this.userIdAvoid = userIdAvoid;
    }

    public String getUserIdAvoid() {
        return userIdAvoid;
    }
}
