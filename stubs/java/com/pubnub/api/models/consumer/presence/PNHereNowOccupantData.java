// Stand-in for PubNub's PNHereNowOccupantData: one user present on a channel (no presence state is set in this app).
package com.pubnub.api.models.consumer.presence;

import com.google.gson.JsonElement;

public class PNHereNowOccupantData {
    private final String uuid;

    public PNHereNowOccupantData(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public JsonElement getState() {
        return null;
    }
}
