/*
 * Controls a camera addressed with a prtp: prefix by turning each operation into a JSON command
 * string for commondeviceparams2 or an inherited stream call, with results coming back through
 * CameraPlayerListener callbacks. Most commands go through send, which wraps a payload as cmd plus
 * value, while parameter reads and writes use get and set shapes. Playback and firmware upgrade
 * chain a device command with a follow-up step. The upgrade state is shared between startUpgrade's
 * callbacks and stopUpgrade.
 */
package com.dormelin.ppsplayer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.listener.FirmwareUpgradeListener;

import java.util.List;

public class PrtpCameraPlayer extends CameraPlayer {
    public static final int UPGRADE_STATE_IDLE = 0;
    public static final int UPGRADE_STATE_UPGRADING = 1;
    public static final int UPGRADE_STATE_DONE = 2;

    private CameraPlayerVideoStopListener previewStopListener;
    private CameraPlayerVideoStopListener playbackStopListener;
    private FirmwareUpgradeListener upgradeListener;
    /**
     * Moves from IDLE to UPGRADING to DONE on a successful upgrade, and back to IDLE on failure or
     * stop.
     */
    private int upgradeState = UPGRADE_STATE_IDLE;

    public void setPreviewStopListener(CameraPlayerVideoStopListener listener) {
        previewStopListener = listener;
    }

    public void setPlaybackStopListener(CameraPlayerVideoStopListener listener) {
        playbackStopListener = listener;
    }

    public boolean isConnected() {
        return IsLogined();
    }

    public void connect(String address, CameraPlayerListener listener) {
        JSONObject loginData = new JSONObject();
        // The did field is the address with a prtp: prefix, so cam1 becomes prtp:cam1.
        loginData.put("did", "prtp:" + address);
        loginData.put("address", address);
        connectIPC2(loginData.toJSONString(), listener);
    }

    public void disconnect(CameraPlayerListener listener) {
        disconnectIPC(listener);
    }

    /**
     * Builds an object with a cmd field and a value field; the value may be a nested object or a
     * plain number.
     */
    private void send(String cmd, Object value, CameraPlayerListener listener) {
        JSONObject request = new JSONObject();
        request.put("cmd", cmd);
        request.put("value", value);
        commondeviceparams2(request.toJSONString(), listener);
    }

    public void login(String user, String password, CameraPlayerListener listener) {
        JSONObject account = new JSONObject();
        account.put("user", user);
        account.put("pwd", password);
        send("login", account, listener);
    }

    public void logout(CameraPlayerListener listener) {
        send("logout", 1, listener);
    }

    public void bindDevice(String userId, String token, CameraPlayerListener listener) {
        JSONObject bind = new JSONObject();
        bind.put("userId", userId);
        bind.put("token", token);
        send("bind", bind, listener);
    }

    public void unbindDevice(String userId, String token, CameraPlayerListener listener) {
        JSONObject bind = new JSONObject();
        bind.put("userId", userId);
        bind.put("token", token);
        send("unbind", bind, listener);
    }

    public void stopDiscovery(int timeout, CameraPlayerListener listener) {
        send("stopDiscovery", timeout, listener);
    }

    public void commonFunction(String params, int cmdId, CameraPlayerListener listener) {
        // The command name is fn plus the id, so cmdId 7 sends fn7; params must be text that
        // JSON.parse accepts.
        send("fn" + cmdId, JSON.parse(params), listener);
    }

    public void getDeviceCapability(CameraPlayerListener listener) {
        JSONObject request = new JSONObject();
        request.put("cmd", "get");
        request.put("keys", new String[]{"capability"});
        commondeviceparams2(request.toJSONString(), listener);
    }

    public void getDeviceParam(List<Integer> ids, CameraPlayerListener listener) {
        JSONObject request = new JSONObject();
        request.put("cmd", "get");
        // A null list, an empty list or the single id 0 sends no keys field, so [] and [0] build
        // the same request; otherwise each id goes as a decimal string, so [3, 12] becomes keys
        // "3" and "12".
        if (ids != null && !ids.isEmpty() && !(ids.size() == 1 && ids.get(0) == 0)) {
            String[] keys = new String[ids.size()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = String.valueOf(ids.get(i));
            }
            request.put("keys", keys);
        }
        commondeviceparams2(request.toJSONString(), listener);
    }

    public void setDeviceParam(String key, int value, CameraPlayerListener listener) {
        JSONObject params = new JSONObject();
        // Wraps one key-value pair as JSON text and reuses setDeviceParams, which parses it back.
        params.put(key, value);
        setDeviceParams(params.toJSONString(), listener);
    }

