/*
 * Declares the data-access contract for history rows keyed by work order number and batch number.
 * Callers insert, update and delete whole rows, and read one batch unordered, by ascending id or
 * by descending detect value. They can also clear one batch or a whole work order, and find the
 * highest batch number recorded for a work order.
 */
package com.garlalix.torque.room.Interface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garlalix.torque.room.table.HistoryTable;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * Uses the default insert conflict handling, unlike the replacing inserts of the settings and
     * torque DAOs.
     */
    @Insert
    void insert(HistoryTable... tables);

    @Update
    void update(HistoryTable... tables);

    @Delete
    void delete(HistoryTable... tables);

    /**
     * Returns one row per distinct id together with an extra COUNT(*) column.
     */
    @Query("SELECT *, COUNT(*) FROM HistoryTable GROUP BY id")
    List<HistoryTable> getAllGroupByID();

    @Query("SELECT * FROM HistoryTable WHERE work_order_number = :work_number AND batch_order_number = :batch_number")
    List<HistoryTable> getByWorkID(long work_number, int batch_number);

    @Query("SELECT * FROM HistoryTable WHERE work_order_number = :work_number AND batch_order_number = :batch_number ORDER BY id ASC")
    List<HistoryTable> getOrderByID(long work_number, int batch_number);

    /**
     * The highest detect_value comes first.
     */
    @Query("SELECT * FROM HistoryTable WHERE work_order_number = :work_number AND batch_order_number = :batch_number ORDER BY detect_value DESC")
    List<HistoryTable> getOrderByDetectValue(long work_number, int batch_number);

    @Query("SELECT * FROM HistoryTable")
    List<HistoryTable> getAll();

    /**
     * The single argument is matched against work_order_number, so every batch of that work order
     * is deleted.
     */
    @Query("DELETE FROM HistoryTable WHERE work_order_number = :id")
    void delete(long id);

    @Query("DELETE FROM HistoryTable WHERE work_order_number = :work_number AND batch_order_number = :batch_number")
    void delete(long work_number, int batch_number);

    @Query("SELECT max(batch_order_number) FROM HistoryTable WHERE work_order_number = :work_number")
    int getMaxBatchNoByWorkID(long work_number);
}
