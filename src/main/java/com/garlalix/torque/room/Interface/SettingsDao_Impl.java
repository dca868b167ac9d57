/*
 * Implements the settings DAO on a RoomDatabase. The constructor builds one prepared-statement
 * adapter each for insert, delete and update. Each write method runs its adapter inside one
 * transaction, so a batch either fully commits or is rolled back. The two reads run a pooled
 * query, map each cursor row to a new Settings object column by column, and close the cursor and
 * release the statement in a finally block.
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

import com.garlalix.torque.room.table.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  private final EntityDeletionOrUpdateAdapter<Settings> __deletionAdapterOfSettings;

  private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;

  public SettingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The binding order follows the INSERT column list: id, Keyer, Value at positions 1 to 3. A
    // null string is bound as SQL NULL instead of being passed to bindString.
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Settings entity) {
        statement.bindLong(1, entity.id);
        if (entity.Keyer == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.Keyer);
        }
        if (entity.Value == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.Value);
        }
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database can assign the key. For example,
        // an entity with id 0 adds a row, while an entity with id 5 replaces any existing row with
        // id 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `Settings` (`id`,`Keyer`,`Value`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // Deletion matches on id alone, so only the id field of each passed entity matters.
    this.__deletionAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Settings entity) {
        statement.bindLong(1, entity.id);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Settings` WHERE `id` = ?";
      }
    };
    // Position 4 binds the id again for the WHERE clause, so the row is found by its current id
    // and all three columns, id included, are rewritten.
    this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Settings entity) {
        statement.bindLong(1, entity.id);
        if (entity.Keyer == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.Keyer);
        }
        if (entity.Value == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.Value);
        }
        statement.bindLong(4, entity.id);
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement throw. That skips
        // setTransactionSuccessful in update, so the whole batch rolls back.
        return "UPDATE OR ABORT `Settings` SET `id` = ?,`Keyer` = ?,`Value` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final Settings... settings) {
    // Rejects a call made from inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettings.insert(settings);
      // Success is marked only after every entity is inserted. If any one throws, the transaction
      // stays unmarked and endTransaction in the finally block rolls back all of them.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Settings... settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per entity; an id with no matching row
      // simply affects nothing.
      __deletionAdapterOfSettings.handleMultiple(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Settings... settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSettings.handleMultiple(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Settings> getAllSettings() {
    final String _sql = "SELECT * FROM Settings";
    // Acquires a pooled query with zero bind arguments; it is released in the finally block so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first; it is read row by row below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyer = CursorUtil.getColumnIndexOrThrow(_cursor, "Keyer");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Value");
      // The cursor's row count presizes the list, and an empty table yields an empty list rather
      // than null.
      final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Settings _item;
        _item = new Settings();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // isNull is checked first so that a NULL column stays null instead of being read as a
        // string.
        if (_cursor.isNull(_cursorIndexOfKeyer)) {
          _item.Keyer = null;
        } else {
          _item.Keyer = _cursor.getString(_cursorIndexOfKeyer);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.Value = null;
        } else {
          _item.Value = _cursor.getString(_cursorIndexOfValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Settings> getSettings(final String keyer) {
    final String _sql = "SELECT * FROM Settings WHERE Keyer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyer is bound as SQL NULL. Because Keyer = NULL is never true in SQL, the query then
    // returns an empty list, not the rows whose Keyer is null.
    if (keyer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyer = CursorUtil.getColumnIndexOrThrow(_cursor, "Keyer");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Value");
      final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Settings _item;
        _item = new Settings();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfKeyer)) {
          _item.Keyer = null;
        } else {
          _item.Keyer = _cursor.getString(_cursorIndexOfKeyer);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.Value = null;
        } else {
          _item.Value = _cursor.getString(_cursorIndexOfValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are listed because every mapped column is a plain number or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
