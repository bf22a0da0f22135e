/*
 * parse reads the envelope that packData builds: the integer "type" picks the CustomAttachment
 * subclass, which then fills itself from the "data" object. packData is also what
 * CustomAttachment.toJson uses, so both directions share the same two keys.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns a custom payload's JSON back into its attachment: 1 guess, 101 post, 102 story, 103 image post. An unknown
 * code or broken JSON gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        try {
            // Any RuntimeException from parsing, from a missing object, or from a subclass's
            // parseData ends in null below.
            JSONObject object = JSON.parseObject(json);
            CustomAttachment attachment;
            // A missing type reads as 0, which falls to default and gives null.
            switch (object.getIntValue(KEY_TYPE)) {
                case 1:
                    attachment = new GuessAttachment();
                    break;
                case 101:
                    attachment = new SCPostAttachment();
                    break;
                case 102:
                    attachment = new SCStoryAttachment();
                    break;
                case 103:
                    attachment = new SCPostImageAttachment();
                    break;
                default:
                    return null;
            }
            // An absent "data" gives null, which fromJson ignores; the subclass keeps its
            // defaults, such as GuessAttachment's random throw.
            attachment.fromJson(object.getJSONObject(KEY_DATA));
            return attachment;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // Null data leaves the key out, e.g. packData(1, null) gives {"type":1}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
