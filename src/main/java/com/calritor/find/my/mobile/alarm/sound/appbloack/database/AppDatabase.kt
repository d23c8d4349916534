package com.calritor.find.my.mobile.alarm.sound.appbloack.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.entity.AppIgnore
import app.data.entity.AppUsageHistory
import app.data.entity.ProfileEntity
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.AppIgnoreDao
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.AppUsageHistoryDao
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.dao.ProfileDao

@Database(entities = [AppIgnore::class, AppUsageHistory::class, ProfileEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getAppIgnoreDao(): AppIgnoreDao
    abstract fun getAppUsageHistoryDao(): AppUsageHistoryDao
    abstract fun getProfileDao(): ProfileDao
}
