/*
 * Carries no data; only its type distinguishes it from other objects.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventActivityGroupNew {
    //just empty
    public BAEventActivityGroupNew() {
    }
}
