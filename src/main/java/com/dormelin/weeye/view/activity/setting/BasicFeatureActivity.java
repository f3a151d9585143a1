/*
 * Builds a device's basic-settings screen. It shows or hides each setting row from the camera
 * capability values the presenter holds, sets the switches from the cached device params, and
 * sends each toggle to the presenter. The presenter answers through the View callbacks below. Most
 * of these callbacks re-read the cache, so the switches end up matching whatever state was stored.
 * Tapping a row opens a sub-screen with a request code, and any RESULT_OK on return refreshes the
 * switches. The presenter must be injected and given the intent extras before initView runs,
 * because initView reads the presenter's camera info and params.
 */
package com.dormelin.weeye.view.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerBasicFeatureComponent;
import com.dormelin.weeye.di.modules.setting.BasicFeatureModule;
import com.dormelin.weeye.presenter.setting.BasicFeatureContract;
import com.dormelin.weeye.presenter.setting.BasicFeaturePresenter;

import javax.inject.Inject;

public class BasicFeatureActivity extends BaseActivity implements BasicFeatureContract.View {

    @Inject
    BasicFeaturePresenter presenter;

    @BindView(R2.id.layout_no_gitter)
    RelativeLayout layout_no_gitter;

    @BindView(R2.id.layout_led)
    RelativeLayout layoutLed;
    @BindView(R2.id.layout_rotate)
    RelativeLayout layoutRotate;
    @BindView(R2.id.layout_time_setting)
    RelativeLayout layoutTimeSetting;
    @BindView(R2.id.layout_human_track)
    RelativeLayout layoutHumanTrack;
    @BindView(R2.id.layout_human_frame)
    RelativeLayout layoutHumanFrame;
    @BindView(R2.id.layout_mechanical_bell)
    RelativeLayout layoutMechanicalBell;
    @BindView(R2.id.layout_wireless_bell)
    RelativeLayout layoutWirelessBell;
    @BindView(R2.id.layout_radio_signal)
    RelativeLayout layoutRadioSignal;
    @BindView(R2.id.layout_host_message)
    RelativeLayout layoutHostMessage;
    @BindView(R2.id.layout_speaker_volume)
    RelativeLayout layoutSpeakerVolume;

    @BindView(R2.id.layout_message_setting)
    RelativeLayout layoutMessageSetting;

    @BindView(R2.id.layout_sleep)
    RelativeLayout layoutSleep;
    @BindView(R2.id.layout_battery_lock)
    RelativeLayout layoutBatteryLock;
    @BindView(R2.id.layout_power_manager)
    RelativeLayout layoutPowerManager;
    @BindView(R2.id.layout_day_night)
    RelativeLayout layoutDayNight;

    @BindView(R2.id.layout_light_motion)
    RelativeLayout layoutLightMotion;
    @BindView(R2.id.layout_light_schedule)
    RelativeLayout layoutLightSchedule;
    @BindView(R2.id.layout_light_setting)
    RelativeLayout layoutLightSetting;

    @BindView(R2.id.switch_led)
    SwitchButton switchLed;
    @BindView(R2.id.switch_rotate)
    SwitchButton switchRotate;
    @BindView(R2.id.switch_time_format)
    SwitchButton switchTimeFormat;
    @BindView(R2.id.switch_human_track)
    SwitchButton switchHumanTrack;
    @BindView(R2.id.switch_human_frame)
    SwitchButton switchHumanFrame;
    @BindView(R2.id.switch_mechanical_bell)
    SwitchButton switchMechanicalBell;

