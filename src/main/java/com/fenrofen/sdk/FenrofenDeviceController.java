/*
 * Adapts the CameraPlayer base class into a controller for one device: connection, live preview,
 * SD-card playback and download, MP4 and voice recording, intercom and PTZ calls are forwarded to
 * base methods, with app listeners converted to player listener types by small static adapters.
 * Most device settings share one JSON path: getParams and setParams build a request whose "cmd" is
 * "get" or "set", request sends it through commondeviceparams2, and the reply is reduced to a data
 * object or an error code before it reaches a typed callback. Per-instance state holds the
 * CameraInfo used for login, the last bitrate and intercom level the player reported, and progress
 * maps for SD deletes and downloads. A CameraInfo must be set before startConnect, which otherwise
 * reports failure at once.
 */
package com.fenrofen.sdk;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.ppsplayer.CameraPlayerExtraParam;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.CameraPlayerRecordMp4Listener;
import com.dormelin.ppsplayer.CameraPlayerRecordVolumeListener;
import com.dormelin.ppsplayer.InternalCameraInfo;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMultiSurfaceView;
import com.dormelin.ppsplayer.PPSMultipleSurfaceView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetFaceDetectResultCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Subclasses CameraPlayer so inherited fields such as mstatus and mSearchUrl and the base player
 * methods are used directly, without a separate player instance.
 */
public class FenrofenDeviceController extends CameraPlayer {
    /**
     * Default value of connectPurpose; the purpose goes into the login JSON as "purpose".
     */
    public static final int CONNECT_PURPOSE_PREVIEW = 0;

    /**
     * Static, so it is shared by every controller in the process; enableHardDecode reads it at
     * call time, so changing it affects only later enableHardDecode calls.
     */
    private static boolean hardDecodingGlobal = true;

    /**
     * Source of the login fields and the time zone; when null, loginData leaves out all device
     * fields and startConnect fails before contacting the player.
     */
    private CameraInfo cameraInfo;
    private int connectPurpose = CONNECT_PURPOSE_PREVIEW;
    /**
     * Filled only by a successful getVideoInfo from the reply's "bitrate" key; stays 0 until then.
     */
    private int bitRate;
    /**
     * Raw level from the last intercom volume callback, stored even when microphoneEnable hides it
     * from the listener.
     */
    private int intercomVolume;
    /**
     * Only 0 changes behaviour: the talk volume listener then receives 0 instead of the real
     * level, while intercomVolume still records the raw value.
     */
    private int microphoneEnable = 1;
    /**
     * Keyed by stream id and holding only 0 (started) or 100 (finished); an entry is removed on
     * failure or stop, so a missing entry means no tracked download.
     */
    private final Map<Integer, Integer> downloadProgress = new HashMap<>();
    /**
     * Keyed by channel with the same 0/100 convention as downloadProgress; entries are removed
     * only on failure, so a finished delete keeps reporting 100.
     */
    private final Map<Integer, Integer> deleteProgress = new HashMap<>();

    public FenrofenDeviceController() {
    }

