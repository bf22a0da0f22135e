/*
 * Carries no fields, so only its type conveys anything.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventPlayerOnCompletion {
    //just empty
    public BAEventPlayerOnCompletion() {
    }
}
