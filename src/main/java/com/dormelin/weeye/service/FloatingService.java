/*
 * Shows a draggable overlay for an ongoing voice bell call in two layouts, collapsed and expanded,
 * and counts the talk time in seconds. The first start adds the collapsed view and starts a
 * one-second Timer; any start may reset the count from the "speak_time" extra. The expanded view's
 * close button stops the bell connection and the service, while its back button stops the service
 * and reopens VoiceBellCallActivity with the elapsed seconds. Both views share one LayoutParams,
 * and currentView and currentPosition record which one is attached, so dragging and onDestroy act
 * on it.
 */
package com.dormelin.weeye.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.VoiceBellCallActivity;

import java.util.Timer;
import java.util.TimerTask;

public class FloatingService extends Service {

    private WindowManager windowManager;
    private View floatingView;
    private WindowManager.LayoutParams layoutParams;
    private View floatingOpenView;
    private WindowManager.LayoutParams layoutOpenParams;
    /**
     * 0 means floatingView is attached, 1 means floatingOpenView; onDestroy uses it to pick the
     * view to remove.
     */
    private int currentPosition = 0; //0 表示1状态 1表示2状态 便于更新状态
    private View currentView;
    /**
     * Incremented on the Timer thread and read on the main thread, hence volatile.
     */
    private volatile int speakTime = 0;
    private boolean started = false;
    private Timer timer = new Timer();
    private final static String TAG = FloatingService.class.getSimpleName();

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            speakTime ++;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "Floating--service--onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG, "Floating--service--onStartCommand");
        // The overlay is built only on the first start; later starts just update speakTime.
        if (!started) {
            showFloatingWindow();
        }
        if(intent != null && intent.getExtras() != null){
            // Each start carrying extras resets the counter to the given seconds, or to 0 when the
            // key is absent.
            speakTime = intent.getExtras().getInt("speak_time", 0);
        }
        if (!started) {
            started = true;
            // Scheduled once, since scheduling the same TimerTask a second time throws
            // IllegalStateException; it fires at once and then every 1000 ms.
            timer.schedule(timerTask, 0, 1000);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Without overlay permission nothing is shown and windowManager stays null, which
        // onDestroy checks.
        if (Settings.canDrawOverlays(this)) {
            Logger.i(TAG, "Floating--service--showFloatingWindow");
            //获取WindowManager服务
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            //初始化2个需要显示的布局
            floatingView = LayoutInflater.from(this).inflate(R.layout.float_window, null);
            floatingOpenView = LayoutInflater.from(this).inflate(R.layout.float_window_open, null);

            ImageView openImage = floatingView.findViewById(R.id.open);
            ImageView closeOpenImage = floatingOpenView.findViewById(R.id.close);
            ImageView backImage = floatingOpenView.findViewById(R.id.back);

            // Each view gets its own listener instance, so drag state is kept per view, while all
            // of them move the one shared layoutParams.
            floatingView.setOnTouchListener(new FloatingOnTouchListener());
            floatingOpenView.setOnTouchListener(new FloatingOnTouchListener());

            openImage.setOnTouchListener(new FloatingOnTouchListener());
            closeOpenImage.setOnTouchListener(new FloatingOnTouchListener());
            backImage.setOnTouchListener(new FloatingOnTouchListener());

            openImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeOpenImage.setVisibility(View.VISIBLE);
                    windowManager.removeView(floatingView);
                    // The expanded view reuses layoutParams, so it appears where the collapsed one
                    // was dragged to.
                    windowManager.addView(floatingOpenView, layoutParams);
                    currentView = floatingOpenView;
                    currentPosition = 1;
                }
            });

            closeOpenImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // stopConnect is asynchronous and only logs its result; the service stops
                    // without waiting for it.
                    FenrofenUser.getInstance().getBellController().stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String successMsg) {
                            Logger.i(TAG, "Floating--service--关洞成功");
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            Logger.i(TAG, "Floating--service--关洞失败");
                        }
                    });
                    stopSelf();
                }
            });

            backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // stopSelf only requests the stop, and onDestroy runs later on the main
                    // thread, so speakTime and this context are still usable for the activity
                    // launch below.
                    stopSelf();

                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(FloatingService.this, VoiceBellCallActivity.class);
                    bundle.putInt("fragment_type",0);
                    bundle.putBoolean("floating_back", true);
                    bundle.putInt("speak_time", speakTime);
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getBellController().getCameraInfo());
                    // NEW_TASK is required to start an activity from a service context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            //新建窗口
            layoutParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Starts at x = Constant.width and at 70% of Constant.height, measured from the
            // top-left gravity; with a height of 2000 the window's top is at 1400.
            layoutParams.x = Constant.width;
            layoutParams.y = Constant.height*7/10;
            // NOT_FOCUSABLE leaves key input with the app underneath, and NOT_TOUCH_MODAL passes
            // touches outside the window through to it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.gravity = Gravity.START | Gravity.TOP;

            windowManager.addView(floatingView, layoutParams);
            currentView = floatingView;
            currentPosition = 0;
        }
    }

    /**
     * Static so callers without a service reference can end the call. It returns when AppUtil
     * reports the service not running; otherwise it stops the bell connection and the service.
     */
    public static void closeFloatingWindow(Context context) {
        if(!AppUtil.isServiceRunning(context, "FloatingService"))
            return;
        FenrofenUser.getInstance().getBellController().stopConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String successMsg) {
                Logger.i(TAG, "Floating--service--关洞成功");
            }

            @Override
            public void onFailed(String errorMsg) {
                Logger.i(TAG, "Floating--service--关洞失败");
            }
        });
        context.stopService(new Intent(context, FloatingService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "Floating--service--onDestroy");
        // the window was never added when the overlay permission is missing
        if (windowManager != null) {
            if(currentPosition == 0){
                windowManager.removeViewImmediate(floatingView);
            }else {
                windowManager.removeViewImmediate(floatingOpenView);
            }
        }
        // Cancelling ends the tick thread; a cancelled Timer cannot be reused, so it is dropped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Drags the overlay by moving the shared layoutParams, and tells a short tap from a long
     * press.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {

        private int x;
        private int y;
        private long downTime;
        private long minTime = 200;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                    x = (int) motionEvent.getRawX();
                    y = (int) motionEvent.getRawY();
                    downTime = System.currentTimeMillis();
                    break;
                // Moves by the raw screen delta since the last event: from (100,500) to (130,480)
                // adds 30 to x and subtracts 20 from y, and the new point becomes the reference.
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) motionEvent.getRawX();
                    int nowY = (int) motionEvent.getRawY();
                    int mX = nowX - x;
                    int mY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + mX;
                    layoutParams.y = layoutParams.y + mY;
                    windowManager.updateViewLayout(currentView, layoutParams);
                    break;
                // A press longer than 200 ms is consumed by returning true, so the view's click
                // listener does not fire after a drag; a shorter press falls through and returns
                // false, letting the click run.
                case MotionEvent.ACTION_UP:
                    long upTime = System.currentTimeMillis();
                    if(upTime - downTime > minTime){
                        return true;
                    }
                default:
                    break;
            }
            return false;
        }
    }
}
