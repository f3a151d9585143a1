/*
 * Runs the home screen. It shows a title bar with the current family and popups for adding devices
 * and managing the list, a ViewPager2 of device-list pages fed by an activity-scoped
 * HomeViewModel, a search box, a permission tip, a rotating promotion banner and a full-screen
 * camera preview dialog. onCreateView subscribes to RxBus events, inflates the layout and adjusts
 * it for the CustomUiManager UI type, then gets the shared ViewModel and calls initView to wire
 * listeners and LiveData observers. The preview dialog drives a SingleVideoPlayPresenter through
 * the anonymous viewCallback, whose status codes switch the loading, refresh and record overlays.
 * The banner is rebuilt by AutoHideTask from two stored expiry times, while the main-thread
 * handler ticks the countdown text (message 10001) and pages the banner (message 10002).
 * onDestroyView stops timers, handler messages, the carousel and playback, and onDestroy disposes
 * the remaining RxBus subscriptions.
 */
package com.dormelin.weeye.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.ScanAndBleAddDeviceActivity;
import com.elvifen.module_add_device.view.ScanHelpActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.GuideComponentFirst;
import com.fenrofen.base.view.GuideComponentSecond;
import com.fenrofen.base.view.GuideComponentThird;
import com.fenrofen.base.view.widget.SpeechDialog;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.family.activity.FamilyManagerActivity;
import com.fenrofen.family.activity.RoomManagerActivity;
import com.fenrofen.scene.view.widget.CustomLinePagerIndicator;
import com.fenrofen.scene.view.widget.CustomPagerTitleView;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.CustomerPullMsg;
import com.fenrofen.sdk.bean.CustomerPullMsgResponse;
import com.fenrofen.sdk.bean.CustomerPullResponse;
import com.fenrofen.sdk.bean.EnjoyInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.utils.FenrofenFragmentFix;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.CustomizeTitleView;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.activity.cloud.CloudSelectDeviceActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.customer.HelpAndProblemFeedBackActivity;
import com.dormelin.weeye.view.activity.device.DeviceManagerActivity;
import com.dormelin.weeye.view.activity.device.MultiVideoActivity;
import com.dormelin.weeye.view.activity.setting.PermissionSettingActivity;
import com.dormelin.weeye.view.adapter.FamilyDialogListAdapter;
import com.dormelin.weeye.view.adapter.HomeDeviceAdapter;
import com.dormelin.weeye.view.pop.ComListPop;
import com.dormelin.weeye.view.pop.HomeManagerPop;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.CrashModule;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Obtained from the activity's ViewModelProvider in onCreateView, so the same instance is
     * shared with the host activity. It carries the current family, the family list, the search
     * state and the list-mode flag that this fragment writes before asking it to reload.
     */
    private HomeViewModel homeViewModel;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Created in onCreateView with this fragment as owner. startPreview uses it only to check
     * RECORD_AUDIO before starting either kind of intercom.
     */
    protected RxPermissions rxPermissions;
    private TabLayout tabLayout;
    private ImageView typeShowImg;
    private TextView showTypeText;
    /**
     * When non-null, the previewCameraInfo observer first stops the running play and connection
     * through the presenter, and starts the newly chosen camera only from that stop's callback.
     */
    private CameraInfo currentPreviewCamera;

    /**
     * Container of the promotion banner. AutoHideTask shows it while at least one hint is still
     * running and hides it when none is left.
     */
    LinearLayout ll_cloud_hint;
    /**
     * Text views of the hints built by dealCloudTime and dealAiTime. Each is null while its hint
     * is absent or expired, and updateTime refreshes only the non-null ones.
     */
    TextView tv_cloud_hint;
    TextView tv_ai_hint;
    private View view;
    private RelativeLayout rlTimeProgress;
    private ImageView btnVoice;
    private ImageView btnTalk;
    private ImageView btnRecord;
    private LinearLayout llRec;
    /**
     * Full-screen preview dialog built by initCameraPreviewDialog. That method also binds the
     * loading, refresh, record and screenshot views below, so viewCallback methods that touch them
     * need it to have run first.
     */
    private Dialog cameraPlayDialog;
    /**
     * The view side of the playback contract handed to SingleVideoPlayPresenter. Most callbacks
     * are empty here. Only the record indicator, status codes, talk timer, speech dialog, play
     * success, refresh and screenshot callbacks change the preview dialog.
     */
    private SingleVideoPlayContract.View viewCallback = new SingleVideoPlayContract.View() {
        @Override
        public void showRecordView(boolean show) {
            // The REC badge blinks while shown. The alpha animation is built lazily on first use
            // and reused afterwards, and clearAnimation stops the blink when the badge is hidden.
            if (show) {
                llRec.setVisibility(View.VISIBLE);
                if (mAnimation == null) {
                    initAnimation();
                }
                llRec.startAnimation(mAnimation);
            } else {
                llRec.setVisibility(View.GONE);
                llRec.clearAnimation();
            }
        }

        @Override
        public void showToast(int resId) {

        }

        @Override
        public void showCustomToast(String toast) {

        }

        @Override
        public void showPlayToast(int mode, String toast) {

        }

        @Override
        public void showPlayToast(String toast) {

        }

        @Override
        public void videoViewStatus(int status) {
            // Each status code updates the overlays of the preview dialog. The loading countdown
            // is cancelled on the codes that end or restart loading, so that only one timer ever
            // advances loadingProgress.
            switch (status) {
                case 0: {//开始转圈，loading
                    // startLoadingProgress below makes a new CountDownTimer, so the old one is
                    // cancelled first. Otherwise two timers would both add to loadingProgress.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    btnRefresh.setVisibility(View.GONE);
                    tvSleep.setVisibility(View.GONE);
                    // The placeholder image comes back only before the first successful play of
                    // this preview. releasePlayVideo clears isPlaySuccess for the next camera.
                    if (!isPlaySuccess) {
                        placeHolder.setVisibility(View.VISIBLE);
                    }
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.startAnimation();
                    startLoadingProgress();
                    // If mode 0 is reconnecting, the reconnection text replaces the percentage
                    // text that startLoadingProgress has just made visible.
                    PlayVideoMode playVideoMode = singleVideoPlayPresenter.getCurPlayMode(0);
                    if (playVideoMode.isReconnecting()) {
                        tvReconnectionDes.setVisibility(View.VISIBLE);
                        tvLoadingProgress.setVisibility(View.GONE);
                    }
                }
                break;
                case 3: {//结束转圈loading，播放成功
                    btnRefresh.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    // Forces the text to 100 percent, whatever the simulated progress had reached,
                    // before the overlays are hidden.
                    tvLoadingProgress.setText(getString(R.string.com_device_loading) + " " + 100 + "%");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // The 150 ms delay keeps the 100 percent text on screen for a moment. The
                    // finishing check skips view work once the activity is going away.
                    handler.postDelayed(() -> {
                        if (getActivity().isFinishing()) return;
                        placeHolder.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        tvLoadingProgress.setVisibility(View.GONE);
                        tvReconnectionDes.setVisibility(View.GONE);
                    }, 150);

                    imgBlack.setVisibility(View.GONE);
                }
                break;
                case 4: {//停止loading
                    if (!isPlaySuccess) {
                        placeHolder.setVisibility(View.VISIBLE);
                    }
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    loadingView.stopAnimation();
                    btnRefresh.setVisibility(View.GONE);
                }
                break;
                case -1: {//播放失败,转菊花失败
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Posted on a new Handler rather than on the handler field, so
                    // removeCallbacksAndMessages in onDestroyView does not remove it. The guards
                    // inside check the activity and the background flag before the refresh button
                    // is shown.
                    new Handler().postDelayed(()->{
                        if(getActivity()==null||getActivity().isFinishing())return;
                        if(mIsBackground)return;
                        loadingView.setVisibility(View.GONE);
                        loadingView.stopAnimation();
                        tvLoadingProgress.setVisibility(View.GONE);
                        tvReconnectionDes.setVisibility(View.GONE);
                        btnRefresh.setVisibility(View.VISIBLE);
                    },150);
                    CommonUtils.showToast(R.string.toast_video_fail);
                }
                break;
                case 2: {//开始拉流
                    // The surface is raised above the placeholder and overlays before the stream
                    // starts. The default stream id comes from the camera info as a string, and
                    // Integer.parseInt throws if it is not numeric.
                    currentSurfaceView.bringToFront();
                    String streamId = CommonUtils.getDefaultStreamId(singleVideoPlayPresenter.getCameraInfo());
                    singleVideoPlayPresenter.startPreview3(currentSurfaceView, Integer.parseInt(streamId));
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void showDoubleTalkView(boolean show, String time) {

            // The time text is always updated. The mic icon is set only when the panel goes from
            // hidden to shown, and visibility is changed only when it differs from the requested
            // state.
            tvTime.setText(time);
            if (rlTimeProgress.getVisibility() == View.GONE && show) {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_mic), null, null, null);
            }
            if (show) {
                if (rlTimeProgress.getVisibility() == View.GONE) {
                    rlTimeProgress.setVisibility(View.VISIBLE);
                }
            } else {
                if (rlTimeProgress.getVisibility() == View.VISIBLE) {
                    rlTimeProgress.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void setVideoTime(List<VideoTimeRecord> recordList, boolean isPlayBack) {

        }

        @Override
        public void freshCurPlayTime(int seq, int hour, int minute, int second) {

        }

        @Override
        public void addAlarmTime(int seq, ArrayList<VideoTimeRecord> videos) {

        }

        @Override
        public void resetRulerViewRecord() {

        }

        @Override
        public boolean onCheckAudioPermissionClick() {
            return false;
        }

        @Override
        public void requestAudioPermissionClick() {

        }

        @Override
        public void setDelayedChangeProgressRule() {

        }

        @Override
        public void finishActivity() {

        }

        @Override
        public void showLoadingView(boolean isShow) {

        }

        @Override
        public void setCloseCamera(boolean enableCloseCamera, boolean isOpened) {

        }

        @Override
        public void initData(Context context, Bundle bundle) {

        }

        @Override
        public void initSetView() {

        }

        @Override
        public void freshDoubleTalkView(String time) {
            tvTime.setText(time);
        }

        @Override
        public void showSpeedDialog(boolean show) {
            // One SpeechDialog is created lazily and reused. show is skipped if it is already
            // showing, so repeated calls do not stack dialogs.
            if (mSpeechDialog == null) {
                mSpeechDialog = new SpeechDialog(getActivity());
            }
            if (show) {
                if (!mSpeechDialog.isShowing()) {
                    mSpeechDialog.show();
                }
            } else {
                mSpeechDialog.dismiss();
            }
        }

        @Override
        public void startMusicPlay() {

        }

        @Override
        public void startLightSchedule() {

        }

        @Override
        public void startShowSirenTimeView(int time) {

        }

        @Override
        public void setNetworkStrengthViewIot(int strength) {

        }

        @Override
        public void setNetworkStrengthView(int type, String status){

        }

        @Override
        public void setBatteryPercent(boolean isVisibility, boolean isCharging, int percent) {

        }

        @Override
        public void setCharmView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setSoundLightSwitchView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setPirAlarmView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setLightSwitchView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setNightColorSwitchView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setRgbLightSwitchView(boolean enable, boolean isOpen) {

        }


        @Override
        public boolean isBackground() {
            return false;
        }

        @Override
        public void stopSleepView() {

        }

        @Override
        public void setMotionView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setHumitureView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setVoiceTalkView(boolean enable, boolean isRecord) {

        }

        @Override
        public void setVoiceView(int type, boolean enable) {

        }

        @Override
        public void setTemperature(float value) {

        }

        @Override
        public void setHumidity(int value) {

        }

        @Override
        public void setTamperAlarmView(boolean enable, boolean isOpen) {

        }

        @Override
        public void setSleepView(int type) {

        }

        @Override
        public BasePlayToolFragment getPreviewFragment() {
            return null;
        }

        @Override
        public void showBackView(boolean show) {

        }

        @Override
        public void setTalkVoiceVolume(int progress) {

        }

        @Override
        public void playSuccess(int type) {
            // Marks the preview as playing so that later loading states keep the placeholder
            // hidden. It hides the REC badge and enables the voice, talk and record buttons that
            // startPreview disabled.
            isPlaySuccess = true;
            showRecordView(false);
            setPlayingStatus();

        }

        @Override
        public void playFailed(int type) {

        }

        @Override
        public void connectFailed(int errorCode) {

        }

        @Override
        public void onRefreshClick() {
            // Without a network connection it only shows a toast. Otherwise it hands the retry to
            // mode 0, and a null mode is ignored.
            if (!NetUtil.isConnected(getActivity())) {
                CommonUtils.showToast(R.string.toast_network_error);
                return;
            }
            PlayVideoMode playVideoMode = singleVideoPlayPresenter.getCurPlayMode(0);
            if (playVideoMode != null) {
                playVideoMode.onRefreshClick();
            }
        }

        @Override
        public int getCurrentPosition() {
            return 0;
        }

        @Override
        public void changePreviewVideo(int streamId) {

        }

        @Override
        public IjkVideoView getCloudVideoView() {
            return null;
        }

        @Override
        public boolean isPlaybackPause() {
            return false;
        }

        @Override
        public void setPauseView(int type, boolean isPause) {

        }

        @Override
        public void showBottomRecord(boolean show) {

        }

        @Override
        public void showBottomCall(boolean show) {

        }

        @Override
        public void refreshAlarmList(int seq, ArrayList<VideoTimeRecord> playbackVideo) {

        }

        @Override
        public void showAlarmList(int seq, boolean show) {

        }

        @Override
        public void showPauseView(boolean show) {

        }

        @Override
        public void resetScreen() {

        }

        @Override
        public void release() {

        }

        @Override
        public void seekAlarmVideo(VideoTimeRecord record, boolean arm) {

        }

        @Override
        public void setEnableProgress(boolean isEnableProgress) {

        }

        @Override
        public void onChangeScreen() {

        }

        @Override
        public SingleVideoPlayPresenter getPresenter() {
            return null;
        }

        @Override
        public void showScreenShotImage(Uri bitmap, int taskType) {
            // Task type 2 adds the video badge over the screenshot thumbnail. Every other type
            // shows the still image alone.
            ivScreenShot.setVisibility(View.VISIBLE);
            if (taskType == 2) {
                ivScreenShotVideo.setVisibility(View.VISIBLE);
            } else {
                ivScreenShotVideo.setVisibility(View.GONE);
            }
            ivScreenShot.setImageURI(bitmap);
        }

        @Override
        public void hiddenScreenShotImage() {
            ivScreenShot.setVisibility(View.GONE);
            ivScreenShotVideo.setVisibility(View.GONE);
        }

        @Override
        public void showPlayRecordView(int position, boolean clickPlayback, boolean isRecording) {

        }

        @Override
        public boolean isRecording(int position) {
            return false;
        }

        @Override
        public void autoHideToolView() {

        }

        @Override
        public void setBitRateView(String content) {

        }

        @Override
        public void poorTransmission() {

        }

    };
    SingleVideoPlayPresenter singleVideoPlayPresenter;
    private View imgBlack;
    private ChrysanthemumView loadingView;
    private TextView tvLoadingProgress;
    private ImageView btnRefresh;
    private TextView tvSleep;
    private AlphaAnimation mAnimation;
    private boolean isOpenRecord;
    private boolean isOpenIntercom;
    private boolean isOpenOneWayIntercom;
    /**
     * Simulated loading percentage, reset to 1 by startLoadingProgress and raised once per second
     * by its timer.
     */
    private int loadingProgress;
    private CountDownTimer countDownTimer;
    private View parentView;
    private boolean mIsBackground;
    /**
     * True while the banner carousel executor is running. onStartC and onStopC keep it in step,
     * and onDestroyView reads it to stop the executor.
     */
    private boolean isStartC;
    /**
     * Set by playSuccess and cleared by releasePlayVideo. It decides whether the loading states
     * bring the placeholder back.
     */
    private boolean isPlaySuccess;
    private SharedPreferences soundPreferences;
    private PPSGLSurfaceView currentSurfaceView;
    private ViewGroup parentLayout;
    private TextView tvTime;
    private SimpleDraweeView ivScreenShot;
    private TextView tvReconnectionDes;
    ImageView ivScreenShotVideo;
    private ImageView iv_customer;
    private TextView customerMsgRedDotTv;
    private MsgRedDotHelper.RedDotListener drawerRedDotListener;
    private View rl_customer;
    private boolean isRed = false;
    private int statusBarHeight;
    ImageView placeHolder;

    /**
     * The two strings go into the arguments Bundle, so they survive recreation. onCreate copies
     * them back into mParam1 and mParam2.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses empty strings for both arguments.
     */
    public static HomeFragment newInstance() {
        return newInstance("", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private EditText etSearch;
    private TextView tvCancel;
    private ImageView ivClear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subscribes before inflation so that a sticky ShowHomeGuide already posted is delivered
        // right away. These subscriptions are disposed in onDestroy, not in onDestroyView.
        subscribeEvent();
        rxPermissions = new RxPermissions(this);
        // Inflate the layout for this fragment
        parentView = inflater.inflate(R.layout.fragment_home, container, false);
        // UI types 18 and 19 paint v_home_bg, looked up by name, with a top-to-bottom gradient of
        // color_main. getIdentifier returns 0 when the id does not exist in this build, and then
        // nothing is painted.
        if(CustomUiManager.getUIType()==18||CustomUiManager.getUIType()==19){
            int resourceId = getResources().getIdentifier("v_home_bg", "id", getContext().getPackageName());
            if (resourceId != 0) {
                View view = parentView.findViewById(resourceId);
                GradientDrawable gradientDrawable=new GradientDrawable();
                int rgb = ResourcesCompat.getColor(getResources(),R.color.color_main,null);
                int alpha=0;
                // The start alpha is 0x0f (15 of 255) for type 18 and 0x29 (41 of 255) for type
                // 19. The end color keeps the same RGB at alpha 0, so the tint fades out
                // downwards.
                if(CustomUiManager.getUIType()==18){
                    alpha =0x0f;
                }else if(CustomUiManager.getUIType()==19){
                    alpha=0x29;
                }
                int startColor = Color.argb(alpha,Color.red(rgb),Color.green(rgb),Color.blue(rgb));
                int endColor = Color.argb(0,Color.red(rgb),Color.green(rgb),Color.blue(rgb));
                 gradientDrawable.setColors(new int[]{startColor, endColor});
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                view.setBackground(gradientDrawable);
            }

        }
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(parentView);
        handleNoHomeUI(parentView);
        handleNoRoomUI(parentView);
        // Initialises the preference helper with the activity before initView reads the stored
        // list mode through getIsSimpleList.
        PreferenceUtils.getInstance().init(requireActivity());
        //vm做一些与activity共用的数据
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // LiveData delivers its latest value to each new observer, so observers added in initView
        // still see data that is already loaded.
        homeViewModel.getLocalData();
        handlerEnjoyInfo();
        initView(parentView);
        return parentView;
    }

    private Dialog enjoyDialog;
    /**
     * Shows at most one "device not bound to a service" dialog at a time. The observer is tied to
     * the view's lifecycle, so it is removed when the view is destroyed.
     */
    private void handlerEnjoyInfo() {
        homeViewModel.enjoyInfoData.observe(getViewLifecycleOwner(), new Observer<EnjoyInfo>() {
            @Override
            public void onChanged(EnjoyInfo enjoyInfo) {
               // The first button opens the cloud service list. The second calls
               // setBindToServiceDialog(false) before dismissing. Both buttons dismiss the dialog
               // they were given.
               if(CommonUtils.getBindToServiceDialog(enjoyInfo)){
                   if(enjoyDialog!=null&&enjoyDialog.isShowing()){
                       return;
                   }
                   enjoyDialog = DialogUtils.showTipsDialog(requireActivity(), "", requireContext().getString(R.string.device_not_bound_service_alert), requireContext().getString(R.string.third_login_email_confirm)
                           , (di, ss) -> {
                               Intent intent = new Intent(requireActivity(), CloudServiceListActivity.class);
                               requireActivity().startActivity(intent);
                               di.dismiss();
                           },(di,ss)->{
                           CommonUtils.setBindToServiceDialog(false);
                           di.dismiss();
                       });
                   }
            }
        });
    }

    /**
     * Hides the top navigation bar for every UI type, and does nothing if the layout has no such
     * view.
     */
    private void handleNoRoomUI(View root) {

        View titleView;
       titleView = root.findViewById(R.id.v_top_navigation_bar);
       if(titleView!=null){
           titleView.setVisibility(View.GONE);
       }

    }

    /**
     * Runs only for the no-family UI. Type 13 hides rlFamilyName, looked up by name. Every other
     * type swaps v_home_title for layout_device_no_home_title at the same child index, so the
     * order of its siblings stays the same.
     */
    private void handleNoHomeUI(View parentView) {
        if (!CustomUiManager.isNoFamilyUI()) {
            return;
        }
        if (CustomUiManager.getUIType() == 13) {
            int resourceId = getResources().getIdentifier("rlFamilyName", "id", getContext().getPackageName());
            if (resourceId == 0) {
                return;
            }
            View titleView = parentView.findViewById(resourceId);
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
        } else {
            View titleView = parentView.findViewById(R.id.v_home_title);
            if (titleView != null) {
                ViewGroup parent = (ViewGroup) titleView.getParent();
                int index = parent.indexOfChild(titleView);
                parent.removeView(titleView);
                parent.addView(getLayoutInflater().inflate(R.layout.layout_device_no_home_title, parent, false), index);
                View ivSwitchList = parentView.findViewById(R.id.iv_change_list);
                // Toggles the list mode the same way the menu popups do: it flips the flag,
                // mirrors it into the ViewModel, saves it for the user and calls switchList for
                // the current page. It does nothing while no family is selected.
                ivSwitchList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Preference.getPreference().getCurrentFamily() == null) {
                            return;
                        }
                        isSimpleList = !isSimpleList;
                        homeViewModel.isSimpleList = isSimpleList;
                        setIsSimpleList(isSimpleList);
                        homeViewModel.switchList(currentPosition);
                    }
                });
            }
            View navigationBar = parentView.findViewById(R.id.v_top_navigation_bar);
            if (navigationBar != null) {
                navigationBar.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(parentView!=null){
            // Stores the status-bar top inset in statusBarHeight, which showHomeManagerPop uses as
            // top padding on the Arenti layout. The insets are returned unchanged so that child
            // views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(parentView, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    statusBarHeight = systemBars.top;
                    return insets;
                }
            });
        }
    }

    /**
     * A marquee scrolls only while the text view is single-line and selected. The focus flags let
     * the selection hold.
     */
    private void setMarqueeText(TextView tvTips) {
        tvTips.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvTips.setSingleLine(true);
        tvTips.setSelected(true);
        tvTips.setFocusable(true);
        tvTips.setFocusableInTouchMode(true);
    }

    private View layoutEmptyDevice;
    private ImageView ivEmpty, ivLoad;
    private TextView tvTips, tvAddDevice, tvPermissionTips, tvFix;
    private View layoutPermissionTips;
    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager;
    private View layoutTitle;
    private TextView tvFamilyName;
    private ImageView ivAddDevice, ivMenu, ivMenu1;
    private View layoutTitleArenti;
    private ImageView ivFamilyArenti, ivMenuArenti, ivAddArenti;
    private ConstraintLayout layoutSearch;
    /**
     * Binds every view of the home layout, picks the title bar for the UI variant and wires the
     * search box, the menus and the list-mode toggles. It then registers the delete, family and
     * promotion observers and applies per-type styling to the family name.
     */
    private void initView(View view) {
        layoutEmptyDevice = view.findViewById(R.id.layoutEmptyDevice);
        ivEmpty = view.findViewById(R.id.ivEmpty);
        tvTips = view.findViewById(R.id.tvTips);
        ivLoad = view.findViewById(R.id.ivLoad);
        tvAddDevice = view.findViewById(R.id.tvAddDevice);
        rl_customer = view.findViewById(R.id.rl_customer);
        iv_customer  = view.findViewById(R.id.iv_customer);
        customerMsgRedDotTv  = view.findViewById(R.id.tv_customer_msg_red_dot);


        ivMultiPreview = view.findViewById(R.id.ivMultiPreview);
        magicIndicator = view.findViewById(R.id.magicIndicator);
        viewPager = view.findViewById(R.id.viewPager);

        layoutPermissionTips = view.findViewById(R.id.layoutPermissionTips);
        // UI type 998 shows the permission tip without a background.
        if (CustomUiManager.getUIType() == 998) {
            layoutPermissionTips.setBackground(null);
        }
        tvPermissionTips = view.findViewById(R.id.tvPermissionTips);
        tvFix = view.findViewById(R.id.tvFix);

        ll_cloud_hint= view.findViewById(R.id.ll_cloud_hint);
        vp_play= view.findViewById(R.id.vp_play);
        indicatorLayout= view.findViewById(R.id.indicator);

        layoutTitle = view.findViewById(R.id.layout_title);
        tvFamilyName = view.findViewById(R.id.tvFamilyName);
        ivAddDevice = view.findViewById(R.id.ivAddDevice);
        ivMenu = view.findViewById(R.id.ivMenu);
        ivMenu1 = view.findViewById(R.id.ivMenu1);
        layoutTitleArenti = view.findViewById(R.id.layout_title_arenti);
        ivFamilyArenti = view.findViewById(R.id.iv_family_arenti);
        ivMenuArenti = view.findViewById(R.id.iv_menu_arenti);
        ivAddArenti = view.findViewById(R.id.iv_add_arenti);
        // Both title bars are bound and given listeners, and only the visibility chosen here
        // decides which one the user sees and which anchors the popups use.
        if (CustomUiManager.isArenti()) {
            layoutTitle.setVisibility(View.GONE);
            layoutTitleArenti.setVisibility(View.VISIBLE);
        } else {
            layoutTitle.setVisibility(View.VISIBLE);
            layoutTitleArenti.setVisibility(View.GONE);
        }

        layoutSearch = view.findViewById(R.id.layout_search);
        etSearch = view.findViewById(R.id.et_search);
        tvCancel = view.findViewById(R.id.tv_cancel);
        ivClear = view.findViewById(R.id.iv_clear);
        // The unfocused set is cloned from the live layout before any change, so it records the
        // original constraints. The focused set comes from layout_search_focus. TransitionManager
        // animates the switch between them.
        ConstraintSet searchUnFocusConstraintSet = new ConstraintSet();
        ConstraintSet searchFocusConstraintSet = new ConstraintSet();
        searchUnFocusConstraintSet.clone(layoutSearch);
        searchFocusConstraintSet.clone(getContext(), R.layout.layout_search_focus);
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                TransitionManager.beginDelayedTransition(layoutSearch);
                searchFocusConstraintSet.applyTo(layoutSearch);
                // The home title is hidden during search only for the search UI.
                if (isShowSearchUI()) {
                    view.findViewById(R.id.v_home_title).setVisibility(View.GONE);
                }
            }
        });
        // Reverses the focus state: restores the constraints and the title, clears the ViewModel
        // search fields and empties the text, which makes the TextWatcher hide the clear button,
        // and closes the keyboard.
        tvCancel.setOnClickListener(v -> {
            etSearch.clearFocus();
            TransitionManager.beginDelayedTransition(layoutSearch);
            searchUnFocusConstraintSet.applyTo(layoutSearch);
            if (isShowSearchUI()) {
                view.findViewById(R.id.v_home_title).setVisibility(View.VISIBLE);
            }
            homeViewModel.isSearchList = false;
            homeViewModel.currentSearch ="";
            etSearch.setText("");
            CommonUtils.hideKeyBoard(getActivity(), etSearch);
        });

        ivClear.setOnClickListener(v -> {
            etSearch.setText("");
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // isSearchList and currentSearch must be set before updateSearchDeviceList, which
                // runs after them. Empty input is stored as an empty query rather than null.
                // Returning true consumes the action so the IME takes no default step.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    etSearch.clearFocus();
                    CommonUtils.hideKeyBoard(getActivity(), etSearch);
                    homeViewModel.isSearchList = true;
                    homeViewModel.currentSearch = TextUtils.isEmpty(textView.getText()) ? "" : textView.getText().toString();
                    homeViewModel.updateSearchDeviceList();
                    return true;
                }
                return false;
            }
        });
        // The drawer button gets a red-dot listener kept in drawerRedDotListener, so that
        // onDestroyView can remove it. The dot shows when any of alert, home share or share is
        // flagged. INVISIBLE keeps its space in the layout.
        if (CustomUiManager.isDrawerNavigation()) {
            View drawer = view.findViewById(R.id.btn_drawer);
            if (drawer != null) {
                drawer.setVisibility(View.VISIBLE);
                MsgRedDotHelper.addListener(drawerRedDotListener = new MsgRedDotHelper.RedDotListener() {
                    @Override
                    public void onNewRedDotReceived(MsgRedDotHelper.MsgRedDot redDot) {
                        boolean showRedHot = redDot.hasAlert || redDot.hasHomeShare || redDot.hasShare;
                        View v = drawer.findViewById(R.id.v_red_dot);
                        v.setVisibility(showRedHot ? View.VISIBLE : View.INVISIBLE);
                    }
                });
            }
        }

        // Restores the saved list mode and mirrors it into the ViewModel before
        // initOperationMenuPopWindow reads isSimpleList to label its first row.
        isSimpleList = getIsSimpleList();
        homeViewModel.isSimpleList = isSimpleList;
        // Starts hidden. The currentFamily observer shows it for UI type 5 once the family has
        // preview-capable devices.
        ivMultiPreview.setVisibility(View.GONE);
        ivMultiPreview.setOnClickListener(v -> {
            // Opens the multi-video screen only when filterPreviewDevice finds at least one device
            // in the current family.
            if (FenrofenDeviceUtil.filterPreviewDevice((ArrayList) Preference.getPreference().getCurrentFamily().getFamilyDeviceList()).size() > 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.setClass(requireActivity(), MultiVideoActivity.class);
                startActivity(intent);
            }
        });
        iv_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), HelpAndProblemFeedBackActivity.class);
                startActivity(intent);
            }
        });
        // Shows the loading spinner until the currentFamily observer switches to the loaded state
        // (1) or the failed state (2).
        loadStatus(0);
        // In the failed state this button reads as reload. It puts the spinner back and asks the
        // ViewModel for the family list again.
        tvAddDevice.setOnClickListener(v -> {
            loadStatus(0);
            homeViewModel.getFamilyList();
        });
        ivAddDevice.setOnClickListener(v -> showAddDevicePop());
        ivAddArenti.setOnClickListener(v -> showAddDevicePop());
        tvFamilyName.setOnClickListener(v -> showHomeManagerPop());
        ivFamilyArenti.setOnClickListener(v -> showHomeManagerPop());
        // measureOffset lines up the right edges of the popup and ivMenu1. The popup sits 10 px
        // below the anchor.
        ivMenu1.setOnClickListener(v -> showListOperationBtnPopUpWindow(measureOffset(), 10));
        // Some layouts have no ivMenu. When it is absent, showAddDevicePop anchors on ivAddDevice
        // instead.
        if (ivMenu != null) {
            ivMenu.setOnClickListener(v -> showHomeMenuPopPop());
        }
        ivMenuArenti.setOnClickListener(v -> showHomeMenuPopPop());
        // Builds the operation popup once, before the family observer runs, so that
        // showListOperationBtnPopUpWindow finds its rows.
        initOperationMenuPopWindow();
        initFamilyAndRoom();

        //删除设备成功
        homeViewModel.isDeleteDeviceSuccess.observe(getViewLifecycleOwner(), deleteSuccess -> {
            if (deleteSuccess) {
                CommonUtils.showToast(R.string.toast_operation_success);
                PreviewService.stopFloatWindow(requireActivity(), homeViewModel.deleteDeviceId);
                Logger.i("tag", "getFamilyList--4");
                homeViewModel.getFamilyList();
            } else {
                CommonUtils.showToast(R.string.toast_fail);
            }
        });

        //获取服务优惠时间
        cloudServerDiscount();
        // A CloudServiceDiscount event re-reads the stored promotion times and rebuilds the banner
        // on the main thread. The subscription is disposed in onDestroyView.
        disposable = RxBus.getInstance().toObservable(RxEvent.CloudServiceDiscount.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.CloudServiceDiscount>() {
                    @Override
                    public void accept(RxEvent.CloudServiceDiscount cloudServiceDiscount) throws Exception {

                        cloudServerDiscount();
                    }
                });
        // UI type 19 and Laxihub pad the family name by 12 dp and 6 dp, with 10 dp before its
        // drawable, and give it shape_home_tittle when that drawable exists. Type 998 instead puts
        // ic_family_name_left before the name and a small arrow after it.
        if (CustomUiManager.getUIType() == 19
                || CustomUiManager.isLaxihub()) {
            int paddingHorizontal = DisplayUtil.dip2px(getContext(), 12);
            int paddingVertical = DisplayUtil.dip2px(getContext(), 6);
            tvFamilyName.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            tvFamilyName.setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(), 10));
            int resourceId = getResources().getIdentifier("shape_home_tittle", "drawable", getContext().getPackageName());
            if (resourceId != 0) {
                tvFamilyName.setBackgroundResource(resourceId);
            }
        }else if(CustomUiManager.getUIType()== 998){
            int resourceId = getResources().getIdentifier("ic_family_name_left", "drawable", getContext().getPackageName());
            if (resourceId != 0) {
                tvFamilyName.setCompoundDrawablePadding(DisplayUtil.dip2px(getContext(), 8));
                Drawable startDrawable = getResources().getDrawable(resourceId);
                Drawable endDrawable = getResources().getDrawable(R.drawable.ic_arrow_right_little);
                tvFamilyName.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);
            }
        }
        setStatusBarHeight();
    }

    /**
     * Sizes the status_bar spacer, looked up by name, through StatusBarUtils. It runs only when
     * CustomUiManager asks for it and the id exists.
     */
    private void setStatusBarHeight() {
        if(CustomUiManager.isNeedSetStatusBar()){
            Context context=getContext();
            int resourceId = context.getResources().getIdentifier("status_bar", "id",context.getPackageName());
            if (resourceId != 0) {
                View statusBar = parentView.findViewById(resourceId);
                StatusBarUtils.setStatusBarHeight2(statusBar);
            }
        }
    }

    /**
     * The tip stays hidden only when notifications are enabled and battery optimisation is
     * ignored. Otherwise it scrolls as a marquee and its button opens PermissionSettingActivity.
     * Calling this from onResume updates the tip after the user returns from the settings screen.
     */
    private void checkNotificationPermission() {
        if (AppUtil.isNotificationEnabled(requireActivity())
                && AppUtil.isIgnoringBatteryOptimizations(requireActivity())) {
            layoutPermissionTips.setVisibility(View.GONE);
        } else {
            layoutPermissionTips.setVisibility(View.VISIBLE);
            setMarqueeText(tvPermissionTips);
            tvFix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(requireActivity(), PermissionSettingActivity.class));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rechecks the customer entry, the search box and the permission tip, since
        // all three can change while another screen is on top. The search box follows the stored
        // getShowHomeSearch flag, and only for the search UI.
        showCustomer();
        if (isShowSearchUI()) {
            if (PreferenceUtils.getInstance().init(getContext()).getShowHomeSearch()) {
                layoutSearch.setVisibility(View.VISIBLE);
            } else {
                layoutSearch.setVisibility(View.GONE);
            }
        }
        checkNotificationPermission();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so the customer entry is rechecked here
        // when the fragment is shown again.
        if (!hidden) {
            showCustomer();
        }
    }

    /**
     * State 0 shows the animated loading image, state 1 hides the whole empty layout once data is
     * in, and any other value shows the failure text with a reload button. State 1 leaves the tips
     * and button alone because their parent is gone.
     */
    private void loadStatus(int index) {
        if (index == 0) {
            layoutEmptyDevice.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            ivLoad.setVisibility(View.VISIBLE);
            // Glide plays the request_loadding resource in ivLoad, tied to the activity's
            // lifecycle.
            Glide.with(requireActivity()).load(R.drawable.request_loadding).into(ivLoad);
            tvTips.setVisibility(View.GONE);
            tvAddDevice.setVisibility(View.GONE);
        } else if (index == 1) {
            ivEmpty.setVisibility(View.VISIBLE);
            ivLoad.setVisibility(View.GONE);
            layoutEmptyDevice.setVisibility(View.GONE);
        } else {
            layoutEmptyDevice.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
            ivLoad.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
            tvAddDevice.setVisibility(View.VISIBLE);
            tvTips.setText(R.string.device_load_fail);
            tvAddDevice.setText(R.string.device_data_reload);
        }
    }

    HomeManagerPop homeManagerPop;

    /**
     * The popup is built once. Position -1 opens family management, and any other position selects
     * that family if it is within homeList. The allFamilies observer is tied to the activity and
     * added only on that first build. Arenti shows it at the top-left corner, padded by the status
     * bar height. Other layouts drop it below the family name, raised by 100 px.
     */
    private void showHomeManagerPop() {
        if (homeManagerPop == null) {
            homeManagerPop = new HomeManagerPop(requireActivity(), position -> {
                if (position == -1) {
                    startActivity(new Intent(getActivity(), FamilyManagerActivity.class));
                } else if (homeManagerPop.homeList != null && homeManagerPop.homeList.size() > position) {
                    homeViewModel.updateCurrentFamily(homeManagerPop.homeList.get(position));
                }
                homeManagerPop.dismiss();
            });
            homeViewModel.allFamilies.observe(requireActivity(), familyList -> {
                homeManagerPop.setHomeList(familyList);
            });
        }
        if (CustomUiManager.isArenti()) {
            homeManagerPop.getContentView().setPadding(0, statusBarHeight, 0, 0);
            homeManagerPop.showAtLocation(tvFamilyName, Gravity.NO_GRAVITY, 0, 0);
        }else{
            homeManagerPop.showAsDropDown(tvFamilyName, 0, -100);
        }
    }

    /**
     * isFenrofen() opens the scan/BLE add screen directly, as series 1 with device type 2 and
     * distribution type 1. Otherwise a two-item popup is shown.
     */
    private void showAddDevicePop() {
        if (CustomUiManager.isFenrofen()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ScanAndBleAddDeviceActivity.class);
            Bundle bundle = new Bundle();
            SeriesTypeInfo info = new SeriesTypeInfo();
            info.setSeriesId(1);
            info.setSeriesName(getString(R.string.com_camera));
            bundle.putSerializable("seriesTypeID", info);
            bundle.putInt("deviceTypeID", 2);
            bundle.putInt("DistributionType", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            if (addDevicePop == null) {
                addDevicePop = new ComListPop(requireActivity(), ComListPop.PopType.ADD_DEVICE, position -> {
                    // The stored IS_BT_FIRST flag (default 1) and SOURCEAPP decide the item order.
                    // For example, with nothing stored the default is 1, so item 0 opens the scan
                    // guide and item 1 opens the series picker. The order flips only when the flag
                    // differs from 1 and SOURCEAPP is not 119.
                    if (MMKVUtil.getIntData("IS_BT_FIRST", 1) != 1
                            && CommonFunction.SOURCEAPP != 119) {
                        if (position == 0) {
                            addDevice();
                        } else if (position == 1) {
                            addDeviceScan();
                        }
                    } else {
                        if (position == 0) {
                            addDeviceScan();
                        } else if (position == 1) {
                            addDevice();
                        }
                    }
                    addDevicePop.dismiss();
                });

            }
            // UI types 5, 14 and 20, and layouts without ivMenu, anchor on ivAddDevice. Otherwise
            // Arenti anchors on ivAddArenti and the rest on ivMenu. The x offset right-aligns the
            // popup with its anchor.
            if (CustomUiManager.getUIType() == 5 || CustomUiManager.getUIType() == 14 || CustomUiManager.getUIType() == 20 || ivMenu == null
            ) {
                addDevicePop.showAsDropDown(ivAddDevice, measureOffset(addDevicePop.parentView, ivAddDevice), -100);
            } else {
                if(CustomUiManager.isArenti()){
                    addDevicePop.showAsDropDown(ivAddArenti, measureOffset(addDevicePop.parentView, ivAddArenti), -100);
                }else {
                    addDevicePop.showAsDropDown(ivMenu, measureOffset(addDevicePop.parentView, ivMenu), -100);
                }
            }
        }
    }

    /**
     * In-memory list mode. It is toggled from the home menu, the operation popup and the no-family
     * title, and each toggle mirrors it into the ViewModel and saves it for the user.
     */
    private boolean isSimpleList = false;
    ComListPop homeMenuPop;

    /**
     * Built once. Item 0 toggles list or grid and relabels itself with the other mode. Item 1
     * opens multi-video. Item 2 opens customer service when the config supports it and otherwise
     * acts like item 3. Item 3 opens the device manager for the current page.
     */
    private void showHomeMenuPopPop() {
        if (homeMenuPop == null) {
            homeMenuPop = new ComListPop(requireActivity(), ComListPop.PopType.HOME_MENU, position -> {
                if (position == 0) {
                    if (Preference.getPreference().getCurrentFamily() == null) {
                        return;
                    }
                    isSimpleList = !isSimpleList;
                    if (isSimpleList) {
                        homeMenuPop.setItemName(0, getString(R.string.device_home_grid_view));
                    } else {
                        homeMenuPop.setItemName(0, getString(R.string.device_home_list_view));
                    }
                    homeViewModel.isSimpleList = isSimpleList;
                    setIsSimpleList(isSimpleList);
                    homeViewModel.switchList(currentPosition);
                } else if (position == 1) {
                    // Stops a stale click before requireActivity, which throws when the fragment
                    // is not attached.
                    if (!(isAdded() && !isDetached())) {
                        return;
                    }
                    if (Preference.getPreference().getCurrentFamily() == null) {
                        return;
                    }
                    if (FenrofenDeviceUtil.filterPreviewDevice((ArrayList) Preference.getPreference().getCurrentFamily().getFamilyDeviceList()).size() > 0) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        intent.setClass(requireActivity(), MultiVideoActivity.class);
                        startActivity(intent);
                    }
                } else if (position == 2) {
                    if (ConfigUtils.getInstance().isSupportCustomerService(getContext())) {
                        Intent intent = new Intent(getContext(), HelpAndProblemFeedBackActivity.class);
                        startActivity(intent);
                    } else {
                        if (Preference.getPreference().getCurrentFamily() == null) {
                            return;
                        }
                        // Closes the operation popup in case it is open. PopupWindow.dismiss does
                        // nothing when it is not showing.
                        listOperationPopWindow.dismiss();
                        Intent intent = new Intent(getActivity(), DeviceManagerActivity.class);
                        Bundle bundle = new Bundle();
                        // type is true only on page 0, the all-devices page, and position passes
                        // the selected page index.
                        bundle.putBoolean("type", currentPosition==0);
                        bundle.putInt("position", currentPosition);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (position == 3) {
                    if (Preference.getPreference().getCurrentFamily() == null) {
                        return;
                    }
                    listOperationPopWindow.dismiss();
                    Intent intent = new Intent(getActivity(), DeviceManagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("type", currentPosition==0);
                    bundle.putInt("position", currentPosition);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                homeMenuPop.dismiss();
            });
            // Sets the first label only when the popup is built. Later toggles from this popup
            // relabel it in the click handler.
            if (isSimpleList) {
                homeMenuPop.setItemName(0, getString(R.string.device_home_grid_view));
            } else {
                homeMenuPop.setItemName(0, getString(R.string.device_home_list_view));
            }
        }
        if(CustomUiManager.isArenti()){
            homeMenuPop.showAsDropDown(ivAddArenti, measureOffset(homeMenuPop.parentView, ivAddArenti), -100);
        }else{
            homeMenuPop.showAsDropDown(ivMenu, measureOffset(homeMenuPop.parentView, ivMenu), -100);
        }

    }

    /**
     * isFenrofen and the default case open AddSeriesTypeActivity. Only the isArentiOldAdd variant
     * picks the series from the server screen.
     */
    private void addDevice() {
        Intent intent = new Intent();
        if(CustomUiManager.isFenrofen()){
            intent.setClass(getActivity(), AddSeriesTypeActivity.class);
        }else {
            if(CustomUiManager.isArentiOldAdd()){
                intent.setClass(getActivity(), AddSeriesTypeByServerActivity.class);
            }else{
                intent.setClass(getActivity(), AddSeriesTypeActivity.class);
            }
        }
        startActivity(intent);
    }

    /**
     * These extras match the ones showAddDevicePop builds for the scan and BLE screen, so a change
     * to one set should be made to the other.
     */
    private void addDeviceScan() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScanHelpActivity.class);
        Bundle bundle = new Bundle();
        SeriesTypeInfo info = new SeriesTypeInfo();
        info.setSeriesId(1);
        info.setSeriesName(getString(R.string.com_camera));
        bundle.putSerializable("seriesTypeID", info);
        bundle.putInt("deviceTypeID", 2);
        bundle.putInt("DistributionType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    ComListPop addDevicePop;


    private CommonNavigatorAdapter commonNavigatorAdapter;
    private HomeDeviceAdapter homeDeviceAdapter;
    /**
     * fragmentList is handed to HomeDeviceAdapter in initMagicIndicator and is cleared and
     * refilled in place. fragmentMap caches page fragments by index, so page 0 keeps the same
     * HomeDeviceFragment across family updates. titleList runs in step with fragmentList and sizes
     * the navigator.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    Map<Integer,Fragment> fragmentMap = new HashMap<>();
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Selected page index, kept current by title clicks and onPageSelected. It is passed to
     * switchList and to the device manager extras.
     */
    private int currentPosition = 0;
    /**
     * The indicator and adapters are set up before the observer is registered, because every
     * emission ends in updateMagicIndicator, which needs both adapters.
     */
    private void initFamilyAndRoom() {
        initMagicIndicator();
        homeViewModel.currentFamily.observe(getViewLifecycleOwner(), family -> {
            // A null family after one was loaded counts as a failed reload: a toast shows unless
            // getFamilyListErrorCode is 1023, and the pages are left as they are. With no earlier
            // family, the screen shows the failure state with a single all-devices page.
            if (family == null) {
                if (homeViewModel.currentFenrofenFamily != null) {
                    if (homeViewModel.getFamilyListErrorCode != 1023) {
                        showToast(getString(R.string.toast_fail));
                    }
                } else {
                    loadStatus(2);
                    tvFamilyName.setVisibility(View.GONE);
                    ivMultiPreview.setVisibility(View.GONE);
                    titleList.clear();
                    titleList.add(getString(R.string.device_home_all_device));
                    fragmentList.clear();
                    // Reuses the cached page 0 fragment when there is one. Only key 0 is ever put
                    // into the map, so the list always ends with exactly one page.
                    if(fragmentMap.size()>0){
                        fragmentList.add(fragmentMap.get(0));
                    }else{
                        HomeDeviceFragment homeDeviceFragment = HomeDeviceFragment.newInstance(true);
                        fragmentList.add(homeDeviceFragment);
                        fragmentMap.put(0, homeDeviceFragment);
                    }
                }
            } else {
                loadStatus(1);
                tvFamilyName.setVisibility(View.VISIBLE);
                tvFamilyName.setText(family.getFamilyName());
                // The multi-preview icon appears only when the family has preview-capable devices,
                // getShowFourVideos returns 1 and the UI type is 5. If the setting is not 1 the
                // icon keeps its current visibility.
                if (FenrofenDeviceUtil.filterPreviewDevice(family.getFamilyDeviceList()).size() > 0) {
                    if (CustomUiManager.getShowFourVideos(getActivity()) == 1) {
                        if(CustomUiManager.getUIType()!=5){
                            ivMultiPreview.setVisibility(View.GONE);
                        }else {
                            ivMultiPreview.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ivMultiPreview.setVisibility(View.GONE);
                }
                titleList.clear();
                titleList.add(getString(R.string.device_home_all_device));
                fragmentList.clear();
                if(fragmentMap.size()>0){
                    fragmentList.add(fragmentMap.get(0));
                }else{
                    HomeDeviceFragment homeDeviceFragment = HomeDeviceFragment.newInstance(true);
                    fragmentList.add(homeDeviceFragment);
                    fragmentMap.put(0, homeDeviceFragment);
                }
                CustomUiManager.isNoFamilyUI();
            }
            updateMagicIndicator();
        });
    }

    /**
     * Page 0 checks the whole family's device list. Page n checks room n - 1, so page 2, for
     * example, reads room index 1. The icon is shown only when getShowFourVideos returns 1.
     */
    private void updateMultiPreview(FenrofenFamily family, int position) {
        Logger.i("tag", "updateMultiPreview: " + position + "; family: " + family);
        if (family == null) {
            ivMultiPreview.setVisibility(View.GONE);
        } else if (position == 0) {
            if (family.getFamilyDeviceList().size() > 0) {
                if (CustomUiManager.getShowFourVideos(getActivity()) == 1) {
                    ivMultiPreview.setVisibility(View.VISIBLE);
                }
            } else {
                ivMultiPreview.setVisibility(View.GONE);
            }
        } else if (family.getRoomList() != null && family.getRoomList().get(position - 1) != null
                && family.getRoomList().get(position - 1).getRoomDeviceList().size() > 0) {
            if (CustomUiManager.getShowFourVideos(getActivity()) == 1) {
                ivMultiPreview.setVisibility(View.VISIBLE);
            }
        } else {
            ivMultiPreview.setVisibility(View.GONE);
        }
    }

    //仅仅做数据的更新，严禁在此处修改ui显示与隐藏逻辑
    private void updateMagicIndicator() {
        // Both adapters read fragmentList and titleList, so both are notified after those lists
        // change. Notifying only one would let the tabs and the pages disagree on the count.
        homeDeviceAdapter.notifyDataSetChanged();
        commonNavigatorAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the current item before the adapter is set, which is 0 on a new view. It then builds
     * the tab titles by UI type. Types 16 and 17 use CustomizeTitleView with 12 dp start padding
     * after the first tab. Type 20 uses a custom layout. Other types use CustomPagerTitleView with
     * 33 dp end padding. Each title click moves the pager and updates currentPosition.
     */
    private void initMagicIndicator() {
        currentPosition = viewPager.getCurrentItem();
        homeDeviceAdapter = new HomeDeviceAdapter(this);
        homeDeviceAdapter.setItemList(fragmentList);
        viewPager.setAdapter(homeDeviceAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                if (CustomUiManager.getUIType() == 16 || CustomUiManager.getUIType() == 17) {
                    CustomizeTitleView simplePagerTitleView = new CustomizeTitleView(context, titleList.get(index));
                    simplePagerTitleView.setGravity(Gravity.CENTER);
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_home_title));
                    if (index != 0) {
                        badgePagerTitleView.setPaddingRelative(UIUtil.dip2px(context, 12), 0, 0, 0);
                    }
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewPager.setCurrentItem(index);
                            currentPosition = index;
                        }
                    });
                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                } else
                    if(CustomUiManager.getUIType()==20){
                        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                        // load custom layout
                        View customLayout = LayoutInflater.from(context).inflate(R.layout.pager_title_layout_bg, null);
                         ImageView titleImg = customLayout.findViewById(R.id.title_img);
                       TextView  titleText = customLayout.findViewById(R.id.title_text);
                        titleImg.setImageResource(R.drawable.shape_oval_title_bg);
                        titleText.setText(titleList.get(index));
                        commonPagerTitleView.setContentView(customLayout);

                        // Type 20 marks the selected tab as bold 18 sp dark text with the oval
                        // background, and the others as normal 14 sp grey text with no oval.
                        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onSelected(int index, int totalCount) {
                                titleText.setTextColor(Color.parseColor("#161521"));
                                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                                titleText.setTypeface(null, Typeface.BOLD);
                                titleImg.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                titleText.setTextColor(Color.parseColor("#807E87"));
                                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                                titleText.setTypeface(null, Typeface.NORMAL);
                                titleImg.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                            }
                        });
                        commonPagerTitleView.setOnClickListener(view -> {
                            viewPager.setCurrentItem(index);
                            currentPosition = index;
                        });

                        // This style is returned directly instead of being wrapped in the badge
                        // view the other styles use.
                        return commonPagerTitleView;
                    }else{
                        CustomPagerTitleView simplePagerTitleView = new CustomPagerTitleView(context);
                        simplePagerTitleView.setNormalColor(Color.parseColor("#7a7a7a"));
                        simplePagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.font_dark, null));
                        simplePagerTitleView.setText(titleList.get(index));
                        simplePagerTitleView.setTextSize(17);
                        simplePagerTitleView.setPadding(0, 0, UIUtil.dip2px(context, 33), 0);
                        simplePagerTitleView.setOnClickListener(view -> {
                            viewPager.setCurrentItem(index);
                            currentPosition = index;
                        });
                        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                    }
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 16 dp rounded line, offset by 33 dp to match the end padding of the default
                // titles. UI types 16 to 20 and Laxihub get null, so the navigator draws no
                // indicator line.
                CustomLinePagerIndicator indicator = new CustomLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setColors(ResourcesCompat.getColor(getResources(), R.color.font_main, null));
                indicator.setXOffset(UIUtil.dip2px(context, 33));
                indicator.setRoundRadius(DisplayUtil.dip2px(context,3));
                indicator.setLineWidth(DisplayUtil.dip2px(context,16));
                if (CustomUiManager.getUIType() == 16
                        || CustomUiManager.getUIType() == 17
                        || CustomUiManager.getUIType() == 18
                        || CustomUiManager.getUIType() == 19
                        || CustomUiManager.getUIType() == 20
                        || CustomUiManager.isLaxihub()) {
                    return null;
                }
                return indicator;
            }
        };
        // Tabs keep their own widths and scroll, rather than sharing the bar width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // MagicIndicator is driven by hand here: every ViewPager2 scroll, selection and state
        // event is forwarded to it, and onPageSelected also records currentPosition.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        //切换家庭后显示第一页
        if (homeViewModel.isSwitchFamily) {
            homeViewModel.isSwitchFamily = false;
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(currentPosition);
        }
    }

    private ImageView ivMultiPreview;
    private View layoutRoomManager;
    private View layoutMultiVideo;
    private TextView tvMenuLine2;
    private PopupWindow listOperationPopWindow;
    private View listOperationBtnMenuView;

    /**
     * measure(0, 0) measures unconstrained, which gives the menu's natural width. The negative
     * offset makes its right edge line up with the anchor's. For example, a 300 px menu under a 48
     * px ivMenu1 gives -252. Before layout the anchor width is 0, and the offset is then the full
     * menu width.
     */
    public int measureOffset() {
        listOperationBtnMenuView.measure(0, 0);
        int px = -(listOperationBtnMenuView.getMeasuredWidth() - ivMenu1.getWidth());
        Log.i("tag", "measureOffset: " + px);
        return px;
    }

    /**
     * The same right-edge alignment for any popup view and anchor.
     */
    public int measureOffset(View popView, View tipView) {
        popView.measure(0, 0);
        int px = -(popView.getMeasuredWidth() - tipView.getWidth());
        Log.i("tag", "measureOffset: " + px);
        return px;
    }

    /**
     * The room manager row and its separator are hidden only for a current family the user does
     * not own. With no family they stay visible. The multi-video row is shown only when preview
     * devices exist and getShowFourVideos returns 1.
     */
    public void showListOperationBtnPopUpWindow(int offSetX, int offSetY) {
        if (Preference.getPreference().getCurrentFamily() != null && !Preference.getPreference().getCurrentFamily().isOwner()) {
            layoutRoomManager.setVisibility(View.GONE);
            tvMenuLine2.setVisibility(View.GONE);
        } else {
            layoutRoomManager.setVisibility(View.VISIBLE);
            tvMenuLine2.setVisibility(View.VISIBLE);
        }
        //隐藏多预览？
        if (homeViewModel.currentFamily.getValue() != null
                && FenrofenDeviceUtil.filterPreviewDevice(homeViewModel.currentFamily.getValue().getFamilyDeviceList()).size() > 0) {
            if (CustomUiManager.getShowFourVideos(getActivity()) == 1) {
                layoutMultiVideo.setVisibility(View.VISIBLE);
            }
        } else {
            layoutMultiVideo.setVisibility(View.GONE);
        }
        listOperationPopWindow.showAsDropDown(ivMenu1, offSetX, offSetY);
    }

    /**
     * Builds the operation popup and its row listeners once. Being focusable, the PopupWindow
     * closes on an outside touch. The dismiss listener sets the activity window alpha back to
     * fully opaque each time the popup closes.
     */
    public void initOperationMenuPopWindow() {
        listOperationBtnMenuView = LayoutInflater.from(getActivity()).inflate(R.layout.item_menu_home, null, false);
        View layoutListShow = listOperationBtnMenuView.findViewById(R.id.layoutListShow);
        TextView tvListShow = listOperationBtnMenuView.findViewById(R.id.tvListShow);
        // The label names the mode the row will switch to: grid view while the simple list is on,
        // list view otherwise.
        if (isSimpleList) {
            tvListShow.setText(R.string.device_home_grid_view);
        } else {
            tvListShow.setText(R.string.device_home_list_view);
        }
        View layoutDeviceManager = listOperationBtnMenuView.findViewById(R.id.layoutDeviceManager);
        layoutRoomManager = listOperationBtnMenuView.findViewById(R.id.layoutRoomManager);
        tvMenuLine2 = listOperationBtnMenuView.findViewById(R.id.tvMenuLine2);
        layoutMultiVideo = listOperationBtnMenuView.findViewById(R.id.layoutMultiVideo);
        layoutListShow.setOnClickListener(view -> {
            if (Preference.getPreference().getCurrentFamily() == null) {
                return;
            }
            // Same toggle sequence as the other list-mode controls: flip, relabel, mirror into the
            // ViewModel, save, reload the current page and close the popup.
            isSimpleList = !isSimpleList;
            if (isSimpleList) {
                tvListShow.setText(R.string.device_home_grid_view);
            } else {
                tvListShow.setText(R.string.device_home_list_view);
            }
            homeViewModel.isSimpleList = isSimpleList;
            setIsSimpleList(isSimpleList);
            homeViewModel.switchList(currentPosition);
            listOperationPopWindow.dismiss();
        });
        layoutDeviceManager.setOnClickListener(view -> {
            if (Preference.getPreference().getCurrentFamily() == null) {
                return;
            }
            listOperationPopWindow.dismiss();
            Intent intent = new Intent(getActivity(), DeviceManagerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("type", currentPosition==0);
            bundle.putInt("position", currentPosition);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        layoutRoomManager.setOnClickListener(view -> {
            if (Preference.getPreference().getCurrentFamily() == null) {
                return;
            }
            listOperationPopWindow.dismiss();
            Intent intent = new Intent(getActivity(), RoomManagerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("room_manager_source", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        layoutMultiVideo.setOnClickListener(view -> {
            // Closes the popup before the device check, so a tap with no preview devices only
            // closes it.
            listOperationPopWindow.dismiss();
            if (FenrofenDeviceUtil.filterPreviewDevice((ArrayList) Preference.getPreference().getCurrentFamily().getFamilyDeviceList()).size() > 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.setClass(requireActivity(), MultiVideoActivity.class);
                startActivity(intent);
            }
        });

        // WRAP_CONTENT sizing matches the natural size measureOffset measures.
        listOperationPopWindow = new PopupWindow(listOperationBtnMenuView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        listOperationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
    }


    /**
     * Reads the list mode saved under the user id. It returns false when no user is signed in.
     */
    private boolean getIsSimpleList() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            return PreferenceUtils.getInstance().init(requireActivity())
                    .getIsSimpleList(String.valueOf(userInfo.getUserID()));
        }
        return false;
    }

    /**
     * With no signed-in user nothing is saved, and only the in-memory flag and the ViewModel
     * change.
     */
    private void setIsSimpleList(boolean isSimpleList) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            PreferenceUtils.getInstance().init(requireActivity())
                    .setIsSimpleList(String.valueOf(userInfo.getUserID()), isSimpleList);
        }
    }

    private Dialog dialog;

    /**
     * A bottom-anchored family picker. Choosing a family dismisses it and makes that family
     * current. Each call registers a new allFamilies observer, tied to the activity, that fills
     * this call's adapter.
     */
    private void showFamilyManagerDialog() {
        if (dialog != null && dialog.isShowing()) return;
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_family_manager);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvFamilyManager = dialog.findViewById(R.id.tvFamilyManager);
        RecyclerView recyclerViewFamily = dialog.findViewById(R.id.recyclerViewFamily);
        FamilyDialogListAdapter dialogAdapter = new FamilyDialogListAdapter(requireActivity());
        dialogAdapter.setItemClickListener(family -> {
            dialog.dismiss();
            homeViewModel.updateCurrentFamily(family);
        });
        homeViewModel.allFamilies.observe(requireActivity(), familyList -> {
            dialogAdapter.setItemList(familyList);
            dialogAdapter.notifyDataSetChanged();
        });
        recyclerViewFamily.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewFamily.setAdapter(dialogAdapter);
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        tvFamilyManager.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), FamilyManagerActivity.class));
            dialog.dismiss();
        });

        // The window attributes are set after show, anchoring the dialog full-width at the bottom
        // with the mystyle animation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置显示位置
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // 设置宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.y = 0;//设置Dialog距离底部的距离
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mystyle); // 添加动画
    }


    /**
     * The preview dialog fills the screen from the top with no dim, lays out behind the status bar
     * and uses the display cutout mode for the API level: ALWAYS from Android R, SHORT_EDGES on P
     * and Q. It binds the overlay views that viewCallback updates, creates the presenter and
     * observes previewCameraInfo.
     */
    public void initCameraPreviewDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_camera_preview, null, false);
        cameraPlayDialog = new Dialog(getActivity());
        cameraPlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cameraPlayDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cameraPlayDialog.setContentView(view);
        final Window window = cameraPlayDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.bg_home_preview);
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.TOP;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wl.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            wl.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(wl);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A touch outside ll_camera_play releases playback and closes the dialog.
                // Dismissing also fires the dismiss listener, which calls releasePlayVideo again.
                // Returning false lets the touched views still handle the event.
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                View surface = view.findViewById(R.id.ll_camera_play);
                if (!isTouchPointInView(surface, rawX, rawY)) {
                    releasePlayVideo();
                    cameraPlayDialog.dismiss();
                }
                return false;
            }
        });
        FrameLayout ll_preview = view.findViewById(R.id.ll_preview);
        // The preview box is as wide as Constant.width with a 16:9 height, using integer division.
        // For example, 1080 gives 1080 * 9 / 16 = 607.
        int width = Constant.width;
        ViewGroup.LayoutParams layoutParams = ll_preview.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width * 9 / 16;
        ll_preview.setLayoutParams(layoutParams);
        parentLayout = view.findViewById(R.id.ll_video_view);
        loadingView = view.findViewById(R.id.preview_loading_view);
        tvLoadingProgress = view.findViewById(R.id.tv_loading_progress);
        tvReconnectionDes = view.findViewById(R.id.tv_reconnection_des);
        imgBlack = view.findViewById(R.id.img_black);
        tvSleep = view.findViewById(R.id.text_sleep);
        btnRefresh = view.findViewById(R.id.btn_refresh);
        btnRefresh.setOnClickListener(v -> viewCallback.onRefreshClick());
        llRec = view.findViewById(R.id.ll_rec);
        btnVoice = view.findViewById(R.id.iv_camera_voice);
        btnTalk = view.findViewById(R.id.iv_camera_talk);
        btnRecord = view.findViewById(R.id.iv_camera_record);
        rlTimeProgress = (RelativeLayout) view.findViewById(R.id.rl_time_progress);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        ivScreenShot = view.findViewById(R.id.iv_screen_shot);
        ivScreenShotVideo = view.findViewById(R.id.iv_screen_shot_video);
        placeHolder = view.findViewById(R.id.iv_placeholder);
        cameraPlayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (cameraPlayDialog != null) {
                    releasePlayVideo();
                }
            }
        });
        singleVideoPlayPresenter = new SingleVideoPlayPresenter(viewCallback);
        // Acts only when the dialog is not already showing. It shows the dialog, clears any old
        // surface and, if a camera is already recorded, stops it first. Both stop callbacks post
        // startPreview to the handler, so the view work runs on the handler's thread whatever
        // thread the listener calls back on.
        homeViewModel.previewCameraInfo.observe(getViewLifecycleOwner(), cameraInfo -> {
            if (cameraPlayDialog != null && !cameraPlayDialog.isShowing()) {
                cameraPlayDialog.show();
                if (parentLayout.getChildCount() > 0) {
                    parentLayout.removeAllViews();
                }
                if (currentPreviewCamera != null) {
                    singleVideoPlayPresenter.stopPlayAndConnect(0, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String result) {
                            handler.post(() -> startPreview(cameraInfo));
                        }

                        @Override
                        public void onFailed(String error) {
                            handler.post(() -> startPreview(cameraInfo));
                        }
                    });
                } else {
                    startPreview(cameraInfo);
                }
            }

        });
    }

    /**
     * Enables the controls that startPreview disabled. playSuccess calls it once the stream plays.
     */
    private void setPlayingStatus() {
        btnVoice.setEnabled(true);
        btnTalk.setEnabled(true);
        btnRecord.setEnabled(true);
    }


    /**
     * Fades from opaque to clear over 300 ms and back, without end, so the REC badge blinks with a
     * 600 ms period.
     */
    private void initAnimation() {

        mAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAnimation.setDuration(300);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
    }


    /**
     * Simulates progress. It starts at 1 and once a second adds Math.random() * 5 + 1; the
     * compound assignment narrows the sum to int, so each tick adds 1 to 5. For example, 4 + 3.7
     * stores 7. At 100 or more, or when the 100 s timer ends, loading stops and the refresh button
     * shows. Callers cancel the previous timer first.
     */
    void startLoadingProgress() {
        loadingProgress = 1;
        tvLoadingProgress.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(100 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getActivity().isFinishing()) return;
                loadingProgress += Math.random() * 5 + 1;
                if (loadingProgress >= 100) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    loadingView.stopAnimation();
                    loadingView.setVisibility(View.GONE);
                    tvLoadingProgress.setVisibility(View.GONE);
                    tvReconnectionDes.setVisibility(View.GONE);
                    btnRefresh.setVisibility(View.VISIBLE);
                } else {
                    tvLoadingProgress.setText(getString(R.string.com_device_loading) + " " + loadingProgress + "%");
                }
            }

            @Override
            public void onFinish() {
                if (getActivity().isFinishing()) return;
                countDownTimer = null;
                loadingView.stopAnimation();
                loadingView.setVisibility(View.GONE);
                tvLoadingProgress.setVisibility(View.GONE);
                tvReconnectionDes.setVisibility(View.GONE);
                btnRefresh.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }


    /**
     * Created when the fragment is constructed, so it is bound to that thread's looper, which is
     * the main thread for fragments. Message 10001 drives the once-a-second promotion countdown in
     * updateTime, and message 10002 advances the banner. Message 10001 is dropped by removeMessages
     * in cloudServerDiscount, and all posts and messages by removeCallbacksAndMessages(null) in
     * onDestroyView.
     */
    private final Handler handler = new Handler(Looper.myLooper(),new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Returning false lets Handler also run its own empty handleMessage. Message 10002 is
            // ignored while the banner is empty, which also avoids a modulo by zero. For example,
            // with 2 views and currentItem 1, the next page is (1 + 1) % 2 = 0.
            if(msg.what==10001){
                updateTime();
            } else if (msg.what == 10002 && adapter_views.size() > 0) {
                // 切换当前视图数值变化
                currentItem = (currentItem + 1) % adapter_views.size();
                vp_play.setCurrentItem(currentItem);
            }
            return false;
        }
    });

    /**
     * Teardown follows the view's lifetime: the family dialog, the loading countdown, every
     * handler message, the promotion Timer, the discount subscription, the carousel executor,
     * playback and the preview dialog are each stopped or released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing())
            dialog.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if(disposable != null){
            disposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        // onStopC shuts down scheduledExecutor and would throw on a null one, so it is called only
        // while isStartC says the executor is running.
        if (isStartC) {
            onStopC();
        }
        releasePlayVideo();
        if (cameraPlayDialog != null && cameraPlayDialog.isShowing()) {
            cameraPlayDialog.dismiss();
        }
        MsgRedDotHelper.removeListener(drawerRedDotListener);
    }

    private SpeechDialog mSpeechDialog;

    /**
     * The voice button starts from the sound setting saved for this camera's serial number. Its
     * tag holds the current boolean, and each click flips the icon and tag and passes the new
     * value to enableMute on mode 0.
     */
    private void startPreview(CameraInfo cameraInfo) {
        boolean defaultSound = getSoundEnable(cameraInfo);
        if (defaultSound) {
            btnVoice.setImageResource(R.drawable.ic_mute_home_on);
        } else {
            btnVoice.setImageResource(R.drawable.ic_mute_home_off);
        }
        btnVoice.setTag(defaultSound);
        btnVoice.setOnClickListener(v -> {
            if ((boolean) btnVoice.getTag()) {
                btnVoice.setImageResource(R.drawable.ic_mute_home_off);
                btnVoice.setTag(false);
                singleVideoPlayPresenter.getPlayVideoMode(0).enableMute(false, 0);
            } else {
                btnVoice.setImageResource(R.drawable.ic_mute_home_on);
                btnVoice.setTag(true);
                singleVideoPlayPresenter.getPlayVideoMode(0).enableMute(true, 0);
            }
        });
        // vtk values 0 and 2 hide the talk button. Value 4 makes the button a two-way intercom
        // toggle, and every other value a one-way intercom with the speech dialog.
        if (cameraInfo.getVtk() == 0 || cameraInfo.getVtk() == 2) {
            btnTalk.setVisibility(View.GONE);
        } else {
            btnTalk.setVisibility(View.VISIBLE);
        }
        if (cameraInfo.getVtk() == 4) {
            btnTalk.setOnClickListener(v -> {
                if (isOpenIntercom) {
                    singleVideoPlayPresenter.stopTwoWayIntercom();
                    isOpenIntercom = !isOpenIntercom;
                    setBellIntercomView(isOpenIntercom);
                } else {
                    // Without RECORD_AUDIO it requests the permission and returns. The granted
                    // callback is empty, so the intercom starts only on the next tap.
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                        return;
                    }
                    isOpenIntercom = !isOpenIntercom;
                    singleVideoPlayPresenter.startTwoWayIntercom();
                    setBellIntercomView(isOpenIntercom);
                }
            });
        } else {
            btnTalk.setOnClickListener(v -> {
                if (isOpenOneWayIntercom) {
                    // The one-way intercom is stopped, and its state cleared, only while
                    // RECORD_AUDIO is still granted.
                    if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        viewCallback.showSpeedDialog(false);
                        singleVideoPlayPresenter.stopOneWayIntercom();
                        isOpenOneWayIntercom = false;
                        setBellIntercomView(false);
                    }
                } else {
                    if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        requestPermission(new PermissionCallBack() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied() {
                                CommonUtils.showToast(R.string.toast_need_permission);
                            }
                        }, Manifest.permission.RECORD_AUDIO);
                        return;

                    }
                    singleVideoPlayPresenter.startOneWayIntercom();
                    isOpenOneWayIntercom = true;
                    setBellIntercomView(true);
                }
            });
        }
        btnRecord.setOnClickListener(v -> setRecordView());
        // The controls stay disabled until playSuccess enables them through setPlayingStatus.
        btnVoice.setEnabled(false);
        btnTalk.setEnabled(false);
        btnRecord.setEnabled(false);
        // A new GL surface is made for each preview, filling the video container with -1
        // (MATCH_PARENT) in both directions. releasePlayVideo removes it again.
        PPSGLSurfaceView surface = new PPSGLSurfaceView(getActivity(), Constant.width, Constant.height);
        parentLayout.addView(surface);
        ViewGroup.LayoutParams layoutParams = surface.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        surface.setLayoutParams(layoutParams);
        currentSurfaceView = surface;
        // The camera reaches the presenter both through the initData bundle and through
        // setCameraInfo. onResumePreview comes last, after the surface and camera are in place.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        singleVideoPlayPresenter.initData(requireActivity(), bundle);
        singleVideoPlayPresenter.setPopMechanical(false);
        singleVideoPlayPresenter.setVideoView(currentSurfaceView);
        singleVideoPlayPresenter.setCameraInfo(cameraInfo);
        singleVideoPlayPresenter.onResumePreview();
    }

    /**
     * Starts or stops recording on channel 0 according to isOpenRecord, then flips the flag. The
     * REC badge is hidden here on stop and shown through the presenter's showRecordView callback.
     */
    public void setRecordView() {
        if (!isOpenRecord) {
            btnRecord.setImageResource(R.drawable.ic_record_home_p);
            singleVideoPlayPresenter.startRecordVideo(0);
        } else {
            btnRecord.setImageResource(R.drawable.ic_record_home_n);
            singleVideoPlayPresenter.stopRecordVideo(0);
            viewCallback.showRecordView(false);
        }
        isOpenRecord = !isOpenRecord;
    }

    public void setBellIntercomView(boolean enable) {
        if (enable) {
            btnTalk.setImageResource(R.drawable.ic_intercom_home_n);
        } else {
            btnTalk.setImageResource(R.drawable.ic_intercom_home_d);
        }
    }

    /**
     * The SOUNDINFOS preferences are opened once and cached. The value is keyed by the camera
     * serial number and is false when nothing is stored.
     */
    private boolean getSoundEnable(CameraInfo info) {
        if (soundPreferences == null) {
            soundPreferences = requireActivity().getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        }
        return soundPreferences.getBoolean(info.getSnNum(), false);
    }

    /**
     * Checks the point against the view's rectangle on screen, built from getLocationOnScreen and
     * the measured size, with the edges counted as inside. A null view counts as outside.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }


    /**
     * Resets the play flags and stops any recording or two-way intercom. setRecordView then resets
     * the record icon and flips isOpenRecord back to false. It finishes and destroys the presenter
     * and removes the surface. When no preview was ever started, each branch is skipped because
     * the flags are false and the presenter and surface are null.
     */
    public void releasePlayVideo() {
        isPlaySuccess = false;
        isOpenOneWayIntercom = false;
        if (isOpenRecord) {
            if (viewCallback != null)
                viewCallback.showRecordView(false);
            singleVideoPlayPresenter.stopRecordVideo(0);
            setRecordView();
        }
        if (isOpenIntercom) {
            singleVideoPlayPresenter.stopTwoWayIntercom();
            isOpenIntercom = !isOpenIntercom;
            setBellIntercomView(isOpenIntercom);
        }
        if (singleVideoPlayPresenter != null) {
            singleVideoPlayPresenter.finish();
            singleVideoPlayPresenter.onDestroy();
        }
        if (currentSurfaceView != null) {
            if (parentLayout.getChildCount() > 0) {
                parentLayout.removeAllViews();
            }
        }
        if (currentSurfaceView != null) {
            currentSurfaceView = null;
        }
    }

    /**
     * The RxBus subscriptions made in onCreateView are disposed here, and the ViewModel is
     * released when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshScreenshotsDisposable != null) {
            refreshScreenshotsDisposable.dispose();
        }
        if (refreshDevicesDisposable != null) {
            refreshDevicesDisposable.dispose();
        }

        if (showHomeGuideDisposable != null) {
            showHomeGuideDisposable.dispose();
        }

        homeViewModel.release();
    }

    private Disposable refreshScreenshotsDisposable;
    private Disposable refreshDevicesDisposable;
    private Disposable showHomeGuideDisposable;
    private Disposable disposable;


    /**
     * Tracks setUserVisibleHint. A guide event saved while hidden is replayed 200 ms after the
     * fragment becomes visible, and is cleared once replayed.
     */
    private boolean isVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if(isVisibleToUser){
            if(guideEvent!=null){
                handler.postDelayed(()->{
                    showHomeGuide(guideEvent);
                    guideEvent=null;
                },200);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posts DelayInflateEvent on the bus every time the fragment stops.
        RxBus.getInstance().post(new RxEvent.DelayInflateEvent());

    }

    /**
     * A sticky ShowHomeGuide is handled at most once per fragment instance, even if it is
     * delivered again.
     */
    private boolean hasShowHomeGuide = false;

    private void subscribeEvent() {
        if (refreshScreenshotsDisposable != null) {
            refreshScreenshotsDisposable.dispose();
        }
        if (showHomeGuideDisposable != null) {
            showHomeGuideDisposable.dispose();
        }
        // Ignores events once the fragment is detached. Only an event that has a camera and asks
        // for a new image makes the ViewModel update the family device list.
        refreshScreenshotsDisposable = RxBus.getInstance()
                .toObservable(RxEvent.RefreshScreenshot.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshScreenshot -> {
                    if (isDetached() || !isAdded()) return;
                    if (refreshScreenshot.cameraInfo != null) {
                        CameraInfo cameraInfo = refreshScreenshot.cameraInfo;
                        if (refreshScreenshot.isRefreshImage) {
                            homeViewModel.updateFamilyDeviceList();
                        }
                    }
                });
        refreshDevicesSubscribe();
        // The sticky subscription also receives the last ShowHomeGuide posted before subscribing,
        // so a guide asked for early is not lost.
        showHomeGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.ShowHomeGuide.class).subscribe(showGuideEvent -> {
            if (!hasShowHomeGuide) {
                hasShowHomeGuide = true;
                showHomeGuide(showGuideEvent);
            }

        });
    }

    /**
     * Disposes any earlier subscription so only one stays active. On error it subscribes again and
     * reports the error to CrashReport if the crash module is initialized. On completion it also
     * subscribes again, so later RefreshDevices events are still handled.
     */
    private void refreshDevicesSubscribe() {
        if (refreshDevicesDisposable != null) {
            refreshDevicesDisposable.dispose();
            refreshDevicesDisposable = null;
        }
        refreshDevicesDisposable = RxBus.getInstance()
                .toObservable(RxEvent.RefreshDevices.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(devices -> {
                    // Logs the current stack trace on each RefreshDevices event.
                    Logger.i("RefreshDevices", Log.getStackTraceString(new Throwable()));
                    homeViewModel.refreshDeviceSt();
                    // refreshDeviceSt runs first. Then isNeedPullServer decides between reloading
                    // families from the server and updating the local device list.
                    if (devices.isNeedPullServer) {
                        homeViewModel.getFamilyList();
                    } else {
                        homeViewModel.updateFamilyDeviceList();
                    }
                }, e -> {
                    refreshDevicesSubscribe();
                    if (CrashModule.getInstance().hasInitialized()) {
                        CrashReport.postCatchedException(e);
                    }
                }, () -> {
                    refreshDevicesSubscribe();
                });
    }

    private RxEvent.ShowHomeGuide guideEvent;

    /**
     * First step of a three-step guide: the family name, or the Arenti family icon, then playView,
     * then setView. It is put off in guideEvent while the fragment is hidden or MainActivity has
     * another tab selected. Without a measured playView, page 0 is told the guide is over. The
     * non-Arenti path also needs measured views and a non-empty family name before the preference
     * is set and the guide is shown.
     */
    public void showHomeGuide(RxEvent.ShowHomeGuide showGuideEvent) {
        if(!isVisible){
            guideEvent = showGuideEvent;
            return;
        }
        if (getActivity() != null) {
            if(((MainActivity)getActivity()).getTabSelect() > 0){
                guideEvent = showGuideEvent;
                return;
            }
        }

        if (showGuideEvent.playView == null || showGuideEvent.playView.getWidth() <= 0) {
            if (fragmentMap.get(0) != null) {
                ((HomeDeviceFragment) fragmentMap.get(0)).setGuideShow(false);
            }
            return;
        }
        View target;
        if(CustomUiManager.isArenti()){
            View tabView = parentView.findViewById(R.id.iv_family_arenti);
            ivFamilyArenti = (ImageView) tabView;
            target = tabView;
        }else{
            if (tvFamilyName == null || tvFamilyName.getWidth() <= 0 || showGuideEvent.playView == null
                    || showGuideEvent.setView == null || showGuideEvent.playView.getWidth() <= 0
                    || showGuideEvent.setView.getWidth() <= 0) {
                return;
            } else if (tvFamilyName != null && TextUtils.isEmpty(tvFamilyName.getText().toString())) {
                return;
            }
            View tabView = parentView.findViewById(R.id.tvFamilyName);
            tvFamilyName = (TextView) tabView;
            target = tabView;
        }
        PreferenceUtils.getInstance().init(requireActivity()).setShowHomeGuide(true);
        GuideBuilder builder = new GuideBuilder();
        // The overlay uses alpha 200 of 255, and the highlight has a 20 px corner and 10 px
        // padding around the family target.
        builder.setTargetView(target)
                .setAlpha(200)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Dismissing this step starts the next one, so the steps always follow in the same
                // order.
                showHomeGuide2(showGuideEvent);
            }
        });
        builder.addComponent(new GuideComponentFirst());
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    /**
     * The simple list has no item to point at, so if page 0 exists the guide ends there and that
     * fragment is told. Otherwise it highlights playView with a 100 px corner.
     */
    public void showHomeGuide2(RxEvent.ShowHomeGuide showGuideEvent) {
        if (isSimpleList && fragmentMap.get(0) != null) {
            ((HomeDeviceFragment) fragmentMap.get(0)).setGuideShow(false);
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(showGuideEvent.playView)
                .setAlpha(200)
                .setHighTargetCorner(100)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Arenti ends the guide after the second step. Other layouts go on to highlight
                // setView.
                if (!CustomUiManager.isArenti()) {
                    showHomeGuide3(showGuideEvent);
                }else{
                    if (fragmentMap.get(0) != null) {
                        ((HomeDeviceFragment) fragmentMap.get(0)).setGuideShow(false);
                    }
                }
            }
        });
        builder.addComponent(new GuideComponentSecond());
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    /**
     * Last step: it highlights setView and, on dismiss, tells page 0 that the guide is over.
     */
    public void showHomeGuide3(RxEvent.ShowHomeGuide showGuideEvent) {
        if (isSimpleList && fragmentMap.get(0) != null) {
            ((HomeDeviceFragment) fragmentMap.get(0)).setGuideShow(false);
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(showGuideEvent.setView)
                .setAlpha(200)
                .setHighTargetCorner(100)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                if (fragmentMap.get(0) != null) {
                    ((HomeDeviceFragment) fragmentMap.get(0)).setGuideShow(false);
                }
            }
        });
        builder.addComponent(new GuideComponentThird());
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    public void showCustomer() {
        ConfigUtils.getInstance().isSupportCustomerService(getActivity());
        // 客服入口始终隐藏
        rl_customer.setVisibility(View.GONE);
    }

    /**
     * Marks the customer dot as shown, if its view exists, and sets isRed so getCustomerDataList
     * results do not hide it again during that round.
     */
    public void showRed(){
        isRed = true;
        if(customerMsgRedDotTv!=null){
            customerMsgRedDotTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears isRed, then pulls each new work order's messages. If the first entry came from
     * someone other than this user and has status 2, the dot is shown and isRed is set. A later
     * reply can hide the dot only while isRed is still false, so one hit keeps it visible for the
     * round, in whatever order replies arrive.
     */
    protected void getCustomerDataList(){
        isRed = false;
        FenrofenUser.getInstance().getNewCustomerMsgList(new IBaseModelCallback<List<CustomerMessage>>() {
            @Override
            public void onSuccess(List<CustomerMessage> customerMessages) {
                if(customerMessages.size()==0){
                    return;
                }
                String userId = String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID());
                for (CustomerMessage message:customerMessages) {
                    String workNo  = message.getWorkOrderNo();
                    FenrofenIotManager.getInstance().pullMsg(userId, message.getBrand(), CustomerPullMsg.getPullMsgByPage(workNo,1,1,System.currentTimeMillis()), new IBaseModelCallback<CustomerPullMsgResponse>() {
                        @Override
                        public void onSuccess(CustomerPullMsgResponse customerPullMsgResponse) {
                            if(customerPullMsgResponse.params.data.size()>0){
                                CustomerPullResponse response = customerPullMsgResponse.params.data.get(0);
                                if(!response.from.equals(userId) && response.status == 2){
                                    isRed = true;
                                    customerMsgRedDotTv.setVisibility(View.VISIBLE);
                                } else if(!isRed){
                                    customerMsgRedDotTv.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code, String error) {

                        }
                    });
                }
            }

            @Override
            public void onFailed(int code, String error) {

            }
        });
    }

    // 当前选择的视图
    private int currentItem;
    /**
     * Holds the page dots. AutoHideTask empties it before each rebuild.
     */
    LinearLayout indicatorLayout;
    /**
     * Classic ViewPager for the promotion banner, fed by the adapter built in initViewPager.
     */
    ViewPager vp_play;
    // 当前页面选中的下标
    private int index;
    // 视图列表
    final private List<View> views = new ArrayList<>();
    /**
     * Copy of views that the banner adapter reads. It is refilled on each rebuild.
     */
    private final List<View> adapter_views = new ArrayList<>();
    // 底部点 view
    private ArrayList<ImageView> indicators = new ArrayList<>();

    /**
     * The adapter reads adapter_views, a copy taken here on the main thread. views itself is
     * cleared by AutoHideTask. After the first call, later calls only refresh the copy and
     * notify the existing adapter.
     */
    public void initViewPager() {
        adapter_views.clear();
        if (pagerAdapter != null) {
            adapter_views.addAll(views);
            pagerAdapter.notifyDataSetChanged();
            return;
        }
        // 加入要显示的视图
        adapter_views.addAll(views);
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // 返回要显示的视图个数
                return adapter_views.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged. That is needed because each rebuild inflates new hint
                // views.
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // 判断所有实例是否来自同一视图
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Logger.i("views_size", views.size() + "");
                Logger.i("views_position", position + "");
                View view = adapter_views.get(position);
                container.addView(view);
                // 返回要显示的对象
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // 从ViewPager中删除集合中对应索引的view对象
                container.removeView((View) object);
            }
        };
        vp_play.setAdapter(pagerAdapter);
        vp_play.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentItem in step with swipes, so message 10002 advances from the page
                // shown. The selected dot is white and the rest are grey.
                if (indicators.size() == 1) return;
                currentItem = position;
                for (int i = 0; i < indicators.size(); i++) {
                    // 设置当前页码点背景色
                    indicators.get(i).setBackgroundResource(R.drawable.shape_square_white);
                    // 已经选中的位置
                    if (position == i) {
                        continue;
                    }
                    // 未选中的页码点背景色
                    indicators.get(i).setBackgroundResource(R.drawable.shape_square_gray);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private ScheduledExecutorService scheduledExecutor;

    /**
     * Starts a single-thread scheduler that runs MyPagerTask after 2 s and then every 5 s, and
     * sets isStartC. It is called from AutoHideTask and paired with onStopC, which shuts the
     * scheduler down and clears the flag.
     */
    public void onStartC() {
        super.onStart();
        // 处理自动轮播
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleAtFixedRate(new MyPagerTask(), 2, 5, TimeUnit.SECONDS);
        isStartC = true;
    }

    protected void onStopC() {
        super.onStop();
        // 停止轮播
        scheduledExecutor.shutdown();
        scheduledExecutor = null;
        isStartC = false;
    }

    /**
     * Reads the two expiry times saved for the user. Values that do not parse as a long are logged
     * and skipped, and only times still in the future count. For example, a server time one minute
     * ahead and an AI value of 0 give one entry. With any entry, the old Timer is cancelled, a new
     * one runs AutoHideTask at once and the countdown restarts. With none, nothing changes.
     */
    private void cloudServerDiscount() {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        Logger.i("cloudServicel", "bus收到");
        String cloudServerTime = MMKVUtil.getData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
        String cloudAiTime = MMKVUtil.getData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
        Logger.i("cloudServicel", "currentTimeMillis--" + System.currentTimeMillis());
        Logger.i("cloudServicel", cloudServerTime + "----------" + cloudAiTime + "----------");
        List<Long> timeList = new ArrayList<>();
        try {
            long serverTime = Long.parseLong(cloudServerTime);
            if (serverTime > System.currentTimeMillis()) {
                timeList.add(serverTime);
            }
        } catch (NumberFormatException e) {
            Logger.w("homefragment", "cloudServerDiscount" + e.getMessage());
        }
        try {
            long aiTime = Long.parseLong(cloudAiTime);
            if (aiTime > System.currentTimeMillis()) {
                timeList.add(aiTime);
            }
        } catch (NumberFormatException e) {
            Logger.w("homefragment", "cloudServerDiscount" + e.getMessage());
        }
        if (timeList.size() > 0) {
            if (timer != null) {
                timer.cancel();
            }
            // Removes only pending 10001 messages on the shared handler, so preview-dialog posts
            // are kept. It ensures only one once-a-second countdown loop runs after this restart.
            handler.removeMessages(10001);
            timer = new Timer();
            timer.schedule(new AutoHideTask(), 0);
            handler.sendEmptyMessageDelayed(10001, 1000);
        }
    }


    /**
     * Runs one-shot AutoHideTask rebuilds. updateTime schedules another one on it when a hint
     * expires, and AutoHideTask cancels and clears it when no hint is left.
     */
    private Timer timer;

    /**
     * Runs on the Timer thread. It moves the clearing of views and indicators, and all view work,
     * onto the main thread through handler. While there is at least one hint, the banner is shown.
     * With exactly two hints, the auto-scroll executor is started. With none, the banner is hidden
     * and the Timer is cancelled and nulled.
     */
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            Logger.i("views_", "执行：" + System.currentTimeMillis());
            handler.post(() -> {
                // views and indicators are cleared in a main-thread post queued before the rebuild
                // post, so the looper runs the clear first and only the main thread ever changes
                // the lists.
                if (views.size() > 0) {
                    views.clear();
                }
                if (indicators.size() > 0) {
                    indicators.clear();
                }
            });
            if (indicatorLayout != null) {
                // 处理任务
                handler.post(() -> {
                    indicatorLayout.removeAllViews();
                    dealCloudTime();
                    dealAiTime();
                    if (views.size() > 0) {
                        // The carousel start or stop and the pager update run in a further post,
                        // after dealCloudTime and dealAiTime have filled views.
                        handler.post(() -> {
                            // Exactly two hints start the auto-scroll if it is not already
                            // running. A single hint stops it, since there is nothing to rotate.
                            if (views.size() == 2) {
                                if (!isStartC) {
                                    onStartC();
                                }
                            } else {
                                if (isStartC) {
                                    onStopC();
                                }
                            }
                            initIndicatorView(views.size());
                            initViewPager();
                            ll_cloud_hint.setVisibility(View.VISIBLE);
                        });
                    } else {
                        if (isStartC) {
                            onStopC();
                        }
                        ll_cloud_hint.setVisibility(View.GONE);
                        //关闭
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                });
            }
        }
    }

    private PagerAdapter pagerAdapter;

    /**
     * Adds dots only when there is more than one page, each 16 by 3 dp. The first is white, and
     * the others are grey with an 8 dp left margin. For example, a count of 2 gives one white and
     * one grey dot. The dots are added to both indicators and indicatorLayout.
     */
    public void initIndicatorView(int count) {
        // 初始化底部点视图
        if (count > 1) {
            //创建对应数量的底部点
            for (int i = 0; i < count; i++) {
                // 创建选项卡二级view
                ImageView img = new ImageView(getContext());
                // 设置默认点背景色
                if (i == 0) {
                    img.setBackgroundResource(R.drawable.shape_square_white);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = DisplayUtil.dip2px(getContext(), 16);
                    layoutParams.height = DisplayUtil.dip2px(getContext(), 3);
                    img.setLayoutParams(layoutParams);
                } else {
                    img.setBackgroundResource(R.drawable.shape_square_gray);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = DisplayUtil.dip2px(getContext(), 16);
                    layoutParams.height = DisplayUtil.dip2px(getContext(), 3);
                    layoutParams.setMargins(DisplayUtil.dip2px(getContext(), 8), 0, 0, 0);
                    img.setLayoutParams(layoutParams);
                }
                indicators.add(img);
                if (indicatorLayout != null) {
                    indicatorLayout.addView(img);
                }
            }

        }
    }

    /**
     * Scheduled on a separate executor thread: first run after 2 s, then every 5 s. It only runs
     * while views holds exactly two hints. It signals the handler with message 10002, which
     * advances currentItem on the main thread, so it alternates, for example (1 + 1) % 2 = 0.
     */
    private class MyPagerTask implements Runnable {

        @Override
        public void run() {
            //切换页面成功消息
            handler.obtainMessage(10002).sendToTarget();
        }
    }

    /**
     * Subtracts the current time from the saved cloud expiry. If time remains, it inflates a hint
     * whose tap clears CLOUD_INTO and opens CloudSelectDeviceActivity with servicePackageType 0,
     * and sets its countdown text. Otherwise it saves 0 so cloudServerDiscount ignores the time
     * later, and drops tv_cloud_hint. Any exception, such as a value that does not parse or no
     * signed-in user, is printed and the hint is left out.
     */
    private void dealCloudTime() {
        try {
            String cloudServerTime = MMKVUtil.getData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
            long currentTimeMillis = System.currentTimeMillis();
            long cloudServerTimeMillis = Long.parseLong(cloudServerTime) - currentTimeMillis;

            if (cloudServerTimeMillis > 0) {
                View hintView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tips_control, null);
                hintView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
                    intent.setClass(requireContext(), CloudSelectDeviceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("servicePackageType", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                tv_cloud_hint = hintView.findViewById(R.id.tv_cloud_hint);
                String format = String.format(Locale.CHINA, getString(R.string.cloud_promotion_discount_desc), formatTime(cloudServerTimeMillis));
                tv_cloud_hint.setText(format);
                views.add(hintView);
            } else {
                MMKVUtil.setData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                tv_cloud_hint = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as dealCloudTime for the AI expiry key, with servicePackageType 1. It uses the same
     * layout and the same text view id.
     */
    private void dealAiTime() {
        try {
            String cloudServerTime = MMKVUtil.getData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
            long currentTimeMillis = System.currentTimeMillis();
            long cloudAiTimeMillis = Long.parseLong(cloudServerTime) - currentTimeMillis;
            if (cloudAiTimeMillis > 0) {
                View aiView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tips_control, null);
                aiView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, "");
                    intent.setClass(requireContext(), CloudSelectDeviceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("servicePackageType", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                tv_ai_hint = aiView.findViewById(R.id.tv_cloud_hint);
                String format = String.format(Locale.CHINA, getString(R.string.ai_promotion_discount_desc), formatTime(cloudAiTimeMillis));
                tv_ai_hint.setText(format);
                views.add(aiView);
            } else {
                MMKVUtil.setData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                tv_ai_hint = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tick reads the saved times again and recomputes the text of the visible hints. When one
     * runs out it saves 0, drops its text view and schedules an AutoHideTask on the current Timer
     * so the banner is rebuilt without it. It always sends itself the next 10001 one second later,
     * except when no user is signed in, which ends the loop.
     */
    private void updateTime() {
        if (FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        try {
            if (tv_cloud_hint != null) {
                String cloudServerTime = MMKVUtil.getData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
                long currentTimeMillis = System.currentTimeMillis();
                long cloudServerTimeMillis = Long.parseLong(cloudServerTime) - currentTimeMillis;
                if (cloudServerTimeMillis > 0) {
                    String format = String.format(Locale.CHINA, getString(R.string.cloud_promotion_discount_desc), formatTime(cloudServerTimeMillis));
                    tv_cloud_hint.setText(format);
                } else {
                    MMKVUtil.setData(MMKVUtil.CLOUD_SERVER_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                    tv_cloud_hint = null;
                    if (timer != null) {
                        timer.schedule(new AutoHideTask(), 0);
                    }
                }
            }
            if (tv_ai_hint != null) {
                String cloudServerTime = MMKVUtil.getData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID());
                long currentTimeMillis = System.currentTimeMillis();
                long cloudAiTimeMillis = Long.parseLong(cloudServerTime) - currentTimeMillis;
                if (cloudAiTimeMillis > 0) {
                    String format = String.format(Locale.CHINA, getString(R.string.ai_promotion_discount_desc), formatTime(cloudAiTimeMillis));
                    tv_ai_hint.setText(format);
                } else {
                    MMKVUtil.setData(MMKVUtil.CLOUD_AI_HINT + FenrofenUser.getInstance().getUserInfo().getUserID(), "0");
                    tv_ai_hint = null;
                    if (timer != null) {
                        timer.schedule(new AutoHideTask(), 0);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //每隔一秒更新一次
        handler.sendEmptyMessageDelayed(10001, 1000);
    }


    /**
     * Splits the milliseconds into days and an hh:mm:ss clock, padding each part to two digits.
     * For example, 90061000 ms is 1 day and 3661000 ms left, which gives 01:01:01. Day counts of 0
     * and 1 use the singular string and 2 or more the plural.
     */
    public String formatTime(Long ms) {
        Long day = ms / (24 * 60 * 60 * 1000);

        Long hour = (ms - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        Long minute = (ms - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        Long second = (ms - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;
        StringBuilder sb = new StringBuilder();

        if (day > 1) {
            sb.append(String.format(getString(R.string.cloud_service_days), day));
            sb.append(" ");
        } else {
            sb.append(String.format(getString(R.string.cloud_service_day), day));
            sb.append(" ");
        }

        if (hour > 9) {
            sb.append(hour);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(hour);
            sb.append(":");
        }
        if (minute > 9) {
            sb.append(minute);
            sb.append(":");
        } else {
            sb.append(0);
            sb.append(minute);
            sb.append(":");
        }
        if (second > 9) {
            sb.append(second);
        } else {
            sb.append(0);
            sb.append(second);
        }

        return sb.toString();
    }

    /**
     * The search box, and hiding the title during search, belong only to the isFenrofen UI.
     */
    private boolean isShowSearchUI() {
        return CustomUiManager.isFenrofen();
    }

    /**
     * Passes the camera to the page 0 fragment. It returns quietly before any page fragment has
     * been made.
     */
    public void goPreviewActivity(CameraInfo info){
        if(fragmentMap.isEmpty()) return;
        if(fragmentMap.get(0)!=null){
            ((HomeDeviceFragment)fragmentMap.get(0)).goPreviewActivity(info);
        }
    }
}
