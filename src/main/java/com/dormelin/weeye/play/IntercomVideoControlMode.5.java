package com.dormelin.weeye.play;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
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
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Queue;
import org.json.JSONException;

// Covers the preview, recording, seeking and device-setting helpers, and the calendar display.
// Members used here but declared elsewhere in the class:
//   public void startVoiceTalk(int talkType)
//   public void searchVideoByMonth(int year, int month)
public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = getClass().getSimpleName();
    private FenrofenDeviceController deviceController;
    private PPSGLSurfaceView mGLSurface;
    private Handler mEventHandler;
    private SingleVideoPlayPresenter presenter;
    private String startPoint;
    private long startPlaySd;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private CalendarDialog mCalendarDialog;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private Queue<String> mSeekQueue;
    private String curSeekTime;
    private boolean isSeeking;
    private Runnable seekRunnable;
    private CalendarView.OnItemClickListener onItemClickListener;
    private boolean isFinished;
    private String mRecordPath;
    private long recordTime;
    private boolean isAlreadyPlayback;  //是否已经发送开始播放命令
    private int reconnectionTime;
    private boolean alreadyGetParams;

    public void startPreview3(PPSGLSurfaceView[] mVideoView, final int videoId) {
        final long now = System.currentTimeMillis();
        Logger.i(TAG, "deviceController-开始预览:" + videoId);
        if (deviceController != null) {
            deviceController.startPreview(mVideoView, videoId, new FenrofenDeviceListener() {

                @Override
                public void onSuccess(String successMsg) {
                    Logger.i(TAG, "deviceController-预览成功:" + successMsg);
                    // An empty success message is treated as no result and ends here, with nothing
                    // recorded or posted.
                    if (mEventHandler == null || successMsg.length() == 0) {
                        return;
                    }
                    // A successful preview resets the reconnection counter to 1.
                    reconnectionTime = 1;
                    final long end = System.currentTimeMillis();
                    DecimalFormat df = new DecimalFormat("0.00");
                    // Elapsed time in seconds with two decimals. For example, 1234 ms gives
                    // "1.23".
                    final String result = df.format(((end - now) / 1000f));
                    EventRecorder.recordActionPreviewDevice(presenter.getCameraInfo() != null ? presenter.getCameraInfo().getSnNum() : null, videoId, result, "1001-" + presenter.getCameraInfo().getTp());
                    mEventHandler.sendEmptyMessage(4099);
                    PreferenceUtils.getInstance().addPreviewCount();
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                        }
                    });
                }

                @Override
                public void onFailed(String errorMsg) {
                    Logger.i(TAG, "deviceController-预览失败:" + errorMsg);
                    if (mEventHandler == null)
                        return;
                    final long end = System.currentTimeMillis();
                    DecimalFormat df = new DecimalFormat("0.00");
                    final String result = df.format(((end - now) / 1000f));
                    EventRecorder.recordActionPreviewDevice(presenter.getCameraInfo() != null ? presenter.getCameraInfo().getSnNum() : null, videoId, result, errorMsg + "-" + presenter.getCameraInfo().getTp());
                    try {
                        BaseJSONObject obj = new BaseJSONObject(errorMsg);
                        // error code -10 is handled as a started preview plus a delayed follow-up event
                        if (obj.has("code")) {
                            if (obj.optInt("code") == -10) {
                                mEventHandler.sendEmptyMessage(4099);
                                mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                                return;
                            }
                        }
                        mEventHandler.sendEmptyMessage(4100);
                    } catch (JSONException e) {
                        mEventHandler.sendEmptyMessage(4100);
                    }
                }
            }, mPreviewStopListener);

        }

    }


    @Override
    public void showCalendar() {
        // Neighbouring months are also fetched when they have no cached days. The year wraps:
        // January looks back to December of the previous year, and December looks forward to
        // January of the next.
        ArrayList<Integer> value = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {
            ArrayList<Integer> prevMonthData = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (prevMonthData == null || prevMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            ArrayList<Integer> prevMonthData = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (prevMonthData == null || prevMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }

        if (getControlCallback().getMonth() == 12) {
            ArrayList<Integer> nextMonthData = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (nextMonthData == null || nextMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            ArrayList<Integer> nextMonthData = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (nextMonthData == null || nextMonthData.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }

        if (value == null || value.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }
        try {
            // Only one calendar dialog is kept; the earlier one is closed before it is replaced.
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            mCalendarDialog = new CalendarDialog(mContext,
                    this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID() == 3);
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int screenHeigth = mContext.getResources().getDisplayMetrics().heightPixels;
            if (mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                // in landscape the dialog is sized from the shorter screen side
                if (screenWidth < screenHeigth) {
                    screenHeigth = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                // The width is the shorter side and the height is 465/540 of it. For example, 1080
                // px gives 1080 × 465 / 540 = 930 px.
                mCalendarDialog.getWindow().setLayout(screenHeigth, screenHeigth * 465 / 540);
            } else {
                mCalendarDialog.getWindow().setLayout(screenWidth, screenHeigth * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // This replaces the height passed to setLayout, so the calendar wraps its content
            // while keeping the computed width.
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.mystyle);
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        // Keys are a four-digit year followed by a two-digit month, so month 7 gives a key ending
        // in "07". Returns null when that month has not been loaded.
        return mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
    }

    public void getDeviceParams() {
        // This is set before the request, so it stays true even if the fetch fails.
        alreadyGetParams = true;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Results that arrive after the mode has finished are dropped.
                if (isFinished)
                    return;
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4208);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isFinished)
                    return;
                if (mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4209);
                }
            }
        });
    }

    public void startVoiceTalkDelay() {
        if (deviceController == null)
            return;
        // retry later while the previous talk session is still stopping
        if (deviceController.isStopVoicing()) {
            if (mEventHandler != null) {
                mEventHandler.sendEmptyMessageDelayed(4182, 1000);
            }
            return;
        }
        startVoiceTalk(1);
    }

    @Override
    public void startRecordVideo(final int type) {
        if (getViewCallback() == null) {
            return;
        }
        // Start time of this recording.
        recordTime = System.currentTimeMillis();
        // Each device gets its own file. For an NVR or base channel, the channel id is appended to
        // the device id so that channels do not share a file name.
        mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo()))
            mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        if (deviceController != null) {
            deviceController.startRecordMP4(mRecordPath, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (!isFinished && mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(4112);
                    }
                    // The record view is updated even after the mode has finished, as long as a
                    // view callback exists.
                    if (getViewCallback() != null)
                        getViewCallback().showPlayRecordView(type, true, true);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (!isFinished && mEventHandler != null) {
                        Message message = Message.obtain();
                        message.what = 4105;
                        message.obj = errorMsg;
                        mEventHandler.sendMessage(message);
                    }
                    if (getViewCallback() != null)
                        getViewCallback().showPlayRecordView(type, true, false);
                }
            }, new FenrofenDeviceRecordMp4Listener() {
                @Override
                public void recordMp4Interrupt(int videoId, int errorCode) {
                    // A device-side interruption ends the recording through the normal stop path,
                    // unless the mode has already finished.
                    if (!isFinished)
                        stopRecordVideo();
                }
            });
        }

    }

    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            deviceController.stopRecordMP4(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String successMsg) {
                    if (getControlCallback() == null) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 4103;
                    // The current play type travels with the result as arg1.
                    message.arg1 = getControlCallback().getType();
                    mEventHandler.sendMessage(message);
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (getControlCallback() == null) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 4104;
                    message.arg1 = getControlCallback().getType();
                    mEventHandler.sendMessage(message);
                }
            });
        }
    }

    @Override
    public void seekVideo(boolean hasSelected, int hour, int minute, int second) {
        if (getControlCallback() == null) {
            return;
        }
        if (!hasSelected) {
            getControlCallback().setHour(hour);
            getControlCallback().setMinute(minute);
            getControlCallback().setSecond(second);
        }
        // Both branches build yyyyMMddHHmmss, which is 14 characters and is the length
        // postSeekData checks before converting.
        String seekTime = hasSelected ? String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeHour, mChangeSecond) :
                String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(),
                        getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
        // An active recording is stopped before the seek is posted, so it does not run on across
        // the jump.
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
        // Until playback has been started, a seek starts SD-card playback at the requested time
        // instead of seeking. If the device is already playing back, no new start is sent.
        if (!isAlreadyPlayback) {
            if (! deviceController.isPlaybacking()) {
                int videoId = FenrofenDeviceUtil.getPlaybackVideoId(getControlCallback().getCameraInfo());

                startPlaySd = System.currentTimeMillis();
                // Remembered as the point the current playback was started from, together with the
                // start time above.
                this.startPoint = seekTime;
                deviceController.startPlaybackSDCard(mGLSurface, videoId, seekTime, mPlayListener, mPlaybackStopListener);
                Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekTime);
            }

            getViewCallback().setDelayedChangeProgressRule();
        } else {
            if (!isSeeking) {
                // debounce: only the last seek within one second is sent
                mEventHandler.removeCallbacks(seekRunnable);
                curSeekTime = seekTime;
                mEventHandler.postDelayed(seekRunnable, 1000);
            } else {
                // keep only the latest request while a seek is in progress
                mSeekQueue.clear();
                mSeekQueue.add(seekTime);
            }
        }
        // Only a full 14-character timestamp is converted, so dateToStamp is never given a partial
        // string from here.
        if (seekTime.length() == 14) {
            final int newTime = dateToStamp(seekTime);
            if (deviceController != null) {
                deviceController.setCurrentPlayTime(newTime);
            }

        }
    }

    /**
     * Parses a 14-digit yyyyMMddHHmmss string in the default time zone and returns whole seconds
     * since the epoch. Milliseconds are dropped, so 1,700,000,000,999 ms gives 1,700,000,000.
     */
    public int dateToStamp(String s) {
        int res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        res = (int) (ts / 1000);
        return res;
    }

    public void setMotionAlarm(final boolean isChecked) {
        // Without cached parameters nothing is sent. The cached sensitivity is passed back
        // unchanged, so only the on/off flag changes.
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }

        FenrofenUser.getInstance().setMotionDetection(isChecked ? 1 : 0, deviceParams.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(4224);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4193;
                // The requested state travels with the failure message.
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void setCloseCamera(final boolean isChecked) {
        final CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // The mapping is inverted: checking the switch sends sleep mode 0 and marks the cached
        // device "off", while unchecking sends 1 and "on".
        FenrofenUser.getInstance().setSleepMode(isChecked ? 0 : 1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(8192);
                // Updates the cached device entry and posts a device-list refresh. Both steps are
                // skipped if the device is not in the cache.
                final CameraInfo target = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                if (target != null) {
                    target.setSleep(isChecked ? "off" : "on");
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 8193;
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void sendPirData(final boolean isCheck) {
        // Cached parameters are required even though only the flag is sent; without them the
        // request is skipped.
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPirDetectionEnable(isCheck ? 1 : 0, new ISetDeviceParamsCallback() {
            // Success is silent. Only a failure posts a message, and it carries the requested
            // state.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4192;
                message.obj = isCheck;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void sendPetBarkData(final boolean isChecked) {
        // As with the other alarm switches, nothing is sent without cached parameters, and only a
        // failure is reported back.
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPetDogAlarmEnable(isChecked ? 1 : 0, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 8288;
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });

    }

    public void sendTamperAlarmData(final boolean isChecked) {
        final DeviceParams deviceParams = getControlCallback().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setRemoveProtectAlert(isChecked ? 1 : 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mEventHandler == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 4225;
                message.obj = isChecked;
                mEventHandler.sendMessage(message);
            }
        });
    }

}
