/*
 * Holds one purchasable or granted cloud-service package as the client receives it: price,
 * currency, store product ids, duration, usage and subscription state, and promotion data. Every
 * member except compareTo is a plain getter or setter over a private field, so the object only
 * carries data and applies no rule between fields. Lists of these beans sit inside
 * ServicePackageInfo and ServicePackageTrialInfo. The Comparable order uses only storageTime, so
 * sorting a list puts shorter storage terms first. Being Serializable, every field is written when
 * the object is serialized, including the selection flag check.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServicePackageBean implements Serializable, Comparable<ServicePackageBean> {
    private String id;
    private String originalPackageId;// 原程序包id
    /**
     * Sole key used by compareTo; it is a primitive, so an unset value is 0 and sorts before any
     * positive term.
     */
    private int storageTime;
    /**
     * Primitive int, so a bean whose value is never set reads as 0, the code the comment gives for
     * both kinds.
     */
    private int storageType;// 1 截图、2视频  默认0视频截图都有
    private int bindDeviceNum;
    /**
     * Held on the bean with the server data, so a selection made through setCheck travels with the
     * object when it is serialized or passed on.
     */
    private boolean check;// 是否选中
    /**
     * Kept as text rather than a number; any arithmetic on it needs parsing by the caller.
     */
    private String discount;
    private String promotionId; // 促销活动id
    private String trafficPackage; // 流量包文案
    /**
     * Several codes arrive in one string, so callers split on commas rather than compare the whole
     * value.
     */
    private String packageAiType;    // 2:人形 3:宠物 4:猫 5:包裹  逗号分隔
    private String currencyCode;
    private String currencySymbol;
    private String productId;
    private String discountProductId;
    private int packageType;// 1 云存套餐、2 流量套餐
    private int packageProperty; //1 微信 2 google 3 共享
    private int useState;
    private int subState;// 0：未开通 1：已开通 2：已过期 3：已到期取消自动订阅,但是套餐还在有效期+续费
    private boolean subscribe;
    private boolean discountSaleNew; // 是否折扣新策略
    /**
     * BigDecimal keeps decimal prices exact; both money fields are null until set, so callers
     * should check before calling BigDecimal methods.
     */
    private BigDecimal money;
    private BigDecimal discountMoney;
    private String mealType;   // 套餐类型  1：基础套餐 不可叠加，2：人形套餐 可叠加，3.宠物猫 套餐 可叠加
    /**
     * Stored as a string, so a threshold such as 60 must be parsed before it can be compared with
     * an amount.
     */
    private String moneyThreshold;      // 0=没有要求(所有用户都可购买)  60=最低消费满60美元可以购买
    private int payType;//购买方式 1 支付宝、2微信、4 google
    private int quantity; // 套餐总量
    private int unlimited; // 是否无限制购买量
    private int cloudType;// 1 云存储 2  AI  3 网赠
    /**
     * The capitalised name differs only in case from the setter's parameter aiType.
     */
    private int AiType;
    private String clientId;//商户号
    private String couponSign;//Google临时id
    private String groupFlag;//套餐后面的复(合)数标识
    private int mealQuantity;//套餐分钟数
    /**
     * startTime and endTime are longs set from outside; nothing in this class checks that endTime
     * follows startTime.
     */
    private long startTime;
    private long endTime;
    private String freeMealType;
    private int freeMealQuantity;
    private String saleId;

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getFreeMealType() {
        return freeMealType;
    }

    public void setFreeMealType(String freeMealType) {
        this.freeMealType = freeMealType;
    }

    public int getFreeMealQuantity() {
        return freeMealQuantity;
    }

    public void setFreeMealQuantity(int freeMealQuantity) {
        this.freeMealQuantity = freeMealQuantity;
    }

    /**
     * An int of milliseconds, unlike the long serverEndTime and trialTime; an offset past
     * Integer.MAX_VALUE (about 24.8 days) does not fit.
     */
    private int serverTime;       // 偏移时间毫秒

    private long serverEndTime;       // 服务端时间
    private long trialTime;// 免费赠送体验时长(到期时间戳)

    public int getPackageProperty() {
        return packageProperty;
    }

    public void setPackageProperty(int packageProperty) {
        this.packageProperty = packageProperty;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public long getServerEndTime() {
        return serverEndTime;
    }

    public void setServerEndTime(long serverEndTime) {
        this.serverEndTime = serverEndTime;
    }

    public long getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(long trialTime) {
        this.trialTime = trialTime;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public String getTrafficPackage() {
        return trafficPackage;
    }

    public void setTrafficPackage(String trafficPackage) {
        this.trafficPackage = trafficPackage;
    }

    public int getMealQuantity() {
        return mealQuantity;
    }

    public void setMealQuantity(int mealQuantity) {
        this.mealQuantity = mealQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(int unlimited) {
        this.unlimited = unlimited;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    /**
     * Maps the capitalised field AiType to the conventional accessor names getAiType and
     * setAiType.
     */
    public int getAiType() {
        return AiType;
    }

    public void setAiType(int aiType) {
        // The parameter aiType differs in case from the field AiType, so nothing shadows it and no
        // this qualifier is needed.
        AiType = aiType;
    }

    public String getMoneyThreshold() {
        return moneyThreshold;
    }

    public void setMoneyThreshold(String moneyThreshold) {
        this.moneyThreshold = moneyThreshold;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setGroupFlag(String groupFlag) {
        this.groupFlag = groupFlag;
    }

    public String getGroupFlag() {
        return groupFlag;
    }

    public int getSubState() {
        return subState;
    }

    public void setSubState(int subState) {
        this.subState = subState;
    }

    public String getPackageAiType() {
        return packageAiType;
    }

    public void setPackageAiType(String packageAiType) {
        this.packageAiType = packageAiType;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public BigDecimal getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(BigDecimal discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(int storageTime) {
        this.storageTime = storageTime;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }

    public int getBindDeviceNum() {
        return bindDeviceNum;
    }

    public void setBindDeviceNum(int bindDeviceNum) {
        this.bindDeviceNum = bindDeviceNum;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDiscountProductId() {
        return discountProductId;
    }

    public void setDiscountProductId(String discountProductId) {
        this.discountProductId = discountProductId;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * The discountSale field is declared lower in the class, which Java allows; as a primitive it
     * is false until set.
     */
    public boolean isDiscountSale() {
        return discountSale;
    }

    public void setDiscountSale(boolean discountSale) {
        this.discountSale = discountSale;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getOriginalPackageId() {
        return originalPackageId;
    }

    public void setOriginalPackageId(String originalPackageId) {
        this.originalPackageId = originalPackageId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * 商品id是否是 折扣策略中的商品id
     */
    private boolean discountSale;

    /**
     * Separate from discountSale; each flag has its own setter and neither is derived from the
     * other.
     */
    public boolean isDiscountSaleNew() {
        return discountSaleNew;
    }

    public void setDiscountSaleNew(boolean discountSaleNew) {
        this.discountSaleNew = discountSaleNew;
    }

    public String getCouponSign() {
        return couponSign;
    }

    public void setCouponSign(String couponSign) {
        this.couponSign = couponSign;
    }


    /**
     * Orders beans by storageTime ascending, so Collections.sort on a package list yields shortest
     * terms first.
     */
    @Override
    public int compareTo(ServicePackageBean servicePackageBean) {
        // Plain subtraction: storageTime 7 against 30 gives -23, so the 7 sorts first; equal terms
        // give 0, and a stable sort such as Collections.sort then keeps their input order.
        return storageTime - servicePackageBean.storageTime;
    }
}
