/*
 * Shows and edits a camera's motion-detection settings: motion on/off, PIR sensitivity, human
 * detection (combined, day, night, level), pet alarm, removal alert, event recording time, alarm
 * frequency, work mode, and links to alarm plan, ROI and sound-light screens. onCreate injects the
 * presenter, fetches device parameters first when opened from a message or the home screen, and
 * then runs initData and initView. initView hides every optional row, shows the ones the
 * CameraInfo capability fields allow while motion detection is on, fills controls from the
 * presenter's cached DeviceParams and attaches listeners. Each user change shows a loading state
 * and calls the presenter, or the SDK directly for work mode. The matching show* callback then
 * dismisses loading, toasts the outcome and, on failure, resets the control from the cached
 * values.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BeSureDialog;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerMotionComponent;
import com.dormelin.weeye.di.modules.setting.MotionModule;
import com.dormelin.weeye.presenter.setting.MotionContract;
import com.dormelin.weeye.presenter.setting.MotionPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * View half of the motion-detection screen; the presenter owns the CameraInfo, the cached
 * DeviceParams and the option lists, and reports results back through the MotionContract.View
 * callbacks below.
 */
public class MotionActivity extends BaseActivity implements MotionContract.View {

    @BindView(10034)
    SwitchButton switchMotion;
    @BindView(9852)
    SeekBar seek_bar_pir_sensitivity;
    @BindView(10020)
    SwitchButton switchHumanDetection;
    @BindView(10019)
    SwitchButton switchHumanDay;
    @BindView(10022)
    SwitchButton switchHumanNight;
    @BindView(10054)
    SwitchButton switchRemoveProtectAlert;
    @Inject
    MotionPresenter presenter;

    @BindView(8714)
    View layoutSensitivity;
    @BindView(8633)
    View layout_people_detection;
    @BindView(8532)
    View layoutHumanDetection;
    @BindView(8531)
    View layoutHumanDay;
    @BindView(8534)
    View layoutHumanNight;
    @BindView(9043)
    View layoutRemoveProtectAlert;
    @BindView(8666)
    View layout_record_time;
    @BindView(8667)
    View layout_record_time2;
    @BindView(8374)
    View layout_alarm_frequency1;
    @BindView(8375)
    View layout_alarm_frequency2;
    @BindView(8373)
    View layoutAlarmFrequency;
    @BindView(8377)
    View layoutAlarmPlan;
    @BindView(11125)
    TextView tv_record_time;
    @BindView(11126)
    TextView tv_record_time2;
    @BindView(10510)
    TextView tv_alarm_frequency;
    @BindView(10511)
    TextView tv_alarm_frequency2;
    @BindView(9482)
    RecyclerView recyclerViewAlarmFrequency;
    @BindView(8530)
    View layoutHuman;
    /**
     * Bottom sheet for the recording-time choice, built on first use in showRecordListDialog and
     * reused afterwards.
     */
    private BottomDialogView listDialogView;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;
    private ItemSelectAdapter itemSelectAdapter;
    /**
     * Inline alarm-frequency list, created in initView only when the camera reports
     * alarm-frequency support (afq above zero).
     */
    private ItemSelectAdapter itemSelectFrequencyAdapter;
    private ItemSelectSecondAdapter itemSelectSecondFrequencyAdapter;
    /**
     * Bottom sheet for the alarm-frequency choice, built on first use in showFrequencyListDialog
     * and reused afterwards.
     */
    private BottomDialogView listFrequencyDialogView;
    @BindView(9018)
    View ll_pet_alarm;
    @BindView(8635)
    View layout_pet_alarm;
    @BindView(11152)
    TextView tv_roi_name;
    @BindView(11151)
    TextView tv_roi_2;
    @BindView(10663)
    TextView tv_custom_tip;
    @BindView(10042)
    SwitchButton switch_pet_alarm;
    @BindView(8973)
    View ll_level;
    @BindView(8739)
    View layoutSoundLight;
    @BindView(8684)
    View layoutRoi;
    @BindView(8910)
    LinearLayout ll_camera_mode;
    @BindView(7425)
    LinearLayout group_custom;

