/*
 * Carries a single feed id, and declares a callback through which a newest-feed id is delivered as
 * a string.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BANewestFeedID implements BAEntity{

    private String id;

    public String getId() {
        return id;
    }

    public interface BANewestFeedIDCallback{
        void onNewestFeedCallback(String id);
    }
}
