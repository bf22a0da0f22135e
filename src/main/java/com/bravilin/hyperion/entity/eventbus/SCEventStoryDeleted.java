/*
 * No fields or methods beyond a constructor; only its type matters.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCEventStoryDeleted {
    //just empty

    public SCEventStoryDeleted() {
    }
}
