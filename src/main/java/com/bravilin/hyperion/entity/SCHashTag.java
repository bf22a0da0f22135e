/*
 * Read-only hashtag record holding its id, its name and the number of posts that use it.
 */
package com.bravilin.hyperion.entity;

public class SCHashTag {
    private String id;
    private String name;
    private int postsCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPostsCount() {
        return postsCount;
    }
}
