/*
 * Shows the reset or power-on guide for one step of adding a device, and routes the user to the
 * next setup screen. The device type, series and bell type come from the presenter. They choose
 * the title, the guide images and the instructions. A server-provided image or .mp4 can replace
 * the local images, and a confirm checkbox gates the Next button. Next either opens a fixed screen
 * or leaves the choice to the presenter, which navigates through the go* view callbacks; any
 * RESULT_OK from a child screen is passed up and closes this one. The device-AP path runs through
 * timer ticks and SDK callbacks, which all post messages to mEventHandle, so AP joins, apTime
 * changes and UI work run on the handler's thread.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;
import com.elvifen.module_add_device.contract.ResetDeviceContract;
import com.elvifen.module_add_device.di.components.DaggerResetDeviceComponent;
import com.elvifen.module_add_device.di.modules.ResetDeviceModule;
import com.elvifen.module_add_device.presenter.ResetDevicePresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ApConnectManager;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.MyVideoView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ResetDeviceActivity extends BaseActivity implements ResetDeviceContract.View {

    //支持的wifi的前缀
    private String wifiPrefix = "STRN_";
    private int retryNumber = 2;
    private FenrofenDeviceController deviceController;
    private boolean isSecret = false;
    /**
     * Copies of the presenter's values, read once in initData; initView and
     * goDeviceOperationActivity switch on them, and onNewIntent does not refresh them.
     */
    private int deviceTypeID, localSeriesId, bellTypeID;
    /**
     * Message "what" codes handled by mEventHandle. SET_WIFI_ACTIVITY_RESULT is the once-a-second
     * timer tick; the other four carry the outcome of the token request and of the AP connection.
     */
    private final int GET_TOKEN_SUCCESS = 0x1001, GET_TOKEN_FAIL = 0x1002, SET_WIFI_SUCCESS = 0x1003, SET_WIFI_FAIL = 0x1004, SET_WIFI_ACTIVITY_RESULT = 0x1010;
    /**
     * Created only in onActivityResult for request code 0, then reused; getWifiList does nothing
     * while it is still null.
     */
    private ApConnectManager apConnectManager;
    /**
     * Countdown for the AP join round, reset to 5 when each round starts and forced to 0 once a
     * join succeeds.
     */
    private int apTime = 5;
    /**
     * Passed to getApName to pick the access point name that each join attempt uses.
     */
    private GetScanCodeDeviceStatus getScanCodeDeviceStatus;
    /**
     * At most one timer is live: a new round cancels the previous one, and onDestroy cancels the
     * last.
     */
    private Timer timer;
    /**
     * Kept so showNoApDialog can refuse to stack a second copy, and so an AP success message can
     * close it.
     */
    private CustomDialog noApDialog;
    private ImageGuideAdapter adapter;
    /**
     * Chooses between the two 4G guide layouts in initView, and decides whether
     * goDeviceOperationActivity shows the light-status dialog first.
     */
    private boolean isShow4GDialog = false;

    /**
     * Built in a field initializer, so it binds to the looper of the thread that constructs the
     * activity. Messages are dropped once isViewClose reports true, and returning false lets the
     * default handling run as well.
     */
    public Handler mEventHandle = new Handler(msg -> {
        if (isViewClose()) return false;
        switch (msg.what) {
            // Ticks arrive about once a second from the timer started in onActivityResult. While
            // apTime is above zero, each tick tries to join the device AP. On success, apTime is
            // zeroed and the timer stopped so no further attempts run. With apTime starting at 5
            // and decremented as each tick is handled, ticks see 4, 3, 2, 1 (four join attempts),
            // then 0. The zero tick falls to the else branch; later ticks are ignored.
            case SET_WIFI_ACTIVITY_RESULT:
                if (apTime <= 0) break;
                apTime--;
                if (apTime > 0) {
                    boolean b = apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus));
                    if (b) {
                        apTime = 0;
                        dismissLoading();
                        getWifiList();
                        timer.cancel();
                    }
                } else {
                    // The zero tick ends the round without its own join attempt. getWifiList still
                    // tries the AP once more, and shows the no-AP dialog if that fails.
                    dismissLoading();
                    getWifiList();
                    timer.cancel();
                }
                break;
            // A stored token moves straight on to connecting to the device AP.
            case GET_TOKEN_SUCCESS:
                dismissLoading();
                setConnectAp();
                break;
            case GET_TOKEN_FAIL:
                dismissLoading();
                break;
            case SET_WIFI_SUCCESS:
                dismissLoading();
                // obj holds the Wi-Fi name that setConnectAp's onSuccess supplied; with an empty
                // name the screen only clears the loading state and any open no-AP dialog.
                String defaultWifi = (String) msg.obj;
                if (noApDialog != null && noApDialog.isShowing()) {
                    noApDialog.dismiss();
                }
                if (!TextUtils.isEmpty(defaultWifi)) {
                    //获取AP列表去配网
                    getWifiList();
                }
                break;
            case SET_WIFI_FAIL:
                dismissLoading();
                String flag = (String) msg.obj;
                // Only the error code "-1" offers the switch to another method; any other failure
                // just hides the loading state.
                if (!TextUtils.isEmpty(flag) && flag.equals("-1")) {
                    showNoApDialog();
                }
                break;
        }
        return false;
    });

    /**
     * Null until the Dagger component injects it in onCreate, so nothing may touch it before that
     * call.
     */
    @Inject
    ResetDevicePresenter presenter;

    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.indicator)
    CircleIndicator indicator;
    @BindView(R2.id.tv_des)
    TextView tv_des;
    @BindView(R2.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.vv_sketch)
    MyVideoView vv_sketch;
    @BindView(R2.id.cb_confirm)
    CheckBox cb_confirm;
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R2.id.tv_problem)
    TextView tv_problem;
    @BindView(R2.id.ll_problem)
    View ll_problem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_device);
        setToolBarColorWhite();
        // Injection must come first: initData, initView and the sound setup below all read the
        // presenter.
        DaggerResetDeviceComponent.builder().resetDeviceModule(new ResetDeviceModule(this)).build().inject(this);
        // The launch extras are used, also on a restore, since they survive recreation.
        presenter.initData(this, getIntent().getExtras());
        // initData runs before initView because the guide switch depends on deviceTypeID,
        // localSeriesId and bellTypeID.
        initData();
        initView();
        // A voice setting of 1 turns on the spoken guide; any other value hides the sound icon for
        // good, and the sound paths in onResume, onPause and the click handler check the same
        // setting.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        } else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // Only the presenter's data is refreshed; the cached type fields and the guide on screen
        // stay as they were.
        presenter.initData(this, bundle);
    }

    @Override
    public void initData() {
        deviceTypeID = presenter.getDeviceTypeID();
        localSeriesId = presenter.getLocalSeriesId();
        bellTypeID = presenter.getBellTypeID();
        // Stores the serial numbers of the devices already cached, under the DEVICE_LIST_FIRST
        // key.
        String sceneId = MMKVUtil.DEVICE_LIST_FIRST;
        MMKVUtil.setArrayString(this, getAllListSn2(), sceneId);
    }

    /**
     * One serial number for each cached device, in cache order; gives an empty list when the cache
     * holds no devices.
     */
    public ArrayList<String> getAllListSn2() {
        List<CameraInfo> mData = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> alSn = new ArrayList<>();
        for (CameraInfo info : mData) {
            alSn.add(info.getSnNum());
        }
        return alSn;
    }

    @Override
    public void initView() {
        List<String> photoList = new ArrayList<>();
        // Default description, which many device-type branches below overwrite.
        if (!CustomUiManager.isArenti()) {
            tv_des.setText(AppUtil.dealDot(getString(R.string.add_camera_des)));
        } else {
            setTip2(AppUtil.dealDot(getString(R.string.add_camera_des1)), AppUtil.dealRedDot(getString(R.string.add_reset_des2)));
        }
        // Each branch sets the title and at least one guide image. Some also change the texts,
        // hide the page indicator when there is a single image, or hide the description and
        // checkbox when no confirmation is needed.
        switch (deviceTypeID) {
            case 102:
                if (presenter.isNvrHelp()) {
                    tv_next.setText(getString(R.string.com_done));
                }
                // falls through to the plain camera guide
            case 1:
                setTitle(getString(R.string.add_camera));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc);
                break;
            case 3:
            case 101:
                setTitle(getString(R.string.add_camera));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_baby);
                tv_des.setText(AppUtil.dealDot(getString(R.string.add_camera_des2)));
                break;
            case 4:
                setTitle(getString(R.string.add_doorbell));
                // Bell type 2 gets its own reset picture; every other bell type shares the generic
                // one.
                if (bellTypeID == 2) {
                    photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_bell5c);
                } else {
                    photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc_2);
                }
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                if (!CustomUiManager.isArenti()) {
                    tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des)));
                } else {
                    setTip2(AppUtil.dealDot(getString(R.string.add_reset_des1)), AppUtil.dealRedDot(getString(R.string.add_reset_des2)));
                }
                indicator.setVisibility(View.GONE);
                break;
            case 9:
                setTitle(getString(R.string.add_chime_pro));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_chime);
                break;
            case 15:
                setTitle(getString(R.string.add_doorbell));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc_2);
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                if (!CustomUiManager.isArenti()) {
                    tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des)));
                } else {
                    setTip2(AppUtil.dealDot(getString(R.string.add_reset_des1)), AppUtil.dealRedDot(getString(R.string.add_reset_des2)));
                }
                indicator.setVisibility(View.GONE);
                break;
            case 103:
                setTips();
                setTitle(getString(R.string.add_camera));
                // Series 28 and 35 have their own pictures, and 35 also drops the video
                // container's background; any other series uses the default pet-camera picture.
                if (localSeriesId == 28) {
                    photoList.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_pet_camera2);
                } else if (localSeriesId == 35) {
                    photoList.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_pet_laser);
                    ((View) vv_sketch.getParent()).setBackground(null);
                } else {
                    photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_pet_camera);
                }
                indicator.setVisibility(View.GONE);
                break;
            case 2:
                setTips();
                setTitle(getString(R.string.add_camera));
                if (localSeriesId == 27) {
                    photoList.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_ipc_wired);
                } else {
                    photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc);
                }
                break;
            case 11:
                setTitle(getString(R.string.add_nvr_neutral));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_new_nvr_status);
                tv_des_title.setText(getString(R.string.add_nvr_step_indicator));
                tv_des.setVisibility(View.GONE);
                cb_confirm.setVisibility(View.GONE);
                break;
            case 17:
                setTitle(getString(R.string.add_base_neutral));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_base_status);
                tv_des_title.setText(getString(R.string.add_nvr_step_indicator));
                tv_des.setVisibility(View.GONE);
                cb_confirm.setVisibility(View.GONE);
                break;
            // 4G cameras: a DEV_TYPE_PLUG_TYPE of 1 selects the plug-powered pictures. An add-4G
            // reset status of 2 shows the reset guide, and any other status shows the power-on
            // guide; IGNORE_SIM drops the SIM tip from the bullet list.
            case 7:
            case 18:
                setTitle(getString(R.string.add_4G_camera));
                if (!isShow4GDialog) {
                    int intExtra = presenter.bundle.getInt("DEV_TYPE_PLUG_TYPE", 0);
                    if (intExtra == 1) {
                        if (presenter.getAdd4GResetStatus() == 2) {
                            photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_reset_4g_camera_power_plug);
                            tv_des_title.setText(getString(R.string.add_reset_des_title));
                            // The placeholder in the template is filled with an empty string, so
                            // the text reads without a value inserted.
                            String format = String.format(getString(R.string.add_reset_click_des3_1), "");
                            tv_des.setText(format + "\n" + "• " + getString(R.string.com_add_4g_device_tip6));
                        } else {
                            photoList.add("res://" + getPackageName() + "/" + R.drawable.add_wake_4g_camera_power_plug);
                            tv_des_title.setText(getString(R.string.add_power_on_des_title));
                            if (presenter.bundle.getBoolean("IGNORE_SIM", false)) {
                                tv_des.setText("• " + getString(R.string.com_add_4g_device_tip6));
                            } else {
                                tv_des.setText("• " + getString(R.string.com_add_4g_device_tip2) + "\n• " + getString(R.string.com_add_4g_device_tip6));
                            }
                        }
                    } else {
                        if (presenter.getAdd4GResetStatus() == 2) {
                            photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_reset_4g_camera);
                            tv_des_title.setText(getString(R.string.add_reset_des_title));
                            String format = String.format(getString(R.string.add_reset_click_des3_1), "");
                            tv_des.setText(format + "\n" + "• " + getString(R.string.com_add_4g_device_tip6));
                        } else {
                            photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_wake_4g_camera);
                            tv_des_title.setText(getString(R.string.com_add_4g_power_on_title));
                            if (presenter.bundle.getBoolean("IGNORE_SIM", false)) {
                                tv_des.setText("• " + getString(R.string.com_add_4g_device_tip1) + "\n• " + getString(R.string.com_add_4g_device_tip6));
                            } else {
                                tv_des.setText("• " + getString(R.string.com_add_4g_device_tip1) + "\n• " + getString(R.string.com_add_4g_device_tip2) + "\n• " + getString(R.string.com_add_4g_device_tip6));
                            }
                        }
                    }
                    // Except for Bluetooth distribution or a reset status of 1, the user must tick
                    // the blue-flash checkbox before Next works, and gets an underlined help link
                    // to the SIM-type help screen.
                    if (presenter.distributionType != Distribution.DISTRIBUTION_BT && presenter.getAdd4GResetStatus() != 1) {
                        ll_problem.setVisibility(View.VISIBLE);
                        tv_problem.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tv_problem.getPaint().setAntiAlias(true);
                        cb_confirm.setVisibility(View.VISIBLE);
                        cb_confirm.setText(getString(R.string.add_device_blue_flash));
                        tv_next.setEnabled(false);
                        tv_problem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, presenter.bundle, 35);
                            }
                        });
                    }
                } else {
                    // The dialog variant shows the power-on guide with tip 4, with or without the
                    // SIM tip, and has no checkbox gate.
                    int intExtra = presenter.bundle.getInt("DEV_TYPE_PLUG_TYPE", 0);
                    if (intExtra == 1) {
                        photoList.add("res://" + getPackageName() + "/" + R.drawable.add_wake_4g_camera_power_plug);
                        tv_des_title.setText(getString(R.string.add_power_on_des_title));
                        if (presenter.bundle.getBoolean("IGNORE_SIM", false)) {
                            tv_des.setText(getString(R.string.com_add_4g_device_tip4));
                        } else {
                            tv_des.setText(getString(R.string.com_add_4g_device_tip2) + "\n" + getString(R.string.com_add_4g_device_tip4));
                        }
                    } else {
                        photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_wake_4g_camera);
                        tv_des_title.setText(getString(R.string.com_add_4g_power_on_title));
                        if (presenter.bundle.getBoolean("IGNORE_SIM", false)) {
                            tv_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n" + getString(R.string.com_add_4g_device_tip4));
                        } else {
                            tv_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n" + getString(R.string.com_add_4g_device_tip2) + "\n" + getString(R.string.com_add_4g_device_tip4));
                        }
                    }
                }
                break;
            // Battery camera: one reset image with the reset title, so the indicator is hidden.
            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_battery_camera);
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                indicator.setVisibility(View.GONE);
                break;
            case 105:
                setTips();
                setTitle(getString(R.string.add_camera));
                photoList.add("res://" + getPackageName() + "/" + R.drawable.add_device_reset_bulb_camera);
                indicator.setVisibility(View.GONE);
                break;
            // Types 12 and 13 share the title and text and differ only in the picture.
            case 12:
                setTitle(getString(R.string.device_add_jing4));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_jingle4);
                tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_click_des3)));
                break;
            case 13:
                setTitle(getString(R.string.device_add_jing4));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_jingle5);
                tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_click_des3)));
                break;
            case 8:
                setTitle(getString(R.string.add_flight_camera));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_flight_camera);
                tv_des_title.setText(getString(R.string.add_reset_des_title));
                setTips();
                indicator.setVisibility(View.GONE);
                break;
            case 104:
                setTitle(getString(R.string.add_camera));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_wire_poe_status);
                tv_des_title.setText(getString(R.string.com_blue_light_flashing_sure));
                tv_des.setVisibility(View.GONE);
                cb_confirm.setVisibility(View.GONE);
                break;
            default:
                setTitle(getString(R.string.add_camera));
                photoList.add("res://" + getPackageName() + "/" + R.mipmap.add_device_reset_ipc_1);
                indicator.setVisibility(View.GONE);
                break;
        }

        // When devices are added through the server, a stored Devices record can replace the local
        // images. 4G cameras prefer the wake-up image and fall back to the reset image; other
        // types use only the reset image. If the record is missing, or has neither image, the
        // local pictures stay.
        if (CommonUtils.isServerAddDevice()) {
            if (CustomUiManager.isFenrofen() && !FenrofenUser.getInstance().isChinaAccount()) {
                ((View) vv_sketch.getParent()).setBackground(null);
            }
            Devices devices;
            String personalCurrentDevice = MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE");
            devices = GsonUtil.fromJson(personalCurrentDevice, Devices.class);
            if (DeviceType.is4GCamera(presenter.getDeviceTypeID())) {
                if (devices != null && !TextUtils.isEmpty(devices.getWakeUpImage())) {
                    photoList.clear();
                    // Example: a wake-up image value "a/b.mp4" becomes Constant.imgPreview +
                    // "a/b.mp4" as the only entry, which the video check below then picks up.
                    photoList.add(Constant.imgPreview + devices.getWakeUpImage());
                } else if (devices != null && !TextUtils.isEmpty(devices.getResetImage())) {
                    photoList.clear();
                    photoList.add(Constant.imgPreview + devices.getResetImage());
                }
            } else {
                if (devices != null && !TextUtils.isEmpty(devices.getResetImage())) {
                    photoList.clear();
                    photoList.add(Constant.imgPreview + devices.getResetImage());
                }
            }
        }
        adapter = new ImageGuideAdapter(this, photoList);
        viewPager.setAdapter(adapter);
        // The dot indicator is attached only when there is something to page through.
        if (photoList.size() > 1) {
            indicator.setViewPager(viewPager);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping rewrites the reset title and text. Page 0 uses text 2 for bell type 4
                // and text 1 otherwise; every later page uses text 2. This replaces whatever the
                // device-type branch set.
                if (position == 0) {
                    if (deviceTypeID == 4) {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des_2)));
                    } else {
                        tv_des_title.setText(getString(R.string.add_reset_des_title));
                        tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des_1)));
                    }
                } else {
                    tv_des_title.setText(getString(R.string.add_reset_des_title));
                    tv_des.setText(AppUtil.dealDot(getString(R.string.add_reset_des_2)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (1 == photoList.size() && !TextUtils.isEmpty(photoList.get(0)) && !photoList.get(0).startsWith("res://") && photoList.get(0).endsWith(".mp4")) {
            viewPager.setVisibility(View.GONE);
            vv_sketch.show(photoList.get(0));
        }
        // Next's enabled state follows the checkbox from now on.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });
        // setChecked(false) fires the listener only when the box was checked. Otherwise Next keeps
        // its current state, which is disabled only where the 4G branch turned it off.
        cb_confirm.setChecked(false);
    }

    /**
     * Fills the two-slot template with two phrases and colors each one red. The span positions
     * come from indexOf, so each span starts at the first occurrence of its phrase in the
     * formatted text.
     */
    private void setTips() {
        final int[] index = new int[2];
        String symbol_red = AppUtil.dealRedDot(getString(R.string.com_red_light_flashing_sure));
        String symbol_red2 = AppUtil.dealRedDot(getString(R.string.com_red_light_flashing));
        String formatString = AppUtil.dealDot(getString(R.string.add_search_smart_plug_two_tips));
        formatString = String.format(formatString, symbol_red, symbol_red2);
        index[0] = formatString.indexOf(symbol_red);
        index[1] = formatString.indexOf(symbol_red2);
        SpannableStringBuilder style = new SpannableStringBuilder(formatString);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text typed right after a phrase take on its red color,
        // while text before it does not.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red)), index[0], index[0] + symbol_red.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red)), index[1], index[1] + symbol_red2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_des.setText(style);
    }

    /**
     * Inserts the color phrase into the single slot of tips and colors it red.
     */
    private void setTip2(String tips, String color) {
        String strColor = String.format(tips, color);
        int indexInt = strColor.indexOf(color);
        SpannableStringBuilder style = new SpannableStringBuilder(strColor);
        // A match at index 0 is left uncolored. Example: for the template "%s then hold", the
        // phrase starts at 0, so the text appears without red.
        if (indexInt > 0) {
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red)), indexInt, indexInt + color.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv_des.setText(style);
    }

    /**
     * 处理定位权限
     */
    private void handleLocationPermission() {
        // From Android 10 on, both fine and coarse location are required; on older releases coarse
        // location alone is enough.
        boolean hasLocationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                : rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!hasLocationPermission) {
            showLocationPermissionDesc();
        } else {
            permissionGranted();
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Both callbacks are forwarded to this activity's own methods, so a denial ends in the
        // same settings dialog as any other denial path.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                ResetDeviceActivity.this.permissionGranted();
            }

            @Override
            public void permissionDenied() {
                ResetDeviceActivity.this.permissionDenied();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 权限描述弹框
     */
    private void showLocationPermissionDesc() {
        // false is passed as the last argument to CommonUtils.showDialog; confirming closes the
        // dialog and asks for the location permissions again.
        CommonUtils.showDialog(this, getString(R.string.com_need_location_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                //再次申请定位权限
                requestLocationPermission();
            }
        }, false);
    }

    /**
     * 拒绝权限弹框
     */
    @Override
    protected void permissionDenied() {
        showLocationPermissionDialog();
    }

    /**
     * The dialog cannot be cancelled, so the user must either leave the screen or go to the app
     * settings.
     */
    private void showLocationPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.alert_tips));
        dialog.setMessage(getString(R.string.alert_guide_grant_permissions));
        dialog.setNegativeButton(getString(R.string.com_cancel), (dialogInterface, which) -> finish());
        dialog.setPositiveButton(getString(R.string.com_ok), (dialogInterface, which) -> startAppSettings());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 跳转设置页面授予权限
     */
    private void startAppSettings() {
        // Opens this app's details page in system settings, then finishes, so the flow starts over
        // after the permission is granted.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    /**
     * Granting needs no further action on this screen.
     */
    protected void permissionGranted() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logged on every start, including each return from a later screen.
        EventRecorder.recordEnterResetDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundIcon();
        }
        // Wi-Fi registration happens here and is released in onStop.
        presenter.registerWifi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            // The sound pool is released while the screen is paused; onResume restores only the
            // icon state.
            presenter.releasePool();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick source. The handler's isViewClose check also covers any tick already
        // queued.
        if (timer != null) {
            timer.cancel();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with back_home equal to 3 ends the handling here, so this screen neither
        // finishes nor starts an AP round.
        if (data != null && data.getExtras() != null && data.getExtras().getInt("back_home") == 3) {
            return;
        }
        switch (requestCode) {
            // Request 61 is the Wi-Fi configuration screen; on success its data is passed up and
            // this screen closes.
            case 61:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case 0:
                showLoading();
                // The TimerTask runs on the timer's own thread. It only posts to mEventHandle,
                // keeping apTime, the join attempts and UI work on the main thread.
                // apTime is reset to 5 for each new round.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                if (apConnectManager == null) {
                    apConnectManager = new ApConnectManager(this);
                }
                apTime = 5;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mEventHandle.sendEmptyMessage(SET_WIFI_ACTIVITY_RESULT);
                    }
                }, 1000L, 1000L);
                break;
            default:
                // Every other request code (35, 57, 60, 93 and 94 are used below) passes a
                // successful result up the same way.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
        }
    }

    @OnClick({R2.id.tv_next, R2.id.iv_play_sound, R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_next) {
            // NVR help mode goes to the routed NVR QR screen. Inserted-reticle mode opens the
            // chime AP screen. Otherwise the presenter decides, and navigates through the go*
            // callbacks.
            if (presenter.isNvrHelp()) {
                ARouterUtil.goActivity("/module_device/nvr/qrcode");
            } else {
                if (presenter.isInsertReticle) {
                    intoNextStep(ChimeApConnectActivity.class, presenter.bundle, 60);
                } else {
                    presenter.clickNext();
                }
            }
        } else if (id == R.id.iv_play_sound) {
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                presenter.clickSoundIcon();
            }
        }else if(id == R.id.iv_back){
            finish();
        }
    }

    @Override
    public void showToast(String msg) {
        // Also clears the loading state, so each message shown through the view ends any spinner.
        super.showToast(msg);
        dismissLoading();
    }

    @Override
    public void switchSoundIcon(boolean isPlayVoice) {
        if (isPlayVoice) {
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void goRouterWiFiActivity(Bundle bundle) {
        intoNextStep(RouterWiFiActivity.class, bundle, 60);
    }

    @Override
    public void goConfigWifiActivity(Bundle bundle) {
        // Uses request code 61, which onActivityResult handles explicitly.
        intoNextStep(ConfigWifiActivity.class, bundle, 61);
    }

    @Override
    public void goDeviceOperationActivity(Bundle bundle) {
        // 4G cameras with the dialog flag, outside Bluetooth distribution, must first report their
        // light color; all other 4G cases go straight to to4GNext.
        if (DeviceType.is4GCamera(deviceTypeID)) {
            if (isShow4GDialog && presenter.distributionType != Distribution.DISTRIBUTION_BT) {
                show4GLightStatusDialog(bundle);
            } else {
                to4GNext(bundle);
            }
        } else {
            intoNextStep(DeviceOperationActivity.class, bundle, 57);
        }
    }

    @Override
    public void goChimeScanCodeActivity(Bundle bundle) {
        intoNextStep(ScanAddDeviceActivity.class, bundle, 35);
    }

    @Override
    public void goConnectDeviceActivity(Bundle bundle) {
        // Wired distribution opens the connect-device screen; every other type goes to smart Wi-Fi
        // setup.
        if (presenter.distributionType == Distribution.DISTRIBUTION_WIRED) {
            intoNextStep(ConnectDeviceActivity.class, bundle, 93);
        } else {
            intoNextStep(SmartWiFiActivity.class, bundle, 35);
        }
    }

    @Override
    public void goScanBtDeviceActivity(Bundle bundle) {
        intoNextStep(BleSearchDeviceActivity.class, bundle, 94);
    }

    @Override
    public void goSmartWiFiActivity(Bundle bundle) {
        intoNextStep(SmartWiFiActivity.class, bundle, 35);
    }

    @Override
    public void goResetActivity(Bundle bundle) {
        // Opens this screen again, as a new instance, with a new bundle. Its RESULT_OK comes back
        // through onActivityResult.
        intoNextStepStandard(ResetDeviceActivity.class, bundle, 35);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unRegisterWifi();
    }

    /**
     * Bottom sheet for the 4G light state. Tapping the top area closes it. The rows rl_red and
     * rl_red_blue both lead to the SIM-type help screen, and rl_blue continues the normal 4G flow;
     * each row then closes the sheet.
     */
    public void show4GLightStatusDialog(Bundle bundle) {
        View share_view = View.inflate(this, R.layout.dialog_4g_add_device_select_red_blue_light, null);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, share_view, false);
        RelativeLayout top = (RelativeLayout) share_view.findViewById(R.id.rl_top);
        LinearLayout tv_recover_factory = (LinearLayout) share_view.findViewById(R.id.rl_red_blue);
        LinearLayout tv_shilum_light1 = (LinearLayout) share_view.findViewById(R.id.rl_blue);
        LinearLayout tv_shilum_light2 = (LinearLayout) share_view.findViewById(R.id.rl_red);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectlightStatusDialogView.dismiss();
            }
        });
        tv_shilum_light2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        tv_recover_factory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        tv_shilum_light1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to4GNext(bundle);
                selectlightStatusDialogView.dismiss();
            }
        });
        selectlightStatusDialogView.show();
    }

    private void to4GNext(Bundle bundle) {
        // Scan-code and Bluetooth distribution continue to smart Wi-Fi setup; any other type goes
        // to the device-operation screen.
        if (presenter.distributionType == Distribution.DISTRIBUTION_SCAN || presenter.distributionType == Distribution.DISTRIBUTION_BT) {
            intoNextStep(SmartWiFiActivity.class, bundle, 35);
        } else {
            intoNextStep(DeviceOperationActivity.class, bundle, 35);
        }
    }

    @Override
    public void goAp(Bundle bundle) {
        intoNextStep(NoSenseApConnectActivity.class, bundle, 35);
    }

    private void getToken() {
        showLoading();
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int certType, int certExpire) {
                // The token is saved before the success message is posted, so setConnectAp already
                // finds it stored.
                Preference.getPreference().setToken(token);
                mEventHandle.sendEmptyMessage(GET_TOKEN_SUCCESS);
            }

            @Override
            public void onError(int code, String msg) {
                // The failure message only ends the loading state; the SDK's text is also shown as
                // a toast.
                mEventHandle.sendEmptyMessage(GET_TOKEN_FAIL);
                showToast(msg);
            }
        });
    }

    private void setConnectAp() {
        // Both outcomes are posted to mEventHandle as messages carrying the Wi-Fi name or the
        // error code in obj; Message.obtain reuses pooled instances.
        apConnectManager.startConnectAp(apConnectManager.getApName(getScanCodeDeviceStatus), new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String wifiName) {
                Message message = Message.obtain();
                message.what = SET_WIFI_SUCCESS;
                message.obj = wifiName;
                mEventHandle.sendMessage(message);
            }

            @Override
            public void onFailed(String errorCode) {
                Message message = Message.obtain();
                message.what = SET_WIFI_FAIL;
                message.obj = errorCode;
                mEventHandle.sendMessage(message);
                Logger.i("tag", "--->ap---10----" + errorCode);
            }
        });
    }

    private void showNoApDialog() {
        // Guards against stacking a second copy while one is on screen.
        if (noApDialog != null && noApDialog.isShowing()) return;
        noApDialog = CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_no_get_connect_ap), getString(R.string.com_change_other_ways), (dialog, which) -> {
            dialog.dismiss();
            // Switching method derives a new distribution type from the scanned UUID, with AP
            // passed as the second argument. The type is written to both the presenter and its
            // bundle, and clickNext runs again so the next screen is chosen with it.
            int dis = Distribution.dealUUiDistribution(presenter.bundle.getString("SCAN_CODE_UUID", ""), Distribution.DISTRIBUTION_AP);
            presenter.distributionType = dis;
            presenter.bundle.putInt("DistributionType", dis);
            presenter.clickNext();
        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);

    }

    @Override
    public void show4GResetDialog(Bundle bundle) {
        // A notice with only an OK button, which closes the dialog and does nothing more.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.com_devcie_not_reset_tip), getString(R.string.com_ok), (dialog, which) -> {
            dialog.dismiss();
        }, null, null, true);
    }

    private void getWifiList() {
        // Does nothing before the first AP round has created the manager.
        if (apConnectManager == null) return;
        // One more join attempt decides the outcome: success opens the device-AP Wi-Fi list with
        // the presenter's bundle, and failure offers the switch to another setup method.
        boolean b = apConnectManager.setApConnect(apConnectManager.getApName(getScanCodeDeviceStatus));
        if (b) {
            intoNextStep(NewApWifiListActivity.class, presenter.bundle, 35);
        } else {
            showNoApDialog();
        }
    }

}
