/*
 * Scans a chime doorbell's QR code, either from the live camera or from a picked image, and opens
 * the next setup screen for that device. onCreate reads the launch extras and asks for camera
 * permission, and only a grant builds the CaptureFragment that delivers decoded text. For a 4G
 * device, a UUID is taken from the text and the flow goes to AddWiredActivity, or, when the extras
 * flag a bad network, a traffic-packet query runs and its result is posted to mHandler. Other
 * devices parse the text as JSON and go to PowerOnActivity. The launch bundle is changed in place
 * and passed on, and restartDisposable holds the pending one-second scanner restart that onPause
 * cancels.
 */
package com.elvifen.module_add_device.view.chime;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.AddWiredActivity;
import com.elvifen.module_add_device.view.NoFindCodeHelpActivity;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.base.common.Distribution;
import com.google.gson.annotations.SerializedName;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.camera.CameraManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/***
 *	 chime扫码加网（1、驱动版4g门铃。2、wifi版）
 *	1、驱动版4g门铃：扫码 ->AddWiredActivity，或网络差时先查询4g流量包
 *	2、wifi版：扫码 ->PowerOnActivity
 */
@Deprecated
public class ChimeScanCodeActivity extends BaseActivity {

    /**
     * Prepended to the scanned serial in startAction, so a payload serial "ABC" is forwarded as
     * "STRN_ABC".
     */
    public static final String DEVICE_PREFIX = "STRN_";
    /**
     * Bundle key that carries the prefixed serial to PowerOnActivity.
     */
    public static final String DEVICE_SNNUM = "DEVICE_SNNUM";


    /**
     * Torch state toggled by the flash button; onPause resets it to false and turns the torch off.
     */
    private boolean isOpenFlash;
    /**
     * Only the most recently scheduled restart timer is kept here; each new failure overwrites it,
     * so onPause disposes only the latest one.
     */
    private Disposable restartDisposable;

    /**
     * Chooses between the 4G branch and the JSON branch for every decoded result.
     */
    private int deviceTypeID;
    private CaptureFragment captureFragment;

    private TrafficPacketBean response;

    /**
     * What values mHandler dispatches on; the query callback posts them instead of navigating
     * directly.
     */
    private final int GET_4G_TRAFFIC_PACKET_SUCCESS = 1001;
    private final int GET_4G_TRAFFIC_PACKET_FAIL = 1002;

    private static final int ERROR_RETRY_TIME = 1;

    private ImageView flashOpen;

