/*
 * Drives live viewing of one hunting camera through a PrtpDeviceController: it connects, then
 * binds or logs in, then starts the preview, and it also handles snapshots, MP4 recording, two-way
 * talk and stream-info polling. Most SDK callbacks do not act themselves but post a message code
 * to one Handler, whose switch either starts the next step or updates the view: connect success
 * leads to bind or login, bind success leads to login, and login success leads to time sync and
 * preview. initData must run first, since it creates the controller and reads the camera and its
 * sound preference. onDestroy sets a flag that several callbacks check before they post anything.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.CameraPlayerRecordVolumeListener;
import com.dormelin.ppsplayer.CameraPlayerVideoStopListener;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.HuntingPlayActivity;
import com.dormelin.weeye.view.adapter.HuntingPlayModeAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Presenter behind the hunting-camera play screen. Its state is written from SDK callbacks and
 * read on the handler's thread, so the order in which messages are handled decides what the view
 * shows.
 */
public class HuntingPlayPresenter implements HuntingPlayContract.Presenter {
    HuntingPlayContract.View view;
    protected CameraInfo cameraInfo;
    private HuntingPlayModeAdapter playModeAdapter;
    protected Context context;

    protected SharedPreferences soundPreferences;
    protected boolean isEnableSound;
    private PrtpDeviceController deviceController;
    /**
     * Path of the last manual snapshot. startScreenshot sets it and the MSG_SNAPSHOT_SUCCESS case
     * reports it, rather than the success message the SDK returns.
     */
    private String path;
    /**
     * The newest media file path from either startScreenshot or startRecordVideo. Whichever ran
     * last wins.
     */
    private String currentPath;
    private DeviceParams deviceParams;

    /**
     * context is taken from the view only when the view is itself a Context. initData sets context
     * again from its own argument, so the later value wins.
     */
    public HuntingPlayPresenter(HuntingPlayContract.View view) {
        if (view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;

    }

    public PrtpDeviceController getDeviceController() {
        return deviceController;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public HuntingPlayModeAdapter getPlayModeAdapter() {
        return playModeAdapter;
    }

    public Context getContext() {
        return context;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public DeviceParams getDeviceParams() {
        return deviceParams;
    }

    public void setDeviceParams(DeviceParams deviceParams) {
        this.deviceParams = deviceParams;
    }


    protected Bundle bundle = null;

    /**
     * The bundle must carry a Serializable CameraInfo under "cameraInfo". Every later method
     * relies on the controller and camera created here.
     */
    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // With no camera the method returns before anything else is set up. The controller,
        // adapter and sound preferences then stay null, and the methods that use them cannot run.
        if (cameraInfo == null) return;
        deviceController = new PrtpDeviceController();
        // startLogin reads the controller back from FenrofenUser for the capability request, so it
        // must be registered here before any login.
        FenrofenUser.getInstance().setPrtpDeviceController(deviceController);
        // The adapter reaches the running HuntingPlayActivity through its static instance and
        // receives this presenter. The activity must therefore already exist when initData is
        // called.
        playModeAdapter = new HuntingPlayModeAdapter(HuntingPlayActivity.getInstance().getSupportFragmentManager(), this, context.getResources().getStringArray(com.elvifen.module_add_device.R.array.hunt_play_mode_cloud_list), cameraInfo);

//声音相关
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // The sound setting is stored per device serial number in the "SOUNDINFOS" preferences. A
        // camera with no saved entry starts with sound off.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);

    }

    public boolean isEnableSound() {
        return isEnableSound;
    }

    /**
     * Writes the flag under the same serial-number key that initData reads. apply() saves
     * asynchronously, so the in-memory field is the value to trust right after this call.
     */
    public void setEnableSound(boolean enableSound) {
        Logger.d("sound----", "1");
        isEnableSound = enableSound;
        soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), isEnableSound).apply();
    }

    /**
     * Delegates to the controller, so it needs initData to have created one.
     */
    public boolean isConnected() {
        return deviceController.isConnected();
    }

    @Override
    public void startScan() {
    }

