/*
 * Runs the voice doorbell call screen: a header with the device icon, status, battery, sound
 * toggle and talk timer, plus a fragment area that two tabs switch between voice chat and visitor
 * messages. A Dagger-injected presenter owns the call and the launch data. The activity hands it
 * the intent extras, reads the camera info and starting tab back from it, and receives view
 * updates through the VoiceBellCallContract.View callbacks. If the screen is destroyed during a
 * talk and overlays are allowed, FloatingService is started with the same extras plus the speak
 * time, and onResume stops that service again.
 */
package com.dormelin.weeye.view.activity.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.SoundWaveView;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerVoiceBellCallComponent;
import com.dormelin.weeye.di.modules.device.VoiceBellCallModule;
import com.dormelin.weeye.presenter.device.VoiceBellCallContract;
import com.dormelin.weeye.presenter.device.VoiceBellCallPresenter;
import com.dormelin.weeye.service.FloatingService;
import com.dormelin.weeye.view.activity.setting.voicebell.VoiceBellSettingActivity;
import com.dormelin.weeye.view.fragment.VisitorMessageFragment;
import com.dormelin.weeye.view.fragment.VoiceChatFragment;

import javax.inject.Inject;

public class VoiceBellCallActivity extends BaseActivity implements VoiceBellCallContract.View {
    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.sdv_device_icon)
    SimpleDraweeView sdvDeviceIcon;
    @BindView(R.id.tv_speak_time)
    TextView tvSpeakTime;
    @BindView(R.id.iv_power)
    ImageView ivPower;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.sound_wave)
    SoundWaveView soundWaveView;
    @BindView(R.id.btn_refresh)
    ImageView btnRefresh;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Set by the Dagger component in onCreate; initData and initView both read it, so injection
     * must come first.
     */
    @Inject
    VoiceBellCallPresenter presenter;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    @BindView(R.id.layout_record_voice)
    View layoutRecordVoice;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.tv_sleep_des)
    TextView tvSleepDes;

    /**
     * Both fragments are created once in initView, and the tab listener hands these same instances
     * to replaceFragment.
     */
    private VisitorMessageFragment visitorMessageFragment;
    private VoiceChatFragment voiceChatFragment;
    /**
     * Non-null once registered; registerBroadcastReceiver checks it so that later onResume calls
     * do not register a second receiver.
     */
    private HomeWatcherReceiver mHomeKeyReceiver;
    /**
     * Intent for FloatingService, built in initView with the launch extras; the speak time is
     * added just before the service is started.
     */
    private Intent floatingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_bell_call);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection runs before initData because initData calls the presenter.
        DaggerVoiceBellCallComponent.builder().voiceBellCallModule(new VoiceBellCallModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops FloatingService, which onDestroy may have started; stopping a service that is not
        // running has no effect.
        stopService(floatingIntent);
        registerBroadcastReceiver();
    }

    @Override
    public void initData() {
        super.initData();
        // initView then reads the camera info and fragment type from the presenter, so this call
        // must run first.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(presenter.getCameraInfo().getDeviceName());
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.img_setting);
        // Opens the voice bell settings screen without passing any extras.
        ivSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(this, VoiceBellSettingActivity.class);
            startActivity(intent);
        });

        // The view tag holds the sound state as a Boolean, with true meaning sound on;
        // onViewClicked reads the tag and flips it.
        ivSound.setTag(true);
        ivSound.setImageResource(R.drawable.ic_voice_open_n);
        // If the icon URI fails to load, the default camera drawable is shown, stretched to fit.
        sdvDeviceIcon.getHierarchy().setFailureImage(R.drawable.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
        sdvDeviceIcon.setImageURI(Uri.parse(presenter.getCameraInfo().getDeviceIcon()));

        // Tab positions matter: position 0 is voice chat and position 1 is visitor messages, as
        // the tab listener checks.
        TabLayout.Tab tab1 = tabLayout.newTab().setText("Voice Chat");
        TabLayout.Tab tab2 = tabLayout.newTab().setText("Visitors Message");
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);

        FragmentManager fragmentManager = getSupportFragmentManager();
        voiceChatFragment = VoiceChatFragment.newInstance(presenter);
        visitorMessageFragment = VisitorMessageFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragment type 0 opens on voice chat, with the online header and a moving sound wave; any
        // other value opens on visitor messages with the offline header.
        if (presenter.getFragmentType() == 0) {
            transaction.add(R.id.layout_fragment, voiceChatFragment).commit();
            tab1.select();
            initStatus(0);
            soundWaveView.startMove();
        } else {
            transaction.add(R.id.layout_fragment, visitorMessageFragment).commit();
            tab2.select();
            initStatus(1);
        }

        // The listener is added after the initial tab.select(), so that selection does not call
        // replaceFragment on top of the fragment just added. Later tab switches only swap the
        // fragment; the header set by initStatus stays as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0)
                    replaceFragment(voiceChatFragment);
                else if (tab.getPosition() == 1)
                    replaceFragment(visitorMessageFragment);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (floatingIntent == null){
            Logger.i(TAG, "Floating--Activity--floatingIntent create");
            floatingIntent = new Intent(this, FloatingService.class);
            // The launch extras are copied so the service gets the same data the presenter
            // received.
            floatingIntent.putExtras(getIntent().getExtras());
        }

        // Without overlay permission, a dialog offers to open the system settings; the cancel
        // button just closes it.
        if (!CommonUtils.isCanDrawOverlays(this)){
            CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    "需要悬浮窗权限",
                    getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        requestOverlays();
                        },
                    getString(R.string.com_cancel),
                    (dialog, which) -> dialog.dismiss(),
                    false);
        }
    }

    private void requestOverlays() {
        // Rechecks the permission, then opens the system overlay settings page for this package
        // with request code 5.
        if (!CommonUtils.isCanDrawOverlays(this)){
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 5);
        }
    }

    @OnClick(R.id.iv_sound)
    public void onViewClicked() {
        // isOpen is the state before the click. For example, with sound on (true) the tag becomes
        // false, the closed icon is shown and setMute(true) is called; a second click restores
        // true and calls setMute(false).
        boolean isOpen = (boolean) ivSound.getTag();
        if (isOpen) {
            ivSound.setTag(false);
            ivSound.setImageResource(R.drawable.ic_voice_close_n);
        } else {
            ivSound.setTag(true);
            ivSound.setImageResource(R.drawable.ic_voice_open_n);
        }
        presenter.setMute(isOpen);
    }

    /**
     * Type 0 shows the talking header: online text, sound wave, battery, sound toggle and timer.
     * Any other value hides those views and shows the offline text with tvSleepDes.
     */
    private void initStatus(int type){
        if (type == 0){
            soundWaveView.setVisibility(View.VISIBLE);
            tvDeviceStatus.setText(R.string.com_online);
            ivPower.setVisibility(View.VISIBLE);
            ivSound.setVisibility(View.VISIBLE);
            tvSpeakTime.setVisibility(View.VISIBLE);
            tvSleepDes.setVisibility(View.GONE);
        }else {
            soundWaveView.setVisibility(View.GONE);
            tvDeviceStatus.setText(R.string.com_offline);
            ivPower.setVisibility(View.GONE);
            ivSound.setVisibility(View.GONE);
            tvSpeakTime.setVisibility(View.GONE);
            tvSleepDes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No back stack entry is added, so Back does not return to the previous tab's fragment.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_fragment, fragment);
        transaction.commit();
    }

    @Override
    public void activationAllView() {
        // The fragment exists only once initView has run; the null check covers callbacks that
        // arrive before that.
        if (voiceChatFragment != null)
            voiceChatFragment.activationAllView();
    }

    @Override
    public void invalidAllView() {
        if (voiceChatFragment != null)
            voiceChatFragment.invalidAllView();
    }

    @Override
    public void updateIntercomVolume(int value) {
        Logger.i("tag", "updateIntercomVolume:" + value);
        // Each reported volume value is passed on to the sound wave view.
        soundWaveView.setNewValue(value);
    }

    @Override
    public void updateSpeakTime(String formatTime) {
        tvSpeakTime.setText(formatTime);
    }

    @Override
    public void showStopVoiceTalk(boolean result) {
        if (result) {
            showToast(R.string.toast_operation_success);
        } else {
            showToast(R.string.toast_fail);
        }

        // Whatever the result, the header switches to the offline layout, the recording overlay is
        // hidden and the chat controls are disabled.
        soundWaveView.stopMove();
        initStatus(1);
        layoutRecordVoice.setVisibility(View.GONE);
        invalidAllView();
    }

    @Override
    public void showRecordView(boolean flag) {
        if (flag)
            layoutRecordVoice.setVisibility(View.VISIBLE);
        else
            layoutRecordVoice.setVisibility(View.GONE);
    }

    @Override
    public void updateControlView() {
        if (voiceChatFragment != null)
            voiceChatFragment.updateControlView();
    }

    @Override
    public void showBatteryPercent(boolean isShow, boolean isCharging, int percent) {
        // percent is sorted into five icons, with the same bounds whether charging or not. For
        // example, 44 gives the 40 icon, 45 the 60 icon and 89 the 80 icon; anything below 20,
        // including negatives, gives the 20 icon, and 90 or more gives the 100 icon.
        if (isShow) {
            ivPower.setVisibility(View.VISIBLE);
            if (isCharging) {
                if (percent < 20) {
                    ivPower.setImageResource(R.drawable.battery_ico_charging_20);
                } else if (percent < 45) {
                    ivPower.setImageResource(R.drawable.battery_ico_charging_40);
                } else if (percent < 70) {
                    ivPower.setImageResource(R.drawable.battery_ico_charging_60);
                } else if (percent < 90) {
                    ivPower.setImageResource(R.drawable.battery_ico_charging_80);
                } else {
                    ivPower.setImageResource(R.drawable.battery_ico_charging_100);
                }
            } else {
                if (percent < 20) {
                    ivPower.setImageResource(R.drawable.battery_ico_20);
                } else if (percent < 45) {
                    ivPower.setImageResource(R.drawable.battery_ico_40);
                } else if (percent < 70) {
                    ivPower.setImageResource(R.drawable.battery_ico_60);
                } else if (percent < 90) {
                    ivPower.setImageResource(R.drawable.battery_ico_80);
                } else {
                    ivPower.setImageResource(R.drawable.battery_ico_100);
                }
            }
        } else {
            ivPower.setVisibility(View.GONE);
        }
    }

    private void showFloatingWindow(){
        // The service is started only when overlays can be drawn and a talk is in progress; in
        // every other case presenter.finish() is called instead.
        if (CommonUtils.isCanDrawOverlays(this) && presenter.isTalking()) {
            Logger.i(TAG, "Floating--Activity--showFloatingWindow");
            Bundle bundle = new Bundle();
            bundle.putInt("speak_time", presenter.getSpeakTime());
            // putExtras merges speak_time into the launch extras already on the intent.
            floatingIntent.putExtras(bundle);
            startService(floatingIntent);
        }else {
            presenter.finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because this runs from onDestroy, leaving the screen during a talk starts
        // FloatingService instead of calling presenter.finish().
        showFloatingWindow();
        soundWaveView.stopMove();
        unregisterBroadcastReceiver();
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void registerBroadcastReceiver() {
        if (mHomeKeyReceiver != null) {
            return;
        }
        mHomeKeyReceiver = new HomeWatcherReceiver();
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when system dialogs close, and its "reason"
        // extra tells what caused the close.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        // Unregisters only if a receiver was registered.
        if (mHomeKeyReceiver != null) {
            unregisterReceiver(mHomeKeyReceiver);
        }
    }

    /**
     * Receives close-system-dialogs broadcasts and compares the reason extra with the home key,
     * recent apps, lock and assist values.
     */
    class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // equals is called on the constants, so a missing reason extra (null) matches none
                // of the branches.
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {

                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {

                } else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {

                } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {

                }
            }
        }
    }

}
