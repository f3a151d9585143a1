/*
 * Contract a player in com.dormelin.weeye.play uses to read camera and device state from its host
 * and to push status, playback progress, alarms and errors back to the screen. It is
 * package-private, so only types in that package can implement or use it. The methods split into
 * readers, such as camera info, cached device params, setting info, the date and time parts and
 * the position, and writers that update views such as network strength, battery, sound, talk,
 * recording, loading and the time ruler. Some come in pairs, such as setIotPropertyInfo with
 * getIotPropertyInfo and setSettingInfo with getSettingInfo.
 */
package com.dormelin.weeye.play;

import android.net.Uri;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.IotPropertyInfo;
import com.fenrofen.sdk.bean.SettingInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;

import java.util.ArrayList;
import java.util.List;

interface PlayOwner {
    CameraInfo getCameraInfo();

    boolean isIotHub();

    boolean isRecording(int playMode);

    boolean isEnableSound();

    boolean isBackground();

    DeviceParams getCachedDeviceParams();

    IotPropertyInfo getIotPropertyInfo();

    void setIotPropertyInfo(IotPropertyInfo iotPropertyInfo);

    void setNetworkStrengthView(int iotStatus, String networkStrengthSsid);

    void setNetworkStrengthViewIot(int iotStatus);

    void setSdcardStatus(int sdcardStatus);

    void setLightSwitchView(boolean enable, boolean lightStatus);

    void setVoiceView(int audioOverlay, boolean voiceStatus);

    void setVoiceTalkView(boolean enable, boolean voiceTalkStatus);

    void setMotionView(boolean enable, boolean motionStatus);

    void setPirAlarmView(boolean enable, boolean pirAlarmStatus);

    void setCharmView(boolean enable, boolean charmStatus);

    void setTemperature(float temperature);

    void setHumidity(int humidity);

    void setSleepView(int sleep);

    void stopSleepView();

    void setBitRateView(String bitRate);

    void setBatteryPercent(boolean isCharging, boolean low, int batteryLevel);

    void setPauseView(int playMode, boolean isCloseUpgradeView);

    void startShowSirenTimeView(int sirenTime);

    void showLoadingView(boolean show);

    void showRecordView(boolean record);

    void hiddenScreenShotImage();

    /**
     * The date and time parts are set one at a time here and read back through getYear to
     * getSecond further down.
     */
    void setYear(int year);

    void setMonth(int month);

    void setDay(int currentDay);

    void setHour(int hour);

    void setMinute(int minute);

    void setSecond(int second);

    void setDelayedChangeProgressRule();

    void connectFailed(int code);

    void showPlayToast(String str);

    /**
     * Overload that carries an error code along with the message.
     */
    void showPlayToast(int errorcode, String str);

    void showDoubleTalkView(boolean show, String snNum);

    void freshDoubleTalkView(String videojni);

    void setVideoTime(List<VideoTimeRecord> timePeriods);

    void playSuccess(int playmode);

    void playFailed(int errorcode);

    void resetRulerViewRecord();

    int getType();

    void showPlayRecordView(int type, boolean canRecord, boolean isNeedFixTimeTv);

    void setSettingInfo(SettingInfo settingInfo);

    SettingInfo getSettingInfo();

    void showScreenShotImage(Uri uri, int type);

    void freshCurPlayTime(int videoType, int hour, int minute, int second);

    void showToast(int error_net_server);

    void showAlarmList(int tag, boolean loadMore);

    void refreshAlarmList(int tag, ArrayList<VideoTimeRecord> alarm);

    void addAlarmTime(int tag, ArrayList<VideoTimeRecord> alarm);

    void clearAlarmTime();

    void clearVideoTime();

    void postUpDataDevice(String snNum);

    void onReconnect();

    void loadScreenShotImage(String picturePath);

    void onRefreshClick();

    void setTalkVoiceVolume(int talkVoiceVolume);

    int getYear();

    int getMonth();

    int getDay();

    int getHour();

    int getMinute();

    int getSecond();

    int getCurrentPosition();

    void videoViewStatus(int videoview);
}
