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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.CameraSettingAddItemListAdapter;
import com.fenrofen.base.base.adapter.CameraSettingAddItemNewAdapter;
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
import com.fenrofen.device.nvr.NvrAddChannelGuideActivity;
import com.fenrofen.device.nvr.NvrDiskManagerActivity;
import com.fenrofen.device.nvr.NvrQrcodeActivity;
import com.fenrofen.device.nvr.NvrSoundSetActivity;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.UserRequestManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.TrialStatus;
import com.fenrofen.sdk.callback.IBaseModelCallback;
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
import com.dormelin.weeye.di.components.setting.DaggerCameraSettingNewComponent;
import com.dormelin.weeye.di.modules.setting.CameraSettingNewModule;
import com.dormelin.weeye.presenter.setting.CameraSettingContract;
import com.dormelin.weeye.presenter.setting.CameraSettingPresenter;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The View side of CameraSettingContract: the presenter calls back into the show*, switch* and
 * ShowGetDeviceParams methods below, and reads getParamsStatus and isMultiCamera from this
 * activity.
 */
public class CameraSettingNewActivity extends BaseActivity implements CameraSettingContract.View {

    /**
     * Injected by the Dagger component in onCreate. It owns the CameraInfo and the cached
     * DeviceParams that nearly every method here reads, so it must be injected before initData or
     * initView runs.
     */
    @Inject
    public CameraSettingPresenter presenter;

    @BindView(R.id.iv_camera_icon)
    ImageView ivCameraIcon;

    @BindView(R.id.tv_device_name_info)
    TextView tv_device_name_info;

    /**
     * Shows the animated loading drawable that Glide loads in onCreate; it is visible only while
     * layoutEmptyDevice is shown.
     */
    @BindView(R.id.empty)
    ImageView ivEmpty;

    @BindView(R.id.layout_device_info)
    View layout_device_info;

    /**
     * Filled only on the shared-account path of initView, where layout_share_info is made visible;
     * tvShareSn is rewritten later by initStatus once device parameters arrive.
     */
    @BindView(R.id.tv_sub_account_title)
    TextView tvShareHost;

