/*
 * Declares storage for work items: plain insert, update and delete of whole rows, plus lookups by
 * the lock and record fields, by id, and of the highest id.
 */
package com.garlalix.torque.room.Interface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garlalix.torque.room.table.WorkItemTable;

import java.util.List;

@Dao
public interface WorkItemDao {
    @Insert
    void insert(WorkItemTable... workItemTables);

    @Update
    void update(WorkItemTable... workItemTables);

    @Delete
    void delete(WorkItemTable... workItemTables);

    /**
     * Both lock and record are compared as strings, so callers must pass the exact stored text.
     */
    @Query("SELECT * FROM WorkItemTable WHERE lock = :lock AND record = :record")
    List<WorkItemTable> getAllByMode(String lock, String record);

    @Query("SELECT * FROM WorkItemTable")
    List<WorkItemTable> getAll();

    @Query("SELECT max(id) FROM WorkItemTable")
    long getMaxID();

    /**
     * The return type is a single entity, not a list.
     */
    @Query("SELECT * FROM WorkItemTable WHERE id = :id")
    WorkItemTable getDataByID(long id);
}
