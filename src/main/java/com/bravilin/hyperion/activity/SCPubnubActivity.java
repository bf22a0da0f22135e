/*
 * Connects a live broadcast screen to a PubNub channel named after the broadcast and turns the
 * JSON messages that arrive there into calls on abstract hooks, which subclasses implement. It
 * also keeps track of who is present on the channel. initVariables stores the channel name and
 * then runs initPubNub, which builds the client, publishes the user's name as UUID metadata,
 * subscribes with presence events and attaches the listeners. Each message's short "type" code
 * selects a handler, and that handler runs later on the UI thread through layoutCaption.post. Each
 * presence event triggers a hereNow query: the occupant list, minus the broadcaster, is reordered
 * and passed to updateAudienceByPubnub. onDestroy unsubscribes before it destroys the client.
 */
package com.bravilin.hyperion.activity;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bravilin.hyperion.entity.User;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.presence.PNHereNowChannelData;
import com.pubnub.api.models.consumer.presence.PNHereNowOccupantData;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.v2.PNConfiguration;
import com.pubnub.api.v2.callbacks.EventListener;
import com.pubnub.api.v2.callbacks.handlers.OnPresenceHandler;
import com.pubnub.api.v2.subscriptions.Subscription;
import com.pubnub.api.v2.subscriptions.SubscriptionOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Relies on fields inherited from SCZegoActivity (broadcast, userIdBaseActivity,
 * userNameBaseActivity, isHost, layoutCaption); subclasses supply the reactions through the
 * abstract hooks below.
 */
public abstract class SCPubnubActivity extends SCZegoActivity {
    private String TAG = getClass().getSimpleName();
    private String TAG_PUBNUB = "pubnub====>";
    /**
     * Stays null when the configuration builder cannot be created, because initPubNub returns
     * early in that case.
     */
    private PubNub pubNub;
    /**
     * Used both as the subscribe channel and as the filter when reading hereNow results, so it
     * must be set before initPubNub runs.
     */
    private String channelPubNub;
    private Subscription subscription;

    // message type start
    private final String typeReceiveMessage = "co";
    /**
     * These codes are compared with equals against the message's "type" field, so they must match
     * exactly and are case-sensitive; a code that matches none of them is ignored without any log.
     */
    private final String typeEnableDialIn = "ed";
    private final String typeDisableDialIn = "dd";
    /**
     * Only a host client acts on this type; audience clients parse it and drop it.
     */
    private final String typeRequestDialInByAudience = "rq";
    private final String typeAcceptRequestByHost = "ar";
    private final String typeSkipRequest = "sr";
    private final String typeRevokeRequestFromAudience = "rr";
    private final String typeInviteFromHost = "iv";
    private final String typeRevokeInviteFromHost = "ri";
    private final String typeAcceptInviteByAudience = "ai";
    private final String typeSkipInviteByAudience = "si";
    private final String typeHostHangUpGuest = "hh";
    private final String typeGuestHangUpSelf = "gh";

    // message type end

