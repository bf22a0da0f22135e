/*
 * Field-less class whose meaning lies wholly in its type.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventStopPlayer {
    //just empty
    public BAEventStopPlayer() {
    }
}
