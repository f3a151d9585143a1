/*
 * Builds the general settings screen for the current camera and shows each settings row only when
 * the device and account support it. initData copies the camera and its cached parameters from the
 * FenrofenUser singleton, and initView reads them to decide which rows appear and to attach
 * listeners. Changes to the LED and the 12-hour format go to the device through SDK callbacks, and
 * the switch is then refreshed or reverted. The temperature unit and preview-out choices are kept
 * only in MMKV under keys built from the user ID and serial number. Row clicks open sub-screens,
 * play a local guide video, or check email binding before opening device transfer.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.ThirdLoginStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.transfer.TransferIllustrationActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.user.BindingEmailActivity;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class GeneralSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound in initView; they all stay null when no camera is cached, since initView returns
     * before any lookup.
     */
    private View layout_led, layout_log, tv_log, layout_temperature_unit_setting,
            layout_time_setting, layout_time, layout_install_guide,
            layout_sun_install_guide, layout_time_settings, layout_time_settings2,
            layout_transfer, layout_battery_manager, layout_allow_discover, layout_share;
    private LinearLayout mLayoutPreviewOut;
    private SwitchButton switch_led, switch_time_format;
    private SwitchButton mSwitchPreviewOut;
    private TextView mTvPreviewOut;

    /**
     * The last 12-hour state the device confirmed; it changes only after postTimeFormat succeeds,
     * so a failed request can put the switch back to it.
     */
    private boolean is12HourFormatOpen;

    /**
     * MMKV key for the preview-out switch, set only for low-power devices that are not 4G cameras.
     */
    private String stopKey;
    private boolean isSupportStop = false;

    private CameraInfo cameraInfo;
    private DeviceParams deviceParams;
    private List<SettingItemInfo> itemList;
    private ItemSelectAdapter itemSelectAdapter;
    private RecyclerView recyclerView;
    private String key;

    private Dialog bindEmailDialog;
    /**
     * Registered as a field because the Activity Result API must be registered before the activity
     * starts; a later registration would throw. The dialog is closed only when
     * BindingEmailActivity returns RESULT_OK with bindSuccess set to true, and any other result
     * leaves it as it is.
     */
    private final ActivityResultLauncher<Intent> bindEmailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        boolean bindSuccess = result
                                .getData()
                                .getBooleanExtra(
                                        "bindSuccess", false);
                        if (bindSuccess) {
                            if (bindEmailDialog != null) {
                                bindEmailDialog.dismiss();
                            }
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run first because initView reads cameraInfo and deviceParams.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_general_set));
        // With no cached camera the screen shows only its title, and no view is bound and no
        // listener is attached.
        if (cameraInfo == null) {
            return;
        }
        layout_led = findViewById(R.id.layout_led);
        switch_led = (SwitchButton) findViewById(R.id.switch_led);
        layout_install_guide = findViewById(R.id.layout_install_guide);
        layout_sun_install_guide = findViewById(R.id.layout_sun_install_guide);
        layout_log = findViewById(R.id.layout_log);
        tv_log = findViewById(R.id.tv_log);
        layout_temperature_unit_setting = findViewById(R.id.layout_temperature_unit_setting);
        layout_time_settings = findViewById(R.id.layout_time_settings);
        layout_time_settings2 = findViewById(R.id.layout_time_settings2);
        layout_battery_manager = findViewById(R.id.layout_battery_manager);
        layout_share = findViewById(R.id.layout_share);
        layout_allow_discover = findViewById(R.id.layout_allow_discover);
        layout_transfer = findViewById(R.id.layout_transfer);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layout_time_setting = findViewById(R.id.layout_time_setting);
        switch_time_format = (SwitchButton) findViewById(R.id.switch_time_format);
        layout_time = findViewById(R.id.layout_time);
        mLayoutPreviewOut = (LinearLayout) findViewById(R.id.layout_preview_out);
        mSwitchPreviewOut = (SwitchButton) findViewById(R.id.switch_preview_out);
        mTvPreviewOut = (TextView) findViewById(R.id.tv_preview_out);

        layout_install_guide.setOnClickListener(this);
        layout_sun_install_guide.setOnClickListener(this);
        layout_time_settings2.setOnClickListener(this);
        layout_battery_manager.setOnClickListener(this);
        layout_allow_discover.setOnClickListener(this);
        layout_share.setOnClickListener(this);
        layout_transfer.setOnClickListener(this);
        layout_time.setOnClickListener(this);

        // The LED row needs three things: nvrChannelType is not 1, led is positive, and control is
        // allowed.
        if (cameraInfo.getNvrChannelType() != 1 && cameraInfo.getLed()>0 && cameraInfo.isAllowControl()) {
            layout_led.setVisibility(View.VISIBLE);
            switch_led.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The isEnabled check skips flips made while the button is disabled, such as the
                // revert in initSwitch, so a revert does not send setLED again.
                if (buttonView.isEnabled()) {
                    switchLed(isChecked ? 1 : 0);
                }
            });
            initLedStatus();
        } else layout_led.setVisibility(View.GONE);

        //安装指引
        if (FenrofenDeviceUtil.isSupportInstallGuide(cameraInfo))
            layout_install_guide.setVisibility(View.VISIBLE);
        else layout_install_guide.setVisibility(View.GONE);
        //sunInstallGuide
        if (cameraInfo.getSig() > 0) layout_sun_install_guide.setVisibility(View.VISIBLE);
        else layout_sun_install_guide.setVisibility(View.GONE);
        //Preview Out
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && !DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
            // Shown only for low-power devices that are not 4G cameras, and both the row and its
            // description text follow the same rule.
            mLayoutPreviewOut.setVisibility(View.VISIBLE);
            mTvPreviewOut.setVisibility(View.VISIBLE);
            // For user ID 42 and serial ABC the key is SN_DEVICE_TIME_PREVIEW_STOP-42-ABC, so each
            // account keeps its own setting per device.
            String uid = FenrofenUser.getInstance().getUserInfo().getUserID() + "";
            String snNum = cameraInfo.getSnNum();
            String mmkvCode = "SN_DEVICE_TIME_PREVIEW_STOP" + "-" + uid + "-" + snNum;
            stopKey = mmkvCode;
            // When nothing is stored yet the switch starts on.
            isSupportStop = MMKVUtil.getDataBool(stopKey, true);
            initOutStatus();
            mSwitchPreviewOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isEnabled()) {
                        // The choice is saved at once and never sent to the device.
                        isSupportStop = isChecked;
                        MMKVUtil.setData(stopKey, isSupportStop);
                        MMKVUtil.addDeleteList(stopKey);
                    }
                }
            });
        } else {
            mLayoutPreviewOut.setVisibility(View.GONE);
            mTvPreviewOut.setVisibility(View.GONE);
        }

        //tempure
        if (cameraInfo.getTmpr() > 0 && cameraInfo.getDevTypeID() != 3) {
            // The unit list is built only when tmpr is positive and devTypeID is not 3.
            initTmpr();
            layout_temperature_unit_setting.setVisibility(View.VISIBLE);
        } else layout_temperature_unit_setting.setVisibility(View.GONE);

        //TimeFormat
        if (!isSupportTimeFormat(cameraInfo) && !isSupportTimeZone(cameraInfo)) {
            // Both time rows are hidden only when the device supports neither the time format nor
            // the time zone. Otherwise brs picks the variant: a positive brs shows the row that
            // opens TimeSettingActivity, and zero shows the inline rows.
            layout_time_settings.setVisibility(View.GONE);
            layout_time_settings2.setVisibility(View.GONE);
        } else {
            initTtp();
            initTmz();
            if (cameraInfo.getBrs() > 0) {
                layout_time_settings.setVisibility(View.GONE);
                layout_time_settings2.setVisibility(View.VISIBLE);
            } else {
                layout_time_settings.setVisibility(View.VISIBLE);
                layout_time_settings2.setVisibility(View.GONE);
            }
        }
        //batteryManage
        if (FenrofenDeviceUtil.isSupportPowerManagement(cameraInfo) || (cameraInfo.isMaster() && FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, deviceParams)))
            layout_battery_manager.setVisibility(View.VISIBLE);
        else layout_battery_manager.setVisibility(View.GONE);
        //AllowDiscover
        if (cameraInfo.getCpn() > 0 && cameraInfo.getNvrChannelId() <= 0)
            layout_allow_discover.setVisibility(View.VISIBLE);
        else layout_allow_discover.setVisibility(View.GONE);
        //share
        layout_share.setVisibility(View.GONE);
        if (FenrofenDeviceUtil.isSupportShare(cameraInfo)) layout_share.setVisibility(View.GONE);
        //transfer
        if (FenrofenDeviceUtil.isSupportTransfer(cameraInfo))
            layout_transfer.setVisibility(View.VISIBLE);
        else layout_transfer.setVisibility(View.GONE);
    }


    /**
     * Fills the list with ℃ at index 0 and ℉ at index 1, so a list position doubles as the stored
     * unit value.
     */
    private void initTmpr() {
        itemList = new ArrayList<>();
        SettingItemInfo itemInfo1 = new SettingItemInfo(0, "℃");
        SettingItemInfo itemInfo2 = new SettingItemInfo(1, "℉");
        itemList.add(itemInfo1);
        itemList.add(itemInfo2);

        String uid = FenrofenUser.getInstance().getUserInfo().getUserID() + "";
        String snNum = cameraInfo.getSnNum();
        // For user 42 and serial ABC the key is 42ABCTempUnit.
        key = uid + snNum + "TempUnit";
        // With no stored value the default is 1, so ℉ is selected.
        int data = MMKVUtil.mmkv.decodeInt(key, 1);

        itemSelectAdapter = new ItemSelectAdapter(this, itemList.get(data));
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        itemSelectAdapter.setNewData(itemList);
        // A tap moves the selection, redraws the list and stores the tapped position as the new
        // unit.
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            itemSelectAdapter.setItem(itemList.get(position));
            itemSelectAdapter.notifyDataSetChanged();
            MMKVUtil.mmkv.encode(key, position);
        });

    }

    /**
     * Both conditions must hold: the device reports ttp above 0, and the app-wide twelve-hour
     * option from CustomUiManager equals 1.
     */
    private boolean isSupportTimeFormat(CameraInfo cameraInfo) {
        boolean isOpen12HourFormat = CustomUiManager.getTwelveHourEnable(this) == 1;
        return cameraInfo.getTtp() > 0 && isOpen12HourFormat;
    }

    /**
     * A time zone row needs firmware version 60 or higher, a positive tmz and the master device.
     * For example, version 59 hides the row.
     */
    private boolean isSupportTimeZone(CameraInfo cameraInfo) {
        return cameraInfo.getVer() >= 60 && cameraInfo.getTmz() > 0 && cameraInfo.isMaster();
    }

    private void initTtp() {
        if (isSupportTimeFormat(cameraInfo)) {
            // The starting state comes from the locally saved preference, not from the device.
            is12HourFormatOpen = PreferenceUtils.getInstance()
                    .init(GeneralSettingActivity.this)
                    .getOpen12HourFormat() == 1;
            setSwitch(switch_time_format, is12HourFormatOpen);
            switch_time_format.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    // The loading indicator stays up until switchTimeFormatSet dismisses it in
                    // either callback.
                    showLoading();
                    switchTimeFormat(isChecked);
                }
            });
            layout_time_setting.setVisibility(View.VISIBLE);
        } else layout_time_setting.setVisibility(View.GONE);
    }

    private void initTmz() {
        if (isSupportTimeZone(cameraInfo)) {
            layout_time.setVisibility(View.VISIBLE);
        } else layout_time.setVisibility(View.GONE);
    }

    public void switchTimeFormat(boolean isOpen) {
        FenrofenUser.getInstance().postTimeFormat(isOpen, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The callback can arrive after the screen has closed, and these guards stop it
                // from touching views that are gone.
                if (isViewClose()) {
                    return;
                }
                switchTimeFormatSet(true);
            }

            @Override
            public void onError(int code, String error) {
                if (isViewClose()) {
                    return;
                }
                switchTimeFormatSet(false);
            }
        });
    }

    /**
     * On success the stored flag is flipped rather than read from the switch, so it assumes each
     * request toggles the current state. The new state is then saved to preferences. On failure
     * the switch is set back to the last confirmed state and a toast is shown.
     */
    public void switchTimeFormatSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            is12HourFormatOpen = !is12HourFormatOpen;
            setSwitch(switch_time_format, is12HourFormatOpen);
            PreferenceUtils.getInstance()
                    .setOpen12HourFormat(is12HourFormatOpen ? 1 : 0);
        } else {
            setSwitch(switch_time_format, is12HourFormatOpen);
            showToast(R.string.toast_setting_fail);
        }
    }


    /**
     * mode is 1 for on and 0 for off. It comes from the LED switch listener.
     */
    public void switchLed(int mode) {
        FenrofenUser.getInstance().setLED(mode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchLed(true);
            }

            @Override
            public void onFailed(int errorNo, String msg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchLed(false);
            }
        });
    }

    /**
     * On success the switch is set again from deviceParams.getLedEnable(). On failure initSwitch
     * flips the switch back to its state before the tap.
     */
    public void showSwitchLed(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
            initLedStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switch_led);
        }
    }

    /**
     * Leaves the switch as it is when no cached parameters were loaded.
     */
    public void initLedStatus() {
        if (deviceParams == null) {
            return;
        }
        setSwitch(switch_led, deviceParams.getLedEnable() == 1);
    }

    public void initOutStatus() {
        setSwitch(mSwitchPreviewOut, isSupportStop);
    }

    /**
     * Inverts the checked state while the button is disabled, so listeners that check isEnabled
     * ignore the flip, and then enables it again.
     */
    public void initSwitch(SwitchButton mButton) {
        if (mButton.isChecked()) {
            mButton.setEnabled(false);
            mButton.setChecked(false);
            mButton.setEnabled(true);

        } else {
            mButton.setEnabled(false);
            mButton.setChecked(true);
            mButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Created for every click, but only some branches put extras on it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (id == R.id.layout_install_guide) {
            bundle.putSerializable("cameraInfo", cameraInfo);
            // The picture guide opens when the CustomUiManager flag check is false and either pet
            // is 1 or less or the device supports laser. Every other case opens
            // GuideRightPlaceActivity.
            if (!CustomUiManager.isArenti() && (!(cameraInfo.getPet() > 1) || FenrofenDeviceUtil.isSupportLaser(cameraInfo)) ) {
                start2Activity(GuideRightPlacePicActivity.class, bundle);
            } else {
                start2Activity(GuideRightPlaceActivity.class, bundle);
            }

        } else if (id == R.id.layout_time_settings2) {
            intent.setClass(this, TimeSettingActivity.class);
            // This branch and some below reread the camera from FenrofenUser instead of using the
            // copy taken in initData.
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (id == R.id.layout_time) {
            // A quick second tap is dropped, so two time zone screens are not opened.
            if (!NoDoubleClickUtil.isDoubleClick())
                start2Activity(TimeZoneSettingActivity.class);

        } else if (id == R.id.layout_allow_discover) {
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            start2Activity(AllowDiscoverActivity.class, bundle);

        } else if (id == R.id.layout_battery_manager) {
            intent.setClass(this, BatteryManagerTotalActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (id == R.id.layout_share) {
            intent.setClass(this, DeviceSettingShareActivity.class);
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (id == R.id.layout_transfer) {
            // Transfer is not opened directly, because third-party accounts may first be asked to
            // bind an email.
            checkThirdEmailStatus();
        } else if (id == R.id.layout_sun_install_guide) {
            StringBuilder sb = new StringBuilder();
            // Plays camera_4g_sun_guide.mp4 from the app's video directory full screen. Back
            // handling and onPause below manage this player.
            sb.append(FileUtil.getVideoFileDir(this)).append("/camera_4g_sun_guide.mp4");
            JzvdStd.startFullscreenDirectly(this, JzvdStd.class, sb.toString(), "");
        }
    }

    private void goDeviceTransfer() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this, TransferIllustrationActivity.class);
        bundle.putSerializable("cameraInfo", cameraInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Accounts with loginType 0 go straight to transfer. Other accounts ask the server for their
     * email binding state first.
     */
    private void checkThirdEmailStatus() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getLoginType() != 0) {
            FenrofenUser.getInstance()
                    .checkThirdLoginEmailStatus(
                            userInfo.getUserID() + "",
                            new IThitdLoginStatusCallback() {
                                @Override
                                public void onSuccess(ThirdLoginStatus status) {
                                    // The bind prompt appears only when binding is allowed and not
                                    // yet done. A null status and every other case go on to
                                    // transfer.
                                    if (status != null
                                            && status.bindEnable
                                            && !status.bindState) {
                                        showBindEmailDialog();
                                    } else {
                                        goDeviceTransfer();
                                    }
                                }

                                @Override
                                public void onError(int error, String msg) {
                                    // A failed status check does not block the transfer.
                                    goDeviceTransfer();
                                }
                            });
        } else {
            goDeviceTransfer();
        }
    }

    private void showBindEmailDialog() {
        // The status callback can arrive while the activity is finishing, and showing a dialog
        // then would fail.
        if (isFinishing()) {
            return;
        }
        // The confirm button closes the prompt and opens BindingEmailActivity through
        // bindEmailLauncher. The cancel button only closes the prompt, and the final false is
        // passed through to DialogUtils.showDialogNew.
        bindEmailDialog = DialogUtils.showDialogNew(this, getString(R.string.com_account_bind), getString(R.string.device_transfer_thirdparty_info), getString(R.string.third_login_email_confirm), (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(GeneralSettingActivity.this, BindingEmailActivity.class);
            bindEmailLauncher.launch(intent);
        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it used the back press itself, such as leaving
        // full-screen playback, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video still playing when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackClick(View view) {
        // The toolbar back button follows the same rule as the system back key.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackClick(view);
    }
}
