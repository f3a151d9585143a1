/*
 * Long-pressing the attached view flips the SDK's global hardware-decoding switch between on and
 * off.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.fenrofen.sdk.FenrofenDeviceController;

class HardDecodingLongClickListener implements View.OnLongClickListener {
    final HuntingPlayActivity hostActivity;

    HardDecodingLongClickListener(HuntingPlayActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        final boolean enable = FenrofenDeviceController.isEnableHardDecodingGlobal();
        FenrofenDeviceController.enableHardDecodingGlobal(!enable);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
