/*
 * Extends the general settings presenter with account settings: push sound, time format, call ring
 * and promotion. Push sound goes through the SDK with a loading indicator. On success the returned
 * sound flag is saved in the auto-login data and the current user, and preferences are refreshed.
 * Each switch posts to the SDK and turns its callback into a Handler message whose code picks the
 * view method, called with true or false. Messages are skipped when the view reports it is closed,
 * both before sending and when handling.
 */
package com.dormelin.weeye.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

public class SettingPresenter extends com.dormelin.weeye.presenter.setting.SettingPresenter implements SettingContract.Presenter {

    SettingContract.View view;
    /**
     * Each switch has a success code and a failure code, e.g. 2003 and 2004 for the time format;
     * the Handler maps them back to view calls.
     */
    private final int MSG_SWITCH_TIME_FORMAT_SUCCESS = 2003;
    private final int MSG_SWITCH_TIME_FORMAT_FAILED = 2004;
    private final int MSG_SWITCH_CALL_RING_SUCCESS = 3003;
    private final int MSG_SWITCH_CALL_RING_FAILED = 3004;
    private final int MSG_SWITCH_PROMOTION_SUCCESS = 4003;
    private final int MSG_SWITCH_PROMOTION_FAILED = 4004;

    public SettingPresenter(SettingContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        // Only delegates; the context that setPushSound checks is an inherited field.
        super.initData(context, savedInstanceState);
    }

    /**
     * Without a connection only a toast is shown and no request is sent; the loading indicator is
     * dismissed on both outcomes, and an error shows the SDK's message.
     */
    public void setPushSound(int alertSound) {
        if (NetUtil.isConnected(context)) {
            view.showLoading();
            FenrofenUser.getInstance().setPushSound(alertSound, new IStringResultCallback() {
                @Override
                public void onError(int i, String s) {
                    view.dismissLoading();
                    ToastUtils.getInstance().showToast(s);
                }

                @Override
                public void onSuccess(String s) {
                    view.dismissLoading();
                    // The returned string is stored in saved login data and in the in-memory user,
                    // which is then saved, so both agree.
                    CommonUtils.saveAutoLoginDataSound(s);
                    UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
                    userInfo.setSoundFlag(s);
                    FenrofenUser.getInstance().saveUser(userInfo);
                    Preference.getPreference().freshSharedPreferences();
                }
            });
        } else {
            ToastUtils.getInstance().showToast(R.string.toast_network_error);
        }
    }

    /**
     * Bound to the Looper of the thread that builds the presenter, so view updates from SDK
     * callbacks run on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A closed view gets no updates; unknown codes fall through the switch with no effect.
            if (view.isViewClose()) {
                return false;
            }
            switch (msg.what) {
                // Each success code calls the matching view method with true, and each failure
                // code with false.
                case MSG_SWITCH_TIME_FORMAT_SUCCESS:{
                    view.showSwitchTimeFormat(true);
                    break;
                }
                case MSG_SWITCH_TIME_FORMAT_FAILED:{
                    view.showSwitchTimeFormat(false);
                    break;
                }
                case MSG_SWITCH_CALL_RING_SUCCESS:{
                    view.showSwitchCallRing(true);
                    break;
                }
                case MSG_SWITCH_CALL_RING_FAILED:{
                    view.showSwitchCallRing(false);
                    break;
                }
                case MSG_SWITCH_PROMOTION_SUCCESS:{
                    view.showSwitchPromotion(true);
                    break;
                }
                case MSG_SWITCH_PROMOTION_FAILED:{
                    view.showSwitchPromotion(false);
                    break;
                }
            }
            return false;
        }
    });

    /**
     * The callback only queues a message, so the view is touched on the handler's thread, not the
     * SDK's.
     */
    public void switchTimeFormat(boolean isChecked) {
        FenrofenUser.getInstance().postTimeFormat(isChecked, new IResultCallback() {
            @Override
            public void onError(int i, String s) {
                if(handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_FAILED);
                }
            }

            @Override
            public void onSuccess() {
                if(handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_SUCCESS);
                }
            }
        });
    }

    /**
     * Same flow as the time format switch, using the call ring codes.
     */
    public void switchCallRing(boolean isChecked) {
        FenrofenUser.getInstance().postCallRing(isChecked, new IResultCallback() {
            @Override
            public void onError(int i, String s) {
                if(handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_CALL_RING_FAILED);
                }
            }

            @Override
            public void onSuccess() {
                if(handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_CALL_RING_SUCCESS);
                }
            }
        });
    }

    /**
     * Same flow again; onSuccess and onError appear in the reverse order here but map to success
     * and failure in the same way.
     */
    public void switchPromotion(boolean isChecked) {
        FenrofenUser.getInstance().switchPromotion(isChecked, new IResultCallback() {
            @Override
            public void onSuccess() {
                if(handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_PROMOTION_SUCCESS);
                }
            }

            @Override
            public void onError(int code, String error) {
                if(handler != null && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_PROMOTION_FAILED);
                }
            }
        });
    }


}
