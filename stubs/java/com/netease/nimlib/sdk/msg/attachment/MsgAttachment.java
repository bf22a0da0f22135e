// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.msg.attachment.MsgAttachment (a message payload).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The payload as JSON, as it travels with the message. */
    String toJson(boolean send);
}
