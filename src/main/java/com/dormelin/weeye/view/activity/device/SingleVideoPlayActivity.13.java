package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.LightSettingActivity;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @Inject
    SingleVideoPlayPresenter presenter;
    private boolean isEnableUpdateRulerView;

    private boolean liveRecordStatte;

    @BindView(R2.id.tr_playback)
    public RulerView tr_playback;
    private ScaleRulePop scalePop;


    @BindView(R2.id.tv_time)
    TextView tv_time;

    @BindView(R2.id.tv_temp)
    TextView tv_temp;
    @BindView(R2.id.tv_hum)
    TextView tv_hum;
    @BindView(R2.id.tv_hum_baby)
    TextView tv_hum_baby;
    @BindView(R2.id.tv_temp_baby)
    TextView tv_temp_baby;
    @BindView(R2.id.iv_face_baby)
    ImageView iv_face_baby;

    public Handler mHandler;

    private Bundle bundle;
    private int currentPlayMode;
    private VideoTimeRecord lastRecord;
    private boolean isEnableProgress;
    private int videoStreamId;

    @BindView(R2.id.chk_playback_playing)
    CheckBox chk_playback_playing;
    @BindView(R2.id.btn_refresh)
    ImageView btn_refresh;
    @BindView(9359)
    View loadingView;
    @BindView(11520)
    View noSdView;
    @BindView(11509)
    View getRecordErrorView;


    private boolean isCenterLayout;
    private boolean isShowMrdaFragment;
    private BasePlayToolFragment mPreviewFragment;

    @Override
    public void seekAlarmVideo(VideoTimeRecord rec, boolean needSeek) {
        PlayVideoMode curVideoMode = presenter.getCurPlayMode(getCurrentPosition());
        // Nothing happens at all without a play mode for the current position, not even the ruler
        // update.
        if (curVideoMode == null) return;
        videoViewStatus(0);
        int hour = rec.StartHour;
        int minute = rec.StartMinute;
        int second = rec.StartSecond;
        // The ruler takes milliseconds with one day (86,400,000 ms) added to the seconds of the
        // day. For example, 01:02:03 is 3,723 s, which gives 3,723,000 + 86,400,000 = 90,123,000.
        // The same offset is used in freshCurPlayTime, so both must change together.
        tr_playback.setCurrentTimeMillis((hour * 60 * 60 + minute * 60 + second) * 1000L + (24 * 60 * 60 * 1000L));
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment != null) {
            VideoTimeRecord timeRec = new VideoTimeRecord();
            timeRec.StartSecond = second;
            timeRec.StartHour = hour;
            timeRec.StartMinute = minute;

            if (fragment instanceof PlaybackFragment) {
                ((PlaybackFragment) fragment).refreshSelectVideoRec(timeRec);
            }
        }
        freshCurPlayTime(getCurrentPosition(), hour, minute, second);
        // Low-power devices seek without checking the record list. Any pending 4096 message is
        // removed first, so only one delayed message is queued.
        if (presenter.isLowPowerDevice()) {
            curVideoMode.stopFreshPlayTime(true);
            isEnableProgress = false;
            videoViewStatus(0);
            curVideoMode.seekVideo(false, hour, minute, second);
            mHandler.removeMessages(4096);
            Message msg = Message.obtain();
            msg.what = 4096;
            msg.obj = true;
            // The delayed message carries true in obj and fires 2000 ms after the seek request.
            mHandler.sendMessageDelayed(msg, 2000);
        } else {
            // Other devices seek only when the time lies in the loaded record list. Otherwise the
            // pause view is shown and no delayed message is posted.
            if (curVideoMode.isExistFormVideoRecordList(hour, minute, second)) {
                curVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
                videoViewStatus(0);
                curVideoMode.seekVideo(false, hour, minute, second);
                Message msg = Message.obtain();
                msg.what = 4096;
                msg.obj = true;
                mHandler.sendMessageDelayed(msg, 2000);
            } else {
                setPauseView(getCurrentPosition(), true);
                curVideoMode.stopFreshPlayTime(true);
                isEnableProgress = false;
            }
        }
    }

    @Override
    public void setPirAlarmView(boolean isShow, boolean isEnable) {
        // Alarm and switch views are routed to the fragment at position 0. A non-live fragment
        // there makes the call do nothing.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setPirAlarmView(isShow, isEnable);
        }
    }

    @Override
    public void setPetBarkAlarmView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setPetBarkAlarmView(isShow, enable);
        }
        if (fragment instanceof PetFoodFragment) {
            ((PetFoodFragment) fragment).setPetBarkAlarmView(isShow, enable);
        }
    }

    @Override
    public void setSoundLightSwitchView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setSoundLightSwitchView(isShow, enable);
        }
    }

    @Override
    public void setNightColorSwitchView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setNightColorSwitchView(isShow, enable);
        }
    }

    @Override
    public void setCloseCamera(boolean canShow, boolean isOpen) {
        // Camera-state callbacks can arrive after the activity is finishing, so views are not
        // touched then.
        if (isFinishing() || isDestroyed()) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            // When the camera is reported closed but the presenter already played successfully,
            // both flags are forced on so the live views stay usable.
            boolean isClosed = isOpen;
            if (!isClosed && presenter.isPlaySuccess) {
                canShow = true;
                isOpen = true;
            }
            // A running recording is stopped before the record, talk and tool views are switched
            // for the new camera state.
            if (isRecording(currentPlayMode)) {
                presenter.stopRecordVideo(currentPlayMode);
            }
            showPlayRecordView(currentPlayMode, isOpen, false);
            ((LiveFragment) fragment).setCloseCameraView(canShow, isOpen);
            // This block runs only when the position-0 fragment is also a PetFoodFragment, the pet
            // value is 2 and control is allowed.
            if (presenter.getCameraInfo().getPet() == 2 && presenter.getCameraInfo().isAllowControl() && (fragment instanceof PetFoodFragment)) {
                ((PetFoodFragment) fragment).openFeed();
                if (!isOpen) {
                    getDeviceParams2();
                }
            }
            // Two-way intercom is always stopped here, whether the camera is open or closed.
            setVoiceTalkView(isOpen, false);
            presenter.stopTwoWayIntercom();
            setPreviewToolViewStatus(isOpen);
            if (mPreviewFragment != null) {
                mPreviewFragment.setScreenshotView(isOpen);
                if (isOpen) mPreviewFragment.activationView();
                else mPreviewFragment.invalidateView();
            }
        }
    }


    @Override
    public void setTamperAlarmView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setTamperAlarmView(isShow, enable);
        }
    }

    @Override
    public void setLightSwitchView(boolean isShow, boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLightSwitchView(isShow, enable);
        }
    }

    public void setLowBatteryAlarm(boolean enable) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLowBatteryAlarm(enable);
        }
    }

    @Override
    public void setLightSwitchView(boolean isLightOpen) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLightSwitchView(isLightOpen);
        }
    }

    @Override
    public void startLightSchedule() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        // 61 is the request code for the result from the light settings screen.
        start2ActivityForResult(LightSettingActivity.class, bundle, 61);
    }


    @Override
    public void freshCurPlayTime(int channelNum, int hour, int minute, int second) {
        // The presenter always receives the time, even when the UI update below is skipped because
        // progress is disabled or the channel is not the current one.
        presenter.setHour(hour);
        presenter.setMinute(minute);
        presenter.setSecond(second);
        if (!isEnableProgress) return;
        if (channelNum != getCurrentPosition()) return;
        // Even with progress enabled, the ruler moves only while isEnableUpdateRulerView is set;
        // the time text is always updated.
        if (isEnableUpdateRulerView) {
            tr_playback.setCurrentTimeMillis((hour * 60 * 60 + minute * 60 + second) * 1000L + (24 * 60 * 60 * 1000L));
        }
        // A fixed locale keeps the digits of the time text independent of the device locale.
        tv_time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));

        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment == null) return;
        VideoTimeRecord timeRec = new VideoTimeRecord();
        timeRec.StartSecond = second;
        timeRec.StartHour = hour;
        timeRec.StartMinute = minute;
        if (fragment instanceof PlaybackFragment) {
            ((PlaybackFragment) fragment).refreshSelectVideoRec(timeRec);
        }
        // Records whose end hour is earlier than their start hour are skipped by this
        // end-of-record check.
        if (lastRecord != null && lastRecord.EndHour >= lastRecord.StartHour) {
            int endTime = lastRecord.EndHour * 60 * 60 + lastRecord.EndMinute * 60 + lastRecord.EndSecond;
            // One second is added so playback stops a second before the end is reached. With an
            // end of 10:00:05 (36,005 s), position 10:00:04 gives 36,005, and 36,005 <= 36,005
            // stops it.
            int afterStartTime = hour * 60 * 60 + minute * 60 + second + 1;
            if (endTime <= afterStartTime) {
                if (isRecording(currentPlayMode)) {
                    stopRecord();
                }
                presenter.stopPlay(channelNum);
                Logger.i(TAG, "show status refresh12");
                videoViewStatus(1);
            }
        }
    }

    @Override
    public void setHumidity(int humidity) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setHumidity(humidity);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Humidity is shown only when the camera reports a positive hmd value. Otherwise the label
        // is hidden whatever the reading.
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
            String content;
            // A humidity of 0 is treated as no reading. The label is hidden again and cleared,
            // although it was made visible just above.
            if (humidity == 0) {
                setHumVisibility(View.GONE);
                content = "";
            } else {
                content = humidity + "%RH";
            }
            setHumTxet(content);
        } else {
            setHumVisibility(View.GONE);
        }
    }

    public void setHumTxet(CharSequence content) {
        tv_hum.setText(content);
        // Baby-layout labels and the preview tool fragment are mirrored only when
        // isShowMrdaFragment is set. The main label is always updated.
        if (isShowMrdaFragment) {
            tv_hum_baby.setText(content);
            if (mPreviewFragment != null) {
                if (mPreviewFragment instanceof PreviewToolFragment) {
                    ((PreviewToolFragment) mPreviewFragment).setHumTxet(content);
                }
            }
        }
    }

    public void setHumVisibility(int visible) {
        tv_hum.setVisibility(visible);
        if (isShowMrdaFragment) {
            tv_hum_baby.setVisibility(visible);
        }
    }


    @Override
    public void setTemperature(float temperature) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setTemperature(temperature);
        }
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
            String content;
            String TempUnitKey = "";
            // The unit is stored per user and device. A stored 1, or no stored value, selects
            // Fahrenheit.
            if (FenrofenUser.getInstance().getUserInfo() != null) {
                TempUnitKey = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum() + "TempUnit";
            }
            // stored unit 1 means Fahrenheit
            if (MMKVUtil.mmkv.decodeInt(TempUnitKey, 1) == 1) {
                // Celsius is converted as 32 + 1.8 × C, so 25.0 °C gives 77.0 °F.
                float temperatureF = (float) (32 + 1.8 * temperature);
                // Formatting without a locale uses the device default, so the decimal separator
                // may be a comma.
                content = String.format("%.1f", temperatureF) + "\u00B0F";
            } else {
                content = String.format("%.1f", temperature) + "\u00B0C";
            }
            setTempTxet(content);
        } else {
            setTempVisibility(View.GONE);
        }
    }

    public void setTempTxet(CharSequence content) {
        tv_temp.setText(content);
        if (isShowMrdaFragment) {
            tv_temp_baby.setText(content);
            if (mPreviewFragment != null) {
                if (mPreviewFragment instanceof PreviewToolFragment) {
                    ((PreviewToolFragment) mPreviewFragment).setTempTxet(content);
                }
            }
        }

    }

    public void setTempVisibility(int visible) {
        tv_temp.setVisibility(visible);
        if (isShowMrdaFragment) {
            tv_temp_baby.setVisibility(visible);
        }
    }

    @Override
    public void setBabyVitalSignsData(BabyVitalSignsData data) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setBabyVitalSignsData(data);
        }
    }

    @Override
    public void setLaserAndTeaseMode(int laserStatus, int teaseMode) {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLaserAndTeaseMode(laserStatus, teaseMode);
        }

        if (mPreviewFragment != null) {
            if (mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).showTeaseModeView(laserStatus, teaseMode);
            }
        }
    }

    @Override
    public void setBabyStatus(int status) {
        // Any positive status shows the face icon, and zero or negative hides it.
        if (status > 0) {
            iv_face_baby.setVisibility(View.VISIBLE);
        } else {
            iv_face_baby.setVisibility(View.GONE);
        }
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setBabyStatus(status);
        }
        if (mPreviewFragment != null) {
            if (mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setBabyStatus(status);
            }
        }
    }

    @Override
    public void setVoiceIcon() {
        if (mPreviewFragment != null) {
            if (mPreviewFragment instanceof PreviewToolFragment) {
                ((PreviewToolFragment) mPreviewFragment).setVoiceIcon();
            }
        }
    }

    @Override
    public void freshDoubleTalkView(String time) {
        tv_time.setText(time);
    }

    @Override
    public void setVoiceView(int playMode, boolean isOpen) {
        // Callbacks for a channel other than the current one are ignored. The mute target is 0 on
        // position 0 and 1 elsewhere.
        if (playMode != getCurrentPosition()) return;
        PlayVideoMode videoMode = presenter.getPlayVideoMode(playMode);
        if (videoMode != null) {
            videoMode.enableMute(isOpen, getCurrentPosition() == 0 ? 0 : 1);
        }
        // The bottom voice view is refreshed only outside the center layout.
        if (!isCenterLayout) refreshBottomVoiceView();
    }


    @Override
    public SingleVideoPlayPresenter getPresenter() {
        return this.presenter;
    }


    @Override
    public void changePreviewVideo(int switchType) {
        // In the center layout a running recording is stopped. Otherwise switchRecord handles it,
        // because a resolution switch cannot continue a recording.
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();//当前处于录制状态中切换分辨率
            }
        }

        // The switch is applied only while the device is connected. The stream id is remembered so
        // an AOV switch can restore it.
        if (presenter.getDeviceController().isConnected()) {
            videoStreamId = switchType;
            initVideoViewSize(currentOrientation);
            presenter.changePreviewVideo(switchType);
        }
    }

    @Override
    public void changePreviewAOVVideo(boolean lowHz) {
        if (isCenterLayout) {
            if (isRecording(0)) {
                showRecordView(false);
                PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
                if (videoMode != null) videoMode.stopRecordVideo();
            }
        } else {
            if (liveRecordStatte) {
                switchRecord();//当前处于录制状态中切换分辨率
            }
        }

        if (presenter.getDeviceController().isConnected()) {
            initVideoViewSize(currentOrientation);
            presenter.changePreviewAOVVideo(lowHz);
            // After the AOV switch, the previously chosen stream id is requested again. If no
            // switch was made before, the field still holds its default value.
            presenter.changePreviewVideo(videoStreamId); //AOV切换完成后需切回原本的分辨率
        }
    }

    @Override
    public void showPauseView(boolean enable) {
        Logger.i(TAG, "showPauseView=" + loadingView.getVisibility() + " " + btn_refresh.getVisibility() + " " + noSdView.getVisibility() + " " + getRecordErrorView.getVisibility() + " " + enable);
        // The play checkbox stays hidden whenever the loading, refresh, no-SD or record-error view
        // is not GONE, whatever enable says.
        if (loadingView.getVisibility() != View.GONE || btn_refresh.getVisibility() != View.GONE || noSdView.getVisibility() != View.GONE
                || getRecordErrorView.getVisibility() != View.GONE) {
            chk_playback_playing.setVisibility(View.GONE);
        } else {
            chk_playback_playing.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void onScaleClick() {

        if (!scalePop.isShowing()) {
            // In right-to-left locales the popup is anchored to the left edge, and otherwise to
            // the right, with the same 8 dp and -80 px offsets.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                scalePop.showAtLocation(findViewById(R.id.iv_scale), Gravity.LEFT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(SingleVideoPlayActivity.this, 8), -80);

            } else {
                scalePop.showAtLocation(findViewById(R.id.iv_scale), Gravity.RIGHT | Gravity.CENTER_VERTICAL, AppUtil.dp2px(SingleVideoPlayActivity.this, 8), -80);
            }
        }
        // The zoom is synced on every click, even when the popup is already showing.
        scalePop.setProgress(tr_playback.getZoom());
    }

    @OnClick({R2.id.iv_back, R2.id.iv_tool_back, R2.id.iv_scale, R2.id.btn_refresh, R2.id.iv_screen_shot,
            R2.id.tv_cloud_open_tip, R2.id.tv_living_pet, R2.id.tv_recharge, R2.id.tv_get_record_error_retry,
            R2.id.tv_playback_pet,
            R2.id.img_living_pet, R2.id.img_playback_pet, R2.id.tv_playback_cloud_pet,
            R2.id.img_playback_cloud_pet, R2.id.ll_baby_preview, R2.id.ll_baby_playback, R2.id.ll_baby_album})
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_tool_back) {
            onBackClick();
        } else if (view.getId() == R.id.iv_scale) {
            onScaleClick();
        } else if (view.getId() == R.id.btn_refresh || view.getId() == R.id.tv_get_record_error_retry) {
            Logger.i(TAG, "deviceController-SingleVideoPlayActivity-btn_refresh");
            onRefreshClick();
        } else if (view.getId() == R.id.iv_screen_shot) {
            //截图
            PlayVideoMode videoMode = presenter.getCurPlayMode(getCurrentPosition());
            // The current capture path is wrapped as a one-item list and opened at index 0 in the
            // preview screen.
            String path = videoMode.getCurrentPath();

            ArrayList<FileInfo> localPics = new ArrayList<>();
            File files = new File(path);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setPath(files.getPath());
            fileInfo.setChangeTime(files.lastModified());
            fileInfo.setTime(CommonDateUtils.paserTimeToYMD(this, files.lastModified()));
            localPics.add(fileInfo);
            ScreenPreviewActivity.newInstance(this, localPics, 0);
        } else if (view.getId() == R.id.tv_cloud_open_tip) {
            // The device id is stored under CLOUD_INTO before the plan screen is opened.
            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
            Intent intent = new Intent(this, CloudServicePlanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 0);
            bundle.putBoolean("formSetting", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_living_pet || view.getId() == R.id.img_living_pet) {
            setLinNtvPet(0);
        } else if (view.getId() == R.id.tv_playback_pet || view.getId() == R.id.img_playback_pet) {
            setLinNtvPet(1);
        } else if (view.getId() == R.id.tv_playback_cloud_pet || view.getId() == R.id.img_playback_cloud_pet) {
            setLinNtvPet(2);
        } else if (view.getId() == R.id.tv_recharge) {
            toRecharge();
        } else if (view.getId() == R.id.ll_baby_preview) {
            // Baby tabs are indexed 0 preview, 1 playback and 2 album. Only preview shows the
            // cloud entry, playback hides it, and album leaves it unchanged.
            setLinNtvBaby(0);
            showCloudEntryPreview(true);
        } else if (view.getId() == R.id.ll_baby_playback) {
            setLinNtvBaby(1);
            showCloudEntryPreview(false);
        } else if (view.getId() == R.id.ll_baby_album) {
            setLinNtvBaby(2);
        }
    }
}
