/*
 * Builds and runs the settings screen for one camera. It decides which list rows, grid tiles and
 * switches to show from the capability flags on the presenter's CameraInfo and from
 * CustomUiManager switches, then sends row taps to the matching settings activity with the camera
 * in a Bundle. Switch changes go through CameraSettingPresenter, which answers through the
 * CameraSettingContract.View callbacks here; these show a toast and put the switch back when a
 * request fails. Most actions and switch states wait on getParamsStatus, the state of the
 * device-parameter fetch, and are filled from the presenter's cached DeviceParams. Rows are set
 * one by one first, and the group containers are then shown or hidden by scanning their children,
 * so that pass has to run last.
 */
package com.dormelin.weeye.view.activity.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.CameraSettingAddItemAdapter;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.CameraSettingAddItemBean;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.device.common.IoTAddAndConnectActivity;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DeviceUpgradeInfo;
import com.fenrofen.sdk.bean.TrialStatus;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerCameraSettingComponent;
import com.dormelin.weeye.di.modules.setting.CameraSettingModule;
import com.dormelin.weeye.presenter.setting.CameraSettingContract;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter comes from Dagger and the views from ButterKnife, both in onCreate. Most
 * CameraSettingContract.View overrides below report the result of a request this activity started
 * through the presenter. The rest expose state to it: getParamsStatus, isMultiCamera, and the
 * showEmpty and showScrollView swaps.
 */
public class CameraSettingActivity extends BaseActivity implements CameraSettingContract.View {
    /**
     * Filled by the Dagger component built in onCreate and null until inject runs, so no code may
     * reach the presenter before that call.
     */
    @Inject
    public CameraSettingPresenter presenter;

    @BindView(R2.id.layout_iot_device_bind)
    View deviceBindV;
    @BindView(R2.id.unbindV)
    View unbindV;
    @BindView(R2.id.iv_battery)
    ImageView iv_battery;
    @BindView(R2.id.ll_battery)
    LinearLayout ll_battery;
    @BindView(R2.id.layout_echo_show)
    View layoutEchoShow;
    @BindView(R2.id.layout_chrome_cast)
    View layoutChromeCast;
    @BindView(R2.id.layout_install_guide)
    View layoutInstallGuide;
    @BindView(R2.id.layout_sd_card)
    View layoutSdCard;
    @BindView(R2.id.layout_battery_manager)
    View layoutBatteryManager;
    @BindView(R2.id.layout_location_manager)
    View layoutLocationManager;
    @BindView(R2.id.layout_share)
    View layoutShare;
    @BindView(R2.id.switch_encode_mode)
    SwitchButton switchEncodeMode;
    @BindView(R2.id.layout_encode_mode)
    View layoutEncodeMode;
    @BindView(R2.id.layout_allow_discover)
    View layout_allow_discover;
    @BindView(R2.id.btn_delete)
    TextView btnDelete;
    @BindView(R2.id.switch_alarm_push)
    SwitchButton switchAlarmPush;
    @BindView(R2.id.btn_reset)
    TextView btn_reset;
    @BindView(R2.id.tv_wifi)
    TextView tv_wifi;
    @BindView(R2.id.tv_share_sn)
    TextView tvShareSn;
    @BindView(R2.id.tv_google_home)
    TextView tvGoogleHome;
    @BindView(R2.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R2.id.time_zone)
    TextView tv_time_zone;
    @BindView(R2.id.cv_reset)
    CardView cv_reset;
    @BindView(R2.id.cv_delete)
    CardView cv_delete;
    @BindView(R2.id.layout_sleep)
    RelativeLayout layoutSleep;
    @BindView(R2.id.layout_led)
    RelativeLayout layoutLed;
    @BindView(R2.id.layout_light_motion)
    RelativeLayout layoutLightMotion;
    @BindView(R2.id.layout_light_setting)
    RelativeLayout layoutLightSetting;
    @BindView(R2.id.layout_light_schedule)
    RelativeLayout layoutLightSchedule;
    @BindView(R2.id.switch_led)
    SwitchButton switchLed;
    @BindView(R2.id.tv_device_name_info)
    TextView tv_device_name_info;
    @BindView(R2.id.layout_ring)
    RelativeLayout layout_ring;
    @BindView(R2.id.layout_jingle_ring)
    RelativeLayout layoutJingleRing;
    @BindView(R2.id.layout_all_alarm)
    View layout_all_alarm;
    @BindView(R2.id.layout_linkage_setting)
    RelativeLayout layoutLinkageSetting;
    @BindView(R2.id.switch_all_alarm)
    SwitchButton switch_all_alarm;
    @BindView(R2.id.layout_power_protection)
    RelativeLayout layout_power_protection;
    @BindView(R2.id.layout_safe_pwd)
    RelativeLayout layoutSafePwd;
    @BindView(R2.id.layout_loop_task)
    RelativeLayout layout_loop_task;
    @BindView(R2.id.layout_receive_alarm)
    View layout_receive_alarm;
    @BindView(R2.id.rl_ai)
    RelativeLayout rl_ai;
    @BindView(R2.id.rl_experience)
    RelativeLayout rl_experience;
    @BindView(R2.id.layout_human_frame)
    RelativeLayout layoutHumanFrame;

    @BindView(R2.id.iv_camera_icon)
    ImageView ivCameraIcon;
    @BindView(R2.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R2.id.layout_human_track)
    RelativeLayout layoutHumanTrack;
    @BindView(R2.id.switch_human_track)
    SwitchButton switchHumanTrack;
    @BindView(R2.id.switch_human_frame)
    SwitchButton switchHumanFrame;
    @BindView(R2.id.layout_onvif_settings)
    View layoutOnvifSettings;
    @BindView(R2.id.tv_share_host)
    TextView tvShareHost;
    @BindView(R2.id.ll_top_group2)
    LinearLayout ll_top_group2;
    @BindView(R2.id.iv_update_red_dot)
    ImageView ivUpdateRedDot;
    @BindView(R2.id.group_base)
    LinearLayout group_base;
    @BindView(R2.id.group_check)
    LinearLayout group_check;
    @BindView(R2.id.rv_top)
    RecyclerView rv_top;
    @BindView(R2.id.switch_tamper_alarm)
    SwitchButton switchTamperAlarm;
    @BindView(R2.id.layout_tamper_alarm)
    View layoutTamperAlarm;
    @BindView(R2.id.layout_cloud)
    RelativeLayout layoutCloud;
    @BindView(R2.id.layout_empty_device)
    ConstraintLayout layoutEmptyDevice;
    @BindView(R2.id.sv_setting)
    NestedScrollView sv_setting;
    @BindView(R2.id.layout_feed)
    RelativeLayout layout_feed;
    @BindView(R2.id.layout_setting_image)
    RelativeLayout layout_setting_image;
    @BindView(R2.id.layout_ptz_calibration)
    RelativeLayout layoutPtzCalibration;
    @BindView(R2.id.layout_ai)
    RelativeLayout layout_ai;
    @BindView(R2.id.layout_custom)
    RelativeLayout layout_custom;
    @BindView(R2.id.layout_face_detection)
    View layoutFaceDetection;
    @BindView(R2.id.layout_host_message)
    RelativeLayout layoutHostMessage;
    @BindView(R2.id.layout_message_setting)
    RelativeLayout layoutMessageSetting;
    @BindView(R2.id.layout_temperature_unit_setting)
    RelativeLayout layoutTemperatureUnitSetting;
    @BindView(R2.id.layout_relay_manage)
    RelativeLayout layoutRelayManage;
    @BindView(R2.id.layout_pwd)
    RelativeLayout layout_pwd;
    @BindView(R2.id.layout_sound_settings)
    RelativeLayout layout_sound_settings;
    @BindView(R2.id.layout_time_settings)
    RelativeLayout layout_time_settings;
    @BindView(R2.id.layout_traffic_mamager)
    RelativeLayout layout_traffic_mamager;
    @BindView(R2.id.layout_work_mode)
    RelativeLayout layout_work_mode;
    /**
     * Backing list for the top grid RecyclerView. The adapter is built on this same list instance,
     * so any add or remove needs notifyDataSetChanged to show up. The contains and remove calls
     * rely on CameraSettingAddItemBean's equals to spot an entry that is already there.
     */
    private List<CameraSettingAddItemBean> cameraSettingAddItemBeans = new ArrayList<>();
    private CameraSettingAddItemAdapter cameraSettingAddItemAdapter;

    /**
     * Grid tile that mirrors switchAlarmPush. setAlarmPush and the switchAlarmPush callback update
     * it by hand so the tile and the list switch show the same push state.
     */
    private CameraSettingAddItemBean receiveAlarmBean;

    private CameraSettingAddItemBean detectionAlarmBean;

    private CameraSettingAddItemBean feedSettingBean;
    /**
     * Ids stored in the grid beans. The check-click listener in showList compares a tile's id with
     * SETTING_TOP_RECEIVE_ALARM_ID to know that a toggle belongs to the alarm push tile.
     */
    private final int SETTING_TOP_RECEIVE_ALARM_ID = 0;
    private final int SETTING_TOP_DETECTION_ALARM_ID = 2;
    private final int SETTING_TOP_SHARE_ID = 3;
    private final int SETTING_TOP_IMAGE_ID = 4;
    private final int SETTING_TOP_FEED_SETTING_ID = 5;

    private CameraSettingAddItemBean shareBean;
    private CameraSettingAddItemBean imageSettingBean;
    /**
     * Decides whether the share tile or row may show. showItemByCapability sets it from master
     * ownership, showItemBySpecial clears it for NVR, base and device types 12 and 13, and
     * initView and showList read it afterwards.
     */
    private boolean isShare;
    private Dialog buyCloudDialog;
    /**
     * Last Wi-Fi percentage, taken from the cached params in initStatus or from
     * showSignalStrength. It is passed to DeviceInfoActivity under the key wifiStrength.
     */
    private int wifiStrength;
    private boolean isShowLed;
    private boolean isShowFeedSetting;
    private boolean isShowImageSetting;
    /**
     * Message what-code for setHandler, which alternates the AI entry and the trial-experience
     * entry.
     */
    private final int CHANGE_TOP_EX = 65537;

