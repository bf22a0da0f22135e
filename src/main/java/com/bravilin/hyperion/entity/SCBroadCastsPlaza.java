/*
 * Groups a broadcast listing: the plaza and mine lists of SCBroadCast, plus an SCBroadCastConfig
 * for the stage settings.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class SCBroadCastsPlaza {

    private ArrayList<SCBroadCast> plaza;
    private ArrayList<SCBroadCast> mine;
    private SCBroadCastConfig config;

    public ArrayList<SCBroadCast> getPlaza() {
        return plaza;
    }

    public ArrayList<SCBroadCast> getMine() {
        return mine;
    }

    public SCBroadCastConfig getConfig() {
        return config;
    }
}
