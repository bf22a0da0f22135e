/*
 * Declares the message read-state operations: look up by id, insert, and set the read flag by id.
 */
package com.bravilin.hyperion.room.dao;

import com.bravilin.hyperion.room.entity.MessageEntity;

public interface MessageDao {

    MessageEntity getMessageById(String id);

    void insertMessage(MessageEntity message);

    void updateReadStatus(String id, boolean isRead);
}
