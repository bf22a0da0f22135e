// Stand-in for PubNub's client (com.pubnub:pubnub-gson), both the old API (new PubNub(cfg), subscribe().channels()...
// execute()) and the v2 API (PubNub.create, channel().subscription(), hereNow().async()). The PubNub network can't be
// reached, so messages go through the in-process bus in v2.subscriptions.Subscription: publish() delivers to every
// subscriber of the channel in this process, and hereNow answers from the channel's current subscribers.
package com.pubnub.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.models.consumer.presence.PNHereNowChannelData;
import com.pubnub.api.models.consumer.presence.PNHereNowOccupantData;
import com.pubnub.api.models.consumer.presence.PNHereNowResult;
import com.pubnub.api.v2.callbacks.EventListener;
import com.pubnub.api.v2.callbacks.Result;
import com.pubnub.api.v2.subscriptions.Subscription;
import com.pubnub.api.v2.subscriptions.SubscriptionOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class PubNub {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String userId;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    /** Old API: this client's subscription per channel. */
    private final Map<String, Subscription> subscribed = new HashMap<>();

    public PubNub(PNConfiguration configuration) {
        this(configuration.getUuid());
    }

    private PubNub(String userId) {
        this.userId = userId;
    }

    public static PubNub create(com.pubnub.api.v2.PNConfiguration configuration) {
        return new PubNub(configuration.getUserId().getValue());
    }

    public String getUserId() {
        return userId;
    }

    public void addListener(SubscribeCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(SubscribeCallback listener) {
        listeners.remove(listener);
    }

    public SubscribeBuilder subscribe() {
        return new SubscribeBuilder(true);
    }

    public SubscribeBuilder unsubscribe() {
        return new SubscribeBuilder(false);
    }

    public void destroy() {
        for (Subscription s : subscribed.values()) s.unsubscribe();
        subscribed.clear();
        listeners.clear();
    }

    public Channel channel(String name) {
        return new Channel(name);
    }

    public HereNow hereNow() {
        return new HereNow();
    }

    public SetUUIDMetadata setUUIDMetadata() {
        return new SetUUIDMetadata();
    }

    public Publish publish() {
        return new Publish();
    }

    /** Old API subscribe()/unsubscribe() request. */
    public class SubscribeBuilder {
        private final boolean subscribe;
        private final List<String> channels = new ArrayList<>();
        private boolean withPresence;

        SubscribeBuilder(boolean subscribe) {
            this.subscribe = subscribe;
        }

        public SubscribeBuilder channels(List<String> channels) {
            this.channels.addAll(channels);
            return this;
        }

        public SubscribeBuilder withPresence() {
            withPresence = true;
            return this;
        }

        public void execute() {
            for (String channel : channels) {
                if (subscribe && !subscribed.containsKey(channel)) {
                    Subscription s = new Subscription(PubNub.this, channel, withPresence, listeners);
                    subscribed.put(channel, s);
                    s.subscribe();
                } else if (!subscribe && subscribed.containsKey(channel)) {
                    subscribed.remove(channel).unsubscribe();
                }
            }
        }
    }

    public class Channel {
        private final String name;

        Channel(String name) {
            this.name = name;
        }

        public Subscription subscription(SubscriptionOptions options) {
            return new Subscription(PubNub.this, name, options != null && options.presence, new CopyOnWriteArrayList<>());
        }
    }

    public class HereNow {
        private final List<String> channels = new ArrayList<>();
        private boolean includeUUIDs = true;

        public HereNow channels(List<String> channels) {
            this.channels.addAll(channels);
            return this;
        }

        public HereNow includeUUIDs(boolean include) {
            includeUUIDs = include;
            return this;
        }

        public void async(Consumer<Result<PNHereNowResult>> callback) {
            Map<String, PNHereNowChannelData> data = new LinkedHashMap<>();
            for (String channel : channels) {
                List<PNHereNowOccupantData> occupants = new ArrayList<>();
                for (String uuid : Subscription.occupants(channel)) occupants.add(new PNHereNowOccupantData(uuid));
                data.put(channel, new PNHereNowChannelData(channel, occupants.size(), includeUUIDs ? occupants : new ArrayList<>()));
            }
            PNHereNowResult result = new PNHereNowResult(data);
            MAIN.post(() -> callback.accept(Result.success(result)));
        }
    }

    /** Sets a user's display name; nothing here reads it back. */
    public class SetUUIDMetadata {
        private String uuid;

        public SetUUIDMetadata uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public SetUUIDMetadata name(String name) {
            // The name argument is ignored in this stub, while PubNub stores it as the user's
            // metadata.
            return this;
        }

        /**
         * The callback receives the bare uuid here, whereas PubNub's passes a
         * PNSetUUIDMetadataResult holding the stored metadata.
         */
        public void async(Consumer<Result<String>> callback) {
            MAIN.post(() -> callback.accept(Result.success(uuid)));
        }
    }

    /** Publishes a message (any object, serialised with Gson as PubNub does) to a channel's subscribers. */
    public class Publish {
        private String channel;
        private Object message;

        public Publish channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Publish message(Object message) {
            this.message = message;
            return this;
        }

        /** Returns the message's timetoken (PubNub's 100-ns units since the epoch). */
        public Long sync() {
            // PubNub's server assigns the timetoken, but here it comes from the local clock:
            // 1,700,000,000,123 ms becomes 17,000,000,001,230,000, so the last four digits are
            // always zero.
            long timetoken = System.currentTimeMillis() * 10000L;
            Subscription.deliver(channel, new Gson().toJsonTree(message), userId, timetoken);
            return timetoken;
        }
    }
}
