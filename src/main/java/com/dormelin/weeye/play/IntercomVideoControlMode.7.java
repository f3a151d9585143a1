package com.dormelin.weeye.play;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IPlaybackDaysCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONException;

public class IntercomVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private SingleVideoPlayPresenter presenter;
    private final String TAG = getClass().getSimpleName();
    private Handler mEventHandler;
    private boolean isFinished;
    private HashMap<String,ArrayList<Integer>> mVideoDays;
    private CalendarDialog mCalendarDialog;
    private int videoYear;
    private long startPlaySd;
    private String mSeekString;
    private List<VideoTimeRecord> mVideoRecordList;
    private String startPoint;
    private LocalBroadcastManager localBroadcastManager;
    private SingleVideoBroadcastReceiver singleVideoBroadcastReceiver;
    private FenrofenDeviceController deviceController;
    private int mDeviceType;
    private FenrofenDeviceListener mPlayListener;
    private FenrofenDeviceVideoStopListener mPlaybackStopListener;
    private PPSGLSurfaceView mGLSurface;
    private ScheduledExecutorService talkCountTimer;
    /**
     * Starts SD-card playback for the selected day. It does nothing once onDestroy has set
     * isFinished. Any exception, including get(0) on an empty mVideoRecordList, is swallowed by
     * the outer catch and the call simply ends.
     */
    private void playVideo(boolean roll,boolean isPlay){//直接播放
        if (isFinished)return;
        int playbackVideoId;
        try {
            if (NetUtil.isConnected(mContext)){
                isFinished = false;
                mSeekString = null;
                playbackVideoId = FenrofenDeviceUtil.getPlaybackVideoId(getControlCallback().getCameraInfo());


                Logger.i(TAG,"--->当前时间："+getControlCallback().getYear()+getControlCallback().getMonth()+getControlCallback().getDay());
                Logger.i(TAG,"--->当前时间："+getControlCallback().getHour()+getControlCallback().getMinute()+getControlCallback().getSecond());
                String seek;
                VideoTimeRecord playRecord;
                // Reason codes for the event log. 0 and 1 mean roll with no record or with a
                // record. 2 and 3 mean not roll with no record, with and without isPlay. 4 means
                // not roll with a record.
                int reason;
                // When roll is true, the target is the mChange* time. When it is false, the target
                // is the control callback's current date and time. In both cases the start snaps
                // to a nearby record's start time when one exists.
                if (roll) {
                    playRecord = getNearVideoTime(mChangeHour,mChangeMinute,mChangeSecond);
                    if (playRecord == null) {
                        reason = 0;
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点为空");
                        // seek is always 14 digits, yyyyMMddHHmmss. get1970sec depends on exactly
                        // this layout.
                        seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, mChangeHour, mChangeMinute, mChangeSecond);
                    } else {
                        reason = 1;
                        Logger.i(TAG, "deviceController-本地回放播放-true-both-指定点不为空");
                        seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", mChangeYear, mChangeMonth, mChangeDay, playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                    }
                } else {
                    playRecord = getNearVideoTime(getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                    if (playRecord == null) {
                        if (isPlay) {
                            reason = 2;
                            Logger.i(TAG, "deviceController-本地回放播放-false-true-指定点为空");
                            playRecord = mVideoRecordList.get(0);
                            seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                        } else {
                            reason = 3;
                            Logger.i(TAG, "deviceController-本地回放播放-false-false-指定点为空");
                            seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), getControlCallback().getHour(), getControlCallback().getMinute(), getControlCallback().getSecond());
                        }
                    } else {
                        reason = 4;
                        Logger.i(TAG, "deviceController-本地回放播放-both-both-指定点不为空");
                        seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                    }
                }

                // When playRecord is null (reasons 0 and 3), the logged time is the first record's
                // start, not seek. That matches what the fallback below will actually play.
                String reasonString = reason+"_"+(playRecord != null ? seek : String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), mVideoRecordList.get(0).StartHour, mVideoRecordList.get(0).StartMinute, mVideoRecordList.get(0).StartSecond));
                EventRecorder.recordActionStartPlaybackSD(getControlCallback().getCameraInfo().getSnNum(),reasonString);

                // With a matched record, playback starts and the method returns. setCurrentTime
                // and message 4150 run only on the fallback path.
                if (playRecord != null) {
                    startPlaySd = System.currentTimeMillis();
                    startPoint = seek;
                        deviceController.startPlaybackSDCard(mGLSurface, playbackVideoId, seek, mPlayListener,mPlaybackStopListener);
                        Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + seek);
                   return;
                } else {
                    // No record near the requested time: fall back to the first record of the day
                    playRecord = mVideoRecordList.get(0);
                    seek = String.format(Locale.CHINA,"%04d%02d%02d%02d%02d%02d", getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay(), playRecord.StartHour, playRecord.StartMinute, playRecord.StartSecond);
                }
                startPlaySd = System.currentTimeMillis();
                startPoint = seek;
                deviceController.startPlaybackSDCard(mGLSurface, playbackVideoId, seek, mPlayListener,mPlaybackStopListener);
                Logger.i(TAG, "deviceController-本地回放播放-开始播放-时间：" + seek);

                // The handler is null after onDestroy, so message 4150 is dropped then.
                if (setCurrentTime((int) get1970sec(seek))) {
                    if (mEventHandler != null) {
                        mEventHandler.sendEmptyMessage(4150);
                    }
                }


            }else{
                getViewCallback().videoViewStatus(1);
                getViewCallback().showPlayToast(mContext.getString(R.string.toast_network_error));
            }
        }catch (Exception e){
        }

    }

    /**
     * Converts a yyyyMMddHHmmss string to epoch seconds. The digits are read as GMT, not local
     * time. Calendar months are 0-based, so "07" in the string becomes month 6. The current
     * milliseconds left in the Calendar are discarded by the division by 1000. An empty or null
     * string returns 0.
     */
    private long get1970sec(String time){
        if (TextUtils.isEmpty(time))return 0;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.set(Calendar.YEAR,Integer.parseInt(time.substring(0,4)));
        calendar.set(Calendar.MONTH,Integer.parseInt(time.substring(4,6))-1);
        calendar.set(Calendar.DAY_OF_MONTH,Integer.parseInt(time.substring(6,8)));
        calendar.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time.substring(8,10)));
        calendar.set(Calendar.MINUTE,Integer.parseInt(time.substring(10,12)));
        calendar.set(Calendar.SECOND,Integer.parseInt(time.substring(12,14)));

        return calendar.getTimeInMillis()/1000;
    }

    /**
     * Parses a JSON array of "HHmmss-HHmmss" strings. For example, "081500-093000" becomes start
     * 8:15:00 and end 9:30:00. Entries that do not split into exactly two parts are skipped.
     */
    private ArrayList<VideoTimeRecord> getVideoRecords(String buffer, ArrayList<String> dateStr) {
        ArrayList<VideoTimeRecord> videoRecords = new ArrayList<>();
        try {
            BaseJSONArray jSONArray = new BaseJSONArray(buffer);
            for (int i = 0; i < jSONArray.length(); i++) {
                VideoTimeRecord videoTimeRecord = new VideoTimeRecord();
                String tempTime = jSONArray.get(i).toString();
                String[] strings = tempTime.split("-");
                if (strings.length == 2) {

                    videoTimeRecord.StartHour = Integer.parseInt(strings[0].substring(0,2));
                    videoTimeRecord.StartMinute = Integer.parseInt(strings[0].substring(2,4));
                    videoTimeRecord.StartSecond = Integer.parseInt(strings[0].substring(4,6));

                    videoTimeRecord.EndHour = Integer.parseInt(strings[1].substring(0,2));
                    videoTimeRecord.EndMinute = Integer.parseInt(strings[1].substring(2,4));
                    videoTimeRecord.EndSecond = Integer.parseInt(strings[1].substring(4,6));

                    videoRecords.add(videoTimeRecord);
                    // dateStr receives the raw strings in input order. Only videoRecords is sorted
                    // below, so the two lists can end up in different orders.
                    dateStr.add(tempTime);
                }
            }
        } catch (JSONException e) {
            // On a JSON error, the records parsed so far are still sorted and returned. A bad
            // number or a string that is too short is not caught here.
            Logger.e(getClass().getName(),e.getMessage());
        }
        Collections.sort(videoRecords);
        return videoRecords;

    }

    /**
     * 查询是否存在回放时间段
     */
    @Override
    public boolean isExistFormVideoRecordList(int hour, int minute, int second) {
        // Returns true at the first record that contains the time. An empty list returns false.
        for (int i = 0; i < mVideoRecordList.size(); i++) {
            if (mVideoRecordList.get(i).StartHour > hour && mVideoRecordList.get(i).EndHour < hour) {
                return true;
            } else {
                if (isExistForVideoTimeRecord(mVideoRecordList.get(i), hour, minute, second)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initVoiceStatus(int status){
        // Status 2 leaves the controller's mute state as it is, but the voice view is still
        // refreshed.
        if (status != 2){
            if (deviceController != null) deviceController.setMute(getControlCallback().isEnableSound());
        }
        getViewCallback().setVoiceView(getViewCallback().getCurrentPosition(),getControlCallback().isEnableSound());
    }

    public void onDestroy() {
        FenrofenUser.getInstance().clearRefreshableInfoCallback();
        // isFinished is set and the handler is nulled before the callbacks are cleared. Async
        // callbacks check one or the other before touching the view or control callbacks, which
        // are null after this method. A second call fails at mEventHandler, which is then null.
        isFinished = true;
        mEventHandler.removeCallbacksAndMessages(null);
        mEventHandler = null;
        if (talkCountTimer != null) {
            talkCountTimer.shutdownNow();
            talkCountTimer = null;
        }

        localBroadcastManager.unregisterReceiver(singleVideoBroadcastReceiver);
        releaseDisposable();//在这里解除订阅
        mContext = null;
        setViewCallback(null);
        setControlCallback(null);
        mGLSurface = null;
    }



    /**
     * 按照一个月查找日期
     */
    @Override
    public void searchVideoByMonth(int year,int month){
        getDayOfMonth(year,month);
    }

    public void selectDay(Date date){
        // Message 4136 carries the chosen Date. If the handler is already gone, only the views
        // below are updated.
        Message msg = Message.obtain();
        msg.what = 4136;
        msg.obj = date;
        if(mEventHandler !=null) {
            mEventHandler.sendMessage(msg);
        }
        getViewCallback().showPlayRecordView(1,true,false);
        getViewCallback().showRecordView(false);
        getViewCallback().showAlarmList(1,false);
    }


    /**
     * 查询某天有视频的数据
     */
    public void getDayOfMonth(){
        getDayOfMonth(getControlCallback().getYear(),getControlCallback().getMonth());
    }

    /**
     * 查找某年某月有录像的列表
     */
    private void getDayOfMonth(final int year, final int month){
        if (getControlCallback() == null)  return;
        // videoId stays 0 unless mDeviceType is 1. A serial number that is not numeric also leaves
        // it 0.
        int intSn = 0;
        int videoId = 0;
        try {
            intSn = Integer.parseInt(getControlCallback().getCameraInfo().getSnNum());
        } catch (Exception e) {
        }
        if (mDeviceType == 1){
            videoId = intSn;
        }
        if (deviceController != null){
            // An already connected device is queried directly. Otherwise, IoT type 3 first checks
            // the video password setting, and every other type connects right away.
            if (deviceController.isConnected()){
                searchPlaybackListOnMonth(year, month, videoId);
            }else{
                if (getControlCallback().getCameraInfo().getIotType()==3){
                    DeviceParams params = getControlCallback().getCachedDeviceParams();
                    // Cached params are used only when they belong to this serial number.
                    // Otherwise fresh params are fetched.
                    if (params != null && AppUtil.isEquals(params.getSnNum(),getControlCallback().getCameraInfo().getSnNum())){
                        dealDayOfMonth(params,year,month,videoId);
                    }else {
                        final int finalVideoId = videoId;
                        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                            @Override
                            public void onSuccess(DeviceParams deviceParams) {
                                // The result is dropped if the mode was destroyed while the
                                // request was pending.
                                if (!isFinished && mEventHandler != null){
                                    dealDayOfMonth(deviceParams,year,month, finalVideoId);
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                // If fetching params fails, connecting is tried anyway, without
                                // the password check.
                                getDayOfMonthConnect(year,month, finalVideoId);
                            }
                        });
                    }
                }else{
                    getDayOfMonthConnect(year,month,videoId);
                }
            }
        }
    }

    private void dealDayOfMonth(DeviceParams params, int year, int month, int videoId){
        // The flag records whether the device has a video password. If it has one but no password
        // is stored locally, message 4353 is sent instead of connecting.
        if (params.getIsVideoSetPwd() == 1){
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+ getControlCallback().getCameraInfo().getSnNum(),1);
            if (!AppUtil.isNull2(MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD+getControlCallback().getCameraInfo().getSnNum()))) {
                getDayOfMonthConnect(year,month,videoId);
            }else{
                Message message = Message.obtain();
                message.what = 4353;
                message.arg1 = month;
                message.arg2 = videoId;
                // This path does not null-check mEventHandler, unlike the callbacks.
                mEventHandler.sendMessage(message);
            }
        }else{
            MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD_IS_SET+ getControlCallback().getCameraInfo().getSnNum(),0);
            getDayOfMonthConnect(year,month,videoId);
        }
    }

    private void getDayOfMonthConnect(int year, final int month, final int videoId){
        if (deviceController == null) return;
        // The year is kept in videoYear because message 4353 carries only the month (arg1) and
        // videoId (arg2).
        videoYear = year;
        deviceController.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                if (mEventHandler != null){
                    // A null success string neither searches nor logs.
                    if (success != null){
                        searchPlaybackListOnMonth(year,month,videoId);
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime,"打洞","成功",System.currentTimeMillis());

                    }
                }

            }
            @Override
            public void onFailed(String msg) {
                if (mEventHandler != null){
                    if (msg != null){
                        try {
                            BaseJSONObject baseJSONObject = new BaseJSONObject(msg);
                            int code = baseJSONObject.optInt("code");
                            Message message = Message.obtain();
                            // Code -18 clears the stored password and then requests it again
                            // through message 4353. Any other code goes out as message 4098 with
                            // the code in arg1. If msg is not valid JSON, no message is sent.
                            if (code == -18) {
                                MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD+ getControlCallback().getCameraInfo().getSnNum(),"");
                                message.what = 4353;
                                message.arg1 = month;
                                message.arg2 = videoId;
                            }else {
                                message.what = 4098;
                                message.arg1 = code;
                            }
                            mEventHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime,"打洞","失败",System.currentTimeMillis());

                    }
                }
            }
        });
    }

    private void searchPlaybackListOnMonth(final int year, final int month,int videoId){
        if(deviceController!=null) {
            deviceController.getPlaybackVideoDaysInMonth(year, month, videoId, new IPlaybackDaysCallback() {
                @Override
                public void onSuccess(ArrayList<Integer> playbackDays) {
                    // This is logged even after destroy. The result is dropped on the next line.
                    Logger.i(TAG,"deviceController-获取本地回放一个月所有天数成功："+ playbackDays.size());
                    if (mEventHandler == null) return;
                    // The cache key is a four-digit year followed by a two-digit month, so month 7
                    // becomes "07". A repeat search for the same month replaces the earlier day
                    // list.
                    String yearMonth = String.format(Locale.CHINA,"%04d%02d", year, month);
                    mVideoDays.put(yearMonth, playbackDays);

                    if (mCalendarDialog != null) {
                        mCalendarDialog.refreshVideoDay();
                    }
                    EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(),String.format(Locale.CHINA,"%04d%02d", year, month),"ok-"+playbackDays.toString());
                }

                @Override
                public void onFailed(String msg) {
                    Logger.i(TAG,"deviceController-获取本地回放一个月所有天数失败:"+ msg);
                    if (mEventHandler != null) {
                        // A null failure message is neither recorded nor reported to the handler.
                        if (msg != null) {
                            EventRecorder.recordActionSearchLocalVideoByMonth(getControlCallback().getCameraInfo().getSnNum(),String.format(Locale.CHINA,"%04d%02d", year, month),"error-"+msg);
                            try {
                                BaseJSONObject baseJSONObject = new BaseJSONObject(msg);
                                int code = baseJSONObject.optInt("code");
                                Message message = Message.obtain();
                                message.what = 4098;
                                message.arg1 = code;
                                mEventHandler.sendMessage(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }


}
