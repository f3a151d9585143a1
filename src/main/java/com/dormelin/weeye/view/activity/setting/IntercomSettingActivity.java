/*
 * Shows a live preview of one camera next to two sliders that set the device's microphone and
 * speaker volume, and a button that turns two-way intercom on and off. IntercomSettingPresenter
 * does the device work and calls back through the contract view methods here. Many of those
 * callbacks are empty; videoViewStatus, playSuccess, showSetVolumeResult and the double-talk
 * methods drive what is shown. Both slider values are kept in MMKV under keys ending in the
 * camera's serial number. Each slider is offset by a minimum read from MwAudioSdk, so progress 0
 * maps to that minimum. The intercom button stays disabled until playSuccess enables it, and
 * onPause stops playback and intercom.
 */
package com.dormelin.weeye.view.activity.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.presenter.setting.IntercomSettingContract;
import com.dormelin.weeye.presenter.setting.IntercomSettingPresenter;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.vc.audio.MwAudioSdk;

import java.util.ArrayList;
import java.util.List;

public class IntercomSettingActivity extends BaseActivity implements IntercomSettingContract.View {
    /**
     * Static handle to the live screen. onCreate sets it, and onDestroy clears it only when it
     * still points at this object, so destroying an older screen never clears a newer one.
     * getInstance returns null when no screen is alive.
     */
    private static IntercomSettingActivity instance;

    public static IntercomSettingActivity getInstance() {
        return instance;
    }

    @BindView(R.id.ll_preview)
    View ll_preview;

    @BindView(R.id.ll_video_view)
    LinearLayout ll_video_view;

