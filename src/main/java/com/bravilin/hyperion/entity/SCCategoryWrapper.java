package com.bravilin.hyperion.entity;

/**
 * Answer to creating a category: {category}.
 */
public class SCCategoryWrapper {
    private SCCategory category;

    public SCCategory getCategory() {
        return category;
    }
}
