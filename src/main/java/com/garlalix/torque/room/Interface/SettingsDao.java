/*
 * Declares key-value settings storage in which each row carries an id, a Keyer and a Value;
 * inserts replace conflicting rows.
 */
package com.garlalix.torque.room.Interface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garlalix.torque.room.table.Settings;

import java.util.List;

@Dao
public interface SettingsDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Settings... settings);

    @Delete
    void delete(Settings... settings);

    @Update
    void update(Settings... settings);

    /**
     * Returns a list because nothing here restricts a Keyer to one row.
     */
    @Query("SELECT * FROM Settings WHERE Keyer = :keyer")
    List<Settings> getSettings(String keyer);

    @Query("SELECT * FROM Settings")
    List<Settings> getAllSettings();
}
