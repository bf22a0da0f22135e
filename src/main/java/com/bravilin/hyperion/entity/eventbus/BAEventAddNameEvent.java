/*
 * Immutable holder of one user name passed in at construction.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventAddNameEvent {

    private String userName;

    public BAEventAddNameEvent(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
