/*
 * Holds one page of SCActivity items along with paging and unread-count data.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

/**
 * 一页的活动
 */
public class BAActivityResult {
    private ArrayList<SCActivity> data;
    private int perPage;
    private String lastRead;
    private int unreadForMe;

    public ArrayList<SCActivity> getData() {
        return data;
    }
    
    public int getPerPage() {
        return perPage;
    }
    
    public String getLastRead() {
        return lastRead;
    }
    
    public int getUnreadForMe() {
        return unreadForMe;
    }
    
    /**
     * A full page means another may follow: with perPage 20, 20 items give true and 19 give false.
     * Null data gives false.
     */
    public boolean hasMore() {
        return data != null && data.size() == perPage;
    }
}
