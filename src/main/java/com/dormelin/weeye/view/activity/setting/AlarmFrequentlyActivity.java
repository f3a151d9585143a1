/*
 * Entry screen for the alarm sensitivity settings of one camera passed as the cameraInfo extra.
 * initData registers the camera and a device controller on the shared FenrofenUser. For non-iothub
 * devices it connects first, waking low-power devices that have no relay license; in every case it
 * then requests device parameters. getParamsStatus records that request, and the sensitivity rows
 * open their sub-screens only when it is 1; otherwise they show an offline or wait toast. The
 * feedback link uses a judge call to choose between a new feedback form and the feedback list, and
 * finish stops the controller's connection.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity;

public class AlarmFrequentlyActivity extends BaseActivity {
    public CameraInfo cameraInfo;

    private RelativeLayout mRlDetectionSensitivity;
    private RelativeLayout mRlNoiseSensitivity;

    private TextView mTvFeedback;
    /**
     * Counts failed connection attempts and is reset to 0 on each successful connect. Trace: the
     * first connect fails, the count becomes 1, and reConnect makes one new attempt. If that also
     * fails, 1 > 0, so the status becomes 2 and no further retry happens.
     */
    private int unconnectNum = 0;
    /**
     * These message codes are posted to alarmHandler from the parameter callback, so the status
     * change runs on the handler's looper rather than on the callback's thread.
     */
    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 1001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 1002;
    /**
     * A value of 0 routes the detection row to MotionActivity, and 1 routes it to PirActivity.
     */
    private int motionType = 0;

    private FenrofenDeviceController controller;

    /**
     * 0:DeviceParams获取中,1:DeviceParams获取成功,2:DeviceParams获取失败
     */
    private int getParamsStatus = -1;
    private boolean isLowPowerDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_frequently);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_account_move_see));
        mRlDetectionSensitivity = (RelativeLayout) findViewById(R.id.rl_detection_sensitivity);
        mRlNoiseSensitivity = (RelativeLayout) findViewById(R.id.rl_noise_sensitivity);
        mTvFeedback = (TextView) findViewById(R.id.tv_feedback);
        // Without extras the screen closes at once, and the return keeps the rest of initView from
        // using a null cameraInfo.
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        } else {
            finish();
            return;
        }
        // Cameras that do not allow control also close the screen.
        if (!cameraInfo.isAllowControl()) {
            finish();
            return;
        }
        boolean soundDetectionEnable = CustomUiManager.getSoundDetectionEnable(this) == 1;
        // The noise row stays visible only when the custom UI setting equals 1 and getDcb is
        // positive. For example, a dcb of 0 hides the row even when sound detection is enabled.
        if (!soundDetectionEnable || cameraInfo.getDcb() <= 0) {
            mRlNoiseSensitivity.setVisibility(View.GONE);
        }
        // 0-监测灵敏度，1-pir灵敏度
        if (FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            motionType = 1;
        }
        // The motion check runs second, so a camera that supports both PIR and motion ends with
        // motionType 0.
        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
            motionType = 0;
        }
        mRlDetectionSensitivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is gated on the parameter request: 1 opens the sub-screen, 2 shows
                // the offline toast, and -1 or 0 show the wait toast.
                if (getParamsStatus == 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if (motionType == 0) {//监测灵敏度
                        intent.setClass(AlarmFrequentlyActivity.this, MotionActivity.class);
                    } else {
                        intent.setClass(AlarmFrequentlyActivity.this, PirActivity.class);
                    }
                    startActivity(intent);
                } else if (getParamsStatus == 2) {
                    showToast(getString(R.string.com_offline_no_setting));
                } else {
                    showToast(getString(R.string.toast_wait));
                }

            }
        });

        mRlNoiseSensitivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParamsStatus == 1) {
                    Bundle bundle = new Bundle();
                    // The decibel screen is started for a result with request code 42, and the
                    // bundle passed to it is empty.
                    start2ActivityForResult(DecibelAlarmActivity.class, bundle, 42);
                } else if (getParamsStatus == 2) {
                    showToast(getString(R.string.com_offline_no_setting));
                } else {
                    showToast(getString(R.string.toast_wait));
                }
            }
        });

        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                canEnter(cameraInfo.getSnNum(), cameraInfo.getTp(), cameraInfo.getDeviceName());
            }
        });
        // initData is called last, so cameraInfo and motionType are already set when the
        // connection starts.
        initData();
    }

    private Handler alarmHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after the view has closed are dropped, so a closed screen's
            // status is never updated.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_GET_DEVICE_PARAMS_SUCCESS:
                    ShowGetDeviceParams(true);
                    break;
                case MSG_GET_DEVICE_PARAMS_FAILED:
                    ShowGetDeviceParams(false);
                    break;
            }
            return false;
        }
    });

    public void ShowGetDeviceParams(boolean success) {
        // Both outcomes clear the loading indicator before the result is recorded.
        dismissLoading();
        if (!success) {
            getParamsStatus = 2;
        } else {
            getParamsStatus = 1;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The camera and controller are registered on FenrofenUser, so the shared user object points
        // at this device.
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        // iothub devices skip the direct connection and request parameters straight away.
        boolean iothub = FenrofenUser.getInstance().isIothub(cameraInfo);
        controller = new FenrofenDeviceController(cameraInfo);
        isLowPowerDevice = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
        if (!iothub) {
            Logger.i(TAG, "deviceController-start:");
            // Low-power devices without a relay license ID are woken remotely first. The wake
            // result is not waited for, and startConnect follows immediately.
            if (isLowPowerDevice && cameraInfo.getRelayLicenseID().isEmpty()) {//低功耗设备远程唤醒
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            }
            // A successful connect resets the failure count and requests parameters. A failure
            // increments the count and retries once through reConnect.
            controller.startConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                    Logger.i(TAG, "deviceController-start:1");
                    unconnectNum = 0;
                    getDeviceParams();
                }

                @Override
                public void onFailed(String errorMsg) {
                    unconnectNum++;
                    reConnect();
                    Logger.i(TAG, "deviceController-断开连接:" + errorMsg);
                }
            });
        } else {
            getDeviceParams();
        }
        // The controller is registered on FenrofenUser for both the iothub and the direct
        // connection paths.
        FenrofenUser.getInstance().setController(controller);
    }

    private void reConnect() {
        // Once parameters have loaded, no reconnect is attempted.
        if (getParamsStatus == 1) {
            return;
        }
        // A fresh controller replaces the previous one and is registered on FenrofenUser again
        // below, so finish() stops only the latest one.
        controller = new FenrofenDeviceController(cameraInfo);
        controller.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String msg) {
                Logger.i(TAG, "deviceController-start:2");
                unconnectNum = 0;
                getDeviceParams();
            }

            @Override
            public void onFailed(String errorMsg) {
                // On this path the count is already at least 1, so a failed reconnect marks the
                // parameters as failed instead of retrying again.
                if (unconnectNum > 0) {
                    getParamsStatus = 2;
                    Logger.d("show---", "6");
                } else {
                    unconnectNum++;
                    reConnect();
                }
                Logger.i(TAG, "deviceController-断开连接:2---" + errorMsg);
            }
        });
        FenrofenUser.getInstance().setController(controller);
    }

    public void getDeviceParams() {
        // The status becomes 0 before the request, so clicks made while loading show the wait
        // toast.
        getParamsStatus = 0;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                Logger.d("deviceParams----", GsonUtil.toJson(deviceParams));
                // Results go through alarmHandler instead of setting the status directly; closed
                // views are skipped here and again in handleMessage.
                if (alarmHandler != null && !isViewClose()) {
                    alarmHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (alarmHandler != null && !isViewClose()) {
                    alarmHandler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    private void canEnter(String snNum, String tp, String deviceName) {
        showLoading();
        FenrofenUser.getInstance().getJudge(snNum, tp, new IBaseModelCallback<TopicCanBean>() {
            @Override
            public void onSuccess(TopicCanBean topicCanBean) {
                dismissLoading();
                // A status of "0" opens the new feedback form with the device details, and any
                // other status opens the feedback list. getStatus() is dereferenced, so it must
                // not be null.
                if (topicCanBean.getStatus().equals("0")) {
                    Intent intent = new Intent(AlarmFrequentlyActivity.this, ProblemFeedbackActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtra("snNum", snNum);
                    intent.putExtra("KEY_CUS_TP", tp);
                    // getExtras() is not null here, because initView finished the screen early
                    // when it was missing; buildDefault falls back to "N".
                    intent.putExtra("buildDefault", getIntent().getExtras().getString("buildDefault", "N"));
                    intent.putExtra("KEY_CUS_NAME", deviceName);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AlarmFrequentlyActivity.this, ProblemFeedBackListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("snNum", snNum);
                    bundle.putString("KEY_CUS_TP", tp);
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // On failure, the error message from the callback is shown as a toast.
                dismissLoading();
                ToastUtils.getInstance().showToast(errorMsg);
            }
        });
    }

    @Override
    public void finish() {
        // super.finish() runs first, then the controller's connection is stopped, and the stop
        // result is ignored.
        super.finish();
        // controller is still null when initView finished before reaching initData, for example
        // when extras were missing or control was not allowed.
        if (controller != null) {
            controller.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String msg) {
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        }

    }
}
