/*
 * Holds one lazily built Room database over the MindMap entity and hands out its DAO.
 */
package com.seldelix.new_tool_159.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_tool_159.entitys.MindMap;

/**
 * The app's one database, holding the mind_map table. Its callers query on the main thread.
 */
@Database(entities = {MindMap.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    // Synchronized so that concurrent first calls build only one instance; later calls return it
    // and ignore their context.
    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "mind_map.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract MindMapDao getMindMapDao();
}
