package com.dormelin.weeye.play;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceRecordMp4Listener;
import com.fenrofen.sdk.listener.FenrofenDeviceTalkVolumeListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Queue;
import org.json.JSONException;

public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {

    private final String TAG = getClass().getSimpleName();

    private SingleVideoPlayPresenter presenter;
    private PPSGLSurfaceView mGLSurface;
    private FenrofenDeviceController deviceController;
    private CalendarDialog mCalendarDialog;
    private CalendarView.OnItemClickListener onItemClickListener;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private Queue<String> mSeekQueue;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private boolean isAlreadyPlayback, alreadyGetParams;
    private String startPoint;
    private long startPlaySd, recordTime;
    private Runnable freshPlayTimeRunnable;
    private int reconnectionTime;
    private Handler mEventHandler;
    private String curSeekTime;
    private Runnable seekRunnable;
    private boolean isSeeking;
    private String mRecordPath;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private boolean isFinished;

    public void startPreview3(PPSGLSurfaceView[] surfaceViews, int videoId) {
        long startPreviewTime = System.currentTimeMillis();
        if (deviceController == null) {
            return;
        }

        // 记录当前预览的PPSGLSurfaceView信息
        ArrayList<MscInfo> mscInfos = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        // Streams are matched to surfaces by vId: vId 3 goes to surfaceViews[0] and vId 4 to
        // surfaceViews[1]. Any other vId is ignored.
        for (int j = 0; j < mscInfos.size(); j++) {
            Integer vId = mscInfos.get(j).getVId();
            Integer ptz2 = mscInfos.get(j).getPtz2();

            if (vId == 3) {
                if (surfaceViews[0] != null) {
                    surfaceViews[0].setvId(vId);
                    surfaceViews[0].setPtz(ptz2);
                }
            } else if (vId == 4) {
                if (surfaceViews[1] != null) {
                    surfaceViews[1].setvId(vId);
                    surfaceViews[1].setPtz(ptz2);
                }
            }
        }
        // Every entry of surfaceViews must be non-null here. The stream tag is taken from each
        // surface's vId as set above.
        for (PPSGLSurfaceView surfaceView : surfaceViews) {
            surfaceView.setStreamTag(surfaceView.getvId());
        }

        deviceController.startPreview(surfaceViews, videoId, new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i(TAG, "deviceController-预览成功:" + s);
                // A success with an empty payload counts as no result, and nothing is posted.
                if (mEventHandler == null || s.length() == 0) {
                    return;
                }
                // A successful preview resets the reconnection counter to 1.
                reconnectionTime = 1;
                mEventHandler.sendEmptyMessage(4099);
                PreferenceUtils.getInstance().addPreviewCount();

                if (deviceController != null) {
                    // The result of registering the preview account is not acted on in either
                    // callback.
                    FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailed(int errorCode, String errorMsg) {

                                }
                            }
                    );
                }
            }

            @Override
            public void onFailed(String s) {
                Logger.i(TAG, "deviceController-预览失败:" + s);
                if (mEventHandler == null) {
                    return;
                }
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(s);
                    // A failure with code -10 posts 4099 at once and 4130 one second later. Any
                    // other code, or a payload that is not JSON, posts 4100.
                    if (jsonObject.has("code") && jsonObject.optInt("code") == -10) {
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
        ArrayList<Integer> daysOfMonth = getDaysOfMonth(getControlCallback().getYear(),
                getControlCallback().getMonth());
        // The months either side of the shown one are searched too, so the calendar can page one
        // month each way. January wraps to December of the year before, and December wraps to
        // January of the next. Only months with no cached days are searched.
        if (getControlCallback().getMonth() == 1) {
            ArrayList<Integer> daysOfLastMonth = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (daysOfLastMonth == null || daysOfLastMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
        } else {
            ArrayList<Integer> daysOfLastMonth = getDaysOfMonth(getControlCallback().getYear(),
                    getControlCallback().getMonth() - 1);
            if (daysOfLastMonth == null || daysOfLastMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
        }

        if (getControlCallback().getMonth() == 12) {
            ArrayList<Integer> daysOfNextMonth = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (daysOfNextMonth == null || daysOfNextMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
        } else {
            ArrayList<Integer> daysOfNextMonth = getDaysOfMonth(getControlCallback().getYear(),
                    getControlCallback().getMonth() + 1);
            if (daysOfNextMonth == null || daysOfNextMonth.size() == 0)
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
        }

        if (daysOfMonth == null || daysOfMonth.size() == 0)
            searchVideoByMonth(getControlCallback().getYear(),
                    getControlCallback().getMonth());
        try {
            // Any earlier dialog is dismissed before the new one replaces the reference.
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }

            mCalendarDialog = new CalendarDialog(mContext,
                    this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID() == 3);
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            int height = mContext.getResources().getDisplayMetrics().heightPixels;
            // LinearLayout.VERTICAL is the int 1, the same value as
            // Configuration.ORIENTATION_PORTRAIT, so this branch runs for every orientation but
            // portrait. The dialog is sized from the shorter screen side at a 540:465 ratio, e.g.
            // 1080 px gives 1080 by 930.
            if (mContext.getResources().getConfiguration().orientation
                    != LinearLayout.VERTICAL) {
                //设置日历宽高
                if (width < height)
                    mCalendarDialog.getWindow()
                            .setLayout(mContext.getResources().getDisplayMetrics().widthPixels,
                                    mContext.getResources().getDisplayMetrics().widthPixels * 465 / 540);
                else
                    mCalendarDialog.getWindow()
                            .setLayout(mContext.getResources().getDisplayMetrics().heightPixels,
                                    mContext.getResources().getDisplayMetrics().heightPixels * 465 / 540);
            } else {
                //设置日历宽高
                mCalendarDialog.getWindow()
                        .setLayout(mContext.getResources().getDisplayMetrics().widthPixels,
                                mContext.getResources().getDisplayMetrics().heightPixels * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(),
                    getControlCallback().getMonth(), getControlCallback().getDay());

            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Setting lp.height to WRAP_CONTENT replaces the height passed to setLayout above, so
            // only the width from setLayout stays in effect.
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.mystyle);
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        // Cache keys are the zero-padded year then month, e.g. 2024 and 3 give "202403". A month
        // not yet searched returns null, which callers treat like an empty list.
        return mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
    }

    public void getDeviceParams() {
        // The flag is set when the request is sent, not when it is answered.
        alreadyGetParams = true;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Results that arrive after isFinished is set are dropped.
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4208);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (!isFinished && mEventHandler != null) {
                    mEventHandler.sendEmptyMessage(4209);
                }
            }
        });
    }

    @Override
    public void startRecordVideo(final int type) {
        if (getViewCallback() == null) {
            return;
        }
        recordTime = System.currentTimeMillis();
        mRecordPath = getVideoPath(getControlCallback().getCameraInfo().getDeviceID());
        // NVR or base-channel cameras add the channel id to the device id, so each channel gets
        // its own recording path.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())) {
            mRecordPath = getVideoPath(getControlCallback().getCameraInfo()
                    .getDeviceID() + getControlCallback().getCameraInfo().getNvrChannelId());
        }

        if (deviceController != null) {
            deviceController.startRecordMP4(mRecordPath,
                    new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (!isFinished && mEventHandler != null) {
                                mEventHandler.sendEmptyMessage(4112);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, true);
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (!isFinished && mEventHandler != null) {
                                Message message = Message.obtain();
                                message.what = 4105;
                                message.obj = s;
                                mEventHandler.sendMessage(message);
                            }
                            if (getViewCallback() != null) {
                                getViewCallback().showPlayRecordView(type, true, false);
                            }
                        }
                    }, new FenrofenDeviceRecordMp4Listener() {
                        // An interrupted recording is stopped through stopRecordVideo, so it
                        // reports the same stop messages as a user stop.
                        @Override
                        public void recordMp4Interrupt(int surfaceIndex, int code) {
                            if (!isFinished && mEventHandler != null) {
                                stopRecordVideo();
                            }
                        }
                    });
        }
    }

    @Override
    public void stopRecordVideo() {
        if (deviceController != null) {
            deviceController.stopRecordMP4(
                    new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (getControlCallback() == null) {
                                return;
                            }
                            Message message = Message.obtain();
                            message.what = 4103;
                            // arg1 carries the control callback's type so the handler can tell
                            // which view finished recording.
                            message.arg1 = getControlCallback().getType();
                            mEventHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailed(String s) {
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
    public void seekVideo(boolean seekSelf, int hour, int minute, int second) {
        if (getControlCallback() == null) {
            return;
        }
        // A seek from outside first stores the new time in the control callback, so the seek
        // string joins the callback's current date with that time.
        if (!seekSelf) {
            getControlCallback().setHour(hour);
            getControlCallback().setMinute(minute);
            getControlCallback().setSecond(second);
        }

        // Both branches build a 14-character yyyyMMddHHmmss string, e.g. year 2024, month 3, day 5
        // at 08:09:10 gives "20240305080910".
        String seekTime = seekSelf ? String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                mChangeYear, mChangeMonth, mChangeDay,
                mChangeHour, mChangeHour, mChangeSecond) :
                String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d",
                        getControlCallback().getYear(),
                        getControlCallback().getMonth(),
                        getControlCallback().getDay(),
                        getControlCallback().getHour(),
                        getControlCallback().getMinute(),
                        getControlCallback().getSecond());

        // Recording on view 1 is stopped before seeking, and the progress refresh is cancelled
        // until playback resumes.
        if (getViewCallback().isRecording(1)) {
            stopRecordVideo();
        }

        getViewCallback().showPlayRecordView(1, true, false);
        getViewCallback().showRecordView(false);

        if (mEventHandler != null) {
            mEventHandler.removeCallbacks(freshPlayTimeRunnable);
        }
        postSeekData(seekTime);
    }

    /**
     * The first seek with no playback running starts SD-card playback at seekTime and records the
     * start time and point. Later seeks are debounced: while not seeking, only the last time given
     * within 1 s reaches seekRunnable. While a seek runs, the queue keeps only the newest time.
     */
    private void postSeekData(String seekTime) {
        if (mEventHandler != null) {
            if (deviceController != null) {
                if (!isAlreadyPlayback) {
                    if (!deviceController.isPlaybacking()) {
                        int playbackVideoId = getControlCallback().getCurPlaybackVideoId();
                        startPlaySd = System.currentTimeMillis();
                        startPoint = seekTime;
                        deviceController.startPlaybackSDCard(mGLSurface,
                                playbackVideoId, seekTime, mPlayListener, mPlaybackStopListener);
                        Logger.i(TAG, "deviceController-本地回放播放-seek播放-时间：" + seekTime);
                    }
                    getViewCallback().setDelayedChangeProgressRule();
                } else {
                    if (!isSeeking) {
                        mEventHandler.removeCallbacks(seekRunnable);
                        curSeekTime = seekTime;
                        mEventHandler.postDelayed(seekRunnable, 1000);
                    } else {
                        mSeekQueue.clear();
                        mSeekQueue.add(seekTime);
                    }
                }

                // Only a full 14-digit yyyyMMddHHmmss string is turned into a timestamp for the
                // controller.
                if (seekTime.length() == 14) {
                    int seekTimeStamp = dateToStamp(seekTime);
                    if (deviceController != null) {
                        deviceController.setCurrentPlayTime(seekTimeStamp);
                    }
                }
            }
        }
    }

    /**
     * Parses yyyyMMddHHmmss in the default time zone and returns whole seconds since the epoch,
     * cast to int. The string must match the pattern, and the seconds must stay within 2^31-1.
     */
    public int dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) (date.getTime() / 1000);
    }

    public void setMotionAlarm(final boolean isOpen) {
        // Without cached device params no request is sent. The cached motion sensitivity is sent
        // back unchanged, and only the enable flag changes.
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setMotionDetection(isOpen ? 1 : 0, params.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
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
                // On failure the handler gets the requested state in obj.
                Message message = Message.obtain();
                message.what = 4193;
                message.obj = isOpen;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void setCloseCamera(final boolean isOpen) {
        CameraInfo cameraInfo = getControlCallback().getCameraInfo();
        // isOpen true maps to sleep mode 0 and false to 1.
        FenrofenUser.getInstance().setSleepMode(isOpen ? 0 : 1, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mEventHandler == null) {
                    return;
                }
                mEventHandler.sendEmptyMessage(8192);
                // On success the cached device's sleep flag is set to "off" when opened and "on"
                // when closed, and a device-list refresh is posted. Nothing is updated when the
                // device is not in the cache.
                CameraInfo info = (CameraInfo) Preference.getPreference().getCacheDeviceMap().get(cameraInfo.getDeviceID());
                if (info != null) {
                    info.setSleep(isOpen ? "off" : "on");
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
                message.obj = isOpen;
                mEventHandler.sendMessage(message);
            }
        });


    }

    public void sendPirData(final boolean isCheck) {
        // The cached params are only checked as a guard against sending before params are known.
        // Success posts nothing, and only a failure posts 4192 with the requested value.
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setPirDetectionEnable(isCheck ? 1 : 0, new ISetDeviceParamsCallback() {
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

    //吠叫提醒开关
    public void sendPetBarkData(final boolean isCheck) {
        // As with PIR, this needs cached params first, and only a failure is reported, carrying
        // the requested value.
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setPetDogAlarmEnable(isCheck ? 1 : 0, new ISetDeviceParamsCallback() {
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
                message.obj = isCheck;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void sendTamperAlarmData(final boolean isCheck) {
        // As with PIR, this needs cached params first, and only a failure is reported, carrying
        // the requested value.
        DeviceParams params = getControlCallback().getCachedDeviceParams();
        if (params == null) {
            return;
        }
        FenrofenUser.getInstance().setRemoveProtectAlert(isCheck ? 1 : 0, new ISetDeviceParamsCallback() {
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
                message.obj = isCheck;
                mEventHandler.sendMessage(message);
            }
        });
    }

    public void startVoiceTalkDelay() {
        if (deviceController == null) {
            return;
        }
        // If an earlier talk is still stopping, 4182 is posted after 1 s instead of starting now.
        // Otherwise talk starts with type 1.
        if (deviceController.isStopVoicing()) {
            if (mEventHandler != null) {
                mEventHandler.sendEmptyMessageDelayed(4182, 1000);
            }
        } else {
            startVoiceTalk(1);
        }
    }

    public void startVoiceTalk(final int talkType) {
        if (deviceController != null) {
            deviceController.startVoiceTalk(talkType, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(4114);
                    }
                }

                @Override
                public void onFailed(String s) {
                    if (mEventHandler != null && !isFinished) {
                        mEventHandler.sendEmptyMessage(4115);
                    }
                }
            }, new FenrofenDeviceTalkVolumeListener() {
                @Override
                public void onTalkVolume(int volume) {
                    // Volume updates and volume failures reach the handler only for talk type 1,
                    // and only before isFinished is set.
                    if (talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            Message message = Message.obtain();
                            message.what = 4121;
                            message.obj = volume;
                            mEventHandler.sendMessage(message);
                        }
                    }
                }

                @Override
                public void onFailed(String s) {
                    if (talkType == 1) {
                        if (isFinished) {
                            return;
                        }
                        if (mEventHandler != null) {
                            mEventHandler.sendEmptyMessage(4120);
                        }
                    }
                }
            });
        }
    }

    public void setVoiceTalkType(final int soundTouchType) {
        if (deviceController != null) {
            // The result of changing the talk type is not acted on.
            deviceController.setVoiceTalk(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s) {

                }
            }, soundTouchType);
        }
    }


}
