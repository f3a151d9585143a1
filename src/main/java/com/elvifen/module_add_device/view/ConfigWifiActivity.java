/*
 * Shows the Wi-Fi setup guide step of adding a device and sends the user on to the next step. On
 * create, the presenter reads the launch extras, and the device type, distribution mode and bell
 * type it returns choose the title, text and guide image. When devices are added through the
 * server, an image named by a cached device record replaces that local image. The next button is
 * enabled only while the confirm box is checked. Its target is picked by distribution mode and
 * device type, and a RESULT_OK coming back is passed up before this screen closes. The optional
 * voice prompt is set up, refreshed and released across create, resume and pause.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;
import com.elvifen.module_add_device.contract.ConfigWifiContract;
import com.elvifen.module_add_device.di.components.DaggerConfigWifiComponent;
import com.elvifen.module_add_device.di.modules.ConfigWifiModule;
import com.elvifen.module_add_device.presenter.ConfigWifiPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.MyVideoView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * 描述：配置WIFI页面
 */
public class ConfigWifiActivity extends BaseActivity implements ConfigWifiContract.View {

    /**
     * Filled by the Dagger inject call in onCreate, so it must not be used before that call.
     */
    @Inject
    ConfigWifiPresenter presenter;

    @BindView(R2.id.vv_sketch)
    MyVideoView vv_sketch;
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tv_des)
    TextView tv_des;
    @BindView(R2.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R2.id.cb_confirm)
    CheckBox cb_confirm;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.indicator)
    CircleIndicator indicator;
    /**
     * The launch extras, passed on unchanged to whichever step the next button opens.
     */
    private Bundle bundle;

    private int mBellTypeID;

    private ImageGuideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_wifi);
        setToolBarColorWhite();
        // Must come before any presenter call below, or presenter is still null.
        DaggerConfigWifiComponent.builder().configWifiModule(new ConfigWifiModule(this)).build().inject(this);
        // The presenter gets the launch extras, also on a restore, since they survive
        // recreation. The bundle passed to the next steps is also read from the intent in
        // initData.
        presenter.initData(this, getIntent().getExtras());
        // initData reads the bell type from the presenter, so presenter.initData must run first,
        // and initView needs that bell type, so it must run after.
        initData();
        initView();
        // A voice setting of 1 turns on the spoken guide; any other value hides the sound icon
        // entirely.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        mBellTypeID = presenter.getBellTypeID();

    }

    @Override
    public void initView() {
        final int deviceTypeID = presenter.getDeviceTypeID();
        final int mDistributionType = presenter.getDistributionType();
        List<String> uriList = new ArrayList<>();
        // Each branch adds exactly one local guide image. For example, type 4 with bell type 2
        // shows the bell5c picture, and any other bell type besides 1 shows the bell7 picture.
        switch (deviceTypeID) {
            case 1:
            case 2:
            case 3:
                setTitle(getString(R.string.add_camera));
                // In AP mode, camera types use the reset title and text with the AP image;
                // otherwise they use the Wi-Fi text and image.
                if (mDistributionType == Distribution.DISTRIBUTION_AP) {
                    tv_des_title.setText(getString(R.string.add_reset_click_title1));
                    tv_des.setText(getString(R.string.add_reset_click_des1));
                    uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_ap_ipc);
                } else {
                    tv_des.setText(getString(R.string.add_config_wifi_des));
                    uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_ipc);
                }
                break;
            case 4:
            case 6:
                setTitle(getString(R.string.add_doorbell));
                tv_des_title.setText(getString(R.string.add_config_wifi_des_title_bell));
                tv_des.setVisibility(View.GONE);
                if (mBellTypeID == 2) {
                    uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_bell5c);
                } else if (mBellTypeID == 1) {
                    uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_doorbell);
                } else {
                    uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_bell7);
                }
                break;
            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                tv_des_title.setText(getString(R.string.add_config_wifi_des_title_battery_camera));
                tv_des.setVisibility(View.GONE);
                uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_battery_camera);
                break;
            case 101:
                setTitle(getString(R.string.add_camera));
                if (mDistributionType == Distribution.DISTRIBUTION_AP) {
                    tv_des_title.setText(getString(R.string.add_reset_click_title1));
                    tv_des.setText(getString(R.string.add_reset_click_des1));
                    uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_ap_ipc);
                } else {
                    tv_des.setText(getString(R.string.add_config_wifi_des));
                    uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_ipc);
                }
                break;
            case 8:
                setTitle(getString(R.string.add_flight_camera));
                tv_des.setText(getString(R.string.add_config_wifi_des));
                uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_flight_camera);
                break;
            case 15:
                setTitle(getString(R.string.add_doorbell));
                tv_des_title.setText(getString(R.string.add_config_wifi_des_title_bell));
                tv_des.setVisibility(View.GONE);
                uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_doorbell);
                break;
            default:
                setTitle(getString(R.string.add_camera));
                tv_des.setText(getString(R.string.add_config_wifi_des));
                uriList.add("res://" + getPackageName() + "/" + R.mipmap.add_config_wifi_ipc);
                break;
        }
        // For server-based adding, the device record cached as JSON under this key can swap in a
        // remote image made of Constant.imgPreview plus a file name. wakeUpImage wins over
        // resetApImage, and if the record is null or both names are empty, the local image stays.
        if (CommonUtils.isServerAddDevice()) {
            if (CustomUiManager.isFenrofen() && !FenrofenUser.getInstance().isChinaAccount()) {
                ((View) vv_sketch.getParent()).setBackground(null);
            }
            Devices device = GsonUtil.fromJson(MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE"), Devices.class);
            if (device != null) {
                if (!TextUtils.isEmpty(device.getWakeUpImage())) {
                    uriList.clear();
                    uriList.add(Constant.imgPreview + device.getWakeUpImage());
                } else if (!TextUtils.isEmpty(device.getResetApImage())) {
                    uriList.clear();
                    uriList.add(Constant.imgPreview + device.getResetApImage());
                }
            }
        }
        adapter = new ImageGuideAdapter(this, uriList);
        viewPager.setAdapter(adapter);
        // The dot indicator is attached only when there is more than one page to step through.
        if (uriList.size() > 1) {
            indicator.setViewPager(viewPager);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only types 2 and 3 change text on a swipe: page 0 shows the first reset title
                // and text, and any later page shows the second.
                if (deviceTypeID == 2 || deviceTypeID == 3) {
                    if (position == 0) {
                        tv_des_title.setText(getString(R.string.add_reset_click_title1));
                        tv_des.setText(getString(R.string.add_reset_click_des1));
                    } else {
                        tv_des_title.setText(getString(R.string.add_reset_click_title2));
                        tv_des.setText(getString(R.string.add_reset_click_des2));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The next button's enabled state follows the checkbox, so the user must confirm before
        // going on.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });
        // Runs after the listener is attached. The listener fires only if this actually changes
        // the checked state.
        cb_confirm.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            // Only refreshes the sound icon on resume. The sound itself is set up once in
            // onCreate.
            presenter.initSoundIcon();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            // Releases the sound resources on pause when the voice guide is on, so audio does not
            // outlive the visible screen.
            presenter.releasePool();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 60 falls through to default, so every request code takes the same path. A RESULT_OK
        // is forwarded with its data and this screen finishes, and any other result leaves it
        // open.
        switch (requestCode) {
            case 60:
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @OnClick({R2.id.tv_next, R2.id.iv_play_sound, R2.id.tv_help})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // Bluetooth distribution always goes to the reset screen. Otherwise type 4 goes there
            // too and every other type goes to the router Wi-Fi screen, each with request code 60
            // and the original extras.
            if (presenter.getDistributionType() == Distribution.DISTRIBUTION_BT) {
                intoNextStep(ResetDeviceActivity.class, bundle, 60);
            } else if (presenter.getDeviceTypeID() == 4) {
                intoNextStep(ResetDeviceActivity.class, bundle, 60);
            } else {
                intoNextStep(RouterWiFiActivity.class, bundle, 60);
            }
        } else if (id == R.id.iv_play_sound) {
            // The icon is hidden when the voice guide is off, but the setting is checked again
            // before the presenter is asked to toggle.
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                presenter.clickSoundIcon();
            }
        } else if (id == R.id.tv_help) {
        }
    }

    @Override
    public void switchSoundIcon(boolean ON) {
        if (ON) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

}
