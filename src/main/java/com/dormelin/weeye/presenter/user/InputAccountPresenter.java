/*
 * Holds the state of the account-entry screen: the screen type, the entered account, the chosen
 * region and a phone-code map read from a bundled country file. It also opens the user agreement
 * or privacy policy for the chosen region. Both document actions fetch app configuration through
 * AppConfigInfoManager with this presenter as owner, show a loader meanwhile, and hand the
 * returned value to view.toWebView. onDestroy cancels by the same owner and empties the map.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.JsonUtils;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.AppConfigData;
import com.dormelin.weeye.utils.AppConfigInfoManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class InputAccountPresenter implements InputAccountContract.Presenter {

    private InputAccountContract.View view;

    private HashMap<String, String> mRegionCodeHashMap;
    private RegionInfo regionInfo;
    private int activityType;
    private String account;

    @Inject
    public InputAccountPresenter(InputAccountContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        // Without a bundle nothing is loaded: the map and region stay null, the type stays 0 and
        // the account stays null.
        if (savedInstanceState == null) {
            return;
        }
        loadRegionData(context);
        // Missing keys fall back to type 0 and an empty account. A missing region leaves
        // regionInfo null, and both document actions then stop with a toast.
        this.activityType = savedInstanceState.getInt("type", 0);
        this.account = savedInstanceState.getString("account", "");
        setRegionInfo((RegionInfo) savedInstanceState.getSerializable("regionInfo"));
    }

    public void loadRegionData(Context context) {
        String json = CommonUtils.getStringDataByResourceId(context, R.raw.country);
        try {
            // On malformed JSON the error is only logged, and the map keeps its previous value,
            // which is null on first load.
            this.mRegionCodeHashMap = JsonUtils.getPhoneCode(new BaseJSONArray(json));
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public void setRegionInfo(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    public String getAccount() {
        return account;
    }

    public int getActivityType() {
        return activityType;
    }

    public HashMap<String, String> getRegionCodeHashMap() {
        return mRegionCodeHashMap;
    }

    public void onDestroy() {
        AppConfigInfoManager.cancel(this);
        view.dismissLoading();

        // getRegionCodeHashMap returns this same map, so anyone still holding it sees it emptied.
        if (null != mRegionCodeHashMap) {
            mRegionCodeHashMap.clear();
        }
    }

    public void toUserAgreement() {
        // A closed view stops the action before any toast or request.
        if (view.isViewClose()) {
            return;
        }

        if (null == regionInfo) {
            view.showToast(R.string.toast_select_country);
            return;
        }
        String countryCode = regionInfo.getCountryCode();
        String phoneCode = regionInfo.getPhoneCode();
        view.showLoading();
        // The page kind passed to toWebView is 0 here and 1 in toPrivatePolicy. The loader is
        // dismissed after the navigation or toast in both outcomes.
        AppConfigInfoManager.get(true, this, countryCode, phoneCode, new IBaseModelCallback<AppConfigData>() {
            @Override
            public void onSuccess(AppConfigData data) {
                view.toWebView(0, data.userAgreement);
                view.dismissLoading();
            }

            @Override
            public void onFailed(int code, String error) {
                view.showToast(error);
                view.dismissLoading();
            }
        });
    }

    public void toPrivatePolicy() {
        if (view.isViewClose()) {
            return;
        }

        if (null == regionInfo) {
            view.showToast(R.string.toast_select_country);
            return;
        }
        String countryCode = regionInfo.getCountryCode();
        String phoneCode = regionInfo.getPhoneCode();
        view.showLoading();
        AppConfigInfoManager.get(true, this, countryCode, phoneCode, new IBaseModelCallback<AppConfigData>() {
            @Override
            public void onSuccess(AppConfigData data) {
                view.toWebView(1, data.privacyPolicy);
                view.dismissLoading();
            }

            @Override
            public void onFailed(int code, String error) {
                view.showToast(error);
                view.dismissLoading();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
