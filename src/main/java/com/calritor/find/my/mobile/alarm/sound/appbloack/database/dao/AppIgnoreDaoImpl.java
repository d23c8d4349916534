/*
 * Implements AppIgnoreDao on a RoomDatabase. The constructor builds one insert adapter and one
 * shared delete statement, and each call reuses them. Each insert or delete runs in its own
 * transaction, which commits only if setTransactionSuccessful is reached, so a thrown exception
 * rolls the write back. The read runs a pooled two-column query and turns each cursor row into a
 * new AppIgnore. Every path hands back its cursor, pooled query or shared statement in a finally
 * block.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.entity.AppIgnore;

public final class AppIgnoreDaoImpl implements AppIgnoreDao {
  private final RoomDatabase __db;

  /**
   * Binds an entity to the three placeholders of an INSERT OR REPLACE, and both insert methods
   * reuse it.
   */
  private final EntityInsertionAdapter<AppIgnore> __insertionAdapterOfAppIgnore;

  /**
   * Compiled once and handed out by acquire; every use must be paired with release so later calls
   * can get it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  public AppIgnoreDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppIgnore = new EntityInsertionAdapter<AppIgnore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppIgnore` (`id`,`package_name`,`created_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          AppIgnore entity) {
        // A null id binds SQL NULL to the key column, and the table definition decides what key
        // the row then gets.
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
        // created_time is bound with no null check, unlike the id and package_name positions
        // above.
        statement.bindLong(3, entity.getCreatedTime());
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppIgnore WHERE package_name = ?";
        return _query;
      }
    };
  }

  /**
   * Reports that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<AppIgnore> appIgnores) {
    // endTransaction() sits in finally, so it runs even when inserting any element of the list throws.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that the insert adapter writes into for the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppIgnore.insert(appIgnores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppIgnore> getAll() {
    final String _sql = "SELECT package_name, created_time FROM AppIgnore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count, so an empty table gives an empty list rather than
      // null.
      final List<AppIgnore> _result = new ArrayList<AppIgnore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppIgnore _item;
        final String _tmpPackageName;
        // Columns are read by position because the SELECT names exactly package_name then
        // created_time, as columns 0 and 1.
        if (_cursor.isNull(0)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(0);
        }
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(1);
        // id is not selected, so every returned AppIgnore gets null for it even when the stored
        // row has a value.
        _item = new AppIgnore(null,_tmpPackageName,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws, so the cursor is closed and the pooled query goes
      // back to Room.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByPackageName(final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and because NULL = NULL is never true in SQL, the delete then
    // matches no row.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      // Removes every row with that package name; if none match, the table is left as it was and
      // no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is free for the next
      // call even when the delete throws.
      __preparedStmtOfDeleteByPackageName.release(_stmt);
    }
  }

  @Override
  public void insert(final AppIgnore appIgnores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-entity form of insertAll; an existing row with the same key is replaced rather than
      // causing a failure.
      __insertionAdapterOfAppIgnore.insert(appIgnores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
