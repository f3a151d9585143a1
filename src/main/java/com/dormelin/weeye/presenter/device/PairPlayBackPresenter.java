/*
 * Runs a paired playback screen with two play modes, a local PairPlayBackControlMode and a
 * PairPlayBackCloudControlMode, and dispatches most requests to one of them by view number.
 * initData must run first. It reads the camera, type and optional seek time from the Bundle,
 * parses the seek time into date fields, loads the per-camera sound setting, and builds the local
 * mode before the cloud mode. Several methods dereference those modes, cameraInfo or
 * soundPreferences, so calling them earlier throws. The presenter also holds playback flags and
 * date fields that other code reads and writes through plain getters and setters.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.play.PairPlayBackCloudControlMode;
import com.dormelin.weeye.play.PairPlayBackControlMode;
import com.dormelin.weeye.play.PairVideoMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PairPlayBackPresenter implements PairPlayBackContract.Presenter {
    /**
     * Set from the "cameraInfo" Bundle entry in initData; its serial number keys the sound
     * preference, and its device type id and pwm decide isLowPowerDevice.
     */
    protected CameraInfo cameraInfo;
    /**
     * These six fields are filled by init from the seek time; with no seek time only year, month
     * and day are set to today, while hour, minute and second keep their earlier values (0 on a
     * fresh presenter).
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    /**
     * Holds the raw Bundle "time" string; after initData it is either "" or the same moment
     * rewritten as 14 digits in yyyyMMddHHmmss order.
     */
    protected String seekTime;
    protected Context context;
    protected boolean isEnableSound;
    private FenrofenDeviceController mDeviceController;
    private PairPlayBackContract.View view;
    protected SharedPreferences soundPreferences;
    private PairPlayBackCloudControlMode pairPlayBackCloudControlMode;
    private PairPlayBackControlMode pairPlayBackControlMode;
    /**
     * Receives the local mode and then the cloud mode during initData, in that order.
     */
    private List<PairVideoMode> playVideoModeList = new ArrayList<>();
    private boolean isVertical = true;
    protected boolean isPlaying = true;
    protected boolean isVideoPause;
    /**
     * 0 unless the Bundle carries "type"; when it equals 1, initData hands the seek time to the
     * cloud mode.
     */
    private int type;
    private boolean isFromMessage = false;
    private PPSGLSurfaceView[] surfaceViews;

    @Inject
    public PairPlayBackPresenter(PairPlayBackContract.View view) {
        // Only a view that is itself a Context fills this field; otherwise it stays null, and the
        // destroyed-activity check in stopPlay is skipped.
        if (view instanceof Context) {
            this.context = (Context) view;
        }
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        FenrofenUser.getInstance().setCachedDeviceParamsNull();
        this.type = bundle.getInt("type", 0);
        seekTime = bundle.getString("time", "");
        // init must run before the reformat below, which rebuilds the string from the fields init
        // parses, and before the cloud mode is created with that string.
        init(seekTime);
        pairPlayBackControlMode = new PairPlayBackControlMode(this, view, context);
        playVideoModeList.add(pairPlayBackControlMode);
        soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
        // The sound flag is stored per camera under its serial number in "SOUNDINFOS" and reads as
        // off when nothing has been saved.
        isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
        CustomUiManager.getCloudStorageEnable(context);
        if (!TextUtils.isEmpty(seekTime)) {
            // Rewrites any accepted input shape as fixed-width digits; %02d pads each field, so
            // hour 8, minute 5 and second 0 end the string with "080500".
            seekTime = String.format(Locale.CHINA, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);
        }
        // The cloud mode gets the seek time only when type is 1, otherwise null; with an empty
        // Bundle "time" and type 1 it gets "".
        pairPlayBackCloudControlMode = new PairPlayBackCloudControlMode(this, view, context,
                type == 1 ? seekTime : null, view.getCloudVideoViews());
        playVideoModeList.add(pairPlayBackCloudControlMode);
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }




    /**
     * Strips spaces, dashes and colons, then reads fixed positions: characters 0-3 give the year,
     * 4-5 the month, 6-7 the day, 8-9 the hour, 10-11 the minute and 12-13 the second. Input
     * shaped like "yyyy-MM-dd HH:mm:ss" loses its five separators and leaves exactly 14 digits. A
     * shorter or non-numeric remainder makes substring or Integer.valueOf throw.
     */
    public void init( String seekTime) {
        if (!TextUtils.isEmpty(seekTime)) {
            String str = seekTime.replace(" ", "").replace("-", "").replace(":", "");
            year = Integer.valueOf(str.substring(0, 4));
            month = Integer.valueOf(str.substring(4, 6));
            day = Integer.valueOf(str.substring(6, 8));
            hour = Integer.valueOf(str.substring(8, 10));
            minute = Integer.valueOf(str.substring(10, 12));
            second = Integer.valueOf(str.substring(12, 14));
        } else {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives the same 1-12 range that the parsing
            // branch produces.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
        }
    }

    /**
     * Needs initData to have run first, because the local mode is created there; only the local
     * mode receives the surfaces.
     */
    public void setSurfaceViews(PPSGLSurfaceView[] surfaceViews) {
        this.surfaceViews = surfaceViews;
        pairPlayBackControlMode.setSurfaceViews(surfaceViews);
    }

    /**
     * A type of 0 resumes the local mode and passes both arguments through; 1 resumes the cloud
     * mode with only the flag; any other value does nothing.
     */
    @Override
    public void onResumePlaybackVideo(int type, boolean isCreateDispaly) {
        if (type == 0) {
            if (pairPlayBackControlMode != null) {
                pairPlayBackControlMode.onResumePlaybackVideo(type, isCreateDispaly);
            }
        } else if (type == 1) {
            if (pairPlayBackCloudControlMode != null) {
                pairPlayBackCloudControlMode.onResumeCloudVideo(isCreateDispaly);
            }
        }
    }

    @Override
    public void stopPlay(int type) {
        // Returns early once the hosting activity is destroyed, so neither mode is asked to stop
        // after teardown.
        if (context instanceof BaseActivity && ((BaseActivity) context).isDestroyed()) return;
        PairVideoMode<?, ?> pairVideoMode = getCurPlayMode(type);
        if (pairVideoMode != null) {
            pairVideoMode.stopPlay(type);
        }
    }


    public boolean isEnableSound() {
        return this.isEnableSound;
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    public boolean isVideoPause() {
        return this.isVideoPause;
    }

    public void setVideoPause(boolean videoPause) {
        this.isVideoPause = videoPause;
    }

    public void setEnableSound(boolean enable) {
        Logger.d("sound----" ,"1");
        isEnableSound = enable;
        // apply writes the preference asynchronously; this needs initData to have set
        // soundPreferences and cameraInfo.
        soundPreferences.edit().putBoolean(cameraInfo.getSnNum(), enable).apply();
    }


    public DeviceParams getCachedDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void setSoundTouch(int touchType) {
        // Only shows a toast containing touchType; no playback state changes here.
        ToastUtils.getInstance().showToast("回放变声：" + touchType);
    }

    @Override
    public void getPlaybackVideoData() {
        if (pairPlayBackControlMode != null) {
            pairPlayBackControlMode.getSdcardVideo();
        }
    }

    @Override
    public boolean isLowPowerDevice() {
        int devTypeId = cameraInfo.getDevTypeID();
        // True only for device type ids 4 and 5 with a nonzero pwm: type 4 with pwm 0 gives false,
        // and type 3 gives false whatever its pwm.
        return devTypeId == 4 || devTypeId == 5 ? cameraInfo.getPwm() != 0 : false;
    }

    @Override
    public void freshCurPlayTime(int type, int hour, int mininues, int seconds) {
        view.freshCurPlayTime(type, hour, mininues, seconds);
    }

    @Override
    public void startScreenshot(int viewNumber) {
        // Unlike the other dispatchers, this one has no null check and passes a fixed 0 or 1
        // rather than viewNumber, so every nonzero number reaches the cloud mode as 1.
        if (viewNumber == 0) {
            pairPlayBackControlMode.onScreenshot(0);
        } else {
            pairPlayBackCloudControlMode.onScreenshot(1);
        }
    }


    @Override

    public void startRecordVideo(int viewNumber) {
        PairVideoMode<?, ?> pairVideoMode = getCurPlayMode(viewNumber);
        if (pairVideoMode != null) {
            pairVideoMode.startRecordVideo(viewNumber);
        }
    }

    @Override
    public void stopRecordVideo(int viewNumber) {
        PairVideoMode<?, ?> pairVideoMode = getCurPlayMode(viewNumber);
        if (pairVideoMode != null) {
            // stopRecordVideo takes no view number, so here the number only picks the mode.
            pairVideoMode.stopRecordVideo();

        }
    }


    public FenrofenDeviceController getDeviceController() {
        return FenrofenUser.getInstance().getController();
    }

    public PairPlayBackControlMode getPairPlayBackControlMode() {
        return pairPlayBackControlMode;
    }

    /**
     * 0 selects the local mode; every other value, negatives included, selects the cloud mode, and
     * both are null before initData.
     */
    public PairVideoMode<?, ?> getCurPlayMode(int viewNumber) {
        if (viewNumber == 0) {
            return pairPlayBackControlMode;
        } else {
            return pairPlayBackCloudControlMode;
        }
    }

    /**
     * type is a view number with the same meaning as in getCurPlayMode.
     */
    public void showCalendar(int type) {
        PairVideoMode<?, ?> pairVideoType = getCurPlayMode(type);
        if (pairVideoType != null) {
            pairVideoType.showCalendar();
        }
    }

    public void addAlarmTime(int type, ArrayList<VideoTimeRecord> cloudTotalTimeList) {
        if (view != null) {
            view.addAlarmTime(type, cloudTotalTimeList);
        }
    }


    /**
     * Only the local mode receives onDestroy here.
     */
    public void onDestroy(){
        if(pairPlayBackControlMode != null){
            pairPlayBackControlMode.onDestroy();
        }
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(String seekTime) {
        this.seekTime = seekTime;
    }
}
