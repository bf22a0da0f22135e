/*
 * Gives the app one static entry point to the process-wide default EventBus: subscribers register
 * and unregister through it, and each post method sends one event object to every registered
 * subscriber whose handler takes that event's type. Some methods forward an event the caller
 * built; others build the event from their arguments. Every method uses a plain post, never a
 * sticky one, so a subscriber that registers after a post does not receive it.
 */
package com.bravilin.hyperion.utils;

import com.bravilin.hyperion.entity.BAEventUnread;
import com.bravilin.hyperion.entity.BAGroupCreation;
import com.bravilin.hyperion.entity.BAGroupCreation1V1;
import com.bravilin.hyperion.entity.BAGroupMessage;
import com.bravilin.hyperion.entity.BAGroupPendingResult;
import com.bravilin.hyperion.entity.BARequestPubnub;
import com.bravilin.hyperion.entity.SCBookBroadCastEvent;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCBroadCastEvent;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCEditBroadcastEvent;
import com.bravilin.hyperion.entity.SCProduct;
import com.bravilin.hyperion.entity.SCRefreshPlazaEvent;
import com.bravilin.hyperion.entity.SCRestoreCurretLocationEvent;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventActivityGroupNew;
import com.bravilin.hyperion.entity.eventbus.BAEventActivityGroupUnread;
import com.bravilin.hyperion.entity.eventbus.BAEventAddNameEvent;
import com.bravilin.hyperion.entity.eventbus.BAEventBattleCodeScan;
import com.bravilin.hyperion.entity.eventbus.BAEventBattleOutGroupBattle;
import com.bravilin.hyperion.entity.eventbus.BAEventCreateGroup;
import com.bravilin.hyperion.entity.eventbus.BAEventDeleteComment;
import com.bravilin.hyperion.entity.eventbus.BAEventDeleteGroupBattle;
import com.bravilin.hyperion.entity.eventbus.BAEventDownloadBeat;
import com.bravilin.hyperion.entity.eventbus.BAEventEditCaption;
import com.bravilin.hyperion.entity.eventbus.BAEventEditCaptionRequest;
import com.bravilin.hyperion.entity.eventbus.BAEventEnableNotification;
import com.bravilin.hyperion.entity.eventbus.BAEventGroupBattleMoreInfo;
import com.bravilin.hyperion.entity.eventbus.BAEventHomeKey;
import com.bravilin.hyperion.entity.eventbus.BAEventIgnoreRequest;
import com.bravilin.hyperion.entity.eventbus.BAEventJoinGroupBattleCode;
import com.bravilin.hyperion.entity.eventbus.BAEventLeaveGroup;
import com.bravilin.hyperion.entity.eventbus.BAEventMood;
import com.bravilin.hyperion.entity.eventbus.BAEventNetworkReconnection;
import com.bravilin.hyperion.entity.eventbus.BAEventPlayerOnCompletion;
import com.bravilin.hyperion.entity.eventbus.BAEventPrepareToPlay;
import com.bravilin.hyperion.entity.eventbus.BAEventRefreshActivity;
import com.bravilin.hyperion.entity.eventbus.BAEventRefreshGroup;
import com.bravilin.hyperion.entity.eventbus.BAEventReleasePlayer;
import com.bravilin.hyperion.entity.eventbus.BAEventRenameGroup;
import com.bravilin.hyperion.entity.eventbus.BAEventResetUnread;
import com.bravilin.hyperion.entity.eventbus.BAEventResetUnreadGroupActivity;
import com.bravilin.hyperion.entity.eventbus.BAEventShowArtistFromSearchBeat;
import com.bravilin.hyperion.entity.eventbus.BAEventShowJoinGroup;
import com.bravilin.hyperion.entity.eventbus.BAEventStopPlayer;
import com.bravilin.hyperion.entity.eventbus.BAEventViewBattle;
import com.bravilin.hyperion.entity.eventbus.SCAddAccountEvent;
import com.bravilin.hyperion.entity.eventbus.SCArchiveProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteAccountEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteCategoryEvent;
import com.bravilin.hyperion.entity.eventbus.SCDeleteProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCDoNotWannaSeeEvent;
import com.bravilin.hyperion.entity.eventbus.SCEditProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCEventDeleteTeam;
import com.bravilin.hyperion.entity.eventbus.SCEventLoveStory;
import com.bravilin.hyperion.entity.eventbus.SCEventMessageLogout;
import com.bravilin.hyperion.entity.eventbus.SCEventOpenPostFromDM;
import com.bravilin.hyperion.entity.eventbus.SCEventOpenStoryFromDM;
import com.bravilin.hyperion.entity.eventbus.SCEventPinStatusChanged;
import com.bravilin.hyperion.entity.eventbus.SCEventPublishSuccess;
import com.bravilin.hyperion.entity.eventbus.SCEventStory;
import com.bravilin.hyperion.entity.eventbus.SCEventStoryDeleted;
import com.bravilin.hyperion.entity.eventbus.SCEventUpdateFeedStoryStatus;
import com.bravilin.hyperion.entity.eventbus.SCNewProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRelistProductEvent;
import com.bravilin.hyperion.entity.eventbus.SCRenameCategoryEvent;
import com.bravilin.hyperion.entity.eventbus.SCSortCategoriesEvent;
import com.bravilin.hyperion.entity.eventbus.SCSortProductsEvent;

