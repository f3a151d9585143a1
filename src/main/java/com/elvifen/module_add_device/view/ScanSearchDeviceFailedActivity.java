/*
 * Shows the screen that follows a failed device add, choosing its title, description and buttons
 * from the device type ID, distribution type and any error code in the launching Intent's extras.
 * It saves a failure record as JSON under the MMKV key ADD_DEVICE_TO_SERVER_FAIL_CAUSE, and
 * setAddResult uploads it and clears the key once the server accepts it. When the scanned UUID
 * resolves to distribution type 2, the screen first offers to connect to the device's access point
 * and asks the device for its own failure code through getFailCause. Connect and fail-cause
 * results come back as mEventHandle messages. onActivityResult starts one-second Timers that poll
 * the connection for at most five ticks, and onDestroy cancels both timers and stops the
 * ApConnectManager.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Toolbar views such as toolbarLayout, ivBack, tvLeftSet, rightText, title and ivSubmit, and
 * helpers such as showLoading, dismissLoading and start2Activity, are not declared here and come
 * from BaseActivity.
 */
public class ScanSearchDeviceFailedActivity extends BaseActivity {
    /**
     * Read from the extras with defaults 2 and 1. They pick the failure text and fill the
     * distribution field of the uploaded record.
     */
    private int deviceTypeID, distributionType;
    /**
     * After initData this holds the launching extras, or an empty Bundle, so it is never null. It
     * is passed on as is to PowerOnActivity and the help screens, so those screens get the same
     * extras.
     */
    private Bundle bundle;
    /**
     * Created lazily in several places, each guarded by a null check, so a single instance is
     * shared until onDestroy stops it.
     */
    private ApConnectManager apConnectManager;
    RelativeLayout layout_content;
    /**
     * Carries the device serial number. When it is null or the serial is empty, no failure record
     * is written or uploaded.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private String wifiPrefix = "STRN_";
    @BindView(9457)
    TextView tv_check;
    @BindView(9568)
    TextView tv_fail_des;
    @BindView(9569)
    TextView tv_fail_title;
    @BindView(9575)
    TextView tv_feedback;
    @BindView(7519)
    ImageView ivRetry;
    @BindView(8370)
    LinearLayout ll_to_ap_search;
    @BindView(8369)
    LinearLayout ll_to_ap;
    @BindView(9599)
    TextView tv_help;
    @BindView(9715)
    TextView tvOtherMethod;
    @BindView(8391)
    ProgressBar loadingDialogImg;
    /**
     * One full turn around the view's own centre. It is started on the progress bar once the
     * access point connection succeeds.
     */
    RotateAnimation loadAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    /**
     * errorCode comes from the extras. errorMsg is its readable text from
     * CommonUtils.dealErrorCode and is set only when errorCode is non-empty. errorMsgServer is
     * attached to the record as net info.
     */
    private String errorCode, errorMsg, errorMsgServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_search_device_failed);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run before initView, because initFailedView reads bundle, deviceTypeID and
        // errorCode, all of which initData sets.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including on return from a help or retry
        // screen, so the event can be recorded more than once.
        EventRecorder.recordEnterApConfigFailToAddDevice();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            distributionType = bundle.getInt("DistributionType", 1);
            Logger.i("tag", "--->scan--scanfail--initData--" + distributionType);
            getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
            // The empty default makes the later TextUtils.isEmpty checks treat a missing code as
            // no error.
            errorCode = bundle.getString("DEV_ADD_ERROR_MSG", "");
            //message returned by the server
            errorMsgServer = bundle.getString("DEV_ADD_ERROR_MSG2", "");
            if (!TextUtils.isEmpty(errorCode)) {
                errorMsg = CommonUtils.dealErrorCode(ScanSearchDeviceFailedActivity.this,
                        errorCode);
            }
        } else {
            // An empty Bundle lets later getString and getInt calls fall back to their defaults.
            bundle = new Bundle();
        }

    }

    @Override
    public void initView() {
        // Strips colons from the reason label, so a label like "Reason:" becomes "Reason".
        setTitle(getString(R.string.msg_cloudvideo_fail_reason).replace(":", ""));
        // The back arrow is replaced by an "add again" text on the left and a "back to main page"
        // text on the right, handled by the tv_left_set and tv_right_text branches of
        // onViewClicked.
        ivBack.setVisibility(View.GONE);
        tvLeftSet.setVisibility(View.VISIBLE);
        tvLeftSet.setText(getString(R.string.ty_add_device_again));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(R.string.add_back_main_page);
        rightText.setTextSize(16);
        rightText.setTextColor(getResources().getColor(R.color.color_main));
        // For any language other than Chinese, the title gets 48dp of left padding.
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            title.setPadding(DisplayUtil.dip2px(this, 48f), 0, 0, 0);
        }
        if (ConfigUtils.getInstance().isSupportFeedBack(this)) {
            tv_feedback.setVisibility(View.VISIBLE);
        } else {
            tv_feedback.setVisibility(View.GONE);
        }

        // 4G camera types open the SIM help screen with the original extras. Other types open the
        // feedback route with a fresh local Bundle that shadows the field.
        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes too soon after the previous one, so the target screen
                // opens only once.
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (DeviceType.is4GCamera(deviceTypeID)) {
                    start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                    bundle.putString("buildDefault", "Y");
                    if (DeviceType.is4GCamera(deviceTypeID)) {
                        bundle.putBoolean("isShowRoute", false);
                    } else {
                        bundle.putBoolean("isShowRoute", true);
                    }
                    bundle.putBoolean("isFail", true);
                    ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                }
            }
        });

        initFailedView();
    }

    /**
     * Failure reason
     */
    private void initFailedView() {
        // The default "2.4G" means only an explicit "5G" swaps the description. Branches below and
        // the error-code block can still overwrite it.
        if (bundle.getString("DEVICE_SUPPORT_2_5HZ", "2.4G").equals("5G")) {
            tv_fail_des.setText(getString(R.string.add_fail_des3));
        }

        // Only the first matching type branch runs. The errorCode block after the chain overrides
        // title and description for every type.
        if (deviceTypeID == 1
                || deviceTypeID == 9) {
            // these types keep the default failure text
        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            tv_help.setVisibility(View.GONE);
            tv_fail_des.setText(getString(R.string.add_fail_des2)
                            + "\n• " + getString(R.string.device_bind_other_user)
            );
            tv_feedback.setText(getString(R.string.com_help));
            tv_feedback.setVisibility(View.VISIBLE);
        } else if (deviceTypeID == 16) {
            tv_help.setVisibility(View.VISIBLE);
            // For type 16 the description and the text of the other-method button depend on
            // whether the add used DISTRIBUTION_QR.
            if (distributionType == Distribution.DISTRIBUTION_QR) {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String fail_des3 = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(fail_des3);
                tvOtherMethod.setText(getString(R.string.alert_retry));
            } else {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String fail_des3 = getString(R.string.device_add_bluetooth_fail_tips);
                tv_fail_des.setText(fail_des3);
                tvOtherMethod.setText(getString(R.string.add_fail_change_other));
            }
        } else if (deviceTypeID == 11
                || deviceTypeID == 17
                || deviceTypeID == 104) {
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
            String fail_des = getString(R.string.add_nvr_fail_des);
            // Replaces the "NVR" word in the shared string, so for type 17 "...NVR..." reads
            // "...Base...", and for 104 it reads with the wired-camera name.
            if (deviceTypeID == 17) {
                fail_des = fail_des.replace("NVR", "Base");
            } else if (deviceTypeID == 104) {
                fail_des = fail_des.replace("NVR", getString(R.string.com_wired_camera));
            }
            tv_fail_des.setText(fail_des);
        } else if (deviceTypeID == 102) {
            // Type 102 also hides the toolbar's ivSubmit, which no other branch touches.
            ivSubmit.setVisibility(View.GONE);
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
            String fail_des = getString(R.string.add_nvr_channel_fail_des);
            tv_fail_des.setText(fail_des);
        } else if (deviceTypeID == 12
                || deviceTypeID == 13
                || deviceTypeID == 15) {
            tv_help.setVisibility(View.GONE);
            // For types 12, 13 and 15 the description changes only for DISTRIBUTION_BT.
            if (distributionType == Distribution.DISTRIBUTION_BT) {
                String fail_des3 = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(fail_des3);
            }
        }
        // A server error code wins over all type-specific text and is shown in red.
        if (!TextUtils.isEmpty(errorCode)) {
            tv_fail_des.setText(errorMsg);
            tv_fail_des.setTextColor(getResources().getColor(R.color.color_line_red));
            tv_fail_title.setText(getString(R.string.msg_cloudvideo_fail_reason).replace(":", ""));
        }


        layout_content = (RelativeLayout) findViewById(R.id.layout_content);
        // Drops the content from 500px above its resting place with a bounce over one second.
        TranslateAnimation animationDown = new TranslateAnimation(0, 0, -500, 0);
        animationDown.setInterpolator(new BounceInterpolator());
        animationDown.setDuration(1000);
        layout_content.startAnimation(animationDown);

        // Passes -1 as the fallback, while the tv_other_method branch passes the current
        // distributionType.
        int adddeviceType = Distribution.dealUUiDistribution(bundle.getString("SCAN_CODE_UUID", ""), -1);
        // In the access point flow the failure content is hidden, the prompt is shown, and
        // tv_check connects to the access point named from the scan status.
        if (adddeviceType == 2) {
            layout_content.setVisibility(View.GONE);
            ll_to_ap.setVisibility(View.VISIBLE);

            apConnectManager = new ApConnectManager(this);
            apConnectManager.start();
            tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()) {
                        return;
                    }
                    apConnectManager.startConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                            // Results are posted to mEventHandle, which was built on the main
                            // thread's looper, so view changes happen in handleMessage. The
                            // listener's string travels in obj.
                            Message msg = Message.obtain();
                            msg.what = SET_WIFI_SUCCESS;
                            msg.obj = s;
                            mEventHandle.sendMessage(msg);
                        }

                        @Override
                        public void onFailed(String s) {
                            Message msg = Message.obtain();
                            msg.what = SET_WIFI_FAIL;
                            msg.obj = s;
                            mEventHandle.sendMessage(msg);
                        }
                    });
                }
            });
        }

        // The default record uses code "100" and a fixed text with the distribution type appended.
        // A non-empty errorCode replaces it with that code and its readable message.
        if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())) {
            ConnectFailToServerBean bean = new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(),
                    "100",
                    "安卓添加失败，添加方式-----" + distributionType,
                    System.currentTimeMillis(),
                    Distribution.fromLocal(distributionType));
            if (!TextUtils.isEmpty(errorCode)) {
                bean = new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(),
                        errorCode,
                        errorMsg + "----" + distributionType,
                        System.currentTimeMillis(),
                        Distribution.fromLocal(distributionType));
                if (!TextUtils.isEmpty(errorMsgServer)) {
                    bean.setNetInfo(errorMsgServer);
                }
            }
            // The record is stored before any upload because setAddResult reads it back from MMKV.
            // It stays stored until the server accepts it.
            MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", GsonUtil.toJson(bean));
            // In the access point flow the upload waits for the device's own code, which
            // GET_FAIL_SUCCESS stores and uploads.
            if (adddeviceType != 2) {
                setAddResult();
            }
        }
    }

    @OnClick({9633, 9599, 9715, 9800})
    public void onViewClicked(View view) {
        // intent and b are used only by the tv_help branch.
        Intent intent = new Intent();
        Bundle b = new Bundle();
        int id = view.getId();
        if (id == R.id.tv_left_set) {
            start2Activity(PowerOnActivity.class, bundle);
        } else if (id == R.id.tv_right_text) {
            ARouterUtil.goActivity("/app/main/activity");
        } else if (id == R.id.tv_other_method) {
            // For a scanned code, the distribution is recomputed from the UUID, falling back to
            // the current type. It is written into the shared bundle, so PowerOnActivity and later
            // screens see the new value.
            if (bundle.getInt("SCAN_CODE",0)== 1){
                int adddeviceType = Distribution.dealUUiDistribution(bundle.getString("SCAN_CODE_UUID", ""),distributionType);
                Logger.i("tag", "--->scan--" + adddeviceType);
                bundle.putInt("DistributionType", adddeviceType);
            }
            start2Activity(PowerOnActivity.class, bundle);
        } else if (id == R.id.tv_help) {
            if (DeviceType.is4GCamera(deviceTypeID)) {
                start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
            }
            if (deviceTypeID == 16) {
                String lang = CommonUtils.getLangType(this);
                // The help page URL is built from the SDK's apiServer, the app's SOURCEAPP value
                // and the current language type.
                b.putString("WEBVIEW_FILENAME", FenrofenSmartSdk.apiServer + "/html/total_document/dist/index.html?page=huntingCameraHelp&sourceapp=" + CommonFunction.SOURCEAPP + "&language" + "=" + lang);
                b.putString("WEBVIEW_TITLE", getString(R.string.com_help));
                b.putInt("WEBVIEW_TYPE", 1);
                b.putInt("WEBVIEW_SHOW_TYPE", 0);
                ARouterUtil.goActivity("/app/activity/webview", b);
            } else {
                intent = new Intent(this, ScanQRFailedActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * 0x1007 is 4103, 0x1010 is 4112 and 0x1011 is 4113, so all six message codes are distinct.
     */
    private final int SET_WIFI_SUCCESS = 4099;//Set the Wi-Fi connection
    private final int SET_WIFI_FAIL = 4100;//Set the Wi-Fi connection failed
    private final int GET_FAIL_SUCCESS = 0x1007;
    private final int GET_FAIL_FAIL = 4104;
    private final int SET_WIFI_ACTIVITY_RESULT = 0x1010;
    private final int SET_WIFI_ACTIVITY_WIFI_RESULT = 0x1011;
    /**
     * Drops any message that arrives after the view is closed, since Timers and listeners can post
     * late. Always returns false.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case SET_WIFI_SUCCESS:
                    dismissLoading();
                    // Switches to the searching view with the spinner. The fail cause is fetched
                    // only for a non-empty result string; otherwise the screen stays in the
                    // searching view.
                    ll_to_ap_search.setVisibility(View.VISIBLE);
                    ll_to_ap.setVisibility(View.GONE);
                    loadingDialogImg.startAnimation(loadAnimation);
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        getFailCause();
                    }
                    break;
                case SET_WIFI_FAIL:
                    dismissLoading();
                    // Goes back to the access point prompt and asks the user to search again.
                    layout_content.setVisibility(View.GONE);
                    ll_to_ap.setVisibility(View.VISIBLE);
                    showToast(getString(R.string.com_add_device_search_ap_again));
                    break;
                case GET_FAIL_SUCCESS:
                    // reConnect sends the saved Wi-Fi details back to the device when the extras'
                    // DistributionType is 2. The device's code then replaces the stored record and
                    // is uploaded.
                    reConnect();
                    layout_content.setVisibility(View.VISIBLE);
                    ll_to_ap.setVisibility(View.GONE);
                    ll_to_ap_search.setVisibility(View.GONE);
                    String failCode = (String) msg.obj;
                    String failDes = CommonUtils.dealErrorCode(ScanSearchDeviceFailedActivity.this, failCode);
                    tv_fail_des.setText(failDes);
                    tv_fail_des.setTextColor(getResources().getColor(R.color.color_line_red));
                    tv_fail_title.setText(getString(R.string.msg_cloudvideo_fail_reason).replace(":", ""));
                    if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn())) {
                        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", GsonUtil.toJson(new ConnectFailToServerBean(getScanCodeDeviceStatus.getSn(),
                                failCode,
                                failDes,
                                System.currentTimeMillis(),
                                Distribution.fromLocal(distributionType))));
                        setAddResult();
                    }
                    break;
                case GET_FAIL_FAIL:
                    // Leaves the searching view so the user can try the access point connection
                    // again.
                    ll_to_ap_search.setVisibility(View.GONE);
                    ll_to_ap.setVisibility(View.VISIBLE);
                    break;
                case SET_WIFI_ACTIVITY_RESULT:
                    // The guard skips ticks already posted after the timer was cancelled. With
                    // apTime 5, ticks 1 to 4 bring it to 4, 3, 2, 1 and each checks the access
                    // point, stopping early on success. Tick 5 brings it to 0, stops the timer and
                    // calls getFailCause anyway.
                    if (apTime <= 0) break;
                    apTime--;
                    if(apTime>0){
                        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
                            apTime = 0;
                            timer.cancel();
                            dismissLoading();
                            getFailCause();
                        }
                    }else {
                        timer.cancel();
                        dismissLoading();
                        getFailCause();
                    }

                    break;
                case SET_WIFI_ACTIVITY_WIFI_RESULT:
                    // Same countdown as above, but polling stops as soon as the no-argument
                    // setApConnect returns false. The record is then uploaded, and it is also
                    // uploaded after the fifth tick.
                    if (wifiTime <= 0) break;
                    wifiTime--;
                    if (wifiTime > 0) {
                        Logger.i("tag", "--->ap---16----");
                        if (!apConnectManager.setApConnect()) {
                            wifiTimer.cancel();
                            wifiTime = 0;
                            dismissLoading();
                            setAddResult();
                        }
                    }else{
                        Logger.i("tag", "--->ap---17----");
                        wifiTimer.cancel();
                        dismissLoading();
                        setAddResult();
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Declared after the handler, but the handler reads them only when a message arrives, long
     * after initialization.
     */
    private int apTime = 5;
    private Timer timer;
    private Timer wifiTimer;
    private int wifiTime = 5;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 524289 starts Wi-Fi polling and 0 starts access point polling. Any
            // running timer of the same kind is cancelled first, and the counter is reset to 5.
            // The first tick comes after 1 second and repeats every second, and the timer thread
            // only posts messages.
            case 524289:
                Logger.i("tag", "--->ap---15----");
                showLoading();
                if (wifiTimer != null) {
                    wifiTimer.cancel();
                }
                wifiTimer = new Timer();
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(ScanSearchDeviceFailedActivity.this);
                }
                wifiTime = 5;
                wifiTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_WIFI_RESULT);
                    }
                }, 1 * 1000, 1 * 1000);
                break;
            case 0:
                showLoading();
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(ScanSearchDeviceFailedActivity.this);
                }
                apTime = 5;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1 * 1000, 1 * 1000);
                break;
            default:
                // For any other request, an OK result is passed back to this screen's caller and
                // the screen closes.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up back-key events are consumed, so the toolbar texts are the only way
        // to leave.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void getFailCause() {
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(ScanSearchDeviceFailedActivity.this);
        }
        // The device is asked for its fail cause only while setApConnect returns true for the
        // named access point; otherwise nothing happens. A failed request drops its string and
        // sends only GET_FAIL_FAIL.
        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
            apConnectManager.getFailCause(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Message msg = Message.obtain();
                    msg.what = GET_FAIL_SUCCESS;
                    msg.obj = s;
                    mEventHandle.sendMessage(msg);
                }

                @Override
                public void onFailed(String s) {
                    mEventHandle.sendEmptyMessage(GET_FAIL_FAIL);
                }
            });
        }
    }

    private void setAddResult() {
        // An empty stored record means there is nothing to send, for example after an earlier
        // upload succeeded.
        if (TextUtils.isEmpty(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"))) {
            return;
        }
        FenrofenUser.getInstance().setAddResult(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE"), new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // Clearing the key stops later calls from sending the same record again. On error
                // the record stays stored for the next call.
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_FAIL_CAUSE", "");
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so no new ticks are posted after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (wifiTimer != null) {
            wifiTimer.cancel();
        }
        if (apConnectManager != null) {
            apConnectManager.stop();
        }
    }

    /**
     * soft AP
     */
    private void reConnect() {
        Logger.i("tag", "--->ap---13----");
        // Runs only when the extras' DistributionType is 2; the default 0 means a missing value
        // returns early.
        if (bundle.getInt("DistributionType", 0) != 2) {
            return;
        }
        if (apConnectManager == null) {
            apConnectManager = new ApConnectManager(ScanSearchDeviceFailedActivity.this);
        }
        if (apConnectManager.setApConnect()) {
            Logger.i("tag", "--->ap---14----");
            // Sends the wifi_name and wifi_pwd extras to the device. Success uploads the stored
            // record, and failure is ignored.
            apConnectManager.setConnectWifi(bundle.getString("wifi_name"), bundle.getString("wifi_pwd"), new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    setAddResult();
                }

                @Override
                public void onFailed(String s) {

                }
            });
        }
    }
}
