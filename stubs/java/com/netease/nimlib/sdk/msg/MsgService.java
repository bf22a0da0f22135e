// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.msg.MsgService: sending and reading the logged-in
// account's messages and conversations.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** The conversations of the logged-in account, newest first. */
    List<RecentContact> queryRecentContactsBlock();

    /** The messages of one conversation of the logged-in account, oldest first. */
    List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType);

    /** Marks every message of the conversation as read by the logged-in account. */
    void clearUnreadCount(String sessionId, SessionTypeEnum sessionType);

    int getTotalUnreadCount();
}
