/*
 * Lets the user view and change a device's sound settings through a microphone switch, a sound
 * switch and a volume slider. onResume asks the device controller for parameter set "0", keeps the
 * result in dpInfo, and sends message 100 so mHandler copies it into the switches and slider.
 * Toggling a switch or releasing the slider calls a FenrofenUser setter directly; the switch
 * callbacks post back through handler to confirm the requested state or undo it. A second group of
 * setters reports through numbered messages that mHandler routes to show* methods, which toast the
 * outcome and reread cached device parameters through the init* methods.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

public class HuntSoundSetActivity extends BaseActivity {

    private SwitchButton mSwitchMicroPhone;
    private SwitchButton mSwitchSpeakSound;
    private SwitchButton mSwitchSoundSpeaker;

    private RelativeLayout mLayoutMicroPhone;
    private RelativeLayout mLayoutSpeakSound;
    private RelativeLayout mLayoutSoundSpeaker;
    private RelativeLayout mLayoutSpeakerVolume;

    private LinearLayout mGroup1;
    private LinearLayout mGroup2;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private SeekBar sbVolume;
    private TextView tvVolume;

    /**
     * Last parameters received in onResume; only the message 100 case reads it, so it must be
     * assigned before that message is sent.
     */
    private DeviceParams dpInfo;

    /**
     * Result codes for the callback-driven setters, one success and one failure code per setter;
     * they must stay distinct from each other and from 100, which mHandler treats as the initial
     * load.
     */
    private final int MSG_SWITCH_Micro_SUCCESS = 10001;
    private final int MSG_SWITCH_Micro_FAILED = 10002;
    private final int MSG_SWITCH_REC_SUCCESS = 10003;
    private final int MSG_SWITCH_REC_FAILED = 10004;
    private final int MSG_SWITCH_SEN_SUCCESS = 10005;
    private final int MSG_SWITCH_SEN_FAILED = 10006;
    private final int MSG_SET_SPEAK_VOLUME_SUCCESS = 10007;
    private final int MSG_SET_SPEAK_VOLUME_FAILED = 10008;

    @Override
    protected void onResume() {
        super.onResume();
        // Without a controller the method returns before enabling the speaker switch and before
        // any load, so the screen keeps its layout defaults.
        if (FenrofenUser.getInstance().getPrtpDeviceController() == null) return;
        // The speaker listener ignores changes while the switch is disabled, so enabling it here
        // lets later user toggles reach the device.
        mSwitchSoundSpeaker.setEnabled(true);
        // The result is not applied to views here; it is handed to mHandler, which updates the
        // switches and slider.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) return;
                // Stored before message 100 is sent so the handler case reads these parameters and
                // not an older set.
                dpInfo = deviceParams;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                if (mHandler == null) return;
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                // A failed load only shows the message; the switches and slider keep their current
                // state.
                showToast(s);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById call there depends on
        // it.
        setContentView(R.layout.activity_hunt_sound_set);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.com_device_sound_settings));
        mLayoutSpeakerVolume = (RelativeLayout) findViewById(R.id.layout_speaker_volume);
        mGroup1 = (LinearLayout) findViewById(R.id.group1);
        mLayoutMicroPhone = (RelativeLayout) findViewById(R.id.layout_microPhone);
        mSwitchMicroPhone = (SwitchButton) findViewById(R.id.switch_microPhone);
        mLayoutSpeakSound = (RelativeLayout) findViewById(R.id.layout_speak_sound);
        mSwitchSpeakSound = (SwitchButton) findViewById(R.id.switch_speak_sound);
        mLayoutSoundSpeaker = (RelativeLayout) findViewById(R.id.layout_sound_speaker);
        mSwitchSoundSpeaker = (SwitchButton) findViewById(R.id.switch_sound_speaker);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv3 = (TextView) findViewById(R.id.tv_3);
        mGroup2 = (LinearLayout) findViewById(R.id.group2);
        sbVolume = (SeekBar) findViewById(R.id.sb_volume);
        tvVolume = (TextView) findViewById(R.id.tv_volume);

        mTv1.setVisibility(View.GONE);

        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The label follows every progress change, including setProgress calls made by
                // message 100 and by initStatus, not only user drags.
                tvVolume.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The request is sent only when the drag ends, so one gesture produces one call no
                // matter how many steps the thumb passed.
                showLoading();
                // Sends the final progress as the volume; the loading indicator is dismissed on
                // either outcome, but only when handler is non-null.
                FenrofenUser.getInstance().setSoundDate(seekBar.getProgress(), 0, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (handler != null)
                            dismissLoading();
                    }

                    @Override
                    public void onFailed(int code, String desc) {
                        if (handler != null)
                            dismissLoading();
                        // On failure the device message is shown, but the slider stays where the
                        // user released it.
                        showToast(desc);
                    }
                });
            }
        });

        mSwitchMicroPhone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changes made while the switch is disabled are not sent to the device.
            if (buttonView.isEnabled()) {
                FenrofenUser.getInstance().setMicSwitch(isChecked, 0, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (handler == null) return;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // On success the requested state is applied again through
                                // setSwitch, on the thread behind handler.
                                setSwitch(mSwitchMicroPhone, isChecked);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (handler == null) return;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the switch is set to the opposite of the request,
                                // undoing the toggle: turning it on and being rejected leaves it
                                // off, and the device message is shown.
                                setSwitch(mSwitchMicroPhone, !isChecked);
                                showToast(s);
                            }
                        });
                    }
                });
            }
        });

        mSwitchSoundSpeaker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard as the microphone switch; onResume enables this switch before the
                // load, so user toggles after that are sent.
                if (!mSwitchSoundSpeaker.isEnabled()) return;
                FenrofenUser.getInstance().setSoundSwitch(isChecked, 0, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (handler == null) return;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Success keeps the requested state; a failure below sets the
                                // opposite state and shows the device message.
                                setSwitch(mSwitchSoundSpeaker, isChecked);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (handler == null) return;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setSwitch(mSwitchSoundSpeaker, !isChecked);
                                showToast(s);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Sends the microphone value; both outcomes are dropped when mHandler is null or the view is
     * closed, otherwise the success or failure code leads to showSwitchMicro.
     */
    public void switchMicroPhone(final int on) {
        FenrofenUser.getInstance().setMicroPhone(on, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SWITCH_Micro_SUCCESS);
            }

            @Override
            public void onFailed(final int code, String errorMsg) {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SWITCH_Micro_FAILED);
            }
        });
    }

    /**
     * Success refreshes the switches from cached parameters; failure shows a toast and hands the
     * microphone switch to setSwitchBack.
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

    //RAE(Record Audio Enable)
    public void setRae(final int on) {
        // The outcome reaches showAudio through the REC codes; that method only shows a toast and
        // refreshes no switch.
        FenrofenUser.getInstance().setRae(on, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SWITCH_REC_SUCCESS);
            }

            @Override
            public void onFailed(final int code, String errorMsg) {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SWITCH_REC_FAILED);
            }
        });
    }

    private void showAudio(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * Returns early when no cached parameters exist. When the camera's rae flag is positive, the
     * speak switch is enabled for any non-zero microphone value and disabled and unchecked for
     * zero. The microphone switch is checked only for exactly 1, so a value of 2 enables the speak
     * switch but leaves the microphone switch unchecked.
     */
    public void initMicroPhoneStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int alarmSoundFlag = FenrofenUser.getInstance().getCameraInfo().getRae();
        if (alarmSoundFlag > 0) {
            boolean microphoneOn = deviceParams.getMicrophone() != 0;
            if (microphoneOn) {
                mSwitchSpeakSound.setEnabled(true);
            } else {
                mSwitchSpeakSound.setEnabled(false);
                mSwitchSpeakSound.setChecked(false);
            }
        }
        setSwitch(mSwitchMicroPhone, deviceParams.getMicrophone() == 1);
    }

    /**
     * With the microphone at exactly 1 the speak switch mirrors rec_audio_en equal to 1; otherwise
     * it is disabled and unchecked, and if the device still reports rec_audio_en as 1, setRae(0)
     * asks the device to turn it off.
     */
    public void initSpeakStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        boolean microphoneOn = deviceParams.getMicrophone() == 1;
        if (microphoneOn) {
            setSwitch(mSwitchSpeakSound, deviceParams.getRec_audio_en() == 1);
        } else {
            mSwitchSpeakSound.setEnabled(false);
            mSwitchSpeakSound.setChecked(false);
            Logger.i("iiii---", deviceParams.getRec_audio_en() + "");
            if (deviceParams.getRec_audio_en() == 1) {
                Logger.i("iiii---", "2");
                setRae(0);
            }
        }
    }

    /**
     * Sends the speaker value through setSpeaker; the SEN codes lead to showSpeaker.
     */
    public void setSen(final int on) {
        FenrofenUser.getInstance().setSpeaker(on, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SWITCH_SEN_SUCCESS);
            }

            @Override
            public void onFailed(final int code, String errorMsg) {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SWITCH_SEN_FAILED);
            }
        });
    }

    private void showSpeaker(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Runs after either outcome, so the speaker switch always ends up matching the cached
        // parameters, not the user's last toggle.
        initSenStatus();
    }

    public void initSenStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // Checked only when the cached speaker value is exactly 1; any other value leaves it
        // unchecked.
        setSwitch(mSwitchSoundSpeaker, deviceParams.getSpeaker() == 1);
    }

    public void showSetBellVolume(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        // Reloads the slider from the cache after either outcome, so a failed change snaps back to
        // the stored volume.
        initStatus();
    }

    /**
     * Sends the volume through setSpeakVolume; the SPEAK_VOLUME codes lead to showSetBellVolume.
     */
    public void setBellVolume(final int volume) {
        FenrofenUser.getInstance().setSpeakVolume(volume, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SET_SPEAK_VOLUME_SUCCESS);
            }

            @Override
            public void onFailed(final int code, String errorMsg) {
                if (mHandler == null) {
                    return;
                }
                if (isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_SET_SPEAK_VOLUME_FAILED);
            }
        });
    }

    private void initStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int speakVolume = deviceParams.getSpeakVolume();
        // The label is set directly because setProgress calls onProgressChanged only when the
        // value actually changes.
        tvVolume.setText(String.valueOf(speakVolume));
        sbVolume.setProgress(speakVolume);
    }

    /**
     * Created during construction with no Looper given, so it uses the constructing thread's
     * looper and runs the show* and init steps there. Messages are ignored once the view is
     * closed, and every message returns false.
     */
    Handler mHandler = new Handler(message -> {
        if (isViewClose()) {
            return false;
        }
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
            // Initial load from dpInfo. The microphone switch is checked only for exactly 1. The
            // speaker switch follows isSoundSwitch, and the slider follows getSoundSwitchData
            // instead of the getSpeakVolume used by initStatus. For example, a value of 35 sets
            // the label to "35" and the progress to 35.
            case 100:
                mSwitchMicroPhone.setEnabled(true);
                int microPhoneStatus = dpInfo.getMicrophone();
                setSwitch(mSwitchMicroPhone, microPhoneStatus == 1);
                mSwitchSoundSpeaker.setEnabled(true);
                boolean sound_switch = dpInfo.isSoundSwitch();
                setSwitch(mSwitchSoundSpeaker, sound_switch);
                int soundSwitchData = dpInfo.getSoundSwitchData();
                tvVolume.setText(String.valueOf(soundSwitchData));
                sbVolume.setProgress(soundSwitchData);
                break;
            default:
                break;
        }
        return false;
    });
}
