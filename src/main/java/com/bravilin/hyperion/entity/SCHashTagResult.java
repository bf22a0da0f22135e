/*
 * One page of hashtag results plus the page size. hasMore reports another page only when this one
 * came back exactly full.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class SCHashTagResult {
    private ArrayList<SCHashTag> data;
    private int perPage;

    public ArrayList<SCHashTag> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }

    public boolean hasMore() {
        return data != null && data.size() == perPage;
    }
}
