/*
 * Wraps one PrtpCameraPlayer per instance and forwards connection, device login and binding,
 * preview, playback, snapshot, MP4 recording, voice talk, file download, thumbnail and firmware
 * upgrade calls to it. Most calls take a FenrofenDeviceListener, which wrap adapts to the player's
 * CameraPlayerListener. The parameter and capability methods instead parse the player's JSON reply
 * with codeOf and dataOf and turn it into beans for typed callbacks. The only state kept here is
 * the duration from the last startPlayback.
 */
package com.fenrofen.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.listener.FirmwareUpgradeListener;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.CameraPlayerRecordVolumeListener;
import com.dormelin.ppsplayer.CameraPlayerVideoSeekListener;
import com.dormelin.ppsplayer.CameraPlayerVideoStopListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PrtpCameraPlayer;
import com.dormelin.ppsplayer.PrtpDownloadCallback;
import com.dormelin.utils.DeviceNetConfigNet;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;

import java.util.ArrayList;
import java.util.List;

public class PrtpDeviceController {
    /**
     * Gives "ip:port" built from the DeviceNetConfigNet constants; startConnect uses it when no
     * address is given.
     */
    public static String defaultAddress() {
        return DeviceNetConfigNet.PPS_TCP_IP + ":" + DeviceNetConfigNet.PPS_TCP_PORT;
    }

    /**
     * Each controller owns its own player, so separate instances share no connection.
     */
    private final PrtpCameraPlayer cameraPlayer = new PrtpCameraPlayer();
    private long curPlaybackDuration;

    /**
     * Null-tolerant: a null listener still yields an adapter, which drops the results, so the
     * player never gets a null listener. Each call builds a new adapter object.
     */
    private static CameraPlayerListener wrap(FenrofenDeviceListener l) {
        return new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                if (l != null) {
                    l.onSuccess(msg);
                }
            }

