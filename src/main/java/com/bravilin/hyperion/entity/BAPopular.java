/*
 * Pairs a tagline with a list of BAUrl thumbnails. The setter stores the list reference it is
 * given, so later changes to that list show through getThumbnails.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BAPopular {
    private String tagline;
    private ArrayList<BAUrl> thumbnails;

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public ArrayList<BAUrl> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(ArrayList<BAUrl> thumbnails) {
        this.thumbnails = thumbnails;
    }
}
