/*
 * Builds a sound settings screen from the capability flags of the current camera and the cached
 * device parameters held by FenrofenUser. initView hides every group and label first. It then
 * shows only the rows whose flag is positive, fills them from the cache and attaches their
 * listeners. A user change shows the spinner and calls a setter, which sends the value to
 * FenrofenUser. The setter's callback posts a message to mHandler, and the matching show method
 * refreshes the row from the cache. The volume block sets the supportVolume flag, and
 * initSenStatus later reads it, so the volume block must run before the speaker block.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

/**
 * Shows only the sound options the current camera reports and sends each change through FenrofenUser.
 * Results come back as messages on mHandler, and every result path calls dismissLoading to close
 * the spinner opened by the change.
 */
public class SoundSettingActivity extends BaseActivity {


    /**
     * Each setter owns one success and one failure code. All ten values are distinct, so the
     * handler's switch routes each result to exactly one show method.
     */
    private final int MSG_SWITCH_Micro_SUCCESS = 10001;
    private final int MSG_SWITCH_Micro_FAILED  = 10002;
    private final int MSG_SWITCH_REC_SUCCESS   = 10003;
    private final int MSG_SWITCH_REC_FAILED    = 10004;
    private final int MSG_SWITCH_SEN_SUCCESS   = 10005;
    private final int MSG_SWITCH_SEN_FAILED    = 10006;
    private final int MSG_SET_SPEAK_VOLUME_SUCCESS  = 10007;
    private final int MSG_SET_SPEAK_VOLUME_FAILED   = 10008;
    private final int MSG_SWITCH_BELL_RING_SUCCESS    = 10009;
    private final int MSG_SWITCH_BELL_RING_FAILED    = 10010;

    private RelativeLayout mLayoutSpeakerVolume,mLayoutMicroPhone, mLayoutSpeakSound, mLayoutSoundSpeaker, mLayoutBellRing;
    private SwitchButton mSwitchMicroPhone, mSwitchSpeakSound, mSwitchSoundSpeaker, mSwitchBellRing;
    private LinearLayout mGroup1,mGroup2,mGroup3,mGroup4;
    private TextView     mTv1, mTv2,mTv4;
    private SeekBar      sbVolume;
    /**
     * Only initView sets this to true. initSenStatus reads it so that it shows or hides the volume
     * group with the speaker state only on devices that can adjust volume.
     */
    private boolean  supportVolume=false;//是否支持音量的设置
    private TextView tvVolume;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById lookup there depends
        // on it.
        setContentView(R.layout.activity_sound_setting);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Without camera info there are no capability flags, so the screen closes before any view
        // is looked up or any listener is attached.
        if (cameraInfo == null) {
            finish();
            return;
        }
        setTitle(getResources().getString(R.string.com_device_sound_settings));
        mLayoutSpeakerVolume = (RelativeLayout) findViewById(R.id.layout_speaker_volume);
        mGroup1 = (LinearLayout) findViewById(R.id.group1);
        mLayoutMicroPhone = (RelativeLayout) findViewById(R.id.layout_microPhone);
        mSwitchMicroPhone = (SwitchButton) findViewById(R.id.switch_microPhone);
        mLayoutSpeakSound = (RelativeLayout) findViewById(R.id.layout_speak_sound);
        mSwitchSpeakSound = (SwitchButton) findViewById(R.id.switch_speak_sound);
        mLayoutSoundSpeaker = (RelativeLayout) findViewById(R.id.layout_sound_speaker);
        mSwitchSoundSpeaker = (SwitchButton) findViewById(R.id.switch_sound_speaker);
        mLayoutBellRing = (RelativeLayout) findViewById(R.id.layout_bell_ring);
        mSwitchBellRing = (SwitchButton) findViewById(R.id.switch_bell_ring);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv4 = (TextView) findViewById(R.id.tv_4);
        mGroup2 = (LinearLayout) findViewById(R.id.group2);
        mGroup3 = (LinearLayout) findViewById(R.id.group3);
        mGroup4 = (LinearLayout) findViewById(R.id.group4);
        sbVolume = (SeekBar) findViewById(R.id.sb_volume);
        tvVolume = (TextView) findViewById(R.id.tv_volume);

