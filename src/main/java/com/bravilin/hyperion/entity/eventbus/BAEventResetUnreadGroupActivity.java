/*
 * Carries no data beyond the identity of its class.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventResetUnreadGroupActivity {
    //just empty
    public BAEventResetUnreadGroupActivity() {
    }
}
