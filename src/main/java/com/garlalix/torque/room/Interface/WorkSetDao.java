package com.garlalix.torque.room.Interface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garlalix.torque.room.table.WorkSetTable;

import java.util.List;

@Dao
public interface WorkSetDao {
    /**
     * Unlike WorkSetContentDao, insert uses Room's default ABORT strategy, so an existing primary
     * key throws instead of replacing the row.
     */
    @Insert
    void insert(WorkSetTable... workSetTables);
    @Delete
    void delete(WorkSetTable... workSetTables);
    @Update
    void update(WorkSetTable... workSetTables);
    // A group's id is the WorkGroupID its content rows carry.
    @Query("DELETE FROM WorkSetTable WHERE WorkID = :WorkID AND id = :id")
    void delete(long WorkID , long id);
    @Query("SELECT * FROM WorkSetTable")
    List<WorkSetTable> getAll();

    /** The groups of the work item with this id. */
    @Query("SELECT * FROM WorkSetTable WHERE WorkID = :WorkID")
    List<WorkSetTable> getDataByID(long WorkID);

}
