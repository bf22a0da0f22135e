/*
 * Wraps one page of SCAvoidEntity results with its page size and infers from them whether another
 * page exists.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class SCAvoidEntityWrapper {

    private ArrayList<SCAvoidEntity> data;
    private int perPage;

    public ArrayList<SCAvoidEntity> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }

    /**
     * Assumes more pages only when the page came back exactly full: with perPage 20, 20 items give
     * true, 19 give false, and null data gives false.
     */
    public boolean hasMore() {
        if (data != null && data.size() == perPage) {
            return true;
        }
        return false;
    }
}
