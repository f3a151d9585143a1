package com.dormelin.weeye.view.activity.device;
import android.app.Activity;
import android.bluetooth.BluetoothHeadset;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Single-device player screen. Its view pager holds three pages (0, 1 and 2), and the pet and baby
 * layouts each switch between them through their own tab bars.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R2.id.vp_single_play)
    NoScrollViewPager vp_single_play;
    @BindView(R2.id.img_playback_pet)
    ImageView img_playback_pet;
    @BindView(R2.id.img_playback_cloud_pet)
    ImageView img_playback_cloud_pet;
    @BindView(R2.id.tv_playback_cloud_pet)
    TextView tv_playback_cloud_pet;
    @BindView(R2.id.tv_playback_pet)
    TextView tv_playback_pet;
    @BindView(R2.id.lin_Ntv_pet)
    LinearLayout lin_Ntv_pet;
    @Inject
    SingleVideoPlayPresenter presenter;


    @BindView(R2.id.ll_menu_baby)
    LinearLayout ll_menu_baby;

    @BindView(R2.id.ll_baby_status_view)
    LinearLayout ll_baby_status_view;

    @BindView(R2.id.iv_baby_preview)
    ImageView iv_baby_preview;

    @BindView(R2.id.tv_baby_preview)
    TextView tv_baby_preview;

    @BindView(R2.id.iv_baby_playback)
    ImageView iv_baby_playback;

    @BindView(R2.id.tv_baby_playback)
    TextView tv_baby_playback;

    @BindView(R2.id.tv_baby_album)
    TextView tv_baby_album;

    @BindView(R2.id.iv_scale)
    ImageView iv_scale;

    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;
    @BindView(R2.id.rl_time)
    View rl_time;
    private boolean isOpenIntercom;
    private int currentPlayMode;
    public boolean mIsBackground;

    private LocalBroadcastManager localBroadcastManager;
    private WifiStrengthReceiver wifiStrengthReceiver;
    private boolean isFinish;
    private Bundle bundle;
    private BabyMrdaFragment babyMrdaFragment;
    private SdAlarmMsgTypeSelectDialog dialog;

    /**
     * Index 0 hides the tools and time bar and shows page 0. Indexes 1 and 2 show the pet playback
     * bar and highlight the chosen tab. Any other index changes nothing.
     */
    public void setLinNtvPet(int i) {
        switch (i) {
            case 0:
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                lin_Ntv_pet.setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_pet_checked));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_cloud_pet));
                vp_single_play.setCurrentItem(1);
                break;
            case 2:
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                lin_Ntv_pet.setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                tv_playback_pet.setTextColor(getResources().getColor(R.color.font_new_medium));
                tv_playback_cloud_pet.setTextColor(getResources().getColor(R.color.btm_txt_checked));
                img_playback_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_single_video_playback_pet));
                img_playback_cloud_pet.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_video_playback_cloud_pet_checked));
                vp_single_play.setCurrentItem(2);
                break;
        }
    }

    public void setLinNtvBaby(int i) {
        setLinNtvBaby(i, false);
    }

    /**
     * Switches the baby layout to page i. Index 0 is preview and 1 is playback. Index 2 leaves the
     * pager alone and opens the fragment's picture/video view, unless the call comes from a
     * message.
     */
    public void setLinNtvBaby(int i, boolean isFromMessage) {
        findViewById(R.id.magic_indicator4).setVisibility(View.GONE);
        ll_menu_baby.setVisibility(View.VISIBLE);
        int pos = i;
        // From a message, index 2 means cloud playback. It first builds the playback page (case 1)
        // and then moves to page 2 at the end of that case.
        if (isFromMessage && i == 2) {
            pos = 1;
        }
        switch (pos) {
            case 0:
                ll_baby_status_view.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_baby_title_playback).setVisibility(View.GONE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
                rl_time.setVisibility(View.GONE);
                vp_single_play.setCurrentItem(0);
                iv_baby_preview.setImageResource(R.drawable.ic_baby_preview_p);
                tv_baby_preview.setTextColor(getResources().getColor(R.color.font_new_dark));

                iv_baby_playback.setImageResource(R.drawable.ic_baby_playback_n);
                tv_baby_playback.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));

                tv_baby_album.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));

                break;
            case 1:
                ll_baby_status_view.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                findViewById(R.id.ll_baby_title_playback).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
                rl_time.setVisibility(View.VISIBLE);
                vp_single_play.setCurrentItem(1);
                TextView tv_sd = findViewById(R.id.tv_sd);
                tv_sd.setTextColor(getResources().getColor(R.color.color_baby_blue));
                tv_sd.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                TextView tv_cloud = findViewById(R.id.tv_cloud);
                tv_cloud.setTextColor(getResources().getColor(R.color.font_new_light));
                tv_cloud.setBackground(null);
                // The cloud tab is shown only when the cloud storage flag equals 1 and the device
                // can show cloud video. Otherwise only the SD tab remains.
                boolean isOpenCloud = (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1);
                if (isOpenCloud && FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo())) {
                    tv_cloud.setVisibility(View.VISIBLE);
                } else {
                    tv_cloud.setVisibility(View.GONE);
                }
                iv_baby_preview.setImageResource(R.drawable.ic_baby_preview_n);
                tv_baby_preview.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));

                iv_baby_playback.setImageResource(R.drawable.ic_baby_playback_p);
                tv_baby_playback.setTextColor(getResources().getColor(R.color.font_new_dark));

                tv_baby_album.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text_60));

                // These listeners are set again each time case 1 runs. Each new listener replaces
                // the previous one on the same view.
                tv_sd.setOnClickListener(v -> {
                    vp_single_play.setCurrentItem(1);
                    tv_sd.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_sd.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_cloud.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_cloud.setBackground(null);

                });
                tv_cloud.setOnClickListener(v -> {
                    vp_single_play.setCurrentItem(2);
                    tv_cloud.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_cloud.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_sd.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_sd.setBackground(null);
                });
                // This runs after the default SD highlighting and the tab listeners are set, so it
                // overrides them. For example, setLinNtvBaby(2, true) ends on page 2 with the
                // cloud tab highlighted and the SD tab plain.
                if (isFromMessage && i == 2) {
                    vp_single_play.setCurrentItem(2);
                    tv_cloud.setTextColor(getResources().getColor(R.color.color_baby_blue));
                    tv_cloud.setBackground(getDrawable(R.drawable.bg_btn_blue_light_radius10));
                    tv_sd.setTextColor(getResources().getColor(R.color.font_new_light));
                    tv_sd.setBackground(null);
                }
                break;
            case 2:
                // This needs babyMrdaFragment to be assigned already, because it is not
                // null-checked here.
                babyMrdaFragment.onPictureVideoViewClick();
                break;
        }
    }

    /**
     * In landscape, back returns to portrait rather than finishing. On page 0 the cloud entry is
     * shown again before rotating.
     */
    public void onBackClick() {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getCurrentPosition() == 0) {
                showCloudEntryPreview(true);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            finish();
        }
    }

    private boolean notShowFloat;

    public void setNotShowFloat(boolean show) {
        notShowFloat = show;
    }

    /**
     * A floating window opens only when every condition holds. The window setting must be on,
     * playback must have succeeded, a user must be logged in, overlays must be allowed, the mode
     * must be 0, this must be the current activity, and the screen must not have been opened from
     * the multi-view. bundle must be non-null.
     */
    public void showFloat() {
        if (notShowFloat) {
            return;
        }
        if (PreferenceUtils.getInstance().getOpenWindow() && presenter.isPlaySuccess
                && FenrofenUser.getInstance().getUserInfo() != null
                && CommonUtils.isCanDrawOverlays(getApplicationContext())
                && (currentPlayMode == 0)
                && (FenrofenApplication.getInstance().currentActivity instanceof SingleVideoPlayActivity)
                && !bundle.getBoolean("fromMultiView")) {
            // The suspension flag is set before the service starts.
            FenrofenApplication.getInstance().isOpenSuspensionWindow = true;
            PreviewService.startFloatWindow(SingleVideoPlayActivity.this, presenter.getCameraInfo());
        }
    }

    /**
     * The overlay settings screen exists from API 23 onward. Its result returns with request code
     * 5.
     */
    private void requestOverlays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showToast(R.string.toast_need_permission);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, back rotates to portrait and returns false instead of closing the
            // screen.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        FenrofenDeviceController deviceController = presenter.getDeviceController();
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {//音量加
            if (deviceController != null) {
                int status = deviceController.getStatus();
                // The volume keys change MwAudioSdk volume and consume the event only when bit
                // 0x10 of the controller status is set. Otherwise the system handles them. With no
                // controller, the key is consumed and nothing happens. The listener results are
                // ignored.
                if ((status & 0x10) == 0x10) {
                    MwAudioSdk.addAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPSuccessHandler(String s) {

                        }

                        @Override
                        public void PPFailureError(int i, String s) {

                        }
                    });
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return true;
            }

        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {//音量减
            if (deviceController != null) {
                int status = deviceController.getStatus();
                if ((status & 0x10) == 0x10) {
                    MwAudioSdk.downAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPSuccessHandler(String s) {

                        }

                        @Override
                        public void PPFailureError(int i, String s) {

                        }
                    });
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The scale chosen in the ruler pop is applied as the ruler's zoom.
     */
    @Override
    public void scaleCallback(int scale) {
        Logger.i(TAG, "RulerView--scale: " + scale);
        tr_playback.setZoom(scale);
    }

    /**
     * When the ruler pop closes, the scale button is shown again.
     */
    @Override
    public void onDissmiss() {
        iv_scale.setVisibility(View.VISIBLE);
    }

    private boolean isFirstEnter;
    private boolean isSupportStop;
    private Handler playHandler;
    private String key;

    /**
     * Every resume stops the floating window and re-registers the IoT status listener. The first
     * resume skips the 4G traffic and auto-stop checks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.getInstance().getFirstPreview();
        mIsBackground = false;
        PreviewService.stopFloatWindow(SingleVideoPlayActivity.this);
        registerFenrofenDeviceStatusListener();
        if (isFirstEnter) {
            isFirstEnter = false;
        } else {
            if (presenter.getCameraInfo() != null && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().isMaster() && !AppUtil.isNull(presenter.getCameraInfo().getSimID())) {
                getTrafficReminder(presenter.getCameraInfo().getDeviceID());
            }
            if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                // The key is scoped per user and device serial, for example user 12 and serial AB1
                // give "SN_DEVICE_TIME_PREVIEW_STOP-12-AB1". An unset key reads as true.
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                boolean dataBool = MMKVUtil.getDataBool(key, true);
                // This acts only when the stored setting differs from the current one. Turning it
                // on starts the stop timer, and turning it off removes pending message 4113 from
                // playHandler, which must be non-null here.
                if (isSupportStop != dataBool) {
                    isSupportStop = dataBool;
                    if (isSupportStop) {
                        startStop();
                    } else {
                        playHandler.removeMessages(4113);
                    }
                }
            }
        }
        // The stop timer is cleared on every resume while auto-stop is on.
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

    int curStatus;

    /**
     * Only devices with IoT type 3 register. The listener is set again on every resume and cleared
     * in onPause, so curStatus starts over at -1 each time.
     */
    private void registerFenrofenDeviceStatusListener() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (presenter.getCameraInfo().getIotType() != 3) {
            return;
        }
        curStatus = -1;
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(new FenrofenIotDeviceStatusListener() {
            @Override
            public void onFenrofenIotDeviceStatusListener(Map<String, Integer> map) {
                if (presenter.getCameraInfo() == null) {
                    return;
                }
                String snNum = presenter.getCameraInfo().getSnNum();
                // This is the previous status. -1 means no report for this device has arrived
                // since registration.
                int temp = curStatus;
                // A null map resets the status to 0 without a reconnect, so the next report of 1
                // or 3 counts as a change.
                if (map == null) {
                    curStatus = 0;
                } else {
                    if (map.containsKey(SdkUtils.formatSn(snNum))) {
                        curStatus = map.get(SdkUtils.formatSn(snNum));
                    }
                    Logger.i("onFenrofenIotDeviceStatusListener", "isPlaySuccess=" + presenter.isPlaySuccess);
                    // A reconnect is tried only when page 2 is not showing and playback has not
                    // yet succeeded.
                    if (getCurrentPosition() != 2 && !presenter.isPlaySuccess) {
                        if (map.containsKey(SdkUtils.formatSn(snNum))) {
                            Logger.i("onFenrofenIotDeviceStatusListener", "temp=" + temp + " curStatus=" + curStatus);
                            // A reconnect happens only on a real change into status 1 or 3, and
                            // never on the first report. For example, 0→1 and 1→3 reconnect, while
                            // -1→3, 3→1, 1→1 and 0→2 return early.
                            if (temp < 0 || curStatus == temp) {
                                return;
                            }
                            if (temp == 3 && curStatus == 1) {
                                return;
                            }
                            if (curStatus != 1 && curStatus != 3) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The position is read again on the UI thread, so the mode
                                    // that reconnects is the one current when the runnable runs.
                                    PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                                    if (playVideoMode != null) {
                                        playVideoMode.onReconnect();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * The base status bar styling is skipped when the play controls have a black background.
     */
    @Override
    protected void setStatusBar() {
        if (!CustomUiManager.isPlayControlBlackBackground(this)) {
            super.setStatusBar();
        }
    }

    /**
     * The record views are reset before the presenter stops recording in the same play mode.
     */
    private void stopRecord() {
        showRecordView(false);
        showPlayRecordView(currentPlayMode, true, false);
        presenter.stopRecordVideo(currentPlayMode);
    }

    /**
     * 进入后台时停止录像与对讲
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        // Recording and intercom are stopped here only when the play controls are at the bottom.
        if (CustomUiManager.isPlayControlAtBottom(this)) {
            if (getRecordStatus(currentPlayMode)) {
                stopRecord();
                showBottomRecord(false);
            }
            if (isOpenIntercom) {
                setVoiceTalkView(true, false);
                setBellIntercomView(false);
                showBottomCall(false);
            }
        }
        // Clearing the listener stops IoT status callbacks while paused. onResume registers it
        // again.
        FenrofenIotController.getInstance().setFenrofenIotDeviceStatusListener(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result refreshes the settings icon, whatever the request code.
        if (resultCode == Activity.RESULT_OK && presenter.getCameraInfo() != null) {
            setSettingImage();
        }

        switch (requestCode) {
            case 8:
                if (resultCode == Activity.RESULT_OK) {
                    // This needs result data with extras, because requireNonNull throws if the
                    // extras are missing.
                    CameraInfo newCameraInfo = (CameraInfo) Objects.requireNonNull(data.getExtras()).getSerializable("cameraInfo");
                    if (presenter.getCameraInfo() != null && newCameraInfo != null) {
                        // For the same device, the returned info is adopted and the title is
                        // rebuilt. NVR or base channels use the channel name. For a different
                        // device, the SDK's current camera is set back to this one.
                        if (presenter.getCameraInfo().getDeviceID().equals(newCameraInfo.getDeviceID())) {
                            presenter.setCameraInfo(newCameraInfo);
                            if(FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())){
                                setTitle(CommonUtils.getNvrChannelName(this,presenter.getCameraInfo()));
                            }else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                            setSettingImage();
                        } else {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        }
                    }
                    // A true closePreview closes the player after the settings return.
                    isFinish = data.getExtras().getBoolean("closePreview", false);
                    if (isFinish) {
                        finish();
                    }
                }
                break;
            case 39:
                if (data == null || data.getExtras() == null) {
                    return;
                }
                boolean isClose = data.getExtras().getBoolean("closePreview", false);
                if (isClose) {
                    finish();
                } else {
                    DeviceUpgradeInfo deviceUpgradeInfo = presenter.getDeviceUpgradeInfo();
                    // With no close request, the player still closes when the upgrade is forced
                    // and its status is 1.
                    if (deviceUpgradeInfo != null && deviceUpgradeInfo.getUpgradeStatus() == 1 && deviceUpgradeInfo.isForceUpgrade()) {
                        finish();
                    }
                }
                break;
        }
    }

    private void initBroadcastReceiver() {
        wifiStrengthReceiver = new WifiStrengthReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenrofen.device.refresh.property");
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, filter);
    }

    /**
     * 4G cameras are skipped. A value below 70, such as 65, reaches the tip record, while 70 and
     * above do not.
     */
    private void checkWifi(int value) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        if (70 > value) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }

    private void showBadWifiDialog() {
        CharSequence msg = getString(R.string.wifi_signal_weak);
        // The highlight is applied only when "70%" splits the text into exactly two parts. For
        // example, "Signal 70% weak" becomes "Signal " and " weak". If "70%" ends the text, split
        // drops the empty tail, leaving one part, so the plain text is shown.
        String[] msgs = msg.toString().split("70%");
        if (msgs.length == 2) {
            SpannableStringBuilder sbliBuilder = new SpannableStringBuilder();
            setSpan(sbliBuilder, msgs[0]);
            setSpan(sbliBuilder, "70%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(sbliBuilder, msgs[1]);
            msg = sbliBuilder;
        }
        CommonUtils.showDlg(SingleVideoPlayActivity.this, getString(com.fenrofen.base.R.string.alert_tips), msg,
                getString(R.string.device_setting_installation_guide), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The tip dialog is dismissed before the setup dialog is shown.
                        realShowSetupDialog();
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
    }

}
