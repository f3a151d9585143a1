/*
 * Long-click handler that flips the shared static PPSStreamDecoderCore.testRecordFile flag on
 * every long press, returning true so the press is consumed and no ordinary click follows it.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.dormelin.ppsplayer.PPSStreamDecoderCore;

class PairVideoPreviewActivity$5 implements View.OnLongClickListener {
    final /* synthetic */ PairVideoPreviewActivity this$0;

    PairVideoPreviewActivity$5(PairVideoPreviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        PPSStreamDecoderCore.testRecordFile = !PPSStreamDecoderCore.testRecordFile;
        return true;
    }
}
