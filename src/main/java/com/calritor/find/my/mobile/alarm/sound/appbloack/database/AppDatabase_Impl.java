/*
 * Builds the SQLite storage behind AppDatabase, which holds three tables: AppIgnore,
 * AppUsageHistory and Profiles. createOpenHelper gives Room a delegate that creates these tables
 * at schema version 1. The delegate checks on each open that the tables on disk match the expected
 * columns and indices. It also passes create, open and destructive-migration events on to any
 * registered callbacks. The invalidation tracker watches the same three tables, and clearAllTables
 * empties all of them in one transaction. Each DAO getter builds its implementation on first use
 * and then returns that same instance.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.database;

import androidx.annotation.NonNull;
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

import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.AppIgnoreDao;
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.AppIgnoreDaoImpl;
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.AppUsageHistoryDao;
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.AppUsageHistoryDaoImpl;
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.ProfileDao;
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.ProfileDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile so that a thread reading a non-null value on a getter's unlocked
     * fast path sees a fully constructed DAO. Each field is filled at most once, inside the
     * getter's synchronized block.
     */
    private volatile AppUsageHistoryDao appUsageHistoryDao;
    private volatile AppIgnoreDao appIgnoreDao;
    private volatile ProfileDao profileDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) ties this schema to version 1. The first string after the delegate is the
        // identity hash that createAllTables writes into room_master_table; Room compares it on
        // open with the stored row. The second string is the legacy hash used for the same check
        // on older databases.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The unique index on package_name allows at most one AppIgnore row per package.
                // An insert that repeats a package_name hits a constraint conflict, and the DAO's
                // conflict strategy then decides the outcome.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppIgnore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `package_name` TEXT NOT NULL, `created_time` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppIgnore_package_name` ON `AppIgnore` (`package_name`)");
                // The unique index covers package_name alone, not date. Two rows for the same
                // package on different dates therefore conflict, so the table holds one usage row
                // per package.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppUsageHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `package_name` TEXT NOT NULL, `name` TEXT NOT NULL, `date` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `dataUsageTime` TEXT NOT NULL, `launchCount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppUsageHistory_package_name` ON `AppUsageHistory` (`package_name`)");
                // Profiles has no index apart from its autoincrement key. Booleans are stored as
                // INTEGER, coordinates as REAL, and list-like values such as packageNames,
                // dayArray and wifiArray as single TEXT columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Profiles` (`profileId` INTEGER PRIMARY KEY AUTOINCREMENT, `profileName` TEXT NOT NULL, `packageNames` TEXT NOT NULL, `isLaunchBlock` INTEGER NOT NULL, `isNotificationBlock` INTEGER NOT NULL, `dayArray` TEXT NOT NULL, `timeArray` TEXT NOT NULL, `isTimeEnable` INTEGER NOT NULL, `wifiArray` TEXT NOT NULL, `isWifiEnable` INTEGER NOT NULL, `launchCount` INTEGER NOT NULL, `isLaunchCountEnable` INTEGER NOT NULL, `isAppUsageEnable` INTEGER NOT NULL, `appUsageHour` TEXT NOT NULL, `appUsageMinute` TEXT NOT NULL, `isDailyUsageEnable` INTEGER NOT NULL, `lastUsageMillis` INTEGER NOT NULL, `lastPauseMillis` INTEGER NOT NULL, `isLocationEnable` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` INTEGER NOT NULL)");
                // room_master_table keeps the schema identity. INSERT OR REPLACE on the fixed id
                // 42 keeps it to a single row, even when this method runs again after a
                // destructive migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80f819741e2d10b300f9647053c4abd8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped; room_master_table stays. The
                // callbacks' onDestructiveMigration runs after the drops.
                db.execSQL("DROP TABLE IF EXISTS `AppIgnore`");
                db.execSQL("DROP TABLE IF EXISTS `AppUsageHistory`");
                db.execSQL("DROP TABLE IF EXISTS `Profiles`");
                // mCallbacks is null when no callback was registered, so the null check guards
                // every notification loop in this delegate.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the database file is first created, after the tables exist, so
                // callbacks can seed rows into them.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before internalInitInvalidationTracker and the user callbacks run, so
                // both can already use it.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before migrations run. None of the
                // three tables here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing is rebuilt after a migration because the schema has no FTS tables or views.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columnsAppIgnore = new HashMap<>(3);
                // The Column arguments are name, SQL type, notNull, primary-key position, default
                // value and origin. id has notNull false because the CREATE statement declares it
                // INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, and position 1 marks it as
                // the only key column.
                _columnsAppIgnore.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsAppIgnore.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
                _columnsAppIgnore.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysAppIgnore = new HashSet<>(0);
                Set<TableInfo.Index> _indicesAppIgnore = new HashSet<>(1);
                // The arguments are the index name, unique = true, the indexed columns and their
                // sort orders. They must match the CREATE UNIQUE INDEX statement in
                // createAllTables, or validation fails.
                _indicesAppIgnore.add(new TableInfo.Index("index_AppIgnore_package_name", true, Arrays.asList("package_name"), Arrays.asList("ASC")));
                TableInfo _infoAppIgnore = new TableInfo("AppIgnore", _columnsAppIgnore, _foreignKeysAppIgnore, _indicesAppIgnore);
                TableInfo _existingAppIgnore = TableInfo.read(db, "AppIgnore");
                // For example, if the AppIgnore table on disk lacked created_time, the two
                // TableInfo objects would differ. The invalid result would then carry both
                // descriptions under Expected and Found.
                if (!_infoAppIgnore.equals(_existingAppIgnore)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppIgnore(com.calritor.find.my.mobile.alarm.sound.appbloack.database.entity.AppIgnore).\n Expected:\n" + _infoAppIgnore + "\n Found:\n" + _existingAppIgnore);
                }
                // The map capacities (3, 9, 22) equal each table's column count. They only size
                // the maps and do not affect the comparison.
                HashMap<String, TableInfo.Column> _columnsAppUsageHistory = new HashMap<>(9);
                _columnsAppUsageHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsAppUsageHistory.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
                _columnsAppUsageHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAppUsageHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsAppUsageHistory.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, 1));
                _columnsAppUsageHistory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsAppUsageHistory.put("dataUsageTime", new TableInfo.Column("dataUsageTime", "TEXT", true, 0, null, 1));
                _columnsAppUsageHistory.put("launchCount", new TableInfo.Column("launchCount", "INTEGER", true, 0, null, 1));
                _columnsAppUsageHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysAppUsageHistory = new HashSet<>(0);
                Set<TableInfo.Index> _indicesAppUsageHistory = new HashSet<>(1);
                _indicesAppUsageHistory.add(new TableInfo.Index("index_AppUsageHistory_package_name", true, Arrays.asList("package_name"), Arrays.asList("ASC")));
                TableInfo _infoAppUsageHistory = new TableInfo("AppUsageHistory", _columnsAppUsageHistory, _foreignKeysAppUsageHistory, _indicesAppUsageHistory);
                TableInfo _existingAppUsageHistory = TableInfo.read(db, "AppUsageHistory");
                if (!_infoAppUsageHistory.equals(_existingAppUsageHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppUsageHistory(com.calritor.find.my.mobile.alarm.sound.appbloack.database.entity.AppUsageHistory).\n Expected:\n" + _infoAppUsageHistory + "\n Found:\n" + _existingAppUsageHistory);
                }
                // These 22 entries must agree with the Profiles CREATE statement column by column
                // in name, type and NOT NULL. Editing one side alone makes every open fail
                // validation.
                HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<>(22);
                _columnsProfiles.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 1, null, 1));
                _columnsProfiles.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("packageNames", new TableInfo.Column("packageNames", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("isLaunchBlock", new TableInfo.Column("isLaunchBlock", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("isNotificationBlock", new TableInfo.Column("isNotificationBlock", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("dayArray", new TableInfo.Column("dayArray", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("timeArray", new TableInfo.Column("timeArray", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("isTimeEnable", new TableInfo.Column("isTimeEnable", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("wifiArray", new TableInfo.Column("wifiArray", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("isWifiEnable", new TableInfo.Column("isWifiEnable", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("launchCount", new TableInfo.Column("launchCount", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("isLaunchCountEnable", new TableInfo.Column("isLaunchCountEnable", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("isAppUsageEnable", new TableInfo.Column("isAppUsageEnable", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("appUsageHour", new TableInfo.Column("appUsageHour", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("appUsageMinute", new TableInfo.Column("appUsageMinute", "TEXT", true, 0, null, 1));
                _columnsProfiles.put("isDailyUsageEnable", new TableInfo.Column("isDailyUsageEnable", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("lastUsageMillis", new TableInfo.Column("lastUsageMillis", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("lastPauseMillis", new TableInfo.Column("lastPauseMillis", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("isLocationEnable", new TableInfo.Column("isLocationEnable", "INTEGER", true, 0, null, 1));
                _columnsProfiles.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsProfiles.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsProfiles.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<>(0);
                Set<TableInfo.Index> _indicesProfiles = new HashSet<>(0);
                TableInfo _infoProfiles = new TableInfo("Profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
                TableInfo _existingProfiles = TableInfo.read(db, "Profiles");
                if (!_infoProfiles.equals(_existingProfiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "Profiles(com.calritor.find.my.mobile.alarm.sound.appbloack.database.entity.Profiles).\n Expected:\n" + _infoProfiles + "\n Found:\n" + _existingProfiles);
                }
                // Reached only when all three tables match; a valid result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "80f819741e2d10b300f9647053c4abd8", "cc6e4aef59b5246acfe2de339d00c54b");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory from the configuration builds the concrete helper. RoomOpenHelper is its
        // callback, so create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The schema has no FTS shadow tables or views, so both maps are empty and the tracker
        // observes just the three table names.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppIgnore", "AppUsageHistory", "Profiles");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the database was configured to allow main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all three.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AppIgnore`");
            _db.execSQL("DELETE FROM `AppUsageHistory`");
            _db.execSQL("DELETE FROM `Profiles`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint copies logged changes into the
            // main database file. The returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
            // transaction, endTransaction only closed the nested level, so the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AppUsageHistoryDao.class, AppUsageHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AppIgnoreDao.class, AppIgnoreDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ProfileDao.class, ProfileDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist for this version-1 schema; an empty list is returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public AppIgnoreDao getAppIgnoreDao() {
        AppIgnoreDao appIgnoreDao;
        if (this.appIgnoreDao != null) {
            return this.appIgnoreDao;
        }
        synchronized (this) {
            if (this.appIgnoreDao == null) {
                this.appIgnoreDao = new AppIgnoreDaoImpl(this);
            }
            appIgnoreDao = this.appIgnoreDao;
        }
        return appIgnoreDao;
    }

    @Override
    public AppUsageHistoryDao getAppUsageHistoryDao() {
        AppUsageHistoryDao appUsageHistoryDao;
        if (this.appUsageHistoryDao != null) {
            return this.appUsageHistoryDao;
        }
        synchronized (this) {
            if (this.appUsageHistoryDao == null) {
                this.appUsageHistoryDao = new AppUsageHistoryDaoImpl(this);
            }
            appUsageHistoryDao = this.appUsageHistoryDao;
        }
        return appUsageHistoryDao;
    }

    @Override
    public ProfileDao getProfileDao() {
        ProfileDao profileDao;
        if (this.profileDao != null) {
            return this.profileDao;
        }
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDaoImpl(this);
            }
            profileDao = this.profileDao;
        }
        return profileDao;
    }
}
