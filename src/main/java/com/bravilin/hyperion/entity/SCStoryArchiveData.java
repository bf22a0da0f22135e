/*
 * Holds one page of archived stories and the page size the server reported.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class SCStoryArchiveData {
    private int perPage;
    private ArrayList<SCStory> data;

    /**
     * A full page means more may follow: with perPage 20, 20 stories give true and 13 give false.
     */
    public boolean hasMore() {
        return data != null && data.size() == perPage;
    }

    public ArrayList<SCStory> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }
}
