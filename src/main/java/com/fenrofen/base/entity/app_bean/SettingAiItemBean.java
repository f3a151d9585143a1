/*
 * Serializable description of one selectable AI item: a name, four int values (icon, iconGray,
 * color, background), three flags and an AiModel. The four value constructors all end in the
 * five-argument one, which sets icon, enable, check, name and aiModel. The wider constructors then
 * add beta or the three extra ints, so anything a constructor skips stays 0 or false.
 */
package com.fenrofen.base.entity.app_bean;

import com.fenrofen.sdk.bean.AiModel;
import java.io.Serializable;

/**
 * An AI detection of the device settings.
 */
public class SettingAiItemBean implements Serializable {

    private String name;
    private int icon;
    /**
     * iconGray, color and background have no getters or setters here, so only the eight- and
     * nine-argument constructors set them.
     */
    private int iconGray;
    private int color;
    private int background;
    private boolean check;
    private boolean beta;
    private boolean enable;

    public SettingAiItemBean() {
    }

    public SettingAiItemBean(int icon, boolean enable, boolean check, String name, AiModel aiModel) {
        this.icon = icon;
        this.enable = enable;
        this.check = check;
        this.name = name;
        this.aiModel = aiModel;
    }

    public SettingAiItemBean(int icon, boolean enable, boolean check, boolean beta, String name, AiModel aiModel) {
        // Delegates first and then sets beta, because the chained constructor does not touch it.
        this(icon, enable, check, name, aiModel);
        this.beta = beta;
    }

    public SettingAiItemBean(int icon, int iconGray, int color, int background, boolean enable, boolean check,
                             String name, AiModel aiModel) {
        this(icon, enable, check, name, aiModel);
        this.iconGray = iconGray;
        this.color = color;
        this.background = background;
    }

    public SettingAiItemBean(int icon, int iconGray, int color, int background, boolean enable, boolean check,
                             boolean beta, String name, AiModel aiModel) {
        // Reuses the eight-argument constructor for everything except beta, which it sets
        // afterwards.
        this(icon, iconGray, color, background, enable, check, name, aiModel);
        this.beta = beta;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isBeta() {
        return beta;
    }

    public void setBeta(boolean beta) {
        this.beta = beta;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    private AiModel aiModel;

    public AiModel getAiModel() {
        return aiModel;
    }

    public void setAiModel(AiModel aiModel) {
        this.aiModel = aiModel;
    }

    /**
     * Reads the same field as isCheck, so both always agree.
     */
    public boolean getCheck() {
        return check;
    }
}
