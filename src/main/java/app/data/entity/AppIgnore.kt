/*
 * Room entity for ignored apps: one row per package name, with the time it was ignored.
 */
package app.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 应用忽略表（管理被忽略记录的应用）
 *
 * @property id 主键，自动生成
 * @property packageName 包名（必填，带唯一索引）
 * @property createdTime 被忽略时间
 */
@Entity(
    tableName = "AppIgnore",
    indices = [Index(value = ["package_name"], unique = true)]
)
/**
 * A null id lets Room generate one, and the unique index makes a duplicate package name conflict
 * on insert.
 */
data class AppIgnore(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,

    @ColumnInfo(name = "package_name")
    var packageName: String,

    @ColumnInfo(name = "created_time")
    var createdTime: Long
)
