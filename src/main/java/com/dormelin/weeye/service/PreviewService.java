/*
 * Shows a live video preview of one camera in a floating system overlay window that lasts as long
 * as this service. A start intent carries a serialized CameraInfo. onStartCommand swaps in a new
 * device controller, restores the per-camera mute flag and the saved size index, and, if overlay
 * permission allows, calls showFloatingWindow. That method attaches the view and calls
 * connectDevice, whose successful connect posts startPreview onto the handler. Taps go through the
 * handler to tell a single tap (close and open the full video screen) from a double tap (cycle the
 * size). onDestroy detaches the window, stops and releases the controller, and may then launch the
 * full video screen.
 */
package com.dormelin.weeye.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class PreviewService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no service is
     * alive.
     */
    private static PreviewService instance;
    private static final String TAG = PreviewService.class.getSimpleName();

    public static PreviewService getInstance() {
        synchronized (PreviewService.class) {
            return instance;
        }
    }

    public CameraInfo getCameraInfo(){
        return cameraInfo;
    }

    public PreviewService() {
    }

    /**
     * The camera is stored under the key "cameraInfo", which onStartCommand reads back. Calling
     * this again while the service runs delivers a new intent to the same instance, which then
     * replaces its controller and camera.
     */
    public static void startFloatWindow(Context context, CameraInfo cameraInfo) {
        Logger.i(TAG, "开启悬浮窗");
        Intent intent = new Intent(context, PreviewService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    private static final String SERVICE_PATH = "com.dormelin.weeye.service.PreviewService";

    /**
     * Stops the service only when CommonUtils.isRunService reports SERVICE_PATH as running, so
     * SERVICE_PATH must stay equal to this class's full name.
     */
    public static void stopFloatWindow(Context context) {
        if (CommonUtils.isRunService(context, SERVICE_PATH)) {
            Logger.i(TAG, "关闭悬浮窗");
            context.stopService(new Intent(context, PreviewService.class));
        }
    }

    /**
     * Closes the window only if the live instance is showing the camera whose device ID equals
     * deviceId. deviceId must be non-null because equals is called on it.
     */
    public static void stopFloatWindow(Context context, String deviceId) {
        if (getInstance() != null && getInstance().getCameraInfo() != null && deviceId.equals(getInstance().getCameraInfo().getDeviceID())) {
            if (CommonUtils.isRunService(context, SERVICE_PATH)) {
                Logger.i(TAG, "关闭悬浮窗");
                context.stopService(new Intent(context, PreviewService.class));
            }
        }
    }

    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private View windowView;
    private ImageView voiceView;
    private TextView multiple;

    // 倍数
    private int scaleIndex = 0;
    /**
     * rangeTexts and rangeRates are parallel arrays indexed by scaleIndex. Each rate is the
     * fraction of the screen width given to the preview video, so index 1 labels 0.7 of the width
     * as "2x".
     */
    private String[] rangeTexts = new String[]{"1x", "2x", "3x"};
    private float[] rangeRates = new float[]{0.5f, 0.7f, 0.9f};

    private boolean isAttachedWindow;
    private LinearLayout floatParentLayout;
    private PPSGLSurfaceView videoSurfaceView;
    private boolean soundEnable;
    private SharedPreferences soundPreferences;
    FenrofenApplication application;
    private CameraInfo cameraInfo;
    private FenrofenDeviceController deviceController;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 上次touch时间
    private long mLastTime = 0;
    // 当前touch时间
    private long mCurTime = 0;
    // 双击时间间隔
    private static final int doubleClickIntervalTime = 500;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isDestroy = false;
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        application = (FenrofenApplication) getApplication();
        windowView = LayoutInflater.from(this).inflate(R.layout.window_preview, null);
        floatParentLayout = windowView.findViewById(R.id.layout_window);
        voiceView = windowView.findViewById(R.id.iv_voice);
        multiple = windowView.findViewById(R.id.multiple);
        soundPreferences = getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        multiple.setOnClickListener(view -> scale());
        // Each click moves the current time into mLastTime. Two clicks less than 500 ms apart
        // count as a double tap: the pending single-click message is cancelled and both times are
        // zeroed, so a third quick click starts over instead of forming a second double tap. For
        // example, clicks at 1000 and 1300 differ by 300 and give a double tap. A lone click posts
        // MSG_CLICK 500 ms later.
        windowView.setOnClickListener(view -> {
            mLastTime = mCurTime;
            mCurTime = System.currentTimeMillis();
            if (mCurTime - mLastTime < doubleClickIntervalTime) {
                // 双击事件
                mCurTime = 0;
                mLastTime = 0;
                handler.removeMessages(MSG_CLICK);
                handler.sendEmptyMessage(MSG_DOUBLE_CLICK);
            } else {
                // 延迟500毫秒执行单击事件
                // 单击事件
                handler.sendEmptyMessageDelayed(MSG_CLICK, doubleClickIntervalTime);
            }
        });

        // Clearing isGoSingleVideo keeps onDestroy from opening the full video screen when the
        // user closes the window.
        windowView.findViewById(R.id.close).setOnClickListener(view -> {
            isGoSingleVideo = false;
            stopSelf();
        });

        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the overlay type allowed from API 26. Older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // Not focusable, so key input stays with the app underneath. Not touch modal, so touches
        // outside the small window reach other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
    }

    /**
     * Cycles 0, 1, 2 and back to 0, saves the index, recomputes size and position, and pushes the
     * layout. The window must already be attached, because updateViewLayout needs an added view.
     */
    private void scale() {
        if (scaleIndex == rangeRates.length - 1) {
            scaleIndex = 0;
        } else {
            scaleIndex++;
        }
        PreferenceUtils.getInstance().setScale(scaleIndex);
        refreshScale();
        windowManager.updateViewLayout(windowView, layoutParams);
    }

    /**
     * soundEnable is passed straight to setMute, so true means muted and shows the close icon. The
     * stored value defaults to false, which means unmuted.
     */
    private void refreshVoiceStatus(ImageView voiceView) {
        if (!soundEnable) {
            voiceView.setImageResource(R.drawable.ic_voice_open_n);
        } else {
            voiceView.setImageResource(R.drawable.ic_voice_close_n);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task also ends the service, and onDestroy then removes the overlay.
        super.onTaskRemoved(rootIntent);
        // 用户滑掉应用时销毁service，悬浮窗随之移除
        stopSelf();
    }

    /**
     * Allows one retry after a failed connect. retryCount is reset on a successful connect and in
     * onDestroy.
     */
    private static final int MAX_RETRY_COUNT = 1;
    private int retryCount = 0;
    private boolean isDestroy;

    /**
     * Derives the window size from the screen width and the current rate. Example: a
     * 1080-pixel-wide screen at index 0 gives w = 540, and the 16:9 branch gives h = 540 * 9 / 16
     * = 303. This needs a non-null videoSurfaceView whose params are LinearLayout params, which
     * holds once it has been added to floatParentLayout.
     */
    private void refreshScale() {
        multiple.setText(rangeTexts[scaleIndex]);
        float rate = rangeRates[scaleIndex];
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        w = (int) (w * rate);


        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        int streamId = CommonUtils.getCurrentStreamId(getSharedPreferences("videoType_Preference", MODE_PRIVATE), cameraInfo);
        ArrayList<Integer> pixel = CommonUtils.getPixel(cameraInfo, streamId, 0);
        if (CommonUtils.isNewPixel(cameraInfo, streamId, 0)){
            // The height follows the ratio of the two pixel entries, multiplied before the integer
            // division. For example, w = 540 with entries 4 and 3 gives 540 * 3 / 4 = 405.
            h = w * pixel.get(1) / pixel.get(0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = h;
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }else {
            h = w * 9 / 16;
            params.width = w;
            params.height = h;
        }

        videoSurfaceView.setLayoutParams(params);

        // Adds 28 dp of padding on each axis around the video for the window.
        layoutParams.width = w + DensityUtil.dip2px(this, 28);
        layoutParams.height = h + DensityUtil.dip2px(this, 28);
        // Puts the window at the bottom-right corner, so any position set by dragging is reset
        // whenever the scale changes.
        layoutParams.x = metrics.widthPixels - layoutParams.width;
        layoutParams.y = metrics.heightPixels - layoutParams.height;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, leaves the current camera and window as they are.
        if (intent != null) {
            isGoSingleVideo = false;
            application.isOpenSuspensionWindow = true;
            cameraInfo = (CameraInfo) intent.getExtras().getSerializable("cameraInfo");
            // The pending retry is removed first so it cannot fire against the new controller. The
            // old controller is then stopped and released asynchronously through
            // releaseController.
            if (deviceController != null) {
                handler.removeCallbacks(startConnectRunnable);
                releaseController(deviceController);
            }
            deviceController = new FenrofenDeviceController(cameraInfo);
            application.currentFloatCamera = cameraInfo;
            soundEnable = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
            scaleIndex = PreferenceUtils.getInstance().getScale();
            refreshVoiceStatus(voiceView);
            voiceView.setOnClickListener(view -> {
                soundEnable = !soundEnable;
                refreshVoiceStatus(voiceView);
                deviceController.setMute(soundEnable);
                soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), soundEnable).apply();
            });
            // On API 23 and up, nothing is shown and no connection is started without overlay
            // permission, but the service stays running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    showFloatingWindow();
                }
            } else {
                showFloatingWindow();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Created on the thread that constructs the service, so its messages run on the main looper.
     * Click, double-click and release work is funneled here from listeners.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CLICK:
                    isGoSingleVideo = true;
                    stopSelf();
                    break;
                case MSG_DOUBLE_CLICK:
                    scale();
                    break;
                // Drops every child of the float layout, including the surface view, and clears
                // the reference after the controller has been stopped.
                case MSG_RELEASE:
                    if (floatParentLayout != null){
                        floatParentLayout.removeAllViews();
                    }
                    if (videoSurfaceView != null){
                        videoSurfaceView = null;
                    }
                    break;
            }
        }
    };
    private static final int MSG_CLICK = 1;
    private static final int MSG_DOUBLE_CLICK = 2;
    private static final int MSG_RELEASE = 3;

    /**
     * Order matters here. isDestroy is set and the retry runnable is removed so a late connect
     * failure stops instead of retrying. The window is removed only if it was attached. The
     * controller is then stopped. cameraInfo is still set when goSingleVideo reads it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "deviceController--悬浮窗onDestroy");
        instance = null;
        isDestroy = true;
        handler.removeCallbacks(startConnectRunnable);
        application.isOpenSuspensionWindow = false;
        retryCount = 0;
        synchronized (PreviewService.this) {
            if (isAttachedWindow) {
                windowManager.removeView(windowView);
                isAttachedWindow = false;
            }
        }
        stopConnect();
        if (isGoSingleVideo) {
            goSingleVideo();
        }
    }

    /**
     * Does nothing when no controller exists, for example when no start intent was ever handled.
     */
    private void stopConnect() {
        Logger.i(TAG, "deviceController-开始关洞" + deviceController);
        if (deviceController == null) {
            return;
        }
        // Success and failure end the same way. The controller is released and cleared both here
        // and on FenrofenUser, and MSG_RELEASE drops the surface view on the handler thread.
        deviceController.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-关闭洞成功:" + deviceController);
                if (deviceController != null){
                    deviceController.release();
                }
                deviceController = null;
                FenrofenUser.getInstance().setController(deviceController);
                handler.sendEmptyMessage(MSG_RELEASE);
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-关闭洞失败:" + deviceController);
                if (deviceController != null){
                    deviceController.release();
                }
                deviceController = null;
                FenrofenUser.getInstance().setController(deviceController);
                handler.sendEmptyMessage(MSG_RELEASE);

            }
        });
    }

    /**
     * Used for a controller being replaced. Unlike stopConnect, it leaves the deviceController
     * field and the user-wide controller untouched, so the new controller stays in place.
     */
    private void releaseController(final FenrofenDeviceController controller) {
        controller.stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                controller.release();
            }

            @Override
            public void onFailed(String s) {
                controller.release();
            }
        });
    }

    private boolean isGoSingleVideo;

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context. The screen
     * gets the same camera and type 0.
     */
    private void goSingleVideo() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("type", 0);
        ARouterUtil.goActivity("/app/device/single/video/activity", Intent.FLAG_ACTIVITY_NEW_TASK, bundle);
    }

    private int touchSlop = 0;

    /**
     * Replaces any existing surface view with a new one. refreshScale then sizes the window from
     * the saved index, after which the surface is set to fill the window.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showFloatingWindow() {
        if (videoSurfaceView != null) {
            floatParentLayout.removeView(videoSurfaceView);
        }
        videoSurfaceView = new PPSGLSurfaceView(this, Constant.width, Constant.height);
        floatParentLayout.addView(videoSurfaceView);
        refreshScale();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoSurfaceView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        videoSurfaceView.setLayoutParams(params);

        if(cameraInfo != null && FenrofenDeviceUtil.isSupportFishEyeCalibration(cameraInfo)) {
            videoSurfaceView.setFishEye(FenrofenDeviceUtil.getFishEyeParams(cameraInfo));
        }
        // Dragging moves the window by the change in raw screen coordinates since the last event.
        // The window's own position is updated on each move.
        windowView.setOnTouchListener(new View.OnTouchListener() {
            int downX, downY;
            int x, y;
            long downTime;
            long minTime = 200;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        downX = x;
                        downY = y;
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        int moveX = nowX - x;
                        int moveY = nowY - y;
                        x = nowX;
                        y = nowY;
                        layoutParams.x = layoutParams.x + moveX;
                        layoutParams.y = layoutParams.y + moveY;
                        windowManager.updateViewLayout(v, layoutParams);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Returning true consumes the release so no click fires. This happens when
                        // the finger moved past the touch slop on both axes, or the press lasted
                        // over 200 ms. Example: a 150 ms press that moved 3 px returns false and
                        // becomes a click, while a 300 ms press is consumed.
                        return Math.abs(downX - event.getRawX()) > touchSlop
                                && Math.abs(downY - event.getRawY()) > touchSlop
                                || System.currentTimeMillis() - downTime > minTime;
                    default: {
                        return false;
                    }
                }
                // ACTION_DOWN breaks out to here and returns false, so the view's own touch
                // handling still sees the press and can report a click later.
                return false;
            }
        });
        // The view is added to the window manager only once. The device connection starts on
        // every show.
        if (windowView.getParent() == null) {
            windowManager.addView(windowView, layoutParams);
            isAttachedWindow = true;
        }
        connectDevice();
    }

    /**
     * Voice parameters are set only when user info exists. The audio server falls back to the
     * controller's static server address when empty. "unkown" replaces both the type and the
     * version if either one is missing.
     */
    private void connectDevice() {
        deviceController.enableHardDecode(true);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            String ip = userInfo.getAudioServer();
            if (TextUtils.isEmpty(ip)) {
                ip = FenrofenDeviceController.mserverip;
            }
            if (TextUtils.isEmpty(cameraInfo.getTp()) || TextUtils.isEmpty(cameraInfo.getDeviceVersionID())) {
                deviceController.setVoiceParams(ip, String.valueOf(userInfo.getUserID()), "unkown", "unkown");
            } else {
                deviceController.setVoiceParams(ip, String.valueOf(userInfo.getUserID()), cameraInfo.getTp(), cameraInfo.getDeviceVersionID());
            }
        }
        deviceController.setPlayMode(0);
        startConnect();
    }

    /**
     * Kept as a field so onStartCommand and onDestroy can cancel the pending retry by identity.
     */
    private Runnable startConnectRunnable = new Runnable() {
        @Override
        public void run() {
            startConnect();
        }
    };

    /**
     * On success, the work is posted to the handler and skipped if stopConnect has already cleared
     * the controller. The stream id comes from the preference key serial + "extend" and falls back
     * to the camera's default; parseInt throws if the stored text is not numeric. On failure, the
     * first attempt retries after 2000 ms (retryCount goes 0 to 1), and a second failure stops the
     * service because 1 is not below MAX_RETRY_COUNT.
     */
    private void startConnect() {
        Logger.i(TAG, "deviceController-开始打洞" + deviceController);
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-打洞成功:" + s);
                handler.post(() -> {
                    retryCount = 0;
                    if (deviceController == null) {
                        return;
                    }
                    videoSurfaceView.bringToFront();
                deviceController.setNoiseSuppression(1);
                SharedPreferences videoTypePreferences = getSharedPreferences("videoType_Preference", MODE_PRIVATE);
                // 读取本地SharedPreferences清晰度的选择
                String defaultStreamId = CommonUtils.getDefaultStreamId(cameraInfo);
                int currentStreamId = Integer.parseInt(videoTypePreferences.getString(cameraInfo.getSnNum() + "extend", defaultStreamId));
                startPreview(videoSurfaceView, currentStreamId );
                });
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-打洞失败:" + deviceController);
                if (!isDestroy) {
                    // 失败重试
                    if (retryCount < MAX_RETRY_COUNT) {
                        Logger.i(TAG, "deviceController-打洞重试:" + deviceController);
                        retryCount++;
                        handler.postDelayed(startConnectRunnable, 2000);
                        Logger.i(TAG, "deviceController-retryCount:" + retryCount);
                    } else {
                        stopSelf();
                    }
                } else {
                    stopSelf();
                }
            }
        });
    }

    // 这是获取视频流的关键代码
    public void startPreview(PPSGLSurfaceView mVideoView, int streamid) {
        // Renders the chosen stream into the given surface. On success, the saved mute state is
        // applied. A preview failure stops the service.
        deviceController.startPreview(mVideoView, streamid, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-预览成功:");
                deviceController.setMute(soundEnable);
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-预览失败:");
                stopSelf();
            }
        },new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int code) {
                // Only these close codes stop the service. Any other code is ignored.
                if (code == 3 || code == 6 || code == 7 || code == 8) {
                    Logger.i(TAG, "deviceController-异常:" + code);
                    stopSelf();
                }
            }
        });
    }


}
