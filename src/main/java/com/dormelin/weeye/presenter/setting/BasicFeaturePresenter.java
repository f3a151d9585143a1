/*
 * Sends single device settings (LED, mirror, time format, mechanical chime, human tracking and
 * human framing) through the FenrofenUser singleton and shows each result on the view. Every
 * public switch method passes its argument straight to one SDK setter. Its callback posts a
 * success or failure code to the shared handler, but only while the view is open. The handler
 * checks isViewClose a second time when the message arrives and then calls the matching view
 * method with true or false. All six operations share the one handler and the one view, and they
 * are told apart only by msg.what.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import javax.inject.Inject;

/**
 * Presenter for basic device switches: LED, mirror, time format, mechanical chime, and human
 * tracking and framing. Each call sends one setting through FenrofenUser and reports success or
 * failure to the view.
 */
public class BasicFeaturePresenter extends SettingPresenter implements BasicFeatureContract.Presenter {

    /**
     * Assigned by the injected constructor; it must not be null, because both the callbacks and
     * the handler call it without a null check.
     */
    BasicFeatureContract.View view;

    /**
     * Success and failure codes come in pairs; each value must stay unique in this class, because
     * the handler chooses the view method by msg.what alone.
     */
    private final int MSG_SWITCH_LED_SUCCESS = 2001;
    private final int MSG_SWITCH_LED_FAILED = 2002;
    private final int MSG_SWITCH_ROTATE_SUCCESS = 2003;
    private final int MSG_SWITCH_ROTATE_FAILED = 2004;
    private final int MSG_SWITCH_MECHANICAL_BELL_SUCCESS = 2005;
    private final int MSG_SWITCH_MECHANICAL_BELL_FAILED = 2006;
    private final int MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS = 2007;
    private final int MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED = 2008;
    private final int MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS = 2009;
    private final int MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED = 2010;
    /**
     * The time format pair is numbered from 3011 instead of continuing at 2011; only uniqueness
     * matters, so the numbers are harmless.
     */
    private final int MSG_SWITCH_TIME_FORMAT_SUCCESS = 3011;
    private final int MSG_SWITCH_TIME_FORMAT_FAILED = 3012;

    /**
     * The view can close between the post and the delivery, so the check is repeated here; a
     * closed view drops the message without any view call.
     */
    private Handler handler = new Handler(msg -> {
        if (view.isViewClose()) return false;
        switch (msg.what) {
            case MSG_SWITCH_LED_SUCCESS:
                view.showSwitchLed(true);
                break;
            case MSG_SWITCH_LED_FAILED:
                view.showSwitchLed(false);
                break;
            case MSG_SWITCH_ROTATE_SUCCESS:
                view.showSwitchRotate(true);
                break;
            case MSG_SWITCH_ROTATE_FAILED:
                view.showSwitchRotate(false);
                break;
            case MSG_SWITCH_MECHANICAL_BELL_SUCCESS:
                view.showSetMechanicalChimeEnable(true);
                break;
            case MSG_SWITCH_MECHANICAL_BELL_FAILED:
                view.showSetMechanicalChimeEnable(false);
                break;
            case MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS:
                view.showSwitchHumanTrack(true);
                break;
            case MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED:
                view.showSwitchHumanTrack(false);
                break;
            case MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS:
                view.showSwitchHumanFrame(true);
                break;
            case MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED:
                view.showSwitchHumanFrame(false);
                break;
            case MSG_SWITCH_TIME_FORMAT_SUCCESS:
                view.switchTimeFormat(true);
                break;
            case MSG_SWITCH_TIME_FORMAT_FAILED:
                view.switchTimeFormat(false);
                break;
        }
        // Returning false means the Handler's own handleMessage also runs, and by default that
        // does nothing.
        return false;
    });

    @Inject
    public BasicFeaturePresenter(BasicFeatureContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    /**
     * The int status goes to setLED unchanged; this class gives no meaning to particular values.
     */
    @Override
    public void switchLed(final int status) {
        FenrofenUser.getInstance().setLED(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // This gate on the callback thread stops a message from being queued at all once
                // the view has closed.
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_LED_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_LED_FAILED);
                }
            }
        });
    }

    @Override
    public void switchRotate(final int status) {
        // Drives the rotate view state, but the SDK call used is setMirror.
        FenrofenUser.getInstance().setMirror(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ROTATE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_ROTATE_FAILED);
                }
            }
        });
    }

    @Override
    public void switchTimeFormat(boolean isOpen) {
        // This SDK call takes a boolean and reports through IResultCallback, whose failure method
        // is onError rather than onFailed.
        FenrofenUser.getInstance().postTimeFormat(isOpen, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_SUCCESS);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_FAILED);
                }
            }
        });
    }

    @Override
    public void setMechanicalChimeEnable(int enable) {
        // The enable value is passed through as given, and the result is shown through
        // showSetMechanicalChimeEnable.
        FenrofenUser.getInstance().setMechanicalChimeEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_MECHANICAL_BELL_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_MECHANICAL_BELL_FAILED);
                }
            }
        });
    }

    @Override
    public void switchHumanTrack(int status) {
        // The status is passed to setHumanTrack unchanged; codes 2007 and 2008 carry the result
        // back.
        FenrofenUser.getInstance().setHumanTrack(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_TRACK_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_TRACK_ENABLE_FAILED);
                }
            }
        });
    }

    @Override
    public void switchHumanFrame(int status) {
        // The status is passed to setHumanFrame unchanged; codes 2009 and 2010 carry the result
        // back.
        FenrofenUser.getInstance().setHumanFrame(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_FRAME_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_FRAME_ENABLE_FAILED);
                }
            }
        });
    }


}