    @BindView(R.id.tv_sub_account_title_code)
    TextView tvShareSn;

    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.cv_delete)
    CardView cv_delete;
    @BindView(R.id.btn_reset)
    TextView btn_reset;
    @BindView(R.id.cv_reset)
    CardView cv_reset;

    /**
     * sv_setting and layoutEmptyDevice are shown alternately: showEmpty shows the placeholder and
     * showScrollView swaps back to the settings content.
     */
    @BindView(R.id.sv_setting)
    NestedScrollView sv_setting;

    @BindView(R.id.layout_empty_device)
    ConstraintLayout layoutEmptyDevice;

    @BindView(R.id.layout_receive_alarm)
    View layout_receive_alarm;
    @BindView(R.id.switch_alarm_push)
    SwitchButton switchAlarmPush;
    @BindView(R.id.tv_time_zone)
    TextView tv_time_zone;
    @BindView(R.id.iv_wifi)
    ImageView iv_wifi;
    @BindView(R.id.tv_wifi)
    TextView tv_wifi;
    @BindView(R.id.iv_power)
    ImageView iv_battery;
    @BindView(R.id.ll_battery)
    LinearLayout ll_battery;

    /**
     * rv_top is the two-column grid that takes the first four visible rows; rv_main below it shows
     * the remaining rows as grouped sections.
     */
    @BindView(R.id.rv_top)
    RecyclerView rv_top;
    @BindView(R.id.rv_main)
    RecyclerView rv_main;

    /**
     * rl_experience and rl_ai are the two top banners; initCloud decides which are shown and
     * whether setHandler rotates between them.
     */
    @BindView(R.id.rl_experience)
    RelativeLayout rl_experience;

    @BindView(R.id.rl_ai)
    RelativeLayout rl_ai;
    /**
     * Which banner the rotation is showing: 0 means the experience banner, 1 the AI banner.
     * initCloud resets it to 0 before the first rotation message is posted.
     */
    private int index;
    //顶部体验入口与AI入口轮播切换
    private final Handler setHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each rotation message swaps the two banners with slide-in and slide-out animations
            // and flips index, so the banners alternate every 3000 ms.
            if (msg.what == CHANGE_TOP_EX) {
                if (index == 0) {
                    rl_ai.setAnimation(AnimationUtils.makeInAnimation(CameraSettingNewActivity.this, true));
                    rl_ai.setVisibility(View.VISIBLE);
                    rl_experience.setVisibility(View.GONE);
                    rl_experience.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingNewActivity.this, false));
                    index = 1;
                } else {
                    rl_ai.setVisibility(View.GONE);
                    rl_ai.setAnimation(AnimationUtils.makeOutAnimation(CameraSettingNewActivity.this, false));
                    rl_experience.setAnimation(AnimationUtils.makeInAnimation(CameraSettingNewActivity.this, true));
                    rl_experience.setVisibility(View.VISIBLE);
                    index = 0;
                }
                // Reposting from inside the handler keeps the rotation running without end;
                // onDestroy clears queued messages so no rotation outlives the activity.
                sendEmptyMessageDelayed(CHANGE_TOP_EX, 3000);
            }
        }
    };
    /**
     * Both adapters stay null until showList creates them, which is why dividerData and
     * updateData2 check for null before pushing data.
     */
    private CameraSettingAddItemNewAdapter cameraSettingAddItemNewAdapter;
    private CameraSettingAddItemListAdapter cameraSettingAddItemListAdapter;
    /**
     * Message code for the banner rotation; it is compared only in setHandler.handleMessage.
     */
    private final int CHANGE_TOP_EX = 0x00010001;
    /**
     * initItem stores these ids on each bean, and they are matched by value in the click and check
     * handlers and in updateData and updateData2. The numbers do not set display order; that comes
     * from the order of the add calls in showList.
     */
    private final int SETTING_CLOUD_SERVICE = 0;
    private final int SETTING_AI_SERVICE = 1;
    private final int SETTING_DATA_PLAN = 2;
    private final int SETTING_PET_FOOD = 3;
    private final int SETTING_WORK_MODE = 4;
    private final int SETTING_ALARM_MANAGER = 5;
    private final int SETTING_IMAGE_SETTING = 6;
    private final int SETTING_SOUND_SETTING = 7;
    private final int SETTING_SECRET_SETTING = 8;
    private final int SETTING_LIGHT_SETTING = 9;
    private final int SETTING_PTZ_SETTING = 10;
    private final int SETTING_RECORD_MANAGER = 11;
    private final int SETTING_CHIEM_SETTING = 12;
    private final int SETTING_HOST_MESSAGE = 13;
    private final int SETTING_COMMON_SETTING = 14;
    private final int SETTING_ADVANCED_SETTING = 15;
    private final int SETTING_AFTER_SALE = 16;
    private final int SETTING_SHARING = 17;
    private final int SETTING_REALY = 18;
    private final int SETTING_QR_CODE = 19;
    private final int SETTING_WIFI_CONNECT = 20;
    private final int SETTING_RECEIVE_ALARM = 21;
    private final int SETTING_NVR_SOUND = 22;
    private final int SETTING_LED_STATUS = 23;
    private final int SETTING_ANTI_INTERFERENCE = 24;
    private final int SETTING_VIDEO_ENCRYPTION = 25;
    private final int SETTING_STORAGE_MANAGEMENT = 26;
    private final int SETTING_DO_NOT_DISTURB = 27;
    private final int SETTING_JINGLE_RING = 28;
    private final int SETTING_ADD_CHANNEL_GUIDE = 29;
    private final int SETTING_DEVICE_INFO = 30;

    /**
     * Section ids used by dividerData outside isArenti: GROUP_2 and GROUP_3 rows get their own
     * sections, and every other group value falls into the first section.
     */
    private final int GROUP_1 = 1;
    private final int GROUP_2 = 2;
    private final int GROUP_3 = 3;
    List<CameraSettingAddItemBean> cameraSettingAddItemBeans = new ArrayList<>();//整体列表
    /**
     * dividerData replaces each of these three lists with a new object on every call, so code must
     * read the fields again rather than hold on to an older reference.
     */
    List<CameraSettingAddItemBean> cameraSettingAddItemBeansTop = new ArrayList<>();//顶部两列
    List<CameraSettingAddItemBean> cameraSettingAddItemBeansMain = new ArrayList<>();//底部列表
    List<List<CameraSettingAddItemBean>> cameraSettingAddItemBeansListMain = new ArrayList<>();//底部分组列表
    /**
     * initItem creates the beans and the visibility methods change their show flags. showList puts
     * these same objects into the list, so a setShow made on a field is seen by the next
     * dividerData.
     */
    private CameraSettingAddItemBean cameraSettingCloud;//云存储
    private CameraSettingAddItemBean cameraSettingAi;//ai服务
    private CameraSettingAddItemBean cameraSettingDataPlan;//流量管理
    private CameraSettingAddItemBean cameraSettingPetFood;//宠物喂食
    private CameraSettingAddItemBean cameraSettingWorkMode;//工作模式
    private CameraSettingAddItemBean cameraSettingAlarmManager;//瞬间检测
    private CameraSettingAddItemBean cameraSettingImageSetting;//图像设置
    private CameraSettingAddItemBean cameraSettingSoundSetting;//声音设置
    private CameraSettingAddItemBean cameraSettingSecretSetting;//隐私保护
    private CameraSettingAddItemBean cameraSettingLightSetting;//灯光设置
    private CameraSettingAddItemBean cameraSettingPTZSetting;//云台设置
    private CameraSettingAddItemBean cameraSettingRecordManager;//SD卡与录像管理
    private CameraSettingAddItemBean cameraSettingDoNotDisturb;//勿扰时间
    private CameraSettingAddItemBean cameraSettingJingleRing;//警笛响铃
    private CameraSettingAddItemBean cameraSettingChimeSetting;//门铃设置
    private CameraSettingAddItemBean cameraSettingHostMessage;//主机消息
    private CameraSettingAddItemBean cameraSettingCommonSetting;//通用设置
    private CameraSettingAddItemBean cameraSettingAdvanced;//高级设置
    private CameraSettingAddItemBean cameraSettingAfterSale;//售后
    private CameraSettingAddItemBean cameraSettingSharing;//共享
    private CameraSettingAddItemBean cameraSettingrelayManager;//中继管理
    private CameraSettingAddItemBean cameraSettingQrCode;//二维码
    private CameraSettingAddItemBean cameraSettingWifiConnect;//WIFI连接
    private CameraSettingAddItemBean cameraSettingReceiveAlarm;//接收报警
    private CameraSettingAddItemBean cameraSettingNvrSound;//NVR声音
    private CameraSettingAddItemBean cameraSettingLedStatus;//指示灯状态开关
    private CameraSettingAddItemBean cameraSettingAntiInterference;//抗干扰
    private CameraSettingAddItemBean cameraSettingVideoEncryption;//视频加密
    private CameraSettingAddItemBean cameraSettingStorageManagement;//存储管理
    private CameraSettingAddItemBean cameraSettingAddChangeGuide;//安装引导
    private CameraSettingAddItemBean cameraSettingDeviceInfo;//设备信息
    /**
     * Stays -1 unless showItemByCapability finds exactly one PTZ feature. A value of 1 makes the
     * row a human-tracking switch that taps ignore; 2 makes a tap open the calibration dialog.
     */
    private int ptzStatus = -1;
    /**
     * Holds 2, 3 or 4 when exactly one advanced feature sets a status. showItemByCapability puts
     * it back to -1 when several match, so the row then opens its class through the generic branch
     * of enterNext.
     */
    private int advancedStatus = -1;

    /**
     * Filled by the promotion callback in initCloud, and only element 0 is read. Until it arrives,
     * tapping the after-sale row does nothing.
     */
    private List<CloudInfoBean> cloudInfoBeans = new ArrayList<>();
    private Dialog buyCloudDialog;
    /**
     * Set from initTrialStatus. A cloud trial status of 1 sends cloud taps to the plan page even
     * when cloudStatus is 3. The AI trial status is passed to the AI screen as an extra.
     */
    private int cloudTrialStatus = 0;
    private int aiTrialStatus = 0;
    /**
     * Computed by showMotion(): true when exactly one of the eleven detection capabilities remains
     * and it is PIR or motion detection.
     */
    private boolean showMotion = false;
    /**
     * showMotion clears this flag when no detection capability remains, and the shared-account
     * path clears it too. showItemByCapability reads it, so showMotion must run before that
     * method.
     */
    private boolean showAlarmManager = true;
    /**
     * PIR support sets 1 first and motion support then overwrites it with 0, so a device with both
     * ends up at 0.
     */
    private int motionType = -1;//1人体，0全动
    private final int ALARM_NUM = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound views are not found.
        setContentView(R.layout.activity_camera_setting_3);
        ButterKnife.bind(this);
        // Under isArenti the toolbar colour and system-bar insets are applied here; every other
        // build lets CustomUiManager style the status bar over toolbarLayout.
        if (CustomUiManager.isArenti()) {
            setToolBarColor(R.color.color_main);
            setSystemBarInsets(true, false);
            setSystemBarInsets(findViewById(R.id.layout_activity_parent), false, true);
        } else {
            CustomUiManager.initStatusBar(this, toolbarLayout);
        }
        // Injection must come before initData and initView, since both read the presenter at once.
        DaggerCameraSettingNewComponent.builder().cameraSettingNewModule(new CameraSettingNewModule(this)).build().inject(this);
        // Shows the loading placeholder until showScrollView reveals the settings content.
        showEmpty();
        Glide.with(this).load(R.drawable.request_loadding).into(ivEmpty);
        // initData must come first so the presenter holds the camera from the intent when initView
        // reads getCameraInfo.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras the presenter is not given intent data here, and initView then works with
        // whatever camera info the presenter already holds.
        if (getIntent().getExtras() != null) {
            presenter.initData(this, getIntent().getExtras());
        }
    }

    @Override
    public void initView() {
        super.initView();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        setTitle(getString(R.string.com_setting));
        // An NVR channel or base channel gets a fixed icon and a name built from channel data. Any
        // other device loads its own icon URL and falls back to the default IPC drawable if
        // loading fails.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
            Glide.with(this)
                    .load(R.drawable.ic_default_nvr_channel)
                    .into(ivCameraIcon);
            tv_device_name_info.setText(CommonUtils.getNvrChannelName(this, cameraInfo));
        } else {
            Glide.with(this)
                    .load(cameraInfo.getDeviceIcon())
                    .error(R.drawable.ic_default_ipc)
                    .into(ivCameraIcon);
            tv_device_name_info.setText(cameraInfo.getDeviceName());
        }
        // How the time zone is shown: isArenti shows the raw region. Otherwise an NVR or base
        // shows the cached parameter time zone, or requests parameters when none are cached, and
        // initStatus fills the text once they arrive. All other devices show the region after the
        // zone label.
        if (CustomUiManager.isArenti()) {
            tv_time_zone.setText(cameraInfo.getRegion());
            btn_reset.setTextColor(getResources().getColor(R.color.text_title));
            btnDelete.setTextColor(getResources().getColor(R.color.text_logout));
            btnDelete.setBackgroundResource(R.color.white);
        } else {
            if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
                if (presenter.getCacheDeviceParams() != null) {
                    String timeZone = presenter.getCacheDeviceParams().getTimeZone();
                    // When tz is positive, the cached getTimeZoneInt is used as an index into
                    // DeviceInfoActivity.timeZoneArray in place of the time zone string.
                    if (cameraInfo.getTz() > 0) {
                        timeZone = DeviceInfoActivity.timeZoneArray[presenter.getCacheDeviceParams().getTimeZoneInt()];
                    }
                    tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + timeZone);
                } else {
                    getDeviceParams();
                }
            } else {
                tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + cameraInfo.getRegion());
            }
        }
        // Channels of an NVR hide the time zone line whatever text was set above.
        if (cameraInfo.getNvrChannelId() > 0) {
            tv_time_zone.setVisibility(View.GONE);
        }

        if (presenter.getCameraInfo() == null) {
            return;
        }
        // initItem has to create the beans before showMotion, the capability branch and showList
        // call setShow or add them.
        initItem();
        int closePush = presenter.getCameraInfo().getClosePush();
        // closePush 0 means push is on, so closePush 0 shows the switch checked and closePush 1
        // shows it unchecked.
        setSwitch(switchAlarmPush, closePush == 0);
        // Changes are acted on only while the switch is enabled; code that flips the switch itself
        // disables it first, so the flip does not send a request.
        switchAlarmPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                setAlarmPush(buttonView, isChecked);
            }
        });
        // The delete confirmation dialog runs positiveClick, which shows loading and asks the
        // presenter to delete; showDeleteDevice handles the result.
        btnDelete.setOnClickListener((v) -> CommonUtils.showDeviceDeleteDialog(this, positiveClick));
        // Reset is offered only once parameters have loaded (status 1). Unlike the row handlers, a
        // failed or never-started fetch is not retried from here; the user just sees the wait
        // toast.
        btn_reset.setOnClickListener((v) -> {
            if (getParamsStatus == 0) {
                showToast(getString(R.string.toast_wait));
                return;
            } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                showToast(getString(R.string.toast_wait));
                return;
            } else {
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        getString(R.string.com_alert_reset), getString(R.string.com_ok),
                        positiveResetClick, getString(R.string.com_cancel), negativeClick, true);
            }
        });
        // showMotion must run before showItemByCapability, which reads the showAlarmManager flag
        // it sets.
        showMotion(cameraInfo);
        // A user who may not control the device sees the owner account and serial number. The
        // grids, device info and reset card are hidden and the content is revealed at once, so
        // capability-based visibility is never computed on this path.
        if (!cameraInfo.isAllowControl()) {
            Logger.d("user---", "1");
            //分享账号进入
            findViewById(R.id.layout_share_info).setVisibility(View.VISIBLE);
            tvShareHost.setText(cameraInfo.getUserAccount());
            tvShareSn.setText(cameraInfo.getSnNum());
            //隐藏设置
            hideItemIfShare();
            showScrollView();
            showAlarmManager = false;
        } else {
            Logger.d("user---", "2");
            showItemByCapability();
        }
        // Runs after the capability pass so its NVR and device-type overrides win over what that
        // pass decided.
        showItemBySpecial(cameraInfo);
        // showList runs last, once every bean's visibility is final for this pass.
        showList();
    }

    /**
     * The order of these add calls is the display order: dividerData keeps it, so the first four
     * visible rows in this sequence fill the grid.
     */
    private void showList() {
        cameraSettingAddItemBeans.add(cameraSettingDoNotDisturb);
        cameraSettingAddItemBeans.add(cameraSettingJingleRing);
        cameraSettingAddItemBeans.add(cameraSettingQrCode);
        cameraSettingAddItemBeans.add(cameraSettingWifiConnect);
        cameraSettingAddItemBeans.add(cameraSettingReceiveAlarm);
        cameraSettingAddItemBeans.add(cameraSettingCloud);
        cameraSettingAddItemBeans.add(cameraSettingAi);
        cameraSettingAddItemBeans.add(cameraSettingDataPlan);
        cameraSettingAddItemBeans.add(cameraSettingWorkMode);
        cameraSettingAddItemBeans.add(cameraSettingAlarmManager);
        cameraSettingAddItemBeans.add(cameraSettingPetFood);
        cameraSettingAddItemBeans.add(cameraSettingSharing);
        cameraSettingAddItemBeans.add(cameraSettingImageSetting);
        cameraSettingAddItemBeans.add(cameraSettingSoundSetting);
        cameraSettingAddItemBeans.add(cameraSettingLightSetting);
        cameraSettingAddItemBeans.add(cameraSettingPTZSetting);
        cameraSettingAddItemBeans.add(cameraSettingHostMessage);
        cameraSettingAddItemBeans.add(cameraSettingSecretSetting);
        cameraSettingAddItemBeans.add(cameraSettingRecordManager);
        cameraSettingAddItemBeans.add(cameraSettingChimeSetting);
        cameraSettingAddItemBeans.add(cameraSettingrelayManager);
        cameraSettingAddItemBeans.add(cameraSettingCommonSetting);
        cameraSettingAddItemBeans.add(cameraSettingAdvanced);
        cameraSettingAddItemBeans.add(cameraSettingAfterSale);
        cameraSettingAddItemBeans.add(cameraSettingNvrSound);
        cameraSettingAddItemBeans.add(cameraSettingLedStatus);
        cameraSettingAddItemBeans.add(cameraSettingAntiInterference);
        cameraSettingAddItemBeans.add(cameraSettingAddChangeGuide);
        cameraSettingAddItemBeans.add(cameraSettingVideoEncryption);
        cameraSettingAddItemBeans.add(cameraSettingStorageManagement);
        // Runs before the adapters exist, so its closing setData block is skipped here and the
        // adapters below are built directly on the new lists.
        dividerData();
        // Two columns, so the at most four grid items fill at most two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_top.setLayoutManager(manager);
        cameraSettingAddItemNewAdapter = new CameraSettingAddItemNewAdapter(cameraSettingAddItemBeansTop, R.layout.camera_setting_item2);
        rv_top.setAdapter(cameraSettingAddItemNewAdapter);
        cameraSettingAddItemNewAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes the current top list, which dividerData may have replaced
                // since the adapter was built; the field is read again on every click.
                enterNext(cameraSettingAddItemBeansTop.get(position));
            }
        });
        cameraSettingAddItemNewAdapter.setOnItemCheckClickListener(new CameraSettingAddItemNewAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int position, CompoundButton buttonView, boolean isChecked) {
                // Same status gate as the other handlers: 0 means a fetch is in flight, so only
                // the wait toast shows; 2 or -1 means the fetch failed or never ran, so a new
                // fetch starts; only 1 acts on the switch.
                if (getParamsStatus == 0) {
                    showToast(getString(R.string.toast_wait));
                } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                    getDeviceParams();
                    showToast(getString(R.string.toast_wait));
                } else {
                    // Dispatch by row id. The PTZ row toggles human tracking only when ptzStatus
                    // is 1, the advanced row calls setHomekitEnable only when advancedStatus is 4,
                    // and the LED and receive-alarm rows toggle directly. The boolean is sent as 1
                    // or 0.
                    if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_PTZ_SETTING && ptzStatus == 1) {
                        //人形追踪
                        if (buttonView.isEnabled()) {
                            showLoading();
                            presenter.switchHumanTrack(isChecked ? 1 : 0);
                        }
                    } else if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_ADVANCED_SETTING && advancedStatus == 4) {
                        //Homekit
                        if (buttonView.isEnabled()) {
                            showLoading();
                            presenter.setHomekitEnable(isChecked ? 1 : 0);
                        }
                    } else if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_LED_STATUS) {
                        //led
                        if (buttonView.isEnabled()) {
                            showLoading();
                            presenter.switchLed(isChecked ? 1 : 0);
                        }
                    } else if (cameraSettingAddItemBeansTop.get(position).getId() == SETTING_RECEIVE_ALARM) {
                        //接收报警消息
                        if (buttonView.isEnabled()) {
                            setAlarmPush(buttonView, isChecked);
                        }
                    }
                }
            }
        });
        // Vertical list whose items are the sections built in dividerData; each section adapter
        // item holds one group of rows.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager1);
        cameraSettingAddItemListAdapter = new CameraSettingAddItemListAdapter(cameraSettingAddItemBeansListMain, R.layout.camera_setting_item3);
        rv_main.setAdapter(cameraSettingAddItemListAdapter);
        // position is the section index and position2 the row inside it; the bean is passed
        // directly, so no index lookup is needed.
        cameraSettingAddItemListAdapter.setOnItemItemClickListener(new CameraSettingAddItemListAdapter.OnItemItemClickListener() {
            @Override
            public void onClick(int position, int position2, CameraSettingAddItemBean cameraSettingAddItemBean) {
                enterNext(cameraSettingAddItemBean);
            }
        });
        // Same gating and dispatch as the grid's check listener, but there is no receive-alarm
        // branch here, so that switch acts only when it sits in the top grid.
        cameraSettingAddItemListAdapter.setOnItemCheckClickListener(new CameraSettingAddItemListAdapter.OnItemCheckClickListener() {
            @Override
            public void onClick(int position, int position2, CameraSettingAddItemBean cameraSettingAddItemBean, CompoundButton buttonView, boolean isChecked) {
                if (getParamsStatus == 0) {
                    showToast(getString(R.string.toast_wait));
                } else if (getParamsStatus == 2 || getParamsStatus == -1) {
                    getDeviceParams();
                    showToast(getString(R.string.toast_wait));
                } else {
                    if (cameraSettingAddItemBean.getId() == SETTING_PTZ_SETTING && ptzStatus == 1) {
                        //人形追踪
                        if (buttonView.isEnabled()) {
                            showLoading();
                            presenter.switchHumanTrack(isChecked ? 1 : 0);
                        }
                    } else if (cameraSettingAddItemBean.getId() == SETTING_ADVANCED_SETTING && advancedStatus == 4) {
                        //Homekit
                        if (buttonView.isEnabled()) {
                            showLoading();
                            presenter.setHomekitEnable(isChecked ? 1 : 0);
                        }
                    } else if (cameraSettingAddItemBean.getId() == SETTING_LED_STATUS) {
                        //led
                        if (buttonView.isEnabled()) {
                            showLoading();
                            presenter.switchLed(isChecked ? 1 : 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces every entry in the full list whose id equals type. It leaves the adapters alone, so
     * callers run dividerData afterwards to rebuild what is shown. It returns at once on an empty
     * list.
     */
    private void updateData(int type, CameraSettingAddItemBean cameraSettingAddItemBean) {
        if (cameraSettingAddItemBeans == null || cameraSettingAddItemBeans.size() == 0) {
            return;
        } else {
            for (int i = 0; i < cameraSettingAddItemBeans.size(); i++) {
                if (cameraSettingAddItemBeans.get(i).getId() == type) {
                    cameraSettingAddItemBeans.set(i, cameraSettingAddItemBean);
                }
            }
        }
    }

    /**
     * Replaces the bean with the given id in the top list and in every section of the main list.
     * It calls setData only on the adapters where a match was found: for example, a PTZ row
     * sitting in section 0 of the main list refreshes only the list adapter.
     */
    private void updateData2(int type, CameraSettingAddItemBean cameraSettingAddItemBean) {
        int updateTop = -1;
        int updateMain = -1;
        if (cameraSettingAddItemBeansTop == null || cameraSettingAddItemBeansTop.size() == 0) {
            return;
        } else {
            for (int i = 0; i < cameraSettingAddItemBeansTop.size(); i++) {
                if (cameraSettingAddItemBeansTop.get(i).getId() == type) {
                    cameraSettingAddItemBeansTop.set(i, cameraSettingAddItemBean);
                    updateTop = i;
                }
            }
            if (updateTop >= 0 && cameraSettingAddItemNewAdapter != null) {
                cameraSettingAddItemNewAdapter.setData(cameraSettingAddItemBeansTop);
            }
            if (cameraSettingAddItemBeansTop == null || cameraSettingAddItemBeansTop.size() == 0) {
                return;
            } else {
                for (int i = 0; i < cameraSettingAddItemBeansListMain.size(); i++) {
                    for (int j = 0; j < cameraSettingAddItemBeansListMain.get(i).size(); j++) {
                        if (cameraSettingAddItemBeansListMain.get(i).get(j).getId() == type) {
                            cameraSettingAddItemBeansListMain.get(i).set(j, cameraSettingAddItemBean);
                            Logger.d("set----", "2");
                            updateMain = i;
                        }
                    }
                }
                if (updateMain >= 0 && cameraSettingAddItemListAdapter != null) {
                    Logger.d("set----", "3");
                    cameraSettingAddItemListAdapter.setData(cameraSettingAddItemBeansListMain);
                }
            }

        }
    }

    /**
     * Splits the full list into the grid and the sectioned list. New list objects are made on
     * every call, so earlier references go stale.
     */
    private void dividerData() {
        cameraSettingAddItemBeansTop = new ArrayList<>();
        cameraSettingAddItemBeansMain = new ArrayList<>();
        cameraSettingAddItemBeansListMain = new ArrayList<>();
        // Under isArenti the device-info row goes first in the main list; it is never in the full
        // list, so this is the only place it is added.
        if (CustomUiManager.isArenti())
            cameraSettingAddItemBeansMain.add(cameraSettingDeviceInfo);
        if (cameraSettingAddItemBeans.size() == 3) {
            cameraSettingAddItemBeansTop.add(cameraSettingAddItemBeans.get(0));
            cameraSettingAddItemBeansTop.add(cameraSettingAddItemBeans.get(1));
            cameraSettingAddItemBeansMain.add(cameraSettingAddItemBeans.get(2));
        } else {
            // Hidden rows are skipped and the remaining order is kept. For example, if the visible
            // rows are cloud, alarm manager, image, sound, PTZ, privacy and general settings, the
            // first four go to the grid and the last three go to the list.
            for (int i = 0; i < cameraSettingAddItemBeans.size(); i++) {
                if (cameraSettingAddItemBeans.get(i).isShow()) {
                    if (cameraSettingAddItemBeansTop.size() < 4) {
                        cameraSettingAddItemBeansTop.add(cameraSettingAddItemBeans.get(i));
                    } else {
                        //除前四个其他所有均落入list中
                        cameraSettingAddItemBeansMain.add(cameraSettingAddItemBeans.get(i));
                    }
                }
            }
        }
        // Under isArenti the whole main list is one section. Otherwise it is cut into sections by
        // group id, in the fixed order 1, 2, 3.
        if (CustomUiManager.isArenti())
            cameraSettingAddItemBeansListMain.add(cameraSettingAddItemBeansMain);
        else {
            List<CameraSettingAddItemBean> cameraSettingAddItemBeansMain1 = new ArrayList<>();
            List<CameraSettingAddItemBean> cameraSettingAddItemBeansMain2 = new ArrayList<>();
            List<CameraSettingAddItemBean> cameraSettingAddItemBeansMain3 = new ArrayList<>();
            for (int j = 0; j < cameraSettingAddItemBeansMain.size(); j++) {
                if (cameraSettingAddItemBeansMain.get(j).getGroupId() == GROUP_2) {
                    cameraSettingAddItemBeansMain2.add(cameraSettingAddItemBeansMain.get(j));
                } else if (cameraSettingAddItemBeansMain.get(j).getGroupId() == GROUP_3) {
                    cameraSettingAddItemBeansMain3.add(cameraSettingAddItemBeansMain.get(j));
                } else {
                    cameraSettingAddItemBeansMain1.add(cameraSettingAddItemBeansMain.get(j));
                }
            }
            // Empty sections are left out, so rv_main shows one to three sections. In the example
            // above, PTZ (group 1), privacy (group 2) and general settings (group 3) each form a
            // section of one row.
            if (cameraSettingAddItemBeansMain1.size() > 0)
                cameraSettingAddItemBeansListMain.add(cameraSettingAddItemBeansMain1);
            if (cameraSettingAddItemBeansMain2.size() > 0)
                cameraSettingAddItemBeansListMain.add(cameraSettingAddItemBeansMain2);
            if (cameraSettingAddItemBeansMain3.size() > 0)
                cameraSettingAddItemBeansListMain.add(cameraSettingAddItemBeansMain3);
        }
        // Refreshes the adapters only once showList has created both; later calls, such as from
        // the initCloud callback, push the new list objects in this way.
        if (cameraSettingAddItemNewAdapter != null && cameraSettingAddItemListAdapter != null) {
            cameraSettingAddItemNewAdapter.setData(cameraSettingAddItemBeansTop);
            cameraSettingAddItemListAdapter.setData(cameraSettingAddItemBeansListMain);
        }
    }

    private void initItem() {
        // The LED switch defaults to on when no parameters are cached, and otherwise follows
        // getLedEnable() == 1.
        boolean led = true;
        DeviceParams cacheDeviceParams = presenter.getCacheDeviceParams();
        if (cacheDeviceParams != null) {
            led = cacheDeviceParams.getLedEnable() == 1;
        }
        // Rows built with a null class (cloud, data plan, host message, after-sale) are opened
        // through their own id branch in enterNext, not through getCls.
        cameraSettingCloud = new CameraSettingAddItemBean(SETTING_CLOUD_SERVICE, GROUP_1, getString(R.string.cloud_storage_service), R.drawable.ic_setting_cloud_service, R.drawable.ic_setting_cloud_service_t, null);
        cameraSettingDeviceInfo = new CameraSettingAddItemBean(SETTING_DEVICE_INFO, GROUP_1, getString(R.string.device_setting_info), R.drawable.ic_devcice_info, R.drawable.ic_devcice_info, DeviceInfoActivity.class);
        // The device-info row is shown only under isArenti, and dividerData adds it there
        // directly.
        if (CustomUiManager.isArenti()) {
            cameraSettingDeviceInfo.setShow(true);
        } else {
            cameraSettingDeviceInfo.setShow(false);
        }
        // A positive ccai value routes the AI row to AiAnalyzeCustomActivity instead of the
        // category screen.
        Class cls = AiAnalyzeCategoryActivity.class;
        if (presenter.getCameraInfo().getCcai() > 0)
            cls = AiAnalyzeCustomActivity.class;
        cameraSettingAi = new CameraSettingAddItemBean(SETTING_AI_SERVICE, GROUP_1, getString(R.string.com_setting_ai), R.drawable.ic_setting_ai_service, R.drawable.ic_setting_ai_service_t, cls);
        cameraSettingDataPlan = new CameraSettingAddItemBean(SETTING_DATA_PLAN, GROUP_1, getString(R.string.com_traffic_manager), R.drawable.ic_setting_data_plan, R.drawable.ic_setting_data_plan_t, null);
        cameraSettingPetFood = new CameraSettingAddItemBean(SETTING_PET_FOOD, GROUP_1, getString(R.string.com_set_pet_food), R.drawable.ic_setting_pet_food, R.drawable.ic_setting_pet_food_t, PetFeedSettingActivity.class);
        // pet == 2 changes only the title. Laser support is checked afterwards and replaces both
        // title and class, so it wins when both apply.
        if (presenter.getCameraInfo().getPet() == 2)
            cameraSettingPetFood.setTitle(getString(R.string.com_pet_feed_set));
        if (FenrofenDeviceUtil.isSupportLaser(presenter.getCameraInfo())) {
            cameraSettingPetFood.setTitle(getString(R.string.device_setting_tease_pet_manager));
            cameraSettingPetFood.setCls(PetTeaseSettingActivity.class);
        }
        cameraSettingWorkMode = new CameraSettingAddItemBean(SETTING_WORK_MODE, GROUP_1, getString(R.string.device_setting_operating_mode), R.drawable.ic_setting_work_mode, R.drawable.ic_setting_work_mode_t, AOVWorkModeActivity.class);
        cameraSettingAlarmManager = new CameraSettingAddItemBean(SETTING_ALARM_MANAGER, GROUP_1, getString(R.string.com_alarm_management), R.drawable.ic_setting_alarm_manage, R.drawable.ic_setting_alarm_manage_t, DetectionAlarmActivity.class);
        // 图像设置
        // 声音设置
        cameraSettingImageSetting = new CameraSettingAddItemBean(SETTING_IMAGE_SETTING, GROUP_1, getString(R.string.device_setting_image), R.drawable.ic_setting_image_setting, R.drawable.ic_setting_image_setting_t, ImageSettingActivity.class);
        cameraSettingSoundSetting = new CameraSettingAddItemBean(SETTING_SOUND_SETTING, GROUP_1, getString(R.string.com_device_sound_settings), R.drawable.ic_setting_sound_setting, R.drawable.ic_setting_sound_setting_t, SoundSettingActivity.class);
        //隐私保护
        // 灯光设置
        cameraSettingSecretSetting = new CameraSettingAddItemBean(SETTING_SECRET_SETTING, GROUP_2, getString(R.string.device_setting_privacy_protection), R.drawable.ic_setting_secret_setting, R.drawable.ic_setting_secret_setting_t, SleepModeActivity.class);
        cameraSettingLightSetting = new CameraSettingAddItemBean(SETTING_LIGHT_SETTING, GROUP_1, getString(R.string.device_setting_light_setting), R.drawable.ic_setting_light_setting, R.drawable.ic_setting_light_setting_t, LightSettingActivity.class);
        // 云台设置
        // SD卡与录像管理
        cameraSettingPTZSetting = new CameraSettingAddItemBean(SETTING_PTZ_SETTING, GROUP_1, getString(R.string.device_setting_ptz_setting), R.drawable.ic_setting_ptz_setting, R.drawable.ic_setting_ptz_setting_t, PtzSettingActivity.class);
        cameraSettingRecordManager = new CameraSettingAddItemBean(SETTING_RECORD_MANAGER, GROUP_2, getString(R.string.device_setting_sdcard_recording_management), R.drawable.ic_setting_record_setting, R.drawable.ic_setting_record_setting_t, SdCardActivity.class);
        // 勿扰时间
        cameraSettingDoNotDisturb = new CameraSettingAddItemBean(SETTING_DO_NOT_DISTURB, GROUP_1, getString(R.string.com_jingle_do_not_disturb), R.drawable.ic_setting_jingle_do_not_disturb, R.drawable.ic_setting_jingle_do_not_disturb, SleepTimeListActivity.class);
        // 警笛响铃
        cameraSettingJingleRing = new CameraSettingAddItemBean(SETTING_JINGLE_RING, GROUP_1, getString(R.string.device_setting_chime_ringtone), R.drawable.ic_setting_ring_setting, R.drawable.ic_setting_ring_setting_t, SoundLightAlarmDingActivity.class);
        // 门铃设置
        cameraSettingChimeSetting = new CameraSettingAddItemBean(SETTING_CHIEM_SETTING, GROUP_1, getString(R.string.device_setting_chime_setting), R.drawable.ic_setting_ring_setting, R.drawable.ic_setting_ring_setting_t, RingSettingActivity.class);
        // 主机消息
        cameraSettingHostMessage = new CameraSettingAddItemBean(SETTING_HOST_MESSAGE, GROUP_2, getString(R.string.device_setting_host_message), R.drawable.ic_setting_host_message, R.drawable.ic_setting_host_message_t, null);
        // 通用设置
        cameraSettingCommonSetting = new CameraSettingAddItemBean(SETTING_COMMON_SETTING, GROUP_3, getString(R.string.com_general_set), R.drawable.ic_setting_common_setting, R.drawable.ic_setting_common_setting_t, GeneralSettingActivity.class);
        // 高级设置
        cameraSettingAdvanced = new CameraSettingAddItemBean(SETTING_ADVANCED_SETTING, GROUP_3, getString(R.string.device_setting_advanced_service), R.drawable.ic_setting_advanced_setting, R.drawable.ic_setting_advanced_setting_t, SeniorSettingActivity.class);
        // 售后
        cameraSettingAfterSale = new CameraSettingAddItemBean(SETTING_AFTER_SALE, GROUP_3, getString(R.string.com_after_sale), R.drawable.ic_setting_customer, R.drawable.ic_setting_customer, null);
        // 分享
        cameraSettingSharing = new CameraSettingAddItemBean(SETTING_SHARING, GROUP_1, getString(R.string.device_setting_share), R.drawable.ic_setting_sharing, R.drawable.ic_setting_share_t, DeviceSettingShareActivity.class);
        //中继管理
        cameraSettingrelayManager = new CameraSettingAddItemBean(SETTING_REALY, GROUP_1, getString(R.string.com_device_relay_settings), R.drawable.ic_setting_relay, R.drawable.ic_setting_relay_top, RelayManageActivity.class);
        cameraSettingQrCode = new CameraSettingAddItemBean(SETTING_QR_CODE, GROUP_1, getString(R.string.device_setting_qr_code), R.drawable.ic_setting_qr_code, R.drawable.ic_setting_qr_code_top, NvrQrcodeActivity.class);
        cameraSettingWifiConnect = new CameraSettingAddItemBean(SETTING_WIFI_CONNECT, GROUP_1, "WIFI" + getString(R.string.com_connect), R.drawable.ic_setting_wifi_connect, R.drawable.ic_setting_wifi_connect_top, WifiSelectActivity.class);
        // The two-boolean constructor form is used for the switch rows. Its second boolean carries
        // the current state: here push is on when closePush is 0, matching the header switch.
        cameraSettingReceiveAlarm = new CameraSettingAddItemBean(SETTING_RECEIVE_ALARM, GROUP_1, getString(R.string.device_setting_receive_alarm_push), R.drawable.ic_setting_receive_alarm, R.drawable.ic_setting_receive_alarm_top, true, presenter.getCameraInfo().getClosePush() == 0);
        cameraSettingNvrSound = new CameraSettingAddItemBean(SETTING_NVR_SOUND, GROUP_2, getString(R.string.com_device_sound_settings), R.drawable.ic_setting_nvr_sound, R.drawable.ic_setting_nvr_sound_top, NvrSoundSetActivity.class);
        // The LED row's switch state comes from the cached LED flag computed at the top of this
        // method.
        cameraSettingLedStatus = new CameraSettingAddItemBean(SETTING_LED_STATUS, GROUP_2, getString(R.string.device_status_indicator), R.drawable.ic_setting_led_status, R.drawable.ic_setting_led_status_top, true, led);
        // The anti-interference row starts with its switch on; nothing in this method reads a
        // device value for it.
        cameraSettingAntiInterference = new CameraSettingAddItemBean(SETTING_ANTI_INTERFERENCE, GROUP_2, getString(R.string.set_anti_interference), R.drawable.ic_setting_anti_interference, R.drawable.ic_setting_anti_interference_top, true, true);
        cameraSettingVideoEncryption = new CameraSettingAddItemBean(SETTING_VIDEO_ENCRYPTION, GROUP_3, getString(R.string.device_setting_video_encryption_enable), R.drawable.ic_setting_video_encryption, R.drawable.ic_setting_video_encryption_top, VideoEncryptActivity.class);
        cameraSettingStorageManagement = new CameraSettingAddItemBean(SETTING_STORAGE_MANAGEMENT, GROUP_3, getString(R.string.device_setting_storage_management), R.drawable.ic_setting_storage_management, R.drawable.ic_setting_storage_management_top, NvrDiskManagerActivity.class);
        cameraSettingAddChangeGuide = new CameraSettingAddItemBean(SETTING_ADD_CHANNEL_GUIDE, GROUP_3, getString(R.string.com_sub_device_guide), R.drawable.ic_setting_add_channel_guide, R.drawable.ic_setting_add_channel_guide_top, NvrAddChannelGuideActivity.class);
    }

    private void enterNext(CameraSettingAddItemBean cameraSetting) {
        // Every row tap is gated like the switches: it waits while a fetch runs, restarts a failed
        // or never-run fetch, and only opens a screen at status 1.
        if (getParamsStatus == 0) {
            showToast(getString(R.string.toast_wait));
            return;
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            getDeviceParams();
            showToast(getString(R.string.toast_wait));
            return;
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The presenter's camera info goes into the bundle for every target, except the two
            // CloudStatus2Activity paths, which overwrite it with the camera info held by
            // FenrofenUser.
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            // The constant values double as dispatch keys in this method, so they must stay
            // unique.
            if (cameraSetting.getId() == SETTING_CLOUD_SERVICE) {
                // evt and evt3 are read before the dialog opens and are captured by the dialog's
                // lambda, so the dialog routes on the values from the moment of the tap.
                int evt = presenter.getCameraInfo().getEvt();
                int evt3 = presenter.getCameraInfo().getEvt3();
                // For SOURCEAPP 51, a 4G camera whose cloudStatus is not 3 first shows a warning
                // dialog. Its OK button routes on evt alone, ignoring evt3 and the trial status.
                if (CommonFunction.SOURCEAPP == 51
                        && DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())
                        && presenter.getCameraInfo().getCloudStatus() != 3) {
                    buyCloudDialog = CommonUtils.showUpdateBackTip(this, getString(R.string.com_buy_4g_cloud_warning),
                            getString(com.fenrofen.device.R.string.com_buy_4G_cloud_tip), getString(com.fenrofen.device.R.string.com_ok),
                            (di, which) -> {
                                di.dismiss();
                                if (evt == 1) {
                                    if (presenter.getCameraInfo().getCloudStatus() == 3) {
                                        intent.setClass(this, CloudServiceListActivity.class);
                                        startActivity(intent);
                                    } else {
                                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                                        intent.setClass(this, CloudServicePlanActivity.class);
                                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                                        bundle.putInt("servicePackageType", 0);
                                        bundle.putBoolean("formSetting", true);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                } else {
                                    intent.setClass(this, CloudStatus2Activity.class);
                                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 10);
                                }
                            }, null, null, false);
                    // Returning here stops the normal routing below from also running while the
                    // dialog is open.
                    return;
                }
                // Routing example: evt 0, evt3 1, cloudStatus 3 and cloudTrialStatus 0 open
                // CloudServiceListActivity; the same values with cloudTrialStatus 1 open the plan
                // page instead.
                if (evt == 1 || evt3 == 1) {
                    if (presenter.getCameraInfo().getCloudStatus() == 3 && cloudTrialStatus != 1) {
                        intent.setClass(this, CloudServiceListActivity.class);
                        startActivity(intent);
                    } else {
                        // The device id is written to MMKV under CLOUD_INTO before the plan page
                        // opens, and the page gets package type 0 and the formSetting flag.
                        MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());
                        intent.setClass(this, CloudServicePlanActivity.class);
                        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                        bundle.putInt("servicePackageType", 0);
                        bundle.putBoolean("formSetting", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    // Started for request code 10; onActivityResult has no branch for that code,
                    // so only its result-code handling applies.
                    intent.setClass(this, CloudStatus2Activity.class);
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10);
                }
            } else if (cameraSetting.getId() == SETTING_DATA_PLAN) {
                //流量管理
                bundle.putInt("servicePackageType", 2);
                bundle.putBoolean("formSetting", true);
                // SdkCacheUtil decides per device id whether the traffic manager or the plan page
                // opens; both receive package type 2 and the formSetting flag.
                if (SdkCacheUtil.getInstance().jumpToDataManager(presenter.getCameraInfo().getDeviceID()))
                    start2Activity(TrafficManagerActivity.class, bundle);
                else
                    start2Activity(CloudServicePlanActivity.class, bundle);
            } else if (cameraSetting.getId() == SETTING_HOST_MESSAGE) {
                //主机消息
                checkRecordPermission();
            } else if (cameraSetting.getId() == SETTING_AFTER_SALE) {
                //售后
                if (cloudInfoBeans == null || cloudInfoBeans.size() == 0)
                    return;
                // Reads the contact fields of the first promotion entry, which initCloud fetched;
                // the after-sale target gets email, phone, the third contact field, serial and tp.
                bundle.putString("AfterSaleEmail", cloudInfoBeans.get(0).getAfterSaleInfo().getEmail());
                bundle.putString("AfterSalePhone", cloudInfoBeans.get(0).getAfterSaleInfo().getPhone());
                bundle.putString("Facebook", cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook());
                // The tooltip key is only put when the text is non-empty, so the target sees the
                // key as missing rather than empty.
                if (!TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip())) {
                    bundle.putString("tooltip", cloudInfoBeans.get(0).getAfterSaleInfo().getTooltip());
                }
                bundle.putString("sn", presenter.getCameraInfo().getSnNum());
                bundle.putString("tp", presenter.getCameraInfo().getTp());
                start2Activity(AfterSalesActivity.class, bundle);
            } else if (cameraSetting.getId() == SETTING_PTZ_SETTING && ptzStatus > 0) {
                // With ptzStatus 1 the row is a switch, so a tap does nothing; with 2 the tap
                // opens the calibration dialog. Any other PTZ state falls through to the generic
                // branch and its class.
                if (ptzStatus == 1) {
                    //人形追踪
                } else if (ptzStatus == 2) {
                    //ptz校正
                    showPtzCalibrationDialog();
                }
            } else if (cameraSetting.getId() == SETTING_ADVANCED_SETTING && advancedStatus > 0) {//homekit不需要实现点击
                // Status 2 opens AlexaActivity when CustomUiManager allows account linking.
                // Otherwise it opens a web view: SOURCEAPP 8 or 39 pass a bare page name with mode
                // 0, and other apps pass a full URL with mode 1.
                if (advancedStatus == 2) {
                    //alexa
                    if (CustomUiManager.enableAlexaAccountLinking(this)) {
                        start2Activity(AlexaActivity.class);
                    } else {
                        if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                            CommonWebViewActivity.createWebView(this, "Alexa.html", "EchoShow", 0, 2, "alexa");
                        } else {
                            String langType = SdkUtils.getLangType(this);
                            // The URL is apiUrl, then /img/, the SOURCEAPP number, the language
                            // code and the page file; SOURCEAPP 12 with language de gives
                            // apiUrl/img/12/de/ followed by the page name.
                            CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/" + langType + "/Alexa_en.html", "EchoShow", 1, 2, "alexa");
                        }
                    }
                } else if (advancedStatus == 3) {
                    //google
                    if (CommonFunction.SOURCEAPP == 8 || CommonFunction.SOURCEAPP == 39) {
                        CommonWebViewActivity.createWebView(this, "Google_Assistant.html", "Google Assistant", 0, 2, "chrome");
                    } else {
                        // Same pattern as status 2, but the language segment is fixed to en.
                        // Status 4 has no branch, so a tap on its switch row does nothing.
                        CommonWebViewActivity.createWebView(this, UserRequestManager.apiUrl + "/img/" + CommonFunction.SOURCEAPP + "/en/Google_Assistant.html", "Google Assistant", 1, 2, "chrome");
                    }
                }

            } else if (cameraSetting.getId() == SETTING_PET_FOOD) {
                // The pet screen is started for request code 28, which onActivityResult treats
                // only through its generic result-code handling.
                if (cameraSetting.getCls() != null)
                    start2ActivityForResult(cameraSetting.getCls(), bundle, 28);
            } else {
                // Generic path: the AI screen gets the trial status, the do-not-disturb screen
                // gets chimeplan true, and device info gets the last known signal strength.
                // Nothing opens when the row has no class.
                if (cameraSetting.getId() == SETTING_AI_SERVICE) {
                    bundle.putInt("aiTrialStatus", aiTrialStatus);
                }
                if (cameraSetting.getId() == SETTING_DO_NOT_DISTURB) {
                    bundle.putBoolean("chimeplan", true);
                }
                if (cameraSetting.getId() == SETTING_DEVICE_INFO) {
                    bundle.putInt("wifiStrength", wifiStrength);
                }
                if (cameraSetting.getCls() != null)
                    start2Activity(cameraSetting.getCls(), bundle);

            }

        }

    }

    /**
     * Turning push off needs confirmation; turning it on calls the presenter at once. The value
     * sent is the closePush value, 1 to close and 0 to open, which is the inverse of the switch
     * state.
     */
    private void setAlarmPush(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            CommonUtils.showCustomPicDialog(this, getResources().getString(R.string.alert_close_push_title),
                    getResources().getString(R.string.alert_close_push_des),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (buttonView.isEnabled()) {
                                showLoading();
                                // isChecked is always false inside this dialog, so the call sends
                                // 1.
                                presenter.switchAlarmPush(isChecked ? 0 : 1);
                            }
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel puts both the header switch and the switch that was tapped
                            // back to on, since the user kept push enabled.
                            setSwitch(switchAlarmPush, true);
                            setSwitch((SwitchButton) buttonView, true);
                            dialog.dismiss();
                        }
                    }, true);
        } else {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchAlarmPush(isChecked ? 0 : 1);
            }
        }
    }

    @Override
    public void showScrollView() {
        // Acts only while the placeholder is visible, so repeated calls from the presenter have no
        // further effect.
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

    private void initCloud(CameraInfo cameraInfo) {
        // The promotion lookup is made for this device's tp alone.
        List<String> tpList = new ArrayList<>();
        tpList.add(cameraInfo.getTp());
        FenrofenUser.getInstance().getPromotion(tpList, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // A null result or an error leaves the visibility decided synchronously in
                // showItemByCapability unchanged.
                if (result != null) {
                    Logger.i(TAG, "--->getPromotion: 2---" + result);
                    // The previous AI and after-sale flags are kept so the rows are re-split only
                    // if the result changes them.
                    boolean lastAi = cameraSettingAi.isShow();
                    boolean lastAfter = cameraSettingAfterSale.isShow();
                    cloudInfoBeans = GsonUtil.fromJson(result, new TypeToken<List<CloudInfoBean>>() {
                    });
                    if (cloudInfoBeans != null && cloudInfoBeans.size() > 0) {
                        // The experience banner appears only when cloud is open and the after-sale
                        // info has a non-empty email; tapping it opens CloudExActivity.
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
                        } else {
                            rl_experience.setVisibility(View.GONE);
                        }
                        // With AI open, the AI row shows for a signed-in user whose account
                        // differs from one fixed account string. Rotation starts only when the
                        // experience banner is also visible; otherwise the AI banner stays up
                        // alone.
                        if (cloudInfoBeans.get(0).getAiOpen()) {
                            //显示
                            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example"))
                                cameraSettingAi.setShow(true);
                            else
                                cameraSettingAi.setShow(false);
                            if (rl_experience.getVisibility() == View.VISIBLE) {
                                index = 0;
                                setHandler.sendEmptyMessageDelayed(CHANGE_TOP_EX, 3000);
                            } else {
                                rl_ai.setVisibility(View.VISIBLE);
                            }
                            rl_ai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                                    start2Activity(AiExActivity.class, bundle);
                                }
                            });
                            // Re-applies the NVR and device-type overrides, since the line above
                            // may have turned the AI row back on for a device that hides it.
                            showItemBySpecial(cameraInfo);
                        } else {
                            // With AI closed, the fallback uses the same rule showItemByCapability
                            // applies: an AI-capable device, the master account, and not the fixed
                            // account.
                            if (cameraInfo.getAi() == 1 && cameraInfo.isMaster()) {
                                if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example"))
                                    cameraSettingAi.setShow(true);
                                else
                                    cameraSettingAi.setShow(false);
                            } else {
                                cameraSettingAi.setShow(false);
                            }
                            rl_ai.setVisibility(View.GONE);
                        }
                        if (cloudInfoBeans.get(0).getAfterSaleInfo() != null) {
                            // After-sale is hidden when email, phone and the third contact field
                            // are all empty. When any is set, it is turned on only for non-NVR
                            // devices; for NVRs the earlier value stays.
                            if (TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getEmail()) && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getFacebook()) && TextUtils.isEmpty(cloudInfoBeans.get(0).getAfterSaleInfo().getPhone())) {
                                //不显示
                                cameraSettingAfterSale.setShow(false);
                            } else {
                                if (!FenrofenDeviceUtil.isNvrOrBase(cameraInfo))
                                    cameraSettingAfterSale.setShow(true);
                            }
                        } else {
                            cameraSettingAfterSale.setShow(false);
                        }
                        // The rows are re-split only when a flag changed and showList has already
                        // filled the grid. If the callback came earlier, showList reads the
                        // changed beans itself.
                        boolean change = false;
                        if (lastAi != cameraSettingAi.isShow() || lastAfter != cameraSettingAfterSale.isShow()) {
                            change = true;
                        }
                        if (change && cameraSettingAddItemBeansTop != null && cameraSettingAddItemBeansTop.size() > 0) {
                            // Writes the changed beans back into the full list before dividerData
                            // rebuilds the grid and sections from it.
                            updateData(SETTING_AI_SERVICE, cameraSettingAi);
                            updateData(SETTING_AFTER_SALE, cameraSettingAfterSale);
                            dividerData();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void initTrialStatus(CameraInfo cameraInfo) {
        // Stores both trial statuses for enterNext and the AI screen; on error they stay 0.
        FenrofenUser.getInstance().getTrialServerPackageStatus(cameraInfo.getDeviceID(), new ITrialStatusCallback() {
            @Override
            public void onSuccess(TrialStatus trialStatus) {
                cloudTrialStatus = trialStatus.getCloudStatus();
                aiTrialStatus = trialStatus.getAiStatus();
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Counts how many of eleven detection capabilities the device has: one decrement per missing
     * one, starting from 11. A device with nothing but motion detection ends at 1 with motionType
     * 0, so showMotion is true; a device with none ends at 0 and hides the alarm manager.
     */
    private boolean showMotion(CameraInfo cameraInfo) {
        int count = 11;
        // For a low-power device this decrement stands for the sla item, which the check further
        // down skips for such devices, so every device is counted over the same eleven items.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            count--;
        }
        if (cameraInfo != null) {
            if (cameraInfo.getDcb() <= 0)
                count--;
            if (!FenrofenDeviceUtil.isSupportPir(cameraInfo))
                count--;
            else
                motionType = 1;
            if (!FenrofenDeviceUtil.isSupportMotion(cameraInfo))
                count--;
            else
                motionType = 0;
            if (cameraInfo.getBcd() <= 0)
                count--;
            if (cameraInfo.getDbd() <= 0)
                count--;
            if (cameraInfo.getMeow() <= 0)
                count--;
            if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo))
                count--;
            if (!FenrofenDeviceUtil.isSupportTamperAlarm(cameraInfo))
                count--;
            if (!FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getSla() <= 0)
                count--;
            if (cameraInfo.getIdt() <= 0)
                count--;
            if (cameraInfo.getAid() <= 0)
                count--;
            // With exactly one capability left, showMotion is true only if that one is PIR or
            // motion, since only those set motionType.
            showMotion = count == 1 && motionType >= 0;
            if (count == 0)
                showAlarmManager = false;
            return showMotion;
        } else {
            return false;
        }
    }

    private void hideItemIfShare() {
        // Shared accounts see neither setting grid, nor the device-info block, nor the reset card.
        rv_top.setVisibility(View.GONE);
        rv_main.setVisibility(View.GONE);
        layout_device_info.setVisibility(View.GONE);
        cv_reset.setVisibility(View.GONE);
    }

    private void showItemByCapability() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        //SdCard
        cameraSettingRecordManager.setShow(true);
        // Unless evs is 1, version 6 and later ask isSupportSdCard, and older versions hide the
        // row for device type 6; for example evs 0, version 5 and type 6 hide it.
        if (cameraInfo.getEvs() != 1) {
            if (cameraInfo.getVer() >= 6) {
                if (!FenrofenDeviceUtil.isSupportSdCard(cameraInfo)) {
                    cameraSettingRecordManager.setShow(false);
                }
            } else {
                if (cameraInfo.getDevTypeID() == 6) {
                    cameraSettingRecordManager.setShow(false);
                }
            }

        }
        //设置项目是否显示
        if (CustomUiManager.getSdCardManagerEnable(this) == 0) {
            cameraSettingRecordManager.setShow(false);
        }
        // A non-empty relay license id hides the row whatever the checks above decided.
        if (!presenter.getCameraInfo().getRelayLicenseID().isEmpty()) {
            cameraSettingRecordManager.setShow(false);
        }
        // Follows showAlarmManager, which showMotion or the shared-account path may have cleared.
        cameraSettingAlarmManager.setShow(true);
        if (!showAlarmManager) {
            cameraSettingAlarmManager.setShow(false);
        }
        // Device type 3 keeps the row but gives it another title, icons and the
        // IntelligenceCareActivity target.
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            cameraSettingAlarmManager.setTitle(getString(R.string.device_setting_smart_care));
            cameraSettingAlarmManager.setPicRes(R.drawable.ic_setting_baby_watch);
            cameraSettingAlarmManager.setPicRes2(R.drawable.ic_setting_baby_watch_t);
            cameraSettingAlarmManager.setCls(IntelligenceCareActivity.class);
        }
        // The cloud row is decided only for the master account: it needs the cloud-storage config
        // set to 1, canBuyCloudService, and an account other than the fixed one. For other users
        // the bean keeps its initial flag.
        if (cameraInfo.isMaster()) {
            if (CustomUiManager.getCloudStorageEnable(this) == 1 && FenrofenDeviceUtil.canBuyCloudService(cameraInfo)) {
                if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example"))
                    cameraSettingCloud.setShow(true);
                else
                    cameraSettingCloud.setShow(false);
            } else
                cameraSettingCloud.setShow(false);
        }
        // Version 6 and later read flip support from flp. Older devices lose it for types 4 and 6,
        // or when the tp code matches below.
        boolean isSupportFlip = true;
        int flk = cameraInfo.getFlk();
        if (cameraInfo.getVer() >= 6) {
            if (cameraInfo.getFlp() > 0)
                isSupportFlip = true;
            else
                isSupportFlip = false;
        } else {
            if (cameraInfo.getDevTypeID() == 4 ||
                    cameraInfo.getDevTypeID() == 6)
                isSupportFlip = false;
            String tp = cameraInfo.getTp();
            // Takes four characters ending two before the end: for tp ABCD040201 (length 10),
            // substring(4, 8) is 0402, which marks the device as unable to flip.
            if (tp != null && tp.length() >= 6) {
                String substring = tp.substring(tp.length() - 6, tp.length() - 2);
                if ("0402".equals(substring)) {
                    isSupportFlip = false;
                }
            }
        }
        // The image row shows if any one of the image capabilities is present, flip support
        // included.
        if ((flk > 0)
                || cameraInfo.getDnm() > 0
                || cameraInfo.getDnm2() > 0
                || isSupportFlip || FenrofenDeviceUtil.isSupportControlRealTimePreview(cameraInfo) || cameraInfo.getVdq() > 0) {
            cameraSettingImageSetting.setShow(true);
        } else
            cameraSettingImageSetting.setShow(false);
        if (FenrofenDeviceUtil.isSupportSpeakerVolume(cameraInfo) || cameraInfo.getRae() > 0 || cameraInfo.getMen() > 0) {
            cameraSettingSoundSetting.setShow(true);
        } else
            cameraSettingSoundSetting.setShow(false);
        // num counts the matched features. Only when it is exactly 1 are the row's title and class
        // replaced with that feature's, so the row opens the single feature directly.
        int num = 0;
        String title = null;
        Class cls = null;
        // Sleep mode adds 3, so once it is present num can never be 1: for example sleep mode plus
        // video encryption gives 4, and the row keeps its title and SleepModeActivity.
        if (cameraInfo.getVer() >= 9) {
            if (cameraInfo.getSlp() > 0) {
                cameraSettingSecretSetting.setShow(true);
                //休眠模式按多项计，不替换标题和入口
                num += 3;
            }
        } else {
            if (!presenter.isLowPowerDevice()) {
                cameraSettingSecretSetting.setShow(true);
                num += 3;
            }
        }
        // Video encryption counts only for users who are not on a share; the password rule below
        // counts when sap is exactly 1.
        if (cameraInfo.getMup() > 0 && !cameraInfo.isShare()) {
            cameraSettingSecretSetting.setShow(true);
            num++;
            title = getString(R.string.device_setting_video_encryption_enable);
            cls = VideoEncryptActivity.class;
        }
        if (cameraInfo.getSap() == 1) {
            cameraSettingSecretSetting.setShow(true);
            num++;
            title = getString(R.string.com_device_pwd);
            cls = DevicePwdActivity.class;
        }

        // Example: encryption alone gives num 1, so the row is renamed and opens
        // VideoEncryptActivity; encryption plus the password gives 2 and leaves the defaults.
        if (num == 1) {
            cameraSettingSecretSetting.setTitle(title);
            cameraSettingSecretSetting.setCls(cls);
        }
        // The light row starts hidden and each supported light feature shows it; title and cls are
        // only used when exactly one feature matches, and that feature set them.
        cameraSettingLightSetting.setShow(false);
        num = 0;
        if (FenrofenDeviceUtil.isSupportNightLight(cameraInfo)) {
            cameraSettingLightSetting.setShow(true);
            num++;
            title = getString(R.string.device_setting_night_light_setting);
            cls = NightLightSettingActivity.class;
        }
        if (FenrofenDeviceUtil.isSupportLightMotion(cameraInfo)) {
            cameraSettingLightSetting.setShow(true);
            num++;
            title = getString(R.string.device_setting_light_motion);
            // A flight camera model of 2 opens PirDoubleActivity for light-motion settings; every
            // other model opens LightPirActivity.
            if (FenrofenDeviceUtil.getFlightCameraModel(cameraInfo) == 2) {
                cls = PirDoubleActivity.class;
            } else {
                cls = LightPirActivity.class;
            }
        }
        if (FenrofenDeviceUtil.isSupportLightSchedule(cameraInfo)) {
            cameraSettingLightSetting.setShow(true);
            num++;
            title = getString(R.string.device_setting_light_schedule);
            cls = LightScheduleActivity.class;
        }
        if (FenrofenDeviceUtil.isSupportLightSetting(cameraInfo)) {
            cameraSettingLightSetting.setShow(true);
            num++;
            title = getString(R.string.device_setting_light);
            cls = LightSettingActivity.class;
        }
        if (num == 1) {
            cameraSettingLightSetting.setTitle(title);
            cameraSettingLightSetting.setCls(cls);
        }

        //ptz
        cameraSettingPTZSetting.setShow(false);
        // title and cls are cleared before the PTZ features, because human tracking and
        // calibration set only a title.
        num = 0;
        title = null;
        cls = null;
        if (FenrofenDeviceUtil.isSupportHumanTrack(cameraInfo)) {
            cameraSettingPTZSetting.setShow(true);
            num++;
            title = getString(R.string.device_setting_people_track);
        }
        // Calibration counts toward the PTZ row only under isArenti, matching the check that sets
        // ptzStatus 2 below.
        if (CustomUiManager.isArenti()) {
            if (FenrofenDeviceUtil.isSupportPtzCalibration(cameraInfo)) {
                cameraSettingPTZSetting.setShow(true);
                num++;
                title = getString(R.string.device_setting_ptz_correct);
            }
        }
        if (FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) {
            cameraSettingPTZSetting.setShow(true);
            num++;
            title = getString(R.string.device_patrol_regular);
            cls = RegularlyPatrolActivity.class;
        }
        if (FenrofenDeviceUtil.isSupportLinkageSetting(cameraInfo)) {
            cameraSettingPTZSetting.setShow(true);
            num++;
            title = getString(R.string.com_pair_camera_linkage);
            cls = CameraLinkageActivity.class;
        }
        if (FenrofenDeviceUtil.isSupportWatchSlot(cameraInfo)) {
            cameraSettingPTZSetting.setShow(true);
            num++;
            title = getString(R.string.com_ptz_watch_position);
            cls = WatchPositionActivity.class;
        }
        // Device type 3 hides the PTZ row whatever features matched.
        if (cameraInfo.getDevTypeID() == 3) {
            cameraSettingPTZSetting.setShow(false);
        } else {
            //只有一项时直接显示该项
            if (num == 1) {
                // With a single feature, human tracking turns the row into a switch (status 1) and
                // calibration makes the row open the dialog (status 2); any other feature keeps
                // its class as the row target.
                if (FenrofenDeviceUtil.isSupportHumanTrack(cameraInfo)) {
                    ptzStatus = 1;
                    cameraSettingPTZSetting.setShowSwitch(true);
                    // The switch starts off; initStatus sets it from getHumanTrackEnable once
                    // parameters load.
                    cameraSettingPTZSetting.setSwitchValue(false);
                } else if (CustomUiManager.isArenti() && FenrofenDeviceUtil.isSupportPtzCalibration(cameraInfo)) {
                    ptzStatus = 2;
                } else {
                    cameraSettingPTZSetting.setCls(cls);
                }
                cameraSettingPTZSetting.setTitle(title);
            }
        }
        // General settings start hidden; each rule below can only turn them on.
        cameraSettingCommonSetting.setShow(false);
        if (cameraInfo.getNvrChannelType() != 1) {
            if (cameraInfo.getLed() > 0) {
                if (cameraInfo.isAllowControl())
                    cameraSettingCommonSetting.setShow(true);
            }
        }

        //Installation instructions
        if (FenrofenDeviceUtil.isSupportInstallGuide(cameraInfo)) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (FenrofenDeviceUtil.isLowPowerDeviceNo4G(cameraInfo)) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (cameraInfo.getCpn() > 0 && cameraInfo.getNvrChannelId() <= 0) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (cameraInfo.getTmpr() > 0) {
            cameraSettingCommonSetting.setShow(true);
        }
        boolean twelveHour = CustomUiManager.getTwelveHourEnable(this) == 1;
        if (cameraInfo.isMaster()) {
            // Reads as (ttp > 0 and twelve-hour enabled) or tmz > 0, and only for the master
            // account.
            if (cameraInfo.getTtp() > 0 && twelveHour || cameraInfo.getTmz() > 0) {
                cameraSettingCommonSetting.setShow(true);
            }
        }
        if (FenrofenDeviceUtil.isSupportPowerManagement(cameraInfo)) {
            cameraSettingCommonSetting.setShow(true);
        }
        if (FenrofenDeviceUtil.isSupportTransfer(cameraInfo)) {
            cameraSettingCommonSetting.setShow(true);
        }
        cameraSettingAdvanced.setShow(false);
        num = 0;
        title = null;
        cls = null;
        // ONVIF support sets a class but no status, so a device with only this feature keeps
        // advancedStatus at -1 and the row opens OnvifSettingActivity through the generic branch.
        if (cameraInfo.getSvc() > 0) {
            if (cameraInfo.getSvc() > 0 || cameraInfo.getVec() > 0) {
                cameraSettingAdvanced.setShow(true);
                num++;
                title = getString(R.string.device_setting_onvif);
                cls = OnvifSettingActivity.class;
            }
        }
        if (CustomUiManager.getEchoShowEnable(this) == 1 && cameraInfo.getEcs() > 0 && !FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
            cameraSettingAdvanced.setShow(true);
            num++;
            title = getString(R.string.alexa_link_title);
            // When several features match, the last one decides advancedStatus and the title, but
            // both are discarded below unless num is 1.
            advancedStatus = 2;
        }
        if (CustomUiManager.getChromeCastEnable(this) == 1 && cameraInfo.getCct() > 0) {
            cameraSettingAdvanced.setShow(true);
            num++;
            advancedStatus = 3;
            title = "Google Home";
        }
        if (cameraInfo.getHkt() > 0 && cameraInfo.isAllowControl()) {
            cameraSettingAdvanced.setShow(true);
            num++;
            advancedStatus = 4;
            title = "Homekit";
        }
        // With one feature of status 4 the row becomes a switch that starts off; initStatus later
        // sets it from getHomekitEnable.
        if (num == 1) {
            if (advancedStatus == 4) {
                cameraSettingAdvanced.setShowSwitch(true);
                cameraSettingAdvanced.setSwitchValue(false);
            }
            cameraSettingAdvanced.setTitle(title);
            if (cls != null) {
                cameraSettingAdvanced.setCls(cls);
            }
        } else {
            // With none or several features, -1 makes the row open its own class,
            // SeniorSettingActivity, from the generic branch of enterNext.
            advancedStatus = -1;
        }
        boolean mechanicalBell = CustomUiManager.getMechanicalBellEnable(this) == 1;
        boolean wirelessBell = CustomUiManager.getWirelessBellEnable(this) == 1;

        boolean showCIM = false;
        // The chime row is considered only for version 8 and later; the two bell types also need
        // their config flag set to 1.
        if (cameraInfo.getVer() >= 8) {
            if (mechanicalBell && FenrofenDeviceUtil.isSupportMechanicalBell(cameraInfo))
                showCIM = true;
            if (wirelessBell && FenrofenDeviceUtil.isSupportWirelessBell(cameraInfo))
                showCIM = true;
            if (FenrofenDeviceUtil.isSupportRadioSignal(cameraInfo))
                showCIM = true;
        }
        if (showCIM) {
            cameraSettingChimeSetting.setShow(true);
        } else
            cameraSettingChimeSetting.setShow(false);
        if (FenrofenDeviceUtil.isSupportHostMessage(cameraInfo)) {
            cameraSettingHostMessage.setShow(true);
        } else {
            cameraSettingHostMessage.setShow(false);
        }
        // The reset card shows only for devices reporting rbt above 0.
        if (cameraInfo.getRbt() > 0) {//复位
            cv_reset.setVisibility(View.VISIBLE);
        } else {
            cv_reset.setVisibility(View.GONE);
        }
        // Data plan shows only for a 4G camera, the master account, a non-empty SIM id and fme 0.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID()) &&
                presenter.getCameraInfo().isMaster() &&
                !AppUtil.isNull(cameraInfo.getSimID()) &&
                presenter.getCameraInfo().getFme() == 0) {//4G显示
            cameraSettingDataPlan.setShow(true);
        } else {
            cameraSettingDataPlan.setShow(false);
        }
        // AI and after-sale are cleared before the lookups; the AI line below then recomputes AI
        // synchronously, and the promotion callback may change both later.
        cameraSettingAi.setShow(false);
        cameraSettingAfterSale.setShow(false);

        // All three lookups are asynchronous and run only for the master account; trial status is
        // fetched only when cloudStatus is 3, the one case in which enterNext reads it.
        if (cameraInfo.isMaster()) {
            initCloud(cameraInfo);
            initCustom(cameraInfo);
            if (presenter.getCameraInfo().getCloudStatus() == 3) {
                initTrialStatus(cameraInfo);
            }
        }
        if (cameraInfo.getAi() == 1 && cameraInfo.isMaster()) {
            if (FenrofenUser.getInstance().getUserInfo() != null && !FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@vendor.example"))
                cameraSettingAi.setShow(true);
            else
                cameraSettingAi.setShow(false);
        } else {
            cameraSettingAi.setShow(false);
        }
        if (cameraInfo.getPms() > 0 || cameraInfo.getPfv() > 0 || cameraInfo.getPfp() > 0) {
            cameraSettingPetFood.setShow(true);
        } else {
            cameraSettingPetFood.setShow(false);
        }
        if (cameraInfo.getAlm() > 0 || cameraInfo.getLwm2() > 0 || cameraInfo.getAwd() > 0 || cameraInfo.getSlt() > 0) {
            cameraSettingWorkMode.setShow(true);
        } else {
            cameraSettingWorkMode.setShow(false);
        }
        if (cameraInfo.isMaster() && FenrofenDeviceUtil.isSupportShare(cameraInfo)) {
            cameraSettingSharing.setShow(true);
        } else {
            cameraSettingSharing.setShow(false);
        }
        if (cameraInfo.getRel() > 0) {
            cameraSettingrelayManager.setShow(true);
        } else {
            cameraSettingrelayManager.setShow(false);
        }
        int rwm = cameraInfo.getRwm();
        boolean rrws = false;
        // -1 means the value is unknown and is kept out of the bit test, since -1 & 2 is non-zero.
        // For example, rwm 3 gives 3 & 2 = 2 and sets rrws, while rwm 1 gives 0.
        if (rwm != -1) {
            rrws = (2 == (rwm & 2));
        }
        if (rrws) {
            // The rows from here down, QR code included, show only on a neutral NVR or base
            // device, each with its own extra capability test where one applies.
            cameraSettingQrCode.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo));
        } else {
            cameraSettingQrCode.setShow(false);
        }
        if (cameraInfo.getAjs() > 0) {
            cameraSettingAntiInterference.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo));
        } else {
            cameraSettingAntiInterference.setShow(false);
        }
        if (cameraInfo.getMup() > 0 && cameraInfo.isMaster()) {
            cameraSettingVideoEncryption.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo));
        } else {
            cameraSettingVideoEncryption.setShow(false);
        }
        if (cameraInfo.getSwi() > 0) {
            cameraSettingWifiConnect.setShow(FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo));
        } else {
            cameraSettingWifiConnect.setShow(false);
        }
        if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
            cameraSettingStorageManagement.setShow(true);
        } else {
            cameraSettingStorageManagement.setShow(false);
        }
        if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
            cameraSettingAddChangeGuide.setShow(true);
        } else {
            cameraSettingAddChangeGuide.setShow(false);
        }
        if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
            cameraSettingReceiveAlarm.setShow(true);
        } else {
            cameraSettingReceiveAlarm.setShow(false);
        }
        if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
            cameraSettingLedStatus.setShow(true);
        } else {
            cameraSettingLedStatus.setShow(false);
        }
        if (cameraInfo.getSvt() > 0 && FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
            cameraSettingNvrSound.setShow(true);
        } else {
            cameraSettingNvrSound.setShow(false);
        }
    }

    private void showItemBySpecial(CameraInfo cameraInfo) {
        // A neutral NVR or base hides general settings, AI and the alarm manager; a channel also
        // hides AI and the receive-alarm line.
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
            if (FenrofenDeviceUtil.isNvrOrBaseNeutral(cameraInfo)) {
                cameraSettingCommonSetting.setShow(false);
                cameraSettingAi.setShow(false);
                cameraSettingAlarmManager.setShow(false);
            }
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
                cameraSettingAi.setShow(false);
                layout_receive_alarm.setVisibility(View.GONE);
                // The delete card on a channel shows only to the master account when dpc is
                // positive.
                if (cameraInfo.isMaster() && cameraInfo.getDpc() > 0) {
                    cv_delete.setVisibility(View.VISIBLE);
                } else {
                    cv_delete.setVisibility(View.GONE);
                }
            }
        }
        // Device type 21 forces these rows on or off whatever the capability pass decided.
        if (cameraInfo.getDevTypeID() == 21) {
            cameraSettingDoNotDisturb.setShow(true);
            cameraSettingJingleRing.setShow(true);
            cameraSettingWifiConnect.setShow(false);
            cameraSettingLedStatus.setShow(false);
            cameraSettingAddChangeGuide.setShow(false);
            cameraSettingCommonSetting.setShow(true);
            cameraSettingAfterSale.setShow(true);
        }
    }

    @Override
    public boolean isMultiCamera() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // A non-empty msc value marks the camera as multi-camera for the presenter.
        if (cameraInfo != null && !TextUtils.isEmpty(cameraInfo.getMsc())) {
            return true;
        } else {
            return false;
        }
    }

    public void initStatus() {
        // Does nothing unless parameters loaded successfully and are cached; it is called from
        // ShowGetDeviceParams right after status becomes 1.
        if (getParamsStatus == 0) {
            return;
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            return;
        }
        DeviceParams params = presenter.getCacheDeviceParams();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (params == null) {
            return;
        }
        // A channel shows the serial number from the fetched parameters; any other device shows
        // the one on the camera info.
        if (FenrofenDeviceUtil.isNvrOrBaseChannel(presenter.getCameraInfo()))
            tvShareSn.setText(presenter.getCacheDeviceParams().getSnNum());
        else
            tvShareSn.setText(presenter.getCameraInfo().getSnNum());
        // Fills in the time zone that initView could not show while parameters were not cached.
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
            if (presenter.getCacheDeviceParams() != null) {
                String timeZone = presenter.getCacheDeviceParams().getTimeZone();
                if (cameraInfo.getTz() > 0) {
                    timeZone = DeviceInfoActivity.timeZoneArray[presenter.getCacheDeviceParams().getTimeZoneInt()];
                }
                tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + timeZone);
            }
        }
        int netmode = params.getNetMode();
        // Wi-Fi text appears only for netMode 0 on a non-4G device that is not an NVR or base, or
        // that is device type 21.
        if (netmode == 0 && !DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && (!FenrofenDeviceUtil.isNvrOrBase(cameraInfo) || cameraInfo.getDevTypeID() == 21)) {
            int strength = params.getWifiStrength();
            // Only strengths from 0 to 100 are shown as a percent; any other value hides the text.
            if (strength >= 0 && strength <= 100) {
                tv_wifi.setVisibility(View.VISIBLE);
                if (CustomUiManager.isArenti()) {
                    iv_wifi.setVisibility(View.VISIBLE);
                }
                wifiStrength = params.getWifiStrength();
                String strValue = wifiStrength + "%";
                tv_wifi.setText(getString(R.string.device_signal_strength) + "：" + strValue);
                if (CustomUiManager.isArenti())
                    setSignal(wifiStrength);
            } else {
                tv_wifi.setVisibility(View.GONE);
                if (CustomUiManager.isArenti())
                    iv_wifi.setVisibility(View.VISIBLE);
            }
            // Asks the presenter for a refresh, whose new strength arrives through
            // showSignalStrength.
            presenter.getRefreshInfoOnce();
        } else {
            // In every other case the text is hidden; under isArenti the icon still shows the
            // strength and a refresh is requested.
            tv_wifi.setVisibility(View.GONE);
            if (CustomUiManager.isArenti()) {
                iv_wifi.setVisibility(View.VISIBLE);
                wifiStrength = params.getWifiStrength();
                setSignal(wifiStrength);
                presenter.getRefreshInfoOnce();
            }
        }
        // When power display is supported, the battery block starts hidden and appears only for a
        // positive percent.
        if (FenrofenDeviceUtil.isSupportPowerShow(cameraInfo, params)) {
            ll_battery.setVisibility(View.GONE);
            if (params != null) {
                int percent = params.getBatteryPercent();
                boolean charge = params.getChargeStatus() == 1;
                if (percent > 0) {
                    ll_battery.setVisibility(View.VISIBLE);
                    if (charge) {//充电
                        // Bands are below 10, 20, 45, 70, 90 and 90 or more; for example 50
                        // percent while not charging shows battery_ico_60, and 95 while charging
                        // shows the charging 100 icon.
                        if (percent < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (percent < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (percent < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (percent < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (percent < 90) {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            iv_battery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (percent < 10) {
                            iv_battery.setImageResource(R.drawable.battery_ico_10);
                        } else if (percent < 20) {
                            iv_battery.setImageResource(R.drawable.battery_ico_20);
                        } else if (percent < 45) {
                            iv_battery.setImageResource(R.drawable.battery_ico_40);
                        } else if (percent < 70) {
                            iv_battery.setImageResource(R.drawable.battery_ico_60);
                        } else if (percent < 90) {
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
        // Syncs the switch rows built in showItemByCapability with the loaded parameters and
        // pushes them to whichever adapter holds them.
        if (ptzStatus == 1) {
            cameraSettingPTZSetting.setSwitchValue(presenter.getCacheDeviceParams().getHumanTrackEnable() == 1);
            updateData2(SETTING_PTZ_SETTING, cameraSettingPTZSetting);
        }
        if (advancedStatus == 4) {
            cameraSettingAdvanced.setSwitchValue(presenter.getCacheDeviceParams().getHomekitEnable() == 1);
            updateData2(SETTING_ADVANCED_SETTING, cameraSettingAdvanced);
        }
    }

    @OnClick(R.id.layout_device_info)
    public void onViewClicked(View view) {
        // Same gate as the rows: the device-info screen opens only at status 1, and a failed or
        // unstarted fetch is restarted.
        if (getParamsStatus == 0) {
            showToast(getString(R.string.toast_wait));
            return;
        } else if (getParamsStatus == 2 || getParamsStatus == -1) {
            getDeviceParams();
            showToast(getString(R.string.toast_wait));
            return;
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if (view.getId() == R.id.layout_device_info) {
                intent.setClass(this, DeviceInfoActivity.class);
                bundle.putInt("wifiStrength", wifiStrength);
                intent.putExtras(bundle);
                // Request code 89; onActivityResult then refreshes the name and time zone, which
                // that screen may have changed.
                startActivityForResult(intent, 89);
            }
        }
    }

    /**
     * Last known signal strength, set by initStatus and showSignalStrength and passed to the
     * device-info screen.
     */
    private int wifiStrength;

    @Override
    public void showSignalStrength(int strength) {
        // The text updates only while visible; under isArenti the icon always updates.
        wifiStrength = strength;
        if (tv_wifi != null)
            if (tv_wifi.getVisibility() == View.VISIBLE) {
                tv_wifi.setText(getString(R.string.device_signal_strength) + "：" + strength + "%");
            }
        if (CustomUiManager.isArenti())
            setSignal(wifiStrength);
    }

    /**
     * 4G strength uses a 0 to 32 scale with bands below 8, 16, 24 and up to 32; for example 20
     * picks ic_single_4g_2. Values above 32 leave the icon unchanged.
     */
    private void set4Gsignal(int strength) {
        if (CustomUiManager.isArenti()) {
            if (strength < 8) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_a);
            } else if (strength < 16) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_a);
            } else if (strength < 24) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_a);
            } else if (strength <= 32) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_a);
            }
        } else {
            if (strength < 8) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4);
            } else if (strength < 16) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3);
            } else if (strength < 24) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2);
            } else if (strength <= 32) {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }
        }
    }

    private void setSignal(int strength) {
        // 4G cameras use their own scale. Any other device shows the wired icon when netMode is 2,
        // and otherwise a Wi-Fi band.
        if (DeviceType.is4GCamera(presenter.getCameraInfo().getDevTypeID())) {
            set4Gsignal(strength);
        } else {
            if (presenter.getCacheDeviceParams().getNetMode() == 2) {
                setSignalWire();
            } else {
                if (CustomUiManager.isArenti()) {
                    // Bands are below 40, 60, 80 and 80 or more. Low values get the 4 drawables
                    // and high values the 1 drawables, so 65 picks ic_single_wifi_2.
                    if (strength < 40) {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_4_a);
                    } else if (strength < 60) {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_3_a);
                    } else if (strength < 80) {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_2_a);
                    } else {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_1_a);
                    }
                } else {
                    if (strength < 40) {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_4);
                    } else if (strength < 60) {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_3);
                    } else if (strength < 80) {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_2);
                    } else {
                        iv_wifi.setImageResource(R.drawable.ic_single_wifi_1);
                    }
                }
            }
        }
    }

    private void setSignalWire() {
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }

    private void GoneView(LinearLayout group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (!(view instanceof TextView))
                view.setVisibility(View.GONE);
        }
        group.setVisibility(View.GONE);
    }

    private void getDeviceParams() {
        // The status is set to 0 before the request so every gate shows the wait toast until
        // ShowGetDeviceParams reports back.
        getParamsStatus = 0;
        presenter.getDeviceParams();
    }

    /**
     * -1 means parameters were never requested, 0 that a request is in flight, 1 that they loaded,
     * and 2 that the request failed.
     */
    private int getParamsStatus = -1;

    @Override
    public int getParamsStatus() {
        return getParamsStatus;
    }

    @Override
    public void ShowGetDeviceParams(boolean success) {
        dismissLoading();
        // Failure sets 2, so the next tap restarts the fetch; success sets 1 and fills the status
        // area through initStatus.
        if (!success) {
            getParamsStatus = 2;
        } else {
            getParamsStatus = 1;
            initStatus();
        }

    }

    private void initVersion() {
        if (CommonFunction.SOURCEAPP == 8) {
            DeviceParams params = presenter.getCacheDeviceParams();
            if (params == null)
                return;
            if (15 < params.getSupport_version()) {
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        getString(R.string.com_support_version), getString(R.string.com_ok),
                        (di, i) -> {
                            if (!isDestroyed()) {
                                AppUpdateUtil.goAppStore(this);
                            }
                            di.dismiss();
                        }, getString(R.string.com_cancel), (di, i) -> {
                            di.dismiss();
                        }, true);
            }
        }
    }


    @Override
    public void switchAlarmPush(boolean success) {
        dismissLoading();
        // On success the device list is told to refresh through RxBus.
        if (success) {
            showToast(getString(R.string.toast_set_success));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            // On failure the switch is flipped back while disabled, so the check listener's
            // enabled gate keeps the flip from sending a new request.
            switchAlarmPush.setEnabled(false);
            if (switchAlarmPush.isChecked())
                switchAlarmPush.setChecked(false);
            else
                switchAlarmPush.setChecked(true);
            switchAlarmPush.setEnabled(true);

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

    @Override
    public void showDeleteDevice(boolean success) {
        if (success) {
            // The device list is told to refresh 500 ms later, after this screen has begun
            // finishing.
            new Handler().postDelayed(() -> RxBus.getInstance().post(new RxEvent.RefreshDevices(true)), 500);
            finish();
        } else {
            showToast(R.string.toast_fail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from a child screen finishes this one as well.
        if (resultCode == 1) {
            setResult(1);
            finish();
            return;
        }
        // Every other branch below needs RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            // Request 13 stores the close-preview flag and refetches parameters on success. When
            // preview must close, this screen finishes too, so the flag reaches its own caller.
            if (requestCode == 13) {
                presenter.setClosePreview(bundle.getBoolean("closePreview", false));
                boolean getInfo = bundle.getBoolean("isSuccess", false);
                if (getInfo)
                    presenter.getDeviceParams();
                if (bundle.getBoolean("closePreview", false)) {
                    Intent intent = new Intent();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("closePreview", true);
                    intent.putExtras(bundle2);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
        // Returning from device info refreshes the name the same way initView sets it, and for an
        // NVR or base refreshes the time zone from cached parameters.
        if (requestCode == 89) {
            CameraInfo cameraInfo = presenter.getCameraInfo();
            if (cameraInfo != null) {
                if (FenrofenDeviceUtil.isNvrOrBaseChannel(cameraInfo)) {
                    tv_device_name_info.setText(CommonUtils.getNvrChannelName(this, cameraInfo));
                } else {
                    tv_device_name_info.setText(cameraInfo.getDeviceName());
                }
            }
            if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo)) {
                if (presenter.getCacheDeviceParams() != null) {
                    String timeZone = presenter.getCacheDeviceParams().getTimeZone();
                    if (cameraInfo.getTz() > 0) {
                        timeZone = DeviceInfoActivity.timeZoneArray[presenter.getCacheDeviceParams().getTimeZoneInt()];
                    }
                    tv_time_zone.setText(getString(R.string.device_setting_zone) + ":" + timeZone);
                }
            }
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

    @Override
    public void showSwitchLed(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchHumanTrack(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchHumanFrame(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchAllAlarm(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSwitchH265Enable(boolean success) { }

    @Override
    public void showSetPtzCalibration(boolean success) {
        dismissLoading();
        if (success) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void setHomekitEnable(boolean success) {
        dismissLoading();
        if (success) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        // The cached parameters are read after the toast; the returned value is not used here.
        presenter.getCacheDeviceParams();
    }

    @Override
    public void hideUnbindBtn() { }

    private void initCustom(CameraInfo cameraInfo) {
        boolean isFourCamera = DeviceType.is4GCamera(cameraInfo.getDevTypeID());
        // The help button is set up only when the cloud config supports customer service, and only
        // once the lookup returns a non-empty customer id.
        if (ConfigUtils.getInstance().isSupportCustomerService(this)) {
            FenrofenUser.getInstance().getCustomerServiceInfo2(cameraInfo.getSnNum(), cameraInfo.getTp(),
                    isFourCamera,
                    new IBaseModelCallback<CustomerInfo>() {
                        @Override
                        public void onSuccess(CustomerInfo customerInfo) {
                            if (customerInfo.getCustomerId() == null || customerInfo.getCustomerId().isEmpty()) {
                                //不显示入口
                            } else {
                                // Device types 12 and 13 keep the button hidden. The isArenti
                                // check runs after this one, so it hides the button for every
                                // device.
                                if (12 == cameraInfo.getDevTypeID() || 13 == cameraInfo.getDevTypeID()) {
                                    ivSubmit.setVisibility(View.GONE);
                                } else {
                                    ivSubmit.setVisibility(View.VISIBLE);
                                }
                                if (CustomUiManager.isArenti())
                                    ivSubmit.setVisibility(View.GONE);
                                ivSubmit.setImageResource(R.drawable.ic_label_online_help);
                                ivSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // NoDoubleClickUtil drops a second tap that comes too
                                        // soon, so the customer-service screen is not opened
                                        // twice.
                                        if (!NoDoubleClickUtil.isDoubleClick()) {
                                            CustomerServiceActivity.start(CameraSettingNewActivity.this,
                                                    customerInfo.getCustomerId(),
                                                    customerInfo.getWoNo(),
                                                    customerInfo.getCloudType(),
                                                    customerInfo.getBrand(),
                                                    cameraInfo.getSnNum(),
                                                    cameraInfo.getTp());
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(int code, String error) {

                        }
                    });
        }
    }

    private void checkRecordPermission() {
        // Without the audio permission, a snackbar explains the need before the request; either
        // way the same request path runs.
        if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            showRecordDialog();
        } else {
            requestAudioPermission();
        }
    }

    private void showRecordDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title), getString(R.string.com_need_record_audio_permission));
        requestAudioPermission();
    }

    private void requestAudioPermission() {
        // Once granted, the snackbar goes and LeaveMessageActivity opens for request code 45; a
        // denial dismisses it and shows a toast.
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                //去留言界面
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

    public void initSwitch(SwitchButton mSwitchButton) {
        //先禁用开关以免触发onCheckedChanged，切换后再启用
        if (mSwitchButton.isChecked()) {
            mSwitchButton.setEnabled(false);
            mSwitchButton.setChecked(false);
            mSwitchButton.setEnabled(true);
        } else {
            mSwitchButton.setEnabled(false);
            mSwitchButton.setChecked(true);
            mSwitchButton.setEnabled(true);
        }
    }

    @Override
    public void finish() {
        // The presenter is told to finish first, then the result is built from the camera info and
        // close-preview flag it still holds.
        presenter.finish();
        Intent intent = new Intent();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("cameraInfo", presenter.getCameraInfo());
        bundle2.putBoolean("closePreview", presenter.isClosePreview());
        intent.putExtras(bundle2);

        // Because this setResult runs just before super.finish, the caller always receives
        // RESULT_OK with these two extras, whatever setResult ran earlier.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending rotation messages so setHandler no longer touches the banners after the
        // activity is destroyed.
        setHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Built once on first use and shown again on later taps, so its buttons keep the same
     * listeners.
     */
    private CustomDialog mPtzCalibrationDlg;

    private void showPtzCalibrationDialog() {
        if (mPtzCalibrationDlg == null) {
            mPtzCalibrationDlg = CommonUtils.showDlg(this, getString(R.string.alert_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming shows loading and starts calibration;
                            // showSetPtzCalibration reports the outcome.
                            showLoading();
                            presenter.setPtzCalibration();
                            dialog.dismiss();
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
        } else {
            mPtzCalibrationDlg.show();
        }
    }

    /**
     * Confirm handler for the delete dialog; showDeleteDevice handles the result.
     */
    private DialogInterface.OnClickListener positiveClick = (DialogInterface dialog, int which) -> {
        dialog.dismiss();
        showLoading();
        presenter.deleteDevice();
    };
    /**
     * Confirm handler for the reset dialog; showSwitchResetDevice reports the outcome.
     */
    private DialogInterface.OnClickListener positiveResetClick = (DialogInterface dialog, int which) -> {
        dialog.dismiss();
        showLoading();
        presenter.resetDevice();
    };
    /**
     * Shared cancel handler for the reset dialog; it only closes the dialog.
     */
    private DialogInterface.OnClickListener negativeClick = (DialogInterface dialog, int which) -> {
        dialog.dismiss();
    };

}
