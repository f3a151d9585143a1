/*
 * Shows the settings hub for one hunting camera: it reads a CameraInfo and a needDefault flag from
 * the launching intent, builds four shortcut tiles in a two-column grid, and wires layout rows to
 * sub-setting screens. On every resume it fetches device parameters through the FenrofenUser
 * controller and caches them there. Then, through the handler, it redraws the battery icon, stores
 * the firmware version, and shows an update badge and a one-time update prompt. Tapping the first
 * tile opens a single-choice picker seeded from the last fetched shot type. When needDefault is
 * "yes", destroying the screen logs out of the device and stops the connection.
 */
package com.fenrofen.device.hunting.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.CameraSettingAddItemNewAdapter;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HuntCameraSettingActivity extends BaseActivity {

    private TextView tv_device_name_info, tv_time_zone;
    private ImageView tv_electric_quantity;
    private RecyclerView rv_top, rv_main;
    private CameraSettingAddItemNewAdapter cameraSettingAddItemAdapter;
    /**
     * Backs the top grid. dealHeadRecyclerV fills it before showList attaches it, and the span
     * lookup reads its size on every layout pass.
     */
    private List<CameraSettingAddItemBean> cameraSettingAddItemBeans = new ArrayList<>();
    private CameraSettingAddItemBean devBelBean;
    private CameraSettingAddItemBean modeleBean;
    private CameraSettingAddItemBean viewWaterLogBean;
    private CameraSettingAddItemBean keypadBean;

    private CameraInfo cameraInfo;
    /**
     * Starts as an empty DeviceParams so that tile 0 can read getShotType before the first fetch
     * returns. Each successful fetch replaces it.
     */
    private DeviceParams deviceParams = new DeviceParams();
    /**
     * Holds the "needDefault" intent extra. Only the exact string "yes" makes onDestroy disconnect
     * from the device.
     */
    private String needDefault = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_camera_setting);
        // initData must run before initView, because it fills the tile list and reads cameraInfo,
        // which initView then displays and passes to a new FenrofenDeviceController.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        dealHeadRecyclerV();
        cameraInfo = (CameraInfo) getIntent().getSerializableExtra("cameraInfo");
        needDefault = getIntent().getStringExtra("needDefault");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the battery icon, the cached firmware
        // version and the update badge every time the screen returns to the front.
        getDeviceParam();
        if (cameraInfo != null) {

            // A name stored for this serial number overrides the name from the intent. It is also
            // written into cameraInfo, so every later screen handed cameraInfo gets the stored
            // name.
            String huntDeviceName = CommonUtils.getHuntDeviceName(cameraInfo.getSnNum());
            if (!TextUtils.isEmpty(huntDeviceName)) {
                cameraInfo.setDeviceName(huntDeviceName);
                tv_device_name_info.setText(huntDeviceName);
            }
        }
    }

    private void getDeviceParam(){
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams1) {
                // Null results are dropped, and all UI work is skipped once the handler is gone.
                if(deviceParams1 == null) return;
                if(handler == null) return;
                // The field is replaced as a whole, and the same object is cached on FenrofenUser
                // before any UI work is posted.
                deviceParams = deviceParams1;
                FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The icon is hidden first and shown again only when parameters are
                        // present.
                        tv_electric_quantity.setVisibility(View.GONE);
                        if (deviceParams != null) {
                            int batteryPercent = deviceParams.getBatteryPercent();
                            // Only a chargeStatus of exactly 1 counts as charging; any other value
                            // selects the plain icon set.
                            boolean charging = deviceParams.getChargeStatus() == 1;
                            tv_electric_quantity.setVisibility(View.VISIBLE);
                            if (charging) {
                                // The thresholds are upper bounds tested in order, so each icon
                                // covers a band. For example, 55 percent fails the <10, <20 and
                                // <45 tests and stops at <70, picking the 60 icon. Anything 90 or
                                // above gets the 100 icon.
                                if (batteryPercent < 10)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_10);
                                else if (batteryPercent < 20)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_20);
                                else if (batteryPercent < 45)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_40);
                                else if (batteryPercent < 70)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_60);
                                else if (batteryPercent < 90)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_80);
                                else
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_100);
                            } else {
                                // Uses the same bands as the charging branch, mapped to the
                                // non-charging icons.
                                if (batteryPercent < 10) tv_electric_quantity.setImageResource(R.drawable.battery_ico_10);
                                else if (batteryPercent < 20)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_20);
                                else if (batteryPercent < 45)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_40);
                                else if (batteryPercent < 70)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_60);
                                else if (batteryPercent < 90)
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_80);
                                else
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_100);
                            }
                            String firmwareVersion = deviceParams.getFirmwareVersion();
                            // An empty version string is not written, so any value cached earlier
                            // for this serial number is kept.
                            if(!TextUtils.isEmpty(firmwareVersion))
                                MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + cameraInfo.getSnNum(), firmwareVersion);

                            // A non-null new version for this serial number shows the red dot on
                            // every fetch. The dialog below is gated separately.
                            if (CommonUtils.getHuntNewVersion(cameraInfo.getSnNum()) != null) {
                                findViewById(R.id.iv_update_red_dot).setVisibility(View.VISIBLE);
                                boolean isShowCheck = MMKVUtil.getDataBool("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + cameraInfo.getSnNum());
                                // The flag is stored before the dialog is shown, so the prompt
                                // appears at most once per serial number, even if the user only
                                // cancels it.
                                if (!isShowCheck) {
                                    MMKVUtil.setData("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + cameraInfo.getSnNum(), true);
                                    CommonUtils.showDlg(HuntCameraSettingActivity.this,
                                            getString(R.string.alert_tips),
                                            getString(R.string.alert_device_version_low),
                                            getString(R.string.device_update),
                                            mPositiveOnClickListener,
                                            getString(R.string.com_cancel),
                                            mNegativeOnClickListener,
                                            true);
                                }
                            } else
                                findViewById(R.id.iv_update_red_dot).setVisibility(View.GONE);

                        }
                    }
                });
            }

            @Override
            public void onFailed(int i, String s) {
                // A failure only shows the message. The battery icon and the badge keep whatever
                // state they had before.
                showToast(s);
            }
        });
    }

    /**
     * The insertion order decides the adapter positions 0 to 3 used by the switch in
     * huntItemClickMethod. The ids 1 to 4 passed here are not what that switch compares.
     */
    private void dealHeadRecyclerV() {
        modeleBean = new CameraSettingAddItemBean(1, getString(R.string.device_setting_operating_mode), R.drawable.ic_setting_work_mode_t,R.drawable.ic_setting_work_mode_t, null);
        cameraSettingAddItemBeans.add(modeleBean);

        devBelBean = new CameraSettingAddItemBean(2, getString(R.string.device_setting_photo_management), R.drawable.ic_setting_photo_t,R.drawable.ic_setting_photo_t, null);
        cameraSettingAddItemBeans.add(devBelBean);

        viewWaterLogBean = new CameraSettingAddItemBean(3, getString(R.string.device_setting_motion_detection), R.drawable.ic_setting_pir_t,R.drawable.ic_setting_pir_t, null);
        cameraSettingAddItemBeans.add(viewWaterLogBean);

        keypadBean = new CameraSettingAddItemBean(4, getString(R.string.device_setting_storage_management), R.drawable.ic_setting_sd_t,R.drawable.ic_setting_sd_t, null);
        cameraSettingAddItemBeans.add(keypadBean);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_setting));
        initLayoutId();
        showList();
        // This line depends on cameraInfo having been read from the intent. The same object is
        // then published on FenrofenUser together with a controller built for it, and
        // getDeviceParam later reaches the device through that singleton.
        tv_device_name_info.setText(cameraInfo.getDeviceName());
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().setController(new FenrofenDeviceController(cameraInfo));
    }

    private void initLayoutId() {
        tv_device_name_info = findViewById(R.id.tv_device_name_info);
        tv_electric_quantity = findViewById(R.id.tv_electric_quantity);
        tv_time_zone = findViewById(R.id.tv_time_zone);
        rv_top = findViewById(R.id.rv_top);
        rv_main = findViewById(R.id.rv_main);

        // This row builds its Intent by hand with cameraInfo as an extra. Most rows below go
        // through start2Activity without a bundle, and only some of them pass cameraInfo.
        findViewById(R.id.layout_device_info).setOnClickListener(view -> {
            Bundle extras = new Bundle();
            Intent mIntent = new Intent();
            extras.putSerializable("cameraInfo", cameraInfo);
            mIntent.setClass(this, HuntDevInfoActivity.class);
            mIntent.putExtras(extras);
            startActivity(mIntent);
        });

        findViewById(R.id.layout_alarm).setOnClickListener(view -> start2Activity(HuntAlarmMoveActivity.class));


        findViewById(R.id.layout_battery_manager).setOnClickListener(view -> start2Activity(HuntBatteryManagerActivity.class));

        findViewById(R.id.layout_record_mgr).setOnClickListener(view -> start2Activity(RecordMgrActivity.class));

        findViewById(R.id.layout_image).setOnClickListener(view -> start2Activity(HuntImageSetupActivity.class));

        findViewById(R.id.layout_onoff).setOnClickListener(view -> start2Activity(HuntPowerOnSetActivity.class));
        findViewById(R.id.layout_wifi).setOnClickListener(view -> start2Activity(WifiSettingActivity.class));
        findViewById(R.id.layout_ai).setOnClickListener(view -> {

        });
        findViewById(R.id.layout_system).setOnClickListener(view -> start2Activity(HuntSystemSetActivity.class));
        findViewById(R.id.layout_us).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            start2Activity(ContactUSActivity.class, bundle);
        });
        findViewById(R.id.layout_check).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            startActivity(HuntVersionActivity.class, bundle);
        });
        findViewById(R.id.layout_common).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            start2Activity(HuntBatteryManagerActivity.class, bundle);
        });

        // On confirm, the dialog is dismissed and the camera is deleted. The code then shows a
        // success toast and posts RefreshDevices(false) on RxBus. It broadcasts the exit action
        // with msgId 1 and finishes this screen. Cancel only dismisses the dialog.
        findViewById(R.id.btn_delete).setOnClickListener(view -> CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_delete), getString(R.string.com_ok), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    CommonUtils.deleteHuntCamera(cameraInfo);
                    CommonUtils.showToast(com.fenrofen.base.R.string.toast_operation_success);
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                    Intent mIntent = new Intent();
                    mIntent.putExtra("msgId", 1);
                    mIntent.setAction("com.fenrofen.test.exit_app");
                    sendBroadcast(mIntent);
                    finish();
                }, getString(R.string.com_cancel), (dialogInterface, i) -> dialogInterface.dismiss(), true));

    }

    private void showList() {
        // The grid has two columns; the lookup below decides how many columns each tile takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With an odd count, the last tile spans both columns. For example, five tiles lay
                // out as rows of 2, 2 and then one full-width tile. The current four tiles each
                // take a single span.
                if (cameraSettingAddItemBeans.size() % 2 > 0) { // 奇数
                    if (position == cameraSettingAddItemBeans.size() - 1)
                        return 2;
                    else
                        return 1;
                } else {
                    return 1;
                }
            }
        });

        rv_top.setLayoutManager(layoutManager);
        cameraSettingAddItemAdapter = new CameraSettingAddItemNewAdapter(cameraSettingAddItemBeans, R.layout.camera_setting_item2);
        rv_top.setAdapter(cameraSettingAddItemAdapter);
        cameraSettingAddItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
                // Clicks for which NoDoubleClickUtil.isDoubleClick() returns true are ignored, so
                // a rapid repeat opens nothing.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    huntItemClickMethod(position);
                }
            }
        });
    }

    // 顶部设置项的点击事件
    private void huntItemClickMethod(int position) {
        // The cases follow the order in which tiles were added in dealHeadRecyclerV. Any other
        // position does nothing.
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_operating_mode));
                bundle.putString("MORE_CHOOSE_ONE_SEND_INTRO", getString(R.string.device_setting_camera_operatingmode));
                // The picker receives the DP id as a string, alongside the title and intro text
                // shown above the choices.
                bundle.putString("MORE_CHOOSE_ONE_DP", "246");
                String[] arr = getResources().getStringArray(R.array.hunt_work_mode);
                List<KeyValue> keyValue = new ArrayList<>();
                // The labels are taken in reverse order, so arr[2] is paired with value 0 and
                // arr[0] with value 2.
                keyValue.add(new KeyValue(arr[2], 0, false));
                keyValue.add(new KeyValue(arr[1], 1, false));
                keyValue.add(new KeyValue(arr[0], 2, false));
                // Marks only the entry whose value equals the last fetched shot type. For example,
                // a shot type of 1 checks arr[1]. A value outside 0 to 2, or the default params
                // before any fetch, leaves every entry unchecked.
                for (int i = 0; i < keyValue.size(); i++) {
                    keyValue.get(i).setCheck(false);
                    if (keyValue.get(i).getValue() == deviceParams.getShotType()) {
                        keyValue.get(i).setCheck(true);
                    }
                }
                // The cast holds because ArrayList implements Serializable.
                bundle.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) keyValue);
                startActivity(MoreChooseOneActivity.class, bundle);
                break;
            case 1:
                startActivity(TakePhotosMgrActivity.class, new Bundle());
                break;
            case 2:
                startActivity(HuntAlarmMoveActivity.class, new Bundle());
                break;
            case 3:
                startActivity(HuntSdCardActivity.class, new Bundle());
                break;
        }
    }

    /**
     * These listeners serve the update prompt in getDeviceParam. Cancel just dismisses, while
     * update dismisses and opens HuntVersionActivity with cameraInfo.
     */
    public DialogInterface.OnClickListener mNegativeOnClickListener = (dialogInterface, i) -> dialogInterface.dismiss();
    public DialogInterface.OnClickListener mPositiveOnClickListener = (dialogInterface, i) -> {
        dialogInterface.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        startActivity(HuntVersionActivity.class, bundle);
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Putting the constant first means a missing extra, which reads as null, simply compares
        // false.
        if ("yes".equals(needDefault)) {
            // logoutDevice and stopConnect are issued back to back without waiting on each other,
            // and both callbacks ignore the result.
            FenrofenUser.getInstance().getPrtpDeviceController().logoutDevice(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {}

                @Override
                public void onFailed(String message) {}
            });

            FenrofenUser.getInstance().getPrtpDeviceController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String message) {}

                @Override
                public void onFailed(String message) {}
            });
        }
    }
}
