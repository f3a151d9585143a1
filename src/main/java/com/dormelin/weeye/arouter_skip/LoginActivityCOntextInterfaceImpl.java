/*
 * Tells callers that hold only LoginActivityContextInterface which screen an Activity or Context
 * is. It does this with instanceof tests against app and module activity classes. Because
 * instanceof is false for null, every check returns false for a null argument. Several checks
 * return a fixed false. needModifyStatusBar groups a set of cloud, sharing, family, message and
 * offer screens.
 */
package com.dormelin.weeye.arouter_skip;

import android.app.Activity;
import android.content.Context;

import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.elvifen.module_add_device.view.hunt.HuntScanActivity;
import com.fenrofen.base.route_name.route_interface.LoginActivityContextInterface;
import com.fenrofen.device.hunting.view.HuntPlayBackActivity;
import com.fenrofen.family.activity.CreateFamilyActivity;
import com.fenrofen.family.activity.FamilySettingsActivity;
import com.fenrofen.family.activity.MemberInfoActivity;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.AiDetailsActivity;
import com.dormelin.weeye.view.activity.cloud.CloudPaySuccessNewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceDetailsActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceSelectActivity;
import com.dormelin.weeye.view.activity.device.BellCallActivity;
import com.dormelin.weeye.view.activity.device.MultiVideoActivity;
import com.dormelin.weeye.view.activity.device.PairVideoPreviewActivity;
import com.dormelin.weeye.view.activity.device.SingleVideoPlayActivity;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.message.MessageSearchActivity;
import com.dormelin.weeye.view.activity.setting.CloudPlanActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.setting.share.InputShareAccountActivity;
import com.dormelin.weeye.view.activity.user.FreeGetActivity;
import com.dormelin.weeye.view.activity.user.LoginActivity;
import com.dormelin.weeye.view.activity.user.ScanMainActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;

public class LoginActivityCOntextInterfaceImpl  implements LoginActivityContextInterface {


    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isLogin(Context context) {
        // Tests whether the Context itself is a LoginActivity, not whether a user is logged in. An
        // application context or any other context gives false.
        return context instanceof LoginActivity ? true : false;
    }

    @Override
    public boolean isLoginActivity(Activity ac) {
        return ac instanceof LoginActivity ? true : false;
    }

    @Override
    public boolean isCloudPlanActivity(Activity ac) {
        return ac instanceof CloudPlanActivity;
    }

    @Override
    public boolean isMultiVideoActivity(Activity ac) {
        return ac instanceof MultiVideoActivity ? true : false;
    }

    @Override
    public boolean isImagePagerActivity(Activity activity) {
        return activity instanceof ImagePagerActivity ? true : false;

    }

    @Override
    public boolean isScreenPreviewActivity(Activity ac) {
        return ac instanceof ScreenPreviewActivity ? true : false;

    }

    @Override
    public boolean isMainActivity(Activity ac) {
        return ac instanceof MainActivity ? true : false;

    }

    @Override
    public boolean isScanQRCodeActivity(Activity ac) {
        // True for any of three scan screens: the app's ScanMainActivity, the add-device scanner
        // and the hunt scanner.
        return ac instanceof ScanMainActivity
                || ac instanceof ScanAddDeviceActivity
                || ac instanceof HuntScanActivity;

    }

    @Override
    public boolean isBuyGooglePackageInfoActivity(Activity ac) {
        // Returns a literal false whatever activity is passed, as do the package, package-service
        // and cloud-introduce checks below. Callers' branches for those screens are therefore
        // never taken.
        return false;
    }

    @Override
    public boolean isBuyPackageInfoActivity(Activity ac) {
        return false;
    }

    @Override
    public boolean isSelectPackageServiceActivity(Activity ac) {
        return false;
    }

    @Override
    public boolean isHuntPlayBackActivity(Activity ac) {
        return ac instanceof HuntPlayBackActivity;
    }


    @Override
    public boolean isCloudIntroduceActivity(Activity ac) {
        return false;
    }

    @Override
    public boolean needModifyStatusBar(Activity ac) {
        // Thirteen classes are chained here. A screen is included only by adding it to this chain,
        // and subclasses of listed screens also match because instanceof is used.
        return ac instanceof CloudServicePlanActivity
                || ac instanceof CloudServiceSelectActivity
                || ac instanceof CloudPaySuccessNewActivity
                || ac instanceof CloudServiceDetailsActivity
                || ac instanceof InputShareAccountActivity
                || ac instanceof CreateFamilyActivity
                || ac instanceof FamilySettingsActivity
                || ac instanceof MemberInfoActivity
                ||ac instanceof MessageDeviceActivity
                ||ac instanceof AiDetailsActivity
                || ac instanceof FreeGetActivity
                || ac instanceof DiscountsPageActivity
                || ac instanceof MessageSearchActivity
                ;

    }

    @Override
    public boolean isSingleVideoPlayActivity(Activity ac) {
        return ac instanceof SingleVideoPlayActivity;

    }

    @Override
    public boolean isPairVideoPlayActivity(Activity activity) {
        // Tests for PairVideoPreviewActivity.
        return activity instanceof PairVideoPreviewActivity?true:false;
    }

    @Override
    public boolean isBellCallActivity(Activity ac) {
        return ac instanceof BellCallActivity;

    }

}
