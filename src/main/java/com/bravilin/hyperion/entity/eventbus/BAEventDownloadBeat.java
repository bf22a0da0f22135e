/*
 * Holds a music id and a download-success flag that can both be changed after construction.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventDownloadBeat {
    private String musicId;

    /**
     * Starts false because the constructor never sets it; only setDownloadSuccess can make it
     * true.
     */
    private boolean isDownloadSuccess;

    public BAEventDownloadBeat(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicId() {
        return musicId;
    }

    public boolean isDownloadSuccess() {
        return isDownloadSuccess;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setDownloadSuccess(boolean downloadSuccess) {
        isDownloadSuccess = downloadSuccess;
    }
}
