/*
 * Defines the event types carried by RxBus. The type of each nested class is the key that
 * subscribers filter on with toObservable or toObservableSticky, and its public fields are the
 * payload. The constructor sets those fields once, but they stay mutable. Classes with no fields
 * signal by their type alone. Every subscriber gets the same instance, and a sticky one stays
 * stored, so a field changed by one receiver is seen by later ones.
 */
package com.fenrofen.base.common;

import android.view.View;

import com.fenrofen.base.entity.entity.DistributionInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.scene.bean.PreCondition;

import java.util.List;

/**
 * The events sent over RxBus, one class per kind.
 */
public class RxEvent {

    /**
     * Like every class here, it is matched by type, so subscribers ask for
     * RxEvent.RefreshDevices.class rather than inspecting the flag first.
     */
    public static class RefreshDevices {
        public boolean isNeedPullServer;

        public RefreshDevices(boolean isNeedPullServer) {
            this.isNeedPullServer = isNeedPullServer;
        }
    }

    public static class UpgradeEvent {
        /**
         * style and progress are plain ints with no range checked here; receivers interpret them.
         */
        public int style;
        public int progress;

        public UpgradeEvent(int style, int progress) {
            this.style = style;
            this.progress = progress;
        }
    }

    public static class EditState {
        public boolean isShow;
        /**
         * tag is passed through unchanged; nothing here ties an EditState to an EditCancel with
         * the same tag.
         */
        public int tag;

        public EditState(boolean isShow, int tag) {
            this.isShow = isShow;
            this.tag = tag;
        }
    }

    public static class EditCancel {
        public int tag;

        public EditCancel(int tag) {
            this.tag = tag;
        }
    }

    public static class RefreshScreenshot {
        public CameraInfo cameraInfo;
        public boolean isRefreshImage;

        public RefreshScreenshot(CameraInfo cameraInfo, boolean isRefreshImage) {
            this.cameraInfo = cameraInfo;
            this.isRefreshImage = isRefreshImage;
        }
    }

    public static class SelectTab {
        public int index;
        public int extra;

        /**
         * Leaves extra at 0, so a receiver cannot tell a missing extra from an explicit 0: new
         * SelectTab(2) and new SelectTab(2, 0) look the same.
         */
        public SelectTab(int index) {
            this.index = index;
        }

        public SelectTab(int index, int extra) {
            this.index = index;
            this.extra = extra;
        }
    }

    public static class ShowFeedbackMsg {
        public int index;

        public ShowFeedbackMsg(int index) {
            this.index = index;
        }
    }

    public static class Distribution {
        public boolean isSuccess;
        public DistributionInfo distributionInfo;

        /**
         * Leaves distributionInfo null, so receivers must check it before use; new
         * Distribution(false) carries only the flag.
         */
        public Distribution(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public Distribution(boolean isSuccess, DistributionInfo distributionInfo) {
            this.isSuccess = isSuccess;
            this.distributionInfo = distributionInfo;
        }
    }

    /**
     * No payload: posting new CloudDecKeyChanged() is itself the notice.
     */
    public static class CloudDecKeyChanged {
    }

    public static class RefreshSystemMsg {
    }

    /**
     * Holds View references, so an instance posted sticky keeps those views reachable until
     * removeStickyEvent drops it.
     */
    public static class ShowHomeGuide {
        public View playView;
        public View setView;

        public ShowHomeGuide(View playView, View setView) {
            this.playView = playView;
            this.setView = setView;
        }
    }

    public static class RefreshFamilyManager {
    }

    public static class AlertImageData {
        public List<DeviceAlarmMessage> deviceAlarmMessages;

        public AlertImageData(List<DeviceAlarmMessage> deviceAlarmMessages) {
            // Keeps the caller's list itself, not a copy, so later changes made by the sender show
            // through to receivers.
            this.deviceAlarmMessages = deviceAlarmMessages;
        }
    }

    /**
     * Base of the five guide events below. toObservable(GuideViews.class) receives all of them,
     * because ofType also matches subclasses, while each subclass can be subscribed to alone. A
     * sticky lookup needs the exact subclass.
     */
    public static class GuideViews {
        public View imgView;
        public View playView;

        public GuideViews(View imgView, View playView) {
            this.imgView = imgView;
            this.playView = playView;
        }
    }

    /**
     * Adds no fields to GuideViews; only its type separates it from its siblings.
     */
    public static class showAiSearchListGuide extends GuideViews {
        public showAiSearchListGuide(View imgView, View playView) {
            super(imgView, playView);
        }
    }

    public static class showAiSearchGuide extends GuideViews {
        public showAiSearchGuide(View imgView, View playView) {
            super(imgView, playView);
        }
    }

    public static class showAiSearchBoxGuide extends GuideViews {
        public showAiSearchBoxGuide(View imgView, View playView) {
            super(imgView, playView);
        }
    }

