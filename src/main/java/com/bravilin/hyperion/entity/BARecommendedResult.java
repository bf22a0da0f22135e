/*
 * Holds one page of BARecommended entries together with the page size; both are read-only here.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BARecommendedResult {
    private ArrayList<BARecommended> data;

    public ArrayList<BARecommended> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }

    private int perPage;
}
