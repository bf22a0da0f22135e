/*
 * One page of products. hasMore is true only when the page is non-empty and holds exactly perPage
 * items.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class SCProductsWrapper {
    private ArrayList<SCProduct> data;

    private int perPage;

    public int getPerPage() {
        return perPage;
    }

    public ArrayList<SCProduct> getData() {
        return data;
    }

    public boolean hasMore() {
        if (data == null || data.size() == 0) return false;
        return perPage == data.size();
    }
}
