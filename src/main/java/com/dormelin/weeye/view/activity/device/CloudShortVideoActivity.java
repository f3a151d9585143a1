/*
 * Shows one alarm message, either as its still image or images with AI detection tags, or as a
 * cloud short video played on one or two IjkVideoView surfaces. The presenter holds the camera
 * info, the alarm message and the play modes. The activity implements the contract View: it turns
 * presenter callbacks such as videoViewStatus, setDuration and freshCurPlayTime into widget
 * states, and sends taps, seeks and pauses back to the current PlayVideoMode. isShowImage picks
 * image or video mode, and most lifecycle methods check it so image mode skips all playback work.
 * Setup runs onCreate, initData, initView, initRatio and then initLayout; for push launches the
 * view setup waits until getAlarmMsgByEvenTimeSuccess. Share and download requests are dispatched
 * by an integer permission type, with a storage permission check on API levels up to Q.
 */
package com.dormelin.weeye.view.activity.device;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.DrawRectPostprocessor;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ShareUtil;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.GuideNewCloudTime;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.LockableNestedScrollView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.fenrofen.base.view.widget.PairCloudVideoShareDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiMultiLocationInfo;
import com.fenrofen.sdk.bean.AiMultiVideoInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.utils.MrNativeAlarmImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.CloudShortVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.CloudShortVideoContract;
import com.dormelin.weeye.presenter.device.CloudShortVideoPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.customer.PlayVideoFailedHelpActivity;
import com.dormelin.weeye.view.activity.message.ImageFeedbackActivity;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.pop.CloudShortVideoMoreDialog;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

