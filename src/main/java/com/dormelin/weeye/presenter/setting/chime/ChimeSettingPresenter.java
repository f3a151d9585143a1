/*
 * Drives the chime settings screen. It asks the SDK whether the chime is online and colours the
 * status text to match. It fills in the account, nickname and update dot from the inherited
 * cameraInfo, toggles and submits nickname edits, records whether device parameters could be
 * fetched, and removes the chime. Every result reaches the screen through the contract view,
 * mostly from SDK callbacks. The nickname edit mode lives in nickNameIsEditor, and leaving edit
 * mode is the step that validates the name and sends the rename request.
 */
package com.dormelin.weeye.presenter.setting.chime;

import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.ChimeOnlineStatus;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import javax.inject.Inject;

public class ChimeSettingPresenter extends SettingPresenter implements ChimeSettingContract.Presenter {

    private ChimeSettingContract.View view;

    /**
     * Compared with the string form of the reported status in getChimeStatus; any other value,
     * including an unexpected one, is shown as online.
     */
    private static final String STATUS_OFFLINE = "OFFLINE";

    /**
     * Written only from the getDeviceParams callbacks: false until a request succeeds, and set
     * back to false by a later failure. Read through isCacheSuccess.
     */
    private boolean cacheSuccess = false;

    /**
     * True while the nickname field is in edit mode. It starts false, so the first
     * switchNickNameEditStatus call enters edit mode.
     */
    private boolean nickNameIsEditor = false;

    @Inject
    public ChimeSettingPresenter(ChimeSettingContract.View view) {
        this.view = view;
    }

    public boolean isCacheSuccess() {
        return cacheSuccess;
    }

    @Override
    public void getChimeStatus() {
        // The status request is asynchronous, so the account, nickname and update dot below are
        // shown before the online status arrives.
        FenrofenUser.getInstance().getChimeStatus(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                ChimeOnlineStatus status = GsonUtil.fromJson(data, ChimeOnlineStatus.class);
                if (status.getResult().getStatus().toString().equals(STATUS_OFFLINE)) {
                    view.setStatusColor(context.getResources().getColor(R.color.red));
                    view.showDeviceStatus(context.getString(R.string.com_offline));
                } else {
                    view.setStatusColor(context.getResources().getColor(R.color.color_main));
                    view.showDeviceStatus(context.getString(R.string.com_online));
                }
            }

            @Override
            public void onError(int code, String error) {
                view.showIotFailed();
            }
        });
        view.showUserAccount(cameraInfo.getUserAccount());
        view.showNickName(cameraInfo.getDeviceName());
        if (cameraInfo.isUpdateVersion())
            view.showDot();
        else
            view.showNoDot();
    }

    @Override
    public void setNickNameEditor(final boolean isEditor, final String deviceName) {
        // Stored before any validation, so the mode flips even when the name is then rejected and
        // no request is sent.
        this.nickNameIsEditor = isEditor;
        if (isEditor) {
            view.showEditorImage(R.drawable.set_img_ok);
        } else {
            view.showEditorImage(R.drawable.set_img_edit);
            // Leaving edit mode is the save step. An empty name, a name with emoji, or an
            // unchanged name stops here with a toast and no request; the unchanged case still
            // shows the success toast.
            if (TextUtils.isEmpty(deviceName)) {
                view.showToast(R.string.toast_null_nickname);
                return;
            }
            if (EmojiFilter.containsEmoji(deviceName)) {
                view.showToast(R.string.toast_name_format_error);
                return;
            }
            if (cameraInfo.getDeviceName().equals(deviceName)) {
                view.showToast(R.string.device_update_name_success);
                return;
            }
            view.showLoading();
            FenrofenUser.getInstance().renameDevice(cameraInfo.getDeviceID(), cameraInfo.getDevTypeID(),
                    deviceName, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            // The local name is changed only after the server accepts the rename,
                            // and the updated object is handed back to the SDK. A failure leaves
                            // the old name in place.
                            cameraInfo.setDeviceName(deviceName);
                            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                            view.showSetNickNameSuccess();
                            view.dismissLoading();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            view.showSetNickNameFailed();
                            view.dismissLoading();
                        }
                    });
        }
    }

    @Override
    public void switchNickNameEditStatus(String nickName) {
        // Example: with the flag false, any name just enters edit mode without validation. The
        // next call passes false, which validates and saves the name given then.
        setNickNameEditor(!nickNameIsEditor, nickName);
    }

    /**
     * 获取设备参数并记录是否成功
     */
    @Override
    public void getDeviceCaches() {
        // The returned DeviceParams object is not kept here; only the outcome is, so
        // isCacheSuccess reads false until this callback has run.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                cacheSuccess = true;
            }

            @Override
            public void onFailed(int errorCode, String message) {
                cacheSuccess = false;
            }
        });
    }

    @Override
    public void removeDevice() {
        // Removal is keyed on the device ID, while the status query above uses the serial number.
        FenrofenUser.getInstance().removeChime(cameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                view.showRemoveSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.showRemoveFailed();
            }
        });
    }
}
