/*
 * Plain data holder for one item: a title, one or two int picture resource ids, an optional switch
 * with its value, a target Class or a route string, a request code, a group id and a shown flag.
 * Seven constructors each fill a different subset of these fields. Fields a constructor skips keep
 * their declared defaults. Nothing here acts on the values; readers check which of cls and
 * routePager is non-null.
 */
package com.fenrofen.base.entity.app_bean;

public class CameraSettingAddItemBean {

    private int id;
    private String title;
    private int picRes;
    /**
     * Left at 0 by every constructor except the three that take picRes2.
     */
    private int picRes2;
    private boolean isShowSwitch = false;
    private boolean switchValue = false;
    private Class<?> cls;
    /**
     * Starts at -1 rather than the int default of 0. It therefore stays -1 under every constructor
     * that has no requestCode parameter, for example the switch-only one or the picRes2 ones.
     */
    private int requestCode = -1;
    /**
     * Non-null only through the String-route constructor or setRoutePager. The Class-based
     * constructors leave it null and set cls instead.
     */
    private String routePager;
    private int groupId;
    /**
     * No constructor sets this flag; only setShow changes it. It is separate from isShowSwitch
     * even though the accessors isShow() and isShowSwitch() look alike.
     */
    private boolean isShow=false;

    /**
     * Leaves ints at 0, requestCode at -1, booleans false and references null.
     */
    public CameraSettingAddItemBean() {

    }

    /**
     * Has the same shape as the next constructor except for Class<?> versus String in the fourth
     * slot. A bare null literal there does not compile because the call is ambiguous, so callers
     * must cast it.
     */
    public CameraSettingAddItemBean(int id, String title, int picRes, Class<?> cls, int requestCode) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.cls = cls;
        this.requestCode = requestCode;
    }

    public CameraSettingAddItemBean(int id, String title, int picRes, String routePager, int requestCode) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.routePager = routePager;
        this.requestCode = requestCode;
    }

    public CameraSettingAddItemBean(int id, String title, int picRes, boolean isShowSwitch, boolean switchValue, Class<?> cls, int requestCode) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.isShowSwitch = isShowSwitch;
        this.switchValue = switchValue;
        this.cls = cls;
        this.requestCode = requestCode;
    }

    public CameraSettingAddItemBean(int id, String title, int picRes, boolean isShowSwitch, boolean switchValue) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.isShowSwitch = isShowSwitch;
        this.switchValue = switchValue;
    }

    /**
     * Does not set requestCode, so it stays -1. groupId stays 0.
     */
    public CameraSettingAddItemBean(int id, String title, int picRes, int picRes2, Class<?> cls) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.cls = cls;
        this.picRes2 = picRes2;
    }

    /**
     * Unlike the previous constructor, groupId comes second and title third. Java picks this
     * overload from the (int, int, String, ...) argument order.
     */
    public CameraSettingAddItemBean(int id,int groupId, String title, int picRes, int picRes2, Class<?> cls) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.cls = cls;
        this.picRes2 = picRes2;
        this.groupId = groupId;
    }


    /**
     * Sets the switch state together with a group and two pictures. It leaves cls and routePager
     * null and requestCode -1.
     */
    public CameraSettingAddItemBean(int id, int groupId, String title, int picRes, int picRes2, boolean isShowSwitch, boolean switchValue) {
        this.id = id;
        this.title = title;
        this.picRes = picRes;
        this.picRes2 = picRes2;
        this.isShowSwitch = isShowSwitch;
        this.switchValue = switchValue;
        this.groupId = groupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public boolean isShowSwitch() {
        return isShowSwitch;
    }

    public void setShowSwitch(boolean showSwitch) {
        isShowSwitch = showSwitch;
    }

    public boolean isSwitchValue() {
        return switchValue;
    }

    public void setSwitchValue(boolean switchValue) {
        this.switchValue = switchValue;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public String getRoutePager() {
        return routePager;
    }

    public void setRoutePager(String routePager) {
        this.routePager = routePager;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getPicRes2() {
        return picRes2;
    }

    public void setPicRes2(int picRes2) {
        this.picRes2 = picRes2;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
