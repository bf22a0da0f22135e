// Stand-in for PubNub's UserId (com.pubnub:pubnub-gson): the id a client appears under in presence.
package com.pubnub.api;

public class UserId {
    private final String value;

    public UserId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
