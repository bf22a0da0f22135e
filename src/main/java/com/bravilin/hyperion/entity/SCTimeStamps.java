/*
 * Pairs a slot's start and end, which are fixed at construction and stored as given, without
 * parsing or checking that start comes before end.
 */
package com.bravilin.hyperion.entity;

/**
 * Start and end of a booked broadcast slot.
 */
public class SCTimeStamps {
    private String startTime;
    private String endTime;

    public SCTimeStamps(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
