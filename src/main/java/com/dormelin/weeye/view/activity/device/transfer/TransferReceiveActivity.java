/*
 * Runs the receiving side of a device transfer. It redeems the transfer token from the launching
 * intent, polls the transfer status until the device is accepted or fails, and then lets the user
 * pick a family and room before adding the device there. initView ends by calling
 * setDeviceTransfer, whose success posts statusRunnable, and getStatus reposts itself every 5
 * seconds while the server answers 3009. setStatus switches between the waiting, success and fail
 * panels. The key and device id from the first request, the device list and family from status
 * success, and the family and room from the assignment screen all feed addDeviceToRoom when Done
 * is tapped.
 */
package com.dormelin.weeye.view.activity.device.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.DeviceAssignmentActivity;
import com.dormelin.weeye.view.activity.setting.DeviceNameActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 设备转移接收方页面
 */

public class TransferReceiveActivity extends BaseActivity {
    /**
     * The three status panels: setStatus shows exactly one of them for status 0, 1 or 2.
     */
    private View rl_waiting;//等待
    private View rl_success;//成功
    private View rl_fail;//失败
    private View rl_device;//设备名称
    private View rl_family;//家庭
    private TextView tv_device;//设备名称
    private TextView tv_family;//家庭
    private TextView tv_done;//完成
    private TextView tv_fail;//失败
    private TextView tv_fail_des;//失败描述

