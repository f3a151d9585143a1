/*
 * Relays player results to TestActivity. On success it shows and logs the message and replaces the
 * contents of prtpDeviceList with that single message; on failure it only shows and logs the
 * error.
 */
package com.dormelin.weeye.view.activity;

import android.util.Log;

import com.dormelin.ppsplayer.CameraPlayerListener;

class TestPlayerListener implements CameraPlayerListener {
    final TestActivity activity;

    TestPlayerListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void PPSuccessHandler(String succeMsg) {
        activity.showToast("成功+" + succeMsg);
        Log.e(activity.TAG, "PPSuccessHandler: 成功+"+succeMsg);
        // Clearing first keeps the list at exactly one entry, the latest success message.
        activity.prtpDeviceList.clear();
        activity.prtpDeviceList.add(succeMsg);
    }

    @Override
    public void PPFailureError(String errorMsg) {
        activity.showToast("失败——"+errorMsg);
        Log.e(activity.TAG, "PPFailureError: 失败——"+errorMsg );
    }
}
