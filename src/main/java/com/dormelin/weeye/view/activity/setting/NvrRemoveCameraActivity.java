/*
 * Shows a screen for removing a camera from a recorder and sends that removal through the SDK's
 * user singleton. postDelData shows a loading indicator and starts the request. The callback then
 * moves to the UI thread. Success sets the deleted-channel flag in the SDK cache and returns
 * RESULT_OK to the caller. Failure keeps the screen open and shows a toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;

public class NvrRemoveCameraActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nvr_remove_camera);
        // toolbarLayout is inherited and is used here only after the layout has been set.
        CustomUiManager.initStatusBar(this, toolbarLayout);
    }

    public void postDelData() {
        showLoading();
        FenrofenUser.getInstance().removeIpcFromNvr(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // runOnUiThread runs the block at once if already on the UI thread and posts it
                // otherwise, so the dialog and finish are handled correctly either way.
                runOnUiThread(() -> {
                    dismissLoading();
                    // The flag is written before finish, so the cache already holds it when the
                    // caller receives RESULT_OK.
                    SdkCacheUtil.getInstance().setDeleteChannelDevice(true);
                    setResult(RESULT_OK);
                    finish();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(getString(R.string.toast_setting_fail));
                });
            }
        });
    }
}
