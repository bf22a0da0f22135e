/*
 * Prepares what a WeChat web-page share needs: a small JPEG thumbnail and the request that wraps
 * URL, title, description and thumbnail. compressImage's bytes are what getWeChatRequest expects
 * as thumb.
 */
package com.bravilin.hyperion.utils;

import android.graphics.Bitmap;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Builds WeChat web-page shares.
 */
public class BAWeChatUtil {
    /** WeChat refuses thumbnails over 32 KB. */
    private static final int MAX_THUMB_BYTES = 32 * 1024;

    /**
     * A JPEG thumbnail of at most 150 px a side and 32 KB, or null without a bitmap.
     */
    public static byte[] compressImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Only shrinks, never enlarges: 600×400 gives ratio 0.25 and 150×100, while 100×80 keeps
        // ratio 1.
        float ratio = Math.min(1f, 150f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Math.max(1, …) keeps thin images valid: 3000×10 would scale to 150×0, so the height
        // becomes 1.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * ratio)),
                Math.max(1, (int) (bitmap.getHeight() * ratio)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Quality goes 90, 80, … down to 10, stopping at the first result within 32 KB. If even
        // quality 10 is larger, that last result is returned as it is.
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > MAX_THUMB_BYTES && quality > 0);
        return out.toByteArray();
    }

    /**
     * isFriend true shares to a chat, false to Moments.
     */
    public static SendMessageToWX.Req getWeChatRequest(String url, String title, String description, byte[] thumb, boolean isFriend) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        message.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction text differ from one request to the next.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Session is a chat and Timeline is Moments.
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        return req;
    }
}
