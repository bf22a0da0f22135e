// Stand-in for PubNub's PNHereNowResult: hereNow's answer, per channel.
package com.pubnub.api.models.consumer.presence;

import java.util.Map;

public class PNHereNowResult {
    /**
     * PubNub's total channel and occupancy counts are not kept here.
     */
    private final Map<String, PNHereNowChannelData> channels;

    public PNHereNowResult(Map<String, PNHereNowChannelData> channels) {
        this.channels = channels;
    }

    public Map<String, PNHereNowChannelData> getChannels() {
        return channels;
    }
}
