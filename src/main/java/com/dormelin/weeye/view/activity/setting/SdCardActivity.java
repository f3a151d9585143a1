/*
 * Shows a camera's SD card state and capacity, lets the user format the card, and edits how the
 * card records: a master on/off switch, a choice between all-day and event recording, and event
 * clip length. A Dagger-injected presenter talks to the device; each request returns through a
 * show* callback, which redraws views from the presenter's cached camera info and device
 * parameters. Order matters: injection comes first, then initData so the presenter can read the
 * intent extras, then initView, which reads the camera info the presenter loaded. Formatting
 * progress is polled through the presenter about once a second until a final value arrives or the
 * screen finishes. Fields such as status, isSupportDay, isSupportEvent, showMotion, motionType and
 * showAlarmManager carry state between these steps.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerSdCardComponent;
import com.dormelin.weeye.di.modules.setting.SdCardModule;
import com.dormelin.weeye.presenter.setting.SdCardContract;
import com.dormelin.weeye.presenter.setting.SdCardPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import javax.inject.Inject;

/**
 * @Description: SD card recording management
 */
public class SdCardActivity extends BaseActivity implements SdCardContract.View {

    /**
     * Filled by DaggerSdCardComponent.inject in onCreate, so nothing may use it before that call.
     */
    @Inject
    SdCardPresenter presenter;

    @BindView(R.id.tv_sdcard)
    TextView tv_sdcard;
    @BindView(R.id.layout_sdcard_status)
    View layout_sdcard_status;
    @BindView(R.id.tv_sdcard_status)
    TextView tv_sdcard_status;
    @BindView(R.id.tv_capacity)
    TextView tv_capacity;
    @BindView(R.id.progressBar)
    RoundProgressBar progressBar;
    @BindView(R.id.layout_remaining_capacity)
    View layout_remaining_capacity;
    @BindView(R.id.tv_remaining_capacity)
    TextView tv_remaining_capacity;

    @BindView(R.id.tv_warning)
    TextView tv_warning;
    @BindView(R.id.btn_format)
    TextView btn_format;
    /**
     * Allows exactly one delayed re-query when the legacy status path reports code 5; after that a
     * toast is shown.
     */
    private boolean isFirst = true;
    @BindView(R.id.layout_format_sd)
    LinearLayout layoutFormatSd;
    @BindView(R.id.switch_event_record)
    SwitchButton switchEventRecord;
    @BindView(R.id.layout_event_record)
    View layoutEventRecord;
    @BindView(R.id.tv_event_record)
    TextView tv_event_record;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initSdRecord only after the early return for devices without a recording-method
     * section; initStatus refreshes it.
     */
    private ItemSelectAdapter itemSelectAdapter;

    @BindView(R.id.switch_day_record)
    SwitchButton switchDayRecord;
    @BindView(R.id.layout_day_record)
    View layoutDayRecord;

    @BindView(R.id.layout_work_mode)
    View layout_work_mode;
    @BindView(R.id.tv_work_mode)
    TextView tv_work_mode;

    @BindView(R.id.layout_record_method)
    View layoutRecordMethod;
    @BindView(R.id.layout_event_record_only)
    View layoutEventRecordOnly;
    @BindView(R.id.layout_days)
    View layout_days;

    @BindView(R.id.layout_alarm_manager)
    View layout_alarm_manager;
    @BindView(R.id.tv_alarm_manager)
    TextView tv_alarm_manager;


    @BindView(R.id.layout_record_toggle)
    View layoutRecordToggle;
    @BindView(R.id.switch_record_toggle)
    SwitchButton switchRecordToggle;


