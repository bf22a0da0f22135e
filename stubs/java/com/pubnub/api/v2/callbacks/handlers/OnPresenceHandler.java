// Stand-in for PubNub's v2 OnPresenceHandler: a subscription's presence-event handler.
package com.pubnub.api.v2.callbacks.handlers;

import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;

public interface OnPresenceHandler {
    void handle(PNPresenceEventResult result);
}
