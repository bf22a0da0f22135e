/*
 * Carries the discover page timestamp and declares a callback that reports whether an update is
 * needed.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

/**
 * 探索页时间戳
 */
public class BADiscoverTimeStamp implements BAEntity {
    private int timestamp;

    public int getTimestamp() {
        return timestamp;
    }
    
    public interface CallBack {
        public void isNeedUpdate(boolean isNeedUpdate);
    }
}
