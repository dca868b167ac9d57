/*
 * Declares storage for torque readings: inserts replace rows with a conflicting key, updates and
 * deletes take whole entities, and getAll returns every stored reading.
 */
package com.garlalix.torque.room.Interface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garlalix.torque.room.table.TorqueDataTable;

import java.util.List;

@Dao
public interface TorqueDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TorqueDataTable... torqueData);

    @Update
    void update(TorqueDataTable... torqueData);

    @Delete
    void delete(TorqueDataTable... torqueData);

    @Query("SELECT * FROM TorqueDataTable")
    List<TorqueDataTable> getAll();
}
