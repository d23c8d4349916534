/*
 * Defines the Room table that holds one row per profile: the app packages it covers, whether it
 * blocks launches and/or notifications, and the schedule, Wi-Fi, launch-count, usage-time and
 * location conditions attached to it.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps each property to the column named in its ColumnInfo, and a null profileId on insert
 * lets SQLite assign the next key. Every Boolean toggle defaults to false, and lastUsageMillis,
 * lastPauseMillis, latitude, longitude and radius default to zero, so a profile built without them
 * has those conditions off. List-like values such as packageNames, dayArray, timeArray and
 * wifiArray are each stored as a single text column, so any splitting or joining happens outside
 * this class.
 */
@Entity(tableName = "Profiles")
data class ProfileEntity(
    /**
     * Unique id for each profile.
     */
    @PrimaryKey(autoGenerate = true)
    var profileId: Int?,

    /**
     * Profile name.
     */
    @ColumnInfo(name = "profileName")
    var profileName:String,

    /**
     * Profile block app packageNames.
     */
    @ColumnInfo(name = "packageNames")
    var packageNames:String,

    /**
     * Blocking opening apps.
     */
    @ColumnInfo(name = "isLaunchBlock")
    var isLaunchBlock : Boolean = false,

    /**
     * Blocking apps notifications.
     */
    @ColumnInfo(name = "isNotificationBlock")
    var isNotificationBlock: Boolean = false,

    @ColumnInfo(name = "dayArray")
    var dayArray : String,

    @ColumnInfo(name = "timeArray")
    var timeArray:String,

    @ColumnInfo(name = "isTimeEnable")
    var isTimeEnable : Boolean = false,

    @ColumnInfo(name = "wifiArray")
    var wifiArray : String,

    @ColumnInfo(name = "isWifiEnable")
    var isWifiEnable : Boolean = false,

    @ColumnInfo(name = "launchCount")
    var launchCount:Int,

    @ColumnInfo(name = "isLaunchCountEnable")
    var isLaunchCountEnable : Boolean = false,

    @ColumnInfo(name = "isAppUsageEnable")
    var isAppUsageEnable : Boolean = false,

    @ColumnInfo(name = "appUsageHour")
    var appUsageHour : String,

    @ColumnInfo(name = "appUsageMinute")
    var appUsageMinute : String,

    @ColumnInfo(name = "isDailyUsageEnable")
    var isDailyUsageEnable : Boolean = false,

    @ColumnInfo(name = "lastUsageMillis")
    var lastUsageMillis:Long = 0L,

    @ColumnInfo(name = "lastPauseMillis")
    var lastPauseMillis:Long = 0L,

    @ColumnInfo(name = "isLocationEnable")
    var isLocationEnable : Boolean = false,

    @ColumnInfo(name = "latitude")
    var latitude : Double = 0.0,

    @ColumnInfo(name = "longitude")
    var longitude : Double = 0.0,

    @ColumnInfo(name = "radius")
    var radius : Int = 0
) {
}