    /**
     * Which rotating entry is up. 0 means the experience entry shows and the next tick brings in
     * the AI entry; 1 means the opposite.
     */
    private int index;
    /**
     * Trial statuses written by initTrialStatus. They stay 0 when that request is never made or
     * fails. The cloud row reads cloudTrialStatus when tapped, and the AI row passes aiTrialStatus
     * on to its page.
     */
    private int cloudTrialStatus = 0;
    private int aiTrialStatus = 0;
    /**
     * showMotion true means the detection entry opens a motion or PIR page directly instead of
     * DetectionAlarmActivity. showAlarmManager goes false when no alarm kind is supported or the
     * device is shared, and that drops the detection row and tile.
     */
    private boolean showMotion = false;
    private boolean showAlarmManager = true;
    /**
     * Created on the first tap and kept, so later taps show the same dialog with the same
     * listeners.
     */
    private CustomDialog mPtzCalibrationDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting_2);
        // ButterKnife binding has to follow setContentView so every @BindView field resolves
        // against activity_camera_setting_2.
        ButterKnife.bind(this);
        if (CustomUiManager.isArenti()) {
            setToolBarColor(R.color.color_main);
        } else {
            CustomUiManager.initStatusBar(this, toolbarLayout);
        }
        // Injection runs before any presenter use below. The module gets this activity as the
        // contract View that the presenter reports to.
        DaggerCameraSettingComponent.builder()
                .cameraSettingModule(new CameraSettingModule(this))
                .build()
                .inject(this);
        // The empty layout, with an animated loading image, covers the settings scroll view until
        // showScrollView swaps them back.
        showEmpty();
        Glide.with(this).load(R.drawable.request_loadding).into(ivEmpty);
        // initData runs first so the presenter has seen the intent extras before initView asks it
        // for the camera.
        initData();
        initView();

    }

    @Override
    public void initData() {
        super.initData();
        // The extras Bundle goes to the presenter whole; this activity reads none of its keys.
        if (getIntent().getExtras() != null) {
            presenter.initData(this, getIntent().getExtras());
        }
    }

    @Override
    public void initView() {
        super.initView();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        setTitle(getString(R.string.com_setting));
        // Only the "jp" language type swaps in a localized label for tvGoogleHome. Every other
        // language keeps the layout text.
        if (SdkUtils.getLangType(this).equals("jp"))
            tvGoogleHome.setText(getString(R.string.google_home_jp));
        // NVR or base channels get a fixed channel icon and a channel name built by CommonUtils.
        // Other devices load their own icon through Glide and fall back to the default camera
        // drawable if loading fails.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            Glide.with(this).load(R.drawable.ic_default_nvr_channel).into(ivCameraIcon);
            tv_device_name_info.setText(CommonUtils.getNvrChannelName(this, cameraInfo));
        } else {
            Glide.with(this).load(cameraInfo.getDeviceIcon())
                    .error(R.drawable.ic_default_ipc)
                    .into(ivCameraIcon);
            tv_device_name_info.setText(cameraInfo.getDeviceName());
        }
        // In the alternate UI style the region is shown bare and the reset and delete buttons are
        // recoloured. Otherwise the region is prefixed with the time zone label and a colon.
        if (CustomUiManager.isArenti()) {
            tv_time_zone.setText(cameraInfo.getRegion());
            btn_reset.setTextColor(getResources().getColor(R.color.text_title));
            btnDelete.setTextColor(getResources().getColor(R.color.text_logout));
            btnDelete.setBackgroundResource(R.color.white);
        } else {
            tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + cameraInfo.getRegion());
        }
        // A positive NVR channel id hides the time zone line, whichever branch above set its text.
        if (cameraInfo.getNvrChannelId() > 0)
            tv_time_zone.setVisibility(View.GONE);
        if (presenter.getCameraInfo() == null)
            return;
        // closePush 0 means alarm push is on, so both the list switch and the grid tile start
        // checked only when it is 0. The listener acts only while the switch is enabled, so a
        // disabled flip from initSwitch sends no request.
        int closePush = presenter.getCameraInfo().getClosePush();
        setSwitch(switchAlarmPush, closePush == 0);
        switchAlarmPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) setAlarmPush(buttonView, isChecked);
        });
        // The receive-alarm tile is built here every time with the current push state. The
        // contains check keeps a repeated initView from adding a second copy.
        receiveAlarmBean = new CameraSettingAddItemBean(SETTING_TOP_RECEIVE_ALARM_ID, getString(R.string.device_setting_receive_alarm_push), R.drawable.ic_set_alarm_push, true, closePush == 0);
        if (!cameraSettingAddItemBeans.contains(receiveAlarmBean))
            cameraSettingAddItemBeans.add(receiveAlarmBean);

        setSwitch(switchTamperAlarm, closePush == 0);
        switchTamperAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        // Delete asks for confirmation through CommonUtils. positiveClick then shows loading and
        // calls the presenter, and the outcome arrives in showDeleteDevice.
        btnDelete.setOnClickListener(v -> CommonUtils.showDeviceDeleteDialog(CameraSettingActivity.this, positiveClick));

        // Reset is refused with a wait toast until device params have loaded (status 1). Unlike
        // the other gated actions, an unstarted or failed fetch is not restarted here. Once params
        // are loaded, a confirmation dialog leads to positiveResetClick.
        btn_reset.setOnClickListener(v -> {
            if (getParamsStatus == 0) {
                showToast(getString(R.string.toast_wait));
            } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                showToast(getString(R.string.toast_wait));
            } else CommonUtils.showDlg(CameraSettingActivity.this,
                    getString(R.string.alert_tips),
                    getString(R.string.com_alert_reset),
                    getString(R.string.com_ok),
                    positiveResetClick, getString(R.string.com_cancel),
                    negativeClick, true);
        });


        // A non-empty relay licence id hides the SD card row. The isEmpty call needs
        // getRelayLicenseID to return a non-null string.
        if (!presenter.getCameraInfo().getRelayLicenseID().isEmpty()) {
            layoutSdCard.setVisibility(View.GONE);
        }
        // Runs before the capability pass because it sets showAlarmManager and motionType, which
        // showItemByCapability and showList read.
        showMotion(cameraInfo);
        // A device the user may not control is treated as shared. The host account and SN are
        // shown, almost every setting group is hidden, the content is revealed at once, and the
        // detection entry is left out of the grid.
        if (!cameraInfo.isAllowControl()) {
            Logger.d("user---", "1");
            findViewById(R.id.layout_share_info).setVisibility(View.VISIBLE);
            tvShareHost.setText(cameraInfo.getUserAccount());
            tvShareSn.setText(cameraInfo.getSnNum());
            hideItemIfShare();
            showScrollView();
            showAlarmManager = false;
        } else {
            Logger.d("user---", "2");
            showItemByCapability();
        }
        // Runs after the capability pass so its NVR, base and IoT overrides win. It ends with its
        // own group visibility pass.
        showItemBySpecial(cameraInfo);
        // The alternate style uses list rows instead of the grid and shows the share row only when
        // isShare is true. Otherwise the grid takes over the feed, image and share entries, so
        // those rows are hidden before the groups are re-evaluated and the grid is built.
        if (CustomUiManager.isArenti()) {
            rv_top.setVisibility(View.GONE);
            if (isShare) layoutShare.setVisibility(View.VISIBLE);
            else layoutShare.setVisibility(View.GONE);
        } else {
            rv_top.setVisibility(View.VISIBLE);

            layout_feed.setVisibility(View.GONE);
            layout_setting_image.setVisibility(View.GONE);
            layoutShare.setVisibility(View.GONE);
            isGroupVisible();
            showList();
        }

        // The listener is attached whatever the ptc flag is; showItemByCapability decides whether
        // the row can be seen. The calibration result comes back in showSetPtzCalibration.
        layoutPtzCalibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPtzCalibrationDialog();
            }
        });
    }

    /**
     * Confirming shows loading, asks the presenter to calibrate and closes the dialog; cancelling
     * only closes it. The dialog is kept in mPtzCalibrationDlg, so later taps call show() on the
     * same object instead of building a new one.
     */
    private void showPtzCalibrationDialog() {
        if(mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(CameraSettingActivity.this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoading();
                            presenter.setPtzCalibration();
                            dialog.dismiss();
                        }
                    }, getString(R.string.com_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    },
                    false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }

    /**
     * Builds the top grid from flags set earlier: isShowFeedSetting, showAlarmManager, showMotion,
     * motionType, isShowImageSetting and isShare. It therefore has to run after showMotion,
     * showItemByCapability and showItemBySpecial.
     */
    private void showList() {
        // The feed tile's title and target come from the pet flags. pet 2 opens the feed page with
        // the pet-feed title, a positive las opens the tease page, and anything else opens the
        // feed page with the plain feed title.
        if (presenter.getCameraInfo().getPet() == 2) {
            feedSettingBean = new CameraSettingAddItemBean(SETTING_TOP_FEED_SETTING_ID, getString(R.string.com_pet_feed_set), R.drawable.ic_setting_feed, PetFeedSettingActivity.class, 0);
        } else if (presenter.getCameraInfo().getLas() > 0) {
            feedSettingBean = new CameraSettingAddItemBean(SETTING_TOP_FEED_SETTING_ID, getString(R.string.device_setting_tease_pet_manager), R.drawable.ic_setting_feed, PetTeaseSettingActivity.class, 0);
        } else {
            feedSettingBean = new CameraSettingAddItemBean(SETTING_TOP_FEED_SETTING_ID, getString(R.string.com_set_pet_food), R.drawable.ic_setting_feed, PetFeedSettingActivity.class, 0);
        }
        if (isShowFeedSetting) {
            if (!cameraSettingAddItemBeans.contains(feedSettingBean))
                cameraSettingAddItemBeans.add(feedSettingBean);
        } else {
            if (!cameraSettingAddItemBeans.contains(feedSettingBean))
                cameraSettingAddItemBeans.remove(feedSettingBean);
        }
        // The detection tile's title and target follow showMotion. A single motion capability
        // opens MotionActivity (motionType 0), a single PIR one opens PirActivity, and anything
        // else opens DetectionAlarmActivity. The request code is 65, the same one the detection
        // list row uses.
        detectionAlarmBean = new CameraSettingAddItemBean();
        if (showAlarmManager) {
            detectionAlarmBean.setId(SETTING_TOP_DETECTION_ALARM_ID);
            if (showMotion) {
                detectionAlarmBean.setTitle(getString(R.string.device_setting_motion_detection));
            } else {
                detectionAlarmBean.setTitle(getString(R.string.com_alarm_management));
            }
            detectionAlarmBean.setPicRes(R.drawable.ic_set_alarm_setting);
            if (showMotion) {
                if (motionType == 0) {
                    detectionAlarmBean.setCls(MotionActivity.class);
                } else {
                    detectionAlarmBean.setCls(PirActivity.class);
                }
            } else {
                detectionAlarmBean.setCls(DetectionAlarmActivity.class);
            }

            detectionAlarmBean.setRequestCode(65);
            cameraSettingAddItemBeans.add(detectionAlarmBean);
        }
        // The image tile is built fresh each call; isShowImageSetting, set by the capability pass,
        // decides whether it joins the list.
        imageSettingBean = new CameraSettingAddItemBean(SETTING_TOP_IMAGE_ID, getString(R.string.device_setting_image), R.drawable.ic_set_img_setting, ImageSettingActivity.class, 0);
        if (isShowImageSetting) {
            if (!cameraSettingAddItemBeans.contains(imageSettingBean))
                cameraSettingAddItemBeans.add(imageSettingBean);
        } else {
            if (!cameraSettingAddItemBeans.contains(imageSettingBean))
                cameraSettingAddItemBeans.remove(imageSettingBean);
        }
        // The share tile is added or removed after a contains check, so repeated builds keep at
        // most one copy.
        shareBean = new CameraSettingAddItemBean(SETTING_TOP_SHARE_ID, getString(R.string.device_setting_share), R.drawable.ic_set_card_share, DeviceSettingShareActivity.class, 0);
        if (isShare) {
            if (!cameraSettingAddItemBeans.contains(shareBean))
                cameraSettingAddItemBeans.add(shareBean);
        } else {
            if (cameraSettingAddItemBeans.contains(shareBean))
                cameraSettingAddItemBeans.remove(shareBean);
        }
        // One column for UI types 16, 17 and 19 and for the CustomUiManager.isLaxihub() check; two
        // columns everywhere else.
        GridLayoutManager gridLayoutManager;
        if (CustomUiManager.getUIType() == 16 || CustomUiManager.getUIType() == 17 || CustomUiManager.getUIType() == 19 || CustomUiManager.isLaxihub()) {
            gridLayoutManager = new GridLayoutManager(this, 1);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2);
        }
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // With an odd item count and two columns, the last tile spans the whole row. For
                // example, 3 tiles in 2 columns put positions 0 and 1 side by side, and 3 % 2 = 1,
                // so position 2 gets span 2 and sits alone.
                if ((cameraSettingAddItemBeans.size() % 2 > 0) && (gridLayoutManager.getSpanCount() > 1) && (position == cameraSettingAddItemBeans.size() - 1)) {
                    return 2;
                }
                return 1;
            }
        });
        rv_top.setLayoutManager(gridLayoutManager);
        cameraSettingAddItemAdapter = new CameraSettingAddItemAdapter(cameraSettingAddItemBeans, R.layout.camera_setting_item);
        rv_top.setAdapter(cameraSettingAddItemAdapter);
        // A tile with a target class opens it, with the presenter's camera under cameraInfo and
        // the tile's own request code. Tiles with no class do nothing. NoDoubleClickUtil drops
        // quick repeat taps before any intent is built.
        cameraSettingAddItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                if (cameraSettingAddItemBeans.get(position).getCls() != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    intent.putExtras(bundle);
                    intent.setClass(CameraSettingActivity.this, cameraSettingAddItemBeans.get(position).getCls());
                    startActivityForResult(intent, cameraSettingAddItemBeans.get(position).getRequestCode());
                }
            }
        });
        // Only the receive-alarm tile's toggle is handled. Its bean is updated and the grid
        // redrawn first, then the same confirm-or-send path as the list switch runs.
        cameraSettingAddItemAdapter.setOnItemCheckClickListener(new CameraSettingAddItemAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int position, CompoundButton buttonView, boolean isChecked) {
                if (cameraSettingAddItemBeans.get(position).getId() == SETTING_TOP_RECEIVE_ALARM_ID && receiveAlarmBean != null) {
                    receiveAlarmBean.setSwitchValue(isChecked);
                    cameraSettingAddItemAdapter.notifyDataSetChanged();
                    setAlarmPush(buttonView, isChecked);
                }
            }
        });
    }

    /**
     * Turning push on sends closePush 0 at once if the switch is enabled. Turning it off asks for
     * confirmation first. OK sends the request if the switch is still enabled. Cancel sets both
     * the grid tile and the list switch back to on, and nothing is sent.
     */
    private void setAlarmPush(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            CommonUtils.showCustomPicDialog(CameraSettingActivity.this,
                    getResources().getString(R.string.alert_close_push_title),
                    getResources().getString(R.string.alert_close_push_des),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (buttonView.isEnabled()) {
                                showLoading();
                                // isChecked is false inside this dialog, so this always sends 1,
                                // meaning push closed.
                                presenter.switchAlarmPush(isChecked ? 0 : 1);
                            }
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (receiveAlarmBean != null)
                                receiveAlarmBean.setSwitchValue(true);
                            if (cameraSettingAddItemAdapter != null)
                                cameraSettingAddItemAdapter.notifyDataSetChanged();
                            setSwitch(switchAlarmPush, true);
                            setSwitch((SwitchButton) buttonView, true);
                            dialog.dismiss();
                        }
                    }, true);
        } else {
            // Turning push on needs no confirmation; the enabled check skips switches that
            // initSwitch flips while disabled.
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchAlarmPush(isChecked ? 0 : 1);
            }
        }
    }

    /**
     * Swaps only when the empty layout is still visible, so repeated calls change nothing.
     */
    @Override
    public void showScrollView() {
        if (layoutEmptyDevice.getVisibility() == View.VISIBLE) {
            sv_setting.setVisibility(View.VISIBLE);
            layoutEmptyDevice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        sv_setting.setVisibility(View.GONE);
        layoutEmptyDevice.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for promotion data for the device's tp and reads only the first CloudInfoBean of the
     * parsed JSON list. A null result, an empty or unparsable list, or onError leave the AI,
     * experience and after-sales rows as they were.
     */
    private void initCloud(CameraInfo cameraInfo) {
        List<String> list = new ArrayList<>();
        list.add(cameraInfo.getTp());
        FenrofenUser.getInstance().getPromotion(list, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    Logger.i(TAG, "--->getPromotion: 2---" + result);
                    List<CloudInfoBean> cloudInfoBeans = GsonUtil.fromJson(result, new TypeToken<List<CloudInfoBean>>() {
                    });
                    if (cloudInfoBeans != null && cloudInfoBeans.size() > 0) {
                        // The trial-experience row needs the cloud service open and an after-sale
                        // email. Tapping it opens CloudExActivity with FenrofenUser's current
                        // camera.
                        if (cloudInfoBeans.get(0).getCloudOpen() && cloudInfoBeans.get(0).getAfterSaleInfo() != null && !AppUtil.isNull(cloudInfoBeans.get(0).getAfterSaleInfo().getEmail())) {
                            rl_experience.setVisibility(View.VISIBLE);
                            rl_experience.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                                    start2Activity(CloudExActivity.class, bundle);
                                }
                            });
                        } else rl_experience.setVisibility(View.GONE);

                        // With AI open, the AI row shows unless user info is missing or is the one
                        // hard-coded account. If the experience row is also visible, a rotation
                        // starts: index 0 plus a tick after 3 * 1000 = 3000 ms. Otherwise only the
                        // AI entry shows.
                        if (cloudInfoBeans.get(0).getAiOpen()) {
                            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                                layout_ai.setVisibility(View.VISIBLE);
                            } else layout_ai.setVisibility(View.GONE);
                            if (rl_experience.getVisibility() == View.VISIBLE) {
                                index = 0;
                                setHandler.sendEmptyMessageDelayed(CHANGE_TOP_EX, 3 * 1000);
                            } else rl_ai.setVisibility(View.VISIBLE);
                            rl_ai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                                    start2Activity(AiExActivity.class, bundle);
                                }
                            });
                            // Re-applied because this callback can make layout_ai visible after
                            // showItemBySpecial has hidden it for NVR, base and IoT devices.
                            showItemBySpecial(cameraInfo);
                        } else {
                            // When AI is not open, the AI row falls back to the device's own ai
                            // flag plus master ownership, and the rotating AI entry is hidden.
                            if (cameraInfo.getAi() == 1 && cameraInfo.isMaster()) {
                                if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                                    layout_ai.setVisibility(View.VISIBLE);
                                } else layout_ai.setVisibility(View.GONE);
                            } else layout_ai.setVisibility(View.GONE);
                            rl_ai.setVisibility(View.GONE);
                        }

                        // The after-sales row shows when at least one of the email, Facebook or
                        // phone fields is non-empty. It sets group_check visible directly because
                        // this callback can arrive after isGroupVisible has already run.
                        if (cloudInfoBeans.get(0).getAfterSaleInfo() != null) {
                            if (TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getEmail()) && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook()) && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getPhone())) {
                                layout_custom.setVisibility(View.GONE);
                            } else {
                                layout_custom.setVisibility(View.VISIBLE);
                                group_check.setVisibility(View.VISIBLE);
                                layout_custom.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (NoDoubleClickUtil.isDoubleClick()) return;
                                        Bundle bundle = new Bundle();
                                        // The contact fields are read from the list at tap time.
                                        // The tooltip key is added only when it is non-empty, and
                                        // the device SN and tp go along to AfterSalesActivity.
                                        bundle.putString("AfterSaleEmail", cloudInfoBeans.get(0).getAfterSaleInfo().getEmail());
                                        bundle.putString("AfterSalePhone", cloudInfoBeans.get(0).getAfterSaleInfo().getPhone());
                                        bundle.putString("Facebook", cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook());
                                        if (!TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip())) {
                                            bundle.putString("tooltip", cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip());
                                        }
                                        bundle.putString("sn", cameraInfo.getSnNum());
                                        bundle.putString("tp", cameraInfo.getTp());
                                        start2Activity(AfterSalesActivity.class, bundle);
                                    }
                                });
                            }
                        } else layout_custom.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }


    /**
     * Called only when cloudStatus is 3 (see showItemByCapability). The result is stored in fields
     * and nothing on screen changes.
     */
    private void initTrialStatus(CameraInfo cameraInfo) {
        FenrofenUser.getInstance().getTrialServerPackageStatus(cameraInfo.getDeviceID(), new ITrialStatusCallback() {
            @Override
            public void onSuccess(TrialStatus trialStatus) {
                cloudTrialStatus = trialStatus.getCloudStatus();
                aiTrialStatus = trialStatus.getAiStatus();
            }

            @Override
            public void onError(int errorCode, String desc) {

            }
        });
    }


    /**
     * -1 means neither motion nor PIR support was found, 1 means PIR, 0 means motion. Motion is
     * checked after PIR, so a device with both ends at 0.
     */
    private int motionType = -1;

    /**
     * Counts the supported alarm kinds. The count starts at 9, or 10 for devices that are not low
     * power, which get the extra sla check, and loses one per missing capability, so item ends as
     * the number supported. For example, a mains-powered camera with only motion ends at 10 - 9 =
     * 1 with motionType 0, so showMotion becomes true.
     */
    private boolean showMotion(CameraInfo cameraInfo) {
        boolean isLowPowerDevice = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
        int totalAlarm = 9;
        if (!isLowPowerDevice) {
            totalAlarm += 1;
        }
        int item = totalAlarm;
        // A null camera leaves showMotion, motionType and showAlarmManager unchanged and returns
        // false.
        if (cameraInfo != null) {
            if (cameraInfo.getDcb() <= 0)
                --item;
            if (!FenrofenDeviceUtil.isSupportPir(cameraInfo)) --item;
            else {
                motionType = 1;
            }
            if (!FenrofenDeviceUtil.isSupportMotion(cameraInfo))
                --item;
            else motionType = 0;
            if (cameraInfo.getBcd() <= 0)
                --item;
            if (cameraInfo.getDbd() <= 0)
                --item;
            if (cameraInfo.getMeow() <= 0)
                --item;
            if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo))
                --item;
            if (!FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo))
                --item;
            if (!isLowPowerDevice) {
                if (cameraInfo.getSla() <= 0)
                    --item;
            }
            if (cameraInfo.getIdt() <= 0)
                --item;
            // A single supported alarm item that is motion or PIR opens that page directly
            showMotion = item == 1 && motionType >= 0;
            // With no supported kind left, the detection row and grid tile are both dropped.
            if (item == 0) {
                showAlarmManager = false;
            }
            return showMotion;
        }

        return false;
    }

    /**
     * Used for shared devices. It hides a fixed set of rows, then each named group along with
     * every non-text child, so a later isGroupVisible pass finds nothing to bring back.
     */
    private void hideItemIfShare() {
        findViewById(R.id.layout_homekit).setVisibility(View.GONE);
        findViewById(R.id.layout_device_info).setVisibility(View.GONE);
        findViewById(R.id.layout_install_guide).setVisibility(View.GONE);
        layout_ai.setVisibility(View.GONE);

        findViewById(R.id.layout_detection_alarm).setVisibility(View.GONE);
        layoutLed.setVisibility(View.GONE);
        findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
        cv_reset.setVisibility(View.GONE);
        findViewById(R.id.layout_setting_image).setVisibility(View.GONE);
        GoneView((LinearLayout) findViewById(R.id.group1));
        GoneView((LinearLayout) findViewById(R.id.group2));
        GoneView((LinearLayout) findViewById(R.id.group3));
        GoneView((LinearLayout) findViewById(R.id.group_light));
        GoneView((LinearLayout) findViewById(R.id.group_base));
        GoneView((LinearLayout) findViewById(R.id.group_ring));
        GoneView((LinearLayout) findViewById(R.id.group_iot));
        GoneView((LinearLayout) findViewById(R.id.group_human));
        GoneView((LinearLayout) findViewById(R.id.group_check));


    }

    /**
     * Sets each row's visibility from CameraInfo flags and CustomUiManager switches. It also
     * records isShare, isShowLed, isShowImageSetting and isShowFeedSetting for showList. Only rows
     * are decided here; isGroupVisible settles their groups afterwards.
     */
    private void showItemByCapability() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (!showAlarmManager) {
            findViewById(R.id.layout_detection_alarm).setVisibility(View.GONE);
        }
        // The tamper alarm row and, further down, the message setting row are kept only for device
        // type 6.
        if (cameraInfo.getDevTypeID() != 6)
            layoutTamperAlarm.setVisibility(View.GONE);
        // SD card row: when evs is not 1, devices on protocol version 6 or later decide by
        // isSupportSdCard, and older type-6 devices hide the row. The CustomUiManager switch then
        // hides it in every case when set to 0.
        if (cameraInfo.getEvs() != 1) {
            if (cameraInfo.getVer() >= 6) {
                if (!FenrofenDeviceUtil.isSupportSdCard(cameraInfo))
                    layoutSdCard.setVisibility(View.GONE);
            } else if (cameraInfo.getDevTypeID() == 6) {
                layoutSdCard.setVisibility(View.GONE);
            }
        }
        if (CustomUiManager.getSdCardManagerEnable(this) == 0)
            layoutSdCard.setVisibility(View.GONE);

        // The cloud row needs three things: the app's cloud storage switch at 1, a device that can
        // buy cloud service, and a logged-in user who is not the hard-coded account.
        boolean cloudEnable = CustomUiManager.getCloudStorageEnable(CameraSettingActivity.this) == 1;
        if (!cloudEnable || !FenrofenDeviceUtil.canBuyCloudService(cameraInfo)) {
            layoutCloud.setVisibility(View.GONE);
        } else {
            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                layoutCloud.setVisibility(View.VISIBLE);
            } else layoutCloud.setVisibility(View.GONE);
        }
        // The video password row needs mup above 0 and a camera that is not a share.
        if (cameraInfo.getMup() > 0 && !cameraInfo.isShare()) {
            layout_pwd.setVisibility(View.VISIBLE);
        } else layout_pwd.setVisibility(View.GONE);
        // Only the owner may share. A non-master camera hides the share row and clears isShare for
        // showList.
        if (!cameraInfo.isMaster()) {
            isShare = false;
            layoutShare.setVisibility(View.GONE);
        } else {
            isShare = true;
        }

        // Human tracking is wired up only when ptr is positive. Its state comes from
        // initHumanStatus, which does nothing until params are loaded.
        if (cameraInfo.getPtr() <= 0) {
            layoutHumanTrack.setVisibility(View.GONE);
        } else {
            switchHumanTrack.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.switchHumanTrack(isChecked ? 1 : 0);
                }
            });
            initHumanStatus();
        }

        // Human frame needs protocol version 12 or later and bit value 2 set in pdt. For example,
        // pdt 3 gives 3 & 2 = 2 and shows the row, while pdt 1 gives 0 and hides it. pdt -1 is
        // ruled out first because every bit of -1 is set.
        int pdt = cameraInfo.getPdt();
        int sourceNum = 2;
        if (cameraInfo.getVer() >= 12 && pdt != -1 && sourceNum == (pdt & sourceNum)) {
            initHumanStatus();
            layoutHumanFrame.setVisibility(View.VISIBLE);
            switchHumanFrame.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.switchHumanFrame(isChecked ? 1 : 0);
                }
            });
        } else {
            layoutHumanFrame.setVisibility(View.GONE);
        }

        //onvif
        if (cameraInfo.getSvc() <= 0) {
            layoutOnvifSettings.setVisibility(View.GONE);
        } else {
            layoutOnvifSettings.setVisibility(View.VISIBLE);
        }
        // Encode mode and ONVIF both go away when neither svc nor vec is positive. Otherwise
        // initStatus fills in their state if params are already loaded.
        if (cameraInfo.getSvc() <= 0 && cameraInfo.getVec() <= 0) {
            layoutEncodeMode.setVisibility(View.GONE);
            layoutOnvifSettings.setVisibility(View.GONE);
        } else {
            initStatus();
        }

        if (FenrofenDeviceUtil.isSupportPowerManagement(cameraInfo))
            layoutBatteryManager.setVisibility(View.VISIBLE);
        else layoutBatteryManager.setVisibility(View.GONE);
        // Each assistant row needs both the app switch and the device flag (ecs or cct). With
        // account linking enabled, the echo row is relabelled, and onViewClicked opens the linking
        // screen instead of a web page.
        boolean echoShow = CustomUiManager.getEchoShowEnable(this) == 1;

        if (!echoShow || presenter.cameraInfo.getEcs() <= 0) {
            layoutEchoShow.setVisibility(View.GONE);
        } else {
            if (CustomUiManager.enableAlexaAccountLinking(this)) {
                ((TextView) findViewById(R.id.tv_echo_show)).setText(R.string.alexa_link_title);
            }
        }
        boolean chromeCast = CustomUiManager.getChromeCastEnable(this) == 1;
        if (!chromeCast || presenter.cameraInfo.getCct() <= 0) {
            layoutChromeCast.setVisibility(View.GONE);
        }

        // The install guide is hidden for non-owners and for device types 6, 1 and 9.
        // showItemBySpecial turns it back on for type 12.
        if (!cameraInfo.isMaster()
                || cameraInfo.getDevTypeID() == 6
                || cameraInfo.getDevTypeID() == 1
                || cameraInfo.getDevTypeID() == 9) {
            layoutInstallGuide.setVisibility(View.GONE);
        }

        if (cameraInfo.getFcr() <= 0) {
            layoutFaceDetection.setVisibility(View.GONE);
        }
        // isShowLed gates initLedStatus. The LED switch waits for params. While they are loading
        // it shows a wait toast and flips the switch back; when unstarted or failed it also
        // restarts the fetch. Only with params loaded does an enabled switch send the new value.
        if (cameraInfo.getLed() <= 0) {
            layoutLed.setVisibility(View.GONE);
            isShowLed = false;
        } else {
            layoutLed.setVisibility(View.VISIBLE);
            isShowLed = true;
            group_base.setVisibility(View.VISIBLE);
            initLedStatus();
            switchLed.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (getParamsStatus == 0) {
                    showToast(getString(R.string.toast_wait));
                    initSwitch(switchLed);
                } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                    getDeviceParams();
                    initSwitch(switchLed);
                    showToast(getString(R.string.toast_wait));
                } else {
                    if (buttonView.isEnabled()) {
                        presenter.switchLed(isChecked ? 1 : 0);
                    }
                }
            });
        }


        // For the owner, the time row shows when both device and app support 12-hour display (ttp
        // and the app switch) or when the device supports time zones (tmz).
        boolean twelveHour = CustomUiManager.getTwelveHourEnable(CameraSettingActivity.this) == 1;
        if (cameraInfo.isMaster()) {
            if ((cameraInfo.getTtp() > 0 && twelveHour) || cameraInfo.getTmz() > 0) {
                layout_time_settings.setVisibility(View.VISIBLE);
                group_base.setVisibility(View.VISIBLE);
            } else layout_time_settings.setVisibility(View.GONE);
        } else layout_time_settings.setVisibility(View.GONE);
        // Flip support: from protocol version 6 the flp flag decides. Older devices assume flip
        // unless they are type 4 or 6, or the four characters of tp ending two before its end
        // match a fixed code. For a 10-character tp that is substring(4, 8).
        boolean isSupportFlip = true;
        int isSupportFlk = cameraInfo.getFlk();
        int isSupportDnm = cameraInfo.getDnm();
        int isSupportDnm2 = cameraInfo.getDnm2();
        if (cameraInfo.getVer() >= 6) {
            isSupportFlip = cameraInfo.getFlp() > 0;
        } else {
            int devType = cameraInfo.getDevTypeID();
            if (devType == 4 || devType == 6)
                isSupportFlip = false;
            String sn = cameraInfo.getTp();
            if (sn != null && sn.length() >= 6 && "0402".equals(sn.substring(sn.length() - 6, sn.length() - 2))) {
                isSupportFlip = false;
            }
        }


        // Any of flicker, either day/night flag, flip, or real-time preview control shows the
        // image row and sets the flag for the grid tile.
        if (isSupportFlk > 0 || isSupportDnm > 0 || isSupportDnm2 > 0 || isSupportFlip || (FenrofenDeviceUtil.isSupportControlRealTimePreview(cameraInfo))) {
            layout_setting_image.setVisibility(View.VISIBLE);
            isShowImageSetting = true;
        } else {
            layout_setting_image.setVisibility(View.GONE);
        }
        // The sound row shows for speaker volume support or a positive rae or men flag, and it
        // marks group_base visible.
        if (FenrofenDeviceUtil.isSupportSpeakerVolume(cameraInfo) || cameraInfo.getRae() > 0 || cameraInfo.getMen() > 0) {
            layout_sound_settings.setVisibility(View.VISIBLE);
            group_base.setVisibility(View.VISIBLE);
        } else {
            layout_sound_settings.setVisibility(View.GONE);
        }
        // Light settings show for flt 1 or 2, or for lot above 0 from protocol version 60. Neither
        // branch hides the row; it keeps its layout visibility otherwise.
        if (cameraInfo.getFlt() == 1 || cameraInfo.getFlt() == 2) {
            layoutLightSetting.setVisibility(View.VISIBLE);
        }
        if (cameraInfo.getVer() >= 60) {
            if (cameraInfo.getLot() > 0) {
                layoutLightSetting.setVisibility(View.VISIBLE);
            }
        }
        // The ring row needs protocol version 8 or later plus at least one of: a mechanical bell
        // (app switch and device), a wireless bell (app switch and device), or radio signal
        // support.
        boolean mechanicalBell = CustomUiManager.getMechanicalBellEnable(this) == 1;
        boolean wirelessBell = CustomUiManager.getWirelessBellEnable(this) == 1;
        boolean showRepeater = false;
        if (cameraInfo.getVer() >= 8) {
            if (mechanicalBell && FenrofenDeviceUtil.isSupportMechanicalBell(cameraInfo))
                showRepeater = true;
            if (wirelessBell && FenrofenDeviceUtil.isSupportWirelessBell(cameraInfo))
                showRepeater = true;
            if (FenrofenDeviceUtil.isSupportRadioSignal(cameraInfo))
                showRepeater = true;
        }


        if (showRepeater) {
            layout_ring.setVisibility(View.VISIBLE);
        } else {
            layout_ring.setVisibility(View.GONE);
        }

        // The host message row follows isSupportHostMessage. Tapping it goes through the audio
        // permission check before opening the recording page.
        if (FenrofenDeviceUtil.isSupportHostMessage(cameraInfo)) {
            layoutHostMessage.setVisibility(View.VISIBLE);
        } else {
            layoutHostMessage.setVisibility(View.GONE);
        }
        if (cameraInfo.getDevTypeID() != 6)
            layoutMessageSetting.setVisibility(View.GONE);
        // From protocol version 9 the slp flag decides. Older devices show sleep unless the
        // presenter reports them as low power.
        if (cameraInfo.getVer() >= 9) {
            if (cameraInfo.getSlp() > 0) {
                layoutSleep.setVisibility(View.VISIBLE);
            } else {
                layoutSleep.setVisibility(View.GONE);
            }
        } else {
            if (presenter.isLowPowerDevice()) {
                layoutSleep.setVisibility(View.GONE);
            } else {
                layoutSleep.setVisibility(View.VISIBLE);
            }

        }
        // The empty branch keeps the night light row when version 49 or later has rgb, or when wml
        // is set; in all other cases the row is hidden.
        if ((cameraInfo.getVer() >= 49 && cameraInfo.getRgb() > 0) || cameraInfo.getWml() > 0) {
        } else {
            findViewById(R.id.layout_night_light).setVisibility(View.GONE);
        }
        // Reboot/reset card follows the rbt flag; for shared devices hideItemIfShare hides it
        // separately.
        if (cameraInfo.getRbt() > 0) {
            cv_reset.setVisibility(View.VISIBLE);
        } else {
            cv_reset.setVisibility(View.GONE);
        }
        // Traffic management needs a 4G camera, master ownership, a SIM id and fme equal to 0.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && presenter.getCameraInfo().isMaster() && !AppUtil.isNull(cameraInfo.getSimID()) && presenter.getCameraInfo().getFme() == 0) {
            layout_traffic_mamager.setVisibility(View.VISIBLE);
        } else {
            layout_traffic_mamager.setVisibility(View.GONE);
        }
        // Owner-only extras when the family UI is on: the location row, plus network requests for
        // cloud promotions and customer service, and for the trial status when cloudStatus is 3.
        if (!cameraInfo.isMaster() || CustomUiManager.isNoFamilyUI()) {
            layoutLocationManager.setVisibility(View.GONE);
        } else {
            layoutLocationManager.setVisibility(View.VISIBLE);
            initCloud(cameraInfo);
            initCustom(cameraInfo);
            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                initTrialStatus(cameraInfo);
            }
        }
        // The AI row needs the ai flag at 1, master ownership and a logged-in user who is not the
        // hard-coded account. initCloud may change this later when its reply arrives.
        if (cameraInfo.getAi() == 1 && cameraInfo.isMaster()) {
            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@demo.example")) {
                layout_ai.setVisibility(View.VISIBLE);
            } else layout_ai.setVisibility(View.GONE);
        } else layout_ai.setVisibility(View.GONE);

        // Allow-discover needs cpn above 0 and is never shown for an NVR channel.
        if (cameraInfo.getCpn() > 0&&cameraInfo.getNvrChannelId()<=0) {
            layout_allow_discover.setVisibility(View.VISIBLE);
        } else {
            layout_allow_discover.setVisibility(View.GONE);
        }

        if (cameraInfo.getTmpr() > 0) {
            layoutTemperatureUnitSetting.setVisibility(View.VISIBLE);
        } else {
            layoutTemperatureUnitSetting.setVisibility(View.GONE);
        }
        // The all-alarm, loop task and power protection rows are always hidden here, whatever the
        // device flags say.
        layout_all_alarm.setVisibility(View.GONE);
        layout_loop_task.setVisibility(View.GONE);
        layout_power_protection.setVisibility(View.GONE);
        // The feed row and grid tile show when any of pms, pfv, pfp or las is positive.
        if (cameraInfo.getPms() <= 0 && cameraInfo.getPfv() <= 0 && cameraInfo.getPfp() <= 0 && cameraInfo.getLas() <= 0) {
            layout_feed.setVisibility(View.GONE);
            isShowFeedSetting = false;
        } else {
            layout_feed.setVisibility(View.VISIBLE);
            isShowFeedSetting = true;
        }
        if (cameraInfo.getRel() > 0) {
            layoutRelayManage.setVisibility(View.VISIBLE);
        } else {
            layoutRelayManage.setVisibility(View.GONE);
        }

        // The PTZ calibration row shows only when ptc is exactly 1.
        if(cameraInfo.getPtc() == 1){
            layoutPtzCalibration.setVisibility(View.VISIBLE);
        }else{
            layoutPtzCalibration.setVisibility(View.GONE);
        }

        if (cameraInfo.getSap() == 1) {
            layoutSafePwd.setVisibility(View.VISIBLE);
        } else {
            layoutSafePwd.setVisibility(View.GONE);
        }
        if (cameraInfo.getOta() > 0) {
            findViewById(R.id.layout_firmware_version).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
        }
        // The homekit switch starts from FenrofenUser's cached params and reads as off when they
        // are null. Enabled changes go through the presenter, and setHomekitEnable restores the
        // switch on failure.
        if (cameraInfo.getHkt() <= 0) {
            findViewById(R.id.layout_homekit).setVisibility(View.GONE);
        } else {
            com.fenrofen.base.view.widget.SwitchButton button = findViewById(R.id.switch_homekit);
            DeviceParams params = FenrofenUser.getInstance().getCachedDeviceParams();
            setSwitch(button, params != null ? params.getHomekitEnable() == 1 : false);
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.setHomekitEnable(isChecked ? 1 : 0);
                }
            });
        }
        // The work mode row shows when either alm or lwm2 is positive.
        if (cameraInfo.getAlm() > 0 || cameraInfo.getLwm2() > 0) {
            layout_work_mode.setVisibility(View.VISIBLE);
        } else {
            layout_work_mode.setVisibility(View.GONE);
        }
        // The watch slot row is only ever turned on here and never hidden by this method.
        if (FenrofenDeviceUtil.isSupportWatchSlot(cameraInfo)) {
            findViewById(R.id.layout_watch_slot).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same wait-and-revert gate as the LED switch. Only an enabled switch with loaded
     * params sends the all-alarm value, and showSwitchAllAlarm handles the answer.
     */
    private void onAllAlarmCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (getParamsStatus == 0) {
            showToast(getString(R.string.toast_wait));
            initSwitch(switch_all_alarm);
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            getDeviceParams();
            initSwitch(switch_all_alarm);
            showToast(getString(R.string.toast_wait));
        } else {
            if (buttonView.isEnabled()) {
                presenter.switchAllAlarm(isChecked ? 1 : 0);
            }
        }
    }

    /**
     * Overrides the capability pass for NVR, base and IoT device types. initCloud also re-runs it,
     * so every change here has to give the same result when repeated.
     */
    private void showItemBySpecial(CameraInfo cameraInfo) {
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
            layoutInstallGuide.setVisibility(View.GONE);
            isShare = false;
            layoutLocationManager.setVisibility(View.GONE);
            layout_ai.setVisibility(View.GONE);
            // For an NVR channel: the receive-alarm row and tile go, delete is offered only to an
            // owner with dpc, and channel type 1 also loses the LED and firmware rows.
            if (cameraInfo.getNvrChannelId() > 0) {
                layout_receive_alarm.setVisibility(View.GONE);
                if (cameraSettingAddItemBeans.contains(receiveAlarmBean))
                    cameraSettingAddItemBeans.remove(receiveAlarmBean);
                if (cameraInfo.isMaster() && cameraInfo.getDpc() > 0) {
                    cv_delete.setVisibility(View.VISIBLE);
                } else {
                    cv_delete.setVisibility(View.GONE);
                }
                if (cameraInfo.getNvrChannelType() == 1) {
                    findViewById(R.id.layout_led).setVisibility(View.GONE);
                    findViewById(R.id.layout_firmware_version).setVisibility(View.GONE);
                }

            }
        }
        // For devices of type 12 or 13 (the exact grouping is below), the bind row shows; alarm
        // push, install guide, sharing and AI are dropped; and the jingle ring row replaces the
        // ring row.
        if ((cameraInfo.isMaster() && (12 == cameraInfo.getDevTypeID()) || (13 == cameraInfo.getDevTypeID()))) {
            deviceBindV.setVisibility(View.VISIBLE);
            layout_receive_alarm.setVisibility(View.GONE);
            if (cameraSettingAddItemBeans.contains(receiveAlarmBean))
                cameraSettingAddItemBeans.remove(receiveAlarmBean);
            layoutInstallGuide.setVisibility(View.GONE);
            isShare = false;
            layout_ai.setVisibility(View.GONE);
            NewIoTDeviceInfo infoSub = null;
            if (cameraInfo instanceof NewIoTDeviceInfo) {
                infoSub = (NewIoTDeviceInfo) cameraInfo;
            }
            // Unbind shows only for a NewIoTDeviceInfo that has a bind device id. hideUnbindBtn
            // hides it again when the presenter reports back.
            if (infoSub != null && !TextUtils.isEmpty(infoSub.getBindDeviceID())) {
                unbindV.setVisibility(View.VISIBLE);
                unbindV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.unbindDevice();
                    }
                });
            }
            layout_ring.setVisibility(View.GONE);
            layoutJingleRing.setVisibility(View.VISIBLE);
        } else {
            deviceBindV.setVisibility(View.GONE);
        }
        // Type 12 gets the install guide back after the hiding above.
        if (12 == cameraInfo.getDevTypeID()) {
            layoutInstallGuide.setVisibility(View.VISIBLE);
        }
        // Linkage needs control rights, a non-empty msc and PTZ linkage support.
        if (cameraInfo.isAllowControl() && isMultiCamera() && FenrofenDeviceUtil.isSupportPtzLinkage(cameraInfo)) {
            layoutLinkageSetting.setVisibility(View.VISIBLE);
        }
        // The groups are re-evaluated because rows have just changed.
        isGroupVisible();
    }


    /**
     * True only for a non-null camera with a non-empty msc.
     */
    @Override
    public boolean isMultiCamera() {
        return presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
    }

    /**
     * Hides every group, then filterView shows each one again if it has at least one visible
     * non-TextView child, so a group holding only its title text stays hidden. This overrides any
     * earlier direct group_base or group_check visibility, so it has to run after all rows are
     * set.
     */
    private void isGroupVisible() {
        LinearLayout layout1 = findViewById(R.id.group1);
        LinearLayout layout2 = findViewById(R.id.group2);
        LinearLayout layout3 = findViewById(R.id.group3);
        LinearLayout layout4 = findViewById(R.id.group_light);
        LinearLayout layout5 = findViewById(R.id.group_ring);
        LinearLayout layout6 = findViewById(R.id.group_human);
        LinearLayout layout7 = findViewById(R.id.group_iot);
        LinearLayout layout8 = findViewById(R.id.group_check);
        layout1.setVisibility(View.GONE);
        layout8.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
        group_base.setVisibility(View.GONE);
        layout4.setVisibility(View.GONE);
        layout5.setVisibility(View.GONE);
        layout6.setVisibility(View.GONE);
        layout7.setVisibility(View.GONE);
        filterView(layout1);
        filterView(layout2);
        filterView(layout3);
        filterView(group_base);
        filterView(layout4);
        filterView(layout5);
        filterView(layout8);
        filterView(layout7);
        filterView(layout6);
    }

    /**
     * Does nothing until params have loaded (status 1) and are cached. It then fills in the SN,
     * encode mode, ONVIF row style, signal display and battery. It is called from the capability
     * pass, the params callback and showSwitchH265Enable, and each call attaches the encode
     * listener again.
     */
    public void initStatus() {
        if (getParamsStatus == 0)
            return;
        else if (getParamsStatus == 2 || getParamsStatus == -1) {
            return;
        }
        DeviceParams params = presenter.getCacheDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (params == null)
            return;
        // An NVR or base channel shows the SN from the cached params, not from its own camera
        // entry.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()))
            tvShareSn.setText(presenter.getCacheDeviceParams().getSnNum());
        else
            tvShareSn.setText(presenter.getCameraInfo().getSnNum());
        setSwitch(switchEncodeMode, params.getH265Enable() == 1);
        // With H.265 on and ovf below 1, the ONVIF label is dimmed and its arrow hidden; otherwise
        // both are drawn normally.
        if (params.getH265Enable() == 1 && presenter.getCameraInfo().getOvf() < 1) {
            ((TextView) findViewById(R.id.tv_onvif)).setTextColor(ContextCompat.getColor(this, R.color.font_light));
            findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_onvif)).setTextColor(ContextCompat.getColor(this, R.color.font_dark));
            findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
        }
        // The encode switch uses the same params gate as the other switches. Turning H.265 on goes
        // through the showAlarm confirmation, and turning it off sends 0 right away.
        switchEncodeMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (getParamsStatus == 0) {
                showToast(getString(R.string.toast_wait));
            } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                getDeviceParams();
                showToast(getString(R.string.toast_wait));
            } else {
                if (buttonView.isEnabled()) {
                    if (isChecked) {
                        showAlarm();
                    } else {
                        showLoading();
                        presenter.switchH265Enable(0);
                    }
                }
            }
        });

        // The percentage text shows only in Wi-Fi mode (netMode 0) on devices that are not 4G, NVR
        // or base, and only for values 0 to 100. Out-of-range values hide it. This mode also asks
        // the presenter for a refresh, and new values come back in showSignalStrength.
        if (params.getNetMode() == 0 && !DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && !FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
            if (params.getWifiStrength() >= 0 && params.getWifiStrength() <= 100) {
                tv_wifi.setVisibility(View.VISIBLE);
                if (CustomUiManager.isArenti()) {
                    iv_wifi.setVisibility(View.VISIBLE);
                }
                wifiStrength = params.getWifiStrength();
                String info = wifiStrength + "%";
                tv_wifi.setText("WIFI：" + info);
                if (CustomUiManager.isArenti())
                    setSignal(wifiStrength);
            } else {
                tv_wifi.setVisibility(View.GONE);
                if (CustomUiManager.isArenti())
                    iv_wifi.setVisibility(View.VISIBLE);
            }
            presenter.getRefreshInfoOnce();
        } else {
            tv_wifi.setVisibility(View.GONE);
            if (CustomUiManager.isArenti()) {
                wifiStrength = params.getWifiStrength();
                iv_wifi.setVisibility(View.VISIBLE);
                setSignal(wifiStrength);
            }
        }
        // If the IoT controller reports status 2 for this camera's formatted SN, the signal icon
        // is hidden after all the branches above have run.
        Integer status = (Integer) FenrofenIotController.getInstance().queryDeviceStatus().get(SdkUtils.formatSn(cameraInfo.getSnNum()));
        if (status != null && status.intValue() == 2) {
            iv_wifi.setVisibility(View.GONE);
        }

        // For controllable devices, the battery manager row is decided again now that params are
        // known.
        if (cameraInfo.isAllowControl()) {
            if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, params)) {
                layoutBatteryManager.setVisibility(View.VISIBLE);
            } else layoutBatteryManager.setVisibility(View.GONE);
        }
        // Picks the icon bucket by percentage, charging or not: below 10, 20, 45, 70 and 90, else
        // full. For example, 55% is not below 45 but is below 70, so it gets the 60 icon. A
        // percentage of 0 or less leaves the indicator hidden.
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, params)) {
            ll_battery.setVisibility(View.GONE);
            if (params != null) {
                int power = params.getBatteryPercent();
                boolean charging = params.getChargeStatus() == 1;
                if (power > 0) {
                    ll_battery.setVisibility(View.VISIBLE);
                    if (charging) {
                        if (power < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (power < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (power < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (power < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (power < 90) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (power < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_10);
                        } else if (power < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_20);
                        } else if (power < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_40);
                        } else if (power < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_60);
                        } else if (power < 90) {
                            iv_battery.setImageResource(R.drawable.battery_ico_80);
                        } else {
                            iv_battery.setImageResource(R.drawable.battery_ico_100);
                        }
                    }
                }
            }
        } else {
            ll_battery.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the text only when it is visible, so initStatus's rules on who sees the percentage
     * still hold. In the alternate style the icon is refreshed too.
     */
    @Override
    public void showSignalStrength(int signalStrength) {
        wifiStrength = signalStrength;
        if (tv_wifi != null && tv_wifi.getVisibility() == View.VISIBLE) {
            tv_wifi.setText("WIFI：" + signalStrength + "%");
        }
        if (CustomUiManager.isArenti())
            setSignal(wifiStrength);

    }

    /**
     * Lower values pick higher-numbered icons: under 8 gives _4, under 16 _3, under 24 _2, and up
     * to 32 _1. For example, 20 gives _2. Values above 32 leave the icon as it was.
     */
    private void set4Gsignal(int signalStrength) {
        if (CustomUiManager.isArenti()) {
            if (signalStrength < 8) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_4_a);
            } else if (signalStrength < 16) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_3_a);
            } else if (signalStrength < 24) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_2_a);
            } else if (signalStrength <= 32) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_1_a);
            }
        } else {
            if (signalStrength < 8) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_4);
            } else if (signalStrength < 16) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_3);
            } else if (signalStrength < 24) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_2);
            } else if (signalStrength <= 32) {
                this.iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }
        }

    }

    /**
     * 4G cameras use the 4G buckets and skip the params. Other devices need cached params, since
     * netMode is read from them; netMode 2 shows the wired icon.
     */
    private void setSignal(int signalStrength) {
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            set4Gsignal(signalStrength);
            return;
        }
        int netMode = presenter.getCacheDeviceParams().getNetMode();
        if (netMode == 2) {
            setSignalWire();
            return;
        }
        if (CustomUiManager.isArenti()) {
            // In the alternate style, netMode 1 hides the signal icon instead of picking a bucket.
            if (netMode == 1) {
                iv_wifi.setVisibility(View.GONE);
                return;
            }
            // As with 4G, a weaker value picks a higher-numbered icon. For example, 65 is not
            // below 60 but is below 80, so it shows _2.
            if (signalStrength < 40) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_4_a);
            } else if (signalStrength < 60) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_3_a);
            } else if (signalStrength < 80) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_2_a);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_1_a);
            }
        } else {
            if (signalStrength < 40) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_4);
            } else if (signalStrength < 60) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_3);
            } else if (signalStrength < 80) {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_2);
            } else {
                iv_wifi.setImageResource(R.drawable.ic_single_wifi_1);
            }
        }

    }

    private void setSignalWire() {
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    /**
     * Applies only when the LED row is shown and params are loaded; otherwise the switch keeps
     * whatever state it has.
     */
    public void initLedStatus() {
        if (!isShowLed)
            return;
        if (getParamsStatus == 0)
            return;
        else if (getParamsStatus == 2 || getParamsStatus == -1) {
            return;
        }
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null)
            return;
        setSwitch(switchLed, params.getLedEnable() == 1);
    }

    /**
     * Sets both human switches from the cache, even when their rows are hidden.
     */
    public void initHumanStatus() {

        if (getParamsStatus == 0)
            return;
        else if (getParamsStatus == 2 || getParamsStatus == -1) {
            return;
        }
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null)
            return;
        setSwitch(switchHumanTrack, params.getHumanTrackEnable() == 1);
        setSwitch(switchHumanFrame, params.getHumanFrameEnable() == 1);
    }

    /**
     * Same gate as the other status readers; fills switch_all_alarm from allAlarmsEnable.
     */
    public void initAllAlarmStatus() {

        if (getParamsStatus == 0)
            return;
        else if (getParamsStatus == 2 || getParamsStatus == -1) {
            return;
        }
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null)
            return;
        setSwitch(switch_all_alarm, params.getAllAlarmsEnable() == 1);
    }


    /**
     * Stops at the first visible non-text child. It only ever shows the layout and never hides it,
     * which is why isGroupVisible hides each group first.
     */
    private void filterView(LinearLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = layout.getChildAt(i);
            if (!(view instanceof TextView) && view.getVisibility() == View.VISIBLE) {
                layout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Hides every non-TextView child as well as the group, so a later filterView on it finds
     * nothing visible.
     */
    private void GoneView(LinearLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = layout.getChildAt(i);
            if (!(view instanceof TextView)) {
                view.setVisibility(View.GONE);
            }
        }
        layout.setVisibility(View.GONE);
    }

    /**
     * Fetch state for device params: -1 not yet requested here, 0 request in flight, 1 loaded, 2
     * failed. Gated actions treat -1 and 2 alike by starting a new fetch and asking the user to
     * wait.
     */
    private int getParamsStatus = -1;

    /**
     * The status is set to 0 before the presenter call, so taps during the request get the wait
     * toast instead of a second fetch.
     */
    private void getDeviceParams() {
        getParamsStatus = 0;
        presenter.getDeviceParams();
    }

    @Override
    public int getParamsStatus() {
        return getParamsStatus;
    }

    /**
     * On success the status becomes 1, every switch and indicator is refreshed from the cache, and
     * the firmware check runs. On failure the status becomes 2, so the next gated tap retries.
     */
    @Override
    public void ShowGetDeviceParams(boolean success) {
        dismissLoading();
        if (!success) {
            getParamsStatus = 2;
        } else {
            getParamsStatus = 1;
            initStatus();
            initLedStatus();
            initHumanStatus();
            initAllAlarmStatus();
            getDeviceVersion(presenter.getCameraInfo());
        }
    }

    /**
     * Applies only to SOURCEAPP 8. A support_version above 15 in the params brings up an
     * app-update prompt, and the store is opened only if the activity has not been destroyed.
     */
    private void initVersion() {
        if (CommonFunction.SOURCEAPP == 8) {
            DeviceParams params = presenter.getCacheDeviceParams();
            if (params == null)
                return;
            if (15 < params.getSupport_version()) {
                CommonUtils.showDlg(this,
                        getString(R.string.alert_tips),
                        getString(R.string.com_support_version),
                        getString(R.string.com_ok),
                        (final DialogInterface dialog, int which) -> {
                            if (!isDestroyed()) {
                                AppUpdateUtil.goAppStore(this);
                            }
                            dialog.dismiss();
                        }, getString(R.string.com_cancel),
                        (final DialogInterface dialog, int which) -> {
                            dialog.dismiss();
                        }, true);
            }
        }
    }

    /**
     * On success, other screens are told through RxBus to refresh their device list. On failure,
     * initSwitch flips the list switch back and the grid tile's value is inverted, undoing the
     * user's toggle in both places.
     */
    @Override
    public void switchAlarmPush(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            initSwitch(switchAlarmPush);
            if (receiveAlarmBean != null)
                receiveAlarmBean.setSwitchValue(!receiveAlarmBean.isSwitchValue());
            if (cameraSettingAddItemAdapter != null)
                cameraSettingAddItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSetNickname(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.device_update_name_success);

        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * On success, the refresh event is posted 500 ms later on a fresh Handler that onDestroy does
     * not clear, so it still fires after this screen has closed.
     */
    @Override
    public void showDeleteDevice(boolean success) {
        dismissLoading();
        if (success) {
            new Handler().postDelayed(() -> {
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            }, 500);
            finish();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    /**
     * A child returning result code 1 closes this screen as well. Any other result that is not OK
     * is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            setResult(1);
            finish();
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            // Request 13 is the firmware page. Its closePreview flag is stored in the presenter
            // first, because the overridden finish() builds its result from the presenter. A
            // successful update clears the red dot and refetches params.
            if (requestCode == 13) {
                presenter.setClosePreview(extras.getBoolean("closePreview", false));
                if (extras.getBoolean("isSuccess", false)) {
                    ivUpdateRedDot.setVisibility(View.GONE);
                    presenter.getDeviceParams();
                }
                if (extras.getBoolean("closePreview", false)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("closePreview", true);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
        // Request 89 is the device info page. The title is re-read from the presenter's camera,
        // which may now carry a new name, using the same NVR-channel rule as initView.
        if (requestCode == 89) {
            CameraInfo cameraInfo = presenter.getCameraInfo();
            if (cameraInfo != null) {
                if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
                    tv_device_name_info.setText(CommonUtils.getNvrChannelName(this, cameraInfo));
                } else {
                    tv_device_name_info.setText(cameraInfo.getDeviceName());
                }
            }
        }
    }

    /**
     * Every bound row first passes the params gate. While loading it shows a wait toast. When
     * unstarted or failed it starts a new fetch and shows the toast. Only with params loaded does
     * the row open its page. Pages that need the camera get it under cameraInfo, from the
     * presenter or from FenrofenUser's current camera.
     */
    @OnClick({R2.id.layout_device_info, R2.id.layout_install_guide, R2.id.layout_share,
            R2.id.layout_watch_slot, R2.id.layout_face_detection, R2.id.layout_detection_alarm,
            R2.id.layout_sd_card, R2.id.layout_cloud, R2.id.layout_firmware_version,
            R2.id.layout_echo_show, R2.id.layout_chrome_cast, R2.id.layout_feed,
            R2.id.layout_battery_manager, R2.id.layout_location_manager, R2.id.layout_time_settings,
            R2.id.layout_setting_image, R2.id.layout_light_motion, R2.id.layout_light_schedule,
            R2.id.layout_light_setting, R2.id.layout_night_light, R2.id.layout_ring, R2.id.layout_host_message,
            R2.id.layout_message_setting, R2.id.layout_jingle_ring, R2.id.layout_sleep, R2.id.layout_sound_settings,
            R2.id.layout_ai, R2.id.layout_pwd, R2.id.layout_onvif_settings, R2.id.layout_iot_device_bind,
            R2.id.layout_allow_discover, R2.id.layout_temperature_unit_setting, R2.id.layout_loop_task,
            R2.id.layout_power_protection, R2.id.layout_traffic_mamager,
            R2.id.layout_relay_manage, R2.id.layout_safe_pwd, R2.id.layout_work_mode, R2.id.layout_linkage_setting
    })
    public void onViewClicked(View view) {
        if (getParamsStatus == 0) {
            showToast(getString(R.string.toast_wait));
            return;
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            getDeviceParams();
            showToast(getString(R.string.toast_wait));
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.layout_firmware_version) {
            intent.setClass(this, DeviceVersionActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivityForResult(intent, 13);
        } else if (id == R.id.layout_share) {
            intent.setClass(this, DeviceSettingShareActivity.class);
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_device_info) {
            intent.setClass(this, DeviceInfoActivity.class);
            bundle.putInt("wifiStrength", wifiStrength);
            intent.putExtras(bundle);
            startActivityForResult(intent, 89);
        } else if (id == R.id.layout_battery_manager) {
            intent.setClass(this, BatteryManagerTotalActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_location_manager) {
            intent.setClass(this, LocationManagerActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_time_settings) {
            intent.setClass(this, TimeSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_setting_image) {
            intent.setClass(this, ImageSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_light_motion) {
            // Light camera model 2 opens the double-PIR page, and other models open
            // LightPirActivity, both with request code 62.
            if (FenrofenDeviceUtil.getFlightCameraModel(presenter.getCameraInfo()) == 2) {
                start2ActivityForResult(PirDoubleActivity.class, bundle, 62);
            } else start2ActivityForResult(LightPirActivity.class, bundle, 62);
        } else if (id == R.id.layout_light_schedule) {
            start2ActivityForResult(LightScheduleActivity.class, bundle, 61);
        } else if (id == R.id.layout_light_setting) {
            start2ActivityForResult(LightSettingActivity.class, bundle, 61);
        } else if (id == R.id.layout_chrome_cast) {
            // SOURCEAPP 8 and 39 open bundled pages (mode 0). Other apps load the page from the
            // API server under /img/ and the app id, and the echo page path also includes the
            // language code.
            if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                CommonWebViewActivity.createWebView(CameraSettingActivity.this, "Google_Assistant.html", "Google Assistant", 0, 2, "chrome");
            } else {
                CommonWebViewActivity.createWebView(CameraSettingActivity.this, UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/en/Google_Assistant.html", "Google Assistant", 1, 2, "chrome");
            }
        } else if (id == R.id.layout_echo_show) {
            if (CustomUiManager.enableAlexaAccountLinking(this)) {
                start2Activity(AlexaActivity.class);
            } else if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                CommonWebViewActivity.createWebView(CameraSettingActivity.this, "Alexa.html", "EchoShow", 0, 2, "alexa");
            } else {
                String lang = SdkUtils.getLangType(this);
                CommonWebViewActivity.createWebView(CameraSettingActivity.this, UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/" + lang + "/Alexa_en.html", "EchoShow", 1, 2, "alexa");
            }
        } else if (id == R.id.layout_install_guide) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // The picture guide is used outside the alternate style when pet is at most 1;
            // otherwise the plain guide opens.
            if (!CustomUiManager.isArenti() && presenter.getCameraInfo().getPet() <= 1)
                start2Activity(GuideRightPlacePicActivity.class, bundle);
            else start2Activity(GuideRightPlaceActivity.class, bundle);
        } else if (id == R.id.layout_face_detection) {
            intent.setClass(this, FaceRecognitionChooseActivity.class);
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_detection_alarm) {
            // Same routing as the grid's detection tile, with request code 65 on all three
            // targets.
            if (showMotion) {
                if (motionType == 0) {
                    intent.setClass(this, MotionActivity.class);
                    startActivityForResult(intent, 65);
                } else {
                    intent.setClass(this, PirActivity.class);
                    startActivityForResult(intent, 65);
                }
            } else {
                intent.setClass(this, DetectionAlarmActivity.class);
                startActivityForResult(intent, 65);
            }
        } else if (id == R.id.layout_sd_card) {
            intent.setClass(this, SdCardActivity.class);
            startActivityForResult(intent, 4);
        } else if (id == R.id.layout_cloud) {
            // For SOURCEAPP 51 with a 4G camera whose cloudStatus is not 3, a warning dialog comes
            // first, and its OK applies the evt rule on its own. Otherwise, evt or evt3 equal to 1
            // opens the purchase flow, and neither opens the status page for result 10.
            int evt = presenter.getCameraInfo().getEvt();
            int evt3 = presenter.getCameraInfo().getEvt3();
            if (CommonFunction.SOURCEAPP == 51 && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID()) && presenter.getCameraInfo().getCloudStatus() != 3) {
                buyCloudDialog = CommonUtils.showUpdateBackTip(this,
                        getString(R.string.com_buy_4g_cloud_warning),
                        getString(com.fenrofen.device.R.string.com_buy_4G_cloud_tip),
                        getString(com.fenrofen.device.R.string.com_ok),
                        (final DialogInterface dialog, int which) -> {
                            dialog.dismiss();
                            if (evt == 1) {
                                //evt = 1 的 买云服务的情况
                                if (presenter.getCameraInfo().getCloudStatus() == 3) {
                                    intent.setClass(CameraSettingActivity.this, CloudServiceListActivity.class);
                                    startActivity(intent);
                                } else {
                                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                                    intent.setClass(CameraSettingActivity.this, CloudServicePlanActivity.class);
                                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                                    bundle.putInt("servicePackageType", 0);
                                    bundle.putBoolean("formSetting", true);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                //evt = !1 的 云服务状态的情况
                                intent.setClass(this, CloudStatus2Activity.class);
                                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 10);
                            }

                        },
                        null,
                        null, false);
                return;
            }
            if (evt != 1 && evt3 != 1) {
                intent.setClass(this, CloudStatus2Activity.class);
                bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                intent.putExtras(bundle);
                startActivityForResult(intent, 10);
            } else {
                // A cloudStatus of 3 opens the service list unless the trial status is 1. In that
                // case, as for other statuses, MMKV records the device id and the plan page opens
                // with package type 0.
                if (presenter.getCameraInfo().getCloudStatus() == 3 && cloudTrialStatus != 1) {
                    intent.setClass(CameraSettingActivity.this, CloudServiceListActivity.class);
                    startActivity(intent);
                } else {
                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                    intent.setClass(CameraSettingActivity.this, CloudServicePlanActivity.class);
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        } else if (id == R.id.layout_sleep) {
            start2Activity(SleepModeActivity.class, bundle);
        } else if (id == R.id.layout_night_light) {
            // A positive wml opens the warm light page; otherwise the night light page opens.
            if (presenter.getCameraInfo().getWml() > 0)
                start2Activity(WarmLightSettingActivity.class);
            else start2Activity(NightLightSettingActivity.class);
        } else if (id == R.id.layout_ring) {
            intent.setClass(this, RingSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_host_message) {
            checkRecordPermission();
        } else if (id == R.id.layout_message_setting) {
            start2Activity(MessageSettingActivity.class, bundle);
        } else if (id == R.id.layout_jingle_ring) {
            start2ActivityForResult(WirelessChimeSettingActivity.class, bundle, 48);
        } else if (id == R.id.layout_sound_settings) {
            intent.setClass(this, SoundSettingActivity.class);
            bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.layout_onvif_settings) {
            startActivityForResult(new Intent(this, OnvifSettingActivity.class), 67);
        } else if (id == R.id.layout_pwd) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(VideoEncryptActivity.class, bundle);
        } else if (id == R.id.layout_iot_device_bind) {
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            bundle.putInt("deviceTypeID", presenter.getCameraInfo().getDevTypeID());
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(IoTAddAndConnectActivity.class, bundle);
        } else if (id == R.id.layout_ai) {
            CameraInfo cameraInfo = presenter.getCameraInfo();
            if (cameraInfo == null) return;
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("aiTrialStatus", aiTrialStatus);
            // A positive ccai opens the custom AI page; otherwise the category page opens. Both
            // receive aiTrialStatus as loaded by initTrialStatus.
            if (cameraInfo.getCcai() > 0) {
                start2Activity(AiAnalyzeCustomActivity.class, bundle);
            } else start2Activity(AiAnalyzeCategoryActivity.class, bundle);
        } else if (id == R.id.layout_loop_task) {
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            start2Activity(LoopTaskActivity.class, bundle);
        } else if (id == R.id.layout_power_protection) {
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            start2Activity(PowerProtectionActivity.class, bundle);
        } else if (id == R.id.layout_traffic_mamager) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("servicePackageType", 2);
            bundle.putBoolean("formSetting", true);
            // SdkCacheUtil decides between the data manager page and the plan page, which gets
            // package type 2.
            if (SdkCacheUtil.getInstance().jumpToDataManager(presenter.getCameraInfo().getDeviceID())) {
                start2Activity(TrafficManagerActivity.class, bundle);
            } else start2Activity(CloudServicePlanActivity.class, bundle);
        } else if (id == R.id.layout_feed) {
            // A positive las opens the tease page for result 28; otherwise the feed page opens
            // with no result.
            if (presenter.getCameraInfo().getLas() > 0) {
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2ActivityForResult(PetTeaseSettingActivity.class, bundle, 28);
            } else {
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                start2Activity(PetFeedSettingActivity.class, bundle);
            }
        } else if (id == R.id.layout_temperature_unit_setting) {
            bundle.putString("snNum", presenter.getCameraInfo().getSnNum());
            start2Activity(TemperatureUnitActivity.class, bundle);
        } else if (id == R.id.layout_allow_discover) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(AllowDiscoverActivity.class, bundle);
        } else if (id == R.id.layout_relay_manage) {
            start2ActivityForResult(RelayManageActivity.class, bundle, 88);
        } else if (id == R.id.layout_safe_pwd) {
            start2Activity(DevicePwdActivity.class, bundle);
        } else if (id == R.id.layout_work_mode) {
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            start2Activity(AOVWorkModeActivity.class, bundle);
        } else if (id == R.id.layout_linkage_setting) {
            start2ActivityForResult(CameraLinkageActivity.class, bundle, 88);
        } else if (id == R.id.layout_watch_slot) {
            start2ActivityForResult(WatchPositionActivity.class, bundle, 88);
        }
    }

    /**
     * Both branches end in requestAudioPermission. Without the permission, an explanation snackbar
     * is shown first and stays up until the request callback dismisses it.
     */
    private void checkRecordPermission() {
        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            showRecordDialog();
        } else {
            requestAudioPermission();
        }
    }

    private void showRecordDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    /**
     * A grant dismisses the snackbar and opens LeaveMessageActivity for result 45. A denial
     * dismisses it and shows a toast.
     */
    private void requestAudioPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                Bundle bundle = new Bundle();
                start2ActivityForResult(LeaveMessageActivity.class, bundle, 45);
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, Manifest.permission.RECORD_AUDIO);
    }


    /**
     * Shows the firmware red dot when the protocol version is set and parses to at most 15 and
     * upgradeStatus is 1. A cached result under the camera SN is used first; otherwise the check
     * is requested and its answer cached under the same key. NVR or base channels send the params
     * SN and tp instead. An error leaves the dot unchanged.
     */
    private void getDeviceVersion(CameraInfo cameraInfo) {
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params == null)
            return;
        String firmwareCode = params.getFirmwareCode();
        String snNum = cameraInfo.getSnNum();
        String tp = cameraInfo.getTp();
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            snNum = params.getSnNum();
            tp = params.getTp();
        }
        DeviceUpgradeInfo info = CommonUtils.getFirmwareVersionCache(cameraInfo.getSnNum());
        if (info != null) {
            if (!TextUtils.isEmpty(info.getAppProtocolVer()) && AppUtil.toInt(info.getAppProtocolVer()) <= 15) {
                if (info.getUpgradeStatus() == 1)
                    ivUpdateRedDot.setVisibility(View.VISIBLE);
                else ivUpdateRedDot.setVisibility(View.GONE);
            } else {
                ivUpdateRedDot.setVisibility(View.GONE);
            }
        } else {
            FenrofenUser.getInstance().checkNewFirmwareForDev(firmwareCode, snNum, tp, new ICheckNewFirmwareForDevCallback() {
                @Override
                public void onSuccess(DeviceUpgradeInfo model) {
                    CommonUtils.saveFirmwareVersionCache(cameraInfo.getSnNum(), model);
                    if (!TextUtils.isEmpty(model.getAppProtocolVer()) && AppUtil.toInt(model.getAppProtocolVer()) <= 15) {
                        if (model.getUpgradeStatus() == 1) {
                            ivUpdateRedDot.setVisibility(View.VISIBLE);
                        } else {
                            ivUpdateRedDot.setVisibility(View.GONE);
                        }
                    } else {
                        ivUpdateRedDot.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                }
            });
        }
    }

    /**
     * Flips the switch to the opposite state while it is disabled, then enables it again.
     * Listeners here that check isEnabled skip that change, so a user toggle is undone without
     * being sent again.
     */
    public void initSwitch(SwitchButton switchButton) {
        if (switchButton.isChecked()) {
            switchButton.setEnabled(false);
            switchButton.setChecked(false);
            switchButton.setEnabled(true);
        } else {
            switchButton.setEnabled(false);
            switchButton.setChecked(true);
            switchButton.setEnabled(true);
        }
    }


    /**
     * Delete confirmation: loading stays up until showDeleteDevice dismisses it.
     */
    private DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        showLoading();
        presenter.deleteDevice();
    };

    /**
     * Reset confirmation: the answer arrives in showSwitchResetDevice, which only toasts.
     */
    private DialogInterface.OnClickListener positiveResetClick = (dialog, which) -> {
        dialog.dismiss();
        showLoading();
        presenter.resetDevice();
    };

    /**
     * The negative click.
     */
    private DialogInterface.OnClickListener negativeClick = (dialog, which) -> {
        dialog.dismiss();
    };

    /**
     * Every call returns RESULT_OK with the presenter's camera and closePreview flag, after
     * presenter.finish(). An earlier setResult made before calling it is replaced by this one.
     */
    @Override
    public void finish() {
        presenter.finish();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle.putBoolean("closePreview", presenter.isClosePreview());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Confirmation for turning H.265 on. OK shows loading and sends 1. Cancel sets the encode
     * switch back to off without sending anything.
     */
    private void showAlarm() {
        CommonUtils.showDlg(CameraSettingActivity.this, getString(R.string.alert_tips),
                getString(R.string.alert_speed_mode),
                getString(R.string.com_ok),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    presenter.switchH265Enable(1);
                }, getString(R.string.com_cancel),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                    setSwitch(switchEncodeMode, false);
                }, false);
    }

    /**
     * initStatus runs before the toast whatever the outcome, so the switch and ONVIF row are
     * redrawn from the cached params.
     */
    @Override
    public void showSwitchH265Enable(boolean success) {
        dismissLoading();
        initStatus();
        if (success) {
            showToast(getString(R.string.toast_set_success));

        } else {

            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSwitchResetDevice(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);

        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * On success the switch is re-read from the cache. On failure initSwitch flips it back to its
     * state before the toggle.
     */
    @Override
    public void showSwitchLed(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
            initLedStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switchLed);
        }
    }

    /**
     * Both human switches are re-read from the cache whatever the outcome.
     */
    @Override
    public void showSwitchHumanTrack(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initHumanStatus();
    }

    @Override
    public void showSwitchHumanFrame(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        initHumanStatus();
    }

    @Override
    public void hideUnbindBtn() {
        unbindV.setVisibility(View.GONE);
    }

    /**
     * Same pattern as the LED callback: re-read on success, flip back on failure.
     */
    @Override
    public void showSwitchAllAlarm(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
            initAllAlarmStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(switch_all_alarm);
        }
    }

    @Override
    public void showSetPtzCalibration(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * On failure the switch is restored from the cached homekitEnable, and it reads as off when
     * there are no params.
     */
    @Override
    public void setHomekitEnable(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            DeviceParams params = presenter.getCacheDeviceParams();
            com.fenrofen.base.view.widget.SwitchButton button = findViewById(R.id.switch_homekit);
            setSwitch(button, params != null && params.getHomekitEnable() == 1);
        }
    }

    /**
     * Each CHANGE_TOP_EX tick swaps the AI and experience entries with slide animations, toggles
     * index and schedules the next tick 3000 ms later. The rotation keeps rescheduling itself
     * until onDestroy removes the pending messages.
     */
    private final Handler setHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHANGE_TOP_EX:
                    if (index == 0) {
                        rl_ai.setAnimation(AnimationUtils.makeInAnimation(CameraSettingActivity.this, true));
                        rl_ai.setVisibility(View.VISIBLE);
                        rl_experience.setVisibility(View.GONE);
                        rl_experience.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingActivity.this, false));
                        index = 1;
                    } else {
                        rl_ai.setVisibility(View.GONE);
                        rl_ai.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingActivity.this, false));
                        rl_experience.setAnimation(AnimationUtils.makeInAnimation(CameraSettingActivity.this, true));
                        rl_experience.setVisibility(View.VISIBLE);
                        index = 0;
                    }
                    setHandler.sendEmptyMessageDelayed(CHANGE_TOP_EX, 3 * 1000);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Clears the self-rescheduling rotation so it stops touching views after the activity is
        // destroyed.
        setHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs only when the cloud config turns customer service on. A non-empty customer id turns
     * ivSubmit into an online-help button, hidden for device types 12 and 13 and in the alternate
     * style. Tapping it opens CustomerServiceActivity with the returned ids and the device SN and
     * tp. Failure leaves the button untouched.
     */
    private void initCustom(CameraInfo cameraInfo) {
        boolean is4GCamera = DeviceType.is4GCamera(cameraInfo.getDevTypeID());
        boolean show = ConfigUtils.getInstance().isSupportCustomerService(this);
        if (show) {
            FenrofenUser.getInstance().getCustomerServiceInfo2(cameraInfo.getSnNum(), cameraInfo.getTp(), is4GCamera, new IBaseModelCallback<CustomerInfo>() {
                @Override
                public void onSuccess(CustomerInfo customerInfo) {
                    if (customerInfo.getCustomerId() != null &&
                            !customerInfo.getCustomerId().isEmpty()) {
                        if (12 == cameraInfo.getDevTypeID() || (13 == cameraInfo.getDevTypeID())) {
                            ivSubmit.setVisibility(View.GONE);
                        } else {
                            ivSubmit.setVisibility(View.VISIBLE);
                        }
                        if(CustomUiManager.isArenti())
                            ivSubmit.setVisibility(View.GONE);
                        ivSubmit.setImageResource(R.drawable.ic_label_online_help);
                        ivSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NoDoubleClickUtil.isDoubleClick()) return;
                                CustomerServiceActivity.start(CameraSettingActivity.this, customerInfo.getCustomerId(), customerInfo.getWoNo(),
                                        customerInfo.getCloudType(), customerInfo.getBrand(),
                                        cameraInfo.getSnNum(), cameraInfo.getTp());
                            }
                        });
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            });
        }

    }


}
