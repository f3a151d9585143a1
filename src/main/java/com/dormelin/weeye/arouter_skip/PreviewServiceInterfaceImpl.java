package com.dormelin.weeye.arouter_skip;

import android.content.Context;

import com.fenrofen.base.route_name.route_interface.PreviewServiceInterface;
import com.dormelin.weeye.service.PreviewService;

/**
 * Lets base code stop the floating preview window of PreviewService.
 */
public class PreviewServiceInterfaceImpl implements PreviewServiceInterface {
    @Override
    public void init(Context context) {

    }

    @Override
    public void stopFloatWindow(Context context) {
        PreviewService.stopFloatWindow(context);
    }
}
