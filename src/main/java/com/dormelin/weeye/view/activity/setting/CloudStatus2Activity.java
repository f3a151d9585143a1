/*
 * Shows the cloud storage state of one camera and lets the user try, buy or activate the service
 * and turn cloud upload on or off. The camera and an optional device controller arrive as intent
 * extras. initData reads them, then initView lays out the screen and calls getCloudServiceInfo,
 * whose success callback stores the service info and calls updateCloudStatus to draw the state
 * chosen by cloudStatus. When cloudStatus is 3, updateCloudStatus also starts getUploadStatus, and
 * device parameter callbacks reach the views through mHandler messages. Trial, activation and a
 * paid plan each set cloudStatus to 3, wait, refresh the device list over RxBus and fetch the
 * service info again, and finish returns the camera info to the caller.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ScreenUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudServiceInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ICloudServiceCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CloudStatus2Activity extends BaseActivity {

    @BindView(R.id.iv_cloud_status)
    ImageView iv_cloud_status;
    @BindView(R.id.tv_cloud_status)
    TextView tv_cloud_status;
    @BindView(R.id.tv_cloud_operation)
    TextView tv_cloud_operation;
    @BindView(R.id.tv_activation_code)
    TextView tv_activation_code;
    @BindView(R.id.tv_activation)
    TextView tv_activation;
    @BindView(R.id.tv_buy_cloud)
    TextView tv_buy_cloud;
    @BindView(R.id.cloud_view)
    View cloudView;
    @BindView(R.id.loading_upload_video)
    ImageView loading_upload_video;
    @BindView(R.id.sb_upload_cloud)
    SwitchButton sb_upload_cloud;
    @BindView(R.id.ll_cloud_ex_tip)
    View ll_cloud_ex_tip;
    @BindView(R.id.ll_cloud_upload)
    View ll_cloud_upload;
    @BindView(R.id.tv_or)
    TextView tv_or;
    @BindView(R.id.status_img)
    ImageView status_img;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.validity_tv)
    TextView validity_tv;
    @BindView(R.id.nickname_tv)
    TextView nickname_tv;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.iv_try_day)
    ImageView ivTryDay;

    /**
     * Camera this screen shows, read from the cameraInfo extra. Its device ID keys every service
     * request, and its cloud status is set to 3 here and returned through finish.
     */
    private CameraInfo mCameraInfo;
    private DeviceParams mDeviceParams;
    private CloudServiceInfo mCloudServiceInfo;
    /**
     * Status code copied from the camera in initData. updateCloudStatus and getStateAndDate branch
     * on values 1 to 4, and it stays 0 when no camera extra was given.
     */
    private int cloudStatus;
    private int cloudSupport;
    /**
     * Original text colors of tv_cloud_status, saved in initView before any branch recolors it, so
     * updateCloudStatus can restore them on each redraw.
     */
    private ColorStateList statusTextColors;
    /**
     * Spinner frames on loading_upload_video. It is reassigned each time dialog_anim is set, and
     * stopped when the upload status result arrives.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Comes from the deviceController extra, or is built from mCameraInfo on first need.
     * getUploadStatus installs it on FenrofenUser.
     */
    private FenrofenDeviceController deviceController;
    /**
     * Kept in a field so the confirm lambda of the activation dialog can read the typed code from
     * the dialog it belongs to.
     */
    private CustomInputDialog customInputDialog;
    /**
     * Created once in requestActive and reused for later activations. It is posted on myHandler,
     * which onDestroy clears.
     */
    private DelayRunnable delayRunnable;
    private MyHandler myHandler;

    /**
     * Message codes handled by mHandler. The upload-setting success message carries the requested
     * value in obj.
     */
    private final int MSG_GET_DEVICE_STATUS_SUCCESS = 1002;
    private final int MSG_GET_DEVICE_STATUS_FAILED = 1003;
    private final int MESSAGE_SETTING_UPLOAD_CLOUD_SUCCESS = 1017;
    private final int MESSAGE_SETTING_UPLOAD_CLOUD_FAILED = 1018;

    /**
     * Built during activity construction with the current thread's looper, so messages are handled
     * on the main thread and SDK callbacks send messages here instead of touching views. Returning
     * false lets Handler fall through to its own empty handleMessage.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after finish() are dropped, so no views of a closing screen are
            // changed.
            if (isFinishing()) {
                return false;
            }

            if (mHandler == null) {
                return false;
            }

            switch (msg.what) {
                case MSG_GET_DEVICE_STATUS_SUCCESS:
                    ll_cloud_upload.setVisibility(View.VISIBLE);
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    loading_upload_video.setVisibility(View.GONE);
                    sb_upload_cloud.setVisibility(View.VISIBLE);
                    // The switch shows the stored value, where 1 means on and any other value off.
                    setSwitch(sb_upload_cloud, mDeviceParams.getCloudUploadEnable() == 1 ? true : false);
                    break;
                case MSG_GET_DEVICE_STATUS_FAILED:
                    animationDrawable.stop();
                    // The retry icon replaces the spinner and becomes clickable, so a tap reaches
                    // the loading_upload_video case of onViewClicked and starts the query again.
                    loading_upload_video.setImageResource(R.drawable.img_set_refresh);
                    loading_upload_video.setClickable(true);
                    CommonUtils.showToast(getString(R.string.toast_connect_fail));
                    break;
                case MESSAGE_SETTING_UPLOAD_CLOUD_SUCCESS:
                    dismissLoading();
                    showToast(R.string.toast_set_success);
                    // Only a confirmed change is written into mDeviceParams. msg.obj holds the
                    // boxed enable value (0 or 1) set in setCloudUploadEnable.
                    mDeviceParams.setCloudUploadEnable((int) msg.obj);
                    break;
                case MESSAGE_SETTING_UPLOAD_CLOUD_FAILED:
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                    // On failure the switch is put back to the last stored value, undoing the
                    // user's toggle.
                    setSwitch(sb_upload_cloud, mDeviceParams.getCloudUploadEnable() == 1 ? true : false);
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUiManager.setCloudView(this);
        // Views are bound only after CustomUiManager.setCloudView, and before initView, which
        // reads the bound fields.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData runs first because initView ends with getCloudServiceInfo, which reads the
        // device ID of mCameraInfo.
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the fields stay null and cloudStatus stays 0.
        if (extras == null) {
            return;
        }
        mCameraInfo = (CameraInfo) extras.getSerializable("cameraInfo");
        // May be absent. In that case getUploadStatus and setCloudUploadEnable build a controller
        // from mCameraInfo.
        deviceController = (FenrofenDeviceController) extras.getSerializable("deviceController");
        if (mCameraInfo != null) {
            cloudStatus = mCameraInfo.getCloudStatus();
            Logger.i(TAG, "cloudStatus-" + cloudStatus + "; name: " + mCameraInfo.getDeviceName() + "; " + mCameraInfo.getDeviceID());
        }

    }

    @Override
    public void initView() {
        //默认隐藏，等状态判断后再显示
        cloudView.setVisibility(View.GONE);
        // Both sections stay hidden until the first service info response decides what to show.
        ll_cloud_upload.setVisibility(View.GONE);
        statusTextColors = tv_cloud_status.getTextColors();

        setTitle(getString(R.string.cloud_storage_service));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.cloud_pay_my_order));
        //按"我的订单"文本的实际宽度设置title的padding
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The title bar has not been laid out yet, so the text is measured with an UNSPECIFIED
        // spec to get its natural width.
        rightText.measure(measuredSpec, measuredSpec);
        int rightTextSize = rightText.getMeasuredWidth();
        // Worked example: a right text 200 px wide and 48 dp at density 3 (144 px) give a left
        // title padding of 56 px.
        title.setPadding(rightTextSize - DisplayUtil.dpToPx(this, 48), 0, 0, 0);

        // A flag value of 1 from CustomUiManager shows the control and any other value hides it.
        // updateCloudStatus may change these again by status.
        if (CustomUiManager.getShowCloudStorageActivationCode(this) == 1) {
            tv_activation_code.setVisibility(View.VISIBLE);
        } else {
            tv_activation_code.setVisibility(View.GONE);
        }
        if (CustomUiManager.getShowCloudStorageBuyBtn(this) == 1) {
            tv_cloud_operation.setVisibility(View.VISIBLE);
        } else {
            tv_cloud_operation.setVisibility(View.GONE);
        }

        sb_upload_cloud.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only changes while the switch is enabled send a request. setCloudUploadEnable
            // reports back through mHandler.
            if (sb_upload_cloud.isEnabled()) {
                setCloudUploadEnable(isChecked ? 1 : 0);
            }
        });

        getCloudServiceInfo();

    }

    /**
     * 获取云存储信息
     */
    private void getCloudServiceInfo() {
        // Called from initView and again after trial, activation or payment. Each success redraws
        // the whole card from the fresh info.
        FenrofenUser.getInstance().getCloudServiceInfo(mCameraInfo.getDeviceID(), new ICloudServiceCallback() {
            @Override
            public void onSuccess(CloudServiceInfo cloudServiceInfo) {
                Logger.i(TAG, "CloudStorage--获取云存储信息成功");
                // The response can arrive after the user left, so a closing activity ignores it.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // Hides the loading shown by the trial, activation, payment or DelayRunnable
                // paths. The first call from initView shows none of its own.
                dismissLoading();
                mCloudServiceInfo = cloudServiceInfo;
                setLeftIcon(mCloudServiceInfo.getStorageTime());
                updateCloudStatus();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger.i(TAG, "CloudStorage--获取云存储信息失败：" + errorCode + errorMessage);
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                dismissLoading();
                showToast(errorMessage);
            }
        });
    }

    /**
     * Picks the badge for a storage time of 3, 7 or 30. Any other value leaves ivTryDay visible
     * with no image, since drawable stays null.
     */
    private void setLeftIcon(int time) {
        ivTryDay.setVisibility(View.VISIBLE);
        Drawable drawable = null;
        switch (time) {
            case 3:
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_cycle_3day);
                break;
            case 7:
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_cycle_7day);
                break;
            case 30:
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_cycle_30day);
                break;
            default:
                break;
        }
        ivTryDay.setImageDrawable(drawable);
    }

    /**
     * Redraws the status card from cloudStatus and mCloudServiceInfo. It first resets the icon,
     * text color and text to the unopened state, so a redraw after a status change starts clean;
     * for example, the color set for status 4 does not stay.
     */
    private void updateCloudStatus() {
        cloudView.setVisibility(View.VISIBLE);
        iv_cloud_status.setImageResource(R.drawable.ic_cloud_disabled);
        tv_cloud_status.setTextColor(statusTextColors);
        tv_cloud_status.setText(getString(R.string.cloud_service_status_unopened));

        // Keeps the card at a 376:670 height-to-width ratio of the screen width minus 40 dp. For a
        // 1080 px screen at density 3: (1080 - 120) * 376 / 670 = 538 px. Multiplying before
        // dividing keeps integer precision.
        int cloudH = (ScreenUtils.getScreenWidth(this) - AppUtil.dp2px(this, 40)) * 376 / 670;
        ViewGroup.LayoutParams layoutParams = cloudView.getLayoutParams();
        layoutParams.height = cloudH;
        cloudView.setLayoutParams(layoutParams);

        // Status 1 hides the activation code entry, and the operation button shows the offer text
        // from getTryTime whatever the buy-button flag is. A tap on it then goes to
        // freeTrialCloudService.
        if (cloudStatus == 1) {
            tv_activation_code.setVisibility(View.GONE);
            tv_cloud_status.setText(R.string.device_cloud_nonactivated);
            tv_cloud_operation.setText(getTryTime());
            tv_cloud_operation.setVisibility(View.VISIBLE);
            ll_cloud_ex_tip.setVisibility(View.VISIBLE);
        } else if (cloudStatus == 2) {
            tv_cloud_status.setText(R.string.device_cloud_nonactivated);
            tv_cloud_operation.setText(R.string.device_cloud_buy_now);
            ll_cloud_ex_tip.setVisibility(View.GONE);
            if (CustomUiManager.getShowCloudStorageBuyBtn(this) == 1) {
                tv_cloud_operation.setVisibility(View.VISIBLE);
            } else {
                tv_cloud_operation.setVisibility(View.GONE);
            }
            if (CustomUiManager.getCustomUiType(this) == 2) {
                tv_cloud_operation.setTextColor(getResources().getColor(R.color.font_light));
            }
        } else if (cloudStatus == 3) {
            ll_cloud_ex_tip.setVisibility(View.GONE);
            iv_cloud_status.setImageResource(R.drawable.ic_cloud_enabled);
            // The due date is a millisecond timestamp from the service info, formatted as
            // year/month/day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            String format = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
            tv_cloud_status.setText(format + getString(R.string.device_cloud_expire));
            tv_cloud_operation.setText(R.string.cloud_service_buy);
            if (CustomUiManager.getShowCloudStorageBuyBtn(this) == 1) {
                tv_cloud_operation.setVisibility(View.VISIBLE);
            } else {
                tv_cloud_operation.setVisibility(View.GONE);
            }
        } else if (cloudStatus == 4) {
            ll_cloud_ex_tip.setVisibility(View.GONE);
            iv_cloud_status.setImageResource(R.drawable.ic_cloud_disabled);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            String format = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
            if (CustomUiManager.getCustomUiType(this) != 2) {
                tv_cloud_status.setTextColor(Color.parseColor("#ED5144"));
            }
            tv_cloud_status.setText(format + getString(R.string.device_cloud_expired));
            tv_cloud_operation.setText(R.string.cloud_service_buy);
            if (CustomUiManager.getShowCloudStorageBuyBtn(this) == 1) {
                tv_cloud_operation.setVisibility(View.VISIBLE);
            } else {
                tv_cloud_operation.setVisibility(View.GONE);
            }
        }
        // Values outside 1 to 4 match none of the branches above and keep the unopened state. Only
        // status 3 shows the upload section; any other status hides it and skips the device query.
        if (cloudStatus == 3) {
            //当该设备云存储开启后，需要判断上传开关是否开启了
            ll_cloud_upload.setVisibility(View.VISIBLE);
            loading_upload_video.setVisibility(View.VISIBLE);
            loading_upload_video.setClickable(false);
            sb_upload_cloud.setVisibility(View.GONE);
            // The cast needs the view's current drawable to be an AnimationDrawable, so
            // dialog_anim is set back before casting, as in the retry path.
            loading_upload_video.setImageResource(R.drawable.dialog_anim);
            animationDrawable = (AnimationDrawable) loading_upload_video.getDrawable();
            animationDrawable.start();
            // getUploadStatus answers through mHandler, which stops this animation and shows
            // either the switch or a retry icon.
            getUploadStatus();
            if (CustomUiManager.getCustomUiType(this) == 2) {
                cloudView.setBackground(getResources().getDrawable(R.drawable.bg_cloud_status));
                tv_cloud_operation.setTextColor(getResources().getColor(R.color.color_main));
                ivChange.setImageResource(R.drawable.bg_cloud_status_change);
            }
        } else {
            ll_cloud_upload.setVisibility(View.GONE);
            if (CustomUiManager.getCustomUiType(this) == 2) {
                cloudView.setBackground(getResources().getDrawable(R.drawable.bg_cloud_status_d));
                tv_cloud_operation.setTextColor(getResources().getColor(R.color.font_light));
                ivChange.setImageResource(R.drawable.bg_cloud_status_d_change);
            }
        }
        // A new listener replaces the old one on each redraw. It opens the same activation code
        // dialog as tv_activation_code.
        ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtil reports as a double click are ignored, so a quick
                // repeat does not open a second dialog.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                customInputDialog = CommonUtils.showInputDlg(CloudStatus2Activity.this, getString(R.string.alert_tips), getString(R.string.device_cloud_activation_please),
                        getString(R.string.alert_siren_activate), (dialog, which) -> {
                            Logger.i("====>激活码", customInputDialog.getMessage());
                            // An empty code keeps the dialog open with a toast. A non-empty one
                            // closes it and goes to requestActive.
                            if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                                CommonUtils.showToast(R.string.device_cloud_activation_empty);
                            } else {
                                dialog.dismiss();
                                requestActive(customInputDialog.getMessage());
                            }
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, true);
            }
        });

        // 埋点
        String[] strings = getStateAndDate();
        // Records the state code and date from getStateAndDate, with the device ID, each time the
        // card is drawn.
        EventRecorder.recordActionGetCloudStorageState(strings[0], strings[1], mCameraInfo.getDeviceID());
    }

    /**
     * 返回免费试用时长
     */
    private String getTryTime() {
        String strPeriod = "";
        // Unit "M" and "Y" pick month and year strings, and "D" and any other unit fall to days. A
        // count above 1 takes the plural string: unit "D" with 7 formats cloud_service_days with
        // 7, and that result is then placed into cloud_service_try.
        String unit = mCloudServiceInfo.getTryUnit();
        int time = mCloudServiceInfo.getTryTime();

        switch (unit) {
            case "M":
                strPeriod = (time > 1) ? String.format(Locale.CHINA, getString(R.string.cloud_service_months), time) :
                        String.format(Locale.CHINA, getString(R.string.cloud_service_month), time);
                break;
            case "Y":
                strPeriod = (time > 1) ? String.format(Locale.CHINA, getString(R.string.cloud_service_years), time) :
                        String.format(Locale.CHINA, getString(R.string.cloud_service_year), time);
                break;
            case "D":
            default:
                strPeriod = (time > 1) ? String.format(Locale.CHINA, getString(R.string.cloud_service_days), time) :
                        String.format(Locale.CHINA, getString(R.string.cloud_service_day), time);
                break;
        }
        return String.format(Locale.CHINA, getString(R.string.cloud_service_try) + "", strPeriod);
    }

    /**
     * 免费试用云服务
     */
    private void freeTrialCloudService() {
        // Without a network connection no loading is shown and nothing is sent.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }

        showLoading();
        FenrofenUser.getInstance().freeTrialCloudService(mCameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "CloudStorage--免费试用成功");
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // The screen and the shared camera object switch to status 3 at once, before the
                // server info is fetched again.
                cloudStatus = 3;
                mCameraInfo.setCloudStatus(3);
                Handler handler = new Handler();
                // After one second the device list is refreshed over RxBus, and the info is
                // fetched again only if the activity is still open. Loading stays shown until that
                // fetch answers. This handler is not cleared in onDestroy, hence the check inside
                // the runnable.
                handler.postDelayed(() -> {
                    refreshDeviceList();
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    getCloudServiceInfo();
                }, 1000);

                String[] strings = getStateAndDate();
                // 1001 is passed as the result code on success, while failures pass the server's
                // errorCode.
                EventRecorder.recordActionTryOutCloudStorage(strings[0], strings[1], mCameraInfo.getDeviceID(), 1001);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Logger.i(TAG, "CloudStorage--免费试用失败：" + errorCode + errorMessage);
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                dismissLoading();
                showToast(errorMessage);

                String[] strings = getStateAndDate();
                EventRecorder.recordActionTryOutCloudStorage(strings[0], strings[1], mCameraInfo.getDeviceID(), errorCode);
            }
        });
    }

    /**
     * Maps cloudStatus 1 to 4 to state codes 0 to 3 for EventRecorder, with any other status
     * giving 0. Only status 3 adds the due date as year-month-day; other cases give an empty date.
     * For example, status 2 returns {"1", ""}.
     */
    private String[] getStateAndDate() {
        String date = "";
        int state = 0;
        switch (cloudStatus) {
            case 1:
                state = 0;
                break;
            case 2:
                state = 1;
                break;
            case 3:
                state = 2;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                date = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
                break;
            case 4:
                state = 3;
                break;
            default:
                break;
        }
        return new String[]{String.valueOf(state), date};
    }

    /**
     * Posts RefreshDevices(true) on RxBus for subscribers elsewhere to reload the device list.
     * This method does not wait for them.
     */
    public void refreshDeviceList() {
        Logger.i(TAG, "--->refreshDeviceList--RxBus");
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @OnClick({R.id.tv_right_text, R.id.tv_cloud_operation, R.id.loading_upload_video, R.id.tv_activation_code})
    public void onViewClicked(View view) {
        // A fresh intent and bundle are made for each tap. The bundle is handed to
        // showConfirmDialog on the paid path.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_right_text:
                //我的订单
                bundle.putSerializable("cameraInfo", mCameraInfo);
                intent.setClass(this, CloudOrderActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_cloud_operation:
                // Before service info has loaded, a tap shows a network error toast and disables
                // the button.
                if (mCloudServiceInfo == null) {
                    showToast(R.string.toast_network_error);
                    tv_cloud_operation.setEnabled(false);
                } else if (cloudStatus == 1) {
                    //免费试用
                    freeTrialCloudService();
                } else {
                    //确认后跳转付费页面
                    showConfirmDialog(bundle);
                }
                break;
            case R.id.loading_upload_video:
                // A retry tap turns clicks off again so the query is not started twice while it
                // runs, then restores the spinner and repeats the query.
                loading_upload_video.setClickable(false);
                loading_upload_video.setImageResource(R.drawable.dialog_anim);
                animationDrawable = (AnimationDrawable) loading_upload_video.getDrawable();
                animationDrawable.start();
                getUploadStatus();
                break;
            case R.id.tv_activation_code:
                // Same dialog as the ivChange listener in updateCloudStatus.
                customInputDialog = CommonUtils.showInputDlg(CloudStatus2Activity.this, getString(R.string.alert_tips), getString(R.string.device_cloud_activation_please),
                        getString(R.string.alert_siren_activate), (dialog, which) -> {
                            Logger.i("====>激活码", customInputDialog.getMessage());
                            if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                                CommonUtils.showToast(R.string.device_cloud_activation_empty);
                            } else {
                                dialog.dismiss();
                                requestActive(customInputDialog.getMessage());
                            }
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, true);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the user to confirm the device by name before opening CloudPlanActivity. On OK, the
     * price infos, currency symbol and code, and the camera go into the bundle, and request code
     * 40 is the one onActivityResult matches.
     */
    private void showConfirmDialog(Bundle bundle) {
        String deviceName = mCameraInfo.getDeviceName();
        int mainColor = getResources().getColor(R.color.color_main);
        // The device name is escaped and put into the HTML, under the dialog text.
        Spanned spanned = Html.fromHtml(getString(R.string.device_setting_cloud_buy_tip) + "<br /><b><big><font color=" + mainColor + ">" + TextUtils.htmlEncode(deviceName) + "</font></big></b>");
        CommonUtils.showDlg(this, getString(R.string.alert_tips), spanned, getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
            bundle.putSerializable("storageEvent", mCloudServiceInfo.getEventCloudPriceInfo());
            bundle.putSerializable("storageContinue", mCloudServiceInfo.getContinueCloudPriceInfo());
            bundle.putString("currencySymbol", mCloudServiceInfo.getCurrencySymbol());
            bundle.putString("currencyCode", mCloudServiceInfo.getCurrencyCode());
            bundle.putSerializable("cameraInfo", mCameraInfo);
            start2ActivityForResult(CloudPlanActivity.class, bundle, 40);
        }, getString(R.string.com_cancel), (dialog, which) -> {
            dialog.dismiss();
        }, true);
    }

    /**
     * 请求激活
     */
    private void requestActive(String actCode) {
        // On success the screen shows loading, takes status 3 and schedules DelayRunnable to
        // refresh and fetch the info. On error the toast text comes from
        // CommonUtils.getRequestDesc for the error code.
        FenrofenUser.getInstance().requestActive(actCode, mCameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "--->requestActive--1");
                showLoading();
                cloudStatus = 3;
                mCameraInfo.setCloudStatus(3);
                Logger.i(TAG, "--->requestActive--2");
                if (myHandler == null) {
                    myHandler = new MyHandler(CloudStatus2Activity.this);
                }
                if (delayRunnable == null) {
                    delayRunnable = new DelayRunnable(CloudStatus2Activity.this);
                }
                // The runnable is posted on myHandler after 5 * 1000 ms, so onDestroy can remove
                // it if the screen closes during the wait.
                myHandler.postDelayed(delayRunnable, 5 * 1000);
                Logger.i(TAG, "--->requestActive--3");
                EventRecorder.recordActionActiveCloudStorage(actCode, mCameraInfo.getDeviceID(), 1001);
                Logger.i(TAG, "--->requestActive--4");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(CommonUtils.getRequestDesc(CloudStatus2Activity.this, errorCode));
                EventRecorder.recordActionActiveCloudStorage(actCode, mCameraInfo.getDeviceID(), errorCode);
            }
        }, this);
    }

    /**
     * Runs after an activation. It refreshes the device list, then, while the activity held by the
     * weak reference is still open, shows loading and fetches the service info again.
     */
    private class DelayRunnable implements Runnable {
        WeakReference<CloudStatus2Activity> mWeakReference;

        DelayRunnable(CloudStatus2Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Logger.i(TAG, "--->requestActive--5");
            CloudStatus2Activity cloudStatusActivity = mWeakReference.get();
            refreshDeviceList();
            if (cloudStatusActivity == null || cloudStatusActivity.isDestroyed() || cloudStatusActivity.isFinishing()) {
                return;
            }
            showLoading();
            getCloudServiceInfo();
        }
    }

    /**
     * Used only to schedule DelayRunnable, so its pending callbacks can be removed as a group in
     * onDestroy.
     */
    private static class MyHandler extends Handler {
        WeakReference<CloudStatus2Activity> mWeakReference;

        MyHandler(CloudStatus2Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies with data are handled. For request 40, missing keys read as 0
        // from the bundle.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (requestCode == 40) {
                int from = bundle.getInt("home");
                int payStatus = bundle.getInt("payStatus");
                // When home is 1, the plan screen's data is passed on as this activity's result
                // and the activity closes. The overridden finish then sets its own result with the
                // camera info. The payStatus step still runs, and its delayed runnable returns
                // because the activity is finishing.
                if (from == 1) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                // After payment the screen takes status 3 at once and fetches the info again after
                // 5 s. Loading stays shown until that fetch answers.
                if (payStatus == 1) {
                    //支付成功后延时重新获取状态
                    cloudStatus = 3;
                    mCameraInfo.setCloudStatus(3);
                    showLoading();
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        getCloudServiceInfo();
                        refreshDeviceList();
                    }, 5000);
                }
            }
        }
    }

    /**
     * 获取上传视频开关状态
     */
    private void getUploadStatus() {
        // A controller from the extras is reused. Otherwise one is built from the camera once and
        // kept.
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(mCameraInfo);
        }
        // getDeviceParams acts on the controller set on FenrofenUser, so it must be set first.
        FenrofenUser.getInstance().setController(deviceController);
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Late answers after the screen closed are dropped. Otherwise the params are
                // stored before the message, so the handler can read them.
                if (mHandler == null || isViewClose()) {
                    return;
                }
                mDeviceParams = deviceParams;
                mHandler.sendEmptyMessage(MSG_GET_DEVICE_STATUS_SUCCESS);

            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                if (mHandler == null || isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MSG_GET_DEVICE_STATUS_FAILED);
            }
        });
    }

    /**
     * 设置云存储上传开关状态
     */
    private void setCloudUploadEnable(int enable) {
        // Loading is dismissed by the mHandler success or failure message.
        showLoading();
        if (deviceController == null) {
            deviceController = new FenrofenDeviceController(mCameraInfo);
        }
        // The request is sent only when FenrofenUser has a current camera.
        if (FenrofenUser.getInstance().getCameraInfo() != null) {
            FenrofenUser.getInstance().setCloudUploadEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mHandler == null || isViewClose()) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = MESSAGE_SETTING_UPLOAD_CLOUD_SUCCESS;
                    // enable is boxed to an Integer and read back with an int cast in mHandler.
                    message.obj = enable;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onFailed(int errorCode, String errorMessage) {
                    if (mHandler == null || isViewClose()) {
                        return;
                    }
                    mHandler.sendEmptyMessage(MESSAGE_SETTING_UPLOAD_CLOUD_FAILED);
                }
            });
        }
    }

    @Override
    public void finish() {
        // When the camera ends at status 3, RefreshCloudStatus is posted on RxBus with getSnNum().
        if (mCameraInfo != null && mCameraInfo.getCloudStatus() == 3) {
            RxBus.getInstance().post(new RxEvent.RefreshCloudStatus(mCameraInfo.getSnNum()));
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", mCameraInfo);
        intent.putExtras(bundle);
        // Each exit returns RESULT_OK with the current camera info, so the caller sees any status
        // change made here.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null does not cancel it; removeCallbacksAndMessages below drops a
        // pending DelayRunnable. Runnables posted on the plain Handlers in the trial and payment
        // paths are not removed, and they check isDestroyed themselves.
        if (delayRunnable != null) {
            delayRunnable = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }
}
