package com.dormelin.weeye.view.activity.device;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.OrderStatus;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.ServicePackageTrialInfo;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.play.PlayVideoMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.activity.setting.cloud_storage.DiscountsPageActivity;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Plays video for one camera and drives the cloud storage, trial package, order status and
 * questionnaire prompts around it.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback {

    private static SingleVideoPlayActivity instance;
    @BindView(R.id.chk_playback_playing)
    CheckBox chk_playback_playing;

    @BindView(R.id.vp_single_play)
    NoScrollViewPager vp_single_play;

    @Inject
    SingleVideoPlayPresenter presenter;

    private Bundle bundle;
    private boolean showTrialView;
    private CustomDialog dialog6sCloud;

    /**
     * 显示Cloud入口预览
     */
    private void showCloudEntryPreview(boolean isCreate) {
        Logger.i(TAG, "showCloudEntryPreview");
        // One key drives three stores: the closed flag, the remaining-show count (default
        // CLOUD_ENTRY_NUM) and the last-close time.
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_PREVIEW;
        boolean isShowd = SdkCacheUtil.getInstance().getBoolean(key);
        long tempTime = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean timeoutPer = MMKVUtil.isOverTime(key);

        View layout = findViewById(R.id.layoutCloudEntryPreView);

        // Shown only on create, while not closed before, while the count is above zero, once the
        // stored interval has passed, and when the device qualifies for cloud entry.
        if (!isShowd && tempTime > 0 && timeoutPer && isCreate && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            TextView tvCloudEntryDes = findViewById(R.id.tvCloudEntryDes);
            ImageView ivCloudEntryDelete = findViewById(R.id.ivCloudEntryDelete);
            layout.setVisibility(View.VISIBLE);
            tvCloudEntryDes.setText(getString(R.string.com_cloud_video_safe_viewing_offline));
            ivCloudEntryDelete.setOnClickListener(v -> {
                layout.setVisibility(View.GONE);
                // The count is decremented from the value read when the banner was built, not
                // re-read on click. For example, 3 becomes 2. The boolean set next is also checked
                // before showing, so a closed banner does not come back through this method while
                // the cache keeps it.
                MMKVUtil.setData(key, tempTime - 1);
                MMKVUtil.setCurrentTime(key);
                SdkCacheUtil.getInstance().setBoolean(key, true);
            });

            layout.setOnClickListener(v -> {
                Intent in = new Intent();
                // Devices with evt 1 go to the plan list. All others go to the cloud status page.
                if (presenter.getCameraInfo().getEvt() == 1) {
                    in.setClass(this, CloudServicePlanActivity.class);
                } else {
                    in.setClass(this, CloudStatus2Activity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                in.putExtras(bundle);
                startActivity(in);
            });
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    //右上角显示云存储bar入口
    private void showCloudEntryBar() {
        ImageView ivCloudBar = findViewById(R.id.ivCloudBar);
        // The layout may not contain the cloud bar. In that case nothing is shown and the title
        // keeps its width.
        if (ivCloudBar != null) {
            TextView tvTitle = findViewById(R.id.tv_title);
            // Caps the title at 200dp, converted to pixels for the screen density, while the bar
            // icon is visible.
            tvTitle.setMaxWidth(DisplayUtil.dip2px(this, 200));
            ivCloudBar.setVisibility(View.VISIBLE);
            ivCloudBar.setOnClickListener(v -> {
                Intent in = new Intent();
                if (presenter.getCameraInfo().getEvt() == 1) {
                    in.setClass(this, CloudServicePlanActivity.class);
                } else {
                    in.setClass(this, CloudStatus2Activity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                in.putExtras(bundle);
                startActivity(in);
            });
        }
    }

    /**
     * 显示SD卡回放限制云存储入口
     */
    private void showCloudEntrySDPlayback(int limitType, boolean show) {
        String key = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()) + Constant.CLOUD_ENTRY_SD_PLAYBACK;
        boolean isShowd = SdkCacheUtil.getInstance().getBoolean(key);
        long tempTime = MMKVUtil.getLongData(key, Constant.CLOUD_ENTRY_NUM);
        boolean timeoutPer = MMKVUtil.isOverTime(key);

        View layout = findViewById(R.id.layoutCloudEntrySDPlayback);
        View layout2 = findViewById(R.id.layoutCloudEntrySDPlayback2);

        // Same conditions as the preview banner, plus the caller's show flag and the global
        // CLOUD_ENTRY_SHOW switch. isCreate is not required here.
        if (show && !isShowd && tempTime > 0 && timeoutPer && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo()) && Constant.CLOUD_ENTRY_SHOW) {
            ImageView ivSDPlaybackDelete = findViewById(R.id.ivSDPlaybackDelete);
            ImageView ivSDPlaybackDelete2 = findViewById(R.id.ivSDPlaybackDelete2);
            // limitType 1 uses the first layout and any other value uses the second. Both share
            // one key, so closing either banner suppresses both the next time this runs.
            if (limitType == 1) {

                layout.setVisibility(View.VISIBLE);

                ivSDPlaybackDelete.setOnClickListener(v -> {
                    layout.setVisibility(View.GONE);
                    MMKVUtil.setData(key, tempTime - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });
                layout.setOnClickListener(v -> {
                    Intent in = new Intent();
                    if (presenter.getCameraInfo().getEvt() == 1) {
                        in.setClass(this, CloudServicePlanActivity.class);
                    } else {
                        in.setClass(this, CloudStatus2Activity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    in.putExtras(bundle);
                    startActivity(in);
                });
            } else {

                layout2.setVisibility(View.VISIBLE);

                ivSDPlaybackDelete2.setOnClickListener(v -> {
                    layout2.setVisibility(View.GONE);
                    MMKVUtil.setData(key, tempTime - 1);
                    MMKVUtil.setCurrentTime(key);
                    SdkCacheUtil.getInstance().setBoolean(key, true);
                });

                layout2.setOnClickListener(v -> {
                    Intent in = new Intent();
                    if (presenter.getCameraInfo().getEvt() == 1) {
                        in.setClass(this, CloudServicePlanActivity.class);
                    } else {
                        in.setClass(this, CloudStatus2Activity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    in.putExtras(bundle);
                    startActivity(in);
                });
            }
        } else {
            layout.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        }
    }

    private boolean isStandard(String identifier, String sim) {
        // China accounts always count as standard. Otherwise sim must be non-null, since equals is
        // called on it.
        if (CommonUtils.isChinaAccount()) {
            return true; //中国账号都是standard
        } else {
            return sim.equals(identifier);
        }
    }

    //查询订单处理状态，有待处理订单时提示
    private void getOrderDealStatus() {
        List<CameraInfo> datas = new ArrayList<>();
        // The status query is sent for this single camera. On error nothing is shown.
        datas.add(presenter.getCameraInfo());
        FenrofenUser.getInstance().getOrderDealStatus(datas, new IOrderStatusCallback() {
            @Override
            public void onSuccess(List<OrderStatus> data) {
                dealOrderStatus(data);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    private void dealOrderStatus(List<OrderStatus> orderStatuses) {
        boolean needShow = CommonUtils.hasOrderNeedDeal(orderStatuses);
        // The notice appears only when at least one order still needs handling.
        if (!needShow) return;

        DialogUtils.showConfirmDialog5(SingleVideoPlayActivity.this,
                getString(R.string.privacy_policy_kind_tips),
                getString(R.string.service_order_being_processed),
                "", getString(R.string.com_i_see),
                null, null);
    }

    //查询体验套餐信息，如果有体验套餐 会提示开启
    private void getTrialServerPackageInfo() {
        String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
        FenrofenUser.getInstance().getTrialServerPackageInfo(presenter.getCameraInfo().getDeviceID(), promotionId,
                new IServicePackageTrialCallback() {
                    @Override
                    public void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo) {
                        dealTrialInfo(servicePackageTrialInfo);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
    }

    private void dealTrialInfo(ServicePackageTrialInfo edittion) {
        if (!edittion.getTrialPackageList().isEmpty()) {
            // Only the first entry in list order with type 0 or 1 gets a dialog. Other types are
            // skipped.
            for (ServicePackageBean info : edittion.getTrialPackageList()) {
                //有云体验包
                if (info.getPackageType() == 0) {
                    showTrialDialog(info);
                    break;
                }
                //有SD卡体验包
                if (info.getPackageType() == 1) {
                    showTrialDialog(info);
                    break;
                }
            }
        }

        //如果有体验套餐，则顶部有提示
        if (!edittion.getServerPackageList().isEmpty()) {
            //优先显示云，sd次之
            ServicePackageBean show = null;
            // Picks the lowest packageType, so cloud (0) wins over SD (1). Equal types go to the
            // longer trial time, and equal times keep the earlier entry.
            for (ServicePackageBean info : edittion.getServerPackageList()) {
                if (show == null) {
                    show = info;
                } else {
                    if (info.getPackageType() < show.getPackageType()) {
                        show = info;
                    } else if (info.getPackageType() == show.getPackageType()) {
                        // 类型相同，显示时间长的
                        if (info.getTrialTime() > show.getTrialTime())
                            show = info;
                    }
                }
            }

            if (show != null)
                showTrialView(show);
        }

        //优惠套餐即将到期时，弹出调查问卷
        if (!edittion.getPromotionServerPackageList().isEmpty()) {

            String promotionId = NonCoreDataUtils.getPromotionId(presenter.getCameraInfo());
            for (ServicePackageBean info : edittion.getPromotionServerPackageList()) {
                // The package must match the device's promotion id, and the questionnaire must not
                // have been hidden yet.
                boolean needShow = info.getPromotionId().equals(promotionId) && NonCoreDataUtils.showQuestionnaireDialog(presenter.getCameraInfo());
                if (!needShow) continue;

                long left = info.getServerEndTime() - System.currentTimeMillis();

                // The window is 3 days, 259,200,000 ms, which still fits in an int. Already
                // expired packages (left <= 0) get no dialog. Each matching package in the list is
                // checked separately.
                if (left > 0 && left <= 3 * 24 * 60 * 60 * 1000) {
                    String time = CommonUtils.formatDayTime(this, left);
                    showQuestionnaireDialog(NonCoreDataUtils.getQuestionnaire(presenter.getCameraInfo()), time);
                }
            }
        }
    }

    private void showQuestionnaireDialog(NonCoreInfo.NonCoreBean.Questionnaire questionnaire, String endTime) {
        // The message joins the formatted service time with the package name.
        String str = CommonUtils.formatServerTime(this, questionnaire.serverTime, questionnaire.mealType)
                + CommonUtils.formatServerName(this, questionnaire.packageContentType, 0, 0);
        String left = String.format(getString(R.string.device_trial_expire_questionnaire_free), endTime, str);
        DialogUtils.showConfirmDialog8(SingleVideoPlayActivity.this,
                "", left, "", getString(R.string.com_fill_in_now),
                (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, DiscountsPageActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("deviceId", presenter.getCameraInfo().getDeviceID());
                    bundle1.putString("promotionId", NonCoreDataUtils.getPromotionId(presenter.getCameraInfo()));
                    bundle1.putString("strData", questionnaire.link);
                    // fromSource 3 marks this entry point. Theme 1 is used for the baby UI and 2
                    // otherwise.
                    bundle1.putInt("fromSource", 3);
                    if (FenrofenDeviceUtil.isSupportBabyNewUI(presenter.getCameraInfo())) {
                        bundle1.putInt("theme", 1);
                    } else {
                        bundle1.putInt("theme", 2);
                    }
                    intent.putExtras(bundle1);
                    startActivity(intent);

                    //本地缓存，隐藏
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                }, (dialog, which) -> {
                    dialog.dismiss();

                    //本地缓存，隐藏
                    NonCoreDataUtils.hideQuestionnaireDialog(presenter.getCameraInfo());
                });
    }

    private void showTrialDialog(ServicePackageBean servicePackageBean) {
        long showTrialDialog = PreferenceUtils.getInstance().getShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        int trialTimes = PreferenceUtils.getInstance().getTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()));
        // The dialog is throttled per user and device tag. It appears at most once per 24 hours
        // (86,400,000 ms) and at most 3 times in total.
        if (System.currentTimeMillis() - showTrialDialog < 24 * 60 * 60 * 1000) {
            return;
        }

        if (trialTimes >= 3) { return; }

        DialogUtils.showTipsDialog(SingleVideoPlayActivity.this, "",
                CommonUtils.formatTrialString(this, getString(R.string.com_service_can_trial_free), servicePackageBean),
                getString(R.string.traffic_get), (dialog, which) -> {
                    //调用体验套餐接口
                    trialServerPackage(servicePackageBean);
                    dialog.dismiss();
                }, (dialog, which) -> dialog.dismiss());

        // The time and count are recorded when the dialog is shown, whatever button the user later
        // taps.
        PreferenceUtils.getInstance().setShowTrialDialog(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), System.currentTimeMillis());
        PreferenceUtils.getInstance().setTrialDialogNum(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), ++trialTimes);
    }

    private void showTrialView(ServicePackageBean servicePackageBean) {
        // The flag is cleared first and set again only when the banner is actually made visible. A
        // missing layout or an earlier close leaves it false.
        showTrialView = false;
        View view = findViewById(R.id.layout_cloud_trial_tips);
        if (view == null) return;
        if (PreferenceUtils.getInstance().getShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()))) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        showTrialView = true;
        TextView tvTrialTips = findViewById(R.id.tv_close_trial_tips);
        tvTrialTips.setText(CommonUtils.formatTrialString(this, getString(R.string.com_service_opened_trial_free), servicePackageBean));
        ImageView ivTrialClose = findViewById(R.id.iv_close_trial_tips_close);
        ivTrialClose.setOnClickListener(v -> {
            view.setVisibility(View.GONE);
            // Closing is stored under the user and device tag, so this banner stays hidden for
            // that device from then on.
            PreferenceUtils.getInstance().setShowTrialView(CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID()), true);
        });
    }

    private void trialServerPackage(ServicePackageBean servicePackageBean) {
        showLoading();
        FenrofenUser.getInstance().trialServerPackage(servicePackageBean.getPackageType(), servicePackageBean.getId(), presenter.getCameraInfo().getDeviceID(), servicePackageBean.getServerTime(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                showTrialView(servicePackageBean);
                //开启过免费云存储，开始免费试用，退出开启免费体验的云存储的弹窗
                if (servicePackageBean.getPackageType() == 0) {
                    if (dialog6sCloud != null) {
                        dialog6sCloud.dismiss();
                        dialog6sCloud = null;
                    }
                    //cloud状态改为免费云
                    presenter.getCameraInfo().setCloudStatus(3);
                    //通知免费云存储，更新界面状态
                    RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                }
            }

            @Override
            public void onError(int i, String s) {
                // On failure the loading indicator is removed and nothing else changes.
                dismissLoading();
            }
        });
    }

    private void initFistEnter() {
        if (presenter.getCameraInfo().getDevTypeID() == 3) {
            // The first-entry flag is keyed by serial number and set before the dialog opens, so
            // the tip appears only once even if cancelled.
            if (!MMKVUtil.getDataBool(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum())) {
                MMKVUtil.setData(MMKVUtil.MMKV_FIRST_ENTER_VIDEO + presenter.getCameraInfo().getSnNum(), true);
                //首次进入时提示，确认后跳转到设备设置
                CommonUtils.showDlg(SingleVideoPlayActivity.this, getString(R.string.alert_tips),
                        getString(R.string.alert_baby_led_tips), getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                            // OK opens device settings with the activity's bundle and request code
                            // 8.
                            ARouterUtil.goActivityForResult("/app/device/set/activity", bundle, this, 8);
                        }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            }
        }
    }

    private void initUnInTimeView() {
        // Without camera info none of the views are set up.
        if (presenter.getCameraInfo() == null)
            return;
        initCameraImg();
        vp_single_play.setCurrentItem(presenter.getType());
        initPTZCloudView();
        initSetView();
        chk_playback_playing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Position 0 ignores the checkbox. On other pages the change reaches the current play
            // mode only while the box is enabled.
            if (getCurrentPosition() == 0) {
                return;
            }
            if (chk_playback_playing.isEnabled()) {
                PlayVideoMode curPlayMode = presenter.getCurPlayMode(getCurrentPosition());
                if (curPlayMode != null) {
                    curPlayMode.onPausePlayback(isChecked);
                }
            }
        });
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Temperature and humidity rows are shown only for readings above zero.
        if (cameraInfo != null && cameraInfo.getTmpr() > 0) {
            setTempVisibility(View.VISIBLE);
        } else {
            setTempVisibility(View.GONE);
        }
        if (cameraInfo != null && cameraInfo.getHmd() > 0) {
            setHumVisibility(View.VISIBLE);
        } else {
            setHumVisibility(View.GONE);
        }
    }
}
