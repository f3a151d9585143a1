/*
 * Shows the guide step before QR scanning in the add-device flow. It picks a sketch image or video
 * for the device being added, offers an optional voice prompt, and moves on to QRCodeActivity.
 * onCreate injects the presenter and hands it either the launch extras or the restored state.
 * initData then reads the type IDs back from the presenter, and initView uses them to choose the
 * sketch, so initData must run first. The launch extras are kept in bundle, forwarded to the next
 * step and copied into saved state; a successful result from the next step is passed straight back
 * to this screen's caller.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.DeviceOperationContract;
import com.elvifen.module_add_device.di.components.DaggerDeviceOperationComponent;
import com.elvifen.module_add_device.di.modules.DeviceOperationModule;
import com.elvifen.module_add_device.presenter.DeviceOperationPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.view.widget.MyVideoView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;

import javax.inject.Inject;

public class DeviceOperationActivity extends BaseActivity implements DeviceOperationContract.View {
    @BindView(8921)
    ImageView sdv_sketch;
    @BindView(9689)
    TextView tv_next;
    @BindView(10099)
    MyVideoView vv_sketch;
    @BindView(9514)
    TextView tv_des;
    @BindView(7697)
    ImageView iv_play_sound;
    /**
     * Filled by Dagger in onCreate; any presenter call made before the inject would find it null.
     */
    @Inject
    DeviceOperationPresenter presenter;

    /**
     * Loaded from the presenter by initData; together with bellTypeId and localSeriesId it selects
     * the sketch in initView.
     */
    private int deviceTypeId;
    private int bellTypeId;
    private int localSeriesId;
    /**
     * Launch extras; forwarded unchanged to QRCodeActivity and merged into the saved state.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        setToolBarColorWhite();
        DaggerDeviceOperationComponent.builder()
                .deviceOperationModule(new DeviceOperationModule(this))
                .build().inject(this);
        bundle = getIntent().getExtras();
        // On first launch the presenter reads the intent extras. After recreation it reads the
        // saved state, which onSaveInstanceState filled with those same extras.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        // Must precede initView, because the switch there reads the IDs loaded here.
        initData();
        initView();
        // Voice is on only when the setting returns 1. Otherwise the sound button is hidden, and
        // the same check skips every later sound call.
        if (CustomUiManager.getAddDeviceVoice(this) == 1){
            presenter.initSoundPlay();
        }else{
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        deviceTypeId = presenter.getDeviceTypeID();
        bellTypeId = presenter.getBellTypeID();
        localSeriesId = presenter.getLocalSeriesId();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_operation_title));
        tv_des.setText(AppUtil.dealDot(getString(R.string.add_qrcode_scan_des2)));
        // Default sketch, kept when deviceTypeId matches none of the cases below.
        int deviceImage = R.mipmap.scan_qr_code_ipc;
        switch (deviceTypeId) {
            case 1:
            case 2:
                deviceImage = R.mipmap.scan_qr_code_ipc;
                // Reads the series straight from the launch extras, defaulting to 1, rather than
                // from localSeriesId; a value of 27 picks the wired variant.
                if (bundle.getInt("local_seriesId",1) == 27){
                    deviceImage = R.drawable.scan_qr_code_ipc_wired;
                }
                break;
            case 3:
            case 101:
                deviceImage = R.mipmap.scan_qr_code_baby;
                break;
            case 4:
                // Bell type 3 selects the bell7 sketch; any other bell type falls back to the 5c
                // sketch.
                if (bellTypeId == 3) {
                    deviceImage = R.mipmap.scan_qr_code_bell7;
                } else {
                    deviceImage = R.mipmap.scan_qr_code_5c;
                }
                break;
            case 105:
                deviceImage = R.drawable.scan_qr_code_bulb;
                break;
            case 103:
                deviceImage = R.mipmap.scan_qr_code_pet;
                if (localSeriesId == 28) {
                    deviceImage = R.drawable.scan_qr_code_pet2;
                }else if (localSeriesId == 35) {
                    deviceImage = R.drawable.scan_qr_code_laser;
                    ((View)sdv_sketch.getParent()).setBackground(null);
                }
                break;
            case 5:
                deviceImage = R.mipmap.scan_qr_code_battery_camera;
                break;
            case 7:
            case 18:
                deviceImage = R.mipmap.add_4g_camera_code;
                // Plug type 1 from the extras chooses the power-plug variant of the 4G sketch; a
                // missing key counts as 0.
                if (bundle.getInt("DEV_TYPE_PLUG_TYPE",0) == 1){
                    deviceImage = R.mipmap.add_4g_camera_code_power_plug;
                }
                break;
            case 8:
                deviceImage = R.mipmap.scan_qr_code_flight_camera;
                break;
        }
        // In the server add flow, a sketch path stored in MMKV for the current device takes
        // precedence over the built-in resource chosen above.
        if(CommonUtils.isServerAddDevice()) {
            if (CustomUiManager.isFenrofen() && !FenrofenUser.getInstance().isChinaAccount()) {
                ((View)sdv_sketch.getParent()).setBackground(null);
            }
            // The stored JSON is parsed into Devices. A null result or an empty scan image path
            // falls back to deviceImage.
            Devices currentDevice = GsonUtil.fromJson(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE"),Devices.class);
            if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getScanQrcodeImage())){
                GeneralGlideShowUtil.toImgShow(sdv_sketch,Constant.imgPreview+currentDevice.getScanQrcodeImage());
                // A path ending in ".mp4" hides the image view and plays the same URL in the video
                // view; the image load above has already been issued by then.
                if (currentDevice.getScanQrcodeImage().endsWith(".mp4")){
                    sdv_sketch.setVisibility(View.GONE);
                    vv_sketch.show(Constant.imgPreview+currentDevice.getScanQrcodeImage());
                }
            }else{
                GeneralGlideShowUtil.toImgShow(sdv_sketch,deviceImage);
            }

        }else{
            GeneralGlideShowUtil.toImgShow(sdv_sketch,deviceImage);
        }

    }

    @OnClick({9689,7697,7569})
    public void onNextClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_next) {
            // Request code 36 is matched in onActivityResult, so a successful scan result travels
            // back through this screen.
            intoNextStep(QRCodeActivity.class, bundle,36);
        } else if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_play_sound) {
            // Re-checks the voice setting, so a click does nothing when voice is off.
            if (CustomUiManager.getAddDeviceVoice(this) == 1){
                presenter.clickSoundIcon();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            // Copies every launch extra into the saved state; this is what the presenter reads in
            // onCreate after recreation.
            outState.putAll(bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Codes 66 and 36 are handled the same way.
            case 66:
                dealSearchCameraData(resultCode, data);
                break;
            case 36:
                dealSearchCameraData(resultCode, data);
                break;
        }
    }

    private void dealSearchCameraData(int resultCode, Intent data) {
        // Only RESULT_OK closes this screen and forwards data unchanged. Any other result leaves
        // the user on the guide.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records the event each time the screen starts, including when the user returns from the
        // next step.
        EventRecorder.recordEnterQRScanGuide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sound setup here and release in onPause sit under the same voice check, so each resume
        // is balanced by a pause.
        if (CustomUiManager.getAddDeviceVoice(this) == 1){
            presenter.initSoundIcon();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.releasePool();
        }
    }

    @Override
    public void switchSoundIcon(boolean isPlaying) {
        if (isPlaying){
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        }else{
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }
}
