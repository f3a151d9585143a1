/*
 * Keeps one shared copy of the IoT session's state: whether the cloud link is up, each device's
 * last status, the subscribed serials, and the listeners and per-serial progress callbacks. Login
 * goes through FenrofenUser.connectMqttServer. Logout disconnects MqttMangerUtils, reports offline
 * and then clears statuses and subscriptions. The public on* methods take incoming events, update
 * the maps, and post every listener call to the main thread through one Handler, so listeners
 * never run on the caller's thread. Map keys always pass through SdkUtils.formatSn, so a serial
 * written in different ways still finds the same entry.
 */
package com.fenrofen.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dormelin.ppsplayer.FenrofenIotDeviceStatusListener;
import com.dormelin.ppsplayer.FenrofenIotLoginStatusListener;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FenrofenIotController {
    /**
     * Only STATUS_ONLINE and STATUS_OFFLINE are ever sent to the login listener; device statuses
     * are stored as whatever int arrives, so values such as 2 pass through unchanged.
     */
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_SLEEP = 3;

    /**
     * Each code is also an index into OPERATION_NAMES, so the numbering and the array order must
     * change together.
     */
    public static final int OPERATION_LOGIN = 1;
    public static final int OPERATION_SUBSCRIBE = 2;
    public static final int OPERATION_WAKE = 3;
    public static final int OPERATION_ONLINE = 4;
    public static final int OPERATION_CONNECT = 5;
    public static final int OPERATION_PREVIEW = 6;
    /**
     * Slot 0 is never returned for a valid code; it serves as the prefix for out-of-range codes.
     */
    private static final String[] OPERATION_NAMES = {"unknown", "login", "subscribe", "wake", "online", "connect", "preview"};

    /**
     * Written only by onLoginStatus, and read by loginFenrofenIot to decide whether a forced login
     * must log out first.
     */
    public static volatile boolean isConnected = false;

    /**
     * Volatile so the double-checked lazy init in getInstance never hands out a partly built
     * object.
     */
    private static volatile FenrofenIotController instance;

    public interface CustomerMsgListener {
        void onMsgReceive(MeaiIotCustomerNotify customerNotify);
    }

    public interface DeviceOperationLogCallback {
        void onDeviceOperationLog(String sn, int operation, long result, String msg);
    }

    /**
     * Bound to the main looper, so every posted listener call runs on the UI thread whichever
     * thread raised the event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> deviceStatus = new ConcurrentHashMap<>();
    /**
     * The LinkedHashSet keeps subscription order and drops duplicates. getSubscribedDevices copies
     * it through toArray, which the synchronized wrapper locks.
     */
    private final Set<String> subscribed = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    /**
     * Copy-on-write lets a posted runnable iterate while listeners are added or removed, with no
     * ConcurrentModificationException.
     */
    private final List<CustomerMsgListener> customerMsgListeners = new CopyOnWriteArrayList<>();
    private final List<DeviceOperationLogCallback> operationLogCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Holds one callback per formatted serial; registering again for the same serial replaces the
     * earlier one.
     */
    private final Map<String, ISDCardFormatPercentCallback> formatCallbacks = new ConcurrentHashMap<>();
    /**
     * Typed as Object because it holds either upgrade callback interface. onUpgradeFirmwarePercent
     * picks the call by instanceof.
     */
    private final Map<String, Object> upgradeCallbacks = new ConcurrentHashMap<>();
    /**
     * Single listener slot. The on* methods read it once into a local so a concurrent setter can't
     * null it between check and post.
     */
    private FenrofenIotDeviceStatusListener deviceStatusListener;
    private FenrofenIotLoginStatusListener loginStatusListener;

    private FenrofenIotController() {
    }

    public static FenrofenIotController getInstance() {
        if (instance == null) {
            synchronized (FenrofenIotController.class) {
                if (instance == null) {
                    instance = new FenrofenIotController();
                }
            }
        }
        return instance;
    }

    /**
     * Codes 1 through 6 map to names. Any other value gets the prefix joined to the number: 3
     * gives "wake", 9 gives "unknown9", 0 gives "unknown0".
     */
    public static String deviceOperationToString(int operation) {
        return operation > 0 && operation < OPERATION_NAMES.length ? OPERATION_NAMES[operation] : OPERATION_NAMES[0] + operation;
    }

    /**
     * A forced login while connected logs out first, which also clears statuses and subscriptions.
     * If the SDK has no context, nothing happens and nothing is reported.
     */
    public void loginFenrofenIot(boolean force) {
        if (force && isConnected) {
            logoutFenrofenIot();
        }
        Context context = FenrofenSdk.getInstance().getContext();
        if (context != null) {
            FenrofenUser.getInstance().connectMqttServer((Application) context.getApplicationContext());
        }
    }

    /**
     * Order matters: the disconnect comes first, then listeners are told offline, then state is
     * cleared. Listeners get the offline report even if no session was open.
     */
    public void logoutFenrofenIot() {
        MqttMangerUtils.getInstance().disConnectService();
        onLoginStatus(false);
        deviceStatus.clear();
        subscribed.clear();
    }

    /**
     * snList must not be null. A repeated serial is stored once but is queried each time. A failed
     * query is ignored, so that device stays out of queryDeviceStatus until a push arrives.
     */
    public void subscribeDevice(List<String> snList) {
        for (String sn : snList) {
            // The set holds the formatted serial, but the query gets the raw one; onDeviceStatus
            // formats it again before storing.
            subscribed.add(SdkUtils.formatSn(sn));
            // The cloud answers the device's online state; its changes come as pushes (MqttMessageHandler).
            FenrofenUser.getInstance().getDeviceStatusGet(sn, new IGetDeviceStatusCallback() {
                @Override
                public void onSuccess(int status) {
                    onDeviceStatus(sn, status);
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                }
            });
        }
    }

    public List<String> getSubscribedDevices() {
        return new ArrayList<>(subscribed);
    }

    /**
     * Returns a snapshot, so callers can't change the live map and won't see later updates.
     */
    public Map<String, Integer> queryDeviceStatus() {
        return new HashMap<>(deviceStatus);
    }

    public void setFenrofenIotDeviceStatusListener(FenrofenIotDeviceStatusListener listener) {
        deviceStatusListener = listener;
    }

    public void setFenrofenIotLoginStatusListener(FenrofenIotLoginStatusListener listener) {
        loginStatusListener = listener;
    }

    public void addCustomerMsgListener(CustomerMsgListener listener) {
        if (listener != null && !customerMsgListeners.contains(listener)) {
            customerMsgListeners.add(listener);
        }
    }

    public void removeCustomerMsgListener(CustomerMsgListener listener) {
        customerMsgListeners.remove(listener);
    }

    public void addDeviceOperationLogCallback(DeviceOperationLogCallback callback) {
        if (callback != null && !operationLogCallbacks.contains(callback)) {
            operationLogCallbacks.add(callback);
        }
    }

    public void removeDeviceOperationLogCallback(DeviceOperationLogCallback callback) {
        operationLogCallbacks.remove(callback);
    }

    /**
     * Only registers the callback under the formatted serial. Nothing is requested from the device
     * here; onFormatSdcardPercent delivers the progress.
     */
    public void getFormatSdcardPercent(String sn, ISDCardFormatPercentCallback callback) {
        formatCallbacks.put(SdkUtils.formatSn(sn), callback);
    }

    public void getUpgradeFirmwarePercent(String sn, IDeviceUpgradePercentCallback callback) {
        upgradeCallbacks.put(SdkUtils.formatSn(sn), callback);
    }

    /**
     * Both overloads share upgradeCallbacks, so registering one type for a serial replaces the
     * other type.
     */
    public void getUpgradeFirmwarePercent(String sn, IDeviceUpgradeAllPercentCallback callback) {
        upgradeCallbacks.put(SdkUtils.formatSn(sn), callback);
    }

    /**
     * The flag is set before posting, so isConnected is already current when the listener runs.
     * The log entry has an empty serial and result 0 on connect, -1 on disconnect.
     */
    public void onLoginStatus(boolean connected) {
        isConnected = connected;
        FenrofenIotLoginStatusListener l = loginStatusListener;
        if (l != null) {
            mainHandler.post(() -> l.onFenrofenIotLoginStatus(connected ? STATUS_ONLINE : STATUS_OFFLINE));
        }
        onDeviceOperationLog("", OPERATION_LOGIN, connected ? 0 : -1, null);
    }

    /**
     * The listener gets a snapshot of every device's status taken now, not just the changed one.
     * The raw status is also logged as an OPERATION_ONLINE result.
     */
    public void onDeviceStatus(String sn, int status) {
        deviceStatus.put(SdkUtils.formatSn(sn), status);
        FenrofenIotDeviceStatusListener l = deviceStatusListener;
        if (l != null) {
            Map<String, Integer> copy = queryDeviceStatus();
            mainHandler.post(() -> l.onFenrofenIotDeviceStatusListener(copy));
        }
        onDeviceOperationLog(sn, OPERATION_ONLINE, status, null);
    }

    /**
     * One post covers all listeners, so each receives the notify in registration order within a
     * single main-thread task.
     */
    public void onCustomerMsg(MeaiIotCustomerNotify notify) {
        mainHandler.post(() -> {
            for (CustomerMsgListener l : customerMsgListeners) {
                l.onMsgReceive(notify);
            }
        });
    }

    /**
     * One post per callback, with the arguments captured at call time.
     */
    public void onDeviceOperationLog(String sn, int operation, long result, String msg) {
        for (DeviceOperationLogCallback c : operationLogCallbacks) {
            mainHandler.post(() -> c.onDeviceOperationLog(sn, operation, result, msg));
        }
    }

    public void onFormatSdcardPercent(String sn, int percent) {
        // At 100 or more the callback is removed, so it fires one last time and later reports for
        // that serial are dropped until a new registration. Example: 40 keeps it, 100 removes it.
        ISDCardFormatPercentCallback c = percent >= 100 ? formatCallbacks.remove(SdkUtils.formatSn(sn)) : formatCallbacks.get(SdkUtils.formatSn(sn));
        if (c != null) {
            mainHandler.post(() -> c.onSuccess(percent));
        }
    }

    public void onUpgradeFirmwarePercent(String sn, int downloadPercent, int upgradePercent) {
        String key = SdkUtils.formatSn(sn);
        // Integer average of the two phases, e.g. download 100 and upgrade 40 give 70. Download
        // 100 and upgrade 99 give 99, so the callback stays until both reach 100.
        int sum = (downloadPercent + upgradePercent) / 2;
        Object c = sum >= 100 ? upgradeCallbacks.remove(key) : upgradeCallbacks.get(key);
        // The single-value callback gets only upgradePercent; the all-percent one gets both phases
        // plus the average.
        if (c instanceof IDeviceUpgradePercentCallback) {
            mainHandler.post(() -> ((IDeviceUpgradePercentCallback) c).onSuccess(upgradePercent));
        } else if (c instanceof IDeviceUpgradeAllPercentCallback) {
            mainHandler.post(() -> ((IDeviceUpgradeAllPercentCallback) c).onSuccess(downloadPercent, upgradePercent, sum));
        }
    }
}
