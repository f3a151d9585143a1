/*
 * Drives a motion-detection settings screen for the current camera. It reads capability fields
 * from CameraInfo and current values from the presenter's cached DeviceParams, shows only the rows
 * the camera supports, and sends each change through the injected presenter or, for work mode,
 * straight to FenrofenUser. initView needs the params cached first; it calls showItemByCapability
 * or hideItem, then initStatus, then attaches listeners. Most changes show a loading indicator
 * that the matching show* callback dismisses, then keep the new value or redraw from the cache.
 * Seek bars snap to discrete levels on a 0 to 100 scale, and the fields mode, maxLevel and
 * maxLevelHuman carry state between builders and handlers.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerPirComponent;
import com.dormelin.weeye.di.modules.setting.PirModule;
import com.dormelin.weeye.presenter.setting.PirContract;
import com.dormelin.weeye.presenter.setting.PirPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.List;

import javax.inject.Inject;

public class PirActivity extends BaseActivity implements PirContract.View {

    /**
     * Injected by the Dagger component built in onCreate. It supplies the cached DeviceParams, the
     * CameraInfo and the option lists that every builder here reads, so injection must come before
     * initData or initView run.
     */
    @Inject
    PirPresenter presenter;
    @BindView(R.id.img_pir_left)
    ImageView imgPirLeft;
    @BindView(R.id.img_pir_right)
    ImageView imgPirRight;
    @BindView(R.id.seek_bar_pir_level)
    SeekBar seekBarPirLevel;
    @BindView(R.id.seek_bar_pir_sensitivity)
    SeekBar seek_bar_pir_sensitivity;
    @BindView(R.id.tv_multi_pir_des)
    TextView tvMultiPirDes;
    @BindView(R.id.layout_level_number)
    LinearLayout layout_level_number;
    @BindView(R.id.layout_pet_alarm)
    View layout_pet_alarm;
    @BindView(R.id.layout_level_number_sensitivity)
    LinearLayout layout_level_number_sensitivity;
    @BindView(R.id.tv_seek_level)
    TextView tvSeekLevel;
    @BindView(R.id.tv_record_time)
    TextView tv_record_time;
    @BindView(R.id.tv_record_time2)
    TextView tv_record_time2;
    @BindView(R.id.tv_alarm_frequency)
    TextView tv_alarm_frequency;
    @BindView(R.id.tv_alarm_frequency2)
    TextView tv_alarm_frequency2;
    @BindView(R.id.recycler_view_alarm_frequency)
    RecyclerView recyclerViewAlarmFrequency;
    @BindView(R.id.layout_record_time)
    View layout_record_time;
    @BindView(R.id.layout_record_time2)
    View layout_record_time2;
    @BindView(R.id.layout_alarm_frequency1)
    View layout_alarm_frequency1;
    @BindView(R.id.layout_alarm_frequency2)
    View layout_alarm_frequency2;
    @BindView(R.id.layout_people_detection)
    View layout_people_detection;
    @BindView(R.id.switch_human_detection)
    SwitchButton switchHumanDetection;
    @BindView(R.id.ll_level)
    View ll_level;
    @BindView(R.id.switch_human_day)
    SwitchButton switchHumanDay;
    @BindView(R.id.switch_human_night)
    SwitchButton switchHumanNight;
    @BindView(R.id.layout_alarm_plan)
    View layoutAlarmPlan;
    @BindView(R.id.layout_roi)
    View layoutRoi;
    @BindView(R.id.tv_roi_name)
    TextView tv_roi_name;
    @BindView(R.id.tv_roi_2)
    TextView tv_roi_2;
    @BindView(R.id.layout_sound_light)
    View layoutSoundLight;
    @BindView(R.id.layout_double_pir)
    View layoutDoublePir;
    @BindView(R.id.layout_flight_3t)
    View layoutFlight3t;
    @BindView(R.id.group_custom)
    LinearLayout group_custom;
    @BindView(R.id.layout_multi_level_pir)
    View layoutMultiLevelPir;
    @BindView(R.id.layout_pir)
    View layoutPir;
    @BindView(R.id.switch_link_light)
    SwitchButton switchLinkLight;
    @BindView(R.id.switch_link_siren)
    SwitchButton switchLinkSiren;
    @BindView(R.id.layout_linked_lighting)
    View layoutLinkedLighting;
    @BindView(R.id.ll_sensitivity)
    View ll_sensitivity;
    @BindView(R.id.layout_sensitivity)
    View layoutSensitivity;

    @BindView(R.id.iv_plv_img)
    ImageView ivPlvImg;

    @BindView(R.id.ll_camera_mode)
    LinearLayout ll_camera_mode;
    /**
     * Work-mode rows are looked up by findViewById in initView rather than bound. initWorkMode and
     * the selectMode* methods swap their check icons, and they show the custom block only in
     * custom mode.
     */
    private RelativeLayout mRlModeSave;
    private ImageView mIvModeSave;
    private TextView mTvModeSaveName;
    private ImageView mIvModeSaveExpand;
    private RelativeLayout mRlModePerformance;
    private ImageView mIvModePerformance;
    private TextView mTvModePerformanceName;
    private ImageView mIvModePerformanceExpand;
    private RelativeLayout mRlModePlug;
    private ImageView mIvModePlug;
    private TextView mTvModePlugName;
    private ImageView mIvModePlugExpand;
    private LinearLayout mLlModeCustomCon;
    private LinearLayout mLlModeCustom;
    private ImageView mIvModeCustom;
    private TextView mTvModeCustomName;

    /**
     * Current work mode: 0 save, 1 performance, 2 custom, 3 plug, as written by the selectMode*
     * methods and setWorkMode. It stays -1 until initWorkMode runs. The mode rows compare against
     * it so that no request is sent for the mode already marked.
     */
    private int mode = -1;

    /**
     * Bottom-sheet dialogs are built lazily on first open and then reused. Their adapters are kept
     * so that later opens only need to move the selection.
     */
    private BottomDialogView listDialogView;
    private BottomDialogView listFrequencyDialogView;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;
    private ItemSelectAdapter itemSelectFrequencyAdapter;
    private ItemSelectSecondAdapter itemSelectSecondFrequencyAdapter;
    @BindView(R.id.switch_pir)
    SwitchButton switchPir;
    @BindView(R.id.switch_pir_auto)
    SwitchButton switch_pir_auto;
    @BindView(R.id.ll_pir_auto)
    LinearLayout ll_pir_auto;
    @BindView(R.id.switch_pet_alarm)
    SwitchButton switch_pet_alarm;
    @BindView(R.id.ll_pet_alarm)
    View ll_pet_alarm;
    /**
     * Set by showItemByCapability when the camera reports a human level count (pds greater than
     * 0). initStatus reads it to decide whether the human level row may appear at all. It keeps
     * its false default when hideItem runs instead.
     */
    private boolean isSupportLevel = false;

    /**
     * Level count for whichever PIR sensitivity bar is active. It starts at 3 and is replaced by
     * plv on multi-level cameras, or by the option list size in initPirLevel2 otherwise. initView
     * takes only one of those two paths, so the two bars never compete for it.
     */
    private int maxLevel = 3;
    /**
     * Level count for the human sensitivity bar, copied from pds in showItemByCapability. It stays
     * 3 when pds is 0 or less.
     */
    private int maxLevelHuman = 3;
    @BindView(R.id.layout_human)
    View layoutHuman;
    @BindView(R.id.layout_human_day)
    View layoutHumanDay;
    @BindView(R.id.layout_human_detection)
    View layoutHumanDetection;
    @BindView(R.id.layout_human_night)
    View layoutHumanNight;
    /**
     * Found in initView, before hideItem or showItemByCapability toggle its visibility.
     */
    private TextView tv_layout_human_des;

    @BindView(R.id.tv_custom_tip)
    TextView tv_custom_tip;

    @BindView(R.id.switch_remove_protect_alert)
    SwitchButton switchRemoveProtectAlert;

    @BindView(R.id.ll_remove_protect_alert)
    View layoutRemoveProtectAlert;

    /**
     * Human-detection level views, looked up in initView. initPirLevelHuman fills their labels and
     * thumb, and ishumanCan dims the bar and text outside custom mode.
     */
    private SeekBar mSeekBarPirLevelHuman;
    private LinearLayout mLayoutLevelNumberHuman;
    private LinearLayout mLayoutMultiLevelHuman;
    private ImageView mIvPlvImgHuman;
    private TextView mTvSeekLevelHuman;
    private TextView mTvMultiPirDesHuman;


    /**
     * Closes at once when FenrofenUser has no camera info, since every row is built from it. When
     * opened from a message or the home screen, the device params are fetched first. The whole
     * layout stays hidden until they arrive, because initView reads everything from the cached
     * params. If the fetch fails, the layout stays hidden and only a toast is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pir_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to happen before the camera check and before any initData call, because
        // both initData and initView go straight to the presenter.
        DaggerPirComponent.builder()
                .pirModule(new PirModule(this))
                .build().inject(this);
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo == null) {
            finish();
            return;
        }
        if (isFromMessage(getIntent().getExtras())) {
            showLoading();
            findViewById(R.id.layoutParent).setVisibility(View.GONE);
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // The fetch callback is marshalled onto the UI thread before it touches any
                    // view.
                    runOnUiThread(() -> {
                        dismissLoading();
                        findViewById(R.id.layoutParent).setVisibility(View.VISIBLE);
                        // initData runs first so the presenter has taken the intent extras before
                        // initView reads its cached params and option lists.
                        initData();
                        initView();
                    });
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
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


    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    /**
     * True only for a non-null bundle whose "type" extra is exactly "SystemMessage" or "Home". Any
     * other entry, including a null bundle, builds the screen at once without fetching.
     */
    private boolean isFromMessage(Bundle bundle) {
        return bundle != null && (
                "SystemMessage".equals(bundle.getString("type"))
                        || "Home".equals(bundle.getString("type"))
        );
    }

    /**
     * Builds the screen in a fixed order. It looks up the unbound views, then returns early with
     * nothing wired if the cached params or camera info are missing. Next it chooses rows by
     * capability, fills current values through initStatus, and only then attaches listeners, so
     * those initial setSwitch calls run before any listener exists.
     */
    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_motion_detection));
        // The mode rows must be found before showItemByCapability, because it may call
        // initWorkMode, which sets their visibility and click listeners.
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


        //ai
        mLayoutMultiLevelHuman = findViewById(R.id.layout_multi_level_human);
        mSeekBarPirLevelHuman = findViewById(R.id.seek_bar_pir_level_human);
        mLayoutLevelNumberHuman = findViewById(R.id.layout_level_number_human);
        mIvPlvImgHuman = findViewById(R.id.iv_plv_img_human);
        mTvSeekLevelHuman = findViewById(R.id.tv_seek_level_human);
        mTvMultiPirDesHuman = findViewById(R.id.tv_multi_pir_des_human);

        // Needed before the capability methods below, since both hideItem and showItemByCapability
        // toggle this text.
        tv_layout_human_des = findViewById(R.id.tv_layout_human_des);

        // Without cached params nothing else can be drawn, so the method returns before any
        // listener is attached. The screen then keeps its layout defaults.
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        Logger.d("dddd---", deviceParams.getPirDetEnable() + "-------" +deviceParams.getDoublePirStatus());
        // Rows are shown when detection is enabled, and also whenever the camera's pir value is 6,
        // even with detection off. Otherwise hideItem collapses the rows it lists.
        if(deviceParams.getPirDetEnable() > 0 || cameraInfo.getPir() == 6) {
            showItemByCapability();
        } else {
            hideItem();
        }

        // This does not depend on the detection switch: a camera with fcb 0 or less never shows
        // the remove-protection row.
        if (cameraInfo.getFcb() <= 0) {
            layoutRemoveProtectAlert.setVisibility(View.GONE);
        }

        // Runs before the listeners below are attached, so its switch updates cannot send a
        // request to the device.
        initStatus();

        // Turning detection off on a device that FenrofenDeviceUtil.isLowSupportAi accepts first
        // asks for confirmation in dealPirSwitch. Every other change goes straight to the
        // presenter as 1 or 0. The isEnabled guard drops any change made while the switch is
        // disabled.
        switchPir.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            if (!b && FenrofenDeviceUtil.isLowSupportAi(cameraInfo)) {
                dealPirSwitch();
            } else {
                showLoading();
                presenter.setPirEnable(b ? 1 : 0);
            }
        });
        // The human detection, day and night switches each send 1 or 0. ishumanCan disables them
        // outside custom mode, and the guard keeps a change made while disabled from reaching the
        // device.
        switchHumanDetection.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            showLoading();
            presenter.switchHumanDet(b ? 1 : 0);
        });
        switchHumanDay.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            showLoading();
            presenter.switchHumanDetDay(b ? 1 : 0);
        });
        switchHumanNight.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            showLoading();
            presenter.switchHumanDetNight(b ? 1 : 0);
        });
        // The linked light and siren switches belong to the floodlight block that is shown when
        // flt is 2. Like the others, they send 1 or 0 and wait for the matching show* callback.
        switchLinkLight.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            showLoading();
            presenter.setLinkLightOn(b ? 1 : 0);
        });

        switchLinkSiren.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            showLoading();
            presenter.setLinkSiren(b ? 1 : 0);
        });
        switchRemoveProtectAlert.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            showLoading();
            presenter.switchRemoveProtectAlert(b ? 1:0);
        });
        // Auto sensitivity is sent as the string "1" or "0", while the other switches send ints.
        switch_pir_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isEnabled()) {
                    return;
                }
                showLoading();
                presenter.setAutoSensitivity(isChecked ? "1" : "0");
            }
        });

        // The pet alarm row is visible only when ptd is greater than 0, as set in
        // showItemByCapability. The switch sends 1 or 0.
        switch_pet_alarm.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isEnabled()) {
                return;
            }
            showLoading();
            presenter.setPetAlarm(b ? 1: 0);
        });
        // Only the description text changes for pir 2; which rows appear is still decided by
        // showItemByCapability.
        if (cameraInfo.getPir() == 2) {
            ((TextView) findViewById(R.id.tv_content_pir_des)).setText(R.string.device_setting_bell_pir_no_sensitivity);
        }
        // The inline frequency list is built only when afq is greater than 0, with the presenter's
        // current frequency item selected. A tap sends the tapped item, which is the same request
        // the frequency dialog sends.
        if (cameraInfo.getAfq() > 0) {
            itemSelectFrequencyAdapter = new ItemSelectAdapter(this, presenter.getSettingItemFrequencyInfo());
            recyclerViewAlarmFrequency.setAdapter(itemSelectFrequencyAdapter);
            recyclerViewAlarmFrequency.setLayoutManager(new LinearLayoutManager(this));
            itemSelectFrequencyAdapter.setNewData(presenter.getSettingItemFrequencyInfoList());
            itemSelectFrequencyAdapter.setOnItemClickListener(((adapter, view, i) -> {
                showLoading();
                presenter.setAlarmFrequency(adapter.getItem(i));
            }));
        }
        // Multi-level cameras take their level count from plv, and the label shows that count
        // followed by a fixed suffix. initPirLevel must run before showMultiPirLevel, which reads
        // the thumb position it sets. A level is sent only when a drag ends.
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            maxLevel = cameraInfo.getPlv();
            tvSeekLevel.setText(maxLevel + "\u6863");
            initPirLevel();
            showMultiPirLevel();
            seekBarPirLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    dealMultiPirLevel(progress);
                }
            });
        }

        // The opposite case uses the option-list bar, so exactly one of the two PIR sensitivity
        // bars gets a listener.
        if (!FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            initPirLevel2();
            seek_bar_pir_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    dealMultiPirLevel2(progress);
                }

            });
        }

        // The human bar always gets a listener, even when its row stays hidden. Dragging it sends
        // a level only on release.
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


        // Both record-time rows open the same dialog. A tap returns early when NoDoubleClickUtil
        // reports a double click, so rapid taps do not stack dialogs.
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
        // Both frequency rows open the same frequency dialog, behind the same double-click check.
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
        // Opens HumanDetectionActivity with no extras; that screen is on its own for finding the
        // device.
        layout_people_detection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(PirActivity.this, HumanDetectionActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Draws labels 1 to maxLevel under the multi-level bar and moves the thumb to the cached
     * pirDetLevel. The first label has no weight, and the rest share the width equally, each
     * pushed to its slot's right end. The position is 100 / (maxLevel - 1) * (pir - 1) in integer
     * math: with 10 levels, level 4 gives 11 * 3 = 33 and level 10 gives 99. removeAllViews lets
     * it run again, as showSetPirLevel does after a failure.
     */
    private void initPirLevel() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int pir = deviceParams.getPirDetLevel();
        layout_level_number.removeAllViews();
        TextView t = new TextView(this);
        t.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        t.setGravity(Gravity.END);
        t.setText("1");
        t.setTextColor(getResources().getColor(R.color.font_light));
        layout_level_number.addView(t);
        for (int i = 0; i < maxLevel - 1; i++) {
            TextView tDivider = new TextView(this);
            tDivider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tDivider.setGravity(Gravity.END);
            tDivider.setText((i + 2) + "");
            tDivider.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number.addView(tDivider);
        }
        seekBarPirLevel.setProgress(100 / (maxLevel - 1) * (pir - 1));
        CommonUtils.setPlvImage(ivPlvImg, maxLevel, pir);
    }

    /**
     * Labels come from the presenter's option names: the first sits flush left, the last flush
     * right, and the rest are centred. The thumb goes to the index of the last option whose value
     * equals the current setting, or 0 when none match. With 4 options and a match at index 2,
     * progress is 100 / 3 * 2 = 66. It also sets maxLevel to the option count, which
     * dealMultiPirLevel2 relies on.
     */
    private void initPirLevel2() {
        List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
        maxLevel = settingItemInfoList.size();
        int currentProgress = 0;
        layout_level_number_sensitivity.removeAllViews();
        for (int i = 0; i < settingItemInfoList.size(); i++) {
            TextView t = new TextView(this);
            t.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (i == 0) {
                t.setGravity(Gravity.START);
            } else if (i == settingItemInfoList.size() - 1) {
                t.setGravity(Gravity.END);
            } else {
                t.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            t.setText(settingItemInfoList.get(i).getName());
            t.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(t);
            if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                currentProgress = i;
            }
        }
        seek_bar_pir_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * currentProgress);
    }

    /**
     * Same label layout as initPirLevel, but for the human bar, using maxLevelHuman and the cached
     * humanDetLevel; it draws no level image. With 5 levels and level 2, progress is 100 / 4 * 1 =
     * 25.
     */
    private void initPirLevelHuman() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int pir = deviceParams.getHumanDetLevel();
        mLayoutLevelNumberHuman.removeAllViews();
        TextView t = new TextView(this);
        t.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        t.setGravity(Gravity.END);
        t.setText("1");
        t.setTextColor(getResources().getColor(R.color.font_light));
        mLayoutLevelNumberHuman.addView(t);
        for (int i = 0; i < maxLevelHuman - 1; i++) {
            TextView tDivider = new TextView(this);
            tDivider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tDivider.setGravity(Gravity.END);
            tDivider.setText((i + 2) + "");
            tDivider.setTextColor(getResources().getColor(R.color.font_light));
            mLayoutLevelNumberHuman.addView(tDivider);
        }
        mSeekBarPirLevelHuman.setProgress(100 / (maxLevelHuman - 1) * (pir - 1));
    }

    /**
     * Snaps a released position to a level: the first i whose band top, i * 100 / maxLevel, is at
     * least progress wins. With 10 levels, progress 35 passes 10, 20 and 30 and stops at 40, so
     * level 4 is sent and the thumb moves to 11 * 3 = 33. The request goes out before the result
     * is known; on failure showSetPirLevel redraws from the cache. Only 10-level cameras get the
     * low text for levels 1 to 3 and the high text for 8 to 10, both in a fixed color.
     */
    private void dealMultiPirLevel(int progress) {
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                seekBarPirLevel.setProgress(100 / (maxLevel - 1) * (i - 1));
                showLoading();
                presenter.setPirLevel(i);
                if(maxLevel == 10) {
                    if(i < 4) {
                        tvMultiPirDes.setText(getString(R.string.com_pir_low));
                        tvMultiPirDes.setTextColor(Color.parseColor("#FFFF5757"));
                    } else if(i > 7) {
                        tvMultiPirDes.setText(getString(R.string.com_pir_high));
                        tvMultiPirDes.setTextColor(Color.parseColor("#FFFF5757"));
                    } else {
                        tvMultiPirDes.setText(getString(R.string.device_setting_pir_level_des));
                        tvMultiPirDes.setTextColor(getResources().getColor(R.color.font_new_medium));
                    }
                }
                CommonUtils.setPlvImage(ivPlvImg, maxLevel, i);
                break;
            }
        }
    }

    /**
     * Sets the 10-level description from the current thumb position, using the same bands as
     * dealMultiPirLevel, without sending anything. For any other level count it leaves the text
     * unchanged.
     */
    private void showMultiPirLevel() {
        int progress = seekBarPirLevel.getProgress();
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                if(maxLevel == 10) {
                    if(i < 4) {
                        tvMultiPirDes.setText(getString(R.string.com_pir_low));
                        tvMultiPirDes.setTextColor(Color.parseColor("#FFFF5757"));
                    } else if(i > 7) {
                        tvMultiPirDes.setText(getString(R.string.com_pir_high));
                        tvMultiPirDes.setTextColor(Color.parseColor("#FFFF5757"));
                    } else {
                        tvMultiPirDes.setText(getString(R.string.device_setting_pir_level_des));
                        tvMultiPirDes.setTextColor(getResources().getColor(R.color.font_new_medium));
                    }
                }
                break;
            }
        }
    }

    /**
     * Snaps to an item the same way, and the matched band gives the item index. With 3 items,
     * progress 50 gives index 1 and progress 100 gives index 2.
     */
    private void dealMultiPirLevel2(int progress) {
        int maxLevel = this.maxLevel;
        for (int i = 1; i < maxLevel + 1; i++) {
            if (progress <= i * 100 / maxLevel) {
                seek_bar_pir_sensitivity.setProgress(100 / (maxLevel - 1) * (i - 1));
                int tempProgress = seek_bar_pir_sensitivity.getProgress();
                int maxIndex = i - 1;
                // i never exceeds maxLevel, so maxIndex stays below it, and the list lookup is in
                // range as long as maxLevel still equals the option count set by initPirLevel2.
                if (maxIndex < maxLevel) {
                    showLoading();
                    presenter.setPirSensitivity(presenter.getSettingItemInfoList().get(maxIndex));
                }
                break;
            }
        }
    }

    /**
     * Same snapping over maxLevelHuman bands. With 3 levels the band tops are 33, 66 and 100, so
     * progress 40 picks level 2, which is sent, and the thumb goes to 50 * 1 = 50.
     */
    private void dealMultiPirLevelHuman(int progress) {
        for (int i = 1; i < maxLevelHuman + 1; i++) {
            if (progress <= i * 100 / maxLevelHuman) {
                mSeekBarPirLevelHuman.setProgress(100 / (maxLevelHuman - 1) * (i - 1));
                showLoading();
                presenter.setPirLevelHuman(i);
                break;
            }
        }
    }

    /**
     * Collapses the detail rows when detection is off. It does not touch layoutPir, the
     * record-time, frequency or linked-lighting rows, or the remove-protection row, so those keep
     * whatever visibility they already had.
     */
    private void hideItem() {
        layoutSensitivity.setVisibility(View.GONE);
        ll_sensitivity.setVisibility(View.GONE);
        group_custom.setVisibility(View.GONE);
        layout_people_detection.setVisibility(View.GONE);
        layoutHuman.setVisibility(View.GONE);
        layoutHumanDetection.setVisibility(View.GONE);
        layoutHumanNight.setVisibility(View.GONE);
        layoutHumanDay.setVisibility(View.GONE);
        tv_layout_human_des.setVisibility(View.GONE);
        tvMultiPirDes.setVisibility(View.GONE);
        layoutAlarmPlan.setVisibility(View.GONE);
        layoutRoi.setVisibility(View.GONE);
        layoutSoundLight.setVisibility(View.GONE);
        layoutDoublePir.setVisibility(View.GONE);
        layoutFlight3t.setVisibility(View.GONE);
        layoutMultiLevelPir.setVisibility(View.GONE);
        ll_camera_mode.setVisibility(View.GONE);
        ll_pir_auto.setVisibility(View.GONE);
        ll_pet_alarm.setVisibility(View.GONE);
    }

    /**
     * Chooses each row from CameraInfo capability fields, and the order matters. The human block
     * enables its controls before the work-mode block may disable them. The floodlight block near
     * the end overrides the PIR layout chosen just above it. showDetail records whether record
     * time or alarm frequency is shown, which decides whether the custom group or the custom mode
     * container appears.
     */
    private void showItemByCapability() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        boolean showDetail = false;
        // pdt is treated as a bit set: bit 1 shows the detection row, bit 4 the night row and bit
        // 8 the day row, and either of the last two hides the single detection switch. With pdt 13
        // (1 + 4 + 8), all three rows show and that switch is hidden.
        if (cameraInfo.getPdt() > 0) {
            layoutHuman.setVisibility(View.VISIBLE);
            tv_layout_human_des.setVisibility(View.VISIBLE);
            ishumanCan(true);
            if (cameraInfo.getPdt() != -1 && (1 == (cameraInfo.getPdt() & 1))) {
                layoutHumanDetection.setVisibility(View.VISIBLE);
            } else {
                layoutHumanDetection.setVisibility(View.GONE);
            }

            if (cameraInfo.getPdt() != -1 && (4 == (cameraInfo.getPdt() & 4))) {
                layoutHumanNight.setVisibility(View.VISIBLE);
                switchHumanDetection.setVisibility(View.GONE);
            } else {
                layoutHumanNight.setVisibility(View.GONE);
            }

            if (cameraInfo.getPdt() != -1 && (8 == (cameraInfo.getPdt() & 8))) {
                layoutHumanDay.setVisibility(View.VISIBLE);
                switchHumanDetection.setVisibility(View.GONE);
            } else {
                layoutHumanDay.setVisibility(View.GONE);
            }
            // pds gives the human level count. When it is 0 or less, the human level row is hidden
            // and isSupportLevel stays false, so initStatus will not bring the row back.
            if (cameraInfo.getPds() > 0) {
                isSupportLevel = true;
                mLayoutMultiLevelHuman.setVisibility(View.VISIBLE);
                mTvMultiPirDesHuman.setVisibility(View.VISIBLE);
                maxLevelHuman = cameraInfo.getPds();
                initPirLevelHuman();
            } else {
                isSupportLevel = false;
                mLayoutMultiLevelHuman.setVisibility(View.GONE);
            }
        } else {
            layoutHuman.setVisibility(View.GONE);
            tv_layout_human_des.setVisibility(View.GONE);
        }

        if (cameraInfo.getAlp() <= 0) {
            layoutAlarmPlan.setVisibility(View.GONE);
        } else {
            layoutAlarmPlan.setVisibility(View.VISIBLE);
        }

        boolean showEventDuration = false;
        // For low-power devices, record time shows when ver is below 57, or when sdRecordType is 0
        // and esd is greater than 0. Other devices need that second condition. In both cases it is
        // dropped when the camera has no SD card support and cloudStatus is not 3.
        if (FenrofenDeviceUtil.isSupportEventRecordingDuration(cameraInfo)) {
            boolean isLowPower = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
            DeviceParams mCacheDeviceParams = presenter.getCacheDeviceParams();
            if (isLowPower) {
                if (cameraInfo.getVer() < 57
                        || (mCacheDeviceParams.getSdRecordType() == 0 && cameraInfo.getEsd() > 0)) {
                    showEventDuration = true;
                }
            } else {
                if (mCacheDeviceParams.getSdRecordType() == 0 && cameraInfo.getEsd() > 0) {
                    showEventDuration = true;
                }
            }
            if (!FenrofenDeviceUtil.isSupportSdCard(cameraInfo)
                    && cameraInfo.getCloudStatus() != 3) {
                // no SD card support and no cloud storage: hide the recording duration
                showEventDuration = false;
            }
        }
        if (showEventDuration) {
            showDetail = true;
            layout_record_time.setVisibility(View.VISIBLE);
            layout_record_time2.setVisibility(View.VISIBLE);
        } else {
            layout_record_time.setVisibility(View.GONE);
            layout_record_time2.setVisibility(View.GONE);
        }

        if (cameraInfo.getAfq() > 0) {
            showDetail = true;
            layout_alarm_frequency1.setVisibility(View.VISIBLE);
            layout_alarm_frequency2.setVisibility(View.VISIBLE);
        } else {
            layout_alarm_frequency1.setVisibility(View.GONE);
            layout_alarm_frequency2.setVisibility(View.GONE);
        }

        // With lwm 0 or less there is no mode picker, and the custom group appears only when a
        // detail row is shown and lwm2 is 0 or less. Otherwise the picker is drawn, and its custom
        // container is hidden when no detail row is shown.
        if (cameraInfo.getLwm() <= 0) {
            ll_camera_mode.setVisibility(View.GONE);
            if (showDetail) {
                group_custom.setVisibility(View.VISIBLE);
                if (cameraInfo.getLwm2() > 0) {
                    group_custom.setVisibility(View.GONE);
                }
            }
        } else {
            if(!showDetail){
                mLlModeCustomCon.setVisibility(View.GONE);
            }
            initWorkMode(cameraInfo);
        }

        // An roi value of 2 uses the human ROI label and shows the extra label; any other positive
        // value uses the plain ROI label.
        if (cameraInfo.getRoi() <= 0) {
            layoutRoi.setVisibility(View.GONE);
        } else {
            layoutRoi.setVisibility(View.VISIBLE);
            //roi 2.0
            if (cameraInfo.getRoi() == 2) {
                tv_roi_name.setText(getString(R.string.device_setting_alarm_human_roi));
                tv_roi_2.setVisibility(View.VISIBLE);
            } else {
                tv_roi_name.setText(getString(R.string.device_setting_alarm_roi));
                tv_roi_2.setVisibility(View.GONE);
            }
        }

        // The sound-and-light row appears only on low-power devices with sla greater than 0.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            if (cameraInfo.getSla() <= 0) {
                layoutSoundLight.setVisibility(View.GONE);
            } else {
                layoutSoundLight.setVisibility(View.VISIBLE);
            }
        } else {
            layoutSoundLight.setVisibility(View.GONE);
        }

        ll_sensitivity.setVisibility(View.VISIBLE);
        tvMultiPirDes.setVisibility(View.VISIBLE);

        // Picks one of three PIR layouts. Multi-level shows the level bar. Double PIR shows the
        // two side images with the plain sensitivity row. Anything else shows the single layout
        // with that row. The level image appears only when isSupportMultiLevelPirImg also agrees.
        if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
            layoutPir.setVisibility(View.VISIBLE);
            layoutDoublePir.setVisibility(View.GONE);
            layoutSensitivity.setVisibility(View.GONE);
            layoutMultiLevelPir.setVisibility(View.VISIBLE);
            if (FenrofenDeviceUtil.isSupportMultiLevelPirImg(cameraInfo)) {
                ivPlvImg.setVisibility(View.VISIBLE);
            }
        } else if (FenrofenDeviceUtil.isSupportDoublePir(cameraInfo)) {
            layoutPir.setVisibility(View.GONE);
            layoutDoublePir.setVisibility(View.VISIBLE);
            layoutMultiLevelPir.setVisibility(View.GONE);
            layoutSensitivity.setVisibility(View.VISIBLE);
        } else {
            layoutPir.setVisibility(View.VISIBLE);
            layoutDoublePir.setVisibility(View.GONE);
            layoutSensitivity.setVisibility(View.VISIBLE);
            layoutMultiLevelPir.setVisibility(View.GONE);
        }


        // flt 2 replaces the layout chosen above. Flight camera model 3 shows the double images,
        // and other models show the single layout. Then plv greater than 0 picks the level bar
        // over the sensitivity row, and linked lighting follows isShowLinkedLighting.
        if (cameraInfo.getFlt() == 2) {
            layoutFlight3t.setVisibility(View.VISIBLE);
            int flightCameraModel = FenrofenDeviceUtil.getFlightCameraModel(cameraInfo);
            if (flightCameraModel == 3) {
                layoutFlight3t.setVisibility(View.VISIBLE);
                layoutPir.setVisibility(View.GONE);
                layoutDoublePir.setVisibility(View.VISIBLE);
            } else {
                layoutFlight3t.setVisibility(View.VISIBLE);
                layoutPir.setVisibility(View.VISIBLE);
                layoutDoublePir.setVisibility(View.GONE);
            }
            if (cameraInfo.getPlv() > 0) {
                layoutMultiLevelPir.setVisibility(View.VISIBLE);
                layoutSensitivity.setVisibility(View.GONE);
            } else {
                layoutMultiLevelPir.setVisibility(View.GONE);
                layoutSensitivity.setVisibility(View.VISIBLE);
            }
            if (isShowLinkedLighting(cameraInfo)) {
                layoutLinkedLighting.setVisibility(View.VISIBLE);
            } else {
                layoutLinkedLighting.setVisibility(View.GONE);
            }

        } else {
            layoutFlight3t.setVisibility(View.GONE);
        }

        // Auto sensitivity appears only on low-power devices whose camera info reports isMaster.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.isMaster()) {
            ll_pir_auto.setVisibility(View.VISIBLE);
        } else {
            ll_pir_auto.setVisibility(View.GONE);
        }

        if (cameraInfo.getPtd() <= 0) {
            ll_pet_alarm.setVisibility(View.GONE);
        } else {
            ll_pet_alarm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Presenter callback carrying the current auto value; it only moves the switch and sends
     * nothing.
     */
    @Override
    public void showSetSensitivitySwitch(boolean isChecked) {
        setSwitch(switch_pir_auto, isChecked);
    }

    /**
     * On failure setSwitchBack restores the auto switch; on success the switch stays where the
     * user left it.
     */
    @Override
    public void showSetSensitivitySwitchResult(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            setSwitchBack(switch_pir_auto);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * For ver 41 and above, the answer follows fld greater than 0. Older versions always get true,
     * so ver 40 with fld 0 still shows linked lighting. A null camera gives false.
     */
    private boolean isShowLinkedLighting(CameraInfo cameraInfo) {
        if (cameraInfo != null) {
            if (cameraInfo.getVer() >= 41) {
                return cameraInfo.getFld() > 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Redraws switch states and record-time and frequency texts from the cached params and the
     * presenter's current items. Many show* callbacks reuse it after a change. It returns without
     * drawing anything when the cache is null.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        initFlight3tStatus();
        setSwitch(switchPir, deviceParams.getPirDetEnable() == 1);
        setSwitch2(switchHumanDetection, deviceParams.getHumanDetEnable() == 1);
        setSwitch2(switchHumanDay, deviceParams.getHumanDetDayEnable() == 1);
        setSwitch2(switchHumanNight, deviceParams.getHumanDetNightEnable() == 1);
        setSwitch(switchLinkLight, deviceParams.flightParams.getLinkLightingEnable() == 1);
        setSwitch(switchLinkSiren, deviceParams.flightParams.getLinkSirenEnable() == 1);
        setSwitch(switchRemoveProtectAlert, deviceParams.getRemoveProtectEnable() == 1);
        setSwitch(switch_pet_alarm, deviceParams.getPetAlarmEnable() == 1);
        tv_record_time.setText(AppUtil.getString(presenter.getSettingItemRecordTimeInfo().getName()));
        tv_record_time2.setText(AppUtil.getString(presenter.getSettingItemRecordTimeInfo().getName()));
        tv_alarm_frequency.setText(AppUtil.getString(presenter.getSettingItemFrequencyInfo().getName()));
        tv_alarm_frequency2.setText(AppUtil.getString(presenter.getSettingItemFrequencyInfo().getName()));
        // With level support, the human level row shows when the detection switch is visible and
        // checked. When that switch is hidden or off, the row shows only if the day or night
        // switch is checked. For example, with pdt bit 4 the detection switch is hidden, so
        // turning night on reveals the row.
        if (isSupportLevel){
            if(switchHumanDetection.getVisibility() != View.VISIBLE || !switchHumanDetection.isChecked()){
                mLayoutMultiLevelHuman.setVisibility(View.GONE);
                if(switchHumanDay.isChecked() || switchHumanNight.isChecked()){
                    mLayoutMultiLevelHuman.setVisibility(View.VISIBLE);
                } else {
                    mLayoutMultiLevelHuman.setVisibility(View.GONE);
                }
            } else {
                mLayoutMultiLevelHuman.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Draws each side's image from doublePirStatus and stores 1 or 0 in each image tag, which the
     * click handlers read back; tags are written only for statuses 0 to 3. A positive
     * pirDetSensitivity selects the high images for the active sides, otherwise the low ones.
     */
    private void initFlight3tStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int doublePirStatus = deviceParams.getDoublePirStatus();
        int sensitivity = deviceParams.getPirDetSensitivity();
        if (doublePirStatus == 0) {
            imgPirLeft.setImageResource(R.drawable.image_double_pir_close_left);
            imgPirRight.setImageResource(R.drawable.image_double_pir_close_right);
            imgPirLeft.setTag(0);
            imgPirRight.setTag(0);
        } else if (doublePirStatus == 1) {
            if (sensitivity > 0) {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_high_left);
            } else {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_low_left);
            }
            imgPirRight.setImageResource(R.drawable.image_double_pir_close_right);
            imgPirLeft.setTag(1);
            imgPirRight.setTag(0);
        } else if (doublePirStatus == 2) {
            imgPirLeft.setImageResource(R.drawable.image_double_pir_close_left);
            if (sensitivity > 0) {
                imgPirRight.setImageResource(R.drawable.image_double_pir_high_right);
            } else {
                imgPirRight.setImageResource(R.drawable.image_double_pir_low_right);
            }
            imgPirLeft.setTag(0);
            imgPirRight.setTag(1);
        } else if (doublePirStatus == 3) {
            if (sensitivity > 0) {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_high_left);
                imgPirRight.setImageResource(R.drawable.image_double_pir_high_right);
            } else {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_low_left);
                imgPirRight.setImageResource(R.drawable.image_double_pir_low_right);
            }
            imgPirLeft.setTag(1);
            imgPirRight.setTag(1);
        }
    }

    /**
     * On success the detail rows follow the switch's checked state. On failure initStatus pulls
     * the switch back to the cached pirDetEnable.
     */
    @Override
    public void showSetPirEnable(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            if (switchPir.isChecked()) {
                showItemByCapability();
            } else {
                hideItem();
            }
            showToast(getString(R.string.toast_set_success));
        } else {
            initStatus();
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Alarm plan opens SleepTimeListActivity flagged with isAlarmPlan. ROI passes camera info and
     * params, and picks the polygon editor when plg is greater than 0. Sound and light opens its
     * own activity. The side images toggle one PIR each, and the loading shown for them is
     * dismissed in showSetDoublePir.
     */
    @OnClick({R.id.layout_alarm_plan, R.id.layout_roi, R.id.rl_sound_light, R.id.img_pir_left, R.id.img_pir_right})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.layout_alarm_plan) {
            bundle.putBoolean("isAlarmPlan", true);
            start2ActivityForResult(SleepTimeListActivity.class, bundle, 72);
        } else if (id == R.id.layout_roi) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putSerializable("deviceParams", presenter.getCacheDeviceParams());
            if (presenter.getCameraInfo().getPlg() > 0) {
                start2ActivityForResult(PolygonRoiActivity.class, bundle, 1);
            } else {
                start2ActivityForResult(RoiActivity.class, bundle, 1);
            }
        } else if (id == R.id.rl_sound_light) {
            start2ActivityForResult(SoundLightAlarmActivity.class, bundle, 2);
        } else if (id == R.id.img_pir_left) {
            showLoading();
            onDoublePirLeftClick();
        } else if (id == R.id.img_pir_right) {
            showLoading();
            onDoublePirRightClick();
        }
    }

    /**
     * On failure the thumb returns to the option that matches the presenter's current item,
     * located and positioned the same way as in initPirLevel2. On success it stays where
     * dealMultiPirLevel2 snapped it.
     */
    @Override
    public void showSetPirSensitivity(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
            int currentProgress = 0;
            for (int i = 0; i < settingItemInfoList.size(); i++) {
                if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                    currentProgress = i;
                }
            }
            seek_bar_pir_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * currentProgress);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * On failure it reruns initPirLevel, which rebuilds the labels, thumb and level image from the
     * cached pirDetLevel.
     */
    @Override
    public void showSetPirLevel(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            initPirLevel();
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * On failure it reruns initPirLevelHuman, returning the human thumb to the cached
     * humanDetLevel.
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

    /**
     * On success initStatus refreshes both frequency texts from the presenter's current item.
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
     * initStatus runs on either outcome, so the switches and the human level row are redrawn from
     * the cached params whether or not the request succeeded.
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
     * Follows the same redraw-then-toast pattern as showSwitchHumanDet, here for the day switch.
     */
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
     * On success initStatus redraws the side images through initFlight3tStatus. A failure leaves
     * the images and tags unchanged, so the next tap computes from the old state.
     */
    @Override
    public void showSetDoublePir(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * On success initStatus redraws the linked-light switch from the cache; on failure the switch
     * keeps the user's position.
     */
    @Override
    public void showSetLinkLightOn(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Same as the linked-light callback, but for the siren switch.
     */
    @Override
    public void showSetLinkSiren(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * On success the pet alarm switch is redrawn from the cache through initStatus.
     */
    @Override
    public void showPetAlarm(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Redraws through initStatus on either outcome, like the human switch callbacks.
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
     * Toggles the left PIR. The image tags hold 0 (off) or 1 (on) for each side;
     * the double PIR status is 0 = both off, 1 = left, 2 = right, 3 = both.
     */
    private void onDoublePirLeftClick() {
        int statusLeft = (int) imgPirLeft.getTag();
        int statusRight = (int) imgPirRight.getTag();
        if (statusLeft == 0) {
            if (statusRight == 0) {
                presenter.setDoublePir(1);
            } else {
                presenter.setDoublePir(3);
            }
        } else {
            if (statusRight == 0) {
                presenter.setDoublePir(0);
            } else {
                presenter.setDoublePir(2);
            }
        }
    }

    /**
     * Mirrors the left toggle. With the right side off, it sends 2 when the left is off and 3 when
     * the left is on. With the right side on, it sends 0 when the left is off and 1 when the left
     * is on.
     */
    private void onDoublePirRightClick() {
        int statusLeft = (int) imgPirLeft.getTag();
        int statusRight = (int) imgPirRight.getTag();
        if (statusRight == 0) {
            if (statusLeft == 0) {
                presenter.setDoublePir(2);
            } else {
                presenter.setDoublePir(3);
            }
        } else {
            if (statusLeft == 0) {
                presenter.setDoublePir(0);
            } else {
                presenter.setDoublePir(1);
            }
        }
    }

    /**
     * Shows the picker and adds the plug row only for lwm 2. It marks the cached workMode through
     * setWorkModeStatus. Each row sends a request only when it differs from mode, and the custom
     * container also does nothing while lwm is 0 or less. The expand icons open description
     * dialogs and change nothing.
     */
    private void initWorkMode(final CameraInfo cameraInfo) {
        ll_camera_mode.setVisibility(View.VISIBLE);
        // With lwm 0 or less, mode is fixed at 2 and every mode row is hidden, leaving only the
        // custom container.
        if (cameraInfo.getLwm() <= 0) {
            mode = 2;
            mRlModeSave.setVisibility(View.GONE);
            mRlModePerformance.setVisibility(View.GONE);
            mRlModePlug.setVisibility(View.GONE);
            mLlModeCustom.setVisibility(View.GONE);
        } else {
            mRlModeSave.setVisibility(View.VISIBLE);
            mRlModePerformance.setVisibility(View.VISIBLE);
            if (cameraInfo.getLwm() == 2) {
                mRlModePlug.setVisibility(View.VISIBLE);
            } else {
                mRlModePlug.setVisibility(View.GONE);
            }
            // The cached workMode becomes the starting mode, so the click handlers below can tell
            // which row is already active.
            mode = presenter.getCacheDeviceParams().getWorkMode();
            setWorkModeStatus(mode);
        }
        mRlModeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (mode != 0) {
                    showLoading();
                    setWorkMode(0);
                }
            }
        });
        mRlModePerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (mode != 1) {
                    showLoading();
                    setWorkMode(1);
                }
            }
        });
        mRlModePlug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (mode != 3) {
                    showLoading();
                    setWorkMode(3);
                }
            }
        });
        mLlModeCustomCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (cameraInfo.getLwm() <= 0) return;
                if (mode != 2) {
                    showLoading();
                    setWorkMode(2);
                }
            }
        });
        mIvModeSaveExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                String message = getString(R.string.device_setting_alarm_workmode_save_desc)
                        + "\n" + getString(R.string.device_setting_alarm_workmode_human_tip)
                        + "\n" + getString(R.string.device_setting_alarm_workmode_ai_des);


                showMessageDialog(getString(R.string.device_setting_alarm_workmode_save), message, getString(R.string.com_i_see));
            }
        });
        mIvModePerformanceExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                String message = getString(R.string.device_setting_alarm_workmode_pfm_desc)
                        + "\n" + getString(R.string.device_setting_alarm_workmode_human_tip)
                        + "\n" + getString(R.string.device_setting_alarm_workmode_ai_des);


                showMessageDialog(getString(R.string.device_setting_alarm_workmode_performance), message, getString(R.string.com_i_see));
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
     * One-button dialog whose click listener performs no further action.
     */
    private void showMessageDialog(CharSequence title,
                                   CharSequence message,
                                   CharSequence buttonText) {
        new BeSureDialog(this, title, message, buttonText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Acts only while the picker is visible. Only custom mode (2) enables the human controls, and
     * the other three modes disable them. A value outside 0 to 3 changes nothing.
     */
    private void setWorkModeStatus(int workMode1) {
        if (ll_camera_mode.getVisibility() == View.VISIBLE) {
            if (workMode1 == 0) {
                selectModeSave();
                ishumanCan(false);
            } else if (workMode1 == 1) {
                selectModePerformance();
                ishumanCan(false);
            } else if (workMode1 == 2) {
                selectModeCustom();
                ishumanCan(true);
            } else if (workMode1 == 3) {
                selectModePlug();
                ishumanCan(false);
            }
        }
    }

    /**
     * Enables or disables the human switches and bar, and dims the bar and its text to half alpha
     * when disabled. The row listeners capture the flag, so tapping a row while it is disabled
     * shows a toast. Each call replaces those listeners with ones holding the new flag.
     */
    private void ishumanCan(boolean isShZ) {
        switchHumanDetection.setEnabled(isShZ);
        switchHumanDay.setEnabled(isShZ);
        switchHumanNight.setEnabled(isShZ);
        mSeekBarPirLevelHuman.setEnabled(isShZ);
        mSeekBarPirLevelHuman.setAlpha(isShZ ? 1 : 0.5f);
        mTvMultiPirDesHuman.setAlpha(isShZ ? 1 : 0.5f);
        layoutHumanDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShZ) {
                    ToastUtils.getInstance().showToast( getString(R.string.com_device_no_set));
                }
            }
        });
        layoutHumanDetection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShZ) {
                    ToastUtils.getInstance().showToast( getString(R.string.com_device_no_set));
                }
            }
        });
        layoutHumanNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShZ) {
                    ToastUtils.getInstance().showToast( getString(R.string.com_device_no_set));
                }
            }
        });
        ll_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShZ) {
                    ToastUtils.getInstance().showToast(getString(R.string.com_device_no_set));
                }
            }
        });
    }
    /**
     * Sent through FenrofenUser rather than the presenter. Both outcomes switch to the UI thread,
     * but only success updates mode and the marks, so a failure leaves the previous mode marked.
     */
    private void setWorkMode(final int workmode) {
        FenrofenUser.getInstance().setWorkMode(workmode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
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
            public void onFailed(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showToast(R.string.toast_setting_fail);
                    }
                });
            }
        });
    }
    /**
     * Each selectMode* method sets mode and marks exactly one of the four icons; the custom block
     * and its tip appear only for custom mode.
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
     * Built once from the presenter's record-time options and current item; later opens only move
     * the selection to the current item. A tap sends the option and closes the dialog at once, and
     * showSetEventRecordingTime later dismisses the loading.
     */
    public void showRecordListDialog() {
        if (listDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDialogView = new BottomDialogView(this, view, true);

            RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this, presenter.getSettingItemRecordTimeInfo());
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(presenter.getSettingItemRecordTimeInfoList());
            itemSelectRecordTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    presenter.setEventRecordingTime(adapter.getItem(position));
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
     * Same lazy build and reuse as the record-time dialog, filled with the frequency options; a
     * tap sends the same request as the inline frequency list.
     */
    public void showFrequencyListDialog() {
        if (listFrequencyDialogView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listFrequencyDialogView = new BottomDialogView(this, view, true);

            RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
            itemSelectSecondFrequencyAdapter = new ItemSelectSecondAdapter(this, presenter.getSettingItemFrequencyInfo());
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(itemSelectSecondFrequencyAdapter);
            itemSelectSecondFrequencyAdapter.setNewData(presenter.getSettingItemFrequencyInfoList());
            itemSelectSecondFrequencyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    showLoading();
                    presenter.setAlarmFrequency(adapter.getItem(position));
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
     * On success initStatus refreshes both record-time texts from the presenter's current item.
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
     * OK sends the disable request. Cancel only calls setSwitch to put detection back on, so no
     * request is sent.
     */
    private void dealPirSwitch() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.device_setting_detect_close_tip),
                getString(R.string.com_ok), (di, which) -> {
                    di.dismiss();
                    showLoading();
                    presenter.setPirEnable(0);
                }, getString(R.string.com_cancel), (di, which) -> {
                    di.dismiss();
                    setSwitch(switchPir, true);
                }, false);
    }

    /**
     * Sets RESULT_OK before every call to finish, including the early exit in onCreate, so the
     * caller gets OK from this screen either way.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
