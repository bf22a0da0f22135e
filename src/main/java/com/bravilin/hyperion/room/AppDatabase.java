/*
 * Abstract Room database whose one accessor hands out the message DAO.
 */
package com.bravilin.hyperion.room;

import androidx.room.RoomDatabase;

import com.bravilin.hyperion.room.dao.MessageDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract MessageDao messageDao();
}
