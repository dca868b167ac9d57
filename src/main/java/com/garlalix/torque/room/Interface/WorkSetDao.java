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
    void insert(WorkSetTable... weight);
    @Delete
    void delete(WorkSetTable... weight);
    @Update
    void update(WorkSetTable... weight);
    @Query("DELETE FROM WorkSetTable WHERE WorkID = :WorkID AND WorkGroupID = :WorkGroupID")
    void delete(long WorkID , long WorkGroupID);
    @Query("SELECT * FROM WorkSetTable")
    List<WorkSetTable> getAll();

    @Query("SELECT * FROM WorkSetTable WHERE id = :ID")
    List<WorkSetTable> getDataByID(long ID);

}
