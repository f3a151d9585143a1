/*
 * Holds a snapshot of per-device settings and promotions. The outer object has a cache time, two
 * int switches and a list of device entries, and each entry nests activation-code activities and
 * promotions, which point in turn to a questionnaire and a feedback record. Every class in the
 * tree implements Serializable and each nested class is static, so Java serialization of the outer
 * object writes the whole tree without pulling in an enclosing instance. The code here only stores
 * and returns values; nothing validates or derives them.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：非核心设备信息实体
 */
public class NonCoreInfo implements Serializable {
    private long cacheTime; // 非核心设备信息 更新时间 时间戳
    private int refreshSwitch;
    /**
     * A new instance reads 1 here, while refreshSwitch reads 0 because it has no initializer.
     */
    private int bluetoothAddSwitch = 1;//蓝牙配网开关
    /**
     * Starts as an empty list, so getDeviceList returns non-null on a new instance. The setter
     * stores whatever reference it receives, including null, and the getter returns that same live
     * list, so callers that add or remove entries change this object.
     */
    private List<NonCoreBean> deviceList = new ArrayList<>();

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getRefreshSwitch() {
        return refreshSwitch;
    }

    public void setRefreshSwitch(int refreshSwitch) {
        this.refreshSwitch = refreshSwitch;
    }

    public int getBluetoothAddSwitch() {
        return bluetoothAddSwitch;
    }

    public void setBluetoothAddSwitch(int bluetoothAddSwitch) {
        this.bluetoothAddSwitch = bluetoothAddSwitch;
    }

    public List<NonCoreBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<NonCoreBean> deviceList) {
        this.deviceList = deviceList;
    }

    //非核心设备信息实体
    public static class NonCoreBean implements Serializable {
        private long deviceID; // 设备id
        private long userID; // 用户id
        private String tp; // 设备型号
        private int useFactorySimCard; // 是否使用出厂流量卡
        private String afterSaleMail;//售后邮箱
        /**
         * deepSleep and lightSleep have no initializer, so they read 0 until set. Their accessors
         * come before the remaining field declarations, which Java allows.
         */
        private int deepSleep;
        private int lightSleep;

        public int getDeepSleep() {
            return deepSleep;
        }

        public void setDeepSleep(int deepSleep) {
            this.deepSleep = deepSleep;
        }

        public int getLightSleep() {
            return lightSleep;
        }

        public void setLightSleep(int lightSleep) {
            this.lightSleep = lightSleep;
        }
        /**
         * Like promotions below, this list starts empty and is shared by reference through its
         * getter and setter, so an entry added through getActCodeActivityList becomes part of this
         * bean.
         */
        private List<ActBean> actCodeActivityList = new ArrayList<>();//激活码活动
        private int freeCloudSwitch;
        private List<Promotions> promotions = new ArrayList<>();
        private String uuid;
        /**
         * A primitive boolean, so it reads false until set; unlike the int switches beside it,
         * this flag has only two states.
         */
        private boolean freeFlow;//是否免费 流量

        public List<Promotions> getPromotions() {
            return promotions;
        }

        public void setPromotions(List<Promotions> promotions) {
            this.promotions = promotions;
        }

        public long getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(long deviceID) {
            this.deviceID = deviceID;
        }

        public long getUserID() {
            return userID;
        }

        public void setUserID(long userID) {
            this.userID = userID;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public int getUseFactorySimCard() {
            return useFactorySimCard;
        }

        public void setUseFactorySimCard(int useFactorySimCard) {
            this.useFactorySimCard = useFactorySimCard;
        }

        public String getAfterSaleMail() {
            return afterSaleMail;
        }

        public void setAfterSaleMail(String afterSaleMail) {
            this.afterSaleMail = afterSaleMail;
        }

        public List<ActBean> getActCodeActivityList() {
            return actCodeActivityList;
        }

        public void setActCodeActivityList(List<ActBean> actCodeActivityList) {
            this.actCodeActivityList = actCodeActivityList;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getFreeCloudSwitch() {
            return freeCloudSwitch;
        }

        public void setFreeCloudSwitch(int freeCloudSwitch) {
            this.freeCloudSwitch = freeCloudSwitch;
        }

        public boolean isFreeFlow() {
            return freeFlow;
        }

        public void setFreeFlow(boolean freeFlow) {
            this.freeFlow = freeFlow;
        }

        /**
         * 激活码活动实体类
         */
        public static class ActBean implements Serializable {
            private String title;//激活码活动标题
            private String detail;//激活码活动详情
            private int type;//活动类型
            private boolean isDisplay;
            private boolean isDisplayAct;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * The field is named isDisplay, but the accessors follow the JavaBeans form for a
             * property called display, and setDisplay assigns the field directly; isDisplayAct
             * works the same way.
             */
            public boolean isDisplay() {
                return isDisplay;
            }

            public void setDisplay(boolean display) {
                isDisplay = display;
            }

            public boolean isDisplayAct() {
                return isDisplayAct;
            }

            public void setDisplayAct(boolean displayAct) {
                isDisplayAct = displayAct;
            }
        }

        /**
         * Promotions, Questionnaire and FeedBack expose public fields with no accessors, so any
         * code can write to them directly. Each must stay Serializable, or writing a NonCoreInfo
         * that holds one fails with NotSerializableException.
         */
        public static class Promotions implements Serializable {
            public int packageContentType;
            public String promotionId;
            /**
             * Questionnaire and FeedBack share packageContentType, type, show, mealType and
             * serverTime, and only Questionnaire adds link. Either reference may be null, since
             * nothing here sets them.
             */
            public Questionnaire questionnaire;
            public FeedBack feedBack;
        }

        public static class Questionnaire implements Serializable {
            public String type;
            public boolean show;
            public String mealType;
            public int serverTime;
            public String link;
            public int packageContentType;
        }

        public static class FeedBack implements Serializable {
            public int packageContentType;
            public String type;
            public boolean show;
            public String mealType;
            public int serverTime;
        }
    }
}
