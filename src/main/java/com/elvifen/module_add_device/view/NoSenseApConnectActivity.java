/*
 * Runs the device-setup step where the phone joins the device's Wi-Fi hotspot, then moves on to
 * the Wi-Fi list screen. onCreate injects the presenter and checks location permission, and only
 * once it is granted does permissionGranted build the guide screen. goAp starts an attempt: it
 * fetches a token first if none is stored, then setConnectAp begins the hotspot connection. SDK
 * callbacks and a one-second polling timer post their results as messages to mEventHandle. Its
 * handler then switches the bottom area between loading, error and connect-button states, offers
 * retries, and finally calls getWifiList.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;
import com.elvifen.module_add_device.contract.NoSenseApConnectContract;
import com.elvifen.module_add_device.di.components.DaggerNoSenseApConnectComponent;
import com.elvifen.module_add_device.di.modules.NoSenseApConnectModule;
import com.elvifen.module_add_device.presenter.NoSenseApConnectPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class NoSenseApConnectActivity extends BaseActivity implements NoSenseApConnectContract.View {
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R2.id.tv_des)
    TextView tv_des;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.indicator)
    CircleIndicator indicator;
    @BindView(R2.id.loading_dialog_img)
    ProgressBar loadingDialogImg;
    @BindView(R2.id.loading_failed_img)
    ImageView loadingFailedImg;
    @BindView(R2.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R2.id.tv_tip)
    TextView tv_tip;


    @Inject
    NoSenseApConnectPresenter presenter;

    private ImageGuideAdapter adapter;
    /**
     * Prefix used only by this class's getApName for the hotspot name shown in text; the
     * connection itself uses ApConnectManager's own getApName.
     */
    private String wifiPrefix = "STRN_";
    /**
     * Retry offers left in showNoApDialog; each Retry tap takes one away, and at 0 the dialog
     * points to a device reset instead.
     */
    private int retryNumber = 2;
    private int deviceTypeID;
    private CustomDialog noApDialog;
    private ApConnectManager apConnectManager;
    private Timer timer;
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    private boolean isSecret = false;
    /**
     * One full turn about the view's centre (0.5 of its own width and height) for the loading
     * spinner.
     */
    RotateAnimation loadAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    /**
     * Countdown of polling ticks, reset to 5 in onActivityResult; see the SET_WIFI_ACTIVITY_RESULT
     * case for how many checks that gives.
     */
    private int apTime = 5;

    private FenrofenDeviceController deviceController;

    /**
     * Message codes for mEventHandle; SET_WIFI_ACTIVITY_RESULT below is also a message code (one
     * timer tick), not an activity request code.
     */
    private final int GET_TOKEN_SUCCESS = 4097;
    private final int GET_TOKEN_FAIL = 4098;
    private final int SET_WIFI_SUCCESS = 4099;
    private final int SET_WIFI_FAIL = 4100;

    private final int SET_WIFI_ACTIVITY_RESULT = 4112;

    /**
     * The handler is built with no explicit Looper, so it uses the looper of the thread that
     * creates the activity, the main thread. Work posted here from SDK callbacks and the Timer
     * thread can therefore touch views.
     */
    public Handler mEventHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the screen is closed, messages are dropped so no dialog or view change is made
            // on a finished activity.
            if (isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case GET_TOKEN_SUCCESS:
                    dismissLoading();
                    setConnectAp();
                    break;
                case GET_TOKEN_FAIL:
                    dismissLoading();
                    break;
                case SET_WIFI_SUCCESS:
                    // obj carries the iotId from onSuccess; with an empty iotId only the dialog is
                    // dismissed and the loading view stays as it is.
                    String s1 = (String) msg.obj;
                    if (noApDialog != null && noApDialog.isShowing()) {
                        noApDialog.dismiss();
                    }
                    if (!TextUtils.isEmpty(s1)) {
                        getWifiList();
                    }
                    break;
                case SET_WIFI_FAIL:
                    dismissLoading();
                    String code = (String) msg.obj;

                    // Only code "-1" counts as the hotspot not being reachable. Any other failure
                    // code ends the loading state and brings the connect button back.
                    if (!TextUtils.isEmpty(code) && code.equals("-1")) {
                        showNoApDialog();
                    } else {
                        initBottomView();
                    }
                    break;
                case SET_WIFI_ACTIVITY_RESULT:
                    // Timer.cancel does not remove ticks already queued, so ticks arriving after
                    // the countdown hit 0 are ignored here.
                    if (apTime <= 0) break;
                    // Trace from apTime 5: ticks leave 4, 3, 2 and 1, giving four connection
                    // checks; the fifth tick reaches 0 and makes one last getWifiList attempt.
                    apTime--;
                    if (apTime > 0) {
                        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
                            // A successful check forces the countdown to 0 so the remaining queued
                            // ticks do nothing.
                            apTime = 0;
                            dismissLoading();
                            getWifiList();
                            timer.cancel();
                        }
                    } else {
                        // 尝试去获取wifi list
                        dismissLoading();
                        getWifiList();
                        timer.cancel();
                    }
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
        setContentView(R.layout.activity_no_sense_ap_connect);
        setToolBarColorWhite();
        // Injection must come first, because every later step, including presenter.initData on the
        // next line, goes through presenter.
        DaggerNoSenseApConnectComponent.builder().noSenseApConnectModule(new NoSenseApConnectModule(this)).build().inject(this);
        // A saved state wins over the launch extras, so a recreated activity keeps the bundle it
        // had before.
        presenter.initData(this, null == savedInstanceState ? getIntent().getExtras() : savedInstanceState);
        // 根据是否需要位置权限做弹窗
        handleLocationPermission();
    }

    /**
     * Reached either directly, when permission already exists, or from the permission callback.
     * Voice setting 1 turns on the sound player; any other value hides the sound icon.
     */
    protected void permissionGranted() {
        initData();
        initView();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        deviceTypeID = presenter.getDeviceTypeID();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration_ap_title));
        tv_des_title.setText(getString(R.string.add_ap_wifi_select_des1));
        // The status can be null; getApName then falls back to its placeholder name.
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) presenter.bundle.getSerializable("SCAN_DEVICE_STATUS");
        String apName = getApName(getScanCodeDeviceStatus);
        // The hotspot name is shown in red between the two bullet lines through an HTML font tag.
        tv_des.setText(Html.fromHtml("• " + getString(R.string.add_ap_wifi_select_des2)
                + "<font color=#F92E2E >[" + apName + "]</font>" + "<br>" +
                "• " + getString(R.string.add_ap_wifi_select_des3)));
        List<Object> mList = new ArrayList<>();
        mList.add("res://" + this.getPackageName() + "/" + R.drawable.add_connect_wifi_ap);

        adapter = new ImageGuideAdapter(this, mList);
        viewPager.setAdapter(adapter);
        tv_next.setText(getString(R.string.com_connect));
    }

    /**
     * The bottom area has three states: loading (here), error (showErrorView) and idle with the
     * connect button (initBottomView).
     */
    private void showLoadingView() {
        loadAnimation.setBackgroundColor(getResources().getColor(R.color.red));
        loadingDialogImg.setVisibility(View.VISIBLE);
        loadingDialogImg.startAnimation(loadAnimation);
        loadingFailedImg.setVisibility(View.GONE);
        tv_next.setVisibility(View.GONE);
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText(getString(R.string.com_connect_ap_ing_tip));
    }

    private void showErrorView() {
        loadingDialogImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.VISIBLE);
        tv_next.setVisibility(View.GONE);
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText(getString(R.string.toast_connect_fail));
    }

    private void initBottomView() {
        loadingDialogImg.setVisibility(View.GONE);
        loadingFailedImg.setVisibility(View.GONE);
        tv_next.setVisibility(View.VISIBLE);
        tv_tip.setVisibility(View.GONE);
    }

    /**
     * Example: serial "12345" gives "STRN_12345"; a null status or empty serial gives the fixed
     * placeholder name.
     */
    public String getApName(GetScanCodeDeviceStatus deviceStatus) {
        if (deviceStatus != null && !TextUtils.isEmpty(deviceStatus.getSn())) {
            return wifiPrefix + deviceStatus.getSn();
        }
        return "STRN_XXXXXXXXX";
    }

    // 处理位置权限，如果已经有了权限就直接走，如果没有弹窗
    private void handleLocationPermission() {
        boolean hasLocationPermission = true;
        // On API 29 (Q) and above both fine and coarse location are required; below that, coarse
        // alone is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                hasLocationPermission = false;
            }
        } else {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                hasLocationPermission = false;
            }
        }
        if (hasLocationPermission) {
            permissionGranted();
        } else {
            // Without permission, the reason is explained before the system prompt;
            // requestLocationPermission runs only after the user confirms that dialog.
            showLocationPermissionDesc(); // 首次没有权限先弹窗解释申请位置权限用途
        }
    }

    private void requestLocationPermission() {
        // Both results go back to the activity's own permissionGranted and permissionDenied, so
        // the grant path matches the one used when permission already existed.
        requestPermission(new PermissionCallBack() {
            @SuppressLint("WrongConstant")
            @Override
            public void permissionGranted() {
                NoSenseApConnectActivity.this.permissionGranted();
            }

            @SuppressLint("WrongConstant")
            @Override
            public void permissionDenied() {
                NoSenseApConnectActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // 首次位置权限申请弹窗
    private void showLocationPermissionDesc() {
        CommonUtils.showDialog(this, getString(R.string.com_need_location_permission),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestLocationPermission();
                    }
                }, false);
    }

    // 无位置权限的dialog
    @SuppressLint("WrongConstant")
    @Override
    protected void permissionDenied() {
        showLocationPermissionDialog();
    }

    /**
     * This dialog cannot be cancelled, so the user must choose. Cancel closes the screen. OK opens
     * this app's system settings page and also closes the screen, so setup has to be entered again
     * after granting.
     */
    private void showLocationPermissionDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle(getString(R.string.alert_tips));
        mBuilder.setMessage(getString(R.string.alert_guide_grant_permissions));
        mBuilder.setNegativeButton(getString(R.string.com_cancel),
                (dialog, which) -> finish());
        mBuilder.setPositiveButton(getString(R.string.com_ok),
                (dialog, which) -> startAppSettings());
        mBuilder.setCancelable(false);
        mBuilder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterResetDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound icon and player are touched only when voice setting 1 is on, matching the
        // check in permissionGranted.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundIcon();
        }
        // Wi-Fi registration here is undone in onStop, not onPause.
        presenter.registerWifi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.releasePool();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果返回首页，则直接返回
        if (data != null) {
            // A result carrying back_home = 3 skips all handling below.
            if (data.getExtras() != null && data.getExtras().getInt("back_home") == 3) {
                return;
            }
        }
        switch (requestCode) {
            case 0:
                // 开始搜wifi
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The manager may not exist yet if goAp never ran, and the tick handler calls it
                // directly.
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(this);
                }
                apTime = 5;
                // 这边有一个间隔
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1000L, 1000L);
                break;
            case 61:
                // For request 61 and all other codes, a successful result from the next screen is
                // passed back up and this screen closes too.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @OnClick({R2.id.tv_next, R2.id.iv_play_sound, R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back finishes the screen directly. The sound icon does nothing unless voice setting 1 is
        // on.
        if (id == R.id.tv_next) {
            presenter.clickNext();
        } else if (id == R.id.iv_play_sound) {
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                presenter.clickSoundIcon();
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // Any toast also ends the loading state, so an error message never leaves the spinner
        // running.
        dismissLoading();
    }

    @Override
    public void switchSoundIcon(boolean isPlaying) {
        if (isPlaying == true) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unRegisterWifi();
    }

    /**
     * Each attempt gets a fresh ApConnectManager and re-reads the scan status. A missing stored
     * token is fetched first, and GET_TOKEN_SUCCESS then continues with setConnectAp.
     */
    @Override
    public void goAp(Bundle bundle) {
        apConnectManager = new ApConnectManager(this);
        getScanCodeDeviceStatus = (GetScanCodeDeviceStatus) presenter.bundle.getSerializable("SCAN_DEVICE_STATUS");
        if (TextUtils.isEmpty(Preference.getPreference().getToken())) {
            getToken();
        } else {
            setConnectAp();
        }
    }

    private void getToken() {
        showLoading();
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int region, int regionAnnounce) {
                // The token is saved before signalling, so later goAp calls skip the fetch.
                Preference.getPreference().setToken(token);
                mEventHandle.sendEmptyMessage(GET_TOKEN_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String error) {
                mEventHandle.sendEmptyMessage(GET_TOKEN_FAIL);
                showToast(error);
            }
        });
    }


    /**
     * Shows the loading view and starts connecting to the hotspot named by ApConnectManager. Both
     * outcomes are forwarded as messages so mEventHandle handles them on its thread.
     */
    private void setConnectAp() {
        showLoadingView();
        apConnectManager.startConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String iotId) {
                Message message = Message.obtain();
                message.what = SET_WIFI_SUCCESS;
                message.obj = iotId;
                mEventHandle.sendMessage(message);
            }

            @Override
            public void onFailed(String code) {
                Message message = Message.obtain();
                message.what = SET_WIFI_FAIL;
                message.obj = code;
                mEventHandle.sendMessage(message);

                Logger.i("tag", "--->ap---10----" + code);
            }
        }, false);
    }

    private void showNoApDialog() {
        // Returning while a dialog is up keeps repeated failures from stacking dialogs.
        if (noApDialog != null && noApDialog.isShowing()) {
            return;
        }
        showErrorView();
        // Trace from retryNumber 2: the first failure offers Retry (tap leaves 1), and the second
        // offers Retry again (tap leaves 0). The third failure shows only OK, which opens
        // ResetDeviceActivity with the same bundle.
        if (retryNumber > 0) {
            String apName = getApName(getScanCodeDeviceStatus);
            Spanned message = Html.fromHtml("<font color=#5D6275 >"
                    + getString(R.string.toast_connect_ap_connect_fail) + "</font>" + "<br>"
                    + "<font color=#F92E2E >[" + apName + "]</font>");
            noApDialog = CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips),
                    message,
                    getString(R.string.alert_retry),
                    (dialog, which) -> {
                        dialog.dismiss();
                        retryNumber--;
                        // Retry re-runs the presenter's connect step, the same path as the connect
                        // button.
                        presenter.clickNext();
                    }, getString(com.fenrofen.base.R.string.com_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                        initBottomView();
                    }, false);
        } else {
            noApDialog = CommonUtils.showDlg(this, getString(com.fenrofen.base.R.string.alert_tips),
                    getString(R.string.toast_connect_ap_fail_reset),
                    getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        start2Activity(ResetDeviceActivity.class, presenter.bundle);
                    }, null, null, false);
        }
    }

    // 接口成功的话获取wifi列表
    private void getWifiList() {
        if (apConnectManager == null) {
            return;
        }
        if (apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus))) {
            intoNextStep(AddDeviceGetWifiListActivity.class, presenter.bundle, 35);
            finish();
        } else {
            showNoApDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no more ticks are posted once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