    /**
     * Both flags are set in initSdRecord from the firmware version and getRec or the
     * duration-support check; setRecord and initStatus read them.
     */
    private boolean isSupportDay;
    private boolean isSupportEvent;
    /**
     * Stays -1 until a card query succeeds. allModeStatus re-enables the recording switches only
     * while this is not 0, the code the legacy path shows as no card.
     */
    private int status = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_card_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        // Must run before initData, because initData calls the injected presenter.
        DaggerSdCardComponent.builder()
                .sdCardModule(new SdCardModule(this))
                .build()
                .inject(this);

        // initData has to come first so the presenter holds the camera info and cached params that
        // initView reads.
        initData();
        initView();
    }


    @Override
    public void initData() {
        super.initData();
        // The presenter takes the intent extras, and the camera info and params it loads are read
        // through its getters from then on.
        presenter.initData(this,getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_sdcard_recording_management));
        // Without camera info only the title is set and no listeners are attached.
        if (presenter.getCameraInfo() == null) return;

        // Builds the master toggle first; the three switches are then forced off until
        // initSdRecord, through initStatus, re-enables them from cached parameters.
        initSdRecordEnable();
        switchRecordToggle.setEnabled(false);
        switchDayRecord.setEnabled(false);
        switchEventRecord.setEnabled(false);
        initSdRecord();
        // The card is queried only when the device supports one; the result arrives in
        // showGetSdCardData. Otherwise the format section is hidden.
        if (FenrofenDeviceUtil.isSupportSdCard(presenter.getCameraInfo())) {
            presenter.getSdCardData();
        } else {
            layoutFormatSd.setVisibility(View.GONE);
        }

    }

    /**
     * The master toggle row exists only when getRen() is above 0. Its state comes from cached
     * sdRecordEnable, where 1 means checked. A value below 1 locks the day and event switches.
     * Otherwise they are unlocked, unless day recording is on and isDealAll holds, in which case
     * allModeStatus keeps them locked. The method runs again after a toggle result and when the
     * legacy status path reports a normal card, and the listener is reassigned each time.
     */
    private void initSdRecordEnable() {
        if (presenter.getCameraInfo().getRen() > 0) {
            DeviceParams deviceParameters = presenter.getCacheDeviceParams();
            if (deviceParameters == null) {
                return;
            }
            layoutRecordToggle.setVisibility(View.VISIBLE);
            if (deviceParameters.getSdRecordEnable() < 1) {
                switchDayRecord.setEnabled(false);
                switchEventRecord.setEnabled(false);
            } else if (!switchDayRecord.isChecked() || !isDealAll()) {
                switchDayRecord.setEnabled(true);
                switchEventRecord.setEnabled(true);
            }

            setSwitch(switchRecordToggle, deviceParameters.getSdRecordEnable() == 1);
            switchRecordToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Changes are acted on only while the switch is enabled.
                if (buttonView.isEnabled()) {
                    showLoading();
                    if (!isChecked) {
                        // The day and event rows follow the new master value at once, before the
                        // device replies in showSetSdRecordVideoEnable.
                        layoutDayRecord.setEnabled(false);
                        layoutEventRecord.setEnabled(false);
                    } else {
                        layoutDayRecord.setEnabled(true);
                        layoutEventRecord.setEnabled(true);
                    }
                    presenter.setSdRecordVideoEnable(isChecked ? 1 : 0);
                }
            });

        } else {
            layoutRecordToggle.setVisibility(View.GONE);
        }


    }

    /**
     * Chooses which recording rows appear. With firmware version 57 or above, getRec picks the
     * layout: 0 gives both switches, 1 gives the event-only row, 2 gives the event-only row
     * labelled full-time, and any other value hides both. Older firmware relies on event-duration
     * support: low-power devices get only the event-only row, others get both switches. Without
     * duration support the whole method section is hidden and the method returns before the
     * adapter, the click listeners and initStatus.
     */
    private void initSdRecord() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // A positive getSfi() relabels the event row as full-time recording; rec 2 below applies
        // the same label.
        if (cameraInfo.getSfi() > 0) {
            tv_event_record.setText(getString(R.string.com_full_time_recording));
        }
        if (cameraInfo.getVer() >= 57) {
            if (cameraInfo.getRec() == 0) {
                isSupportDay = true;
                isSupportEvent = true;
                layoutEventRecordOnly.setVisibility(View.GONE);
            } else if (cameraInfo.getRec() == 1) {
                isSupportDay = false;
                isSupportEvent = false;
                layoutEventRecordOnly.setVisibility(View.VISIBLE);
            } else if (cameraInfo.getRec() == 2) {
                isSupportDay = false;
                isSupportEvent = false;
                tv_event_record.setText(getString(R.string.com_full_time_recording));
                layoutEventRecordOnly.setVisibility(View.VISIBLE);
            } else {
                isSupportDay = false;
                isSupportEvent = false;
                layoutEventRecordOnly.setVisibility(View.GONE);
            }
            setRecord();
        } else {
            if (FenrofenDeviceUtil.isSupportEventRecordingDuration(cameraInfo)) {
                if (presenter.isLowPowerDevice()) {
                    isSupportDay = false;
                    isSupportEvent = false;
                    layoutEventRecordOnly.setVisibility(View.VISIBLE);
                    layoutDayRecord.setVisibility(View.GONE);
                    layoutEventRecord.setVisibility(View.GONE);
                } else {
                    isSupportDay = true;
                    isSupportEvent = true;
                    layoutEventRecordOnly.setVisibility(View.GONE);
                    setRecord();
                }
            } else {
                layoutRecordMethod.setVisibility(View.GONE);
                return;
            }
        }
        // Lists the event clip lengths supplied by the presenter; a tap sends the chosen item, and
        // the result comes back in showSetEventRecordingTime.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            presenter.setEventRecordingTime(adapter.getItem(position));
        });
        // Called for its side effects: it sets showMotion, motionType and showAlarmManager, which
        // isAlarm and toAlarmManager read. It must run before initStatus. Its return value is
        // ignored.
        showMotion(cameraInfo);
        // The days row appears only when getRdd() is above 0.
        if (cameraInfo.getRdd() > 0) {
            layout_days.setVisibility(View.VISIBLE);
            layout_days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NoDoubleClickUtil drops rapid repeated taps, so only one screen is opened.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        start2Activity(SdDaysActivity.class);
                    }
                }
            });
        } else {
            layout_days.setVisibility(View.GONE);
        }
        tv_alarm_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    toAlarmManager();
                }
            }
        });
        tv_work_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    toWorkMode();
                }
            }
        });
        // Cached state is applied last, once every listener is in place.
        initStatus();
    }

    /**
     * The day and event switches act as one choice. Turning one on turns the other off, and both
     * send switchSdRecordType with 1 for day and 0 for event. For example, switching event off
     * checks day and sends 1.
     */
    private void setRecord() {
        if (isSupportDay) {
            layoutDayRecord.setVisibility(View.VISIBLE);
            switchDayRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    if (isChecked) {
                        // Turning day recording on is refused when isDealAll holds: the switch is
                        // put back and the work-mode dialog is shown instead.
                        if (isDealAll()) {
                            setSwitchBack(switchDayRecord);
                            showAllModeDlg(presenter.cameraInfo);
                            return;
                        }
                    }
                    showLoading();
                    setSwitch(switchEventRecord,!isChecked);
                    presenter.switchSdRecordType(isChecked ? 1 : 0);
                }

            });
            // A tap on the disabled switch explains that no card was detected; allModeStatus may
            // later swap this for the work-mode dialog.
            switchDayRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
        } else {
            layoutDayRecord.setVisibility(View.GONE);
        }

        if (isSupportEvent) {
            layoutEventRecord.setVisibility(View.VISIBLE);
            switchEventRecord.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    // Switching event off means switching day on, so the same work-mode guard
                    // applies here.
                    if (!isChecked) {
                        if (isDealAll()) {
                            setSwitchBack(switchEventRecord);
                            showAllModeDlg(presenter.cameraInfo);
                            return;
                        }
                    }
                    showLoading();
                    setSwitch(switchDayRecord,!isChecked);
                    // The value is inverted from this switch: unchecking event sends 1 (day),
                    // checking it sends 0 (event).
                    presenter.switchSdRecordType(!isChecked ? 1 : 0);
                }

            });
            switchEventRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
        } else {
            layoutEventRecord.setVisibility(View.GONE);
        }
    }

    /**
     * True when the camera reports bit 2 in getLwm2 or getLwm() equals 2, and the cached work mode
     * is not 3. For example, lwm2 = 6 gives 6 & 2 = 2, so this is true unless workMode is 3.
     */
    private boolean isDealAll() {
        CameraInfo cameraInfo = presenter.cameraInfo;
        return (((cameraInfo.getLwm2() > 0 && 2 == (cameraInfo.getLwm2() & 2)) || cameraInfo.getLwm() == 2) && presenter.getCacheDeviceParams().getWorkMode() != 3);
    }

    private Dialog mAllDlg;

    /**
     * Built on the first call and re-shown on later calls; its confirm button leads to toWorkMode.
     */
    private void showAllModeDlg(CameraInfo cameraInfo) {
        if (mAllDlg == null) {
            mAllDlg = CommonUtils.showDlg(this, getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.com_work_mode_set_desc), getString(R.string.device_go_setting),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toWorkMode();
                            mAllDlg.dismiss();
                        }
                    }, getString(R.string.com_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAllDlg.dismiss();
                        }
                    }, false);
        } else {
            mAllDlg.show();
        }
    }

    /**
     * Picks a settings screen in order: AOV work mode when getLwm2() is above 0, then PIR, then
     * motion. If none is supported nothing opens. The original extras are passed on.
     */
    private void toWorkMode() {
        CameraInfo cameraInfo = presenter.cameraInfo;
        Bundle bundle = getIntent().getExtras();
        if (cameraInfo.getLwm2() > 0) {
            start2Activity(AOVWorkModeActivity.class, bundle);
        } else if (FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            start2Activity(PirActivity.class, bundle);
        } else if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
            start2Activity(MotionActivity.class, bundle);
        }
    }


    /**
     * Applies cached parameters, where sdRecordType 0 is event and 1 is day. It then runs the
     * all-day lock, the master-switch gate, the clip-length refresh, the alarm prompt and the
     * work-mode row, in that order.
     */
    private void initStatus() {
        DeviceParams deviceParameters = presenter.getCacheDeviceParams();
        if (deviceParameters == null) {
            return;
        }
        setSwitch(switchEventRecord, deviceParameters.getSdRecordType() == 0);
        setSwitch(switchDayRecord, deviceParameters.getSdRecordType() == 1);
        allModeStatus();
        // This repeats the master gate because allModeStatus may have just unlocked the switches
        // while sdRecordEnable is below 1.
        if (layoutRecordToggle.getVisibility() == View.VISIBLE) {
            if (deviceParameters.getSdRecordEnable() < 1) {
                switchDayRecord.setEnabled(false);
                switchEventRecord.setEnabled(false);
            } else if (!switchDayRecord.isChecked() || !isDealAll()) {
                switchDayRecord.setEnabled(true);
                switchEventRecord.setEnabled(true);
            }
        }

        itemSelectAdapter.setItem(presenter.getSettingItemInfo());
        itemSelectAdapter.notifyDataSetChanged();
        // The alarm check runs when the event-only row shows or event recording is selected;
        // selecting day recording hides the alarm row.
        if (layoutEventRecordOnly.getVisibility() == View.VISIBLE) {
            isAlarm();
        } else if (isSupportEvent && presenter.getCacheDeviceParams().getSdRecordType() == 0) {
            isAlarm();
        } else if (presenter.getCacheDeviceParams().getSdRecordType() == 1) {
            layout_alarm_manager.setVisibility(View.GONE);
        }
        // The work-mode shortcut row is shown exactly when isDealAll holds.
        if (isDealAll()) {
            layout_work_mode.setVisibility(View.VISIBLE);
        } else {
            layout_work_mode.setVisibility(View.GONE);
        }
    }

    /**
     * When day recording is on and isDealAll holds, the dialog appears and both switches are
     * locked, and tapping them reopens the dialog. Otherwise the switches unlock unless the card
     * status is 0, and a disabled tap shows the no-card toast. This runs from initStatus and on
     * every resume after the first.
     */
    private void allModeStatus() {
        if (switchDayRecord.isChecked() && isDealAll()) {
            showAllModeDlg(presenter.cameraInfo);
            switchEventRecord.setEnabled(false);
            switchDayRecord.setEnabled(false);
            switchDayRecord.setDisableClickListener(() -> showAllModeDlg(presenter.cameraInfo));
            switchEventRecord.setDisableClickListener(() -> showAllModeDlg(presenter.cameraInfo));
        } else {
            if (status != 0) {
                switchEventRecord.setEnabled(true);
                switchDayRecord.setEnabled(true);
            }
            switchDayRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
            switchEventRecord.setDisableClickListener(() -> showToast(getString(R.string.toast_detect_no_sd)));
        }
    }

    /**
     * initSdRecordEnable re-reads the cached params, so the switches match whatever the presenter
     * now holds, whether or not the call succeeded.
     */
    @Override
    public void showSetSdRecordVideoEnable(boolean isSuccess) {
        dismissLoading();
        initSdRecordEnable();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Whether or not the change succeeded, initStatus redraws from cached params, which also rolls
     * back an optimistic switch flip.
     */
    @Override
    public void showSwitchSdRecordType(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * The list selection and the dependent rows are redrawn through initStatus before the toast.
     */
    @Override
    public void showSetEventRecordingTime(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * On success getSds() chooses the view: a positive value uses the detailed status row in
     * initSdcardView2, otherwise the capacity-only legacy view is used. On failure the capacity
     * text shows an error and the rest of the card views are hidden.
     */
    @Override
    public void showGetSdCardData(boolean isSuccess) {
        dismissLoading();
        layoutFormatSd.setVisibility(View.VISIBLE);

        if (isSuccess) {
            SDCardInfo sdCardInfo = presenter.getSdCardInfo();

            // Kept in the field so that allModeStatus can tell when there is no card.
            status = sdCardInfo.getSdStatus();
            String capacity = sdCardInfo.getSdCapacity();
            String remainingCapacity = sdCardInfo.getSdRemainingCapacity();

            tv_capacity.setText(capacity);
            tv_remaining_capacity.setText(remainingCapacity);
            if (presenter.getCameraInfo().getSds() > 0) {
                tv_sdcard.setText(getString(R.string.device_setting_sdcard));
                layout_sdcard_status.setVisibility(View.VISIBLE);
                initSdcardView2(status, capacity, remainingCapacity);
            } else {
                layout_sdcard_status.setVisibility(View.GONE);
                initSdcardView(status, capacity, remainingCapacity);
            }
        } else {
            tv_capacity.setText(getString(R.string.toast_get_sd_fail));
            layout_remaining_capacity.setVisibility(View.GONE);
            tv_warning.setVisibility(View.GONE);
            btn_format.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Maps status codes 0 to 8 to their own texts. Codes 0, 2, 5 and 7 blank both capacities with
     * "--". The format button appears only for 1 and 6. Code 3 shows the warning and progress bar
     * and starts polling format progress. Any other code leaves the views as they were, apart from
     * the hidden format button.
     */
    private void initSdcardView2(int status, String capacity, String remainingCapacity) {
        btn_format.setVisibility(View.GONE);
        switch (status) {
            case 0:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_0));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 1:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_1));
                tv_sdcard_status.setTextColor(getResources().getColor(R.color.color_main));
                btn_format.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_2));
                tv_sdcard_status.setTextColor(getResources().getColor(R.color.color_error));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 3:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_3));
                tv_warning.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                presenter.getFormatPercent();
                break;
            case 4:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_4));
                break;
            case 5:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_5));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 6:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_6));
                btn_format.setVisibility(View.VISIBLE);
                break;
            case 7:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_7));
                tv_sdcard_status.setTextColor(getResources().getColor(R.color.color_error));
                tv_capacity.setText("--");
                tv_remaining_capacity.setText("--");
                break;
            case 8:
                tv_sdcard_status.setText(getString(R.string.device_sdcard_status_8));
                break;
        }

    }

    /**
     * Legacy view: all optional card views are hidden first, then each code brings back its own.
     * Code 5 re-queries once after 3000 ms. Code 1 shows full details and re-applies the master
     * toggle. Code 3 shows progress and starts polling. Code 0 locks every recording switch. Codes
     * 4 and 6 offer formatting. Any other code shows unknown.
     */
    private void initSdcardView(int status, String capacity, String remainingCapacity) {
        dismissLoading();

        layout_remaining_capacity.setVisibility(View.GONE);
        tv_warning.setVisibility(View.GONE);
        btn_format.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        switch (status) {
            case 5:
                tv_capacity.setText(R.string.com_unknow);
                // retry once after a delay before reporting that the card is still being identified
                if (isFirst) {
                    isFirst = false;
                    showLoading();
                    presenter.getSdCardDataDelay(3000);
                } else {
                    showToast(R.string.toast_setting_identify);
                }
                break;
            case 1:
                tv_capacity.setText(capacity);
                tv_remaining_capacity.setText(remainingCapacity);
                layout_remaining_capacity.setVisibility(View.VISIBLE);
                tv_warning.setVisibility(View.VISIBLE);
                btn_format.setVisibility(View.VISIBLE);
                initSdRecordEnable();
                break;
            case 3:
                tv_capacity.setText(capacity);
                tv_remaining_capacity.setText(remainingCapacity);
                layout_remaining_capacity.setVisibility(View.VISIBLE);
                tv_warning.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                presenter.getFormatPercent();
                break;
            case 0:
                tv_capacity.setText(R.string.camera_setting_no_sdcard);
                switchRecordToggle.setEnabled(false);
                switchEventRecord.setEnabled(false);
                switchDayRecord.setEnabled(false);
                break;
            case 4:
            case 6:
                tv_capacity.setText(R.string.com_unknow);
                tv_warning.setVisibility(View.VISIBLE);
                btn_format.setVisibility(View.VISIBLE);
                // The unsupported-card dialog is skipped when the screen was opened from the
                // preview.
                if (!presenter.isFromPreview())
                    showUnknownDialog();
                break;
            default:
                tv_capacity.setText(R.string.com_unknow);
                break;
        }
    }

    /**
     * On success the button hides and progress polling starts after 1000 ms. On failure the bar
     * resets to 0 and is hidden, and the button returns.
     */
    @Override
    public void showFormatSdCard(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            btn_format.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            tv_sdcard_status.setText(getString(R.string.device_sdcard_status_3));
            presenter.getFormatPercentDelay(1000);
        } else {
            btn_format.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            showToast(R.string.toast_format_sd_fail);
        }
    }

    /**
     * A reply below the current progress (other than -1) is taken as stale: the bar stays and
     * polling repeats. Values from 0 to 99 move the bar and poll again. Only -1 or 100 and above
     * end formatting. For example, with the bar at 40, a reply of 35 re-polls, 60 moves the bar,
     * and -1 finishes. The button then reads done and polling stops.
     */
    @Override
    public void showFormatPercent(int percent) {
        Logger.i("tag", "---->showFormatPercent11:" + percent);
        if (percent < progressBar.getProgress() && percent != -1) {
            presenter.getFormatPercentDelay(1000);
        } else if (percent >= 0 && percent < 100) {
            progressBar.setProgress(percent);
            presenter.getFormatPercentDelay(1000);
        } else {
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
            btn_format.setVisibility(View.VISIBLE);
            btn_format.setText(R.string.com_done);
            presenter.removeMsg();
        }
    }

    /**
     * The format button returns so the user can try again.
     */
    @Override
    public void showFormatTimeout() {
        btn_format.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.device_format_timeout));

    }

    private CustomDialog mSdCardDlg;

    /**
     * Both listeners are shared by the unsupported-card dialog and the format confirmation. The
     * positive one starts formatting, and the result arrives in showFormatSdCard.
     */
    private DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.dismiss();
    private DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            showLoading();
            presenter.formatSdCard();
        }
    };

    /**
     * Built on the first call and re-shown afterwards.
     */
    private void showUnknownDialog() {
        if (mSdCardDlg == null) {
            mSdCardDlg = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.alert_unsupported_sd_card), getString(R.string.com_ok),
                    positiveListener, getString(R.string.com_cancel), cancelListener
                    , false);
        } else {
            mSdCardDlg.show();
        }
    }

    /**
     * After formatting the button reads the done string, so comparing its text decides between
     * closing the screen and asking to confirm a format. The confirmation dialog is built anew on
     * each tap.
     */
    @OnClick(R.id.btn_format)
    public void onFormatSdClick() {
        if (btn_format.getText().toString().equals(getString(R.string.com_done))) {
            finish();
        } else {
            CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.device_format_sd_warning),
                    getString(R.string.com_ok), positiveListener, getString(R.string.com_cancel), cancelListener
                    , false);
        }
    }

    /**
     * showMotion and motionType are set by showMotion(); when exactly one alarm type exists and it
     * is motion (0) or PIR (1), they send toAlarmManager straight to that screen.
     */
    private boolean showMotion = false;
    /**
     * Becomes false when the camera supports no alarm type at all, which makes isAlarm hide the
     * alarm row.
     */
    private boolean showAlarmManager = true;
    private int motionType = -1;
    /**
     * Equals the number of alarm-type checks in showMotion for low-power devices; other devices
     * add a tenth check for sound-and-light.
     */
    private final int ALARM_NUM = 9;

    /**
     * If any supported detection on the camera is enabled in the cached params, the method returns
     * and leaves the alarm row as it is. Only when none is on does it prompt with the bottom
     * dialog and show the row.
     */
    private void isAlarm() {

        CameraInfo cameraInfo = presenter.getCameraInfo();
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        if (!showAlarmManager) {
            layout_alarm_manager.setVisibility(View.GONE);
            return;
        }
        if (cameraInfo.getDcb() > 0 && deviceParams.getSoundDetEnable() == 1) {
            return;
        } else if (FenrofenDeviceUtil.isSupportPir(cameraInfo) && deviceParams.getPirDetEnable() == 1) {
            return;
        } else if (FenrofenDeviceUtil.isSupportMotion(cameraInfo) && deviceParams.getMotionDetEnable() == 1) {
            return;
        } else if (cameraInfo.getBcd() > 0 && deviceParams.getCryDetEnable() == 1) {
            return;
        } else if (cameraInfo.getDbd() > 0 && deviceParams.getPetDogAlarm() == 1) {
            return;
        } else if (cameraInfo.getMeow() > 0 && deviceParams.getPetCatAlarm() == 1) {
            return;
        } else if (FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo) && deviceParams.getRemoveProtectEnable() == 1) {
            return;
        } else if (!FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getSla() > 0 && deviceParams.getSoundLightEnable() == 1) {
            return;
        } else if (cameraInfo.getIdt() > 0 && deviceParams.getSmartDetEnable() == 1) {
            return;
        }
        showAlarmManagerDialog();
        layout_alarm_manager.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the alarm types the camera supports. It starts at 9, or 10 when not low-power, and
     * subtracts one for each unsupported type. For example, a low-power camera supporting only PIR
     * gives 9 − 8 = 1 with motionType 1, so showMotion is true and toAlarmManager opens
     * PirActivity directly. A count of 0 turns the alarm manager off.
     */
    private boolean showMotion(CameraInfo cameraInfo) {
        boolean isLowPower = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
        int alarmNum = isLowPower ? ALARM_NUM : ALARM_NUM + 1;

        if (cameraInfo != null) {
            if (cameraInfo.getDcb() <= 0) {
                alarmNum--;
            }
            if (!FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                alarmNum--;
            } else {
                motionType = 1;

            }
            if (!FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                alarmNum--;
            } else {
                // Motion is checked after PIR, so it overwrites motionType when both are
                // supported; in that case the count is at least 2 and showMotion stays false.
                motionType = 0;
            }

            if (cameraInfo.getBcd() <= 0) {
                alarmNum--;
            }
            if (cameraInfo.getDbd() <= 0) {
                alarmNum--;
            }
            if (cameraInfo.getMeow() <= 0) {
                alarmNum--;
            }
            if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) {
                alarmNum--;
            }
            if (!FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo)) {
                alarmNum--;
            }
            if (!isLowPower && cameraInfo.getSla() <= 0) {
                alarmNum--;
            }
            if (cameraInfo.getIdt() <= 0) {
                alarmNum--;
            }
            showMotion = alarmNum == 1 && motionType >= 0;
            if (alarmNum == 0) {
                showAlarmManager = false;
            }
            return showMotion;
        } else {
            return false;
        }
    }

    private BottomDialogView alarmDialogView;

    /**
     * The bottom sheet is inflated once and reused. Both cancel views only dismiss it, and the
     * open action goes to the alarm settings.
     */
    public void showAlarmManagerDialog() {
        if (alarmDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_alarm_manager, null, false);
            alarmDialogView = new BottomDialogView(this, view, true);
            LinearLayout llCancel = (LinearLayout) view.findViewById(R.id.ll_cancel);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            TextView tvToOpen = (TextView) view.findViewById(R.id.tv_to_open);
            llCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alarmDialogView != null && alarmDialogView.isShowing())
                        alarmDialogView.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alarmDialogView != null && alarmDialogView.isShowing())
                        alarmDialogView.dismiss();
                }
            });
            tvToOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        toAlarmManager();
                        alarmDialogView.dismiss();
                    }
                }
            });
        }
        alarmDialogView.show();
    }


    /**
     * Only the camera info is passed, under the key "cameraInfo". A single motion or PIR type
     * opens its own screen; otherwise the general detection alarm screen opens. Each uses request
     * code 0x41.
     */
    private void toAlarmManager() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.cameraInfo);
        intent.putExtras(bundle);
        if (showMotion) {
            if (motionType == 0) {
                intent.setClass(this, MotionActivity.class);
                startActivityForResult(intent, 0x41);
            } else {
                intent.setClass(this, PirActivity.class);
                startActivityForResult(intent, 0x41);
            }
        } else {
            intent.setClass(this, DetectionAlarmActivity.class);
            startActivityForResult(intent, 0x41);
        }
    }

    private boolean isFirstEnter = true;

    /**
     * The first resume is skipped because onCreate has already applied state. Later resumes re-run
     * allModeStatus, for example after returning from the work-mode or alarm screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            allModeStatus();
        }
    }

    /**
     * removeMsg stops the presenter's queued polling before closing, and RESULT_OK is always
     * returned to the caller.
     */
    @Override
    public void finish() {
        if (presenter != null) {
            presenter.removeMsg();
        }
        setResult(RESULT_OK);
        super.finish();
    }
}
