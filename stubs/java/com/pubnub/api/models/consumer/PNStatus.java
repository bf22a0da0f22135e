// Stand-in for PubNub's PNStatus: a connection status change.
package com.pubnub.api.models.consumer;

import com.pubnub.api.enums.PNStatusCategory;

public class PNStatus {
    /**
     * This stub keeps only the category, unlike PubNub's fuller status.
     */
    private final PNStatusCategory category;

    public PNStatus(PNStatusCategory category) {
        this.category = category;
    }

    public PNStatusCategory getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "PNStatus{category=" + category + "}";
    }
}
