/*
 * Saves a test case without blocking the caller: each addCase call starts its own thread for the
 * insert, and nothing reports completion or failure back.
 */
package com.dormelin.weeye.test;

import androidx.lifecycle.ViewModel;

import com.fenrofen.base.app.FenrofenApplication;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.test.db.TestDatabase;

public class TestViewModel extends ViewModel {

    public void addCase(CaseEntity caseEntity) {
        new Thread(() -> TestDatabase.Companion.getInstance(FenrofenApplication.getInstance()).getCaseDao().addCase(caseEntity)).start();
    }
}
