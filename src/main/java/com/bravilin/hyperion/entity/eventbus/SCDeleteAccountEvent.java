/*
 * Immutable holder of one User object, stored by reference.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.User;

public class SCDeleteAccountEvent {

    private User user;

    public SCDeleteAccountEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

}
