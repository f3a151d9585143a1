/*
 * Shows and edits a device's power-on settings: a password switch that reveals a row opening
 * HuntPowerOnPwdSetActivity, a power-on voice switch that reveals a volume row, and a volume
 * slider. Each onResume asks the SDK for the device parameters, stores them in deviceParams and
 * posts message 100 to mHandler. That message copies the switch states and volume into the views,
 * then posts follow-up messages that show or hide the two rows. Switch toggles and slider releases
 * are sent to the device through FenrofenUser. On success the row visibility follows the switch;
 * on failure the switch is set back and the error is shown.
 */
package com.fenrofen.device.hunting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

public class HuntPowerOnSetActivity extends BaseActivity {

    /**
     * Power-on voice switch; its confirmed state decides whether ll_power_on_voice_set is shown.
     */
    private SwitchButton sb_power_on_voice;
    private LinearLayout ll_power_on_voice_set;
    /**
     * Volume slider whose user-set values are snapped to multiples of ten with a floor of ten;
     * tv_volume mirrors its value.
     */
    private SeekBar sb_volume;
    private TextView tv_volume;

    /**
     * Power-on password switch; when its state is confirmed on, ll_pwd_set is visible and opens
     * the password screen.
     */
    private SwitchButton sb_power_on_pwd;
    private LinearLayout ll_pwd_set;

    /**
     * Set only in onResume's success callback and read only by message 100, which is posted right
     * after it is assigned, so the handler never sees it before the first successful fetch.
     */
    private DeviceParams deviceParams;

    /**
     * Message codes for mHandler: 111 and 222 show and hide the password row, 112 and 223 show and
     * hide the voice volume row; the unnamed code 100 applies deviceParams to all views.
     */
    private final int MSG_SETVISIBLE_VISIBLE = 111;
    private final int MSG_SETVISIBLE_GONE = 222;
    private final int MSG_SET_VOLUME_VISIBLE = 112;
    private final int MSG_SET_VOLUME_GONE = 223;



