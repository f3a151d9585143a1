package com.dormelin.weeye.view.activity.device;
import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.transition.ChangeBounds;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.ToastDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R2.id.video_view)
    IjkVideoView video_view;
    @BindView(R2.id.rl_cloud_control)
    RelativeLayout rl_cloud_control;
    @BindView(R2.id.rv_cloud)
    PTZRoundView rv_cloud;

    @BindView(R2.id.iv_4g_traffic_manager)
    ImageView iv_4g_traffic_manager;
    @BindView(R2.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;

    @BindView(R2.id.tv_data_plan_date)
    TextView tv_data_plan_date;

    @BindView(R2.id.ll_rec)
    View ll_rec;

    private final int MSG_CHANGE_PROGRESS_RULE = 0x1000;
    private final int UPDATE_RULE_PROGRESS_DELAY = 2000;//更新进度条基准延迟

    private final int MSG_SHOW_NO_VIDEO_TOAST = 0x1001;
    private final int MSG_SHOW_SEEK_VIDEO = 0x1002;
    private final int MSG_SET_TITLE_ENABLE = 0x1003;
    private final int MSG_DISMISS_TOAST = 0x1388;
    private final int MSG_SHOW_SCALE_TEXT = 0x1389;
    private final int MSG_DISMISS_SCALE_TEXT = 0x138A;

    @BindView(R2.id.tv_scale_tab)
    TextView tv_scale_tab;
    @BindView(R2.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R2.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;

    @BindView(R2.id.no_sd_layout)
    View noSdView;

    @BindView(R2.id.get_record_error_layout)
    View getRecordErrorView;

    private PPSGLSurfaceView videoSurfaceView;

    private boolean isEnableProgress;//是否要更新进度条
    private boolean isEnableUpdateRulerView = true;//是否要更新进度条
    private boolean eanbleVideoOp = true;
    private float mScale = 1.0f;
    private int maxScaleFactor = 6;//最大变倍倍数
    private float mSpan;
    private ToastDialog toastDialog;//吐司弹窗


    private boolean isToast = false;

    private TextView mTvFinish;

    private SparseArray<String> deviceLog = new SparseArray<>();//设备返回的错误消息报

    private boolean mInitElectricity = false;//是否初始化电量

    /**
     * Tolerance for comparing the float zoom level with 1.
     */
    private final double EPSINON = 0.000001;

    private boolean isFinish = false;//是否要销毁页面

    private boolean titleEnable = true;

    private SharedPreferences mVideoTypePreferences;

    private DataReminderBean dataReminderBean;
    private boolean isShowReminderTop;

    private final int NO_OPERATION_TIMER = 0x1010;
    private final int NO_OPERATION_TIMER_MAIN = 0x1011;//没有操作，防止过度消耗流量计时器

    private int noOperationTime = 0;
    private int noOperationTime2 = 0;
    /**
     * Tick count for both no-operation timers; each tick is one second.
     */
    private int MAX_NO_OPERATION_TIME = 570;//10分钟 570;
    private String key;//是否开启无操作10分钟自动停流标识
    private boolean isSupportStop = false;

    private boolean isFirstEnter = true;

    private boolean isShowSimInfo = false;

    CustomDialog customDialog;

    private final ChangeBounds changeBounds = new ChangeBounds();

    public final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;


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

    TextView debugVideoInfoTv = null;//debugVideoInfoTv显示播放视频信息

    private int curOri = 1;
    private int lockedOri = -1;
    private int currVolume = 0;
    private int audioMode = AudioManager.MODE_NORMAL;
    private boolean isFromMessage = false;
    private TestCaseType testCaseType = null;

    private boolean isClickScale = false;
    private int actionType;
    private Thread scaleThread;
    private int currentPlayMode;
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
            case 8194:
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
                videoViewStatus(0);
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
    private int videoStreamId = 0;


    /**
     * Runs on a worker thread started from onScale or a zoom button; clamps mScale to [1,
     * maxScaleFactor] before passing it to the device controller and setVideoScaleValue.
     */
    private Runnable scaleRunnable = new Runnable() {

        @Override
        public void run() {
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

    private HashSet<String> showingTipDialogSet = new HashSet<>();
    private long lastConnectErrToastTime = -1;
    private boolean notShowFloat = false;

    int curStatus = -1;

    private boolean isGuideShowing = false;

    private boolean isAppEnableRotateScreen = true;//APP是否允许手机自适应旋转

    private boolean isInEditCloudState = false;
    private int currentSoundTouchType;
    private ButtomFullDialogView stopPreviewDialog;

    private final int MSG_GET_REMINDER_SUCCESS = 0x2001;
    private final int MSG_GET_REMINDER_SUCCESS_GUIDE = 0x2003;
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
                // 4112 equals NO_OPERATION_TIMER (0x1010), the count-up variant of the timer
                // above.
                case 4112:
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
                    playHandler.sendEmptyMessageDelayed(4112, 1000);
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

    private CustomDialog dialog6sCloud = null;

}
