/*
 * Room access that only inserts rows into the test log.
 */
package com.dormelin.weeye.test.db;

import androidx.room.Dao;
import androidx.room.Insert;

@Dao
public interface LogDao {

    @Insert
    void addLog(LogEntity logEntity);
}
