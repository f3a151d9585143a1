/*
 * Shows and edits a camera's wireless chime settings: the reminder switch, ringtone choice, a
 * three-step volume, pairing and unpairing, and an optional pairing video. After injection,
 * initView wires each control to a presenter call and shows a loading state. The presenter answers
 * through the show* callbacks, which hide loading and toast the result; for the switch and volume
 * they also re-read the presenter's cached DeviceParams through initStatus. Rows are shown or
 * hidden from the camera's capabilities, and then handleJingle reworks the screen for device type
 * 12 with its own volume indicator. initStatus also runs on every resume, so the controls follow
 * the cache whenever the screen comes back.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.IndicatorView;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerWirelessChimeSettingComponent;
import com.dormelin.weeye.di.modules.setting.WirelessChimeSettingModule;
import com.dormelin.weeye.presenter.setting.WirelessChimeSettingContract;
import com.dormelin.weeye.presenter.setting.WirelessChimeSettingPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import javax.inject.Inject;

/**
 * Implementing the contract's View lets the presenter report each request's outcome back through
 * the show* methods below.
 */
public class WirelessChimeSettingActivity extends BaseActivity implements WirelessChimeSettingContract.View {

    @BindView(R.id.switch_chime_reminder)
    SwitchButton switchChimeReminder;
    @BindView(R.id.indicatorView_volume)
    IndicatorView indicatorView_volume;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.tv_play)
    TextView tvPlay;

    @BindView(R.id.layoutReminder)
    View layoutReminder;
    @BindView(R.id.layoutSelectMusic)
    View layoutSelectMusic;
    @BindView(R.id.layoutVolume)
    View layoutVolume;
    @BindView(R.id.layoutPairing)
    View layoutPairing;

    /**
     * Stays null until the injection in onCreate, so nothing may call the presenter before that
     * point.
     */
    @Inject
    WirelessChimeSettingPresenter presenter;

    private ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wireless_chime_setting);
        // Views must be bound before the status bar setup and initView, which dereference these
        // fields.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData and initView, because both call the presenter.
        DaggerWirelessChimeSettingComponent.builder()
                .wirelessChimeSettingModule(new WirelessChimeSettingModule(this))
                .build()
                .inject(this);
        // The presenter receives the intent extras before initView asks it for the device type,
        // camera info and song list.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again on each return, so the controls are
        // refreshed from the cached params.
        initStatus();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_wireless_bell));

        // A request goes out only while the switch is enabled; once it completes, initStatus
        // resets the switch from the cache.
        switchChimeReminder.setOnCheckedChangeListener((v, isChecked) -> {
            if (v.isEnabled()) {
                showLoading();
                presenter.setWirelessChimeEnable(isChecked ? 1 : 0);
            }
        });

        // The adapter is given the currently selected item first and the full list afterwards.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        // A tap sends that item as the chosen song; the selection mark moves only when
        // showSetWirelessChimeSelectSong reports success.
        itemSelectAdapter.setOnItemClickListener((adapter, view,position) -> {
            showLoading();
            presenter.setWirelessChimeSelectSong(itemSelectAdapter.getItem(position));
        });

        // The indicator position becomes a volume through positionToVolume, so tapping the third
        // step (index 2) sends 75.
        indicatorView_volume.setOnIndicatorChangeListener((index, lastIndex) -> {
            showLoading();
            presenter.setWirelessChimeVolume(positionToVolume(index));
        });
        tvMatch.setOnClickListener(v -> showBindDialog());
        tvRemove.setOnClickListener(v -> showUnbindDialog());

        // device type 12 is the jingle chime, which skips the pairing prompt
        if (presenter.getDeviceTypeId() != 12) {
            // The first-entry flag is cleared before the dialog opens, so the prompt appears only
            // once even if the user cancels it.
            if (PreferenceUtils.getInstance().getIsFirstEnterWirelessChime()) {
                PreferenceUtils.getInstance().setIsFirstEnterWirelessChime(false);
                showBindDialog();
            }
        }

        // The play row appears only when the constant equals 1, and it plays a fixed file from the
        // app's video directory in fullscreen.
        if (CommonFunction.SHOW_CHIME_PAIR_VIDEO == 1) {
            String path = FileUtil.getVideoFileDir(this) + "/chime_pair.mp4";
            tvPlay.setOnClickListener(
                   v -> JzvdStd.startFullscreenDirectly(this, JzvdStd.class, path, ""));
            tvPlay.setVisibility(View.VISIBLE);
        } else {
            tvPlay.setVisibility(View.GONE);
        }
        // Each capability check shows or hides its own row, independently of the others.
        if (FenrofenDeviceUtil.isSupportWirelessBellReminder(presenter.getCameraInfo())) {
            layoutReminder.setVisibility(View.VISIBLE);
        } else {
            layoutReminder.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportWirelessBellSelectMusic(presenter.getCameraInfo())) {
            layoutSelectMusic.setVisibility(View.VISIBLE);
        } else {
            layoutSelectMusic.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportWirelessBellVolume(presenter.getCameraInfo())) {
            layoutVolume.setVisibility(View.VISIBLE);
        } else {
            layoutVolume.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportWirelessBellPairing(presenter.getCameraInfo())) {
            layoutPairing.setVisibility(View.VISIBLE);
        } else {
            layoutPairing.setVisibility(View.GONE);
        }

        // This must run last, because it hides the pairing and reminder rows again after the
        // capability checks above have set them.
        handleJingle();
    }

    /**
     * 处理叮当铃铛音量
     */
    private void handleJingle() {
        // Does nothing unless the device type is 12.
        if (presenter.getDeviceTypeId() != 12) {
            return;
        }
        setTitle(getString(R.string.device_setting_chime_ringtone));
        findViewById(R.id.tv_ring_title_1).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_ring_title).setVisibility(View.GONE);
        // This local variable shadows the tvVolume field; it is the ring volume label, restyled
        // here as plain text.
        TextView tvVolume = findViewById(R.id.tv_ring_volume);
        tvVolume.setBackground(null);
        tvVolume.setPadding(0,0,0,0);
        tvVolume.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvVolume.setTextColor(ContextCompat.getColor(this, R.color.font_light_2));
        findViewById(R.id.ll_ring_volume).setVisibility(View.GONE);
        findViewById(R.id.ll_ring_volume_jingle).setVisibility(View.VISIBLE);

        IndicatorView volumeView = findViewById(R.id.indicatorView_volume_1);
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams != null) {
            // Jingle volume is 1-based while indicator positions are 0-based, so a stored volume
            // of 3 selects position 2.
            volumeView.setIndicatorPos(deviceParams.getJingleVolume() - 1);
        }

        volumeView.setOnIndicatorChangeListener((index, lastIndex) -> {
            showLoading();
            // This is the reverse mapping, so position 0 sends a volume of 1.
            presenter.setJingleVolume(index + 1);
        });
        // For this device type both rows stay hidden, whatever the capability checks decided.
        layoutPairing.setVisibility(View.GONE);
        layoutReminder.setVisibility(View.GONE);
    }

    private void initJingleStatus() {
        if (presenter.getDeviceTypeId() != 12) {
            return;
        }
        IndicatorView volumeView = findViewById(R.id.indicatorView_volume_1);
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams != null) {
            // Sets the position 500 ms later on the indicator's queue, using the params read now
            // rather than re-reading them when it runs.
            volumeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    volumeView.setIndicatorPos(deviceParams.getJingleVolume() - 1);
                }
            }, 500);

        }
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video that is playing when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        // With no cached params, every control keeps its current state.
        if (deviceParams == null) {
            return;
        }
        // The switch is on only when the cache holds exactly 1.
        setSwitch(switchChimeReminder,deviceParams.getWirelessChimeEnable() == 1);
        // The indicator moves 500 ms later, but the label is set at once from the same value; for
        // example, 50 gives position 1 and the medium text.
        new Handler().postDelayed(() -> {
            indicatorView_volume.setIndicatorPos(volumeToPosition(deviceParams.getWirelessChimeVolume()));
        }, 500);
        tvVolume.setText(volumeToDes(deviceParams.getWirelessChimeVolume()));
        initJingleStatus();
    }

    /**
     * The dialog's first listener only dismisses it; the second shows loading and starts pairing.
     */
    private void showBindDialog() {
        CommonUtils.showCharmDialog(this, getString(R.string.device_setting_wireless_install_title),
                getString(R.string.device_setting_wireless_install_desc),
                getString(R.string.device_setting_start_pair), (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    presenter.bindWirelessChime();
                });
    }

    /**
     * Confirming shows loading and asks the presenter to unbind; cancelling only closes the
     * dialog.
     */
    public void showUnbindDialog() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_bell_unbind),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    presenter.unbindWirelessChime();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void showSetWirelessChimeEnable(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Re-reads the cache so the switch shows the cached state, whether or not the request
        // succeeded.
        initStatus();
    }

    @Override
    public void showSetWirelessChimeSelectSong(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // On success the adapter's selected item is replaced with the presenter's current
            // choice and the whole list is redrawn.
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetWirelessChimeVolume(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // As with the switch, the indicator and label are reset from the cache after either
        // outcome.
        initStatus();
    }

    @Override
    public void showBindWirelessChime(boolean isSuccess) {
        // Bind and unbind results only toast; no control is refreshed afterwards.
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.device_setting_bell_pair_success);
        } else {
            showToast(R.string.device_setting_fail_pairing);
        }
    }

    @Override
    public void showUnbindWirelessChime(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_unbind_success);
        } else {
            showToast(R.string.device_setting_fail_unbind);
        }
    }

    @Override
    public void showSetJingleVolume(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Only the jingle indicator is refreshed from the cache here.
        initJingleStatus();
    }

    private String volumeToDes(int volume) {
        String desc;
        // Above 66 reads high, 34 to 66 reads medium, and 33 or less reads low, so 50 gives
        // medium.
        if (volume > 66) {
            desc = getString(R.string.device_setting_motion_high);
        } else if (volume > 33) {
            desc = getString(R.string.device_setting_motion_medium);
        } else {
            desc = getString(R.string.device_setting_motion_low);
        }
        return desc;
    }

    @Override
    public void finish() {
        // Every finish, including back, reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    private int positionToVolume(int position) {
        // Position 2 gives 75 and position 1 gives 50; any other position gives 25.
        return position == 2 ? 75 : position == 1 ? 50 : 25;
    }

    private int volumeToPosition(int volume) {
        // Uses the same thresholds as volumeToDes so the label and indicator agree: 75 gives 2, 50
        // gives 1, and 25 gives 0, which round-trips positionToVolume.
        return volume > 66 ? 2 : volume > 33 ? 1 : 0;
    }

}
