/*
 * Drives one incoming doorbell call for a view: initData parses the call JSON from the bundle,
 * builds a device controller, posts an ongoing notification and arms a ring timeout. Answering
 * goes through onBellAnswer, which asks the server whether the call is still valid before
 * acceptSuccess posts MSG_ACCEPT and starts a 10-second keep-alive. Connecting runs connectIPC,
 * then setConnect, then realStartConnect, and may happen before or after acceptance. The two paths
 * meet in the handler, and preview starts once both isConnect and isAccept are true. Many SDK,
 * timer and broadcast callbacks pass results to the single handler as message codes, and onDestroy
 * nulls that handler so callbacks that check it go quiet.
 */
package com.dormelin.weeye.presenter.device;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.BellCallActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * 功能描述：门铃来电逻辑处理
 */
public class BellCallPresenter implements BellCallContract.Presenter {

    private static final String TAG = "BellCall";
    /**
     * The view is used as the Context only when it is one; otherwise context stays null, and
     * initVideoData and createNotification would fail on it. The call with a null bundle returns
     * at once, so nothing is loaded here and the owner must call initData again with a bundle that
     * carries "bellInfo".
     */
    @Inject
    public BellCallPresenter(BellCallContract.View view) {
        this.view = view;
        if (view instanceof Context)
            context = (Context) view;
        initData(context, null);
    }

    /**
     * Posted by getDeviceparams on success; the handler only asks the view to refresh its voice
     * icon.
     */
    private static final int DEVICE_PARAMS_SUCCESS = 4352;

    /**
     * 接受成功
     */
    private static final int MSG_ACCEPT = 4097;
    /**
     * 连接成功
     */
    private static final int MSG_CONNECT_IPC_SUCCESS = 4098;
    /**
     * 通话超时时间到
     */
    private static final int MSG_CALL_TIME_OUT = 4099;
    /**
     * 连续呼叫
     */
    private static final int MSG_CALLCALL = 4100;
    /**
     * 刷新图片
     */
    private static final int MSG_REFRESH_IMG = 4101;
    /**
     * 连接失败
     */
    private static final int MSG_CONNECT_IPC_FAILED = 4102;
    /**
     * 隐藏缓冲界面
     */
    private static final int MSG_HIDE_PLAY_LOADING = 4103;
    /**
     * 发送文字留言
     */
    private static final int MSG_SEND_WORD = 4104;
    private static final int MESSAGE_STOP_TALK_FAILED = 4105;
    /**
     * 开启对讲成功
     */
    private static final int MESSAGE_TALK_SUCCESS = 4112;
    /**
     * 连接失败：密码错误
     */
    private final int MSG_CONNECT_FAILED_ERROR_PWD = 4368;
    /**
     * 开启对讲失败
     */
    private final int MESSAGE_TALK_FAILED = 4113;
    /**
     * 显示隐藏缓冲动画
     */
    private final int MSG_PLAYING = 4114;
    /**
     * 更新通话时间
     */
    private final int MESSAGE_UPDATE_TIME = 1013;

    /**
     * 开启降噪成功
     */
    private final int MESSAGE_TALK_AGAIN_SUCCESS = 4116;

    /**
     * Retry budget for realStartConnect: each failure that is not a wrong password decrements it
     * and retries after 1.5 s. Starting from 2, the first failure leaves 1, the second leaves 0,
     * and the third posts MSG_CONNECT_IPC_FAILED, so there are three attempts in all.
     */
    private int reconnectionTimes = 2;

    /**
     * Set by MSG_CONNECT_IPC_SUCCESS and cleared by a connect failure or connectOtherBell; it
     * decides whether acceptance starts preview at once and whether a P2P voice mail can be sent.
     */
    private boolean isConnect = false;
    /**
     * Holds the last image URL delivered through MSG_REFRESH_IMG; setVideoPwdDialog falls back to
     * it when the call JSON has no imgUrl.
     */
    private String imgUrl = "";
    /**
     * Every close path in this presenter clears this flag before calling closeActivity; because it
     * is package-private, other classes in the package can read it.
     */
    boolean mIsStoppedByAMSOnce = false;

    /**
     * Ring timeout in milliseconds, used as the delay of MSG_CALL_TIME_OUT. The user's ring
     * duration is in seconds and overrides the default, so "30" becomes 30000.
     */
    private int CALL_TIME_OUT = 40000;
    private String mStreamID = "1";

    private BellCallContract.View view;
    private Context context;

