/*
 * Long-click handler that reads FenrofenDeviceController's global hard-decoding switch and writes
 * back its opposite, so each long press toggles it; returning true consumes the press.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;

import com.fenrofen.sdk.FenrofenDeviceController;

class PairVideoPreviewActivity$7 implements View.OnLongClickListener {
    final /* synthetic */ PairVideoPreviewActivity this$0;

    PairVideoPreviewActivity$7(PairVideoPreviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        FenrofenDeviceController.enableHardDecodingGlobal(!FenrofenDeviceController.isEnableHardDecodingGlobal());
        return true;
    }
}
