/*
 * Room table row for one test case run on a device; the result field is mutable so a stored row
 * can be changed and written back, and endTime may be stored as null.
 */
package com.dormelin.weeye.test.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = TestConstants.TABLE_NAME_TEST_CASE)
data class CaseEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "case_type")
    val caseType: Int,
    @ColumnInfo(name = "case_name")
    val caseName: String,
    @ColumnInfo(name = "case_result")
    var testResult: String,
    @ColumnInfo(name = "device_id")
    val deviceId: String,
    @ColumnInfo(name = "create_time")
    val createTime: Long,
    @ColumnInfo(name = "end_time")
    val endTime: Long?,
) : Serializable
