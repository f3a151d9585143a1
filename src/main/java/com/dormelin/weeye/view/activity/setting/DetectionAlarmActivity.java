/*
 * Shows and edits a camera's alarm and detection settings. It hides every row that the presenter's
 * CameraInfo does not support, fills the switches and sensitivity labels from the presenter's
 * cached DeviceParams, and passes each user change to the presenter. onCreate injects the
 * presenter and has it read the intent extras before initView builds the screen, because initView
 * reads presenter.getCameraInfo() and getCacheDeviceParams() from the start. Each toggle shows a
 * loading indicator and calls one presenter method; its show... callback dismisses the indicator,
 * re-syncs the switches through initStatus and shows a success or failure toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerDetectionAlarmComponent;
import com.dormelin.weeye.di.modules.setting.DetectionAlarmModule;
import com.dormelin.weeye.presenter.setting.DetectionAlarmContract;
import com.dormelin.weeye.presenter.setting.DetectionAlarmPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view side of DetectionAlarmContract, so the presenter reports each setting
 * request's outcome back through the show... and switchAlarmPush callbacks below.
 */
public class DetectionAlarmActivity extends BaseActivity implements DetectionAlarmContract.View {

    @Inject
    DetectionAlarmPresenter presenter;
    /**
     * Alarm push switch; checked means the camera's close-push value is 0, so the value sent to
     * the presenter is the inverse of the checked state.
     */
    @BindView(R2.id.switch_alarm_push)
    SwitchButton switch_alarm_push;

    @BindView(R2.id.layout_receive_alarm)
    View layout_receive_alarm;
    @BindView(R2.id.seek_bar_noise_sensitivity)
    SeekBar seek_bar_noise_sensitivity;
    @BindView(R2.id.layout_level_number_sensitivity)
    LinearLayout layout_level_number_sensitivity;

    @BindView(R2.id.tv_pir)
    TextView tvPir;
    @BindView(R2.id.tv_pir_name)
    TextView tvPirName;
    @BindView(R2.id.tv_motion_detection)
    TextView tvMotionDetection;
    /**
     * These seven views carry no binding annotation; findView resolves them with findViewById, so
     * they stay null until that method has run.
     */
    TextView tvIntelligent;
    View layoutIntelligentParent;
    View layoutIntelligentDetection;
    View layoutIntelligentFront;
    View layoutIntelligentBack;
    TextView tvIntelligentFront;
    TextView tvIntelligentBack;
    @BindView(R2.id.switch_human_detection)
    SwitchButton switchHumanDetection;
    @BindView(R2.id.switch_cry_detection)
    SwitchButton switchCryDetection;
    @BindView(R2.id.switch_pet_alarm_alert)
    SwitchButton switchPetAlarmAlert;
    @BindView(R2.id.switch_pet_meow_alert)
    SwitchButton switchPetMeowAlert;
    @BindView(R2.id.switch_remove_protect_alert)
    SwitchButton switchRemoveProtectAlert;
    @BindView(R2.id.switch_cover_detection)
    SwitchButton switchCoverDetection;
    @BindView(R2.id.switch_down_detection)
    SwitchButton switchDownDetection;
    @BindView(R2.id.switch_sound_detection)
    SwitchButton switchSound;
    @BindView(R2.id.switch_abnormal_noise_detection)
    SwitchButton switchAbnormalNoise;

