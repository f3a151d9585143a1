// Stand-in for a camera's Bluetooth LE side (GATT server and provisioning firmware): advertises, answers the app's packets with MrNativeBle's codec, joins the Wi-Fi it is given and binds itself on the cloud.
package com.dormelin.standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.ble.MrNativeBle;
import com.fenrofen.ble.MrNativeBlePacket;
import com.fenrofen.sdk.ble.BlePacket;
import com.fenrofen.stub.cloud.CloudStub;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInBleCamera {
    private static final UUID SERVICE = UUID.fromString("00005656-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("00005657-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("00005658-0000-1000-8000-00805f9b34fb");

    public final String sn;
    public final String typeKey;
    public final int devTypeID;
    public final BluetoothDevice device;
    public final JSONArray wifiList = new JSONArray();
    public final JSONObject hotspot = new JSONObject();
    public final List<Integer> commands = new CopyOnWriteArrayList<>();
    /** 1: the camera is given the router's Wi-Fi first; 0: it lists the Wi-Fi it sees. */
    public volatile int btWifiMode = 1;
    public volatile JSONObject wifi;
    public volatile JSONObject bound;
    public volatile String sessionToken;
    private final BluetoothAdapter adapter;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private int session = -1;

    public StandInBleCamera(Context context, String mac, String sn, String typeKey, int devTypeID) {
        this.sn = sn;
        this.typeKey = typeKey;
        this.devTypeID = devTypeID;
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName("STRN_BLE_" + sn);
        shadow.setGattConnectionInterceptor(this::connected);
    }

    /** Sends one advertisement (version 1, its Bluetooth Wi-Fi mode, serial, type key, flags: free, added over Bluetooth) to the running scans. */
    public void advertise() throws Exception {
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        byte[] serial = sn.getBytes(StandardCharsets.US_ASCII);
        // The length byte 8 + serial length counts the 0xff type byte, three header bytes, the
        // serial, a three-byte type key and the closing flags byte, so typeKey is expected to be
        // three ASCII characters.
        ad.write(new byte[]{2, 0x01, 0x06, (byte) (8 + serial.length), (byte) 0xff, 1, (byte) btWifiMode, (byte) serial.length});
        ad.write(serial);
        ad.write(typeKey.getBytes(StandardCharsets.US_ASCII));
        ad.write(2);
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        parse.setAccessible(true);
        ScanResult result = new ScanResult(device, (ScanRecord) parse.invoke(null, ad.toByteArray()), -50, System.nanoTime());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        // The callbacks are copied first, so one that stops its scan inside onScanResult does not
        // change the list being walked.
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
    }

    private void connected(BluetoothGatt newGatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notifying = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(write);
        service.addCharacteristic(notifying);
        ShadowBluetoothGatt shadow = Shadow.extract(newGatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notifying);
        BluetoothGattCallback appCallback = shadow.getGattCallback();
        // Link stands between the gatt and the app's callback so each write the app makes is also
        // handed to onWrite.
        shadow.setGattCallback(new Link(appCallback));
        synchronized (this) {
            gatt = newGatt;
            app = appCallback;
            notify = notifying;
            received.reset();
            // A new connection drops half-received bytes and the old session, so the next packet
            // must open a session again.
            MrNativeBle.destroySession(session);
            session = -1;
        }
        StandInDevice.post(newGatt::connect);
    }

    private synchronized void onWrite(BluetoothGatt from, byte[] chunk) {
        if (from != gatt || chunk == null || chunk.length < 4) return;
        received.write(chunk, 4, chunk.length - 4);
        byte[] all = received.toByteArray();
        int length;
        // Each write's 4-byte header is skipped; a packet is a 12-byte header whose bytes 8 and 9
        // give the body length big-endian, so 0x00,0x10 gives a 28-byte packet. Bytes of an
        // unfinished packet wait for the next write.
        while (all.length >= 12 && all.length >= (length = 12 + ((all[8] & 0xff) << 8 | (all[9] & 0xff)))) {
            byte[] packet = Arrays.copyOf(all, length);
            all = Arrays.copyOfRange(all, length, all.length);
            MrNativeBlePacket in = new MrNativeBlePacket();
            if (session < 0) {
                String cloudToken = CloudStub.get() == null ? null : CloudStub.get().deviceToken(sn);
                // The cloud's device token is tried first, then the offline one; the one whose
                // session parses this packet is kept.
                for (String token : new String[]{cloudToken, MrNativeBle.getOfflineDeviceToken(sn)}) {
                    int tried = token == null ? -1 : MrNativeBle.createSession(token);
                    if (tried >= 0 && MrNativeBle.parseAppPacket(tried, in, packet, packet.length) >= 0) {
                        session = tried;
                        sessionToken = token;
                        break;
                    }
                    MrNativeBle.destroySession(tried);
                }
                if (session >= 0) handle(in);
            } else if (MrNativeBle.parseAppPacket(session, in, packet, packet.length) >= 0) {
                handle(in);
            }
        }
        received.reset();
        received.write(all, 0, all.length);
    }

    private void handle(MrNativeBlePacket in) {
        commands.add(in.cmd);
        String body = new String(in.data, StandardCharsets.UTF_8);
        JSONObject rsp = new JSONObject(true);
        rsp.put("rsp", 200);
        switch (in.cmd) {
            case 0x0104:
                send(0x0105, -1, wifiList.toJSONString());
                return;
            case 0x0106:
                wifi = JSON.parseObject(body);
                send(0x0107, in.seq, rsp.toJSONString());
                join();
                return;
            case 0x0112:
                rsp.put("token", sessionToken);
                break;
            case 0x010C:
                if (body.isEmpty()) {
                    rsp.putAll(hotspot);
                } else {
                    // Only the key "1028" is answered, with 200; other keys get null, which
                    // toJSONString leaves out.
                    for (Object key : JSON.parseArray(body)) rsp.put(String.valueOf(key), "1028".equals(key) ? 200 : null);
                }
                break;
            case 0x0100:
            case 0x0102:
                break;
            default:
                rsp.put("rsp", 404);
                break;
        }
        send(in.cmd + 1, in.seq, rsp.toJSONString());
    }

    private void join() {
        StandInDevice.device(sn).params.put("ssid", wifi.getString("s"));
        if (CloudStub.get() == null) return;
        JSONObject camera = new JSONObject(true);
        camera.put("snNum", sn);
        camera.put("deviceName", sn);
        camera.put("devTypeID", devTypeID);
        bound = CloudStub.get().deviceJoins(wifi.getString("t"), camera);
    }

    private void send(int cmd, int seq, String json) {
        MrNativeBlePacket out = new MrNativeBlePacket();
        if (MrNativeBle.createAppDataWithSeq(session, cmd, seq, json, out) < 0) return;
        BluetoothGatt to = gatt;
        BluetoothGattCallback callback = app;
        BluetoothGattCharacteristic characteristic = notify;
        for (byte[] frame : BlePacket.create(0, out.data, 255).getDataList()) {
            StandInDevice.post(() -> {
                characteristic.setValue(frame);
                callback.onCharacteristicChanged(to, characteristic);
            });
        }
    }

    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] chunk = characteristic.getValue() == null ? null : characteristic.getValue().clone();
            app.onCharacteristicWrite(gatt, characteristic, status);
            StandInDevice.post(() -> onWrite(gatt, chunk));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }
    }
}
