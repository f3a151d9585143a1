/*
 * Shows one camera's cloud storage state and lets the user start a free trial, enter an activation
 * code, buy a plan or switch cloud upload on and off. The status code comes from the CameraInfo in
 * the launching intent, while initView starts an asynchronous fetch of CloudServiceInfo whose
 * success drives setLeftIcon and updateCloudStatus. For status 3, updateCloudStatus also reads
 * device parameters through the controller registered on the FenrofenUser singleton, and SDK
 * callbacks hand their results to mHandler, which updates the switch and the loading icon. Trial,
 * activation and payment each set the status to 3 locally, wait five seconds, then fetch the
 * service info again. finish hands the current CameraInfo back to the caller as RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CloudStatusActivity extends BaseActivity {

    @BindView(R.id.iv_try_day)
    ImageView ivTryDay;

    @BindView(R.id.status_img)
    ImageView status_img;

    @BindView(R.id.status_tv)
    TextView status_tv;

    @BindView(R.id.nickname_tv)
    TextView nickname_tv;

    @BindView(R.id.validity_tv)
    TextView validity_tv;

    @BindView(R.id.tv_buy_cloud)
    TextView tv_buy_cloud;

    @BindView(R.id.tv_activation)
    TextView tv_activation;

    @BindView(R.id.loading_upload_video)
    ImageView loading_upload_video;

    @BindView(R.id.tv_or)
    TextView tv_or;

    @BindView(R.id.ll_cloud_upload)
    View ll_cloud_upload;

    @BindView(R.id.sb_upload_cloud)
    SwitchButton sb_upload_cloud;

    /**
     * Stays null until the first getCloudServiceInfo call succeeds; the buy button checks it
     * before opening the trial or purchase flow, and the date formatting for status 3 and 4 reads
     * its due date.
     */
    private CloudServiceInfo mCloudServiceInfo;
    private CameraInfo mCameraInfo;
    /**
     * cloudStatus is read from the intent's CameraInfo, not from the fetched service info;
     * updateCloudStatus handles codes 1 to 4, and any other value, including 0 when no extras
     * arrived, keeps the unopened defaults.
     */
    private int cloudStatus, cloudSupport;
    /**
     * Set only by a successful getDeviceParams call; the upload message branches read and update
     * it, so the switch can be reset to the last known device value.
     */
    private DeviceParams mDeviceParams;
    /**
     * May arrive through the intent; if it does not, getUploadStatus builds one from mCameraInfo
     * on first use.
     */
    private FenrofenDeviceController deviceController;
    private AnimationDrawable uploadAnimationDrawable;//上传中的动画

    /**
     * These ids only need to differ from each other, because mHandler is the only handler that
     * receives them.
     */
    private final int MSG_GET_DEVICE_STATUS_SUCCESS = 1002;
    private final int MSG_GET_DEVICE_STATUS_FAILED = 1003;
    private final int MESSAGE_SETTING_UPLOAD_CLOUD_SUCCESS = 1017;
    private final int MESSAGE_SETTING_UPLOAD_CLOUD_FAILED = 1018;

    /**
     * Kept as a field so the confirm lambda can read the typed code from the same dialog instance
     * after it is shown.
     */
    private CustomInputDialog customInputDialog;
    /**
     * Both are created lazily on the first successful activation and then reused, so a second
     * activation posts the same runnable again.
     */
    private MyHandler myHandler;
    private DelayRunnable delayRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_info);
        // Binding must happen before initView, because initView writes to the bound views straight
        // away.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData has to run first: initView formats the camera serial number from mCameraInfo
        // and starts the fetch with its device id.
        initData();
        initView();
    }

    @Override
    public void initData() {
        // With no extras, every field stays at its default, so mCameraInfo is null and cloudStatus
        // is 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        mCameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        deviceController = (FenrofenDeviceController) bundle.getSerializable("deviceController");
        if (null != mCameraInfo) {
            cloudStatus = mCameraInfo.getCloudStatus();
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.cloud_storage_service));
        // rightText belongs to the base activity's toolbar; its view id is tv_right_text, which
        // onViewClicked routes to the order screen.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(R.string.cloud_pay_my_order));
        tv_activation.setVisibility(View.VISIBLE);
        tv_or.setVisibility(View.VISIBLE);
        String tip = String.format(Locale.CHINA, getString(R.string.cloud_service_camera), mCameraInfo.getSnNum());
        nickname_tv.setText(tip);

        // A toggle sends 1 for on and 0 for off, and it only does so while the switch is enabled.
        sb_upload_cloud.setOnCheckedChangeListener((compoundButton, b) -> {
            if (sb_upload_cloud.isEnabled()) {
                setCloudUploadEnable(b ? 1 : 0);
            }
        });
        //刚进入界面 请求云存储信息
        showLoading();
        getCloudServiceInfo();
    }

    /**
     * 获取云存储信息
     */
    private void getCloudServiceInfo() {
        FenrofenUser.getInstance().getCloudServiceInfo(mCameraInfo.getDeviceID(), new ICloudServiceCallback() {
            @Override
            public void onSuccess(CloudServiceInfo cloudServiceInfo) {
                Logger.i(TAG, "CloudStorage--获取云存储信息成功");
                // The callback can arrive after the user has left, so it returns before touching
                // any views of a closing activity.
                if(isDestroyed() || isFinishing()){
                    return;
                }
                dismissLoading();
                mCloudServiceInfo = cloudServiceInfo;
                // The cycle icon is set before the status texts; both come from the same fetched
                // info object.
                setLeftIcon(mCloudServiceInfo.getStorageTime());
                updateCloudStatus();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "CloudStorage--获取云存储信息失败：" + errorCode + errorMsg);
                if(isDestroyed() || isFinishing()){
                    return;
                }
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Picks the badge for a storage time of 3, 7 or 30; any other value, for example 14, leaves
     * the drawable null, so the view is made visible but shows no image.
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
        }
        ivTryDay.setImageDrawable(drawable);
    }

    private void updateCloudStatus() {
        // Each call first resets the image, status text and camera label to the unopened state,
        // and the branches below then override only what differs for their status code.
        status_img.setImageResource(R.drawable.ic_cloud_pic);
        status_tv.setText(getString(R.string.cloud_service_status_unopened));
        String tip = String.format(Locale.CHINA, getString(R.string.cloud_service_camera), mCameraInfo.getSnNum());
        nickname_tv.setText(tip);
        if (cloudStatus == 1) {
            // Status 1 puts the trial offer on the buy button; onViewClicked starts the free trial
            // for this code instead of opening the purchase dialog.
            tv_buy_cloud.setText(getTryTime());
        } else if (cloudStatus == 2) {
            tv_buy_cloud.setText(R.string.alert_siren_activate);
        } else if (cloudStatus == 3) {
            status_img.setImageResource(R.drawable.ic_cloud_run);
            status_tv.setText(getString(R.string.cloud_service_status_opened));
            status_tv.setTextColor(ContextCompat.getColor(this, R.color.color_main));
            validity_tv.setVisibility(View.VISIBLE);
            // getDueDate is passed to new Date, so it is treated as epoch milliseconds and shown
            // as year-month-day, for example 2024-05-31, inside the expire-date string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String date = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
            String tip1 = String.format(Locale.CHINA, getString(R.string.cloud_service_expire_date), date);
            validity_tv.setText(tip1);
            tv_buy_cloud.setText(R.string.cloud_service_buy);
        } else if (cloudStatus == 4) {
            // Expired keeps the default cloud image and text color from the reset above; only the
            // text and the due date line change.
            status_tv.setText(getString(R.string.cloud_service_status_expired));
            tv_buy_cloud.setText(R.string.cloud_service_buy);
            validity_tv.setVisibility(View.VISIBLE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String date = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
            String tip1 = String.format(Locale.CHINA, getString(R.string.cloud_service_expire_date), date);
            validity_tv.setText(tip1);
        }

        // The upload row is shown only for an active service; it starts with a spinning,
        // non-clickable loading icon, and the switch stays hidden until the device parameters
        // arrive.
        if (cloudStatus == 3) {
            ll_cloud_upload.setVisibility(View.VISIBLE);
            loading_upload_video.setVisibility(View.VISIBLE);
            loading_upload_video.setClickable(false);
            sb_upload_cloud.setVisibility(View.GONE);
            // The animation drawable is set again here, since a failed read leaves the static
            // refresh icon in this view.
            loading_upload_video.setImageResource(R.drawable.dialog_anim);
            // The cast depends on dialog_anim being an animation-list drawable; the drawable is
            // kept so mHandler can stop it later.
            uploadAnimationDrawable = (AnimationDrawable) loading_upload_video.getDrawable();
            uploadAnimationDrawable.start();
            getUploadStatus();
        } else {
            ll_cloud_upload.setVisibility(View.GONE);
        }
        //统计
        Map<String, String> data = new HashMap<>();
        String expire = "";
        String status = "";
        switch (cloudStatus) {
            case 1:
                status = "show shiyong";
                break;
            case 2:
                status = "show to kaitong";
                break;
            case 3:
                status = "show have kaitong";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                expire = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
                break;
            case 4:
                status = "show guoqi";
                break;
            default:
                break;
        }
        data.put("status", status);
        data.put("expiredata", expire);
        data.put("deviceid", mCameraInfo.getDeviceID());
        StatInterface.getInstance().addData(data, "070501");
    }

    /**
     * Builds the trial text from the unit and the count; for example, unit "M" with count 3 picks
     * the plural months string, formats it with 3 and wraps the result in cloud_service_try, while
     * a count of 1, 0 or less picks the singular string.
     */
    private String getTryTime() {
        String tryTimeUnit = mCloudServiceInfo.getTryUnit();
        int tryTime = mCloudServiceInfo.getTryTime();
        String s = "";
        // Switching on a String throws NullPointerException when the unit is null, so getTryUnit
        // must return a value here.
        switch (tryTimeUnit) {
            case "Y":
                if (tryTime > 1) {
                    s = String.format(Locale.CHINA, getString(R.string.cloud_service_years), tryTime);
                } else {
                    s = String.format(Locale.CHINA, getString(R.string.cloud_service_year), tryTime);
                }
                break;
            case "M":
                if (tryTime > 1) {
                    s = String.format(Locale.CHINA, getString(R.string.cloud_service_months), tryTime);
                } else {
                    s = String.format(Locale.CHINA, getString(R.string.cloud_service_month), tryTime);
                }
                break;
            // Any unit other than Y or M, including an unknown letter, is shown as days.
            case "D":
            default:
                if (tryTime > 1) {
                    s = String.format(Locale.CHINA, getString(R.string.cloud_service_days), tryTime);
                } else {
                    s = String.format(Locale.CHINA, getString(R.string.cloud_service_day), tryTime);
                }
                break;
        }
        return String.format(Locale.CHINA, getString(R.string.cloud_service_try), s);
    }

    /**
     * 免费试用云存储
     */
    private void freeTrialCloudService() {
        // When there is no connection, the user gets a toast and no request or loading indicator
        // is started.
        if (!NetUtil.isConnected(this)) {
            CommonUtils.showToast(getString(R.string.toast_network_error));
            return;
        }
        showLoading();
        FenrofenUser.getInstance().freeTrialCloudService(mCameraInfo.getDeviceID(), new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "CloudStorage--免费试用成功");
                if(isDestroyed() || isFinishing()){
                    return;
                }
                // The status is set to 3 locally, in both the field and mCameraInfo, so the next
                // updateCloudStatus shows the active state and finish returns the updated camera
                // to the caller.
                cloudStatus = 3;
                mCameraInfo.setCloudStatus(3);
                // The loading indicator from above stays up through this five-second delay and is
                // dismissed by the callback of the second fetch. refreshDeviceList runs before the
                // lifecycle check, so the refresh event is posted even if the screen has closed.
                new Handler().postDelayed(() -> {
                    refreshDeviceList();
                    if(isDestroyed() || isFinishing()){
                        return;
                    }
                    getCloudServiceInfo();
                }, 5000);

                //统计
                Map<String, String> data = new HashMap<>();
                String expire = "";
                String status = "";
                // cloudStatus was just set to 3, so this always takes the status 3 branch, and the
                // due date logged comes from the info fetched before the trial.
                switch (cloudStatus) {
                    case 1:
                        status = "show shiyong";
                        break;
                    case 2:
                        status = "show to kaitong";
                        break;
                    case 3:
                        status = "show have kaitong";
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        expire = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
                        break;
                    case 4:
                        status = "show guoqi";
                        break;
                    default:
                        break;
                }
                data.put("status", status);
                data.put("expiredata", expire);
                data.put("deviceid", mCameraInfo.getDeviceID());
                // Success is logged with the result value "1001", while the error path logs the
                // SDK error code under the same key and event id.
                data.put("result", "1001");
                StatInterface.getInstance().addData(data, "070502");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.i(TAG, "CloudStorage--免费试用失败：" + errorCode + errorMsg);
                if(isDestroyed() || isFinishing()){
                    return;
                }
                dismissLoading();
                showToast(errorMsg);

                //统计
                Map<String, String> data = new HashMap<>();
                String expire = "";
                String status = "";
                // On failure cloudStatus is left as it was, so the logged label reflects the state
                // before the attempt.
                switch (cloudStatus) {
                    case 1:
                        status = "show shiyong";
                        break;
                    case 2:
                        status = "show to kaitong";
                        break;
                    case 3:
                        status = "show have kaitong";
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        expire = sdf.format(new Date(mCloudServiceInfo.getDueDate()));
                        break;
                    case 4:
                        status = "show guoqi";
                        break;
                    default:
                        break;
                }
                data.put("status", status);
                data.put("expiredata", expire);
                data.put("deviceid", mCameraInfo.getDeviceID());
                data.put("result", "" + errorCode);
                StatInterface.getInstance().addData(data, "070502");
            }
        });
    }

    private void refreshDeviceList() {
        // Broadcasts a device-list refresh over RxBus; any subscribers elsewhere receive it, and
        // this screen does not listen for it.
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @OnClick({R.id.tv_right_text, R.id.tv_buy_cloud, R.id.loading_upload_video, R.id.tv_activation})
    public void onViewClicked(View view) {
        // One intent and one bundle are created per click; only the order case and the purchase
        // dialog path put anything into them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_right_text:
                //订单支付信息
                bundle.putSerializable("cameraInfo", mCameraInfo);
                intent.setClass(CloudStatusActivity.this, CloudOrderActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_buy_cloud:
                // Without fetched info there are no prices or trial details to use, so the button
                // is disabled; nothing in this class enables it again.
                if (mCloudServiceInfo == null) {
                    showToast(R.string.toast_network_error);
                    tv_buy_cloud.setEnabled(false);
                    return;
                }
                if (cloudStatus == 1) {
                    freeTrialCloudService();
                } else {
                    showConfirmDialog(bundle);
                }
                break;
            case R.id.loading_upload_video:
                // Tapping the refresh icon that the failure branch of mHandler leaves behind
                // restarts the same spinner-and-read sequence as updateCloudStatus.
                loading_upload_video.setClickable(false);
                loading_upload_video.setImageResource(R.drawable.dialog_anim);
                uploadAnimationDrawable = (AnimationDrawable) loading_upload_video.getDrawable();
                uploadAnimationDrawable.start();
                getUploadStatus();
                break;
            case R.id.tv_activation:
                // The positive handler returns before dismissing when the input is empty, so the
                // dialog stays open and shows an empty-code toast until a code is entered or the
                // user cancels.
                customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.alert_tips),
                        getString(R.string.device_cloud_activation_please), getString(R.string.alert_siren_activate), (di, i) -> {
                            if (TextUtils.isEmpty(customInputDialog.getMessage())) {
                                CommonUtils.showToast(R.string.device_cloud_activation_empty);
                                return;
                            }
                            di.dismiss();
                            requestActive(customInputDialog.getMessage());
                        }, getString(R.string.com_cancel), (di, i) -> {
                            di.dismiss();
                        }, true);
                break;
        }
    }

    /**
     * Confirms the purchase by showing the tip text with the device name below it in bold, large
     * text in the main color. On OK, it passes the price lists, currency details and camera to
     * CloudPlanActivity with request code 40.
     */
    private void showConfirmDialog(Bundle bundle) {
        //confirm
        String nickName = mCameraInfo.getDeviceName();
        int color = getResources().getColor(R.color.color_main);
        Spanned tip2 = Html.fromHtml(getString(R.string.device_setting_cloud_buy_tip) + "<br /><b><big><font color=" + color + ">"
                + nickName + "</font></big></b>");

        CommonUtils.showDlg(this, getString(R.string.alert_tips), tip2, getString(R.string.com_ok), (di, j) -> {
                    di.dismiss();
                    // The caller has already checked that mCloudServiceInfo is not null, so the
                    // price lookups here do not need another check.
                    bundle.putSerializable("storageEvent", mCloudServiceInfo.getEventCloudPriceInfo());
                    bundle.putSerializable("storageContinue", mCloudServiceInfo.getContinueCloudPriceInfo());
                    bundle.putString("currencySymbol", mCloudServiceInfo.getCurrencySymbol());
                    bundle.putString("currencyCode", mCloudServiceInfo.getCurrencyCode());
                    bundle.putSerializable("cameraInfo", mCameraInfo);
                    start2ActivityForResult(CloudPlanActivity.class, bundle, 40);
                }
                , getString(R.string.com_cancel), (di, j) -> di.dismiss(), true);
    }

    private void requestActive(String actCode) {
        // Unlike the trial, a successful activation schedules its delayed refetch on myHandler, so
        // onDestroy can cancel it by clearing that handler's callbacks.
        FenrofenUser.getInstance().requestActive(actCode, mCameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        cloudStatus = 3;
                        mCameraInfo.setCloudStatus(3);
                        showLoading();
                        if (myHandler == null) {
                            myHandler = new MyHandler(CloudStatusActivity.this);
                        }
                        if (delayRunnable == null) {
                            delayRunnable = new DelayRunnable(CloudStatusActivity.this);
                        }
                        myHandler.postDelayed(delayRunnable, 5000);
                        Map<String, String> data = new HashMap<>();
                        data.put("activationcode", actCode);
                        data.put("deviceid", mCameraInfo.getDeviceID());
                        data.put("result", "1001");
                        StatInterface.getInstance().addData(data, "070503");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The toast text is looked up from the error code, not from the message
                        // the SDK returned.
                        showToast(CommonUtils.getRequestDesc(CloudStatusActivity.this, errorCode));
                        Map<String, String> data = new HashMap<>();
                        data.put("activationcode", actCode);
                        data.put("deviceid", mCameraInfo.getDeviceID());
                        data.put("result", "" + errorCode);
                        StatInterface.getInstance().addData(data, "070503");
                    }
                }
                , this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry extras are handled; a cancelled purchase screen changes
        // nothing here.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (null == bundle) {
            return;
        }
        switch (requestCode) {
            case 40:
                // A home value of 1 passes the result up to the caller and finishes this screen,
                // but the payStatus check below still runs.
                if (bundle.getInt("home") == 1) {
                    setResult(RESULT_OK, data);
                    this.finish();
                }
                // A paid result marks the camera as active locally, then waits five seconds before
                // fetching the service info again, keeping the loading indicator up meanwhile.
                if (bundle.getInt("payStatus") == 1) {
                    cloudStatus = 3;
                    mCameraInfo.setCloudStatus(3);
                    showLoading();
                    new Handler().postDelayed(() -> {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        getCloudServiceInfo();
                    }, 5000);
                }
                break;
        }
    }

    /**
     * Registers this camera's controller on the shared FenrofenUser singleton before requesting
     * parameters, so later singleton calls without a device argument, such as
     * setCloudUploadEnable, also go to this camera.
     */
    private void getUploadStatus() {
        if (null == deviceController) {
            deviceController = new FenrofenDeviceController(mCameraInfo);
        }
        FenrofenUser.getInstance().setController(deviceController);
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Results are posted to mHandler rather than applied here; they are dropped once
                // isViewClose reports that the view has closed.
                if (mHandler == null || isViewClose()) {
                    return;
                }
                mDeviceParams = deviceParams;
                mHandler.sendEmptyMessage(MSG_GET_DEVICE_STATUS_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_GET_DEVICE_STATUS_FAILED);
                }
            }
        });
    }

    /**
     * Created during construction of the activity, so messages run on the main looper; every
     * branch below changes views or mDeviceParams there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isFinishing()) {
                return false;
            }

            if (mHandler == null) {
                return false;
            }

            switch (msg.what) {
                // A failed read stops the spinner, swaps in the static refresh icon and makes it
                // clickable, so the user can retry from onViewClicked.
                case MSG_GET_DEVICE_STATUS_FAILED:
                    uploadAnimationDrawable.stop();
                    loading_upload_video.setImageResource(R.drawable.img_set_refresh);
                    loading_upload_video.setClickable(true);
                    CommonUtils.showToast(getString(R.string.toast_connect_fail));
                    break;
                case MSG_GET_DEVICE_STATUS_SUCCESS:
                    // On success the spinner is hidden and the switch takes its place, set from
                    // the device's current cloud upload flag.
                    ll_cloud_upload.setVisibility(View.VISIBLE);
                    if (uploadAnimationDrawable != null) {
                        uploadAnimationDrawable.stop();
                    }
                    loading_upload_video.setVisibility(View.GONE);
                    sb_upload_cloud.setVisibility(View.VISIBLE);
                    //无论控制是否成功，ui都根据数据改
                    setSwitch(sb_upload_cloud, (mDeviceParams.getCloudUploadEnable() == 1));
                    break;
                case MESSAGE_SETTING_UPLOAD_CLOUD_SUCCESS:
                    dismissLoading();
                    showToast(R.string.toast_set_success);
                    // msg.obj holds the boxed 0 or 1 sent by setCloudUploadEnable; storing it here
                    // means a later failed toggle resets the switch to this new value.
                    mDeviceParams.setCloudUploadEnable((int) msg.obj);
                    break;
                case MESSAGE_SETTING_UPLOAD_CLOUD_FAILED://1018
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                    // A failed write puts the switch back to the value last confirmed by the
                    // device.
                    setSwitch(sb_upload_cloud, (mDeviceParams.getCloudUploadEnable() == 1));
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Passes no device, so it relies on the controller that getUploadStatus registered; in this
     * class the switch is made visible only after that read has succeeded.
     */
    private void setCloudUploadEnable(int enable) {
        showLoading();
        FenrofenUser.getInstance().setCloudUploadEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (mHandler == null || isViewClose()) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MESSAGE_SETTING_UPLOAD_CLOUD_SUCCESS;
                // The int is autoboxed into msg.obj and unboxed by the cast in mHandler.
                msg.obj = enable;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(int i, String s) {
                if (mHandler == null || isViewClose()) {
                    return;
                }
                mHandler.sendEmptyMessage(MESSAGE_SETTING_UPLOAD_CLOUD_FAILED);
            }
        });
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", mCameraInfo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing myHandler's callbacks cancels a pending activation refetch. The refetches
        // posted on plain Handlers by the trial and payment paths are not cancelled here and
        // instead check the lifecycle when they run.
        super.onDestroy();
        if (delayRunnable != null) {
            delayRunnable = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }

    /**
     * A plain handler on the main looper; in this class it is only used to schedule DelayRunnable.
     */
    private static class MyHandler extends Handler {
        WeakReference<CloudStatusActivity> mWeakReference;

        MyHandler(CloudStatusActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Runs five seconds after a successful activation: it shows loading and fetches the service
     * info again, whose callback dismisses the indicator and redraws the status.
     */
    private class DelayRunnable implements Runnable {
        WeakReference<CloudStatusActivity> mWeakReference;

        DelayRunnable(CloudStatusActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Returns early if the weakly held activity has already been collected.
            CloudStatusActivity activity = mWeakReference.get();
            if (activity == null) {
                return;
            }
            if (isDestroyed() || isFinishing()) {
                return;
            }
            //获取云存储时长信息
            showLoading();
            getCloudServiceInfo();
        }
    }
}
