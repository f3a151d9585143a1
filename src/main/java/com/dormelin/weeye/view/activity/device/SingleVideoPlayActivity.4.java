package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseType;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.tencent.bugly.CrashModule;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Plays one device in live or playback tabs. The injected presenter holds the camera info; the
 * activity drives zoom, focus, toolbars and idle-stop timers.
 */
public class SingleVideoPlayActivity extends BaseActivity implements
        SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;

    private Thread scaleThread;
    private int actionType;
    private Handler playHandler;
    private Runnable videoScaleRunnable;
    private Runnable scaleRunnable;
    public Disposable switchDisposable;
    public Handler mHandler;
    private ScaleRulePop scalePop;
    @BindView(R.id.ll_input_pwd)
    LinearLayout ll_input_pwd;
    @BindView(R.id.expand_focus_layout)
    ExpandableLayout expand_focus_layout;
    @BindView(R.id.expand_zoom_layout)
    ExpandableLayout expand_zoom_layout;
    @BindView(R.id.ll_left_info)
    View ll_left_info;
    @BindView(R.id.float_toolbar)
    View floatToolbar;
    @BindView(R.id.float_back)
    ImageView floatBack;
    @BindView(R.id.float_title)
    TextView floatTitle;
    @BindView(R.id.iv_4g_traffic_manager)
    ImageView iv_4g_traffic_manager; // 4G流量
    @BindView(R.id.tv_bitrate)
    TextView tv_bitrate;
    @BindView(R.id.ll_cloud_encrypted)
    View cloudEncryptedLl;
    @BindView(R.id.iv_nvr_entry_list)
    ImageView ivNvrEntryList;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.ll_camera_info)
    View ll_camera_info;
    @BindView(R.id.rl_time)
    View rl_time;
    private Bundle bundle;
    private boolean isFromMessage;
    private boolean isClickScale;
    private boolean isBabyMonitor;
    private boolean isEnableProgress;
    private boolean isShowBatteryNum;
    private boolean isShowBitrate;
    private boolean isShowPetFragment;
    private String key;
    private boolean isToast;
    private int noOperationTime;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    private boolean isSupportStop;
    private boolean isShowSimInfo;
    private TestCaseType testCaseType;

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
        // Only a LiveFragment takes the scale value; other tabs ignore it, but message 5001 is
        // still posted after 200 ms.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setVideoScaleValue(scaleValue);
        }
        mHandler.sendEmptyMessageDelayed(5001,200);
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
                // Removing 4112 first keeps at most one pending message, so repeated init does not
                // stack timers.
                noOperationTime = -10;
                playHandler.removeMessages(4112);
                playHandler.sendEmptyMessageDelayed(4112, 1000);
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

            // Removing before sending keeps a single 4113 countdown, and each call restarts it
            // from MAX_NO_OPERATION_TIME.
            playHandler.removeMessages(4113);
            playHandler.sendEmptyMessageDelayed(4113, 1000);
        }
    }
}
