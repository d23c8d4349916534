/*
 * Declares Room access to the AppUsageHistory table. It covers reading all rows, inserting one or
 * many rows with replace on conflict, and reading or overwriting the launchCount stored for a
 * package name.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.entity.AppUsageHistory;
import androidx.annotation.NonNull;

@Dao
public interface AppUsageHistoryDao {
    @Query("SELECT * FROM AppUsageHistory")
    @NonNull
    List<AppUsageHistory> getAll();

    @Insert(onConflict = 1)
    void insertAll(@NonNull List<AppUsageHistory> appUsageHistories);

    @Insert(onConflict = 1)
    void insert(@NonNull AppUsageHistory appUsageHistories);

    /**
     * The implementation returns 0 when no row has this package name.
     */
    @Query("SELECT launchCount FROM AppUsageHistory WHERE package_name = :packageName")
    int getLaunchCount(@NonNull String packageName);

    /**
     * Only changes rows that already exist; it never creates a row for an unknown package.
     */
    @Query("Update AppUsageHistory set launchCount =  :launchCount  WHERE package_name = :packageName")
    void updateLaunchCount(@NonNull String packageName, int launchCount);
}
