/*
 * Runs a network-diagnosis screen for one camera: a live preview with a loading percentage, a
 * signal icon with a level label and advice, a bitrate line, and a Next button that routes onward.
 * onCreate builds the presenter, registers a local receiver, passes the launch extras to the
 * presenter via initData, then builds the video view in initView. The presenter reports back
 * through videoViewStatus, the signal setters and setBitRateView, while most other contract
 * callbacks here are empty. Every signal source feeds setSuggestion, which keeps the latest value
 * for Next's weak-signal check. While mIsBackground is set, between onPause and onResume, status
 * updates are ignored.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.view.AddCameraSuccessActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.presenter.setting.setup.NetworkDiagnosticContract;
import com.dormelin.weeye.presenter.setting.setup.NetworkDiagnosticPresenter;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.adapter.HomeUtil;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 网络诊断
 */
public class NetworkDiagnosticActivity extends BaseActivity implements NetworkDiagnosticContract.View {

    /**
     * Status codes the presenter passes to videoViewStatus; each value selects one case of its
     * switch.
     */
    public static final int STATUS_LOADING = 0;
    //重连
    public static final int STATUS_REFRESH = 1;
    /**
     * STATUS_PLAY starts the stream through dealPlayVideoView. STATUS_PLAYING shows 100% and then
     * hides the loading overlay.
     */
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    /**
     * STATUS_NONE hides the spinner, progress and refresh button at once, with no delay.
     */
    public static final int STATUS_NONE = 4;
    /**
     * Negative, unlike the other codes. It shows the refresh button after 150 ms and a failure
     * toast.
     */
    public static final int STATUS_LOGIN_FAILED = -1;

