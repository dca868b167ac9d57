/*
 * Stores and reads WorkSetTable rows (id, WorkID, WorkGroupName) in a RoomDatabase for the
 * WorkSetDao interface. The constructor builds an insert adapter, a delete adapter, an update
 * adapter and a shared delete statement, all tied to the same database. Each write method wraps
 * its work in a transaction that commits only if no exception escapes, so a failure partway
 * through a batch rolls the whole batch back. Delete and update find a row by the pair id and
 * WorkID, not by id alone. The two queries copy each result row into a new WorkSetTable, turning
 * SQL NULL into Java null.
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

import com.garlalix.torque.room.table.WorkSetTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkSetDao_Impl implements WorkSetDao {
  // The database used by every adapter, statement and query here, including their transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkSetTable> __insertionAdapterOfWorkSetTable;

  // Removes rows by the pair id and WorkID read from each entity passed in.
  private final EntityDeletionOrUpdateAdapter<WorkSetTable> __deletionAdapterOfWorkSetTable;

  private final EntityDeletionOrUpdateAdapter<WorkSetTable> __updateAdapterOfWorkSetTable;

  // One delete statement reused across calls to delete(long, long); each call acquires it and must
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public WorkSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkSetTable = new EntityInsertionAdapter<WorkSetTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT, as the declaration asks: a row that conflicts on a key fails the insert
        // instead of silently replacing the existing row.
        return "INSERT OR ABORT INTO `WorkSetTable` (`id`,`WorkID`,`WorkGroupName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkSetTable value) {
        // A null boxed Long is bound as SQL NULL instead of being unboxed, which would throw;
        // positions 1 to 3 follow the column order in the INSERT.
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
      }
    };
    this.__deletionAdapterOfWorkSetTable = new EntityDeletionOrUpdateAdapter<WorkSetTable>(__db) {
      @Override
      protected String createQuery() {
        // SQL "= NULL" is never true, so an entity whose id or WorkID is null deletes nothing, and
        // neither does one whose id matches a row but whose WorkID does not.
        return "DELETE FROM `WorkSetTable` WHERE `id` = ? AND `WorkID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkSetTable value) {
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
      }
    };
    this.__updateAdapterOfWorkSetTable = new EntityDeletionOrUpdateAdapter<WorkSetTable>(__db) {
      @Override
      protected String createQuery() {
        // Positions 1 to 3 set the new values and 4 to 5 locate the row; both sets come from the
        // same object, so this can change WorkGroupName but cannot move a row to a different id or
        // WorkID.
        return "UPDATE OR ABORT `WorkSetTable` SET `id` = ?,`WorkID` = ?,`WorkGroupName` = ? WHERE `id` = ? AND `WorkID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WorkSetTable value) {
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
        // The key for the WHERE clause is bound again from the same fields as positions 1 and 2.
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.id);
        }
        if (value.WorkID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.WorkID);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The order here is WorkID first, then id, the reverse of the entity delete's WHERE
        // clause; delete(long, long) binds its arguments in this order.
        final String _query = "DELETE FROM WorkSetTable WHERE WorkID= ? AND id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WorkSetTable... workSetTables) {
    // Fails fast if called from a suspending Room transaction, before a blocking transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element in order; if one aborts on a conflict, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the earlier rows of the same call
      // too.
      __insertionAdapterOfWorkSetTable.insert(workSetTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkSetTable... workSetTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element; the affected-row count it returns is not used.
      __deletionAdapterOfWorkSetTable.handleMultiple(workSetTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WorkSetTable... workSetTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element; an entity that matches no row changes nothing and raises
      // no error.
      __updateAdapterOfWorkSetTable.handleMultiple(workSetTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long WorkID, final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts; the outer finally releases it even if
    // the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // For example, delete(7, 3) binds 7 to WorkID and 3 to id and removes only the rows with
    // WorkID 7 and id 3.
    _stmt.bindLong(1, WorkID);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<WorkSetTable> getAll() {
    final String _sql = "SELECT * FROM WorkSetTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no column with this name; the indexes are looked up once and
      // reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
      final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<WorkSetTable> _result = new ArrayList<WorkSetTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkSetTable _item;
        _item = new WorkSetTable();
        // isNull is checked first because getLong returns 0 for SQL NULL, which would hide a
        // missing value.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a column throws, so the cursor is closed and the query object
      // returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkSetTable> getDataByID(final long WorkID) {
    // Only rows whose WorkID equals the argument are returned; an empty list means none match.
    final String _sql = "SELECT * FROM WorkSetTable WHERE WorkID=?";
    // One argument slot, filled at index 1 because SQLite parameters count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, WorkID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
      final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
      final List<WorkSetTable> _result = new ArrayList<WorkSetTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkSetTable _item;
        _item = new WorkSetTable();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All columns are plain Long or String, so no type converters are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