    /**
     * Built without an explicit Looper, so it binds to the thread that creates the activity, and
     * every view change sent through it runs there even when SDK callbacks arrive on other
     * threads.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Applies freshly fetched parameters; row visibility is queued as separate
                // messages, so it changes after this pass finishes rather than inside it.
                case 100:
                    {
                        boolean bEnable = deviceParams.isPowerUpPasswordEnable();
                        setSwitch(sb_power_on_pwd, bEnable);
                        if (bEnable) {
                            mHandler.sendEmptyMessage(MSG_SETVISIBLE_VISIBLE);
                        }
                        else {
                            mHandler.sendEmptyMessage(MSG_SETVISIBLE_GONE);
                        }
                    }

                    {
                        boolean bEnable = deviceParams.isPowerOnVoiceEnable();
                        setSwitch(sb_power_on_voice, bEnable);
                        if (bEnable) {
                            mHandler.sendEmptyMessage(MSG_SET_VOLUME_VISIBLE);
                        }
                        else {
                            mHandler.sendEmptyMessage(MSG_SET_VOLUME_GONE);
                        }
                    }
                    {
                        // The received volume is written to label and slider as is; the slider
                        // listener then fires with fromUser false, so no snapping is applied to
                        // it.
                        int progress = deviceParams.getPowerOnVolume();
                        tv_volume.setText(String.valueOf(progress));
                        sb_volume.setProgress(progress);
                    }

                    break;
                case MSG_SETVISIBLE_VISIBLE:
                    ll_pwd_set.setVisibility(View.VISIBLE);
                    break;
                case MSG_SETVISIBLE_GONE:
                    ll_pwd_set.setVisibility(View.GONE);
                    break;
                case MSG_SET_VOLUME_VISIBLE:
                    ll_power_on_voice_set.setVisibility(View.VISIBLE);
                    break;
                case MSG_SET_VOLUME_GONE:
                    ll_power_on_voice_set.setVisibility(View.GONE);
                    break;
            }

            // Returning false lets the Handler also pass the message to its own handleMessage,
            // which for a plain Handler does nothing.
            return false;
        }
    });



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_power_on_set);

        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        setTitle(getString(R.string.device_setting_poweron_setting));

        sb_power_on_pwd = findViewById(R.id.sb_power_on_pwd);
        ll_pwd_set = findViewById(R.id.ll_pwd_set);

        sb_power_on_voice = findViewById(R.id.sb_power_on_voice);
        ll_power_on_voice_set = findViewById(R.id.ll_power_on_voice_set);
        sb_volume = findViewById(R.id.sb_volume);
        tv_volume = findViewById(R.id.tv_volume);

        // Tapping the password row opens the screen where the password itself is entered.
        ll_pwd_set.setOnClickListener(view -> start2Activity(HuntPowerOnPwdSetActivity.class));

        sb_power_on_pwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // While the switch is disabled a change is not sent to the device and the row
                // visibility is not updated.
                if (sb_power_on_pwd.isEnabled()) {
                    FenrofenUser.getInstance().setPowerUpPasswordEnable(isChecked, 0,
                            new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (mHandler == null) {
                                return;
                            }
                            // The password row follows the switch only after the device confirms
                            // the change, not at the moment of the tap.
                            if (isChecked) {
                                mHandler.sendEmptyMessage(MSG_SETVISIBLE_VISIBLE);
                            } else {
                                mHandler.sendEmptyMessage(MSG_SETVISIBLE_GONE);
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {
                            if (handler == null) {
                                return;
                            }
                            // On failure the switch is set to the opposite of the requested state
                            // and the message is shown, both posted through handler so they run on
                            // its thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setSwitch(sb_power_on_pwd, !isChecked);
                                    showToast(msg);
                                }
                            });
                        }
                    });
                }
            }
        });

        // Same request-then-confirm pattern as the password switch, driving the volume row
        // instead.
        sb_power_on_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                if (sb_power_on_voice.isEnabled()) {
                    FenrofenUser.getInstance().setPowerOnVoiceEnable(isChecked, 0,
                            new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (mHandler == null) {
                                return;
                            }
                            if (isChecked) {
                                mHandler.sendEmptyMessage(MSG_SET_VOLUME_VISIBLE);
                            } else {
                                mHandler.sendEmptyMessage(MSG_SET_VOLUME_GONE);
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {
                            if (handler == null) {
                                return;
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setSwitch(sb_power_on_voice, !isChecked);
                                    showToast(msg);
                                }
                            });
                        }
                    });
                }
            }
        });

        sb_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are snapped; the setProgress calls below re-enter this method
                // with fromUser false, which just updates the label. Dragging to 47 gives
                // round(4.7) = 5, so 50; 44 gives 40; 6 is raised to 10.
                if (fromUser) {
                    if (progress < 10) {
                        progress = 10;
                        seekBar.setProgress(progress);
                    } else {
                        // Float division lets Math.round pick the nearest ten instead of integer
                        // division cutting it off, e.g. 45 becomes 50 rather than 40.
                        float f = progress;
                        progress = Math.round(f/ 10) * 10;
                        seekBar.setProgress(progress);
                    }
                }

                // Runs for user and programmatic changes alike, so the label also follows the
                // value set by message 100.
                tv_volume.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume is sent once per drag, on release, using the already snapped value;
                // the loading indicator covers the call until either callback dismisses it.
                showLoading();
                FenrofenUser.getInstance().setPowerOnVolume(seekBar.getProgress(), 0,
                        new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {
                                if (handler != null) {
                                    dismissLoading();
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String msg) {
                                if (handler != null) {
                                    dismissLoading();
                                }
                                showToast(msg);
                            }
                        });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Parameters are fetched on every resume, so coming back from the password screen
        // refreshes the view; the "0" argument is passed to the SDK unchanged.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams params) {
                if (mHandler == null) {
                    return;
                }
                // A null result is ignored, leaving deviceParams and the views as they were.
                if (params == null) {
                    return;
                }
                deviceParams = params;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(params));
                if (mHandler != null) {
                    // The view update is handed to mHandler rather than done in this callback, so
                    // it runs on the handler's thread.
                    mHandler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                showToast("getDpImpl:" + errorMsg);
            }
        });



    }
}
