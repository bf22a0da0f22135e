// Stand-in for PubNub's PNPresenceEventResult: a user joined ("join") or left ("leave") a channel.
package com.pubnub.api.models.consumer.pubsub;

/**
 * Carries only event, uuid, channel and occupancy; PubNub's class also gives timestamp, timetoken,
 * state and join/leave lists.
 */
public class PNPresenceEventResult {
    private final String event;
    private final String uuid;
    private final String channel;
    private final Integer occupancy;

    public PNPresenceEventResult(String event, String uuid, String channel, Integer occupancy) {
        this.event = event;
        this.uuid = uuid;
        this.channel = channel;
        this.occupancy = occupancy;
    }

    public String getEvent() {
        return event;
    }

    public String getUuid() {
        return uuid;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getOccupancy() {
        return occupancy;
    }
}