    public void setDeviceParams(String params, CameraPlayerListener listener) {
        JSONObject request = new JSONObject();
        request.put("cmd", "set");
        // Parsing nests params as an object rather than a string, so params must be JSON object
        // text.
        request.put("params", JSON.parseObject(params));
        commondeviceparams2(request.toJSONString(), listener);
    }

    public void startPreview(PPSGLSurfaceView view, int streamMode, CameraPlayerListener listener) {
        startPreview(view, streamMode, 0, listener, previewStopListener);
    }

    public void startPlayback(PPSGLSurfaceView view, int channel, String startTime, String duration, String fileName, CameraPlayerListener listener) {
        JSONObject params = new JSONObject();
        params.put("channel", channel);
        params.put("duration", duration);
        params.put("file", fileName);
        // Two steps: the device is told which file to play, and only on success does inherited SD
        // playback start at startTime, which the first request does not carry.
        send("playbackFile", params, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                startPlaybackSd(view, startTime, listener, playbackStopListener, 0);
            }

            @Override
            public void PPFailureError(String msg) {
                listener.PPFailureError(msg);
            }
        });
    }

    public void stopPlayback(CameraPlayerListener listener) {
        stopPlaybackSd(listener);
    }

    public void downloadSource(int type, String fileName, PrtpDownloadCallback callback) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("file", fileName);
        // onStart fires before the request is sent, even if the request later fails.
        callback.onStart();
        send("download", params, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                JSONObject data = JSON.parseObject(msg).getJSONObject("data");
                // Progress is reported as 100 in one call with the whole content; a missing data
                // object or content field yields an empty array.
                byte[] bytes = data == null ? null : data.getBytes("content");
                callback.onDataCallback(100, bytes == null ? new byte[0] : bytes);
                callback.onSuccess();
            }

            @Override
            public void PPFailureError(String msg) {
                // The failure message must be JSON; its code field, or 0 if absent, is passed on.
                callback.onFail(JSON.parseObject(msg).getIntValue("code"), msg);
            }
        });
    }

    public void stopDownload(int type, String fileName) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("file", fileName);
        // Both results are ignored, so the caller gets no confirmation.
        send("stopDownload", params, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
            }

            @Override
            public void PPFailureError(String msg) {
            }
        });
    }

    public void registerUpgradeListener(FirmwareUpgradeListener listener) {
        upgradeListener = listener;
    }

    public void unregisterUpgradeListener() {
        upgradeListener = null;
    }

    public void startUpgrade(String fileName, String path) {
        JSONObject params = new JSONObject();
        params.put("file", fileName);
        params.put("path", path);
        send("upgrade", params, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                // The listener is read once, so unregistering during the callback does not split
                // the notifications.
                FirmwareUpgradeListener l = upgradeListener;
                // The previous state is reported as it is, so an upgrade started after a finished
                // one reports DONE to UPGRADING.
                int old = upgradeState;
                upgradeState = UPGRADE_STATE_UPGRADING;
                if (l != null) {
                    l.onStateChanged(old, upgradeState);
                    // Transfer and upgrade progress both jump to 100 once the device accepts the
                    // command, followed by UPGRADING to DONE and onSuccess.
                    l.onTransferProgress(100);
                    l.onUpgradeProgress(100);
                }
                upgradeState = UPGRADE_STATE_DONE;
                if (l != null) {
                    l.onStateChanged(UPGRADE_STATE_UPGRADING, upgradeState);
                    l.onSuccess();
                }
            }

            @Override
            public void PPFailureError(String msg) {
                FirmwareUpgradeListener l = upgradeListener;
                // Failure resets the state to IDLE without an onStateChanged call.
                upgradeState = UPGRADE_STATE_IDLE;
                if (l != null) {
                    l.onFail();
                }
            }
        });
    }

    public void stopUpgrade(CameraPlayerListener listener) {
        upgradeState = UPGRADE_STATE_IDLE;
        send("stopUpgrade", 1, listener);
    }

    /**
     * Blocks the calling thread for up to timeoutMs and returns the success message, or null on
     * failure, timeout or interruption.
     */
    public String requestSync(String cmd, Object value, long timeoutMs) {
        final String[] answer = new String[1];
        final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        JSONObject request = new JSONObject();
        request.put("cmd", cmd);
        request.put("value", value);
        commondeviceparams2(request.toJSONString(), new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                answer[0] = msg;
                latch.countDown();
            }

            @Override
            public void PPFailureError(String msg) {
                latch.countDown();
            }
        });
        try {
            // The countdown makes the callback's write to answer visible here; a reply that
            // arrives after the timeout is not seen by this call.
            latch.await(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer[0];
    }
}
