/*
 * Java side of a native audio library. It loads the library once per process and asks native code
 * for voice parameters keyed by manufacturer and model, then applies the resulting mode through an
 * AudioSettingManager. The volume, speaker and headset methods do nothing, or return 0 or false,
 * until init2 has created that manager. Capture and playback run in native code through static
 * methods, so their state is shared by every instance.
 */
package com.vc.audio;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.dormelin.ppsplayer.fenrofenLog;
import com.dormelin.soloader.MrSoLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioMain {

	public int audioMode = 0;
	/**
	 * Static, so the load is attempted once per process across all instances; it stays false if
	 * loading fails, and the next constructor tries again.
	 */
	private static boolean soloaded = false;

	public AudioMain(Context context) {
		_context = context;
		try {
			if (!soloaded) {
				MrSoLoader.load("ppsaudio");
				soloaded = true;
			}
		} catch (UnsatisfiedLinkError ule) {
			System.out.println("loadLibrary failed:" + ule.getMessage());
		}
	}

	public boolean init2() {
		// Native setup for this device runs before the parameters are queried from the same native
		// code.
		initphone(android.os.Build.MANUFACTURER, android.os.Build.MODEL);
		audioManager = new AudioSettingManager(_context);
		String _params = getvoiceparams(android.os.Build.MANUFACTURER, android.os.Build.MODEL);
		fenrofenLog.getInstance().print(Log.VERBOSE, TAG, "init2:" + _params);
		try {
			JSONObject data = new JSONObject(_params);
			// optInt yields 0, the normal-mode case, when voicemode is absent; if parsing throws,
			// audioMode keeps its prior value (0 on a new instance) and is still applied below.
			audioMode = data.optInt("voicemode");
			switch (audioMode) {
				case 0:
					fenrofenLog.getInstance().print(Log.VERBOSE, TAG, "Audio Mode:AudioManager.MODE_NORMAL");
					break;
				case 1:
					fenrofenLog.getInstance().print(Log.VERBOSE, TAG, "Audio Mode:AudioManager.STREAM_MUSIC");
					break;
				case 2:
					fenrofenLog.getInstance().print(Log.VERBOSE, TAG, "Audio Mode:AudioManager.MODE_IN_CALL");
					break;
				case 3:
					fenrofenLog.getInstance().print(Log.VERBOSE, TAG, "Audio Mode:AudioManager.STREAM_MUSIC");
					break;
				case -1:
					fenrofenLog.getInstance().print(Log.VERBOSE, TAG, "Audio Mode:AudioManager.MODE_CURRENT");
					break;
				default:
					fenrofenLog.getInstance().print(Log.VERBOSE, TAG, "Audio Mode:AudioManager unkown" + audioMode);
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		audioManager.setAudioConfigForCall(audioMode);
		audioManager.setSpeakerOn(true); //设置播放设备为扬声器
		return true;
	}

	public void uninit() {
		fenrofenLog.getInstance().print(1,TAG,"uninit begin.");
		// shutdown runs even if init2 was never called; the audio config is restored only when
		// init2 created the manager.
		shutdown();
		if (audioManager != null) {
			fenrofenLog.getInstance().print(1, TAG,"uninit resumeAudioConfig.");
			audioManager.resumeAudioConfig();
		}
		fenrofenLog.getInstance().print(1,TAG,"uninit end.");
	}

	public void resumeAudioConfig() {
		if (audioManager != null) {
			audioManager.resumeAudioConfig();
		}
	}

	public void startSound()
	{
		fenrofenLog.getInstance().print(1, TAG, "startSound begin.");
		// Recording starts before playback, and stopSound stops them in the same order.
		startRecording();
		startPlaying();
		fenrofenLog.getInstance().print(1, TAG, "startSound end");
	}

	public void stopSound()
	{
		fenrofenLog.getInstance().print(1, TAG, "stopSound begin.");
		stopRecording();
		stopPlaying();
		fenrofenLog.getInstance().print(1, TAG, "stopSound end.");
	}

	public int setPlayoutSpeaker(boolean loudspeakerOn) {
		if (audioManager != null) {
			audioManager.setSpeakerOn(loudspeakerOn);
		}
		// Always returns 0, whether or not a manager exists.
		return 0;
	}

	public int getPlayoutVolume(int devicetype) {
		if (audioManager != null) {
			return audioManager.getDeviceCurrentVolume(devicetype);
		} else {
			return 0;
		}
	}

	public void setPlayoutVolume(int devicetype, int vvalue, int whichone) {
		// devicetype must be positive; 0 or negative values are ignored.
		if (audioManager != null && devicetype > 0) {
			audioManager.setSpeakerVolume(devicetype, vvalue, whichone);
		}
	}

	public int getMaxPlayoutVolume(int devicetype) {
		if (audioManager != null) {
			return audioManager.getDeviceMaxVolume(devicetype);
		} else {
			return 0;
		}
	}

	public void enableMicrophoneMute(boolean micmute) {
		if (audioManager != null) {
			audioManager.setMicrophoneMute(micmute);
		}
	}

	public void setAudioInputMute(boolean mute) {
		// Mute here stops native capture entirely, unlike enableMicrophoneMute, which goes through
		// the manager.
		if(mute) {
			stopRecording();
		} else {
			startRecording();
		}
	}

	public void setAudioOutputMute(boolean mute) {
		if(mute) {
			stopPlaying();
		} else {
			startPlaying();
		}
	}


	public boolean isHeadsetPluged() {
		if (audioManager != null) {
			// The check needs only the context, yet reports false until init2 has created the
			// manager.
			return AudioSettingManager.isHeadsetPluged(_context);
		} else {
			return false;
		}
	}

	/**
	 * These capitalized methods only forward to the static natives of the same lower-camel name
	 * and return their int result unchanged.
	 */
	public int StartRecordWavFiles(String s) {
		return startRecordWavFiles(s);
	}

	public int StopRecordWavFiles() {
		return stopRecordWavFiles();
	}

	public int StartSoundTouch(int sound_pitch) {
		return startSoundTouch(sound_pitch);
	}

	public int StopSoundTouch() {
		return stopSoundTouch();
	}

	public int GetVolumePower() {
		return getVolumePower();
	}

	private static final String TAG = "mrsdk-ppsaudio-java";
	private AudioSettingManager audioManager;
	private Context _context;
	/**
	 * Implemented in the loaded library; calling any of them before a successful load throws
	 * UnsatisfiedLinkError.
	 */
	public static native boolean createEngine();
	public static native boolean createAudioRecorder();
	public static native boolean createAudioPlayer();
	public static native void shutdown();
	public static native void startRecording();
	public static native void stopRecording();
	public static native void startPlaying();
	public static native void stopPlaying();
	public static native int setMicVolume(float v);
	public static native int setSpeakerOutVolume(float v);
	public static native int getVolumePower();
	public static native String getvoiceparams(String brand, String model);
	public static native boolean initphone(String brand, String model);
	public static native int startRecordWavFiles(String s);
	public static native int stopRecordWavFiles();
	public static native int startSoundTouch(int sound_pitch);
	public static native int stopSoundTouch();
}
