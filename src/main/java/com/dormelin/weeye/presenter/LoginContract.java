/*
 * Contract for login: the presenter loads regions and saved account data, keeps the chosen
 * RegionInfo, and logs in by account and password or by third-party token; the view fills in
 * account and region, shows a region error toast and is told of success.
 */
package com.dormelin.weeye.presenter;

import android.content.Context;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.sdk.bean.UserInfo;

public interface LoginContract {

    interface View extends BaseView {
        void initAccountView(UserInfo userInfo, boolean isSwitch);
        void initRegionView(RegionInfo regionInfo);
        void showErrorRegionToast(String errorName, String countryName);
        void loginSuccess();
    }

    interface Presenter {
        void loadRegionData(Context context);
        void loadUserAccountData(Context context);
        void initRegionData(Context context);
        void setRegionInfo(RegionInfo regionInfo);
        RegionInfo getRegionInfo();
        void login(String account, String password);
        void loginWithThird(String account, String token, String username, String headUrl, String type);
    }
}
