/*
 * Shows a camera's image settings and sends changes to the device through the SDK user singleton.
 * onCreate runs initData before initView. initData turns the CameraInfo capability fields and the
 * cached DeviceParams into option lists and current selections (day/night mode, quality levels,
 * bitrates, resolutions), and initView reads those lists to decide which rows to show and to wire
 * the listeners. Each change calls an SDK setter with an ISetDeviceParamsCallback whose result is
 * posted to handler. handler runs the matching show* method, which dismisses the loading
 * indicator, shows a toast and repaints from the cached parameters, mostly through initStatus and
 * initTimeing. The selected-item fields are shared state: success callbacks replace them before
 * posting, and the dialogs and labels read them back.
 */
package com.dormelin.weeye.view.activity.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.ItemSelectTwoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

/**
 * Description  图像设置
 */
public class ImageSettingActivity extends BaseActivity {
    /**
     * Views bound in initView. Those for features the camera lacks stay in the layout but are
     * hidden, so code that touches them must not assume they are visible.
     */
    private TextView mTittleDayNight;
    private TextView mDayNightValue;
    private ImageView mArrowDayNight;
    private View imageModeV;
    private LinearLayout mGroup4;
    private RelativeLayout mLayoutRealTimeVideoFrameRate;
    private TextView mTvRealTimeVideoFrameRate;
    private RelativeLayout mLayoutFullTimeRecordingFrameRate;
    private TextView mTvFullTimeRecordingFrameRate;
    private RelativeLayout mLayoutEncodeMode;
    private TextView mTvH265;
    private RelativeLayout mLayoutNoGitter, mLayoutRotate, mLayoutDayNight, mLayoutWatermark;
    private SwitchButton mSwitchRotate, mSwitchWatermark;
    private TextView tvDayNight;
    private RecyclerView recyclerView;
    private LinearLayout mLlTimingMode;
    private RelativeLayout mStartTime;
    private TextView mTvStartTime;
    private RelativeLayout mEndTime;
    private TextView mTvEndTime;
    private TextView mTvStartTime2;
    private TextView mTvEndTime2;
    private LinearLayout mLayoutImageQuality;
    private SeekBar mSeekBarImageSensitivity;
    private LinearLayout mLayoutLevelNumberSensitivity;
    private RelativeLayout mLayoutImageRate;
    private TextView mTvImageRate;
    private RelativeLayout mLayoutTimeBg;
    private SwitchButton mSwitchTimeBg;
    private RelativeLayout mLayoutStrongNightEye;
    private SwitchButton mSwitchStrongNightEye;
    private RelativeLayout mLayoutStrongStaticEye;
    private SwitchButton mSwitchStrongStaticEye;
    private RelativeLayout mLayoutResolution;
    private TextView mTvResolution;
    private TextView mTvImageQualityTip;
    /**
     * Result codes posted by the SDK callbacks and dispatched by handler, in success/failure
     * pairs. The time background, night vision strength and still detection strength setters reuse
     * the watermark pair, because their display step is the same: showSwitchWatermark followed by
     * initStatus.
     */
    private final int MSG_SWITCH_ROTATE_SUCCESS = 2003;
    private final int MSG_SWITCH_ROTATE_FAILED = 2004;
    private final int MSG_SWITCH_PREVIEW_SUCCESS = 2005;
    private final int MSG_SWITCH_PREVIEW_FAILED = 2006;
    private final int MSG_SWITCH_WATERMARK_SUCCESS = 2011;
    private final int MSG_SWITCH_WATERMARK_FAILED = 2012;
    private final int MSG_SET_DAY_NIGHT_MODE_SUCCESS = 2013;
    private final int MSG_SET_DAY_NIGHT_MODE_FAILED = 2014;
    private final int MSG_SET_TIMING_SUCCESS = 2015;
    private final int MSG_SET_TIMING_FAILED = 2016;
    private final int MSG_SET_IMAGE_SUCCESS = 2017;
    private final int MSG_SET_IMAGE_FAILED = 2018;
    private final int MSG_SET_RATE_SUCCESS = 2019;
    private final int MSG_SET_RATE_FAILED = 2020;
    private final int MSG_SET_RESOLUTION_SUCCESS = 2021;
    private final int MSG_SET_RESOLUTION_FAILED = 2022;
    /**
     * Adapter for the day/night mode list in recyclerView; its marked item follows settingItemInfo
     * after each successful change.
     */
    private ItemSelectTwoAdapter itemSelectAdapter;
    private ItemSelectSecondAdapter itemSelectSecondImageAdapter;
    private ItemSelectSecondAdapter itemSelectResolutionAdapter;
    /**
     * Selected day/night or full color mode. initData gives it the device's current value,
     * setDayNightMode replaces it on success, and initTimeing compares its value with MODE_TIMING.
     */
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Effective mode family, derived the same way in initData and initView. From the dnm2 bits 1,
     * 2, 4 and 16 it becomes 1, 2, 3 or 5, and the highest of those bits wins. Otherwise it keeps
     * CameraInfo.getDnm(). It picks the option arrays and which SDK setter setDayNightMode calls.
     */
    private int dnm;
    /**
     * Set in initView and read by initStatus, which fills the frame rate labels only for rows that
     * are shown.
     */
    private boolean isSupportRealTime = false;
    private boolean isSupportFullTime = false;
    /**
     * The Handler is created while the activity is constructed, so it posts onto that thread's
     * looper and SDK results reach the view code there. Messages that arrive after isViewClose()
     * reports true are dropped. Returning false lets Handler.handleMessage run as well, and the
     * base handleMessage does nothing.
     */
    private Handler handler = new Handler((Handler.Callback) msg -> {
        if (isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SWITCH_ROTATE_SUCCESS:
                showSwitchRotateSet(true);
                break;
            case MSG_SWITCH_ROTATE_FAILED:
                showSwitchRotateSet(false);
                break;
            case MSG_SWITCH_PREVIEW_SUCCESS:
                showSwitchPreviewSet(true);
                break;
            case MSG_SWITCH_PREVIEW_FAILED:
                showSwitchPreviewSet(false);
                break;

            case MSG_SWITCH_WATERMARK_SUCCESS:
                showSwitchWatermark(true);
                break;
            case MSG_SWITCH_WATERMARK_FAILED:
                showSwitchWatermark(false);
                break;
            case MSG_SET_DAY_NIGHT_MODE_SUCCESS:
                showSetDayNightMode(true);
                break;
            case MSG_SET_DAY_NIGHT_MODE_FAILED:
                showSetDayNightMode(false);
                break;
            case MSG_SET_TIMING_SUCCESS:
                showSetTiming(true);
                break;
            case MSG_SET_TIMING_FAILED:
                showSetTiming(false);
                break;
            case MSG_SET_IMAGE_SUCCESS:
                showSetImage(true);
                break;
            case MSG_SET_IMAGE_FAILED:
                showSetImage(false);
                break;
            case MSG_SET_RATE_SUCCESS:
                showSetRate(true);
                break;
            case MSG_SET_RATE_FAILED:
                showSetRate(false);
                break;
            case MSG_SET_RESOLUTION_SUCCESS:
                showSetResolution(true);
                break;
            case MSG_SET_RESOLUTION_FAILED:
                showSetResolution(false);
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * Returns the current day/night selection as set by initData or the last successful
     * setDayNightMode.
     */
    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    /**
     * Bottom sheets for the bitrate and resolution lists. Each is built on first use and reused
     * after that.
     */
    private BottomDialogView listImageDialogView;
    private BottomDialogView listResolutionDialogView;
    /**
     * Time of the last accepted tap on the day/night list. Taps within 500 ms of it are ignored.
     */
    private long millis = 0;
    /**
     * True unless the stored 12-hour preference equals 1. It drives the time pickers and the AM/PM
     * labels in initTimeing.
     */
    private boolean is24Hours = false;
    /**
     * Mode value that means timing mode. initData gives this value to the item it adds when bit 8
     * of dnm2 is set.
     */
    public final int MODE_TIMING = 4;
    /**
     * Timing window as "H:MM" strings, read from the cached parameters in initTimeing. Each picker
     * replaces only its own end of the window and sends the other end unchanged.
     */
    private String currentStartTime, currentEndTime;

    /**
     * Number of quality levels. initImageLevel overwrites it with the list size (9).
     * dealMultiLevel uses it to split the seek bar into equal bands.
     */
    private int maxLevel = 9;

    /**
     * Last confirmed quality level. It is replaced only on a successful setImage, and showSetImage
     * moves the seek bar back to it on failure.
     */
    private SettingItemInfo settingImageItemInfo;
    private List<SettingItemInfo> settingImageItemInfoList;

    /**
     * Bitrate options built from the sbt bits and the confirmed one. The dialog marks
     * settingRateItemInfo, and initStatus and showSetRate show its name.
     */
    private SettingItemInfo settingRateItemInfo;
    private List<SettingItemInfo> settingRateItemInfoList;

    /**
     * Resolution options parsed from the rns JSON and the confirmed one, used the same way as the
     * bitrate pair.
     */
    private SettingItemInfo settingResolutionItemInfo;
    private List<SettingItemInfo> settingResolutionItemInfoList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView reads settingImageItemInfoList,
        // settingItemInfo and the rate and resolution lists that initData fills.
        setContentView(R.layout.activity_image_setting);
        initData();
        initView();
    }

    /**
     * Binds all views, hides rows the camera does not support, attaches listeners, and ends by
     * calling initTimeing and initStatus to show the current values. It returns before touching
     * any view when there is no CameraInfo.
     */
    @Override
    public void initView() {
        super.initView();
        final CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo == null) {
            return;
        }

        setTitle(getResources().getString(R.string.device_setting_image));
        mLayoutNoGitter = findViewById(R.id.layout_no_gitter);
        mLayoutRotate = findViewById(R.id.layout_rotate);
        mSwitchRotate = findViewById(R.id.switch_rotate);
        mLayoutDayNight = findViewById(R.id.layout_day_night);
        // With the new settings UI, visibility changes go to layout_day_night2. The click handler
        // below is still attached to layout_day_night.
        if (CustomUiManager.isNewSettingUI()) {
            mLayoutDayNight = findViewById(R.id.layout_day_night2);
        }
        mTittleDayNight = findViewById(R.id.tittle_day_night);
        mDayNightValue = findViewById(R.id.day_night_value);
        mArrowDayNight = findViewById(R.id.arrow_day_night);
        imageModeV = findViewById(R.id.v_mode);
        mGroup4 = findViewById(R.id.group4);
        mLayoutRealTimeVideoFrameRate = findViewById(R.id.layout_real_time_video_frame_rate);
        mTvRealTimeVideoFrameRate = findViewById(R.id.tv_real_time_video_frame_rate);
        mLayoutFullTimeRecordingFrameRate = findViewById(R.id.layout_full_time_recording_frame_rate);
        mTvFullTimeRecordingFrameRate = findViewById(R.id.tv_full_time_recording_frame_rate);
        mLayoutEncodeMode = findViewById(R.id.layout_encode_mode);
        mTvH265 = findViewById(R.id.tv_h265);
        mLayoutWatermark = findViewById(R.id.layout_watermark);
        mSwitchWatermark = findViewById(R.id.switch_watermark);
        tvDayNight = findViewById(R.id.tv_day_night);
        recyclerView = findViewById(R.id.recycler_view);
        mLlTimingMode = findViewById(R.id.ll_timing_mode);
        mStartTime = findViewById(R.id.start_time);
        mTvStartTime = findViewById(R.id.tv_start_time);
        mEndTime = findViewById(R.id.end_time);
        mTvEndTime = findViewById(R.id.tv_end_time);
        mTvStartTime2 = findViewById(R.id.tv_start_time2);
        mTvEndTime2 = findViewById(R.id.tv_end_time2);
        mLayoutImageQuality = findViewById(R.id.layout_image_quality);
        mSeekBarImageSensitivity = findViewById(R.id.seek_bar_image_sensitivity);
        mLayoutLevelNumberSensitivity = findViewById(R.id.layout_level_number_sensitivity);
        mLayoutImageRate = findViewById(R.id.layout_image_rate);
        mTvImageRate = findViewById(R.id.tv_image_rate);
        mLayoutTimeBg = findViewById(R.id.layout_time_bg);
        mSwitchTimeBg = findViewById(R.id.switch_time_bg);
        mLayoutStrongNightEye = findViewById(R.id.layout_strong_night_eye);
        mSwitchStrongNightEye = findViewById(R.id.switch_strong_night_eye);
        mLayoutStrongStaticEye = findViewById(R.id.layout_strong_static_eye);
        mSwitchStrongStaticEye = findViewById(R.id.switch_strong_static_eye);
        mLayoutResolution = findViewById(R.id.layout_resolution);
        mTvResolution = findViewById(R.id.tv_resolution);
        mTvImageQualityTip = findViewById(R.id.tv_image_quality_tip);

        if (CustomUiManager.isFenrofen()) {
            mTvImageQualityTip.setVisibility(View.VISIBLE);
        }

        //初始化工频率（抗闪烁）
        if (cameraInfo.getFlk() > 0) {
            mLayoutNoGitter.setVisibility(View.VISIBLE);
            mLayoutNoGitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        startActivity(new Intent(ImageSettingActivity.this, NoGlitterActivity.class));
                    }
                }
            });
        } else {
            mLayoutNoGitter.setVisibility(View.GONE);
        }

        // The encode mode row is shown only for a positive vec. initStatus fills the H265/H264
        // label only while this row is visible.
        if (cameraInfo.getVec() <= 0) {
            mLayoutEncodeMode.setVisibility(View.GONE);
        } else {
            mLayoutEncodeMode.setVisibility(View.VISIBLE);
        }

        // From version 6 on, the flp capability alone decides whether mirroring is offered. Older
        // versions decide by device type and by a model code taken from tp.
        if (cameraInfo.getVer() >= 6) {
            if (cameraInfo.getFlp() <= 0) {
                mLayoutRotate.setVisibility(View.GONE);
            }
        } else {
            //设备类型4和6不支持镜像
            if (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 6) {
                mLayoutRotate.setVisibility(View.GONE);
            }
            String tp = cameraInfo.getTp();
            if (tp != null && tp.length() >= 6) {
                // Takes the four characters that come before the last two. For example, a tp of
                // "AB040201" has length 8, so substring(2, 6) gives "0402". The length check keeps
                // the indices at zero or above.
                String str = tp.substring(tp.length() - 6, tp.length() - 2);
                if ("0402".equals(str)) {//型号代码为0402的设备不支持镜像功能
                    mLayoutRotate.setVisibility(View.GONE);
                }
            }
        }
        // Same derivation as in initData, repeated here because dnm also decides the row title and
        // visibility. For example, dnm2 = 3 sets dnm to 1 and then to 2, and dnm2 = 17 gives 5.
        int dnm2 = cameraInfo.getDnm2();
        dnm = cameraInfo.getDnm();
        if (dnm2 > 0) {
            if (1 == (dnm2 & 1)) {
                dnm = 1;
            }
            if (2 == (dnm2 & 2)) {
                dnm = 2;
            }
            if (4 == (dnm2 & 4)) {
                dnm = 3;
            }
            if (16 == (dnm2 & 16)) {
                dnm = 5;
            }
        }
        // A dnm of zero or less hides the mode row. A dnm of 1 keeps the default day/night title.
        // A dnm of 2, 3 or 5 retitles the row as full color mode.
        if (dnm <= 0) {
            //有些设备没有全彩
            mLayoutDayNight.setVisibility(View.GONE);
            imageModeV.setVisibility(View.GONE);

        } else if (dnm == 1) {
            mLayoutDayNight.setVisibility(View.VISIBLE);
            imageModeV.setVisibility(View.VISIBLE);
        } else if (dnm == 2 || dnm == 3 || dnm == 5) {
            mLayoutDayNight.setVisibility(View.VISIBLE);
            mTittleDayNight.setText(getString(R.string.com_device_full_color_mode));
            imageModeV.setVisibility(View.VISIBLE);
        }

        // Real-time frame rate is supported only when sbf parses as JSON that holds an "fps"
        // object. A parse error is logged and leaves the feature off.
        if (!TextUtils.isEmpty(cameraInfo.getSbf())) {
            try {
                BaseJSONObject baseJSONObject = new BaseJSONObject(cameraInfo.getSbf());
                BaseJSONObject baseJSONObject1 = baseJSONObject.optBaseJSONObject("fps");
                if (baseJSONObject1 != null && !TextUtils.isEmpty(baseJSONObject1.toString())) {
                    isSupportRealTime = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (!isSupportRealTime) {
            mLayoutRealTimeVideoFrameRate.setVisibility(View.GONE);
        }
        // The full-time rates come from the sfi bit set that FullTimeVideoFrameRateActivity lists.
        isSupportFullTime = cameraInfo.getSfi() > 0;
        if (!isSupportFullTime) {
            mLayoutFullTimeRecordingFrameRate.setVisibility(View.GONE);
        }
        // The frame rate group is hidden only when neither frame rate row applies.
        if (isSupportFullTime || isSupportRealTime) {
            mGroup4.setVisibility(View.VISIBLE);
        } else {
            mGroup4.setVisibility(View.GONE);
        }

        if (cameraInfo.getLgo() > 0) {
            mLayoutWatermark.setVisibility(View.VISIBLE);
        } else {
            mLayoutWatermark.setVisibility(View.GONE);
        }

        //镜像
        mSwitchRotate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The change runs only while the switch is enabled, so a switch that is disabled does
            // not send a mirror request.
            if (buttonView.isEnabled()) {
                showLoading();
                switchRotate(isChecked ? 1 : 0);
            }
        });


        // All four sub-screens use request code 54. onActivityResult does not check the code and
        // repaints from the cache on any RESULT_OK.
        findViewById(R.id.layout_day_night).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                start2ActivityForResult(DayNightActivity.class, bundle, 54);
            }
        });

        mLayoutEncodeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start2ActivityForResult(H265Activity.class, getIntent().getExtras(), 54);
            }
        });

        // The preview row exists only for cameras the SDK reports as supporting real-time preview
        // control. Otherwise previewSwitch stays null, and initPreviewStatus is then reached only
        // through the preview callbacks.
        if (FenrofenDeviceUtil.isSupportControlRealTimePreview(cameraInfo)) {
            findViewById(R.id.tv_preview_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_preview).setVisibility(View.VISIBLE);
            previewSwitch = findViewById(R.id.switch_preview);
            previewSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only a change the user made by touch sends the remote wake request. Changes made
                // by code, such as initPreviewStatus restoring the cached state, send nothing.
                if (previewSwitch.isUserTouch()) {
                    showLoading();
                    switchPreview(isChecked ? 1 : 0);
                }
            });
            initPreviewStatus();
        }

        //图像质量
        if (cameraInfo.getVdq() > 0 && settingImageItemInfoList != null) {
            // The quality slider needs both the vdq capability and the level list. initData leaves
            // that list null when there are no cached parameters, so the section stays hidden in
            // that case.
            mLayoutImageQuality.setVisibility(View.VISIBLE);
            initImageLevel();
            // No request is sent while the user drags. The position is read only on release and
            // passed to dealMultiLevel, which snaps it to a level.
            mSeekBarImageSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    dealMultiLevel(progress);
                }
            });
        } else {
            mLayoutImageQuality.setVisibility(View.GONE);
        }
        // 图像码率
        if (cameraInfo.getSbt() > 0) {
            mLayoutImageRate.setVisibility(View.VISIBLE);
            // The bitrate row opens the bottom sheet list, which is shown only when sbt has at
            // least one bit set.
            mLayoutImageRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showImageListDialog();
                    }
                }
            });
        } else {
            mLayoutImageRate.setVisibility(View.GONE);
        }
        //时间背景开关
        if (cameraInfo.getObe() > 0) {
            mLayoutTimeBg.setVisibility(View.VISIBLE);
        } else {
            mLayoutTimeBg.setVisibility(View.GONE);
        }
        //夜视强度开关
        if (cameraInfo.getNvh() > 0) {
            mLayoutStrongNightEye.setVisibility(View.VISIBLE);
        } else {
            mLayoutStrongNightEye.setVisibility(View.GONE);
        }
        //静止检测强度开关
        if (cameraInfo.getShs() > 0) {
            mLayoutStrongStaticEye.setVisibility(View.VISIBLE);
        } else {
            mLayoutStrongStaticEye.setVisibility(View.GONE);
        }
        //分辨率
        if (!AppUtil.isNullJSONObject(cameraInfo.getRns())) {
            // The resolution row is shown only when rns is a non-empty JSON object. initData uses
            // the same check to build the list.
            mLayoutResolution.setVisibility(View.VISIBLE);
            mLayoutResolution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showResolutionListDialog();
                    }
                }
            });
        } else {
            mLayoutResolution.setVisibility(View.GONE);
        }

        //实时视频帧率
        mLayoutRealTimeVideoFrameRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The sub-screen receives this activity's own extras. On return, initStatus
                    // refreshes the fps label.
                    start2ActivityForResult(RealTimeVideoFrameRateActivity.class, getIntent().getExtras(), 54);
                }
            }
        });
        //全时录制帧率
        mLayoutFullTimeRecordingFrameRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2ActivityForResult(FullTimeVideoFrameRateActivity.class, getIntent().getExtras(), 54);
                }
            }
        });

        //水印
        mSwitchWatermark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                switchWatermark(isChecked ? 1 : 0);
            }
        });

        //时间背景
        mSwitchTimeBg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The time background, night vision strength and still detection strength switches
            // follow the same enabled-only rule as the mirror switch. Their results repaint
            // through the watermark messages.
            if (buttonView.isEnabled()) {
                showLoading();
                setTimeBgSwitch(isChecked ? 1 : 0);
            }
        });
        //夜视强度
        mSwitchStrongNightEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                setNightEyeStrongSwitch(isChecked ? 1 : 0);
            }
        });
        //静止检测强度
        mSwitchStrongStaticEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                setStaticEyeStrongSwitch(isChecked ? 1 : 0);
            }
        });


        // Shows or hides the timing rows for the mode selected in initData.
        initTimeing();

        // settingItemInfo is passed as the selected item, and settingItemInfoList becomes the
        // rows.
        itemSelectAdapter = new ItemSelectTwoAdapter(this, settingItemInfo);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        recyclerView.addItemDecoration(decoration);
        itemSelectAdapter.setNewData(settingItemInfoList);
        itemSelectAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener<SettingItemInfo>) (adapter, view, position) -> {
            // Taps less than 500 ms after the last accepted tap are dropped. Otherwise millis is
            // reset and the tapped mode is sent to the device.
            if ((System.currentTimeMillis() - millis) < 500) {
                return;
            }
            millis = System.currentTimeMillis();
            showLoading();
            setDayNightMode(adapter.getItem(position));
        });

        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // currentStartTime must be an "H:MM" string. Anything that does not split into
                    // exactly two parts shows an error toast instead of the picker.
                    String[] curStartTime = currentStartTime.split(":");

                    if (curStartTime.length == 2) {
                        TimePickerDialog timePickerDialog = new TimePickerDialog(ImageSettingActivity.this, 3, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // The hour is not padded and the minute is padded to two digits.
                                // For example, 7 and 5 give "7:05". The start changes while the
                                // current end is sent unchanged.
                                String selectTime = hourOfDay + ":" + String.format(Locale.CHINA, "%02d", minute);
                                showLoading();
                                setTiming(selectTime, currentEndTime);
                            }
                        }, AppUtil.toInt(curStartTime[0]), AppUtil.toInt(curStartTime[1]), is24Hours);
                        timePickerDialog.show();

                    } else {
                        CommonUtils.showToast(R.string.toast_open_time_error);
                    }

                }


            }
        });
        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Mirror of the start picker: only the end time changes, and the current start
                    // is sent as it is.
                    String[] curEndTime = currentEndTime.split(":");
                    if (curEndTime.length == 2) {
                        TimePickerDialog timePickerDialog = new TimePickerDialog(ImageSettingActivity.this, 3, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                String selectTime = hourOfDay + ":" + String.format(Locale.CHINA, "%02d", minute);
                                showLoading();
                                setTiming(currentStartTime, selectTime);
                            }
                        }, AppUtil.toInt(curEndTime[0]), AppUtil.toInt(curEndTime[1]), is24Hours);
                        timePickerDialog.show();

                    } else {
                        CommonUtils.showToast(R.string.toast_end_time_error);
                    }

                }
            }
        });

        // initStatus reads the cached DeviceParams and places the switch states and value labels
        // on the views bound above.
        initStatus();
    }

    /**
     * Builds the option lists and current selections from CameraInfo and the cached DeviceParams.
     * It finishes the activity when there is no CameraInfo. When the cache is empty it stops after
     * building the mode list, which leaves the quality, rate and resolution lists null.
     */
    @Override
    public void initData() {
        super.initData();
        // settingItemInfo and settingItemInfoList are created here before any early return, so
        // initView can always hand them to the adapter.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        // The arrays start empty, so a dnm outside 1, 2, 3 and 5 yields no mode items. Only the
        // timing item from bit 8 can still be added.
        String[] stringArray = new String[]{};
        String[] descrArray = new String[]{};
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo == null) {
            finish();
            return;
        }
        int dnm2 = cameraInfo.getDnm2();
        dnm = cameraInfo.getDnm();
        if (dnm2 > 0) {
            if (1 == (dnm2 & 1)) {
                dnm = 1;
            }
            if (2 == (dnm2 & 2)) {
                dnm = 2;
            }
            if (4 == (dnm2 & 4)) {
                dnm = 3;
            }
            if (16 == (dnm2 & 16)) {
                dnm = 5;
            }
        }
        // The name and description arrays come in parallel pairs chosen by dnm. Item i takes name,
        // description and value from index i of each array.
        if (dnm == 1) {
            stringArray = getResources().getStringArray(R.array.day_night_mode);
            descrArray = getResources().getStringArray(R.array.day_night_mode_des);
        } else if (dnm == 2) {
            stringArray = getResources().getStringArray(R.array.full_color_mode);
            descrArray = getResources().getStringArray(R.array.full_color_mode_des);
        } else if (dnm == 3) {
            stringArray = getResources().getStringArray(R.array.full_color_mode2);
            descrArray = getResources().getStringArray(R.array.full_color_mode_des2);
        } else if (dnm == 5) {
            stringArray = getResources().getStringArray(R.array.full_color_mode3);
            descrArray = getResources().getStringArray(R.array.full_color_mode_des3);
        }
        // Most mode families use the first value array. Families 3 and 5 have their own arrays.
        // Each value array must be at least as long as the name array, because the loop indexes it
        // by the name index.
        int[] intArray = getResources().getIntArray(R.array.day_night_mode_value);
        if (dnm == 3) {
            intArray = getResources().getIntArray(R.array.day_night_mode_value2);
        } else if (dnm == 5) {
            intArray = getResources().getIntArray(R.array.day_night_mode_value3);
        }
        for (int i = 0; i < stringArray.length; i++) {
            SettingItemInfo info = new SettingItemInfo();
            info.setValue(intArray[i]);
            info.setName(stringArray[i]);
            info.setDes(descrArray[i]);
            // Only the item whose name matches this string gets a second description line.
            if (stringArray[i].equals(getString(R.string.device_black_night_vision_shimmer))) {
                info.setDes2(getString(R.string.device_black_night_vision_shimmer_des2));
            }
            settingItemInfoList.add(info);
        }

        // Bit 8 of dnm2 adds a timing mode item with value 4 (MODE_TIMING) after the array items.
        if (dnm2 > 0) {
            //定时模式
            if (8 == (dnm2 & 8)) {
                SettingItemInfo info = new SettingItemInfo();
                info.setValue(4);
                info.setName(getString(R.string.com_timing_mode));
                info.setDes(getString(R.string.com_timing_mode_des));
                settingItemInfoList.add(info);
            }
        }

        DeviceParams deviceParams = getCacheDeviceParams();

        if (deviceParams == null) {
            return;
        }

        // Full color families read fullColorMode, and the plain day/night family reads
        // dayNightMode. The result is what the adapter marks and what initTimeing compares against
        // MODE_TIMING.
        if (dnm == 2 || dnm == 3 || dnm == 5) {
            settingItemInfo.setValue(deviceParams.getFullColorMode());
        } else {
            settingItemInfo.setValue(deviceParams.getDayNightMode());
        }

        // An open12HourFormat of 1 selects 12-hour display. Any other value selects 24-hour.
        is24Hours = (PreferenceUtils.getInstance().init(this).getOpen12HourFormat() != 1);


        //图像质量固定9级
        if (cameraInfo.getVdq() > 0) {
            // Always nine levels with values 0 to 8 and names "1" to "9". The level whose value
            // equals the device's imageQuality becomes the selection.
            settingImageItemInfo = new SettingItemInfo();
            settingImageItemInfoList = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                SettingItemInfo info = new SettingItemInfo();
                info.setValue(i);
                info.setName((i + 1) + "");
                settingImageItemInfoList.add(info);
                if (deviceParams.getImageQuality() == info.getValue()) {
                    settingImageItemInfo = info;
                }
            }

        }

        //构造码率
        if (cameraInfo.getSbt() > 0) {
            settingRateItemInfo = new SettingItemInfo();
            settingRateItemInfoList = new ArrayList<>();

            // The two lists grow in step, so index i of rate names the value at index i of
            // rateValue.
            List<String> rate = new ArrayList<>();
            List<Integer> rateValue = new ArrayList<>();
            // Each sbt bit adds one bitrate, in ascending order. For example, sbt = 19 (bits 1, 2
            // and 16) gives 256, 512 and 1024.
            int sbt = cameraInfo.getSbt();
            if (1 == (sbt & 1)) {
                rate.add("256");
                rateValue.add(256);
            }
            if (2 == (sbt & 2)) {
                rate.add("512");
                rateValue.add(512);
            }
            if (4 == (sbt & 4)) {
                rate.add("640");
                rateValue.add(640);

            }
            if (8 == (sbt & 8)) {
                rate.add("896");
                rateValue.add(896);
            }
            if (16 == (sbt & 16)) {
                rate.add("1024");
                rateValue.add(1024);

            }
            if (32 == (sbt & 32)) {
                rate.add("1280");
                rateValue.add(1280);

            }
            if (64 == (sbt & 64)) {
                rate.add("1536");
                rateValue.add(1536);

            }
            if (128 == (sbt & 128)) {
                rate.add("1792");
                rateValue.add(1792);

            }
            if (256 == (sbt & 256)) {
                rate.add("2048");
                rateValue.add(2048);

            }
            if (512 == (sbt & 512)) {
                rate.add("3072");
                rateValue.add(3072);
            }
            if (1024 == (sbt & 1024)) {
                rate.add("4096");
                rateValue.add(4096);
            }
            for (int i = 0; i < rate.size(); i++) {
                SettingItemInfo info = new SettingItemInfo();
                info.setValue(rateValue.get(i));
                info.setName(rate.get(i));
                settingRateItemInfoList.add(info);
                // The option whose value equals the device's current imageRate becomes the
                // selection. If none matches, the selection stays the fresh empty item.
                if (deviceParams.getImageRate() == info.getValue()) {
                    settingRateItemInfo = info;
                }
            }
        }

        // 分辨率
        if (!AppUtil.isNullJSONObject(cameraInfo.getRns())) {

            settingResolutionItemInfo = new SettingItemInfo();
            settingResolutionItemInfoList = new ArrayList<>();
            boolean isNeedAdd = false;
            // Entries are visited in the JSON object's key order. Each key is the resolution value
            // and its string value is the label.
            JsonObject asJsonObject = new Gson().fromJson(cameraInfo.getRns(), JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
                String res = entry.getKey();
                JsonElement name = entry.getValue();
                // "0" 表示最大分辨率，放到列表末尾
                if (res.equals("0")) {
                    // The "0" entry is only noted here, and it is appended after the loop.
                    isNeedAdd = true;
                    continue;
                }

                SettingItemInfo info = new SettingItemInfo();
                // A key that is not numeric gets the toInt default of 0.
                info.setValue(AppUtil.toInt(res, 0));
                info.setName(name.getAsString());
                if (deviceParams.getDeviceResolution() == info.getValue()) {
                    settingResolutionItemInfo = info;
                }
                settingResolutionItemInfoList.add(info);
            }

            // Appending "0" last puts the maximum-resolution entry at the bottom of the list
            // whatever its position in the JSON. It uses a localized label instead of the
            // device's.
            if (isNeedAdd) {
                SettingItemInfo info = new SettingItemInfo();
                info.setValue(0);
                info.setName(getString(R.string.com_max_resolution));
                if (deviceParams.getDeviceResolution() == info.getValue()) {
                    settingResolutionItemInfo = info;
                }
                settingResolutionItemInfoList.add(info);
            }

        }

    }

    /**
     * 设置实时预览（远程唤醒）
     *
     * @param status
     */
    public void switchPreview(final int status) {
        // Sends the remote wake setting (1 on, 0 off). Both outcomes are posted to handler only
        // while the view is open, and showSwitchPreviewSet then resets the switch from the cache.
        FenrofenUser.getInstance().setRemoteAwake(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_PREVIEW_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_PREVIEW_FAILED);
                }
            }
        });

    }

    /**
     * 设置Watermark
     *
     * @param status
     */
    public void switchWatermark(final int status) {
        // Sends the watermark switch. Both outcomes go through the watermark message pair to
        // showSwitchWatermark.
        FenrofenUser.getInstance().setWatermarkSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * 设置时间背景开关
     *
     * @param status
     */
    public void setTimeBgSwitch(final int status) {
        // Sends the time background switch but reports through the watermark messages. The result
        // toast and the initStatus repaint are the same as for the watermark switch.
        FenrofenUser.getInstance().setTimeBgSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * 设置夜视强度开关
     *
     * @param status
     */
    public void setNightEyeStrongSwitch(final int status) {
        // Night vision strength switch. It reports through the watermark messages like the other
        // switches.
        FenrofenUser.getInstance().setNightEyeStrongSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * 设置静止检测强度开关
     *
     * @param status
     */
    public void setStaticEyeStrongSwitch(final int status) {
        // Still detection strength switch. It reports through the watermark messages like the
        // other switches.
        FenrofenUser.getInstance().setStaticEyeStrongSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_WATERMARK_FAILED);
                }
            }
        });
    }

    /**
     * 显示设置实时预览结果
     */
    public void showSwitchPreviewSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.device_remoteWakeup_setting_success_tip);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Sets the preview switch again from the cached remoteAwakeAvailable, so after a failure
        // the switch returns to the device's state.
        initPreviewStatus();
    }

    /**
     * 显示设置Watermark结果
     */
    public void showSwitchWatermark(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Repaints every switch and label from the cache. On failure this turns the switch the
        // user flipped back to its cached state.
        initStatus();
    }

    /**
     * Bound in initView only when the camera supports preview control.
     */
    private SwitchButton previewSwitch;

    /**
     * Sets previewSwitch to on exactly when remoteAwakeAvailable equals 1. It does nothing when
     * the cache is empty.
     */
    private void initPreviewStatus() {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        boolean isOpen = (deviceParams.getRemoteAwakeAvailable() == 1);
        setSwitch(previewSwitch, isOpen);
    }

    /**
     * 设置镜像
     *
     * @param status
     */
    public void switchRotate(final int status) {
        // Sends the mirror setting (1 on, 0 off), and the result comes back through the rotate
        // message pair.
        FenrofenUser.getInstance().setMirror(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ROTATE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ROTATE_FAILED);
                }
            }
        });
    }

    /**
     * 显示设置成功结果
     */
    public void showSwitchRotateSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Repaints from the cache, so a failed mirror request puts the switch back to
        // mirrorEnable.
        initStatus();
    }

    /**
     * 初始化开关状态
     */
    private void initStatus() {
        // Refreshes every switch and value label from the cached DeviceParams. It does nothing
        // when the cache is empty. It runs after each switch result and on RESULT_OK from a
        // sub-screen.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // The full color labels are looked up by index in full_color_mode2, and the day/night
        // labels by index in day_night_mode.
        String[] stringArray = getResources().getStringArray(R.array.day_night_mode);
        String[] stringArray2 = getResources().getStringArray(R.array.full_color_mode2);

        setSwitch(mSwitchRotate, deviceParams.getMirrorEnable() == 1);
        // fullColorMode 0 to 3 names a label by index, 4 shows the timing mode text, and 5 shows
        // the lights-off text.
        if (deviceParams.getFullColorMode() <= 3) {
            mDayNightValue.setText(stringArray2[deviceParams.getFullColorMode()]);
            tvDayNight.setText(stringArray2[deviceParams.getFullColorMode()]);
        } else if (deviceParams.getFullColorMode() == 4) {
            mDayNightValue.setText(getString(R.string.com_timing_mode));
            tvDayNight.setText(getString(R.string.com_timing_mode));
        } else if (deviceParams.getFullColorMode() == 5) {
            //关灯模式
            mDayNightValue.setText(getString(R.string.device_full_color_mode_close_light));
            tvDayNight.setText(getString(R.string.device_full_color_mode_close_light));
        }

        // Runs after the full color block. When dayNightMode is 2 or less it replaces the value
        // label and sets the title to the choose-mode text. For example, a dayNightMode of 0
        // overwrites whatever the fullColorMode step wrote.
        if (deviceParams.getDayNightMode() <= 2) {
            mDayNightValue.setText(stringArray[deviceParams.getDayNightMode()]);
            tvDayNight.setText(getString(R.string.com_choose_mode));
        } else if (deviceParams.getFullColorMode() == 4) {
            mDayNightValue.setText(getString(R.string.com_timing_mode));
            tvDayNight.setText(getString(R.string.com_timing_mode));
        }

        // The codec label is filled only when initView showed the encode row. An h265Enable of 1
        // shows H265, and any other value shows H264.
        if (mLayoutEncodeMode.getVisibility() == View.VISIBLE) {
            if (deviceParams.getH265Enable() == 1) {
                mTvH265.setText("H265");
            } else {
                mTvH265.setText("H264");
            }
        }

        if (isSupportRealTime) {
            mTvRealTimeVideoFrameRate.setText(deviceParams.getFrameRate() + " fps");
        }
        if (isSupportFullTime) {
            String fpsValue;
            // A full-time rate of 1 shows "1 fps". Any other value N shows "1/N fps", so 5 becomes
            // "1/5 fps".
            if (deviceParams.getFullTimeFrameRate() == 1) {
                fpsValue = deviceParams.getFullTimeFrameRate() + " fps";
            } else {
                fpsValue = "1/" + deviceParams.getFullTimeFrameRate() + " fps";
            }
            mTvFullTimeRecordingFrameRate.setText(fpsValue);
        }

        setSwitch(mSwitchWatermark, deviceParams.getLogoSwitch() == 1);
        setSwitch(mSwitchTimeBg, deviceParams.getTimeBg() == 1);
        setSwitch(mSwitchStrongNightEye, deviceParams.getNightEyeStrong() == 1);
        setSwitch(mSwitchStrongStaticEye, deviceParams.getStaticEyeStrong() == 1);

        // The bitrate and resolution labels come from the confirmed selections, not from the
        // cache, so they reflect the last successful choice made on this screen.
        if (settingRateItemInfo != null) {
            mTvImageRate.setText(getRateText(settingRateItemInfo.getName()));
        }
        if (settingResolutionItemInfo != null) {
            mTvResolution.setText(settingResolutionItemInfo.getName());
        }
    }

    /**
     * Returns the SDK's cached parameters, which can be null. Most readers here return early in
     * that case.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any sub-screen that finishes with RESULT_OK triggers a repaint from the cache, whatever
        // the request code.
        if (resultCode == Activity.RESULT_OK) {

            initStatus();
        }

    }

    /**
     * Shows the timing rows only when the selected mode is MODE_TIMING, and fills them from the
     * cached timing window. It formats the times for 24-hour or 12-hour display.
     */
    private void initTimeing() {
        if (settingItemInfo.getValue() == MODE_TIMING) {
            mLlTimingMode.setVisibility(View.VISIBLE);
            // It assumes the cache and its timing info are present whenever timing mode is
            // selected.
            currentStartTime = getCacheDeviceParams().getTimingModeTimeInfo().getFrom();
            currentEndTime = getCacheDeviceParams().getTimingModeTimeInfo().getTo();

            // In 24-hour display the stored strings are shown as they are and the AM/PM labels are
            // hidden.
            if (is24Hours) {
                mTvStartTime.setText(currentStartTime);
                mTvEndTime.setText(currentEndTime);
                mTvStartTime2.setVisibility(View.GONE);
                mTvEndTime2.setVisibility(View.GONE);
            } else {
                mTvStartTime2.setVisibility(View.VISIBLE);
                mTvEndTime2.setVisibility(View.VISIBLE);
                int startH = 0;
                int endH = 0;
                // In 12-hour display, hours from 12 are shown with PM, minus 12 above 12. Hour 0
                // is shown as 12 AM, and other hours as stored with AM. So "13:30" shows 1:30 PM
                // and "08:00" shows 08:00 AM. A value that does not split into two parts counts as
                // hour 0.
                String[] curStartTime = currentStartTime.split(":");
                String[] curEndTime = currentEndTime.split(":");
                // The hours are parsed only when both times split into two parts. Otherwise both
                // hours stay 0.
                if (curStartTime.length == 2 && curEndTime.length == 2) {

                    startH = AppUtil.toInt(curStartTime[0]);
                    endH = AppUtil.toInt(curEndTime[0]);
                }
                if (startH >= 12) {
                    mTvStartTime.setText((startH > 12 ? startH - 12 : startH) + ":" + curStartTime[1]);
                    mTvStartTime2.setText("PM");
                } else {
                    // Hour 0 shows as "12:MM". Hours 1 to 11 show the stored string unchanged, so
                    // "08:00" stays "08:00".
                    mTvStartTime.setText(startH == 0 && curStartTime.length == 2 ? "12:" + curStartTime[1] : currentStartTime);
                    mTvStartTime2.setText("AM");
                }
                if (endH >= 12) {
                    mTvEndTime.setText((endH > 12 ? endH - 12 : endH) + ":" + curEndTime[1]);
                    mTvEndTime2.setText("PM");
                } else {
                    mTvEndTime.setText(endH == 0 && curEndTime.length == 2 ? "12:" + curEndTime[1] : currentEndTime);
                    mTvEndTime2.setText("AM");
                }


            }
        } else {
            mLlTimingMode.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the tapped mode through the setter that matches dnm. Only on success is
     * settingItemInfo replaced, before the message is posted, so showSetDayNightMode marks the new
     * item.
     */
    public void setDayNightMode(final SettingItemInfo info) {
        // Full color families (2, 3 and 5) set fullColorMode, and all others set dayNightMode.
        // This is the same split initData uses to read the current value.
        if (dnm == 2 || dnm == 3 || dnm == 5) {
            FenrofenUser.getInstance().setFullColorMode(info.getValue(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null && !isViewClose()) {
                        settingItemInfo = info;
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_SUCCESS);
                    }
                }

                @Override
                public void onFailed(int errcode, String msg) {
                    if (handler != null && !isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_FAILED);
                    }
                }
            });
        } else {
            FenrofenUser.getInstance().setDayNightMode(info.getValue(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (handler != null && !isViewClose()) {
                        settingItemInfo = info;
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_SUCCESS);
                    }
                }

                @Override
                public void onFailed(int errcode, String msg) {
                    if (handler != null && !isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_FAILED);
                    }
                }
            });
        }

    }

    /**
     * Sends the full timing window. Each picker passes its new value for one end and the unchanged
     * current value for the other.
     */
    public void setTiming(final String startTime, final String endTime) {
        FenrofenUser.getInstance().setTiming(startTime, endTime, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_TIMING_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_TIMING_FAILED);
                }
            }
        });
    }

    /**
     * On success the adapter marks the new settingItemInfo, and initTimeing shows or hides the
     * timing rows for it. On failure the list keeps its old mark.
     */
    public void showSetDayNightMode(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(settingItemInfo);
            itemSelectAdapter.notifyDataSetChanged();
            showToast(R.string.toast_set_success);
            initTimeing();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * initTimeing runs on both outcomes and reloads the window from the cache, so on failure the
     * labels show the cached times again.
     */
    public void showSetTiming(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(settingItemInfo);
            itemSelectAdapter.notifyDataSetChanged();
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initTimeing();
    }

    /**
     * 显示设置图像结果
     */
    public void showSetImage(boolean isSuccess) {
        // On failure the seek bar moves back to the last confirmed level. For example, a confirmed
        // index of 6 gives a progress of 6 × 100 / 8 = 75.
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            // The loop keeps the index of the last item whose value matches the confirmed level.
            // It stays 0 when none matches.
            int level = 0;
            for (int i = 0; i < settingImageItemInfoList.size(); i++) {
                if (settingImageItemInfoList.get(i).getValue() == settingImageItemInfo.getValue()) {
                    level = i;
                }
            }
            int progress = level * 100 / (settingImageItemInfoList.size() - 1);
            mSeekBarImageSensitivity.setProgress(progress);
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * 显示设置码率结果
     */
    public void showSetRate(boolean isSuccess) {
        // On success the row shows the confirmed rate that setImageRate stored before posting.
        // getRateText may add the unit.
        dismissLoading();
        if (isSuccess) {
            if (settingRateItemInfo != null) {
                mTvImageRate.setText(getRateText(settingRateItemInfo.getName()));
            }
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }

    }

    /**
     * 显示设置分辨率结果
     */
    public void showSetResolution(boolean isSuccess) {
        // On success the row shows the name of the confirmed resolution.
        dismissLoading();
        if (isSuccess) {
            if (settingResolutionItemInfo != null) {
                mTvResolution.setText(settingResolutionItemInfo.getName());
            }
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }

    }

    /**
     * Builds the bitrate sheet on first use with the current selection marked. Later calls only
     * re-mark the confirmed rate before showing the sheet again.
     */
    public void showImageListDialog() {
        if (listImageDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listImageDialogView = new BottomDialogView(this, view, true);
            RecyclerView rvList = view.findViewById(R.id.rv_list);
            itemSelectSecondImageAdapter = new ItemSelectSecondAdapter(this, settingRateItemInfo);
            rvList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            rvList.setAdapter(itemSelectSecondImageAdapter);

            itemSelectSecondImageAdapter.setNewData(settingRateItemInfoList);
            itemSelectSecondImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // A tap starts the request and closes the sheet right away. The outcome
                    // arrives later through handler.
                    showLoading();
                    setImageRate(adapter.getItem(position));
                    listImageDialogView.dismiss();

                }
            });

        } else {
            if (itemSelectSecondImageAdapter != null) {
                itemSelectSecondImageAdapter.setItem(settingRateItemInfo);
                itemSelectSecondImageAdapter.notifyDataSetChanged();
            }
        }
        listImageDialogView.show();
    }

    /**
     * Same lazy build-then-re-mark pattern as the bitrate sheet, applied to the resolution list.
     */
    public void showResolutionListDialog() {
        if (listResolutionDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listResolutionDialogView = new BottomDialogView(this, view, true);
            RecyclerView rvList = view.findViewById(R.id.rv_list);
            itemSelectResolutionAdapter = new ItemSelectSecondAdapter(this, settingResolutionItemInfo);
            rvList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            rvList.setAdapter(itemSelectResolutionAdapter);

            itemSelectResolutionAdapter.setNewData(settingResolutionItemInfoList);
            itemSelectResolutionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    // A tap sends the resolution, and the sheet closes before the result arrives.
                    setDeviceResolution(adapter.getItem(position));
                    listResolutionDialogView.dismiss();

                }
            });

        } else {
            if (itemSelectResolutionAdapter != null) {
                itemSelectResolutionAdapter.setItem(settingResolutionItemInfo);
                itemSelectResolutionAdapter.notifyDataSetChanged();
            }
        }
        listResolutionDialogView.show();
    }

    /**
     * The parameter shadows the settingItemInfo field, which this method does not touch. Only
     * settingImageItemInfo is replaced, and only on success.
     */
    public void setImage(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setImageQuality(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingImageItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_IMAGE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_IMAGE_FAILED);
                }
            }
        });
    }

    /**
     * On success settingRateItemInfo becomes the sent item, so the label and the next dialog
     * opening show it.
     */
    public void setImageRate(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setImageRate(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingRateItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_RATE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RATE_FAILED);
                }
            }
        });
    }

    /**
     * On success settingResolutionItemInfo becomes the sent item. The display step reads it back.
     */
    public void setDeviceResolution(final SettingItemInfo settingItemInfo) {
        FenrofenUser.getInstance().setDeviceResolution(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !isViewClose()) {
                    settingResolutionItemInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_RESOLUTION_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errcode, String msg) {
                if (handler != null && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RESOLUTION_FAILED);
                }
            }
        });
    }

    /**
     * Sets maxLevel, fills the number row under the slider with one label per level, and places
     * the thumb on the confirmed level.
     */
    @SuppressLint("WrongConstant")
    private void initImageLevel() {
        maxLevel = settingImageItemInfoList.size();
        mLayoutLevelNumberSensitivity.removeAllViews();
        int initLevel = 0;
        for (int i = 0; i < settingImageItemInfoList.size(); i++) {

            TextView textView = new TextView(this);
            // Each label gets weight 1, so the labels share the row width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            textView.setLayoutParams(lp);
            // Labels before the middle are start-aligned, labels after it are end-aligned, and the
            // middle label is centred. For 9 levels maxLevel / 2 is 4, so indices 0 to 3 align to
            // the start, 4 centres and 5 to 8 align to the end.
            if (i == 0 || i < maxLevel / 2) {
                textView.setGravity(Gravity.START);
            } else if (i == (settingImageItemInfoList.size() - 1) || i > maxLevel / 2) {
                textView.setGravity(Gravity.END);
            } else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            textView.setText(settingImageItemInfoList.get(i).getName());
            textView.setTextColor(getResources().getColor(R.color.font_light));
            mLayoutLevelNumberSensitivity.addView(textView);
            if (settingImageItemInfoList.get(i).getValue() == settingImageItemInfo.getValue()) {
                initLevel = i;
            }
        }
        // Level i sits at i × 100 / (levels − 1). With 9 levels, index 4 gives 50 and index 8
        // gives 100.
        int progress = initLevel * 100 / (settingImageItemInfoList.size() - 1);
        mSeekBarImageSensitivity.setProgress(progress);
    }

    /**
     * Snaps a released slider position to one of maxLevel equal bands and sends that level. The
     * first band whose upper edge (i × 100 / maxLevel, integer division) is at or above progress
     * wins.
     */
    private void dealMultiLevel(int progress) {
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                // For example, with maxLevel 9 and a progress of 30, the edges are 11, 22 and then
                // 33. The loop stops at i = 3, moves the thumb to 2 × 100 / 8 = 25 and sends index
                // 2 (named "3"). A progress of 100 reaches i = 9 and sends index 8.
                mSeekBarImageSensitivity.setProgress((i - 1) * 100 / (maxLevel - 1));

                if (i - 1 < maxLevel && i - 1 >= 0) {
                    showLoading();
                    setImage(settingImageItemInfoList.get(i - 1));
                }
                break;
            }
        }

    }


    /**
     * Adds " Kbps" to the rate text only when the custom UI check passes. Otherwise the bare
     * number is shown.
     */
    private String getRateText(String rateValue) {
        if (CustomUiManager.isFenrofen()) {
            rateValue += " Kbps";
        }
        return rateValue;
    }
}
