package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.elvifen.module_add_device.view.ScanAddDeviceActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.entity.app_bean.DataReminderBean;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    @BindView(R.id.ll_data_plan_date)
    LinearLayout ll_data_plan_date;

    @BindView(R.id.ll_rec)
    View ll_rec;
    private TextView mTvFinish;
    private ButtomFullDialogView stopPreviewDialog;
    private Bundle bundle;
    private boolean isFinish;
    private boolean isVideoStop;
    private int noOperationTime;
    private int noOperationTime2;
    private int MAX_NO_OPERATION_TIME;
    private boolean isSupportStop;
    private String key;
    private boolean isFromMessage;
    private Handler playHandler;
    private CustomDialog customDialogtest;
    private boolean isShowReminderTop;
    private DataReminderBean dataReminderBean;
    CustomDialog customDialog1;
    CustomDialog customDialog;
    private CustomDialog dialog6sCloud;
    private int currentPlayMode;
    @Inject
    SingleVideoPlayPresenter presenter;

    public void setStopPreviewDialog() {
        View stopView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        // Landscape swaps in its own layout. The portrait view inflated above is discarded.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            stopView = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(this, stopView, false);
        RelativeLayout rlTop = stopView.findViewById(R.id.rl_top);
        TextView tvStart = stopView.findViewById(R.id.tv_start);
        TextView tvContent = stopView.findViewById(R.id.tv_content);
        mTvFinish = stopView.findViewById(R.id.tv_finish);
        LinearLayout llNoPrompt = stopView.findViewById(R.id.ll_no_prompt);
        ImageView ivNoPrompt = stopView.findViewById(R.id.iv_no_prompt);
        // 4G and channel devices get other wording and no "don't prompt" option.
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            tvContent.setText(getString(R.string.com_to_stop_preview));
            llNoPrompt.setVisibility(View.GONE);
        } else {
            tvContent.setText(getString(R.string.com_to_stop_preview2));
            llNoPrompt.setVisibility(View.VISIBLE);
            if (isSupportStop) {
                ivNoPrompt.setImageResource(R.drawable.ic_mode_select);
            } else {
                ivNoPrompt.setImageResource(R.drawable.ic_mode_selected);
            }
            ivNoPrompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        // The toggle is saved under key and added to the MMKV delete list. The
                        // icon follows it: select when true, selected when false.
                        isSupportStop = !isSupportStop;
                        MMKVUtil.setData(key, isSupportStop);
                        MMKVUtil.addDeleteList(key);
                        if (isSupportStop) {
                            ivNoPrompt.setImageResource(R.drawable.ic_mode_select);
                        } else {
                            ivNoPrompt.setImageResource(R.drawable.ic_mode_selected);
                        }
                    }
                }
            });
        }
        // The cancel label starts at 10 seconds. mTvFinish is a field, not a local.
        mTvFinish.setText(getString(R.string.com_cancel) + " (10s)");
        tvStart.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                // Continuing restarts the second countdown at the full limit.
                noOperationTime2 = MAX_NO_OPERATION_TIME;
            }
        });
        mTvFinish.setOnClickListener(view -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                stopPreviewDialog.dismiss();
                finish();
            }
        });
        stopPreviewDialog.show();
    }

    private void showDataDialog(String message) {
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                message,
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    // Cancel closes the player only when the reminder status is 1.
                    // dataReminderBean must already be set before this dialog is shown.
                    if (dataReminderBean.getStatus() == 1) {
                        finish();
                    }
                    dialog.dismiss();
                }, false);
    }


    private void showDataGuideDialog(String traffic) {
        // Only for 4G cameras whose fme is not 1. Standard cards with evt2 above 0 get the
        // traffic-and-cloud text and an open-now button.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() != 1) {
            boolean isStandCard = SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID());
            String message = String.format(getString(R.string.service_free_traffic_received_tip), traffic);
            String setText1 = getString(R.string.com_i_see);
            if (isStandCard && presenter.getCameraInfo().getEvt2() > 0) {
                message = String.format(getString(R.string.service_free_traffic_and_cloud_received_tip), traffic);
                setText1 = getString(R.string.com_open_now);
            }
            // The shown flag is stored before the dialog opens, so the guide counts as shown even
            // if it is dismissed.
            PreferenceUtils.getInstance().setShowDataGuideDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
            DialogUtils.showConfirmDialog5(this, getString(R.string.privacy_policy_kind_tips), message, "", setText1, (dialog, which) -> {
                dialog.dismiss();
                if (isStandCard && presenter.getCameraInfo().getEvt2() > 0) {
                    Intent intent1 = new Intent(this, CloudServicePlanActivity.class);
                    // Writes into the shared bundle field, which must be non-null. Keys from
                    // earlier screens stay in the extras.
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 2);
                    bundle.putBoolean("formSetting", true);
                    bundle.putBoolean("showGuid", true);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }
            }, (dialog, which) -> {
                dialog.dismiss();
            });
        }

    }

    private void showDialogTime(int time) {
        // A time of zero or less falls back to 5.
        if (time <= 0) {
            time = 5;
        }
        customDialogtest = CommonUtils.showDlgTime(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.device_traffic_not_enough_data),
                getString(R.string.cloud_service_go_buy),
                (dialog, which) -> {
                    dialog.dismiss();
                    toRecharge();
                }, getString(R.string.com_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }, false, 0, time, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // The field is assigned only when showDlgTime returns, hence the null
                        // check.
                        if (customDialogtest != null) {
                            customDialogtest.dismiss();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    private void toRecharge() {
        // A fresh bundle that shadows the field, so only these three extras are sent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putInt("servicePackageType", 2);
        bundle.putBoolean("formSetting", true);
        // The SDK decides per device whether top-up goes to traffic management or to the cloud
        // plan page.
        if (SdkCacheUtil.getInstance().jumpToDataManager(presenter.getCameraInfo().getDeviceID())) {
            start2Activity(TrafficManagerActivity.class, bundle);
        } else {
            start2Activity(CloudServicePlanActivity.class, bundle);
        }
    }

    private void setStopTimeClear() {
        noOperationTime = 0;
        // The stop-prompt countdown restarts from the full limit, not from zero.
        noOperationTime2 = MAX_NO_OPERATION_TIME;
        if (customDialog1 != null && customDialog1.isShowing()) {
            customDialog1.dismiss();
        }
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        if (stopPreviewDialog != null && stopPreviewDialog.isShowing()) {
            stopPreviewDialog.dismiss();
        }
    }

    private void showUnLinkTip() {
        // The unlink tip applies only in play mode 0, with no voice talk, with recording hidden,
        // after a successful play, and while the IoT link is connected. In every other case the
        // timers and dialogs are cleared instead.
        if (currentPlayMode == 0 && presenter.getVoiceTalkTime() == 0 && ll_rec.getVisibility() == View.GONE && presenter.isPlaySuccess && FenrofenIotController.isConnected) {
            isVideoStop = true;
            stopPlay(0);
            // Pushes the counter past MAX_NO_OPERATION_TIME by 31. With a limit of 120 it becomes
            // 151. It stays there until the dialog's dismiss listener resets it to 0.
            noOperationTime = 31 + MAX_NO_OPERATION_TIME;
            // Playback is already stopped here. A tip that is still open is kept, so a second one
            // is never stacked.
            if (customDialog1 != null && customDialog1.isShowing()) {
                return;
            }
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog1 = CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.traffic_un_link_tip2),
                    getString(R.string.traffic_re_link),
                    (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null, true);
            // The dialog can be cancelled, and every dismissal resumes the preview and restarts
            // the idle count, including back and outside taps.
            customDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.onResumePreview();
                    noOperationTime = 0;
                }
            });
        } else {
            setStopTimeClear();
        }
    }

    private void getTrafficReminder(String uuid) {
        // The reminder banner is hidden before the request and shown again only through the
        // handler messages.
        isShowReminderTop = false;
        ll_data_plan_date.setVisibility(View.GONE);
        FenrofenUser.getInstance().getTrafficReminder(uuid, new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                // Set when the trial dialog is posted, so the device-parameter prompts are not
                // started in the same pass.
                boolean isShow = false;
                // The callback can arrive after the screen closes. Its result is then dropped, and
                // device parameters are not fetched.
                if (!isDestroyed() && !isFinishing()) {
                    if (!TextUtils.isEmpty(json)) {
                        dataReminderBean = GsonUtil.fromJson(json, DataReminderBean.class);
                        if (dataReminderBean.isReminder()) {
                            playHandler.sendEmptyMessage(8193);
                        } else if (dataReminderBean.getTrialType() == 1 && dataReminderBean.getStatus() == 0) {
                            isShow = true;
                            playHandler.sendEmptyMessage(8195);
                        }
                    }
                    if (!isShow) {
                        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                            getDeviceParams();
                        }
                    }
                }
            }

            // On error, 4G cameras still fetch device parameters. No lifecycle check is made here.
            @Override
            public void onError(int i, String s) {
                if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                    getDeviceParams();
                }
            }
        });
    }


    @Override
    public void showResetToAddDeviceDialog() {
        // Skipped when the view or activity is closing, since a dialog cannot be shown then.
        if (isViewClose() || isDestroyed() || isFinishing()) {
            return;
        }
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.com_reset_add_tip),
                getString(R.string.add_device),
                (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
                    bundle.putInt("DistributionType", DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(presenter.getCameraInfo().getDevTypeID()));
                    bundle.putString("ADD_DEVICE_RESET_STATUS", presenter.getCameraInfo().getSnNum());
                    // Type 2 devices go to series selection. Only the Arenti old-add flow uses the
                    // server-driven screen.
                    if (presenter.getCameraInfo().getDevTypeID() == 2) {
                        if (CustomUiManager.isFenrofen()) {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        } else if (CustomUiManager.isArentiOldAdd()) {
                            start2Activity(AddSeriesTypeByServerActivity.class, bundle);
                        } else {
                            start2Activity(AddSeriesTypeActivity.class, bundle);
                        }
                    } else if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
                        // 4G cameras override DistributionType with 3 and go to the scan screen.
                        bundle.putInt("DistributionType", 3);
                        start2ActivityForResult(ScanAddDeviceActivity.class, bundle, 59);
                    } else {
                        start2Activity(PowerOnActivity.class, bundle);
                    }
                    // The player always closes after navigation, whatever the branch.
                    finish();

                }, null, null, false);
    }



    private void getDeviceParams() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        boolean isCloudNormal = presenter.getCameraInfo().getCloudStatus() != 3;
        // When opened from a message, the cloud-status rule is replaced by a comparison of the
        // cloud end time with the current time.
        if (isFromMessage) {
            isCloudNormal = presenter.getCameraInfo().getCloudEndTime() < System.currentTimeMillis();
        }
        // Parameters are fetched only when lem is positive, or when the cloud tip could still be
        // due: evt and evt2 at least 1, the cloud check passing, and the per-device tip flag not
        // yet set.
        if (presenter.getCameraInfo().getLem() > 0 || (presenter.getCameraInfo().getEvt() >= 1 && isCloudNormal && presenter.getCameraInfo().getEvt2() >= 1 && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID()))) {
            FenrofenUser.getInstance().setCameraInfo(presenter.getCameraInfo());
            // Copied into a final local because the callback below cannot capture isCloudNormal,
            // which is reassigned.
            boolean finalCloud = isCloudNormal;
            FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // isFinish is checked before each dialog so none is opened on a screen that is
                    // closing.
                    if (!isFinish) {
                        if (presenter.getCameraInfo().getDis() > 0 && deviceParams != null && deviceParams.getScreenConnectStatus() == 1) {
                            showScreenConnectStatusDialog();
                        }
                    }
                    if (!isFinish) {
                        if (presenter.getCameraInfo().getLem() > 0) {
                            if (deviceParams != null && deviceParams.getPlugLowPowerMode() == 1) {
                                // Pet devices with pet equal to 2 get their own low-power dialog.
                                if (presenter.getCameraInfo().getPet() == 2) {
                                    CommonUtils.showPetFoodLowPowerDialog(SingleVideoPlayActivity.this);
                                } else {
                                    CommonUtils.showDlg(SingleVideoPlayActivity.this,
                                            getString(R.string.alert_tips),
                                            getString(R.string.com_baby_outline_alert),
                                            getString(R.string.com_ok),
                                            (dialog, which) -> {
                                                dialog.dismiss();
                                            }, getString(R.string.com_cancel), (dialog, which) -> {
                                                dialog.dismiss();
                                            }, true);
                                }
                            }
                        }
                    }
                    // True only when user info exists and the account is not the fixed demo
                    // account. Cloud tips are skipped otherwise.
                    boolean loginByAPP = FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("demo_user@example.com");
                    if (loginByAPP) {
                        // The cloud tip needs video upload off, the current user as master, and no
                        // earlier tip for this device.
                        if (deviceParams != null && deviceParams.getUploadVideo() == 0 && presenter.getCameraInfo().isMaster() && !MMKVUtil.getDataBool(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID())) {
                            if (presenter.getCameraInfo().getEvt2() > 0 && ((finalCloud && presenter.getCameraInfo().getEvt() > 0 && presenter.getCameraInfo().getCst() > 0) || (presenter.getCameraInfo().getEvt3() > 0 && (SdkCacheUtil.getInstance().isStandardCard(presenter.getCameraInfo().getDeviceID()) || CommonFunction.SHOW_6S_SWITCH == 1)))) {
                                // For these two source apps, devices without SD playback get the
                                // free-basic offer with a direct enable button instead of the plan
                                // page.
                                if (CommonFunction.SOURCEAPP == 84 || CommonFunction.SOURCEAPP == 98) {
                                    if (!FenrofenDeviceUtil.isSupportSdPlayback(presenter.getCameraInfo())) {
                                        show6sCloudDialog2();
                                    } else {
                                        show6sCloudDialog();
                                    }
                                } else {
                                    show6sCloudDialog();
                                }
                                // Set after either dialog is shown, so the tip appears at most
                                // once per device, whatever the user picks.
                                MMKVUtil.setData(MMKVUtil.CLOUD_ALERT_VIDEO_TIPS + presenter.getCameraInfo().getDeviceID(), true);
                            }

                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
    }

    private void show6sCloudDialog() {
        dialog6sCloud = CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.device_service_picture_to_video_tip),
                getString(R.string.com_go_to_try),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Records which device opened the cloud page.
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    Intent intent1 = new Intent(this, CloudServicePlanActivity.class);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    // 4G cameras with fme 0 open package type 2; all others open type 0. The
                    // shared bundle field is reused.
                    if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getFme() == 0) {
                        bundle.putInt("servicePackageType", 2);
                    } else {
                        bundle.putInt("servicePackageType", 0);
                    }
                    bundle.putBoolean("formSetting", true);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }, getString(R.string.com_ignore), (dialog, which) -> {
                    dialog.dismiss();
                }, true);
    }

    private void show6sCloudDialog2() {
        DialogUtils.showConfirmDialog6(this,
                getString(R.string.service_cloud_basic_free),
                getString(R.string.service_cloud_basic_open),
                "",
                getString(R.string.traffic_get),
                (dialog, which) -> {
                    // Loading is shown before the request. Both callbacks dismiss it and show a
                    // toast.
                    showLoading();
                    setUploadVideoEnable();
                    dialog.dismiss();
                }, null);
    }

    private void setUploadVideoEnable() {
        FenrofenUser.getInstance().setUploadVideoEnable(presenter.getCameraInfo().getSnNum(), true, new IStringResultCallback() {
            @Override
            public void onSuccess(String json) {
                dismissLoading();
                showToast(R.string.traffic_get_success);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(R.string.traffic_get_fail);
            }
        });
    }

}
