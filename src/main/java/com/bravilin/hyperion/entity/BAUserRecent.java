/*
 * Pairs an id with a User; only the user is exposed.
 */
package com.bravilin.hyperion.entity;

public class BAUserRecent {
    private String id;
    private User user;

    public User getUser() {
        return user;
    }


}
