/*
 * Fills the account screen from the cached FenrofenUser user info and changes the push sound
 * setting. initData must run first, because setPushSound uses the stored context for its network
 * check. Photo, nickname and account are each skipped when no user info is cached.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

import javax.inject.Inject;

public class AccountPresenter implements AccountContract.Presenter {

    private Context context;
    private AccountContract.View view;

    @Inject
    public AccountPresenter(AccountContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        this.context = context;
        initProfilePhoto();
        initNickname();
        initAccount();
    }

    @Override
    public void initProfilePhoto() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // The photo also requires a non-null image URL, while the nickname and account setters may
        // receive null values.
        if (null != userInfo && null != userInfo.getImageUrl()) {
            view.setProfilePhoto(userInfo.getImageUrl());
        }
    }

    @Override
    public void initAccount() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (null != userInfo) {
            view.setUserAccount(userInfo.getUserAccount());
        }
    }

    @Override
    public void initNickname() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (null != userInfo) {
            view.setNickname(userInfo.getNickName());
        }
    }

    /**
     * @Function 设置提示音
     */
    public void setPushSound(int flag) {
        // With no connection a toast is shown, and neither a request nor a loading indicator is
        // started.
        if (!NetUtil.isConnected(context)) {
            ToastUtils.getInstance().showToast(R.string.toast_network_error);
            return;
        }
        view.showLoading();
        FenrofenUser.getInstance().setPushSound(flag, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The returned flag string is kept in the auto-login data and in the cached user
                // info, which is saved back, and only then are the shared preferences refreshed.
                view.dismissLoading();
                // 本地化储存
                CommonUtils.saveAutoLoginDataSound(result);
                UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                userInfo.setSoundFlag(result);
                FenrofenUser.getInstance().saveUser(userInfo);
                Preference.getPreference().freshSharedPreferences();
            }

            @Override
            public void onError(int code, String error) {
                // Failures only hide the loader and show the SDK's error text; nothing local
                // changes.
                view.dismissLoading();
                ToastUtils.getInstance().showToast(error);
            }
        });
    }

}
