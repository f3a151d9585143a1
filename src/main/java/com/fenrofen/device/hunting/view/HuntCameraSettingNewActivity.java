/*
 * Shows the settings screen for the hunting camera passed in the intent under "cameraInfo": a
 * two-column grid of four shortcut tiles above a fixed set of rows, each opening another settings
 * screen. initData builds the tile list and reads the extras before initView binds the grid and
 * registers the camera and a new controller on the FenrofenUser singleton. Every onResume fetches
 * device parameters through the singleton's controller; the callback keeps them in deviceParams
 * and then, through the handler, picks a battery icon, caches the firmware version and flags or
 * offers a firmware update. The work-mode tile reads the last fetched deviceParams to preselect
 * the current mode. When the "needDefault" extra is "yes", onDestroy logs out of the device and
 * stops the connection.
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

public class HuntCameraSettingNewActivity extends BaseActivity {
    private TextView tv_device_name_info,tv_time_zone;
    private ImageView tv_electric_quantity;
    private RecyclerView rv_top,rv_main;
    /**
     * Backing list for the top grid, filled once by dealHeadRecyclerV; its order fixes the
     * positions 0 to 3 that huntItemClickMethod switches on.
     */
    private List<CameraSettingAddItemBean> cameraSettingAddItemBeans = new ArrayList<>();
    private CameraSettingAddItemBean  modeleBean, devBelBean,viewWaterLogBean,keypadBean;
    private CameraSettingAddItemNewAdapter cameraSettingAddItemAdapter;
    private CameraInfo cameraInfo;
    /**
     * Starts as an empty instance so the work-mode tile can read getShotType before the first
     * fetch returns; each successful fetch replaces it.
     */
    private DeviceParams deviceParams = new DeviceParams();
    /**
     * getStringExtra returns null when the extra is absent, which is why onDestroy compares with
     * "yes".equals rather than calling equals on this field.
     */
    private String needDefault = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_camera_setting2);
        // initData must run first: it fills the tile list that showList binds and reads
        // cameraInfo, which initView dereferences.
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
        // Refetching on each resume lets the battery icon and update dot reflect changes made on
        // the sub-screens opened from here.
        getDeviceParam();
        if (cameraInfo != null) {
            // The name is re-read from the store keyed by serial, so a rename made in
            // HuntDevInfoActivity shows on return; an empty result keeps the current name.
            String dName= CommonUtils.getHuntDeviceName(cameraInfo.getSnNum());
            if(!TextUtils.isEmpty(dName)){
                cameraInfo.setDeviceName(dName);
                tv_device_name_info.setText(dName);
            }
        }

    }
    private void getDeviceParam() {
        // On failure the controller's message is shown as a toast and the previous deviceParams
        // stays in use.
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onFailed(int i, String s) {
                showToast(s);
            }

            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) return;
                // Without a handler the result is dropped before anything is stored, so neither
                // the field nor the singleton cache is updated.
                if (handler == null) return;
                HuntCameraSettingNewActivity.this.deviceParams = deviceParams;
                // The parameters are kept both on this activity, for the work-mode tile, and on
                // the singleton for other screens.
                FenrofenUser.getInstance().setCachedDeviceParams(deviceParams);
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                // All view changes happen inside this posted runnable rather than directly in the
                // callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        tv_electric_quantity.setVisibility(View.GONE);
                        if(HuntCameraSettingNewActivity.this.deviceParams != null){
                            int batteryCount = HuntCameraSettingNewActivity.this.deviceParams.getBatteryPercent();
                            boolean charging = HuntCameraSettingNewActivity.this.deviceParams.getChargeStatus() == 1;
                            tv_electric_quantity.setVisibility(View.VISIBLE);
                            if (charging) {
                                // Battery bands are below 10, 10–19, 20–44, 45–69, 70–89 and 90
                                // up; for example 50% while charging falls through to the "< 70"
                                // branch and shows the charging_60 icon, and 95% not charging
                                // shows battery_ico_100.
                                if (batteryCount < 10) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_10);
                                } else if (batteryCount < 20) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_20);
                                } else if (batteryCount < 45) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_40);
                                } else if (batteryCount < 70) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_60);
                                } else if (batteryCount < 90) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_80);
                                } else {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_charging_100);
                                }
                            } else {
                                if (batteryCount < 10) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_10);
                                } else if (batteryCount < 20) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_20);
                                } else if (batteryCount < 45) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_40);
                                } else if (batteryCount < 70) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_60);
                                } else if (batteryCount < 90) {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_80);
                                } else {
                                    tv_electric_quantity.setImageResource(R.drawable.battery_ico_100);
                                }
                            }
                            String ver = HuntCameraSettingNewActivity.this.deviceParams.getFirmwareVersion();
                            if (!TextUtils.isEmpty(ver)) {
                                // The version is cached per serial number; an empty version leaves
                                // any earlier cached value in place.
                                MMKVUtil.setData("CACHE_FIRMWARE_VERSION_" + cameraInfo.getSnNum(), ver);
                            }
                            // A non-null newer version for this serial shows the red dot on every
                            // refresh, but the prompt dialog appears only once per serial.
                            if (CommonUtils.getHuntNewVersion(cameraInfo.getSnNum()) != null) {
                                findViewById(R.id.iv_update_red_dot).setVisibility(View.VISIBLE);
                                if(!MMKVUtil.getDataBool("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + cameraInfo.getSnNum())) {
                                    // The shown flag is set before the dialog opens and neither
                                    // button resets it, so dismissing or cancelling never brings
                                    // the prompt back.
                                    MMKVUtil.setData("CACHE_HUNT_UPDATE_DIALOG_IS_SHOW_" + cameraInfo.getSnNum(),true);
                                    CommonUtils.showDlg(HuntCameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.alert_device_version_low), getString(R.string.device_update), mPositiveOnClickListener, getString(R.string.com_cancel), mNegativeOnClickListener, true);
                                }
                            } else {
                                findViewById(R.id.iv_update_red_dot).setVisibility(View.GONE);
                            }

                        }

                    }
                });
            }
        });
    }
    /**
     * 更新/下次更新
     */
    public DialogInterface.OnClickListener mPositiveOnClickListener = (dialog, which) -> {
        dialog.dismiss();
        // Opens the version screen with the current camera, the same as tapping the version row.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        startActivity(HuntVersionActivity.class, bundle);
    };
    public DialogInterface.OnClickListener mNegativeOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };
    private void dealHeadRecyclerV() {
        // Tile ids 1 to 4 are added in the order that defines grid positions 0 to 3; both icon
        // arguments use the same drawable.
        modeleBean = new CameraSettingAddItemBean(1,getString(R.string.device_setting_operating_mode), R.drawable.ic_setting_work_mode_t,R.drawable.ic_setting_work_mode_t,null);
        cameraSettingAddItemBeans.add(modeleBean);
        devBelBean = new CameraSettingAddItemBean(2,getString(R.string.device_setting_photo_management), R.drawable.ic_setting_photo_t,R.drawable.ic_setting_photo_t,null);
        cameraSettingAddItemBeans.add(devBelBean);
        viewWaterLogBean = new CameraSettingAddItemBean(3,getString(R.string.device_setting_motion_detection), R.drawable.ic_setting_pir_t,R.drawable.ic_setting_pir_t,null);
        cameraSettingAddItemBeans.add(viewWaterLogBean);
        keypadBean = new CameraSettingAddItemBean(4,getString(R.string.device_setting_storage_management), R.drawable.ic_setting_sd_t,R.drawable.ic_setting_sd_t,null);
        cameraSettingAddItemBeans.add(keypadBean);

    }
    /**
     * Requires a non-null cameraInfo. The camera and a controller built from it are stored on the
     * FenrofenUser singleton, and this activity never clears them.
     */
    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_setting));
        // Views must be bound before showList, which sets the layout manager and adapter on
        // rv_top.
        initLayoutId();
        showList();
        // 设备名
        tv_device_name_info.setText(cameraInfo.getDeviceName());
        FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        FenrofenUser.getInstance().setController(new FenrofenDeviceController(cameraInfo));
    }
    private void initLayoutId() {
        tv_device_name_info =  findViewById(R.id.tv_device_name_info);
        tv_electric_quantity =  findViewById(R.id.tv_electric_quantity);
        tv_time_zone =  findViewById(R.id.tv_time_zone);
        rv_top =  findViewById(R.id.rv_top);
        rv_main =  findViewById(R.id.rv_main);

        // This row and the rows that build a Bundle pass cameraInfo explicitly; rows that call
        // start2Activity with only a class pass no bundle here.
        findViewById(R.id.layout_device_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putSerializable("cameraInfo", cameraInfo);
                intent.setClass(HuntCameraSettingNewActivity.this, HuntDevInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        findViewById(R.id.layout_alarm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(HuntAlarmMoveActivity.class);
            }
        });
        findViewById(R.id.layout_battery_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(HuntBatteryManagerActivity.class);
            }
        });


        findViewById(R.id.layout_record_mgr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(RecordMgrActivity.class);
            }
        });

        findViewById(R.id.layout_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(HuntImageSetupActivity.class);
            }
        });

        findViewById(R.id.layout_onoff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(HuntPowerOnSetActivity.class);
            }
        });

        findViewById(R.id.layout_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(WifiSettingActivity.class);
            }
        });

        findViewById(R.id.layout_ai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // 系统设置
        findViewById(R.id.layout_system).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start2Activity(HuntSystemSetActivity.class);
            }
        });
        // contact us
        findViewById(R.id.layout_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                start2Activity(ContactUSActivity.class, bundle);
            }
        });
        // version
        // 版本更新
        findViewById(R.id.layout_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                startActivity(HuntVersionActivity.class, bundle);
            }
        });
        findViewById(R.id.layout_common).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                start2Activity(HuntBatteryManagerActivity.class, bundle);
            }
        });

        findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm the camera is deleted before RefreshDevices(false) is posted, so
                // listeners refreshing the list no longer see it; the broadcast with action
                // com.fenrofen.test.exit_app and msgId 1 is sent before this screen finishes.
                CommonUtils.showDlg(HuntCameraSettingNewActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CommonUtils.deleteHuntCamera(cameraInfo);
                        CommonUtils.showToast(com.fenrofen.base.R.string.toast_operation_success);
                        RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
                        Intent intent = new Intent();
                        intent.putExtra("msgId", 1);
                        intent.setAction("com.fenrofen.test.exit_app");
                        sendBroadcast(intent);
                        finish();

                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);


            }
        });
    }
    private void showList() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        /**
         * 设置占比，默认情况下占比都是1，条目数为奇数时最后一个占比为2
         */
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With the four tiles here the count is even and every tile takes one of the two
                // columns, giving a 2x2 grid; with three tiles, position 2 would span both
                // columns.
                if(cameraSettingAddItemBeans.size()%2>0){
                    if (position == cameraSettingAddItemBeans.size()-1) {
                        return 2;
                    }
                    return 1;
                }else {
                    return 1;
                }
            }
        });
        rv_top.setLayoutManager(manager);
        cameraSettingAddItemAdapter = new CameraSettingAddItemNewAdapter(cameraSettingAddItemBeans, R.layout.camera_setting_item2);
        rv_top.setAdapter(cameraSettingAddItemAdapter);
        cameraSettingAddItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Taps that NoDoubleClickUtil reports as double clicks are ignored, so one tap
                // opens at most one screen.
                if(NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                huntItemClickMethod(position);
            }
        });
    }

    /**
     * Positions follow the order in dealHeadRecyclerV: 0 work mode, 1 photo management, 2 motion
     * detection, 3 storage.
     */
    private void huntItemClickMethod(int position) {
        switch (position) {
            case 0:
                Bundle bundle6 = new Bundle();
                bundle6.putString("MORE_CHOOSE_ONE_SEND_TITLE", getString(R.string.device_setting_operating_mode));
                bundle6.putString("MORE_CHOOSE_ONE_SEND_INTRO", getString(R.string.device_setting_camera_operatingmode));
                bundle6.putString("MORE_CHOOSE_ONE_DP", "246");
                String[] strings6 =getResources().getStringArray(R.array.hunt_work_mode);
                List<KeyValue> settings6 = new ArrayList<>();
                // The string array is used in reverse: strings6[2] gets value 0, strings6[1] value
                // 1 and strings6[0] value 2; the entry whose value equals getShotType is checked,
                // and if none matches, nothing is checked.
                settings6.add(new KeyValue(strings6[2], 0, false));
                settings6.add(new KeyValue(strings6[1], 1, false));
                settings6.add(new KeyValue(strings6[0], 2, false));
                for (int j = 0; j < settings6.size(); j++) {
                    settings6.get(j).setCheck(false);
                    if (settings6.get(j).getValue() == deviceParams.getShotType()) {
                        settings6.get(j).setCheck(true);
                    }
                }
                bundle6.putSerializable("MORE_CHOOSE_ONE_SEND_LIST", (Serializable) settings6);
                startActivity(MoreChooseOneActivity.class, bundle6);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls are made only when the launcher set needDefault to "yes"; their results are
        // ignored.
        if ("yes".equals(needDefault)) {
            FenrofenUser.getInstance().getPrtpDeviceController().logoutDevice(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s) {
                }
            });
            FenrofenUser.getInstance().getPrtpDeviceController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s) {
                }
            });

        }
    }

}
