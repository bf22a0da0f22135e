/*
 * Holds one page of User search results together with the page size.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BASearchAddResult {

    private ArrayList<User> data;

    public ArrayList<User> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }

    private int perPage;


    public void setData(ArrayList<User> data) {
        this.data = data;
    }

    /**
     * Reports more pages when the page came back full: with perPage 20, 20 users gives true and 13
     * gives false; null data gives false.
     */
    public boolean hasMore() {
        return this.data!=null&&this.data.size() == this.perPage;
    }
}
