/*
 * Searches the local network for wired cameras, checks each one with the account service, and
 * lists the cameras that may be added so the user can open the wired-add screen. A
 * MangerCameraScanUtils scanner reports each detected camera, and wired ones go to
 * checkDeviceStatusNew. Each camera is then accepted either directly or after getDeviceIsReset
 * reads one of its data points. Accepted cameras are appended to totalList, which backs the
 * adapter, and mHandler refreshes the view. When the add screen returns RESULT_OK, the result is
 * passed back to the caller and this screen closes.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.SearchWiredDeviceAdapter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.view.widget.BaseDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.CameraSearchListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MangerCameraScanUtils;
import com.dormelin.ppsplayer.CameraPlayerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ConnectDeviceActivity extends BaseActivity {

    private ImageView mIvSearch;
    private RecyclerView mRvDevice;
    private RelativeLayout mRlSearch;
    /**
     * Single-element list reused for every status query: it is cleared and refilled with the
     * camera just detected before checkDeviceStatusNew is called.
     */
    private ArrayList<CameraInfo> cameraStatusInfos = new ArrayList<>();
    private SearchWiredDeviceAdapter searchWiredDeviceAdapter;
    private final int HANDLER_MSG_ADD = 0x100;
    private final int HANDLER_MSG_FINISH = 0x101;
    private MangerCameraScanUtils mangerCameraScan;
    private int deviceTypeID;
    private ArrayList<String> myFirstSnList = new ArrayList<>();
    private ArrayList<CameraInfo> myDeviceList = new ArrayList<>();
    /**
     * Backing list of searchWiredDeviceAdapter. Items are only appended, and new ones show only
     * after mHandler handles MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS.
     */
    private List<CameraInfo> totalList = new ArrayList<>();
    private int distributionType;
    /**
     * Serial read from the launching intent; when it is non-empty, only the camera with this
     * serial can enter the list.
     */
    public String addDeviceResetStatusSn = "";
    /**
     * Extras of the launching intent, shared by both launch paths; toAddWired writes the chosen
     * camera's values into it before forwarding it.
     */
    public Bundle bundle;
    private LinearLayout layoutScanAddNvr;
    private TextView tvScanTitle;
    public String scanUuid = "";
    /**
     * Password accepted by checkDevicePassword; it stays empty until one is verified.
     */
    private String commPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);
        setTitle(getString(R.string.com_connect_camera));
        mRlSearch = findViewById(R.id.rl_search);
        mIvSearch = findViewById(R.id.iv_search);
        mRvDevice = findViewById(R.id.rv_device);
        tvScanTitle = findViewById(R.id.tvScanTitle);
        layoutScanAddNvr = findViewById(R.id.layoutScanAddNvr);
        Glide.with(this).load(R.drawable.add_device_connect_search_device).into(mIvSearch);
        mRvDevice.setLayoutManager(new LinearLayoutManager(this));
        searchWiredDeviceAdapter = new SearchWiredDeviceAdapter(totalList, R.layout.item_search_wired_square_camera);
        mRvDevice.setAdapter(searchWiredDeviceAdapter);
        searchWiredDeviceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                CameraInfo cameraInfo = totalList.get(index);
                // A camera with comm mode 2 needs its device password verified before the add
                // screen opens; any other mode, or a null entry, goes straight to toAddWired.
                if (cameraInfo != null && cameraInfo.getCommMode() == 2) {
                    showPwdDialog(index);
                } else {
                    toAddWired(index);
                }
            }
        });
        layoutScanAddNvr.setOnClickListener(view -> {
            Intent intent = new Intent(this, ScanAddDesActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private BaseDialog pwdDialog;

    /**
     * Confirm passes the first input field to checkDevicePassword and leaves the dialog open,
     * while cancel only dismisses it. The dialog is kept in pwdDialog so the check's callbacks can
     * close it or show its tip.
     */
    private void showPwdDialog(int index) {
        pwdDialog = DialogUtils.showPwdDialog(this,null,null, (pDialog, inputs) -> checkDevicePassword(index,inputs[0]),
                ((pDialog, inputs) -> pDialog.dismiss()));
    }

    private void checkDevicePassword(int index, String pwd) {
        CameraInfo cameraInfo = totalList.get(index);
        FenrofenDeviceController controller = new FenrofenDeviceController();
        // The password is checked against the camera at its LAN address. Both outcomes switch to
        // the UI thread with runOnUiThread before touching the dialog or starting an activity.
        controller.checkDevicePassword(cameraInfo.getIp(), pwd, new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String s) {
                Logger.i(TAG, "--->checkDevicePassword--successMsg: "+s);
                runOnUiThread(() -> {
                    commPassword = pwd;
                    pwdDialog.dismiss();
                    toAddWired(index);
                });
            }

            @Override
            public void PPFailureError(String s) {
                Logger.i(TAG, "--->checkDevicePassword--errorMsg:"+s);
                runOnUiThread(() -> {
                    // On a wrong password the dialog stays open and shows its tip, so the user can
                    // retry.
                    pwdDialog.showTipView();
                });
            }
        } );
    }

    private void toAddWired(int index) {
        Intent intent = new Intent();
        // Writes into the shared launch bundle, so the add screen also receives every original
        // extra such as deviceTypeID. The serial is stored under both SCAN_CODE_UUID and snNum.
        bundle.putString("commPassword", commPassword);
        bundle.putString("CameraInfoConfigIp", totalList.get(index).getWireConfigIp());
        bundle.putString("SCAN_CODE_UUID", totalList.get(index).getSnNum());
        bundle.putString("snNum", totalList.get(index).getSnNum());
        intent.setClass(ConnectDeviceActivity.this, AddWiredActivity.class);
        intent.putExtras(bundle);
        // Started for a result so onActivityResult can close this screen after a successful add;
        // the scan is stopped right after the launch.
        startActivityForResult(intent, ActivityType.ACTIVITY_WIRED_OPERATION);
        if (null != mangerCameraScan)
            mangerCameraScan.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras the defaults stay: type 2, no serial filter and an empty scan code.
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            addDeviceResetStatusSn = bundle.getString("ADD_DEVICE_RESET_STATUS", "");
            scanUuid = bundle.getString("SCAN_CODE_RESULT", "");
            // Only type 11 keeps the scan-to-add title and entry visible.
            if (11 != deviceTypeID) {
                tvScanTitle.setVisibility(View.GONE);
                layoutScanAddNvr.setVisibility(View.GONE);
            }
        }
        initSearchDeviceParams();
        startSearchDevice();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    public void startSearchDevice() {
        mangerCameraScan.startSearchDevice(false, -1, 130000, 0x5d);
    }

    public void initSearchDeviceParams() {
        mangerCameraScan = new MangerCameraScanUtils(null, null, 0, new CameraSearchListener() {
            @Override
            public void onCameraSearchDetected(CameraInfo cameraInfo) {
                if (cameraInfo != null)
                    Logger.i(TAG, "--->search-Detected: "+cameraInfo.getDeviceName());
                if (null != cameraInfo && cameraInfo.isWireDevice()) {
                    if (cameraStatusInfos == null) {
                        cameraStatusInfos = new ArrayList<>();
                    }
                    cameraStatusInfos.clear();
                    cameraStatusInfos.add(cameraInfo);
                    FenrofenUser.getInstance().checkDeviceStatusNew(cameraStatusInfos, deviceTypeID, new IDeviceStatusCallback() {
                        @Override
                        public void onSuccess(final ArrayList<CameraInfo> cameraStatusInfos) {
                            for (int i = 0; i < cameraStatusInfos.size(); i++) {
                                CameraInfo cameraStatus = cameraStatusInfos.get(i);
                                // With no reset serial every camera passes; otherwise only the
                                // matching serial does. Example: with a reset serial of "A1", a
                                // camera with serial "A1" passes and one with "B2" is dropped.
                                if (TextUtils.isEmpty(addDeviceResetStatusSn) || addDeviceResetStatusSn.equals(cameraStatus.getSnNum())) {
                                    // isExists also copies the fresh add status onto an already
                                    // listed camera with the same serial, so a repeat detection
                                    // updates that entry instead of adding it again.
                                    if (!isExists(cameraStatus)) {
                                        // Add status 3 is accepted without further checks; any
                                        // other status continues only when the binding type is 0.
                                        if (cameraStatus.getAddStatus() == 3) {

                                            if (totalList.contains(cameraStatus)) {
                                                return;
                                            }
                                            totalList.add(cameraStatus);
                                            mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                                        } else {

                                            Logger.d("wire---",cameraStatus.getBindingType()+"");

                                            if (cameraStatus.getBindingType() == 0) {
                                                // indexOf must be greater than 0, so each marker has
                                                // to appear after the first character. Example: the
                                                // scan code "XLFC452" gives indexes 1 and 4, so the
                                                // camera is listed at once; "LFC452" gives 0 for
                                                // "LFC" and goes to getDeviceIsReset instead.
                                                if (!TextUtils.isEmpty(scanUuid) && scanUuid.indexOf("LFC") > 0 && scanUuid.indexOf("452") > 0) {
                                                    if (totalList.contains(cameraStatus)) {
                                                        return;
                                                    }
                                                    totalList.add(cameraStatus);
                                                    mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                                                } else {
                                                    getDeviceIsReset("1031", false, cameraStatus);
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {

                        }
                    });
                }
            }

            @Override
            public void onCameraSearchFinished() {
                // Only an empty list triggers the dialog; if any camera was found, the user simply
                // picks from the list.
                if (totalList == null || totalList.size() <= 0) {
                    CommonUtils.showDlg(ConnectDeviceActivity.this, getString(R.string.alert_tips), getString(R.string.alert_search_bluetooth_unfound), getString(R.string.alert_search_bluetooth_rescan), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            initSearchDeviceParams();
                            startSearchDevice();
                            dialog.dismiss();
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Cancel closes the screen, and the overridden finish also stops the
                            // scanner.
                            ConnectDeviceActivity.this.finish();
                        }
                    }, false);
                }
            }

            @Override
            public void onRefreshProgress(int aLong) {
            }
        }, false);
    }

    /**
     * Matches by serial number, not by object equality. On a match the stored entry takes the new
     * add status and the method returns true; the adapter is not notified here.
     */
    private boolean isExists(CameraInfo cameraInfo) {
        for (int i = 0; i < totalList.size(); i++) {
            if (cameraInfo.getSnNum().equals(totalList.get(i).getSnNum())) {
                totalList.get(i).setAddStatus(cameraInfo.getAddStatus());
                return true;
            }
        }
        return false;
    }

    /**
     * Reads one data point of the camera and lists the camera when the value is 1. isCanAdd is
     * reset on every response, so an earlier camera's result does not carry over. If a type 11
     * camera's response lacks point 1031, the check is repeated with point 801. Example:
     * {"1031":1} lists the camera and {"1031":0} does not. Errors and JSON failures leave the
     * camera out.
     */
    public void getDeviceIsReset(final String dpCode, final boolean isFromTimer, final CameraInfo cameraInfo) {
        FenrofenUser.getInstance().getCommonDpValue(dpCode, cameraInfo.getSnNum(), false, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                isCanAdd = false;
                Logger.d("wire---",s+"");
                if (s != null) {
                    try {
                        BaseJSONObject data = new BaseJSONObject(s);
                        if (data.has(dpCode)) {
                            int status = data.optInt(dpCode, -1);
                            if (status == 1) {
                                isCanAdd = true;
                            }
                        } else if (dpCode.equals("1031") && cameraInfo.getDevTypeID() == 11) {
                            isCanAdd = false;
                            getDeviceIsReset("801", false, cameraInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if(isCanAdd){
                        if (totalList.contains(cameraInfo)) {
                            return;
                        }
                        totalList.add(cameraInfo);
                        mHandler.sendEmptyMessage(MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }
        });
    }

    private boolean isCanAdd = false;
    private final int MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS = 1011;

    /**
     * Created with the activity on the main thread, so handleMessage runs there; the search
     * callbacks post here instead of touching the RecyclerView directly.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_GET_DP_VALUE_RESET_STATUS_SUCCESS) {
                // The first accepted camera replaces the search animation with the list; later
                // messages only refresh the list.
                if (mRvDevice.getVisibility() == View.GONE) {
                    mRlSearch.setVisibility(View.GONE);
                    mRvDevice.setVisibility(View.VISIBLE);
                }
                searchWiredDeviceAdapter.notifyDataSetChanged();
            }
            return false;
        }
    });


    @Override
    public void finish() {
        super.finish();
        if (mangerCameraScan != null) {
            mangerCameraScan.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches forward RESULT_OK and its data to the caller and close this screen; any
        // other result code leaves the screen open so another camera can be picked.
        if (requestCode == ActivityType.ACTIVITY_WIRED_OPERATION) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }
}
