/*
 * Describes a media file by its Uri, its byte size, its duration in seconds and one format object
 * per track. updateSourceMedia fills an existing instance: it reads the duration through
 * MediaMetadataRetriever and the tracks through MediaExtractor. It sorts each track by MIME prefix
 * into video, audio or generic formats. hasAudio, hasVidio and getVideoSize scan whatever tracks
 * list the last update left.
 */
package com.bravilin.hyperion.entity.litr;

import android.graphics.Point;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.linkedin.android.litr.utils.MediaFormatUtils;
import com.linkedin.android.litr.utils.TranscoderUtils;
import com.bravilin.hyperion.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SourceMedia {
    /**
     * Rotation key for track formats: MediaFormat.KEY_ROTATION on Lollipop and later, otherwise
     * the literal "rotation-degrees".
     */
    public static final String KEY_ROTATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? MediaFormat.KEY_ROTATION : "rotation-degrees";
    public Uri uri;
    public List<MediaTrackFormat> tracks = new ArrayList<>();
    public long size;
    /**
     * Stored in seconds, not milliseconds, because updateSourceMedia divides the retriever's value
     * by 1000.
     */
    public float duration;

    /**
     * Returns true at the first AudioTrackFormat found. An empty tracks list gives false.
     */
    public boolean hasAudio() {
        for (MediaTrackFormat track : tracks) {
            if (track instanceof AudioTrackFormat) {
                return true;
            }
        }

        return false;
    }

    public boolean hasVidio() {
        for (MediaTrackFormat track : tracks) {
            if (track instanceof VideoTrackFormat) {
                return true;
            }
        }

        return false;
    }

    public static void updateSourceMedia(SourceMedia sourceMedia, Uri uriUpdate) {
        sourceMedia.uri = uriUpdate;
        sourceMedia.size = TranscoderUtils.getSize(MyApplication.getMyApplicaionContext(), uriUpdate);
        // A 12500 ms duration becomes 12.5f. This line runs before the extractor opens, so an
        // exception here leaves uri and size updated but tracks unchanged.
        sourceMedia.duration = (float) getMediaDuration(uriUpdate) / 1000.0f;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(MyApplication.getMyApplicaionContext(), uriUpdate, null);

            // The list is replaced only after setDataSource succeeds. On an IOException the
            // previous tracks remain.
            sourceMedia.tracks = new ArrayList<>(extractor.getTrackCount());
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat mediaFormat = extractor.getTrackFormat(i);
                String mediaFormatMime = mediaFormat.getString(MediaFormat.KEY_MIME);
                // Tracks with no MIME type are skipped, so a format's position in tracks can
                // differ from its extractor index. Each format keeps its own index i.
                if (mediaFormatMime == null) {
                    continue;
                }

                if (mediaFormatMime.startsWith("video")) {
                    VideoTrackFormat sourceMediaTrack = new VideoTrackFormat(i, mediaFormatMime);
                    sourceMediaTrack.width = getInt(mediaFormat, MediaFormat.KEY_WIDTH);
                    sourceMediaTrack.height = getInt(mediaFormat, MediaFormat.KEY_HEIGHT);
                    sourceMediaTrack.duration = getLong(mediaFormat, MediaFormat.KEY_DURATION);
                    // Frame rate and key-frame interval fall back to -1 when absent, like the
                    // other keys read through getInt and getLong. Rotation instead defaults to 0.
                    sourceMediaTrack.frameRate = MediaFormatUtils.getFrameRate(mediaFormat, -1).intValue();
                    sourceMediaTrack.keyFrameInterval = MediaFormatUtils.getIFrameInterval(mediaFormat, -1).intValue();
                    sourceMediaTrack.rotation = getInt(mediaFormat, KEY_ROTATION, 0);
                    sourceMediaTrack.bitrate = getInt(mediaFormat, MediaFormat.KEY_BIT_RATE);
                    sourceMedia.tracks.add(sourceMediaTrack);

                } else if (mediaFormatMime.startsWith("audio")) {
                    AudioTrackFormat sourceMediaTrack = new AudioTrackFormat(i, mediaFormatMime);
                    sourceMediaTrack.channelCount = getInt(mediaFormat, MediaFormat.KEY_CHANNEL_COUNT);
                    sourceMediaTrack.samplingRate = getInt(mediaFormat, MediaFormat.KEY_SAMPLE_RATE);
                    sourceMediaTrack.duration = getLong(mediaFormat, MediaFormat.KEY_DURATION);
                    sourceMediaTrack.bitrate = getInt(mediaFormat, MediaFormat.KEY_BIT_RATE);
                    sourceMedia.tracks.add(sourceMediaTrack);

                } else {
                    GenericTrackFormat sourceMediaTrack = new GenericTrackFormat(i, mediaFormatMime);
                    sourceMedia.tracks.add(sourceMediaTrack);
                }
            }
        } catch (IOException e) {
            Log.e("SourceMedia", "Failed to extract sourceMedia", e);
        } finally {
            // The extractor is released whether reading succeeded or failed.
            extractor.release();
        }
    }

    /**
     * Returns milliseconds parsed from the METADATA_KEY_DURATION string. Exceptions from
     * setDataSource or from parsing reach the caller, while a failure to release is only logged.
     */
    public static long getMediaDuration(Uri uriMedia) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(MyApplication.getMyApplicaionContext(), uriMedia);

            return Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                Log.e("SourceMedia", "Failed to release retriever", e);
            }
        }
    }

    private static int getInt(MediaFormat mediaFormat, String key) {
        return getInt(mediaFormat, key, -1);
    }

    /**
     * Returns defaultValue when the key is absent. The two-argument overload passes -1, so a
     * missing width, height, bitrate, channel count or sample rate reads as -1.
     */
    private static int getInt(MediaFormat mediaFormat, String key, int defaultValue) {
        if (mediaFormat.containsKey(key)) {
            return mediaFormat.getInteger(key);
        }
        return defaultValue;
    }

    private static long getLong(MediaFormat mediaFormat, String key) {
        if (mediaFormat.containsKey(key)) {
            return mediaFormat.getLong(key);
        }
        return -1L;
    }

    /**
     * Returns the width and height of the first video track in the list, or null if there is no
     * video track.
     */
    public Point getVideoSize() {
        // find track format
        for (MediaTrackFormat mediaFormat : tracks) {
            if (mediaFormat instanceof VideoTrackFormat) {
                return new Point(((VideoTrackFormat) mediaFormat).width, ((VideoTrackFormat) mediaFormat).height);
            }
        }

        return null;
    }
}
