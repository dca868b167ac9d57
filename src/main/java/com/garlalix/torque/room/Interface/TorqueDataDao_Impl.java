/*
 * Implements the torque-reading DAO on a RoomDatabase. The constructor builds insert, delete and
 * update adapters, and each write method runs its adapter for the whole array inside one
 * transaction, so a batch commits together or not at all. getAll runs a pooled SELECT and copies
 * each cursor row into a new TorqueDataTable, keeping nullable columns null. The cursor is closed
 * and the statement released in every case.
 */
package com.garlalix.torque.room.Interface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlalix.torque.room.table.TorqueDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TorqueDataDao_Impl implements TorqueDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TorqueDataTable> __insertionAdapterOfTorqueDataTable;

  private final EntityDeletionOrUpdateAdapter<TorqueDataTable> __deletionAdapterOfTorqueDataTable;

  private final EntityDeletionOrUpdateAdapter<TorqueDataTable> __updateAdapterOfTorqueDataTable;

  public TorqueDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The binding positions must match the createQuery column list: id 1, forceDirectionType 2,
    // torqueValue 3, date 4, torqueWrenchUnitType 5, torqueCategoryType 6, difference 7.
    this.__insertionAdapterOfTorqueDataTable = new EntityInsertionAdapter<TorqueDataTable>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TorqueDataTable entity) {
        statement.bindLong(1, entity.id);
        if (entity.forceDirectionType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.forceDirectionType);
        }
        // torqueValue is compared with null, so it is a boxed number; a missing reading is stored
        // as NULL instead of being unboxed, which would throw.
        if (entity.torqueValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.torqueValue);
        }
        if (entity.date == null) {
          statement.bindNull(4);
        } else {
          // The date is stored as text, not as a numeric timestamp.
          statement.bindString(4, entity.date);
        }
        if (entity.torqueWrenchUnitType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.torqueWrenchUnitType);
        }
        if (entity.torqueCategoryType == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.torqueCategoryType);
        }
        // difference has no null check and is always bound as a long.
        statement.bindLong(7, entity.difference);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) maps an id of 0 to NULL so a fresh key can be assigned. A nonzero id that
        // already exists replaces that row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `TorqueDataTable` (`id`,`forceDirectionType`,`torqueValue`,`date`,`torqueWrenchUnitType`,`torqueCategoryType`,`difference`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    // Only the id is bound, so deletion ignores every other field of the passed entity.
    this.__deletionAdapterOfTorqueDataTable = new EntityDeletionOrUpdateAdapter<TorqueDataTable>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TorqueDataTable entity) {
        statement.bindLong(1, entity.id);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `TorqueDataTable` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTorqueDataTable = new EntityDeletionOrUpdateAdapter<TorqueDataTable>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final TorqueDataTable entity) {
        statement.bindLong(1, entity.id);
        if (entity.forceDirectionType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.forceDirectionType);
        }
        if (entity.torqueValue == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.torqueValue);
        }
        if (entity.date == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.date);
        }
        if (entity.torqueWrenchUnitType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.torqueWrenchUnitType);
        }
        if (entity.torqueCategoryType == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.torqueCategoryType);
        }
        statement.bindLong(7, entity.difference);
        // Position 8 is the WHERE id, so the row is located by its current id while position 1
        // rewrites that same id.
        statement.bindLong(8, entity.id);
      }

      @Override
      protected String createQuery() {
        // If a constraint fails, OR ABORT throws, and the enclosing transaction in update then
        // rolls back every entity in the batch.
        return "UPDATE OR ABORT `TorqueDataTable` SET `id` = ?,`forceDirectionType` = ?,`torqueValue` = ?,`date` = ?,`torqueWrenchUnitType` = ?,`torqueCategoryType` = ?,`difference` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final TorqueDataTable... torqueData) {
    // Rejects a call made from inside a suspending transaction before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTorqueDataTable.insert(torqueData);
      // This runs only if every insert succeeded. Otherwise endTransaction in the finally block
      // discards the partial batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TorqueDataTable... torqueData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete statement runs once per array element, all inside this one transaction.
      __deletionAdapterOfTorqueDataTable.handleMultiple(torqueData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TorqueDataTable... torqueData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTorqueDataTable.handleMultiple(torqueData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TorqueDataTable> getAll() {
    final String _sql = "SELECT * FROM TorqueDataTable";
    // Acquires a pooled query with no bind arguments, which is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven column indexes are resolved once before the loop, and a missing column throws at
      // once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfForceDirectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "forceDirectionType");
      final int _cursorIndexOfTorqueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "torqueValue");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTorqueWrenchUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "torqueWrenchUnitType");
      final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "torqueCategoryType");
      final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
      // The row count presizes the list, so an empty table returns an empty list, not null.
      final List<TorqueDataTable> _result = new ArrayList<TorqueDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TorqueDataTable _item;
        _item = new TorqueDataTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfForceDirectionType)) {
          _item.forceDirectionType = null;
        } else {
          _item.forceDirectionType = _cursor.getString(_cursorIndexOfForceDirectionType);
        }
        // The NULL check keeps a missing reading null in the entity instead of turning it into a
        // number.
        if (_cursor.isNull(_cursorIndexOfTorqueValue)) {
          _item.torqueValue = null;
        } else {
          _item.torqueValue = _cursor.getDouble(_cursorIndexOfTorqueValue);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfTorqueWrenchUnitType)) {
          _item.torqueWrenchUnitType = null;
        } else {
          _item.torqueWrenchUnitType = _cursor.getString(_cursorIndexOfTorqueWrenchUnitType);
        }
        if (_cursor.isNull(_cursorIndexOfTorqueCategoryType)) {
          _item.torqueCategoryType = null;
        } else {
          _item.torqueCategoryType = _cursor.getString(_cursorIndexOfTorqueCategoryType);
        }
        // Like the write side, difference is read without a null check.
        _item.difference = _cursor.getInt(_cursorIndexOfDifference);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are listed because every column is a plain number or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
