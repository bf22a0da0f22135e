// Stand-in for PubNub's PNMessageResult: a message received on a channel.
package com.pubnub.api.models.consumer.pubsub;

import com.google.gson.JsonElement;

/**
 * Carries only channel, message, publisher and timetoken; PubNub's class also gives subscription
 * and user metadata.
 */
public class PNMessageResult {
    private final String channel;
    private final JsonElement message;
    private final String publisher;
    private final Long timetoken;

    public PNMessageResult(String channel, JsonElement message, String publisher, Long timetoken) {
        this.channel = channel;
        this.message = message;
        this.publisher = publisher;
        this.timetoken = timetoken;
    }

    public String getChannel() {
        return channel;
    }

    public JsonElement getMessage() {
        return message;
    }

    public String getPublisher() {
        return publisher;
    }

    public Long getTimetoken() {
        return timetoken;
    }
}
