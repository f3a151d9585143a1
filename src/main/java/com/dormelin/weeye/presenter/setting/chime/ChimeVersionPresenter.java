/*
 * Manages the chime firmware screen: checking for newer firmware, showing the version and its
 * description, starting an upgrade and reporting progress. getLastVersion stores the upgrade info
 * in deviceUpgradeInfo, then reads the device's IoT property to see whether an upgrade is already
 * under way. updateFirmware reads that stored info, so a successful getLastVersion must come
 * first. An upgrade already under way and a newly started one both lead to setUpdateListener,
 * which posts each progress result to the main thread before touching the view.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenrofen.base.util.VersionUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.IotPropertyInfo;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IPropertyCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import javax.inject.Inject;

public class ChimeVersionPresenter extends SettingPresenter implements ChimeVersionContract.Presenter {

    private ChimeVersionContract.View view;

    /**
     * Bound to the main looper so upgrade-percent results update the view on the main thread,
     * whatever thread the callback runs on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set only by a successful version check, and null before one.
     */
    private DeviceUpgradeInfo deviceUpgradeInfo;

    @Inject
    public ChimeVersionPresenter(ChimeVersionContract.View view) {
        this.view = view;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getLastVersion() {
        // The current firmware code comes from the cached device parameters. It is sent with the
        // serial number and type so the server can compare versions.
        String firmwareCode = getCacheDeviceParams().getFirmwareCode();
        FenrofenUser.getInstance().checkNewFirmwareForDev(firmwareCode, cameraInfo.getSnNum(),
                cameraInfo.getTp(), new ICheckNewFirmwareForDevCallback() {
                    @Override
                    public void onSuccess(DeviceUpgradeInfo info) {
                        view.hiddenLoading();
                        deviceUpgradeInfo = info;
                        String description = deviceUpgradeInfo.getUpgradeDescription();
                        int upgradeStatus = deviceUpgradeInfo.getUpgradeStatus();
                        // When the server's version name comes back empty, the view shows the
                        // current version instead.
                        String newVersion = VersionUtils.getSerVersionName(deviceUpgradeInfo.getNewVersion());
                        if (!TextUtils.isEmpty(newVersion))
                            view.showNewVersion(newVersion);
                        else
                            view.showNewVersionWithCurrent();
                        if (!TextUtils.isEmpty(description)) {
                            view.showUpdateDesc(description);
                            view.displayUpdateDesc();
                        } else {
                            view.hiddenUpdateDesc();
                        }
                        // A non-zero status shows the update button with its label. Zero leaves
                        // the button as it was.
                        if (upgradeStatus != 0) {
                            view.displayUpdateBtn();
                            view.showUpdateBtn(context.getString(R.string.device_update));
                        }
                        // Runs after the info is stored, so an upgrade already in progress moves
                        // the screen straight to the progress view.
                        refreshIotProperty();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.hiddenLoading();
                        view.showGetVersionFailed();
                    }
                });
    }

    @Override
    public void updateClick(String text) {
        // The button text decides the action: once it reads the done string, a click closes the
        // screen; otherwise it opens the update confirmation dialog.
        if (text.equals(context.getString(R.string.com_done)))
            view.finishView();
        else
            view.showUpdateDialog();
    }

    private void refreshIotProperty() {
        FenrofenUser.getInstance().getIotProperty(cameraInfo.getSnNum(), this, new IPropertyCallback() {
            @Override
            public void onSuccess(IotPropertyInfo iotPropertyInfo) {
                // When the OTA upgrade status is 1, the screen switches to the same progress view
                // and listener that a successful updateFirmware sets up. Any other value changes
                // nothing.
                if (iotPropertyInfo.getOTAUpgradeStatus() == 1) {
                    view.hiddenUpdateBtn();
                    view.displayUpdateProgress();
                    setUpdateListener();
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.hiddenLoading();
                view.showGetVersionFailed();
            }
        });
    }

    /**
     * 固件更新
     */
    @Override
    public void updateFirmware() {
        BaseJSONObject json = new BaseJSONObject();
        // Depends on deviceUpgradeInfo from getLastVersion. The payload is the download URL plus
        // the new version with -upgrade.bin appended, so a version of 1.2 becomes 1.2-upgrade.bin.
        json.put("url", deviceUpgradeInfo.getUpgradeUrl());
        json.put("version", deviceUpgradeInfo.getNewVersion() + "-upgrade.bin");
        FenrofenUser.getInstance().upgradeFirmware(cameraInfo.getSnNum(), json.toString(), this,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        view.hiddenLoading();
                        view.hiddenUpdateBtn();
                        view.displayUpdateProgress();
                        setUpdateListener();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.hiddenLoading();
                        view.showUpdateFailed();
                    }
                });
    }

    private void setUpdateListener() {
        FenrofenUser.getInstance().getDeviceUpgradePercent(new IDeviceUpgradePercentCallback() {
            @Override
            public void onSuccess(int percent) {
                handler.post(() -> {
                    // Below 100 the percent is shown. At 100 or more, success is shown and the
                    // update flag on cameraInfo is cleared; ChimeSettingPresenter reads that flag
                    // to decide whether to show its update dot.
                    if (percent < 100) {
                        view.hiddenUpdateBtn();
                        view.showUpdateProgress(percent);
                    } else {
                        view.showUpdateSuccess();
                        cameraInfo.setUpdateVersion(false);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String message) {
                handler.post(() -> view.showUpdateFailed());
            }
        });
    }

}
