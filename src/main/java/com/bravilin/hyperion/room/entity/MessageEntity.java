/*
 * Plain row holder for a message id and its read flag.
 */
package com.bravilin.hyperion.room.entity;

public class MessageEntity {
    public String id;

    public boolean isRead;
}
