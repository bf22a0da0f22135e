// Stand-in for PubNub's SubscribeCallback: a listener for messages and presence that is also told connection status.
package com.pubnub.api.callbacks;

import com.pubnub.api.PubNub;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.v2.callbacks.EventListener;

public abstract class SubscribeCallback implements EventListener {
    public abstract void status(PubNub pubnub, PNStatus status);
}
