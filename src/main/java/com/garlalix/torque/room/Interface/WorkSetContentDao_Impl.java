/*
 * Implements Room data access for WorkSetContentTable rows: batched insert-or-replace, update and
 * delete of entity objects, deletes by row id or by WorkGroupID, and three reads that map cursor
 * rows back into entity objects. All operations share one RoomDatabase, and each write runs inside
 * its own transaction, so a batch is either committed whole or rolled back. The two single-key
 * deletes reuse prepared statements that must be acquired and released in pairs. The reads resolve
 * column positions once, then copy every row field by field, keeping SQL NULL as a Java null.
 */
package com.garlalix.torque.room.Interface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlalix.torque.room.table.WorkSetContentTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method asserts it is not called from inside a suspending transaction before touching the
 * database, and every read or write cursor or statement is closed or released in a finally block.
 */
@SuppressWarnings("unchecked")
public final class WorkSetContentDao_Impl implements WorkSetContentDao {
  private final RoomDatabase __db;

  /**
   * Writes all seven columns with INSERT OR REPLACE, so inserting an entity whose id already
   * exists replaces that row rather than failing.
   */
  private final EntityInsertionAdapter<WorkSetContentTable> __insertionAdapterOfWorkSetContentTable;

  /**
   * Binds only the id, so deletion ignores every other field; an entity with a null id binds NULL,
   * and because `id = NULL` is never true in SQL, no row is deleted for it.
   */
  private final EntityDeletionOrUpdateAdapter<WorkSetContentTable> __deletionAdapterOfWorkSetContentTable;

  /**
   * Binds eight parameters: the seven new column values, then the id again for the WHERE clause,
   * so the row is found by its current id.
   */
  private final EntityDeletionOrUpdateAdapter<WorkSetContentTable> __updateAdapterOfWorkSetContentTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkGroupId;