    /**
     * Created with the Looper of the thread that builds the presenter, so all view updates in the
     * switch run on that thread. onDestroy removes pending messages and sets this field to null,
     * which is why senders and this callback test it first. The callback always returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (handler == null) {
                return false;
            }
            switch (msg.what) {
                // The text is shown before the counter is incremented, so the first tick displays
                // 00:00 and the counter then moves to 1.
                case MESSAGE_UPDATE_TIME:
                    view.updateSpeakTime(getSpeakTime(speakTime));
                    speakTime++;
                    break;
                // Talk was restarted after enabling noise reduction, so the chosen voice-change
                // type is applied again. If no timer has run yet it starts one; otherwise the
                // running timer keeps ticking and the count restarts from zero.
                case MESSAGE_TALK_AGAIN_SUCCESS:
                    view.hideVideoLoadingView();
                    view.showPrepareView(false, "");
                    view.showTalkingView(true, true);
                    setSoundTouch(currentSoundTouchType);
                    if (speakTime == 0) {
                        if (timerTask == null) {
                            startTimerTask();
                        }
                    } else {
                        speakTime = 0;
                    }
                    break;
                case DEVICE_PARAMS_SUCCESS:
                    view.setVoiceIcon();
                    break;
                case MSG_CONNECT_FAILED_ERROR_PWD:
                    setVideoPwdDialog();
                    break;
                case MSG_SET_RELAY_SUCCESS:
                    view.showToast(R.string.scene_log_exec_success);
                    break;
                case MSG_SET_RELAY_FAILED:
                    view.showToast(R.string.scene_log_exec_failure);
                    break;
                // Connection may have been deferred until acceptance (see connectIpcIfNeed), so it
                // is started here. Device type 6 leaves for the voice-only talk screen and never
                // sets isAccept. For other types, preview starts now if already connected;
                // otherwise MSG_CONNECT_IPC_SUCCESS starts it later because isAccept is already
                // true.
                case MSG_ACCEPT:
                    if (!connectBeforeAcceptCall) {
                        connectIPC();
                    }
                    if (6 == bellInfo.getDevTypeID()) {
                        view.goVoiceBellTalk();
                        break;
                    }
                    if (isConnect) {
                        startPreview();
                    }
                    isAccept = true;
                    view.showAcceptView();
                    break;
                // This is the other half of the accept/connect rendezvous. Whichever of MSG_ACCEPT
                // and this message arrives second calls startPreview.
                case MSG_CONNECT_IPC_SUCCESS:
                    isReturn = true;
                    isConnect = true;
                    if (isAccept) {
                        startPreview();
                    }
                    break;
                // The timeout is armed in initVideoData and closes the screen only if nobody
                // accepted; removeTimeOutMsg cancels it outright.
                case MSG_CALL_TIME_OUT:
                    if (!isAccept) {
                        mIsStoppedByAMSOnce = false;
                        view.closeActivity();
                    }
                    break;
                // The object carries the JSON of a call from another device, already stored as
                // bellJsonInfo by CallReceiver. After acceptance it is offered as a second call;
                // before acceptance the call view is simply reset.
                case MSG_CALLCALL: {
                    BaseJSONObject obj = (BaseJSONObject) msg.obj;
                    if (isAccept) {
                        if (obj != null) {
                            view.showReceiveAgain(obj);
                        }
                    } else {
                        view.resetCallView();
                    }
                    break;
                }
                case MSG_REFRESH_IMG:
                    imgUrl = (String) msg.obj;
                    view.showImageContent(imgUrl);
                    break;
                // isReturn is set on both success and failure, marking that a connect attempt has
                // come back whatever its outcome.
                case MSG_CONNECT_IPC_FAILED:
                    isConnect = false;
                    isReturn = true;
                    view.showRefreshView();
                    break;
                case MSG_HIDE_PLAY_LOADING:
                    view.hideLoadingView();
                    view.hideVideoLoadingView();
                    break;
                // This is the delayed step of sendVoiceMailFromP2pDelayed. The connection is
                // checked only when the message is delivered, 500 ms after the request, and
                // without a connection the screen closes without sending.
                case MSG_SEND_WORD:
                    if (isConnect) {
                        sendVoiceMailFromP2p((String) msg.obj);
                    } else {
                        mIsStoppedByAMSOnce = false;
                        view.closeActivity();
                    }
                    break;
                case MESSAGE_STOP_TALK_FAILED:
                    view.showTalkingView(true, true);
                    break;
                // Clearing stopTime lets the timer task post MESSAGE_UPDATE_TIME again; the timer
                // start and reset follow the same rule as MESSAGE_TALK_AGAIN_SUCCESS.
                case MESSAGE_TALK_SUCCESS:
                    view.hideVideoLoadingView();
                    view.showPrepareView(false, "");
                    view.showTalkingView(true, true);
                    stopTime = false;
                    if (speakTime == 0) {
                        if (timerTask == null) {
                            startTimerTask();
                        }
                    } else {
                        speakTime = 0;
                    }
                    break;
                case MESSAGE_TALK_FAILED:
                    view.showTalkingView(false, false);
                    break;
                // Posted by stopListener when the player reports code 10.
                case MSG_PLAYING:
                    view.hideVideoLoadingView();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private CallReceiver callReceiver;

    /**
     * The raw call JSON from the bundle. createNotification puts it back into the notification's
     * intent, so tapping the notification reopens the call screen with the same data.
     */
    private String bellJsonStr;
    /**
     * Parsed call JSON, used for msgID matching and time checks; CallReceiver replaces it when a
     * call arrives from a different device, although bellInfo is not replaced there.
     */
    private BaseJSONObject bellJsonInfo;
    private CameraInfo bellInfo;
    private Disposable disposable;

    private Dialog wordDialog;

    private String mVideoType;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    private SharedPreferences mVideoTypePreferences;
    /**
     * Elapsed talk time in whole seconds, advanced by one on each timer tick delivered to the
     * handler.
     */
    private int speakTime = 0;
    /**
     * While true, timer ticks are skipped instead of posting time updates.
     */
    private boolean stopTime = false;
    /**
     * A java.util.Timer cannot schedule again after cancel(), so once onDestroy has cancelled it
     * the talk timer cannot be restarted on this instance.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    private FenrofenDeviceController deviceController;
    /**
     * Created lazily by the first acceptSuccess and cancelled in onDestroy, so repeated accepts
     * never schedule a second heartbeat.
     */
    private Timer keepAliveTimer;
    boolean isReturn = false;
    private boolean isAccept = false;
    private CameraInfo nextBellInfo;

    private LocalBroadcastManager mReceiverManager;
    /**
     * True means connect as soon as the call screen is up; connectIpcIfNeed switches it to false
     * for device type 15, and MSG_ACCEPT then connects instead.
     */
    private boolean connectBeforeAcceptCall = true;

    public CameraInfo getBellInfo() {
        return bellInfo;
    }

    public void setBellInfo(CameraInfo bellInfo) {
        this.bellInfo = bellInfo;
    }

    public BaseJSONObject getBellJsonInfo() {
        return bellJsonInfo;
    }

    public FenrofenDeviceController getDeviceController() {
        return deviceController;
    }

    public int getCurrentSoundTouchType() {
        return currentSoundTouchType;
    }

    public void setCurrentSoundTouchType(int currentSoundTouchType) {
        this.currentSoundTouchType = currentSoundTouchType;
    }

    public ArrayList<VoiceMailInfo> getCustomVoiceMailList() {
        return customVoiceMailList;
    }