    //  region Override Method
    @Override
    protected void onDestroy() {
        // subscription stays null when PubNub could not be initialised
        if (subscription != null) {
            // Unsubscribing first stops the listeners before the client they belong to is
            // destroyed.
            subscription.unsubscribe();
        }
        if (pubNub != null) {
            pubNub.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // super.initVariables runs first so that broadcast is filled in; the channel has to be
        // known before initPubNub opens the subscription.
        channelPubNub = broadcast.getChannelName();
        Log.d(TAG, "channel:" + channelPubNub);
        initPubNub();
    }
    // endregion

    //region Abstract Method
    abstract void onReceiveMessage(String content, User userSender, String commentId);

    /**
     * Invoked only when isHost is true, on the UI thread, with the requester's id, display name,
     * username and optional avatar.
     */
    abstract void onHostHandleRequestDialIn(User user);

    /**
     * Receives one to three distinct occupant ids drawn at random; it is never called with an
     * empty list. The list is a subList view of a temporary shuffled copy.
     */
    abstract void getRandomMax3Users(List<String> userIds);

    abstract void onEnableDialIn();

    abstract void onDisableDialIn();

    abstract void onHangUpByGuestSelf(User userBase);

    abstract void onHangUpByHostForGuest(User userBase);

    abstract void onAcceptRequest(User userBase);

    /**
     * Reached only on the host; the id is the audience member who withdrew the request.
     */
    abstract void onHostHandleRevokeRequest(String userId);

    abstract void onInviteFromHost(String userId);

    abstract void onRevokeInviteFromHost(String userId);

    /**
     * Receives every occupant except the broadcaster, with the random picks at the front; the list
     * may be empty.
     */
    abstract void updateAudienceByPubnub(ArrayList<String> listAudiencesPubnub);

    abstract void onAcceptInviteByAudience(User user);
    // endregion

    //region private method
    private void initPubNub() {
        // If UserId or the builder throws PubNubException, the builder stays null and setup stops.
        // pubNub and subscription then remain null, which onDestroy tolerates.
        PNConfiguration.Builder pnConfBuilder = null;
        try {
            pnConfBuilder = PNConfiguration.builder(new UserId(userIdBaseActivity),
                    "YOUR_PUBNUB_SUBSCRIBE_KEY");
        } catch (PubNubException e) {
            Log.d(TAG, "PubNubException:" + e);
        }

        if (pnConfBuilder == null) {
            return;
        }
        // Overrides the default host and must be applied before build, because the built
        // configuration is what PubNub.create uses.
        pnConfBuilder.origin("sc.pubnubapi.com");

        pubNub = PubNub.create(pnConfBuilder.build());

        // The metadata write is asynchronous and its result is only logged, so a failure here does
        // not stop the subscription below.
        pubNub.setUUIDMetadata()
                .uuid(userIdBaseActivity)
                .name(userNameBaseActivity)
                .async((result) -> {
                    Log.d(TAG, "set UUID and name:" + result);
                });

        Log.d(TAG, "init pubnub successful");

        // receivePresenceEvents is required for the presence handler to fire on joins, leaves and
        // timeouts.
        subscription = pubNub
                .channel(channelPubNub)
                .subscription(SubscriptionOptions.receivePresenceEvents());
        subscription.setOnPresence(new OnPresenceHandler() {
            @Override
            public void handle(PNPresenceEventResult pnPresenceEventResult) {
                Log.d(TAG, "PNPresenceEventResult:" +
                        pnPresenceEventResult.getEvent());
                // Rather than applying the single event, each presence change re-reads the whole
                // occupant list from the server.
                getCurrentPNUsers();
            }
        });

        subscription.addListener(new EventListener() {
            @Override
            public void message(PubNub pubnub, PNMessageResult pnMessageResult) {
                // Calls the interface's default implementation before doing its own parsing.
                EventListener.super.message(pubnub, pnMessageResult);
                Log.d(TAG, "EventListener pnMessageResult:" +
                        pnMessageResult.getMessage());
                try {
                    JsonElement jsonElement = pnMessageResult.getMessage();
                    if (jsonElement == null) {
                        Log.d(TAG, "jsonElement is null");
                        return;
                    }
                    // A payload that is not a JSON object, such as a bare string, makes
                    // getAsJsonObject throw; the outer catch logs it.
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    if (jsonObject == null) {
                        Log.d(TAG, "jsonObject is null");
                        return;
                    }
                    // A payload without a "type" field makes get return null, and getAsString then
                    // throws into the outer catch. Example payload:
                    // {"type":"co","userId":"u1","username":"ann","commentId":"c9","content":"hi"}.
                    String messageType = jsonObject.get("type").getAsString();
                    Log.d(TAG, "message from pubnub:" + messageType);

                    if (TextUtils.isEmpty(messageType)) {
                        return;
                    }
                    // PubNub delivers events on its own threads, so dispatch is posted to the
                    // view's UI-thread queue. Exceptions thrown inside run happen after this try
                    // has returned, which is why run has its own catch.
                    layoutCaption.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                            // Each branch reads only the fields its type needs; a missing required
                            // field throws and is logged by the inner catch.
                            if (typeReceiveMessage.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeReceiveMessage");
                                String userId = jsonObject.get("userId").getAsString();
                                // For chat messages the username also fills the User's name, and
                                // both the username and the content are trimmed.
                                String userName = jsonObject.get("username").getAsString().trim();
                                String commentId = jsonObject.get("commentId").getAsString();
                                String message = jsonObject.get("content").getAsString().trim();
                                pnMessageResult.getTimetoken();
                                User user = new User(userId, userName, userName);
                                JsonElement jsonElement = jsonObject.get("avatar");
                                // The avatar is optional: whether it is absent or JSON null, the
                                // profile picture stays unset.
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    user.setProfilePictureUrlBySelf(jsonElement.getAsString());
                                }
                                onReceiveMessage(message, user, commentId);
                            } else if (typeEnableDialIn.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeEnableDialIn");
                                onEnableDialIn();
                            } else if (typeDisableDialIn.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeDisableDialIn");
                                onDisableDialIn();
                            } else if (typeRequestDialInByAudience.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeRequestDialInByAudience");
                                String userId = jsonObject.get("userId").getAsString();
                                String userName = jsonObject.get("username").getAsString();
                                String name = jsonObject.get("name").getAsString();
                                User user = new User(userId, name, userName);
                                JsonElement jsonElement = jsonObject.get("avatar");
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    user.setProfilePictureUrlBySelf(jsonElement.getAsString());
                                }
                                if ((isHost)) {
                                    onHostHandleRequestDialIn(user);
                                }
                            } else if (typeAcceptRequestByHost.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeAcceptRequestByHost");
                                String userId = jsonObject.get("userId").getAsString();
                                String userName = jsonObject.get("username").getAsString();
                                String name = jsonObject.get("name").getAsString();
                                User user = new User(userId, name, userName);
                                JsonElement jsonElement = jsonObject.get("avatar");
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    user.setProfilePictureUrlBySelf(jsonElement.getAsString());
                                }
                                // Unlike the request branch, this runs on every client, host or
                                // audience.
                                onAcceptRequest(user);
                            } else if (typeSkipRequest.equals(messageType)) {
                                // A skipped request is only logged; no hook is called.
                                Log.d(TAG, TAG_PUBNUB + " typeSkipRequest");
                            } else if (typeRevokeRequestFromAudience.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeRevokeRequest");
                                // This return leaves only run(), so other queued work is not
                                // affected.
                                if (!isHost) {
                                    //allow only host
                                    return;
                                }
                                String userId = jsonObject.get("userId").getAsString();
                                onHostHandleRevokeRequest(userId);
                            } else if (typeInviteFromHost.equals(messageType)) {
                                //audience receive invite and "please come on the stage"
                                Log.d(TAG, TAG_PUBNUB + " typeInviteFromHost");
                                String userId = jsonObject.get("userId").getAsString();
                                // Every client receives the target user id, and this code does no
                                // filtering against the local user.
                                onInviteFromHost(userId);
                            } else if (typeRevokeInviteFromHost.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeRevokeInviteFromHost");
                                String userId = jsonObject.get("userId").getAsString();
                                onRevokeInviteFromHost(userId);
                            } else if (typeAcceptInviteByAudience.equals(messageType)) {
                                //audience agree to join the stage
                                Log.d(TAG, TAG_PUBNUB + " typeAcceptInviteByAudience");
                                String userId = jsonObject.get("userId").getAsString();
                                String userName = jsonObject.get("username").getAsString();
                                String name = jsonObject.get("name").getAsString();
                                User user = new User(userId, name, userName);
                                JsonElement jsonElement = jsonObject.get("avatar");
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    user.setProfilePictureUrlBySelf(jsonElement.getAsString());
                                }
                                onAcceptInviteByAudience(user);
                            } else if (typeSkipInviteByAudience.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeSkipInviteByAudience");
                                // Read only for logging; no hook is called for a declined invite.
                                String userId = jsonObject.get("userId").getAsString();
                                Log.d(TAG, "typeSkipInviteByAudience:" + userId);
                            } else if (typeHostHangUpGuest.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeHostHangUpGuest");
                                String userId = jsonObject.get("userId").getAsString();
                                String userName = jsonObject.get("username").getAsString();
                                String name = jsonObject.get("name").getAsString();
                                User user = new User(userId, name, userName);
                                JsonElement jsonElement = jsonObject.get("avatar");
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    user.setProfilePictureUrlBySelf(jsonElement.getAsString());
                                }
                                // The User is built from the same userId, username, name and
                                // avatar fields as in the request and accept branches.
                                onHangUpByHostForGuest(user);
                            } else if (typeGuestHangUpSelf.equals(messageType)) {
                                Log.d(TAG, TAG_PUBNUB + " typeGuestHangUpSelf");
                                String userId = jsonObject.get("userId").getAsString();
                                String userName = jsonObject.get("username").getAsString();
                                String name = jsonObject.get("name").getAsString();
                                User user = new User(userId, name, userName);
                                JsonElement jsonElement = jsonObject.get("avatar");
                                if (jsonElement != null && !jsonElement.isJsonNull()) {
                                    user.setProfilePictureUrlBySelf(jsonElement.getAsString());
                                }
                                // Same payload shape as the host hang-up branch, but it goes to
                                // the guest-initiated hook.
                                onHangUpByGuestSelf(user);
                            }
                            } catch (Exception e) {
                                Log.d(TAG, "pubnub parsing message exception:" + e);
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.d(TAG, "pubnub parsing message exception:" + e);
                }
            }

            @Override
            public void signal(PubNub pubnub, PNSignalResult pnSignalResult) {
                // Signals are logged only and never reach any hook.
                EventListener.super.signal(pubnub, pnSignalResult);
                Log.d(TAG, "EventListener pnSignalResult:" +
                        pnSignalResult.getMessage());
            }
        });

        // Connection status changes are logged only; a failed subscribe does not trigger any retry
        // here.
        subscription.addListener(new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus pnStatus) {
                Log.d(TAG, "pnStatus:" + pnStatus);
            }
        });

        // Subscribing after every listener is attached ensures that no early message or presence
        // event arrives without a handler.
        subscription.subscribe();
    }

    /**
     * Uses pubNub directly, so it assumes initPubNub built the client successfully.
     */
    @Override
    void getCurrentPNUsers() {

        // includeUUIDs asks for occupant ids. Only the success branch is handled, so a failed
        // query changes nothing.
        pubNub.hereNow()
                .channels(Arrays.asList(channelPubNub))
                .includeUUIDs(true)
                .async(result -> {
                    result.onSuccess(pnHereNowResult -> {
                        for (PNHereNowChannelData channelData : pnHereNowResult.getChannels().values()) {
                            // Debug output goes to standard output rather than Log.
                            System.out.println("---");
                            System.out.println("channel:" + channelData.getChannelName());
                            System.out.println("occupancy: " + channelData.getOccupancy());
                            // Results for any other channel are skipped, so updateAudienceByPubnub
                            // runs at most once for each result.
                            if (channelPubNub.equals(channelData.getChannelName())) {
                                ArrayList<String> listAudiencePubnubInChannel = new ArrayList<>();
                                for (PNHereNowOccupantData occupant : channelData.getOccupants()) {
                                    System.out.println("uuid: " + occupant.getUuid() + " state: " + occupant.getState());
                                    // The broadcaster's own id is left out, which means the host
                                    // never appears in the audience list.
                                    if (broadcast.getUserId().equals(occupant.getUuid())) {
                                        continue;
                                    }
                                    listAudiencePubnubInChannel.add(occupant.getUuid());
                                }
                                // pick up to 3 random audience members and move them to the front
                                int sizeMin = Math.min(listAudiencePubnubInChannel.size(), 3);
                                // Example: with occupants [a,b,c,d,e], sizeMin is 3 and the copy
                                // is shuffled to, say, [d,a,e,c,b]. The picks [d,a,e] go to
                                // getRandomMax3Users, removeAll strips them from the list, and
                                // addAll puts them at the front, giving [d,a,e,b,c].
                                if (sizeMin > 0) {
                                    ArrayList<String> listTemp = new ArrayList<>(listAudiencePubnubInChannel);
                                    Collections.shuffle(listTemp);
                                    // The view stays valid because listTemp is not modified after
                                    // this point.
                                    List<String> listRandom = listTemp.subList(0, sizeMin);
                                    getRandomMax3Users(listRandom);
                                    listAudiencePubnubInChannel.removeAll(listRandom);
                                    listAudiencePubnubInChannel.addAll(0, listRandom);
                                }
                                // Runs even when no audience is present, which clears the
                                // subclass's list with an empty one.
                                updateAudienceByPubnub(listAudiencePubnubInChannel);
                            }
                        }
                    });
                });
    }
    //endregion private method
}
