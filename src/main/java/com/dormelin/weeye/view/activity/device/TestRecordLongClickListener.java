/*
 * Long-pressing the attached view flips the static PPSStreamDecoderCore.testRecordFile flag
 * between true and false.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.dormelin.ppsplayer.PPSStreamDecoderCore;

class TestRecordLongClickListener implements View.OnLongClickListener {
    final HuntingPlayActivity hostActivity;

    TestRecordLongClickListener(HuntingPlayActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        PPSStreamDecoderCore.testRecordFile = !PPSStreamDecoderCore.testRecordFile;
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
