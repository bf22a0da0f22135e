// Stand-in for PubNub's v2 SubscriptionOptions: whether a subscription also gets the channel's presence events.
package com.pubnub.api.v2.subscriptions;

public class SubscriptionOptions {
    public final boolean presence;

    private SubscriptionOptions(boolean presence) {
        this.presence = presence;
    }

    public static SubscriptionOptions receivePresenceEvents() {
        return new SubscriptionOptions(true);
    }
}
