/*
 * Immutable holder of one User, kept by reference rather than copied.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.User;

public class SCAddAccountEvent {

    private User user;

    public SCAddAccountEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

}
