package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.ChangeBounds;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;
import io.reactivex.disposables.Disposable;
import java.util.HashSet;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Serves as the View side of SingleVideoPlayContract, driven by the injected presenter. It also
 * receives scale callbacks from ScaleRulePop.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    public final String RECORD_AUDIO;

    /**
     * Switches the speaker off while a wired or bluetooth headset is connected.
     */
    private class HeadSetBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The headset plug broadcast's "state" extra is 1 while a headset is plugged in and 0
            // once it is removed. The speaker therefore stays on for any value but 1. If the extra
            // is missing, the speaker setting is left as it is.
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    setSpeakerOn(state != 1);
                }
            }

            // This branch ignores the intent's own extras and asks the adapter for the current
            // headset profile state. Connecting and disconnecting states match neither test, so
            // the speaker is left unchanged until the state settles.
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter.getProfileConnectionState(BluetoothHeadset.HEADSET)
                        == BluetoothHeadset.STATE_DISCONNECTED) {
                    setSpeakerOn(true);
                } else if (BluetoothHeadset.STATE_CONNECTED == adapter
                        .getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                    setSpeakerOn(false);
                }
            }
        }
    }

    private WifiStrengthReceiver wifiStrengthReceiver;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;

    private int currentPlayMode;

    /**
     * These are held so the subscriptions can be disposed. A disposed Disposable cannot be
     * restarted, so a new subscription has to replace it.
     */
    private Disposable refreshCameraInfo, order, orderScerrnConnectStatus;
    public Disposable switchDisposable;
    private Disposable delayInitDisposable;
    private OrientationEventListener orientationEventListener;

    public boolean mIsBackground;

    private final int MSG_CHANGE_PROGRESS_RULE;

    private int videoStreamId;

    private Thread scaleThread;

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;
    public static final int CODE_WINDOW = 5;
    public static final int STATUS_CAMERA_CLOSED = 6;
    public static final int STATUS_OFFLINE = 7;
    /**
     * Login failure uses -1, outside the 0 to 8 run of the other status codes. CODE_WINDOW shares
     * that run, so every value here has to stay distinct for status comparisons to tell them
     * apart.
     */
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_RECONNECT = 8;

    /**
     * Play types are live, playback and cloud playback, numbered 0 to 2.
     */
    public static final int TYPE_LIVE = 0;
    public static final int TYPE_PLAYBACK = 1;
    public static final int TYPE_PLAYBACK_CLOUD = 2;
    private static final int MAX_DOT_COUNT = 3;

    public static final int PTZ_START_STOP_INTERVAL = 200;
    private static final int FAST_CLICK_DELAY_TIME = 100;

    public static final int UPDATE_DIALOG_SHOW = 8194;
    public static final int WIFI_WEAK_VALUE = 70;
    private final int UPDATE_RULE_PROGRESS_DELAY;
    private final int MSG_SHOW_NO_VIDEO_TOAST;
    private final int MSG_SHOW_SEEK_VIDEO;
    private final int MSG_SET_TITLE_ENABLE;
    private final int MSG_DISMISS_TOAST;
    private final int MSG_SHOW_SCALE_TEXT;
    private final int MSG_DISMISS_SCALE_TEXT;
    private final int MSG_GET_REMINDER_SUCCESS;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE;

    private boolean isEnableUpdateRulerView;
    private boolean eanbleVideoOp;
    private float mScale;
    private float mSpan;
    private VideoSpeedPopupWindow videoPlaySpeed;
    private int maxScaleFactor;
    private boolean isToast;
    private VideoTimeRecord lastRecord;
    private SparseArray<String> deviceLog;
    private SpeechDialog mSpeechDialog;
    private boolean mInitElectricity;
    private final double EPSINON;

    /**
     * Dagger field injection cannot set private fields, so the presenter field stays
     * package-private.
     */
    @Inject
    SingleVideoPlayPresenter presenter;

    /**
     * ButterKnife binds each field to the view with the given id. It needs these fields to be
     * non-private.
     */
    @BindView(11546)
    IjkVideoView video_view;
    @BindView(10239)
    public RulerView tr_playback;
    @BindView(9726)
    PTZRoundView rv_cloud;
    @BindView(7057)
    CheckBox chk_playback_playing;
    @BindView(7515)
    ImageView img_black;
    @BindView(11589)
    NoScrollViewPager vp_single_play;
    @BindView(8185)
    ImageView iv_wifi;
    @BindView(8186)
    ImageView iv_wifi2;
    @BindView(7856)
    ImageView iv_electricity;
    @BindView(8073)
    ImageView iv_scale;
    @BindView(7538)
    ImageView img_playback_pet;
    @BindView(7537)
    ImageView img_playback_cloud_pet;
    @BindView(8835)
    LinearLayout lin_Ntv_pet;
    @BindView(8077)
    SimpleDraweeView ivScreenShot;
    @BindView(8924)
    View cloudEncryptedLl;

    @BindView(7333)
    ExpandableLayout expand_zoom_layout;
    @BindView(7331)
    ExpandableLayout expand_focus_layout;
    @BindView(9359)
    View loadingView;
    @BindView(10905)
    TextView loadingStateDescTv;
    @BindView(11520)
    View noSdView;

    @BindView(8908)
    View ll_camera_info;
    @BindView(11556)
    View view_pet;
    @BindView(10701)
    TextView tv_desc;
    @BindView(8156)
    ImageView iv_tool_back;
    @BindView(8175)
    ImageView iv_video_electricity;
    @BindView(10747)
    TextView tv_electricity;
    @BindView(11296)
    TextView tv_tip;
    @BindView(8150)
    ImageView iv_tip;
    @BindView(11281)
    TextView tv_time;
    @BindView(9091)
    View ll_tip;
    @BindView(9036)
    View ll_rec;
    @BindView(6918)
    ImageView btn_refresh;
    @BindView(9671)
    View rl_time;

    @BindView(9029)
    MyFrameLayout ll_preview;

    @BindView(8896)
    LinearLayout ll_baby_top_view;
    @BindView(7777)
    ImageView iv_baby_preview;
    @BindView(10546)
    TextView tv_baby_preview;
    @BindView(7776)
    ImageView iv_baby_playback;
    @BindView(10545)
    TextView tv_baby_playback;
    @BindView(7775)
    ImageView iv_baby_album;
    @BindView(10540)
    TextView tv_baby_album;
    @BindView(9553)
    RelativeLayout rl_cloud_control;

    @BindView(8187)
    ImageView iv_wifi_baby;
    @BindView(10570)
    TextView tv_bitrate_baby;
    @BindView(11270)
    TextView tv_temp_baby;
    @BindView(10833)
    TextView tv_hum_baby;
    @BindView(7667)
    ImageView ivNvrEntryList;

    @BindView(8901)
    LinearLayout ll_bitrate_view;
    @BindView(10572)
    TextView tv_bitrate_view;

    @BindView(10569)
    TextView tv_bitrate;
    @BindView(7866)
    ImageView iv_face_baby;
    @BindView(8894)
    LinearLayout ll_baby_status_view;
    @BindView(11269)
    TextView tv_temp;
    @BindView(10832)
    TextView tv_hum;

    @BindView(10923)
    TextView tv_mode;
    @BindView(8962)
    LinearLayout ll_input_pwd;
    @BindView(8972)
    View ll_left_info;

    @BindView(11160)
    TextView tv_scale_tab;
    @BindView(9672)
    RelativeLayout rl_time_progress;
    @BindView(9114)
    LinearLayout ll_video_view;
    @BindView(8080)
    ImageView ivScreenShotVideo;

    @BindView(10622)
    TextView tvCloudOpenTip;
    private boolean isShowBatteryNum;

    @BindView(10909)
    View lowBatteryWarningTv;

    @BindView(11401)
    TextView tv_wifi_name;
    @BindView(11121)
    TextView tvReconnectionDes;
    @BindView(10538)
    TextView tvAutoStreamChange;

    @BindView(11068)
    TextView tv_playback_pet;
    @BindView(11067)
    TextView tv_playback_cloud_pet;

    private ImageView iv_pet_speaker;

    @BindView(8941)
    LinearLayout ll_data_plan_date;

    @BindView(10675)
    TextView tv_data_plan_date;

    @BindView(7717)
    ImageView iv_4g_traffic_manager;

    @BindView(10148)
    TextView tvSleep;

    @BindView(7381)
    View floatToolbar;
    @BindView(7378)
    ImageView floatBack;
    @BindView(7380)
    TextView floatTitle;
    @BindView(7379)
    ImageView floatSubmit;

    private boolean isSupportStop;
    private boolean isFirstEnter;
    private boolean isShowSimInfo;
    private final ChangeBounds changeBounds;
    private final Runnable recordPreviewRunnable;
    private int curOri;
    private int lockedOri;
    private int currVolume;
    private int audioMode;
    private boolean isFromMessage;

    //测试用例
    private TestCaseType testCaseType;
    TextView debugVideoInfoTv;
    private String debugDeviceLog;
    private String debugVideoInfo;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;

    CustomDialog customDialog;
    CustomDialog customDialog1;

    private CustomDialog customDialogtest;
    private CustomDialog dialog6sCloud;
    private Dialog pwdDialog;

    private TextView mTvLiving,
            mTvPlayback,
            mTvPlaybackCloud,
            mTvSetting,
            mTvFinish;
    private LinearLayout mLlTab15;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private AlphaAnimation mAnimation;

    private TextView bottomCalendar;
    private TextView bottomCall;
    private TextView bottomRecord;
    private TextView bottomSnop;
    private TextView bottomVoice;
    private View calendarView;
    private View callView;

    private int MAX_NO_OPERATION_TIME;

    private final int NO_OPERATION_TIMER;
    private final int NO_OPERATION_TIMER_MAIN;
    private int noOperationTime, noOperationTime2;

    private BasePlayToolFragment currenToolFragment;

    private DataReminderBean dataReminderBean;

    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private boolean isShowMrdaFragment;
    private boolean isShowPetFragment;
    private BabyMrdaFragment babyMrdaFragment;
    private PetFoodFragment petFoodFragment;
    private ButtomFullDialogView stopPreviewDialog;
    private ButtomFullDialogView screenConnectStatusDialog;
    private SdAlarmMsgTypeSelectDialog dialog;
    private CountDownTimer countDownTimer;
    private ToastDialog toastDialog;
    private static SingleVideoPlayActivity instance;
    private TextView leftTv;
    private boolean isInitTimeRule;
    private boolean isVideoStop;
    @BindView(11513)
    View interceptMediaToolClickView;
    private int actionType;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Because this is static, the fast click window is shared by every instance of this activity
     * and carries over into a newly opened one.
     */
    private static long lastClickTime;
    private boolean isFinish;
    private boolean titleEnable;
    private boolean isCenterLayout;
    private SharedPreferences mVideoTypePreferences;
    //获取云录像异常布局
    @BindView(11509)
    View getRecordErrorView;
    /**
     * A TimerTask can be scheduled only once, and scheduling the same instance again throws
     * IllegalStateException. Each auto hide therefore needs a fresh task object.
     */
    private AutoHideTask autoHideTask;

    private Bundle bundle;
    private String key;
    private int uiType;
    private boolean isBabyMonitor;
    private boolean isEnableProgress;
    private boolean isOpenIntercom;
    private boolean isShowBitrate;
    private boolean isShowReminderTop;
    boolean isShowVideoTime;
    private boolean petBellIntercomViewEnable;
    private boolean bgRecordStatte;
    private boolean cloudRecordStatte;
    private boolean liveRecordStatte;

    private ScaleRulePop scalePop;
    private Runnable videoScaleRunnable;
    private Runnable scaleRunnable;
    private PPSGLSurfaceView videoSurfaceView;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener;

    private boolean isClickScale;
    private boolean showTrialView;
    private boolean isWait;
    private boolean needStop;
    private boolean isNewPixel;
    private boolean isLiveUIStored;
    private boolean isCameraClosed;
    private boolean isCloudUIStored;
    private boolean isCloudEncrypt;
    private boolean isFirstPoorTransmission;

    private int loadingCount;
    private final StringBuilder loadingStringBuilder;
    private String loadingDesc0;
    private String loadingDesc1;
    private int curLoadingProgress;
    private int curLoadingState;
    private final Random loadingProgressRandom;

    private SparseArray<Runnable> playingUiRunnableMap;
    public Handler mHandler;
    private Handler playHandler;

    private HashSet<String> showingTipDialogSet;
    private long lastConnectErrToastTime;
    private boolean notShowFloat;
    int curStatus;
    private boolean isGuideShowing;
    private boolean isAppEnableRotateScreen;
    private boolean isInEditCloudState;
    private int currentSoundTouchType;

    @BindView(8982)
    LinearLayout ll_menu_baby;
    /**
     * A Timer runs all its tasks on a single background thread. Once cancelled, it drops its
     * pending tasks and cannot schedule new ones.
     */
    private Timer autoHideTimer;
    /**
     * The Timer runs this task on its own background thread. isGuideShowing is read there, once,
     * at the moment the task fires, and is not checked again when the posted hide runs. The hide
     * is posted to the UI thread because it touches views.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            if (isGuideShowing) return;
            runOnUiThread(() -> {
                // The activity may begin finishing between the timer firing and this runnable
                // running. In that case the views are left alone.
                if (isFinishing()) return;
                realHideToolView();
            });
        }
    }
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private Timer autoHideAutoStreamTimer;
    /**
     * Follows the same pattern as AutoHideTask but has no guide check, so the auto stream label is
     * hidden even while a guide is showing.
     */
    class AutoHideAutoStreamTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) return;
                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }


}
