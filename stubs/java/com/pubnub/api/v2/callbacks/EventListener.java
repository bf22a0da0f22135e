// Stand-in for PubNub's v2 EventListener: receives messages, signals and presence events; all default to doing nothing.
package com.pubnub.api.v2.callbacks;

import com.pubnub.api.PubNub;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;

public interface EventListener {
    default void message(PubNub pubnub, PNMessageResult result) {
    }

    default void signal(PubNub pubnub, PNSignalResult result) {
    }

    default void presence(PubNub pubnub, PNPresenceEventResult result) {
    }
}
