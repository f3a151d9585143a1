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
import android.Manifest;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.WindowManager;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.dormelin.weeye.di.components.device.DaggerSingleVideoPlayComponent;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.pop.CloudPromotionDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Collections;
import android.graphics.Color;
import android.util.Log;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.tencent.bugly.CrashModule;
import com.tencent.bugly.crashreport.CrashReport;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import java.util.List;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.peferences.PromptSharedPreferences;
import com.fenrofen.base.view.widget.HighLight;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import android.graphics.Typeface;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.dormelin.weeye.play.PlayVideoControlMode;
import java.util.HashMap;
import java.util.Map;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import java.util.Locale;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import androidx.fragment.app.FragmentTransaction;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.fragment.PlaybackToolFragment;
import android.content.pm.ActivityInfo;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.dormelin.weeye.view.playcontrol.ScreenShotPlayCloudControlView;
import android.widget.FrameLayout;
import com.fenrofen.base.util.PermissionUtil;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import java.util.Date;
import butterknife.OnClick;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import java.io.File;
import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.weeye.service.PreviewService;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;
import java.util.Objects;
import android.bluetooth.BluetoothProfile;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.PopupWindow;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeAddActivity;
import io.reactivex.functions.Consumer;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.utils.FenrofenExecutors;
import org.json.JSONException;