        // Everything starts hidden, and each capability block below reveals only what it needs.
        // mGroup1 is shared by the microphone and talk-recording rows, and mGroup2 by the volume
        // and external speaker rows. A group with no supported row therefore stays hidden.
        mGroup1.setVisibility(View.GONE);
        mGroup2.setVisibility(View.GONE);
        mGroup3.setVisibility(View.GONE);
        mGroup4.setVisibility(View.GONE);
        mTv1.setVisibility(View.GONE);
        mTv2.setVisibility(View.GONE);
        mTv4.setVisibility(View.GONE);
        if(cameraInfo.getMen()>0){//支持麦克风设置
            mLayoutMicroPhone.setVisibility(View.VISIBLE);
            mGroup1.setVisibility(View.VISIBLE);
            mTv1.setVisibility(View.VISIBLE);
            // The stored state is applied before the listener is attached, so this initial value
            // never reaches the listener and sends no command.
            initMicroPhoneStatus();
            mSwitchMicroPhone.setOnCheckedChangeListener((switchButton, isChecked) -> {
                // The enabled check keeps a disabled switch from sending a command when code
                // changes its checked state.
                if (switchButton.isEnabled()) {
                    showLoading();
                    switchMicroPhone(isChecked?1:0);
                    // The talk-recording setting depends on the microphone, so turning the
                    // microphone off also unchecks the talk switch here rather than waiting for
                    // the device result.
                    if (!isChecked) {
                        if (mSwitchSpeakSound.isChecked()) {
                            mSwitchSpeakSound.setChecked(false);
                        }
                    }
                }
            });
        }else{
            mLayoutMicroPhone.setVisibility(View.GONE);
        }

