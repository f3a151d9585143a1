/*
 * Manages one BLE session with a device of this SDK. It scans and filters advertisements, then
 * takes a connection through a fixed chain: GATT connect, token lookup, MTU request, enabling
 * notifications and a three-request authentication. Each step in the chain checks mState.state and
 * moves it forward, so a callback that arrives after the state has changed (for example after
 * stopConnect reset it to 0) is ignored. Outgoing requests are encoded by the native MrNativeBle
 * session and written through FenrofenBle; when a reply is expected, the request is stored in
 * requestCallbackMap under its sequence number with a timeout on the main handler. Incoming
 * notifications are parsed on the main thread and handled as a Wi-Fi list, a pushed data-point
 * upload, or the reply to a pending request; stopConnect is the teardown path, and both scanDevice
 * and startConnectByDevice call it first.
 */
package com.fenrofen.sdk.ble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.fenrofen.ble.MrNativeBle;
import com.fenrofen.ble.MrNativeBleAd;
import com.fenrofen.ble.MrNativeBlePacket;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.callback.FenrofenBleCommonDataListener;
import com.fenrofen.sdk.ble.callback.FenrofenBleDpUploadListener;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.ppsplayer.MySynchronizedHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FenrofenBleCommon {
    /**
     * Error code given to callbacks when no BLE device is held or it is not connected, and to
     * requests still pending when stopConnect ends the session.
     */
    public static final int ERROR_NOT_CONNECTED = -2;
    /**
     * Error code given when a command is sent in the wrong phase: an authentication command
     * outside state 5, or any other command before state 6.
     */
    public static final int ERROR_NOT_AUTH = -3;

    /**
     * Service that holds both the notify and the write characteristic below; enableNotify and
     * write both use it.
     */
    static final String DEV_SERVICE_UUID = "00005656-0000-1000-8000-00805f9b34fb";
    static final String DEV_NOTIFY_UUID = "00005657-0000-1000-8000-00805f9b34fb";
    static final String DEV_WRITE_UUID = "00005658-0000-1000-8000-00805f9b34fb";

    /**
     * checkDevice rejects any scanned device whose advertised name does not start with this
     * prefix.
     */
    public static final String DEV_BLE_NAME_PREFIX = "STRN_BLE_";
    public static final int DEFAULT_SCAN_DEVICE_TIMEOUT_MS = 10000;

    /**
     * BLE请求等待回复超时时间
     */
    private static final int REQUEST_RESPONSE_TIMEOUT_MS = 6 * 1000;

    /**
     * Packet size used before MTU negotiation, and kept when the MTU request fails.
     */
    private static final int DEFAULT_BLE_PACKET_SIZE = 20;
    /**
     * Subtracted from the negotiated MTU to get the packet size, and added to
     * EXPECTED_BLE_PACKET_SIZE when the MTU is requested. Asking for 259 + 4 = 263 and getting 263
     * back gives a packet size of 259.
     */
    private static final int MTU_PACKET_DIFF = 3 + 1;
    private static final int EXPECTED_BLE_PACKET_SIZE = 259;

    /**
     * When true, a failed server token lookup falls back to
     * FenrofenBleCommonProtocol.getOfflineDeviceToken, and the real token is then read from the
     * device during auth.
     */
    private boolean enableOfflineMode;

    /**
     * 是否停止连接 其它数据操作  防止结束后回调回没有停止的地方
     */
    private boolean isStopped;

    /**
     * Always positive, because setScanDeviceTimeoutMs replaces values of zero or less with the
     * default.
     */
    private int scanDeviceTimeoutMs = DEFAULT_SCAN_DEVICE_TIMEOUT_MS;

    /**
     * In-flight writes keyed by the write id of their callback, so disposeWrite can cancel them
     * all during stopConnect; each callback removes its own entry through onRemoveWrite.
     */
    private final LongSparseArray<Disposable> disposableMap = new LongSparseArray<>();

    /**
     * Requests waiting for a device reply, keyed by packet sequence number. The matching reply in
     * handlePacket, the timeout runnable or stopConnect can remove an entry; only the caller whose
     * remove returns it delivers the outcome.
     */
    private final MySynchronizedHashMap<Long, FenrofenBleRequestCallback1> requestCallbackMap = new MySynchronizedHashMap<>();
    /**
     * Encoding used for packet bodies, which are read and written as JSON text.
     */
    private final Charset charset = StandardCharsets.UTF_8;
    /**
     * Handler on the main looper that runs delayed packet parsing and request timeouts;
     * stopConnect clears all of its messages in one call.
     */
    private final Handler mainHandler;

    /**
     * Reused output object for FenrofenBleCommonProtocol.parseData. Parsing only happens in
     * runnables on mainHandler, so these uses run one after another on one thread.
     */
    private MrNativeBlePacket parseOutMrNativeBlePacket = new MrNativeBlePacket();
    /**
     * Reused output of MrNativeBle.createAppDataWithSeq; commonRequest reads its data and seq
     * right after encoding, before the next request overwrites them.
     */
    private MrNativeBlePacket createOutNativeBlePacket = new MrNativeBlePacket();

    /**
     * Copy-on-write list, so listeners can be added or removed while responseAndCallbackDpUpload
     * is iterating over it.
     */
    private final List<FenrofenBleCommonDataListener> dataListenerList = new CopyOnWriteArrayList<>();
    /**
     * Connection phase plus the values of the current session; resetState returns it to idle.
     */
    State mState = new State();

    /**
     * The handler is bound to the main looper whatever thread constructs this object.
     */
    public FenrofenBleCommon(boolean enableOfflineMode) {
        this.enableOfflineMode = enableOfflineMode;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public FenrofenBleCommon() {
        this(false);
    }


    public int getScanDeviceTimeoutMs() {
        return scanDeviceTimeoutMs;
    }

    /**
     * 设置扫描设备超时时间  设置为<=0 则代表设置为默认值
     *
     * @param scanDeviceTimeoutMs 超时时间 毫秒
     */
    public void setScanDeviceTimeoutMs(int scanDeviceTimeoutMs) {
        // For example, -5 or 0 becomes 10000, while 3000 is kept.
        this.scanDeviceTimeoutMs = scanDeviceTimeoutMs <= 0 ? DEFAULT_SCAN_DEVICE_TIMEOUT_MS : scanDeviceTimeoutMs;
    }

    /**
     * 扫描device
     *
     * @param deviceScanCallback 扫描回调
     */
    public void scanDevice(final DeviceScanCallback deviceScanCallback) {
        // Ends any current connection or scan first. isStopped is then cleared so the new scan's
        // callbacks get through; a later stopConnect sets it again and silences them.
        stopConnect();
        isStopped = false;

        FenrofenBle.scan(this.scanDeviceTimeoutMs, new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (isStopped) {
                    return;
                }

                deviceScanCallback.onScanStarted(success);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (isStopped) {
                    return;
                }

                // Each raw result is filtered while scanning; devices that fail checkDevice are
                // not reported.
                FenrofenBleDevice fenrofenBleDevice = checkDevice(bleDevice);
                // 过滤
                if (fenrofenBleDevice != null) {
                    deviceScanCallback.scanning(fenrofenBleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (isStopped) {
                    return;
                }

                // Duplicates collapse according to FenrofenBleDevice equality.
                Set<FenrofenBleDevice> set = new HashSet<>();
                // A null or empty result list still reaches finish as an empty set.
                if (scanResultList != null && !scanResultList.isEmpty()) {
                    for (BleDevice bleDevice : scanResultList) {
                        FenrofenBleDevice fenrofenBleDevice = checkDevice(bleDevice);
                        if (fenrofenBleDevice != null) {
                            set.add(fenrofenBleDevice);
                        }
                    }
                }

                deviceScanCallback.finish(set);
            }
        });
    }

    /**
     * A supplied token is used as-is and skips the FenrofenUser lookup in getDeviceToken. With a
     * null token, the token is fetched and reported through tokenCallback.
     */
    public void startConnectByDevice(FenrofenBleDevice fenrofenBleDevice, String token) {
        stopConnect();
        isStopped = false;
        mState.token = token;
        connectDevice(fenrofenBleDevice);
    }

    /**
     * 连接指定的KeyDevice
     *
     * @param fenrofenBleDevice 设备信息
     */
    public void startConnectByDevice(FenrofenBleDevice fenrofenBleDevice) {
        startConnectByDevice(fenrofenBleDevice, null);
    }

    /**
     * The stored device is read before startConnectByDevice runs stopConnect, which clears it. No
     * token is passed, so the token is looked up again.
     */
    public void reconnect() {
        if (mState == null || mState.mrBleDevice == null) {
            return;
        }
        startConnectByDevice(mState.mrBleDevice);
    }

    public FenrofenBleDevice getDeviceInfo() {
        if (mState != null && mState.mrBleDevice != null) {
            return mState.mrBleDevice;
        }

        return null;
    }

    /**
     * 注册回调
     *
     * @param blueStateCallback 回调函数
     */
    public void registerBlueStateCallback(FenrofenBleCallback blueStateCallback) {
        // Only one state callback is held; registering a new one replaces the previous one.
        mStateCallback = blueStateCallback;
    }

    /**
     * 取消注册回调
     *
     * @param blueStateCallback
     */
    public void unregisterBlueStateCallback(FenrofenBleCallback blueStateCallback) {
        mStateCallback = null;
    }


    /**
     * 添加数据监听  主要是接受设备主动上传的数据
     *
     * @param dataListener
     */
    public void addDataListener(FenrofenBleCommonDataListener dataListener) {
        // The duplicate check compares references, so the same listener object is stored only
        // once.
        for (FenrofenBleCommonDataListener tmp : dataListenerList) {
            // 防重
            if (dataListener == tmp) {
                return;
            }
        }

        dataListenerList.add(dataListener);
    }

    /**
     * 移除指定数据监听
     *
     * @param dataListener
     */
    public void removeDataListener(FenrofenBleCommonDataListener dataListener) {
        dataListenerList.remove(dataListener);
    }

    /**
     * 1. connect
     * 2. device callback
     * 3. device token
     * 4. mtu
     * 5. recv start
     * 6. auth
     * 7. success
     */
    private void connectDevice(FenrofenBleDevice deviceInfo) {
        // Phase 0 means idle; with any other value the call is ignored. Callers reach this through
        // startConnectByDevice, which resets the state first.
        if (mState.state != 0) {
            BleLog.log("not on [NO DEVICE state]");
            return;
        }

        mState.mrBleDevice = deviceInfo;
        mState.state = 1;

        // A connect failure goes through connectFail, which also runs stopConnect; a successful
        // connect continues the chain with getDeviceToken.
        FenrofenBle.connect(mState.mrBleDevice.getMac(), new BleGattCallback() {

            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                connectFail(exception.getDescription());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The GATT-level device is kept for the MTU, notify and write calls; later steps
                // check it for null.
                mState.bleDevice = bleDevice;
                getDeviceToken();

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Link loss is reported through disconnect(), which only forwards it to the state
                // callback.
                disconnect();

            }
        });
    }

    /**
     * 获取 token
     */
    private void getDeviceToken() {
        // Must follow a successful GATT connect in phase 1; moves the state to phase 2.
        if (mState.state != 1 || mState.mrBleDevice == null) {
            BleLog.log("not on [DEVICE CONNECTED] or [DEVICE NULL]");
            return;
        }
        mState.state = 2;

        IStringResultCallback callback = new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                onSuccess(false, data);
            }

            // Extra overload that takes a flag. onSuccess(String) calls it with false, and onError
            // in offline mode calls it with true; true makes auth fetch the token from the device
            // later.
            public void onSuccess(boolean needGetTokenFromBle, String tokenValue) {
                if (mState.bleDevice == null) {
                    BleLog.log("[DEVICE NULL]");
                    return;
                }

                if (!needGetTokenFromBle) {
                    // 没有token,则通过返回token值
                    if (mState.token == null) {
                        // tokenCallback fires only when the caller supplied no token, which means
                        // the value came from FenrofenUser.
                        if (mStateCallback != null) {
                            BleLog.log("callback Token");
                            mStateCallback.tokenCallback(tokenValue);
                        }
                    }
                } else {
                    mState.needGetTokenFromBle = true;
                }
                // The native session is built from the token, and its index is used to encode and
                // parse every later packet; stopConnect destroys it.
                int sessionIndex = MrNativeBle.createSession(tokenValue);
                mState.sessionIndex = sessionIndex;

                requestMtu();
            }

            @Override
            public void onError(int code, String error) {
                if (mState.bleDevice == null) {
                    BleLog.log("[DEVICE NULL]");
                    return;
                }

                boolean hasError = false;
                boolean needGetTokenFromBle = false;
                String tokenValue = null;
                String errorMsg = error;

                // Without offline mode, any lookup error ends the connection; with it, an empty
                // offline token also ends it.
                if (enableOfflineMode) {
                    tokenValue = FenrofenBleCommonProtocol.getOfflineDeviceToken(mState.mrBleDevice.getSn());
                    if (TextUtils.isEmpty(tokenValue)) {
                        hasError = true;
                        errorMsg = "getOfflineDeviceToken err!";
                    } else {
                        needGetTokenFromBle = true;
                    }
                } else {
                    hasError = true;
                }

                if (hasError) {
                    connectFail(errorMsg);
                } else {
                    onSuccess(needGetTokenFromBle, tokenValue);
                }
            }
        };

        // this is passed as the request tag, so stopConnect can cancel the lookup with
        // cancelRequest(this).
        if (mState.token == null) {
            FenrofenUser.getInstance().getDeviceToken(this, mState.mrBleDevice.getSn(), callback);
        } else {
            callback.onSuccess(mState.token);
        }
    }

    /**
     * 请求mtu
     */
    private void requestMtu() {
        // Requires phase 2 and a GATT device; moves the state to phase 3.
        if (mState.state != 2 || mState.bleDevice == null) {
            BleLog.log("[DEVICE NULL]");
            return;
        }
        mState.state = 3;

        setMtu(mState.bleDevice, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                // On failure, packets stay at 20 bytes; the connection continues either way.
                mState.blePacketSize = DEFAULT_BLE_PACKET_SIZE;
                BleLog.log("setMtu [" + mState.blePacketSize
                        + "] failed! expect  now=" + mState.blePacketSize);
                startRecv();
            }

            @Override
            public void onMtuChanged(int mtu) {
                // For example, a negotiated MTU of 185 gives 181-byte packets.
                mState.blePacketSize = mtu - MTU_PACKET_DIFF;
                BleLog.log("setMtu ok! " + mState.blePacketSize);
                startRecv();
            }
        });
    }

    /**
     * Returns null for a device with no name or MAC, a name without DEV_BLE_NAME_PREFIX, no
     * manufacturer data, advertisement data that the native parser rejects with a non-zero result,
     * or an empty serial number. Otherwise it builds the device from the name, MAC and parsed
     * advertisement.
     */
    private FenrofenBleDevice checkDevice(BleDevice tmpBleDevice) {
        String tmpName = tmpBleDevice.getName();
        String tmpMac = tmpBleDevice.getMac();
        if (TextUtils.isEmpty(tmpName) || TextUtils.isEmpty(tmpMac)) {
            return null;
        }
        // 不是本家的设备
        if (!tmpName.startsWith(DEV_BLE_NAME_PREFIX)) {
            return null;
        }
        BleManufacturer bleManufacturer = BleAdParser.getManufacturerData(tmpBleDevice.getScanRecord());
        if (bleManufacturer == null || bleManufacturer.getData() == null) {
            return null;
        }
        MrNativeBleAd ad = new MrNativeBleAd();
        int ret = MrNativeBle.parseAd(ad, bleManufacturer.getData(), bleManufacturer.getData().length);
        if (ret != 0) {
            return null;
        }
        if (TextUtils.isEmpty(ad.getSn())) {
            BleLog.log("not fenrofen configWifi bleDevice. " + tmpName + "_" + tmpMac + "_" + ad.getSn());
            return null;
        }

        FenrofenBleDevice fenrofenBleDevice = new FenrofenBleDevice(tmpName, tmpMac, ad.getSn(), ad.getBtWifiMode(), ad);
        BleLog.log("fenrofen bleDevice. " + fenrofenBleDevice);
        return fenrofenBleDevice;
    }

    /**
     * Requires phase 3 and moves to phase 4. Notifications are enabled before auth because replies
     * to auth requests arrive as notifications.
     */
    private void startRecv() {
        if (mState.state != 3 || mState.bleDevice == null) {
            BleLog.log("[DEVICE TOKEN]");
            return;
        }

        mState.state = 4;

        startDataRecvListener(mState.bleDevice, new FenrofenBleOpCallback() {
            @Override
            public void onFail(int code, String error) {
                onSuccess();
            }

            @Override
            public void onSuccess() {
                BleLog.log("startDataRecvListener ok."
                        + (mState.bleDevice == null ? "device null" : "" + mState.bleDevice.getDevice()));
                auth();
            }
        });
    }

    /**
     * 认证过程
     */
    private void auth() {
        // Requires phase 4 and moves to phase 5, the only phase in which commonRequest accepts the
        // three auth commands.
        if (mState.state != 4 || mState.bleDevice == null) {
            BleLog.log("[DEVICE NULL]");
            return;
        }

        mState.state = 5;

        // Disposing an earlier chain stops its emitters from delivering into this attempt.
        if (authDisposable != null) {
            authDisposable.dispose();
            authDisposable = null;
        }

        // concat runs the three steps in order, each after the previous one completes. The first
        // two complete without emitting, so firstElement receives the single item from step 3; any
        // onError skips ahead to the error consumer, which ends the connection.
        authDisposable = Observable.concat(
                // 1. 请求login_key
                Observable.create(new ObservableOnSubscribe<String>() {

                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        // Sent with no body. It succeeds only when the reply's rsp equals
                        // CODE_SUCCESS, which handlePacket checks.
                        commonRequest(256, null, new FenrofenBleRequestCallback() {

                            @Override
                            public void onSuccess(String result) {
                                if (emitter.isDisposed()) {
                                    return;
                                }

                                emitter.onComplete();
                            }

                            @Override
                            public void onFail(int code, String error) {
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                emitter.onError(new Exception("get_login_key:" + error));
                                emitter.onComplete();
                            }
                        });
                    }
                }),
                // 2. 登录
                Observable.create(new ObservableOnSubscribe<String>() {

                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        commonRequest(258, null, new FenrofenBleRequestCallback() {

                            @Override
                            public void onSuccess(String result) {
                                if (emitter.isDisposed()) {
                                    return;
                                }

                                emitter.onComplete();
                            }

                            @Override
                            public void onFail(int code, String error) {
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                emitter.onError(new Exception("login:" + error));
                                emitter.onComplete();
                            }
                        });
                    }
                }),
                // 3. 获取token
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        if (emitter.isDisposed()) {
                            return;
                        }

                        // When the token came from the server or the caller, this step emits at
                        // once without sending a request.
                        if (!mState.needGetTokenFromBle) {
                            emitter.onNext("");
                            emitter.onComplete();
                            return;
                        }

                        BleLog.log("need get token from ble!");

                        // Reached only when the offline token was used; the device is asked for
                        // its token.
                        commonRequest(274, null, new FenrofenBleRequestCallback() {

                            @Override
                            public void onSuccess(String result) {
                                if (emitter.isDisposed()) {
                                    return;
                                }

                                // The reply body is JSON; its token field is passed to
                                // tokenCallback unless the caller supplied a token.
                                String token = JSON.parseObject(result).getString("token");
                                if (mState.token == null) {
                                    if (mStateCallback != null) {
                                        BleLog.log("callback Token");
                                        mStateCallback.tokenCallback(token);
                                    }
                                }
                                emitter.onNext("");
                                emitter.onComplete();
                            }

                            @Override
                            public void onFail(int code, String error) {
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                emitter.onError(new Exception("get_token:" + error));
                                emitter.onComplete();
                            }
                        });
                    }
                })).firstElement().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Phase 6 lets commonRequest accept every non-auth command.
                mState.state = 6;
                connectOk();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                connectFail("[auth or token] error! " + throwable.getMessage());
            }
        });
    }

    private void connectOk() {
        if (mStateCallback != null) {
            mStateCallback.connect();
        }
    }

    /**
     * Reports the failure first, then ends the session through stopConnect, which also fails any
     * pending requests.
     */
    private void connectFail(String error) {
        if (mStateCallback != null) {
            mStateCallback.failed(error);
        }
        stopConnect();
    }

    private void disconnect() {
        if (mStateCallback != null) {
            mStateCallback.disconnect();
        }
    }

    /**
     * Holds the running auth chain so that a new auth attempt or stopConnect can dispose it.
     */
    private Disposable authDisposable;
    /**
     * Created once and reused across connections; only its callback field changes.
     */
    private InnerBleNotifyCallback bleNotifyCallback;
    /**
     * The single registered state listener that all connection events go to.
     */
    FenrofenBleCallback mStateCallback;

    public void stopScan() {
        FenrofenBle.cancelScan();
    }

    /**
     * Returns every session field to its idle default; a sessionIndex of -1 means no native
     * session.
     */
    private void resetState() {
        mState.state = 0;
        mState.bleDevice = null;
        mState.mrBleDevice = null;
        mState.token = null;
        mState.needGetTokenFromBle = false;
        mState.blePacketSize = DEFAULT_BLE_PACKET_SIZE;
        mState.sessionIndex = -1;
    }

    /**
     * Order matters here. The session is destroyed before resetState sets its index to -1, and the
     * device is read before the reset to decide whether to clear the FenrofenBle cache. Removing
     * all main-handler messages cancels pending timeouts and queued packet parses, so pending
     * requests are failed explicitly at the end instead.
     */
    public void stopConnect() {
        isStopped = true;

        MrNativeBle.destroySession(mState.sessionIndex);
        BleDevice lastBleDevice = mState.bleDevice;
        FenrofenBleDevice lastMrBleDevice = mState.mrBleDevice;
        resetState();

        if (authDisposable != null) {
            authDisposable.dispose();
            authDisposable = null;
        }

        FenrofenBle.cancelScan();

        FenrofenUser.getInstance().cancelRequest(this);

        disposeWrite();

        mainHandler.removeCallbacksAndMessages(null);

        if (lastMrBleDevice != null) {
            BleLog.log("clear all device...start");
            FenrofenBle.clearAllCache();
            BleLog.log("clear all device...end");
        }

        // Each remaining request gets ERROR_NOT_CONNECTED; a null from remove skips entries
        // already taken elsewhere.
        for (Long requestId : requestCallbackMap.keys()) {
            FenrofenBleRequestCallback1 pending = requestCallbackMap.remove(requestId);
            if (pending != null) {
                pending.onFail1(ERROR_NOT_CONNECTED, "device not connected");
            }
        }
    }

    private void addWriteDisposable(long writeId, Disposable disposable) {
        disposableMap.put(writeId, disposable);
    }

    private void removeWriteDisposable(long writeId) {
        disposableMap.remove(writeId);
    }

    /**
     * Disposes every write that is still live, then empties the map; entries already disposed are
     * skipped.
     */
    private void disposeWrite() {
        for (int i = 0, size = disposableMap.size(); i < size; i++) {
            Disposable disposable = disposableMap.get(disposableMap.keyAt(i));
            if (disposable == null || disposable.isDisposed()) {
                continue;
            }
            disposable.dispose();
        }
        disposableMap.clear();
    }

    /**
     * Passes the result of enabling notifications to whatever FenrofenBleOpCallback is stored in
     * callback; subclasses supply onCharacteristicChanged.
     */
    private abstract static class InnerBleNotifyCallback extends BleNotifyCallback {
        FenrofenBleOpCallback callback;

        @Override
        public void onNotifySuccess() {
            callback.onSuccess();
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            callback.onFail(exception.getCode(), exception.getDescription());
        }


    }

    /**
     * BLE初始化,需放在application oncreate中
     *
     * @param application 需放在application oncreate
     */
    public static void init(Application application) {
        // Delegates to FenrofenBle.init; it must run before any scan or connect.
        FenrofenBle.init(application);
    }

    /**
     * 清除BLE SDK所有缓存 包括连接状态
     */
    public static void clearAllCache() {
        // Static, so it affects the FenrofenBle layer shared by all instances, not only this
        // session.
        FenrofenBle.clearAllCache();
    }

    /**
     * 获取蓝牙是否打开
     *
     * @return 蓝牙是否打开
     */
    public static boolean bleEnable() {
        return FenrofenBle.isBlueEnable();
    }

    /**
     * 打开或关闭蓝牙
     *
     * @param open true为打开(如果没打开)，false为关闭(如果没关闭)
     */
    public static void enable(boolean open) {
        // true turns Bluetooth on, false turns it off, both through FenrofenBle.
        if (open) {
            FenrofenBle.enableBLe();
        } else {
            FenrofenBle.disableBluetooth();
        }
    }


    private void setMtu(BleDevice bleDevice, BleMtuChangedCallback bleMtuChangedCallback) {
        // Requests EXPECTED_BLE_PACKET_SIZE plus MTU_PACKET_DIFF, which is 263.
        FenrofenBle.setMtu(bleDevice, EXPECTED_BLE_PACKET_SIZE + MTU_PACKET_DIFF, bleMtuChangedCallback);
    }

    private void startDataRecvListener(BleDevice bleDevice, FenrofenBleOpCallback callback) {
        if (bleNotifyCallback == null) {
            bleNotifyCallback = new InnerBleNotifyCallback() {


                @Override
                public void onCharacteristicChanged(byte[] data) {
                    handleDataReceived(data);
                }
            };
        }
        // Replaces the previous connection's completion callback on the shared notify callback.
        bleNotifyCallback.callback = callback;

        FenrofenBle.enableNotify(bleDevice, DEV_SERVICE_UUID, DEV_NOTIFY_UUID, bleNotifyCallback);
    }

    private void handleDataReceived(final byte[] data) {
        // Notifications that arrive before phase 5 are discarded; auth replies arrive during phase
        // 5.
        if (mState.state < 5) {
            BleLog.log("state err! " + mState.state);
            return;
        }

        // Parsing runs on the main thread after 100 ms. Chunks keep their arrival order because
        // each one uses the same delay, and stopConnect drops any parse still queued.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final MrNativeBlePacket mrNativeBlePacket = FenrofenBleCommonProtocol.parseData(mState.sessionIndex, parseOutMrNativeBlePacket, data);
                // When parseData returns null there is nothing to dispatch.
                if (mrNativeBlePacket == null) {
                    return;
                }
                handlePacket(mrNativeBlePacket);

            }
        }, 100);
    }

    /**
     * Command 261 goes to the Wi-Fi handler and 1284 to the data-point upload handler. Anything
     * else is treated as a reply matched to a pending request by sequence number; replies that
     * match nothing, such as one arriving after its timeout, are dropped.
     */
    private void handlePacket(MrNativeBlePacket mrNativeBlePacket) {
        if (handleWifi(mrNativeBlePacket)) {
            return;
        }

        if (handleDpUpload(mrNativeBlePacket)) {
            return;
        }

        FenrofenBleRequestCallback1 requestCallback1 = requestCallbackMap.remove(Long.valueOf(mrNativeBlePacket.seq));
        if (requestCallback1 == null) {
            return;
        }

        // The timeout was posted with the request id as its token. If it still runs, it finds no
        // map entry and does nothing.
        mainHandler.removeCallbacksAndMessages(requestCallback1.requestId);

        String result = null;
        boolean success = false;
        if (mrNativeBlePacket.data != null) {
            try {
                result = new String(mrNativeBlePacket.data, charset);
                // Success needs a JSON body whose rsp integer equals CODE_SUCCESS. An empty body,
                // unparsable JSON, or a missing or different rsp each report -1.
                Integer resultCode = JSON.parseObject(result).getInteger("rsp");

                success = resultCode != null && resultCode == FenrofenBleCommonProtocol.CODE_SUCCESS;
            } catch (Exception e) {
                BleLog.log("json data error! " + e.getMessage() + "\n" + new String(mrNativeBlePacket.data, charset));
            }
        }

        if (success) {
            requestCallback1.onSuccess1(result);
        } else {
            requestCallback1.onFail1(-1, "device rsp error");
        }
    }

    /**
     * Each packet holds a JSON array of objects with keys s, a, q and m, and each one adds an
     * entry to wifiSet. The callback gets a fresh copy each time a new network is added, so it can
     * fire several times for one packet. Entries with an empty ssid are skipped, and wifiSet keeps
     * growing across packets until stopDeviceWifiScan clears it.
     */
    private boolean handleWifi(MrNativeBlePacket mrNativeBlePacket) {
        if (mrNativeBlePacket.cmd != 261) {
            return false;
        }

        try {
            JSONArray objectArray = JSON.parseArray(new String(mrNativeBlePacket.data, charset));
            for (int i = 0; i < objectArray.size(); i++) {
                JSONObject json = objectArray.getJSONObject(i);

                String ssid = json.getString("s");
                int authMode = json.getIntValue("a");
                int quality = json.getIntValue("q");
                String metaData = json.getString("m");

                if (TextUtils.isEmpty(ssid)) {
                    BleLog.log("ssid empty! " + json.toString());
                }

                if (TextUtils.isEmpty(ssid)) {
                    continue;
                }
                if (wifiSet.add(new DeviceWifi(ssid, authMode, quality, metaData))) {
                    if (deviceWifiCallback != null) {
                        deviceWifiCallback.callback(new LinkedHashSet<>(wifiSet));
                    }
                }
            }
            // If nothing has been collected at all, the callback still gets an empty set.
            if(wifiSet!=null&&wifiSet.size()==0&&deviceWifiCallback!=null){
                deviceWifiCallback.callback(new LinkedHashSet<>(wifiSet));
            }
        } catch (Exception e) {
            // On malformed data, the networks gathered so far are reported.
            BleLog.log("wifi data error! " + e.getMessage() + "\n" + (mrNativeBlePacket.data == null ? null : new String(mrNativeBlePacket.data, charset)));
            if (deviceWifiCallback != null) {
                deviceWifiCallback.callback(new LinkedHashSet<>(wifiSet));
            }
        }

        // Returns true for every packet with command 261, so handlePacket never treats one as a
        // reply.
        return true;
    }

    /**
     * An upload is accepted only if its body parses as a non-empty JSON object; a null body throws
     * inside the try and counts as rejected. The device is answered either way.
     */
    private boolean handleDpUpload(MrNativeBlePacket mrNativeBlePacket) {
        if (mrNativeBlePacket.cmd != 1284) {
            return false;
        }

        String data = null;
        try {
            String tmpData = new String(mrNativeBlePacket.data, charset);
            if (!JSON.parseObject(tmpData).getInnerMap().isEmpty()) {
                data = tmpData;
            }
        } catch (Exception e) {
            BleLog.log("upload dp data error! " + e.getMessage() + "\n" + (mrNativeBlePacket.data == null ? null : new String(mrNativeBlePacket.data, charset)));
        }

        // The acknowledgement reuses the device's sequence number.
        responseAndCallbackDpUpload(mrNativeBlePacket.seq, data);

        return true;
    }

    /**
     * Answers with command 1285, passing seq as extInt and a common response body built from isOk.
     * Only data listeners that are FenrofenBleDpUploadListener instances get the data, and only
     * when it was accepted and the acknowledgement write succeeded.
     */
    private void responseAndCallbackDpUpload(int seq, final String data) {
        final boolean isOk = data != null;

        commonRequestSuccessIfWriteOk(
                1285
                , seq
                , FenrofenBleCommonProtocol.getCommonResponseData(isOk)
                , new FenrofenBleOpCallback() {
                    @Override
                    public void onSuccess() {
                        if (isOk) {
                            FenrofenBleDpUploadListener uploadListener;
                            for (int i = 0; i < dataListenerList.size(); i++) {
                                if (dataListenerList.get(i) instanceof FenrofenBleDpUploadListener) {
                                    uploadListener = (FenrofenBleDpUploadListener) dataListenerList.get(i);
                                } else {
                                    continue;
                                }
                                if (uploadListener == null) {
                                    continue;
                                }

                                uploadListener.onDpDataUpload(data);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        BleLog.log("responseAndCallbackDpUpload error. " + code + "--" + error);
                    }
                });
    }

    // 消息发送与响应

    /**
     * 通用接口  通过蓝牙发送数据请求，接收成功响应后回调成功
     *
     * @param cmd      请求cmd
     * @param data     数据参数
     * @param callback 回调
     */
    public void commonRequest(int cmd, String data, FenrofenBleRequestCallback callback) {
        // extInt -1 is passed when the caller gives none.
        commonRequest(cmd, -1, data, callback, true);
    }

    /**
     * The second argument goes to the native encoder as extInt, the same way
     * responseAndCallbackDpUpload passes a device seq.
     */
    public void commonRequest(int cmd, int seq, String data, FenrofenBleRequestCallback callback) {
        commonRequest(cmd, seq, data, callback, true);
    }


    /**
     * 通用接口  通过蓝牙发送数据请求，接收成功响应后回调成功
     *
     * @param cmd      请求cmd
     * @param data     数据参数
     * @param callback 回调
     */
    public void commonRequest(final int cmd, String data, final FenrofenBleOpCallback callback) {
        commonRequest(cmd, -1, data, callback, true);
    }
    void commonRequest(final int cmd, int extInt, String data, final FenrofenBleOpCallback callback) {
        commonRequest(cmd, extInt, data, callback, true);
    }

    /**
     * 通用接口  通过蓝牙发送数据请求，在发送命令成功后回调成功
     *
     * @param cmd      请求cmd
     * @param data     数据参数
     * @param callback 回调
     */
    public void commonRequestSuccessIfWriteOk(final int cmd, String data, final FenrofenBleOpCallback callback) {
        // Succeeds as soon as the write completes; a device reply that follows has no pending
        // entry, so handlePacket drops it.
        commonRequest(cmd, -1, data, callback, false);
    }

    void commonRequestSuccessIfWriteOk(final int cmd, int extInt, String data, final FenrofenBleOpCallback callback) {
        commonRequest(cmd, extInt, data, callback, false);
    }

    /**
     * 通用接口  通过蓝牙发送数据请求，根据needResponse决定是否需要在接收到响应后才回调成功
     *
     * @param cmd      请求cmd
     * @param data     数据参数
     * @param callback 回调
     */
    private void commonRequest(final int cmd, int extInt, String data, final FenrofenBleFailCallback callback, final boolean needResponse) {
        // The checks run in order (connection, then phase, then encoding); each failure is
        // reported through callback and nothing is sent.
        if (mState.bleDevice == null || !BleManager.getInstance().isConnected(mState.bleDevice)) {
            if (callback != null) {
                callback.onFail(ERROR_NOT_CONNECTED, "device not connected");
            }
            return;
        }

        // 认证过程中的命令只能在认证中发送，其它命令需认证成功
        if (cmd == 256
                || cmd == 258
                || cmd == 274) {
            if (mState.state != 5) {
                if (callback != null) {
                    callback.onFail(ERROR_NOT_AUTH, "device not on auth ing");
                }
                return;
            }

        } else {
            if (mState.state != 6) {
                if (callback != null) {
                    callback.onFail(ERROR_NOT_AUTH, "device not auth");
                }
                return;
            }
        }

        // Encodes cmd and the body with the current session; a negative return is passed on as the
        // failure code.
        final int ret = MrNativeBle.createAppDataWithSeq(mState.sessionIndex, cmd, extInt, data, createOutNativeBlePacket);
        if (ret < 0) {
            if (callback != null) {
                callback.onFail(ret, "ble create app error!");
            }
            return;
        }

        // The encoded bytes go to BlePacket.create together with the negotiated packet size.
        final BlePacket blePacket = BlePacket.create(0, createOutNativeBlePacket.data, mState.blePacketSize);

        FenrofenBleOpCallback1 opCallback1;
        if (needResponse) {
            // Stored under the sequence number the encoder just assigned, which the device's reply
            // carries back.
            opCallback1 = new FenrofenBleRequestCallback1(createOutNativeBlePacket.seq) {

                @Override
                protected void onWaitCallback(final long requestId, FenrofenBleRequestCallback1 requestCallback1) {
                    // The map entry and a 6-second timeout are set up together; whichever of the
                    // reply, the timeout or stopConnect removes the entry first decides the
                    // outcome.
                    requestCallbackMap.put(requestId, requestCallback1);
                    mainHandler.postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            FenrofenBleRequestCallback1 tmpRequestCallback1 = requestCallbackMap.remove(requestId);
                            if (tmpRequestCallback1 != null) {
                                String error = "ble no response! " + cmd;
                                onFail1(-1, error);
                            }
                        }
                    }, requestId, SystemClock.uptimeMillis() + REQUEST_RESPONSE_TIMEOUT_MS);
                }

                @Override
                protected void onSuccess1(String data) {
                    if (callback != null) {
                        // A FenrofenBleRequestCallback gets the reply body; a plain
                        // FenrofenBleOpCallback learns only that it succeeded.
                        if (callback instanceof FenrofenBleRequestCallback) {
                            ((FenrofenBleRequestCallback) callback).onSuccess(data);
                        } else if (callback instanceof FenrofenBleOpCallback) {
                            ((FenrofenBleOpCallback) callback).onSuccess();
                        }
                    }
                }

                @Override
                public void onFail1(int code, String error) {
                    if (callback != null) {
                        callback.onFail(code, error);
                    }
                }

                @Override
                protected void onRemoveWrite(long writeId) {
                    FenrofenBleCommon.this.removeWriteDisposable(writeId);
                }
            };
        } else {
            opCallback1 = new FenrofenBleOpCallback1() {


                @Override
                protected void onSuccess1(String data) {
                    if (callback != null) {
                        if (callback instanceof FenrofenBleRequestCallback) {
                            ((FenrofenBleRequestCallback) callback).onSuccess(data);
                        } else if (callback instanceof FenrofenBleOpCallback) {
                            ((FenrofenBleOpCallback) callback).onSuccess();
                        }

                    }
                }

                @Override
                protected void onFail1(int code, String error) {
                    if (callback != null) {
                        callback.onFail(code, error);
                    }
                }

                @Override
                protected void onRemoveWrite(long writeId) {
                    FenrofenBleCommon.this.removeWriteDisposable(writeId);
                }
            };
        }

        // The write's disposable is stored under the callback's write id so stopConnect can cancel
        // it.
        Disposable writeDisposable = FenrofenBle.write(mState.bleDevice, DEV_SERVICE_UUID, DEV_WRITE_UUID, blePacket, opCallback1);
        addWriteDisposable(opCallback1.writeId, writeDisposable);
    }

    //======Wifi list

    private final Set<DeviceWifi> wifiSet = new LinkedHashSet<>();
    /**
     * Receives the Wi-Fi lists built by handleWifi. While it is null, later 261 packets still fill
     * wifiSet but nothing is reported.
     */
    private DeviceWifiCallback deviceWifiCallback;

    /**
     * 开始搜索device可用的wifi
     *
     * @param callback           通过ble请求成功的回调
     * @param deviceWifiCallback 获取设备可见wifi回调
     */
    public void startDeviceWifiScan(FenrofenBleOpCallback callback, DeviceWifiCallback deviceWifiCallback) {
        // The listener is set before the request so no early result is missed. The request
        // succeeds when the write does, and results arrive later as packets with command 261.
        this.deviceWifiCallback = deviceWifiCallback;
        commonRequestSuccessIfWriteOk(260, null, callback);
    }

    /**
     * 停止搜索
     *
     */
    public void stopDeviceWifiScan(FenrofenBleRequestCallback callback) {
        // Clears the collected networks so the next scan starts empty.
        wifiSet.clear();
        deviceWifiCallback = null;
    }

    //======Configure wifi

    /**
     * 设置wifi
     *
     * @param name     ssid
     * @param password 密码
     * @param uuid     uuid key
     */
    public void setWifiInfo(String name, String password, String uuid, FenrofenBleOpCallback callback) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("s", name);
        // A null password is sent as an empty string.
        jsonObject.put("p", password == null ? "" : password);
        jsonObject.put("t", uuid);

        commonRequest(262, jsonObject.toJSONString(), callback);
    }

    //======dp get

    /**
     * 获取device 当前信息
     */
    public void getDeviceApWifiInfo(FenrofenBleRequestCallback callback) {
        commonRequest(268, null, callback);
    }

    /**
     * 获取设备parameter
     *
     * @param dpIdList dp id列表
     */
    public void getDp(List<String> dpIdList, FenrofenBleRequestCallback callback) {
        // A null or empty id list sends no body, which makes it the same request as
        // getDeviceApWifiInfo.
        commonRequest(268, (dpIdList == null || dpIdList.isEmpty()) ? null : JSONArray.toJSONString(dpIdList), callback);
    }

    //======4G

    /**
     * 获取SIM信息
     */
    public void getSimInfo(FenrofenBleRequestCallback callback) {
        commonRequest(513, null, callback);
    }

    /**
     * 发送4G信息 设置4G名称
     *
     * @param apn apn 名称
     */
    public void send4GInfo(String apn, FenrofenBleOpCallback callback) {
        // An empty APN fails locally with -1 and nothing is sent.
        if (TextUtils.isEmpty(apn)) {
            if (callback != null) {
                callback.onFail(-1, "empty params!");
            }
            return;
        }

        commonRequest(515, apn, callback);
    }

    //======ip
    public void sendGetIp(FenrofenBleRequestCallback callback) {
        commonRequest(8192, null, callback);
    }

    public void sendSetIp(String ip, FenrofenBleOpCallback callback) {
        // An empty address fails locally with -1 and nothing is sent.
        if (TextUtils.isEmpty(ip)) {
            if (callback != null) {
                callback.onFail(-1, "empty params!");
            }
            return;
        }

        commonRequest(8194, ip, callback);
    }

     public static void getCapabilityImpl(final IGetCapabilityCallback callback) {

    }


    public static void getDpImpl(IGetDeviceParamsCallback callback) {

    }

    public static void setDpImpl(String dpId, ISetDeviceParamsCallback callback) {


    }

    /**
     * Values of state: 0 idle, 1 connecting, 2 token lookup, 3 MTU request, 4 enabling
     * notifications, 5 authenticating, 6 connected.
     */
    static class State {
        /**
         * 连接状态
         */
        int state;

        /**
         * 一次传输的数据包大小,会根据mtu的变化而变化
         */
        int blePacketSize = DEFAULT_BLE_PACKET_SIZE;
        /**
         * 会话 -1为无效 destory后也为-1
         */
        int sessionIndex = -1;

        /**
         * ble状态
         */
        BleDevice bleDevice;

        /**
         * device状态
         */
        FenrofenBleDevice mrBleDevice;

        /**
         * token
         */
        String token;

        /**
         * 是需要获取token
         */
        boolean needGetTokenFromBle;
    }

}
