/*
 * Binds each CameraInfo row of a chime list: name, icon, a cached snapshot, cloud, message and
 * voice icons, and tap handlers that open other screens. It also runs an inline live preview in
 * one row at a time through the injected SingleVideoPlayPresenter, using play slot 0. The adapter
 * is itself the presenter's view, so presenter callbacks such as videoViewStatus and
 * setBatteryPercent change whichever row's widgets setCurrentViews last captured. A preview runs
 * as playClick, then startPreview (initData, setCameraInfo, onResumePreview), then status 2 binds
 * the surface and status 3 shows the playing controls. onRelease is called before most navigations
 * so the live preview stops first.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerChimePreviewComponet;
import com.dormelin.weeye.di.modules.device.SingleVideoPlayModule;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.presenter.setting.chime.ChimeMainContract;
import com.dormelin.weeye.service.PreviewService;
import com.dormelin.weeye.view.activity.message.MessageDeviceActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：门铃主页适配器
 */
public class ChimeMainAdapter extends BaseQuickAdapter<CameraInfo, ChimeMainAdapter.Holder> implements SingleVideoPlayContract.View {
    private static final String preViewPath = "com.dormelin.weeye.service.PreviewService";
    /**
     * Bound to the looper of the thread that builds the adapter; playClick posts startPreview
     * through it so the stop-and-connect callbacks hand their work back to that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private static final String TYPE_IMAGE_SUFFIX = ".jpg";
    private static final String URI_PREFIX = "file://";
    private static final int DEFAULT_PARA_VALUE = 5;
    /**
     * Surface of the row currently previewing; a non-null value lets videoViewStatus act and lets
     * onRelease remove the surface.
     */
    private PPSGLSurfaceView currentSurfaceView;
    /**
     * These current* widgets point into the row last passed to setCurrentViews and stay null until
     * the first preview starts, which is why the status setters check currentPlayImage first.
     */
    private ImageView currentBatteryView;
    private ImageView currentPauseImage;
    private ImageView currentPlayImage;
    private ImageView currentVoiceImage;
    private LoadingView currentLoadingView;
    /**
     * Non-null while a preview has been started and not paused; playClick uses it to decide
     * whether the running stream must be stopped before a new one starts.
     */
    private CameraInfo currentPreviewCamera;
    /**
     * The layoutWindow container of the previewing row; emptying it detaches the surface.
     */
    private LinearLayout parentLayout;
    /**
     * Guard for the next-page button, set under a lock on the adapter so a second tap is ignored;
     * only setClick clears it again.
     */
    private boolean isClick;
    /**
     * Presenter callbacks change row widgets only while this is true; a play tap sets it, and the
     * owning screen can turn it off through setNeedUpdateUI.
     */
    private boolean needUpdateUI;
    /**
     * Holds the same object as view, cast to Context, so the ChimeMainContract.View passed in must
     * also be a Context or the constructor throws ClassCastException.
     */
    private Context mContext;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isNeedUpdateUI() {
        return needUpdateUI;
    }

    public void setNeedUpdateUI(boolean needUpdateUI) {
        this.needUpdateUI = needUpdateUI;
    }

    /**
     * Screen callbacks used for the loading dialog and the remove-device dialog.
     */
    private ChimeMainContract.View view;

    /**
     * Filled during the constructor by the Dagger component, whose module is given this adapter as
     * the presenter's view.
     */
    @Inject
    SingleVideoPlayPresenter presenter;


    /**
     * Injection runs before anything else, so presenter is set before any row binds or any
     * callback can arrive.
     */
    public ChimeMainAdapter(ChimeMainContract.View mView) {
        super(R.layout.item_chime_main);
        DaggerChimePreviewComponet.builder().singleVideoPlayModule(new SingleVideoPlayModule(this)).build().inject(this);
        mContext = (Context) mView;
        view = mView;
    }

