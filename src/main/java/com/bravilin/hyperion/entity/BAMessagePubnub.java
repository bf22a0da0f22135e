package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

/**
 * PubNub payload of type "message", the same wrapper shape as BARequestPubnub.
 */
public class BAMessagePubnub implements BAEntity {
    private BAPubnubDataMessage data;

    public BAPubnubDataMessage getData() {
        return data;
    }
}
