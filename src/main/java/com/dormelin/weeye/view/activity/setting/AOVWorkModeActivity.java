/*
 * Builds a device settings screen whose rows are shown or hidden by bitmask fields of a
 * CameraInfo, and sends each choice to the device through FenrofenUser. initData picks the camera.
 * initView reads the capability masks and the cached DeviceParams to build option lists and mark
 * the current values, and addListener then wires rows to pickers, info dialogs and setters. The
 * work-mode and AOV-mode setters update mode, aovMode and the check icons on the UI thread once
 * the SDK reports success. The value setters post a message to handler, and handler either redraws
 * every value label through initStatus or shows a failure toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BeSureDialog;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Settings screen for AOV and work modes. Each row is shown or hidden from CameraInfo capability
 * bitmasks. Changes go through FenrofenUser, and the UI is updated only after the device confirms.
 */
public class AOVWorkModeActivity extends BaseActivity {
    /**
     * Views for the four work-mode rows: save, performance, custom and plug. Each row has a
     * container, a name label and a check icon that the select methods toggle. Save, performance
     * and plug also have an info icon that opens a description dialog.
     */
    private RelativeLayout mRlModeSave;
    private TextView mTvModeSaveName;
    private ImageView mIvModeSaveExpand;
    private ImageView mIvModeSave;
    private RelativeLayout mRlModePerformance;
    private TextView mTvModePerformanceName;
    private ImageView mIvModePerformanceExpand;
    private ImageView mIvModePerformance;
    private LinearLayout mLlModeCustomCon;
    private TextView mTvModeCustomName;
    private ImageView mIvModeCustom;
    private LinearLayout mLlModeCustom;
    /**
     * Views for the value rows. Each row is hidden unless its capability mask is non-zero, and its
     * text shows the name of that row's selected item.
     */
    private RelativeLayout mLayoutEventRecordDelay;
    private TextView mTvEventRecordDelay;
    private ImageView mIvEventRecordDelay;
    private RelativeLayout mLayoutComplementaryDistance;
    private TextView mTvComplementaryDistance;
    private ImageView mIvComplementaryDistance;
    private RelativeLayout mLayoutAovNightMode;
    private TextView mTvAovNightMode;
    private ImageView mIvAovNightMode;
    private RelativeLayout mLayoutFullTimeRecordingFrameRate;
    private TextView mTvFullTimeRecordingFrameRate;
    private RelativeLayout mRlModePlug;
    private TextView mTvModePlugName;
    private ImageView mIvModePlugExpand;
    private ImageView mIvModePlug;
    /**
     * Each value row keeps three things: the selected item shown in its label, the option list
     * built from a capability mask, and a bottom dialog with its adapter that is created on first
     * use. The selected item is replaced only inside a success callback, so the label never runs
     * ahead of the device.
     */
    private SettingItemInfo settingItemRecordTimeInfo;
    private List<SettingItemInfo> settingItemRecordTimeInfoList;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;
    private BottomDialogView listDialogRecordView;
    private SettingItemInfo settingItemDistanceInfo;
    private List<SettingItemInfo> settingItemDistanceInfoList;
    private ItemSelectSecondAdapter itemSelectSecondDistanceAdapter;
    private BottomDialogView listDistanceDialogView;
    private ItemSelectSecondAdapter itemSelectSecondNightAdapter;
    private List<SettingItemInfo> settingItemNightInfoList;
    private SettingItemInfo settingItemNightInfo;
    private BottomDialogView listNightDialogView;
    private BottomDialogView listAllTimeRecordDialogView;
    private ItemSelectSecondAdapter itemSelectSecondAllTimeRecorAdapter;
    private SettingItemInfo settingItemAllTimeRecordInfo;
    private List<SettingItemInfo> settingItemAllTimeRecordInfoList;
    /**
     * The second record-duration row follows the same pattern, but its options come from resource
     * arrays in getRecordTime and its value is sent through setRecordTime.
     */
    private TextView tvRecordTime2;
    private RelativeLayout layoutRecordTime2;
    private SettingItemInfo settingItemRecordTimeInfo2;
    private List<SettingItemInfo> settingItemRecordTimeInfoList2;
    private BottomDialogView listDialogRecordView2;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter2;
    /**
     * The alarm-frequency row takes its options from getFrequency. Its click listener sits on the
     * text view, not on the layout.
     */
    private RelativeLayout mLayoutAlarmFrequency1;
    private TextView mTvAlarmFrequency;
    private SettingItemInfo settingItemFrequencyInfo;
    private List<SettingItemInfo> settingItemFrequencyInfoList;
    private ItemSelectSecondAdapter itemSelectFrequencyAdapter;
    private BottomDialogView listDialogFrequencyView;
    /**
     * Views for the three AOV-mode rows, tied in this order to the aovMode values 1, 3 and 4. The
     * expand icons open fixed description dialogs.
     */
    private ImageView mIvModeAov1;
    private RelativeLayout mRlModeAov1;
    private ImageView mIvModeAov2;
    private RelativeLayout mRlModeAov2;
    private ImageView mIvModeAov3;
    private RelativeLayout mRlModeAov3;
    private ImageView mIvModeAov1Expand;
    private ImageView mIvModeAov2Expand;
    private ImageView mIvModeAov3Expand;
    /**
     * Container of the work-mode rows. It is hidden when no work-mode mask is present, and it is
     * hidden again while AOV mode 4 is selected.
     */
    private LinearLayout ll_work_mode;
    /**
     * Current work mode, 0 to 3 for save, performance, custom and plug. It is -1 until read from
     * the cached parameters. Click handlers compare against it so the active mode is not sent
     * again.
     */
    private int mode = -1;
    /**
     * Current AOV mode, one of 1, 3 or 4 once known. It stays -1 when awd is zero, because
     * aovMode2 is then never read.
     */
    private int aovMode = -1;
    private LinearLayout mLlModeAov;
    /**
     * Message codes posted to handler from SDK callback threads. Each success code and each
     * failure code is turned into a toast on the main thread. The codes only need to be distinct
     * within handler.
     */
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1000;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED = 1001;
    private final int MSG_SET_DISTANCE_SUCCESS = 1002;
    private final int MSG_SET_DISTANCE_FAILED = 1003;
    private final int MSG_SET_NIGHT_SUCCESS = 1004;
    private final int MSG_SET_NIGHT_FAILED = 1005;
    private final int MSG_SET_FRAME_RATE_SUCCESS = 1101;
    private final int MSG_SET_FRAME_RATE_FAILED = 1102;
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS2 = 1103;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED2 = 1104;
    private final int MSG_SET_LOW_THRESHOLD_SUCCESS = 2026;
    private final int MSG_SET_LOW_THRESHOLD_FAIL = 2027;
    /**
     * Battery-threshold views. The outer layout is hidden when slt is zero, and the inner row
     * opens the TimeSetPop picker.
     */
    private View mLayoutBatteryThreshold;
    private TextView mTvBatteryThreshold;
    private TimeSetPop mTimesPop;
    /**
     * Picker labels "10" to "90", filled in initView. An entry's text is both the percentage shown
     * and, once parsed, the value sent to the device.
     */
    private ArrayList<String> timesItems = new ArrayList<>();
    private View rl_battery_threshold;
    private TextView tv_full_time_recording_frame_rate_title;
    private TextView tv_custom_tip;
    /**
     * Set when alm or lwm2 gives a non-zero work-mode mask. The AOV select methods touch
     * ll_work_mode only while this is true.
     */
    private boolean isSupportWorkMode;
    /**
     * Set when awd is non-zero. It enables reading aovMode2 and swaps several titles in the info
     * dialogs.
     */
    private boolean isSupportAovMode2;
    /**
     * Capability source for the whole screen; every visibility decision and option list in
     * initView comes from its masks.
     */
    public CameraInfo cameraInfo;
    /**
     * True when the work-mode mask came from alm and lwm2 did not replace it. In that case the AOV
     * work-mode parameter and setter are used instead of the plain work-mode ones, and the info
     * dialogs show the composed descriptions.
     */
    private boolean isSMB = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aovwork_mode);
        // initData has to run first, because nearly every step of initView reads cameraInfo.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // A camera passed in the launching intent under the key "cameraInfo" takes priority over
        // the SDK's current camera.
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        } else {
            // With no extras at all, the screen falls back to the camera the SDK currently holds.
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_operating_mode));
        mRlModeSave = findViewById(R.id.rl_mode_save);
        mTvModeSaveName = findViewById(R.id.tv_mode_save_name);
        mIvModeSaveExpand = findViewById(R.id.iv_mode_save_expand);
        mIvModeSave = findViewById(R.id.iv_mode_save);
        mRlModePerformance = findViewById(R.id.rl_mode_performance);
        mTvModePerformanceName = findViewById(R.id.tv_mode_performance_name);
        mIvModePerformanceExpand = findViewById(R.id.iv_mode_performance_expand);
        mIvModePerformance = findViewById(R.id.iv_mode_performance);
        mLlModeCustomCon = findViewById(R.id.ll_mode_custom_con);
        mTvModeCustomName = findViewById(R.id.tv_mode_custom_name);
        mIvModeCustom = findViewById(R.id.iv_mode_custom);
        mLlModeCustom = findViewById(R.id.ll_mode_custom);
        mLayoutEventRecordDelay = findViewById(R.id.layout_event_record_delay);
        mTvEventRecordDelay = findViewById(R.id.tv_event_record_delay);
        mIvEventRecordDelay = findViewById(R.id.iv_event_record_delay);
        mLayoutComplementaryDistance = findViewById(R.id.layout_complementary_distance);
        mTvComplementaryDistance = findViewById(R.id.tv_complementary_distance);
        mIvComplementaryDistance = findViewById(R.id.iv_complementary_distance);
        mLayoutAovNightMode = findViewById(R.id.layout_aov_night_mode);
        mTvAovNightMode = findViewById(R.id.tv_aov_night_mode);
        mIvAovNightMode = findViewById(R.id.iv_aov_night_mode);
        mLayoutFullTimeRecordingFrameRate = findViewById(R.id.layout_full_time_recording_frame_rate);
        mTvFullTimeRecordingFrameRate = findViewById(R.id.tv_full_time_recording_frame_rate);
        tv_full_time_recording_frame_rate_title = findViewById(R.id.tv_full_time_recording_frame_rate_title);
        mRlModePlug = findViewById(R.id.rl_mode_plug);
        mIvModePlugExpand = findViewById(R.id.iv_mode_plug_expand);
        mIvModePlug = findViewById(R.id.iv_mode_plug);
        tv_custom_tip = findViewById(R.id.tv_custom_tip);
        layoutRecordTime2 = findViewById(R.id.layout_record_time2);
        tvRecordTime2 = findViewById(R.id.tv_record_time2);
        mLayoutAlarmFrequency1 = findViewById(R.id.layout_alarm_frequency1);
        mTvAlarmFrequency = findViewById(R.id.tv_alarm_frequency);
        mLlModeAov = findViewById(R.id.ll_mode_aov);
        ll_work_mode = findViewById(R.id.ll_work_mode);
        mRlModeAov1 = findViewById(R.id.rl_mode_aov1);
        mIvModeAov1Expand = findViewById(R.id.iv_mode_aov1_expand);
        mIvModeAov1 = findViewById(R.id.iv_mode_aov1);
        mRlModeAov2 = findViewById(R.id.rl_mode_aov2);
        mIvModeAov2Expand = findViewById(R.id.iv_mode_aov2_expand);
        mIvModeAov2 = findViewById(R.id.iv_mode_aov2);
        mRlModeAov3 = findViewById(R.id.rl_mode_aov3);
        mIvModeAov3Expand = findViewById(R.id.iv_mode_aov3_expand);
        mIvModeAov3 = findViewById(R.id.iv_mode_aov3);
        mTvModePlugName = findViewById(R.id.tv_mode_plug_name);
        mLayoutBatteryThreshold = findViewById(R.id.layout_battery_threshold);
        rl_battery_threshold = findViewById(R.id.rl_battery_threshold);
        mTvBatteryThreshold = findViewById(R.id.tv_battery_threshold);
        // All four work-mode rows start hidden, and the mask checks below reveal only the
        // supported ones.
        mRlModeSave.setVisibility(View.GONE);
        mRlModePerformance.setVisibility(View.GONE);
        mLlModeCustomCon.setVisibility(View.GONE);
        mRlModePlug.setVisibility(View.GONE);
        // In awd, bit 1 shows AOV row 1, bit 4 shows row 2 and bit 8 shows row 3; bit 2 is not
        // read. For example, awd = 9 (8 + 1) shows rows 1 and 3 and keeps row 2 hidden.
        if (cameraInfo.getAwd() > 0) {
            mLlModeAov.setVisibility(View.VISIBLE);
            mRlModeAov1.setVisibility(View.GONE);
            mRlModeAov2.setVisibility(View.GONE);
            mRlModeAov3.setVisibility(View.GONE);
            // With AOV modes present, the work-mode rows take the shorter common names, and the
            // plug row is named normal power unless lwm2 renames it below.
            isSupportAovMode2 = true;
            mTvModeSaveName.setText(R.string.com_save_power);
            mTvModePerformanceName.setText(R.string.com_performance);
            mTvModePlugName.setText(R.string.com_normal_power);
            mTvModeCustomName.setText(R.string.com_custom);
            mLlModeAov.setVisibility(View.VISIBLE);
            if (1 == (1 & cameraInfo.getAwd())) {
                mRlModeAov1.setVisibility(View.VISIBLE);
            }
            if (4 == (4 & cameraInfo.getAwd())) {
                mRlModeAov2.setVisibility(View.VISIBLE);
            }
            if (8 == (8 & cameraInfo.getAwd())) {
                mRlModeAov3.setVisibility(View.VISIBLE);
            }
        } else {
            mLlModeAov.setVisibility(View.GONE);
        }
        // wm collects the work-mode mask. alm is read first, then lwm2 replaces it when non-zero
        // and clears isSMB. For example, alm = 3 and lwm2 = 12 give wm = 12 and isSMB false, so
        // only the custom and plug rows appear and the plug row is renamed to full power.
        int wm = -1;
        if (cameraInfo.getAlm() > 0) {
            isSMB = true;
            wm = cameraInfo.getAlm();
        }
        if (cameraInfo.getLwm2() > 0) {
            isSMB = false;
            wm = cameraInfo.getLwm2();
            mTvModePlugName.setText(R.string.com_full_power_mode);
        }

        // Bits 1, 2, 4 and 8 of wm reveal the rows for modes 0, 1, 2 and 3 respectively, which are
        // the same values that setWorkMode sends.
        if (wm > 0) {
            isSupportWorkMode = true;
            if (1 == (1 & wm)) {
                mRlModeSave.setVisibility(View.VISIBLE);
            }
            if (2 == (2 & wm)) {
                mRlModePerformance.setVisibility(View.VISIBLE);
            }
            if (4 == (4 & wm)) {
                mLlModeCustomCon.setVisibility(View.VISIBLE);
            }

            if (8 == (8 & wm)) {
                mRlModePlug.setVisibility(View.VISIBLE);
            }
        } else {
            ll_work_mode.setVisibility(View.GONE);
        }

        // The current mode comes from the cached parameters: the AOV work mode when isSMB is set,
        // otherwise the plain work mode.
        DeviceParams deviceParams = getDeviceParams();
        mode = deviceParams.getAovWorkMode();
        if (isSMB) {
              mode = deviceParams.getAovWorkMode();
        } else {
            mode = deviceParams.getWorkMode();
        }
        Logger.d("iii----", mode + "");

        // AOV status is applied before work-mode status, and after ll_work_mode's visibility is
        // decided above. So a cached AOV mode of 4 hides the work-mode block even when work modes
        // are supported.
        if (isSupportAovMode2) {
            aovMode = deviceParams.getAovMode2();
            setAOVModeStatus(aovMode);
        }
        // setWorkModeStatus ignores values outside 0 to 3, which leaves every check icon as the
        // layout defines it.
        setWorkModeStatus(mode);

        // Each erd bit adds one record-delay option: bit 1 adds value 0 "3s", bit 2 value 1 "6s",
        // bit 4 value 2 "10s", bit 8 value 3 "20s" and bit 16 value 4 "30s". The value, not the
        // label, is sent to the device.
        if (cameraInfo.getErd() > 0) {
            mLayoutEventRecordDelay.setVisibility(View.VISIBLE);
            if (settingItemRecordTimeInfo == null) {
                settingItemRecordTimeInfo = new SettingItemInfo();
            }

            if (settingItemRecordTimeInfoList == null) {
                settingItemRecordTimeInfoList = new ArrayList<>();
            }

            if (1 == (1 & cameraInfo.getErd())) {
                settingItemRecordTimeInfoList.add(new SettingItemInfo(0, "3s"));
            }

            if (2 == (2 & cameraInfo.getErd())) {
                settingItemRecordTimeInfoList.add(new SettingItemInfo(1, "6s"));
            }

            if (4 == (4 & cameraInfo.getErd())) {
                settingItemRecordTimeInfoList.add(new SettingItemInfo(2, "10s"));
            }

            if (8 == (8 & cameraInfo.getErd())) {
                settingItemRecordTimeInfoList.add(new SettingItemInfo(3, "20s"));
            }

            if (16 == (16 & cameraInfo.getErd())) {
                settingItemRecordTimeInfoList.add(new SettingItemInfo(4, "30s"));
            }

            // The first option is the fallback, and any option whose value equals the cached
            // aovRecordDelay replaces it. For example, erd = 6 gives values 1 and 2; a cached
            // delay of 2 selects "10s", while a cached 4 leaves "6s".
            if (settingItemRecordTimeInfoList.size() > 0) {
                settingItemRecordTimeInfo = settingItemRecordTimeInfoList.get(0);
                for (int i = 0; i < settingItemRecordTimeInfoList.size(); i++) {
                    if (deviceParams.getAovRecordDelay() == settingItemRecordTimeInfoList.get(i).getValue()) {
                        settingItemRecordTimeInfo = settingItemRecordTimeInfoList.get(i);
                    }
                }
            }
        } else {
            mLayoutEventRecordDelay.setVisibility(View.GONE);
        }

        // sld bits 1, 2, 4 and 8 add distance options with values 0 to 3. The first option is
        // labelled with the auto-mode string and the others in metres.
        if (cameraInfo.getSld() > 0) {
            mLayoutComplementaryDistance.setVisibility(View.VISIBLE);
            if (settingItemDistanceInfo == null) {
                settingItemDistanceInfo = new SettingItemInfo();
            }

            if (settingItemDistanceInfoList == null) {
                settingItemDistanceInfoList = new ArrayList<>();
            }

            if (1 == (1 & cameraInfo.getSld())) {
                settingItemDistanceInfoList.add(new SettingItemInfo(0, getString(R.string.device_setting_auto_mode)));
            }

            if (2 == (2 & cameraInfo.getSld())) {
                settingItemDistanceInfoList.add(new SettingItemInfo(1, "10m"));
            }

            if (4 == (4 & cameraInfo.getSld())) {
                settingItemDistanceInfoList.add(new SettingItemInfo(2, "20m"));
            }

            if (8 == (8 & cameraInfo.getSld())) {
                settingItemDistanceInfoList.add(new SettingItemInfo(3, "30m"));
            }

            // The same fallback rule applies: the first option is selected unless a listed value
            // equals the cached complementary distance.
            settingItemDistanceInfo = settingItemDistanceInfoList.get(0);
            for (int i = 0; i < settingItemDistanceInfoList.size(); i++) {
                if (deviceParams.getAovComplementaryDistance() == settingItemDistanceInfoList.get(i).getValue()) {
                    settingItemDistanceInfo = settingItemDistanceInfoList.get(i);
                }
            }
        } else {
            mLayoutComplementaryDistance.setVisibility(View.GONE);
        }

        // nms bits 1 and 2 add night options with values 0 and 1, and the selection falls back to
        // the first option as in the rows above.
        if (cameraInfo.getNms() > 0) {
            mLayoutAovNightMode.setVisibility(View.VISIBLE);
            if (settingItemNightInfo == null) {
                settingItemNightInfo = new SettingItemInfo();
            }

            if (settingItemNightInfoList == null) {
                settingItemNightInfoList = new ArrayList<>();
            }

            if (1 == (1 & cameraInfo.getNms())) {
                settingItemNightInfoList.add(new SettingItemInfo(0, getString(R.string.device_setting_aov_night_mode_normal)));
            }

            if (2 == (2 & cameraInfo.getNms())) {
                settingItemNightInfoList.add(new SettingItemInfo(1, getString(R.string.device_setting_aov_night_mode_strong)));
            }

            settingItemNightInfo = settingItemNightInfoList.get(0);
            for (int i = 0; i < settingItemNightInfoList.size(); i++) {
                if (deviceParams.getAovNightMode() == settingItemNightInfoList.get(i).getValue()) {
                    settingItemNightInfo = settingItemNightInfoList.get(i);
                }
            }
        } else {
            mLayoutAovNightMode.setVisibility(View.GONE);
        }

        // sfi is a frame-rate mask. Bit 9 adds 0, and bits 0 to 8 add 1, 2, 3, 5, 10, 15, 20, 30
        // and 60. For example, sfi = 536 (512 + 16 + 8) gives the list 0, 5, 10, in that order.
        if (cameraInfo.getSfi() > 0) {
            mLayoutFullTimeRecordingFrameRate.setVisibility(View.VISIBLE);
            // Under this CustomUiManager variant the row is titled as a time interval and the
            // custom-mode tip gets a different text.
            if (CustomUiManager.isArenti()) {
                tv_full_time_recording_frame_rate_title.setText(getString(R.string.com_full_time_recording_time_interval));
                tv_custom_tip.setText(getString(R.string.device_setting_alarm_aov_workmode_ptm_warning));
            }
            List<Integer> list = new ArrayList<>();
            int sfi = cameraInfo.getSfi();
            if (1 << 9 == (sfi & (1 << 9))) {
                // bit 9: frame rate 0, shown as off
                list.add(0);
            }
            if (1 == (1 & sfi)) {
                list.add(1);
            }
            if (2 == (2 & sfi)) {
                list.add(2);
            }
            if (4 == (4 & sfi)) {
                list.add(3);
            }
            if (8 == (8 & sfi)) {
                list.add(5);
            }
            if (16 == (16 & sfi)) {
                list.add(10);
            }
            if (32 == (32 & sfi)) {
                list.add(15);
            }
            if (64 == (64 & sfi)) {
                list.add(20);
            }
            if (128 == (128 & sfi)) {
                list.add(30);
            }
            if (256 == (256 & sfi)) {
                list.add(60);
            }

            if (settingItemAllTimeRecordInfoList == null) {
                settingItemAllTimeRecordInfoList = new ArrayList<>();
            }

            // Items are appended in list order, so index i here matches index i in
            // settingItemAllTimeRecordInfoList only because that list starts empty, and get(i)
            // depends on that. There is no first-item fallback: with no match the selected item
            // stays null, and initStatus leaves the label as laid out.
            for (int i = 0; i < list.size(); i++) {
                SettingItemInfo allTimeRecordInfo = new SettingItemInfo();
                allTimeRecordInfo.setValue(list.get(i));
                // Value 0 shows the off string. Any other value shows the number followed by "S"
                // under the variant, or by "s/" and the frame word otherwise; 5 becomes "5S" or
                // "5s/" plus that word.
                if (list.get(i) == 0) {
                    allTimeRecordInfo.setName(getString(R.string.com_off));
                } else {
                    if (CustomUiManager.isArenti()) {
                        allTimeRecordInfo.setName(list.get(i) + "S");
                    } else {
                        allTimeRecordInfo.setName(list.get(i) + "s/" + getString(R.string.com_aov_frame));
                    }
                }
                settingItemAllTimeRecordInfoList.add(allTimeRecordInfo);
                if (list.get(i) == deviceParams.getFullTimeFrameRate()) {
                    settingItemAllTimeRecordInfo = settingItemAllTimeRecordInfoList.get(i);
                }
            }
        } else {
            mLayoutFullTimeRecordingFrameRate.setVisibility(View.GONE);
        }

        // The holders are created before getRecordTime runs, because that method writes the
        // selected value into settingItemRecordTimeInfo2 and appends to
        // settingItemRecordTimeInfoList2.
        if (cameraInfo.getEsd() > 0) {
            layoutRecordTime2.setVisibility(View.VISIBLE);
            if (settingItemRecordTimeInfo2 == null) {
                settingItemRecordTimeInfo2 = new SettingItemInfo();
            }
            if (settingItemRecordTimeInfoList2 == null) {
                settingItemRecordTimeInfoList2 = new ArrayList();
            }
            getRecordTime();
        } else {
            layoutRecordTime2.setVisibility(View.GONE);
        }

        // Same setup for alarm frequency. getFrequency may return early and leave the list empty
        // while the row stays visible.
        if (cameraInfo.getAfq() > 0) {
            mLayoutAlarmFrequency1.setVisibility(View.VISIBLE);
            if (settingItemFrequencyInfo == null) {
                settingItemFrequencyInfo = new SettingItemInfo();
            }
            if (settingItemFrequencyInfoList == null) {
                settingItemFrequencyInfoList = new ArrayList();
            }
            getFrequency();
        } else {
            mLayoutAlarmFrequency1.setVisibility(View.GONE);
        }

        // The label shows the cached lowThresholdNum as is, even when that value is not one of the
        // picker's steps.
        if (cameraInfo.getSlt() > 0) {
            mTvBatteryThreshold.setText(deviceParams.getLowThresholdNum() + "%");
            timesItems.clear();
            // Fills the picker with 10 to 90 in steps of 10, stored as strings.
            for (int i = 1; i <= 9; i++) {
                timesItems.add("" + 10 * i);
            }
            mTimesPop = new TimeSetPop(this);
            mTimesPop.setPicker(timesItems);
            // Picking index 2 gives "30": the label changes to "30%" at once and 30 is sent. If
            // the device refuses, handler restores the label from the cached parameters.
            mTimesPop.setOnoptionsSelectListener((index, option) -> {
                String mins = timesItems.get(index);
                mTvBatteryThreshold.setText(mins + "%");
                setLowThresholdNum(AppUtil.toInt(mins));
            });
        } else {
            mLayoutBatteryThreshold.setVisibility(View.GONE);
        }
        // The labels are filled from the chosen items before any listener is attached.
        initStatus();
        addListener();
    }

    private void addListener() {
        // Each mode row sends its mode only when the click passes NoDoubleClickUtil and the mode
        // differs from the current one. The icons change in the success callback, not here.
        mRlModeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (mode != 0) {
                        setWorkMode(0);
                    }
                }
            }
        });

        mRlModePerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (mode != 1) {
                        setWorkMode(1);
                    }
                }
            }
        });
        mLlModeCustomCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (mode != 2) {
                        setWorkMode(2);
                    }

                }
            }
        });
        mRlModePlug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (mode != 3) {
                        setWorkMode(3);
                    }
                }
            }
        });

        // The AOV rows send 1, 3 and 4, the same values that setAOVModeStatus maps back to rows 1,
        // 2 and 3.
        mRlModeAov1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (aovMode != 1) {
                        setAovMode2(1);
                    }
                }
            }
        });
        mRlModeAov2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (aovMode != 3) {
                        setAovMode2(3);
                    }
                }
            }
        });
        mRlModeAov3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (aovMode != 4) {
                        setAovMode2(4);
                    }
                }
            }
        });
        // The AOV info icons show fixed title and description pairs with a single acknowledge
        // button.
        mIvModeAov1Expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showMessageDialog(getString(R.string.com_aov_mode), getString(R.string.com_aov_mode_desc), getString(R.string.com_i_see));
                }
            }
        });
        mIvModeAov2Expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showMessageDialog(getString(R.string.com_smart_normal_power_mode), getString(R.string.com_smart_normal_power_mode_desc), getString(R.string.com_i_see));
                }
            }
        });
        mIvModeAov3Expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showMessageDialog(getString(R.string.com_low_power_mode), getString(R.string.com_low_power_mode_desc), getString(R.string.com_i_see));
                }
            }
        });

        // Save-mode info. When isSMB is set, the text is the frame-rate description filled with
        // "5s/" plus the frame word, followed on a new line by the event-record description filled
        // with "3". Otherwise a fixed description is shown. The title switches to the short name
        // when AOV modes are supported.
        mIvModeSaveExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    String aovFrameDes = "5s/" + getString(R.string.com_aov_frame);
                    aovFrameDes = String.format(Locale.CHINA, getString(R.string.device_setting_aov_frame_rate_des), aovFrameDes);

                    String saveDes = aovFrameDes;
                    // For the variant with a language code starting "zh", a dedicated string
                    // replaces the frame-rate part, but the event-record line is still appended
                    // after it.
                    if (CustomUiManager.isArenti() && CommonUtils.getLangType(AOVWorkModeActivity.this).startsWith("zh"))
                        saveDes = getString(R.string.device_setting_aov_mode_save_des3);

                    String eventRecord = String.format(Locale.CHINA, "\n" + getString(R.string.device_setting_event_record_extend_des), "3");
                    saveDes += eventRecord;

                    String save = getString(R.string.device_setting_aov_mode_save_des2);

                    if (isSMB) {
                        save = saveDes;
                    }

                    String title = getString(R.string.device_setting_alarm_workmode_save);
                    if (isSupportAovMode2) {
                        title = getString(R.string.com_save_power);
                    }
                    showMessageDialog(title, save, getString(R.string.com_i_see));
                }
            }
        });
        // Performance info follows the same rules as save-mode info, with "2s/" and "6" as the
        // inserted values.
        mIvModePerformanceExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    String aovFrameDes = "2s/" + getString(R.string.com_aov_frame);
                    aovFrameDes = String.format(Locale.CHINA, getString(R.string.device_setting_aov_frame_rate_des), aovFrameDes);

                    String saveDes = aovFrameDes;
                    if (CustomUiManager.isArenti() && CommonUtils.getLangType(AOVWorkModeActivity.this).startsWith("zh"))
                        saveDes = getString(R.string.device_setting_wifiaov_mode_performance_des2);

                    String eventRecord = String.format(Locale.CHINA, "\n" + getString(R.string.device_setting_event_record_extend_des), "6");
                    saveDes += eventRecord;

                    String save = getString(R.string.device_setting_wifiaov_mode_performance_des);
                    if (isSMB) {
                        save = saveDes;
                    }
                    String title = getString(R.string.device_setting_alarm_workmode_performance);
                    if (isSupportAovMode2) {
                        title = getString(R.string.com_performance);
                    }
                    showMessageDialog(title, save, getString(R.string.com_i_see));
                }
            }
        });
        // Plug info. The title becomes the normal-power name when AOV modes are supported.
        mIvModePlugExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    String plug = getString(R.string.device_setting_alarm_workmode_plug);
                    String plugDesc = getString(R.string.device_setting_aov_mode_plug_des2);
                    if (isSupportAovMode2) {
                        plug = getString(R.string.com_normal_power);
                    }
                    // Runs after the AOV check, so when isSMB is false the full-power title and
                    // text take precedence over both earlier choices.
                    if (!isSMB) {
                        plug = getString(R.string.com_full_power_mode);
                        plugDesc = getString(R.string.com_full_power_mode_tip);

                    }
                    showMessageDialog(plug, plugDesc, getString(R.string.com_i_see));
                }
            }
        });

        // The value rows only open their pickers; the selection itself is sent from the dialog's
        // item click.
        mLayoutEventRecordDelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showRecordListDialog();
                }
            }
        });

        mLayoutComplementaryDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showDistanceListDialog();
                }
            }
        });

        mLayoutAovNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showNightListDialog();
                }
            }
        });

        mLayoutFullTimeRecordingFrameRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showFullTimeRecordListDialog();
                }
            }
        });

        layoutRecordTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showRecord2ListDialog();
                }
            }
        });

        mTvAlarmFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showFrequencyDialog();
                }
            }
        });
        // Opens the threshold picker unless it is already showing, with the entry that matches the
        // current label preselected.
        rl_battery_threshold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text minus "%" is compared with the picker entries. With no match, for
                // example a cached 25%, position stays 0 and "10" is preselected.
                String mins = mTvBatteryThreshold.getText().toString().trim().replace("%", "");
                if (!mTimesPop.isShowing()) {
                    mTimesPop.showAtLocation(mTvBatteryThreshold, Gravity.BOTTOM, 0, 0);
                    int position = 0;
                    for (int i = 0; i < timesItems.size(); i++) {
                        String s = timesItems.get(i);
                        if (s.equals(mins)) {
                            position = i;
                            break;
                        }
                    }
                    mTimesPop.setSelectOptions(position);
                }
            }
        });
    }

    /**
     * Maps a work-mode value to its select method; values other than 0 to 3 change nothing.
     */
    private void setWorkModeStatus(int workmode) {
        Logger.d("iii----", workmode + "");

        if (workmode == 0) {
            selectModeSave();
        } else if (workmode == 1) {
            selectModePerformance();
        } else if (workmode == 2) {
            selectModeCustom();
        } else if (workmode == 3) {
            selectModePlug();
        }
    }

    /**
     * Maps the AOV values 1, 3 and 4 to rows 1, 2 and 3. Other values, including 2 and -1, change
     * nothing.
     */
    private void setAOVModeStatus(int workmode) {
        if (workmode == 1) {
            selectAovMode1();
        } else if (workmode == 3) {
            selectAovMode2();
        } else if (workmode == 4) {
            selectAovMode3();
        }
    }

    /**
     * Each work-mode select method sets mode, marks only its own check icon, and shows the custom
     * settings block and its tip only for custom mode 2.
     */
    private void selectModeCustom() {
        Logger.d("iii----3---", "2");
        mode = 2;
        mIvModeSave.setImageResource(R.drawable.ic_mode_select);
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select);
        mIvModePlug.setImageResource(R.drawable.ic_mode_select);
        mIvModeCustom.setImageResource(R.drawable.ic_mode_selected);
        mLlModeCustom.setVisibility(View.VISIBLE);
        tv_custom_tip.setVisibility(View.VISIBLE);
    }

    private void selectModePerformance() {
        mode = 1;
        mIvModeSave.setImageResource(R.drawable.ic_mode_select);
        mIvModePlug.setImageResource(R.drawable.ic_mode_select);
        mIvModePerformance.setImageResource(R.drawable.ic_mode_selected);
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select);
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

    private void selectModePlug() {
        mode = 3;
        mIvModePlug.setImageResource(R.drawable.ic_mode_selected);
        mIvModeSave.setImageResource(R.drawable.ic_mode_select);
        mIvModePerformance.setImageResource(R.drawable.ic_mode_select);
        mIvModeCustom.setImageResource(R.drawable.ic_mode_select);
        mLlModeCustom.setVisibility(View.GONE);
        tv_custom_tip.setVisibility(View.GONE);
    }

    /**
     * AOV modes 1 and 3 show the work-mode block and mode 4 hides it. None of them touches the
     * block unless work modes are supported, so a block hidden for lack of support stays hidden.
     */
    private void selectAovMode1() {
        aovMode = 1;
        mIvModeAov1.setImageResource(R.drawable.ic_mode_selected);
        mIvModeAov2.setImageResource(R.drawable.ic_mode_select);
        mIvModeAov3.setImageResource(R.drawable.ic_mode_select);
        if (isSupportWorkMode) {
            ll_work_mode.setVisibility(View.VISIBLE);
        }
    }

    private void selectAovMode2() {
        aovMode = 3;
        mIvModeAov1.setImageResource(R.drawable.ic_mode_select);
        mIvModeAov2.setImageResource(R.drawable.ic_mode_selected);
        mIvModeAov3.setImageResource(R.drawable.ic_mode_select);
        if (isSupportWorkMode) {
            ll_work_mode.setVisibility(View.VISIBLE);
        }
    }

    private void selectAovMode3() {
        aovMode = 4;
        mIvModeAov1.setImageResource(R.drawable.ic_mode_select);
        mIvModeAov2.setImageResource(R.drawable.ic_mode_select);
        mIvModeAov3.setImageResource(R.drawable.ic_mode_selected);
        if (isSupportWorkMode) {
            ll_work_mode.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a one-button dialog with the given texts. The click listener passed in has an empty
     * body, so the button triggers nothing from this class.
     */
    private void showMessageDialog(CharSequence title, CharSequence content, CharSequence confirm) {
        BeSureDialog deleteDialog = new BeSureDialog(AOVWorkModeActivity.this, title, content, confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        deleteDialog.show();
    }

    /**
     * Builds the dialog and adapter on first use and reuses them afterwards. On reuse it only
     * resets the adapter's marked item to the current selection, since no option list changes
     * after initView. Tapping an item shows loading, sends the value and closes the dialog before
     * the device answers.
     */
    public void showRecordListDialog() {
        if (listDialogRecordView == null) {
            View view_list = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogRecordView = new BottomDialogView(this, view_list, true);
            RecyclerView rv_item_list = view_list.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this, settingItemRecordTimeInfo);
            rv_item_list.setLayoutManager(new LinearLayoutManager(this));
            rv_item_list.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(settingItemRecordTimeInfoList);
            itemSelectRecordTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // The loading indicator shown here is dismissed by showSetResult once handler
                    // receives the result message.
                    showLoading();
                    setAOVRecordDelay(adapter.getItem(position));
                    listDialogRecordView.dismiss();
                }
            });
        } else {
            // The adapter keeps the selection it was given at creation, so it has to be pointed at
            // the item stored by the last successful set.
            if (itemSelectRecordTimeAdapter != null) {
                itemSelectRecordTimeAdapter.setItem(settingItemRecordTimeInfo);
                itemSelectRecordTimeAdapter.notifyDataSetChanged();
            }
        }

        listDialogRecordView.show();
    }

    /**
     * Same pattern for the second record-duration list, whose chosen item goes through
     * setRecordTime.
     */
    public void showRecord2ListDialog() {
        if (listDialogRecordView2 == null) {
            View view_list = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogRecordView2 = new BottomDialogView(this, view_list, true);
            RecyclerView rv_item_list = view_list.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter2 = new ItemSelectSecondAdapter(this, settingItemRecordTimeInfo2);
            rv_item_list.setLayoutManager(new LinearLayoutManager(this));
            rv_item_list.setAdapter(itemSelectRecordTimeAdapter2);
            itemSelectRecordTimeAdapter2.setNewData(settingItemRecordTimeInfoList2);
            itemSelectRecordTimeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setRecordTime(adapter.getItem(position));
                    listDialogRecordView2.dismiss();
                }
            });
        } else {
            if (itemSelectRecordTimeAdapter2 != null) {
                itemSelectRecordTimeAdapter2.setItem(settingItemRecordTimeInfo2);
                itemSelectRecordTimeAdapter2.notifyDataSetChanged();
            }
        }

        listDialogRecordView2.show();
    }

    /**
     * Same pattern for alarm frequency, whose chosen item goes through setAlarmFrequency.
     */
    public void showFrequencyDialog() {
        if (listDialogFrequencyView == null) {
            View view_list = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogFrequencyView = new BottomDialogView(this, view_list, true);
            RecyclerView rv_item_list = view_list.findViewById(R.id.rv_list);
            itemSelectFrequencyAdapter = new ItemSelectSecondAdapter(this, settingItemFrequencyInfo);
            rv_item_list.setLayoutManager(new LinearLayoutManager(this));
            rv_item_list.setAdapter(itemSelectFrequencyAdapter);
            itemSelectFrequencyAdapter.setNewData(settingItemFrequencyInfoList);
            itemSelectFrequencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setAlarmFrequency(adapter.getItem(position));
                    listDialogFrequencyView.dismiss();
                }
            });
        } else {
            if (itemSelectFrequencyAdapter != null) {
                itemSelectFrequencyAdapter.setItem(settingItemFrequencyInfo);
                itemSelectFrequencyAdapter.notifyDataSetChanged();
            }
        }

        listDialogFrequencyView.show();
    }

    /**
     * Same pattern for the complementary distance list.
     */
    public void showDistanceListDialog() {
        if (listDistanceDialogView == null) {
            View view_list = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDistanceDialogView = new BottomDialogView(this, view_list, true);
            RecyclerView rv_item_list = view_list.findViewById(R.id.rv_list);
            itemSelectSecondDistanceAdapter = new ItemSelectSecondAdapter(this, settingItemDistanceInfo);
            rv_item_list.setLayoutManager(new LinearLayoutManager(this));
            rv_item_list.setAdapter(itemSelectSecondDistanceAdapter);
            itemSelectSecondDistanceAdapter.setNewData(settingItemDistanceInfoList);
            itemSelectSecondDistanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setAovComplementaryDistance(adapter.getItem(position));
                    listDistanceDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondDistanceAdapter != null) {
                itemSelectSecondDistanceAdapter.setItem(settingItemDistanceInfo);
                itemSelectSecondDistanceAdapter.notifyDataSetChanged();
            }
        }

        listDistanceDialogView.show();
    }

    /**
     * Same pattern for the night mode list.
     */
    public void showNightListDialog() {
        if (listNightDialogView == null) {
            View view_list = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listNightDialogView = new BottomDialogView(this, view_list, true);
            RecyclerView rv_item_list = view_list.findViewById(R.id.rv_list);
            itemSelectSecondNightAdapter = new ItemSelectSecondAdapter(this, settingItemNightInfo);
            rv_item_list.setLayoutManager(new LinearLayoutManager(this));
            rv_item_list.setAdapter(itemSelectSecondNightAdapter);
            itemSelectSecondNightAdapter.setNewData(settingItemNightInfoList);
            itemSelectSecondNightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setAovNightMode(adapter.getItem(position));
                    listNightDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondNightAdapter != null) {
                itemSelectSecondNightAdapter.setItem(settingItemNightInfo);
                itemSelectSecondNightAdapter.notifyDataSetChanged();
            }
        }

        listNightDialogView.show();
    }

    /**
     * Same pattern for the frame-rate list. Its selected item can be null when the cached rate
     * matched no option, and then the adapter starts with nothing marked.
     */
    public void showFullTimeRecordListDialog() {
        if (listAllTimeRecordDialogView == null) {
            View view_list = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listAllTimeRecordDialogView = new BottomDialogView(this, view_list, true);
            RecyclerView rv_item_list = view_list.findViewById(R.id.rv_list);
            LinearLayout ll_top_tip = view_list.findViewById(R.id.ll_top_tip);
            TextView tv_top_tip = view_list.findViewById(R.id.tv_top_tip);
            itemSelectSecondAllTimeRecorAdapter = new ItemSelectSecondAdapter(this, settingItemAllTimeRecordInfo);
            rv_item_list.setLayoutManager(new LinearLayoutManager(this));
            rv_item_list.setAdapter(itemSelectSecondAllTimeRecorAdapter);
            itemSelectSecondAllTimeRecorAdapter.setNewData(settingItemAllTimeRecordInfoList);
            itemSelectSecondAllTimeRecorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    setFrameRate(adapter.getItem(position));
                    listAllTimeRecordDialogView.dismiss();
                }
            });
        } else {
            if (itemSelectSecondAllTimeRecorAdapter != null) {
                itemSelectSecondAllTimeRecorAdapter.setItem(settingItemAllTimeRecordInfo);
                itemSelectSecondAllTimeRecorAdapter.notifyDataSetChanged();
            }
        }

        listAllTimeRecordDialogView.show();
    }


    /**
     * Shows loading and sends the mode through the AOV work-mode setter when isSMB is set,
     * otherwise through the plain work-mode setter. On success mode and the icons follow the new
     * value. On failure the SDK's message is shown and the old selection stays marked.
     */
    private void setWorkMode(final int workmode) {
        showLoading();
        if (isSMB) {
            FenrofenUser.getInstance().setAOVWorkMode(workmode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // The SDK callback may arrive off the main thread, so field and view updates
                    // are posted to the UI thread.
                    AOVWorkModeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            mode = workmode;
                            showToast(R.string.toast_set_success);
                            setWorkModeStatus(workmode);
                        }
                    });
                }

                @Override
                public void onFailed(int errno, String msg) {
                    AOVWorkModeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showToast(msg);
                        }
                    });
                }
            });
        } else {
            FenrofenUser.getInstance().setWorkMode(workmode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    AOVWorkModeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            mode = workmode;
                            showToast(R.string.toast_set_success);
                            setWorkModeStatus(workmode);
                        }
                    });
                }

                @Override
                public void onFailed(int errno, String msg) {
                    AOVWorkModeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showToast(msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * The parameter named mode shadows the work-mode field, so aovMode is set here from the
     * requested AOV value, and the work mode is left unchanged.
     */
    public void setAovMode2(final int mode) {
        FenrofenUser.getInstance().setAovMode2(mode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                AOVWorkModeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // aovMode is assigned before setAOVModeStatus, which assigns it again
                        // through the select method; both hold the same value.
                        aovMode = mode;
                        showToast(R.string.toast_set_success);
                        setAOVModeStatus(aovMode);
                    }
                });
            }

            @Override
            public void onFailed(int errno, String msg) {
                AOVWorkModeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showToast(msg);
                    }
                });
            }
        });
    }

    /**
     * Called by handler for the value-row results. On success initStatus redraws every label from
     * the selected items, which the callback has already replaced. On failure those items were
     * never replaced, so the labels keep their old values.
     */
    public void showSetResult(boolean result) {
        dismissLoading();
        if (result) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * The null checks cover rows whose capability mask was zero, where no holder was created, and
     * the frame-rate row when no option matched.
     */
    private void initStatus() {
        if (settingItemRecordTimeInfo != null) {
            mTvEventRecordDelay.setText(AppUtil.getString(settingItemRecordTimeInfo.getName()));
        }

        if (settingItemDistanceInfo != null) {
            mTvComplementaryDistance.setText(AppUtil.getString(settingItemDistanceInfo.getName()));
        }

        if (settingItemNightInfo != null) {
            mTvAovNightMode.setText(AppUtil.getString(settingItemNightInfo.getName()));
        }

        if (settingItemAllTimeRecordInfo != null) {
            mTvFullTimeRecordingFrameRate.setText(AppUtil.getString(settingItemAllTimeRecordInfo.getName()));
        }

        if (settingItemRecordTimeInfo2 != null) {
            tvRecordTime2.setText(AppUtil.getString(settingItemRecordTimeInfo2.getName()));
        }
        if (settingItemFrequencyInfo != null) {
            mTvAlarmFrequency.setText(AppUtil.getString(settingItemFrequencyInfo.getName()));
        }
    }

    /**
     * Callbacks run on the SDK's thread: the selected item is stored there, then a message hands
     * the UI update to handler. Once isViewClose reports the screen closed, a late reply neither
     * stores a value nor posts a message.
     */
    public void setAOVRecordDelay(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setAOVRecordDelay(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    // Stored before the message is sent, so initStatus on the main thread already
                    // sees the new item when it runs.
                    settingItemRecordTimeInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Shows loading itself because the picker callback calls it directly. The label was already
     * changed by the picker, so only a failure needs to restore it, which handler does.
     */
    public void setLowThresholdNum(final int num) {
        showLoading();
        FenrofenUser.getInstance().setLowThresholdNum(num, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_LOW_THRESHOLD_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_LOW_THRESHOLD_FAIL);
                }
            }
        });
    }

    /**
     * Sends the chosen duration together with the cached sdRecordType, so only the duration
     * changes. Without cached parameters no request is made.
     */
    public void setRecordTime(final SettingItemInfo settingItemInfo) {
        DeviceParams deviceParams = getDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // The selected holder is replaced only on success, keeping tvRecordTime2 on the last
        // confirmed duration.
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.getSdRecordType(), settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingItemRecordTimeInfo2 = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS2);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED2);
                }
            }
        });
    }

    /**
     * Success and failure reuse the record-delay message codes; handler treats them the same way
     * through showSetResult.
     */
    public void setAlarmFrequency(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setAlarmFrequency(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingItemFrequencyInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED);
                }
            }
        });
    }

    /**
     * Stores the confirmed distance item, then lets handler refresh the labels.
     */
    public void setAovComplementaryDistance(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setAovComplementaryDistance(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingItemDistanceInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_DISTANCE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_DISTANCE_FAILED);
                }
            }
        });
    }

    /**
     * Stores the confirmed night-mode item, then lets handler refresh the labels.
     */
    public void setAovNightMode(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setAovNightMode(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingItemNightInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_NIGHT_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_NIGHT_FAILED);
                }
            }
        });
    }

    /**
     * Sends the frame-rate value, where 0 stands for the off entry, and stores the item only after
     * the device confirms.
     */
    public void setFrameRate(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setAOVFrameRate(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingItemAllTimeRecordInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_FRAME_RATE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errno, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_FRAME_RATE_FAILED);
                }
            }
        });
    }

    /**
     * Built as a field while the activity is constructed, so it uses the main thread's looper, and
     * SDK callbacks reach the views through it. Returning false lets Handler's own handleMessage
     * also see the message.
     */
    private Handler handler = new Handler(msg -> {
        // Messages that arrive after the screen has closed are dropped without touching views.
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SET_EVENT_RECORDING_TIME_SUCCESS:
            case MSG_SET_DISTANCE_SUCCESS:
            case MSG_SET_NIGHT_SUCCESS:
            case MSG_SET_FRAME_RATE_SUCCESS:
            case MSG_SET_EVENT_RECORDING_TIME_SUCCESS2:
                showSetResult(true);
                break;
            case MSG_SET_EVENT_RECORDING_TIME_FAILED:
            case MSG_SET_DISTANCE_FAILED:
            case MSG_SET_NIGHT_FAILED:
            case MSG_SET_FRAME_RATE_FAILED:
            case MSG_SET_EVENT_RECORDING_TIME_FAILED2:
                showSetResult(false);
                break;
            // The threshold result is handled on its own path because it has no item holder and
            // its label was already changed by the picker.
            case MSG_SET_LOW_THRESHOLD_SUCCESS:
                dismissLoading();
                showToast(getString(R.string.toast_set_success));
                break;
            // On failure the label goes back to the cached lowThresholdNum, undoing the picker's
            // early update.
            case MSG_SET_LOW_THRESHOLD_FAIL:
                dismissLoading();
                showToast(getString(R.string.toast_setting_fail));
                mTvBatteryThreshold.setText(getDeviceParams().getLowThresholdNum() + "%");
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * Reads parallel name and value arrays from resources and picks entries by esd bit in a fixed
     * display order: bit 7 takes index 7, bit 6 index 0, bit 4 index 1, bit 0 index 2, bit 5 index
     * 3, bit 1 index 4, bit 2 index 5 and bit 3 index 6. For example, esd = 3 lists index 2, then
     * index 4.
     */
    private void getRecordTime() {
        String[] itemNames = getResources().getStringArray(com.fenrofen.device.R.array.event_item_low_power_name);
        int[] itemValues = getResources().getIntArray(com.fenrofen.device.R.array.event_item_low_power_value);
        final List<String> list = new ArrayList<>();
        List<Integer> valueList = new ArrayList<>();

        // This local copy shadows the field, and a null camera returns before any list is filled.
        CameraInfo cameraInfo = this.cameraInfo;
        if (cameraInfo == null) {
            return;
        }
        if (cameraInfo.getEsd() > 0) {
            if (1 << 7 == (cameraInfo.getEsd() & 1 << 7)) {
                list.add(itemNames[7]);
                valueList.add(itemValues[7]);
            }

            if (1 << 6 == (cameraInfo.getEsd() & 1 << 6)) {
                list.add(itemNames[0]);
                valueList.add(itemValues[0]);
            }

            if (1 << 4 == (cameraInfo.getEsd() & 1 << 4)) {
                list.add(itemNames[1]);
                valueList.add(itemValues[1]);
            }

            if (1 << 0 == (cameraInfo.getEsd() & 1 << 0)) {
                list.add(itemNames[2]);
                valueList.add(itemValues[2]);
            }

            if (1 << 5 == (cameraInfo.getEsd() & 1 << 5)) {
                list.add(itemNames[3]);
                valueList.add(itemValues[3]);
            }

            if (1 << 1 == (cameraInfo.getEsd() & 1 << 1)) {
                list.add(itemNames[4]);
                valueList.add(itemValues[4]);
            }

            if (1 << 2 == (cameraInfo.getEsd() & 1 << 2)) {
                list.add(itemNames[5]);
                valueList.add(itemValues[5]);
            }

            if (1 << 3 == (cameraInfo.getEsd() & 1 << 3)) {
                list.add(itemNames[6]);
                valueList.add(itemValues[6]);
            }
        } else {
            // With an empty mask, a default set of indices 4, 5 and 6 is listed.
            list.add(itemNames[4]);
            valueList.add(itemValues[4]);
            list.add(itemNames[5]);
            valueList.add(itemValues[5]);
            list.add(itemNames[6]);
            valueList.add(itemValues[6]);
        }

        // Without cached parameters the list stays empty and the holder keeps its default state.
        DeviceParams deviceParams = getDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // The holder takes the cached record type and duration. It gets a name only when a listed
        // value equals that duration; otherwise its name is left as created.
        settingItemRecordTimeInfo2.setEnable(deviceParams.getSdRecordType());
        settingItemRecordTimeInfo2.setValue(deviceParams.getSdRecordDuration());

        // Items are appended in the order built above, so the dialog shows them in bit-priority
        // order rather than value order.
        for (int i = 0; i < list.size(); i++) {
            SettingItemInfo settingItemInfo1 = new SettingItemInfo();
            settingItemInfo1.setName(list.get(i));
            settingItemInfo1.setValue(valueList.get(i));
            if (valueList.get(i) == settingItemRecordTimeInfo2.getValue()) {
                settingItemRecordTimeInfo2.setName(list.get(i));
            }
            settingItemRecordTimeInfoList2.add(settingItemInfo1);
        }


    }

    /**
     * Builds alarm-frequency options from parallel resource arrays. Bit 6 is listed first as index
     * 6, then bits 0 to 5 map to indices 0 to 5. For example, afq = 65 (64 + 1) lists index 6 and
     * then index 0.
     */
    private void getFrequency() {
        String[] itemNames = getResources().getStringArray(R.array.alarm_frequency_name);
        int[] itemValues = getResources().getIntArray(R.array.alarm_frequency_value);
        final List<String> list = new ArrayList<>();
        List<Integer> valueList = new ArrayList<>();

        // A camera reporting ver below 22 gets no options, and the holder keeps no name.
        if (cameraInfo.getVer() < 22) {
            return;
        }

        // A zero afq also returns early. initView only calls this method when afq is positive, so
        // this branch matters only for other callers.
        if (cameraInfo.getAfq() > 0) {
            if (1 << 6 == (cameraInfo.getAfq() & 1 << 6)) {
                list.add(itemNames[6]);
                valueList.add(itemValues[6]);
            }

            if (1 << 0 == (cameraInfo.getAfq() & 1 << 0)) {
                list.add(itemNames[0]);
                valueList.add(itemValues[0]);
            }

            if (1 << 1 == (cameraInfo.getAfq() & 1 << 1)) {
                list.add(itemNames[1]);
                valueList.add(itemValues[1]);
            }

            if (1 << 2 == (cameraInfo.getAfq() & 1 << 2)) {
                list.add(itemNames[2]);
                valueList.add(itemValues[2]);
            }

            if (1 << 3 == (cameraInfo.getAfq() & 1 << 3)) {
                list.add(itemNames[3]);
                valueList.add(itemValues[3]);
            }

            if (1 << 4 == (cameraInfo.getAfq() & 1 << 4)) {
                list.add(itemNames[4]);
                valueList.add(itemValues[4]);
            }

            if (1 << 5 == (cameraInfo.getAfq() & 1 << 5)) {
                list.add(itemNames[5]);
                valueList.add(itemValues[5]);
            }

        } else {
            return;
        }

        // Without cached parameters the names have been read but no item is created.
        DeviceParams deviceParams = getDeviceParams();
        if (deviceParams == null) {
            return;
        }
        settingItemFrequencyInfo.setEnable(deviceParams.getPirDetEnable());
        settingItemFrequencyInfo.setValue(deviceParams.getAlarmFrequency());

        // Every item, and the holder above, carries pirDetEnable as its enable flag. The holder's
        // name comes from the option whose value equals the cached alarmFrequency.
        for (int i = 0; i < list.size(); i++) {
            SettingItemInfo settingItemInfo1 = new SettingItemInfo();
            settingItemInfo1.setEnable(deviceParams.getPirDetEnable());
            settingItemInfo1.setName(list.get(i));
            settingItemInfo1.setValue(valueList.get(i));
            if (valueList.get(i) == settingItemFrequencyInfo.getValue()) {
                settingItemFrequencyInfo.setName(list.get(i));
            }
            settingItemFrequencyInfoList.add(settingItemInfo1);
        }
    }

    /**
     * Returns the SDK's cached parameters, with no fresh request. Several callers treat a null
     * result as having no data and stop.
     */
    private DeviceParams getDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
}
