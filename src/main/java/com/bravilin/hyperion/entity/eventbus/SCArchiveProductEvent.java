/*
 * Holds one SCProduct and also exposes the id of that product's category.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCProduct;

public class SCArchiveProductEvent {

    private SCProduct product;

    public SCProduct getProduct() {
        return product;
    }

    public SCArchiveProductEvent(SCProduct product) {
        this.product = product;
    }

    /**
     * Reads through product.getCategory() on every call, so a null product or a null category
     * throws NullPointerException.
     */
    public String getCategoryId() {
        return product.getCategory().getId();
    }

}
