package com.bravilin.hyperion.entity;

import java.io.Serializable;

/**
 * Menu category of a seller. The featured category is built locally; it takes id "1", the id
 * SCMenuWrapper maps to the featured tab.
 */
public class SCCategory implements Serializable {
    private String id;
    private String title;
    private int productsCount;
    private boolean featuredCategory;
    private transient boolean selected;

    public static SCCategory getFeaturedCategory() {
        SCCategory category = new SCCategory();
        category.id = "1";
        category.title = "Featured";
        category.featuredCategory = true;
        return category;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public boolean isFeaturedCategory() {
        return featuredCategory;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
