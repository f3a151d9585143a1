package com.dormelin.weeye.play;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.test.TestCaseManager;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Queue;

import org.json.JSONException;

/**
 * 视频播放页面控制器
 *
 */

public class PlayVideoControl extends PlayVideo implements CalendarDialog.CalendarDayInterface {

    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private FenrofenDeviceController deviceController;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private PPSGLSurfaceView mGLSurface;
    private CameraInfo cameraInfo;
    private String mRecordPath;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private CalendarDialog mCalendarDialog;
    private CalendarView.OnItemClickListener onItemClickListener;
    /**
     * Taken from the runtime class, so subclasses log under their own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Seek指令持有队列
     */
    private Queue<String> mSeekQueue;
    private boolean isAlreadyPlayback;
    private boolean isSeeking;
    private long startPlaySd;
    private String startPoint;
    private int reconnectionTime;
    private String curSeekTime;
    private Handler mEventHandler;
    private Runnable seekRunnable;
    private long recordTime;
    /**
     * view是否被销毁
     */
    private boolean isFinished;

    @Override
    public void startPreview3(PPSGLSurfaceView mVideoView, final int videoId) {
        Logger.i(TAG, "deviceController-videoId startPreview3= " + videoId);
        // Taken before startPreview, so the measured time covers the whole connection attempt.
        final long startTime = System.currentTimeMillis();
        if (deviceController == null) {
            return;
        }
        deviceController.startPreview(mVideoView, videoId, new FenrofenDeviceListener() {
            public void onSuccess(String param) {
                Logger.i(TAG, "deviceController-预览成功:" + param);
                if (mEventHandler == null) {
                    return;
                }
                // An empty success string sends no message and leaves reconnectionTime unchanged.
                if (param.length() == 0) {
                    return;
                }
                reconnectionTime = 1;
                long resultTime = System.currentTimeMillis();
                // Elapsed seconds, formatted with en_US and two decimals so the separator is
                // always a dot. For example, 1234 ms gives "1.23".
                float spendTime = ((float) (resultTime - startTime)) / (float) 1000;
                DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                format.applyPattern("0.00");
                String time = format.format(spendTime);
                // Success is recorded with result "1001", while failure records the raw param.
                // Both append the camera's tp.
                EventRecorder.recordActionPreviewDevice(getViewCallback().getCameraInfo().getSnNum(), videoId, time, "1001" + "-" + getViewCallback().getCameraInfo().getTp());
                TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), "预览", "成功" , System.currentTimeMillis());
                mEventHandler.sendEmptyMessage(4099);

                //更新预览次数、当前用户
                PreferenceUtils.getInstance().addPreviewCount();
                FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                    @Override
                    public void onFailed(int code, String msg) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }

            @Override
            public void onFailed(String param) {
                Logger.i(TAG, "deviceController-预览失败:" + param);
                if (mEventHandler == null) {
                    return;
                }
                long resultTime = System.currentTimeMillis();
                float spendTime = ((float) (resultTime - startTime)) / (float) 1000;
                DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
                format.applyPattern("0.00");
                String time = format.format(spendTime);
                EventRecorder.recordActionPreviewDevice(getViewCallback().getCameraInfo().getSnNum(), videoId, time, param + "-" + getViewCallback().getCameraInfo().getTp());
                TestCaseManager.getInstance().addLog(cameraInfo.getDeviceID(), "预览", "失败" , System.currentTimeMillis());
                try {
                    BaseJSONObject json = new BaseJSONObject(param);
                    if (!json.has("code")) {
                        mEventHandler.sendEmptyMessage(4100);
                        return;
                    }
                    int code = json.optInt("code");
                    // Code -10 is handled like a success (4099), and 4130 follows one second
                    // later. A missing code, any other code, or unparseable JSON sends 4100.
                    if (code == -10) {
                        mEventHandler.sendEmptyMessage(4099);
                        mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                    } else {
                        mEventHandler.sendEmptyMessage(4100);
                    }
                } catch (JSONException e) {
                    mEventHandler.sendEmptyMessage(4100);
                }

            }
        }, mPreviewStopListener);
    }

    /**
     * Each non-null view gets stream tag j + tag + 3, so tag 0 over three views gives 3, 4 and 5.
     * Null entries are skipped but still use up their index.
     */
    public void startPreview3(final PPSGLSurfaceView[] mVideoViews, final int videoId, int tag) {
        System.currentTimeMillis();
        if (deviceController == null) {
            return;
        }
        for (int j = 0; j < mVideoViews.length; j++) {
            if (mVideoViews[j] != null) {
                mVideoViews[j].setStreamTag(j+tag+3);
                Logger.i(TAG, "deviceController-startPreview3: setStreamTag = " + j+"3");
            }
        }
        Logger.i(TAG, "deviceController-startPreview3: videoId = " + videoId);
        deviceController.startPreview(mVideoViews, videoId, new FenrofenDeviceListener() {
            public void onSuccess(String param) {
                Logger.i(TAG, "deviceController-预览成功:" + param);
                if (mEventHandler == null) {
                    return;
                }
                if (param.length() == 0) {
                    return;
                }
                reconnectionTime = 1;
                mEventHandler.sendEmptyMessage(4099);
                //更新预览次数、当前用户
                PreferenceUtils.getInstance().addPreviewCount();
                // Checked again here because the callback runs after startPreview returns, by
                // which time the field may differ.
                if(deviceController != null) {
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onFailed(int code, String msg) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }

            @Override
            public void onFailed(String param) {
                Logger.i(TAG, "deviceController-预览失败:" + param);
                if (mEventHandler == null) {
                    return;
                }
                try {
                    BaseJSONObject json = new BaseJSONObject(param);
                    if (!json.has("code")) {
                        mEventHandler.sendEmptyMessage(4100);
                        return;
                    }
                    int code = json.optInt("code");
                    if (code == -10) {
                        mEventHandler.sendEmptyMessage(4099);
                        mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                    } else {
                        mEventHandler.sendEmptyMessage(4100);
                    }
                } catch (JSONException e) {
                    mEventHandler.sendEmptyMessage(4100);
                }

            }
        }, mPreviewStopListener);
    }

    @Override
    public void showCalendar() {
        // Loads day lists for the current month and both neighbours. Month 1 wraps to December of
        // the previous year, and month 12 wraps to January of the next. A month is searched again
        // whenever its cached list is null or empty.
        ArrayList<Integer> list = getDaysOfMonth(getViewCallback().getYear(), getViewCallback().getMonth());
        if (getViewCallback().getMonth() == 1) {
            ArrayList<Integer> listUp = getDaysOfMonth(getViewCallback().getYear() - 1, 12);
            if (listUp == null || listUp.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear() - 1, 12);
            }
        } else {
            ArrayList<Integer> listUp = getDaysOfMonth(getViewCallback().getYear(), getViewCallback().getMonth() - 1);
            if (listUp == null || listUp.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear(), getViewCallback().getMonth() - 1);
            }
        }

        if (getViewCallback().getMonth() == 12) {
            ArrayList<Integer> listDown = getDaysOfMonth(getViewCallback().getYear() + 1, 1);
            if (listDown == null || listDown.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear() + 1, 1);
            }
        } else {
            ArrayList<Integer> listDown = getDaysOfMonth(getViewCallback().getYear(), getViewCallback().getMonth() + 1);
            if (listDown == null || listDown.size() == 0) {
                searchVideoByMonth(getViewCallback().getYear(), getViewCallback().getMonth() + 1);
            }
        }
        if (list == null || list.size() == 0) {
            searchVideoByMonth(getViewCallback().getYear(), getViewCallback().getMonth());
        }
        try {
            // Dismisses the previous dialog so only one calendar is shown at a time.
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            // Passes true only when devTypeID is 3.
            mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, getViewCallback().getCameraInfo().getDevTypeID() == 3 ? true : false);
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = mContext.getResources().getDisplayMetrics().heightPixels;
                // Sizes are scaled from a 540×960 reference. A 1080×1920 screen gives 930×928.
                mCalendarDialog.getWindow().setLayout(width * 465 / 540, height * 464 / 960);
            } else {
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = mContext.getResources().getDisplayMetrics().heightPixels;
                // Swaps the values if needed so height is the shorter side. The dialog is then a
                // square of 465/540 of it, for example 930×930 for a short side of 1080.
                if (width < height) {
                    width = mContext.getResources().getDisplayMetrics().heightPixels;
                    height = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                Window window = mCalendarDialog.getWindow();
                window.setLayout(465 * height / 540, 465 * height / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay());
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }

    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        // The key is year and month zero-padded, for example 2024 and 3 give "202403". It returns
        // null for a month that was never loaded.
        ArrayList<Integer> result = mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
        return result;
    }


    public void getDeviceParams() {
        FenrofenUser.getInstance().getDeviceParams(deviceController, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Results that arrive after the view is destroyed are dropped.
                if (isFinished) {
                    return;
                }
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4208);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinished) {
                    return;
                }
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4209);
                }
            }
        });
    }

    /**
     * 开始录制
     */
    @Override
    public void startRecordVideo(int type) {
        if (getViewCallback() == null) {
            return;
        }
        // Recording start time is stamped before the path is built and the SDK call is made.
        recordTime = System.currentTimeMillis();
        mRecordPath = getVideoPath(getViewCallback().getCameraInfo().getDeviceID());
        if (deviceController != null) {
            //开始录像
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                deviceController.startPlayRecordMp4ForMulti(new String[]{mRecordPath}, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(4112);
                        }
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4105;
                            message.obj = errorInfo;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }, new FenrofenDeviceRecordMp4Listener() {
                    @Override
                    public void recordMp4Interrupt(int surfaceIndex, int code) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            stopRecordVideo();
                        }
                    }
                });
            } else {
                deviceController.startRecordMP4(mRecordPath, new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(4112);
                        }
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4105;
                            message.obj = errorInfo;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }, new FenrofenDeviceRecordMp4Listener() {
                    @Override
                    public void recordMp4Interrupt(int surfaceIndex, int code) {
                        Logger.i(TAG, "receive signal. [record need stop]!");
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            stopRecordVideo();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            // Must pick the same API as startRecordVideo did, based on Msc.
            if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                deviceController.stopPlayRecordMp4ForMulti(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        Message message = Message.obtain();
                        message.what = 4103;
                        // arg1 carries the view's type so the handler knows which recording ended.
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        Message message = Message.obtain();
                        message.what = 4104;
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }
                });
            } else {
                deviceController.stopRecordMP4(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String result) {
                        Message message = Message.obtain();
                        message.what = 4103;
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        Message message = Message.obtain();
                        message.what = 4104;
                        message.arg1 = getViewCallback().getType();
                        mEventHandler.sendMessage(message);
                    }
                });
            }
        }
    }

    @Override
    public void seekVideo(boolean isModify, int hour, int minute, int second) {
        String seekTime;
        if (!isModify) {
            getViewCallback().setHour(hour);
            getViewCallback().setMinute(minute);
            getViewCallback().setSecond(second);
        }
        // When isModify is false, the passed hour, minute and second are stored on the view
        // callback first, and the format below reads them back from there. When it is true, the
        // callback's time is left unchanged.
        if (isModify) {
            seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeHour, mChangeSecond);
        } else {
            seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getViewCallback().getYear(), getViewCallback().getMonth(), getViewCallback().getDay(), getViewCallback().getHour(), getViewCallback().getMinute(), getViewCallback().getSecond());
        }
        // Recording on channel 1 is stopped before the seek, so the recording and the playback
        // position cannot diverge.
        if (getViewCallback().isRecording(1)) {
            stopRecordVideo();
        }
        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);
        postSeekData(seekTime);
    }

    private void postSeekData(String seekTime) {
        if (mEventHandler == null) {
            return;
        }
        // The first seek starts SD-card playback directly at seekTime. Later seeks go through the
        // delay or queue below.
        if (!isAlreadyPlayback) {
            int videoId = FenrofenDeviceUtil.getPlaybackVideoId(getViewCallback().getCameraInfo());
            // startPlaySd and startPoint record when and where this playback began.
            startPlaySd = System.currentTimeMillis();
            startPoint = seekTime;
            this.deviceController.startPlaybackSDCard(mGLSurface, videoId, seekTime, mPlayListener, mPlaybackStopListener);
            Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekTime);
            getViewCallback().setDelayedChangeProgressRule();
        } else {
            // While no seek is running, each call restarts a 1000 ms timer, so only the last seek
            // time within one second reaches seekRunnable through curSeekTime. While a seek is
            // running, the queue is cleared before adding, so it holds only the newest time.
            if (!isSeeking) {
                mEventHandler.removeCallbacks(seekRunnable);
                curSeekTime = seekTime;
                mEventHandler.postDelayed(seekRunnable, 1000);
            } else {
                mSeekQueue.clear();
                mSeekQueue.add(seekTime);
            }
        }
        // Only a 14-character yyyyMMddHHmmss string (4 + 5×2 digits) is turned into epoch seconds
        // for setCurrentPlayTime. Any other length leaves the play time unchanged.
        if (seekTime.length() == 14) {
            int second = dateToStamp(seekTime);
            if (deviceController != null) {
                deviceController.setCurrentPlayTime(second);
            }
        }
    }


    /**
     * Reads the string in the JVM default time zone, because SimpleDateFormat uses it unless one
     * is set. Returns epoch seconds as an int.
     */
    public int dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int second = (int) (date.getTime() / 1000);
        return second;
    }

    public void setMotionAlarm(final boolean isOpen) {
        // Needs the cached params for the current sensitivity. If none are cached, it returns
        // without sending any message.
        DeviceParams settings = getViewCallback().getCachedDeviceParams();
        if (settings == null) {
            return;
        }
        // Only the on/off flag (1 or 0) changes. The sensitivity is sent back as it was.
        FenrofenUser.getInstance().setMotionDetection(isOpen ? 1 : 0, settings.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(4224);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4193;
                // A failure carries the requested state as a Boolean in obj.
                message.obj = isOpen;
                mEventHandler.sendMessage(message);
            }
        });
    }

}
