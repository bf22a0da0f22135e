/*
 * Holds a precomputed countdown result: a within-30-minutes flag and the remaining gap in
 * milliseconds.
 */
package com.bravilin.hyperion.entity;

public class SCCounterDown {

    private String TAG = "SCCounterDown";

    boolean isWithin30Mins;
    long timeGapInMilis;

    public SCCounterDown(boolean isWithin30Mins, long timeGapInMilis) {
        this.isWithin30Mins = isWithin30Mins;
        this.timeGapInMilis = timeGapInMilis;
    }

    /**
     * Returns the constructor flag as given; unlike isWithin5Mins, it is not derived from
     * timeGapInMilis.
     */
    public boolean isWithin30Mins() {
        return isWithin30Mins;
    }

    public boolean isWithin5Mins() {
        // 300000 ms = 5 minutes
        return timeGapInMilis > 0 && timeGapInMilis < 300000L;
    }

    public long getTimeGapInMilis() {
        return timeGapInMilis;
    }
}
