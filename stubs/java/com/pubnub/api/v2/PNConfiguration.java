// Stand-in for PubNub's v2 PNConfiguration and its builder: the user id and subscribe key a client is created with.
package com.pubnub.api.v2;

import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;

public class PNConfiguration {
    private final UserId userId;

    private PNConfiguration(UserId userId) {
        this.userId = userId;
    }

    public UserId getUserId() {
        return userId;
    }

    public static Builder builder(UserId userId, String subscribeKey) throws PubNubException {
        if (userId == null || userId.getValue() == null || userId.getValue().isEmpty()) {
            throw new PubNubException("UserId can't be empty");
        }
        return new Builder(userId);
    }

    public static class Builder {
        private final UserId userId;

        Builder(UserId userId) {
            this.userId = userId;
        }

        public Builder origin(String origin) {
            return this; // no PubNub network here
        }

        public PNConfiguration build() {
            return new PNConfiguration(userId);
        }
    }
}
