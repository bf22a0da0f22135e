/*
 * Immutable holder of one artist id, set once through the constructor.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventShowArtistFromSearchBeat {

    private String artistId;

    public BAEventShowArtistFromSearchBeat(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistId() {
        return artistId;
    }
}
