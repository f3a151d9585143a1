/*
 * Drives the waiting screen shown while a device joins the account over a wired or a 4G link, with
 * a 130-second countdown. In the wired path, initData fetches a token, pushes the wired setup to
 * the device and then polls the device list every 20 seconds. It also re-queries the list when a
 * matching distribution event arrives on RxBus. In the 4G path, a single add4GDevice request
 * schedules one list query on success or the failure screen on error. When the list holds the
 * expected serial, goAddActivity forwards the shared bundle to the next screen. If the countdown
 * reaches zero first, a failure screen opens instead.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.receiver.P2PAllReadyReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.CameraPlayerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 准备添加有线连接设备界面
 */
public class AddWiredActivity extends BaseActivity {
    /**
     * Intent extras read in initData; later steps both read from it and write into it, then pass
     * it on to every screen this activity opens.
     */
    public Bundle bundle;
    private int deviceTypeID;
    private int distributionType;
    private LocalBroadcastManager broadcastManager;
    private P2PAllReadyReceiver p2pAllReadyReceiver;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<CameraInfo> myDeviceList = new ArrayList<>();
    /**
     * Seconds left in the countdown; each 300 message subtracts one, and the add4gDevice callbacks
     * compare it against 125 and 120 to see how long the request took.
     */
    private int time = 130;
    private String sn;
    /**
     * Whether the connecting prompt should sound; it is loaded from Preference in initSoundPlay
     * and toggled by the sound icon.
     */
    private boolean isPlay = true;
    private int soundID;// 音频ID
    private int streamID;// 音频流ID
    private String commPassword = "";
    private String wireConfigIp = "";
    private SoundPool soundPool;
    private int soundResId;
    /**
     * Device found in the list whose serial equals addDeviceResetStatusSn; it is held here until
     * getDeviceIsReset confirms the reset status and mHandler forwards it.
     */
    private CameraInfo resetDeviceCameraInfo;
    public String addDeviceResetStatusSn = "";
    /**
     * Set once the reset query returns 0, so later polls and the 801 retry do not forward the same
     * device twice.
     */
    public boolean isResetDeviceConnect = false;
    private final int MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011;