    @BindView(R2.id.layout_motion_detection)
    View layoutMotionDetection;
    @BindView(R2.id.layout_pir)
    View layoutPir;
    @BindView(R2.id.layout_cover_detection)
    View layoutCoverDetection;
    @BindView(R2.id.layout_down_detection)
    View layoutDownDetection;
    @BindView(R2.id.layout_cry_detection)
    View layoutCryDetection;
    @BindView(R2.id.layout_pet_alarm_alert_detection)
    View layoutPetAlarmAlertDetection;
    @BindView(R2.id.layout_pet_meow_alert_detection)
    View layoutPetMeowAlertDetection;
    @BindView(R2.id.layout_abnormal_noise_detection)
    View layoutAbnormalNoise;
    @BindView(R2.id.layout_decibel)
    View layoutDecibel;
    @BindView(R2.id.layout_sound_light)
    View layoutSoundLight;
    @BindView(R2.id.layout_sleep_alarm)
    View layoutSleepAlarm;
    @BindView(R2.id.layout_sensitivity)
    View layoutSensitivity;
    @BindView(R2.id.group1)
    View group1;
    @BindView(R2.id.layout_temperature_humidity_alarm)
    LinearLayout layoutTempHumidityAlarm;
    @BindView(R2.id.tv_temperature_humidity_alarm)
    TextView tvTemperatureHumidityAlarm;

