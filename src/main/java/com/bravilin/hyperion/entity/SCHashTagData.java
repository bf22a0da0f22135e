package com.bravilin.hyperion.entity;

import java.util.List;

/**
 * Page of posts of a hashtag, with the hashtag's total post count.
 */
public class SCHashTagData {
    private List<Feed> data;
    private int perPage;
    private String postsCount;

    public List<Feed> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }

    public String getPostsCount() {
        return postsCount;
    }
}
