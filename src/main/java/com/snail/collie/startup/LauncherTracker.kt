/*
 * Measures app cold-start and activity launch times in uptime milliseconds and reports them to
 * iLaunchTrackListener on a background handler thread. startTrack stores a start timestamp,
 * registers the lifecycle callbacks and posts a foreground-process check that sets codeStartUp.
 * Each activity launch is timed from lastActivityPauseTimeStamp, which is set by the previous
 * pause or else at the first onCreate. A resume that directly follows a create adds a transparent
 * InnerView, whose first draw calls collectInfo, plus a listener for the first window focus; an
 * activity that finishes inside onCreate is reported by a posted check instead. The first report
 * while codeStartUp is true also carries the cold-launch cost.
 */
package com.snail.collie.startup

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.snail.collie.core.CollieHandlerThread
import com.snail.collie.core.ITracker
import com.snail.collie.core.ProcessUtil
import com.snail.collie.core.SimpleActivityLifecycleCallbacks

object LauncherTracker : ITracker {
    
    /**
     * Used as the process start for cold-launch cost only below API 24 (N).
     */
    private var sStartUpTimeStamp = 0L
    /**
     * Start point of the next activity launch; 0 means unset, and onActivityCreated then uses its
     * own creation time.
     */
    private var lastActivityPauseTimeStamp = 0L
    /**
     * All listener calls and the foreground check run on this background looper.
     */
    private var collectHandler =
        Handler(CollieHandlerThread.getInstance().handlerThread.looper)
    private val mUIHandler = Handler(Looper.getMainLooper())
    /**
     * Equal to createFlag only between an onActivityCreated and the following resume or pause, so
     * only the first resume after a create installs measurement.
     */
    private var launcherFlag = 0
    /**
     * Read on collectHandler; cleared after the cold-launch cost is reported or on any pause, so
     * at most one cold launch is reported.
     */
    private var codeStartUp = false
    private var createFlag = 1
    
    
    interface ILaunchTrackListener {
        fun onAppColdLaunchCost(duration: Long, procName: String?)
    
        fun onActivityLaunchCost(activity: Activity?, duration: Long, finishNow: Boolean)
    
        fun onActivityFocusableCost(activity: Activity?, duration: Long, finishNow: Boolean)
    }
    
    var iLaunchTrackListener: ILaunchTrackListener? = null
    
    override fun destroy(application: Application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        iLaunchTrackListener = null
    }
    
    override fun startTrack(application: Application) {
        sStartUpTimeStamp = SystemClock.uptimeMillis()
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Runs on the background thread rather than the caller's thread.
        collectHandler.post {
            codeStartUp = isForegroundProcess(application)
        }
    }
    
    override fun pauseTrack(application: Application) {
    
    }
    
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                if (lastActivityPauseTimeStamp == 0L) {
                    lastActivityPauseTimeStamp = SystemClock.uptimeMillis()
                }
                // Copied before posting so a later pause cannot change the start point used by
                // this check.
                launcherFlag = createFlag
                //Activity在onCreate中直接finish时，在此统计启动耗时。
                val tmpLastPauseTimeStamp = lastActivityPauseTimeStamp
                // The post runs after onCreate returns, so isFinishing now reflects a finish()
                // called inside onCreate; such an activity is reported with finishNow true.
                mUIHandler.post {
                    if (activity.isFinishing) {
                        collectInfo(activity, tmpLastPauseTimeStamp, true)
                        lastActivityPauseTimeStamp = SystemClock.uptimeMillis()
                    }
                }
            }
            
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // A resume without a preceding create, such as returning from background, is not
                // measured.
                if (launcherFlag == createFlag) {
                    mUIHandler.post {
                        Log.v("Collie", "postresume")
                    }
                    val tmpLastPauseTimeStamp = lastActivityPauseTimeStamp
                    // 首次绘制时统计Activity启动耗时。
                    (activity.window.decorView as ViewGroup).addView(
                        InnerView(
                            activity,
                            tmpLastPauseTimeStamp
                        )
                    )
        
                    //统计获得窗口焦点的耗时。
                    activity.window.decorView.viewTreeObserver
                        .addOnWindowFocusChangeListener(
                            object : ViewTreeObserver.OnWindowFocusChangeListener {
                                // Removes itself on the first gain of focus so it reports once;
                                // with a pause at 1000 and focus at 1450, 450 is reported.
                                override fun onWindowFocusChanged(hasFocus: Boolean) {
                                    if (hasFocus) {
                                        activity.window.decorView.viewTreeObserver
                                            .removeOnWindowFocusChangeListener(this)
                                        val focusableDuration =
                                            SystemClock.uptimeMillis() - tmpLastPauseTimeStamp
                                        collectHandler.post {
                                            iLaunchTrackListener?.onActivityFocusableCost(
                                                activity,
                                                focusableDuration,
                                                false
                                            )
                                        }
                                    }
                                }
                            }
                        )
                }
                // Cleared so later resumes of the same instance are not measured.
                launcherFlag = 0
            }
            
            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                // The next activity's launch time starts from this pause.
                lastActivityPauseTimeStamp = SystemClock.uptimeMillis()
                launcherFlag = 0
                codeStartUp = false
            }
            
            override fun onActivityStopped(activity: Activity) {
                super.onActivityStopped(activity)
                // With no create pending, the timestamp is reset to 0, so the next onCreate starts
                // timing from its own creation.
                if (launcherFlag == 0) {
                    launcherFlag = 0
                    lastActivityPauseTimeStamp = 0
                }
            }
        }
    
    private fun collectInfo(
        activity: Activity,
        lastPauseTimeStamp: Long,
        finishNow: Boolean
    ) {
        // Time is taken on the caller's thread before posting, so queue delay on collectHandler is
        // not counted.
        val uptimeMillis = SystemClock.uptimeMillis()
        val activityLuanchDuration =
            uptimeMillis - lastPauseTimeStamp
        collectHandler.post(Runnable {
            if (iLaunchTrackListener == null) {
                return@Runnable
            }
            if (codeStartUp) {
                // 冷启动耗时：进程开始时间优先从Process获取，低版本使用startTrack时记录的时间。
                val coldLaunchDuration =
                    uptimeMillis - if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Process.getStartUptimeMillis() else sStartUpTimeStamp
                iLaunchTrackListener!!.onAppColdLaunchCost(coldLaunchDuration, ProcessUtil.getProcessName())
                codeStartUp = false
            }
            // 从上次onPause（或首次onCreate）到当前的Activity启动耗时。
            iLaunchTrackListener!!.onActivityLaunchCost(activity, activityLuanchDuration, finishNow)
        })
    }
    
    /**
     * Finds this pid among running processes and returns true only when its importance is
     * IMPORTANCE_FOREGROUND; a pid not found gives false.
     */
    private fun isForegroundProcess(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        val runningAppProcesses =
            activityManager!!.runningAppProcesses
        for (runningAppProcess in runningAppProcesses) {
            if (pid == runningAppProcess.pid) {
                return runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }
    
    /**
     * A transparent child of the decor view whose first onDraw marks the first frame of the
     * activity and reports its launch cost.
     */
    class InnerView(
        val activity: Activity,
        private val lastPauseTimeStamp: Long
    ) :
        View(activity) {
        /**
         * Keeps later redraws from reporting again.
         */
        var marked = false
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (!marked) {
                marked = true
                collectInfo(activity, lastPauseTimeStamp, false)
            }
        }
        
        init {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
