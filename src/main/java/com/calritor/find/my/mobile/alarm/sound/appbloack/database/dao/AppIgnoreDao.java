/*
 * Declares Room access to the AppIgnore table. It covers reading every row, inserting one or many
 * entities and deleting the rows for a package name.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.entity.AppIgnore;
import androidx.annotation.NonNull;

@Dao
public interface AppIgnoreDao {
    /**
     * Only two columns are selected, so the entities returned here never carry the stored id.
     */
    @Query("SELECT package_name, created_time FROM AppIgnore")
    @NonNull
    List<AppIgnore> getAll();

    /**
     * Strategy 1 is REPLACE, which AppIgnoreDaoImpl turns into INSERT OR REPLACE, so a row with a
     * clashing key is swapped for the new one.
     */
    @Insert(onConflict = 1)
    void insertAll(@NonNull List<AppIgnore> appIgnores);

    @Insert(onConflict = 1)
    void insert(@NonNull AppIgnore appIgnores);

    @Query("DELETE FROM AppIgnore WHERE package_name = :packageName")
    void deleteByPackageName(@NonNull String packageName);
}
