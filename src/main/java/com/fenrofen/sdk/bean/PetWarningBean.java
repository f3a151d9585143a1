/*
 * Holds two parallel groups of settings, one for a prompt light and one for a buzzer, each made of
 * an enable value, a duration and a type, which Gson maps to JSON. Unlike most of its sibling
 * beans, it does not implement Serializable.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class PetWarningBean {

    @SerializedName("promptLightEnable")
    private int promptLightEnable;
    @SerializedName("promptLightDuration")
    private int promptLightDuration;
    @SerializedName("promptLightType")
    private int promptLightType;
    /**
     * All six fields are primitive ints, so a key missing from the JSON leaves 0, which cannot be
     * told apart from an explicit 0.
     */
    @SerializedName("buzzerEnable")
    private int buzzerEnable;
    @SerializedName("buzzerDuration")
    private int buzzerDuration;
    @SerializedName("buzzerType")
    private int buzzerType;

    public int getPromptLightEnable() {
        return promptLightEnable;
    }

    public void setPromptLightEnable(int promptLightEnable) {
        this.promptLightEnable = promptLightEnable;
    }

    public int getPromptLightDuration() {
        return promptLightDuration;
    }

    public void setPromptLightDuration(int promptLightDuration) {
        this.promptLightDuration = promptLightDuration;
    }

    public int getPromptLightType() {
        return promptLightType;
    }

    public void setPromptLightType(int promptLightType) {
        this.promptLightType = promptLightType;
    }

    public int getBuzzerEnable() {
        return buzzerEnable;
    }

    public void setBuzzerEnable(int buzzerEnable) {
        this.buzzerEnable = buzzerEnable;
    }

    public int getBuzzerDuration() {
        return buzzerDuration;
    }

    public void setBuzzerDuration(int buzzerDuration) {
        this.buzzerDuration = buzzerDuration;
    }

    public int getBuzzerType() {
        return buzzerType;
    }

    public void setBuzzerType(int buzzerType) {
        this.buzzerType = buzzerType;
    }
}
