/*
 * Builds ordered lists of play-control button views for the live, playback, cloud-playback, pair,
 * baby-monitor, pet and pet-feeder screens. Each public getter picks one static tag array, by
 * screen mode or by the value of getDevTypeID(). Most then pass it to one of four private builders
 * (pair, baby, pet, general). A builder walks the tags in array order, tests the CameraInfo fields
 * that tag depends on, and creates a view only when the test passes, so the array order is the
 * button order. Tags a builder has no case for produce nothing. The activation helpers later find
 * built views by getFeaturesTag() and enable or disable them.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.PairPlayType;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyCloseCameraView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyMusicPlayView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyRgbLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol.BabyScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedAddMealView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol.FeedRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAlarmEventView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCalendarView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCloseCamera;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairDeleteSdRecordView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairDownloadRecordView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairIntercomLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairLightSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMicrophoneLargeView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPlaySpeedView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPrefabricationPointView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPtzControlView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSirenView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairSoundTouchView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetBellIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetCallPetView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetDeviceAlbumView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetIntercomView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetLaserSwitchView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetMotionAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetPirAlarmView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetPlayBackView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetRecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetScreenshotView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetTeaseSetView;
import com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetTimeAlbumView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放按钮
 *
 */
public class PlayControlViewUtil {

    /**实时监控界面按钮排序*/
    private static final String[] cameraLiveFeatures = new String[]{"ScreenshotView", "IntercomView", "BellIntercomView", "SoundTouchView",
            "RecordVideoView", "PetCallView", "PetFoodControlView", "PetFoodSetControlView","MotionAlarmView", "PirAlarmView", "PtzControlView",
            "PairPrefabricationPoint", "CloseCamera", "HumitureView", "PetBarkAlarmView", "MusicPlayView", "MultiView",
            "TamperAlarmView","LightSwitchView","SirenView", "SoundLightAlarmView", "NightColorSwitchView", "DegreeTour","PictureVideoView"};
    /**
     * Tag order for local playback, used for every device type by getPlaybackControlView; the
     * calendar and alarm-event entries lead so they come first in the bar.
     */
    private static final String[] cameraPlaybackFeatures = new String[]{"CalendarOpenView", "AlarmView", "ScreenshotView", "RecordVideoView",
        "DownloadSdRecordView","DeleteSdRecordView","PictureVideoView"};
    /**
     * Tag order for cloud playback, used by getPlaybackCloudControlView; it holds only capture and
     * album tags, which getControlView adds without any capability check.
     */
    private static final String[] cameraPlaybackCloudFeatures = new String[]{"ScreenshotView", "RecordVideoView", "PictureVideoView"};

    /**
     * Chosen by getPlayLiveControlView when getDevTypeID() is 16; getControlView has a dedicated
     * branch for that type under "BellIntercomView".
     */
    private static final String[] huntingFeatures= new String[]{"ScreenshotView", "RecordVideoView", "PictureVideoView","PirSetView", "BellIntercomView"};

    /**
     * Tag set that activationCommonView matches against view tags; it is never passed to a
     * builder, so it decides only which built views get activated, not which are created.
     */
    private static final String[] commonFeatures= new String[]{"ScreenshotView", "IntercomView", "RecordVideoView", "PtzControlView","AlarmView", "PirSetView", "BellIntercomView", "SoundTouchView",
            "HumitureView", "LightScheduleView", "LightBrightnessView", "MusicPlayView", "MultiView", "TamperAlarmView", "PirAlarmView", "PetBarkAlarmView","PictureVideoView","DeleteVideo",
            "SirenView","SwitchCloudVersionView","DownloadSdRecordView","DeleteSdRecordView","play_speed"};

    /**
     * Chosen by getPlayLiveControlView when getDevTypeID() is 4; it is the only live array that
     * holds "relayOnView", so RelayOnView can appear only for that type.
     */
    private static final String[] bellFeatures= new String[]{"ScreenshotView", "IntercomView", "BellIntercomView", "SoundTouchView",
            "RecordVideoView", "MotionAlarmView", "PirAlarmView", "PtzControlView", "CloseCamera","relayOnView", "PetBarkAlarmView","MultiView",
            "TamperAlarmView","HumitureView","MusicPlayView","SirenView","LightSwitchView", "SoundLightAlarmView",
            "NightColorSwitchView", "DegreeTour","PictureVideoView"};

    /**
     * Chosen by getPlayLiveControlView when getDevTypeID() is 5.
     */
    private static final String[] batteryFeatures= new String[]{"ScreenshotView", "IntercomView", "BellIntercomView", "SoundTouchView",
            "RecordVideoView", "PetCallView", "PetFoodControlView", "PetFoodSetControlView","MotionAlarmView", "PirAlarmView", "PtzControlView",
            "PairPrefabricationPoint", "CloseCamera","PetBarkAlarmView","MultiView","LightSwitchView","TamperAlarmView",
            "LightScheduleView","LightBrightnessView","SirenView", "SoundLightAlarmView", "NightColorSwitchView", "DegreeTour","PictureVideoView"};

    /**
     * Chosen by getPlayLiveControlView when getDevTypeID() is 3; that type also makes
     * getControlView build every view in the BABY_MONITOR style.
     */
    private static final String[] babyFeatures= new String[]{"ScreenshotView", "IntercomView", "BellIntercomView", "SoundTouchView",
            "RecordVideoView", "PetCallView", "PetFoodControlView", "PetFoodSetControlView", "PtzControlView","MotionAlarmView", "PirAlarmView",
            "HumitureView", "MusicPlayView","MultiView","TamperAlarmView","RgbLightSwitchView","CloseCamera", "PetBarkAlarmView",
            "LightSwitchView", "SoundLightAlarmView", "NightColorSwitchView", "DegreeTour","PictureVideoView"};