    public static class showPairToolGuide extends GuideViews {
        public showPairToolGuide(View imgView, View playView) {
            super(imgView, playView);
        }
    }

    public static class ShowNewCloudMessageGuide extends GuideViews {
        public ShowNewCloudMessageGuide(View imgView, View playView) {
            super(imgView, playView);
        }
    }

    public static class RefreshRecentContacts {
    }

    public static class RefreshFamilyMember {
        public boolean isNeedRefresh;

        public RefreshFamilyMember(boolean isNeedRefresh) {
            this.isNeedRefresh = isNeedRefresh;
        }
    }

    public static class RefreshCameraInfo {
        public CameraInfo cameraInfo;

        public RefreshCameraInfo(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
        }
    }

    public static class ReSetConnect {
    }

    public static class Loops {
        public String loops;

        public Loops(String loops) {
            this.loops = loops;
        }
    }

    public static class EventAlarmListGet {
    }

    public static class SystemMsgNotification {
        public String msgType;
        /**
         * deviceId is a long passed through as given; msgType is not checked against any set of
         * values here.
         */
        public long deviceId;

        public SystemMsgNotification(String msgType, long deviceId) {
            this.msgType = msgType;
            this.deviceId = deviceId;
        }
    }

    public static class RefreshScene {
        public boolean isGetNewData;
        public int type;

        public RefreshScene(boolean isGetNewData, int type) {
            this.isGetNewData = isGetNewData;
            this.type = type;
        }
    }

    public static class RefreshAdvert {
    }

    public static class EventFileInfo {
        public long tag;
        public List<FileInfo> fileInfos;
        public int position;

        /**
         * Also stores the list by reference; tag and position are copied as given, with no bounds
         * check against fileInfos.
         */
        public EventFileInfo(long tag, List<FileInfo> fileInfos, int position) {
            this.tag = tag;
            this.fileInfos = fileInfos;
            this.position = position;
        }
    }

    public static class CloudServiceDiscount {
    }

    public static class SwitchEvent {
        public int type;

        public SwitchEvent(int type) {
            this.type = type;
        }
    }

    public static class ShowCustomer {
    }

    public static class RefreshMainMsgList {
    }

    public static class RefreshImage {
        public String bellInfo;

        public RefreshImage(String bellInfo) {
            this.bellInfo = bellInfo;
        }
    }

    public static class RefreshHomeScene {
        public boolean isRefresh;

        public RefreshHomeScene(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }
    }

    public static class OpenMenu {
    }

    public static class ExitNvrMain {
        public String snNum;

        public ExitNvrMain(String snNum) {
            this.snNum = snNum;
        }
    }

    public static class SceneValidTimeEvent {
        public PreCondition preCondition;

        /**
         * Stores the PreCondition reference, so the receiver sees the sender's object, not a
         * snapshot of it.
         */
        public SceneValidTimeEvent(PreCondition preCondition) {
            this.preCondition = preCondition;
        }
    }

    public static class SafePwd {
        public boolean isSet;

        public SafePwd(boolean isSet) {
            this.isSet = isSet;
        }
    }

    public static class RefreshSceneSort {
        public int type;

        public RefreshSceneSort(int type) {
            this.type = type;
        }
    }

    public static class RefreshMsgList {
    }

    public static class RefreshHuntWifi {
        public CameraInfo cameraInfo;

        public RefreshHuntWifi(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
        }
    }

    public static class RefreshCloudStatus {
        public String sn;

        public RefreshCloudStatus(String sn) {
            this.sn = sn;
        }
    }

    public static class FirstLoadSceneEvent {
    }

    public static class DiscountEvent {
    }

    public static class DelayInflateEvent {
    }

    public static class DataFree {
        public long deviceId;

        public DataFree(long deviceId) {
            this.deviceId = deviceId;
        }
    }

    public static class ClearDoorNotification {
        public boolean isClear;

        public ClearDoorNotification(boolean isClear) {
            this.isClear = isClear;
        }
    }

    public static class ShowAiSearchDialog {
        public boolean isShow;

        public ShowAiSearchDialog(boolean isShow) {
            this.isShow = isShow;
        }
    }

    public static class FeedUpdateData {
        public boolean needUpdate;

        public FeedUpdateData(boolean needUpdate) {
            this.needUpdate = needUpdate;
        }
    }

    public static class DoorEvent {
        public String bellInfo;

        public DoorEvent(String bellInfo) {
            this.bellInfo = bellInfo;
        }
    }

    public static class ChimeLimitEvent {
        public String snNum;

        public ChimeLimitEvent(String snNum) {
            this.snNum = snNum;
        }
    }

    /**
     * Payload-free like the other empty classes; subscribers act on its arrival through
     * toObservable(RxEvent.CancelNotifyEvent.class).
     */
    public static class CancelNotifyEvent {
    }
}
