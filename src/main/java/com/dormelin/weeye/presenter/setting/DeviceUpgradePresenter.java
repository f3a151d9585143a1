/*
 * Holds the DeviceUpgradeInfo that arrives in the launch bundle under the key "upgrade_info", and
 * exposes it through a getter after initData has run.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.sdk.bean.DeviceUpgradeInfo;

import javax.inject.Inject;

public class DeviceUpgradePresenter extends SettingPresenter implements DeviceUpgradeContract.Presenter {
    private DeviceUpgradeContract.View view;
    private DeviceUpgradeInfo deviceUpgradeInfo;

    @Inject
    public DeviceUpgradePresenter(DeviceUpgradeContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // Without a bundle the field stays null, so getDeviceUpgradeInfo can return null.
        if (bundle != null) {
            deviceUpgradeInfo = (DeviceUpgradeInfo) bundle.getSerializable("upgrade_info");
        }
    }

    public DeviceUpgradeInfo getDeviceUpgradeInfo() {
        return deviceUpgradeInfo;
    }
}
