/*
 * Immutable holder of a category id only, unlike the product classes here that carry a whole
 * SCProduct.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCNewProductEvent {
    private String categoryId;

    public SCNewProductEvent(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
