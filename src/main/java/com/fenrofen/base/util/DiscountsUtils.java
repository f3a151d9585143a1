/*
 * Caches the current user's discount campaign list as a JSON string in PreferenceUtils, keyed by
 * user ID, and parses that string again on each query. The main lookups pick the entry with the
 * smallest priority number, either among entries with a given package type and function type 0 or
 * among entries fitting a display type. Activity checks combine an app protocol version ceiling of
 * 20 with a start–end time window. Dialog and banner show flags are stored per user and entry ID,
 * and with no logged-in user, reads of the list give empty, null or false.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DiscountsInfo;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.utils.GsonUtil;

import java.math.BigDecimal;
import java.util.List;

public class DiscountsUtils {
    public static void setDiscountsResult(String result) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            String userId = String.valueOf(userInfo.getUserID());
            PreferenceUtils.getInstance().setDiscountsInfo(userId, result);
        }
    }

    public static String getDiscountsResult() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            String userId = String.valueOf(userInfo.getUserID());
            return PreferenceUtils.getInstance().getDiscountsInfo(userId);
        }
        return "";
    }

    /**
     * Decides from the first entry, in stored order, with this package type and function type 0,
     * skipping null entries; unlike getDiscountsInfo, a later match with a smaller priority number
     * is ignored. No user, stored JSON or match gives false.
     */
    public static boolean supportDiscountsBuy(int type) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            String userId = String.valueOf(userInfo.getUserID());
            String discountsInfoJson = PreferenceUtils.getInstance().getDiscountsInfo(userId);
            if (!TextUtils.isEmpty(discountsInfoJson)) {
                List<DiscountsInfo> list = GsonUtil.fromJson(discountsInfoJson,new TypeToken<List<DiscountsInfo>>(){});
                if (list != null && !list.isEmpty()) {
                    for (DiscountsInfo discountsInfo : list) {
                        if (discountsInfo != null && discountsInfo.getPackageType() == type && discountsInfo.getFunctionType() == 0) {
                            return isDiscountsActive(discountsInfo);
                        }
                    }
                }
            }
        }
        return false;

    }

    /**
     * Requires app protocol version at most 20 and the current time strictly between start and
     * end; e.g. start 1000 and end 2000 give true at 1500 but false at exactly 1000 or 2000.
     */
    public static boolean isDiscountsActive(DiscountsInfo discountsInfo) {
        return discountsInfo != null && 20 >= discountsInfo.getAppProtocolVersion() &&
                (System.currentTimeMillis() < discountsInfo.getEndTime() && System.currentTimeMillis() > discountsInfo.getStartTime());
    }

    /**
     * The version check comes from the stored entry for type but the time window from the bean, so
     * a bean inside its window still gives false when no stored entry matches type.
     */
    public static boolean isDiscountsActive(ServicePackageBean coureDiscountsBean, int type) {
        if (coureDiscountsBean != null) {
            DiscountsInfo discountsInfo = getDiscountsInfo(type);
            return discountsInfo != null && 20 >= discountsInfo.getAppProtocolVersion() &&
                    (System.currentTimeMillis() < coureDiscountsBean.getEndTime() && System.currentTimeMillis() > coureDiscountsBean.getStartTime());

        }
        return false;
    }


    /**
     * Also needs the stored show flag and a used flag other than 1. The key is the user ID
     * followed by the entry ID as text, e.g. user 42 and entry "7" give "427";
     * setShowDiscountsDialog writes the same key.
     */
    public static boolean getShowDiscountsDialog(DiscountsInfo discountsInfo) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        return userInfo != null && discountsInfo != null && isDiscountsActive(discountsInfo) && PreferenceUtils.getInstance().getShowDiscountsDialog(userInfo.getUserID() + discountsInfo.getId()) && discountsInfo.getUsedFlag() != 1;
    }

    public static void setShowDiscountsDialog(DiscountsInfo discountsInfo, boolean flag) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null && discountsInfo != null) {
            PreferenceUtils.getInstance().setShowDiscountsDialog(userInfo.getUserID() + discountsInfo.getId(), flag);
        }
    }
    public static boolean getShowDiscountsBanner() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        DiscountsInfo discountsInfo = getPriorityDiscountsInfo(2);
        return userInfo != null && discountsInfo != null && isDiscountsActive(discountsInfo) && PreferenceUtils.getInstance().getShowDiscountsBanner(userInfo.getUserID() + discountsInfo.getId());
    }

    /**
     * Resolves the entry as getShowDiscountsBanner does, so the write hits the key that getter
     * reads while the stored list is unchanged.
     */
    public static void setShowDiscountsBanner( boolean flag) {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        DiscountsInfo discountsInfo = getPriorityDiscountsInfo(2);
        if (userInfo != null && discountsInfo != null) {
            PreferenceUtils.getInstance().setShowDiscountsBanner(userInfo.getUserID() + discountsInfo.getId(), flag);
        }
    }

    private static List<DiscountsInfo> getDiscountsInfoList() {
        String discountsInfoJson = DiscountsUtils.getDiscountsResult();
        if (!TextUtils.isEmpty(discountsInfoJson)) {
            return GsonUtil.fromJson(discountsInfoJson,new TypeToken<List<DiscountsInfo>>(){});
        }
        return null;
    }

    /**
     * Keeps the smallest priority number among entries with this package type and function type 0;
     * the strict comparison keeps the earliest on ties, e.g. priorities 3, 1, 1 select the first
     * priority-1 entry. Null when none matches.
     */
    public static DiscountsInfo getDiscountsInfo(int packageType) {
        List<DiscountsInfo> discountsInfoList = getDiscountsInfoList();
        DiscountsInfo info = null;
        if (discountsInfoList != null && !discountsInfoList.isEmpty()) {
            for (int i = 0; i < discountsInfoList.size(); i++) {
                if (discountsInfoList.get(i).getPackageType() == packageType && discountsInfoList.get(i).getFunctionType() == 0) {
                    if (info == null || discountsInfoList.get(i).getPriority() < info.getPriority()) {
                        info = discountsInfoList.get(i);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Uses only the first stored entry, whatever its types; -1 when the list is missing or empty.
     */
    public static int getDiscountsFestivalType() {
        List<DiscountsInfo> discountsInfoList = getDiscountsInfoList();
        if (discountsInfoList != null && !discountsInfoList.isEmpty()) {
            for (DiscountsInfo discountsInfo: discountsInfoList) {
                return discountsInfo.getFestivalType();
            }
        }
        return -1;
    }

    /**
     * Same rule as getDiscountsInfo but returns the winner's ID, with -1 meaning no candidate yet;
     * empty string when isAvailable is false (storage is not read) or nothing matches.
     */
    public static String getDiscountsSaleId(int packageType, boolean isAvailable) {
        String discountsSaleId = "";
        if (!isAvailable) return discountsSaleId;
        List<DiscountsInfo> discountsInfoList = getDiscountsInfoList();
        int priority = -1;
        if (discountsInfoList != null && !discountsInfoList.isEmpty()) {
            for (DiscountsInfo discountsInfo : discountsInfoList) {
                if (packageType == discountsInfo.getPackageType()) {
                    if (discountsInfo.getFunctionType() == 0) {
                        if (priority == -1 || discountsInfo.getPriority() < priority) {
                            priority = discountsInfo.getPriority();
                            discountsSaleId = discountsInfo.getId();
                        }
                    }
                }
            }
        }
        return discountsSaleId;
    }

    public static String getDiscountsSaleId(int packageType) {
        return getDiscountsSaleId(packageType, true);
    }

    public static DiscountsInfo getPriorityDiscountsInfo(int type) {
        return getPriorityDiscountsInfo(getDiscountsResult(), type);
    }
    public static DiscountsInfo getPriorityDiscountsInfo(String discountsJson, int type) {
        if (!TextUtils.isEmpty(discountsJson)) {
            List<DiscountsInfo> list = GsonUtil.fromJson(discountsJson, new TypeToken<List<DiscountsInfo>>(){});
            if (list != null && !list.isEmpty()) {
                return getPriorityDiscountsInfo(list, type);
            }
        }
        return null;
    }

    /**
     * Finds the smallest priority number below 1000 among entries fitting type: 0 accepts any; 1
     * needs show mode other than 2 and, in show mode 0, a non-empty title; 2 needs show mode other
     * than 1 and, in show mode 0, a non-empty banner title. Other types give null; ties keep the
     * earliest. E.g. for type 2, show mode 0 with empty banner title at priority 1 is skipped, so
     * show mode 2 at priority 5 wins.
     */
    private static DiscountsInfo getPriorityDiscountsInfo(List<DiscountsInfo> list, int type) {
        DiscountsInfo temp = null;
        if (list != null && !list.isEmpty()) {
            int index = -1;
            int priority = 1000;
            for (int i = 0; i < list.size(); i++) {
                DiscountsInfo discountsInfo = list.get(i);
                if (discountsInfo.getPriority() < priority) {
                    if (type == 0) {
                        priority = discountsInfo.getPriority();
                        index = i;
                    } else if (type == 1) {
                        if ((discountsInfo.getShowMode() != 0 || !TextUtils.isEmpty(discountsInfo.getTitle())) && (discountsInfo.getShowMode() != 2)) {
                            priority = discountsInfo.getPriority();
                            index = i;
                        }
                    } else if (type == 2) {
                        if ((discountsInfo.getShowMode() != 0 || !TextUtils.isEmpty(discountsInfo.getBannerTitle())) && (discountsInfo.getShowMode() != 1)) {
                            priority = discountsInfo.getPriority();
                            index = i;
                        }
                    }
                }
            }
            if (index != -1) {
                temp = list.get(index);
            }
        }
        return temp;
    }

    /**
     * 特价比例计算方法
     *
     * @param activePrice 未乘100前的折扣
     */
    public static String formatDiscounts(String activePrice) {
        try {
            // Percentage off as 100 minus rate times 100: "0.85" gives 100 - 85.00 = 15.00. A null
            // or non-numeric rate throws here and the catch returns an empty string.
            BigDecimal hundred = new BigDecimal(100).subtract(new BigDecimal(activePrice).multiply(new BigDecimal(100)));
            // toPlainString avoids exponent form: 20.00 stripped is 2E+1, which prints as "20"
            // here.
            String s = hundred.stripTrailingZeros().toPlainString();
            return s + "%";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The discount rate as the "off" text shown with a plan, e.g. "0.8" gives "20%".
     */
    public static String getDiscountStr2(Context context, String discount) {
        return formatDiscounts(discount);
    }

    public static long getLeftTimeDay(long endTime) {
        // Integer division by 86,400,000 truncates toward zero before adding 1, so 1.5 days left
        // gives 2, and an end less than a day past still gives 1.
        return (endTime - System.currentTimeMillis()) / (1000 * 60 * 60 * 24) + 1;
    }

    public static String getDiscountsTime() {
        // Uses the banner-eligible entry (type 2); start and end each go through TimeUtil.toYR
        // with pattern MM.dd, joined by a hyphen.
        DiscountsInfo discountsInfo = getPriorityDiscountsInfo(2);
        if (discountsInfo != null) {
            return TimeUtil.toYR(Long.valueOf(discountsInfo.getStartTime()), "MM.dd") + "-" + TimeUtil.toYR(Long.valueOf(discountsInfo.getEndTime()), "MM.dd");
        }
        return "";
    }
}
