/*
 * Has no fields; only the class distinguishes it from others.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventResetUnread {
    //just empty
    public BAEventResetUnread() {
    }
}
