/*
 * Feeds the home-screen RecyclerView from one shared CameraInfo list whose entries are devices,
 * NVR channel rows, category headers and promotional cards, told apart by flags and fields on each
 * object. getItemViewType reads those flags, onCreateViewHolder picks a holder and layout, and
 * onBindViewHolder sends each device row by devTypeID to a bind method that first blanks the
 * reused HomeHolder with HideView and then shows only its own section. Side data set by the host
 * (device params, 4G status, cloud info, non-core promotions, IoT connection codes) is looked up
 * per row while binding. Taps either start pages directly or go through HomeAdapterListener, and
 * expanding an NVR-family row splices its channel rows into the list right after it.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.ImageUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.device.nvr.NvrMainSettingActivity;
import com.fenrofen.device.nvr.NvrSearchDeviceActivity;
import com.fenrofen.device.picdoorbell.PicDoorBellMainActivity;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.activity.cloud.CloudSelectDeviceActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServiceListActivity;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.customer.SeeHelpActivity;
import com.dormelin.weeye.view.activity.device.DeviceDistributeActivity;
import com.dormelin.weeye.view.activity.setting.AlarmFrequentlyActivity;
import com.dormelin.weeye.view.activity.setting.CameraSettingActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.activity.setting.SelectDeviceActivity;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.activity.user.FreeGetActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The adapter keeps no copy of the rows: setItemList stores the caller's list, and NVR expand,
 * collapse and the card insert and remove methods edit it in place before notifying. Adapter
 * positions are the only row identity used here, both for getItemId and for the expandMap keys, so
 * any insert before a row changes how it is addressed.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType. TYPE_CHIME and TYPE_CAMERA both fall to the
     * HomeHolder branch of onCreateViewHolder. The values 2 and 4 are also the adType numbers this
     * adapter passes to onAdCardDelete for the ad card and the discounts card.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_CHIME = 1;
    private static final int TYPE_CLOUD_AD = 2;
    private static final int TYPE_PAIR_VIDEO = 3;
    private static final int TYPE_DISCOUNTS = 4;
    private static final int TYPE_ALARM_FREQUENTLY = 5;

    private final Context context;
    /**
     * Index where addAd inserts and removeAd removes. It stays 0 unless the deprecated addAdBanner
     * computes a slot after the first device.
     */
    private int cloudAdCardPosition = 0; // 云视频推广卡片位置
    /**
     * Index used by addAlarm and removeAlarm. addAd sets it to 1 so an alarm card lands after an
     * ad at 0, and removeAd sets it back to 0 because removing the ad shifts the alarm card up one
     * place.
     */
    private int cloudAlarmCardPosition = 0; // 高频告警卡片位置

    /**
     * Row model for every view type. After setItemList this is the caller's own list object, so
     * rows the adapter inserts or removes are visible to the host as well.
     */
    private List<CameraInfo> itemList = new ArrayList<>();
    /**
     * Keyed by the adapter position of an expanded NVR or devTypeID 21 row; the value is the
     * channel list spliced in after that row. A collapse removes as many rows as this list holds,
     * so it must match what was inserted.
     */
    private final Map<Integer, List<CameraInfo>> expandMap = new HashMap<>();
    /**
     * Per-device parameters, looked up per row through HomeUtil.getDeviceParams; the lookup can
     * return null when a device has no entry.
     */
    private final List<DeviceParams> paramsList = new ArrayList<>();
    /**
     * Cloud service info, read only when a camera's settings are opened to compute its
     * cloud-experience flag.
     */
    private final List<CloudInfoBean> cloudInfoList = new ArrayList<>();
    /**
     * SIM and data-plan status per device, found by HomeUtil.getStatusList for the 4G entries in
     * bindCamera.
     */
    private final List<Get4GStatusBean.StatusListDTO> statusListDTOS = new ArrayList<>();
    /**
     * Non-core promotion beans; bindCamera shows its free-get card for a device whose id matches a
     * bean with a displayable act.
     */
    private final List<NonCoreInfo.NonCoreBean> nonCoreInfoList = new ArrayList<>();
    /**
     * Connection code per device keyed by SdkUtils.formatSn of the serial. Most binders read 0 as
     * connecting, 1 online, 2 offline and 3 deep sleep. syncIoTDeviceStatus and bindCamera treat a
     * missing key as 0; the NVR header binders leave the status untouched instead.
     */
    private Map<String, Integer> fenrofenDeviceStatus = new HashMap<>();

    private HomeAdapterListener homeListener;
    private boolean hasShowHomeGuide = false;
    /**
     * Devices whose AI icon in the UI type 998 more menu uses the alternate image; read through
     * canOpenAi at each bind.
     */
    private List<CameraInfo> canOpenAiList = new ArrayList<>();

    public boolean isAllDevice = false;

    /**
     * Every navigation below calls context.startActivity without FLAG_ACTIVITY_NEW_TASK, which
     * Android only accepts from an Activity context, so the host passes one.
     */
    public HomeAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without copying or notifying; the host calls a notify method itself
     * after replacing the list.
     */
    public void setItemList(List<CameraInfo> itemList) {
        this.itemList = itemList;
    }

    /**
     * Clears and copies, so the caller may reuse or change its own list afterwards without
     * affecting rows.
     */
    public void setParamsList(List<DeviceParams> paramsList) {
        this.paramsList.clear();
        this.paramsList.addAll(paramsList);
    }

    /**
     * Null or empty input is ignored instead of clearing, so the previous entries stay until a
     * non-empty list arrives.
     */
    public void setCloudInfoList(List<CloudInfoBean> cloudInfoList) {
        if (null != cloudInfoList && cloudInfoList.size() > 0) {
            this.cloudInfoList.clear();
            this.cloudInfoList.addAll(cloudInfoList);
        }
    }

    /**
     * Same rule as the cloud list: only a non-empty list replaces the stored 4G statuses.
     */
    public void setStatusList(List<Get4GStatusBean.StatusListDTO> statusListDTOS) {
        if (null != statusListDTOS && statusListDTOS.size() > 0) {
            this.statusListDTOS.clear();
            this.statusListDTOS.addAll(statusListDTOS);
        }
    }

    /**
     * Same rule again: an empty promotion list leaves the earlier beans, and their cards, in
     * place.
     */
    public void setNonCoreInfoList(List<NonCoreInfo.NonCoreBean> nonCoreInfoList) {
        if (null != nonCoreInfoList && nonCoreInfoList.size() > 0) {
            this.nonCoreInfoList.clear();
            this.nonCoreInfoList.addAll(nonCoreInfoList);
        }
    }

    /**
     * Stores the map reference; null is accepted because every reader checks for null and size
     * before looking up a serial.
     */
    public void setFenrofenDeviceStatus(Map<String, Integer> fenrofenDeviceStatus) {
        this.fenrofenDeviceStatus = fenrofenDeviceStatus;
    }

    public List<CameraInfo> getItemList() {
        return itemList;
    }

    /**
     * Null is allowed; each listener call in this adapter is wrapped in a null check, so taps
     * simply do nothing without a host.
     */
    public void setHomeListener(HomeAdapterListener homeListener) {
        this.homeListener = homeListener;
    }

    /**
     * Chooses the layout per view type. The discounts variant is fixed when the holder is created
     * from DiscountsUtils.getDiscountsFestivalType(), so a holder already created keeps its layout
     * if that value changes later.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DISCOUNTS) { // 优惠卡片
            if (DiscountsUtils.getDiscountsFestivalType() == 1) {
                return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts_1, parent, false));
            }
            return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts, parent, false));
        } else if (viewType == TYPE_CLOUD_AD) { // 云视频推广卡片
            return new AdHolder(LayoutInflater.from(context).inflate(R.layout.item_home_ad, parent, false));
        } else if (viewType == TYPE_ALARM_FREQUENTLY) { // 高频告警卡片
            return new AlarmHolder(LayoutInflater.from(context).inflate(R.layout.item_home_alarm, parent, false));
        } else if (viewType == TYPE_PAIR_VIDEO) {
            return new PairViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_pair_device, parent, false));
        } else {
            // TYPE_CAMERA and TYPE_CHIME both land here; every device binder shares
            // item_home_device and only toggles which of its sections is visible.
            return new HomeHolder(LayoutInflater.from(context).inflate(R.layout.item_home_device, parent, false));
        }
    }

    /**
     * Device rows go through the devTypeID dispatch below; card rows get click handlers and, for
     * discounts, their content. Order matters: isNvrOrBase is tested before 12, 13, 15 and 14, so
     * any type it accepts never reaches the later branches, and everything unmatched is bound as a
     * camera.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof HomeHolder) {
            final HomeHolder holder = (HomeHolder) viewHolder;
            CameraInfo cameraInfo = itemList.get(position);
            int devTypeID = cameraInfo.getDevTypeID();
            // A devTypeID below 1 marks a category header row rather than a device.
            if (devTypeID < 1) {
                bindCategory(holder, position);
            } else if (devTypeID == 9) {
                bindChime(holder, position);
            } else if (FenrofenDeviceUtil.isNvrOrBase(devTypeID)) {
                // A positive channel id means this row is one channel spliced in under an expanded
                // NVR, not the NVR itself.
                if (cameraInfo.getNvrChannelId() > 0) {
                    bindNvrNeutralChannel(holder, position);
                } else {
                    // Among NVR-family headers only type 21 gets the lighter base card; the rest
                    // use the NVR card.
                    if (devTypeID == 21) {
                        bindJingle6(holder, position);
                    } else {
                        bindNvrNeutral(holder, position);
                    }

                }
                // Runs after whichever NVR binder was chosen, so the cloud badge is hidden on
                // every NVR-family row.
                holder.ivCloudStatus.setVisibility(View.GONE);
            } else if (devTypeID == 12 || devTypeID == 13) {
                bindJingle(holder, position);
            } else if (cameraInfo.getDevTypeID() == 15) {
                bindPicDoorBell(holder, position);
            } else if (devTypeID == 14) { // 智能插座设备
                bindReceptacle(holder, position);
            } else {
                bindCamera(holder, position);
            }

            // Runs after every binder, so this test alone decides ivPlayCloud for device rows:
            // type 16 never shows it, others need cloud video or SD playback support.
            if (cameraInfo.getDevTypeID() != 16
                    && (FenrofenDeviceUtil.canShowCloudVideo(cameraInfo) || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo))) {
                holder.ivPlayCloud.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlayCloud.setVisibility(View.GONE);
            }

            // 设置item间距
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fresh LayoutParams is set on each bind, so only the row at layout position 0 gets
            // the 10dp top margin and a reused holder drops any earlier margin.
            if (holder.getLayoutPosition() == 0) {
                params.setMargins(0, DensityUtil.dp2px(FenrofenApplication.getInstance(), 10), 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            holder.itemView.setLayoutParams(params);

        } else if (viewHolder instanceof AdHolder) {
            final AdHolder holder = (AdHolder) viewHolder;
            // Opens the cloud device picker with an empty bundle, unlike the discounts card, which
            // also passes a package type.
            holder.itemView.setOnClickListener(v -> {
                // 点击后，跳去Cloud选择订阅设备页面
                Intent intent = new Intent(context, CloudSelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            // Removal is left to the host; 2 identifies this card the same way TYPE_CLOUD_AD does,
            // and false is passed as isUserClick.
            holder.ivAdDelete.setOnClickListener(v -> {
                if (null != homeListener) {
                    homeListener.onAdCardDelete(false, 2);
                }
            });
        } else if (viewHolder instanceof AlarmHolder) {
            final AlarmHolder holder = (AlarmHolder) viewHolder;
            // The alarm card only navigates; it has no delete control and the host removes it
            // through removeAlarm.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, SelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        } else if (viewHolder instanceof DiscountsHolder) {
            final DiscountsHolder holder = (DiscountsHolder) viewHolder;
            // Asks DiscountsUtils for the priority offer with argument 2. When it returns null
            // nothing but the delete button is bound for this row.
            DiscountsInfo discountsInfo = DiscountsUtils.getPriorityDiscountsInfo(2);
            if (null != discountsInfo) {
                String bannerTitle = discountsInfo.getTitle();
                // 广告页面且标题为空时，使用Banner标题
                if (discountsInfo.getFunctionType() == 2 && TextUtils.isEmpty(bannerTitle)) {
                    bannerTitle = discountsInfo.getBannerTitle();
                }
                holder.tvDiscountsTitle.setText(bannerTitle);
                holder.tvDiscountsTime.setText(DiscountsUtils.getDiscountsTime());
                System.out.println(":" + FenrofenSmartSdk.apiServer + discountsInfo.getBannerUrl());
                // The image address is FenrofenSmartSdk.apiServer followed by the offer's banner
                // url, loaded through ImageUtil.showImg.
                ImageUtil.showImg(holder.ivDiscounts, FenrofenSmartSdk.apiServer + discountsInfo.getBannerUrl());
                // Function type 2 is an ad page: the button reads learn-more and a tap opens a web
                // view. Any other type is treated as a purchase offer that opens the cloud device
                // picker.
                if (discountsInfo.getFunctionType() == 2) {// 广告页面
                    // tvSub is null-checked so a discounts layout that has no tv_sub view still
                    // binds.
                    if (holder.tvSub != null) {
                        holder.tvSub.setText(context.getString(R.string.com_learn_more));
                    }
                } else {
                    if (holder.tvSub != null) {
                        holder.tvSub.setText(context.getString(R.string.cloud_storage_subscribe_now));
                    }
                }

                // The listener captures this bind's discountsInfo, and the click is recorded with
                // status 1 after either navigation has been started.
                holder.itemView.setOnClickListener(v -> {
                    if (discountsInfo.getFunctionType() == 2) {
                        // 广告
                        CommonWebViewActivity.createWebView(context, discountsInfo.getWebLink(), discountsInfo.getBannerTitle(), 1);
                    } else {
                        // 支付
                        // 点击后，跳去Cloud选择订阅设备页面
                        Intent intent = new Intent(context, CloudSelectDeviceActivity.class);
                        Bundle bundle = new Bundle();
                        // The picker receives the offer's package type under BuyServiceType and a
                        // true fromDiscountBanner flag.
                        bundle.putInt("BuyServiceType", discountsInfo.getPackageType());
                        bundle.putBoolean("fromDiscountBanner", true);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    // 埋点：点击banner
                    EventRecorder.recordDiscountBannerStatus(1);
                });
            }
            // Asks the host to drop the card with type 4, matching TYPE_DISCOUNTS, and records
            // status 3; with no listener neither happens.
            holder.ivDelete.setOnClickListener(v -> {
                if (null != homeListener) {
                    homeListener.onAdCardDelete(false, 4);
                    // 埋点：删除banner
                    EventRecorder.recordDiscountBannerStatus(3);
                }
            });
        }
    }

    /**
     * Resets a reused HomeHolder: the sections the binders reveal are set GONE so a row of one
     * device type does not keep views from another. Callers run it first and then show their own
     * views. The battery status row is the exception and is shown again whenever isShowBattery()
     * holds. Views that findViewById may not find in a layout are null-checked.
     */
    private void HideView(HomeHolder holder) {
        holder.content.setVisibility(View.GONE);
        holder.layoutTools.setVisibility(View.GONE);
        holder.layoutCategory.setVisibility(View.GONE);
        holder.layoutCameraSleep.setVisibility(View.GONE);
        holder.layoutCameraOffline.setVisibility(View.GONE);
        holder.layoutCameraControl.setVisibility(View.GONE);
        holder.layoutCameraStatus.setVisibility(View.GONE);
        if (isShowBattery()) {
            holder.layoutCameraStatus.setVisibility(View.VISIBLE);
        }
        holder.layoutCameraTools.setVisibility(View.GONE);
        holder.layoutCameraSet.setVisibility(View.GONE);
        holder.layoutChime.setVisibility(View.GONE);
        holder.layoutNvrNeutral.setVisibility(View.GONE);
        holder.layoutNvrMain.setVisibility(View.GONE);
        holder.layoutNvrExpand.setVisibility(View.GONE);
        holder.bgFogNvr.setVisibility(View.GONE);
        holder.bgFogSmall.setVisibility(View.GONE);
        holder.bgFog.setVisibility(View.GONE);
        holder.layoutJingle.setVisibility(View.GONE);
        holder.layoutReceptacle.setVisibility(View.GONE); // 智能插座设备
        holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
        holder.layoutPicDoorBell.setVisibility(View.GONE);
        holder.ivVideoEncryption.setVisibility(View.GONE);

        if (null != holder.layoutFreeGet) {
            holder.layoutFreeGet.setVisibility(View.GONE);
        }
        if (null != holder.layoutCameraTrafficManager) {
            holder.layoutCameraTrafficManager.setVisibility(View.GONE);
        }
        if (null != holder.layoutCloudEntryHome) {
            holder.layoutCloudEntryHome.setVisibility(View.GONE);
        }
        holder.layoutQuestionnaire.setVisibility(View.GONE);
        if (null != holder.ll_data_plan_date) {
            holder.ll_data_plan_date.setVisibility(View.GONE);
        }
    }

    /**
     * Header row. Category 2 is the received-shares header with no action icon; any other value is
     * the unassigned-devices header, whose icon opens DeviceDistributeActivity.
     */
    private void bindCategory(final HomeHolder holder, final int position) {
        HideView(holder);
        CameraInfo cameraInfo = itemList.get(position);
        holder.layoutCategory.setVisibility(View.VISIBLE);
        String cate = context.getString(R.string.device_home_unallocated_device);
        if (cameraInfo.getCateg() == 2) {
            cate = context.getString(R.string.device_home_shared_device_received);
            holder.ivCategory.setVisibility(View.GONE);
        } else {
            holder.ivCategory.setVisibility(View.VISIBLE);
        }
        holder.tvCategory.setText(cate);
        holder.ivCategory.setOnClickListener(v -> {
            Intent intent = new Intent(context, DeviceDistributeActivity.class);
            Bundle bundle = new Bundle();
            // The distribute page gets the whole no-room device list from Preference rather than
            // this row, with empty family and room ids.
            bundle.putSerializable("cameraInfo", (Serializable) Preference.getPreference().getNoRoomDeviceList());
            bundle.putString("currentFamilyId", "");
            bundle.putString("currentRoomId", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * NVR or base header card showing name, label and channel capacity. Tapping the channel-count
     * text expands or collapses the channel rows, and for IoT devices a live connection text is
     * shown. The two stacked strips under the card are visible only while collapsed and while at
     * least one channel has a device.
     */
    private void bindNvrNeutral(final HomeHolder holder, final int position) {
        HideView(holder);
        holder.layoutNvrMain.setVisibility(View.VISIBLE);
        holder.layoutNvrExpand.setVisibility(View.VISIBLE);
        holder.layoutNvrExpandCard1.setBackgroundColor(Color.parseColor("#dddddd"));
        holder.layoutNvrExpandCard2.setBackgroundColor(Color.parseColor("#aaaaaa"));

        CameraInfo cameraInfo = itemList.get(position);
        final CameraInfo finalCameraInfo = cameraInfo;
        // Type 17 is labelled Base; every other NVR-family type that reaches this method is
        // labelled NVR.
        if (cameraInfo.getDevTypeID() == 17) {
            holder.tvLabel.setText("Base");
        } else {
            holder.tvLabel.setText("NVR");
        }
        holder.tvNvrName.setText(cameraInfo.getDeviceName());

        // Capacity comes from the row itself, e.g. getNvrMaxChannelNum() of 8 fills the
        // placeholder with "8".
        int nvr_max_channels = cameraInfo.getNvrMaxChannelNum();
        holder.tvNvrAddDevice.setVisibility(View.GONE);
        holder.tvNvrChannelNum.setVisibility(View.VISIBLE);
        holder.tvNvrChannelNum.setText(String.format(Locale.CHINA, context.getString(R.string.device_support_max_channels), String.valueOf(nvr_max_channels)));

        // Expanded means the channel rows are already in itemList below this row, so the stacked
        // strips are hidden and the arrow points up.
        if (cameraInfo.isNvrExpand()) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up_w, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down_w, null), null);
        }
        // HomeUtil.filterHasDeviceChannel keeps only channels that hold a device; an empty result
        // hides the strips even while collapsed.
        List<CameraInfo> deviceList = HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList());
        if (deviceList.size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }

        // The device is stored on FenrofenUser before either settings page starts; only the routed
        // page also receives it in the bundle.
        holder.ivNvrSettings.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(finalCameraInfo);
            if (CustomUiManager.isNewSettingUI()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", finalCameraInfo);
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            } else {
                Intent intent = new Intent(context, NvrMainSettingActivity.class);
                context.startActivity(intent);
            }
        });

        // Tapping the card opens NvrMainActivity, again after storing the device on FenrofenUser.
        holder.layoutNvrMain.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(finalCameraInfo);
            Intent intent = new Intent(context, NvrMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", finalCameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // Long press hands the device to the host for deletion and returns true to consume the
        // event.
        holder.layoutNvrMain.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(finalCameraInfo);
            }
            return true;
        });
        // Refreshed on every bind so a later collapse removes exactly the current filtered count.
        // Example: an NVR at position 2 with 3 device channels had them inserted at 3, 4 and 5,
        // and the collapse deletes index 3 three times.
        expandMap.put(position, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
        // Toggles expansion, persists it by serial through PreferenceUtils and edits itemList in
        // place. notifyDataSetChanged is used because every later position shifts. The position
        // used is the one captured when this row was bound.
        holder.tvNvrChannelNum.setOnClickListener(v -> {
            if (finalCameraInfo.isNvrExpand()) {
                finalCameraInfo.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(finalCameraInfo.getSnNum(), false);
                if (null != expandMap.get(position) && expandMap.get(position).size() > 0) {
                    int mCount = expandMap.get(position).size();
                    for (int i = 0; i < mCount; i++) {
                        // Stops removing once nothing follows the row, so a count larger than the
                        // remaining rows cannot remove past the end.
                        if (itemList.size() > position + 1) {
                            itemList.remove(position + 1);
                        }
                    }
                }

            } else {
                // Expanding records the channel list in expandMap before inserting, so the next
                // collapse knows how many rows to take out.
                finalCameraInfo.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(finalCameraInfo.getSnNum(), true);
                expandMap.put(position, HomeUtil.filterHasDeviceChannel(finalCameraInfo.getNvrChannelList()));
                itemList.addAll(position + 1, HomeUtil.filterHasDeviceChannel(finalCameraInfo.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });
        // Only IoT devices (getIotType() == 3) show the live text. A null or empty status map
        // hides it; a serial missing from a non-empty map keeps the text from the last bind.
        if (cameraInfo.getIotType() == 3) { // IOT
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                holder.tvNvrStatus.setVisibility(View.VISIBLE);
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (null != status) {
                    // The code is written back to cameraInfo; codes 0 to 3 pick the text, and any
                    // other code leaves the text unchanged.
                    cameraInfo.setStatus(status);
                    if (status == 0) { // 连接中
                        holder.tvNvrStatus.setText(context.getString(R.string.device_connecting));
                    } else if (status == 1) { // 连接
                        holder.tvNvrStatus.setText(context.getString(R.string.com_online));
                    } else if (status == 2) { // 断开
                        holder.tvNvrStatus.setText(context.getString(R.string.com_offline));
                    } else if (status == 3) { // 深度休眠
                        holder.tvNvrStatus.setText(context.getString(R.string.com_device_dormancy));
                    }
                }
            } else {
                holder.tvNvrStatus.setVisibility(View.GONE);
            }
        }
        // HideView does not reset layoutJingleBase, so it is hidden here for a holder last used by
        // bindJingle6.
        holder.layoutJingleBase.setVisibility(View.GONE);
    }

    /**
     * Starts NvrSearchDeviceActivity with no extras.
     */
    private void openNvrSearchDevice(View view) {
        Intent intent = new Intent(context, NvrSearchDeviceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Binds one NVR channel row using the camera card. Every way of starting playback goes through
     * updateCapability, which refreshes the NVR's parameters before the host plays the channel.
     * Buttons that only apply to standalone cameras get null listeners so a reused holder cannot
     * fire them for a channel.
     */
    private void bindNvrNeutralChannel(HomeHolder holder, int position) {
        HideView(holder);
        holder.content.setVisibility(View.VISIBLE);
        // Outside UI types 2, 5, 7, 8 and 10 the preview is sized to 16:9 of the screen width less
        // 32dp; e.g. a 1080px width at density 3 gives (1080 - 96) * 9 / 16 = 553px with integer
        // division.
        if (!(CustomUiManager.getUIType() == 2
                || CustomUiManager.getUIType() == 5
                || CustomUiManager.getUIType() == 10
                || CustomUiManager.getUIType() == 8
                || CustomUiManager.getUIType() == 7)) {
            ViewGroup.LayoutParams params = holder.content.getLayoutParams();
            params.height = ((Constant.width - DisplayUtil.dip2px(context, 32)) * 9) / 16;
            holder.content.setLayoutParams(params);
        }

        holder.layoutTools.setVisibility(View.VISIBLE);
        holder.layoutCameraControl.setVisibility(View.VISIBLE);
        holder.layoutCameraSet.setVisibility(View.VISIBLE);

        // The row is one channel entry; its channel id also selects the snapshot file and the
        // privacy key in configPrivacyStatus.
        CameraInfo cameraInfo = itemList.get(position);
        HomeUtil.getDeviceParams(cameraInfo, paramsList);
        // Channel rows show CommonUtils.getNvrChannelName rather than the raw device name, in all
        // three name views.
        holder.tvDeviceName.setText(CommonUtils.getNvrChannelName(context, cameraInfo));
        holder.tvDeviceNameArenti.setText(CommonUtils.getNvrChannelName(context, cameraInfo));
        holder.tvDeviceNameOffline.setText(CommonUtils.getNvrChannelName(context, cameraInfo));
        // The isArenti UI shows the privacy toggle, its own play button, name and status views,
        // and hides the tool bar; other UIs do the opposite.
        if (CustomUiManager.isArenti()) {
            holder.ivPrivacy.setVisibility(View.VISIBLE);
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.VISIBLE);
            holder.tvDeviceNameArenti.setVisibility(View.VISIBLE);
            holder.tvDeviceStatusArenti.setVisibility(View.VISIBLE);
            holder.layoutTools.setVisibility(View.GONE);
        } else {
            holder.ivPrivacy.setVisibility(View.GONE);
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
            holder.tvDeviceNameArenti.setVisibility(View.GONE);
            holder.tvDeviceStatusArenti.setVisibility(View.GONE);
            holder.layoutTools.setVisibility(View.VISIBLE);
        }
        configPrivacyStatus(holder, cameraInfo);

        // Three guards: a host must be set, NoDoubleClickUtil filters rapid repeats, and
        // isUpdateCapability refuses a second request while one is pending. The ItemOperate
        // carries this row's channel id and 0 here, against 1 from the play-back buttons.
        holder.ivPreview.setOnClickListener(v -> {
            if (homeListener != null && !NoDoubleClickUtil.isDoubleClick() && !isUpdateCapability) {
                updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 0));
            }
        });

        holder.layoutCameraSleep.setOnClickListener(v -> {
            if (homeListener != null && !NoDoubleClickUtil.isDoubleClick() && !isUpdateCapability) {
                updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 0));
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (homeListener != null && !NoDoubleClickUtil.isDoubleClick() && !isUpdateCapability) {
                updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 0));
            }
        });
        // Camera-only actions are cleared because a holder reused from a camera row would
        // otherwise keep that camera's listeners.
        holder.itemView.setOnLongClickListener(null);
        holder.ivCloseCamera.setOnClickListener(null);
        holder.ivSwitchPush.setOnClickListener(null);
        holder.ivShare.setOnClickListener(null);
        holder.layoutAlarmMessage.setOnClickListener(null);
        holder.ivSettings.setOnClickListener(null);
        // Same guarded path as the preview, built with 1 instead of 0.
        holder.ivPlayCloud.setOnClickListener(v -> {
            if (homeListener != null && !NoDoubleClickUtil.isDoubleClick() && !isUpdateCapability) {
                updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 1));
            }
        });

        holder.ivPlayCloudArenti.setOnClickListener(v -> {
            if (homeListener != null && !NoDoubleClickUtil.isDoubleClick() && !isUpdateCapability) {
                updateCapability(cameraInfo, new ItemOperate(cameraInfo.getNvrChannelId(), 1));
            }
        });

        // Opens the routed settings page with the channel row itself; unlike the preview paths
        // this tap is not guarded.
        holder.ivHomeSetAll.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            Logger.d("onInterrupt", "4");
            ARouterUtil.goActivity("/app/device/set/activity", bundle);
        });
        // The help page gets the row's serial, tp, id, name and type, with buildDefault set to N.
        holder.tvHelp.setOnClickListener(view -> {
            Intent intent = new Intent(context, SeeHelpActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("device_sn", cameraInfo.getSnNum());
            bundle.putString("device_tp", cameraInfo.getTp());
            bundle.putString("deviceId", cameraInfo.getDeviceID());
            bundle.putString("device_name", cameraInfo.getDeviceName());
            bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
            bundle.putString("buildDefault", "N");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        // The channel's own status sets the overlays first. For an IoT NVR an offline device code
        // 2 then forces the offline overlay whatever the channel reported, and a missing or empty
        // map stores 0 on cameraInfo.
        showChannelOnlineStatus(holder, cameraInfo.getNvrChannelStatus());
        if (cameraInfo.getIotType() == 3) { // IOT
            int status = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer sta = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (null != sta) {
                    status = sta;
                }
            }
            cameraInfo.setStatus(status);
            if (status == 2) {
                showChannelOnlineStatus(holder, 2);
            }
        }

        // ivCameraPic exists only when HomeHolder resolved it in the isNoFamilyUI branch;
        // otherwise it is null and the icon is skipped.
        if (null != holder.ivCameraPic) {
            FenrofenGlideImgHelper.setDeviceIcon(holder.ivCameraPic, cameraInfo.getDeviceIcon());
        }
    }

    /**
     * Applies a status code to the overlays on top of HideView's blank state. Status 1 adds only
     * the battery row (non-isArenti) or the online text (isArenti). Any other value hides the
     * control, status and tool rows; 0 and 3 show the sleep overlay, 2 the offline one, and other
     * codes neither.
     */
    private void showChannelOnlineStatus(HomeHolder holder, int status) {
        if (CustomUiManager.isArenti()) {
            if (status == 1) {
                holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_online));
            } else {
                if (status == 0) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                } else if (status == 2) {
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.VISIBLE);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_offline));
                } else if (status == 3) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_device_dormancy));
                }
                holder.layoutCameraControl.setVisibility(View.GONE);
                holder.layoutCameraStatus.setVisibility(View.GONE);
                holder.layoutCameraTools.setVisibility(View.GONE);
            }
        } else {
            if (status == 1) {
                if (isShowBattery()) {
                    holder.layoutCameraStatus.setVisibility(View.VISIBLE);
                }
            } else {
                if (status == 0) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                } else if (status == 2) {
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    holder.layoutCameraSleep.setVisibility(View.VISIBLE);
                    holder.layoutCameraOffline.setVisibility(View.GONE);
                }
                holder.layoutCameraControl.setVisibility(View.GONE);
                holder.layoutCameraStatus.setVisibility(View.GONE);
                holder.layoutCameraTools.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加广告卡片
     */
    @Deprecated
    public void addAdBanner(CameraInfo cameraInfo) {
        // Picks the ad slot after the first device, skipping a leading header and, when that
        // device is an expanded NVR, its channel rows. Example: header, NVR, 3 device channels
        // expanded gives 3 + 2 = 5. The list needs at least two rows when it starts with a header
        // and one otherwise, or get throws IndexOutOfBoundsException.
        if (itemList.get(0).getDevTypeID() < 1) { // 首项为分类标题
            CameraInfo tempDevice = itemList.get(1);
            if (FenrofenDeviceUtil.isNvrOrBase(tempDevice.getDevTypeID())) { // NVR，有孩子节点
                if (tempDevice.isNvrExpand()) { // NVR展开的话
                    cloudAdCardPosition = HomeUtil.filterHasDeviceChannel(tempDevice.getNvrChannelList()).size() + 2; // NVR展开，将广告卡片设定在其通道之后
                } else {
                    cloudAdCardPosition = 2; // NVR收起，将广告卡片设定在NVR的下一个
                }
            } else {
                cloudAdCardPosition = 2; // 非NVR，将广告卡片设定在第一个设备的下一个
            }
        } else { // 没有分类标题
            CameraInfo tempDevice = itemList.get(0);
            if (FenrofenDeviceUtil.isNvrOrBase(tempDevice.getDevTypeID())) { // NVR，有孩子节点
                if (tempDevice.isNvrExpand()) { // NVR展开的话
                    cloudAdCardPosition = HomeUtil.filterHasDeviceChannel(tempDevice.getNvrChannelList()).size() + 1; // NVR展开，将广告卡片设定在其通道之后
                } else {
                    cloudAdCardPosition = 1; // NVR收起，将广告卡片设定在NVR的下一个
                }
            } else {
                cloudAdCardPosition = 1; // 非NVR，将广告卡片设定在第一个设备的下一个
            }
        }
        // The flag makes getItemViewType return TYPE_CLOUD_AD for this row, which selects
        // AdHolder.
        cameraInfo.setAdType(true);
        itemList.add(cloudAdCardPosition, cameraInfo);
        notifyItemInserted(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
    }

    /**
     * Inserts at cloudAdCardPosition without setting the ad flag, so the caller's object must
     * already carry it to get the ad holder.
     */
    public void addAd(CameraInfo cameraInfo) {
        itemList.add(cloudAdCardPosition, cameraInfo);
        notifyItemInserted(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());

        // Keeps a later alarm card after the ad, which now occupies index 0 when no banner slot
        // was computed.
        cloudAlarmCardPosition = 1;
    }

    /**
     * Removes the row at cloudAdCardPosition without checking its type, unlike removeAlarm, so it
     * is called only while an ad is there. Example: ad at 0 and alarm at 1; after removal the
     * alarm sits at 0, matching the reset below.
     */
    public void removeAd() {
        if (null != itemList && itemList.size() > cloudAdCardPosition) {
            itemList.remove(cloudAdCardPosition);
            notifyItemRemoved(cloudAdCardPosition);
            notifyItemRangeChanged(cloudAdCardPosition, itemList.size());

            cloudAlarmCardPosition = 0;
        }
    }

    /**
     * Inserts at cloudAlarmCardPosition; the object's isAlarmType flag selects
     * TYPE_ALARM_FREQUENTLY. There is no bounds check, so the index must not exceed the list size.
     */
    public void addAlarm(CameraInfo cameraInfo) {
        itemList.add(cloudAlarmCardPosition, cameraInfo);
        notifyItemInserted(cloudAlarmCardPosition);
        notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
    }

    /**
     * Checks the row type first, so a call when no alarm card is at that index leaves the list
     * unchanged.
     */
    public void removeAlarm() {
        if (null != itemList && itemList.size() > cloudAlarmCardPosition) {
            if (itemList.get(cloudAlarmCardPosition).isAlarmType()) {
                itemList.remove(cloudAlarmCardPosition);
                notifyItemRemoved(cloudAlarmCardPosition);
                notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
            }
        }
    }

    /**
     * Binds a standalone camera: preview, name, promotion cards, tool buttons, live status,
     * alarm-frequency badge, 4G data plan and, for UI type 998, a split more menu. Data comes from
     * the row plus the per-device lookups in paramsList, statusListDTOS, nonCoreInfoList and
     * fenrofenDeviceStatus. Playback, settings and device actions go to homeListener; promotion
     * and plan pages are started directly.
     */
    private void bindCamera(final HomeHolder holder, final int position) {
        HideView(holder);
        holder.content.setVisibility(View.VISIBLE);
        // Same 16:9 sizing rule and UI type exceptions as the channel rows.
        if (!(CustomUiManager.getUIType() == 2
                || CustomUiManager.getUIType() == 5
                || CustomUiManager.getUIType() == 10
                || CustomUiManager.getUIType() == 8
                || CustomUiManager.getUIType() == 7)) {
            ViewGroup.LayoutParams params = holder.content.getLayoutParams();
            params.height = ((Constant.width - DisplayUtil.dip2px(context, 32)) * 9) / 16;
            holder.content.setLayoutParams(params);
        }

        holder.layoutTools.setVisibility(View.VISIBLE);
        holder.layoutCameraControl.setVisibility(View.VISIBLE);
        holder.layoutCameraSet.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        // May be null when no params exist for the device; configOthers, updateBattery and
        // onCloseCamera receive it as is.
        DeviceParams deviceParams = HomeUtil.getDeviceParams(cameraInfo, paramsList);

        // May be null; every 4G branch below tests it before reading the SIM status.
        Get4GStatusBean.StatusListDTO statusListDTO = HomeUtil.getStatusList(cameraInfo, statusListDTOS);
        holder.tvDeviceName.setText(cameraInfo.getDeviceName());
        holder.tvDeviceNameArenti.setText(cameraInfo.getDeviceName());
        holder.tvDeviceNameOffline.setText(cameraInfo.getDeviceName());

        if (CustomUiManager.isArenti()) {
            holder.ivPrivacy.setVisibility(View.VISIBLE);
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.VISIBLE);
            holder.tvDeviceNameArenti.setVisibility(View.VISIBLE);
            holder.tvDeviceStatusArenti.setVisibility(View.VISIBLE);
            holder.layoutTools.setVisibility(View.GONE);
        } else {
            holder.ivPrivacy.setVisibility(View.GONE);
            holder.ivSettingsArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
            holder.tvDeviceNameArenti.setVisibility(View.GONE);
            holder.tvDeviceStatusArenti.setVisibility(View.GONE);
            holder.layoutTools.setVisibility(View.VISIBLE);
        }

        // Scans every non-core bean without stopping, so when several match this device the last
        // one wins. A bean counts only if its priority act exists and is marked for display, and
        // device ids are compared as strings.
        boolean showNonCore = false;
        NonCoreInfo.NonCoreBean nonCoreBean = null;
        if (nonCoreInfoList.size() > 0) {
            for (NonCoreInfo.NonCoreBean tempNonCoreBean : nonCoreInfoList) {
                NonCoreInfo.NonCoreBean.ActBean actBean = SdkUtils.getPriorityActBean(tempNonCoreBean);
                if (null != actBean && actBean.isDisplay() && cameraInfo.getDeviceID().equals(String.valueOf(tempNonCoreBean.getDeviceID()))) {
                    showNonCore = true;
                    nonCoreBean = tempNonCoreBean;
                }
            }
        }

        // The free-get card also needs user info, because its hide record is keyed by user id
        // followed by device id, e.g. user 77 and device 123 give the key 77123.
        if (null != holder.layoutFreeGet
                && FenrofenUser.getInstance().getUserInfo() != null) { // 非核心推广卡片
            String userIdSourceID = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID();
            long state = PreferenceUtils.getInstance().getNonCoreInfoHide(userIdSourceID);
            // Closing the card stores the current time; while TimeUtil.isToday reports that time
            // as today the card stays hidden, and on a later day it can show again.
            boolean shouldShow = !TimeUtil.isToday(state);
            Logger.i("tag", "NonCore--showNonCore: " + showNonCore);
            Logger.i("tag", "NonCore--time: " + state + "; needShow: " + shouldShow);
            if (showNonCore && shouldShow) {
                holder.layoutFreeGet.setVisibility(View.VISIBLE);
                final NonCoreInfo.NonCoreBean finalNonCoreBean = nonCoreBean;
                if (null != holder.btnFreeGet) {
                    holder.btnFreeGet.setOnClickListener(v -> {
                        Intent intent = new Intent(context, FreeGetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("NonCoreBean", finalNonCoreBean);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    });
                }
                // Takes the title of the first act code activity, so the matched bean needs at
                // least one entry in that list.
                holder.tvFreeTitle.setText(nonCoreBean.getActCodeActivityList().get(0).getTitle());
                holder.ivFreeDelete.setOnClickListener(v -> {
                    holder.layoutFreeGet.setVisibility(View.GONE);
                    String userIdSourceID1 = FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getDeviceID();
                    PreferenceUtils.getInstance().setNonCoreInfoHide(userIdSourceID1, System.currentTimeMillis());
                });
            } else {
                holder.layoutFreeGet.setVisibility(View.GONE);
            }
        }

        configPrivacyStatus(holder, cameraInfo);
        // Long press hands the device to the host for deletion and consumes the event.
        holder.itemView.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo);
            }
            return true;
        });
        // Row, preview and traffic area all use play mode 0 through dealStatus, which refuses IoT
        // devices still connecting.
        holder.itemView.setOnClickListener(v -> dealStatus(cameraInfo, 0));
        holder.ivPreview.setOnClickListener(v -> dealStatus(cameraInfo, 0));
        holder.layoutCameraTrafficManager.setOnClickListener(v -> dealStatus(cameraInfo, 0));
        // Type 16 plays with mode 1 directly. Otherwise mode 2 when cloud video is playable, else
        // mode 1 through dealStatus.
        holder.ivPlayCloud.setOnClickListener(v -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 1);
                } else {
                    if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
                        // 可以播放云视频时，优先播放云视频
                        homeListener.startSingleVideo(cameraInfo, 2);
                    } else {
                        dealStatus(cameraInfo, 1);
                    }
                }
            }
        });
        // The isArenti play button follows exactly the same three-way rule.
        holder.ivPlayCloudArenti.setOnClickListener(v -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 1);
                } else {
                    if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
                        // 可以播放云视频时，优先播放云视频
                        homeListener.startSingleVideo(cameraInfo, 2);
                    } else {
                        dealStatus(cameraInfo, 1);
                    }
                }
            }
        });

        // The two tool buttons flip into each other and slide toolRightLayout in or out;
        // visibility is set before the animation starts so the slide-in is visible.
        holder.toolLeft.setOnClickListener(v -> {
            holder.toolRightLayout.setVisibility(View.VISIBLE);
            HomeUtil.startFlipAnimation(holder.toolLeft, holder.toolRight, context);
            HomeUtil.startTranslateAnimation(holder.toolRightLayout, true);
        });
        holder.toolRight.setOnClickListener(v -> {
            holder.toolRightLayout.setVisibility(View.GONE);
            HomeUtil.startFlipAnimation(holder.toolRight, holder.toolLeft, context);
            HomeUtil.startTranslateAnimation(holder.toolRightLayout, false);
        });

        // For type 16 this opens playback mode 2 instead of settings; other devices get the
        // cloud-experience flag computed from cloudInfoList just before onSettings.
        holder.ivHomeSetAll.setOnClickListener(v -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 2);
                } else {
                    cameraInfo.setCloudExperience(HomeUtil.isSupportCloudExperience(cameraInfo, cloudInfoList));
                    homeListener.onSettings(cameraInfo);
                }
            }
        });
        holder.ivSettingsArenti.setOnClickListener(v -> {
            if (homeListener != null) {
                if (cameraInfo.getDevTypeID() == 16) {
                    homeListener.startSingleVideo(cameraInfo, 2);
                } else {
                    cameraInfo.setCloudExperience(HomeUtil.isSupportCloudExperience(cameraInfo, cloudInfoList));
                    homeListener.onSettings(cameraInfo);
                }
            }
        });

        // Both the close button and the sleep overlay call onCloseCamera with the params found at
        // bind time, which can be null.
        holder.ivCloseCamera.setOnClickListener(v -> {
            if (homeListener != null) {
                homeListener.onCloseCamera(cameraInfo, deviceParams);
            }
        });
        holder.layoutCameraSleep.setOnClickListener(v -> {
            if (homeListener != null) {
                homeListener.onCloseCamera(cameraInfo, deviceParams);
            }
        });
        // closePush 0 means push is on; any other value shows the off icon and the extra off
        // badge.
        if (cameraInfo.getClosePush() == 0) {
            holder.ivSwitchPush.setImageResource(R.drawable.icon_tool_notice_on);
            holder.ivNoticeOff.setVisibility(View.GONE);
        } else {
            holder.ivSwitchPush.setImageResource(R.drawable.icon_tool_notice_off);
            holder.ivNoticeOff.setVisibility(View.VISIBLE);

        }

        holder.ivSwitchPush.setOnClickListener(v -> {
            if (homeListener != null) {
                homeListener.onSwitchPush(cameraInfo);
            }
        });
        // Sharing is offered only when isShare() is false and the current family reports
        // isOwner(); the listener is attached only in that case.
        if (cameraInfo.isShare() || !Preference.getPreference().getCurrentFamily().isOwner()) {
            holder.ivShare.setVisibility(View.GONE);
        } else {
            holder.ivShare.setVisibility(View.VISIBLE);
            holder.ivShare.setOnClickListener(v -> {
                if (homeListener != null) {
                    homeListener.onShare(cameraInfo);
                }
            });
        }
        // The red dot follows isHasAlertMsg on each bind; the message entry itself is always
        // tappable.
        if (cameraInfo.isHasAlertMsg()) {
            holder.redAlarmMessage.setVisibility(View.VISIBLE);
        } else {
            holder.redAlarmMessage.setVisibility(View.GONE);
        }
        holder.layoutAlarmMessage.setOnClickListener(v -> {
            if (homeListener != null) {
                homeListener.onAlarmMessage(cameraInfo);
            }
        });
        holder.ivSettings.setOnClickListener(v -> {
            if (homeListener != null) {
                homeListener.onSettings(cameraInfo);
            }
        });

        // For IoT cameras the live code is written back to cameraInfo before the UI is chosen, so
        // dealStatus later reads the same value; a missing entry counts as 0, connecting.
        if (cameraInfo.getIotType() == 3) { // IOT
            int status = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer sta = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (null != sta) {
                    status = sta;
                }
            }
            cameraInfo.setStatus(status);
            if (status == 0) { // 连接中
                if (!CustomUiManager.isArenti()) {
                    holder.layoutConnecting.setVisibility(View.VISIBLE);
                    holder.ivStatusOnline.setImageResource(R.drawable.icon_device_connecting);
                    // Spins ivStatusOnline a full turn counter-clockwise about its centre every
                    // 1000 ms, forever, until a later bind with code 1 or the sleep branch calls
                    // clearAnimation.
                    RotateAnimation rotate = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, .5f,  Animation.RELATIVE_TO_SELF,  .5f);
                    LinearInterpolator linearInterpolator = new LinearInterpolator(); //设置变化动画
                    rotate.setInterpolator(linearInterpolator);
                    rotate.setDuration(1000); // 设置动画持续周期
                    rotate.setRepeatMode(Animation.RESTART); // 设置重复模式
                    rotate.setRepeatCount(Animation.INFINITE); // 循环次数，永远
                    rotate.setFillEnabled(false);
                    holder.ivStatusOnline.startAnimation(rotate);
                } else {
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.device_connecting));
                }
            } else {
                // Any code other than 0 hides the connecting layout; 1 is online, 2 offline, and
                // every other code is drawn as deep sleep.
                holder.layoutConnecting.setVisibility(View.GONE);
                if (status == 1) { // 连接
                    holder.ivStatusOnline.setVisibility(View.VISIBLE);
                    holder.ivStatusOnline.clearAnimation();
                    holder.ivStatusOnline.setImageResource(R.drawable.icon_device_online);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_online));
                    if (isShowBattery()) {
                        holder.layoutCameraStatus.setVisibility(View.VISIBLE);
                    }
                } else if (status == 2) { // 断开
                    // Offline replaces the controls with the offline overlay and wires its help
                    // link to SeeHelpActivity with the device identity.
                    holder.layoutCategory.setVisibility(View.GONE);
                    holder.layoutCameraSleep.setVisibility(View.GONE);
                    holder.layoutCameraOffline.setVisibility(View.VISIBLE);

                    holder.layoutCameraControl.setVisibility(View.GONE);
                    holder.layoutCameraStatus.setVisibility(View.GONE);
                    holder.layoutCameraTools.setVisibility(View.GONE);
                    holder.layoutChime.setVisibility(View.GONE);
                    // 离线帮助
                    holder.tvHelp.setOnClickListener(v -> {
                        Intent intent = new Intent(context, SeeHelpActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("device_sn", cameraInfo.getSnNum());
                        bundle.putString("device_tp", cameraInfo.getTp());
                        bundle.putString("deviceId", cameraInfo.getDeviceID());
                        bundle.putString("device_name", cameraInfo.getDeviceName());
                        bundle.putInt("device_type_id", cameraInfo.getDevTypeID());
                        bundle.putString("buildDefault", "N");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    });
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_offline));
                } else { // 深度休眠
                    // The sleep branch also stops any spin left on a reused holder by a connecting
                    // row.
                    holder.ivStatusOnline.setVisibility(View.VISIBLE);
                    holder.ivStatusOnline.clearAnimation();
                    holder.ivStatusOnline.setImageResource(R.drawable.icon_device_dormancy);
                    holder.tvDeviceStatusArenti.setText(context.getString(R.string.com_device_dormancy));
                }
            }
        } else {
            holder.layoutConnecting.setVisibility(View.GONE);
        }

        // The MMKV value under the alarm prefix, user id and serial is a time in milliseconds; the
        // badge stays while it is later than now and the device allows control. With no user info
        // it stays 0 and the badge is hidden.
        long alarmFrequentlyTime = 0L;
        if (null != FenrofenUser.getInstance().getUserInfo()) {
            alarmFrequentlyTime = MMKVUtil.getLongData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
        }

        if (alarmFrequentlyTime > System.currentTimeMillis() && cameraInfo.isAllowControl()) {
            holder.ivAlarmFrequentWarning.setVisibility(View.VISIBLE);
            holder.ivAlarmFrequentWarning.setOnClickListener(v -> {
                String dialogMsg = String.format(context.getString(R.string.com_alarm_frequently_dialog_msg), cameraInfo.getDeviceName());
                // Both dialog buttons delete the stored time and hide the badge; the confirm
                // button first opens AlarmFrequentlyActivity for this device.
                DialogUtils.showAlarmFrequent(context, dialogMsg, (dialog, which) -> {
                    Intent intent = new Intent(context, AlarmFrequentlyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
                    MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
                    dialog.dismiss();
                }, (dialog, which) -> {
                    holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
                    MMKVUtil.deleteData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + cameraInfo.getSnNum());
                    dialog.dismiss();
                });
            });
        } else {
            holder.ivAlarmFrequentWarning.setVisibility(View.GONE);
        }

        // configOthers sets the cloud badge, wifi and battery icons from cloudStatus and the
        // possibly null deviceParams.
        configOthers(holder, cameraInfo, deviceParams);
        if (null != holder.ivCameraPic) {
            FenrofenGlideImgHelper.setDeviceIcon(holder.ivCameraPic, cameraInfo.getDeviceIcon());
        }

        // 4G设备显示4G流量管理入口
        if (cameraInfo.isMaster() && DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && statusListDTO != null && statusListDTO.getSimCardStatus().equals("1") && cameraInfo.getFme() == 0) {
            // The 4G icon needs a master 4G camera whose SIM status string is "1" and fme 0; the
            // date line additionally needs the plan to be in its advent period with an end time
            // present.
            holder.iv_4g_traffic_manager.setVisibility(View.VISIBLE);
            if (statusListDTO.isServerEndTimeAdventPeriod() && !AppUtil.isNull(statusListDTO.getServerEndTime())) {
                if (CustomUiManager.isArenti()) {
                    holder.ll_data_plan_date.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutCameraTrafficManager.setVisibility(View.VISIBLE);
                }
                // The end time is a numeric string; Long.parseLong throws NumberFormatException
                // for anything else. diffTime is the remaining span returned by
                // AppUtil.getDiffTime.
                String serverEndDate = TimeUtil.toYR(Long.valueOf(Long.parseLong(statusListDTO.getServerEndTime())), "MM/dd");
                int diffTime = AppUtil.getDiffTime(Long.parseLong(statusListDTO.getServerEndTime())); // 剩余有效期
                String dateStr = String.format(context.getString(R.string.com_4g_data_plan_date), serverEndDate);
                // Trial plans (type 1) show an expired text at 0 or less and otherwise a countdown
                // filled with diffTime, e.g. 3. Paid plans keep the MM/dd end date unless expired.
                if (statusListDTO.getTrialType() == 1) { // 试用类型
                    if (diffTime <= 0) {
                        dateStr = context.getString(R.string.com_trial_plan_already);
                    } else {
                        dateStr = String.format(context.getString(R.string.com_trial_plan_date), diffTime);
                    }
                } else {
                    if (diffTime <= 0) {
                        dateStr = context.getString(R.string.device_traffic_already);
                    }
                }
                // Both date views get the same text; which container is visible was decided by
                // isArenti above.
                holder.tvDataPlanDate.setText(dateStr);
                holder.tvDataPlanDate2.setText(dateStr);
            } else {
                holder.layoutCameraTrafficManager.setVisibility(View.GONE);
                holder.ll_data_plan_date.setVisibility(View.GONE);
            }
        } else {
            holder.iv_4g_traffic_manager.setVisibility(View.GONE);
            holder.layoutCameraTrafficManager.setVisibility(View.GONE);
            holder.ll_data_plan_date.setVisibility(View.GONE);
        }

        // 点击跳转4G流量页面
        holder.iv_4g_traffic_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTrafficManager(cameraInfo);
            }
        });
        holder.tvDataPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTrafficManager(cameraInfo);
            }
        });
        holder.ll_data_plan_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTrafficManager(cameraInfo);
            }
        });

        // Meari看云更多拆分为5个菜单
        int UI_TYPE = CustomUiManager.getUIType();
        // UI type 998 splits the more button into separate icons. Those views exist on the holder
        // only when CustomUiManager.isFenrofen() held at creation, so each is null-checked and an
        // absent view skips its part.
        if (UI_TYPE == 998) {
            if (null != holder.ivHomeSetMore) {
                // Tapping more toggles the panel, tapping the panel itself closes it, and each
                // bind starts it closed.
                holder.ivHomeSetMore.setOnClickListener(v -> {
                    if (null != holder.layoutCameraSetMore) {
                        if (holder.layoutCameraSetMore.getVisibility() == View.GONE) {
                            holder.layoutCameraSetMore.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutCameraSetMore.setVisibility(View.GONE);
                        }
                    }
                });
            }
            if (null != holder.layoutCameraSetMore) {
                holder.layoutCameraSetMore.setVisibility(View.GONE);
                holder.layoutCameraSetMore.setOnClickListener(v -> holder.layoutCameraSetMore.setVisibility(View.GONE));
            }

            // 云服务
            if (null != holder.ivMoreCloud) {
                // The cloud icon needs cloud storage enabled (value 1), a device that can buy the
                // service, evt3 at 0 or below, a logged-in user and an account other than the
                // fixed test account. cloudStatus 3 picks the alternate image.
                boolean isCloudSupport = CustomUiManager.getCloudStorageEnable(context) == 1;
                if (isCloudSupport && FenrofenDeviceUtil.canBuyCloudService(cameraInfo) && cameraInfo.getEvt3() <= 0) {
                    if (null != FenrofenUser.getInstance().getUserInfo()) {
                        // 不是测试账号
                        if (!FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@company.example")) {
                            if (cameraInfo.getCloudStatus() == 3) {
                                holder.ivMoreCloud.setImageResource(R.drawable.ic_home_set_more_cloud2);
                            } else {
                                holder.ivMoreCloud.setImageResource(R.drawable.ic_home_set_more_cloud);
                            }
                            holder.ivMoreCloud.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivMoreCloud.setVisibility(View.GONE);
                        }
                    } else {
                        holder.ivMoreCloud.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivMoreCloud.setVisibility(View.GONE);
                }
                holder.ivMoreCloud.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // evt 1 with cloudStatus 3 opens the service list; evt 1 otherwise marks
                    // CLOUD_INTO with the device id and opens the plan page with package type 0;
                    // any other evt opens CloudStatus2Activity.
                    if(cameraInfo.getEvt() == 1){
                        if (cameraInfo.getCloudStatus() == 3) {
                            intent.setClass(context, CloudServiceListActivity.class);
                            context.startActivity(intent);
                        } else {
                            // 跳转云套餐添加标记
                            MMKVUtil.setData(MMKVUtil.CLOUD_INTO, cameraInfo.getDeviceID());
                            intent.setClass(context, CloudServicePlanActivity.class);
                            bundle.putSerializable("cameraInfo", cameraInfo);
                            bundle.putInt("servicePackageType", 0);
                            bundle.putBoolean("formSetting", true);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    } else {
                        intent.setClass(context, CloudStatus2Activity.class);
                        bundle.putSerializable("cameraInfo", cameraInfo);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
            // AI
            if (null != holder.ivMoreAi) {
                // The AI icon needs ai == 1, a master device and a non-test logged-in user;
                // devices in canOpenAiList get the alternate image.
                if (cameraInfo.getAi() == 1 && cameraInfo.isMaster()) {
                    if (null != FenrofenUser.getInstance().getUserInfo()) {
                        // 不是测试账号
                        if (!FenrofenUser.getInstance().getUserInfo().getUserAccount().equals("test_account@company.example")) {
                            if (canOpenAi(cameraInfo)) {
                                holder.ivMoreAi.setImageResource(R.drawable.ic_home_set_more_ai2);
                            } else {
                                holder.ivMoreAi.setImageResource(R.drawable.ic_home_set_more_ai);
                            }
                            holder.ivMoreAi.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivMoreAi.setVisibility(View.GONE);
                        }
                    } else {
                        holder.ivMoreAi.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivMoreAi.setVisibility(View.GONE);
                }
                // Package type 1 opens the AI plan; 0 is used for cloud and 2 for the data plan in
                // toTrafficManager.
                holder.ivMoreAi.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(context, CloudServicePlanActivity.class);
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    bundle.putInt("servicePackageType", 1);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });
            }

            // 4G流量管理
            if (null != holder.ivMoreTraffic) {
                // Same 4G and SIM test as the main traffic icon, without the fme condition.
                if (cameraInfo.isMaster() && DeviceType.is4GCamera(cameraInfo.getDevTypeID()) && statusListDTO != null && statusListDTO.getSimCardStatus().equals("1")) {
                    holder.ivMoreTraffic.setVisibility(View.VISIBLE);
                } else {
                    holder.ivMoreTraffic.setVisibility(View.GONE);
                }
                holder.ivMoreTraffic.setOnClickListener(v -> toTrafficManager(cameraInfo));
            }

            // 云视频
            if (null != holder.ivMorePlayback) {
                // Visibility and click follow the same rules as ivPlayCloud in onBindViewHolder
                // and bindCamera.
                if (cameraInfo.getDevTypeID() == 16) {
                    holder.ivMorePlayback.setVisibility(View.GONE);
                } else {
                    if (FenrofenDeviceUtil.canShowCloudVideo(cameraInfo) || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
                        holder.ivMorePlayback.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivMorePlayback.setVisibility(View.GONE);
                    }
                }
                holder.ivMorePlayback.setOnClickListener(v -> {
                    if (homeListener != null) {
                        if (cameraInfo.getDevTypeID() == 16) {
                            homeListener.startSingleVideo(cameraInfo, 1);
                        } else {
                            if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
                                // 可以播放云视频时，优先播放云视频
                                homeListener.startSingleVideo(cameraInfo, 2);
                            } else {
                                dealStatus(cameraInfo, 1);
                            }
                        }
                    }
                });
            }
            // 设备设置
            if (null != holder.ivMoreSet) {
                // Opens CameraSettingActivity directly, not through homeListener.onSettings, so no
                // cloud-experience flag is computed.
                holder.ivMoreSet.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    Intent intent = new Intent(context, CameraSettingActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });
            }
        }

        // 填写问卷调查的推广卡片
        if (NonCoreDataUtils.showQuestionnaireTab(cameraInfo)) {
            // The questionnaire's meal type, package type and server time are wrapped in a
            // ServicePackageBean that CommonUtils.formatTrialString uses to build the reward
            // title.
            NonCoreInfo.NonCoreBean.Questionnaire questionnaire = NonCoreDataUtils.getQuestionnaire(cameraInfo);
            holder.layoutQuestionnaire.setVisibility(View.VISIBLE);
            ServicePackageBean servicePackageBean = new ServicePackageBean();
            servicePackageBean.setMealType(questionnaire.mealType);
            servicePackageBean.setPackageType(questionnaire.packageContentType);
            servicePackageBean.setServerTime(questionnaire.serverTime);
            String text = CommonUtils.formatTrialString(context, context.getString(R.string.fill_out_survey_receive_free), servicePackageBean);
            holder.tvQuestionnaireTitle.setText(text);
            // Closing hides the card and lets NonCoreDataUtils record the hide for this device.
            holder.ivQuestionnaireDelete.setOnClickListener(v -> {
                holder.layoutQuestionnaire.setVisibility(View.GONE);
                NonCoreDataUtils.hideQuestionnaireTab(cameraInfo);
            });
            // The page gets the device id, promotion id, questionnaire link and fromSource 3.
            holder.tvFillInNow.setOnClickListener(v -> {
                Intent intent = new Intent(context, DiscountsPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", cameraInfo.getDeviceID());
                bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(cameraInfo));
                bundle.putString("strData", questionnaire.link);
                bundle.putInt("fromSource", 3);
                // Theme 1 is used for devices with the baby new UI, theme 2 for all others.
                if (FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo)) {
                    bundle.putInt("theme", 1);
                } else {
                    bundle.putInt("theme", 2);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }

        // The cloud entry card is limited to devices that can buy cloud service and whose
        // cloudStatus is not 3.
        if (null != holder.layoutCloudEntryHome
                && FenrofenDeviceUtil.canBuyCloudService(cameraInfo)
                && cameraInfo.getCloudStatus() != 3) {
            final String keyCloudEntry;
            // With SOURCEAPP 84 the key is per device, so closing affects one device; otherwise
            // all devices share one key and one close hides the card on every row.
            if (CommonFunction.SOURCEAPP == 84) {
                // 只更新当前设备
                keyCloudEntry = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_HOME;
            } else {
                keyCloudEntry = CommonUtils.getUserIdTag(Constant.ALL_DEVICES) + Constant.CLOUD_ENTRY_HOME;
            }
            // The card shows only while not closed, with a stored remaining count above 0, and
            // once MMKVUtil.isOverTime reports the interval since the last close as passed.
            boolean isCloudEntryColsed = SdkCacheUtil.getInstance().getBoolean(keyCloudEntry);
            long cloudEntryNum = MMKVUtil.getLongData(keyCloudEntry, Constant.CLOUD_ENTRY_NUM_C);
            boolean cloudEntryOverTime = MMKVUtil.isOverTime(keyCloudEntry);
            // 未关闭，且剩余次数大于0，且间隔时间已达到时
            if (!isCloudEntryColsed && cloudEntryNum > 0 && cloudEntryOverTime) {
                holder.layoutCloudEntryHome.setVisibility(View.VISIBLE);
                holder.tvCloudEntryDes.setText(context.getString(R.string.com_cloud_video_safe_viewing_offline));
                // Closing decrements the count (e.g. 3 to 2), stamps the time and sets the closed
                // flag, then rebinds every row because the key may be shared.
                holder.ivCloudEntryDelete.setOnClickListener(v -> {
                    holder.layoutCloudEntryHome.setVisibility(View.GONE);
                    MMKVUtil.setData(keyCloudEntry, cloudEntryNum - 1);
                    MMKVUtil.setCurrentTime(keyCloudEntry);
                    SdkCacheUtil.getInstance().setBoolean(keyCloudEntry, true);
                    notifyDataSetChanged();
                });
                // evt 1 goes to the plan page, other values to CloudStatus2Activity; both get
                // package type 0 and formSetting true.
                holder.layoutCloudEntryHome.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    if (cameraInfo.getEvt() == 1) {
                        intent.setClass(context, CloudServicePlanActivity.class);
                    } else {
                        intent.setClass(context, CloudStatus2Activity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });
            }

        }
    }

    /**
     * Opens the data plan for one device with package type 2 and formSetting true.
     */
    private void toTrafficManager(CameraInfo cameraInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("servicePackageType", 2);
        bundle.putBoolean("formSetting", true);
        Intent intent = new Intent();
        // SdkCacheUtil.jumpToDataManager chooses, by device id, between the data manager page and
        // the plan page.
        if (SdkCacheUtil.getInstance().jumpToDataManager(cameraInfo.getDeviceID())) {
            intent.setClass(context, TrafficManagerActivity.class);
        } else {
            intent.setClass(context, CloudServicePlanActivity.class);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Only IoT devices whose stored status is 0 are refused, with a connecting toast; offline or
     * sleeping IoT devices and all non-IoT devices go to startSingleVideo. It reads the status
     * written during bind, not the live map.
     */
    private void dealStatus(CameraInfo cameraInfo, int playMode) {
        if (cameraInfo.getIotType() == 3) {
            if (cameraInfo.getStatus() != 0) {
                if (null != homeListener) {
                    homeListener.startSingleVideo(cameraInfo, playMode);
                }
            } else {
                CommonUtils.showToast(R.string.device_connecting);
            }
        } else {
            if (null != homeListener) {
                homeListener.startSingleVideo(cameraInfo, playMode);
            }
        }
    }

    /**
     * True while a params request from updateCapability is pending; the channel-row click guards
     * refuse new requests until a callback resets it.
     */
    private boolean isUpdateCapability = false;

    /**
     * Refreshes an NVR's parameters before playing one of its channels. Both callbacks clear the
     * flag, put the row's channel id back from itemOperate and call startSingleVideo with
     * itemOperate.playModel; failure also shows a toast and plays without new data.
     */
    private void updateCapability(final CameraInfo cameraInfo, final ItemOperate itemOperate) {
        isUpdateCapability = true;
        // The request goes out on a copy with channel id 0, so the listed row keeps its channel id.
        CameraInfo requestInfo = cameraInfo;
        try {
            requestInfo = (CameraInfo) cameraInfo.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // If clone threw, requestInfo is still the row itself, so this zeroes the row's own
        // channel id until a callback restores it.
        requestInfo.setNvrChannelId(0);
        ARouterUtil.getNvrService().requestNvrParams(requestInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                isUpdateCapability = false;

                // 重置 NvrChannelId，并同步对应通道的 bps2
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                // dealChannelList builds one CameraInfo per channel from the params; only the
                // entry with this row's channel id and a non-empty bps2 updates the row's bps2.
                List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, deviceParams, cameraInfo);
                if (list != null && list.size() > 0) {
                    for (CameraInfo info : list) {
                        if (itemOperate.channelId == info.getNvrChannelId() && !TextUtils.isEmpty(info.getBps2())) {
                            Logger.i("HomeAdapter", "bps2--数据--" + cameraInfo.getBps2());
                            Logger.i("HomeAdapter", "bps2--更新--" + info.getBps2());
                            cameraInfo.setBps2(info.getBps2());
                        }
                    }
                }
                if (null != homeListener) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                // Failure still plays, with whatever bps2 the row already had.
                isUpdateCapability = false;
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                CommonUtils.showToast(R.string.com_device_msg_fail);
                if (null != homeListener) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }
        });
    }

    /**
     * Fetches NVR params for the given device and passes them to selectChannel; on failure it only
     * shows a toast.
     */
    private void requestNvrParams(final CameraInfo cameraInfo, final ItemOperate itemOperate) {
        ARouterUtil.getNvrService().requestNvrParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                selectChannel(cameraInfo, deviceParams, itemOperate);
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                CommonUtils.showToast(R.string.com_device_msg_fail);
            }
        });
    }

    /**
     * Chooses the channel to act on: the one whose id as text equals itemOperate.channel with
     * status above 0, else the first with status above 0. Example: channel "2" with channels 1
     * (status 1), 2 (status 0), 3 (status 1) picks channel 1 and relabels itemOperate.name to
     * name-CH1. When neither exists the chosen device is null.
     */
    private void selectChannel(CameraInfo cameraInfo, DeviceParams deviceParams, ItemOperate itemOperate) {
        List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, deviceParams, cameraInfo);
        expandMap.put(itemOperate.position, list);
        CameraInfo matchedInfo = null;
        // The parameter is reused as the fallback slot, so the caller's object is not read past
        // this point.
        cameraInfo = null;

        // Stops at the first exact match; the fallback keeps the earliest available channel seen
        // before it.
        for (CameraInfo cameraInfoTmp : list) {
            if (itemOperate.channel.equals("" + cameraInfoTmp.getNvrChannelId()) && cameraInfoTmp.getNvrChannelStatus() > 0) {
                matchedInfo = cameraInfoTmp;
                break;
            } else if (cameraInfo == null) {
                if (cameraInfoTmp.getNvrChannelStatus() > 0) {
                    cameraInfo = cameraInfoTmp;
                }
            }
        }
        // The label is rewritten only when the fallback replaced the requested channel.
        if (matchedInfo == null && cameraInfo != null) {
            // 指定通道不可用时，使用第一个可用通道
            if (itemOperate.name != null) {
                itemOperate.name.setText(cameraInfo.getDeviceName() + "-" + "CH" + cameraInfo.getNvrChannelId());
            }
        } else {
            cameraInfo = matchedInfo;
        }
        // id 1 opens the single video route with type 0 and no delayed init, id 2 passes the
        // choice to onSetAll, id 3 inserts all channels after itemOperate.position.
        if (itemOperate.id == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            bundle.putInt("type", 0);
            // 不需要延时初始化
            bundle.putBoolean("IS_DELAY_INIT", false);
            ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
        } else if (itemOperate.id == 2) {
            if (null != homeListener) {
                homeListener.onSetAll(cameraInfo, deviceParams);
            }
        } else if (itemOperate.id == 3) {
            itemList.addAll(itemOperate.position + 1, list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Flags on the row decide the type, checked in the order ad, alarm, chime, adapterType 4; a
     * row flagged both ad and alarm is drawn as the ad card.
     */
    @Override
    public int getItemViewType(int position) {
        if (itemList.get(position).isAdType()) {
            return TYPE_CLOUD_AD;
        } else if (itemList.get(position).isAlarmType()) {
            return TYPE_ALARM_FREQUENTLY;
        } else if (itemList.get(position).isChime()) {
            return TYPE_CHIME;
        } else if (itemList.get(position).getAdapterType() == TYPE_DISCOUNTS) { // 配置卡片
            return TYPE_DISCOUNTS;
        } else {
            return TYPE_CAMERA;
        }
    }

    /**
     * Holder for item_home_pair_device; it binds no views and onBindViewHolder has no branch for
     * it.
     */
    static class PairViewHolder extends RecyclerView.ViewHolder {

        public PairViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Needs only the root view, which opens SelectDeviceActivity when tapped.
     */
    static class AlarmHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows ViewHolder.itemView with the same view passed to super.
         */
        private final View itemView;

        public AlarmHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * The ad card needs its root for the open tap and ivAdDelete for the host removal request.
     */
    static class AdHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ImageView ivAdDelete;

        public AdHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.ivAdDelete = (ImageView) itemView.findViewById(R.id.iv_ad_delete);
        }
    }

    /**
     * One holder for every device row type. All sections of item_home_device are found once so
     * binders only toggle visibility; ids a build's layout may lack are looked up by name and left
     * null.
     */
    static class HomeHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ViewGroup content;
        private final View layoutCloudEntryHome; // 当前设备对应的云服务入口
        private final TextView tvCloudEntryDes;
        private final ImageView ivCloudEntryDelete;
        private final View layoutQuestionnaire; // 填写问卷调查
        private final ImageView ivQuestionnaireDelete;
        private final TextView tvQuestionnaireTitle;
        private final TextView tvFillInNow;
        private final View layoutFreeGet;// 非核心
        private final TextView tvFreeTitle;
        private final ImageView ivFreeDelete;
        private final TextView btnFreeGet;
        private final TextView tvDeviceNameArenti;
        private final TextView tvDeviceNameOffline;
        private final TextView tvDeviceStatusArenti;
        private final ImageView ivPlayCloudArenti;
        private final ImageView ivSettingsArenti;
        private final View layoutTools;
        private final View layoutCategory;
        private final TextView tvCategory;
        private final ImageView ivCategory;
        private final ImageView ivScreenShot;
        private final ImageView ivScreenShotSmall;
        private final ImageView ivPrivacy;
        private final ImageView ivPreview;
        private final ImageView ivCloudStatus;
        private final View ivPlayCloud;
        private final View iv_4g_traffic_manager;
        private final TextView bgFog;
        private final ImageView toolLeft;
        private final ImageView toolRight;
        private final View toolRightLayout;
        private final View layoutCameraSleep;
        private final TextView tvHelp; // 离线帮助
        private final View layoutCameraOffline; // 离线
        private final View layoutCameraTrafficManager;
        private final View ll_data_plan_date;
        private final View layoutCameraControl;
        private final View layoutCameraStatus;
        private final View layoutCameraTools;
        private final View layoutCameraSet;
        private final TextView tvDeviceName;
        private final View ivHomeSetAll;
        private final ImageView ivCloseCamera;
        private final ImageView ivSwitchPush;
        private final ImageView ivShare;
        private final View layoutAlarmMessage;
        private final ImageView redAlarmMessage;
        private final ImageView ivSettings;
        private final ImageView ivAlarmFrequentWarning;
        private final ImageView ivVideoEncryption;
        private final View layoutChime;
        private final ImageView ivChimeIcon;
        private final TextView tvChimeName;
        private final ImageView ivChimeSetting;
        private final View layoutNvrNeutral;
        private final ImageView ivNvrNeutralIcon;
        private final TextView tvNvrNeutralName;
        private final TextView tvDeviceNum;
        private final TextView tvNvrNeutralOnline;
        private final ImageView ivNvrNeutralSetting;
        private final TextView bgFogNvr;
        private final TextView bgFogSmall;
        private final View layoutNvrMain;
        private final View layoutNvrExpand;
        private final TextView tvLabel;
        private final TextView tvNvrName;
        private final TextView tvNvrStatus;
        private final ImageView ivNvrSettings;
        private final TextView tvNvrChannelNum;
        private final TextView tvNvrAddDevice;
        private final TextView layoutNvrExpandCard1;
        private final TextView layoutNvrExpandCard2;
        private final View layoutJingle;
        private final TextView jingleNameTv;
        private final ImageView jingleIconIv;
        private final View jingleSettingV;
        private final TextView jingleOnlineTv;
        private final ImageView jingleBatteryIv;
        private final View layoutJingleBase;
        private final TextView jingleBaseNameTv;
        private final ImageView jingleBaseIconIv;
        private final View jingleBaseSettingV;
        private final TextView jingleBaseOnlineTv;
        private final TextView tvJingleBaseDeviceNum;
        private final View layoutPicDoorBell;
        private final TextView picDoorBellNameTv;
        private final ImageView picDoorBellIconIv;
        private final View picDoorBellSettingV;
        private final TextView picDoorBellOnlineTv;
        private final ImageView picDoorBellBatteryIv;
        private final View layoutReceptacle;
        private final TextView receptacleNameTv;
        private final ImageView receptacleIconIv;
        private final ImageView receptacleSwitchIv;
        private final ImageView ivWifi;
        private final ImageView ivNoticeOff;
        private final ImageView ivStatusShared;
        private final View layoutConnecting;
        private final ImageView ivStatusOnline;
        private final ImageView ivStatusBattery;
        private final TextView tvDataPlan;
        private final TextView tvDataPlanDate;
        private final TextView tvDataPlanDate2;//特定UI
        private final ImageView ivCameraPic; // 特定UI

        private final ImageView ivHomeSetMore; // 拆分Meari看云更多
        private final View layoutCameraSetMore; // 拆分Meari看云更多
        private final ImageView ivMoreCloud; // 拆分Meari看云更多：云服务
        private final ImageView ivMoreAi; // 拆分Meari看云更多：AI
        private final ImageView ivMoreTraffic; // 拆分Meari看云更多：4G流量管理
        private final ImageView ivMorePlayback; // 拆分Meari看云更多：云视频
        private final ImageView ivMoreSet; // 拆分Meari看云更多：设备设置

        /**
         * Runs once per created holder; most lookups use R ids, while build-dependent views are
         * resolved by resource name below.
         */
        public HomeHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.content = (ViewGroup) itemView.findViewById(R.id.content);
            // 当前设备对应的云服务入口
            this.layoutCloudEntryHome = itemView.findViewById(R.id.layoutCloudEntryHome);
            this.tvCloudEntryDes = (TextView) itemView.findViewById(R.id.tvCloudEntryDes);
            this.ivCloudEntryDelete = (ImageView) itemView.findViewById(R.id.ivCloudEntryDelete);

            this.layoutQuestionnaire = itemView.findViewById(R.id.layoutQuestionnaire);
            this.ivQuestionnaireDelete = (ImageView) itemView.findViewById(R.id.ivQuestionnaireDelete);
            this.tvQuestionnaireTitle = (TextView) itemView.findViewById(R.id.tvQuestionnaireTitle);
            this.tvFillInNow = (TextView) itemView.findViewById(R.id.tvFillInNow);

            this.layoutFreeGet = itemView.findViewById(R.id.layoutFreeGet);
            this.tvFreeTitle = (TextView) itemView.findViewById(R.id.tvFreeTitle);
            this.ivFreeDelete = (ImageView) itemView.findViewById(R.id.ivFreeDelete);
            this.btnFreeGet = (TextView) itemView.findViewById(R.id.btnFreeGet);

            this.tvDeviceNameArenti = (TextView) itemView.findViewById(R.id.tvDeviceNameArenti);
            this.tvDeviceNameOffline = (TextView) itemView.findViewById(R.id.tvDeviceNameOffline);
            this.tvDeviceStatusArenti = (TextView) itemView.findViewById(R.id.tvDeviceStatusArenti);
            this.ivPlayCloudArenti = (ImageView) itemView.findViewById(R.id.ivPlayCloudArenti);
            this.ivSettingsArenti = (ImageView) itemView.findViewById(R.id.ivSettingsArenti);
            this.layoutTools = itemView.findViewById(R.id.layoutTools);
            this.layoutCategory = itemView.findViewById(R.id.layoutCategory);
            this.tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            this.ivCategory = (ImageView) itemView.findViewById(R.id.ivCategory);
            this.ivScreenShot = (ImageView) itemView.findViewById(R.id.ivScreenShot);
            this.ivScreenShotSmall = (ImageView) itemView.findViewById(R.id.ivScreenShotSmall);
            this.ivPrivacy = (ImageView) itemView.findViewById(R.id.ivPrivacy);
            this.ivPreview = (ImageView) itemView.findViewById(R.id.ivPreview);
            this.ivCloudStatus = (ImageView) itemView.findViewById(R.id.ivCloudStatus);
            this.ivPlayCloud = itemView.findViewById(R.id.ivPlayCloud);
            this.iv_4g_traffic_manager = itemView.findViewById(R.id.iv_4g_traffic_manager);
            this.bgFog = (TextView) itemView.findViewById(R.id.bgFog);
            this.toolLeft = itemView.findViewById(R.id.toolLeft);
            this.toolRight = itemView.findViewById(R.id.toolRight);
            this.toolRightLayout = itemView.findViewById(R.id.toolRightLayout);
            this.layoutCameraSleep = itemView.findViewById(R.id.layoutCameraSleep);
            this.tvHelp = itemView.findViewById(R.id.tvHelp);
            this.layoutCameraOffline = itemView.findViewById(R.id.layoutCameraOffline);
            this.layoutCameraTrafficManager = itemView.findViewById(R.id.layoutCameraTrafficManager);
            this.ll_data_plan_date = itemView.findViewById(R.id.ll_data_plan_date);
            this.layoutCameraControl = itemView.findViewById(R.id.layoutCameraControl);
            this.layoutCameraStatus = itemView.findViewById(R.id.ll_camera_status);
            this.layoutCameraTools = itemView.findViewById(R.id.layoutCameraTools);
            this.layoutCameraSet = itemView.findViewById(R.id.layoutCameraSet);
            this.tvDeviceName = (TextView) itemView.findViewById(R.id.tvDeviceName);
            this.ivHomeSetAll = itemView.findViewById(R.id.ivHomeSetAll);
            this.ivCloseCamera = (ImageView) itemView.findViewById(R.id.ivCloseCamera);
            this.ivSwitchPush = (ImageView) itemView.findViewById(R.id.ivSwitchPush);
            this.ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            this.layoutAlarmMessage = itemView.findViewById(R.id.layoutAlarmMessage);
            this.redAlarmMessage = (ImageView) itemView.findViewById(R.id.redAlarmMessage);
            this.ivSettings = (ImageView) itemView.findViewById(R.id.ivSettings);
            this.ivAlarmFrequentWarning = (ImageView) itemView.findViewById(R.id.ivAlarmFrequentWarning);
            this.ivVideoEncryption = (ImageView) itemView.findViewById(R.id.ivVideoEncryption);
            this.layoutChime = itemView.findViewById(R.id.layoutChime);
            this.ivChimeIcon = (ImageView) itemView.findViewById(R.id.ivChimeIcon);
            this.tvChimeName = (TextView) itemView.findViewById(R.id.tvChimeName);
            this.ivChimeSetting = (ImageView) itemView.findViewById(R.id.ivChimeSetting);
            this.layoutNvrNeutral = itemView.findViewById(R.id.layoutNvrNeutral);
            this.ivNvrNeutralIcon = (ImageView) itemView.findViewById(R.id.ivNvrNeutralIcon);
            this.tvNvrNeutralName = (TextView) itemView.findViewById(R.id.tvNvrNeutralName);
            this.tvDeviceNum = (TextView) itemView.findViewById(R.id.tvDeviceNum);
            this.tvNvrNeutralOnline = (TextView) itemView.findViewById(R.id.tvNvrNeutralOnline);
            this.ivNvrNeutralSetting = (ImageView) itemView.findViewById(R.id.ivNvrNeutralSetting);
            this.bgFogNvr = (TextView) itemView.findViewById(R.id.bgFogNvr);
            this.bgFogSmall = (TextView) itemView.findViewById(R.id.bgFogSmall);
            this.layoutNvrMain = itemView.findViewById(R.id.layoutNvrMain);
            this.layoutNvrExpand = itemView.findViewById(R.id.layoutNvrExpand);
            this.tvLabel = (TextView) itemView.findViewById(R.id.tvLabel);
            this.tvNvrName = (TextView) itemView.findViewById(R.id.tvNvrName);
            this.tvNvrStatus = (TextView) itemView.findViewById(R.id.tvNvrStatus);
            this.ivNvrSettings = (ImageView) itemView.findViewById(R.id.ivNvrSettings);
            this.tvNvrChannelNum = (TextView) itemView.findViewById(R.id.tvNvrChannelNum);
            this.tvNvrAddDevice = (TextView) itemView.findViewById(R.id.tvNvrAddDevice);
            this.layoutNvrExpandCard1 = (TextView) itemView.findViewById(R.id.layoutNvrExpandCard1);
            this.layoutNvrExpandCard2 = (TextView) itemView.findViewById(R.id.layoutNvrExpandCard2);
            this.layoutJingle = itemView.findViewById(R.id.layout_jingle);
            this.jingleNameTv = (TextView) itemView.findViewById(R.id.tv_jingle_name);
            this.jingleIconIv = (ImageView) itemView.findViewById(R.id.iv_jingle);
            this.jingleSettingV = itemView.findViewById(R.id.iv_jingle_setting);
            this.jingleOnlineTv = (TextView) itemView.findViewById(R.id.tv_jingle_online);
            this.jingleBatteryIv = (ImageView) itemView.findViewById(R.id.iv_jingle_battery);
            this.layoutJingleBase = itemView.findViewById(R.id.layoutJingleBase);
            this.jingleBaseNameTv = (TextView) itemView.findViewById(R.id.tvJingleBaseName);
            this.jingleBaseIconIv = (ImageView) itemView.findViewById(R.id.ivJingleBaseIcon);
            this.jingleBaseSettingV = itemView.findViewById(R.id.ivJingleBaseSetting);
            this.jingleBaseOnlineTv = (TextView) itemView.findViewById(R.id.tvJingleBaseOnline);
            this.tvJingleBaseDeviceNum = (TextView) itemView.findViewById(R.id.tvJingleBaseDeviceNum);
            this.layoutPicDoorBell = itemView.findViewById(R.id.layout_pic_door_bell);
            this.picDoorBellNameTv = (TextView) itemView.findViewById(R.id.tv_pic_door_bell_name);
            this.picDoorBellIconIv = (ImageView) itemView.findViewById(R.id.iv_pic_door_bell);
            this.picDoorBellSettingV = itemView.findViewById(R.id.iv_pic_door_bell_setting);
            this.picDoorBellOnlineTv = (TextView) itemView.findViewById(R.id.tv_pic_door_bell_online);
            this.picDoorBellBatteryIv = (ImageView) itemView.findViewById(R.id.iv_pic_door_bell_battery);
            this.layoutReceptacle = itemView.findViewById(R.id.layout_receptacle); // 智能插座设备
            this.receptacleNameTv = (TextView) itemView.findViewById(R.id.tv_receptacle_name);
            this.receptacleIconIv = (ImageView) itemView.findViewById(R.id.iv_receptacle);
            this.receptacleSwitchIv = (ImageView) itemView.findViewById(R.id.iv_receptacle_switch);

            this.ivWifi = (ImageView) itemView.findViewById(R.id.ivWifi);
            this.ivNoticeOff = (ImageView) itemView.findViewById(R.id.ivNoticeOff);
            this.ivStatusShared = (ImageView) itemView.findViewById(R.id.ivStatusShared);
            this.layoutConnecting = itemView.findViewById(R.id.layoutConnecting);
            this.ivStatusOnline = (ImageView) itemView.findViewById(R.id.ivStatusOnline);
            this.ivStatusBattery = (ImageView) itemView.findViewById(R.id.ivStatusBattery);
            this.tvDataPlan = itemView.findViewById(R.id.tv_data_plan);
            this.tvDataPlanDate = itemView.findViewById(R.id.tv_data_plan_date);
            this.tvDataPlanDate2 = itemView.findViewById(R.id.tv_data_plan_date2);

            // ivCameraPic is looked up by name only for isNoFamilyUI, so R need not define
            // iv_camera_pic; elsewhere, or when the name is unknown, it is null.
            if (CustomUiManager.isNoFamilyUI()) {
                Context ctx = itemView.getContext();
                int ivCameraPicId = ctx.getResources().getIdentifier("iv_camera_pic", "id", ctx.getPackageName());
                if (ivCameraPicId != 0) {
                    this.ivCameraPic = (ImageView) itemView.findViewById(ivCameraPicId);
                } else {
                    this.ivCameraPic = null;
                }
            } else {
                this.ivCameraPic = null;
            }

            // The Fenrofen-only "more" menu views are found by name and are null in other builds.
            // bindCamera checks each one before use.
            if (CustomUiManager.isFenrofen()) {
                Context ctx = itemView.getContext();
                this.ivHomeSetMore = (ImageView) findViewById(ctx, itemView, "ivHomeSetMore");
                this.layoutCameraSetMore = findViewById(ctx, itemView, "layoutCameraSetMore");
                this.ivMoreCloud = (ImageView) findViewById(ctx, itemView, "ivMoreCloud");
                this.ivMoreAi = (ImageView) findViewById(ctx, itemView, "ivMoreAi");
                this.ivMoreTraffic = (ImageView) findViewById(ctx, itemView, "ivMoreTraffic");
                this.ivMorePlayback = (ImageView) findViewById(ctx, itemView, "ivMorePlayback");
                this.ivMoreSet = (ImageView) findViewById(ctx, itemView, "ivMoreSet");
            } else {
                this.ivHomeSetMore = null;
                this.layoutCameraSetMore = null;
                this.ivMoreCloud = null;
                this.ivMoreAi = null;
                this.ivMoreTraffic = null;
                this.ivMorePlayback = null;
                this.ivMoreSet = null;
            }
        }

        /**
         * getIdentifier returns 0 for an unknown name, which this maps to null instead of
         * searching the view tree.
         */
        private View findViewById(Context context, View itemView, String id) {
            int layoutIDID = context.getResources().getIdentifier(id, "id", context.getPackageName());
            if (layoutIDID != 0) {
                return itemView.findViewById(layoutIDID);
            } else {
                return null;
            }
        }
    }

    /**
     * Serves both discounts layouts chosen in onCreateViewHolder.
     */
    static class DiscountsHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ImageView ivDiscounts;
        private final ImageView ivDelete;
        private final TextView tvDiscountsTitle;
        private final TextView tvDiscountsTime;
        /**
         * Null when the inflated discounts layout has no tv_sub view; onBindViewHolder checks
         * before setting text.
         */
        private final TextView tvSub;

        public DiscountsHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.ivDiscounts = (ImageView) itemView.findViewById(R.id.ivDiscounts);
            this.ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            this.tvDiscountsTitle = (TextView) itemView.findViewById(R.id.tvDiscountsTitle);
            this.tvDiscountsTime = (TextView) itemView.findViewById(R.id.tvDiscountsTime);
            this.tvSub = (TextView) itemView.findViewById(R.id.tv_sub);
        }
    }

    /**
     * Host callbacks for everything the adapter does not start itself, such as playback, sharing,
     * push switching, settings and deletion.
     */
    public interface HomeAdapterListener {
        void onShare(CameraInfo cameraInfo);

        void onSetAll(CameraInfo cameraInfo, DeviceParams deviceParams);

        void onPreview(CameraInfo cameraInfo);

        /**
         * This adapter passes play mode 0, 1 or 2, taken from the button that was tapped or from
         * itemOperate.playModel.
         */
        void startSingleVideo(CameraInfo cameraInfo, int playMode);

        void onSwitchPush(CameraInfo cameraInfo);

        void onAlarmMessage(CameraInfo cameraInfo);

        void onSettings(CameraInfo cameraInfo);

        void onCloseCamera(CameraInfo cameraInfo, DeviceParams deviceParams);

        void onDelete(CameraInfo cameraInfo);

        /**
         * This adapter always passes false as isUserClick, with adType 2 for the ad card and 4 for
         * the discounts card.
         */
        void onAdCardDelete(boolean isUserClick, int adType);
    }

    /**
     * Returns the position, so a row's id changes whenever a row is inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * True for SOURCEAPP 75 or UI types 2 and 10; HideView, showChannelOnlineStatus and bindCamera
     * use it to show the battery status row.
     */
    private boolean isShowBattery() {
        return CommonFunction.SOURCEAPP == 75
                || CustomUiManager.getUIType() == 2
                || CustomUiManager.getUIType() == 10;
    }

    /**
     * 设置可以开启Ai功能的设备列表
     */
    public void setCanOpenAiList(List<CameraInfo> canOpenAiList) {
        // Stores the caller's list without copying; it is read at each bind of a UI type 998 AI
        // icon.
        this.canOpenAiList = canOpenAiList;
    }

    /**
     * 设备是否可以开启Ai功能
     */
    private boolean canOpenAi(CameraInfo cameraInfo) {
        // Matches by device id. A null list means no device matches.
        if (null != canOpenAiList) {
            for (CameraInfo info : canOpenAiList) {
                if (cameraInfo.getDeviceID().equals(info.getDeviceID())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws the preview from privacy state and local snapshots and wires the privacy toggle.
     * Status 0 shows snapshots, status 1 the default image. When getMsc() is non-empty,
     * FileUtil.getLocalSnapshotFileV2 returns several files for the serial, sorted into the large
     * or small view by name; otherwise one file is found by serial, plus the channel id for
     * channel rows.
     */
    private void configPrivacyStatus(final HomeHolder holder, final CameraInfo cameraInfo) {
        int nvrChannelId = cameraInfo.getNvrChannelId();
        // Small previews use the gray rounded placeholder and 10dp rounded corners.
        RequestOptions options = new RequestOptions();
        options = options.placeholder(R.drawable.bg_btn_gray_ac_radius10);
        options = options.transform(new RoundedCorners(DisplayUtil.dip2px(context, 10)));
        // A non-empty getMsc() is what makes the small preview visible at all.
        boolean hasScreen = !TextUtils.isEmpty(cameraInfo.getMsc());
        if (hasScreen) {
            holder.ivScreenShotSmall.setVisibility(View.VISIBLE);
        } else {
            holder.ivScreenShotSmall.setVisibility(View.GONE);
        }
        if (cameraInfo.getPrivacyStatus() == 0) {
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close);
            holder.ivPrivacy.setTag(0);
            if (hasScreen) {
                File[] msc = FileUtil.getLocalSnapshotFileV2(cameraInfo.getSnNum());
                if (msc != null && msc.length > 0) {
                    // Each file sets bgFog, so after the loop it reflects the last file; names
                    // starting with 0 fill the large image, others the small one.
                    for (File tempMsc : msc) {
                        boolean hasFile = tempMsc != null && tempMsc.exists();
                        holder.bgFog.setVisibility(hasFile ? View.VISIBLE : View.GONE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(hasFile ? tempMsc : R.drawable.ic_bg_camera_preview).dontAnimate().error(R.drawable.ic_bg_camera_preview);
                        if (hasFile) {
                            if (tempMsc.getName().startsWith("0")) {
                                // 大视图截图
                                requestBuilder.into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        holder.ivScreenShot.setImageDrawable(resource);
                                    }
                                });
                            } else {
                                requestBuilder.apply(options).into(holder.ivScreenShotSmall);
                            }
                        }
                    }
                } else {
                    // No V2 files: both the large and the small view get the default preview
                    // image.
                    holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
                    Glide.with(context).load(R.drawable.ic_bg_camera_preview).dontAnimate().error(R.drawable.ic_bg_camera_preview).apply(options).into(holder.ivScreenShotSmall);
                }
            } else {
                File msc;
                // Serial plus channel id is string concatenation, e.g. serial ABC and channel 3
                // look up ABC3.
                if (nvrChannelId > 0) {
                    msc = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum() + nvrChannelId);
                } else {
                    msc = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
                }
                String path = "";
                if (null != msc && msc.exists()) {
                    path = msc.getAbsolutePath();
                }

                Logger.i("tag", "glide--name: " + cameraInfo.getDeviceName() + "--sn: " + cameraInfo.getSnNum() + "--path：" + path);
                // bgFog is shown only when a snapshot file exists; the large view is filled
                // through SimpleTarget callbacks rather than into the view.
                if (null == msc || !msc.exists()) {
                    holder.bgFog.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.ic_bg_camera_preview).dontAnimate().error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.ivScreenShot.setImageDrawable(resource);
                        }
                    });
                } else {
                    holder.bgFog.setVisibility(View.VISIBLE);
                    Glide.with(context).load(path).dontAnimate().error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.ivScreenShot.setImageDrawable(resource);
                        }
                    });
                }

                // In this branch the small view always shows the default preview.
                Glide.with(context).load(R.drawable.ic_bg_camera_preview).apply(options).into(holder.ivScreenShotSmall);
            }

        } else {
            // Privacy on: the large view shows the default image and the fog is hidden.
            holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
            holder.ivPrivacy.setTag(1);
            holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
            holder.bgFog.setVisibility(View.GONE);

            // The small view is reset only when getMsc() is non-empty, since it is hidden
            // otherwise.
            if (hasScreen) {
                Glide.with(context).load(R.drawable.ic_bg_camera_preview).dontAnimate().error(R.drawable.ic_bg_camera_preview).apply(options).into(holder.ivScreenShotSmall);
            }
        }
        // Turning privacy on asks for confirmation first; turning it off does not. Both save the
        // state under the device id, or id, dash and channel for channel rows, e.g. 123-2.
        holder.ivPrivacy.setOnClickListener(v -> {
            if (cameraInfo.getPrivacyStatus() == 0) {
                CommonUtils.showDlg(context, context.getString(R.string.alert_tips), context.getString(R.string.device_hide_view), context.getString(R.string.com_ok), (dialog, which) -> {
                    dialog.dismiss();
                    cameraInfo.setPrivacyStatus(1);
                    holder.ivPrivacy.setTag(1);
                    holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_open);
                    holder.ivScreenShot.setImageResource(R.drawable.ic_bg_camera_preview);
                    holder.bgFog.setVisibility(View.GONE);
                    if (nvrChannelId > 0) {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID() + "-" + nvrChannelId, 1);
                    } else {
                        PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID(), 1);
                    }
                }, context.getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);
            } else {
                cameraInfo.setPrivacyStatus(0);
                holder.ivPrivacy.setTag(0);
                holder.ivPrivacy.setImageResource(R.drawable.icon_privacy_close);

                // Reloads the single snapshot by serial, or serial plus channel, even for devices
                // whose getMsc() is set, and shows the fog only when that file exists.
                String path = "";
                File msc;
                if (nvrChannelId > 0) {
                    msc = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum() + nvrChannelId);
                } else {
                    msc = FileUtil.getLocalSnapshotFile(cameraInfo.getSnNum());
                }
                if (null != msc && msc.exists()) {
                    path = msc.getAbsolutePath();
                    holder.bgFog.setVisibility(View.VISIBLE);
                }
                Glide.with(context).load(path).dontAnimate().error(R.drawable.ic_bg_camera_preview).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        holder.ivScreenShot.setImageDrawable(resource);
                    }
                });
                if (nvrChannelId > 0) {
                    PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID() + "-" + nvrChannelId, 0);
                } else {
                    PreferenceUtils.getInstance().setPrivacyStatus(cameraInfo.getDeviceID(), 0);
                }
            }
        });
    }

    /**
     * Sets the small status icons from cloudStatus, wifi strength and battery.
     */
    private void configOthers(final HomeHolder holder, final CameraInfo cameraInfo, DeviceParams deviceParams) {
        // cloudStatus 3 hides the cloud badge; every other value shows it.
        if (cameraInfo.getCloudStatus() == 3) { // 隐藏云标识
            holder.ivCloudStatus.setVisibility(View.GONE);
        } else {
            holder.ivCloudStatus.setVisibility(View.VISIBLE);
        }
        if (cameraInfo.isShare()) {
            holder.ivStatusShared.setVisibility(View.GONE);
        } else {
            holder.ivStatusShared.setVisibility(View.GONE);
        }
        // 4G cameras never show wifi. Others need params with strength above 0, banded at 90, 80
        // and 70, e.g. 85 shows the 80 icon and 65 the 60 icon.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) { // 4G不显示WIFI，有信号才显示
            holder.ivWifi.setVisibility(View.GONE);
        } else if (null != deviceParams && deviceParams.getWifiStrength() > 0) {
            holder.ivWifi.setVisibility(View.VISIBLE);
            if (deviceParams.getWifiStrength() >= 90) {
                holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_90);
            } else if (deviceParams.getWifiStrength() >= 80) {
                holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_80);
            } else if (deviceParams.getWifiStrength() >= 70) {
                holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_70);
            } else {
                holder.ivWifi.setImageResource(R.drawable.ic_wifi_home_60);
            }
        } else {
            holder.ivWifi.setVisibility(View.GONE);
        }
        updateBattery(holder.ivStatusBattery, cameraInfo, deviceParams);
    }

    /**
     * Battery icon only for low-power devices with params and a percent above 0; a percent of 0 is
     * read as not yet known.
     */
    private void updateBattery(ImageView ivStatusBattery, final CameraInfo cameraInfo, DeviceParams deviceParams) {
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            ivStatusBattery.setVisibility(View.GONE); // 电池有电量时才显示
            if (deviceParams != null) {
                int batteryPercent = deviceParams.getBatteryPercent();
                boolean isCharging = deviceParams.getChargeStatus() == 1; // 充电
                // 大于0，代表有获取到值
                if (batteryPercent > 0) {
                    ivStatusBattery.setVisibility(View.VISIBLE);
                    // Bands are below 10, 20, 45, 70, 90 and the rest, so 44 shows the 40 icon and
                    // 45 the 60 icon; charge status 1 picks the charging set.
                    if (isCharging) {
                        if (batteryPercent < 10) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (batteryPercent < 20) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (batteryPercent < 45) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (batteryPercent < 70) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (batteryPercent < 90) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (batteryPercent < 10) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_10);
                        } else if (batteryPercent < 20) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_20);
                        } else if (batteryPercent < 45) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_40);
                        } else if (batteryPercent < 70) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_60);
                        } else if (batteryPercent < 90) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_80);
                        } else {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_100);
                        }
                    }
                }
            }
        } else {
            ivStatusBattery.setVisibility(View.GONE);
        }
    }

    /**
     * Card for types 12 and 13. Status is synced from the IoT map first, code 2 adds the small
     * fog, and taps on the card or its settings are refused with a toast while the stored status
     * is 0 or below.
     */
    private void bindJingle(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutJingle.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(position);
        syncIoTDeviceStatus(cameraInfo);
        int status = cameraInfo.getStatus();
        if (status == 2) {
            holder.bgFogSmall.setVisibility(View.VISIBLE);
        } else {
            holder.bgFogSmall.setVisibility(View.GONE);
        }
        holder.jingleNameTv.setText(cameraInfo.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.jingleIconIv, cameraInfo.getDeviceIcon());
        holder.jingleSettingV.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                // 连接中时不可操作
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, CameraSettingActivity.class);
            intent.putExtra("cameraInfo", cameraInfo);
            context.startActivity(intent);
        });
        // Battery uses the same thresholds as the camera card through updateBattery.
        DeviceParams deviceParams = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        updateBattery(holder.jingleBatteryIv, cameraInfo, deviceParams);
        holder.layoutJingle.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                // 连接中时不可操作
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/module_device/jingle/main", bundle);
        });
        holder.layoutJingle.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo);
            }
            return true;
        });
        // The online text follows showCameraOnlineStatus, where codes outside 1 to 3 read as
        // connecting.
        showCameraOnlineStatus(holder, holder.jingleOnlineTv, status);
    }

    /**
     * Base card for devTypeID 21 that expands its channel rows like bindNvrNeutral, with the same
     * expandMap bookkeeping and expand flag persisted by serial, but lighter strip colours and
     * dark arrows.
     */
    private void bindJingle6(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutJingleBase.setVisibility(View.VISIBLE);
        holder.layoutNvrExpand.setVisibility(View.VISIBLE);
        holder.layoutNvrExpandCard1.setBackgroundColor(Color.parseColor("#f0f0f0"));
        holder.layoutNvrExpandCard2.setBackgroundColor(Color.parseColor("#f8f8f8"));

        CameraInfo cameraInfo = itemList.get(position);
        holder.jingleBaseNameTv.setText(cameraInfo.getDeviceName());

        cameraInfo.getNvrMaxChannelNum();
        holder.tvNvrAddDevice.setVisibility(View.GONE);
        holder.tvJingleBaseDeviceNum.setVisibility(View.VISIBLE);
        holder.tvJingleBaseDeviceNum.setText(context.getString(R.string.device_setting_chime_device_list));
        ImageUtil.showDevIcon(holder.jingleBaseIconIv, cameraInfo.getDeviceIcon());

        if (cameraInfo.isNvrExpand()) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvJingleBaseDeviceNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvJingleBaseDeviceNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down, null), null);
        }
        List<CameraInfo> deviceList = HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList());
        if (deviceList.size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }

        // Settings and main page are both refused while status is 0 or below. This status comes
        // from the map only when the map has an entry for the serial; otherwise it is whatever
        // cameraInfo already held.
        holder.jingleBaseSettingV.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                // 连接中时不可操作
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/app/device/set/activity", bundle);
        });

        holder.layoutJingleBase.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                // 连接中时不可操作
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/module_device/jingle/base/main", bundle);
        });

        holder.layoutJingleBase.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo);
            }
            return true;
        });

        // Refreshed on every bind so the collapse below removes as many rows as the current
        // filtered channel list.
        expandMap.put(position, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
        // Same toggle as the NVR card: persist by serial, remove or insert rows after this
        // position, then rebind everything because later positions shift.
        holder.tvJingleBaseDeviceNum.setOnClickListener(v -> {
            if (cameraInfo.isNvrExpand()) {
                cameraInfo.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), false);
                if (null != expandMap.get(position) && expandMap.get(position).size() > 0) {
                    int mCount = expandMap.get(position).size();
                    for (int i = 0; i < mCount; i++) {
                        if (itemList.size() > position + 1) {
                            itemList.remove(position + 1);
                        }
                    }
                }

            } else {
                cameraInfo.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(cameraInfo.getSnNum(), true);
                expandMap.put(position, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
                itemList.addAll(position + 1, HomeUtil.filterHasDeviceChannel(cameraInfo.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });

        // An empty map hides the status text; a missing serial leaves the text and cameraInfo's
        // status unchanged.
        if (cameraInfo.getIotType() == 3) { // IOT
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                holder.jingleBaseOnlineTv.setVisibility(View.VISIBLE);
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (null != status) {
                    cameraInfo.setStatus(status);
                    showCameraOnlineStatus(holder, holder.jingleBaseOnlineTv, status);
                }
            } else {
                holder.jingleBaseOnlineTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Card for type 15, with the same status sync, small fog for code 2 and refusal of taps at
     * status 0 or below as the types 12 and 13 card.
     */
    private void bindPicDoorBell(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutPicDoorBell.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(position);
        holder.picDoorBellNameTv.setText(cameraInfo.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.picDoorBellIconIv, cameraInfo.getDeviceIcon());
        holder.picDoorBellSettingV.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                // 连接中时不可操作
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, CameraSettingActivity.class);
            intent.putExtra("cameraInfo", cameraInfo);
            context.startActivity(intent);
        });
        // Synced before the status is read, so the fog and texts below use the map value.
        syncIoTDeviceStatus(cameraInfo);
        int status = cameraInfo.getStatus();
        if (status == 2) {
            holder.bgFogSmall.setVisibility(View.VISIBLE);
        } else {
            holder.bgFogSmall.setVisibility(View.GONE);
        }
        holder.layoutPicDoorBell.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, PicDoorBellMainActivity.class);
            intent.putExtra("cameraInfo", cameraInfo);
            context.startActivity(intent);
        });

        holder.layoutPicDoorBell.setOnLongClickListener(v -> { // 长按删除
            if (null != homeListener) {
                homeListener.onDelete(cameraInfo);
            }
            return true;
        });
        DeviceParams deviceParams = HomeUtil.getDeviceParams(cameraInfo, paramsList);
        updateBattery(holder.picDoorBellBatteryIv, cameraInfo, deviceParams);
        showCameraOnlineStatus(holder, holder.picDoorBellOnlineTv, status);
        // Must follow showCameraOnlineStatus, replacing its offline text for code 2 with deep
        // dormancy.
        if (status == 2) {
            holder.picDoorBellOnlineTv.setText(R.string.com_device_dormancy_deep);
        }
    }

    /**
     * 智能插座设备
     */
    private void bindReceptacle(final HomeHolder holder, final int position) {
        // Card for type 14. The full fog follows the synced IoT status through
        // showIoTDeviceStatus, and taps are refused while the status is 0 or below.
        HideView(holder);
        holder.layoutReceptacle.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(position);
        holder.receptacleNameTv.setText(cameraInfo.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.receptacleIconIv, cameraInfo.getDeviceIcon());
        NewIoTDeviceInfo mNewIoTDeviceInfo = (NewIoTDeviceInfo) cameraInfo;
        syncIoTDeviceStatus(mNewIoTDeviceInfo);
        int status = mNewIoTDeviceInfo.getStatus();

        showIoTDeviceStatus(holder, status);
        boolean mode = (SystemClock.elapsedRealtime() & 0x00001L) == 1L;
        holder.receptacleSwitchIv.setImageResource(mode ? R.drawable.ic_receptacle_on : R.drawable.ic_receptacle_off);

        // The routed page gets the row in the bundle; long press below hands it to the host for
        // deletion.
        holder.layoutReceptacle.setOnClickListener(v -> {
            if (cameraInfo.getStatus() <= 0) {
                // 连接中时不可操作
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            ARouterUtil.goActivity("/module_device/jingle/receptacle", bundle);
        });

        holder.layoutReceptacle.setOnLongClickListener(v -> {
            if (null != homeListener) {
                homeListener.onDelete(cameraInfo);
            }
            return true;
        });
    }

    /**
     * 显示设备在线状态
     */
    private void showCameraOnlineStatus(HomeHolder holder, TextView tvOnlineStatus, int status) {
        // Online uses the main colour and ring; offline, sleep and any other code use yellow, the
        // last one with the connecting text.
        if (status == 1) {
            tvOnlineStatus.setText(R.string.com_online);
            tvOnlineStatus.setTextColor(ContextCompat.getColor(context, R.color.color_main)); // 在线
            tvOnlineStatus.setBackgroundResource(R.drawable.shape_circle_stroke_main_n);
        } else if (status == 2) {
            tvOnlineStatus.setText(R.string.com_offline);
            tvOnlineStatus.setTextColor(ContextCompat.getColor(context, R.color.com_yellow)); // 离线
            tvOnlineStatus.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        } else if (status == 3) {
            tvOnlineStatus.setText(R.string.com_device_dormancy);
            tvOnlineStatus.setTextColor(ContextCompat.getColor(context, R.color.com_yellow)); // 休眠
            tvOnlineStatus.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        } else {
            tvOnlineStatus.setText(R.string.device_connecting);
            tvOnlineStatus.setTextColor(ContextCompat.getColor(context, R.color.com_yellow)); // 连接中
            tvOnlineStatus.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        }
    }

    /**
     * IoT设备，同步最新的状态
     */
    private void syncIoTDeviceStatus(CameraInfo cameraInfo) {
        // Writes the map value onto cameraInfo for IoT devices; with no map or no entry it writes
        // 0, which the card tap guards treat as connecting. Non-IoT devices keep their own status.
        if (cameraInfo.getIotType() == 3) { // IOT
            int status = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer sta = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (null != sta) {
                    status = sta;
                }
            }
            cameraInfo.setStatus(status);
        }
    }

    /**
     * IoT设备断开时显示遮罩
     */
    private void showIoTDeviceStatus(HomeHolder holder, int status) {
        // Only code 2 shows the full fog; every other code hides it.
        if (status == 2) { // 断开
            holder.bgFog.setVisibility(View.VISIBLE);
        } else {
            holder.bgFog.setVisibility(View.GONE);
        }
    }


    /**
     * Chime card. The setting page reads the device from FenrofenUser, so it is stored there before
     * the page starts.
     */
    private void bindChime(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutChime.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        holder.tvChimeName.setText(cameraInfo.getDeviceName());
        // The icon is loaded straight from getDeviceIcon with Glide, not through
        // FenrofenGlideImgHelper.setDeviceIcon as on other cards.
        Glide.with(context).load(cameraInfo.getDeviceIcon()).into(holder.ivChimeIcon);
        // The main page receives the device through ChimeMainActivity.start.
        holder.layoutChime.setOnClickListener(v -> ChimeMainActivity.start(context, cameraInfo));
        holder.ivChimeSetting.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent paramsIntent = new Intent(context, ChimeSettingActivity.class);
            context.startActivity(paramsIntent);
        });
    }

    /**
     * Single-card NVR layout. Capacity comes from PreferenceUtils by serial and is hidden at 0 or
     * below. Status codes read 1 online, 2 dormancy and anything else offline with fog; an empty
     * map shows connecting and a missing entry leaves the text unchanged. getIotType() is not
     * checked here.
     */
    private void bindNvrNeutralOld(final HomeHolder holder, final int position) {
        HideView(holder);
        holder.layoutNvrNeutral.setVisibility(View.VISIBLE);
        final CameraInfo cameraInfo = itemList.get(position);
        holder.tvNvrNeutralName.setText(cameraInfo.getDeviceName());
        int nvr_max_channels = PreferenceUtils.getInstance().getNvrMaxChannelNum(cameraInfo.getSnNum());
        if (nvr_max_channels > 0) {
            holder.tvDeviceNum.setVisibility(View.VISIBLE);
            holder.tvDeviceNum.setText(String.format(Locale.CHINA, context.getString(R.string.device_support_max_channels), String.valueOf(nvr_max_channels)));
        } else {
            holder.tvDeviceNum.setVisibility(View.GONE);
        }
        Glide.with(context).load(cameraInfo.getDeviceIcon()).into(holder.ivNvrNeutralIcon);
        // The device is both stored on FenrofenUser and passed in the bundle to NvrMainActivity.
        holder.layoutNvrNeutral.setOnClickListener(v -> {
            final List<CameraInfo> cameraInfos = new ArrayList<>();
            cameraInfos.add(cameraInfo);
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, NvrMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        // Settings follow the same choice as bindNvrNeutral: routed page with a bundle for the new
        // settings UI, otherwise NvrMainSettingActivity.
        holder.ivNvrNeutralSetting.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);

            if (CustomUiManager.isNewSettingUI()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            } else {
                Intent paramsIntent = new Intent(context, NvrMainSettingActivity.class);
                context.startActivity(paramsIntent);
            }
        });
        holder.layoutNvrNeutral.setOnLongClickListener(v -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo);
            }
            return true;
        });
        if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
            Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
            if (null != status) {
                cameraInfo.setStatus(status);
                if (status == 1) { // 连接
                    holder.bgFogNvr.setVisibility(View.GONE);
                    holder.tvNvrNeutralOnline.setText(R.string.com_online);
                    holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main)); // 在线
                    holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_main_n);
                } else if (status == 2) { // 休眠
                    holder.bgFogNvr.setVisibility(View.GONE);
                    holder.tvNvrNeutralOnline.setText(R.string.com_device_dormancy);
                    holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main)); // 休眠
                    holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
                } else { // 断开
                    holder.bgFogNvr.setVisibility(View.VISIBLE);
                    holder.tvNvrNeutralOnline.setText(R.string.com_offline);
                    holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main)); // 断开
                    holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
                }
            }
        } else { // 连接中
            holder.bgFogNvr.setVisibility(View.GONE);
            holder.tvNvrNeutralOnline.setText(R.string.device_connecting);
            holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
            holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        }
    }

}
