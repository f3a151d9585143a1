/*
 * Drives the waiting stage of adding a camera. After initData has read the Wi-Fi and device
 * parameters, it uses one of four ways to find the new device: it sends network settings over
 * Bluetooth, runs a LAN search through MangerCameraScanUtils, polls an NVR for add results, or
 * polls the channel list of an existing device. Search hits and timer events reach searchHandler
 * as messages. Periodic server device-list fetches end in checkDeviceList, which picks out the
 * newly bound device. One RefreshAsyncTask then runs the progress to 130 and opens the next
 * screen; otherwise the fail screen opens. activityFinish and unRegistP2PAllReadyReceiver stop the
 * timers, scans and subscriptions.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.SmartWiFiContract;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.receiver.P2PAllReadyReceiver;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.GetApnInfoBean;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.NvrAddInfo;
import com.fenrofen.sdk.bean.NvrNeutralChannel;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceNetConfigErrorListener;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.INVRGetAddResultCallback;
import com.fenrofen.sdk.callback.INVRSearchCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.CameraSearchListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.MangerCameraScanUtils;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * 文件描述：连接wifi的逻辑控制类
 */
public class SmartWiFiPresenter extends BaseAddPresenter implements SmartWiFiContract.Presenter {
    private final String TAG = "=====SmartWiFiPresenter";
    private final SmartWiFiContract.View view;
    /**
     * Message codes for searchHandler. ADD carries one search hit in msg.obj, and FINISH ends the
     * search and may open the fail screen. HANDLER_MSG_BASE below triggers one channel refresh.
     */
    private final int HANDLER_MSG_ADD = 0x100;
    private final int HANDLER_MSG_FINISH = 0x101;
    /**
     * The search length in seconds, passed to the scanner as SEARCH_MAX_TIME * 1000 ms. It is also
     * the full value of the round progress bar, so progress runs from 0 to 130.
     */
    public static final int SEARCH_MAX_TIME = 130;
    private Context context;
    private String ssid;
    private String pwd;
    private int model;
    private boolean isMonitor;
    public int deviceTypeID;
    private int bellTypeID;
    public int distributionType;
    private int progress;
    /**
     * The highest value shown so far on the round progress bar. The scan callback and
     * RefreshAsyncTask only move it forward, never back.
     */
    private int curProgress;
    private SoundPool soundPool;
    private int soundID;
    /**
     * Mirrors the stored sound preference; initSoundPlay and initSoundIcon read it again.
     */
    private boolean isPlay = true;
    public boolean canAddToBase = false;
    private int addToBaseType = 1;
    /**
     * When this is 1, getMyDeviceList does nothing until a distribution success event sets isMqtt.
     */
    private int resetConnectDevice = 0;
    /**
     * A reused one-element list for checkDeviceStatus, cleared before each search hit.
     */
    private ArrayList<CameraInfo> cameraStatusInfos = new ArrayList<>();
    private int soundResId;
    private int streamID;
    /**
     * Search hits keyed by serial number, stored once their status check succeeds.
     * postAddCameraData looks devices up here, and goAddActivity passes all values on as
     * searchInfos.
     */
    private HashMap<String, CameraInfo> hasMap = new HashMap<>();
    /**
     * Set by activityFinish so that late callbacks no longer update progress or navigate.
     */
    private boolean isFinish = false;
    /**
     * True while a server addDevice call is outstanding. Further devices wait in cameraQueue, so
     * adds run one at a time.
     */
    public boolean isAdding = false;
    private Queue<CameraInfo> cameraQueue = new LinkedBlockingQueue<CameraInfo>();
    private MangerCameraScanUtils mangerCameraScan;
    private LocalBroadcastManager broadcastManager;
    private P2PAllReadyReceiver p2pAllReadyReceiver;
    private Bundle bundle;
    private ArrayList<String> snNums = new ArrayList<>();
    private boolean hasConnected = false;
    /**
     * Serial numbers stored in MMKV before this flow. In its default mode, checkDeviceList treats
     * a master device missing from this snapshot as the new one.
     */
    private ArrayList<String> myFirstSnList = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set in goAddActivity. Once it is non-null, a FINISH message no longer opens the fail screen.
     */
    public CameraInfo currentAddCameraInfo;
    private String toAddSnNum;
    private String snNum = "";
    public boolean isNvrChannel = false;
    /**
     * Set when the search timer ends. It stops NVR polling and lets checkDeviceList open the fail
     * screen when no new device turns up.
     */
    public boolean isFinishSearch = false;
    /**
     * While this is true, toSearchDeviceFailedActivity returns without doing anything. It is set
     * when the flow leaves for the APN screen and cleared only through setWaiting or initData.
     */
    private boolean isWaiting;

    private FenrofenBleDevice bleDevice;
    /**
     * At most one task is ever created, because excuteRefreshIPCTask only builds it while this is
     * null and nothing sets it back to null.
     */
    private RefreshAsyncTask refreshAsyncTask;
    private boolean isChimeSubDevice;
    private String token;
    public String safePwd = "";
    /**
     * Serial number of a device being re-added after a reset. When it is non-empty,
     * checkDeviceList watches only for that device.
     */
    public String addDeviceResetStatusSn = "";
    public boolean isResetDeviceConnect = false;
    private CameraInfo resetDeviceCameraInfo;

    private final int HANDLER_MSG_BASE = 0x102;
    public GetScanCodeDeviceStatus getScanCodeDeviceStatus;

    public boolean isScan = false;

    private int channelNum = 0;
    private CameraInfo cameraInfo;
    private boolean isMqtt;
    /**
     * Starts at 0 until APN data is known. On the Bluetooth path with type ID 7, 0 means read the
     * SIM first and 1 means send cellular settings.
     */
    private int current4GIndex = 0;
    private GetApnInfoBean.ApnsListDTO apnsListDTO;
    private GetApnInfoBean getApnInfoBean;
    public String scanUuid = "";