public class CloudShortVideoActivity extends BaseActivity implements CloudShortVideoContract.View {
    /**
     * Status codes passed to videoViewStatus. STATUS_PLAY is also the fixed value returned by
     * getCurrentPosition, which the code uses as the play-mode index everywhere, so changing its
     * value changes which play mode every lookup returns.
     */
    public static final int STATUS_LOGIN_FAILED = -1;
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_PLAY = 2;
    public static final int STATUS_PLAYING = 3;
    public static final int STATUS_NONE = 4;
    /**
     * Created in onCreate before initData runs, and read by nearly every method below for the
     * camera info and alarm message, so no view or lifecycle code here may run before onCreate
     * assigns it.
     */
    CloudShortVideoPresenter presenter;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.loading_view)
    ChrysanthemumView loadingView;
    @BindView(R.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(R.id.layout_activate_cloud)
    View layoutActivateCloud;
    @BindView(R.id.tv_activate_cloud)
    TextView tvActivateCloud;
    @BindView(R.id.tv_activate_cloud_des)
    TextView tvActivateCloudDes;
    @BindView(R.id.tv_cloud_open_tip)
    TextView tvCloudOpenTip;
    @BindView(R.id.fl_video_ai_tag)
    FlowLayout flVideoAiTag;
    @BindView(R.id.layout_cloud_tip)
    ConstraintLayout layoutCloudTip;
    @BindView(R.id.iv_close_cloud_tip)
    ImageView ivCloseCloudTip;
    @BindView(R.id.btn_open_basic)
    TextView btnOpenBasic;
    /**
     * Its checked state is the playback pause state. setPauseView disables it around setChecked,
     * so the change listener in initView, which acts only while the box is enabled, ignores
     * changes made in code.
     */
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_fog)
    TextView tvFog;
    @BindView(R.id.ll_preview)
    View ll_preview;
    @BindView(R.id.control_tools)
    LinearLayout controlTools;
    @BindView(R.id.tv_elapse)
    TextView tvElapse;
    @BindView(R.id.sb_time)
    SeekBar sbTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.image2)
    SimpleDraweeView image2;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_feedback_tips)
    TextView tv_feedback_tips;
    @BindView(R.id.tv_feedback_tips_line)
    TextView tv_feedback_tips_line;
    @BindView(R.id.ll_out_of_date)
    View llOutOfDate;
    @BindView(R.id.layout_password)
    View layoutPassword;
    @BindView(R.id.tv_pwd_tips)
    TextView tvPwdTips;
    @BindView(R.id.tv_pwd_btn)
    TextView tvPwdBtn;
    /**
     * The tag "1" means the next tap restarts playback through onRefreshClick, and "0" means the
     * next tap pauses. The status handlers set the tag together with the icon, and
     * onVideoDoubleClick and onClickView read it back.
     */
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.img_black)
    ImageView img_black;
    @BindView(R.id.tv_elapse_bottom)
    TextView tvElapseBottom;
    @BindView(R.id.iv_forward_bottom)
    ImageView ivForwardBottom;
    @BindView(R.id.sb_time_bottom)
    SeekBar sbTimeBottom;
    @BindView(R.id.tv_duration_bottom)
    TextView tvDurationBottom;
    @BindView(R.id.layout_control_bottom)
    LinearLayout layoutControlBottom;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.iv_pause_bottom)
    ImageView ivPauseBottom;
    @BindView(R.id.iv_backward_bottom)
    ImageView ivBackwardBottom;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R.id.iv_tool_back)
    ImageView ivToolBack;
    @BindView(R.id.cloud_encrypted_ll)
    View cloudEncryptedLl;
    @BindView(R.id.load_video_failed_ll)
    View loadVideoFailedLl;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.scroll_view)
    LockableNestedScrollView scroll_view;
    @BindView(R.id.ll_video_view)
    ConstraintLayout ll_video_view;
    @BindView(R.id.multiple_ijk_motion_layout)
    MultipleIjkMotionLayout multipleIjkMotionLayout;
    @BindView(R.id.tv_view_video)
    TextView tvViewVideo;
    @BindView(R.id.layout_video_ai)
    LinearLayout layoutVideoAi;
    @BindView(R.id.tv_event_time)
    TextView tvEventTime;
    @BindView(R.id.tv_reconnection_des)
    TextView tvReconnectionDes;
    @BindView(R.id.tv_upload_not_complete)
    TextView tvUploadNotComplete;
    /**
     * Handles for the background image fetch and for the download and share jobs. initRatio
     * disposes an unfinished fetch before it starts another, and onDestroy disposes any job still
     * running.
     */
    private Disposable getImgDisposable;
    private Disposable downloadVideoDisposable;
    private Disposable downloadImageDisposable;
    private Disposable shareVideoDisposable;
    /**
     * Checked by both sensor-driven rotation and the full-screen button; when false, neither
     * changes the requested orientation.
     */
    private boolean isAppEnableRotateScreen = true;
    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    /**
     * Cleared while the user drags the seek bar so freshCurPlayTime does not move the thumb under
     * their finger. AutoHideTask also reads it and keeps the tools visible during a drag.
     */
    private boolean isEnableProgress = true;
    /**
     * Width-to-height ratio of the video area. It starts at 16:9, becomes 1 for rotated portrait
     * video, and initRatio replaces it with the alarm image's measured size, e.g. a 1280x720 image
     * gives 1.777.
     */
    private float ratio = 16f / 9;
    private Bundle bundle;
    public boolean mIsBackground;
    private Timer autoHideTimer;
    /**
     * For two-camera messages, the local paths of the two alarm images, ordered by the camera
     * digit in each file name (lower on top). The share and download code reads them, and an empty
     * value makes those actions fail with a toast.
     */
    String imageTop, imageBottom;
    /**
     * Two entries so getPicturePaths builds exactly two destination paths, one per camera image.
     */
    private int[] pictureIndexArray = {0, 1};
    /**
     * Reused output array of getPicturePaths; each call overwrites both slots.
     */
    protected String[] currentPaths = new String[2];
    private IjkVideoView[] ijkVideoViews;
    private OrientationEventListener orientationEventListener;
    private BottomDialogView listDialogView;
    private ItemSelectSecondAdapter itemSelectRecordTimeAdapter;
    /**
     * Caches whether the one-time cloud time-setting guide was already shown, so showTimeSetting
     * schedules it at most once per screen.
     */
    private boolean hasShowNewCloudTimeGuide;
    /**
     * True when the device reports a 90 or 270 degree video rotation. Portrait videos never follow
     * the orientation sensor; their full-screen button toggles an in-layout full screen through
     * changePortraitFullScreen.
     */
    private boolean isPortraitVideo = false;
    /**
     * In-layout full-screen state for portrait video, flipped by changePortraitFullScreen and read
     * by initVideoViewSize and the back key.
     */
    private boolean isCurPortraitScreenFull = false;
    private CloudShortVideoMoreDialog cloudShortVideoMoreDialog;
    private PairCloudVideoShareDialog pairCloudVideoShareDialog;
    /**
     * Lets the first onResume of a push launch skip playback, since the message is still being
     * loaded at that point; cleared on that first resume.
     */
    private boolean isFirstEnterFromPush = true;
    /**
     * Set when the presenter reports that a push launch's message has loaded. onPause, finish and
     * onDestroy check it so they do not stop playback that was never set up.
     */
    private boolean isGetAlarmMsgByEvenTimeSuccess;

    /**
     * True when there is no message. It is false only when the storage type is not "1", there is
     * at least one video URL, and the message came from the server. Example: storage type "2" with
     * one URL from the server gives video mode; storage type "1" always gives image mode.
     */
    private boolean isShowImage() {
        if (presenter.getDeviceAlarmMessage() == null) {
            return true;
        }
        Logger.i("isShowImage", presenter.getDeviceAlarmMessage().getStorageType() + " " + presenter.getDeviceAlarmMessage().getVideoUrl().size());
        return !presenter.getDeviceAlarmMessage().getStorageType().equals("1") && presenter.getDeviceAlarmMessage().getVideoUrl().size() != 0 && presenter.getDeviceAlarmMessage().isFromServer() ? false : true;
    }

    /**
     * A camera counts as multi-camera when its Msc field is non-empty; the second surface, image2
     * and the two-image share and download paths all depend on this.
     */
    @Override
    public boolean isMultiCamera() {
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    /**
     * showRecordListDialog shows the loading dialog before asking the presenter to change the
     * recording time; this result callback dismisses it and reports the outcome.
     */
    @Override
    public void showSetEventRecordingTime(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.com_select_recording_duration_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * The order here matters. The surfaces are fetched right after setContentView so
     * setVideoViewVisible and later code can index them, and the presenter must exist before
     * initData hands it the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_short_video);
        // The array is cached once. setVideoViewVisible, setPlayerRatio and the status handlers
        // index it as [0] for the main surface and [1] for the second camera.
        ijkVideoViews = multipleIjkMotionLayout.getSurfaceViews();
        setVideoViewVisible(false);
        findViewById(R.id.layout_top_view).setBackground(getResources().getDrawable(R.color.transparent));
        toolbarLayout.setBackground(getResources().getDrawable(R.color.transparent));
        presenter = new CloudShortVideoPresenter(this);
        // The launch extras are used, also on a restore, since they survive recreation and the
        // saved state holds no message.
        initData(getIntent().getExtras());
        // Rotations of 90 or 270 degrees mean the picture is taller than wide, so the layout
        // switches to the portrait-video path.
        if (FenrofenDeviceUtil.getDeviceVideoRotation(presenter.getCameraInfo()) == 90 || FenrofenDeviceUtil.getDeviceVideoRotation(presenter.getCameraInfo()) == 270) {
            isPortraitVideo = true;
        }
        // Portrait video uses a square area and a different full-screen icon, padded by 5 dp.
        if (isPortraitVideo) {
            ratio = 1;
            ivFullScreen.setImageResource(R.mipmap.ic_p_full_screen);
            int p5 = DisplayUtil.dip2px(this, 5);
            ivFullScreen.setPadding(p5, p5, p5, p5);
        }
        // A push launch only sizes the preview here. The rest of the setup happens in
        // getAlarmMsgByEvenTimeSuccess once the presenter reports the message.
        if (presenter.isFromPush()) {
            int orientation = getResources().getConfiguration().orientation;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
            setPlayerRatio(orientation, lp);
        } else {
            // initView also triggers initRatio and initLayout, so the image-or-video layout is
            // built before the checks below.
            initView();
            // Image messages need no player, headset routing or rotation listener.
            if (isShowImage()) {
                return;
            }
            // Two-camera video: show the second surface, set the seek range early and give each
            // surface the stream tag from the same index of the tag array.
            if (isMultiCamera()) {
                setVideoViewVisible(isMultiCamera());
                setDuration(presenter.getVideoDuration());
                int[] streamTags = SdkUtils.getMultiCameraTags(presenter.getCameraInfo());
                // The tag array must have at least as many entries as there are surfaces, or the
                // loop throws.
                for (int j = 0; j < ijkVideoViews.length; j++) {
                    ijkVideoViews[j].ppsglSurfaceView.setStreamTag(streamTags[j]);
                }
                // 门铃布局
                if (presenter.getCameraInfo().getDevTypeID() == 4) {
                    multipleIjkMotionLayout.setDoorBell(true);
                    multipleIjkMotionLayout.setCenterDivideLine(1);
                }
            }
            // Private-format video also gets its duration from the presenter before playback
            // begins.
            if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                setDuration(presenter.getVideoDuration());
            }
            // The headset receiver is set up on a worker thread so the reflection and audio calls
            // do not block the first frame.
            delayInit();
            // Sensor-driven rotation starts one second after creation, and only for
            // landscape-shaped video.
            if (!isPortraitVideo) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startListenOri();
                    }
                }, 1000);
            }
            // A tap anywhere on the video layout toggles the control tools.
            multipleIjkMotionLayout.setOnLayoutClickListener(new MultipleIjkMotionLayout.OnLayoutClickListener() {
                @Override
                public void onClick() {
                    onVideoClick();
                }
            });
        }
    }

    /**
     * Surface 0 is always shown; surface 1 follows the flag; any further surfaces are left as they
     * are.
     */
    private void setVideoViewVisible(boolean visible) {
        for (int i = 0; i < ijkVideoViews.length; i++) {
            if (i == 0) {
                ijkVideoViews[i].setVisibility(View.VISIBLE);
            } else if (i == 1) {
                ijkVideoViews[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Push-launch counterpart of onCreate's non-push branch. Because onResume has already run and
     * skipped playback, this callback starts playback and the auto-hide timer itself.
     */
    @Override
    public void getAlarmMsgByEvenTimeSuccess() {
        // The message may load after the user has already left the screen.
        if (isFinishing()) {
            return;
        }
        // Set before initView so the lifecycle methods from now on treat playback as set up.
        isGetAlarmMsgByEvenTimeSuccess = true;
        initView();
        if (isShowImage()) {
            return;
        }
        delayInit();
        if (!isPortraitVideo) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);
        }
        startPlay();
        autoHideToolView();
    }

    /**
     * Called after a password unlocks an encrypted alarm image. initRatio then reloads the image,
     * measures it and rebuilds the layout.
     */
    @Override
    public void decodeImage() {
        // 根据图片的尺寸确定比例
        initRatio();
    }

    /**
     * Reads the system auto-rotate switch; a missing setting counts as enabled.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        boolean isAutoRotateOn = true;
        try {
            isAutoRotateOn = (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return true;
        }
        return isAutoRotateOn;
    }

    /** @return true if success to rotate screen; false if do nothing ; */
    private boolean autoSetScreenOrientation(int orientation) {
        if (!isAppEnableRotateScreen)
            return false;
        if(isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(orientation);
            return true;
        }
        return false;
    }

    /**
     * Last orientation applied from the sensor: 1 for portrait, 0 for landscape.
     */
    private int curOri = 1;
    /**
     * Set by onChangeScreen to the orientation the user forced. The next sensor reading that
     * differs from curOri clears it and is only recorded, not applied. Example: in portrait
     * (curOri 1) the user taps full screen, so lockedOri becomes 0; tilting the phone sideways
     * reads 0, which clears the lock and sets curOri to 0 with no rotation; turning it upright
     * later rotates back to portrait.
     */
    private int lockedOri = -1;
    /**
     * Turns raw sensor angles into portrait or landscape requests, honouring the app switch, the
     * system auto-rotate setting and the user's manual lock.
     */
    private void startListenOri() {

        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                // -1 marks an angle in a dead zone, which is ignored.
                int ori = -1;
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Within 20 degrees of upright gives portrait, and 250 to 290 degrees gives
                // landscape. Every other angle, including the opposite landscape direction, is
                // left alone, so small wobbles near a boundary do not flip the screen back and
                // forth.
                if (rotation > 340 || rotation < 20) {
                    ori = 1;
                } else if (rotation > 250 && rotation < 290) {
                    ori = 0;
                }
                // Angles in the dead zones leave the current orientation as it is.
                if (ori < 0)
                    return;
                // Only a change of bucket does anything, so repeated readings in the same range
                // are ignored.
                if (ori != curOri) {
                    boolean isChanged = true;
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        // When rotation is refused (system auto-rotate off), curOri stays as it
                        // was, so the next reading in the same range tries again.
                        isChanged = autoSetScreenOrientation(ori);
                    }
                    if (isChanged)
                        curOri = ori;
                }
            }
        };
        // Sensor callbacks start only after enable; stopListenOri disables them.
        if (orientationEventListener != null)
            orientationEventListener.enable();
    }

    /**
     * Called from onDestroy so the listener stops delivering callbacks once the screen is
     * destroyed.
     */
    private void stopListenOri() {
        if (orientationEventListener != null)
            orientationEventListener.disable();
    }

    /**
     * Runs the headset setup on a new thread; it reads the audio state and registers the receiver.
     */
    private void delayInit() {
        new Thread(this::initHeadSetBroadcastReceiver).start();
    }

    /**
     * currVolume is the voice-call volume saved before the speaker is turned on to full; audioMode
     * is the mode found at setup. Turning the speaker off restores both.
     */
    private int currVolume = 0;
    private int audioMode = AudioManager.MODE_NORMAL;

    /**
     * Decides the first audio route from the wired-headset state, then registers for wired plug
     * and Bluetooth headset changes so the route follows the user's devices.
     */
    private void initHeadSetBroadcastReceiver() {
        boolean isWiredHeadsetOn = false;
        try {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioMode = audioManager.getMode();
            // isWiredHeadsetOn is called through reflection. Any failure leaves the flag false, so
            // the speaker is turned on.
            Method method = audioManager.getClass()
                    .getMethod("isWiredHeadsetOn");
            isWiredHeadsetOn = Boolean.parseBoolean(method.invoke(audioManager).toString());
        } catch (Exception e) {
        }
        // The speaker is used unless a wired headset is plugged in.
        setSpeakerOn(!isWiredHeadsetOn);
        headSetBroadcastReceiver = new HeadSetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // onDestroy unregisters this receiver, but only when playback was set up.
        registerReceiver(headSetBroadcastReceiver, filter);
    }

    /**
     * Switches between speaker and headset as headsets come and go.
     */
    private class HeadSetBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The "state" extra is 1 when a wired headset is plugged in, which turns the speaker
            // off; any other value turns it on. Broadcasts without the extra are ignored.
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                if (intent.hasExtra("state")) {
                    int state = intent.getIntExtra("state", 0);
                    setSpeakerOn(state != 1);
                }
            }
            // For Bluetooth the intent's extras are not read; the adapter's current headset
            // profile state is queried instead. Intermediate states such as connecting or
            // disconnecting change nothing.
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Disconnected goes back to the speaker; connected moves audio to the headset.
                if (adapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                        == BluetoothProfile.STATE_DISCONNECTED) {
                    setSpeakerOn(true);
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        audioManager.setBluetoothScoOn(true); // 打开SCO
                        audioManager.startBluetoothSco(); // 建立SCO连接
                    }
                } else if (BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(
                        BluetoothProfile.HEADSET)) {
                    setSpeakerOn(false);
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        audioManager.setBluetoothScoOn(false); // 关闭SCO
                        audioManager.stopBluetoothSco(); // 断开SCO连接
                    }
                }
            }
        }
    }

    /**
     * Switching on: sets in-call mode, saves the voice-call volume, and only if the speakerphone
     * was off turns it on at maximum volume. Switching off: restores the saved mode and, only if
     * the speakerphone was on, turns it off and restores the saved volume. Example: volume 3 of 7
     * becomes 7 with the speaker and 3 again afterwards.
     */
    void setSpeakerOn(boolean speakerOn) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // currVolume is read again on every call with true, even when the speakerphone is already
        // on.
        if (speakerOn) {
            try {
                am.setMode(AudioManager.MODE_IN_CALL);
                // The volume is saved before it is raised, so switching off can put it back.
                currVolume = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                if (!am.isSpeakerphoneOn()) {
                    am.setMode(AudioManager.MODE_IN_CALL);
                    am.setSpeakerphoneOn(true);
                    am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any audio service error is caught and logged so a route change cannot crash the
            // screen.
            try {
                if (am != null) {
                    am.setMode(audioMode);
                    if (am.isSpeakerphoneOn()) {
                        am.setSpeakerphoneOn(false);
                        am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the given bundle, else the launch extras. The bundle is kept in a field and later
     * reused, with extra keys added, to open the history and playback screens.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        // Without extras there is no message to show, so the screen closes.
        if (bundle == null) {
            finish();
            return;
        }
        // The presenter reads the camera info and alarm message from the bundle; every later
        // getter depends on this call.
        presenter.initData(this, bundle);
    }

    /**
     * Finishes when there is no camera. Otherwise it sets the title, the cloud purchase entries,
     * the voice and seek controls, the tap handlers, the time-setting button and the AI password
     * banner; initRatio in the middle leads to initLayout.
     */
    @Override
    public void initView() {
        if (presenter.getCameraInfo() == null) {
            finish();
            return;
        }
        setTitle(presenter.getCameraInfo().getDeviceName());
        // Fisheye correction is applied only to the first surface.
        if (FenrofenDeviceUtil.isSupportFishEyeCalibration(presenter.getCameraInfo())) {
            ijkVideoViews[0].ppsglSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(presenter.getCameraInfo()));
        }
        // When the cloud service can be bought but is not active, the toolbar button, the activate
        // link and the optional promo banner all open the plan screen with package type 0.
        if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo())) {
            if (!presenter.isCloudServiceEnable()) {
                if (ivSubmit!=null) {
                    ivSubmit.setImageResource(R.drawable.ic_cloud_large);
                    int padding = DisplayUtil.dip2px(this, 7);
                    ivSubmit.setPadding(padding, padding, padding, padding);
                    ivSubmit.setVisibility(View.VISIBLE);
                    ivSubmit.setOnClickListener(view -> {
                        // Stores the device id under CLOUD_INTO before opening the plan screen.
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                        Intent intent = new Intent(this, CloudServicePlanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        bundle.putInt("servicePackageType", 0);
                        bundle.putBoolean("formSetting", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    });
                }
                tvActivateCloud.setOnClickListener(view -> {
                    Intent intent = new Intent(this, CloudServicePlanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                // 显示云视频开通广告
                String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SHOT_VIDEO;
                // The banner key joins the user tag, the device id and a fixed suffix, so each
                // user-and-device pair has its own dismissed flag, remaining count and last-shown
                // time.
                boolean hasShow = SdkCacheUtil.getInstance().getBoolean(key);
                long num = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
                boolean canShow = MMKVUtil.isOverTime(key);
                // Shown only if not dismissed before, the remaining count is above zero, MMKVUtil
                // reports enough time since the last close, and the message is in image mode.
                if (!hasShow && num > 0 && canShow && isShowImage()) {
                    layoutCloudTip.setVisibility(View.VISIBLE);
                    // Closing takes one from the count (3 becomes 2), records the time and sets
                    // the dismissed flag.
                    ivCloseCloudTip.setOnClickListener(view -> {
                        layoutCloudTip.setVisibility(View.GONE);
                        MMKVUtil.setData(key, num - 1);
                        MMKVUtil.setCurrentTime(key);
                        SdkCacheUtil.getInstance().setBoolean(key, true);
                    });
                    btnOpenBasic.setOnClickListener(view -> {
                        Intent intent = new Intent(this, CloudServicePlanActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        bundle.putInt("servicePackageType", 0);
                        bundle.putBoolean("formSetting", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    });
                }
            }
        }
        // Sets the initial icon and tag from the presenter's sound setting; onVoiceClick reads the
        // tag back, so it must be set before the first click.
        setVoiceView(true, presenter != null && presenter.isEnableSound());
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceClick();
            }
        });

        // The range stays 0 until setDuration sets the maximum in milliseconds.
        sbTime.setMax(0);
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar sbTime, int progress, boolean fromUser) {
                // Progress is in milliseconds; 65400 shows 65 seconds.
                int progressSecond = (int) (progress / 1000);
                tvElapse.setText(CloudVideoCacheUtil.secondToTime(progressSecond));
                tvElapseBottom.setText(CloudVideoCacheUtil.secondToTime(progressSecond));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops playback updates from moving the thumb during a drag.
                isEnableProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar sbTime) {
                isEnableProgress = true;
                // Seeks the current play mode to the released position in milliseconds, then
                // restarts the auto-hide countdown.
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode == null) {
                    return;
                }
                playMode.seekVideo(false, 0, 0, sbTime.getProgress());
                autoHideToolView();
            }
        });
        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeScreen();
            }
        });
        // Programmatic changes happen while the box is disabled, so only user taps reach the play
        // mode.
        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    playVideoMode.onPausePlayback(isChecked);
                }
            }
        });

        // The encrypted overlay opens the password dialog. The cast expects the play mode at
        // STATUS_PLAY to be a CloudShortVideoControlMode.
        cloudEncryptedLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentPosition() == STATUS_PLAY) {
                    PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (playVideoMode != null) {
                        ((CloudShortVideoControlMode) playVideoMode).showCloudVideoPwdDialog();
                    }
                }
            }
        });
        // The help screen gets the device serial, type and name when a camera is present.
        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CloudShortVideoActivity.this, PlayVideoFailedHelpActivity.class);
                Bundle bundle = new Bundle();
                CameraInfo cameraInfo = presenter.getCameraInfo();
                if (cameraInfo != null) {
                    bundle.putString("device_sn", cameraInfo.getSnNum());
                    bundle.putString("device_tp", cameraInfo.getTp());
                    bundle.putString("device_name", cameraInfo.getDeviceName());
                }
                bundle.putString("buildDefault", "N");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        ivToolBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeScreen();
            }
        });
        // Measures the alarm image and then builds the layout through initLayout, possibly
        // asynchronously.
        initRatio();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Device type 15 uses the portrait UI setup.
        if (cameraInfo != null && cameraInfo.getDevTypeID() == 15) {
            initPortraitUi();
        }

        // 时间设置
        if (presenter.isCloudServiceEnable() && ivSubmit!=null) {
            // If the option list is empty, the device params are fetched first and showTimeSetting
            // runs on success or failure alike. A null list means the button is not offered.
            if (presenter.getSettingItemRecordTimeInfoList()!=null) {
                if (presenter.getSettingItemRecordTimeInfoList().size() == 0) {
                    FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                        @Override
                        public void onSuccess(DeviceParams deviceParams) {
                            showTimeSetting();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            showTimeSetting();
                        }
                    });
                } else {
                    showTimeSetting();
                }
            }
        }

        // A positive AI password status shows the banner: 1 leads to the authorization dialog, any
        // other positive value to re-entering the password.
        DeviceAlarmMessage deviceAlarmMessage = presenter.getDeviceAlarmMessage();
        if (deviceAlarmMessage != null && deviceAlarmMessage.getAiPasswordStatus() > 0) {
            layoutPassword.setVisibility(View.VISIBLE);
            if (deviceAlarmMessage.getAiPasswordStatus() == 1) {
                tvPwdTips.setText(R.string.device_msg_pwd_not_authorization);
                tvPwdBtn.setText(R.string.com_authorization);
            } else {
                tvPwdTips.setText(R.string.device_msg_pwd_error);
                tvPwdBtn.setText(R.string.com_re_enter);
            }
            // The status is read again at click time, so the dialog matches the message's state
            // when the button is tapped.
            tvPwdBtn.setOnClickListener(view -> {
                CameraInfo info = presenter.getCameraInfo();
                if (deviceAlarmMessage.getAiPasswordStatus() == 1) {
                    showPwdAuthorizationDialog(info.getDeviceIcon(), info.getDeviceName());
                } else {
                    showPwdUpdateDialog(info.getDeviceIcon(), info.getDeviceName());
                }
            });
        } else {
            layoutPassword.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming the authorization prompt goes on to the password dialog for the same device.
     */
    private void showPwdAuthorizationDialog(String url, String deviceName) {
        DialogUtils.showPwdAuthorizationDialog(this, url, deviceName, (dialog, which) -> {
            dialog.dismiss();
            showPwdUpdateDialog(url, deviceName);
        });
    }

    /**
     * texts[0] holds the entered password. An empty entry shows a toast and leaves the dialog
     * open; a non-empty one closes it, starts the update and shows a notice.
     */
    private void showPwdUpdateDialog(String url, String deviceName) {
        DialogUtils.showPwdUpdateDialog(this, url, deviceName, (dialog, texts) -> {
            if (!TextUtils.isEmpty(texts[0])) {
                dialog.dismiss();
                updateAiPassword(texts[0]);
                DialogUtils.showDialog(this, null, getString(R.string.com_pwd_update_tips), getString(R.string.com_i_see), null, null, null, false);
            } else {
                showToast(R.string.toast_null_password);
            }
        });
    }

    /**
     * Sends the new password for this device id and serial; the loading dialog stays up until the
     * callback reports success or failure.
     */
    private void updateAiPassword(String pwd) {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo == null) {
            return;
        }
        showLoading();
        FenrofenUser.getInstance().updateAiPassword(cameraInfo.getDeviceID(), cameraInfo.getSnNum(), pwd, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                showToast(R.string.toast_set_success);
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                showToast(R.string.toast_setting_fail);
            }
        });
    }

    /**
     * Turns the toolbar button into the recording-time control. The first time ever, it shows a
     * guide 300 ms later; showNewCloudMessageGuide saves the preference so the guide is not shown
     * again.
     */
    private void showTimeSetting() {
        if (presenter.isCloudServiceEnable() && ivSubmit!=null) {
            if (presenter.getSettingItemRecordTimeInfoList() != null && presenter.getSettingItemRecordTimeInfoList().size() > 0) {
                ivSubmit.setImageResource(R.drawable.ic_cloud_setting);
                ivSubmit.setVisibility(View.VISIBLE);
                ivSubmit.setOnClickListener(view -> {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        showRecordListDialog();
                    }
                });
                // The preference is read each time this runs, and the field then stops a second
                // schedule within the same screen.
                hasShowNewCloudTimeGuide = PreferenceUtils.getInstance().init(this).getShowCloudTimeGuide();
                if (ivSubmit != null && !hasShowNewCloudTimeGuide) {
                    hasShowNewCloudTimeGuide = true;
                    new Handler().postDelayed(() -> showNewCloudMessageGuide(ivSubmit), 300);
                }
            }
        }
    }

    /**
     * Writes the shown flag before building the guide, so a failure while showing it still counts
     * as shown.
     */
    private void showNewCloudMessageGuide(View view) {
        if (view == null) {
            return;
        }
        PreferenceUtils.getInstance().init(this).setShowCloudTimeGuide(true);
        GuideBuilder mGuideBuilder = new GuideBuilder();
        mGuideBuilder.setTargetView(view)
                .setAlpha(200)
                .setHighTargetCorner(20);
        mGuideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
            }
        });
        mGuideBuilder.addComponent(new GuideNewCloudTime());
        Guide mGuide = mGuideBuilder.createGuide();
        mGuide.show(this);
    }

    /**
     * Runs once initRatio knows the ratio. It builds the AI tags, the owner-only controls and the
     * history link, then either the image layout or the video layout.
     */
    private void initLayout() {
        initVideoAiInfo();
        // Only the device owner gets the bottom bar with delete.
        if (presenter.getCameraInfo().isMaster()) {
            layoutControlBottom.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }
        // 历史存储
        int type = presenter.getCameraInfo().getDevTypeID();
        // The history link is offered only without cloud service and on devices that have an SD
        // card; its visibility then follows SD playback support.
        if (!presenter.isCloudServiceEnable() && !FenrofenDeviceUtil.isDeviceWithoutSdCard(type)) {
            tvHistory.setVisibility(FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo()) ? View.VISIBLE : View.GONE);
            tvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Releases the presenter before leaving. The launch bundle is reused with type
                    // 0 for two cameras or 1 for one camera, plus the message time.
                    presenter.finish();
                    if (isMultiCamera()) { // 多目历史存储
                        bundle.putInt("type", 0);
                        bundle.putLong("historyEventEnable", presenter.getCameraInfo().getHistoryEventEnable());
                        bundle.putBoolean("isFromMessage", true);
                        bundle.putString("time", presenter.getDeviceAlarmMessage().getCreateDate());
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        ARouterUtil.goActivity("/app/device/pair/PairVideoPlayBackActivity", bundle);
                    } else { // 单目历史存储
                        bundle.putInt("type", 1);
                        bundle.putLong("historyEventEnable", presenter.getCameraInfo().getHistoryEventEnable());
                        bundle.putBoolean("isFromMessage", true);
                        bundle.putString("time", presenter.getDeviceAlarmMessage().getCreateDate());
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
                    }
                }
            });
        }

        // Image mode hides the player preview and shows either the expired-video notice or the
        // image views.
        if (isShowImage()) {
            ll_preview.setVisibility(View.GONE);
            // A message with video URLs whose storage type is not "1" still reaches image mode
            // when it did not come from the server; it then gets the expired-video panel. Example:
            // width 1080 and ratio 16:9 give a 1080x607 panel.
            if (!presenter.getDeviceAlarmMessage().getStorageType().equals("1") && presenter.getDeviceAlarmMessage().getVideoUrl().size() != 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llOutOfDate.getLayoutParams();
                int width = Constant.width;
                int height = (int) (width / ratio);
                lp.width = width;
                lp.height = height;
                llOutOfDate.setLayoutParams(lp);
                llOutOfDate.setVisibility(View.VISIBLE);
            } else {
                // Both image views share the aspect ratio and the placeholders; image2 is used
                // only for two cameras.
                setImageFeature(image);
                if (isMultiCamera()) {
                    setImageFeature(image2);
                }
                // 设置设备图片解码
                if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
                    image.setActualImageResource(R.drawable.ic_encoded_img);
                    // Tapping the encrypted placeholder asks for the video password and tries it
                    // on the local encrypted file.
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setCloudVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
                                @Override
                                public void onSuccess(String str) {
                                    // If another path already decrypted the image meanwhile, there
                                    // is nothing left to do.
                                    if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1()) == false) {
                                        return;
                                    }
                                    CameraInfo cameraInfo = presenter.getCameraInfo();
                                    if (cameraInfo == null) {
                                        return;
                                    }
                                    // The decode flag is stripped so the file path can be passed
                                    // to decodePic.
                                    int ret = FenrofenMediaUtil.decodePic(FileUtil.removeDecInfoFlag(presenter.getDeviceAlarmMessage().getImageUrl1()), str, null);
                                    if (0 == ret) { // 密码正确
                                        CloudPwdHelper.savePwd(cameraInfo.getSnNum(), str);
                                        // The password is always stored by serial through
                                        // CloudPwdHelper, but it goes into MMKV only if no
                                        // password is stored there yet, which keeps an existing
                                        // entry.
                                        if (TextUtils.isEmpty(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()))) {
                                            MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                                            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum(), str);
                                        }
                                        decodeImage();
                                    } else {
                                        showToast(R.string.device_setting_video_encryption_wrong_pwd);
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        }
                    });
                    // An encrypted image offers no feedback, share or download.
                    tvFeedback.setVisibility(View.GONE);
                    // 没有分享下载
                    tvShare.setVisibility(View.GONE);
                    tvDownload.setVisibility(View.GONE);
                } else if (isMultiCamera()) {
                    // The two images are ordered only when both are local files; remote URLs leave
                    // imageTop and imageBottom unset, and sharing or downloading then fails with a
                    // toast.
                    String imageUrl1 = presenter.getDeviceAlarmMessage().getImageUrl1();
                    final String imageUrl2 = presenter.getDeviceAlarmMessage().getImageUrl2();
                    if (!TextUtils.isEmpty(imageUrl1) && !imageUrl1.startsWith("http") && !TextUtils.isEmpty(imageUrl2) && !imageUrl2.startsWith("http")) {
                        // The camera id is the single character just before the last four
                        // characters, e.g. "a_1.jpg" gives 1.
                        int firstCameraId = Integer.parseInt(imageUrl1.substring(imageUrl1.length() - 5, imageUrl1.length() - 4));
                        int secondCameraId = Integer.parseInt(imageUrl2.substring(imageUrl2.length() - 5, imageUrl2.length() - 4));
                        // The lower camera id goes on top, and share and download use the same
                        // order.
                        imageTop = (firstCameraId < secondCameraId ? imageUrl1 : imageUrl2);
                        imageBottom = (firstCameraId <= secondCameraId ? imageUrl2 : imageUrl1);
                        setImageRes(image, imageTop);
                        setImageRes(image2, imageBottom);
                    }
                } else {
                    setImageRes(image, presenter.getDeviceAlarmMessage().getImageUrl1());
                }
            }

            // The view-video link is offered only for storage type "1" messages on cloud-capable
            // devices. Type 1 opens the two-camera playback and type 2 the single one.
            if (FenrofenDeviceUtil.canShowCloudVideo(presenter.getCameraInfo()) && presenter.getDeviceAlarmMessage().getStorageType().equals("1")) {
                tvViewVideo.setVisibility(View.VISIBLE);
                tvViewVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
                        bundle.putInt("type", isMultiCamera() ? 1 : 2);
                        bundle.putLong("historyEventEnable", presenter.getCameraInfo().getHistoryEventEnable());
                        bundle.putBoolean("isFromMessage", true);
                        bundle.putString("time", presenter.getDeviceAlarmMessage().getCreateDate());
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        ARouterUtil.goActivity(isMultiCamera() ? "/app/device/pair/PairVideoPlayBackActivity" : "/app/device/single/video/activity", bundle);
                    }
                });
            }
        } else {
            // Video mode hides all image views and sizes the player for the current orientation.
            tvViewVideo.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            ll_preview.setVisibility(View.VISIBLE);
            initVideoViewSize(getResources().getConfiguration().orientation);
        }
    }

    /**
     * Loads the path through Fresco, reusing the view's old controller. Because a loaded image can
     * be shared and downloaded, the feedback, share and download controls are revealed too.
     */
    private void setImageRes(SimpleDraweeView simpleDraweeView, String path) {
        ImageRequest imageRequest1 = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(CloudShortVideoActivity.this, path)).build();
        PipelineDraweeController controller1 = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest1)
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(controller1);
        // These become visible here even if initLayout hid them earlier.
        tvFeedback.setVisibility(View.VISIBLE);
        layoutControlBottom.setVisibility(View.VISIBLE);
        tvShare.setVisibility(View.VISIBLE);
        tvDownload.setVisibility(View.VISIBLE);
    }

    /**
     * Portrait video uses a fixed tall aspect ratio; otherwise the measured ratio. Placeholder and
     * failure images fill the frame.
     */
    private void setImageFeature(SimpleDraweeView simpleDraweeView) {
        simpleDraweeView.setVisibility(View.VISIBLE);
        if (isPortraitVideo) {
            simpleDraweeView.setAspectRatio(0.7051282f);
        } else {
            simpleDraweeView.setAspectRatio(ratio);
        }
        simpleDraweeView.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        simpleDraweeView.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * Draws the AI boxes onto the first alarm image through DrawRectPostprocessor with rounded 10
     * dp corners, then shows the event time.
     */
    private void showImageContent(List<AiVideoInfo> aiVideoInfoList) {
        if (isPortraitVideo) {
            sdvImage.setAspectRatio(0.7051282f);
        } else {
            sdvImage.setAspectRatio(ratio);
        }
        sdvImage.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        sdvImage.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        RoundingParams rp = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(this, 10));
        sdvImage.getHierarchy().setRoundingParams(rp);
        // An encrypted image shows the encoded placeholder, so no boxes are drawn.
        if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            sdvImage.setActualImageResource(R.drawable.ic_encoded_img);
        } else {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(CloudShortVideoActivity.this, presenter.getDeviceAlarmMessage().getImageUrl1()))
                    .setPostprocessor(new DrawRectPostprocessor(this, aiVideoInfoList, presenter.getDeviceAlarmMessage().getCreateDate()))
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(sdvImage.getController())
                    .build();
            sdvImage.setController(controller);
        }
        // The create date is split at the space and the second part is shown as the time.
        if (StrUtil.isNotNull(presenter.getDeviceAlarmMessage().getCreateDate())) {
            String[] ts = presenter.getDeviceAlarmMessage().getCreateDate().split(" ");
            if (ts.length >= 2) {
                // With the 12-hour preference and a positive ttp, the time is reformatted, e.g.
                // 13:05:09 becomes 01:05:09 PM; the fixed date only carries the time of day.
                if ((PreferenceUtils.getInstance().getOpen12HourFormat()) == 1 && presenter.getCameraInfo().getTtp() > 0) { // 系统设置12时制
                    int h = Integer.parseInt(ts[1].split(":")[0]);
                    int i = Integer.parseInt(ts[1].split(":")[1]);
                    int s = Integer.parseInt(ts[1].split(":")[2]);
                    DateTime dateTime = new DateTime(2020, 1, 1, h, i, s);
                    tvEventTime.setText(dateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                } else {
                    tvEventTime.setText(ts[1]);
                }
            }
        }
    }

    /**
     * Collects boxes per camera. The first list holds boxes from the camera matching the first
     * image; the second holds those plus boxes from the second camera. The second list is returned
     * for the tags. Which image gets drawn depends on which result entries have data.
     */
    private List<AiVideoInfo> showMultiImageContent(List<AiMultiVideoInfo> aiMultiVideoInfos) {
        if (isPortraitVideo) {
            sdvImage.setAspectRatio(0.7051282f);
        } else {
            sdvImage.setAspectRatio(ratio);
        }
        sdvImage.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        sdvImage.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        RoundingParams rp = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(this, 10));
        sdvImage.getHierarchy().setRoundingParams(rp);
        String imageUrl1 = presenter.getDeviceAlarmMessage().getImageUrl1();
        String imageUrl2 = presenter.getDeviceAlarmMessage().getImageUrl1();
        String imageUrl3 = presenter.getDeviceAlarmMessage().getImageUrl2();
        int cameraId1 = -1;
        int cameraId2 = -1;
        // Remote URLs keep the id at -1, so entries only match a local file's camera digit.
        if (!imageUrl2.startsWith("http")) {
            cameraId1 = Integer.parseInt(imageUrl2.substring(imageUrl2.length() - 5, imageUrl2.length() - 4));
        }
        if (!imageUrl3.startsWith("http")) {
            cameraId2 = Integer.parseInt(imageUrl3.substring(imageUrl3.length() - 5, imageUrl3.length() - 4));
        }
        // CameraID and the box fields are parsed as integers or doubles; text that does not parse
        // throws.
        List<AiVideoInfo> aiVideoInfoList = new ArrayList<>();
        for (int i = 0; i < aiMultiVideoInfos.size(); i++) {
            AiMultiVideoInfo aiMultiVideoInfo = aiMultiVideoInfos.get(i);
            if (Integer.parseInt(aiMultiVideoInfo.getCameraID()) == cameraId1) {
                List<AiMultiLocationInfo> aiMultiLocationInfos = aiMultiVideoInfo.getResult();
                if (aiMultiLocationInfos != null && aiMultiLocationInfos.size() > 0) {
                    for (int j = 0; j < aiMultiLocationInfos.size(); j++) {
                        AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfos.get(j);
                        AiVideoInfo aiVideoInfo = new AiVideoInfo();
                        aiVideoInfo.name = aiMultiLocationInfo.getName();
                        aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                        aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                        aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                        aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                        aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                        aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                        aiVideoInfoList.add(aiVideoInfo);
                    }
                }
            }
        }
        // Starts as a copy of the first camera's boxes so it ends up with both cameras' boxes.
        List<AiVideoInfo> aiVideoInfoList2 = new ArrayList<>(aiVideoInfoList);
        for (int i = 0; i < aiMultiVideoInfos.size(); i++) {
            AiMultiVideoInfo aiMultiVideoInfo = aiMultiVideoInfos.get(i);
            if (Integer.parseInt(aiMultiVideoInfo.getCameraID()) == cameraId2) {
                List<AiMultiLocationInfo> aiMultiLocationInfos = aiMultiVideoInfo.getResult();
                if (aiMultiLocationInfos != null && aiMultiLocationInfos.size() > 0) {
                    for (int j = 0; j < aiMultiLocationInfos.size(); j++) {
                        AiMultiLocationInfo aiMultiLocationInfo = aiMultiLocationInfos.get(j);
                        AiVideoInfo aiVideoInfo = new AiVideoInfo();
                        aiVideoInfo.name = aiMultiLocationInfo.getName();
                        aiVideoInfo.event = aiMultiLocationInfo.getEvent();
                        aiVideoInfo.height = Integer.parseInt(aiMultiLocationInfo.getLocation().getHeight());
                        aiVideoInfo.width = Integer.parseInt(aiMultiLocationInfo.getLocation().getWidth());
                        aiVideoInfo.top = Integer.parseInt(aiMultiLocationInfo.getLocation().getTop());
                        aiVideoInfo.left = Integer.parseInt(aiMultiLocationInfo.getLocation().getLeft());
                        aiVideoInfo.score = Double.parseDouble(aiMultiLocationInfo.getLocation().getScore());
                        aiVideoInfoList2.add(aiVideoInfo);
                    }
                }
            }
        }
        if (StrUtil.isNotNull(presenter.getDeviceAlarmMessage().getCreateDate())) {
            String[] ts = presenter.getDeviceAlarmMessage().getCreateDate().split(" ");
            if (ts.length >= 2) {
                if ((PreferenceUtils.getInstance().getOpen12HourFormat()) == 1 && presenter.getCameraInfo().getTtp() > 0) { // 系统设置12时制
                    int h = Integer.parseInt(ts[1].split(":")[0]);
                    int i = Integer.parseInt(ts[1].split(":")[1]);
                    int s = Integer.parseInt(ts[1].split(":")[2]);
                    DateTime dateTime = new DateTime(2020, 1, 1, h, i, s);
                    tvEventTime.setText(dateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                } else {
                    tvEventTime.setText(ts[1]);
                }
            }
        }
        // An encrypted first image shows the encoded placeholder and draws no boxes.
        if (FileUtil.isDecError(imageUrl1)) {
            sdvImage.setActualImageResource(R.drawable.ic_encoded_img);
        } else {
            if (aiMultiVideoInfos != null && aiMultiVideoInfos.size() > 0) {
                List<AiMultiLocationInfo> aiMultiLocationInfo0 = aiMultiVideoInfos.get(0).getResult();
                List<AiMultiLocationInfo> aiMultiLocationInfo1 = aiMultiVideoInfos.size() > 1 ? aiMultiVideoInfos.get(1).getResult() : null;
                // When exactly one of the first two entries has results, that entry's camera picks
                // which image is drawn. If only the second entry has data, the combined box list
                // is drawn on it.
                if (aiMultiLocationInfo0 == null || aiMultiLocationInfo1 == null) {
                    if (aiMultiLocationInfo0 != null) {
                        imageUrl1 = Integer.parseInt(aiMultiVideoInfos.get(0).getCameraID()) == cameraId1 ? imageUrl2 : imageUrl3;
                    } else if (aiMultiLocationInfo1 != null) {
                        imageUrl1 = Integer.parseInt(aiMultiVideoInfos.get(1).getCameraID()) == cameraId1 ? imageUrl2 : imageUrl3;
                        aiVideoInfoList = aiVideoInfoList2;
                    }
                }
            }
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(CloudShortVideoActivity.this, imageUrl1))
                    .setPostprocessor(new DrawRectPostprocessor(this, aiVideoInfoList, presenter.getDeviceAlarmMessage().getCreateDate()))
                    .build();
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(sdvImage.getController())
                    .build();
            sdvImage.setController(controller);
        }
        // The combined list feeds the tag chips, so both cameras' detections are listed.
        return aiVideoInfoList2;
    }

    /**
     * Every path ends in initLayout, directly or after a background fetch. Empty image URLs and
     * portrait video skip measuring; encrypted images are downloaded, decrypted and saved first;
     * local images are measured from the file.
     */
    private void initRatio() {
        // With no image URL the default or portrait ratio stays in force.
        if (TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            initLayout();
            return;
        }
        // Portrait video keeps ratio 1 from onCreate, so the image size is not measured.
        if (isPortraitVideo) {
            initLayout();
            return;
        }
        Logger.i("initRatio", "imageUrl1=" + presenter.getDeviceAlarmMessage().getImageUrl1());
        // The decode-error flag marks an encrypted remote image. It is stripped to get the
        // download URL.
        if (FileUtil.isDecError(presenter.getDeviceAlarmMessage().getImageUrl1())) {
            String imageUrl = FileUtil.removeDecInfoFlag(presenter.getDeviceAlarmMessage().getImageUrl1());
            // A fetch still running from an earlier call is disposed so two fetches cannot both
            // update the message paths.
            if (null != getImgDisposable && !getImgDisposable.isDisposed()) {
                getImgDisposable.dispose();
            }
            Observable<byte[]> observable = Observable.create(new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                    // Downloads synchronously on the io scheduler. The disposed checks after each
                    // slow step stop work once the screen has let go of the subscription.
                    byte[] result = FileUtil.getImgFromNetSync(imageUrl);
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // The alert image folder is created if missing before anything is saved.
                    final String dstPath = FileUtil.getInstance().getAlertImagePath();
                    File dstDir = new File(dstPath);
                    if (!dstDir.exists()) {
                        dstDir.mkdirs();
                    }
                    // URLs containing ".5656" carry several images in one download; the parser
                    // splits them and each is saved on its own.
                    if (imageUrl.contains(".5656")) {
                        MrNativeAlarmImage[] multiAlarmImages = FenrofenMediaUtil.parseMrAvAlarmImages(result);
                        if (multiAlarmImages == null) {
                            Logger.i("tag", "downloadAlertImage multi fail: multiAlarmImages is null");
                            emitter.onError(new Throwable("multiAlarmImages is null"));
                            return;
                        }
                        byte[] data = null;
                        boolean isSaved = false;
                        // Each image is decrypted with the camera serial; handleEncodedImage
                        // returns the bytes at index 0 and the decode-error flag at index 1.
                        for (int i = 0; i < multiAlarmImages.length; i++) {
                            byte[] needSaveData = multiAlarmImages[i].data;
                            Object[] objs = FileUtil.handleEncodedImage(imageUrl, needSaveData, presenter.getCameraInfo().getSnNum());
                            boolean isDecErrorImage = (boolean) objs[1];
                            byte[] byteData = (byte[]) objs[0];
                            // The source value is inserted before ".jpg", e.g. source 2 turns
                            // "x.jpg" into "x_2.jpg", so the images do not overwrite each other.
                            int idx = imageUrl.indexOf(".jpg");
                            File file = FileUtil.saveImage(dstDir, isDecErrorImage, imageUrl.substring(0, idx) + "_" + multiAlarmImages[i].sourceValue + imageUrl.substring(idx, idx + 4), byteData);
                            if (emitter.isDisposed()) { //页面被释放则不执行任何操作
                                return;
                            }
                            // With several images, the alarm source becomes image 1 and supplies
                            // the measured bytes, and any other becomes image 2; a single image is
                            // always image 1.
                            if (file != null) {
                                if (multiAlarmImages!=null && multiAlarmImages.length > 1) {
                                    if (!multiAlarmImages[i].isAlarmSource) {
                                        presenter.getDeviceAlarmMessage().setImageUrl2(file.getAbsolutePath());
                                    } else {
                                        presenter.getDeviceAlarmMessage().setImageUrl1(file.getAbsolutePath());
                                        data = byteData;
                                        isSaved = true;
                                    }
                                } else {
                                    presenter.getDeviceAlarmMessage().setImageUrl1(file.getAbsolutePath());
                                    data = byteData;
                                    isSaved = true;
                                }
                            }
                            if (isDecErrorImage == false) {
                                break; // 非密码错误图片只保存第一张
                            }
                        }
                        // If nothing was saved the stream errors; the error handler still calls
                        // initLayout, so the layout is built with the old ratio.
                        if (isSaved) {
                            emitter.onNext(data);
                        } else {
                            emitter.onError(new Throwable("img file write error"));
                        }
                        return;
                    }
                    // A single image: decrypt, save, and point image 1 at the saved file before
                    // emitting the bytes.
                    Object[] objs = FileUtil.handleEncodedImage(imageUrl, result, presenter.getCameraInfo().getSnNum());
                    boolean isDecErrorImage = (boolean) objs[1];
                    byte[] byteData = (byte[]) objs[0];
                    if (byteData != null) {
                        File file = FileUtil.saveImage(dstDir, isDecErrorImage, imageUrl, byteData);
                        if (emitter.isDisposed()) { //页面被释放则不执行任何操作
                            return;
                        }
                        if (file != null) {
                            presenter.getDeviceAlarmMessage().setImageUrl1(file.getAbsolutePath());
                        }
                        emitter.onNext(byteData);
                    } else {
                        emitter.onError(new Throwable("img file write error"));
                    }
                }
            });
            // The result is measured on the main thread, because ratio and initLayout touch views.
            getImgDisposable = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(image -> {
                                dismissLoading();
                                try {
                                    // inJustDecodeBounds reads only the header size, so the full
                                    // bitmap is never allocated.
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeByteArray(image, 0, image.length, options);
                                    int width = options.outWidth;
                                    int height = options.outHeight;
                                    // A zero size from an unreadable file keeps the old ratio.
                                    if (width > 0 && height > 0) {
                                        ratio = (float) width / 1 / height;
                                    }
                                    Logger.i("initRatio0", "width=" + width + " height=" + height + " ratio=" + ratio);
                                    initLayout();
                                } catch (Exception e) {
                                    initLayout();
                                }
                            }
                            , throwable -> {
                                dismissLoading();
                                initLayout();
                            });
        } else {
            // Local images are measured synchronously from the file path; any failure still builds
            // the layout.
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(presenter.getDeviceAlarmMessage().getImageUrl1(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                if (width > 0 && height > 0) {
                    ratio = (float) width / 1 / height;
                }
                Logger.i("initRatio", "width=" + width + " height=" + height + " ratio=" + ratio);
                initLayout();
            } catch (Exception e) {
                initLayout();
            }
        }
    }

    /**
     * Shows the image without boxes and turns the feedback button into a viewer that opens the
     * image pager for this one message.
     */
    private void showNoAiStyle() {
        showImageContent(new ArrayList<>());
        tvFeedback.setText(getString(R.string.message_alarm_image_show));
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<DeviceAlarmMessage> deviceAlarmEvents = new ArrayList<>();
                deviceAlarmEvents.add(presenter.getDeviceAlarmMessage());
                ImagePagerActivity.startImagePreview(CloudShortVideoActivity.this, 0, (ArrayList<DeviceAlarmMessage>) deviceAlarmEvents, presenter.getCameraInfo().getSnNum());
            }
        });
    }

    /**
     * Without AI info the plain image view is used. Otherwise it draws the boxes, sets up feedback
     * and builds one chip per distinct detection, then one per custom tag.
     */
    private void initVideoAiInfo() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (presenter.getDeviceAlarmMessage().getAiVideoInfo() == null) {
            showNoAiStyle();
            return;
        }
        if (presenter.getDeviceAlarmMessage() != null) {
            flVideoAiTag.setVisibility(View.VISIBLE);
            final List<com.fenrofen.sdk.bean.AiVideoInfo> aiVideoInfoMessages = presenter.getDeviceAlarmMessage().getAiVideoInfoList();
            final List<String> customAiTagList = presenter.getDeviceAlarmMessage().getCustomAiTagList();
            List<com.fenrofen.sdk.bean.AiMultiVideoInfo> multiAiVideoInfoMessages = presenter.getDeviceAlarmMessage().getAiMultiVideoInfoList();
            List<AiVideoInfo> aiVideoInfoList = aiVideoInfoMessages;
            // Two-camera messages take their tag list from both cameras' results; single ones use
            // the message's list directly.
            if (isMultiCamera()) {
                aiVideoInfoList = showMultiImageContent(multiAiVideoInfoMessages);
            } else {
                showImageContent(aiVideoInfoMessages);
            }
            tvFeedback.setText(getString(R.string.user_feedback));
            // Shows the free-trial feedback hint when the non-core config allows it;
            // onActivityResult hides it when none remain.
            if (NonCoreDataUtils.showFeedBackTrial(presenter.getCameraInfo())) {
                NonCoreInfo.NonCoreBean.FeedBack feedBack = NonCoreDataUtils.getFeedBack(presenter.getCameraInfo());
                String content = String.format(getString(R.string.fill_out_feedback_receive_free), CommonUtils.formatServerTime(this, feedBack.serverTime, feedBack.mealType));
                tv_feedback_tips.setVisibility(View.VISIBLE);
                tv_feedback_tips_line.setVisibility(View.VISIBLE);
                tv_feedback_tips.setText(content);
            }
            // The image's aspect ratio is read at click time, when the view has been measured.
            tvFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageFeedbackActivity.startImageFeedback(CloudShortVideoActivity.this, presenter.getDeviceAlarmMessage(), presenter.isCloudServiceEnable(),
                            (float) sdvImage.getWidth() / (float) sdvImage.getHeight(), isMultiCamera());
                }
            });
            // One flag per tag kind, so repeated detections of the same kind produce a single
            // chip.
            List<View> views = new ArrayList<>();
            boolean isExistPeople = false;
            boolean isExistPet = false;
            boolean isExistCarLeave = false;
            boolean isCry = false;
            boolean isExistPackageLeave = false;
            boolean isExistCarStay = false;
            boolean isBark = false;
            boolean isExistPackageStay = false;
            boolean isExistCarComing = false;
            boolean isGnawAnimal = false;
            boolean isExistPackageComing = false;
            boolean isBird = false;
            boolean isShot = false;
            boolean isGlassBroken = false;
            boolean isBabyFaceDown = false;
            boolean isBabyOpacity = false;
            boolean isBabySmile = false;
            boolean isBaby = false;
            // Chips come in first-seen order. Example: people, people, car come, car stay, car
            // come gives three chips: person, car arriving, car staying. Car and package are
            // deduplicated per event rather than per name.
            for (int i = 0; i < aiVideoInfoList.size(); i++) {
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_video_ai_tag, flVideoAiTag, false);
                if (aiVideoInfoList.get(i).name.equals("people")) {
                    if (!isExistPeople) {
                        textView.setText(getString(R.string.ai_recognition_someone_passed_by)); // 识别到有人经过
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_person), null, null, null);
                        views.add(textView);
                        isExistPeople = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("pet")) {
                    if (!isExistPet) {
                        textView.setText(getString(R.string.ai_recognition_pet_passed_by)); // 识别到宠物经过
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_pet), null, null, null);
                        views.add(textView);
                        isExistPet = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("car")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_car), null, null, null);
                    // The event text picks which car chip appears; a repeat of an event already
                    // shown is skipped.
                    if (aiVideoInfoList.get(i).event.equals("come")) { // 车辆到达啦
                        if (!isExistCarComing) {
                            textView.setText(getString(R.string.ai_recognition_vehicles_coming)); // 识别到车辆到达
                            isExistCarComing = true;
                        } else {
                            continue;
                        }
                    }
                    else if (aiVideoInfoList.get(i).event.equals("stay")) { // 车辆停留啦
                        if (!isExistCarStay) {
                            textView.setText(getString(R.string.ai_recognition_vehicles_stop)); // 识别到车辆停留
                            isExistCarStay = true;
                        } else {
                            continue;
                        }
                    }
                    else if (aiVideoInfoList.get(i).event.equals("away")) { // 车辆离开啦
                        if (!isExistCarLeave) {
                            textView.setText(getString(R.string.ai_recognition_vehicles_leave)); // 识别到车辆离开
                            isExistCarLeave = true;
                        } else {
                            continue;
                        }
                    }
                    views.add(textView);
                } else if (aiVideoInfoList.get(i).name.equals("package")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_package), null, null, null);
                    if (aiVideoInfoList.get(i).event.equals("come")) { // 包裹到达啦
                        if (!isExistPackageComing) {
                            textView.setText(getString(R.string.ai_recognition_package_place)); // 识别到包裹放置
                            isExistPackageComing = true;
                        } else {
                            continue;
                        }
                    }
                    else if (aiVideoInfoList.get(i).event.equals("stay")) { // 包裹停留啦
                        if (!isExistPackageStay) {
                            textView.setText(getString(R.string.ai_recognition_package_stranded)); // 识别到包裹滞留
                            isExistPackageStay = true;
                        } else {
                            continue;
                        }
                    }
                    else if (aiVideoInfoList.get(i).event.equals("away")) { // 包裹离开啦
                        if (!isExistPackageLeave) {
                            textView.setText(getString(R.string.ai_recognition_package_picked)); // 识别到包裹离开
                            isExistPackageLeave = true;
                        } else {
                            continue;
                        }
                    }
                    views.add(textView);
                } else if (aiVideoInfoList.get(i).name.equals("babycry")) {
                    if (!isCry) {
                        textView.setText(getString(R.string.ai_recognition_cry_baby)); // 识别到宝宝哭声
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_cry), null, null, null);
                        views.add(textView);
                        isCry = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("dogbark")) {
                    if (!isBark) {
                        textView.setText(getString(R.string.ai_recognition_bark_sound)); // 识别到狗叫声
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_bark), null, null, null);
                        views.add(textView);
                        isBark = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("wild_animal")) {
                    if (!isGnawAnimal) {
                        textView.setText(getString(R.string.ai_recognition_animal_passed_by)); // 识别到野生动物经过
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_animal), null, null, null);
                        views.add(textView);
                        isGnawAnimal = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("bird")) {
                    if (!isBird) {
                        textView.setText(getString(R.string.ai_recognition_bird_passed_by)); // 识别到鸟经过
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_birds), null, null, null);
                        views.add(textView);
                        isBird = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("shot")) {
                    if (!isShot) {
                        // These two kinds show only an icon, with empty text.
                        textView.setText(""); // 识别到枪击
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_shot), null, null, null);
                        views.add(textView);
                        isShot = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("glassbroken")) {
                    if (!isGlassBroken) {
                        textView.setText(""); // 识别到玻璃破碎
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_glass_broken), null, null, null);
                        views.add(textView);
                        isGlassBroken = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("babyfacedown")) {
                    if (!isBabyFaceDown) {
                        textView.setText(getString(R.string.ai_recognition_sleeping_baby)); // 识别到宝宝睡眠
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_lie_down), null, null, null);
                        views.add(textView);
                        isBabyFaceDown = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("babyfaceocc")) {
                    if (!isBabyOpacity) {
                        textView.setText(getString(R.string.ai_recognition_baby_covering_face)); // 识别到宝宝覆盖脸
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_cover_face), null, null, null);
                        views.add(textView);
                        isBabyOpacity = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("babysmile")) {
                    if (!isBabySmile) {
                        textView.setText(getString(R.string.ai_recognition_smile_baby)); // 识别到宝宝笑
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby_smile), null, null, null);
                        views.add(textView);
                        isBabySmile = true;
                    }
                } else if (aiVideoInfoList.get(i).name.equals("baby")) {
                    if (!isBaby) {
                        textView.setText(getString(R.string.ai_recognition_baby)); // 识别到有宝宝
                        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_message_ai_filter_baby), null, null, null);
                        views.add(textView);
                        isBaby = true;
                    }
                }
            }
            // Custom tags are all added, without deduplication.
            if (customAiTagList != null && !customAiTagList.isEmpty()) {
                for (String aic : customAiTagList) {
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_video_ai_tag, flVideoAiTag, false);
                    textView.setText(aic);
                    textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_custom_ai_small), null, null, null);
                    views.add(textView);
                }
            }
            // The flow layout gets the finished list and is shown expanded.
            flVideoAiTag.setItemList(views);
            flVideoAiTag.setExpand(true);
        } else {
            showNoAiStyle();
        }
    }

    /**
     * Sizes the player for an orientation, sets full screen in landscape, and for portrait video
     * selects ratio type 1 in the in-layout full screen and 2 otherwise.
     */
    private void initVideoViewSize(int ori) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        setPlayerRatio(ori, lp);
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
        } else {
            fullscreen(false);
        }
        ll_preview.setLayoutParams(lp);
        // Portrait video switches ratio type because its full screen keeps the portrait
        // orientation.
        if (isPortraitVideo) {
            if (isCurPortraitScreenFull) {
                ijkVideoViews[0].setRatioType(1);
            } else {
                ijkVideoViews[0].setRatioType(2);
            }
        }
    }

    /**
     * Landscape hides the top and bottom bars, disables scrolling and shows the inline seek
     * controls; portrait does the opposite. It then computes the surface and parent sizes from
     * ratio.
     */
    private void setPlayerRatio(int ori, LinearLayout.LayoutParams lpParent) {
        IjkVideoView ijkVideoView = ijkVideoViews[0];
        if (ijkVideoView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = ijkVideoView.getLayoutParams();
        ijkVideoViews[1].getLayoutParams();
        // Landscape sizing uses the same parameters as changePortraitFullScreen's fill mode.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            scroll_view.setScrollingEnabled(false);
            findViewById(R.id.layout_top_view).setVisibility(View.GONE);
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            layoutControlBottom.setVisibility(View.GONE);
            if (controlTools.getVisibility() == View.VISIBLE) {
                ivToolBack.setVisibility(View.VISIBLE);
            }
            if (isPortraitVideo) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = Constant.height;
                lpParent.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpParent.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // max and min pick the long and short sides whichever way the display reports
                // them. Example: a 2400x1080 screen with ratio 16:9 gives a 1920x1080 video in a
                // 2400x1080 parent.
                int screenWidth = Math.max(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));
                int screenHeight = Math.min(DisplayUtil.getRealScreenWidth(this), DisplayUtil.getRealScreenHeight(this));

                // The height fills the short side and the width follows the ratio, which
                // letterboxes the sides.
                lp.width = (int) (screenHeight * ratio);
                lp.height = screenHeight;
                lpParent.width = screenWidth;
                lpParent.height = screenHeight;

                if (isMultiCamera()) {
                    multipleIjkMotionLayout.orientationReset(Configuration.ORIENTATION_LANDSCAPE, false, 0);
                }
            }
        } else {
            findViewById(R.id.layout_top_view).setVisibility(View.VISIBLE);
            scroll_view.setScrollingEnabled(true);
            showPauseView(false);
            ivToolBack.setVisibility(View.GONE);
            // The bottom bar comes back only if it has something to show.
            if (tvDelete.getVisibility() == View.VISIBLE || tvDownload.getVisibility() == View.VISIBLE) {
                layoutControlBottom.setVisibility(View.VISIBLE);
            }
            if (isPortraitVideo) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // With ratio 1 this gives a square area as wide as the screen.
                lp.height = (int) (Constant.width / ratio);
                lpParent.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpParent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // Portrait is full width; with two cameras the parent is twice one stream's
                // height, e.g. 1080 / (16/9) = 607 per stream, 1214 in total.
                int screenWidth = DisplayUtil.getScreenWidth(CloudShortVideoActivity.this);

                int screenHeight = (int) (screenWidth / ratio);
                lpParent.width = screenWidth;
                lpParent.height = isMultiCamera() ? (screenHeight * 2) : screenHeight;

                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = screenHeight;

                if (isMultiCamera()) {
                    multipleIjkMotionLayout.orientationReset(Configuration.ORIENTATION_PORTRAIT, false, 0);
                }
            }
        }
    }

    /**
     * Image mode has no player to resize; video mode rebuilds the sizes for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isShowImage()) {
            return;
        }
        initVideoViewSize(newConfig.orientation);
    }

    /**
     * The tag holds the current sound state; the click flips it in the icon, stores it in the
     * presenter and applies it to the play mode.
     */
    private void onVoiceClick() {
        boolean enableMute = (boolean) ivVoice.getTag();
        setVoiceView(true, !enableMute);
        presenter.setEnableSound(!enableMute);
        setVoiceView(getCurrentPosition(), !enableMute);
    }

    /**
     * The tag stores the state that onVoiceClick reads back; the icon is chosen from the same
     * value.
     */
    public void setVoiceView(boolean isOnlyCen, boolean isEnable) {
        ivVoice.setTag(isEnable);
        if (isEnable) {
            ivVoice.setImageResource(R.drawable.ic_cloud_short_video_voice_close);
        } else {
            ivVoice.setImageResource(R.drawable.ic_cloud_short_video_voice_open);
        }
    }

    /**
     * Maps playback status codes to the loading, refresh, pause and seek controls. Nothing changes
     * once the screen is finishing or mIsBackground is set.
     */
    @Override
    public void videoViewStatus(int state) {
        if (isFinishing() || mIsBackground) {
            return;
        }
        switch (state) {
            case STATUS_LOGIN_FAILED:
                // The failure UI appears 150 ms later, with the play icon and tag "1" so the next
                // tap refreshes; the toast shows at once.
                new Handler().postDelayed(() -> {
                    if (isFinishing() || mIsBackground) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    btn_refresh.setVisibility(View.VISIBLE);
                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("1");
                    ivForwardBottom.setEnabled(false);
                    ivBackwardBottom.setEnabled(false);
                }, 150);
                // Uses the common toast helper rather than the activity's showToast.
                CommonUtils.showToast(R.string.toast_video_fail);
                break;
            case STATUS_PLAY:
                dealPlayVideoView();
                break;
            case STATUS_PLAYING:
                if (isFinishing()) {
                    return;
                }
                // Since getCurrentPosition returns STATUS_PLAY, this branch runs on every PLAYING
                // status: it hides the encrypted overlay and removes the black cover set by
                // showHideCloudVideoEncrypted.
                if (getCurrentPosition() == STATUS_PLAY) {
                    // 解密成功，去除对话框
                    showHideCloudVideoEncrypted(false);
                    ijkVideoViews[0].setForeground(null);
                }
                layoutActivateCloud.setVisibility(View.GONE);
                tvFog.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                ivPause.setEnabled(true);
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                ivPause.setTag("0");
                ivForwardBottom.setEnabled(true);
                ivBackwardBottom.setEnabled(true);
                loadingView.stopAnimation();
                // Jumps the simulated progress to 100% before the loading views are hidden 150 ms
                // later.
                tvProgress.setText(getString(R.string.com_device_loading) + " " + 100 + "%");
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // The delayed hide checks isFinishing again, because the screen may close within
                // the delay.
                new Handler().postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                }, 150);
                img_black.setVisibility(View.GONE);
                break;
            // Clears the encrypted overlay and restarts the loading spinner and the simulated
            // progress; the controls stay disabled until playing or refresh.
            case STATUS_LOADING:
                showHideCloudVideoEncrypted(false);
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                ivPause.setEnabled(false);
                ivForwardBottom.setEnabled(false);
                ivBackwardBottom.setEnabled(false);
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startAnimation();
                // Cancels any earlier countdown and starts again from 1%.
                startLoadingProgress();
                if (getCurrentPosition() != STATUS_PLAY && presenter.getCurPlayMode(getCurrentPosition()).isReconnecting()) {
                    tvReconnectionDes.setVisibility(View.VISIBLE);
                    tvProgress.setVisibility(View.GONE);
                }
                break;
            // After 150 ms shows the play state with seeking disabled. Devices that could buy
            // cloud service but lack it also get the upgrade banner over the fog layer.
            case STATUS_REFRESH:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                new Handler().postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("1");
                    ivForwardBottom.setEnabled(false);
                    ivBackwardBottom.setEnabled(false);
                    // The upgrade texts replace the activation texts in the same banner.
                    if (FenrofenDeviceUtil.canBuyCloudService(presenter.getCameraInfo()) && !presenter.isCloudServiceEnable()) {
                        layoutActivateCloud.setVisibility(View.VISIBLE);
                        tvFog.setVisibility(View.VISIBLE);
                        tvActivateCloud.setText(R.string.com_upgrade_cloud_storage);
                        tvActivateCloudDes.setText(R.string.com_upgrade_cloud_storage_long_video);
                    }
                }, 150);
                break;
            // Removes all loading and refresh UI, disables the controls and hides the tools
            // immediately.
            case STATUS_NONE:
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                loadingView.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                loadingView.stopAnimation();
                btn_refresh.setVisibility(View.GONE);
                ivPause.setEnabled(false);
                ivForwardBottom.setEnabled(false);
                ivBackwardBottom.setEnabled(false);
                realHideToolView();
                break;
        }
    }

    /**
     * Simulated loading progress; stopLoadingProgress, the status handlers and onDestroy cancel
     * it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Percentage shown next to the spinner; it starts at 1 on each run.
     */
    private int loadingProgress = 1;
    /**
     * Ticks every second for up to 100 seconds and adds 1 to 5 percent per tick. Reaching 100 or
     * running out of time shows the refresh button.
     */
    void startLoadingProgress() {
        stopLoadingProgress();
        loadingProgress = 1;
        tvProgress.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isViewClose()) {
                    return;
                }
                // (int)(1 + random * 5) ranges from 1 to 5, e.g. 1 + 3 + 5 gives 9% after two
                // ticks.
                loadingProgress += (int) (1 + Math.random() * 5);
                // At 100% the timer stops and the refresh button appears, as if loading had timed
                // out.
                if (loadingProgress >= 100) {
                    stopLoadingProgress();
                    loadingView.stopAnimation();
                    loadingView.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    btn_refresh.setVisibility(View.VISIBLE);
                    ivPause.setEnabled(true);
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                    ivPause.setTag("0");
                    ivForwardBottom.setEnabled(false);
                    ivBackwardBottom.setEnabled(false);
                } else {
                    tvProgress.setText(getString(R.string.com_device_loading) + " " + loadingProgress + "%");
                }
            }

            // If fewer than 100 points accumulate, the refresh UI appears when the full time runs
            // out.
            @Override
            public void onFinish() {
                if (isViewClose()) {
                    return;
                }
                countDownTimer = null;
                loadingView.stopAnimation();
                loadingView.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.VISIBLE);
                ivPause.setEnabled(true);
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                ivPause.setTag("1");
                ivForwardBottom.setEnabled(false);
                ivBackwardBottom.setEnabled(false);
            }
        }.start();
    }

    private void stopLoadingProgress() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void addAlarmTime(int type, ArrayList<VideoTimeRecord> list) {

    }

    @Override
    public void refreshAlarmList(int type, ArrayList<VideoTimeRecord> list) {

    }

    @Override
    public void showPlayToast(String strToast) {
        showToast(strToast);
    }

    /**
     * Only toasts for the play mode at the current position, which is always STATUS_PLAY.
     */
    @Override
    public void showPlayToast(int type, String strToast) {
        if (type == getCurrentPosition()) {
            showToast(strToast);
        }
    }

    /**
     * The box is disabled while it is checked so the listener does not send the pause back to the
     * play mode.
     */
    @Override
    public void setPauseView(int type, final boolean bPause) {
        chk_playback_playing.setEnabled(false);
        chk_playback_playing.setChecked(bPause);
        chk_playback_playing.setEnabled(true);
    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord videoTimeRecord, boolean isMulti) {

    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public void showSpeedDialog(boolean isShowView) {

    }

    @Override
    public void setDelayedChangeProgressRule() {

    }

    @Override
    public void showUploadNotComplete(boolean isShow) {

    }

    @Override
    public void setNightColorSwitchView(boolean isShow, boolean isChecked) {
    }
    @Override
    public void setTamperAlarmView(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setMotionView(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setPirAlarmView(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setLightSwitchView(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setSleepView(int sleepOption) {

    }
    @Override
    public void stopSleepView() {

    }
    @Override
    public void setCloseCamera(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setBatteryPercent(boolean isShow, boolean isLine, int percent) {

    }
    @Override
    public void setCharmView(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setHumitureView(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setRgbLightSwitchView(boolean isShow, boolean isChecked) {

    }
    @Override
    public void setSoundLightSwitchView(boolean isShow, boolean isChecked) {

    }

    @Override
    public void setNetworkStrengthView(int resId, String level) {

    }

    @Override
    public void showAlarmList(int type, boolean isShow) {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void startShowSirenTimeView(int second) {

    }

    @Override
    public void showBackView(boolean bShow) {

    }

    @Override
    public void showRecordView(boolean bShow) {

    }

    @Override
    public void showPlayRecordView(int type, boolean bShow, boolean bPlayFullScreen) {

    }

    @Override
    public boolean isRecording(int type) {
        return false;
    }

    @Override
    public void initSetView() {

    }

    @Override
    public void initData(Context context, Bundle bundle) {

    }

    @Override
    public void setNetworkStrengthViewIot(int strength) {

    }

    @Override
    public void showBottomRecord(boolean isShow) {

    }

    @Override
    public void showBottomCall(boolean isShow) {

    }

    @Override
    public void setTemperature(float temperature) {

    }

    @Override
    public void setHumidity(int humidity) {

    }

    @Override
    public void setTalkVoiceVolume(int value) {

    }

    @Override
    public void showCustomToast(String toast) {

    }

    @Override
    public void setBitRateView(String bitRate) {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public void playSuccess(int type) {

    }

    /**
     * Refresh goes to the current play mode; the status callbacks then drive the UI.
     */
    @Override
    public void onRefreshClick() {
        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        if (playVideoMode != null) {
            playVideoMode.onRefreshClick();
        }
    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    public void requestAudioPermissionClick() {

    }

    /**
     * The value is in milliseconds despite its name: the text divides by 1000 and the bars use it
     * raw, matching setDuration's millisecond maximum. Example: 12500 shows 12 seconds. Nothing
     * changes during a drag.
     */
    @Override
    public void freshCurPlayTime(int type, int hour, int minute, int second) {
        if (!isEnableProgress) {
            return;
        }
        tvElapse.setText(CloudVideoCacheUtil.secondToTime(second / 1000));
        sbTime.setProgress(second);
        tvElapseBottom.setText(CloudVideoCacheUtil.secondToTime(second / 1000));
        sbTimeBottom.setProgress(second);
    }

    @Override
    public void playFailed(int type) {

    }

    @Override
    public void connectFailed(int type) {

    }

    @Override
    public void poorTransmission() {

    }

    /**
     * Each request opens a new password dialog bound to the given listener.
     */
    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        new InputPwdDialog(this, fenrofenSetPwdDeviceListener).show();
    }

    @Override
    public void setVoiceTalkView(boolean isShow, boolean isChecked) {

    }

    /**
     * Looks the play mode up by the given type through getPlayVideoMode and passes the mute state
     * on.
     */
    @Override
    public void setVoiceView(int type, boolean bClick) {
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(type);
        if (playVideoMode != null) {
            playVideoMode.enableMute(bClick, 1);
        }
    }

    @Override
    public void resetScreen() {

    }

    @Override
    public void changePreviewVideo(int preStreamType) {

    }

    /**
     * Always STATUS_PLAY: this screen has a single play mode, and every lookup and toast check
     * uses that value.
     */
    @Override
    public int getCurrentPosition() {
        return STATUS_PLAY;
    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public void setEnableProgress(boolean isEnableProgress) {
        this.isEnableProgress = isEnableProgress;
    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> videoTimeRecordList, boolean autoPlayNext) {

    }

    /**
     * The checkbox is the pause state.
     */
    @Override
    public boolean isPlaybackPause() {
        return chk_playback_playing.isChecked();
    }

    @Override
    public void release() {

    }

    @Override
    public void setDuration(long duration) {
        // Duration arrives in seconds; a 15 s clip gives both bars a max of 15000 so they match the
        // millisecond positions from freshCurPlayTime.
        sbTime.setMax((int) (duration * 1000));
        tvDuration.setText(CloudVideoCacheUtil.secondToTime((int) duration));
        sbTimeBottom.setMax((int) (duration * 1000));
        tvDurationBottom.setText(CloudVideoCacheUtil.secondToTime((int) duration));
    }

    @Override
    public void showScreenShotImage(Uri uri, int type) {

    }

    @Override
    public void hiddenScreenShotImage() {

    }

    /**
     * Returned as a SingleVideoPlayPresenter, so CloudShortVideoPresenter is assignable to that
     * type.
     */
    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public void showDoubleTalkView(boolean isShow, String sb) {

    }

    @Override
    public void freshDoubleTalkView(String db) {

    }

    /**
     * Hiding refresh also puts the pause button back into the playing state with seeking enabled.
     */
    @Override
    public void setRefresh(boolean isShow) {
        btn_refresh.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow == false) {
            ivPause.setEnabled(true);
            ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
            ivPause.setTag("0");
            ivForwardBottom.setEnabled(true);
            ivBackwardBottom.setEnabled(true);
        }
    }

    /**
     * Only true acts; false leaves the controls as they are. The bottom bar appears only in
     * portrait, since landscape hides it.
     */
    @Override
    public void setDownload(boolean isShow) {
        if (isShow) {
            showShareAndDownload = true;
            ivMore.setVisibility(View.VISIBLE);
            if (DisplayUtil.isScreenPortrait(this)) {
                layoutControlBottom.setVisibility(View.VISIBLE);
            }
            tvShare.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read by the more-options dialog each time it opens.
     */
    private boolean showShareAndDownload;

    /**
     * Ignored while the pause button is disabled, so loading or error states keep their icon.
     */
    @Override
    public void setPauseBottomImage(boolean isBegin) {
        if (!ivPause.isEnabled()) {
            return;
        }
        ivPause.setImageResource(isBegin ? R.mipmap.ic_cloud_short_video_pause : R.mipmap.ic_cloud_short_video_play);
        ivPause.setTag(isBegin ? "0" : "1");
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Runs on the Timer's thread, so the hide is posted to the UI thread and skipped while the
     * seek bar is being dragged.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            // 自动隐藏播放工具栏
            runOnUiThread(() -> {
                // The screen may be closing, or the user may be dragging, when the timer fires.
                if (isFinishing() || !isEnableProgress) {
                    return;
                }
                realHideToolView();
            });
        }
    }

    /**
     * Cancels any pending hide and starts a new six-second countdown, so each interaction
     * postpones hiding.
     */
    @Override
    public void autoHideToolView() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6000);
    }

    /**
     * Hides the tools and the back arrow together with the pause box.
     */
    private void realHideToolView() {
        controlTools.setVisibility(View.GONE);
        ivToolBack.setVisibility(View.GONE);
        showPauseView(false);
    }

    /**
     * The pause box shows only when neither loading nor refresh is on screen. A show request while
     * it is already visible hides it, so repeated taps toggle it.
     */
    @Override
    public void showPauseView(boolean isShow) {
        if (loadingView.getVisibility() == View.GONE && btn_refresh.getVisibility() == View.GONE) {
            // Showing it also starts the auto-hide countdown.
            if (!isShow) {
                chk_playback_playing.setVisibility(View.GONE);
            } else if (chk_playback_playing.getVisibility() == View.GONE) {
                chk_playback_playing.setVisibility(View.VISIBLE);
                autoHideToolView();
            } else {
                chk_playback_playing.setVisibility(View.GONE);
            }
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the tools. The back arrow appears only in landscape, and each show restarts the
     * auto-hide timer.
     */
    public void onVideoClick() {
        if (controlTools.getVisibility() == View.VISIBLE) {
            controlTools.setVisibility(View.GONE);
            ivToolBack.setVisibility(View.GONE);
        } else {
            controlTools.setVisibility(View.VISIBLE);
            if (!DisplayUtil.isScreenPortrait(this)) {
                ivToolBack.setVisibility(View.VISIBLE);
            }
        }
        if (controlTools.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }

    /**
     * Double tap resumes through refresh when the tag is "1", otherwise pauses; nothing happens
     * while the button is disabled or has no tag yet.
     */
    public void onVideoDoubleClick() {
        if (ivPause.getTag() == null) {
            return;
        }
        if (ivPause.isEnabled()) {
            PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
            if (ivPause.getTag().equals("1")) {
                onRefreshClick();
            } else if (playVideoMode != null) {
                playVideoMode.onPausePlayback(false);
            }
        }
    }

    /**
     * Portrait video's full screen reuses the landscape sizing to fill the screen while the
     * orientation stays portrait, and the portrait sizing to exit.
     */
    private void changePortraitFullScreen() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        if (isCurPortraitScreenFull) {
            setPlayerRatio(Configuration.ORIENTATION_PORTRAIT, lp);
            ijkVideoViews[0].setRatioType(2);
        } else {
            setPlayerRatio(Configuration.ORIENTATION_LANDSCAPE, lp);
            ijkVideoViews[0].setRatioType(1);
        }
        ll_preview.requestLayout();
        // The flag flips after resizing, so the branch above reads the state it is leaving.
        isCurPortraitScreenFull = !isCurPortraitScreenFull;
    }

    /**
     * Portrait video toggles its in-layout full screen. Otherwise it requests the opposite
     * orientation and sets lockedOri so the sensor listener does not undo the choice at once.
     */
    @Override
    public void onChangeScreen() {
        if (isPortraitVideo) {
            changePortraitFullScreen();
            return;
        }
        if (!isAppEnableRotateScreen)
            return;
        if (!DisplayUtil.isScreenPortrait(CloudShortVideoActivity.this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 1 and 0 match the listener's portrait and landscape values.
            lockedOri = 1;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = 0;
        }
    }

    /**
     * The main surface, index 0.
     */
    @Override
    public IjkVideoView getCloudVideoView() {
        return ijkVideoViews[0];
    }

    /**
     * Asks the layout again rather than using the cached array.
     */
    @Override
    public IjkVideoView[] getCloudVideoViews() {
        return multipleIjkMotionLayout.getSurfaceViews();
    }

    /**
     * Enabling covers the main surface in black; STATUS_PLAYING removes the cover after decryption
     * succeeds.
     */
    @Override
    public void showHideCloudVideoEncrypted(boolean enable) {
        if (enable) {
            ijkVideoViews[0].setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * The controls are disabled whichever way the panel is switched.
     */
    @Override
    public void showLoadVideoFailed(boolean showFailed) {
        loadVideoFailedLl.setVisibility(showFailed ? View.VISIBLE : View.GONE);
        ivPause.setEnabled(false);
        ivForwardBottom.setEnabled(false);
        ivBackwardBottom.setEnabled(false);
    }

    /**
     * Maps the presenter's loading request onto the base activity's loading dialog.
     */
    @Override
    public void showLoadingView(boolean isShow) {
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Permission types: 1 and 2 share images, 3 and 4 download images, 5 and 6 share videos, 7 and
     * 8 download videos. Callers use this only on API levels up to Q; newer ones call the handlers
     * directly.
     */
    private void handleReadPermission(int permissionType) { // 访问相册权限
        if (!XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showReadDialog(permissionType);
        } else {
            if (permissionType == 1 || permissionType == 2) {
                handleShareImage(permissionType);
            } else if (permissionType == 3 || permissionType == 4) {
                handleDownloadImage(permissionType);
            } else if (permissionType == 5 || permissionType == 6) {
                handleShareVideo(permissionType);
            } else if (permissionType == 7 || permissionType == 8) {
                handleDownloadVideo(permissionType);
            }
        }
    }

    /**
     * Shows a snack bar explaining the storage use, then asks for the permission.
     */
    private void showReadDialog(int permissionType) {
        SnackBarUtil.show(CloudShortVideoActivity.this
                , findViewById(android.R.id.content)
                , getString(com.fenrofen.base.R.string.com_storage_pic_using_ins_title)
                , getString(com.fenrofen.base.R.string.com_need_read_write_pic_permission));
        requestReadPermission(permissionType);
    }

    /**
     * The action runs here only when the helper reports the permission as held.
     */
    private void requestReadPermission(int permissionType) {
        // 请求读取相册权限
        boolean havePermission = FileUtil.checkAndRequestStoragePermission(this);
        if (havePermission) {
            // 具备权限
            if (permissionType == 1 || permissionType == 2) {
                handleShareImage(permissionType);
            } else if (permissionType == 3 || permissionType == 4) {
                handleDownloadImage(permissionType);
            } else if (permissionType == 5 || permissionType == 6) {
                handleShareVideo(permissionType);
            } else if (permissionType == 7 || permissionType == 8) {
                handleDownloadVideo(permissionType);
            }
        }
    }

    /**
     * Type 1 shares image 1; type 2 shares both ordered camera images in one intent.
     */
    private void handleShareImage(int permissionType) { // permissionType 1分享图片 2分享多画面图片
        if (permissionType == 1) {
            String imagePath = presenter.getDeviceAlarmMessage().getImageUrl1();
            Logger.i("shareImage", imagePath);
            ShareUtil.shareImage(this, new File(imagePath), "");
        } else if (permissionType == 2) {
            Logger.i("shareMultiImage", "imageTop: " + imageTop);
            Logger.i("shareMultiImage", "imageBottom: " + imageBottom);
            ArrayList<File> result = new ArrayList<>();
            result.add(new File(imageTop));
            result.add(new File(imageBottom));
            ShareUtil.sendMoreImage(CloudShortVideoActivity.this, result, "");
        }
    }

    /**
     * dateTime is 14 digits from the presenter's fields, e.g. 09:05:03 ends in "090503", and joins
     * the serial as the gallery name. Type 3 copies on the main thread; type 4 copies both images
     * on io with the button disabled, naming them "_0" and "_1".
     */
    private void handleDownloadImage(int permissionType) { // permissionType 3下载图片 4下载多画面图片
        String dateTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(), presenter.getMonth(), presenter.getDay(), presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String curSnNum = presenter.getCameraInfo().getSnNum();
        if (permissionType == 3) {
            final String imagePath = presenter.getDeviceAlarmMessage().getImageUrl1();
            Logger.i("downloadImage2Gallery", imagePath);
            FileUtil.copyFile(imagePath, getPicturePath(presenter.getCameraInfo().getDeviceID()));
            // The image is copied to the app's folder and also saved to the gallery under serial +
            // time.
            FileUtil.saveFile2Gallery(CloudShortVideoActivity.this, false, Uri.parse("file://" + imagePath), curSnNum + dateTime);

            TipDialog.show(getString(R.string.toast_download_success))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    })
                    .setMaskColor(getResources().getColor(R.color.transparent));
        } else if (permissionType == 4) {
            // Disabled so a second tap cannot start a parallel copy; both result paths enable it
            // again.
            tvDownload.setEnabled(false);
            downloadImageDisposable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
                String[] paths = getPicturePaths(pictureIndexArray, presenter.getCameraInfo().getDeviceID());
                FileUtil.copyFile(imageTop, paths[0]);
                FileUtil.saveFile2Gallery(CloudShortVideoActivity.this, false, Uri.parse("file://" + imageTop), curSnNum + dateTime + "_" + 0);
                FileUtil.copyFile(imageBottom, paths[1]);
                FileUtil.saveFile2Gallery(CloudShortVideoActivity.this, false, Uri.parse("file://" + imageBottom), curSnNum + dateTime + "_" + 1);
                emitter.onNext(true);
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                        tvDownload.setEnabled(true);
                        TipDialog.show(getString(R.string.toast_download_success))
                                .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {

                                    }
                                })
                                .setMaskColor(getResources().getColor(R.color.transparent));
                    }, (throwable) -> {
                        tvDownload.setEnabled(true);
                        TipDialog.show(getString(R.string.save_fail))
                                .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {

                                    }
                                })
                                .setMaskColor(getResources().getColor(R.color.transparent));
                    });
        }
    }

    /**
     * The video comes from the cache folder when the presenter caches, otherwise from the temp
     * folder; the last flag marks multi-stream files. Type 5 shares a single video, type 6 opens
     * the camera chooser.
     */
    private void handleShareVideo(int permissionType) { // permissionType 5分享视频 6分享多画面视频
        String dateTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(), presenter.getMonth(), presenter.getDay(), presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String videoPath;
        if (presenter.isNeedCache()) {
            videoPath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            videoPath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        // Private-format single videos must be converted first, and the first converted file is
        // shared; plain files are shared as they are.
        if (permissionType == 5) {
            if (FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) {
                tvShare.setEnabled(false);
                shareVideoDisposable = Observable.create((ObservableEmitter<List<File>> emitter) -> {
                    String key = "";
                    // Without a play mode the conversion gets an empty key and version -1.
                    int encVersion = -1;
                    PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                    if (playVideoMode != null) {
                        CloudShortVideoControlMode cloudMode = (CloudShortVideoControlMode) playVideoMode;
                        key = cloudMode.getCurKey();
                        encVersion = cloudMode.getCurEncVersion();
                    }
                    String[] paths = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), dateTime
                            , videoPath, encVersion, key, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                    if (paths != null) {
                        List<File> files = new ArrayList<>();
                        for (String path : paths) {
                            files.add(new File(path));
                        }
                        emitter.onNext(files);
                    } else {
                        emitter.onError(new Throwable("path is null"));
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result) -> {
                            tvShare.setEnabled(true);
                            ShareUtil.shareVideo(CloudShortVideoActivity.this, result.get(0), "");
                        }, (throwable) -> {
                            tvShare.setEnabled(true);
                            showToast(R.string.toast_fail);
                        });
            } else {
                // A plain single video is shared straight from the cache or temp path.
                ShareUtil.shareVideo(CloudShortVideoActivity.this, new File(videoPath), "");
            }
        } else if (permissionType == 6) {
            shareMultiVideos(videoPath, dateTime);
        }
    }

    /**
     * Same path choice as sharing. Type 7 copies the file; type 8 converts on io and copies every
     * output, each named after its stream suffix and index.
     */
    private void handleDownloadVideo(int permissionType) { // permissionType 7下载视频 8下载多画面视频
        String dateTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(), presenter.getMonth(), presenter.getDay(), presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String curSnNum = presenter.getCameraInfo().getSnNum();
        String videoPath;
        if (presenter.isNeedCache()) {
            videoPath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            videoPath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        // A single plain video is copied synchronously and saved to the gallery under serial +
        // time.
        if (permissionType == 7) {
            FileUtil.copyFile(videoPath, getVideoPath(presenter.getCameraInfo().getDeviceID()));
            FileUtil.saveFile2Gallery(CloudShortVideoActivity.this, true, Uri.parse("file://" + videoPath), curSnNum + dateTime);
            TipDialog.show(getString(R.string.toast_download_success))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    })
                    .setMaskColor(getResources().getColor(R.color.transparent));
        } else if (permissionType == 8) {
            // Disabled for the duration of the conversion; both result paths enable it again.
            tvDownload.setEnabled(false);
            downloadVideoDisposable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
                String key = "";
                int encVersion = -1;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    CloudShortVideoControlMode cloudMode = (CloudShortVideoControlMode) playVideoMode;
                    key = cloudMode.getCurKey();
                    encVersion = cloudMode.getCurEncVersion();
                }
                String[] paths = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), dateTime
                        , videoPath, encVersion, key, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                if (paths != null) {
                    for (int i = 0; i < paths.length; i++) {
                        String path = paths[i];
                        // The copy's name takes the part between the last "_" and the last "." of
                        // the converted file.
                        FileUtil.copyFile(path, getVideoPath(presenter.getCameraInfo().getDeviceID(), path));
                        FileUtil.saveFile2Gallery(CloudShortVideoActivity.this, true, Uri.parse("file://" + path), curSnNum + dateTime + "_" + i);
                    }
                    emitter.onNext(true);
                } else {
                    emitter.onError(new Throwable("path is null"));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                        tvDownload.setEnabled(true);
                        TipDialog.show(getString(R.string.toast_download_success))
                                .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_success) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {

                                    }
                                })
                                .setMaskColor(getResources().getColor(R.color.transparent));
                    }, (throwable) -> {
                        tvDownload.setEnabled(true);
                        TipDialog.show(getString(R.string.save_fail))
                                .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                                    @Override
                                    public void onBind(WaitDialog dialog, View v) {

                                    }
                                })
                                .setMaskColor(getResources().getColor(R.color.transparent));
                    });
        }
    }

    /**
     * Two-camera messages share both images; single ones share image 1, or fail with a toast when
     * there is none.
     */
    private void shareImage() {
        if (isMultiCamera()) {
            shareMultiImages();
        } else {
            if (!TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
                // Up to Q the storage permission is checked first; later versions share directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(1);
                } else {
                    handleShareImage(1);
                }
            } else {
                showToast(R.string.toast_fail);
            }
        }
    }

    /**
     * Both ordered paths are needed; they are set only when both images were local in initLayout.
     */
    private void shareMultiImages() {
        if (TextUtils.isEmpty(imageTop) || TextUtils.isEmpty(imageBottom)) {
            showToast(R.string.toast_fail);
            return;
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            handleReadPermission(2);
        } else {
            handleShareImage(2);
        }
    }

    /**
     * Requires a camera. Type 6 is used for two cameras, type 5 otherwise; private single-stream
     * videos are converted inside type 5.
     */
    private void shareVideo() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        String dateTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(), presenter.getMonth(), presenter.getDay(), presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String videoPath;
        if (presenter.isNeedCache()) {
            videoPath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            videoPath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (!TextUtils.isEmpty(videoPath)) {
            Logger.i("shareVideo", videoPath);
            if (isMultiCamera()) { // 多画面
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(6);
                } else {
                    handleShareVideo(6);
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(5);
                } else {
                    handleShareVideo(5);
                }
            }
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * Created once with this message and reused. Each call resets the listener, which converts all
     * streams and shares the one at the chosen position, so the position must be within the
     * converted paths.
     */
    private void shareMultiVideos(String videoPath, String dateTime) {
        // Created lazily, so a screen that never shares videos never builds it.
        if (pairCloudVideoShareDialog == null) {
            pairCloudVideoShareDialog = new PairCloudVideoShareDialog(this, presenter.getDeviceAlarmMessage());
        }
        pairCloudVideoShareDialog.show();
        // A new listener on each call replaces the one set by the previous share.
        pairCloudVideoShareDialog.setOnItemSelectListener(position -> {
            tvShare.setEnabled(false);
            shareVideoDisposable = Observable.create((ObservableEmitter<List<File>> emitter) -> {
                String key = "";
                int encVersion = -1;
                PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playVideoMode != null) {
                    CloudShortVideoControlMode cloudMode = (CloudShortVideoControlMode) playVideoMode;
                    key = cloudMode.getCurKey();
                    encVersion = cloudMode.getCurEncVersion();
                }
                String[] paths = CloudVideoCacheUtil.convertMultiCloudFile(presenter.getCameraInfo().getSnNum(), dateTime
                        , videoPath, encVersion, key, SdkUtils.getMultiCameraTags(presenter.getCameraInfo()));
                if (paths != null) {
                    List<File> files = new ArrayList<>();
                    for (String path : paths) {
                        files.add(new File(path));
                    }
                    emitter.onNext(files);
                } else {
                    emitter.onError(new Throwable("path is null"));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                        tvShare.setEnabled(true);
                        // The chosen position indexes the converted file list.
                        ShareUtil.shareVideo(CloudShortVideoActivity.this, result.get(position), "");
                    }, (throwable) -> {
                        tvShare.setEnabled(true);
                        showToast(R.string.toast_fail);
                    });
        });
    }

    /**
     * Negative input means now; the result has 14 digits in yyyyMMddHHmmss form.
     */
    private String getDateTime(long time0) {
        long time = time0;
        if (time0 < 0) {
            time = System.currentTimeMillis();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return dateFormat.format(new Date(time));
    }

    private void isExist(String dirName) {
        File files = new File(dirName);
        if (!files.exists()) { //判断文件夹是否存在
            files.mkdirs();//不存在则创建
        }
    }

    /**
     * File name "pp_" plus the current time, in a per-device folder created on demand.
     */
    String getPicturePath(String deviceId) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + deviceId);
        return path + deviceId + "/pp_" + getDateTime(-1) + ".jpg";
    }

    /**
     * Names are "pp_" + index + time, e.g. "pp_0…" and "pp_1…". They go into the shared
     * currentPaths array, which is returned, so a later call overwrites earlier results.
     */
    String[] getPicturePaths(int[] indexs, String deviceId) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        for (int i = 0; i < indexs.length; i++) {
            isExist(path + "/" + deviceId);
            // Requires indexs to have no more entries than currentPaths, which holds 2.
            currentPaths[i] = path + "/" + deviceId + "/pp_" + i + getDateTime(-1) + ".jpg";
        }
        return currentPaths;
    }

    String getVideoPath(String deviceId) {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + deviceId);
        return path + deviceId + "/pp_" + getDateTime(-1) + ".mp4";
    }

    /**
     * Takes the stream suffix from the converted file name, e.g. "clip_3.mp4" gives "3", and adds
     * it after the time.
     */
    String getVideoPath(String deviceId, String suffix) {
        // The name must contain both "_" and "." or substring throws.
        String start = suffix.substring(suffix.lastIndexOf("_") + 1, suffix.lastIndexOf("."));
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + deviceId);
        return path + deviceId + "/pp_" + getDateTime(-1) + "_" + start + ".mp4";
    }

    /**
     * Two cameras need both ordered images (type 4); otherwise image 1 is required (type 3). A
     * missing image shows the failure tip.
     */
    private void downloadImage2Gallery() {
        if (isMultiCamera()) {
            if (TextUtils.isEmpty(imageTop) || TextUtils.isEmpty(imageBottom)) {
                // 下载失败
                showToast(R.string.save_fail);
                TipDialog.show(getString(R.string.save_fail))
                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {

                            }
                        })
                        .setMaskColor(getResources().getColor(R.color.transparent));
                return;
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(4);
            } else {
                handleDownloadImage(4);
            }
        } else {
            if (TextUtils.isEmpty(presenter.getDeviceAlarmMessage().getImageUrl1())) {
                // 下载失败
                TipDialog.show(getString(R.string.save_fail))
                        .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                            @Override
                            public void onBind(WaitDialog dialog, View v) {

                            }
                        })
                        .setMaskColor(getResources().getColor(R.color.transparent));
                return;
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(3);
            } else {
                handleDownloadImage(3);
            }
        }
    }

    /**
     * Here both two-camera and private-format videos use type 8, which converts before copying;
     * plain single videos use type 7.
     */
    private void downloadVideo2Gallery() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        String dateTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", presenter.getYear(), presenter.getMonth(), presenter.getDay(), presenter.getHour(), presenter.getMinute(), presenter.getSecond());
        String videoPath;
        if (presenter.isNeedCache()) {
            videoPath = CloudVideoCacheUtil.getCachePath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        } else {
            videoPath = CloudVideoCacheUtil.getTempPath(presenter.getCameraInfo().getSnNum(), dateTime, isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo()));
        }
        if (!TextUtils.isEmpty(videoPath)) {
            Logger.i("downloadVideo2Gallery", videoPath);
            // Private-format single videos also take the conversion path when downloading.
            if (isMultiCamera() || FenrofenDeviceUtil.isSupportVideoPrivateFormat(presenter.getCameraInfo())) { // 多画面
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(8);
                } else {
                    handleDownloadVideo(8);
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    handleReadPermission(7);
                } else {
                    handleDownloadVideo(7);
                }
            }
        } else {
            TipDialog.show(getString(R.string.save_fail))
                    .setCustomView(new OnBindView<WaitDialog>(R.layout.layout_dialogx_poptip_fail) {
                        @Override
                        public void onBind(WaitDialog dialog, View v) {

                        }
                    })
                    .setMaskColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Built once by deleteMessage and shown again on later requests.
     */
    private CustomDialog mPop;

    /**
     * Messages not from the server are removed only locally, and the screen stays open. Server
     * messages are deleted on the server by event time first; on success the local copy is
     * removed, the list refresh event is posted and the screen closes.
     */
    DialogInterface.OnClickListener positiveClick = (dialog, v) -> {
        dialog.dismiss();
        if (presenter.getCameraInfo() == null) {
            showToast(com.dormelin.weeye.R.string.toast_fail);
            return;
        }
        // Only server messages need the remote call; local ones have no event index.
        if (!presenter.getDeviceAlarmMessage().isFromServer()) {
            List<Long> ids = new ArrayList<>();
            ids.add(presenter.getDeviceAlarmMessage().getMsgID());
            presenter.deleteAlertMsgIsRead(ids);
        } else {
            // The loading dialog covers the remote delete; both callbacks dismiss it.
            showLoadingView(true);
            List<Long> ids = new ArrayList<>();
            List<String> eventTimes = new ArrayList<>();
            ids.add(presenter.getDeviceAlarmMessage().getMsgID());
            eventTimes.add(presenter.getDeviceAlarmMessage().getEventTime());
            FenrofenUser.getInstance().delAlertEventByIndex(String.valueOf(presenter.getCameraInfo().getDeviceID()), eventTimes, new IResultCallback() {
                @Override
                public void onSuccess() {
                    presenter.deleteAlertMsgIsRead(ids);
                    RxBus.getInstance().post(new RxEvent.RefreshMsgList());
                    dismissLoading();
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    dismissLoading();
                    showToast(com.dormelin.weeye.R.string.toast_fail);
                }
            });
        }
    };

    /**
     * Asks for confirmation before positiveClick deletes.
     */
    private void deleteMessage() {
        if (mPop == null) {
            mPop = CommonUtils.showDlg(CloudShortVideoActivity.this,
                    getString(R.string.alert_tips),
                    getString(R.string.alert_delete),
                    getString(R.string.com_ok),
                    positiveClick,
                    getString(R.string.com_cancel),
                    negativeClick,
                    false);
        }
        mPop.show();
    }

    DialogInterface.OnClickListener negativeClick = (dialog, v) -> dialog.dismiss();

    /**
     * Handles every bound button in one place; the current play mode is looked up once before the
     * switch.
     */
    @OnClick({R.id.btn_refresh, R.id.iv_pause_bottom, R.id.iv_forward_bottom, R.id.iv_backward_bottom, R.id.iv_more, R.id.iv_pause, R.id.tv_delete, R.id.tv_share, R.id.tv_download})
    public void onClickView(View v) {
        // May be null; each case checks before using it.
        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        switch (v.getId()) {
            case R.id.btn_refresh:
                Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
                onRefreshClick();
                break;
            // The bottom button acts on its own tag, mirroring the result into the pause box
            // through setPauseView, and then makes the same decision again with the centre
            // button's tag.
            case R.id.iv_pause_bottom:
                // 暂停播放
                if (ivPauseBottom.getTag() == null) {
                    return;
                }
                if (ivPauseBottom.getTag().equals("1")) {
                    onRefreshClick();
                    setPauseView(2, true);
                } else {
                    if (playVideoMode != null) {
                        playVideoMode.onPausePlayback(false);
                        setPauseView(2, false);
                    }
                }
                // A missing centre tag ends the handler after the bottom-button action.
                if (ivPause.getTag() == null) {
                    return;
                }
                if (ivPause.getTag().equals("1")) {
                    onRefreshClick();
                } else {
                    if (playVideoMode != null) {
                        playVideoMode.onPausePlayback(false);
                    }
                }
                break;
            case R.id.iv_pause:
                // 暂停播放
                if (ivPause.getTag() == null) {
                    return;
                }
                if (ivPause.getTag().equals("1")) {
                    onRefreshClick();
                } else {
                    if (playVideoMode != null) {
                        playVideoMode.onPausePlayback(false);
                    }
                }
                break;
            // Forward and back take the current bottom bar position in milliseconds; the play mode
            // works out the new position.
            case R.id.iv_forward_bottom: // 快进
                if (playVideoMode != null) {
                    playVideoMode.onForward(sbTimeBottom.getProgress());
                }
                break;
            case R.id.iv_backward_bottom: // 快退
                if (playVideoMode != null) {
                    playVideoMode.onBackward(sbTimeBottom.getProgress());
                }
                break;
            // The dialog is built once with the owner flag; option 0 shares, 1 downloads and 2
            // deletes. Share and download visibility is refreshed on each open.
            case R.id.iv_more:
                if (cloudShortVideoMoreDialog == null) {
                    // Created lazily; the owner flag is fixed at that time.
                    cloudShortVideoMoreDialog = new CloudShortVideoMoreDialog(this, presenter.getCameraInfo().isMaster(), position -> {
                        if (position == 0) {
                            shareVideo();
                        } else if (position == 1){
                            downloadVideo2Gallery();
                        } else if (position == 2) {
                            deleteMessage();
                        }
                    });
                }
                // Passes the flag from setDownload so share and download appear only once the
                // video can be saved.
                cloudShortVideoMoreDialog.showShareAndDownload(showShareAndDownload);
                cloudShortVideoMoreDialog.show();
                break;
            case R.id.tv_delete:
                deleteMessage();
                break;
            // Share and download pick the image or video path with the same isShowImage test that
            // chose the layout.
            case R.id.tv_share:
                if (isShowImage()) {
                    shareImage();
                } else {
                    shareVideo();
                }
                break;
            case R.id.tv_download:
                if (isShowImage()) {
                    downloadImage2Gallery();
                } else {
                    downloadVideo2Gallery();
                }
                break;
        }
    }

    /**
     * Back leaves landscape first, then portrait full screen, and only then closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back requests portrait and returns false without calling super, so the
        // screen rotates instead of closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!DisplayUtil.isScreenPortrait(CloudShortVideoActivity.this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
            if (isPortraitVideo && isCurPortraitScreenFull) {
                changePortraitFullScreen();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        // The volume keys depend on the device controller, which may be null.
        FenrofenDeviceController deviceController = presenter.getDeviceController();
        // 增大音量键
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
            // With bit 0x10 of the controller status set, volume keys adjust the audio SDK's
            // volume and are consumed. Otherwise a controller gives the default handling, and with
            // no controller the key is swallowed.
            if (deviceController != null && (deviceController.getStatus() & 0x10) == 0x10) {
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
                // With a controller but without that bit, the system volume handling runs.
                if (deviceController != null) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return true;
                }
            }
        }
        // 减小音量键
        else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            if (deviceController != null && (deviceController.getStatus() & 0x10) == 0x10) {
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
                if (deviceController != null) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new intent replaces this screen: it finishes and relaunches with the new extras, with
     * transitions turned off.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Finishing first means the relaunched screen runs onCreate with the new message instead
        // of reusing this one.
        this.finish();
        // 取消启动页面时的动画效果
        this.overridePendingTransition(0, 0);
        startActivity(intent);
        // 取消启动页面时的动画效果
        this.overridePendingTransition(0, 0);
    }

    /**
     * Starts playback and auto-hide unless in image mode, or on the first resume of a push launch
     * before the message has loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // && binds tighter than ||, so this reads as (push, first resume, message not loaded) or
        // image mode.
        if (presenter.isFromPush() && isFirstEnterFromPush && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            if (isFirstEnterFromPush) {
                isFirstEnterFromPush = false;
            }
            return;
        }
        startPlay();
        autoHideToolView();
    }

    /**
     * Resumes the single play mode at STATUS_PLAY.
     */
    private void startPlay() {
        presenter.onResumePlaybackVideo(getCurrentPosition(), false);
    }

    /**
     * Pauses the play mode unless playback was never set up, that is a push message still not
     * loaded or image mode.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Same grouping as onResume without the first-resume term.
        if (presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            return;
        }
        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        if(playVideoMode!=null){
            playVideoMode.onPausePlayback(false);
        }
    }

    /**
     * Always dismisses the loading dialog. Presenter cleanup and the speaker reset happen only
     * when playback was set up.
     */
    @Override
    public void finish() {
        showLoadingView(false);
        super.finish();
        // Image mode and unloaded push launches never started playback or changed the audio route.
        if (presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            return;
        }
        presenter.finish();
        // The speaker reset runs on a worker thread so closing does not wait on the audio service.
        new Thread(() -> {
            setSpeakerOn(false);
        }).start();
    }

    /**
     * The orientation listener stops in every mode. Presenter teardown, job disposal, receiver
     * removal and timer cancellation happen only when playback was set up.
     */
    @Override
    protected void onDestroy() {
        // Called before the early return so image-mode screens also stop the sensor.
        stopListenOri();
        super.onDestroy();
        // The same condition as finish, so teardown matches what setup created.
        if (presenter.isFromPush() && !isGetAlarmMsgByEvenTimeSuccess || isShowImage()) {
            return;
        }
        presenter.onDestroy();
        if (null != getImgDisposable && !getImgDisposable.isDisposed()) {
            getImgDisposable.dispose();
        }
        if (null != downloadVideoDisposable && !downloadVideoDisposable.isDisposed()) {
            downloadVideoDisposable.dispose();
        }
        if (null != downloadImageDisposable && !downloadImageDisposable.isDisposed()) {
            downloadImageDisposable.dispose();
        }
        if (null != shareVideoDisposable && !shareVideoDisposable.isDisposed()) {
            shareVideoDisposable.dispose();
        }
        if (headSetBroadcastReceiver != null) {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
    }

    /**
     * Built once. Later opens only refresh the selected item. The selection either sets the time
     * directly or first asks to switch the device to work mode 2.
     */
    public void showRecordListDialog() {
        // First open inflates the list and wires the adapter; the low-power hint shows only for
        // low-power devices.
        if (listDialogView == null) {
            View rootView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            rootView.findViewById(R.id.tv_tip_title).setVisibility(View.VISIBLE);
            if (presenter.getCameraInfo() != null) {
                if (presenter.getCameraInfo().isLowPowerDevice()) {
                    rootView.findViewById(R.id.tv_tip_tip).setVisibility(View.VISIBLE);
                }
            }
            listDialogView = new BottomDialogView(this, rootView, true);
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            // The adapter starts with the presenter's currently selected option.
            itemSelectRecordTimeAdapter = new ItemSelectSecondAdapter(this, presenter.getSettingItemRecordTimeInfo());
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(itemSelectRecordTimeAdapter);
            itemSelectRecordTimeAdapter.setNewData(presenter.getSettingItemRecordTimeInfoList());
            // Null params or work mode 2 set the time at once; any other mode first shows a
            // confirm dialog.
            itemSelectRecordTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
                DeviceParams deviceParams = presenter.getCacheDeviceParams();
                // Loading is shown before the request; showSetEventRecordingTime dismisses it.
                if (deviceParams == null || deviceParams.getWorkMode() == 2) { // 用户自定义
                    showLoading();
                    presenter.setEventRecordingTime((SettingItemInfo) adapter.getItem(position));
                    listDialogView.dismiss();
                } else { // 普通模式
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    String strTitle = getString(R.string.device_setting_record_time_custom_mode_tip);
                    spannableStringBuilder.append(strTitle);
                    // The title span runs from 0 to the title length; the content span starts one
                    // past the title to skip the "\n". Example: a 10-character title and
                    // 20-character content give 0–10 and 11–31.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_title)), 0, strTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 14)), 0, strTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.append("\n");
                    String strContent =  getString(R.string.device_setting_record_time_tip);
                    spannableStringBuilder.append(strContent);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_alert_orange_tip_bg))
                            , strTitle.length() + 1, strTitle.length() + strContent.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 12)), strTitle.length() + 1, strTitle.length() + strContent.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    CommonUtils.showDlg(this, getString(R.string.alert_tips), spannableStringBuilder,
                            getString(R.string.com_ok),
                            (dialog, p1) -> {
                                showLoading();
                                presenter.setEventRecordingTime((SettingItemInfo) adapter.getItem(position));
                                listDialogView.dismiss();
                                // The work mode is switched after the time request; its result is
                                // not reported.
                                setWorkMode(2);
                                dialog.dismiss();
                            }, getString(R.string.com_cancel), negativeClick, true);
                }
            });
        } else {
            // On later opens the selection is refreshed from the presenter, since the recording
            // time may have changed.
            if (itemSelectRecordTimeAdapter != null) {
                itemSelectRecordTimeAdapter.setItem(presenter.getSettingItemRecordTimeInfo());
                itemSelectRecordTimeAdapter.notifyDataSetChanged();
            }
        }
        listDialogView.show();
    }

    /**
     * Sends the mode to the device; both callbacks are empty, so failure gives no feedback.
     */
    private void setWorkMode(int mode) {
        FenrofenUser.getInstance().setWorkMode(mode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * Request 1002 with OK and a "remain" value of 0 or less hides the free-feedback hint; a
     * missing "remain" reads as 0 and hides it too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            if (data != null) {
                if (data.getExtras() != null) {
                    // getInt returns 0 for a missing key, so results without the count also hide
                    // the hint.
                    if (data.getExtras().getInt("remain") <= 0) {
                        tv_feedback_tips.setVisibility(View.GONE);
                        tv_feedback_tips_line.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void dealPlayVideoView() {
    }

    private void initPortraitUi() {
    }
}
