/*
 * Wraps a single SCBroadCast, set once in the constructor, so it can be passed around as one event
 * object.
 */
package com.bravilin.hyperion.entity;

public class SCBroadCastEvent {

    public SCBroadCast getBroadCast() {
        return broadCast;
    }

    private SCBroadCast broadCast;

    public SCBroadCastEvent(SCBroadCast broadCast) {
        this.broadCast = broadCast;
    }
}
