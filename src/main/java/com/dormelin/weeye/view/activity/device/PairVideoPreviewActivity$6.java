/*
 * Long-click handler that keeps its own speed, starting at 1.0, and on each long press advances it
 * and sends the new value to the presenter's device controller as the SD playback speed.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

class PairVideoPreviewActivity$6 implements View.OnLongClickListener {
    double speed = 1.0D;
    final /* synthetic */ PairVideoPreviewActivity this$0;

    PairVideoPreviewActivity$6(PairVideoPreviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Cycles the SD playback speed in 0.5 steps, wrapping back to 0.5 at 4.0
        this.speed += 0.5D;
        // Starting from 1.0 the sent values run 1.5, 2.0, 2.5, 3.0, 3.5, then 4.0 fails this check
        // and becomes 0.5, so 4.0 itself is never sent.
        if (this.speed >= 4.0D) {
            this.speed = 0.5D;
        }

        this.this$0.presenter.getDeviceController().setPlaybackSdSpeed(this.speed);
        return true;
    }
}