    private TextView desc_scan_code;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 16;
    /**
     * The launching intent's extras; the 4G branch writes scan results into this same object
     * before forwarding it.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chime_scancode);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initToolbar();
        bundle = getIntent().getExtras();
        // Falls back to 2 when the extra is absent.
        deviceTypeID = bundle.getInt("deviceTypeID", 2);

        // captureFragment stays null until the permission callback runs initCameraView.
        requestCameraPermission();
    }

    private void initToolbar() {
        setTitle(getString(R.string.add_scan_qrcode));
    }


    private void initCameraView() {
        captureFragment = new CaptureFragment();
        // The custom layout supplies the flash, album and help views that initCustomView looks up.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_chime_scancode);
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                // deviceTypeID 7 and the 4G distribution type are written before the UUID is
                // validated, so they stay in the bundle even after a rejected scan.
                if (DeviceType.is4GCamera(deviceTypeID)) {//4G（驱动版）
                    bundle.putInt("deviceTypeID", 7);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_4G);

                    try {
                        // An empty UUID from the decoded text is treated as an invalid code rather
                        // than an error.
                        String uuid = SdkUtils.dealUUiD(result);

                        if (TextUtils.isEmpty(uuid)) {
                            showToast(getString(R.string.com_enter_correct_code));
                            // Scanning resumes only through restart(), scheduled one second later
                            // on the main thread so the toast shows before the camera decodes
                            // again.
                            restartDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timer -> {
                                captureFragment.restart();
                            });
                            return;
                        }
                        // The flag comes from the launching extras; both branches store the UUID
                        // under SCAN_CODE_UUID and snNum.
                        if (bundle.getBoolean("isNetWorkBad", false)) {//网络差时先查询流量包
                            bundle.putString("SCAN_CODE_UUID", uuid);
                            bundle.putString("snNum", uuid);
                            getTrafficPacket(uuid);
                        } else {//正常情况
                            bundle.putString("SCAN_CODE_UUID", uuid);
                            bundle.putString("snNum", uuid);
                            bundle.putString("SCAN_CODE_RESULT", result);
                            Intent intent = new Intent(ChimeScanCodeActivity.this, AddWiredActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//wifi（非驱动版）
                    // The text is expected as JSON with keys "s" and "t"; a null parse result or a
                    // missing serial is rejected in startAction.
                    ChimeQRData qrData = GsonUtil.fromJson(result, ChimeQRData.class);
                    startAction(qrData);
                }
            }

            @Override
            public void onAnalyzeFailed() {
                showError();
            }
        });

        getSupportFragmentManager().beginTransaction().replace(R.id.layout_fl, captureFragment).commit();
        // initCustomView is handed the fragment's view and wires the flash, album and help
        // controls on it.
        captureFragment.setViewInitCallBack(this::initCustomView);
    }

    private void getTrafficPacket(String uuid) {

        // With no connection, no request is sent and no loading indicator is shown; scanning
        // restarts after one second.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            restartDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timer -> {
                captureFragment.restart();
            });
            return;
        }
        // Dismissed either in onError or in the handler's success case.
        showLoading();
        String reqSource = "2";
        FenrofenUser.getInstance().get4GDeviceFlowV3(uuid, "", reqSource, new IStringResultCallback() {

            @Override
            public void onSuccess(String s) {
                // The response body is ignored; posting to mHandler moves navigation onto the
                // looper the handler was created on.
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_SUCCESS);
            }

            @Override
            public void onError(int code, String message) {
                Logger.i(TAG, "--->get4GDeviceFlow: TrafficDetailsActivity error");
                dismissLoading();
                if (code == 1202) {
                    showToast(getString(R.string.com_enter_correct_code));
                } else if (code == 1201) {//4g没有流量包 （弹出回到首页的弹窗）
                    mHandler.sendEmptyMessage(GET_4G_TRAFFIC_PACKET_FAIL);
                } else {
                    showToast(message);
                }
                // Every error code, including the one that opens the go-home dialog, schedules a
                // scanner restart.
                restartDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timer -> {
                    captureFragment.restart();
                });
            }
        });

    }

    /**
     * Created during field initialization, so it is bound to the activity's main-thread looper.
     */
    Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GET_4G_TRAFFIC_PACKET_SUCCESS://跳转到流量包界面
                {
                    dismissLoading();
                    // The forwarded bundle already holds the UUID written before getTrafficPacket
                    // was called.
                    ARouterUtil.goActivityForResult("/app/traffic/activity", bundle, ChimeScanCodeActivity.this, 40);
                    finish();
                }
                break;
                case GET_4G_TRAFFIC_PACKET_FAIL: {//弹出让用户回到主页的弹窗，点击按钮 弹窗消失 同时跳转主页
                    // Loading was already dismissed in onError before this message was posted.
                    showGoHome();
                }
                break;
            }
            return false;
        }
    });

    private void showGoHome() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_go_home_tip, null);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, view, false);
        TextView tvBack = view.findViewById(R.id.tv_go_home);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens before dismissal; the dialog itself does not finish this
                // activity.
                ARouterUtil.goActivity("/app/main/activity");
                selectlightStatusDialogView.dismiss();
            }
        });
        selectlightStatusDialogView.show();

    }


    private void initCustomView(View view) {
        flashOpen = view.findViewById(R.id.flash_open);
        desc_scan_code = view.findViewById(R.id.desc_scan_code);
        flashOpen.setOnClickListener(view1 -> {
            // The icon follows the flag even if changeFlashLight fails, because that method
            // swallows camera exceptions.
            isOpenFlash = !isOpenFlash;
            changeFlashLight(isOpenFlash);
            if (isOpenFlash) {
                flashOpen.setImageResource(R.drawable.chime_scan_open_flash);
            } else {
                flashOpen.setImageResource(R.drawable.chime_scan_close_flash);
            }
        });
        TextView textView = desc_scan_code;
        // setFlags replaces all paint flags with underline only, clearing anti-aliasing, which is
        // why the next line sets it again.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textView.getPaint().setAntiAlias(true);//抗锯齿
        ImageView albumOpen = view.findViewById(R.id.album_open);
        albumOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从相册选择二维码图片
                Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
                innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // The chosen image comes back through onActivityResult under REQUEST_IMAGE.
                innerIntent.setType("image/*");

                startActivityForResult(innerIntent, REQUEST_IMAGE);
            }
        });
        desc_scan_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps within the utility's window are ignored, so the help screen opens
                // once.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2Activity(NoFindCodeHelpActivity.class, bundle);
                }
            }
        });
        CameraManager.get().isFullScreen = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // flashOpen is set whenever the flag is true, because only its click listener can set the
        // flag.
        if (isOpenFlash) {
            isOpenFlash = false;
            flashOpen.setImageResource(R.drawable.chime_scan_close_flash);
            changeFlashLight(isOpenFlash);
        }
        // Cancels a pending restart so it cannot fire while paused; nothing reschedules it on
        // resume.
        if (restartDisposable != null) {
            restartDisposable.dispose();
        }
    }

    private void requestCameraPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                initCameraView();
            }

            @Override
            public void permissionDenied() {
                // Without camera permission the activity closes instead of showing an empty
                // scanner.
                showToast(R.string.toast_need_permission);
                finish();
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a cancelled picker is ignored only through the null checks on
        // data and its Uri.
        if (requestCode == REQUEST_IMAGE) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The picked image is decoded by file path; the branches below match the
                    // camera callback, and their restarts act on the camera scanner.
                    CodeUtils.analyzeBitmap(FileUtil.getFilePathByUri(this, uri), new CodeUtils.AnalyzeCallback() {

                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            if (DeviceType.is4GCamera(deviceTypeID)) {//4G（驱动版）
                                bundle.putInt("deviceTypeID", 7);
                                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_4G);

                                try {
                                    String uuid = SdkUtils.dealUUiD(result);

                                    if (TextUtils.isEmpty(uuid)) {
                                        showToast(getString(R.string.com_enter_correct_code));
                                        restartDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timer -> {
                                            captureFragment.restart();
                                        });
                                        return;
                                    }
                                    if (bundle.getBoolean("isNetWorkBad", false)) {//网络差时先查询流量包
                                        bundle.putString("SCAN_CODE_UUID", uuid);
                                        bundle.putString("snNum", uuid);
                                        getTrafficPacket(uuid);
                                    } else {//正常情况
                                        bundle.putString("SCAN_CODE_UUID", uuid);
                                        bundle.putString("snNum", uuid);
                                        bundle.putString("SCAN_CODE_RESULT", result);
                                        Intent intent = new Intent(ChimeScanCodeActivity.this, AddWiredActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {//wifi（非驱动版）
                                ChimeQRData qrData = GsonUtil.fromJson(result, ChimeQRData.class);
                                startAction(qrData);
                            }
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            showError();
                        }
                    });
                }
            }
        }
    }


    private void startAction(ChimeQRData data) {
        // Rejects a null parse result and a missing or empty "s" value with the same
        // toast-and-restart as a decode failure.
        if (data == null || data.sn == null || data.sn.isEmpty()) {
            showError();
            return;
        }
        // A fresh bundle is built, so launch extras such as isNetWorkBad are not forwarded. For sn
        // "ABC" it carries deviceTypeID 9, the chime distribution type and DEVICE_SNNUM
        // "STRN_ABC".
        Bundle bundle = new Bundle();
        bundle.putInt("deviceTypeID", 9);
        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_CHIME);
        bundle.putString(DEVICE_SNNUM, DEVICE_PREFIX + data.sn);
        Intent intent = new Intent(this, PowerOnActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Shared by decode failures and invalid JSON payloads; restart follows one second later.
     */
    private void showError() {
        showToast(getString(R.string.toast_fail));
        restartDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timer -> {
            captureFragment.restart();
        });
    }

    /**
     * 开关闪光灯
     */
    public void changeFlashLight(boolean open) {
        // Any camera exception is printed and ignored, so a failed toggle leaves isOpenFlash and
        // the icon out of step with the torch.
        try {
            Camera camera = CameraManager.get().getCamera();
            Camera.Parameters parameters = camera.getParameters();
            if (open) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson target for the JSON payload; only sn is read in the code shown.
     */
    class ChimeQRData {
        //{"s":"<sn>","t":"<type>"}
        @SerializedName("s")
        public String sn;
        @SerializedName("t")
        public String tp;
    }

}
