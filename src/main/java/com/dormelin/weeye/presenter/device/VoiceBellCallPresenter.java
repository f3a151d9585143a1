/*
 * Runs a doorbell voice-call screen. initData reads launch options from a Bundle, starts a
 * heartbeat, connects the bell controller if needed and starts two-way talk. Talk start and stop
 * callbacks and the timer tasks post message codes to a Handler rather than updating the view
 * themselves; the Handler then updates the view, counts talk seconds and polls intercom volume.
 * Recording, mute and microphone calls reach the device only while isTalking is true. finish
 * closes the connection and cancels the timers.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;

public class VoiceBellCallPresenter implements VoiceBellCallContract.Presenter {
    private Context context;
    private Bundle bundle;
    public CameraInfo cameraInfo;

    /**
     * Codes handled by the Handler below. The SDK callbacks and timer threads send only these
     * codes, and the Handler turns each one into view updates.
     */
    private static final int MSG_START_VOICE_TALK_SUCCESS = 1000;
    private static final int MSG_START_VOICE_TALK_FAILED = 1001;
    private static final int MSG_STOP_VOICE_TALK_SUCCESS = 1002;
    private static final int MSG_STOP_VOICE_TALK_FAILED = 1003;
    private static final int MSG_UPDATE_TALK_TIME = 1004;
    private static final int MSG_UPDATE_TALK_SOUND = 1005;

    private FenrofenDeviceController deviceController;

    private int fragmentType = 1;// 0: start talking right away, 1: default
    /**
     * Elapsed talk seconds. It is seeded from the bundle, so a call resumed from a floating window
     * keeps counting from its earlier value.
     */
    private int speakTime = 0;
    private int deviceTypeId;
    /**
     * Set true only when a talk start succeeds, or when returning from a floating window with the
     * controller still connected. It gates the timer ticks and every talk-dependent control.
     */
    private boolean isTalking = false;
    /**
     * Read from the bundle. When true, the screen may reuse a live connection instead of
     * requesting a new talk.
     */
    private boolean isFloatingBack = false;

    public boolean isTalking() {
        return isTalking;
    }

    public int getSpeakTime() {
        return speakTime;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public int getFragmentType() {
        return fragmentType;
    }

    /**
     * Created lazily by keepAlive, so repeated calls never stack heartbeats. stopTimer sets it
     * back to null.
     */
    private Timer keepAliveTimer;
    /**
     * Shared by the talk-time and sound tasks. stopTimer cancels it and nulls it, and a cancelled
     * java.util.Timer rejects any further schedule call.
     */
    private Timer timer = new Timer();
    ScheduledExecutorService service = Executors.newScheduledThreadPool(2);
    /**
     * Runs once a second on the timer thread. It only posts a message, so the counter and the view
     * change on the Handler's thread.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (isTalking && handler != null) {
                handler.sendEmptyMessage(MSG_UPDATE_TALK_TIME);
            }
        }
    };
    /**
     * Runs every 166 ms, about six times a second, and posts a volume refresh while talking.
     */
    private TimerTask soundTask = new TimerTask() {
        @Override
        public void run() {
            if (isTalking && handler != null) {
                handler.sendEmptyMessage(MSG_UPDATE_TALK_SOUND);
            }
        }
    };

    /**
     * Bound to the Looper of the thread that builds the presenter. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_VOICE_TALK_SUCCESS:
                    view.activationAllView();
                    view.updateControlView();

                    // Both tasks start at once. Battery info is fetched once for each successful
                    // start.
                    timer.schedule(timerTask, 0, 1000);
                    timer.schedule(soundTask, 0, 166);
                    getDeviceParams();
                    break;
                case MSG_START_VOICE_TALK_FAILED:
                    view.invalidAllView();
                    break;
                case MSG_STOP_VOICE_TALK_SUCCESS:
                    // Timers stop on both stop outcomes, so time and volume updates end even when
                    // the device reports a failed stop.
                    stopTimer();
                    view.showStopVoiceTalk(true);
                    break;
                case MSG_STOP_VOICE_TALK_FAILED:
                    stopTimer();
                    view.showStopVoiceTalk(false);
                    break;
                case MSG_UPDATE_TALK_TIME:
                    // The value is shown before it is incremented. A fresh call shows 0 on the
                    // first tick and 1 one second later. A resumed call starts from the speak_time
                    // carried in the bundle.
                    view.updateSpeakTime(CommonUtils.getShowTime(speakTime));
                    speakTime++;
                    break;
                case MSG_UPDATE_TALK_SOUND:
                    view.updateIntercomVolume(getIntercomVolume());
                    break;
            }
            return false;
        }
    });

    VoiceBellCallContract.View view;

    @Inject
    public VoiceBellCallPresenter(VoiceBellCallContract.View view) {
        this.view = view;
    }


    /**
     * Must run before the other calls, because it sets cameraInfo, deviceController and the mode
     * flags. If cameraInfo ends up null it returns early and deviceController stays null, so the
     * later device calls skip their work and getIntercomVolume returns 0.
     */
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (bundle != null) {
            isFloatingBack = bundle.getBoolean("floating_back", false);
            fragmentType = bundle.getInt("fragment_type", 1);
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            speakTime = bundle.getInt("speak_time", 0);
        }
        if (cameraInfo == null) {
            return;
        }
        deviceTypeId = cameraInfo.getDevTypeID();
        deviceController = FenrofenUser.getInstance().getBellController();

        // When returning from a floating window with a live connection, no new talk request is
        // sent. isTalking is set directly, and the success message restarts the timers and view
        // state. When the connection is gone, a fresh connect and talk are started.
        if (isFloatingBack) {
            if (deviceController != null && deviceController.isConnected()) {
                keepAlive();
                isTalking = true;
                handler.sendEmptyMessage(MSG_START_VOICE_TALK_SUCCESS);
            } else {
                keepAlive();
                startVoiceTalk();
            }
        } else {
            // Outside a floating return, the heartbeat and talk start only when fragmentType is 0.
            // The default of 1 starts nothing here.
            if (fragmentType == 0) {
                keepAlive();
                startVoiceTalk();
            }
        }
    }

    /**
     * Sends a heartbeat at once and then every 10 seconds on its own timer thread, until stopTimer
     * cancels it.
     */
    private void keepAlive() {
        if (keepAliveTimer == null) {
            keepAliveTimer = new Timer();
            keepAliveTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendBellKeepAlive();
                }
            }, 0, 10 * 1000);
        }
    }

    private void sendBellKeepAlive() {
        // Relies on cameraInfo being non-null. initData checks this before any keepAlive call.
        FenrofenUser.getInstance().postSendBellHeartBeat(cameraInfo.getDeviceID());
    }

    /**
     * Re-reads the controller from FenrofenUser instead of using the cached field. If none is
     * available it returns, and no failure message reaches the view.
     */
    private void startVoiceTalk() {
        deviceController = FenrofenUser.getInstance().getBellController();
        if (deviceController == null) {
            return;
        }
        startConnect();
    }

    /**
     * Connects only when the controller is not already connected. The direct path and the
     * connect-success callback both end in startVoiceTalkImpl.
     */
    private void startConnect() {
        if (deviceController != null) {
            if (deviceController.isConnected()) {
                startVoiceTalkImpl();
            } else {
                // On connect failure a log is written, and the view gets a failure message.
                deviceController.startConnect(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.i("tag", "voiceBell--startConnect--success：" + s);
                        startVoiceTalkImpl();
                    }

                    @Override
                    public void onFailed(String s) {
                        Logger.i("tag", "voiceBell--startConnect--failed：" + s);
                        if (handler != null && !view.isViewClose()) {
                            handler.sendEmptyMessage(MSG_START_VOICE_TALK_FAILED);
                        }
                    }
                });
            }
        }
    }

    private void startVoiceTalkImpl() {
        // On success, isTalking is set before the message is posted, so the timer tasks see it on
        // their first run. Both callbacks drop the result when the view is closed, and isTalking
        // then stays false. The volume listener is empty; volume is polled through
        // getIntercomVolume instead.
        deviceController.startVoiceTalk(3, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i("tag", "voiceBell--startVoiceTalk--success：" + s);
                if (handler != null && !view.isViewClose()) {
                    isTalking = true;
                    handler.sendEmptyMessage(MSG_START_VOICE_TALK_SUCCESS);
                }
            }

            @Override
            public void onFailed(String s) {
                Logger.i("tag", "voiceBell--startVoiceTalk--failed：" + s);
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_START_VOICE_TALK_FAILED);
                }
            }
        }, new FenrofenDeviceTalkVolumeListener() {
            @Override
            public void onFailed(String s) {
            }

            @Override
            public void onTalkVolume(int volume) {
            }
        });
    }

    private void getDeviceParams() {
        // cameraInfo is set on FenrofenUser before the request because getDeviceParams takes no
        // device argument.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams != null) {
                    // The first flag is true for any power type other than 1, and the charging
                    // flag only for charge status 1. A null result leaves the view unchanged,
                    // while a failure passes false, false and 0.
                    view.showBatteryPercent(deviceParams.getPowerType() != 1, deviceParams.getChargeStatus() == 1, deviceParams.getBatteryPercent());
                }
            }

            @Override
            public void onFailed(int i, String s) {
                view.showBatteryPercent(false, false, 0);
            }
        });
    }

    /**
     * Called every 166 ms from the sound tick. It returns 0 when no controller is set.
     */
    private int getIntercomVolume() {
        if (deviceController != null) {
            return deviceController.getIntercomVolume();
        }
        return 0;
    }

    @Override
    public void finish() {
        stopConnect();
        stopTimer();
    }

    private void stopConnect() {
        if (deviceController != null) {
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "voiceBell--stopConnect--success：" + s);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i("tag", "voiceBell--stopConnect--failed：" + s);
                }
            });
        }
    }

    /**
     * Each timer is null-checked and then reset to null, so a repeated call, such as from finish
     * and then the stop-success message, does nothing the second time.
     */
    private void stopTimer() {
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void startChangeVoice(int type) {
        if (deviceController != null) {
            deviceController.startChangeVoice(type, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "voiceBell--startChangeVoice--success：" + s);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i("tag", "voiceBell--startChangeVoice--failed：" + s);
                }
            });
        }
    }

    @Override
    public void stopChangeVoice() {
        if (deviceController != null) {
            deviceController.stopChangeVoice(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "voiceBell--stopChangeVoice--success：" + s);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i("tag", "voiceBell--stopChangeVoice--failed：" + s);
                }
            });
        }
    }

    @Override
    public void stopVoiceTalk() {
        // Does nothing unless a talk is active. On success it clears isTalking and closes the
        // connection through finish. On failure the Handler only stops the timers, and the
        // connection stays open. If the view has closed, neither outcome changes any state.
        if (deviceController != null && isTalking) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "voiceBell--stopVoiceTalk--success：" + s);
                    if (handler != null && !view.isViewClose()) {
                        isTalking = false;
                        finish();
                        handler.sendEmptyMessage(MSG_STOP_VOICE_TALK_SUCCESS);
                    }
                }

                @Override
                public void onFailed(String s) {
                    Logger.i("tag", "voiceBell--stopVoiceTalk--failed：" + s);
                    if (handler != null && !view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_STOP_VOICE_TALK_FAILED);
                    }
                }
            });
        }
    }

    @Override
    public void startRecordVoice() {
        // The record view is shown regardless of talk state. Device recording starts only while
        // talking.
        view.showRecordView(true);

        if (deviceController != null && isTalking) {
            Logger.i("tag", "voiceBell--startRecordVoice--Path：" + getVoicePath());
            deviceController.startRecordWav(getVoicePath(), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "voiceBell--startRecordVoice--success：" + s);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i("tag", "voiceBell--startRecordVoice--failed：" + s);
                }
            });
        }
    }

    @Override
    public void stopRecordVoice() {
        // As with starting, the record view is hidden even when no talk is active.
        view.showRecordView(false);

        if (deviceController != null && isTalking) {
            deviceController.stopRecordWav(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i("tag", "voiceBell--stopRecordVoice--success：" + s);
                }

                @Override
                public void onFailed(String s) {
                    Logger.i("tag", "voiceBell--stopRecordVoice--failed：" + s);
                }
            });
        }
    }

    /**
     * Builds recordingsPath, then pp_, then the 14-digit yyyyMMddHHmmss stamp, then .wav. Because
     * the parts are joined directly, recordingsPath must already end with a separator. The name
     * has one-second resolution, so two recordings started in the same second get the same path.
     */
    private String getVoicePath() {
        String recordingsPath = FileUtil.getInstance().getRecordVoicePath();
        CommonUtils.checkFileExist(recordingsPath);
        String fileName = "pp_" + CommonUtils.formatDateToString(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".wav";
        String mParentPath = recordingsPath + fileName;
        return mParentPath;
    }

    @Override
    public void setMute(boolean enable) {
        // Ignored unless talking, and the flag is passed to the controller unchanged.
        if (deviceController != null && isTalking) {
            deviceController.setMute(enable);
        }
    }

    @Override
    public void setMicrophoneEnable(int type) {
        // type is forwarded unchanged, and the controller defines what it means.
        if (deviceController != null && isTalking) {
            deviceController.setMicrophoneEnable(type);
        }
    }
}
