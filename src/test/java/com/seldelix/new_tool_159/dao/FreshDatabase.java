package com.seldelix.new_tool_159.dao;

import java.lang.reflect.Field;

/** Robolectric gives each test new files, but MyDatabase's one instance outlives a test: close and drop it. */
public final class FreshDatabase {
    private FreshDatabase() {
    }

    public static void reset() throws Exception {
        Field field = MyDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        MyDatabase database = (MyDatabase) field.get(null);
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }
}