    public FenrofenDeviceController(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public static void enableHardDecodingGlobal(boolean enable) {
        hardDecodingGlobal = enable;
    }

    public static boolean isEnableHardDecodingGlobal() {
        return hardDecodingGlobal;
    }

    /**
     * Writes the inherited static mSearchUrl, so the value applies to every controller, not just
     * this one.
     */
    public static void setSearchUrl(String url) {
        mSearchUrl = url;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setDeviceConnectPurpose(int connectPurpose) {
        this.connectPurpose = connectPurpose;
    }

    public int getStatus() {
        return mstatus;
    }

    public boolean isConnected() {
        return IsLogined();
    }

    public boolean isConnecting() {
        return IsConnecting();
    }

    /**
     * A connection in progress makes isConnected and isUnConnected both false, so the three state
     * checks do not reduce to a single boolean.
     */
    public boolean isUnConnected() {
        return !IsLogined() && !IsConnecting();
    }

    public boolean isPlaybacking() {
        return IsPlaybacking();
    }

    public int getP2pMode() {
        return getp2pmode();
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getIntercomVolume() {
        return intercomVolume;
    }

    public void updateToken(String token) {
        updatetoken(token);
    }

    public void enableHardDecode(boolean enable) {
        // Hardware decoding is enabled only when both the argument and the global flag are true;
        // for example, enableHardDecode(true) after enableHardDecodingGlobal(false) calls
        // enableMediacodec(false).
        enableMediacodec(enable && hardDecodingGlobal);
    }

    public void setExtraPreviewParams(boolean lowFps) {
        // The base method takes a map of extra parameters; this overload sends a single LOW_FPS
        // entry.
        Map<CameraPlayerExtraParam, Object> params = new HashMap<>();
        params.put(CameraPlayerExtraParam.LOW_FPS, lowFps);
        setExtraPreviewParams(params);
    }

    public void setMute(boolean mute) {
        enableMute(mute);
    }

    public void setMicrophoneEnable(int enable) {
        // Affects only the level reported to FenrofenDeviceTalkVolumeListener; the device's own
        // microphone setting is written separately by setMicroPhone.
        microphoneEnable = enable;
    }

    /**
     * Tears down in a fixed order ending with freeP2P; cameraInfo, the progress maps and the
     * cached bitrate and volume are left as they were.
     */
    public void release() {
        stopRecordVoice();
        clearExtraPreviewParams();
        setRenderCallback(null);
        freeP2P();
    }

    /**
     * Never returns null: a null app listener becomes an adapter that drops both results, which is
     * how the PTZ calls and the two-argument setWireDevice discard their outcome.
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
     * Pulls a numeric error code from a player message so typed callbacks can receive an int
     * alongside the raw text.
     */
    private static int codeOf(String msg) {
        try {
            JSONObject json = JSON.parseObject(msg);
            if (json != null) {
                // "errorcode" wins over "code", and getIntValue turns a missing key into 0; for
                // example {"errorcode":-3,"code":1} gives -3, {"code":5} gives 5, and {} gives 0.
                return json.containsKey("errorcode") ? json.getIntValue("errorcode") : json.getIntValue("code");
            }
        } catch (RuntimeException ignored) {
        }
        // Reached when the text does not parse as a JSON object or parses to null, so an
        // unparsable failure message still yields a nonzero failure code.
        return PPSPLAYER_REQUEST_FAILED;
    }

    /**
     * Never returns null: a missing or non-object "data", a null message and unparsable text all
     * produce an empty JSONObject, which lets every Reply.ok body call data getters without null
     * checks.
     */
    private static JSONObject dataOf(String msg) {
        try {
            JSONObject json = JSON.parseObject(msg);
            JSONObject data = json == null ? null : json.getJSONObject("data");
            return data == null ? new JSONObject() : data;
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    /**
     * Internal result shape for the JSON command path: ok receives the reply's "data" object,
     * failed receives the code from codeOf plus the raw message.
     */
    private interface Reply {
        void ok(JSONObject data);

        void failed(int code, String msg);
    }

    /**
     * Serialises the request and sends it through commondeviceparams2. Callbacks here are not
     * posted to the main thread, unlike the face-detect and SD-format methods, so Reply bodies run
     * on whatever thread the base player calls back on.
     */
    private void request(JSONObject request, Reply reply) {
        commondeviceparams2(request.toJSONString(), new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                reply.ok(dataOf(msg));
            }

            @Override
            public void PPFailureError(String msg) {
                reply.failed(codeOf(msg), msg);
            }
        });
    }

    /**
     * Sends {"cmd": cmd, "value": value}; on success the listener receives the data object
     * re-serialised as text, which is "{}" when the reply had no data. reboot, for example, sends
     * {"cmd":"reboot","value":1}.
     */
    private void command(String cmd, Object value, FenrofenDeviceListener l) {
        JSONObject req = new JSONObject();
        req.put("cmd", cmd);
        req.put("value", value);
        request(req, new Reply() {
            @Override
            public void ok(JSONObject data) {
                if (l != null) {
                    l.onSuccess(data.toJSONString());
                }
            }

            @Override
            public void failed(int code, String msg) {
                if (l != null) {
                    l.onFailed(msg);
                }
            }
        });
    }

    /**
     * Adds "keys" only when at least one key is given; getDeviceParams calls this with no keys and
     * so requests every parameter. getMusicVolume, for example, sends
     * {"cmd":"get","keys":["musicVolume"]}.
     */
    private void getParams(Reply reply, String... keys) {
        JSONObject req = new JSONObject();
        req.put("cmd", "get");
        if (keys.length > 0) {
            req.put("keys", keys);
        }
        request(req, reply);
    }

    /**
     * Takes alternating key and value arguments and sends them as one "params" object. Every
     * even-position argument must be a String or the cast throws; a repeated key keeps the later
     * value. Success data is ignored and only onSuccess is called.
     */
    private void setParams(ISetDeviceParamsCallback callback, Object... keyValues) {
        JSONObject params = new JSONObject();
        // Stepping by two and requiring i + 1 to be in range drops an unpaired trailing argument;
        // setMotion(1, 3) yields params {"motionDetEnable":1,"motionDetSensitivity":3}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        JSONObject req = new JSONObject();
        req.put("cmd", "set");
        req.put("params", params);
        request(req, new Reply() {
            @Override
            public void ok(JSONObject data) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void failed(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * Read-modify-write of the nested "flightParams" object: it fetches the current object,
     * overlays the new pairs, and writes the whole object back, so flight fields not named in the
     * call keep the values the device returned. A failed get ends the call without sending any
     * set.
     */
    private void setFlightParams(ISetDeviceParamsCallback callback, Object... keyValues) {
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                // dataOf never returns null, so the check that matters is for a missing
                // "flightParams"; in that case the set sends an object with only the new keys.
                JSONObject flight = data == null || data.getJSONObject("flightParams") == null ? new JSONObject() : data.getJSONObject("flightParams");
                for (int i = 0; i + 1 < keyValues.length; i += 2) {
                    flight.put((String) keyValues[i], keyValues[i + 1]);
                }
                setParams(callback, "flightParams", flight);
            }

            @Override
            public void failed(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        }, "flightParams");
    }

    /**
     * Builds the login JSON for connectIPC3. Device identity fields come from cameraInfo when it
     * is set; "pwd", "purpose" and the inherited token are always included, even when the password
     * is null.
     */
    private String loginData(String password) {
        JSONObject data = new JSONObject();
        if (cameraInfo != null) {
            data.put("did", cameraInfo.getSnNum());
            data.put("deviceId", cameraInfo.getDeviceID());
            data.put("uuid", cameraInfo.getDeviceUUID());
            data.put("initstring", cameraInfo.getInitstring());
            data.put("p2p", cameraInfo.getP2p());
            data.put("key", cameraInfo.getHostKey());
        }
        data.put("pwd", password);
        data.put("purpose", connectPurpose);
        data.put("token", getToken());
        return data.toJSONString();
    }

    private InternalCameraInfo internalInfo() {
        String zone = cameraInfo == null ? null : cameraInfo.getTimeZone();
        // An empty or missing zone passes a null TimeZone. A non-empty but unknown ID is not
        // rejected here, because TimeZone.getTimeZone maps unknown IDs to GMT.
        return new InternalCameraInfo(TextUtils.isEmpty(zone) ? null : TimeZone.getTimeZone(zone));
    }

    public void startConnect(FenrofenDeviceListener listener) {
        // Reads the stored password through MMKVUtil under DEVICE_VIDEO_PASSWORD followed by the
        // device serial; without a cameraInfo the password is null and the overload below reports
        // the failure.
        startConnect(cameraInfo == null ? null : com.fenrofen.sdk.utils.MMKVUtil.getData(com.fenrofen.sdk.utils.MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum()), listener);
    }

    public void startConnect(String password, FenrofenDeviceListener listener) {
        // Fails through the listener with PPSPLAYER_ERROR_PARAMS and never calls connectIPC3 when
        // no device is set.
        if (cameraInfo == null) {
            listener.onFailed(com.dormelin.ppsplayer.CameraMsg.createMsg("no device", PPSPLAYER_ERROR_PARAMS));
            return;
        }
        connectIPC3(loginData(password), internalInfo(), wrap(listener));
    }

    public void stopConnect(FenrofenDeviceListener listener) {
        disconnectIPC(wrap(listener));
    }

    /**
     * Keeps null as null rather than wrapping it, so the base player receives no stop listener
     * when the caller passes none.
     */
    private static com.dormelin.ppsplayer.CameraPlayerVideoStopListener stop(FenrofenDeviceVideoStopListener l) {
        return l == null ? null : l::onVideoClosed;
    }

    public void startPreview(PPSGLSurfaceView view, int streamMode, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        // Each preview overload passes 0 as the base method's third argument; the array and
        // multi-surface view types go to startMultiPreview instead of startPreview.
        startPreview(view, streamMode, 0, wrap(listener), stop(stopListener));
    }

    public void startPreview(PPSGLSurfaceView[] views, int streamMode, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        startMultiPreview(views, streamMode, 0, wrap(listener), stop(stopListener));
    }

    public void startPreview(PPSMultiSurfaceView view, int streamMode, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        startMultiPreview(view, streamMode, 0, wrap(listener), stop(stopListener));
    }

    public void startPreview(PPSMultipleSurfaceView view, int streamMode, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        startMultiPreview(view, streamMode, 0, wrap(listener), stop(stopListener));
    }

    public void changeVideoResolution(PPSGLSurfaceView view, int streamMode, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        // Switches the stream mode on an existing preview through changePreview rather than
        // stopping and restarting the preview.
        changePreview(view, streamMode, wrap(listener), stop(stopListener));
    }

    public void stopPreview(FenrofenDeviceListener listener) {
        stopPreview(wrap(listener));
    }

    public void startPlaybackSDCard(PPSGLSurfaceView view, int fps, String time, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        // The app API takes fps second, but the base playback methods take it last; the adapters
        // reorder it.
        startPlaybackSd(view, time, wrap(listener), stop(stopListener), fps);
    }

    public void startPlaybackSDCard(PPSMultiSurfaceView view, int fps, String time, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        startMultiPlaybackSd(view, time, wrap(listener), stop(stopListener), fps);
    }

    public void startMultiPlaybackSd(PPSGLSurfaceView[] views, int fps, String time, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        startMultiPlaybackSd(views, time, wrap(listener), stop(stopListener), fps);
    }

    public void changePlaybackResolution(PPSGLSurfaceView view, int channel, String time, FenrofenDeviceListener listener, FenrofenDeviceVideoStopListener stopListener) {
        changePlayback(view, channel, time, wrap(listener), stop(stopListener));
    }

    public void stopPlaybackSDCard(FenrofenDeviceListener listener) {
        stopPlaybackSd(wrap(listener));
    }

    public void pausePlaybackSDCard(FenrofenDeviceListener listener) {
        // Pause, resume and seek all go through sendPlaybackCmd with a command constant; only seek
        // passes a time, and all three pass false as the last argument.
        sendPlaybackCmd(SD_PLAYBACK_PASUE, null, wrap(listener), null, false);
    }

    public void resumePlaybackSDCard(FenrofenDeviceListener listener) {
        sendPlaybackCmd(SD_PLAYBACK_RESUME, null, wrap(listener), null, false);
    }

    public void seekPlaybackSDCard(String time, FenrofenDeviceListener listener, FenrofenDeviceVideoSeekListener seekListener) {
        // A null seek listener stays null; otherwise its onVideoSeek is passed as the player's
        // seek callback.
        sendPlaybackCmd(SD_PLAYBACK_SEEK, time, wrap(listener), seekListener == null ? null : seekListener::onVideoSeek, false);
    }

    public void setDevicePlaybackSpeed(int channel, double speed, IStringResultCallback callback) {
        // Runs synchronously: the callback fires before this method returns, with the speed as
        // text on success (2.0 becomes "2.0") or with the negative return code on failure.
        int ret = setPlaybackSdSpeed(speed);
        if (ret >= 0) {
            callback.onSuccess(String.valueOf(speed));
        } else {
            callback.onError(ret, "set speed failed");
        }
    }

    /**
     * Wraps the caller's listener so the bitrate is cached before forwarding; the listener is
     * called on both paths and the return value is the base getStreamInfo result.
     */
    public int getVideoInfo(CameraPlayerListener listener) {
        return getStreamInfo(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                try {
                    // A missing "bitrate" key stores 0; unparsable or empty text throws, which is
                    // caught and leaves the previous bitRate before the message is still
                    // forwarded.
                    bitRate = JSON.parseObject(msg).getIntValue("bitrate");
                } catch (RuntimeException ignored) {
                }
                listener.PPSuccessHandler(msg);
            }

            @Override
            public void PPFailureError(String msg) {
                listener.PPFailureError(msg);
            }
        });
    }

    public void snapshot(String file, FenrofenDeviceListener listener) {
        Playsnapshot(file, wrap(listener));
    }

    public void snapshotForMulti(int index, String file, FenrofenDeviceListener listener) {
        // Passes the inherited PLAY_MODE constant along with the index and file to the base
        // multi-view snapshot.
        snapshotForMulti(PLAY_MODE, index, file, wrap(listener));
    }

    private static CameraPlayerRecordMp4Listener interrupt(FenrofenDeviceRecordMp4Listener l) {
        // Same null-preserving adapter pattern as stop, for MP4 recording interruptions.
        return l == null ? null : l::recordMp4Interrupt;
    }

    public void startRecordMP4(String file, FenrofenDeviceListener listener, FenrofenDeviceRecordMp4Listener interruptListener) {
        startPlayRecordMp4(file, wrap(listener), interrupt(interruptListener));
    }

    public void stopRecordMP4(FenrofenDeviceListener listener) {
        stopPlayRecordMp4(wrap(listener));
    }

    public void startPlayRecordMp4ForMulti(String[] files, FenrofenDeviceListener listener, FenrofenDeviceRecordMp4Listener interruptListener) {
        startPlayRecordMp4ForMulti(PLAY_MODE, files, wrap(listener), interrupt(interruptListener));
    }

    public void stopPlayRecordMp4ForMulti(FenrofenDeviceListener listener) {
        stopPlayRecordMp4ForMulti(PLAY_MODE, wrap(listener));
    }

    public void startVoiceTalk(int type, FenrofenDeviceListener listener, FenrofenDeviceTalkVolumeListener volumeListener) {
        // Stores the raw level in intercomVolume before deciding what to report; with
        // microphoneEnable at 0, a level of 57 is stored as 57 but reported as 0.
        CameraPlayerRecordVolumeListener volume = new CameraPlayerRecordVolumeListener() {
            @Override
            public void onCameraPlayerRecordvolume(int v) {
                intercomVolume = v;
                if (volumeListener != null) {
                    volumeListener.onTalkVolume(microphoneEnable == 0 ? 0 : v);
                }
            }

            @Override
            public void error(String errorMsg) {
                if (volumeListener != null) {
                    volumeListener.onFailed(errorMsg);
                }
            }
        };
        // Type 1 selects the VQE intercom, type 2 the voice-bell intercom, and any other value the
        // plain startvoicetalk; all three share the same volume adapter.
        if (type == 1) {
            startVoiceTalkForVQE(wrap(listener), volume);
        } else if (type == 2) {
            startVoiceTalkForVoiceBell(wrap(listener), volume);
        } else {
            startvoicetalk(wrap(listener), volume);
        }
    }

    public void stopVoiceTalk(FenrofenDeviceListener listener) {
        stopvoicetalk(wrap(listener));
    }

    public void setVoiceTalk(FenrofenDeviceListener listener, int type) {
        setVoiceTalkType(wrap(listener), type);
    }

    public void startChangeVoice(int mode, FenrofenDeviceListener listener) {
        // Synchronous: a non-negative result is reported as its own text, a negative one is
        // wrapped with createMsg and reported as failure.
        int ret = startSoundTouch(mode);
        if (ret >= 0) {
            listener.onSuccess(String.valueOf(ret));
        } else {
            listener.onFailed(com.dormelin.ppsplayer.CameraMsg.createMsg("sound touch failed", ret));
        }
    }

    public void stopChangeVoice(FenrofenDeviceListener listener) {
        int ret = stopSoundTouch();
        if (ret >= 0) {
            listener.onSuccess(String.valueOf(ret));
        } else {
            listener.onFailed(com.dormelin.ppsplayer.CameraMsg.createMsg("sound touch failed", ret));
        }
    }

    public void startRecordWav(String file, FenrofenDeviceListener listener) {
        int ret = startRecordWavFiles(file);
        if (ret >= 0) {
            // Success reports the file path given, not the numeric result, unlike stopRecordWav.
            listener.onSuccess(file);
        } else {
            listener.onFailed(com.dormelin.ppsplayer.CameraMsg.createMsg("record wav failed", ret));
        }
    }

    public void stopRecordWav(FenrofenDeviceListener listener) {
        int ret = stopRecordWavFiles();
        if (ret >= 0) {
            listener.onSuccess(String.valueOf(ret));
        } else {
            listener.onFailed(com.dormelin.ppsplayer.CameraMsg.createMsg("record wav failed", ret));
        }
    }

    public void startRecordVoiceMail(String pcmFile, String g711uFile) {
        // release also calls stopRecordVoice, so a voice-mail recording started here ends when the
        // controller is released.
        startRecordVoice(pcmFile, g711uFile);
    }

    public void stopRecordVoiceMail() {
        stopRecordVoice();
    }

    public void sendVoiceMail(String path, FenrofenDeviceListener listener) {
        // Uses the generic command path, sending {"cmd":"voiceMail","value": path}; the listener
        // gets the reply data as JSON text.
        command("voiceMail", path, listener);
    }

    public void changeG711u2WAV(String g711uFile, String wavFile, FenrofenDeviceListener listener) {
        changeG711u2WAV(g711uFile, wavFile, wrap(listener));
    }

    public void changeG711u2Pcm(String g711uFile, String pcmFile, FenrofenDeviceListener listener) {
        changeG711u2Pcm(g711uFile, pcmFile, wrap(listener));
    }

    /**
     * Maps a direction word to pan and tilt steps: "up" gives tilt 1, "down" tilt -1, "left" pan
     * -1, "right" pan 1. Any other word still sends a start with pan and tilt both 0, and the
     * result is discarded through wrap(null).
     */
    public void startPTZControl(String state) {
        int pan = 0;
        int tilt = 0;
        switch (state) {
            case "up":
                tilt = 1;
                break;
            case "down":
                tilt = -1;
                break;
            case "left":
                pan = -1;
                break;
            case "right":
                pan = 1;
                break;
            default:
                break;
        }
        startptz(pan, tilt, 0, wrap(null));
    }

    public void stopPTZControl() {
        stopptz(wrap(null));
    }

    public void zoomVideo(float scale) {
        // Zoom and move apply to the current play mode taken from getPlayMode at call time.
        zoom2(scale, getPlayMode());
    }

    public void moveVideo(float x, float y) {
        move2(x, y, getPlayMode());
    }

    public void checkDevicePassword(String ip, String password, CameraPlayerListener listener) {
        checkLanDeviceAddPwd(ip, password, listener);
    }

    public void setWireDevice(String ip, String password) {
        // The short form sends the action "set" and drops the result.
        setlanwiredevice(ip, password, "set", wrap(null));
    }

    public void setWireDevice(String ip, String password, String action, CameraPlayerListener listener) {
        setlanwiredevice(ip, password, action, listener);
    }

    public void setAp(String ssid, String password, FenrofenDeviceListener listener) {
        // The short form passes false for the password-change flag.
        setAP(ssid, password, false, wrap(listener));
    }

    public void setAp(String ssid, String password, boolean changePwd, FenrofenDeviceListener listener) {
        setAP(ssid, password, changePwd, wrap(listener));
    }

    public void reboot(FenrofenDeviceListener listener) {
        // Sends the "reboot" command through command; setDevicesReboot instead writes a "reboot"
        // parameter through setParams, so the two use different request shapes.
        command("reboot", 1, listener);
    }

    public void getFaceDetectResult(byte[] pixels, IGetFaceDetectResultCallback callback) {
        // Both outcomes are posted to the main thread through FenrofenExecutors.runOnMainThread,
        // unlike the JSON command path.
        requestFaceDetect(pixels, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                int quality;
                try {
                    // The reply is expected to be a bare integer; surrounding whitespace is
                    // trimmed, so " 87\n" gives 87, and text that is not an integer is reported as
                    // quality 0 rather than as a failure.
                    quality = Integer.parseInt(msg.trim());
                } catch (NumberFormatException e) {
                    quality = 0;
                }
                // Copies into an effectively final local because quality is assigned in two
                // branches and cannot be captured by the lambda directly.
                int q = quality;
                com.dormelin.utils.FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(q));
            }

            @Override
            public void PPFailureError(String msg) {
                com.dormelin.utils.FenrofenExecutors.runOnMainThread(() -> callback.onFailed(codeOf(msg), msg));
            }
        });
    }