    /**
     * Chosen by getPlayLiveControlView when getDevTypeID() is 6; the voice tags here have cases
     * only in getControlView, so this array must go through that builder.
     */
    private static final String[] voiceBellFeatures = new String[]{"voiceRecord","voiceMicrophone","voiceChanger","charmView","voiceHangUp", "SoundLightAlarmView", "NightColorSwitchView"};

    /**
     * Chosen by getPlayLiveControlView when getDevTypeID() is 8.
     */
    private static final String[] lightFeatures = new String[]{"ScreenshotView", "IntercomView", "BellIntercomView", "SoundTouchView",
            "RecordVideoView", "MotionAlarmView", "PirAlarmView", "PtzControlView", "CloseCamera","LightSwitchView","TamperAlarmView",
            "LightScheduleView","LightBrightnessView", "SirenView", "SoundLightAlarmView", "NightColorSwitchView", "DegreeTour","PictureVideoView"};

    /**
     * Pair preview order, used by getPairPlayControlView for PREVIEW and by getPairLiveControlView
     * when getDevTypeID() is not 4; activationPairCommonView also uses it as its tag set for
     * matching, so editing it changes both what is built and what is activated.
     */
    private static final String[] pairPreviewFeatures = new String[]{"play_back","PtzControlView","BellIntercomView", "SoundTouchView",
            "PairPrefabricationPoint","IntercomView","SirenView","LightSwitchView","CloseCamera","MotionAlarmView", "PirAlarmView",
            "ScreenshotView"};
    /**
     * Pair preview order for getDevTypeID() 4; "SoundTouchView" leads here, but getPairControlView
     * creates the sound-touch view only inside its "BellIntercomView" case.
     */
    private static final String[] pairBellPreviewFeatures = new String[]{"play_back","SoundTouchView","BellIntercomView","split_screen",
            "MotionAlarmView", "PirAlarmView","ScreenshotView","IntercomView","SirenView","LightSwitchView","CloseCamera"};

    /**
     * Pair SD-card playback order, used by getPairPlayControlView for PLAY_BACK_SD and by
     * getPairPlayBackControlView for types other than 4.
     */
    private static final String[] pairPlayBackSdFeatures = new String[]{"CalendarOpenView", "split_screen","play_speed",
            "AlarmView","DownloadSdRecordView","DeleteSdRecordView","ScreenshotView"};
    /**
     * Pair SD-card playback order used by getPairPlayBackControlView when getDevTypeID() is 4; its
     * entries match pairPlayBackSdFeatures one for one.
     */
    private static final String[] pairBellPlayBackSdFeatures = new String[]{"CalendarOpenView", "split_screen","play_speed",
            "AlarmView","DownloadSdRecordView","DeleteSdRecordView","ScreenshotView"};
    ///monitor/////////////////////////////////////////////////////////
    private static final String[] babyTopFeatures = new String[]{"ScreenshotView", "RecordVideoView",
            "IntercomView", "BellIntercomView","CloseCamera", "PtzControlView", "MusicPlayView", "RgbLightSwitchView","play_back","PictureVideoView"};

    ///pet/////////////////////////////////////////////
    private static final String[] petFeatures = new String[]{"ScreenshotView", "RecordVideoView", "IntercomView",
            "BellIntercomView", "LaserLightView",  "PetCallView", "PetFoodSetControlView", "TimingTeaseView","MotionAlarmView",  "PetBarkAlarmView",
            "play_back","PictureVideoView","PetDiaryView"};
    /**
     * Feeder tag order, read only by the inline switch in getPetFeedPlayControlView; "AddMealView"
     * has a case nowhere else in this class.
     */
    private static final String[] petFeedFeatures = new String[]{"ScreenshotView", "RecordVideoView", "BellIntercomView",
            "AddMealView", "PetCallView", "PetFoodSetControlView", "play_back", "PictureVideoView"};


    /**
     * Returns the pair control views for the given mode; PREVIEW and PLAY_BACK_SD are the only
     * modes with an array, so for any other PairPlayType the array stays null and
     * getPairControlView returns null, which callers must handle.
     */
    public static List<BasePlayControlView> getPairPlayControlView(Context context, CameraInfo cameraInfo, PairPlayType playType, PlayControlImp playControlImp) {
        String[] controlViewFeatures = null;
        // Switching on a null playType throws NullPointerException, as any Java enum switch does.
        switch (playType) {
            case PREVIEW:
                controlViewFeatures = pairPreviewFeatures;
                break;
            case PLAY_BACK_SD:
                controlViewFeatures = pairPlayBackSdFeatures;
                break;
        }
        // The result is null, or a list that may be empty when no tag passes its capability check.
        return getPairControlView(context, cameraInfo, controlViewFeatures, playControlImp);
    }

    /**
     * Picks the pair live array from the device type and delegates to getPairControlView;
     * cameraInfo must not be null because getDevTypeID() is called before anything else.
     */
    public static List<BasePlayControlView> getPairLiveControlView(Context context,CameraInfo cameraInfo, PlayControlImp playControlImp) {
            String[] controlViewFeatures = null;
        // Type 4 gets pairBellPreviewFeatures, which puts sound-touch and intercom controls ahead
        // of PTZ; every other type gets pairPreviewFeatures.
        if (cameraInfo.getDevTypeID() == 4) {
            controlViewFeatures = pairBellPreviewFeatures;
        } else {
            controlViewFeatures = pairPreviewFeatures;
        }
        return getPairControlView(context, cameraInfo, controlViewFeatures, playControlImp);
    }

