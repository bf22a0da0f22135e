/*
 * Identifies one challenge by ID, with a plain title and an optional emoji title.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

public class BAChallengeInfo {
    private String id;
    private String title;
    private String titleWithEmoji;
    
    public String getId() {
        return id;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getTitleWithEmoji() {
        return titleWithEmoji;
    }

    /**
     * A null or empty emoji title falls back to the plain title.
     */
    public String getTitleOrTitleWithEmoji() {
        return TextUtils.isEmpty(titleWithEmoji) ? title : titleWithEmoji;
    }
}
