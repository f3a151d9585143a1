/*
 * Declares the callbacks through which play-control buttons hand user actions to the screen that
 * hosts them. Each button view here calls its own methods on the PlayControlImp it was given,
 * after a null check, so the host decides what each action does. Every host must implement the
 * abstract methods, while the default methods do nothing, so a host can override only the features
 * it shows. Two results matter to the buttons: getViewPager, which the intercom button uses to
 * lock paging, and setFlightSwitch, whose return value decides whether the flight-light button
 * redraws.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.OnSpeedChangeListener;

public interface PlayControlImp {


    /**
     * RGB灯开关
     */
    void setRgbLightSwitch(boolean isOpen);

    /**
     * 开灯光报警
     */
    void setSoundLightAlarmSwitch(boolean isOpen);

    /**
     * 灯光计划
     */
    void startLightSchedule();

    /**
     * 移动侦测
     */
    void setMotionAlarm(boolean isOpen);

    /**
     * 显示设备报警事件列表 事件列表
     */
    void showAlarmEventList();

    /**
     * 显示温湿度
     */
    void showHumitureView();

    /**
     * 显示灯光亮度
     */
    void showLightBrightnessView();

    void updateControlView();

    void onPictureVideoViewClick();

    /**
     * 警铃提示
     */
    void sendChimeReminderData(boolean isOpen);

    /**
     * 篡改报警
     */
    void sendTamperAlarmData(boolean isOpen);

    /**
     * 设置麦克风
     */
    void setMicrophoneEnable(int status);

    /**
     * 关闭摄像头
     */
    void closeCamera(boolean isOpen);

    /**
     * 夜视彩色切换
     */
    void setNightColorSwitchView();

    /**
     * 语音广播
     */
    void startRecordVoice();

    /**
     * 停止语音广播
     */
    void stopRecordVoice();

    /**
     * 打开云台控制
     */
    void showPtzControlView();

    /**
     * 开启单向对讲
     */
    void startOneWayIntercom();

    /**
     * 结束单向对讲
     */
    void stopOneWayIntercom();

    /**
     * 开始双向对讲
     */
    boolean startTwoWayIntercom();

    /**
     * 结束双向对讲
     */
    void stopTwoWayIntercom();

    /**
     * 开始录屏
     */
    void startRecordVideo();

    /**
     * 结束录屏
     */
    void stopRecordVideo();

    /**
     * 截屏
     */
    void startScreenshot();

    void startVoiceChanger();

    void stopVoiceChanger();

    void showCalendarView();

    void startSiren();

    void onCloseSirenClick();

    void pirSetClick();

    default void setVoiceSwitch() {
    }

    default void updatePopVoiceView(boolean voice, boolean isHasVoice) {
    }


    void stopVoiceTalk();


    default void playSpeed() {
    } //播放速度

    /**
     * An overload that takes a listener for speed changes; like the no-argument version, by
     * default it does nothing.
     */
    default void playSpeed(OnSpeedChangeListener listener) {
    } //播放速度

    default void onFastForwardClick() {
    } //快进

    default void playBack() {
    }

    /**
     * Returns null by default, so a host that does not override it leaves paging unlocked during
     * intercom talk; the intercom button also needs the result to be a NoScrollViewPager before it
     * locks anything.
     */
    default ViewPager getViewPager() {
        return null;
    }

    default void setTwoWayIntercomDialog() {
    }

    /**
     * The flight-light button redraws to the new state only when this returns true, so returning
     * false keeps the old icon and tag.
     */
    boolean setFlightSwitch(boolean isOpen); //航行灯

    default void setRelayOn() {
    } //继电器


    default void setLaserSwitch(int enable) {
    }  //激光器

    /**
     * All three click paths on the flight-light low-battery button call this.
     */
    default void showLowBattery() {
    } //低功耗电池

    default void showPrefabricationPoint() {
    }//预制点

    default void setPatrol() {
    } //巡航

    default void showDownload() {
    }//下载

    default void showDeleteSdRecord() {
    }//删除

    void sendPirAlarmData(boolean isOpen); //人体侦测

    default void setTeaseSet() {
    } //逗玩

    default void showPetFoodControlView() {
    }//宠物食物控制板

    /**
     * Receives the inverted on/off tag of the pet-bark button.
     */
    default void sendPetBarkAlarmData(boolean isOpen) {
    }//宠物吠声警告

    default void startPetCall() {
    }//宠物呼叫

    default void startPetAddMeal() {
    }

    /**
     * The pet feed settings button always passes 0.
     */
    default void startPetFeedSet(int type) {
    } //宠物喂养设置

    default void setTimeAlbum() {
    } //定时拍照

    void startMusicPlay(); //音乐播放

    default void startMinimalistMode() {
    } //进入极简模式

    default void stopMinimalistMode() {
    } //退出极简模式

    default void onSwitchCloudVersionClick() {
    }//切换云视频版本

    default void onDeleteCloudVideoClick() {
    }//删除云视频

    default void onChangeScreen() {
    }  //切换横屏竖屏

    default void splitSwitch() {
    }

    default void startTrafficManager() {
    } //流量管理

}
