// Stand-in for PubNub's PNSignalResult: a signal received on a channel (nothing in this app sends one).
package com.pubnub.api.models.consumer.pubsub;

import com.google.gson.JsonElement;

public class PNSignalResult {
    private final JsonElement message;

    public PNSignalResult(JsonElement message) {
        this.message = message;
    }

    public JsonElement getMessage() {
        return message;
    }
}
