package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 启动次数缓存表（实体类名 LaunchCount，数据库表名 LaunchCount）
 *
 * @property id 主键，自动生成
 * @property profileId profile ID
 * @property launchCount 启动次数缓存
 */
@Entity(tableName = "LaunchCount")
data class LaunchCount(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,

    @ColumnInfo(name = "profileId")
    var profileId: Int,

    @ColumnInfo(name = "launchCount")
    var launchCount: Int
)
