/*
 * Guides the user through resetting a device before it is added, with a different layout when the
 * presenter reports device type 16. onCreate injects the presenter through Dagger, gives it the
 * launch extras and sets up Bluetooth, then asks for Bluetooth permissions. Only after they are
 * granted are the type IDs read from the presenter and the views built. The presenter moves the
 * flow on through the go... callbacks, each opening the next step with its own request code.
 * onActivityResult passes a successful result back to this screen's caller and closes it.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;
import com.elvifen.module_add_device.contract.ResetDeviceContract;
import com.elvifen.module_add_device.di.components.DaggerResetDevHuntComponent;
import com.elvifen.module_add_device.di.modules.ResetDevHuntModule;
import com.elvifen.module_add_device.presenter.ResetDevicePresenter;
import com.elvifen.module_add_device.view.chime.ChimeScanCodeActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ResetDevHuntActivity extends BaseActivity implements ResetDeviceContract.View {
    @BindView(7697)
    ImageView iv_play_sound;
    @BindView(9514)
    TextView tv_des;
    @BindView(9516)
    TextView tv_des_title;
    @BindView(7011)
    CheckBox cb_confirm;
    @BindView(10060)
    ViewPager viewPager;
    @BindView(7462)
    CircleIndicator indicator;
    @BindView(9689)
    TextView tv_next;

    /**
     * Both stay 0 until initData copies them from the presenter, which happens only after
     * permissions are granted; with 0, the type-16 branches in onViewClicked are never taken.
     */
    private int deviceTypeID, bellTypeID;
    private ImageGuideAdapter adapter;
    private BlueToothStateReceiver blueToothStateReceiver;
    @Inject
    ResetDevicePresenter presenter;
    @BindView(9599)
    TextView tv_help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_dev_hunt);
        setToolBarColorWhite();
        // Injection has to come first, since presenter is null until the component fills it and
        // the next line calls it.
        DaggerResetDevHuntComponent.builder().resetDevHuntModule(new ResetDevHuntModule(this)).build().inject(this);
        // The launch extras are used, also on a restore, since they survive recreation.
        presenter.initData(this, getIntent().getExtras());
        //初始化蓝牙
        DeviceNetConfigBle.init(getApplication());
        // Runs after presenter.initData, so the permissionGranted callback can read the type IDs
        // the presenter has just been given.
        checkPermission();
    }

    /**
     * The receiver registered here only logs the on and off transitions.
     */
    private void listenBluetoothState() {
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, intent);
    }

    private void checkPermission() {
        String[] permissionArray;
        // From API 31 Bluetooth access needs the runtime CONNECT and SCAN permissions; older
        // releases use the legacy BLUETOOTH permission together with fine location, which BLE
        // scanning requires there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionArray = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
            };
        } else {
            permissionArray = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
        }
        // On grant, the enable-Bluetooth prompt is raised first and then the screen is filled. On
        // denial a dialog explains, both of its buttons only dismiss it, and the views keep their
        // layout defaults.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                dealLogic();
                permissionBTGranted();
            }

            @Override
            public void permissionDenied() {
                String content = getString(R.string.tip_no_ble_permission);
                String ent = getString(R.string.com_ok);
                CommonUtils.showDlg(ResetDevHuntActivity.this, getString(R.string.alert_tips), content, ent, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
            }
        }, permissionArray);
    }

    /**
     * The system prompt is started with startActivity rather than for a result, so this screen
     * never learns the user's choice; later taps call bleEnable again.
     */
    private void dealLogic() {
        if (!DeviceNetConfigBle.bleEnable()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivity(enableBtIntent);
        }
    }


    /**
     * initData must run before initView, because initView branches on deviceTypeID.
     */
    protected void permissionBTGranted() {
        initData();
        initView();
    }

    @Override
    public void initData() {
        deviceTypeID = presenter.getDeviceTypeID();
        bellTypeID = presenter.getBellTypeID();
    }

    @Override
    public void initView() {
        List<String> pathList = new ArrayList<>();
        // Every type except 16 gets the reset guide image. Type 16 replaces the text with a prompt
        // to turn on the phone's Bluetooth, hides the checkbox and shows the submit icon and the
        // help link instead.
        if (deviceTypeID != 16) {
            setTitle(getString(R.string.add_camera));
            pathList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc_1);
            indicator.setVisibility(View.GONE);
        } else {
            setTitle(getString(R.string.device_hunting_camera_add));
            tv_des_title.setText("打开手机蓝牙");
            tv_des.setText("");
            pathList.add("res://" + getPackageName() + "/" + R.mipmap.img_loading_failed);
            indicator.setVisibility(View.GONE);
            cb_confirm.setVisibility(View.GONE);
            ivSubmit.setVisibility(View.VISIBLE);
            ivSubmit.setImageResource(R.drawable.ic_hunting);
            tv_help.setVisibility(View.VISIBLE);
            ivSubmit.setOnClickListener(v -> {
                showToast("跳转狩猎相机H5");
            });
            // The help link doubles as a Bluetooth switch: it raises the system enable prompt only
            // while Bluetooth is off, and otherwise a tap does nothing.
            tv_help.setOnClickListener(v -> {
                //打开蓝牙
                if (deviceTypeID == 16 && !DeviceNetConfigBle.bleEnable()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivity(enableBtIntent);
                }
            });
        }
        adapter = new ImageGuideAdapter(this, pathList);
        viewPager.setAdapter(adapter);
        // Each branch puts exactly one path in the list, so the indicator is never attached here
        // and stays hidden.
        if (pathList.size() > 1) {
            indicator.setViewPager(viewPager);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows add_reset_des_1, except for type 4, which gets add_reset_des_2;
                // every later page shows add_reset_des_2. For example, type 4 on page 0 and type 1
                // on page 2 both show des_2.
                if (position == 0) {
                    if (deviceTypeID == 4) {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(getString(R.string.add_reset_des_2));
                    } else {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(getString(R.string.add_reset_des_1));
                    }

                } else {
                    tv_des_title.setText(getString(R.string.add_reset_des_title));
                    tv_des.setText(getString(R.string.add_reset_des_2));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Next is enabled only while the confirmation box is checked; for type 16 the box is
        // hidden, so the user cannot toggle it there.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterResetDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initSoundIcon here and releasePool in onPause check the same voice setting, so while
        // that setting stays the same they are called in matching pairs.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundIcon();
        }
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
        // A back_home value of 3 in the returned extras overrides any request code. Otherwise
        // every request code, including the 57, 35 and 93 used below, acts like 60 and 61: a
        // RESULT_OK result is forwarded with its data to this screen's caller and this screen
        // finishes, while any other result leaves it open.
        if (data != null && data.getExtras() != null && data.getExtras().getInt("back_home") == 3) {
            // Returning to the home page: keep this screen open
        } else {
            switch (requestCode) {
                case 60:
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK, data);
                        finish();
                    }
                    break;
                case 61:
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
    }

    @OnClick({R.id.tv_next, R.id.iv_play_sound, R.id.iv_back})
    public void onViewClicked(View view) {
        // Only tv_next is acted on here. For type 16 it raises the enable prompt while Bluetooth
        // is off and shows a toast once it is on. Sound and back taps, and next for any other
        // type, do nothing in this method.
        switch (view.getId()) {
            case R.id.tv_next:
                if (deviceTypeID == 16) {
                    //判断手机蓝牙是否打开
                    if (!DeviceNetConfigBle.bleEnable()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivity(enableBtIntent);
                    } else {
                        showToast("跳转");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String message) {
        // Each toast from the presenter also dismisses the loading dialog, so a message ends any
        // pending wait.
        super.showToast(message);
        dismissLoading();
    }

    @Override
    public void switchSoundIcon(boolean isOn) {
        if (isOn) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void goRouterWiFiActivity(Bundle extras) {
        intoNextStep(RouterWiFiActivity.class, extras, 60);
    }

    @Override
    public void goScanBtDeviceActivity(Bundle extras) {
    }

    @Override
    public void goConfigWifiActivity(Bundle extras) {
        intoNextStep(ConfigWifiActivity.class, extras, 61);
    }

    @Override
    public void goDeviceOperationActivity(Bundle extras) {
        intoNextStep(DeviceOperationActivity.class, extras, 57);
    }

    @Override
    public void goChimeScanCodeActivity(Bundle extras) {
        intoNextStep(ChimeScanCodeActivity.class, extras, 35);
    }

    @Override
    public void goConnectDeviceActivity(Bundle bundle) {
        intoNextStep(ConnectDeviceActivity.class, bundle, 93);
    }

    @Override
    public void goSmartWiFiActivity(Bundle bundle) {
        // Shares request code 35 with the chime scan step, so the two results cannot be told apart
        // by code; onActivityResult treats them alike anyway.
        intoNextStep(SmartWiFiActivity.class, bundle, 35);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unRegisterWifi();
    }

    /**
     * Only STATE_ON and STATE_OFF are logged. The transitional states, and the fallback of 0 for a
     * missing extra, match no case and are ignored.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        //已打开
                        Logger.i("quanxian", "onReceive: onnnnnnnnnnnn");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        //已关闭
                        Logger.i("quanxian", "onReceive: fffffffffffff");
                        break;
                }
            }
        }
    }
}
