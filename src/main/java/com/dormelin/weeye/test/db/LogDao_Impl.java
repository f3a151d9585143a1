/*
 * Implements LogDao with a single insertion adapter built in the constructor. addLog runs that
 * adapter in a transaction and commits only when insert returns, so a failing insert is rolled
 * back and rethrown. nullif turns an id of 0 into NULL, so new log rows are written without an id
 * of their own.
 */
package com.dormelin.weeye.test.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `test_log` (`id`,`device_id`,`case_type`,`case_create_time`,`log_name`,`log_result`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogEntity entity) {
        // Order follows the column list. Each log stores the case type and the case's create time,
        // the same value CaseDao.findCase looks cases up by, and every value is bound without a
        // NULL branch.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDeviceId());
        statement.bindLong(3, entity.getCaseType());
        statement.bindLong(4, entity.getCaseCreateTime());
        statement.bindString(5, entity.getLogName());
        statement.bindString(6, entity.getLogResult());
        statement.bindLong(7, entity.getCreateTime());
      }
    };
  }

  @Override
  public void addLog(final LogEntity logEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogEntity.insert(logEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
