/*
 * Holds the test case table name used in the queries of CaseDao.
 */
package com.dormelin.weeye.test.db;

public class TestConstants {
    public static final String TABLE_NAME_TEST_CASE = "test_case";
}