    /**
     * Shares its message codes between the polling (200), the countdown (300), 4G failure (400),
     * finishing (500) and a single list query (600); any message arriving after the view is closed
     * is dropped.
     */
    private Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isViewClose()) {
                return;
            }
            switch (msg.what) {
                case 200:
                    //定时查询设备列表
                    getMyDeviceList();
                    // Reschedules itself, so the list keeps being polled every 20 seconds until
                    // the activity closes or a match moves on.
                    listHandler.sendEmptyMessageDelayed(200, 20000);
                    break;
                case 300:
                    time--;
                    // With 130 starting seconds the timeout fires after about 130 ticks; no
                    // further 300 message is posted, so the countdown stops here.
                    if (time < 1) {
                        if (distributionType == Distribution.DISTRIBUTION_WIRED) {
                            //添加设备失败
                            if (bundle.getInt("SCAN_CODE") == 1) {
                                bundle.putInt("SCAN_SET_CODE", 2);//扫描失败进入
                                start2ActivityForResult(ScanSearchDeviceFailedActivity.class, bundle, 35);
                            } else {
                                start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
                            }
                            finish();
                        } else if (distributionType == Distribution.DISTRIBUTION_4G) {
                            show4GOffLineDialog();
                        }

                    } else {
                        // Redraws the remaining time as mm:ss before posting the next one-second
                        // tick.
                        mTvTime.setText(getTime());
                        listHandler.sendEmptyMessageDelayed(300, 1000);
                    }
                    break;
                case 400:
                    //4G设备添加失败
                    show4GOffLineDialog();
                    break;
                case 500:
                    finish();
                    break;
                // Posted by add4gDevice once the server accepts the 4G request, to look the new
                // serial up in the device list.
                case 600:
                    getMyDeviceList();
                    break;
            }
        }
    };
    private TextView mTvTime;
    private ImageView mIvLoading;
    private ImageView mIvLoadingMiddle;
    private ImageView mIvLittleSearch;
    private ImageView mIvLittleCloud;
    private ImageView mIvLittleInit;
    private TextView mTvMsg1;
    private TextView mTvMsg2;
    private TextView mTvMsg3;
    private ImageView mIvPlaySound;

    /**
     * Runs on the main thread, so the image updates and navigation triggered from the
     * getCommonDpValue callback happen there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS) {
                GeneralGlideShowUtil.toImgShow(mIvLittleCloud, R.drawable.ic_add_wired_device_loading_little_cloud);
                GeneralGlideShowUtil.toImgShow(mIvLittleInit, R.drawable.ic_add_wired_device_loading_little_init);
                goAddActivity(resetDeviceCameraInfo);
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // here.
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wired);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setToolBarColorWhite();
        setTitle(getString(R.string.device_home_title));

        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        mIvLoadingMiddle = (ImageView) findViewById(R.id.iv_loading_middle);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvMsg1 = (TextView) findViewById(R.id.tv_msg1);
        mTvMsg2 = (TextView) findViewById(R.id.tv_msg2);
        mTvMsg3 = (TextView) findViewById(R.id.tv_msg3);
        mIvLittleSearch = (ImageView) findViewById(R.id.iv_little_search);
        mIvLittleCloud = (ImageView) findViewById(R.id.iv_little_cloud);
        mIvLittleInit = (ImageView) findViewById(R.id.iv_little_init);
        mIvPlaySound = (ImageView) findViewById(R.id.iv_play_sound);

        GeneralGlideShowUtil.toImgShow(mIvLoading, R.drawable.add_device_loading);
        initSound();
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Every later step assumes extras are present, since bundle is used without a null check.
        bundle = getIntent().getExtras();
        deviceTypeID = bundle.getInt("deviceTypeID", 2);
        distributionType = bundle.getInt("DistributionType");
        commPassword = bundle.getString("commPassword", "");
        wireConfigIp = bundle.getString("CameraInfoConfigIp", "");
        addDeviceResetStatusSn = bundle.getString("ADD_DEVICE_RESET_STATUS", "");
        sn = bundle.getString("snNum", "");
        // The countdown starts for both distribution types before any network call is made.
        listHandler.sendEmptyMessageDelayed(300, 1000);

        // Only the wired path registers the broadcast receiver and the RxBus subscription, which
        // is why onDestroy tears them down only for this type.
        if (distributionType == Distribution.DISTRIBUTION_WIRED) {
            registP2PAllReadyReceiver();
            registerDistributionEvent();
            mTvMsg1.setText("• " + getResources().getString(R.string.com_add_device_tip1));
            mTvMsg2.setText("• " + getResources().getString(R.string.com_add_device_tip2));
            mTvMsg3.setText("• " + getResources().getString(R.string.com_add_device_tip3));
            isToken();
        } else if (distributionType == Distribution.DISTRIBUTION_4G) {
            mTvMsg1.setText("• " + getResources().getString(R.string.com_add_4g_device_tip1));
            mTvMsg2.setText("• " + getResources().getString(R.string.com_add_4g_device_tip2));
            mTvMsg3.setText("• " + getResources().getString(R.string.com_add_4g_device_tip3));
            add4gDevice();
        }
    }

    /**
     * 获取token后添加设备
     */
    public void isToken() {
        // The token is requested for the device type from the extras, defaulting to 2, and on
        // success the wired setup is sent.
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int deviceTypeIDMask, int netConfigMode) {
                if (isViewClose()) {
                    return;
                }
                // Stored first because addDevice reads the token back from Preference rather than
                // from this callback.
                Preference.getPreference().setToken(token);
                addDevice();
            }

            @Override
            public void onError(int error, String msg) {
                // Without a token the wired setup cannot be sent, so the screen shows the error
                // and closes.
                showToast(CommonUtils.getRequestDesc(AddWiredActivity.this, error));
                finish();
            }
        }, bundle.getInt("deviceTypeID", 2));

    }

    /**
     * 注册广播
     */
    public void registP2PAllReadyReceiver() {
        p2pAllReadyReceiver = new P2PAllReadyReceiver();
        IntentFilter intentFilter = new IntentFilter("fenrofen.camera.p2pallready");
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(p2pAllReadyReceiver, intentFilter);
        // Both failure callbacks mark the server's device record with add status 2 and change
        // nothing else on this screen.
        p2pAllReadyReceiver.setOnBindFailedListener(new P2PAllReadyReceiver.OnBindFailedListener() {
            @Override
            public void bindFailed(CameraInfo deviceFromServer) {
                if (deviceFromServer != null) {
                    deviceFromServer.setAddStatus(2);
                }
            }

            @Override
            public void bindFailedNoMatchAreas(CameraInfo deviceFromServer) {
                if (deviceFromServer != null) {
                    deviceFromServer.setAddStatus(2);
                }
            }
        });
    }

    /**
     * 解注册广播
     */
    public void unRegistP2PAllReadyReceiver() {
        // broadcastManager is only assigned together with the receiver, so checking the receiver
        // also covers the manager.
        if (p2pAllReadyReceiver != null) {
            broadcastManager.unregisterReceiver(p2pAllReadyReceiver);
        }
        // Disposes the RxBus subscription; clear keeps the container usable, unlike dispose.
        compositeDisposable.clear();
    }


    private void registerDistributionEvent() {
        // Events are received on an io thread and handled on the main thread; only successful
        // events for the serial this screen waits for trigger an early list query.
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(distribution -> {
                    if (distribution.isSuccess) {
                        if (sn.equals(distribution.distributionInfo.getData().getSnNum())) {
                            getMyDeviceList();
                        }
                    }
                }));

    }


    /**
     * 根据sn查询设备属性
     */
    private void getMyDeviceList() {
        // Without a network connection the query is skipped; for the wired path the 20-second poll
        // tries again later.
        if (!NetUtil.isConnected(this)) {
            return;
        }
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice device) {
                myDeviceList.clear();
                // The list object is replaced by the server's list, so the earlier clear only
                // empties the previous instance.
                myDeviceList = device.getAllList();
                for (int i = 0; i < myDeviceList.size(); i++) {
                    // Only the first device with the expected serial is handled, because of the
                    // break below.
                    if (sn != null && myDeviceList.get(i).getSnNum().equals(sn)) {
                        // A device added after a reset (its serial passed in
                        // ADD_DEVICE_RESET_STATUS) must first report its reset status as 0 before
                        // moving on. Any other match moves on immediately.
                        if (!TextUtils.isEmpty(addDeviceResetStatusSn) &&
                                addDeviceResetStatusSn.equals(sn)) {
                            resetDeviceCameraInfo = myDeviceList.get(i);
                            // Polls repeat every 20 seconds, so the status query is skipped once a
                            // reset has already been confirmed.
                            if (!isResetDeviceConnect) {
                                getDeviceIsReset(addDeviceResetStatusSn, "1031", false);
                            }
                        } else {
                            GeneralGlideShowUtil.toImgShow(mIvLittleCloud, R.drawable.ic_add_wired_device_loading_little_cloud);
                            GeneralGlideShowUtil.toImgShow(mIvLittleInit, R.drawable.ic_add_wired_device_loading_little_init);
                            goAddActivity(myDeviceList.get(i));
                        }

                        break;
                    }
                }
            }

            @Override
            public void onError(int error, String msg) {

            }
        });
    }

    /**
     * 添加设备
     */
    public void addDevice() {
        // The wired setup is sent only over Wi-Fi; on another network the user gets a toast, and
        // no poll is scheduled.
        if (!NetUtil.isWifi(this)) {
            showToast(getString(R.string.add_nvr_connect_wifi_des));
            return;
        }
        FenrofenDeviceController fenrofenDeviceController = new FenrofenDeviceController();
        String token = Preference.getPreference().getToken();
        // With a communication password the call also takes a listener, which only logs the
        // device's reply; without one the shorter overload is used.
        if (!TextUtils.isEmpty(commPassword)) {
            fenrofenDeviceController.setWireDevice(wireConfigIp, commPassword, token, new CameraPlayerListener() {
                @Override
                public void PPFailureError(String s) {
                    Logger.i(TAG, "--->setWireDevice--errorMsg：" + s);

                }

                @Override
                public void PPSuccessHandler(String s) {
                    Logger.i(TAG, "--->setWireDevice--successMsg：" + s);
                }
            });
        } else {
            fenrofenDeviceController.setWireDevice(wireConfigIp, token);
        }
        // The first device-list poll comes 20 seconds after the setup is sent, and message 200
        // then repeats it.
        listHandler.sendEmptyMessageDelayed(200, 20000);
    }

    /**
     * 4G添加
     */
    private void add4gDevice() {
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        FenrofenUser.getInstance().add4GDevice(sn, new IAddDeviceCallback() {
            @Override
            public void onSuccess(int code, String sn, String msg) {
                // The callback parameter shadows the field, so the returned serial is copied into
                // the field explicitly for the list lookup.
                AddWiredActivity.this.sn = sn;
                // A quick answer still waits so the spinner shows for a moment: a success after 2
                // s finds time at 128, above 125, so the list query waits 2000 ms. At 124 it would
                // wait 100 ms.
                if (time > 125) {
                    listHandler.sendEmptyMessageDelayed(600, 2000);
                } else {
                    listHandler.sendEmptyMessageDelayed(600, 100);
                }
                EventRecorder.recordActionAddDevice1(AddWiredActivity.this.sn, "manual", code);
            }

            @Override
            public void onError(int error, String msg) {
                // Failures are held back in the same way: an error at time 127 shows the failure
                // screen after 5000 ms, while one at 119 shows it after 100 ms.
                if (time > 120) {
                    listHandler.sendEmptyMessageDelayed(400, 5000);
                } else {
                    listHandler.sendEmptyMessageDelayed(400, 100);
                }
                EventRecorder.recordActionAddDevice1(null, "manual", error);
            }
        });
    }


    /**
     * Despite its name this opens the general search-failed screen with request code 35 and closes
     * this one.
     */
    private void show4GOffLineDialog() {
        start2ActivityForResult(SearchDeviceFailedActivity.class, bundle, 35);
        finish();
    }


    /**
     * Rewrites the shared bundle for the next step: Wi-Fi fields emptied, device type taken from
     * the found device, and the device itself stored under cameraInfo.
     */
    public void goAddActivity(CameraInfo camer) {
        if (isViewClose()) {
            return;
        }
        bundle.putString("wifi_name", "");
        bundle.putString("wifi_pwd", "");
        bundle.putInt("wifi_mode", 0);
        bundle.putInt("deviceTypeID", camer.getDevTypeID());
        bundle.putInt("DistributionType", distributionType);
        bundle.putBoolean("FLAG_CHIME", false);
        bundle.putBoolean("smartConfig", true);
        bundle.putBoolean("hasConnected", false);
        bundle.putSerializable("cameraInfo", camer);
        if (!TextUtils.isEmpty(bundle.getString("SCAN_CODE_RESULT", ""))) {
            Logger.d("Camera4GUuid-----1-----", bundle.getString("SCAN_CODE_RESULT", ""));
            bundle.putString("SCAN_CODE_RESULT", bundle.getString("SCAN_CODE_RESULT", ""));
        }
        Intent toSearchIntent = new Intent(this, SearchDeviceActivity.class);
        // A scan-started flow (SCAN_CODE 1) goes straight to room selection; any other flow goes
        // to the device search screen.
        if (bundle.getInt("SCAN_CODE") == 1) {
            toSearchIntent = new Intent(this, AddDeviceSetRoomActivity.class);
        }
        toSearchIntent.putExtras(bundle);
        startActivityForResult(toSearchIntent, 93);
        // This screen reports success to its caller before finishing, whatever the started screen
        // later returns.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Zero-pads both parts: time 125 gives min 2 and s 5, so "02:05"; time 70 gives "01:10".
     * Minutes of 10 or more (not reached from 130) print unpadded.
     */
    private String getTime() {
        int min = time / 60;
        int s = time % 60;
        StringBuilder sb = new StringBuilder();
        if (min < 10) {
            if (s < 10) {
                sb.append("0").append(min).append(":0").append(s);
            } else {
                sb.append("0").append(min).append(":").append(s);
            }
        } else {
            if (s < 10) {
                sb.append(min).append(":0").append(s);
            } else {
                sb.append(min).append(":").append(s);
            }
        }
        return sb.toString();
    }

    /**
     * 初始化语音提示
     */
    private void initSound() {
        mIvPlaySound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click guard stops a quick second tap from flipping the sound state
                // straight back.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                //是否支持播放声音提示功能
                if (CustomUiManager.getAddDeviceVoice(AddWiredActivity.this) == 1) {
                    clickSoundIcon();
                }
            }
        });
        // When the voice prompt is disabled the icon is hidden and no SoundPool is created; the
        // click check above covers the same setting.
        if (CustomUiManager.getAddDeviceVoice(AddWiredActivity.this) == 1) {
            initSoundPlay();
        } else {
            mIvPlaySound.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the saved play preference together with isPlay and the icon, then stops the current
     * stream or starts it again.
     */
    private void clickSoundIcon() {
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            switchSoundIcon(true);
            // No pool exists if the preference was off when the screen opened; initSoundPool then
            // plays on load because isPlay is already true.
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }


    /**
     * 切换音频icon
     */
    public void switchSoundIcon(boolean status) {
        if (status) {
            mIvPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            mIvPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    /**
     * 初始化语言播放
     */
    public void initSoundPlay() {
        // The sound resource must be set before initSoundPool, which loads it.
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    /**
     * Reads the named data point for the serial; a value of 0 marks the reset device as connected,
     * and device type 11 falls back from 1031 to 801 when 1031 is absent.
     */
    public void getDeviceIsReset(String sn, final String mode, final boolean isLowDevice) {
        FenrofenUser.getInstance().getCommonDpValue(mode, sn, false, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {

                // Ignores replies after a reset was already confirmed or once the screen is
                // closing, so navigation happens at most once.
                if (!isResetDeviceConnect && !isViewClose() && !isDestroyed()) {
                    try {
                        if (data != null) {
                            BaseJSONObject jsonObject = new BaseJSONObject(data);
                            if (jsonObject.has(mode)) {
                                // A missing or non-integer value reads as -1 and so never counts
                                // as connected.
                                if (jsonObject.optInt(mode, -1) == 0) {
                                    isResetDeviceConnect = true;
                                    mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                                }
                            } else {
                                //未返回该dp时，类型11的设备改查801
                                if (mode.equals("1031")) {
                                    // Only the 1031 branch retries, so an absent 801 ends the
                                    // chain without another request.
                                    if (deviceTypeID == 11) {
                                        getDeviceIsReset(sn, "801", false);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }


    private int getSoundResId() {
        return R.raw.voice_0005_connecting;
    }

    private void initSoundPool() {
        SoundPool.Builder spb = new SoundPool.Builder();
        // One stream is enough for the single looping-free prompt; play returns the stream ID kept
        // in streamID for stop.
        spb.setMaxStreams(1);
        AudioAttributes.Builder abb = new AudioAttributes.Builder();
        abb.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        spb.setAudioAttributes(abb.build());
        soundPool = spb.build();
        //把指定id的音频文件装载到SoundPool中
        soundID = soundPool.load(this, soundResId, 1);
        if (isPlay) {
            // Playback can only start after loading finishes, so it waits for this listener; with
            // isPlay false the sound is loaded but stays silent.
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                //播放指定音频
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            });
        }
    }

    /**
     * Whichever screen this activity started, a RESULT_OK reply is passed to this screen's caller
     * along with its data, and this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For type 5, the receiver and the event subscription live until the screen is destroyed.
        if (distributionType == Distribution.DISTRIBUTION_WIRED) {
            // Removes the P2P receiver and clears the RxBus subscription registered in initData.
            unRegistP2PAllReadyReceiver();
        }
        // Releasing frees the loaded sample, and clearing the field keeps clickSoundIcon from
        // touching a released pool.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }


}
