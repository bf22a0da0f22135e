/*
 * Holds one page of BAChallenge entries together with the page size reported for it.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BAChallengeResult {
    private ArrayList<BAChallenge> data;
    private int perPage;

    public ArrayList<BAChallenge> getData() {
        return data;
    }
    
    public int getPerPage() {
        return perPage;
    }

}
