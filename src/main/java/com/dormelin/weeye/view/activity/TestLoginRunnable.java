/*
 * Runs one of several concurrent logins. Each instance blocks on a shared CyclicBarrier until the
 * required number of parties has arrived, and then all are released together. Each released thread
 * logs its index under TestActivity's TAG and calls loginFenrofenIot(true).
 */
package com.dormelin.weeye.view.activity;

import android.util.Log;

import com.fenrofen.sdk.FenrofenIotController;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

class TestLoginRunnable implements Runnable {
    final TestActivity activity;
    final CyclicBarrier cyclicBarrier;
    final int finalI;

    TestLoginRunnable(TestActivity activity, CyclicBarrier cyclicBarrier, int finalI) {
        this.activity = activity;
        this.cyclicBarrier = cyclicBarrier;
        this.finalI = finalI;
    }

    @Override
    public void run() {
        try {
            cyclicBarrier.await();

        } catch (BrokenBarrierException e) {
            // A broken barrier or an interrupt is rethrown unchecked, which ends the thread before
            // it logs or logs in.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }


        Log.e(activity.TAG, "run: start "+finalI );
        FenrofenIotController.getInstance().loginFenrofenIot(true);
    }
}