    /**
     * Reads the SDK user's cached parameters; openTheDoor copes with a null result.
     */
    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Loads the call in this order: voice mail list, ring timeout, call JSON, video setup, the
     * local receiver for follow-up calls, and the sticky image subscription. A JSON parse failure
     * is only logged, which skips initVideoData, so no controller, notification or timeout is
     * created.
     */
    @Override
    public void initData(Context context, Bundle b) {
        if (b == null)
            return;

        if (customVoiceMailList == null) {
            customVoiceMailList = new ArrayList<VoiceMailInfo>();
        }

        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getRingDuration())) {
            CALL_TIME_OUT = Integer.valueOf(userInfo.getRingDuration()) * 1000;
        }
        bellJsonStr = b.getString("bellInfo");
        try {
            bellJsonInfo = new BaseJSONObject(bellJsonStr);
            bellInfo = JsonUtil.getCameraInfo(bellJsonInfo);
            // optInt yields 0 when the JSON has no channel.
            int channel = bellJsonInfo.optInt("channel");
            bellInfo.setNvrChannelId(channel);
            initVideoData();
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }


        // Registered with LocalBroadcastManager, so only broadcasts sent inside this process with
        // this action reach CallReceiver; onDestroy unregisters it.
        callReceiver = new CallReceiver();
        IntentFilter filter = new IntentFilter("fenrofen.bell.callcall");
        mReceiverManager = LocalBroadcastManager.getInstance(context);
        mReceiverManager.registerReceiver(callReceiver, filter);

        // A sticky subscription also receives an image event posted before this point. The sticky
        // copy is removed at once so it does not replay, and events whose msgID differs from this
        // call are ignored while the subscription stays open. The first matching event disposes it
        // even when the image URL is empty.
        disposable = RxBus.getInstance().toObservableSticky(RxEvent.RefreshImage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshImage -> {
                    RxBus.getInstance().removeStickyEvent(RxEvent.RefreshImage.class);
                    String bellStr = refreshImage.bellInfo;
                    BaseJSONObject mobj = new BaseJSONObject(bellStr);
                    if (!TextUtils.equals(mobj.optString("msgID"), bellJsonInfo.optString("msgID"))) {
                        return;
                    }
                    String mImg = mobj.getString("imgUrl");
                    if (mImg != null && !mImg.equals("")) {
                        Message msg = Message.obtain();
                        msg.obj = mImg;
                        msg.what = MSG_REFRESH_IMG;
                        if(handler != null){
                            handler.sendMessage(msg);
                        }
                    }
                    disposable.dispose();
                });
    }

    /**
     * Picks the stream quality remembered for this device, matches it against the qualities the
     * device reports, and binds a new controller to the call's device with stream type 0. Without
     * a logged-in user it closes the screen before the notification or timeout is created.
     */
    private void initVideoData() {
        mVideoTypePreferences = context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        if (mVideoTypePreferences != null) {
            mVideoType = CommonUtils.getCurrentStreamId(mVideoTypePreferences, bellInfo) + "";
        }
        initVideoList();
        VideoTypeInfo videoTypeInfo = getVideoTypeByStreamId(mVideoType);
        if (videoTypeInfo != null) {
            mStreamID = videoTypeInfo.getStreamId();
        }
        deviceController = new FenrofenDeviceController();
        deviceController.setStreamType(0);
        deviceController.setCameraInfo(bellInfo);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo == null) {
            view.closeActivity();
            return;
        }
        String mserverip = userInfo.getAudioServer();
        if (TextUtils.isEmpty(mserverip)) {
            mserverip = FenrofenDeviceController.mserverip;
        }
        // When either the device tp or version ID is missing, both voice parameters use the
        // placeholder "unkown".
        if (TextUtils.isEmpty(bellInfo.getTp())
                || TextUtils.isEmpty(bellInfo.getDeviceVersionID())) {
            deviceController.setVoiceParams(mserverip, String.valueOf(userInfo.getUserID()),
                    "unkown", "unkown");
        } else {
            deviceController.setVoiceParams(mserverip, String.valueOf(userInfo.getUserID()),
                    bellInfo.getTp(), bellInfo.getDeviceVersionID());
        }
        createNotification();
        if (handler != null) {
            // The ring timeout is counted from initialisation, not from any later event.
            handler.sendEmptyMessageDelayed(MSG_CALL_TIME_OUT, CALL_TIME_OUT);//延时
        }
    }

    /**
     * 对讲时间
     */
    private void startTimerTask() {
        // Runs on the Timer's own thread, so it only posts MESSAGE_UPDATE_TIME and leaves view
        // work to the handler; the period is 1000 ms with no initial delay.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!stopTime && handler != null) {
                    handler.sendEmptyMessage(MESSAGE_UPDATE_TIME);
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Splits seconds into h:mm:ss and shows hours only when non-zero. For example, 3725 gives hour
     * 1, minute 2 and second 5, so "01:02:05", while 59 gives "00:59". Hours of 100 or more print
     * in full.
     */
    private String getSpeakTime(int speakTime) {
        String hour = "";
        int minuteTemp = speakTime / 60 % 60;
        int hourTemp = speakTime / 3600;
        int secondTemp = speakTime % 60;
        if (hourTemp > 0) {
            if (hourTemp < 10) {
                hour = "0" + String.valueOf(hourTemp) + ":";
            } else {
                hour = String.valueOf(hourTemp) + ":";
            }
        }
        String minuteStr = minuteTemp < 10 ? "0" + String.valueOf(minuteTemp) : String.valueOf(minuteTemp);
        String secondStr = secondTemp < 10 ? "0" + String.valueOf(secondTemp) : String.valueOf(secondTemp);
        return hour + minuteStr + ":" + secondStr;
    }


    /**
     * Returns the first entry whose stream ID equals the argument, and otherwise the first entry
     * of the list as a default quality.
     */
    private VideoTypeInfo getVideoTypeByStreamId(String streamId) {
        for (VideoTypeInfo videoTypeInfo : mVideoTypeLists) {
            if (videoTypeInfo.getStreamId().equals(streamId)) {
                return videoTypeInfo;
            }
        }
        if (null == mVideoTypeLists || mVideoTypeLists.size() == 0) {
            view.closeActivity();
        }
        return mVideoTypeLists.get(0);
    }

    /**
     * Both the success and failure callbacks close the screen, so the call ends either way; hms 1
     * calls this path with an empty path.
     */
    private void sendVoiceMailFromP2p(String path) {
        if (deviceController != null && deviceController.isConnected()) {
            view.showLoading();
            deviceController.sendVoiceMail(path, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String success) {
                    mIsStoppedByAMSOnce = false;
                    view.closeActivity();
                }

                @Override
                public void onFailed(String error) {
                    //否则，所有关闭来电的操作皆关闭页面
                    mIsStoppedByAMSOnce = false;
                    view.closeActivity();
                }
            });
        } else {
            //否则，所有关闭来电的操作皆关闭页面
            mIsStoppedByAMSOnce = false;
            view.closeActivity();
        }
    }

    /**
     * When the broadcast carries the action "notification_cancelled", it reposts the call
     * notification so it reappears after being dismissed.
     */
    class NotificationRemoveReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("notification_cancelled")) {
                createNotification();
            }
        }
    }

    /**
     * Posts MSG_ACCEPT first, then starts a heartbeat that runs immediately and every 10 s; the
     * null check keeps repeated accepts to a single timer.
     */
    private void acceptSuccess() {
        if(handler != null){
            handler.sendEmptyMessage(MSG_ACCEPT);
        }
        if (keepAliveTimer == null) {
            keepAliveTimer = new Timer();
            keepAliveTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendBellKeepAlive();
                }
            }, 0, 10000);
        }
    }

    /**
     * Device type 6 starts voice talk in mode 3 with no video. Other types parse the stored
     * quality and fall back to 1 on any exception; a null mVideoType, for example, throws
     * NumberFormatException and so uses 1.
     */
    private void startPreview() {
        if (bellInfo.getDevTypeID() == 6) {//纯语音门铃
            deviceController.startVoiceTalk(3, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String success) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MESSAGE_TALK_SUCCESS);
                    }
                }

                @Override
                public void onFailed(String error) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                        handler.sendEmptyMessage(MESSAGE_TALK_FAILED);
                    }
                }
            }, new FenrofenDeviceTalkVolumeListener() {
                @Override
                public void onFailed(String msg) {

                }

                @Override
                public void onTalkVolume(int volume) {

                }
            });
        } else {
            view.setPwdViewGone();
            int videoType;
            try {
                videoType = Integer.parseInt(mVideoType);
            } catch (Exception e) {
                e.printStackTrace();
                videoType = 1;
            }
            view.showVoiceView(true);
            if (view.isMultiCamera()) {
                Logger.i(TAG, "isMultiCamera");
                startMultiPreview(videoType);
            } else {
                Logger.i(TAG, "startSinglePreview");
                startSinglePreview(videoType);
            }
        }
    }

    /**
     * 多路画面的预览操作
     */
    private void startMultiPreview(int videoType) {
        // Binds stream vId 3 to the first surface and vId 4 to the second, along with each
        // stream's ptz value; other vIds are left unassigned. The array returned by
        // getMultiVideoView must have at least two slots for the index lookups.
        final PPSGLSurfaceView[] glSurfaceViews = view.getMultiVideoView();
        ArrayList<MscInfo> mscInfo = FenrofenDeviceUtil.getMscInfo(bellInfo);
        for (int i = 0; i < mscInfo.size(); i++) {
            Integer vId = mscInfo.get(i).getVId();
            Integer ptz2 = mscInfo.get(i).getPtz2();
            if (vId == 3) {
                if (glSurfaceViews[0] != null) {
                    glSurfaceViews[0].setvId(vId);
                    glSurfaceViews[0].setPtz(ptz2);
                }
            } else if (vId == 4) {
                if (glSurfaceViews[1] != null) {
                    glSurfaceViews[1].setvId(vId);
                    glSurfaceViews[1].setPtz(ptz2);
                }
            }
        }

        // Every surface, including one the loop did not touch, is tagged with whatever vId it
        // currently holds.
        for (PPSGLSurfaceView pps : glSurfaceViews) {
            pps.setStreamTag(pps.getvId());
        }

        // On success it hides loading, mutes unless the view's sound box is checked, and starts
        // talk in mode 2 when the talk box is checked. Each talk result is reported through the
        // handler.
        deviceController.startPreview(glSurfaceViews, videoType, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                if (handler == null)
                    return;
                handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                deviceController.setMute(!view.isSoundCheck());
                if (view.isTalkCheck()) {
                    deviceController.startVoiceTalk(2, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String success) {
                            if (handler != null) {
                                handler.sendEmptyMessage(MESSAGE_TALK_SUCCESS);
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            if (handler != null) {
                                handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                                handler.sendEmptyMessage(MESSAGE_TALK_FAILED);
                            }
                        }
                    }, new FenrofenDeviceTalkVolumeListener() {
                        @Override
                        public void onFailed(String msg) {

                        }

                        @Override
                        public void onTalkVolume(int volume) {

                        }
                    });
                }
            }

            @Override
            public void onFailed(String error) {
                if (handler == null)
                    return;
                // Error code -10 is handled by hiding loading, unmuting and starting talk anyway,
                // and it returns without the failure path. Any other code, a missing code or an
                // unparsable error string falls through to MSG_CONNECT_IPC_FAILED.
                try {
                    BaseJSONObject baseJson = new BaseJSONObject(error);
                    if (baseJson.has("code")) {
                        int code = baseJson.optInt("code");
                        if (code == -10) {
                            handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                            deviceController.setMute(false);
                            deviceController.startVoiceTalk(2, new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String success) {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(MESSAGE_TALK_SUCCESS);
                                    }
                                }

                                @Override
                                public void onFailed(String error) {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                                        handler.sendEmptyMessage(MESSAGE_TALK_FAILED);
                                    }
                                }
                            }, new FenrofenDeviceTalkVolumeListener() {
                                @Override
                                public void onFailed(String msg) {

                                }

                                @Override
                                public void onTalkVolume(int volume) {

                                }
                            });
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(MSG_CONNECT_IPC_FAILED);
            }
        }, stopListener);
    }

    /**
     * Shared by both preview paths; error code 10 hides the video loading view, and every other
     * code is ignored.
     */
    FenrofenDeviceVideoStopListener stopListener = errorCode -> {
        if(handler == null) return;
        if (errorCode == 10) {
            handler.sendEmptyMessage(MSG_PLAYING);
        }
    };

    /**
     * 单路画面的预览操作
     */
    private void startSinglePreview(int videoType) {
        // Same flow as startMultiPreview but with one surface, including the -10 handling, so a
        // change to either path must be made in both.
        deviceController.startPreview(view.getVideoView(), videoType, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                if (handler == null)
                    return;
                handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                deviceController.setMute(!BellCallPresenter.this.view.isSoundCheck());
                if (BellCallPresenter.this.view.isTalkCheck()) {
                    deviceController.startVoiceTalk(2, new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String success) {
                            if (handler != null) {
                                handler.sendEmptyMessage(MESSAGE_TALK_SUCCESS);
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            if (handler != null) {
                                handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                                handler.sendEmptyMessage(MESSAGE_TALK_FAILED);
                            }
                        }
                    }, new FenrofenDeviceTalkVolumeListener() {
                        @Override
                        public void onFailed(String msg) {

                        }

                        @Override
                        public void onTalkVolume(int volume) {

                        }
                    });
                }
            }

            @Override
            public void onFailed(String error) {
                if (handler == null)
                    return;
                try {
                    BaseJSONObject baseJson = new BaseJSONObject(error);
                    if (baseJson.has("code")) {
                        int code = baseJson.optInt("code");
                        if (code == -10) {
                            handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                            deviceController.setMute(false);
                            deviceController.startVoiceTalk(2, new FenrofenDeviceListener() {
                                @Override
                                public void onSuccess(String success) {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(MESSAGE_TALK_SUCCESS);
                                    }
                                }

                                @Override
                                public void onFailed(String error) {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                                        handler.sendEmptyMessage(MESSAGE_TALK_FAILED);
                                    }
                                }
                            }, new FenrofenDeviceTalkVolumeListener() {
                                @Override
                                public void onFailed(String msg) {

                                }

                                @Override
                                public void onTalkVolume(int volume) {

                                }
                            });
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(MSG_CONNECT_IPC_FAILED);
            }
        }, stopListener);
    }

    /**
     * The path most recently built by getPicturePath.
     */
    private String currentPath;
    /**
     * Resolved once when the presenter is constructed.
     */
    private final String DOCUMENT_SCREENSHOTS_VIDEOS_PATH = FileUtil.getInstance().getScreenshotsVideosPath();

    /**
     * Captures the current frame of the single video view into the given path; only success is
     * forwarded, through view.snapPlay, and failures are dropped.
     */
    private void takePhoto(String path) {
        view.getVideoView().takephoto(path, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String successMsg) {
                view.snapPlay(path);
            }

            @Override
            public void PPFailureError(String errorMsg) {

            }
        });
    }

    private void isExist(String pathOne) {
        File file = new File(pathOne);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Builds the path as base/deviceId/pp_ plus a 14-digit yyyyMMddHHmmss stamp plus .jpg,
     * creating the folder first. Two captures within the same second get the same name.
     */
    private String getPicturePath(String psk) {
        this.isExist(DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + psk);
        currentPath = DOCUMENT_SCREENSHOTS_VIDEOS_PATH + "/" + psk + "/" + "pp_" + this.getDateTime(-1) + ".jpg";
        return currentPath;
    }

    /**
     * A negative argument means the current time. The fixed locale keeps the digits and pattern
     * the same whatever the device language.
     */
    private String getDateTime(long times) {
        if (times < 0) {
            times = System.currentTimeMillis();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String date = simpleDateFormat.format(new Date(times));
        return date;
    }

    /**
     * 创建来电通知
     */
    private void createNotification() {
        // Posts an ongoing, silent notification whose tap reopens BellCallActivity with the same
        // call JSON and whose delete action targets NotificationRemoveReceiver. The two
        // PendingIntents use distinct request codes. Any notification under this call's msgID is
        // cancelled first, and the fixed ID 288 makes each repost replace the previous one.
        Logger.d("notification", "产生通知");

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This ID needs to be unique within the app.
        String CHANNEL_ID = CommonFunction.CHANNEL_BELL_CALL_ID;

        Intent intent = new Intent(context, BellCallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bellInfo", bellJsonStr);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent removeIntent = new Intent(context, NotificationRemoveReceiver.class);

        // From Android 12, PendingIntents must declare mutability, so FLAG_IMMUTABLE is added
        // there and no flag is used on older versions.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, flag))
                .setDeleteIntent(PendingIntent.getBroadcast(context, 1, removeIntent, flag))
                .setSmallIcon(R.mipmap.ic_small_app)
                .setSound(null)
                .setContentTitle(context.getString(R.string.real_app_name))
                .setOngoing(true)
                .setLights(0, 0, 0)
                .setSound(null)
                .setVibrate(new long[]{0})
                .setColor(ContextCompat.getColor(context, R.color.color_main))
                .setDefaults(8);
        // Message type 201 selects a different content text; every other type uses the answer-page
        // text.
        if (bellInfo.getMsgType() == 201) {
            builder.setContentText(context.getString(R.string.com_return_someone_call_page));
        } else {
            builder.setContentText(context.getString(R.string.com_return_answer_page));
        }
        // Notification grouping exists from Android N, so the group is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setGroup("BellCall").setGroupSummary(false);
        }
        Notification callNotification = builder.build();
        notificationManager.cancel(bellJsonInfo.optInt("msgID"));
        notificationManager.notify(288, callNotification);
    }

    /**
     * Handles follow-up broadcasts in three ways. JSON with acceptUser means someone answered: the
     * same device closes this screen, while another device only hides the second-call view. A
     * repeated msgID only fills in a missing image. A new msgID from a different serial number
     * becomes the current JSON and is posted as MSG_CALLCALL; a new msgID from the same serial
     * number is ignored.
     */
    public class CallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.i(TAG, "BellCall-CallReceiver--");
            Bundle bundle = intent.getExtras();
            String bellJson = bundle.getString("bellInfo");
            Logger.i(TAG, "BellCall-CallReceiver-- " + bellJson);
            try {
                BaseJSONObject jsonObject = new BaseJSONObject(bellJson);
                CameraInfo cameraInfo = JsonUtil.getCameraInfo(jsonObject);
                if (jsonObject.has("acceptUser")) {//判断是否另一个门广播过来
                    if (cameraInfo.getDeviceID().equals(bellInfo.getDeviceID())) {
                        Logger.i(TAG, "BellCall-CallReceiver-当前门铃被接听");
                        view.closeActivity();
                        return;
                    } else {
                        Logger.i(TAG, "BellCall-CallReceiver-另一台门铃被接听");
                        view.hideCallCallView();
                        return;
                    }
                }

                // A repeated ring of the same call updates the picture only when the stored JSON
                // has no imgUrl, so an existing image is never overwritten here.
                if (jsonObject.optString("msgID").equals(bellJsonInfo.optString("msgID"))) {//如果是连续来电，则替换图片。
                    String mImg = bellJsonInfo.optString("imgUrl");
                    if (mImg == null || mImg.equals("")) {
                        mImg = jsonObject.getString("imgUrl");
                        if (mImg != null && !mImg.equals("")) {
                            Message msg = Message.obtain();
                            msg.obj = mImg;
                            msg.what = MSG_REFRESH_IMG;
                            if(handler != null){
                                Logger.i(TAG, "BellCall-CallReceiver-更新图片");
                                handler.sendMessage(msg);
                            }
                        }
                    }
                } else {
                    if (!cameraInfo.getSnNum().equals(bellInfo.getSnNum())) {
                        bellJsonInfo = jsonObject;
                        Message msg = Message.obtain();
                        msg.obj = jsonObject;
                        msg.what = MSG_CALLCALL;
                        if(handler != null){
                            Logger.i(TAG, "BellCall-CallReceiver-另一台设备来电");
                            handler.sendMessage(msg);
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.e(getClass().getName(), e.getMessage());
            }
        }
    }

    /**
     * Device type 15 defers connecting until MSG_ACCEPT. The flag is never set back to true, so
     * later calls on the same presenter also stay deferred.
     */
    public void connectIpcIfNeed() {
        // 低功耗被动接听的不主动去连接ipc,接听后再连接ipc
        if ((bellInfo != null && bellInfo.getDevTypeID() == 15)) {
            connectBeforeAcceptCall = false;
        }
        if (connectBeforeAcceptCall) {
            connectIPC();
        }
    }

    /**
     * Set once by onDestroy; asynchronous paths such as the device-params callback and setConnect
     * check it so they do not start a connection after teardown.
     */
    private boolean isDestroyed = false;

    /**
     * Registers this controller as the SDK's bell controller before connecting. For iotType 3 it
     * first fetches the device parameters, because a device with a video password needs one stored
     * locally before setConnect can succeed.
     */
    private void connectIPC() {
        setRenderCallback();
        deviceController.setCameraInfo(bellInfo);
        FenrofenUser.getInstance().setBellController(deviceController);

        if (bellInfo.getIotType() == 3) {
            FenrofenUser.getInstance().getDeviceParams(deviceController, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams data) {
                    if (isDestroyed) {
                        return;
                    }
                    // Records per serial number whether a video password is set (1 or 0). With a
                    // password set, a locally stored one lets it connect; otherwise the user is
                    // asked.
                    if (data.getIsVideoSetPwd() == 1) {
                        //设置过密码
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + bellInfo.getSnNum(), 1);
                        if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + bellInfo.getSnNum()))) {
                            setConnect();
                        } else {//本地没有存密码,让用户输入密码
                            setVideoPwdDialog();
                        }
                    } else {
                        //没有设置过密码
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET + bellInfo.getSnNum(), 0);
                        setConnect();
                    }

                }

                @Override
                public void onFailed(int i, String s) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_CONNECT_IPC_FAILED);
                    }
                }
            });
        } else {
            setConnect();
        }
    }

    /**
     * After the dialog reports success, the call image is shown again, from the JSON if present or
     * else from imgUrl, and the connection is retried; a cancelled dialog leaves the screen as it
     * is.
     */
    public void setVideoPwdDialog() {
        view.setVideoPwdDialog(new FenrofenSetPwdDeviceListener() {
            @Override
            public void onSuccess(String pwd) {
                if ((bellJsonInfo != null) && !TextUtils.isEmpty(bellJsonInfo.optString("imgUrl"))) {
                    view.showImageContent(bellJsonInfo.optString("imgUrl"));
                } else {
                    view.showImageContent(imgUrl);
                }
                setConnect();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Only device type 15 gets a render callback, which saves a snapshot into that device's
     * picture folder.
     */
    private void setRenderCallback() {
        if (bellInfo != null && bellInfo.getDevTypeID() == 15) {
            deviceController.setRenderCallback(() -> takePhoto(getPicturePath(bellInfo.getDeviceID())));
        }
    }

    /**
     * Subscribes iotType 3 devices to their events, then stops any previous session. Both outcomes
     * of the stop continue to realStartConnect, so a stale or absent session never blocks the new
     * connect.
     */
    private void setConnect() {
        if (isDestroyed) {
            return;
        }
        //订阅相关事件
        if (bellInfo != null && 3 == bellInfo.getIotType()) {
            List<String> sn = new ArrayList<>();
            sn.add(bellInfo.getSnNum());
            FenrofenIotController.getInstance().subscribeDevice(sn);
        }
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                realStartConnect();
            }

            @Override
            public void onFailed(String error) {
                realStartConnect();
            }
        });
    }

    /**
     * Success posts MSG_CONNECT_IPC_SUCCESS. Error -18 clears the stored password, shows a toast
     * and re-asks through the handler without using a retry. Error -24 on a device type 15 only
     * adds the occupied toast and still falls through to the retry logic.
     */
    private void realStartConnect() {
        // 连接设备
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                if(handler == null) return;
                handler.sendEmptyMessage(MSG_CONNECT_IPC_SUCCESS);
            }

            @Override
            public void onFailed(String error) {
                if(handler == null) return;
                try {
                    BaseJSONObject respJson = new BaseJSONObject(error);
                    int code = respJson.optInt("code");
                    Message msg = Message.obtain();
                    //如果连上了，但是密码错误
                    if (code == -18) {
                        ToastUtils.getInstance().showToast(context.getString(R.string.device_setting_video_encryption_wrong_pwd), 1);
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + bellInfo.getSnNum(), "");
                        msg.what = MSG_CONNECT_FAILED_ERROR_PWD;
                        handler.sendMessage(msg);
                        return;
                    } else if (isAvailableConnectionsFew() && code == -24) {// -24: 连接数满
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast(R.string.device_occupied);
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 密码没错误就用失败处理
                if (reconnectionTimes <= 0) {
                    handler.sendEmptyMessage(MSG_CONNECT_IPC_FAILED);
                } else {
                    reconnectionTimes--;
                    // The retry goes back through connectIPC, so the password check and
                    // setConnect's stop-then-connect run again each time.
                    handler.postDelayed(() -> connectIPC(), 1500);
                }

            }
        });
    }

    /**
     * Bps 0 or -1 gives the first two fixed qualities. Otherwise each bit character from the
     * second-to-last toward the first maps to list index size-i-2; the last character is skipped.
     * For "1011", i=2 adds entry 0, i=1 is skipped and i=0 adds entry 2. If nothing matches, the
     * two fixed qualities are used.
     */
    private void initVideoList() {
        mVideoTypeLists = new ArrayList<VideoTypeInfo>();
        if (0 == bellInfo.getBps() || -1 == bellInfo.getBps()) {
            ArrayList<VideoTypeInfo> videoTypeLists = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type),
                    context.getResources().getStringArray(R.array.device_video_stream_type));
            mVideoTypeLists.add(videoTypeLists.get(0));
            mVideoTypeLists.add(videoTypeLists.get(1));
            return;
        }
        String[] streamID = context.getResources().getStringArray(R.array.device_video_stream_type_cap);
        //从设备参数中获取的typeName要跟数组中的bit位的含义进行对应,重新创建一个List,表的记录bit位为1的,也就是这个设备支持的清晰度
        ArrayList<VideoTypeInfo> videoTypeTempLists = getVideoTypeList(bellInfo.getVer() >= 23 ? context.getResources().getStringArray(R.array.device_video_type_name) :
                context.getResources().getStringArray(R.array.device_video_type_cap), streamID);
        String strBinary = CommonUtils.decimalToBinary(bellInfo.getBps());
        int size = strBinary.length();
        for (int i = strBinary.length() - 2; i >= 0; i--) {
            if (size - i - 2 >= 0 && String.valueOf(strBinary.charAt(i)).equals("1")) {
                mVideoTypeLists.add(videoTypeTempLists.get(size - i - 2));
            }
        }
        //没有支持的清晰度时,加载固定的清晰度
        if (mVideoTypeLists.size() == 0) {
            ArrayList<VideoTypeInfo> videoTypeLists = getVideoTypeList(context.getResources().getStringArray(R.array.device_video_type),
                    context.getResources().getStringArray(R.array.device_video_stream_type));
            mVideoTypeLists.add(videoTypeLists.get(0));
            mVideoTypeLists.add(videoTypeLists.get(1));
        }
    }

    /**
     * Pairs names with stream IDs by index, so the stream ID array must be at least as long as the
     * name array or indexing throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList<VideoTypeInfo> getVideoTypeList(String[] videoTypeNames, String[] videoStreamIds) {
        ArrayList<VideoTypeInfo> lists = new ArrayList<VideoTypeInfo>();
        for (int i = 0; i < videoTypeNames.length; i++) {
            VideoTypeInfo info = new VideoTypeInfo();
            info.setStreamId(videoStreamIds[i] + "");
            info.setVideoTypeName(videoTypeNames[i]);
            lists.add(info);
        }
        return lists;
    }

    /**
     * Runs only once. The handler is removed first so in-flight SDK callbacks find it null and
     * stop posting, then talk and the connection are stopped in that order, and finally the
     * timers, receiver and image subscription are released.
     */
    public void onDestroy() {
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // For device type 6 the controller's talk and connection are not stopped here.
        if (deviceController != null && 6 != bellInfo.getDevTypeID()) {
            deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String success) {
                    deviceController.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String success) {
                        }

                        @Override
                        public void onFailed(String error) {
                        }
                    });
                }

                @Override
                public void onFailed(String error) {
                    deviceController.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String success) {
                        }

                        @Override
                        public void onFailed(String error) {
                        }
                    });
                }
            });
        }

        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (callReceiver != null) {
            mReceiverManager.unregisterReceiver(callReceiver);
            callReceiver = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Reconnects using whatever bellInfo holds when the stop callback fires, so a caller switching
     * bells sets it with setBellInfo first. isConnect is cleared at once, before the asynchronous
     * stop completes.
     */
    public void connectOtherBell() {
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                if(handler == null) return;
                deviceController.setCameraInfo(bellInfo);
                connectIPC();
            }

            @Override
            public void onFailed(String error) {
                if(handler == null) return;
                deviceController.setCameraInfo(bellInfo);
                connectIPC();
            }
        });
        isConnect = false;
    }

    /**
     * Cancels the pending ring timeout so an unanswered screen is no longer closed automatically.
     */
    public void removeTimeOutMsg() {
        if (handler != null) {
            handler.removeMessages(MSG_CALL_TIME_OUT);
        }
    }

    /**
     * Asks the server to register this answer. Error 1045 shows a dialog that closes on click,
     * 1047 closes, 1050 shows a toast and closes, and any other code shows a toast and keeps the
     * screen. On success the call's own time is compared with the server time before acceptSuccess
     * runs.
     */
    public void onBellAnswer() {
        FenrofenUser fenrofenUser = FenrofenUser.getInstance();
        view.showLoading();
        fenrofenUser.postAnswerBell(bellInfo.getDeviceID(), String.valueOf(bellInfo.getMsgID()),
                new IStringResultCallback() {
                    @Override
                    public void onError(int code, String error) {
                        Logger.i(TAG, "BellCall--BellAnswer--接听接口返回失败--code: " + code + "; error: " + error);
                        if (context == null)
                            return;
                        view.hideLoadingView();
                        if (code == 1045) {
                            CommonUtils.showDialog(context, context.getString(R.string.alert_visitor_other_answering),
                                    closeClick, false);
                        } else if (code == 1047) {
                            mIsStoppedByAMSOnce = false;
                            //否则，所有关闭来电的操作皆关闭页面
                            view.closeActivity();
                        } else if (code == 1050) {
                            CommonUtils.showToast(CommonUtils.getRequestDesc(context, code));
                            mIsStoppedByAMSOnce = false;
                            //否则，所有关闭来电的操作皆关闭页面
                            view.closeActivity();
                        } else {
                            CommonUtils.showToast(CommonUtils.getRequestDesc(context, code));
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        Logger.i(TAG, "BellCall--BellAnswer--接听接口返回成功: " + data);
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(data).optBaseJSONObject("result");
                            long curTime = baseJSONObject.optLong("t");
                            // The server's validity window is given in seconds, and defaults to
                            // "40", then converted to milliseconds. For example, t=100000 and
                            // timeStamp=55000 differ by 45000, which is at least 40000, so the
                            // expired dialog is shown and acceptance stops.
                            long msgEffectDuration = Integer.valueOf(baseJSONObject.optString("msgEffectDuration", "40")) * 1000;
                            if (bellJsonStr.contains("timeStamp")) {
                                long oldTimeStamp = bellJsonInfo.getLong("timeStamp");
                                Logger.i(TAG, "BellCall--BellAnswer--超时:  curTime: " + curTime + ", timeStamp: " + oldTimeStamp + ",timeOut: " + msgEffectDuration);
                                if ((curTime - oldTimeStamp) >= msgEffectDuration) {
                                    CommonUtils.showDialog(context, context.getString(R.string.alert_visitor_message_expired), closeClick, false);
                                    return;
                                }
                            }

                            // The message time t is checked the same way, but only when it is
                            // positive.
                            if (bellJsonInfo.has("t")) {
                                long oldT = bellJsonInfo.getLong("t");
                                if (oldT > 0) {
                                    Logger.i(TAG, "BellCall--BellAnswer--超时:  curTime: " + curTime + ", msgTime: " + oldT + ",timeOut: " + msgEffectDuration);
                                    if ((curTime - oldT) >= msgEffectDuration) {
                                        CommonUtils.showDialog(context, context.getString(R.string.alert_visitor_message_expired), closeClick, false);
                                        return;
                                    }
                                }
                            }

                            view.hideLoadingView();
                            acceptSuccess();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shared by the busy and expired dialogs, so either one closes the screen when clicked.
     */
    private final DialogInterface.OnClickListener closeClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mIsStoppedByAMSOnce = false;
            view.closeActivity();
        }
    };


    /**
     * The argument goes to setMute unchanged, so true mutes; calls made without a live connection
     * are ignored.
     */
    public void openMute(boolean isOpen) {
        if (deviceController != null && deviceController.isConnected()) {
            deviceController.setMute(isOpen);
        }
    }

    /**
     * Enabling restarts talk in mode 2 and reports through MESSAGE_TALK_AGAIN_SUCCESS; disabling
     * stops talk and ignores the result. Both do nothing without a live connection.
     */
    public void setEnableVQEVoice(boolean isEnable) {
        if (deviceController != null && deviceController.isConnected()) {
            if (isEnable) {
                deviceController.startVoiceTalk(2, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String success) {
                        if (handler != null) {
                            handler.sendEmptyMessage(MESSAGE_TALK_AGAIN_SUCCESS);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        if (handler != null) {
                            handler.sendEmptyMessage(MSG_HIDE_PLAY_LOADING);
                            handler.sendEmptyMessage(MESSAGE_TALK_FAILED);
                        }
                    }
                }, new FenrofenDeviceTalkVolumeListener() {
                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onTalkVolume(int volume) {

                    }
                });
            } else {
                deviceController.stopVoiceTalk(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String success) {

                    }

                    @Override
                    public void onFailed(String error) {

                    }
                });
            }
        }
    }

    public String getDeviceName() {
        return bellInfo != null ? bellInfo.getDeviceName() : "";
    }

    /**
     * Both outcomes close the screen unless the view is already closed; the hang-up result itself
     * is only logged.
     */
    public void onBellHangUp() {
        FenrofenUser fenrofenUser = FenrofenUser.getInstance();
        fenrofenUser.postHangUpBell(bellInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "BellCall--BellHangUp--挂断接口返回成功");
                if (view.isViewClose())
                    return;
                view.hideLoadingView();
                mIsStoppedByAMSOnce = false;
                //否则，所有关闭来电的操作皆关闭页面
                view.closeActivity();
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "BellCall--BellHangUp--挂断接口返回失败");
                if (view.isViewClose())
                    return;
                mIsStoppedByAMSOnce = false;
                //否则，所有关闭来电的操作皆关闭页面
                view.closeActivity();
            }
        });
    }


    /**
     * Called on the keep-alive Timer thread. It skips the heartbeat after teardown or while the
     * app is in the background, but the timer keeps firing.
     */
    private void sendBellKeepAlive() {
        if(handler == null || FenrofenApplication.getInstance().isRunBackground()){
            return;
        }
        FenrofenUser.getInstance().postSendBellHeartBeat(bellInfo.getDeviceID());
    }

    /**
     * 延时通过p2p发送语音留言
     */
    private void sendVoiceMailFromP2pDelayed(String path) {
        if(handler != null){
            Message message = Message.obtain();
            message.what = MSG_SEND_WORD;
            message.obj = path;
            handler.sendMessageDelayed(message, 500);
        }
    }

    /**
     * hms 1 sends over P2P with an empty path. hms 2 with spp 1 sends the voice URL over P2P, and
     * hms 2 otherwise sends the voice ID through the server. Any other hms value does nothing.
     */
    public void sendVoiceMail(final VoiceMailInfo voiceMailInfo) {
        int hms = bellInfo.getHms();
        if (hms == 1) {
            sendVoiceMailFromP2pDelayed("");
        } else if (hms == 2) {
            if (bellInfo.getSpp() == 1) {
                sendVoiceMailFromP2pDelayed(voiceMailInfo.getVoiceUrl());
            } else {
                FenrofenUser fenrofenUser = FenrofenUser.getInstance();
                fenrofenUser.sendVoiceMail(bellInfo.getDeviceID(), voiceMailInfo.getVoiceId(), this, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (handler != null) {
                            if (view.isViewClose())
                                return;
                            // 成功
                            mIsStoppedByAMSOnce = false;
                            //否则，所有关闭来电的操作皆关闭页面
                            view.closeActivity();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (handler != null) {
                            if (view.isViewClose())
                                return;
                            mIsStoppedByAMSOnce = false;
                            //否则，所有关闭来电的操作皆关闭页面
                            view.closeActivity();
                        }
                    }
                });
            }
        }
    }

    /**
     * Created empty by initData and replaced by the list fetched in getVoiceMailList.
     */
    private ArrayList<VoiceMailInfo> customVoiceMailList;

    /**
     * A successful result replaces the list only while the presenter and view are alive; errors
     * leave the previous list in place.
     */
    @Override
    public void getVoiceMailList() {
        FenrofenUser.getInstance().getVoiceMailList(bellInfo.getDeviceID(), this, new IGetVoiceMailListCallback() {
            @Override
            public void onSuccess(ArrayList<VoiceMailInfo> voiceMailInfos) {
                if (handler == null || view.isViewClose())
                    return;
                customVoiceMailList = voiceMailInfos;
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Only signals success, through DEVICE_PARAMS_SUCCESS; the returned parameters are not stored
     * by this presenter.
     */
    @Override
    public void getDeviceparams() {
        FenrofenUser.getInstance().getDeviceParams(deviceController, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams data) {
                if (handler == null || view.isViewClose())
                    return;

                handler.sendEmptyMessage(DEVICE_PARAMS_SUCCESS);
            }

            @Override
            public void onFailed(int code, String error) {

            }
        });
    }

    /**
     * Voice-change type, 0 unless set; MESSAGE_TALK_AGAIN_SUCCESS applies it again after talk
     * restarts.
     */
    private int currentSoundTouchType;

    @Override
    public void setSoundTouch(int type) {
        setVoiceTalkType(type);
    }

    /**
     * Does nothing when no controller exists, and both outcomes of setVoiceTalk are ignored.
     */
    public void setVoiceTalkType(int type) {
        if (deviceController != null)
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String success) {
                }

                @Override
                public void onFailed(String error) {
                }
            }, type);
    }

    /**
     * True only for device type 15, and it gates the occupied toast on error -24.
     */
    private boolean isAvailableConnectionsFew() {
        return bellInfo != null && bellInfo.getDevTypeID() == 15;
    }

    /**
     * 开门
     */
    @Override
    public void openTheDoor() {
        // When cached parameters show the relay disabled (0 or less), it enables the relay first
        // and opens the door whether that succeeds or not. Null parameters go straight to opening.
        DeviceParams deviceParams = getCachedDeviceParams();
        if (deviceParams != null && deviceParams.getRelayEnable() <= 0) {
            //设备属性继电器开关没有打开,则点击事件先打开继电器开关
            FenrofenUser.getInstance().setRelayEnable(1, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    openTheDoorImpl();
                }

                @Override
                public void onFailed(int code, String msg) {
                    //无论设置继电器开关的最终结果是否成功都要走一次打开门的逻辑
                    openTheDoorImpl();
                }
            });
        } else {
            openTheDoorImpl();
        }
    }

    /**
     * These relay codes are declared here but handled in the same handler switch as the earlier
     * codes.
     */
    private static final int MSG_SET_RELAY_SUCCESS = 4200;
    private static final int MSG_SET_RELAY_FAILED = 4201;

    /**
     * Sets relay status 1 and reports the outcome as a success or failure toast through the
     * handler, so the toast is shown on the handler's thread.
     */
    public void openTheDoorImpl() {
        FenrofenUser.getInstance().setRelayStatus(1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null)
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_RELAY_SUCCESS;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null)
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_RELAY_FAILED;
                handler.sendMessage(message);
            }
        });
    }

}
