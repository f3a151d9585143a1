/*
 * Answers per-camera UI questions, such as whether to show the free cloud page, a questionnaire,
 * trial feedback or a special SIM view. The answers come from a per-user JSON blob stored in
 * PreferenceUtils and parsed into NonCoreInfo. Lookups chain: getNonCoreInfo parses the blob on
 * each call, getNonCoreBean picks the camera's entry, getPromotions takes its first promotion, and
 * the questionnaire and feedback getters filter on their show flags. Show and hide state is kept
 * separately in preferences under tags built from device ID and promotion ID, so each new
 * promotion ID gets its own flags.
 */
package com.fenrofen.base.util;

import com.fenrofen.base.entity.app_bean.DeviceSimMsgBean;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkCacheUtil;

/**
 * @Document 非核心数据
 */
public class NonCoreDataUtils {


    /**
     * Returns null when there is no user info; otherwise the stored data for that user ID is read
     * and parsed again on each call, with no in-memory cache.
     */
    public static NonCoreInfo getNonCoreInfo() {
        NonCoreInfo noncoreInfo = null;
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
            String data = PreferenceUtils.getInstance().getNonCoreInfoData(userId);
            Logger.i("tag", "NonCore--data: " + data);
            noncoreInfo = GsonUtil.fromJson(data,NonCoreInfo.class);
        }
        return noncoreInfo;
    }

    /**
     * 清除非核心数据缓存
     *
     */
    public static void clearNonCoreCache() {
        // Only the value stored under the current user ID tag is reset, to 0.
        PreferenceUtils.getInstance().setNonCoreInfoCache(CommonUtils.getUserIdTag(),0L);
    }


    /**
     * 获取设备相关数据
     * @param cameraInfo
     * @return
     */
    public static NonCoreInfo.NonCoreBean getNonCoreBean(CameraInfo cameraInfo){
        NonCoreInfo nonCoreInfo = getNonCoreInfo();
        // A parsed blob must have a non-null device list, and cameraInfo and its device ID must be
        // non-null, or the calls below throw.
        if(nonCoreInfo!=null && !nonCoreInfo.getDeviceList().isEmpty()){
            for(NonCoreInfo.NonCoreBean nonCoreBean : nonCoreInfo.getDeviceList()){
                // String concatenation turns the bean's ID into text so it can be compared with
                // the camera's string ID; if IDs repeat, the first matching entry wins.
                if(cameraInfo.getDeviceID().equals(""+nonCoreBean.getDeviceID())){
                    return nonCoreBean;
                }
            }
        }
        return null;
    }

    /**
     * 是否显示免费云存储page
     * @param cameraInfo
     * @return
     */
    public static boolean showFreeCloud( CameraInfo cameraInfo){
        // 4G设备且非标准卡才判断
        if(DeviceType.is4GCamera(cameraInfo.getDevTypeID())&&!SdkCacheUtil.getInstance().isStandardCard(cameraInfo.getDeviceID())){
            NonCoreInfo.NonCoreBean nonCoreBean = getNonCoreBean(cameraInfo);
            // Only 4G cameras without a standard card can hide the page. No entry for the camera
            // keeps it shown, a freeCloudSwitch of 0 hides it, and any other value such as 1 shows
            // it.
            return nonCoreBean == null || nonCoreBean.getFreeCloudSwitch() != 0;
        }
        return true;
    }

    /**
     * 是否显示特殊新界面
     * @param cameraInfo
     * @return
     */
    public static boolean show6sSpecial(CameraInfo cameraInfo, String simJson) {
        boolean value = false;
        // A null camera, or sim JSON that StrUtil.isNotNull rejects, yields false before any
        // parsing.
        if (cameraInfo == null || !StrUtil.isNotNull(simJson)) {
            return value;
        }
        String device_ICCID = cameraInfo.getSimID();
        DeviceSimMsgBean simMsgBean = GsonUtil.fromJson(simJson, DeviceSimMsgBean.class);
        if (simMsgBean == null) {
            return value;
        }
        String sim1_iccid = "";
        if (simMsgBean.getSim1() != null) {
            sim1_iccid = simMsgBean.getSim1().getICCID();
        }
        String sim2_iccid = "";
        if (simMsgBean.getSim2() != null) {
            sim2_iccid = simMsgBean.getSim2().getICCID();

        }
        //4G国内设备 && 卡状态正常（卡iccid有值） && （卡号对应上）
        if (CommonUtils.isChinaAccount() &&
                DeviceType.is4GCamera(cameraInfo.getDevTypeID()) &&
                StrUtil.isNotNull(device_ICCID) &&
                (device_ICCID.equals(sim1_iccid) || device_ICCID.equals(sim2_iccid))){
            value = true;
        }
        return value;
    }


    public static NonCoreInfo.NonCoreBean.Promotions getPromotions(CameraInfo cameraInfo) {
        NonCoreInfo.NonCoreBean nonCoreBean = getNonCoreBean(cameraInfo);
        if (nonCoreBean != null) {
            // Only the first promotion is used, and the bean's promotion list must be non-null.
            if (!nonCoreBean.getPromotions().isEmpty()) {
                return nonCoreBean.getPromotions().get(0);
            }
        }
        return null;
    }

    public static NonCoreInfo.NonCoreBean.Questionnaire getQuestionnaire(CameraInfo cameraInfo) {
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if (promotions != null) {
            // A questionnaire is returned only when it is present and flagged to show, so callers
            // treat null as hidden.
            if(promotions.questionnaire!=null&&promotions.questionnaire.show){
                return promotions.questionnaire;
            }
        }
        return null;
    }


    public static NonCoreInfo.NonCoreBean.FeedBack getFeedBack(CameraInfo cameraInfo) {
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if (promotions != null) {
            if(promotions.feedBack!=null&&promotions.feedBack.show){
                return promotions.feedBack;
            }
        }
        return null;
    }

    /**
     * 是否显示试用反馈
     * @param cameraInfo
     * @return
     */
    public static boolean showFeedBackTrial(CameraInfo cameraInfo) {
        if(getFeedBack(cameraInfo)!=null) {
            // Both the server-side show flag and the locally stored flag for this tag must hold;
            // hideFeedBackTrial clears only the local one.
            return PreferenceUtils.getInstance().getShowFeedbackTrial(getFeedbackTag(cameraInfo));
        }
        return false;
    }

    /**
     * 删除试用反馈
     * @param cameraInfo
     */
    public static void hideFeedBackTrial(CameraInfo cameraInfo) {
        PreferenceUtils.getInstance().setShowFeedbackTrial(getFeedbackTag(cameraInfo),false);
    }


    /**
     * 是否显示问卷调查tab
     * @param cameraInfo
     * @return
     */
    public static boolean showQuestionnaireTab(CameraInfo cameraInfo) {
        if (getQuestionnaire(cameraInfo) != null) {
            return PreferenceUtils.getInstance().getShowQuestionnaire(getQuestionnaireTag(cameraInfo));
        }
        return false;
    }

    /**
     * 是否显示问卷调查弹椟
     * @param cameraInfo
     * @return
     */
    public static boolean showQuestionnaireDialog(CameraInfo cameraInfo) {
        if(getQuestionnaire(cameraInfo)!=null){
            // Dialog and tab visibility share a tag but use different PreferenceUtils setters, so
            // closing the dialog does not hide the tab.
            return PreferenceUtils.getInstance().getShowQuestionnaireDialog(getQuestionnaireTag(cameraInfo));
        }
        return false;
    }

    /**
     * 删除问卷调查tab
     * @param cameraInfo
     */
    public static void hideQuestionnaireTab(CameraInfo cameraInfo) {
        PreferenceUtils.getInstance().setShowQuestionnaire(getQuestionnaireTag(cameraInfo),false);
    }

    /**
     * 关闭弹窗
     * @param cameraInfo
     */
    public static void hideQuestionnaireDialog(CameraInfo cameraInfo) {
        PreferenceUtils.getInstance().setShowQuestionnaireDialog(getQuestionnaireTag(cameraInfo),false);
    }

    public static String getPromotionId(CameraInfo cameraInfo){
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if (promotions != null) {
            return promotions.promotionId;
        }
        return "";
    }

    public static String getQuestionnaireTag(CameraInfo cameraInfo) {
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if (promotions != null) {
            // Example: device "123" with promotion "p9" gives "123p93", while the feedback tag is
            // "123p92", so the suffixes keep the two kinds of flag apart.
            return cameraInfo.getDeviceID()+promotions.promotionId+"3";
        }
        // Without a promotion, every device gets this same fallback tag, so hide calls made then
        // all write to one shared key.
        return "";
    }
    public static String getFeedbackTag(CameraInfo cameraInfo) {
        NonCoreInfo.NonCoreBean.Promotions promotions = getPromotions(cameraInfo);
        if (promotions != null) {
            return cameraInfo.getDeviceID()+promotions.promotionId+"2";
        }
        return "";
    }
}
