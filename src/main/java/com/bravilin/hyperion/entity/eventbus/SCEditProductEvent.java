/*
 * Holds a replaceable SCProduct and exposes the id of its category.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCProduct;

public class SCEditProductEvent {

    private SCProduct product;

    public SCEditProductEvent(SCProduct scProduct) {
        this.product = scProduct;
    }

    public SCProduct getProduct() {
        return product;
    }

    public void setProduct(SCProduct product) {
        this.product = product;
    }

    /**
     * Uses whichever product is current, so after setProduct the id comes from the new product. A
     * null product or category throws.
     */
    public String getCategoryId() {
        return product.getCategory().getId();
    }

}