    /**
     * Created first in onCreate, because initData, initView and nearly every callback read the
     * camera info through it. getPresenter returns this same object as a SingleVideoPlayPresenter.
     */
    NetworkDiagnosticPresenter presenter;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_wifi_strength)
    ImageView ivWifiStrength;
    @BindView(R.id.tv_wifi_strength)
    TextView tvWifiStrength;
    @BindView(R.id.tv_bitrate)
    TextView tvBitrate;
    @BindView(R.id.loading_view)
    ChrysanthemumView loading_view;
    @BindView(R.id.ll_video_view)
    LinearLayout ll_video_view;
    @BindView(R.id.cd_pair_video_view)
    CardView cd_pair_video_view;
    @BindView(R.id.img_black)
    ImageView img_black;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R.id.ll_preview)
    View ll_preview;
    @BindView(R.id.next)
    TextView tvNext;

    /**
     * Holds the launch extras. Besides the flags read here, it is the payload for the next screen:
     * sureIsSkip and onClickView put cameraInfo into it before navigating.
     */
    private Bundle bundle;
    /**
     * Set in onCreate and cleared in onDestroy. isBackground treats a missing instance as
     * background.
     */
    private static NetworkDiagnosticActivity instance;
    private LocalBroadcastManager localBroadcastManager;
    private WifiStrengthReceiver wifiStrengthReceiver;
    /**
     * True from onPause until the next onResume. videoViewStatus and dealPlayVideoView return
     * early while it is set, so no preview is started and no overlay changes behind another
     * screen.
     */
    public boolean mIsBackground;
    /**
     * Created only when the presenter reports that the device has video. Otherwise it stays null,
     * which is why initVideoViewSize checks it.
     */
    private PPSGLSurfaceView videoSurfaceView;
    /**
     * The timer behind the fake loading percentage. It is null whenever no timer runs, and every
     * stop path cancels it and sets it to null, so each STATUS_LOADING starts exactly one fresh
     * timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * The last value written by setSuggestion. It starts at 0, so pressing Next before any reading
     * arrives counts as a weak signal.
     */
    private int wifiStrength;
    /**
     * The percentage shown during loading. startLoadingProgress resets it to 1 each time.
     */
    private int loadingProgress = 1;
    /**
     * True when the extras lack the "isSetRoom" marker. Next then just finishes, and
     * getDeviceParamsSuccess skips the firmware check.
     */
    private boolean isSet;
    /**
     * Filled only by a successful firmware check. While it is null, Next takes the update-screen
     * route rather than the signal check.
     */
    private DeviceUpgradeInfo deviceUpgradeInfo;
    /**
     * Kept so that setSuggestion can close the weak-signal prompt on its own once a later reading
     * reaches normal or better.
     */
    CustomDialog weakSignalDialog;

    /**
     * getMultiVideoView returns this pair, start first, for devices that isMultiCamera reports as
     * multi-lens.
     */
    @BindView(R.id.surface_view_start)
    PairPPSGLSurfaceView surfaceViewStart;
    @BindView(R.id.surface_view_end)
    PairPPSGLSurfaceView surfaceViewEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initData calls presenter.initData, so the presenter must exist first.
        // initView reads the camera info that initData loaded, and finishes the screen if there is
        // none.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_diagnostic);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        presenter = new NetworkDiagnosticPresenter(this);
        // onDestroy clears this only if it still points at this object, so a newer instance is not
        // wiped when an older one is destroyed.
        instance = this;
        initBroadcastReceiver();
        initData(getIntent().getExtras());
        initView();
        // Clears the device-params cache that getCacheDeviceParams reads, so checkNewFirmware
        // returns early until params are cached again.
        FenrofenUser.getInstance().setCachedDeviceParamsNull();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onCreate passes the intent extras here, so both branches normally end with the same
        // bundle. Without any extras the screen closes before the presenter is initialised.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            finish();
            return;
        }
        //添加完成设备 跳过提示右边布局
        if (bundle.getString("isSetRoom", "").equals("isSetRoom")) {
            // In the add-device flow Next starts hidden. Only checkNewFirmware's callbacks make it
            // visible again, and the toolbar's Skip text is offered meanwhile.
            this.tvNext.setVisibility(View.GONE);
            this.rightText.setVisibility(View.VISIBLE);
            this.rightText.setText(getResources().getString(R.string.com_skip));
            this.rightText.setTextColor(getResources().getColor(R.color.color_main));
            this.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The double-click guard keeps a fast double tap from stacking two skip
                    // confirmations.
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        sureIsSkip();
                    }
                }
            });
        } else {
            // Outside the add-device flow Next is labelled Done from the start, and the firmware
            // check never changes it.
            isSet = true;
            this.tvNext.setText(getString(R.string.com_done));
        }
        // The presenter loads the camera info and play settings from the bundle. initView depends
        // on this having run.
        presenter.initData(this, bundle);
    }

    @Override
    public boolean isMultiCamera() {
        // Multi-lens means the camera info exists and has a non-empty Msc value. This picks the
        // pair views over the single view and the sizing branch in initVideoViewSize.
        return presenter.getCameraInfo() != null
                && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    @Override
    public PPSGLSurfaceView[] getMultiVideoView() {
        return new PairPPSGLSurfaceView[]{surfaceViewStart, surfaceViewEnd};
    }

    /**
     * 跳过操作
     */
    private void sureIsSkip() {
        // Confirms skipping the guide, then routes in this order. With "can_add_to_base" and a
        // device type other than 107, it broadcasts the exit message and opens the NVR main route.
        // With a scan result (SCAN_CODE 1 and a non-empty SCAN_CODE_RESULT), it opens
        // AddCameraSuccessActivity. Otherwise it opens the main activity. The screen finishes on
        // every OK path; Cancel only dismisses.
        CommonUtils.getDlg(this, getString(R.string.alert_tips),
                getString(R.string.com_device_skip_guide_right),
                getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();

                    if (bundle.getBoolean("can_add_to_base", false) && presenter.getCameraInfo().getDevTypeID() != 107) {
                        Intent intent = new Intent();
                        intent.putExtra("msgId", 1);
                        intent.setAction("com.fenrofen.test.exit_app");
                        // This goes through the context-wide sendBroadcast, not the local manager
                        // the screen's own receiver listens on.
                        sendBroadcast(intent);
                        // The channel id is reset on the presenter's camera object itself, before
                        // that object is serialised into the bundle for the next screen.
                        presenter.getCameraInfo().setNvrChannelId(0);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        ARouterUtil.goActivity("/module_device/nvr/main", bundle);
                    } else if (bundle.getInt("SCAN_CODE", 0) == 1 && !AppUtil.isNull(bundle.getString("SCAN_CODE_RESULT", ""))) {
                        start2Activity(AddCameraSuccessActivity.class, bundle);
                    } else {
                        ARouterUtil.goActivity("/app/main/activity");
                    }
                    this.finish();

                }, getString(R.string.com_cancel), (dialog, which) ->
                        dialog.dismiss(), true).show();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_network_diagnostic));
        // Guards the case where initData finished early or the presenter found no camera.
        // Everything below reads the camera info.
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        if (presenter.getCameraInfo().getDevTypeID() == 21) {
            tvBackHome.setVisibility(View.VISIBLE);
        }
        // For 4G devices, the signal icon and title are swapped to the 4G set before any reading
        // arrives. setSuggestion later picks the 4G scale by the same test.
        if ( DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            iv_pic.setImageResource(R.drawable.ic_network_4g_diagnostic_bitrate);
            ivWifiStrength.setImageResource(R.drawable.ic_instruction_4g_0);
            tv_des_title.setText(getString(R.string.device_setting_4g_signal_strength));
        }
        // The surface is built and sized only for devices with video. Otherwise the whole preview
        // block is hidden and only the signal and bitrate rows remain.
        if (!presenter.isNoVideo()) {
            initOpenGL2();
            initVideoViewSize(getResources().getConfiguration().orientation);
        }
        if (presenter.isNoVideo()) {
            ll_preview.setVisibility(View.GONE);
        }
    }


    private void initOpenGL2() {
        // Only the visibility depends on the multi-lens test. The single surface below is always
        // created and handed to the presenter.
        if (isMultiCamera()) {
            ll_video_view.setVisibility(View.GONE);
            cd_pair_video_view.setVisibility(View.VISIBLE);
        } else {
            ll_video_view.setVisibility(View.VISIBLE);
            cd_pair_video_view.setVisibility(View.GONE);
        }
        videoSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
        videoSurfaceView.setKeepScreenOn(true);
        // The cast below relies on ll_video_view being a LinearLayout, whose addView assigns
        // LinearLayout.LayoutParams.
        ll_video_view.addView(videoSurfaceView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(layoutParams);
        // The outline provider, together with setClipToOutline, clips the video to a rectangle
        // with 6 dp rounded corners.
        videoSurfaceView.setOutlineProvider(new TextureVideoViewOutlineProvider(DisplayUtil.dpToPx(this, 6)));
        videoSurfaceView.setClipToOutline(true);

        presenter.setVideoView(videoSurfaceView);

        // Fish-eye correction is applied only when the camera info reports support for it; the
        // parameters come from the same camera info.
        if (presenter.getCameraInfo() != null && FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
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
        // Registered through LocalBroadcastManager, so only broadcasts sent through the same local
        // manager in this process reach it. onDestroy unregisters it.
        localBroadcastManager.registerReceiver(wifiStrengthReceiver, filter);
    }

    public static NetworkDiagnosticActivity getInstance() {
        // Returns the live screen, or null once it has been destroyed.
        return instance;
    }

    @Override
    public boolean isBackground() {
        // With no live instance, the screen counts as background. Otherwise the pause flag
        // decides.
        if (getInstance() == null) {
            return true;
        }
        return mIsBackground;
    }

    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // Builds a non-cancelable password prompt. The keyboard's action key and the positive
        // button run the same check: the trimmed text must be non-empty, 8 to 20 characters long,
        // and pass PasswordCheck. A valid password is stored locally under the serial-keyed entry
        // and saved through CloudPwdHelper before the listener hears of it. For example, "abc" is
        // 3 characters, so it gets the invalid-password toast and the dialog stays open.
        final Dialog pwdDialog = new Dialog(this);
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
        TextView negativeButton = dialogView.findViewById(R.id.negativeButton);
        TextView positiveButton = dialogView.findViewById(R.id.positiveButton);
        EditText etPassword = dialogView.findViewById(R.id.et_password);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                String s = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(s)) {
                    if (s.length() < 8 || s.length() > 20 || !PasswordCheck.checkPwd(s)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                        // The editor listener returns false on every path, so the keyboard action
                        // is not reported as consumed.
                        return false;
                    }
                    // The key is built from the video-password prefix plus the camera's serial,
                    // and that same key is put on the delete list before the value is stored.
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), s);
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), s);
                    // getCurrentPosition always returns 0 here, so this asks for the play mode at
                    // position 0. Without one, the password is saved but onSuccess is not called.
                    if (presenter.getCurPlayMode(getCurrentPosition()) != null) {
                        fenrofenSetPwdDeviceListener.onSuccess(s);
                    }
                    CommonUtils.hideKeyBoard(NetworkDiagnosticActivity.this, dialogView);
                    pwdDialog.dismiss();
                } else {
                    showToast(getString(R.string.toast_null_password));
                }
                return false;
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling reports failure to the listener and then closes the whole screen, not
                // just the dialog.
                fenrofenSetPwdDeviceListener.onFailed();
                CommonUtils.hideKeyBoard(NetworkDiagnosticActivity.this, etPassword);
                pwdDialog.dismiss();
                finish();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(s)) {
                    if (s.length() < 8 || s.length() > 20 || !PasswordCheck.checkPwd(s)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                        return;
                    }
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), s);
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), s);
                    if (presenter.getCurPlayMode(getCurrentPosition()) != null) {
                        fenrofenSetPwdDeviceListener.onSuccess(s);
                    }
                    CommonUtils.hideKeyBoard(NetworkDiagnosticActivity.this, dialogView);
                    pwdDialog.dismiss();
                } else {
                    showToast(getString(R.string.toast_null_password));
                }

            }
        });
        // Delayed 200 ms so that it runs after pwdDialog.show() below has attached the field to a
        // window. Requesting focus and the soft keyboard needs that window.
        etPassword.postDelayed(() -> {
            //请求焦点 易于弹出键盘
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            //调出软键盘
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
        }, 200);
        // With this set, back and outside taps do not close the dialog. Only Cancel or a valid
        // password does.
        pwdDialog.setCancelable(false);
        Window window = pwdDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;      //宽高可设置具体大小
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        pwdDialog.setContentView(dialogView);
        pwdDialog.show();
    }

    @Override
    public void videoViewStatus(int videoViewStatus) {
        // Updates that arrive while finishing or paused are dropped. Nothing replays them on
        // resume.
        if (isFinishing() || mIsBackground) {
            return;
        }
        switch (videoViewStatus) {
            case STATUS_LOADING:
                // Any earlier timer is cancelled first, so two timers never advance the same
                // percentage. Stopping the spinner before starting it restarts the animation.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loading_view.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loading_view.setVisibility(View.VISIBLE);
                loading_view.startAnimation();

                startLoadingProgress();

                // While reconnecting, the reconnection text replaces the percentage, which
                // startLoadingProgress has just made visible.
                if (presenter.getPlayVideoMode().isReconnecting()) {
                    tvReconnectionDes.setVisibility(View.VISIBLE);
                    tvProgress.setVisibility(View.GONE);
                }
                break;
            case STATUS_REFRESH:
                // The 150 ms delay is why the runnable rechecks isFinishing: the screen may close
                // in the meantime.
                new Handler().postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    loading_view.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loading_view.stopAnimation();
                    btn_refresh.setVisibility(View.VISIBLE);
                }, 150);
                break;
            case STATUS_PLAY:
                dealPlayVideoView();
                break;
            case STATUS_PLAYING:
                btn_refresh.setVisibility(View.GONE);
                loading_view.stopAnimation();
                // The label jumps to 100% straight away, then the delayed block hides it after 150
                // ms.
                tvProgress.setText(getString(R.string.video_play_state_2_desc) + " 100%");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                new Handler().postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    loading_view.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                }, 150);

                // The black cover is removed only here, so it stays over the surface until
                // playback is reported.
                img_black.setVisibility(View.GONE);

                break;
            case STATUS_NONE:
                loading_view.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                loading_view.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                break;
            case STATUS_LOGIN_FAILED:
                // Unlike STATUS_REFRESH, this delayed block also checks the pause flag. The
                // failure toast shows at once either way.
                new Handler().postDelayed(() -> {
                    if (isFinishing() || mIsBackground) {
                        return;
                    }
                    loading_view.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loading_view.stopAnimation();
                    btn_refresh.setVisibility(View.VISIBLE);
                }, 150);
                CommonUtils.showToast(R.string.toast_video_fail);
                break;
        }
    }

    void startLoadingProgress() {
        // Starts a 100-second timer that ticks once a second. Each tick adds a random 1 to 5 (the
        // factor lies in [1, 6) and the cast truncates), so from 1 it takes at least 20 ticks to
        // reach 100. For example, ticks of +3, +5 and +2 give 11%. Reaching 100, or the timer
        // running out, hides the progress and shows the refresh button.
        loadingProgress = 1;
        tvProgress.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long l) {
                if (isViewClose()) {
                    return;
                }
                loadingProgress += (int) (Math.random() * 5 + 1);
                if (loadingProgress >= 100) {
                    // Cancelling inside onTick stops later ticks. Setting the field to null lets
                    // the next STATUS_LOADING start cleanly.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    loading_view.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    btn_refresh.setVisibility(View.VISIBLE);
                } else {
                    tvProgress.setText(getString(R.string.video_play_state_2_desc) + " " + loadingProgress + "%");
                }
            }

            @Override
            public void onFinish() {
                if (isViewClose()) {
                    return;
                }
                // The timer has already ended, so the field only needs to be cleared.
                countDownTimer = null;
                loading_view.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);

                btn_refresh.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void dealPlayVideoView() {
        if (mIsBackground) {
            return;
        }
        // Raised above its siblings in the preview container before the stream starts.
        videoSurfaceView.bringToFront();
        int defId;
        // The default stream id comes from the camera info as text. For example, "1" gives 1,
        // while any non-integer text makes parsing fail and falls back to 0.
        String streamId = CommonUtils.getDefaultStreamId(presenter.getCameraInfo());
        try {
            defId = Integer.parseInt(streamId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            defId = 0;
        }
        presenter.startPreview3(videoSurfaceView, defId);
    }

    @Override
    public void showPlayToast(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * The resource id is not used; only errorMessage is shown.
     */
    @Override
    public void showPlayToast(int resId, String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void onRefreshClick() {
        // Without a network connection it toasts and stops before reaching the play mode, so the
        // button does nothing more offline.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode();
        if (playVideoMode == null) {
            return;
        }
        playVideoMode.onRefreshClick();
    }


    @Override
    public void setNetworkStrengthView(int status, String info) {
        // Expects digits followed by exactly one trailing character: "65%" becomes "65" and then
        // 65. Anything else makes Integer.parseInt throw here.
        wifiStrength = Integer.parseInt(info.substring(0, info.length() - 1));
        setSuggestion(wifiStrength);
    }

    @Override
    public void setNetworkStrengthViewIot(int signal){
        setSuggestion(signal);
    }

    /**
     * Maps a reading to an icon, a level label and advice text on one of three scales, and stores
     * it for Next. When a reading reaches normal or better, an open weak-signal prompt is closed.
     */
    void setSuggestion(int wifiStrength){
        this.wifiStrength = wifiStrength;
        // The 4G scale: 0 uses icon 0; below 8, icon 1; below 16, icon 2, all "low". Below 24 is
        // "normal" with icon 3, and 24 or more is "high" with icon 4. For example, 20 gives icon 3
        // and "normal". Negative values fall into the below-8 branch.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            if (wifiStrength == 0) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_4g_0);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.device_setting_current_signal_low));
            } else if (wifiStrength < 8) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_4g_1);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.device_setting_current_signal_low));
            } else if (wifiStrength < 16) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_4g_2);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.device_setting_current_signal_low));
            } else if (wifiStrength < 24) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_4g_3);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_normal));
                tvContent.setText(getString(R.string.device_setting_current_signal_normal));
                if (weakSignalDialog != null && weakSignalDialog.isShowing()) {
                    weakSignalDialog.dismiss();
                }
            } else {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_4g_4);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_high));
                tvContent.setText(getString(R.string.device_setting_current_signal_good));
                if (weakSignalDialog != null && weakSignalDialog.isShowing()) {
                    weakSignalDialog.dismiss();
                }
            }
        } else if(presenter.getCameraInfo().getDevTypeID() == 12){
            if (wifiStrength < 20) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_0);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.bell_setting_current_signal_low));
            } else if (wifiStrength < 40) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_1);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.bell_setting_current_signal_low));
            } else if (wifiStrength < 60) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_2);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.bell_setting_current_signal_low));
            } else if (wifiStrength < 80) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_3);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_normal));
                tvContent.setText(getString(R.string.bell_setting_current_signal_normal));
                if (weakSignalDialog != null && weakSignalDialog.isShowing()) {
                    weakSignalDialog.dismiss();
                }
            } else {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_4);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_high));
                tvContent.setText(getString(R.string.bell_setting_current_signal_good));
                if (weakSignalDialog != null && weakSignalDialog.isShowing()) {
                    weakSignalDialog.dismiss();
                }
            }
        }else {
            // The Wi-Fi scale: below 20, 40 and 60 give icons 0, 1 and 2, all "low". Below 80 is
            // "normal" with icon 3, and 80 or more is "high" with icon 4. For example, 45 gives
            // icon 2 and "low".
            if (wifiStrength < 20) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_0);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.device_setting_current_signal_low));
            } else if (wifiStrength < 40) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_1);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.device_setting_current_signal_low));
            } else if (wifiStrength < 60) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_2);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_low));
                tvContent.setText(getString(R.string.device_setting_current_signal_low));
            } else if (wifiStrength < 80) {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_3);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_normal));
                tvContent.setText(getString(R.string.device_setting_current_signal_normal));
                if (weakSignalDialog != null && weakSignalDialog.isShowing()) {
                    weakSignalDialog.dismiss();
                }
            } else {
                ivWifiStrength.setImageResource(R.drawable.ic_instruction_wifi_4);
                tvWifiStrength.setText(getString(R.string.device_setting_wifi_strength_high));
                tvContent.setText(getString(R.string.device_setting_current_signal_good));
                if (weakSignalDialog != null && weakSignalDialog.isShowing()) {
                    weakSignalDialog.dismiss();
                }
            }
        }
    }



    @Override
    public void setBitRateView(String info) {
        // Shown exactly as the presenter formats it.
        tvBitrate.setText(info);
    }

    /**
     * This and the later contract callbacks with empty bodies do nothing on this screen, so
     * presenter calls to them have no visible effect here.
     */
    @Override
    public void changePreviewVideo(int videoStreamId) {

    }

    @Override
    public void showCustomToast(String content) {

    }

    @Override
    public void freshDoubleTalkView(String content) {

    }

    @Override
    public void setTalkVoiceVolume(int volume) {

    }

    @Override
    public void setVoiceView(int currentPosition, boolean isVoiceOpen) {

    }

    @Override
    public void showDoubleTalkView(boolean isShow, String content) {

    }

    @Override
    public void setSleepView(int mode) {

    }

    @Override
    public void stopSleepView() {

    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> eventRecordList, boolean isHomeUtc) {

    }

    @Override
    public void refreshAlarmList(int typePlayback, ArrayList<VideoTimeRecord> eventList) {

    }

    @Override
    public void addAlarmTime(int channel, ArrayList<VideoTimeRecord> videoTimeRecords) {

    }

    @Override
    public void connectFailed(int status) {

    }

    @Override
    public void setDelayedChangeProgressRule() {

    }

    @Override
    public void setEnableProgress(boolean isEnableProgress) {

    }

    @Override
    public void playFailed(int playMode) {
    }

    @Override
    public void playSuccess(int playMode) {

    }

    @Override
    public void showAlarmList(int typePlayback, boolean isShow) {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void freshCurPlayTime(int typePlayback, int hour, int minute, int second) {

    }

    @Override
    public void setPauseView(int mode, boolean isPause) {

    }

    @Override
    public void showPauseView(boolean isShow) {

    }

    @Override
    public boolean isPlaybackPause() {
        // Fixed answers, like the other getters below: no pause, no cloud view, position 0, no
        // fragment, no recording.
        return false;
    }

    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void setTemperature(float temperature) {

    }
    @Override
    public SingleVideoPlayPresenter getPresenter() {
        // onDestroy reaches the presenter through this getter.
        return presenter;
    }
    @Override
    public void showScreenShotImage(Uri uri, int type) {
    }

    @Override
    public void hiddenScreenShotImage() {

    }

    @Override
    public void setPirAlarmView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setTamperAlarmView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setHumitureView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setMotionView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setCharmView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setLightSwitchView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setCloseCamera(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setNightColorSwitchView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setSoundLightSwitchView(boolean isCanUse, boolean isOpen) {

    }


    @Override
    public void setRgbLightSwitchView(boolean isCanUse, boolean isOpen) {

    }

    @Override
    public void setBatteryPercent(boolean isHasBattary, boolean isCharge, int battary) {

    }

    @Override
    public void setVoiceTalkView(boolean isCanUse, boolean isRecording) {

    }

    @Override
    public void initData(Context context, Bundle bundle) {

    }

    @Override
    public void initSetView() {

    }

    @Override
    public void onChangeScreen() {

    }

    @Override
    public void release() {

    }

    @Override
    public void poorTransmission() {

    }

    @Override
    public void showLoadingView(boolean isShow) {

    }


    @Override
    public void resetScreen() {

    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return null;
    }

    @Override
    public int getCurrentPosition() {
        // Always 0, so the password dialog always looks up the play mode at position 0.
        return 0;
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    public void requestAudioPermissionClick() {

    }

    @Override
    public void autoHideToolView() {

    }

    @Override
    public void showRecordView(boolean isVisible) {

    }

    @Override
    public boolean isRecording(int playMode) {
        return false;
    }

    @Override
    public void showBottomRecord(boolean isShow) {

    }

    @Override
    public void showPlayRecordView(int typePlayback, boolean enable, boolean isCurrent) {

    }

    @Override
    public void startShowSirenTimeView(int leftTime) {

    }

    @Override
    public void showBackView(boolean isShow) {

    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord video, boolean isDay) {

    }

    @Override
    public void finishActivity() {
        // This goes through the overridden finish, so presenter.finish runs as well.
        finish();
    }

    /**
     * 获取设备参数成功
     */
    @Override
    public void getDeviceParamsSuccess() {
        //只在新设备设置流程中检查固件信息
        if (isSet) return;

        // Fills deviceUpgradeInfo and reveals Next, which stays hidden in the add-device flow
        // until a firmware check answers.
        checkNewFirmware();
    }

    @Override
    public void showBottomCall(boolean isShow) {

    }

    @Override
    public void showSpeedDialog(boolean isShow) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Nothing is resized here. initVideoViewSize runs only from initView, with the orientation
        // at that moment.
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 根据横竖屏控制视频控件size
     */
    private void initVideoViewSize(int orientation) {
        // Sizes the preview container and the surface. The pixel list from CommonUtils.getPixel
        // gives its second entry over its first as the height-to-width ratio. In portrait, the
        // width is the screen width minus 18 dp on each side. For example, 1080 px at 3x density
        // gives 1080 - 108 = 972, so old-style streams get 972 × 9 / 16 = 546. Multiplying before
        // dividing keeps the truncation to the final step.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_preview.getLayoutParams();
        int videoResolution = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference",
                MODE_PRIVATE), presenter.getCameraInfo());
        ArrayList<Integer> integerArrayList = CommonUtils.getPixel(presenter.getCameraInfo(), videoResolution, 0);
        //开启多目
        if (isMultiCamera()) {
            // For multi-lens devices only the container is sized, and the pair views fill it.
            // Old-style streams get width × 9 / 8, for example 972 gives 1093.
            ll_preview.setBackground(null);
            int videoWidth = Constant.width - DisplayUtil.dpToPx(this, 18) * 2;
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), videoResolution, 0)) {
                int videoHeight = (videoWidth * integerArrayList.get(1) / integerArrayList.get(0));
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = videoWidth;
                params.height = videoWidth * 9 / 8;
            }
            ll_preview.setLayoutParams(params);
            return;
        }
        if (videoSurfaceView == null) return;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        // In landscape the container fills the screen and the surface takes Constant.height as its
        // width. The toolbar is hidden for this layout.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), videoResolution, 0)) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                int videoHeight = Constant.height * integerArrayList.get(1) / integerArrayList.get(0);
                layoutParams.width = Constant.height;
                layoutParams.height = videoHeight;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = Constant.height;
                layoutParams.height = Constant.width;
            }
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        } else {
            int videoWidth = Constant.width - DisplayUtil.dpToPx(this, 18) * 2;
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), videoResolution, 0)) {
                // For a 2560 by 1440 pixel entry and a width of 972, the height is 972 × 1440 /
                // 2560 = 546. Both the container and the surface get it.
                int videoHeight = (videoWidth * integerArrayList.get(1) / integerArrayList.get(0));
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = videoHeight;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = videoHeight;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                params.width = videoWidth;
                params.height = videoWidth * 9 / 16;
                layoutParams.width = videoWidth;
                layoutParams.height = videoWidth * 9 / 16;

            }
        }
        ll_preview.setLayoutParams(params);
        videoSurfaceView.setLayoutParams(layoutParams);
    }

    @Override
    public void finish() {
        // Each finish() call in this class also runs presenter.finish. That covers back, Next,
        // skip, the password Cancel and finishActivity.
        super.finish();
        presenter.finish();

    }

    @OnClick({R.id.iv_back, R.id.btn_refresh, R.id.next, R.id.tv_back_home})
    public void onClickView(View v) {
        // Handles the four bound ids. Next branches on isSet, then on whether the firmware check
        // succeeded with its reminder closed.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_refresh) {
            Logger.i(TAG, "deviceController-NetworkDiagnosticActivity-btn_refresh");

            onRefreshClick();
        } else if (v.getId() == R.id.next) {
            if (isSet) {
                finish();
            } else {
                // A failed or missing firmware check leaves deviceUpgradeInfo null, so Next goes
                // to the update branch below rather than the signal check.
                if (deviceUpgradeInfo != null && deviceUpgradeInfo.isCloseRemind()) {
                    int strength = 60;
                    if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                        strength = 16;
                    }
                    // The thresholds match setSuggestion: Wi-Fi reads "normal" from 60 and 4G from
                    // 16. Below that, Next shows the weak-signal dialog instead of leaving.
                    // wifiStrength is written by setSuggestion, which every signal source calls.
                    boolean is = wifiStrength < strength;
                    if (is) {
                        showWeakSignalDialog();
                    } else {
                        // Unlike sureIsSkip, this base route has no device-type exclusion. isSet
                        // is false only when "isSetRoom" was present, so the next branch runs
                        // whenever can_add_to_base is false.
                        if (bundle.getBoolean("can_add_to_base", false)) {
                            Intent intent = new Intent();
                            intent.putExtra("msgId", 1);
                            intent.setAction("com.fenrofen.test.exit_app");
                            sendBroadcast(intent);
                            presenter.getCameraInfo().setNvrChannelId(0);
                            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                            ARouterUtil.goActivity("/module_device/nvr/main", bundle);
                        } else if (bundle.getString("isSetRoom", "").equals("isSetRoom")) {
                            //扫描二维码或输入sn入口
                            boolean flag = (bundle.getInt("SCAN_CODE", 0) == 1
                                    && !AppUtil.isNull(bundle.getString("SCAN_CODE_RESULT", "")));
                            //输入sn入口目前只支持4G
                            if (getIntent().getExtras().getInt("INPUT_SN_CODE", 0) == 1
                                    && !DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                                flag = false;
                            }

                            if (flag) {
                                start2Activity(AddCameraSuccessActivity.class, bundle);
                            } else {
                                ARouterUtil.goActivity("/app/main/activity");
                            }
                        }
                        // The screen closes after whichever route ran.
                        finish();
                    }
                } else {
                    // A type-21 device with fewer than two channels left after
                    // filterHasDeviceChannel goes into the add-device flow for series 34, with
                    // fixed extras that mark it as a base child at channel 0. It returns without
                    // finishing this screen.
                    if (presenter.getCameraInfo().getDevTypeID() == 21 && HomeUtil.filterHasDeviceChannel(presenter.getCameraInfo().getNvrChannelList()).size() < 2) {
                        Bundle msg = new Bundle();
                        // msg takes the bundle that setBundle returns before the other extras are
                        // added.
                        msg = DeviceSeriesTypeHelper.setBundle(34, msg);
                        msg.putSerializable("cameraInfo", presenter.getCameraInfo());
                        msg.putInt("deviceTypeID", DeviceSeriesTypeHelper.getDeviceTypeBySeriesId(34));
                        msg.putInt("local_seriesId", 34);
                        msg.putInt("DistributionType", 6);
                        msg.putString("SCAN_CODE_UUID", "default");
                        msg.putBoolean("can_add_to_base", true);
                        msg.putBoolean("child_of_jingle_base", true);
                        msg.putInt("channel_num", 0);
                        ARouterUtil.goActivity("/module_add_device/power/on/activity", msg);
                        return;
                    }
                    // The camera is stored on the shared user object, and that stored copy is what
                    // goes into the bundle for the update screen, opened for a result with request
                    // code 13.
                    FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    bundle.putBoolean("addCameraStatus", true);
                    ARouterUtil.goActivityForResult("/app/device/update/activity", bundle, this, 13);
                }
            }
        } else if (v.getId() == R.id.tv_back_home) {
            ARouterUtil.goActivity("/app/main/activity");
            finish();
        }

    }

    void showWeakSignalDialog() {
        // Picks the 4G or Wi-Fi wording. The dialog is not cancelable and is stored so that
        // setSuggestion can close it once the signal improves.
        String text = getString(R.string.device_setting_wifi_signal_low_alert_tip);
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            text = getString(R.string.device_setting_4g_signal_low_alert_tip);
        }

        // Called from onClickView only when isSet is false, which means "isSetRoom" is present, so
        // this branch with a Skip button is the one taken there.
        if (bundle.getString("isSetRoom", "").equals("isSetRoom")) {
            weakSignalDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    text,
                    getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                    }, getString(R.string.com_skip), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sureIsSkip();
                        }
                    }, false);
        } else {
            weakSignalDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    text,
                    getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null, false);
        }
    }


    // 拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back switches to portrait instead of reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            FenrofenDeviceController fenrofenDeviceController = presenter.getDeviceController();

            // Volume keys depend on the controller. With bit 0x10 set in its status, volume goes
            // through MwAudioSdk and the key is consumed. For example, 0x13 & 0x10 equals 0x10,
            // but 0x03 does not, so the key goes to super. With no controller at all the key is
            // consumed and nothing happens.
            if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
                if (fenrofenDeviceController != null
                        && (fenrofenDeviceController.getStatus() & 0x10) == 0x10) {
                    MwAudioSdk.addAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPFailureError(int errorCode, String errorMsg) {

                        }

                        @Override
                        public void PPSuccessHandler(String successMsg) {

                        }
                    });
                    return true;
                } else {
                    if (fenrofenDeviceController != null) {
                        return super.onKeyDown(keyCode, event);
                    } else {
                        return true;
                    }
                }
            } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
                if (fenrofenDeviceController != null
                        && (fenrofenDeviceController.getStatus() & 0x10) == 0x10) {
                    MwAudioSdk.downAudioVolume(new MwAudioListener() {
                        @Override
                        public void PPFailureError(int errorCode, String errorMsg) {

                        }

                        @Override
                        public void PPSuccessHandler(String successMsg) {

                        }
                    });
                    return true;
                } else {
                    if (fenrofenDeviceController != null) {
                        return super.onKeyDown(keyCode, event);
                    } else {
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before onResumePreview so that the pause checks in videoViewStatus do not drop
        // the status updates it produces.
        mIsBackground = false;
        presenter.onResumePreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before stopping play at index 0, so updates that arrive during shutdown are ignored.
        mIsBackground = true;
        presenter.stopPlay(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it is still this object, matching the assignment in onCreate.
        if (instance == this) {
            instance = null;
        }
        getPresenter().onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        // Cancelling the timer here stops ticks from touching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reads property pushes. The JSON string in "mqttData" holds an "items" object, and the
     * "value" of its "1007" entry goes to setSuggestion. For example,
     * {"items":{"1007":{"value":72}}} gives 72, which is "normal" on the Wi-Fi scale. A
     * JSONException is printed and the previous reading stays.
     */
    private class WifiStrengthReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("fenrofen.device.refresh.property".equals(intent.getAction())) {
                String data = intent.getStringExtra("mqttData");
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(data);
                    BaseJSONObject item = baseJSONObject.optBaseJSONObject("items");
                    if (item.has("1007")) {
                        BaseJSONObject wifiStrengthJson = item.optBaseJSONObject("1007");
                        int wifiStrength = wifiStrengthJson.optInt("value");
                        setSuggestion(wifiStrength);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检查固件版本升级
     */
    public void checkNewFirmware() {
        // Without cached device params it returns before showing loading, so in the add-device
        // flow Next stays hidden.
        DeviceParams info = getCacheDeviceParams();
        if (info == null)
            return;

        showLoading();

        // The firmware code always comes from the cached params. The serial and type come from the
        // camera info unless the camera is an NVR or base channel.
        String firmwareVersion = info.getFirmwareCode();
        String snNum = presenter.getCameraInfo().getSnNum();
        String tp = presenter.getCameraInfo().getTp();
        //nvr或基站通道使用设备参数中的sn和tp请求固件升级信息
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
            snNum = info.getSnNum();
            tp = info.getTp();
        }

        FenrofenUser.getInstance().checkNewFirmwareForDev(firmwareVersion, snNum, tp,
                new ICheckNewFirmwareForDevCallback() {
                    @Override
                    public void onSuccess(DeviceUpgradeInfo upgradeInfo) {
                        dismissLoading();
                        // The result is kept for Next and cached under the camera's own serial,
                        // even when the query used the params' serial.
                        deviceUpgradeInfo = upgradeInfo;
                        CommonUtils.saveFirmwareVersionCache(presenter.getCameraInfo().getSnNum(), upgradeInfo);
                        tvNext.setVisibility(View.VISIBLE);
                        // A closed reminder labels Next as Done and leads to the signal check.
                        // Otherwise Next offers the update check.
                        if (upgradeInfo.isCloseRemind()) {
                            tvNext.setText(getString(R.string.com_done));
                        } else {
                            tvNext.setText(getString(R.string.user_firmware_check_updates));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        dismissLoading();
                        // On error only the button is shown. deviceUpgradeInfo stays null, so Next
                        // leads to the update screen.
                        tvNext.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * 获取设备参数缓存
     */
    public DeviceParams getCacheDeviceParams() {
        // Reads the shared cache that onCreate clears.
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Rounds the corners of the view it is set on with a fixed radius in pixels. initOpenGL2 uses
     * it with setClipToOutline and a 6 dp radius.
     */
    class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            // The size is the view's whole size, also when it is partly off screen. The rect
            // starts at 0,0 because outlines use view-local coordinates.
            rect.set(0, 0, view.getWidth(), view.getHeight());
            // The size comes out equal to the view's own size. For example, a 972 × 546 view gets
            // a round rect from 0,0 to 972,546.
            outline.setRoundRect(new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0), mRadius);
        }
    }

}
