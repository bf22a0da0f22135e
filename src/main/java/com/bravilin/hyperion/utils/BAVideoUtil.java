/*
 * Reads the length and frame size of media files and prunes feed lists against a fixed set of post
 * ids. The two duration readers that take a Context ask MediaPlayer first and turn to
 * MediaMetadataRetriever only when MediaPlayer.create returns null, while the path-only readers
 * use the retriever alone. Each retriever is released in a finally block through release, which
 * turns its checked IOException into an unchecked one.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.lansosdk.videoeditor.MediaInfo;
import com.bravilin.hyperion.entity.Feed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BAVideoUtil {
    private final static String TAG = BAVideoUtil.class.getSimpleName();
    /**
     * Returns a new list of the feeds whose post id is not in the fixed list, in input order and
     * with duplicates kept. Each kept Feed is the caller's own object and is marked featured in
     * place. Ids match by exact string equality.
     */
    public static ArrayList<Feed> filterBadVideo(ArrayList<Feed> feedList) {
        List<String> filterIDs = Arrays.asList("2202", "1478", "3632", "3536",
                "3503", "3408", "3131", "3063", "3047", "2480", "1004", "1011", "1130", "747", "4827");
        ArrayList<Feed> ret = new ArrayList<>();
        for (Feed feed: feedList) {
            if (!filterIDs.contains(feed.getPostId())) {
                feed.setFeature(true);
                ret.add(feed);
            }
        }
        return ret;
    }

    public static float getVideoDuration(Context context, String videoPath) {
        float videoDuration = 0;
        MediaPlayer player = null;
        // create returns null when the source cannot be prepared, and that null is what selects
        // the retriever path below.
        player = MediaPlayer.create(context, Uri.parse(videoPath));
        if (player != null) {
            int duration_ms = player.getDuration();
            player.release();
            // getDuration gives -1 when no length is known, so the guard keeps the result at 0; a
            // value of 2500 ms becomes 2.5 seconds.
            if (duration_ms > 0) {
                videoDuration = duration_ms / 1000F;
            }
        } else {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            String duration = null;
            try {
                metaRetriever.setDataSource(context, Uri.parse(videoPath));
                duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception ex) {
                // A failed read is logged and leaves duration null, so the method returns 0
                // instead of throwing.
                Log.e(TAG, "MediaMetadataRetriever failed to get duration for " + ex);
            } finally {
                release(metaRetriever);
            }
            if (duration != null) {
                videoDuration = Long.parseLong(duration) / 1000F;
            }
        }
        Log.d("videoDuration", "duration:" + videoDuration);
        return videoDuration;
    }

    /**
     * Uses the same player-then-retriever order as the float version but returns milliseconds, and
     * it has no catch: an exception from setDataSource reaches the caller after the finally block
     * releases the retriever.
     */
    public static long getVideoDurationInMilisecond(Context context, String videoPath) {
        MediaPlayer player = MediaPlayer.create(context, Uri.parse(videoPath));
        if (player != null) {
            long duration = player.getDuration();
            player.release();
            Log.d(TAG, "MediaPlayer duration:" + duration);
            return duration;
        } else {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            String duration;
            try {
                metaRetriever.setDataSource(context, Uri.parse(videoPath));
                duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                release(metaRetriever);
            }
            if (duration != null) {
                long ret = Long.parseLong(duration);
                Log.d(TAG, "Metadata duration:" + ret);
                return ret;
            } else {
                return 0;
            }
        }
    }

    /**
     * Integer division truncates, so 59999 ms gives 59. A missing duration makes parseLong throw
     * on null, and the catch turns that, like any other read failure, into a logged 0.
     */
    public static long getAudioDurationInSeconds(Context context, String filePath) {

        long duration = 0;
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000L;
        } catch (Exception ex) {
            Log.e(TAG, "MediaMetadataRetriever failed to get duration for " + ex);
        } finally {
            release(retriever);
        }
        return duration;
    }

    public static float getVideoDuration(String filePath) {
        float videoDuration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                videoDuration = Long.parseLong(duration) / 1000F;
            }
        } catch (Exception ex) {
            Log.e(TAG, "MediaMetadataRetriever failed to get duration for " + ex);
        } finally {
            release(retriever);
        }
        return videoDuration;

    }

    public static Point getVideoSize(String path) {
        Point ret;
        MediaInfo mi = new MediaInfo(path);
        // Width and height come from the retriever only when MediaInfo.prepare reports failure,
        // and any error there propagates once the retriever is released.
        if (mi.prepare()) {
            ret = new Point(mi.getWidth(), mi.getHeight());
        } else {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            int videoWidth;
            int videoHeight;
            try {
                mmr.setDataSource(path);
                videoWidth = Integer.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                videoHeight = Integer.valueOf(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } finally {
                release(mmr);
            }
            ret = new Point(videoWidth, videoHeight);
        }
        return ret;
    }

    /**
     * Because this runs in finally blocks, a RuntimeException thrown here replaces any exception
     * already leaving the caller's try block.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
