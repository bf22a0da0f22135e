/*
 * Holds one page of BAMusic results together with the page size; both are read-only here.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BAMusicResult {
    private ArrayList<BAMusic> data;

    public ArrayList<BAMusic> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }

    private int perPage;
}
