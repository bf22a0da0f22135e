/*
 * Links a starred-beat id to its BAMusic; BAStarredBeatsResult.getMusicArrayList reads the music
 * from each of these.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BAStarredBeat implements BAEntity {
    private String id;
    private BAMusic music;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BAMusic getMusic() {
        return music;
    }

    public void setMusic(BAMusic music) {
        this.music = music;
    }
}
