/*
 * Holds one SCProduct and exposes just its id and its category's id.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCProduct;

public class SCRelistProductEvent {

    private SCProduct product;

    public SCRelistProductEvent(SCProduct product) {
        this.product = product;
    }

    public String getProductId() {
        return product.getId();
    }

    /**
     * Dereferences product and its category on each call, so either being null throws
     * NullPointerException.
     */
    public String getCategoryId() {
        return product.getCategory().getId();
    }

}