    @Override
    protected void convert(final Holder helper, final CameraInfo item) {
        helper.deviceName.setText(item.getDeviceName());
        helper.imgDeviceIcon.setImageURI(Uri.parse(item.getDeviceIcon()));
        // The snapshot path is rebuilt on every bind from the serial number, so it always points
        // at the latest file written under that name.
        String path = FileUtil.getInstance().getCacheImagePath() + item.getSnNum() + TYPE_IMAGE_SUFFIX;
        Uri uri = Uri.parse(URI_PREFIX + path);
        // The URI stays the same when a new snapshot overwrites the file, so the memory-cached
        // bitmap is evicted first; otherwise Fresco would show the old image.
        Fresco.getImagePipeline().evictFromMemoryCache(uri);
        helper.preView.setImageURI(Uri.parse(URI_PREFIX + path));//设置快照
        //云存加载
        boolean showCloud = CustomUiManager.getCloudStorageEnable(mContext) == 1;   //是否显示云存
        // The cloud icon shows only when the stored setting equals 1 and the device passes
        // canShowCloudVideo; cloud status 3 picks the active icon, and any other status picks the
        // disabled one.
        if (showCloud && FenrofenDeviceUtil.canShowCloudVideo(item)) {
            helper.imgCloud.setVisibility(View.VISIBLE);
            if (item.getCloudStatus() == 3) {
                helper.imgCloud.setImageResource(R.drawable.ic_setting_cloud);
            } else {
                helper.imgCloud.setImageResource(R.drawable.ic_cloud_dis);
            }
            helper.imgCloud.setOnClickListener(v -> {
                // Stops the inline preview before leaving the list so the stream is not left
                // running behind the next screen.
                onRelease();
                Bundle cloudBundle = new Bundle();
                cloudBundle.putSerializable("cameraInfo", item);
                if (item.getCloudStatus() == 3) {
                    // With status 3 the camera is also stored on the SDK user singleton, and the
                    // video route opens with type 2; otherwise the cloud status screen opens
                    // instead.
                    FenrofenUser.getInstance().setCameraInfo(item);
                    cloudBundle.putInt("type", 2);
                    ARouterUtil.goActivity("/app/device/single/video/activity", cloudBundle);
                } else {
                    Intent intent = new Intent(mContext, CloudStatus2Activity.class);
                    intent.putExtras(cloudBundle);
                    mContext.startActivity(intent);
                }
            });
        } else {
            helper.imgCloud.setVisibility(View.GONE);
        }
        // Playback opens the same video route as the cloud icon but with type 1 and
        // KEY_NEED_WAKEUP set to false.
        helper.imgPlayback.setOnClickListener(v -> {
            onRelease();
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", item);
            bundle.putSerializable("KEY_NEED_WAKEUP", false);
            bundle.putInt("type", 1);
            ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
        });
        if (item.isHasAlertMsg()) {
            helper.imgMessage.setImageResource(R.drawable.btn_list_new_message);
        } else {
            helper.imgMessage.setImageResource(R.drawable.btn_message);
        }
        helper.imgMessage.setOnClickListener(v -> {
            onRelease();
            Bundle bundle = new Bundle();
            bundle.putSerializable("msgInfo", item.convertMessage());
            Intent intent = new Intent(mContext, MessageDeviceActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        //声音切换
        boolean isOpen = mContext.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE).getBoolean(item.getSnNum(), false);
        // Sound state is kept per serial number in the "SOUNDINFOS" preferences and defaults to
        // false for a device never stored.
        refreshVoiceStatus(isOpen, helper.imageVoice);
        // Each tap reads the stored value again and inverts it, then updates the icon, slot 0's
        // mute state and the presenter's sound flag with the same value.
        helper.imageVoice.setOnClickListener(v -> {
            boolean isOn = !mContext.getSharedPreferences("SOUNDINFOS", Context.MODE_PRIVATE).getBoolean(item.getSnNum(), false);
            refreshVoiceStatus(isOn, (ImageView) v);
            setVoiceView(0, isOn);
            presenter.setEnableSound(isOn);
        });
        // The holder is tagged on the play button so the asynchronous callbacks in playClick can
        // get it back from the view.
        helper.playImage.setTag(helper);
        helper.playImage.setOnClickListener(v -> {
            PreviewService.stopFloatWindow(mContext);
            // Set before playClick so the presenter callbacks for this new preview are allowed to
            // update the row.
            needUpdateUI = true;
            playClick(v, helper, item);
        });
        helper.imagePause.setOnClickListener(v -> {
            // Clearing the camera first means the next play tap starts directly instead of
            // stopping a stream that is already stopped.
            currentPreviewCamera = null;
            presenter.stopPlay(0);
            presenter.stopTwoWayIntercom();
            setStopStatus();
        });
        // Opens the share screen for this camera; unlike the other navigation handlers it does not
        // call onRelease first.
        helper.imgageShare.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Intent intent=new Intent(mContext,DeviceSettingShareActivity.class);
                bundle.putSerializable("cameraInfo", item);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        helper.imageSetting.setOnClickListener(v -> {
            onRelease();
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", item);
            bundle.putBoolean("FLAG_CHIME_SUB_DEVICE", true);
            Intent intent = new Intent(mContext, CameraSettingActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        helper.imageNext.setOnClickListener(v -> {
            // Inside the lambda, this is the adapter, so every row shares one lock and one isClick
            // flag.
            synchronized (this) {
                if (isClick) {
                    return;
                }
                isClick = true;
            }
            onRelease();
            // Device type IDs 4 and 6 get a remote wake-up request first; its result is ignored
            // and navigation goes ahead without waiting for it.
            if (item.getDevTypeID() == 4 || item.getDevTypeID() == 6) {//唤醒
                FenrofenUser.getInstance().remoteWakeUp(item.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", item);
            ARouterUtil.goActivity("/app/device/single/video/activity",bundle);
        });
        // A long press on the preview area asks the screen to confirm removal; returning true
        // consumes the event so no click follows.
        helper.layoutWindow.setOnLongClickListener(v -> {
            view.showRemoveDialog(item);
            return true;
        });
    }

    /**
     * If a preview is already running, the old row is reset, its surface detached and the loading
     * dialog shown, then slot 0 is stopped and reconnected. Both the success and failure callbacks
     * post startPreview to the handler, so the new preview starts either way. With no running
     * preview it starts at once.
     */
    private void playClick(final View v, final Holder holder, final CameraInfo cameraInfo) {
        if (currentPreviewCamera != null) {
            setStopStatus();
            if (parentLayout.getChildCount() != 0)
                parentLayout.removeAllViews();
            view.showLoading(false);
            presenter.stopPlayAndConnect(0, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String success) {
                    // The holder is read back from the tag set in convert rather than taken from
                    // the captured parameter.
                    Holder clickHolder = (Holder) v.getTag();
                    handler.post(() -> ChimeMainAdapter.this.startPreview(clickHolder, cameraInfo));

                }

                @Override
                public void onFailed(String error) {
                    Holder clickHolder = (Holder) v.getTag();
                    handler.post(() -> ChimeMainAdapter.this.startPreview(clickHolder, cameraInfo));

                }
            });
        } else {
            startPreview(holder, cameraInfo);
        }
    }


    /**
     * Attaches or reuses a surface, loads the camera into the presenter, points the current*
     * fields at this row, shows loading and resumes the stream. The steps must run in that order,
     * because setStartPlayStatus acts on the widgets that setCurrentViews has just captured.
     */
    private void startPreview(Holder holder, CameraInfo cameraInfo) {
        // Reuses the row's surface if it already holds one. currentSurfaceView always points to the
        // surface held by this row.
        if (holder.layoutWindow.getChildCount() == 0) {
            // The surface is built with the fixed Constant width and height, then its layout
            // params are stretched to fill the container.
            PPSGLSurfaceView preViewSurfaceView = new PPSGLSurfaceView(mContext, Constant.width, Constant.height);
            holder.layoutWindow.addView(preViewSurfaceView);
            // The cast works because addView on a LinearLayout gives the child LinearLayout
            // params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) preViewSurfaceView.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            preViewSurfaceView.setLayoutParams(layoutParams);
            currentSurfaceView = preViewSurfaceView;
        } else {
            currentSurfaceView = (PPSGLSurfaceView) holder.layoutWindow.getChildAt(0);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        //初始化数据
        initData(mContext, bundle);
        currentPreviewCamera = cameraInfo;
        //设置显示View
        setCurrentViews(holder);
        presenter.setCameraInfo(cameraInfo);
        //开始播放
        setStartPlayStatus();
        presenter.onResumePreview();
    }

    /**
     * Idle row: only the play button shows. Before any preview has started the fields are null and
     * this does nothing.
     */
    private void setStopStatus() {
        if (currentPlayImage != null) {
            currentPlayImage.setVisibility(View.VISIBLE);
            currentBatteryView.setVisibility(View.GONE);
            currentLoadingView.setVisibility(View.GONE);
            currentPauseImage.setVisibility(View.GONE);
            currentVoiceImage.setVisibility(View.GONE);
        }
    }

    /**
     * Loading row: the spinner shows and the play, battery and voice icons hide; the pause icon
     * keeps whatever state it had.
     */
    private void setStartPlayStatus() {
        if (currentPlayImage != null) {
            currentPlayImage.setVisibility(View.GONE);
            currentBatteryView.setVisibility(View.GONE);
            currentLoadingView.setVisibility(View.VISIBLE);
            currentVoiceImage.setVisibility(View.GONE);
        }
    }

    /**
     * Playing row: battery, pause and voice icons show, and the spinner hides.
     */
    private void setPlayingStatus() {
        if (currentPlayImage != null) {
            currentPlayImage.setVisibility(View.GONE);
            currentBatteryView.setVisibility(View.VISIBLE);
            currentLoadingView.setVisibility(View.GONE);
            currentPauseImage.setVisibility(View.VISIBLE);
            currentVoiceImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies this row's widgets into the shared fields that every status setter and presenter
     * callback writes to.
     */
    private void setCurrentViews(Holder holder) {
        currentPlayImage = holder.playImage;
        currentPauseImage = holder.imagePause;
        currentLoadingView = holder.loadingView;
        currentBatteryView = holder.imageBattery;
        currentVoiceImage = holder.imageVoice;
        parentLayout = holder.layoutWindow;
    }

    /**
     * False maps to ic_voice_open_n and true maps to ic_voice_close_n.
     */
    private void refreshVoiceStatus(boolean isSoundOpen, ImageView imageView) {
        if (!isSoundOpen) {
            imageView.setImageResource(R.drawable.ic_voice_open_n);
        } else {
            imageView.setImageResource(R.drawable.ic_voice_close_n);
        }
    }


    @Override
    public void initSetView() {
    }

    /**
     * Always reports the adapter as being in the foreground.
     */
    @Override
    public boolean isBackground() {
        return false;
    }

    /**
     * Resets the row UI, detaches the surface and ends the presenter session. parentLayout is set
     * in the same startPreview call as currentSurfaceView, so it is non-null whenever the surface
     * check passes.
     */
    public void onRelease() {
        setStopStatus();

        if (currentSurfaceView != null && parentLayout.getChildCount() > 0) {
            parentLayout.removeAllViews();
        }
        presenter.finish();
    }

    /**
     * Forwards destruction to the presenter; the owning screen must call it, because the adapter
     * has no lifecycle of its own.
     */
    public void onDestroy() {
        presenter.onDestroy();
    }

    @Override
    public void setBatteryPercent(boolean isSupportLocalStorage, boolean isJustCharging, int percentCapacity) {
        // Both branches use the same bands and differ only in the charging icons: 19 maps to the
        // 20 icon, 45 to the 60 icon (it fails the < 45 test), 89 to the 80 icon, and 90 or more
        // to the 100 icon.
        if (needUpdateUI) {
            currentBatteryView.setVisibility(View.VISIBLE);
            if (isJustCharging) {
                if (percentCapacity < 20) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_charging_20);
                } else if (percentCapacity < 45) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_charging_40);
                } else if (percentCapacity < 70) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_charging_60);
                } else if (percentCapacity < 90) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_charging_80);
                } else {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_charging_100);
                }
            } else {
                if (percentCapacity < 20) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_20);
                } else if (percentCapacity < 45) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_40);
                } else if (percentCapacity < 70) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_60);
                } else if (percentCapacity < 90) {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_80);
                } else {
                    currentBatteryView.setImageResource(R.drawable.battery_ico_100);
                }
            }
        }
    }

    @Override
    public void videoViewStatus(int status) {
        // Callbacks are dropped while no surface exists or UI updates are turned off. Status 0
        // starts the loading animation, 2 binds the surface, 3 switches to playing, 4 only
        // dismisses the dialog, and any other value is ignored.
        if (currentSurfaceView != null && needUpdateUI) {
            switch (status) {
                case 0:
                    // Stopping before starting restarts the animation from the beginning when
                    // status 0 arrives again.
                    currentLoadingView.stopAnim();
                    currentPlayImage.setVisibility(View.GONE);
                    currentLoadingView.setVisibility(View.VISIBLE);
                    currentLoadingView.startAnim();
                    // When the loading view reports completion, the preview is torn down and the
                    // row goes back to its idle state.
                    currentLoadingView.setCompleteListener(() -> {
                        onRelease();
                        view.dismissLoading();
                        setStopStatus();
                    });
                    break;
                case 2:
                    // The surface is raised above the row's snapshot and overlays before the
                    // presenter binds it to the stream with mode 1.
                    currentSurfaceView.bringToFront();
                    presenter.startPreview3(currentSurfaceView, 1);
                    break;
                case 3:
                    view.dismissLoading();
                    setPlayingStatus();
                    // Finishes the loading animation once frames are showing.
                    currentLoadingView.loadOver();
                    break;
                case 4:
                    view.dismissLoading();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefreshClick() {
        // Refresh always goes to play slot 0, the only slot this adapter uses.
        presenter.getCurPlayMode(0).onRefreshClick();
    }

    @Override
    public void setVoiceView(int viewIndex, boolean isOpen) {
        // A slot with no play mode yet is skipped; otherwise isOpen is passed to enableMute with
        // index 0.
        PlayVideoMode playVideoMode = presenter.getPlayVideoMode(viewIndex);
        if (playVideoMode != null)
            playVideoMode.enableMute(isOpen, 0);
    }


    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
        // Turns off the presenter's pop-mechanical option for every row preview.
        presenter.setPopMechanical(false);
    }

    /**
     * This and the other empty overrides from here on, along with those returning false, 0 or
     * null, make presenter calls to them have no effect on the list rows.
     */
    @Override
    public void release() {

    }

    @Override
    public void showToast(int showStringId) {

    }

    @Override
    public void showPlayToast(int screenIndex, String showString) {

    }

    @Override
    public void showPlayToast(String showString) {

    }

    @Override
    public void playSuccess(int screenIndex) {

    }

    @Override
    public void playFailed(int screenIndex) {

    }


    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void setCharmView(boolean isOpen, boolean pushMessage) {

    }

    @Override
    public void setPauseView(int viewIndex, boolean isPause) {

    }

    @Override
    public void resetScreen() {

    }

    @Override
    public void setDelayedChangeProgressRule() {

    }

    @Override
    public void autoHideToolView() {

    }

    @Override
    public void showScreenShotImage(Uri uri, int status) {

    }

    @Override
    public void showCustomToast(String toast) {

    }

    @Override
    public void hiddenScreenShotImage() {

    }

    @Override
    public void refreshAlarmList(int playMode, ArrayList<VideoTimeRecord> timeRecordList) {

    }

    @Override
    public void seekAlarmVideo(VideoTimeRecord timeRecord, boolean bForce) {

    }

    @Override
    public void freshCurPlayTime(int playMode, int hour, int minute, int second) {

    }

    @Override
    public IjkVideoView getCloudVideoView() {
        return null;
    }

    @Override
    public void showAlarmList(int mode, boolean enable) {

    }

    @Override
    public void addAlarmTime(int playbackPos, ArrayList<VideoTimeRecord> recordLists) {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void setMotionView(boolean motionChecked, boolean enable) {

    }

    @Override
    public void setLightSwitchView(boolean b, boolean enable) {

    }

    @Override
    public void setSoundLightSwitchView(boolean b, boolean enable) {

    }

    @Override
    public void setNightColorSwitchView(boolean b, boolean enable) {

    }

    @Override
    public void setRgbLightSwitchView(boolean b, boolean enable) {

    }

    @Override
    public void poorTransmission() {

    }

    @Override
    public void showRecordView(boolean enable) {

    }

    @Override
    public void resetRulerViewRecord() {

    }

    @Override
    public boolean isRecording(int playMode) {
        return false;
    }

    @Override
    public void setBitRateView(String streamleve) {

    }

    @Override
    public void setNetworkStrengthView(int type, String netCaption) {

    }

    @Override
    public void setHumidity(int humidityValue) {

    }

    @Override
    public void setTemperature(float temperatureValue) {

    }

    @Override
    public void setVideoTime(List<VideoTimeRecord> recordList, boolean isHasTime) {

    }

    @Override
    public void onChangeScreen() {

    }

    @Override
    public void changePreviewVideo(int currentItems) {

    }

    @Override
    public void setTalkVoiceVolume(int playMode) {

    }

    @Override
    public void connectFailed(int type) {

    }

    @Override
    public void setNetworkStrengthViewIot(int signal) {

    }

    @Override
    public void stopSleepView() {

    }

    @Override
    public void setSleepView(int type) {

    }

    @Override
    public void showPlayRecordView(int mode, boolean showText, boolean isStart) {

    }

    @Override
    public void setTamperAlarmView(boolean isCheck, boolean isOpen) {

    }

    @Override
    public void setPirAlarmView(boolean isCheck, boolean isOpen) {

    }

    @Override
    public void setCloseCamera(boolean isCheck, boolean isOpen) {

    }

    @Override
    public void showBottomRecord(boolean canVisible) {

    }

    @Override
    public void showDoubleTalkView(final boolean isPressed, String data) {

    }

    @Override
    public void freshDoubleTalkView(final String time) {

    }

    @Override
    public void showBottomCall(boolean canVisible) {

    }

    @Override
    public boolean onCheckAudioPermissionClick() {
        return false;
    }

    @Override
    public void requestAudioPermissionClick() {
    }

    @Override
    public void setHumitureView(boolean isOpen, boolean isPushEnable) {

    }

    @Override
    public void setVoiceTalkView(boolean isTalkOpen, boolean isVideoShow) {

    }

    @Override
    public void showLoadingView(boolean isShow) {

    }

    @Override
    public void startMusicPlay() {

    }

    @Override
    public void startShowSirenTimeView(int sirenTimeSeconds) {

    }

    @Override
    public void startLightSchedule() {

    }

    @Override
    public BasePlayToolFragment getPreviewFragment() {
        return null;
    }

    @Override
    public boolean isPlaybackPause() {
        return false;
    }

    @Override
    public void showSpeedDialog(boolean isVisiable) {
    }

    @Override
    public void showBackView(boolean canVisible) {

    }

    @Override
    public void showPauseView(boolean canVisible) {

    }

    @Override
    public void setEnableProgress(boolean enable) {

    }

    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return null;
    }

    /**
     * Looks up every row widget once and sets the image placeholders and the 16:9 preview height;
     * it is an inner class, so each holder keeps a reference to the adapter.
     */
    public class Holder extends BaseViewHolder {
        RelativeLayout previewParentView;
        ImageView playImage, imagePause, imgCloud, imgPlayback, imageVoice, imageSetting, imageNext, imgMessage,imgageShare;
        ProgressBar loadImage;
        LinearLayout layoutWindow;
        LoadingView loadingView;
        ImageView imageBattery;
        TextView deviceName;
        SimpleDraweeView imgDeviceIcon, preView;

        public Holder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            previewParentView = itemView.findViewById(R.id.layout_camera_preview);
            playImage = itemView.findViewById(R.id.img_Btn_state);
            deviceName = itemView.findViewById(R.id.tv_sn);
            preView = itemView.findViewById(R.id.preview);
            loadImage = itemView.findViewById(R.id.loading_dialog_img);
            imgDeviceIcon = itemView.findViewById(R.id.img_device_icon);
            imgMessage = itemView.findViewById(R.id.img_message);
            imgCloud = itemView.findViewById(R.id.image_cloud);
            imgPlayback = itemView.findViewById(R.id.img_playback);
            imageBattery = itemView.findViewById(R.id.image_battery);
            imageVoice = itemView.findViewById(R.id.chime_voice);
            imageSetting = itemView.findViewById(R.id.chime_setting);
            imageNext = itemView.findViewById(R.id.chime_next);
            imagePause = itemView.findViewById(R.id.chime_pause);
            layoutWindow = itemView.findViewById(R.id.layout_window);
            loadingView = itemView.findViewById(R.id.loading_view);
            imgageShare=itemView.findViewById(R.id.img_share);
            // Prepares the loading view with false before any status callback can start its
            // animation.
            loadingView.init(false);
            // A 5 dp corner radius, converted to pixels for the device's density, is applied to
            // the snapshot.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(context, 5));
            preView.getHierarchy().setRoundingParams(roundingParams);
            preView.getHierarchy().setPlaceholderImage(R.drawable.home_slt_gray, ScalingUtils.ScaleType.FIT_XY);//加占位图
            imgDeviceIcon.getHierarchy().setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);//加载失败的图
            imgDeviceIcon.getHierarchy().setPlaceholderImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);//默认图
            // Posted so it runs after layout, when getWidth returns the measured width; before
            // that it would be 0.
            previewParentView.post(() -> {
                int playWid = previewParentView.getWidth();
                // Integer arithmetic: a width of 1080 gives 1080 * 9 / 16 = 607, with the fraction
                // dropped.
                int playHt = playWid * 9 / 16;//按16:9设置高度
                ViewGroup.LayoutParams layoutParams = previewParentView.getLayoutParams();
                layoutParams.height = playHt;
                previewParentView.setLayoutParams(layoutParams);
            });
        }
    }
}
