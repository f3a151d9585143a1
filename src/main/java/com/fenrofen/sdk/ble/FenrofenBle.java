/*
 * Wraps the FastBle BleManager singleton in static helpers for setup, scanning, connecting, cache
 * cleanup, notify subscription and chunked writes. init must run first, because it sets up the
 * manager and creates the single-thread scheduler that the notify and write pipelines subscribe
 * on. enableNotify and write turn FastBle callbacks into RxJava emitters through the InnerRx
 * callback classes. They retry on error and report the result to a FenrofenBleOpCallback on the
 * Android main thread. Incoming notify data passes through a FenrofenBleTransProtocol.Parser
 * before it reaches the caller, and write sends the chunks of a BlePacket one after another.
 */
package com.fenrofen.sdk.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.ApplicationInfo;

import com.clj.fastble.BleManager;
import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.scan.BleScanRuleConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

class FenrofenBle {

    /**
     * Installs a scan rule without auto-connect before initialising the manager. It then sets a
     * 20000 ms connect timeout and 10 reconnect attempts, and turns on FastBle logging only for
     * debuggable builds.
     */
    public static void init(Application application) {
        BleScanRuleConfig.Builder builder = new BleScanRuleConfig.Builder();
        builder.setAutoConnect(false);
        BleManager.getInstance().initScanRule(builder.build());
        BleManager.getInstance().init(application);
        BleManager.getInstance().setConnectOverTime(20000).setReConnectCount(10);
        boolean isDebug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        BleManager.getInstance().enableLog(isDebug);
        // The scheduler is created only once, so later init calls keep the same single thread and
        // all notify and write tasks stay serialized on it. write and enableNotify pass this field
        // to subscribeOn, so init must have run before they are called.
        if (bleScheduler == null) {
            bleScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        }
    }

    /**
     * Tears down FastBle's connection object for the device's MAC, whether the device is fully
     * connected or still connecting. It returns without doing anything when the device or its MAC
     * is null, or when no adapter is available.
     */
    public static void clearDeviceCache(FenrofenBleDevice device) {
        if (device == null || device.getMac() == null) return;
        BluetoothAdapter bluetoothAdapter = BleManager.getInstance().getBluetoothAdapter();
        if (bluetoothAdapter != null) {
            BluetoothDevice bluetoothDevice = bluetoothAdapter
                    .getRemoteDevice(device.getMac());
            // This BleDevice is built only so its key can be used to look the device up in the
            // controller.
            BleDevice bleDevice = new BleDevice(bluetoothDevice, 0, null, 0);
            MultipleBluetoothController multipleBluetoothController = BleManager.getInstance()
                    .getMultipleBluetoothController();
            if (multipleBluetoothController != null) {
                BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
                // When the device is not in the connected set, the controller's private
                // bleTempHashMap is read by reflection to find a connection still in progress. Any
                // reflection or cast failure is printed and leaves bleBluetooth null, so nothing
                // is torn down.
                if (bleBluetooth == null) {
                    // get temp ble
                    try {
                        Field bleTempHashMapField = multipleBluetoothController.getClass()
                                .getDeclaredField("bleTempHashMap");
                        bleTempHashMapField.setAccessible(true);
                        bleBluetooth = ((HashMap<String, BleBluetooth>)
                                bleTempHashMapField.get(multipleBluetoothController))
                                .get(bleDevice.getKey());
                    } catch (IllegalAccessException | NoSuchFieldException | ClassCastException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                // Disconnects and destroys the connection object, then drops it from both the
                // connecting and the connected tracking, so later lookups cannot return it.
                if (bleBluetooth != null) {
                    bleBluetooth.disconnect();
                    bleBluetooth.destroy();
                    multipleBluetoothController.removeConnectingBle(bleBluetooth);
                    multipleBluetoothController.removeBleBluetooth(bleBluetooth);
                }
            }
        }
    }

    /**
     * Resets the whole BleManager through destroy, for every device rather than for one.
     */
    public static void clearAllCache() {
        BleManager.getInstance().destroy();
    }

    public static boolean isBlueEnable() {
        return BleManager.getInstance().isBlueEnable();
    }

    public static void enableBLe() {
        BleManager.getInstance().enableBluetooth();
    }

    public static void disableBluetooth() {
        BleManager.getInstance().disableBluetooth();
    }

    public static void cancelScan() {
        // cancelScan is only forwarded while a scan is active, so calling it when idle does
        // nothing.
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            BleManager.getInstance().cancelScan();
        }
    }

    /**
     * Replaces the manager's global scan rule with one that has no auto-connect and the given
     * timeout. This overrides whatever rule init or scanConnect installed earlier.
     */
    public static void scan(long timeOut, BleScanCallback bleScanCallback) {
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)
                .setScanTimeOut(timeOut)
                .build();
        BleManager.getInstance().initScanRule(config);
        BleManager.getInstance().scan(bleScanCallback);
    }