    @Inject
    public SmartWiFiPresenter(SmartWiFiContract.View view) {
        this.view = view;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    /**
     * Must run before the other methods, because it stores the context and bundle they use and
     * starts the distribution event subscription. Missing keys fall back to defaults; for example,
     * a missing deviceTypeID gives 2.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        this.context = context;
        this.bundle = bundle;
        ssid = bundle.getString("wifi_name");
        pwd = bundle.getString("wifi_pwd");
        model = bundle.getInt("wifi_mode");
        isMonitor = bundle.getBoolean("smartConfig");
        deviceTypeID = bundle.getInt("deviceTypeID", 2);
        bellTypeID = bundle.getInt("bellTypeID", 1);
        distributionType = bundle.getInt("DistributionType", 0);
        isChimeSubDevice = bundle.getBoolean("FLAG_CHIME", false);
        toAddSnNum = bundle.getString("addSnNum", "");
        // Reads the same key with a different default, so a missing key never counts as type ID
        // 102.
        isNvrChannel = bundle.getInt("deviceTypeID", 1) == 102;
        safePwd = bundle.getString("has_pwd", "");
        addDeviceResetStatusSn = bundle.getString("ADD_DEVICE_RESET_STATUS", "");

        boolean apninfo = bundle.getBoolean("isapnInfo");
        channelNum = bundle.getInt("channel_num", 0);
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        canAddToBase = bundle.getBoolean("can_add_to_base", false);
        addToBaseType = bundle.getInt("add_To_Base_Type", 1);
        resetConnectDevice = bundle.getInt("RESET_CONNECT_DEVICE", 0);
        isWaiting = false;
        // A serial number known in advance lets the device-list check start at once instead of
        // waiting for the first timer tick.
        if (!TextUtils.isEmpty(toAddSnNum)) {
            getMyDeviceList();
        }
        // In scan mode, checkDeviceList later compares the list against the license ID held in
        // getScanCodeDeviceStatus.
        if (bundle.getInt("SCAN_CODE") == 1) {//是扫码
            isScan = true;
            scanUuid = bundle.getString("SCAN_CODE_RESULT", "");
            getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        }

        if (distributionType == Distribution.DISTRIBUTION_BT) {//蓝牙配网
            bleDevice = bundle.getParcelable("data");
        }

        // An APN chosen earlier skips the SIM query: current4GIndex 1 makes setWifiInfo send
        // cellular settings directly.
        if (apninfo) {
            current4GIndex = 1;
            apnsListDTO = (GetApnInfoBean.ApnsListDTO) bundle.getSerializable("currentapnInfo");
        }

        token = Preference.getPreference().getToken();
        // Snapshot of the device list taken before adding. Comparing later lists against it
        // reveals the newly bound device.
        myFirstSnList = MMKVUtil.getArray(context, MMKVUtil.DEVICE_LIST_FIRST);
        Logger.i("tag", "--->myFirstSnList: " + myFirstSnList.size());
        registerDistributionEvent();

    }


    /**
     * Subscribes to distribution results, delivered on the main thread. The subscription lives in
     * compositeDisposable until unRegistP2PAllReadyReceiver clears it. A success event supplies
     * the serial number to look for. It also sets isMqtt, which lifts the resetConnectDevice block
     * in getMyDeviceList.
     */
    private void registerDistributionEvent() {
        compositeDisposable.add(RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(distribution -> {
                    if (distribution.isSuccess) {
                        Logger.i("tag", "--->addDevice---this: 2");
                        toAddSnNum = distribution.distributionInfo.getData().getSnNum();
                        isMqtt = true;
                        getMyDeviceList();
                    }
                }));
    }

    /**
     * Builds the LAN scanner whose callbacks feed searchHandler. Bluetooth mode never creates it,
     * and startSearchDevice returns before using it in that mode. In every other mode this must
     * run before startSearchDevice.
     */
    @Override
    public void initSearchDeviceParams() {
        if (distributionType == Distribution.DISTRIBUTION_BT) {//蓝牙配网
            return;
        }
        progress = new Random().nextInt(10) + 60;
        mangerCameraScan = new MangerCameraScanUtils(ssid, pwd, model, new CameraSearchListener() {
            @Override
            public void onCameraSearchDetected(CameraInfo obj) {
                if (obj != null) {
                    Logger.i(TAG, "--->search-Detected: " + obj.getDeviceName());
                }
                // Hits that arrive after the view closes are dropped, so no message is queued for
                // a closed screen.
                if (view.isViewClose()) {
                    return;
                }
                // The hit goes to searchHandler as a Message, so status checks and adds run on
                // that handler's looper.
                Message msg = Message.obtain();
                msg.what = HANDLER_MSG_ADD;
                msg.obj = obj;
                if (searchHandler != null) {
                    searchHandler.sendMessage(msg);
                }
                if (obj != null) {
                    EventRecorder.recordActionSearchDevice(obj.getSnNum(), obj.getAutoBinding());
                }
            }

            @Override
            public void onCameraSearchFinished() {
                if (searchHandler != null) {
                    searchHandler.sendEmptyMessage(HANDLER_MSG_FINISH);
                }
            }

            @Override
            public void onRefreshProgress(int p) {
                Logger.i("tag", "rrrrr: " + p);
                // The code treats p as seconds left, so 130 - p is the elapsed value. For example,
                // p = 100 gives 30, which is shown only if it is not below curProgress.
                if (!view.isViewClose() && !isFinish) {
                    int total = SEARCH_MAX_TIME - p;
                    if (total >= curProgress) {
                        curProgress = total;
                        view.setRoundProgress(curProgress);
                        Logger.i("tag", "setRoundProgress-1: " + curProgress);
                    }
                    // Each non-zero multiple of 10 (120, 110, ...) fetches the device list until
                    // the receiver reports auto binding. registP2PAllReadyReceiver must have run
                    // first.
                    if (p != 0 && p % 10 == 0 && !p2pAllReadyReceiver.getAutoBinded()) //每过10秒 请求绑定接口
                        getMyDeviceList();
                }
            }

        }, false);
    }

    ///////////////////////////////////// 蓝牙配网 ///////////////////////////////////////////////////
    private int btState;
    /**
     * States of the Bluetooth send. setWifiBT sets CONNECTED, and afterwards only updateState
     * changes btState.
     */
    private final int BT_STATUS_CONNECTED = 4;// ble connected.
    private final int BT_STATUS_TIMEOUT = 5;  // timeout.
    private final int BT_STATUS_DONE = 6;     // sendWifiDone.
    /**
     * A main-looper handler that carries the send retry, the 130 s timeout and the 10 s poll;
     * activityFinish clears all of them at once.
     */
    private Handler btHandler;
    private Runnable setWifiInfoRunnable;
    private Runnable setWifiInfoTimeoutRunnable;
    private Runnable checkDeviceListRunnable;
    private FenrofenBleCallback fenrofenBleCallback;
    private DeviceNetConfigErrorListener setWifiInfoErrorListener;
    /**
     * Filled by the Bluetooth error listener and copied into the fail screen's bundle.
     */
    private String btErrorCode;
    private String btErrorMsg;

    /**
     * Bluetooth path. It marks the state CONNECTED, starts the 10 s device-list poll and the 130 s
     * timeout, and installs an error listener that opens the fail screen. It then either connects
     * to bleDevice first or sends network settings at once. The listener and connect callback are
     * created once and reused on later calls.
     */
    private void setWifiBT() {
        if (btHandler == null) {
            btHandler = new Handler(Looper.getMainLooper());
        }
        btState = BT_STATUS_CONNECTED;

        startCheckDeviceList();
        startWaitResult();

        DeviceNetConfigBle ncBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        if (setWifiInfoErrorListener == null) {
            setWifiInfoErrorListener = new DeviceNetConfigErrorListener() {
                @Override
                public void onError(int code, String msg) {
                    // The SDK error is reposted to the main looper before the bundle and view are
                    // touched.
                    btHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            btErrorCode = code + "";
                            btErrorMsg = msg;
                            toSearchDeviceFailedActivity();
                        }
                    });
                }
            };
        }
        ncBle.setNetConfigErrorListener(setWifiInfoErrorListener);

        // 连接后自动获取上次设置wifi的结果
        if (ncBle.getDeviceBtWifiMode() == 1 || ncBle.getDeviceBtWifiMode() == 2) {
            // Only modes 1 and 2 get auto-connect and the fetch of the last send result on
            // connect; any other mode only logs.
            ncBle.enableAutoConnect(true);
            ncBle.enableGetLastSetWifiResultOnConnect(true);
            Logger.i(TAG, "enable bt auto connect! auto get errorCode");
        } else {
            Logger.i(TAG, "not bt auto connect. mode=" + ncBle.getDeviceBtWifiMode());
        }

        // With a known bleDevice and mode -1 or 1, the device is connected first, and setWifiInfo
        // runs from the connect callback after auto-connect is switched off. Without bleDevice, or
        // in other modes, the settings go out at once.
        if (bleDevice != null && (ncBle.getDeviceBtWifiMode() == -1 || ncBle.getDeviceBtWifiMode() == 1)) {
            Logger.i(TAG, "ble device[not support get-wifi] need connect first.");
            // 说明设备没有连接过，或者mode为老sdk的方式，都应该连接设备。有了ble device就可以连接设备了。
            ncBle.enableAutoConnect(true);

            if (fenrofenBleCallback == null) {
                fenrofenBleCallback = new FenrofenBleCallback() {
                    @Override
                    public void connect() {
                        // 连接后关闭自动连接，再发送wifi信息
                        ncBle.enableAutoConnect(false);
                        setWifiInfo();
                    }

                    @Override
                    public void disconnect() {

                    }

                    @Override
                    public void failed(String e) {
                        Logger.i(TAG, "ble connect error.");
                    }
                };
            }
            ncBle.startConnectByDevice(bleDevice, fenrofenBleCallback);
        } else {
            // 设备已经是连接的，或者是mode为可以自己连接的方式，直接发送wifi信息
            setWifiInfo();
        }

    }

    /**
     * Nulling the runnable also stops a copy that has already been dequeued, because run() returns
     * when checkDeviceListRunnable is null.
     */
    private void stopCheckDeviceList() {
        if (checkDeviceListRunnable != null) {
            btHandler.removeCallbacks(checkDeviceListRunnable);
            checkDeviceListRunnable = null;
        }
    }

    /**
     * A self-rescheduling poll. Every 10 s it fetches the device list and posts itself again. It
     * stops once the receiver reports auto binding or stopCheckDeviceList clears it.
     */
    private void startCheckDeviceList() {
        if (checkDeviceListRunnable == null) {
            checkDeviceListRunnable = new Runnable() {
                @Override
                public void run() {
                    if (checkDeviceListRunnable == null) {
                        return;
                    }
                    if (!p2pAllReadyReceiver.getAutoBinded()) {
                        getMyDeviceList();//请求绑定接口
                        btHandler.postDelayed(checkDeviceListRunnable, 10 * 1000);
                    }
                }
            };
        }

        btHandler.postDelayed(checkDeviceListRunnable, 10 * 1000);
    }

    /**
     * Acts only on a real change, so a repeated TIMEOUT or DONE does nothing. TIMEOUT ends the
     * search through the FINISH message. DONE fetches the device list at once instead of waiting
     * for the next 10 s poll. Leaving CONNECTED also makes setWifiInfo return early, which ends
     * its retry loop.
     */
    private void updateState(int newState) {
        if (newState == btState) {
            return;
        }
        btState = newState;

        if (btState == BT_STATUS_TIMEOUT) {
            if (searchHandler != null) {
                searchHandler.sendEmptyMessage(HANDLER_MSG_FINISH);
            }
        } else if (btState == BT_STATUS_DONE) {
            if (!p2pAllReadyReceiver.getAutoBinded()) {
                getMyDeviceList();
            }
        }
    }

    /**
     * Restarts the 130 s timeout. Removing first keeps only one pending copy, so a second call
     * pushes the deadline back.
     */
    private void startWaitResult() {
        if (setWifiInfoTimeoutRunnable == null) {
            setWifiInfoTimeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    updateState(BT_STATUS_TIMEOUT);
                }
            };
        }
        btHandler.removeCallbacks(setWifiInfoTimeoutRunnable);
        btHandler.postDelayed(setWifiInfoTimeoutRunnable, 130 * 1000);
    }

    /**
     * Cancels the pending timeout but keeps the runnable, so startWaitResult can reuse it.
     */
    private void stopWaitResult() {
        if (setWifiInfoTimeoutRunnable != null) {
            btHandler.removeCallbacks(setWifiInfoTimeoutRunnable);
        }
    }

    /**
     * Sends network settings over Bluetooth and, on failure, retries every 100 ms by reposting
     * itself through setWifiInfoRunnable. It acts only in the CONNECTED state, so once updateState
     * moves to DONE or TIMEOUT, any queued retry returns at once.
     */
    private void setWifiInfo() {
        if (btState != BT_STATUS_CONNECTED) {
            return;
        }
        if (setWifiInfoRunnable == null) {
            setWifiInfoRunnable = new Runnable() {
                @Override
                public void run() {
                    setWifiInfo();
                }
            };
        }
        // Drops a queued retry, so at most one is pending while this send is in flight.
        btHandler.removeCallbacks(setWifiInfoRunnable);

        // 发送wifi信息和token，失败后重试
        DeviceNetConfigBle ncBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();

        // Type ID 7 sends cellular settings instead of SSID and password, in two rounds. First the
        // SIM identifiers are read to look up APN data. Then, once current4GIndex is 1, send4GInfo
        // runs.
        if (deviceTypeID == 7) {
            if (current4GIndex == 0) {
                ncBle.getSimInfo(new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String error) {
                        Logger.i("ble---获取到的设备sim信息:", error);
                        // The reply is JSON, and it counts only when rsp is 200 and s is 0. Then
                        // im and ic go to getMyDeviceAPNInfo, which may call setWifiInfo again.
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(error);
                            if (baseJSONObject.optInt("rsp") != 200) {
                                return;
                            }
                            if (baseJSONObject.optInt("s") != 0) {
                                return;
                            }
                            String im = baseJSONObject.optString("im");
                            String ic = baseJSONObject.optString("ic");
                            getMyDeviceAPNInfo(im, ic);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        btHandler.removeCallbacks(setWifiInfoRunnable);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        // A failed SIM read is retried after 100 ms through the same runnable.
                        btHandler.postDelayed(setWifiInfoRunnable, 100);
                    }
                });
            } else {
                String apn = "";
                String mcc = "";
                String mnc = "";
                String ptc = "";
                String auth = "";
                String us = "";
                String pwd = "";
                // All fields stay empty strings when no APN was chosen.
                if (apnsListDTO != null) {
                    apn = apnsListDTO.getApn();
                    mcc = apnsListDTO.getMcc();
                    mnc = apnsListDTO.getMnc();
                    ptc = apnsListDTO.getPtc();
                    auth = apnsListDTO.getAuth();
                    us = apnsListDTO.getUs();
                    pwd = apnsListDTO.getPwd();
                }
                List<GetApnInfoBean.ApnsListDTO> apnsListDTOS = new ArrayList<>();
                // When no single APN was chosen, the whole server list is sent, but only if the
                // SIM is not bound and the list is non-empty; otherwise an empty list goes out.
                if (TextUtils.isEmpty(apn)) {
                    if (getApnInfoBean != null) {
                        if (getApnInfoBean != null && getApnInfoBean.getApnsList() != null
                                && getApnInfoBean.getApnsList().size() > 0 && !getApnInfoBean.isBindSim()) {
                            apnsListDTOS = getApnInfoBean.getApnsList();
                        }
                    }
                }

                // The token read in initData travels with the cellular settings.
                ncBle.send4GInfo(token, mcc, mnc, apn, ptc, auth, us, pwd, apnsListDTOS, new FenrofenBleOpCallback() {
                    @Override
                    public void onSuccess() {
                        updateState(BT_STATUS_DONE);
                        // 发送信息完成后，必须在这里 移除连续发送的Runnable！
                        btHandler.removeCallbacks(setWifiInfoRunnable);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        btHandler.postDelayed(setWifiInfoRunnable, 100);
                    }
                });
            }


        } else {
            // Other types send SSID, password and token. Success moves to DONE, and a failure
            // retries after 100 ms.
            ncBle.setWifiInfo(ssid, pwd, token, new FenrofenBleOpCallback() {
                @Override
                public void onSuccess() {
                    updateState(BT_STATUS_DONE);
                    // 发送信息完成后，必须在这里 移除连续发送的Runnable！
                    btHandler.removeCallbacks(setWifiInfoRunnable);
                }

                @Override
                public void onFail(int code, String error) {
                    btHandler.postDelayed(setWifiInfoRunnable, 100);
                }
            });
        }


    }

    ////////////////////////////////////////// 蓝牙配网 ///////////////////////////////////////////////////

    @Override
    public void startSearchDevice() {
        // Picks one way of waiting, in this order: channel polling when canAddToBase, then the
        // Bluetooth send, then NVR result polling, then the LAN scan. The scan path needs
        // mangerCameraScan from initSearchDeviceParams. Between the scan calls, only the last
        // number (26 or 35) and whether a token is passed differ.
        Logger.i("tag", "刷新数据" + canAddToBase);
        if (canAddToBase) {
            Logger.i("tag", "刷新数据1");
            // Channel polling starts after 3 s through HANDLER_MSG_BASE.
            searchHandler.sendEmptyMessageDelayed(HANDLER_MSG_BASE, 3 * 1000);
            return;
        }

        if (distributionType == Distribution.DISTRIBUTION_BT) {
            setWifiBT();
            return;
        }

        if (isNvrChannel) {
            // NVR polling is not restarted once the search timer has ended.
            if (!isFinishSearch) {
                nvrGetAddResult();
            }
        } else {
            if (deviceTypeID == 1) {
                mangerCameraScan.startSearchDevice(false, -1, SEARCH_MAX_TIME * 1000, 26);
            } else {
                if (distributionType == Distribution.DISTRIBUTION_SMART) {
                    // The token is passed only when one is stored.
                    if (TextUtils.isEmpty(token))
                        mangerCameraScan.startSearchDevice(false, -1, SEARCH_MAX_TIME * 1000, 35);
                    else
                        mangerCameraScan.startSearchDevice(false, -1, SEARCH_MAX_TIME * 1000, 35, token);
                } else {
                    if (TextUtils.isEmpty(token))
                        mangerCameraScan.startSearchDevice(false, -1, SEARCH_MAX_TIME * 1000, 35);
                    else
                        mangerCameraScan.startSearchDevice(false, -1, SEARCH_MAX_TIME * 1000, 35, token);

                }
            }
        }
    }

    /**
     * Reads cameraInfo's parameters. When a new active channel appears, it opens the result
     * screen. Otherwise, or on failure, it asks searchHandler to try again 3 s later. The loop
     * ends when a channel appears or when searchHandler starts dropping messages because the view
     * is gone.
     */
    private void refreshBaseChannel() {
        Logger.i("tag", "刷新数据2");
        FenrofenUser.getInstance().getDeviceParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                Logger.i("tag", "刷新数据3");
                if (hasNewChannel(deviceParams)) {

                    // A device with type ID 21 is saved in the bundle as type ID 107, and a
                    // device-list refresh is posted on RxBus before leaving.
                    if (cameraInfo.getDevTypeID() == 21) {
                        view.registerCloud();
                        cameraInfo.setDevTypeID(107);
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        view.goAddToBaseResultActivity(bundle);
                        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                    } else {
                        view.findDevice();
                        view.goAddToBaseResultActivity(bundle);
                    }
                } else {
                    if (searchHandler != null) {
                        searchHandler.sendEmptyMessageDelayed(HANDLER_MSG_BASE, 3 * 1000);
                    }
                }
            }

            @Override
            public void onFailed(int s, String msg) {
                Logger.i("tag", "刷新数据4");
                if (searchHandler != null) {
                    searchHandler.sendEmptyMessageDelayed(HANDLER_MSG_BASE, 3 * 1000);
                }
            }
        });
    }

    /**
     * Counts channels whose state is above 0 and compares the count with channelNum from the
     * bundle. For example, channelNum 2 with states 1,1,0,1 for IDs 1 to 4 gives count 3 > 2.
     * Channel 4, the last active one in list order, is then stored in cameraInfo and the bundle.
     * The bundle changes only when this returns true.
     */
    private boolean hasNewChannel(DeviceParams params) {


        if (params == null || params.nvrNeutralParams.getChannels().isEmpty()) {
            return false;
        }
        int count = 0;
        int newChannelID = 1;
        for (NvrNeutralChannel channel : params.nvrNeutralParams.getChannels()) {
            if (channel.getState() > 0) {
                count++;
                newChannelID = channel.getId();
            }
        }
        Logger.i("tag", "num = " + count);
        if (count > channelNum) {
            cameraInfo.setNvrChannelId(newChannelID);
            bundle.putSerializable("cameraInfo", cameraInfo);
            return true;
        }
        return false;
    }

    /**
     * Asks for NVR add results. When none remain after filtering, or on error, it asks again at
     * once from the callback with no delay. Polling continues until results arrive or
     * isFinishSearch is set. Results reach the NVR result screen under NvrAddInfo.
     */
    private void nvrGetAddResult() {
        FenrofenUser.getInstance().nvrGetAddResult(new INVRGetAddResultCallback() {
            @Override
            public void onSuccess(List<NvrAddInfo> infos) {
                List<NvrAddInfo> newInfos = filterOnvif(infos);
                if (newInfos.size() > 0) {
                    view.release();
                    bundle.putSerializable("NvrAddInfo", (Serializable) newInfos);
                    ARouterUtil.goActivity("/module_device/nvr/search/result", bundle);
                } else {
                    if (!isFinishSearch) {
                        nvrGetAddResult();
                    }
                }
            }


            @Override
            public void onError(int s, String msg) {
                if (!isFinishSearch) {
                    nvrGetAddResult();
                }
            }
        });
    }

    /**
     * Repeats while the search reports it is unfinished. If it finishes with nothing left after
     * filtering, it starts over through startSearchDevice. An error ends the loop.
     */
    private void nvrGetSearchResult() {
        FenrofenUser.getInstance().nvrGetSearchResult(new INVRSearchCallback() {
            @Override
            public void onSuccess(boolean finish, List<NvrAddInfo> infos) {
                if (finish) {
                    List<NvrAddInfo> newInfos = filterOnvif(infos);
                    if (newInfos.size() > 0) {
                        view.release();
                        bundle.putSerializable("NvrAddInfo", (Serializable) newInfos);
                        ARouterUtil.goActivity("/module_device/nvr/search/result", bundle);
                    } else {
                        startSearchDevice();
                    }
                } else {
                    nvrGetSearchResult();
                }
            }


            @Override
            public void onError(int s, String msg) {

            }
        });
    }

    /**
     * Keeps entries whose type is not 1. Null or empty input gives an empty list, never null.
     */
    private List<NvrAddInfo> filterOnvif(List<NvrAddInfo> infos) {
        List<NvrAddInfo> newInfos = new ArrayList<>();
        if (infos != null && infos.size() > 0) {
            for (NvrAddInfo info : infos) {
                if (info.getType() != 1)
                    newInfos.add(info);
            }
        }
        return newInfos;
    }

    /**
     * Fetches the server's device list and hands it to checkDeviceList. The scan timer, the
     * Bluetooth poll, updateState, addDevice and the distribution event all call it, so
     * checkDeviceList may run many times. Its matches only start a task through
     * excuteRefreshIPCTask, which ignores repeats. It does nothing offline, and failures are
     * dropped until the next call.
     */
    public void getMyDeviceList() {
        if (!NetUtil.isConnected(context)) {
            return;
        }

        // A reset-reconnect flow (RESET_CONNECT_DEVICE 1) waits for the distribution event before
        // polling.
        if (resetConnectDevice == 1 && !isMqtt) return;

        // Type IDs that FenrofenDeviceUtil reports as new IoT devices use getIoTDeviceList instead
        // of getDeviceList.
        if (FenrofenDeviceUtil.isNewIoTDevice(deviceTypeID)) {
            FenrofenUser.getInstance().getIoTDeviceList(new IBaseModelCallback<List<NewIoTDeviceInfo>>() {
                @Override
                public void onSuccess(List<NewIoTDeviceInfo> infos) {
                    List<NewIoTDeviceInfo> temp = new ArrayList<NewIoTDeviceInfo>(infos);
                    checkDeviceList((ArrayList) temp);
                }

                @Override
                public void onFailed(int code, String message) {

                }
            });
        } else {
            FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
                @Override
                public void onSuccess(FenrofenDevice fenrofenDevice) {
                    ArrayList<CameraInfo> cameraInfos = new ArrayList<>();
                    FenrofenDeviceUtil.getAllDevices(cameraInfos, fenrofenDevice);

                    checkDeviceList(cameraInfos);
                }


                @Override
                public void onError(int s, String msg) {
                }
            });
        }


    }

    /**
     * Looks up APN data for the SIM read over Bluetooth. A bound SIM sets current4GIndex to 1,
     * takes the first APN if there is one, and calls setWifiInfo to send it. Otherwise, and on any
     * error, it sets isWaiting, stops the 130 s timeout and opens the APN screen. The server list
     * goes into the bundle when it has entries.
     */
    public void getMyDeviceAPNInfo(String im, String ic) {
        if (!NetUtil.isConnected(context)) {
            return;
        }
        FenrofenUser.getInstance().getApnInfo(im, ic, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // A null reply does nothing, so the 130 s timeout keeps running.
                if (s != null) {
                    getApnInfoBean = GsonUtil.fromJson(s, GetApnInfoBean.class);
                    if (getApnInfoBean != null && getApnInfoBean.isBindSim()) {
                        current4GIndex = 1;
                        if (getApnInfoBean.getApnsList() != null && getApnInfoBean.getApnsList().size() > 0) {
                            apnsListDTO = getApnInfoBean.getApnsList().get(0);
                        }
                        setWifiInfo();
                    } else {
                        // From here until setWaiting(false), toSearchDeviceFailedActivity cannot
                        // open the fail screen while the user deals with the APN screen.
                        isWaiting = true;
                        stopWaitResult();
                        if (getApnInfoBean != null && getApnInfoBean.getApnsList() != null
                                && getApnInfoBean.getApnsList().size() > 0) {
                            bundle.putSerializable("apnInfo", getApnInfoBean);
                            view.goApnActivity(true, bundle);
                        } else {
                            view.goApnActivity(false, bundle);
                        }
                    }
                }
            }


            @Override
            public void onError(int s, String msg) {
                isWaiting = true;
                stopWaitResult();
                view.goApnActivity(false, bundle);
            }
        });
    }


    /**
     * Finds the device being added in a fresh server list, in one of three modes. It looks for a
     * reset device by addDeviceResetStatusSn, or a scanned master by its license ID. Otherwise it
     * looks for toAddSnNum, then for a master device missing from myFirstSnList. A match starts
     * RefreshAsyncTask. In the default mode, when nothing matches after the timer ended, the fail
     * screen opens.
     */
    private void checkDeviceList(List<CameraInfo> result) {

        if (!TextUtils.isEmpty(addDeviceResetStatusSn)) {

            // Once isResetDeviceConnect is set, the list is no longer scanned for the reset
            // device.
            if (!isResetDeviceConnect) {
                for (CameraInfo fenrofenDevice : result) {
                    if (fenrofenDevice.getSnNum().equals(addDeviceResetStatusSn)) {
                        Logger.i("tag", "--->addDevice---this: " + "重置设备");
                        resetDeviceCameraInfo = fenrofenDevice;
                        // Only the first entry with a matching serial is checked; getDeviceIsReset
                        // decides whether it has come back.
                        getDeviceIsReset(addDeviceResetStatusSn, "1031", false);
                        break;
                    }
                }
            }
        } else if (isScan&&!TextUtils.isEmpty(getScanCodeDeviceStatus.getLicenseID())) {
            //添加主设备
            for (CameraInfo fenrofenDevice : result) {
                // Only a master device whose serial equals the scanned license ID counts.
                if (fenrofenDevice.isMaster()
                        && fenrofenDevice.getSnNum().equals(getScanCodeDeviceStatus.getLicenseID())) {
                    Logger.i("tag", "--->addDevice---this: " + 8);
                    excuteRefreshIPCTask(fenrofenDevice, true);
                    break;
                }
            }
        } else {
            if (toAddSnNum != null) {
                for (CameraInfo fenrofenDevice : result) {
                    if (fenrofenDevice.getSnNum().equals(toAddSnNum)) {
                        Logger.i("tag", "--->addDevice---this: " + 5);
                        excuteRefreshIPCTask(fenrofenDevice, true);
                        return;
                    }
                }
            }
            Logger.i(TAG, "add---：" + myFirstSnList.size());
            Logger.i(TAG, "add---：" + result.size());
            // For example, 3 serials saved before and 4 now means one new entry. The first entry
            // missing from the snapshot that is a master is taken. If the list did not grow, no
            // new device is assumed.
            if (result.size() > myFirstSnList.size()) {
                for (CameraInfo fenrofenDevice : result) {
                    if (!myFirstSnList.contains(fenrofenDevice.getSnNum())) {
                        Logger.i("tag", "--->addDevice---this: " + 4);
                        if (fenrofenDevice.isMaster()) {
                            excuteRefreshIPCTask(fenrofenDevice, true);
                            return;
                        }

                    }
                }
            }
            // Reached only when nothing matched. Before the timer ends, the next poll simply tries
            // again.
            if (isFinishSearch && !view.isViewClose() && !view.isDestroyed()) {
                toSearchDeviceFailedActivity();
            }
        }

    }


    /**
     * Opens the fail screen with the shared bundle, unless isWaiting is set. Bluetooth errors add
     * DEV_ADD_ERROR_MSG with the code, and DEV_ADD_ERROR_MSG2 with the message when it differs
     * from the code. Outside scan mode the bundle also gets deviceTypeID and show_other, and
     * non-Bluetooth modes get DistributionType set to QR.
     */
    private void toSearchDeviceFailedActivity() {
        if (isWaiting) {
            return;
        }
        if (!isScan) {
            bundle.putInt("deviceTypeID", deviceTypeID);
            if (distributionType == Distribution.DISTRIBUTION_BT) {//蓝牙配网
                if (!TextUtils.isEmpty(btErrorCode)) {
                    Logger.i(TAG, "toSearchDeviceFailedActivity. btErrorMsg:" + btErrorCode);
                    bundle.putString("DEV_ADD_ERROR_MSG", btErrorCode);
                    if (!btErrorMsg.equals(btErrorCode)) {
                        bundle.putString("DEV_ADD_ERROR_MSG2", btErrorMsg);
                    }
                } else {
                    Logger.i(TAG, "toSearchDeviceFailedActivity. btErrorMsg: empty");
                }
            } else {
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
            }
            bundle.putBoolean("show_other", true);
        } else {
            if (distributionType == Distribution.DISTRIBUTION_BT) {//蓝牙配网
                if (!TextUtils.isEmpty(btErrorCode)) {
                    Logger.i(TAG, "toSearchDeviceFailedActivity. btErrorMsg:" + btErrorCode);
                    bundle.putString("DEV_ADD_ERROR_MSG", btErrorCode);
                    if (!btErrorMsg.equals(btErrorCode)) {
                        bundle.putString("DEV_ADD_ERROR_MSG2", btErrorMsg);
                    }
                } else {
                    Logger.i(TAG, "toSearchDeviceFailedActivity. btErrorMsg: empty");
                }
            }
        }
        view.goSearchDeviceFailedActivity(bundle);
    }

    /**
     * Fetches a fresh token for the type ID in the bundle, stores it, then configures the wired
     * device at wireConfigIp. A closed view or an error stops the chain.
     */
    public void isToken(String wireConfigIp) {
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int tokenExpire, int ablity) {
                if (view.isViewClose()) return;
                Preference.getPreference().setToken(token);
                addWiredDevice(wireConfigIp);
            }

            @Override
            public void onError(int s, String msg) {

            }
        }, bundle.getInt("deviceTypeID", 2));
    }

    /**
     * Runs only on Wi-Fi. A new controller sends the stored token to the device at the given IP.
     */
    public void addWiredDevice(String wireConfigIp) {
        if (!NetUtil.isWifi(context)) {
            return;
        }
        FenrofenDeviceController controller = new FenrofenDeviceController();
        controller.setWireDevice(wireConfigIp, Preference.getPreference().getToken());
    }

    /**
     * The status object from checkDeviceStatus is matched by serial to the search hit in hasMap.
     * The hit, with the status icon copied over, is what gets added. Unknown serials are dropped,
     * and while an add is in flight the hit waits in cameraQueue.
     */
    private void postAddCameraData(CameraInfo cameraInfo) {
        if (!NetUtil.isConnected(context)) {
            view.showToast(context.getString(R.string.toast_server_error));
            return;
        }
        CameraInfo fenrofenDevice = hasMap.get(cameraInfo.getSnNum());
        if (fenrofenDevice == null) {
            return;
        }
        fenrofenDevice.setDeviceIcon(cameraInfo.getDeviceIcon());
        if (!isAdding) {
            addDevice(fenrofenDevice);
        } else {
            cameraQueue.add(fenrofenDevice);
        }
    }


    /**
     * Registers the device on the server. isAdding is set before the call and cleared in both
     * callbacks. A returned serial marks the device added. Then either the device-list check
     * starts for that serial, or, if RefreshAsyncTask already exists, the device is handed to that
     * task for its onPostExecute. An empty serial or an error moves on to the next queued device.
     */
    public void addDevice(CameraInfo cameraInfo) {
        if (!NetUtil.isConnected(context)) {
            view.showToast(context.getString(R.string.toast_network_error));
            return;
        }
        isAdding = true;
        FenrofenUser.getInstance().addDevice(cameraInfo, deviceTypeID, new IAddDeviceCallback() {
            @Override
            public void onSuccess(int state, String snNum, String desc) {
                isAdding = false;
                // isAdding is cleared before this check, so it is reset even when the view has
                // closed.
                if (view.isViewClose()) return;
                EventRecorder.recordActionAddDevice(cameraInfo.getDeviceName(), "-", state);
                if (!TextUtils.isEmpty(snNum)) {
                    cameraInfo.setSnNum(snNum);
                    cameraInfo.setAddStatus(1);
                    Logger.i(TAG, "addDevice--AddStatus--13--DeviceName: " + cameraInfo.getDeviceName());
                    cameraInfo.setDeviceID(desc);
                    if (refreshAsyncTask == null) {
                        toAddSnNum = snNum;
                        getMyDeviceList();
                    } else {
                        refreshAsyncTask.isAdd = true;
                        refreshAsyncTask.mCameraInfo = cameraInfo;
                    }
                } else {
                    CameraInfo next = cameraQueue.poll();
                    if (next != null) {
                        postAddCameraData(next);
                    }
                }
            }

            @Override
            public void onError(int s, String msg) {
                EventRecorder.recordActionAddDevice(cameraInfo.getDeviceName(), "=", s);
                if (!view.isViewClose()) {
                    view.showToast(msg);
                }
                isAdding = false;
                cameraInfo.setAddStatus(6);
                Logger.i(TAG, "addDevice--失败来添加2: ");
                CameraInfo next = cameraQueue.poll();
                if (next != null) {
                    postAddCameraData(next);
                }
            }
        });
    }


    /**
     * Ignored while a task exists, so only the first device found drives the progress run and
     * navigation. Later finds reach that task only through addDevice.
     */
    public void excuteRefreshIPCTask(CameraInfo fenrofenDevice, boolean isAdd) {
        if (refreshAsyncTask == null) {
            refreshAsyncTask = new RefreshAsyncTask(fenrofenDevice, isAdd);
            refreshAsyncTask.execute();
        }
    }

    /**
     * In Bluetooth mode with type ID 0, the type ID comes from the server's device record and is
     * written to both the field and the outgoing bundle.
     */
    private void handleBtAdd(Bundle bundle, CameraInfo fenrofenDevice) {
        //需要处理deviceTypeID，取服务器返回的。
        if (fenrofenDevice != null && deviceTypeID == 0 && distributionType == Distribution.DISTRIBUTION_BT) {
            deviceTypeID = fenrofenDevice.getDevTypeID();
            bundle.putInt("deviceTypeID", deviceTypeID);
            Logger.i(TAG, "fix auto bt-device-config! deviceTypeID=" + deviceTypeID);
        }
    }

    /**
     * A random step of 3 to 12 for RefreshAsyncTask.
     */
    public int getAddProgress() {
        return (new Random().nextInt(10) + 3);
    }

    /**
     * Saves only the Wi-Fi and type keys, under the names initData reads, so a restored screen
     * gets those back; other bundle values are not saved here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("wifi_name", ssid);
        outState.putString("wifi_pwd", pwd);
        outState.putInt("wifi_mode", model);
        outState.putBoolean("smartConfig", isMonitor);
        outState.putInt("deviceTypeID", deviceTypeID);
        outState.putInt("bellTypeID", bellTypeID);
    }


    /**
     * Tears down in this order. First the Bluetooth poll, auto-connect and connection, then every
     * runnable and message on btHandler. Then it sets isFinish, which RefreshAsyncTask checks
     * before navigating. Last come the scan, the add queue and the task. The Bluetooth part runs
     * only if setWifiBT created btHandler.
     */
    @Override
    public void activityFinish() {
        if (btHandler != null) {
            stopCheckDeviceList();
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().enableAutoConnect(false);
            // stopConnect fails a send still waiting for its reply; the clear below drops its retry.
            DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopConnect();
            btHandler.removeCallbacksAndMessages(null);
        }

        isFinish = true;
        if (mangerCameraScan != null) {
            mangerCameraScan.finish();
        }

        if (cameraQueue != null) {
            cameraQueue.clear();
        }
        // cancel(true) interrupts the task's sleep. doInBackground logs the interrupt and keeps
        // looping to 130, but AsyncTask skips onPostExecute for a cancelled task.
        try {
            if (refreshAsyncTask != null) {
                refreshAsyncTask.cancel(true);
            }
        } catch (Exception ex) {
            Logger.e(getClass().getName(), ex.getMessage());
        }

    }

    /**
     * Registers the local receiver for p2p-ready broadcasts. It must run before the scan callback,
     * the Bluetooth poll or updateState, which all call getAutoBinded on it. Connect results only
     * record hasConnected and set add status 1. Bind failures show a dialog and start
     * RefreshAsyncTask with isAdd false, which runs the progress to 130 without opening the next
     * screen.
     */
    @Override
    public void registP2PAllReadyReceiver() {
        p2pAllReadyReceiver = new P2PAllReadyReceiver();
        IntentFilter intentFilter = new IntentFilter("fenrofen.camera.p2pallready");
        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(p2pAllReadyReceiver, intentFilter);
        p2pAllReadyReceiver.setOnConnectIPCListener(new P2PAllReadyReceiver.OnConnectIPCListener() {
            @Override
            public void connectIPCSuccess(CameraInfo fenrofenDevice) {
                hasConnected = true;
                fenrofenDevice.setAddStatus(1);
                Logger.i(TAG, "addDevice--AddStatus--15--DeviceName: " + fenrofenDevice.getDeviceName());
            }

            @Override
            public void connectIPCFail(CameraInfo fenrofenDevice) {
                hasConnected = false;
                if (fenrofenDevice != null) {
                    fenrofenDevice.setAddStatus(1);
                    Logger.i(TAG, "addDevice--AddStatus--16--DeviceName: " + fenrofenDevice.getDeviceName());
                }

            }
        });

        p2pAllReadyReceiver.setOnBindFailedListener(new P2PAllReadyReceiver.OnBindFailedListener() {
            @Override
            public void bindFailed(CameraInfo fenrofenDevice) {
                Logger.i(TAG, "addDevice--AddStatus--17--OnBindFailed: 强绑定失败");
                if (fenrofenDevice != null) {
                    fenrofenDevice.setAddStatus(2);
                }
                view.showFailAlreadyBind(fenrofenDevice);
                excuteRefreshIPCTask(fenrofenDevice, false);

            }

            @Override
            public void bindFailedNoMatchAreas(CameraInfo fenrofenDevice) {
                if (fenrofenDevice != null) {
                    fenrofenDevice.setAddStatus(2);
                }
                //不在一个区域
                view.showNoMatchAreaDialog(fenrofenDevice);
                excuteRefreshIPCTask(fenrofenDevice, false);
            }
        });
    }


    /**
     * Loads the single sound at most once per pool. Playback starts when loading finishes, if the
     * preference allows.
     */
    @Override
    public void initSoundPlay() {
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }


    /**
     * Also clears the RxBus subscription made in initData, so distribution events stop as well.
     */
    public void unRegistP2PAllReadyReceiver() {
        if (p2pAllReadyReceiver != null) {
            broadcastManager.unregisterReceiver(p2pAllReadyReceiver);
        }
        compositeDisposable.clear();
    }


    private int getSoundResId() {
        return R.raw.voice_0005_connecting;
    }

    /**
     * Builds a one-stream pool on the music stream type. The load listener is set only when isPlay
     * is true, so a pool built while muted does not play on load; clickSoundIcon plays it later.
     */
    private void initSoundPool() {
        SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
        soundPoolBuilder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        soundPoolBuilder.setAudioAttributes(attrBuilder.build());
        soundPool = soundPoolBuilder.build();
        soundID = soundPool.load(context, soundResId, 1);
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    /**
     * Toggles the sound and stores the preference. Turning it on rebuilds the pool if releasePool
     * freed it, and the sound then plays once loaded. Otherwise the loaded sound plays again, and
     * its stream ID is kept for stop.
     */
    @Override
    public void clickSoundIcon() {
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    /**
     * 获取设备重置状态
     */
    public void getDeviceIsReset(String snNumber, String dpKey, boolean isVerify) {
        // Reads one data point of the device. If dpKey is present and its value is 0, the reset
        // device counts as reconnected, and RefreshAsyncTask starts with resetDeviceCameraInfo. If
        // the key is missing, type ID 11 retries once with 801; this happens only from 1031, so it
        // cannot loop. Replies after reconnection or view close, errors and bad JSON are ignored.
        // The next device-list poll asks again while isResetDeviceConnect is false.
        FenrofenUser.getInstance().getCommonDpValue(dpKey, snNumber, false, new IStringResultCallback() {
            @Override
            public void onSuccess(String value) {
                if (!isResetDeviceConnect && !view.isViewClose() && value != null) {
                    try {
                        BaseJSONObject baseJSONObjecte = new BaseJSONObject(value);
                        if (baseJSONObjecte.has(dpKey)) {
                            int status = baseJSONObjecte.optInt(dpKey, -1);
                            if (status == 0) {
                                isResetDeviceConnect = true;
                                excuteRefreshIPCTask(resetDeviceCameraInfo, true);
                            }
                        } else {
                            if (dpKey.equals("1031") && deviceTypeID == 11) {
                                getDeviceIsReset(snNumber, "801", false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }


    /**
     * Runs the round progress from curProgress to 130 in random steps every 100 ms. Then, if isAdd
     * is set and a device is present, it registers and initialises the device and opens the
     * search-device screen. addDevice may change isAdd and mCameraInfo while the task runs, and
     * only onPostExecute reads them.
     */
    public class RefreshAsyncTask extends AsyncTask<Void, Integer, Void> {
        public boolean isAdd;
        public CameraInfo mCameraInfo;

        public RefreshAsyncTask(CameraInfo cameraInfo, boolean isAdd) {
            this.mCameraInfo = cameraInfo;
            this.isAdd = isAdd;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // For example, starting from 30, steps of 3 to 12 need between 9 and 34 rounds to
            // reach 130, about 0.9 to 3.4 s.
            int value = curProgress;
            Logger.i(TAG, "addDevice--doInBackground: " + value);
            while (true) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Logger.e(getClass().getName(), e.getMessage());
                }
                value += getAddProgress();
                // Values at or above 130 are clamped, so the last update shows the bar full.
                if (value < 130) {
                    publishProgress(value);
                } else {
                    publishProgress(130);
                    break;
                }
                Logger.i(TAG, "搜索设备进度：" + value);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (isCancelled()) {
                return;
            }
            Logger.i(TAG, "addDevice--onProgressUpdate: " + curProgress);
            // Only forward moves update the view, so a value below what the scan timer already
            // showed is skipped.
            if (values[0] <= 130 && values[0] >= 0) {
                if (values[0] >= curProgress) {
                    view.setRoundProgress(values[0]);
                    curProgress = values[0];
                    Logger.i(TAG, "setRoundProgress-2: " + values[0]);

                }

            } else if (values[0] > 130) {
                view.setRoundProgress(130);
            }

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Navigation is skipped when the task is cancelled or finished, or the view is closed.
            // With isAdd false, only the progress run happened.
            if (!isCancelled()) {
                if (!isFinish  && !view.isViewClose()) {
                    if (mCameraInfo != null) {
                        if (isAdd){
                            view.registerCloud();
                            view.initDevice();
                            goAddActivity(mCameraInfo);
                        }

                    }

                }
            }
        }

        /**
         * Builds the next screen's bundle from the Wi-Fi data, mode, type, the chosen device,
         * hasConnected and, when any exist, every hit in hasMap as searchInfos. It stops the scan
         * and sets currentAddCameraInfo, so a later FINISH does not open the fail screen. It also
         * resets the trial dialog count for the device's user tag.
         */
        public void goAddActivity(CameraInfo cameraInfo) {
            if (isFinish || view.isViewClose()) {
                return;
            }
            currentAddCameraInfo = cameraInfo;
            view.setRoundProgress(SEARCH_MAX_TIME);
            view.findDevice();
            if (mangerCameraScan != null) {
                mangerCameraScan.finish();
            }

            // This local bundle hides the field of the same name, so values added to the shared
            // bundle earlier are not carried over.
            Bundle bundle = new Bundle();
            bundle.putString("wifi_name", ssid);
            bundle.putString("wifi_pwd", pwd);
            bundle.putInt("wifi_mode", model);
            bundle.putInt("deviceTypeID", deviceTypeID);
            bundle.putInt("DistributionType", distributionType);
            bundle.putBoolean("FLAG_CHIME", isChimeSubDevice);
            bundle.putSerializable("cameraInfo", cameraInfo);
            Iterator<String> iterator = hasMap.keySet().iterator();
            ArrayList<CameraInfo> searchInfos = new ArrayList();
            while (iterator.hasNext()) {
                String key = iterator.next();
                CameraInfo value = hasMap.get(key);
                searchInfos.add(value);
            }
            if (searchInfos.size() > 0) {
                bundle.putSerializable("searchInfos", searchInfos);
            }
            bundle.putBoolean("smartConfig", true);
            bundle.putBoolean("hasConnected", hasConnected);
            // Runs before navigation, so a Bluetooth add with type ID 0 passes on the server's
            // type ID.
            handleBtAdd(bundle, cameraInfo);
            PreferenceUtils.getInstance().setTrialDialogNum(CommonUtils.getUserIdTag(cameraInfo.getDeviceID()), 0);
            if (mangerCameraScan != null) {
                mangerCameraScan.stopDevieceSearch();
            }

            view.goSearchDeviceActivity(bundle);
        }
    }


    /* ***************************************************************
     * ********************** 处理搜素设备结果 ************************
     * ***************************************************************/
    private Handler searchHandler = new Handler(new Handler.Callback() {
        // The handler is bound to the looper of the thread that built the presenter. Every message
        // is dropped once the view is closed or destroyed, which also ends the 3 s channel polling
        // loop. Returning false lets Handler's own handleMessage run too, and by default that does
        // nothing.
        @Override
        public boolean handleMessage(Message msg) {
            if (view.isViewClose() || view.isDestroyed()) {
                return false;
            }

            switch (msg.what) {
                case HANDLER_MSG_ADD:
                    if (!NetUtil.isConnected(context)) {
                        view.showToast(context.getString(R.string.toast_network_error));
                    }

                    CameraInfo cameraInfo = (CameraInfo) msg.obj;
                    // Hits for type ID 1 are not status-checked or added here.
                    if (deviceTypeID != 1) {
                        if (cameraStatusInfos == null) {
                            cameraStatusInfos = new ArrayList<>();
                        }
                        cameraStatusInfos.clear();
                        cameraStatusInfos.add(cameraInfo);
                        // Each hit is checked on its own, and the reply is tied back to the hit
                        // through the closure rather than by serial.
                        FenrofenUser.getInstance().checkDeviceStatus(cameraStatusInfos, deviceTypeID, new IDeviceStatusCallback() {
                            @Override
                            public void onSuccess(ArrayList<CameraInfo> cameraInfos) {
                                hasMap.put(cameraInfo.getSnNum(), cameraInfo);
                                // When the hit is non-null, only the first reply entry is used,
                                // because the loop returns after it.
                                for (int i = 0; i < cameraInfos.size(); i++) {
                                    CameraInfo status = cameraInfos.get(i);
                                    if (cameraInfo != null) {
                                        if (status.getAddStatus() == 3) {//可以添加
                                            view.findDevice();
                                            // Status 3 is the addable case per the inline note.
                                            // Hits with autoBinding 1 are not sent through
                                            // addDevice.
                                            if (cameraInfo.getAutoBinding() != 1) { //未自动绑定
                                                postAddCameraData(status);
                                            }
                                            // In scan mode, a wired master whose serial equals the
                                            // license ID is also configured over the LAN, after a
                                            // token refresh.
                                            if (isScan && status.isWireDevice()
                                                    &&distributionType == Distribution.DISTRIBUTION_SCAN
                                                    && !TextUtils.isEmpty(getScanCodeDeviceStatus.getLicenseID())
                                                    && status.getSnNum().equals(getScanCodeDeviceStatus.getLicenseID())) {//如果是扫码，添加有线主设备
                                                isToken(status.getWireConfigIp());
                                            }
                                        }
                                        return;
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });

                    }


                    break;

                //设备绑定之后 刷新数据
                case HANDLER_MSG_BASE:
                    refreshBaseChannel();
                    break;

                case HANDLER_MSG_FINISH:
                    Logger.i(TAG, "addDevice--搜索计时器走结束了:判断失败 ");
                    // Set first, so checkDeviceList and NVR polling see the search as ended even
                    // when a device was already chosen.
                    isFinishSearch = true;
                    if (view.isViewClose() || view.isDestroyed()) {
                        return false;
                    }
                    // A device already being opened takes priority over the timeout.
                    if (currentAddCameraInfo != null) {
                        return false;
                    }
                    toSearchDeviceFailedActivity();
                    break;

                default:
                    break;
            }
            return false;
        }
    });

}
