/*
 * Builds and opens the app's SQLite database through Room, defining six tables and handing out one
 * data-access object per table interface. createOpenHelper wires a RoomOpenHelper delegate whose
 * callbacks create, drop and validate the schema; Room runs them when the database file is first
 * opened, created or upgraded. onOpen stores the live connection and starts the invalidation
 * tracker built by createInvalidationTracker, which must list the same table names the delete,
 * drop and create statements use. The DAO getters share the instance as a lock and cache each DAO
 * in a volatile field, so every caller gets the same instance per database object.
 */
package com.garlalix.torque.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garlalix.torque.room.Interface.HistoryDao;
import com.garlalix.torque.room.Interface.HistoryDao_Impl;
import com.garlalix.torque.room.Interface.SettingsDao;
import com.garlalix.torque.room.Interface.SettingsDao_Impl;
import com.garlalix.torque.room.Interface.TorqueDataDao;
import com.garlalix.torque.room.Interface.TorqueDataDao_Impl;
import com.garlalix.torque.room.Interface.WorkItemDao;
import com.garlalix.torque.room.Interface.WorkItemDao_Impl;
import com.garlalix.torque.room.Interface.WorkSetContentDao;
import com.garlalix.torque.room.Interface.WorkSetContentDao_Impl;
import com.garlalix.torque.room.Interface.WorkSetDao;
import com.garlalix.torque.room.Interface.WorkSetDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database: each table name, column and type in the create statements, the
 * validation maps, the tracker list and clearAllTables must agree, so a schema change has to be
 * made in all four places at once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter below; volatile lets a
  // thread that sees a non-null reference without taking the lock also see a fully constructed
  // DAO.
  private volatile SettingsDao _settingsDao;

  private volatile HistoryDao _historyDao;

  private volatile TorqueDataDao _torqueDataDao;

  private volatile WorkItemDao _workItemDao;

  private volatile WorkSetDao _workSetDao;

  private volatile WorkSetContentDao _workSetContentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 1; the two hash strings passed after it are what
    // RoomOpenHelper compares against the row stored in room_master_table, and the first must
    // equal the literal written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Keyer` TEXT, `Value` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TorqueDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `forceDirectionType` TEXT, `torqueValue` REAL, `date` TEXT, `torqueWrenchUnitType` TEXT, `torqueCategoryType` TEXT, `difference` INTEGER NOT NULL)");
        // HistoryTable keeps its own copies of work, group and value fields rather than a link to
        // WorkItemTable; no foreign key is declared on any table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TorqueCategoryType` TEXT, `Mode` TEXT, `WorkID` INTEGER NOT NULL, `WorkMode` TEXT, `WorkName` TEXT, `Unit` TEXT, `WorkGroupName` TEXT, `WorkGroupID` INTEGER NOT NULL, `TimeStamp` TEXT, `Seq` INTEGER NOT NULL, `DefaultValue` TEXT, `DetectValue` TEXT, `ErrorValue` TEXT, `BlueToothName` TEXT, `isNormal` INTEGER NOT NULL, `BatchNo` INTEGER NOT NULL)");
        // Unlike the other tables, WorkSetContentTable and WorkItemTable declare id without NOT
        // NULL, and onValidateSchema mirrors that with notNull false for their id columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSetContentTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `WorkID` INTEGER, `WorkGroupName` TEXT, `WorkGroupID` INTEGER, `Seq` INTEGER, `DefaultValue` TEXT, `ErrorValue` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkItemTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `TorqueCategoryType` TEXT, `Mode` TEXT, `WorkName` TEXT, `WorkMode` TEXT, `Amount` INTEGER NOT NULL, `WorkTime` TEXT, `Unit` TEXT, `DefaultValue` TEXT, `ErrorValue` TEXT, `ShockEnable` INTEGER, `RecordTime` TEXT)");
        // WorkSetTable has a composite key, so one id may appear with many WorkID values, while a
        // repeated (id, WorkID) pair violates the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSetTable` (`id` INTEGER NOT NULL, `WorkID` INTEGER NOT NULL, `WorkGroupName` TEXT, PRIMARY KEY(`id`, `WorkID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one fixed-id row, so the stored hash is overwritten
        // rather than duplicated if creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e5e67160544f6bfd33622bc77cc7125')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Settings`");
        db.execSQL("DROP TABLE IF EXISTS `TorqueDataTable`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryTable`");
        db.execSQL("DROP TABLE IF EXISTS `WorkSetContentTable`");
        db.execSQL("DROP TABLE IF EXISTS `WorkItemTable`");
        db.execSQL("DROP TABLE IF EXISTS `WorkSetTable`");
        // Registered builder callbacks are told after the drops, so a callback sees the emptied
        // database; a null list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialised, since
        // internalInitInvalidationTracker and later DAO calls work through mDatabase; user
        // callbacks run last, so they see the tracker already set up.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each map's initial capacity equals that table's column count; a Column takes name, SQL
        // type, not-null flag, primary-key position (0 when not part of the key) and default
        // value.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(3);
        // For Settings, id is not null and sits at key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in the create statement.
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("Keyer", new TableInfo.Column("Keyer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("Value", new TableInfo.Column("Value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(db, "Settings");
        // TableInfo equality covers the table name, columns, foreign keys and indices, so a column
        // added to the create statement but not to this map yields a failure with both Expected
        // and Found descriptions in the message.
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(com.garlalix.torque.room.table.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsTorqueDataTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTorqueDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorqueDataTable.put("forceDirectionType", new TableInfo.Column("forceDirectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorqueDataTable.put("torqueValue", new TableInfo.Column("torqueValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorqueDataTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorqueDataTable.put("torqueWrenchUnitType", new TableInfo.Column("torqueWrenchUnitType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTorqueDataTable.put("torqueCategoryType", new TableInfo.Column("torqueCategoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // difference is the only NOT NULL non-key column in TorqueDataTable, so it alone among
        // them carries notNull true.
        _columnsTorqueDataTable.put("difference", new TableInfo.Column("difference", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTorqueDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTorqueDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTorqueDataTable = new TableInfo("TorqueDataTable", _columnsTorqueDataTable, _foreignKeysTorqueDataTable, _indicesTorqueDataTable);
        final TableInfo _existingTorqueDataTable = TableInfo.read(db, "TorqueDataTable");
        if (!_infoTorqueDataTable.equals(_existingTorqueDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TorqueDataTable(com.garlalix.torque.room.table.TorqueDataTable).\n"
                  + " Expected:\n" + _infoTorqueDataTable + "\n"
                  + " Found:\n" + _existingTorqueDataTable);
        }
        // HistoryTable has 17 columns; the NOT NULL ones in the create statement (id, WorkID,
        // WorkGroupID, Seq, isNormal, BatchNo) are exactly those flagged true here.
        final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(17);
        _columnsHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("TorqueCategoryType", new TableInfo.Column("TorqueCategoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("Mode", new TableInfo.Column("Mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("WorkID", new TableInfo.Column("WorkID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("WorkMode", new TableInfo.Column("WorkMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("WorkName", new TableInfo.Column("WorkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("Unit", new TableInfo.Column("Unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("WorkGroupName", new TableInfo.Column("WorkGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("WorkGroupID", new TableInfo.Column("WorkGroupID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("TimeStamp", new TableInfo.Column("TimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("Seq", new TableInfo.Column("Seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("DefaultValue", new TableInfo.Column("DefaultValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("DetectValue", new TableInfo.Column("DetectValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("ErrorValue", new TableInfo.Column("ErrorValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("BlueToothName", new TableInfo.Column("BlueToothName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("isNormal", new TableInfo.Column("isNormal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("BatchNo", new TableInfo.Column("BatchNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryTable = new TableInfo("HistoryTable", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        final TableInfo _existingHistoryTable = TableInfo.read(db, "HistoryTable");
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryTable(com.garlalix.torque.room.table.HistoryTable).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkSetContentTable = new HashMap<String, TableInfo.Column>(7);
        // notNull is false here because the create statement omits NOT NULL for this id; flipping
        // either side alone breaks validation.
        _columnsWorkSetContentTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetContentTable.put("WorkID", new TableInfo.Column("WorkID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetContentTable.put("WorkGroupName", new TableInfo.Column("WorkGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetContentTable.put("WorkGroupID", new TableInfo.Column("WorkGroupID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetContentTable.put("Seq", new TableInfo.Column("Seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetContentTable.put("DefaultValue", new TableInfo.Column("DefaultValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetContentTable.put("ErrorValue", new TableInfo.Column("ErrorValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkSetContentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkSetContentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkSetContentTable = new TableInfo("WorkSetContentTable", _columnsWorkSetContentTable, _foreignKeysWorkSetContentTable, _indicesWorkSetContentTable);
        final TableInfo _existingWorkSetContentTable = TableInfo.read(db, "WorkSetContentTable");
        if (!_infoWorkSetContentTable.equals(_existingWorkSetContentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkSetContentTable(com.garlalix.torque.room.table.WorkSetContentTable).\n"
                  + " Expected:\n" + _infoWorkSetContentTable + "\n"
                  + " Found:\n" + _existingWorkSetContentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkItemTable = new HashMap<String, TableInfo.Column>(12);
        _columnsWorkItemTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("TorqueCategoryType", new TableInfo.Column("TorqueCategoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("Mode", new TableInfo.Column("Mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("WorkName", new TableInfo.Column("WorkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("WorkMode", new TableInfo.Column("WorkMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Amount is the only NOT NULL column in WorkItemTable, matching its create statement.
        _columnsWorkItemTable.put("Amount", new TableInfo.Column("Amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("WorkTime", new TableInfo.Column("WorkTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("Unit", new TableInfo.Column("Unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("DefaultValue", new TableInfo.Column("DefaultValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("ErrorValue", new TableInfo.Column("ErrorValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("ShockEnable", new TableInfo.Column("ShockEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkItemTable.put("RecordTime", new TableInfo.Column("RecordTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkItemTable = new TableInfo("WorkItemTable", _columnsWorkItemTable, _foreignKeysWorkItemTable, _indicesWorkItemTable);
        final TableInfo _existingWorkItemTable = TableInfo.read(db, "WorkItemTable");
        if (!_infoWorkItemTable.equals(_existingWorkItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkItemTable(com.garlalix.torque.room.table.WorkItemTable).\n"
                  + " Expected:\n" + _infoWorkItemTable + "\n"
                  + " Found:\n" + _existingWorkItemTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkSetTable = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 encode the order of PRIMARY KEY(`id`, `WorkID`); swapping them
        // would describe a different key and fail validation.
        _columnsWorkSetTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetTable.put("WorkID", new TableInfo.Column("WorkID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkSetTable.put("WorkGroupName", new TableInfo.Column("WorkGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkSetTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkSetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkSetTable = new TableInfo("WorkSetTable", _columnsWorkSetTable, _foreignKeysWorkSetTable, _indicesWorkSetTable);
        final TableInfo _existingWorkSetTable = TableInfo.read(db, "WorkSetTable");
        if (!_infoWorkSetTable.equals(_existingWorkSetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkSetTable(com.garlalix.torque.room.table.WorkSetTable).\n"
                  + " Expected:\n" + _infoWorkSetTable + "\n"
                  + " Found:\n" + _existingWorkSetTable);
        }
        // Reached only when all six tables matched, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e5e67160544f6bfd33622bc77cc7125", "3b6671c314238fe8010e80838bb2a70c");
    // The helper is configured with the caller's context and database name; a null name gives an
    // in-memory database in SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration creates the actual helper, so callers can substitute
    // their own SQLite implementation through the builder.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names exactly; a table left out would change without
    // notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Settings","TorqueDataTable","HistoryTable","WorkSetContentTable","WorkItemTable","WorkSetTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All six deletes share one transaction, so either all tables are emptied or, if a delete
    // throws, none of the deletes are kept.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `TorqueDataTable`");
      _db.execSQL("DELETE FROM `HistoryTable`");
      _db.execSQL("DELETE FROM `WorkSetContentTable`");
      _db.execSQL("DELETE FROM `WorkItemTable`");
      _db.execSQL("DELETE FROM `WorkSetTable`");
      // Without this call endTransaction rolls back, so it must stay the last statement inside the
      // try.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete, so the checkpoint and VACUUM also run
      // in that case.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call sits within an
      // outer transaction still open on the connection.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TorqueDataDao.class, TorqueDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkItemDao.class, WorkItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkSetDao.class, WorkSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkSetContentDao.class, WorkSetContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SettingsDao settingsDao() {
    // Fast path without locking once the DAO exists; the volatile read makes this check reliable
    // across threads.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      // Locks on the database instance, which all six getters share, so concurrent first calls to
      // different getters also wait on each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock; without it two instances could be built and one
        // lost.
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // Same double check as in settingsDao, guarding against two HistoryDao instances.
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public TorqueDataDao torqueDataDao() {
    if (_torqueDataDao != null) {
      return _torqueDataDao;
    } else {
      synchronized(this) {
        // Same double check as in settingsDao, guarding against two TorqueDataDao instances.
        if(_torqueDataDao == null) {
          _torqueDataDao = new TorqueDataDao_Impl(this);
        }
        return _torqueDataDao;
      }
    }
  }

  @Override
  public WorkItemDao workItemDao() {
    if (_workItemDao != null) {
      return _workItemDao;
    } else {
      synchronized(this) {
        // Same double check as in settingsDao, guarding against two WorkItemDao instances.
        if(_workItemDao == null) {
          _workItemDao = new WorkItemDao_Impl(this);
        }
        return _workItemDao;
      }
    }
  }

  @Override
  public WorkSetDao workSetDao() {
    if (_workSetDao != null) {
      return _workSetDao;
    } else {
      synchronized(this) {
        // Same double check as in settingsDao, guarding against two WorkSetDao instances.
        if(_workSetDao == null) {
          _workSetDao = new WorkSetDao_Impl(this);
        }
        return _workSetDao;
      }
    }
  }

  @Override
  public WorkSetContentDao workSetContentDao() {
    if (_workSetContentDao != null) {
      return _workSetContentDao;
    } else {
      synchronized(this) {
        // Same double check as in settingsDao; the DAO receives this database so its queries run
        // on the connection Room manages here.
        if(_workSetContentDao == null) {
          _workSetContentDao = new WorkSetContentDao_Impl(this);
        }
        return _workSetContentDao;
      }
    }
  }
}
