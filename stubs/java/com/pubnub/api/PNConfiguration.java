// Stand-in for PubNub's old-API PNConfiguration (before v2). There is no PubNub network here, so keys and TLS are
// unused; the client appears in presence under a generated "pn-" uuid.
package com.pubnub.api;

import java.util.UUID;

public class PNConfiguration {
    private final String uuid = "pn-" + UUID.randomUUID();

    public PNConfiguration setSubscribeKey(String subscribeKey) {
        return this;
    }

    public PNConfiguration setSecure(boolean secure) {
        return this;
    }

    public String getUuid() {
        return uuid;
    }
}
