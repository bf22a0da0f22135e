/*
 * Keeps a PubNub subscription running for the signed-in user and turns incoming channel messages
 * into event-bus posts. onCreate reads the user id and token, then getAllGroupIds fills the shared
 * channels list with the user channel and one channel per registered group, and calls initPubnub
 * to build the client and subscribe the whole list with presence. Event-bus handlers add or remove
 * group channels in that same list and resubscribe it. A connectivity receiver clears and rebuilds
 * the list once the network is back. MySubscribeCallback sorts each incoming message by its type
 * field into requests, group messages and activity notices.
 */
package com.bravilin.hyperion.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAGroupCreation;
import com.bravilin.hyperion.entity.BAGroupCreation1V1;
import com.bravilin.hyperion.entity.BAGroupMessage;
import com.bravilin.hyperion.entity.BAGroupPendingResult;
import com.bravilin.hyperion.entity.BAGroupRegister;
import com.bravilin.hyperion.entity.BAMessagePubnub;
import com.bravilin.hyperion.entity.BARequestPubnub;
import com.bravilin.hyperion.entity.eventbus.BAEventActivityGroupNew;
import com.bravilin.hyperion.entity.eventbus.BAEventHomeKey;
import com.bravilin.hyperion.entity.eventbus.BAEventJoinGroupBattleCode;
import com.bravilin.hyperion.entity.eventbus.BAEventLeaveGroup;
import com.bravilin.hyperion.entity.eventbus.BAEventNetworkReconnection;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAChannelHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BANetworkHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class BAPubnubService extends Service {

    private final String TAG = BAPubnubService.class.getCanonicalName();
    private PubNub pubNub;
    private String token;
    private String userId;
    /**
     * Every channel the client should follow; after each change the handlers resubscribe the whole
     * list, not just the new entry, and the same channel can appear more than once.
     */
    private ArrayList<String> channels;
    private BroadcastReceiver receiverNetworkStatus;
    /**
     * True from the start of the group id request until it completes or fails; the connectivity
     * receiver ignores broadcasts while it is set, so two refreshes do not overlap.
     */
    private boolean isRetrievingGroupIds;
    /**
     * Kept so onDestroy can detach the same listener instance that initPubnub attached.
     */
    private MySubscribeCallback subscribeCallback;

    public BAPubnubService() {
        channels = new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeKeyEvent(BAEventHomeKey event) {
        // Until the group id request ends there is no client; initPubnub then subscribes the list.
        if (event == null || pubNub == null) {
            return;
        }
        // Visible subscribes the current list and hidden unsubscribes it; the list itself is kept,
        // so returning to the app restores the same channels.
        if (event.isAppVisible()) {
            pubNub.subscribe().channels(channels).withPresence().execute();
        } else {
            pubNub.unsubscribe().channels(channels).execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinGroupWithBattleCode(BAEventJoinGroupBattleCode event) {
        if (event == null
                || TextUtils.isEmpty(event.getGroupId())
                || TextUtils.isEmpty(event.getGroupShareId()))
            return;
        // The channel name is built from the group id and the first seven characters of the share
        // id, e.g. share id "abcdefghij" gives "abcdefg".
        String channelGroup = BAChannelHelper.getChannelGroup(getBaseContext(), event.getGroupId(), event.getGroupShareId().substring(0, 7));
        channels.add(channelGroup);
        if (pubNub != null)
            pubNub.subscribe().channels(channels).withPresence().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinGroupRequest(BAGroupPendingResult event) {
        if (event == null
                || TextUtils.isEmpty(event.getGroupShareId()))
            return;
        // Only the share id is checked here; the group id is passed on as it is.
        String channelGroup = BAChannelHelper.getChannelGroup(getBaseContext(), event.getGroupId(), event.getGroupShareId().substring(0, 7));
        channels.add(channelGroup);
        if (pubNub != null)
            pubNub.subscribe().channels(channels).withPresence().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveGroup(BAEventLeaveGroup event) {
        if (event == null
                || TextUtils.isEmpty(event.getGroupId())
                || TextUtils.isEmpty(event.getGroupShareId()))
            return;
        String groupId = event.getGroupId();
        String groupShareId = event.getGroupShareId();
        String channelGroup = BAChannelHelper.getChannelGroup(getBaseContext(), groupId, groupShareId.substring(0, 7));
        // The whole list is unsubscribed first, and the remaining channels are subscribed again
        // below, so other groups stay active.
        if (pubNub != null)
            pubNub.unsubscribe().channels(channels).execute();
        // The channel can be in the list more than once (a join request message and a join event
        // both add it), so every copy is removed.
        channels.removeAll(Collections.singleton(channelGroup));
        // With the list [user, g1, g1, g2], leaving g1 leaves [user, g2] to be subscribed here.
        if (pubNub != null)
            pubNub.subscribe().channels(channels).withPresence().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnter1V1Group(BAGroupCreation1V1 event) {
        if (event == null) {
            return;
        }
        String groupId = event.getGroupId();
        String groupShareId = event.getGroupShareId();
        // Share ids shorter than seven characters are dropped, since substring(0, 7) needs at
        // least seven.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(groupShareId) || groupShareId.length() < 7) {
            return;
        }
        String channelGroup = BAChannelHelper.getChannelGroup(getBaseContext(), groupId, groupShareId.substring(0, 7));
        channels.add(channelGroup);
        if (pubNub != null)
            pubNub.subscribe().channels(channels).withPresence().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupCreated(BAGroupCreation event) {
        if (event == null || TextUtils.isEmpty(event.getGroupId()) || TextUtils.isEmpty(event.getGroupShareId())) {
            return;
        }
        String groupId = event.getGroupId();
        String groupShareId = event.getGroupShareId();
        // Same seven-character requirement as the 1V1 handler, checked after the empty checks.
        if (groupShareId.length() < 7) {
            return;
        }
        String channelGroup = BAChannelHelper.getChannelGroup(getBaseContext(), groupId, groupShareId.substring(0, 7));
        channels.add(channelGroup);
        if (pubNub != null)
            pubNub.subscribe().channels(channels).withPresence().execute();
    }

    @Override
    public void onDestroy() {
        // Unregistered first, so no event handler changes the list or resubscribes while the
        // client is being shut down.
        BAEventBusHelper.unregister(this);
        if (pubNub != null && subscribeCallback != null) {
            // Detaching the listener before unsubscribing and destroying keeps message callbacks
            // from touching the channel list during shutdown.
            pubNub.removeListener(subscribeCallback);
            pubNub.unsubscribe().channels(channels).execute();
            pubNub.destroy();
        }
        // Outside the client check, because onCreate registers the receiver whether or not a
        // client was ever built.
        unregisterReceiver(receiverNetworkStatus);
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before the group id request, so channels from events are collected in the
        // list even before initPubnub creates a client.
        BAEventBusHelper.register(this);

        userId = SCMultiUserHelper.getUserId(getBaseContext());
        token = SCMultiUserHelper.getToken(getBaseContext());
        // Starts the asynchronous fetch; the client is created only when it answers or fails.
        getAllGroupIds();

        receiverNetworkStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // check if not connected to internet then return
                if (!BANetworkHelper.isNetworkAvailable())
                    return;

                // A refresh already in flight will subscribe the rebuilt list, so another one is
                // not started.
                if (isRetrievingGroupIds) {
                    return;
                }

                // Posted before the list is rebuilt, so other components can react to the restored
                // connection.
                BAEventBusHelper.postNetworkReconnected(new BAEventNetworkReconnection(true));

                // unsubscribe from the current channels
                if (pubNub != null) {
                    // Unsubscribing and clearing lets getAllGroupIds rebuild the list from scratch
                    // instead of appending to the old entries.
                    pubNub.unsubscribe().channels(channels).execute();
                    channels.clear();
                }

                // refresh subscribe
                getAllGroupIds();
            }
        };

        // Fires on connectivity changes in both directions; onReceive checks that the network is
        // actually available.
        registerReceiver(receiverNetworkStatus, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    private void getAllGroupIds() {
        // The user's own channel is added before the request, so it stays in the list even when
        // the group request fails.
        String channelUser = BAChannelHelper.getChannelUser(getBaseContext(), SCMultiUserHelper.getUserId(getBaseContext()));
        channels.add(channelUser);
        HttpMethods.getInstance().getAllGroupIds(new Subscriber<ArrayList<BAGroupRegister>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Set as soon as the request starts, before any result arrives.
                isRetrievingGroupIds = true;
            }

            @Override
            public void onCompleted() {
                // Only clears the flag; the client was already built in onNext.
                isRetrievingGroupIds = false;
            }

            @Override
            public void onError(Throwable e) {
                isRetrievingGroupIds = false;
                // On failure the client is still created, so at least the user channel and any
                // event-added channels are subscribed.
                initPubnub();
            }

            @Override
            public void onNext(ArrayList<BAGroupRegister> groupRegisters) {
                if (groupRegisters == null || groupRegisters.size() == 0) {
                    // With no groups, only the user channel and anything added by events meanwhile
                    // are subscribed.
                    initPubnub();
                    return;
                }

                for (BAGroupRegister groupRegister : groupRegisters) {
                    // One channel per registered group, built by BAChannelHelper from the
                    // registration.
                    String channelGroup = BAChannelHelper.getChannelGroup(getBaseContext(), groupRegister);
                    channels.add(channelGroup);
                }
                initPubnub();
            }
        }, userId, token);
    }

    private void initPubnub() {
        PNConfiguration configuration = new PNConfiguration();
        // The subscribe key comes from string resources, and setSecure(true) makes the client
        // connect over TLS.
        configuration.setSubscribeKey(getString(R.string.key_pubnub_subscribe_fake));
        configuration.setSecure(true);
        // The client of an earlier call (a reconnection rebuilds the list) is destroyed, so it does
        // not live on beside the new one with its threads and listener.
        if (pubNub != null)
            pubNub.destroy();
        pubNub = new PubNub(configuration);
        // A new listener each time keeps subscribeCallback matched to the current client, which
        // onDestroy relies on.
        subscribeCallback = new MySubscribeCallback();
        pubNub.addListener(subscribeCallback);
        // Subscribes the whole list with presence, including channels added by events while the
        // group request was running.
        pubNub.subscribe().channels(channels).withPresence().execute();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no binder; the service is used by starting it.
        return null;
    }

    private void getGroupMessageWithMessageId(String id) {
        // Fetches a group message by id when the pushed payload did not carry a usable one; errors
        // are ignored and nothing is posted.
        HttpMethods.getInstance().getGroupMessageWithMessageId(new Subscriber<BAGroupMessage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BAGroupMessage groupMessage) {
                // Replies without a group id and mood messages are dropped; others are posted
                // without the self check the pushed path applies.
                if (groupMessage == null
                        || TextUtils.isEmpty(groupMessage.getGroupId())
                        || groupMessage.isTypeMood()) {
                    return;
                }
                BAEventBusHelper.postGroupMessagePubnub(groupMessage);
            }
        }, id, userId, token);
    }

    class MySubscribeCallback extends SubscribeCallback {
        @Override
        public void status(PubNub pubnub, PNStatus status) {
            if (status.getCategory() == PNStatusCategory.PNUnexpectedDisconnectCategory) {
                // This event happens when radio / connectivity is lost

            } else if (status.getCategory() == PNStatusCategory.PNConnectedCategory) {

            } else if (status.getCategory() == PNStatusCategory.PNReconnectedCategory) {

                // This event happens when radio / connectivity is lost, then regained.
            } else if (status.getCategory() == PNStatusCategory.PNDecryptionErrorCategory) {

            }
        }

        @Override
        public void message(PubNub pubnub, PNMessageResult message) {
            // Handle new message stored in message.message
            if (message != null && message.getMessage() != null) {
                JsonElement elementData = message.getMessage();

                // Only JSON object payloads are handled; other payloads are ignored.
                Gson gson = new Gson();

                if (elementData.isJsonObject()) {
                    JsonObject jsonObject = elementData.getAsJsonObject();

                    // get field type
                    String type = jsonObject.getAsJsonPrimitive("type").getAsString();

                    // The type field selects one of three handlers: request, message or activity;
                    // any other type is ignored.
                    if ("request".equals(type)) { // if request

                        BARequestPubnub requestPubnub = gson.fromJson(elementData, BARequestPubnub.class);

                        if (requestPubnub == null || requestPubnub.getData() == null) {
                            return;
                        }

                        // A join request subscribes to the group channel at once, built from the
                        // group id and the first seven characters of the share id; every request,
                        // join or not, is then posted on the event bus.
                        if (requestPubnub.isActionJoin()) {
                            String channelGroup = BAChannelHelper.getChannelGroup(getBaseContext(), requestPubnub.getGroupId(), requestPubnub.getGroupShareIdFirst7());
                            channels.add(channelGroup);
                            pubNub.subscribe().channels(channels).withPresence().execute();
                        }
                        // send message
                        BAEventBusHelper.postRequestPubnub(requestPubnub);
                    } else if ("message".equals(type)) { // if message
                        BAMessagePubnub messagePubnub = gson.fromJson(elementData, BAMessagePubnub.class);

                        if (messagePubnub == null || messagePubnub.getData() == null) {
                            return;
                        }

                        // The payload can carry the message inline, its id, or both.
                        BAGroupMessage groupMessage = messagePubnub.getData().getGroupMessage();
                        String groupMessageId = messagePubnub.getData().getGroupMessageId();

                        // If the inline message is missing, has no group id or is a mood message,
                        // the id is used to fetch it from the server; without an id the message is
                        // dropped.
                        if (groupMessage == null
                                || TextUtils.isEmpty(groupMessage.getGroupId())
                                || groupMessage.isTypeMood()) {
                            if (TextUtils.isEmpty(groupMessageId)) {
                                return;
                            }
                            getGroupMessageWithMessageId(groupMessageId);
                            return;
                        }

                        // send message
                        if (!SCMultiUserHelper.isSelf(getBaseContext(), groupMessage.getUserId())) {
                            // Messages sent by the signed-in user are not posted, so the sender
                            // does not receive their own message back.
                            BAEventBusHelper.postGroupMessagePubnub(groupMessage);
                        }
                    } else if ("activity".equals(type)) { // if activity
                        String action = jsonObject.getAsJsonPrimitive("action").getAsString();
                        // Only the "comment", "mentionincomment" and "lovecomment" actions raise
                        // the unread group activity count; other actions are ignored.
                        if ("comment".equals(action) || "mentionincomment".equals(action) || "lovecomment".equals(action)) {
                            BAEventBusHelper.postIncreaseUnreadGroupActivity(new BAEventActivityGroupNew());
                        }
                    }
                }
            }
        }

        @Override
        public void presence(PubNub pubnub, PNPresenceEventResult presence) {
        }
    }
}
