/*
 * Describes a video: its thumbnail and video paths, the BAMusic it uses, a challenge held as both
 * an object and an id, two float durations and a rectangle flag. The url getters pass the stored
 * paths through BAHttpHelper.getCDNAddress.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BAHttpHelper;

public class BAVideo {
    private String id;
    private String thumbnailUrl;
    private String videoUrl;
    private BAMusic music;
    /**
     * Only the challenge object has a setter; challengeId can be read but is never set in this
     * class.
     */
    private BAChallenge challenge;
    private String challengeId;
    private float duration1;
    private float duration2;
    private boolean isRectangle;

    /**
     * Returns the path after BAHttpHelper.getCDNAddress rather than the raw stored value, as
     * getVideoUrl does too.
     */
    public String getThumbnailUrl() {
        return BAHttpHelper.getCDNAddress(this.thumbnailUrl);
    }

    public String getVideoUrl() {
        return BAHttpHelper.getCDNAddress(this.videoUrl);
    }

    public BAMusic getMusic() {
        return music;
    }

    public String getId() {
        return id;
    }

    public float getDuration1() {
        return duration1;
    }

    public void setDuration1(float duration1) {
        this.duration1 = duration1;
    }

    public float getDuration2() {
        return duration2;
    }

    public void setDuration2(float duration2) {
        this.duration2 = duration2;
    }

    public BAChallenge getChallenge() {
        return challenge;
    }

    public void setChallenge(BAChallenge challenge) {
        this.challenge = challenge;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public boolean isRectangle() {
        return isRectangle;
    }
}
