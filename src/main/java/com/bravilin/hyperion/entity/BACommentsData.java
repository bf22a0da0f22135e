/*
 * One page of SCComment items and its page size.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.util.ArrayList;

public class BACommentsData implements BAEntity {
    private ArrayList<SCComment> data;
    private int perPage;

    public ArrayList<SCComment> getData() {
        return data;
    }
    
    public int getPerPage() {
        return perPage;
    }
    
    /**
     * True when the page is full, for example perPage 10 with 10 comments. hasNoData treats null
     * the same as an empty list.
     */
    public boolean hasMore() {
        return data != null && data.size() == perPage;
    }
    
    public boolean hasNoData() {
        return data == null || data.size() == 0;
    }

}
