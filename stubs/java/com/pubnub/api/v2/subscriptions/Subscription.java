// Stand-in for PubNub's v2 Subscription, and the in-process channel bus behind this PubNub stand-in: the PubNub network
// can't be reached, so each channel's open subscriptions live here; a published message is delivered to every one of
// them, and subscribing / unsubscribing sends "join" / "leave" to the channel's presence listeners. Events are delivered
// on the main thread.
package com.pubnub.api.v2.subscriptions;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.v2.callbacks.EventListener;
import com.pubnub.api.v2.callbacks.handlers.OnPresenceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Subscription {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, List<Subscription>> CHANNELS = new HashMap<>();

    private final PubNub pubNub;
    private final String channel;
    private final boolean presence;
    private final List<EventListener> listeners;
    private OnPresenceHandler onPresence;

    /** listeners: the list this subscription delivers to (the old API shares its client's list). */
    public Subscription(PubNub pubNub, String channel, boolean presence, List<EventListener> listeners) {
        this.pubNub = pubNub;
        this.channel = channel;
        this.presence = presence;
        this.listeners = listeners;
    }

    public void setOnPresence(OnPresenceHandler handler) {
        onPresence = handler;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void subscribe() {
        synchronized (CHANNELS) {
            List<Subscription> open = CHANNELS.computeIfAbsent(channel, c -> new ArrayList<>());
            if (open.contains(this)) return;
            open.add(this);
        }
        PNStatus status = new PNStatus(PNStatusCategory.PNConnectedCategory);
        MAIN.post(() -> {
            for (EventListener l : new ArrayList<>(listeners)) {
                if (l instanceof SubscribeCallback) ((SubscribeCallback) l).status(pubNub, status);
            }
        });
        sendPresence("join");
    }

    public void unsubscribe() {
        synchronized (CHANNELS) {
            List<Subscription> open = CHANNELS.get(channel);
            if (open == null || !open.remove(this)) return;
        }
        sendPresence("leave");
    }

    private void sendPresence(String event) {
        PNPresenceEventResult result = new PNPresenceEventResult(event, pubNub.getUserId(), channel, occupants(channel).size());
        for (Subscription s : open(channel)) {
            if (!s.presence) continue;
            MAIN.post(() -> {
                for (EventListener l : new ArrayList<>(s.listeners)) l.presence(s.pubNub, result);
                if (s.onPresence != null) s.onPresence.handle(result);
            });
        }
    }

    /** Delivers a published message to every subscription open on the channel. */
    public static void deliver(String channel, JsonElement message, String publisher, long timetoken) {
        PNMessageResult result = new PNMessageResult(channel, message, publisher, timetoken);
        for (Subscription s : open(channel)) {
            MAIN.post(() -> {
                for (EventListener l : new ArrayList<>(s.listeners)) l.message(s.pubNub, result);
            });
        }
    }

    /** The user ids subscribed to the channel, in the order they joined. */
    public static Set<String> occupants(String channel) {
        Set<String> uuids = new LinkedHashSet<>();
        for (Subscription s : open(channel)) uuids.add(s.pubNub.getUserId());
        return uuids;
    }

    private static List<Subscription> open(String channel) {
        synchronized (CHANNELS) {
            List<Subscription> open = CHANNELS.get(channel);
            return open == null ? new ArrayList<>() : new ArrayList<>(open);
        }
    }
}
