/*
 * Holds one SCProduct and exposes only its id and the id of its category.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCProduct;

public class SCDeleteProductEvent {

    private SCProduct product;

    public SCDeleteProductEvent(SCProduct product) {
        this.product = product;
    }

    public String getProductId() {
        return product.getId();
    }

    /**
     * Throws NullPointerException if the product or its category is null.
     */
    public String getCategoryId() {
        return product.getCategory().getId();
    }

}
