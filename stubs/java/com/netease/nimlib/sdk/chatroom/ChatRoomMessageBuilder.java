// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder: builds a custom
// message for a chat room.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessageBuilder {
    public static IMMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return MessageBuilder.createCustomMessage(roomId, SessionTypeEnum.ChatRoom, null, attachment);
    }
}
