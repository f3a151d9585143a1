/*
 * Long-click handler that flips the static PPSStreamDecoderCore.testRecordFile flag on each long
 * press, returning true so the press is consumed.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.dormelin.ppsplayer.PPSStreamDecoderCore;

class SingleVideoPlayActivity$3 implements View.OnLongClickListener {
    final SingleVideoPlayActivity this$0;


    SingleVideoPlayActivity$3(final SingleVideoPlayActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onLongClick(View v) {
        PPSStreamDecoderCore.testRecordFile = !PPSStreamDecoderCore.testRecordFile;
        return true;
    }
}