    /**
     * Picks the pair SD playback array from the device type; both choices hold the same tags, so
     * the built list does not depend on the type.
     */
    public static List<BasePlayControlView> getPairPlayBackControlView(Context context,CameraInfo cameraInfo, PlayControlImp playControlImp) {
        String[] controlViewFeatures = null;
        if (cameraInfo.getDevTypeID() == 4) {
            controlViewFeatures = pairBellPlayBackSdFeatures;
        } else {
            controlViewFeatures = pairPlayBackSdFeatures;
        }
        return getPairControlView(context, cameraInfo, controlViewFeatures, playControlImp);
    }

    /**
     * Baby-monitor top bar: always uses babyTopFeatures with the baby builder and NORMAL style,
     * whatever getDevTypeID() returns.
     */
    public static List<BasePlayControlView> getBabyPlayControlView(Context context,CameraInfo cameraInfo, PlayControlImp playControlImp) {
        return getBabyControlView(context, cameraInfo, babyTopFeatures, playControlImp);
    }

    /**
     * Builds the feeder bar directly instead of going through getPetControlView, so its checks
     * differ. "BellIntercomView" is added without the getVtk() test, and "PetFoodSetControlView"
     * needs only isAllowControl() where getPetControlView also needs getPfp() > 0. Every view gets
     * the NORMAL style.
     */
    public static List<BasePlayControlView> getPetFeedPlayControlView(Context context, CameraInfo cameraInfo, PlayControlImp playControlImp) {
        BasePlayControlView.ViewStyle style = BasePlayControlView.ViewStyle.NORMAL;
        ArrayList<BasePlayControlView> list = new ArrayList<>();
        // Iterating the static array keeps the petFeedFeatures order as the on-screen order.
        for (String feature : petFeedFeatures) {
            switch (feature) {
                case "ScreenshotView":
                    // Screenshot, playback and album reuse the pet views; recording, intercom and
                    // add-meal use the Feed variants.
                    list.add(new PetScreenshotView(context, style, playControlImp));
                    break;
                case "RecordVideoView":
                    list.add(new FeedRecordVideoView(context, style, playControlImp));
                    break;
                case "BellIntercomView":
                    list.add(new FeedBellIntercomView(context, style, playControlImp));
                    break;
                case "AddMealView":
                    list.add(new FeedAddMealView(context, style, playControlImp));
                    break;
                case "PetCallView":
                    // Both permission and a positive getPms() are needed; for example, getPms() of
                    // 0 drops the button even for a device that allows control.
                    if (cameraInfo.isAllowControl() && cameraInfo.getPms() > 0) {
                        list.add(new PetCallPetView(context, style, playControlImp));
                    }
                    break;
                case "PetFoodSetControlView":
                    if (cameraInfo.isAllowControl()) {
                        // Only isAllowControl() gates this view here; the feeding-plan label
                        // change done in getPetControlView is not applied.
                        list.add(new com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetFeedSetView(context, style, playControlImp));
                    }
                    break;
                case "play_back":
                    list.add(new PetPlayBackView(context, style, playControlImp));
                    break;
                case "PictureVideoView":
                    list.add(new PetDeviceAlbumView(context, style, playControlImp));
                    break;
                // Tags without a case here, if any are added to petFeedFeatures, produce no view.
                default:
                    break;
            }
        }
        return list;
    }

    /**
     * Pet live bar: always uses petFeatures with the pet builder and NORMAL style.
     */
    public static List<BasePlayControlView> getPetPlayControlView(Context context,CameraInfo cameraInfo, PlayControlImp playControlImp) {
        return getPetControlView(context, cameraInfo, petFeatures, playControlImp);
    }

    /**
     * Maps getDevTypeID() to a live tag array and builds it with the general builder.
     */
    public static List<BasePlayControlView> getPlayLiveControlView(Context context,CameraInfo cameraInfo, PlayControlImp playControlImp) {
        String[] controlViewFeatures = null;
        switch (cameraInfo.getDevTypeID()){
            // Types 2, 7 and 18 share cameraLiveFeatures with the default branch, so an unlisted
            // type such as 9 gets the same layout as these three.
            case 2:
            case 7:
            case 18:
                controlViewFeatures = cameraLiveFeatures;
                break;
            case 16:
                controlViewFeatures = huntingFeatures;
                break;
            case 5:
                controlViewFeatures = batteryFeatures;
                break;
            case 4:
                controlViewFeatures = bellFeatures;
                break;
            case 3:
                controlViewFeatures = babyFeatures;
                break;
            case 6:
                // Type 6 gets the voice-bell array, whose voice tags are handled only by
                // getControlView.
                controlViewFeatures = voiceBellFeatures;
                break;
            case 8:
                controlViewFeatures = lightFeatures;
                break;
            default:
                controlViewFeatures = cameraLiveFeatures;
                break;
        }
        // getControlView also reads getDevTypeID() to choose the BABY_MONITOR style for type 3.
        return getControlView(context, cameraInfo, controlViewFeatures, playControlImp);
    }

    /**
     * Local playback always uses cameraPlaybackFeatures, since both paths assign the same array.
     */
    public static List<BasePlayControlView> getPlaybackControlView(Context context,CameraInfo cameraInfo, PlayControlImp playControlImp) {
        String[] controlViewFeatures = cameraPlaybackFeatures;
        if (cameraInfo.getDevTypeID() == 2) {
            controlViewFeatures = cameraPlaybackFeatures;
        }
        return getControlView(context, cameraInfo, controlViewFeatures, playControlImp);
    }

