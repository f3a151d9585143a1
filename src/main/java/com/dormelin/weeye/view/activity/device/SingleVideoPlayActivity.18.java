package com.dormelin.weeye.view.activity.device;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.utils.FenrofenExecutors;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;

// This file is one excerpt of the SingleVideoPlayActivity class. It covers the playback
// and live-view handlers, the dialogs and status views, and the device event receivers.
// Members from other excerpts that this code uses:
//   void setSpeakerOn(boolean isSpeakerOn)
//   private void switchRecord()
//   private void initVideoViewSize(int orientation)
//   public boolean isRecording(int playMode)
//   public void showRecordView(boolean isShow)
//   private void realHideToolView()
//   private void set4Gsignal(int signal)
//   private void setsignal(int signal)
//   public int getCurrentPosition()
//   public void refreshAlarmList(int typePlayback, ArrayList<VideoTimeRecord> eventList)
//   public void setHumidity(int humidity)
//   public void setTemperature(float temperature)
//   private void checkWifi(int value)
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {
    @BindView(10538)
    TextView tvAutoStreamChange;
    @Inject
    SingleVideoPlayPresenter presenter;
    @BindView(R2.id.tv_mode)
    TextView tv_mode;

    private SdAlarmMsgTypeSelectDialog dialog;

    private boolean isAppEnableRotateScreen;
    private PPSGLSurfaceView videoSurfaceView;
    @BindView(11513)
    View interceptMediaToolClickView;

    private boolean liveRecordStatte;
    private BasePlayToolFragment mPlaybackFragment;
    private boolean isCenterLayout;

    /**
     * Delay is in milliseconds: 3 * 1000 = 3 s.
     */
    private static final int AUTO_HIDE_AUTO_STREAM_DELAY = 3 * 1000;// 预览自动档切换提示自动消失
    private AutoHideAutoStreamTask autoHideAutoStreamTask;
    private Timer autoHideAutoStreamTimer;
    public boolean mIsBackground = false;


    @Override
    public TextView getModeView() {
        return tv_mode;
    }

    /**
     * One switch drives three flags at once: video operations, screen rotation and ruler updates.
     * While they are off, the intercept view is made visible so taps on the media tools do not
     * reach them.
     */
    public void enableVideoOp(boolean enable) {
        eanbleVideoOp = enable;
        isAppEnableRotateScreen = enable;
        isEnableUpdateRulerView = enable;
        interceptMediaToolClickView.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    //自动隐藏预览的时候更改分辨率的提示
    public void autoHideAutoStreamView() {
        // Any pending hide is cancelled first, so only one timer is ever live and each new tip
        // restarts the full 3 s countdown.
        cancelAutoStreamTask();
        autoHideAutoStreamTimer = new Timer();
        autoHideAutoStreamTask = new AutoHideAutoStreamTask();
        autoHideAutoStreamTimer.schedule(autoHideAutoStreamTask, AUTO_HIDE_AUTO_STREAM_DELAY);
    }

    private void cancelAutoStreamTask() {
        if (autoHideAutoStreamTask != null) {
            autoHideAutoStreamTask.cancel();
            autoHideAutoStreamTask = null;
        }

        // A cancelled java.util.Timer cannot schedule again, so it is dropped here and a fresh one
        // is built on the next call.
        if (autoHideAutoStreamTimer != null) {
            autoHideAutoStreamTimer.cancel();
            autoHideAutoStreamTimer.purge();
            autoHideAutoStreamTimer = null;
        }
    }

    class AutoHideAutoStreamTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the timer thread, so the view change is posted to the UI thread
            // and skipped once the activity is finishing.
            runOnUiThread(() -> {
                if (isFinishing()) return;
                tvAutoStreamChange.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onAutoStreamChange(int videoId) {
        Logger.i("autoStreamChanged", "videoId=" + videoId);
        // The tip is shown only on the live page (position 0) while the activity is alive and in
        // the foreground.
        if (isFinishing() || isDestroyed() || mIsBackground) return;
        if (getCurrentPosition() != 0) return;
        FenrofenExecutors.runOnMainThread(() -> {
            cancelAutoStreamTask();
            tvAutoStreamChange.setVisibility(View.GONE);
            if (null == presenter.getCameraInfo()) return;
            ArrayList<VideoTypeInfo> videoTypeInfoList = CommonUtils.getVideoTypeList(this, presenter.getCameraInfo());
            VideoTypeInfo videoTypeInfo = null;
            for (int i = 0; i < videoTypeInfoList.size(); i++) {
                Logger.i("autoStreamChanged", "getStreamId=" + videoTypeInfoList.get(i).getStreamId() + " videoId=" + videoId);
                // Stream ids are compared as strings, so videoId 2 matches an entry whose id is
                // "2". With no match, the tip stays hidden.
                if (videoTypeInfoList.get(i).getStreamId().equals(String.valueOf(videoId))) {
                    videoTypeInfo = videoTypeInfoList.get(i);
                    break;
                }
            }
            if (null == videoTypeInfo) return;
            tvAutoStreamChange.setText(String.format(getString(R.string.device_preview_resolution_change), videoTypeInfo.getVideoTypeName()));
            tvAutoStreamChange.setVisibility(View.VISIBLE);
            autoHideAutoStreamView();
        });
    }


    private void getDeviceParams2() {
        if (presenter.getCameraInfo() == null) return;
        // The camera is set on FenrofenUser before the parameters are requested. A failed request is
        // ignored and leaves the pet data as it was.
        FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                getDeviceParamsSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
            }
        });
    }

    @Override
    public void getDeviceParamsSuccess() {
        // Pet data always refreshes page 0, whatever page is current. Nothing happens if page 0 is
        // not a pet feeder page.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.refreshPetData();
        }
    }

    @Override
    public void showSetPtzCalibration(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void initPtzControlView(PTZRoundView ptzView) {
        // PTZ setup targets the current page, unlike the pet view setters, which always use page
        // 0. Other page types are left untouched.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof BabyMrdaFragment) {
            BabyMrdaFragment babyMrdaFragment = (BabyMrdaFragment) fragment;
            babyMrdaFragment.initPtzBabyView(this, ptzView, true);
        } else if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.initPtzPetView(this, ptzView);
        }
    }

    @Override
    public void setPlaybackView(boolean isVisibility) {
        // Like the setters below, this is a no-op unless page 0 is a pet feeder page.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setPlaybackView(isVisibility);
        }
    }

    @Override
    public void setDeviceAlbumView(boolean isVisibility) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setDeviceAlbumView(isVisibility);
        }
    }

    @Override
    public void setTimeAlbumView(boolean isVisibility) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setTimeAlbumView(isVisibility);
        }
    }

    @Override
    public void setLaserSwitchView(boolean isVisibility, boolean isOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setLaserSwitchView(isVisibility, isOpen);
        }
    }

    @Override
    public void setTeaseSetView(boolean isVisibility) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof PetFoodFragment) {
            PetFoodFragment petFoodFragment = (PetFoodFragment) fragment;
            petFoodFragment.setTeaseSetView(isVisibility);
        }
    }

    @Override
    public BasePlayToolFragment getPlaybackFragment() {
        return mPlaybackFragment;
    }

    @Override
    public void changePlaybackVideo(int videoId) {
        if (isCenterLayout) {
            // Any recording is stopped before the video is switched. The centre layout stops it
            // through the play mode, while the other layout toggles it off via switchRecord.
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode playMode = presenter.getCurPlayMode(getCurrentPosition());
                if (playMode != null) playMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();
            }
        }

        // When the device is not connected, recording is still stopped but the video is not
        // changed.
        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePlaybackVideo(videoId);
        }
    }

    //鱼眼校正
    @Override
    public void enableFishEyeCalibration(boolean enable) {
        // This does nothing until the surface view exists.
        if (videoSurfaceView != null)
            videoSurfaceView.enableFishEyeCalibration(enable);
    }

    @Override
    public void getAlarmTimeScreen() {
        Logger.i("showMsgTypeSelectDialog---", "curEventType---0--" + 1);
        showMsgTypeSelectDialog();
    }

    private void showMsgTypeSelectDialog() {
        if (null == presenter.getCameraInfo()) return;
        // The dialog is built once and reused, so its callback keeps the play mode looked up at
        // creation.
        if (dialog == null) {
            Logger.i("showMsgTypeSelectDialog---", "curEventType---1");
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            dialog = new SdAlarmMsgTypeSelectDialog(this, (curEventType, curAiTypeList, tagNameList, tagTypeList) -> {
                Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                // Only the first selected AI type is applied. An empty or null list keeps the
                // previous event type, but the list is still refiltered.
                if (curAiTypeList != null && curAiTypeList.size() > 0) {
                    playVideoMode.setCurEventType(curAiTypeList.get(0));
                }
                screenSdEventList();
            });

            ArrayList<Integer> curAiTypeList = new ArrayList<>();
            curAiTypeList.add(playVideoMode.getCurEventType());
            // The dialog opens with message type -1 and the play mode's current event type
            // preselected.
            dialog.setCurMsgType(-1, curAiTypeList, new ArrayList<>());
            dialog.setAiTypeList(presenter.getAiTypeList());
        }
        if (!dialog.isShowing()) dialog.show();
    }

    private void screenSdEventList() {
        // Filtering applies only while page 1 (playback) is current. Otherwise nothing is
        // refreshed.
        if (getCurrentPosition() == 1) {
            PlayVideoControlMode playVideoMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            int curEventType = playVideoMode.getCurEventType();
            ArrayList<VideoTimeRecord> recordList = new ArrayList<>();
            if (playVideoMode.getAlarmTimeList() != null && playVideoMode.getAlarmTimeList().size() > 0) {
                if (curEventType == -1) {//curEventType等于-1，代表选中全部事件
                    // For "all events" the play mode's own list is passed on, not a filtered copy.
                    recordList = playVideoMode.getAlarmTimeList();
                } else {
                    for (int i = 0; i < playVideoMode.getAlarmTimeList().size(); i++) {
                        VideoTimeRecord record = playVideoMode.getAlarmTimeList().get(i);
                        if (record.recordType == curEventType) {
                            recordList.add(record);
                        }
                    }
                }
            }

            // A null or empty alarm list refreshes the view with an empty list.
            refreshAlarmList(1, recordList);
        }
    }

    private ButtomFullDialogView screenConnectStatusDialog;

    private void showScreenConnectStatusDialog() {
        // The dialog is created lazily and shown only if it is not already showing.
        if (screenConnectStatusDialog == null) {
            screenConnectStatusDialog = CommonUtils.showScreenConnectStatusDialog(this);
        }
        if (screenConnectStatusDialog != null && !screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.show();
        }
    }

    private void dismissScreenConnectStatusDialog() {
        if (screenConnectStatusDialog != null && screenConnectStatusDialog.isShowing()) {
            screenConnectStatusDialog.dismiss();
        }
    }

    private void initCameraImg() {
    }

    private void initDebugView() {
    }

    private void startRecordPreview() {
    }

    public int getPlayMode(int position) {
        // Position 1 maps to play mode 1. Every other position, e.g. 0 or 2, maps to 0.
        int playMode = 0;
        switch (position) {
            case 1:
                playMode = 1;
                break;
            default:
                break;
        }
        return playMode;
    }

    @Override
    public void playFailed(int playMode) {
    }

    @Override
    public void setCloudOpenTip(boolean visible) {
    }

    private class WifiStrengthReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each item key is handled on its own. A key missing from "items" leaves its view
            // unchanged.
            if ("fenrofen.device.refresh.property".equals(action)) {
                String msg = intent.getStringExtra("mqttData");

                try {
                    BaseJSONObject data = new BaseJSONObject(msg).optBaseJSONObject("items");
                    if (data.has("1007")) {
                        BaseJSONObject data1007 = data.optBaseJSONObject("1007");
                        int value = data1007.optInt("value");
                        Logger.d("wifi---3", value + "");
                        // 4G or channel devices use the 4G signal view. Other devices update the
                        // normal signal view and also run the Wi-Fi check.
                        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
                            set4Gsignal(value);
                        } else {
                            setsignal(value);
                            checkWifi(value);
                        }
                    }
                    if (data.has("1008")) {
                        BaseJSONObject data1008 = data.optBaseJSONObject("1008");
                        double value = data1008.optDouble("value");
                        // The reported value is scaled down by 1000, e.g. 23500 becomes 23.5.
                        float temperature = (float) (value / 1000);
                        setTemperature(temperature);
                    }
                    if (data.has("1009")) {
                        BaseJSONObject data1009 = data.optBaseJSONObject("1009");
                        int value = data1009.optInt("value");
                        setHumidity(value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private class HeadSetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                //有线情况
                if (intent.hasExtra("state")) {
                    // A state of 1 turns the speaker off. Any other state turns it back on.
                    // Broadcasts without a "state" extra are ignored.
                    int state = intent.getIntExtra("state", 0);
                    setSpeakerOn(state != 1);
                }
            }

            if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
                //蓝牙耳机
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // The headset state is read from the adapter, not from the intent. Connecting and
                // disconnecting states leave the speaker as it is.
                if (bluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
                    setSpeakerOn(true);
                } else if (BluetoothProfile.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                    setSpeakerOn(false);
                }
            }
        }
    }

    private boolean isGuideShowing;

    // 播放控制条自动隐藏
    class AutoHideTask extends TimerTask {
        @Override
        public void run() {
            // The guide flag is read on the timer thread, so the tool view stays up while the
            // guide shows. The finishing check runs later on the UI thread.
            if (isGuideShowing) {
                return;
            }
            runOnUiThread(() -> {
                if (isFinishing()) return;
                realHideToolView();
            });
        }
    }

    private boolean eanbleVideoOp;
    private boolean isEnableUpdateRulerView;
}
