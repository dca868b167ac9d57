/*
 * Stores and reads HistoryTable rows through the Room runtime, implementing HistoryDao against one
 * RoomDatabase. The constructor builds three entity adapters and two shared statements once. Each
 * write method borrows one of them, runs it inside a transaction on the shared database, and hands
 * it back. The list readers bind their arguments into a pooled RoomSQLiteQuery, copy all seventeen
 * columns of each cursor row into a new HistoryTable, and close the cursor and query in a finally
 * block, while the max-batch lookup reads a single integer. Rows are keyed by id and grouped by
 * the pair WorkID and BatchNo, which the filtered reads, the pair delete and the max-batch lookup
 * all use.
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

import com.garlalix.torque.room.table.HistoryTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned only in the constructor, so the database handle and the
 * statement holders never change after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
    // The database every method runs against. It supplies the transactions, the
    // suspending-transaction check and the cursors, and all five statement holders below are built
    // on it.
    private final RoomDatabase db;

    // Writes a whole HistoryTable row with INSERT OR REPLACE, so an object whose key already
    // exists replaces that row instead of being rejected.
    private final EntityInsertionAdapter<HistoryTable> __insertionAdapterOfHistoryTable;

    // Deletes rows by id only; every other field of the passed object is ignored.
    private final EntityDeletionOrUpdateAdapter<HistoryTable> __deletionAdapterOfHistoryTable;

    // Rewrites every column of the row whose id matches the passed object.
    private final EntityDeletionOrUpdateAdapter<HistoryTable> __updateAdapterOfHistoryTable;

    // Reusable statement that deletes all rows of one WorkID and BatchNo pair; delete(long, int)
    // acquires it and releases it on each call.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Reusable statement that deletes one row by id; delete(long) acquires it and releases it on
    // each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Takes the database the DAO works on and sets up the SQL text and binding rules for every
    // write statement; nothing is executed here.
    public HistoryDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Binds a HistoryTable into the seventeen placeholders of the insert below. Each bind
        // index must match the position of its column in the column list, so adding or reordering
        // a field means changing both together.
        this.__insertionAdapterOfHistoryTable = new EntityInsertionAdapter<HistoryTable>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoryTable value) {
                // The id goes to slot 1, which the SQL wraps in nullif, so an id of 0 reaches the
                // database as NULL.
                stmt.bindLong(1, value.id);
                // String fields may be null and are bound as SQL NULL explicitly. WorkID,
                // WorkGroupID, Seq and BatchNo are bound with bindLong and no null check.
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
                stmt.bindLong(4, value.WorkID);
                if (value.WorkMode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.WorkMode);
                }
                if (value.WorkName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.WorkName);
                }
                if (value.Unit == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.Unit);
                }
                if (value.WorkGroupName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.WorkGroupName);
                }
                stmt.bindLong(9, value.WorkGroupID);
                if (value.TimeStamp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.TimeStamp);
                }
                stmt.bindLong(11, value.Seq);
                if (value.DefaultValue == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.DefaultValue);
                }
                if (value.DetectValue == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.DetectValue);
                }
                if (value.ErrorValue == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.ErrorValue);
                }
                if (value.BlueToothName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.BlueToothName);
                }
                // The boolean isNormal is stored as an integer: true becomes 1 and false becomes
                // 0, which matches the != 0 test used when rows are read back.
                final int _tmp;
                _tmp = value.isNormal ? 1 : 0;
                stmt.bindLong(16, _tmp);
                // BatchNo is widened to a long for binding. Every reader takes it back with
                // getInt.
                stmt.bindLong(17, value.BatchNo);
            }

            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new object is not stored under key
                // 0; whether the database then assigns a fresh key depends on the table's key
                // definition. With OR REPLACE, a conflict on an existing key removes the old row
                // and writes the new one. For example, inserting an object with id 5 when row 5
                // exists overwrites all of that row's columns.
                return "INSERT OR REPLACE INTO `HistoryTable` (`id`,`TorqueCategoryType`,`Mode`,`WorkID`,`WorkMode`,`WorkName`,`Unit`,`WorkGroupName`,`WorkGroupID`,`TimeStamp`,`Seq`,`DefaultValue`,`DetectValue`,`ErrorValue`,`BlueToothName`,`isNormal`,`BatchNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only the id is bound, so delete(HistoryTable...) matches purely on the key. For example,
        // an object with id 0 deletes nothing unless a row stored with id 0 exists.
        this.__deletionAdapterOfHistoryTable = new EntityDeletionOrUpdateAdapter<HistoryTable>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoryTable value) {
                stmt.bindLong(1, value.id);
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `HistoryTable` WHERE `id` = ?";
            }
        };
        // Binds the same seventeen values as the insert adapter, in the same order, plus the id
        // again for the WHERE clause. The two bind methods must stay in step with each other and
        // with their column lists.
        this.__updateAdapterOfHistoryTable = new EntityDeletionOrUpdateAdapter<HistoryTable>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement stmt, HistoryTable value) {
                // Unlike the insert, slot 1 has no nullif here, so the id is written exactly as
                // held in the object.
                stmt.bindLong(1, value.id);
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
                stmt.bindLong(4, value.WorkID);
                if (value.WorkMode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.WorkMode);
                }
                if (value.WorkName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.WorkName);
                }
                if (value.Unit == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.Unit);
                }
                if (value.WorkGroupName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.WorkGroupName);
                }
                stmt.bindLong(9, value.WorkGroupID);
                if (value.TimeStamp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.TimeStamp);
                }
                stmt.bindLong(11, value.Seq);
                if (value.DefaultValue == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.DefaultValue);
                }
                if (value.DetectValue == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.DetectValue);
                }
                if (value.ErrorValue == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.ErrorValue);
                }
                if (value.BlueToothName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.BlueToothName);
                }
                final int _tmp;
                _tmp = value.isNormal ? 1 : 0;
                stmt.bindLong(16, _tmp);
                stmt.bindLong(17, value.BatchNo);
                // Slot 18 feeds WHERE id = ?. Because slot 1 sets id to that same value, the
                // matched row keeps its key.
                stmt.bindLong(18, value.id);
            }

            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint failure abort this statement. An object whose id
                // matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `HistoryTable` SET `id` = ?,`TorqueCategoryType` = ?,`Mode` = ?,`WorkID` = ?,`WorkMode` = ?,`WorkName` = ?,`Unit` = ?,`WorkGroupName` = ?,`WorkGroupID` = ?,`TimeStamp` = ?,`Seq` = ?,`DefaultValue` = ?,`DetectValue` = ?,`ErrorValue` = ?,`BlueToothName` = ?,`isNormal` = ?,`BatchNo` = ? WHERE `id` = ?";
            }
        };
        // This statement is plain SQL with no entity binding; the caller binds WorkID in slot 1
        // and BatchNo in slot 2.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row sharing both values. For example, WorkID 7 with BatchNo 2
                // removes all batch-2 rows of work 7 and leaves batch 1 intact.
                final String _query = "DELETE FROM HistoryTable WHERE WorkID= ? AND BatchNo = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // An id that matches no row deletes nothing and is not reported.
                final String _query = "DELETE FROM HistoryTable WHERE id=?";
                return _query;
            }
        };
    }

    // Inserts all given objects as one unit inside a single transaction. If any row fails,
    // endTransaction runs without the success mark and none of the batch is kept. With no
    // arguments, the transaction commits having written nothing.
    @Override
    public void insert(HistoryTable... tables) {
        // Room's check that this blocking method is not being called within a suspending
        // transaction; it throws if it is.
        this.db.assertNotSuspendingTransaction();
        // The transaction is opened before the try, so the finally below only ends a transaction
        // that actually began.
        this.db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per object, in array order.
            this.__insertionAdapterOfHistoryTable.insert(tables);
            // Marks the transaction for commit only after every row is written. Without this line,
            // endTransaction would roll the whole batch back.
            this.db.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception alike, either committing or rolling back.
            this.db.endTransaction();
        }
    }

    // Deletes each object's row by id within one transaction. handleMultiple returns the number of
    // affected rows, but that number is discarded, so callers cannot tell how many rows existed.
    @Override
    public void delete(HistoryTable... tables) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Binds each object's id and executes the delete once per object; a failure part-way
            // rolls back the earlier deletes too.
            this.__deletionAdapterOfHistoryTable.handleMultiple(tables);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Updates each object's row by id within one transaction. As with delete, the count of changed
    // rows is not returned.
    @Override
    public void update(HistoryTable... tables) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // One UPDATE runs per object, so two objects with the same id leave the second one's
            // values in the row.
            this.__updateAdapterOfHistoryTable.handleMultiple(tables);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Removes a whole (WorkID, BatchNo) batch. The shared statement is acquired before the
    // transaction and released in the outer finally, after the transaction has ended, so it goes
    // back to its holder even when the delete throws.
    @Override
    public void delete(long WorkIDTmp, int BatchNoTmp) {
        this.db.assertNotSuspendingTransaction();
        // acquire hands out the holder's statement for this call; the matching release in the
        // outer finally returns it for reuse.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Slot numbers follow the order of the ? marks in the SQL: WorkID first, then BatchNo,
        // which is widened from int to long.
        _stmt.bindLong(_argIndex, WorkIDTmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, BatchNoTmp);
        // The transaction wraps only the execution, so the binding above happens before any
        // transaction state is touched.
        try {
            this.db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed, and that number is
                // dropped here.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            // Runs after endTransaction, whatever the outcome of the delete.
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    // Deletes the row with this id in its own transaction, using the same acquire, bind, execute
    // and release order as delete(long, int).
    @Override
    public void delete(long id) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            this.db.beginTransaction();
            try {
                // Executes the single-row delete; when no row matches, the transaction still
                // commits with no change.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // Returns every row in the table as a new HistoryTable each. There is no ORDER BY, so the
    // order is whatever SQLite produces. An empty table gives an empty list, never null.
    @Override
    public List<HistoryTable> getAll() {
        final String _sql = "SELECT * FROM HistoryTable";
        // Takes a pooled query object with zero argument slots. It must be released, which the
        // finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Runs the read with no transaction of its own and no cancellation signal; the cursor
        // holds the result until it is closed below.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here instead of yielding wrong data, and the lookup by name keeps the code
            // independent of the table's column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
            final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
            final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
            final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
            final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
            final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
            final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
            final int _cursorIndexOfDetectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DetectValue");
            final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
            final int _cursorIndexOfBlueToothName = CursorUtil.getColumnIndexOrThrow(_cursor, "BlueToothName");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BatchNo");
            // getCount is used only as the list's initial capacity.
            final List<HistoryTable> _result = new ArrayList<HistoryTable>(_cursor.getCount());
            // A fresh cursor sits before the first row, so this loop visits each row once and
            // skips entirely on an empty result.
            while(_cursor.moveToNext()) {
                final HistoryTable _item;
                _item = new HistoryTable();
                // Numeric columns are read without a NULL check. Each text column is tested with
                // isNull first, so a SQL NULL becomes a Java null instead of going through
                // getString.
                _item.id = _cursor.getLong(_cursorIndexOfId);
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
                _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
                if (_cursor.isNull(_cursorIndexOfWorkMode)) {
                    _item.WorkMode = null;
                } else {
                    _item.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
                }
                if (_cursor.isNull(_cursorIndexOfWorkName)) {
                    _item.WorkName = null;
                } else {
                    _item.WorkName = _cursor.getString(_cursorIndexOfWorkName);
                }
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _item.Unit = null;
                } else {
                    _item.Unit = _cursor.getString(_cursorIndexOfUnit);
                }
                if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
                    _item.WorkGroupName = null;
                } else {
                    _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
                }
                _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _item.TimeStamp = null;
                } else {
                    _item.TimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                }
                _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
                if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                    _item.DefaultValue = null;
                } else {
                    _item.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
                }
                if (_cursor.isNull(_cursorIndexOfDetectValue)) {
                    _item.DetectValue = null;
                } else {
                    _item.DetectValue = _cursor.getString(_cursorIndexOfDetectValue);
                }
                if (_cursor.isNull(_cursorIndexOfErrorValue)) {
                    _item.ErrorValue = null;
                } else {
                    _item.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
                }
                if (_cursor.isNull(_cursorIndexOfBlueToothName)) {
                    _item.BlueToothName = null;
                } else {
                    _item.BlueToothName = _cursor.getString(_cursorIndexOfBlueToothName);
                }
                // Any nonzero stored value reads as true: for example, 1 or 2 both give isNormal
                // true, and only 0 gives false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                _item.isNormal = _tmp != 0;
                // BatchNo is read as an int, the same width the delete and filter methods accept
                // for it.
                _item.BatchNo = _cursor.getInt(_cursorIndexOfBatchNo);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one row per distinct (WorkID, BatchNo) pair, sorted by descending id.
    @Override
    public List<HistoryTable> getAllGroupByID() {
        // GROUP BY WorkID,BatchNo collapses each pair to a single row. With no aggregate selected,
        // SQLite fills the other columns from one row of the group, and ORDER BY id DESC then
        // sorts the groups by that row's id. For example, rows (id 1, W7 B1), (id 2, W7 B1) and
        // (id 3, W7 B2) yield two rows, with the B2 group first.
        final String _sql = "SELECT * FROM HistoryTable GROUP BY WorkID,BatchNo ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
            final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
            final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
            final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
            final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
            final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
            final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
            final int _cursorIndexOfDetectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DetectValue");
            final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
            final int _cursorIndexOfBlueToothName = CursorUtil.getColumnIndexOrThrow(_cursor, "BlueToothName");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BatchNo");
            final List<HistoryTable> _result = new ArrayList<HistoryTable>(_cursor.getCount());
            // Each grouped row is mapped field by field exactly as in getAll, so a change to the
            // columns must be repeated in every reader.
            while(_cursor.moveToNext()) {
                final HistoryTable _item;
                _item = new HistoryTable();
                _item.id = _cursor.getLong(_cursorIndexOfId);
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
                _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
                if (_cursor.isNull(_cursorIndexOfWorkMode)) {
                    _item.WorkMode = null;
                } else {
                    _item.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
                }
                if (_cursor.isNull(_cursorIndexOfWorkName)) {
                    _item.WorkName = null;
                } else {
                    _item.WorkName = _cursor.getString(_cursorIndexOfWorkName);
                }
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _item.Unit = null;
                } else {
                    _item.Unit = _cursor.getString(_cursorIndexOfUnit);
                }
                if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
                    _item.WorkGroupName = null;
                } else {
                    _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
                }
                _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _item.TimeStamp = null;
                } else {
                    _item.TimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                }
                _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
                if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                    _item.DefaultValue = null;
                } else {
                    _item.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
                }
                if (_cursor.isNull(_cursorIndexOfDetectValue)) {
                    _item.DetectValue = null;
                } else {
                    _item.DetectValue = _cursor.getString(_cursorIndexOfDetectValue);
                }
                if (_cursor.isNull(_cursorIndexOfErrorValue)) {
                    _item.ErrorValue = null;
                } else {
                    _item.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
                }
                if (_cursor.isNull(_cursorIndexOfBlueToothName)) {
                    _item.BlueToothName = null;
                } else {
                    _item.BlueToothName = _cursor.getString(_cursorIndexOfBlueToothName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                _item.isNormal = _tmp != 0;
                _item.BatchNo = _cursor.getInt(_cursorIndexOfBatchNo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns all rows of one (WorkID, BatchNo) batch, highest id first. A pair with no rows gives
    // an empty list.
    @Override
    public List<HistoryTable> getOrderByID(long WorkIDTmp, int BatchNoTmp) {
        final String _sql = "SELECT * FROM HistoryTable WHERE WorkID =? AND BatchNo = ? ORDER BY id DESC";
        // Two argument slots, filled below in the order the ? marks appear: WorkID, then BatchNo.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, WorkIDTmp);
        _argIndex = 2;
        // BatchNoTmp is an int widened to long for binding and compared with the stored BatchNo.
        _statement.bindLong(_argIndex, BatchNoTmp);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
            final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
            final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
            final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
            final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
            final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
            final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
            final int _cursorIndexOfDetectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DetectValue");
            final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
            final int _cursorIndexOfBlueToothName = CursorUtil.getColumnIndexOrThrow(_cursor, "BlueToothName");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BatchNo");
            final List<HistoryTable> _result = new ArrayList<HistoryTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HistoryTable _item;
                _item = new HistoryTable();
                _item.id = _cursor.getLong(_cursorIndexOfId);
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
                _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
                if (_cursor.isNull(_cursorIndexOfWorkMode)) {
                    _item.WorkMode = null;
                } else {
                    _item.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
                }
                if (_cursor.isNull(_cursorIndexOfWorkName)) {
                    _item.WorkName = null;
                } else {
                    _item.WorkName = _cursor.getString(_cursorIndexOfWorkName);
                }
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _item.Unit = null;
                } else {
                    _item.Unit = _cursor.getString(_cursorIndexOfUnit);
                }
                if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
                    _item.WorkGroupName = null;
                } else {
                    _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
                }
                _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _item.TimeStamp = null;
                } else {
                    _item.TimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                }
                _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
                if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                    _item.DefaultValue = null;
                } else {
                    _item.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
                }
                if (_cursor.isNull(_cursorIndexOfDetectValue)) {
                    _item.DetectValue = null;
                } else {
                    _item.DetectValue = _cursor.getString(_cursorIndexOfDetectValue);
                }
                if (_cursor.isNull(_cursorIndexOfErrorValue)) {
                    _item.ErrorValue = null;
                } else {
                    _item.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
                }
                if (_cursor.isNull(_cursorIndexOfBlueToothName)) {
                    _item.BlueToothName = null;
                } else {
                    _item.BlueToothName = _cursor.getString(_cursorIndexOfBlueToothName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                _item.isNormal = _tmp != 0;
                _item.BatchNo = _cursor.getInt(_cursorIndexOfBatchNo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rows of one batch sorted by the magnitude of DetectValue, largest first.
    @Override
    public List<HistoryTable> getOrderByDetectValue(long WorkIDTmp, int BatchNoTmp) {
        // DetectValue is bound as text, and ABS converts it to a number for sorting, so "-3.5"
        // ranks above "2.0". Text that cannot be read as a number counts as 0.0. NULL values sort
        // lowest in SQLite, so they come last under DESC. Rows with equal magnitudes have no
        // defined relative order.
        final String _sql = "SELECT * FROM HistoryTable WHERE WorkID =? AND BatchNo = ? ORDER BY ABS(DetectValue) DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, WorkIDTmp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, BatchNoTmp);
        this.db.assertNotSuspendingTransaction();
        // The sort happens inside SQLite; the loop below keeps the cursor's order when building
        // the list.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
            final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
            final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
            final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
            final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
            final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
            final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
            final int _cursorIndexOfDetectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DetectValue");
            final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
            final int _cursorIndexOfBlueToothName = CursorUtil.getColumnIndexOrThrow(_cursor, "BlueToothName");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BatchNo");
            final List<HistoryTable> _result = new ArrayList<HistoryTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HistoryTable _item;
                _item = new HistoryTable();
                _item.id = _cursor.getLong(_cursorIndexOfId);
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
                _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
                if (_cursor.isNull(_cursorIndexOfWorkMode)) {
                    _item.WorkMode = null;
                } else {
                    _item.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
                }
                if (_cursor.isNull(_cursorIndexOfWorkName)) {
                    _item.WorkName = null;
                } else {
                    _item.WorkName = _cursor.getString(_cursorIndexOfWorkName);
                }
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _item.Unit = null;
                } else {
                    _item.Unit = _cursor.getString(_cursorIndexOfUnit);
                }
                if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
                    _item.WorkGroupName = null;
                } else {
                    _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
                }
                _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _item.TimeStamp = null;
                } else {
                    _item.TimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                }
                _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
                if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                    _item.DefaultValue = null;
                } else {
                    _item.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
                }
                if (_cursor.isNull(_cursorIndexOfDetectValue)) {
                    _item.DetectValue = null;
                } else {
                    _item.DetectValue = _cursor.getString(_cursorIndexOfDetectValue);
                }
                if (_cursor.isNull(_cursorIndexOfErrorValue)) {
                    _item.ErrorValue = null;
                } else {
                    _item.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
                }
                if (_cursor.isNull(_cursorIndexOfBlueToothName)) {
                    _item.BlueToothName = null;
                } else {
                    _item.BlueToothName = _cursor.getString(_cursorIndexOfBlueToothName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                _item.isNormal = _tmp != 0;
                _item.BatchNo = _cursor.getInt(_cursorIndexOfBatchNo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one batch ordered by WorkGroupID and then by id, both ascending, so rows of the same
    // group sit together in id order.
    @Override
    public List<HistoryTable> getByWorkID(long workId, int BatchNoTmp) {
        // Uses the same filter as getOrderByID, but with the id sort ascending and a primary sort
        // on WorkGroupID. For example, ids 4 and 9 in group 1 come before id 2 in group 2.
        final String _sql = "SELECT * FROM HistoryTable WHERE WorkID = ? AND BatchNo = ? ORDER BY WorkGroupID,id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, workId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, BatchNoTmp);
        this.db.assertNotSuspendingTransaction();
        // Argument binding happens before the suspending-transaction check, so a failed check
        // still leaves the pooled query to be released only by the garbage of this call, not by
        // the finally.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTorqueCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "TorqueCategoryType");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "Mode");
            final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkID");
            final int _cursorIndexOfWorkMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkMode");
            final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkName");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
            final int _cursorIndexOfWorkGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupName");
            final int _cursorIndexOfWorkGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkGroupID");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeStamp");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "Seq");
            final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultValue");
            final int _cursorIndexOfDetectValue = CursorUtil.getColumnIndexOrThrow(_cursor, "DetectValue");
            final int _cursorIndexOfErrorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorValue");
            final int _cursorIndexOfBlueToothName = CursorUtil.getColumnIndexOrThrow(_cursor, "BlueToothName");
            final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isNormal");
            final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BatchNo");
            final List<HistoryTable> _result = new ArrayList<HistoryTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HistoryTable _item;
                _item = new HistoryTable();
                _item.id = _cursor.getLong(_cursorIndexOfId);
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
                _item.WorkID = _cursor.getLong(_cursorIndexOfWorkID);
                if (_cursor.isNull(_cursorIndexOfWorkMode)) {
                    _item.WorkMode = null;
                } else {
                    _item.WorkMode = _cursor.getString(_cursorIndexOfWorkMode);
                }
                if (_cursor.isNull(_cursorIndexOfWorkName)) {
                    _item.WorkName = null;
                } else {
                    _item.WorkName = _cursor.getString(_cursorIndexOfWorkName);
                }
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _item.Unit = null;
                } else {
                    _item.Unit = _cursor.getString(_cursorIndexOfUnit);
                }
                if (_cursor.isNull(_cursorIndexOfWorkGroupName)) {
                    _item.WorkGroupName = null;
                } else {
                    _item.WorkGroupName = _cursor.getString(_cursorIndexOfWorkGroupName);
                }
                _item.WorkGroupID = _cursor.getLong(_cursorIndexOfWorkGroupID);
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _item.TimeStamp = null;
                } else {
                    _item.TimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                }
                _item.Seq = _cursor.getLong(_cursorIndexOfSeq);
                if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                    _item.DefaultValue = null;
                } else {
                    _item.DefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
                }
                if (_cursor.isNull(_cursorIndexOfDetectValue)) {
                    _item.DetectValue = null;
                } else {
                    _item.DetectValue = _cursor.getString(_cursorIndexOfDetectValue);
                }
                if (_cursor.isNull(_cursorIndexOfErrorValue)) {
                    _item.ErrorValue = null;
                } else {
                    _item.ErrorValue = _cursor.getString(_cursorIndexOfErrorValue);
                }
                if (_cursor.isNull(_cursorIndexOfBlueToothName)) {
                    _item.BlueToothName = null;
                } else {
                    _item.BlueToothName = _cursor.getString(_cursorIndexOfBlueToothName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNormal);
                _item.isNormal = _tmp != 0;
                _item.BatchNo = _cursor.getInt(_cursorIndexOfBatchNo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the highest BatchNo recorded for a WorkID.
    @Override
    public int getMaxBatchNoByWorkID(long WorkIDTmp) {
        // MAX without GROUP BY always produces exactly one row. When no row has this WorkID, that
        // row's value is NULL.
        final String _sql = "SELECT MAX(BatchNo) FROM HistoryTable WHERE WorkID = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, WorkIDTmp);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst positions the cursor on the aggregate row, and index 0 is the only
            // column the SELECT produces.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Taken only when the cursor has no row at all.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that this DAO needs no type converters: every field maps to a column through a plain
    // bind or get call, and isNormal is converted inline to 1 or 0.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
