// Stand-in for the LanSo SDK's MediaInfo: reads a media file's width and height, through MediaMetadataRetriever for a
// video and BitmapFactory for an image.
package com.lansosdk.videoeditor;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

public class MediaInfo {
    private final String path;
    private int width;
    private int height;

    public MediaInfo(String path) {
        this.path = path;
    }

    /** Returns false when the file has no readable size. */
    public boolean prepare() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = options.outWidth;
            height = options.outHeight;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return width > 0 && height > 0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