        if(cameraInfo.getRae()>0){//对讲录音
            mLayoutSpeakSound.setVisibility(View.VISIBLE);
            mGroup1.setVisibility(View.VISIBLE);
            mTv1.setVisibility(View.VISIBLE);
            initSpeakStatus();
            mSwitchSpeakSound.setOnCheckedChangeListener((switchButton, isChecked) -> {
                if (switchButton.isEnabled()) {
                    showLoading();
                    // Maps the switch to the 0/1 protocol value, for example checked becomes
                    // setRae(1).
                    setRae(isChecked ? 1 : 0);
                }
            });
            // While initMicroPhoneStatus or initSpeakStatus keeps this switch disabled, a tap
            // shows a hint to open the microphone first.
            mSwitchSpeakSound.setDisableClickListener(
                    () -> showToast(getString(R.string.alert_device_open_mic))
            );
        }else{
            mLayoutSpeakSound.setVisibility(View.GONE);
        }
        // Volume support comes from a utility check on the camera info, not from a single flag
        // like the other rows.
        boolean isSupportPowerAdjust= FenrofenDeviceUtil.isSupportSpeakerVolume(cameraInfo);
        if (isSupportPowerAdjust) {//判断是否支持音量调节
            supportVolume=true;
            mGroup3.setVisibility(View.VISIBLE);
            mGroup2.setVisibility(View.VISIBLE);
            // Loads the cached volume into the seek bar and its label before the listener exists.
            initStatus();
            sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The label follows every progress change, including programmatic ones from
                    // initStatus.
                    tvVolume.setText(String.valueOf(progress));
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The command is sent only when the finger lifts, so one drag produces one
                    // request instead of one per step.
                    showLoading();
                    setBellVolume(seekBar.getProgress());
                }
            });
        }else{
            // mGroup2 is not hidden here because the external speaker block below may still need
            // it.
            mGroup3.setVisibility(View.GONE);
        }

        if(cameraInfo.getSen()>0){//外部喇叭
            mLayoutSoundSpeaker.setVisibility(View.VISIBLE);
            mGroup2.setVisibility(View.VISIBLE);
            mTv2.setVisibility(View.VISIBLE);
            // initSenStatus may hide mGroup3 again, overriding the VISIBLE set above. When the
            // speaker parameter is 0, the volume group disappears even on devices that support
            // volume.
            initSenStatus();
            mSwitchSoundSpeaker.setOnCheckedChangeListener((switchButton, isChecked) -> {
                if (switchButton.isEnabled()) {
                    showLoading();
                    setSen(isChecked ? 1 : 0);
                }
            });
        }else{
            mLayoutSoundSpeaker.setVisibility(View.GONE);
        }

        // This block changes no visibility. The bell row's group, mGroup4, is shown only by
        // initSenStatus, and only when the speaker is on.
        if(cameraInfo.getBrs()>0){//门铃开关
            initBellRingStatus();
            mSwitchBellRing.setOnCheckedChangeListener((switchButton, isChecked) -> {
                if (switchButton.isEnabled()) {
                    showLoading();
                    setBellRingSwitch(isChecked ? 1 : 0);
                }
            });
        }

    }



    //------------------------------------------麦克风-------------------------------------------------//
    /**
     * 麦克风开关
     * @param status 0-关闭 1-开启
     */
    public void switchMicroPhone(int status) {
        // The result is not applied to views here but posted to mHandler, which is bound to the
        // looper of the thread that created the activity. Nothing is posted once the view is
        // closed.
        FenrofenUser.getInstance().setMicroPhone(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_Micro_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_Micro_FAILED);
                }
            }
        });
    }

    /**
     * 对讲声音开关
     *
     * @param status 0-关闭 1-开启
     */
    public void setRae(int status) {
        FenrofenUser.getInstance().setRae(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_REC_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_REC_FAILED);
                }
            }
        });
    }

    /**
     * On success, the microphone state is re-read from the cache, which also enables or disables
     * the talk switch. On failure, setSwitchBack reverts the toggle the user made. Unlike the
     * other rows, success shows no toast.
     */
    private void showSwitchMicro(boolean success) {
        dismissLoading();
        if (success) {
            initMicroPhoneStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            setSwitchBack(mSwitchMicroPhone);
        }
    }

    /**
     * Only a toast is shown here; the talk switch is neither re-read nor reverted on failure.
     */
    private void showAudio(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * The talk switch is enabled only when the cached microphone value is not 0. For example,
     * microphone 0 leaves it disabled and unchecked, while microphone 1 enables it without
     * touching its checked state. The microphone switch is on only when the value is exactly 1.
     */
    public void initMicroPhoneStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        if(FenrofenUser.getInstance().getCameraInfo().getRae()>0) {
            if (deviceParams.getMicrophone() == 0) {
                mSwitchSpeakSound.setEnabled(false);
                mSwitchSpeakSound.setChecked(false);
            } else {
                mSwitchSpeakSound.setEnabled(true);
            }
        }
        setSwitch(mSwitchMicroPhone, deviceParams.getMicrophone()==1);
    }

    /**
     * With the microphone off, talk recording is forced off in the UI. If the device still reports
     * rec_audio_en as 1, setRae(0) is sent to match. That request skips showLoading, but its
     * result still goes through showAudio, so opening the screen in that state shows a result
     * toast.
     */
    public void initSpeakStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        if (deviceParams.getMicrophone() == 1) {
            setSwitch(mSwitchSpeakSound, deviceParams.getRec_audio_en() == 1);
        } else {
            mSwitchSpeakSound.setEnabled(false);
            mSwitchSpeakSound.setChecked(false);
            Logger.i("iiii---",deviceParams.getRec_audio_en()+"");
            if (deviceParams.getRec_audio_en() == 1) {
                Logger.i("iiii---","2");
                setRae(0);
            }
        }
    }

    /**
     * 外部喇叭开关
     *
     * @param status 0-关闭 1-开启
     */
    public void setSen(int status) {
        FenrofenUser.getInstance().setSpeaker(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_SEN_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_SEN_FAILED);
                }
            }
        });
    }

    /**
     * In both outcomes the switch is rebuilt from the cached parameters instead of being reverted
     * directly.
     */
    private void showSpeaker(boolean success) {
        dismissLoading();

        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initSenStatus();
    }

    /**
     * With the speaker on (value 1), the volume group shows if supportVolume is true, and the bell
     * group and its label show if the bell flag is positive. Any other value hides both groups,
     * whatever the capabilities are.
     */
    public void initSenStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
       boolean isOn= deviceParams.getSpeaker()==1;
        setSwitch(mSwitchSoundSpeaker, isOn);
        if(supportVolume){
            mGroup3.setVisibility(isOn?View.VISIBLE:View.GONE);
        }

        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if(isOn&&cameraInfo.getBrs()>0){
            mGroup4.setVisibility(View.VISIBLE);
            mTv4.setVisibility(View.VISIBLE);
        }else{
            mGroup4.setVisibility(View.GONE);
            mTv4.setVisibility(View.GONE);
        }

    }

    /**
     * 设置门铃音量
     *
     * @param volume 音量
     */
    public void setBellVolume(int volume) {
        // The seek bar's progress is sent unchanged, so the allowed range is whatever the seek
        // bar's maximum is.
        FenrofenUser.getInstance().setSpeakVolume(volume, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_SPEAK_VOLUME_SUCCESS);
                }
            }
            @Override
            public void onFailed(int code, String msg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SET_SPEAK_VOLUME_FAILED);
                }
            }
        });
    }

    /**
     * initStatus resets the seek bar and label to the cached volume, so after a failure they show
     * the cached value rather than the dragged one.
     */
    public void showSetBellVolume(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        initStatus();
    }

    /**
     * When nothing is cached, the seek bar and label are left at their layout defaults.
     */
    private void initStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int power = deviceParams.getSpeakVolume();

        tvVolume.setText(String.valueOf(power));
        sbVolume.setProgress(power);
    }


    /**
     * 门铃开关
     *
     * @param status 0-关闭 1-开启
     */
    public void setBellRingSwitch(int status) {
        FenrofenUser.getInstance().setBellRingSwitch(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_BELL_RING_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_BELL_RING_FAILED);
                }
            }
        });
    }

    /**
     * As with the speaker, both outcomes end by redrawing the switch from the cache.
     */
    private void showBellRing(boolean success) {
        dismissLoading();

        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initBellRingStatus();
    }

    /**
     * The switch is on only when the cached bell ring value is exactly 1; any other value shows it
     * off.
     */
    public void initBellRingStatus() {
    DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        setSwitch(mSwitchBellRing, deviceParams.getBellRingSwitch() == 1);
    }


    //##############################################################################################
    //*********************************Handler********************************************************
    //##############################################################################################

    private Handler mHandler = new Handler(message -> {
        // A message that arrives after the screen closes is dropped before any view is touched.
        if (isViewClose()) {
            return false;
        }
        // Each code maps to one show method with true or false, and an unknown code falls through
        // with no effect.
        switch (message.what) {
            case MSG_SWITCH_Micro_SUCCESS:
                showSwitchMicro(true);
                break;
            case MSG_SWITCH_Micro_FAILED:
                showSwitchMicro(false);
                break;
            case MSG_SWITCH_REC_SUCCESS:
                showAudio(true);
                break;
            case MSG_SWITCH_REC_FAILED:
                showAudio(false);
                break;
            case MSG_SWITCH_SEN_SUCCESS:
                showSpeaker(true);
                break;
            case MSG_SWITCH_SEN_FAILED:
                showSpeaker(false);
                break;
            case MSG_SET_SPEAK_VOLUME_SUCCESS:
                showSetBellVolume(true);
                break;
            case MSG_SET_SPEAK_VOLUME_FAILED:
                showSetBellVolume(false);
                break;
            case MSG_SWITCH_BELL_RING_SUCCESS:
                showBellRing(true);
                break;
            case MSG_SWITCH_BELL_RING_FAILED:
                showBellRing(false);
                break;
        }
        return false;
    });

}
