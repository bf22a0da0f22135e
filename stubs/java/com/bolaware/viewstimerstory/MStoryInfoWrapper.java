// Stand-in for the viewstimerstory fork's MStoryInfoWrapper (com.bolaware.viewstimerstory, not served): what Momentz
// needs to know about a story segment besides its view: the thumbnail, and for a repost its aspect ratio.
package com.bolaware.viewstimerstory;

public class MStoryInfoWrapper {
    private final String thumbnail;
    final boolean isRepost;
    final float ratio;

    public MStoryInfoWrapper(String thumbnail, String postShareId, String postUserId, String postUserName,
                             String postUserProfileThumbnail, boolean isRepost, float ratio) {
        this.thumbnail = thumbnail;
        this.isRepost = isRepost;
        this.ratio = ratio;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
