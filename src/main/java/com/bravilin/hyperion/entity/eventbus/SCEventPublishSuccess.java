/*
 * Empty class that conveys meaning only through its type.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCEventPublishSuccess {
    //just empty
    public SCEventPublishSuccess() {
    }
}
