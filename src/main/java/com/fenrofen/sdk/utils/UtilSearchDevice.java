/*
 * Runs device discovery on the local network through a CameraPlayer: start can send the Wi-Fi
 * name, password and mode to devices and can search for cameras, and each found device arrives in
 * PPSuccessHandler as JSON, is turned into a CameraInfo and handed to the listener. One shared
 * instance is kept and rebuilt only when the requested mode changes. The static stop only drops
 * that instance; stopSearchIPC is what stops the search and the sending on the player.
 */
package com.fenrofen.sdk.utils;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.CameraSearchListener;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.ppsplayer.CameraPlayerListener;

import org.json.JSONException;

public class UtilSearchDevice implements CameraPlayerListener {

	private static final String TAG = "UtilSearchDevice";
	private CameraPlayer mCameraPlayer;
	private String mSsid;
	private String mPwd;
	private int mWifiMode;
	private boolean bSend = true;
	private static UtilSearchDevice instance;
	private CameraSearchListener cameraSearchListener;
	private int mMode;

	private UtilSearchDevice(String ssid, String pwd, int wifiMode, CameraSearchListener cameraSearchListener) {
		this.mSsid  = ssid;
		this.mPwd = pwd;
		this.mWifiMode = wifiMode;
		this.cameraSearchListener = cameraSearchListener;
		mCameraPlayer = new CameraPlayer();
	}

	public static UtilSearchDevice getInstance(String ssid, String pwd, int wifiMode,int mMode, boolean bSend,
											   CameraSearchListener cameraSearchListener) {
		// A new instance starts with mode 0 until the mode is assigned after this branch.
		if (null == instance) {
			instance = new UtilSearchDevice(ssid,pwd,wifiMode, cameraSearchListener);
		} else {
			// With the same mode the first ssid, password and listener are kept, e.g. a call with
			// ssid "A" then one with ssid "B" and the same mode still sends "A".
			if (mMode != instance.getMode() ) {
				instance =  new UtilSearchDevice(ssid,pwd,wifiMode, cameraSearchListener);
			}
		}
		// bSend and the mode are applied on every call, also when the instance is reused.
		instance.bSend = bSend;
		instance.mMode = mMode;
		return instance;
	}
	public int getMode() {
		return mMode;
	}

	public void start(int duration, boolean bSearch) {
		// With bSend false no credentials are sent and only the search runs, if asked for.
		if(bSend) {
			mCameraPlayer.monitor(mSsid, mPwd, mWifiMode);
		}
		if (bSearch) {
			mCameraPlayer.searchIPC2(this, duration);
		}
	}

	public static void stop() {
		instance = null;
	}
	public void setDeviceWifiStop() {
		if (mCameraPlayer != null) {
			// The player check only gates the call; the stop itself is static on CameraPlayer.
			CameraPlayer.setDeviceWifiStop();
		}
	}
	public void stopSearchIPC() {
		mCameraPlayer.stopsearchIPC2();
		mCameraPlayer.stopmonitor();
	}


	@Override
	public void PPSuccessHandler(String result) {
		try {
			// Each result string gives one CameraInfo for the listener; text that is not valid
			// JSON is logged and nothing is reported.
			CameraInfo mCameraInfo = getDeviceInfo(new BaseJSONObject(result));
			cameraSearchListener.onCameraSearchDetected(mCameraInfo);
			Logger.i("tag","--->searchList:"+result);
		} catch (JSONException e) {
			Logger.e(getClass().getName(), e.getMessage());
		}
	}

	private CameraInfo getDeviceInfo(BaseJSONObject result) {
		CameraInfo mCameraInfo = new CameraInfo();
		String licenseId = result.optString("licenseId", "");
		// When licenseId is present it becomes the serial number and the name comes from
		// "serialno"; otherwise both come from "sn".
		if (!licenseId.isEmpty()) {
			mCameraInfo.setLicenseId(licenseId);
			mCameraInfo.setDeviceName(result.optString("serialno", ""));
			mCameraInfo.setSnNum(licenseId);
		} else {
			mCameraInfo.setLicenseId("");
			mCameraInfo.setDeviceName(result.optString("sn", ""));
			mCameraInfo.setSnNum(result.optString("sn", ""));
		}
		mCameraInfo.setVersion(result.optString("version", ""));
		mCameraInfo.setDeviceUUID(result.optString("p2p_uuid", ""));
		mCameraInfo.setTp(result.optString("tp", "0"));
		mCameraInfo.setIp(result.optString("ip", ""));
		mCameraInfo.setMac(result.optString("mac", ""));
		mCameraInfo.setCapability(result.optString("capability", ""));
		mCameraInfo.setModel(result.optString("model", ""));
		mCameraInfo.setProduceAuth(result.optString("produceAuth", ""));
		mCameraInfo.setAutoBinding(result.optInt("auto-binding",0));
		// Only a value of exactly 1 marks a wired device; comm_mode defaults to 1 and tp to "0"
		// when absent, the other fields to empty or 0.
		mCameraInfo.setWireDevice(1 == result.optInt("wireDevice",0));
		mCameraInfo.setWireConfigIp(result.optString("wireConfigIp",""));
		mCameraInfo.setCommMode(result.optInt("comm_mode",1));
		mCameraInfo.setIpConfig(result.optInt("ip_config",0));
		return mCameraInfo;
	}

	public void setToken(String token) {
		mCameraPlayer.updatetoken(token);/** 传入SDK - 设备token */
	}
	@Override
	public void PPFailureError(String arg) {

	}
}
