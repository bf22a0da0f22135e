package com.bravilin.hyperion.entity;

/**
 * Unread group-message count posted on the event bus. Same shape as
 * eventbus.BAEventActivityGroupUnread, kept apart because that one has its own subscriber.
 */
public class BAEventUnread {
    private int count;

    public BAEventUnread(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