import org.greenrobot.eventbus.EventBus;

public class BAEventBusHelper {

    public static void register(final Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /**
     * Pairs with register; until it is called the bus keeps a reference to the subscriber and
     * keeps delivering matching events to it.
     */
    public static void unregister(final Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Forwards the caller's group message unchanged; handlers are chosen by the object's class, so
     * only subscribers taking BAGroupMessage or a supertype of it are called.
     */
    public static void postGroupMessagePubnub(final BAGroupMessage baGroupMessage) {
        EventBus.getDefault().post(baGroupMessage);
    }

    /**
     * Its handlers are selected by the BAGroupCreation1V1 type, separately from postGroupCreation,
     * which posts a BAGroupCreation.
     */
    public static void postGroupCreationOnEnterGroup(final BAGroupCreation1V1 baGroupCreation) {
        EventBus.getDefault().post(baGroupCreation);
    }

    /**
     * Returns the sticky event of that type that was removed, or null if none was held; no method
     * in this class posts a sticky event.
     */
    public static <T> T removeStickyEvent(final Class<T> eventType) {
        return EventBus.getDefault().removeStickyEvent(eventType);
    }

    /**
     * Lets callers avoid the exception that registering the same subscriber a second time would
     * raise.
     */
    public static boolean isRegistered(final Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * Each handler runs on the thread its thread mode selects; with the default mode it runs on
     * the caller's thread.
     */
    public static void postRequestPubnub(final BARequestPubnub baRequestPubnub) {
        EventBus.getDefault().post(baRequestPubnub);
    }

    /**
     * The argument must be non-null: EventBus looks up handlers by the object's runtime class, so
     * a null event fails inside the bus.
     */
    public static void postJoinGroup(final BAGroupPendingResult pendingResult) {
        EventBus.getDefault().post(pendingResult);
    }

    public static void postIgnoreRequest(final BAEventIgnoreRequest baEventIgnoreRequest) {
        EventBus.getDefault().post(baEventIgnoreRequest);
    }

    public static void postLeaveGroup(final BAEventLeaveGroup baEventLeaveGroup) {
        EventBus.getDefault().post(baEventLeaveGroup);
    }

    /**
     * Posts the object exactly as received, so any field the handlers read must be set before this
     * call.
     */
    public static void postGroupCreation(final BAGroupCreation baGroupCreation) {
        EventBus.getDefault().post(baGroupCreation);
    }

    public static void postRenameGroup(final BAEventRenameGroup baEventRenameGroup) {
        EventBus.getDefault().post(baEventRenameGroup);
    }

    public static void postJoinGroupWithBattleCode(final BAEventJoinGroupBattleCode baEventJoinGroupBattleCode) {
        EventBus.getDefault().post(baEventJoinGroupBattleCode);
    }

    /**
     * Each call is a separate delivery; posting the same unread event twice runs every matching
     * handler twice, as EventBus does not merge events.
     */
    public static void postUnreadGroupMessage(final BAEventUnread baEventUnread) {
        EventBus.getDefault().post(baEventUnread);
    }

    public static void postMoodSelection(final BAEventMood baEventMood) {
        EventBus.getDefault().post(baEventMood);
    }

    /**
     * Scan results travel as their own type, apart from BAEventJoinGroupBattleCode sent by
     * postJoinGroupWithBattleCode, so a subscriber wanting both needs a handler for each type.
     */
    public static void postOnBattleCodeScanResult(final BAEventBattleCodeScan baEventBattleCodeScan) {
        EventBus.getDefault().post(baEventBattleCodeScan);
    }

    public static void postRefreshGroup(final BAEventRefreshGroup baEventRefreshGroup) {
        EventBus.getDefault().post(baEventRefreshGroup);
    }

    public static void postHomeEvent(final BAEventHomeKey baEventHomeKey) {
        EventBus.getDefault().post(baEventHomeKey);
    }

    /**
     * The caller builds the event and this method passes that same object on, so handlers and the
     * caller share it.
     */
    public static void postNetworkReconnected(final BAEventNetworkReconnection baEventNetworkReconnection) {
        EventBus.getDefault().post(baEventNetworkReconnection);
    }

    public static void postDeleteGroupBattle(final BAEventDeleteGroupBattle baEventDeleteGroupBattle) {
        EventBus.getDefault().post(baEventDeleteGroupBattle);
    }

    public static void postShowJoinGroup(final BAEventShowJoinGroup baEventShowJoinGroup) {
        EventBus.getDefault().post(baEventShowJoinGroup);
    }

    public static void postCreateGroup(final BAEventCreateGroup baEventCreateGroup) {
        EventBus.getDefault().post(baEventCreateGroup);
    }

    public static void postBattleViewed(final BAEventViewBattle baEventViewBattle) {
        EventBus.getDefault().post(baEventViewBattle);
    }

    public static void postDeleteComment(final BAEventDeleteComment baEventDeleteComment) {
        EventBus.getDefault().post(baEventDeleteComment);
    }

    public static void postEditCaption(final BAEventEditCaption baEventEditCaption) {
        EventBus.getDefault().post(baEventEditCaption);
    }

    public static void postAddNameToEditText(final BAEventAddNameEvent baEventAddNameEvent) {
        EventBus.getDefault().post(baEventAddNameEvent);
    }

    public static void postGroupBattleMoreInfo(final BAEventGroupBattleMoreInfo baEventGroupBattleMoreInfo) {
        EventBus.getDefault().post(baEventGroupBattleMoreInfo);
    }

    public static void postEditCaptionRequest(final BAEventEditCaptionRequest baEventEditCaptionRequest) {
        EventBus.getDefault().post(baEventEditCaptionRequest);
    }

    public static void postBattleOutGroupBattle(final BAEventBattleOutGroupBattle eventBattleOutGroupBattle) {
        EventBus.getDefault().post(eventBattleOutGroupBattle);
    }

    public static void postUnreadActivityGroup(final BAEventActivityGroupUnread baEventActivityGroupUnread) {
        EventBus.getDefault().post(baEventActivityGroupUnread);
    }

    /**
     * Posts BAEventActivityGroupNew, while postUnreadActivityGroup posts
     * BAEventActivityGroupUnread; the two reach handlers selected by different types.
     */
    public static void postIncreaseUnreadGroupActivity(final BAEventActivityGroupNew baEventActivityGroupNew) {
        EventBus.getDefault().post(baEventActivityGroupNew);
    }

    public static void postRefreshActivity(final BAEventRefreshActivity baEventRefreshActivity) {
        EventBus.getDefault().post(baEventRefreshActivity);
    }

    /**
     * Release, stop, prepare, download and completion each use their own event class, so a player
     * subscriber needs one handler per type it reacts to.
     */
    public static void postEventRealeseMusicPlayer(final BAEventReleasePlayer baEventReleasePlayer) {
        EventBus.getDefault().post(baEventReleasePlayer);
    }

    public static void postStopMusicPlayer(final BAEventStopPlayer stopPlayer) {
        EventBus.getDefault().post(stopPlayer);
    }

    public static void postPrepareToPlay(final BAEventPrepareToPlay prepareToPlay) {
        EventBus.getDefault().post(prepareToPlay);
    }

    public static void postDownloadBeat(final BAEventDownloadBeat downloadBeat) {
        EventBus.getDefault().post(downloadBeat);
    }

    public static void postEventPlayerOnCompletion(final BAEventPlayerOnCompletion playerOnCompletion) {
        EventBus.getDefault().post(playerOnCompletion);
    }

    public static void postShowArtistDetailFromSearchBeats(final BAEventShowArtistFromSearchBeat showArtistDetailFromSearchBeat) {
        EventBus.getDefault().post(showArtistDetailFromSearchBeat);
    }

    /**
     * Handlers are selected by BAEventResetUnread, a different type from the
     * BAEventResetUnreadGroupActivity posted by postEventResetUnreadActivityGroup; the two resets
     * are told apart only by type.
     */
    public static void postResetUnreadPending(final BAEventResetUnread resetUnread) {
        EventBus.getDefault().post(resetUnread);
    }

    public static void postEventResetUnreadActivityGroup(final BAEventResetUnreadGroupActivity eventResetUnreadGroupActivity) {
        EventBus.getDefault().post(eventResetUnreadGroupActivity);
    }

    public static void postNotificationEnable(final BAEventEnableNotification eventEnableNotification) {
        EventBus.getDefault().post(eventEnableNotification);
    }

    /**
     * From here on most methods build the event themselves; the no-argument ones create a fresh
     * empty event on every call, carrying only its type.
     */
    public static void postEventPublishSuccess() {
        EventBus.getDefault().post(new SCEventPublishSuccess());
    }

    /**
     * The public id goes to the event constructor without any check here.
     */
    public static void postPinStatusChanged(String publicItemPublicId) {
        EventBus.getDefault().post(new SCEventPinStatusChanged(publicItemPublicId));
    }

    public static void postDeleteTeam(String publicItemPublicId) {
        EventBus.getDefault().post(new SCEventDeleteTeam(publicItemPublicId));
    }

    public static void postEventMessageLogout() {
        EventBus.getDefault().post(new SCEventMessageLogout());
    }

    /**
     * Posts with a null userId, so handlers of SCEventUpdateFeedStoryStatus must accept a null
     * user id.
     */
    public static void sendUpdateFeedStoryStatusEvent() {
        sendUpdateFeedStoryStatusEvent(null);
    }

    /**
     * Both overloads post the same event type, so handlers can tell them apart only by the id
     * value.
     */
    public static void sendUpdateFeedStoryStatusEvent(String userId) {
        EventBus.getDefault().post(new SCEventUpdateFeedStoryStatus(userId));
    }

    public static void postStoryCommentEvent(final SCEventStory baEventStoryComment) {
        EventBus.getDefault().post(baEventStoryComment);
    }

    public static void postOpenStoryFromDM(final SCEventOpenStoryFromDM eventOpenStoryFromDM) {
        EventBus.getDefault().post(eventOpenStoryFromDM);
    }

    public static void postOpenPostFromDM(final SCEventOpenPostFromDM eventOpenPostFromDM) {
        EventBus.getDefault().post(eventOpenPostFromDM);
    }

    public static void postStoryDeleted() {
        EventBus.getDefault().post(new SCEventStoryDeleted());
    }

    /**
     * Love and unlove share SCEventLoveStory and differ only in the boolean given first to its
     * constructor: false here, true in sendLoveEvent.
     */
    public static void sendUnLoveEvent(SCStory item) {
        EventBus.getDefault().post(new SCEventLoveStory(false, item));
    }

    public static void sendLoveEvent(SCStory item) {
        EventBus.getDefault().post(new SCEventLoveStory(true, item));
    }

    /**
     * Edit, new, relist, delete and archive each post their own event class, wrapping the product
     * or, for a new one, only its public id.
     */
    public static void postEditProductEvent(SCProduct product) {
        EventBus.getDefault().post(new SCEditProductEvent(product));
    }

    public static void postNewProductEvent(String publicId) {
        EventBus.getDefault().post(new SCNewProductEvent(publicId));
    }

    public static void postRelistProductEvent(SCProduct product) {
        EventBus.getDefault().post(new SCRelistProductEvent(product));
    }

    public static void postDeleteProductEvent(SCProduct product) {
        EventBus.getDefault().post(new SCDeleteProductEvent(product));
    }

    /**
     * Category rename and delete and product sort wrap the SCCategory they were given;
     * sendSortCategoriesEvent carries no category.
     */
    public static void sendRenameCategoryEvent(SCCategory category) {
        EventBus.getDefault().post(new SCRenameCategoryEvent(category));
    }

    public static void sendDeleteCategoryEvent(SCCategory category) {
        EventBus.getDefault().post(new SCDeleteCategoryEvent(category));
    }

    public static void sendArchiveProductEvent(SCProduct product) {
        EventBus.getDefault().post(new SCArchiveProductEvent(product));
    }

    public static void sendSortProductsEvent(SCCategory category) {
        EventBus.getDefault().post(new SCSortProductsEvent(category));
    }

    public static void sendSortCategoriesEvent() {
        EventBus.getDefault().post(new SCSortCategoriesEvent());
    }

    /**
     * Account add and delete wrap the given User in different event classes, so reacting to both
     * takes one handler per class.
     */
    public static void sendDeleteAccountEvent(User user) {
        EventBus.getDefault().post(new SCDeleteAccountEvent(user));
    }

    public static void sendAddAccountEvent(User user) {
        EventBus.getDefault().post(new SCAddAccountEvent(user));
    }

    public static void postDonNotWannaSeeEvent(String userIdToAvoid) {
        EventBus.getDefault().post(new SCDoNotWannaSeeEvent(userIdToAvoid));
    }

    public static void postBroadcastEditEvent() {
        EventBus.getDefault().post(new SCEditBroadcastEvent());
    }

    /**
     * Neighborhood and district go into the event in that order; both are strings, so swapped
     * arguments would compile and reach every handler swapped.
     */
    public static void postRefreshPlazaEvent(String neighborhood, String district) {
        EventBus.getDefault().post(new SCRefreshPlazaEvent(neighborhood, district));
    }

    public static void postRestoreCurrentLocationEvent() {
        EventBus.getDefault().post(new SCRestoreCurretLocationEvent());
    }

    /**
     * Like the other no-argument posts, each call allocates a new empty event, so handlers should
     * not compare instances across calls.
     */
    public static void postBookBroadCastEvent() {
        EventBus.getDefault().post(new SCBookBroadCastEvent());
    }

    /**
     * Handlers receive the SCBroadCastEvent wrapper, not the SCBroadCast itself, so they must
     * subscribe to SCBroadCastEvent.
     */
    public static void postStartBroadcast(final SCBroadCast broadCast) {
        EventBus.getDefault().post(new SCBroadCastEvent(broadCast));
    }
}