            @Override
            public void PPFailureError(String msg) {
                if (l != null) {
                    l.onFailed(msg);
                }
            }
        };
    }

    /**
     * Example: {"code":5} gives 5, and an object with no code gives 0 from getIntValue. A null or
     * unparsable message throws a RuntimeException that is caught, and gives -1.
     */
    private static int codeOf(String msg) {
        try {
            return JSON.parseObject(msg).getIntValue("code");
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Never returns null: a missing data field or an unparsable message gives an empty object, so
     * callers can chain getters.
     */
    private static JSONObject dataOf(String msg) {
        try {
            JSONObject data = JSON.parseObject(msg).getJSONObject("data");
            return data == null ? new JSONObject() : data;
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    public boolean isConnected() {
        return cameraPlayer.isConnected();
    }

    public void startConnect(String address, FenrofenDeviceListener listener) {
        cameraPlayer.connect(address == null ? defaultAddress() : address, wrap(listener));
    }

    public void stopConnect(FenrofenDeviceListener listener) {
        cameraPlayer.disconnect(wrap(listener));
    }

    public void stopScan(int timeout, FenrofenDeviceListener listener) {
        cameraPlayer.stopDiscovery(timeout, wrap(listener));
    }

    public void loginDevice(String userId, String licenseId, FenrofenDeviceListener listener) {
        cameraPlayer.login(userId, licenseId, wrap(listener));
    }

    public void logoutDevice(FenrofenDeviceListener listener) {
        cameraPlayer.logout(wrap(listener));
    }

    public void bindDevice(String userId, String licenseId, FenrofenDeviceListener listener) {
        cameraPlayer.bindDevice(userId, licenseId, wrap(listener));
    }

    public void unBindDevice(String userId, String licenseId, FenrofenDeviceListener listener) {
        cameraPlayer.unbindDevice(userId, licenseId, wrap(listener));
    }

    public void setPreviewVideoCloseCallback(CameraPlayerVideoStopListener listener) {
        cameraPlayer.setPreviewStopListener(listener);
    }

    public void setPlaybackVideoCloseCallback(CameraPlayerVideoStopListener listener) {
        cameraPlayer.setPlaybackStopListener(listener);
    }

    public void startPreview(PPSGLSurfaceView view, int streamMode, FenrofenDeviceListener listener) {
        cameraPlayer.startPreview(view, streamMode, wrap(listener));
    }

    public void changeVideoResolution(PPSGLSurfaceView view, int streamMode, FenrofenDeviceListener listener) {
        cameraPlayer.changePreview(view, streamMode, wrap(listener), null);
    }

    public void stopPreview(FenrofenDeviceListener listener) {
        cameraPlayer.stopPreview(wrap(listener));
    }

    /**
     * Example: "30" stores 30, while null or "abc" store 0. The player still gets the raw string
     * either way.
     */
    public void startPlayback(PPSGLSurfaceView view, int channel, String startTime, String duration, String fileName,
                              FenrofenDeviceListener listener) {
        try {
            curPlaybackDuration = Long.parseLong(duration);
        } catch (NumberFormatException e) {
            curPlaybackDuration = 0;
        }
        cameraPlayer.startPlayback(view, channel, startTime, duration, fileName, wrap(listener));
    }

    public void stopPlayback(FenrofenDeviceListener listener) {
        cameraPlayer.stopPlayback(wrap(listener));
    }

    /**
     * Takes the player's own listener types without wrapping, and always passes false as the last
     * argument.
     */
    public void sendPlaybackCmd(int cmd, String time, CameraPlayerListener listener, CameraPlayerVideoSeekListener seekListener) {
        cameraPlayer.sendPlaybackCmd(cmd, time, listener, seekListener, false);
    }

    /**
     * Reflects the last startPlayback call; stopPlayback does not reset it.
     */
    public long getCurPlaybackDuration() {
        return curPlaybackDuration;
    }

    public int getCurrentTime() {
        return cameraPlayer.getCurrentTime();
    }

    public int getStreamInfo(CameraPlayerListener listener) {
        return cameraPlayer.getStreamInfo(listener);
    }

    public void setMute(boolean mute, int index) {
        cameraPlayer.enableMute(mute, index);
    }

    public void snapShot(String file, FenrofenDeviceListener listener) {
        cameraPlayer.Playsnapshot(file, wrap(listener));
    }

    public void startRecordMp4(String file, FenrofenDeviceListener listener, FenrofenDeviceRecordMp4Listener interruptListener) {
        // The method reference adapts the interrupt listener to the player's type. A null
        // interrupt listener is passed as null.
        cameraPlayer.startPlayRecordMp4(file, wrap(listener), interruptListener == null ? null : interruptListener::recordMp4Interrupt);
    }

    public void stopRecordMp4(FenrofenDeviceListener listener) {
        cameraPlayer.stopPlayRecordMp4(wrap(listener));
    }

    public void startVoiceTalk(FenrofenDeviceListener listener, CameraPlayerRecordVolumeListener volumeListener) {
        cameraPlayer.startvoicetalk(wrap(listener), volumeListener);
    }

    /**
     * Unlike startVoiceTalk, this takes the raw player listener.
     */
    public void stopVoiceTalk(CameraPlayerListener listener) {
        cameraPlayer.stopvoicetalk(listener);
    }

    public void getHuntFile(String params, int cmdId, CameraPlayerListener listener) {
        cameraPlayer.commonFunction(params, cmdId, listener);
    }

    public void downloadSource(int type, String fileName, PrtpDownloadCallback callback) {
        cameraPlayer.downloadSource(type, fileName, callback);
    }

    public void stopDownloadSource(int type, String fileName) {
        cameraPlayer.stopDownload(type, fileName);
    }

    /**
     * Blocks until the player answers, passing 5000 as the timeout argument. A null answer returns
     * null. An answer with no data or content also yields null, through dataOf's empty object.
     */
    public byte[] getThumbnailSync(int type, String mac, int workId, int count) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("mac", mac);
        params.put("workId", workId);
        params.put("count", count);
        String answer = cameraPlayer.requestSync("thumbnail", params, 5000);
        return answer == null ? null : dataOf(answer).getBytes("content");
    }

    /**
     * Example: "1, 2,,3" requests [1, 2, 3] and skips the blank entry. A null string requests an
     * empty list. A non-numeric entry throws NumberFormatException before any request is sent.
     */
    public void getDpImpl(String dps, IGetDeviceParamsCallback callback) {
        List<Integer> ids = new ArrayList<>();
        if (dps != null) {
            for (String id : dps.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Integer.valueOf(id.trim()));
                }
            }
        }
        cameraPlayer.getDeviceParam(ids, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                // A missing data field turns into an empty DeviceParams rather than null.
                callback.onSuccess(dataOf(msg).toJavaObject(DeviceParams.class));
            }

            @Override
            public void PPFailureError(String msg) {
                callback.onFailed(codeOf(msg), msg);
            }
        });
    }

    /**
     * dps is passed through as one string, unlike getDpImpl, which splits it into ids.
     */
    public void setDpImpl(String dps, ISetDeviceParamsCallback callback) {
        cameraPlayer.setDeviceParams(dps, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                callback.onSuccess();
            }

            @Override
            public void PPFailureError(String msg) {
                callback.onFailed(codeOf(msg), msg);
            }
        });
    }

    public void getCapabilityImpl(IGetCapabilityCallback callback) {
        cameraPlayer.getDeviceCapability(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                // If the capability object is missing, the callback gets a default CameraInfo, so
                // it never receives null.
                JSONObject capability = dataOf(msg).getJSONObject("capability");
                callback.onSuccess(capability == null ? new CameraInfo() : capability.toJavaObject(CameraInfo.class));
            }

            @Override
            public void PPFailureError(String msg) {
                callback.onFailed(codeOf(msg), msg);
            }
        });
    }

    public void registerUpgradeListener(FirmwareUpgradeListener listener) {
        cameraPlayer.registerUpgradeListener(listener);
    }

    public void unregisterUpgradeListener() {
        cameraPlayer.unregisterUpgradeListener();
    }

    public void startUpgrade(String fileName, String url) {
        cameraPlayer.startUpgrade(fileName, url);
    }
}
