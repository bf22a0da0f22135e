/*
 * Holds one page of BAUserRecent entries together with the page size; both are read-only here.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.util.ArrayList;

public class BAUserRecentResult implements BAEntity {
    private ArrayList<BAUserRecent> data;
    private int perPage;

    public ArrayList<BAUserRecent> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }
}
