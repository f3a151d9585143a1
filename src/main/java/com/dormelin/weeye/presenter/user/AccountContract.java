/*
 * Declares the account screen contract. The presenter initializes photo, account and nickname,
 * which the view displays, and the view also shows and dismisses loading. Neither side extends
 * BaseView.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;

public interface AccountContract {

    interface View {
        void setProfilePhoto(String photoUrl);
        void setUserAccount(String account);
        void setNickname(String nickname);
        void showLoading();
        void dismissLoading();
    }

    interface Presenter {
        void initData(Context context, Bundle savedInstanceState);
        void initProfilePhoto();
        void initAccount();
        void initNickname();
    }
}
