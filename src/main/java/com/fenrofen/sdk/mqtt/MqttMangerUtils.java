/*
 * Keeps one MQTT client per connection type in a map, connects it with the signed-in user's
 * credentials, and forwards every incoming message to the SDK's message handler. addConnect and
 * addConnectIot derive the server URI, client id, password and topic. connect then replaces any
 * client of the same type, connects asynchronously and subscribes on success. Results go to an
 * optional log callback and login status to the IoT controller. disConnectService closes one type
 * or all of them, the latter also marking the session as logged out.
 */
package com.fenrofen.sdk.mqtt;

import android.app.Application;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IMqttLogCallback;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MqttMangerUtils {
    private static MqttMangerUtils mInstance;
    /**
     * Keyed by connection type; every access happens in a method synchronized on this instance.
     */
    private final Map<Integer, MqttAsyncClient> connections = new HashMap<>();
    private IMqttLogCallback logCallBack;
    /**
     * Set by the full disconnect and cleared by each connect that has a server URI, so it is true
     * only between logging out and the next attempt.
     */
    private boolean loginOut = false;

    public static synchronized MqttMangerUtils getInstance() {
        if (mInstance == null) {
            mInstance = new MqttMangerUtils();
        }
        return mInstance;
    }

    public void setLogCallBack(IMqttLogCallback logCallBack) {
        this.logCallBack = logCallBack;
    }

    /**
     * Returns the client stored under type 1, or null when none is stored.
     */
    public synchronized MqttAsyncClient getConnection() {
        return connections.get(1);
    }

    public synchronized boolean isConnected(int type) {
        MqttAsyncClient client = connections.get(type);
        return client != null && client.isConnected();
    }

    public boolean isLoginOut() {
        return loginOut;
    }

    public void addConnect(int type, UserInfo userInfo, MqttInfo mqttInfo, Application application) {
        if (userInfo == null) return;
        String host = mqttInfo != null ? mqttInfo.getHostname() : null;
        // Example: user 42 with type 1 connects as app_42_1, using the user token as password, and
        // subscribes to user/42/#. A null mqttInfo or an empty hostname ends in a No MQTT server
        // failure.
        connect(type, serverUri(host, null), "app_" + userInfo.getUserID() + "_" + type, userInfo.getUserToken(), "user/" + userInfo.getUserID() + "/#");
    }

    public void addConnectIot(int type, UserInfo userInfo, MqttIotInfo info, Application application) {
        if (userInfo == null || info == null) return;
        // The _type suffix keeps client ids distinct per type, since an MQTT broker drops an
        // existing session that reuses a client id.
        String clientId = TextUtils.isEmpty(info.getClientId()) ? "app_" + userInfo.getUserID() + "_" + type : info.getClientId() + "_" + type;
        String topic = TextUtils.isEmpty(info.getSubTopic()) ? "user/" + userInfo.getUserID() + "/#" : info.getSubTopic();
        connect(type, serverUri(info.getHost(), info.getPort()), clientId, info.getIotToken(), topic);
    }

    private static String serverUri(String host, String port) {
        if (TextUtils.isEmpty(host)) return null;
        if (host.contains("://")) return host;
        return "tcp://" + host + (TextUtils.isEmpty(port) ? "" : ":" + port);
    }

    private synchronized void connect(final int type, String uri, final String clientId, String token, final String topic) {
        if (uri == null) {
            if (logCallBack != null) logCallBack.connectFailed("", "No MQTT server", type);
            return;
        }
        loginOut = false;
        // Closing the previous client of this type first keeps one client per type.
        disConnectService(type);
        if (logCallBack != null) logCallBack.startConnect(clientId, token, type);
        try {
            // MemoryPersistence keeps in-flight message state in memory only, so nothing is
            // written to storage.
            final MqttAsyncClient client = new MqttAsyncClient(uri, clientId, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // Loss on any type reports the IoT controller as logged out.
                    FenrofenIotController.getInstance().onLoginStatus(false);
                    if (logCallBack != null) logCallBack.connectionLost(cause == null ? "" : String.valueOf(cause.getMessage()), type);
                }

                @Override
                public void messageArrived(String t, MqttMessage message) {
                    // Runs on the MQTT client's callback thread; a handler set on the SDK takes
                    // precedence over the default singleton, and the payload is decoded as UTF-8.
                    MqttMessageHandler handler = FenrofenSdk.getInstance().getMqttMessageHandler();
                    if (handler == null) handler = MqttMessageHandler.getInstance();
                    handler.handleMessage(t, new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // A clean session drops subscriptions on disconnect, so the topic is subscribed again
            // after every successful connect.
            options.setCleanSession(true);
            options.setKeepAliveInterval(60);
            // Credentials are sent only with a non-empty token, with the client id as user name.
            if (!TextUtils.isEmpty(token)) {
                options.setUserName(clientId);
                options.setPassword(token.toCharArray());
            }
            // Stored before the connect completes, so disConnectService can stop a client that is
            // still connecting.
            connections.put(type, client);
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    try {
                        // Subscribes with QoS 1. Login status true is reported once the subscribe
                        // is issued, without waiting for its acknowledgement.
                        client.subscribe(topic, 1);
                        FenrofenIotController.getInstance().onLoginStatus(true);
                        if (logCallBack != null) logCallBack.connectSuccess(topic, type);
                    } catch (MqttException e) {
                        if (logCallBack != null) logCallBack.connectFailed(topic, e.getMessage(), type);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (logCallBack != null) logCallBack.connectFailed("", String.valueOf(exception), type);
                }
            });
        } catch (MqttException | IllegalArgumentException e) {
            // A bad URI or client error drops the entry, so isConnected and getConnection see no
            // client.
            connections.remove(type);
            if (logCallBack != null) logCallBack.connectFailed("", e.getMessage(), type);
        }
    }

    /**
     * Removes the entry first, then waits up to 2000 ms for a clean disconnect. If that or close
     * fails, a forced close releases the client and its errors are ignored.
     */
    public synchronized void disConnectService(int type) {
        MqttAsyncClient client = connections.remove(type);
        if (client == null) return;
        try {
            if (client.isConnected()) client.disconnect().waitForCompletion(2000);
            client.close();
        } catch (MqttException e) {
            try {
                client.close(true);
            } catch (MqttException ignored) {
            }
        }
    }

    public synchronized void disConnectService() {
        loginOut = true;
        // Iterates over a copy of the keys because each single-type disconnect removes its entry
        // from the map.
        for (Integer type : new HashMap<>(connections).keySet()) {
            disConnectService(type);
        }
    }
}
