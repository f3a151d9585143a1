/*
 * Lets the user type a device serial number, asks the server for that device's status, and routes
 * to the next add-device screen based on the reply. The confirm button is enabled only while the
 * text is 9 or 10 digits. A click calls FenrofenUser.getDeviceStatus, and the callback parses the
 * reply into a GetScanCodeDeviceStatus plus a separately read uuid. The bundle field is loaded
 * from the launching intent's extras in initData, gathers routing keys, and becomes the next
 * screen's extras. Failures post codes to mHandler, whose dialogs either fall back to manual type
 * selection or open customer feedback.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.SdkUtils;

import java.util.regex.Pattern;

import org.json.JSONException;

public class InputSnActivity extends BaseActivity {


    private EditText et_sn;
    private TextView tv_ok;
    /**
     * Replaced by the launching intent's extras in initData, so keys put here add to those extras
     * and are passed on to whichever screen is started next.
     */
    private Bundle bundle = new Bundle();
    /**
     * Kept as a field rather than a local so the no-area dialog can later read its serial number.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_sn);

        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Extras must be loaded before initView, because the listeners it installs write into
        // bundle.
        initData();
        initView();
    }



    @Override
    public void initView() {
        super.initView();
        initData();
        et_sn = findViewById(R.id.et_sn);
        tv_ok = this.findViewById(R.id.tv_ok);


        tv_ok.setOnClickListener(v-> {

            // The loading indicator is dismissed in both callbacks; in onError that happens only
            // after the routing or error message has been issued.
            showLoading();

            // Sent as typed; the watcher below keeps the button enabled only while this text is 9
            // or 10 digits.
            final String sn = et_sn.getText().toString();

            FenrofenUser.getInstance().getDeviceStatus(sn, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    dismissLoading();
                    // Stays empty when the reply is empty or has no readable uuid, which leads to
                    // the unsupported dialog; this value is also what gets recorded at the end.
                    String mUUID = "";
                    if(!TextUtils.isEmpty(s)) {
                        getScanCodeDeviceStatus = GsonUtil.fromJson(s, GetScanCodeDeviceStatus.class);
                        // A supportBase of 1 adds baseType 2 to the extras; any other value, or a
                        // reply Gson could not map, leaves baseType as the incoming extras had it.
                        if(getScanCodeDeviceStatus != null && getScanCodeDeviceStatus.getSupportBase() == 1){
                            bundle.putInt("baseType", 2);
                        }
                        try {
                            // The uuid is read from the raw JSON rather than from the mapped
                            // object, and optString with an empty default turns a missing key into
                            // an empty string instead of an exception.
                            mUUID  = new BaseJSONObject(s).optString("uuid","");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if(TextUtils.isEmpty(mUUID)){
                            mHandler.sendEmptyMessage(GET_CODE_ERROR);
                            return;
                        }else {

                            // Both keys start as the raw uuid; the series 16 branch below
                            // overwrites SCAN_CODE_UUID with the dealUUiD form.
                            bundle.putString("SCAN_CODE_RESULT", mUUID);
                            bundle.putString("SCAN_CODE_UUID", mUUID);
                            int deviceTypeID = DeviceSeriesTypeHelper.getDeviceType((mUUID));
                            // The uuid maps to a device type ID and that maps to a series ID;
                            // series 16 takes its own path straight to PowerOnActivity.
                            int seriesId = DeviceSeriesTypeHelper.getDeviceTypeBySeriesId(deviceTypeID);
                            if (seriesId == 16 ) {
                                Intent intent = new Intent();
                                String dealUUID = SdkUtils.dealUUiD(mUUID);
                                bundle.putString("SCAN_CODE_UUID", dealUUID);
                                deviceTypeID = DeviceSeriesTypeHelper.getDeviceType(mUUID);
                                bundle = DeviceSeriesTypeHelper.setBundle(deviceTypeID , bundle);
                                bundle.putInt("SCAN_CODE" ,1);
                                // The distribution type is derived from the processed uuid, with
                                // -1 passed as the fallback.
                                int distributionType = Distribution.dealUUiDistribution(dealUUID ,-1 );
                                bundle.putInt("DistributionType" ,distributionType);
                                // A fresh status object is built from the serial extracted from
                                // the uuid and the series ID, with the other fields empty or -1,
                                // instead of passing the server's reply on.
                                GetScanCodeDeviceStatus deviceStatus = new GetScanCodeDeviceStatus(
                                        Distribution.getSn(mUUID) ,"" ,"" ,"" ,"" ,""
                                        ,-1 ,seriesId ,"");
                                bundle.putSerializable("SCAN_DEVICE_STATUS" ,deviceStatus);

                                intent.setClass(InputSnActivity.this, PowerOnActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                                // Returning here, like the other early returns in this callback,
                                // skips the event recording at its end.
                                return;
                            }

                            // When dealUUiDisNew rejects the uuid, the server reply goes straight
                            // to the result screen with SCAN_CODE 0.
                            if (!SdkUtils.dealUUiDisNew(mUUID)) {
                                bundle.putInt("SCAN_CODE" ,0);
                                bundle.putSerializable("SCAN_DEVICE_STATUS" ,getScanCodeDeviceStatus);
                                start2Activity( ScanCodeResultShowActivity.class , bundle);
                                finish();
                                return;
                            } else {

                                bundle.putInt("SCAN_CODE" ,1);
                                bundle.putInt("INPUT_SN_CODE" ,1);
                                int distributionType = Distribution.dealUUiDistribution(mUUID ,-1 );
                                // Device mode 2 takes precedence over status: the result screen
                                // opens with SCAN_SET_CODE 0 whatever the status is.
                                if (getScanCodeDeviceStatus.getDeviceMode() == 2) {
                                    bundle.putInt("SCAN_SET_CODE" ,0);
                                    bundle.putSerializable("SCAN_DEVICE_STATUS" ,getScanCodeDeviceStatus);
                                    start2Activity( ScanCodeResultShowActivity.class , bundle);
                                    finish();
                                } else {
                                    // Both conditions are needed: status 1 with a distribution
                                    // type other than DISTRIBUTION_SCAN falls through to the final
                                    // else and opens the result screen with SCAN_SET_CODE 0
                                    // instead of SmartWiFiActivity.
                                    if (getScanCodeDeviceStatus.getStatus() == 1 && distributionType == Distribution.DISTRIBUTION_SCAN) {
                                        int deviceTypeID2 = DeviceSeriesTypeHelper.getDeviceType((mUUID));
                                        // setBundle returns the bundle to keep using, so the field
                                        // is reassigned before more keys are added.
                                        bundle = DeviceSeriesTypeHelper.setBundle(deviceTypeID2 , bundle);
                                        bundle.putInt("DistributionType" ,distributionType);
                                        bundle.putSerializable("SCAN_DEVICE_STATUS" ,getScanCodeDeviceStatus);
                                        start2Activity( SmartWiFiActivity.class, bundle);
                                        finish();
                                    } else if (getScanCodeDeviceStatus.getStatus() == 8) {
                                        bundle.putSerializable("SCAN_DEVICE_STATUS" ,getScanCodeDeviceStatus);
                                        bundle.putInt("SCAN_SET_CODE" ,1);
                                        start2Activity( ScanCodeResultShowActivity.class , bundle);
                                        finish();
                                    } else if (getScanCodeDeviceStatus.getStatus() == 9) {//无法配对
                                        // Status 9 only shows the no-area dialog, and this screen
                                        // stays open.
                                        mHandler.sendEmptyMessage(GET_NO_AREAS);
                                    } else {
                                        // Unlike the other branches, this one does not finish, so
                                        // going back returns to the serial entry.
                                        bundle.putInt("SCAN_SET_CODE" ,0);
                                        bundle.putSerializable("SCAN_DEVICE_STATUS" ,getScanCodeDeviceStatus);
                                        start2Activity( ScanCodeResultShowActivity.class , bundle);
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty reply is handled like a reply without a uuid.
                        mHandler.sendEmptyMessage(GET_CODE_ERROR);
                    }
                    // Reached only for an empty reply or the new-uuid routing branches, since
                    // every other path returns earlier; mUUID is empty in the first case.
                    EventRecorder.recordAction4GDeviceStatus(mUUID,s);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The type comes from the incoming extras, with 2 as the default; for a 4G
                    // camera a failed lookup still continues to PowerOnActivity with SCAN_CODE 0
                    // instead of showing an error.
                    boolean is4GCamera = DeviceType.is4GCamera(bundle.getInt("deviceTypeID", 2));
                    if (is4GCamera) {
                        Intent intent = new Intent();
                        bundle.putInt("SCAN_CODE" ,0);
                        intent.setClass(InputSnActivity.this, PowerOnActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    } else {
                        // Error code 0 shows the timeout message, and any other code shows the
                        // unsupported message.
                        if (errorCode == 0) {
                            mHandler.sendEmptyMessage(GET_NET_ERROR);
                        } else {
                            mHandler.sendEmptyMessage(GET_CODE_ERROR);
                        }
                    }
                    dismissLoading();
                }
            });

        });
        et_sn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Matches only when the whole text is 9 or 10 digits: "123456789" enables the
                // button, while "12345678" or "12345678a" disables it and greys its background.
                Pattern p = Pattern.compile("^\\d{9,10}$");
                if (p.matcher(s.toString()).matches()) {
                    tv_ok.setEnabled(true);
                    tv_ok.setBackgroundResource(R.drawable.bg_btn_main_color_radius20);
                } else {
                    tv_ok.setEnabled(false);
                    tv_ok.setBackgroundResource(R.drawable.bg_btn_gray_radius20);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Replaces the empty Bundle created at construction with the intent's extras.
        this.bundle = getIntent().getExtras();
    }

    /**
     * Message codes posted to mHandler; each one selects a single dialog in its switch.
     */
    private final int GET_NET_ERROR = 0x1000;
    private final int GET_CODE_ERROR = 0x1001;

    private final int GET_NO_AREAS = 0x1004;
    /**
     * The Handler is bound to the looper of the thread that creates the activity, so dialogs
     * requested from the callbacks are shown on that thread; returning false also lets
     * Handler.handleMessage run, which does nothing here.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case GET_NET_ERROR:// 网络异常
                showNetErrorDialog();
                break;
            case GET_CODE_ERROR:// 不支持该功能
                showAddCodeErrorDialog();
                break;
            case GET_NO_AREAS:// 所在国家无法配对
                showNoAreaDialog();
                break;
        }
        return false;
    });
    private void showNetErrorDialog() {
        showAlertDialog(getString(R.string.com_input_sn_timeout));
    }

    private void showAddCodeErrorDialog() {
        showAlertDialog(getString(R.string.com_input_sn_nosupport));
    }

    /**
     * 选型通用弹框
     */
    private void showAlertDialog(String message) {
        // The positive button leaves the automatic flow: it marks SCAN_CODE 0 and then finishes.
        // It starts PowerOnActivity for a 4G camera, AddSeriesTypeByServerActivity when
        // isArentiOldAdd holds but isFenrofen does not, and AddSeriesTypeActivity otherwise.
        // Cancel only dismisses.
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                message,
                getString(R.string.com_add_device_no_auto), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    bundle.putInt("SCAN_CODE", 0);
                    boolean is4GCamera = DeviceType.is4GCamera(bundle.getInt("deviceTypeID", 2));
                    if (is4GCamera) {
                        intent.setClass(this, PowerOnActivity.class);
                    } else if (CustomUiManager.isFenrofen()) {
                        intent.setClass(this, AddSeriesTypeActivity.class);
                    } else if (CustomUiManager.isArentiOldAdd()) {
                        intent.setClass(this, AddSeriesTypeByServerActivity.class);
                    } else {
                        intent.setClass(this, AddSeriesTypeActivity.class);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(),
                false);
    }

    /**
     * 当前国家没有区域弹框
     */
    private void showNoAreaDialog() {
        // The positive button opens the feedback route with a new Bundle rather than the flow's
        // extras; the serial is added only when a status was parsed and has a non-empty sn, and
        // this screen is not finished.
        CommonUtils.showDlg(this,
                getString(R.string.alert_tips),
                getString(R.string.device_no_areas),
                getString(R.string.device_alert_link_customer), (dialog, which) -> {
                    dialog.dismiss();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("KEY_CUS_CLOUDTYPE", 1);
                    bundle1.putString("buildDefault", "Y");
                    if (getScanCodeDeviceStatus != null && !TextUtils.isEmpty(getScanCodeDeviceStatus.getSn()))
                        bundle1.putString("snNum", getScanCodeDeviceStatus.getSn());
                    bundle1.putBoolean("isShowRoute", false);
                    bundle1.putBoolean("isFail", false);
                    ARouterUtil.goActivity("/app/problem/feedback/activity", bundle1);
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(),
                true);
    }
}
