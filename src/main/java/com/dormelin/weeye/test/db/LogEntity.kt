/*
 * Room row for one log line of a test run in test_log, tied to its case by device id, case type
 * and the case's create time rather than a foreign key.
 */
package com.dormelin.weeye.test.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "test_log")
data class LogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "device_id")
    val deviceId: String,
    @ColumnInfo(name = "case_type")
    val caseType: Int,
    @ColumnInfo(name = "case_create_time")
    val caseCreateTime: Long,
    @ColumnInfo(name = "log_name")
    val logName: String,
    @ColumnInfo(name = "log_result")
    val logResult: String,
    @ColumnInfo(name = "create_time")
    val createTime: Long,
)
