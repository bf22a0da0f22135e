/*
 * Holds no data; its class is its only content.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCEventMessageLogout {
    //just empty

    public SCEventMessageLogout() {
    }
}
