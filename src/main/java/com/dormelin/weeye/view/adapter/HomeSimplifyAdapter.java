/*
 * Renders the home device list in a RecyclerView from one flat list of CameraInfo items. That list
 * holds device rows, category headers, NVR channel rows inserted under an expanded parent, and ad,
 * alarm and discount cards. getItemViewType picks one of four holder layouts from flags on each
 * item, and onBindViewHolder routes device rows by devTypeID to a bind method that shows one
 * section of a shared layout. Taps start activities, follow ARouter routes or call the
 * HomeAdapterListener the host sets. The setters only store data and never notify, and
 * expand/collapse and the card methods edit itemList in place.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.ImageUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.device.jingle.JingleMainActivity;
import com.fenrofen.device.nvr.NvrMainActivity;
import com.fenrofen.device.nvr.NvrMainSettingActivity;
import com.fenrofen.device.picdoorbell.PicDoorBellMainActivity;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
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
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.device.DeviceDistributeActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.activity.setting.SelectDeviceActivity;
import com.dormelin.weeye.view.activity.setting.TrafficManagerActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeMainActivity;
import com.dormelin.weeye.view.activity.setting.chime.ChimeSettingActivity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeSimplifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate every layout, to resolve strings, colors and drawables, and as the source of
     * every activity start.
     */
    private final Context context;
    /**
     * The setter stores the caller's reference rather than a copy, so expand/collapse and the
     * add/remove card methods change the caller's list as well.
     */
    private List<CameraInfo> itemList = new ArrayList<>();
    /**
     * Keyed by the adapter position of an NVR-style row; the value is the channel rows inserted
     * beneath it, and collapse removes one row per entry.
     */
    private final Map<Integer, List<CameraInfo>> expandMap = new HashMap<>();
    /**
     * Replaced wholesale by setParamsList; bindCamera looks up each camera's entry through
     * HomeUtil.getDeviceParams to draw the battery icon.
     */
    private final List<DeviceParams> paramsList = new ArrayList<>();//设备参数
    /**
     * 4G SIM status entries, read by bindCamera through HomeUtil.getStatusList to decide on the
     * data-plan banner.
     */
    private final List<Get4GStatusBean.StatusListDTO> statusListDTOS = new ArrayList<>();

    /**
     * May be null; every use checks it first, so taps that need it do nothing until a listener is
     * set.
     */
    private HomeAdapter.HomeAdapterListener homeListener;
    /**
     * Maps a formatted serial number to a status code: 1 online, 2 offline, 3 dormant, anything
     * else connecting. It is stored by reference, so later changes by the caller show up on the
     * next bind.
     */
    private Map<String, Integer> fenrofenDeviceStatus = new HashMap<>();
    /**
     * Index used by addAd and removeAd. It starts at 0, and only addAdBanner moves it.
     */
    private int cloudAdCardPosition = 0;//云服务广告位置
    /**
     * Set to 1 by addAd and back to 0 by removeAd, so an alarm card lands just after an ad card at
     * index 0, or at the top when there is no ad.
     */
    private int cloudAlarmCardPosition = 0;//云服务预警提示位置
    /**
     * True from the start of updateCapability until either of its callbacks runs. Channel tap
     * handlers return early while it is set, so only one parameter request is in flight.
     */
    private boolean isUpdateCapability = false;


    public HomeSimplifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify; the caller must call a notify method after replacing the list.
     */
    public void setItemList(List<CameraInfo> itemList) {
        this.itemList = itemList;
    }

    /**
     * Copies the entries into the adapter's own list, so the argument must not be null: addAll
     * would throw.
     */
    public void setParamsList(List<DeviceParams> paramsList) {
        this.paramsList.clear();
        this.paramsList.addAll(paramsList);
    }

    /**
     * The map is stored by reference, not copied.
     */
    public void setFenrofenDeviceStatus(Map<String, Integer> fenrofenDeviceStatus) {
        this.fenrofenDeviceStatus = fenrofenDeviceStatus;
    }

    public void setHomeListener(HomeAdapter.HomeAdapterListener homeListener) {
        this.homeListener = homeListener;
    }

    /**
     * A null or empty argument is ignored, so the previous entries stay in place rather than being
     * cleared.
     */
    public void setStatusList(List<Get4GStatusBean.StatusListDTO> statusListDTOS) {
        if (statusListDTOS != null && statusListDTOS.size() > 0) {
            this.statusListDTOS.clear();
            this.statusListDTOS.addAll(statusListDTOS);
        }
    }

    /**
     * View type codes returned by getItemViewType. TYPE_CHIME has no branch of its own in
     * onCreateViewHolder, so it gets the same device layout as TYPE_CAMERA.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_CHIME = 1;
    private static final int TYPE_CLOUD_AD = 2;
    private static final int TYPE_DISCOUNTS = 4;
    private static final int TYPE_ALARM_FREQUENTLY = 5;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The discount layout is chosen when the holder is created. RecyclerView reuses holders
        // per view type, so a holder created earlier keeps its layout even if the festival type
        // changes.
        if (viewType == TYPE_DISCOUNTS) {
            int type = DiscountsUtils.getDiscountsFestivalType();
            // Festival type 1 selects the alternate discount layout; any other value uses the
            // default one.
            if (type == 1) {
                return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts_1, parent, false));
            }
            return new DiscountsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_discounts, parent, false));
        } else if (viewType == TYPE_CLOUD_AD) {
            return new AdHolder(LayoutInflater.from(context).inflate(R.layout.item_home_ad, parent, false));
        } else if (viewType == TYPE_ALARM_FREQUENTLY) {
            return new AlarmHolder(LayoutInflater.from(context).inflate(R.layout.item_home_alarm, parent, false));
        } else {
            // Both TYPE_CAMERA and TYPE_CHIME land here, and bind decides later which section of
            // this layout to show.
            return new HomeHolder(LayoutInflater.from(context).inflate(R.layout.item_home_simplify_device, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Device rows share one holder type, so the branch taken depends on devTypeID. Because the
        // NVR-or-base check comes before the checks for 12, 13, 15 and 14, any type the util
        // reports as NVR or base never reaches those branches.
        if (viewHolder instanceof HomeHolder) {
            HomeHolder holder = (HomeHolder) viewHolder;
            CameraInfo info = itemList.get(position);
            int type = itemList.get(position).getDevTypeID();
            // Category headers carry a devTypeID below 1, which sends them to bindCategory instead
            // of any device bind.
            if (type < 1) {
                bindCategory(holder, position);
            } else if (type == 9) {
                bindChime(holder, position);
            } else if (FenrofenDeviceUtil.isNvrOrBase(type)) {
                // Rows with a positive nvrChannelId render as a single channel row. This check
                // runs before the type 21 check, so a channel row of a type 21 device still takes
                // the channel branch.
                if (info.getNvrChannelId() > 0) {
                    bindNvrNeutralChannel(holder, position);
                } else if (type == 21) {
                    bindJingle6(holder, position);
                } else {
                    bindNvrNeutral(holder, position);
                }
            } else if (type == 12 || type == 13) {
                bindJingle(holder, position);
            } else if (itemList.get(position).getDevTypeID() == 15) {
                bindPicDoorBell(holder, position);
            } else if (type == 14) {
                bindReceptacle(holder, position);
            } else {
                bindCamera(holder, position);
            }
        } else if (viewHolder instanceof AdHolder) {//云服务广告
            // The whole ad card opens device selection with an empty bundle. The delete button
            // reports (true, 2) to the listener, where 2 equals TYPE_CLOUD_AD.
            AdHolder holder = (AdHolder) viewHolder;
            itemList.get(position).getDevTypeID();
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, CloudSelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            holder.ivAdDelete.setOnClickListener(v -> {
                if (homeListener != null) {
                    homeListener.onAdCardDelete(true, 2);
                }
            });
        } else if (viewHolder instanceof AlarmHolder) {//预警列表
            // The alarm card has no subviews to bind; a tap anywhere opens SelectDeviceActivity
            // with an empty bundle.
            AlarmHolder holder = (AlarmHolder) viewHolder;
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, SelectDeviceActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        } else if (viewHolder instanceof DiscountsHolder) {//优惠券
            DiscountsHolder holder = (DiscountsHolder) viewHolder;
            // When no discount info comes back, only the delete button below is rebound, and the
            // recycled holder keeps its earlier texts and tap listener.
            DiscountsInfo info = DiscountsUtils.getPriorityDiscountsInfo(2);
            if (info != null) {
                String title = info.getTitle();
                // For functionType 2 the banner title stands in when the regular title is empty.
                if (info.getFunctionType() == 2 && TextUtils.isEmpty(title)) {
                    title = info.getBannerTitle();
                }
                holder.tvDiscountsTitle.setText(title);

                holder.tvDiscountsTime.setText(DiscountsUtils.getDiscountsTime());
                // The banner URL from the info is appended to apiServer, so the info is expected
                // to hold a server-relative path.
                ImageUtil.showImg(holder.ivDiscounts, FenrofenSmartSdk.apiServer + info.getBannerUrl());
                if (info.getFunctionType() == 2) {
                    // tvSub is null when the inflated discount layout has no tv_sub view, so both
                    // branches check it.
                    if (holder.tvSub != null) {
                        holder.tvSub.setText(context.getString(R.string.com_learn_more));
                    }
                } else {
                    if (holder.tvSub != null) {
                        holder.tvSub.setText(context.getString(R.string.cloud_storage_subscribe_now));
                    }
                }
                // functionType 2 opens the web link; any other type opens device selection with
                // the package type passed as BuyServiceType. Both paths record banner status 1
                // after starting.
                holder.itemView.setOnClickListener(view -> {
                    if (info.getFunctionType() == 2) {
                        CommonWebViewActivity.createWebView(context, info.getWebLink(), info.getBannerTitle(), 1);
                    } else {
                        Intent intent = new Intent(context, CloudSelectDeviceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("BuyServiceType", info.getPackageType());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    EventRecorder.recordDiscountBannerStatus(1);
                });
            }
            // The delete button reports (true, 4), matching TYPE_DISCOUNTS. Status 3 is recorded
            // only when a listener is set.
            holder.ivDelete.setOnClickListener(v -> {
                if (homeListener != null) {
                    homeListener.onAdCardDelete(true, 4);
                    EventRecorder.recordDiscountBannerStatus(3);
                }
            });
        }

    }

    /**
     * Every device bind calls this first. All device variants share one layout and holders are
     * recycled across types, so without it a holder once bound as a camera would also show its
     * earlier section. The last three views are missing from some layouts and are null-checked.
     */
    private void HideView(HomeHolder holder) {
        holder.layoutCategory.setVisibility(View.GONE);
        holder.layoutCamera.setVisibility(View.GONE);
        holder.layoutChime.setVisibility(View.GONE);
        holder.layoutNvrExpand.setVisibility(View.GONE);
        holder.layoutNvrNeutral.setVisibility(View.GONE);
        holder.layoutNvrChannel.setVisibility(View.GONE);
        holder.bgFog.setVisibility(View.GONE);
        holder.layoutReceptacle.setVisibility(View.GONE);
        if (holder.layoutQuestionnaire != null) {
            holder.layoutQuestionnaire.setVisibility(View.GONE);
        }
        if (holder.ll_data_plan_date != null) {
            holder.ll_data_plan_date.setVisibility(View.GONE);
        }
        if (holder.layoutCloudEntryHome != null) {
            holder.layoutCloudEntryHome.setVisibility(View.GONE);
        }
    }

    /**
     * Header row. Category 2 gets the shared-devices title and no button; any other category gets
     * the unallocated title and a button that opens DeviceDistributeActivity with the no-room
     * device list and empty family and room ids.
     */
    private void bindCategory(HomeHolder holder, int position) {
        HideView(holder);
        CameraInfo info = itemList.get(position);
        holder.layoutCategory.setVisibility(View.VISIBLE);
        String name = context.getString(R.string.device_home_unallocated_device);
        if (info.getCateg() == 2) {//被共享的设备
            name = context.getString(R.string.device_home_shared_device_received);
            holder.ivCategory.setVisibility(View.GONE);
        } else {
            holder.ivCategory.setVisibility(View.VISIBLE);
        }
        holder.tvCategory.setText(name);
        holder.ivCategory.setOnClickListener(view -> {
            Intent intent = new Intent(context, DeviceDistributeActivity.class);
            Bundle bundle = new Bundle();
            List<CameraInfo> list = Preference.getPreference().getNoRoomDeviceList();
            bundle.putSerializable("cameraInfo", (Serializable) list);
            bundle.putString("currentFamilyId", "");
            bundle.putString("currentRoomId", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Channel row for one NVR channel, drawn from the channel's own CameraInfo.
     */
    private void bindNvrNeutralChannel(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutNvrChannel.setVisibility(View.VISIBLE);
        CameraInfo info = itemList.get(position);
        HomeUtil.getDeviceParams(info, paramsList);
        holder.tvNvrChannelName.setText(CommonUtils.getNvrChannelName(context, info));

        // A tap plays the channel live (play model 0). The row's channel id travels in ItemOperate
        // so updateCapability can put it back into info before playback. The tap is ignored with
        // no listener, on a double tap, or while a request is pending.
        holder.layoutNvrChannel.setOnClickListener(view -> {
            if (homeListener == null || NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            if (isUpdateCapability) {
                return;
            }
            ItemOperate itemOperate = new ItemOperate(info.getNvrChannelId(), 0);
            updateCapability(info, itemOperate);
        });

        // The playback button exists only in some layouts, hence the null check. It follows the
        // same path as a row tap but passes play model 1.
        if (holder.ivPlaybackChannelArenti != null) {//Arenti回放
            holder.ivPlaybackChannelArenti.setOnClickListener(v -> {
                if (homeListener == null || NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                if (isUpdateCapability) {
                    return;
                }
                ItemOperate itemOperate = new ItemOperate(info.getNvrChannelId(), 1);
                updateCapability(info, itemOperate);
            });
        }
        Logger.i("HomeSimplifyAdapter", "ChannelStatus = " + info.getNvrChannelStatus());
        // The channel's own status is shown first. For iotType 3 devices the status map can then
        // override it only to offline (2); other map values leave the channel status on screen.
        // Example: channel status 1 and map value 2 show offline.
        showChannelOnlineStatus(holder, info.getNvrChannelStatus());
        if (info.getIotType() == 3) {
            int value = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Logger.i("HomeSimplifyAdapter", "--refresh--queryDeviceStatus: " + fenrofenDeviceStatus);
                // The map lookup uses the formatted serial number, the same key
                // syncIoTDeviceStatus uses.
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(info.getSnNum()));
                if (status != null) {
                    value = status;
                }
            }
            // Writes the looked-up value, or 0 when the map is empty or has no entry, into the
            // model so tap-time checks elsewhere see it.
            info.setStatus(value);
            if (value == 2) {
                showChannelOnlineStatus(holder, 2);
            }
        }
    }

    /**
     * Parent row of an NVR. It shows the channel-count header that expands and collapses the
     * device's channel rows in place in itemList.
     */
    private void bindNvrNeutral(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutNvrNeutral.setVisibility(View.VISIBLE);
        CameraInfo info = itemList.get(position);
        ImageUtil.showDevIcon(holder.ivNvrNeutralIcon, info.getDeviceIcon());

        PreferenceUtils.getInstance().init(context).getNvrDefaultChannel(info.getSnNum());
        holder.tvNvrNeutralName.setText(info.getDeviceName());

        int count = info.getNvrMaxChannelNum();
        holder.tvNvrChannelNum.setText(String.format(Locale.CHINA, context.getString(R.string.device_support_max_channels), String.valueOf(count)));
        // Expanded rows show an up arrow and hide the expand hint; collapsed rows show a down
        // arrow and the hint.
        if (info.isNvrExpand()) {//展开
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down, null), null);
        }
        List<CameraInfo> list = HomeUtil.filterHasDeviceChannel(info.getNvrChannelList());
        // With no channels that have a device, the hint stays hidden whatever the expand state.
        if (list.size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }

        holder.ivNvrNeutralSetting.setOnClickListener(view -> {
            // The old settings screen gets no extras, so the current camera is set on FenrofenUser
            // before either path.
            FenrofenUser.getInstance().setCameraInfo(info);
            if (CustomUiManager.isNewSettingUI()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", info);
                ARouterUtil.goActivity("/app/device/set/activity", bundle);
            } else {
                Intent intent = new Intent(context, NvrMainSettingActivity.class);
                context.startActivity(intent);
            }
        });
        // Opens the NVR main screen, setting the camera on FenrofenUser and also passing it in the
        // bundle.
        holder.layoutNvrNeutral.setOnClickListener(view -> {
            FenrofenUser.getInstance().setCameraInfo(info);
            Intent intent = new Intent(context, NvrMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", info);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // A long press asks the listener to delete this device and always consumes the event.
        holder.layoutNvrNeutral.setOnLongClickListener(view -> {
            if (homeListener != null) {
                homeListener.onDelete(info);
            }
            return true;
        });

        // Refreshed on every bind, so a later collapse removes as many rows as the NVR has
        // channels with devices at that time.
        expandMap.put(position, HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()));
        // Toggles the expand state, stores it per serial number in PreferenceUtils, then edits
        // itemList. Example: an NVR at position 2 with three channels gets them inserted at 3, 4
        // and 5 on expand; collapse removes index 3 three times. notifyDataSetChanged is used
        // because both the row count and the positions change.
        holder.tvNvrChannelNum.setOnClickListener(view -> {//展开点击事件
            if (info.isNvrExpand()) {
                info.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(info.getSnNum(), false);

                int size = 0;
                // Guards against a position with no recorded list, which counts as zero rows to
                // remove.
                if (expandMap.get(position) != null && expandMap.get(position).size() > 0) {
                    size = expandMap.get(position).size();
                }
                for (int i = 0; i < size; i++) {
                    // Stops removing once the list has no row after the parent, so a short list
                    // cannot throw.
                    if (itemList.size() > position + 1) itemList.remove(position + 1);
                }
            } else {
                info.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(info.getSnNum(), true);
                expandMap.put(position, HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()));
                itemList.addAll(position + 1, HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });
        // Only iotType 3 NVRs take their badge from the status map; a missing entry gives 0, shown
        // as connecting.
        if (info.getIotType() == 3) {
            int value = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(info.getSnNum()));
                if (status != null) {
                    value = status;
                }
            }
            info.setStatus(value);
            showNvrOnlineStatus(holder, value);
        }
    }

    /**
     * Type 21 parent row. It reuses the NVR layout and the same expand/collapse logic, but labels
     * the header with the device-list string rather than a channel count and opens ARouter routes.
     */
    private void bindJingle6(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutNvrNeutral.setVisibility(View.VISIBLE);
        CameraInfo info = itemList.get(position);
        ImageUtil.showDevIcon(holder.ivNvrNeutralIcon, info.getDeviceIcon());

        PreferenceUtils.getInstance().init(context).getNvrDefaultChannel(info.getSnNum());
        holder.tvNvrNeutralName.setText(info.getDeviceName());

        info.getNvrMaxChannelNum();
        holder.tvNvrChannelNum.setText(context.getString(R.string.device_setting_chime_device_list));
        if (info.isNvrExpand()) {//展开
            holder.layoutNvrExpand.setVisibility(View.GONE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_up, null), null);
        } else {
            holder.layoutNvrExpand.setVisibility(View.VISIBLE);
            holder.tvNvrChannelNum.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_arrow_down, null), null);
        }
        List<CameraInfo> list = HomeUtil.filterHasDeviceChannel(info.getNvrChannelList());
        if (list.size() <= 0) {
            holder.layoutNvrExpand.setVisibility(View.GONE);
        }

        // The status check runs at tap time, so it sees the value written by the iotType 3 block
        // at the end of this method. Status 0 or below shows a wait toast instead of opening
        // settings.
        holder.ivNvrNeutralSetting.setOnClickListener(view -> {
            if (info.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", info);
            ARouterUtil.goActivity("/app/device/set/activity", bundle);
        });
        // Opens the device's main route only when status is above 0; otherwise it shows the same
        // wait toast.
        holder.layoutNvrNeutral.setOnClickListener(view -> {
            if (info.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", info);
            ARouterUtil.goActivity("/module_device/jingle/base/main", bundle);
        });
        holder.layoutNvrNeutral.setOnLongClickListener(view -> {
            if (homeListener != null) {
                homeListener.onDelete(info);
            }
            return true;
        });

        expandMap.put(position, HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()));
        holder.tvNvrChannelNum.setOnClickListener(view -> {//展开点击事件
            if (info.isNvrExpand()) {
                info.setNvrExpand(false);
                PreferenceUtils.getInstance().init(context).setNvrExpand(info.getSnNum(), false);

                int size = 0;
                if (expandMap.get(position) != null && expandMap.get(position).size() > 0) {
                    size = expandMap.get(position).size();
                }
                for (int i = 0; i < size; i++) {
                    if (itemList.size() > position + 1) itemList.remove(position + 1);
                }
            } else {
                info.setNvrExpand(true);
                PreferenceUtils.getInstance().init(context).setNvrExpand(info.getSnNum(), true);
                expandMap.put(position, HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()));
                itemList.addAll(position + 1, HomeUtil.filterHasDeviceChannel(info.getNvrChannelList()));
            }
            notifyDataSetChanged();
        });
        if (info.getIotType() == 3) {
            int value = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(info.getSnNum()));
                if (status != null) {
                    value = status;
                }
            }
            info.setStatus(value);
            showNvrOnlineStatus(holder, value);
        }
    }

    /**
     * Maps a status code to label, color and background for IoT rows: 1 online, 2 offline, 3
     * dormant, anything else connecting. Every branch sets bgFog, and only offline shows it.
     */
    private void showIoTDeviceStatus(HomeHolder holder, TextView tvStatusOnline, int status) {
        if (status == 1) {
            holder.bgFog.setVisibility(View.GONE);
            tvStatusOnline.setText(R.string.com_online);
            tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
            tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_main_n);
        } else if (status == 2) {
            holder.bgFog.setVisibility(View.VISIBLE);
            tvStatusOnline.setText(R.string.com_offline);
            tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        } else if (status == 3) {
            holder.bgFog.setVisibility(View.GONE);
            tvStatusOnline.setText(R.string.com_device_dormancy);
            tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        } else {
            holder.bgFog.setVisibility(View.GONE);
            tvStatusOnline.setText(R.string.device_connecting);
            tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        }
    }

    /**
     * The Arenti branch sets only the text and fog, leaving colors to the layout. In both branches
     * the connecting fallback leaves bgFog alone, which HideView already hid at the start of the
     * bind.
     */
    private void showCameraOnlineStatus(HomeHolder holder, TextView tvStatusOnline, int status) {
        if (CustomUiManager.isArenti()) {
            if (status == 1) {
                holder.bgFog.setVisibility(View.GONE);
                tvStatusOnline.setText(R.string.com_online);
            } else if (status == 2) {
                holder.bgFog.setVisibility(View.VISIBLE);
                tvStatusOnline.setText(R.string.com_offline);
            } else if (status == 3) {
                holder.bgFog.setVisibility(View.GONE);
                tvStatusOnline.setText(R.string.com_device_dormancy);
            } else {
                tvStatusOnline.setText(R.string.device_connecting);
            }
        } else {
            if (status == 1) {
                holder.bgFog.setVisibility(View.GONE);
                tvStatusOnline.setText(R.string.com_online);
                tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
                tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_main_n);
            } else if (status == 2) {
                holder.bgFog.setVisibility(View.VISIBLE);
                tvStatusOnline.setText(R.string.com_offline);
                tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
                tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
            } else if (status == 3) {
                holder.bgFog.setVisibility(View.GONE);
                tvStatusOnline.setText(R.string.com_device_dormancy);
                tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
                tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
            } else {
                tvStatusOnline.setText(R.string.device_connecting);
                tvStatusOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
                tvStatusOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
            }
        }
    }

    /**
     * Same mapping as showIoTDeviceStatus, applied to the NVR parent row's badge.
     */
    private void showNvrOnlineStatus(HomeHolder holder, int status) {//NVR设备显示
        if (status == 1) {
            holder.bgFog.setVisibility(View.GONE);
            holder.tvNvrNeutralOnline.setText(R.string.com_online);
            holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
            holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_main_n);
        } else if (status == 2) {
            holder.bgFog.setVisibility(View.VISIBLE);
            holder.tvNvrNeutralOnline.setText(R.string.com_offline);
            holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        } else if (status == 3) {
            holder.bgFog.setVisibility(View.GONE);
            holder.tvNvrNeutralOnline.setText(R.string.com_device_dormancy);
            holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        } else {
            holder.bgFog.setVisibility(View.GONE);
            holder.tvNvrNeutralOnline.setText(R.string.device_connecting);
            holder.tvNvrNeutralOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            holder.tvNvrNeutralOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        }
    }

    /**
     * Handles only codes 1 to 3. Any other code changes nothing, so the label keeps what the
     * layout or an earlier bind of this holder set.
     */
    private void showChannelOnlineStatus(HomeHolder holder, int status) {//通道页面显示
        if (status == 1) {
            holder.bgFog.setVisibility(View.GONE);
            holder.tvNvrChannelOnline.setText(R.string.com_online);
            holder.tvNvrChannelOnline.setTextColor(ContextCompat.getColor(context, R.color.color_main));
            holder.tvNvrChannelOnline.setBackgroundResource(R.drawable.shape_circle_stroke_main_n);
        } else if (status == 2) {
            holder.bgFog.setVisibility(View.VISIBLE);
            holder.tvNvrChannelOnline.setText(R.string.com_offline);
            holder.tvNvrChannelOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            holder.tvNvrChannelOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        } else if (status == 3) {
            holder.bgFog.setVisibility(View.GONE);
            holder.tvNvrChannelOnline.setText(R.string.com_device_dormancy);
            holder.tvNvrChannelOnline.setTextColor(ContextCompat.getColor(context, R.color.com_yellow));
            holder.tvNvrChannelOnline.setBackgroundResource(R.drawable.shape_circle_stroke_yellow);
        }
    }

    /**
     * Fetches NVR parameters and passes them to selectChannel; a failure shows only a toast.
     */
    private void requestNvrParams(CameraInfo cameraInfo, ItemOperate itemOperate) {
        ARouterUtil.getNvrService().requestNvrParams(cameraInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                selectChannel(cameraInfo, deviceParams, itemOperate);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                CommonUtils.showToast(R.string.com_device_msg_fail);
            }
        });
    }

    /**
     * Both callbacks start playback, so a tap always ends in startSingleVideo. A failed request
     * only adds a toast.
     */
    private void updateCapability(CameraInfo cameraInfo, ItemOperate itemOperate) {
        isUpdateCapability = true;
        // The parameter request goes out on a copy with channel id 0, so the listed row keeps its
        // channel id. Both callbacks set the tapped channel id before playback.
        CameraInfo requestInfo = cameraInfo;
        try {
            // If cloning fails, requestInfo is still the row's own object. Setting channel 0 then
            // changes the row itself, which both callbacks undo by writing the tapped channel id
            // back.
            requestInfo = (CameraInfo) cameraInfo.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        requestInfo.setNvrChannelId(0);
        ARouterUtil.getNvrService().requestNvrParams(requestInfo, new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                isUpdateCapability = false;
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                // Builds per-channel CameraInfo objects from the fresh parameters so the tapped
                // channel's bps2 can be copied over.
                List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, deviceParams, cameraInfo);
                if (list != null && list.size() > 0) {
                    for (CameraInfo info : list) {
                        // Only the entry whose channel id matches the tap, and only a non-empty
                        // bps2, replaces the row's value.
                        if (itemOperate.channelId == info.getNvrChannelId() && !TextUtils.isEmpty(info.getBps2())) {
                            Logger.i("HomeAdapter", "bps2--数据--" + cameraInfo.getBps2());
                            Logger.i("HomeAdapter", "bps2--更新--" + info.getBps2());
                            cameraInfo.setBps2(info.getBps2());
                        }
                    }
                }
                if (homeListener != null) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                isUpdateCapability = false;
                cameraInfo.setNvrChannelId(itemOperate.channelId);
                CommonUtils.showToast(R.string.com_device_msg_fail);
                if (homeListener != null) {
                    homeListener.startSingleVideo(cameraInfo, itemOperate.playModel);
                }
            }
        });
    }

    //待弃用
    @Deprecated
    public void addAdBanner(CameraInfo data) {
        // Puts the ad after the first device and its expanded channels, skipping a category
        // header. Example: header, then an expanded NVR with 4 channels at positions 2 to 5, gives
        // 4 + 2 = 6. With no header, an expanded NVR with 3 channels gives 3 + 1 = 4. The list
        // needs at least one item, or two when the first is a header.
        if (itemList.get(0).getDevTypeID() < 1) {//第一个是分类icon
            CameraInfo camera = itemList.get(1);
            if (FenrofenDeviceUtil.isNvrOrBase(camera.getDevTypeID())) {//如果是nvr，并且展开状态，在通道后插入tab
                if (camera.isNvrExpand()) {
                    cloudAdCardPosition = HomeUtil.filterHasDeviceChannel(camera.getNvrChannelList()).size() + 2;
                } else {
                    cloudAdCardPosition = 2;
                }
            } else {
                cloudAdCardPosition = 2;
            }
        } else {//第一个不是分类icon
            CameraInfo camera = itemList.get(0);
            if (FenrofenDeviceUtil.isNvrOrBase(camera.getDevTypeID())) {//如果是nvr，并且展开状态，在通道后插入tab
                if (camera.isNvrExpand()) {
                    cloudAdCardPosition = HomeUtil.filterHasDeviceChannel(camera.getNvrChannelList()).size() + 1;
                } else {
                    cloudAdCardPosition = 1;
                }
            } else {
                cloudAdCardPosition = 1;
            }
        }
        // Flags the item so getItemViewType returns TYPE_CLOUD_AD for it.
        data.setAdType(true);
        itemList.add(cloudAdCardPosition, data);
        notifyItemInserted(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
    }

    public void addAd(CameraInfo data) {
        // Inserts at cloudAdCardPosition, which is 0 unless addAdBanner ran. It does not set the
        // ad flag, so the caller's item must already carry it to render as an ad card.
        itemList.add(cloudAdCardPosition, data);
        notifyItemInserted(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
        cloudAlarmCardPosition = 1;
    }

    public void removeAd() {
        // Removes whatever sits at cloudAdCardPosition without checking its type, so the ad card
        // must be at that index.
        itemList.remove(cloudAdCardPosition);
        notifyItemRemoved(cloudAdCardPosition);
        notifyItemRangeChanged(cloudAdCardPosition, itemList.size());
        cloudAlarmCardPosition = 0;
    }

    public void addAlarm(CameraInfo data) {
        // Inserts at index 1 after addAd and at index 0 otherwise. The item must already carry the
        // alarm flag to get TYPE_ALARM_FREQUENTLY.
        itemList.add(cloudAlarmCardPosition, data);
        notifyItemInserted(cloudAlarmCardPosition);
        notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
    }

    public void removeAlarm() {
        if (itemList != null) {
            // Removes only when the item at the alarm index is flagged as an alarm, so a call with
            // no alarm card present, or a repeated call, leaves the list alone.
            if (itemList.size() > cloudAlarmCardPosition && itemList.get(cloudAlarmCardPosition).isAlarmType()) {
                itemList.remove(cloudAlarmCardPosition);
                notifyItemRemoved(cloudAlarmCardPosition);
                notifyItemRangeChanged(cloudAlarmCardPosition, itemList.size());
            }
        }
    }

    /**
     * Turns NVR parameters into channel rows, records them in expandMap under
     * itemOperate.position, and picks a channel to act on. itemOperate.id chooses the action: 1
     * opens the single-video route with type 0, 2 hands the channel and parameters to the
     * listener, and 3 inserts every channel row after the parent.
     */
    private void selectChannel(CameraInfo cameraInfo, DeviceParams deviceParams, ItemOperate itemOperate) {
        List<CameraInfo> list = ARouterUtil.getNvrService().dealChannelList(context, deviceParams, cameraInfo);
        expandMap.put(itemOperate.position, list);
        // The preferred channel must match itemOperate.channel as a string, compared with "" plus
        // the id, and must have a status above 0.
        CameraInfo selectChannelInfo = list.stream().filter(c -> itemOperate.channel.equals("" + c.getNvrChannelId())).filter(c -> c.getNvrChannelStatus() > 0).findFirst().orElse(null);
        if (selectChannelInfo == null) {
            // Falls back to the first channel with a status above 0 and relabels the name view as
            // device name, "-CH", channel id. Example: preferred channel 3 offline and channel 5
            // online give a label ending in -CH5.
            selectChannelInfo = list.stream().filter(c -> c.getNvrChannelStatus() > 0).findFirst().orElse(null);
            if (itemOperate.name != null) {
                itemOperate.name.setText(selectChannelInfo.getDeviceName() + "-CH" + selectChannelInfo.getNvrChannelId());
            }
        }
        if (itemOperate.id == 1) {//跳转到单个通道视频页
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", selectChannelInfo);
            bundle.putInt("type", 0);
            bundle.putBoolean("IS_DELAY_INIT", false);
            ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
        } else if (itemOperate.id == 2) {
            if (homeListener == null) {
                return;
            }
            homeListener.onSetAll(selectChannelInfo, deviceParams);
        } else if (itemOperate.id == 3) {
            itemList.addAll(itemOperate.position + 1, list);
            notifyDataSetChanged();
        }
    }

    /**
     * Reuses the full camera binding, then replaces the row tap. The doorbell screen opens only
     * when status is above 0, and status 2 shows the deep-dormancy text on tvStatusOnline instead
     * of offline.
     */
    private void bindPicDoorBell(HomeHolder holder, int position) {
        bindCamera(holder, position);
        CameraInfo info = itemList.get(position);
        holder.itemView.setOnClickListener(view -> {
            if (info.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, PicDoorBellMainActivity.class);
            intent.putExtra("cameraInfo", info);
            context.startActivity(intent);
        });
        if (info.getStatus() == 2) {
            holder.tvStatusOnline.setText(R.string.com_device_dormancy_deep);
        }
    }

    /**
     * Main device row: name, icon, data-plan banner, status badge, battery, Arenti controls, and
     * optional questionnaire and cloud-entry tabs. bindJingle and bindPicDoorBell call this first
     * and then replace the row tap listener.
     */
    private void bindCamera(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutCamera.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(position);
        holder.tvCameraName.setText(cameraInfo.getDeviceName());
        int type = cameraInfo.getDevTypeID();
        // Type 16 draws a bundled icon through Glide; every other type loads the device icon
        // through ImageUtil.
        if (type == 16) {//狩猎
            Glide.with(holder.ivCameraIcon).load(R.mipmap.ic_hunt_camera).into(holder.ivCameraIcon);
        } else {
            ImageUtil.showDevIcon(holder.ivCameraIcon, cameraInfo.getDeviceIcon());
        }

        String roomName = cameraInfo.getRoomName();//设备房间名字
        if (TextUtils.isEmpty(roomName)) {
            holder.tvRoomName.setVisibility(View.GONE);
        } else {
            holder.tvRoomName.setText(roomName);
            holder.tvRoomName.setVisibility(View.VISIBLE);
        }
        holder.tvRoomName.setVisibility(View.GONE);

        // May return null, and that case falls through to hiding the data-plan banner.
        Get4GStatusBean.StatusListDTO statusListDTO = HomeUtil.getStatusList(cameraInfo, statusListDTOS);
        if (holder.ll_data_plan_date != null) {
            // The banner shows only for an Arenti build, an owner, a 4G camera type, SIM status
            // "1" and fme 0, and only inside the advent period with an end time present.
            if (CustomUiManager.isArenti() && cameraInfo.isMaster() && DeviceType.is4GCamera(cameraInfo.getDevTypeID())
                    && statusListDTO != null && statusListDTO.getSimCardStatus().equals("1")
                    && cameraInfo.getFme() == 0) {
                if (statusListDTO.isServerEndTimeAdventPeriod() && !AppUtil.isNull(statusListDTO.getServerEndTime())) {
                    holder.ll_data_plan_date.setVisibility(View.VISIBLE);
                    // The end time is an epoch value held as a string, so it must parse as a long.
                    // The day count is the difference to it from AppUtil.
                    String time = TimeUtil.toYR(Long.parseLong(statusListDTO.getServerEndTime()), "MM/dd");
                    int day = AppUtil.getDiffTime(Long.parseLong(statusListDTO.getServerEndTime()));
                    String str_data_plan_date = String.format(context.getString(R.string.com_4g_data_plan_date), time);
                    // Trial plans show an already-ended text at 0 days or fewer, otherwise the
                    // days left; for example, 5 days gives the trial text with 5. Paid plans keep
                    // the MM/dd end date unless 0 days or fewer remain.
                    if (statusListDTO.getTrialType() == 1) {
                        str_data_plan_date = day <= 0 ? context.getString(R.string.com_trial_plan_already) : String.format(context.getString(R.string.com_trial_plan_date), day);
                    } else {
                        if (day <= 0) {
                            str_data_plan_date = context.getString(R.string.device_traffic_already);
                        }
                    }
                    holder.tvDataPlanDate.setText(str_data_plan_date);
                } else {
                    holder.ll_data_plan_date.setVisibility(View.GONE);
                }
            } else {
                holder.ll_data_plan_date.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnLongClickListener(view -> {
            if (homeListener != null) {
                homeListener.onDelete(cameraInfo);
            }
            return true;
        });
        // Tapping the banner leads to traffic management or the cloud plan screen, chosen by
        // toTrafficManager.
        if (holder.ll_data_plan_date != null) {
            holder.ll_data_plan_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toTrafficManager(cameraInfo);
                }
            });
        }

        // A row tap plays live (play model 0) through dealStatus, so iotType 3 devices still in
        // the connecting state show a toast instead.
        holder.itemView.setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            dealStatus(cameraInfo, 0);
        });

        // Devices that can play cloud video start play model 2 directly, without dealStatus's
        // status check; others go through dealStatus with play model 1.
        holder.ivPlayCloudArenti.setOnClickListener(view -> {//Arenti播放云
            if (NoDoubleClickUtil.isDoubleClick()) return;
            if (homeListener == null) return;
            //支持云回放时传入2
            if (FenrofenDeviceUtil.canPlayCloudVideo(cameraInfo)) {
                homeListener.startSingleVideo(cameraInfo, 2);
            } else {
                dealStatus(cameraInfo, 1);
            }
        });

        if (cameraInfo.isShare()) {
            holder.ivStatusShared.setVisibility(View.GONE);//此处不显示共享标识
        } else {
            holder.ivStatusShared.setVisibility(View.GONE);
        }
        //显示IoT设备在线状态
        syncIoTDeviceStatus(cameraInfo);
        // Only iotType 3 devices show a status badge, on the Arenti label or the regular one. The
        // Arenti block below sets the cloud button's visibility again, so for Arenti it ends up
        // visible even when this branch hides it.
        if (cameraInfo.getIotType() == 3) {
            if (CustomUiManager.isArenti()) {
                holder.tvStatusOnline.setVisibility(View.GONE);
                holder.tvStatusOnlineArenti.setVisibility(View.VISIBLE);
                showCameraOnlineStatus(holder, holder.tvStatusOnlineArenti, cameraInfo.getStatus());
            } else {
                holder.tvStatusOnline.setVisibility(View.VISIBLE);
                holder.tvStatusOnlineArenti.setVisibility(View.GONE);
                showCameraOnlineStatus(holder, holder.tvStatusOnline, cameraInfo.getStatus());
            }
        } else {
            holder.tvStatusOnline.setVisibility(View.GONE);
            holder.tvStatusOnlineArenti.setVisibility(View.GONE);
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
        }

        // Battery state comes from the paramsList entry for this camera, which may be null.
        updateBattery(holder.ivStatusBattery, cameraInfo, HomeUtil.getDeviceParams(cameraInfo, paramsList));
        // Arenti rows show the cloud play button and hide the status row and room name; other
        // builds hide the button.
        if (CustomUiManager.isArenti()) {
            holder.ivPlayCloudArenti.setVisibility(View.VISIBLE);
            holder.layoutStatus.setVisibility(View.GONE);
            holder.tvRoomName.setVisibility(View.GONE);
        } else {
            holder.ivPlayCloudArenti.setVisibility(View.GONE);
        }

        //问卷调查
        if (holder.layoutQuestionnaire != null && NonCoreDataUtils.showQuestionnaireTab(cameraInfo)) {
            // The questionnaire's meal type, package type and server time go into a
            // ServicePackageBean only so formatTrialString can build the offer title.
            NonCoreInfo.NonCoreBean.Questionnaire question = NonCoreDataUtils.getQuestionnaire(cameraInfo);
            holder.layoutQuestionnaire.setVisibility(View.VISIBLE);
            ServicePackageBean servicePackageBean = new ServicePackageBean();
            servicePackageBean.setMealType(question.mealType);
            servicePackageBean.setPackageType(question.packageContentType);
            servicePackageBean.setServerTime(question.serverTime);
            String str_cloud =
                    CommonUtils.formatTrialString(context, context.getString(R.string.fill_out_survey_receive_free), servicePackageBean);
            holder.tvQuestionnaireTitle.setText(str_cloud);
            // Dismissal hides the tab now and records it through NonCoreDataUtils, which
            // presumably drives whether the tab shows again.
            holder.ivQuestionnaireDelete.setOnClickListener(v -> {
                holder.layoutQuestionnaire.setVisibility(View.GONE);
                NonCoreDataUtils.hideQuestionnaireTab(cameraInfo);
            });
            // Opens the survey with the device id, promotion id and link, fromSource 3, and theme
            // 1 for devices on the baby UI, otherwise theme 2.
            holder.tvFillInNow.setOnClickListener(v -> {
                Intent intent = new Intent(context, DiscountsPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", cameraInfo.getDeviceID());
                bundle.putString("promotionId", NonCoreDataUtils.getPromotionId(cameraInfo));
                bundle.putString("strData", question.link);
                bundle.putInt("fromSource", 3);
                if (FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo)) {
                    bundle.putInt("theme", 1);
                } else {
                    bundle.putInt("theme", 2);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }

        //云首页引导tab
        if (holder.layoutCloudEntryHome != null && FenrofenDeviceUtil.canBuyCloudService(cameraInfo) && cameraInfo.getCloudStatus() != 3) {
            // With SOURCEAPP 84 the key is per device; otherwise a single key under ALL_DEVICES
            // covers every device. Either way it is prefixed with the user tag, so in the shared
            // case a dismissal on one row hides the tab on every row.
            String cloudEntryKey = CommonFunction.SOURCEAPP == 84 ? CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_HOME :
                    CommonUtils.getUserIdTag(Constant.ALL_DEVICES) + Constant.CLOUD_ENTRY_HOME;
            boolean valueHome = SdkCacheUtil.getInstance().getBoolean(cloudEntryKey);
            long num = MMKVUtil.getLongData(cloudEntryKey, Constant.CLOUD_ENTRY_NUM_C);
            boolean isOverTime = MMKVUtil.isOverTime(cloudEntryKey);
            // Shows only when the key's dismissed flag is unset, the stored count is above 0 and
            // isOverTime reports true.
            if (!valueHome && num > 0 && isOverTime) {
                holder.layoutCloudEntryHome.setVisibility(View.VISIBLE);
                holder.tvCloudEntryDes.setText(context.getString(R.string.com_cloud_video_safe_viewing_offline));
                // A dismissal decrements the count, for example 3 to 2, stamps the time, sets the
                // dismissed flag, and rebinds every row so rows sharing the key hide too.
                holder.ivCloudEntryDelete.setOnClickListener(v -> {
                    holder.layoutCloudEntryHome.setVisibility(View.GONE);
                    MMKVUtil.setData(cloudEntryKey, num - 1);
                    MMKVUtil.setCurrentTime(cloudEntryKey);
                    SdkCacheUtil.getInstance().setBoolean(cloudEntryKey, true);
                    notifyDataSetChanged();
                });
                holder.layoutCloudEntryHome.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // evt 1 opens the plan screen; any other value opens the cloud status screen,
                    // both with service package type 0.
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
     * Only low-power devices with parameters and a non-negative battery value show an icon; the
     * icon is hidden first so a negative value or missing parameters leave it gone. chargeStatus 1
     * picks the charging set. Buckets: below 10, 20, 45, 70 and 90, then 100. Example: 44 gives
     * the 40 icon and 45 the 60 icon.
     */
    private void updateBattery(ImageView ivStatusBattery, CameraInfo cameraInfo, DeviceParams deviceParams) {
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            ivStatusBattery.setVisibility(View.GONE);
            if (deviceParams != null) {
                int batteryValue = deviceParams.getBatteryPercent();
                boolean isCharging = deviceParams.getChargeStatus() == 1;
                if (batteryValue >= 0) {
                    ivStatusBattery.setVisibility(View.VISIBLE);
                    if (isCharging) {
                        if (batteryValue < 10) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_10);
                        } else if (batteryValue < 20) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_20);
                        } else if (batteryValue < 45) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_40);
                        } else if (batteryValue < 70) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_60);
                        } else if (batteryValue < 90) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_80);
                        } else {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_charging_100);
                        }
                    } else {
                        if (batteryValue < 10) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_10);
                        } else if (batteryValue < 20) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_20);
                        } else if (batteryValue < 45) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_40);
                        } else if (batteryValue < 70) {
                            ivStatusBattery.setImageResource(R.drawable.battery_ico_60);
                        } else if (batteryValue < 90) {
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
     * SdkCacheUtil decides per device id between traffic management and the cloud plan screen;
     * both receive the camera with service package type 2.
     */
    private void toTrafficManager(CameraInfo cameraInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("servicePackageType", 2);
        bundle.putBoolean("formSetting", true);
        Intent intent = new Intent();
        if (SdkCacheUtil.getInstance().jumpToDataManager(cameraInfo.getDeviceID())) {
            intent.setClass(context, TrafficManagerActivity.class);
        } else {
            intent.setClass(context, CloudServicePlanActivity.class);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * For iotType 3 devices, status 0 (connecting) blocks playback with a toast, while any other
     * status, including offline, starts playback. Other devices always start playback when a
     * listener is set.
     */
    private void dealStatus(CameraInfo cameraInfo, int playModel) {
        if (cameraInfo.getIotType() == 3) {
            if (cameraInfo.getStatus() != 0) {
                if (homeListener != null) {
                    homeListener.startSingleVideo(cameraInfo, playModel);
                }
            } else {
                CommonUtils.showToast(R.string.device_connecting);
            }
        } else {
            if (homeListener != null) {
                homeListener.startSingleVideo(cameraInfo, playModel);
            }
        }
    }

    /**
     * Chime row with only name and icon. The settings screen receives no extras, so the camera is
     * set on FenrofenUser before opening it.
     */
    private void bindChime(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutChime.setVisibility(View.VISIBLE);
        CameraInfo cameraInfo = itemList.get(position);
        holder.tvChimeName.setText(cameraInfo.getDeviceName());
        ImageUtil.showDevIcon(holder.ivChimeIcon, cameraInfo.getDeviceIcon());
        holder.layoutChime.setOnClickListener(view -> {
            ChimeMainActivity.start(context, cameraInfo);
        });
        holder.ivChimeSetting.setOnClickListener(view -> {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            Intent intent = new Intent(context, ChimeSettingActivity.class);
            context.startActivity(intent);
        });
    }

    /**
     * Reuses the camera binding and replaces the row tap: the jingle screen opens only when status
     * is above 0; otherwise a wait toast appears.
     */
    private void bindJingle(HomeHolder holder, int position) {
        bindCamera(holder, position);
        CameraInfo info = itemList.get(position);
        holder.itemView.setOnClickListener(view -> {
            if (info.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, JingleMainActivity.class);
            intent.putExtra("cameraInfo", info);
            context.startActivity(intent);
        });
    }

    private void bindReceptacle(HomeHolder holder, int position) {
        HideView(holder);
        holder.layoutReceptacle.setVisibility(View.VISIBLE);

        CameraInfo info = itemList.get(position);
        holder.receptacleNameTv.setText(info.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIcon(holder.receptacleIconIv, info.getDeviceIcon());
        String name = info.getRoomName();
        if (TextUtils.isEmpty(name)) {
            holder.receptacleRoomTv.setVisibility(View.GONE);
        } else {
            holder.receptacleRoomTv.setText(name);
            holder.receptacleRoomTv.setVisibility(View.VISIBLE);
        }
        // The row's item must be a NewIoTDeviceInfo, or this cast throws ClassCastException.
        NewIoTDeviceInfo iotDeviceInfo = (NewIoTDeviceInfo) info;
        // Status is synced into the model before display so the tap check below sees the same
        // value.
        syncIoTDeviceStatus(iotDeviceInfo);
        showIoTDeviceStatus(holder, holder.receptacleOnlineTv, iotDeviceInfo.getStatus());

        //TODO: display real status
        boolean isOn = (SystemClock.elapsedRealtime() & 1) == 1;
        holder.receptacleSwitchIv.setImageResource(isOn ? R.drawable.ic_receptacle_on : R.drawable.ic_receptacle_off);

        // Opens the receptacle route only when status is above 0; otherwise it shows a wait toast.
        holder.layoutReceptacle.setOnClickListener(view -> {
            if (info.getStatus() <= 0) {
                Toast.makeText(context, R.string.toast_wait, Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", info);
            ARouterUtil.goActivity("/module_device/jingle/receptacle", bundle);
        });
        holder.layoutReceptacle.setOnLongClickListener(view -> {
            if (homeListener != null) {
                homeListener.onDelete(info);
            }
            return true;
        });
    }

    /**
     * Only iotType 3 devices take their status from fenrofenDeviceStatus, keyed by formatted serial
     * number. An empty map or a missing key gives 0, shown as connecting. Writing it into the
     * model lets the tap handlers' status checks see it.
     */
    private void syncIoTDeviceStatus(CameraInfo cameraInfo) {
        if (cameraInfo.getIotType() == 3) {
            int value = 0;
            if (fenrofenDeviceStatus != null && fenrofenDeviceStatus.size() > 0) {
                Integer status = fenrofenDeviceStatus.get(SdkUtils.formatSn(cameraInfo.getSnNum()));
                if (status != null) {
                    value = status;
                }
            }
            cameraInfo.setStatus(value);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row in itemList, including headers, channel rows and cards.
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Flags are checked in this order, so an item flagged both ad and alarm renders as an ad.
        // adapterType 4 is checked only after the chime flag.
        if (itemList.get(position).isAdType()) {
            return TYPE_CLOUD_AD;
        } else if (itemList.get(position).isAlarmType()) {
            return TYPE_ALARM_FREQUENTLY;
        } else if (itemList.get(position).isChime()) {
            return TYPE_CHIME;
        } else if (itemList.get(position).getAdapterType() == 4) {
            return TYPE_DISCOUNTS;
        } else {
            return TYPE_CAMERA;
        }
    }

    /**
     * One holder serves every device variant. Each bind shows one section after HideView, and
     * views missing from the layout stay null.
     */
    static class HomeHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final View layoutCloudEntryHome;
        private final TextView tvCloudEntryDes;
        private final ImageView ivCloudEntryDelete;
        private final View layoutQuestionnaire;
        private final ImageView ivQuestionnaireDelete;
        private final TextView tvQuestionnaireTitle;
        private final TextView tvFillInNow;
        private final View layoutCategory;
        private final TextView tvCategory;
        private final ImageView ivCategory;
        private final View layoutCamera;
        private final View ll_data_plan_date;
        private final View layoutStatus;
        private final TextView tvCameraName;
        private final TextView tvRoomName;
        private final ImageView ivCameraIcon;
        private final ImageView ivPlayCloudArenti;
        private final ImageView ivPlaybackChannelArenti;
        private final TextView tvStatusOnlineArenti;
        private final TextView tvDataPlanDate;
        private final ImageView ivStatusShared;
        private final ImageView ivStatusBattery;
        private final TextView tvStatusOnline;
        private final TextView bgFog;
        private final View layoutChime;
        private final ImageView ivChimeIcon;
        private final TextView tvChimeName;
        private final ImageView ivChimeSetting;
        private final View layoutNvrNeutral;
        private final View layoutNvrExpand;
        private final ImageView ivNvrNeutralIcon;
        private final TextView tvNvrNeutralName;
        private final TextView tvNvrChannelNum;
        private final TextView tvNvrNeutralOnline;
        private final ImageView ivNvrNeutralSetting;
        private final View layoutNvrChannel;
        private final ImageView ivNvrChannelIcon;
        private final TextView tvNvrChannelName;
        private final TextView tvNvrChannelOnline;
        private final View layoutReceptacle;
        private final TextView receptacleNameTv;
        private final TextView receptacleRoomTv;
        private final TextView receptacleOnlineTv;
        private final ImageView receptacleIconIv;
        private final ImageView receptacleSwitchIv;

        public HomeHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            layoutCloudEntryHome = itemView.findViewById(R.id.layoutCloudEntryHome);
            tvCloudEntryDes = itemView.findViewById(R.id.tvCloudEntryDes);
            ivCloudEntryDelete = itemView.findViewById(R.id.ivCloudEntryDelete);
            layoutQuestionnaire = itemView.findViewById(R.id.layoutQuestionnaire);
            ivQuestionnaireDelete = itemView.findViewById(R.id.ivQuestionnaireDelete);
            tvQuestionnaireTitle = itemView.findViewById(R.id.tvQuestionnaireTitle);
            tvFillInNow = itemView.findViewById(R.id.tvFillInNow);
            layoutCategory = itemView.findViewById(R.id.layoutCategory);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            ivCategory = itemView.findViewById(R.id.ivCategory);
            layoutCamera = itemView.findViewById(R.id.layoutCamera);
            ll_data_plan_date = itemView.findViewById(R.id.ll_data_plan_date);
            layoutStatus = itemView.findViewById(R.id.layoutStatus);
            tvCameraName = itemView.findViewById(R.id.tvCameraName);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            ivCameraIcon = itemView.findViewById(R.id.ivCameraIcon);
            ivPlayCloudArenti = itemView.findViewById(R.id.ivPlayCloudArenti);
            ivPlaybackChannelArenti = itemView.findViewById(R.id.ivPlaybackChannelArenti);
            tvStatusOnlineArenti = itemView.findViewById(R.id.tvStatusOnlineArenti);
            tvDataPlanDate = itemView.findViewById(R.id.tv_data_plan_date2);
            ivStatusShared = itemView.findViewById(R.id.ivStatusShared);
            ivStatusBattery = itemView.findViewById(R.id.ivStatusBattery);
            tvStatusOnline = itemView.findViewById(R.id.tvStatusOnline);
            bgFog = itemView.findViewById(R.id.bgFog);
            layoutChime = itemView.findViewById(R.id.layoutChime);
            ivChimeIcon = itemView.findViewById(R.id.ivChimeIcon);
            tvChimeName = itemView.findViewById(R.id.tvChimeName);
            ivChimeSetting = itemView.findViewById(R.id.ivChimeSetting);
            layoutNvrNeutral = itemView.findViewById(R.id.layoutNvrNeutral);
            layoutNvrExpand = itemView.findViewById(R.id.layoutNvrExpand);
            ivNvrNeutralIcon = itemView.findViewById(R.id.ivNvrNeutralIcon);
            tvNvrNeutralName = itemView.findViewById(R.id.tvNvrNeutralName);
            tvNvrChannelNum = itemView.findViewById(R.id.tvNvrChannelNum);
            tvNvrNeutralOnline = itemView.findViewById(R.id.tvNvrNeutralOnline);
            ivNvrNeutralSetting = itemView.findViewById(R.id.ivNvrNeutralSetting);
            layoutNvrChannel = itemView.findViewById(R.id.layoutNvrChannel);
            ivNvrChannelIcon = itemView.findViewById(R.id.ivNvrChannelIcon);
            tvNvrChannelName = itemView.findViewById(R.id.tvNvrChannelName);
            tvNvrChannelOnline = itemView.findViewById(R.id.tvNvrChannelOnline);
            layoutReceptacle = itemView.findViewById(R.id.layout_receptacle);
            receptacleNameTv = itemView.findViewById(R.id.tv_receptacle_name);
            receptacleRoomTv = itemView.findViewById(R.id.tv_receptacle_room);
            receptacleOnlineTv = itemView.findViewById(R.id.tv_receptacle_online);
            receptacleIconIv = itemView.findViewById(R.id.iv_receptacle);
            receptacleSwitchIv = itemView.findViewById(R.id.iv_receptacle_switch);
        }
    }

    /**
     * tvSub is null when the chosen discount layout lacks tv_sub.
     */
    static class DiscountsHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ImageView ivDiscounts;
        private final ImageView ivDelete;
        private final TextView tvDiscountsTitle;
        private final TextView tvDiscountsTime;
        private final TextView tvSub;

        public DiscountsHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivDiscounts = itemView.findViewById(R.id.ivDiscounts);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvDiscountsTitle = itemView.findViewById(R.id.tvDiscountsTitle);
            tvDiscountsTime = itemView.findViewById(R.id.tvDiscountsTime);
            tvSub = itemView.findViewById(R.id.tv_sub);
        }
    }

    /**
     * Holds no subviews; the whole card is the tap target.
     */
    static class AlarmHolder extends RecyclerView.ViewHolder {
        private final View itemView;

        public AlarmHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * The delete icon is the only subview; the rest of the card opens device selection.
     */
    static class AdHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final ImageView ivAdDelete;

        public AdHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivAdDelete = itemView.findViewById(R.id.iv_ad_delete);
        }
    }

}
