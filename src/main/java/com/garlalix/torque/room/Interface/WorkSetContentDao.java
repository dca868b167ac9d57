/*
 * Declares the Room access methods for WorkSetContentTable: inserts replace clashing rows, entity
 * deletes and updates match by primary key, and queries filter rows by WorkGroupID, WorkID or id.
 */
package com.garlalix.torque.room.Interface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garlalix.torque.room.table.WorkSetContentTable;

import java.util.List;

@Dao
public interface WorkSetContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WorkSetContentTable... items);

    @Delete
    void delete(WorkSetContentTable... items);

    @Update
    void update(WorkSetContentTable... items);

    /**
     * Removes every row whose WorkGroupID equals the argument.
     */
    @Query("DELETE FROM WorkSetContentTable WHERE WorkGroupID=:id")
    void delete(long id);
    /**
     * Filters on WorkID, not WorkGroupID, and removes every matching row.
     */
    @Query("DELETE FROM WorkSetContentTable WHERE WorkID=:id")
    void deleteByWorkGroupId(long id);

    @Query("SELECT * FROM WorkSetContentTable")
    List<WorkSetContentTable> getAll();

    @Query("SELECT * FROM WorkSetContentTable WHERE WorkGroupID=:id")
    List<WorkSetContentTable> getAllByWorkID(long id);

    /**
     * Filters on both WorkGroupID and the row id, and returns a list that may be empty.
     */
    @Query("SELECT * FROM WorkSetContentTable WHERE WorkGroupID=:id AND id= :listId")
    List<WorkSetContentTable> getAllByWorkIDAndID(long id, long listId);
}