    public void getPlaybackVideoDaysInMonth(int year, int month, int channel, IPlaybackDaysCallback callback) {
        // Key is "playbackDays" followed by a zero-padded four-digit year and two-digit month;
        // Locale.US keeps the digits ASCII whatever the device locale, so the key matches what the
        // device expects.
        String key = String.format(Locale.US, "playbackDays%04d%02d", year, month);
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                ArrayList<Integer> days = new ArrayList<>();
                // A missing array yields an empty list, so onSuccess always receives a non-null
                // list.
                JSONArray array = data.getJSONArray(key);
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        days.add(array.getIntValue(i));
                    }
                }
                callback.onSuccess(days);
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(msg);
            }
        }, key);
    }

    /** The day's recordings as a JSON array of "HHMMSS-HHMMSS" spans, the form the pair playback reads. */
    public void getPlaybackVideoTimesInDay(int year, int month, int day, int channel, FenrofenDeviceListener listener) {
        // The key uses the same padded, Locale.US form as the monthly query, with a two-digit day
        // added.
        String key = String.format(Locale.US, "videoFragments%04d%02d%02d", year, month, day);
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                JSONArray spans = new JSONArray();
                JSONArray fragments = data.getJSONArray(key);
                for (int i = 0; fragments != null && i < fragments.size(); i++) {
                    // Each fragment object's "st" and "et" strings are joined with a dash;
                    // {"st":"081500","et":"082000"} becomes "081500-082000".
                    spans.add(fragments.getJSONObject(i).getString("st") + "-" + fragments.getJSONObject(i).getString("et"));
                }
                listener.onSuccess(spans.toJSONString());
            }

            @Override
            public void failed(int code, String msg) {
                listener.onFailed(msg);
            }
        }, key);
    }

    /**
     * Unlike the plain variant, this returns the fragment objects unchanged under
     * "video_fragments", with an empty array when the device has none.
     */
    public void getPlaybackVideoTimesInDayWithRecType(int year, int month, int day, int channel, FenrofenDeviceListener listener) {
        String key = String.format(Locale.US, "videoFragments%04d%02d%02d", year, month, day);
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                JSONObject result = new JSONObject();
                JSONArray fragments = data.getJSONArray(key);
                result.put("video_fragments", fragments == null ? new JSONArray() : fragments);
                listener.onSuccess(result.toJSONString());
            }

            @Override
            public void failed(int code, String msg) {
                listener.onFailed(msg);
            }
        }, key);
    }

    public void deleteSdRecord(int channel, String startTime, String endTime, FenrofenDeviceListener listener) {
        // The 0 marker is set before the base call so a state query made during the delete finds a
        // task; it becomes 100 on success and is removed on failure.
        deleteProgress.put(channel, 0);
        deletePlayback(channel, startTime, endTime, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                deleteProgress.put(channel, 100);
                listener.onSuccess(msg);
            }

            @Override
            public void PPFailureError(String msg) {
                deleteProgress.remove(channel);
                listener.onFailed(msg);
            }
        });
    }

    public void deleteSdRecordOfDay(int channel, String day, FenrofenDeviceListener listener) {
        // Appends 000000 and 235959 to the day string to cover the whole day from its first to its
        // last second.
        deleteSdRecord(channel, day + "000000", day + "235959", listener);
    }

    public void getSdRecordDeleteState(int channel, IProgressCallback callback) {
        progress(deleteProgress, channel, callback);
    }

    public void getSdRecordDownloadProgress(int channel, IProgressCallback callback) {
        progress(downloadProgress, channel, callback);
    }

    /**
     * A missing entry fails with PPSPLAYER_PREVIEW_OR_PLAYBACK_FIRST and "no task"; otherwise the
     * stored 0 or 100 is returned.
     */
    private static void progress(Map<Integer, Integer> map, int channel, IProgressCallback callback) {
        Integer value = map.get(channel);
        if (value == null) {
            callback.onFailed(PPSPLAYER_PREVIEW_OR_PLAYBACK_FIRST, "no task");
        } else {
            callback.onSuccess(value);
        }
    }

    /**
     * Records 0 for the stream as soon as the listener is built, which is before the base download
     * call; single and multi downloads share the same map keyed by stream id.
     */
    private CameraPlayerListener download(int streamId, FenrofenDeviceSdRecordDownloadListener listener) {
        downloadProgress.put(streamId, 0);
        return new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                downloadProgress.put(streamId, 100);
                listener.onSuccess(streamId);
            }

            @Override
            public void PPFailureError(String msg) {
                downloadProgress.remove(streamId);
                listener.onFailed(codeOf(msg), msg);
            }
        };
    }

    public void startDownloadSdRecord(int streamId, String startTime, String endTime, String fileName, FenrofenDeviceSdRecordDownloadListener listener) {
        startDownloadPlayback(streamId, startTime, endTime, fileName, download(streamId, listener));
    }

    public void startDownloadSdRecordForMulti(int streamId, String startTime, String endTime, int[] tags, String[] fileNames,
                                              FenrofenDeviceSdRecordDownloadListener listener) {
        startMultiDownloadPlayback(streamId, startTime, endTime, tags, fileNames, download(streamId, listener));
    }

    public void stopDownloadSdRecord(int streamId, int command, FenrofenDeviceListener listener) {
        // The progress entry is removed before the control call is sent, so a later progress query
        // reports no task whether or not the stop succeeds.
        downloadProgress.remove(streamId);
        controlPlaybackDownload(streamId, command, 0, wrap(listener));
    }

    public void stopDownloadSdRecordForMulti(int streamId, int command, FenrofenDeviceListener listener) {
        downloadProgress.remove(streamId);
        controlMultiPlaybackDownload(streamId, command, 0, wrap(listener));
    }

    public void getDeviceParams(IGetDeviceParamsCallback callback) {
        // Called with no keys, so the full parameter set is requested and mapped onto
        // DeviceParams.
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                DeviceParams params = data.toJavaObject(DeviceParams.class);
                // When the reply carries no serial, the one from cameraInfo is filled in so
                // callers always get the serial the controller connected with, if it has one.
                if (params != null && cameraInfo != null && params.getSnNum() == null) {
                    params.setSnNum(cameraInfo.getSnNum());
                }
                callback.onSuccess(params);
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    public void getRefreshInfo(IGetRefreshInfoCallback callback) {
        // Requests only the six fast-changing fields that RefreshInfo is mapped from.
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                callback.onSuccess(data.toJavaObject(RefreshInfo.class));
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        }, "wifiStrength", "fourGStrength", "lightStatus", "sirenTimeout", "rgbLightStatus", "simIndex");
    }

    public void getSDCardInfo(ISDCardInfoCallback callback) {
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                callback.onSuccess(data.toJavaObject(SDCardInfo.class));
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        }, "sdCapacity", "sdRemainingCapacity", "errorNum", "sdStatus");
    }

    public void getTemperatureHumidity(IRefreshTempAndHumCallback callback) {
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                // Missing keys are reported as 0.0 through getFloatValue rather than as a failure.
                callback.onSuccess(data.getFloatValue("temperature"), data.getFloatValue("humidity"));
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        }, "temperature", "humidity");
    }

    public void startSDCardFormat(ISDCardFormatCallback callback) {
        // Uses the base setdeviceparams call with SET_PPS_DEVICE_FORAMT instead of the JSON set
        // path; progress is polled separately with getSDCardFormatPercent, and both callbacks are
        // posted to the main thread.
        setdeviceparams(SET_PPS_DEVICE_FORAMT, null, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                com.dormelin.utils.FenrofenExecutors.runOnMainThread(callback::onSuccess);
            }

            @Override
            public void PPFailureError(String msg) {
                com.dormelin.utils.FenrofenExecutors.runOnMainThread(() -> callback.onFailed(codeOf(msg), msg));
            }
        });
    }

    public void getSDCardFormatPercent(ISDCardFormatPercentCallback callback) {
        getdeviceparams(GET_PPS_DEVICE_FORMAT_PERCENT, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
                // Reads "percent" from the raw reply, not from a "data" object as the JSON path
                // does.
                int percent = JSON.parseObject(msg).getIntValue("percent");
                com.dormelin.utils.FenrofenExecutors.runOnMainThread(() -> callback.onSuccess(percent));
            }

            @Override
            public void PPFailureError(String msg) {
                com.dormelin.utils.FenrofenExecutors.runOnMainThread(() -> callback.onFailed(codeOf(msg), msg));
            }
        });
    }

    public void startDeviceUpgrade(String fileUrl, String fileVersion, IDeviceUpgradeCallback callback) {
        // A single set writes the URL and version and resets the three OTA counters to 0, the same
        // keys the two upgrade-percent methods read back.
        setParams(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        }, "upgradeUrl", fileUrl, "upgradeVersion", fileVersion, "OTAUpgradeDownload", 0, "OTAUpgradeUpdate", 0, "OTAUpgradeTotal", 0);
    }

    public void getDeviceUpgradePercent(IDeviceUpgradePercentCallback callback) {
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                callback.onSuccess(data.getIntValue("OTAUpgradeUpdate"));
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        }, "OTAUpgradeUpdate");
    }

    public void getDeviceUpgradeAllPercent(IDeviceUpgradeAllPercentCallback callback) {
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                // Arguments are download, update and total, in that order; any missing counter is
                // reported as 0.
                callback.onSuccess(data.getIntValue("OTAUpgradeDownload"), data.getIntValue("OTAUpgradeUpdate"), data.getIntValue("OTAUpgradeTotal"));
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        }, "OTAUpgradeDownload", "OTAUpgradeUpdate", "OTAUpgradeTotal");
    }

    public void getMusicVolume(IGetMusicVolumeCallback callback) {
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                callback.onSuccess(data.getIntValue("musicVolume"));
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        }, "musicVolume");
    }

    public void setMusicVolume(int volume, ISetDeviceParamsCallback callback) {
        setParams(callback, "musicVolume", volume);
    }

    public void getPlayMusicStatus(IRefreshMusicStatusCallback callback) {
        getParams(new Reply() {
            @Override
            public void ok(JSONObject data) {
                ArrayList<FenrofenMusic> list = new ArrayList<>();
                // A missing "musicList" gives an empty list; a missing "musicId" is passed as null
                // and a missing "musicPlaying" as false.
                JSONArray musics = data.getJSONArray("musicList");
                if (musics != null) {
                    list.addAll(musics.toJavaList(FenrofenMusic.class));
                }
                callback.onSuccess(data.getString("musicId"), data.getBooleanValue("musicPlaying"), list);
            }

            @Override
            public void failed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        }, "musicId", "musicPlaying", "musicList");
    }

    /**
     * On success the callback gets the musicId argument rather than anything from the reply, so
     * every caller except playMusic reports null.
     */
    private void music(IControlMusicCallback callback, String musicId, Object... keyValues) {
        setParams(new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(musicId);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        }, keyValues);
    }

    public void playMusic(String musicId, IControlMusicCallback callback) {
        music(callback, musicId, "musicId", musicId, "musicPlaying", true);
    }

    public void pauseMusic(IControlMusicCallback callback) {
        music(callback, null, "musicPlaying", false);
    }

    public void switchMusic(int nextOrPrevious, IControlMusicCallback callback) {
        // Also writes musicPlaying true, so switching tracks resumes playback.
        music(callback, null, "musicSwitch", nextOrPrevious, "musicPlaying", true);
    }

    public void setMusicPlayMode(String mode, IControlMusicCallback callback) {
        music(callback, null, "musicPlayMode", mode);
    }

    public void setAlarmArea(RoiInfo roiInfo, ISetDeviceParamsCallback callback) {
        // JSON.toJSON turns the RoiInfo into a JSON tree so it is sent as a nested object, not as
        // a string.
        setParams(callback, "roiInfo", JSON.toJSON(roiInfo));
    }

    public void setAlarmTimes(String times, ISetDeviceParamsCallback callback) {
        setParams(callback, "alarmPlanList", times);
    }

    public void setLightingTimes(String times, ISetDeviceParamsCallback callback) {
        // Goes through setFlightParams, so the schedule lands inside the nested flightParams
        // object next to the existing flight settings.
        setFlightParams(callback, "multiSchedule", times);
    }

    public void setSleepModeTimes(String times, ISetDeviceParamsCallback callback) {
        setParams(callback, "sleepTimeList", times);
    }

    public void setWirelessChimeSong(String song, ISetDeviceParamsCallback callback) {
        setParams(callback, "wirelessChimeSelectSong", song);
    }

    public void setOnvif(int enable, String password, ISetDeviceParamsCallback callback) {
        setParams(callback, "onvifEnable", enable, "onvifPwd", password);
    }

    public void setFlightSchedule(int enable, String from, String to, ISetDeviceParamsCallback callback) {
        // All three schedule fields are merged into one flightParams write after a single read.
        setFlightParams(callback, "scheduleEnable", enable, "scheduleFrom", from, "scheduleTo", to);
    }

    public void setMotion(int enable, int sensitivity, ISetDeviceParamsCallback callback) {
        setParams(callback, "motionDetEnable", enable, "motionDetSensitivity", sensitivity);
    }

    public void setPirDetection(int enable, int sensitivity, ISetDeviceParamsCallback callback) {
        setParams(callback, "PirDetEnable", enable, "PirDetSensitivity", sensitivity);
    }

    public void setSoundDetection(int enable, int sensitivity, ISetDeviceParamsCallback callback) {
        setParams(callback, "soundDetEnable", enable, "soundDetSensitivity", sensitivity);
    }

    public void setHumanDetection(int enable, int frameEnable, ISetDeviceParamsCallback callback) {
        setParams(callback, "humanDetEnable", enable, "humanFrameEnable", frameEnable);
    }

    public void setDoublePirStatus(int first, int second, ISetDeviceParamsCallback callback) {
        // Packs two values into one decimal number: first 1 and second 0 give 10, first 2 and
        // second 1 give 21; this stays a two-digit code only while second is between 0 and 9.
        setParams(callback, "doublePirStatus", first * 10 + second);
    }

    public void setPlaybackRecordVideo(int type, int duration, ISetDeviceParamsCallback callback) {
        setParams(callback, "sdRecordType", type, "sdRecordDuration", duration);
    }

    public void bindWirelessChime(ISetDeviceParamsCallback callback) {
        // Binding and unbinding write the same wirelessChimeEnable key that setWirelessChimeEnable
        // writes.
        setParams(callback, "wirelessChimeEnable", 1);
    }

    public void unbindWirelessChime(ISetDeviceParamsCallback callback) {
        setParams(callback, "wirelessChimeEnable", 0);
    }

    public void setDevicesReboot(ISetDeviceParamsCallback callback) {
        // Writes "reboot" as a parameter through setParams, unlike reboot, which sends a command.
        setParams(callback, "reboot", 1);
    }

    public void unlockBattery(ISetDeviceParamsCallback callback) {
        setParams(callback, "batteryLock", 0);
    }

    public void setAbnormalNoiseInspection(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "abnormalNoiseEnable", value);
    }

    public void setAlarmFrequency(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "AlarmFrequency", value);
    }

    public void setAntiflicker(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "antiflicker", value);
    }

    public void setCloudUploadEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "cloudUploadEnable", value);
    }

    public void setCryDetection(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "cryDetEnable", value);
    }

    public void setDayNightMode(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "dayNightMode", value);
    }

    public void setFlightBrightness(int value, ISetDeviceParamsCallback callback) {
        // Brightness is stored inside flightParams, so it uses the read-modify-write path.
        setFlightParams(callback, "brightness", value);
    }

    public void setFlightEnable(int value, ISetDeviceParamsCallback callback) {
        // Writes a top-level key, not a flightParams field, so it needs only one request.
        setParams(callback, "rgbLightSwitch", value);
    }

    public void setFlightLinkSirenEnable(int value, ISetDeviceParamsCallback callback) {
        setFlightParams(callback, "linkSirenEnable", value);
    }

    public void setFlightManualLightingDuration(int value, ISetDeviceParamsCallback callback) {
        setFlightParams(callback, "manualLightingDuration", value);
    }

    public void setFlightPirDuration(int value, ISetDeviceParamsCallback callback) {
        setFlightParams(callback, "pirDuration", value);
    }

    public void setFlightPirEnable(int value, ISetDeviceParamsCallback callback) {
        // Also a top-level key despite the flight prefix; only brightness, link siren, manual
        // duration, PIR duration and the two schedule setters go through setFlightParams.
        setParams(callback, "lightShineEnable", value);
    }

    public void setFlightSiren(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "sirenTimeout", value);
    }

    public void setFlightSoundLightAlarmEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "soundLightEnable", value);
    }

    public void setFlightSoundLightAlarmType(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "soundLightType", value);
    }

    public void setFullColorMode(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "fullColorMode", value);
    }

    public void setHumanDetectionDay(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "humanDetDayEnable", value);
    }

    public void setHumanDetectionNight(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "humanDetNightEnable", value);
    }

    public void setHumanTrack(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "humanTrackEnable", value);
    }

    public void setLED(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "ledEnable", value);
    }

    public void setMechanicalChimeEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "mechanicalChimeEnable", value);
    }

    public void setMicroPhone(int value, ISetDeviceParamsCallback callback) {
        // Sets the device's "microphone" parameter; this is separate from setMicrophoneEnable,
        // which only changes the locally reported talk volume.
        setParams(callback, "microphone", value);
    }

    public void setMirror(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "mirrorEnable", value);
    }

    public void setPetAlarmEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "PetAlarmEnable", value);
    }

    public void setPirDetectionEnable(int value, ISetDeviceParamsCallback callback) {
        // Single-key form of setPirDetection; the two methods write the same keys.
        setParams(callback, "PirDetEnable", value);
    }

    public void setPirDetectionSensitivity(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "PirDetSensitivity", value);
    }

    public void setRae(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "rec_audio_en", value);
    }

    public void setRelayEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "relayEnable", value);
    }

    public void setRelayStatus(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "relayStatus", value);
    }

    public void setRemoveProtectAlert(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "removeProtectEnable", value);
    }

    public void setSdRecordVideoEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "sdRecordEnable", value);
    }

    public void setSleepMode(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "sleepMode", value);
    }

    public void setSpeakVolume(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "speakVolume", value);
    }

    public void setSpeaker(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "speaker", value);
    }

    public void setTimeFormatEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "timeFormatEnable", value);
    }

    public void setVideoEncoding(int value, ISetDeviceParamsCallback callback) {
        // The value is written to "h265Enable", so this setter selects the encoding through that
        // one flag.
        setParams(callback, "h265Enable", value);
    }

    public void setWirelessChimeEnable(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "wirelessChimeEnable", value);
    }

    public void setWirelessChimeVolume(int value, ISetDeviceParamsCallback callback) {
        setParams(callback, "wirelessChimeVolume", value);
    }

    public void setWorkMode(int value, ISetDeviceParamsCallback callback) {
        // Like the other single-value setters, it passes the value through unchecked as one key of
        // a "set" request.
        setParams(callback, "workMode", value);
    }
}
