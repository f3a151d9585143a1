/*
 * Declares an ARouter IProvider whose methods mostly take an Activity and answer whether it is a
 * particular kind of screen. Shared code can branch on the current screen without referencing the
 * screen classes. Two more methods report login state and whether the status bar should be
 * modified.
 */
package com.fenrofen.base.route_name.route_interface;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginActivityContextInterface extends IProvider {

    boolean isPairVideoPlayActivity(Activity activity);

    boolean isHuntPlayBackActivity(Activity activity);

    boolean isLoginActivity(Activity activity);

    boolean isMainActivity(Activity activity);

    boolean isScreenPreviewActivity(Activity activity);

    boolean isMultiVideoActivity(Activity activity);

    boolean isSingleVideoPlayActivity(Activity activity);

    boolean isCloudIntroduceActivity(Activity activity);

    boolean isCloudPlanActivity(Activity activity);

    boolean isBuyPackageInfoActivity(Activity activity);

    boolean isBuyGooglePackageInfoActivity(Activity activity);

    boolean isSelectPackageServiceActivity(Activity activity);

    boolean isScanQRCodeActivity(Activity activity);

    boolean isBellCallActivity(Activity activity);

    boolean isImagePagerActivity(Activity activity);




    /**
     * Takes a Context rather than an Activity, so it can be asked without a screen at hand.
     */
    boolean isLogin(Context context);

    boolean needModifyStatusBar(Activity activity);
}