/**
 * Serves as the View side of SingleVideoPlayContract, driven by the injected presenter. It also
 * receives scale callbacks from ScaleRulePop.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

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

    public boolean mIsBackground = false;

    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;
    private int videoStreamId = 0;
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
    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;//更新进度条基准延迟

    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    private final int MSG_SET_TITLE_ENABLE = 0x1003;
    private final int MSG_DISMISS_TOAST = 0x1388;
    private final int MSG_SHOW_SCALE_TEXT = 0x1389;
    private final int MSG_DISMISS_SCALE_TEXT = 0x138A;

    private final int MSG_GET_REMINDER_SUCCESS = 0x2001;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE = 0x2003;
    private boolean isEnableUpdateRulerView = true;//是否要更新进度条
    private boolean eanbleVideoOp = true;
    private float mScale = 1.0f;
    private float mSpan;
    private VideoSpeedPopupWindow videoPlaySpeed;
    private int maxScaleFactor = 6;//最大变倍倍数


    private boolean isToast = false;
    private VideoTimeRecord lastRecord;

    private SparseArray<String> deviceLog = new SparseArray<>();//设备返回的错误消息报
    private SpeechDialog mSpeechDialog;

    private boolean mInitElectricity = false;//是否初始化电量

    /**
     * Tolerance for comparing the float zoom level with 1.
     */
    private final double EPSINON = 0.000001;

    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R2.id.video_view)
    IjkVideoView video_view;


    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;                 // 尺子
    @BindView(R2.id.rv_cloud)
    PTZRoundView rv_cloud;
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;

    @BindView(R2.id.img_black)
    ImageView img_black;

    @BindView(R2.id.vp_single_play)
    NoScrollViewPager vp_single_play;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R2.id.iv_wifi2)
    ImageView iv_wifi2;
    @BindView(R2.id.iv_electricity)
    ImageView iv_electricity;

    @BindView(R2.id.iv_scale)
    ImageView iv_scale;
    @BindView(R2.id.img_playback_pet)
    ImageView img_playback_pet;
    @BindView(R2.id.img_playback_cloud_pet)
    ImageView img_playback_cloud_pet;
    @BindView(R2.id.lin_Ntv_pet)
    LinearLayout lin_Ntv_pet;

    @BindView(R2.id.iv_screen_shot)
    SimpleDraweeView ivScreenShot;
    @BindView(R.id.ll_cloud_encrypted)
    View cloudEncryptedLl;
    @BindView(R2.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R2.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    @BindView(R2.id.loadingView) View loadingView;
    @BindView(R2.id.loadingStateDescTv)  TextView loadingStateDescTv;
    @BindView(R2.id.v_no_sd)
    View noSdView;
    @BindView(R.id.ll_camera_info)
    View ll_camera_info;
    @BindView(R2.id.view_pet)
    View view_pet;

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_tool_back)
    ImageView iv_tool_back;
    @BindView(R2.id.iv_video_electricity)
    ImageView iv_video_electricity;
    @BindView(R2.id.tv_electricity)
    TextView tv_electricity;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.ll_tip) View ll_tip;

    @BindView(R2.id.ll_rec)
    View ll_rec;
    @BindView(R2.id.btn_refresh) ImageView btn_refresh;
    @BindView(R.id.rl_time)
    View rl_time;
    @BindView(R2.id.ll_preview)
    MyFrameLayout ll_preview;
    @BindView(R2.id.ll_baby_top_view)
    LinearLayout ll_baby_top_view;

    @BindView(R2.id.iv_baby_preview)
    ImageView iv_baby_preview;

    @BindView(R2.id.tv_baby_preview)
    TextView tv_baby_preview;

    @BindView(R2.id.iv_baby_playback)
    ImageView iv_baby_playback;

    @BindView(R2.id.tv_baby_playback)
    TextView tv_baby_playback;
    @BindView(R2.id.iv_baby_album)
    ImageView iv_baby_album;

    @BindView(R2.id.tv_baby_album)
    TextView tv_baby_album;
    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;

    @BindView(R2.id.iv_wifi_baby)
    ImageView iv_wifi_baby;
    @BindView(R2.id.tv_bitrate_baby)
    TextView tv_bitrate_baby;
    @BindView(R2.id.tv_temp_baby)
    TextView tv_temp_baby;
    @BindView(R2.id.tv_hum_baby)
    TextView tv_hum_baby;
    @BindView(R.id.iv_nvr_entry_list)
    ImageView ivNvrEntryList;
    @BindView(R2.id.ll_bitrate_view)
    LinearLayout ll_bitrate_view;
    @BindView(R2.id.tv_bitrate_play_view)
    TextView tv_bitrate_view;
    @BindView(R.id.tv_bitrate)
    TextView tv_bitrate;
    @BindView(R2.id.iv_face_baby)
    ImageView iv_face_baby;

    @BindView(R2.id.ll_baby_status_view)
    LinearLayout ll_baby_status_view;

    @BindView(R2.id.tv_temp)
    TextView tv_temp;
    @BindView(R2.id.tv_hum)
    TextView tv_hum;
    @BindView(R2.id.tv_mode) TextView tv_mode;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R.id.ll_left_info)
    View ll_left_info;

    @BindView(R2.id.tv_scale_tab)
    TextView tv_scale_tab;
    @BindView(R2.id.rl_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R2.id.ll_video_view)
    LinearLayout ll_video_view;
    @BindView(R2.id.iv_screen_shot_video)
    ImageView ivScreenShotVideo;

    @BindView(R2.id.tv_cloud_open_tip)
    TextView tvCloudOpenTip;
    private boolean isShowBatteryNum;

    @BindView(R2.id.tv_low_battery_warning)
    View lowBatteryWarningTv;

    @BindView(R2.id.tv_wifi_name)
    TextView tv_wifi_name;
    @BindView(R2.id.tvReconnectionDes) TextView tvReconnectionDes;
    @BindView(R2.id.tvAutoStreamChange) TextView tvAutoStreamChange;
    @BindView(R2.id.tv_playback_pet)
    TextView tv_playback_pet;
    @BindView(R2.id.tv_playback_cloud_pet)
    TextView tv_playback_cloud_pet;

    private ImageView iv_pet_speaker;
    @BindView(R2.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;

    @BindView(R2.id.tv_data_plan_date)
    TextView tv_data_plan_date;

    @BindView(R2.id.iv_4g_traffic_manager)
    ImageView iv_4g_traffic_manager;
    @BindView(R2.id.tvSleep) TextView tvSleep;

    @BindView(R2.id.floatToolbar)
    View floatToolbar;
    @BindView(R.id.float_back)
    ImageView floatBack;
    @BindView(R.id.float_title)
    TextView floatTitle;
    @BindView(R2.id.floatSubmit)
    ImageView floatSubmit;
    private boolean isSupportStop = false;

    private boolean isFirstEnter = true;

    private boolean isShowSimInfo = false;

    private final ChangeBounds changeBounds = new ChangeBounds();


    /**
     * Re-posts itself, so once started it records a preview every 20 minutes (1,200,000 ms) until
     * removed from mHandler.
     */
    private final Runnable recordPreviewRunnable = new Runnable() {
        @Override
        public void run() {
            recordPreview();
            mHandler.postDelayed(recordPreviewRunnable, 1000 * 60 * 20L);//20分钟延时
        }
    };

    private int curOri = 1;
    private int lockedOri = -1;
    private int currVolume = 0;
    private int audioMode = AudioManager.MODE_NORMAL;
    private boolean isFromMessage = false;
    private TestCaseType testCaseType = null;

    TextView debugVideoInfoTv = null;//debugVideoInfoTv显示播放视频信息
    private String debugDeviceLog;
    private String debugVideoInfo;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;

    CustomDialog customDialog;
    CustomDialog customDialog1;

    private CustomDialog customDialogtest;

    private CustomDialog dialog6sCloud = null;
    private Dialog pwdDialog;

    private TextView mTvFinish;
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
    /**
     * Tick count for both no-operation timers; each tick is one second.
     */
    private int MAX_NO_OPERATION_TIME = 570;//10分钟 570;

    private final int NO_OPERATION_TIMER = 0x1010;
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;//没有操作，防止过度消耗流量计时器
    private int noOperationTime2 = 0;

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
    private ToastDialog toastDialog;//吐司弹窗
    private static SingleVideoPlayActivity instance;
    private TextView leftTv;
    private boolean isInitTimeRule;
    private boolean isVideoStop;
    @BindView(R2.id.v_intercept_media_tool_click)
    View interceptMediaToolClickView;
    private int actionType;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Because this is static, the fast click window is shared by every instance of this activity
     * and carries over into a newly opened one.
     */
    private static long lastClickTime;

    private boolean isFinish = false;//是否要销毁页面

    private boolean titleEnable = true;
    private boolean isCenterLayout;

    private SharedPreferences mVideoTypePreferences;
    //获取云录像异常布局
    @BindView(R2.id.v_get_record_error)
    View getRecordErrorView;
    /**
     * A TimerTask can be scheduled only once, and scheduling the same instance again throws
     * IllegalStateException. Each auto hide therefore needs a fresh task object.
     */
    private AutoHideTask autoHideTask;

    private Bundle bundle;
    private String key;//是否开启无操作10分钟自动停流标识
    private int uiType;
    private boolean isBabyMonitor;

    private boolean isEnableProgress;//是否要更新进度条

    private boolean isOpenIntercom = false;
    private boolean isShowBitrate;
    private boolean isShowReminderTop;
    boolean isShowVideoTime;
    private boolean petBellIntercomViewEnable;
    private boolean bgRecordStatte;
    private boolean cloudRecordStatte;
    private boolean liveRecordStatte;

    private ScaleRulePop scalePop;
    private Runnable videoScaleRunnable;


    /**
     * Runs on a worker thread started from onScale or a zoom button; clamps mScale to [1,
     * maxScaleFactor] before passing it to the device controller and setVideoScaleValue.
     */
    private Runnable scaleRunnable = new Runnable() {

        @Override
        public synchronized void run() {
            if (isClickScale) {
                // Zoom buttons step by a whole factor and round half up to an integer, e.g. 2.4 +
                // 1 = 3.4 becomes 3 and 2.5 - 1 = 1.5 becomes 2.
                if (actionType == 1) {
                    mScale = mScale + 1f;
                } else {
                    mScale = mScale - 1f;
                }

                BigDecimal bg = new BigDecimal(mScale);
                BigDecimal b = bg.setScale(0, BigDecimal.ROUND_HALF_UP);
                mScale = b.intValue();
            } else {
                // Pinch zoom multiplies by the damped span, so the factor stays fractional.
                mScale = mScale * mSpan;
            }
            // Both paths end here, so the zoom level never leaves 1..maxScaleFactor, e.g. 5.5 *
            // 1.2 = 6.6 is stored as 6.
            if (mScale > maxScaleFactor) {
                mScale = maxScaleFactor;
            } else if (mScale < 1.0f) {
                mScale = 1.0f;
            }
            if (presenter.getDeviceController() != null) {
                presenter.getDeviceController().zoomVideo(mScale);
            }
            setVideoScaleValue(mScale);
        }
    };

    private PPSGLSurfaceView videoSurfaceView;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isClickScale = false;
            mSpan = detector.getScaleFactor();
            Logger.d("click----", "3--onScale");
            // Damps the pinch factor so zoom changes slowly; growing is damped more than
            // shrinking, e.g. 1.3 gives 1.02 and 0.7 gives about 0.957.
            if (mSpan > 1) {
                mSpan = (mSpan - 1) / 15 + 1;
            } else {
                mSpan = (mSpan - 1) / 7 + 1;
            }
            if (scaleThread != null) {
                scaleThread.interrupt();
            }
            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
            // Returning false leaves the detector's previous span unchanged, so getScaleFactor
            // keeps measuring from the gesture start rather than from the last event.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Must return true or the detector drops the gesture and onScale is never called.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Raw screen coordinates are used for the isTouchPointInView checks against the tool
            // and control views.
            int x = (int) e.getRawX();
            int y = (int) e.getRawY();
            Logger.d("click----", "4--onSingleTapConfirmed");
            // In landscape, taps on the tool bar, a visible PTZ wheel or the zoom and focus panels
            // go to those views instead of toggling the video UI through onVideoClick.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (currentPlayMode == 2) {
                    return super.onSingleTapConfirmed(e);
                }

                if (isTouchPointInView(findViewById(R.id.fl_tools_l), x, y)) {
                    return super.onSingleTapConfirmed(e);
                }

                if (rl_cloud_control.getVisibility() == View.VISIBLE) {
                    if (isTouchPointInView(findViewById(R.id.rv_cloud), x, y)) {
                        return super.onSingleTapConfirmed(e);
                    }
                }

                // The zoom and focus panels are only exempt on devices where this condition holds.
                if (FenrofenDeviceUtil.isLikeBestech(presenter.getCameraInfo()) || (FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo()) && "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode()))) {
                    if (isTouchPointInView(findViewById(R.id.expand_zoom_layout), x, y) || isTouchPointInView(findViewById(R.id.expand_focus_layout), x, y)) {
                        return super.onSingleTapConfirmed(e);
                    }
                }

            }

            onVideoClick();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The framework can pass a null first event, e.g. when the down event was not seen.
            if (e1 == null || e2 == null) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            Logger.d("click----", "5--onScroll");
            if (getCurrentPosition() == 2) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            PlayVideoMode curPlayMode = presenter.getPlayVideoMode(0);
            if (curPlayMode == null) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            // Sizes the surface to fill the screen height at the stream aspect ratio, e.g. a
            // 2560x1440 stream on a 1080 px high screen gives a width of 2560 * 1080 / 1440 =
            // 1920.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && isNewPixel) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
                int currentStreamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
                ArrayList<Integer> pixel = CommonUtils.getPixel(presenter.getCameraInfo(), currentStreamId, currentPlayMode);
                int on = DisplayUtil.getRealScreenHeight(SingleVideoPlayActivity.this);
                int screenWidth = DisplayUtil.getScreenWidth(SingleVideoPlayActivity.this);
                int goalWidth = pixel.get(0) * on / pixel.get(1);
                layoutParams.width = goalWidth;
                layoutParams.height = on;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // The same layout params go to all four views, so they keep the same size.
                if (Math.abs(mScale - 1) < EPSINON) {
                    videoSurfaceView.setLayoutParams(layoutParams);
                    video_view.setLayoutParams(layoutParams);
                    noSdView.setLayoutParams(layoutParams);
                    getRecordErrorView.setLayoutParams(layoutParams);
                } else {
                    // When zoomed, the layout fills the screen width and takes its height from the
                    // stream aspect ratio.
                    int goalHeight = pixel.get(1) * screenWidth / pixel.get(0);
                    layoutParams.width = screenWidth;
                    layoutParams.height = goalHeight;

                    if (layoutParams.width > goalWidth * mScale && layoutParams.height > screenWidth * mScale) {
                        layoutParams.width = (int) (goalWidth * mScale);
                        layoutParams.height = (int) (screenWidth * mScale);
                    }

                    videoSurfaceView.setLayoutParams(layoutParams);
                    video_view.setLayoutParams(layoutParams);
                    noSdView.setLayoutParams(layoutParams);
                    getRecordErrorView.setLayoutParams(layoutParams);
                }
            }

            // At 1x, a one-finger drag steers the camera instead of panning the image; the offset
            // sent is the total from the gesture start, not the per-event distance.
            if (Math.abs(mScale - 1) < EPSINON && e2.getPointerCount() == 1 && e1.getPointerCount() == 1) {
                if (getCurrentPosition() == 1) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                float v = e2.getX() - e1.getX();
                float v1 = e2.getY() - e1.getY();
                // In landscape, drags starting within 30 px of the top or bottom edge are consumed
                // without moving the camera.
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && (e1.getRawY() > DisplayUtil.getRealScreenHeight(SingleVideoPlayActivity.this) - 30 || e1.getRawY() < 30)) {
                    return true;
                }
                presenter.moveCamera(v, v1);
                Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                return super.onScroll(e1, e2, distanceX, distanceY);
            } else {
                // Multi-finger moves at 1x are consumed and do nothing.
                if (Math.abs(mScale - 1) < EPSINON) {
                    return true;
                }
                // When zoomed, the image is panned by the per-event distance.
                if (presenter.getDeviceController() != null) {
                    presenter.getDeviceController().moveVideo(distanceX, distanceY);
                }

            }

            return true;
        }
    };

    private boolean isClickScale = false;
    private boolean showTrialView = false;
    private boolean isWait = false;
    private boolean needStop = false;
    private boolean isNewPixel = false;

    private boolean isLiveUIStored = false;
    private boolean isCameraClosed = false;

    private boolean isCloudUIStored = false;
    private boolean isCloudEncrypt = false;

    private boolean isFirstPoorTransmission = true;

    private int loadingCount = 0;
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    private int curLoadingProgress = 0;
    private int curLoadingState = 0;
    private final Random loadingProgressRandom = new Random();
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();



    /**
     * Message ids here are separate from playHandler's, since each handler has its own callback.
     */
    public Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 1002:
                isWait = false;
                Logger.i("initPTZCloudView", "1002->" + needStop);
                // needStop is set while a PTZ start is pending; the stop is applied once the wait
                // ends instead of continuing the move.
                if (needStop) {
                    needStop = false;
                    presenter.stopPTZControl();
                } else {
                    continueStartPtz((String) msg.obj);
                }
                break;
            case UPDATE_DIALOG_SHOW:
                CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_support_version),
                        getString(R.string.com_ok), (dialog, which) -> {
                            if (!isDestroyed()) {
                                AppUpdateUtil.goAppStore(this);
                            }
                            dialog.dismiss();
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                break;
            case MSG_CHANGE_PROGRESS_RULE:
                isEnableProgress = (Boolean) msg.obj;
                break;
            case MSG_SHOW_NO_VIDEO_TOAST:
                showToast(getString(R.string.toast_no_video));
                break;
            case MSG_SHOW_SEEK_VIDEO:
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                // Returns without seeking if there is no play mode for the current position.
                if (null == playVideoMode) {
                    return false;
                }
                VideoTimeRecord recordTime = (VideoTimeRecord) msg.obj;
                // Stops play-time refresh and progress updates before the seek so the ruler does
                // not move while the seek is pending.
                playVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(STATUS_LOADING);
                playVideoMode.seekVideo(false, recordTime.StartHour, recordTime.StartMinute, recordTime.StartSecond);
                break;
            case MSG_SET_TITLE_ENABLE:
                titleEnable = true;
                break;
            case MSG_DISMISS_TOAST:
                // Skipped once the page is finishing.
                if (toastDialog != null && !isFinish) {
                    toastDialog.dismiss();
                }
                break;
            case MSG_SHOW_SCALE_TEXT:
                // Clears pending show and hide messages so the label hides 3 s after the last zoom
                // change, not the first.
                this.mHandler.removeMessages(MSG_SHOW_SCALE_TEXT);
                this.mHandler.removeMessages(MSG_DISMISS_SCALE_TEXT);
                tv_scale_tab.setVisibility(View.VISIBLE);
                // The label uses the exact binary value of the float, while the layout value below
                // is rounded from its decimal string; for 1.05f these give "1.0x" and 1.1.
                String scale = new BigDecimal(mScale).setScale(1, RoundingMode.HALF_UP).toString();
                tv_scale_tab.setText(scale + "x");
                double doubleValue = new BigDecimal(String.valueOf(mScale)).setScale(1, RoundingMode.HALF_UP).doubleValue();
                expand_zoom_layout.setScaleText(doubleValue);
                this.mHandler.sendEmptyMessageDelayed(MSG_DISMISS_SCALE_TEXT, 3000);
                break;
            case MSG_DISMISS_SCALE_TEXT:
                tv_scale_tab.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return false;
    });
    private Handler playHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message is ignored once the view is closed; timer messages then stop
            // re-posting.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_GET_REMINDER_SUCCESS:
                    if (isDestroyed() || isFinishing() || isViewClose()) {
                        return false;
                    }
                    if (dataReminderBean == null) {
                        return false;
                    }
                    iv_4g_traffic_manager.setImageResource(R.drawable.ic__traffic_manager_tip);
                    // Shows the data plan dialog at most once per 24 h (86,400,000 ms) per device
                    // serial number; the timestamp is stored on every handling, so the window
                    // counts from the last time this message was handled.
                    boolean isCanShow4gDataPlanReminder = System.currentTimeMillis()
                            - MMKVUtil.getLongData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum()) >= 86400000L;
                    MMKVUtil.setData("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum(), System.currentTimeMillis());
                    MMKVUtil.addDeleteList("DEVICE_4G_DATA_PLAN_REMINDER" + presenter.getCameraInfo().getSnNum());
                    String dialogContent = getString(R.string.device_traffic_not_enough_data);
                    if (dataReminderBean.getTrialType() == 1) {
                        dialogContent = getString(R.string.com_trial_plan_not_enough);
                    }

                    // Status 1 or an end time already passed shows the "already" text; otherwise a
                    // future end time shows the remaining days. Trial plans use the trial strings.
                    if (dataReminderBean.getStatus() == 1) {
                        if (dataReminderBean.getTrialType() == 1) {
                            dialogContent = getString(R.string.com_trial_plan_already);
                        } else {
                            dialogContent = getString(R.string.device_traffic_already);
                        }
                    } else {
                        if (!AppUtil.isNull(dataReminderBean.getServerEndTime())) {
                            int diffTime = AppUtil.getDiffTime(Long.parseLong(dataReminderBean.getServerEndTime()));
                            if (diffTime <= 0) {
                                if (dataReminderBean.getTrialType() == 1) {
                                    dialogContent = getString(R.string.com_trial_plan_already);
                                } else {
                                    dialogContent = getString(R.string.device_traffic_already);
                                }
                            } else {
                                if (dataReminderBean.getTrialType() == 1) {
                                    dialogContent = String.format(mContext.getString(R.string.com_trial_plan_date), diffTime);
                                } else {
                                    dialogContent = String.format(mContext.getString(R.string.com_4g_data_plan_date2), diffTime);
                                }
                            }
                        }

                    }
                    if (isCanShow4gDataPlanReminder) {
                        showDataDialog(dialogContent);
                    }

                    // The top banner is shown for forced reminders or status 1, even when the
                    // dialog is held back by the 24 h window.
                    if (dataReminderBean.isIsForce() || dataReminderBean.getStatus() == 1) {
                        ll_data_plan_date.setVisibility(View.VISIBLE);
                        tv_data_plan_date.setText(dialogContent);
                        tv_data_plan_date.setSelected(true);
                        isShowReminderTop = true;
                    } else {
                        ll_data_plan_date.setVisibility(View.GONE);
                    }
                    break;
                case NO_OPERATION_TIMER_MAIN:
                    Logger.i("time-----", "" + noOperationTime2);
                    // Returning without re-posting ends this timer loop.
                    if (!isSupportStop) {
                        return false;
                    }
                    // For low-power devices without 4G, the stop option is re-read from MMKV on
                    // every tick (default true), so turning it off ends the loop on the next tick.
                    if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                        isSupportStop = MMKVUtil.getDataBool(key, true);
                    }
                    // Counts down only in live view at position 0 with no talk, no recording, a
                    // successful play and a connection; anything else resets the countdown to the
                    // full 570 ticks.
                    if (getCurrentPosition() == 0 && presenter.getVoiceTalkTime() <= 0 && ll_rec.getVisibility() != View.VISIBLE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                        // From 570 it takes 560 ticks to reach 10, where the stop dialog opens;
                        // the cancel label then counts down from 9, and the page finishes at 0
                        // only if the dialog is still showing.
                        if (noOperationTime2 > 10) {
                            //时间还可以缓存ing
                            noOperationTime2 = noOperationTime2 - 1;
                        } else if (noOperationTime2 == 10) {
                            //弹框提示 停播
                            noOperationTime2 = noOperationTime2 - 1;
                            setStopPreviewDialog();
                        } else if (noOperationTime2 > 0) {
                            noOperationTime2 = noOperationTime2 - 1;
                            if (mTvFinish != null) {
                                mTvFinish.setText(getString(R.string.com_cancel) + " (" + noOperationTime2 + "s)");
                            }
                        } else if (noOperationTime2 == 0) {
                            if (stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
                                stopPreviewDialog.dismiss();
                                finish();
                            }
                        }
                    } else {
                        noOperationTime2 = MAX_NO_OPERATION_TIME;
                    }
                    // Re-posts itself every second while the loop is active.
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
                    break;
                // NO_OPERATION_TIMER is the count-up variant of the timer above.
                case NO_OPERATION_TIMER:
                    Logger.d("time---", "" + noOperationTime);
                    if (!isSupportStop) {
                        return false;
                    }
                    // At exactly MAX_NO_OPERATION_TIME a tip dialog is shown if live playback is
                    // idle; otherwise the count is cleared and starts again.
                    if (noOperationTime == MAX_NO_OPERATION_TIME) {
                        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                            //显示提示框
                            if (customDialog != null && customDialog.isShowing()) {
                                return false;
                            }
                            customDialog = CommonUtils.showDlg(SingleVideoPlayActivity.this,
                                    getString(R.string.alert_tips),
                                    getString(R.string.traffic_un_link_tip), null, null, null, null, true);
                            customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    // Dismissing resets the count only if the count has not
                                    // already passed MAX_NO_OPERATION_TIME + 30.
                                    if (noOperationTime > MAX_NO_OPERATION_TIME + 30) {
                                        return;
                                    }
                                    setStopTimeClear();
                                }
                            });
                        } else {
                            //清除掉定时器
                            setStopTimeClear();
                        }
                    } else if (noOperationTime == MAX_NO_OPERATION_TIME + 30) {
                        showUnLinkTip();
                    }
                    // The count only rises while the app is in the foreground, playing and
                    // connected; any other state clears it.
                    if (!isBackground() && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
                        noOperationTime++;
                    } else {
                        setStopTimeClear();
                    }
                    playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER, 1000);
                    break;
                case MSG_GET_REMINDER_SUCCESS_GUIDE:
                    if (isDestroyed() || isFinishing() || isViewClose()) {
                        return false;
                    }
                    if (dataReminderBean == null) {
                        return false;
                    }
                    // The guide dialog is skipped once the stored preference for this user and
                    // device is set.
                    if (PreferenceUtils.getInstance().getShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
                        return false;
                    }

                    String content = CommonUtils.formatActiveTime(SingleVideoPlayActivity.this, dataReminderBean.getPackageTime());
                    showDataGuideDialog(content);
                    break;
            }
            return false;
        }
    });

    private HashSet<String> showingTipDialogSet = new HashSet<>();
    private long lastConnectErrToastTime = -1;
    private boolean notShowFloat = false;

    int curStatus = -1;

    private boolean isGuideShowing = false;

    private boolean isAppEnableRotateScreen = true;//APP是否允许手机自适应旋转

    private boolean isInEditCloudState = false;
    private int currentSoundTouchType;


    @BindView(R2.id.ll_menu_baby)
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

    private int noOperationTime = 0;

    public static SingleVideoPlayActivity getInstance() {
        return instance;
    }

    @Override
    public boolean isBackground() {
        // Reported as background whenever no instance has been set yet.
        if (getInstance() == null) {
            return true;
        } else {
            return mIsBackground;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Saved fragment state is stripped before super.onCreate restores it, so fragments are
        // always built fresh instead of restored; the IS_DELAY_INIT flag is dropped too, so a
        // restored activity does not wait for a DelayInflateEvent again.
        if (savedInstanceState != null) {
            // 去掉保存的 fragment 状态，fragment 将重新创建
            if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").remove("android:support:fragments");
            }
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
            savedInstanceState.remove("IS_DELAY_INIT");
        }
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Keeps the screen on while video plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        isChangeToolbar = false;
        isCenterLayout = !CustomUiManager.isPlayControlAtBottom(this);
        uiType = CustomUiManager.getCustomUiType(this);
        setContentView(R.layout.activity_single_video_2);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        DaggerSingleVideoPlayComponent.builder().singleVideoPlayModule(new SingleVideoPlayModule(this)).build().inject(this);
        // The static instance is set only after injection, so callers of getInstance see a
        // presenter already in place.
        instance = this;

        delayInit();
        initData(savedInstanceState);
        initMagicIndicator();
        listenShowOrder();
        ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);

        // 延时加载时，其余布局在收到 DelayInflateEvent 后再加载
        if (!bundle.getBoolean("IS_DELAY_INIT", false)) {
            initView();
        } else {
            initInTimeView();
            // Every DelayInflateEvent runs initUnInTimeView on the main thread while this
            // subscription is active.
            delayInitDisposable = RxBus.getInstance().toObservable(RxEvent.DelayInflateEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delayInflateEvent -> {
                        initUnInTimeView();
                    });
        }

        if (isShowPetFragment) {
            showPetControlView();
        }

        // Shown only when the camera info exists and supports the new baby UI; the flag records
        // that this view is in use.
        if (presenter.getCameraInfo() != null && FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
            isShowMrdaFragment = true;
            showBabyMrdaView();
        }

        // Orientation tracking starts one second after creation rather than immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startListenOri();
            }
        }, 1000);
        initDebugView();

    }


    private void recordPreview() {
        String uid = "";
        String sn = "";
        String runStatus = "";
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            uid = FenrofenUser.getInstance().getUserInfo().getUserID() + "";
        }
        if (presenter != null) {
            if (presenter.getCameraInfo() != null) {
                sn = presenter.getCameraInfo().getSnNum();
            }
            if (presenter.getDeviceController() != null) {
                runStatus = Integer.toHexString(presenter.getDeviceController().getStatus());
            }
        }
        Calendar c = Calendar.getInstance();
        String time = "";
        time += c.get(Calendar.YEAR) + "-"; // 获取当前年份
        // Calendar months start at 0, hence the +1.
        time += (c.get(Calendar.MONTH) + 1) + "-";// 获取当前月份
        time += c.get(Calendar.DAY_OF_MONTH) + " ";// 获取当前月份的日期号码
        time += c.get(Calendar.HOUR_OF_DAY) + ":"; // 24小时制
        time += c.get(Calendar.MINUTE) + ":";
        time += c.get(Calendar.SECOND);

        // Format is uid-sn-mode-status(time). The status is hex, e.g. 255 becomes "ff", and time
        // fields are not zero-padded, so minute 7 prints as "7".
        String allInfo = uid + "-" + sn + "-" + currentPlayMode + "-" + runStatus + "(" + time + ")";


        // The service is reached by reflection, so this screen has no compile-time dependency on
        // it.
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            try {
                Class clazz = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
                Method method = clazz.getMethod("log", String.class);
                method.invoke(null, allInfo);
                method = clazz.getMethod("recordPreview");
                method.invoke(null);
            } catch (NoClassDefFoundError exception) {
                Logger.e("FirebaseCrashlytics", exception.getMessage());
            } catch (Exception exception) {
                Logger.e("FirebaseCrashlytics", exception.getMessage());
            }
        }

    }

    /**
     * Only events whose serial number is contained in the current camera's serial number are used.
     * The first result for each operation is kept, and the lines are sorted by operation code and
     * joined with newlines, with no trailing newline. For example, operations logged as 7 then 3
     * print as 3, then 7.
     */
    private void onDeviceOperationLog(String sn, int operation, long result, String msg) {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null || cameraInfo.getSnNum() == null || !cameraInfo.getSnNum().contains(sn)) {
            return;
        }
        String value = FenrofenIotController.deviceOperationToString(operation);
        value += "=" + result;
        // A repeated operation is ignored, so later results for it never replace the first one.
        if (deviceLog.indexOfKey(operation) >= 0) {
            return;   // 只要第一次打印即可
        }
        deviceLog.put(operation, value);
        ArrayList<Integer> keyList = new ArrayList<>();
        for (int index = 0; index < deviceLog.size(); index++) {
            keyList.add(deviceLog.keyAt(index));
        }
        Collections.sort(keyList);
        StringBuilder rs = new StringBuilder();
        for (int index = 0; index < keyList.size(); index++) {
            int key = keyList.get(index);
            rs.append(deviceLog.get(key));
            if (index != keyList.size() - 1) {
                rs.append("\n");
            }
        }
        showLogInfo(rs.toString());
    }

    private void initPromotionDialog() {
        // The promotion is skipped when the SD card status is positive.
        if (presenter.getSdcardStatus() > 0) {
            return;
        }
        CameraInfo connectCameraInfo = GsonUtil.fromJson(MMKVUtil.getData("DEVICE_CONNECT_SUCCESS"), CameraInfo.class);
        // The promotion shows only if the device last saved as connected is this one, the
        // promotion flag and this user's preference allow it, the cloud status is not 3, the user
        // is the master, and the device is not an NVR or base.
        if (connectCameraInfo != null &&
                connectCameraInfo.getDeviceID().equals(presenter.getCameraInfo().getDeviceID()) &&
                Constant.IS_CLOUD_PROMOTION_STATUS &&
                PreferenceUtils.getInstance().getCloudPromotionShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()))
                && presenter.getCameraInfo().getCloudStatus() != 3
                && presenter.getCameraInfo().isMaster() && !FenrofenDeviceUtil.isNvrOrBase(connectCameraInfo)) {
            new CloudPromotionDialog(SingleVideoPlayActivity.this, v -> {
                int evt = presenter.getCameraInfo().getEvt();
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                if (evt == 1) {
                    if (presenter.getCameraInfo().getCloudStatus() == 3) {
                        intent.setClass(SingleVideoPlayActivity.this, CloudServiceListActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(SingleVideoPlayActivity.this, CloudServicePlanActivity.class);
                        mBundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        mBundle.putInt("servicePackageType", 0);
                        mBundle.putBoolean("formSetting", true);
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(SingleVideoPlayActivity.this, CloudStatus2Activity.class);
                    mBundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    intent.putExtras(mBundle);
                    // Request code 10 identifies the return from the cloud status screen.
                    startActivityForResult(intent, 10);
                }
            }).show();
        }
    }

    /**
     * Play modes 0, 1 and 2 are switched the same way; any mode that is null is skipped.
     */
    final void starGetVideoInfo() {
        PlayVideoMode mainPlayVideoMode = presenter.getPlayVideoMode(0);
        if (mainPlayVideoMode != null) {
            mainPlayVideoMode.enableGetVideoInfo(true);
        }
        PlayVideoMode subPlayVideoMode = presenter.getPlayVideoMode(1);
        if (subPlayVideoMode != null) {
            subPlayVideoMode.enableGetVideoInfo(true);
        }
        PlayVideoMode thirdPlayVideoMode = presenter.getPlayVideoMode(2);
        if (thirdPlayVideoMode != null) {
            thirdPlayVideoMode.enableGetVideoInfo(true);
        }
    }

    final void stopGetVideoInfo() {
        PlayVideoMode mainPlayVideoMode = presenter.getPlayVideoMode(0);
        if (mainPlayVideoMode != null) {
            mainPlayVideoMode.enableGetVideoInfo(false);
        }
        PlayVideoMode subPlayVideoMode = presenter.getPlayVideoMode(1);
        if (subPlayVideoMode != null) {
            subPlayVideoMode.enableGetVideoInfo(false);
        }
        PlayVideoMode thirdPlayVideoMode = presenter.getPlayVideoMode(2);
        if (thirdPlayVideoMode != null) {
            thirdPlayVideoMode.enableGetVideoInfo(false);
        }
    }

    /**
     * The video info is stored only while the debug view exists, unlike showLogInfo. The text
     * always shows both parts, and a part that has not been set yet prints as "null".
     */
    private void showVideoInfo(String info) {
        if (debugVideoInfoTv != null) {
            debugVideoInfo = info;
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private void showLogInfo(String info) {
        debugDeviceLog = info;
        if (debugVideoInfoTv != null) {
            debugVideoInfoTv.setText(debugDeviceLog + "\n" + debugVideoInfo);
        }
    }

    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            return 1 == Settings.System.getInt(this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // When the setting cannot be read, auto-rotate is treated as enabled.
        return true;
    }

    /**
     * 当用户系统设置屏幕可以自动切换并且此APP支持屏幕自适应时才自动切换屏幕方向
     */
    private boolean autoSetScreenOrientation(int autoSetOrientation) {
        if (!isAppEnableRotateScreen) {
            return false;
        }
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(autoSetOrientation);
            // In landscape (0) the cloud entry preview is hidden; in portrait it is shown.
            if (autoSetOrientation == 0) {
                showCloudEntryPreview(false);
            } else {
                showCloudEntryPreview(true);
            }
            return true;
        }
        return false;
    }

    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == -1) { // 手机平放时，检测不到有效的角度
                    return;
                }
                // 0 and 1 match ActivityInfo's SCREEN_ORIENTATION_LANDSCAPE and
                // SCREEN_ORIENTATION_PORTRAIT, so the value is passed to setRequestedOrientation
                // unchanged.
                int autoSetOrientation = -1; // 自动设置的方向  1：竖屏 0：横屏
                // Only near-upright (over 340 or under 20 degrees) counts as portrait, and only
                // 250 to 290 counts as landscape; angles in between are ignored, so small tilts
                // near a boundary do not flip the screen.
                if ((orientation > 340) || (orientation < 20)) {
                    autoSetOrientation = 1;
                } else if (orientation > 250 && orientation < 290) {
                    autoSetOrientation = 0;
                }
                if (autoSetOrientation < 0) {
                    return;
                }
                if (autoSetOrientation != curOri) {
                    boolean isChangeSucc = true;
                    // A pending lockedOri swallows exactly one orientation change without rotating
                    // and resets to -1; curOri still moves to the new value.
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        isChangeSucc = autoSetScreenOrientation(autoSetOrientation);
                    }
                    // curOri changes only when the rotation was applied, so a refused change is
                    // tried again on the next matching angle.
                    if (isChangeSucc) {
                        curOri = autoSetOrientation;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void stopListenOri() {
        if (null != orientationEventListener) {
            orientationEventListener.disable();
        }
    }

    /**
     * The receivers are registered and the previous connection is closed off the main thread, so
     * onCreate does not wait on them.
     */
    private void delayInit() {
        new Thread(() -> {
            closeConnectIfHas();
            initBroadcastReceiver();
            initHeadSetBroadcastReceiver();
        }).start();
    }

    private void closeConnectIfHas() {
        //关闭上一个播放的流
        FenrofenDeviceController deviceController = FenrofenUser.getInstance().getController();

        // The stream from the previously played device is closed before this screen opens its own;
        // the result is only logged.
        if (deviceController != null && deviceController.isConnected()) {
            Logger.i(TAG, "deviceController-开始关洞" + deviceController);
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    Logger.i("tag", "deviceController-关闭洞成功:" + deviceController);
                }

                @Override
                public void onFailed(String msg) {
                    Logger.i("tag", "deviceController-关闭洞失败:" + deviceController);
                }
            });
        }
    }

    private void initHeadSetBroadcastReceiver() {
        // 判断是否插耳机
        boolean isDeviceOn = false;
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The audio mode is captured before setSpeakerOn changes it, so turning the speaker
            // off later restores the mode that was active before this screen.
            audioMode = audioManager.getMode();
            // isWiredHeadsetOn is called by reflection; if that fails, isDeviceOn stays false and
            // the speaker is turned on.
            isDeviceOn = Boolean.parseBoolean(audioManager.getClass().getMethod("isWiredHeadsetOn").invoke(audioManager, null).toString());

        } catch (Exception e) {

        }
        setSpeakerOn(!isDeviceOn);

        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG); // 有线
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED); // 蓝牙
        registerReceiver(headSetBroadcastReceiver, filter);

    }

    // 打开扬声器时设置到正在通话中
    // 关闭扬声器时恢复到　audioMode
    void setSpeakerOn(boolean speakerOn) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (speakerOn) {
            try {
                //设置直接接听模式
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                // The call volume is saved here so that turning the speaker off can restore it
                // after it is raised to the maximum below.
                currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                if (!audioManager.isSpeakerphoneOn()) {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_VOICE_CALL,
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                            AudioManager.STREAM_VOICE_CALL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (audioManager == null) {
                return;
            }
            try {
                audioManager.setMode(audioMode);
                if (audioManager.isSpeakerphoneOn()) {

                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, AudioManager.STREAM_VOICE_CALL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Ignored while the pager is not bound.
     */
    public void setCurrentItem(int currentItem) {
        if (vp_single_play != null) {
            vp_single_play.setCurrentItem(currentItem);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData();
        // A restored state wins over the intent, and onSaveInstanceState copies the whole bundle
        // back, so extras survive recreation.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // With no bundle the presenter is never initialized and no click or zoom listeners are
        // attached.
        if (bundle == null) {
            return;
        }
        isFromMessage = bundle.getBoolean("isFromMessage", false);
        presenter.setFromMessage(isFromMessage);
        presenter.initData(this, bundle);
        isEnableProgress = true;
        if (presenter.getCameraInfo() != null) {
            // Only device type 3 sets isBabyMonitor, and only when camera info exists.
            isBabyMonitor = presenter.getCameraInfo().getDevTypeID() == 3;
        }

        if (bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
            if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                // The switch listener exists only in PREVIEW_AND_PLAYBACK test runs. It hops to
                // the main thread because setCurrentItem changes the UI.
                switchDisposable = RxBus.getInstance()
                        .toObservable(RxEvent.SwitchEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(switchEvent -> {
                            if (switchEvent != null) {
                                setCurrentItem(switchEvent.type);
                            }
                        });
            }
        }

        ll_input_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced so a quick double tap does not open two password dialogs.
                if (!NoDoubleClickUtil.isDoubleClick())  {
                    isToast = true;
                    setVideoPwdDialog(null);
                }
            }
        });
        cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tab position 2 opens the cloud password dialog, and its play mode is cast
                // to PlaybackCloudControlMode.
                if (getCurrentPosition() == 2) {
                    PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (playMode != null) {
                        ((PlaybackCloudControlMode) playMode).showCloudVideoPwdDialog();
                    }
                }
            }
        });
        // A missing camera is reported as a caught exception only if Bugly has been initialized.
        if (presenter.getCameraInfo() == null && CrashModule.getInstance().hasInitialized()) {
            CrashReport.postCatchedException(new Throwable("CameraInfo is null in SingleVideoPlayActivity"));
        }

        // && binds tighter than ||, so the zoom strip shows for any CN account even without camera
        // info, while the scale control inside it shows only when zmf > 0.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0 || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())) {
            expand_zoom_layout.setVisibility(View.VISIBLE);
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0);
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void onToggleClick() {
                    expand_focus_layout.collapseView();
                }

                @Override
                public void down(int actionType) {
                    // Devices with zmf > 0 zoom on the camera itself; others fall back to scaling
                    // the decoded picture locally.
                    if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", actionType);
                    } else {
                        setVideoScale(actionType);
                    }
                }

                @Override
                public void up(int actionType) {
                    // up() stops device zoom with ("stop", 1) and also cancels any long-press
                    // repeat, so both the device and local paths end on release.
                    if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                }

                @Override
                public void onLongCLick(int actionType) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(actionType);
                    // A long press repeats the scale step every 500 ms: one step at once, then the
                    // runnable re-posts itself until up() removes it.
                    videoScaleRunnable = new Runnable() {
                        @Override
                        public void run() {
                            setVideoScale(actionType);
                            mHandler.postDelayed(this, 500);
                        }
                    };
                    setVideoScale(actionType);
                    mHandler.postDelayed(videoScaleRunnable, 500);
                }
            });
        }

        // The focus strip needs device zoom (zmf > 0). Toggling either strip collapses the other,
        // so only one is open at a time.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getZmf() > 0) {
            expand_focus_layout.setVisibility(View.VISIBLE);
            expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void onToggleClick() {
                    expand_zoom_layout.collapseView();
                }

                @Override
                public void down(int actionType) {
                    presenter.setCameraControl("focus", actionType);
                }

                @Override
                public void up(int actionType) {
                    presenter.setCameraControl("stop", 1);
                }
            });
        }

        presenter.setCurConnectPurpose(1);
    }

    /**
     * ScaleRulePop callback: scales the video on a worker thread.
     */
    @Override
    public void setVideoScale(int actionType) {
        // actionType is kept in a field for the worker to read. interrupt() only signals the old
        // thread; it keeps running unless scaleRunnable checks for interruption.
        isClickScale = true;
        this.actionType = actionType;
        if (scaleThread != null) {
            scaleThread.interrupt();
        }
        scaleThread = new Thread(scaleRunnable);
        scaleThread.start();
    }

    @Override
    public void setVideoScaleValue(float scaleValue) {
        // Only a LiveFragment takes the scale value; other tabs ignore it, but MSG_SHOW_SCALE_TEXT is
        // still posted after 200 ms.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setVideoScaleValue(scaleValue);
        }
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_SCALE_TEXT,200);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // putAll runs before super so the original extras land in the same outState the framework
        // saves.
        Log.d(TAG, "onSaveInstanceState:" + (bundle != null));
        if (bundle != null) {
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initView() {
        initInTimeView();
        initUnInTimeView();
    }

    private void initInTimeView() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // Read as (isAllowControl && pet > 0) || laser support, so a laser device shows the pet
        // tab and bitrate even without control rights.
        if (presenter.getCameraInfo().isAllowControl() && presenter.getCameraInfo().getPet() > 0 || FenrofenDeviceUtil.isSupportLaser(presenter.getCameraInfo())) {
            isShowPetFragment = true;
            isShowBitrate = true;
        }
        // The battery number shows when sfi > 0 or bat == 2. For SOURCEAPP 75, any bat > 0 is
        // enough.
        if (presenter.getCameraInfo().getSfi() > 0 || presenter.getCameraInfo().getBat() == 2) {
            isShowBatteryNum = true;
        }
        if (CommonFunction.SOURCEAPP == 75 && presenter.getCameraInfo().getBat() > 0) {
            isShowBatteryNum = true;
        }

        initCenterLayout();

        // Exactly one of the floating and regular toolbars is visible.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            floatToolbar.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.GONE);
            floatBack.setOnClickListener(view -> finish());
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                floatTitle.setText(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
            } else {
                floatTitle.setText(presenter.getCameraInfo().getDeviceName());
            }
        } else {
            floatToolbar.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                ivNvrEntryList.setVisibility(View.GONE);
                // The local bundle shadows the field, so the saved state is not changed. The
                // channel id is reset to 0 and published before NvrMainActivity opens.
                ivNvrEntryList.setOnClickListener(view -> {
                    presenter.getCameraInfo().setNvrChannelId(0);
                    FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                    Intent intent = new Intent(SingleVideoPlayActivity.this, NvrMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            } else {
                ivNvrEntryList.setVisibility(View.GONE);
                setTitle(presenter.getCameraInfo().getDeviceName());
            }
        }

        // The traffic icon needs a 4G camera the user owns, a non-empty SIM id and fme == 0.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) &&
                presenter.getCameraInfo().isMaster() &&
                !AppUtil.isNull(presenter.getCameraInfo().getSimID()) && presenter.getCameraInfo().getFme() == 0) {
            iv_4g_traffic_manager.setVisibility(View.VISIBLE);
            iv_4g_traffic_manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRecharge();
                }
            });
            getTrafficReminder(presenter.getCameraInfo().getDeviceID());
        } else {
            iv_4g_traffic_manager.setVisibility(View.GONE);
        }

        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCqr() > 0) {
            isShowSimInfo = true;
        }

        // For low-power devices without 4G, the stop flag is kept per user and serial, for example
        // "SN_DEVICE_TIME_PREVIEW_STOP-<userId>-<snNum>", and defaults to true.
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            isSupportStop = true;
            if (CommonFunction.SOURCEAPP != 110) {
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                    key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                    isSupportStop = MMKVUtil.getDataBool(key, true);
                }
                startStop();
            } else {
                // Removing NO_OPERATION_TIMER first keeps at most one pending message, so repeated init does not
                // stack timers.
                noOperationTime = -10;
                playHandler.removeMessages(NO_OPERATION_TIMER);
                playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER, 1000);
            }
        }

        scalePop = new ScaleRulePop(this, 9600, -275, this);
        scalePop.setFocusable(true);
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.color_preview_black_2, true);
            findViewById(R.id.rl_time).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.color_preview_black_2));
            findViewById(R.id.ll_camera_info).setBackgroundColor(getResources().getColor(R.color.color_preview_black_1));
            ((RulerView) findViewById(R.id.tr_line)).setDarkView();
            ((ImageView) findViewById(R.id.iv_back)).setImageResource(R.drawable.ic_back_w);
            ((ImageView) findViewById(R.id.iv_submit)).setImageResource(R.drawable.ic_back_w);
            ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.WHITE);
            ((TextView) findViewById(R.id.tv_bitrate)).setTextColor(getResources().getColor(R.color.text_font_gray));
        }

        // Any nst other than 1 hides both the wifi icon and the left info block.
        if (presenter.getCameraInfo().getNst() != 1) {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }

        initOpenGL2();

        initVideoViewSize(currentOrientation);
        initViewPager();
        initChangeTabFragment(presenter.getType());

        initFistEnter();

        initGestureDetector();
        // Device params are fetched only for non-4G cameras.
        if (!DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            getDeviceParams();
        }
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }

        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            // The preview cloud entry shows only when the starting tab type is 0; the bar shows
            // whenever the cloud entry is allowed.
            if (presenter.getType() == 0) {
                showCloudEntryPreview(true);
            }
            showCloudEntryBar();
        }

        // The SIM tip runs only for non-China accounts with 4G cameras. It is skipped once the
        // stored count for the user tag reaches 3, or once nscTipMap marks that tag.
        if (!CommonUtils.isChinaAccount() && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            String deviceId = presenter.getCameraInfo().getDeviceID();
            String simId = presenter.getCameraInfo().getSimID();
            int times = PreferenceUtils.getInstance().getNscTipTimes(CommonUtils.getUserIdTag(deviceId));
            Boolean isShow = PreferenceUtils.getInstance().nscTipMap.get(CommonUtils.getUserIdTag(deviceId));
            if (times < 3 && !Boolean.TRUE.equals(isShow)) {
                // With sdc > 0, property "270" returns JSON holding two SIM slots; otherwise "221"
                // returns a single ICCID string.
                if (presenter.getCameraInfo().getSdc() > 0) {
                    FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "270", new IStringPropertyCallback() {
                        @Override
                        public void onSuccess(String iccid) {
                            if (StrUtil.isNotNull(iccid)) {
                                DeviceSimMsgBean bean = GsonUtil.fromJson(iccid, DeviceSimMsgBean.class);
                                if (bean != null) {
                                    // A missing slot becomes "", so the tip needs simId to match
                                    // neither slot.
                                    String iccid1 = bean.getSim1() != null ? bean.getSim1().getICCID() : "";
                                    String iccid2 = bean.getSim2() != null ? bean.getSim2().getICCID() : "";
                                    if (StrUtil.isNotNull(simId) && !isStandard(iccid1, simId) && !isStandard(iccid2, simId)) {
                                        // times was read before the async call, so the count
                                        // written is that value plus one, not a fresh read.
                                        PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), times + 1);
                                        PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, "", getString(R.string.dialog_recommended_standard_card_for_better_link), "", "", (dialog, tag) -> dialog.dismiss(), null);
                                    }
                                }
                            }
                        }

                        // Errors do not raise the count, so the check runs again on the next
                        // entry.
                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }
                    });
                } else {
                    FenrofenUser.getInstance().refreshSingleProperty(presenter.getCameraInfo(), "221", new IStringPropertyCallback() {
                        @Override
                        public void onSuccess(String iccid) {
                            if (StrUtil.isNotNull(iccid) && StrUtil.isNotNull(simId) && !isStandard(iccid, simId)) {
                                PreferenceUtils.getInstance().setNscTipTimes(CommonUtils.getUserIdTag(deviceId), times + 1);
                                PreferenceUtils.getInstance().nscTipMap.put(CommonUtils.getUserIdTag(deviceId), true);
                                DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this, "", getString(R.string.dialog_recommended_standard_card_for_better_link), "", "", (dialog, tag) -> dialog.dismiss(), null);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }
                    });
                }
            }
        }
    }


    private void startStop() {
        if (isSupportStop) {
            noOperationTime2 = MAX_NO_OPERATION_TIME;

            // Removing before sending keeps a single NO_OPERATION_TIMER_MAIN countdown, and each call restarts it
            // from MAX_NO_OPERATION_TIME.
            playHandler.removeMessages(NO_OPERATION_TIMER_MAIN);
            playHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
        }
    }

    /**
     * 显示Cloud入口预览
     */
    private void showCloudEntryPreview(boolean isCreate) {
        Logger.i(TAG, "showCloudEntryPreview");
        // One key drives three stores: the closed flag, the remaining-show count (default
        // CLOUD_ENTRY_NUM) and the last-close time.
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        boolean isShowd = SdkCacheUtil.getInstance().getBoolean(key);
        long tempTime = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean timeoutPer = MMKVUtil.isOverTime(key);

        View layout = findViewById(R.id.layoutCloudEntryPreView);

        // Shown only on create, while not closed before, while the count is above zero, once the
        // stored interval has passed, and when the device qualifies for cloud entry.
        if (!isShowd && tempTime > 0 && timeoutPer && isCreate && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            TextView tvCloudEntryDes = findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = findViewById(R.id.ivCloudEntryDelete);
            layout.setVisibility(View.VISIBLE);
            tvCloudEntryDes.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            ivCloudEntryDelete.setOnClickListener(v -> {
                layout.setVisibility(View.GONE);
                // The count is decremented from the value read when the banner was built, not
                // re-read on click. For example, 3 becomes 2. The boolean set next is also checked
                // before showing, so a closed banner does not come back through this method while
                // the cache keeps it.
                MMKVUtil.setData(key, tempTime - 1);
                MMKVUtil.setCurrentTime(key);
                SdkCacheUtil.getInstance().setBoolean(key, true);
            });

            layout.setOnClickListener(v -> {
                Intent in = new Intent();
                // Devices with evt 1 go to the plan list. All others go to the cloud status page.
                if (presenter.getCameraInfo().getEvt() == 1) {
                    in.setClass(this, CloudServicePlanActivity.class);
                } else {
                    in.setClass(this, CloudStatus2Activity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                in.putExtras(bundle);
                startActivity(in);
            });
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    //右上角显示云存储bar入口
    private void showCloudEntryBar() {
        ImageView ivCloudBar = findViewById(R.id.ivCloudBar);
        // The layout may not contain the cloud bar. In that case nothing is shown and the title
        // keeps its width.
        if (ivCloudBar != null) {
            TextView tvTitle = findViewById(R.id.tv_title);
            // Caps the title at 200dp, converted to pixels for the screen density, while the bar
            // icon is visible.
            tvTitle.setMaxWidth(DisplayUtil.dip2px(this, 200));
            ivCloudBar.setVisibility(View.VISIBLE);
            ivCloudBar.setOnClickListener(v -> {
                Intent in = new Intent();
                if (presenter.getCameraInfo().getEvt() == 1) {
                    in.setClass(this, CloudServicePlanActivity.class);
                } else {
                    in.setClass(this, CloudStatus2Activity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                in.putExtras(bundle);
                startActivity(in);
            });
        }
    }

    /**
     * 显示SD卡回放限制云存储入口
     */
    private void showCloudEntrySDPlayback(int limitType, boolean show) {
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SD_PLAYBACK;
        boolean isShowd = SdkCacheUtil.getInstance().getBoolean(key);
        long tempTime = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean timeoutPer = MMKVUtil.isOverTime(key);

        View layout = findViewById(R.id.layoutCloudEntrySDPlayback);
        View layout2 = findViewById(R.id.layoutCloudEntrySDPlayback2);

        // Same conditions as the preview banner, plus the caller's show flag and the global
        // CLOUD_ENTRY_SHOW switch. isCreate is not required here.
        if (show && !isShowd && tempTime > 0 && timeoutPer && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) && Constant.CLOUD_ENTRY_SHOW) {
            ImageView ivSDPlaybackDelete = findViewById(R.id.ivSDPlaybackDelete);
            ImageView ivSDPlaybackDelete2 = findViewById(R.id.ivSDPlaybackDelete2);
            // limitType 1 uses the first layout and any other value uses the second. Both share
            // one key, so closing either banner suppresses both the next time this runs.
            if (limitType == 1) {

                layout.setVisibility(View.VISIBLE);

                ivSDPlaybackDelete.setOnClickListener(v -> {
                    layout.setVisibility(View.GONE);
                    MMKVUtil.setData(key, tempTime - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });
                layout.setOnClickListener(v -> {
                    Intent in = new Intent();
                    if (presenter.getCameraInfo().getEvt() == 1) {
                        in.setClass(this, CloudServicePlanActivity.class);
                    } else {
                        in.setClass(this, CloudStatus2Activity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    in.putExtras(bundle);
                    startActivity(in);
                });
            } else {

                layout2.setVisibility(View.VISIBLE);

                ivSDPlaybackDelete2.setOnClickListener(v -> {
                    layout2.setVisibility(View.GONE);
                    MMKVUtil.setData(key, tempTime - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });

                layout2.setOnClickListener(v -> {
                    Intent in = new Intent();
                    if (presenter.getCameraInfo().getEvt() == 1) {
                        in.setClass(this, CloudServicePlanActivity.class);
                    } else {
                        in.setClass(this, CloudStatus2Activity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    in.putExtras(bundle);
                    startActivity(in);
                });
            }
        } else {
            layout.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        }
    }

    private boolean isStandard(String identifier, String sim) {
        // China accounts always count as standard. Otherwise sim must be non-null, since equals is
        // called on it.
        if (CommonUtils.isChinaAccount()) {
            return true; //中国账号都是standard
        } else {
            return sim.equals(identifier);
        }
    }

    //查询订单处理状态，有待处理订单时提示
    private void getOrderDealStatus() {
        List<CameraInfo> datas = new ArrayList<>();
        // The status query is sent for this single camera. On error nothing is shown.
        datas.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(datas, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> data) {
                dealOrderStatus(data);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatuses) {
        boolean needShow = CommonUtils.hasOrderNeedDeal(orderStatuses);
        // The notice appears only when at least one order still needs handling.
        if (!needShow) return;

        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.service_order_being_processed),
                "", getString(R.string.com_i_see),
                null, null);
    }

    //查询体验套餐信息，如果有体验套餐 会提示开启
    private void getTrialServerPackageInfo() {
        String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), promotionId,
                new IServicePackageTrialCallback() {
                    @Override
                    public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo) {
                        dealTrialInfo(servicePackageTrialInfo);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
    }

    private void dealTrialInfo(ServicePackageTrialInfo edittion) {
        if (!edittion.getTrialPackageList().isEmpty()) {
            // Only the first entry in list order with type 0 or 1 gets a dialog. Other types are
            // skipped.
            for (ServicePackageBean info : edittion.getTrialPackageList()) {
                //有云体验包
                if (info.getPackageType() == 0) {
                    showTrialDialog(info);
                    break;
                }
                //有SD卡体验包
                if (info.getPackageType() == 1) {
                    showTrialDialog(info);
                    break;
                }
            }
        }

        //如果有体验套餐，则顶部有提示
        if (!edittion.getServerPackageList().isEmpty()) {
            //优先显示云，sd次之
            ServicePackageBean show = null;
            // Picks the lowest packageType, so cloud (0) wins over SD (1). Equal types go to the
            // longer trial time, and equal times keep the earlier entry.
            for (ServicePackageBean info : edittion.getServerPackageList()) {
                if (show == null) {
                    show = info;
                } else {
                    if (info.getPackageType() < show.getPackageType()) {
                        show = info;
                    } else if (info.getPackageType() == show.getPackageType()) {
                        // 类型相同，显示时间长的
                        if (info.getTrialTime() > show.getTrialTime())
                            show = info;
                    }
                }
            }

            if (show != null)
                showTrialView(show);
        }

        //优惠套餐即将到期时，弹出调查问卷
        if (!edittion.getPromotionServerPackageList().isEmpty()) {

            String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
            for (ServicePackageBean info : edittion.getPromotionServerPackageList()) {
                // The package must match the device's promotion id, and the questionnaire must not
                // have been hidden yet.
                boolean needShow = info.getPromotionId().equals(promotionId) && NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo());
                if (!needShow) continue;

                long left = info.getServerEndTime() - System.currentTimeMillis();

                // The window is 3 days, 259,200,000 ms, which still fits in an int. Already
                // expired packages (left <= 0) get no dialog. Each matching package in the list is
                // checked separately.
                if (left > 0 && left <= 3 * 24 * 60 * 60 * 1000) {
                    String time = CommonUtils.formatDayTime(this, left);
                    showQuestionnaireDialog(NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo()), time);
                }
            }
        }
    }

    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String endTime) {
        // The message joins the formatted service time with the package name.
        String str = CommonUtils.formatServerTime(this, questionnaire.serverTime, questionnaire.mealType)
                + CommonUtils.formatServerName(this, questionnaire.packageContentType, 0, 0);
        String left = String.format(getString(R.string.device_trial_expire_questionnaire_free), endTime, str);
        DialogUtils.showConfirmDialog8(SingleVideoPlayActivity.this,
                "", left, "", getString(R.string.com_fill_in_now),
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, DiscountsPageActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle1.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle1.putString("strData", questionnaire.link);
                    // fromSource 3 marks this entry point. Theme 1 is used for the baby UI and 2
                    // otherwise.
                    bundle1.putInt("fromSource", 3);
                    if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                        bundle1.putInt("theme", 1);
                    } else {
                        bundle1.putInt("theme", 2);
                    }
                    intent.putExtras(bundle1);
                    startActivity(intent);

                    //本地缓存，隐藏
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                }, (dialog, which) -> {
                    dialog.dismiss();

                    //本地缓存，隐藏
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                });
    }

    private void showTrialDialog(ServicePackageBean servicePackageBean) {
        long showTrialDialog = PreferenceUtils.getInstance().getShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        int trialTimes = PreferenceUtils.getInstance().getTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        // The dialog is throttled per user and device tag. It appears at most once per 24 hours
        // (86,400,000 ms) and at most 3 times in total.
        if (System.currentTimeMillis() - showTrialDialog < 24 * 60 * 60 * 1000) {
            return;
        }

        if (trialTimes >= 3) { return; }

        DialogUtils.showTipsDialog(SingleVideoPlayActivity.this, "",
                CommonUtils.formatTrialString(this, getString(R.string.com_service_can_trial_free), servicePackageBean),
                getString(R.string.traffic_get), (dialog, which) -> {
                    //调用体验套餐接口
                    trialServerPackage(servicePackageBean);
                    dialog.dismiss();
                }, (dialog, which) -> dialog.dismiss());

        // The time and count are recorded when the dialog is shown, whatever button the user later
        // taps.
        PreferenceUtils.getInstance().setShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), System.currentTimeMillis());
        PreferenceUtils.getInstance().setTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), ++trialTimes);
    }

    private void showTrialView(ServicePackageBean servicePackageBean) {
        // The flag is cleared first and set again only when the banner is actually made visible. A
        // missing layout or an earlier close leaves it false.
        showTrialView = false;
        View view = findViewById(R.id.layout_cloud_trial_tips);
        if (view == null) return;
        if (PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        showTrialView = true;
        TextView tvTrialTips = findViewById(R.id.tv_close_trial_tips);
        tvTrialTips.setText(CommonUtils.formatTrialString(this, getString(R.string.com_service_opened_trial_free), servicePackageBean));
        ImageView ivTrialClose = findViewById(R.id.iv_close_trial_tips_close);
        ivTrialClose.setOnClickListener(v -> {
            view.setVisibility(View.GONE);
            // Closing is stored under the user and device tag, so this banner stays hidden for
            // that device from then on.
            PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
        });
    }

    private void trialServerPackage(ServicePackageBean servicePackageBean) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackageBean.getPackageType(), servicePackageBean.getId(), presenter.getCameraInfo().getDeviceID(), servicePackageBean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showTrialView(servicePackageBean);
                //开启过免费云存储，开始免费试用，退出开启免费体验的云存储的弹窗
                if (servicePackageBean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    //cloud状态改为免费云
                    presenter.getCameraInfo().setCloudStatus(3);
                    //通知免费云存储，更新界面状态
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int i, String s) {
                // On failure the loading indicator is removed and nothing else changes.
                dismissLoading();
            }
        });
    }

    private void initFistEnter() {
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            // The first-entry flag is keyed by serial number and set before the dialog opens, so
            // the tip appears only once even if cancelled.
            if (!MMKVUtil.getDataBool(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum())) {
                MMKVUtil.setData(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum(), true);
                //首次进入时提示，确认后跳转到设备设置
                CommonUtils.showDlg(SingleVideoPlayActivity.this, getString(R.string.alert_tips),
                        getString(R.string.alert_baby_led_tips), getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            // OK opens device settings with the activity's bundle and request code
                            // 8.
                            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            }
        }
    }

    private void initUnInTimeView() {
        // Without camera info none of the views are set up.
        if (presenter.getCameraInfo() == null)
            return;
        initCameraImg();
        vp_single_play.setCurrentItem(presenter.getType());
        initPTZCloudView();
        initSetView();
        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Position 0 ignores the checkbox. On other pages the change reaches the current play
            // mode only while the box is enabled.
            if (getCurrentPosition() == 0) {
                return;
            }
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.onPausePlayback(isChecked);
                }
            }
        });
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Temperature and humidity rows are shown only for readings above zero.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
        } else {
            setTempVisibility(View.GONE);
        }
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
        } else {
            setHumVisibility(View.GONE);
        }
    }

    private void initCenterLayout() {
        // In the centre layout the bottom views are never looked up and stay null. Methods that
        // touch bottomSnop, bottomRecord, bottomCall or bottomVoice must only run when
        // isCenterLayout is false.
        if (isCenterLayout) {
            findViewById(R.id.bottomLayout).setVisibility(View.GONE);
        } else {
            //悬浮列表（底部菜单栏）
            bottomSnop = findViewById(R.id.bottom_snop);
            bottomRecord = findViewById(R.id.bottom_record);
            bottomCall = findViewById(R.id.bottom_pronunciation);
            bottomVoice = findViewById(R.id.bottom_voice);
            bottomCalendar = findViewById(R.id.bottom_calendar);
            callView = findViewById(R.id.layout_call);
            calendarView = findViewById(R.id.layout_calendar);

            bottomSnop.setOnClickListener(v -> presenter.startScreenshot(currentPlayMode));
            bottomRecord.setOnClickListener(v -> switchRecord());

            // With vtk 4, a tap toggles two-way intercom. Every other value uses hold-to-talk
            // one-way intercom.
            if (presenter.getCameraInfo().getVtk() == 4) {
                bottomCall.setOnClickListener(v -> {
                    if (isOpenIntercom) {
                        presenter.stopTwoWayIntercom();
                        isOpenIntercom = false;
                        setBellIntercomView(isOpenIntercom);
                    } else {
                        // If permission is missing, this tap only requests it. permissionGranted
                        // is empty, so intercom starts on a later tap.
                        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            requestPermission(new PermissionCallBack() {
                                @Override
                                public void permissionDenied() {
                                    CommonUtils.showToast(R.string.toast_need_permission);
                                }

                                @Override
                                public void permissionGranted() {
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                        } else {
                            isOpenIntercom = true;
                            presenter.startTwoWayIntercom();
                            setVoiceTalkView(true, true);
                            setBellIntercomView(isOpenIntercom);
                        }
                    }
                });
            } else {
                bottomCall.setOnLongClickListener(v -> {//按住说话
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }

                            @Override
                            public void permissionGranted() {
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                    } else {
                        showSpeedDialog(true);
                        presenter.startOneWayIntercom();
                        setVoiceTalkView(true, true);
                        setBellIntercomView(true);
                    }
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                });
                bottomCall.setOnTouchListener((v, event) -> {
                    int action = event.getAction();
                    // The stop is guarded by the same permission check as the start. If permission
                    // was never granted, releasing does nothing.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        //松手结束对讲
                        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            showSpeedDialog(false);
                            presenter.stopOneWayIntercom();
                            setVoiceTalkView(true, false);
                            setBellIntercomView(false);
                        }
                    }
                    // Returning false lets the view keep receiving events, so long-press detection
                    // still works.
                    return false;
                });
            }
            bottomVoice.setOnClickListener(v -> currenToolFragment.onVoiceClick());
            bottomCalendar.setOnClickListener(v -> presenter.showCalendar(currentPlayMode));
        }
    }

    private void refreshBottomVoiceView() {
        // With sound enabled the mute drawable is shown, otherwise the volume drawable.
        if (presenter.isEnableSound()) {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_mute_normal), null, null);

        } else {
            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_camera_preview_volume_selected), null, null);
        }
    }

    /**
     * The status is read before toggling: false starts recording, true stops it and hides the
     * record view. The baby-monitor branch differs only in its start icon.
     */
    private void switchRecord() {
        if (isBabyMonitor) {
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        } else {
            if (!getRecordStatus(currentPlayMode)) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
                presenter.startRecordVideo(currentPlayMode);
                showPlayRecordView(currentPlayMode, true, true);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
                presenter.stopRecordVideo(currentPlayMode);
                showRecordView(false);
                showPlayRecordView(currentPlayMode, true, false);
            }
        }
        // The flag is flipped after the presenter call, whatever that call's outcome. So the local
        // state always alternates with each tap for the current mode.
        switchRecordStatus(currentPlayMode);
    }

    /**
     * Mode 0 reads liveRecordStatte and 1 reads bgRecordStatte. Every other value, negative ones
     * included, reads cloudRecordStatte.
     */
    private boolean getRecordStatus(int type) {
        if (type == 0) {
            return liveRecordStatte;
        } else if (type == 1) {
            return bgRecordStatte;
        } else {
            return cloudRecordStatte;
        }
    }

    private void switchRecordStatus(int type) {
        if (type == 0) {
            liveRecordStatte = !liveRecordStatte;
        } else if (type == 1) {
            bgRecordStatte = !bgRecordStatte;
        } else {
            cloudRecordStatte = !cloudRecordStatte;
        }
    }

    public void setBellIntercomView(boolean flag) {
        if (flag) {
            if (!isBabyMonitor) {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            } else {
                bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
                bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
            }

        } else {
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_n), null, null);
            bottomCall.setTextColor(getResources().getColor(R.color.btn_tools_baby));
        }
    }

    /**
     * lastClickTime is static, so the 100 ms window is shared by all instances. A rejected click
     * does not move the window. For example, with clicks at 0, 50 and 120 ms, 50 is rejected and
     * 120 is accepted because 120 - 0 >= 100.
     */
    public static boolean isFastClick() {
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastClickTime) >= 100) {
                lastClickTime = currentTime;
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Used for devices where isPtz2 is true. It differs from startPtz only in carrying the
     * direction as message.obj on the delayed 1002 message. A null direction does nothing and
     * leaves isWait unchanged.
     */
    private void continueStartPtz(final String direction) {
        if (direction == null) return;

        Logger.i("continueStartPtz", "SingleVideoPlayActivity=" + direction);
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = direction;
        mHandler.sendMessageDelayed(message, 200);
        presenter.startPTZControl(direction);
    }

    private void startPtz(final String direction) {
        Logger.i("startPtz", "SingleVideoPlayActivity=" + direction);
        isWait = true;
        needStop = false;
        // The 1002 message is posted before the start command. For the next 200 ms, isWait makes
        // every downListener ignore presses and every upListener defer its stop.
        mHandler.sendEmptyMessageDelayed(1002, 200);
        presenter.startPTZControl(direction);
    }

    private void initPTZCloudView() {
        // Without camera info no menus are added, and the round view stays empty.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int i = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu menu = new PTZRoundView.RoundMenu();
        menu.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu.downListener = () -> {
            Logger.i("initPTZCloudView", "down down->" + isWait);
            // Presses are dropped while isWait is true, so only one direction can be started per
            // wait window.
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // A release while isWait is set only records needStop, so the stop is deferred until the
        // 200 ms wait ends. Otherwise the pending 1002 message is removed first, so a delayed
        // start message cannot arrive after stopPTZControl.
        menu.upListener = () -> {
            Logger.i("initPTZCloudView", "down up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        // The getPtz value picks the arrows. 1 enables all four, 2 enables only down and up, and 3
        // enables only left and right. Any other value, including 0, leaves all four disabled.
        if (i == 1 || i == 2) {
            menu.isEnable = true;
        } else {
            menu.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu);

        PTZRoundView.RoundMenu menu1 = new PTZRoundView.RoundMenu();
        menu1.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu1.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu1.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu1.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu1.downListener = () -> {
            Logger.i("initPTZCloudView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        menu1.upListener = () -> {
            Logger.i("initPTZCloudView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (i == 1 || i == 3) {
            menu1.isEnable = true;
        } else {
            menu1.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu1);

        PTZRoundView.RoundMenu menu2 = new PTZRoundView.RoundMenu();
        menu2.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu2.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu2.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu2.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu2.downListener = () -> {
            Logger.i("initPTZCloudView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        menu2.upListener = () -> {
            Logger.i("initPTZCloudView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (i == 1 || i == 2) {
            menu2.isEnable = true;
        } else {
            menu2.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu2);

        PTZRoundView.RoundMenu menu3 = new PTZRoundView.RoundMenu();
        menu3.selectSolidColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu3.strokeColor = ContextCompat.getColor(this, R.color.ptz_press);
        menu3.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
        menu3.solidColor = ContextCompat.getColor(this, R.color.ptz_bg);
        menu3.downListener = () -> {
            Logger.i("initPTZCloudView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        menu3.upListener = () -> {
            Logger.i("initPTZCloudView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (i == 1 || i == 3) {
            menu3.isEnable = true;
        } else {
            menu3.isEnable = false;
        }
        rv_cloud.addRoundMenu(menu3);

        // Both click callbacks of the centre button open the same cloud-control action.
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_white),
                ContextCompat.getColor(this, R.color.gray_bg),
                ContextCompat.getColor(this, R.color.gray_bg),
                1, 0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_cloud_control),
                v -> onCloudControlClick(), v -> onCloudControlClick());
    }

    /**
     * 首次进入预览界面提示引导图
     */
    private void addGuideImage(int type) {
        // Each guide is shown once per key. The key is saved only from the overlay's click
        // callback, so a guide dismissed without that click shows again next time.
        PromptSharedPreferences prompt = presenter.getGuidePreferences();
        // Low-power devices use the Bell* keys. Other devices use PreviewFragment and
        // PlaybackFragment keys. type 0 is preview and any other value is playback.
        if (presenter.isLowPowerDevice()) {            // 首页
            if (type == 0) {
                if (!presenter.getGuidePreferences().takeSharedPreferences(this, "BellPreviewFragment")) {
                    new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "BellPreviewFragment", "BellPreviewFragment"))
                            .addLayout(R.layout.layout_guide_preview_bell);
                }
            } else {                      // 回放
                if (!prompt.takeSharedPreferences(this, "BellPlaybackFragment")) {
                    if (presenter.getCameraInfo().getPwm() == 1) { // 门铃电池
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    } else {
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "BellPlaybackFragment", "BellPlaybackFragment"))
                                .addLayout(R.layout.layout_guide_playback);
                    }
                }
            }
        } else {
            if (type == 0) {     // 首页
                if (!prompt.takeSharedPreferences(this, "PreviewFragment")) {
                    // A known version (not -1) without PTZ support gets the bell preview guide. A
                    // device with version -1 or with PTZ gets the PTZ preview guide.
                    if (presenter.getCameraInfo().getVer() != -1 && !FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())) {
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview_bell);
                    } else {
                        new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "PreviewFragment", "PreviewFragment"))
                                .addLayout(R.layout.layout_guide_preview);
                    }
                }
            } else {                             // 回放
                if (!prompt.takeSharedPreferences(this, "PlaybackFragment")) {
                    new HighLight(this).setOnClickCallback(() -> prompt.saveSharedPreferences(this, "PlaybackFragment", "PlaybackFragment"))
                            .addLayout(R.layout.layout_guide_playback);
                }
            }
        }
    }
    private void initViewPager() {
        vp_single_play.setAdapter(presenter.getPlayModeAdapter());
        // 4 dp converted to pixels for the current density. For example, at density 2.0 it is 8
        // px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        vp_single_play.setOverScrollMode(View.OVER_SCROLL_NEVER);
        vp_single_play.setPageMargin(pageMargin);
        // Keeps up to two pages alive on each side of the current one, so with three modes no page
        // is destroyed when switching.
        vp_single_play.setOffscreenPageLimit(2);
        vp_single_play.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // without SD playback the second page is the cloud page
                currentPlayMode = FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo()) ? i : (i == 1) ? i + 1 : i;
                if (!isCenterLayout) {
                    setBottomViewEnable(false);
                }
                //需要判断tab 获取fragment
                initChangeTabFragment(currentPlayMode);
                //根据切换后情况进行控制工具栏控件显示
                realHideToolView();
                // mHandler may still be null here, so its pending MSG_SHOW_SEEK_VIDEO message is only cleared
                // when it exists.
                if (mHandler != null) mHandler.removeMessages(MSG_SHOW_SEEK_VIDEO);
                //所有tab切换操作重置屏幕状态为竖屏
                resetScreen();
                // pageModeFlag and purpose below use the raw page index i, not currentPlayMode.
                // Without SD playback the cloud page still gets flag 1 and purpose 2.
                int pageModeFlag = -1;
                if (i == 0) {
                    pageModeFlag = 0;
                    // On the preview page, the calibration state is restored from the preview
                    // fragment. On page 1 it is forced off, and page 2 leaves it as it was.
                    if (FenrofenDeviceUtil.isSupportFishEyeCalibration(getPresenter().getCameraInfo()) && mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment) {
                        enableFishEyeCalibration(((PreviewToolFragment) mPreviewFragment).isFishEyeCalEnabled());
                    }
                } else if (i == 1) {
                    pageModeFlag = 1;
                    enableFishEyeCalibration(false);
                } else if (i == 2) {
                    pageModeFlag = 2;
                }
                //设置页面是否在活动使用
                for (PlayVideoMode modeObj : presenter.getAllVideoMode()) {
                    modeObj.setUiActiveFlag(pageModeFlag);
                }

                // Page 0 gives purpose 1 and page 1 gives purpose 2. Any other page gives 0.
                int purpose = 0;
                if (i == 0) {
                    purpose = 1;
                } else if (i == 1) {
                    purpose = 2;
                }
                presenter.setCurConnectPurpose(purpose);                    //设置当前连接用途
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The indicator is hidden only when there is a single page.
        if (presenter.getPlayModeAdapter().getCount() == 1) {
            findViewById(R.id.magic_indicator4).setVisibility(presenter.getPlayModeAdapter().getCount() == 1 ? View.GONE : View.VISIBLE);
        }
    }
    private TextView mTvLiving;
    private TextView mTvPlayback;
    private TextView mTvPlaybackCloud;
    private TextView mTvSetting;

    /**
     * Builds the play-mode tab strip bound to vp_single_play. UI type 15 hides the strip and uses
     * its own bottom tabs instead.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator4);
        vp_single_play = (NoScrollViewPager) findViewById(R.id.vp_single_play);
        // The black-background setting takes precedence over the UI-type colours.
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            magicIndicator.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
            vp_single_play.setBackground(getResources().getDrawable(R.color.color_preview_black_2));
        } else {
            if (CustomUiManager.getUIType() == 16) {
                magicIndicator.setBackgroundColor(Color.parseColor("#F2F3F7"));
            } else if (CustomUiManager.getUIType() == 18) {
                magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                magicIndicator.setBackgroundColor(ContextCompat.getColor(this, com.fenrofen.base.R.color.bg_singlevideo));
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no adapter yet, the strip shows zero tabs instead of failing.
                return presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getCount() : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Title colours follow the same precedence: black background first, then the new
                // UI, then the default colours.
                if (CustomUiManager.isPlayControlBlackBackground(SingleVideoPlayActivity.this)) {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_white));
                } else if (CustomUiManager.isNewUI()){
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_onDeselected));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                    simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_des));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.font_dark));
                }
                simplePagerTitleView.setText(presenter.getPlayModeAdapter() != null ? presenter.getPlayModeAdapter().getPageTitle(i) : "");
                simplePagerTitleView.setTextSize(16.0F);
                // showCloudEntryPreview runs before the edit-state and fast-click guards, so it
                // still fires when the page switch is refused. The cloud entry is shown only for
                // tab 0.
                simplePagerTitleView.setOnClickListener(v -> {
                    showCloudEntryPreview(i == 0);
                    if (isInEditCloudState) {
                        return;
                    }
                    if (isFastClick()) {
                        return;
                    }
                    vp_single_play.setCurrentItem(i);
                    // Returning to the live page closes an open PTZ cloud view.
                    if (i == 0 && presenter.getPlayModeAdapter() != null) {
                        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(i);
                        if (fragment != null && fragment instanceof LiveFragment) {
                            LiveFragment liveFragment = (LiveFragment) fragment;
                            if (liveFragment.isShowPTZ()) {
                                liveFragment.showPTZCloudView(false);
                            }
                        }
                    }

                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(10);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(SingleVideoPlayActivity.this, 15));
                linePagerIndicator.setColors(ContextCompat.getColor(SingleVideoPlayActivity.this, R.color.color_main));
                linePagerIndicator.setRoundRadius(DisplayUtil.dip2px(context, 3.0F));
                // The new UI and UI type 998 get no underline indicator. The object built above is
                // discarded in those cases.
                if (CustomUiManager.isNewUI() || CustomUiManager.getUIType() == 998) {
                    return null;
                }
                return linePagerIndicator;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);

        // The pager is bound to the strip only if it was found, so the tabs do not drive a missing
        // pager.
        if (vp_single_play != null) {
            ViewPagerHelper.bind(magicIndicator, vp_single_play);
        }


        //界面15
        mLlTab15 = (LinearLayout) findViewById(R.id.ll_tab_15);
        mTvLiving = (TextView) findViewById(R.id.tv_living);
        mTvPlayback = (TextView) findViewById(R.id.tv_playback);
        mTvPlaybackCloud = (TextView) findViewById(R.id.tv_playback_cloud);
        mTvSetting = (TextView) findViewById(R.id.tv_setting);

        if (CustomUiManager.getUIType() == 15) {
            mLlTab15.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
            // The settings button is hidden here because the bottom bar has its own settings tab.
            ivSubmit.setVisibility(View.GONE);
            // The cloud tab needs both the app-wide cloud storage flag equal to 1 and a device
            // that supports cloud video.
            boolean isShowCloudStorage = (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1) && FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo());
            if (isShowCloudStorage) {
                mTvPlaybackCloud.setVisibility(View.VISIBLE);
            } else {
                mTvPlaybackCloud.setVisibility(View.GONE);
            }
            mTvLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(0);
                }
            });
            mTvPlayback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(1);
                }
            });
            mTvPlaybackCloud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setBottomTabStatus(2);
                }
            });
            mTvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    FenrofenDeviceController fenrofenDeviceController = presenter.getDeviceController();
                    // If the presenter has no controller, a new one is built from the camera info.
                    // In both cases it is registered on FenrofenUser before the settings screen
                    // opens, with request code 8.
                    if (fenrofenDeviceController == null) {
                        fenrofenDeviceController = new FenrofenDeviceController(presenter.getCameraInfo());
                    }
                    FenrofenUser.getInstance().setController(fenrofenDeviceController);
                    ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, SingleVideoPlayActivity.this, 8);
                }
            });
        } else {
            mLlTab15.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
        }

    }

    /**
     * status is both the pager index and the tab highlighted: 0 is live, 1 is playback, 2 is
     * cloud. The guards match the tab-strip click. Any other value moves the pager but leaves the
     * tab colours unchanged.
     */
    private void setBottomTabStatus(int status) {
        if (isInEditCloudState) {
            return;
        }
        if (isFastClick()) {
            return;
        }
        vp_single_play.setCurrentItem(status);
        if (status == 0 && presenter.getPlayModeAdapter() != null) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(status);
            if (fragment != null && fragment instanceof LiveFragment) {
                LiveFragment liveFragment = (LiveFragment) fragment;
                if (liveFragment.isShowPTZ()) {
                    liveFragment.showPTZCloudView(false);
                }
            }
        }
        // Each branch recolours all three tabs, so exactly one tab shows as selected.
        if (status == 0) {
            mTvLiving.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (status == 1) {
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.color_main));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.font_des));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_selected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_unselected_ui15);
        } else if (status == 2) {
            mTvLiving.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlayback.setTextColor(getResources().getColor(R.color.font_des));
            mTvPlaybackCloud.setTextColor(getResources().getColor(R.color.color_main));
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvLiving, R.drawable.ic_single_video_living_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlayback, R.drawable.ic_single_video_playback_unselected_ui15);
            GeneralGlideShowUtil.toImgTextViewDrwabletop(mTvPlaybackCloud, R.drawable.ic_single_video_playback_cloud_selected_ui15);
        }
    }

    /**
     * The surface is created at screen size, then stretched to fill ll_video_view. The cast works
     * because LinearLayout.addView assigns LinearLayout.LayoutParams. Fish-eye parameters must be
     * applied to both this surface and the one inside video_view, so both render the same way.
     */
    private void initOpenGL2() {
        videoSurfaceView = new PPSGLSurfaceView(this, DisplayUtil.getScreenWidth(this), DisplayUtil.getScreenHeight(this));
        videoSurfaceView.setKeepScreenOn(true);
        ll_video_view.addView(videoSurfaceView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        layoutParams.width = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
        videoSurfaceView.setLayoutParams(layoutParams);
        presenter.setVideoView(videoSurfaceView);
        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
            video_view.ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }
    }

    /**
     * Touches on the video area are consumed here, so the views beneath do not receive them.
     */
    private void initGestureDetector() {
        mScaleGestureDetector = new ScaleGestureDetector(this, scaleGestureListener);
        mGestureDetector = new GestureDetector(this, simpleOnGestureListener);
        ll_video_view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Logger.d("click----", "1" + "--ACTION_DOWN");
                    break;
                // Every lift or cancel calls presenter.stopCamera, including the end of a plain
                // tap. Because getAction is not masked, only the primary pointer's down and up
                // match these cases.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Logger.d("click----", "2" + "--ACTION_UP");
                    presenter.stopCamera();
                    break;
            }
            // On page 2, gestures are skipped and the event goes to the activity's own
            // onTouchEvent.
            if (getCurrentPosition() == 2) {
                return SingleVideoPlayActivity.super.onTouchEvent(event);
            }
            // The scale detector is fed only while more than one finger is down. The plain gesture
            // detector sees every event.
            if (event.getPointerCount() > 1) {
                mScaleGestureDetector.onTouchEvent(event);
            }
            mGestureDetector.onTouchEvent(event);
            return true;
        });
        video_view.setOnClickListener(v -> onVideoClick());

        video_view.enableMoveAndScale();
    }

    //设置播放器大小
    private void initVideoViewSize(int orientation) {
        Logger.i(TAG, "orientation: " + orientation);
        if (videoSurfaceView == null) {
            return;
        }
        ll_bitrate_view.setVisibility(View.GONE);
        ll_baby_top_view.setVisibility(View.GONE);
        LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        LinearLayout.LayoutParams surfaceParams = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE);
        int streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        // pixelList is read only on the new-pixel paths, which assume it holds a width entry
        // followed by a height entry.
        ArrayList<Integer> pixelList = CommonUtils.getPixel(presenter.getCameraInfo(), streamId, currentPlayMode);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                isNewPixel = true;
                playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // The shorter real screen side becomes the video height, whichever way the device
                // reports its dimensions. The width keeps the stream's ratio. For example, 1080 *
                // 4 / 3 = 1440. Integer division comes after the multiply, so the result is
                // truncated.
                int width = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width = " + width);
                surfaceParams.width = width * pixelList.get(0) / pixelList.get(1);
                surfaceParams.height = width;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                isNewPixel = false;
                playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // The non-new-pixel landscape path fills the longer side by the shorter side and
                // ignores the stream ratio.
                int width = Math.max(DisplayUtil.getScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int height = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                Logger.i("initVideoViewSize", "land width= " + width + " height=" + height);
                surfaceParams.width = width;
                surfaceParams.height = height;
            }
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            ll_data_plan_date.setVisibility(View.GONE);
            fullscreen(true);
            setRecMargin(1);
            // The scale ruler popup is closed when entering landscape.
            if (scalePop != null && scalePop.isShowing()) {
                scalePop.dismiss();
            }
        } else {
            if (isShowBitrate) {
                ll_bitrate_view.setVisibility(View.VISIBLE);
            }
            // The baby top bar appears only in play mode 0, even when the baby fragment is
            // enabled.
            if (isShowMrdaFragment && currentPlayMode == 0) {
                ll_baby_top_view.setVisibility(View.VISIBLE);
            }
            int width = DisplayUtil.getScreenWidth(this);
            int height = DisplayUtil.getScreenHeight(this);
            Logger.i("initVideoViewSize", "portrait width= " + width + " height=" + height);
            if (CommonUtils.isNewPixel(presenter.getCameraInfo(), streamId, currentPlayMode)) {
                // Portrait height follows the stream ratio. For example, 1080 * 3 / 4 = 810.
                int videoHeight = width * pixelList.get(1) / pixelList.get(0);
                playerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height = videoHeight;
                playerParams.gravity = Gravity.CENTER_HORIZONTAL;
                surfaceParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                surfaceParams.height = videoHeight;
                surfaceParams.gravity = Gravity.CENTER_HORIZONTAL;
                presenter.setStandardSize(false);
            } else {
                playerParams.width = width;
                // The fixed 16:9 fallback gives 1080 * 9 / 16 = 607 after truncation.
                // setStandardSize tells the presenter which of the two sizing rules is in effect.
                playerParams.height = width * 9 / 16;
                surfaceParams.width = width;
                surfaceParams.height = width * 9 / 16;
                presenter.setStandardSize(true);
            }
            if (isShowReminderTop) {
                ll_data_plan_date.setVisibility(View.VISIBLE);
            }
        }

        // The same surfaceParams object is given to all four video-area views below, so they
        // always share one size and gravity. Changing it later for one view changes it for all of
        // them.
        ll_preview.setLayoutParams(playerParams);
        videoSurfaceView.setLayoutParams(surfaceParams);
        video_view.setLayoutParams(surfaceParams);
        noSdView.setLayoutParams(surfaceParams);
        getRecordErrorView.setLayoutParams(surfaceParams);
    }

    @Override
    public void initSetView() {
        setSettingImage();
        otherInitSetView();
    }

    /**
     * The red-dot settings icon needs both control permission on the camera and a true result from
     * the caller.
     */
    @Override
    public void initSetView(boolean result) {
        setSettingImage(presenter.getCameraInfo().isAllowControl() && result);
        otherInitSetView();
    }

    /**
     * This overload sets no image itself. It only asks the presenter to check for an update.
     */
    private void setSettingImage() {
        presenter.getUpdate();
    }

    /**
     * The baby-mode icons take precedence over uiType. Within each case, result picks the red-dot
     * variant.
     */
    private void setSettingImage(boolean result) {
        if (isShowMrdaFragment) {
            if (result) {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_baby);
            } else {
                ivSubmit.setImageResource(R.drawable.btn_camera_setting_baby);
            }
        } else {
            if (result) {
                if (uiType == 2) {
                    ivSubmit.setImageResource(R.drawable.btn_camera_setting_r_2);
                } else {
                    ivSubmit.setImageResource(R.drawable.img_setting_preview_dot);
                }
            } else {
                if (uiType == 2) {
                    ivSubmit.setImageResource(R.drawable.btn_camera_setting_2);
                } else {
                    ivSubmit.setImageResource(R.drawable.img_setting_preview);
                }
            }
        }
    }

    private void otherInitSetView() {

        // This makes a 48dp square button with 9dp padding on every side, which leaves 30dp for
        // the icon.
        int size = DisplayUtil.dpToPx(this, 48);
        ViewGroup.LayoutParams mParams = ivSubmit.getLayoutParams();
        mParams.width = size;
        mParams.height = size;
        ivSubmit.setLayoutParams(mParams);
        ivSubmit.setPadding(DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9),
                DisplayUtil.dpToPx(this, 9), DisplayUtil.dpToPx(this, 9));

        // The settings button is hidden when the screen is opened from a message or when the UI
        // type is 15.
        if (isFromMessage) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            if (CustomUiManager.getUIType() == 15) {
                ivSubmit.setVisibility(View.GONE);
            } else {
                ivSubmit.setVisibility(View.VISIBLE);
            }
        }

        // When the presenter has no controller, a new one is built from the camera info. It is set
        // on FenrofenUser before routing, and the camera info also goes in the bundle under
        // "cameraInfo" with request code 8.
        ivSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController deviceController = presenter.getDeviceController();
            if (deviceController == null) {
                deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(deviceController);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle
                    , SingleVideoPlayActivity.this, 8);

        });

        ivMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // floatSubmit gets the same settings action, but only when isAdaptPreview holds. Otherwise
        // it has no listener set here.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            floatSubmit.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                FenrofenDeviceController deviceController = presenter.getDeviceController();
                if (deviceController == null) {
                    deviceController = new FenrofenDeviceController(presenter.getCameraInfo());
                }
                FenrofenUser.getInstance().setController(deviceController);
                ARouterUtil.goActivityForResult("/app/device/set/activity", bundle,
                        SingleVideoPlayActivity.this, 8);
            });
        }
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }


    /**
     * Position 0 shows camera info and live UI, and any other position shows the time ruler. Only
     * position 2 swaps the surface view for video_view.
     */
    private void initChangeTabFragment(int position) {
        presenter.setPlayMode(position);
        isToast = false;
        ll_input_pwd.setVisibility(View.GONE);
        ivMulti.setVisibility(View.GONE);
        isShowBitrate = false;
        if (position == 0) {
            ll_camera_info.setVisibility(View.VISIBLE);
            rl_time.setVisibility(View.GONE);
            rl_time.setEnabled(false);
            chk_playback_playing.setVisibility(View.GONE);
            if (isShowPetFragment) {
                isShowBitrate = true;
            }

            if (mInitElectricity) {
                if (iv_electricity.getVisibility() == View.GONE) {
                    iv_electricity.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (iv_electricity.getVisibility() == View.VISIBLE) {
                iv_electricity.setVisibility(View.GONE);
                tv_electricity.setVisibility(View.GONE);
            }

            initTimeRuler();
            scalePop.setBarProgress(50);
            ll_camera_info.setVisibility(View.GONE);
            rl_time.setVisibility(View.VISIBLE);
            rl_time.setEnabled(true);
        }
        if (position == 2) {
            videoSurfaceView.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            video_view.bringToFront();
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.VISIBLE);
            }
        } else {
            tvCloudOpenTip.setVisibility(View.GONE);
            // With no surface view, the method returns here. Everything after it is skipped,
            // including record and tip view resets, encrypt and live UI store or resume, and
            // stopTwoWayIntercom.
            if (videoSurfaceView == null) {
                return;
            }
            videoSurfaceView.bringToFront();
            videoSurfaceView.setVisibility(View.VISIBLE);
            video_view.setVisibility(View.GONE);
            if (video_view.mRenderView != null && video_view.mRenderView.getView() != null) {
                video_view.mRenderView.getView().setVisibility(View.GONE);
            }
        }
        if (position != 0) {
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(position);
            if (presenter.getCameraInfo().getPpc() > 0) {
                // The cast assumes position 1 always yields a PlayVideoControlMode. Event type -1
                // matches the -1 colour key set below.
                if (position == 1) {
                    ((PlayVideoControlMode) playVideoMode).setCurEventType(-1);
                }
            }
            // This builds an eight-digit key from zero-padded year, month and day, in that order,
            // so month 3 and day 7 become "03" and "07".
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month,
                    presenter.day));
            if (presenter.getCameraInfo().getPpc() > 0) {
                // Keys 1 and -1 get the same colour. The parsed "#FFB54E" and 0xFFFFB54E are
                // equal, since the parser adds full alpha. A width of -1 is MATCH_PARENT.
                Map<Integer, Integer> eventColors = new HashMap<>();
                eventColors.put(1, Color.parseColor("#FFB54E"));
                eventColors.put(-1, 0xFFFFB54E);
                tr_playback.getLayoutParams().width = -1;
                if (position == 1) {
                    tr_playback.setEventColor(true, eventColors);
                } else {
                    tr_playback.setEventColor(false, new HashMap<Integer, Integer>());
                }
            }
            if (playVideoMode.getVideoTimeRecordList() != null && playVideoMode.getVideoTimeRecordList().size() > 0) {
                // Position 1 always draws video time, while other positions follow
                // isShowVideoTime.
                if (position == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                // An empty list clears slots left from an earlier day or tab, so they are not
                // shown with the new data.
                tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
            }
        }
        if (ll_rec.getVisibility() == View.VISIBLE) {
            showRecordView(false);
        }

        initToolsView(position);
        //初始化状态
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
        if (getRecordErrorView.getVisibility() == View.VISIBLE) {
            getRecordErrorView.setVisibility(View.GONE);
        }
        if (ll_tip.getVisibility() == View.VISIBLE) {
            ll_tip.setVisibility(View.GONE);
        }
        // The encrypted banner belongs only to position 2 and the camera-closed cover only to
        // position 0. Leaving a tab stores that state, and returning to the tab restores it.
        if (position != 2) {
            storeCloudEncryptUI();
        } else {
            resumeCloudEncryptUI();
        }
        if (position != 0) {
            storeLiveUI();
        } else {
            resumeLiveUI();
        }

        presenter.stopTwoWayIntercom();
    }

    /**
     * Runs at most once until resumeLiveUI clears the flag. Without the guard, a second call would
     * find img_black already hidden and overwrite isCameraClosed with false, so the closed-camera
     * cover would never come back.
     */
    private void storeLiveUI() {
        if (isLiveUIStored) {
            return;
        }
        isLiveUIStored = true;
        isCameraClosed = img_black.getVisibility() == View.VISIBLE;
        if (isCameraClosed) {
            img_black.setVisibility(View.GONE);
        }
    }

    private void resumeLiveUI() {
        if (!isLiveUIStored) {
            return;
        }
        isLiveUIStored = false;
        if (isCameraClosed) {
            img_black.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same once-only guard as storeLiveUI. A repeated call would otherwise record the banner as
     * not visible after this method has just hidden it.
     */
    private void storeCloudEncryptUI() {
        if (isCloudUIStored) {
            return;
        }
        isCloudUIStored = true;
        isCloudEncrypt = cloudEncryptedLl.getVisibility() == View.VISIBLE;
        if (isCloudEncrypt) {
            cloudEncryptedLl.setVisibility(View.GONE);
        }
    }

    /**
     * This does not show cloudEncryptedLl again. It covers video_view with a black foreground when
     * the banner was visible at store time.
     */
    private void resumeCloudEncryptUI() {
        if (!isCloudUIStored) {
            return;
        }
        isCloudUIStored = false;
        if (isCloudEncrypt) {
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
    }

    /**
     * This repeats the ruler refresh from initChangeTabFragment without switching views. Position
     * 0 has no ruler, so nothing happens there.
     */
    public void resetData(int position) {
        if (position != 0) {
            tvSleep.setVisibility(View.GONE);
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(position);
            playVideoMode.resetAlarmAndVideoData(String.format("%04d%02d%02d", presenter.year, presenter.month,
                    presenter.day));
            if (playVideoMode.getVideoTimeRecordList() != null
                    && playVideoMode.getVideoTimeRecordList().size() > 0) {

                if (position == 1) {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), true);
                } else {
                    setVideoTime(playVideoMode.getVideoTimeRecordList(), isShowVideoTime);
                }
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
            }
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                addAlarmTime(position, playVideoMode.getAlarmTimeList());
            } else {
                tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
            }
        }
    }

    @Override
    public void resetRulerViewRecord() {
        tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
        tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
    }

    @Override
    public void showScreenShotImage(Uri uri, int type) {
        ivScreenShot.setVisibility(View.VISIBLE);
        // Only type 2 adds ivScreenShotVideo over the thumbnail. Any other type hides it.
        if (type == 2) {
            ivScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            ivScreenShotVideo.setVisibility(View.GONE);
        }
        ivScreenShot.setImageURI(uri);
    }

    @Override
    public void hiddenScreenShotImage() {
        ivScreenShot.setVisibility(View.GONE);
        ivScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // The view removal is posted to the UI thread, so callers on other threads can use this.
        // Dropping the reference makes initChangeTabFragment return early afterwards.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ll_video_view != null) {
                    ll_video_view.removeAllViews();
                }
                if (videoSurfaceView != null) {
                    videoSurfaceView = null;
                }
            }
        });
    }

    @Override
    public void resetScreen() {
        // This reapplies the video size for the orientation stored in currentOrientation.
        initVideoViewSize(currentOrientation);
    }

    /**
     * Warns once about poor transmission unless the lowest resolution is already in use.
     */
    @Override
    public void poorTransmission() {
        if (!isFirstPoorTransmission) {
            return;
        }
        // The flag is cleared only once this check passes. While the lowest resolution is in use,
        // later calls can still warn. Both buttons just dismiss the dialog.
        if (CommonUtils.isMinimumResolution(this, getPreviewFragment().getCurVideoId(), presenter.getCameraInfo())) {
            return;
        }
        isFirstPoorTransmission = false;
        CommonUtils.showDlg(this, getString(com.dormelin.weeye.R.string.alert_tips),
                getString(com.dormelin.weeye.R.string.alert_play_not_smooth),
                getString(com.dormelin.weeye.R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(com.dormelin.weeye.R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> eventList) {
        // A null or empty list clears the alarm slots instead of keeping old ones.
        if (eventList != null && eventList.size() > 0) {
            List<TimeSlot> videoTimeSlots = new ArrayList<>();
            for (VideoTimeRecord videoTimeRecpord : eventList) {
                // 86400000 is one day in milliseconds (24 × 60 × 60 × 1000), which sets the ruler
                // span each slot is placed on. The slot type is copied from recordType.
                TimeSlot slot = new TimeSlot(86400000, getMillisStartTime(videoTimeRecpord), getMillisEndTime(videoTimeRecpord));
                slot.setType(videoTimeRecpord.recordType);
                videoTimeSlots.add(slot);
            }
            tr_playback.setAlarmTimeSlot(videoTimeSlots);
        } else {
            tr_playback.setAlarmTimeSlot(new ArrayList<TimeSlot>());
        }
    }

    private boolean onCloudControlClick() {
        showPTZCloudView(false);
        return false;
    }

    private void initTimeRuler() {
        // Guard so the colours and the listener are set up only once.
        if (isInitTimeRule) {
            return;
        }
        isInitTimeRule = true;
        if (uiType == 2) {
            tr_playback.setAlarmBg(getResources().getColor(R.color.color_main));
        } else {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.red));
        }
        tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.alarm_visitor_color));
        tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_main));
        // This comes after the other colour calls so that it overrides all of them.
        if (isShowMrdaFragment) {
            tr_playback.setAlarmBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVisitorBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoBg(ContextCompat.getColor(this, R.color.color_baby_blue));
            tr_playback.setVideoAreaBg(ContextCompat.getColor(this, R.color.color_baby_blue));
        }
        tr_playback.setZoom(-300);
        if (CustomUiManager.isPlayControlBlackBackground(this)) {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_dark_1));
        } else {
            tr_playback.setBackgroundColor(getResources().getColor(R.color.color_divide_gray));
        }

        tr_playback.setOnBarMoveListener(new OnBarMoveListener() {

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onMinScale() {
            }

            @Override
            public void onDragBar(boolean eventFinish, long currentTimeMillis) {
                // Dragging clears isEnableProgress. Every seek path in onBarMoveFinish clears it
                // again.
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Cancels any delayed MSG_CHANGE_PROGRESS_RULE message so it cannot fire while the bar is being
                // dragged.
                mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                // Wraps the ruler time into a single day and drops milliseconds. For example,
                // 90061000 ms gives 3661 s, shown as 01:01:01.
                long seekTime = currentTimeMillis % 86400000L / 1000;
                int hour = (int)(seekTime / 3600);
                int minute = (int)((seekTime % 3600) / 60);
                // The cast applies before the modulo. seekTime is below 86400 here, so it fits in
                // an int.
                int second = (int) seekTime % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoving(long currentTimeMillis) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                long seekTime = currentTimeMillis % 86400000L / 1000;
                int hour = (int)(seekTime / 3600);
                int minute = (int)((seekTime % 3600) / 60);
                int second = (int) seekTime % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long currentTimeMillis) {
                // Without a network the toast is shown and the time panel is left as it is. No
                // seek is attempted.
                if (!NetUtil.isConnected(SingleVideoPlayActivity.this)) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    return;
                }
                // Drops every pending handler message before a new target is chosen, so no stale
                // message competes with it.
                mHandler.removeCallbacksAndMessages(null);
                // the ruler's time axis starts one day ahead
                long seekTime = (currentTimeMillis - 86400000L) / 1000;
                // Unlike the drag callbacks, this subtracts one day instead of taking a modulo.
                // For example, 86400000 + 3661000 ms gives 01:01:01.
                int hour = (int)(seekTime / 3600);
                int minute = (int)((seekTime % 3600) / 60);
                int second = (int) seekTime % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
                rl_time_progress.setVisibility(View.GONE);
                // With video operations disabled, only the label is updated.
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) {
                    // If a recording covers the exact time, it is sought directly. Otherwise the
                    // nearest record is used, and if there is none, only handler messages are
                    // posted.
                    if (videoMode.isExistFormVideoRecordList(hour, minute, second)) {
                        videoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(STATUS_LOADING);
                        mHandler.removeCallbacksAndMessages(null);
                        videoMode.seekVideo(false, hour, minute, second);
                    } else {
                        VideoTimeRecord timeRecord = videoMode.getNearVideoTime(hour, minute, second);
                        if (timeRecord == null) {
                            mHandler.removeMessages(MSG_SHOW_NO_VIDEO_TOAST);
                            // Message.obtain(Handler, int, Object) carries 1000 as msg.obj, not as
                            // a delay, so MSG_SHOW_NO_VIDEO_TOAST is delivered at once.
                            Message.obtain(mHandler, MSG_SHOW_NO_VIDEO_TOAST, 1000).sendToTarget();
                            videoMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message msg = Message.obtain();
                            msg.what = MSG_CHANGE_PROGRESS_RULE;
                            msg.obj = true;
                            // With no record near this time, MSG_CHANGE_PROGRESS_RULE is posted 2000 ms later with obj
                            // true.
                            mHandler.sendMessageDelayed(msg, 2000);
                        } else {
                            isEnableProgress = false;
                            Message msg = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                            // The 2000 given to obtain() is replaced by the record before sending,
                            // so the handler receives the VideoTimeRecord as obj.
                            msg.obj = timeRecord;
                            msg.sendToTarget();
                        }
                    }
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Clamps to 1000 ms, which is one second and matches the 00:00:01 seek target
                // below.
                tr_playback.setCurrentTimeMillis(1000L);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode == null)
                    return;
                // The nearest record is looked up before the existence check, but it is read only
                // in the else branch.
                VideoTimeRecord timeRecord = videoMode.getNearVideoTime(0, 0, 1);
                if (videoMode.isExistFormVideoRecordList(0, 0, 1)) {
                    videoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(STATUS_LOADING);
                    mHandler.removeCallbacksAndMessages(null);
                    videoMode.seekVideo(false, 0, 0, 1);
                } else {
                    if (timeRecord == null) {
                        mHandler.removeMessages(MSG_SHOW_NO_VIDEO_TOAST);
                        Message.obtain(mHandler, MSG_SHOW_NO_VIDEO_TOAST, 1000).sendToTarget();
                        videoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = MSG_CHANGE_PROGRESS_RULE;
                        msg.obj = true;
                        // Removes any pending MSG_CHANGE_PROGRESS_RULE first so that only one delayed copy stays
                        // queued.
                        mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                        msg.obj = timeRecord;
                        msg.sendToTarget();
                    }
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // 86398000 ms is 23:59:58, the same time used for the seek below.
                tr_playback.setCurrentTimeMillis(86398000L);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", 0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp)
                    return;
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode == null)
                    return;
                VideoTimeRecord timeRecord = videoMode.getNearVideoTime(23, 59, 58);
                if (videoMode.isExistFormVideoRecordList(23, 59, 58)) {
                    videoMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(STATUS_LOADING);
                    mHandler.removeCallbacksAndMessages(null);
                    videoMode.seekVideo(false, 23, 59, 58);
                } else {
                    if (timeRecord == null) {
                        mHandler.removeMessages(MSG_SHOW_NO_VIDEO_TOAST);
                        Message.obtain(mHandler, MSG_SHOW_NO_VIDEO_TOAST, 1000).sendToTarget();
                        videoMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        Message msg = Message.obtain();
                        msg.what = MSG_CHANGE_PROGRESS_RULE;
                        msg.obj = true;
                        mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                        mHandler.sendMessageDelayed(msg, 2000);
                    } else {
                        isEnableProgress = false;
                        Message msg = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                        msg.obj = timeRecord;
                        msg.sendToTarget();
                    }
                }
            }
        });
        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            // Starts at the presenter's seek time. For example, 01:02:03 gives 3723000 ms.
            tr_playback.setCurrentTimeMillis(presenter.hour * 3600 *1000 + presenter.minute * 60 * 1000 + presenter.second * 1000);
        } else {
            // With no seek time, the ruler is placed at 86400000 ms, where the one-day offset
            // begins.
            tr_playback.setCurrentTimeMillis(86400000L);
        }
    }

    @Override
    public void onCloudClick() {
        // Toggles the panel: it is shown when currently GONE and hidden otherwise.
        showPTZCloudView(rl_cloud_control.getVisibility() == View.GONE);
    }

    public void showPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            // Kept VISIBLE so the push-out animation can be seen. The listener sets GONE when the
            // animation ends.
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            // The cached animation gets a new listener on each call, which replaces the previous
            // one.
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }
    @Override
    public void setVideoTime(List<VideoTimeRecord> timeRecords, boolean isVideoView) {
        // isShowVideoTime tracks isVideoView only while the play mode is 2.
        if (currentPlayMode == 2) {
            isShowVideoTime = isVideoView;
        }
        // A null or empty list leaves both the ruler slots and lastRecord unchanged.
        if (timeRecords != null && timeRecords.size() > 0) {
            if (isVideoView) {
                List<TimeSlot> timeSlotList = new ArrayList<>();
                VideoTimeRecord timeRecord = timeRecords.get(0);
                for (VideoTimeRecord timeRecord1 : timeRecords) {
                    // Start and end use the same one-day offset as the ruler, as in
                    // getMillisStartTime.
                    TimeSlot timeSlot = new TimeSlot(86400000, getMillisStartTime(timeRecord1), getMillisEndTime(timeRecord1));
                    timeSlot.setType(timeRecord1.recordType);
                    timeSlotList.add(timeSlot);
                }
                tr_playback.setVideoTimeSlot(timeSlotList);
            } else {
                tr_playback.setVideoTimeSlot(new ArrayList<TimeSlot>());
            }
            // lastRecord is set even when isVideoView is false and the ruler is cleared.
            lastRecord = timeRecords.get(timeRecords.size() - 1);
        }
    }

    private void initAnimation(){
        // Blinks from opaque to transparent in 300 ms, reversing forever until clearAnimation() is
        // called.
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    public long getMillisStartTime(VideoTimeRecord videoTimeRecord) {
        // Adds one day to line up with the ruler axis. For example, 01:00:00 gives 3600000 +
        // 86400000 = 90000000.
        return (videoTimeRecord.StartHour * 3600 + videoTimeRecord.StartMinute * 60 + videoTimeRecord.StartSecond) * 1000L + 86400000L;
    }

    @Override
    public void setMotionView(boolean isSupport, boolean isClose) {
        // Applied only when the current page is a LiveFragment. Other pages ignore the call.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setMotionView(isSupport, isClose);
        }
    }

    @Override
    public void setHumitureView(boolean isShowEnvirAlarmView, boolean isShowEnvirAlarmTips) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setHumitureView(isShowEnvirAlarmView, isShowEnvirAlarmTips);
        }
    }

    @Override
    public void startShowSirenTimeView(int leftTime) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).startCloseSirenTimeView(leftTime);
        }
    }

    @Override
    public void setPresetPointView(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setPresetPointView(enable);
        }
    }

    @Override
    public boolean isRecording(int playMode) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(playMode);
        return fragment.isRecording();
    }

    @Override
    public void setVoiceTalkView(boolean visible, boolean enable) {
        // Always targets page 0, whatever the current position, and also updates the preview tool
        // fragment.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment)fragment).setVoiceTalkView(visible, enable);
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.setVoiceTalkView(visible, enable);
        }
    }

    @Override
    public void setPreviewToolViewStatus(boolean visible) {
        if (mPreviewFragment != null) {
            mPreviewFragment.setPreviewToolViewStatus(visible);
        }
    }

    @Override
    public void setTalkVoiceVolume(int volume) {
        if (mSpeechDialog != null)
            mSpeechDialog.setVolume(volume);
    }


    @Override
    public void setSleepView(int alarmType) {
        // Does nothing once the activity is finishing.
        if (isFinishing())
            return;
        if (tvSleep != null) {
            // Alarm types other than 6, 7 and 8 keep the previous text, but the view is still
            // shown.
            switch (alarmType) {
                case 6:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_time);
                    break;
                case 7:
                    tvSleep.setText(R.string.device_setting_sleepmode_lens_Off_geog);
                    break;
                case 8:
                    tvSleep.setText(R.string.device_preview_sleep);
                    break;
                default:
                    break;
            }
            tvSleep.setVisibility(View.VISIBLE);
        }
        // Runs even when tvSleep is null.
        videoViewStatus(STATUS_CAMERA_CLOSED);
    }

    @Override
    public void stopSleepView() {
        if (isFinishing())
            return;
        if (tvSleep != null) {
            tvSleep.setVisibility(View.GONE);
        }
        img_black.setVisibility(View.GONE);
    }

    @Override
    public void showPlayRecordView(int playbackMode, boolean isShow, boolean isAnim) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(playbackMode);
        fragment.showRecordView(isShow,isAnim);
        // A non-animated call hides the blinking indicator whenever it is visible, whatever isShow
        // is.
        if (!isAnim) {
            if (ll_rec.getVisibility() == View.VISIBLE) {
                showRecordView(false);
            }
        }
        BasePlayToolFragment toolFragment = getCurrentPlayToolFragment(playbackMode);
        if (toolFragment != null) {
            toolFragment.showRecordView(isShow, isAnim);
        }
    }

    @Override
    public void showRecordView(boolean isShow) {
        if (isShow) {
            ll_rec.setVisibility(View.VISIBLE);
            // Created lazily and reused on every later show.
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            // Clearing is needed because the animation repeats forever.
            ll_rec.clearAnimation();
        }
    }

    @Override
    public void showBottomRecord(boolean isRecording) {
        if (isRecording) {
            // Baby monitor devices use their own recording icon.
            if (isBabyMonitor) {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
            } else {
                bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
            }
        } else {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_n), null, null);
        }
        switchRecordStatus(currentPlayMode);
    }

    @Override
    public void showBottomCall(boolean showLoading) {
        // Each call flips the intercom state before the view is refreshed.
        isOpenIntercom = !isOpenIntercom;
        setBellIntercomView(showLoading);
    }

    // 0: preview, 1: playback, 2: cloud playback
    private BasePlayToolFragment getCurrentPlayToolFragment(int currentTab) {
        if (currentTab == 0) {
            return mPreviewFragment;
        } else if (currentTab == 1) {
            return mPlaybackFragment;
        } else if (currentTab == 2) {
            return mPlaybackCloudFragment;
        }
        // Any tab other than 0, 1 or 2 gives null, and callers check for it.
        return null;
    }
    @Override
    public void autoHideToolView() {
        // Cancelling first keeps at most one pending hide, so each call restarts the 6-second
        // countdown.
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask,6000);
    }
    private void cancelTask(){
        if(autoHideTask!=null){
            autoHideTask.cancel();
            autoHideTask = null;
        }
        if(autoHideTimer!=null){
            autoHideTimer.cancel();
            // Drops the cancelled task from the timer's queue before the timer is discarded.
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }
    private void realHideToolView(){
        hideVideoSpeedWindow();

        // Looks up whatever fragment is currently in the container, rather than using
        // currenToolFragment.
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if(fragment != null ) {
            fragment.hideToolView();
        }
        if (isShowMrdaFragment) {
            ll_baby_top_view.setVisibility(View.GONE);
        }
    }

    // 0: preview, 1: playback, other: cloud playback
    private void initToolsView(int index) {
        // Fragments are created lazily and reused across switches. Any index other than 0 or 1
        // shares the cloud playback fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            if (null == mPreviewFragment) {
                mPreviewFragment = PreviewToolFragment.newInstance(0);
            }
            currenToolFragment = mPreviewFragment;
        } else if (index == 1) {
            if (null == mPlaybackFragment) {
                mPlaybackFragment = PlaybackToolFragment.newInstance(index);
            }
            currenToolFragment = mPlaybackFragment;
        } else {
            if (null == mPlaybackCloudFragment) {
                mPlaybackCloudFragment = PlaybackToolFragment.newInstance(index);
            }
            currenToolFragment = mPlaybackCloudFragment;
        }

        transaction.replace(R.id.fl_tools_l, currenToolFragment);
        // Commit runs asynchronously. It throws IllegalStateException if called after the activity
        // state has been saved.
        transaction.commit();

    }



    @Override
    public void setBitRateView(String bitRate ){
        if(CustomUiManager.isNeedBitrateText()){
            // The separator is a full-width colon.
            tv_bitrate.setText(getString(R.string.device_bit_rate)+"："+bitRate);
        }else {
            setBitRateTxet(bitRate);
        }
        if(petFoodFragment!=null){
            petFoodFragment.setBitRateView(bitRate);
        }

        // In landscape, this leaves the overlay's visibility as it was.
        if (isShowBitrate && currentOrientation != Configuration.ORIENTATION_LANDSCAPE){
            ll_bitrate_view.setVisibility(View.VISIBLE);
            tv_bitrate_view.setText(bitRate);
        }
    }

    public void setBitRateTxet(CharSequence charSequence){
        tv_bitrate.setText(charSequence);
        if (isShowMrdaFragment){
            tv_bitrate_baby.setText(getString(R.string.device_bit_rate)+"："+charSequence);
            if (mPreviewFragment instanceof PreviewToolFragment ){
                ((PreviewToolFragment)mPreviewFragment).setBitRateTxet(charSequence);
            }
        }
    }

    // type: 0 wifi, 1 wired, 2 4G
    @Override
    public void setNetworkStrengthView(int type, String dbm){
        Logger.d("wifi---1",type+"---"+dbm+"-----");
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Takes the text before the first "%", so "75%" gives 75. A null dbm throws here.
        int signal = AppUtil.toInt(dbm.split("%")[0]);
        // For an NVR or base with sdm 0, the type is ignored. A value above 100 is shown as wired.
        if(FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getSdm() == 0) {
            if(signal>100){
                setSignalWire();
            } else {
                setsignal(signal);
            }
            return;
        }

        if (type == 0){
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo)){
                set4Gsignal(signal);
            }else {
                setsignal(signal);
                // Parses the same prefix again with Integer.parseInt, which throws
                // NumberFormatException unless it is plain integer text.
                checkWifi(Integer.parseInt(dbm.split("%")[0]));
            }

        }else if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo) ||
                type == 2){
            set4Gsignal(signal);
        }else if (type == 1){
            setSignalWire();
        }else {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }
    }


    @Override
    public void setNetworkStrengthViewIot(int rssi) {
        Logger.d("wifi---2",""+rssi);
        if(FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())){
            set4Gsignal(rssi);
        }else {
            setsignal(rssi);
        }
    }



    private void set4Gsignal(int signal) {
        int simIndex = 0;
        // The SIM index is read only when sdc > 0. Otherwise it stays 0, and the icons without a
        // SIM number are used.
        if(presenter.getCameraInfo().getSdc()>0){
            simIndex = presenter.getCachedDeviceParams().getSimIndex();
        }
        // A value above 32 matches no band and leaves both icons unchanged. Note that the bands
        // run in opposite orders: the lowest band uses suffix 4 on iv_wifi but suffix 1 on
        // iv_wifi2.
        if(signal<8){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4);
            }
        }else if(signal<16){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3);
            }
        }else if(signal<24){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2);
            }

        }else if(signal<=32){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }
        }
        if(isShowSimInfo){
            ll_left_info.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.GONE);
            if(signal<8){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_1);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_1);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_1);
                }
            }else if(signal<16){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_2);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_2);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_2);
                }
            }else if(signal<24){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_3);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_3);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_3);
                }

            }else if(signal<=32){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_4);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_4);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_4);
                }
            }
            // SIM 1's operator is used for index 0 or 1. If the chosen operator is empty,
            // tv_wifi_name keeps whatever it showed before.
            String OperatorsDefault = presenter.getCachedDeviceParams().getSim1Operators();
            if(simIndex ==2){
                OperatorsDefault = presenter.getCachedDeviceParams().getSim2Operators();
                if(AppUtil.isNull(OperatorsDefault)){
                    OperatorsDefault = "";
                }
            }
            if(!AppUtil.isNull(OperatorsDefault)){
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(OperatorsDefault);
            }
        }else {
            ll_left_info.setVisibility(View.GONE);
            iv_wifi.setVisibility(View.VISIBLE);
        }
    }

    private void setsignal(int signal){
        iv_wifi.setVisibility(View.VISIBLE);
        // Net mode 1 overrides the signal value and shows the wired icon.
        if(presenter.getCachedDeviceParams().getNetMode() == 1){//有线
            setSignalWire();
            return;
        }

        int signIcon = R.drawable.ic_single_wifi_4;
        int babyDrawableId = R.drawable.ic_baby_wifi_4;
        int babyWifiIcon = R.drawable.ic_baby_wifi_l_4;
        // A higher value gives fewer bars. Below 40 gives 4 bars, below 60 gives 3, below 80 gives
        // 2, and 80 or more gives 1.
        if(signal<20){
            signIcon = R.drawable.ic_single_wifi_4;
            babyDrawableId = R.drawable.ic_baby_wifi_4;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_4;
        }else if(signal<40){
            signIcon = R.drawable.ic_single_wifi_4;
            babyDrawableId = R.drawable.ic_baby_wifi_4;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_4;
        }else if(signal<60){
            signIcon = R.drawable.ic_single_wifi_3;
            babyDrawableId = R.drawable.ic_baby_wifi_3;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_3;
        }else if(signal<80){
            signIcon = R.drawable.ic_single_wifi_2;
            babyDrawableId = R.drawable.ic_baby_wifi_2;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_2;
        }else{
            signIcon = R.drawable.ic_single_wifi_1;
            babyDrawableId = R.drawable.ic_baby_wifi_1;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_1;
        }
        iv_wifi.setImageResource(signIcon);
        if (isShowMrdaFragment){
            iv_wifi_baby.setImageResource(babyDrawableId);
            if (mPreviewFragment instanceof PreviewToolFragment ){
                ((PreviewToolFragment)mPreviewFragment).setWifi(babyWifiIcon);
            }
        }
    }

    /**
     * 设置为有线连接
     */
    private void setSignalWire() {
        iv_wifi.setVisibility(View.VISIBLE);
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }


    public long getMillisEndTime(VideoTimeRecord know) {
        // Adds one full day (86,400,000 ms) to the end time of day. For example, 01:02:03 gives
        // 3,723,000 + 86,400,000 = 90,123,000, and 23:59:59 gives 172,799,000.
        return (know.EndHour * 3600 + know.EndMinute * 60 + know.EndSecond) * 1000L + 86400000L;
    }

    @Override
    public void setBatteryPercent(boolean createShareMemory, boolean charging, int percent) {
        // Devices with pbat > 0 use the pet battery icons and return early. They skip the
        // low-battery checks, and mInitElectricity stays unchanged. A negative percent hides the
        // icon. The bands are <6, <36, <60 and <81, with anything else getting icon 1.
        if (presenter.getCameraInfo().getPbat() > 0) {
            if (percent < 0) {
                iv_video_electricity.setVisibility(View.GONE);
            } else {
                iv_video_electricity.setVisibility(View.VISIBLE);
                if (percent < 6) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_5);
                } else if (percent < 36) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_4);
                } else if (percent < 60) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_3);
                } else if (percent < 81) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_2);
                } else {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_1);
                }
            }
            return;
        }

        mInitElectricity = true;
        boolean toShow = false;
        if (createShareMemory) {
            iv_electricity.setVisibility(View.VISIBLE);
            if(isShowBatteryNum){
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
        // While charging, the percentage text is always hidden.
        if (charging) {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100);
            }
            tv_electricity.setVisibility(View.GONE);
        } else {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100);
            }
            if(isShowBatteryNum){
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(percent + "%");
                if (percent < 20) {
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(R.color.font_des));
                }
            }
        }

        //电量低于警告电量阈值
        if (createShareMemory && presenter.getCameraInfo().getElt() > 0){
            if (percent < presenter.getCameraInfo().getElt()){
                String deviceId = presenter.getCameraInfo().getDeviceID();
                showLowBattery(presenter.getCameraInfo().getElt());
                setLowBatteryAlarm(true);
                TipRecord.saveLowBatteryTipShowed10(deviceId);
                TipRecord.saveLowBatteryTipShowed20(deviceId);
            }else {
                setLowBatteryAlarm(false);
            }
        }

        // The fixed tips appear once per device, tracked by TipRecord. Showing the 10% tip also
        // marks the 20% tip. For example, 15% shows the 20% tip once, a later 8% shows the 10% tip
        // once, and a later 15% shows nothing.
        if (!charging && createShareMemory) {
            if (percent < 10) {
                toShow = true;
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(deviceId)) {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(deviceId);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            } else if (percent < 20) {
                toShow = true;
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(deviceId)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            }
        }
        // The warning label appears only when the device is not charging, the shared memory exists
        // and the percent is below 20.
        if (toShow && percent<20) {
            lowBatteryWarningTv.setVisibility(View.VISIBLE);
        }else{
            lowBatteryWarningTv.setVisibility(View.GONE);
        }

        //如果处于回放页面不显示电量
        if (getCurrentPosition() != 0){
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }

    private void showLowBattery(int percent) {

        String content = getString(R.string.device_low_power_reminder_1);
        if (presenter.getCameraInfo().getElt() > 0){
            content = getString(R.string.com_limit_battery_tips);
        }
        // The template is split on "%s". The percent is coloured in only when this yields exactly
        // two pieces. A template that ends in "%s" splits into one piece, because Java drops
        // trailing empty strings, so it is shown as plain text with the placeholder left in.
        String[] contentArray = content.split("%s");
        CharSequence str = content;
        if (contentArray.length == 2) {
            SpannableStringBuilder spannableContent = new SpannableStringBuilder();
            setSpan(spannableContent, contentArray[0]);
            setSpan(spannableContent, percent + "%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(spannableContent, contentArray[1]);
            str = spannableContent;
        }
        CommonUtils.showDialog(this, str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * The span range starts at the builder's length before appending, so it covers only the newly
     * added text. With no span objects given, the text is just appended.
     */
    private void setSpan(SpannableStringBuilder builder, String content, Object... what) {
        int start = builder.toString().length();
        int end = start + content.length();
        builder.append(content);
        for (Object object : what) {
            builder.setSpan(object, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Reuses one StringBuilder, so it is cleared first. Switching to state 0 restarts progress at
     * 0. Switching to state 1 keeps the current progress, because resetLoadingProgress(1) matches
     * neither branch. Example: state 0 at progress 42 gives "<state-1 desc> 42%".
     */
    private String getLoadingStr(int curState){
        int length = loadingStringBuilder.length();
        if(0 != length) loadingStringBuilder.delete(0, length);
        String descStr;
        if(0 == curState){
            if(null == loadingDesc0) loadingDesc0 = getString(R.string.video_play_state_1_desc);
            if(0 != curLoadingState){
                curLoadingState = 0;
                loadingCount = 0;
                resetLoadingProgress(0);
            }
            descStr = loadingDesc0;
        }else{
            if(null == loadingDesc1) loadingDesc1 = getString(R.string.video_play_state_2_desc);
            if(1 != curLoadingState){
                curLoadingState = 1;
                loadingCount = 0;
                resetLoadingProgress(1);
            }
            descStr = loadingDesc1;
        }
        loadingStringBuilder.append(descStr).append(" ");
        // loadingCount goes 1, 2, 3 and then wraps to 0 on the fourth call.
        if(3 < ++loadingCount){
            loadingCount = 0;
        }
        loadingStringBuilder.append(curLoadingProgress).append("%");
        return loadingStringBuilder.toString();
    }

    /**
     * 0 sets progress to 0, -1 sets it to 100, and any other value leaves it unchanged.
     */
    private void resetLoadingProgress(int curState){
        if(0 == curState){
            curLoadingProgress = 0;
        }else if(-1 == curState){
            curLoadingProgress = 100;
        }
    }

    /**
     * Adds 1 to 3 per call (nextInt(3) gives 0 to 2) and clamps the result at 100. For example, 98
     * + 3 becomes 100. Because of the clamp, the tick handler's check for exactly 100 can always
     * be reached.
     */
    private int increaseLoadingProgress() {
        if(0 == curLoadingState){
            curLoadingProgress += (1 + loadingProgressRandom.nextInt(3));
            if(100 < curLoadingProgress) curLoadingProgress = 100;
        }else{
            curLoadingProgress += (1 + loadingProgressRandom.nextInt(3));
            if(100 < curLoadingProgress) curLoadingProgress = 100;
        }
        return curLoadingProgress;
    }

    /**
     * Dropped once the activity is finishing, destroyed or in the background. Any delayed
     * "playing" runnable for the current page is cancelled first, so it cannot hide the loading UI
     * after a later state has arrived. Every state except 2 stops the loading countdown.
     */
    @Override
    public void videoViewStatus(final int mCurrentState) {
        if (isFinishing() || isDestroyed() ||mIsBackground) {
            return;
        }
        int whichPlay = getCurrentPosition();
        Runnable tempRunnable = null;
        if(null != (tempRunnable = playingUiRunnableMap.get(whichPlay)))
            handler.removeCallbacks(tempRunnable);
        if(STATUS_PLAY != mCurrentState){
            stopLoadingProgress();
        }
        if(ll_tip.getVisibility() == View.VISIBLE){
            ll_tip.setVisibility(View.GONE);
        }
        switch (mCurrentState) {
            case STATUS_LOGIN_FAILED:
                presenter.isPlaySuccess = false;
                curStatus = 0;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                // Resets the view, then falls through to state 8. State 8 shows the loading view
                // again with the "trying to connect" text and a 30 s reconnect countdown.
                videoViewStatus(STATUS_RECONNECT);
                break;
            case STATUS_LOADING://连接中
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                // Position 2 always uses the state-1 text. Other pages pick state 1 only when the
                // device controller reports it is connected.
                if(getCurrentPosition() != 2){
                    FenrofenDeviceController deviceController = presenter.getDeviceController();
                    boolean isMqttDevice = (null != deviceController) && (deviceController.isConnected());
                    if (isMqttDevice) {
                        loadingStateDescTv.setText(getLoadingStr(1));
                    }
                    String loadingDesc = getLoadingStr(isMqttDevice ? 1 : 0);
                    loadingStateDescTv.setText(loadingDesc);
                }else{
                    loadingStateDescTv.setText(getLoadingStr(1));
                }
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case STATUS_REFRESH:
                if (getCurrentPosition() == 1) {
                    showHideGetRecordError(false);
                } else if (getCurrentPosition() == 2) {
                    BasePlayFragment basePlayFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
                    for (BasePlayControlView playControlView : basePlayFragment.featuresViews) {
                        if (playControlView instanceof ScreenShotPlayCloudControlView) {
                            playControlView.invalidView();
                            break;
                        }
                    }
                    basePlayFragment.stopRecordVideo();
                    basePlayFragment.showRecordView(false, false);
                    if (ll_rec.getVisibility() == View.VISIBLE) {
                        showRecordView(false);
                    }
                    BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(getCurrentPosition());
                    if (playToolFragment != null) {
                        playToolFragment.setScreenshotView(false);
                        playToolFragment.showRecordView(false, false);
                    }
                }
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                tvAutoStreamChange.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                break;
            case STATUS_PLAY:
                dealPlayVideoView();
                break;
            case STATUS_PLAYING:
                // One runnable is kept per page in playingUiRunnableMap, so the removeCallbacks
                // call at the top of this method can cancel that same instance. curPoint is
                // captured when the runnable is first built and stays fixed afterwards.
                int curPoint = whichPlay;
                tempRunnable = playingUiRunnableMap.get(curPoint);
                if (null == tempRunnable) {
                    tempRunnable = () -> {
                        // This runs 200 ms later, so the activity may already be gone by then.
                        if (isFinishing() || isDestroyed()) return;
                        if (curPoint == 2) {
                            showHideCloudVideoEncrypted(false);
                            video_view.setForeground(null);
                        }
                        btn_refresh.setVisibility(View.GONE);
                        img_black.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        loadingStateDescTv.setVisibility(View.GONE);
                        resetLoadingProgress(0);
                        tvReconnectionDes.setVisibility(View.GONE);
                        if (null == presenter.getCameraInfo()) return;
                        String deviceId = presenter.getCameraInfo().getDeviceID();
                        // The per-device system property works as a one-shot flag. It is read
                        // (defaulting to "false") and then cleared, so the edit-path view opens at
                        // most once each time the property is set.
                        String propStr = System.getProperty("IS_SHOW_PET_EDIT_PATH_" + deviceId, "false");
                        boolean isNeedShow = ("true".equals(propStr));
                        System.clearProperty("IS_SHOW_PET_EDIT_PATH_" + deviceId);
                        if (isNeedShow) {
                            if (isShowPetFragment && null != petFoodFragment) {
                                petFoodFragment.showEidtPathView();
                            }
                        }
                    };
                    playingUiRunnableMap.put(curPoint, tempRunnable);
                }
                handler.postDelayed(tempRunnable, 200);
                // Progress is forced to 100 and the state-1 text is written, although the runnable
                // hides these views shortly after.
                resetLoadingProgress(-1);
                loadingStateDescTv.setText(getLoadingStr(1));
                setPauseView(getCurrentPosition(), true);
                break;
            case STATUS_NONE:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                realHideToolView();
                break;
            case STATUS_CAMERA_CLOSED:
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(0);
                tvReconnectionDes.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case STATUS_RECONNECT:
                if (getCurrentPosition() == 1) {
                    showHideNoSd(false);
                    showHideGetRecordError(false);
                }
                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                tvSleep.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(0);
                // Starts the 30 s reconnect countdown. Progress was just reset to 0 and climbs by
                // 1 per tick.
                startLoadingProgress(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void connectDeviceCallback(int status) {
        int curPoint = getCurrentPosition();
        boolean isCloudPoint = (curPoint == 2);
        // Is true while the label shows anything other than the "trying to connect" text. During a
        // state-8 reconnect, status callbacks therefore do not overwrite that label.
        boolean isDisconnectedPoint = !loadingStateDescTv.getText().toString().equals(getString(R.string.device_trying_connect));
        if(!isCloudPoint && isDisconnectedPoint){
            // Only status 0 and 1 update the label. Any other value is ignored.
            if (status == 0) {
                String loadingDesc = getLoadingStr(0);
                loadingStateDescTv.setText(loadingDesc);
            } else if (status == 1) {
                String loadingDesc = getLoadingStr(1);
                loadingStateDescTv.setText(loadingDesc);
                presenter.getDeviceIsReset("1031", false);
            }
        }
    }

    /**
     * Any running countdown is cancelled first, so only one timer drives curLoadingProgress at a
     * time. Ticks come every 1000 ms.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        // 30 s for a reconnect, 100 s for a first connect.
        long time = isReconnect ? 30000 : 100000 ;
        final int divide = 1000;
        countDownTimer = new CountDownTimer(time, divide) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(isViewClose()) return;
                int curProgress;
                if(isReconnect){
                    // The reconnect path adds 1 per tick with no clamp and never rewrites the
                    // label. The label stays on the "trying to connect" text that
                    // connectDeviceCallback checks for.
                    curProgress = ++curLoadingProgress;
                }else{
                    curProgress = increaseLoadingProgress();
                }
                if(isReconnect){
                    // When the count reaches 30, the reconnect is treated as failed: state 1 shows
                    // the refresh button. The toast is shown on every page except position 2.
                    if(30 == curProgress){
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh10");
                        videoViewStatus(STATUS_REFRESH);
                        if(getCurrentPosition() != 2){
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                        }
                    }
                }else{
                    // Progress reaching 100 is treated as a connect failure (state 1).
                    if(100 == curProgress){
                        stopLoadingProgress();
                        Logger.i(TAG, "show status refresh11");
                        videoViewStatus(STATUS_REFRESH);
                    }
                    String desStr = getLoadingStr(curLoadingState);
                    loadingStateDescTv.setText(desStr);
                }
            }
            @Override
            public void onFinish() {
                if(isViewClose()) return;
                // Clears the reference so stopLoadingProgress has nothing to cancel. This is
                // skipped once the view is closed.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private void stopLoadingProgress(){
        if(null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Without SD playback support the pager has no page at index 1 for playback, so pager index 1
     * is reported as 2. For example, pager item 1 on such a device returns 2, so every caller can
     * compare against 0, 1 and 2 the same way.
     */
    @Override
    public int getCurrentPosition() {
        int currentItem = 0;
        if (FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
            currentItem = vp_single_play.getCurrentItem();
        } else {
            currentItem = vp_single_play.getCurrentItem();
            if (currentItem == 1) {
                currentItem = 2;
            }
        }
        return currentItem;
    }

    public void stopPlay(int position) {
        presenter.stopPlay(position);
    }

    public void onVideoClick() {
        Logger.d("click----","0");
        BasePlayToolFragment playToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if(null == playToolFragment) return;
        playToolFragment.dealToolsView();
        if(rl_cloud_control.getVisibility()==View.VISIBLE){
            rl_cloud_control.setVisibility(View.GONE);
        }
        if(isShowMrdaFragment){
            if(getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                if (ll_baby_top_view.getVisibility() == View.VISIBLE) {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
            }else {
                if(ll_baby_top_view.getVisibility() != View.VISIBLE && currentPlayMode == 0){
                    ll_baby_top_view.setVisibility(View.VISIBLE);
                }else {
                    ll_baby_top_view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Compares raw screen coordinates against the view's on-screen bounds, with edges counted as
     * inside. A null view counts as a miss.
     */
    private boolean isTouchPointInView(View v, int x, int y) {
        if (v == null) return false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bottom = top + v.getHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.d("click----", "6--dispatchTouchEvent");
        if (mPreviewFragment != null && mPreviewFragment.getPopTypeView() != null && mPreviewFragment.getPopTypeView().isShowing()) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if ((mPreviewFragment.getLandResolutionView() != null) && !isTouchPointInView(mPreviewFragment.getLandResolutionView(), x, y)) {
                    mPreviewFragment.getPopTypeView().dismiss();
                }
            }else if (tv_mode != null){
                if (!isTouchPointInView(tv_mode, x, y)) {
                    mPreviewFragment.getPopTypeView().dismiss();
                }
            }
        }

        if (mPlaybackFragment != null && mPlaybackFragment.getPopTypeView() != null && mPlaybackFragment.getPopTypeView().isShowing()) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                if ((mPlaybackFragment.getLandResolutionView() != null)&& !isTouchPointInView(mPlaybackFragment.getLandResolutionView(), x, y)) {
                    mPlaybackFragment.closePopTypeView();
                }
            }else if (mPlaybackFragment.getPortraitView() != null){
                if (!isTouchPointInView(mPlaybackFragment.getPortraitView(), x, y)) {
                    mPlaybackFragment.closePopTypeView();
                }
            }
        }
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mScaleGestureDetector != null && ev.getPointerCount() > 1) {
                mScaleGestureDetector.onTouchEvent(ev);
            }
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(ev);
            }
        }
        // 判断视频有多长时间无操作
        if (isSupportStop) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (isVideoStop && noOperationTime > MAX_NO_OPERATION_TIME) {
                        presenter.onResumePreview();
                    }
                    setStopTimeClear();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mScaleGestureDetector != null && event.getPointerCount() > 1) {
                mScaleGestureDetector.onTouchEvent(event);
            }
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(event);
            }
        }
        Logger.d("click----","7--onTouchEvent");
        return super.onTouchEvent(event);
    }

    /**
     * Acts only on positions 0 and 1. If the fl_tools_l container holds no tool fragment,
     * mPreviewFragment is used instead.
     */
    private void dealPlayVideoView() {
        if (mIsBackground) return;
        if (getCurrentPosition() == 0) {
            BasePlayToolFragment playToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
            if(null == playToolFragment){
                playToolFragment = mPreviewFragment;
            }
            if(null == playToolFragment) return;
            playToolFragment.showRecordView(true, false);
            // The stream id must be read before startPreview3 uses it. The surface is brought to
            // the front so the video is drawn above sibling views.
            videoStreamId = playToolFragment.getCurVideoId();
            initVideoViewSize(currentOrientation);
            if(null == videoSurfaceView) return;
            videoSurfaceView.bringToFront();
            presenter.startPreview3(videoSurfaceView, videoStreamId);
            //获取sd卡状态
            presenter.getSdcardStatus2();
        } else if (getCurrentPosition() == 1) {
            presenter.getPlaybackVideoData();
        }
    }

    /**
     * Turns progress off and posts MSG_CHANGE_PROGRESS_RULE (obj true) after 2 s. Pending copies are removed
     * first, so repeated calls restart the 2 s wait instead of queueing several messages.
     */
    @Override
    public void setDelayedChangeProgressRule() {
        if(null == mHandler) return;
        isEnableProgress = false;
        mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
        Message msg = Message.obtain();
        msg.what = MSG_CHANGE_PROGRESS_RULE;
        msg.obj = true;
        mHandler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Has no effect when the app disables rotation. Only an undefined orientation requests
     * portrait; every other orientation requests landscape. lockedOri records whichever was
     * requested.
     */
    @Override
    public void onChangeScreen() {
        if (!isAppEnableRotateScreen) return;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            showCloudEntryPreview(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void startMusicPlay() {
        // An SD status of -1 blocks music play and shows the no-SD toast.
        if(presenter.getSdcardStatus() == -1){
            showToast(R.string.toast_detect_no_sd);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        Intent intent = new Intent();
        intent.setClass(this, MusicPlayActivity.class);
        intent.putExtras(bundle);

        // Besides the camera info in the bundle, the controller and camera info are also handed
        // over through the FenrofenUser singleton before the activity starts.
        FenrofenUser.getInstance().setController(presenter.getDeviceController());
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
    }

    @Override
    public IjkVideoView getCloudVideoView() {
        // Set on every call, so every caller gets a view that moves to the next item on error.
        video_view.setPlayNextOnError(true);
        return video_view;
    }

    @Override
    public void setEnableProgress(boolean enableProgress) {
        isEnableProgress = enableProgress;
    }

    /**
     * A checked playing checkbox is reported as paused.
     */
    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

    @Override
    public void setCharmView(boolean isEnable, boolean isOpen) {
        // Only the live fragment has a charm view; other tabs ignore the call.
        BasePlayFragment playFragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (playFragment instanceof LiveFragment) {
            ((LiveFragment) playFragment).setCharmView(isEnable, isOpen);
        }
    }

    @Override
    public void refreshAlarmList(int typePlayback, ArrayList<VideoTimeRecord> eventList) {
        // Results for a tab that is no longer shown are dropped; the UI update is posted with
        // runOnUiThread so callers may be on any thread.
        if (getCurrentPosition() != typePlayback) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackFragment) fragment).refreshAlarmList(eventList);
                }
            });
        }
    }

    @Override
    public void showAlarmList(int typePlayback, boolean isShow) {
        if (getCurrentPosition() != typePlayback) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof PlaybackFragment) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackFragment) fragment).closeAlarmList();
                }
            });
        }
    }

    @Override
    public void onDateSelected(Date date) {
        int currentPosition = getCurrentPosition();
        // Only tab 2 holds the cloud playback fragment that takes the picked date.
        if (currentPosition == 2) {
            BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(currentPosition);
            if (fragment instanceof PlaybackCloudFragmentNew) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((PlaybackCloudFragmentNew) fragment).onDateSelectedCallback(date);
                    }
                });
            }
        }
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return mPreviewFragment;
    }

    @Override
    public void showPlayToast(String toastString) {
        showToast(toastString);
    }

    @Override
    public void showPlayToast(int mode, String toastString) {
        //是否no event record
        if (toastString.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(toastString);
            showCloudEntrySDPlayback(1, false);
            return;
        }
        //是否no local record
        if (toastString.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(toastString);
            //根据是否可以购买云服务来决定是否显示文案
            if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())
                    && presenter.getCameraInfo().getCloudStatus() != 3) {
                showCloudEntrySDPlayback(1, true);
            }
            return;
        }
        // Mode -1 always gets a dialog; any other mode toasts only if it is the tab now shown, so
        // results from a background tab stay silent.
        if (mode == -1) {
            showTipsDialog(toastString);
        } else if (mode == getCurrentPosition()) {
            showToast(toastString);
        }
    }

    @Override
    public void changeVideoViewStatusForNoSd() {
        btn_refresh.setVisibility(View.GONE);
    }

    @Override
    public void showHideNoSd(boolean isShow) {
        if (videoSurfaceView == null) return;
        if (isShow) {
            // Work is done only on a real visibility change, so repeated calls neither re-raise
            // the view nor re-show the cloud entry.
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                // NVR channels have a disk rather than a card, so the text is swapped and its
                // drawable cleared.
                if (FenrofenDeviceUtil.isNvrChannel(presenter.getCameraInfo())) {
                    tv_desc.setText(getString(R.string.device_no_disk));
                    GeneralGlideShowUtil.toImgTextViewDrwableClear(tv_desc);
                }
                noSdView.bringToFront();
                videoSurfaceView.setVisibility(View.GONE);
                //根据是否可以购买云服务来决定是否显示文案
                if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo()) && presenter.getCameraInfo().getCloudStatus() != 3) {
                    showCloudEntrySDPlayback(2, true);
                }
            }
        } else {
            if (noSdView.getVisibility() == View.VISIBLE) {
                if (videoSurfaceView == null) return;
                videoSurfaceView.setVisibility(View.VISIBLE);
                videoSurfaceView.bringToFront();
                noSdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showHideGetRecordError(boolean isShow) {
        if (videoSurfaceView != null && presenter != null && presenter.getPlayVideoMode(1) != null) {
            // The mode at index 1 is cast to PlayVideoControlMode, so it must be of that type.
            PlayVideoControlMode mode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            if (isShow) {
                if (getRecordErrorView.getVisibility() == View.GONE) {
                    getRecordErrorView.setVisibility(View.VISIBLE);
                    // Auto reconnect stays off while the error view covers the video and is turned
                    // back on only when the view is hidden again.
                    mode.enableAutoReconnect(false);
                    getRecordErrorView.bringToFront();
                    videoSurfaceView.setVisibility(View.GONE);
                }
            } else {
                if (getRecordErrorView.getVisibility() == View.VISIBLE) {
                    if (videoSurfaceView == null) return;
                    videoSurfaceView.setVisibility(View.VISIBLE);
                    videoSurfaceView.bringToFront();
                    getRecordErrorView.setVisibility(View.GONE);
                    mode.enableAutoReconnect(true);
                }
            }
        }
    }

    /**
     * The same text is never shown twice at once; the entry is dropped on dismiss, so that text
     * can pop up again after the user closes it.
     */
    private void showTipsDialog(final String string) {
        if (showingTipDialogSet.contains(string)) {
            return;
        }
        showingTipDialogSet.add(string);
        CommonUtils.showDialog(SingleVideoPlayActivity.this, string, (dialog, which) -> dialog.dismiss(), true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showingTipDialogSet.remove(string);
                    }
                });
    }

    @Override
    public void showCustomToast(String toastString) {
        if (toastDialog == null) {
            toastDialog = new ToastDialog(this);
        }
        // Clearing any pending MSG_DISMISS_TOAST before reposting it keeps only one timer, so the 5 *
        // 1000 = 5000 ms delay always counts from the latest call.
        mHandler.removeMessages(MSG_DISMISS_TOAST);
        toastDialog.setMessage(toastString);
        toastDialog.show();
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_TOAST, 5 * 1000);
    }

    @Override
    public void setPauseView(int mode, boolean isPause) {
        if (mode != getCurrentPosition()) return;
        // Only the mode on the current tab drives the box; it is disabled around setChecked and
        // always ends enabled.
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(isPause);
        chk_playback_playing.setEnabled(true);
    }

    @Override
    public void showDoubleTalkView(boolean isShow, String content) {
        tv_time.setText(content);
        // The mic icon is set only when the bar first becomes visible; later calls just update the
        // text.
        if (rl_time_progress.getVisibility() == View.GONE && isShow) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.ic_mic),
                    null, null, null);
        }
        if (isShow) {
            if (rl_time_progress.getVisibility() == View.GONE) {
                rl_time_progress.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_time_progress.getVisibility() == View.VISIBLE) {
                rl_time_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showPresetSnapShot(String imageUrl, String simpleUrl) {
        // Preset snapshots always go to item 0, the live fragment, whatever tab is shown.
        BasePlayFragment playFragment = presenter.getPlayModeAdapter().getItem(0);
        if (playFragment instanceof LiveFragment) {
            ((LiveFragment) playFragment).showPresetSnapShot(imageUrl, simpleUrl);
        }
    }

    @Override
    public void onPausePlayback(boolean play) {
        PlayVideoMode mode = presenter.getCurPlayMode(getCurrentPosition());
        if (mode != null) {
            mode.onPausePlayback(play);
        }
    }

    @Override//重新预览
    public void onRefreshClick() {
        // Without network the video view goes to the error state (-1) and the play mode is left
        // untouched.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(STATUS_LOGIN_FAILED);
            return;
        }
        PlayVideoMode mode = presenter.getCurPlayMode(getCurrentPosition());
        Logger.i("tag", "deviceController-重新预览-无连接开始2");
        if (mode != null) {
            mode.onRefreshClick();
        }
    }


    /**
     * The result carries the camera info and whether preview should close, and it is set before
     * super.finish() so the caller receives it.
     */
    @Override
    public void finish() {
        showLoadingView(false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", isFinish);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        presenter.finish();
        //开启一个新的线程来关闭扬声器，不在预览关闭时同步执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeakerOn(false);
            }
        }).start();
        showFloat();
        // Pending delayed init and tab switch work is disposed so it cannot run after the screen
        // has finished.
        if (delayInitDisposable != null) delayInitDisposable.dispose();
        if (switchDisposable != null) switchDisposable.dispose();
    }

    @Override
    public void playSuccess(int playMode) {
        // A play result that lands while closing must not touch the views.
        if (isFinishing()) return;
        showRecordView(false);
        activationView(playMode);
        if (isCenterLayout) {
            tvSleep.setVisibility(View.GONE);
        } else {
            refreshBottomVoiceView();
            setBottomViewEnable(true);
        }
    }


    private void setBottomViewEnable(boolean isEnable) {
        // Disabling resets record, call and voice to their default icons; enabling redraws the
        // voice icon from its current state.
        if (!isEnable) {
            bottomRecord.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_record), null, null);
            bottomCall.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_pronunciation), null, null);

            bottomVoice.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_bottom_voice), null, null);
        } else {
            refreshBottomVoiceView();
        }

        // Mode 0 is live and shows the call button; other modes show the calendar in its place.
        if (currentPlayMode == 0) {
            calendarView.setVisibility(View.GONE);
            callView.setVisibility(View.VISIBLE);
        } else {
            calendarView.setVisibility(View.VISIBLE);
            callView.setVisibility(View.GONE);
        }

        bottomSnop.setEnabled(isEnable);
        bottomRecord.setEnabled(isEnable);
        bottomCall.setEnabled(isEnable);
        bottomVoice.setEnabled(isEnable);
    }

    //激活对应模式的commonView
    private void activationView(int type) {
        // Results that arrive after the screen began closing, or for a mode no longer shown, are
        // ignored.
        if (isFinishing()) return;
        if (getCurrentPosition() != type) return;
        presenter.getPlayModeAdapter().getItem(getCurrentPosition()).activationCommonView();
        // The tool fragment must already sit in fl_tools_l; it is cast without a check.
        BasePlayToolFragment mToolFragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        mToolFragment.activationView();
    }

    @Override
    public void connectFailed(int errorCode) {
        // Nothing is shown on tab 2 or while the screen is in the background.
        if (getCurrentPosition() == 2 || mIsBackground) return;
        videoViewStatus(STATUS_LOGIN_FAILED);
        // -15 opens the offline dialog with a help link, -2 toasts an abnormal device, and -5
        // shows nothing.
        if (errorCode == -15) {
            if (getCurrentPosition() != 2)
                showOfflineDialog();
        } else if (errorCode == -5) {

        } else if (errorCode == -2) {
            if (getCurrentPosition() != 2)
                CommonUtils.showToast(R.string.toast_device_abnormal);
        } else {
            if (getCurrentPosition() != 2) {
                long now = System.currentTimeMillis();
                if (lastConnectErrToastTime == -1) {
                    lastConnectErrToastTime = now;
                } else {
                    if (now - lastConnectErrToastTime > 1000) {
                        lastConnectErrToastTime = now;
                    }
                }
            }
        }
    }

    private void showOfflineDialog() {
        // The help screen receives the device identifiers only when camera info is present;
        // "buildDefault" is always "N".
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.toast_offline_warning),
                getString(R.string.com_help), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(SingleVideoPlayActivity.this, SeeHelpActivity.class);

                    Bundle bd = new Bundle();
                    CameraInfo cameraInfo = presenter.getCameraInfo();
                    if (cameraInfo != null) {
                        bd.putString("device_sn", cameraInfo.getSnNum());
                        bd.putString("device_tp", cameraInfo.getTp());
                        bd.putString("deviceId", cameraInfo.getDeviceID());
                        bd.putString("device_name", cameraInfo.getDeviceName());
                        bd.putInt("device_type_id", cameraInfo.getDevTypeID());
                    }
                    bd.putString("buildDefault", "N");
                    intent.putExtras(bd);
                    startActivity(intent);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);

    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        // This only checks the permission; asking for it is done by requestAudioPermissionClick.
        return PermissionUtil.with(this).has(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void showBackView(boolean b) {
        iv_tool_back.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPetFeedCopies(int copies) {
        if(petFoodFragment != null){
            petFoodFragment.setFeedCopies(copies);
        }
        // Feed copies go to the pet food fragment and, when the preview tool is a
        // PreviewToolFragment, to it as well.
        if(mPreviewFragment != null && mPreviewFragment instanceof PreviewToolFragment){
            ((PreviewToolFragment)mPreviewFragment).setFeedCopies(copies);
        }
    }

    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied() {

            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void setRecMargin(int type) {
        if (ll_rec != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_rec.getLayoutParams();
            // Type 0 is used for portrait; margins are raw pixels, 50 in portrait and 100 in
            // landscape.
            if (type == 0) {
                layoutParams.rightMargin = 50;
            } else {
                layoutParams.rightMargin = 100;
            }
        }
    }

    @Override
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isSupportStop) {
            setStopTimeClear();
        }
        // The video size is computed from the new orientation while currentOrientation still holds
        // the old one; it is updated on the next line.
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        // Landscape hides all chrome around the video and shows only the back buttons; the else
        // branch restores the portrait layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setRecMargin(1);
            findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.GONE);
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
            findViewById(R.id.vp_single_play).setVisibility(View.GONE);
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.VISIBLE);
            floatToolbar.setVisibility(View.GONE);
            ll_baby_status_view.setVisibility(View.GONE);
        } else {//竖屏模式
            fullscreen(false);
            setRecMargin(0);
            CustomUiManager.initStatusBar(this, toolbarLayout);
            if (showTrialView) {
                findViewById(R.id.layout_cloud_trial_tips).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            //data决定是否显示下面的菜单栏,宝宝哼唱控制等信息
            if (presenter.getCameraInfo() != null
                    && (presenter.getCameraInfo().isAllowControl()
                    && (presenter.getCameraInfo().getPtf() > 0
                    || FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())
                    || presenter.getCameraInfo().getLas() > 0)
                    && getCurrentPosition() == 0)) {

            } else {
                findViewById(R.id.rl_camera_tools).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.vp_single_play).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_tool_back).setVisibility(View.GONE);
            rl_cloud_control.setVisibility(View.GONE);
            // Adapted preview devices swap the normal toolbar for the floating one.
            if(CommonUtils.isAdaptPreview(presenter.getCameraInfo())){
                toolbarLayout.setVisibility(View.GONE);
                floatToolbar.setVisibility(View.VISIBLE);
            }
            if(presenter.getCameraInfo() != null && FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())){
                ll_baby_status_view.setVisibility(View.VISIBLE);
            }
        }
        hideVideoSpeedWindow();
        updateVideoScaleTextPosition(currentOrientation);
    }

    private void updateVideoScaleTextPosition(int orientation) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_scale_tab.getLayoutParams();
        // Portrait puts the scale label at top right, 18dp down and 15dp from the end; landscape
        // puts it at top left, 16dp in and 65dp down.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.setMargins(0, DisplayUtil.dip2px(this, 18), DisplayUtil.dip2px(this, 15), 0);
        } else {
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            layoutParams.setMargins(DisplayUtil.dip2px(this, 16), DisplayUtil.dip2px(this, 65), 0, 0);
        }
        tv_scale_tab.setLayoutParams(layoutParams);
    }

    @Override
    public void showSpeedDialog(boolean isShow) {

        // The speed dialog is created once and reused; show is skipped if it is already visible.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isShow) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord rec, boolean needSeek) {
        PlayVideoMode curVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        // Nothing happens at all without a play mode for the current position, not even the ruler
        // update.
        if (curVideoMode == null) return;
        videoViewStatus(STATUS_LOADING);
        int hour = rec.StartHour;
        int minute = rec.StartMinute;
        int second = rec.StartSecond;
        // The ruler takes milliseconds with one day (86,400,000 ms) added to the seconds of the
        // day. For example, 01:02:03 is 3,723 s, which gives 3,723,000 + 86,400,000 = 90,123,000.
        // The same offset is used in freshCurPlayTime, so both must change together.
        tr_playback.setCurrentTimeMillis((hour * 60 * 60 + minute * 60 + second) * 1000L + (24 * 60 * 60 * 1000L));
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment != null) {
            VideoTimeRecord timeRec = new VideoTimeRecord();
            timeRec.StartSecond = second;
            timeRec.StartHour = hour;
            timeRec.StartMinute = minute;

            if (fragment instanceof PlaybackFragment) {
                ((PlaybackFragment) fragment).refreshSelectVideoRec(timeRec);
            }
        }
        freshCurPlayTime(getCurrentPosition(), hour, minute, second);
        // Low-power devices seek without checking the record list. Any pending MSG_CHANGE_PROGRESS_RULE message is
        // removed first, so only one delayed message is queued.
        if (presenter.isLowPowerDevice()) {
            curVideoMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(STATUS_LOADING);
            curVideoMode.seekVideo(false, hour, minute, second);
            mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
            Message msg = Message.obtain();
            msg.what = MSG_CHANGE_PROGRESS_RULE;
            msg.obj = true;
            // The delayed message carries true in obj and fires 2000 ms after the seek request.
            mHandler.sendMessageDelayed(msg, 2000);
        } else {
            // Other devices seek only when the time lies in the loaded record list. Otherwise the
            // pause view is shown and no delayed message is posted.
            if (curVideoMode.isExistFormVideoRecordList(hour, minute, second)) {
                curVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(STATUS_LOADING);
                curVideoMode.seekVideo(false, hour, minute, second);
                Message msg = Message.obtain();
                msg.what = MSG_CHANGE_PROGRESS_RULE;
                msg.obj = true;
                mHandler.sendMessageDelayed(msg, 2000);
            } else {
                setPauseView(getCurrentPosition(), true);
                curVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
            }
        }
    }

    @Override
    public void setPirAlarmView(boolean isShow, boolean isEnable) {
        // Alarm and switch views are routed to the fragment at position 0. A non-live fragment
        // there makes the call do nothing.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setPirAlarmView(isShow, isEnable);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setPetBarkAlarmView(isShow, enable);
        }
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPetBarkAlarmView(isShow, enable);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setSoundLightSwitchView(isShow, enable);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setNightColorSwitchView(isShow, enable);
        }
    }

    @Override
    public void setCloseCamera(boolean canShow, boolean isOpen) {
        // Camera-state callbacks can arrive after the activity is finishing, so views are not
        // touched then.
        if (isFinishing() || isDestroyed()) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            // When the camera is reported closed but the presenter already played successfully,
            // both flags are forced on so the live views stay usable.
            boolean isClosed = isOpen;
            if (!isClosed && presenter.isPlaySuccess) {
                canShow = true;
                isOpen = true;
            }
            // A running recording is stopped before the record, talk and tool views are switched
            // for the new camera state.
            if (isRecording(currentPlayMode)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
            showPlayRecordView(currentPlayMode, isOpen, false);
            ((LiveFragment) fragment).setCloseCameraView(canShow, isOpen);
            // This block runs only when the position-0 fragment is also a PetFoodFragment, the pet
            // value is 2 and control is allowed.
            if (presenter.getCameraInfo().getPet() == 2 && presenter.getCameraInfo().isAllowControl() && (fragment instanceof PetFoodFragment)) {
                ((PetFoodFragment) fragment).openFeed();
                if (!isOpen) {
                    getDeviceParams2();
                }
            }
            // Two-way intercom is always stopped here, whether the camera is open or closed.
            setVoiceTalkView(isOpen, false);
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isOpen);
            if (mPreviewFragment != null) {
                mPreviewFragment.setScreenshotView(isOpen);
                if (isOpen) mPreviewFragment.activationView();
                else mPreviewFragment.invalidateView();
            }
        }
    }


    @Override
    public void setTamperAlarmView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setTamperAlarmView(isShow, enable);
        }
    }

    @Override
    public void setLightSwitchView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLightSwitchView(isShow, enable);
        }
    }

    public void setLowBatteryAlarm(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLowBatteryAlarm(enable);
        }
    }

    @Override
    public void setLightSwitchView(boolean isLightOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLightSwitchView(isLightOpen);
        }
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        // 61 is the request code for the result from the light settings screen.
        start2ActivityForResult(LightSettingActivity.class, bundle, 61);
    }


    @Override
    public void freshCurPlayTime(int channelNum, int hour, int minute, int second) {
        // The presenter always receives the time, even when the UI update below is skipped because
        // progress is disabled or the channel is not the current one.
        presenter.setHour(hour);
        presenter.setMinute(minute);
        presenter.setSecond(second);
        if (!isEnableProgress) return;
        if (channelNum != getCurrentPosition()) return;
        // Even with progress enabled, the ruler moves only while isEnableUpdateRulerView is set;
        // the time text is always updated.
        if (isEnableUpdateRulerView) {
            tr_playback.setCurrentTimeMillis((hour * 60 * 60 + minute * 60 + second) * 1000L + (24 * 60 * 60 * 1000L));
        }
        // A fixed locale keeps the digits of the time text independent of the device locale.
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));

        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment == null) return;
        VideoTimeRecord timeRec = new VideoTimeRecord();
        timeRec.StartSecond = second;
        timeRec.StartHour = hour;
        timeRec.StartMinute = minute;
        if (fragment instanceof PlaybackFragment) {
            ((PlaybackFragment) fragment).refreshSelectVideoRec(timeRec);
        }
        // Records whose end hour is earlier than their start hour are skipped by this
        // end-of-record check.
        if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour) {
            int endTime = lastRecord.EndHour * 60 * 60 + lastRecord.EndMinute * 60 + lastRecord.EndSecond;
            // One second is added so playback stops a second before the end is reached. With an
            // end of 10:00:05 (36,005 s), position 10:00:04 gives 36,005, and 36,005 <= 36,005
            // stops it.
            int afterStartTime = hour * 60 * 60 + minute * 60 + second + 1;
            if (endTime <= afterStartTime) {
                if (isRecording(currentPlayMode)) {
                    stopRecord();
                }
                presenter.stopPlay(channelNum);
                Logger.i(TAG, "show status refresh12");
                videoViewStatus(STATUS_REFRESH);
            }
        }
    }

    @Override
    public void setHumidity(int humidity) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setHumidity(humidity);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Humidity is shown only when the camera reports a positive hmd value. Otherwise the label
        // is hidden whatever the reading.
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
            String content;
            // A humidity of 0 is treated as no reading. The label is hidden again and cleared,
            // although it was made visible just above.
            if (humidity == 0) {
                setHumVisibility(View.GONE);
                content = "";
            } else {
                content = humidity + "%RH";
            }
            setHumTxet(content);
        } else {
            setHumVisibility(View.GONE);
        }
    }

    public void setHumTxet(CharSequence content) {
        tv_hum.setText(content);
        // Baby-layout labels and the preview tool fragment are mirrored only when
        // isShowMrdaFragment is set. The main label is always updated.
        if (isShowMrdaFragment) {
            tv_hum_baby.setText(content);
            if (mPreviewFragment != null) {
                if (mPreviewFragment instanceof PreviewToolFragment) {
                    ((PreviewToolFragment) mPreviewFragment).setHumTxet(content);
                }
            }
        }
    }

    public void setHumVisibility(int visible) {
        tv_hum.setVisibility(visible);
        if (isShowMrdaFragment) {
            tv_hum_baby.setVisibility(visible);
        }
    }


    @Override
    public void setTemperature(float temperature) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setTemperature(temperature);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
            String content;
            String TempUnitKey = "";
            // The unit is stored per user and device. A stored 1, or no stored value, selects
            // Fahrenheit.
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                TempUnitKey = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit";
            }
            // stored unit 1 means Fahrenheit
            if (MMKVUtil.mmkv.decodeInt(TempUnitKey, 1) == 1) {
                // Celsius is converted as 32 + 1.8 × C, so 25.0 °C gives 77.0 °F.
                float temperatureF = (float) (32 + 1.8 * temperature);
                // Formatting without a locale uses the device default, so the decimal separator
                // may be a comma.
                content = String.format("%.1f", temperatureF) + "\u00B0F";
            } else {
                content = String.format("%.1f", temperature) + "\u00B0C";
            }
            setTempTxet(content);
        } else {
            setTempVisibility(View.GONE);
        }
    }

    public void setTempTxet(CharSequence content) {
        tv_temp.setText(content);
        if (isShowMrdaFragment) {
            tv_temp_baby.setText(content);
            if (mPreviewFragment != null) {
                if (mPreviewFragment instanceof PreviewToolFragment) {
                    ((PreviewToolFragment) mPreviewFragment).setTempTxet(content);
                }
            }
        }

    }

    public void setTempVisibility(int visible) {
        tv_temp.setVisibility(visible);
        if (isShowMrdaFragment) {
            tv_temp_baby.setVisibility(visible);
        }
    }

    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData data) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setBabyVitalSignsData(data);
        }
    }

    @Override
    public void setLaserAndTeaseMode(int laserStatus, int teaseMode) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLaserAndTeaseMode(laserStatus, teaseMode);
        }

        if (mPreviewFragment != null) {
            if (mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).showTeaseModeView(laserStatus, teaseMode);
            }
        }
    }

    @Override
    public void setBabyStatus(int status) {
        // Any positive status shows the face icon, and zero or negative hides it.
        if (status > 0) {
            iv_face_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_baby.setVisibility(View.GONE);
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setBabyStatus(status);
        }
        if (mPreviewFragment != null) {
            if (mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setBabyStatus(status);
            }
        }
    }

    @Override
    public void setVoiceIcon() {
        if (mPreviewFragment != null) {
            if (mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setVoiceIcon();
            }
        }
    }

    @Override
    public void freshDoubleTalkView(String time) {
        tv_time.setText(time);
    }

    @Override
    public void setVoiceView(int playMode, boolean isOpen) {
        // Callbacks for a channel other than the current one are ignored. The mute target is 0 on
        // position 0 and 1 elsewhere.
        if (playMode != getCurrentPosition()) return;
        PlayVideoMode videoMode = presenter.getPlayVideoMode(playMode);
        if (videoMode != null) {
            videoMode.enableMute(isOpen, getCurrentPosition() == 0 ? 0 : 1);
        }
        // The bottom voice view is refreshed only outside the center layout.
        if (!isCenterLayout) refreshBottomVoiceView();
    }


    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return this.presenter;
    }


    @Override
    public void changePreviewVideo(int switchType) {
        // In the center layout a running recording is stopped. Otherwise switchRecord handles it,
        // because a resolution switch cannot continue a recording.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();//当前处于录制状态中切换分辨率
            }
        }

        // The switch is applied only while the device is connected. The stream id is remembered so
        // an AOV switch can restore it.
        if (presenter.getDeviceController().isConnected()) {
            videoStreamId = switchType;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(switchType);
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean lowHz) {
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();//当前处于录制状态中切换分辨率
            }
        }

        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePreviewAOVVideo(lowHz);
            // After the AOV switch, the previously chosen stream id is requested again. If no
            // switch was made before, the field still holds its default value.
            presenter.changePreviewVideo(videoStreamId); //AOV切换完成后需切回原本的分辨率
        }
    }

    @Override
    public void showPauseView(boolean enable) {
        Logger.i(TAG, "showPauseView=" + loadingView.getVisibility() + " " + btn_refresh.getVisibility() + " " + noSdView.getVisibility() + " " + getRecordErrorView.getVisibility() + " " + enable);
        // The play checkbox stays hidden whenever the loading, refresh, no-SD or record-error view
        // is not GONE, whatever enable says.
        if (loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE || noSdView.getVisibility() != View.GONE
                || getRecordErrorView.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
        } else {
            chk_playback_playing.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void onScaleClick() {

        if (!scalePop.isShowing()) {
            // In right-to-left locales the popup is anchored to the left edge, and otherwise to
            // the right, with the same 8 dp and -80 px offsets.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale), Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(SingleVideoPlayActivity.this, 8), -80);

            } else {
                scalePop.showAtLocation((View) findViewById(R.id.iv_scale), Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(SingleVideoPlayActivity.this, 8), -80);
            }
        }
        // The zoom is synced on every click, even when the popup is already showing.
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R2.id.iv_back, R2.id.iv_tool_back, R2.id.iv_scale, R2.id.btn_refresh, R2.id.iv_screen_shot,
            R2.id.tv_cloud_open_tip, R2.id.tv_living_pet, R2.id.tv_recharge, R2.id.tv_get_record_error_retry,
            R2.id.tv_playback_pet,
            R2.id.img_living_pet, R2.id.img_playback_pet, R2.id.tv_playback_cloud_pet,
            R2.id.img_playback_cloud_pet, R2.id.ll_baby_preview, R2.id.ll_baby_playback, R2.id.ll_baby_album})
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_tool_back) {
            onBackClick();
        } else if (view.getId() == R.id.iv_scale) {
            onScaleClick();
        } else if (view.getId() == R.id.btn_refresh || view.getId() == R.id.tv_get_record_error_retry) {
            Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (view.getId() == R.id.iv_screen_shot) {
            //截图
            PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
            // The current capture path is wrapped as a one-item list and opened at index 0 in the
            // preview screen.
            String path = videoMode.getCurrentPath();

            ArrayList<FileInfo> localPics = new ArrayList<>();
            File files = new File(path);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setPath(files.getPath());
            fileInfo.setChangeTime(files.lastModified());
            fileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, files.lastModified()));
            localPics.add(fileInfo);
            ScreenPreviewActivity.newInstance(this, localPics, 0);
        } else if (view.getId() == R.id.tv_cloud_open_tip) {
            // The device id is stored under CLOUD_INTO before the plan screen is opened.
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            Intent intent = new Intent(this, CloudServicePlanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_living_pet || view.getId() == R.id.img_living_pet) {
            setLinNtvPet(0);
        } else if (view.getId() == R.id.tv_playback_pet || view.getId() == R.id.img_playback_pet) {
            setLinNtvPet(1);
        } else if (view.getId() == R.id.tv_playback_cloud_pet || view.getId() == R.id.img_playback_cloud_pet) {
            setLinNtvPet(2);
        } else if (view.getId() == R.id.tv_recharge) {
            toRecharge();
        } else if (view.getId() == R.id.ll_baby_preview) {
            // Baby tabs are indexed 0 preview, 1 playback and 2 album. Only preview shows the
            // cloud entry, playback hides it, and album leaves it unchanged.
            setLinNtvBaby(0);
            showCloudEntryPreview(true);
        } else if (view.getId() == R.id.ll_baby_playback) {
            setLinNtvBaby(1);
            showCloudEntryPreview(false);
        } else if (view.getId() == R.id.ll_baby_album) {
            setLinNtvBaby(2);
        }
    }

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

    public void setLinNtvPetFeed(int i) {
        setLinNtvPet(i);
    }

    public View findViewById(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getPackageName()));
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
                // on starts the stop timer, and turning it off removes pending NO_OPERATION_TIMER_MAIN from
                // playHandler, which must be non-null here.
                if (isSupportStop != dataBool) {
                    isSupportStop = dataBool;
                    if (isSupportStop) {
                        startStop();
                    } else {
                        playHandler.removeMessages(NO_OPERATION_TIMER_MAIN);
                    }
                }
            }
        }
        // The stop timer is cleared on every resume while auto-stop is on.
        if (isSupportStop) {
            setStopTimeClear();
        }
    }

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
            SpannableStringBuilder highlightBuilder = new SpannableStringBuilder();
            setSpan(highlightBuilder, msgs[0]);
            setSpan(highlightBuilder, "70%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(highlightBuilder, msgs[1]);
            msg = highlightBuilder;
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

    @Override
    protected void onDestroy()
    {
        // Runs before super.onDestroy, unlike the other teardown steps below.
        stopListenOri();
        super.onDestroy();
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);//删除log回调
        // Drops pending messages, including UPDATE_DIALOG_SHOW from the audit check, so none arrive after
        // destroy. mHandler must be assigned before this runs.
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();
        // Each receiver is unregistered only if it was created, because registration may not have
        // happened.
        if (localBroadcastManager != null)
        {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        if (headSetBroadcastReceiver != null)
        {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        cancelTask();
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
        release();
        instance = null;
    }

    /**
     * 根据不同情况,展示安装指导弹窗
     */
    void showSetupDialog()
    {
        String firstShowSetupHint = PreferenceUtils.getInstance().getFirstShowSetupHint();
        if (TextUtils.isEmpty(firstShowSetupHint))
        {
            return;
        }
        //标志中含有该设备SN时弹出提示框
        if (firstShowSetupHint.contains(","+presenter.getCameraInfo().getSnNum()+","))
        {
            //先清除标志符
            String replace = firstShowSetupHint.replace(","+presenter.getCameraInfo().getSnNum()+",", "");
            // Removing this device's marker means the dialog appears at most once per device. For
            // example, ",A1,,B2," becomes ",B2," after A1 is shown.
            PreferenceUtils.getInstance().setFirstShowSetupHint(replace);
            realShowSetupDialog();
        }
    }

    private void realShowSetupDialog()
    {
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.device_setting_enter_camera_installation_guide),
                getString(R.string.com_enter),
                (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    // Arenti builds, or a pet value above 1, get the non-picture guide. All others
                    // get the picture guide.
                    if (CustomUiManager.isArenti() || presenter.getCameraInfo().getPet() > 1)
                    {
                        start2Activity(GuideRightPlaceActivity.class, bundle);
                    }
                    else
                    {
                        start2Activity(GuideRightPlacePicActivity.class, bundle);
                    }
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    /**
     * 首次进入预览界面时展示预览引导
     */
    public void showPreviewGuide(boolean sliding)
    {
        // The guide only appears in play mode 0.
        if (currentPlayMode != 0)
        {
            return;
        }
        // The preferences must be initialised before the guide flags below are read.
        PreferenceUtils.getInstance().init(this);
        boolean previewGuide = PreferenceUtils.getInstance().getOpenPreviewGuide();
        boolean slidingGuide = PreferenceUtils.getInstance().getOpenPreviewGuideSliding();
        // A non-sliding guide is skipped once previewGuide is set. A sliding guide is skipped only
        // when both flags are set, so a user who already saw the basic guide gets just the drag
        // step.
        if (sliding)
        {
            if (previewGuide && slidingGuide)
            {
                return;
            }
        }
        else
        {
            if (previewGuide)
            {
                return;
            }
        }
        // Stops the pending task while the guide covers the screen. autoHideToolView restarts
        // hiding when "know" is tapped.
        cancelTask();
        isGuideShowing = true;
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_preview_guide);
        mDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.show();

        View guideLayout = mDialog.findViewById(R.id.layout_guide);//引导图
        View guideSetLayout = mDialog.findViewById(R.id.layout_guide_set);//引导图-设置guide
        LinearLayout guideResLayout = mDialog.findViewById(R.id.layout_guide_resolution);//引导图-清晰度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideResLayout.getLayoutParams();
        layoutParams.topMargin = getMarginValue();
        guideResLayout.setLayoutParams(layoutParams);
        View guideDragLayout = mDialog.findViewById(R.id.layout_guide_sliding);//引导图-拖动guide
        TextView knowBtn = mDialog.findViewById(R.id.btn_know);
        TextView tvFill = mDialog.findViewById(R.id.tv_fill);
        // Steps run set → resolution → drag (sliding only). The "know" button appears on the last
        // step.
        if (previewGuide)//拖动显示
        {
            guideSetLayout.setVisibility(View.GONE);
            guideResLayout.setVisibility(View.GONE);
            guideDragLayout.setVisibility(View.VISIBLE);
            knowBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            guideSetLayout.setVisibility(View.VISIBLE);
            guideResLayout.setVisibility(View.GONE);
            guideDragLayout.setVisibility(View.GONE);
            knowBtn.setVisibility(View.GONE);
        }

        guideLayout.setOnClickListener(v -> {
            // Once "know" is visible, taps on the backdrop do nothing. Only the button closes the
            // guide and records it as seen.
            if (knowBtn.getVisibility() == View.VISIBLE)
            {
                return;
            }
            if (guideSetLayout.getVisibility() == View.VISIBLE)
            {
                guideSetLayout.setVisibility(View.GONE);
                guideResLayout.setVisibility(View.VISIBLE);
                // Without sliding, the resolution step is the last one. The button shows here, and
                // the step stops taking clicks.
                if (!sliding)
                {
                    knowBtn.setVisibility(View.VISIBLE);
                    tvFill.setVisibility(View.VISIBLE);
                    guideResLayout.setClickable(false);
                }

            }
            else if (guideResLayout.getVisibility() == View.VISIBLE)
            {
                guideResLayout.setVisibility(View.GONE);
                knowBtn.setVisibility(View.VISIBLE);
                if (sliding)
                {
                    guideDragLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        knowBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (sliding)
            {
                // Sliding marks both guides as seen. Non-sliding marks only the basic one, so the
                // drag step can still be shown later.
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
                PreferenceUtils.getInstance().setOpenPreviewGuideSliding(true);
            }
            else
            {
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
            }
            isGuideShowing = false;
            autoHideToolView();
        });

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置显示位置
        params.gravity = Gravity.CENTER;
        // 设置横向全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置纵向全屏
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置生效
        window.setAttributes(params);
        //设置动画
        window.setWindowAnimations(R.style.mystyle);
    }

    /**
     * 计算清晰度引导布局的上边距
     */
    private int getMarginValue()
    {
        int screenWidth = DisplayUtil.getScreenWidth(this);
        int streamId;
        try
        {
            streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
            ArrayList<Integer> pixel =
                    CommonUtils.getPixel(presenter.getCameraInfo(), streamId, currentPlayMode);
            // Multiplies before dividing to keep integer precision. For example, 1920x1080 on a
            // 1080px-wide screen gives 1080*1080/1920 = 607.
            int h = pixel.get(1) * screenWidth / pixel.get(0);
            return h + DisplayUtil.dip2px(this, 60);
        }
        catch (Exception e)
        {
            return screenWidth * 9 / 16 + DisplayUtil.dip2px(this, 60);
        }
    }

    @Override
    public void initVersion()
    {
        //检验版本是否审核中
        if (CommonFunction.SOURCEAPP == 8)
        {
            getAuditCheck();
        }
    }

    //版本审核
    private void getAuditCheck()
    {
        FenrofenUser.getInstance().getAuditCheck(String.valueOf(CommonFunction.SOURCEAPP),
                "5.9.4",
                CommonUtils.getStringMateData("APP_STORE_CHANNEL", this),
                new CheckVerification<String>()
                {
                    // Errors are ignored, so nothing further happens.
                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {

                    }

                    @Override
                    public void onSuccess(String productData)
                    {
                        // A result of "1" stops here. Otherwise UPDATE_DIALOG_SHOW is posted only when
                        // the cached support_version exceeds 15.
                        if (productData.equals("1"))
                        {
                            return;
                        }

                        if (15 <
                                presenter.getCachedDeviceParams().getSupport_version())
                        {
                            mHandler.sendEmptyMessage(UPDATE_DIALOG_SHOW);
                        }
                    }
                });
    }


    /**
     * 彩色灯调整弹出窗
     */
    @Override
    public void setRgbLightSwitchView(boolean rgbLightEnable, boolean isOpen)
    {
        // Forwarded only when page 0 is a LiveFragment. After showPetControlView or
        // showBabyMrdaView replaces page 0, this call has no effect. The same holds for the four
        // methods below.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setRgbLightSwitchView(rgbLightEnable, isOpen);
        }
    }

    /**
     * 环视调整弹出窗
     */
    @Override
    public void setTourView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setTourView(isOpen);
        }
    }

    /**
     * pet call按钮弹出窗
     */
    @Override
    public void setPetCallView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setPetCallView(isOpen);
        }
    }

    /**
     * 遥控喂食按钮
     */
    @Override
    public void setPetFeedSetView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setPetFeedSetView(isOpen);
        }
    }

    /**
     * 设置关闭/打开喂食器遥控入口
     */
    @Override
    public void setPetFoodControlView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setPetFoodControlView(isOpen);
        }
    }

    //点击展开pet的弹出窗
    @Override
    public void showPetFoodControlView()
    {
        //加载弹出layout
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pet_food_pop, null, false);
        // A new popup is built on every call. The speaker view is kept in a field so
        // updatePopVoiceView can refresh it later.
        PopupWindow popupwindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_pop = popupWindow_view.findViewById(R.id.rl_pop);
        RelativeLayout rl_feed = popupWindow_view.findViewById(R.id.rl_feed);
        View v2 = popupWindow_view.findViewById(R.id.v_2);
        View v1 = popupWindow_view.findViewById(R.id.v_1);
        ImageView iv_food = popupWindow_view.findViewById(R.id.iv_food);
        ImageView iv_close = popupWindow_view.findViewById(R.id.iv_close);
        ImageView iv_ptz_left = popupWindow_view.findViewById(R.id.iv_ptz_left);
        ImageView iv_ptz_right = popupWindow_view.findViewById(R.id.iv_ptz_right);
        ImageView iv_pet_call = popupWindow_view.findViewById(R.id.iv_pet_call);
        iv_pet_speaker = popupWindow_view.findViewById(R.id.iv_pet_speaker);
        // Uses the last state given to updatePopVoiceView, so the popup opens with the current
        // intercom state even when created later.
        iv_pet_speaker.setEnabled(petBellIntercomViewEnable);
        // PTZ arrows appear only for PTZ-capable devices. The speaker appears only when vtk is 4,
        // and the call button only when pms is above 0.
        if(!FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())){
            iv_ptz_left.setVisibility(View.GONE);
            iv_ptz_right.setVisibility(View.GONE);
        }
        if(presenter.getCameraInfo().getVtk() != 4){
            iv_pet_speaker.setVisibility(View.GONE);
        }
        if(presenter.getCameraInfo().getPms() <= 0){
            iv_pet_call.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupwindow.dismiss();
            }
        });

        rl_feed.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // Holding the button shrinks it slowly over 3s. Release restores it in
                        // 100ms.
                        v1.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        v2.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        iv_food.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v1.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        v2.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        iv_food.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        // A feed is sent on both release and cancel, so a gesture interrupted by
                        // the system still feeds. Returning true keeps the UP and CANCEL events
                        // coming to this view.
                        sendPetFeed();
                        break;
                }
                return true;
            }
        });
        // The fragment is captured when the popup opens. Paging afterwards does not change which
        // fragment these buttons drive.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        iv_pet_speaker.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Repeated taps within NoDoubleClickUtil's window are dropped.
                if (!NoDoubleClickUtil.isDoubleClick())
                {
                    if (fragment instanceof LiveFragment)
                    {
                        ((LiveFragment) fragment).setVoiceTalk();
                    }
                }
            }
        });
        iv_pet_call.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!NoDoubleClickUtil.isDoubleClick())
                {
                    if (fragment instanceof LiveFragment)
                    {
                        ((LiveFragment) fragment).startPetCall();
                    }
                }
            }
        });
        iv_ptz_left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press starts panning and release or cancel stops it. Both directions stop
                // through the same ptzUp.
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickLeftDown();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onPtzClickLeftUp();
                        break;
                }
                return true;

            }
        });
        iv_ptz_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickRightDown();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onPtzClickRightUp();
                        break;
                }
                return true;

            }
        });
        popupwindow.showAsDropDown(ll_preview);
    }


    /**
     * 宠物播放界面
     */
    @Override
    public void showPetControlView()
    {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);

        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);

        //宠物界面的回放按钮删除
        if (presenter.getPlayModeAdapter().getCount() < 3)
        {
            img_playback_cloud_pet.setVisibility(View.GONE);
            tv_playback_cloud_pet.setVisibility(View.GONE);
            view_pet.setVisibility(View.GONE);
        }
        // Replacing page 0 with PetFoodFragment ends LiveFragment-only forwarding for page 0.
        petFoodFragment = PetFoodFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, petFoodFragment);

        //背景中pet层联动更新
        if (getCurrentPosition() != 0)
        {
            setLinNtvPet(getCurrentPosition());
        }
    }

    /**
     * 婴儿播放界面
     */
    public void showBabyMrdaView()
    {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);

        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);

        // Page 0 is replaced, as in showPetControlView. Unlike there, the background update always
        // runs and also receives isFromMessage.
        babyMrdaFragment = BabyMrdaFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, babyMrdaFragment);

        //背景中baby层联动更新
        setLinNtvBaby(getCurrentPosition(), isFromMessage);
    }


    /*宠物滚轮箭头左视角按下* */
    @Override
    public void onPtzClickLeftDown()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzLeftDown();
        }
    }

    /**
     * 宠物滚轮箭头左视角抬起
     */
    @Override
    public void onPtzClickLeftUp()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzUp();
        }
    }

    /**
     * 宠物滚轮箭头右视角按下
     */
    @Override
    public void onPtzClickRightDown()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzRightDown();
        }
    }

    /**
     * 宠物滚轮箭头右视角抬起
     */
    @Override
    public void onPtzClickRightUp()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzUp();
        }
    }

    @Override
    public void updatePopVoiceView(boolean petBellIntercomViewEnable, boolean isVoiceTalking)
    {
        // The flag is stored even when no popup exists, so the next popup starts in this state.
        this.petBellIntercomViewEnable = petBellIntercomViewEnable;
        if (iv_pet_speaker != null)
        {
            iv_pet_speaker.setEnabled(petBellIntercomViewEnable);
            // The ic_pet_speaker image marks an active talk. The _d_d image marks an idle one.
            if (isVoiceTalking)
            {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker);
            }
            else
            {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker_d_d);
            }
        }

    }

    public void sendPetFeed(){
        // The feed outcome is not reported. Both callbacks are empty, so a failure gives no
        // feedback.
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int error, String msg) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // With no listener, this builds a password dialog. With a listener, it only shows the
        // inline password panel, shows the wrong-password toast at most once, and reports failure
        // to the listener.
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View contentView = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = contentView
                    .findViewById(R.id.negativeButton);
            TextView positiveButton = contentView
                    .findViewById(R.id.positiveButton);
            final EditText etPassword = contentView
                    .findViewById(R.id.et_password);

            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {

                        // A password is accepted only when its trimmed length is 8 to 20 and
                        // PasswordCheck.checkPwd passes. For example, "abc1234" (7 characters) is
                        // rejected here without being saved.
                        if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // The password is stored under the device serial, in both MMKV and
                        // CloudPwdHelper, before CloudDecKeyChanged is posted. This way
                        // subscribers that reload the key read the new value.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);

                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());

                        // The stored password is kept even when no player exists for the current
                        // page. The inline panel and the reconnect are only handled when a player
                        // is present.
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                // This reconnects with the last argument true, so the current page
                                // retries with the password just saved.
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    return false;
                }
            });

            negativeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                    // This clears the flag so that a later failure in the inline-panel path does
                    // not show the wrong-password toast.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        // The button applies the same checks and storage as the keyboard action
                        // above. Keep the two in step when changing the rules.
                        if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return;
                        }

                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);

                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());

                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });

            // Focus and the soft keyboard are requested 200 ms later so the dialog window is
            // already showing when focus is requested.
            etPassword.postDelayed(() -> {
                // 设置可获得焦点
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                // 请求获得焦点
                etPassword.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 2);
            }, 200);

            // The dialog cannot be cancelled from outside. It closes only through the cancel
            // button or an accepted password, and both paths hide the keyboard first.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();

            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);

            pwdDialog.setContentView(contentView);
            pwdDialog.show();
        } else {
            ll_input_pwd.setVisibility(View.VISIBLE);
            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (fenrofenSetPwdDeviceListener != null) {
                fenrofenSetPwdDeviceListener.onFailed();
            }
        }
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        // Only the cloud playback page (position 2) shows the encrypted overlay. Calls made while
        // another page is current are ignored.
        if (getCurrentPosition() != 2) return;
        if (isShow) {
            // A black foreground covers the video so no frame shows while the video is encrypted.
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        if (getCurrentPosition() != 2) return;
        new InputPwdDialog(SingleVideoPlayActivity.this, fenrofenSetPwdDeviceListener).show();
    }

    @Override
    public void refreshAlarmMsgList() {
        if (getCurrentPosition() != 2) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().
                getItem(getCurrentPosition());
        if (fragment instanceof PlaybackCloudFragmentNew) {
            // The fragment refresh is posted to the UI thread, so it touches views there whatever
            // thread the presenter calls from.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackCloudFragmentNew) fragment).refreshAlarmMsgList();
                }
            });
        }

    }

    private void showVideoSpeedWindow(final int playMode, View anchorView) {
        // 2: cloud playback, 1: device playback
        if (playMode == 2) {
            final PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            final double[] speedValue = new double[]{1, 2, 4};
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speedValue, playVideoMode.getVideoSpeed(),
                    new VideoSpeedPopupWindow.OnSpeedClickListener() {
                        @Override
                        public void onSpeedClick(double value) {
                            // The toolbar speed label is updated only when the player accepts the
                            // new speed. A rejected speed is only logged.
                            boolean isSuccess = playVideoMode.setVideoSpeed(value);
                            if (!isSuccess) {
                                Logger.e("videoPlay", "TYPE_PLAYBACK_CLOUD set speed err!");
                                return;
                            }
                            getCurrentPlayToolFragment(playMode).updateSpeedView(value);
                        }
                    });
            videoPlaySpeed.show(anchorView);
        } else if (playMode == 1) {
            final PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            final double[] speedValue = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speedValue, playVideoMode.getVideoSpeed(),
                    new VideoSpeedPopupWindow.OnSpeedClickListener() {
                        @Override
                        public void onSpeedClick(double value) {
                            boolean isSuccess = playVideoMode.setVideoSpeed(value);
                            if (!isSuccess) {
                                Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                                return;
                            }
                            getCurrentPlayToolFragment(playMode).updateSpeedView(value);
                        }
                    });
            videoPlaySpeed.show(anchorView);
        }
    }

    private boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View anchorView, final int playMode) {
        // 过滤非当前播放器的click事件
        if (playMode != getCurrentPosition()) return;

        // A tap while the window is open closes it, so the button toggles the window.
        if (hideVideoSpeedWindow()) {
            return;
        }
        showVideoSpeedWindow(playMode, anchorView);
    }

    /**
     * While the cloud list is being edited, screen rotation and ruler updates are off, and the
     * back and submit buttons are replaced by a cancel text.
     */
    public void showEdit() {
        isInEditCloudState = true;
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        // The cancel text view is looked up and wired only once. hideEdit relies on it being set
        // here first.
        if (leftTv == null) {
            leftTv = findViewById(R.id.tv_left);
            leftTv.setText(R.string.com_cancel);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEdit();
                    // Cancelling also posts EditCancel(0) so listeners can leave their edit state.
                    RxBus.getInstance().post(new RxEvent.EditCancel(0));
                }
            });
        }
        ivBack.setVisibility(View.GONE);
        ivSubmit.setVisibility(View.GONE);
        leftTv.setVisibility(View.VISIBLE);
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(false);
        }
    }

    /**
     * Each subscription is kept in a field so stopListenShowOrder can dispose it. Calling this
     * twice without stopping would leave the earlier subscriptions running.
     */
    private void listenShowOrder() {
        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ReSetConnect>() {
                    @Override
                    public void accept(RxEvent.ReSetConnect evt) throws Exception {
                        // The stop result is ignored in both callbacks.
                        presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String object) {

                            }

                            @Override
                            public void onFailed(String errMsg) {

                            }
                        });
                    }
                });
        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshCameraInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.RefreshCameraInfo>() {
                    @Override
                    public void accept(RxEvent.RefreshCameraInfo evt) throws Exception {
                        Logger.i("refreshCameraInfo", "refreshCameraInfo get");
                        CameraInfo cameraInfo = evt.cameraInfo;

                        // The presenter may be gone or the event may carry no camera, and either
                        // case is skipped.
                        if (presenter == null || cameraInfo == null) {
                            return;
                        }
                        presenter.setCameraInfo(cameraInfo);
                        Logger.i("refreshCameraInfo", "refreshCameraInfo CameraInfo evt=" + cameraInfo.getEvt());
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(2);
                        if (playVideoMode != null) {
                            Logger.i("refreshCameraInfo", "refreshCameraInfo set");
                            ((PlaybackCloudControlMode) playVideoMode).setHistoryEventEnable(bundle.getLong("historyEventEnable", 0));
                        }
                    }
                });

        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttScreenConnectStatusBean>() {
                    @Override
                    public void accept(MqttScreenConnectStatusBean mqttScreenConnectStatusBean) throws Exception {
                        // Only messages with id "261" are handled. Status 1 shows the
                        // screen-connection dialog, and any other status dismisses it.
                        if (mqttScreenConnectStatusBean.getMsgid().equals("261")) {
                            if (mqttScreenConnectStatusBean.getStatus() == 1) {
                                showScreenConnectStatusDialog();
                            } else {
                                dismissScreenConnectStatusDialog();
                            }
                        }

                    }
                });
    }

    private void stopListenShowOrder() {
        if (order != null) {
            order.dispose();
        }
        if (refreshCameraInfo != null) {
            refreshCameraInfo.dispose();
        }
        // Disposing an already disposed Disposable does nothing, so this is safe to call more than
        // once.
        if (orderScerrnConnectStatus != null && !orderScerrnConnectStatus.isDisposed()) {
            orderScerrnConnectStatus.dispose();
        }

    }

    /**
     * This restores the state that showEdit changed and must only run after showEdit, because
     * leftTv is created there.
     */
    public void hideEdit() {
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(true);
        }
        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        // UI type 15 keeps the submit button hidden after editing ends.
        if (CustomUiManager.getUIType() == 15) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            ivSubmit.setVisibility(View.VISIBLE);
        }
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }

    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    /**
     * The intercom parameter and the sound-touch type share one field, so getSoundTouchType
     * returns the last value set here.
     */
    @Override
    public void setTwoWayIntercomParameter(int parameter) {
        currentSoundTouchType = parameter;
    }

    @Override
    public void updateSwitchCloudVersionView(boolean isShow) {
        //隐藏和显示升级云空间按钮view
        BasePlayFragment fragment = presenter.getPlayModeAdapter().
                getItem(presenter.getTitleArray(this).length - 1);
        if (fragment instanceof PlaybackCloudFragmentNew) {
            ((PlaybackCloudFragmentNew) fragment).updateSwitchCloudVersionView(isShow, 2);
        }
    }

    @Override
    public void setFastForwardView(boolean isShow) {
        // This only applies on the cloud page. There, currenToolFragment must already be set.
        if (getCurrentPosition() == 2) {
            currenToolFragment.showSpeedView(isShow);
        }
    }

    @Override
    public void callbackVideoInfo(int playMode, String info) {
        // Video info from a player that is not the current play mode is dropped.
        if (currentPlayMode == playMode) {
            showVideoInfo(info);
        }
    }

    @Override
    public void enterFeedSet(int sleepStatus) {
        Bundle bun = new Bundle();
        bun.putSerializable("cameraInfo", presenter.getCameraInfo());
        List<SingleTimeInfo> list = stringToTimeList();

        // With sleepStatus 0 the feed-time list opens directly. Otherwise, an empty plan opens the
        // add screen with a default entry instead.
        if (sleepStatus == 0) {
            start2Activity(PetFeedTimeActivity.class);
        } else {
            if (list == null || list.size() <= 0) {
                // The default entry is 00:00, disabled, count 1, with messages off. It is started
                // for result with request code 28.
                SingleTimeInfo singleTimeInfo = new SingleTimeInfo();
                singleTimeInfo.setTime("00:00");
                singleTimeInfo.setEnable(false);
                singleTimeInfo.setCount(1);
                singleTimeInfo.setMsg_enable(false);
                Intent it = new Intent();
                it.setClass(this, PetFeedTimeAddActivity.class);
                bun.putSerializable("SleepTimeInfo", singleTimeInfo);
                bun.putBoolean("isAddMode", true);
                it.putExtras(bun);
                startActivityForResult(it, 28);
            } else {
                start2Activity(PetFeedTimeActivity.class);
            }
        }
    }

    /**
     * This never returns null from the paths shown here. It returns an empty list when there are
     * no cached params, the plan string is empty, or parsing throws.
     */
    public List<SingleTimeInfo> stringToTimeList() {
        List<SingleTimeInfo> timeList = new ArrayList<>();
        DeviceParams params = presenter.getCachedDeviceParams();
        if (params == null) return timeList;
        String sleepTime = params.getPetFeedPlanList();
        if (TextUtils.isEmpty(sleepTime)) return timeList;
        try {
            BaseJSONArray array = new BaseJSONArray(sleepTime);
            timeList = JsonUtil.getSingleTimeInfos(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeList;
    }

    @Override
    public void setRelayOnView(boolean isChange) {

        // Relay state is pushed to both the live page (item 0) and the preview toolbar, so the two
        // stay in step.
        BasePlayFragment fragmentCache = presenter.getPlayModeAdapter().getItem(0);
        if (fragmentCache instanceof LiveFragment) {
            LiveFragment player = (LiveFragment) fragmentCache;
            player.setRelayEnable(isChange);
        }

        if (mPreviewFragment instanceof PreviewToolFragment) {
            PreviewToolFragment player = (PreviewToolFragment) mPreviewFragment;
            player.setRelayEnable(isChange);
        }
    }

    public void setStopPreviewDialog() {
        View stopView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        // Landscape swaps in its own layout. The portrait view inflated above is discarded.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            stopView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(this, stopView, false);
        RelativeLayout rlTop = stopView.findViewById(R.id.rl_top);
        TextView tvStart = stopView.findViewById(R.id.tv_start);
        TextView tvContent = stopView.findViewById(R.id.tv_content);
        mTvFinish = stopView.findViewById(R.id.tv_finish);
        LinearLayout llNoPrompt = stopView.findViewById(R.id.ll_no_prompt);
        ImageView ivNoPrompt = stopView.findViewById(R.id.iv_no_prompt);
        // 4G and channel devices get other wording and no "don't prompt" option.
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            tvContent.setText(getString(R.string.com_to_stop_preview));
            llNoPrompt.setVisibility(View.GONE);
        } else {
            tvContent.setText(getString(R.string.com_to_stop_preview2));
            llNoPrompt.setVisibility(View.VISIBLE);
            if (isSupportStop) {
                ivNoPrompt.setImageResource(R.drawable.ic_mode_select);
            } else {
                ivNoPrompt.setImageResource(R.drawable.ic_mode_selected);
            }
            ivNoPrompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        // The toggle is saved under key and added to the MMKV delete list. The
                        // icon follows it: select when true, selected when false.
                        isSupportStop = !isSupportStop;
                        MMKVUtil.setData(key, isSupportStop);
                        MMKVUtil.addDeleteList(key);
                        if (isSupportStop) {
                            ivNoPrompt.setImageResource(R.drawable.ic_mode_select);
                        } else {
                            ivNoPrompt.setImageResource(R.drawable.ic_mode_selected);
                        }
                    }
                }
            });
        }
        // The cancel label starts at 10 seconds. mTvFinish is a field, not a local.
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");
        tvStart.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Continuing restarts the second countdown at the full limit.
                noOperationTime2 = MAX_NO_OPERATION_TIME;
            }
        });
        mTvFinish.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                finish();
            }
        });
        stopPreviewDialog.show();
    }

    private void showDataDialog(String message) {
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                message,
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    // Cancel closes the player only when the reminder status is 1.
                    // dataReminderBean must already be set before this dialog is shown.
                    if (dataReminderBean.getStatus() == 1) {
                        finish();
                    }
                    dialog.dismiss();
                }, false);
    }


    private void showDataGuideDialog(String traffic) {
        // Only for 4G cameras whose fme is not 1. Standard cards with evt2 above 0 get the
        // traffic-and-cloud text and an open-now button.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() != 1) {
            boolean isStandCard = SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID());
            String message = String.format(getString(R.string.service_free_traffic_received_tip), traffic);
            String setText1 = getString(R.string.com_i_see);
            if (isStandCard && presenter.getCameraInfo().getEvt2() > 0) {
                message = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), traffic);
                setText1 = getString(R.string.com_open_now);
            }
            // The shown flag is stored before the dialog opens, so the guide counts as shown even
            // if it is dismissed.
            PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), message, "", setText1, (dialog, which) -> {
                dialog.dismiss();
                if (isStandCard && presenter.getCameraInfo().getEvt2() > 0) {
                    Intent intent1 = new Intent(this, CloudServicePlanActivity.class);
                    // Writes into the shared bundle field, which must be non-null. Keys from
                    // earlier screens stay in the extras.
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 2);
                    bundle.putBoolean("formSetting", true);
                    bundle.putBoolean("showGuid", true);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }
            }, (dialog, which) -> {
                dialog.dismiss();
            });
        }

    }

    private void showDialogTime(int time) {
        // A time of zero or less falls back to 5.
        if (time <= 0) {
            time = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.device_traffic_not_enough_data),
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false, 0, time, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // The field is assigned only when showDlgTime returns, hence the null
                        // check.
                        if (customDialogtest != null) {
                            customDialogtest.dismiss();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    private void toRecharge() {
        // A fresh bundle that shadows the field, so only these three extras are sent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putInt("servicePackageType", 2);
        bundle.putBoolean("formSetting", true);
        // The SDK decides per device whether top-up goes to traffic management or to the cloud
        // plan page.
        if (SdkCacheUtil.getInstance().jumpToDataManager(presenter.getCameraInfo().getDeviceID())) {
            start2Activity(TrafficManagerActivity.class, bundle);
        } else {
            start2Activity(CloudServicePlanActivity.class, bundle);
        }
    }

    private void setStopTimeClear() {
        noOperationTime = 0;
        // The stop-prompt countdown restarts from the full limit, not from zero.
        noOperationTime2 = MAX_NO_OPERATION_TIME;
        if (customDialog1 != null && customDialog1.isShowing()) {
            customDialog1.dismiss();
        }
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        if (stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
            stopPreviewDialog.dismiss();
        }
    }

    private void showUnLinkTip() {
        // The unlink tip applies only in play mode 0, with no voice talk, with recording hidden,
        // after a successful play, and while the IoT link is connected. In every other case the
        // timers and dialogs are cleared instead.
        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
            isVideoStop = true;
            stopPlay(0);
            // Pushes the counter past MAX_NO_OPERATION_TIME by 31. With a limit of 120 it becomes
            // 151. It stays there until the dialog's dismiss listener resets it to 0.
            noOperationTime = 31 + MAX_NO_OPERATION_TIME;
            // Playback is already stopped here. A tip that is still open is kept, so a second one
            // is never stacked.
            if (customDialog1 != null && customDialog1.isShowing()) {
                return;
            }
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog1 = CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.traffic_un_link_tip2),
                    getString(R.string.traffic_re_link),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null, true);
            // The dialog can be cancelled, and every dismissal resumes the preview and restarts
            // the idle count, including back and outside taps.
            customDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.onResumePreview();
                    noOperationTime = 0;
                }
            });
        } else {
            setStopTimeClear();
        }
    }

    private void getTrafficReminder(String uuid) {
        // The reminder banner is hidden before the request and shown again only through the
        // handler messages.
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(uuid, new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                // Set when the trial dialog is posted, so the device-parameter prompts are not
                // started in the same pass.
                boolean isShow = false;
                // The callback can arrive after the screen closes. Its result is then dropped, and
                // device parameters are not fetched.
                if (!isDestroyed() && !isFinishing()) {
                    if (!TextUtils.isEmpty(json)) {
                        dataReminderBean = GsonUtil.fromJson(json, DataReminderBean.class);
                        if (dataReminderBean.isReminder()) {
                            playHandler.sendEmptyMessage(8193);
                        } else if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                            isShow = true;
                            playHandler.sendEmptyMessage(8195);
                        }
                    }
                    if (!isShow) {
                        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                            getDeviceParams();
                        }
                    }
                }
            }

            // On error, 4G cameras still fetch device parameters. No lifecycle check is made here.
            @Override
            public void onError(int i, String s) {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    getDeviceParams();
                }
            }
        });
    }


    @Override
    public void showResetToAddDeviceDialog() {
        // Skipped when the view or activity is closing, since a dialog cannot be shown then.
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.com_reset_add_tip),
                getString(R.string.add_device),
                (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
                    bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
                    bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
                    // Type 2 devices go to series selection. Only the Arenti old-add flow uses the
                    // server-driven screen.
                    if (presenter.getCameraInfo().getDevTypeID() == 2) {
                        if (CustomUiManager.isFenrofen()) {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        } else if (CustomUiManager.isArentiOldAdd()) {
                            start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                        } else {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        }
                    } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                        // 4G cameras override DistributionType with 3 and go to the scan screen.
                        bundle.putInt("DistributionType", 3);
                        start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                    } else {
                        start2Activity(PowerOnActivity.class, bundle);
                    }
                    // The player always closes after navigation, whatever the branch.
                    finish();

                }, null, null, false);
    }



    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        boolean isCloudNormal = presenter.getCameraInfo().getCloudStatus() != 3;
        // When opened from a message, the cloud-status rule is replaced by a comparison of the
        // cloud end time with the current time.
        if (isFromMessage) {
            isCloudNormal = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
        }
        // Parameters are fetched only when lem is positive, or when the cloud tip could still be
        // due: evt and evt2 at least 1, the cloud check passing, and the per-device tip flag not
        // yet set.
        if (presenter.getCameraInfo().getLem() > 0 || (presenter.getCameraInfo().getEvt() >= 1 && isCloudNormal && presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            // Copied into a final local because the callback below cannot capture isCloudNormal,
            // which is reassigned.
            boolean finalCloud = isCloudNormal;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // isFinish is checked before each dialog so none is opened on a screen that is
                    // closing.
                    if (!isFinish) {
                        if (presenter.getCameraInfo().getDis() > 0 && deviceParams != null && deviceParams.getScreenConnectStatus() == 1) {
                            showScreenConnectStatusDialog();
                        }
                    }
                    if (!isFinish) {
                        if (presenter.getCameraInfo().getLem() > 0) {
                            if (deviceParams != null && deviceParams.getPlugLowPowerMode() == 1) {
                                // Pet devices with pet equal to 2 get their own low-power dialog.
                                if (presenter.getCameraInfo().getPet() == 2) {
                                    CommonUtils.showPetFoodLowPowerDialog(SingleVideoPlayActivity.this);
                                } else {
                                    CommonUtils.showDlg(SingleVideoPlayActivity.this,
                                            getString(R.string.alert_tips),
                                            getString(R.string.com_baby_outline_alert),
                                            getString(R.string.com_ok),
                                            (dialog, which) -> {
                                                dialog.dismiss();
                                            }, getString(R.string.com_cancel), (dialog, which) -> {
                                                dialog.dismiss();
                                            }, true);
                                }
                            }
                        }
                    }
                    // True only when user info exists and the account is not the fixed demo
                    // account. Cloud tips are skipped otherwise.
                    boolean loginByAPP = FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("demo_user@example.com");
                    if (loginByAPP) {
                        // The cloud tip needs video upload off, the current user as master, and no
                        // earlier tip for this device.
                        if (deviceParams != null && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID())) {
                            if (presenter.getCameraInfo().getEvt2() > 0 && ((finalCloud && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0) || (presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1)))) {
                                // For these two source apps, devices without SD playback get the
                                // free-basic offer with a direct enable button instead of the plan
                                // page.
                                if (CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) {
                                    if (!FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                                        show6sCloudDialog2();
                                    } else {
                                        show6sCloudDialog();
                                    }
                                } else {
                                    show6sCloudDialog();
                                }
                                // Set after either dialog is shown, so the tip appears at most
                                // once per device, whatever the user picks.
                                MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                            }

                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
    }

    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.device_service_picture_to_video_tip),
                getString(R.string.com_go_to_try),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Records which device opened the cloud page.
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    Intent intent1 = new Intent(this, CloudServicePlanActivity.class);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    // 4G cameras with fme 0 open package type 2; all others open type 0. The
                    // shared bundle field is reused.
                    if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                        bundle.putInt("servicePackageType", 2);
                    } else {
                        bundle.putInt("servicePackageType", 0);
                    }
                    bundle.putBoolean("formSetting", true);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }, getString(R.string.com_ignore), (dialog, which) -> {
                    dialog.dismiss();
                }, true);
    }

    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(this,
                getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open),
                "",
                getString(R.string.traffic_get),
                (dialog, which) -> {
                    // Loading is shown before the request. Both callbacks dismiss it and show a
                    // toast.
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }

    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }

    /**
     * Delay is in milliseconds: 3 * 1000 = 3 s.
     */
    private static final int AUTO_HIDE_AUTO_STREAM_DELAY = 3 * 1000;// 预览自动档切换提示自动消失


    @Override
    public TextView getModeView() {
        return tv_mode;
    }

    /**
     * One switch drives three flags at once: video operations, screen rotation and ruler updates.
     * While they are off, the intercept view is made visible so taps on the media tools do not
     * reach them.
     */
    public void enableVideoOp(boolean enable) {
        eanbleVideoOp = enable;
        isAppEnableRotateScreen = enable;
        isEnableUpdateRulerView = enable;
        interceptMediaToolClickView.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    //自动隐藏预览的时候更改分辨率的提示
    public void autoHideAutoStreamView() {
        // Any pending hide is cancelled first, so only one timer is ever live and each new tip
        // restarts the full 3 s countdown.
        cancelAutoStreamTask();
        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, AUTO_HIDE_AUTO_STREAM_DELAY);
    }

    private void cancelAutoStreamTask() {
        if (autoHideAutoStreamTask != null) {
            autoHideAutoStreamTask.cancel();
            autoHideAutoStreamTask = null;
        }

        // A cancelled java.util.Timer cannot schedule again, so it is dropped here and a fresh one
        // is built on the next call.
        if (autoHideAutoStreamTimer != null) {
            autoHideAutoStreamTimer.cancel();
            autoHideAutoStreamTimer.purge();
            autoHideAutoStreamTimer = null;
        }
    }

    @Override
    public void onAutoStreamChange(int videoId) {
        Logger.i("autoStreamChanged", "videoId=" + videoId);
        // The tip is shown only on the live page (position 0) while the activity is alive and in
        // the foreground.
        if (isFinishing() || isDestroyed() || mIsBackground) return;
        if (getCurrentPosition() != 0) return;
        FenrofenExecutors.runOnMainThread(() -> {
            cancelAutoStreamTask();
            tvAutoStreamChange.setVisibility(View.GONE);
            if (null == presenter.getCameraInfo()) return;
            ArrayList<VideoTypeInfo> videoTypeInfoList = CommonUtils.getVideoTypeList(this, presenter.getCameraInfo());
            VideoTypeInfo videoTypeInfo = null;
            for (int i = 0; i < videoTypeInfoList.size(); i++) {
                Logger.i("autoStreamChanged", "getStreamId=" + videoTypeInfoList.get(i).getStreamId() + " videoId=" + videoId);
                // Stream ids are compared as strings, so videoId 2 matches an entry whose id is
                // "2". With no match, the tip stays hidden.
                if (videoTypeInfoList.get(i).getStreamId().equals(String.valueOf(videoId))) {
                    videoTypeInfo = videoTypeInfoList.get(i);
                    break;
                }
            }
            if (null == videoTypeInfo) return;
            tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change), videoTypeInfo.getVideoTypeName()));
            tvAutoStreamChange.setVisibility(View.VISIBLE);
            autoHideAutoStreamView();
        });
    }


    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) return;
        // The camera is set on FenrofenUser before the parameters are requested. A failed request is
        // ignored and leaves the pet data as it was.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                getDeviceParamsSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
            }
        });
    }

    @Override
    public void getDeviceParamsSuccess() {
        // Pet data always refreshes page 0, whatever page is current. Nothing happens if page 0 is
        // not a pet feeder page.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.refreshPetData();
        }
    }

    @Override
    public void showSetPtzCalibration(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void initPtzControlView(PTZRoundView ptzView) {
        // PTZ setup targets the current page, unlike the pet view setters, which always use page
        // 0. Other page types are left untouched.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof BabyMrdaFragment) {
            BabyMrdaFragment babyMrdaFragment = (BabyMrdaFragment) fragment;
            babyMrdaFragment.initPtzBabyView(this, ptzView, true);
        } else if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.initPtzPetView(this, ptzView);
        }
    }

    @Override
    public void setPlaybackView(boolean isVisibility) {
        // Like the setters below, this is a no-op unless page 0 is a pet feeder page.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setPlaybackView(isVisibility);
        }
    }

    @Override
    public void setDeviceAlbumView(boolean isVisibility) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setDeviceAlbumView(isVisibility);
        }
    }

    @Override
    public void setTimeAlbumView(boolean isVisibility) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setTimeAlbumView(isVisibility);
        }
    }

    @Override
    public void setLaserSwitchView(boolean isVisibility, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setLaserSwitchView(isVisibility, isOpen);
        }
    }

    @Override
    public void setTeaseSetView(boolean isVisibility) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setTeaseSetView(isVisibility);
        }
    }

    @Override
    public BasePlayToolFragment getPlaybackFragment() {
        return mPlaybackFragment;
    }

    @Override
    public void changePlaybackVideo(int videoId) {
        if (isCenterLayout) {
            // Any recording is stopped before the video is switched. The centre layout stops it
            // through the play mode, while the other layout toggles it off via switchRecord.
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode != null) playMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }

        // When the device is not connected, recording is still stopped but the video is not
        // changed.
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePlaybackVideo(videoId);
        }
    }

    //鱼眼校正
    @Override
    public void enableFishEyeCalibration(boolean enable) {
        // This does nothing until the surface view exists.
        if (videoSurfaceView != null)
            videoSurfaceView.enableFishEyeCalibration(enable);
    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--" + 1);
        showMsgTypeSelectDialog();
    }

    private void showMsgTypeSelectDialog() {
        if (null == presenter.getCameraInfo()) return;
        // The dialog is built once and reused, so its callback keeps the play mode looked up at
        // creation.
        if (dialog == null) {
            Logger.i("showMsgTypeSelectDialog---", "curEventType---1");
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            dialog = new SdAlarmMsgTypeSelectDialog(this, (curEventType, curAiTypeList, tagNameList, tagTypeList) -> {
                Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                // Only the first selected AI type is applied. An empty or null list keeps the
                // previous event type, but the list is still refiltered.
                if (curAiTypeList != null && curAiTypeList.size() > 0) {
                    playVideoMode.setCurEventType(curAiTypeList.get(0));
                }
                screenSdEventList();
            });

            ArrayList<Integer> curAiTypeList = new ArrayList<>();
            curAiTypeList.add(playVideoMode.getCurEventType());
            // The dialog opens with message type -1 and the play mode's current event type
            // preselected.
            dialog.setCurMsgType(-1, curAiTypeList, new ArrayList<>());
            dialog.setAiTypeList(presenter.getAiTypeList());
        }
        if (!dialog.isShowing()) dialog.show();
    }

    private void screenSdEventList() {
        // Filtering applies only while page 1 (playback) is current. Otherwise nothing is
        // refreshed.
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            int curEventType = playVideoMode.getCurEventType();
            ArrayList<VideoTimeRecord> recordList = new ArrayList<>();
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                if (curEventType == -1) {//curEventType等于-1，代表选中全部事件
                    // For "all events" the play mode's own list is passed on, not a filtered copy.
                    recordList = playVideoMode.getAlarmTimeList();
                } else {
                    for (int i = 0; i < playVideoMode.getAlarmTimeList().size(); i++) {
                        VideoTimeRecord record = playVideoMode.getAlarmTimeList().get(i);
                        if (record.recordType == curEventType) {
                            recordList.add(record);
                        }
                    }
                }
            }

            // A null or empty alarm list refreshes the view with an empty list.
            refreshAlarmList(1, recordList);
        }
    }

    private void showScreenConnectStatusDialog() {
        // The dialog is created lazily and shown only if it is not already showing.
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this);
        }
        if (screenConnectStatusDialog != null && !screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.show();
        }
    }

    private void dismissScreenConnectStatusDialog() {
        if (screenConnectStatusDialog != null && screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.dismiss();
        }
    }

    private void initCameraImg() {
    }

    private void initDebugView() {
    }

    private void startRecordPreview() {
    }

    public int getPlayMode(int position) {
        // Position 1 maps to play mode 1. Every other position, e.g. 0 or 2, maps to 0.
        int playMode = 0;
        switch (position) {
            case 1:
                playMode = 1;
                break;
            default:
                break;
        }
        return playMode;
    }

    @Override
    public void playFailed(int playMode) {
    }

    @Override
    public void setCloudOpenTip(boolean visible) {
    }

    private class WifiStrengthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each item key is handled on its own. A key missing from "items" leaves its view
            // unchanged.
            if ("fenrofen.device.refresh.property".equals(action)) {
                String msg = intent.getStringExtra("mqttData");

                try {
                    BaseJSONObject data = new BaseJSONObject(msg).optBaseJSONObject("items");
                    if (data.has("1007")) {
                        BaseJSONObject data1007 = data.optBaseJSONObject("1007");
                        int value = data1007.optInt("value");
                        Logger.d("wifi---3", value + "");
                        // 4G or channel devices use the 4G signal view. Other devices update the
                        // normal signal view and also run the Wi-Fi check.
                        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
                            set4Gsignal(value);
                        } else {
                            setsignal(value);
                            checkWifi(value);
                        }
                    }
                    if (data.has("1008")) {
                        BaseJSONObject data1008 = data.optBaseJSONObject("1008");
                        double value = data1008.optDouble("value");
                        // The reported value is scaled down by 1000, e.g. 23500 becomes 23.5.
                        float temperature = (float) (value / 1000);
                        setTemperature(temperature);
                    }
                    if (data.has("1009")) {
                        BaseJSONObject data1009 = data.optBaseJSONObject("1009");
                        int value = data1009.optInt("value");
                        setHumidity(value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


}