    @BindView(R2.id.day_night_value)
    TextView dayNightValue;
    /**
     * Last confirmed state of the time-format switch. It is loaded from preferences in initStatus,
     * flipped only when switchTimeFormat reports success, and used to put the switch back when a
     * change fails.
     */
    private boolean is12HourFormatOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_feature_2);
        // Binding has to come first: every step below touches the bound rows and switches, and
        // those fields are null until bound.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData, which calls the presenter right away.
        DaggerBasicFeatureComponent.builder().basicFeatureModule(new BasicFeatureModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter takes the extras before initView, since initView reads getCameraInfo and
        // getCacheDeviceParams from it.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_base));
        // The order matters here. The rows are filtered first, then isGroupVisible checks which
        // rows are still visible to decide which groups to show. Then the switches get their
        // initial states before any listener below is attached.
        showItemByCapability();
        isGroupVisible();
        initStatus();

        switchLed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A change is forwarded only while the button is enabled; a change while it is
            // disabled is not sent. Checked sends 1 and unchecked sends 0.
            if(buttonView.isEnabled()) {
                showLoading();
                presenter.switchLed(isChecked ? 1 : 0);
            }
        });
        switchRotate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isEnabled()) {
                showLoading();
                presenter.switchRotate(isChecked ? 1 : 0);
            }
        });
        switchTimeFormat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isEnabled()) {
                showLoading();
                // Unlike the other switches, this one passes a boolean, and the result comes back
                // through switchTimeFormat rather than a show callback.
                presenter.switchTimeFormat(isChecked);
            }
        });
        switchHumanTrack.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isEnabled()) {
                showLoading();
                presenter.switchHumanTrack(isChecked ? 1 : 0);
            }
        });
        switchHumanFrame.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isEnabled()) {
                showLoading();
                presenter.switchHumanFrame(isChecked ? 1 : 0);
            }
        });
        switchMechanicalBell.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(buttonView.isEnabled()) {
                // Turning the bell on first goes through a dialog, which sends value 2 if
                // confirmed. Turning it off sends 1 at once. This matches initStatus, which shows
                // the switch on only for value 2.
                if(isChecked) {
                    showMechanicalChimeDialog();
                } else {
                    showLoading();
                    presenter.setMechanicalChimeEnable(1);
                }
            }
        });
    }

    /**
     * Re-reads the cached device params and sets every switch from them. If the cache is null it
     * returns and the switches keep their current states. Each switch is on when its field equals
     * 1, except the mechanical bell, which is on at 2. The time-format switch comes from
     * preferences rather than the device.
     */
    private void initStatus() {
        DeviceParams devParams = presenter.getCacheDeviceParams();
        if(devParams == null) {
            return;
        }
        setSwitch(switchLed, devParams.getLedEnable() == 1);
        setSwitch(switchRotate, devParams.getMirrorEnable() == 1);

        is12HourFormatOpen = PreferenceUtils.getInstance().init(this).getOpen12HourFormat() == 1;
        setSwitch(switchTimeFormat, is12HourFormatOpen);
        setSwitch(switchHumanTrack, devParams.getHumanTrackEnable() == 1);
        setSwitch(switchHumanFrame, devParams.getHumanFrameEnable() == 1);
        setSwitch(switchMechanicalBell, devParams.getMechanicalChimeEnable() == 2);
        String[] dayNightArrays = getResources().getStringArray(R.array.day_night_mode);
        // Modes above 2 leave the label unchanged; for example, mode 1 shows the second entry of
        // day_night_mode.
        if(devParams.getDayNightMode() <= 2) {
            dayNightValue.setText(dayNightArrays[devParams.getDayNightMode()]);
        }
    }

    /**
     * One dialog button dismisses and unchecks the switch without contacting the device. The other
     * dismisses, shows loading and sends value 2, whose result arrives in
     * showSetMechanicalChimeEnable.
     */
    private void showMechanicalChimeDialog() {
        CommonUtils.showCharmDialog(this, getString(R.string.device_setting_mechanical_install_title),
                getString(R.string.device_setting_mechanical_install_desc), getString(R.string.alert_know), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    setSwitch(switchMechanicalBell, false);
                }, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    showLoading();
                    presenter.setMechanicalChimeEnable(2);
                });
    }

    /**
     * Hides rows the camera cannot use, mostly when a capability value is 0 or below. Some rows
     * also depend on version thresholds of 6, 8, 9 and 12. If camera info is null it returns
     * early, and every row keeps its layout visibility.
     */
    private void showItemByCapability() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if(cameraInfo == null) {
            return;
        }
        if(cameraInfo.getLed() <= 0) {
            layoutLed.setVisibility(View.GONE);
        }
        // From version 6 the rotate row depends only on getFlp. Older cameras hide it for device
        // types 4 and 6 or for a matching tp.
        if(cameraInfo.getVer() >= 6) {
            if(cameraInfo.getFlp() <= 0) {
                layoutRotate.setVisibility(View.GONE);
            }
        } else {
            if(cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 6) {
                layoutRotate.setVisibility(View.GONE);
            }
            String tp = cameraInfo.getTp();
            // Takes the four characters that end two before the end of tp. For a tp of length 10,
            // that is substring(4, 8). The length check keeps tp shorter than 6 from throwing.
            if(tp != null && tp.length() >= 6) {
                if("0402".equals(tp.substring(tp.length() - 6, tp.length() - 2))) {
                    layoutRotate.setVisibility(View.GONE);
                }
            }
        }

        // The time row survives only when the custom UI flag is 1, getTtp is above 0 and the
        // camera is the master.
        boolean twelveHourEnable = CustomUiManager.getTwelveHourEnable(this) == 1;
        if(twelveHourEnable) {
            if(cameraInfo.getTtp() <= 0) {
                layoutTimeSetting.setVisibility(View.GONE);
            } else {
                if(!cameraInfo.isMaster()) {
                    layoutTimeSetting.setVisibility(View.GONE);
                }
            }
        } else {
            layoutTimeSetting.setVisibility(View.GONE);
        }

        if(cameraInfo.getDnm() <= 0) {
            layoutDayNight.setVisibility(View.GONE);
        }

        if(cameraInfo.getPtr() <= 0) {
            layoutHumanTrack.setVisibility(View.GONE);
        }

        int pdt = cameraInfo.getPdt();
        // Shown only from version 12 with bit 2 of pdt set. For example, pdt 3 gives 3 & 2 = 2 and
        // is shown, while pdt 5 gives 0 and is hidden. The explicit -1 test is needed because -1
        // has every bit set and would pass the mask.
        if(cameraInfo.getVer() < 12 || pdt == -1 || (2 != (pdt&2))) {
            layoutHumanFrame.setVisibility(View.GONE);
        } else {
            layoutHumanFrame.setVisibility(View.VISIBLE);
        }

        boolean mechanicalBellEnable = CustomUiManager.getMechanicalBellEnable(this) == 1;
        boolean wirelessBellEnable = CustomUiManager.getWirelessBellEnable(this) == 1;

        // From version 8 each bell row needs both the app flag and device support. Below 8, the
        // wireless row stays only for device types 4 and 6, and the radio and mechanical rows are
        // hidden.
        if(cameraInfo.getVer() >= 8) {
            if(mechanicalBellEnable && FenrofenDeviceUtil.isSupportMechanicalBell(cameraInfo)) {
                //支持机械门铃且产品支持机械门铃--显示 机械门铃
                layoutMechanicalBell.setVisibility(View.VISIBLE);
            } else {
                layoutMechanicalBell.setVisibility(View.GONE);
            }
            if(wirelessBellEnable && FenrofenDeviceUtil.isSupportWirelessBell(cameraInfo)) {
                //支持无线门铃且产品支持无线门铃--显示 无线门铃
                layoutWirelessBell.setVisibility(View.VISIBLE);
            } else {
                layoutWirelessBell.setVisibility(View.GONE);
            }
            if(FenrofenDeviceUtil.isSupportRadioSignal(cameraInfo)) {
                layoutRadioSignal.setVisibility(View.VISIBLE);
            } else {
                layoutRadioSignal.setVisibility(View.GONE);
            }
        } else {
            //version < 8
            if(cameraInfo.getDevTypeID() != 4 && cameraInfo.getDevTypeID() != 6) {
                layoutWirelessBell.setVisibility(View.GONE);
            }
            layoutRadioSignal.setVisibility(View.GONE);
            layoutMechanicalBell.setVisibility(View.GONE);
        }

        if(FenrofenDeviceUtil.isSupportHostMessage(cameraInfo)) {
            layoutHostMessage.setVisibility(View.VISIBLE);
        } else {
            layoutHostMessage.setVisibility(View.GONE);
        }

        // The power manager row is hidden whatever the capabilities are.
        layoutPowerManager.setVisibility(View.GONE);

        if(cameraInfo.getBtl() <= 0) {
            layoutBatteryLock.setVisibility(View.GONE);
        }

        // From version 9, sleep follows getSlp. Older cameras show it unless the presenter reports
        // a low-power device.
        if(cameraInfo.getVer() >= 9) {
            if(cameraInfo.getSlp() > 0) {
                layoutSleep.setVisibility(View.VISIBLE);
            } else {
                layoutSleep.setVisibility(View.GONE);
            }
        } else {
            boolean lowPowerDevice = presenter.isLowPowerDevice();
            if(lowPowerDevice) {
                layoutSleep.setVisibility(View.GONE);
            } else {
                layoutSleep.setVisibility(View.VISIBLE);
            }
        }

        if(FenrofenDeviceUtil.isSupportSpeakerVolume(cameraInfo)) {
            layoutSpeakerVolume.setVisibility(View.VISIBLE);
        } else {
            layoutSpeakerVolume.setVisibility(View.GONE);
        }

        // The message setting row remains only for device type 6.
        if(cameraInfo.getDevTypeID() != 6) {
            layoutMessageSetting.setVisibility(View.GONE);
        }

        // A flt of 1 shows the motion and schedule rows, 2 shows the single light setting row, and
        // any other value shows none of the three.
        if(cameraInfo.getFlt() == 1) {
            layoutLightMotion.setVisibility(View.VISIBLE);
            layoutLightSchedule.setVisibility(View.VISIBLE);
            layoutLightSetting.setVisibility(View.GONE);
        } else if(cameraInfo.getFlt() == 2){
            layoutLightMotion.setVisibility(View.GONE);
            layoutLightSchedule.setVisibility(View.GONE);
            layoutLightSetting.setVisibility(View.VISIBLE);
        } else {
            layoutLightMotion.setVisibility(View.GONE);
            layoutLightSchedule.setVisibility(View.GONE);
            layoutLightSetting.setVisibility(View.GONE);
        }

        //防闪烁
        if(cameraInfo.getFlk() > 0) {
            layout_no_gitter.setVisibility(View.VISIBLE);
            // This row gets its listener here rather than in onViewClicked. The double-click check
            // stops a fast second tap from opening the screen twice.
            layout_no_gitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!NoDoubleClickUtil.isDoubleClick()) {
                        startActivity(new Intent(BasicFeatureActivity.this,NoGlitterActivity.class));
                    }
                }
            });
        } else {
            layout_no_gitter.setVisibility(View.GONE);
        }

    }

    /**
     * Hides all six groups, then lets filterView show again each group that still holds a visible
     * item. It therefore must run after showItemByCapability.
     */
    private void isGroupVisible() {
        LinearLayout group1 = findViewById(R.id.group1);
        LinearLayout group2 = findViewById(R.id.group2);
        LinearLayout group3 = findViewById(R.id.group3);
        LinearLayout group4 = findViewById(R.id.group4);
        LinearLayout group5 = findViewById(R.id.group5);
        LinearLayout group6 = findViewById(R.id.group6);
        group1.setVisibility(View.GONE);
        group2.setVisibility(View.GONE);
        group3.setVisibility(View.GONE);
        group4.setVisibility(View.GONE);
        group5.setVisibility(View.GONE);
        group6.setVisibility(View.GONE);

        filterView(group1);
        filterView(group2);
        filterView(group3);
        filterView(group4);
        filterView(group5);
        filterView(group6);

    }

    /**
     * TextView children never count as items. In custom UI type 2, each child is expected to be a
     * CardView whose first child is a LinearLayout of RelativeLayout rows; any other layout there
     * would throw ClassCastException. For each card, the first visible row has its own first child
     * hidden and the group shown. In other UI types, the first visible non-TextView child shows
     * the group and ends the loop.
     */
    private void filterView(LinearLayout group1) {
        for(int i=0; i<group1.getChildCount(); i++) {
            View childView = group1.getChildAt(i);
            if(childView instanceof TextView) {
                continue;
            }

            if(CustomUiManager.getCustomUiType(this) == 2) {
                if(childView instanceof CardView) {
                    CardView cardView = (CardView) childView;
                    LinearLayout layout = (LinearLayout) cardView.getChildAt(0);
                    for(int j=0; j<layout.getChildCount(); j++) {
                        if(layout.getChildAt(j).getVisibility() == View.VISIBLE) {
                            RelativeLayout relativeLayout = (RelativeLayout) layout.getChildAt(j);
                            relativeLayout.getChildAt(0).setVisibility(View.GONE);
                            group1.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            } else if(childView.getVisibility() == View.VISIBLE) {
                group1.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    @OnClick({R2.id.layout_day_night, R2.id.layout_sleep, R2.id.layout_speaker_volume,
            R2.id.layout_host_message, R2.id.layout_message_setting,
            R2.id.layout_mechanical_bell, R2.id.layout_wireless_bell,
            R2.id.layout_power_manager, R2.id.layout_battery_lock,
            R2.id.layout_light_motion, R2.id.layout_light_schedule, R2.id.layout_light_setting})
    public void onViewClicked(View view) {
        // The bundle is passed empty to every sub-screen.
        Bundle bundle = new Bundle();
        int i = view.getId();
        // Each row opens a sub-screen with its own request code. onActivityResult refreshes on
        // RESULT_OK for any code. The mechanical bell branch does nothing. The schedule and light
        // setting rows share code 61.
        if (i == R.id.layout_day_night) {
            start2ActivityForResult(DayNightActivity.class, bundle, 54);

        } else if (i == R.id.layout_sleep) {
            start2ActivityForResult(SleepModeActivity.class, bundle, 33);

        } else if (i == R.id.layout_speaker_volume) {
            start2ActivityForResult(BellVolumeActivity.class, bundle, 46);

        } else if (i == R.id.layout_host_message) {
            // The leave-message screen opens only after RECORD_AUDIO is granted. A denial shows a
            // toast and nothing opens.
            requestPermission(new PermissionCallBack() {
                                  @Override
                                  public void permissionGranted() {
                                      start2ActivityForResult(LeaveMessageActivity.class, bundle, 45);
                                  }

                                  @Override
                                  public void permissionDenied() {
                                      showToast(R.string.toast_need_permission);
                                  }
                              },
                    Manifest.permission.RECORD_AUDIO);
        } else if (i == R.id.layout_message_setting) {
            start2ActivityForResult(MessageSettingActivity.class, bundle, 56);
        } else if (i == R.id.layout_mechanical_bell) {

        } else if (i == R.id.layout_wireless_bell) {
            start2ActivityForResult(WirelessChimeSettingActivity.class, bundle, 48);
        } else if (i != R.id.layout_radio_signal) {
            if (i == R.id.layout_power_manager) {
                start2ActivityForResult(PowerManageActivity.class, bundle, 47);
            } else if (i == R.id.layout_battery_lock) {
                start2ActivityForResult(BatteryLockActivity.class, bundle, 49);


            } else if (i == R.id.layout_light_motion) {
                // Both motion screens use request code 62; the choice depends on
                // getFlightCameraModel returning 2.
                if (FenrofenDeviceUtil.getFlightCameraModel(presenter.getCameraInfo()) == 2) {
                    start2ActivityForResult(PirDoubleActivity.class, bundle, 62);
                } else {
                    start2ActivityForResult(LightPirActivity.class, bundle, 62);
                }

            } else if (i == R.id.layout_light_schedule) {
                start2ActivityForResult(LightScheduleActivity.class, bundle, 61);

            } else if (i == R.id.layout_light_setting) {
                start2ActivityForResult(LightSettingActivity.class, bundle, 61);

            }
        }
    }

    /**
     * Hides the loading indicator, shows a toast, then calls initStatus, so the switch follows the
     * cached params whether or not the set succeeded. The rotate, bell, human track and human
     * frame callbacks below follow the same pattern.
     */
    @Override
    public void showSwitchLed(boolean success) {
        dismissLoading();
        if(success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    @Override
    public void showSwitchRotate(boolean success) {
        dismissLoading();
        if(success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    /**
     * Does not re-read the cache; it keeps its own state instead. For example, with the field
     * false, success flips it to true, checks the switch and stores 1 in preferences. On failure
     * the switch goes back to the unchanged field.
     */
    @Override
    public void switchTimeFormat(boolean success) {
        dismissLoading();
        if(success) {
            is12HourFormatOpen = !is12HourFormatOpen;
            setSwitch(switchTimeFormat, is12HourFormatOpen);
            PreferenceUtils.getInstance().setOpen12HourFormat(is12HourFormatOpen ? 1 : 0);

        } else {
            setSwitch(switchTimeFormat, is12HourFormatOpen);
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSetMechanicalChimeEnable(boolean success) {
        dismissLoading();
        if(success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    @Override
    public void showSwitchHumanTrack(boolean success) {
        dismissLoading();
        if(success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    @Override
    public void showSwitchHumanFrame(boolean success) {
        dismissLoading();
        if(success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any sub-screen that returns RESULT_OK triggers a
        // refresh.
        if(resultCode == RESULT_OK) {
            initStatus();
        }
    }
}