    @BindView(R.id.loading_view)
    ChrysanthemumView loading_view;

    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.start_mic)
    TextView startMic;
    @BindView(R.id.end_mic)
    TextView endMic;
    @BindView(R.id.start_spk)
    TextView startSpk;
    @BindView(R.id.end_spk)
    TextView endSpk;

    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_spk)
    ImageView ivSpk;

    @BindView(R.id.vol_mic)
    TextView volMic;
    @BindView(R.id.vol_spk)
    TextView volSpk;

    @BindView(R.id.sb_mic)
    SeekBar sbMic;
    @BindView(R.id.sb_spk)
    SeekBar sbSpk;

    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;

    @BindView(R.id.img_black)
    ImageView img_black;

    @BindView(R.id.tv_sleep)
    TextView tvSleep;

    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.iv_intercom)
    ImageView ivIntercom;
    @BindView(R.id.tv_intercom)
    TextView tvIntercom;

    /**
     * True between onPause and onResume. videoViewStatus and dealPlayVideoView return early while
     * it is set, so no loading or preview UI is changed in the background.
     */
    public boolean mIsBackground;
    /**
     * Set when the user opens the password dialog from the ll_input_pwd strip. A later
     * wrong-password callback shows its toast only while this is true and then clears it; Cancel
     * also clears it.
     */
    private boolean isToast = false;
    /**
     * Whether two-way intercom is on. setIntercomView reads it for the icon and label, and onPause
     * forces it to false after stopping intercom.
     */
    private boolean isOpenIntercom = false;

    @Override
    public boolean isBackground() {
        // With no live screen the answer is always true; otherwise it is the flag kept by onPause
        // and onResume.
        if (getInstance() == null) {
            return true;
        }
        return mIsBackground;
    }

    /**
     * Drives the percentage shown while loading. The STATUS_LOADING and STATUS_PLAYING paths
     * cancel it and set it to null before a new one can start.
     */
    private CountDownTimer countDownTimer;
    /**
     * Percentage shown in tvProgress. startLoadingProgress restarts it at 1, and reaching 100 ends
     * the loading display.
     */
    private int loadingProgress = 1;

    private IntercomSettingPresenter presenter;

    private Dialog pwdDialog;
    private PPSGLSurfaceView videoSurfaceView;
    /**
     * Built lazily by getMultiVideoView for multi-camera devices: main surface first, small
     * surface second.
     */
    private PPSGLSurfaceView[] multiVideoView;
    private Bundle bundle;
    /**
     * Status codes passed to videoViewStatus; its switch shows what each one does on this screen.
     */
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;
    /**
     * Lower bounds of the two sliders, taken as the SDK value times 100 in initView. Slider
     * progress is always value minus this bound, so both must be set before initStatus runs.
     */
    private int minMic, minSpk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercom_setting);
        // The presenter is created before initData and initView because both read from it.
        presenter = new IntercomSettingPresenter(this);

        instance = this;

        // Saved state wins over the launch extras, so a recreated screen reads back what
        // onSaveInstanceState stored.
        bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        initData(bundle);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The device extras are kept so a recreated screen can read them back.
        if (bundle != null) {
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData();
        if (bundle != null) {
            this.bundle = bundle;
        } else {
            this.bundle = getIntent().getExtras();
        }
        // With no extras there is no device to show, so the screen closes before the presenter
        // receives any data.
        if (this.bundle == null) {
            finish();
            return;
        }

        presenter.initData(this, this.bundle);
        //弹窗输入密码
        ll_input_pwd.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            // Raising isToast here means a failed password reported later through the listener
            // branch shows the wrong-password toast. Passing null opens the input dialog.
            isToast = true;
            setVideoPwdDialog(null);
        });
    }

    private void initStatus() {
        // Rereads the stored volumes and moves the sliders onto them. Example: stored mic 120 with
        // minMic 50 gives progress 70 and the label "120".
        int mic = MMKVUtil.getIntData("DEVICE_VOLUME_MICROPHONE" + presenter.getCameraInfo().getSnNum());
        sbMic.setProgress(mic - minMic);
        volMic.setText(String.valueOf(mic));

        int spk = MMKVUtil.getIntData("DEVICE_VOLUME_SPEAKER" + presenter.getCameraInfo().getSnNum());
        sbSpk.setProgress(spk - minSpk);
        volSpk.setText(String.valueOf(spk));

    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_intercom_setting));

        // Without camera info there is nothing to set up, so the screen closes before any view
        // work.
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        // When isNoVideo is true no surface is created and the preview area is removed.
        // videoSurfaceView stays null, and initVideoViewSize returns early.
        if (presenter.isNoVideo()) {
            ll_preview.setVisibility(View.GONE);
        } else {
            initOpenGL2();
            initVideoViewSize(getResources().getConfiguration().orientation);
        }

        //先设置范围，再设置值
        float[][] arr = MwAudioSdk.getCurrentAudioParams();
        // In each SDK row (0 for microphone, 1 for speaker), index 2 serves as the default, index
        // 0 as the slider's lower bound and index 1 as its upper bound. Each is scaled by 100 and
        // truncated. The default is written once per serial under the DEF_ key, and reset() copies
        // it back later.
        int minMic = (int) (arr[0][2] * 100);
        int miniSpk = (int) (arr[1][2] * 100);
        if (MMKVUtil.getIntData("DEF_DEVICE_VOLUME_MICROPHONE" + presenter.getCameraInfo().getSnNum()) == -1) {
            MMKVUtil.setData("DEF_DEVICE_VOLUME_MICROPHONE" + presenter.getCameraInfo().getSnNum(), minMic);
        }
        if (MMKVUtil.getIntData("DEF_DEVICE_VOLUME_SPEAKER" + presenter.getCameraInfo().getSnNum()) == -1) {
            MMKVUtil.setData("DEF_DEVICE_VOLUME_SPEAKER" + presenter.getCameraInfo().getSnNum(), miniSpk);
        }

        // Example: arr[0] = {0.5, 2.0, 1.0} gives minimum 50, maximum 200, a slider max of 150 and
        // a default of 100.
        this.minMic = (int) (arr[0][0] * 100);
        int maxMic = (int) (arr[0][1] * 100);
        startMic.setText(String.valueOf(this.minMic));
        endMic.setText(String.valueOf(maxMic));
        // The slider always starts at 0, so its max is the span between the bounds. The two labels
        // show the real values at each end.
        sbMic.setMax(maxMic - this.minMic);

        this.minSpk = (int) (arr[1][0] * 100);
        int maxSpk = (int) (arr[1][1] * 100);
        startSpk.setText(String.valueOf(minSpk));
        endSpk.setText(String.valueOf(maxSpk));
        sbSpk.setMax(maxSpk - minSpk);

        // The local minMic holds the default until a stored value replaces it. -1 means nothing is
        // stored yet; in that case the default is saved as the current value. Progress is that
        // value minus the field this.minMic; for example, stored 120 gives progress 70.
        int mic = MMKVUtil.getIntData("DEVICE_VOLUME_MICROPHONE" + presenter.getCameraInfo().getSnNum());
        if (mic == -1) {
            MMKVUtil.setData("DEVICE_VOLUME_MICROPHONE" + presenter.getCameraInfo().getSnNum(), minMic);
        } else {
            minMic = mic;
        }
        sbMic.setProgress(minMic - this.minMic);
        volMic.setText(String.valueOf(minMic));

        // Same steps for the speaker, with the local miniSpk holding the default or the stored
        // value.
        int spk = MMKVUtil.getIntData("DEVICE_VOLUME_SPEAKER" + presenter.getCameraInfo().getSnNum());
        if (spk == -1) {
            MMKVUtil.setData("DEVICE_VOLUME_SPEAKER" + presenter.getCameraInfo().getSnNum(), miniSpk);
        } else {
            miniSpk = spk;
        }
        sbSpk.setProgress(miniSpk - this.minSpk);
        volSpk.setText(String.valueOf(miniSpk));

        sbMic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag. The device is set once, when the finger lifts.
                volMic.setText(String.valueOf(progress + IntercomSettingActivity.this.minMic));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Loading stays visible until the presenter reports through showSetVolumeResult,
                // which dismisses it and reloads the sliders from storage.
                showLoading();
                presenter.setVolumeMicrophone(seekBar.getProgress() + IntercomSettingActivity.this.minMic);
            }
        });

        sbSpk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volSpk.setText(String.valueOf(progress + IntercomSettingActivity.this.minSpk));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoading();
                // The device value is slider progress plus the speaker minimum. Example: progress
                // 30 with minSpk 20 sends 50.
                presenter.setVolumeSpeaker(seekBar.getProgress() + IntercomSettingActivity.this.minSpk);
            }
        });

        //右侧的重置
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.com_reset));
        rightText.setTextColor(getResources().getColor(R.color.color_main));
        rightText.setOnClickListener(v -> {
            reset();
        });

        Rect bounds = new Rect();
        TextPaint textPaint = rightText.getPaint();
        String text = getString(R.string.com_reset);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // The title width is the screen width minus the reset text's width plus 16 dp, on both
        // sides, so a centred title cannot run under the reset text. Example: a 1080 px screen,
        // 100 px of text and 16 dp = 48 px give 1080 − 2 × 148 = 784 px.
        int htextWidth = bounds.width() + DisplayUtil.dpToPx(this, 16);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        layoutParams.width = Constant.width - 2 * htextWidth;
        title.setLayoutParams(layoutParams);

        ivMic.setOnClickListener(v -> showTip(0));
        ivSpk.setOnClickListener(v -> showTip(1));

        initIntercom();
    }

    private void initIntercom() {
        // The button is disabled until playSuccess finds getVtk() equal to 4.
        ivIntercom.setEnabled(false);
        ivIntercom.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;

            // Stopping needs no permission. Starting needs RECORD_AUDIO; if it is missing, the
            // state is left unchanged, so the user taps again after granting.
            if (isOpenIntercom) {
                presenter.stopTwoWayIntercom();
                isOpenIntercom = !isOpenIntercom;
                setIntercomView();
            } else {
                if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    showBleDialog();
                } else {
                    isOpenIntercom = !isOpenIntercom;
                    presenter.startTwoWayIntercom();
                    setIntercomView();
                }
            }
        });
    }

    private void requestAudioPermission() {
        // Both outcomes dismiss the snackbar shown by showBleDialog. A grant does not start
        // intercom by itself.
        this.requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                CommonUtils.showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void showBleDialog() {
        // The snackbar explains why audio recording is needed while the permission request is on
        // screen.
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    private void setIntercomView() {
        // Hides the double-talk text that showDoubleTalkView and freshDoubleTalkView put up, swaps
        // icon and label for the current state, and re-enables both sliders.
        tvTime.setVisibility(View.GONE);
        ivIntercom.setImageResource(isOpenIntercom ? R.drawable.ic_intercom_unenabled_2 : R.drawable.ic_intercom_2);
        tvIntercom.setText(isOpenIntercom ? R.string.user_intercom_setting_cancel : R.string.com_Intercom);

        sbMic.setEnabled(true);
        sbSpk.setEnabled(true);
    }


    /**
     * Copies the per-serial DEF_ values written on first launch back into the current volume keys.
     * It then calls showSetVolumeResult(true), which dismisses the loading shown here, shows the
     * success toast and moves the sliders onto the restored values.
     */
    private void reset() {
        showLoading();
        int mic = MMKVUtil.getIntData("DEF_DEVICE_VOLUME_MICROPHONE" + presenter.getCameraInfo().getSnNum());
        int spk = MMKVUtil.getIntData("DEF_DEVICE_VOLUME_SPEAKER" + presenter.getCameraInfo().getSnNum());
        MMKVUtil.setData("DEVICE_VOLUME_MICROPHONE" + presenter.getCameraInfo().getSnNum(), mic);
        MMKVUtil.setData("DEVICE_VOLUME_SPEAKER" + presenter.getCameraInfo().getSnNum(), spk);
        showSetVolumeResult(true);
    }

    /**
     * The one tip dialog. showTip dismisses any earlier one before building a new one, so tips
     * never stack.
     */
    Dialog tipDialog;

    private void showTip(int i) {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new Dialog(this, R.style.PPSDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_intercom_tip, null);
        TextView tvTittle = view.findViewById(R.id.tv_tittle);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        TextView tvIsee = view.findViewById(R.id.tv_isee);
        // 0 is the microphone tip and 1 the speaker tip; any other value keeps the texts from the
        // layout.
        switch (i) {
            case 0:
                tvTittle.setText(R.string.com_device_microPhone);
                tvTip.setText(R.string.user_intercom_setting_alert_mic);
                break;
            case 1:
                tvTittle.setText(R.string.device_setting_sound_speaker);
                tvTip.setText(R.string.user_intercom_setting_alert_speaker);
                break;
        }

        tvIsee.setOnClickListener(v -> {
            tipDialog.dismiss();
        });

        tipDialog.setContentView(view);
        // The dialog cannot be cancelled, so only the tv_isee button closes it.
        tipDialog.setCancelable(false);
        tipDialog.show();
    }

    private void initVideoViewSize(int i) {
        if (videoSurfaceView == null) return;
        //大小
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll_preview.getLayoutParams();
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        // The stream id stored for this camera in the videoType_Preference store selects which
        // resolution getPixel and isNewPixel read.
        int streamType = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE), presenter.getCameraInfo());
        ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), streamType, 0);
        if (i == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamType, 0)) {
                lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                // Landscape fills the screen. For new-pixel streams the surface keeps the stream's
                // shape: width Constant.height, height scaled by pixel.get(1) / pixel.get(0).
                // Multiplying before dividing keeps integer precision, e.g. 2400 × 1080 / 1920 =
                // 1350.
                int h = Constant.height * pixel.get(1) / pixel.get(0);
                lp1.width = Constant.height;
                lp1.height = h;
            } else {
                lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                // For other streams the surface takes Constant.height as its width and
                // Constant.width as its height. The toolbar is hidden below in both landscape
                // cases.
                lp1.width = Constant.height;
                lp1.height = Constant.width;
            }
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        } else {    //竖屏
            // Portrait leaves 15 dp on each side. New-pixel streams take their height from the
            // stream ratio; others use 16:9, e.g. w = 990 gives 990 × 9 / 16 = 556.
            int w = Constant.width - 2 * DisplayUtil.dpToPx(this, 15);
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamType, 0)) {
                int h = w * pixel.get(1) / pixel.get(0);
                lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lp.height = h;
                lp1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp1.height = h;
                lp1.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                lp.width = w;
                lp.height = w * 9 / 16;
                lp1.width = w;
                lp1.height = w * 9 / 16;
            }
        }
        ll_preview.setLayoutParams(lp);
        videoSurfaceView.setLayoutParams(lp1);
        if (isMultiCamera()) {
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) small_video_view.getLayoutParams();
            // The small picture is 120/345 of the main surface in each direction, e.g. 990 × 556
            // gives 344 × 193.
            lp2.width = lp1.width * 120 / 345;
            lp2.height = lp1.height * 120 / 345;
            small_video_view.setLayoutParams(lp2);
            small_video_view.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.small_video_view)
    LinearLayout small_video_view;
    PPSGLSurfaceView smallSurfaceView;

    private void initOpenGL2() {
        videoSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(lp);
        int radius = DisplayUtil.dpToPx(this, 6);
        // Rounded 6 dp corners need both the outline provider and setClipToOutline(true); the
        // outline alone does not cut the drawn content.
        videoSurfaceView.setOutlineProvider(new TextureVideoViewOutlineProvider(radius));
        videoSurfaceView.setClipToOutline(true);
        // Only the main surface goes to the presenter here. In multi-camera mode the pair reaches
        // it through getMultiVideoView in onResume and dealPlayVideoView.
        presenter.setVideoView(videoSurfaceView);

        if (isMultiCamera()) {
            // The second surface exists only for multi-camera devices and is laid out the same way
            // inside small_video_view.
            smallSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
            smallSurfaceView.setKeepScreenOn(true);
            small_video_view.addView(smallSurfaceView);
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) smallSurfaceView.getLayoutParams();
            lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
            smallSurfaceView.setLayoutParams(lp1);
            smallSurfaceView.setOutlineProvider(new TextureVideoViewOutlineProvider(radius));
            smallSurfaceView.setClipToOutline(true);
        }
    }

    /**
     * 获取当前的模式。
     */
    public int getPlayMode(int currentMode) {
        // Maps 1 to 1 and every other value to 0. Since getCurrentPosition always returns 0,
        // callers in this class get 0.
        if (currentMode != 1) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getCurrentPosition() {
        // Fixed at 0, so getCurPlayMode and getPlayMode always see position 0 on this screen.
        return 0;
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    public void requestAudioPermissionClick() {
    }

    @Override
    public void onChangeScreen() {
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return null;
    }

    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener listener) {
        // A null listener opens the input dialog. A non-null listener means the presenter reports
        // a failed password, handled in the else branch.
        if (listener == null) {
            pwdDialog = new Dialog(this);
            View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = view.findViewById(R.id.negativeButton);
            TextView positiveButton = view.findViewById(R.id.positiveButton);

            final EditText etPassword = view.findViewById(R.id.et_password);

            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // The keyboard action applies the same checks as the confirm button. It returns false
            // on every path, so the editor event is not consumed.
            etPassword.setOnEditorActionListener((v, actionId, event) -> {
                String trim = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(trim)) {
                    // Accepted passwords are 8 to 20 characters after trimming and must pass
                    // PasswordCheck.checkPwd. A 7-character entry, for example, shows
                    // tip_valid_pwd and leaves the dialog open.
                    if (trim.length() < 8 || trim.length() > 20 || !PasswordCheck.checkPwd(trim)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                        return false;
                    }
                    // The password is stored per serial in MMKV, with the key also registered
                    // through addDeleteList, and saved through CloudPwdHelper. CloudDecKeyChanged
                    // then tells bus subscribers that the key changed.
                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), trim);
                    CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), trim);
                    RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                    PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                    // The device is reconnected only when the presenter has a play mode for
                    // position 0; the dialog closes either way. In this branch listener is null,
                    // so success goes through connectDevice.
                    if (playVideoMode != null) {
                        ll_input_pwd.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onSuccess(trim);
                        } else {
                            playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                        }
                    }
                    CommonUtils.hideKeyBoard(this, etPassword);
                    pwdDialog.dismiss();
                } else {
                    showToast(getString(R.string.toast_null_password));
                }
                return false;
            });

            negativeButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFailed();
                }
                CommonUtils.hideKeyBoard(this, etPassword);
                // Cancel clears isToast, so no wrong-password toast follows a dismissed dialog.
                isToast = false;
                pwdDialog.dismiss();
            });

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(trim)) {
                        // Same length and PasswordCheck rules, and the same save and reconnect
                        // steps, as the keyboard action above.
                        if (trim.length() < 8 || trim.length() > 20 || !PasswordCheck.checkPwd(trim)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return;
                        }
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), trim);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), trim);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (listener != null) {
                                listener.onSuccess(trim);
                            } else {
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(IntercomSettingActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });

            // Runs 200 ms later, after pwdDialog.show() below has put the dialog on screen. It
            // then focuses the field and forces the soft keyboard open.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
            }, 200);

            // The dialog cannot be cancelled: only Cancel or a valid password closes it.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            pwdDialog.setContentView(view);
            pwdDialog.show();
        } else {
            // The strip is shown so the user can open the dialog again. The toast appears only if
            // the user had opened the dialog from the strip, and the failure is passed on to the
            // listener.
            ll_input_pwd.setVisibility(View.VISIBLE);
            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    /**
     * This and the empty callbacks below have no view on this screen and ignore their arguments.
     */
    @Override
    public void setHumidity(int count) {
    }

    @Override
    public void setTemperature(float count) {
    }

    @Override
    public void setNetworkStrengthViewIot(int type) {
    }

    @Override
    public void setBatteryPercent(boolean enable, boolean isCharge, int batteryPercent) {
    }


    @Override
    public void connectFailed(int type) {
    }

    @Override
    public void playFailed(int type) {
    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> alarmList, boolean isHaveAlarm) {

    }


    @Override
    public void setDelayedChangeProgressRule() {
    }

    @Override
    public void stopSleepView() {

    }

    @Override
    public void setSleepView(int type) {

    }

    @Override
    public void freshCurPlayTime(int type, int currentPlayTime, int currentSecond, int currentFile) {

    }

    @Override
    public void refreshAlarmList(int count, ArrayList<VideoTimeRecord> alarmLis) {
    }

    @Override
    public void addAlarmTime(int playTimePosition, ArrayList<VideoTimeRecord> mEventList) {
    }

    @Override
    public void showScreenShotImage(Uri uri, int duration) {
    }

    @Override
    public void hiddenScreenShotImage() {
    }

    @Override
    public void startMusicPlay() {
    }

    @Override
    public void startLightSchedule() {
    }

    @Override
    public void showCustomToast(String content) {
    }

    @Override
    public void showBottomRecord(boolean isCloud) {
    }

    @Override
    public void showBottomCall(boolean enable) {
    }


    @Override
    public void showPauseView(boolean isLoad) {
    }


    @Override
    public void setPauseView(int type, boolean enableVoice) {
    }

    @Override
    public void showAlarmList(int type, boolean isShowAlarmList) {
    }

    @Override
    public void setVoiceView(int type, boolean enableVoice) {
    }

    @Override
    public void setNetworkStrengthView(int type, String content) {
    }

    @Override
    public void initData(Context context, Bundle bundle) {
    }

    @Override
    public void initSetView() {
    }

    @Override
    public void autoHideToolView() {
    }


    @Override
    public void showPlayRecordView(int type, boolean isCloudPlay, boolean handLock) {
    }

    @Override
    public void setBitRateView(String content) {
    }


    @Override
    public void setLightSwitchView(boolean enable, boolean isOn) {
    }


    @Override
    public void resetScreen() {
    }

    @Override
    public void startShowSirenTimeView(int siraTimtLeft) {
    }

    @Override
    public void setCloseCamera(boolean enable, boolean open) {
    }

    @Override
    public void setMotionView(boolean enable, boolean open) {
    }

    @Override
    public void showBackView(boolean isShock) {
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
    }

    @Override
    public boolean isRecording(int type) {
        return false;
    }

    @Override
    public void showSpeedDialog(boolean isForward) {
    }

    @Override
    public void setVoiceTalkView(boolean enableVoice, boolean isVoiceTalk) {
    }

    @Override
    public void setTamperAlarmView(boolean enable, boolean isOn) {
    }

    @Override
    public void setPirAlarmView(boolean enable, boolean isOn) {
    }

    @Override
    public void setNightColorSwitchView(boolean enable, boolean isOn) {
    }

    @Override
    public void setHumitureView(boolean enable, boolean isOn) {
    }

    @Override
    public void setSoundLightSwitchView(boolean enable, boolean isOn) {
    }

    @Override
    public void setRgbLightSwitchView(boolean enable, boolean isOn) {
    }

    @Override
    public void setCharmView(boolean enable, boolean isOn) {
    }

    @Override
    public boolean isPlaybackPause() {
        return false;
    }

    @Override
    public void changePreviewVideo(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview resumes with both surfaces in multi-camera mode, or the single surface
        // otherwise.
        mIsBackground = false;
        //重新显示回去
        if (isMultiCamera()) {
            presenter.onResumePreview(getMultiVideoView());
        } else {
            presenter.onResumePreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBackground = true;
        // Playback at position 0 and intercom are stopped, and the button is reset, so returning
        // to the screen starts with intercom off.
        presenter.stopPlay(0);
        presenter.stopTwoWayIntercom();
        isOpenIntercom = false;
        setIntercomView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this screen's own handle is cleared; the presenter is torn down and any running
        // loading timer is cancelled.
        if (instance == this) {
            instance = null;
        }
        getPresenter().onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Gives a view a rounded-rectangle outline over its whole size, with the corner radius in
     * pixels passed to the constructor.
     */
    static class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
        private final float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            // The outline takes the view's whole size, placed at the view's own origin.
            rect.set(0, 0, view.getWidth(), view.getHeight());
            Rect selfRect = new Rect(0, 0,
                    rect.right - rect.left - 0,
                    rect.bottom - rect.top - 0);

            // The rectangle is rebuilt from the view's current size each time the outline is
            // requested.
            outline.setRoundRect(selfRect, mRadius);
        }
    }

    @Override
    public void playSuccess(int type) {
        // Callbacks that arrive while the screen is closing are ignored.
        if (isFinishing())
            return;
        // The intercom button is enabled only when getVtk() is 4; any other value keeps it
        // disabled.
        if (presenter.getCameraInfo().getVtk() == 4) { //表示可以对讲了
            ivIntercom.setEnabled(true);
            setIntercomView();
        }
    }

    void startLoadingProgress() {
        loadingProgress = 1;
        tvProgress.setVisibility(View.VISIBLE);
        // A 100-second timer ticking every second. The percentage is driven by elapsed time, not
        // by playback.
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks stop changing views once isViewClose() reports true.
                if (isViewClose()) return;
                // Math.random() * 5 + 1 lies in [1, 6), and the compound assignment casts the sum
                // back to int, so each tick adds 1 to 5. For example, 1 + 3.7 becomes 4.
                loadingProgress += Math.random() * 5 + 1; //每次增加1-5
                if (loadingProgress >= 100) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // At 100 the timer stops and the refresh button replaces the loading views, as
                    // in onFinish.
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
                if (isViewClose()) return;
                countDownTimer = null;
                loading_view.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
            }
        };

        countDownTimer.start();
    }

    /**
     * 播放
     *
     * @param type -1:登录失败
     *             0:加载中
     *             1:初次加载失败
     *             2:初次加载完成
     *             3:正常播放视频
     *             4:隐藏加载状态
     */
    @Override
    public void videoViewStatus(int type) {
        // Status updates are dropped while the screen is finishing or in the background.
        if (isFinishing())
            return;
        if (mIsBackground)
            return;
        switch (type) {
            case STATUS_LOGIN_FAILED:
                // The view changes run 150 ms later and check state again, since the screen may
                // close meanwhile. This case also checks the background flag; the STATUS_REFRESH
                // case checks only finishing.
                new Handler().postDelayed(() -> {
                    if (isFinishing())
                        return;
                    if (mIsBackground)
                        return;
                    loading_view.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loading_view.stopAnimation();
                    btn_refresh.setVisibility(View.VISIBLE);
                }, 150);
                //登录失败的提示
                CommonUtils.showToast(R.string.toast_video_fail);
                break;
            case STATUS_REFRESH: //初次加载失败
                new Handler().postDelayed(() -> {
                    if (isFinishing())
                        return;
                    loading_view.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loading_view.stopAnimation();
                    btn_refresh.setVisibility(View.VISIBLE);
                }, 150);
                break;
            case STATUS_PLAY: //初次加载完成
                // The actual preview starts here, through dealPlayVideoView.
                dealPlayVideoView();
                break;
            case STATUS_PLAYING: //正常播放视频
                btn_refresh.setVisibility(View.GONE);
                loading_view.stopAnimation();
                // The text jumps to 100% and the timer stops at once; the indicators hide 150 ms
                // later, and the black cover is removed.
                tvProgress.setText(getString(R.string.video_play_state_2_desc) + " 100%");
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                new Handler().postDelayed(() -> {
                    if (isFinishing()) return;
                    loading_view.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                }, 150);
                img_black.setVisibility(View.GONE);
                break;
            case STATUS_LOADING:
                // The old timer is cancelled before startLoadingProgress makes a new one, so two
                // timers never run together.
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
                // While reconnecting, the reconnection text is shown in place of the percentage.
                if (presenter.getPlayVideoMode().isReconnecting()) {
                    tvReconnectionDes.setVisibility(View.VISIBLE);
                    tvProgress.setVisibility(View.GONE);
                }
                break;
            case STATUS_NONE:
                // Hides every loading indicator, including the refresh button.
                loading_view.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                loading_view.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                break;
        }
    }

    private void dealPlayVideoView() {
        if (mIsBackground)
            return;
        //放到最上面
        videoSurfaceView.bringToFront();

        // The stream id defaults to 0 when getDefaultStreamId is not a number; the
        // NumberFormatException is only printed.
        int streamType = 0;
        try {
            streamType = Integer.parseInt(CommonUtils.getDefaultStreamId(presenter.getCameraInfo()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (isMultiCamera()) {
            presenter.startPreview3(getMultiVideoView(), streamType);
        } else {
            presenter.startPreview3(videoSurfaceView, streamType);
        }
    }

    /**
     * The array is created once and then reused. It holds whatever surface references exist at the
     * first call, so that call must come after initOpenGL2.
     */
    private PPSGLSurfaceView[] getMultiVideoView() {
        if (multiVideoView == null) {
            multiVideoView = new PPSGLSurfaceView[2];
            multiVideoView[0] = videoSurfaceView;
            multiVideoView[1] = smallSurfaceView;
        }
        return multiVideoView;
    }

    private boolean isMultiCamera() {
        // A camera counts as multi-camera when getMsc() is non-empty. This decides the small view
        // and which presenter overloads receive both surfaces.
        return !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    @Override
    public void showPlayToast(String content) {
        showToast(content);
    }

    @Override
    public void showPlayToast(int type, String content) {
        showToast(content);
    }

    @Override
    public void showDoubleTalkView(boolean enable, String content) {
        // The double-talk text stays in tvTime until setIntercomView hides it.
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(content);
    }

    @Override
    public void poorTransmission() {
    }

    @Override
    public void release() {
    }

    @Override
    public void onRefreshClick() {
        // Refresh is refused without a network; with no play mode it does nothing.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            return;
        }
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode();
        if (playVideoMode != null) {
            playVideoMode.onRefreshClick();
        }
    }

    @Override
    public void setEnableProgress(boolean enableProgress) {

    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean arm) {

    }

    @Override
    public void freshDoubleTalkView(String content) {
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(content);
    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void resetRulerViewRecord() {
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showLoadingView(boolean isShow) {
    }

    @Override
    public void showSetVolumeResult(boolean setResult) {
        // Shared result handler for slider changes and reset: it dismisses the loading, shows the
        // toast and calls initStatus. The sliders then show whatever is stored after the attempt.
        dismissLoading();
        if (setResult) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        initStatus();
    }

    @Override
    public void showRecordView(boolean isSequence) {
    }

    @Override
    public void finish() {
        super.finish();
        // The presenter is told on every finish, including the early ones from initData and
        // initView.
        presenter.finish();
    }
}
