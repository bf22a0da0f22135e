// Stand-in for PubNub's PubNubException: a client setup or request error.
package com.pubnub.api;

public class PubNubException extends Exception {
    public PubNubException(String message) {
        super(message);
    }
}