    /**
     * Number of sensitivity stops on the seek bar; initPirLevel2 replaces the default of 3 with
     * the size of the presenter's setting item list, and dealMultiPirLevel uses it to compute the
     * snap thresholds.
     */
    private int maxLevel = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the status bar setup and before any findViewById call
        // reads views from it.
        setContentView(R.layout.activity_detection_alarm_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData and initView, since both dereference the presenter
        // field.
        DaggerDetectionAlarmComponent.builder()
                .detectionAlarmModule(new DetectionAlarmModule(this))
                .build()
                .inject(this);
        // initData runs first so the presenter has parsed the extras before initView asks it for
        // the camera info and the cached parameters.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Passes the launching intent's extras to the presenter, which supplies the CameraInfo and
        // DeviceParams that the rest of the screen reads.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void findView() {
        super.findView();
        // Looks up the intelligent-detection views by id; these lookups must finish before
        // initView sets their visibility and listeners, and before showSensitivity writes to
        // tvIntelligent.
        layoutIntelligentParent = findViewById(R.id.layout_intelligent_parent);
        layoutIntelligentDetection = findViewById(R.id.layout_intelligent_detection);
        layoutIntelligentFront = findViewById(R.id.layout_intelligent_front);
        layoutIntelligentBack = findViewById(R.id.layout_intelligent_back);
        tvIntelligent = (TextView) findViewById(R.id.tv_intelligent);
        tvIntelligentFront = (TextView) findViewById(R.id.tv_intelligent_front);
        tvIntelligentBack = (TextView) findViewById(R.id.tv_intelligent_back);
    }


    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_alarm_management));
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Without camera info or cached parameters nothing can be shown, so the screen closes at
        // once; because finish is overridden, the caller still receives RESULT_OK.
        if (cameraInfo == null || presenter.getCacheDeviceParams() == null) {
            finish();
            return;
        }
        //设备或NVR接收报警
        if ((FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getNvrChannelId() > 0) || (cameraInfo.isMaster() && (12 == cameraInfo.getDevTypeID()))||
                13==cameraInfo.getDevTypeID()) {
            layout_receive_alarm.setVisibility(View.GONE);
        } else {
            layout_receive_alarm.setVisibility(View.VISIBLE);
            int close_push_status = cameraInfo.getClosePush();
            // A close-push value of 0 shows the switch as on; any other value shows it as off.
            setSwitch(switch_alarm_push, close_push_status == 0);
            switch_alarm_push.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The listener acts only while the switch is enabled, so checked-state changes on
                // a disabled switch send nothing.
                if (buttonView.isEnabled()) {
                    setAlarmPush(buttonView, isChecked);
                }
            });
        }

        boolean is_sound_det_enable = CustomUiManager.getSoundDetectionEnable(this) == 1;
        // Both the decibel row and the sensitivity row need the app-level sound detection flag to
        // be 1 and getDcb() to be above 0; otherwise both are hidden. initStatus later sets the
        // sensitivity row's visibility again from the device's sound detection flag.
        if (!is_sound_det_enable || cameraInfo.getDcb() <= 0) {
            layoutDecibel.setVisibility(View.GONE);
            layoutSensitivity.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            layoutPir.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
            layoutMotionDetection.setVisibility(View.GONE);
        }
        // group1 is hidden only when both the PIR row and the motion row were hidden just above,
        // so these checks must run before this test.
        if (layoutPir.getVisibility() == View.GONE && layoutMotionDetection.getVisibility() == View.GONE) {
            group1.setVisibility(View.GONE);
        }
        //设备是否支持婴儿啼哭检测
        boolean isSoundDetSupport = cameraInfo.getBcd() > 0;
        if (!isSoundDetSupport) {
            layoutCryDetection.setVisibility(View.GONE);
        }
        //设备是否支持宠物吠叫检测
        if (cameraInfo.getDbd() <= 0) {
            layoutPetAlarmAlertDetection.setVisibility(View.GONE);
        }
        if (cameraInfo.getMeow() <= 0) {
            layoutPetMeowAlertDetection.setVisibility(View.GONE);
        }
        //设备是否支持拆除报警
        if (cameraInfo.getFcb() <= 0) {
            // When getFcb() is 0 or less, the section's title, its group and the switch are hidden
            // together.
            findViewById(R.id.tv3).setVisibility(View.GONE);
            findViewById(R.id.group3).setVisibility(View.GONE);
            switchRemoveProtectAlert.setVisibility(View.GONE);
        }
        //是否支持定时巡航
        if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) {
            findViewById(R.id.group4).setVisibility(View.GONE);
        }
        // This reads group1's visibility as set above. A low-power device whose PIR or motion
        // group is still shown loses the sound-light row; every other device shows the row only
        // when getSla() is above 0.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && group1.getVisibility() != View.GONE) {
            layoutSoundLight.setVisibility(View.GONE);
        } else {
            if (cameraInfo.getSla() <= 0) {
                layoutSoundLight.setVisibility(View.GONE);
            } else {
                layoutSoundLight.setVisibility(View.VISIBLE);
                // Devices that support a siren get an extra label, and the row title is relabelled
                // as siren alarm settings.
                if (FenrofenDeviceUtil.isSupportSirenAlarm(cameraInfo)) {
                    findViewById(R.id.tv_siren_alarm).setVisibility(View.VISIBLE);
                    TextView tvSoundLight = (TextView) findViewById(R.id.tv_sound_light);
                    tvSoundLight.setText(R.string.com_siren_alarm_setting);
                }

            }
        }

        if (cameraInfo.getTha() <= 0) {
            layoutTempHumidityAlarm.setVisibility(View.GONE);
        } else {
            layoutTempHumidityAlarm.setVisibility(View.VISIBLE);
            // The label depends on which values are above 0: getTtc() and getHts() both give the
            // humiture alarm text, getTtc() alone gives the temperature text, and getHts() alone
            // gives the second humiture text. If neither is above 0, the layout's own text stays.
            if (presenter.getCameraInfo().getTtc() > 0 && presenter.getCameraInfo().getHts() > 0) {
                tvTemperatureHumidityAlarm.setText(getResources().getString(R.string.device_humiture_alarm));
            } else if (presenter.getCameraInfo().getTtc() > 0) {
                tvTemperatureHumidityAlarm.setText(getResources().getString(R.string.device_temperature_alarm));
            } else if (presenter.getCameraInfo().getHts() > 0) {
                tvTemperatureHumidityAlarm.setText(getResources().getString(R.string.device_humiture_alarm1));
            }
        }

        // If getAid() and getIdt() are both 0, the section is hidden. If both are non-zero, it
        // shows separate front and back entries. If only one is non-zero, it shows a single
        // combined entry.
        if (cameraInfo.getAid() == 0 && cameraInfo.getIdt() == 0) {
            layoutIntelligentParent.setVisibility(View.GONE);
        } else if (cameraInfo.getAid() != 0 && cameraInfo.getIdt() != 0) {
            layoutIntelligentParent.setVisibility(View.VISIBLE);
            layoutIntelligentDetection.setVisibility(View.GONE);
            layoutIntelligentFront.setVisibility(View.VISIBLE);
            layoutIntelligentBack.setVisibility(View.VISIBLE);
        } else {
            layoutIntelligentParent.setVisibility(View.VISIBLE);
            layoutIntelligentDetection.setVisibility(View.VISIBLE);
            layoutIntelligentFront.setVisibility(View.GONE);
            layoutIntelligentBack.setVisibility(View.GONE);
        }
        if (cameraInfo.getCfs() <= 0) {
            layoutCoverDetection.setVisibility(View.GONE);
        }
        if (cameraInfo.getLds() <= 0) {
            layoutDownDetection.setVisibility(View.GONE);
        }
        // The sleep-alarm section disappears only when both the cover row and the down row are
        // unsupported.
        if (cameraInfo.getCfs() <= 0 && cameraInfo.getLds() <= 0) {
            layoutSleepAlarm.setVisibility(View.GONE);
        }
        // Each of these switch listeners shows a loading indicator and sends 1 for checked or 0
        // for unchecked; the presenter's reply arrives in the matching show... callback.
        switchCryDetection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchCryDet(isChecked ? 1 : 0);
            }
        });
        switchPetAlarmAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchPetAlarm(isChecked ? 1 : 0);
            }
        });
        switchPetMeowAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchPetMeow(isChecked ? 1 : 0);
            }
        });
        switchRemoveProtectAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchRemoveProtectAlert(isChecked ? 1 : 0);
            }
        });

        // The single entry sends type 0 when getAid() is non-zero and type 1 otherwise, always
        // with count 1. The front and back entries below send types 0 and 1 with count 2. All
        // three use request code 1000.
        layoutIntelligentDetection.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            if (cameraInfo.getAid() != 0) {
                bundle.putInt("intelligentDetectionType", 0);
            } else {
                bundle.putInt("intelligentDetectionType", 1);
            }
            bundle.putInt("intelligentDetectionNum", 1);
            start2ActivityForResult(IntelligentDetectionActivity.class, bundle, 1000);
        });
        layoutIntelligentFront.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("intelligentDetectionType", 0);
            bundle.putInt("intelligentDetectionNum", 2);
            start2ActivityForResult(IntelligentDetectionActivity.class, bundle, 1000);
        });
        layoutIntelligentBack.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("intelligentDetectionType", 1);
            bundle.putInt("intelligentDetectionNum", 2);
            start2ActivityForResult(IntelligentDetectionActivity.class, bundle, 1000);
        });
        switchCoverDetection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchCoverDet(isChecked ? 1 : 0);
            }
        });
        switchDownDetection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchDownDet(isChecked ? 1 : 0);
            }
        });
        switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchSoundEnable(isChecked ? 1 : 0);
            }
        });

        // Builds the stop labels and sets the initial progress before the listener is attached.
        initPirLevel2();
        seek_bar_noise_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the release of the thumb triggers a request, so dragging sends nothing until
            // the user lets go.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                dealMultiPirLevel(progress);
            }
        });
        //设备是否支持异常噪音检测
        if (cameraInfo.getDbc() > 0 && presenter.getCacheDeviceParams().getSoundDetEnable() == 1 || cameraInfo.getDbc() >>> 1 > 0) {
            layoutAbnormalNoise.setVisibility(View.VISIBLE);
            switchAbnormalNoise.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.setAbnormalNoiseEnable(isChecked ? 1 : 0);
                }
            });
        } else {
            layoutAbnormalNoise.setVisibility(View.GONE);
        }

        // With the older settings UI, the receive-alarm row is hidden whatever the device checks
        // above decided.
        if (!CustomUiManager.isNewSettingUI()) {
            layout_receive_alarm.setVisibility(View.GONE);
        }
        // Must run after every visibility change above, because it derives group2's visibility
        // from the visibility of its children.
        isGroupVisible();

        // Runs last, so switch states and labels are set after all listeners are attached;
        // initStatus calls setSwitch on each switch.
        initStatus();
    }

    private void initPirLevel2() {
        List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
        // The seek bar gets one stop per setting item, and maxLevel keeps that count for
        // dealMultiPirLevel.
        maxLevel = settingItemInfoList.size();
        // Clears any earlier labels so that calling this again does not duplicate them.
        layout_level_number_sensitivity.removeAllViews();
        int index = 0;
        for (int i = 0; i < settingItemInfoList.size(); i++) {
            TextView tv = new TextView(this);
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            // The first label aligns to the start, the last to the end, and the rest are centred.
            // Each label has layout weight 1, so the labels share the row width equally.
            if (i == 0) {
                tv.setGravity(Gravity.START);
            } else if (i == settingItemInfoList.size() - 1) {
                tv.setGravity(Gravity.END);
            } else {
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            tv.setText(settingItemInfoList.get(i).getName());
            tv.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(tv);
            // Items are matched by value against the presenter's current item; if several match,
            // the last one wins, and if none match, index stays 0.
            if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                index = i;
            }
        }

        // The progress for each stop is the whole-number step 100 / (count - 1) times the index.
        // With 3 items the step is 50, so index 2 gives 100. With 4 items the step is 33, so the
        // last stop is 99, not 100.
        seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * index);
    }

    private void dealMultiPirLevel(int progress) {
        // Finds the first i whose threshold (100 * i) / maxLevel is at or above the released
        // progress. With maxLevel 3 the thresholds are 33, 66 and 100, so releasing at 40 matches
        // i = 2, snaps the bar to 50 and selects item 1.
        for (int i = 1; i < (maxLevel + 1); i++) {
            if (progress <= (100 * i) / maxLevel) {
                // Moves the thumb to the chosen stop, using the same spacing as initPirLevel2, so
                // the bar only ever rests on a stop.
                seek_bar_noise_sensitivity.setProgress(100 / (maxLevel - 1) * (i - 1));
                // The index is taken from the matched threshold, not from the raw position that was
                // released.
                int normalIndex = i - 1;
                //数组长度不可能会超出
                if (normalIndex < maxLevel) {
                    showLoading();
                    // Sends the chosen item itself, not the progress value;
                    // showSetSoundSensitivity reports the outcome.
                    presenter.setSoundSensitivity(presenter.getSettingItemInfoList().get(normalIndex));
                }
                break;
            }
        }
    }

    /**
     * Hides group2 and its title tv2, then shows both again as soon as one visible non-TextView
     * child is found. Inside a CardView child, the card's first child is cast to LinearLayout and
     * its own children are checked the same way. TextView children are skipped as labels.
     */
    private void isGroupVisible() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.group2);
        TextView tv = (TextView) findViewById(R.id.tv2);
        layout.setVisibility(View.GONE);
        tv.setVisibility(View.GONE);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (!(layout.getChildAt(i) instanceof TextView)) {
                if (layout.getChildAt(i) instanceof CardView) {
                    CardView cv = (CardView) layout.getChildAt(i);
                    if (cv.getChildAt(0) != null) {
                        LinearLayout linearLayout = (LinearLayout) cv.getChildAt(0);
                        for (int j = 0; j < linearLayout.getChildCount(); j++) {
                            if (!(linearLayout.getChildAt(j) instanceof TextView)) {
                                if (linearLayout.getChildAt(j).getVisibility() == View.VISIBLE) {
                                    layout.setVisibility(View.VISIBLE);
                                    tv.setVisibility(View.VISIBLE);
                                    // This break leaves only the inner loop; the outer loop keeps
                                    // going, but it can only set the same VISIBLE state again.
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                        layout.setVisibility(View.VISIBLE);
                        tv.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Re-reads every switch and label from the presenter's cached parameters. Each result callback
     * calls it, so the screen shows whatever the cache holds after a request. It does nothing when
     * the cache is null.
     */
    private void initStatus() {
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        if (cacheDeviceParams != null) {
            showSensitivity();
            // Each switch is checked only when its cached flag is exactly 1; any other value shows
            // it as off.
            setSwitch(switchHumanDetection, cacheDeviceParams.getHumanDetEnable() == 1);
            setSwitch(switchCryDetection, cacheDeviceParams.getCryDetEnable() == 1);
            setSwitch(switchPetAlarmAlert, cacheDeviceParams.getPetDogAlarm() == 1);
            setSwitch(switchPetMeowAlert, cacheDeviceParams.getPetCatAlarm() == 1);
            setSwitch(switchRemoveProtectAlert, cacheDeviceParams.getRemoveProtectEnable() == 1);
            setSwitch(switchCoverDetection, cacheDeviceParams.getCoverDetEnable() == 1);
            setSwitch(switchDownDetection, cacheDeviceParams.getDownDetEnable() == 1);
            setSwitch(switchSound, cacheDeviceParams.getSoundDetEnable() == 1);
            CameraInfo cameraInfo = presenter.getCameraInfo();
            if (cameraInfo != null) {
                // Uses the same test as initView, so the abnormal-noise switch is only set when
                // its row was made visible.
                if ((cameraInfo.getDbc() > 0 && cacheDeviceParams.getSoundDetEnable() == 1) || cameraInfo.getDbc() >>> 1 > 0) {
                    setSwitch(switchAbnormalNoise, cacheDeviceParams.getAbnormalNoiseEnable() == 1);
                }
            }
            // The sensitivity row follows the device's own sound detection flag. Because this runs
            // after initView's decibel check, it can show the row again after that check hid it.
            if (cacheDeviceParams.getSoundDetEnable() == 1) {
                layoutSensitivity.setVisibility(View.VISIBLE);
            } else {
                layoutSensitivity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSwitchCryDet(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchPetDet(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchCoverDet(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchDownDet(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchRemoveProtectAlert(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Builds the text for the PIR, motion and intelligent labels from the cached flags. Each
     * disabled feature shows "off". Sensitivities 0, 1 and 2 map to low, medium and high, and any
     * other value falls back to medium.
     */
    private void showSensitivity() {
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        if (cacheDeviceParams == null) {
            return;
        }
        if (cacheDeviceParams.getPirDetEnable() == 1) {
            // Multi-level PIR devices show an empty label. When getPir() is 2, the label shows
            // only "on" with no level.
            if (FenrofenDeviceUtil.isSupportMultiLevelPir(presenter.getCameraInfo())) {
                tvPir.setText("");
            } else {
                if (presenter.getCameraInfo().getPir() == 2) {
                    tvPir.setText(R.string.com_on);
                } else {
                    if (cacheDeviceParams.getPirDetSensitivity() == 0) {   //低
                        tvPir.setText(R.string.device_setting_motion_low);
                    } else if (cacheDeviceParams.getPirDetSensitivity() == 1) { //中
                        tvPir.setText(R.string.device_setting_motion_medium);
                    } else if (cacheDeviceParams.getPirDetSensitivity() == 2) {    //高
                        tvPir.setText(R.string.device_setting_motion_high);
                    } else {
                        tvPir.setText(R.string.device_setting_motion_medium);
                    }
                }
            }
        } else {
            tvPir.setText(R.string.com_off);
        }

        if (cacheDeviceParams.getMotionDetEnable() == 1) {
            if (cacheDeviceParams.getMotionDetSensitivity() == 0) {
                tvMotionDetection.setText(R.string.device_setting_motion_low);
            } else if (cacheDeviceParams.getMotionDetSensitivity() == 1) {
                tvMotionDetection.setText(R.string.device_setting_motion_medium);
            } else if (cacheDeviceParams.getMotionDetSensitivity() == 2) {
                tvMotionDetection.setText(R.string.device_setting_motion_high);
            } else {
                tvMotionDetection.setText(R.string.device_setting_motion_medium);
            }
        } else {
            tvMotionDetection.setText(R.string.com_off);
        }

        if (cacheDeviceParams.getSmartDetEnable() == 1) {
            if (cacheDeviceParams.getSmartDetSensitivity() == 0) {
                tvIntelligent.setText(R.string.device_setting_motion_low);
            } else if (cacheDeviceParams.getSmartDetSensitivity() == 1) {
                tvIntelligent.setText(R.string.device_setting_motion_medium);
            } else if (cacheDeviceParams.getSmartDetSensitivity() == 2) {
                tvIntelligent.setText(R.string.device_setting_motion_high);
            } else {
                tvIntelligent.setText(R.string.device_setting_motion_medium);
            }
        } else {
            tvIntelligent.setText(R.string.com_off);
        }
    }


    /**
     * The click handler covers five rows. The motion and PIR screens are opened for a result
     * (request codes 3 and 44); patrol, sound-light and temperature/humidity screens are opened
     * without one. The bundle passed is always empty.
     */
    @OnClick({R2.id.layout_motion_detection, R2.id.layout_pir, R2.id.layout_timing_patrol, R2.id.rl_sound_light, R2.id.rl_temperature_humidity_alarm})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.layout_motion_detection) {
            start2ActivityForResult(MotionActivity.class, bundle, 3);
        } else if (id == R.id.layout_pir) {
            start2ActivityForResult(PirActivity.class, bundle, 44);
        } else if (id == R.id.layout_timing_patrol) {
            start2Activity(RegularlyPatrolActivity.class);
        } else if (id == R.id.rl_sound_light) {
            start2Activity(SoundLightAlarmActivity.class, bundle);
        } else if (id == R.id.rl_temperature_humidity_alarm) {
            start2Activity(TempHumidityAlarmActivity.class, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK refreshes the sensitivity labels, whatever the request code, including
        // 1000 from the intelligent-detection screens. The switches are not re-synced here.
        if (resultCode == Activity.RESULT_OK) {
            showSensitivity();
        }
    }

    @Override
    public void showSwitchSoundEnable(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetSoundSensitivity(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            int index = 0;
            List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
            for (int i = 0; i < settingItemInfoList.size(); i++) {
                if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                    index = i;
                }
            }
            seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * index);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetAbnormalNoiseEnable(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Turning push off first asks for confirmation; turning it on sends the request at once. The
     * value sent is the inverse of the checked state, so off sends 1 and on sends 0.
     */
    private void setAlarmPush(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            CommonUtils.showCustomPicDialog(this, getResources().getString(R.string.alert_close_push_title),
                    getResources().getString(R.string.alert_close_push_des),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (buttonView.isEnabled()) {
                                showLoading();
                                presenter.switchAlarmPush(isChecked ? 0 : 1);
                            }
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling puts the switch back to checked, because the user had
                            // just turned it off.
                            setSwitch(switch_alarm_push, true);
                            setSwitch((SwitchButton) buttonView, true);
                            dialog.dismiss();
                        }
                    }, true);
        } else {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchAlarmPush(isChecked ? 0 : 1);
            }
        }
    }


    @Override
    public void switchAlarmPush(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            if (switch_alarm_push.isChecked()) {
                setSwitch(switch_alarm_push, false);
            } else {
                setSwitch(switch_alarm_push, true);
            }
        }
    }

    @Override
    public void finish() {
        // Sets RESULT_OK on every exit, including the early finish in initView, so the calling
        // screen always receives OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
