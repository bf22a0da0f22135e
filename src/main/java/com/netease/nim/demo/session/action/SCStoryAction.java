/*
 * Sends a fixed story attachment as a custom message when clicked, in the same way as the post
 * action. The constructor passes an icon and a label to the base action. onClick fills every
 * attachment field from literals, chooses a builder by session type and passes the built message
 * to sendMessage.
 */
package com.netease.nim.demo.session.action;

import com.bravilin.hyperion.R;
import com.netease.nim.demo.session.extension.SCStoryAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SCStoryAction extends BaseAction {

    public SCStoryAction() {
        super(R.drawable.message_plus_guess_selector, R.string.sc_story);
    }

    @Override
    public void onClick() {
        // Each click sends an identical story, because no field depends on input or session state.
        SCStoryAttachment attachment = new SCStoryAttachment();
        attachment.setUpdateAlert("Please update Social Club to version 1.2.0 or newer, if you're seeing this!");
        attachment.setCaption("CameraX recording");
        attachment.setStoryId("178");
        attachment.setUserId("4");
        attachment.setUserName("Sam");
        attachment.setShareId("Yd4rj-cm2f");
        attachment.setThumbnailUrl("https://cdn.app.example/st/st-4-1676543605892-MdfgmYK1tv.jpeg");
        attachment.setType("ov");
        attachment.setProfilePictureUrl("https://cdn.app.example/pp/pp-4-1669455788292-C1gR-Bksj0.png");

        IMMessage message;
        // The short-circuit && keeps a null container from being dereferenced. That case goes to
        // the regular builder below.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) { // 聊天室
            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment);
        } else {
            // "Story" is attached as text only here. Chat room messages carry no text.
            message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "Story", attachment);
        }
        // Both branches assign message, so sendMessage always receives a built message, whichever
        // session type applies.
        sendMessage(message);
    }
}
