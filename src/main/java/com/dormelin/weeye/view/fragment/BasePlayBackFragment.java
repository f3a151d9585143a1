/*
 * Base fragment for pair playback of one camera's SD-card or cloud recordings, combining a time
 * ruler, two player layouts, a loading/refresh overlay, a password dialog and an SD clip download
 * panel. onCreateView binds the views, injects the presenter, lets the presenter read the activity
 * extras, and then builds the child tool and control fragments and the ruler; each later call
 * depends on that order. The presenter owns the play modes, and almost every action fetches the
 * current one with presenter.getCurPlayMode(mType). The play mode calls back through the
 * PairPlayBackContract.View methods (freshCurPlayTime, videoViewStatus, setVideoTime and others),
 * which move the ruler and switch the overlays. The shared flag isEnableProgress decides whether
 * reported play times move the ruler. Subclasses supply getCurrentType, getAlarmDataCount and
 * refreshSelectVideoRec.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.ruler.RulerViewSelectedAreaChangedListener;
import com.fenrofen.base.view.ruler.bean.OnBarMoveListener;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.fenrofen.base.view.widget.MultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.fenrofen.base.view.widget.VideoSpeedDialog;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.OnSpeedChangeListener;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerPairPlayBackComponent;
import com.dormelin.weeye.di.modules.device.PairPlayBackModule;
import com.dormelin.weeye.play.PairPlayBackCloudControlMode;
import com.dormelin.weeye.play.PairPlayBackControlMode;
import com.dormelin.weeye.play.PairVideoMode;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.device.PairVideoPlayBackActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.adapter.PairAlarmRecyclerAdapter;
import com.dormelin.weeye.view.pop.DownloadVideoDialog;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.SimpleTimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public abstract class BasePlayBackFragment extends BaseFragment
        implements PairPlayBackContract.View, ScaleRulePop.ScaleCallback, PairAlarmRecyclerAdapter.VideoEventImplement {


    /**
     * Filled by the Dagger component built in onCreateView. Nearly every method here goes through
     * it, so no presenter-based call, initView included, may run before that injection.
     */
    @Inject
    PairPlayBackPresenter presenter;
    @BindView(6738)
    RecyclerView alarmMsgRecyclerView;
    @BindView(R.id.ll_screen_shot)
    LinearLayout llScreenShot;
    @BindView(9050)
    LinearLayout llScreenShotVideo;
    @BindView(R.id.iv_screen_shot_start)
    SimpleDraweeView ivScreenShotStart;
    @BindView(R.id.iv_screen_shot_end)
    SimpleDraweeView ivScreenShotEnd;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.video_play_state_desc_tv)
    TextView loadingStateDescTv;
    /**
     * Player layout for SD playback. The cloud player uses ikjMotionLayout instead, and
     * initChangeTabFragment keeps exactly one of the two visible according to the type.
     */
    @BindView(R.id.surface_motion_layout)
    MultipleTextureMotionLayout surfaceMotionLayout;
    /**
     * initOpenGL2 stores the two small surfaces in smallSurfaceViews slots 0 and 1, and
     * splitScreen hides or shows them together with the small preview card.
     */
    @BindView(R.id.small_surface_left)
    PairPPSGLSurfaceView smallSurfaceLeft;
    @BindView(R.id.small_surface_right)
    PairPPSGLSurfaceView smallSurfaceRight;
    @BindView(R.id.rv_alarm_list)
    public
    RecyclerView rv_alarm_list;
    @BindView(R.id.iv_cloud_alarm_back)
    ImageView iv_cloud_alarm_back;
    @BindView(R.id.tv_close)
    ImageView tv_close;
    @BindView(R.id.rl_alarm)
    public RelativeLayout rl_alarm;
    @BindView(R.id.rl_alarm_cloud)
    RelativeLayout rl_alarm_cloud;
    @BindView(R.id.cv_preview_small_layout)
    CardView mPreviewSmallLayout;
    @BindView(R.id.ll_time_progress)
    RelativeLayout rl_time_progress;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_ruler_scale)
    ImageView mRulerScale;
    @BindView(R.id.ll_sd_play_back)
    RelativeLayout mLlPreview;
    @BindView(R.id.ll_rec)
    TextView ll_rec;
    @BindView(R.id.layoutActivateCloud)
    View layoutActivateCloud;
    @BindView(R.id.tvActivateCloud)
    TextView tvActivateCloud;
    /**
     * Time ruler whose millisecond axis is shifted forward by one day: 00:00:00 of the played day
     * sits at DateUtils.DAY_IN_MILLIS. Every position written to it adds that offset, and every
     * position read back removes it again.
     */
    @BindView(R.id.rulerView)
    RulerView mRulerView;
    @BindView(R.id.mPorterDuffXFerModeView)
    PorterDuffXFerModeView mSmallSurfaceFrame;
    @BindView(R.id.ll_cloud_encrypted)
    View cloudEncryptedLl;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R.id.cl_timeline)
    ConstraintLayout mRootView;
    @BindView(R.id.surface_no_sd)
    View noSdView;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.surface_motion_layout_cloud)
    MultipleIjkMotionLayout ikjMotionLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layoutReconnectionDes)
    TextView tvReconnectionDes;
    @BindView(R.id.device_name)
    AppCompatTextView mDeviceName;
    @BindView(R.id.chk_playback_playing)
    ImageView mVideoPause;
    @BindView(R.id.preview_layout)
    FrameLayout mPreViewControlLayout;
    @BindView(R.id.time_frame_layout)
    FrameLayout mTimeAxisLayout;
    protected View fragmentView;
    @BindView(R.id.cv_promotion_card)
    CardView cv_promotion_card;
    /**
     * Taken from the runtime class, so each concrete subclass logs under its own simple name.
     */
    public String TAG = getClass().getSimpleName();
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_tip)
    View ll_tip;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.toolbar_layout_land)
    ConstraintLayout mToolbarLayoutLand;
    protected RelativeLayout mToolbarLayout;
    /**
     * Read by dealPlayVideoView and isBackground. While it is true, a STATUS_PLAY request does not
     * ask the presenter for playback data.
     */
    public boolean mIsBackground;
    /**
     * Becomes true the first time STATUS_PLAYING reaches videoViewStatus. Nothing in this class
     * sets it back to false.
     */
    public boolean mIsPlayBackSuccess;
    protected boolean initialized;
    protected boolean isPause;
    protected boolean isDestroy;
    /**
     * Active playback type, TYPE_SD or TYPE_CLOUD. It is set from the presenter in initView and
     * again on every initChangeTabFragment, and it keys both getCurPlayMode and
     * playingUiRunnableMap.
     */
    protected int mType;
    protected PairPlayBackControlFragmentNew mPairPlayBackControlFragment;
    protected PairPlayBackToolFragment mPlayBackToolFragment;
    /**
     * 进度条刷新开关
     **/
    protected boolean isEnableProgress;
    private AlphaAnimation mAnimation;

    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;
    /**
     * Guards initTimeRuler so that the ruler listeners and the scale popup are created only once,
     * even though initChangeTabFragment calls it on every tab change.
     */
    private boolean isInitTimeRule;
    /**
     * Cleared by enableVideoOp while a download range is being selected. The ruler's finish and
     * edge callbacks still update the time label but return before any seek when it is false.
     */
    private boolean eanbleVideoOp = true;
    private ScaleRulePop scalePop;
    private Dialog pwdDialog;

    protected int currentOrientation;
    /**
     * autoHideToolView replaces this and autoHideTimer together, and cancelTask clears both, so at
     * most one pending auto-hide exists at a time.
     */
    private AutoHideTask autoHideTask;
    private Timer autoHideTimer;
    /**
     * Codes for mHandler. A MSG_CHANGE_PROGRESS_RULE message carries a Boolean in obj that becomes
     * isEnableProgress; after a failed seek it is sent UPDATE_RULE_PROGRESS_DELAY ms (2 s) later
     * to reopen ruler tracking.
     */
    protected final int MSG_CHANGE_PROGRESS_RULE = 0x1000;
    protected final int UPDATE_RULE_PROGRESS_DELAY = 2000;
    protected final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    protected final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    protected final int MSG_SET_TITLE_ENABLE = 0x1003;
    protected final int MSG_DISMISS_TOAST = 5000;
    /**
     * initOpenGL2 fills indices 0 and 1, and splitScreen reads those same two slots.
     */
    private PairPPSGLSurfaceView[] smallSurfaceViews = new PairPPSGLSurfaceView[4];
    /**
     * Main-looper handler that runs the delayed STATUS_PLAYING UI runnable. onDestroy clears every
     * callback on it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected boolean isEnableUpdateRulerView = true;

    /**
     * Built with the looper of the thread that constructs the fragment. It turns posted messages
     * back into ruler and seek actions. Returning false means the message is not marked as
     * consumed.
     */
    public Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case MSG_CHANGE_PROGRESS_RULE:
                // The Boolean in obj opens (true) or closes the gate that freshCurPlayTime checks
                // before it moves the ruler.
                isEnableProgress = (Boolean) message.obj;
                break;
            case MSG_SHOW_NO_VIDEO_TOAST:
                // The message may be handled after the fragment has left its activity, and
                // getString would then fail, hence the attached check.
                if (isAdded() && !isDetached()) {
                    showToast(getString(R.string.toast_no_video));
                }
                break;
            case MSG_SHOW_SEEK_VIDEO: {
                // Seeks to the start of the record carried in obj. This is used when the dragged
                // position has no video but a neighbouring record exists. Ruler tracking is
                // switched off and the loading overlay is shown before the seek starts.
                PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);
                if (curPlayMode != null) {
                    VideoTimeRecord seekRecord = (VideoTimeRecord) message.obj;
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(STATUS_LOADING);
                    curPlayMode.seekVideo(false, seekRecord.StartHour, seekRecord.StartMinute, seekRecord.StartSecond);
                }
                break;
            }
            default:
                break;
        }
        return false;
    });

    /**
     * Holds the orientation that onChangeScreen last requested.
     */
    private int lockedOri = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;//锁定的初始方向


    /**
     * Target file paths for the running download, produced by getDownloadPath.
     * checkDownloadRealSuccess, deleteErrorVideo and showDownloadVideoSuccess all walk this same
     * array, so it must be set before any of them runs.
     */
    private String[] curDownloadVideoPath;
    @Nullable
    private DownloadVideoDialog downloadVideoDialog;
    /**
     * Found in initDownloadView on the first showDownload. isDownloadVideoInit keeps the lookup
     * and listener wiring from running twice.
     */
    private View downloadSdRecordV;
    private boolean isDownloadVideoInit = false;
    private TextView downloadSdRecordStartTimeTv;
    private TextView downloadSdRecordEndTimeTv;

    /**
     * HHmmss formatter in GMT, built on first use, so that a seconds-of-day count formats as that
     * wall-clock time without any local zone shift.
     */
    private SimpleDateFormat downloadRequestDateFormat;
    /**
     * Written by the ruler's selected-area listener. The start value is overwritten by the result
     * of checkDownloadSdRecordTime before the download request is built.
     */
    private int downloadSdRecordEndTimeSec;
    private int downloadSdRecordStartTimeSec;
    @Nullable
    private RulerViewSelectedAreaChangedListener areaChangedListener;
    /**
     * Bounds handed to the ruler for the download selection: at least 10 s and at most 5 × 60 =
     * 300 s.
     */
    public static final int MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 10;
    public static final int MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC = 5 * 60;

    public static final int TYPE_SD = 0;//回放SDcard
    public static final int TYPE_CLOUD = 1;//回放云

    public static final int CODE_WINDOW = 5;
    /**
     * Status codes for videoViewStatus. STATUS_LOGIN_FAILED resets the overlay and then re-enters
     * as STATUS_RECONNECT. STATUS_NONE, STATUS_CAMERA_CLOSED and STATUS_OFFLINE reach the default
     * branch and change nothing.
     */
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;
    public static final int STATUS_CAMERA_CLOSED = 6;
    public static final int STATUS_OFFLINE = 7;
    public static final int STATUS_RECONNECT = 8;

    /**
     * When mScrollHandle handles MSG_PROGRESS, it sets isCanRefreshItem back to true.
     */
    protected final int MSG_PROGRESS = 0x1234;
    protected boolean isCanRefreshItem = true;

    protected Handler mScrollHandle = new Handler(message -> {
        if (message.what == MSG_PROGRESS) {
            isCanRefreshItem = true;
        }
        return false;
    });

    /**
     * Set when the user opens the password dialog from the banner. If the next password request
     * then fails, the wrong-password toast is shown once and the flag is cleared. Cancelling the
     * dialog also clears it.
     */
    private boolean isToast = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept in fragmentView because showCloudEntrySDPlayback looks its
        // cloud-entry views up from it.
        View view = inflater.inflate(R.layout.fragment_pair_sd_play_back, container, false);
        fragmentView = view;
        ButterKnife.bind(this, view);
        // The presenter must be injected before initData and initView, since both read it straight
        // away.
        DaggerPairPlayBackComponent.builder()
                .pairPlayBackModule(new PairPlayBackModule(this))
                .build()
                .inject(this);
        // The presenter reads the camera, type and date from the activity's intent extras. This
        // must come before initView, which starts with presenter.getType() and
        // presenter.getCameraInfo().
        initData(requireContext(), requireActivity().getIntent().getExtras());
        initView();
        // The host must be PairVideoPlayBackActivity, or this cast throws. hideTitle and
        // fullscreen use this toolbar, so they must not run before this line.
        mToolbarLayout = ((PairVideoPlayBackActivity) requireActivity()).mToolbarLayout;

        return view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // Hands the context and the activity extras to the presenter unchanged.
        presenter.initData(context, bundle);
    }

    /**
     * The steps run in order: the type comes first, then the tool and control child fragments,
     * then the surface click handling, the view sizes, and the tab data on the ruler. The
     * auto-hide timer starts last.
     */
    protected void initView() {
        mType = presenter.getType();
        initToolsView();
        initControlView();
        initOpenGL2();
        // currentOrientation is still 0 here unless a subclass has set it, so the portrait sizes
        // apply. onConfigurationChanged resizes later.
        initVideoViewSize(currentOrientation);
        initChangeTabFragment(mType);
        autoHideToolView();
    }

    /**
     * The tool fragment is added into fl_tools_sd and given this fragment as its view contract so
     * that it can call back into this view. The instance is reused when it already exists.
     */
    private void initToolsView() {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mPlayBackToolFragment == null) {
            mPlayBackToolFragment = PairPlayBackToolFragment.newInstance(getCurrentType());
        }
        mPlayBackToolFragment.setViewContract(this);
        transaction.add(R.id.fl_tools_sd, mPlayBackToolFragment);
        transaction.commit();
        // Shows the camera's device name in the toolbar title.
        mDeviceName.setText(presenter.getCameraInfo().getDeviceName());
    }

    /**
     * 控制部分
     */
    private void initControlView() {
        if (getActivity() == null) {
            return;
        }
        // Unlike the tool fragment, the control fragment is put in with replace, so it replaces
        // whatever the container held.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Log.e("wwk", "initControlView mType = " + mType);
        if (mPairPlayBackControlFragment == null) {
            // The control fragment gets the presenter directly, together with the type reported by
            // the subclass.
            mPairPlayBackControlFragment = PairPlayBackControlFragmentNew.newInstance(presenter, getCurrentType());
        }
        transaction.replace(R.id.fl_sd_play_back_control, mPairPlayBackControlFragment);
        transaction.commit();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The pause icon is hidden on resume. showPauseView would show it only in landscape with
        // no overlay in any case.
        showPauseView(false);
    }


    @Override
    public IjkVideoView[] getCloudVideoViews() {
        // Player views of the cloud layout, which the cloud play mode renders into.
        return ikjMotionLayout.getSurfaceViews();
    }

    @Override
    public PairPlayBackPresenter getPresenter() {
        return presenter;
    }

    @Override
    public PairVideoPlayBackActivity getViewCallBack() {
        if (getActivity() == null || !(getActivity() instanceof PairVideoPlayBackActivity)) {
            return null;
        } else {
            return (PairVideoPlayBackActivity) getActivity();
        }
    }

    /**
     * Both player layouts get the same tap handling. In landscape with an alarm panel open, a tap
     * only closes the panel; otherwise it toggles the tool views for the current orientation.
     */
    protected void initOpenGL2() {
        smallSurfaceViews[0] = smallSurfaceLeft;
        smallSurfaceViews[1] = smallSurfaceRight;
        ikjMotionLayout.setOnLayoutClickListener(new MultipleIjkMotionLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                if (mPlayBackToolFragment != null) {
                    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE
                            && (rl_alarm.getVisibility() == View.VISIBLE || rl_alarm_cloud.getVisibility() == View.VISIBLE)) {
                        closeAlarmList();
                        return;
                    }
                    mPlayBackToolFragment.dealToolsView(getResources().getConfiguration().orientation);
                }
            }
        });//设置点击事件
        surfaceMotionLayout.setOnLayoutClickListener(new MultipleTextureMotionLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                if (mPlayBackToolFragment != null) {
                    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE
                            && (rl_alarm.getVisibility() == View.VISIBLE || rl_alarm_cloud.getVisibility() == View.VISIBLE)) {
                        closeAlarmList();
                        return;
                    }
                    mPlayBackToolFragment.dealToolsView(getResources().getConfiguration().orientation);
                }
            }
        });//设置点击事件
        // Both layouts receive the same low-power flag from noNeedDivider.
        ikjMotionLayout.setLowPower(noNeedDivider());
        surfaceMotionLayout.setLowPower(noNeedDivider());
    }

    private boolean noNeedDivider() {
        // True only for low-power devices whose type id is not 4. The result is passed to
        // setLowPower on both layouts.
        return FenrofenDeviceUtil.isLowPowerDevice(presenter.getCameraInfo()) && presenter.getCameraInfo().getDevTypeID() != 4;
    }

    @OnClick({R.id.iv_back_land, R.id.chk_playback_playing, R.id.ll_screen_shot, R.id.tv_close, R.id.iv_cloud_alarm_back, R.id.ll_input_pwd, R.id.ll_cloud_encrypted, R.id.btn_refresh, R.id.cv_promotion_card})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_land:
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The back arrow only leaves landscape; in portrait it does nothing.
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.chk_playback_playing:
                if (mPlayBackToolFragment != null)
                    mPlayBackToolFragment.onPausePlaybackClick();
                break;
            case R.id.ll_screen_shot:
                // Builds one FileInfo per current capture path. The change time and the formatted
                // time come from the file's last-modified value, which File reports as 0 for a
                // missing file. The preview then opens at the first entry.
                String[] currentPaths = presenter.getCurPlayMode(mType).getCurrentPaths();
                ArrayList<FileInfo> screenShotInfo = new ArrayList<>();
                for (String currentPath : currentPaths) {
                    File file = new File(currentPath);
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setPath(file.getPath());
                    fileInfo.setChangeTime(file.lastModified());
                    fileInfo.setTime(CommonDateUtils.paserTimeToYMD(requireActivity(), file.lastModified()));
                    screenShotInfo.add(fileInfo);
                }
                ScreenPreviewActivity.newInstance(requireActivity(), screenShotInfo, 0);
                break;
            case R.id.tv_close:
            case R.id.iv_cloud_alarm_back:
                closeAlarmList();
                break;
            case R.id.ll_input_pwd:
                // NoDoubleClickUtil blocks repeated taps. isToast is set so that a failed
                // reconnect with the typed password shows the wrong-password toast.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    isToast = true;
                    setVideoPwdDialog(null);
                    mPlayBackToolFragment.dealToolsView(getResources().getConfiguration().orientation);
                }
                break;
            case R.id.ll_cloud_encrypted:
                // Type 1 is TYPE_CLOUD, and only then is the current mode cast to the cloud
                // control mode to show its own password dialog.
                if (getCurrentType() == 1) {
                    PairVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentType());
                    if (curPlayMode != null) {
                        ((PairPlayBackCloudControlMode) curPlayMode).showCloudVideoPwdDialog();
                        mPlayBackToolFragment.dealToolsView(getResources().getConfiguration().orientation);
                    }
                }
                break;
            case R.id.btn_refresh:
                onRefreshClick(getCurrentType());
                break;
            case R.id.cv_promotion_card:
                // Same bundle keys as the cloud entry in showCloudEntrySDPlayback: the camera,
                // package type 0 and the from-settings flag.
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                startActivity(CloudServicePlanActivity.class, bundle);
                break;
        }
    }

    public void closeAlarmList() {
        // Chooses the SD or cloud alarm panel from mType and animates it out.
        if (mType == TYPE_SD) {
            showAlarmList(rl_alarm, false);
        } else {
            showAlarmList(rl_alarm_cloud, false);
        }
    }

    /**
     * 初始化view大小
     */
    private void initVideoViewSize(int orientation) {
        // Resizes the preview, the no-SD placeholder and the small preview card for the given
        // orientation. Landscape fills the parent, and portrait uses fixed ratios of
        // Constant.width.
        Logger.i(TAG, "orientation: " + orientation);
        int videoHeightAdd = 0;
        // Devices with type id 4 get 5 dp of extra preview height.
        if (presenter.getCameraInfo().getDevTypeID() == 4) {
            videoHeightAdd = DisplayUtil.dip2px(requireActivity(), 5);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLlPreview.getLayoutParams();
        RelativeLayout.LayoutParams noSd = (RelativeLayout.LayoutParams) noSdView.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            noSd.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            noSd.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            // Portrait height is width × 9 / 8 plus the extra. For a width of 1080 px that is 1215
            // px; devices with type id 4 add 5 dp more.
            params.width = Constant.width;
            params.height = Constant.width * 9 / 8 + videoHeightAdd;
            noSd.width = Constant.width;
            noSd.height = Constant.width * 9 / 8 + videoHeightAdd;
        }
        mLlPreview.setLayoutParams(params);
        noSdView.setLayoutParams(noSd);

        RelativeLayout.LayoutParams small_params = (RelativeLayout.LayoutParams) mPreviewSmallLayout.getLayoutParams();
        // The small card is half the width and width × 9 / 64 high. For 1080 px that gives 540 ×
        // 151 px, because integer division drops the .875.
        small_params.width = Constant.width / 2;
        small_params.height = Constant.width * 9 / 64;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The bottom margin is 15 dp in landscape and 75 dp in portrait.
            small_params.bottomMargin = DisplayUtil.dip2px(requireActivity(), 15);
        } else {
            small_params.bottomMargin = DisplayUtil.dip2px(requireActivity(), 75);
        }
        mPreviewSmallLayout.setLayoutParams(small_params);
    }


    /**
     * Switches the fragment and the presenter to the given type and makes sure the ruler is set
     * up. It then shows the matching player layout and reloads that type's video and alarm slots
     * for the selected day onto the ruler.
     */
    public void initChangeTabFragment(final int type) {
        Log.e("wwk", "initChangeTabFragment type  = " + type);
        mType = type;
        presenter.setType(type);
        initTimeRuler();
        if (type == 1) {
            surfaceMotionLayout.setVisibility(View.GONE);
            ikjMotionLayout.setVisibility(View.VISIBLE);
        } else {
            surfaceMotionLayout.setVisibility(View.VISIBLE);
            ikjMotionLayout.setVisibility(View.GONE);
        }
        PairVideoMode<?, ?> curPlayMode = presenter.getCurPlayMode(mType);
        curPlayMode.resetAlarmAndVideoData(
                String.format("%04d%02d%02d", presenter.getYear(), presenter.getMonth(), presenter.getDay()));
        if (curPlayMode.getVideoTimeRecordList() != null && curPlayMode.getVideoTimeRecordList().size() > 0) {
            // SD always shows its video slots. Cloud reuses the visibility that the last
            // setVideoTime call stored in isShowVideoTime.
            if (type == 0) {
                setVideoTime(curPlayMode.getVideoTimeRecordList(), true);
            } else {
                setVideoTime(curPlayMode.getVideoTimeRecordList(), isShowVideoTime);

            }
        } else {
            // Clearing with an empty list removes the slots of the previous type, so the ruler
            // never keeps the other type's records.
            mRulerView.setVideoTimeSlot(new ArrayList<>());
        }
        if (curPlayMode.getAlarmTimeList() != null && curPlayMode.getAlarmTimeList().size() > 0) {
            addAlarmTime(type, curPlayMode.getAlarmTimeList());
        } else {
            mRulerView.setAlarmTimeSlot(new ArrayList<>());
        }


        // The no-SD placeholder is hidden on every tab change. showHideNoSd shows it again when
        // needed.
        if (noSdView.getVisibility() == View.VISIBLE) {
            noSdView.setVisibility(View.GONE);
        }
    }


    @Override
    public void autoHideToolView() {
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask, 6000);
    }

    /**
     * Runs on the Timer's background thread and hops to the UI thread. It checks the activity
     * again there, because the activity can finish between scheduling and running.
     */
    class AutoHideTask extends TimerTask {

        @Override
        public void run() { //执行任务
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        realHideToolView();
                    }
                });
            }
        }
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so both references are dropped and
     * autoHideToolView creates fresh ones. purge removes the cancelled task from the queue.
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

    /**
     * 隐藏回放头部视图
     */
    private void realHideToolView() {
        // Hides the landscape toolbar and the pause icon, and lets the tool fragment hide its own
        // views.
        mToolbarLayoutLand.setVisibility(View.GONE);
        showPauseView(false);
        if (mPlayBackToolFragment != null) {
            mPlayBackToolFragment.hideToolView();
        }
    }

    /**
     * 隐藏或显示回放标题栏
     */
    @Override
    public void hideTitle(boolean hide) {
        // Uses the host toolbar found at the end of onCreateView, so it must not be called
        // earlier.
        mToolbarLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    //显示 播放状态
    private void showPauseView(boolean show) {
        // The pause icon can appear only in landscape while no loading view, refresh button or
        // no-SD placeholder covers the video. In every other case it is hidden, whatever show asks
        // for.
        if (this.currentOrientation == Configuration.ORIENTATION_LANDSCAPE && loadingView.getVisibility() == View.GONE
                && btn_refresh.getVisibility() == View.GONE && noSdView.getVisibility() == View.GONE) {
            mVideoPause.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            mVideoPause.setVisibility(View.GONE);
        }
    }

    //成功播放后，分别校正刻度尺 和 进度显示
    @Override
    public void freshCurPlayTime(int typePlayback, int hour, int minute, int second) {
        // Called with the play position of the running video. The presenter always stores it, and
        // the on-screen parts move only while isEnableProgress is true.
        Logger.i("tag", "ruler-更新刻度尺：type：" + typePlayback + "--时间：" + hour + "." + minute + "." + second);

        // The time is stored before the gate check, so the presenter keeps the latest position
        // even while the user drags the ruler.
        presenter.setHour(hour);
        presenter.setMinute(minute);
        presenter.setSecond(second);


        if (!isEnableProgress) {
            return;
        }
        if (isEnableUpdateRulerView) {
            // Converts to the one-day-shifted axis. For 01:02:03 that is 3,723,000 ms + 86,400,000
            // ms = 90,123,000 ms. The ruler is skipped while download selection has turned
            // isEnableUpdateRulerView off.
            mRulerView.setCurrentTimeMillis(hour * 3600 * 1000L + minute * 60 * 1000L + second * 1000L + 24 * 3600 * 1000L);
        }
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
        VideoTimeRecord curRecord = new VideoTimeRecord();
        curRecord.StartSecond = second;
        curRecord.StartHour = hour;
        curRecord.StartMinute = minute;
        // Only the start fields of curRecord are set; the subclass uses it to mark the record at
        // that time.
        refreshSelectVideoRec(curRecord);
        // Stops playback once the position is within one second of the last record's end. If the
        // last record ends at 10:00:00 (36,000 s), then at 09:59:59 the check is 36,000 ≤ 35,999 +
        // 1, so playback stops and the refresh button appears.
        if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour
                && ((lastRecord.EndHour) * 60 * 60 + lastRecord.EndMinute * 60 + lastRecord.EndSecond) <= (hour * 60 * 60 + minute * 60 + second + 1)) {
            presenter.stopPlay(typePlayback);

            videoViewStatus(STATUS_REFRESH);
        }
    }

    /**
     * Receives a record in which only StartHour, StartMinute and StartSecond hold the current play
     * time.
     */
    protected abstract void refreshSelectVideoRec(VideoTimeRecord curRecord);


    //横竖屏切换回调
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The views are resized from newConfig first. currentOrientation is then stored before
        // fullscreen runs, because showPauseView and showAlarmList inside it read the stored
        // value.
        super.onConfigurationChanged(newConfig);
        initVideoViewSize(newConfig.orientation);
        currentOrientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
        } else {
            fullscreen(false);
        }
        // The status bar is set up again against the host's toolbarLayout after each rotation;
        // this needs the PairVideoPlayBackActivity host.
        CustomUiManager.initStatusBar(requireActivity(), ((PairVideoPlayBackActivity) requireActivity()).toolbarLayout);
    }


    //横竖屏设置
    private void fullscreen(boolean enable) {
        // Landscape hides the system bars with sticky immersive mode and lets the window lay out
        // past the screen limits. It hides the portrait toolbars and the time axis and shows the
        // landscape toolbar.
        if (enable) {  // 横屏全屏
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams attrs = requireActivity().getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            requireActivity().getWindow().setAttributes(attrs);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setPreviewToolStatus(Configuration.ORIENTATION_LANDSCAPE);
            // The player layout of the active type is reset for landscape, keeping the presenter's
            // vertical-split choice.
            if (mType == TYPE_SD) {
                surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_LANDSCAPE, presenter.isVertical(), 0);
            } else {
                ikjMotionLayout.orientationReset(Configuration.ORIENTATION_LANDSCAPE, presenter.isVertical(), 0);
            }
            mPreViewControlLayout.setVisibility(View.GONE);
            mToolbarLayout.setVisibility(View.GONE);
            mToolbarLayoutLand.setVisibility(View.VISIBLE);
            showPauseView(true);
            mTimeAxisLayout.setVisibility(View.GONE);
            // An open alarm panel is closed, so it does not stay over the full-screen video in
            // landscape.
            if (rl_alarm.getVisibility() == View.VISIBLE || rl_alarm_cloud.getVisibility() == View.VISIBLE) {
                closeAlarmList();
            }
        } else {
            // 竖屏，清除标识
            WindowManager.LayoutParams attrs = requireActivity().getWindow().getAttributes();
            // Portrait removes the full-screen and no-limits flags and restores the system bars
            // before the portrait controls, toolbar and time axis come back.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requireActivity().getWindow().setAttributes(attrs);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setPreviewToolStatus(Configuration.ORIENTATION_PORTRAIT);
            if (mType == TYPE_SD) {
                surfaceMotionLayout.orientationReset(Configuration.ORIENTATION_PORTRAIT, presenter.isVertical(), 0);
            } else {
                ikjMotionLayout.orientationReset(Configuration.ORIENTATION_PORTRAIT, presenter.isVertical(), 0);
            }
            mPreViewControlLayout.setVisibility(View.VISIBLE);
            mToolbarLayout.setVisibility(View.VISIBLE);
            mToolbarLayoutLand.setVisibility(View.GONE);
            showPauseView(false);
            mTimeAxisLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the orientation to the tool fragment, if there is one, so it lays out its buttons.
     */
    private void setPreviewToolStatus(int orientation) {
        if (mPlayBackToolFragment != null) {
            mPlayBackToolFragment.dealToolsView(orientation);
        }
    }

    @Override
    public void onChangeScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = Configuration.ORIENTATION_PORTRAIT;
        } else {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    @Override
    public void splitScreen(boolean b) {/*是否是竖屏切换屏*/
        presenter.setVertical(b);
        mPreviewSmallLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        smallSurfaceViews[0].setVisibility(b ? View.GONE : View.VISIBLE);
        smallSurfaceViews[1].setVisibility(b ? View.GONE : View.VISIBLE);
        if (mType == TYPE_SD) {
            surfaceMotionLayout.orientationReset(getResources().getConfiguration().orientation, b, 0);
        } else {
            ikjMotionLayout.orientationReset(getResources().getConfiguration().orientation, b, 0);
        }
    }


    @Override//设备已经播放的视频--麦克风/扬声器
    public void setVoiceView(int typePlayback, boolean enable) {
        PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);
        if (curPlayMode != null)
            curPlayMode.enableMute(enable, 1);
    }

    @Override
    public void onPausePlayback(boolean isPause) {
        PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);
        if (curPlayMode != null)
            curPlayMode.onPausePlayback(isPause);
    }

    @Override
    public void setPauseView(int typePlayback, boolean isPause) {/*横屏设置播放暂停view*/
        mVideoPause.setImageResource(isPause ? R.drawable.ic_pair_video_paly_start_land : R.drawable.ic_pair_video_paly_stop_land);
        if (mPlayBackToolFragment != null) {
            mPlayBackToolFragment.setVideoPauseView(true, isPause);
        }
    }

    @Override
    public void showScreenShotImage(int index, Uri path, int type) {/*index--0：开始，1：结束--展示的截图*/
        Log.e("wwk", "showScreenShotImage index = " + index);
        llScreenShot.setVisibility(View.VISIBLE);
        if (type == 2) {
            llScreenShotVideo.setVisibility(View.VISIBLE);
        } else {
            llScreenShotVideo.setVisibility(View.GONE);
        }
        if (index == 0) {
            ivScreenShotStart.setImageURI(path);
        } else {
            ivScreenShotEnd.setImageURI(path);
        }
    }

    @Override
    public void hiddenScreenShotImage() {
        llScreenShot.setVisibility(View.GONE);
        llScreenShotVideo.setVisibility(View.GONE);
    }

    @Override
    public void onSpeedClick(int typePlayback) {/*点击播放速度 弹出视频播放速度对话框*/
        double[] speedDatas = new double[]{0.5, 1.0, 2.0};
        PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);
        // The dialog is built once and reused. Its callback looks up the current play mode on
        // each change.
        if (speedDialog == null)
            speedDialog = new VideoSpeedDialog(requireActivity(), speedDatas, curPlayMode.getVideoSpeed(), 0, speedFactor -> {
                PairVideoMode activeMode = presenter.getCurPlayMode(mType);
                if (activeMode == null || !activeMode.setVideoSpeed(speedFactor)) {
                    Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                }
            });
        speedDialog.show();
    }


    /**
     * Dialog kept by the single-argument onSpeedClick and shown again on each later click.
     */
    private VideoSpeedDialog speedDialog;

    @Override
    public void onSpeedClick(int typePlayback, OnSpeedChangeListener listener) {
        PairPlayBackContract.View.super.onSpeedClick(typePlayback, listener);
        PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);
        double videoSpeed = curPlayMode.getVideoSpeed();
        new VideoSpeedDialog(requireActivity(), getSpeedList(), videoSpeed, 0, speedFactor -> {
            listener.onSpeedChange(speedFactor);
            if (!curPlayMode.setVideoSpeed(speedFactor)) {
                Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
            }
        }).show();
    }

    @Override//横屏改变速度后更新速度文本
    public void onSpeedClickLand(double v) {
        PairPlayBackContract.View.super.onSpeedClickLand(v);
        if (mPairPlayBackControlFragment != null)
            mPairPlayBackControlFragment.updatePlaySpeedText(v);
    }

    @Override
    public void onCalendarItemClick() {
        PairPlayBackContract.View.super.onCalendarItemClick();
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (mPlayBackToolFragment != null) {
                    mPlayBackToolFragment.setCalendarText();
                }
            });
        }
    }


    @Override
    public void setVideoPwdDialog(final FenrofenSetPwdDeviceListener listener) {
        if (getActivity() == null)
            return;
        if (listener == null) {

            // In this branch listener is null, so a saved password hides the banner and reconnects
            // the current mode with connectDevice.
            pwdDialog = new Dialog(getActivity());
            View inflate = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);

            TextView negativeButton = (TextView) inflate.findViewById(R.id.negativeButton);
            TextView positiveButton = (TextView) inflate.findViewById(R.id.positiveButton);
            final EditText etPassword = (EditText) inflate.findViewById(R.id.et_password);

            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            // The keyboard action saves the password the same way as the positive button.
            // Returning false leaves the editor's default action handling in place.
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        // The key is registered in the MMKV delete list and the password is stored
                        // under DEVICE_VIDEO_PASSWORD plus the camera serial. It is also saved
                        // through CloudPwdHelper, and a CloudDecKeyChanged event is posted on
                        // RxBus so that subscribers learn that the key changed.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentType());
                        if (curPlayMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (listener != null) {
                                listener.onSuccess(password);
                            } else {
                                curPlayMode.connectDevice(presenter.getCameraInfo(), getCurrentType(), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(getActivity(), etPassword);
                        pwdDialog.dismiss();
                    } else {
                        // A blank entry, after trimming, only shows a toast; the dialog stays
                        // open.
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
                    CommonUtils.hideKeyBoard(getActivity(), etPassword);
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);
                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());
                        PairVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentType());
                        if (curPlayMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (listener != null) {
                                listener.onSuccess(password);
                            } else {
                                curPlayMode.connectDevice(presenter.getCameraInfo(), getCurrentType(), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(getActivity(), etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });
            // The 200 ms delay lets the dialog window attach before the field takes focus and the
            // soft keyboard is requested.
            etPassword.postDelayed(() -> {
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 2);
            }, 200);
            // Not cancellable, so only the two buttons or a valid keyboard action can close it.
            pwdDialog.setCancelable(false);
            Window dialogWindow = pwdDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            pwdDialog.setContentView(inflate);
            pwdDialog.show();
        } else {
            // Failure path: the banner lets the user open the dialog later. The wrong-password
            // toast appears only right after the user tried a password from the banner.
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
    public void showAlarmEventList() {
        showAlarm(mType);
    }


    public void showAlarm(int type) {
        // SD with zero alarms shows a toast and leaves the panel closed. The cloud panel opens
        // regardless of its data.
        if (type == TYPE_SD) {
            int size = getAlarmDataCount();
            if (size == 0) {
                showPlayToast(getString(R.string.toast_null_alert));
                return;
            }
            showAlarmList(rl_alarm, true);
        } else {
            showAlarmList(rl_alarm_cloud, true);
        }
    }

    @Override
    public void showAlarmEventListLand() {
        PairPlayBackContract.View.super.showAlarmEventListLand();
        if (mType == TYPE_SD && getAlarmDataCount() == 0) {
            showPlayToast(getString(R.string.toast_null_alert));
        }
    }

    /**
     * Number of SD alarm entries. showAlarm and showAlarmEventListLand use it to decide whether
     * there is anything to show.
     */
    public abstract int getAlarmDataCount();


    @Override
    public void showRecordView(boolean show) {
        if (show) {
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
    public void showPlayRecordView(int type, boolean show, boolean isRecording) {
        if (mPlayBackToolFragment != null)
            mPlayBackToolFragment.showRecordView(show, isRecording);
    }

    /**
     * Fades from 1 to 0 over 300 ms and then reverses, without end, so one full blink takes 600
     * ms.
     */
    private void initAnimation() {
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }


    @Override//下载显示
    public void showDownload() {
        if (isOnDownloadSdRecord()) {
            return;
        }

        initDownloadView();
        showHideVideoAreaSelect(true);
        downloadSdRecordV.setVisibility(View.VISIBLE);
    }

    private boolean isOnDownloadSdRecord() {
        return downloadSdRecordV != null && downloadSdRecordV.getVisibility() == View.VISIBLE;
    }

    /**
     * Uses getView, so it needs the created fragment view. It runs once and also creates
     * areaChangedListener, which showHideVideoAreaSelect registers on the ruler.
     */
    private void initDownloadView() {
        if (isDownloadVideoInit) {
            return;
        }
        isDownloadVideoInit = true;
        View root = getView();
        downloadSdRecordV = root.findViewById(R.id.rl_download);
        downloadSdRecordStartTimeTv = root.findViewById(R.id.tv_download_start);
        downloadSdRecordEndTimeTv = root.findViewById(R.id.tv_download_end);

        View closeIv = root.findViewById(R.id.iv_download_close);
        // The close icon's touch area grows by 10 dp on every side.
        setTouchDelegate(closeIv, DisplayUtil.dip2px(getContext(), 10));
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDownload();
            }
        });

        root.findViewById(R.id.btn_download_cancel_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDownload();
            }
        });

        root.findViewById(R.id.btn_download_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the two displayed times, asks the control mode whether that range holds
                // video, and uses a non-negative answer as the start second. A negative answer
                // only shows the no-video toast.
                String startTimeStr = downloadSdRecordStartTimeTv.getText().toString().trim();
                String endTimeStr = downloadSdRecordEndTimeTv.getText().toString().trim();
                String day = presenter.getPairPlayBackControlMode().getCurPlayDay();
                int timeSec = checkDownloadSdRecordTime(day, startTimeStr, endTimeStr);
                if (timeSec >= 0) {
                    if (downloadRequestDateFormat == null) {
                        downloadRequestDateFormat = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
                        downloadRequestDateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
                    }
                    downloadSdRecordStartTimeSec = timeSec;
                    // Seconds of day become HHmmss in GMT with the day string in front. A start of
                    // 3723 s gives the day followed by 010203.
                    startTimeStr = downloadRequestDateFormat.format(new Date(downloadSdRecordStartTimeSec * 1000L));
                    endTimeStr = downloadRequestDateFormat.format(new Date(downloadSdRecordEndTimeSec * 1000L));
                    startTimeStr = day + startTimeStr;
                    endTimeStr = day + endTimeStr;
                    showDownloadProgressDialog();
                    downloadSdRecord(startTimeStr, endTimeStr);
                } else {
                    showToast(R.string.toast_download_no_video);
                }
            }
        });

        // Keeps the two labels and the start/end seconds in step with the range that the user
        // drags on the ruler.
        areaChangedListener = new RulerViewSelectedAreaChangedListener() {
            SimpleDateFormat uiFormat;

            @Override
            public void onChanged(int startSec, int endSec) {
                if (uiFormat == null) {
                    uiFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    uiFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));
                }
                // 86,400 s would format as 00:00:00 of the next day, so both ends move back one
                // second. That shows 23:59:59 as the end and keeps the length of the range.
                if (endSec == 24 * 3600) {
                    startSec--;
                    endSec--;
                }
                String startTime = uiFormat.format(new Date((startSec * 1000L)));
                String endTime = uiFormat.format(new Date((endSec * 1000L)));
                downloadSdRecordStartTimeTv.setText(startTime);
                downloadSdRecordEndTimeTv.setText(endTime);
                downloadSdRecordStartTimeSec = startSec;
                downloadSdRecordEndTimeSec = endSec;
            }
        };
    }

    /**
     * Expects HH:mm:ss text as written by the selected-area listener. For 01:02:03, the substrings
     * at 0–2, 3–5 and 6–8 give hour 1, minute 2 and second 3.
     */
    private int checkDownloadSdRecordTime(String day, String startTimeStr, String endTimeStr) {
        return presenter.getPairPlayBackControlMode().containVideo(
                Integer.parseInt(startTimeStr.substring(0, 2)),
                Integer.parseInt(startTimeStr.substring(3, 5)),
                Integer.parseInt(startTimeStr.substring(6, 8)),
                Integer.parseInt(endTimeStr.substring(0, 2)),
                Integer.parseInt(endTimeStr.substring(3, 5)),
                Integer.parseInt(endTimeStr.substring(6, 8)));
    }

    /**
     * The dialog is created once. Its success and failure callbacks take the channel and index out
     * of the message and stop the download with the matching success flag.
     */
    private void showDownloadProgressDialog() {
        if (downloadVideoDialog == null) {
            downloadVideoDialog = new DownloadVideoDialog(getContext(), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    int[] mi = DownloadVideoDialog.getChannelAndIndex(successMsg);
                    stopDownloadSdRecord(mi[0], mi[1], true);
                }

                @Override
                public void onFailed(String errorMsg) {
                    int[] mi = DownloadVideoDialog.getChannelAndIndex(errorMsg);
                    stopDownloadSdRecord(mi[0], mi[1], false);
                }
            });
        }
        downloadVideoDialog.resetUI();
        downloadVideoDialog.show();
    }


    /**
     * Works out the target paths first, then connects the device for SD playback, and only after a
     * successful connection starts the multi-channel download. It returns quietly if the
     * controller or the camera info is missing.
     */
    private void downloadSdRecord(String curStartFileName, String curEndFileName) {
        FenrofenDeviceController mFenrofenDeviceController = presenter.getDeviceController();
        PairPlayBackControlMode pairPlayBackControlMode = presenter.getPairPlayBackControlMode();

        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (mFenrofenDeviceController == null || cameraInfo == null) {
            return;
        }
        curDownloadVideoPath = getDownloadPath(cameraInfo.getDeviceID(), curStartFileName, curEndFileName);

        final int channelId = cameraInfo.getNvrChannelId();
        final String startTime = curStartFileName;
        final String endTime = curEndFileName;
        final int[] downloadChannels = new int[]{3, 4};
        Log.e("wwk", "downloadSdRecord = ");
        pairPlayBackControlMode.connectDeviceConnect(cameraInfo, System.currentTimeMillis(), getCurrentType(), false, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                // The connection is asynchronous. If the fragment was detached or the user closed
                // the progress dialog in the meantime, the download is not started.
                if (!isAdded()) {
                    return;
                }
                if (downloadVideoDialog == null || !downloadVideoDialog.isShowing()) {
                    return;
                }
                // Downloads the fixed channel list into curDownloadVideoPath. The returned index
                // is handed to the dialog, which polls the progress through the controller.
                mFenrofenDeviceController.startDownloadSdRecordForMulti(
                        channelId, startTime, endTime, downloadChannels, curDownloadVideoPath,
                        new FenrofenDeviceSdRecordDownloadListener() {
                            @Override
                            public void onSuccess(int index) {
                                Log.e("wwk", "index = " + index);
                                if (downloadVideoDialog != null) {
                                    downloadVideoDialog.startUpdateProgress(mFenrofenDeviceController, channelId, index);
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String msg) {
                                Log.e("wwk", "code = " + errorCode + " msg = " + msg);
                                // The progress dialog is dismissed before the attached check, so
                                // it closes even when the fragment has already gone.
                                dismissDownloadProgressDialog();
                                if (!isAdded()) {
                                    return;
                                }
                                TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {
                                    }
                                }).setMaskColor(getResources().getColor(R.color.transparent));
                            }
                        });
            }

            @Override
            public void onFailed(String msg) {
                if (!isAdded()) {
                    return;
                }
                dismissDownloadProgressDialog();
                TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                    @Override
                    public void onBind(WaitDialog dialog, View v) {
                    }
                }).setMaskColor(getResources().getColor(R.color.transparent));
            }
        });
    }

    private void stopDownloadSdRecord(int channelId, int index, boolean success) {
        // Ends a download. If the controller is still connecting, only the connection is stopped
        // and any partial files are deleted. Otherwise the multi-channel download is stopped and
        // the files are checked.
        FenrofenDeviceController mFenrofenDeviceController = presenter.getDeviceController();
        if (mFenrofenDeviceController.isConnecting()) {
            mFenrofenDeviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    dismissDownloadProgressDialog();
                    deleteErrorVideo();
                }

                @Override
                public void onFailed(String errorMsg) {
                    dismissDownloadProgressDialog();
                    deleteErrorVideo();
                }
            });
        } else {
            mFenrofenDeviceController.stopDownloadSdRecordForMulti(
                    channelId, index, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String successMsg) {
                            dismissDownloadProgressDialog();
                            // Success needs both the dialog's success flag and at least one
                            // non-empty file. Any other outcome deletes the files and shows the
                            // failure tip.
                            if (checkDownloadRealSuccess() && success) {
                                showDownloadVideoSuccess();
                                TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {
                                    }
                                }).setMaskColor(getResources().getColor(R.color.transparent));
                            } else {
                                deleteErrorVideo();
                                TipDialog.show(getString(R.string.toast_download_failed)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {
                                    }
                                }).setMaskColor(getResources().getColor(R.color.transparent));
                            }
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            dismissDownloadProgressDialog();
                            deleteErrorVideo();
                            showToast(R.string.toast_download_failed);
                        }
                    });
        }
    }

    private void dismissDownloadProgressDialog() {
        if (downloadVideoDialog != null) {
            downloadVideoDialog.dismiss();
        }
    }

    private void deleteErrorVideo() {
        // Deletes every non-empty path in curDownloadVideoPath; the result of each delete is not
        // checked.
        for (int i = 0; i < curDownloadVideoPath.length; i++) {
            if (!TextUtils.isEmpty(curDownloadVideoPath[i])) {
                new File(curDownloadVideoPath[i]).delete();
            }
        }
    }

    private String[] getDownloadPath(String deviceId, String curStartFileName, String curEndFileName) {
        return presenter.getPairPlayBackControlMode().getDownloadVideoPath(deviceId, curStartFileName, curEndFileName);
    }

    private void showDownloadVideoSuccess() {
        presenter.getPairPlayBackControlMode().showDownloadSuccess(curDownloadVideoPath);
    }

    /**
     * 只要有一个下载文件存在且不为空，即视为下载成功
     */
    private boolean checkDownloadRealSuccess() {
        // Entries with an empty path are skipped, so an array of only empty paths counts as
        // failure.
        for (int i = 0; i < curDownloadVideoPath.length; i++) {
            if (!TextUtils.isEmpty(curDownloadVideoPath[i])) {
                File file = new File(curDownloadVideoPath[i]);
                if (file.exists() && file.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The work is posted to the parent so that it runs after layout, when getHitRect returns real
     * bounds. With 10 dp on a density-3 screen, every side grows by about 30 px. A parent holds
     * one TouchDelegate, so a second call on the same parent replaces the first.
     */
    public static void setTouchDelegate(final View view, final int expandTouchWidth) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                //得到按钮的上下左右的坐标
                view.getHitRect(bounds);
                //设置上下左右需要扩张的像素
                bounds.top -= expandTouchWidth;
                bounds.bottom += expandTouchWidth;
                bounds.left -= expandTouchWidth;
                bounds.right += expandTouchWidth;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                parentView.setTouchDelegate(touchDelegate);
            }
        });
    }

    private void dismissDownload() {
        // Closes the panel only if it is visible. It leaves range selection and shows the
        // activity's magic_indicator4 view again when it exists.
        if (!isOnDownloadSdRecord()) {
            return;
        }
        showHideVideoAreaSelect(false);
        downloadSdRecordV.setVisibility(View.GONE);
        {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                View view = activity.findViewById(R.id.magic_indicator4);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Selection mode turns off auto-reconnect and auto-play, stops SD playback, and locks rotation
     * and ruler updates. Leaving it turns auto-reconnect and auto-play back on and resumes
     * playback.
     */
    private void showHideVideoAreaSelect(boolean isShow) {
        if (isShow) {
            PairPlayBackControlMode pairPlayBackControlMode = presenter.getPairPlayBackControlMode();
            pairPlayBackControlMode.enableAutoReconnect(false);
            pairPlayBackControlMode.setAutoPlayOnConnected(false);
            pairPlayBackControlMode.stopPlay(TYPE_SD);
            setPauseView(TYPE_SD, false);
            enableVideoOp(false);
            mRulerView.setSelectedAreaTimeSpaceSecMinAndMax(MIN_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC, MAX_DOWNLOAD_VIDEO_TIME_INTERVAL_SEC);
            mRulerView.setSelectedAreaOpMode(1);
            // The selection starts at 150 s around the ruler centre, inside the 10–300 s bounds
            // set just above.
            mRulerView.setSelectedAreaSecAroundCenter(150f);
            mRulerView.addSelectedAreaChangedListener(areaChangedListener);
        } else {
            mRulerView.cancelAreaSelect();
            PairPlayBackControlMode pairPlayBackControlMode = presenter.getPairPlayBackControlMode();
            pairPlayBackControlMode.setAutoPlayOnConnected(true);
            pairPlayBackControlMode.enableAutoReconnect(true);
            // SD playback resumes only for cameras whose NVR UUID is empty.
            if (TextUtils.isEmpty(presenter.getCameraInfo().getNvrUUID())) {
                pairPlayBackControlMode.onResumePlaybackVideo(TYPE_SD, false);
                setPauseView(TYPE_SD, true);
            }
            enableVideoOp(true);
            mRulerView.removeSelectedAreaChangedListener(areaChangedListener);
        }
    }

    public void enableVideoOp(boolean enable) {
        // Switches three things together: seeking from the ruler, rotation on the host activity,
        // and ruler updates from freshCurPlayTime. The host must be PairVideoPlayBackActivity.
        eanbleVideoOp = enable;
        getViewCallBack().isAppEnableRotateScreen = enable;
        isEnableUpdateRulerView = enable;
    }


    /**
     * Runs once. It sets the ruler colours and the starting zoom, creates the scale popup, wires
     * the drag callbacks and places the cursor at the preset seek time or at midnight.
     */
    private void initTimeRuler() {
        if (isInitTimeRule)
            return;
        isInitTimeRule = true;

        isEnableProgress = true;
        scalePop = new ScaleRulePop(requireContext(), 2400 * 4, -275, this);
        scalePop.setFocusable(true);
        mRulerView.setAlarmBg(getResources().getColor(R.color.color_main));
        mRulerView.setVisitorBg(ContextCompat.getColor(requireContext(), R.color.alarm_visitor_color));
        mRulerView.setVideoBg(ContextCompat.getColor(requireContext(), R.color.color_main));
        mRulerView.setZoom(-300);
        mRulerView.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onDragBar(boolean isLeft, long currentTimeMillis) {
                isEnableProgress = false;
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                // Takes the time of day from the shifted axis with modulo. 90,123,000 ms %
                // 86,400,000 = 3,723,000 ms = 3723 s, which is 01:02:03.
                long currentTimeSec = (currentTimeMillis % DateUtils.DAY_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS;
                int hour = (int) (currentTimeSec / 3600);
                int minute = (int) ((currentTimeSec % 3600) / 60);
                int second = (int) (currentTimeSec % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                        hour, minute, second));
            }

            @Override
            public void onBarMoving(long currentTimeMillis) {
                if (rl_time_progress.getVisibility() == View.GONE) {
                    rl_time_progress.setVisibility(View.VISIBLE);
                    tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                long currentTimeSec = (currentTimeMillis % DateUtils.DAY_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS;
                int hour = (int) (currentTimeSec / 3600);
                int minute = (int) ((currentTimeSec % 3600) / 60);
                int second = (int) (currentTimeSec % 60);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                        hour, minute, second));
            }

            @Override
            public void onBarMoveFinish(long currentTimeMillis) {
                // Without a network it shows a toast, hides the label and reopens the gate without
                // seeking.
                if (!NetUtil.isConnected(requireContext())) {
                    CommonUtils.showToast(R.string.toast_server_error);
                    rl_time_progress.setVisibility(View.GONE);
                    isEnableProgress = true;
                    return;
                }
                mHandler.removeCallbacksAndMessages(null);
                // Subtracts the one-day offset instead of taking a modulo. 90,123,000 − 86,400,000
                // = 3,723,000 ms, so the bar lands at 01:02:03.
                long currentTimeSec = (currentTimeMillis - DateUtils.DAY_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS;
                int hour = (int) (currentTimeSec / 3600);
                int minute = (int) ((currentTimeSec % 3600) / 60);
                int second = (int) currentTimeSec % 60;
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                        hour, minute, second));
                rl_time_progress.setVisibility(View.GONE);
                // During download selection only the label follows the bar; no seek is made.
                if (!eanbleVideoOp) {
                    return;
                }
                PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);

                if (curPlayMode != null) {
                    // There are three outcomes. Inside a record, it seeks directly. With no record
                    // anywhere near, it shows a toast and reopens the gate 2 s later. Otherwise it
                    // seeks to the nearest record through MSG_SHOW_SEEK_VIDEO.
                    if (curPlayMode.isExistFormVideoRecordList(hour, minute, second)) {
                        curPlayMode.stopFreshPlayTime(true);
                        isEnableProgress = false;
                        videoViewStatus(STATUS_LOADING);
                        mHandler.removeCallbacksAndMessages(null);
                        curPlayMode.seekVideo(false, hour, minute, second);
                        Log.e("wwk", "isExistFormVideoRecordList");
                    } else {
                        VideoTimeRecord nearVideoTime = curPlayMode.getNearVideoTime(hour, minute, second);
                        if (nearVideoTime == null) {
                            Log.e("wwk", "该点无视频");
                            mHandler.removeMessages(MSG_SHOW_NO_VIDEO_TOAST);
                            // Posted for immediate handling. The handler shows the toast only
                            // while the fragment is attached.
                            Message.obtain(mHandler, MSG_SHOW_NO_VIDEO_TOAST, 1000)
                                    .sendToTarget();
                            curPlayMode.stopFreshPlayTime(true);
                            isEnableProgress = false;
                            Message message = Message.obtain();
                            message.what = MSG_CHANGE_PROGRESS_RULE;
                            message.obj = true;
                            mHandler.sendMessageDelayed(message, UPDATE_RULE_PROGRESS_DELAY);
                        } else {
                            Log.e("wwk", "MSG_SHOW_SEEK_VIDEO");
                            isEnableProgress = false;
                            // Sent at once; the handler reads obj as the record whose start is
                            // sought.
                            Message message = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                            message.obj = nearVideoTime;
                            message.sendToTarget();
                        }
                    }
                }
            }

            @Override
            public void onMoveExceedStartTime() {
                // Dragging past the start snaps to 00:00:01 on the shifted axis (DAY_IN_MILLIS +
                // 1000) and plays from 0:00:01 when possible.
                mRulerView.setCurrentTimeMillis(DateUtils.DAY_IN_MILLIS + 1000);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                        0, 0, 0));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);
                if (curPlayMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = curPlayMode.getNearVideoTime(0, 0, 1);
                if (curPlayMode.isExistFormVideoRecordList(0, 0, 1)) {
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(STATUS_LOADING);
                    mHandler.removeCallbacksAndMessages(null);
                    curPlayMode.seekVideo(false, 0, 0, 1);
                } else if (nearVideoTime == null) {
                    mHandler.removeMessages(MSG_SHOW_NO_VIDEO_TOAST);
                    Message.obtain(mHandler, MSG_SHOW_NO_VIDEO_TOAST, 1000)
                            .sendToTarget();
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    Message message = Message.obtain();
                    message.what = MSG_CHANGE_PROGRESS_RULE;
                    message.obj = true;
                    mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                    mHandler.sendMessageDelayed(message, UPDATE_RULE_PROGRESS_DELAY);
                } else {
                    isEnableProgress = false;
                    Message message = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                    message.obj = nearVideoTime;
                    message.sendToTarget();
                }
            }

            @Override
            public void onMoveExceedEndTime() {
                // Dragging past the end snaps to 23:59:58: DAY_IN_MILLIS + 86,400,000 − 2000 ms.
                mRulerView.setCurrentTimeMillis(DateUtils.DAY_IN_MILLIS + 1000 * 24 * 3600 - 2000L);
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                        23, 59, 58));
                rl_time_progress.setVisibility(View.GONE);
                if (!eanbleVideoOp) {
                    return;
                }
                PairVideoMode curPlayMode = presenter.getCurPlayMode(mType);
                if (curPlayMode == null) {
                    return;
                }
                VideoTimeRecord nearVideoTime = curPlayMode.getNearVideoTime(23, 59, 58);
                if (curPlayMode.isExistFormVideoRecordList(23, 59, 58)) {
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    videoViewStatus(STATUS_LOADING);
                    mHandler.removeCallbacksAndMessages(null);
                    curPlayMode.seekVideo(false, 23, 59, 58);
                } else if (nearVideoTime == null) {
                    mHandler.removeMessages(MSG_SHOW_NO_VIDEO_TOAST);
                    Message.obtain(mHandler, MSG_SHOW_NO_VIDEO_TOAST, 1000)
                            .sendToTarget();
                    curPlayMode.stopFreshPlayTime(true);
                    isEnableProgress = false;
                    Message message = Message.obtain();
                    message.what = MSG_CHANGE_PROGRESS_RULE;
                    message.obj = true;
                    mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
                    mHandler.sendMessageDelayed(message, UPDATE_RULE_PROGRESS_DELAY);
                } else {
                    isEnableProgress = false;
                    Message message = Message.obtain(mHandler, MSG_SHOW_SEEK_VIDEO, 2000);
                    message.obj = nearVideoTime;
                    message.sendToTarget();
                }
            }

            @Override
            public void onMaxScale() {
            }

            @Override
            public void onMinScale() {
            }
        });
        // The scale popup's bar starts at 50.
        scalePop.setBarProgress(50);

        if (!TextUtils.isEmpty(presenter.getSeekTime())) {
            // A preset seek time is placed from hour, minute and second plus the one-day offset. The largest value,
            // 23:59:59, is 86,399,000 ms and still fits in an int. Without a seek time the cursor
            // starts at DAY_IN_MILLIS, which is 00:00:00 on the shifted timeline.
            mRulerView.setCurrentTimeMillis(presenter.getHour() * 3600 * 1000 +
                    presenter.getMinute() * 60 * 1000 + presenter.getSecond() * 1000 + DateUtils.DAY_IN_MILLIS);

        } else {
            mRulerView.setCurrentTimeMillis(DateUtils.DAY_IN_MILLIS);
        }
    }

    /**
     * Hook that showAlarmList calls each time a panel opens; empty by default.
     */
    protected void setEventTimeView() {
    }

    /**
     * Video-slot visibility last requested for cloud. Switching tabs and resetData reuse it for
     * cloud.
     */
    boolean isShowVideoTime;

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoTimeEvents, boolean isShow) {
        if (mType == TYPE_CLOUD) {
            isShowVideoTime = isShow;
        }
        if (videoTimeEvents != null && videoTimeEvents.size() > 0) {
            if (isShow) {
                List<TimeSlot> videoTimeSlotList = new ArrayList<>();
                VideoTimeRecord lastTimeSegment = videoTimeEvents.get(0);
                for (VideoTimeRecord timeSegment : videoTimeEvents) {
                    // 86,400,000 equals DateUtils.DAY_IN_MILLIS, the same one-day span that the
                    // start and end helpers add as offset.
                    TimeSlot videoTimeSlot = new TimeSlot(86400000, getMillisStartTime(timeSegment), getMillisEndTime(timeSegment));
                    videoTimeSlotList.add(videoTimeSlot);
                }
                Logger.e("wwk", "view setVideoTime = " + videoTimeSlotList.toString());
                mRulerView.setVideoTimeSlot(videoTimeSlotList);
            } else {
                mRulerView.setVideoTimeSlot(new ArrayList<>());
            }
            lastRecord = videoTimeEvents.get(videoTimeEvents.size() - 1);
            return;
        }
    }

    /**
     * Last record of the latest video list. freshCurPlayTime compares its end with the play
     * position to stop playback at the end of the day's video.
     */
    protected VideoTimeRecord lastRecord;

    @Override
    public void addAlarmTime(int typePlayback, ArrayList<VideoTimeRecord> videoTimeEvents) {
        if (videoTimeEvents != null && videoTimeEvents.size() > 0) {
            List<TimeSlot> alarmTimeSlotList = new ArrayList<>();

            for (VideoTimeRecord timeSegment : videoTimeEvents) {
                TimeSlot alarmTimeSlot = new TimeSlot(86400000, getMillisStartTime(timeSegment), getMillisEndTime(timeSegment));
                alarmTimeSlot.setType(timeSegment.recordType);
                alarmTimeSlotList.add(alarmTimeSlot);
            }
            mRulerView.setAlarmTimeSlot(alarmTimeSlotList);
        } else {
            mRulerView.setAlarmTimeSlot(new ArrayList<>());
        }
    }

    public long getMillisStartTime(VideoTimeRecord timeSegment) {
        // Start of the record on the shifted axis. 01:02:03 gives 3723 × 1000 + 86,400,000 =
        // 90,123,000 ms. Long arithmetic avoids int overflow.
        return ((timeSegment.StartHour) * 3600L + timeSegment.StartMinute * 60L + timeSegment.StartSecond) * 1000L + DateUtils.DAY_IN_MILLIS;
    }

    public long getMillisEndTime(VideoTimeRecord timeSegment) {
        // Same conversion for the end fields, so both ends of a slot share the one-day offset.
        return ((timeSegment.EndHour) * 3600L + timeSegment.EndMinute * 60L + timeSegment.EndSecond) * 1000L + DateUtils.DAY_IN_MILLIS;
    }

    @OnClick({R.id.iv_ruler_scale})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_ruler_scale:
                onScaleClick();
                break;
        }
    }

    private void onScaleClick() {
        // Anchors the popup on the left in right-to-left locales and on the right otherwise, with
        // the same dp offsets. Its progress is synced to the ruler zoom on every click, even if it
        // is already showing.
        if (!scalePop.isShowing()) {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                    View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation(mRulerScale, Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(requireContext(), 8), AppUtil.dp2px(requireContext(), 70));
            } else {
                scalePop.showAtLocation(mRulerScale, Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(requireContext(), 8), AppUtil.dp2px(requireContext(), 70));
            }
        }
        scalePop.setProgress(mRulerView.getZoom());
    }

    /**
     * Returns true only while the download panel is open and the call comes from a preview resume.
     * Otherwise, when the panel is open and autoHide is false, the panel is closed; the method
     * then returns false.
     */
    protected boolean handleAutoHideDownloadSdView(boolean autoHide, boolean isOnPreviewFragmentResume) {
        if (isOnDownloadSdRecord()) {
            if (isOnPreviewFragmentResume) {
                return true;
            }
            if (!autoHide) {
                dismissDownload();
            }
        }
        return false;
    }

    @Override
    public void scaleCallback(int progress) {
        // Passes the popup's progress straight to the ruler as its zoom.
        Logger.i(TAG, "RulerView--scale: " + progress);
        mRulerView.setZoom(progress);
    }

    @Override
    public void onDissmiss() {
        mRulerScale.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDelayedChangeProgressRule() {
        if (mHandler == null)
            return;
        isEnableProgress = false;
        mHandler.removeMessages(MSG_CHANGE_PROGRESS_RULE);
        Message message = Message.obtain();
        message.what = MSG_CHANGE_PROGRESS_RULE;
        message.obj = true;
        mHandler.sendMessageDelayed(message, 2000);
    }

    int curStatus = -1;

    @Override//刷新
    public void onRefreshClick(int typePlayback) {
        if (!NetUtil.isConnected(requireActivity())) {
            CommonUtils.showToast(R.string.toast_network_error);
            // STATUS_LOGIN_FAILED leads on to the reconnect view.
            videoViewStatus(STATUS_LOGIN_FAILED);
            return;
        }

        PairVideoMode curPlayMode = presenter.getCurPlayMode(typePlayback);
        if (curPlayMode != null)
            curPlayMode.onRefreshClick();

    }

    @Override
    public void showPlayToast(int typePlayback, String toastString) {
        if (toastString.equals(getString(R.string.toast_no_cloud_record))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_cloud);
            tv_tip.setText(toastString);
        } else if (toastString.equals(getString(R.string.toast_no_records))) {
            ll_tip.setVisibility(View.VISIBLE);
            iv_tip.setVisibility(View.VISIBLE);
            iv_tip.setImageResource(R.drawable.ic_single_video_no_local);
            tv_tip.setText(toastString);
            if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
                showCloudEntrySDPlayback(1);
            }
        } else {
            if (typePlayback == -1) {
                showTipsDialog(toastString);
            } else {
                showToast(toastString);
            }
        }
    }

    @Override
    public void showPlayToast(String toastString) {
        ToastUtils.getInstance().showToast(toastString, 1);
    }


    /**
     * Rebuilds the panel's constraints for the current orientation before animating. In landscape
     * it is a 335 dp side panel on the right edge; in portrait it fills the space below the
     * preview.
     */
    public void showAlarmList(View view, boolean show) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mRootView);
        constraintSet.clear(view.getId());
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // Height 0 is match-constraint, so top and bottom bind to the parent; a horizontal
            // bias of 1 pins the panel to the end side.
            constraintSet.constrainWidth(view.getId(), DisplayUtil.dpToPx(requireActivity(), 335));
            constraintSet.constrainHeight(view.getId(), 0);
            constraintSet.setHorizontalBias(view.getId(), 1f);
            constraintSet.applyTo(mRootView);
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_black_alpha_90));
            iv_cloud_alarm_back.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.out_to_start);
            mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.out_to_end);
        } else {
            // In portrait the panel's top binds to the bottom of the preview, ll_sd_play_back.
            constraintSet.connect(view.getId(), ConstraintSet.TOP, R.id.ll_sd_play_back, ConstraintSet.BOTTOM);
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.constrainWidth(view.getId(), 0);
            constraintSet.constrainHeight(view.getId(), 0);
            constraintSet.applyTo(mRootView);
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_singlevideo));
            iv_cloud_alarm_back.setVisibility(View.VISIBLE);
            tv_close.setVisibility(View.VISIBLE);
            mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
        }
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(mPushInAnimation);
            setEventTimeView();
        } else {
            // On hide the panel stays visible during the out animation, and only the animation end
            // sets it to GONE.
            view.setVisibility(View.VISIBLE);
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(mPushOutAnimation);
        }
    }

    @Override
    public void showAlarmList(int typePlayback, boolean b) {
    }

    public boolean isLowPowerDevice() {
        // Returns false before the presenter is injected.
        if (presenter == null)
            return false;
        return presenter.isLowPowerDevice();
    }

    private void showTipsDialog(String strMsg) {
        // The same message is never stacked: it is kept in showingTipDialogSet while shown and
        // removed when its dialog is dismissed.
        if (showingTipDialogSet.contains(strMsg)) {
            return;
        }
        showingTipDialogSet.add(strMsg);
        CommonUtils.showDialog(requireContext(), strMsg, (dialog, which) -> dialog.dismiss(), true)
                .setOnDismissListener(dialog -> showingTipDialogSet.remove(strMsg));
    }

    private static final int MAX_DOT_COUNT = 3;

    /**
     * State for the loading label. The text is rebuilt in one StringBuilder, and curLoadingState
     * records which description and progress the label currently stands for.
     */
    private int loadingCount = 0;

    private final StringBuilder loadingStringBuilder = new StringBuilder();
    private String loadingDesc0 = null;
    private String loadingDesc1 = null;

    private int curLoadingProgress = 0;

    private int curLoadingState = STATUS_LOADING;
    private final HashSet<String> showingTipDialogSet = new HashSet<>();

    private final Random loadingProgressRandom = new Random();
    private CountDownTimer countDownTimer;

    /**
     * Builds description + space + percent. At 42% in the loading state, the label is the loading
     * description followed by " 42%".
     */
    private String getLoadingStr(int state) {
        int length = loadingStringBuilder.length();
        if (length != 0) {
            loadingStringBuilder.delete(0, length);
        }
        String loadingDesc;
        if (state == STATUS_LOADING) {
            if (loadingDesc0 == null) {
                loadingDesc0 = getString(R.string.video_play_state_1_desc);
            }
            // Entering the loading state resets the percent to 0. Entering refresh leaves the
            // percent as it is, because resetLoadingProgress changes it only for loading and
            // login-failed.
            if (curLoadingState != STATUS_LOADING) {
                loadingCount = 0;
                curLoadingState = STATUS_LOADING;
                resetLoadingProgress(STATUS_LOADING);
            }
            loadingDesc = loadingDesc0;
        } else {
            if (loadingDesc1 == null) {
                loadingDesc1 = getString(R.string.video_play_state_2_desc);
            }
            if (curLoadingState != STATUS_REFRESH) {
                loadingCount = 0;
                curLoadingState = STATUS_REFRESH;
                resetLoadingProgress(STATUS_REFRESH);
            }
            loadingDesc = loadingDesc1;
        }
        loadingStringBuilder.append(loadingDesc).append(" ");
        loadingCount++;
        if (loadingCount > MAX_DOT_COUNT) {
            loadingCount = 0;
        }
        loadingStringBuilder.append(curLoadingProgress).append("%");
        return loadingStringBuilder.toString();
    }

    /**
     * Loading sets the percent to 0 and login-failed sets it to 100. Any other state leaves it
     * unchanged.
     */
    private void resetLoadingProgress(int state) {
        if (state == STATUS_LOADING) {
            curLoadingProgress = 0;
        } else if (state == STATUS_LOGIN_FAILED) {
            curLoadingProgress = 100;
        }
    }



    /**
     * Adds a random 1–3 and caps at 100. At 98 with a step of 3, the result is 100.
     */
    private int increaseLoadingProgress() {
        int random;
        if (curLoadingState == STATUS_LOADING) {
            random = loadingProgressRandom.nextInt(3) + 1;
            random = curLoadingProgress + random;
            if (random <= 100) {
                curLoadingProgress = random;
            } else {
                curLoadingProgress = 100;
            }
        } else {
            random = loadingProgressRandom.nextInt(3) + 1;
            random = curLoadingProgress + random;
            if (random <= 100) {
                curLoadingProgress = random;
            } else {
                curLoadingProgress = 100;
            }
        }
        return curLoadingProgress;
    }

    /**
     * Any earlier timer is stopped first. Reconnect runs 30 s and normal loading runs 100 s, both
     * ticking once per second.
     */
    private void startLoadingProgress(boolean isReconnect) {
        stopLoadingProgress();
        long millisInFuture;
        if (isReconnect) {
            millisInFuture = 30 * DateUtils.SECOND_IN_MILLIS;
        } else {
            millisInFuture = 100 * DateUtils.SECOND_IN_MILLIS;
        }
        countDownTimer = new CountDownTimer(millisInFuture, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long l) {
                // While paused the tick is skipped, but the timer keeps counting down its time.
                if (isPause) {
                    return;
                }
                int newProgress;
                if (isReconnect) {
                    newProgress = ++curLoadingProgress;
                } else {
                    newProgress = increaseLoadingProgress();
                }
                if (isReconnect) {
                    // In reconnect mode the percent rises by 1 per tick from the 0 set by the
                    // caller and is not written to the label. Reaching 30 switches to the refresh
                    // button, with a toast for cloud.
                    if (newProgress == 30) {
                        stopLoadingProgress();
                        videoViewStatus(STATUS_REFRESH);
                        if (mType == TYPE_CLOUD) {
                            CommonUtils.showToast(getString(R.string.device_connect_err_fail));
                        }
                    }

                } else {
                    // In normal mode an average step of 2 usually reaches 100 after about 50
                    // ticks. That switches to the refresh button; otherwise the label is updated.
                    if (newProgress == 100) {
                        stopLoadingProgress();
                        videoViewStatus(STATUS_REFRESH);
                    }
                    loadingStateDescTv.setText(getLoadingStr(curLoadingState));
                }
            }

            @Override
            public void onFinish() {
                // Once the fragment is destroyed, the reference is no longer cleared here.
                if (isDestroy)
                    return;
                countDownTimer = null;
            }
        }.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer == null)
            return;
        countDownTimer.cancel();
        countDownTimer = null;
    }

    private void dealPlayVideoView() {
        // Playback data is requested only while the app is not in the background.
        if (!mIsBackground) {
            presenter.getPlaybackVideoData();
        }
    }

    /**
     * One cached UI runnable per type, so videoViewStatus can cancel the pending one for mType by
     * key.
     */
    private SparseArray<Runnable> playingUiRunnableMap = new SparseArray<>();
    //展示状态

    @Override
    public void videoViewStatus(int status) {

        // Cancels a pending STATUS_PLAYING runnable first, so it cannot overwrite this newer state
        // 200 ms later.
        Runnable runnable = playingUiRunnableMap.get(mType);
        if (runnable != null)
            handler.removeCallbacks(runnable);

        // Every status except STATUS_PLAY stops the loading timer; STATUS_LOADING and
        // STATUS_RECONNECT start a new one.
        if (status != STATUS_PLAY) {
            stopLoadingProgress();
        }
        switch (status) {
            case STATUS_LOGIN_FAILED:
                curStatus = 0;
                {

                    loadingView.setVisibility(View.GONE);
                    loadingStateDescTv.setVisibility(View.GONE);
                    resetLoadingProgress(STATUS_LOADING);
                    tvReconnectionDes.setVisibility(View.GONE);

                    // Login failure clears the overlay and then re-enters this method as
                    // STATUS_RECONNECT.
                    videoViewStatus(STATUS_RECONNECT);
                }
                break;
            case STATUS_LOADING:
                {
                    if (mType == TYPE_SD) {
                        showHideNoSd(false);
                    }
                    if (ll_tip.getVisibility() == View.VISIBLE) {
                        ll_tip.setVisibility(View.GONE);
                    }
                    ll_input_pwd.setVisibility(View.GONE);
                    showHideCloudVideoEncrypted(false);
                    btn_refresh.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    showPauseView(false);
                    // Cloud always uses the refresh-state description. SD uses it only while the
                    // device controller is connected and otherwise falls back to the loading
                    // description, which resets the percent to 0.
                    int loadingState = STATUS_REFRESH;
                    if (mType != TYPE_CLOUD) {
                        FenrofenDeviceController mFenrofenDeviceController = presenter.getDeviceController();
                        if (mFenrofenDeviceController != null && mFenrofenDeviceController.isConnected()) {
                            loadingStateDescTv.setText(getLoadingStr(STATUS_REFRESH));
                        } else {
                            loadingState = STATUS_LOADING;
                        }
                    }
                    loadingStateDescTv.setText(getLoadingStr(loadingState));
                    loadingStateDescTv.setVisibility(View.VISIBLE);
                    startLoadingProgress(false);
                }
                break;
            case STATUS_REFRESH:
                {
                    Logger.i("BasePlayBackFragment", "view 层-获取本地回放一天所有的录像失败：重试。。。");
                    // Shows the refresh button in place of the loading overlay, re-enables the
                    // tool views, and ends any recording indicator.
                    loadingView.setVisibility(View.GONE);
                    loadingStateDescTv.setVisibility(View.GONE);
                    btn_refresh.setVisibility(View.VISIBLE);
                    resetLoadingProgress(STATUS_LOADING);
                    tvReconnectionDes.setVisibility(View.GONE);
                    showPauseView(false);
                    showHideCloudVideoEncrypted(false);

                    if (mPlayBackToolFragment != null) {
                        mPlayBackToolFragment.enableView();
                    }
                    if (mPlayBackToolFragment != null && mPlayBackToolFragment.isRecording()) {
                        showPlayRecordView(mType, false, false);
                        showRecordView(false);
                    }
                }
                break;
            case STATUS_PLAY:
                dealPlayVideoView();
                break;
            case STATUS_PLAYING:
                {
                    mIsPlayBackSuccess = true;

                    // The hiding of the overlay is posted 200 ms later through the cached
                    // runnable, which returns early once the fragment is destroyed.
                    Runnable finish = playingUiRunnableMap.get(mType);
                    if (finish == null) {
                        finish = () -> {
                            if (isDestroy)
                                return;
                            if (getCurrentType() == TYPE_CLOUD) {
                                showHideCloudVideoEncrypted(false);
                            }
                            {
                                btn_refresh.setVisibility(View.GONE);
                            }

                            loadingView.setVisibility(View.GONE);
                            showPauseView(true);
                            {
                                loadingStateDescTv.setVisibility(View.GONE);
                                resetLoadingProgress(STATUS_LOADING);
                                tvReconnectionDes.setVisibility(View.GONE);
                            }
                        };
                        playingUiRunnableMap.put(mType, finish);
                    }
                    handler.postDelayed(finish, 200);

                    resetLoadingProgress(STATUS_LOGIN_FAILED);
                }
                break;
            case STATUS_RECONNECT:
                //设备实时连接-连接状态处理
                if (mType == TYPE_SD) {
                    showHideNoSd(false);
                }

                ll_input_pwd.setVisibility(View.GONE);
                showHideCloudVideoEncrypted(false);
                btn_refresh.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);//显示加载动画
                showPauseView(false);
                {
                    loadingStateDescTv.setText(getString(R.string.device_trying_connect));
                    loadingStateDescTv.setVisibility(View.VISIBLE);
                    resetLoadingProgress(STATUS_LOADING);
                    startLoadingProgress(true);
                }

                break;
            default:
                break;
        }
    }


    /**
     * 是否在录制回放视频（加个防护）
     *
     * @param typePlayback
     * @return
     */
    @Override
    public boolean isRecording(int typePlayback) {
        // Returns false when the tool fragment does not exist yet.
        if (mPlayBackToolFragment != null) {
            return mPlayBackToolFragment.isRecording();
        }
        return false;
    }


    /**
     * Reloads the day's slots like initChangeTabFragment, without switching type or views.
     * Position 0 always shows video slots, and other positions reuse isShowVideoTime.
     */
    public void resetData(int position) {
        PairVideoMode<?, ?> curPlayMode = presenter.getCurPlayMode(mType);

        curPlayMode.resetAlarmAndVideoData(
                String.format("%04d%02d%02d", presenter.getYear(), presenter.getMonth(), presenter.getDay()));
        if (curPlayMode.getVideoTimeRecordList() != null && curPlayMode.getVideoTimeRecordList().size() > 0) {
            if (position == 0) {
                setVideoTime(curPlayMode.getVideoTimeRecordList(), true);
            } else {
                setVideoTime(curPlayMode.getVideoTimeRecordList(), isShowVideoTime);

            }
        } else {
            mRulerView.setVideoTimeSlot(new ArrayList<>());

        }
        if (curPlayMode.getAlarmTimeList() != null && curPlayMode.getAlarmTimeList().size() > 0) {
            addAlarmTime(position, curPlayMode.getAlarmTimeList());
        } else {
            mRulerView.setAlarmTimeSlot(new ArrayList<>());
        }
    }

    @Override
    public void showHideNoSd(boolean show) {
        if (show) {
            if (noSdView.getVisibility() == View.GONE) {
                noSdView.setVisibility(View.VISIBLE);
                if (FenrofenDeviceUtil.isNvrChannel(presenter.getCameraInfo())) {
                    tv_desc.setText(getString(R.string.device_no_disk));
                    GeneralGlideShowUtil.toImgTextViewDrwableClear(tv_desc);
                }
                noSdView.bringToFront();
                if (FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()))
                    showCloudEntrySDPlayback(2);
            }
        } else {
            if (noSdView.getVisibility() == View.VISIBLE) {
                noSdView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The cloud banner shows only when the key is not locked, the stored counter is above 0,
     * MMKVUtil.isOverTime reports true, the camera allows the cloud entry and
     * Constant.CLOUD_ENTRY_SHOW is set. Type 1 uses the first layout and any other type the
     * second.
     */
    private void showCloudEntrySDPlayback(int type) {
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SD_PLAYBACK;
        boolean isLock = SdkCacheUtil.getInstance().getBoolean(key);
        long number = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean is30Day = MMKVUtil.isOverTime(key);
        View layoutCloudEntrySDPlayback = fragmentView.findViewById(R.id.layoutCloudEntrySDPlayback);
        View layoutCloudEntrySDPlayback2 = fragmentView.findViewById(R.id.layoutCloudEntrySDPlayback2);

        if (!isLock && number > 0 && is30Day && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) && Constant.CLOUD_ENTRY_SHOW) {
            ImageView ivSDPlaybackDelete = (ImageView) fragmentView.findViewById(R.id.ivSDPlaybackDelete);
            ImageView ivSDPlaybackDelete2 = (ImageView) fragmentView.findViewById(R.id.ivSDPlaybackDelete2);
            if (type == 1) {
                layoutCloudEntrySDPlayback.setVisibility(View.VISIBLE);
                // Closing the banner takes one off the counter, stores the current time for the
                // key, and locks the key so the banner stays hidden.
                ivSDPlaybackDelete.setOnClickListener(view -> {
                    layoutCloudEntrySDPlayback.setVisibility(View.GONE);
                    MMKVUtil.setData(key, number - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });

                layoutCloudEntrySDPlayback.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    // An evt value of 1 leads to the cloud plan screen; any other value leads to
                    // the cloud status screen.
                    if (presenter.getCameraInfo().getEvt() == 1) {
                        intent.setClass(requireContext(), CloudServicePlanActivity.class);
                    } else {
                        intent.setClass(requireContext(), CloudStatus2Activity.class);
                    }
                    Bundle bundleCloud = new Bundle();
                    bundleCloud.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundleCloud.putInt("servicePackageType", 0);
                    bundleCloud.putBoolean("formSetting", true);
                    intent.putExtras(bundleCloud);
                    startActivity(intent);
                });
            } else {
                layoutCloudEntrySDPlayback2.setVisibility(View.VISIBLE);
                // Closing the second banner also takes one off the counter and locks the key, but
                // stores no time.
                ivSDPlaybackDelete2.setOnClickListener(view -> {
                    layoutCloudEntrySDPlayback2.setVisibility(View.GONE);
                    MMKVUtil.setData(key, number - 1);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });

                layoutCloudEntrySDPlayback2.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    if (presenter.getCameraInfo().getEvt() == 1) {
                        intent.setClass(requireContext(), CloudServicePlanActivity.class);
                    } else {
                        intent.setClass(requireContext(), CloudStatus2Activity.class);
                    }
                    Bundle bundleCloud = new Bundle();
                    bundleCloud.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundleCloud.putInt("servicePackageType", 0);
                    bundleCloud.putBoolean("formSetting", true);
                    intent.putExtras(bundleCloud);
                    startActivity(intent);
                });
            }
        } else {
            layoutCloudEntrySDPlayback.setVisibility(View.GONE);
            layoutCloudEntrySDPlayback2.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        if (getCurrentType() != TYPE_CLOUD) {
            return;
        }
        {
            cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isPlaybackPause() {
        return false;
    }

    @Override
    public boolean isBackground() {
        return mIsBackground;
    }

    /**
     * Type that this subclass plays. It is used for the child fragments, the password flow and
     * refresh, apart from mType.
     */
    protected abstract int getCurrentType();

    //回调视频连接情况
    @Override
    public void connectDeviceCallback(int state) {
        PairPlayBackContract.View.super.connectDeviceCallback(state);
        if (mType == TYPE_SD) {
            if (state == STATUS_LOADING) {
                loadingStateDescTv.setText(getLoadingStr(STATUS_LOADING));
            } else if (state == STATUS_REFRESH) {
                loadingStateDescTv.setText(getLoadingStr(STATUS_REFRESH));
            }
        }
    }

    @Override
    public void connectFailed(int reason) {
        videoViewStatus(STATUS_LOGIN_FAILED);
    }

    @Override
    public void updateSwitchCloudVersionView(boolean isWoVersion) {
        PairPlayBackContract.View.super.updateSwitchCloudVersionView(isWoVersion);
    }

    @Override
    public void callbackVideoInfo(int state, String serverID) {
        PairPlayBackContract.View.super.callbackVideoInfo(state, serverID);
    }

    @Override
    public void onDateSelected(Date selectedDate) {
        PairPlayBackContract.View.super.onDateSelected(selectedDate);
    }

    @Override
    public void setFastForwardView(boolean isFastForward) {
        PairPlayBackContract.View.super.setFastForwardView(isFastForward);
    }

    @Override
    public void playSuccess(int type) {
        if (isDestroy)
            return;
        showRecordView(false);
        activationView(type);
    }

    private void activationView(int type) {
        // Enables the common controls and the tools, then shows the pause icon, which
        // showPauseView allows only in landscape.
        if (mPairPlayBackControlFragment != null) {
            mPairPlayBackControlFragment.activationCommonView();
        }
        if (mPlayBackToolFragment != null) {
            mPlayBackToolFragment.activationView();
        }
        showPauseView(true);
    }

    @Override
    public void setEnableProgress(boolean enable) {
        isEnableProgress = enable;
    }

    @Override
    public void resetRulerViewRecord() {
        mRulerView.setVideoTimeSlot(new ArrayList<>());
        mRulerView.setAlarmTimeSlot(new ArrayList<>());
    }


    @Override
    public void onDestroy() {
        stopLoadingProgress();
        isDestroy = true;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public void hideLandToolBar(boolean isPlaybackPause) {
        mToolbarLayoutLand.setVisibility(isPlaybackPause ? View.GONE : View.VISIBLE);
        showPauseView(!isPlaybackPause);
    }

}
