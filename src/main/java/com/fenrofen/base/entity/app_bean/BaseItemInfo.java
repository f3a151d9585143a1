/*
 * Serializable row model with text fields (name, content, des, remark and tag), two icon resource
 * ids, a type, an int value and two flags, check and enable. Each constructor fills only the
 * fields one row style needs. Everything else keeps Java defaults, except enable, which starts
 * true.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A row of a list: its name, content, icons, type and checked state.
 */
public class BaseItemInfo implements Serializable {

    public BaseItemInfo() {
    }

    public BaseItemInfo(String name, String content) {
        this.name = name;
        this.content = content;
    }

    /**
     * Here enable copies check, so a row built unchecked also comes out disabled. For example, new
     * BaseItemInfo(icon, name, false) gives check false and enable false.
     */
    public BaseItemInfo(int iconRes, String name, boolean check) {
        this.iconRes = iconRes;
        this.name = name;
        this.check = check;
        this.enable = check;
    }

    /**
     * Leaves name null and enable at its default of true, so a row built this way is enabled
     * whatever check is.
     */
    public BaseItemInfo(int intValue, boolean check) {
        this.intValue = intValue;
        this.check = check;
    }

    private String name;
    private String content;
    private String des;
    private String remark;
    private int iconRes;
    private int iconRes2;
    private int type;
    private String tag;
    private boolean check;
    /**
     * Defaults to true so rows built by the other constructors are enabled; only the icon
     * constructor overrides it.
     */
    private boolean enable = true;
    private int intValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes2() {
        return iconRes2;
    }

    public void setIconRes2(int iconRes2) {
        this.iconRes2 = iconRes2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }
}
