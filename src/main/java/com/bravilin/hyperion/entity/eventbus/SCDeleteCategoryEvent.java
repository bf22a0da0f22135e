/*
 * Immutable holder of one SCCategory, kept by reference so later changes to it remain visible.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCCategory;

public class SCDeleteCategoryEvent {

    private SCCategory category;

    public SCDeleteCategoryEvent(SCCategory category) {
        this.category = category;
    }

    public SCCategory getCategory() {
        return category;
    }

}