    /**
     * Cloud playback always uses cameraPlaybackCloudFeatures, since both paths assign the same
     * array.
     */
    public static List<BasePlayControlView> getPlaybackCloudControlView(Context context,CameraInfo cameraInfo, PlayControlImp playControlImp) {
        String[] controlViewFeatures = cameraPlaybackCloudFeatures;
        if (cameraInfo.getDevTypeID() == 2) {
            controlViewFeatures = cameraPlaybackCloudFeatures;
        }
        return getControlView(context, cameraInfo, controlViewFeatures, playControlImp);
    }

    /**
     * Pair builder: every view gets the NORMAL style and the Pair variants of the controls. The
     * result is null only when the tag array is null; otherwise it is a list in tag order that may
     * be empty.
     */
    private static List<BasePlayControlView> getPairControlView(Context context,CameraInfo cameraInfo, String[] controlViewFeatures, PlayControlImp playControlImp) {
        ArrayList<BasePlayControlView> list = new ArrayList<>();
        // The null check runs after the list is allocated, so a null array yields null rather than
        // an empty list.
        if (controlViewFeatures == null) {
            return null;
        }
        BasePlayControlView.ViewStyle style = BasePlayControlView.ViewStyle.NORMAL;
        for (String controlViewFeature : controlViewFeatures) {
            switch (controlViewFeature) {
                case "IntercomView":
                    // The intercom button appears only when getVtk() is exactly 3; the
                    // "BellIntercomView" case handles 4, so at most one of the two is active for a
                    // device.
                    if (cameraInfo.getVtk() == 3) {
                        list.add(new PairIntercomLargeView(context, style, playControlImp, R.layout.layout_pair_microphone_large_view));
                    }
                    break;
                case "ScreenshotView":
                    // In pair screens the "ScreenshotView" tag builds PairPictureVideoView; no
                    // plain screenshot view is created here.
                    list.add(new PairPictureVideoView(context, style, playControlImp));
                    break;
                case "play_back":
                    list.add(new PlayBackView(context, style, playControlImp));
                    break;
                case "BellIntercomView":
                    // One tag can add two views here: the microphone and, unless the app is
                    // excluded, a sound-touch view. The "SoundTouchView" tag in the arrays has no
                    // case, so this branch is the only source of PairSoundTouchView.
                    if (cameraInfo.getVtk() == 4) {
                        // For type 4, sound-touch comes before the microphone; for other types the
                        // microphone comes first, which changes the order of the two adjacent
                        // buttons.
                        if (cameraInfo.getDevTypeID() == 4) {
                            // When CommonFunction.SOURCEAPP is 67, 75 or 38, PairSoundTouchView is
                            // skipped and only the microphone is added.
                            if(CommonFunction.SOURCEAPP!=67&&CommonFunction.SOURCEAPP!=75&&CommonFunction.SOURCEAPP!=38)
                                list.add(new PairSoundTouchView(context, style, playControlImp));
                            list.add(new PairMicrophoneLargeView(context, style, playControlImp, R.layout.layout_pair_microphone_large_view));
                        } else {
                            list.add(new PairMicrophoneLargeView(context, style, playControlImp, R.layout.layout_pair_microphone_large_view));
                            if(CommonFunction.SOURCEAPP!=67&&CommonFunction.SOURCEAPP!=75&&CommonFunction.SOURCEAPP!=38)
                                list.add(new PairSoundTouchView(context, style, playControlImp));
                        }
                    }
                    break;
                case "PairPrefabricationPoint":
                    // Preset points need all three: a master device, PTZ support and preset
                    // support; PTZ alone adds only the PTZ view below.
                    if (cameraInfo.isMaster() && FenrofenDeviceUtil.isSupportPtz(cameraInfo) && FenrofenDeviceUtil.isSupportPreset(cameraInfo)) {
                        list.add(new PairPrefabricationPointView(context, style, playControlImp));
                    }
                    break;
                case "PtzControlView":
                    if (FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                        list.add(new PairPtzControlView(context, style, playControlImp));
                    }
                    break;
                case "CalendarOpenView":
                    list.add(new PairCalendarView(context, style, playControlImp));
                    break;
                case "DownloadSdRecordView":
                    if (FenrofenDeviceUtil.isSupportDownloadSdRecord(cameraInfo)) {
                        list.add(new PairDownloadRecordView(context, style, playControlImp));
                    }
                    break;
                case "play_speed":
                    // The speed control is added whenever the supported speed list is non-null; an
                    // empty list still counts as supported.
                    if (FenrofenDeviceUtil.getSupportPlaybackSpeed(cameraInfo) != null) {
                        list.add(new PairPlaySpeedView(context, style, playControlImp));
                    }
                    break;
                case "CloseCamera":
                    // Closing the camera requires permission and a positive getSlp().
                    if (cameraInfo.isAllowControl() && cameraInfo.getSlp() > 0) {
                        list.add(new PairCloseCamera(context, style, playControlImp));
                    }
                    break;
                case "DeleteSdRecordView":
                    // Download needs only device support, but delete also needs isAllowControl().
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportDeleteSdRecord(cameraInfo)) {
                        list.add(new PairDeleteSdRecordView(context, style, playControlImp));
                    }
                    break;
                case "AlarmView":
                    // The calendar and alarm-event views are added without any capability check.
                    list.add(new PairAlarmEventView(context, style, playControlImp));
                    break;
                case "MotionAlarmView":
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                        list.add(new PairMotionAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PirAlarmView":
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                        list.add(new PairPirAlarmView(context, style, playControlImp));
                    }
                    break;
                case "SirenView":
                    // Firmware version 56 is the cut-over: from 56 up the siren depends on
                    // getSir(), below it on getFlt(). For example, version 55 with getFlt() 1 and
                    // getSir() 0 still shows the siren.
                    if(cameraInfo.getVer() >= 56){
                        if (cameraInfo.isAllowControl() && cameraInfo.getSir() > 0) {
                            list.add(new PairSirenView(context, style, playControlImp, R.layout.layout_pair_siren_item));
                        }

                    }else {
                        if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                            list.add(new PairSirenView(context, style, playControlImp, R.layout.layout_pair_siren_item));
                        }
                    }
                    break;
                case "LightSwitchView":
                    // From version 56 the light button needs either getLgl() or getLgh() positive;
                    // older versions reuse getFlt(), the same field the old siren check reads.
                    if(cameraInfo.getVer() >= 56){
                        if (cameraInfo.isAllowControl() && (cameraInfo.getLgl() > 0 || cameraInfo.getLgh() > 0)) {
                            list.add(new PairLightSwitchView(context, style, playControlImp));
                        }
                    }else {
                        if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                            list.add(new PairLightSwitchView(context, style, playControlImp));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Tags like "split_screen" that reach the default branch leave no trace in the list.
        return list;
    }

    /**
     * Baby builder used for the top bar: Baby variants, NORMAL style, null for a null array,
     * otherwise a list in tag order.
     */
    private static List<BasePlayControlView> getBabyControlView(Context context,CameraInfo cameraInfo, String[] controlViewFeatures, PlayControlImp playControlImp) {
        ArrayList<BasePlayControlView> list = new ArrayList<>();
        if (controlViewFeatures == null) {
            return null;
        }
        BasePlayControlView.ViewStyle style = BasePlayControlView.ViewStyle.NORMAL;
        for (String controlViewFeature : controlViewFeatures) {
            switch (controlViewFeature) {
                case "IntercomView":
                    // As in the other builders, getVtk() 3 selects the plain intercom and 4 the
                    // bell intercom.
                    if (cameraInfo.getVtk() == 3) {
                        list.add(new BabyIntercomView(context, style, playControlImp));
                    }
                    break;
                case "ScreenshotView":
                    // Screenshot, album, recording and playback are added for every device without
                    // checks.
                    list.add(new BabyScreenshotView(context, style, playControlImp));
                    break;
                case "PictureVideoView":
                    list.add(new BabyPictureVideoView(context, style, playControlImp));
                    break;
                case "BellIntercomView":
                    if (cameraInfo.getVtk() == 4) {
                        list.add(new BabyBellIntercomView(context, style, playControlImp));
                    }
                    break;
                case "RecordVideoView":
                    list.add(new BabyRecordVideoView(context, style, playControlImp));
                    break;
                case "play_back":
                    list.add(new BabyPlayBackView(context, style, playControlImp));
                    break;
                case "PtzControlView":
                    if (FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                        list.add(new BabyPtzControlView(context, style, playControlImp));
                    }
                    break;
                case "MusicPlayView":
                    if (cameraInfo.isAllowControl()) {
                        // Version 28 splits the music check: from 28 up a positive getMpc() is
                        // required; below 28 only type 3 qualifies. For example, version 27 with
                        // type 3 adds the view whatever getMpc() returns.
                        if (cameraInfo.getVer() >= 28) {
                            if (cameraInfo.getMpc() > 0) {
                                list.add(new BabyMusicPlayView(context, style, playControlImp));
                            }
                        } else {
                            if (cameraInfo.getDevTypeID() == 3) {
                                list.add(new BabyMusicPlayView(context, style, playControlImp));
                            }
                        }
                    }
                    break;
                case "CloseCamera":
                    // Sleep control requires permission and a positive getSlp(), matching the
                    // other builders.
                    if (cameraInfo.isAllowControl() && cameraInfo.getSlp() > 0) {
                        list.add(new BabyCloseCameraView(context, style, playControlImp));
                    }
                    break;
                case "RgbLightSwitchView":
                // The RGB light needs version 49 or later and a positive getRgb();
                // isAllowControl() is not consulted here.
                if (cameraInfo.getVer() >= 49 && cameraInfo.getRgb() > 0) {
                    list.add(new BabyRgbLightSwitchView(context, style, playControlImp));
                }
                break;
                default:
                    break;
            }
        }
        return list;
    }

    /**
     * Pet builder: Pet variants, NORMAL style, null for a null array, otherwise a list in
     * petFeatures order.
     */
    private static List<BasePlayControlView> getPetControlView(Context context,CameraInfo cameraInfo, String[] controlViewFeatures, PlayControlImp playControlImp) {
        ArrayList<BasePlayControlView> list = new ArrayList<>();
        if (controlViewFeatures == null) {
            return null;
        }
        BasePlayControlView.ViewStyle style = BasePlayControlView.ViewStyle.NORMAL;
        for (String controlViewFeature : controlViewFeatures) {
            switch (controlViewFeature) {
                case "IntercomView":
                    // getVtk() 3 gives the plain pet intercom; 4 gives the bell intercom in the
                    // next case.
                    if (cameraInfo.getVtk() == 3) {
                        list.add(new PetIntercomView(context, style, playControlImp));
                    }
                    break;
                case "ScreenshotView":
                    list.add(new PetScreenshotView(context, style, playControlImp));
                    break;
                case "PictureVideoView":
                    list.add(new PetDeviceAlbumView(context, style, playControlImp));
                    break;
                case "BellIntercomView":
                    if (cameraInfo.getVtk() == 4) {
                        list.add(new PetBellIntercomView(context, style, playControlImp));
                    }
                    break;
                case "RecordVideoView":
                    list.add(new PetRecordVideoView(context, style, playControlImp));
                    break;
                case "play_back":
                    list.add(new PetPlayBackView(context, style, playControlImp));
                    break;
                case "MotionAlarmView":
                    // Motion and PIR alarms need permission plus support reported by
                    // FenrofenDeviceUtil.
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                        list.add(new PetMotionAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PirAlarmView":
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                        list.add(new PetPirAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PetCallView":
                    if (cameraInfo.isAllowControl() && cameraInfo.getPms() > 0) {
                        list.add(new PetCallPetView(context, style, playControlImp));
                    }
                    break;
                case "LaserLightView":
                    // Laser switch and timed tease both depend on getLas(), so they appear or
                    // disappear together for a permitted user.
                    if (cameraInfo.isAllowControl() && cameraInfo.getLas() > 0) {
                        list.add(new PetLaserSwitchView(context, style, playControlImp));
                    }
                    break;
                case "TimingTeaseView":
                    if (cameraInfo.isAllowControl() && cameraInfo.getLas() > 0) {
                        list.add(new PetTeaseSetView(context, style, playControlImp));
                    }
                    break;
                case "PetBarkAlarmView":
                    if (cameraInfo.isAllowControl() && cameraInfo.getDbd() > 0) {
                        // The fully qualified name picks the pet-package PetBarkAlarmView, not the
                        // same-named class in this package that getControlView uses.
                        list.add(new com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetBarkAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PetDiaryView":
                    // The diary needs a master device rather than isAllowControl(), plus a
                    // positive getAlb().
                    if (cameraInfo.isMaster() && cameraInfo.getAlb() > 0) {
                        list.add(new PetTimeAlbumView(context, style, playControlImp));
                    }
                    break;
                case "PetFoodSetControlView":
                    if (cameraInfo.isAllowControl() && cameraInfo.getPfp() > 0) {
                        // Built first and added afterwards so its label can be changed before it
                        // enters the list.
                        com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetFeedSetView petFeedSetView=new com.fenrofen.base.view.widget.playcontrolview.petplaycontrol.PetFeedSetView(context, style, playControlImp);
                        // When getPet() is 2, the button text is replaced with the
                        // com_feeding_plan string resource; other values keep the view's own
                        // label.
                        if(cameraInfo.getPet()==2){
                            petFeedSetView.setTvText(context.getString(R.string.com_feeding_plan));
                        }
                        list.add(petFeedSetView);
                    }
                    break;
                default:
                    break;
            }
        }
        return list;
    }

    /**
     * General builder for the live, playback and cloud bars. It handles the widest tag set,
     * including the voice tags, and returns null only for a null array.
     */
    private static List<BasePlayControlView> getControlView(Context context,CameraInfo cameraInfo, String[] controlViewFeatures, PlayControlImp playControlImp) {
        ArrayList<BasePlayControlView> list = new ArrayList<>();
        if (controlViewFeatures == null) {
            return null;
        }
        BasePlayControlView.ViewStyle style = BasePlayControlView.ViewStyle.NORMAL;
        // Type 3 switches every view built in this call to the BABY_MONITOR style; all other types
        // use NORMAL.
        if (cameraInfo.getDevTypeID() == 3) {
            style = BasePlayControlView.ViewStyle.BABY_MONITOR;
        }
        for (String controlViewFeature : controlViewFeatures) {
            switch (controlViewFeature) {
                case "IntercomView":
                    // Plain intercom only when getVtk() is 3.
                    if (cameraInfo.getVtk() == 3) {
                        list.add(new IntercomView(context, style, playControlImp));
                    }
                    break;
                case "ScreenshotView":
                    list.add(new ScreenshotView(context, style, playControlImp));
                    break;
                case "PictureVideoView":
                    list.add(new PictureVideoView(context, style, playControlImp));
                    break;
                case "voiceMicrophone":
                    list.add(new MicrophoneView(context, style, playControlImp));
                    break;
                case "BellIntercomView":
                    // Type 16 always gets BellIntercomView without the getVtk() test and never a
                    // SoundTouchView. Other types get it only when getVtk() is 4, followed by
                    // SoundTouchView unless SOURCEAPP is 67, 75 or 38.
                    if (cameraInfo.getDevTypeID() == 16) {
                        list.add(new BellIntercomView(context, style, playControlImp));
                    } else {
                        if (cameraInfo.getVtk() == 4) {
                            list.add(new BellIntercomView(context, style, playControlImp));
                            if(CommonFunction.SOURCEAPP!=67&&CommonFunction.SOURCEAPP!=75&&CommonFunction.SOURCEAPP!=38)
                                list.add(new SoundTouchView(context, style, playControlImp));
                        }
                    }
                    break;
                case "RecordVideoView":
                    list.add(new RecordVideoView(context, style, playControlImp));
                    break;
                case "voiceRecord":
                    list.add(new RecordVoiceView(context, style, playControlImp));
                    break;
                case "voiceChanger":
                    list.add(new VoiceChangerView(context, style, playControlImp));
                    break;
                case "CalendarOpenView":
                    list.add(new CalendarOpenView(context, style, playControlImp));
                    break;
                case "AlarmView":
                    list.add(new AlarmEventView(context, style, playControlImp));
                    break;
                case "PtzControlView":
                    if (FenrofenDeviceUtil.isSupportPtz(cameraInfo)) {
                        list.add(new PtzControlView(context, style, playControlImp));
                    }
                    break;
                case "HumitureView":
                    // Either a positive temperature field or a positive humidity field is enough
                    // to show the combined view.
                    if (cameraInfo.getTmpr() > 0 || cameraInfo.getHmd() > 0) {
                        list.add(new HumitureView(context, style, playControlImp));
                    }
                    break;
                case "LightScheduleView":
                    // The light schedule depends on getFlt() at any version, unlike the siren and
                    // light switch below, which move to other fields from version 56.
                    if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                        list.add(new LightScheduleView(context, style, playControlImp));
                    }
                    break;
                case "SirenView":
                    // Same version-56 split as the pair builder: getSir() from 56 up, getFlt()
                    // below.
                    if(cameraInfo.getVer() >= 56){
                        if (cameraInfo.isAllowControl() && cameraInfo.getSir() > 0) {
                            list.add(new SirenView(context, style, playControlImp, R.layout.layout_siren_item));
                        }
                    }else {
                        if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                            list.add(new SirenView(context, style, playControlImp, R.layout.layout_siren_item));
                        }
                    }


                    break;
                case "LightSwitchView":
                    // From version 56, a positive getLgl() or getLgh() shows the light switch;
                    // below 56, a positive getFlt().
                    if(cameraInfo.getVer() >= 56){
                        if (cameraInfo.isAllowControl() && (cameraInfo.getLgl() > 0 || cameraInfo.getLgh() > 0)) {
                            list.add(new LightSwitchView(context, style, playControlImp));
                        }
                    }else {
                        if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                            list.add(new LightSwitchView(context, style, playControlImp));
                        }
                    }

                    break;
                case "SoundLightAlarmView":
                    // getSla() is tested as a bit mask, read once into a local.
                    int sla = cameraInfo.getSla();
                    if (cameraInfo.isAllowControl() && sla > 0) {
                        // Bit 8 set with bit 0x10 clear skips the view; the break leaves the
                        // switch without adding anything. For example, sla 8 is skipped, sla 24 (8
                        // | 16) is added, and sla 1 is added because bit 8 is clear.
                        if (8 == (sla & 8) && (sla & 0x10) == 0) {
                            break;
                        }
                        list.add(new SoundLightAlarmSwitchView(context, style, playControlImp));

                    }
                    break;
                case "NightColorSwitchView":
                    if (cameraInfo.isAllowControl()) {
                        // A positive getDnm2() takes priority over getDnm(); only when it is zero
                        // or negative does the older field decide.
                        int dnm2 = cameraInfo.getDnm2();
                        if (dnm2 > 0) {
                            // Either bit 2 or bit 4 is enough; for example, dnm2 6 or 4 adds the
                            // view, while dnm2 1 or 8 does not.
                            if (2 == (dnm2 & 2) || 4 == (dnm2 & 4)) {
                                list.add(new NightColorSwitchView(context, style, playControlImp));
                            }
                        } else {
                            // Fallback check: getDnm() must be exactly 2 or 3.
                            if (cameraInfo.getDnm() == 2 || cameraInfo.getDnm() == 3) {
                                list.add(new NightColorSwitchView(context, style, playControlImp));
                            }
                        }
                    }
                    break;
                case "CloseCamera":
                    if (cameraInfo.isAllowControl() && cameraInfo.getSlp() > 0) {
                        list.add(new CloseCamera(context, style, playControlImp));
                    }
                    break;
                case "MusicPlayView":
                    if (cameraInfo.isAllowControl()) {
                        // Same version-28 split as the baby builder: getMpc() from 28 up, type 3
                        // only below.
                        if (cameraInfo.getVer() >= 28) {
                            if (cameraInfo.getMpc() > 0) {
                                list.add(new MusicPlayView(context, style, playControlImp));
                            }
                        } else {
                            if (cameraInfo.getDevTypeID() == 3) {
                                list.add(new MusicPlayView(context, style, playControlImp));
                            }
                        }
                    }
                    break;
                case "MotionAlarmView":
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
                        list.add(new MotionAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PetFoodControlView":
                    // The manual feed control needs permission and a positive getPtf(); the
                    // feed-plan control further down uses getPfp().
                    if (cameraInfo.isAllowControl() && cameraInfo.getPtf() > 0) {
                        list.add(new PetFoodControlView(context, style, playControlImp));
                    }
                    break;
                case "PetCallView":
                    if (cameraInfo.isAllowControl() && cameraInfo.getPms() > 0) {
                        list.add(new PetCallView(context, style, playControlImp));
                    }
                    break;
                case "PetBarkAlarmView":
                    if (cameraInfo.isAllowControl() && cameraInfo.getDbd() > 0) {
                        list.add(new PetBarkAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PirAlarmView":
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
                        list.add(new PirAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PirSetView":
                    // The PIR settings view is added for every device that reaches this tag, with
                    // no capability test.
                    list.add(new PirSetView(context, style, playControlImp));
                    break;
                case "LightBrightnessView":
                    // When SOURCEAPP is 75 the brightness view is never built, whatever the device
                    // supports.
                    if(CommonFunction.SOURCEAPP!=75) {
                        if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportLightBrightness(cameraInfo)) {
                            list.add(new LightBrightnessView(context, style, playControlImp));
                        }
                    }
                    break;
                case "charmView":
                    // The chime reminder needs permission and a getRng() that is neither 0 nor -1;
                    // any other value, including other negatives, passes.
                    if(cameraInfo.isAllowControl()&&cameraInfo.getRng() != 0 && cameraInfo.getRng() != -1)
                    list.add(new ChimeReminderView(context, style, playControlImp));
                    break;
                case "relayOnView":
                    // The relay view depends only on a positive getRel(); permission is not
                    // checked.
                    if (cameraInfo.getRel() > 0)
                        list.add(new RelayOnView(context, style, playControlImp));
                    break;
                case "voiceHangUp":
                    // The hang-up view is added unconditionally whenever the array holds
                    // "voiceHangUp".
                    list.add(new HangUpView(context, style, playControlImp));
                    break;
                case "TamperAlarmView":
                    // Tamper alarm needs permission plus FenrofenDeviceUtil support.
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo)) {
                        list.add(new TamperAlarmView(context, style, playControlImp));
                    }
                    break;
                case "PetFoodSetControlView":
                    if (cameraInfo.isAllowControl() && cameraInfo.getPfp() > 0) {
                        list.add(new PetFeedSetView(context, style, playControlImp));
                    }
                    break;
                case "DegreeTour":
                    // The tour view needs permission plus patrol support.
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportPatrol(cameraInfo))
                        list.add(new TourView(context, style, playControlImp));
                    break;
                case "DownloadSdRecordView":
                    if (FenrofenDeviceUtil.isSupportDownloadSdRecord(cameraInfo)) {
                        list.add(new DownloadSdRecordView(context, style, playControlImp));
                    }
                    break;
                case "DeleteSdRecordView":
                    if (cameraInfo.isAllowControl() && FenrofenDeviceUtil.isSupportDeleteSdRecord(cameraInfo)) {
                        list.add(new DeleteSdRecordView(context, style, playControlImp));
                    }
                    break;
                case "PairPrefabricationPoint":
                    // Same three-part test as the pair builder, but builds this package's
                    // PrefabricationPointView.
                    if (cameraInfo.isMaster() && FenrofenDeviceUtil.isSupportPtz(cameraInfo) && FenrofenDeviceUtil.isSupportPreset(cameraInfo))
                        list.add(new com.fenrofen.base.view.widget.playcontrolview.PrefabricationPointView(context, style, playControlImp));
                    break;
                case "RgbLightSwitchView":
                    // Same test as the baby builder: version 49 or later and a positive getRgb(),
                    // without a permission check.
                    if (cameraInfo.getVer() >= 49 && cameraInfo.getRgb() > 0) {
                        list.add(new RgbLightSwitchView(context, style, playControlImp));
                    }
                    break;
                default:
                    break;
            }
        }
        return list;
    }

    /**
     * 激活设备有的功能的view
     */
    public static void activationCommonView(List<BasePlayControlView> views, CameraInfo cameraInfo) {
        // Activates each view in views whose tag appears in the button-feature set. The loop runs
        // once per tag over the whole list, so every matching view is activated and views with
        // other tags are left as they were.
        String[] buttonFeatures = getButtonFeatures(cameraInfo);
        // Returns without change when views is null.
        if (buttonFeatures == null || views == null) {
            return;
        }
        for (String buttonFeature : buttonFeatures) {
            for (BasePlayControlView view : views) {
                // getFeaturesTag() is the receiver of equals, so a view that returns a null tag
                // would throw NullPointerException here.
                if (view.getFeaturesTag().equals(buttonFeature)) {
                    // RelayOnView is switched on through setRelayOnView(true, false) instead of
                    // activationView(); every other matching view uses activationView().
                    if(view instanceof RelayOnView){
                        ((RelayOnView) view).setRelayOnView(true,false);
                    }else{
                        view.activationView();
                    }
                }
            }
        }
    }
    /**
     * 激活设备有的功能的view
     */
    public static void activationPairCommonView(List<BasePlayControlView> views, CameraInfo cameraInfo) {
        // Pair variant of activationCommonView: the tag set is always pairPreviewFeatures, so
        // views built from other pair arrays are activated only where their tags also appear in
        // that array.
        String[] buttonFeatures = pairPreviewFeatures;
        // Returns without change when views is null.
        if (buttonFeatures == null || views == null) {
            return;
        }
        for (String buttonFeature : buttonFeatures) {
            for (BasePlayControlView view : views) {
                // Same matching and RelayOnView handling as activationCommonView.
                if (view.getFeaturesTag().equals(buttonFeature)) {
                    if(view instanceof RelayOnView){
                        ((RelayOnView) view).setRelayOnView(true,false);
                    }else{
                        view.activationView();
                    }
                }
            }
        }
    }
    /**
     * Activates every view in the list with no tag filter; a null list throws NullPointerException
     * because there is no guard.
     */
    public static void activationAllView(List<BasePlayControlView> views) {
        for (BasePlayControlView view : views) {
            view.activationView();
        }
    }

    /**
     * Calls invalidView() on every view in the list; like activationAllView it has no null guard.
     */
    public static void invalidAllView(List<BasePlayControlView> views) {
        for (BasePlayControlView view : views) {
            view.invalidView();
        }
    }

    /**
     * 获取设备有的功能tag
     */
    private static String[] getButtonFeatures(CameraInfo cameraInfo) {
        // Returns commonFeatures for every device type, since both paths return the same array.
        if (cameraInfo.getDevTypeID() == 2) {
            return commonFeatures;
        }
        return commonFeatures;
    }

    /**
     * 根据tag获取view
     */
    public static BasePlayControlView getFeaturesViewByTag(List<BasePlayControlView> views, String tag) {
        // Returns null for a null list and when no view's tag equals tag; otherwise returns the
        // first match in list order, so if two views share a tag only the earlier one is found.
        if (views == null) {
            return null;
        }
        for (BasePlayControlView view : views) {
            if (view.getFeaturesTag().equals(tag)) {
                return view;
            }
        }
        return null;
    }
}
