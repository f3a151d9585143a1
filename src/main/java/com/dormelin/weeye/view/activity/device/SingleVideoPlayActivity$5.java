/*
 * Long-click handler that toggles hardware decoding globally. It reads FenrofenDeviceController's
 * current global setting, passes back its negation, and returns true to consume the press.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.fenrofen.sdk.FenrofenDeviceController;

class SingleVideoPlayActivity$5 implements View.OnLongClickListener {
    final SingleVideoPlayActivity this$0;

    SingleVideoPlayActivity$5(final SingleVideoPlayActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onLongClick(View v) {
        FenrofenDeviceController.enableHardDecodingGlobal(!FenrofenDeviceController.isEnableHardDecodingGlobal());
        return true;
    }
}
