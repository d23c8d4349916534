/*
 * Room entity that stores a profile's day and time schedule as text in the TimeBlock table.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * profileId is neither unique nor a declared foreign key.
 */
@Entity(tableName = "TimeBlock")
data class TimeBlock(

    @PrimaryKey(autoGenerate = true)
    var id :Int?,

    @ColumnInfo(name = "profileId")
    var profileId : Int,

    @ColumnInfo(name = "dayArray")
    var dayArray:String,

    @ColumnInfo(name = "timeArray")
    var timeArray:String,

    @ColumnInfo(name = "isOnTime")
    var isOnTime:String = "on"
) {

}
