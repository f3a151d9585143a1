/*
 * Holds one device alarm record: image links, AI detection lists, video links, identifiers, read
 * and delete markers, and timing values. It only stores what it is given. Every list starts null
 * and is replaced whole by its setter, and each getter returns the stored reference, so edits made
 * through a returned list change this object. The overlapping image fields imageUrl, imageUrl1,
 * imageUrl2 and imgUrl are each set on their own, and none is derived from another.
 */
package com.fenrofen.sdk.bean;

import com.fenrofen.sdk.VideoInfo;
import java.util.List;
import java.io.Serializable;

public class DeviceAlarmMessage implements Serializable {
    private String imageUrl1;
    private String imageUrl2;
    private List<AiInfo> aiInfoList;
    private List<AiVideoInfo> aiVideoInfoList;
    private String eventTime;
    private String imageUrl;
    /**
     * msgID and deviceID are longs that default to 0 when never set, so any code treating 0 as
     * absent relies on that default.
     */
    private long msgID;
    /**
     * isRead is a String, not a boolean, so it holds whatever text the setter receives. Its
     * accessor pair is getIsRead and setIsRead.
     */
    private String isRead;
    private long deviceID;
    private List<String> urList;
    private String snNum;
    /**
     * imageAlertType is an int code stored as given, with no range check.
     */
    private int imageAlertType;
    private String callbackUser;
    /**
     * delMsgFlag is an int with no limit on its values.
     */
    private int delMsgFlag;
    private String faceName;
    /**
     * decibel is kept as text, so any numeric use needs parsing by the caller, which fails on a
     * non-numeric string.
     */
    private String decibel;
    private String createDate;
    /**
     * aiInfoTypeList holds plain strings apart from the typed AiInfo entries in aiInfoList, and
     * setting one list does not update the other.
     */
    private List<String> aiInfoTypeList;
    private List<AiMultiVideoInfo> aiMultiVideoInfoList;
    /**
     * Despite its name, videoUrl is a list of VideoInfo objects rather than a single string.
     */
    private List<VideoInfo> videoUrl;
    /**
     * videoDuration is an int stored as given; this class fixes no unit for it.
     */
    private int videoDuration;
    /**
     * fromServer, cloudCard and issecret are primitive booleans and read false until set.
     */
    private boolean fromServer;
    private String storageType;
    private boolean cloudCard;
    /**
     * The lower-case s gives the accessor pair isIssecret and setIssecret.
     */
    private boolean issecret;
    private String imgUrl;
    private int channel;
    private int aiPasswordStatus;
    /**
     * aiVideoInfo is a single String, separate from aiVideoInfoList, which holds AiVideoInfo
     * objects.
     */
    private String aiVideoInfo;
    private List<String> customAiTagList;
    /**
     * petFoodOutCnt is an int count with no lower bound enforced, so negative values are stored
     * unchanged.
     */
    private int petFoodOutCnt;
    /**
     * time is a long kept apart from the eventTime and createDate strings, and nothing here keeps
     * the three consistent.
     */
    private long time;

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public List<AiInfo> getAiInfoList() {
        return aiInfoList;
    }

    public void setAiInfoList(List<AiInfo> aiInfoList) {
        this.aiInfoList = aiInfoList;
    }

    public List<AiVideoInfo> getAiVideoInfoList() {
        return aiVideoInfoList;
    }

    public void setAiVideoInfoList(List<AiVideoInfo> aiVideoInfoList) {
        this.aiVideoInfoList = aiVideoInfoList;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getMsgID() {
        return msgID;
    }

    public void setMsgID(long msgID) {
        this.msgID = msgID;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public List<String> getUrList() {
        return urList;
    }

    public void setUrList(List<String> urList) {
        this.urList = urList;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public int getImageAlertType() {
        return imageAlertType;
    }

    public void setImageAlertType(int imageAlertType) {
        this.imageAlertType = imageAlertType;
    }

    public String getCallbackUser() {
        return callbackUser;
    }

    public void setCallbackUser(String callbackUser) {
        this.callbackUser = callbackUser;
    }

    public int getDelMsgFlag() {
        return delMsgFlag;
    }

    public void setDelMsgFlag(int delMsgFlag) {
        this.delMsgFlag = delMsgFlag;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getDecibel() {
        return decibel;
    }

    public void setDecibel(String decibel) {
        this.decibel = decibel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<String> getAiInfoTypeList() {
        return aiInfoTypeList;
    }

    public void setAiInfoTypeList(List<String> aiInfoTypeList) {
        this.aiInfoTypeList = aiInfoTypeList;
    }

    public List<AiMultiVideoInfo> getAiMultiVideoInfoList() {
        return aiMultiVideoInfoList;
    }

    public void setAiMultiVideoInfoList(List<AiMultiVideoInfo> aiMultiVideoInfoList) {
        this.aiMultiVideoInfoList = aiMultiVideoInfoList;
    }

    public List<VideoInfo> getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(List<VideoInfo> videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public boolean isFromServer() {
        return fromServer;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public boolean isCloudCard() {
        return cloudCard;
    }

    public void setCloudCard(boolean cloudCard) {
        this.cloudCard = cloudCard;
    }

    public boolean isIssecret() {
        return issecret;
    }

    public void setIssecret(boolean issecret) {
        this.issecret = issecret;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getAiPasswordStatus() {
        return aiPasswordStatus;
    }

    public void setAiPasswordStatus(int aiPasswordStatus) {
        this.aiPasswordStatus = aiPasswordStatus;
    }

    public String getAiVideoInfo() {
        return aiVideoInfo;
    }

    public void setAiVideoInfo(String aiVideoInfo) {
        this.aiVideoInfo = aiVideoInfo;
    }

    public List<String> getCustomAiTagList() {
        return customAiTagList;
    }

    public void setCustomAiTagList(List<String> customAiTagList) {
        this.customAiTagList = customAiTagList;
    }

    public int getPetFoodOutCnt() {
        return petFoodOutCnt;
    }

    public void setPetFoodOutCnt(int petFoodOutCnt) {
        this.petFoodOutCnt = petFoodOutCnt;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
