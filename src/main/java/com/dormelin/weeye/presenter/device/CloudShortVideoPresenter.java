/*
 * Plays a cloud-stored short alarm video, with its state coming either from the launching Bundle
 * or, for a push launch, from an asynchronous SDK lookup of the alert by device ID and event time.
 * Both paths end by creating a CloudShortVideoControlMode, and every later playback call (stop,
 * resume, record, destroy) is forwarded to it, so those calls do nothing while it is still null.
 * The presenter also builds the event-recording-duration options from the camera's esd bitmask and
 * device parameters, and lets the view change the duration, with the result routed back through a
 * Handler.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.play.CloudShortVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CloudShortVideoPresenter extends SingleVideoPlayPresenter implements CloudShortVideoContract.Presenter {

    /**
     * Defaults to true; the normal path overwrites it from the Bundle, and the push path sets it
     * from the alert's age.
     */
    private boolean isNeedCache = true;
    /**
     * Alert being played; on the push path this is the first message the SDK returns, and its
     * imageUrl1 is later replaced with a local image path.
     */
    private DeviceAlarmMessage deviceAlarmMessage;
    private AlertMsgDb alertMsgDb;
    private CloudShortVideoControlMode cloudShortVideoControlMode;
    private int videoDuration;
    private boolean isCloudServiceEnable;
    /**
     * Selected recording duration; it gets a name only when its value matches one of the options
     * in settingItemRecordTimeInfoList.
     */
    private SettingItemInfo settingItemRecordTimeInfo;
    /**
     * Duration options the camera offers, rebuilt by getRecordTime from the esd bitmask.
     */
    private List<SettingItemInfo> settingItemRecordTimeInfoList;
    /**
     * Subscription for the push-path snapshot download, disposed in onDestroy.
     */
    private Disposable imageResolver;
    private boolean isFromPush;
    /**
     * Set by onDestroy so that a push lookup finishing later stops before touching the view.
     */
    private boolean isDestroyed;
    /**
     * Message codes for the handler, so the SDK set-duration result reaches the view through the
     * handler's thread.
     */
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1009;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED = 1010;
    private Handler handler;
    CloudShortVideoContract.View view;

    public DeviceAlarmMessage getDeviceAlarmMessage() {
        return deviceAlarmMessage;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public boolean isCloudServiceEnable() {
        return isCloudServiceEnable;
    }

    public CloudShortVideoPresenter(CloudShortVideoContract.View view) {
        super(view);
        this.view = view;
        // Handler(Callback) binds to the looper of the thread that builds the presenter, so SDK
        // results from setEventRecordingTime reach the view on that thread; messages that arrive
        // after the view closes are ignored.
        this.handler = new Handler(msg -> {
            if (view.isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_EVENT_RECORDING_TIME_SUCCESS:
                    this.view.showSetEventRecordingTime(true);
                    break;

                case MSG_SET_EVENT_RECORDING_TIME_FAILED:
                    this.view.showSetEventRecordingTime(false);
                    break;
            }
            return false;
        });
    }

    public boolean isNeedCache() {
        return isNeedCache;
    }

    public boolean isFromPush() {
        return isFromPush;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        if (settingItemRecordTimeInfo == null) {
            settingItemRecordTimeInfo = new SettingItemInfo();
        }
        if (settingItemRecordTimeInfoList == null) {
            settingItemRecordTimeInfoList = new ArrayList<>();
        }
        isFromPush = bundle.getBoolean("isFromPush", false);
        if (isFromPush) {
            dealDataFromPush();
        } else {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            if (cameraInfo == null) {
                view.finishActivity();
                return;
            }
            seekTime = bundle.getString("time", "");
            init(seekTime);
            // Sound on/off is stored per camera serial number and defaults to off.
            soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
            isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
            deviceAlarmMessage = (DeviceAlarmMessage) bundle.getSerializable("deviceAlarmMessage");
            // A missing list becomes an empty one, so the control mode always receives a non-null
            // list.
            ArrayList<VideoInfo> videoInfoList = (ArrayList<VideoInfo>) bundle.getSerializable("videoInfoList");
            if (videoInfoList == null) {
                videoInfoList = new ArrayList<VideoInfo>();
            }
            videoDuration = bundle.getInt("videoDuration", 0);
            isCloudServiceEnable = bundle.getBoolean("isCloudServiceEnable", false);
            isNeedCache = bundle.getBoolean("isNeedCache", true);
            // Multi-camera screens pass all their video views; otherwise the single view is
            // wrapped in a one-element array, so the control mode always gets an array.
            cloudShortVideoControlMode = new CloudShortVideoControlMode(this, view, context, seekTime,
                    isNeedCache, deviceAlarmMessage, videoInfoList, view.isMultiCamera()
                    ? view.getCloudVideoViews() : new IjkVideoView[]{view.getCloudVideoView()});
        }
        // Runs on both paths; it returns at once while cameraInfo is null.
        getRecordTime();
    }

    /**
     * Keeps only the entries of the two resource arrays whose esd bit is set, then fills the
     * selection from device parameters. Example: esd 0x50 has bits 0x40 and 0x10 set, so the
     * options are entries 0 and 1; if 0x80 is also set, entry 7 comes first. Options are always
     * added in the order 7, 0, 1, 2, and the name and value arrays must line up by index.
     */
    private void getRecordTime() {
        String[] name = context.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] value = context.getResources().getIntArray(R.array.event_item_low_power_value);
        List<String> names = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        // Checked after the arrays are read; a null camera leaves both the option list and the
        // selection unchanged.
        if (cameraInfo == null) return;
        int battery = cameraInfo.getEsd();
        // A zero or negative esd gives no options, but the selected value is still loaded below.
        if (battery > 0) {
            if ((battery & 0x80) == 0x80) {
                names.add(name[7]);
                values.add(value[7]);
            }
            if ((battery & 0x40) == 0x40) {
                names.add(name[0]);
                values.add(value[0]);
            }
            if ((battery & 0x10) == 0x10) {
                names.add(name[1]);
                values.add(value[1]);
            }
            if ((battery & 0x01) == 0x01) {
                names.add(name[2]);
                values.add(value[2]);
            }
        }
        DeviceParams params = getCacheDeviceParams();
        // Cached parameters are used only when their serial number matches this camera's;
        // otherwise they are fetched from the SDK.
        if (params == null || !cameraInfo.getSnNum().equals(params.getSnNum())) {
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(final DeviceParams params) {
                    // Record type and duration come from the SD-record settings, and the selection
                    // gets a name only if some option has the same value.
                    settingItemRecordTimeInfo.setEnable(params.getSdRecordType());
                    settingItemRecordTimeInfo.setValue(params.getSdRecordDuration());
                    settingItemRecordTimeInfoList.clear();
                    for (int i = 0; i < names.size(); i++) {
                        SettingItemInfo settingItemInfo = new SettingItemInfo();
                        settingItemInfo.setName(names.get(i));
                        settingItemInfo.setValue(values.get(i));
                        if (values.get(i) == settingItemRecordTimeInfo.getValue()) {
                            settingItemRecordTimeInfo.setName(names.get(i));
                        }
                        settingItemRecordTimeInfoList.add(settingItemInfo);
                    }
                }

                // On failure the selection and the options keep their previous contents.
                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        } else {
            // Same fill as the fetched branch, but done synchronously from the cached parameters.
            settingItemRecordTimeInfo.setEnable(params.getSdRecordType());
            settingItemRecordTimeInfo.setValue(params.getSdRecordDuration());
            settingItemRecordTimeInfoList.clear();
            for (int i = 0; i < names.size(); i++) {
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                settingItemInfo.setName(names.get(i));
                settingItemInfo.setValue(values.get(i));
                if (values.get(i) == settingItemRecordTimeInfo.getValue()) {
                    settingItemRecordTimeInfo.setName(names.get(i));
                }
                settingItemRecordTimeInfoList.add(settingItemInfo);
            }
        }
    }

    /**
     * Needs DEVICE_ID and eventTime in the Bundle and closes the screen if either is empty or the
     * lookup fails. Otherwise it builds the same state initData reads from the Bundle, taking it
     * from the returned alert and camera instead.
     */
    private void dealDataFromPush() {
        String deviceId = bundle.getString("DEVICE_ID");
        String eventTime = bundle.getString("eventTime");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(eventTime)) {
            view.finishActivity();
            return;
        }
        FenrofenUser.getInstance().getAlertMsgByEventTime(deviceId, eventTime, new IDeviceAlarmMessagesCallback() {
            @Override
            public void onSuccess(List<DeviceAlarmMessage> deviceAlarmMessages, CameraInfo cameraInfoTemp) {
                // The lookup can finish after onDestroy; returning here avoids creating a control
                // mode and an image download for a closed screen.
                if (isDestroyed) {
                    return;
                }
                cameraInfo = cameraInfoTemp;
                // Only the first returned alert is used; if there is no alert or no camera, the
                // screen closes.
                deviceAlarmMessage = deviceAlarmMessages == null || deviceAlarmMessages.isEmpty()
                        ? null : deviceAlarmMessages.get(0);
                if (cameraInfo == null || deviceAlarmMessage == null) {
                    view.finishActivity();
                    return;
                }
                deviceAlarmMessage.setFromServer(true);
                FenrofenUser.getInstance().getDeviceParams(cameraInfo, new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {

                    }

                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
                // The alert's creation date is used as the seek time, taking the place of the
                // Bundle's "time" value.
                seekTime = deviceAlarmMessage.getCreateDate();
                init(seekTime);
                soundPreferences = context.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE);
                isEnableSound = soundPreferences.getBoolean(cameraInfo.getSnNum(), false);
                ArrayList<VideoInfo> videoInfoList = (ArrayList<VideoInfo>) deviceAlarmMessage.getVideoUrl();
                if (videoInfoList == null) {
                    videoInfoList = new ArrayList<VideoInfo>();
                }
                videoDuration = deviceAlarmMessage.getVideoDuration();
                // Cloud service counts as enabled while the camera's cloud end time, compared
                // against currentTimeMillis, is still in the future.
                isCloudServiceEnable = cameraInfo.getCloudEndTime() > System.currentTimeMillis();
                long diffTime = CommonUtils.getTime(deviceAlarmMessage.getCreateDate());
                Logger.i("diffTime", diffTime + "");
                // True only when CommonUtils.getTime of the creation date is above 60: a result of
                // 61 gives true, and 60 gives false.
                isNeedCache = diffTime > 60;
                cloudShortVideoControlMode = new CloudShortVideoControlMode(CloudShortVideoPresenter.this, view, context, seekTime,
                        isNeedCache, deviceAlarmMessage, videoInfoList, view.isMultiCamera()
                        ? view.getCloudVideoViews() : new IjkVideoView[]{view.getCloudVideoView()});

                // Downloads the alert snapshot on the io scheduler and delivers the saved file
                // path on the main thread. The URL must be non-empty, start with http and contain
                // .jpg, or the stream errors. On both success and error the view gets
                // getAlarmMsgByEvenTimeSuccess, but only success switches imageUrl1 to the local
                // path.
                imageResolver = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        String imageUrl = deviceAlarmMessage.getImageUrl();
                        if (TextUtils.isEmpty(imageUrl)) {
                            e.onError(new Throwable("img url is null"));
                            return;
                        }
                        if (!imageUrl.startsWith("http")) {
                            e.onError(new Throwable("img url is not start with http"));
                            return;
                        }
                        if (imageUrl.indexOf(".jpg") < 0) {
                            e.onError(new Throwable("img url is not end with jpg"));
                            return;
                        }
                        String filePath = FileUtil.getInstance().getAlertImagePath();
                        File fileDir = new File(filePath);
                        // mkdirs creates the alert image folder and any missing parents before the
                        // image is saved into it.
                        if (!fileDir.exists()) {
                            fileDir.mkdirs();
                        }
                        // Blocking download; the disposal check right after it stops the work if
                        // onDestroy disposed the subscription during the wait.
                        byte[] img = FileUtil.getImgFromNetSync(imageUrl);
                        if (e.isDisposed()) {
                            return;
                        }
                        if (img == null) {
                            e.onError(new Throwable("img download error"));
                            return;
                        }
                        // handleEncodedImage returns the bytes to save at index 0 and the isEnc
                        // flag at index 1; when isEnc is false, imageUrl1 first gets the URL with
                        // an error flag added, and a later success replaces it.
                        Object[] array = FileUtil.handleEncodedImage(imageUrl, img, cameraInfo.getSnNum());
                        boolean isEnc = (boolean) array[1];
                        img = (byte[]) array[0];
                        if (!isEnc) {
                            deviceAlarmMessage.setImageUrl1(FileUtil.addDecErrorFlag(imageUrl));
                        }
                        File file = FileUtil.saveImage(fileDir, isEnc, imageUrl, img);

                        if (e.isDisposed()) {
                            return;
                        }

                        // A null file means saving failed, so it becomes an error rather than an
                        // emitted path.
                        if (file == null) {
                            e.onError(new Throwable("img file write error"));
                        } else {
                            e.onNext(file.getAbsolutePath());
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            Logger.i("showImageContent2", s);
                            deviceAlarmMessage.setImageUrl1(s);
                            view.getAlarmMsgByEvenTimeSuccess();
                        }, throwable -> {
                            Logger.i("showImageContent3", throwable.getMessage());
                            // The error path still notifies the view, and imageUrl1 keeps whatever
                            // value it had.
                            view.getAlarmMsgByEvenTimeSuccess();
                        });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed lookup leaves nothing to play, so the screen closes.
                view.finishActivity();
            }
        });
    }

    @Override
    public PlayVideoMode getCurPlayMode(int playMode) {
        // Both mode lookups ignore playMode and return the single control mode, which stays null
        // until initData or the push lookup creates it.
        return cloudShortVideoControlMode;
    }

    @Override
    public PlayVideoMode getPlayVideoMode(int playMode) {
        return cloudShortVideoControlMode;
    }

    @Override
    public void stopRecordVideo(int playMode) {
        // 停止录像
        if (cloudShortVideoControlMode != null) {
            cloudShortVideoControlMode.stopRecordVideo();
        }
    }

    @Override
    public void onResumePlaybackVideo(int playMode, boolean isViewUpdate) {
        if (cloudShortVideoControlMode != null) {
            // The arguments are ignored; the control mode is always resumed with 0.
            cloudShortVideoControlMode.onResumeCloudVideo(0);
        }
    }

    @Override
    public void stopPlay(int playMode) {
        if (cloudShortVideoControlMode != null) {
            // The view status is changed only when there is a control mode to stop.
            view.videoViewStatus(4);
            cloudShortVideoControlMode.stopPlay(playMode);
        }
    }

    /**
     * Opens the alert database on first use and reuses that instance for later deletions.
     */
    public void deleteAlertMsgIsRead(List<Long> idList) {
        if (alertMsgDb == null) {
            alertMsgDb = AlertMsgDb.getInstance(context);
        }
        alertMsgDb.deleteAlertMsgIsRead(idList);
    }

    @Override
    public void finish() {
        if (cloudShortVideoControlMode != null) {
            // Stops with mode 2, whatever the current play mode is.
            cloudShortVideoControlMode.stopPlay(2);
        }
    }

    @Override
    public void onDestroy() {
        // Set first so that a push lookup finishing later returns early; then playback is released
        // and the snapshot download is cancelled.
        isDestroyed = true;
        if (cloudShortVideoControlMode != null) {
            cloudShortVideoControlMode.onDestroy();
        }
        if (imageResolver != null) {
            imageResolver.dispose();
        }
    }

    public SettingItemInfo getSettingItemRecordTimeInfo() {
        return settingItemRecordTimeInfo;
    }

    public List<SettingItemInfo> getSettingItemRecordTimeInfoList() {
        return settingItemRecordTimeInfoList;
    }

    /**
     * Sends the chosen duration together with the cached record type; without cached parameters
     * nothing is sent and the view gets no reply. The selection is replaced only on success, and
     * both outcomes go through the handler instead of calling the view directly; nothing is posted
     * once the view is closed.
     */
    public void setEventRecordingTime(SettingItemInfo settingItemInfo) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.getSdRecordType(), settingItemInfo.getValue(),
                new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (handler != null && !view.isViewClose()) {
                            settingItemRecordTimeInfo = settingItemInfo;
                            handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (handler != null && !view.isViewClose()) {
                            handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED);
                        }
                    }
                });
    }

    /**
     * Returns the SDK's cached parameters, which callers here check for null and, in
     * getRecordTime, for a matching serial number.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
}
