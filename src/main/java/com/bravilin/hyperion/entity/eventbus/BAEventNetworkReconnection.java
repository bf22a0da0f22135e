package com.bravilin.hyperion.entity.eventbus;

/**
 * Posted by the PubNub service when the network comes back.
 */
public class BAEventNetworkReconnection {
    private boolean reconnected;

    public BAEventNetworkReconnection(boolean reconnected) {
        this.reconnected = reconnected;
    }
}
