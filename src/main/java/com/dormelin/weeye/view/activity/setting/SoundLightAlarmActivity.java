/*
 * Screen for a camera's sound-and-light alarm (or siren alarm) settings: it shows which controls
 * the device supports and sends each change to the device through the presenter. Capability values
 * from the presenter's camera info (sla, slv, sdv, rbl, ver) decide which rows are visible, and
 * the presenter's cached DeviceParams decide the switch states, volume, ringtone label and
 * duration text. Each user action calls showLoading and then a presenter setter. The presenter
 * answers through a show* callback, which dismisses the loading state and, for most settings,
 * rebuilds the screen with initStatus. The ringtone label is refreshed in onResume, from a fetched
 * voice list when slv support is on, or from the local song table otherwise.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.BaseConstant;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VoicePetMailInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerSoundLightAlarmComponent;
import com.dormelin.weeye.di.modules.setting.SoundLightAlarmModule;
import com.dormelin.weeye.presenter.setting.SoundLightAlarmContract;
import com.dormelin.weeye.presenter.setting.SoundLightAlarmPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SoundLightAlarmActivity extends BaseActivity implements SoundLightAlarmContract.View {

    @Inject
    SoundLightAlarmPresenter presenter;
    @BindView(8379)
    View layoutAlarmType;
    @BindView(R2.id.layout_volume)
    View layoutVolume;
    @BindView(R2.id.switch_sound_light)
    SwitchButton switchSoundLight;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.layout_volume_des)
    View layout_volume_des;
    @BindView(R2.id.seekbar_volume)
    SeekBar seekBarVolume;
    @BindView(R2.id.tv_volume)
    TextView tvVolume;
    private ItemSelectAdapter itemSelectAdapter;
    // whether the alarm ringtone entry can be shown
    private boolean isSupportLing = false;

    private RelativeLayout mLayoutAlarmPlan, mLayoutAlarmDing;
    private TextView mTvAlarmDing;
    private LinearLayout mLlAlarmPlan;
    @BindView(R2.id.tv_alarm_plan)
    TextView tv_alarm_plan;

    @BindView(R2.id.layout_siren_sound)
    View layout_siren_sound;
    @BindView(R2.id.switch_siren_sound)
    SwitchButton switch_siren_sound;
    @BindView(R2.id.layout_siren_light)
    View layout_siren_light;
    @BindView(R2.id.switch_siren_light)
    SwitchButton switch_siren_light;
    @BindView(R2.id.layout_siren_alarm)
    View layout_siren_alarm;
    @BindView(R2.id.layout_light_shine)
    View layout_light_shine;
    @BindView(R2.id.layout_alarm_duration)
    View layout_alarm_duration;
    @BindView(R2.id.tv_alarm_duration)
    TextView tv_alarm_duration;
    @BindView(R2.id.switch_light_shine)
    SwitchButton switch_light_shine;
    @BindView(R2.id.tv_light_shine_des)
    TextView tv_light_shine_des;
    @BindView(R2.id.tv_title_des)
    TextView tv_title_des;

    /**
     * Adapter for the duration bottom sheet; it is created together with the dialog on first open
     * and reused after that.
     */
    private ItemSelectSecondAdapter itemSelectDurationAdapter;
    /**
     * Duration choices the device advertises; built once in initView from the sdv bit mask.
     */
    private List<SettingItemInfo> settingItemDurationInfoList;
    /**
     * Currently selected duration item; it is replaced by the matching list entry so the adapter
     * can highlight it.
     */
    private SettingItemInfo settingItemDurationInfo;
    private BottomDialogView listDurationDialogView;

    /**
     * Labels indexed by the device's sound-light duration value: index 0 is 10s, up to index 3 for
     * the keep-on string.
     */
    private String[] durationName;
    /**
     * Value sent to the device for each label; each value equals its index, so durationName[value]
     * gives the label.
     */
    private int [] durationValue;

    /**
     * Starts true and is recomputed only inside initView's ver/sla branch, so devices that skip
     * that branch keep it true and onResume still fetches the voice list.
     */
    private boolean isSupportSlv = true;
    /**
     * Voice list fetched in onResume; getName and getUrl index into it, so it must be loaded
     * before those run with slv support.
     */
    List<VoicePetMailInfo.VoiceMailsDTO> totalVoiceList;
    /**
     * Set in initView when sla has bit 2; initStatus then shows the plan row again whenever the
     * alarm is enabled.
     */
    private boolean isSupportPlan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_light_alarm);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must run before anything touches presenter, which initData and initView both
        // use.
        DaggerSoundLightAlarmComponent.builder()
                .soundLightAlarmModule(new SoundLightAlarmModule(this))
                .build().inject(this);
        // Built here rather than as a field initializer because getString needs the created
        // Activity.
        this.durationName = new String[]{
               ("10s"),
                ("20s"),
                ("30s"),
                (getString(R.string.device_setting_keep_on))
        };
        this.durationValue = new int[]{
                0, 1, 2, 3
        };

        // initView reads camera info and cached params from the presenter, so presenter.initData
        // must receive the intent extras first.
        initData();
        initView();

    }

    @Override
    public void initData() {
        super.initData();
        // Passes the launching intent's extras to the presenter, which is the source of every
        // camera and parameter value this screen reads.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        mLayoutAlarmDing = (RelativeLayout) findViewById(R.id.layout_alarm_ding);
        mTvAlarmDing = (TextView) findViewById(R.id.tv_alarm_ding);
        mLlAlarmPlan = findViewById(R.id.ll_alarm_plan);
        mLayoutAlarmPlan = findViewById(R.id.layout_alarm_plan);
        // Siren-capable devices swap the sound-light block and the type list for the two siren
        // switches, and relabel the plan row.
        if(isSupportSirenAlarm())
        {
            setTitle(getString(R.string.com_siren_alarm_setting));
            findViewById(R.id.layout_sound_light).setVisibility(View.GONE);
            layoutAlarmType.setVisibility(View.GONE);
            layout_siren_alarm.setVisibility(View.VISIBLE);
            tv_alarm_plan.setText(getString(R.string.com_time_plan));
            // The siren light switch appears only when bit 0x10 of sla is set; for example, sla
            // 0x12 shows it and sla 0x02 hides it.
            if (16 == (presenter.getCameraInfo().getSla() & 0x10)) {
                layout_siren_light.setVisibility(View.VISIBLE);
            }else{
                layout_siren_light.setVisibility(View.GONE);
            }
        }else{
            setTitle(getString(R.string.device_setting_audio_light_warning));
            layout_siren_alarm.setVisibility(View.GONE);
            tv_alarm_plan.setText(getString(R.string.com_device_alarm_plan));
        }

        // The light-shine row and its description are shown only for a positive rbl.
        if(presenter.getCameraInfo() != null && presenter.getCameraInfo().getRbl() > 0){
            layout_light_shine.setVisibility(View.VISIBLE);
            tv_light_shine_des.setVisibility(View.VISIBLE);
        }else{
            layout_light_shine.setVisibility(View.GONE);
            tv_light_shine_des.setVisibility(View.GONE);
        }

        // Plan and ringtone rows are considered only above the ver threshold with a positive sla;
        // otherwise both stay hidden.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getVer() >= 77 &&
                presenter.getCameraInfo().getSla() > 0) {
            int sla = presenter.getCameraInfo().getSla();
            // sla bit 2 enables the plan row; for example, sla 6 sets both bit 2 and bit 4, which
            // shows plan and ringtone.
            if (2 == (sla & 2)) {
                isSupportPlan = true;
                mLlAlarmPlan.setVisibility(View.VISIBLE);
            } else {
                mLlAlarmPlan.setVisibility(View.GONE);
            }
            // The unsigned shift keeps only the upper 16 bits of slv: 0x00010000 gives 1 (true),
            // 0x0000FFFF gives 0 (false), and a negative slv also gives a positive result.
            isSupportSlv = presenter.getCameraInfo().getSlv() >>> 16 > 0;
            // The ringtone row is offered when sla bit 4 is set or when the slv voice list is
            // supported.
            if (4 == (sla & 4) || isSupportSlv) {
                isSupportLing = true;
                mLayoutAlarmDing.setVisibility(View.VISIBLE);
            } else {
                mLayoutAlarmDing.setVisibility(View.GONE);
            }
            // The siren tip is written after the plan tip, so a siren device that also supports a
            // plan shows the siren text.
            if(isSupportPlan) tv_title_des.setText(getString(R.string.com_sound_light_alarm_tip));
            if(isSupportSirenAlarm()) tv_title_des.setText(getString(R.string.com_siren_alarm_tip2));
        } else {
            mLayoutAlarmDing.setVisibility(View.GONE);
            mLlAlarmPlan.setVisibility(View.GONE);
        }
        // Applies the cached device state before the listeners below are attached.
        initStatus();
        switchSoundLight.setOnCheckedChangeListener((view, isChecked) -> {
            // The device write happens only while the switch is enabled.
            if (view.isEnabled()) {
                showLoading();
                presenter.setSoundLightEnable(isChecked ? 1 : 0);
            }
        });
        // The adapter is seeded with the presenter's current type item so that item is shown as
        // selected.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        itemSelectAdapter.setItemType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        // Tapping a type sends that item to the device; showSetSoundLightType later moves the
        // selection mark on success.
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            SettingItemInfo itemInfo = (SettingItemInfo) adapter.getItem(position);
            presenter.setSoundLightType(itemInfo);
        });
        // The label follows the thumb as it moves, but the volume is sent only once the touch is
        // released, so a drag produces one write.
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvVolume.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showToast(String.valueOf(seekBar.getProgress()));
                showLoading();
                presenter.setSoundLightVolume(seekBar.getProgress());
            }
        });

        mLayoutAlarmPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click guard stops a fast double tap from opening the next screen
                // twice.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSoundLightAlarmPlan", true);
                    // The flag tells the time-list screen it is editing the sound-light alarm
                    // plan; 72 is the request code for its result.
                    start2ActivityForResult(SleepTimeListActivity.class, bundle, 72);
                }
            }
        });
        mLayoutAlarmDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2Activity(SoundLightAlarmDingActivity.class);
                }
            }
        });

        switch_siren_sound.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                // With the light switch on, the sound switch only picks a type: list entry 2 when
                // sound is turned on (both on), entry 1 when it is turned off (light only). This
                // matches the 0/1/2 value-to-switch mapping in initStatus.
                if(switch_siren_light.isChecked()) {
                    if (isChecked) {
                        presenter.setSoundLightType(presenter.getSettingItemInfoList().get(2));
                    } else {
                        presenter.setSoundLightType(presenter.getSettingItemInfoList().get(1));
                    }
                } else {
                    // With the light switch off, the sound switch turns the whole alarm on or off,
                    // and when turning on it also selects entry 0 (sound only). Two presenter
                    // calls are made in this case.
                    presenter.setSoundLightEnable(isChecked ? 1 : 0);
                    if(isChecked)presenter.setSoundLightType(presenter.getSettingItemInfoList().get(0));
                }
            }
        });
        switch_siren_light.setOnCheckedChangeListener((view, isChecked) -> {
            if (view.isEnabled()) {
                showLoading();
                // Mirror of the sound switch: with sound on, light picks entry 2 (both) or entry 0
                // (sound only).
                if(switch_siren_sound.isChecked()) {
                    if (isChecked) {
                        presenter.setSoundLightType(presenter.getSettingItemInfoList().get(2));
                    } else {
                        presenter.setSoundLightType(presenter.getSettingItemInfoList().get(0));
                    }
                } else {
                    // With sound off, light toggles the whole alarm and, when turning on, selects
                    // entry 1 (light only).
                    presenter.setSoundLightEnable(isChecked ? 1 : 0);
                    if (isChecked) presenter.setSoundLightType(presenter.getSettingItemInfoList().get(1));
                }

            }
        });
        switch_light_shine.setOnCheckedChangeListener((view, isChecked) -> {
                    if (view.isEnabled()) {
                        showLoading();
                        presenter.setLightShineEnable(isChecked ? 1 : 0);
                    }
        });

        //设置报警持续时长
        if(presenter.getCameraInfo() != null && presenter.getCameraInfo().getSdv() > 0)
        {
            // The duration choices are built only when sdv is positive and cached params exist;
            // the early return skips just this block, because it is the last step of initView.
            int sdv = presenter.getCameraInfo().getSdv();
            DeviceParams params = presenter.getCacheDeviceParams();
            if (params == null) {
                return;
            }
            if (settingItemDurationInfo == null) {
                settingItemDurationInfo = new SettingItemInfo();
            }
            if (settingItemDurationInfoList == null) {
                settingItemDurationInfoList = new ArrayList<>();
            }
            // The current device duration is kept temporarily in a fresh item so the loop can swap
            // in the matching list entry.
            settingItemDurationInfo.setValue(params.getSoundLightDuration());
            for (int i = 0; i < durationName.length; i++) {
                // Each set bit i of sdv adds durationName[i]; for example, sdv 5 (bits 0 and 2)
                // yields 10s with value 0 and 30s with value 2.
                if ((1 << i) == ((1 << i) & sdv)) {
                    SettingItemInfo infoDuration = new SettingItemInfo();
                    infoDuration.setName(durationName[i]);
                    infoDuration.setValue(durationValue[i]);
                    if (durationValue[i] == settingItemDurationInfo.getValue()) {
                        settingItemDurationInfo = infoDuration;
                    }
                    settingItemDurationInfoList.add(infoDuration);
                }
            }
            // The dialog listener is attached only after the list exists, which is what lets
            // showDurationListDialog loop over it.
            layout_alarm_duration.setOnClickListener((View v)->{
                showDurationListDialog();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without camera info nothing on this screen can be read, so the Activity closes.
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        if (mTvAlarmDing != null && mLayoutAlarmDing != null) {
            DeviceParams deviceParams = presenter.getCacheDeviceParams();
            if (deviceParams == null) {
                return;
            }
            // With slv support the ringtone label comes from the fetched voice list; otherwise it
            // comes from the local song index in the params.
            if (isSupportSlv) {
                FenrofenUser.getInstance().getAlarmVoiceList(presenter.getCameraInfo().getDeviceID(), this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            VoicePetMailInfo voicePetMailInfo = GsonUtil.fromJson(s, VoicePetMailInfo.class);
                            // The list is stored only when non-empty, so an empty response leaves
                            // any earlier list and the label unchanged.
                            if (voicePetMailInfo.getVoiceMails().size() > 0) {
                                totalVoiceList = voicePetMailInfo.getVoiceMails();
                                if (totalVoiceList != null && totalVoiceList.size() > 0) {
                                    // The device stores the chosen ringtone as a URL-like string;
                                    // an empty value falls back to the name of the first voice.
                                    String s1 = deviceParams.getAlarmSoundLightSetting();
                                    if (TextUtils.isEmpty(s1)) {
                                        mTvAlarmDing.setText(getName(SoundLightAlarmActivity.this, 0));
                                    } else {
                                        // Each voice whose URL (without query) prefixes the stored
                                        // setting sets the label; there is no break, so the last
                                        // match wins, and no match leaves the old text.
                                        for (int i = 0; i < totalVoiceList.size(); i++) {
                                            String url = getUrl(i);
                                            if (s1.startsWith(url)) {
                                                mTvAlarmDing.setText(getName(SoundLightAlarmActivity.this, i));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(int i, String s) {

                    }
                });
            } else {
                // The song index is 1-based here; getName maps out-of-range values to the first
                // song.
                int type = deviceParams.getLightSoundSelectSong();
                mTvAlarmDing.setText(getName(SoundLightAlarmActivity.this, type));
            }
        }
    }

    /**
     * Returns the display name for a ringtone index, from the voice list with slv support or from
     * the local song table without it.
     */
    private String getName(Context context, int type) {
        // With slv, returns an empty string when type is past the end of the voice list or there is no list.
        if (isSupportSlv && (totalVoiceList == null || totalVoiceList.size() < (type + 1))) {
            return "";
        }
        // Voice names global0, global1 and global2 are replaced with localized labels; any other
        // name is shown as it is.
        String text = isSupportSlv ? totalVoiceList.get(type).getName() : "";
        if (isSupportSlv) {
            if ("global0".equals(text)) {
                text = context.getString(R.string.com_audio) + "1";
            } else if ("global1".equals(text)) {
                text = context.getString(R.string.com_audio) + "2";
            } else if ("global2".equals(text)) {
                text = context.getString(R.string.device_setting_alarm_area);
            }
        } else {
            // The index is 1-based: type 3 gives songs[2], while type 0 or negative, or any value
            // above songs.length, gives songs[0].
            String[] songs = BaseConstant.getSongs(context);
            if (type > songs.length || type < 1) {
                text = songs[0];
            } else {
                text = songs[(type - 1)];
            }
        }
        return text;
    }

    /**
     * Returns the voice URL used for prefix matching; a signed URL wins and is cut at the first
     * '?', so a/b.mp3?sig=x becomes a/b.mp3.
     */
    private String getUrl(int type) {
        String url = totalVoiceList.get(type).getUrl();
        String urlSign = totalVoiceList.get(type).getSignedUrl();
        if (!TextUtils.isEmpty(urlSign)) {
            // The '?' is escaped because String.split takes a regular expression.
            String[] split = urlSign.split("\\?");
            return split[0];
        }
        return url;
    }

    /**
     * Rebuilds switches, volume and row visibility from the presenter's cached params; it does
     * nothing if no params are cached.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        setSwitch(switchSoundLight, deviceParams.getSoundLightEnable() == 1);
        setSwitch(switch_light_shine, deviceParams.getLightShineEnable() == 1);
        // Type value 0 means sound only, 1 light only, 2 both; a disabled alarm clears both siren
        // switches whatever the type.
        if(deviceParams.getSoundLightEnable()==1)
        {
            if(presenter.getSettingItemInfo().getValue() == 0)
            {
                setSwitch(switch_siren_sound, true);
                setSwitch(switch_siren_light, false);
            } else if(presenter.getSettingItemInfo().getValue() == 1) {
                setSwitch(switch_siren_sound, false);
                setSwitch(switch_siren_light, true);
            }else if(presenter.getSettingItemInfo().getValue() == 2) {
                setSwitch(switch_siren_sound, true);
                setSwitch(switch_siren_light, true);
            }
        }else{
            setSwitch(switch_siren_sound, false);
            setSwitch(switch_siren_light, false);
        }
        seekBarVolume.setProgress(deviceParams.getSpeakVolume());
        tvVolume.setText(String.valueOf(deviceParams.getSpeakVolume()));
        // When the alarm is disabled every dependent row is hidden; when enabled, the type list
        // appears only for non-siren devices.
        if (deviceParams.getSoundLightEnable() == 1) {
            if (isSupportSirenAlarm()) {
                layoutAlarmType.setVisibility(View.GONE);
            }else{
                layoutAlarmType.setVisibility(View.VISIBLE);
            }
            if (isSupportPlan) {
                mLlAlarmPlan.setVisibility(View.VISIBLE);
            }
            // Type 1 (light only) hides volume and ringtone, since no sound is played; other types
            // show volume, and ringtone only if supported.
            if (presenter.getSettingItemInfo().getValue() == 1) {
                layoutVolume.setVisibility(View.GONE);
                layout_volume_des.setVisibility(View.GONE);
                mLayoutAlarmDing.setVisibility(View.GONE);
            } else {
                layoutVolume.setVisibility(View.VISIBLE);
                layout_volume_des.setVisibility(View.VISIBLE);
                if (isSupportLing) {
                    mLayoutAlarmDing.setVisibility(View.VISIBLE);
                }
            }
        } else {
            layoutAlarmType.setVisibility(View.GONE);
            layoutVolume.setVisibility(View.GONE);
            mLayoutAlarmDing.setVisibility(View.GONE);
            mLlAlarmPlan.setVisibility(View.GONE);
            layout_volume_des.setVisibility(View.GONE);
        }

        // The duration row needs both a positive sdv and an enabled alarm; the label is looked up
        // by using the stored duration as an index into durationName.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getSdv() > 0)
        {
            if(deviceParams.getSoundLightEnable() == 1) {
                layout_alarm_duration.setVisibility(View.VISIBLE);
                tv_alarm_duration.setText(durationName[deviceParams.getSoundLightDuration()]);
            }else{
                layout_alarm_duration.setVisibility(View.GONE);
            }
        }else{
            layout_alarm_duration.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSetSoundLightEnable(boolean isSuccess) {
        dismissLoading();
        // The screen is re-read from the cache on both success and failure, so switches go back to
        // whatever the cache holds.
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetLightShineEnable(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Unlike the other callbacks this does not call initStatus; on success it updates the type
     * selection, the dependent rows and the siren switches directly, and on failure it leaves the
     * screen as it is.
     */
    @Override
    public void showSetSoundLightType(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            if (presenter.getSettingItemInfo().getValue() == 1) {
                layoutVolume.setVisibility(View.GONE);
                layout_volume_des.setVisibility(View.GONE);
                mLayoutAlarmDing.setVisibility(View.GONE);
            } else {
                layoutVolume.setVisibility(View.VISIBLE);
                layout_volume_des.setVisibility(View.VISIBLE);
                if (isSupportLing) {
                    mLayoutAlarmDing.setVisibility(View.VISIBLE);
                }
            }
            if(presenter.getSettingItemInfo().getValue() == 0)
            {
                setSwitch(switch_siren_sound, true);
                setSwitch(switch_siren_light, false);
            } else if(presenter.getSettingItemInfo().getValue() == 1) {
                setSwitch(switch_siren_sound, false);
                setSwitch(switch_siren_light, true);
            }else if(presenter.getSettingItemInfo().getValue() == 2) {
                setSwitch(switch_siren_sound, true);
                setSwitch(switch_siren_light, true);
            }
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetSoundLightVolume(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    private boolean isSupportSirenAlarm()
    {
        // Delegates to the device utility with the presenter's camera info; initView, initStatus
        // and the listeners all decide layout through it.
        return FenrofenDeviceUtil.isSupportSirenAlarm(presenter.getCameraInfo());
    }

    @Override
    public void showSetSoundLightDuration(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Opens the duration sheet, highlighting the entry that matches the cached device duration; if
     * none matches, the previous selection is kept.
     */
    public void showDurationListDialog() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams != null) {
            for (SettingItemInfo infoCache : settingItemDurationInfoList) {
                if (infoCache.getValue() == deviceParams.getSoundLightDuration()) {
                    settingItemDurationInfo = infoCache;
                    break;
                }
            }
        }
        // The dialog and its adapter are created on first use and reused; later opens only move
        // the highlight to the current selection.
        if (listDurationDialogView == null) {
            View bottomDialogView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null,
                    false);
            listDurationDialogView = new BottomDialogView(this, bottomDialogView, true);
            RecyclerView recyclerViewDuration = bottomDialogView.findViewById(R.id.rv_list);
            itemSelectDurationAdapter = new ItemSelectSecondAdapter(this, settingItemDurationInfo);
            recyclerViewDuration.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewDuration.setAdapter(itemSelectDurationAdapter);
            itemSelectDurationAdapter.setNewData(settingItemDurationInfoList);
            itemSelectDurationAdapter.setOnItemClickListener((adapter, view, position) -> {
                showLoading();
                // The item's value, 0 to 3, is sent to the device, and the sheet closes right
                // away; the result arrives in showSetSoundLightDuration.
                presenter.setSoundLightDuration(((SettingItemInfo) adapter.getItem(position)).getValue());
                listDurationDialogView.dismiss();
            });
        } else if (itemSelectDurationAdapter != null) {
            itemSelectDurationAdapter.setItem(settingItemDurationInfo);
            itemSelectDurationAdapter.notifyDataSetChanged();
        }
        listDurationDialogView.show();
    }
}
