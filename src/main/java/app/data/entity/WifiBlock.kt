/*
 * Room entity that stores a profile's Wi-Fi list as text in the WifiBlock table.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows link to profiles only through profileId, and isWifiOn defaults to "on".
 */
@Entity(tableName = "WifiBlock")
data class WifiBlock (

    @PrimaryKey(autoGenerate = true)
    var id : Int?,

    @ColumnInfo(name = "profileId")
    var profileId : Int,

    @ColumnInfo(name = "wifiArray")
    var wifiArray : String,

    @ColumnInfo(name = "isWifiOn")
    var isWifiOn: String = "on",
) {
}
