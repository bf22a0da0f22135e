/*
 * Defines a chat action with its own icon and label that, when clicked, builds a post-image custom
 * attachment from fixed caption, user name, avatar URL and content URL values, wraps it in a
 * message for the current session and sends it.
 */
package com.netease.nim.demo.session.action;

import com.bravilin.hyperion.R;
import com.netease.nim.demo.session.extension.SCPostImageAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SCPostImageAction extends BaseAction {
    public SCPostImageAction() {
        super(R.drawable.message_plus_guess_selector, R.string.sc_post_image);
    }

    @Override
    public void onClick() {
        // All four attachment fields are set before the message is built, so the message carries
        // them when sent.
        SCPostImageAttachment attachment = new SCPostImageAttachment();
        String caption = "This is Test Caption";
        String userName = "Sample User";
        String avatarUrl = "http://cdn.example/pp/sample-avatar.png";
        String contentUrl = "https://t7.baidu.com/it/u=3601447414,1764260638&fm=193&f=GIF";
        attachment.setCaption(caption);
        attachment.setAvatarUrl(avatarUrl);
        attachment.setUserName(userName);
        attachment.setContentUrl(contentUrl);
        // A chat room container gets a chat room custom message built from the account and
        // attachment only; any other session type, or no container, gets a regular custom message
        // that also carries the session type and the "Image Post" text.
        IMMessage message = getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom ?
                ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment) :
                MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "Image Post", attachment);
        sendMessage(message);
    }
}