    private ImageView mIvModeCustom;
    private ImageView mIvModePerformance;
    private ImageView mIvModePerformanceExpand;
    private ImageView mIvModePlug;
    private ImageView mIvModePlugExpand;
    private ImageView mIvModeSave;
    private ImageView mIvModeSaveExpand;
    private RelativeLayout mRlModePerformance;
    private RelativeLayout mRlModePlug;
    private RelativeLayout mRlModeSave;
    private LinearLayout mLlModeCustom;
    private TextView mTvModeCustomName;
    private TextView mTvModePerformanceName;
    private TextView mTvModePlugName;
    private TextView mTvModeSaveName;
    private LinearLayout mLlModeCustomCon;
    /**
     * Current work mode: 0 save, 1 performance, 2 custom, 3 plug, as used by the select* methods;
     * stays -1 until initWorkMode runs.
     */
    private int mode = -1;
    @BindView(8564)
    LinearLayout layout_level_number_sensitivity;
    private LinearLayout mLayoutMultiLevelHuman;
    private SeekBar mSeekBarPirLevelHuman;
    private LinearLayout mLayoutLevelNumberHuman;
    private ImageView mIvPlvImgHuman;
    private TextView mTvSeekLevelHuman;
    private TextView mTvMultiPirDesHuman;
    /**
     * Set in showItemByCapability when the camera reports human-detection levels (pds above zero);
     * initStatus reads it to decide whether the level row may appear.
     */
    private boolean isSupportLevel = false;
    /**
     * Number of PIR sensitivity steps; replaced by the size of the presenter's sensitivity list in
     * initPirLevel2 before any seek-bar snapping uses it.
     */
    private int maxLevel = 3;
    private TextView tv_layout_human_des;
    /**
     * Number of human-detection levels, taken from the camera's pds value when that is positive.
     */
    private int maxLevelHuman = 3;

    /**
     * The presenter must be injected before anything else, because every later step reads camera
     * data through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motion_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerMotionComponent.builder().motionModule(new MotionModule(this)).build().inject(this);
        // Without a current camera there is nothing to show. The finish override below still sets
        // RESULT_OK on this path.
        if (FenrofenUser.getInstance().getCameraInfo() == null) {
            finish();
            return;
        }
        // Opened from a system message or the home screen: the cached parameters may be stale, so
        // the content stays hidden until a fresh fetch finishes.
        if (isFromMessage(getIntent().getExtras())) {
            showLoading();
            findViewById(R.id.layoutParent).setVisibility(View.GONE);
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // SDK callbacks touch views, so the work is posted to the main thread;
                    // initData has to run before initView so the presenter holds the new
                    // parameters.
                    runOnUiThread(() -> {
                        dismissLoading();
                        findViewById(R.id.layoutParent).setVisibility(View.VISIBLE);
                        initData();
                        initView();
                    });
                }

                @Override
                public void onFailed(int code, String error) {
                    // On failure only a toast is shown; layoutParent stays GONE and initView never
                    // runs, so the screen stays empty.
                    runOnUiThread(() -> {
                        dismissLoading();
                        showToast(getString(R.string.toast_fail));
                    });
                }
            });
        } else {
            initData();
            initView();
        }
    }

    /**
     * Hands the launch extras to the presenter, which loads its camera and parameter state from
     * them.
     */
    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    /**
     * True only when the extras carry type "SystemMessage" or "Home"; null extras or any other
     * type mean the cached parameters are used directly.
     */
    private boolean isFromMessage(Bundle extras) {
        return extras != null && ("SystemMessage".equals(extras.getString("type"))
                || "Home".equals(extras.getString("type")));
    }

