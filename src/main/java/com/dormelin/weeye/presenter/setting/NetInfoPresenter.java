/*
 * Presents a device's network information and a force-4G switch. The constructor builds a Handler
 * whose callback turns message codes into view calls on the thread that built the presenter. A
 * connect success leads on to getNetInfo, and a connect or fetch failure shows the screen as
 * failed. Retry messages act only when arg1 is 1; in that case msg.obj carries the force-4G value
 * to send again. initData allocates deviceNetInfo and dnsList, and the force-4G success message
 * writes into deviceNetInfo, so initData has to run before that message arrives.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.entity.DeviceNetInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NetInfoPresenter extends SettingPresenter implements NetInfoContract.Presenter{

    /**
     * The message codes only need to be distinct inside this presenter's own handler. Other
     * presenters also use 2001 and 2002, but each has its own handler, so the codes do not clash.
     */
    private final int MSG_CONNECT_DEVICE_SUCCESS = 1001;
    private final int MSG_CONNECT_DEVICE_FAILED = 1002;

    private final int MSG_RETRY_CONNECT_DEVICE_SUCCESS = 1003;
    private final int MSG_RETRY_CONNECT_DEVICE_FAILED = 1004;

    private final int MSG_GET_NET_INFO_SUCCESS = 1005;
    private final int MSG_GET_NET_INFO_FAILED = 1006;

    private final int MSG_SET_FORCE_4G_SUCCESS = 2001;
    private final int MSG_SET_FORCE_4G_FAILED = 2002;

    private NetInfoContract.View view;

    /**
     * Holds null until initData runs. The force-4G success case writes into it, so that message
     * must not be delivered before initData has run.
     */
    private DeviceNetInfo deviceNetInfo;
    private Handler handler;
    private List<String> dnsList;

    @Inject
    public NetInfoPresenter(NetInfoContract.View view){
        this.view = view;
        // Handler(Callback) binds to the Looper of the constructing thread. The presenter
        // therefore has to be built on a thread that has a Looper, and every view call below runs
        // on that thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_CONNECT_DEVICE_SUCCESS:
                        getNetInfo();
                        break;
                    case MSG_CONNECT_DEVICE_FAILED:
                        view.showNetInfo(false);
                        break;
                    case MSG_GET_NET_INFO_SUCCESS:
                        view.showNetInfo(true);
                        break;
                    case MSG_GET_NET_INFO_FAILED:
                        view.showNetInfo(false);
                        break;
                    case MSG_SET_FORCE_4G_SUCCESS:
                        // msg.obj has to be a boxed Integer holding the mode that was applied; any
                        // other type throws ClassCastException here.
                        deviceNetInfo.setNetwork_mode_4G((Integer)msg.obj);
                        view.showSwitchForce4G(true);
                        break;
                    case MSG_SET_FORCE_4G_FAILED:
                        view.showSwitchForce4G(false);
                        break;
                    case MSG_RETRY_CONNECT_DEVICE_SUCCESS:
                        // An arg1 of 1 marks a retry made for the force-4G switch, and the value
                        // to send again travels in msg.obj. Any other arg1 value is ignored for
                        // both retry outcomes.
                        if (msg.arg1 == 1) {
                            switchForce4G((Integer) msg.obj);
                        }
                        break;
                    case MSG_RETRY_CONNECT_DEVICE_FAILED:
                        if (msg.arg1 == 1) {
                            view.showSwitchForce4G(false);
                        }
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well after this
                // callback.
                return false;
            }
        });
    }

    public DeviceNetInfo getDeviceNetInfo(){
        return this.deviceNetInfo;
    }

    @Override
    public void initData(Context context, Bundle extras) {
        super.initData(context, extras);
        deviceNetInfo = new DeviceNetInfo();
        dnsList = new ArrayList<>();
    }

    @Override
    public void getNetInfo() {
    }

    @Override
    public void switchForce4G(int forceEnable) {
    }
}
