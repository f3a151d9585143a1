/*
 * Room access to test case rows: insert one, look one up by its creation time, and update one
 * matched by id.
 */
package com.dormelin.weeye.test.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface CaseDao {

    @Insert
    void addCase(CaseEntity caseEntity);

    @Query("SELECT * FROM test_case WHERE create_time = :createTime")
    CaseEntity findCase(long createTime);

    @Update
    void updateCase(CaseEntity caseEntity);
}
