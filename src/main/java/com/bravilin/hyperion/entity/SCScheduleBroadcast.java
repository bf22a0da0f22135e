/*
 * Read-only group of broadcasts under one label, with a flag marking whether the group falls on
 * the next day.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class SCScheduleBroadcast {
    private String label;
    private boolean isNextDay;
    private ArrayList<SCBroadCast> broadcasts;

    public String getLabel() {
        return label;
    }

    public boolean isNextDay() {
        return isNextDay;
    }

    public ArrayList<SCBroadCast> getBroadcasts() {
        return broadcasts;
    }
}
