/*
 * Holds one page of BAFollower entries with the page size reported for it.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BAFollowerResult{
    private ArrayList<BAFollower> data;
    private int perPage;


    public ArrayList<BAFollower> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }
}
