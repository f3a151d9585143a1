/*
 * Runs the live preview screen for a paired camera. It takes a dependency-injected presenter,
 * relays the presenter's View callbacks (connection state, loading, battery, signal, recording,
 * talk, sleep) into view changes, and forwards user input back to the presenter: the PTZ pads,
 * zoom and focus, pinch and scroll, and the preset list. mHandler runs two timed jobs: the PTZ and
 * zoom repeat/stop messages, and a once-per-second idle countdown that offers to stop the preview
 * and finishes the activity if the offer is ignored. The inherited handler posts delayed UI work.
 * Loading progress is a CountDownTimer that raises a percentage until playback is reported or a
 * limit is hit. Two fragments are attached in initView, and onDestroy clears the timers, both
 * handlers and the Rx subscriptions.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PermissionUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.GuidePairPreview;
import com.fenrofen.base.view.GuidePairToolBar;
import com.fenrofen.base.view.GuidePairToolBarTip;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.LinkageBean;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.PtzIndexBean;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.ppsplayer.PairTextureView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerPairVideoPlayComponent;
import com.dormelin.weeye.di.modules.device.PairVideoPlayModule;
import com.dormelin.weeye.play.PairPreviewControlMode;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.test.db.CaseEntity;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.fragment.PairLiveControlFragment;
import com.dormelin.weeye.view.fragment.PairPreviewToolFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements the presenter contract's View, so the injected presenter drives every state change
 * here through the overridden callbacks.
 */
