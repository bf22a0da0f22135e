/*
 * Immutable holder of a single unread count, set once in the constructor.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventActivityGroupUnread {
    private int count;

    public BAEventActivityGroupUnread(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
