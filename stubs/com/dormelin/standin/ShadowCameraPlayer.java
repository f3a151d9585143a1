// Stand-in for the native methods of com.dormelin.ppsplayer.CameraPlayer (libmrplayer): a Robolectric shadow over StandInDevice.
package com.dormelin.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.ppsplayer.AudioTrackPlayer;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.CameraPlayerVideoSeekListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PPSMediaCodec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.nio.ByteBuffer;

/**
 * Robolectric runs these methods in place of CameraPlayer's native ones, so no camera, stream or
 * decoder is touched. State lives in StandInDevice sessions and devices, and ok and fail pass
 * results to listeners through StandInDevice.post. Login is the exception, where the answer calls
 * the listener directly.
 */
@Implements(value = CameraPlayer.class, isInAndroidSdk = false)
public class ShadowCameraPlayer {
    @RealObject
    private CameraPlayer real;
    private String token = "";
    private int voiceType;

    private static void ok(CameraPlayerListener l, String msg) {
        if (l != null) {
            StandInDevice.post(() -> l.PPSuccessHandler(msg));
        }
    }

    private static void fail(CameraPlayerListener l, String msg) {
        if (l != null) {
            StandInDevice.post(() -> l.PPFailureError(msg));
        }
    }

    /**
     * Shared answer for calls whose native effect is not modelled: only whether the handle is
     * online decides between success code 0 and error -14.
     */
    private static int answer(int handle, CameraPlayerListener l) {
        if (!StandInDevice.isOnline(handle)) {
            fail(l, StandInDevice.error(-14, "disconnected"));
            return -1;
        }
        ok(l, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int getLoginHandle(boolean hasRenderCallback) {
        return StandInDevice.newHandle();
    }

    @Implementation
    protected int login(int loginHandle, String censusInfo, CameraPlayerListener listener) {
        return StandInDevice.login(loginHandle, censusInfo, new StandInDevice.Answer() {
            @Override
            public void success(String msg) {
                reportPosition(loginHandle, "");
                listener.PPSuccessHandler(msg);
            }

            @Override
            public void failed(String msg) {
                listener.PPFailureError(msg);
            }
        });
    }

    @Implementation
    protected void loginOut(int loginHandle, CameraPlayerListener listener) {
        StandInDevice.logout(loginHandle);
        ok(listener, StandInDevice.ok(null));
    }

    /**
     * No frames are decoded. Reflection calls each view's private reinited with a fixed 640x360
     * size, and a view lacking that method is skipped silently.
     */
    private static void softFrames(PPSGLSurfaceView... views) {
        for (PPSGLSurfaceView view : views) {
            if (view == null) {
                continue;
            }
            try {
                java.lang.reflect.Method reinited = PPSGLSurfaceView.class.getDeclaredMethod("reinited", int.class, int.class);
                reinited.setAccessible(true);
                reinited.invoke(view, 640, 360);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    /**
     * The surface, codec, buffer, port and mode arguments of the four start calls are dropped.
     * Only the session flag changes, and the real object's success callback is posted after the
     * listener's answer.
     */
    private int startPlay(int loginHandle, CameraPlayerListener listener, boolean playback) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s == null || !s.loggedIn) {
            fail(listener, StandInDevice.error(-6, "you need connectIPC first!"));
            return -1;
        }
        if (playback) {
            s.playbacking = true;
        } else {
            s.previewing = true;
        }
        ok(listener, StandInDevice.ok(null));
        StandInDevice.post(playback ? real::startPlaybackSuccessCallback : real::startPlaySuccessCallback);
        return 0;
    }

    @Implementation
    protected int ppstartPlay(PPSGLSurfaceView surfaceview, PPSMediaCodec videoPlay, ByteBuffer videoPlayBuffer, AudioTrackPlayer audioTrack,
                              ByteBuffer audioTrackBuffer, int loginHandle, int port, int playMode, int isPreDecode, CameraPlayerListener listener) {
        softFrames(surfaceview);
        return startPlay(loginHandle, listener, false);
    }

    @Implementation
    protected int ppsMultiStartPlay(int fps, int[] surfaceTagArr, PPSGLSurfaceView[] handleViews, PPSMediaCodec[] mediaCodecs, ByteBuffer[] videoBuffers,
                                    AudioTrackPlayer[] audioTrackPlayers, ByteBuffer[] audioBuffers, int loginHandle, int port, int playMode,
                                    int isPreDecode, CameraPlayerListener startcallback) {
        softFrames(handleViews);
        return startPlay(loginHandle, startcallback, false);
    }

    @Implementation
    protected int changePlay(int loginHandle, int playMode, CameraPlayerListener listener) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s != null && s.loggedIn) s.playMode = playMode;
        return answer(loginHandle, listener);
    }

    @Implementation
    protected int ppstartPlayback(PPSGLSurfaceView surfaceview, PPSMediaCodec videoPlay, ByteBuffer videoPlayBuffer, AudioTrackPlayer audioTrack,
                                  ByteBuffer audioTrackBuffer, int loginHandle, String playbackTime, int playMode, String playbackParams,
                                  CameraPlayerListener startcallback) {
        softFrames(surfaceview);
        return startPlay(loginHandle, startcallback, true);
    }

    @Implementation
    protected int ppsMultiStartPlayback(int fps, int[] tagArr, PPSGLSurfaceView[] handleViews, PPSMediaCodec[] mediaCodecs, ByteBuffer[] videoBuffers,
                                        AudioTrackPlayer[] audioTrackPlayers, ByteBuffer[] audioBuffers, int loginHandle, String playbackTime,
                                        int isDecode, String playbackParams, CameraPlayerListener startcallback) {
        softFrames(handleViews);
        return startPlay(loginHandle, startcallback, true);
    }

    @Implementation
    protected int changePlaybackChannel(int loginHandle, String playbackTime, int channel, String playbackParams, CameraPlayerListener listener) {
        return answer(loginHandle, listener);
    }

    /**
     * The speed is ignored; only the online check decides the result.
     */
    @Implementation
    protected int setPlaybackSpeed(int loginHandle, double playbackSpeed) {
        return StandInDevice.isOnline(loginHandle) ? 0 : -1;
    }

    @Implementation
    protected int ppspausePlayback(int loginHandle, CameraPlayerListener callback) {
        return answer(loginHandle, callback);
    }

    @Implementation
    protected int ppscontinuePlayback(int loginHandle, CameraPlayerListener callback) {
        return answer(loginHandle, callback);
    }

    @Implementation
    protected int ppseekPlayback(int loginHandle, String playbackTime, CameraPlayerListener startcallback, CameraPlayerVideoSeekListener seekcallback) {
        int ret = answer(loginHandle, startcallback);
        if (ret == 0 && seekcallback != null) {
            StandInDevice.post(seekcallback::onCameraPlayerVideoSeek);
        }
        return ret;
    }

    @Implementation
    protected int ppstopPlay(int loginHandle, CameraPlayerListener listener) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s != null) {
            s.previewing = false;
        }
        ok(listener, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int ppstopPlayback(int loginHandle, CameraPlayerListener listener) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s != null) {
            s.playbacking = false;
        }
        ok(listener, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int ppsControlPlaybackDownload(int loginHandle, int channel, int command, int arg, CameraPlayerListener listener) {
        return answer(loginHandle, listener);
    }

    @Implementation
    protected int ppsMultiControlPlaybackDownload(int loginHandle, int streamId, int command, int arg, CameraPlayerListener listener) {
        return answer(loginHandle, listener);
    }

    @Implementation
    protected int ppstartPlaybackDownload(int loginHandle, PPSMediaCodec playbackPlay, ByteBuffer playbackPlayBuffer, int channel, String startTime,
                                          String endTime, String fileName, CameraPlayerListener callback) {
        if (!StandInDevice.isOnline(loginHandle)) {
            fail(callback, StandInDevice.error(-14, "disconnected"));
            return -1;
        }
        boolean written = StandInDevice.writeFile(fileName, StandInDevice.MP4);
        if (written) {
            ok(callback, StandInDevice.ok(fileName));
        } else {
            fail(callback, StandInDevice.error(-8, "path invalid"));
        }
        return written ? 0 : -1;
    }

    @Implementation
    protected int ppsMultiStartPlaybackDownload(int loginHandle, int fps, String startTime, String endTime, String fileNames, CameraPlayerListener callback) {
        if (!StandInDevice.isOnline(loginHandle)) {
            fail(callback, StandInDevice.error(-14, "disconnected"));
            return -1;
        }
        JSONObject mapping = JSON.parseObject(fileNames);
        for (String key : mapping.keySet()) {
            StandInDevice.writeFile(mapping.getString(key), StandInDevice.MP4);
        }
        ok(callback, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int ppsDeletePlayback(int loginHandle, int fileType, String startTime, String endTime, CameraPlayerListener callback) {
        // Only a whole-day range, with a start ending in 000000 and an end in 235959, drops stored
        // fragments, keyed by the start's first eight characters. Other ranges change nothing but
        // still answer according to whether the handle is online.
        if (StandInDevice.isOnline(loginHandle) && startTime != null && startTime.length() >= 8 && startTime.endsWith("000000") && endTime != null && endTime.endsWith("235959")) {
            StandInDevice.session(loginHandle).device.params.remove("videoFragments" + startTime.substring(0, 8));
        }
        return answer(loginHandle, callback);
    }

    /**
     * Fixed text in place of the native version report.
     */
    @Implementation
    protected static String printVersion() {
        return "stand-in";
    }

    @Implementation
    protected static String printPlayerStatus() {
        return "{}";
    }

    /**
     * Accepts any address and password with success.
     */
    @Implementation
    protected int nativeCheckLanDeviceAddPwd(String ip, String pd, CameraPlayerListener listener) {
        ok(listener, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int setlanwiredevice(String ip, String pwd, String action, CameraPlayerListener listener) {
        String token = "set".equals(action) ? pwd : action;
        for (StandInDevice.Device d : StandInDevice.onLan()) {
            if (ip != null && ip.equals(d.params.getString("wireConfigIp")) && com.fenrofen.stub.cloud.CloudStub.get() != null) {
                com.alibaba.fastjson.JSONObject camera = new com.alibaba.fastjson.JSONObject(true);
                camera.put("snNum", d.id);
                camera.put("deviceName", d.id);
                camera.put("devTypeID", d.params.getIntValue("devTypeID"));
                com.fenrofen.stub.cloud.CloudStub.get().deviceJoins(token, camera);
            }
        }
        ok(listener, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int setApwifi(int reCover, String ssid, String pwd, CameraPlayerListener listener) {
        // The camera behind the hotspot keeps the network, password and pairing token it is given, as over the hotspot's TCP
        // link (s, p, t), and so joins that network.
        StandInDevice.Device camera = StandInDevice.device("ap:" + com.dormelin.utils.DeviceNetConfigNet.PPS_TCP_IP + ":" + com.dormelin.utils.DeviceNetConfigNet.PPS_TCP_PORT);
        camera.params.put("s", ssid);
        camera.params.put("p", pwd);
        camera.params.put("t", token);
        ok(listener, StandInDevice.ok(null));
        return 0;
    }

    /**
     * The timeout and URL are ignored. Every LAN device is reported at once, one success message
     * each, with its pwd field removed and sn and p2p_uuid defaulting to its id.
     */
    @Implementation
    protected void searchDevice2(int timeout, String mUrl, CameraPlayerListener listener) {
        for (StandInDevice.Device d : StandInDevice.onLan()) {
            com.alibaba.fastjson.JSONObject found = new com.alibaba.fastjson.JSONObject();
            found.putAll(d.params);
            found.remove("pwd");
            found.putIfAbsent("sn", d.id);
            found.putIfAbsent("p2p_uuid", d.id);
            ok(listener, found.toJSONString());
        }
    }

    @Implementation
    protected void stopSearchDevice2(CameraPlayerListener listener) {
        ok(listener, StandInDevice.ok(null));
    }

    @Implementation
    protected int PTZMove(int loginHandle, int pan, int tilt, int zoom, CameraPlayerListener listener) {
        if (StandInDevice.isOnline(loginHandle)) StandInDevice.session(loginHandle).ptz = pan + "," + tilt + "," + zoom;
        return answer(loginHandle, listener);
    }

    @Implementation
    protected int PTZStop(int loginHandle, CameraPlayerListener listener) {
        if (StandInDevice.isOnline(loginHandle)) reportPosition(loginHandle, StandInDevice.session(loginHandle).ptz);
        if (StandInDevice.isOnline(loginHandle)) StandInDevice.session(loginHandle).ptz = "stop";
        return answer(loginHandle, listener);
    }

    /** The camera has turned by the move it stops ("pan,tilt,zoom" steps) and, as a PTZ camera does, reports where it stands (property 1034) to the cloud. */
    private static void reportPosition(int loginHandle, String move) {
        StandInDevice.Device d = StandInDevice.session(loginHandle).device;
        String[] step = move.split(",");
        if (step.length == 3) {
            d.position.put("pan", d.position.getIntValue("pan") + Integer.parseInt(step[0]));
            d.position.put("tilt", d.position.getIntValue("tilt") + Integer.parseInt(step[1]));
        }
        if (com.fenrofen.stub.cloud.CloudStub.get() != null) com.fenrofen.stub.cloud.CloudStub.get().getSettings(d.id).put("1034", d.position.clone());
    }

    @Implementation
    protected int checkconnectstatus(int loginHandle) {
        return StandInDevice.isOnline(loginHandle) ? 1 : 0;
    }

    @Implementation
    protected int getNativeStatus(int loginHandle) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s == null) {
            return 0;
        }
        return (s.loggedIn ? CameraPlayer.Logined : 0) | (s.previewing ? CameraPlayer.Previewing : 0) | (s.playbacking ? CameraPlayer.Playbacking : 0)
                | (s.talking ? CameraPlayer.Voicing : 0);
    }

    @Implementation
    protected int ppsdevSetMirror(int loginHandle, int mirrType, String params, CameraPlayerListener callback) {
        StandInDevice.request(loginHandle, "{\"cmd\":\"mirror\",\"value\":" + JSON.toJSONString(params) + "}");
        return answer(loginHandle, callback);
    }

    @Implementation
    protected int ppsdevSetAlarmCfg(int loginHandle, String params, CameraPlayerListener callback) {
        StandInDevice.request(loginHandle, "{\"cmd\":\"alarm\",\"value\":" + JSON.toJSONString(params) + "}");
        return answer(loginHandle, callback);
    }

    @Implementation
    protected int ppsdevFormatSd(int loginHandle, CameraPlayerListener callback) {
        StandInDevice.request(loginHandle, "{\"cmd\":\"formatSd\"}");
        return answer(loginHandle, callback);
    }

    /**
     * Always 100, so a format reads as finished at once.
     */
    @Implementation
    protected int ppsdevFormatPercent(int loginHandle) {
        return 100;
    }

    @Implementation
    protected int getCurrentPlayTime(int loginHandle) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        return s == null ? 0 : s.playbackSeconds;
    }

    private int startTalk(int loginHandle, CameraPlayerListener listener) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s == null || !s.loggedIn) {
            fail(listener, StandInDevice.error(-6, "you need connectIPC first!"));
            return -1;
        }
        s.talking = true;
        ok(listener, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int startVoice(int loginHandle, String manufacturer, String model, CameraPlayerListener listener) {
        return startTalk(loginHandle, listener);
    }

    @Implementation
    protected int startVoiceForVQE(int loginHandle, String manufacturer, String model, CameraPlayerListener listener) {
        return startTalk(loginHandle, listener);
    }

    @Implementation
    protected int startVoiceForVoicebell(int loginHandle, String manufacturer, String model, AudioTrackPlayer audioTrackPlayer, ByteBuffer audioBuffer,
                                         CameraPlayerListener listener) {
        return startTalk(loginHandle, listener);
    }

    @Implementation
    protected int setVoiceType(int loginHandle, int voiceType) {
        this.voiceType = voiceType;
        return 0;
    }

    /**
     * Nothing is sent; an online handle just echoes nSize.
     */
    @Implementation
    protected int sendVoice(int loginHandle, short[] buffer, int nSize) {
        return StandInDevice.isOnline(loginHandle) ? nSize : -1;
    }

    @Implementation
    protected int stopVoice(int loginHandle, CameraPlayerListener callback) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s != null) {
            s.talking = false;
        }
        ok(callback, StandInDevice.ok(null));
        return 0;
    }

    /**
     * Gives the wall clock in milliseconds whatever the handle or mode.
     */
    @Implementation
    protected long getBts(int loginHandle, int mode) {
        return System.currentTimeMillis();
    }

    /**
     * Fixed stream figures; the handle is ignored and no stream stands behind them.
     */
    @Implementation
    protected int getNativeStreamInfo(int loginHandle, CameraPlayerListener listener) {
        ok(listener, "{\"width\":1280,\"height\":720,\"fps\":15,\"bitrate\":0}");
        return 0;
    }

    @Implementation
    protected int getNativeDebugInfo(String key, CameraPlayerListener listener) {
        ok(listener, "{}");
        return 0;
    }

    private static int writeAndAnswer(int loginHandle, String file, byte[] content, CameraPlayerListener callback) {
        if (!StandInDevice.isOnline(loginHandle)) {
            fail(callback, StandInDevice.error(-14, "disconnected"));
            return -1;
        }
        if (!StandInDevice.writeFile(file, content)) {
            fail(callback, StandInDevice.error(-8, "path invalid"));
            return -1;
        }
        ok(callback, file);
        return 0;
    }

    @Implementation
    protected int snapShot(int loginHandle, String file, int mode, CameraPlayerListener callback) {
        return writeAndAnswer(loginHandle, file, StandInDevice.JPEG, callback);
    }

    @Implementation
    protected int snapshotForMulti(int loginHandle, String mapping, int mode, CameraPlayerListener callback) {
        JSONObject files = JSON.parseObject(mapping);
        int ret = 0;
        for (String key : files.keySet()) {
            ret |= StandInDevice.writeFile(files.getString(key), StandInDevice.JPEG) ? 0 : -1;
        }
        if (ret == 0) {
            ok(callback, StandInDevice.ok(null));
        } else {
            fail(callback, StandInDevice.error(-8, "path invalid"));
        }
        return ret;
    }

    @Implementation
    protected int startRecord(int loginHandle, String file, int mode, CameraPlayerListener callback) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        if (s == null || !s.loggedIn) {
            fail(callback, StandInDevice.error(-6, "you need connectIPC first!"));
            return -1;
        }
        s.recordFiles.put(mode, file);
        ok(callback, StandInDevice.ok(file));
        return 0;
    }

    @Implementation
    protected int stopRecord(int loginHandle, int mode, CameraPlayerListener callback) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        String file = s == null ? null : s.recordFiles.remove(mode);
        if (file == null || !StandInDevice.writeFile(file, StandInDevice.MP4)) {
            fail(callback, StandInDevice.error(-7, "not recording"));
            return -1;
        }
        ok(callback, StandInDevice.ok(file));
        return 0;
    }