    @Override
    public void stopScan() {
        deviceController.stopScan(20000, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * Set only by onDestroy. Callbacks that check it stop reconnecting and stop posting record or
     * talk messages once the screen is gone.
     */
    private boolean isFinished = false;

    /**
     * Restarts the connection whether or not the stop succeeds. The only thing that prevents the
     * reconnect is the presenter having been destroyed.
     */
    public void stopAndStartConnect() {
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                if (isFinished) return;
                startConnect();
            }

            @Override
            public void onFailed(String errorMsg) {
                if (isFinished) return;
                startConnect();
            }
        });
    }

    /**
     * Step one of the chain. The result goes to the handler as MSG_CONNECT_PRTP_SUCCESS or
     * MSG_CONNECT_PRTP_FAILED, and the handler decides between bind and login.
     */
    @Override
    public void startConnect() {
        deviceController.startConnect(null, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                Logger.i("PrtpDeviceController startConnect:", successMsg);
                handler.sendEmptyMessage(MSG_CONNECT_PRTP_SUCCESS);
            }

            @Override
            public void onFailed(String errorMsg) {
                Logger.i("PrtpDeviceController startConnect failed:", errorMsg);
                handler.sendEmptyMessage(MSG_CONNECT_PRTP_FAILED);
            }
        });
    }

    @Override
    public void stopConnect() {
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * Used when no token is stored for this user and device. A successful bind may return JSON
     * with a "token" field, which is saved so that later connects skip binding and go straight to
     * login.
     */
    @Override
    public void startBind() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // With no logged-in user, only a log line is written. No message is posted, so the chain
        // stops here and the view gets no status update.
        if (userInfo != null) {
            Logger.i("PrtpDeviceController", "deviceController.bindDevice");
            deviceController.bindDevice(String.valueOf(userInfo.getUserID()), cameraInfo.getRelayLicenseID(), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Logger.i("PrtpDeviceController", "bindDevice success");
                    // An empty or unparseable success message stores nothing. Bind success is
                    // still posted, so login then runs with whatever token is already stored.
                    if (!TextUtils.isEmpty(successMsg)) {
                        BaseJSONObject jsonObject = null;
                        try {
                            jsonObject = new BaseJSONObject(successMsg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The key is the user ID joined to the device ID and MMKV_TOKEN_HUNTING.
                        // The connect handler and startLogin build the same key, and all three
                        // must stay identical or the token is never found.
                        String newLicense = jsonObject != null ? jsonObject.optString("token") : null;
                        if (!TextUtils.isEmpty(newLicense)) {
                            // 存储新的license
                            MMKVUtil.setData(FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING, newLicense);
                            Logger.i("PrtpDeviceController", "设置了licenseID");
                        }
                    }

                    // Posted even if no new token arrived, because the handler always follows bind
                    // success with login.
                    handler.sendEmptyMessage(MSG_BIND_PRTP_SUCCESS);
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i("PrtpDeviceController bindDevice: onFailed", errorMsg);
                    handler.sendEmptyMessage(MSG_BIND_PRTP_FAILED);
                }
            });
        } else {
            // No message is posted on this path, so the view stays in whatever state it was in
            // before.
            Logger.i("PrtpDeviceController", "user空");
        }
    }

    @Override
    public void stopBind() {
        deviceController.unBindDevice(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), "", new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    /**
     * Logs in with the token stored under the user-device key. On success it asks for device
     * capabilities and, without waiting for that answer, posts login success so that time sync and
     * preview start at once.
     */
    @Override
    public void startLogin() {
        // After a capability reply, cameraInfo's device ID equals its serial number (see below).
        // From then on, this key and the media folder names use the serial.
        String licenseID = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING);
        deviceController.loginDevice(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), licenseID, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                Logger.i("PrtpDeviceController loginDevice:", successMsg);
                // Goes through the controller that initData registered with FenrofenUser, which is
                // the same object as deviceController. A failed capability request is ignored and
                // the old CameraInfo stays in place.
                FenrofenUser.getInstance().getPrtpDeviceController().getCapabilityImpl(new IGetCapabilityCallback() {
                    @Override
                    public void onSuccess(CameraInfo cameraInfos) {
                        if (cameraInfo != null && cameraInfos != null) {
                            cameraInfos.setWifiName(cameraInfo.getWifiName());
                            cameraInfos.setVtk(cameraInfo.getVtk());
                            cameraInfos.setDevTypeID(cameraInfo.getDevTypeID());
                            // The capability result carries device state, but the identity fields
                            // are copied from the previous CameraInfo. The device ID is given the
                            // serial number, not the old device ID.
                            cameraInfos.setDeviceID(cameraInfo.getSnNum());
                            cameraInfos.setSnNum(cameraInfo.getSnNum());
                            cameraInfos.setDeviceName(cameraInfo.getDeviceName());
                            cameraInfos.setMac(cameraInfo.getMac());
                            setCameraInfo(cameraInfos);
                            Logger.i("PrtpDeviceController", "重新设置presenter camerainfo的值：" + GsonUtil.toJson(cameraInfo));
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                    }
                });
                // Posted right after the capability request is sent. The new CameraInfo may be set
                // before or after the preview starts.
                handler.sendEmptyMessage(MSG_LOGIN_PRTP_SUCCESS);
            }

            @Override
            public void onFailed(String errorMsg) {
                Logger.i("PrtpDeviceController loginDevice failed:", errorMsg);
                handler.sendEmptyMessage(MSG_LOGIN_PRTP_FAILED);
            }
        });
    }

    /**
     * Logout results are posted as messages. Only the success message has a handler case, and that
     * case only logs.
     */
    @Override
    public void stopLogin() {
        deviceController.logoutDevice(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                handler.sendEmptyMessage(MSG_LOGOUT_PRTP_SUCCESS);
            }

            @Override
            public void onFailed(String errorMsg) {
                handler.sendEmptyMessage(MSG_LOGOUT_PRTP_FAILED);

            }
        });
    }

    /**
     * Renders into the view's video surface for the view's current video ID. On success it first
     * applies the stored sound flag to channel 0, then posts preview success.
     */
    @Override
    public void startPreview() {
        deviceController.startPreview(view.getVideoView(), view.getCurVideoId(), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                // Called directly from the SDK callback, not through the handler like the status
                // update that follows.
                view.setVoiceView(0, isEnableSound);
                handler.sendEmptyMessage(MSG_PREVIEW_PRTP_SUCCESS);
            }

            @Override
            public void onFailed(String errorMsg) {
                handler.sendEmptyMessage(MSG_PREVIEW_PRTP_FAILED);
            }
        });
    }


    @Override
    public void setPreviewVideoCloseCallback(CameraPlayerVideoStopListener listener) {
        deviceController.setPreviewVideoCloseCallback(listener);
    }

    @Override
    public void stoptPreview() {
        deviceController.stopPreview(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * The view moves to status 3 when the switch succeeds and to status 1 when it fails, the same
     * codes the preview path uses.
     */
    @Override
    public void changeVideoResolution(int resolution) {
        deviceController.changeVideoResolution(view.getVideoView(), resolution, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                handler.sendEmptyMessage(MSG_PREVIEW_CHANGE_RESOLUTION_SUCCESS);
            }

            @Override
            public void onFailed(String errorMsg) {
                handler.sendEmptyMessage(MSG_PREVIEW_CHANGE_RESOLUTION_FAILED);
            }
        });

    }

    /**
     * Writes to the fixed per-serial preview image path, so each call for the same camera targets
     * the same file. The result goes out on RxBus as a RefreshScreenshot event that carries
     * success or failure, not through the handler.
     */
    @Override
    public void snapShot(CameraInfo cameraInfo) {
        String path = getPreviewSnapshotPath(cameraInfo.getSnNum());
        Logger.i("finishEndImage", "start");
        deviceController.snapShot(path, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                RxBus.getInstance().post(new RxEvent.RefreshScreenshot(cameraInfo, true));
                Logger.i("finishEndImage", "successMsg");
            }

            @Override
            public void onFailed(String errorMsg) {
                RxBus.getInstance().post(new RxEvent.RefreshScreenshot(cameraInfo, false));
                Logger.i("finishEndImage", "onFailed");
            }

        });
    }


    /**
     * The cache image folder is created if missing, and the file is named from the serial number
     * alone. For serial "A1" the path is the cache image path followed by "A1.jpg".
     */
    String getPreviewSnapshotPath(String sn) { //预览界面截图路径
        String imagePath = FileUtil.getInstance().getCacheImagePath();
        isExist(imagePath);
        return imagePath + sn + ".jpg";
    }



    /**
     * Channel 0 is the same index that startPreview passes to setVoiceView.
     */
    @Override
    public void setMute(boolean mute) {
        deviceController.setMute(mute, 0);

    }


    /**
     * 对讲计时
     */
    private int mVoiceTalkTime;
    /**
     * Single-thread scheduler that posts MESSAGE_TALK_TICK once a second during a talk session.
     * stopTalk and a new MSG_TALK_SUCCESS shut it down.
     */
    private ScheduledExecutorService talkCountTimer;

    /**
     * Adds one second to mVoiceTalkTime and shows the total as hh:mm:ss. It runs on the handler's
     * thread, because the timer only posts tick messages.
     */
    private void dealTimeTick() {
        StringBuilder sb = new StringBuilder();
        mVoiceTalkTime += 1;
        // Example: 3725 seconds gives h = 1, m = (3725 % 3600) / 60 = 2 and s = 3725 - 3600 - 120
        // = 5, shown as "01:02:05".
        int h = mVoiceTalkTime / 3600;
        int m = (mVoiceTalkTime % 3600) / 60;
        int s = mVoiceTalkTime - h * 3600 - m * 60;
        // Hours below 10 get a leading zero. From 10 upward the hours are printed as they are, so
        // 36000 seconds shows "10:00:00".
        if (h < 10)
            sb.append("0").append(h).append(":").append(m < 10 ? "0" + m : m).append(":").append(s < 10 ? "0" + s : s);
        else
            sb.append(h).append(":").append(m < 10 ? "0" + m : m).append(":").append(s < 10 ? "0" + s : s);

        view.freshDoubleTalkView(sb.toString());
    }