    private CameraInfo cameraInfo;//设备信息
    /**
     * deviceTransferKey and deviceId both come from the redeemed token, and getStatus sends no
     * request while either is empty.
     */
    private String deviceTransferToken;//设备转移token
    private String deviceTransferKey;//设备转移key
    private String deviceId;//设备Id
    /**
     * Holds only the one transferred device once getStatus succeeds, and stays null before that.
     */
    private List<CameraInfo> cameraInfoList;
    /**
     * Defaults to the first cached family on status success and is replaced by the family chosen
     * on the assignment screen.
     */
    private FenrofenFamily fenrofenFamily;
    /**
     * Null until a matching room is chosen, and null makes addDeviceToRoom fall back to the
     * family's first room.
     */
    private FenrofenRoom fenrofenRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_receive);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run before initView, because initView starts the transfer request with the
        // token that initData reads.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle intentExtras = null;
        // Without extras, deviceTransferToken stays null and is still passed to getDeviceTransfer.
        if (getIntent().getExtras() != null) {
            intentExtras = getIntent().getExtras();
            deviceTransferToken = intentExtras.getString("deviceTransferToken");
        }
    }

    @Override
    public void initView() {
        super.initView();
        rl_waiting = findViewById(R.id.rl_waiting);
        rl_success = findViewById(R.id.rl_success);
        rl_fail = findViewById(R.id.rl_fail);
        rl_device = findViewById(R.id.rl_device);
        rl_family = findViewById(R.id.rl_family);
        tv_device = findViewById(R.id.tv_device);
        tv_family = findViewById(R.id.tv_family);
        tv_done = findViewById(R.id.tv_done);
        tv_fail = findViewById(R.id.tv_fail);
        tv_fail_des = findViewById(R.id.tv_fail_des);
        rl_device.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                Intent deviceNameIntent = new Intent();
                deviceNameIntent.setClass(TransferReceiveActivity.this, DeviceNameActivity.class);
                // Request code 89 makes onActivityResult update only the label from the returned
                // "deviceName" extra; cameraInfo itself keeps its old name.
                startActivityForResult(deviceNameIntent, 89);
            }
        });
        //家庭
        rl_family.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // Request code 1000 opens the assignment screen with the device list (null before
                // status success), the current family and room ids or empty strings, and type 1;
                // the choice comes back through MMKVUtil.
                Intent mIntent = new Intent(this, DeviceAssignmentActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("cameraInfo", (Serializable) cameraInfoList);
                if (fenrofenFamily != null) {
                    mBundle.putString("currentFamilyId", fenrofenFamily.getFamilyId());
                } else {
                    mBundle.putString("currentFamilyId", "");
                }
                if (fenrofenRoom != null) {
                    mBundle.putString("currentRoomId", fenrofenRoom.getRoomId());
                } else {
                    mBundle.putString("currentRoomId", "");
                }
                mBundle.putInt("type", 1);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 1000);
            }
        });
        tv_done.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                // addDeviceToRoom is asynchronous. realGoBackHome is called from its success
                // callback, so the activity stays open until the room assignment returns.
                addDeviceToRoom();
            }
        });

        // The waiting panel is shown before the asynchronous transfer request starts.
        setStatus(0);
        setDeviceTransfer();
    }

    /**
     * Redeems the transfer token together with the logged-in user's token; on success it stores
     * the key and device id and posts statusRunnable at once, which starts polling.
     */
    private void setDeviceTransfer() {
        FenrofenUser.getInstance().getDeviceTransfer(deviceTransferToken, Preference.getPreference().getToken(), new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(data);
                    BaseJSONObject result = jsonObject.optBaseJSONObject("result");
                    deviceTransferKey = result.optString("deviceTransferKey");
                    deviceId = result.optString("deviceId");
                    setStatus(0);
                    handler.post(statusRunnable);

                } catch (Exception e) {
                    onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // A 3009 error carries a JSON body in errorMessage: a non-empty result.deviceId
                // means the transfer is accepted and the body goes through onSuccess, so polling
                // starts as normal; an empty id maps to 1207 and unparsable JSON to -1.
                if (errorCode == 3009) {
                    boolean isAccept = false;
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(errorMessage);
                        BaseJSONObject result = jsonObject.optBaseJSONObject("result");
                        String deviceId = result.optString("deviceId");
                        isAccept = !TextUtils.isEmpty(deviceId);
                        if (!isAccept) {
                            errorCode = 1207;
                        }
                    } catch (Exception e) {
                        errorCode = -1;
                    }
                    if (isAccept) {
                        onSuccess(errorMessage);
                        return;
                    }
                    tv_fail_des.setVisibility(View.GONE);
                } else if (errorCode == 3005) {
                    String encryptedEmail = "";
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(errorMessage);
                        BaseJSONObject result = jsonObject.optBaseJSONObject("result");
                        encryptedEmail = result.optString("toMemberAccount");
                        encryptedEmail = encryptToMemberAccount(encryptedEmail);
                    } catch (Exception e) {
                        errorCode = -1;
                    }
                    if (!TextUtils.isEmpty(encryptedEmail)) {
                        tv_fail_des.setText(String.format(getString(com.fenrofen.base.R.string.device_setting_transfer_fail_des), encryptedEmail));
                        tv_fail_des.setVisibility(View.VISIBLE);
                    } else {
                        tv_fail_des.setVisibility(View.GONE);
                        errorCode = -1;
                    }
                } else {
                    tv_fail_des.setVisibility(View.GONE);
                }
                // Every failing path ends here, showing the text for the possibly remapped
                // errorCode on the fail panel.
                tv_fail.setText(CommonUtils.getRequestDescTransfer(TransferReceiveActivity.this, errorCode));
                setStatus(2);
            }
        });

    }

    /**
     * 加密账号（邮箱或手机号）
     */
    private String encryptToMemberAccount(String email) {
        if (LoginFormatUtils.isEmail(email)) {
            // length is the size of the part before '@', so substring(length) keeps the '@' and
            // the domain.
            int length = email.split("@")[0].length();
            if (length > 4) {
                return email.substring(0, length - 4) + "****" + email.substring(length);
            } else {
                return email.charAt(0) + "****" + email.substring(length);
            }
        } else {
            // 手机号
            return email.substring(0, 3) + "****" + email.substring(7);
        }
    }

    /**
     * 0 is waiting, 1 is success and 2 is failure; any other value leaves the panels as they are.
     */
    private void setStatus(int status) {
        switch (status) {
            case 0:
                rl_waiting.setVisibility(View.VISIBLE);
                rl_success.setVisibility(View.GONE);
                rl_fail.setVisibility(View.GONE);
                break;
            case 1:
                rl_waiting.setVisibility(View.GONE);
                rl_success.setVisibility(View.VISIBLE);
                rl_fail.setVisibility(View.GONE);
                break;
            case 2:
                rl_waiting.setVisibility(View.GONE);
                rl_success.setVisibility(View.GONE);
                rl_fail.setVisibility(View.VISIBLE);
                break;
            default:
        }

    }

    private void getStatus() {
        // Returning here also ends polling, since nothing reposts statusRunnable.
        if (TextUtils.isEmpty(deviceTransferKey) || TextUtils.isEmpty(deviceId)) {
            return;
        }
        FenrofenUser.getInstance().getTransferStatus(deviceTransferKey, deviceId, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(data);
                    BaseJSONObject result = jsonObject.optBaseJSONObject("result");
                    BaseJSONObject deviceJSONObj = result.optBaseJSONObject("device");
                    // The server's device name is only used when the device is not found in the
                    // cached device list.
                    String transferDeviceName = deviceJSONObj.optString("deviceName");
                    //找到转移的设备
                    List<CameraInfo> currentList = Preference.getPreference().getCacheDeviceList();
                    for (CameraInfo cameraInfo1 : currentList) {
                        if (deviceId.equals(cameraInfo1.getDeviceID())) {
                            cameraInfo = cameraInfo1;
                            break;
                        }
                    }
                    // The cached device with the transferred deviceId wins. A cameraInfo already
                    // set from an earlier call is kept. Otherwise the device is not cached yet and
                    // is built from the transferred id and name.
                    if (cameraInfo == null) {
                        cameraInfo = new CameraInfo();
                        cameraInfo.setDeviceID(deviceId);
                        cameraInfo.setDeviceName(transferDeviceName);
                    }
                    // Publishes the device to the shared FenrofenUser instance.
                    FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                    List<FenrofenFamily> familyList = Preference.getPreference().getCacheFamilyList();
                    // An empty family cache throws here, which lands in onError(-1) and shows the
                    // fail panel.
                    fenrofenFamily = familyList.get(0);
                    cameraInfoList = new ArrayList<>();
                    // The same single-device list is sent both to the assignment screen and to
                    // addDeviceToRoom.
                    cameraInfoList.add(cameraInfo);
                    tv_device.setText(cameraInfo.getDeviceName());
                    tv_family.setText(fenrofenFamily.getFamilyName());
                    setStatus(1);
                } catch (Exception e) {
                    onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // 3009 means the transfer is still being accepted, so the same runnable is polled
                // again after 5000 ms; any other code ends polling with the fail panel.
                if (errorCode == 3009) {
                    //接受中继续轮询
                    setStatus(0);
                    handler.postDelayed(statusRunnable, 5000);
                } else {
                    tv_fail.setText(CommonUtils.getRequestDescTransfer(TransferReceiveActivity.this, errorCode));
                    tv_fail_des.setVisibility(View.GONE);
                    setStatus(2);
                }
            }
        });

    }

    /**
     * Holding one runnable in a field lets post and postDelayed schedule the same task.
     */
    private Runnable statusRunnable = this::getStatus;

    private void realGoBackHome() {
        // A refresh event is posted 500 ms later on a Handler for the calling thread, in addition
        // to the one addDeviceToRoom's success posts at once.
        new Handler().postDelayed(() -> RxBus.getInstance().post(new RxEvent.RefreshDevices(true)), 500);
        // With no device resolved, the refresh still goes out but the screen stays open.
        if (cameraInfo == null) {
            return;
        }
        //首页
        ARouterUtil.goActivity("/app/main/activity");
        finish();

    }

    private void addDeviceToRoom() {
        showLoading();
        // familyId falls back to an empty string, but the roomId fallback below still needs a
        // family.
        String familyId = fenrofenFamily != null ? fenrofenFamily.getFamilyId() : "";
        // With no room chosen, the first room of the family is used. This needs fenrofenFamily to be
        // non-null and to have at least one room.
        String roomId = fenrofenRoom != null ? fenrofenRoom.getRoomId() : fenrofenFamily.getRoomList().get(0).getRoomId();
        FenrofenUser.getInstance().addDeviceToRoom(familyId, roomId, cameraInfoList, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // The device list is refreshed before the delayed refresh that realGoBackHome
                // posts.
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                dismissLoading();
                realGoBackHome();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the success panel stays shown, so Done can be tapped again.
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(TransferReceiveActivity.this, errorCode));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new name only changes the label; a missing or empty name leaves the label unchanged.
        if (requestCode == 89) {
            if (data != null) {
                Bundle mBundle = data.getExtras();
                if (mBundle != null) {
                    String deviceName = mBundle.getString("deviceName");
                    if (!TextUtils.isEmpty(deviceName)) {
                        tv_device.setText(deviceName);
                    }
                }

            }
        } else if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // The assignment screen stores its choice in MMKV; an empty family id leaves the
                // current family and room unchanged.
                String result = MMKVUtil.getDeviceAssignmentFamilyId();
                if (!TextUtils.isEmpty(result)) {
                    //取当前设备家庭
                    List<FenrofenFamily> familyList = Preference.getPreference().getCacheFamilyList();
                    // Neither loop breaks, so with duplicate ids the last match wins.
                    for (FenrofenFamily fenrofenFamil : familyList) {
                        if (result.equals(fenrofenFamil.getFamilyId())) {
                            fenrofenFamily = fenrofenFamil;
                            // The room is cleared first so that a room of the previous family is
                            // never sent with the new family.
                            fenrofenRoom = null;
                            tv_family.setText(fenrofenFamil.getFamilyName());
                            String roomId = MMKVUtil.getDeviceAssignmentRoomId();
                            // fenrofenRoom is only set when the stored room id matches a room of
                            // the chosen family. Otherwise it stays null.
                            if (!TextUtils.isEmpty(roomId)) {
                                for (FenrofenRoom room : fenrofenFamil.getRoomList()) {
                                    if (roomId.equals(room.getRoomId())) {
                                        fenrofenRoom = room;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
