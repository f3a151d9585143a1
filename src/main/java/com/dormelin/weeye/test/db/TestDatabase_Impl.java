/*
 * Opens the SQLite database that holds two tables, test_case and test_log, through Room's open
 * helper. createOpenHelper wraps a version-1 delegate that creates, drops and validates those
 * tables and passes each lifecycle event on to the registered callbacks. The helper factory from
 * the configuration then builds the real open helper around that delegate. The invalidation
 * tracker watches the same two tables. clearAllTables empties both tables in one transaction, and
 * each DAO getter lazily creates a single instance that every caller shares.
 */
package com.dormelin.weeye.test.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TestDatabase_Impl extends TestDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked null check in the getter sees a fully built
   * object created under the lock.
   */
  private volatile CaseDao _caseDao;

  private volatile LogDao _logDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 1 with the version stored in the file to decide whether to
    // create the schema or migrate it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must match the ones in onValidateSchema
        // exactly, or validation fails on the next open; end_time is the only nullable column in
        // this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `test_case` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `case_type` INTEGER NOT NULL, `case_name` TEXT NOT NULL, `case_result` TEXT NOT NULL, `device_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `end_time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `test_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` TEXT NOT NULL, `case_type` INTEGER NOT NULL, `case_create_time` INTEGER NOT NULL, `log_name` TEXT NOT NULL, `log_result` TEXT NOT NULL, `create_time` INTEGER NOT NULL)");
        // The master table keeps the identity hash in one row with id 42; INSERT OR REPLACE keeps
        // it to a single row even when the tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b77158d5dfa2f933de42e6f9c6b6b537')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped and room_master_table is kept; afterwards each
        // registered callback is told about the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `test_case`");
        db.execSQL("DROP TABLE IF EXISTS `test_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is set up before any registered
        // onOpen callback runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration runs; the post-migrate hook
        // below does nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected schema for test_case: each Column gives the name, the type, the not-null flag
        // and the primary-key position (1 only for id). It is compared with what TableInfo.read
        // finds on disk. The first table that mismatches returns an invalid result with both
        // descriptions, so test_log is not checked in that case.
        final HashMap<String, TableInfo.Column> _columnsTestCase = new HashMap<String, TableInfo.Column>(7);
        _columnsTestCase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestCase.put("case_type", new TableInfo.Column("case_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestCase.put("case_name", new TableInfo.Column("case_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestCase.put("case_result", new TableInfo.Column("case_result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestCase.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestCase.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestCase.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestCase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestCase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestCase = new TableInfo("test_case", _columnsTestCase, _foreignKeysTestCase, _indicesTestCase);
        final TableInfo _existingTestCase = TableInfo.read(db, "test_case");
        if (!_infoTestCase.equals(_existingTestCase)) {
          return new RoomOpenHelper.ValidationResult(false, "test_case(com.dormelin.weeye.test.db.CaseEntity).\n"
                  + " Expected:\n" + _infoTestCase + "\n"
                  + " Found:\n" + _existingTestCase);
        }
        final HashMap<String, TableInfo.Column> _columnsTestLog = new HashMap<String, TableInfo.Column>(7);
        _columnsTestLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestLog.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestLog.put("case_type", new TableInfo.Column("case_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestLog.put("case_create_time", new TableInfo.Column("case_create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestLog.put("log_name", new TableInfo.Column("log_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestLog.put("log_result", new TableInfo.Column("log_result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestLog.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestLog = new TableInfo("test_log", _columnsTestLog, _foreignKeysTestLog, _indicesTestLog);
        final TableInfo _existingTestLog = TableInfo.read(db, "test_log");
        if (!_infoTestLog.equals(_existingTestLog)) {
          return new RoomOpenHelper.ValidationResult(false, "test_log(com.dormelin.weeye.test.db.LogEntity).\n"
                  + " Expected:\n" + _infoTestLog + "\n"
                  + " Found:\n" + _existingTestLog);
        }
        // Both tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b77158d5dfa2f933de42e6f9c6b6b537", "db642562724de5aea559c8e1e82f1ef9");
    // The two hash strings passed above are checked against the row in room_master_table; the file
    // name comes from the configuration, and the delegate above is the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the two named tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_case","test_log");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and VACUUM below do blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `test_case`");
      _db.execSQL("DELETE FROM `test_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint is forced. VACUUM runs only when no
      // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes that its implementation reports needing.
    _typeConvertersMap.put(CaseDao.class, CaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // At schema version 1 there are no auto-migration specs, and getAutoMigrations below returns
    // an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CaseDao getCaseDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock, and the second
    // null check inside synchronized stops two threads from each creating a DAO.
    if (_caseDao != null) {
      return _caseDao;
    } else {
      synchronized(this) {
        if(_caseDao == null) {
          _caseDao = new CaseDao_Impl(this);
        }
        return _caseDao;
      }
    }
  }

  @Override
  public LogDao getLogDao() {
    // Same lazy single-instance pattern as getCaseDao, but for the log DAO.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