//-----------------------截图-----------------------

    protected void isExist(String path) {
        // Creates the folder and any missing parents so that the SDK can write files into it. An
        // existing folder is left untouched.
        File file = new File(path);
        if (!file.exists()) {//判断文件夹不存在，则创建它
            file.mkdirs();
        }
    }

    /**
     * Formats a millisecond timestamp as yyyyMMddHHmmss in the default time zone. These strings
     * give snapshots and recordings their names.
     */
    protected String getDateTime(long unixTime) {
        long mUnixTime;
        // Any negative argument means "now". Callers here pass -1, so files are named by the
        // moment they are created.
        if (unixTime < 0) {
            mUnixTime = System.currentTimeMillis();
        } else {
            mUnixTime = unixTime;
        }

        // Two files made within the same second get the same timestamp. A second snapshot of the
        // same type in that second therefore targets the same path.
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

        Date curDate = new Date(mUnixTime);

        String str = sd.format(curDate);

        return str;
    }


    /**
     * Unlike getPreviewSnapshotPath, each call gives a new file in a per-serial subfolder, named
     * by the current epoch milliseconds with ".jpg".
     */
    String getPreviewSnapshotPath2(String sn) {
        String imagePath = FileUtil.getInstance().getCacheImagePath();
        isExist(imagePath + sn + "/");
        return imagePath + sn + "/" + System.currentTimeMillis() + ".jpg";
    }


    /**
     * Captures one frame for the device list and then ends the session. It logs out and
     * disconnects whether or not the capture succeeds.
     */
    @Override
    public void homeItemScreenShot() {
        String path2 = getPreviewSnapshotPath2(cameraInfo.getSnNum());
        // The SDK writes to a ".tmp" name, and the file takes the final ".jpg" name only after
        // success is reported. Anything listing the folder for .jpg files sees only completed
        // captures.
        String tmp = path2 + ".tmp";
        Logger.i("PrtpDeviceController", "homeItemScreenShot start tmpPath:" + tmp);
        deviceController.snapShot(tmp, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                File file = new File(tmp);
                // The rename runs before the RxBus event, so listeners that refresh on that event
                // can find the .jpg file.
                file.renameTo(new File(path2));
                RxBus.getInstance().post(new RxEvent.RefreshScreenshot(cameraInfo, true));
                Logger.i("PrtpDeviceController", "homeItemScreenShot success:" + successMsg);
                // Logout is requested before disconnect. Neither call waits for the other to
                // finish.
                stopLogin();
                stopConnect();
            }

            @Override
            public void onFailed(String errorMsg) {
                Logger.i("PrtpDeviceController", "homeItemScreenShot failed:" + errorMsg);
                stopLogin();
                stopConnect();
            }
        });
    }

    /**
     * Time in milliseconds when startRecordVideo began. The save handler compares it to the time
     * it runs, to discard clips saved less than 2000 ms after the start.
     */
    private long recordTime;

    /**
     * Message codes for the handler's switch. Each code must be unique, because a repeated value
     * would send two events into the same case.
     */
    private static final int MSG_SCAN_PRTP_SUCCESS = 0x1001;
    private static final int MSG_SCAN_PRTP_FAILED = 0x1002;
    private static final int MSG_CONNECT_PRTP_SUCCESS = 0x1003;
    private static final int MSG_CONNECT_PRTP_FAILED = 0x1004;
    private static final int MSG_BIND_PRTP_SUCCESS = 0x1005;
    private static final int MSG_BIND_PRTP_FAILED = 0x1006;
    private static final int MSG_LOGIN_PRTP_SUCCESS = 0x1007;
    private static final int MSG_LOGIN_PRTP_FAILED = 0x1008;
    private static final int MSG_PREVIEW_PRTP_SUCCESS = 0x1009;
    private static final int MSG_PREVIEW_PRTP_FAILED = 0x1010;
    private static final int MSG_PREVIEW_CHANGE_RESOLUTION_SUCCESS = 0x1013;//切换清晰度成功
    private static final int MSG_PREVIEW_CHANGE_RESOLUTION_FAILED = 0x1014;//切换清晰度失败

    private static final int MSG_START_RECORD_SUCCESS = 0x1015;//录制摄像成功

    private static final int MSG_START_RECORD_FAILED = 0x1016;//录制摄像失败
    private static final int MSG_START_RECORD_STOP_SUCCESS = 0x1017;//停止录制摄像成功
    private static final int MSG_START_RECORD_STOP_FAILED = 0x1018;//停止录制摄像失败


    /**
     * Path of the MP4 being recorded. The save, save-failed and record-failed cases delete or
     * report this file, so it must not change during a recording.
     */
    private String mRecordPath;
    /**
     * Main-looper handler used only for stream-info polling, created the first time polling is
     * enabled.
     */
    private Handler testHandler;

    /**
     * new Handler(Callback) attaches to the looper of the thread that builds the presenter. Every
     * view update in the switch runs on that thread, whichever SDK thread posted the message.
     * Returning false lets the Handler's own handleMessage run too.
     */
    private Handler handler = new Handler(new Handler.Callback() {
                                              @Override
                                              public boolean handleMessage(Message msg) {
                                                  if (handler == null) {
                                                      return false;
                                                  }
                                                  switch (msg.what) {
                                                      // Connected. A stored token for this user and device
                                                      // means the device was bound before, so the code
                                                      // logs in; with no token it binds first, and bind
                                                      // success then leads to login.
                                                      case MSG_CONNECT_PRTP_SUCCESS:
                                                          Logger.i("PrtpDeviceController", "MSG_CONNECT_PRTP_SUCCESS");
                                                          isEnbleConnect = true;
                                                          String token = MMKVUtil.getData(FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID() + MMKVUtil.MMKV_TOKEN_HUNTING);
                                                          if (TextUtils.isEmpty(token)) {
                                                              Logger.i("PrtpDeviceController", "是空 startBind");
                                                              startBind();
                                                          } else {
                                                              Logger.i("PrtpDeviceController", "不是空 startLogin");
                                                              startLogin();
                                                          }
                                                          break;
                                                      // Connect failure ends the chain. Nothing retries
                                                      // here, and the view is set to status 1.
                                                      case MSG_CONNECT_PRTP_FAILED:
                                                          Logger.i("PrtpDeviceController", "MSG_CONNECT_PRTP_FAILED");
                                                          view.videoViewStatus(1);
                                                          isEnbleConnect = false;
                                                          break;
                                                      case MSG_BIND_PRTP_SUCCESS:
                                                          Logger.i("PrtpDeviceController", "MSG_BIND_PRTP_SUCCESS");
                                                          startLogin();
                                                          break;
                                                      // Bind and login failures both set status 1 and call
                                                      // playFailed. Both also leave the connection open.
                                                      case MSG_BIND_PRTP_FAILED:
                                                          Logger.i("PrtpDeviceController", "MSG_BIND_PRTP_FAILED");
                                                          view.videoViewStatus(1);
                                                          view.playFailed();
                                                          break;
                                                      // After login the phone's time is sent to the device
                                                      // in whole seconds plus the time zone. For example,
                                                      // 5,500 ms since the epoch becomes 5. Both set calls
                                                      // are fire-and-forget, and preview starts without
                                                      // waiting for them.
                                                      case MSG_LOGIN_PRTP_SUCCESS:
                                                          Logger.i("PrtpDeviceController", "MSG_LOGIN_PRTP_SUCCESS");
                                                          BaseJSONObject baseJsonObject = new BaseJSONObject();
                                                          baseJsonObject.put("time", (int) (System.currentTimeMillis() / 1000));
                                                          baseJsonObject.put("timezone", CommonUtils.getTimeZone());
                                                          Logger.i("PrtpDeviceController", "timezone=" + CommonUtils.getTimeZone());
                                                          FenrofenUser.getInstance().setSyncTime(baseJsonObject.toString(), 0, new ISetDeviceParamsCallback() {
                                                              @Override
                                                              public void onSuccess() {

                                                              }

                                                              @Override
                                                              public void onFailed(int failedCode, String errorMsg) {

                                                              }
                                                          });
                                                          //设置售后信息
                                                          String afterSaleCache = MMKVUtil.getData("AFTER_SALE_DATA");
                                                          // The after-sale cache is a JSON list of
                                                          // CloudInfoBean stored under "AFTER_SALE_DATA". With
                                                          // no cache, or a camera with no tp value, nothing is
                                                          // sent.
                                                          if (!TextUtils.isEmpty(afterSaleCache)) {
                                                              List<CloudInfoBean> afterSaleInfos = GsonUtil.fromJson(afterSaleCache, new TypeToken<List<CloudInfoBean>>() {
                                                              });
                                                              if (afterSaleInfos != null && !TextUtils.isEmpty(cameraInfo.getTp())) {
                                                                  for (int i = 0; i < afterSaleInfos.size(); i++) {
                                                                      // The first entry whose tp matches the camera's is
                                                                      // used. Its email and phone are sent to the device.
                                                                      if (afterSaleInfos.get(i).getTp().equals(cameraInfo.getTp())) {
                                                                          BaseJSONObject baseJsonObject1 = new BaseJSONObject();
                                                                          CloudInfoBean.AfterSaleInfoDTO afterSaleInfo = afterSaleInfos.get(i).getAfterSaleInfo();
                                                                          if (afterSaleInfo != null) {
                                                                              baseJsonObject1.put("email", afterSaleInfo.getEmail());
                                                                              baseJsonObject1.put("phone", afterSaleInfo.getPhone());
                                                                              FenrofenUser.getInstance().setAfterSale(baseJsonObject1.toString(), 0, new ISetDeviceParamsCallback() {
                                                                                  @Override
                                                                                  public void onSuccess() {

                                                                                  }

                                                                                  @Override
                                                                                  public void onFailed(int failedCode, String errorMsg) {

                                                                                  }
                                                                              });
                                                                          }
                                                                          // The loop stops at the first match even when that
                                                                          // entry has no after-sale info. Later entries with
                                                                          // the same tp are never sent.
                                                                          break;
                                                                      }
                                                                  }
                                                              }
                                                          }
                                                          // Preview starts on every login success, whether or
                                                          // not the time sync or after-sale calls succeed.
                                                          startPreview();
                                                          break;
                                                      case MSG_LOGIN_PRTP_FAILED:
                                                          Logger.i("PrtpDeviceController", "MSG_LOGIN_PRTP_FAILED");
                                                          view.videoViewStatus(1);
                                                          view.playFailed();
                                                          break;
                                                      case MSG_PREVIEW_PRTP_SUCCESS:
                                                          Logger.i("PrtpDeviceController", "MSG_PREVIEW_PRTP_SUCCESS");
                                                          // Status 3 is set whenever video is playing. Every
                                                          // failure case in this switch sets status 1.
                                                          view.videoViewStatus(3);
                                                          view.playSuccess();
                                                          break;
                                                      case MSG_PREVIEW_PRTP_FAILED:
                                                          Logger.i("PrtpDeviceController", "MSG_PREVIEW_PRTP_FAILED");
                                                          view.videoViewStatus(1);
                                                          view.playFailed();
                                                          break;
                                                      case MSG_PREVIEW_CHANGE_RESOLUTION_SUCCESS:
                                                          Logger.i("PrtpDeviceController", "MSG_PREVIEW_CHANGE_RESOLUTION_SUCCESS");
                                                          view.videoViewStatus(3);
                                                          view.changeResolutionSuccess();
                                                          break;
                                                      case MSG_PREVIEW_CHANGE_RESOLUTION_FAILED:
                                                          Logger.i("PrtpDeviceController", "MSG_PREVIEW_CHANGE_RESOLUTION_FAILED");
                                                          view.videoViewStatus(1);
                                                          view.changeResolutionFailed();
                                                          break;
                                                      // Reports the stored snapshot path with type 1. Type
                                                      // 2 is used for finished recordings.
                                                      case MSG_SNAPSHOT_SUCCESS:
                                                          view.snapShotSuccess(path, 1);
                                                          break;

                                                      case MSG_SNAPSHOT_FAILED:
                                                          // msg.obj is never null here, because
                                                          // startScreenshot posts a failure only when the
                                                          // error text is non-null. That exact text selects
                                                          // the storage-permission toast, and any other text
                                                          // shows the generic snapshot failure toast.
                                                          if (((String) msg.obj).equals("storage permission denied")) {
                                                              view.showToast(context.getString(R.string.toast_no_storage_permission));
                                                          } else {
                                                              view.showToast(context.getString(R.string.totsa_snapshot_fail));
                                                          }
                                                          break;

                                                      case MSG_LOGOUT_PRTP_SUCCESS:
                                                          Logger.i("PrtpDeviceController", "MSG_LOGOUT_PRTP_SUCCESS");
                                                          break;

                                                      case MSG_START_RECORD_SUCCESS:
                                                          view.showRecordView(true);
                                                          break;
                                                      case MSG_START_RECORD_FAILED:
                                                          // 关闭录制布局
                                                          view.showRecordView(false);
                                                          break;
                                                      case MSG_START_RECORD_STOP_SUCCESS:
                                                          view.showRecordView(false);
                                                          break;
                                                      case MSG_START_RECORD_STOP_FAILED:
                                                          view.showRecordView(false);
                                                          break;

                                                      // Reached from stopRecordVideo, which always sets
                                                      // arg1 to 0. The record-progress view is turned off
                                                      // before the file is checked.
                                                      case MSG_RECORD_SAVE_SUCCESS:
                                                          int timeSpan = msg.arg1;
                                                          view.showPlayRecordView(timeSpan, true, false);
                                                          // 录制不足2s或文件为空时删除文件并提示录制失败
                                                          try {
                                                              // The recording is thrown away if it was saved under
                                                              // 2000 ms after startRecordVideo, or if it is empty.
                                                              // For example, a stop handled 1500 ms after the
                                                              // start deletes the file and shows the failure
                                                              // toast.
                                                              File mp4File = new File(mRecordPath);
                                                              if (mp4File.exists()
                                                                      && (System.currentTimeMillis() - recordTime < 2000
                                                                      || mp4File.length() == 0)) {
                                                                  mp4File.delete();
                                                                  CommonUtils.showToast(context.getString(R.string.device_record_fail));
                                                                  // This break leaves the whole switch. A discarded
                                                                  // clip therefore never reaches showRecordView(false)
                                                                  // or the success report below.
                                                                  break;
                                                              }
                                                          } catch (Exception e) {
                                                              e.printStackTrace();
                                                          }

                                                          // Reached for a kept clip, and also when the file
                                                          // check throws, in which case the file is reported
                                                          // without being checked.
                                                          view.showRecordView(false);
                                                          view.snapShotSuccess(mRecordPath, 2);
                                                          break;
                                                      // A failed save deletes any partial file at
                                                      // mRecordPath and turns the record view off.
                                                      case MSG_RECORD_SAVE_FAILED:
                                                          int timeSpan1 = msg.arg1;
                                                          view.showPlayRecordView(timeSpan1, true, false);
                                                          File file1 = new File(mRecordPath);
                                                          if (file1.exists()) {
                                                              file1.delete();
                                                          }
                                                          view.showToast(context.getString(R.string.device_record_fail));
                                                          view.showRecordView(false);
                                                          break;
                                                      case MSG_RECORD_VIDEO_START:
                                                          view.showRecordView(true);
                                                          break;
                                                      // A start failure deletes any file already created.
                                                      // The SDK error text "-1" selects the
                                                      // storage-permission toast, and any other text
                                                      // selects the generic start failure toast.
                                                      case MSG_RECORD_FAILED:
                                                          view.showRecordView(false);
                                                          File file2 = new File(mRecordPath);
                                                          if (file2.exists()) {
                                                              file2.delete();
                                                          }
                                                          String error1 = (String) msg.obj;
                                                          if (error1 != null && error1.equals("-1")) {
                                                              view.showToast(context.getString(R.string.toast_no_storage_permission));
                                                          } else {
                                                              view.showToast(context.getString(R.string.toast_start_record_fail));
                                                          }
                                                          break;
                                                      // isRecording here tracks the talk session, not
                                                      // video recording. It is cleared again by
                                                      // MSG_TALK_CLOSE.
                                                      case MSG_TALK_SUCCESS:
                                                          isRecording = true;
                                                          view.setVoiceTalkView(true, true);
                                                          view.showDoubleTalkView(true, "00:00:00");
                                                          //对讲开始计时操作
                                                          mVoiceTalkTime = 0;
                                                          // Shutting down any previous timer keeps one ticker
                                                          // per talk session. With initial delay 1 the first
                                                          // tick fires after one second, so the "00:00:00" just
                                                          // shown stays until a full second has passed.
                                                          if (talkCountTimer != null) {
                                                              talkCountTimer.shutdownNow();
                                                              talkCountTimer = null;
                                                          }
                                                          talkCountTimer = Executors.newSingleThreadScheduledExecutor();
                                                          talkCountTimer.scheduleAtFixedRate(new Runnable() {
                                                              @Override
                                                              public void run() {
                                                                  handler.sendEmptyMessage(MESSAGE_TALK_TICK);
                                                              }
                                                          }, 1, 1, TimeUnit.SECONDS);
                                                          break;
                                                      // Ticks arrive from the timer thread but run here,
                                                      // so mVoiceTalkTime is only ever changed on the
                                                      // handler's thread.
                                                      case MESSAGE_TALK_TICK:
                                                          dealTimeTick();
                                                          break;
                                                      case MSG_SET_VOLUME:
                                                          int volume = (int) msg.obj;
                                                          break;
                                                      case MSG_NO_FIND_MIC:
                                                          view.showToast(context.getString(R.string.alert_unauthorized_microPhone));
                                                          break;
                                                      // Posted only when stopVoiceTalk succeeds. If the
                                                      // stop fails, isRecording stays true and the talk
                                                      // button keeps its active state.
                                                      case MSG_TALK_CLOSE:
                                                          isRecording = false;
                                                          view.setVoiceTalkView(true, false);
                                                          break;
                                                  }
                                                  // Returning false for every code, known or not, lets
                                                  // the Handler's default handleMessage also see each
                                                  // message.
                                                  return false;
                                              }
                                          }

    );
    /**
     * These codes are instance fields, but as final ints with constant initializers they are
     * constant expressions, so the switch above can use them as case labels even though they are
     * declared after it.
     */
    private final int MSG_SNAPSHOT_SUCCESS = 0x1019;//截图成功
    private final int MSG_SNAPSHOT_FAILED = 0x1020;//截图失败
    private final int MSG_LOGOUT_PRTP_SUCCESS = 0x1021;//登出成功
    private final int MSG_LOGOUT_PRTP_FAILED = 0x1022;//登出失败
    private final int MSG_RECORD_SAVE_SUCCESS = 0x1023;
    private final int MSG_RECORD_SAVE_FAILED = 0x1024;
    private final int MSG_RECORD_VIDEO_START = 0x1025;
    private final int MSG_RECORD_FAILED = 0x1026;
    private final int MSG_TALK_SUCCESS = 0x1027;
    private final int MSG_TALK_FAILED = 0x1028;
    private final int MSG_SET_VOLUME = 0x1029;
    private final int MSG_NO_FIND_MIC = 0x1030;
    private final int MESSAGE_TALK_TICK = 0x1031;
    private final int MSG_TALK_CLOSE = 0x1032;
    /**
     * True from a successful talk start until the talk stop is confirmed. It is public so the view
     * can read it.
     */
    public boolean isRecording = false;
    /**
     * Set to true when connect succeeds and to false when it fails. Later failures in bind, login
     * or preview leave it unchanged.
     */
    public boolean isEnbleConnect = false;

    /**
     * Saves a still image into the device's subfolder of the screenshots-and-videos directory. The
     * file is named "pp_" plus the current timestamp plus ".jpg".
     */
    @Override
    public void startScreenshot() {
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + "/" + getCameraInfo().getDeviceID());
        // 截图是图片后缀
        String filePath1 = path + "/" + getCameraInfo().getDeviceID() + "/pp_" + getDateTime(-1) + ".jpg";
        // Both fields are set before the SDK call, so the success case reports this path even
        // though the SDK's own message is ignored.
        this.path = filePath1;
        currentPath = filePath1;
        // Success and failure go through the handler, so the view update and the toast run on the
        // handler's thread.
        deviceController.snapShot(filePath1, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                Message message = Message.obtain();
                message.what = MSG_SNAPSHOT_SUCCESS;
                message.obj = successMsg;
                handler.sendMessage(message);

            }

            @Override
            public void onFailed(String errorMsg) {
                if (handler == null) return;
                // A failure with null error text posts nothing, and the user then sees no toast.
                if (errorMsg != null) {
                    Message message = Message.obtain();
                    message.what = MSG_SNAPSHOT_FAILED;
                    message.obj = errorMsg;
                    handler.sendMessage(message);
                }
            }
        });

    }

    /**
     * Starts writing an MP4 to the device folder as "pp_" plus the timestamp plus ".mp4". The
     * start time and path are recorded here so that the save handlers can check and delete the
     * file later.
     */
    @Override
    public void startRecordVideo() {
        if (view == null) return;
        // Stamped before the SDK call, so the 2000 ms minimum is measured from when recording was
        // requested.
        recordTime = System.currentTimeMillis();
        String path = FileUtil.getInstance().getScreenshotsVideosPath();
        isExist(path + "/" + getCameraInfo().getDeviceID());
        // Example: a device ID "D1" gives the screenshots path, then "/D1/pp_", the yyyyMMddHHmmss
        // time and ".mp4".
        String recordPath = path + "/" + getCameraInfo().getDeviceID() + "/pp_" + getDateTime(-1) + ".mp4";
        mRecordPath = recordPath;
        currentPath = recordPath;
        if (deviceController != null) {
            deviceController.startRecordMp4(recordPath, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (!isFinished && handler != null) handler.sendEmptyMessage(MSG_RECORD_VIDEO_START);
                    view.showPlayRecordView(0, true, true);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (!isFinished && handler != null) {
                        Message msg = Message.obtain();
                        msg.what = MSG_RECORD_FAILED;
                        msg.obj = errorMsg;
                        handler.sendMessage(msg);
                    }
                    view.showPlayRecordView(0, true, false);
                }
            }, new FenrofenDeviceRecordMp4Listener() {
                // If the SDK interrupts the recording, the normal stop path runs, so the file goes
                // through the same save checks as a manual stop.
                @Override
                public void recordMp4Interrupt(int surfaceIndex, int code) {
                    if (isFinished) return;
                    if (handler != null) stopRecordVideo();
                }
            });

        }
    }

    /**
     * The stop result goes to the handler. The success case there decides whether to keep the
     * file, based on its age and size.
     */
    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            deviceController.stopRecordMp4(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    Message msg = Message.obtain();
                    msg.what = MSG_RECORD_SAVE_SUCCESS;
                    // arg1 carries the time span shown by showPlayRecordView. This path always
                    // sends 0.
                    msg.arg1 = 0;
                    handler.sendMessage(msg);
                }

                @Override
                public void onFailed(String errorMsg) {
                    Message msg = Message.obtain();
                    msg.what = MSG_RECORD_SAVE_FAILED;
                    handler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * Starts two-way audio. Success starts the talk timer through MSG_TALK_SUCCESS, a missing
     * microphone posts MSG_NO_FIND_MIC, and volume readings are posted as MSG_SET_VOLUME.
     */
    @Override
    public void startTalk() {
        if (deviceController != null) {
            deviceController.startVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (handler != null && !isFinished) {
                        handler.sendEmptyMessage(MSG_TALK_SUCCESS);
                        Logger.i("PrtpDeviceController", "startVoiceTalk PPSuccessHandler");
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (handler != null && !isFinished) {
                        handler.sendEmptyMessage(MSG_TALK_FAILED);
                        Logger.i("PrtpDeviceController", "startVoiceTalk PPFailureError");
                    }
                }
            }, new CameraPlayerRecordVolumeListener() {
                // The volume reaches the handler boxed as an Integer in msg.obj. The handler
                // unboxes it with an int cast.
                @Override
                public void onCameraPlayerRecordvolume(int volume) {
                    if (isFinished) return;
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = MSG_SET_VOLUME;
                        msg.obj = volume;
                        handler.sendMessage(msg);
                    }
                }

                @Override
                public void error(String errorMsg) {
                    if (isFinished) return;
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_NO_FIND_MIC);
                    }
                }
            });
        }

    }

    /**
     * The timer stops and the talk view hides at once, before the SDK confirms. Talk state is
     * cleared only when the confirmation arrives.
     */
    @Override
    public void stopTalk() {
        // Shutting the timer down first stops further ticks, so the reset counter is not advanced
        // again after this.
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }
        mVoiceTalkTime = 0;
        view.showDoubleTalkView(false, "");

        if (deviceController != null) {
            deviceController.stopVoiceTalk(new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String successMsg) {
                    Logger.i("PrtpDeviceController", "stopVoiceTalk PPSuccessHandler");
                    // Posted only on success. A failed stop logs, and nothing else happens.
                    handler.sendEmptyMessage(MSG_TALK_CLOSE);
                }

                @Override
                public void PPFailureError(String errorMsg) {
                    Logger.i("PrtpDeviceController", "stopVoiceTalk PPFailureError");
                }
            });
        }

    }

    /**
     * Receives stream information on the main thread. Failures and unavailable data are passed to
     * it as an empty string through onSuccess, not as an error.
     */
    private IStringResultCallback videoInfoCallback;
    private CameraPlayerListener videoInfoInfoListener;
    private boolean enableVideoInfo = false;

    /**
     * Can be set or replaced at any time. Each delivery reads the current value, and null silences
     * the output.
     */
    public void setVideoInfoCallback(IStringResultCallback callback) {
        this.videoInfoCallback = callback;
    }

    /**
     * 在预览态打开轮询，获取码流，丢包信息
     */
    public void enableGetVideoInfo(boolean enable) {
        // Calling with the current state does nothing. Turning polling on starts a loop on the
        // main looper, and turning it off takes effect at the next scheduled run, which then does
        // not reschedule.
        if (enableVideoInfo == enable) return;
        enableVideoInfo = enable;
        if (enable) {
            // The handler and listener are made once and reused each time polling is enabled. The
            // listener moves SDK results onto the main thread before calling the callback.
            if (testHandler == null) {
                testHandler = new Handler(Looper.getMainLooper());
                videoInfoInfoListener = new CameraPlayerListener() {
                    @Override
                    public void PPSuccessHandler(String successMsg) {
                        testHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (videoInfoCallback != null) videoInfoCallback.onSuccess(successMsg);
                            }
                        });
                    }

                    @Override
                    public void PPFailureError(String errorMsg) {
                        testHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failed query reaches the caller as an empty success string,
                                // the same as when getStreamInfo returns a negative value.
                                if (videoInfoCallback != null) videoInfoCallback.onSuccess("");
                            }
                        });
                    }
                };

            }
            // The first poll runs on the next pass of the main loop, and later polls follow every
            // 2000 ms.
            testHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked on each run, so disabling polling ends the loop without removing
                    // callbacks from testHandler.
                    if (!enableVideoInfo) return;

                    // A negative return from getStreamInfo means no answer will come through the
                    // listener, so an empty result is delivered at once. Without a controller,
                    // nothing is delivered for that round.
                    if (deviceController != null && (deviceController.getStreamInfo(videoInfoInfoListener) < 0)) {
                        if (videoInfoCallback != null) videoInfoCallback.onSuccess("");
                    }
                    // Reschedules this same Runnable, so polls continue every two seconds until
                    // enableVideoInfo is false.
                    testHandler.postDelayed(this, 2000);
                }
            });

        }

    }

    /**
     * Only raises the finish flag. It does not stop the connection, the talk timer or polling, so
     * those must be stopped through their own methods.
     */
    public void onDestroy() {
        isFinished = true;
    }
}
