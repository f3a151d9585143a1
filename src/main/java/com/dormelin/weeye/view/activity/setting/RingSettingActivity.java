/*
 * Builds the chime settings screen for the camera cached in FenrofenUser. It picks which of the
 * mechanical bell, wireless bell and radio signal rows to show from the camera's version, its
 * device type, the support checks and the CustomUiManager flags. Turning the mechanical bell
 * switch on opens a confirmation dialog, and confirming it sends state 2; turning the switch off
 * sends state 1 directly. The SDK callback posts a success or failure message to the handler,
 * which hides the loading indicator, shows a toast and re-reads the cached device params to reset
 * the switch. The wireless row opens a further settings screen and passes along the intent's
 * extras.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

public class RingSettingActivity extends BaseActivity {
    private RelativeLayout mLayoutRadioSignal, mLayoutMechanicalBell, mLayoutWirelessBell;
    private SwitchButton switchMechanicalBell;
    /**
     * Message codes passed from the SDK callback to the handler; the code only needs them to
     * differ from each other.
     */
    private final int MSG_SWITCH_MECHANICAL_BELL_SUCCESS = 2005;
    private final int MSG_SWITCH_MECHANICAL_BELL_FAILED = 2006;

    /**
     * Messages are dropped once the view is closed, so no toast or view update reaches a finished
     * screen. Returning false falls through to Handler's default handleMessage, which does nothing
     * for these empty messages.
     */
    private Handler handler = new Handler(msg -> {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SWITCH_MECHANICAL_BELL_SUCCESS:
                showSetMechanicalChimeEnable(true);
                break;
            case MSG_SWITCH_MECHANICAL_BELL_FAILED:
                showSetMechanicalChimeEnable(false);
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring_setting);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Without a cached camera there is nothing to configure. The early return skips all view
        // lookups and listener setup.
        if (cameraInfo == null) {
            finish();
            return;
        }
        setTitle(getResources().getString(R.string.device_setting_chime_setting));

        mLayoutRadioSignal = findViewById(R.id.layout_radio_signal);
        mLayoutMechanicalBell = findViewById(R.id.layout_mechanical_bell);
        switchMechanicalBell = findViewById(R.id.switch_mechanical_bell);
        mLayoutWirelessBell = findViewById(R.id.layout_wireless_bell);

        int mechanicalBellEnable = CustomUiManager.getMechanicalBellEnable(this);//0:隐藏，1：显示
        boolean isMechanicalBellEnable = mechanicalBellEnable == 1;
        int wirelessBellEnable = CustomUiManager.getWirelessBellEnable(this);//0:隐藏，1：显示
        boolean isWirelessBellEnable = wirelessBellEnable == 1;

        // From version 8, each row needs its own support check, and the two bell rows also need
        // their CustomUiManager flag to equal 1. For example, a flag of 0 hides the mechanical row
        // even on a camera that supports it.
        if (cameraInfo.getVer() >= 8) {
            if (isMechanicalBellEnable && FenrofenDeviceUtil.isSupportMechanicalBell(cameraInfo)) {
                mLayoutMechanicalBell.setVisibility(View.VISIBLE);
            } else{
                mLayoutMechanicalBell.setVisibility(View.GONE);
            }
            if (isWirelessBellEnable && FenrofenDeviceUtil.isSupportWirelessBell(cameraInfo)){
                mLayoutWirelessBell.setVisibility(View.VISIBLE);
            } else{
                mLayoutWirelessBell.setVisibility(View.GONE);
            }
            if (FenrofenDeviceUtil.isSupportRadioSignal(cameraInfo)){
                mLayoutRadioSignal.setVisibility(View.VISIBLE);
            } else{
                mLayoutRadioSignal.setVisibility(View.GONE);
            }
        } else {
            // On older cameras, device types 4 and 6 keep the wireless row at its layout
            // visibility. The radio and mechanical rows are hidden for every older camera.
            if (cameraInfo.getDevTypeID() != 4 && cameraInfo.getDevTypeID() != 6) {
                mLayoutWirelessBell.setVisibility(View.GONE);
            }
            mLayoutRadioSignal.setVisibility(View.GONE);
            mLayoutMechanicalBell.setVisibility(View.GONE);
        }

        // initStatus runs before the checked-change listener is attached, so setting the switch
        // from the cache cannot trigger a device write.
        initStatus();
        onClicked();

        switchMechanicalBell.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes while the switch is disabled are ignored. Unchecking sends state 1 at once,
            // while checking only opens the dialog.
            if (buttonView.isEnabled()) {
                if (isChecked) {
                    showMechanicalChimeDialog();
                } else {
                    showLoading();
                    setMechanicalChimeEnable(1);
                }
            }
        });
    }

    /**
     * The first button dismisses the dialog and turns the switch back off, leaving the device
     * unchanged. The second button sends state 2.
     */
    private void showMechanicalChimeDialog() {
        CommonUtils.showCharmDialog(this,
                getString(R.string.device_setting_mechanical_install_title),
                getString(R.string.device_setting_mechanical_install_desc),
                getString(R.string.alert_know),
                (dialog, which) -> {
                    dialog.dismiss();
                    setSwitch(switchMechanicalBell, false);
                }, (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    setMechanicalChimeEnable(2);
                });
    }

    /**
     * Results are posted to the handler, which does the view work on the thread that created it.
     * The callback only posts while the view is still open.
     */
    public void setMechanicalChimeEnable(int state) {
        FenrofenUser.getInstance().setMechanicalChimeEnable(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_MECHANICAL_BELL_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_MECHANICAL_BELL_FAILED);
                }
            }
        });
    }

    /**
     * After either outcome the switch is rebuilt from the cached params, so a failed change is
     * undone only if the cache still holds the old value.
     */
    public void showSetMechanicalChimeEnable(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    /**
     * A cached value of 2 means on and any other value means off. With no cache, the switch keeps
     * its current state.
     */
    private void initStatus() {
        DeviceParams params = getCacheDeviceParams();
        if (params == null) {
            return;
        }
        setSwitch(switchMechanicalBell, params.getMechanicalChimeEnable() == 2);
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * The extras are read once here and reused on every click; 48 is passed as the request code
     * for the result.
     */
    public void onClicked() {
        Bundle bundle = getIntent().getExtras();
        mLayoutWirelessBell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2ActivityForResult(WirelessChimeSettingActivity.class, bundle, 48);
            }
        });
    }
}