    @Implementation
    protected int multiStartRecord(int loginHandle, String mapping, int mode, CameraPlayerListener callback) {
        return startRecord(loginHandle, mapping, mode, callback);
    }

    @Implementation
    protected int multiStopRecord(int loginHandle, int mode, CameraPlayerListener callback) {
        StandInDevice.Session s = StandInDevice.session(loginHandle);
        String mapping = s == null ? null : s.recordFiles.remove(mode);
        if (mapping == null) {
            fail(callback, StandInDevice.error(-7, "not recording"));
            return -1;
        }
        JSONObject files = JSON.parseObject(mapping);
        for (String key : files.keySet()) {
            StandInDevice.writeFile(files.getString(key), StandInDevice.MP4);
        }
        ok(callback, StandInDevice.ok(null));
        return 0;
    }

    @Implementation
    protected int inittoken(String utf) {
        token = utf == null ? "" : utf;
        return 0;
    }

    @Implementation
    protected String gettoken() {
        return token;
    }

    @Implementation
    protected int getp2pmode(int lHandle) {
        return StandInDevice.isOnline(lHandle) ? 1 : -1;
    }

    /**
     * The input is not read; the output gets only a fixed 12-byte header and no samples.
     */
    @Implementation
    protected int g711u2WAV(String g711uFilePath, String wavFilePath) {
        return StandInDevice.writeFile(wavFilePath, new byte[]{'R', 'I', 'F', 'F', 36, 0, 0, 0, 'W', 'A', 'V', 'E'}) ? 0 : -1;
    }

