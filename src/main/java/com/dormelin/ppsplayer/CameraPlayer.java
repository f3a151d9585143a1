/*
 * Wraps a native camera player library for a single camera connection: login, live preview,
 * SD-card playback and download, two-way audio, snapshots, MP4 recording and device settings.
 * connectIPC2 or connectIPC3 must succeed first, because the login handle they obtain (lHandle) is
 * passed to almost every native call afterwards. Progress is tracked as bit flags in mstatus
 * (Connecting, Logined, Previewing, Playbacking, Voicing, and the muted flags). Public methods set
 * and clear these flags, and many of them return early or report an error when the needed flag is
 * missing. Native results arrive through CameraPlayerListener callbacks, and several of them are
 * posted to the main thread before they touch shared state. Arrays with two slots hold per-mode
 * objects (views, audio tracks, stream sources, record listeners), indexed by PLAY_MODE or
 * PLAYBACK_MODE.
 */
package com.dormelin.ppsplayer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormelin.DeviceSdkContext;
import com.dormelin.soloader.MrSoLoader;
import com.dormelin.utils.FenrofenExecutors;
import com.vc.audio.MwAudioSdk;

import java.io.FileReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * Each instance keeps its own handle, views, decoders and audio tracks, so each connection needs
 * its own CameraPlayer. The static configuration strings are shared by all instances.
 */
public class CameraPlayer {
    public static final String TAG = "mrsdk-ppsplayer-j";
	static {
        // Loads the "mrplayer" native library when the class is first initialized; every native
        // method declared below resolves against it, and any of them would fail to link without
        // this load.
        MrSoLoader.load("mrplayer");
    }

    /**
     * Playback speed factors, from sixteen times down to half speed; setPlaybackSdSpeed takes any
     * double and does not look at this table.
     */
    public static final double[] NATIVE_SPEED_SUPPORT_INFO = new double[]{1, 2, 4, 8, 16, 0.5};

    public static final String STORAGE_PERMISSION_DENIED = "storage permission denied";

	/*
	 * status code
	 */
	public static final int PPSPLAYER_OK = 0;
	/**
	 * Negative result codes that are packed together with a message text by CameraMsg.createMsg
	 * when a listener is failed.
	 */
	public static final int PPSPLAYER_ERROR_PARAMS = -1;
	public static final int PPSPLAYER_ERROR_PASSWORD = -2;
	public static final int PPSPLAYER_ALREADY_CALLED = -3;
	public static final int PPSPLAYER_REQUEST_TIMEOUT = -4;
	public static final int PPSPLAYER_REQUEST_FAILED = -5;
	public static final int PPSPLAYER_CONNECT_IPC_FIRST = -6;
	public static final int PPSPLAYER_PREVIEW_OR_PLAYBACK_FIRST = -7;
	public static final int PPSPLAYER_PATH_INVALID = -8;
	public static final int PPSPLAYER_ALREADY_CONNECTED = -9;
	public static final int PPSPLAYER_ALREADY_PREVIEW = -10;
	public static final int PPSPLAYER_ALREADY_PLAYBACK = -11;
	public static final int PPSPLAYER_NOT_SUPPORT = -12;
	public static final int PPSPLAYER_IOException = -13;
	public static final int PPSPLAYER_DISCONNECTED = -14;
	public static final int PPSPLAYER_DEVICE_OFFLINE = -15;
	public static final int PPSPLAYER_DEVICE_ERROR_PASSWORD = -18;
    public static final int PPSPLAYER_DEVICE_ERROR_CONNECT_FULL = -24;
    public static final int PPSPLAYER_DEVICE_ERROR_USER_NOT_CONNECT = -25;

	/*
	 * video close reasons
	 */
	public static final int VIDEO_STATUS_TIME_SLEEP = 6;
	public static final int VIDEO_STATUS_GEO_SLEEP = 7;
	public static final int VIDEO_STATUS_CAMERA_OFF = 8;
	public static final int VIDEO_STATUS_END_SLEEP = 9;

	/*
	 * mode code
	 */
	public static final int PLAY_MODE = 0;
	public static final int PLAYBACK_MODE = 1;
	public static final int VOICE_MODE = 2;
	
	/*
	 * falg code
	 */
	public static final int SET_PPS_DEVICE_MIRROR = 0;
	public static final int SET_PPS_DEVICE_ALARM = 1;
	public static final int SET_PPS_DEVICE_FORAMT = 3;
	public static final int GET_PPS_DEVICE_FORMAT_PERCENT = 5;
	public static final int online = 1;
	public static final int offline = 0;

	public static final int  soundTouchNormal = 0;
	public static final int  soundTouchMan = 1;
	public static final int  soundTouchClown = 2;
	

	/**
	 * Commands accepted by sendPlaybackCmd; any other value is ignored and the listener is not
	 * called.
	 */
	public static final int SD_PLAYBACK_SEEK = 0;
	public static final int SD_PLAYBACK_PASUE = 1;
	public static final int SD_PLAYBACK_RESUME = 2;
	
	//Download SD card video operation commands
	//Resume download
	public static final int SD_RECORD_DOWNLOAD_RESUME = 1;
	//pause download
	public static final int SD_RECORD_DOWNLOAD_PAUSE = 2;
	//stop download
	public static final int SD_RECORD_DOWNLOAD_STOP = 3;
	
	/*
	 *Device status code
	 */
	@Deprecated
	public int mstatus = 0;
	/**
	 * Bit flags combined in mstatus; for example, a logged-in session with a running preview holds
	 * 0x002 | 0x004 = 0x006. Logined and Normal share the value 0x002, so testing either one is
	 * the same test.
	 */
	public static final int Logined = 0x002;
	public static final int Previewing = 0x004;
	public static final int Playbacking = 0x008;
	public static final int Voicing = 0x010;
	public static final int PlayRecord = 0x020;
	public static final int PlaybackRecord = 0x040;
	public static final int Connecting = 0x200;
	public static final int PlayMuted = 0x080;
	public static final int PlaybackMuted = 0x100;
	public static final int Normal = 0x002;
	
	/**
	 * Holds the last result of checkconnectstatus. When mlistenconnectstatus is 1, a value below 1
	 * makes getdeviceparams, requestFaceDetect and setVoiceTalkType fail with
	 * PPSPLAYER_DISCONNECTED.
	 */
	public int mconnectstatus = 0;
	public int mlistenconnectstatus = 0;

	/**
	 * Set only when a login succeeds; its timeZone decides the clock that the preview stream
	 * source uses to format timestamps.
	 */
	private InternalCameraInfo cameraInfo;

	/**
	 * One cached stream source per mode: slot 0 is for preview and slot 1 for playback.
	 * createStreamSource fills a slot, and updateStreamSource marks the filled slots as stale.
	 */
	private final MyStreamSource[] myStreamSources = new MyStreamSource[2];
	/**
	 * Builds a fresh decoder for one view in a multi-view start. It is bound to that view and
	 * enabled according to the current mediacodec flag.
	 */
	private PPSMediaCodec createMediacodec(PPSGLSurfaceView ppsglSurfaceView) {
		PPSMediaCodec ppsMediaCodec = new PPSMediaCodec();
        ppsMediaCodec.setGLsurfaceView(ppsglSurfaceView);
		ppsMediaCodec.setEnable(getMediacodecstatus());
		return ppsMediaCodec;
    }
    /**
     * Reuses the audio track already in this slot unless it is missing or uninitialized. A new
     * track gets twice the platform minimum buffer size; for example, a minimum of 640 bytes gives
     * a 1280-byte track.
     */
    private AudioTrackPlayer createAudioTrackPlayer(int index) {
		AudioTrackPlayer aut = audioTrackPlayerArray[index];
		if (aut == null || aut.getState() == AudioTrack.STATE_UNINITIALIZED) {
			int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
			aut = new AudioTrackPlayer(mStreamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes * 2, AudioTrack.MODE_STREAM);
			aut.setVolume(audioTrackVolume);
			audioTrackPlayerArray[index] = aut;
		}
		return aut;
	}
	/**
	 * Only flags the sources. The next createStreamSource call for that mode builds a new source,
	 * so a time zone that changed on connect takes effect on the next start.
	 */
	private void updateStreamSource() {
		for (MyStreamSource myStreamSource : myStreamSources) {
			if (myStreamSource != null) {
				// camera info will be applied next time
				myStreamSource.needRecreate = true;
			}
		}
	}
	/**
	 * Only modes 0 and 1 have stream sources, so other values return at once. Preview uses the
	 * camera's time zone when connectIPC3 was given one and the device default otherwise; playback
	 * always formats in GMT.
	 */
	private void createStreamSource(int playMode) {
		if (playMode >= 2) {
			return;
		}

		MyStreamSource myStreamSource = myStreamSources[playMode];
		if (myStreamSource != null && !myStreamSource.needRecreate) {
			// already created and still valid
			return;
		}

		MyStreamSource newStreamSource = null;
		if (playMode == PLAY_MODE) {
			TimeZone timeZone = cameraInfo != null ? cameraInfo.timeZone : null;
			Calendar calendar = timeZone != null ? Calendar.getInstance(timeZone) : Calendar.getInstance();
			newStreamSource = new MyStreamSource("camera-preview", calendar);
		} else if (playMode == PLAYBACK_MODE) {
			// default
			TimeZone timeZone = TimeZone.getTimeZone("GMT");
			Calendar calendar = Calendar.getInstance(timeZone);
			newStreamSource = new MyStreamSource("camera-playback", calendar);
		}
		myStreamSources[playMode] = newStreamSource;
    }

	/**
	 * Microphone recorder shared by talk-back and startRecordVoice. Each of those replaces the
	 * listener it reports to, so only one use is active at a time.
	 */
	private UtilRecord record;

	/**
	 * Read and written under synchronized(this), because the main-thread login callbacks,
	 * disconnectIPC and deviceP2pDisconnectedCallback all touch it. It is set only after a login
	 * succeeds, so disconnect events only reach an established connection.
	 */
	private CameraPlayerListener connectIpcListener;
    /**
     * One-shot listeners for a start request; startPlaySuccessCallback and
     * startPlaybackSuccessCallback clear them after they report success.
     */
    private CameraPlayerListener videoPlaySuccessListener;
    private CameraPlayerListener deviceFoundSuccessListener;
    private CameraPlayerListener videoPlaybackSuccessListener;

    private CameraPlayerVideoStopListener videoPlayStoplistener;
    private CameraPlayerVideoStopListener videoPlaybackStoplistener;
    private CameraPlayerVideoSeekListener videoSeekListener;

    private CameraPlayerRecordVolumeListener recordVolumeListener;

    private CameraPlayerAutoStreamChangeListener autoStreamChangeListener;
    
    private Thread wifiSetThread;
    private Thread getformatpercentThread;
    private Thread setVoiceTypeThread;
    private Thread commonrequestThread2;
    //client 使用的URL
	public static String mserverip = "https://audio.vendor.example";
	public static String musrid = "1234";
	public static String mfirmware = "-c51-";
	public static String mmodel = "unkowned device";
	public static String mSearchUrl = "https://www.vendor.example/search/";
    /**
     * Stops monitor from starting a second Wi-Fi setup thread until stopmonitor clears it.
     */
    private boolean isMonitoring = false;
    private boolean isSearching = false;
    private boolean isStopVoicing;
    private boolean isgetformatpercent;

    /**
     * While true, the public sendVoice returns -1 without calling native code. stopvoicetalk sets
     * it and startvoicetalk clears it.
     */
    private boolean isStopSendRecordVoice = false;
    /**
     * Kept so that each later playback start or channel change sends the chosen speed inside its
     * JSON parameters.
     */
    private double playbackSpeed = 1.0;
    /**
     * Decoder and view pairs: the first pair serves preview and the second pair
     * (ppsglSurfaceView2) serves playback. Snapshot, zoom, move and render toggling pick a pair by
     * mode.
     */
    private PPSMediaCodec ppsMediaCodecPlay;
    private PPSMediaCodec ppsMediaCodecPlayback;
    private PPSGLSurfaceView ppsglSurfaceView;
    private PPSGLSurfaceView ppsglSurfaceView2;
    
