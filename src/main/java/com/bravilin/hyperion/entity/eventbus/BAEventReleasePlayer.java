/*
 * Empty class; its type is the only information it carries.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventReleasePlayer {
    //just empty
    public BAEventReleasePlayer() {
    }
}