public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    @BindView(R2.id.ll_preview)
    RelativeLayout mLlPreview;
    @BindView(R2.id.img_black)
    ImageView img_black;
    @BindView(R2.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R2.id.rv_cloud)
    public PTZRoundView rv_cloud;
    @BindView(R2.id.rv_cloud_land)
    public PTZRoundView rv_cloud_land;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.rl_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R2.id.ll_rec)
    TextView ll_rec;
    @BindView(R2.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R2.id.toolbar_layout_land)
    ConstraintLayout mToolbarLayoutLand;
    @BindView(R2.id.fl_tools_l)
    FrameLayout mFlToolsL;
    @BindView(R2.id.iv_electricity)
    ImageView iv_electricity;
    @BindView(R2.id.rl_cloud_control)
    public View rl_cloud_control;
    @BindView(R2.id.iv_electricity_land)
    ImageView iv_electricity_land;
    @BindView(R2.id.rl_cloud_control_back)
    ImageView rl_cloud_control_back;
    @BindView(R2.id.rv_prefabrication)
    RecyclerView rv_prefabrication;
    @BindView(R2.id.rv_prefabrication_land)
    RecyclerView rv_prefabrication_land;
    @BindView(R2.id.tv_preset_empty)
    TextView tv_preset_empty;
    @BindView(R2.id.cl_preset_land)
    ConstraintLayout cl_preset_land;
    @BindView(R2.id.tv_next_prefabrication)
    TextView tv_next_prefabrication;
    @BindView(R2.id.smallSurfaceLayout)
    LinearLayout smallSurfaceLayout;
    @BindView(R2.id.smallSurfaceLeft)
    PairPPSGLSurfaceView smallSurfaceLeft;
    @BindView(R2.id.smallSurfaceRight)
    PairPPSGLSurfaceView smallSurfaceRight;
    @BindView(9899)
    PorterDuffXFerModeView mSmallSurfaceFrame;
    @BindView(R2.id.ll_preview_info)
    ConstraintLayout mPreviewInfoLayout;
    @BindView(R2.id.ll_preview_small)
    CardView mPreviewSmallLayout;
    @BindView(R2.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R2.id.device_name)
    AppCompatTextView mDeviceName;
    @BindView(R2.id.rootView)
    ConstraintLayout rootView;
    @BindView(R2.id.ll_screen_shot)
    LinearLayout llScreenShot;
    @BindView(R2.id.ll_screen_shot_video)
    LinearLayout llScreenShotVideo;
    @BindView(R2.id.iv_screen_shot_start)
    SimpleDraweeView ivScreenShotStart;
    @BindView(R2.id.iv_screen_shot_end)
    SimpleDraweeView ivScreenShotEnd;
    @BindView(R2.id.fl_preview_control)
    FrameLayout mPreViewControlLayout;
    @BindView(R2.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R2.id.net_speed)
    AppCompatTextView mNetSpeed;
    @BindView(R2.id.net_speed_land)
    AppCompatTextView mNetSpeedLand;
    @BindView(R2.id.multi_texture_layout)
    PreviewMultipleTextureMotionLayout surfaceMotionLayout;
    @BindView(R2.id.loading_state_desc_tv)
    TextView loadingStateDescTv;
    @BindView(R2.id.loading_view)
    View loadingView;
    @BindView(R2.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    @BindView(R2.id.rl_sleep)
    RelativeLayout rl_sleep;
    @BindView(R2.id.text_sleep)
    TextView tvSleep;
    @BindView(R2.id.tv_prefabrication_opt)
    TextView tv_prefabrication_opt;
    @BindView(R2.id.tv_add_prefabrication)
    TextView tv_add_prefabrication;
    @BindView(R2.id.text_camera_open)
    TextView text_camera_open;
    @BindView(R2.id.wifi_small)
    AppCompatImageView mWifiSmall;
    @BindView(R2.id.tv_cloud_control_back)
    TextView tv_cloud_control_back;
    @BindView(R2.id.tv_ptc)
    TextView mPtzCalibration;//云台校正
    @BindView(R2.id.tv_tour)
    TextView tv_tour; //自动巡航
    @BindView(R2.id.tv_tour_tip)
    TextView tv_tour_tip; //巡航提示
    @BindView(R2.id.expandLayout_zoom)
    ExpandableLayout expand_zoom_layout;
    @BindView(R2.id.expandLayout_focus)
    ExpandableLayout expand_focus_layout;
    /**
     * Permission string used both to check and to request microphone access for two-way talk.
     */
    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    @Inject
    PairVideoPlayPresenter presenter;
    private PairLiveControlFragment mPairPreviewControlFragment;
    private PairPreviewToolFragment mPreviewToolFragment;
    private ButtomFullDialogView stopPreviewDialog;
    /**
     * Seconds left in the idle countdown, decremented by NO_OPERATION_TIMER_MAIN ticks; at 10 the
     * stop-preview dialog appears, and at 0 with the dialog open the activity finishes.
     */
    private int noOperationTime2;
    private Dialog pwdDialog;
    /**
     * Pending auto-hide job and the Timer that runs it; cancelTask clears both so only one hide is
     * ever scheduled.
     */
    private AutoHideTask autoHideTask;
    private Timer autoHideTimer;
    private AlphaAnimation mAnimation;
    private TextView mTvStart;
    private Bundle bundle;
    private SharedPreferences mVideoTypePreferences;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    private PairPrefabricateAdapter adapter;
    /**
     * Preset points shown in both preset lists and in the tool fragment; its contents are replaced
     * in place so every holder sees the same instance.
     */
    private List<PrefabricationPointBean> list = new ArrayList<>();
    private SpeechDialog mSpeechDialog;
    /**
     * True while the PTZ panel is in preset mode rather than direction-pad mode;
     * initPtzCalibration and refreshPresetList read it.
     */
    private boolean isPrefabricate;
    /**
     * Four texture slots; dealPlayVideoView fills slots 2 and 3 from the layout's first two
     * surfaces, and splitScreen toggles slots 0 and 1 when present.
     */
    private PairTextureView[] smallSurfaceViews = new PairTextureView[4];
    public boolean mIsBackground;
    private boolean isAppEnableRotateScreen = true;
    private CustomDialog mPtzCalibrationDlg;
    /**
     * Set when the user opens the password dialog from the password bar, so a later wrong-password
     * report shows its toast once and then clears the flag.
     */
    private boolean isToast = false;
    /**
     * Mirrors the closePreview extra of the last activity result; the device-params callback skips
     * the low-power alert when it is set.
     */
    private boolean isFinish = false;
    private int times; //剩余测试次数
    private int interval;
    private CaseEntity caseEntity;
    private TestCaseType testCaseType = null;
    /**
     * Gates the idle countdown: when false the timer message returns without re-posting itself,
     * which ends the loop. For low-power devices without 4G it is loaded from the key field,
     * defaulting to true.
     */
    private boolean isSupportStop = false;
    private PrefabricationPointBean realtimePresetPoint;
    /**
     * Idle limit in seconds; initView lowers it to 550 when the countdown is used, and every reset
     * of noOperationTime2 goes back to this value.
     */
    private int MAX_NO_OPERATION_TIME = 600;
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;
    /**
     * Per-user, per-serial storage key for the "stop preview on idle" choice; it is built only for
     * low-power devices without 4G.
     */
    private String key;
    /**
     * Operation-log lines keyed by history code; appendDeviceOperationLog keeps only the first
     * line per code.
     */
    private SparseArray<String> deviceLog = new SparseArray<>();

    TextView debugVideoInfoTv = null;

    Guide guide;
    /**
     * isGuideOnShown tracks whether the guide overlay is on screen; clickDismiss records that it
     * was dismissed in portrait, so rotation back to portrait does not show it again.
     */
    private boolean isGuideOnShown;
    private boolean clickDismiss;
    private boolean hasShowPairToolGuide;
    private Disposable toolGuideDisposable;
    private CustomDialog dialog6sCloud = null;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;

    private OrientationEventListener orientationEventListener;
    /**
     * Last orientation the sensor listener applied, as an ActivityInfo constant, starting at
     * portrait (value 1).
     */
    private int curOri = 1;
    /**
     * Set by onChangeScreen after a manual rotate; when above -1 the next distinct sensor reading
     * only clears it and records curOri, so the sensor does not immediately undo the manual
     * choice.
     */
    private int lockedOri = -1;

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * PTZ press/release debounce. A press sets isWait and posts message 1002 after
     * PTZ_START_STOP_INTERVAL. A release during that window only sets needStop, and 1002 then
     * sends the stop; a release after the window stops at once.
     */
    private boolean isWait = false;
    private boolean needStop = false;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Debounce window over. A pending release becomes a stop. Otherwise the item in
            // msg.obj is re-sent: continueStartPtz re-arms the message every 200 ms while the pad
            // is held, while startPtz posts no item, so continueStartPtz(null) ends the chain
            // after one start.
            if (msg.what == 1002) {
                isWait = false;
                if (needStop) {
                    presenter.stopPTZControl();
                } else {
                    String item = (String) msg.obj;
                    continueStartPtz(item);
                }
            } else if (msg.what == 1003) {
                // Each 1003 message calls startZmf, which sends the command and schedules the next
                // 1003 with the same item, so once started the loop repeats every
                // ZMF_START_STOP_INTERVAL ms until mHandler's messages are removed.
                String item = (String) msg.obj;
                int actionType = msg.arg1;
                startZmf(item, actionType);
            } else if (msg.what == NO_OPERATION_TIMER_MAIN) {
                if (!isSupportStop) {
                    return false;
                }

                // Re-reads the stored choice each tick, so a toggle saved from the dialog's
                // no-prompt switch stops the loop on the next second.
                if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                    isSupportStop = MMKVUtil.getDataBool(key, true);
                }
                Logger.i("time-----", "" + noOperationTime2);
                if (presenter.getPairVideoControlMode().getmVoiceTalkTime() <= 0
                        && ll_rec.getVisibility() != View.VISIBLE && presenter.isPlaySuccess
                        && FenrofenIotController.isConnected) {
                    if (noOperationTime2 > 10) {
                        noOperationTime2--;
                    } else if (noOperationTime2 == 10) {
                        noOperationTime2--;
                        setStopPreviewDialog();
                    } else if (noOperationTime2 > 0) {
                        noOperationTime2--;
                        if (mTvStart != null) {
                            mTvStart.setText(getString(R.string.com_to_start_preview) + " (" + noOperationTime2 + "s)");
                        }
                    } else if (noOperationTime2 == 0 && stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
                        stopPreviewDialog.dismiss();
                        finish();
                    }
                } else {
                    noOperationTime2 = MAX_NO_OPERATION_TIME;
                }
                mHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
            }
            return false;
        }
    });

    public static final int CODE_WINDOW = 5;
    public static final int SNAP_PREVIEW = 0;
    public static final int SNAP_PRESET = 1;
    public static final int TYPE_PAIR_LIVE = 0;
    public static final int WIFI_WEAK_VALUE = 70;

    /**
     * Period in milliseconds of the repeating zoom/focus command loop driven by message 1003.
     */
    public static final int ZMF_START_STOP_INTERVAL = 300;

    /**
     * Debounce window in milliseconds between a PTZ start and the earliest stop or repeat.
     */
    public static final int PTZ_START_STOP_INTERVAL = 200;

    private List<PrefabricationPointBean> savePresetList = new ArrayList<>();

    /**
     * 缩放
     */
    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mSpan = detector.getScaleFactor();
            if (mSpan > 1) {
                mSpan = 1 + (mSpan - 1) / 15;
            } else {
                mSpan = 1 + (mSpan - 1) / 7;
            }
            if (scaleThread != null) {
                scaleThread.interrupt();
            }
            scaleThread = new Thread(scaleRunnable);
            scaleThread.start();
            // Returning false means the detector does not treat the event as handled, so per the
            // platform contract it keeps accumulating the factor from the last handled event.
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
    private float mSpan;
    /**
     * Tolerance for comparing the float zoom level with 1.0.
     */
    private final double EPSINON = 0.000001;
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int x = (int) e.getRawX();
            int y = (int) e.getRawY();
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return super.onSingleTapConfirmed(e);
            } else {
                return super.onSingleTapConfirmed(e);
            }
        }

        // At zoom 1 a one-finger scroll falls to the default handling and a multi-finger scroll is
        // swallowed. Once zoomed in, the scroll deltas pan the decoded video through the device
        // controller.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 仅在放大后才移动画面
            if (e1 != null && e2 != null) {
                if (Math.abs(mScale - 1.0f) < EPSINON && e2.getPointerCount() == 1 && e1.getPointerCount() == 1) {
                    double x = e2.getX() - e1.getX();
                    double y = e2.getY() - e1.getY();
                    Logger.i("tag", "onScroll: " + distanceX + ", " + distanceY);
                    return super.onScroll(e1, e2, distanceX, distanceY);
                } else if (Math.abs(mScale - 1.0f) < EPSINON) {
                    return true;
                }
                if (presenter.getDeviceController() != null) {
                    presenter.getDeviceController().moveVideo(distanceX, distanceY);
                }
                return true;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };
    private Disposable disposable;
    private float mScale = 1.0f;
    private Thread scaleThread;
    /**
     * Multiplies the zoom by the damped factor and clamps it to 1..8, so 7.9 × 1.02 = 8.058
     * becomes 8. The lock is the one shared runnable, so overlapping worker threads update mScale
     * one at a time.
     */
    private Runnable scaleRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (this) {
                mScale *= mSpan;
                if (mScale > 8) {
                    mScale = 8f;
                } else if (mScale < 1) {
                    mScale = 1f;
                }
                if (presenter.getDeviceController() != null) {
                    presenter.getDeviceController().zoomVideo(mScale);
                }
            }
        }
    };
    /**
     * View states passed to videoViewStatus by the presenter and by this class;
     * STATUS_LOGIN_FAILED also marks progress as complete in resetLoadingProgress.
     */
    public static final int STATUS_NONE = 4;
    public static final int STATUS_LOGIN_FAILED = -1; //超时
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_CAMERA_CLOSED = 6;
    public static final int STATUS_OFFLINE = 7;
    public static final int STATUS_RECONNECT = 8;
    /**
     * Key 0 holds the delayed runnable that hides the loading UI after STATUS_PLAYING; every
     * videoViewStatus call first cancels it, so a stale hide never covers a newer state.
     */
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    /**
     * Counts calls to getLoadingStr in the cycle 1, 2, 3, 0, and is reset to 0 when the loading
     * phase changes.
     */
    private int loadingCount = 0;
    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;
    /**
     * Displayed percentage, 0..100, shared by the loading and reconnect timers.
     */
    private int curLoadingProgress = 0;
    /**
     * Loading phase (STATUS_LOADING or STATUS_REFRESH) last used in getLoadingStr; a change of
     * phase resets the counters.
     */
    private int curLoadingState = STATUS_LOADING;
    private final Random loadingProgressRandom = new Random();
    private static final int MAX_DOT_COUNT = 3;
    /**
     * Stream id for the next preview start; it is taken from the tool fragment when playback
     * starts and set by changePreviewVideo.
     */
    private int videoStreamId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes saved fragment state before super.onCreate so the system does not restore old
        // fragments; initView then attaches fresh ones with replace.
        if (savedInstanceState != null) {
            // 清除保存的 Fragment 状态
            if (savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") != null) {
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").remove("android:support:fragments");
            }

            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
            savedInstanceState.remove("IS_DELAY_INIT");
        }
        super.onCreate(savedInstanceState);
        // Static handle read by getInstance and isBackground; onDestroy clears it.
        instance = this;
        //防止输入法将布局顶起
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pair_video_play);
        // 设置透明状态栏
        StatusBarUtils.initStatusBar(this, toolbarLayout, R.color.white, false);
        // Injection must come before initData and initView, because both call the presenter right
        // away.
        DaggerPairVideoPlayComponent.builder()
                .pairVideoPlayModule(new PairVideoPlayModule(this))
                .build()
                .inject(this);
        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Copies the launch extras into the saved state, so a recreated activity rebuilds from the
        // same data in initData.
        Log.d(TAG, "onSaveInstanceState:" + (bundle != null));
        if (bundle != null) {
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsBackground = false;
        // Resumes the stream stopped in onPause, then restarts the 6-second auto-hide of the
        // tools.
        presenter.onResumePreview();
        //开始隐藏倒计时
        autoHideToolView();
    }

    /**
     * Prefers the saved state over the intent extras. With neither, it returns before
     * presenter.initData, and the password-bar listener is not attached.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //获取信息
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        presenter.initData(this, bundle);
        //连续预览，回放用的
        if (bundle.getSerializable("test_case_type") != null) {
            testCaseType = (TestCaseType) bundle.getSerializable("test_case_type");
            times = bundle.getInt("test_case_times");
            interval = bundle.getInt("test_case_interval");
            caseEntity = (CaseEntity) bundle.getSerializable("test_case_entity");
            // In the preview-and-playback test mode, playback opens after interval seconds (5
            // gives 5000 ms); onActivityResult continues the loop.
            if (testCaseType != null && testCaseType == TestCaseType.PREVIEW_AND_PLAYBACK) {
                handler.postDelayed(this::jumpToPlayBack, interval * 1000L);
            }
        }

        // A tap on the password bar opens the entry dialog (null listener) and arms the one-time
        // wrong-password toast.
        ll_input_pwd.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                isToast = true;
                setVideoPwdDialog(null);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        isChangeToolbar = false;
        // The small signal icon stays visible only when the camera's Nst value is 1.
        if (presenter.getCameraInfo().getNst() != 1) {
            mWifiSmall.setVisibility(View.GONE);
        }
        setTitle(presenter.getCameraInfo().getDeviceName());
        mDeviceName.setText(presenter.getCameraInfo().getDeviceName());
        // Order matters: initSetView subscribes to the sticky guide event before initToolsView may
        // post it, and the PTZ pads need the presenter's camera info.
        initSetView(true);
        initOpenGL2();
        initVideoViewSize(currentOrientation);
        initToolsView();
        initControlView();
        initPtzControlView();
        initPtzControlViewLand();
        initDebugView();
        // Orientation sensing starts one second after setup, so early sensor readings cannot
        // rotate the screen during the first layout.
        handler.postDelayed(this::startListenOri, 1000);

        // Trial offers and pending-order notices are checked only for the device's master account.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().isMaster()) {
            getTrialServerPackageInfo();
            getOrderDealStatus();
        }

        if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            showCloudEntryPreview(true);
        }
        // The idle countdown applies only to 4G-limited devices and to low-power devices without
        // 4G; only the latter reload isSupportStop from storage here.
        if (FenrofenDeviceUtil.is4GLimit(presenter.getCameraInfo()) || FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
            if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(presenter.getCameraInfo())) {
                key = "SN_DEVICE_TIME_PREVIEW_STOP-" + FenrofenUser.getInstance().getUserInfo().getUserID() + "-" + presenter.getCameraInfo().getSnNum();
                isSupportStop = MMKVUtil.getDataBool(key, true);
            }
            if (isSupportStop) {
                MAX_NO_OPERATION_TIME = 550;
                // The first cycle gets ten extra seconds (560), while later resets use 550, so the
                // first dialog appears 550 seconds after start.
                noOperationTime2 = MAX_NO_OPERATION_TIME + 10;
                mHandler.removeMessages(NO_OPERATION_TIMER_MAIN);
                mHandler.sendEmptyMessageDelayed(NO_OPERATION_TIMER_MAIN, 1000);
            }
        }
    }

    /**
     * Shows the cloud-entry banner only when it has not been marked read, the remaining show count
     * is positive, the caller asks for it, enough time has passed since the last dismissal, and
     * the global switch is on.
     */
    private void showCloudEntryPreview(boolean isShow) {
        Logger.i(TAG, "showCloudEntryPreview");
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        boolean isRead = SdkCacheUtil.getInstance().getBoolean(key);
        long num = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean overTime = MMKVUtil.isOverTime(key);
        View layoutCloudEntryPreview = findViewById(R.id.layoutCloudEntryPreView);
        if (isRead || num <= 0 || !isShow || !overTime || !Constant.CLOUD_ENTRY_SHOW) {
            layoutCloudEntryPreview.setVisibility(View.GONE);
            return;
        }
        TextView tvCloudEntryDes = findViewById(R.id.tvCloudEntryDes);
        ImageView ivCloudEntryDelete = findViewById(R.id.ivCloudEntryDelete);
        layoutCloudEntryPreview.setVisibility(View.VISIBLE);
        tvCloudEntryDes.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
        // Closing the banner uses up one show, stamps the time for the interval check, and marks
        // it read.
        ivCloudEntryDelete.setOnClickListener(view -> {
            layoutCloudEntryPreview.setVisibility(View.GONE);
            MMKVUtil.setData(key, num - 1);
            MMKVUtil.setCurrentTime(key);
            SdkCacheUtil.getInstance().setBoolean(key, true);
        });
        // A tap on the banner opens the cloud plan page with package type 0 and the from-settings
        // flag.
        layoutCloudEntryPreview.setOnClickListener(view -> {
            Intent intent = new Intent(this, CloudServicePlanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private void getOrderDealStatus() {
        List<CameraInfo> items = new ArrayList<>();
        items.add(presenter.getCameraInfo());
        // Both outcomes go through dealOrderStatus; an error passes null, and CommonUtils decides
        // whether that counts as an order needing attention.
        FenrofenUser.getInstance().getOrderDealStatus(items, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> orderStatusList) {
                dealOrderStatus(orderStatusList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dealOrderStatus(null);
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> mOrderStatusList) {
        if (CommonUtils.hasOrderNeedDeal(mOrderStatusList)) {
            // Informs the user that a service order is still being processed; the dialog has only
            // an acknowledge button.
            DialogUtils.showConfirmDialog5(PairVideoPreviewActivity.this,
                    getString(R.string.privacy_policy_kind_tips),
                    getString(R.string.service_order_being_processed),
                    "",
                    getString(R.string.com_i_see),
                    null, null);
        }
    }

    private void getTrialServerPackageInfo() {
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), new IServicePackageTrialCallback() {
            @Override
            public void onSuccess(ServicePackageTrialInfo mServicePackageTrialInfo) {
                dealTrialInfo(mServicePackageTrialInfo);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private boolean showTrialView = false;

    /**
     * Offers the first trial package of type 0 or 1 in list order. From the server list it shows a
     * banner for the package with the lowest type, ties going to the longer trial: types and
     * trials [1/7, 0/3, 0/7] pick 0/7.
     */
    private void dealTrialInfo(ServicePackageTrialInfo mServicePackageTrialInfo) {
        if (!mServicePackageTrialInfo.getTrialPackageList().isEmpty()) {
            for (ServicePackageBean bean : mServicePackageTrialInfo.getTrialPackageList()) {
                if (bean.getPackageType() == 0) {
                    showTrialDialog(bean);
                    break;
                } else if (bean.getPackageType() == 1) {
                    showTrialDialog(bean);
                    break;
                }
            }
        }
        if (!mServicePackageTrialInfo.getServerPackageList().isEmpty()) {
            ServicePackageBean bestServicePackage = null;
            for (ServicePackageBean bean : mServicePackageTrialInfo.getServerPackageList()) {
                if (bestServicePackage == null) {
                    bestServicePackage = bean;
                } else {
                    if (bean.getPackageType() < bestServicePackage.getPackageType()) {
                        bestServicePackage = bean;
                    } else if (bean.getPackageType() == bestServicePackage.getPackageType()
                            && bean.getTrialTime() > bestServicePackage.getTrialTime()) {
                        bestServicePackage = bean;
                    }
                }
            }
            if (bestServicePackage != null) {
                showTrialView(bestServicePackage);
            }
        }
    }

    /**
     * Shows the free-trial dialog at most once per 86,400,000 ms (24 hours) and at most three
     * times per device tag. The time and count are recorded when the dialog is shown, whichever
     * button is then chosen.
     */
    private void showTrialDialog(ServicePackageBean servicePackageBean) {
        long lastTime = PreferenceUtils.getInstance().getShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        int trittyCount = PreferenceUtils.getInstance().getTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));

        // 每天最多一次，总共最多三次
        if (System.currentTimeMillis() - lastTime >= 86400000L && trittyCount < 3) {
            DialogUtils.showTipsDialog(PairVideoPreviewActivity.this, "",
                    CommonUtils.formatTrialString(PairVideoPreviewActivity.this, getString(R.string.com_service_can_trial_free), servicePackageBean),
                    getString(R.string.traffic_get),
                    (dialog, which) -> {
                        trialServerPackage(servicePackageBean);
                        dialog.dismiss();
                    },
                    (dialog, which) -> dialog.dismiss());
            PreferenceUtils.getInstance().setShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), System.currentTimeMillis());
            PreferenceUtils.getInstance().setTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), trittyCount + 1);
        }
    }

    /**
     * Shows the trial banner until its close button is tapped; that stores a read flag, so later
     * calls return early and showTrialView stays false.
     */
    private void showTrialView(ServicePackageBean servicePackageBean) {
        showTrialView = false;
        View trailViewParent = findViewById(R.id.layout_cloud_trial_tips);
        if (trailViewParent != null) {
            boolean isRead = PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
            if (!isRead) {
                trailViewParent.setVisibility(View.VISIBLE);
                showTrialView = true;
            } else {
                return;
            }
            TextView trailTipsTx = findViewById(R.id.tv_close_trial_tips);
            trailTipsTx.setText(CommonUtils.formatTrialString(PairVideoPreviewActivity.this, getString(R.string.com_service_opened_trial_free), servicePackageBean));
            ImageView trailTipsCloseIv = findViewById(R.id.iv_close_trial_tips_close);
            trailTipsCloseIv.setOnClickListener(view -> {
                trailViewParent.setVisibility(View.GONE);
                PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            });
        }
    }

    /**
     * Claims the trial. Success shows the banner. For package type 0 it also closes the cloud
     * prompt, marks cloud status 3 (the value getDeviceParams treats as active) and posts a
     * device-list refresh.
     */
    private void trialServerPackage(ServicePackageBean servicePackageBean) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackageBean.getPackageType(), servicePackageBean.getId(),
                presenter.getCameraInfo().getDeviceID(), servicePackageBean.getServerTime(), new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        showTrialView(servicePackageBean);
                        if (servicePackageBean.getPackageType() == 0) { //6s
                            if (dialog6sCloud != null) {
                                dialog6sCloud.dismiss();
                                dialog6sCloud = null;
                            }
                            presenter.getCameraInfo().setCloudStatus(3);
                            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                        }

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Needs the tool fragment attached and both target views. The shown flag is stored before the
     * guide is built, so it appears once even if interrupted. Dismissal fetches device params,
     * which initToolsView deferred, and a portrait dismissal blocks the re-show in
     * onConfigurationChanged.
     */
    private void showNewCloudMessageGuide(RxEvent.showPairToolGuide showPairToolGuide) {
        if (!mPreviewToolFragment.isAdded() || mPreviewToolFragment.isDetached()) {
            return;
        }
        View playView = showPairToolGuide.playView;
        View imgView = showPairToolGuide.imgView;
        if (playView == null || imgView == null) {
            return;
        }
        MMKVUtil.setData("SHOW_PAIR_TOOL_BAR_GUIDE", true);
        if (presenter.getCameraInfo() == null) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imgView)
                .setAlpha(150)
                .setOverlayTarget(true)
                .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                        isGuideOnShown = true;
                    }

                    @Override
                    public void onDismiss() {
                        isGuideOnShown = false;
                        getDeviceParams();
                        if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                            clickDismiss = true;
                        }
                    }
                });

        builder.addComponent(new GuidePairToolBar());
        builder.addComponent(new GuidePairToolBarTip());
        builder.addComponent(new GuidePairPreview());
        guide = builder.createGuide();
        guide.show(this);
    }

    /**
     * Ignores entries whose serial is not part of this camera's serial. It keeps the first line
     * per history code and rebuilds the text sorted by code: codes 5 then 2 give the line for 2, a
     * newline, then the line for 5.
     */
    private void appendDeviceOperationLog(String sn, int history, long opValue, String parameterJSONString) {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        String cameraInfoSn = cameraInfo.getSnNum();
        if (cameraInfoSn == null || !cameraInfoSn.contains(sn)) {
            return;
        }

        String log = FenrofenIotController.deviceOperationToString(history) + '=' + opValue;
        if (deviceLog.indexOfKey(history) >= 0) {
            return;
        }
        deviceLog.put(history, log);

        ArrayList<Integer> hisList = new ArrayList<>();
        for (int i = 0; i < deviceLog.size(); i++) {
            hisList.add(deviceLog.keyAt(i));
        }

        Collections.sort(hisList);

        StringBuilder logBuilder = new StringBuilder();
        for (int i = 0; i < hisList.size(); i++) {
            logBuilder.append(deviceLog.get(hisList.get(i)));
            if (i != hisList.size() - 1) {
                logBuilder.append('\n');
            }
        }

        showLogInfo(logBuilder.toString());
    }


    /**
     * Turns video-info reporting on or off in the control mode; with no control mode the call does
     * nothing.
     */
    final void starGetVideoInfo() {
        PairPreviewControlMode pairPreviewControlMode = presenter.getPairVideoControlMode();
        if (pairPreviewControlMode != null) {
            pairPreviewControlMode.enableGetVideoInfo(true);
        }
    }

    final void stopGetVideoInfo() {
        PairPreviewControlMode pairPreviewControlMode = presenter.getPairVideoControlMode();
        if (pairPreviewControlMode != null) {
            pairPreviewControlMode.enableGetVideoInfo(false);
        }
    }

    private String debugDeviceLog;
    private String debugVideoInfo;

    /**
     * The debug text always shows the stored device log above the latest video info, so each
     * setter refreshes both parts.
     */
    private void showVideoInfo(String info) {
        if (debugVideoInfoTv != null) {
            debugVideoInfo = info;
            debugVideoInfoTv.setText(debugDeviceLog + '\n' + debugVideoInfo);
        }
    }

    private void showLogInfo(String log) {
        this.debugDeviceLog = log;
        if (debugVideoInfoTv != null) {
            debugVideoInfoTv.setText(debugDeviceLog + '\n' + debugVideoInfo);
        }
    }

    @Override
    public void callbackVideoInfo(int type, String info) {
        showVideoInfo(info);
    }

    /**
     * ACCELEROMETER_ROTATION is 1 when system auto-rotate is on; if the setting is missing,
     * rotation is treated as allowed.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            int lock = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            return lock == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Rotates only when both the app flag and system auto-rotate allow it. The return value tells
     * the sensor listener whether to record the new orientation.
     */
    private boolean autoSetScreenOrientation(int ori) {
        if (!isAppEnableRotateScreen) { //app内部屏蔽自动旋转
            return false;
        }
        if (isUserSystemAutoRotateScreenEnable()) { //系统自动旋转开启
            setRequestedOrientation(ori);
            return true;
        }
        return false;
    }

    /**
     * Readings within 20° of 0 map to portrait and readings from 250° to 290° map to landscape;
     * other angles are a dead zone. 275 rotates to landscape, 300 does nothing, and a repeat of
     * curOri is skipped.
     */
    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int ori;
                if (orientation > 340 || orientation < 20) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (orientation > 250 && orientation < 290) {
                    ori = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    ori = -1;
                }
                if (ori < 0) {
                    return;
                }
                if (ori == curOri) {
                    return;
                }
                boolean isSet;
                if (lockedOri > -1) {
                    isSet = true;
                    lockedOri = -1;
                } else {
                    isSet = autoSetScreenOrientation(ori);
                }
                if (isSet) {
                    curOri = ori;
                }
            }
        };
        orientationEventListener.enable();
    }

    private void stopListenOri() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    @OnClick({R2.id.iv_back_land, R2.id.ll_preview, R2.id.ll_screen_shot, R2.id.rl_cloud_control_back, R2.id.tv_cloud_control_back,
            R2.id.btn_refresh, R2.id.text_camera_open})
    public void OnClickView(View view) {
        int id = view.getId();
        // The landscape back button returns to portrait, re-offers the cloud banner and closes the
        // tool fragment's PTZ state; in portrait it does nothing.
        if (id == R.id.iv_back_land) {
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                showCloudEntryPreview(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (mPreviewToolFragment != null) {
                    mPreviewToolFragment.ptzControl(false);
                }
            }
        } else if (id == R.id.ll_preview) { //单击屏幕
            onVideoClick();
        } else if (id == R.id.ll_screen_shot) {
            // Builds one FileInfo per current screenshot path, with its modified time and
            // formatted date, and opens the viewer at the first item.
            String[] paths = presenter.getPairVideoControlMode().getCurrentPaths();
            ArrayList<FileInfo> fileInfoList = new ArrayList<>();
            for (String path : paths) {
                File file = new File(path);
                FileInfo fileInfo = new FileInfo();
                fileInfo.setPath(file.getPath());
                fileInfo.setChangeTime(file.lastModified());
                fileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, file.lastModified()));
                fileInfoList.add(fileInfo);
            }
            ScreenPreviewActivity.newInstance(this, fileInfoList, 0);
        } else if (id == R.id.rl_cloud_control_back || id == R.id.tv_cloud_control_back) {
            resetPTZCloudView(false);
        } else if (id == R.id.btn_refresh) {
            //刷新预览
            onRefreshClick();
        } else if (id == R.id.text_camera_open) {
            presenter.setCloseCamera(true);
        }
    }

    /**
     * The settings button registers a device controller with the user singleton, creating one from
     * the camera info if the presenter has none. Request code 8 is handled in onActivityResult.
     */
    @Override
    public void initSetView(boolean isEnable) {
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.btn_camera_setting_4);
        ivSubmit.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("cameraInfo", presenter.getCameraInfo());
            FenrofenDeviceController controller = presenter.getDeviceController();
            if (controller == null) {
                controller = new FenrofenDeviceController(presenter.getCameraInfo());
            }
            FenrofenUser.getInstance().setController(controller);
            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle1, this, 8);
        });
        // The guide event is sticky, so it arrives even if posted earlier; hasShowPairToolGuide
        // limits it to one showing per activity, delayed 500 ms for layout.
        toolGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.showPairToolGuide.class).subscribe(showPairToolGuide -> {
            if (!hasShowPairToolGuide) {
                hasShowPairToolGuide = true;
                handler.postDelayed(() -> showNewCloudMessageGuide(showPairToolGuide), 500L);
            }
        });
    }

    private void initOpenGL2() {
        surfaceMotionLayout.setDividerBg(noNeedDivider());
        surfaceMotionLayout.setOnLayoutClickListener(new PreviewMultipleTextureMotionLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {//单击监听
                onVideoClick();
            }

            // A double tap sends the tap point, the screen's pixel width and height as its bounds,
            // and the small texture's video id as JSON. The pattern {0, 1000} with repeat -1 gives
            // one 1-second vibration with no delay.
            @Override
            public void onLinkageClick(int x, int y) {//双击联动
                LinkageBean linkageBean = new LinkageBean();
                linkageBean.setVId(getSmallTexture().getvId());
                ArrayList<Integer> points = new ArrayList<>();
                points.add(x);
                points.add(y);
                linkageBean.setPoints(points);

                ArrayList<Integer> limit = new ArrayList<>();
                limit.add(DisplayUtil.getDisplayPxWidth(PairVideoPreviewActivity.this));
                limit.add(DisplayUtil.getDisplayPxHeight(PairVideoPreviewActivity.this));
                linkageBean.setLimit(limit);

                String linkageJson = GsonUtil.toJson(linkageBean);
                Log.e("wwk", "linkageJson： " + linkageJson);
                CommonUtils.vibrateStart(PairVideoPreviewActivity.this, new long[]{0, 1000}, -1);
                presenter.setCameraLinkage(linkageJson);
            }
        });
    }

    /**
     * Low-power devices, except those with DevTypeID 4, get no divider and no 55 dp extra height
     * in initVideoViewSize.
     */
    private boolean noNeedDivider() {
        return FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo())
                && presenter.getCameraInfo().getDevTypeID() != 4;
    }

    /**
     * replace keeps a single tool fragment in the container. The device-params check runs directly
     * if the guide was already seen, and otherwise after the guide is dismissed.
     */
    private void initToolsView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mPreviewToolFragment == null) {
            mPreviewToolFragment = PairPreviewToolFragment.newInstance();
        }
        fragmentTransaction.replace(R.id.fl_tools_l, mPreviewToolFragment);
        fragmentTransaction.commit();
        if (!MMKVUtil.getDataBool("SHOW_PAIR_TOOL_BAR_GUIDE")) {
            handler.postDelayed(() -> RxBus.getInstance().post(new RxEvent.showPairToolGuide(mLlPreview, mFlToolsL)), 500L);
        } else {
            getDeviceParams();
        }
    }

    private void initControlView() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mPairPreviewControlFragment == null) {
            mPairPreviewControlFragment = PairLiveControlFragment.newInstance(presenter, 0);
        }
        fragmentTransaction.replace(R.id.fl_preview_control, mPairPreviewControlFragment);
        fragmentTransaction.commit();
    }

    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        // Cloud status 3 means active. Params are fetched when low-power alerting (Lem) applies,
        // or when event flags are set, cloud is inactive and the cloud-video tip has not yet been
        // shown for this device.
        boolean isCloudNotActive = presenter.getCameraInfo().getCloudStatus() != 3;
        if (presenter.getCameraInfo().getLem() > 0 || (presenter.getCameraInfo().getEvt() >= 1 && isCloudNotActive
                && presenter.getCameraInfo().getEvt2() >= 1
                && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // When the device reports plug low-power mode 1, a warning appears, unless the
                    // activity is closing; Pet value 2 gets its own dialog.
                    if (!isFinish && presenter.getCameraInfo().getLem() > 0) {
                        if (deviceParams != null && deviceParams.getPlugLowPowerMode() == 1) {
                            if (presenter.getCameraInfo().getPet() == 2) {
                                CommonUtils.showPetFoodLowPowerDialog(PairVideoPreviewActivity.this);
                            } else {
                                CommonUtils.showDlg(PairVideoPreviewActivity.this, getString(R.string.alert_tips),
                                        getString(R.string.com_baby_outline_alert), getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(), getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
                            }
                        }
                    }
                    // 测试账号不弹出云存提示
                    boolean isOpen = FenrofenUser.getInstance().getUserInfo() != null
                            && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example");
                    // Offers the cloud-video prompt only to the master, only while upload is off,
                    // and only once per device; the stored flag is set right after the prompt.
                    if (isOpen && deviceParams != null && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID())) {
                        if (presenter.getCameraInfo().getEvt2() > 0 &&
                                ((isCloudNotActive && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0) || (presenter.getCameraInfo().getEvt3()
                                        > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1)))) {
                            // Picks the full cloud-plan dialog or the one-tap free upload dialog
                            // from the app source id and SD-playback support.
                            if ((CommonFunction.SOURCEAPP != 84 && CommonFunction.SOURCEAPP != 98)
                                    || FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                                show6sCloudDialog();
                            } else {
                                show6sCloudDialog2();
                            }
                            MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                        }
                    }
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                }
            });
        }
    }

    /**
     * Opens the cloud plan page. Free-4G cameras (4G type with Fme 0) get package type 2, all
     * others type 0. The dialog is kept in dialog6sCloud so a successful trial can close it.
     */
    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(PairVideoPreviewActivity.this, getString(R.string.alert_tips),
                getString(R.string.device_service_picture_to_video_tip), getString(R.string.com_go_to_try),
                (dialog, which) -> {
                    dialog.dismiss();
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    Intent intent = new Intent(this, CloudServicePlanActivity.class);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                            && presenter.getCameraInfo().getFme() == 0) { //免费4G
                        bundle.putInt("servicePackageType", 2);
                    } else {
                        bundle.putInt("servicePackageType", 0);
                    }
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }, getString(R.string.com_ignore),
                (dialog, which) -> dialog.dismiss(), true);
    }

    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(PairVideoPreviewActivity.this,
                getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open),
                "",
                getString(R.string.traffic_get),
                (dialog, which) -> {
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                },
                null);
    }

    /**
     * Enables video upload by serial; the loading indicator from the dialog is cleared on both
     * outcomes before the toast.
     */
    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }

    @Override
    public int getCurrentPipMode() {
        return surfaceMotionLayout.getCurrentPipMode();
    }

    /**
     * Arms the next repeat message carrying the same direction before sending the start, so the
     * device keeps getting the command every 200 ms while the pad is held.
     */
    private void continueStartPtz(String item) {
        if (item == null) {
            return;
        }
        isWait = true;
        needStop = false;
        Message message = Message.obtain();
        message.what = 1002;
        message.obj = item;
        mHandler.sendMessageDelayed(message, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(item);
    }

    /**
     * Arms a 1002 message with no item, so when the window ends the handler either stops (release
     * seen) or gets a null item and ends the chain.
     */
    private void startPtz(String item) {
        isWait = true;
        needStop = false;
        mHandler.sendEmptyMessageDelayed(1002, PTZ_START_STOP_INTERVAL);
        presenter.startPTZControl(item);
    }

    private void startZmf(String item, int actionType) {
        Message message = Message.obtain();
        message.obj = item;
        message.what = 1003;
        message.arg1 = actionType;
        mHandler.sendMessageDelayed(message, ZMF_START_STOP_INTERVAL);
        presenter.setCameraControl(item, actionType);
    }

    /**
     * Builds the idle dialog from the landscape or portrait layout. For devices that are not 4G or
     * channel devices it adds a no-prompt switch saved under key; its icon is ic_mode_select while
     * stopping is enabled.
     */
    public void setStopPreviewDialog() {
        if (isFinishing()) {
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(this, dialogView, false);
        RelativeLayout rl_top = dialogView.findViewById(R.id.rl_top);
        mTvStart = dialogView.findViewById(R.id.tv_start);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_finish = dialogView.findViewById(R.id.tv_finish);
        LinearLayout ll_no_prompt = dialogView.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = dialogView.findViewById(R.id.iv_no_prompt);
        if (!FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            tv_content.setText(getString(R.string.com_to_stop_preview2));
            ll_no_prompt.setVisibility(View.VISIBLE);
            if (isSupportStop) {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
            } else {
                iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
            }
            iv_no_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        isSupportStop = !isSupportStop;
                        MMKVUtil.setData(key, isSupportStop);
                        MMKVUtil.addDeleteList(key);
                        if (isSupportStop) {
                            iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
                        } else {
                            iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
                        }
                    }
                }
            });
        } else {
            tv_content.setText(getString(R.string.com_to_stop_preview));
            ll_no_prompt.setVisibility(View.GONE);
        }
        // The text starts at 10s; the idle ticks then rewrite it with the remaining seconds.
        mTvStart.setText(getString(R.string.com_to_start_preview) + " (10s)");
        mTvStart.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Continuing restarts the idle count from the full limit.
                noOperationTime2 = MAX_NO_OPERATION_TIME;
            }
        });
        tv_finish.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                finish();
            }
        });
        stopPreviewDialog.show();
    }

    /**
     * Adds the four pad segments in the order down, left, up, right. Ptz value 1 enables all four,
     * 2 only the vertical ones, 3 only the horizontal ones; any other value disables the pad.
     */
    private void initPtzControlView() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu ptzUp = new PTZRoundView.RoundMenu();
        ptzUp.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);//选中的颜色
        ptzUp.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        ptzUp.solidColor = ContextCompat.getColor(this, R.color.transparent);
        // While a start is still in its debounce window further presses are ignored; PTZ2 devices
        // repeat the start while held, others send it once.
        ptzUp.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // Release: after the window, cancel any pending repeat and stop now; inside the window,
        // leave the stop to the 1002 handler.
        ptzUp.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            ptzUp.isEnable = true;
        } else {
            ptzUp.isEnable = false;
        }
        rv_cloud.addRoundMenu(ptzUp);

        PTZRoundView.RoundMenu ptzUp2 = new PTZRoundView.RoundMenu();
        ptzUp2.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);//选中的颜色
        ptzUp2.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        ptzUp2.solidColor = ContextCompat.getColor(this, R.color.transparent);
        ptzUp2.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        ptzUp2.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            ptzUp2.isEnable = true;
        } else {
            ptzUp2.isEnable = false;
        }
        rv_cloud.addRoundMenu(ptzUp2);

        PTZRoundView.RoundMenu ptzUp3 = new PTZRoundView.RoundMenu();
        ptzUp3.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);//选中的颜色
        ptzUp3.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        ptzUp3.solidColor = ContextCompat.getColor(this, R.color.transparent);
        ptzUp3.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        ptzUp3.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            ptzUp3.isEnable = true;
        } else {
            ptzUp3.isEnable = false;
        }
        rv_cloud.addRoundMenu(ptzUp3);

        PTZRoundView.RoundMenu ptzUp4 = new PTZRoundView.RoundMenu();
        ptzUp4.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);//选中的颜色
        ptzUp4.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        ptzUp4.solidColor = ContextCompat.getColor(this, R.color.transparent);
        ptzUp4.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        ptzUp4.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            ptzUp4.isEnable = true;
        } else {
            ptzUp4.isEnable = false;
        }
        rv_cloud.addRoundMenu(ptzUp4);
        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_home),
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                1,
                0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_color_home),
                null, null);

        // Empty listener so taps on the panel are consumed and do not reach the video behind it.
        rl_cloud_control.setOnClickListener(view -> {
            //防止事件穿透
        });

        // One adapter serves both the portrait and landscape preset lists, so edits appear in
        // both.
        adapter = new PairPrefabricateAdapter(this);
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);

        rv_prefabrication_land.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication_land.setAdapter(adapter);
        // Zoom and focus are exclusive: opening one collapses the other. Press sends "scale" or
        // "focus" with the action type, and release sends "stop" with 1.
        expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_focus_layout.collapseView();
            }

            @Override
            public void down(int actionType) {
                presenter.setCameraControl("scale", actionType);
            }

            @Override
            public void up(int actionType) {
                presenter.setCameraControl("stop", 1);
            }
        });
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

    /**
     * Landscape copy of the pad with white tints and a 45 dp stroke; the same debounce fields are
     * shared, so only one pad can drive the PTZ at a time.
     */
    private void initPtzControlViewLand() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu ptzUp = new PTZRoundView.RoundMenu();
        ptzUp.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);//选中的颜色
        ptzUp.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        ptzUp.solidColor = ContextCompat.getColor(this, R.color.transparent);
        ptzUp.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        ptzUp.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            ptzUp.isEnable = true;
        } else {
            ptzUp.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(ptzUp);

        PTZRoundView.RoundMenu ptzUp2 = new PTZRoundView.RoundMenu();
        ptzUp2.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);//选中的颜色
        ptzUp2.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        ptzUp2.solidColor = ContextCompat.getColor(this, R.color.transparent);
        ptzUp2.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        ptzUp2.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            ptzUp2.isEnable = true;
        } else {
            ptzUp2.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(ptzUp2);

        PTZRoundView.RoundMenu ptzUp3 = new PTZRoundView.RoundMenu();
        ptzUp3.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);//选中的颜色
        ptzUp3.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        ptzUp3.solidColor = ContextCompat.getColor(this, R.color.transparent);
        ptzUp3.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        ptzUp3.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 2) {
            ptzUp3.isEnable = true;
        } else {
            ptzUp3.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(ptzUp3);

        PTZRoundView.RoundMenu ptzUp4 = new PTZRoundView.RoundMenu();
        ptzUp4.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);//选中的颜色
        ptzUp4.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        ptzUp4.solidColor = ContextCompat.getColor(this, R.color.transparent);
        ptzUp4.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        ptzUp4.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (ptz == 1 || ptz == 3) {
            ptzUp4.isEnable = true;
        } else {
            ptzUp4.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(ptzUp4);
        rv_cloud_land.setStrokeWidth(DisplayUtil.dpToPx(PairVideoPreviewActivity.this, 45));
        rv_cloud_land.setCoreMenu(ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                1,
                0.4,
                BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_white_alpha_20),
                null, null);

        rl_cloud_control.setOnClickListener(view -> {
            //防止事件穿透
        });
    }

    /**
     * A null listener means the user is entering a password. A non-null listener means the
     * presenter reports a failed password: show the bar, toast once if the user started it, and
     * report failure.
     */
    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener listener) {
        if (listener == null) {
            pwdDialog = new Dialog(this);
            View view = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = view.findViewById(R.id.negativeButton);
            TextView positiveButton = view.findViewById(R.id.positiveButton);
            EditText etPassword = view.findViewById(R.id.et_password);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A non-empty password is stored per serial, saved to the cloud password
                    // helper and announced on the bus; the device then reconnects through the
                    // control mode and the bar is hidden.
                    String mPwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(mPwd)) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), mPwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), mPwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairPreviewControlMode pairPreviewControlMode = presenter.getPairVideoControlMode();
                        if (pairPreviewControlMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (listener != null) {
                                listener.onSuccess(mPwd);
                            } else {
                                pairPreviewControlMode.connectDevice(presenter.getCameraInfo(), 0, true);
                            }
                        }
                        CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        // Empty input keeps the dialog open and shows a toast.
                        showToast(getString(R.string.toast_null_password));
                    }
                    return false;
                }
            });
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mPwd = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(mPwd)) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), mPwd);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), mPwd);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairPreviewControlMode pairPreviewControlMode = presenter.getPairVideoControlMode();
                        if (pairPreviewControlMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (listener != null) {
                                listener.onSuccess(mPwd);
                            } else {
                                pairPreviewControlMode.connectDevice(presenter.getCameraInfo(), 0, true);
                            }
                        }
                        CommonUtils.hideKeyBoard(PairVideoPreviewActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // Focus and the soft keyboard are requested 200 ms later, after the dialog window
            // exists.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 0x0002);
            }, 200);
            // The dialog cannot be cancelled by back or outside taps; only its two buttons close
            // it.
            pwdDialog.setCancelable(false);
            Window dialogWindow = pwdDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            pwdDialog.setContentView(view);
            pwdDialog.show();
        } else {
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

    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Cancels the pending hide and, except for STATUS_PLAY, the progress timer, before switching.
     * STATUS_PLAY starts the stream while the loading timer keeps running.
     */
    @Override
    public void videoViewStatus(int status) {
        Runnable runnable = playingUiRunnableMap.get(0);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (status != STATUS_PLAY) {
            stopLoadingProgress();
        }
        switch (status) {
            case STATUS_LOGIN_FAILED:
                presenter.isPlaySuccess = false;
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(STATUS_LOADING);
                tvReconnectionDes.setVisibility(View.GONE);
                // A failed login clears progress and moves straight to the reconnect state with
                // its 30-second timer.
                videoViewStatus(STATUS_RECONNECT);
                break;
            case STATUS_LOADING:
                ll_input_pwd.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                int loadingState = STATUS_LOADING;
                FenrofenDeviceController deviceController = presenter.getDeviceController();
                // An already connected controller means the stream is being refreshed, so the
                // refresh text is used.
                if (deviceController != null && deviceController.isConnected()) {
                    loadingState = STATUS_REFRESH;
                    loadingStateDescTv.setText(getLoadingStr(loadingState));
                }
                loadingStateDescTv.setText(getLoadingStr(loadingState));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                startLoadingProgress(false);
                break;
            case STATUS_REFRESH:
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(STATUS_LOADING);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                break;
            case STATUS_PLAY:
                dealPlayVideoView();
                break;
            // Playing hides the loading UI after 200 ms and sets progress to 100 at once.
            case STATUS_PLAYING:
                Runnable dismissLoadingUiRunnable = playingUiRunnableMap.get(0);
                if (dismissLoadingUiRunnable == null) {
                    dismissLoadingUiRunnable = () -> {
                        if (!isFinishing() && !isDestroyed()) {
                            btn_refresh.setVisibility(View.GONE);
                            loadingView.setVisibility(View.GONE);
                            loadingStateDescTv.setVisibility(View.GONE);
                            resetLoadingProgress(STATUS_LOADING);
                            tvReconnectionDes.setVisibility(View.GONE);
                        }
                    };
                    playingUiRunnableMap.put(0, dismissLoadingUiRunnable);
                }
                handler.postDelayed(dismissLoadingUiRunnable, 200L);
                resetLoadingProgress(STATUS_LOGIN_FAILED);
                break;
            case STATUS_CAMERA_CLOSED:
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                loadingStateDescTv.setVisibility(View.GONE);
                resetLoadingProgress(STATUS_LOADING);
                tvReconnectionDes.setVisibility(View.GONE);
                img_black.setVisibility(View.VISIBLE);
                break;
            case STATUS_RECONNECT:
                ll_input_pwd.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                loadingStateDescTv.setVisibility(View.VISIBLE);
                resetLoadingProgress(STATUS_LOADING);
                startLoadingProgress(true);
                break;
            default:
                break;
        }
    }

    /**
     * Reuses one builder and returns "description NN%". Entering the loading phase resets progress
     * to 0. Entering the refresh phase keeps the reached progress, since resetLoadingProgress
     * leaves STATUS_REFRESH untouched.
     */
    private String getLoadingStr(int loadingState) {
        StringBuilder strBuilder = loadingStringBuilder;
        // 清除数据
        int length = strBuilder.length();
        if (length != 0) {
            strBuilder.delete(0, length);
        }
        String loadingDesc;
        if (loadingState == STATUS_LOADING) {
            if (this.loadingDesc0 == null) {
                this.loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            if (curLoadingState != STATUS_LOADING) {
                loadingCount = 0;
                curLoadingState = STATUS_LOADING;
                resetLoadingProgress(STATUS_LOADING);
            }
            loadingDesc = this.loadingDesc0;
        } else {
            if (this.loadingDesc1 == null) {
                this.loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            if (curLoadingState != STATUS_REFRESH) {
                loadingCount = 0;
                curLoadingState = STATUS_REFRESH;
                resetLoadingProgress(STATUS_REFRESH);
            }
            loadingDesc = this.loadingDesc1;
        }
        strBuilder.append(loadingDesc).append(" ");
        ++loadingCount;
        if (loadingCount > MAX_DOT_COUNT) {
            loadingCount = 0;
        }
        strBuilder.append(curLoadingProgress).append("%");
        return strBuilder.toString();
    }

    /**
     * STATUS_LOADING resets to 0 and STATUS_LOGIN_FAILED sets 100; any other state leaves the
     * value as it is.
     */
    private void resetLoadingProgress(int loadingState) {
        if (loadingState == STATUS_LOADING) {
            curLoadingProgress = 0;
        } else if (loadingState == STATUS_REFRESH) {

        } else if (loadingState == STATUS_LOGIN_FAILED) {
            curLoadingProgress = 100;
        }
    }

    /**
     * nextInt(3) gives 0..2, so each call adds 1 to 3 points, capped at 100: 98 + 3 gives 100.
     */
    private int increaseLoadingProgress() {
        if (curLoadingState == STATUS_LOADING) {
            int next = curLoadingProgress + (loadingProgressRandom.nextInt(3) + 1);
            curLoadingProgress = next <= 100 ? next : 100;
        } else {
            int next =
                    curLoadingProgress + (loadingProgressRandom.nextInt(3) + 1);
            curLoadingProgress = next <= 100 ? next : 100;
        }
        return curLoadingProgress;
    }

    @Override
    public void changePreviewVideo(int mVideoStream) {
        // A stream change applies only while connected; the layout is resized before the presenter
        // switches streams.
        if (presenter.getDeviceController().isConnected()) {
            videoStreamId = mVideoStream;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(mVideoStream);
        }
    }

    private CountDownTimer countDownTimer;

    /**
     * Reconnect runs 30 s and adds one point per second; reaching 30 ends it in the refresh state
     * with a failure toast. Normal loading runs 100 s and adds 1–3 points per tick, about 50 s to
     * reach 100 on average. Ticks are skipped while in the background or after the view closes.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        long mTypeTime = isReconnect ? 30000L : 100000L;
        countDownTimer = new CountDownTimer(mTypeTime, 1000) {
            @Override
            public void onTick(long l) {
                if (isBackground() || isViewClose()) {
                    return;
                }
                int cur;
                if (isReconnect) {
                    curLoadingProgress = cur = curLoadingProgress + 1;
                } else {
                    cur = increaseLoadingProgress();
                }
                Log.e("startLoadingProgress", "startLoadingProgress mType = " + "预览"
                        + " isReconnect = " + isReconnect + " cur = " + cur);
                if (isReconnect) {
                    if (cur == 30) {
                        stopLoadingProgress();
                        videoViewStatus(STATUS_REFRESH);
                        CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                    }
                } else {
                    if (cur == 100) {
                        stopLoadingProgress();
                        videoViewStatus(STATUS_REFRESH);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }
            }

            @Override
            public void onFinish() {
                if (isViewClose()) {
                    return;
                }
                countDownTimer = null;
                if (isReconnect) {
                    videoViewStatus(STATUS_REFRESH);
                    CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                }
            }
        }.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /*************************************处理播放中的界面************************************************/
    private void dealPlayVideoView() {

        if (mPreviewToolFragment != null) {
            videoStreamId = mPreviewToolFragment.getCurVideoId();
        }
        PairTextureView[] surfaceViews = surfaceMotionLayout.getSurfaceViews();

        ArrayList<MscInfo> mscInfos = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        for (int i = 0; i < mscInfos.size(); i++) {
            Integer vId = mscInfos.get(i).getVId();
            Integer psz2 = mscInfos.get(i).getPtz2();
            if (vId == 3) {
                PairTextureView pairTextureView0 = surfaceViews[0];
                if (pairTextureView0 != null) {
                    pairTextureView0.setvId(vId);
                    surfaceViews[0].setPtz(psz2);
                }
            } else if (vId == 4) {
                PairTextureView pairTextureView1 = surfaceViews[1];
                if (pairTextureView1 != null) {
                    pairTextureView1.setvId(vId);
                    surfaceViews[1].setPtz(psz2);
                }
            }
        }
        smallSurfaceViews[2] = surfaceViews[0];
        smallSurfaceViews[3] = surfaceViews[1];
        initVideoViewSize(currentOrientation);
        presenter.setSurfaceViews(surfaceViews);
        presenter.startPreview3(surfaceViews, videoStreamId);
        presenter.getSdcardStatus2();
    }


    @Override
    public void playSuccess(int playMode) {
        activationView(playMode);
    }

    @Override
    public void playFailed(int playMode) {
    }

    /**
     * Portrait height is width×9/8 plus 55 dp: a 1080 px width gives 1215 px plus the bar. The
     * inset is width/2 by width×9/64, 540 × 151 px for 1080, with a bottom margin of 15 dp in
     * landscape and 75 dp in portrait.
     */
    private void initVideoViewSize(int orientation) {
        int statusBarHeight = DisplayUtil.dip2px(this, 55);
        Logger.i(TAG, "orientation: " + orientation);
        if (noNeedDivider()) {
            statusBarHeight = 0;
        }

        surfaceMotionLayout.getSurfaceViews();
        ConstraintLayout.LayoutParams previewParams = (ConstraintLayout.LayoutParams) mLlPreview.getLayoutParams();
        //当前选择的是哪种数据流
        mVideoTypePreferences = getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        int type = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
        CommonUtils.getPixel(presenter.getCameraInfo(), type, 0);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            previewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            previewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            previewParams.width = Constant.width;
            previewParams.height = Constant.width * 9 / 8 + statusBarHeight;
        }
        mLlPreview.setLayoutParams(previewParams);

        RelativeLayout.LayoutParams smallParams = (RelativeLayout.LayoutParams) mPreviewSmallLayout.getLayoutParams();
        smallParams.width = Constant.width / 2;
        smallParams.height = Constant.width * 9 / 64;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            smallParams.bottomMargin = DisplayUtil.dip2px(this, 15);
        } else {
            smallParams.bottomMargin = DisplayUtil.dip2px(this, 75);
        }
        mPreviewSmallLayout.setLayoutParams(smallParams);
    }

    @Override
    public void onRefreshClick() {
        // Without a network it toasts and moves to the failed state, which turns into the
        // reconnect display.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(R.string.toast_network_error);
            videoViewStatus(STATUS_LOGIN_FAILED);
            return;
        }
        PairPreviewControlMode pairPreviewControlMode = presenter.getPairVideoControlMode();
        if (pairPreviewControlMode != null) {
            pairPreviewControlMode.onRefreshClick();
        }
    }

    /**
     * Once playback works, both fragments enable their controls, unless the activity is finishing.
     */
    private void activationView(int playMode) {

        if (isFinishing()) {
            return;
        }

        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.activationCommonView();
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.activationView();
        }
    }


    @Override
    public void connectDeviceCallback(int connectState) {
        // State 0 is the start of the connection attempt; any other value ends it and asks the
        // presenter to check the reset property "1031".
        if (connectState == 0) {
            Logger.i(TAG, "PairVideoPlayActivity UI -----打洞开始");
            loadingStateDescTv.setText(getLoadingStr(STATUS_LOADING));
        } else {
            Logger.i(TAG, "PairVideoPlayActivity UI -----打洞结束");
            loadingStateDescTv.setText(getLoadingStr(STATUS_REFRESH));
            presenter.getDeviceIsReset("1031", false);
        }

    }

    @Override
    public PairVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void splitScreen(boolean isShow) {
        // Showing the split view hides the picture-in-picture inset and its small surfaces, then
        // resets the layout for the current orientation.
        presenter.setVertical(isShow);
        mPreviewSmallLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        if (smallSurfaceViews[0] != null) {
            smallSurfaceViews[0].setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
        if (smallSurfaceViews[1] != null) {
            smallSurfaceViews[1].setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
        surfaceMotionLayout.orientationReset(getResources().getConfiguration().orientation,
                isShow, 0, noNeedDivider());

        setSplitScreenView(true);
    }

    @Override
    public void playBack() {
        // Request code 99 lets onActivityResult close this screen when playback asks for it.
        Intent intent = new Intent(this, PairVideoPlayBackActivity.class);
        intent.putExtra("cameraInfo", presenter.getCameraInfo());
        startActivityForResult(intent, 99);
    }

    /**
     * Each call cancels the previous job, so the tools hide 6 seconds after the last interaction.
     */
    @Override
    public void autoHideToolView() {
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6000L);
    }

    //信号类型 0--wifi 1--有线 2--4G
    @Override
    public void setNetworkStrengthView(int netWorkValueResource, String value2) {
        // Type 0 carries Wi-Fi strength like "65%", parsed as 65, but 4G cameras use the 4G bars.
        // Type 2 or any 4G camera use 4G bars, type 1 shows the wired icon, and anything else
        // hides the icon.
        if (netWorkValueResource == 0) { //wifi信号强度
            CameraInfo cameraInfo = presenter.getCameraInfo();
            int strength = AppUtil.toInt(value2.split("%")[0]);
            if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) { //4G信号强度
                set4Gsignal(strength);
            } else {
                setsignal(strength);
                checkWifi(Integer.parseInt(value2.split("%")[0]));
            }
        } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                || netWorkValueResource == 2) {
            set4Gsignal(AppUtil.toInt(value2.split("%")[0]));
        } else if (netWorkValueResource == 1) {
            setSignalWire();
        } else {
            mWifiSmall.setVisibility(View.GONE);
        }

        // 超过100的值不显示信号
        if (AppUtil.toInt(value2.split("%")[0]) > 100) {
            mWifiSmall.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNetworkStrengthViewIot(int value) {
        Logger.d("wifi---2", "" + value);
        // The IoT strength is a plain number; 4G cameras use the 4G bars and others the Wi-Fi
        // scale.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            set4Gsignal(value);
        } else {
            setsignal(value);
        }
    }

    @Override
    public void setBitRateView(String value) {
        mNetSpeed.setText(value);
        mNetSpeedLand.setText(value);
    }

    @Override
    public void hideBitRate(boolean isShow) {
        // Switches the info row between shown and hidden, in portrait only.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mPreviewInfoLayout.getVisibility() == View.GONE) {
                mPreviewInfoLayout.setVisibility(View.VISIBLE);
            } else {
                mPreviewInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVoiceView(int curPlayMode, boolean isSelected) {
        PairPreviewControlMode pairPreviewControlMode = presenter.getPairVideoControlMode();
        if (pairPreviewControlMode != null) {
            pairPreviewControlMode.enableMute(isSelected, 0);
        }
    }

    @Override
    public void setBatteryPercent(boolean isVisibility, boolean isCharging, int percent) {
        // Thresholds 10, 20, 45, 70 and 90 choose the icon: 44% shows the 40 icon, 45% the 60
        // icon. Both icons are updated so rotation needs no refresh.
        if (isCharging) {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_10_2);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_20_2);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_40_2);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_60_2);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_80_2);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_charging_100_2);
            }
        } else {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_10_2);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_20_2);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_40_2);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_60_2);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_80_2);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100_2);
                iv_electricity_land.setImageResource(R.drawable.battery_ico_100_2);
            }
        }

        // Low-battery tips appear only on battery with the indicator shown, once per device. The
        // 10% tip also marks the 20% tip as shown, so a later reading of 10–19% stays silent.
        if (!isCharging && isVisibility) {
            if (percent < 10) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(deviceId)) {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(deviceId);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            } else if (percent < 20) {
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(deviceId)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            }
        }

        if (isVisibility) {
            iv_electricity.setVisibility(View.VISIBLE);
            iv_electricity_land.setVisibility(View.VISIBLE);
        } else {
            iv_electricity.setVisibility(View.GONE);
            iv_electricity_land.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the template on "%s"; exactly two parts means one placeholder, which is replaced by
     * "10%" or "20%" in color. Any other template is shown as is.
     */
    private void showLowBattery(int i) {
        String fullMsg = getString(R.string.device_low_power_reminder_1);
        CharSequence hint = fullMsg;
        String[] spl = fullMsg.split("%s");
        if (spl.length == 2) {
            SpannableStringBuilder hintBuilder = new SpannableStringBuilder();
            hint = hintBuilder;
            setSpan(hintBuilder, spl[0]);
            setSpan(hintBuilder, i + "%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(hintBuilder, spl[1]);
        }
        CommonUtils.showDialog(this, hint, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * Applies the spans over the text just appended: appending "10%" to "abc" covers 3..6.
     */
    private void setSpan(SpannableStringBuilder builder, String val, Object... spans) {
        int start = builder.toString().length();
        int end = start + val.length();
        builder.append(val);
        for (Object span : spans) {
            builder.setSpan(span, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showLoadingView(boolean isVisibility) {
        if (isVisibility) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showPlayToast(String toast) {
        showToast(toast);
    }

    @Override
    public void setMotionView(boolean isEnable, boolean isSelected) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setMotionView(isEnable, isSelected);
        }
    }

    @Override
    public void setPirAlarmView(boolean isEnable, boolean isSelected) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPirAlarmView(isEnable, isSelected);
        }
    }

    @Override
    public void setPlayBackView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPlayBackView(isEnable);
        }
    }

    @Override
    public void setPtzControlView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPtzControlView(isEnable);
        }
    }

    @Override
    public void setPresetPointView(boolean isEnable) {
        // Enabling the preset button also loads the preset list from the server.
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setPresetPointView(isEnable);
            getPrefabricateData();
        }
    }

    @Override
    public void setSplitScreenView(boolean isEnable) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setSplitScreenView(isEnable);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setSplitScreenView(isEnable);
        }

    }

    @Override
    public void setLightSwitchView(boolean isEnable, boolean isSelected) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setLightSwitchView(isEnable, isSelected);
        }
    }

    @Override
    public void startShowSirenTimeView(int leftTime) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.startCloseSirenTimeView(leftTime);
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
    public PairTextureView getSmallTexture() {
        return surfaceMotionLayout.getSmallTextureView();
    }

    @Override
    public void pipSwitch(boolean isShow) {
        surfaceMotionLayout.pipSwitch(isShow);
    }

    /**
     * Types 6, 7 and 8 choose the sleep message, while other types keep the current text; every
     * call shows the overlay and the camera-closed state.
     */
    @Override
    public void setSleepView(int type) {
        if (isFinishing()) {
            return;
        }
        if (tvSleep != null) {
            switch (type) {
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
            rl_sleep.setVisibility(View.VISIBLE);
        }
        videoViewStatus(STATUS_CAMERA_CLOSED);
    }

    @Override
    public void stopSleepView() {
        if (isFinishing()) {
            return;
        }
        if (rl_sleep != null) {
            rl_sleep.setVisibility(View.GONE);
        }
        img_black.setVisibility(View.GONE);
    }

    //显示截图
    @Override
    public void showScreenShotImage(int currentCount, Uri uri, int currentSize) {
        llScreenShot.setVisibility(View.VISIBLE);
        if (currentSize == 2) {
            llScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            llScreenShotVideo.setVisibility(View.GONE);
        }
        if (currentCount == 0) {
            ivScreenShotStart.setImageURI(uri);
        } else {
            ivScreenShotEnd.setImageURI(uri);
        }
    }

    @Override
    public void hiddenScreenShotImage() {
        llScreenShot.setVisibility(View.GONE);
        llScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public boolean isRecording(int curPlayMode) {
        boolean isRecord = false;
        if (mPreviewToolFragment != null) {
            isRecord = mPreviewToolFragment.isRecording();
        }
        return isRecord;
    }

    @Override
    public void showPlayRecordView(int curPlayMode, boolean isEnable, boolean isSelected) {
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.showRecordView(isEnable, isSelected);
        }
    }

    @Override
    public void showRecordView(boolean isVisibility) {
        // Recording shows a blinking indicator; the animation is created on first use and cleared
        // when recording stops.
        if (isVisibility) {
            ll_rec.setVisibility(View.VISIBLE);
            if (mAnimation == null) {
                initAnimation();
            }
            ll_rec.startAnimation(mAnimation);
        } else {
            ll_rec.setVisibility(View.GONE);
            ll_rec.clearAnimation();
        }
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return PermissionUtil.with(this).has(RECORD_AUDIO);
    }

    @Override
    public void requestAudioPermissionClick() {
        requestPermission(new PermissionCallBack() {
                              @Override
                              public void permissionDenied() {
                              }

                              @Override
                              public void permissionGranted() {
                              }
                          }, RECORD_AUDIO
        );
    }

    @Override
    public void showSpeedDialog(boolean isVisibility) {
        // The talk dialog is created once and reused; it is shown only if not already showing.
        if (mSpeechDialog == null) {
            mSpeechDialog = new SpeechDialog(this);
        }
        if (isVisibility) {
            if (!mSpeechDialog.isShowing()) {
                mSpeechDialog.show();
            }
        } else {
            mSpeechDialog.dismiss();
        }
    }

    @Override
    public void showPrefabricationPoint() {
        isPrefabricate = true;
        showPTZCloudView(true);
    }
    /**
     * Showing hides the landscape tools first; hiding waits for the slide-out to end before GONE.
     * An empty list shows the empty text. A selected item sends its position as a serialized
     * PtzIndexBean.
     */
    @Override
    public void showPrefabricationPointLand(boolean isShow) {
        if (isShow) {
            realHideToolView();
            if (mPushInAnimation == null) {
                mPushInAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            cl_preset_land.setVisibility(View.VISIBLE);
            cl_preset_land.startAnimation(mPushInAnimation);
        } else {
            if (mPushOutAnimation == null) {
                mPushOutAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    cl_preset_land.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            cl_preset_land.startAnimation(mPushOutAnimation);
        }
        if (list.size() > 0) {
            rv_prefabrication_land.setVisibility(View.VISIBLE);
            tv_preset_empty.setVisibility(View.GONE);
        } else {
            rv_prefabrication_land.setVisibility(View.GONE);
            tv_preset_empty.setVisibility(View.VISIBLE);
        }

        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {

            }

            @Override
            public void onItemSelect(int pos, String presetJson) {
                PtzIndexBean presetIdxBean = new PtzIndexBean();
                presetIdxBean.setIdx(pos);
                String paramsStr = GsonUtil.toJson(presetIdxBean);
                Log.e("onItemSelect", paramsStr);
                presenter.setPtzPreset(paramsStr);
            }
        });
    }

    @Override
    public void showPtzControlView() {
        isPrefabricate = false;
        showPTZCloudView(false);
    }

    /**
     * Preset mode builds the preset panel. Pad mode hides the preset controls and shows zoom/focus
     * only when Zmf is 1. Both slide the panel in and refresh the calibration button.
     */
    public void showPTZCloudView(boolean isPrefabricate) {
        if (isPrefabricate) {
            setPresetPointView();
        } else {
            tv_tour.setVisibility(View.GONE); //自动巡航
            tv_next_prefabrication.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.GONE);
            tv_prefabrication_opt.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.VISIBLE);
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
        }
        resetPTZCloudView(true);
        initPtzCalibration();
    }

    private void setZmfLayoutVisibility(boolean visible) {
        expand_zoom_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        expand_focus_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示云台校正
     */
    private void initPtzCalibration() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (presenter.getCameraInfo().getPtc() == 1 && !isPrefabricate) {
            mPtzCalibration.setVisibility(View.VISIBLE);
        } else {
            mPtzCalibration.setVisibility(View.GONE);
        }
        mPtzCalibration.setOnClickListener(view -> showPtzCalibrationDialog());
    }

    /**
     * 显示云台校正告警
     */
    private void showPtzCalibrationDialog() {
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(PairVideoPreviewActivity.this, getString(R.string.alert_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok), (dialog, which) -> {
                        showLoading();
                        presenter.setPtzCalibration();
                        dialog.dismiss();
                    }, getString(R.string.com_cancel), ((dialog, which) -> {
                        dialog.dismiss();
                    }), false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }


    /**
     * The end margin equals the video's left offset, so for a horizontally centered video the
     * landscape pad lines up with the video's right edge.
     */
    @Override
    public void showPTZCloudLandView(boolean isShow) {
        if (isShow) {
            final PairTextureView textureView = surfaceMotionLayout.getFullTextureView();
            ConstraintLayout.LayoutParams oldLayoutParams = (ConstraintLayout.LayoutParams) rv_cloud_land.getLayoutParams();
            oldLayoutParams.setMarginEnd(textureView.getLeft());
            rv_cloud_land.setLayoutParams(oldLayoutParams);
        }
        rv_cloud_land.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Drops temporary, unsaved preset entries when the panel closes, then refreshes both holders;
     * it runs only in preset mode or when the list has entries.
     */
    private void refreshPresetList() {
        if (isPrefabricate || list.size() != 0) {
            Iterator<PrefabricationPointBean> iterator = list.iterator();
            while (iterator.hasNext()){
                PrefabricationPointBean next = iterator.next();
                if (next.isTemp()) {
                    iterator.remove();
                }
            }
            adapter.setData(list);
            mPreviewToolFragment.setData(list);
        }
    }

    /**
     * Replaces the shared list's contents in place, so the adapter and the tool fragment keep
     * pointing at the same data.
     */
    private void getPrefabricateData() {
        FenrofenUser.getInstance().getPresetPointList(presenter.getCameraInfo().getDeviceID(), 0, new IGetPresetListListCallback() {
            @Override
            public void onSuccess(ArrayList<PrefabricationPointBean> list) {
                PairVideoPreviewActivity.this.list.clear();
                PairVideoPreviewActivity.this.list.addAll(list);
                adapter.setData(PairVideoPreviewActivity.this.list);
                mPreviewToolFragment.setData(PairVideoPreviewActivity.this.list);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * With presets, show the list with an Edit button (tag 0). Without presets, show the add
     * button and dim and disable next at 50% alpha. Zoom and focus stay hidden in both cases.
     */
    private void setPresetPointView() {
        if (list != null && list.size() > 0) {
            tv_tour.setVisibility(View.VISIBLE); // 自动巡航
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            rv_prefabrication.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_add_prefabrication.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.GONE);
            tv_prefabrication_opt.setTag(0);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_edit));
            adapter.setEditMode(false);
            adapter.saveAction();
            tv_next_prefabrication.setEnabled(true);
            tv_next_prefabrication.setAlpha(1.f);

        } else {
            tv_prefabrication_opt.setVisibility(View.GONE);
            rv_cloud.setVisibility(View.GONE);
            rv_prefabrication.setVisibility(View.INVISIBLE);
            tv_add_prefabrication.setVisibility(View.VISIBLE);

            tv_tour.setVisibility(View.VISIBLE); // 自动巡航
            tv_next_prefabrication.setVisibility(View.VISIBLE);
            tv_next_prefabrication.setEnabled(false);
            tv_next_prefabrication.setAlpha(0.5f);
        }
        setZmfLayoutVisibility(false);
        addClickListener();
    }

    private void addClickListener() {
        // Adding enters edit mode: the button becomes Save (tag 1), the pad is shown so the camera
        // can be aimed, and a footer entry is appended for capturing the current position.
        tv_add_prefabrication.setOnClickListener(view -> {
            tv_prefabrication_opt.setVisibility(View.VISIBLE);
            tv_prefabrication_opt.setText(getResources().getString(R.string.com_save));
            tv_prefabrication_opt.setTag(1);
            rv_prefabrication.setVisibility(View.VISIBLE);
            rv_cloud.setVisibility(View.VISIBLE);
            tv_tour.setVisibility(View.GONE); // 自动巡航
            tv_next_prefabrication.setVisibility(View.GONE);
            tv_add_prefabrication.setVisibility(View.GONE);

            adapter.addFooter();
            adapter.setEditMode(true);
            setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);

            tv_cloud_control_back.setVisibility(View.VISIBLE);
            rl_cloud_control_back.setVisibility(View.GONE);
        });
        // Tag 0 switches to edit mode and scrolls to the footer; tag 1 saves the list and restores
        // the normal back button.
        tv_prefabrication_opt.setOnClickListener(view -> {
            int tag = (int) view.getTag();
            if (tag == 0) {
                adapter.addFooter();
                adapter.setEditMode(true);
                tv_prefabrication_opt.setText(getResources().getString(R.string.com_save));
                tv_prefabrication_opt.setTag(1);
                rv_prefabrication.setVisibility(View.VISIBLE);
                rv_cloud.setVisibility(View.VISIBLE);
                tv_tour.setVisibility(View.GONE); // 自动巡航

                tv_next_prefabrication.setVisibility(View.GONE);
                tv_add_prefabrication.setVisibility(View.GONE);
                rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
                setZmfLayoutVisibility(presenter.getCameraInfo().getZmf() == 1);
                tv_cloud_control_back.setVisibility(View.VISIBLE);
                rl_cloud_control_back.setVisibility(View.GONE);
            } else {
                savePresetPointList();
                tv_cloud_control_back.setVisibility(View.GONE);
                rl_cloud_control_back.setVisibility(View.VISIBLE);
            }

        });
        adapter.setOnClickListener(new PairPrefabricateAdapter.OnItemClickListener() {
            @Override
            public void onAddPresetPosition() {
                showLoading();
                // Reads the current PTZ position (property "1034") into a temporary type-0 preset,
                // then takes a snapshot. Loading stays shown until showPresetSnapShot or the error
                // callback clears it.
                FenrofenUser.getInstance().refreshPtzInfo("1034", new IPtzPropertyCallback() {
                    @Override
                    public void onSuccess(PrefabricationPointBean.PtzDTO ptz) {
                        if (ptz != null) {
                            realtimePresetPoint = new PrefabricationPointBean();
                            realtimePresetPoint.setType(0);
                            realtimePresetPoint.setTemp(true);
                            realtimePresetPoint.setPtz(ptz);
                            presetSnap(ptz.getVId());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onItemSelect(int pos, String presetJson) {
                PtzIndexBean presetIdxBean = new PtzIndexBean();
                presetIdxBean.setIdx(pos);
                String paramsStr = GsonUtil.toJson(presetIdxBean);
                Log.e("onItemSelect", paramsStr);
                presenter.setPtzPreset(paramsStr);
            }
        });

        //巡航
        tv_tour.setOnClickListener(view -> {
            // Tour starts disable the button for 3 seconds with a pressed look; an earlier timer
            // is disposed first so presses cannot overlap.
            if (disposable != null) {
                disposable.dispose();
            }
            tv_tour.setEnabled(false);
            tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_p, null), null, null);
            tv_tour.setTextColor(getResources().getColor(R.color.color_main));
            disposable = Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
                tv_tour.setEnabled(true);
                tv_tour.setTextColor(getResources().getColor(R.color.color_dialog_cloud_free_text));
                tv_tour.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_360_tour_d, null), null, null);
            });
            setPatrol();
        });

        // Moves the adapter selection to the next preset and scrolls there.
        tv_next_prefabrication.setOnClickListener(view -> {
            int selectPosition = adapter.setNextSelect();
            rv_prefabrication.smoothScrollToPosition(selectPosition);
        });
    }


    private Disposable tipDisposable;

    /**
     * 巡航
     */
    private void setPatrol() {
        FenrofenUser.getInstance().startPatrol(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Log.i("modely", "onSuccess: ");

                ObjectAnimator animator = ObjectAnimator.ofFloat(tv_tour_tip, "alpha", 0f, 1f);
                animator.setDuration(300); // 设置动画时长
                animator.start();
                tv_tour_tip.setVisibility(View.VISIBLE);
                if (tipDisposable != null) {
                    tipDisposable.dispose();
                }
                tipDisposable = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            ObjectAnimator animator2 = ObjectAnimator.ofFloat(tv_tour_tip, "alpha", 1f, 0f);
                            animator2.setDuration(300); // 设置动画时长
                            animator2.start();
                            animator2.addListener((new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(@NonNull Animator animator) {
                                    tv_tour_tip.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(@NonNull Animator animator) {
                                }

                                @Override
                                public void onAnimationRepeat(@NonNull Animator animator) {
                                }
                            }));
                        });
            }

            @Override
            public void onFailed(int code, String msg) {
                Log.i("modely", "onError: ");
            }
        });
    }

    //--------------------------------处理预置点列表中的数据--------------------------

    private void savePresetPointList() {
        List<PrefabricationPointBean> mAdapterList = adapter.getList();
        savePresetList.clear();
        for (int i = 0; i < mAdapterList.size(); i++) {
            if (mAdapterList.get(i).getType() == 0) {
                savePresetList.add(mAdapterList.get(i));
            }
        }
        // 按照idx大小排序
        Collections.sort(savePresetList, new Comparator<PrefabricationPointBean>() {
            @Override
            public int compare(PrefabricationPointBean o1, PrefabricationPointBean o2) {
                return o1.getIdx() - o2.getIdx();
            }
        });
        // 不支持变焦的设备按顺序重新编号
        if (presenter.getCameraInfo().getZmf() != 1) {
            for (int i = 0; i < savePresetList.size(); i++) {
                savePresetList.get(i).setIdx(i + 1);
                savePresetList.get(i).setUid(i + 1);
            }
        }
        String preset = GsonUtil.toJson(savePresetList);
        Log.e("wwk", "savePresetPointList = " + preset);
        FenrofenUser.getInstance().savePresetPointList(presenter.getCameraInfo().getDeviceID(), 0, preset, new IResultCallback() {
            @Override
            public void onSuccess() {
                // After saving, the shared list takes the saved entries, clears their temporary
                // and selected flags, and pushes them to both holders.
                list.clear();
                list.addAll(savePresetList);
                for (PrefabricationPointBean p : list) {
                    p.setTemp(false);
                    p.setSelected(false);
                }
                adapter.setData(list);
                mPreviewToolFragment.setData(list);
                adapter.saveAction();
                setPresetPointView();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only the panel is rebuilt; the shared list keeps its earlier
                // contents.
                setPresetPointView();
            }
        });

    }

    //--------------------------------  预置点截图  ---------------------------------

    private void presetSnap(int v_id) {
        PairTextureView[] surfaceViews = surfaceMotionLayout.getSurfaceViews();
        if (surfaceViews == null || surfaceViews.length == 0) {
            return;
        }
        int selectedPosSnap = 0;
        for (int i = 0; i < surfaceViews.length; i++) {
            PairTextureView textureView = surfaceViews[i];
            if (textureView.getPtz() == 1) {
                selectedPosSnap = i;
            }
        }
        presenter.presetSnap(1, selectedPosSnap);
    }

    /**
     * Expects realtimePresetPoint from onAddPresetPosition; the snapshot path and file are
     * attached before it is added to the list.
     */
    @Override
    public void showPresetSnapShot(String path, String file) {
        dismissLoading();
        realtimePresetPoint.setUrl(file);
        realtimePresetPoint.setImageUrl(path);
        adapter.addElement(realtimePresetPoint);
        rv_prefabrication.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Showing slides the panel in. Hiding first drops unsaved presets and keeps the panel visible
     * while the slide-out plays, then hides it and restores the back buttons.
     */
    private void resetPTZCloudView(boolean isShow) {
        if (isShow) {
            if (mPushInAnimation == null) {
                mPushInAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.push_up_in);
            }
            rl_cloud_control.setVisibility(
                    View.VISIBLE);
            rl_cloud_control.startAnimation(mPushInAnimation);
        } else {
            refreshPresetList();
            rl_cloud_control.setVisibility(View.VISIBLE);
            if (mPushOutAnimation == null) {
                mPushOutAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.push_up_out);
            }
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rl_cloud_control.setVisibility(View.GONE);
                    tv_cloud_control_back.setVisibility(View.GONE);
                    rl_cloud_control_back.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_cloud_control.startAnimation(mPushOutAnimation);
        }
    }


    @Override
    public void showDoubleTalkView(boolean isSelected, String value) {
        tv_time.setText(value);
        // The microphone icon is set only when the timer row first appears, not on every update.
        if (rl_time_progress.getVisibility() == View.GONE && isSelected) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mic, null),
                    null,
                    null,
                    null);
            tv_time.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
        }
        if (isSelected) {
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
    public void setVoiceTalkView(boolean isEnable, boolean isSelected) {
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setVoiceTalkView(isEnable, isSelected);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setVoiceTalkView(isEnable, isSelected);
        }
    }

    @Override
    public void freshDoubleTalkView(String value) {
        tv_time.setText(value);

    }

    @Override
    public void setTalkVoiceVolume(final int volume) {
        if (mSpeechDialog != null) {
            mSpeechDialog.setVolume(volume);
        }
    }

    /**
     * Fades from opaque to clear over 300 ms and back, forever, so each blink takes 600 ms.
     */
    private void initAnimation() {
        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }

    private void checkWifi(int level) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            return;
        }
        if (70 > level) {
            TipRecord.isBadWifiSignalTipShowed(presenter.getCameraInfo().getDeviceID());
        }
    }


    // 4G信号分4格: < 8 < 16 < 24 <= 32
    private void set4Gsignal(int value) {
        if (value < 8) {
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_4);
        } else if (value < 16) {
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_3);
        } else if (value < 24) {
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_2);
        } else if (value <= 32) {
            mWifiSmall.setImageResource(R.drawable.ic_single_4g_1);
        }
    }

    private void setsignal(int value) {
        // A cached net mode of 2 shows the wired icon instead of Wi-Fi bars. Otherwise 65 falls
        // under 80 and shows ic_pair_wifi_2.
        if (presenter.getCachedDeviceParams().getNetMode() == 2) {
            setSignalWire();
            return;
        }
        if (value < 40) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_4);
        } else if (value < 60) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_3);
        } else if (value < 80) {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_2);
        } else {
            mWifiSmall.setImageResource(R.drawable.ic_pair_wifi_1);
        }
    }

    private void setSignalWire() {
        mWifiSmall.setImageResource(R.drawable.ic_single_wire);
    }

    /**
     * Cancels both task and timer and purges the queue, so the next autoHideToolView starts clean.
     */
    private void cancelTask() {
        if (autoHideTask != null) {
            autoHideTask.cancel();
            autoHideTask = null;
        }
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }

    private void realHideToolView() {
        mToolbarLayoutLand.setVisibility(View.GONE);
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.hideToolView();
        }
    }


    @Override
    public void hideLandToolBar(boolean isHide) {
        mToolbarLayoutLand.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public PairPreviewToolFragment getPreviewFragment() {
        return mPreviewToolFragment;
    }

    /**
     * While playback works, a call without the closed flag forces both flags true. Any running
     * recording is stopped.
     */
    @Override
    public void setCloseCamera(boolean isOpen, boolean isClose) {
        if (!isClose) {
            if (presenter.isPlaySuccess) {
                isOpen = true;
                isClose = true;
            }
        }
        if (mPairPreviewControlFragment != null) {
            mPairPreviewControlFragment.setCloseCameraView(isOpen, isClose);
        }
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.setCloseCameraView(isOpen, isClose);
        }
        setVoiceTalkView(isClose, false);
        if (isRecording(0)) {
            presenter.stopRecordVideo(0);
        }
    }

    /**
     * With no live instance the screen counts as background, so timer ticks stop updating views.
     */
    @Override
    public boolean isBackground() {
        if (PairVideoPreviewActivity.getInstance() == null) {
            return true;
        }
        return mIsBackground;
    }

    private long lastConnectErrToastTime = -1;

    /**
     * Every failure first moves to the failed, then reconnect, display; -15 also offers the
     * offline help dialog and -2 shows a device-abnormal toast.
     */
    @Override
    public void connectFailed(int errorCode) {
        videoViewStatus(STATUS_LOGIN_FAILED);
        if (errorCode == -15) {
            showOfflineDialog();
        } else if (errorCode == -5) {
        } else if (errorCode == -2) {
            CommonUtils.showToast(R.string.toast_device_abnormal);
        } else {
            long curTime = System.currentTimeMillis();
            if (lastConnectErrToastTime == -1) {
                lastConnectErrToastTime = curTime;
            } else {
                long difTime = curTime - lastConnectErrToastTime;
                if (difTime > 1000) {
                    lastConnectErrToastTime = curTime;
                }
            }
        }
    }


    /**
     * The help button opens the help page with the camera's serial, type, id, name and type id;
     * buildDefault is "N".
     */
    private void showOfflineDialog() {
        CommonUtils.showDlg(PairVideoPreviewActivity.this, getString(R.string.alert_tips),
                getString(R.string.toast_offline_warning),
                getString(R.string.com_help), (dialog, which) -> {
                    dialog.dismiss();
                    //显示帮助页面
                    Intent intent = new Intent(this, SeeHelpActivity.class);
                    Bundle bundle = new Bundle();
                    CameraInfo cameraInfo = presenter.getCameraInfo();
                    if (cameraInfo != null) {
                        bundle.putString("device_sn", cameraInfo.getSnNum());
                        bundle.putString("device_tp", cameraInfo.getTp());
                        bundle.putString("deviceId", cameraInfo.getDeviceID());
                        bundle.putString("device_name", cameraInfo.getDeviceName());
                        bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
                    }
                    bundle.putString("buildDefault", "N");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }, getString(R.string.com_cancel), ((dialog, which) -> {
                    dialog.dismiss();
                }), true);
    }

    private int currentSoundTouchType = 0;

    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    @Override
    public void setTwoWayIntercomParameter(int soundTouchType) {
        currentSoundTouchType = soundTouchType;
    }


    private static PairVideoPreviewActivity instance;

    public static PairVideoPreviewActivity getInstance() {
        return instance;
    }

    /**
     * Runs on the Timer thread, so the hide is posted to the UI thread and skipped while
     * finishing.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    realHideToolView();
                }
            });
        }
    }

    /**
     * A tap closes the landscape preset panel if it is open; otherwise the tool fragment toggles
     * its tools for the current orientation.
     */
    public void onVideoClick() {
        if (cl_preset_land.getVisibility() == View.VISIBLE) {
            showPrefabricationPointLand(false);
        } else {
            if (mPreviewToolFragment != null) {
                mPreviewToolFragment.dealToolsView(getResources().getConfiguration().orientation);
            }
        }
    }

    /**
     * Manual rotation sets lockedOri, so the next sensor change that would rotate back is consumed
     * once. Going landscape hides the cloud banner.
     */
    @Override
    public void onChangeScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = Configuration.ORIENTATION_PORTRAIT;
        } else {
            showCloudEntryPreview(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resizes with the new orientation before storing it, then applies the matching toolbar,
        // surface layout and guide handling.
        super.onConfigurationChanged(newConfig);
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            setPreviewToolStatus(Configuration.ORIENTATION_LANDSCAPE);

            surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_LANDSCAPE, presenter.isVertical(), 0, noNeedDivider());

            mPreViewControlLayout.setVisibility(View.GONE);
            mToolbarLayout.setVisibility(View.GONE);

            mPreviewInfoLayout.setVisibility(View.GONE);
            mToolbarLayoutLand.setVisibility(View.VISIBLE);
            // The guide is dismissed in landscape; clickDismiss stays false, so returning to
            // portrait can show it again.
            if (guide != null && isGuideOnShown) {
                guide.dismiss();
            }
            // 横屏时工具栏贴在预览底部
            ConstraintSet set = new ConstraintSet();
            set.clone(rootView);
            set.clear(R.id.fl_tools_l);
            set.connect(R.id.fl_tools_l, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.fl_tools_l, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.fl_tools_l, ConstraintSet.BOTTOM, R.id.ll_preview, ConstraintSet.BOTTOM);
            set.constrainWidth(R.id.fl_tools_l, ConstraintSet.MATCH_CONSTRAINT);
            set.constrainHeight(R.id.fl_tools_l, DisplayUtil.dip2px(this, 100));
            set.applyTo(rootView);

            if (guide != null) {
                guide.dismiss();
            }
        } else {
            fullscreen(false);
            setPreviewToolStatus(Configuration.ORIENTATION_PORTRAIT);

            surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_PORTRAIT, presenter.isVertical(), 0, noNeedDivider());
            mPreViewControlLayout.setVisibility(View.VISIBLE);
            mToolbarLayout.setVisibility(View.VISIBLE);
            mPreviewInfoLayout.setVisibility(View.VISIBLE);
            mToolbarLayoutLand.setVisibility(View.GONE);
            // Re-shows the guide 200 ms after returning to portrait, unless it is already showing
            // or the user dismissed it in portrait.
            if (guide != null && !isGuideOnShown && !clickDismiss) {
                handler.postDelayed(() -> {
                    showNewCloudMessageGuide(new RxEvent.showPairToolGuide(mLlPreview, mFlToolsL));
                }, 200L);
            }
            // 竖屏时工具栏位于预览下方
            ConstraintSet set = new ConstraintSet();
            set.clone(rootView);
            set.clear(R.id.fl_tools_l);
            set.connect(R.id.fl_tools_l, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.fl_tools_l, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.fl_tools_l, ConstraintSet.TOP, R.id.ll_preview, ConstraintSet.BOTTOM);
            set.constrainWidth(R.id.fl_tools_l, ConstraintSet.MATCH_CONSTRAINT);
            set.constrainHeight(R.id.fl_tools_l, DisplayUtil.dip2px(this, 45));
            set.applyTo(rootView);
        }
        CustomUiManager.initStatusBar(this, toolbarLayout);
    }

    private void setPreviewToolStatus(int toolStatus) {
        if (mPreviewToolFragment != null) {
            mPreviewToolFragment.dealToolsView(toolStatus);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Test loop. Each return with times left waits interval seconds and
        // opens playback again.
        if (resultCode == RESULT_OK && data != null && times > 0) {
            Logger.e(TAG, "resultCode =" + resultCode + " times = " + times + "data != null");
            handler.postDelayed(() -> {
                if (times < 1) {
                    CommonUtils.showToast("测试结束");
                    caseEntity.setTestResult("通过");
                    TestCaseManager.getInstance().updateCase(caseEntity);
                    finish();
                } else {
                    jumpToPlayBack();
                }
            }, interval * 1000L);
        } else {
            Logger.e(TAG, "resultCode =" + resultCode + " times = " + times + "data == null");
        }

        if (data == null) {
            return;
        }
        // Every result with data updates isFinish from closePreview, before the request-specific
        // handling.
        isFinish = data.getExtras().getBoolean("closePreview", false);

        switch (requestCode) {
            // Settings returned. Updated info is adopted only for the same device id, with NVR or
            // channel devices titled by channel name. A different id re-registers this screen's
            // camera with the user singleton.
            case 8: //设置界面返回
                if (resultCode == RESULT_OK) {
                    CameraInfo setCamera = (CameraInfo) Objects.requireNonNull(data.getExtras()).getSerializable("cameraInfo");
                    if (presenter.getCameraInfo() != null && setCamera != null) {
                        if (presenter.getCameraInfo().getDeviceID().equals(setCamera.getDeviceID())) { //有可能是不同的设备
                            presenter.setCameraInfo(setCamera);
                            if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo())) {
                                setTitle(CommonUtils.getNvrChannelName(this, presenter.getCameraInfo()));
                            } else {
                                setTitle(presenter.getCameraInfo().getDeviceName());
                            }
                        } else {
                            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        }
                    }
                    if (isFinish) {
                        finish();
                    }
                }
                break;

            case 99://回放界面返回
                if (resultCode == RESULT_OK) {
                    // Playback can ask this screen to close through the closePreview extra.
                    boolean currentResult = data.getExtras().getBoolean("closePreview", false);
                    if (currentResult){
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Decrements times before passing it on, so the count left travels with each playback launch.
     * Results for request code 200 reach only the shared loop at the top of onActivityResult.
     */
    private void jumpToPlayBack() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PairVideoPlayBackActivity.class);
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putSerializable("test_case_type", testCaseType);
        bundle.putSerializable("test_case_entity", caseEntity);

        bundle.putInt("test_case_times", --times);
        bundle.putInt("test_case_interval", interval);
        intent.putExtras(bundle);

        startActivityForResult(intent, 200);
    }

    @Override
    public void showResetToAddDeviceDialog() {
        // A reset device must be added again. Type 2 goes to series selection (the server variant
        // depends on the UI flavor), 4G cameras to scanning with distribution type 3 and request
        // 59, others to the power-on step. The preview then finishes.
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }

        CommonUtils.showDlg(PairVideoPreviewActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.com_reset_add_tip),
                getString(R.string.add_device),
                (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
                    bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
                    bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
                    if (presenter.getCameraInfo().getDevTypeID() == 2) {
                        if (CustomUiManager.isFenrofen()) {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        } else {
                            if (CustomUiManager.isArentiOldAdd()) {
                                start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                            } else {
                                start2Activity(AddSeriesTypeActivity.class, bundle);
                            }
                        }
                    } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                        bundle.putInt("DistributionType", 3);
                        start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                    } else {
                        start2Activity(PowerOnActivity.class, bundle);
                    }
                    finish();
                },
                null, null, false);
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops talk, any recording (updating both record views) and the
        // stream; onResume restarts the preview through the presenter.
        super.onPause();
        mIsBackground = true;
        presenter.stopTwoWayIntercom();
        if (isRecording(0)) {
            showRecordView(false);
            showPlayRecordView(0, true, false);
            presenter.stopRecordVideo(0);
        }
        presenter.stopPlay(0);
    }

    /**
     * Always returns RESULT_OK with the camera info, the remaining test count and closePreview
     * false; the presenter is released after super.finish.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putInt("test_case_times", times);
        bundle.putBoolean("closePreview", false);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
        presenter.finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the sensor before super.onDestroy. It then cancels vibration, the auto-hide timer,
        // the loading timer, the presenter and the three Rx subscriptions, and clears both
        // handlers so no delayed work touches destroyed views.
        stopListenOri();
        super.onDestroy();
        CommonUtils.virateCancel(this);
        instance = null;
        cancelTask();
        stopLoadingProgress();
        presenter.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (tipDisposable != null) {
            tipDisposable.dispose();
        }
        if (toolGuideDisposable != null) {
            toolGuideDisposable.dispose();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initDebugView() {
    }
}