    public static void connect(String mac, BleGattCallback bleGattCallback) {
        BleManager.getInstance().connect(mac, bleGattCallback);
    }

    /**
     * Stops any running scan before installing a rule filtered by deviceName with auto-connect on,
     * then starts FastBle's combined scan-and-connect.
     */
    public static void scanConnect(String deviceName, BleScanAndConnectCallback callback) {
        cancelScan();

        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setDeviceName(true, deviceName)
                .setAutoConnect(true)
                .build();
        BleManager.getInstance().initScanRule(config);
        BleManager.getInstance().scanAndConnect(callback);
    }

    public static void disconnect(BleDevice bleDevice) {
        BleManager.getInstance().disconnect(bleDevice);
    }

    public static void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback bleMtuChangedCallback) {
        BleManager.getInstance().setMtu(bleDevice, mtu, bleMtuChangedCallback);
    }

    /**
     * Uses parser type 0.
     */
    public static void enableNotify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        enableNotify(bleDevice, serviceUuid, notifyUuid, 0, callback);
    }

    /**
     * Each call builds its own Parser, so parser state is never shared between subscriptions.
     */
    public static void enableNotify(BleDevice bleDevice, String serviceUuid, String notifyUuid, int parserType, BleNotifyCallback callback) {
        FenrofenBleTransProtocol.Parser parser = new FenrofenBleTransProtocol.Parser(parserType);
        InnerRxNotifyCallback innerRxNotifyCallback = new InnerRxNotifyCallback() {
            @Override
            public void onCharacteristicChanged(byte[] data) {
                byte[] parseData = parser.parseData(data);
                // Chunks for which the parser returns null are dropped without reaching the
                // caller.
                if (parseData != null) {
                    callback.onCharacteristicChanged(parseData);
                }
            }
        };

        // Bridges the pipeline outcome to the caller's notify callback. A failure message is
        // wrapped in OtherException, and the -1 code is discarded.
        FenrofenBleOpCallback opCallback = new FenrofenBleOpCallback() {
            @Override
            public void onSuccess() {
                callback.onNotifySuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onNotifyFailure(new OtherException(msg));
            }
        };

        // The task repoints the shared callback at each new emitter, so the single retry in
        // doRetryWhenError reports to the fresh subscription. The returned Disposable is ignored
        // here, so the caller cannot cancel notify setup.
        doRetryWhenError(new TaskCallback1() {
            @Override
            public void doTask(ObservableEmitter<Object> emitter) {
                innerRxNotifyCallback.setEmitter(emitter);
                BleManager.getInstance().notify(bleDevice, serviceUuid, notifyUuid, innerRxNotifyCallback);
            }
        }, opCallback);
    }

    public static void disableNotify(BleDevice bleDevice, String serviceUuid, String notifyUuid) {
        BleManager.getInstance().stopNotify(bleDevice, serviceUuid, notifyUuid);
    }

    private static Scheduler bleScheduler;

    /**
     * Returns null and reports (-1, "write data empty") when the packet or its chunk list is null
     * or empty. Otherwise it returns a Disposable that stops the remaining writes. One
     * InnerRxWriteCallback serves every chunk. This works because concat subscribes to one chunk
     * at a time and each subscription sets its own emitter before writing.
     */
    public static Disposable write(
            BleDevice bleDevice, String serviceUuid, String writeUuid,
            BlePacket bleCmdPacket, FenrofenBleOpCallback bleOpCallback) {
        if (bleCmdPacket == null || bleCmdPacket.getDataList() == null || bleCmdPacket.getDataList().isEmpty()) {
            bleOpCallback.onFail(-1, "write data empty");
            return null;
        }
        List<byte[]> writeData = bleCmdPacket.getDataList();
        InnerRxWriteCallback writeCallback = new InnerRxWriteCallback();
        return writeWithRetry(writeData, (emitter, bytes) -> {
            writeCallback.setEmitter(emitter);
            BleLog.log("write===:" + Arrays.toString(bytes));
            // Passing false keeps FastBle from splitting the bytes again, so each chunk goes out
            // as one write.
            BleManager.getInstance().write(bleDevice, serviceUuid, writeUuid, bytes,
                    false, writeCallback);
        }, bleOpCallback);
    }

    /**
     * Runs the task when subscribed. retry(1) resubscribes once on error, so the task runs at most
     * twice. The work happens on bleScheduler and the callbacks on the main thread. The first
     * onNext triggers onSuccess, and an error that remains after the retry triggers onFail(-1,
     * message).
     */
    private static Disposable doRetryWhenError(TaskCallback1 taskCallback, FenrofenBleOpCallback bleOpCallback) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> emitter) throws Exception {
                taskCallback.doTask(emitter);
            }
        })
                .retry(1)
                .subscribeOn(bleScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object ok) throws Exception {
                        bleOpCallback.onSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable ex) throws Exception {
                        bleOpCallback.onFail(-1, ex.getMessage());
                    }
                });
    }

    private static Disposable writeWithRetry(
            List<byte[]> writeData, TaskCallback taskCallback, FenrofenBleOpCallback bleOpCallback) {
        // Each chunk becomes its own Observable with a RetryWithDelay(1, 1000) retry policy.
        // concat subscribes to the chunks in order, so chunk n+1 is written only after chunk n
        // completes.
        return Observable.just(writeData).concatMap(dl -> {
                    List<Observable<byte[]>> eachWriteDl = new ArrayList<>();
                    for (byte[] d : dl) {
                        eachWriteDl.add(Observable.<byte[]>create(emitter -> {
                            taskCallback.doTask(emitter, d);
                        }).retryWhen(new RetryWithDelay(1, 1000)));
                    }
                    return Observable.concat(eachWriteDl)
                            .subscribeOn(bleScheduler);
                })
                .collect(ArrayList::new, List::add)
                .retry(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((dl) -> {
                    BleLog.log("write: all ok! ");
                    bleOpCallback.onSuccess();
                }, (ex) -> {
                    BleLog.log("write: ERROR. " + ex.getMessage());
                    bleOpCallback.onFail(-1, ex.getMessage());
                });
    }


    private interface TaskCallback {
        void doTask(ObservableEmitter<byte[]> emitter, byte[] data);
    }

    private interface TaskCallback1 {
        void doTask(ObservableEmitter<Object> emitter);
    }

    /**
     * Sends FastBle write results to the emitter of the chunk being written. setEmitter must be
     * called before each write, because the emitter starts out null.
     */
    private static class InnerRxWriteCallback extends BleWriteCallback {
        private ObservableEmitter<byte[]> emitter;

        void setEmitter(ObservableEmitter<byte[]> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            // Skips results that arrive after the subscription was disposed. onNext followed by
            // onComplete finishes the chunk so concat moves on to the next one.
            if (!emitter.isDisposed()) {
                emitter.onNext(justWrite);
                emitter.onComplete();
            }
        }

        @Override
        public void onWriteFailure(BleException exception) {
            if (!emitter.isDisposed()) {
                // The FastBle exception's description becomes the error message that reaches
                // bleOpCallback.onFail.
                emitter.onError(new Throwable(exception.getDescription()));
                emitter.onComplete();
            }
        }

    }

    /**
     * Turns notify setup results into emitter events, while subclasses supply
     * onCharacteristicChanged for the data itself.
     */
    private static abstract class InnerRxNotifyCallback extends BleNotifyCallback {
        private ObservableEmitter<Object> emitter;
        /**
         * The emitted value only signals success, and its content is never read.
         */
        private final Object placeholder = new Object();

        void setEmitter(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNotifySuccess() {
            if (!emitter.isDisposed()) {
                emitter.onNext(placeholder);
                emitter.onComplete();
            }
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable(exception.getDescription()));
                emitter.onComplete();
            }
        }

    }
}
