/*
 * Runs the incoming doorbell call screen. It wakes the device and shows over the lock screen,
 * rings and vibrates, and shows the bell's alert snapshot. The user can answer, refuse, hang up,
 * send a preset voice message or pick a voice-changer mode. onCreate injects a BellCallPresenter
 * through Dagger; the activity forwards user actions to it and implements BellCallContract.View so
 * the presenter can switch layouts, feed video into the GL surface and update the talk timer.
 * Headset broadcasts steer audio between earpiece and speaker, and a cellular call going off-hook
 * closes the screen. Pinch and drag on the preview zoom and pan video through the presenter's
 * device controller.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerBellCallComponent;
import com.dormelin.weeye.di.modules.device.BellCallModule;
import com.dormelin.weeye.presenter.device.BellCallContract;
import com.dormelin.weeye.presenter.device.BellCallPresenter;
import com.dormelin.weeye.service.BellCallService;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.utils.PasswordCheck;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.Okio;

/**
 * Holds one bell call at a time: presenter.getBellInfo() is the current bell, and resetCallView
 * can replace it with another bell that rang during the call.
 */
public class BellCallActivity extends BaseActivity implements BellCallContract.View {
    static final int CODE_RECORD_AUDIO_PERMISSION = 120;
    /**
     * Notification id that finish and onDestroy cancel, so the call notification goes away
     * together with this screen.
     */
    public static final int NOTICE_ID = 288;
    /**
     * Set in onCreate and cleared in finish, except when finish returns early on the keyguard
     * path; read through getInstance.
     */
    public static BellCallActivity instance;
    @BindView(R2.id.geye_dialogue_ll_call_in)
    LinearLayout layoutCalling;
    @BindView(R2.id.geye_dialogue_layout_speak)
    public LinearLayout layoutSpeak;
    @BindView(8748)
    LinearLayout layoutStatus;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.geye_dialogue_tv_speak_time)
    TextView tvSpeakTime;
    @BindView(R2.id.geye_dialogue_tv_bell_name)
    TextView tvBellName;
    @BindView(R2.id.geye_dialogue_tv_bell_feed_name)
    TextView tvBellNameFullScreen;
    /**
     * The single-camera and paired (multi-camera) layouts each have their own snapshot, loading
     * and refresh views; the private getters below pick one set from isMultiCamera().
     */
    @BindView(R2.id.sdv_preview_image)
    SimpleDraweeView sdvPreviewImage;
    @BindView(R2.id.sdv_pair_preview_image)
    SimpleDraweeView sdvPairPreviewImage;
    @BindView(R2.id.layout_preview)
    RelativeLayout layoutPreview;
    @BindView(R2.id.layout_pair_preview)
    RelativeLayout layoutPairPreview;
    @BindView(R2.id.layout_preview_play)
    RelativeLayout layoutPreviewPlay;
    @BindView(R2.id.layout_pair_preview_play)
    RelativeLayout layoutPairPreviewPlay;
    @BindView(R2.id.layout_call_call)
    RelativeLayout layoutCallCall;
    @BindView(R2.id.btn_message)
    ImageView btnMessage;
    /**
     * Its checked state goes to presenter.openMute inverted, so checked means sound on.
     */
    @BindView(R2.id.cb_sound)
    public CheckBox cbxMute;
    /**
     * Checked means the phone's microphone should be sent to the bell; isTalkCheck also requires
     * recordAudioGranted.
     */
    @BindView(R2.id.cbx_talk)
    public CheckBox cbxTalk;
    @BindView(R2.id.layout_voicemail)
    View layoutVoiceMail;
    @BindView(R2.id.tv_call_call)
    TextView tvCallCall;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    @BindView(R2.id.pairLoadingView)
    LoadingView pairLoadingView;
    @BindView(R2.id.rl_anchor)
    RelativeLayout anchorView;
    @BindView(R2.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R2.id.iv_pair_refresh)
    ImageView ivPairRefresh;
    @BindView(R2.id.surface_layout)
    LinearLayout layoutPreviewSurface;
    @BindView(R2.id.iv_bell)
    ImageView ivVoiceBell;
    @BindView(7796)
    ImageView ivCallCall;
    @BindView(R2.id.cw_preview)
    CardView cwPreview;
    @BindView(R2.id.pair_preview)
    CardView pairPreview;
    @BindView(R2.id.surfaceMotionLayout)
    PreviewMultipleTextureMotionLayout surfaceMotionLayout;
    @BindView(R2.id.snap_play_view)
    ImageSwitcher snapPlayView;
    @BindView(R2.id.ll_cloud_encrypted)
    public LinearLayout ll_cloud_encrypted;
    @BindView(R2.id.tv_voice_status)
    TextView tvVoiceStatus;
    @BindView(R2.id.ll_sound_touch)
    View ll_sound_touch;

    @BindView(R2.id.ll_relay)
    View ll_relay;
    @BindView(R2.id.iv_relay)
    public ImageView iv_relay;

    /**
     * Set by onStop when the keyguard is locked. The next finish call consumes it and returns
     * early: the presenter and speaker routing are released, but instance, the notification, the
     * ringtone and the image job are kept and super.finish is not called.
     */
    boolean mIsStoppedByAMSOnce = false;
    private boolean DialogVisibe = false;

    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * Current video zoom, kept between 1 and 8 by scaleRunnable; at exactly 1 a one-finger drag is
     * not turned into a pan.
     */
    private float mScale = 1.0f;
    /**
     * Tolerance for testing whether mScale equals 1.0f, since it is built by repeated float
     * multiplication.
     */
    private final double EPSINON = 1e-6;
    private GestureDetector mGestureDetector;
    /**
     * Messages posted by the switchMicroPhone and setSen callbacks; all four only dismiss the
     * loading dialog.
     */
    private final int MSG_SWITCH_Micro_SUCCESS = 10001;
    private final int MSG_SWITCH_Micro_FAILED = 10002;
    private final int MSG_SWITCH_SEN_SUCCESS = 10005;
    private final int MSG_SWITCH_SEN_FAILED = 10006;
    /**
     * Set only by permission callbacks; isTalkCheck reports talk as on only when this and the talk
     * checkbox are both true.
     */
    private boolean recordAudioGranted = false;

    @Inject
    BellCallPresenter presenter;

    /**
     * Ringtone player, created in initView only when the call-ring preference is on; stopped when
     * the call is answered and released in finish and onDestroy.
     */
    private SoundPool soundPool;
    /**
     * First holds the sample id returned by load, then the stream id returned by play in the load
     * listener; stop(soundID) needs the stream id.
     */
    private int soundID;
    PPSGLSurfaceView glv;
    /**
     * Built during construction, so it runs on the main thread; SDK callbacks post here so
     * dismissLoading touches the UI on that thread.
     */
    private Handler mHandler = new Handler(message -> {
        // Messages that arrive after the view has closed are dropped.
        if (isViewClose()) return false;
        switch (message.what) {
            case MSG_SWITCH_Micro_SUCCESS:
            case MSG_SWITCH_Micro_FAILED:
            case MSG_SWITCH_SEN_SUCCESS:
            case MSG_SWITCH_SEN_FAILED:
                dismissLoading();
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * Returns the screen registered in onCreate, or null once finish has cleared it.
     */
    public static BellCallActivity getInstance() {
        synchronized (BellCallActivity.class) {
            return instance;
        }
    }

    public CameraInfo getBellInfo() {
        return presenter.getBellInfo();
    }

    /**
     * True when the bell info has a non-empty Msc value; this chooses between the paired and the
     * single preview views everywhere in the screen.
     */
    @Override
    public boolean isMultiCamera() {
        return presenter.getBellInfo() != null
                && !TextUtils.isEmpty(presenter.getBellInfo().getMsc());
    }

    private SimpleDraweeView getSdvPreviewImage() {
        return isMultiCamera() ? sdvPairPreviewImage : sdvPreviewImage;
    }

    public RelativeLayout getLayoutPreviewPlay() {
        return isMultiCamera() ? layoutPairPreviewPlay : layoutPreviewPlay;
    }

    private LoadingView getLoadingView() {
        return isMultiCamera() ? pairLoadingView : loadingView;
    }

    private ImageView getIvRefresh() {
        return isMultiCamera() ? ivPairRefresh : ivRefresh;
    }

    /**
     * Set by the phone listener to 0 (idle), 1 (off-hook) or 2 (ringing); answering is refused
     * with a toast while it is 1.
     */
    private int mPhoneStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags dismiss the keyguard, turn the screen on and keep it on, so a ring can wake
        // the phone and the call does not time out the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // API 28 and above use setShowWhenLocked; older versions need the window flag instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        // 全屏显示
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentViewBackgroundColor(R.color.black);
        setContentView(R.layout.activity_bell_call);
        //关闭悬浮窗
        PreviewService.stopFloatWindow(this);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Injection must happen before initData, initView and the presenter calls below, all of
        // which use the presenter.
        DaggerBellCallComponent.builder()
                .bellCallModule(new BellCallModule(this))
                .build()
                .inject(this);

        BellCallActivity.instance = this;
        Logger.i(TAG, "BellCall-BellCallActivity-onCreate");
        // Stops and releases the ring that the service may be playing, so only this screen's own
        // ring is heard.
        if (BellCallService.soundPool != null) {
            BellCallService.soundPool.stop(BellCallService.soundID);
            BellCallService.soundPool.release();
        }
        // Order matters: the headset receiver sets speaker routing first, initData loads the bell
        // into the presenter, and initView then reads the bell info to build the layout.
        initHeadSetBroadcastReceiver();
        initData();
        initView();

        presenter.connectIpcIfNeed();
        presenter.getVoiceMailList();
        registerPhoneListener();//监听电话
    }

    /**
     * Tracks the cellular call state; an off-hook call closes this screen, and mPhoneStatus
     * records the other states for the answer button.
     */
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mPhoneStatus = 1;
                    finish();//关闭
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    mPhoneStatus = 2;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    mPhoneStatus = 0;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Listens through the application's TelephonyManager; onDestroy removes the listener with
     * LISTEN_NONE. Any exception from listen is ignored, so the screen still works without call
     * tracking.
     */
    private void registerPhoneListener() {
        if (FenrofenApplication.getInstance() != null) {
            TelephonyManager telephonyManager = (TelephonyManager) FenrofenApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            if(telephonyManager!=null) {
                try {
                    telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Static helper that lets another activity show over the lock screen and turn the screen on,
     * using the API 27+ methods or the equivalent window flags.
     */
    public static void setShowWhenLock(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    /**
     * Records entry into the call screen with the bellInfo extra and the user id; each is an empty
     * string when absent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        String userId = userInfo == null ? "" : userInfo.getUserID() + "";
        EventRecorder.recordEnterBellCall(getIntent().getExtras() != null ? getIntent().getExtras().getString("bellInfo") : "", userId);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    private LinearLayout mLlOriginal;
    private ImageView mIvOriginalSound;
    private TextView mTvOriginalSound;

    private LinearLayout mLlJoker;
    private ImageView mIvJokerSound;
    private TextView mTvJokerSound;

    private LinearLayout mLlUncle;
    private ImageView mIvUncleSound;
    private TextView mTvUncleSound;


    /**
     * Builds the ringing state. It shows one preview card, starts permission checks, starts
     * vibration and the ringtone if enabled, and shows the snapshot or bell icon. It then creates
     * the GL video surface with gesture handling, sizes the preview and wires the mute, talk,
     * voice-changer and password controls.
     */
    @Override
    public void initView() {

        mLlOriginal = findViewById(R.id.ll_original);
        mIvOriginalSound = findViewById(R.id.iv_original_sound);
        mTvOriginalSound = findViewById(R.id.tv_original_sound);

        mLlJoker = findViewById(R.id.ll_joker);
        mIvJokerSound = findViewById(R.id.iv_joker_sound);
        mTvJokerSound = findViewById(R.id.tv_joker_sound);

        mLlUncle = findViewById(R.id.ll_uncle);
        mIvUncleSound = findViewById(R.id.iv_uncle_sound);
        mTvUncleSound = findViewById(R.id.tv_uncle_sound);


        // Exactly one preview card is visible, matching the views returned by the multi-camera
        // getters.
        if (isMultiCamera()) {
            pairPreview.setVisibility(View.VISIBLE);
            cwPreview.setVisibility(View.GONE);
        } else {
            pairPreview.setVisibility(View.GONE);
            cwPreview.setVisibility(View.VISIBLE);
        }
        if (AppUtil.isNoSupportSoundTouch()) {
            ll_sound_touch.setVisibility(View.GONE);
        }

        checkRecordPermission();
        // The open-call-ring preference controls both the vibration here and the ringtone built
        // further down.
        boolean voiceType = PreferenceUtils.getInstance().init(this).getOpenCallRing();
        if (voiceType) {
            // A repeating 1000 ms pattern; showAcceptView and onDestroy stop it with virateCancel.
            CommonUtils.vibrateStart(this, new long[]{1000, 1000, 1000, 1000}, 0);
        }

        tvBellName.setText(presenter.getDeviceName());
        tvBellNameFullScreen.setText(presenter.getDeviceName());
        getLoadingView().init(false);
        getLoadingView().setText(getString(R.string.alert_loading));
        // This reaches into the single-camera loadingView directly, whichever card is in use.
        TextView tv = loadingView.findViewById(R.id.loading_text);
        if (tv != null)
            tv.setText(getString(R.string.alert_loading));
        getLayoutPreviewPlay().setVisibility(View.GONE);
        layoutStatus.setVisibility(View.GONE);
        layoutSpeak.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        if (presenter.getBellInfo() != null) {
            // For device type 6 the bell icon replaces the snapshot; showAcceptView also hides the
            // video area for this type.
            if (presenter.getBellInfo().getDevTypeID() == 6) {
                getSdvPreviewImage().setVisibility(View.GONE);
                ivVoiceBell.setVisibility(View.VISIBLE);
            } else {
                showVoiceMailView(presenter.getBellInfo());
                getSdvPreviewImage().setVisibility(View.VISIBLE);
                ivVoiceBell.setVisibility(View.GONE);
                GenericDraweeHierarchy mGenericDraweeHierarchy;
                RoundingParams mRoundingParams;
                // Eight values give the x and y radius of each of the four corners, all 38 px.
                mRoundingParams = RoundingParams.fromCornersRadii(new float[]{38f, 38f, 38f, 38f, 38f, 38f, 38f, 38f});
                mGenericDraweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                        .setRoundingParams(mRoundingParams)
                        .setFadeDuration(2000)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .setPlaceholderImage(R.drawable.img_head_default)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .build();
                getSdvPreviewImage().setHierarchy(mGenericDraweeHierarchy);

                // The focus point sits right of centre (0.65) and just below middle (0.6);
                // FOCUS_CROP keeps that point in view when the snapshot is cropped.
                PointF pointF = new PointF();
                pointF.x = 0.65f;
                pointF.y = 0.6f;
                getSdvPreviewImage().getHierarchy().setActualImageFocusPoint(pointF);
                if (presenter.getBellJsonInfo() != null && !TextUtils.isEmpty(presenter.getBellJsonInfo().optString("imgUrl"))) {
                    showImageContent(presenter.getBellJsonInfo().optString("imgUrl"));
                }
                // Message type 201 gets its own status text here and its own ring sound below.
                if (presenter.getBellInfo() != null && presenter.getBellInfo().getMsgType() == 201) {
                    tvStatus.setText(R.string.device_someone_call);
                }
            }
        }
        if (voiceType) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // setLegacyStreamType(STREAM_RING) makes the chime follow the ringer volume.
            builder.setMaxStreams(2);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_RING);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
            // The 1 given here is passed to load as the priority argument; load's return value
            // then replaces it with the sample id.
            soundID = 1;
            if (presenter.getBellInfo() != null
                    && presenter.getBellInfo().getMsgType() == 201) {
                soundID = soundPool.load(this, R.raw.babymonitor_dudu, soundID);
            } else {
                soundID = soundPool.load(this, R.raw.dingdong, soundID);
            }

            Logger.i(TAG, "load soundID:" + soundID);
            // Playback starts only once loading completes, because playing an unloaded sample does
            // nothing; loop 0 plays it once at rate 1.
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                Log.i(TAG, "load success");
                soundID = soundPool.play(soundID, 1, 1, 0, 0, 1);

                Log.i(TAG, "play soundID===>" + soundID);
            });
        }
        // The surface takes its size from Constant.width and height and fills its parent (-1 is
        // MATCH_PARENT).
        glv = new PPSGLSurfaceView(this,
                Constant.width, Constant.height);
        layoutPreviewSurface.addView(glv, -1, -1);
        mScaleGestureDetector = new ScaleGestureDetector(this, scaleGestureListener);
        mGestureDetector = new GestureDetector(this, simpleOnGestureListener);
        // Each touch goes to both detectors, pinch for zoom and drag for pan; returning true keeps
        // the rest of the gesture coming to this view.
        layoutPreviewSurface.setOnTouchListener((v, event) -> {
            mScaleGestureDetector.onTouchEvent(event);
            mGestureDetector.onTouchEvent(event);
            return true;
        });
        changeViewRatio(presenter.getBellInfo());

        if (presenter.getBellInfo() != null
                && FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getBellInfo())) {
            glv.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getBellInfo()));
        }

        // isEnabled separates user taps from code changes: code disables the box, sets it and
        // re-enables it, so the listener ignores those changes. Checking it while the device
        // microphone is off reverts the box; otherwise the state goes to openMute.
        cbxMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                if (isChecked && !setVoiceDialog2(true)) {
                    cbxMute.setEnabled(false);
                    cbxMute.setChecked(false);
                    cbxMute.setEnabled(true);
                } else
                    presenter.openMute(!isChecked);
            }
        });
        // Turning talk on needs the device's microphone and speaker on (setVoiceDialog) and the
        // RECORD_AUDIO permission; if either fails the box is unchecked through the disabled
        // guard, so the listener does not run again.
        cbxTalk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                if (isChecked && !setVoiceDialog(true)) {
                    cbxTalk.setEnabled(false);
                    cbxTalk.setChecked(false);
                    cbxTalk.setEnabled(true);
                } else
                    requestPermission(new PermissionCallBack() {
                        @Override
                        public void permissionGranted() {
                            BellCallActivity.this.recordAudioGranted = true;
                            BellCallActivity.this.presenter.setEnableVQEVoice(isChecked);
                        }

                        @Override
                        public void permissionDenied() {
                            BellCallActivity.this.recordAudioGranted = false;
                            BellCallActivity.this.cbxTalk.setEnabled(false);
                            BellCallActivity.this.cbxTalk.setChecked(false);
                            BellCallActivity.this.cbxTalk.setEnabled(true);
                        }
                    }, RECORD_AUDIO);
            }
        });

        // Every call starts on the original voice; the click handlers below map original to 0,
        // joker to 2 and uncle to 1.
        presenter.setCurrentSoundTouchType(0);
        selectSoundTouchUi(presenter.getCurrentSoundTouchType());
        mLlOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // Only a real change of type is sent to the device and redrawn; tapping the
                // current choice does nothing.
                if (presenter.getCurrentSoundTouchType() != 0){
                    presenter.setCurrentSoundTouchType(0);
                    presenter.setSoundTouch(presenter.getCurrentSoundTouchType());
                    selectSoundTouchUi(presenter.getCurrentSoundTouchType());
                }
            }
        });

        mLlJoker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (presenter.getCurrentSoundTouchType() != 2){
                    presenter.setCurrentSoundTouchType(2);
                    presenter.setSoundTouch(presenter.getCurrentSoundTouchType());
                    selectSoundTouchUi(presenter.getCurrentSoundTouchType());
                }
            }
        });

        mLlUncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (presenter.getCurrentSoundTouchType() != 1){
                    presenter.setCurrentSoundTouchType(1);
                    presenter.setSoundTouch(presenter.getCurrentSoundTouchType());
                    selectSoundTouchUi(presenter.getCurrentSoundTouchType());
                }
            }
        });

        ll_cloud_encrypted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                presenter.setVideoPwdDialog();
            }
        });
    }

    /**
     * Highlights the chosen voice and dims the other two with translucent white; any type other
     * than 0 or 2 highlights uncle.
     */
    private void selectSoundTouchUi(int type){

        if (type == 0){
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_selected);
            mTvOriginalSound.setTextColor(getResources().getColor(R.color.color_main));
            mIvJokerSound.setImageResource(R.drawable.ic_joker_call_unselected);
            mTvJokerSound.setTextColor(Color.parseColor("#99FFFFFF"));
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected);
            mTvUncleSound.setTextColor(Color.parseColor("#99FFFFFF"));
        }else if (type == 2){
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected);
            mTvOriginalSound.setTextColor(Color.parseColor("#99FFFFFF"));
            mIvJokerSound.setImageResource(R.drawable.ic_joker_call_selected);
            mTvJokerSound.setTextColor(getResources().getColor(R.color.color_main));
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_unselected);
            mTvUncleSound.setTextColor(Color.parseColor("#99FFFFFF"));
        }else {
            mIvOriginalSound.setImageResource(R.drawable.ic_original_sound_call_unselected);
            mTvOriginalSound.setTextColor(Color.parseColor("#99FFFFFF"));
            mIvJokerSound.setImageResource(R.drawable.ic_joker_call_unselected);
            mTvJokerSound.setTextColor(Color.parseColor("#99FFFFFF"));
            mIvUncleSound.setImageResource(R.drawable.ic_uncle_call_selected);
            mTvUncleSound.setTextColor(getResources().getColor(R.color.color_main));
        }
    }

    /**
     * Saved audio state: currVolume is the voice-call volume before the speaker raised it, and
     * audioMode is the mode before this screen changed it; setSpeakerOn(false) restores both.
     */
    private int currVolume;
    private int audioMode;

    /**
     * Reads the wired-headset state through reflection and routes to the speaker when none is
     * found; if reflection fails, isHeadsetOn stays false and the speaker is used. audioMode is
     * captured before any change of mode.
     */
    private void initHeadSetBroadcastReceiver() {
        boolean isHeadsetOn = false;
        try {
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioMode = am.getMode();
            Method method = am.getClass().getMethod("isWiredHeadsetOn");
            isHeadsetOn = Boolean.parseBoolean(method.invoke(am).toString());
        } catch (Exception e) {

        }
        setSpeakerOn(!isHeadsetOn);
        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headSetBroadcastReceiver, intentFilter);
    }

    /**
     * true switches to in-call mode with the speakerphone at full voice-call volume; false
     * restores the saved mode and, if the speaker was on, turns it off and restores the saved
     * volume.
     */
    void setSpeakerOn(boolean speakerOn) {
        // speakerOn = true:打开扬声器
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (speakerOn) {
            try {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                // The current volume is saved before it is raised to the maximum, so that the off
                // branch can put it back.
                currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

                // Speaker and volume are changed only if the speakerphone is not already on.
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (audioManager != null) {
                try {
                    audioManager.setMode(audioMode);
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Releases the presenter and speaker routing first. On the keyguard path it then stops, so the
     * screen is not finished. Otherwise it cancels the notification, clears instance, tells
     * listeners through RxBus to cancel notifications, stops the ring, disposes the snapshot job
     * and finishes.
     */
    @Override
    public void finish() {
        Logger.i("tag", "BellCall--finish--mIsStoppedByAMSOnce: " + mIsStoppedByAMSOnce);
        presenter.onDestroy();
        setSpeakerOn(false);
        if (mIsStoppedByAMSOnce) {
            mIsStoppedByAMSOnce = false;
            return;
        }
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTICE_ID);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTICE_ID);
        BellCallActivity.instance = null;
        RxBus.getInstance().post(new RxEvent.CancelNotifyEvent());
        if (soundPool != null) {
            soundPool.stop(soundID);
            soundPool.release();
        }
        if (imageResolver != null) {
            imageResolver.dispose();
        }

        super.finish();
    }

    /**
     * 处理锁屏
     */
    @Override
    protected void onStop() {

        // A stop while the keyguard is locked marks the screen, so that the next finish call does
        // not tear it down.
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean keyguardFlag = km.isKeyguardLocked();  //判断是否是锁屏状态
        if (keyguardFlag && !mIsStoppedByAMSOnce) {
            mIsStoppedByAMSOnce = true;
        }
        super.onStop();
    }

    /**
     * Final cleanup: removes the phone listener, releases the presenter, closes the progress
     * dialog, stops vibration and ring, and unregisters the headset receiver.
     */
    @Override
    protected void onDestroy() {
        if (FenrofenApplication.getInstance() != null) {
            TelephonyManager telephonyManager = (TelephonyManager) FenrofenApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && listener != null) {
                try {
                    telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                } catch (Exception e) {

                }
            }
        }
        listener = null;
        presenter.onDestroy();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTICE_ID);
        stopProgressDialog();
        CommonUtils.virateCancel(this);

        if (soundPool != null) {
            soundPool.stop(soundID);
            soundPool.release();
        }
        if (headSetBroadcastReceiver != null) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Both branches request the permission; when it is not yet granted, a snackbar first explains
     * why audio recording is needed.
     */
    private void checkRecordPermission() {
        if (!rxPermissions.isGranted(RECORD_AUDIO)) {
            showRecordDialog();
        } else {
            requestAudioPermission();
        }
    }

    private void showRecordDialog() {
        String content = this.getString(R.string.com_need_record_audio_permission);
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                getString(R.string.com_audio_using_ins_title), content);
        requestAudioPermission();
    }

    /**
     * The result only sets the talk box, through the disabled guard so its listener does not fire;
     * recordAudioGranted records the outcome for isTalkCheck.
     */
    private void requestAudioPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                recordAudioGranted = true;
                cbxTalk.setEnabled(false);
                cbxTalk.setChecked(true);
                cbxTalk.setEnabled(true);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                recordAudioGranted = false;
                cbxTalk.setEnabled(false);
                cbxTalk.setChecked(false);
                cbxTalk.setEnabled(true);
            }
        }, RECORD_AUDIO);
    }

    /**
     * Routes the call buttons. Accept cancels the presenter's timeout and answers unless a
     * cellular call is off-hook, and clears the door notification in both cases. Refuse cancels
     * the timeout and hangs up; the hang-up icon hangs up directly. The incoming-call banner
     * switches to the other bell, and the message button opens the voice-message picker.
     */
    @OnClick({R2.id.iv_refresh, R2.id.layout_call_call, R2.id.btn_accept, R2.id.btn_refuse, R2.id.iv_hangup, R2.id.btn_message})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_refresh) {
            getLoadingView().setVisibility(View.VISIBLE);
            getIvRefresh().setVisibility(View.GONE);
            presenter.connectOtherBell();
        } else if (id == R.id.layout_call_call) {
            resetCallView();
        } else if (id == R.id.btn_accept) {
            presenter.removeTimeOutMsg();
            if (mPhoneStatus == 1) {
                CommonUtils.showToast(R.string.toast_phone_calling);
            } else {
                presenter.onBellAnswer();
            }
            clearDoorNotification();
        } else if (id != R.id.btn_refuse) {
            if (id == R.id.iv_hangup) {
                onBellHangUp();
            } else if (id == R.id.btn_message) {
                sendVoiceMail();
            }
        } else {
            presenter.removeTimeOutMsg();
            onBellHangUp();
        }
    }

    /**
     * 清除Notification
     */
    private void clearDoorNotification() {
        RxBus.getInstance().post(new RxEvent.ClearDoorNotification(true));
    }

    /**
     * Clears the keyguard flag first, so that the finish below always does the full teardown.
     */
    private void onBellHangUp() {
        mIsStoppedByAMSOnce = false;
        presenter.onBellHangUp();
        finish();
    }

    private Disposable disposable;

    /**
     * With no custom messages, a toast dialog appears and a 3-second main-thread timer closes it,
     * replacing any earlier timer. Otherwise a bottom dialog lists the messages and a tapped row
     * sends it through the presenter.
     */
    private void sendVoiceMail() {
        final List<VoiceMailInfo> customVoiceMailList = presenter.getCustomVoiceMailList();
        if (customVoiceMailList.size() <= 0) {
            final ToastDialog toastDialog = new ToastDialog(this);
            toastDialog.setMessage(getString(R.string.toast_hostmsg_notset));
            toastDialog.show();

            if (disposable != null) disposable.dispose();
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        toastDialog.dismiss();
                    });
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.activity_bellccall_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        View mLayoutCustomVoice1 = dialog.findViewById(R.id.layout_custom_voice1);
        View mLayoutCustomVoice2 = dialog.findViewById(R.id.layout_custom_voice2);
        View mLayoutCustomVoice3 = dialog.findViewById(R.id.layout_custom_voice3);
        TextView mTvCustomName1 = dialog.findViewById(R.id.tv_custom_name1);
        TextView mTvCustomName2 = dialog.findViewById(R.id.tv_custom_name2);
        TextView mTvCustomName3 = dialog.findViewById(R.id.tv_custom_name3);
        final List<View> layoutList = new ArrayList<>();
        layoutList.add(mLayoutCustomVoice1);
        layoutList.add(mLayoutCustomVoice2);
        layoutList.add(mLayoutCustomVoice3);
        final List<TextView> voiceNameList = new ArrayList<>();
        voiceNameList.add(mTvCustomName1);
        voiceNameList.add(mTvCustomName2);
        voiceNameList.add(mTvCustomName3);
        RelativeLayout mRlCancel = dialog.findViewById(R.id.rl_cancel);
        // All three rows are hidden, then one row is shown per message at the same index. For
        // example, two messages show rows 1 and 2, and row 3, whose handler sends index 2, stays
        // hidden.
        for (int i = 0; i < layoutList.size(); i++) {
            layoutList.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < customVoiceMailList.size(); i++) {
            layoutList.get(i).setVisibility(View.VISIBLE);
            voiceNameList.get(i).setText(customVoiceMailList.get(i).getVoiceName());
        }

        mLayoutCustomVoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.sendVoiceMail(customVoiceMailList.get(0));
            }
        });

        mLayoutCustomVoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.sendVoiceMail(customVoiceMailList.get(1));
            }
        });

        mLayoutCustomVoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.sendVoiceMail(customVoiceMailList.get(2));
            }
        });

        mRlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Anchors the dialog at the bottom, full width, 40 px above the edge.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 40;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.mystyle);//添加动画
    }

    /**
     * Called when the user taps the banner for another bell. It switches back to the ringing
     * layout with a 00:00 timer, reloads name, sizes, snapshot and voice-mail button from the
     * presenter's JSON, stores the new bell in the presenter and FenrofenUser, and connects to it.
     * It does nothing when no JSON is held.
     */
    @Override
    public void resetCallView() {
        BaseJSONObject jsonInfo = presenter.getBellJsonInfo();
        if (jsonInfo != null) {
            CameraInfo cameraInfo = JsonUtil.getCameraInfo(jsonInfo);
            hideCallCallView();
            layoutSpeak.setVisibility(View.GONE);
            getLayoutPreviewPlay().setVisibility(View.GONE);
            layoutStatus.setVisibility(View.GONE);
            tvSpeakTime.setText("00:00");
            layoutCalling.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            getSdvPreviewImage().setVisibility(View.VISIBLE);

            tvBellName.setText(cameraInfo.getDeviceName());
            tvBellNameFullScreen.setText(cameraInfo.getDeviceName());

            changeViewRatio(cameraInfo);
            showImageContent(jsonInfo.optString("imgUrl"));
            showVoiceMailView(cameraInfo);
            presenter.setBellInfo(cameraInfo);
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            presenter.connectOtherBell();
        }
    }

    /**
     * Sizes the preview card and the anchor view from the stream's pixel size. With new pixel data
     * the height is width × pixel[1] / pixel[0]; for example 1080 × 1080 / 1920 = 607. Otherwise
     * the single layout uses 16:9 (1080 × 9 / 16 = 607) and the paired layout uses width × 9 / 8
     * plus 55 dp.
     */
    void changeViewRatio(CameraInfo cameraInfo) {
        int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences(
                "videoType_Preference", Context.MODE_PRIVATE), cameraInfo);
        if (isMultiCamera()) {
            int statusHeight = DisplayUtil.dip2px(this, 55);
            int width = Constant.width;
            RelativeLayout.LayoutParams cwPreviewParams = (RelativeLayout.LayoutParams) pairPreview.getLayoutParams();
            RelativeLayout.LayoutParams anchorParams = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
            if (CommonUtils.isNewPixel(cameraInfo, streamId, 0)) {
                List<Integer> pixel = CommonUtils.getPixel(cameraInfo, streamId, 0);
                int height = width * pixel.get(1) / pixel.get(0);
                cwPreviewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cwPreviewParams.height = height;

            } else {
                cwPreviewParams.width = width;
                cwPreviewParams.height = width * 9 / 8 + statusHeight;
            }
            anchorParams.width = cwPreviewParams.width;

            // While talking, the anchor covers the whole paired card; while ringing it covers half
            // the card plus 75 dp.
            if (layoutSpeak.getVisibility() == View.VISIBLE) {
                anchorParams.height = cwPreviewParams.height;
            } else {
                anchorParams.height = cwPreviewParams.height / 2 + DisplayUtil.dpToPx(this, 75);
            }
            anchorParams.topMargin = DisplayUtil.dpToPx(this, 0);
            pairPreview.setLayoutParams(cwPreviewParams);
            anchorView.setLayoutParams(anchorParams);
        } else {
            int width = Constant.width;
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) cwPreview.getLayoutParams();
            ViewGroup.LayoutParams realPreviewParams = layoutPreview.getLayoutParams();
            RelativeLayout.LayoutParams anchorParams = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
            if (CommonUtils.isNewPixel(cameraInfo, streamId, 0)) {
                List<Integer> pixel = CommonUtils.getPixel(cameraInfo, streamId, 0);
                int height = width * pixel.get(1) / pixel.get(0);
                realPreviewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                realPreviewParams.height = height;
            } else {
                realPreviewParams.width = width;
                realPreviewParams.height = width * 9 / 16;
            }

            rl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rl.topMargin = DisplayUtil.dpToPx(this, 88);

            anchorParams.width = realPreviewParams.width;
            anchorParams.height = realPreviewParams.height;
            anchorParams.topMargin = DisplayUtil.dpToPx(this, 88);
            layoutPreview.setLayoutParams(realPreviewParams);
            anchorView.setLayoutParams(anchorParams);
        }
    }

    /**
     * Devices with Ver 6 or higher show the voice-mail button only when Hms is positive; older
     * devices show it only for type 4.
     */
    private void showVoiceMailView(CameraInfo cameraInfo) {
        if (cameraInfo.getVer() >= 6) {
            if (cameraInfo.getHms() <= 0)
                layoutVoiceMail.setVisibility(View.GONE);
            else
                layoutVoiceMail.setVisibility(View.VISIBLE);
        } else if (cameraInfo.getDevTypeID() == 4) {
            layoutVoiceMail.setVisibility(View.VISIBLE);
        } else
            layoutVoiceMail.setVisibility(View.GONE);

    }

    /**
     * Moves the banner up by its own height, off the top; showReceiveAgain slides it back from
     * that position.
     */
    @Override
    public void hideCallCallView() {
        layoutCallCall.setTranslationY(-layoutCallCall.getHeight());
    }

    @Override
    public boolean isSoundCheck() {
        return cbxMute != null && cbxMute.isChecked();
    }

    @Override
    public boolean isTalkCheck() {
        return cbxTalk != null && cbxTalk.isChecked() && recordAudioGranted;
    }

    /**
     * Hands the call to VoiceBellCallActivity with fragment_type 0 and the current bell info, then
     * closes this screen.
     */
    @Override
    public void goVoiceBellTalk() {
        Intent intent = new Intent(this, VoiceBellCallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_type", 0);
        bundle.putSerializable("cameraInfo", presenter.getBellInfo());
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Back is consumed and hangs up, so leaving the screen always ends the call.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /* 捕获 BACK 键，执行挂断 */
            onBellHangUp();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void hideLoadingView() {

        stopProgressDialog();
    }

    @Override
    public void hideVideoLoadingView() {
        getLoadingView().setVisibility(View.GONE);
    }

    Disposable imageResolver ;
    /**
     * URLs containing .jpgx2 or .jpgx3 are downloaded on an io thread, decoded with the bell's
     * serial number and saved as a file shown on the main thread; any other URL goes straight to
     * Fresco. imgUrl must not be null, since contains is called on it.
     */
    @Override
    public void showImageContent(final String imgUrl) {
        Logger.i("showImageContent", imgUrl);
        if (imgUrl.contains(".jpgx2") || imgUrl.contains(".jpgx3")) {

            // Only one snapshot job runs at a time; a new call cancels the earlier download.
            if (imageResolver != null)
                imageResolver.dispose();
            imageResolver = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            String alertImagePath = FileUtil.getInstance().getAlertImagePath();
                            File file = new File(alertImagePath);
                            if (!file.exists())
                                file.mkdirs();
                            File img;
                            // Every single-image alert reuses bellImage.jpg, so the old copy is
                            // deleted first.
                            img = new File(file, "bellImage" + ".jpg");
                            if (img.exists())
                                img.delete();
                            byte[] decValue = FileUtil.getImgFromNetSync(imgUrl);
                            // A job disposed during the blocking download stops here and emits
                            // nothing.
                            if (emitter.isDisposed()) return;
                            if (decValue == null) {
                                emitter.onError(new Throwable("img download error"));
                                return;
                            }
                            // A .5656 payload holds several images. Each is decoded and saved
                            // under the URL prefix with _sourceValue inserted before .jpg; for
                            // example, abc.jpgx2.5656 with source value 1 gives abc_1.jpg.
                            if (imgUrl.contains(".5656")) {
                                MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(decValue);
                                if (multiAlarmImages == null) {
                                    Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                                    emitter.onError(new Throwable("multiAlarmImages is null"));
                                    return;
                                }
                                boolean hasSuccess = false;
                                String sourcePath = "";
                                for (int j = 0; j < multiAlarmImages.length; j++) {
                                    MrNativeAlarmImage multiAlarmImage = multiAlarmImages[j];
                                    byte[] imgData = multiAlarmImage.data;

                                    // handleEncodedImage returns the image bytes at index 0 and a
                                    // decoded flag at index 1, which both paths here read by
                                    // position.
                                    Object[] newHandleResult = FileUtil.handleEncodedImage(
                                            imgUrl, imgData,
                                            presenter.getBellInfo().getSnNum());

                                    boolean newDec = (boolean) newHandleResult[1];
                                    byte[] newData = (byte[]) newHandleResult[0];

                                    int position = imgUrl.indexOf(".jpg");
                                    img = FileUtil.saveImage(file,
                                            newDec, imgUrl.substring(0, position) + "_" + multiAlarmImage.sourceValue + imgUrl.substring(position, position + 4), newData);

                                    if (emitter.isDisposed()) return;
                                    // Only the alarm-source image is shown; if several are marked,
                                    // the last saved one wins.
                                    if (img != null && multiAlarmImage.isAlarmSource) {
                                        sourcePath = img.getAbsolutePath();
                                        hasSuccess = true;
                                    }
                                    // The loop stops at the first image that is not reported as
                                    // decoded, so later images are not saved.
                                    if (!newDec) {
                                        break;
                                    }
                                }
                                if (hasSuccess) {
                                    emitter.onNext(sourcePath);
                                } else {
                                    emitter.onError(new Throwable("img file write error"));
                                }
                                return;
                            }

                            Object[] handleResult = FileUtil.handleEncodedImage(imgUrl, decValue,
                                    presenter.getBellInfo().getSnNum());
                            boolean isDec = (boolean) handleResult[1];
                            byte[] imgData = (byte[]) handleResult[0];

                            Logger.i("showImageContent1", isDec + "");
                            // Undecoded data is not written, so the placeholder or an earlier
                            // image stays in place.
                            if (!isDec) {

                                emitter.onError(new Throwable("img dec error"));
                                return;
                            }


                            img = new File(file, "bellImage" + ".jpg");
                            try {
                                BufferedSink bufferedSink = Okio.buffer(Okio.sink(img));
                                bufferedSink.write(imgData);
                                bufferedSink.close();
                            } catch (Exception e) {
                                Logger.e("tag", "downloadAlertImage:write file:fail..." + imgUrl + "___" + e.getMessage());
                                img = null;
                            }

                            if (emitter.isDisposed()) return;
                            if (img == null) {
                                //图片写入失败
                                emitter.onError(new Throwable("img file write error"));
                            } else {
                                emitter.onNext(img.getAbsolutePath());
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String imgPath) throws Exception {
                            Logger.i("showImageContent2", imgPath);
                            // The file path is reused for every alert, so the cached decode must
                            // be evicted or Fresco would keep showing the previous picture.
                            Fresco.getImagePipeline().evictFromCache(FileUtil.getFileUri(BellCallActivity.this, imgPath));
                            getSdvPreviewImage().setImageURI(FileUtil.getFileUri(BellCallActivity.this, imgPath));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.i("showImageContent3", throwable.getMessage());
                        }
                    });
        } else {
            getSdvPreviewImage().setImageURI(imgUrl);
        }
    }

    /**
     * Switches to the answered layout. It fades in the speaking controls, adds a door-relay button
     * for source apps 71 and 51, hides the ringing views and snapshot, and stops ring and
     * vibration. It then sets up the video either rotated full-screen for 90 or 270 degree devices
     * or in the normal card.
     */
    @Override
    public void showAcceptView() {
        AlphaAnimation acceptAnim = new AlphaAnimation(0f, 1.0f);
        acceptAnim.setDuration(2000);
        layoutSpeak.setAnimation(acceptAnim);
        layoutSpeak.startAnimation(acceptAnim);
        layoutSpeak.setVisibility(View.VISIBLE);
        if (CommonFunction.SOURCEAPP == 71 || CommonFunction.SOURCEAPP == 51) { // 接通之后控制开门
            ll_sound_touch.setVisibility(View.GONE);
            ll_relay.setVisibility(View.VISIBLE);
            // The relay dialog's first action opens the relay manager page. The second opens the
            // door, shows the pressed icon and returns it to normal after 500 ms.
            iv_relay.setOnClickListener(v ->
                    DialogUtils.showRelayDialog(this, (d, t) -> {
                        ARouterUtil.goActivity("/app/setting/relay/manager");
                        d.dismiss();
                    }, (d, t) -> {
                        openTheDoor();
                        setRelayOnView(true, true);
                        d.dismiss();
                        v.postDelayed(() -> setRelayOnView(true, false), 500);
                    }, null, false));
            // The relay button is enabled only when the bell reports a positive Rel value.
            if (getBellInfo().getRel() > 0) {
                setRelayOnView(true, false);
            } else {
                setRelayOnView(false, false);
            }
        }
        layoutStatus.setVisibility(View.VISIBLE);
        tvStatus.setVisibility(View.GONE);
        layoutCalling.setVisibility(View.GONE);
        getSdvPreviewImage().setVisibility(View.GONE);
        changeViewRatio(presenter.getBellInfo());
        if (presenter.getBellInfo() != null) {
            if (presenter.getBellInfo().getDevTypeID() == 6) {
                getLayoutPreviewPlay().setVisibility(View.GONE);
            } else {
                getLayoutPreviewPlay().setVisibility(View.VISIBLE);
            }
        }

        if (soundPool != null) soundPool.stop(soundID);
        CommonUtils.virateCancel(this);

        CameraInfo mCamera = presenter.getBellInfo();
        int videoRotation = FenrofenDeviceUtil.getDeviceVideoRotation(mCamera);
        // Vertical video is rotated the opposite way on screen (90 becomes 270, 270 becomes 90),
        // fills the window, and is shown as snapshots in snapPlayView instead of on the GL
        // surface.
        boolean isVerticalVideo = videoRotation == 90 || videoRotation == 270;
        if (isVerticalVideo) {
            if (videoRotation == 90) {
                glv.setImageRotation(270);
            } else {
                glv.setImageRotation(90);
            }
            glv.setImageType(1);

            tvBellName.setVisibility(View.INVISIBLE);
            tvBellNameFullScreen.setVisibility(View.VISIBLE);
            //全屏显示
            RelativeLayout.LayoutParams cwPreviewParams = (RelativeLayout.LayoutParams) cwPreview.getLayoutParams();
            cwPreviewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            cwPreviewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            cwPreviewParams.topMargin = 0;
            cwPreview.setLayoutParams(cwPreviewParams);

            RelativeLayout.LayoutParams layoutPreviewParams = (RelativeLayout.LayoutParams) layoutPreview.getLayoutParams();
            layoutPreviewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutPreviewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutPreviewParams.topMargin = 0;
            layoutPreview.setLayoutParams(layoutPreviewParams);

            layoutPreviewSurface.setVisibility(View.INVISIBLE);
            // ViewSwitcher.setFactory adds two child views, and a ViewSwitcher accepts at most
            // two. The factory is therefore set only while the ImageSwitcher has no children.
            if (snapPlayView.getChildCount() == 0) snapPlayView.setFactory(() -> {
                ImageView imageView = new ImageView(BellCallActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            });
            snapPlayView.setInAnimation(AnimationUtils.loadAnimation(BellCallActivity.this, R.anim.anim_preview_in));
            snapPlayView.setOutAnimation(AnimationUtils.loadAnimation(BellCallActivity.this, R.anim.anim_preview_out));


        } else {
            tvBellName.setVisibility(View.VISIBLE);
            layoutPreviewSurface.setVisibility(View.VISIBLE);
            tvBellNameFullScreen.setVisibility(View.INVISIBLE);

            int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences(
                    "videoType_Preference",
                    Context.MODE_PRIVATE), mCamera);
            if (CommonUtils.isNewPixel(mCamera, streamId, 0)) {
                List<Integer> pixel = CommonUtils.getPixel(mCamera, streamId, 0);
                // Integer division gives 1 only when height is at least width and less than twice
                // it; 1920×1920 gives 1, while 1920×1080 gives 0 and keeps its margins.
                if (pixel.get(1) / pixel.get(0) == 1) {

                    RelativeLayout.LayoutParams cwPreviewParams = (RelativeLayout.LayoutParams) cwPreview.getLayoutParams();
                    RelativeLayout.LayoutParams anchorParams = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
                    cwPreviewParams.topMargin = 0;
                    anchorParams.topMargin = 0;
                    cwPreview.setLayoutParams(cwPreviewParams);
                    anchorView.setLayoutParams(anchorParams);
                }
            }


        }
    }

    /**
     * Two slots used in turn by snapPlay; count starts at -1 so the first frame goes into slot 0.
     */
    private ArrayList<String> imageList = new ArrayList<>(Arrays.asList("", ""));
    private int count = -1;

    /**
     * Alternates slots 0, 1, 0, … by incrementing count, and shows the path on the UI thread
     * because callers may be on another thread. The switcher animates between its two image views.
     */
    @Override
    public void snapPlay(String path) {
        int index = (++count) % 2;
        imageList.set(index, path);
        runOnUiThread(() -> snapPlayView.setImageURI(Uri.parse(path)));
        Log.e(TAG, "path = " + imageList.get(count % 2) + "index = " + count % 2);
    }

    /**
     * Keeps the other bell's JSON as the banner's tag and slides the banner down from -height to 0
     * over 300 ms with ease-in-out.
     */
    @Override
    public void showReceiveAgain(final BaseJSONObject jsonInfo) {
        CameraInfo cameraInfo = JsonUtil.getCameraInfo(jsonInfo);
        layoutCallCall.setTag(jsonInfo);
        tvCallCall.setText(cameraInfo.getDeviceName());

        ValueAnimator va = ValueAnimator.ofFloat(-layoutCallCall.getHeight(), 0);
        //设置时长
        va.setDuration(300);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        //设置插值器
        va.setInterpolator(interpolator);
        va.addUpdateListener(animation -> {
            float currentPlayTime = (float) animation.getAnimatedValue();
            layoutCallCall.setTranslationY(currentPlayTime);
        });
        va.start();
    }

    /**
     * Sets the talk box through the disabled guard, so the presenter's state is shown without
     * starting a permission request.
     */
    @Override
    public void showTalkingView(boolean isCallIn, boolean isStartTalk) {
        cbxTalk.setEnabled(false);
        cbxTalk.setChecked(isStartTalk);
        cbxTalk.setEnabled(true);
    }

    @Override
    public void showPrepareView(boolean isUnLock, String content) {
    }

    @Override
    public void showRefreshView() {
        getIvRefresh().setVisibility(View.VISIBLE);
        getLoadingView().setVisibility(View.GONE);
    }

    /**
     * The argument is ignored; the presenter is asked to fetch the device parameters again.
     */
    @Override
    public void showVoiceView(boolean b) {
        presenter.getDeviceparams();
    }

    /**
     * Unchecks talk or mute when the cached device parameters show the needed microphone or
     * speaker off, without a dialog. These setChecked calls run with the boxes enabled, so the
     * change listeners fire: unchecking mute calls openMute(true), and unchecking talk goes
     * through the permission request.
     */
    @Override
    public void setVoiceIcon() {
        if (!setVoiceDialog(false)) {
            cbxTalk.setChecked(false);
        }
        if (!setVoiceDialog2(false)) {
            cbxMute.setChecked(false);
        }
    }

    @Override
    public PPSGLSurfaceView getVideoView() {
        return glv;
    }

    @Override
    public PPSGLSurfaceView[] getMultiVideoView() {
        return surfaceMotionLayout.getSurfaceViews();
    }

    @Override
    public void updateSpeakTime(String speakTime) {
        if (isFinishing()) return;
        tvSpeakTime.setVisibility(View.VISIBLE);
        tvSpeakTime.setText(speakTime);
    }

    /**
     * Asks for the video password. A trimmed entry of 8 to 20 characters that passes PasswordCheck
     * is saved under the bell's serial number in MMKV and CloudPwdHelper and reported to the
     * listener. The keyboard action and the confirm button use the same check. Cancel reports
     * failure and closes the call screen, and the dialog cannot be dismissed any other way.
     */
    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        ll_cloud_encrypted.setVisibility(View.VISIBLE);
        Dialog pwdDialog = new Dialog(BellCallActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_video_pwd, null);
        TextView negativeButton = view.findViewById(R.id.negativeButton);
        TextView positiveButton = view.findViewById(R.id.positiveButton);
        EditText etPassword = view.findViewById(R.id.et_password);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String content = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(content)) {
                    // For example, a seven-character entry fails the length test and only shows
                    // the hint; the dialog stays open.
                    if (content.length() < 8 || content.length() > 20 || !PasswordCheck.checkPwd(content)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                    } else {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum(), content);
                        CloudPwdHelper.savePwd(presenter.getBellInfo().getSnNum(), content);
                        fenrofenSetPwdDeviceListener.onSuccess(content);
                        CommonUtils.hideKeyBoard(BellCallActivity.this, view);
                        pwdDialog.dismiss();
                    }
                } else {
                    showToast(getString(R.string.toast_null_password));
                }
                // Returning false lets the keyboard's default action run as well.
                return false;
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenrofenSetPwdDeviceListener.onFailed();
                CommonUtils.hideKeyBoard(BellCallActivity.this, etPassword);
                pwdDialog.dismiss();
                finish();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(content)) {
                    if (content.length() < 8 || content.length() > 20 || !PasswordCheck.checkPwd(content)) {
                        CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                    } else {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getBellInfo().getSnNum(), content);
                        CloudPwdHelper.savePwd(presenter.getBellInfo().getSnNum(), content);
                        fenrofenSetPwdDeviceListener.onSuccess(content);
                        CommonUtils.hideKeyBoard(BellCallActivity.this, view);
                        pwdDialog.dismiss();
                    }

                } else {
                    showToast(getString(R.string.toast_null_password));
                }

            }
        });
        // Focus and the keyboard are requested 200 ms later, after the dialog is on screen.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
            InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            m.showSoftInput(etPassword, InputMethodManager.SHOW_FORCED);
        }, 200);
        pwdDialog.setCancelable(false);
        Window dialogWindow = pwdDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        pwdDialog.setContentView(view);
        pwdDialog.show();
    }

    private float mSpan;

    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Damps each pinch step: factors above 1 keep a fifteenth of their excess and factors below 1
     * keep a tenth. For example, 1.3 becomes 1.02 and 0.8 becomes 0.98.
     */
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mSpan = detector.getScaleFactor();
            if (mSpan > 1.0f) {
                mSpan = 1.0f + (mSpan - 1.0f) / 15;
            } else {
                mSpan = 1.0f + (mSpan - 1.0f) / 10;
            }
            // Each step runs on a new thread that applies the zoom; run is synchronized, so
            // updates to mScale happen one at a time.
            if (scaleThread != null) scaleThread.interrupt();

            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
            // Returning false tells the detector the event was not handled, so it keeps measuring
            // the factor from the last handled event.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };
    private Thread scaleThread;
    /**
     * Multiplies the zoom by the damped step and clamps it to 1 to 8; for example, 7.9 × 1.02 =
     * 8.06 becomes 8. The result is sent to the device controller if one exists.
     */
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public synchronized void run() {
            mScale *= mSpan;
            if (mScale > 8.0f)
                mScale = 8.0f;
            else if (mScale < 1.0f)
                mScale = 1.0f;
            if (presenter.getDeviceController() != null)
                presenter.getDeviceController().zoomVideo(mScale);
        }
    };

    @Override
    public void setPwdViewGone() {
        ll_cloud_encrypted.setVisibility(View.GONE);
    }

    /**
     * At zoom 1, a one-finger scroll goes to the default handling and a multi-finger scroll is
     * consumed without panning. Once zoomed, scroll distances pan the video.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (Math.abs(mScale - 1.0f) < EPSINON && e2.getPointerCount() == 1 && e1.getPointerCount() == 1) { // 单点
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (Math.abs(mScale - 1.0f) < EPSINON) {
                return true;
            }
            if (presenter.getDeviceController() != null)
                presenter.getDeviceController().moveVideo(distanceX, distanceY);
            return true;
        }
    };

    /**
     * Returns false when cached parameters show the microphone off on a device with Men > 0, or
     * the speaker off on a device with Sen > 0. With showToast, a dialog offers to turn both on.
     * Returns true when parameters or bell info are not yet known.
     */
    public boolean setVoiceDialog(boolean showToast) {

        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getBellInfo();
        if (deviceParams != null && cameraInfo != null
                && ((cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0)
                || (cameraInfo.getSen() > 0 && deviceParams.getSpeaker() == 0))) {
            if (showToast) {
                CommonUtils.showDlg(BellCallActivity.this,
                        getString(R.string.alert_tips),
                        getString(R.string.alert_device_cant_speak),
                        getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            switchMicroPhone();
                            setSen();
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            }
            return false;
        }
        return true;
    }

    /**
     * Same check as setVoiceDialog, limited to the microphone, which is all the mute box needs.
     */
    public boolean setVoiceDialog2(boolean showToast) {
        DeviceParams deviceParams = presenter.getCachedDeviceParams();
        CameraInfo cameraInfo = presenter.getBellInfo();
        if (deviceParams != null && cameraInfo != null && cameraInfo.getMen() > 0 && deviceParams.getMicrophone() == 0) {
            if (showToast) {
                CommonUtils.showDlg(BellCallActivity.this,
                        getString(R.string.alert_tips),
                        getString(R.string.alert_device_cant_mic),
                        getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            switchMicroPhone();
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            }
            return false;
        }
        return true;
    }

    /**
     * Asks the device to turn its microphone on (value 1) with a loading dialog; both callbacks
     * post to mHandler, which dismisses it.
     */
    public void switchMicroPhone() {
        showLoading();
        FenrofenUser.getInstance().setMicroPhone(1, getBellInfo().getIotType(),
                getBellInfo().getAwsThingName(), getBellInfo().getSnNum(),
                new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (mHandler != null && !isViewClose()) {
                            mHandler.sendEmptyMessage(MSG_SWITCH_Micro_SUCCESS);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (mHandler != null && !isViewClose()) {
                            mHandler.sendEmptyMessage(MSG_SWITCH_Micro_FAILED);
                        }
                    }
                });
    }

    /**
     * Asks the device to turn its speaker on (value 1); called together with switchMicroPhone,
     * whose loading dialog the result messages also dismiss.
     */
    public void setSen() {
        FenrofenUser.getInstance().setSpeaker(1, getBellInfo().getIotType(),
                getBellInfo().getAwsThingName(), getBellInfo().getSnNum(),
                new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (mHandler != null && !isViewClose()) {
                            mHandler.sendEmptyMessage(MSG_SWITCH_SEN_SUCCESS);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (mHandler != null && !isViewClose()) {
                            mHandler.sendEmptyMessage(MSG_SWITCH_SEN_FAILED);
                        }
                    }
                });
    }


    private void openTheDoor() {
        presenter.openTheDoor();
    }


    /**
     * A disabled relay shows the d icon; an enabled one shows p while pressed and n otherwise.
     */
    private void setRelayOnView(boolean isEnable, boolean isP) {
        iv_relay.setEnabled(isEnable);
        if (!isEnable) {
            iv_relay.setImageResource(R.drawable.ic_relay_d);
        } else {
            if (isP) {
                iv_relay.setImageResource(R.drawable.ic_relay_p);
            } else {
                iv_relay.setImageResource(R.drawable.ic_relay_n);
            }
        }
    }

    /**
     * Re-routes audio while the call screen is open: a plugged wired headset (state 1) or a
     * connected Bluetooth headset sends audio to the earpiece path, and unplugging or
     * disconnecting turns the speaker back on. Other Bluetooth states leave the routing as it is.
     */
    private class HeadSetBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    setSpeakerOn(state != 1);
                }
            }

            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
                        .getDefaultAdapter();
                if (mBluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
                    setSpeakerOn(true);

                } else if (BluetoothHeadset.STATE_CONNECTED == mBluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                    setSpeakerOn(false);
                }
            }

        }

    }
}
