package com.bravilin.hyperion.entity;

/**
 * Challenge banner of the discover board: an animated gif with an optional overlay image.
 */
public class BAChallengeBanner {
    private String id;
    private String gifUrl;
    private String overlayImageUrl;

    public String getId() {
        return id;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getOverlayImageUrl() {
        return overlayImageUrl;
    }
}
