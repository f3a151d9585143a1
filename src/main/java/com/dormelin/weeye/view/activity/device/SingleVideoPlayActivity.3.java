package com.dormelin.weeye.view.activity.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.OrientationEventListener;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.device.DaggerSingleVideoPlayComponent;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.pop.CloudPromotionDialog;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    @Inject
    SingleVideoPlayPresenter presenter;

    @BindView(R2.id.vp_single_play)
    NoScrollViewPager vp_single_play;

    private Disposable delayInitDisposable;

    private Bundle bundle;

    public boolean mIsBackground = false;
    private boolean isShowPetFragment;
    private boolean isShowMrdaFragment;

    private int uiType;
    private boolean isCenterLayout;


    // 调试代码
    private String debugVideoInfo;
    private String debugDeviceLog;       // 设备端日志
    TextView debugVideoInfoTv;           // 用于展示日志的
    private int currentPlayMode;

    public static SingleVideoPlayActivity getInstance() {
        return instance;
    }

    private static SingleVideoPlayActivity instance;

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

    private SparseArray<String> deviceLog;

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

    private int curOri;
    private boolean isAppEnableRotateScreen;
    private OrientationEventListener orientationEventListener;
    private int lockedOri;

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

    private HeadSetBroadcastReceiver headSetBroadcastReceiver;
    private int audioMode;

    private class HeadSetBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 有线耳机处理
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())
                    && intent.hasExtra("state")) {
                // A state of 1 means plugged in; a missing or other state means unplugged, which
                // turns the speaker on.
                int headSetState = intent.getIntExtra("state", 0);
                // 插入耳机时关闭扬声器，拔出时打开扬声器
                setSpeakerOn(headSetState != 1);

            }
            // 蓝牙耳机
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent
                    .getAction())) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Only the fully connected and disconnected states change the route; intermediate
                // states leave it as it is.
                if (bluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
                    setSpeakerOn(true);
                } else if (BluetoothHeadset.STATE_CONNECTED == bluetoothAdapter
                        .getProfileConnectionState(BluetoothHeadset.HEADSET)) { // 耳机连接成功

                    setSpeakerOn(false);
                }
            }
        }
    }

    private int currVolume;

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


}
