/*
 * Backs ProfileDao with Room, mapping ProfileEntity to the 22 columns of Profiles in both
 * directions. The constructor builds an INSERT OR REPLACE adapter and a shared UPDATE for
 * lastUsageMillis, and each call reuses them. Booleans go to the database as 1 or 0 and come back
 * as any nonzero value meaning true. Strings and the key may be NULL, while numbers are bound
 * directly. Each write runs in its own transaction that rolls back if an exception prevents
 * setTransactionSuccessful. Reads use a pooled query and a cursor, and every cursor, query and
 * shared statement is returned in a finally block.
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

import app.data.entity.ProfileEntity;

public final class ProfileDaoImpl implements ProfileDao {
  private final RoomDatabase __db;

  /**
   * Binds all 22 columns, and each bind position below must match the column's place in the
   * createQuery list.
   */
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  /**
   * A single compiled UPDATE of lastUsageMillis, reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsageMillis;

  public ProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a profile whose profileId already exists is removed and rewritten from
        // every field of the entity, not merged with the old row.
        return "INSERT OR REPLACE INTO `Profiles` (`profileId`,`profileName`,`packageNames`,`isLaunchBlock`,`isNotificationBlock`,`dayArray`,`timeArray`,`isTimeEnable`,`wifiArray`,`isWifiEnable`,`launchCount`,`isLaunchCountEnable`,`isAppUsageEnable`,`appUsageHour`,`appUsageMinute`,`isDailyUsageEnable`,`lastUsageMillis`,`lastPauseMillis`,`isLocationEnable`,`latitude`,`longitude`,`radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ProfileEntity entity) {
        // A null profileId binds NULL, and the table definition decides what key the new row then
        // gets.
        if (entity.getProfileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getProfileId());
        }
        if (entity.getProfileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProfileName());
        }
        if (entity.getPackageNames() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageNames());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and getAll turns
        // them back with != 0.
        _tmp = entity.isLaunchBlock() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNotificationBlock() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // dayArray, timeArray and wifiArray are stored as the strings the entity returns, with no
        // conversion here.
        if (entity.getDayArray() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDayArray());
        }
        if (entity.getTimeArray() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeArray());
        }
        final int _tmp_2;
        _tmp_2 = entity.isTimeEnable() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (entity.getWifiArray() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWifiArray());
        }
        final int _tmp_3;
        _tmp_3 = entity.isWifiEnable() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // This launchCount belongs to the Profiles row and is separate from the column of the same
        // name in AppUsageHistory.
        statement.bindLong(11, entity.getLaunchCount());
        final int _tmp_4;
        _tmp_4 = entity.isLaunchCountEnable() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isAppUsageEnable() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        // appUsageHour and appUsageMinute are strings and may be NULL, unlike the numeric columns
        // around them.
        if (entity.getAppUsageHour() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAppUsageHour());
        }
        if (entity.getAppUsageMinute() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAppUsageMinute());
        }
        final int _tmp_6;
        _tmp_6 = entity.isDailyUsageEnable() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        // Both millisecond values are bound as longs with no null check.
        statement.bindLong(17, entity.getLastUsageMillis());
        statement.bindLong(18, entity.getLastPauseMillis());
        final int _tmp_7;
        _tmp_7 = entity.isLocationEnable() ? 1 : 0;
        statement.bindLong(19, _tmp_7);
        // Latitude and longitude are stored as REAL through bindDouble, while radius is bound as
        // an integer.
        statement.bindDouble(20, entity.getLatitude());
        statement.bindDouble(21, entity.getLongitude());
        statement.bindLong(22, entity.getRadius());
      }
    };
    this.__preparedStmtOfUpdateLastUsageMillis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update Profiles set lastUsageMillis =  ?  WHERE profileId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column is bound as a string, number or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<ProfileEntity> profileEntity) {
    // The whole list is written in one transaction, so any failure rolls back every profile in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileEntity.insert(profileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProfileEntity> getAll() {
    final String _sql = "SELECT * FROM Profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * does not pin the column order, so indices are found by name, and a missing column
      // throws IllegalArgumentException before any row is mapped.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfPackageNames = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNames");
      final int _cursorIndexOfIsLaunchBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunchBlock");
      final int _cursorIndexOfIsNotificationBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationBlock");
      final int _cursorIndexOfDayArray = CursorUtil.getColumnIndexOrThrow(_cursor, "dayArray");
      final int _cursorIndexOfTimeArray = CursorUtil.getColumnIndexOrThrow(_cursor, "timeArray");
      final int _cursorIndexOfIsTimeEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeEnable");
      final int _cursorIndexOfWifiArray = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiArray");
      final int _cursorIndexOfIsWifiEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isWifiEnable");
      final int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "launchCount");
      final int _cursorIndexOfIsLaunchCountEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLaunchCountEnable");
      final int _cursorIndexOfIsAppUsageEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppUsageEnable");
      final int _cursorIndexOfAppUsageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "appUsageHour");
      final int _cursorIndexOfAppUsageMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "appUsageMinute");
      final int _cursorIndexOfIsDailyUsageEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDailyUsageEnable");
      final int _cursorIndexOfLastUsageMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsageMillis");
      final int _cursorIndexOfLastPauseMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPauseMillis");
      final int _cursorIndexOfIsLocationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationEnable");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      // Sized to the row count; no profiles gives an empty list.
      final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProfileEntity _item;
        final Integer _tmpProfileId;
        // profileId is kept as an Integer so that a NULL key maps to null rather than 0.
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        }
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpPackageNames;
        if (_cursor.isNull(_cursorIndexOfPackageNames)) {
          _tmpPackageNames = null;
        } else {
          _tmpPackageNames = _cursor.getString(_cursorIndexOfPackageNames);
        }
        final boolean _tmpIsLaunchBlock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLaunchBlock);
        // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpIsLaunchBlock = _tmp != 0;
        final boolean _tmpIsNotificationBlock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotificationBlock);
        _tmpIsNotificationBlock = _tmp_1 != 0;
        final String _tmpDayArray;
        if (_cursor.isNull(_cursorIndexOfDayArray)) {
          _tmpDayArray = null;
        } else {
          _tmpDayArray = _cursor.getString(_cursorIndexOfDayArray);
        }
        final String _tmpTimeArray;
        if (_cursor.isNull(_cursorIndexOfTimeArray)) {
          _tmpTimeArray = null;
        } else {
          _tmpTimeArray = _cursor.getString(_cursorIndexOfTimeArray);
        }
        final boolean _tmpIsTimeEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTimeEnable);
        _tmpIsTimeEnable = _tmp_2 != 0;
        final String _tmpWifiArray;
        if (_cursor.isNull(_cursorIndexOfWifiArray)) {
          _tmpWifiArray = null;
        } else {
          _tmpWifiArray = _cursor.getString(_cursorIndexOfWifiArray);
        }
        final boolean _tmpIsWifiEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWifiEnable);
        _tmpIsWifiEnable = _tmp_3 != 0;
        final int _tmpLaunchCount;
        _tmpLaunchCount = _cursor.getInt(_cursorIndexOfLaunchCount);
        final boolean _tmpIsLaunchCountEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLaunchCountEnable);
        _tmpIsLaunchCountEnable = _tmp_4 != 0;
        final boolean _tmpIsAppUsageEnable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAppUsageEnable);
        _tmpIsAppUsageEnable = _tmp_5 != 0;
        final String _tmpAppUsageHour;
        if (_cursor.isNull(_cursorIndexOfAppUsageHour)) {
          _tmpAppUsageHour = null;
        } else {
          _tmpAppUsageHour = _cursor.getString(_cursorIndexOfAppUsageHour);
        }
        final String _tmpAppUsageMinute;
        if (_cursor.isNull(_cursorIndexOfAppUsageMinute)) {
          _tmpAppUsageMinute = null;
        } else {
          _tmpAppUsageMinute = _cursor.getString(_cursorIndexOfAppUsageMinute);
        }
        final boolean _tmpIsDailyUsageEnable;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDailyUsageEnable);
        _tmpIsDailyUsageEnable = _tmp_6 != 0;
        final long _tmpLastUsageMillis;
        _tmpLastUsageMillis = _cursor.getLong(_cursorIndexOfLastUsageMillis);
        final long _tmpLastPauseMillis;
        _tmpLastPauseMillis = _cursor.getLong(_cursorIndexOfLastPauseMillis);
        final boolean _tmpIsLocationEnable;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsLocationEnable);
        _tmpIsLocationEnable = _tmp_7 != 0;
        final double _tmpLatitude;
        // Read back as doubles, matching the bindDouble calls in the adapter.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpRadius;
        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
        // The 22 arguments must stay in constructor order. Swapping two of the same type, such as
        // latitude and longitude, would still compile but return each value in the other's field.
        _item = new ProfileEntity(_tmpProfileId,_tmpProfileName,_tmpPackageNames,_tmpIsLaunchBlock,_tmpIsNotificationBlock,_tmpDayArray,_tmpTimeArray,_tmpIsTimeEnable,_tmpWifiArray,_tmpIsWifiEnable,_tmpLaunchCount,_tmpIsLaunchCountEnable,_tmpIsAppUsageEnable,_tmpAppUsageHour,_tmpAppUsageMinute,_tmpIsDailyUsageEnable,_tmpLastUsageMillis,_tmpLastPauseMillis,_tmpIsLocationEnable,_tmpLatitude,_tmpLongitude,_tmpRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even if mapping throws, closing the cursor and returning the query to Room's pool.
      _statement.release();
    }
  }

  @Override
  public void updateLastUsageMillis(final int profileId, final long lastUsageMillis) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, which the finally block releases.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUsageMillis.acquire();
    int _argIndex = 1;
    // Bind positions follow the SQL text. For example, updateLastUsageMillis(3, 1000) puts 1000 in
    // placeholder 1 and 3 in placeholder 2, which sets lastUsageMillis to 1000 where profileId is
    // 3.
    _stmt.bindLong(_argIndex, lastUsageMillis);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, profileId);
    __db.beginTransaction();
    try {
      // Only rows with that profileId change; an unknown id updates nothing and adds no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement can be acquired again even if the
      // update threw.
      __preparedStmtOfUpdateLastUsageMillis.release(_stmt);
    }
  }

  @Override
  public void insert(final ProfileEntity profileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An existing profile with the same key is fully replaced by this entity.
      __insertionAdapterOfProfileEntity.insert(profileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getLastUsageMillis(final int profileId) {
    final String _sql = "SELECT lastUsageMillis FROM Profiles WHERE profileId = ?";
    // Reserves one bind slot, for profileId, which is bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // No row for the id gives 0, the same result as a stored lastUsageMillis of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both run on every path, closing the cursor and handing the query back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
