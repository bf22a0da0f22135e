/*
 * One page of Feed items for a user's feed, with the page size, an optional showFeatured flag, and
 * checks for paging and emptiness.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

/**
 * 用户feed列表
 *
 */
public class BAFeedData {
    private ArrayList<Feed> data;
    private int perPage;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean showFeatured;
    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int mPerPage) {
        this.perPage = mPerPage;
    }

    public void setFeedData(ArrayList<Feed> mData) {
        this.data = mData;
    }

    public ArrayList<Feed> getFeeds() {
        return data;
    }
    
    public Boolean getShowFeatured() {
        return showFeatured;
    }

    public void setShowFeatured(Boolean showFeatured) {
        this.showFeatured = showFeatured;
    }

    /**
     * Wraps one post as a one-item feed. Because perPage is Integer.MAX_VALUE, hasMore compares 1
     * with it and reports no further page.
     */
    public static BAFeedData initWithPost(Post post) {
        BAFeedData result = new BAFeedData();
        result.perPage = Integer.MAX_VALUE;
        Feed feed = Feed.initWithPost(post);
        result.data = new ArrayList<>();
        result.data.add(feed);
        return result;
    }
    
    public boolean hasMore() {
        return data != null && data.size() == perPage;
    }
    
    public boolean hasFeedsData() {
        return data != null && data.size() >0;
    }
}