    /**
     * Looks up the views that are not bound by annotation, then sets visibility, state and
     * listeners in a fixed order.
     */
    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_motion_detection));
        mRlModeSave = findViewById(R.id.rl_mode_save);
        mIvModeSave = findViewById(R.id.iv_mode_save);
        mTvModeSaveName = findViewById(R.id.tv_mode_save_name);
        mIvModeSaveExpand = findViewById(R.id.iv_mode_save_expand);
        mRlModePerformance = findViewById(R.id.rl_mode_performance);
        mIvModePerformance = findViewById(R.id.iv_mode_performance);
        mTvModePerformanceName = findViewById(R.id.tv_mode_performance_name);
        mIvModePerformanceExpand = findViewById(R.id.iv_mode_performance_expand);
        mRlModePlug = findViewById(R.id.rl_mode_plug);
        mIvModePlug = findViewById(R.id.iv_mode_plug);
        mTvModePlugName = findViewById(R.id.tv_mode_plug_name);
        mIvModePlugExpand = findViewById(R.id.iv_mode_plug_expand);
        mLlModeCustomCon = findViewById(R.id.ll_mode_custom_con);
        mLlModeCustom = findViewById(R.id.ll_mode_custom);
        mIvModeCustom = findViewById(R.id.iv_mode_custom);
        mTvModeCustomName = findViewById(R.id.tv_mode_custom_name);
        mLayoutMultiLevelHuman = findViewById(R.id.layout_multi_level_human);
        mSeekBarPirLevelHuman = findViewById(R.id.seek_bar_pir_level_human);
        mLayoutLevelNumberHuman = findViewById(R.id.layout_level_number_human);
        mIvPlvImgHuman = findViewById(R.id.iv_plv_img_human);
        mTvSeekLevelHuman = findViewById(R.id.tv_seek_level_human);
        mTvMultiPirDesHuman = findViewById(R.id.tv_multi_pir_des_human);
        tv_layout_human_des = findViewById(R.id.tv_layout_human_des);
        // Start from the collapsed state; capability rows become visible again only if motion
        // detection is on.
        hideItem();
        DeviceParams params = presenter.getCacheDeviceParams();
        // Without cached parameters the method stops here, so no listeners are attached and the
        // controls stay inert.
        if (params == null) {
            return;
        }
        // Optional rows appear only while motion detection is enabled (value 1);
        // showSwitchMotionEnable later toggles them.
        if (presenter.getCacheDeviceParams() != null && presenter.getCacheDeviceParams().getMotionDetEnable() == 1) {
            showItemByCapability();
        }
        // A camera with no removal-protection support (fcb zero or less) loses that row regardless
        // of the motion state.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getFcb() <= 0) {
            layoutRemoveProtectAlert.setVisibility(View.GONE);
        }
        // Switch states are set before the listeners below are attached, so filling them in does
        // not send requests back to the device.
        initStatus();
        switchMotion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switches disabled by ishumanCan skip their handler, so checked changes made while
            // disabled (for example from initStatus) never reach the presenter.
            if (!buttonView.isEnabled()) return;
            // Turning motion off on a low-power AI device needs a confirmation first; every other
            // change is sent right away.
            if (!isChecked && FenrofenDeviceUtil.isLowSupportAi(presenter.cameraInfo)) {
                dealMotionSwitch();
            } else {
                showLoading();
                presenter.switchMotionEnable(isChecked ? 1 : 0);
            }
        });
        switchHumanDetection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchHumanDet(isChecked ? 1 : 0);
        });
        switchHumanDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchHumanDetDay(isChecked ? 1 : 0);
        });
        switchHumanNight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchHumanDetNight(isChecked ? 1 : 0);
        });
        switchRemoveProtectAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.switchRemoveProtectAlert(isChecked ? 1 : 0);
        });
        switch_pet_alarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isEnabled()) return;
            showLoading();
            presenter.setPetAlarm(isChecked ? 1 : 0);
        });
        // Builds the sensitivity labels and sets maxLevel, which the seek-bar handler below
        // depends on.
        initPirLevel2();
        seek_bar_pir_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Acts only when the finger lifts, so one drag sends a single request after snapping
            // to the nearest step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                dealMultiPirLevel(progress);
            }
        });

        mSeekBarPirLevelHuman.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                dealMultiPirLevelHuman(progress);
            }
        });
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        // The inline frequency list exists only on cameras with alarm-frequency support; each tap
        // sends the chosen item to the presenter.
        if (cameraInfo.getAfq() > 0) {
            itemSelectFrequencyAdapter = new ItemSelectAdapter(this, presenter.getSettingItemFrequencyInfo());
            recyclerViewAlarmFrequency.setAdapter(itemSelectFrequencyAdapter);
            recyclerViewAlarmFrequency.setLayoutManager(new LinearLayoutManager(this));
            itemSelectFrequencyAdapter.setNewData(presenter.getSettingItemFrequencyInfoList());
            itemSelectFrequencyAdapter.setOnItemClickListener((adapter, view, position) -> {
                showLoading();
                presenter.setAlarmFrequency((SettingItemInfo) adapter.getItem(position));
            });
        }
        layout_people_detection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped so a second screen or dialog is not opened
                // twice.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(MotionActivity.this, HumanDetectionActivity.class);
                startActivity(intent);
            }
        });
        layout_record_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showRecordListDialog();
            }
        });
        layout_record_time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showRecordListDialog();
            }
        });
        layout_alarm_frequency1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showFrequencyListDialog();
            }
        });
        layout_alarm_frequency2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showFrequencyListDialog();
            }
        });
    }

    /**
     * Snaps the free seek-bar value to a step and sends that step's item. With maxLevel 3 the
     * bands end at 33, 66 and 100, and the snapped positions are 0, 50 and 100. Progress 40 falls
     * in band 2, snaps to 50 and sends list entry 1. With maxLevel 4 the bands end at 25, 50, 75
     * and 100, and the snapped positions are 0, 33, 66 and 99.
     */
    private void dealMultiPirLevel(int progress) {
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                seek_bar_pir_sensitivity.setProgress((100 / (maxLevel - 1)) * (i - 1));
                int progress1 = seek_bar_pir_sensitivity.getProgress();
                // The list index is the matched band: band 2 gives 1, the middle entry of
                // getSettingItemInfoList(). The bound check keeps the index below maxLevel, which
                // is the list size.
                progress1 = i - 1;
                if (progress1 < maxLevel) {
                    showLoading();
                    presenter.setMotionSensitivity(presenter.getSettingItemInfoList().get(progress1));
                }
                break;
            }
        }
    }

    /**
     * Collapses the optional rows shown while motion detection is on; showItemByCapability
     * re-applies each one from the camera's capabilities.
     */
    private void hideItem() {
        layoutSensitivity.setVisibility(View.GONE);
        group_custom.setVisibility(View.GONE);
        layout_people_detection.setVisibility(View.GONE);
        layoutHumanDetection.setVisibility(View.GONE);
        layoutHumanNight.setVisibility(View.GONE);
        layoutHumanDay.setVisibility(View.GONE);
        layoutAlarmPlan.setVisibility(View.GONE);
        layoutHuman.setVisibility(View.GONE);
        layoutHumanDetection.setVisibility(View.GONE);
        tv_layout_human_des.setVisibility(View.GONE);
        layoutRoi.setVisibility(View.GONE);
        layoutSoundLight.setVisibility(View.GONE);
        ll_camera_mode.setVisibility(View.GONE);
        ll_pet_alarm.setVisibility(View.GONE);
    }


    /**
     * Turns capability fields of CameraInfo into row visibility. pdt enables the human block, pds
     * its level count, the recording-time rules and afq the custom settings, lwm and lwm2 the
     * work-mode block, and alp, roi, sla and ptd their own rows.
     */
    private void showItemByCapability() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        int pdt = cameraInfo.getPdt();
        layoutSensitivity.setVisibility(View.VISIBLE);
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        boolean isShowRecord = false;
        // pdt is a bit mask. Bit 1 shows the combined human switch, bit 4 a night row and bit 8 a
        // day row; either of the last two hides the combined switch. Example: pdt 13 (1+4+8) shows
        // the detection row without its switch plus the day and night rows.
        if (pdt > 0) {
            layoutHuman.setVisibility(View.VISIBLE);
            tv_layout_human_des.setVisibility(View.VISIBLE);
            // Human controls start enabled here; initWorkMode and setWorkModeStatus may disable
            // them again for the non-custom work modes.
            ishumanCan(true);
            if (pdt != -1 && 1 == (pdt & 1)) {
                layoutHumanDetection.setVisibility(View.VISIBLE);
            } else {
                layoutHumanDetection.setVisibility(View.GONE);
            }
            if (pdt != -1 && 4 == (pdt & 4)) {
                layoutHumanNight.setVisibility(View.VISIBLE);
                switchHumanDetection.setVisibility(View.GONE);
            } else {
                layoutHumanNight.setVisibility(View.GONE);
            }
            if (pdt != -1 && 8 == (pdt & 8)) {
                layoutHumanDay.setVisibility(View.VISIBLE);
                switchHumanDetection.setVisibility(View.GONE);
            } else {
                layoutHumanDay.setVisibility(View.GONE);
            }
            // A positive pds is the number of human-detection levels, and it also rebuilds the
            // level labels and bar.
            int pds = cameraInfo.getPds();
            if (pds > 0) {
                isSupportLevel = true;
                mLayoutMultiLevelHuman.setVisibility(View.VISIBLE);
                mTvMultiPirDesHuman.setVisibility(View.VISIBLE);
                maxLevelHuman = pds;
                initPirLevelHuman();
            } else {
                isSupportLevel = false;
                mLayoutMultiLevelHuman.setVisibility(View.GONE);
            }
        } else {
            layoutHuman.setVisibility(View.GONE);
            tv_layout_human_des.setVisibility(View.GONE);
        }

        // Recording-time support is not enough: the row also depends on the power class, firmware
        // version (ver), SD record type and esd.
        if (FenrofenDeviceUtil.isSupportEventRecordingDuration(cameraInfo)) {
            boolean isLowPowerDevice = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
            // For low-power devices the row shows unless firmware is 57 or newer and either the SD
            // record type is non-zero or esd is zero or less. Example: ver 60, record type 0, esd
            // 1 shows it; ver 60, record type 1 hides it.
            if (isLowPowerDevice
                    && !(cameraInfo.getVer() >= 57
                    && (cacheDeviceParams.getSdRecordType() != 0 || cameraInfo.getEsd() <= 0))) {
                isShowRecord = true;
            }
            if (!isLowPowerDevice
                    && (cacheDeviceParams.getSdRecordType() == 0 && cameraInfo.getEsd() > 0)) {
                //不是低功耗设备
                isShowRecord = true;
            }
        }

        // Both recording-time rows are switched together; which one the user actually sees depends
        // on layout containers such as group_custom.
        if (isShowRecord) {
            layout_record_time.setVisibility(View.VISIBLE);
            layout_record_time2.setVisibility(View.VISIBLE);
        } else {
            layout_record_time.setVisibility(View.GONE);
            layout_record_time2.setVisibility(View.GONE);
        }

        // From here on the flag tells whether the custom settings are shown:
        // always with alarm frequency support, otherwise only with recording time
        if (cameraInfo.getAfq() > 0) {
            isShowRecord = true;
            layout_alarm_frequency1.setVisibility(View.VISIBLE);
            layout_alarm_frequency2.setVisibility(View.VISIBLE);
        } else {
            layout_alarm_frequency1.setVisibility(View.GONE);
            layout_alarm_frequency2.setVisibility(View.GONE);
        }

        // With no work-mode support (lwm zero or less) the mode block stays hidden and the custom
        // group is shown when there is something to put in it, except on cameras with lwm2 above
        // zero.
        if (cameraInfo.getLwm() <= 0) {
            ll_camera_mode.setVisibility(View.GONE);
            if (isShowRecord) {
                group_custom.setVisibility(View.VISIBLE);
                if (cameraInfo.getLwm2() > 0) {
                    group_custom.setVisibility(View.GONE);
                }
            }
        } else {
            // With work modes but no custom settings, the custom mode option is hidden, since
            // choosing it would show nothing.
            if (!isShowRecord) {
                mLlModeCustomCon.setVisibility(View.GONE);
            }
            initWorkMode(cameraInfo);
        }
        layoutSensitivity.setVisibility(View.VISIBLE);

        // The alarm plan row follows alp directly: zero or less hides it.
        if (cameraInfo.getAlp() <= 0) {
            layoutAlarmPlan.setVisibility(View.GONE);
        } else {
            layoutAlarmPlan.setVisibility(View.VISIBLE);
        }

        // roi value 2 uses the human-ROI title and shows the second text; any other positive value
        // uses the plain ROI title.
        if (cameraInfo.getRoi() <= 0) {
            layoutRoi.setVisibility(View.GONE);
        } else {
            layoutRoi.setVisibility(View.VISIBLE);
            if (cameraInfo.getRoi() == 2) {
                tv_roi_name.setText(getString(R.string.device_setting_alarm_human_roi));
                tv_roi_2.setVisibility(View.VISIBLE);
            } else {
                tv_roi_name.setText(getString(R.string.device_setting_alarm_roi));
                tv_roi_2.setVisibility(View.GONE);
            }
        }


        // Sound-light alarm is offered only on low-power devices whose sla is positive.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            if (cameraInfo.getSla() <= 0) {
                layoutSoundLight.setVisibility(View.GONE);
            } else {
                layoutSoundLight.setVisibility(View.VISIBLE);
            }
        } else {
            layoutSoundLight.setVisibility(View.GONE);
        }

        // Pet alarm row follows ptd; when the presenter has no CameraInfo the row is shown.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getPtd() <= 0) {
            ll_pet_alarm.setVisibility(View.GONE);
        } else {
            ll_pet_alarm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one label per sensitivity option, weighted equally so they spread across the bar,
     * with the first left-aligned, the last right-aligned and the rest centred. It then moves the
     * bar to the current option. Example: 3 options with the current one at index 1 give progress
     * (100/2)*1 = 50.
     */
    private void initPirLevel2() {
        List<SettingItemInfo> list = presenter.getSettingItemInfoList();
        int position = 0;
        maxLevel = list.size();
        layout_level_number_sensitivity.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (i == 0) {
                textView.setGravity(Gravity.START);
            } else if (i == list.size() - 1) {
                textView.setGravity(Gravity.END);
            } else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            textView.setText(list.get(i).getName());
            textView.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(textView);
            // Options are matched by value against the presenter's current item; with no match the
            // bar stays at position 0.
            if (list.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                position = i;
            }
        }
        seek_bar_pir_sensitivity.setProgress((100 / (list.size() - 1)) * position);

    }

    /**
     * Lays out the labels "1" to maxLevelHuman above the human-level bar and moves the bar to the
     * cached level. Example: 5 levels with level 3 give progress (100/4)*2 = 50.
     */
    private void initPirLevelHuman() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null) {
            return;
        }
        int humanDetLevel = params.getHumanDetLevel();
        mLayoutLevelNumberHuman.removeAllViews();

        // The "1" label takes no weight, and the weighted labels that follow are end-aligned, so
        // each later number sits at the right edge of its share of the row.
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.END);
        textView.setText("1");
        textView.setTextColor(getResources().getColor(R.color.font_light));
        mLayoutLevelNumberHuman.addView(textView);
        for (int i = 0; i < maxLevelHuman - 1; i++) {
            TextView tvNumber = new TextView(this);
            tvNumber.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tvNumber.setGravity(Gravity.END);
            tvNumber.setText(String.valueOf(i + 2));
            tvNumber.setTextColor(getResources().getColor(R.color.font_light));
            mLayoutLevelNumberHuman.addView(tvNumber);
        }
        // The cached level is 1-based, hence the subtraction before scaling to the 0..100 bar.
        mSeekBarPirLevelHuman.setProgress((100 / (maxLevelHuman - 1)) * (humanDetLevel - 1));

    }

    /**
     * Same banding as dealMultiPirLevel, but the matched band number i itself (1-based) is sent as
     * the level. Example: 4 levels with progress 60 fall in band 3 (up to 75), snap to 66 and send
     * level 3.
     */
    private void dealMultiPirLevelHuman(int progress) {
        for (int i = 1; i < maxLevelHuman + 1; i++) {
            if (progress <= i * 100 / maxLevelHuman) {
                mSeekBarPirLevelHuman.setProgress((100 / (maxLevelHuman - 1)) * (i - 1));
                showLoading();
                presenter.setPirLevelHuman(i);
                break;
            }
        }
    }

    /**
     * Copies the cached parameters into the switches and labels; the show* callbacks also call it
     * to undo a failed change.
     */
    private void initStatus() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null) {
            return;
        }
        setSwitch(switchMotion, params.getMotionDetEnable() == 1);
        setSwitch2(switchHumanDetection, params.getHumanDetEnable() == 1);
        setSwitch2(switchHumanDay, params.getHumanDetDayEnable() == 1);
        setSwitch2(switchHumanNight, params.getHumanDetNightEnable() == 1);
        setSwitch(switchRemoveProtectAlert, params.getRemoveProtectEnable() == 1);
        setSwitch(switch_pet_alarm, params.getPetAlarmEnable() == 1);
        // The same text goes to both recording-time labels and to both frequency labels, because
        // only one row of each pair is visible in a given layout.
        tv_record_time.setText(AppUtil.getString(presenter.getSettingItemRecordTimeInfo().getName()));
        tv_record_time2.setText(AppUtil.getString(presenter.getSettingItemRecordTimeInfo().getName()));
        tv_alarm_frequency.setText(AppUtil.getString(presenter.getSettingItemFrequencyInfo().getName()));
        tv_alarm_frequency2.setText(AppUtil.getString(presenter.getSettingItemFrequencyInfo().getName()));
        // With level support, the level row shows when the visible combined switch is on, or
        // otherwise when either the day or the night switch is on.
        if (isSupportLevel) {
            if (switchHumanDetection.getVisibility() == View.VISIBLE && switchHumanDetection.isChecked()) {
                mLayoutMultiLevelHuman.setVisibility(View.VISIBLE);

            } else {
                mLayoutMultiLevelHuman.setVisibility(View.GONE);
                if (switchHumanDay.isChecked() || switchHumanNight.isChecked()) {
                    mLayoutMultiLevelHuman.setVisibility(View.VISIBLE);
                } else {
                    mLayoutMultiLevelHuman.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Bound to the same view as layoutAlarmPlan; opens the plan list in alarm-plan mode with
     * request code 72.
     */
    @OnClick(8377)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAlarmPlan", true);
        start2ActivityForResult(SleepTimeListActivity.class, bundle, 72);
    }

    /**
     * Bound to the same view as layoutRoi; passes the camera and cached parameters to the ROI
     * editor.
     */
    @OnClick(8684)
    public void onRoiClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putSerializable("deviceParams", presenter.getCacheDeviceParams());
        // Cameras with plg above zero use the polygon editor, others the rectangle editor; both
        // use request code 1.
        if (presenter.getCameraInfo().getPlg() > 0) {
            start2ActivityForResult(PolygonRoiActivity.class, bundle, 1);
        } else {
            start2ActivityForResult(RoiActivity.class, bundle, 1);
        }
    }


    /**
     * Opens the sound-light alarm screen with request code 2.
     */
    @OnClick(9663)
    public void onSoundLightClicked() {
        start2ActivityForResult(SoundLightAlarmActivity.class, new Bundle(), 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Result of a motion on/off request; on success the optional rows are toggled.
     */
    @Override
    public void showSwitchMotionEnable(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // The visibility of the sensitivity row stands in for the current motion state:
            // visible means it was just turned off, so the rows collapse.
            if (layoutSensitivity.getVisibility() == View.VISIBLE) {
                hideItem();
            } else {
                showItemByCapability();
            }
            showToast(getString(R.string.toast_set_success));
        } else {
            // On failure the switches are reset from the cached parameters, which undoes the
            // user's toggle.
            initStatus();
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Result of a sensitivity change; on failure the bar returns to the option the presenter still
     * holds.
     */
    @Override
    public void showSetMotionSensitivity(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            // Same lookup as initPirLevel2: find the index of the current value and scale it by
            // 100/(size-1).
            List<SettingItemInfo> list = presenter.getSettingItemInfoList();
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                    position = i;
                }
            }
            seek_bar_pir_sensitivity.setProgress((100 / (list.size() - 1)) * position);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * initStatus runs on both outcomes so the pet switch always matches the cached value.
     */
    @Override
    public void showPetAlarm(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            initStatus();
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Only success refreshes the frequency labels; after a failure they already show the old
     * value.
     */
    @Override
    public void showSetAlarmFrequency(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * State is refreshed before the toast on both outcomes so the switch and level row match the
     * cached parameters.
     */
    @Override
    public void showSwitchHumanDet(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * On failure the human-level bar and labels are rebuilt from the cached level, which undoes
     * the drag.
     */
    @Override
    public void showSetPirLevelHuman(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));

        } else {
            initPirLevelHuman();
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSwitchHumanDetDay(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchHumanDetNight(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Same pattern as the human switches: refresh from cache, then report the outcome.
     */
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
     * Shows the work-mode block and wires its options. Taps on the mode already active are
     * ignored, and a new mode is sent through setWorkMode.
     */
    private void initWorkMode(final CameraInfo info) {
        ll_camera_mode.setVisibility(View.VISIBLE);
        // Without work-mode support the field is set to custom (2) and all four options are
        // hidden.
        if (info.getLwm() <= 0) {
            mode = 2;
            mRlModeSave.setVisibility(View.GONE);
            mRlModePerformance.setVisibility(View.GONE);
            mRlModePlug.setVisibility(View.GONE);
            mLlModeCustom.setVisibility(View.GONE);
        } else {
            mRlModeSave.setVisibility(View.VISIBLE);
            mRlModePerformance.setVisibility(View.VISIBLE);
            // The plug option is offered only when lwm is exactly 2.
            if (info.getLwm() == 2) {
                mRlModePlug.setVisibility(View.VISIBLE);
            } else {
                mRlModePlug.setVisibility(View.GONE);
            }
            // The stored mode comes from the cached parameters and is applied, which also enables
            // or disables the human controls.
            mode = presenter.getCacheDeviceParams().getWorkMode();
            setWorkModeStatus(mode);
        }

        mRlModeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // Each option compares with the mode field so reselecting the active mode sends no
                // request.
                if (mode == 0) {
                    return;
                }
                showLoading();
                setWorkMode(0);
            }
        });
        mRlModePerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (mode == 1) {
                    return;
                }
                showLoading();
                setWorkMode(1);
            }
        });
        mRlModePlug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (mode == 3) {
                    return;
                }
                showLoading();
                setWorkMode(3);
            }
        });
        mLlModeCustomCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // The custom option does nothing on cameras without work-mode support, even if it
                // was left visible.
                if (info.getLwm() <= 0) {
                    return;
                }
                if (mode == 2) {
                    return;
                }
                showLoading();
                setWorkMode(2);
            }
        });

        // The expand icons only show explanatory dialogs; they do not change the mode.
        mIvModeSaveExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showMessageDialog(getString(R.string.device_setting_alarm_workmode_save), getString(R.string.device_setting_alarm_workmode_save_desc) + "\n" + getString(R.string.device_setting_alarm_workmode_human_tip) + "\n·" + getString(R.string.device_setting_alarm_workmode_ai_des), getString(R.string.com_i_see));
            }
        });
        mIvModePerformanceExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showMessageDialog(getString(R.string.device_setting_alarm_workmode_performance), getString(R.string.device_setting_alarm_workmode_pfm_desc) + "\n" + getString(R.string.device_setting_alarm_workmode_human_tip) + "\n·" + getString(R.string.device_setting_alarm_workmode_ai_des), getString(R.string.com_i_see));
            }
        });
        mIvModePlugExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                showMessageDialog(getString(R.string.com_full_power_mode), getString(R.string.com_full_power_mode_tip), getString(R.string.com_i_see));
            }
        });
    }

    /**
     * One-button dialog for the work-mode explanations; its button listener does nothing itself.
     */
    private void showMessageDialog(CharSequence title, CharSequence message, CharSequence leftStr) {
        new BeSureDialog(this, title, message, leftStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Applies a mode only while the work-mode block is visible. Only custom mode (2) enables the
     * human-detection controls; modes 0, 1 and 3 disable them.
     */
    private void setWorkModeStatus(int mode) {
        if (ll_camera_mode.getVisibility() == View.VISIBLE) {
            if (mode == 0) {
                selectModeSave();
                ishumanCan(false);
            } else if (mode == 1) {
                selectModePerformance();
                ishumanCan(false);
            } else if (mode == 2) {
                selectModeCustom();
                ishumanCan(true);
            } else if (mode == 3) {
                selectModePlug();
                ishumanCan(false);
            }
        }

    }

    /**
     * Enables or disables the human switches and level bar, dimming the bar and its description to
     * half opacity when disabled.
     */
    private void ishumanCan(boolean isEnable) {
        switchHumanDetection.setEnabled(isEnable);
        switchHumanDay.setEnabled(isEnable);
        switchHumanNight.setEnabled(isEnable);
        mSeekBarPirLevelHuman.setEnabled(isEnable);
        mSeekBarPirLevelHuman.setAlpha(isEnable ? 1 : 0.5f);
        mTvMultiPirDesHuman.setAlpha(isEnable ? 1 : 0.5f);
        // Each call replaces these row listeners, so a tap shows the not-available toast only
        // under the latest state passed in.
        layoutHumanDay.setOnClickListener(new View.OnClickListener() {//选择不可用时，点击提示
            @Override
            public void onClick(View v) {
                if (!isEnable) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_device_no_set));
                }
            }
        });
        layoutHumanDetection.setOnClickListener(new View.OnClickListener() {//选择不可用时，点击提示
            @Override
            public void onClick(View v) {
                if (!isEnable) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_device_no_set));
                }
            }
        });
        layoutHumanNight.setOnClickListener(new View.OnClickListener() {//选择不可用时，点击提示
            @Override
            public void onClick(View v) {
                if (!isEnable) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_device_no_set));
                }
            }
        });
        ll_level.setOnClickListener(new View.OnClickListener() {//选择不可用时，点击提示
            @Override
            public void onClick(View v) {
                if (!isEnable) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_device_no_set));
                }
            }
        });
    }

    /**
     * Sent straight to the SDK instead of through the presenter; the mode field changes only after
     * the device confirms.
     */
    private void setWorkMode(final int mode) {
        FenrofenUser.getInstance().setWorkMode(mode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // The field is updated before setWorkModeStatus so the duplicate-tap
                        // checks in initWorkMode see the new mode.
                        MotionActivity.this.mode = mode;
                        showToast(R.string.toast_set_success);
                        setWorkModeStatus(mode);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // On failure the SDK's own message is shown and the previous mode and
                        // icons stay as they were.
                        showToast(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Each select* method records its mode and marks only its own icon as selected; only custom
     * mode shows the custom panel and its tip.
     */
    private void selectModePlug() {
        mode = 3;
        mIvModeSave.setImageResource(R.drawable.ic_mode_select);
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select);
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select);
        mIvModePlug.setImageResource(R.drawable.ic_mode_selected);
        mLlModeCustom.setVisibility(View.GONE);
        tv_custom_tip.setVisibility(View.GONE);
    }

    private void selectModeCustom() {
        mode = 2;
        mIvModeSave.setImageResource(R.drawable.ic_mode_select);
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select);
        mIvModeCustom.setImageResource(R.drawable.ic_mode_selected);
        mIvModePlug.setImageResource(R.drawable.ic_mode_select);
        mLlModeCustom.setVisibility(View.VISIBLE);
        tv_custom_tip.setVisibility(View.VISIBLE);
    }

    private void selectModePerformance() {
        mode = 1;
        mIvModeSave.setImageResource(R.drawable.ic_mode_select);
        mIvModePerformance.setImageResource(R.drawable.ic_mode_selected);
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select);
        mIvModePlug.setImageResource(R.drawable.ic_mode_select);
        mLlModeCustom.setVisibility(View.GONE);
        tv_custom_tip.setVisibility(View.GONE);
    }

    private void selectModeSave() {
        mode = 0;
        mIvModeSave.setImageResource(R.drawable.ic_mode_selected);
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select);
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select);
        mIvModePlug.setImageResource(R.drawable.ic_mode_select);
        mLlModeCustom.setVisibility(View.GONE);
        tv_custom_tip.setVisibility(View.GONE);
    }

    /**
     * The dialog and adapter are built once. Later calls only move the highlighted item to the
     * presenter's current choice before showing the dialog again.
     */
    public void showRecordListDialog() {
        if (listDialogView == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogView = new BottomDialogView(this, contentView, true);
            RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this, presenter.getSettingItemRecordTimeInfo());
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(presenter.getSettingItemRecordTimeInfoList());
            itemSelectRecordTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // The dialog closes right away; the label updates in showSetEventRecordingTime
                    // once the device replies.
                    showLoading();
                    presenter.setEventRecordingTime((SettingItemInfo) adapter.getItem(position));
                    listDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectRecordTimeAdapter != null) {
                itemSelectRecordTimeAdapter.setItem(presenter.getSettingItemRecordTimeInfo());
                itemSelectRecordTimeAdapter.notifyDataSetChanged();
            }
        }
        listDialogView.show();
    }

    /**
     * Same lazy build-and-reuse scheme as the recording dialog, for alarm frequency. It sends
     * through the same presenter call as the inline list built in initView.
     */
    public void showFrequencyListDialog() {
        if (listFrequencyDialogView == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listFrequencyDialogView = new BottomDialogView(this, contentView, true);
            RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
            itemSelectSecondFrequencyAdapter = new ItemSelectSecondAdapter(this, presenter.getSettingItemFrequencyInfo());
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectSecondFrequencyAdapter);
            itemSelectSecondFrequencyAdapter.setNewData(presenter.getSettingItemFrequencyInfoList());
            itemSelectSecondFrequencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    presenter.setAlarmFrequency((SettingItemInfo) adapter.getItem(position));
                    listFrequencyDialogView.dismiss();
                }
            });

        } else {
            if (itemSelectSecondFrequencyAdapter != null) {
                itemSelectSecondFrequencyAdapter.setItem(presenter.getSettingItemFrequencyInfo());
                itemSelectSecondFrequencyAdapter.notifyDataSetChanged();
            }

        }
        listFrequencyDialogView.show();
    }

    /**
     * On success the labels are refreshed so both recording-time rows show the new value.
     */
    @Override
    public void showSetEventRecordingTime(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Confirmation before turning motion off. OK sends the off request; Cancel puts the switch
     * back on through setSwitch.
     */
    private void dealMotionSwitch() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.device_setting_detect_close_tip),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    presenter.switchMotionEnable(0);
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    setSwitch(switchMotion, true);
                }, false);
    }

    /**
     * Every exit reports RESULT_OK to the caller, including the early finish in onCreate when no
     * camera is available.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
