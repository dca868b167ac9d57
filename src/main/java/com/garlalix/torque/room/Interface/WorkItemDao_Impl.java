/*
 * Reads and writes rows of the WorkItemTable table through one RoomDatabase, as the implementation
 * of WorkItemDao. The constructor builds three statement adapters: insert-or-replace, delete by
 * id, and update by id. Each adapter binds the fields of a WorkItemTable to numbered placeholders,
 * and insert, delete and update run them inside one transaction. The read methods bind their
 * arguments into a pooled RoomSQLiteQuery and run it with DBUtil.query. They copy each cursor row
 * back into a WorkItemTable by column name, then close the cursor and release the query. Every DAO
 * method first calls assertNotSuspendingTransaction on the shared db field.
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

import com.garlalix.torque.room.table.WorkItemTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the database handle and the three adapters set in the constructor; each call opens
 * and closes its own transaction or cursor, so nothing carries over between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkItemDao_Impl implements WorkItemDao {
  // Shared by all adapters and queries, so writes and reads go to the same database and its
  // transactions.
  private final RoomDatabase db;

  // Binds all twelve columns in the order of the INSERT column list; the bind indices 1 to 12 must
  // stay aligned with that list.
  private final EntityInsertionAdapter<WorkItemTable> __insertionAdapterOfWorkItemTable;

  // Matches rows by id only; the other fields of the passed entity are ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<WorkItemTable> __deletionAdapterOfWorkItemTable;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<WorkItemTable> __updateAdapterOfWorkItemTable;

  // All adapters are built with the same db, so their statements join the transactions that
  // insert, delete and update open.
  public WorkItemDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfWorkItemTable = new EntityInsertionAdapter<WorkItemTable>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a key is replaced instead of raising an error, so
        // inserting an entity whose id already exists overwrites that row.
        return "INSERT OR REPLACE INTO `WorkItemTable` (`id`,`TorqueCategoryType`,`Mode`,`WorkName`,`WorkMode`,`Amount`,`WorkTime`,`Unit`,`DefaultValue`,`ErrorValue`,`ShockEnable`,`RecordTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkItemTable value) {
        // A null id is bound as SQL NULL instead of a number; the other nullable fields below
        // follow the same pattern.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.TorqueCategoryType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.TorqueCategoryType);
        }
        if (value.Mode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Mode);
        }
        if (value.WorkName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.WorkName);
        }
        if (value.WorkMode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.WorkMode);
        }
        // Amount has no null branch, so this adapter never writes NULL into that column.
        stmt.bindLong(6, value.Amount);
        if (value.WorkTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.WorkTime);
        }
        if (value.Unit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Unit);
        }
        if (value.DefaultValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.DefaultValue);
        }
        if (value.ErrorValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ErrorValue);
        }
        // ShockEnable is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL.
        final Integer _tmp;
        _tmp = value.ShockEnable == null ? null : (value.ShockEnable ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.RecordTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.RecordTime);
        }
      }
    };
    // Each entity passed to delete runs this statement once with its own id bound.
    this.__deletionAdapterOfWorkItemTable = new EntityDeletionOrUpdateAdapter<WorkItemTable>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `WorkItemTable` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkItemTable value) {
        // With a null id the WHERE clause compares id = NULL, which is never true in SQL, so no
        // row is deleted for that entity.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfWorkItemTable = new EntityDeletionOrUpdateAdapter<WorkItemTable>(db) {
      @Override
      protected String createQuery() {
        // The SET list writes all twelve columns, and the thirteenth placeholder selects the row.
        // OR ABORT stops the statement and reports an error if the update breaks a constraint.
        return "UPDATE OR ABORT `WorkItemTable` SET `id` = ?,`TorqueCategoryType` = ?,`Mode` = ?,`WorkName` = ?,`WorkMode` = ?,`Amount` = ?,`WorkTime` = ?,`Unit` = ?,`DefaultValue` = ?,`ErrorValue` = ?,`ShockEnable` = ?,`RecordTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkItemTable value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.TorqueCategoryType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.TorqueCategoryType);
        }
        if (value.Mode == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Mode);
        }
        if (value.WorkName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.WorkName);
        }
        if (value.WorkMode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.WorkMode);
        }
        stmt.bindLong(6, value.Amount);
        if (value.WorkTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.WorkTime);
        }
        if (value.Unit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Unit);
        }
        if (value.DefaultValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.DefaultValue);
        }
        if (value.ErrorValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ErrorValue);
        }
        final Integer _tmp;
        // The same Boolean-to-integer mapping as the insert adapter, so an update and an insert
        // store identical values.
        _tmp = value.ShockEnable == null ? null : (value.ShockEnable ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.RecordTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.RecordTime);
        }
        // Placeholder 13 is the WHERE id and takes the same value as placeholder 1. An update
        // therefore rewrites the row in place and never moves it to another id.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
  }

  // The whole varargs batch commits together. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the call.
  @Override
  public void insert(WorkItemTable... task) {
    // Fails fast when the caller is inside a suspending transaction, before this blocking
    // transaction starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfWorkItemTable.insert(task);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // handleMultiple runs the delete statement once per entity inside one transaction; the number of
  // affected rows is not returned to the caller.
  @Override
  public void delete(WorkItemTable... task) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfWorkItemTable.handleMultiple(task);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Each entity is updated by its own id inside a single transaction, so a failure on one undoes
  // the updates already made in this call.
  @Override
  public void update(WorkItemTable... task) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfWorkItemTable.handleMultiple(task);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The query has no ORDER BY, so the list follows whatever order SQLite returns; an empty table
  // gives an empty list, not null.
  @Override
  public List<WorkItemTable> getAll() {
    final String _sql = "SELECT * FROM WorkItemTable";
    // Acquires a pooled query with zero arguments; it must be released in the finally block so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the order of columns in
      // SELECT * does not matter; a missing column throws instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
      final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkTime");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
      final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
      final int _cursorIndexOfShockEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ShockEnable");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<WorkItemTable> _result = new ArrayList<WorkItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkItemTable _item;
        _item = new WorkItemTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTorqueCategoryType)) {
          _item.TorqueCategoryType = null;
        } else {
          _item.TorqueCategoryType = _cursor.getString(_cursorIndexOfTorqueCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _item.Mode = null;
        } else {
          _item.Mode = _cursor.getString(_cursorIndexOfMode);
        }
        if (_cursor.isNull(_cursorIndexOfWorkName)) {
          _item.WorkName = null;
        } else {
          _item.WorkName = _cursor.getString(_cursorIndexOfWorkName);
        }
        if (_cursor.isNull(_cursorIndexOfWorkMode)) {
          _item.WorkMode = null;
        } else {
          _item.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
        }
        _item.Amount = _cursor.getInt(_cursorIndexOfAmount);
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _item.WorkTime = null;
        } else {
          _item.WorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        }
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.Unit = null;
        } else {
          _item.Unit = _cursor.getString(_cursorIndexOfUnit);
        }
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _item.DefaultValue = null;
        } else {
          _item.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        }
        if (_cursor.isNull(_cursorIndexOfErrorValue)) {
          _item.ErrorValue = null;
        } else {
          _item.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShockEnable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShockEnable);
        }
        // Any nonzero stored value reads back as true, so 1 and 2 both give true, 0 gives false,
        // and NULL stays null.
        _item.ShockEnable = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _item.RecordTime = null;
        } else {
          _item.RecordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor is always closed and the query returned
      // to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Both conditions use '=', so passing null for either argument binds NULL, and no row matches
  // because NULL = NULL is not true in SQL. The result is then an empty list.
  @Override
  public List<WorkItemTable> getAllByMode(String Mode, String TorqueCategoryType) {
    final String _sql = "SELECT * FROM WorkItemTable WHERE Mode=? AND TorqueCategoryType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indices follow the order of the '?' marks in the SQL: Mode is first and
    // TorqueCategoryType second.
    int _argIndex = 1;
    if (Mode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Mode);
    }
    _argIndex = 2;
    if (TorqueCategoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, TorqueCategoryType);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
      final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkTime");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
      final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
      final int _cursorIndexOfShockEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ShockEnable");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
      final List<WorkItemTable> _result = new ArrayList<WorkItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkItemTable _item;
        _item = new WorkItemTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTorqueCategoryType)) {
          _item.TorqueCategoryType = null;
        } else {
          _item.TorqueCategoryType = _cursor.getString(_cursorIndexOfTorqueCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _item.Mode = null;
        } else {
          _item.Mode = _cursor.getString(_cursorIndexOfMode);
        }
        if (_cursor.isNull(_cursorIndexOfWorkName)) {
          _item.WorkName = null;
        } else {
          _item.WorkName = _cursor.getString(_cursorIndexOfWorkName);
        }
        if (_cursor.isNull(_cursorIndexOfWorkMode)) {
          _item.WorkMode = null;
        } else {
          _item.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
        }
        _item.Amount = _cursor.getInt(_cursorIndexOfAmount);
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _item.WorkTime = null;
        } else {
          _item.WorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        }
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _item.Unit = null;
        } else {
          _item.Unit = _cursor.getString(_cursorIndexOfUnit);
        }
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _item.DefaultValue = null;
        } else {
          _item.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        }
        if (_cursor.isNull(_cursorIndexOfErrorValue)) {
          _item.ErrorValue = null;
        } else {
          _item.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShockEnable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShockEnable);
        }
        _item.ShockEnable = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _item.RecordTime = null;
        } else {
          _item.RecordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given id, or null when no row has that id.
  @Override
  public WorkItemTable getDataByID(long id) {
    final String _sql = "SELECT * FROM WorkItemTable WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
      final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
      final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "Amount");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkTime");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
      final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
      final int _cursorIndexOfShockEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "ShockEnable");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
      final WorkItemTable _result;
      // Only the first row is mapped; if more rows matched, the extra rows would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new WorkItemTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTorqueCategoryType)) {
          _result.TorqueCategoryType = null;
        } else {
          _result.TorqueCategoryType = _cursor.getString(_cursorIndexOfTorqueCategoryType);
        }
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.Mode = null;
        } else {
          _result.Mode = _cursor.getString(_cursorIndexOfMode);
        }
        if (_cursor.isNull(_cursorIndexOfWorkName)) {
          _result.WorkName = null;
        } else {
          _result.WorkName = _cursor.getString(_cursorIndexOfWorkName);
        }
        if (_cursor.isNull(_cursorIndexOfWorkMode)) {
          _result.WorkMode = null;
        } else {
          _result.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
        }
        _result.Amount = _cursor.getInt(_cursorIndexOfAmount);
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _result.WorkTime = null;
        } else {
          _result.WorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        }
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _result.Unit = null;
        } else {
          _result.Unit = _cursor.getString(_cursorIndexOfUnit);
        }
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _result.DefaultValue = null;
        } else {
          _result.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        }
        if (_cursor.isNull(_cursorIndexOfErrorValue)) {
          _result.ErrorValue = null;
        } else {
          _result.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShockEnable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShockEnable);
        }
        _result.ShockEnable = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _result.RecordTime = null;
        } else {
          _result.RecordTime = _cursor.getString(_cursorIndexOfRecordTime);
        }
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the largest id in the table as a single long.
  @Override
  public long getMaxID() {
    final String _sql = "SELECT MAX(id) FROM WorkItemTable ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final long _result;
      // The aggregate is read from column 0 of the first row; 0 is returned only if the cursor has
      // no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are used, because the Boolean ShockEnable field is mapped to an integer by
  // hand in the adapters and queries.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
