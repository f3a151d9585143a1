/*
 * Fills the profile screen from FenrofenUser's cached user info and logs the user out. initData
 * stores the context before calling initRegion, which needs it for the language lookup, and
 * logout's error toast uses it too. The region line is the country name for the stored country
 * code, written in the app language when supported and in English otherwise.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ILogoutCallback;

import java.util.Locale;

import javax.inject.Inject;

public class MyInformationPresenter implements MyInformationContract.Presenter {

    private Context context;
    private final MyInformationContract.View view;

    @Inject
    public MyInformationPresenter(MyInformationContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        this.context = context;
        initProfilePhoto();
        initNickname();
        initAccount();
        initRegion();
    }

    @Override
    public void initProfilePhoto() {
        view.setProfilePhoto(FenrofenUser.getInstance().getUserInfo().getImageUrl());
    }

    @Override
    public void initAccount() {
        view.setUserAccount(FenrofenUser.getInstance().getUserInfo().getUserAccount());
    }

    @Override
    public void initNickname() {
        view.setNickname(FenrofenUser.getInstance().getUserInfo().getNickName());
    }

    @Override
    public void logout() {
        // Success tears down in this order: the MQTT connection, the stored auto-login data, then
        // the view, with the result code recorded last. Errors show a message for the code and
        // record it.
        FenrofenUser.getInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess(int resultCode) {
                FenrofenUser.getInstance().disConnectMqttService();
                CommonUtils.clearAutoLoginData();
                view.logoutSuccess();
                EventRecorder.recordActionLogout(resultCode);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(context, errCode));
                view.dismissLoading();
                EventRecorder.recordActionLogout(errCode);
            }
        });
    }

    public void initRegion() {
        // A null or empty country code hides the region row instead of showing a name.
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode() != null
                && !FenrofenUser.getInstance().getUserInfo().getCountryCode().isEmpty()) {
            Locale countryLocale;
            if (CommonUtils.isSupportLanguage()) {
                // The country's name is rendered in the locale's own language; for example
                // language "en" with code "FR" gives "France".
                countryLocale = new Locale(CommonUtils.getLangType(context), FenrofenUser.getInstance().getUserInfo().getCountryCode());
            } else {
                countryLocale = new Locale(Locale.US.getLanguage(), FenrofenUser.getInstance().getUserInfo().getCountryCode());
            }
            // For TW, HK and MO, the name of CN in the same language is appended in brackets,
            // giving "<region name> (<CN name>)".
            if (FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("TW")
                    || FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("HK")
                    || FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("MO")) {
                Locale tmpLocale;
                if (CommonUtils.isSupportLanguage()) {
                    tmpLocale = new Locale(CommonUtils.getLangType(context), "CN");
                } else {
                    // Uses "en" directly, the same language Locale.US supplies in the other
                    // fallback.
                    tmpLocale = new Locale("en", "CN");
                }
                String localeStr = countryLocale.getDisplayCountry(countryLocale) + " (" + tmpLocale.getDisplayCountry(tmpLocale) + ")";
                view.setRegion(localeStr);
            } else {
                String localeStr = countryLocale.getDisplayCountry(countryLocale);
                view.setRegion(localeStr);
            }
        } else {
            view.hideRegionLayout();
        }
        if (!TextUtils.isEmpty("")) {
            view.hideRegionLayout();
        }
    }

}
