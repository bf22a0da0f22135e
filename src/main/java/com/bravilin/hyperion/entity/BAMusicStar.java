package com.bravilin.hyperion.entity;

import java.io.Serializable;

/**
 * A user's star on a beat. Serializable because BAMusic is.
 */
public class BAMusicStar implements Serializable {
    private String musicId;
    private String userId;

    public BAMusicStar(String musicId, String userId) {
        this.musicId = musicId;
        this.userId = userId;
    }
}