    private int mStreamType = AudioManager.STREAM_MUSIC;   // 音频类型，默认音乐音频类型
    
    /* 监听ID */
    private int lHandle = -1;

    //单个监听默认采样率
    private int recordSampleRate = 8000;
    /**
     * Format used whenever an AudioTrackPlayer is created. reInitAudio overwrites it, so tracks
     * created later follow the format the stream last reported.
     */
    private int sampleRateInHz = 8000;
    private final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int channelConfig = AudioFormat.CHANNEL_OUT_MONO;//单通道
    /**
     * Volume applied to newly created tracks. Unmuting in enableMute sets the volume to 1 rather
     * than to this value.
     */
    private float audioTrackVolume=1;

    
    /**
     * Per-mode state for multi-view sessions: the layout view, the single audio track, and the
     * child views that snapshotForMulti looks up.
     */
    private PPSMultiSurfaceView multiSurfaceViewArray[]=new PPSMultiSurfaceView[2];
    private AudioTrackPlayer  audioTrackPlayerArray[]=new AudioTrackPlayer[2];
    private PPSGLSurfaceView[][] surfaceViewArrayForMulti = new PPSGLSurfaceView[2][];

    /**
     * Talk-back recorder listener. Captured PCM is forwarded to the camera only while the Voicing
     * flag is set, so chunks captured before startvoicetalk sets the flag are dropped.
     */
    private UtilRecord.OnRecordListener onRecordListener = new UtilRecord.OnRecordListener() {

		@Override
		public void sound(short[] data, int size) {
			if ((mstatus&Voicing) != Voicing) {
				return;
			}

			// A failed send is only logged; capture keeps running and the next chunk is tried
			// again.
			if (sendVoice(data, size) < 0) {
				fenrofenLog.getInstance().w(TAG, "send voice failed");
			}

		}

		@Override
		public void error(String msg) {
			if (msg != null) {
				CameraPlayerRecordVolumeListener listener =  recordVolumeListener;
			}
		}

		@Override
		public void volume(int volume) {
            // Copies the field to a local first, so that clearing the field between the null check
            // and the call cannot cause a null dereference.
            CameraPlayerRecordVolumeListener listener = recordVolumeListener;
            if (listener != null) {
                listener.onCameraPlayerRecordvolume(volume);
            }
		}

		@Override
		public void showWarning() {

		}

	};

