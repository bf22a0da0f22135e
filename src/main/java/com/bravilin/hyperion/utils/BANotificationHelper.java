/*
 * Sends in-process broadcasts through LocalBroadcastManager so parts of the app can react to
 * follow changes, comments, stars, timeline edits, group changes, QR image actions and menu
 * visibility. Each public method builds an Intent with a fixed action string and extras and sends
 * it at once; receivers must register for the same action and read the same extra keys, so these
 * strings are the contract between sender and listener. Several events share one action and are
 * told apart only by extras, such as follow and unfollow, or timeline delete and set-public.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.entity.BAGroupResult;
import com.bravilin.hyperion.entity.UserSimple;

import java.lang.ref.WeakReference;

public class BANotificationHelper {

    /**
     * Follow with refresh requested; the flag marks a follow that came from a battle request.
     */
    public static void sendfollowBroadCast(Context context, String userId, String userName, boolean isRequestBattleFollow) {
        sendFollow(context, userId, userName, true, isRequestBattleFollow);
    }

    /**
     * Follow with the defaults: refresh true, battle-request flag false.
     */
    public static void sendfollowBroadCast(Context context, String userId, String userName) {
        sendFollow(context, userId, userName, true);
    }

    /**
     * Same follow event but tells receivers not to refresh.
     */
    public static void sendfollowBroadCastWithoutRefresh(Context context, String userId, String userName) {
        sendFollow(context, userId, userName, false);
    }

    private static void sendFollow(Context context, String userId, String userName, boolean needRefresh) {
        sendFollow(context, userId, userName, needRefresh, false);
    }

    /**
     * Follow intents never carry BA_INTENT_IS_UNFOLLOW, which is how receivers of this shared
     * action tell them from unfollows.
     */
    private static void sendFollow(Context context, String userId, String userName,
            boolean needRefresh, boolean isRequestBattleFollow) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_FOLLOW");
        intent.putExtra("BA_INTENT_USERID", userId);
        intent.putExtra("BA_INTENT_USERNAME", userName);
        intent.putExtra("BA_INTENT_REFRESH", needRefresh);
        intent.putExtra("BA_INTENT_IS_REQUEST_BATTLE_FOLLOW", isRequestBattleFollow);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * get() returns null once the activity has been collected, and then the application context
     * sends it.
     */
    public static void sendUnfollowBroadCast(WeakReference<Activity> activityWeakReference, String userId) {
        Context context = activityWeakReference.get();
        sendUnfollow(context != null ? context : MyApplication.getMyApplicaionContext(), userId, true);
    }

    /**
     * Unfollow with refresh requested, using the caller's context directly.
     */
    public static void sendUnfollowBroadCast(Context context, String userId) {
        sendUnfollow(context, userId, true);
    }

    public static void sendUnfollowBroadCastWithoutRefresh(Context context, String userId) {
        sendUnfollow(context, userId, false);
    }

    /**
     * Unlike follow, no user name or battle-request flag is sent, and the unfollow extra is always
     * true.
     */
    public static void sendUnfollow(Context context, String userId, boolean needRefresh) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_FOLLOW");
        intent.putExtra("BA_INTENT_USERID", userId);
        intent.putExtra("BA_INTENT_IS_UNFOLLOW", true);
        intent.putExtra("BA_INTENT_REFRESH", needRefresh);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The silence flag's key uses the BA_LOCAL_BROADCAST prefix rather than BA_INTENT, so
     * receivers must read that exact key.
     */
    public static void sentUnReadBroadCast(Context mContext, boolean postWithSilence) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_UNREAD");
        intent.putExtra("BA_LOCAL_BROADCAST_POST_WITH_SILENCE", postWithSilence);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sentNeedRefreshBroadCast(Context mContext) {
        // Carries no extras; the action alone is the signal.
        Intent intent = new Intent("BA_LOCAL_BROADCAST_NEED_REFRESH");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendWeChatResult(Context mContext, boolean isSuccess) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_WECHAT_SHARE");
        // The share outcome travels as a single boolean extra.
        intent.putExtra("BA_WECHAT_SHARE_SUCCESS", isSuccess);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendCommentSucces(Context mContext, String battleId) {
        // Comment success and deletion carry only the battle id, under the BA_INTENT_BATTLEID key
        // also used by the timeline and upvote broadcasts.
        Intent intent = new Intent("BA_LOCAL_BROADCAST_COMMENT_SUCCESS");
        intent.putExtra("BA_INTENT_BATTLEID", battleId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendDeleteCommentSuccess(Context mContext, String battleId) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_DELETE_COMMENT_SUCCESS");
        intent.putExtra("BA_INTENT_BATTLEID", battleId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * flagTikTok is sent as an int, not a boolean, so receivers must read it as an int; the handle
     * text goes under one key whichever service it belongs to.
     */
    public static void sendInstagramAndTikTokNotification(Context mContext, String instaOrSound, int flagTikTok) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_INSTAGRAM_SOUND_CLOUD");
        intent.putExtra("BA_INTENT_INSTAGRAM_SOUND_CLOUD", instaOrSound);
        intent.putExtra("BA_INTENT_IS_TIKTOK", flagTikTok);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendProfileUpdateNotification(Context mContext, UserSimple userSimple) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_PROFILE_UPDATE");
        // The UserSimple object itself is put into the intent as an extra.
        intent.putExtra("BA_INTENT_USER_SIMPLE", userSimple);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendStarBattleNotification(Context mContext, String battleId, boolean isStarred) {
        // Despite the UNSTAR action name, this covers both starring and unstarring: isStarred
        // tells which, and the id goes under BA_INTENT_FEED_ID rather than the battle-id key.
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UNSTAR_BATTLE");
        intent.putExtra("BA_INTENT_FEED_ID", battleId);
        intent.putExtra("BA_INTENT_IS_STARRED_BATTLE", isStarred);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendDeleteTimeLineNotification(Context mContext, String feedId) {
        // Shares the timeline action with sendSetPublicTimeLine; a delete is signalled by the
        // absence of BA_INTENT_SET_BATTLE_PUBLIC.
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_TIMELINE");
        intent.putExtra("BA_INTENT_BATTLEID", feedId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendStarBeatNotification(Context mContext, String beatId, boolean isStarred) {
        // Same star/unstar pattern for beats, with its own action and the music-id key.
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UNSTAR_BEAT");
        intent.putExtra("BA_INTENT_MUSIC_ID", beatId);
        intent.putExtra("BA_INTENT_IS_STARRED_BEAT", isStarred);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendSetPublicTimeLine(Context mContext, String feedId) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_TIMELINE");
        intent.putExtra("BA_INTENT_BATTLEID", feedId);
        // This extra alone separates set-public from delete on the shared timeline action.
        intent.putExtra("BA_INTENT_SET_BATTLE_PUBLIC", true);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendUpVoteNotification(Context mContext,
            String postId) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UPVOTE_CHALLENGE");
        // The post id is sent under the battle-id key.
        intent.putExtra("BA_INTENT_BATTLEID", postId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendChallengePostSuccess(Context mContext, String shareId) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_CHALLENGE_POST_SUCCESS");
        // Carries the share id of the posted challenge.
        intent.putExtra("BA_INTENT_BATTLE_SHAREID", shareId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendStartBattlePostSuccess(Context mContext) {
        // Signalled through the UPDATE_MY_FEED action with no extras.
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_MY_FEED");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendProfileImageUpdate(Context mContext) {
        // A profile image change is announced as a QR image update with no extras.
        Intent intent = new Intent("BA_LOCAL_BROADCAST_UPDATE_QR_IMAGE");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendSaveAndShareQRImageNotification(Context mContext, boolean isShareClicked) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_SAVE_SHARE_QR_IMAGE");
        // True means share and false means save; the key is spelled SHARE_QR_IAMGE and receivers
        // must match it exactly.
        intent.putExtra("BA_INTENT_SHARE_QR_IAMGE", isShareClicked);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendGroupCreatedOrUpdated(Context mContext, String updatedGroupId,
            String groupJoiningId, BAGroupResult groupResult) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_GROUP_CREATED");
        intent.putExtra("BA_INTENT_GROUP_ID", updatedGroupId);
        intent.putExtra("BA_INTENT_GROUP_SHARE_ID", groupJoiningId);
        // groupResult is optional: it is turned into a string by toGsonStr only when non-null, so
        // receivers must handle a missing BA_INTENT_GROUPRESULT_STR.
        if (groupResult != null) {
            intent.putExtra("BA_INTENT_GROUPRESULT_STR", groupResult.toGsonStr());
        }
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendGroupNotifyNotification(Context mContext, String groupId, boolean isMuteNotifyNewValue) {
        Intent intent = new Intent("BA_LOCAL_BROADCAST_GROUP_NOTIFY");
        intent.putExtra("BA_INTENT_GROUP_ID", groupId);
        // Sends the new mute value for one group.
        intent.putExtra("BA_INTENT_GROUP_IS_MUTE_NOTIFY", isMuteNotifyNewValue);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public static void sendMenuVisibilityChange(Context mContext, boolean isShow) {
        // This action and extra use the SC_ prefix instead of BA_, so receivers must register for
        // these exact strings.
        Intent intent = new Intent("SC_LOCAL_BROADCAST_MENU_VISIBILITY");
        intent.putExtra("SC_INTENT_IS_SHOW_MENU", isShow);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
