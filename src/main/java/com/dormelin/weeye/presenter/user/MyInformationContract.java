/*
 * Declares the profile contract. The presenter initializes photo, account and nickname and logs
 * out; the view shows them plus a region layout that it can hide.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;

public interface MyInformationContract {

    interface View extends BaseView {
        void setProfilePhoto(String photoUrl);
        void setUserAccount(String account);
        void setNickname(String nickname);
        void logoutSuccess();
        void setRegion(String region);
        void hideRegionLayout();
    }

    interface Presenter {
        void initData(Context context, Bundle savedInstanceState);
        void initProfilePhoto();
        void initAccount();
        void initNickname();
        void logout();
    }
}
