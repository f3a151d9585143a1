/*
 * Stores test-case logs and case result updates in a local database, running each write on a newly
 * started background thread. Callers set testCaseType and caseCreateTime first. The short addLog
 * reads those two fields and passes them to the full addLog, which drops the entry when the type
 * is null. Both DAOs are fetched from TestDatabase only when first used.
 */
package com.dormelin.weeye.test

import android.util.Log
import com.fenrofen.base.app.FenrofenApplication
import com.fenrofen.base.util.TimeUtil
import com.fenrofen.sdk.utils.Logger
import com.dormelin.weeye.test.db.CaseDao
import com.dormelin.weeye.test.db.CaseEntity
import com.dormelin.weeye.test.db.LogDao
import com.dormelin.weeye.test.db.LogEntity
import com.dormelin.weeye.test.db.TestDatabase
import kotlin.concurrent.thread

class TestCaseManager {

    companion object {
        const val TAG = "TestCaseManager"

        @Volatile
        private var instance : TestCaseManager? = null

        @JvmStatic
        fun getInstance() : TestCaseManager = instance ?: synchronized(this) {
            Log.i(TAG, "TestCaseManager create")
            TestCaseManager().also { instance = it }
        }
    }

    /**
     * Lazy, so TestDatabase.getInstance is not called until a case is first read or updated.
     */
    private val caseDao: CaseDao by lazy {
        TestDatabase.getInstance(FenrofenApplication.getInstance()).getCaseDao()
    }

    private val logDao: LogDao by lazy {
        TestDatabase.getInstance(FenrofenApplication.getInstance()).getLogDao()
    }

    //testCaseType、caseCreateTime由调用方设置
    var testCaseType: TestCaseType? = null
    var caseCreateTime: Long = 0

    fun addLog(deviceId: String, testCaseType: TestCaseType?, caseCreateTime: Long, logName: String, logResult: String, createTime: Long) {
        // The console log is written before the null check, so dropped calls are still traced.
        Logger.i(TAG, "testCase--log--deviceId: $deviceId; testCaseType: ${testCaseType?.name}; caseCreateTime: ${TimeUtil.toNYRSFM(caseCreateTime)}; logName: $logName; createTime:  ${TimeUtil.toNYRSFM(createTime)}; logResult: $logResult")
        // Without a type there is no caseType to store, so the call returns after logging.
        if (testCaseType == null) {
            Log.i(TAG, "testCaseType is null")
            return
        }
        // Each call starts its own thread, so writes from separate calls are not guaranteed to
        // reach the DAO in call order.
        thread {
            val testCase = testCaseType

            // caseCreateTime is stored with the log. It is the same kind of value that updateCase
            // uses to look up a case.
            val logEntity = LogEntity(deviceId = deviceId, caseType = testCase.getType(), caseCreateTime = caseCreateTime, logName = logName, logResult = logResult, createTime = createTime)
            logDao.addLog(logEntity)
        }
    }

    fun addLog(deviceId: String, logName: String, logResult: String, createTime: Long) {
        // Reads the shared field once. The full addLog then works on that snapshot even if the
        // field changes later.
        val testCase = testCaseType
        addLog(deviceId, testCase, caseCreateTime, logName, logResult, createTime)
    }

    fun updateCase(caseEntity: CaseEntity) {
        thread {
            // Only testResult is copied from the argument. Every other column of the stored row
            // keeps its current value.
            val existCaseDb = caseDao.findCase(caseEntity.createTime)
            existCaseDb.testResult = caseEntity.testResult
            caseDao.updateCase(existCaseDb)
        }
    }
}
