/*
 * Declares Room access to the Profiles table. It covers reading all profiles, inserting one or
 * many with replace on conflict, and reading or setting one profile's lastUsageMillis by
 * profileId.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.data.entity.ProfileEntity;
import androidx.annotation.NonNull;

@Dao
public interface ProfileDao {
    @Query("SELECT * FROM Profiles")
    @NonNull
    List<ProfileEntity> getAll();

    @Insert(onConflict = 1)
    void insertAll(@NonNull List<ProfileEntity> profileEntity);

    @Insert(onConflict = 1)
    void insert(@NonNull ProfileEntity profileEntity);

    /**
     * The implementation returns 0 when no profile has this id.
     */
    @Query("SELECT lastUsageMillis FROM Profiles WHERE profileId = :profileId")
    long getLastUsageMillis(int profileId);

    /**
     * Changes existing rows only; an unknown profileId creates nothing.
     */
    @Query("Update Profiles set lastUsageMillis =  :lastUsageMillis  WHERE profileId = :profileId")
    void updateLastUsageMillis(int profileId, long lastUsageMillis);
}
