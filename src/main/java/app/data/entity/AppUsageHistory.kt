package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 应用使用次数历史记录表
 *
 * @property id 主键，自动生成
 * @property packageName 包名（必填，带唯一索引）
 * @property name 应用名称（非空）
 * @property date 日期
 * @property isSystem 是否系统应用
 * @property duration 使用时长
 * @property dataUsageTime 数据统计时间（非空）
 * @property launchCount 启动次数
 * @property timestamp 时间戳
 */
@Entity(
    tableName = "AppUsageHistory",
    indices = [Index(value = ["package_name"], unique = true)]
)
/**
 * The unique index on package_name allows one row per package, whatever its date. A null id lets
 * Room generate the key on insert.
 */
data class AppUsageHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,

    @ColumnInfo(name = "package_name")
    var packageName: String,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "date")
    var date: String,

    @ColumnInfo(name = "isSystem")
    var isSystem: Int,

    @ColumnInfo(name = "duration")
    var duration: Long,

    @ColumnInfo(name = "dataUsageTime")
    var dataUsageTime: String,

    @ColumnInfo(name = "launchCount")
    var launchCount: Int,

    @ColumnInfo(name = "timestamp")
    var timestamp: Long
)
