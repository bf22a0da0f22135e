/*
 * Immutable pair of an isDownloading flag and a music id, both fixed at construction with no
 * checks.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventPrepareToPlay {
    private boolean isDownloading;
    private String musicId;

    public BAEventPrepareToPlay(boolean isDownloading, String musicId) {
        this.isDownloading = isDownloading;
        this.musicId = musicId;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public String getMusicId() {
        return musicId;
    }
}
