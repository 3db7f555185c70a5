package com.seldelix.new_tool_159.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_tool_159.entitys.MindMap;

import java.util.List;

/**
 * Mind maps in use have type 0; those moved to the recycle bin have type 1.
 */
@Dao
public interface MindMapDao {
    /**
     * A new map gets a new id; a map with an id replaces the stored row. Returns the row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MindMap mindMap);

    @Query("SELECT * FROM mind_map WHERE id = :id")
    MindMap get(int id);

    @Query("DELETE FROM mind_map WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT * FROM mind_map WHERE type = 0")
    List<MindMap> getAll();

    @Query("SELECT * FROM mind_map WHERE type = 0 AND name LIKE '%' || :name || '%'")
    List<MindMap> searchByName(String name);

    @Query("SELECT * FROM mind_map WHERE type = 1")
    List<MindMap> getTypeOneAllData();

    @Query("DELETE FROM mind_map WHERE type = 1")
    void deleteAllTypeOne();

    @Query("DELETE FROM mind_map WHERE type = 1 AND timestamp < :time")
    void deleteOlderThan(long time);
}
