/*
 * Builds a custom message carrying a fixed post attachment and sends it into the current
 * conversation when the action is clicked. The constructor passes an icon and a label to the base
 * action. onClick fills the attachment, picks the chat-room or the regular message builder from
 * the container's session type, and hands the result to sendMessage.
 */
package com.netease.nim.demo.session.action;

import com.bravilin.hyperion.R;
import com.netease.nim.demo.session.extension.SCPostAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SCPostAction extends BaseAction {

    public SCPostAction() {
        super(R.drawable.message_plus_guess_selector, R.string.sc_post);
    }

    @Override
    public void onClick() {
        // Every field is set from a hard-coded literal, so each click sends an identical post.
        SCPostAttachment attachment = new SCPostAttachment();
        attachment.setUpdateAlert("Please update Social Club to version 1.2.0 or newer, if you're seeing this!");
        attachment.setCaption("\uD83E\uDD89\u2728All \uD83C\uDF0E Love \uD83E\uDEF6\uD83C\uDFFE\uD83D\uDE09\uD83D\uDE4F\uD83C\uDFFF\uD83E\uDE90\u2728 #godovereverything #godovermoney #janedoecation #samplecation");
        attachment.setPostId("801527");
        attachment.setUserId("76893");
        attachment.setUserName("janedoe");
        attachment.setShareId("wwYZgS4Z8D");
        attachment.setThumbnailUrl("https://cdn.app.example/t/t-76893-1677158954335-ET44acABa2.jpeg");
        attachment.setType("ov");
        attachment.setProfilePictureUrl("https://cdn.app.example/pp/pp-76893-1673958585601-hHu4RILJ9H.png");

        IMMessage message;
        // The null check runs first, so a missing container falls through to the regular builder
        // instead of failing on the sessionType read.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) { // 聊天室
            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment);
        } else {
            // "Post" is passed as the message text. The chat-room builder takes no text argument.
            message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "Post", attachment);
        }
        sendMessage(message);
    }
}
