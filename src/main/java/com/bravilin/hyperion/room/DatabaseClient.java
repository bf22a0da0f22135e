/*
 * Builds one Room database named "SocialClub" from the application context on first request and
 * returns that same instance on every later call.
 */
package com.bravilin.hyperion.room;

import androidx.room.Room;

import com.bravilin.hyperion.MyApplication;

public class DatabaseClient {
    private static AppDatabase db = null;

    /**
     * Being synchronized means two threads asking at once cannot both see null and build two
     * databases.
     */
    public static synchronized AppDatabase getInstance() {
        if (db == null)
            db = Room.databaseBuilder(MyApplication.getMyApplicaionContext(), AppDatabase.class, "SocialClub").build();
        return db;
    }
}