	/**
	 * The int volume is stored as a float, and it is applied at once only to preview and playback
	 * tracks that are already initialized; tracks created later pick up the stored value.
	 */
	public void setVolume(int volume){
		audioTrackVolume = volume;

		if (PlayaudioTrack != null && PlayaudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
			PlayaudioTrack.setVolume(audioTrackVolume);
		}
		if (PlaybackaudioTrack != null && PlaybackaudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
			PlaybackaudioTrack.setVolume(audioTrackVolume);
		}
	}
	/**
	 * g711u转wav
	 * @param filename
	 * @param wavfile
	 */
	public void changeG711u2WAV(final String filename, final String wavfile, final CameraPlayerListener changeG711uListener) {
		// Converts on a new thread, so the listener runs on that worker thread and not on the main
		// thread. A native result of 0 means success, and any other result fails the listener. The
		// listener must not be null.
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				if(g711u2WAV(filename, wavfile)==0) {
					changeG711uListener.PPSuccessHandler("changG711u2WAV success!");
				}else {
					changeG711uListener.PPFailureError("G711u file does not exist, or wav file creation failed");
				}
			}
		});
		t.start();
	}
	/**
	 * g711u转pcm
	 * @param filename g711u文件
	 * @param pcmfile  pcm文件
	 */
	public void changeG711u2Pcm(final String filename,final String pcmfile,final CameraPlayerListener changeG711uListener){
		// Same threading as changeG711u2WAV: the native result 0 maps to success and anything else
		// to failure, both reported on the worker thread.
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				if(g711u2Pcm(filename, pcmfile)==0) {
					changeG711uListener.PPSuccessHandler("changeG711u2Pcm success!");
				}else {
					changeG711uListener.PPFailureError("changeG711u2Pcm failed!");
				}
			}
		});
		t.start();
	}
	/**
	 *开始录音，调用ppsrecordVoice去写文件
	 * @param pcmfile
	 * @param g711ufile
	 */
	public void startRecordVoice(final String pcmfile,final String g711ufile){
		// The recorder is created only once, at 8000 Hz, and is reused afterwards. Every captured
		// chunk is handed to both native writers: once as PCM for pcmfile and once encoded to
		// G.711 µ-law for g711ufile.
		if(record == null){
			record = new UtilRecord(8000);
		}
		record.setOnRecordListener(new UtilRecord.OnRecordListener() {
			@Override
			public void volume(int vol) {

			}
			@Override
			public void sound(short[] data, int size) {
				ppsrecordVoice(pcmfile, data, size);
				pcm2G711u(g711ufile, data, size);
			}

			@Override
			public void showWarning() {

			}

			@Override
			public void error(String msg) {

			}
		});
		// Replaces any listener installed by startvoicetalk, so talk-back and file recording
		// cannot share the recorder at the same time.
		record.startRecord();
	}
	/**
	 * 停止语音记录
	 */
	public void stopRecordVoice(){
		// Does nothing when no recorder was ever created.
		if(record == null){
			return;
		}
		record.stopRecord();
	}

	public int updatetoken(String token) {
		return inittoken(token);
	}
	
	public String getToken() {
		return gettoken();
	}
	

	/**
	 * Starts at most one Wi-Fi setup at a time. The native call gets the Java char counts of ssid
	 * and pwd as its lengths, so both must be non-null or the worker thread throws.
	 */
	public void monitor(final String ssid,final String pwd,final int securityCode) {
        if (isMonitoring) {
            return;
        }
        isMonitoring = true;
        wifiSetThread = new Thread(new Runnable() {
            @Override
            public void run() {
                setDeviceWifi(ssid, ssid.length(), pwd, pwd.length(), securityCode);
            }
        });
        wifiSetThread.start();
	}
	public void stopmonitor() {
        if (!isMonitoring) {
            return;
        }
        // The native stop runs before the flag is cleared, so monitor can start a new setup only
        // after the stop request has been issued.
        setDeviceWifiStop();
        isMonitoring = false;
	}

    /**
     * 启动ap mode 设置设备WiFi
     * @param wifiid 要配置的wifi
     * @param wifipd wifi密码 开放式网络时，此参数为null或""
     * @param changePwd 是否是设置密码，false则表示 不需要设置密码，设备恢复无密码状态， true表示设置密码
     * @param callback 设置结果回调
     */
	public void setAP(String wifiid, String wifipd,boolean changePwd,CameraPlayerListener callback){
        // A null SSID fails the callback synchronously with PPSPLAYER_ERROR_PARAMS. changePwd is
        // sent to native as 1 for true and 0 for false, and wifipd may be null for an open
        // network.
        if (wifiid==null){
            String cameraMsg = CameraMsg.createMsg("invalid wifi",PPSPLAYER_ERROR_PARAMS);
            callback.PPFailureError(cameraMsg);
            return;
        }else{
            setApwifi(changePwd?1:0, wifiid, wifipd, callback);
        }
	}

    /**
     * 续设备 检查密码
     * @param ip  设备ip
     * @param pd  设备的密码
     * @param callback 检查结果回调
     */
	public void checkLanDeviceAddPwd(String ip,String pd,CameraPlayerListener callback){
		// Both ip and password are required; if either is null the callback fails synchronously
		// and native code is not called.
		if (ip==null || pd==null){
			String cameraMsg = CameraMsg.createMsg("invalid ip||pwd",PPSPLAYER_ERROR_PARAMS);
			callback.PPFailureError(cameraMsg);
			return;
		}else{
			nativeCheckLanDeviceAddPwd(ip,pd,callback);
		}
	}

	/**
	 * 搜索IPC，设备列表回调
	 * @param deviceFoundSuccessListener
	 * @param timeout 设备搜索超时时间(ms)
	 */
	public void searchIPC2(CameraPlayerListener deviceFoundSuccessListener,int timeout) {
        // Sets isSearching so that stopsearchIPC2 will act, and keeps the listener so that
        // deviceFoundCallback can forward results to it.
        isSearching = true;
        this.deviceFoundSuccessListener = deviceFoundSuccessListener;
        searchDevice2(timeout,mSearchUrl,deviceFoundSuccessListener);
	}

	/**
	 * Forwards found-device messages to the listener of the latest search, on whatever thread
	 * calls this method.
	 */
	public void deviceFoundCallback(final String msg) {
        if (deviceFoundSuccessListener != null) {
            deviceFoundSuccessListener.PPSuccessHandler(msg);
        }
    }

	public void stopsearchIPC2() {
        if (!isSearching) {
            return;
        }
        isSearching = false;
        // The stop result is discarded through an empty listener, because callers of
        // stopsearchIPC2 receive no result.
        stopSearchDevice2(new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String msg) {
            }

            @Override
            public void PPFailureError(String errorMsg) {
            }
        });
	}

	/**
	 * 解析登录数据
	 * @param loginData
	 */
	private void parseLoginData(String loginData) {
		// Chooses the talk-back capture rate from the login JSON: voice_enc equal to 1 gives 16000
		// Hz, and any other value, a missing key or a parse exception gives 8000 Hz.
		// startvoicetalk reads this rate when it creates the recorder.
		try {
			JSONObject data = JSON.parseObject(loginData);
			int voice_enc = data.getIntValue(("voice_enc"));
			if (voice_enc == 1) {
				recordSampleRate = 16000;
			}else {
				recordSampleRate = 8000;
			}
		}catch (Exception e) {
			e.printStackTrace();
			recordSampleRate = 8000;
		}
	}
    
	/**
	 * Connects without device info, so the preview clock falls back to the device's default time
	 * zone.
	 */
	public void connectIPC2(String loginData,CameraPlayerListener connectIpcListener) {
		connectIPC3(loginData, null, connectIpcListener);
	}

	public void connectIPC3(final String loginData, final InternalCameraInfo deviceInfo,final CameraPlayerListener connectIpcListener) {
		// Logs the native library version on each connect attempt.
		fenrofenLog.getInstance().w(TAG, "v=" + printVersion());
		ppsInit();
		// A second connect while one is pending fails synchronously with "isConnecting"; the first
		// attempt continues.
		if (IsConnecting()) {
			connectIpcListener.PPFailureError("isConnecting");
			return;
		}
		// Connecting is set before the native login starts, so a concurrent attempt is rejected by
		// the check above.
		mstatus = mstatus | Connecting;
		// The native side is told whether a render callback was registered; setRenderCallback must
		// therefore be called before connecting to take effect.
		lHandle = getLoginHandle(mRenderCallback != null);

		// Wraps the caller's listener so that the state changes happen on the main thread before
		// the caller is notified.
		final CameraPlayerListener innerCameraPlayerListener = new CameraPlayerListener() {
			@Override
			public void PPSuccessHandler(final String msg) {
				FenrofenExecutors.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						synchronized (CameraPlayer.this) {
							CameraPlayer.this.connectIpcListener = connectIpcListener;
						}
						// Moves from connecting to logged in while keeping any other flags.
						mstatus = mstatus & ~Connecting;
						mstatus = mstatus | Logined;
						setquickdisconnecttag(lHandle,0);
						// Stores the device info first and then marks the stream sources stale, so
						// the next preview formats times in this camera's time zone.
						cameraInfo = deviceInfo;
						updateStreamSource();
						connectIpcListener.PPSuccessHandler(msg);
					}
				});
			}

			@Override
			public void PPFailureError(final String errorMsg) {
				FenrofenExecutors.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						synchronized (CameraPlayer.this) {
							CameraPlayer.this.connectIpcListener = null;
						}
						// Clears every flag, including Connecting, so that a new connect attempt
						// is allowed.
						mstatus = 0;//全部状态全部置零
						// The handle is invalidated before loginOut, so later calls pass -1
						// instead of the failed session's handle.
						int lastLHandle = lHandle;
						lHandle = -1;
						loginOut(lastLHandle, null);
						connectIpcListener.PPFailureError(errorMsg);
					}
				});
			}
		};
		// A negative native result, such as for null or empty login data, goes straight to the
		// failure path; its effects still run on the main thread.
		if (login(lHandle, loginData, innerCameraPlayerListener) < 0) {
			innerCameraPlayerListener.PPFailureError("loginData null||empty");
		}
		// Runs whether or not login started, so the capture rate always reflects the most recent
		// loginData.
		parseLoginData(loginData);
	}

	
	/**
	 * Disconnects the current session and drops its preview and playback views at once. Decoders
	 * and audio tracks are released, and mstatus is reset, only after loginOut succeeds, on the
	 * main thread. The listener may be null.
	 */
	public void disconnectIPC(final CameraPlayerListener disconnectLisener) {
		synchronized (this) {
			connectIpcListener = null;
			ppsglSurfaceView = null;
			ppsglSurfaceView2 = null;
		}
		// The handle is captured first because stopvoicetalk still needs the live handle, and
		// lHandle is reset right after it.
		final int lastLHandle = lHandle;
		stopvoicetalk(null);
		lHandle = -1;
		loginOut(lastLHandle, new CameraPlayerListener() {
			@Override
			public void PPSuccessHandler(String msg) {
				FenrofenExecutors.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						if (ppsMediaCodecPlay != null) {
							// The decoder buffers are dropped together with the decoders, so the
							// next start creates new ones.
							ppsMediaCodecPlay.buffer = null;
							ppsMediaCodecPlay = null;
						}
						if (ppsMediaCodecPlayback != null) {
							ppsMediaCodecPlayback.buffer = null;
							ppsMediaCodecPlayback = null;
						}
						// Both audio tracks are stopped and released, so the next start has to
						// create new tracks.
						if (PlayaudioTrack != null) {
							PlayaudioTrack.stop();
							PlayaudioTrack.release();
							PlayaudioTrack = null;
						}
						if(PlaybackaudioTrack != null){
							PlaybackaudioTrack.stop();
							PlaybackaudioTrack.release();
							PlaybackaudioTrack = null;
						}
						mstatus = 0;
						if (disconnectLisener != null) {
							disconnectLisener.PPSuccessHandler(msg);
						}
					}
				});
			}

			// On failure mstatus and the media objects stay as they are; only the caller is told.
			@Override
			public void PPFailureError(final String errorMsg) {
				FenrofenExecutors.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						if (disconnectLisener != null) {
							disconnectLisener.PPFailureError(errorMsg);
						}
					}
				});
			}
		});
	}

	/**
	 * P2P通道主动断开的回调，由native侧调用
	 */
	private void deviceP2pDisconnectedCallback() {
		// Reads the connect listener under the lock before disconnectIPC clears it; otherwise the
		// caller could not be told that the link dropped. The failure message is the code as text,
		// "-14".
		FenrofenExecutors.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				CameraPlayerListener cameraPlayerListener;
				synchronized (CameraPlayer.this) {
					cameraPlayerListener = connectIpcListener;
				}
				mstatus = 0;
				disconnectIPC(null);
				if (cameraPlayerListener != null) {
					cameraPlayerListener.PPFailureError(String.valueOf(PPSPLAYER_DISCONNECTED));
				}
			}
		});
    }
	/**
	 * Affects only decoders that are enabled afterwards, at the next preview or playback start.
	 */
	public void enableMediacodec(boolean status){
		menablemediacodec=status;
	}
	
	public boolean getMediacodecstatus(){
		return menablemediacodec;
	}
	
	/**
	 * 开启单路
	 * 
	 * @param ppsglSurfaceView   渲染控件
	 * @param listener           开启成功 或失败 的回调
	 * @param videoStopListener  视频停止时回调
	 */
    public void startPreview(PPSGLSurfaceView ppsglSurfaceView,int streamMode,int preDecode,final CameraPlayerListener listener,CameraPlayerVideoStopListener videoStopListener){
		// Switches to preview mode and records the listeners; the success listener fires later
		// through startPlaySuccessCallback.
		setPlayMode(PLAY_MODE);
        videoPlaySuccessListener = listener;
    	videoPlayStoplistener = videoStopListener;
    	// The preview decoder is reused across starts and rebound to the new view each time.
    	if(ppsMediaCodecPlay==null){
            ppsMediaCodecPlay = new PPSMediaCodec();
            this.ppsglSurfaceView = ppsglSurfaceView;
            ppsMediaCodecPlay.setGLsurfaceView(this.ppsglSurfaceView);
        }else{
            this.ppsglSurfaceView = ppsglSurfaceView;
            ppsMediaCodecPlay.setGLsurfaceView(this.ppsglSurfaceView);
        }
        boolean mediacodecEnabled = getMediacodecstatus();
    	// When the LOW_FPS extra param is true, software decoding is used even if mediacodec is
    	// enabled.
    	if (isLowFps()) {
            fenrofenLog.getInstance().w(TAG, "low-fps. force soft enc.");
			mediacodecEnabled = false;
		}
        ppsMediaCodecPlay.setEnable(mediacodecEnabled);
        
        // The preview track is recreated only when it is missing or uninitialized, with twice the
        // minimum buffer size.
        if (PlayaudioTrack == null || PlayaudioTrack.getState()==AudioTrack.STATE_UNINITIALIZED) {
			int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
			PlayaudioTrack = new AudioTrackPlayer(mStreamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes * 2, AudioTrack.MODE_STREAM);
			PlayaudioTrack.setVolume(audioTrackVolume);
		}
        
		// stream name
        createStreamSource(PLAY_MODE);
		// The view receives the preview stream source, which formats its timestamps in the
		// camera's time zone.
		this.ppsglSurfaceView.setStreamSource(myStreamSources[PLAY_MODE]);
        
		// For example, streamMode 1 with LOW_FPS true becomes 10001; without that param it stays
		// 1.
		int playMode = handleExtraParams(streamMode);

		// Uses port 554. Previewing is set only when native code reports success, and failures are
		// passed straight to the caller's listener.
		ppstartPlay(this.ppsglSurfaceView, ppsMediaCodecPlay, ppsMediaCodecPlay.buffer,
                PlayaudioTrack, PlayaudioTrack.buffer, lHandle, 554, playMode, preDecode, new CameraPlayerListener() {
					@Override
					public void PPSuccessHandler(String msg) {
                        mstatus = mstatus | Previewing;
					}
					@Override
					public void PPFailureError(String errorMsg) {
						listener.PPFailureError(errorMsg);
					}
		});
	}

	/**
	 * 开启多路
	 * 
	 * @param multiSurfaceView   多路布局控件
	 * @param listener           开启成功 或失败 的回调
	 * @param videoStopListener  视频停止时回调
	 */
	public void startMultiPreview(PPSMultiSurfaceView multiSurfaceView,int streamMode,int preDecode,final CameraPlayerListener listener,CameraPlayerVideoStopListener videoStopListener){
		// Every child of the layout must be a PPSGLSurfaceView, or the cast throws. Each view gets
		// its own decoder and buffer.
		int handleSize = multiSurfaceView.getChildCount();
		PPSGLSurfaceView[] handleViews = new PPSGLSurfaceView[handleSize];
		PPSMediaCodec[] mediaCodecs = new PPSMediaCodec[handleSize];
		ByteBuffer[] videoBuffer = new ByteBuffer[handleSize];
		AudioTrackPlayer[] audioTrackPlayers = new AudioTrackPlayer[handleSize];
		ByteBuffer[] audioBuffer = new ByteBuffer[handleSize];

		for (int i = 0; i < handleSize; i++) {
			PPSGLSurfaceView ppsglSurfaceViewTmp = (PPSGLSurfaceView) multiSurfaceView.getChildAt(i);
			handleViews[i] = ppsglSurfaceViewTmp;

			PPSMediaCodec ppsMediaCodecTmp = createMediacodec(ppsglSurfaceViewTmp);
			mediaCodecs[i] = ppsMediaCodecTmp;
			videoBuffer[i] = ppsMediaCodecTmp.buffer;
		}

		// 仅播放一路音频
		AudioTrackPlayer audioTrackTmp = createAudioTrackPlayer(0);
		audioTrackPlayers[0] = audioTrackTmp;
		audioBuffer[0] = audioTrackTmp.buffer;

		setPlayMode(PLAY_MODE);
        videoPlaySuccessListener = listener;
    	videoPlayStoplistener = videoStopListener;
		// Stored so that snapshotForMulti can find these views by index later.
		surfaceViewArrayForMulti[0] = handleViews;
		multiSurfaceViewArray[0] = multiSurfaceView;

		// Each view's stream tag is sent to native code in the same order as the views.
		int[] tagArray = new int[handleSize];
		for (int i = 0; i < handleSize; i++) {
			tagArray[i] = handleViews[i].getStreamTag();
		}

		int playMode = handleExtraParams(streamMode);
		ppsMultiStartPlay(handleSize, tagArray, handleViews, mediaCodecs, videoBuffer,
				audioTrackPlayers, audioBuffer, lHandle, 554, playMode, preDecode, new CameraPlayerListener() {
					@Override
					public void PPSuccessHandler(String msg) {
						mstatus = mstatus | Previewing;
					}

					@Override
					public void PPFailureError(String errorMsg) {
						listener.PPFailureError(errorMsg);
					}
				});
	}

	/**
	 * Same flow as the PPSMultiSurfaceView overload, except that multiSurfaceViewArray is left
	 * unchanged.
	 */
	public void startMultiPreview(PPSMultipleSurfaceView multipleSurfaceView,int streamMode,int preDecode,final CameraPlayerListener listener,CameraPlayerVideoStopListener videoStopListener){
		int handleSize = multipleSurfaceView.getChildCount();
		PPSGLSurfaceView[] handleViews = new PPSGLSurfaceView[handleSize];
		PPSMediaCodec[] mediaCodecs = new PPSMediaCodec[handleSize];
		ByteBuffer[] videoBuffer = new ByteBuffer[handleSize];
		AudioTrackPlayer[] audioTrackPlayers = new AudioTrackPlayer[handleSize];
		ByteBuffer[] audioBuffer = new ByteBuffer[handleSize];

		for (int i = 0; i < handleSize; i++) {
			PPSGLSurfaceView ppsglSurfaceViewTmp = (PPSGLSurfaceView) multipleSurfaceView.getChildAt(i);
			handleViews[i] = ppsglSurfaceViewTmp;

			PPSMediaCodec ppsMediaCodecTmp = createMediacodec(ppsglSurfaceViewTmp);
			mediaCodecs[i] = ppsMediaCodecTmp;
			videoBuffer[i] = ppsMediaCodecTmp.buffer;
		}

		// 仅播放一路音频
		AudioTrackPlayer audioTrackTmp = createAudioTrackPlayer(0);
		audioTrackPlayers[0] = audioTrackTmp;
		audioBuffer[0] = audioTrackTmp.buffer;

		setPlayMode(PLAY_MODE);
        videoPlaySuccessListener = listener;
    	videoPlayStoplistener = videoStopListener;
		surfaceViewArrayForMulti[0] = handleViews;

		int[] tagArray = new int[handleSize];
		for (int i = 0; i < handleSize; i++) {
			tagArray[i] = handleViews[i].getStreamTag();
		}

		int playMode = handleExtraParams(streamMode);
		ppsMultiStartPlay(handleSize, tagArray, handleViews, mediaCodecs, videoBuffer,
				audioTrackPlayers, audioBuffer, lHandle, 554, playMode, preDecode, new CameraPlayerListener() {
					@Override
					public void PPSuccessHandler(String msg) {
						mstatus = mstatus | Previewing;
					}

					@Override
					public void PPFailureError(String errorMsg) {
						listener.PPFailureError(errorMsg);
					}
				});
	}

	/**
	 * Same as the other multi-preview starts, but the first view is also bound to the single
	 * preview decoder and view, so Playsnapshot, zoom2, move2 and setSurface act on it. An empty
	 * array throws when it reaches handleViews[0].
	 */
	public void startMultiPreview(PPSGLSurfaceView[] handleViews,int streamMode,int preDecode,final CameraPlayerListener listener, CameraPlayerVideoStopListener videoStopListener){
		int handleSize = handleViews.length;

		PPSMediaCodec[] mediaCodecs = new PPSMediaCodec[handleSize];
		ByteBuffer[] videoBuffer = new ByteBuffer[handleSize];
		AudioTrackPlayer[] audioTrackPlayers = new AudioTrackPlayer[handleSize];
		ByteBuffer[] audioBuffer = new ByteBuffer[handleSize];

		for (int i = 0; i < handleSize; i++) {
			PPSGLSurfaceView ppsglSurfaceViewTmp = handleViews[i];

			PPSMediaCodec ppsMediaCodecTmp = createMediacodec(ppsglSurfaceViewTmp);
			mediaCodecs[i] = ppsMediaCodecTmp;
			videoBuffer[i] = ppsMediaCodecTmp.buffer;
		}

		if(ppsMediaCodecPlay==null){
			ppsMediaCodecPlay = new PPSMediaCodec();
			ppsglSurfaceView = handleViews[0];
			ppsMediaCodecPlay.setGLsurfaceView(ppsglSurfaceView);
		}else{
			ppsglSurfaceView = handleViews[0];
			ppsMediaCodecPlay.setGLsurfaceView(ppsglSurfaceView);
		}
		ppsMediaCodecPlay.setEnable(getMediacodecstatus());

		// 仅播放一路音频
		AudioTrackPlayer audioTrackTmp = createAudioTrackPlayer(0);
		audioTrackPlayers[0] = audioTrackTmp;
		audioBuffer[0] = audioTrackTmp.buffer;

		setPlayMode(PLAY_MODE);
        videoPlaySuccessListener = listener;
    	videoPlayStoplistener = videoStopListener;
		surfaceViewArrayForMulti[0] = handleViews;

		int[] tagArray = new int[handleSize];
		for (int i = 0; i < handleSize; i++) {
			tagArray[i] = handleViews[i].getStreamTag();
		}

		int playMode = handleExtraParams(streamMode);
		ppsMultiStartPlay(handleSize, tagArray, handleViews, mediaCodecs, videoBuffer,
				audioTrackPlayers, audioBuffer, lHandle, 554, playMode, preDecode, new CameraPlayerListener() {
					@Override
					public void PPSuccessHandler(String msg) {
						mstatus = mstatus | Previewing;
					}

					@Override
					public void PPFailureError(String errorMsg) {
						listener.PPFailureError(errorMsg);
					}
				});
	}
	/**
	 * Mediacodec decoding is on by default until enableMediacodec(false) is called.
	 */
	private boolean menablemediacodec = true;
	
	/**
	 * Encodes the LOW_FPS option into the native play mode as 10000 × mode + 1; for example, mode
	 * 0 gives 1 and mode 2 gives 20001. A missing or non-Boolean value leaves the mode unchanged.
	 */
	private int handleExtraParams(int defPlayMode) {
		Object lowFps = extraParams.get(CameraPlayerExtraParam.LOW_FPS);
		final boolean lowFpsValue = lowFps instanceof Boolean && (boolean) lowFps;
		return lowFpsValue ? 10000 * defPlayMode + 1 : defPlayMode;
	}

	/**
	 * True only when LOW_FPS is stored as Boolean true; any other type counts as false.
	 */
	private boolean isLowFps() {
		Object lowFps = extraParams.get(CameraPlayerExtraParam.LOW_FPS);
		return lowFps instanceof Boolean && (boolean) lowFps;
	}

	// toggles rendering of the view of the current play mode
	private void enableRender(boolean enable) {
		// Only the view of the active mode changes. While playMode is still -1, neither branch
		// runs.
		if (ppsglSurfaceView!=null && ppsglSurfaceView.renderer!=null && playMode==PLAY_MODE) {
			ppsglSurfaceView.renderer.enableRender(enable);
		}else if (ppsglSurfaceView2!=null && ppsglSurfaceView2.renderer!=null && playMode==PLAYBACK_MODE) {
			ppsglSurfaceView2.renderer.enableRender(enable);
		}
	}

	/**
	 * For the active mode, resizes the view's software render planes to the new width and height
	 * and hands the new y, u and v buffers to native code. It returns 0 in every case.
	 */
	private int reinited(int width,int height) {
		if (ppsglSurfaceView!=null && ppsglSurfaceView.renderer!=null && playMode==PLAY_MODE) {
			ppsglSurfaceView.renderer.updateSoftWidthHeight(width, height);
			setRenderBuffer(lHandle, ppsglSurfaceView.renderer.y,ppsglSurfaceView.renderer.u,ppsglSurfaceView.renderer.v,PLAY_MODE);
		}else if (ppsglSurfaceView2!=null && ppsglSurfaceView2.renderer!=null && playMode==PLAYBACK_MODE) {
			ppsglSurfaceView2.renderer.updateSoftWidthHeight(width, height);
			setRenderBuffer(lHandle, ppsglSurfaceView2.renderer.y,ppsglSurfaceView2.renderer.u,ppsglSurfaceView2.renderer.v,PLAYBACK_MODE);
		}
		return 0;
	}
	public int reInitAudio(int sample,int channel){
		//先释放原来的，重新创建
		if (PlayaudioTrack != null && playMode==PLAY_MODE) {
			// The old track is stopped and released before the format fields are overwritten, so a
			// later track creation uses the new rate and channel count.
			PlayaudioTrack.stop();
			PlayaudioTrack.release();
			this.sampleRateInHz = sample;
			// A channel count of 1 gives mono and any other count gives stereo; for example,
			// (16000, 2) produces a 16 kHz stereo track.
			this.channelConfig = channel==1?AudioFormat.CHANNEL_OUT_MONO:AudioFormat.CHANNEL_OUT_STEREO;
			int bufferSizeInBytes = AudioTrack.getMinBufferSize(this.sampleRateInHz, channelConfig, audioFormat);
			PlayaudioTrack = new AudioTrackPlayer(mStreamType, this.sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes * 2, AudioTrack.MODE_STREAM);
			PlayaudioTrack.setVolume(audioTrackVolume);
			// The new track and its buffer are registered with native code before play starts, so
			// decoded audio goes to the new track. If the active mode has no track, nothing
			// changes and 0 is still returned.
			setAudioBuffer(lHandle, PlayaudioTrack, PlayaudioTrack.buffer,PLAY_MODE);
			PlayaudioTrack.play();
		}else if (PlaybackaudioTrack != null && playMode==PLAYBACK_MODE) {
			PlaybackaudioTrack.stop();
			PlaybackaudioTrack.release();
			this.sampleRateInHz = sample;
			this.channelConfig = channel==1?AudioFormat.CHANNEL_OUT_MONO:AudioFormat.CHANNEL_OUT_STEREO;
			int bufferSizeInBytes = AudioTrack.getMinBufferSize(this.sampleRateInHz, channelConfig, audioFormat);
			PlaybackaudioTrack = new AudioTrackPlayer(mStreamType, this.sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes * 2, AudioTrack.MODE_STREAM);
			PlaybackaudioTrack.setVolume(audioTrackVolume);
			setAudioBuffer(lHandle, PlaybackaudioTrack, PlaybackaudioTrack.buffer,PLAYBACK_MODE);
			PlaybackaudioTrack.play();
		}
		return 0;
	}
	public void stopPreview(final CameraPlayerListener listener) {
		// The Previewing flag is cleared right away, without waiting for the native result.
		ppstopPlay(lHandle,listener);
		mstatus = mstatus & (~Previewing);  //关闭预览状态
	}

	/**
	 * Switches the stream of the running preview through native changePlay, using the same LOW_FPS
	 * encoding as startPreview.
	 */
	public void changePreview(PPSGLSurfaceView ppsglSurfaceView,int streamMode ,final CameraPlayerListener listener, CameraPlayerVideoStopListener videoStopListener) {
		videoPlayStoplistener = videoStopListener;
		int playMode = handleExtraParams(streamMode);
		changePlay(lHandle, playMode, listener);
	}
    
	/**
	 * The speed is stored for later playback parameters and also applied to the current session.
	 */
	public int setPlaybackSdSpeed(double speed) {
		playbackSpeed = speed;
		return setPlaybackSpeed(lHandle, speed);
	}
	/**
	 * Multi-view SD playback: each child view gets its own decoder, and only the first audio slot
	 * gets a track, taken from the playback slot of audioTrackPlayerArray.
	 */
	public void startMultiPlaybackSd(final PPSMultiSurfaceView handleViews, final String playbackTime,final CameraPlayerListener listener, CameraPlayerVideoStopListener videoPlaybackStoplistener, int fps){
		int handleSize = handleViews.getChildCount();
		PPSGLSurfaceView[] handleViews2 = new PPSGLSurfaceView[handleSize];
		PPSMediaCodec[] mediaCodecs = new PPSMediaCodec[handleSize];
		ByteBuffer[] videoBuffer = new ByteBuffer[handleSize];
		AudioTrackPlayer[] audioTrackPlayers = new AudioTrackPlayer[handleSize];
		ByteBuffer[] audioBuffer = new ByteBuffer[handleSize];

		for (int i = 0; i < handleSize; i++) {
			PPSGLSurfaceView ppsglSurfaceViewTmp = (PPSGLSurfaceView) handleViews.getChildAt(i);
			handleViews2[i] = ppsglSurfaceViewTmp;

			PPSMediaCodec ppsMediaCodecTmp = createMediacodec(ppsglSurfaceViewTmp);
			mediaCodecs[i] = ppsMediaCodecTmp;
			videoBuffer[i] = ppsMediaCodecTmp.buffer;
		}

		// 仅播放一路音频
		AudioTrackPlayer audioTrackTmp = createAudioTrackPlayer(PLAYBACK_MODE);
		audioTrackPlayers[0] = audioTrackTmp;
		audioBuffer[0] = audioTrackTmp.buffer;

		setPlayMode(PLAYBACK_MODE);
        videoPlaybackSuccessListener = listener;
    	this.videoPlaybackStoplistener = videoPlaybackStoplistener;
		surfaceViewArrayForMulti[1] = handleViews2;
		multiSurfaceViewArray[1] = handleViews;

		int[] tagArray = new int[handleSize];
		for (int i = 0; i < handleSize; i++) {
			tagArray[i] = handleViews2[i].getStreamTag();
		}

		String playMode = handlePlaybackExtraParams();
		// Playbacking is set as soon as the request is sent, and the failure callback clears it
		// again; success reaches the caller later through startPlaybackSuccessCallback.
		ppsMultiStartPlayback(handleSize, tagArray, handleViews2, mediaCodecs, videoBuffer,
				audioTrackPlayers, audioBuffer, lHandle, playbackTime,fps, playMode, new CameraPlayerListener() {
					@Override
					public void PPSuccessHandler(String msg) {
					}

					@Override
					public void PPFailureError(String errorMsg) {
						listener.PPFailureError(errorMsg);
						mstatus = mstatus & ~Playbacking;
					}
				});
		mstatus = mstatus | Playbacking;
	}

	/**
	 * Builds the playback parameter JSON from the stored speed; for example, a speed of 0.5 gives
	 * {"speed":0.5}.
	 */
	private String handlePlaybackExtraParams() {
		JSONObject extraParams = new JSONObject();
		extraParams.put("speed", playbackSpeed);
		return extraParams.toString();
	}

	/**
	 * Array form of multi-view playback. It also binds the first view to the playback decoder and
	 * ppsglSurfaceView2, so Playbacksnapshot, zoom2 and move2 act on it.
	 */
	public void startMultiPlaybackSd(PPSGLSurfaceView[] handleViews, final String playbackTime,final CameraPlayerListener listener, CameraPlayerVideoStopListener videoPlaybackStoplistener, int fps) {
		int handleSize = handleViews.length;
		PPSMediaCodec[] mediaCodecs = new PPSMediaCodec[handleSize];
		ByteBuffer[] videoBuffer = new ByteBuffer[handleSize];
		AudioTrackPlayer[] audioTrackPlayers = new AudioTrackPlayer[handleSize];
		ByteBuffer[] audioBuffer = new ByteBuffer[handleSize];

		for (int i = 0; i < handleSize; i++) {
			PPSGLSurfaceView ppsglSurfaceViewTmp = handleViews[i];

			PPSMediaCodec ppsMediaCodecTmp = createMediacodec(ppsglSurfaceViewTmp);
			mediaCodecs[i] = ppsMediaCodecTmp;
			videoBuffer[i] = ppsMediaCodecTmp.buffer;
		}

		if(ppsMediaCodecPlayback==null){
			ppsMediaCodecPlayback = new PPSMediaCodec();
			ppsglSurfaceView2 = handleViews[0];
			ppsMediaCodecPlayback.setGLsurfaceView(ppsglSurfaceView2);
		}else{
			ppsglSurfaceView2 = handleViews[0];
			ppsMediaCodecPlayback.setGLsurfaceView(ppsglSurfaceView2);
		}
		ppsMediaCodecPlayback.setEnable(getMediacodecstatus());

		// 仅播放一路音频
		AudioTrackPlayer audioTrackTmp = createAudioTrackPlayer(PLAYBACK_MODE);
		audioTrackPlayers[0] = audioTrackTmp;
		audioBuffer[0] = audioTrackTmp.buffer;

		setPlayMode(PLAYBACK_MODE);
        videoPlaybackSuccessListener = listener;
    	this.videoPlaybackStoplistener = videoPlaybackStoplistener;
		surfaceViewArrayForMulti[1] = handleViews;

		int[] tagArray = new int[handleSize];
		for (int i = 0; i < handleSize; i++) {
			tagArray[i] = handleViews[i].getStreamTag();
		}

		String playMode = handlePlaybackExtraParams();
		ppsMultiStartPlayback(handleSize, tagArray, handleViews, mediaCodecs, videoBuffer,
				audioTrackPlayers, audioBuffer, lHandle, playbackTime,fps, playMode, new CameraPlayerListener() {
					@Override
					public void PPSuccessHandler(String msg) {
					}

					@Override
					public void PPFailureError(String errorMsg) {
						listener.PPFailureError(errorMsg);
						mstatus = mstatus & ~Playbacking;
					}
				});
		mstatus = mstatus | Playbacking;
	}

	public void startPlaybackSd(final PPSGLSurfaceView handleView, final String playbackTime,final CameraPlayerListener listener, CameraPlayerVideoStopListener videoPlaybackStoplistener, int fps) {
    	setPlayMode(PLAYBACK_MODE);
        ppsglSurfaceView2 = handleView;
        videoPlaybackSuccessListener = listener;
    	if(ppsMediaCodecPlayback==null){
        	ppsMediaCodecPlayback = new PPSMediaCodec();
        	ppsMediaCodecPlayback.setGLsurfaceView(ppsglSurfaceView2);
        }else{
        	ppsMediaCodecPlayback.setGLsurfaceView(ppsglSurfaceView2);
        }
    	this.videoPlaybackStoplistener = videoPlaybackStoplistener;
    	ppsMediaCodecPlayback.setEnable(getMediacodecstatus());

		// The playback track is created only when it is null, with exactly the minimum buffer
		// size, and is reused otherwise.
		if (PlaybackaudioTrack == null) {
			int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
			PlaybackaudioTrack = new AudioTrackPlayer(mStreamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, AudioTrack.MODE_STREAM);
			PlaybackaudioTrack.setVolume(audioTrackVolume);
		}

		createStreamSource(PLAYBACK_MODE);
		// The playback stream source formats timestamps in GMT.
		handleView.setStreamSource(myStreamSources[PLAYBACK_MODE]);
        
        String playMode = handlePlaybackExtraParams();

		ppstartPlayback(handleView, ppsMediaCodecPlayback, ppsMediaCodecPlayback.buffer, PlaybackaudioTrack, PlaybackaudioTrack.buffer,
                lHandle,playbackTime,fps,playMode,new CameraPlayerListener() {
					@Override
					public void PPSuccessHandler(String msg) {
					}

					@Override
					public void PPFailureError(String errorMsg) {
						listener.PPFailureError(errorMsg);
						mstatus = mstatus & ~Playbacking;
					}
		});
        
		// Playbacking is set as soon as the request is sent, and the failure callback clears it
		// again.
		mstatus = mstatus | Playbacking;
	}

	public void sendPlaybackCmd(int cmd, String playbackTime,final CameraPlayerListener listener,CameraPlayerVideoSeekListener videoSeekListener, boolean back) {
		switch (cmd) {
		case SD_PLAYBACK_PASUE:
			ppspausePlayback(lHandle, listener);
			break;

		case SD_PLAYBACK_RESUME:
			ppscontinuePlayback(lHandle, listener);
			break;

		case SD_PLAYBACK_SEEK:
			// The seek listener is kept so that SeekSuccess can notify it once native code
			// finishes the seek.
			this.videoSeekListener = videoSeekListener;
			ppseekPlayback(lHandle, playbackTime, listener, videoSeekListener);
			break;
        
		default:
			break;
		}
	}

	/**
	 * Notifies the listener of the most recent seek; does nothing when no seek has been requested.
	 */
	private void SeekSuccess() {
		if (videoSeekListener != null) videoSeekListener.onCameraPlayerVideoSeek();
	}
	
	public void stopPlaybackSd(final CameraPlayerListener listener) {
		ppstopPlayback(lHandle, listener);
		// The flag is cleared without waiting for the native result.
		mstatus = mstatus & (~Playbacking);
	}

	public void changePlayback(PPSGLSurfaceView handleView, int channel, String time, CameraPlayerListener callback, CameraPlayerVideoStopListener videoPlaybackStoplistener) {
		this.ppsglSurfaceView2 = handleView;
		this.videoPlaybackStoplistener = videoPlaybackStoplistener;
		String playMode = handlePlaybackExtraParams();

		// Switches the playback channel and time with the current speed parameters; the given view
		// becomes the playback view for snapshot, zoom and move.
		changePlaybackChannel(lHandle, time, channel, playMode, callback);
	}

	public int getPlaybackTime() {
		return getCurrentPlayTime(lHandle);
	}

	public int deletePlayback(int fileType,String startTime,String endTime,CameraPlayerListener listener){
		return ppsDeletePlayback(lHandle, fileType, startTime, endTime, listener);
	}

    /**
     * 下载SD卡视频文件
     *
     * @param streamId 视频码流id
     * @param startTime 开始时间 "YYYY-MM-dd HH:mm:ss" 格式
     * @param endTime 结束时间 "YYYY-MM-dd HH:mm:ss" 格式
     * @param fileName 保存的文件路径
     * @param listener
     * @return
     */
	public int startDownloadPlayback(int streamId,String startTime,String endTime,String fileName, final CameraPlayerListener listener){
		// No decoder or buffer is passed, so the native download gets nulls for both.
		return ppstartPlaybackDownload(lHandle, null, null, streamId, startTime, endTime, fileName, listener);
	}

    /**
     * 下载SD卡视频控制
     * @param streamId  视频码流Id
     * @param command 操作命令
     * @param cmdValue 命令值
     * @param listener
     * @return
     */
	public int controlPlaybackDownload(int streamId,int command,int cmdValue, CameraPlayerListener listener) {
		return ppsControlPlaybackDownload(lHandle, streamId, command, cmdValue, listener);
	}

    /**
     * 下载SD卡视频文件
     * @param tagArr 下载视频片段的分屏标记
     * @param filePathArr 下载视频片段保存的文件路径
     * @param listener
     */
	public int startMultiDownloadPlayback(int streamId, String startTime, String endTime,
                                          int[] tagArr, String[] filePathArr, CameraPlayerListener listener){
		// The two arrays must have the same non-zero length. On any input error the listener fails
		// and 0 is returned without calling native code.
		if (tagArr.length!=filePathArr.length || tagArr.length==0){
			listener.PPFailureError(CameraMsg.createMsg("invalid tagArr||filePathArr",PPSPLAYER_ERROR_PARAMS));
			return 0;
		}

		// Maps each tag to its path; for example, tags {3,5} with paths {"/a.mp4","/b.mp4"} give
		// {"3":"/a.mp4","5":"/b.mp4"}. A repeated tag is caught when HashSet.add returns false.
		org.json.JSONObject savePathMapping = new org.json.JSONObject();
		HashSet<Integer> checkRepeat = new HashSet<>();
		for (int i = 0; i < tagArr.length; i++) {
			if (!checkRepeat.add(tagArr[i])) {
				listener.PPFailureError(CameraMsg.createMsg("invalid tagArr. reduplicate tag",PPSPLAYER_ERROR_PARAMS));
				return 0;
			}
			String path = filePathArr[i];
			if (TextUtils.isEmpty(path)) {
				listener.PPFailureError(CameraMsg.createMsg("invalid filePathArr. empty path",PPSPLAYER_ERROR_PARAMS));
				return 0;
			}
			try {
				savePathMapping.putOpt(String.valueOf(tagArr[i]), filePathArr[i]);
			} catch (JSONException e) {
				// JSONException is rethrown unchecked instead of being reported to the listener.
				throw new RuntimeException(e);
			}
		}
		return ppsMultiStartPlaybackDownload(lHandle, streamId, startTime, endTime,
				savePathMapping.toString(), listener);
	}

	/**
	 * 控制下载多路SD视频
	 * @param streamId 码流ID
	 * @param command 操作命令
	 * @param cmdValue 操作值
	 * @param listener
	 */
	public int controlMultiPlaybackDownload(int streamId, int command, int cmdValue,
                                            CameraPlayerListener listener) {
		return ppsMultiControlPlaybackDownload(lHandle, streamId, command, cmdValue, listener);
	}

    /**
     * 静音，默认关闭路流
     * @param enable true 表示关闭声音，false 启动声音
     * @return
     */
	public int enableMute(boolean enable) {
		// Applies to preview when it is running, otherwise to playback. It returns -1 when neither
		// is running.
		if ((mstatus & Previewing) == Previewing) {
			return enableMute(enable, PLAY_MODE);
		}
		if ((mstatus & Playbacking) == Playbacking) {
			return enableMute(enable, PLAYBACK_MODE);
		}
		return -1;
	}

	/**
	 * 关闭或开启流声音
	 * @param enable
	 *            true 表示关闭，false 开启
	 * @param index
	 *            0:第一路流 1：第二路流 2:对讲
	 * @return
	 */
	public int enableMute(boolean enable, int index) {
        // Native muting happens only during preview, playback or talk-back; otherwise 0 is
        // returned with no change to flags or volume.
        if ((mstatus & Previewing) == Previewing || (mstatus & Playbacking) == Playbacking || (mstatus & Voicing) == Voicing) {
            setMuteEnable(lHandle, enable ? 1 : 0, index);
        } else {
            return 0;
        }

		if (enable) {
			// Index 0 or 2 sets PlayMuted (0x080), and any other index sets PlaybackMuted (0x100);
			// for example, index 1 sets 0x100.
			mstatus |= index == PLAY_MODE || index == VOICE_MODE ? PlayMuted : PlaybackMuted;

			if (index == PLAY_MODE || index == VOICE_MODE) {
				if (PlayaudioTrack != null) {
					PlayaudioTrack.setVolume(0);
				}
			} else {
				if (PlaybackaudioTrack != null) {
					PlaybackaudioTrack.setVolume(0);
				}
			}
		} else {
			mstatus &= ~(index == PLAY_MODE || index == VOICE_MODE ? PlayMuted : PlaybackMuted);

			if (index == PLAY_MODE || index == VOICE_MODE) {
				if (PlayaudioTrack != null) {
					// Unmuting sets volume 1, not the value last given to setVolume.
					PlayaudioTrack.setVolume(1);
				}
			} else {
				if (PlaybackaudioTrack != null) {
					PlaybackaudioTrack.setVolume(1);
				}
			}

			// audio track of the multi-view playback, if one exists for this index
			if (index >= 0 && index < audioTrackPlayerArray.length && audioTrackPlayerArray[index] != null) {
				audioTrackPlayerArray[index].setVolume(1);
			}
		}

		return 0;
	}
	/**
	 * Stops any previous recorder and creates a new one at the rate chosen by parseLoginData.
	 * Capture starts before Voicing is set, so onRecordListener drops the first chunks until the
	 * flag is set. Sending is then re-enabled.
	 */
	public void startvoicetalk(CameraPlayerListener listener, CameraPlayerRecordVolumeListener volumeListener) {
		if (record != null) {
			record.stopRecord();
		}
		record = new UtilRecord(recordSampleRate);
        recordVolumeListener = volumeListener;
		record.setOnRecordListener(onRecordListener);
		record.startRecord();
		startVoice(lHandle, Build.MANUFACTURER,Build.MODEL,listener);
        mstatus = mstatus | Voicing;
        isStopSendRecordVoice = false;
	}
	/**
	 * Null arguments keep their current values; the values are static and so shared by every
	 * instance.
	 */
	public void setVoiceParams(String server,String sdkId,String model,String firmware){
		if(server!=null){
			mserverip=server;
		}
		if(sdkId!=null){
			musrid=sdkId;
		}
		if(model!=null){
			mmodel=model;
		}
		if(firmware!=null){
			mfirmware=firmware;
		}
	}

	/**
	 * Talk-back for VQE. It uses no UtilRecord; it initializes MwAudioSdk and sets voice type 0
	 * before starting the native voice session.
	 */
	public void startVoiceTalkForVQE(final CameraPlayerListener listener, CameraPlayerRecordVolumeListener volumeListener) {
        MwAudioSdk.initphone();
	    recordVolumeListener = volumeListener;
		setVoiceType(lHandle, 0);
		startVoiceForVQE(lHandle,Build.MANUFACTURER,Build.MODEL,listener);
        mstatus = mstatus | Voicing;
	}

	public void startVoiceTalkForVoiceBell(final CameraPlayerListener listener, CameraPlayerRecordVolumeListener volumeListener) {
		recordVolumeListener = volumeListener;
		// Creates the preview track if it is missing, because native code plays received audio
		// through it and its buffer.
		if (PlayaudioTrack == null) {
			int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
			PlayaudioTrack = new AudioTrackPlayer(mStreamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes * 2, AudioTrack.MODE_STREAM);
			PlayaudioTrack.setVolume(audioTrackVolume);
		}
        MwAudioSdk.initphone();
        startVoiceForVoicebell(lHandle,Build.MANUFACTURER,Build.MODEL,PlayaudioTrack,PlayaudioTrack.buffer,listener);
        mstatus = mstatus | Voicing;
	}
	
	/**
	 * The connection is checked synchronously, and the voice type is then set on a worker thread;
	 * the listener is called from that thread, with success for any non-negative result.
	 */
	public void setVoiceTalkType(final CameraPlayerListener listener,final int type) {
		mconnectstatus=checkconnectstatus(lHandle);
		if(mconnectstatus<1 && mlistenconnectstatus==1){
            listener.PPFailureError(CameraMsg.createMsg("error,expectionly disconnected",PPSPLAYER_DISCONNECTED));
			return;
		}
		setVoiceTypeThread = new Thread(new Runnable() {
			@Override
			public void run() {
				int res = setVoiceType(lHandle, type);
				if (res >= 0) {
					listener.PPSuccessHandler(CameraMsg.createMsg("startvoicetalk success", PPSPLAYER_OK));
				}else {
					listener.PPFailureError(CameraMsg.createMsg("startvoicetalk failed,errorcode:" + res, PPSPLAYER_REQUEST_FAILED));
				}
			}
		});
		setVoiceTypeThread.start();
	}
	
	
	/**
	 * Stops capture and blocks sending before the native stop, so no further chunks reach the
	 * camera. isStopVoicing is true only while stopVoice runs. A null listener is replaced by an
	 * empty one for the native call.
	 */
	public void stopvoicetalk(CameraPlayerListener listener) {
        if(record!=null){
            record.stopRecord();
        }
        isStopVoicing = true;
        isStopSendRecordVoice = true;
		if(listener==null){
			listener=new CameraPlayerListener() {
				
				@Override
				public void PPSuccessHandler(String msg) {
					
				}
				
				@Override
				public void PPFailureError(String errorMsg) {
					
				}
			};
		}
		stopVoice(lHandle, listener);
        mstatus = mstatus & ~Voicing;
        isStopVoicing = false;
		// Restores the audio configuration after talk-back ends, including talk-back started by
		// the VQE and voice-bell variants.
		MwAudioSdk.resumeAudioConfig();
	}
	
	public int startRecordWavFiles(String file) {
		if ((mstatus & Voicing) != Voicing) {
			return -1;
		}
		return 0;
	}
	
	
	public int stopRecordWavFiles() {
		return 0;
	}

    public int startSoundTouch(int mode) {
        if ((mstatus & Voicing) != Voicing) {
            return -1;
        }
        return 0;
    }

    public int setNoiseSuppression(int dB) {
        return 0;
    }
	public int getVolumePower() {
	    // Returns 0 when no talk-back is active; otherwise returns the level reported by
	    // MwAudioSdk.
	    if ((mstatus & Voicing) != Voicing) {
            return 0;
        }
		return MwAudioSdk.getVolumePower();
	}
	
	public int stopSoundTouch() {
		return 0;
	}

    /**
     * In decode mode 0 the view captures its own frame; in other modes native code takes the
     * snapshot with mode 0. A missing view or renderer fails the listener.
     */
    public void Playsnapshot(String file, CameraPlayerListener capturelistener) {
        if (ppsglSurfaceView != null && ppsglSurfaceView.renderer != null) {
            int renderer_mode = ppsglSurfaceView.renderer.decode_mode;
            if (renderer_mode == 0) {
                ppsglSurfaceView.takephoto(file, capturelistener);
            } else {
                snapShot(lHandle, file, 0, capturelistener);
            }
        } else {
            capturelistener.PPFailureError("ppsglSurfaceView2 or renderer is null");
        }
    }
    
    /**
     * Same as Playsnapshot but for the playback view, and native mode 1.
     */
    public void Playbacksnapshot(String file, CameraPlayerListener capturelistener) {
        if (ppsglSurfaceView2 != null && ppsglSurfaceView2.renderer != null) {
            int renderer_mode = ppsglSurfaceView2.renderer.decode_mode;
            if (renderer_mode == 0) {
                ppsglSurfaceView2.takephoto(file, capturelistener);
            } else {
                snapShot(lHandle, file, 1, capturelistener);
            }
        } else {
            capturelistener.PPFailureError("ppsglSurfaceView2 or renderer is null");
        }
    }

    /**
     * 分屏截图
     * @param type 0-播放流 1-录像回放
     * @param index 分屏view序号，从起始为0
     * @param file 保存路径
     * @param loseConnect 结果回调
     */
    public void snapshotForMulti(int type, int index, String file, CameraPlayerListener loseConnect) {
        // Only modes 0 and 1 with a non-empty path are accepted. The views come from the last
        // multi-view start of that type, and the index must be inside that array.
        if (!(type == PLAY_MODE || type == PLAYBACK_MODE)
                || TextUtils.isEmpty(file)) {
            loseConnect.PPFailureError("Params error");
            return;
        }
        PPSGLSurfaceView[] ppsSurfaceViews = surfaceViewArrayForMulti[type];
        if (ppsSurfaceViews == null) {
            loseConnect.PPFailureError("State error");
            return;
        }
        PPSMultiSurfaceView multiSurfaceView = multiSurfaceViewArray[type];
        if (!(ppsSurfaceViews.length > index && index >= 0)) {
            loseConnect.PPFailureError("Params [index] error");
            return;
        }
        PPSGLSurfaceView ppsglSurfaceView = ppsSurfaceViews[index];
        if (ppsglSurfaceView.renderer == null) {
            loseConnect.PPFailureError("surfaceView error");
            return;
        }

        int renderer_mode = ppsglSurfaceView.renderer.decode_mode;
        if (renderer_mode == 0) {
            ppsglSurfaceView.takephoto(file, loseConnect);
        } else {
            // Builds a one-entry mapping from view index to path, for example {"2":"/x.jpg"}. On
            // success the caller receives the file path instead of the native message.
            String json = toMultiSnapshotJson(new int[]{index}, new String[]{file});
            snapshotForMulti(lHandle, json, type, new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String msg) {
                    loseConnect.PPSuccessHandler(file);
                }

                @Override
                public void PPFailureError(String errorMsg) {
                    loseConnect.PPFailureError(errorMsg);
                }
            });
        }
    }

    /**
     * Serializes index-to-path pairs as a JSON object keyed by index text. filePathArr must be at
     * least as long as indexArr.
     */
    private String toMultiSnapshotJson(int[] indexArr, String[] filePathArr) {
        org.json.JSONObject mapping = new org.json.JSONObject();
        for (int i = 0; i < indexArr.length; i++) {
            try {
                mapping.putOpt(String.valueOf(indexArr[i]), filePathArr[i]);
            } catch (JSONException ignored) {
                // never happen
            }
        }
        return mapping.toString();
    }

    public void startptz(int pan, int tilt, int zoom,CameraPlayerListener listener) {
		// Moves the camera by the given pan, tilt and zoom; the result arrives through the
		// listener.
		PTZMove(lHandle, pan, tilt, zoom, listener);
	}
	
	public void stopptz(CameraPlayerListener listener) {
		PTZStop(lHandle, listener);
	}
	
	public void getdeviceparams(int cmd,final CameraPlayerListener listener) {
		// Requires a login; then rejects the request when the connection check reports a drop.
		if ((mstatus&Logined)!=Logined) {
            listener.PPFailureError(CameraMsg.createMsg("you need connectIPC first!",PPSPLAYER_CONNECT_IPC_FIRST));
			return;
		}
		mconnectstatus=checkconnectstatus(lHandle);
		if(mconnectstatus<1 && mlistenconnectstatus==1){
            listener.PPFailureError(CameraMsg.createMsg("error,expectionly disconnected",PPSPLAYER_DISCONNECTED));
			return;
		}
		switch (cmd) {
		case GET_PPS_DEVICE_FORMAT_PERCENT:
          // While a percent query is running, a second request returns without calling its
          // listener.
          if (isgetformatpercent) {
                return;
            }
            isgetformatpercent = true;
            getformatpercentThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The native query runs on a worker thread, and the listener receives
                    // {"percent":N} on that thread; the busy flag is cleared afterwards.
                    int per = ppsdevFormatPercent(lHandle);
                    try {
                        org.json.JSONObject js = new org.json.JSONObject();
                        js.put("percent", per);
                        String msg = js.toString();
                        listener.PPSuccessHandler(msg);
                    } catch (JSONException e) {
                        listener.PPFailureError(CameraMsg.createMsg(e.getMessage(),PPSPLAYER_ERROR_PARAMS));
                    }
                    isgetformatpercent = false;
                }
            });
            getformatpercentThread.start();
			break;
		default:
			// Only the format-percent query is supported; any other command fails with
			// PPSPLAYER_NOT_SUPPORT.
			listener.PPFailureError(CameraMsg.createMsg("unknow cmd:"+cmd,PPSPLAYER_NOT_SUPPORT));
			break;
		}
	}
	
	public void setdeviceparams(int cmd,String params,final CameraPlayerListener listener) {
		switch (cmd) {
		case SET_PPS_DEVICE_MIRROR:
			ppsdevSetMirror(lHandle, 0, params, listener);
			break;
		case SET_PPS_DEVICE_ALARM:
			// Adds "videoid":0 to the alarm JSON. If params cannot be parsed, the exception is
			// swallowed and the original string is sent unchanged.
			try {
				com.alibaba.fastjson.JSONObject json = JSON.parseObject(params);
				json.put("videoid", 0);
				params = json.toJSONString();
			} catch (Exception e) {
			}
			ppsdevSetAlarmCfg(lHandle, params, listener);
			break;
		case SET_PPS_DEVICE_FORAMT:
			ppsdevFormatSd(lHandle, listener);
			break;
		// An unknown command is ignored and the listener is not called.
		default:
			break;
		}
	}

	public void commondeviceparams2(String request, final CameraPlayerListener listener) {
		// The native result is posted to the main thread before the caller's listener is called.
		commomrequest2(lHandle, request, new CameraPlayerListener() {
			@Override
			public void PPSuccessHandler(final String msg) {
				FenrofenExecutors.runOnMainThread(() -> listener.PPSuccessHandler(msg));
			}

			@Override
			public void PPFailureError(String param) {
				FenrofenExecutors.runOnMainThread(() -> listener.PPFailureError(param));
			}
		});
	}

	public void requestFaceDetect(byte[] mData, final CameraPlayerListener listener) {
		if ((mstatus&Logined)!=Logined) {
            listener.PPFailureError(CameraMsg.createMsg("you need connectIPC first!",PPSPLAYER_CONNECT_IPC_FIRST));
			return;
		}
		mconnectstatus=checkconnectstatus(lHandle);
		if(mconnectstatus<1 && mlistenconnectstatus==1){
            listener.PPFailureError(CameraMsg.createMsg("error,expectionly disconnected",PPSPLAYER_DISCONNECTED));
			return;
		}
		// Face detection runs on a worker thread; a non-negative result is passed to the listener
		// as text, and a negative one fails it.
		commonrequestThread2 = new Thread(new Runnable() {
			@Override
			public synchronized void run() {
				int num = faceDetect(lHandle, mData);
				if (num >= 0) {
					listener.PPSuccessHandler(String.valueOf(num));
				}else {
					listener.PPFailureError(CameraMsg.createMsg("face detect failed", PPSPLAYER_REQUEST_FAILED));
				}
			}
		});
		commonrequestThread2.start();
	}
	
	public boolean IsConnecting() {
        fenrofenLog.getInstance().d(TAG, "isConnecting" + this);
        // Logs each check together with the instance identity.
        return (mstatus & Connecting) == Connecting;
    }
	
	public boolean IsLogined() {
        fenrofenLog.getInstance().d(TAG, "isLogined" + this);
		return (mstatus&Logined)==Logined;
	}
	
	
	public boolean IsPreviewing() {
		return (mstatus&Previewing)==Previewing;
	}
	
	public boolean IsPlaybacking() {
		// Reads the playback flag from the native status for the handle, not from mstatus.
		return (getNativeStatus(lHandle) & Playbacking)==Playbacking;
	}

	public long getBts(int mode) {
		// Returns 0 unless preview or playback is running; otherwise asks native code for the
		// given mode.
		if ((mstatus&Previewing)!=Previewing && (mstatus&Playbacking)!=Playbacking) {
			return 0;
		} 
		return getBts(lHandle, mode);
	}
	

	
	public int getCurrentTime() {
		// Returns 0 when playback is not running; otherwise the native current play time.
		if ((mstatus&Playbacking)!=Playbacking) {
            fenrofenLog.getInstance().d(TAG, "current not Playbacking,then return 0");
			return 0;
		}else {
			return getCurrentPlayTime(lHandle);
		}
	}
    
    public void setCurrentPlayTime(int sec) {

    }

	
	/**
	 * Packs code and message as JSON; for example, (-1, "bad") gives {"code":-1,"msg":"bad"}. If
	 * building the JSON fails, the exception text is returned instead.
	 */
	public String geterrorcode(int code,
	        String msg) {
		String errorinfo="";
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			json.put("code", code);
			json.put("msg", msg);
			errorinfo = json.toString();
		} catch (JSONException e) {
			errorinfo = e.toString();
		}
		return errorinfo;
	}
	
	public int zoom2(float zoomFactor,int mode) {
        // Mode 0 zooms the preview and mode 1 the playback, each scaled to its view size. It
        // returns 0 when that mode is not running or has no view.
        if (mode == 0) {
            if ((mstatus & Previewing) == Previewing && ppsglSurfaceView != null) {
                return ppsMediaCodecPlay.zoom3(zoomFactor, ppsglSurfaceView.getWidth(), ppsglSurfaceView.getHeight());
            }
        } else if (mode == 1) {
            if ((mstatus & Playbacking) == Playbacking && ppsglSurfaceView2 != null) {
                return ppsMediaCodecPlayback.zoom3(zoomFactor, ppsglSurfaceView2.getWidth(), ppsglSurfaceView2.getHeight());
            }
        }
        return 0;
	}


	public int move2(float moveX, float moveY, int mode) {
        // Same mode rules as zoom2, but pans the zoomed picture by the given offsets.
        if (mode == 0) {
            if ((mstatus & Previewing) == Previewing && ppsglSurfaceView != null) {
                return ppsMediaCodecPlay.move3(moveX, moveY, ppsglSurfaceView.getWidth(), ppsglSurfaceView.getHeight());
            }
        } else if (mode == 1) {
            if ((mstatus & Playbacking) == Playbacking && ppsglSurfaceView2 != null) {
                return ppsMediaCodecPlayback.move3(moveX, moveY, ppsglSurfaceView2.getWidth(), ppsglSurfaceView2.getHeight());
            }
        }
        return 0;
	}


	public void setEnableVQEVoice(int mode) {
        setEnableVQEVoice(lHandle, mode);
	}

	public void videoPlayCloseCallback(int reason) {
		// Flags change only when a stop listener is registered. Reason 8 (camera off) keeps
		// Previewing set, while any reason outside the four sleep or off codes clears it.
		if (videoPlayStoplistener != null) {
            videoPlayStoplistener.onCameraPlayerVideoClosed(reason);
			if (reason == VIDEO_STATUS_TIME_SLEEP
					|| reason == VIDEO_STATUS_GEO_SLEEP
					|| reason == VIDEO_STATUS_END_SLEEP
					|| reason == VIDEO_STATUS_CAMERA_OFF) {
                // closes caused by sleep or camera-off keep the previewing flag
			} else {
                mstatus = mstatus & (~Previewing);
			}
		}
	}

	public void videoPlaybackCloseCallback(int reason) {
		// Any close reason clears Playbacking, but only when a stop listener is registered.
		if (videoPlaybackStoplistener != null) {
            videoPlaybackStoplistener.onCameraPlayerVideoClosed(reason);
			mstatus = mstatus & (~Playbacking);
		}
	}

	public void startPlaySuccessCallback() {
		// Reports success once and then drops the listener, so repeated native calls do not notify
		// the caller twice.
		if (videoPlaySuccessListener != null) {
            videoPlaySuccessListener.PPSuccessHandler(CameraMsg.createMsg("startPreview success", PPSPLAYER_OK));
            videoPlaySuccessListener = null;
        }
	}

    public void startPlaybackSuccessCallback() {
        if (videoPlaybackSuccessListener != null) {
            videoPlaybackSuccessListener.PPSuccessHandler(CameraMsg.createMsg("startPlayback success", PPSPLAYER_OK));
            videoPlaybackSuccessListener = null;
        }
    }

	private void renderCallback() {
		// Checks the callback again on the main thread, because setRenderCallback may have
		// replaced it with null before the posted task runs.
		if (mRenderCallback == null) {
			return;
		}
		FenrofenExecutors.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (mRenderCallback != null) {
					mRenderCallback.onRender();
				}
			}
		});
	}

	public int sendVoice(short[] buffer, int nSize) {
		// A null buffer, or a stopped talk-back session, returns -1 without calling native code.
		if (buffer == null || isStopSendRecordVoice) {
			return -1;
		}
		return sendVoice(lHandle, buffer, nSize);
	}
	
	public static String loadFileAsString(String path) throws Exception {
		// Reads the whole file with the platform default charset.
		FileReader reader = new FileReader(path);
		String text = loadReaderAsString(reader);
		reader.close();
		return text;
	}

	public static String loadReaderAsString(Reader reader) throws Exception {
		// Reads in chunks of 4096 chars until read returns -1; an empty reader gives an empty
		// string.
		StringBuilder builder = new StringBuilder();
		char[] buffer = new char[4096];
		int readLength = reader.read(buffer);
		while (readLength >= 0) {
			builder.append(buffer, 0, readLength);
			readLength = reader.read(buffer);
		}
		return builder.toString();
	}

	
	public int getp2pmode() {
        return getp2pmode(lHandle);
	}
	public void initP2P() {
        fenrofenLog.getInstance().d(TAG, "call initP2P");
		// Runs the same native init that connectIPC3 calls on every connect.
		ppsInit();
    }
    
    public void freeP2P() {
        fenrofenLog.getInstance().d(TAG, "call freeP2P");
		ppsFree();
    }

    public int getPlayMode() {
    	// Stays -1 until a preview or playback start sets it; reinited, reInitAudio and
    	// enableRender do nothing for -1.
    	return playMode;
    }

    public void setPlayMode(int playMode) {
		this.playMode = playMode;
	}

	public void setStreamType(int streamType) {
		this.mStreamType = streamType;
	}

	public boolean isStopVoicing() {
        return isStopVoicing;
    }

	public int getStreamInfo(CameraPlayerListener listener) {
		return getNativeStreamInfo(lHandle, listener);
	}

	public int getDebugInfo(String key, CameraPlayerListener listener) {
		return getNativeDebugInfo(key, listener);
	}

	public int setSurface(PPSGLSurfaceView ppsglSurfaceView) {
		// Rebinds the preview decoder to another view; it requires a preview decoder, created by
		// startPreview or the array form of startMultiPreview.
		return ppsMediaCodecPlay.setGLsurfaceView(ppsglSurfaceView);
	}

	public void setAutoStreamChangeListener(CameraPlayerAutoStreamChangeListener autoStreamChangeListener) {
		this.autoStreamChangeListener = autoStreamChangeListener;
	}

	private void autoStreamChanged(int type, int stream) {
		// Only events of type 2 are passed to the listener.
		if (type == 2 && autoStreamChangeListener != null) {
			autoStreamChangeListener.onStreamChange(stream);
		}
	}

	/**
	 * Native entry points in the mrplayer library; most take the handle from getLoginHandle as
	 * their first argument.
	 */
	private native int getLoginHandle(boolean hasRenderCallback);
	private native int login(int loginHandle, String censusInfo, CameraPlayerListener listener);
	private native void loginOut(int loginHandle, CameraPlayerListener listener);
    /**
     * The playMode argument carries the LOW_FPS encoding produced by handleExtraParams.
     */
    private native int ppstartPlay(PPSGLSurfaceView surfaceview, PPSMediaCodec videoPlay, ByteBuffer videoPlayBuffer,
                                   AudioTrackPlayer audioTrack, ByteBuffer audioTrackBuffer, int loginHandle,
								   int port, final int playMode, final int isPreDecode, CameraPlayerListener listener);
    private native int changePlay(int loginHandle, int playMode, CameraPlayerListener listener);
    private native int changePlaybackChannel(int loginHandle, String playbackTime, int channel, String playbackParams, CameraPlayerListener listener);
    private native int setPlaybackSpeed(int loginHandle, double playbackSpeed);
    private native int ppstartPlayback(PPSGLSurfaceView surfaceview, PPSMediaCodec videoPlay, ByteBuffer videoPlayBuffer,
                                       AudioTrackPlayer audioTrack, ByteBuffer audioTrackBuffer, int loginHandle, String playbackTime,
                                       int playMode,String playbackParams, CameraPlayerListener startcallback);

    private native int ppspausePlayback(int loginHandle, CameraPlayerListener callback);

    private native int ppscontinuePlayback(int loginHandle, CameraPlayerListener callback);
    
    private native int ppseekPlayback(int loginHandle, String playbackTime, CameraPlayerListener startcallback, CameraPlayerVideoSeekListener seekcallback);
    
    private native int ppstopPlay(int loginHandle, CameraPlayerListener listener);
    
    private native int ppstopPlayback(int loginHandle, CameraPlayerListener listener);
    
    private native void setAudioBuffer(int loginHandle,AudioTrackPlayer audio,ByteBuffer audioBuffer,int playMode);
    
    private native void setRenderBuffer(int loginHandle,ByteBuffer y,ByteBuffer u,ByteBuffer v, int playMode);
    
    /**
     * 分屏播放
     */
    private native int ppsMultiStartPlay(int fps,int[] surfaceTagArr, PPSGLSurfaceView[] handleViews,
                                         PPSMediaCodec[] mediaCodecs, ByteBuffer[] videoBuffers,
                                         AudioTrackPlayer[] audioTrackPlayers, ByteBuffer[] audioBuffers,
                                         int loginHandle, int port, final int playMode, final int isPreDecode,
                                         CameraPlayerListener startcallback);

    private native int ppsMultiStartPlayback(int fps,int[] tagArr, PPSGLSurfaceView[] handleViews,
                                    PPSMediaCodec[] mediaCodecs, ByteBuffer[] videoBuffers,
                                    AudioTrackPlayer[] audioTrackPlayers, ByteBuffer[] audioBuffers,
                                    int loginHandle, String playbackTime,int isDecode, String playbackParams,
                                    CameraPlayerListener startcallback);

    private native int ppsControlPlaybackDownload(int loginHandle, int channel, int command, int arg, CameraPlayerListener listener);

    private native int ppstartPlaybackDownload(int loginHandle, PPSMediaCodec playbackPlay, ByteBuffer playbackPlayBuffer,
                                               int channel, String startTime, String endTime, String fileName, CameraPlayerListener callback);

    /**
     * Static natives need no login handle.
     */
    public static native String printVersion();
	public static native String printPlayerStatus();
	public static native int setDebugFlag(int flag);

    private static native int setDeviceWifi(String devicessid, int ssidlen, String wifiid, int wifilen, int securitycode);
    public static native int setDeviceWifiStop();

    private native int nativeCheckLanDeviceAddPwd(String ip,String pd,CameraPlayerListener listener);
    private native int nativeCommonInterface(int loginHandle, String params, CameraPlayerListener listener);
	public native int setlanwiredevice(String ip, String pwd, String action, CameraPlayerListener listener);
	private native int setApwifi(int reCover,String ssid,String pwd,CameraPlayerListener listener);
    private native void searchDevice2(int timeout,String mUrl,CameraPlayerListener listener);
    public native void stopSearchDevice2(CameraPlayerListener listener);
    private native int PTZMove(int loginHandle, int pan, int tilt, int zoom, CameraPlayerListener listener);
    private native int PTZStop(int loginHandle, CameraPlayerListener listener);
    private native int checkconnectstatus(int loginHandle);
    private native int setquickdisconnecttag(int loginHandle, int tag);

    public native int ppsdevSetMirror(int loginHandle,int mirrType, String params, CameraPlayerListener callback);
    public native int ppsdevSetAlarmCfg(int loginHandle, String params, CameraPlayerListener callback);

	public native int ppsdevFormatSd(int loginHandle,CameraPlayerListener callback);
	public native int ppsdevFormatPercent(int loginHandle);
	private native int ppsDeletePlayback(int loginHandle, int fileType, String startTime, String endTime, CameraPlayerListener callback);
	private native int ppsMultiControlPlaybackDownload(int loginHandle, int streamId, int command, int arg, CameraPlayerListener listener);
    private native int ppsMultiStartPlaybackDownload(int loginHandle,int fps, String startTime, String endTime,String fileNames,  CameraPlayerListener callback);
	
	private native int getCurrentPlayTime(int loginHandle);

	private native void setMuteEnable(int loginHandle,int mute, int playMode);

	private native int startVoice(int loginHandle, String manufacturer, String model, CameraPlayerListener listener);
	private native int setVoiceType(int loginHandle, int voiceType);
	private native int startVoiceForVQE(int loginHandle, String manufacturer, String model, CameraPlayerListener listener);
	private native int startVoiceForVoicebell(int loginHandle, String manufacturer, String model, AudioTrackPlayer audioTrackPlayer,ByteBuffer audioBuffer,CameraPlayerListener listener);
	private native int setEnableVQEVoice(int loginHandle,int mode);
	private native int sendVoice(int loginHandle, short[] buffer, int nSize);
	private native int stopVoice(int loginHandle, CameraPlayerListener callback);
	
	private native long getBts(int loginHandle, int mode);
	
	public native int ppsInit();
	public native int ppsFree();
	
	private native int getNativeStatus(int loginHandle);

	private native int getNativeStreamInfo(int loginHandle, CameraPlayerListener listener);

	private native int getNativeDebugInfo(String key, CameraPlayerListener listener);

	private native int snapShot(int loginHandle, String file,int mode, CameraPlayerListener callback);
	private native int snapshotForMulti(int loginHandle, String mapping, int mode, CameraPlayerListener callback);

	private native int startRecord(int loginHandle, String file, int mode, CameraPlayerListener callback);
	private native int stopRecord(int loginHandle, int mode, CameraPlayerListener callback);
	private native int multiStartRecord(int loginHandle, String mapping, int mode, CameraPlayerListener callback);
	private native int multiStopRecord(int loginHandle, int mode, CameraPlayerListener callback);

	private native int inittoken(String utf);
	private native String gettoken();

	private native int getp2pmode(int lHandle);

    public native int g711u2WAV(String g711uFilePath,String wavFilePath);
    public native int g711u2Pcm(String g711uFilePath,String pcmFilePath);
    /**
     * 初始化语音录制，写文件
     * @param pcmfile  保存为pcm格式，用户可以用播放器解释一下文件
     * @param buffer
     * @param nSize
     * @return
     */
    public native int ppsrecordVoice(String pcmfile,short[] buffer,int nSize);
    /**
     * pcm转g711u  输入参数pcm数组 通过jni转次格式回调用户使用
     * @param g711ufile
     * @param buffer
     * @param nSize
     * @return
     */
    public native int pcm2G711u(String g711ufile,short[] buffer,int nSize);

    public native int commomrequest2(int lHandle,String request,CameraPlayerListener listener);
    public native int faceDetect(int lHandle,byte[] pixels);

    public static native String translateDeviceKey(String key, String oldValue);

	/**
	 * The single-view tracks for preview and playback; disconnectIPC releases both.
	 */
	private AudioTrackPlayer PlayaudioTrack ;
	private AudioTrackPlayer PlaybackaudioTrack ;
	private int playMode = -1;

	/**
	 * Read by connectIPC3 when the handle is created, and on every render event.
	 */
	private PPSRenderCallback mRenderCallback;
	public void setRenderCallback(PPSRenderCallback renderCallback) {
		mRenderCallback = renderCallback;
	}

	/**
	 * @see CameraPlayerExtraParam
	 */
	private final HashMap<CameraPlayerExtraParam, Object> extraParams = new HashMap<>();
	/**
	 * @see CameraPlayerExtraParam
	 */
	public void setExtraPreviewParams(Map<CameraPlayerExtraParam, Object> extraParams) {
		// Merges into the stored params; keys stay until clearExtraPreviewParams is called.
		// LOW_FPS is read again at each preview start or change.
		this.extraParams.putAll(extraParams);
		if (DeviceSdkContext.getInstance().isDebug()) {
			Log.i(TAG, "extraPreviewParams: " + this.extraParams);
		}
	}

	public void clearExtraPreviewParams() {
		// Removes all extra params, so later previews run without LOW_FPS.
		this.extraParams.clear();
	}

	/* ---------- FOR MP4 RECORD ----------- */

	private final CameraPlayerRecordMp4Listener[] recordMp4Listeners = new CameraPlayerRecordMp4Listener[2];
	/**
	 * The interrupt listener is stored before the native start, so an interruption reported while
	 * recording starts still reaches it.
	 */
	public void startPlayRecordMp4(final String recordFilePath, CameraPlayerListener startRecordMp4Listener,
								   CameraPlayerRecordMp4Listener recordMp4Listener) {
		recordMp4Listeners[PLAY_MODE] = recordMp4Listener;
		startRecord(lHandle, recordFilePath, PLAY_MODE, startRecordMp4Listener);
	}

	public void stopPlayRecordMp4(final CameraPlayerListener stopRecordMp4Listener) {
		// The listener is cleared before the stop, so the stop itself is not reported as an
		// interruption.
		recordMp4Listeners[PLAY_MODE] = null;
		stopRecord(lHandle, PLAY_MODE, stopRecordMp4Listener);
	}

	public void startPlaybackRecordMp4(final String recordFilePath, CameraPlayerListener startRecordMp4Listener,
									   CameraPlayerRecordMp4Listener recordMp4Listener) {
		recordMp4Listeners[PLAYBACK_MODE] = recordMp4Listener;
		startRecord(lHandle, recordFilePath, PLAYBACK_MODE, startRecordMp4Listener);
	}

	public void stopPlaybackRecordMp4(final CameraPlayerListener stopRecordMp4Listener) {
		recordMp4Listeners[PLAYBACK_MODE] = null;
		stopRecord(lHandle, PLAYBACK_MODE, stopRecordMp4Listener);
	}

	/**
	 * 分屏录像
	 * @param type {@link CameraPlayer#PLAY_MODE} {@link CameraPlayer#PLAYBACK_MODE}
	 * @param filePathArr 文件路径数组，长度与分屏布局下View个数一致
	 */
	public void startPlayRecordMp4ForMulti(int type, String[] filePathArr, CameraPlayerListener listener, CameraPlayerRecordMp4Listener recordMp4Listener) {
		// Only modes 0 and 1 with a non-empty path array are accepted; otherwise the listener
		// fails with "Params error".
		if (!(type == PLAY_MODE || type == PLAYBACK_MODE)
				|| filePathArr == null
				|| filePathArr.length == 0) {
			listener.PPFailureError("Params error");
			return;
		}

		// Keys are view positions; for example, two paths give {"0":"/a.mp4","1":"/b.mp4"}.
		org.json.JSONObject mapping = new org.json.JSONObject();
		for (int i = 0; i < filePathArr.length; i++) {
			try {
				mapping.putOpt(String.valueOf(i), filePathArr[i]);
			} catch (JSONException ignored) {
				// never happen
			}
		}
		recordMp4Listeners[type] = recordMp4Listener;
		multiStartRecord(lHandle, mapping.toString(), type, listener);
	}

	/**
	 * 停止分屏录像
	 * @param type {@link CameraPlayer#PLAY_MODE} {@link CameraPlayer#PLAYBACK_MODE}
	 */
	public void stopPlayRecordMp4ForMulti(int type, CameraPlayerListener listener) {
		if (!(type == PLAY_MODE || type == PLAYBACK_MODE)) {
			listener.PPFailureError("Params error");
			return;
		}
		recordMp4Listeners[type] = null;
		multiStopRecord(lHandle, type, listener);
	}

	/**
	 * Posts the interruption to the main thread and reports -1 with the view index; modes other
	 * than 0 and 1 are ignored.
	 */
	private void mp4RecordStoppedByInternal(final int type, final int surfaceIndex) {
		FenrofenExecutors.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (type != PLAY_MODE && type != PLAYBACK_MODE) {
					return;
				}
				if (recordMp4Listeners[type] != null) {
					recordMp4Listeners[type].recordMp4Interrupt(surfaceIndex, -1);
				}
			}
		});
	}

	/**
	 * Stream source given to a view. It supplies a name and a translator that formats stream
	 * timestamps with this source's Calendar, so the time zone is fixed when the source is
	 * created.
	 */
	static class MyStreamSource implements PPSGLSurfaceView.IStreamSource {
		boolean needRecreate;
		private TimestampTranslator timestampTranslator;
		private final Calendar calendar;
		private final String name;

		public MyStreamSource(String name, Calendar calendar) {
			this.calendar = calendar;
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public TimestampTranslator getTimestampTranslator() {
			// Created once per source and reused. Each call moves the same Calendar to the new
			// time before reading its fields.
			if (timestampTranslator == null) {
				timestampTranslator = new TimestampTranslator() {
					@Override
					public String translate2string(long timestamp) {
						// Timestamps are in seconds, and values of zero or less give null; for
						// example, 86400 in the GMT playback source gives "1970-01-02 00:00:00".
						if (timestamp <= 0) {
							return null;
						}
						calendar.setTimeInMillis(timestamp * 1000);
						int Y = calendar.get(Calendar.YEAR);
						// Calendar months start at 0, so 1 is added to get the calendar month
						// number.
						int M = calendar.get(Calendar.MONTH) + 1;
						int D = calendar.get(Calendar.DAY_OF_MONTH);
						int H = calendar.get(Calendar.HOUR_OF_DAY);
						int m = calendar.get(Calendar.MINUTE);
						int s = calendar.get(Calendar.SECOND);
						return String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d",
								Y, M, D, H, m, s);
					}
				};
			}
			return timestampTranslator;
		}
	}

}
