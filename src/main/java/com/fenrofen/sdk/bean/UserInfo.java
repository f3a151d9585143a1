/*
 * Holds a logged-in user's profile, session token, server endpoints and account flags so they can
 * be passed between Android components as a Parcelable, stored with Java serialization, or copied
 * with clone. writeToParcel and CREATOR.createFromParcel define the Parcel format between them:
 * they must write and read the same fields, of the same types, in the same order, or every later
 * field is misread. Not every field is in that format: clientId and promotion are left out, so a
 * copy rebuilt from a Parcel has clientId null and promotion -1. Java serialization writes every
 * non-transient field, including password.
 */
package com.fenrofen.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserInfo implements Parcelable, Cloneable, Serializable {
    private long userID;
    private String nickName;

    @Deprecated
    private String clientID;
    /**
     * Differs only in case from clientID; the two fields have separate accessors and hold separate
     * values.
     */
    private String clientId;
    private String jpushAlias;

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    private String serverTime; //秒

    private String createDate;

    @Deprecated
    private String status;
    private String userAccount;
    private String password;
    private String updateDate;
    @Deprecated
    private String desc;
    private String userToken;
    private String loginTime; // 登录的时间戳

    private String imageUrl;
    private String soundFlag; //振动标示
    private String countryCode; // 国家编码（国内的是86）
    private String phoneCode; // 手机控制请求接口的指示（+86是0 ，其余是1 ）
    private String partnerId;//第三方合作方标识符
    /**
     * 设备信息、家居联动和推送相关的url 的前缀
     */
    private String apiServer;
    /**
     * 上报log日志的url
     */
    private String logServer;
    /**
     * 获取铃声文件的url
     */
    private String audioServer;
    /**
     * 1代表手机号且用户名就是手机号，2代表手机号且用户名不是手机号，3代表邮箱，4代表第三方接入
     */
    private int loginType;
    private String ringDuration;
    /**
     * Starts at -1, a value outside the 1 and 0 the comment lists, so an object never given a
     * value can be told apart; the Parcel format omits this field, so a Parcel copy always reads
     * -1.
     */
    private int promotion = -1; // 会员状态    1=会员 0=非会员
    private int iotType;
    /**
     * Also starts at -1 but, unlike promotion, is written to the Parcel, so a set value survives a
     * Parcel round trip.
     */
    private int emailAuthFlag = -1; //先给默认值 判断是否是0  0 没验证邮箱 1验证过
    private String fenrofenPlatOpenApiServer;
    private String fenrofenPlatDomain;
    private String fenrofenPlatSignature;

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public String getFenrofenPlatOpenApiServer() {
        return fenrofenPlatOpenApiServer;
    }

    public void setFenrofenPlatOpenApiServer(String fenrofenPlatOpenApiServer) {
        this.fenrofenPlatOpenApiServer = fenrofenPlatOpenApiServer;
    }

    public String getFenrofenPlatDomain() {
        return fenrofenPlatDomain;
    }

    public void setFenrofenPlatDomain(String fenrofenPlatDomain) {
        this.fenrofenPlatDomain = fenrofenPlatDomain;
    }

    public String getFenrofenPlatSignature() {
        return fenrofenPlatSignature;
    }

    public void setFenrofenPlatSignature(String fenrofenPlatSignature) {
        this.fenrofenPlatSignature = fenrofenPlatSignature;
    }

    /**
     * 是否是G1物联网平台用户
     * @return 1是 0否
     */
    public int getIotType() {
        return iotType;
    }

    public void setIotType(int iotType) {
        this.iotType = iotType;
    }

    public UserInfo() {

    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Reads the same password field as getPassword; both name forms exist and hold one value.
     */
    public String getPassWord() {
        return password;
    }

    public void setPassWord(String password) {
        this.password = password;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getJpushAlias() {
        return jpushAlias;
    }

    public void setJpushAlias(String jpushAlias) {
        this.jpushAlias = jpushAlias;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSoundFlag() {
        return soundFlag;
    }

    public void setSoundFlag(String soundFlag) {
        this.soundFlag = soundFlag;
    }

    public String getClientID() {
        return clientID;
    }

    /**
     * Sets the clientID field that the Parcel carries, not clientId.
     */
    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeString(jpushAlias);
        out.writeLong(userID);
        out.writeString(clientID);
        out.writeString(nickName);
        out.writeString(userAccount);
        out.writeString(password);
        // nickName is written a second time here, and the reader reads it a second time at the
        // matching position, so the counts stay aligned; removing one side alone shifts every
        // later field.
        out.writeString(nickName);
        out.writeString(createDate);
        out.writeString(updateDate);
        out.writeString(status);
        out.writeString(desc);
        out.writeString(userToken);
        out.writeString(imageUrl);
        out.writeString(soundFlag);
        out.writeString(countryCode);
        out.writeString(phoneCode);
        out.writeString(apiServer);
        out.writeString(logServer);
        out.writeString(audioServer);
        out.writeString(partnerId);
        out.writeInt(loginType);
        out.writeString(loginTime);
        out.writeString(serverTime);
        out.writeString(ringDuration);
        out.writeInt(iotType);
        out.writeString(fenrofenPlatOpenApiServer);
        out.writeString(fenrofenPlatDomain);
        out.writeString(fenrofenPlatSignature);
        // Last field in the format; it matches the final readInt in createFromParcel.
        out.writeInt(emailAuthFlag);
    }

    /**
     * Rebuilds a UserInfo through its setters in exactly the order writeToParcel wrote the values.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Creator<UserInfo>() {

        @Override
        public UserInfo createFromParcel(Parcel in) {
            UserInfo userInfo = new UserInfo();
            userInfo.setJpushAlias(in.readString());
            userInfo.setUserID(in.readLong());
            userInfo.setClientID(in.readString());
            userInfo.setNickName(in.readString());
            userInfo.setUserAccount(in.readString());
            userInfo.setPassWord(in.readString());
            // The second nickName read overwrites the first with the same written value and keeps
            // later reads aligned.
            userInfo.setNickName(in.readString());
            userInfo.setCreateDate(in.readString());
            userInfo.setUpdateDate(in.readString());
            userInfo.setStatus(in.readString());
            userInfo.setDesc(in.readString());
            userInfo.setUserToken(in.readString());
            userInfo.setImageUrl(in.readString());
            userInfo.setSoundFlag(in.readString());
            userInfo.setCountryCode(in.readString());
            userInfo.setPhoneCode(in.readString());
            userInfo.setApiServer(in.readString());
            userInfo.setLogServer(in.readString());
            userInfo.setAudioServer(in.readString());
            userInfo.setPartnerId(in.readString());
            userInfo.setLoginType(in.readInt());
            userInfo.setLoginTime(in.readString());
            userInfo.setServerTime(in.readString());
            userInfo.setRingDuration(in.readString());
            userInfo.setIotType(in.readInt());
            userInfo.setFenrofenPlatOpenApiServer(in.readString());
            userInfo.setFenrofenPlatDomain(in.readString());
            userInfo.setFenrofenPlatSignature(in.readString());
            // Reading stops here; any field not listed, such as clientId and promotion, keeps its
            // constructor default.
            userInfo.setEmailAuthFlag(in.readInt());
            return userInfo;
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Lets the Parcel machinery allocate typed arrays; the slots start null.
            return new UserInfo[size];
        }
    };

    @Override
    public Object clone() {
        UserInfo o = null;
        // The class implements Cloneable, so super.clone does not throw here; if it ever did, the
        // catch prints the trace and the method returns null.
        try {
            o = (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getApiServer() {
        return apiServer;
    }

    public void setApiServer(String apiServer) {
        this.apiServer = apiServer;
    }

    public String getLogServer() {
        return logServer;
    }

    public void setLogServer(String logServer) {
        this.logServer = logServer;
    }

    /**
     * Same field as getPassWord; setting through either name changes what both return.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAudioServer() {
        return audioServer;
    }

    public void setAudioServer(String audioServer) {
        this.audioServer = audioServer;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getRingDuration() {
        return ringDuration;
    }

    public void setRingDuration(String ringDuration) {
        this.ringDuration = ringDuration;
    }

    public int getEmailAuthFlag() {
        return emailAuthFlag;
    }

    public void setEmailAuthFlag(int emailAuthFlag) {
        this.emailAuthFlag = emailAuthFlag;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
