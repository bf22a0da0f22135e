/*
 * Declares no data; the class alone carries its meaning.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCSortCategoriesEvent {
    //just empty

    public SCSortCategoriesEvent() {
    }
}
