/*
 * Shows a month-by-month album of daily vlog videos for one camera. The user picks a month with
 * the arrow buttons and a day in a horizontal day strip, and that day's video is built into a
 * local MP4 and played in an IjkVideoView. initStatus requests the month's list from FenrofenUser,
 * and the result arrives in mHandler, which marks the days that have a URL and calls initVideo for
 * the selected day. initVideo either plays a file path recorded in MMKV or calls downLoadVideo,
 * which picks a decryption key from the URL tag and runs the conversion on a single-thread
 * executor; success posts MSG_VLOG_SUCCESS back to mHandler to start playback. Around that sit a
 * timer-driven loading percentage, auto-hiding controls, a password overlay for encrypted clips,
 * download and share buttons, and manual or sensor-driven switching between portrait and landscape
 * layouts.
 */
package com.dormelin.weeye.view.activity.setting;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.entity.app_bean.VlogListBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenFFmpeg;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.adapter.AlertMsgDateAdapter;
import com.dormelin.weeye.widget.media.IMediaPlayer;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PetVlogActivity extends BaseActivity {

    private Bundle bundle;

    /**
     * Set in initView and cleared in onDestroy only when it still points at this activity, so
     * getInstance returns the most recently created screen or null.
     */
    private static PetVlogActivity instance = null;

    private CameraInfo cameraInfo;
    /**
     * The selected day; the output path, gallery name, MMKV keys and videoDay matching for the
     * current video are all built from it as yyyyMMdd.
     */
    private Calendar currentCalendar;
    /**
     * Taken once in initData; it names the output folder and decides which finished downloads are
     * recorded under the PET_VLOG_VIDEO_PATH key.
     */
    private Calendar todayCalendar;
    //开始时间
    private int startDate[] = {2023, 1};
    // 当前日期
    private int currentData[];
    //结束日期
    private int endDate[];
    //今天的时间
    private int todayData[];
    private String mouthNum[];
    private TextView dateTitle;//标签
    private ImageView mCalendarLeft, mCalendarRight;
    private TextView mTvDownload, mTvShare;

    private RelativeLayout mCanTop;
    private RelativeLayout rl_vlog;

    private RecyclerView dayRecyclerView;
    private AlertMsgDateAdapter adapter;

    /**
     * Message codes for mHandler: GET_SUCCESS and GET_FAIL come from getVideo, and
     * MSG_VLOG_SUCCESS comes from haveVideoToPlay with the file path in obj.
     */
    private final int GET_SUCCESS = 1001;
    private final int GET_FAIL = 1002;
    private final int MSG_VLOG_SUCCESS = 1003;
    //<editor-fold defaultstate="collapsed" desc="云存放打开初始控件">

    private RelativeLayout mRlNoVideo;
    private LinearLayout mLlHasVideo;
    private LinearLayout cloudEncryptedLl;

    private FrameLayout mLlPreview;
    private ConstraintLayout mLlVideoView;
    private IjkVideoView mVideoView;
    private ImageView mIvSwitchPip;
    private ChrysanthemumView loadingView;
    private TextView tvProgress;
    private TextView mTvReconnectionDes;
    private ImageView mBtnRefresh;
    private CheckBox mChkPlaybackPlaying;
    private FrameLayout mFlToolsL;
    private RelativeLayout mRlTimeProgress;
    private TextView mTvTime;
    private ImageView mIvToolBack;
    private SimpleDraweeView mIvScreenShot;
    private ImageView mIvScreenShotVideo;
    private LinearLayout controlTools;
    private ImageView mIvVoice;
    private ImageView ivPause;
    private TextView mTvElapse;
    private SeekBar mSbTime;
    private TextView mTvDuration;
    private ImageView ivFullScreen;
    private TextView mTvVlogTime;

    private LinearLayout mLayoutControlBottom;
    private TextView tv_no_video;
    private TextView tv_no_video_1;
    /**
     * False while the user drags the seek bar; AutoHideTask checks it so the controls do not
     * disappear mid-drag.
     */
    private boolean isEnableProgress = true;//是否允许拖动

    private boolean isAppEnableRotateScreen = true;
    private boolean isCurPortraitScreenFull = false;
    //</editor-fold>
    //最后保存文件
    private String finalOutputC;
    /**
     * URL of the selected day's video, kept so a password entered in the dialog can retry
     * downLoadVideo with it.
     */
    private String finalUrl;
    /**
     * Password typed in the dialog; downLoadVideo tries it together with the stored keys and then
     * clears it.
     */
    private String inputPwd;
    /**
     * Set only by a dialog retry, so the wrong-password toast appears after user input and not on
     * the first load; cleared once a key matches.
     */
    private boolean needToastPwd;
    /**
     * Second '-' separated part of the URL tag, checked against each candidate key.
     */
    private String keyCheckStr;

    // 手动锁定的屏幕方向
    private int lockedOri = -1;

    /**
     * One worker thread, so conversions run one at a time; its monitor also guards ret.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Set when the share button paused playback itself, so onPause returns early; onResume clears
     * it.
     */
    private boolean isSharing;
    /**
     * 是否在加载
     */
    private boolean isLoading;
    /**
     * Drawable ids for the enabled and disabled arrows and the card background; initBabyUI may
     * swap them before they are applied again.
     */
    private int idCalendarLeft = R.drawable.ic_vlog_data_left;
    private int idCalendarLeft_n = R.drawable.ic_vlog_data_left_n;
    private int idCalendarRight = R.drawable.ic_vlog_data_right;
    private int idCalendarRight_n = R.drawable.ic_vlog_data_right_n;
    private int idRlVlog = R.drawable.bg_btn_gold_radius10;

    /**
     * Key passed to the converter; the vn branch of downLoadVideo reuses whatever value the last
     * keyed download left here.
     */
    private String curKey = "";
    /**
     * Version parsed from the URL tag of the last keyed download, -1 when it could not be parsed.
     */
    private int curEncVersion = -1;

    /**
     * Player duration, treated as seconds: it goes to secondToTime and is multiplied by 1000 for
     * the seek bar.
     */
    private int duration;

    /**
     * Days of the displayed month that have a video URL, handed to the adapter for marking.
     */
    List<Integer> days = new ArrayList<>();

    public static PetVlogActivity getInstance() {
        return instance;
    }

    /**
     * Built while the activity is constructed on the main thread, so this Handler uses the main
     * looper and every message, including those sent from network and executor threads, is handled
     * on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {

                case GET_SUCCESS:
                    // The list request can finish after the screen closes; nothing is touched
                    // then.
                    if (isDestroyed()) break;
                    dismissLoading();
                    days.clear();
                    if (response != null && response.getTimeTrajectory() != null && response.getTimeTrajectory().size() > 0) {
                        for (int i = 0; i < response.getTimeTrajectory().size(); i++) {
                            if (!AppUtil.isNull(response.getTimeTrajectory().get(i).getUrl())) {
                                //保存所有有视频的日期
                                String dateStr = String.valueOf(response.getTimeTrajectory().get(i).getVideoDay());
                                // videoDay is a yyyyMMdd number, so the day is the last two
                                // digits: 20240315 becomes "15" and then 15. Values shorter than
                                // eight digits are parsed whole.
                                if (dateStr.length() >= 8) {
                                    dateStr = dateStr.substring(6);
                                }
                                int day = AppUtil.toInt(dateStr);
                                Logger.i("vlog----", day + "");
                                days.add(day);
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.updateHasMsgDays(days);
                    }
                    // The selected day is resolved against the response that was just parsed.
                    initVideo();
                    break;
                // On failure no days are marked; response keeps its previous value and no video is
                // loaded.
                case GET_FAIL:
                    dismissLoading();
                    days.clear();
                    if (adapter != null) {
                        adapter.updateHasMsgDays(days);
                    }
                    break;
                case MSG_VLOG_SUCCESS:
                    // Reached on the UI thread after a stored file is found or a download
                    // succeeds; a new media callback is set before each play.
                    controlTools.setVisibility(View.VISIBLE);
                    mLayoutControlBottom.setVisibility(View.VISIBLE);
                    isLoading = false;
                    isDownloading = false;
                    mVideoView.setMediaCallback(new IjkVideoView.MediaCallback() {
                        @Override
                        public void mediaPlayingCallback() {
                            Logger.i("vlog----", "setMediaCallback---mediaPlayingCallback");
                            isEnd = false;
                            videoViewStatus(STATUS_PLAYING);
                            // The seek bar counts thousandths of the duration: a duration of 30
                            // gives a max of 30000, and onProgressChanged divides by 1000 to show
                            // elapsed time.
                            duration = mVideoView.getDuration();
                            mSbTime.setMax(duration * 1000);
                            mTvDuration.setText(CloudVideoCacheUtil.secondToTime(duration));
                            mTvVlogTime.setText(CloudVideoCacheUtil.secondToTime(duration));
                            // STATUS_LOADING and a day pick hide the video view; it is shown again
                            // 100 ms after playback starts.
                            new Handler().postDelayed(() -> {
                                if (isFinishing()) return;
                                if (mVideoView != null && mVideoView.getVisibility() == View.GONE) {
                                    mVideoView.setVisibility(View.VISIBLE);
                                }
                            }, 100);
                            autoHideToolView();
                        }

                        @Override
                        public void mediaPauseCallback() {
                            Logger.i("vlog----", "setMediaCallback---mediaPauseCallback");
                            videoViewStatus(STATUS_REFRESH);
                        }

                        @Override
                        public void upDateProgress(long progress) {
                            mSbTime.setProgress((int) progress);
                            Logger.i("vlog----", "upDateProgress" + progress);
                        }

                        @Override
                        public void mediaPlayFailedCallback(int result) {
                            Logger.i("vlog----", "setMediaCallback---mediaPlayFailedCallback");
                            videoViewStatus(STATUS_REFRESH);
                        }

                        @Override
                        public void playNext() {
                            Logger.i("vlog----", "setMediaCallback---playNext");
                            // Marks the end so the next play press restarts through playVideo
                            // instead of resuming, and fills the seek bar to its end.
                            isEnd = true;
                            duration = mVideoView.getDuration();
                            mSbTime.setProgress(duration * 1000);
                            videoViewStatus(STATUS_REFRESH);
                        }

                        @Override
                        public void stopRecordVideo() {
                            Logger.i("vlog----", "setMediaCallback---stopRecordVideo");
                            videoViewStatus(STATUS_REFRESH);
                        }

                        @Override
                        public void screenshotSuccess(String uri) {

                        }

                        @Override
                        public void showStopRecordVideoView(String filePath) {
                            Logger.i("vlog----", "setMediaCallback---showStopRecordVideoView");
                        }
                    });
                    // obj holds finalOutputC as it was when haveVideoToPlay ran.
                    playVideo((String) msg.obj);
                    break;
            }

            return false;
        }
    });
    // 是否正在下载
    private boolean isDownloading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_vlog);
        initView();
        // initData must run before initBabyUI, because initBabyUI recolors the adapter and reads
        // currentData, both created in initData.
        initData(savedInstanceState == null ?
                getIntent().getExtras() : savedInstanceState);
        initBabyUI();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.cloud_storage_advantage_time_album));
        setToolBarColor(R.color.color_bg_vlog);
        instance = this;
        // The toolbar title and back arrow are tinted white over the vlog toolbar colour.
        int white = getResources().getColor(com.fenrofen.base.R.color.white);
        title.setTextColor(white);
        ivBack.setColorFilter(white);

        dateTitle = findViewById(R.id.calendarCenter);
        mCalendarLeft = findViewById(R.id.calendarLeft);
        mCalendarRight = findViewById(R.id.calendarRight);
        dayRecyclerView = findViewById(R.id.rv_day);

        mLlHasVideo = findViewById(R.id.ll_has_video);

        mLlPreview = findViewById(R.id.ll_preview);
        mLlVideoView = findViewById(R.id.ll_video_view);
        mVideoView = findViewById(R.id.video_view);
        mIvSwitchPip = findViewById(R.id.iv_switch_pip);
        loadingView = findViewById(R.id.preview_loading_view);
        tvProgress = findViewById(R.id.tv_loading_progress);
        mTvReconnectionDes = findViewById(R.id.tv_reconnection_des);
        mBtnRefresh = findViewById(R.id.btn_refresh);
        mChkPlaybackPlaying = findViewById(R.id.chk_playback_playing);
        mFlToolsL = findViewById(R.id.fl_tools_l);
        mRlTimeProgress = findViewById(R.id.rl_time_progress);
        mTvTime = findViewById(R.id.tv_time);
        mIvToolBack = findViewById(R.id.iv_tool_back);
        mIvScreenShot = findViewById(R.id.iv_screen_shot);
        mIvScreenShotVideo = findViewById(R.id.iv_screen_shot_video);
        controlTools = findViewById(R.id.control_tools);
        mIvVoice = findViewById(R.id.iv_voice);
        ivPause = findViewById(R.id.iv_pause);
        mTvElapse = findViewById(R.id.tv_elapse);
        mSbTime = findViewById(R.id.sb_time);
        mTvDuration = findViewById(R.id.tv_duration);
        ivFullScreen = findViewById(R.id.iv_full_screen);
        mTvVlogTime = findViewById(R.id.tv_vlog_time);
        mLayoutControlBottom = findViewById(R.id.layout_control_bottom);
        mTvDownload = findViewById(R.id.tv_download);
        mTvShare = findViewById(R.id.tv_share);
        mRlNoVideo = findViewById(R.id.rl_no_video);
        cloudEncryptedLl = findViewById(R.id.ll_cloud_encrypted);
        mCanTop = findViewById(R.id.can_top);
        rl_vlog = findViewById(R.id.rl_vlog);
        tv_no_video = findViewById(R.id.tv_no_video);
        tv_no_video_1 = findViewById(R.id.tv_no_video_1);
        // 进度条设定和seek事件
        mSbTime.setMax(0);
        // Elapsed time follows the bar in thousandths; seeking happens only when the drag ends and
        // only when a local file is set.
        mSbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 45000 shows 45 seconds.
                mTvElapse.setText(CloudVideoCacheUtil.secondToTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 拖动前，屏蔽自动隐藏toolView帧事件
                isEnableProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.i("vlog----", "onStopTrackingTouch----" + seekBar.getProgress());
                // 拖动后，打开自动隐藏toolView帧事件
                isEnableProgress = true;
                if (!TextUtils.isEmpty(finalOutputC) && mVideoView != null) {
                    mVideoView.seekTo(seekBar.getProgress());
                }
                autoHideToolView();
            }
        });
        // The pause button starts disabled until a video loads.
        videoViewStatus(STATUS_NONE);
        ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    stopOrPause();
                }
            }
        });
        mVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                videoViewStatus(STATUS_REFRESH);
                Logger.i("vlog----", "mVideoView---onCompletion");
            }
        });
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                Logger.i("vlog----", "mVideoView---onPrepared");
                iMediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                        Logger.i("vlog----", "mVideoView---onSeekComplete-----" + iMediaPlayer.getCurrentPosition());
                    }
                });
            }
        });
        // A tap on the preview frame or the video toggles the controls; a double tap on the video
        // toggles play and pause.
        mLlPreview.setOnClickListener(view -> onVideoClick());
        mVideoView.setOnClickListener(view -> onVideoClick());
        mVideoView.setOnDoubleClickListener(view -> onVideoDoubleClick());

        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangeScreen();
            }
        });

        mCalendarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Steps back one month; January wraps to December of the previous year unless
                    // the year is startDate's year, where it stays January. Example: {2024,1}
                    // becomes {2023,12}, while {2023,1} stays.
                    int curYear = currentData[0];
                    int curMonth = currentData[1];
                    if (currentData[1] == 1) {
                        if (curYear != startDate[0]) {
                            curYear = curYear - 1;
                            curMonth = 12;
                        }
                    } else {
                        curMonth = curMonth - 1;
                    }
                    currentData = new int[]{curYear, curMonth};

                    // getCalendar selects day 1 for past months or today for the current month,
                    // and initStatus reloads that month's list.
                    getCalendar(currentData);
                    initStatus();
                }
            }
        });
        mCalendarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    int curYear = currentData[0];
                    int curMonth = currentData[1];
                    // Steps forward one month; December wraps to January only when the year
                    // differs from endDate's year. initStatus disables this button on endDate's
                    // month, so the current month is the upper limit.
                    if (currentData[1] == 12) {
                        if (curYear != endDate[0]) {
                            curYear = curYear + 1;
                            curMonth = 1;
                        }
                    } else {
                        curMonth = curMonth + 1;
                    }

                    currentData = new int[]{curYear, curMonth};
                    getCalendar(currentData);
                    initStatus();
                }
            }
        });

        mTvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when a local file is set and the permission check returns true.
                if (!NoDoubleClickUtil.isDoubleClick() && !TextUtils.isEmpty(finalOutputC)) {
                    if (FileUtil.checkAndRequestVideoPermission(PetVlogActivity.this)) {
                        // The file is copied into a per-device folder from getVideoPath and also
                        // saved to the gallery named by serial plus selected day, e.g. "SN123" +
                        // "20240310".
                        FileUtil.copyFile(finalOutputC, getVideoPath(cameraInfo.getDeviceID()));
                        Uri uri = Uri.parse("file://" + finalOutputC);
                        String fileName = cameraInfo.getSnNum() + getYearMouthDay(currentCalendar);
                        FileUtil.saveFile2Gallery(PetVlogActivity.this, true,
                                uri, fileName);
                        TipDialog.show(getString(R.string.toast_download_success)).setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {
                            }
                        }).setMaskColor(PetVlogActivity.this.getResources().getColor(R.color.transparent));
                    }
                }
            }
        });
        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick() && !TextUtils.isEmpty(finalOutputC)) {
                    // Playback is paused before sharing, and isSharing then makes onPause return
                    // early.
                    if (mVideoView != null && mVideoView.isPlaying()) {
                        stopOrPause();
                        isSharing = true;
                    }
                    if (FileUtil.checkAndRequestVideoPermission(PetVlogActivity.this)) {
                        ShareUtil.shareVideo(PetVlogActivity.this, new File(finalOutputC), "");
                    }
                }
            }
        });

        cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            // A retry needs the URL of the day on screen; it reuses the current
                            // output path and day, and downLoadVideo consumes the typed password.
                            if (!TextUtils.isEmpty(finalUrl)) {
                                inputPwd = s;
                                Logger.i("vlog----", "密码输入");
                                showHideCloudVideoEncrypted(false);
                                // Marks this load as a user retry so a mismatch shows the
                                // wrong-password toast.
                                needToastPwd = true;
                                downLoadVideo(finalUrl, finalOutputC, currentCalendar);
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
            }
        });
        // The landscape back arrow leaves fullscreen through the same toggle as the fullscreen
        // button.
        mIvToolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangeScreen();
            }
        });
    }

    /**
     * Applies the alternate look for devices that support the new baby UI. Under the
     * CustomUiManager check only the empty-state icon changes; otherwise the arrow and card
     * drawables are swapped, the layout is re-applied so the card picks up idRlVlog, the adapter
     * is recolored and the arrow states are set again, because initStatus already used the old
     * ids.
     */
    private void initBabyUI() {
        if (cameraInfo != null && FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo)) {
            if (CustomUiManager.isArenti()) {
                tv_no_video.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_vlog_baby, null), null, null);
                return;
            }
            idCalendarLeft = R.drawable.ic_vlog_data_baby_left;
            idCalendarLeft_n = R.drawable.ic_vlog_data_baby_left_n;
            idCalendarRight = R.drawable.ic_vlog_data_baby_right;
            idCalendarRight_n = R.drawable.ic_vlog_data_baby_right_n;
            idRlVlog = R.drawable.bg_btn_baby_radius10;
            initVideoViewSize(getResources().getConfiguration().orientation);
            adapter.setColor(getResources().getColor(R.color.color_vlog_select_text_bule), R.drawable.btn_shape_oval_blue, getResources().getColor(R.color.white), getResources().getColor(R.color.color_vlog_un_contain_text));
            tv_no_video.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_no_vlog_baby, null), null, null);
            // Same rule as initStatus: the right arrow is off on endDate's month and the left
            // arrow on startDate's month.
            if (currentData[0] == endDate[0] && currentData[1] == endDate[1]) {
                mCalendarRight.setImageResource(idCalendarRight_n);
                mCalendarRight.setEnabled(false);
            } else {
                mCalendarRight.setImageResource(idCalendarRight);
                mCalendarRight.setEnabled(true);
            }

            if (currentData[0] == startDate[0] && currentData[1] == startDate[1]) {
                mCalendarLeft.setImageResource(idCalendarLeft_n);
                mCalendarLeft.setEnabled(false);
            } else {
                mCalendarLeft.setImageResource(idCalendarLeft);
                mCalendarLeft.setEnabled(true);
            }
        }
    }

    /**
     * 视频保存的文件夹下视频命名
     */
    String getVideoPath(String snNum) {
        // Creates a folder named after the passed id under the screenshots path and names the copy
        // by the current time, e.g. <path>ID/pp_20240315143000.mp4; the download handler passes
        // the device ID.
        String desPath = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(desPath + snNum);
        return desPath + snNum + "/pp_" + getDateTime(-1) + ".mp4";
    }

    private String getDateTime(long time) {
        // A negative time means now; getVideoPath passes -1.
        if (time < 0) time = System.currentTimeMillis();
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(time));

    }

    private void isExist(String path) {
        // mkdirs also creates missing parent folders.
        File filePic = new File(path);
        if (!filePic.exists()) {
            filePic.mkdirs();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A restored state wins over the intent extras; with neither, the screen closes.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            finish();
            return;
        }
        // cameraInfo is read from the launch intent, not from the restored bundle.
        cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        mouthNum = getResources().getStringArray(com.fenrofen.base.R.array.monthNum);
        currentCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        // Months are stored 1-based: Calendar.MONTH is 0-based, so March yields 3. endDate and
        // currentData start at the current month, and todayData adds the day.
        endDate = new int[]{currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1};
        currentData = new int[]{currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1};
        todayData = new int[]{currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH)};

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dayRecyclerView.setLayoutManager(linearLayoutManager);
        // Picking a day only changes currentCalendar and reruns initVideo against the month's
        // already loaded response; no new list request is made.
        adapter = new AlertMsgDateAdapter(currentCalendar, this, calendar -> {
            this.currentCalendar = calendar;
            adapter.notifyDataSetChanged();
            if (mVideoView != null) {
                mVideoView.setVisibility(View.GONE);
            }
            isLoading = true;
            initVideo();
        });
        adapter.setColor(getResources().getColor(R.color.color_vlog_select_text), R.drawable.btn_shape_oval_gold, getResources().getColor(R.color.white), getResources().getColor(R.color.color_vlog_un_contain_text));
        dayRecyclerView.setAdapter(adapter);
        // The sensor listener starts one second after setup.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startListenOri();
            }
        }, 1000);
        // initStatus sends the first list request, and initVideoViewSize lays out for the starting
        // orientation.
        initStatus();
        initVideoViewSize(getResources().getConfiguration().orientation);
    }

    /**
     * Last parsed month list; written in the list callback and read in mHandler and initVideo.
     */
    private VlogListBean response;

    /**
     * Resolves the selected day: clears the previous file state, shows loading and looks up that
     * day's URL and code in response. Without a URL the empty view shows, plus the extra line when
     * code is "1". With a URL, a path stored in MMKV for this serial and day is played if its file
     * exists; otherwise the standard path is computed, any old file there is deleted, and
     * downLoadVideo rebuilds it.
     */
    private void initVideo() {
        finalOutputC = null;
        finalUrl = null;
        mLayoutControlBottom.setVisibility(View.GONE);
        videoViewStatus(STATUS_LOADING);
        String url = null;
        String code = "0";
        if (response != null && response.getTimeTrajectory() != null && response.getTimeTrajectory().size() > 0) {
            String timeStr = getYearMouthDay(currentCalendar);
            for (int i = 0; i < response.getTimeTrajectory().size(); i++) {
                // When several entries share the day, the last one wins.
                if (timeStr.equals("" + response.getTimeTrajectory().get(i).getVideoDay())) {
                    url = response.getTimeTrajectory().get(i).getUrl();
                    code = response.getTimeTrajectory().get(i).getCode();
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            mRlNoVideo.setVisibility(View.VISIBLE);
            if (code.equals("1")) {
                tv_no_video_1.setVisibility(View.VISIBLE);
            } else {
                tv_no_video_1.setVisibility(View.GONE);
            }
            mLlHasVideo.setVisibility(View.GONE);
        } else {
            mRlNoVideo.setVisibility(View.GONE);
            mLlHasVideo.setVisibility(View.VISIBLE);
            finalUrl = url;
            String timeStr = getYearMouthDay(currentCalendar);
            //播放
            String path = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + timeStr);
            if (!TextUtils.isEmpty(path)) {
                finalOutputC = path;
            }
            if (TextUtils.isEmpty(finalOutputC)) {
                getFinnalUrl();
            }
            // Without a stored path the file at the computed path is removed, so the exists check
            // below fails and a fresh download follows.
            if (TextUtils.isEmpty(path)) {
                FileUtil.deleterFile(finalOutputC);
            }
            File finalFile = new File(finalOutputC);
            if (finalFile.exists()) {
                haveVideoToPlay();
            } else {
                getFinnalUrl();
                downLoadVideo(finalUrl, finalOutputC, currentCalendar);
            }
        }
    }

    private void getFinnalUrl() {
        String timeStr = getYearMouthDay(currentCalendar);
        // Builds <vlog path><today yyyyMMdd>/<serial><selected yyyyMMdd>.mp4; today 20240315 and
        // selected 20240310 with serial SN123 give .../20240315/SN12320240310.mp4.
        finalOutputC = getFinnalUrLFile() + "/" + cameraInfo.getSnNum() + timeStr + ".mp4";
    }

    private String getFinnalUrLFile() {
        // The folder is named after today rather than the selected day, and is created when
        // missing.
        String timeStr = getYearMouthDay(todayCalendar);
        String finalOutputCConcat = FileUtil.getInstance().getVlogPath(PetVlogActivity.this) + timeStr;
        return getVidoPacDic(finalOutputCConcat);
    }

    private String getVidoPacDic(String finalOutputCConcat) {
        File finalFile = new File(finalOutputCConcat);
        if (!finalFile.exists()) {
            finalFile.mkdirs();
        }
        return finalOutputCConcat;
    }

    private static boolean isMrAv(String url) {
        // True when the URL contains either marker substring; the result is passed as the first
        // argument to downloadMp4FromH264Vlog.
        return !TextUtils.isEmpty(url) && (url.contains("5656") || url.contains("h26x"));
    }

    /**
     * Chooses a key from the tag after "__" in the URL and queues the conversion. A tag starting
     * with "vn" is converted at once with curKey, "v2" uses the formatted serial as key, and any
     * other tag is checked against stored passwords, the serial-derived key and a typed password.
     * A tag like "v1-abc" yields version 1 and check string "abc". When no key matches, the
     * password overlay shows instead.
     */
    private void downLoadVideo(String url, String saveFle, Calendar calendar) {
        String timeStr = getYearMouthDay(calendar);
        String nowTimeStr = getYearMouthDay(todayCalendar);
        FileUtil.getInstance();
        // The converter gets a cache file for this serial and day, a fixed background music file
        // and the final output path.
        String tempFile = FileUtil.getVlogCachePath(PetVlogActivity.this) + cameraInfo.getSnNum() + timeStr + ".mp4";
        String audioFle = FileUtil.getVideoFileDir(PetVlogActivity.this) + "/" + "pet_vlog_music.mp3";
        // The URL must contain "__"; the part after the first one is the tag that selects the key
        // path.
        String tag = url.split("__")[1];
        boolean needDownload = false;
        int version = -1;
        if (tag.startsWith("vn")) {
            needDownload = true;
            Logger.i("vlog----", "下载----vn");
            // ret of a job still in progress is passed to sendSignalInterrupt before the new job
            // is queued; ret is 0 when no job is running.
            synchronized (executorService) {
                if (ret != 0) {
                    FenrofenFFmpeg.sendSignalInterrupt(ret);
                }
            }
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (executorService) {
                        // The job records its own getPthreadt value under the lock and sets it
                        // back to 0 once downloadMp4FromH264Vlog returns or reports.
                        ret = FenrofenFFmpeg.getPthreadt();
                    }
                    CloudVideoCacheUtil.downloadMp4FromH264Vlog(isMrAv(url), url, curKey, tempFile, audioFle, saveFle, FenrofenDeviceUtil.getTimeAlbumDuration(cameraInfo),  new CloudVideoCacheUtil.IDownloadResult() {
                        @Override
                        public void success(String file) {
                            // Only days other than today are recorded under the PET key; the BABY
                            // key is recorded for every day.
                            if (!timeStr.equals(nowTimeStr)) {
                                MMKVUtil.addDeleteList("PET_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + timeStr);
                                MMKVUtil.setData("PET_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + timeStr, saveFle);
                            }
                            MMKVUtil.addDeleteList("BABY_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + timeStr);
                            MMKVUtil.setData("BABY_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + timeStr, saveFle);
                            // After destroy the paths are still recorded, but no UI is touched.
                            if (isDestroyed()) return;
                            synchronized (executorService) {
                                ret = 0;
                            }
                            haveVideoToPlay();
                        }

                        @Override
                        public void error() {
                            if (isDestroyed()) return;
                            synchronized (executorService) {
                                ret = 0;
                            }
                            onDownloadError(saveFle);
                        }
                    });
                    synchronized (executorService) {
                        ret = 0;
                    }
                }
            });

        } else {
            int v = -1;
            try {
                // The version is the text between "v" and the first "-": "v2-x" gives 2. "n" is
                // skipped, and a non-number leaves -1 after logging.
                String verStr = tag.split("-")[0].substring(1);
                if (!TextUtils.equals("n", verStr)) {
                    v = Integer.parseInt(verStr);
                }
            } catch (Exception e) {
                Logger.e("vlog-error", e.getMessage());
            }
            version = v;
            String key = "";
            if (tag.startsWith("v2")) {
                Logger.i("vlog----", "下载----v2");
                if (cameraInfo == null) return;
                // v2 needs no user password: the key comes from the camera serial.
                key = SdkUtils.formatLicenceId(cameraInfo.getSnNum());
                needDownload = true;
            } else {
                Logger.i("vlog----", "下载----v1");
                // Candidates are every stored password for this serial, the serial-derived key and
                // any typed password. HashSet order is unspecified, so whichever key checks as 0
                // first is used.
                Set<String> decKets = getCloudDecKeys();
                if (cameraInfo != null) {
                    decKets.add(SdkUtils.formatLicenceId(cameraInfo.getSnNum()));
                }
                if (!TextUtils.isEmpty(inputPwd)) {
                    decKets.add(inputPwd);
                }
                // The check string is the tag's second '-' part, so the tag must contain a '-'.
                keyCheckStr = tag.split("-")[1];
                for (String k : decKets) {
                    Logger.i("CloudShortVideoControlMode", "keyCheckStr=" + keyCheckStr + " " + FenrofenMediaUtil.checkVideoPwd(keyCheckStr, k));
                    if (0 == FenrofenMediaUtil.checkVideoPwd(keyCheckStr, k)) {
                        key = k;
                        needDownload = true;
                        // A typed password that matched is saved only if the freshly built set of
                        // stored passwords does not hold it yet; MMKV also gets it when no device
                        // password is stored there.
                        if (!TextUtils.isEmpty(inputPwd) && inputPwd.equals(k)) {
                            if (getCloudDecKeys().add(inputPwd)) {
                                String snNum = cameraInfo.getSnNum();
                                CloudPwdHelper.savePwd(snNum, inputPwd);
                                if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum))) {
                                    MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum);
                                    MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + snNum, inputPwd);
                                }
                            }
                        }
                        break;
                    }
                }
                // The typed password is consumed whether or not it matched.
                inputPwd = null;
            }

            if (needDownload) {
                // A match clears the retry flag so later reloads do not toast.
                needToastPwd = false;
                Logger.i("vlog----", "下载----密码正确");
                synchronized (executorService) {
                    if (ret != 0) {
                        Logger.i("vlog----", "打断---" + ret);
                        FenrofenFFmpeg.sendSignalInterrupt(ret);
                    }
                }

                // curKey is set before queuing and read by the job, which is also why the vn path
                // can reuse it later.
                curKey = key;
                curEncVersion = version;
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (executorService) {
                            ret = FenrofenFFmpeg.getPthreadt();
                            Logger.i("vlog----", "获取---" + ret);
                        }
                        CloudVideoCacheUtil.downloadMp4FromH264Vlog(isMrAv(url), url, curKey, tempFile, audioFle, saveFle, FenrofenDeviceUtil.getTimeAlbumDuration(cameraInfo), new CloudVideoCacheUtil.IDownloadResult() {
                            @Override
                            public void success(String file) {
                                // Same recording rule as the vn branch, but without addDeleteList.
                                if (!timeStr.equals(nowTimeStr)) {
                                    MMKVUtil.setData("PET_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + timeStr, saveFle);
                                }
                                MMKVUtil.setData("BABY_VLOG_VIDEO_PATH" + cameraInfo.getSnNum() + timeStr, saveFle);
                                if (isDestroyed()) return;
                                synchronized (executorService) {
                                    ret = 0;
                                }
                                Logger.i("vlog----", "下载----密码正确" + saveFle);
                                haveVideoToPlay();
                            }

                            @Override
                            public void error() {
                                if (isDestroyed()) return;
                                synchronized (executorService) {
                                    ret = 0;
                                }
                                onDownloadError(saveFle);
                            }
                        });
                        synchronized (executorService) {
                            ret = 0;
                        }
                    }
                });
            } else {
                Logger.i("vlog----", "下载----密码错误");
                // The toast shows only after a password entered in the dialog; the first load only
                // shows the overlay.
                if (needToastPwd) {
                    ToastUtils.getInstance().showToast(R.string.device_setting_video_encryption_wrong_pwd);
                }
                showHideCloudVideoEncrypted(true);
                videoViewStatus(STATUS_NONE);
            }
        }
    }

    /**
     * Value from getPthreadt for the running conversion, 0 when idle; every read and write is
     * inside synchronized (executorService).
     */
    long ret;

    /**
     * Showing blacks out the video with a foreground that stays until STATUS_PLAYING clears it;
     * hiding only hides the prompt.
     */
    public void showHideCloudVideoEncrypted(boolean isShow) {
        if (isShow) {
            mVideoView.setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new set on each call, so adding to it stores nothing; add returning true only tells
     * that the value is not stored yet.
     */
    private Set<String> getCloudDecKeys() {
        String sn = cameraInfo.getSnNum();
        Set<String> keys = new HashSet<>(CloudPwdHelper.getAllPwd(sn));
        String key = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + sn);
        if (!TextUtils.isEmpty(key)) {
            keys.add(key);
        }
        return keys;
    }

    /**
     * Can run on the worker thread; the message moves playback to the UI thread.
     */
    private void haveVideoToPlay() {
        Message obtain = Message.obtain();
        obtain.what = MSG_VLOG_SUCCESS;
        obtain.obj = finalOutputC;
        mHandler.sendMessage(obtain);
    }

    private void onDownloadError(String saveFle) {
        runOnUiThread(() -> {
            // Errors for an output path that is no longer selected are ignored, so a late failure
            // cannot reset the screen for another day.
            if (isDestroyed() || !TextUtils.equals(saveFle, finalOutputC)) return;
            stopLoadingProgress();
            isLoading = false;
            isDownloading = false;
            videoViewStatus(STATUS_NONE);
        });
    }

    private void initStatus() {
        // Requests the month in currentData, moves title and day strip to currentCalendar, and
        // enables each arrow unless it is at its limit month.
        getVideo(cameraInfo.getDeviceID(), getYearMouth(currentData));
        setDateTitle(currentCalendar);
        adapter.setSelectDate(currentCalendar);
        refreshDay();
        if (currentData[0] == endDate[0] && currentData[1] == endDate[1]) {
            mCalendarRight.setImageResource(idCalendarRight_n);
            mCalendarRight.setEnabled(false);
        } else {
            mCalendarRight.setImageResource(idCalendarRight);
            mCalendarRight.setEnabled(true);
        }

        if (currentData[0] == startDate[0] && currentData[1] == startDate[1]) {
            mCalendarLeft.setImageResource(idCalendarLeft_n);
            mCalendarLeft.setEnabled(false);
        } else {
            mCalendarLeft.setImageResource(idCalendarLeft);
            mCalendarLeft.setEnabled(true);
        }
    }

    /**
     * An empty success body is handled like a failed request.
     */
    private void getVideo(String deviceId, String currentData) {
        // showLoading pairs with dismissLoading in both GET_SUCCESS and GET_FAIL.
        showLoading();
        FenrofenUser.getInstance().getVlogList(deviceId, currentData, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // response is replaced before the message is sent, so handleMessage reads the
                    // new list.
                    response = GsonUtil.fromJson(s, VlogListBean.class);
                    mHandler.sendEmptyMessage(GET_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(GET_FAIL);
                }

            }

            @Override
            public void onError(int i, String s) {
                mHandler.sendEmptyMessage(GET_FAIL);
            }
        });
    }


    private void refreshDay() {
        // The strip is indexed from 0, so day 15 selects and scrolls to position 14.
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH) - 1;
        adapter.setSelectPosition(day);
        adapter.notifyDataSetChanged();
        dayRecyclerView.smoothScrollToPosition(day);
    }

    private void setDateTitle(Calendar calendar) {
        // The title format comes from the com_format_ym string resource.
        String time = new SimpleDateFormat(getString(R.string.com_format_ym), Locale.CHINA).format(calendar.getTime());
        dateTitle.setText(time);
    }


    /**
     * 请求接口时获取年月格式（yyyyMM）
     */
    private String getYearMouth(int todayData[]) {
        String yearMouth;
        // Pads single-digit months: {2024,3} gives "202403", {2024,11} gives "202411".
        if (todayData[1] < 10) {
            yearMouth = todayData[0] + ("0" + todayData[1]);
        } else {
            yearMouth = todayData[0] + "" + todayData[1];
        }
        return yearMouth;
    }

    private String getYearMouthDay(Calendar currentCalendar) {
        // Day string for file names, MMKV keys and videoDay matching, e.g. "20240310".
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(currentCalendar.getTime());
    }

    private void getCalendar(int todayData[]) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = 1;
        // Past months open on day 1 and the current month on today; moving to {2024,2} from March
        // selects 2024-02-01.
        if (todayData[0] == endDate[0] && todayData[1] == endDate[1]) {
            currentDay = this.todayData[2];
        }
        // Calendar months are 0-based, hence the -1.
        calendar.set(todayData[0], todayData[1] - 1, currentDay);
        currentCalendar = calendar;
    }
    //<editor-fold defaultstate="collapsed" desc="云存放开启关闭方法">

    //进行播放
    private void playVideo(String videoPath) {
        // A logged-out screen or an empty path never starts playback.
        if (isLoginOut || AppUtil.isNull(videoPath)) return;
        //准备播放
        mVideoView.setStartTime("0");
        mVideoView.setPlayOther(true);
        //播放地址
        mVideoView.setVideoPath(videoPath);
        mVideoView.start();
        videoViewStatus(STATUS_PLAYING);
    }

    /**
     * Status values for videoViewStatus; ivPause's tag separately records "0" for playing and "1"
     * for paused or ended.
     */
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_NONE = 4;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_REFRESH = 1;

    //播放状态调整
    public void videoViewStatus(int status) {
        switch (status) {
            // Clears the encrypted overlay and black foreground, shows the pause icon with tag "0"
            // and hides the spinner after 150 ms.
            case STATUS_PLAYING:
                if (isFinishing()) return;
                showHideCloudVideoEncrypted(false);
                mVideoView.setForeground(null);
                ivPause.setEnabled(true);
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                ivPause.setTag("0");
                tvProgress.setText(getString(R.string.com_device_loading)
                        + " 100%");
                loadingView.stopAnimation();
                new Handler().postDelayed(() -> {
                    if (isFinishing()) return;
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                }, 150);
                break;
            case STATUS_REFRESH:
                // The play icon and tag "1" are set 150 ms later, so stopOrPause called within
                // that window still sees tag "0".
                new Handler().postDelayed(() -> {
                    if (isFinishing()) return;
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    loadingView.stopAnimation();

                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("1");
                }, 150);
                break;
            // Used after errors and wrong passwords: spinner off and play button disabled.
            case STATUS_NONE:
                loadingView.setVisibility(View.GONE);
                loadingView.stopAnimation();
                tvProgress.setVisibility(View.GONE);
                ivPause.setEnabled(false);

                break;

            // Stops current playback and starts the timer-driven percentage; isDownloading keeps
            // that percentage below 100 until playback or an error clears it.
            case STATUS_LOADING:
                if(mVideoView != null) {
                    mVideoView.stopPlayback();
                    mVideoView.setVisibility(View.GONE);
                }
                showHideCloudVideoEncrypted(false);
                loadingView.stopAnimation();
                ivPause.setEnabled(false);

                isDownloading = true;
                startLoadingProgress();
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                break;
        }
    }


    /**
     * Toggles the control bar, which cannot be opened while a day is loading. The back arrow
     * appears only in landscape, and whenever the bar ends up visible the six-second hide timer
     * restarts.
     */
    public void onVideoClick() {
        if (controlTools.getVisibility() != View.VISIBLE && !isLoading) {
            controlTools.setVisibility(View.VISIBLE);
            if (!DisplayUtil.isScreenPortrait(this))
                mIvToolBack.setVisibility(View.VISIBLE);
        } else {
            controlTools.setVisibility(View.GONE);
            mIvToolBack.setVisibility(View.GONE);
        }
        if (controlTools.getVisibility() == View.VISIBLE) {
            //显示则计时
            autoHideToolView();
        }
    }

    /**
     * Applies the layout for the given orientation, then fullscreen mode; portrait also restores
     * the toolbar colour.
     */
    private void initVideoViewSize(int screenOrientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlPreview.getLayoutParams();
        setPlayerRatio(screenOrientation, layoutParams);
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
        } else {
            fullscreen(false);
            setToolBarColor(R.color.color_bg_vlog);
        }
        mLlPreview.setLayoutParams(layoutParams);
    }

    /**
     * Width-to-height ratio of 16:9, used in both orientations.
     */
    private float ratio = 1.7777778f;

    private void setPlayerRatio(int screenOrientation, RelativeLayout.LayoutParams layoutParams) {
        if (mVideoView == null) {
            return;
        }
        ViewGroup.LayoutParams videoViewParams = mVideoView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rl_vlog.getLayoutParams();
        // Landscape hides toolbar, month header and day strip, stretches preview and card, and
        // sizes the video Constant.width high and Constant.width × ratio wide: 1080 gives 1920 ×
        // 1080.
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            //类型设置
            findViewById(R.id.tool_bar).setVisibility(View.GONE);
            mCanTop.setVisibility(View.GONE);
            dayRecyclerView.setVisibility(View.GONE);
            mTvElapse.setVisibility(View.VISIBLE);
            mSbTime.setVisibility(View.VISIBLE);
            mTvDuration.setVisibility(View.VISIBLE);

            if (controlTools.getVisibility() == View.VISIBLE) {
                mIvToolBack.setVisibility(View.VISIBLE);
            }

            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);

            layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams2.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams2.setMargins(0, 0, 0, 0);
            rl_vlog.setLayoutParams(layoutParams2);
            rl_vlog.setBackground(null);

            // 按照比例
            int width = Constant.width;
            videoViewParams.width = (int) (width * ratio);
            videoViewParams.height = width;
        } else {
            //类型设置
            findViewById(R.id.tool_bar).setVisibility(View.VISIBLE);
            mCanTop.setVisibility(View.VISIBLE);
            dayRecyclerView.setVisibility(View.VISIBLE);
            mIvToolBack.setVisibility(View.GONE);

            // Portrait keeps the width and derives the height: 1080 / 1.7777778 gives 607, with 10
            // dp margins around the preview and 15 dp around the card.
            int width = Constant.width;
            int height = (int) (width / ratio);
            layoutParams.width = width;
            layoutParams.height = height;
            int margin = DisplayUtil.dpToPx(this, 10);
            layoutParams.setMargins(margin, margin, margin, margin);

            layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams2.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            margin = DisplayUtil.dpToPx(this, 15);
            layoutParams2.setMargins(margin, margin, margin, margin);
            rl_vlog.setLayoutParams(layoutParams2);
            rl_vlog.setBackgroundResource(idRlVlog);

            videoViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            videoViewParams.height = height;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change reapplies the layout for the new orientation.
        initVideoViewSize(newConfig.orientation);
    }

    public void onChangeScreen() {
        // lockedOri makes the sensor listener take its next differing reading as current instead
        // of requesting a rotation right away.
        if (!isAppEnableRotateScreen) return;
        if (!DisplayUtil.isScreenPortrait(this)) {
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    private void stopOrPause() {
        // Before any status sets a tag, presses are ignored. Tag "1" means paused or ended, so the
        // press plays; any other tag pauses and shows the play icon.
        if (ivPause.getTag() == null) return;
        if (ivPause.getTag().equals("1")) {
            onRefreshClick();
        } else {
            onPausePlayback(false);
            videoViewStatus(STATUS_REFRESH);
        }
    }

    public void onVideoDoubleClick() {
        if (ivPause.getTag() == null) return;
        // The double tap works only while the button is enabled, so not during loading or after
        // STATUS_NONE.
        if (ivPause.isEnabled()) stopOrPause();
    }

    private boolean isEnd;

    private void onRefreshClick() {
        if (finalOutputC == null) return;
        // After the end the file starts again from 0; otherwise the paused player resumes.
        if (isEnd) {
            Logger.i("vlog----", "ivPause---end---resume");
            playVideo(finalOutputC);
        } else {
            onPausePlayback(true);
        }
        videoViewStatus(STATUS_PLAYING);
    }

    /**
     * setPasue records the state on the view before the media player is resumed or paused; nothing
     * happens before the player exists.
     */
    public void onPausePlayback(boolean isResume) {
        if (mVideoView != null && mVideoView.getMediaPlayer() != null) {
            mVideoView.setPasue(isResume);
            if (isResume) {
                mVideoView.getMediaPlayer().resume();
            } else {
                mVideoView.getMediaPlayer().pause();
            }
        }
    }

    private Timer autoHideTimer;

    /**
     * Keeps a single six-second timer: each call cancels the previous one, so only the last call
     * hides the tools.
     */
    public void autoHideToolView() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6000);
    }

    private void realHideToolView() {
        controlTools.setVisibility(View.GONE);
        mIvToolBack.setVisibility(View.GONE);
    }

    /**
     * Runs on the Timer's own thread, so the hide is posted to the UI thread and skipped while the
     * seek bar is being dragged or the screen is finishing.
     */
    class AutoHideTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(() -> {
                if (isFinishing()) return;
                if (isEnableProgress) {
                    realHideToolView();
                }
            });
        }
    }

    /**
     * Follows the sensor only when the system auto-rotate setting is on; returns whether an
     * orientation was requested.
     */
    private boolean autoSetScreenOrientation(int ori) {
        if (!isAppEnableRotateScreen) return false;
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(ori);
            return true;
        }
        return false;
    }

    /**
     * Reads ACCELEROMETER_ROTATION; when the setting is missing, rotation counts as enabled.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            if (Settings.System.getInt(getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return true;

    }

    private OrientationEventListener orientationEventListener;

    /**
     * Orientation last requested or taken from the sensor, starting at portrait.
     */
    private int curOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(PetVlogActivity.this) {

            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int act;
                // Only readings strictly between 250 and 290 degrees map to landscape, below 20 or
                // above 340 map to portrait, and the rest are ignored: 270 gives landscape, 10
                // gives portrait, 90 is ignored.
                if (orientation <= 340 && orientation >= 20) {
                    if ((orientation > 70 && orientation < 110)
                            || (orientation > 160 && orientation < 200)
                            || orientation <= 250 || orientation >= 290) {
                        act = -1;
                    } else {
                        act = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    }
                } else {
                    act = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }

                if (act < 0) {
                    return;
                }
                if (act != curOri) {
                    boolean flag;

                    // After a manual switch the first differing reading clears the lock and is
                    // taken as current without requesting a rotation.
                    if (lockedOri > -1) {
                        lockedOri = -1;
                        flag = true;
                    } else {
                        flag = autoSetScreenOrientation(act);
                    }
                    // curOri advances only when the change was taken, so with auto-rotate off the
                    // same reading is tried again on later events.
                    if (flag) {
                        curOri = act;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    /**
     * Does nothing when the delayed start never created the listener.
     */
    private void stopListenOri() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    private CountDownTimer countDownTimer;
    /**
     * Shown percentage, from 1 up to 100.
     */
    private int loadingProgress = 1;//加载进度

    /**
     * Ticks once a second for at most ten minutes; the percentage is not tied to real download
     * progress.
     */
    void startLoadingProgress() {
        stopLoadingProgress();
        loadingProgress = 1;
        // 默认是关闭的，需要提前显示
        tvProgress.setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) return;
                // While downloading, each tick adds 1 to 3, and any value from 96 to 99 is pinned
                // at 99, so it cannot reach 100: the largest value below 96 is 95, and 95 + 3 is
                // 98. Once isDownloading is false the next tick goes to 100.
                if (isDownloading && loadingProgress < 100 && loadingProgress > 95) {
                    loadingProgress = 99;
                } else if (!isDownloading) { // 如果没有下载，直接100%好了
                    loadingProgress = 100;
                } else {
                    loadingProgress += (int) (Math.random() * 3 + 1);
                }
                // Reaching 100 ends the timer and shows the pause icon with tag "0", matching
                // playback that has started.
                if (loadingProgress >= 100) {
                    stopLoadingProgress();
                    loadingView.stopAnimation();
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);

                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                    ivPause.setTag("0");
                } else {
                    tvProgress.setText(getString(R.string.alert_loading) + " " + loadingProgress + "%");
                }

            }

            // After ten minutes without reaching 100 the spinner is removed and the play icon
            // offered with tag "1".
            @Override
            public void onFinish() {
                if (isViewClose()) return;
                countDownTimer = null;
                loadingView.stopAnimation();
                loadingView.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                ivPause.setEnabled(true);
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                ivPause.setTag("1");
            }
        };
        countDownTimer.start();
    }

    private void stopLoadingProgress() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The listener receives the typed password in onSuccess.
     */
    public void setCloudVideoPwdDialog(final FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        new InputPwdDialog(this, fenrofenSetPwdDeviceListener).show();
    }
    //</editor-fold>

    @Override
    protected void onDestroy() {
        // Teardown: stop the sensor, drop the static instance, release the player, cancel both
        // timers, signal any running conversion and stop the executor.
        super.onDestroy();
        stopListenOri();
        if (instance == this) instance = null;
        mVideoView.release(true);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        // A job still running is signalled through its ret before shutdownNow interrupts the
        // worker thread.
        synchronized (executorService) {
            if (ret != 0) {
                FenrofenFFmpeg.sendSignalInterrupt(ret);
            }
        }
        executorService.shutdownNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the share screen ends the share exception in onPause.
        isSharing = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, except after the share button already paused it.
        if (isSharing) return;
        if (mVideoView != null && mVideoView.isPlaying()) {
            stopOrPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private boolean isLoginOut;

    /**
     * Stops playback and makes later playVideo calls return at once for the rest of this screen's
     * life.
     */
    public void loginOut() {
        isLoginOut = true;
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

}
