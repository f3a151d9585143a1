/*
 * Long-click handler that steps SD playback speed through the activity presenter's device
 * controller, 0.5 at a time from a starting value of 1.0.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

class SingleVideoPlayActivity$4 implements View.OnLongClickListener {

    final SingleVideoPlayActivity this$0;
    double speed;

    SingleVideoPlayActivity$4(final SingleVideoPlayActivity this$0) {
        this.this$0 = this$0;
        speed = 1.0;
    }

    @Override
    public boolean onLongClick(View v) {
        speed += 0.5;
        // Each speed is sent once, then wraps. The sequence runs 1.5, 2.0, 2.5, 3.0, 3.5, 0.5,
        // 1.0, and 4.0 is never sent.
        if (speed >= 4.0) {
            speed = 0.5;
        }
        this$0.presenter.getDeviceController().setPlaybackSdSpeed(speed);
        return true;
    }
}
