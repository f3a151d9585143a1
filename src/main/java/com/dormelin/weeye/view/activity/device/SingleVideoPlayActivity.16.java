package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.play.PlaybackCloudControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.PasswordCheck;
import com.dormelin.weeye.view.InputPwdDialog;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeActivity;
import com.dormelin.weeye.view.activity.setting.PetFeedTimeAddActivity;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import com.dormelin.weeye.view.pop.VideoSpeedPopupWindow;
import com.dormelin.weeye.widget.media.IjkVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View
        , ScaleRulePop.ScaleCallback

{

    @Inject
    SingleVideoPlayPresenter presenter;
    @BindView(8962)
    LinearLayout ll_input_pwd;
    @BindView(8924)
    View cloudEncryptedLl;
    @BindView(11546)
    IjkVideoView video_view;
    private Bundle bundle;
    private BasePlayToolFragment currenToolFragment;
    private BasePlayToolFragment mPreviewFragment;
    private TextView leftTv;
    private boolean isInEditCloudState;
    private boolean isEnableUpdateRulerView;
    private boolean isAppEnableRotateScreen;
    private boolean isToast;
    private Dialog pwdDialog;
    private int currentPlayMode;
    private Disposable order;
    private Disposable refreshCameraInfo;
    private Disposable orderScerrnConnectStatus;

    @Override
    public void setVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        // With no listener, this builds a password dialog. With a listener, it only shows the
        // inline password panel, shows the wrong-password toast at most once, and reports failure
        // to the listener.
        if (fenrofenSetPwdDeviceListener == null) {
            pwdDialog = new Dialog(this);
            View contentView = getLayoutInflater().inflate(com.fenrofen.base.R.layout.dialog_video_pwd, null);
            TextView negativeButton = contentView
                    .findViewById(R.id.negativeButton);
            TextView positiveButton = contentView
                    .findViewById(R.id.positiveButton);
            final EditText etPassword = contentView
                    .findViewById(R.id.et_password);

            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {

                        // A password is accepted only when its trimmed length is 8 to 20 and
                        // PasswordCheck.checkPwd passes. For example, "abc1234" (7 characters) is
                        // rejected here without being saved.
                        if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return false;
                        }
                        // The password is stored under the device serial, in both MMKV and
                        // CloudPwdHelper, before CloudDecKeyChanged is posted. This way
                        // subscribers that reload the key read the new value.
                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);

                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());

                        // The stored password is kept even when no player exists for the current
                        // page. The inline panel and the reconnect are only handled when a player
                        // is present.
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                // This reconnects with the last argument true, so the current page
                                // retries with the password just saved.
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                    return false;
                }
            });

            negativeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (fenrofenSetPwdDeviceListener != null) {
                        fenrofenSetPwdDeviceListener.onFailed();
                    }
                    CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                    // This clears the flag so that a later failure in the inline-panel path does
                    // not show the wrong-password toast.
                    isToast = false;
                    pwdDialog.dismiss();
                }
            });
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = etPassword.getText().toString().trim();
                    if (!AppUtil.isNull2(password)) {
                        // The button applies the same checks and storage as the keyboard action
                        // above. Keep the two in step when changing the rules.
                        if (password.length() < 8 || password.length() > 20 || !PasswordCheck.checkPwd(password)) {
                            CommonUtils.showToast(getString(R.string.tip_valid_pwd));
                            return;
                        }

                        MMKVUtil.addDeleteList(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum());
                        MMKVUtil.setData(MMKVUtil.DEVICE_VIDEO_PASSWORD + presenter.getCameraInfo().getSnNum(), password);
                        CloudPwdHelper.savePwd(presenter.getCameraInfo().getSnNum(), password);

                        RxBus.getInstance().post(new RxEvent.CloudDecKeyChanged());

                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(getCurrentPosition());
                        if (playVideoMode != null) {
                            ll_input_pwd.setVisibility(View.GONE);
                            if (fenrofenSetPwdDeviceListener != null) {
                                fenrofenSetPwdDeviceListener.onSuccess(password);
                            } else {
                                playVideoMode.connectDevice(presenter.getCameraInfo(), getPlayMode(getCurrentPosition()), true);
                            }
                        }
                        CommonUtils.hideKeyBoard(SingleVideoPlayActivity.this, etPassword);
                        pwdDialog.dismiss();
                    } else {
                        showToast(getString(R.string.toast_null_password));
                    }
                }
            });

            // Focus and the soft keyboard are requested 200 ms later so the dialog window is
            // already showing when focus is requested.
            etPassword.postDelayed(() -> {
                // 设置可获得焦点
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                // 请求获得焦点
                etPassword.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPassword, 2);
            }, 200);

            // The dialog cannot be cancelled from outside. It closes only through the cancel
            // button or an accepted password, and both paths hide the keyboard first.
            pwdDialog.setCancelable(false);
            Window window = pwdDialog.getWindow();

            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);

            pwdDialog.setContentView(contentView);
            pwdDialog.show();
        } else {
            ll_input_pwd.setVisibility(View.VISIBLE);
            if (isToast) {
                showToast(getString(R.string.device_setting_video_encryption_wrong_pwd));
                isToast = false;
            }
            if (fenrofenSetPwdDeviceListener != null) {
                fenrofenSetPwdDeviceListener.onFailed();
            }
        }
    }

    @Override
    public void showHideCloudVideoEncrypted(boolean isShow) {
        // Only the cloud playback page (position 2) shows the encrypted overlay. Calls made while
        // another page is current are ignored.
        if (getCurrentPosition() != 2) return;
        if (isShow) {
            // A black foreground covers the video so no frame shows while the video is encrypted.
            video_view.setForeground(new ColorDrawable(Color.BLACK));
        }
        cloudEncryptedLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCloudVideoPwdDialog(FenrofenSetPwdDeviceListener fenrofenSetPwdDeviceListener) {
        if (getCurrentPosition() != 2) return;
        new InputPwdDialog(SingleVideoPlayActivity.this, fenrofenSetPwdDeviceListener).show();
    }

    @Override
    public void refreshAlarmMsgList() {
        if (getCurrentPosition() != 2) return;
        BasePlayFragment fragment = presenter.getPlayModeAdapter().
                getItem(getCurrentPosition());
        if (fragment instanceof PlaybackCloudFragmentNew) {
            // The fragment refresh is posted to the UI thread, so it touches views there whatever
            // thread the presenter calls from.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((PlaybackCloudFragmentNew) fragment).refreshAlarmMsgList();
                }
            });
        }

    }

    private VideoSpeedPopupWindow videoPlaySpeed;

    private void showVideoSpeedWindow(final int playMode, View anchorView) {
        // 2: cloud playback, 1: device playback
        if (playMode == 2) {
            final PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            final double[] speedValue = new double[]{1, 2, 4};
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speedValue, playVideoMode.getVideoSpeed(),
                    new VideoSpeedPopupWindow.OnSpeedClickListener() {
                        @Override
                        public void onSpeedClick(double value) {
                            // The toolbar speed label is updated only when the player accepts the
                            // new speed. A rejected speed is only logged.
                            boolean isSuccess = playVideoMode.setVideoSpeed(value);
                            if (!isSuccess) {
                                Logger.e("videoPlay", "TYPE_PLAYBACK_CLOUD set speed err!");
                                return;
                            }
                            getCurrentPlayToolFragment(playMode).updateSpeedView(value);
                        }
                    });
            videoPlaySpeed.show(anchorView);
        } else if (playMode == 1) {
            final PlayVideoMode playVideoMode = presenter.getPlayVideoMode(playMode);
            final double[] speedValue = FenrofenDeviceUtil.getSupportPlaybackSpeed(presenter.getCameraInfo());
            videoPlaySpeed = new VideoSpeedPopupWindow(this, speedValue, playVideoMode.getVideoSpeed(),
                    new VideoSpeedPopupWindow.OnSpeedClickListener() {
                        @Override
                        public void onSpeedClick(double value) {
                            boolean isSuccess = playVideoMode.setVideoSpeed(value);
                            if (!isSuccess) {
                                Logger.e("videoPlay", "TYPE_PLAYBACK set speed err!");
                                return;
                            }
                            getCurrentPlayToolFragment(playMode).updateSpeedView(value);
                        }
                    });
            videoPlaySpeed.show(anchorView);
        }
    }

    private boolean hideVideoSpeedWindow() {
        if (videoPlaySpeed != null && videoPlaySpeed.isShowing()) {
            videoPlaySpeed.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onSpeedClick(View anchorView, final int playMode) {
        // 过滤非当前播放器的click事件
        if (playMode != getCurrentPosition()) return;

        // A tap while the window is open closes it, so the button toggles the window.
        if (hideVideoSpeedWindow()) {
            return;
        }
        showVideoSpeedWindow(playMode, anchorView);
    }

    /**
     * While the cloud list is being edited, screen rotation and ruler updates are off, and the
     * back and submit buttons are replaced by a cancel text.
     */
    public void showEdit() {
        isInEditCloudState = true;
        isAppEnableRotateScreen = false;
        isEnableUpdateRulerView = false;
        // The cancel text view is looked up and wired only once. hideEdit relies on it being set
        // here first.
        if (leftTv == null) {
            leftTv = findViewById(R.id.tv_left);
            leftTv.setText(R.string.com_cancel);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEdit();
                    // Cancelling also posts EditCancel(0) so listeners can leave their edit state.
                    RxBus.getInstance().post(new RxEvent.EditCancel(0));
                }
            });
        }
        ivBack.setVisibility(View.GONE);
        ivSubmit.setVisibility(View.GONE);
        leftTv.setVisibility(View.VISIBLE);
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(false);
        }
    }

    /**
     * Each subscription is kept in a field so stopListenShowOrder can dispose it. Calling this
     * twice without stopping would leave the earlier subscriptions running.
     */
    private void listenShowOrder() {
        order = RxBus.getInstance().toObservable(RxEvent.ReSetConnect.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ReSetConnect>() {
                    @Override
                    public void accept(RxEvent.ReSetConnect evt) throws Exception {
                        // The stop result is ignored in both callbacks.
                        presenter.getDeviceController().stopConnect(new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String object) {

                            }

                            @Override
                            public void onFailed(String errMsg) {

                            }
                        });
                    }
                });
        refreshCameraInfo = RxBus.getInstance().toObservable(RxEvent.RefreshCameraInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.RefreshCameraInfo>() {
                    @Override
                    public void accept(RxEvent.RefreshCameraInfo evt) throws Exception {
                        Logger.i("refreshCameraInfo", "refreshCameraInfo get");
                        CameraInfo cameraInfo = evt.cameraInfo;

                        // The presenter may be gone or the event may carry no camera, and either
                        // case is skipped.
                        if (presenter == null || cameraInfo == null) {
                            return;
                        }
                        presenter.setCameraInfo(cameraInfo);
                        Logger.i("refreshCameraInfo", "refreshCameraInfo CameraInfo evt=" + cameraInfo.getEvt());
                        PlayVideoMode playVideoMode = presenter.getCurPlayMode(2);
                        if (playVideoMode != null) {
                            Logger.i("refreshCameraInfo", "refreshCameraInfo set");
                            ((PlaybackCloudControlMode) playVideoMode).setHistoryEventEnable(bundle.getLong("historyEventEnable", 0));
                        }
                    }
                });

        orderScerrnConnectStatus = RxBus.getInstance().toObservable(MqttScreenConnectStatusBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MqttScreenConnectStatusBean>() {
                    @Override
                    public void accept(MqttScreenConnectStatusBean mqttScreenConnectStatusBean) throws Exception {
                        // Only messages with id "261" are handled. Status 1 shows the
                        // screen-connection dialog, and any other status dismisses it.
                        if (mqttScreenConnectStatusBean.getMsgid().equals("261")) {
                            if (mqttScreenConnectStatusBean.getStatus() == 1) {
                                showScreenConnectStatusDialog();
                            } else {
                                dismissScreenConnectStatusDialog();
                            }
                        }

                    }
                });
    }

    private void stopListenShowOrder() {
        if (order != null) {
            order.dispose();
        }
        if (refreshCameraInfo != null) {
            refreshCameraInfo.dispose();
        }
        // Disposing an already disposed Disposable does nothing, so this is safe to call more than
        // once.
        if (orderScerrnConnectStatus != null && !orderScerrnConnectStatus.isDisposed()) {
            orderScerrnConnectStatus.dispose();
        }

    }

    /**
     * This restores the state that showEdit changed and must only run after showEdit, because
     * leftTv is created there.
     */
    public void hideEdit() {
        BasePlayToolFragment playToolFragment = getCurrentPlayToolFragment(2);
        if (playToolFragment != null) {
            playToolFragment.showHideChangeScreenBtn(true);
        }
        leftTv.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        // UI type 15 keeps the submit button hidden after editing ends.
        if (CustomUiManager.getUIType() == 15) {
            ivSubmit.setVisibility(View.GONE);
        } else {
            ivSubmit.setVisibility(View.VISIBLE);
        }
        isInEditCloudState = false;
        isAppEnableRotateScreen = true;
        isEnableUpdateRulerView = true;
    }

    private int currentSoundTouchType;

    @Override
    public int getSoundTouchType() {
        return currentSoundTouchType;
    }

    /**
     * The intercom parameter and the sound-touch type share one field, so getSoundTouchType
     * returns the last value set here.
     */
    @Override
    public void setTwoWayIntercomParameter(int parameter) {
        currentSoundTouchType = parameter;
    }

    @Override
    public void updateSwitchCloudVersionView(boolean isShow) {
        //隐藏和显示升级云空间按钮view
        BasePlayFragment fragment = presenter.getPlayModeAdapter().
                getItem(presenter.getTitleArray(this).length - 1);
        if (fragment instanceof PlaybackCloudFragmentNew) {
            ((PlaybackCloudFragmentNew) fragment).updateSwitchCloudVersionView(isShow, 2);
        }
    }

    @Override
    public void setFastForwardView(boolean isShow) {
        // This only applies on the cloud page. There, currenToolFragment must already be set.
        if (getCurrentPosition() == 2) {
            currenToolFragment.showSpeedView(isShow);
        }
    }

    @Override
    public void callbackVideoInfo(int playMode, String info) {
        // Video info from a player that is not the current play mode is dropped.
        if (currentPlayMode == playMode) {
            showVideoInfo(info);
        }
    }

    @Override
    public void enterFeedSet(int sleepStatus) {
        Bundle bun = new Bundle();
        bun.putSerializable("cameraInfo", presenter.getCameraInfo());
        List<SingleTimeInfo> list = stringToTimeList();

        // With sleepStatus 0 the feed-time list opens directly. Otherwise, an empty plan opens the
        // add screen with a default entry instead.
        if (sleepStatus == 0) {
            start2Activity(PetFeedTimeActivity.class);
        } else {
            if (list == null || list.size() <= 0) {
                // The default entry is 00:00, disabled, count 1, with messages off. It is started
                // for result with request code 28.
                SingleTimeInfo singleTimeInfo = new SingleTimeInfo();
                singleTimeInfo.setTime("00:00");
                singleTimeInfo.setEnable(false);
                singleTimeInfo.setCount(1);
                singleTimeInfo.setMsg_enable(false);
                Intent it = new Intent();
                it.setClass(this, PetFeedTimeAddActivity.class);
                bun.putSerializable("SleepTimeInfo", singleTimeInfo);
                bun.putBoolean("isAddMode", true);
                it.putExtras(bun);
                startActivityForResult(it, 28);
            } else {
                start2Activity(PetFeedTimeActivity.class);
            }
        }
    }

    /**
     * This never returns null from the paths shown here. It returns an empty list when there are
     * no cached params, the plan string is empty, or parsing throws.
     */
    public List<SingleTimeInfo> stringToTimeList() {
        List<SingleTimeInfo> timeList = new ArrayList<>();
        DeviceParams params = presenter.getCachedDeviceParams();
        if (params == null) return timeList;
        String sleepTime = params.getPetFeedPlanList();
        if (TextUtils.isEmpty(sleepTime)) return timeList;
        try {
            BaseJSONArray array = new BaseJSONArray(sleepTime);
            timeList = JsonUtil.getSingleTimeInfos(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeList;
    }

    @Override
    public void setRelayOnView(boolean isChange) {

        // Relay state is pushed to both the live page (item 0) and the preview toolbar, so the two
        // stay in step.
        BasePlayFragment fragmentCache = presenter.getPlayModeAdapter().getItem(0);
        if (fragmentCache instanceof LiveFragment) {
            LiveFragment player = (LiveFragment) fragmentCache;
            player.setRelayEnable(isChange);
        }

        if (mPreviewFragment instanceof PreviewToolFragment) {
            PreviewToolFragment player = (PreviewToolFragment) mPreviewFragment;
            player.setRelayEnable(isChange);
        }
    }


}
