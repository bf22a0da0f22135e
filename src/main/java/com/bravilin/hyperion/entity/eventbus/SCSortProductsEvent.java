/*
 * Immutable holder of one SCCategory. Its field is declared after the constructor, which Java
 * allows.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCCategory;

public class SCSortProductsEvent {

    public SCSortProductsEvent(SCCategory category) {
        this.category = category;
    }

    private SCCategory category;

    public SCCategory getCategory() {
        return category;
    }

}