  /**
   * Builds the adapters and shared statements once per DAO; the query strings they return fix the
   * parameter positions that each bind method fills.
   */
  public WorkSetContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkSetContentTable = new EntityInsertionAdapter<WorkSetContentTable>(__db) {
      // Parameter positions 1 to 7 follow the column list in createQuery; each boxed field that is
      // null is bound as SQL NULL rather than unboxed, which would throw.
      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkSetContentTable value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.WorkID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.WorkID);
        }
        if (value.WorkGroupName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.WorkGroupName);
        }
        if (value.WorkGroupID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.WorkGroupID);
        }
        if (value.Seq == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.Seq);
        }
        if (value.DefaultValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.DefaultValue);
        }
        if (value.ErrorValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ErrorValue);
        }
      }

      @Override
      protected String createQuery() {
        // Column order here must match the bind order above; swapping two columns would silently
        // store values in the wrong fields.
        return "INSERT OR REPLACE INTO `WorkSetContentTable` (`id`,`WorkID`,`WorkGroupName`,`WorkGroupID`,`Seq`,`DefaultValue`,`ErrorValue`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfWorkSetContentTable = new EntityDeletionOrUpdateAdapter<WorkSetContentTable>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkSetContentTable value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `WorkSetContentTable` WHERE `id` = ?";
      }
    };
    // With UPDATE OR ABORT, a constraint violation aborts the statement and throws; since
    // setTransactionSuccessful is then skipped in update, the whole batch is rolled back.
    this.__updateAdapterOfWorkSetContentTable = new EntityDeletionOrUpdateAdapter<WorkSetContentTable>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkSetContentTable value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.WorkID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.WorkID);
        }
        if (value.WorkGroupName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.WorkGroupName);
        }
        if (value.WorkGroupID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.WorkGroupID);
        }
        if (value.Seq == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.Seq);
        }
        if (value.DefaultValue == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.DefaultValue);
        }
        if (value.ErrorValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ErrorValue);
        }
        // Position 8 is the WHERE id, bound from the same field as position 1, so the SET id never
        // changes the key; a null id matches no row and the update does nothing.
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.id);
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `WorkSetContentTable` SET `id` = ?,`WorkID` = ?,`WorkGroupName` = ?,`WorkGroupID` = ?,`Seq` = ?,`DefaultValue` = ?,`ErrorValue` = ? WHERE `id` = ?";
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out again while
    // it is not in use; each acquire must be matched by a release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkSetContentTable WHERE id = ?";
        return _query;
      }
    };
    // Removes every content row of a group regardless of its WorkID, e.g. ID 5 deletes all rows
    // whose WorkGroupID is 5.
    this.__preparedStmtOfDeleteByWorkGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkSetContentTable WHERE WorkGroupID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WorkSetContentTable... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkSetContentTable.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkSetContentTable... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkSetContentTable.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WorkSetContentTable... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkSetContentTable.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this call, endTransaction rolls the delete back instead of committing it.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByWorkGroupId(final long ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByWorkGroupId.release(_stmt);
    }
  }

  @Override
  public List<WorkSetContentTable> getAll() {
    final String _sql = "SELECT * FROM WorkSetContentTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads run outside any explicit transaction; the cursor holds the result rows until it is
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop, rather than per row;
      // getColumnIndexOrThrow throws if the table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
      final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
      final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
      final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
      // Presizing to the row count avoids growing the list; with no matching rows the loop never
      // runs and an empty list, not null, is returned.
      final List<WorkSetContentTable> _result = new ArrayList<WorkSetContentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkSetContentTable _item;
        _item = new WorkSetContentTable();
        // Each column is checked with isNull first so that a SQL NULL stays null in the boxed
        // field instead of being read as a number or string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfWorkID)) {
          _item.WorkID = null;
        } else {
          _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
        }
        if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
          _item.WorkGroupName = null;
        } else {
          _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfWorkGroupID)) {
          _item.WorkGroupID = null;
        } else {
          _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
        }
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _item.Seq = null;
        } else {
          _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled RoomSQLiteQuery happens even if mapping
      // throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkSetContentTable> getAllByWorkIDAndID(final long WorkID, final long WorkGroupID) {
    // The SQL names WorkGroupID first and WorkID second, so the binds below follow this order, not
    // the order of the method's parameters.
    final String _sql = "SELECT * FROM WorkSetContentTable WHERE WorkGroupID=? AND WorkID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // For example, getAllByWorkIDAndID(3, 7) binds 7 to WorkGroupID at position 1 and 3 to WorkID
    // at position 2, returning rows with WorkID 3 in group 7.
    _statement.bindLong(_argIndex, WorkGroupID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, WorkID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
      final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
      final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
      final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
      final List<WorkSetContentTable> _result = new ArrayList<WorkSetContentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkSetContentTable _item;
        _item = new WorkSetContentTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfWorkID)) {
          _item.WorkID = null;
        } else {
          _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
        }
        if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
          _item.WorkGroupName = null;
        } else {
          _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfWorkGroupID)) {
          _item.WorkGroupID = null;
        } else {
          _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
        }
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _item.Seq = null;
        } else {
          _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkSetContentTable> getAllByWorkID(final long ID) {
    // Rows of one work item come back sorted by group, then by id within each group, not by Seq;
    // e.g. rows (group 2, id 9), (group 1, id 4), (group 1, id 1) return as (1, 1), (1, 4), (2,
    // 9).
    final String _sql = "SELECT * FROM WorkSetContentTable WHERE WorkID = ? ORDER BY WorkGroupID,id";
    // The second argument is the number of bind parameters the pooled query needs, here the single
    // WorkID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
      final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
      final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
      final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
      final List<WorkSetContentTable> _result = new ArrayList<WorkSetContentTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkSetContentTable _item;
        _item = new WorkSetContentTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfWorkID)) {
          _item.WorkID = null;
        } else {
          _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
        }
        if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
          _item.WorkGroupName = null;
        } else {
          _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfWorkGroupID)) {
          _item.WorkGroupID = null;
        } else {
          _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
        }
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _item.Seq = null;
        } else {
          _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a Long or String field, so no type
   * converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
