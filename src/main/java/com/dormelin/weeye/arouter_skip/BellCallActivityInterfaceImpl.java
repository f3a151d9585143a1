package com.dormelin.weeye.arouter_skip;

import android.content.Context;

import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.dormelin.weeye.view.activity.device.BellCallActivity;

/**
 * Lets base code see and close the running BellCallActivity; both do nothing when it is not open.
 */
public class BellCallActivityInterfaceImpl implements BellCallActivitynterface {
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isNotNull() {
        return BellCallActivity.getInstance() != null;
    }

    @Override
    public void finish() {
        BellCallActivity activity = BellCallActivity.getInstance();
        if (activity != null) {
            activity.finish();
        }
    }
}
