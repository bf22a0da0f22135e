/*
 * Immutable holder of one SCCategory, stored by reference rather than copied.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCCategory;

public class SCRenameCategoryEvent {

    private SCCategory category;

    public SCRenameCategoryEvent(SCCategory category) {
        this.category = category;
    }

    public SCCategory getCategory() {
        return category;
    }

}
