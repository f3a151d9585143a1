/*
 * Implements CaseDao on a RoomDatabase. The constructor builds one insert adapter and one update
 * adapter, each with a fixed SQL string and a bind step that maps CaseEntity getters onto the
 * seven test_case columns. The two write methods run those adapters inside a transaction. findCase
 * builds its query on each call from a pooled RoomSQLiteQuery and maps the first cursor row back
 * into a CaseEntity. All three block the calling thread, which is why TestViewModel runs addCase
 * on a thread of its own.
 */
package com.dormelin.weeye.test.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseDao_Impl implements CaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CaseEntity> __insertionAdapterOfCaseEntity;

  private final EntityDeletionOrUpdateAdapter<CaseEntity> __updateAdapterOfCaseEntity;

  public CaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is inserted without a key
    // of its own, while any other id is written as given. OR ABORT makes a conflicting row throw
    // instead of replacing the existing one.
    this.__insertionAdapterOfCaseEntity = new EntityInsertionAdapter<CaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `test_case` (`id`,`case_type`,`case_name`,`case_result`,`device_id`,`create_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CaseEntity entity) {
        // Parameter order must match the column list in createQuery. The three strings are bound
        // directly, and end_time is the only value given a NULL branch.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCaseType());
        statement.bindString(3, entity.getCaseName());
        statement.bindString(4, entity.getTestResult());
        statement.bindString(5, entity.getDeviceId());
        statement.bindLong(6, entity.getCreateTime());
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEndTime());
        }
      }
    };
    // Eight values are bound: the seven columns, then the id again for the WHERE clause, so the
    // row is found by the entity's own id. An id that matches no row updates nothing and raises no
    // error.
    this.__updateAdapterOfCaseEntity = new EntityDeletionOrUpdateAdapter<CaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `test_case` SET `id` = ?,`case_type` = ?,`case_name` = ?,`case_result` = ?,`device_id` = ?,`create_time` = ?,`end_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CaseEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCaseType());
        statement.bindString(3, entity.getCaseName());
        statement.bindString(4, entity.getTestResult());
        statement.bindString(5, entity.getDeviceId());
        statement.bindLong(6, entity.getCreateTime());
        if (entity.getEndTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEndTime());
        }
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public void addCase(final CaseEntity caseEntity) {
    // Room throws here if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaseEntity.insert(caseEntity);
      // The transaction is marked successful only after insert returns; if insert throws,
      // endTransaction rolls the write back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCase(final CaseEntity caseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCaseEntity.handle(caseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CaseEntity findCase(final long createTime) {
    final String _sql = "SELECT * FROM test_case WHERE create_time = ?";
    // The query is borrowed from Room's shared pool with one argument slot, and the finally block
    // releases it so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if its column is missing from the result, so a schema mismatch
      // fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "case_type");
      final int _cursorIndexOfCaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "case_name");
      final int _cursorIndexOfTestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "case_result");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final CaseEntity _result;
      // Only the first row is mapped. With no row the result is null, and if several cases share
      // one create time, the rest are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCaseType;
        _tmpCaseType = _cursor.getInt(_cursorIndexOfCaseType);
        final String _tmpCaseName;
        _tmpCaseName = _cursor.getString(_cursorIndexOfCaseName);
        final String _tmpTestResult;
        _tmpTestResult = _cursor.getString(_cursorIndexOfTestResult);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Long _tmpEndTime;
        // isNull is checked first so that a missing end time comes back as null rather than as a
        // number.
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result = new CaseEntity(_tmpId,_tmpCaseType,_tmpCaseName,_tmpTestResult,_tmpDeviceId,_tmpCreateTime,_tmpEndTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a plain number or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
