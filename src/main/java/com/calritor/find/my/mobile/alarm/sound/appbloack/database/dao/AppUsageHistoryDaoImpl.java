/*
 * Backs AppUsageHistoryDao with Room. The constructor builds a nine-column INSERT OR REPLACE
 * adapter and a shared UPDATE statement, and every call reuses both. Each write runs in its own
 * transaction that commits only when setTransactionSuccessful is reached, so an exception rolls it
 * back. getAll finds its columns by name and rebuilds each row through the nine-argument
 * constructor, while getLaunchCount reads a single int and falls back to 0. Cursors, pooled
 * queries and the shared statement are returned in finally blocks on every path.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.entity.AppUsageHistory;

public final class AppUsageHistoryDaoImpl implements AppUsageHistoryDao {
  private final RoomDatabase __db;

  /**
   * Binds values in the column order of its INSERT text, so changing either the column list or a
   * bind position would put values into the wrong columns.
   */
  private final EntityInsertionAdapter<AppUsageHistory> __insertionAdapterOfAppUsageHistory;

  /**
   * One compiled UPDATE, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLaunchCount;

  public AppUsageHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUsageHistory = new EntityInsertionAdapter<AppUsageHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppUsageHistory` (`id`,`package_name`,`name`,`date`,`isSystem`,`duration`,`dataUsageTime`,`launchCount`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          AppUsageHistory entity) {
        // id, package_name, name, date and dataUsageTime get an explicit NULL when absent; the
        // numeric fields are bound directly.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPackageName());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        // isSystem is bound as the int the entity returns, with no boolean mapping.
        statement.bindLong(5, entity.isSystem());
        statement.bindLong(6, entity.getDuration());
        if (entity.getDataUsageTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDataUsageTime());
        }
        statement.bindLong(8, entity.getLaunchCount());
        statement.bindLong(9, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfUpdateLaunchCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AppUsageHistory set launchCount =  ?  WHERE package_name = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that no type converters are used by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<AppUsageHistory> appUsageHistories) {
    // The whole list shares one transaction, so either every entity is written or, on a throw,
    // none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppUsageHistory.insert(appUsageHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppUsageHistory> getAll() {
    final String _sql = "SELECT * FROM AppUsageHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * does not fix the column order, so each index is looked up by name, and a missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDataUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsageTime");
      final int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "launchCount");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized to the row count; a table with no rows yields an empty list.
      final List<AppUsageHistory> _result = new ArrayList<AppUsageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppUsageHistory _item;
        final Integer _tmpId;
        // id is read into an Integer so that a NULL key stays null instead of turning into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpIsSystem;
        _tmpIsSystem = _cursor.getInt(_cursorIndexOfIsSystem);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpDataUsageTime;
        if (_cursor.isNull(_cursorIndexOfDataUsageTime)) {
          _tmpDataUsageTime = null;
        } else {
          _tmpDataUsageTime = _cursor.getString(_cursorIndexOfDataUsageTime);
        }
        final int _tmpLaunchCount;
        _tmpLaunchCount = _cursor.getInt(_cursorIndexOfLaunchCount);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Arguments follow the constructor order: id, package name, name, date, isSystem,
        // duration, dataUsageTime, launchCount, timestamp.
        _item = new AppUsageHistory(_tmpId,_tmpPackageName,_tmpName,_tmpDate,_tmpIsSystem,_tmpDuration,_tmpDataUsageTime,_tmpLaunchCount,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if building an entity throws, closing the cursor and returning the query to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLaunchCount(final String packageName, final int launchCount) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, which the finally block hands back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLaunchCount.acquire();
    int _argIndex = 1;
    // Positions follow the SQL text: launchCount fills placeholder 1 and packageName fills
    // placeholder 2. For example, updateLaunchCount("pkg", 5) sets launchCount to 5 where
    // package_name is 'pkg'.
    _stmt.bindLong(_argIndex, launchCount);
    _argIndex = 2;
    // A null name binds NULL, which matches no row in SQL, so nothing is updated.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      // Updates every row with that package name; if none match, nothing changes and no row is
      // added.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free again even if the update fails.
      __preparedStmtOfUpdateLaunchCount.release(_stmt);
    }
  }

  @Override
  public void insert(final AppUsageHistory appUsageHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose key already exists is replaced by this entity instead of failing.
      __insertionAdapterOfAppUsageHistory.insert(appUsageHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getLaunchCount(final String packageName) {
    final String _sql = "SELECT launchCount FROM AppUsageHistory WHERE package_name = ?";
    // Reserves one bind slot, for the package name placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first matching row is read, and no match gives 0, so a missing package cannot be
      // told apart from a stored count of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query whether or not the read succeeds.
      _cursor.close();
      _statement.release();
    }
  }
}