    /**
     * Writes an empty file without reading the input.
     */
    @Implementation
    protected int g711u2Pcm(String g711uFilePath, String pcmFilePath) {
        return StandInDevice.writeFile(pcmFilePath, new byte[0]) ? 0 : -1;
    }

    /** Appends the captured frame to the file as 16-bit little-endian PCM. */
    @Implementation
    protected int ppsrecordVoice(String pcmfile, short[] buffer, int nSize) {
        byte[] pcm = new byte[nSize * 2];
        for (int i = 0; i < nSize; i++) {
            pcm[2 * i] = (byte) buffer[i];
            pcm[2 * i + 1] = (byte) (buffer[i] >> 8);
        }
        return append(pcmfile, pcm) ? 0 : -1;
    }

    /** Appends the captured frame to the file encoded as G.711 mu-law, one byte a sample. */
    @Implementation
    protected int pcm2G711u(String g711ufile, short[] buffer, int nSize) {
        byte[] ulaw = new byte[nSize];
        for (int i = 0; i < nSize; i++) {
            int pcm = Math.min(Math.abs(buffer[i]), 32635) + 0x84;
            int exponent = 7;
            for (int mask = 0x4000; (pcm & mask) == 0 && exponent > 0; mask >>= 1) {
                exponent--;
            }
            ulaw[i] = (byte) ~((buffer[i] < 0 ? 0x80 : 0) | exponent << 4 | (pcm >> (exponent + 3)) & 0x0F);
        }
        return append(g711ufile, ulaw) ? 0 : -1;
    }

    private static boolean append(String path, byte[] content) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path, true)) {
            out.write(content);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * The request goes to StandInDevice instead of a camera. This always returns 0, and the
     * answer's code field picks success (0) or failure.
     */
    @Implementation
    protected int commomrequest2(int lHandle, String request, CameraPlayerListener listener) {
        String answer = StandInDevice.request(lHandle, request);
        if (JSON.parseObject(answer).getIntValue("code") == 0) {
            ok(listener, answer);
        } else {
            fail(listener, answer);
        }
        return 0;
    }

    @Implementation
    protected int nativeCommonInterface(int loginHandle, String params, CameraPlayerListener listener) {
        return commomrequest2(loginHandle, params, listener);
    }

    /**
     * Ignores the pixels and always reports 0.
     */
    @Implementation
    protected int faceDetect(int lHandle, byte[] pixels) {
        return 0;
    }

    /**
     * Returns the old value unchanged, whatever the key.
     */
    @Implementation
    protected static String translateDeviceKey(String key, String oldValue) {
        return oldValue;
    }
}
