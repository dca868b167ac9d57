package com.garlalix.torque.room.Interface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garlalix.torque.room.table.WorkSetTable;

import java.util.List;

@Dao
public interface WorkSetDao {
    /**
     * Like WorkSetContentDao, insert replaces a row whose key (id, WorkID) already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WorkSetTable... weight);
    @Delete
    void delete(WorkSetTable... weight);
    @Update
    void update(WorkSetTable... weight);
    // A group's id is the WorkGroupID its content rows carry.
    @Query("DELETE FROM WorkSetTable WHERE WorkID = :WorkID AND id = :id")
    void delete(long WorkID , long id);
    @Query("SELECT * FROM WorkSetTable")
    List<WorkSetTable> getAll();

    /** The groups of the work item with this id. */
    @Query("SELECT * FROM WorkSetTable WHERE WorkID = :WorkID")
    List<WorkSetTable> getDataByID(long WorkID);

}
